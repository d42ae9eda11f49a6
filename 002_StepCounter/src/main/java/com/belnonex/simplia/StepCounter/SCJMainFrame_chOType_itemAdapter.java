/*
 * Passes item changes to chOType_itemStateChanged on the SCJMainFrame given at construction,
 * filtering out deselection events first.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SCJMainFrame_chOType_itemAdapter implements ItemListener {
	//コピーライト出力情報
	public static final String	COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP. 2001";
	//バージョン情報
	public static final String	VERSION = "50.10.0.0";
	SCJMainFrame adaptee;

	SCJMainFrame_chOType_itemAdapter(SCJMainFrame adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED changes go through; a component that reports a DESELECTED and a SELECTED
		// event per change still causes one frame call.
		if(e.getStateChange()==ItemEvent.SELECTED)
			adaptee.chOType_itemStateChanged(e);
	}
}
