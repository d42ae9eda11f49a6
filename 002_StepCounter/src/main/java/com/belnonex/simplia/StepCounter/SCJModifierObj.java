/*
 * Holds a set of Java modifiers as bit flags in one int. Each constant is a distinct power of two,
 * so any mix can be stored and tested. add ORs a flag in, either by constant or by keyword text,
 * and check tests a mask. Access level comes from the public, protected and private bits; package
 * access means none of them is set.
 */
package com.belnonex.simplia.StepCounter;

/////////////////////////////////////////////////////////////////////
//	modifier information
/////////////////////////////////////////////////////////////////////

public class SCJModifierObj{
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	public static final String VERSION = "50.10.0.0";
	
	// modifier defines
	public static final int ABSTRACT = 	1;
	public static final int FINAL = 	2;
	public static final int NATIVE = 	4;
	public static final int PUBLIC = 	8;
	public static final int PROTECTED = 16;
	public static final int PRIVATE = 	32;
	public static final int STATIC = 	64;
	public static final int SYNCHRONIZED = 128;
	public static final int TRANSIENT = 256;
	public static final int VOLATILE = 	512;
	public static final int STRICTFP = 1024;

	//--------------------------------------------------------------
	//		private instance data fields
	//--------------------------------------------------------------
	private int _mod;

	public SCJModifierObj() {
		_mod = 0;
	}

	//--------------------------------------------------------------
	//		check modifier
	//--------------------------------------------------------------
	public boolean check(int kind) {
		// True if any bit of kind is set. For example, _mod 72 (PUBLIC|STATIC) checked with 40
		// (PUBLIC|PRIVATE) gives 72&40=8, so true.
		if ((_mod&kind)!=0) {
			return true;
		} else {
			return false;
		}
	}
	public boolean is_public() {
		return check(PUBLIC);
	}
	public boolean is_protected() {
		return check(PROTECTED);
	}
	public boolean is_private() {
		return check(PRIVATE);
	}
	/**
	 * A fresh object with _mod 0 reports package access.
	 */
	public boolean is_package() {
		if (!is_public()&&!is_protected()&&!is_private()){
			return true;
		}else {
			return false;
		}
	}
	public boolean is_abstract() {
		return check(ABSTRACT);
	}
	public boolean is_final() {
		return check(FINAL);
	}
	public boolean is_native() {
		return check(NATIVE);
	}
	public boolean is_static() {
		return check(STATIC);
	}
	public boolean is_synchronized() {
		return check(SYNCHRONIZED);
	}
	public boolean is_transient() {
		return check(TRANSIENT);
	}
	public boolean is_volatile() {
		return check(VOLATILE);
	}
	public boolean is_strictfp() {
		return check(STRICTFP);
	}

	//--------------------------------------------------------------
	//		get access
	//--------------------------------------------------------------
	public String get_access() {
		// If several access bits are set, the first in this order wins; for example, 8|32 gives
		// "public".
		if (is_public()) {
			return "public";
		}else if (is_protected()) {
			return "protected";
		}else if (is_private()) {
			return "private";
		}else {
			return "package";
		}
	}

	//--------------------------------------------------------------
	//		add modifier
	//--------------------------------------------------------------
	public void add(int kind) {
		// Flags only accumulate; nothing here clears a bit.
		_mod |= kind;
	}
	/**
	 * Matching is exact and case-sensitive. Unknown text such as "Public" leaves kind 0, so the OR
	 * changes nothing. Null text throws NullPointerException.
	 */
	public void add(String mod) {
		int kind = 0;
		if ( mod.equals("abstract")) {
			 kind = ABSTRACT;
		}
		else if ( mod.equals("final")){
			 kind = FINAL;
		}
		else if ( mod.equals("native")){
			 kind = NATIVE;
		}
		else if ( mod.equals("public")){
			 kind = PUBLIC;
		}
		else if ( mod.equals("private")){
			 kind = PRIVATE;
		}
		else if ( mod.equals("protected")){
			 kind = PROTECTED;
		}
		else if ( mod.equals("static")){
			 kind = STATIC;
		}
		else if ( mod.equals("synchronized")){
			 kind = SYNCHRONIZED;
		}
		else if ( mod.equals("transient")){
			 kind = TRANSIENT;
		}
		else if ( mod.equals("volatile")){
			 kind = VOLATILE;
		}
		else if ( mod.equals("strictfp")){
			 kind = STRICTFP;
		}
		_mod |= kind;
	}
}
