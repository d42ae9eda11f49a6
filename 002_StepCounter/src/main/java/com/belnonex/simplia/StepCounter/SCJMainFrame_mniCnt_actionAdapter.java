/*
 * Forwards every action event it receives, unchanged, to mniCnt_actionPerformed on the
 * SCJMainFrame passed to the constructor, so the frame keeps all of the handling code itself.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SCJMainFrame_mniCnt_actionAdapter implements ActionListener {
	//コピーライト出力情報
	public static final String	COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP. 2001";
	//バージョン情報
	public static final String	VERSION = "50.10.0.0";
	SCJMainFrame adaptee;

	SCJMainFrame_mniCnt_actionAdapter(SCJMainFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.mniCnt_actionPerformed(e);
	}
}
