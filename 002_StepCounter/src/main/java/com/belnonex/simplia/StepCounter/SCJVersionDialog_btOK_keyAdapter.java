/*
 * Forwards every key press on the OK button to btOK_keyPressed on the dialog given at
 * construction, where only Enter closes the dialog with the OK flag set.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * ボタン押下時の処理を定義した<br>
 * アダプタクラスです。<br>
 * 
 */
class SCJVersionDialog_btOK_keyAdapter extends KeyAdapter {

	/** 著作権表示 */
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) NORTHWIND SYSTEMS 2001";
	/** バージョン */
	public static final String VERSION = "50.10.0.0";

	SCJVersionDialog adaptee ;
	
	SCJVersionDialog_btOK_keyAdapter(SCJVersionDialog adaptee){
	
		this.adaptee = adaptee ;
	}

    /**
     * キーイベント(プレス)の処理を行います。
     */
	public void keyPressed(KeyEvent e){

		adaptee.btOK_keyPressed(e) ;
	}
}
