/*
 * Forwards the OK button's action events to the dialog given at construction, so a click runs
 * btOK_actionPerformed, which sets the OK flag and hides the dialog.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ボタン押下時の処理を定義した<br>
 * アダプタクラスです。<br>
 * 
 */
class SCJVersionDialog_btOK_actionAdapter implements ActionListener {
	/** 著作権表示 */
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) NORTHWIND SYSTEMS 2001";
	/** バージョン */
	public static final String VERSION = "50.10.0.0";
	SCJVersionDialog adaptee;


    /**
     * コンストラクタです。<br>
     * @param adaptee 処理を委譲するダイアログ
     */
	SCJVersionDialog_btOK_actionAdapter(SCJVersionDialog adaptee) {
	
		this.adaptee = adaptee;
	}

	
    /**
     * ActionEventの処理を行います。
     */
	public void actionPerformed(ActionEvent e){
	
		adaptee.btOK_actionPerformed(e);
	}
}
