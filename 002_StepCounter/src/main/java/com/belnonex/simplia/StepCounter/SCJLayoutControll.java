/*
 * Looks up a layout string by key from one resource bundle, loaded on first use and cached in a
 * static field shared by all callers. Before the load, a Japanese or English default locale is
 * narrowed to a country so the matching bundle is picked. If loading fails, the result is an empty
 * string.
 */
package com.belnonex.simplia.StepCounter;

import java.util.Locale;
import java.util.ResourceBundle;

//レイアウト管理クラス
public class SCJLayoutControll {
	//レイアウトパターンファイル名
	private final static String LAYOUTFILE_NAME = "com.belnonex.simplia.StepCounter.mfstpjm_layout";
	//プロパティ情報
	private static ResourceBundle resouce_layout;
	//コピーライト出力情報
	public static final String	COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP. 2001";
	//バージョン情報
	public static final String	VERSION = "50.10.0.0";


	//設定したレイアウトを返す
	public static String GetLayout(String strLayoutID) {
		// The empty string is returned unchanged when no bundle could be loaded.
		String			strLayout	="";
		Locale			locIn 		=Locale.getDefault();
		String			strLanguage	=locIn.getLanguage();
	
		// The bundle loads only while the cache is null, so a failed load is retried on the next
		// call.
		if(resouce_layout==null) {
			//プロパティファイルが存在しない場合は例外が起こる
			try {
				//ロケールを選択する
				if(strLanguage.equals("ja")) {
					// Locale.setDefault changes the default for the whole JVM, not only for this
					// lookup.
					Locale.setDefault(new Locale("ja","JP"));
				}else if(strLanguage.equals("en")) {
					Locale.setDefault(new Locale("en","US"));
				}
				//プロパティファイルを読み込む
				resouce_layout=ResourceBundle.getBundle(LAYOUTFILE_NAME);
			}
			catch(Exception e) {
				// A missing bundle is swallowed here, leaving the cache null.
				resouce_layout=null;
			} 
		}

		//プロパティ情報が取得できていれば設定したレイアウトを取得する
		if(resouce_layout!=null) {
			// strLayoutID must be a key in the bundle; getString throws MissingResourceException
			// for an unknown key, and nothing here catches it.
			strLayout=resouce_layout.getString(strLayoutID);
		} 
		return(strLayout);
	}

}
