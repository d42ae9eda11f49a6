/*
 * Collects class usage: each add raises a total and either creates an SCJTypeReference for a new
 * class name or adds the reference kind to the existing one. Queries then read that total,
 * per-kind counts summed over all classes, the number of distinct classes and of system classes,
 * and a bracketed list of names filtered by system or container status.
 */
package com.belnonex.simplia.StepCounter;

import java.util.Enumeration;
import java.util.Hashtable;

/*###############################################################################################
 *###############################################################################################
 *##    クラス説明
 *##        クラス使用度情報保持
 *###############################################################################################
 *###############################################################################################*/
class SCJUsageMetrics {
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) Example Corp 2001";
    public static final String VERSION = "50.10.0.0";
                 
    private Hashtable _use_tbl;
    /**
     * Total references over all classes; always equals the sum of the get_count() results of the
     * stored SCJTypeReference objects.
     */
    private int _count;
                 
    SCJUsageMetrics()
    {
        _use_tbl = new Hashtable();
        _count = 0;
    }
                 
    void add(String clname, int ref_kind, boolean sys_flag)
    {
        _count++;
        if(_use_tbl.containsKey(clname)){
            SCJTypeReference tref = (SCJTypeReference) _use_tbl.get(clname);
            tref.incr(ref_kind);
        }else{
            // sys_flag is taken only from the first add for a name; later adds for that name
            // ignore it.
            SCJTypeReference tref = new SCJTypeReference(ref_kind, sys_flag);
            _use_tbl.put(clname, tref);
        }
    }
                 
    boolean referred(String clname)
    {
        return(_use_tbl.containsKey(clname));
    }
                 
    int get_ref()
    {
        return(_count);
    }
                 
    int get_ref(int ref_kind)
    {
        int ct = 0;
        Enumeration e = _use_tbl.elements();
        while(e.hasMoreElements()){
            SCJTypeReference tref = (SCJTypeReference) e.nextElement();
            // Each class adds the number of its references of this kind; e.g. two classes with 2
            // and 1 field references give 3.
            ct += tref.get_count(ref_kind);
        }
        return(ct);
    }
                 
    int get_class_ref()
    {
        return(_use_tbl.size());
    }
                 
    int get_sys_class_ref()
    {
        int ct = 0;
        Enumeration e = _use_tbl.elements();
        while(e.hasMoreElements()){
            SCJTypeReference tref = (SCJTypeReference) e.nextElement();
            if(tref.is_sys_class())
                ct++;
        }
        return ct ;
    }
                 
    private static boolean is_container(String cln)
    {
        // Only the exact simple names Vector and Hashtable match; qualified names do not.
        if(cln.equals("Vector") || cln.equals("Hashtable"))
            return true;

        return false;
    }
                 
    String get_ref_names(boolean sys_flag, boolean cont_flag)
    {
        // Names come in Hashtable key order, which need not be the order they were added.
        Enumeration e = _use_tbl.keys() ;
        StringBuffer nl = new StringBuffer("[");
        while(e.hasMoreElements()){
            String cln = (String) e.nextElement();
            SCJTypeReference tref = (SCJTypeReference) _use_tbl.get(cln);
            // cont_flag overrides sys_flag and lists only Vector or Hashtable classes that have a
            // field reference. Otherwise sys_flag true lists every class, and false lists only
            // non-system ones.
            if(cont_flag){
                if(tref.is_field() && is_container(cln)){
                    nl.append(cln);
                    nl.append(",");
                }
            }else if(sys_flag || !tref.is_sys_class()){
                nl.append(cln);
                nl.append(",");
            }
        }
        int lng = nl.length();
        // With no names the result is "[]"; otherwise the trailing comma is replaced, e.g. "[A,B,"
        // becomes "[A,B]".
        if(lng == 1)
            nl.append("]");
        else
            nl.setCharAt(lng - 1, ']');
        return(nl.toString());
    }
                 
}
