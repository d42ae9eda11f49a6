/*
 * Holds the counters for one procedure together with its modifier object, and a table mapping each
 * variable name to its type name. All counters start at zero and are read through their getters.
 */
package com.belnonex.simplia.StepCounter;

import java.util.Hashtable;

class SCJProcMetrics {
	static public final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	static public final String VERSION = "50.10.0.0";

	SCJModifierObj _mod;
	int _ct_st;
	int _ct_br;
	int _ct_loop;
	int _ct_jump;
	int _ct_catch;
	int _ct_call;
	int _ct_sync;
	private Hashtable _var_tbl;

	SCJProcMetrics(SCJModifierObj mod) {
		_mod =mod;
		_ct_st = 0;
		_ct_br = 0;
		_ct_loop = 0;
		_ct_jump = 0;
		_ct_catch = 0;
		_ct_call = 0;
		_ct_sync = 0;
		_var_tbl = new Hashtable();
	}

	/**
	 * Re-adding a name replaces its stored type name.
	 */
	void add_var(String vname, String t_name) {
		_var_tbl.put(vname, t_name);
	}

	boolean is_variable(String vname) {
		return _var_tbl.containsKey(vname);
	}

	int getLineCount() {
		return _ct_st;
	}

	int getBrCount() {
		return _ct_br;
	}

	int getLoopCount() {
		return _ct_loop;
	}

	int getMCallCount() {
		return _ct_call;
	}
}
