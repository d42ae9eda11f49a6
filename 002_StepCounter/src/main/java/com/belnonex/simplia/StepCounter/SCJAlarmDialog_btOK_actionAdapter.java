/*
 * Forwards clicks on the OK button to btOK_actionPerformed, which saves the input and hides the
 * dialog only when validation succeeds; adaptee is the dialog.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SCJAlarmDialog_btOK_actionAdapter implements ActionListener {
  public static final String COPYRIGHT= "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP 2001";
  public static final String VERSION = "50.10.0.0";
  SCJAlarmDialog adaptee;

  SCJAlarmDialog_btOK_actionAdapter(SCJAlarmDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.btOK_actionPerformed(e);
  }
}
