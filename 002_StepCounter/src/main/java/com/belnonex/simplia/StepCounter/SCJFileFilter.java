package com.belnonex.simplia.StepCounter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**	
 *	<br>
 *	Javac÷‰Ão·Ö‰∫∑≤ÿ◊ø¨
 *
 *@version	50.20.**
 *@see	javax.swing.filechooser.FileFilter·÷Ã¬ÂﬁÊ∞ŸÇÃ package.
 */
public class SCJFileFilter extends FileFilter {

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT		    = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION			    = "50.20.0.0";

	//////// ïœêîïîï™ ////////
	public String  m_ext;

	//////// ÉRÉìÉXÉgÉâÉNÉ^ ////////
	/**
	 *	<br>à¯êîÇ»ÇµÇÃSCJFileFilterÉIÉuÉWÉFÉNÉgÇê∂ê¨Ç∑ÇÈÅB
	 *<br>
	 *@see		üÖâäå¯â Å¨µ∂≥„ëÊ1à¯êîã§í Å¨Å¢ÇŸâHÅ¨µ»º›ŒΩÃ¿À◊Ç≈
	 */
	public SCJFileFilter(){
		// With an empty extension only directories pass, because getExtension never returns an
		// empty string.
		m_ext = "";
	}

	/**
	 *	<br>à¯êîÇ†ÇËÇÃSCJFileFilterÉIÉuÉWÉFÉNÉgÇê∂ê¨Ç∑ÇÈÅB
	 *<br>
	 *@param	    	ext	µºª›Ùâ∫õØÒ—ÃﬂÇÁµ±ÿ◊(ŒﬁÕ≥±Ÿ“≤È∑è)
	 *@see		üÖâäå¯â Å¨µ∂≥„ëÊ1à¯êîã§í Å¨Å¢ÇŸâHÅ¨µ»º›ŒΩÃ¿À◊Ç≈
	 */
	public SCJFileFilter(String ext) {
		m_ext = ext;
	}
	
	/**
	 *	<br>
	 *	¿œ›ƒ›(f)Ãﬁ±›Ω∞›√ﬁ›±∞›ÔººÁµøÃ“ÕßºŸÔººÔººµÕﬁºÊﬁ∞˘Ãﬂ∑ﬂ
	 *<br>
	 *@param	 	f	Ãﬁ±›Ω∞›√ﬁ›±∞›
	 *@return		boolean	¿œ›ƒ›(f)Ãﬁ±›Ω∞›√ﬁ›±∞›Ôººçÿ∏ ªÁﬁÊﬁ∞
	 *@see		public abstract boolean accept(File f)
	 */
	public boolean accept(File f) {
		// Directories are always accepted so the user can move between folders.
		boolean accept = f.isDirectory();
		if (! accept) {
			String  strBuf = this.getExtension(f);
			if( strBuf != null) {
				// Only the file side is lowercased, so m_ext must be lowercase: "A.JAVA" matches
				// "java".
				accept = strBuf.equals( m_ext );
			}
		}
		return accept;
	}
	
	/**
	 *	<br>
	 *	µºª›Ùâ∫õØÒÃﬂ»â∫ﬁºÆ¸ÇéÊìæÇ∑ÇÈÅB
	 *<br>
	 *@return	String	µºª›Ùâ∫õØÒÃﬂ»â∫ﬁºÆ¸
	 *@see		public String getDescription()
	 */
	public String getDescription() {
		String desc = "";
		// Known extensions get a localized label; any other gives e.g. "xyz file ("xyz")".
		if( m_ext.equals( "java" ) )
			desc = SCJLayoutControll.GetLayout( "JAVA_FILE" )+" (\"java\")";
		else if( m_ext.equals( "csv" ) )
			desc = SCJLayoutControll.GetLayout( "CSV_FILE" ) + " (\"csv\")";
		else if( m_ext.equals( "jar" ) )
			desc = SCJLayoutControll.GetLayout( "JAR_FILE" ) + " (\"jar\")";
		else if( m_ext.equals( "" ) || m_ext == null) {
			desc = SCJLayoutControll.GetLayout( "FOLDER" );
		}
		else
			desc = m_ext + " file (\"" + m_ext + "\")";
		return desc;
	}
	
	/**
	 *	<br>
	 *	¿œ›ƒ›(f)Ãﬁ±›Ω∞›√ﬁ›±∞›Ôººµºª›Ùâ∫õØÒÃﬂéÊìæÇ∑ÇÈÅB
	 *<br>
	 *@param	     	f	Ãﬁ±›Ω∞›√ﬁ›±∞›
	 *@return		String	µºª›Ùâ∫õØÒÃﬂ
	 *@see		public String getExtension( File f )
	 */
	public String getExtension( File f ) {
		String  strPath = f.getName();
		String  strBuf = null;
		int     nDotIdx= strPath.lastIndexOf('.');
		// A dot at index 0 or at the end gives null, e.g. ".profile" and "name.". "src/A.Java"
		// gives "java".
		if ((nDotIdx > 0) && (nDotIdx < strPath.length()-1)) {
			strBuf = strPath.substring( nDotIdx +1 ).toLowerCase();
		}
		return strBuf;
	}

}
