/*
 * Lexical error thrown by the SCJJavaParser token manager; its message carries only the error's
 * line and column, and the reason and other arguments are not stored.
 */
package com.belnonex.simplia.StepCounter;

/**
 * Lexical error of SCJJavaParser (JavaCC's TokenMgrError).
 */
public class SCJTokenMgrError extends Error {
	public static final int LEXICAL_ERROR = 0;
	public static final int INVALID_LEXICAL_STATE = 2;

	public SCJTokenMgrError(String message, int reason) {
		super(message);
	}

	public SCJTokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn,
			String errorAfter, int curChar, int reason) {
		this("Lexical error at line " + errorLine + ", column " + errorColumn, reason);
	}
}
