/*
 * Collects per-class metrics for one compilation unit. push opens a class and pop closes it, and
 * the counting and add or set calls between them go to the class on top of the stack. Each class
 * is keyed by its package-qualified name, with nested names built by the enclosing class. Pushing
 * a name already seen resumes its existing SCJClassMetrics instead of adding another. _met_tbl
 * keeps classes in first-seen order under keys 0 to n-1, which SCJMetricsControll reads back by
 * index. Reference counting also registers each name in _ref_info.
 */
package com.belnonex.simplia.StepCounter;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

public class SCJMetricsCounter{
	// **************************************************
	// * publics
	// **************************************************
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) SAMPLE VENDOR 2001";
	public static final String VERSION = "50.10.0.0";

	// **************************************************
	// * private instance data fields
	// **************************************************
	private Stack _met_st;			// information stack
	/**
	 * Null before the first push, so forwarders need a prior push. After the final pop it still
	 * points at the last class popped.
	 */
	private SCJClassMetrics _current_cm;
	private Hashtable _met_tbl;		// (index) -> (metrics info)
	private Hashtable _met_names;	// (class name) -> (metrics info)
	
	private String _pkg_name;		// package name
	private SCJRefClassInfo _ref_info;
	
	private int nTblCnt;
	private String strRootClass;	//	outermost class name
	/**
	 * Passed to each SCJClassMetrics created under the current outermost class. On a new outermost
	 * class it is cleared rather than replaced.
	 */
	private Vector vClass;
	
	SCJMetricsCounter(){
		_met_st = new Stack();
		_current_cm = null;
		_met_tbl = new Hashtable();
		_met_names = new Hashtable();
		_pkg_name = null;
		_ref_info = new SCJRefClassInfo();
		nTblCnt = 0;
	}

	//--------------------------------------------------------------
	//		set imported
	//--------------------------------------------------------------
	void set_imported(SCJNameInfo name, boolean astr_flag) {
		_ref_info.set_imported(name,astr_flag);
	}

	//--------------------------------------------------------------
	//		check_imported
	//--------------------------------------------------------------
	void check_imported(String filename, PrintStream ps) {
		_ref_info.check_imported(filename,ps);
	}

	//--------------------------------------------------------------
	//		push
	//--------------------------------------------------------------
	void push(final String cln) {
		push(cln,false);
	}
	//--------------------------------------------------------------
	//		push
	//--------------------------------------------------------------
	void push(String cln,boolean iflag) {

		// A non-empty stack means a nested class, whose name the enclosing class builds. An empty
		// stack starts a new root. With package a.b, root Outer gives the key a.b.Outer.
		if (!_met_st.empty()) {
			cln = _current_cm.create_internal_cl_name(cln);
		}else {
			strRootClass = cln;
			if (vClass==null){
				vClass = new Vector();
			}else {
				vClass.clear();
			}
		}
		String	fn;
		if (_pkg_name != null) {
			fn = new StringBuffer(_pkg_name).append(".").append(cln).toString();
		}else {
			fn = cln;
		}
		// class name check(unique)
		if (_met_names.containsKey(fn)) {
			_current_cm = ((SCJClassMetrics)_met_names.get(fn));
		}else {
			// create class metrics
			_current_cm = new SCJClassMetrics(
								strRootClass, cln, iflag, _pkg_name,vClass
								);
			_met_tbl.put(new Integer(nTblCnt++),_current_cm);
			_met_names.put(fn,_current_cm);
		}

		_met_st.push(_current_cm);
	}

	//--------------------------------------------------------------
	//		pop
	//--------------------------------------------------------------
	SCJClassMetrics pop() {
		// Popping an empty stack throws EmptyStackException. When the last entry leaves,
		// _current_cm is not cleared.
		SCJClassMetrics cm = (SCJClassMetrics)_met_st.pop();
		if (!_met_st.empty()) {
			_current_cm = (SCJClassMetrics)_met_st.peek();
		}
		return cm;
	}

	void incr_st() {
		_current_cm.incr_st();
	}
	void incr_br() {
		_current_cm.incr_br();
	}
	void dcr_br() {
		_current_cm.dcr_br();
	}
	void incr_loop() {
		_current_cm.incr_loop();
	}
	void incr_jump() {
		_current_cm.incr_jump();
	}
	void incr_catch() {
		_current_cm.incr_catch();
	}
	void incr_call() {
		_current_cm.incr_call();
	}
	void incr_sync() {
		_current_cm.incr_sync();
	}

	void incr_fld(SCJModifierObj mod) {
		_current_cm.incr_fld(mod);
	}

	void incr_cntr(SCJModifierObj mod) {
		_current_cm.incr_cntr();
	}

	void incr_mthd(SCJModifierObj mod) {
		_current_cm.incr_mthd();
	}

	void incr_icls() {
		_current_cm.incr_icls();
	}

	void incr_ano_icls() {
		_current_cm.incr_ano_icls();
	}

	void incr_iintf() {
		_current_cm.incr_iintf();
	}

	//--------------------------------------------------------------
	//		class reference count
	//--------------------------------------------------------------
	void incr_ref(SCJNameInfo n,int kind) {
		if (n == null) {
			return;
		}

		String	cln = n.get_name();		// last name

		int cl_kind;
		if (n.is_qualified()) {
			cl_kind = _ref_info.check_qualified_class(cln,n.get_full_name(),true);
		}else {
			cl_kind = _ref_info.check_class(cln,_current_cm.get_pkg_name(),true);
		}
		_current_cm.incr_ref(cln,kind,cl_kind);
		_ref_info.register_ref(cln,cl_kind);
	}

	/**
	 * Only a qualified name counts, by its first part, and n must not be null. A cl_kind of
	 * NO_CLASS records nothing.
	 */
	void incr_ref_check_cl(SCJNameInfo n,int kind) {
		if (n.is_qualified()) {
			String cln = n.get_first_name();

			if (_current_cm.is_non_cl_obj(cln)) {
				return;		// ex. javax.xxx.yyy, javax.lang.Integer.Integer,
			}

			int cl_kind = _ref_info.check_class(cln,_current_cm.get_pkg_name(),false);
			if (cl_kind!=SCJRefClassInfo.NO_CLASS) {
				_current_cm.incr_ref(cln,kind,cl_kind);
				_ref_info.register_ref(cln,cl_kind);
			}
		}
	}

	void incr_ref_mult(SCJNameInfoList name_list,int kind) {
		if (name_list == null) {
			return;
		}

		SCJNameInfo n;
		for (SCJNameInfoListIterator itr = name_list.listIterator();itr.hasNext();) {
			n = itr.next();
			incr_ref(n,kind);
		}
	}

	//--------------------------------------------------------------
	//		metrics table access
	//--------------------------------------------------------------
	Enumeration getMetricstable() {return _met_tbl.elements();}	//	get class metrics Table
	int getMetricstableSize() {return _met_tbl.size();}	//	get class metrics Table size
	/**
	 * Returns null for a key outside 0 to size-1.
	 */
	SCJClassMetrics getMetrics(int nKey){return ((SCJClassMetrics)_met_tbl.get(new Integer(nKey)));}

	String create_ano_cl_name() {
		return _current_cm.create_ano_cl_name();
	}
	/**
	 * A null argument keeps the earlier package. Only classes pushed after this call get qualified
	 * keys.
	 */
	void set_package(SCJNameInfo pkg_name) {
		if (pkg_name != null) {
			_pkg_name = pkg_name.get_full_name();
		}
	}
	void set_method(final String m_name,final String m_sign,SCJModifierObj mod) {
		_current_cm.set_method(m_name,m_sign,mod);
	}
	void clear_method() {
		_current_cm.clear_method();
	}

	void add_field(
		final String fld_name,final String t_name,SCJModifierObj mod
	)
	{
		_current_cm.add_field(fld_name,t_name,mod);
	}

	void add_var(final String v_name,final String t_name) {
		_current_cm.add_var(v_name,t_name);
	}

	void add_param(final String p_name,final String t_name) {
		_current_cm.add_param(p_name,t_name);
	}

	boolean is_interface() {
		return _current_cm.is_interface();
	}
}
