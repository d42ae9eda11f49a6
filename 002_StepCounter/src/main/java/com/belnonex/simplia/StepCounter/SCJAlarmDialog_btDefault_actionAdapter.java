/*
 * Forwards clicks on the Default button to the dialog's btDefault_actionPerformed, which resets
 * the dialog to percentile mode with a value of 25; adaptee is the target dialog.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SCJAlarmDialog_btDefault_actionAdapter implements ActionListener {
  public static final String COPYRIGHT= "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP 2001";
  public static final String VERSION = "50.20.0.0";
  SCJAlarmDialog adaptee;

  SCJAlarmDialog_btDefault_actionAdapter(SCJAlarmDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.btDefault_actionPerformed(e);
  }
}
