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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * バージョン情報ダイアログクラスです。<br>
 * 
 */
public class SCJVersionDialog extends JDialog {

    /** 著作権表示 */
    static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) NORTHWIND SYSTEMS 2001";
    /** バージョン */
    static public final String VERSION = "50.10.0.0";
    
	/**
	 * The title and button caption are looked up once, when the class is loaded, through
	 * SCJLayoutControll.GetLayout with fixed keys.
	 */
	private static final String THIS_TITLE = SCJLayoutControll.GetLayout("VERSION_INFO");
	private static final String C_CAPTION = SCJLayoutControll.GetLayout("OK");

	private JPanel panelVer ;
	private GridBagLayout gBagLout ;
	
	private JLabel lbTool ;
	private JLabel lbTool1 ;
	private JLabel lbFunction ;
	private JLabel lbCopyRight ;
	private JLabel lbCompany ;

	private JButton btOK ;
	
	//----------------------------------------------------------
	//	バージョン情報ダイアログコンストラクタ
	//----------------------------------------------------------
    /**
     * コンストラクタです。<br>
     * @param ownFram フレーム
     */
	public SCJVersionDialog(Frame ownFram){

		// Passing true makes the dialog modal, which is what lets showDialog block until the
		// dialog is hidden.
		super(ownFram,THIS_TITLE,true) ;
		// Enabling window events lets processWindowEvent below receive the close request without a
		// registered listener.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK) ;
		// Starts as false so that closing the window without pressing OK reports false.
		bOK = false ;
		
		// jbInit must run first because it creates panelVer, which is added on the next line.
		jbInit() ;
		getContentPane().add(panelVer) ;
		setResizable(false) ;
		// pack sizes the dialog from its layout, so the size read below for centering is only
		// meaningful after this call.
		pack() ;
		
    	Dimension d_screen = this.getToolkit().getScreenSize() ;
    	Dimension d_dialog = this.getSize();
		
    	// Example: a 1920x1080 screen and a 300x150 dialog give a top-left corner of (810, 465).
    	this.setLocation((d_screen.width-d_dialog.width)/2,(d_screen.height-d_dialog.height)/2) ;
	}
	//----------------------------------------------------------
	//	ダイアログGUI設定
	//----------------------------------------------------------
	void jbInit(){

		panelVer = new JPanel() ;
		gBagLout = new GridBagLayout() ;
		panelVer.setLayout(gBagLout) ;

		lbTool1 = new JLabel("NORTHWIND Software") ;
		lbTool = new JLabel(SCJToolInformation.TOOL_NAME) ;
		lbFunction = new JLabel(SCJToolInformation.FUNCTION_NAME2 + " " + SCJToolInformation.FUNCTION_VL) ;
		lbCopyRight = new JLabel("Copyright 2001-2016 NORTHWIND SYSTEMS") ;
		// lbCompany has empty text but still takes row 4 of the grid.
		lbCompany = new JLabel("") ;

		btOK = new JButton(C_CAPTION) ;

		// Both listeners lead to the same outcome: bOK is set to true and the dialog is hidden.
		btOK.addActionListener(new SCJVersionDialog_btOK_actionAdapter(this)) ;
		btOK.addKeyListener(new SCJVersionDialog_btOK_keyAdapter(this)) ;
		
		// The labels occupy column 0, rows 0 through 4, left-aligned and filling the row width;
		// weights of 0 keep the grid at its preferred size.
		panelVer.add(lbTool1,
			new GridBagConstraints(0,0,1,1,0.0,0.0
			,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
			,new Insets(0,0,0,0),0,0)) ;

		panelVer.add(lbTool,
			new GridBagConstraints(0,1,1,1,0.0,0.0
			,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
			,new Insets(0,0,0,0),0,0)) ;

		panelVer.add(lbFunction,
			new GridBagConstraints(0,2,1,1,0.0,0.0
			,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
			,new Insets(0,0,0,0),0,0)) ;

		panelVer.add(lbCopyRight,
			new GridBagConstraints(0,3,1,1,0.0,0.0
			,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
			,new Insets(0,0,0,0),0,0)) ;

		panelVer.add(lbCompany,
			new GridBagConstraints(0,4,1,1,0.0,0.0
			,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL
			,new Insets(0,0,0,0),0,0)) ;

		// The button sits in row 5 at the top-right of its cell without stretching, and the ipadx
		// of 38 widens it beyond its preferred width.
		panelVer.add(btOK,
			new GridBagConstraints(0,5,1,1,0.0,0.0
			,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE
			,new Insets(0,0,0,0),38,0)) ;
	}
	//----------------------------------------------------------
	//	イベント処理オーバーライド
	//----------------------------------------------------------
	/**
	 * イベントの処理を行います。
	 * @param e イベント
	 */
	protected void processWindowEvent(WindowEvent e) {

		if(e.getID() == WindowEvent.WINDOW_CLOSING){

			// cancel only hides the dialog, which ends the blocking call in showDialog while bOK
			// keeps its false value.
			cancel() ;
		}
		// The superclass call still runs so the dialog's default close handling is applied as
		// well.
		super.processWindowEvent(e) ;
	}
	//----------------------------------------------------------
	//	ダイアログを閉じる処理
	//----------------------------------------------------------
	void cancel(){
	
		// Hiding rather than disposing keeps the dialog and its components for a later showDialog
		// call.
		setVisible(false) ;
	}
	//----------------------------------------------------------
	//	OKボタンの処理
	//----------------------------------------------------------
	void btOK_actionPerformed(ActionEvent e) {

		bOK = true ;
		cancel() ;
	}
	//----------------------------------------------------------
	//	OKボタン押下フラグ
	//----------------------------------------------------------
	private boolean bOK ;
	//----------------------------------------------------------
	//	ダイアログの表示処理
	//----------------------------------------------------------
	public boolean showDialog(){

		setVisible(true) ;
		// Reached only after the modal dialog is hidden, so bOK reflects how the dialog was
		// dismissed.
		return bOK ;
	}
	//----------------------------------------------------------
	//	リターンキー押下処理
	//----------------------------------------------------------
	void btOK_keyPressed(KeyEvent e) {
		
		// Only Enter is handled; any other key pressed on the button is ignored.
		if(e.getKeyCode() == KeyEvent.VK_ENTER){
		
			bOK = true ;
			cancel() ;
		}
	}
}
