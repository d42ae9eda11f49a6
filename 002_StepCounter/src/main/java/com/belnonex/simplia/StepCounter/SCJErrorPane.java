/*
 * Scrollable text view that loads the relative file TEMP\MFSTPJM.ERR, the log written by
 * SCJErrorControll, when SCJErrorFrame.showFrame asks for it.
 */
package com.belnonex.simplia.StepCounter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.text.EditorKit;

class SCJErrorPane extends JScrollPane {

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT		= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION			= "50.10.0.0";

	/**
	 * Must match SCJErrorControll's ERRFILE_NAME for the pane to show that log.
	 */
	private static final String ERR_FILE = "TEMP\\MFSTPJM.ERR";
	private static final String CONTENT_TYPE_TEXT = "text/plain";
	private static final String CHAR_SET_SJIS = "text/plain; charset=Shift_JIS";

	//////// ïœêîïîï™ ////////
	JEditorPane ErrFile;
	EditorKit	eKit;

	/////////////////////
	//  ÉRÉìÉXÉgÉâÉNÉ^  //
	/////////////////////
	public SCJErrorPane( ) {

		ErrFile = new JEditorPane();

		// ÇaÇsÇaÇeópåÍÇÃEditorKitÇæÇØÇÇ¬Ç≠ÇÈÇ±Ç∆Ç™Ç≈Ç´ÇÈ.(Ç≈Ç™Ç©è¡Ç¶ÇÈÅH)
		eKit = JEditorPane.createEditorKitForContentType( CONTENT_TYPE_TEXT );
		ErrFile.setContentType( CHAR_SET_SJIS );

		JViewport vp = getViewport();
		vp.add(ErrFile);

	}

	/////////////////////
	//  HTMLÉtÉ@ÉCÉãì«çû  //
	/////////////////////
	public void loadErrFile( ) throws Exception{
		// Each call reads the whole file again into the editor and then makes it read-only. The
		// stream is closed even when reading fails. URL or I/O failures are rethrown as a bare
		// Exception, which SCJErrorFrame turns into an error dialog.
		try
		{
			File objFile = new File( ERR_FILE );
			URL  pageURL = objFile.toURL();

			InputStream is = pageURL.openStream( );

			try {
				ErrFile.read( is, eKit );
			} finally {
				is.close( );
			}
			ErrFile.setEditable( false );

			repaint();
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
}
