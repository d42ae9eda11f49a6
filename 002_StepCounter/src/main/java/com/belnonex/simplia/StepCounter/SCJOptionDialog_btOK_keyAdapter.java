/*
 * Forwards key presses on the OK button to SCJOptionDialog.btOK_keyPressed. That method saves and
 * closes the dialog only when Enter is pressed.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SCJOptionDialog_btOK_keyAdapter extends KeyAdapter {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";
	SCJOptionDialog adaptee;

	SCJOptionDialog_btOK_keyAdapter(SCJOptionDialog adaptee){
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e){
		adaptee.btOK_keyPressed(e);
	}
}
