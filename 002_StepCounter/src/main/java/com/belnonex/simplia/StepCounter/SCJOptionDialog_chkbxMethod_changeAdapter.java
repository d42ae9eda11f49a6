/*
 * Listens for state changes on the method-unit radio button and calls
 * SCJOptionDialog.chkbxAndOr_stateChanged, which enables the And/Or checkbox only when method unit
 * is selected.
 */
package com.belnonex.simplia.StepCounter;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SCJOptionDialog_chkbxMethod_changeAdapter implements ChangeListener {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001-2009";
	static public final String VERSION = "50.50.0.0";
	SCJOptionDialog adaptee;

	SCJOptionDialog_chkbxMethod_changeAdapter(SCJOptionDialog adaptee){
		this.adaptee = adaptee;
	}
	public void stateChanged(ChangeEvent e){
		adaptee.chkbxAndOr_stateChanged(e);
	}
}
