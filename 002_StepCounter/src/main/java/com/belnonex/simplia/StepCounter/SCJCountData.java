package com.belnonex.simplia.StepCounter;

/**
 * One result row: a type name, exactly eight counts and a definition file name.
 */
public class SCJCountData {

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.20.0.0";

    private String strResouce;	// 種別名
    private int[] nCnt;			// 件数
    private String strFileName;	// 定義ファイル

	/**
	 * コンストラクタ
	 */
    public SCJCountData(){
		// 内容初期化
        nCnt = new int[8];
        // A value of -1 marks a count as unset. The CSV output prints negative counts as a quoted
        // line string instead of a number. Both strings stay null here.
        for (int i = 0; i < 8; i++)
        	nCnt[i] = -1;
    }

	/**
	 * コンストラクタ
	 * 項目数固定(種別名 +
	 * 件数(8) + 定義ファイル)
	 * @param strRes	種別名
	 * @param n1		件数
	 * @param n2		件数
	 * @param n3		件数
	 * @param n4		件数
	 * @param n5		件数
	 * @param n6		件数
	 * @param n7		件数
	 * @param n8		件数
	 * @param strFName	定義ファイル
	 */
    public SCJCountData(String strRes,
    		int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8,
    		String strFName){
		// 内容初期化
        strResouce = strRes;
        nCnt = new int[8];
    	nCnt[0] = n1;
    	nCnt[1] = n2;
    	nCnt[2] = n3;
    	nCnt[3] = n4;
    	nCnt[4] = n5;
    	nCnt[5] = n6;
    	nCnt[6] = n7;
    	nCnt[7] = n8;
        strFileName = strFName;
    }

	/**
	 * 種別名を取得する
	 * @return	種別名
	 */
    public String getResouce(){
        return strResouce;
    }

	/**
	 * 件数を取得する
	 * @param nIdx	取得対象
	 * @return		件数
	 */
    public int getCnt(int nIdx){
        // nIdx must be 0 to 7, or the array access throws ArrayIndexOutOfBoundsException.
        return nCnt[nIdx];
    }

	/**
	 * 定義ファイル名を取得する
	 * @return	定義ファイル名
	 */
    public String getFileName(){
        return strFileName;
    }

	/**
	 * 種別名を設定する
	 * @param strRes	種別名
	 */
    public void setResouce(String strRes){
        strResouce = strRes;
    }

	/**
	 * 件数を設定する
	 * @param nIdx	設定対象
	 * @param nDec	件数
	 */
    public void setCnt(int nIdx, int nDec){
        // Same 0 to 7 range as getCnt.
        nCnt[nIdx] = nDec;
    }

	/**
	 * 定義ファイル名を設定する
	 * @param strFName	定義ファイル名
	 */
    public void setFileName(String strFName){
        strFileName = strFName;
    }

}
