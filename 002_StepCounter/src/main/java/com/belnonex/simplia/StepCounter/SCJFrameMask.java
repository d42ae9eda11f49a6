package com.belnonex.simplia.StepCounter;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Frame;

/**	
 *	<br>
 *	FrameâØªÔº∞›∞›¿Ãﬁ›ﬁÊøØËÈ≥≤∑ÿ◊ø¨
 *
 *@version		50.10.0.0
  *@see		 ﬁÆ∞ÈÉﬁ›Frame ¿Ãﬁ›ÿ(HTML)ÃÆ—“≤ÈÀÊ∞SCJHelpPane.java 
 *			çÓﬁËÿÕÇÃÉrÉWÅ[â∫ÒóÚÇäÆóπÇ∑ÇÈÇ‹Ç≈ÅAFrame ÇÃ‰≥≥Ãﬁ◊ĸ’ˆ› 
 *		        çÓﬁËÿÀ’Ø“‚›ÇÃÙº∫›ƒﬁÈ“ÇÃçÖäﬂ∑ﬂÇ§ü∏ ¯⁄iÀÊ∞SCJFrameMask.java)„ﬁÈñ’¸â∑Ç∑ÇÈÅB 
 */
public class SCJFrameMask implements Runnable {

	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT		= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION			= "50.10.0.0";


	//////// ïœêîïîï™ ////////
	//* frameµ≤››¥ƒﬁ∞
	 Frame fMask;
	//* ÀÄﬁ◊º÷—≤
	 Thread      th;
	 //* ❻›‘ÎÆ∞ƒ¡∏›Ë
	 int         nMSecond;
	
	////////////////////
	//	ÉRÉìÉXÉgÉâÉNÉ^  //
	////////////////////

	//* ∑⁄◊ø∏›
	//**@param		fMask..child frameÇ™Ωµ›èoóàÇÈparrent framme.
	//*@param		nMs......child frame‚ﬁ›ø∏›ÕﬁµÕﬁŸÇ∑ÇÈÒﬁËµ±ÿ”≥»õÉ~Ç∑ÇÈop
	public SCJFrameMask( Frame fMask, int nMs ){
		this.fMask = fMask;
		this.nMSecond  = nMs;
		// The thread starts at once; the frame is disabled with a wait cursor for nMs
		// milliseconds, then restored. The frame is changed on the event thread.
		this.th        = new Thread( this );
		th.start();
	}
	
	//* ƒÕÕﬁ‘ÃﬂÃﬁ∞‘⁄ÃﬂÉ~Ãﬂìÿ∑ø¯≥»ﬁÃß≥¿Ô∆∞ƒÃﬁ(childframe)Éfµ≤››¥ƒﬁ∞
	public void run() {
		//child frameÕﬁ£∞µÃﬁ¿Ãﬁ◊ÍºÆ¸
		Cursor cur = this.fMask.getCursor();
		// The current cursor is saved first so it can be put back after the wait.
		Cursor waitCur = Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR );
		
		//child frameÕﬁ£∞µÃﬁµÃﬁ¿Ãﬁ◊Ãﬁ€∞¡›∂ﬂ∞ƒﬁ
		EventQueue.invokeLater(new Runnable() { public void run() { fMask.setCursor( waitCur ); } });
	
		//child frameÇÃµ≤››¥ƒﬁ∞
		EventQueue.invokeLater(new Runnable() { public void run() { fMask.setEnabled( false ); } });

        // An interrupt only ends the wait early; the frame is re-enabled either way. Overlapping
        // masks are not coordinated: the first to finish re-enables the frame.
        try {
            //ƒÕÕﬁ‘ÃﬂÆ∞ƒì‡(madalessÉ_ƒÅ[)ÈÖªﬁﬁ›ƒÊµ≤››¥ƒﬁ∞LIBÇ™lockÇ≥ÇÍÇπÇÈÅ®
            //»¥›~ÿïçÛΩÃ¿‚÷π‰›èµ≤››¥ƒﬁ∞Ω¿ÿÇ≠Ç»ÇÈÅ®
            Thread.sleep( this.nMSecond );
        }
        catch ( InterruptedException e ) {
        }

		//child frame reset
		EventQueue.invokeLater(new Runnable() { public void run() { fMask.setEnabled( true ); } });
		EventQueue.invokeLater(new Runnable() { public void run() { fMask.setCursor(cur); } });
	}

}
