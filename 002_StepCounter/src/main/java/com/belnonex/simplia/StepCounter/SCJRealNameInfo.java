/*
 * Builds a dotted name from a run of tokens: the constructor takes the first token and each add
 * call appends another, so the full name grows as a.b.c while the simple name follows only the
 * last token. The token list keeps every piece, so callers can read the first segment and tell a
 * qualified name (more than one token) from a plain one.
 */
package com.belnonex.simplia.StepCounter;

import java.util.Vector;

class SCJRealNameInfo extends SCJNameInfo
{
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) Example Corp 2001";
	public static final String VERSION = "50.10.0.0";

    private String _name;
    private StringBuffer _full_name;
    private Vector _tk_vec;
                 
    SCJRealNameInfo(SCJToken tk)
    {
        super(IDENTIFIER);

        _name = tk.image;
        _full_name = new StringBuffer(_name);
        _tk_vec = new Vector() ;
        _tk_vec.addElement(tk);
    }
                 
    void add(SCJToken tk)
    {
        // The simple name is replaced on each add; e.g. after tokens a, b, c, get_name gives c,
        // get_first_name gives a and get_full_name gives a.b.c.
        _name = tk.image;
        _full_name.append(".") ;        
        _full_name.append(tk.image) ;
        _tk_vec.addElement(tk);
    }
                 
    String get_name()
    {
        return _name;
    }
                 
    String get_full_name()
    {
        return _full_name.toString();
    }
                 
    String get_first_name()
    {
        return ((SCJToken) _tk_vec.firstElement()).image;
    }
                 
    boolean is_qualified()
    {
        if(_tk_vec.size() > 1) return true;
        return false;
    }
                 
    boolean is_primitive_type()
    {
        return false;
    }
}
