/*
 * Relays each ItemEvent it receives to chItem_itemStateChanged on the SCJAlarmDialog given at
 * construction, so the dialog handles the event itself.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SCJAlarmDialog_chItem_itemAdapter implements ItemListener {
  public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
  public static final String VERSION = "50.10.0.0";

  SCJAlarmDialog adaptee;

  SCJAlarmDialog_chItem_itemAdapter(SCJAlarmDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.chItem_itemStateChanged(e);
  }
}
