/*
 * Modal dialog for choosing between class-level and method-level counting, and whether And/Or
 * counts are included, for a SCJCountObjectControll. showDialog loads the current settings into
 * the controls, shows the dialog, and returns once it is hidden. OK, by click or Enter key, copies
 * the choices back into the controller and marks it changed. Cancel, Enter on Cancel, or closing
 * the window hides the dialog without saving. Separate adapter classes forward each Swing event to
 * the matching handler method here.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;

public class SCJOptionDialog extends JDialog {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001-2009";
	static public final String VERSION = "50.50.0.0";
	private static final String THIS_TITLE = SCJLayoutControll.GetLayout("SPECIFY_MEASUREMENT_OPTION");
	/**
	 * Indexes 0 to 5 are used by jbInit in this order: unit label, class radio, method radio, OK,
	 * Cancel, And/Or checkbox.
	 */
	private static final String[] C_CAPTION = {
		SCJLayoutControll.GetLayout("MEASUREMENT_UNIT"),
		SCJLayoutControll.GetLayout("MEASUREMENT_CLASS_UNIT"),
		SCJLayoutControll.GetLayout("MEASUREMENT_METHOD_UNIT"),
		SCJLayoutControll.GetLayout("OK"),
		SCJLayoutControll.GetLayout("CANCEL"),
		SCJLayoutControll.GetLayout("AND_OR")
	};
	
	private JPanel panelOption = null;
	private GridBagLayout gBagLout = null;
	private JLabel lbOpt = null;		// 計測単位
	private ButtonGroup bgUnit = null;
	private JRadioButton chkbxClass = null;		// クラス単位
	private JRadioButton chkbxMethod = null;	// メソッド単位
	private JCheckBox chkbxAndOr = null;		// [条件式の回数も加算する そのメソッドの And Or 回数] チェックボックス
	private JButton btOK = null;
	private JButton btCancel = null;
	
	/**
	 * Result returned by showDialog; true only after an OK path has run saveOption.
	 */
	private boolean bOK = false;
	
	private SCJCountObjectControll scjCObjCtrl = null;
	private SCJErrorControll scjErrCtrl = null;

	/**
	 * Modal, so setVisible(true) in showDialog blocks until cancel() hides the dialog. The dialog
	 * is centred on screen: with a 1024x768 screen and a 200x150 dialog it is placed at (412,
	 * 309).
	 */
	public SCJOptionDialog(Frame frame) {
		super(frame, THIS_TITLE, true);
		// Window events must be enabled for processWindowEvent to receive WINDOW_CLOSING.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		bOK = false;
		jbInit();
		getContentPane().add(panelOption);
		setResizable(false);
		pack();
		Dimension dScreen = getToolkit().getScreenSize();
		Dimension dDialog = getSize();
		setLocation((dScreen.width - dDialog.width)/2, (dScreen.height - dDialog.height)/2);
	}

	//UIコンポーネント初期化
	void jbInit() {
		gBagLout = new GridBagLayout();
		panelOption = new JPanel();
		panelOption.setLayout(gBagLout);
		
		bgUnit = new ButtonGroup();
		
		lbOpt = new JLabel(C_CAPTION[0]);
		
		// The two radio buttons share bgUnit, so selecting one clears the other; class unit is the
		// initial choice.
		chkbxClass = new JRadioButton( C_CAPTION[1], true);
		chkbxMethod = new JRadioButton( C_CAPTION[2], false);
		bgUnit.add(chkbxClass);
		bgUnit.add(chkbxMethod);
		
		btOK = new JButton(C_CAPTION[3]);
		btCancel = new JButton(C_CAPTION[4]);
		chkbxAndOr = new JCheckBox(C_CAPTION[5]);
		
		btOK.addActionListener(new SCJOptionDialog_btOK_actionAdapter(this));
		btCancel.addActionListener(new SCJOptionDialog_btCancel_actionAdapter(this));
		btOK.addKeyListener(new SCJOptionDialog_btOK_keyAdapter(this));
		btCancel.addKeyListener(new SCJOptionDialog_btCancel_keyAdapter(this));
		// Only the method radio has a change listener. Since the group toggles both buttons
		// together, this one listener is enough to enable or disable the And/Or checkbox.
		chkbxMethod.addChangeListener(new SCJOptionDialog_chkbxMethod_changeAdapter(this));
		
		panelOption.add(lbOpt,      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
					,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		panelOption.add(chkbxClass, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
					,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		panelOption.add(chkbxMethod,new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
					,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		panelOption.add(chkbxAndOr, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
					,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// Internal horizontal padding of 38 widens the OK button while NONE fill keeps it at its
		// own size.
		panelOption.add(btOK,       new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
					,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 38, 0));
		panelOption.add(btCancel,   new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
					,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	/**
	 * Requires scjCObjCtrl to be set, which showDialog does first. The And/Or checkbox is forced
	 * off and disabled under class counting, because it applies only to method counting.
	 */
	public void setCObjCtrl() {
		if (scjCObjCtrl.isMethodCount()) {
			chkbxClass.setSelected(false);
			chkbxMethod.setSelected(true);
			chkbxAndOr.setSelected(scjCObjCtrl.isAndOrCount());
			chkbxAndOr.setEnabled(true);
		}else{
			chkbxClass.setSelected(true);
			chkbxMethod.setSelected(false);
			chkbxAndOr.setSelected(false);
			chkbxAndOr.setEnabled(false);
		}
	}
	
	/**
	 * Stores the controller and the error controller, then syncs the controls before showing. The
	 * return value is read only after the modal dialog has closed.
	 */
	public boolean showDialog(SCJCountObjectControll cObjCtrl, SCJErrorControll errCtrl) {
		scjCObjCtrl = cObjCtrl;
		scjErrCtrl = errCtrl;
		
		this.setCObjCtrl();
		this.setVisible(true);
		
		return bOK;
	}
	
	/**
	 * Closing the window counts as Cancel. bOK is not changed here, so it keeps its current value.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	//チェックボックスが変更された場合
	void chkbxAndOr_stateChanged(ChangeEvent e) {
		if (chkbxMethod.isSelected()) {
			chkbxAndOr.setEnabled(true);
		}else {
			chkbxAndOr.setEnabled(false);		
		}
	}

	//OK
	void btOK_actionPerformed(ActionEvent e) {
		// Settings are saved before the dialog is hidden, so the caller sees the updated
		// controller as soon as showDialog returns.
		saveOption();
		bOK = true;
		cancel();
	}

	//キャンセル
	void btCancel_actionPerformed(ActionEvent e) {
		bOK = false;
		cancel();
	}

	//OKキーが押された場合
	void btOK_keyPressed(KeyEvent e) {
		// Only the Enter key triggers OK. Other keys on the focused button are ignored.
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			saveOption();
			bOK = true;
			cancel();
		}
	}

	//キャンセルキーが押された場合
	void btCancel_keyPressed(KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			bOK = false;
			cancel();
		}
	}

	//キャンセル
	void cancel() {
		setVisible(false);
	}
	
	//オプション保存
	private void saveOption() {			// 失敗しない
		if (chkbxMethod.isSelected()) {
			scjCObjCtrl.setMethodCount(true);
			scjCObjCtrl.setAndOrCount(chkbxAndOr.isSelected());
		}else{
			scjCObjCtrl.setMethodCount(false);
			scjCObjCtrl.setAndOrCount(false);
		}
		scjCObjCtrl.setChanged();
	}
}
