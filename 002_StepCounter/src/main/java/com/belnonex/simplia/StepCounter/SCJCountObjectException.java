/*
 * Reports a failed list-file operation with a numeric code taken from the negative constants
 * below; the no-argument constructor leaves the code at 0.
 */
package com.belnonex.simplia.StepCounter;

//**********************************************************
//正常終了時以外の例外通知クラス
//
//**********************************************************
public class SCJCountObjectException extends Exception {
    public final static String COPYRIGHT  = "ALL Rights Reserved, Copyright (c) Example Vendor 2001";// 版権表示
    public final static String VERSION    = "50.10.0.0";	// バージョン

////////////////////////////////////////////////
	static final int	LIST_OPENERROR				= -1;
	static final int	LIST_READERROR				= -2;
	static final int	LIST_FORMATERROR			= -3;
	static final int	LIST_WRITEERROR				= -4;
	static final int	MEMORY_INSUFFICIENCY		= -5;
	static final int	FILE_NOTFOUND				= -6;
////////////////////////////////////////////////

	int					nErr;

	public SCJCountObjectException() {
		nErr = 0;
	}

	/**
	 * readListFile and writeListFile throw it with one of these codes, and callers read the code
	 * back through getErrCode.
	 */
	public SCJCountObjectException(int nCode) {
		setErrCode(nCode);
	}


	public int getErrCode() {
		return nErr;
	}

	public void setErrCode(int nCode) {
		nErr = nCode;
	}
}
