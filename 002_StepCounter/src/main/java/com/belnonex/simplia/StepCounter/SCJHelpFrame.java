/*
 * Hosts an SCJHelpPane and loads the help file named by the HELP layout entry. bShow records
 * whether the page is loaded: showFrame loads it only while bShow is false. Closing the window
 * clears bShow and hides the frame, so each reopening starts again from the help file.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 *<br>
 *swing HTMLâÿæØÃßÞØÄ¨ÝÐØ²ÙÔjavaÃßÞØÄ¨ÐÝÀ²ÌÙöÆÇÌ
 *Frameâ‚Þ›ø∏›∑ÿ◊ø¨
 *
 *@version		50.10..0.0
 *@see			ÃÆ—“≤Ê∞SCJHelpPane.javaÇ∆ÉyÉAÇ≈çÏê¨èÍçáävÅÃ∑Lö
 */
public class SCJHelpFrame extends JFrame {

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT	= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION	= "50.10.0.0";

	private static String THIS_TITLE = SCJLayoutControll.GetLayout( "MF_HELP" );
	private static String HELP_FILE  = SCJLayoutControll.GetLayout( "HELP" );

	private static int	       FRAME_WIDTH   = 750;
	private static int         FRAME_HEIGHT  = 550;
	
	 
	//////// ïœêîïîï™ ////////
	//** HTMLÉtÉ@ÉCÉãÇì«Ç›çûÇÒÉyÉCÉìÎÕ¿Ã2É_°JFileChooser”ÜÆ“º≥›«–∞Ω¿ÂÃﬂ◊ﬁ
	 SCJHelpPane hlpLearning;

	//*  bShow=false => ¿œ›ƒ›®√›ƒÇ™frameÇï¬Ç∂ÇƒÇàÍìxHTMLÇì«Ç›çûÇ›ÇÈ
	 boolean bShow;
	 //* frameµ≤››¥ƒﬁ∞ẮÇ≈Çﬁ÷øÕﬁ•√›ƒÇ™ÕﬁÛ
	 private Frame fParent;

	//* Ãﬁ◊ ∑⁄◊ø∏›º÷—≤
	 private SCJErrorControll scjErrCtrl;	 
	////////////////////
	//	 ÉRÉìÉXÉgÉâÉNÉ^  //
	////////////////////
	 //@param		parent.........ÕﬁÛè¨ˆ≥frame¨_ñ„°¨øÚÕﬁÛSCJViewerFrame

	 public SCJHelpFrame( Frame frame, SCJErrorControll scjErr ) {

		// Closing goes through SCJHelpFrame_this_windowAdapter to this_windowClosing, which hides
		// the frame instead of disposing it.
		setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );

		//** »¯›∏›Û∏›¯»≈÷€ÍºÆ¸Úâú¨
		this.fParent = frame;
		//**error”≥»õý·Õ∑≤›»›„›Ãﬁ®c.
        this.scjErrCtrl = scjErr;
		
		this.bShow = false;
	
		//HTMLÉpÉlÉãçÏê¨
		hlpLearning = new SCJHelpPane( this.fParent, this, this.scjErrCtrl );
		// pack later takes this preferred size, because the pane loads the page asynchronously and
		// its content does not size the frame.
		hlpLearning.setPreferredSize( new Dimension( FRAME_WIDTH, FRAME_HEIGHT ) );
		//ëÂÇ´Ç≥
		getContentPane().add(hlpLearning);
	
		//²È∑è∞ƒ›Ω
		setTitle( THIS_TITLE );
		//∏›º÷—≤‚ﬁ›œ∏›
		addWindowListener( new SCJHelpFrame_this_windowAdapter( this ) );
	}

	//////// Frame∏›º÷—≤Ãﬁ€∞ºÆÆ”≥»õframeÃgÇ¬≤ÈÀÊ∞∑ƒÇ◊ø¨////////
	
	//@param		fParent..FrameµΩø›Frameéùƒﬁﬁ∞ṍ¥√›ƒÊ‘ ƒ·›»´Ωµ›èoÇµ◊ï
	void showFrame(Frame fParent, SCJErrorControll scjErrCtrl ){
		// The parent and error control given here replace those from the constructor and are used
		// by the error dialog below. Any Throwable, including a missing help file, becomes a
		// DISPLAY_HELP_UNSUCCESSFUL dialog.
		try{
			//frameµ≤››¥ƒﬁ∞®‘Ãﬂé¨∏›À’Ø“‚›í ‘
			this.fParent = fParent;
 
            //ÃÆ—“≤Ê∞“‚›ÁÖ1≤››∏›ÃﬂÃßºÆ¸î‹Œﬁ
            this.scjErrCtrl = scjErrCtrl;
 
 
			if( !this.bShow ) {
			    //HTMLÉtÉ@ÉCÉãÇì«Ç›çûÇ›
			    hlpLearning.setHtmlFile(HELP_FILE);

			    //ÉTÉCÉYïœçXÇ…ëŒâû
			    this.pack();

			    this.bShow = true;
            }
		
            //ï\é¶à íuê›íË
			Dimension dScreen = getToolkit().getScreenSize();
			Dimension dFrame = getSize();
			// The frame is centered without offset; for example, a 768-pixel-high screen and a
			// 570-pixel-high frame give y = (768 - 570) / 2 = 99.
			setLocation
				( ( dScreen.width - dFrame.width ) / 2,
				  ( dScreen.height - dFrame.height ) / 2
				  );
			setVisible(true);
		}catch(Throwable t){
		    this.scjErrCtrl.showMessage(
					   this.fParent,
					   "DISPLAY_HELP_UNSUCCESSFUL",
					   "",
					   "",
					   SCJErrorControll.ERR_MSG
					   );
		    //Failed display help file
		}
	}

	void this_windowClosing(WindowEvent e){
		this.fParent.repaint();
		this.bShow = false;
		this.setVisible( false );
	}

}
