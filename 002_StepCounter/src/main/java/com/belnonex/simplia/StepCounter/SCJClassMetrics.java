/*
 * Accumulates per-class counts: fields by modifier, constructors, methods, inner classes and
 * interfaces, referenced classes, and statement, branch, loop, jump, catch, call and sync
 * counters. Those statement-level counters are kept once for the whole class and once for the
 * method currently selected. A caller queues parameters with add_param, then calls set_method,
 * which selects or creates the metrics for a signature and seeds it with those parameters. Later
 * incr_* and add_var calls go to that method until clear_method drops it and the queued
 * parameters. Inner class names are generated against, and added to, a name vector the caller
 * supplies.
 */
package com.belnonex.simplia.StepCounter;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class SCJClassMetrics {

  public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001"; 

  public static final String VERSION = "50.10.0.0"; 

  private String _name;

  private boolean _intf_flag;

  private String _pkg_name;


  /**
   * Class-wide totals, created with a null modifier; the getXxxCount methods read from it.
   */
  private SCJProcMetrics _pm;

  private int _ct_fld;

  private int _ct_cnst_fld;

  private int _ct_pub_var_fld;

  private int _ct_pro_var_fld;

  private int _ct_pkg_var_fld;

  private int _ct_cntr;

  private int _ct_mthd;

  private int _ct_icls;

  private int _ct_ano_icls;

  private int _ct_iintf;

  private SCJUsageMetrics _use_met;


  private int _ano_seq;

  /**
   * Maps method signature to its SCJProcMetrics; _proc_vec keeps the same signatures in first-seen
   * order for getMethodElements.
   */
  private Hashtable _proc_tbl;

  /**
   * Plain method names, each stored as both key and value, so it works as a set for is_non_cl_obj.
   */
  private Hashtable _method_name_tbl;

  private Vector _proc_vec;

  private String _current_method;
  private SCJProcMetrics _current_pm;

  private Hashtable _fld_tbl;

  private Vector _fld_vec;

  /**
   * Parameters queued as {name, type} pairs until set_method copies them into a newly created
   * method.
   */
  private Vector _param_vec;

  /**
   * The caller's vector is stored, not copied, so every name added here is also visible to the
   * caller.
   */
  private Vector _InnerClass_vName;

  private String _root_name;

  SCJClassMetrics(String rootName,
      String name,
      boolean intfFlag,
      String pkgName,
      Vector innerClassVName) {
    this._name = name;
    this._intf_flag = intfFlag;
    this._pkg_name = pkgName;
    this._pm = new SCJProcMetrics(null);

    this._ct_fld = 0;
    this._ct_cnst_fld = 0;
    this._ct_pub_var_fld = 0;
    this._ct_pro_var_fld = 0;
    this._ct_pkg_var_fld = 0;
    this._ct_cntr = 0;
    this._ct_mthd = 0;
    this._ct_icls = 0;
    this._ct_iintf = 0;
    this._ct_ano_icls = 0;

    this._use_met = new SCJUsageMetrics();

    this._ano_seq = 0;
    this._proc_tbl = new Hashtable();
    this._method_name_tbl = new Hashtable();
    this._proc_vec = new Vector();
    this._current_method = null;
    this._current_pm = null;

    this._fld_tbl = new Hashtable();
    this._fld_vec = new Vector();
    this._param_vec = new Vector();

    this._InnerClass_vName = innerClassVName;
    this._root_name = rootName;
  }

  void incr_ref(String clname, int ref_kind, int cl_kind) {
    // References from the class to itself are never recorded. Only SYS_CLASS is passed on as true.
    if(!_name.equals(clname)) {
      _use_met.add(clname, ref_kind, cl_kind == SCJRefClassInfo.SYS_CLASS);
    }
  }

  /**
   * Returns true when the name is a variable of the current method, a method name seen so far, or
   * a declared field.
   */
  boolean is_non_cl_obj(String clname) {
  	if (this._current_pm != null && this._current_pm.is_variable(clname)) {
      return true;
  	}
  	if (this._method_name_tbl.containsKey(clname) || this._fld_tbl.containsKey(clname)) {
  		return true;
  	}
  	return false;
  }

  /**
   * Every field raises _ct_fld, and at most one sub-counter follows, first match winning: a public
   * static final field counts only as a constant, while a private non-final field raises no
   * sub-counter.
   */
  void incr_fld(SCJModifierObj mod) {
    this._ct_fld += 1;

    if (mod.is_final() && mod.is_static()) {
      this._ct_cnst_fld += 1;
      return;
    }
    else if (mod.is_public()) {
      this._ct_pub_var_fld += 1;
      return;
    }
    else if (mod.is_protected()) {
      this._ct_pro_var_fld += 1;
      return;
    }
    else if (mod.is_package()) {
      this._ct_pkg_var_fld += 1;
      return;
    }
  }

  /**
   * Each incr_ method adds to the class total and, inside a method, to that method too; dcr_br
   * undoes one incr_br the same way.
   */
  void incr_st() {
    _pm._ct_st += 1;
    if (_current_pm != null) {
      _current_pm._ct_st += 1;
    }
  }
  void incr_br() {
    _pm._ct_br += 1;
    if (_current_pm != null) {
      _current_pm._ct_br += 1;
    }
  }
  void dcr_br() {
    _pm._ct_br -= 1;
    if (_current_pm != null) {
      _current_pm._ct_br -= 1;
    }
  }
  void incr_loop() {
    _pm._ct_loop += 1;
    if (_current_pm != null) {
      _current_pm._ct_loop += 1;
    }
  }
  void incr_jump() {
    _pm._ct_jump += 1;
    if (_current_pm != null) {
      _current_pm._ct_jump += 1;
    }
  }
  void incr_catch() {
    _pm._ct_catch += 1;
    if (_current_pm != null) {
      _current_pm._ct_catch += 1;
    }
  }
  void incr_call() {
    _pm._ct_call += 1;
    if (_current_pm != null) {
      _current_pm._ct_call += 1;
    }
  }
  void incr_sync() {
    _pm._ct_sync += 1;
    if (_current_pm != null) {
      _current_pm._ct_sync += 1;
    }
  }
  void incr_cntr() {
    this._ct_cntr += 1;
  }
  void incr_mthd() {
    this._ct_mthd += 1;
  }
  void incr_icls() {
    this._ct_icls += 1;
  }
  void incr_ano_icls() {
    this._ct_ano_icls += 1;
  }
  void incr_iintf() {
    this._ct_iintf += 1;
  }

  String get_full_name() {
    String full_name = _name;
    if (_pkg_name != null) {
      full_name = _pkg_name+"."+full_name;
    }
    return full_name;
  }

  // Returns the first sequence number not yet used for an anonymous inner class
  String create_ano_cl_name() {
    int i = 1;
    while (true) {
      String strName = _root_name + "$" + i;
      if (_InnerClass_vName.contains(strName)) {
        i++;
        continue;
      }
      else return String.valueOf(i);
    }

  }

  /**
   * A numeric icln gives root$N. Otherwise, outside a method the class's own name is the prefix,
   * and inside a method the first free number is inserted: with Outer$1Foo taken, Foo becomes
   * Outer$2Foo. Every branch records the new name.
   */
  String create_internal_cl_name(String icln) {
    try {
      // Built only to test whether icln parses as an integer.
      new Integer(icln);
      String strName = _root_name + "$" + icln;
      _InnerClass_vName.add(strName);
      return strName;
    }
    catch(NumberFormatException e) {
      if (this._current_method == null) {
        String strName = this._name + "$" + icln;
        _InnerClass_vName.add(strName);
        return strName;
      }

      int i = 1;
      while (true) {
        String strName = _root_name + "$" + i + icln;
        if (_InnerClass_vName.contains(strName)) {
          i++;
          continue;
        }
        else {
          _InnerClass_vName.add(strName);
          return strName;
        }
      }
    }
  }

  /**
   * Parameters are copied only when the signature is new; a repeated signature reuses its metrics
   * and ignores the queued parameters. A null m_name leaves the name table unchanged.
   */
  void set_method(String m_name, String m_sign, SCJModifierObj mod) {
    this._current_method = m_sign;

    if (!this._proc_tbl.containsKey(m_sign)) {
      this._current_pm = new SCJProcMetrics(mod);
      this._proc_tbl.put(m_sign, this._current_pm);
      this._proc_vec.addElement(m_sign);

      Enumeration e = this._param_vec.elements();
      while (e.hasMoreElements()) {
        String[] pair = (String[])e.nextElement();
        this._current_pm.add_var(pair[0], pair[1]);
      }
    }
    else {
      this._current_pm = (SCJProcMetrics)this._proc_tbl.get(m_sign);
    }

    if (m_name != null) {
      if (!this._method_name_tbl.containsKey(m_name)) {
        this._method_name_tbl.put(m_name, m_name);
      }
    }
  }

  /**
   * A repeated name replaces its table entry but is appended to _fld_vec again.
   */
  void add_field(String fld_name, String t_name, SCJModifierObj mod) {
    this._fld_tbl.put(fld_name,new SCJFieldInfo(t_name, mod));
    this._fld_vec.addElement(fld_name);
  }


  void clear_method() {
    this._current_method = null;
    this._current_pm = null;
    clear_param();
  }


  void clear_param() {
    this._param_vec = new Vector();
  }


  boolean is_interface() {
    return this._intf_flag;
  }


  /**
   * Needs a prior set_method; with no current method this throws NullPointerException.
   */
  void add_var(String vname, String tname) {
    this._current_pm.add_var(vname, tname);
  }


  void add_param(String vname, String tname) {
    String[] pair = new String[2];
    pair[0] = vname;
    pair[1] = tname;

    this._param_vec.addElement(pair);
  }


  String get_pkg_name() {
    return this._pkg_name;
  }


  /**
   * Gives the same result as get_full_name.
   */
  String getName() {
    return (_pkg_name != null) ? (_pkg_name+"."+_name) : _name;
  }


  Enumeration getMethodElements() {
    return _proc_vec.elements();
  }

  SCJProcMetrics getMethod(String strMethod) {
    return (SCJProcMetrics)_proc_tbl.get(strMethod);
  }

  /**
   * Reports the class-wide statement counter.
   */
  int getLineCount() {
    return _pm._ct_st;
  }

  int getBrCount() {
    return _pm._ct_br;
  }

  int getLoopCount() {
    return _pm._ct_loop;
  }

  int getMCallCount() {
    return _pm._ct_call;
  }

}
