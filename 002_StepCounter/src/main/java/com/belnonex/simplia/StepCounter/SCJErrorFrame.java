/*
 * Shows the error log through SCJErrorPane and hides itself rather than disposing when closed, so
 * the same instance can be shown again.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Window that shows the error file's text; an error dialog tells when it cannot.
 */
public class SCJErrorFrame extends JFrame {

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT	= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION	= "50.10.0.0";

	private static final String THIS_TITLE = SCJLayoutControll.GetLayout( "MF_ERR_INFO" );

	private static int	       FRAME_WIDTH   = 500;
	private static int         FRAME_HEIGHT  = 300;
	
	//////// ïœêîïîï™ ////////
	private SCJErrorPane	ErrPane;
	private Frame			fParent;
	private SCJErrorControll	err;
	
	////////////////////
	//	ÉRÉìÉXÉgÉâÉNÉ^  //
	////////////////////

	public SCJErrorFrame( Frame frame ) {

		// Closing goes through SCJErrorFrame_this_windowAdapter to this_windowClosing.
		setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
		
		fParent = frame;
	
		setTitle( THIS_TITLE );

		//ÉGÉâÅ[ÉuÉâÉEÉU
		ErrPane = new SCJErrorPane();
		ErrPane.setPreferredSize(new Dimension( FRAME_WIDTH, FRAME_HEIGHT ));
		
		//ëÂÇ´Ç≥
		getContentPane().add(ErrPane);
	
		addWindowListener( new SCJErrorFrame_this_windowAdapter( this ) );
	}

	/**
	 * err is assigned first because the catch block uses it. Any failure while loading the file
	 * becomes a DISPLAY_ERR_UNSUCCESSFUL error dialog over the parent instead of a visible frame.
	 */
	public void showFrame(SCJErrorControll scjErrCtrl ){
		try{
			this.err = scjErrCtrl;
			this.ErrPane.loadErrFile( );
			pack();
			// center on screen, shifted slightly
			Dimension dScreen = getToolkit().getScreenSize();
			Dimension dFrame = getSize();
			// With a 1024-pixel-wide screen and a 500-pixel-wide frame, x = (1024 - 500) / 2 + 10
			// = 272.
			setLocation
				( ( dScreen.width - dFrame.width ) / 2 + 10,
				  ( dScreen.height - dFrame.height ) / 2 + 10
				  );
			setVisible( true );
		}catch(Exception e){
			this.err.showMessage(
						   this.fParent,
						   "DISPLAY_ERR_UNSUCCESSFUL",
						   "",
						   "",
						   SCJErrorControll.ERR_MSG
						   );
		}
	}

	void this_windowClosing(WindowEvent e){
		fParent.repaint();
		this.setVisible(false);
	}
}
