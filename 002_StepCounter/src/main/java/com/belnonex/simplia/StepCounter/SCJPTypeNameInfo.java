/*
 * A name entry built from a single token. Its image is the name, and its kind is passed to the
 * superclass. All name getters return that same image, and the entry reports itself as unqualified
 * and primitive.
 */
package com.belnonex.simplia.StepCounter;

class SCJPTypeNameInfo extends SCJNameInfo {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";
	private String _name;

	/**
	 * コンストラクタ
	 * @param tk SCJToken
	 */
	SCJPTypeNameInfo(SCJToken tk) {
		super(tk.kind);
		_name = tk.image;
	}

	/**
	 * Ignores further tokens, so the name stays a single token.
	 */
	void add(SCJToken tk) {
	}

	String get_name() {
		return _name;
	}

	String get_full_name() {
		return _name;
	}

	String get_first_name() {
		return _name;
	}

	boolean is_qualified() {
		return false;
	}

	boolean is_primitive_type() {
		return true;
	}
}
