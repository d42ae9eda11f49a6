/*
 * Forwards clicks on the dialog's jBt1 button to SCJMsgDialog.jBt1_actionPerformed, which hides
 * the dialog and records YES_OPTION.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SCJMsgDialog_jBt1_actionAdapter implements ActionListener{
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	public static final String VERSION = "50.10.0.0";
	
	SCJMsgDialog adaptee;

	SCJMsgDialog_jBt1_actionAdapter(SCJMsgDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBt1_actionPerformed(e);
	}
}
