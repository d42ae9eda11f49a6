/*
 * Routes the window-closing request to this_windowClosing on the SCJMainFrame given at
 * construction; every other window event keeps WindowAdapter's empty defaults and does nothing.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SCJMainFrame_this_windowAdapter extends WindowAdapter {
	//コピーライト出力情報
	public static final String	COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP. 2001";
	//バージョン情報
	public static final String	VERSION = "50.10.0.0";
	SCJMainFrame adaptee;

	SCJMainFrame_this_windowAdapter(SCJMainFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void windowClosing(WindowEvent e) {
		adaptee.this_windowClosing(e);
	}
}
