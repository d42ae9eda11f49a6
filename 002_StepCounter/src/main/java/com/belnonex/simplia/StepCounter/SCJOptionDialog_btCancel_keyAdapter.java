/*
 * Forwards key presses on the Cancel button to SCJOptionDialog.btCancel_keyPressed. That method
 * acts only on Enter, cancelling the dialog without saving.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SCJOptionDialog_btCancel_keyAdapter extends KeyAdapter {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";
	SCJOptionDialog adaptee;

	SCJOptionDialog_btCancel_keyAdapter(SCJOptionDialog adaptee){
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e){
		adaptee.btCancel_keyPressed(e);
	}
}
