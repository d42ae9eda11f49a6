/*
 * Tells the SCJMainFrame given at construction about text edits by calling its
 * txStCsvFile_textUpdate after each insertion or removal, with no event details passed.
 */
package com.belnonex.simplia.StepCounter;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SCJMainFrame_txStCsvName_itemAdapter implements DocumentListener{
	//コピーライト出力情報
	public static final String	COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP. 2001";
	//バージョン情報
	public static final String	VERSION = "50.10.0.0";
    SCJMainFrame adaptee;
	
	SCJMainFrame_txStCsvName_itemAdapter(SCJMainFrame adaptee) {
		this.adaptee = adaptee;
	}
	
	/**
	 * changedUpdate reports attribute changes rather than text edits, so it is left empty.
	 */
	public void changedUpdate(DocumentEvent e) {
    }
    
	/**
	 * Insertions and removals trigger the same refresh, so typing, pasting or deleting each leads
	 * to one frame call per document change.
	 */
	public void insertUpdate(DocumentEvent e) {
    	adaptee.txStCsvFile_textUpdate();
	}

	public void removeUpdate(DocumentEvent e) {
    	adaptee.txStCsvFile_textUpdate();
	}
}
