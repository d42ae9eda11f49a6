package com.belnonex.simplia.StepCounter;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ツール情報管理クラス
 *
 **/
public class SCJToolInformation {
	public final static String COPYRIGHT = "Copyright 2001-2009 Example Corp";
	public final static String VERSION = "50.50.0.0";

	// ツール情報	
	static final String TOOL_NAME1 = "Example Software";
	static final String TOOL_NAME = "SIMPLIA MF-STEPCOUNTER";
	static final String TOOL_NAME_OLD = "SIMPLIA/MF-STEPCOUNTER";
	/**
	 * These titles are read from layout resources when the class initializes, so SCJLayoutControll
	 * must be usable before the first access to this class.
	 */
	static final String FUNCTION_NAME = SCJLayoutControll.GetLayout("TITLE");
	static final String FUNCTION_NAME2 = SCJLayoutControll.GetLayout("TITLE2");
	
	/**
	 * FUNCTION_VL is the current version-level label; the constants with OLD in their names keep
	 * earlier labels.
	 */
	static final String FUNCTION_VL = "V60L13";
	static final String FUNCTION_VL_OLD5 = "V50L50";
	static final String FUNCTION_VL_OLD = "V50L10";
	static final String FUNCTION_VL_OLD2 = "V50L20";
	static final String FUNCTION_VL_OLD3 = "V50L30";
	static final String FUNCTION_VL_OLD3_1 = "V50L31";
	static final String FUNCTION_VL_OLD4 = "V50L40";
	static final String FUNCTION_VL_OLD4_1 = "V50L41";
	static final String FUNCTION_VL_OLD4_2 = "V50L42";
	static final String FUNCTION_VL_OLD6010 = "V60L10";
	static final String FUNCTION_VL_OLD6011 = "V60L11";
	static final String FUNCTION_VL_OLD6012 = "V60L12";

	// バージョン情報    
	static final String LISTFILE_VL = "V60L13";
	// 50.50L10表記のバージョン情報
	static final String LISTFILE_VL_OLD_5050 = "V50L50";
	static final String LISTFILE_VL_OLD_6010 = "V60L10";
	static final String LISTFILE_VL_OLD_6011 = "V60L11";
	static final String LISTFILE_VL_OLD_6012 = "V60L12";
	// 50.10L10形式のバージョン情報    
	// 50.20L10形式のバージョン情報    
	static final String LISTFILE_VL_OLD = "V50L10";
	static final String LISTFILE_VL_OLD_5020 = "V50L20";

	/**
	 * Version 60 and level 13 match the LISTFILE_VL label "V60L13".
	 */
	static final int LISTFILE_VERSION = 60;
	static final int LISTFILE_LEVEL = 13;
	static final int LISTFILE_VERSION_OLD_50 = 50;
	static final int LISTFILE_VERSION_OLD = 10;
	static final int LISTFILE_VERSION_OLD50_20 = 20;
	static final int LISTFILE_VERSION_OLD_60 = 60;
	// バージョン情報
	static final int LISTFILE_LEVEL_OLD = 10;
	static final int LISTFILE_LEVEL_OLD_11 = 11;
	static final int LISTFILE_LEVEL_OLD_12 = 12;
	static final int LISTFILE_LEVEL_OLD50_20 = 20;
	static final int LISTFILE_LEVEL_OLD_50 = 50;

	// 著作権情報
	static final String COPYRIGHT1 = "Copyright 2001-2016 Example Corp";
	static final String COPYRIGHT2 = "";

	/**
	 * Unit labels for the "ja" format, read from layout resources when the class loads.
	 */
	static final String YEAR_TXT = SCJLayoutControll.GetLayout("YEAR");
	static final String MONTH_TXT = SCJLayoutControll.GetLayout("MONTH");
	static final String DAY_TXT = SCJLayoutControll.GetLayout("DAY");
	static final String TIME_TXT = ":";

    /**
     *  実行時セクションの生成
     *
     * @return 実行日時(言語コードに応じた形式、該当しない言語では空文字列)
     */
	public String getDateString(){
		String strReturn = "";
		// JST(UTC+9)として実行日時を生成
		String[] tz = TimeZone.getAvailableIDs(32400000);
		Calendar d = Calendar.getInstance(TimeZone.getTimeZone(tz[0]));

		// JVMのLocaleを取得
		Locale defaultLocale = Locale.getDefault();
		// JVMの言語コードを取得
		String strLanguage = defaultLocale.getLanguage();
		// 言語コードが日本語('ja')なら日本語形式、英語('en')なら英語形式
		if( strLanguage.equals("ja") ){
			// Calendar.MONTH counts from 0, hence the +1. No field is zero-padded, so a time of
			// 9:05:02 comes out as "9:5:2".
			strReturn = d.get(Calendar.YEAR) + YEAR_TXT
				+ (d.get(Calendar.MONTH) + 1) + MONTH_TXT + d.get(Calendar.DAY_OF_MONTH) + DAY_TXT + " " + d.get(Calendar.HOUR_OF_DAY)
				+ ":" + d.get(Calendar.MINUTE) + ":" + d.get(Calendar.SECOND);
		}else if( strLanguage.equals("en") ){
			// For example month 3, day 7, 14:30:05 gives "3/7/" followed by the year and "
			// 14:30:5".
			strReturn = (d.get(Calendar.MONTH) + 1) + "/" + d.get(Calendar.DAY_OF_MONTH) + "/" +
				d.get(Calendar.YEAR) + " " + d.get(Calendar.HOUR_OF_DAY) + ":" + d.get(Calendar.MINUTE) + ":" + d.get(Calendar.SECOND);
		}
		// Stays "" for any language other than ja and en.
		return strReturn;
	}
}
