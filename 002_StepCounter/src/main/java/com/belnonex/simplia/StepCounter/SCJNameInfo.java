/*
 * Abstract base for names built up from parser tokens, holding only a kind code fixed at
 * construction. Subclasses supply add to append a token and answer the name queries.
 * SCJMetricsCounter uses get_name as the last part, get_full_name, and get_first_name as the
 * leading part, with is_qualified choosing between them. Subclasses also answer is_primitive_type.
 * Implementing SCJJavaParserConstants lets subclasses use the parser's token constants
 * unqualified.
 */
package com.belnonex.simplia.StepCounter;

// WARNING: this class is used internally
abstract class SCJNameInfo implements SCJJavaParserConstants {
	// **************************************************
	// * publics
	// **************************************************
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	public static final String VERSION = "50.10.0.0";

	// **************************************************
	// * private instance data fields
	// **************************************************
	private int _kind;

	SCJNameInfo(int kind) {
		_kind = kind;
	}

	// abstract METHODS **************************************
	//--------------------------------------------------------------
	//		add_sub_name
	//--------------------------------------------------------------
	abstract void add(SCJToken token);

	//--------------------------------------------------------------
	//		get_name
	//--------------------------------------------------------------
	abstract String get_name();

	//--------------------------------------------------------------
	//		get_full_name
	//--------------------------------------------------------------
	abstract String get_full_name();

	//--------------------------------------------------------------
	//		get_first_name
	//--------------------------------------------------------------
	abstract String get_first_name();

	//--------------------------------------------------------------
	//		is_qualified
	//--------------------------------------------------------------
	abstract boolean is_qualified();

	//--------------------------------------------------------------
	//		is_primitive_type
	//--------------------------------------------------------------
	abstract boolean is_primitive_type();
}
