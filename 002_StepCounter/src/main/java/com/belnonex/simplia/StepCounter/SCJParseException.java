package com.belnonex.simplia.StepCounter;

/**
 * Syntax error of SCJJavaParser (JavaCC's ParseException).
 */
public class SCJParseException extends Exception {
	public SCJToken currentToken;		// last token parsed; its next is the token in error

	public SCJParseException() {
	}

	public SCJParseException(SCJToken currentTokenVal, int[][] expectedTokenSequences, String[] tokenImage) {
		super("Encountered \"" + currentTokenVal.next.image + "\"");
		currentToken = currentTokenVal;
	}

	/**
	 * The position of the token in error, for the JAVA_FORMATERROR message.
	 */
	public String getErrPos() {
		return "line " + currentToken.next.beginLine + ", column " + currentToken.next.beginColumn;
	}
}
