/*
 * Records a source file's import declarations and decides, for each class name it references,
 * whether that name is a system class, a user class, unknown, or not a class. Callers store
 * imports with set_imported, cache kinds with register_ref, classify names through check_class or
 * check_qualified_class, and list imports whose class was never registered with check_imported.
 * Both classifiers read the reference table first, so a kind registered for a name wins over every
 * later lookup.
 */
package com.belnonex.simplia.StepCounter;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*###############################################################################################
 *###############################################################################################
 *##    クラス説明
 *##        クラスの参照情報(取り込みと参照)の管理クラス
 *###############################################################################################
 *###############################################################################################*/
public class SCJRefClassInfo
{
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) Example Corp 2001";
	public static final String VERSION = "50.10.0.0";

    /**
     * Class kinds returned by the classifiers; UNKNOWN_CLASS and NO_CLASS come back only when
     * every lookup fails, and cl_flag picks between them.
     */
    public static final int NO_CLASS = 0;
    public static final int SYS_CLASS = 1;
    public static final int USR_CLASS = 2;
    public static final int UNKNOWN_CLASS = 3;

    private Vector _imp_cl_vec = new Vector(); // 取り込みクラスベクタ
    private Vector _imp_full_cl_vec = new Vector(); // 取り込み完全クラスベクタ
    private Vector _imp_pk_name_vec = new Vector(); // 取り込みパッケージベクタ
    private Hashtable _ref_tbl = new Hashtable(); // 参照クラス名と種別のテーブル
    private Hashtable _all_cl_tbl = null; // 全クラス名とクラス情報のテーブル

    /*
     * コンストラクタ
     *   @アクセシビリティ: パッケージ
     */
    SCJRefClassInfo()
    {
    }

    /*
     * 取り込み情報登録
     *   @アクセシビリティ: パッケージ
     */
    void set_imported(SCJNameInfo n, boolean astr_flag)
    {
        // A single-type import stores both the simple and the full name; an on-demand (asterisk)
        // import stores only its package name, so package imports never appear in the class
        // vectors.
        if(astr_flag == false){
            // インポートクラス
            _imp_cl_vec.addElement(n.get_name());
            _imp_full_cl_vec.addElement(n.get_full_name());
        }else{
            // インポートパッケージ
            _imp_pk_name_vec.addElement(n.get_full_name());
        }
    }

    /*
     * 取り込み確認
     *   @アクセシビリティ: パッケージ
     */
    void check_imported(String fn, PrintStream ps)
    {
        // Prints each single-type import whose simple name never entered the reference table, as
        // "Name : file".
        Enumeration e = _imp_cl_vec.elements();
        while(e.hasMoreElements()){
            String cln = (String) e.nextElement();
            if(_ref_tbl.containsKey(cln) == false)
                ps.println(cln + " : " + fn);
        }
        // Every on-demand package import is printed as "pkg.* : file" with no reference check.
        Enumeration pe = _imp_pk_name_vec.elements() ;
        while(pe.hasMoreElements()){
            String pk_name = (String) pe.nextElement() ;
            ps.println(pk_name + ".* : " + fn);
        }
    }

    /*
     * 内部クラス参照を登録
     *   @アクセシビリティ: パッケージ
     */
    void register_ref(String cln, int cl_kind)
    {
        // The first registration wins: a later call for the same name with a different kind is
        // ignored.
        if(_ref_tbl.containsKey(cln)) return;
        _ref_tbl.put(cln, new Integer(cl_kind));
    }

    /*
     * システムパッケージ判断
     *   @アクセシビリティ: private
     *   @戻り値:           システムパッケージ:true 非システムパッケージ:false
     */
    private boolean is_sys_package(String name)
    {
        // A prefix test only; e.g. javax.swing.JLabel gives true, while a name under any other
        // root package gives false.
        if(name.startsWith("java.") || name.startsWith("javax.") 
            || name.startsWith("org.omg.")) return true;
        return false;
    }

    /*
     * クラス所属判定
     *   @アクセシビリティ: パッケージ
     *   @戻り値:           クラス種別
     */
    int check_class(String clname, String pkname, boolean cl_flag)
    {
        // 参照テーブル確認
        if(_ref_tbl.containsKey(clname))
            return ((Integer) _ref_tbl.get(clname)).intValue();

        // 取り込みクラス定義確認
        Enumeration ce = _imp_full_cl_vec.elements() ;
        // Matches on "." + name, so List matches java.util.List but not java.util.ArrayList; the
        // first matching import, in declaration order, decides.
        while(ce.hasMoreElements()){
            String fullname = (String) ce.nextElement();
            if(fullname.endsWith("." + clname))
                return is_sys_package(fullname) ? SYS_CLASS : USR_CLASS;
        }

        // 取り込みパッケージ定義確認
        String pkn = null;
        Enumeration pe = _imp_pk_name_vec.elements() ;
        while(pe.hasMoreElements()){
            pkn = (String) pe.nextElement() ;
            String fullname = pkn + "." + clname ;

            // クラスファイルロード
            try{
                // Class.forName loads and initializes the class through the caller's class loader.
                // Both ClassNotFoundException and NoClassDefFoundError are swallowed so the loop
                // goes on to the next imported package.
                Class.forName(fullname);
                return is_sys_package(fullname) ? SYS_CLASS : USR_CLASS;
            }catch(ClassNotFoundException e){
            }catch(NoClassDefFoundError ne){
            }
        }

        // 同一パッケージ確認
        try{
            // Same-package lookup; with no package declaration the bare name is tried in the
            // default package. A hit here always counts as a user class, with no system-prefix
            // test.
            if(pkname != null) // パッケージ宣言付き
                Class.forName(pkname + "." + clname);
            else
                Class.forName(clname);
            return USR_CLASS;
        }catch(ClassNotFoundException e){
        }catch(NoClassDefFoundError ne){
        }

        // システムクラス確認
        try{
            // Last attempt, for names reachable without import from java.lang, such as String.
            Class.forName("java.lang." + clname);
            return SYS_CLASS;
        }catch(ClassNotFoundException e){
        }catch(NoClassDefFoundError ne){
        }
        
        // cl_flag only chooses which of the two failure kinds is returned.
        return cl_flag ? UNKNOWN_CLASS: NO_CLASS;
    }

    /*
     * 完全クラス所属判定
     *   @アクセシビリティ: パッケージ
     *   @戻り値:           クラス種別
     */
    int check_qualified_class(String clname, String fullname, boolean cl_flag)
    {
        // 参照テーブル確認
        if(_ref_tbl.containsKey(clname))
            return ((Integer) _ref_tbl.get(clname)).intValue();

        // クラスファイルロード
        try{
            // The table is keyed by the simple name, but the load uses the full name, and no
            // import list is consulted here.
            Class.forName(fullname);
            return is_sys_package(fullname) ? SYS_CLASS : USR_CLASS;
        }catch(ClassNotFoundException e){
        }catch(NoClassDefFoundError ne){
        }
        
        return cl_flag ? UNKNOWN_CLASS: NO_CLASS;
    }


}
