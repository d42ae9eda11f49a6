/*
 * Forwards a Cancel button click from Swing to SCJOptionDialog.btCancel_actionPerformed. The
 * dialog then records a negative result and hides itself without saving.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SCJOptionDialog_btCancel_actionAdapter implements ActionListener {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";
	SCJOptionDialog adaptee;

	SCJOptionDialog_btCancel_actionAdapter(SCJOptionDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btCancel_actionPerformed(e);
	}
}
