/*
 * Forwards click events on the interrupt button to the owning dialog's btAbout_actionPerformed,
 * which clears the shared flag that the measurement thread checks. The dialog is stored at
 * construction and is never replaced.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//----------------------------------------------------------------------------
//	Program Name	SCJAboutDialog_btAbout_actionAdapter
//----------------------------------------------------------------------------
class SCJAboutDialog_btAbout_actionAdapter implements ActionListener
{
	public static final String COPYRIGHT =
		"ALL Rights Reserved, Copyright (c) EXAMPLE CORP 2001";
	public static final String VERSION = "50.10.0.0";
	SCJAboutDialog adaptee;

	SCJAboutDialog_btAbout_actionAdapter(SCJAboutDialog adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.btAbout_actionPerformed(e);
	}
}
