/*
 * Tracks how one referenced type is used. The constructor records the first reference and each
 * incr adds another, keeping a running total and the kind of every reference in order.
 * get_count(kind) scans that list in one linear pass, and a type counts as a field when at least
 * one of its references is a field declaration.
 */
package com.belnonex.simplia.StepCounter;

import java.util.Enumeration;
import java.util.Vector;

/*###############################################################################################
 *###############################################################################################
 *##    クラス説明
 *##        型参照情報保持
 *###############################################################################################
 *###############################################################################################*/
class SCJTypeReference implements SCJTypeRefKind {
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) Example Corp 2001";
    public static final String VERSION = "50.10.0.0";
                 
    /**
     * Starts at 1 for the constructor's reference and always equals the size of _kind_vec.
     */
    private int _count = 1;
    /**
     * Fixed by the first reference; incr cannot change it.
     */
    private boolean _sys_flag;
    private Vector _kind_vec;
                 
    SCJTypeReference(int kind, boolean sys) {
        _sys_flag = sys;
        _kind_vec = new Vector() ;
        _kind_vec.addElement(new Integer(kind));
    }
                 
    void incr(int kind)
    {
        _count++;
        _kind_vec.addElement(new Integer(kind));
    }
                 
    int get_count()
    {
        return(_count);
    }
                 
    int get_count(int kind)
    {
        // E.g. kinds [FLD_DCL, LCL_DCL, FLD_DCL] give 2 for FLD_DCL and 0 for NEW_EXP.
        int ct = 0;
        Enumeration e = _kind_vec.elements();
        while(e.hasMoreElements()){
            Integer i = (Integer) e.nextElement();
            if(i.intValue() == kind) ct++;
        }
        return(ct);
    }

    boolean is_sys_class()
    {
        return _sys_flag;
    }
                 
    boolean is_field()
    {
        return(get_count(FLD_DCL) > 0) ;
    }
    
}
