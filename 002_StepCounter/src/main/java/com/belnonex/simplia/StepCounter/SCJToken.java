package com.belnonex.simplia.StepCounter;

/**
 * A token of the Java source, as made by the SCJJavaParser token manager (JavaCC's Token).
 */
public class SCJToken {
	public int kind;		// SCJJavaParserConstants kind
	public int beginLine;
	public int beginColumn;
	public int endLine;
	public int endColumn;
	public String image;
	public SCJToken next;			// next regular token

	public static SCJToken newToken(int ofKind, String image) {
		SCJToken t = new SCJToken();
		t.kind = ofKind;
		t.image = image;
		return t;
	}
}
