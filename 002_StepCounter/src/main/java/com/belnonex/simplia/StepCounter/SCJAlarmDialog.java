/*
 * Runs a modal dialog where the user picks an alarm mode: either one percentile threshold, or an
 * upper and lower limit for each of twelve items. showDialog stores the two controllers and calls
 * setCObjCtrl, which copies the current settings from the count controller into this dialog's
 * fields and text boxes. It then blocks in setVisible(true) until OK, Cancel or closing the window
 * hides the dialog, and returns bOK. While the dialog is open, limits live in scjUpandlowData, and
 * the combo box swaps which item's pair the text fields edit. OK calls save_Alarm, which validates
 * the input and writes it back to the controller. An empty text field stands for -1, meaning no
 * value.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class SCJAlarmDialog extends JDialog {
  public static final String COPYRIGHT= "ALL Rights Reserved, Copyright (c) EXAMPLE SOFTWARE CORP 2001";
  public static final String VERSION = "50.20.0.0";

  /**
   * Resolved once, when the class is initialised, by looking up a layout key through
   * SCJLayoutControll.
   */
  private static final String THIS_TITLE = SCJLayoutControll.GetLayout("SPECIFY_ALARM");

  /**
   * jbInit reads these by position: 0 is the border title, 1 to 4 are the percentile row and the
   * limit radio, 5 to 7 are the item and limit labels, and 8 to 10 are the Default, OK and Cancel
   * buttons. Reordering the entries relabels the controls.
   */
  private static final String[] C_CAPTION = new String[] {
      SCJLayoutControll.GetLayout("ALARM_FORMAT"),
      SCJLayoutControll.GetLayout("PERCENTILE"),
      SCJLayoutControll.GetLayout("THRESHOLD"),
      SCJLayoutControll.GetLayout("PERCENT"),
      SCJLayoutControll.GetLayout("LIMIT"),
      SCJLayoutControll.GetLayout("ITEM"),
      SCJLayoutControll.GetLayout("UPPER_LIMIT"),
      SCJLayoutControll.GetLayout("LOWER_LIMIT"),
      SCJLayoutControll.GetLayout("DEFAULT"),
      SCJLayoutControll.GetLayout("OK"),
      SCJLayoutControll.GetLayout("CANCEL")
  };

  /**
   * The order here fixes each item's index (0 to 11), used alike by the combo box, scjUpandlowData
   * and the controller's setAlarmUpper/setAlarmLower. Its length must stay equal to the literal 12
   * used elsewhere in this class.
   */
  private static final String[] ITEM_LABEL = new String[] {
    SCJLayoutControll.GetLayout("CLASS_CNT"),
    SCJLayoutControll.GetLayout("CLASS_INHERITANCE"),
    SCJLayoutControll.GetLayout("CLASS_FIELD_VAR"),
    SCJLayoutControll.GetLayout("CLASS_INSTANCE_VAR"),
    SCJLayoutControll.GetLayout("CLASS_PUBLIC_VAR"),
    SCJLayoutControll.GetLayout("CLASS_METHOD_CNT"),
    SCJLayoutControll.GetLayout("CLASS_INHERITANCE_METHOD_CNT"),
    SCJLayoutControll.GetLayout("CLASS_PUBLIC_METHOD_CNT"),
    SCJLayoutControll.GetLayout("METHOD_CNT"),
    SCJLayoutControll.GetLayout("METHOD_BRANCH"),
    SCJLayoutControll.GetLayout("METHOD_LOOP"),
    SCJLayoutControll.GetLayout("METHOD_CALL")
  };

  private JPanel panelAlarm;
  private JPanel panelAlarmType;
  private JPanel panelPercentyle;
  private JPanel panelUpandLow;
  private JPanel panelPercent;
  private JPanel panelItem;
  private JPanel panelAlarmButton;
  private JPanel panelButton;
  private JPanel panelchItem;
  private JPanel panelUp;
  private JPanel panelLow;
  BorderLayout borderLayout1;
  BorderLayout borderLayout2;
  BorderLayout borderLayout3;
  BorderLayout borderLayout4;
  BorderLayout borderLayout5;
  BorderLayout borderLayout6;
  GridLayout gridLayout1;
  GridLayout gridLayout2;
  GridLayout gridLayout3;
  GridLayout gridLayout4;
  GridBagLayout gridBagLayout1;
  Border border1;
  TitledBorder titledBorder1;
  private ButtonGroup bgAlarm;
  private JRadioButton radioPercentyle;
  private JRadioButton radioUpandlow;
  private JLabel lbPercent1;
  private JLabel lbPercent2;
  private JTextField txStPercent;
  private JLabel lbItem;
  private JComboBox chItem;
  private JLabel lbUpper;
  private JLabel lbLower;
  private JTextField txStUpper;
  private JTextField txStLower;
  private JLabel lbDummy1;
  private JLabel lbDummy2;
  private JLabel lbDummy3;
  private JLabel lbDummy4;
  private JLabel lbDummy5;
  private JButton btDefault;
  private JButton btOK;
  private JButton btCancel;

  /**
   * Index of the item whose limits the upper and lower text fields currently show; pushDec writes
   * the fields back to this slot.
   */
  private int nRestIdx;
  /**
   * bRestFlg suppresses a repeated error message while a rejected selection is being undone.
   */
  private boolean bRestFlg;
  /**
   * Holds SELECT_PERCENTYLE or SELECT_UPANDLOW as set by the radio buttons; it reaches the
   * controller only in save_Alarm.
   */
  private int nAlarmType;
  private int nPercentyle;
  /**
   * Working copy of each item's upper and lower limit, indexed like ITEM_LABEL; -1 means unset.
   */
  private SCJAlarmData[] scjUpandlowData;

  /**
   * Result that showDialog returns; set to true only after save_Alarm succeeds.
   */
  private boolean bOK;
  private SCJErrorControll scjErrCtrl;
  private SCJCountObjectControll scjCObjCtrl;

  public SCJAlarmDialog(Frame frame) {
    super(frame, THIS_TITLE, true);

    // Needed so that processWindowEvent receives WINDOW_CLOSING and can treat closing the window
    // as Cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    bOK = false;
    jbInit();

    getContentPane().add(panelAlarm);
    this.setResizable(false);
    this.pack();

// Center the window
    Dimension dScreen = this.getToolkit().getScreenSize();
    Dimension dDialog = this.getSize();
    // Centres the dialog on the screen, e.g. a 1024x768 screen and a 400x200 dialog give the
    // location (312, 284).
    this.setLocation((dScreen.width - dDialog.width) / 2, (dScreen.height - dDialog.height) / 2);

    if (scjUpandlowData == null) {
      scjUpandlowData = new SCJAlarmData[12];
    }

    for (int i = 0; i < 12; ++i) {
      // Each item starts with both limits at -1; showDialog must still be called to load real
      // values from the controller.
      scjUpandlowData[i] = new SCJAlarmData(i, -1, -1);
    }
  }
  /**
   * Builds every component and wires the listeners. panelAlarm holds the titled mode panel at the
   * top (the percentile row above the limit section) and the right-aligned Default/OK/Cancel row
   * at the bottom.
   */
  private void jbInit() {
    panelAlarmType = new JPanel();
    panelPercentyle = new JPanel();
    panelUpandLow = new JPanel();
    panelPercent = new JPanel();
    panelItem = new JPanel();
    panelchItem = new JPanel();
    panelUp = new JPanel();
    panelLow = new JPanel();
    panelAlarmButton = new JPanel();
    panelButton = new JPanel();
    borderLayout1 = new BorderLayout();
    borderLayout2 = new BorderLayout();
    borderLayout3 = new BorderLayout();
    borderLayout4 = new BorderLayout();
    borderLayout5 = new BorderLayout();
    borderLayout6 = new BorderLayout();
    gridLayout1 = new GridLayout();
    gridLayout2 = new GridLayout();
    gridLayout3 = new GridLayout();
    gridLayout4 = new GridLayout();
    gridBagLayout1 = new GridBagLayout();
    panelAlarm = new JPanel();
    // border1 is still unassigned here, so the etched border is set on titledBorder1 later with
    // setBorder.
    titledBorder1 = new TitledBorder(border1, C_CAPTION[0]);
    radioPercentyle = new JRadioButton(C_CAPTION[1]);
    lbPercent1 = new JLabel(C_CAPTION[2]);
    lbPercent2 = new JLabel(C_CAPTION[3]);
    radioUpandlow = new JRadioButton(C_CAPTION[4]);
    lbItem = new JLabel(C_CAPTION[5]);
    lbUpper = new JLabel(C_CAPTION[6]);
    lbLower = new JLabel(C_CAPTION[7]);
    btDefault = new JButton(C_CAPTION[8]);
    btOK = new JButton(C_CAPTION[9]);
    btCancel = new JButton(C_CAPTION[10]);
    bgAlarm = new ButtonGroup();
    txStPercent = new JTextField();
    chItem = new JComboBox();
    txStUpper = new JTextField();
    txStLower = new JTextField();
    lbDummy1 = new JLabel();
    lbDummy2 = new JLabel();
    lbDummy3 = new JLabel();
    lbDummy4 = new JLabel();
    lbDummy5 = new JLabel();

    // The radio buttons use inline listeners that record the mode and enable or disable the
    // matching fields.
    radioPercentyle.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        radioPercentyle_actionPerformed(e);
      }
    });

    radioUpandlow.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        radioUpandlow_actionPerformed(e);
      }
    });

    txStPercent.setMaximumSize(new Dimension(4, 21));
    txStPercent.setHorizontalAlignment(SwingConstants.RIGHT);
    gridLayout2.setColumns(4);
    panelUpandLow.setLayout(borderLayout3);
    panelchItem.setLayout(gridBagLayout1);
    panelItem.setLayout(borderLayout6);
    chItem.setMaximumSize(new Dimension(200, 21));
    chItem.setMinimumSize(new Dimension(200, 21));
    chItem.setPreferredSize(new Dimension(200, 21));
    chItem.setMaximumRowCount(ITEM_LABEL.length);
    panelLow.setLayout(gridLayout4);
    gridLayout3.setColumns(4);
    panelUp.setLayout(gridLayout3);
    txStUpper.setHorizontalAlignment(SwingConstants.RIGHT);
    txStLower.setHorizontalAlignment(SwingConstants.RIGHT);
    gridLayout4.setColumns(4);
    lbPercent1.setText(SCJLayoutControll.GetLayout("BLANK_THRESHOLD"));
    lbItem.setMaximumSize(new Dimension(51, 17));
    lbItem.setMinimumSize(new Dimension(51, 17));
    lbItem.setPreferredSize(new Dimension(51, 17));
    lbItem.setText(SCJLayoutControll.GetLayout("BLANK_ITEM"));
    lbUpper.setText(SCJLayoutControll.GetLayout("BLANK_UPPER_LIMIT"));
    lbLower.setText(SCJLayoutControll.GetLayout("BLANK_LOWER_LIMIT"));
    panelAlarm.setMaximumSize(new Dimension(411, 189));
    panelchItem.setMaximumSize(new Dimension(300, 21));
    panelchItem.setMinimumSize(new Dimension(300, 21));
    panelchItem.setPreferredSize(new Dimension(300, 21));
    bgAlarm.add(radioPercentyle);
    bgAlarm.add(radioUpandlow);
    border1 = BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134));
    titledBorder1.setBorder(border1);
    panelAlarmType.setBorder(titledBorder1);
    panelAlarm.setLayout(borderLayout5);
    panelButton.setLayout(gridLayout1);
    panelAlarmButton.setLayout(borderLayout4);

    btCancel.addActionListener(new SCJAlarmDialog_btCancel_actionAdapter(this));
    btOK.addActionListener(new SCJAlarmDialog_btOK_actionAdapter(this));
    btDefault.addActionListener(new SCJAlarmDialog_btDefault_actionAdapter(this));
    // Items are added before the item listener is registered, so filling the list does not run
    // chItem_itemStateChanged while no controllers are set.
    for (int i = 0; i < ITEM_LABEL.length; i++) {
      chItem.addItem(ITEM_LABEL[i]);
    }
    chItem.addItemListener(new SCJAlarmDialog_chItem_itemAdapter(this));
    btOK.addKeyListener(new SCJAlarmDialog_btOK_keyAdapter(this));
    btCancel.addKeyListener(new SCJAlarmDialog_btCancel_keyAdapter(this));
    btDefault.addKeyListener(new SCJAlarmDialog_btDefault_keyAdapter(this));
    panelAlarmType.setLayout(borderLayout1);

    panelPercentyle.setLayout(borderLayout2);
    panelPercent.setLayout(gridLayout2);

    panelAlarm.add(panelAlarmType, BorderLayout.NORTH);
    panelAlarmType.add(panelPercentyle, BorderLayout.NORTH);
    panelPercentyle.add(radioPercentyle, BorderLayout.NORTH);
    panelPercentyle.add(panelPercent, BorderLayout.SOUTH);
    panelAlarm.add(panelAlarmButton, BorderLayout.SOUTH);
    panelAlarmButton.add(panelButton, BorderLayout.EAST);
    panelButton.add(btDefault, null);
    panelButton.add(btOK, null);
    panelButton.add(btCancel, null);
    // Each row layout holds four components in one row; the empty dummy labels fill the spare
    // cells so that each text field takes a quarter of the width.
    panelPercent.add(lbPercent1, null);
    panelPercent.add(txStPercent, null);
    panelPercent.add(lbPercent2, null);
    panelPercent.add(lbDummy1, null);
    // The label keeps its own size plus 21 pixels of internal width. The combo box in column 1
    // takes all extra width (weightx 1.0) and stretches horizontally.
    panelchItem.add(lbItem, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 3), 21, 0));
    panelchItem.add(chItem, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 20), 51, 0));
    panelItem.add(panelLow, BorderLayout.SOUTH);
    panelLow.add(lbLower, null);
    panelLow.add(txStLower, null);
    panelLow.add(lbDummy4, null);
    panelLow.add(lbDummy5, null);
    panelItem.add(panelUp, BorderLayout.CENTER);
    panelUp.add(lbUpper, null);
    panelUp.add(txStUpper, null);
    panelUp.add(lbDummy2, null);
    panelUp.add(lbDummy3, null);
    panelUpandLow.add(radioUpandlow, BorderLayout.CENTER);
    panelUpandLow.add(panelItem, BorderLayout.SOUTH);
    panelItem.add(panelchItem, BorderLayout.NORTH);
    panelAlarmType.add(panelUpandLow, BorderLayout.SOUTH);
  }

  /**
   * Requires scjCObjCtrl to be set, which showDialog does first. It loads the mode, the percentile
   * and all twelve limit pairs, applies the mode to the radios and fields, fills the percentile
   * box from the controller, and finally shows item 0's limits.
   */
  public void setCObjCtrl() {
    nAlarmType = scjCObjCtrl.getAlarmType();
    nPercentyle = scjCObjCtrl.getPercentyle();
    for (int i = 0; i < 12; ++i) {
      scjUpandlowData[i].setUpper(scjCObjCtrl.getUpandlowUpper(i));
      scjUpandlowData[i].setLower(scjCObjCtrl.getUpandlowLower(i));
    }
    if (nAlarmType == SCJCountObjectControll.SELECT_PERCENTYLE) {
      select_radioPercentyle();
    } else {
      select_radioUpandlow();
    }
    popPercentyle();

    scjCObjCtrl.setAlarmUpper(0, scjUpandlowData[0].getUpper());
    nRestIdx = 0;
    popDec(nRestIdx);
  }

  /**
   * Stores both controllers, then resets the edited item to 0 and clears bRestFlg before showing
   * the dialog. Because nRestIdx is already 0, setSelectedIndex(0) reaches the early return in
   * chItem_itemStateChanged and does not push any values.
   */
  public boolean showDialog(SCJCountObjectControll ctl1, SCJErrorControll ctl2) {
    scjCObjCtrl = ctl1;
    scjErrCtrl = ctl2;

    setCObjCtrl();

    nRestIdx = 0;
    bRestFlg = false;

    chItem.setSelectedIndex(nRestIdx);
    popDec(nRestIdx);

    // Blocks because the dialog is modal; it returns only after cancel() hides the dialog, by
    // which point bOK holds the outcome.
    this.setVisible(true);

    return bOK;
  }

  /**
   * The accepted range is empty, which gives -1, or a whole number from 0 to 50. For example, "60"
   * and "-3" both throw, and text that is not a number throws from the Integer constructor.
   */
  public void pushPercentyle() throws NumberFormatException {
    try {
      if (txStPercent.getText().length() == 0) {
        nPercentyle = -1;
      } else {
        nPercentyle = new Integer(txStPercent.getText()).intValue();
        if (nPercentyle < 0) {
          throw new NumberFormatException();
        }
      }
      if (nPercentyle > 50) {
        throw new NumberFormatException();
      }
    } catch (NumberFormatException e) {
      throw e;
    }
  }

  /**
   * Reads the value from the controller rather than from nPercentyle; a negative value shows as an
   * empty box.
   */
  public void popPercentyle() {
    Integer intPercentyle = new Integer(scjCObjCtrl.getPercentyle());
    txStPercent.setText(intPercentyle.intValue() < 0 ? "" : intPercentyle.toString());
  }

  /**
   * Does the reverse of pushDec for one item: any negative limit is shown as empty text.
   */
  public void popDec(int nType) {
    Integer intUpper = new Integer(scjUpandlowData[nType].getUpper());
    Integer intLower = new Integer(scjUpandlowData[nType].getLower());

    txStUpper.setText(intUpper.intValue() < 0 ? "" : intUpper.toString());
    txStLower.setText(intLower.intValue() < 0 ? "" : intLower.toString());
  }

  /**
   * Parses both fields, with empty text becoming -1, and rejects negative or non-numeric input.
   * When both limits are given, upper must be strictly greater than lower: (10, 10) throws, while
   * (10, empty) stores (10, -1). Nothing is stored until both checks pass, so a failure leaves the
   * item's saved pair unchanged.
   */
  public void pushDec(int nType) throws NumberFormatException {
    int nUpper;
    int nLower;

    try {
      if (txStUpper.getText().length() == 0) {
        nUpper = -1;
      } else {
        nUpper = new Integer(txStUpper.getText()).intValue();
        if (nUpper < 0) {
          throw new NumberFormatException();
        }
      }
      if (txStLower.getText().length() == 0) {
        nLower = -1;
      } else {
        nLower = new Integer(txStLower.getText()).intValue();
        if (nLower < 0) {
          throw new NumberFormatException();
        }
      }
      if (nUpper >= 0 && nLower >= 0) {
        if (nUpper <= nLower) {
          throw new NumberFormatException();
        }
      }
    } catch (NumberFormatException e) {
      throw e;
    }
    scjUpandlowData[nType].setUpper(nUpper);
    scjUpandlowData[nType].setLower(nLower);
  }

  /**
   * Closing the window counts as Cancel; super is still called so that the default close handling
   * runs.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      bOK = false;
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Hiding the modal dialog lets the blocked setVisible call in showDialog return.
   */
  void cancel() {
    this.setVisible(false);
  }

  void btOK_actionPerformed(ActionEvent e) {
    if (save_Alarm()) {
      bOK = true;
      cancel();
    }
  }

  void btCancel_actionPerformed(ActionEvent e) {
    bOK = false;
    cancel();
  }

  /**
   * Changing the selection fires two item events (deselect and select). The first event saves the
   * fields into item nRestIdx, shows the newly selected item and moves nRestIdx to it. The second
   * event then finds nIdx equal to nRestIdx and returns.
   */
  void chItem_itemStateChanged(ItemEvent e) {
    try {
      int nIdx = chItem.getSelectedIndex();
      if (nIdx == nRestIdx) {
        bRestFlg = false;
        return;
      }
      pushDec(nRestIdx);
      popDec(nIdx);
      nRestIdx = nIdx;
    } catch (NumberFormatException ex) {
      if (!bRestFlg) {
        scjErrCtrl.showMessage(getParent(), "ALARM_UNJUST_UPPERANDLOWER", "", "", SCJErrorControll.ERR_MSG);
        bRestFlg = true;
      }
      chItem.setSelectedIndex(nRestIdx);
    }
  }

  /**
   * Pressing Enter while the OK button has focus does the same as clicking it.
   */
  void btOK_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      if (save_Alarm()) {
        bOK = true;
        cancel();
      }
    }
  }

  /**
   * Pressing Enter while the Cancel button has focus does the same as clicking it.
   */
  void btCancel_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      bOK = false;
      cancel();
    }
  }

  /**
   * The mode is written to the controller before validation, even if validation then fails. In
   * limit mode, the visible fields are first pushed into the current item, then all twelve pairs
   * are copied to the controller. In percentile mode, only the percentile is validated and saved.
   * On failure the method shows a message and returns false, and the dialog stays open.
   */
  private boolean save_Alarm() {
    scjCObjCtrl.setAlarmType(nAlarmType);
    if (nAlarmType != SCJCountObjectControll.SELECT_PERCENTYLE) {
      try {
        pushDec(nRestIdx);
        for (int i = 0; i < ITEM_LABEL.length; i++) {
          scjCObjCtrl.setAlarmUpper(i, scjUpandlowData[i].getUpper());
          scjCObjCtrl.setAlarmLower(i, scjUpandlowData[i].getLower());
        }
        scjCObjCtrl.setChanged();
        return true;
      } catch (NumberFormatException ex) {
        scjErrCtrl.showMessage(getParent(), "ALARM_UNJUST_UPPERANDLOWER", "", "", SCJErrorControll.ERR_MSG);
        return false;
      }
    } else {
      try {
        pushPercentyle();
        scjCObjCtrl.setPercentyle(nPercentyle);
        scjCObjCtrl.setChanged();
        return true;
      } catch (NumberFormatException ex) {
        scjErrCtrl.showMessage(getParent(), "ALARM_UNJUST_PERCENTYLE", "", "", SCJErrorControll.ERR_MSG);
        return false;
      }
    }
  }

  void radioPercentyle_actionPerformed(ActionEvent e) {
    nAlarmType = SCJCountObjectControll.SELECT_PERCENTYLE;
    select_radioPercentyle();
  }

  void radioUpandlow_actionPerformed(ActionEvent e) {
    nAlarmType = SCJCountObjectControll.SELECT_UPANDLOW;
    select_radioUpandlow();
  }

  /**
   * Percentile mode: only the percentile box is editable, and the item combo and limit fields are
   * disabled and greyed.
   */
  void select_radioPercentyle() {
    radioPercentyle.setSelected(true);
    radioUpandlow.setSelected(false);
    txStPercent.setBackground(Color.white);
    txStPercent.setEnabled(true);
    chItem.setEnabled(false);
    txStUpper.setBackground(Color.lightGray);
    txStUpper.setEnabled(false);
    txStLower.setBackground(Color.lightGray);
    txStLower.setEnabled(false);
  }

  /**
   * Limit mode: the reverse of select_radioPercentyle, so the combo and limit fields are editable
   * and the percentile box is greyed.
   */
  void select_radioUpandlow() {
    radioPercentyle.setSelected(false);
    radioUpandlow.setSelected(true);
    txStPercent.setBackground(Color.lightGray);
    txStPercent.setEnabled(false);
    chItem.setEnabled(true);
    txStUpper.setBackground(Color.white);
    txStUpper.setEnabled(true);
    txStLower.setBackground(Color.white);
    txStLower.setEnabled(true);
  }

  void btDefault_actionPerformed(ActionEvent e) {
    setDefault();
  }

  void btDefault_keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      setDefault();
    }
  }

  /**
   * Switches to percentile mode with a value of 25 in the dialog only. The per-item limits are
   * left as they are, and nothing reaches the controller until OK succeeds.
   */
  void setDefault() {
    nAlarmType = SCJCountObjectControll.SELECT_PERCENTYLE;
    nPercentyle = 25;
    select_radioPercentyle();
    txStPercent.setText(String.valueOf(nPercentyle));
  }
}
