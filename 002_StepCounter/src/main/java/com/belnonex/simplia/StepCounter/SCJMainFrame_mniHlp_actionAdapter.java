/*
 * Routes action events to mniHlp_actionPerformed on the SCJMainFrame given at construction, which
 * can throw IOException.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

class SCJMainFrame_mniHlp_actionAdapter implements ActionListener {
	//コピーライト出力情報
	public static final String	COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP. 2001";
	//バージョン情報
	public static final String	VERSION = "50.10.0.0";
	SCJMainFrame adaptee;

	SCJMainFrame_mniHlp_actionAdapter(SCJMainFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		// ActionListener.actionPerformed declares no checked exceptions, so the IOException has to
		// be caught here.
		try {
			adaptee.mniHlp_actionPerformed(e);
		} catch (IOException e1) {
			// The failure is only printed to standard error; the frame is not told and event
			// handling carries on.
			e1.printStackTrace();
		}
	}
}
