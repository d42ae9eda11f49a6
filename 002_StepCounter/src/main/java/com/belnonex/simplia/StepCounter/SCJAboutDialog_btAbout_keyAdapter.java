/*
 * Forwards key presses on the interrupt button to the dialog's btAbout_keyPressed, where only
 * Enter clears the interrupt flag. KeyAdapter's empty defaults leave the other key events
 * unhandled.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

//----------------------------------------------------------------------------
//	Program Name	SCJAboutDialog_btAbout_keyAdapter
//----------------------------------------------------------------------------
class SCJAboutDialog_btAbout_keyAdapter extends KeyAdapter
{
	public static final String COPYRIGHT =
		"ALL Rights Reserved, Copyright (c) EXAMPLE CORP 2001";
	public static final String VERSION = "50.10.0.0";
	SCJAboutDialog adaptee;

	SCJAboutDialog_btAbout_keyAdapter(SCJAboutDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent e) {
		adaptee.btAbout_keyPressed(e);
	}
}
