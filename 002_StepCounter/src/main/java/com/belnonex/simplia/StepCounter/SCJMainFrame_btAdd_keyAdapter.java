/*
 * Routes each key press to btAdd_keyPressed on the SCJMainFrame given at construction; key
 * releases and typed keys fall to KeyAdapter's empty default methods and are ignored.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SCJMainFrame_btAdd_keyAdapter extends KeyAdapter {
	//コピーライト出力情報
	public static final String	COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP. 2001";
	//バージョン情報
	public static final String	VERSION = "50.10.0.0";
	SCJMainFrame adaptee;

	SCJMainFrame_btAdd_keyAdapter(SCJMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent e) {
		adaptee.btAdd_keyPressed(e);
	}
}
