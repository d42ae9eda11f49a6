/*
 * A message box built from one GridBagLayout panel. A read-only wrapping text area fills the top
 * row, and below it sit a blank filler field and two buttons. Each show method sets the title and
 * buttons and puts the text after a leading newline. It then measures how many lines the text
 * wraps to, grows the area 20 pixels per line beyond four, packs, positions and shows the dialog.
 * The button callbacks hide it and store the press in nType. showConfirm returns nType once
 * setVisible(true) returns, which waits for a press only for a modal dialog.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

/**
 * Message box. showMessage shows only jBt2 as an acknowledge button. showConfirm enables both
 * buttons and returns the one pressed: JOptionPane.YES_OPTION for jBt1, NO_OPTION for jBt2.
 */
public class SCJMsgDialog extends JDialog {
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001-2003";
	public static final String VERSION = "50.30.0.0";

	// ***********************************************************
	// * private	variables
	// ***********************************************************
	// Components
	private JPanel panel1;		// main panel
	private GridBagLayout gridBagLayout1;
	private JButton jBt1;		//	YES : Check Confirmation
	private JButton jBt2;		//	NO  : Check Confirmation, acknowledge : Error,Warning
	private JTextField jTxDummy;
	private JTextArea jTxMsg;

	/**
	 * Stays 0 until a button is pressed; later calls return the latest press stored here.
	 */
	private int nType;		// return message button type

	//Constructor
	public SCJMsgDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try
		{
			// The window's close control does nothing, so only a button dismisses the dialog.
			setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			jbInit();
			pack();
			// common
			nType=0;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	//Constructor
	public SCJMsgDialog() {
		// No owner, empty title and not modal, so showConfirm on this instance returns at once
		// with nType as it stands.
		this(null, "", false);	//	independent = JDialog()
	}

	//Component initialization

	void jbInit() throws Exception  {
		panel1 = new JPanel();
		gridBagLayout1 = new GridBagLayout();
		panel1.setLayout(gridBagLayout1);
		panel1.setBackground(Color.lightGray);
		panel1.setMinimumSize(new Dimension(420, 130));
		panel1.setPreferredSize(new Dimension(420, 130));

		jBt1 = new JButton();
		jBt1.setEnabled(false);
		jBt1.setText( SCJLayoutControll.GetLayout("YES") );

		jBt1.addActionListener(new SCJMsgDialog_jBt1_actionAdapter(this));
		jBt2 = new JButton();
		jBt2.setEnabled(false);
		jBt2.setText( SCJLayoutControll.GetLayout("NO") );
		jBt2.addActionListener(new SCJMsgDialog_jBt2_actionAdapter(this));
		jTxDummy = new JTextField();
		jTxDummy.setBackground(Color.lightGray);
		jTxDummy.setBorder(null);
		jTxDummy.setDisabledTextColor(Color.lightGray);
		jTxDummy.setEditable(false);
		jTxDummy.setSelectedTextColor(Color.lightGray);
		jTxDummy.setSelectionColor(Color.lightGray);
		jTxMsg = new JTextArea();
		jTxMsg.setBackground(Color.lightGray);
		jTxMsg.setBorder(null);
		jTxMsg.setMinimumSize(new Dimension(80, 80));
		jTxMsg.setPreferredSize(new Dimension(80, 80));
		jTxMsg.setDisabledTextColor(Color.lightGray);
		jTxMsg.setEditable(false);
		jTxMsg.setSelectedTextColor(Color.lightGray);
		jTxMsg.setText("\n\n\n\n\n\n");
		jTxMsg.setLineWrap(true);
		jTxMsg.setWrapStyleWord(true);
		getContentPane().add(panel1);
		// Row 1 holds the filler, jBt1 and jBt2 in columns 0 to 2. The filler's 231-pixel padding
		// pushes the buttons to the right, and the text area spans all three columns in row 0.
		panel1.add(jBt2,                new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 1, 0, 2), 0, 0));
		panel1.add(jBt1,               new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 12, 0));

		panel1.add(jTxDummy,               new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.SOUTH, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 1), 231, 0));
		panel1.add(jTxMsg,            new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 1), 279, 0));
		setResizable(false);

	}

	//--------------------------------------------------------------
	//		メッセージ表示
	//--------------------------------------------------------------
	public int showMessage(String strMsg,int nShowType){
		// title message
		switch (nShowType){
		case JOptionPane.ERROR_MESSAGE:	//	error
			setTitle( SCJLayoutControll.GetLayout("ERR_MSG") );
			break;
		case JOptionPane.INFORMATION_MESSAGE:	//	confirmation
			setTitle( SCJLayoutControll.GetLayout("CONFIRMATION_MSG") );
			break;
		case JOptionPane.WARNING_MESSAGE:	//	warning
			setTitle( SCJLayoutControll.GetLayout("WARNING_MSG") );
			break;
		}

		jBt2.setEnabled(true);
		jBt1.setVisible(false);
		jBt2.setVisible(true);
		jBt2.setText(SCJLayoutControll.GetLayout("UNDERSTAND"));
		jBt2.setFocusPainted(true);

		// set message
		jTxMsg.setText( new StringBuffer("\n").append(strMsg).toString() );

		//	auto sizing
		int nMax = 4;
		// With the caret at the end, modelToView gives the last character's rectangle, and
		// y/height+1 is the wrapped line count. For example, y 60 and height 15 give 5. The
		// leading newline counts as a line; if the lookup fails, nMax stays 4.
		jTxMsg.setCaretPosition(jTxMsg.getDocument().getLength());
		try {
			Rectangle rec = jTxMsg.modelToView(jTxMsg.getCaretPosition());
			nMax = rec.y/rec.height+1;
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

		//	size change margin
		int iTextHight = 80;
		int iPanelHight = 130;

		// Only text longer than four lines grows the dialog. For example, nMax 6 gives a text
		// height of 120 and a panel height of 170, while the width stays 420.
		if (nMax >4){
			// text area set
			iTextHight = 20 * nMax ;
			//	initial size - text hight
			iPanelHight = iTextHight + 50;
		}

		jTxMsg.setPreferredSize(new Dimension(80, iTextHight));
		panel1.setPreferredSize(new Dimension(420, iPanelHight));

		pack();
		//	dialog location
		Dimension dScreen = getToolkit().getScreenSize();
		Dimension dDialog = getSize();
		// Centres the dialog: a 1280-wide screen and a 420-wide dialog give x 430.
		setLocation((dScreen.width - dDialog.width) / 2,
						(dScreen.height - dDialog.height) / 2);
		setVisible(true);
		// Always returns 0, whatever button was pressed.
		return 0;
	}

	//--------------------------------------------------------------
	//		承認メッセージ
	//--------------------------------------------------------------
	public int showConfirm(String strMsg,int nShowType){
		// title message
		setTitle(SCJLayoutControll.GetLayout("RES_MSG") );
		jBt1.setEnabled(true);
		jBt2.setEnabled(true);
		// Undoes the hiding done by showMessage; the title ignores nShowType here.
		jBt1.setVisible(true);
		jBt2.setText(SCJLayoutControll.GetLayout("NO"));

		// set message
		jTxMsg.setText( new StringBuffer("\n").append(strMsg).toString() );

		//	auto sizing
		int nMax = 4;
		jTxMsg.setCaretPosition(jTxMsg.getDocument().getLength());
		try {
			Rectangle rec = jTxMsg.modelToView(jTxMsg.getCaretPosition());
			nMax = rec.y/rec.height+1;
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

		//	size change margin
		int iTextHight = 80;
		int iPanelHight = 130;

		if (nMax >4){
			// text area set
			iTextHight = 20*nMax ;
			//	initial size - 4 hight < text hight
			iPanelHight = iTextHight + 50;
		}

		jTxMsg.setPreferredSize(new Dimension(80, iTextHight));
		panel1.setPreferredSize(new Dimension(420, iPanelHight));

		pack();
		//	dialog location
		Dimension dScreen = getToolkit().getScreenSize();
		Dimension dDialog = getSize();
		// Dividing by 3 places it toward the upper left, so with the same sizes x is 286.
		setLocation((dScreen.width - dDialog.width) / 3,
						(dScreen.height - dDialog.height) / 3);
		setVisible(true);
		return nType;
	}

	//--------------------------------------------------------------
	//		Call back method
	//--------------------------------------------------------------
	void jBt1_actionPerformed(ActionEvent e) {
		setVisible(false);
		nType = JOptionPane.YES_OPTION;
	}

	void jBt2_actionPerformed(ActionEvent e) {
		setVisible(false);
		nType = JOptionPane.NO_OPTION;
	}

	//	return 'LF' count
	int countReturn(String strMsg){
		// Counts newline characters, stepping past each match. For example, "a\nb\n" gives 2 and
		// an empty string gives 0.
		int nCnt = 0;
		int i = 0;
		while (true){
			i = strMsg.indexOf("\n",i);
			if (i<0)
				break;
			nCnt++;
			i++;
		}
		return nCnt;
	}
}
