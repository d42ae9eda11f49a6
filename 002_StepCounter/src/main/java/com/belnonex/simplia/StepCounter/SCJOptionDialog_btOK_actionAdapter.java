/*
 * Forwards an OK button click to SCJOptionDialog.btOK_actionPerformed. That method saves the
 * selected counting options into the controller and closes the dialog.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SCJOptionDialog_btOK_actionAdapter implements ActionListener {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";
	SCJOptionDialog adaptee;

	SCJOptionDialog_btOK_actionAdapter(SCJOptionDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.btOK_actionPerformed(e);
	}
}
