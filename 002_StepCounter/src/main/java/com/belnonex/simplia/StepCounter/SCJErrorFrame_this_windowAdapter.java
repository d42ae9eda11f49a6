/*
 * Routes SCJErrorFrame's window-closing event to its this_windowClosing method; all other window
 * events keep WindowAdapter's empty handlers.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SCJErrorFrame_this_windowAdapter extends WindowAdapter {

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT	= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION	= "50.10.0.0";

	SCJErrorFrame adaptee;

	SCJErrorFrame_this_windowAdapter( SCJErrorFrame adaptee ) {
		this.adaptee = adaptee;
	}

	public void windowClosing(WindowEvent e){
		adaptee.this_windowClosing(e);
	}
}
