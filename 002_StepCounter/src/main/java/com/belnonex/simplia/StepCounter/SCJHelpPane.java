/*
 * Read-only HTML view for the help window. setHtmlFile checks that the file exists and passes its
 * URL to linkActivated. linkActivated masks the owner frame for five seconds with SCJFrameMask and
 * queues an SCJHelpLoader on the event thread. hyperlinkUpdate handles clicked links: frame
 * targets go to the HTML document under a two-second mask, and other links replace the page
 * directly.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**	
 *	<br>
 *	swing HTMLâÿæØÀÄØÝ®Ù²ÙÔjava¼ÝÀ²ÌÙöÆ
 *
 *@version	50.10..0.0
 *@see			Ì«ÑÒ≤Ê∞ãûê¨∏›Frame…∑⁄◊ø∏›œ∏›≈◊ÿÊºÆ¸SCJFrameMask.java
 */

class SCJHelpPane extends JScrollPane 
	implements HyperlinkListener {

	//////// íËêîïîï™ ///////

	public static final String COPYRIGHT		= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION			= "50.10.0.0";
	
	//////// ïœêîïîï™ ////////
	//** HTML‹∏¬ƒﬁÈ“
	private JEditorPane pane;
	//** »¯›∏›Û∏›
	private Frame fParent;
	//* ú’ØÃﬂ”≥»õÕﬁÛ
	private Frame fOwn;
	//* Ãﬁ◊ ∑⁄◊ø∏›º÷—≤
	private SCJErrorControll scjErrCtrl;
	
	///////////////////////
	//  ÉRÉìÉXÉgÉâÉNÉ^     //
	//////////////////////
    //**@param		parent.............¡MẮ≥fxr®HTMLýØ¿Ú¡Lˆ≥ÁÑÁ∏›(édx£ºÓﬁ≠ﬂScjmain.java)..¿ﬁ›ÿÃﬂÕﬁÛ
    //@param		own..................¡ÿÃ¿ƒµ≤››¥ƒﬁ∞ñÔ¸ÿÕﬁ€≥»õÙi(ãûê¨∏›)Frame..éùƒﬁﬁ∞ÕﬁÛgvìêÙScjHelpFrame

	public SCJHelpPane( Frame parent, Frame own,
			    SCJErrorControll scjErr )
	{
		super();
		this.fParent = parent;
		// fOwn is the frame masked during loads, while fParent only anchors error dialogs.
		this.fOwn    = own;  //ú’ØÃﬂÕﬁÛSCJHelpFrame
		this.scjErrCtrl = scjErr;

		// HTMLÉyÉCÉìçÏê¨
		this.pane = new JEditorPane();
		this.pane.setEditable(false);
        // The pane listens to its own links, so navigation stays inside this view.
        this.pane.addHyperlinkListener( this );

		//ÉXÉNÉçÅ[ÉãÉoÅ[Ç…â¡Ç¶ÇÈ
		JViewport vp = getViewport();
		vp.add( this.pane );
	}
    //HTMLÉtÉ@ÉCÉãÇì«Ç›çûÇÒÉvÉçÉOÉâÉÄçÏê¨

	//@param		strFile..HTMLº›ƒ◊¨

	public void setHtmlFile(String strFile) throws Exception{
		try
		{
			File objFile = new File( strFile );
			// A missing file is reported as a bare Exception before any URL is built, the same way
			// as the URL and I/O failures below.
			if(!objFile.exists()){
				throw new Exception();
			}
			URL pageURL = objFile.toURL();
			linkActivated( pageURL );
		}
		catch( MalformedURLException exc )
		{
			throw new Exception();
		}
		catch( IOException exc )
		{
			throw new Exception();
		}
	}
    //HTMLÉtÉ@ÉCÉãÇìoò^ÇÌÇÙÒÉvÉçÉOÉâÉÄçÏê¨
	
    //////// çÇŸíÌÁHTML∏›º÷—≤ÕœΩÂΩ∞ ////////
	public void hyperlinkUpdate(HyperlinkEvent e){

		if( e.getEventType() == HyperlinkEvent.EventType.ACTIVATED ){

			// This listener is registered on this.pane in the constructor, so the source is
			// normally that same editor.
			pane = (JEditorPane)e.getSource();

			if (e instanceof HTMLFrameHyperlinkEvent) {
				HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent) e;
				HTMLDocument doc = (HTMLDocument)pane.getDocument();
				//child frame‚›ø∏›Õﬁµ≤››¥ƒﬁ∞
				new SCJFrameMask( this.fOwn, 2000 );
				doc.processHTMLFrameHyperlinkEvent(evt);
            }else {
				try{
                    pane.setPage(e.getURL());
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
		}
	}
    //////// HTML∏›º÷—≤Ãﬁ€∞ºÆ¸////////
	protected void linkActivated(URL url)
	{
		//child frame‚›ø∏›Õﬁµ≤››¥ƒﬁ∞
		new SCJFrameMask( this.fOwn, 5000 );
		// The load runs later on the event thread, so setHtmlFile returns before the page appears
		// and load errors never reach its caller.
		SwingUtilities.invokeLater( new SCJHelpLoader( url, this.pane ) );
	}
}
