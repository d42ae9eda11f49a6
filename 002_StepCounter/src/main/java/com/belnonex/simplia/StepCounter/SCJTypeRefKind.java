/*
 * Defines the kinds of type reference as constants, each a distinct power of two from 1 to 4096.
 */
package com.belnonex.simplia.StepCounter;

/*###############################################################################################
 *###############################################################################################
 *##    クラス説明
 *##        型参照種別
 *###############################################################################################
 *###############################################################################################*/
public interface SCJTypeRefKind
{
    /**
     * SCJTypeReference stores one of these per reference and counts kinds by exact equality, so an
     * OR-combined value would match none of the single kinds.
     */
    static final int CAST_EXP  = 1;  // キャスト指定
    static final int INST_EXP  = 2;  // instanceof指定
    static final int NEW_EXP   = 4;  // インスタンス生成
    static final int FLD_DCL   = 8;  // フィールド変数定義
    static final int PRM_DCL   = 16; // 引数定義
    static final int RTNV_DCL  = 32; // 戻り値定義
    static final int EXCPT_DCL = 64; // 例外定義
    static final int LCL_DCL   = 128;// 局所変数定義
    static final int CATCH_DCL = 256; // catch指定
    static final int EXTND     = 512;  // extends指定
    static final int IMPLMNT   = 1024; // implements指定
    static final int CLS_MDFY  = 2048; // class修飾指定
    static final int ST_MEM    = 4096; // 静的メゾット使用
}
