/*
 * Holds one public string constant, a confidentiality label that other classes can read without
 * creating an instance.
 */
package com.belnonex.simplia.StepCounter;

//----------------------------------------------------------------------------
//	Program Name	CONFIDENTIAL
//	Outline			機密情報
//----------------------------------------------------------------------------
public class CONFIDENTIAL
{
	public static final String confidential = "EXAMPLE CORP CONFIDENTIAL";
}
