/*
 * Forwards key presses on the Default button to btDefault_keyPressed; only Enter applies the
 * percentile default of 25 in the dialog held in adaptee.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SCJAlarmDialog_btDefault_keyAdapter extends KeyAdapter {
  public static final String COPYRIGHT= "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP 2001";
  public static final String VERSION = "50.20.0.0";
  SCJAlarmDialog adaptee;

  SCJAlarmDialog_btDefault_keyAdapter(SCJAlarmDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    adaptee.btDefault_keyPressed(e);
  }
}
