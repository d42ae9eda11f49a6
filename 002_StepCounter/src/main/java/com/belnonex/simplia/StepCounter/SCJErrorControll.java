/*
 * Loads localized messages from a resource bundle and delivers them as modal dialogs (showMessage,
 * showConfirm) or as text lines (outMessage), either to the console or to the TEMP\MFSTPJM.ERR log
 * that SCJErrorPane displays. getMessage builds the text and fills up to two placeholders with
 * caller values. The first default-mode outMessage opens the output stream and writes a banner
 * once. Output falls back to System.out when the file cannot be opened or written, so setOutput
 * must be called before that first write.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class SCJErrorControll {

	//////// ê√ìIíËêîïîï™ ////////
	private static final String CURRENT_FOLDER    = "user.dir";
	private static final String MESSAGE_HEADER    = SCJLayoutControll.GetLayout( "ERR_INFO" );
	private static final String ERRFILE_NAME = "TEMP\\MFSTPJM.ERR";
	private static final String MSGFILE_NAME = "com.belnonex.simplia.StepCounter.mfstpjm_msg";

	private static final String REPLACE_CHAR1      = "$1";
	private static final String REPLACE_CHAR2      = "$2";
	private static final String MSG_EDITERROR      = SCJLayoutControll.GetLayout( "GET_MSG_ERR" );
	/**
	 * outMessage prints this directly for the "MSGFILE_ERROR" ID, because the bundle that
	 * getMessage needs is the thing that failed to load.
	 */
	private static final String MSGFILE_ERROR      = SCJLayoutControll.GetLayout( "ERR_GET_MSG" );

	private static final String MSG_TITLE = "SIMPLIA MF-STEPCOUNTER";

 	//* look and feelÇÃÉNÉâÉX
	private static final String LOOK_FEEL = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
	private static final String LAYOUTFILE_NAME = "com.belnonex.simplia.StepCounter.mfstpjm_layout";

	//////// ïœêîïîï™ ////////
	private PrintStream  pStream = null;
	/**
	 * Null only after a failed load; getMessage retries the load in that case.
	 */
	private ResourceBundle resouce;
	private boolean bErrFileFlag  = false;

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT	= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION	= "50.10.0.0";

	/// outMessageÇ…égópÇ∑ÇÈíËêî
	public static final int    INFORMATION_MSG  = 0;
	public static final int    WARNING_MSG      = 1;
	public static final int    ERR_MSG          = 2;

	/// showConfirmÇ…égópÇ∑ÇÈíËêî
	public static final int    NO_OPT           = 0;
	public static final int    YES_OPT          = 1;
	public static final int    YES_NO_OPT       = 2;

	//////// ÉRÉìÉXÉgÉâÉNÉ^ ////////
	public SCJErrorControll()
			throws Exception {
		// Normalizes the JVM-wide default locale so that a plain "ja" or "en" selects the ja_JP or
		// en_US bundle; other languages keep the default. If loading fails, the error goes to the
		// console and the constructor throws, so no instance is returned.
		try{
			//////// ÉçÉPÅ[ÉãÇ©ÇÁÉbÉZÅ[ÉWÇê›íË ////////
			Locale defaultLocale   = Locale.getDefault();
			String strLanguage     = defaultLocale.getLanguage();
			if ( strLanguage.equals( "ja" ) ){
				Locale.setDefault( new Locale( "ja", "JP" ) );
			}else if ( strLanguage.equals( "en" ) ){
				Locale.setDefault( new Locale( "en", "US" ) );
			}
			resouce = ResourceBundle.getBundle( MSGFILE_NAME );
		}catch ( Exception e ){
			resouce = null;
			this.outMessage( false, "MSGFILE_ERROR", "", "" );
			throw new Exception();
		}

	}
	
	//////// å¸Ç¦ï™ÇØÉÅÉ\ÉbÉh ////////
	/////////////////////
	// look and feel Çê›íË
	/////////////////////
	public void setLF(){
		try{
			UIManager.setLookAndFeel( LOOK_FEEL );
		}catch( ClassNotFoundException e ){
		}catch( InstantiationException e ){
		}catch( IllegalAccessException e ){
		}catch( UnsupportedLookAndFeelException e ){
		}
	}
	//////////////////////////
	// outMessageÇï∑óÕÇÃóLÇËñ≥ÇµÇê›íË
	//////////////////////////
	public void setOutput( boolean bErrFile ){
		// Takes effect only while pStream is null, that is before the first default-mode
		// outMessage or after StreamClose has closed a file.
		bErrFileFlag = bErrFile;
	}
	
	/////////////////////
	// outMessageÇï∑óÕÇÃóLÇËñ≥ÇµÇìæÇÈ
	/////////////////////
	public boolean getOutput(){
		return bErrFileFlag;
	}
	
	/////////////////////
	// ÉÅÉbÉZÅ[ÉWÇï\é¶Ç∑ÇÈ
	/////////////////////
	public void showMessage( Component parent, String strMsgID,
				 String strVal1, String strVal2, int nMsgType ){
		String strMsg = getMessage( strMsgID, strVal1, strVal2 );
		int nType = JOptionPane.INFORMATION_MESSAGE;
		switch ( nMsgType ){
		case INFORMATION_MSG:
			nType = JOptionPane.INFORMATION_MESSAGE;
			break;
		case WARNING_MSG:
			nType = JOptionPane.WARNING_MESSAGE;
			break;
		case ERR_MSG:
			nType = JOptionPane.ERROR_MESSAGE;
			break;
		default:
			break;
		}
		SCJMsgDialog scjMsg =
			new SCJMsgDialog( ( Frame )parent, "", true );
		scjMsg.showMessage( strMsg, nType );
	}
	
	////////////////////// ÉÅÉbÉZÅ[ÉWÇÃämîFï\é¶
	public int showConfirm( Component parent,
				String strMsgID,
				String strVal1, String strVal2,
				int nMsgType ){
		String strMsg = getMessage( strMsgID, strVal1, strVal2 );
		int nType = JOptionPane.YES_NO_OPTION;
		switch ( nMsgType ){
		case YES_NO_OPT:
			nType = JOptionPane.YES_NO_OPTION;
			break;
		default:
			break;
		}
		SCJMsgDialog scjMsg = new SCJMsgDialog( ( Frame )parent, "", true );
		// Only an explicit NO_OPTION from the dialog gives NO_OPT; any other return value counts
		// as YES_OPT.
		return ( ( scjMsg.showConfirm( strMsg, nType ) == JOptionPane.NO_OPTION ) ? NO_OPT : YES_OPT );
	}
	
	/////////////////////
	// ï∑óÕÇÃóLÇËñ≥ÇµÇÃê›íËÇ…ÇÊÇ¡Çƒï∂éöóÒÇï\é¶åªâ¡
	/////////////////////
	public void outMessage( boolean bDefault, String strMsgID,
				String strVal1, String strVal2 ){
		// With bDefault false, the method prints a fresh banner and the message to the console and
		// never touches pStream, which is why the fallback branches below use it to report
		// EFILE_OUTERROR.
		if ( !bDefault ){
			System.out.println( getErrTitle() );
			if ( strMsgID.compareTo( "MSGFILE_ERROR" ) == 0 ){
				System.out.println( MSGFILE_ERROR );
			}else{
				System.out.println( getMessage( strMsgID, strVal1, strVal2 ) );
			}
			return;
		}
		if (pStream == null) {
			if(bErrFileFlag){
				try {
						FileOutputStream fos = new FileOutputStream( getErrPath() ) ;
						pStream = new PrintStream( fos ) ;
				} catch (FileNotFoundException e) {
					// The file could not be created, so output moves to the console from now on,
					// the flag is cleared, and this message is printed without a banner.
					pStream = System.out;
					bErrFileFlag = false;
					outMessage( false, "EFILE_OUTERROR", null, null );
					pStream.println( getMessage( strMsgID, strVal1, strVal2 ) );
					return;
				}
			}else{
				pStream = System.out;
			}
			pStream.println( getErrTitle() );
			// PrintStream swallows IOExceptions, so checkError is the only sign that the banner
			// did not reach the file.
			if(pStream.checkError() && bErrFileFlag == true){
				pStream.close();
				pStream = System.out;
				bErrFileFlag = false;
				outMessage( false, "EFILE_OUTERROR", null, null );
			}
		}

		pStream.println( getMessage( strMsgID, strVal1, strVal2 ) );
		// The same check runs after the message; on failure the message is repeated on the console
		// so it is not lost.
		if(pStream.checkError() && bErrFileFlag == true){
			pStream.close();
			pStream = System.out;
			bErrFileFlag = false;
			outMessage( false, "EFILE_OUTERROR", null, null );
			pStream.println( getMessage( strMsgID, strVal1, strVal2 ) );
		}
	}
	
	/////////////////////
	// Controlä«óùÉXÉgÉäÅ[ÉÄÇï¬ÇÃÇÈ
	/////////////////////
	public void StreamClose(){
		// Closes only a file stream; System.out stays as pStream. Setting pStream to null makes
		// the next default outMessage reopen the file, which overwrites it.
		if (bErrFileFlag && (pStream != null))
		{
			pStream.close();
			pStream = null;
		}
	}
	
	//////// èÉìÉÅÉ\ÉbÉh ////////
	/////////////////////
	// îƒå¿ÇàÛç¸ÇµÉÅÉbÉZÅ[ÉWÇåªâ¡
	/////////////////////
	private String getMessage( String strMsgID, String strVal1, String strVal2){
		// Returns MSG_EDITERROR only when the bundle is still unavailable after a retry. Otherwise
		// each of up to two passes replaces the first '&' and the character after it, first with
		// strVal1 and then with strVal2. For example, "&1 has &2 lines" with "A.java" and "120"
		// becomes "A.java has 120 lines".
		String strMsg = MSG_EDITERROR;
		if(resouce == null){
			try{
				Locale defaultLocale   = Locale.getDefault();
				String strLanguage     = defaultLocale.getLanguage();
				if ( strLanguage.equals( "ja" ) ){
					Locale.setDefault( new Locale( "ja", "JP" ) );
				}else if ( strLanguage.equals( "en" ) ){
					Locale.setDefault( new Locale( "en", "US" ) );
				}
				resouce = ResourceBundle.getBundle( MSGFILE_NAME );
			}catch ( Exception e ){
				return strMsg;
			}
		}
		resouce = ResourceBundle.getBundle( MSGFILE_NAME );
		strMsg = resouce.getString( strMsgID );
		for ( int nCnt = 0 ; nCnt < 2 ; nCnt++ ){
			int nIdx = strMsg.indexOf( '&' );
			if ( nIdx < 0 ){
				break;
			}
			StringBuffer sb = new StringBuffer( strMsg );
			sb.replace( nIdx, nIdx + 2, ((nCnt == 0) ? strVal1 : strVal2) );
			strMsg = sb.toString();
		}
		return strMsg;
	}

	private String getErrPath(){
		// Returns the absolute path under the working directory when the file already exists;
		// otherwise it returns the bare relative name.
		File f = new File( System.getProperty( CURRENT_FOLDER ), ERRFILE_NAME );
		if ( f.exists() ){
			return f.getAbsolutePath();
		}
		return ERRFILE_NAME;
	}
	
	private String getErrTitle(){
		SCJToolInformation info = new SCJToolInformation();
		return new StringBuffer( "***** " ).append( MSG_TITLE ).append( MESSAGE_HEADER ).append( "***** " ).
			append( info.getDateString() ).append( "\r\n" ).
			append( SCJToolInformation.FUNCTION_NAME ).append( " " ).append( SCJToolInformation.FUNCTION_VL ).append( "\r\n" ).toString();
	}

}
