/*
 * Holds count rows for one report and turns them into CSV text or table cells, using either a
 * class-unit or a method-unit column layout. Rows are added with storeCountData under keys 0, 1, 2
 * and so on, and every reader walks keys 0 to nDataSize-1. The bUnit flag, set through setUnit,
 * picks the header array, and getHeaderSize, getHeader, getData and the CSV writers all depend on
 * it. Init empties the rows and goes back to the class layout, so setUnit must be called again
 * after it. For a file, outCsvHead is written first (title plus header), then outCsvData.
 */
package com.belnonex.simplia.StepCounter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Hashtable;

public class SCJCountDataControll {

    // Copyrightの表示
    public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";

    // Versionの表示
    public static final String VERSION = "50.20.0.0";

	// ヘッダ
	private static final String[] CLASS_UNIT_HEAD = {
			SCJLayoutControll.GetLayout("CLASS_NAME"),	// クラス名
			SCJLayoutControll.GetLayout("NUMBER"),		// 個数(モジュール取込数)
			SCJLayoutControll.GetLayout("INHERITANCE_NUMBER"), // 継承関係にある個数
			SCJLayoutControll.GetLayout("FIELD_NUM"),	// フィールド定義数
			SCJLayoutControll.GetLayout("INSTANCE_NUM"), // インスタンス・フィールド定義数
			SCJLayoutControll.GetLayout("PUBLIC_NUM"),	// パブリック・フィールド定義数
			SCJLayoutControll.GetLayout("METHOD_NUM"),	// メソッド定義数
			SCJLayoutControll.GetLayout("INHERITANCE_METHOD_NUM"), // 継承関係にあるメソッド数
			SCJLayoutControll.GetLayout("PUBLIC_METHOD_NUM"), // パブリック・メソッド定義数

			SCJLayoutControll.GetLayout("DEF_FILE_NAME") }; // 定義ファイル

	/**
	 * The class layout has 10 columns and this one has 6; in both, the name comes first, the
	 * definition file comes last, and the counts sit between them.
	 */
	private static final String[] METHOD_UNIT_HEAD = {
			SCJLayoutControll.GetLayout("METHOD_NAME"),	// メソッド名
			SCJLayoutControll.GetLayout("NUMBER"),		// 個数(モジュール取込数)
			SCJLayoutControll.GetLayout("BRANCH_NUM"),	// 分岐項目数
			SCJLayoutControll.GetLayout("LOOP_NUM"),	// 繰り返し項目数
			SCJLayoutControll.GetLayout("CALL_NUM"),	// メソッド呼び出し項目数
			SCJLayoutControll.GetLayout("DEF_FILE_NAME") };	// 定義ファイル

    private static final String QUOTATION_MARK = "\""; // 引用符
    private static final String COMMA = ","; // 区切り文字

    // 改行コード
    private static final String RETURN_CODE = "\r\n";

    // ハイフン
    private static final String HYPHEN = SCJLayoutControll.GetLayout("LINE");

    /**
     * Changing this after rows are stored changes how many count columns are read from each row,
     * not the rows themselves.
     */
    private boolean bUnit;				// TRUE ： メソッドユニット
    // FALSE ：クラスユニット
    private int nDataSize;
    /**
     * Keys are Integer row numbers from 0 to nDataSize-1, and every lookup relies on that sequence
     * having no gaps.
     */
    private Hashtable htData;

    /**
     * SCJCountDataControll コンストラクタです。
     *
     */
    public SCJCountDataControll(){
        // Init creates the table on first use and clears it after that, so the same instance can
        // be reused for a new count.
        Init();
    }

    /**
     * ヘッダやデータなど、初期状態に戻します。
     *
     */
    public void Init(){
		// クラスユニットで初期化
        bUnit = false;
		// データ領域作成
        if (htData == null)
        	htData = new Hashtable();
		// データ領域を初期化
        htData.clear();
        // Resetting the size to 0 makes every reader see no rows, even though the cleared table
        // would already be empty.
        nDataSize = 0;
    }

    /**
     * 概要（日本語） ：SCJCountDataを追加格納します
     * @param　SCJCountDataオブジェクト data：追加格納データ
     * @return　boolean ： 成否
     *
     */
    public boolean storeCountData(SCJCountData data){
        try{
        	// The first row key is 0. The count grows only once the row is stored.
        	Integer intKey = new Integer(nDataSize);
            // Hashtable rejects a null value with a NullPointerException, so null data lands in
            // the catch and nothing is stored.
            htData.put(intKey, data);
            nDataSize++;
            return true;
        }catch(NullPointerException e){
            // The count is not incremented here, so the row keys stay gapless after a rejected
            // row.
            return false;
        }
    }

    /**
     * 概要（日本語） ：CSV形式でデータを出力します。
     * @param　OutputStream oStrm：出力ストリーム
     * @return　boolean ： 成否
     *
     */
    public boolean outCsvData(OutputStream oStrm) throws IOException{
		// 出力ストリームのチェック
		PrintStream prtStrm = (oStrm == null)?
										System.out : new PrintStream(oStrm);

        SCJCountData scjCd;
		String strData;

		// データ行出力
		for (int i = 0; i < nDataSize; i++){
			// The lookup relies on storeCountData having filled every key below nDataSize.
			scjCd = (SCJCountData)htData.get(new Integer(i));
			// 種別名
            strData = new StringBuffer(QUOTATION_MARK).
            					append(scjCd.getResouce()).
            					append(QUOTATION_MARK).
            					append(COMMA).
            					toString();
			// 個数.．．
            for (int j = 0; j < (getHeaderSize() - 2); j++){
                // Count columns run from index 0 to headerSize-3: that is 8 counts (0 to 7) in the
                // class layout with 10 headers and 4 counts (0 to 3) in the method layout with 6
                // headers.
                int nData = scjCd.getCnt(j);
                // Negative values, including the -1 filled in by the no-argument SCJCountData
                // constructor, are printed as the quoted layout string in place of a number.
                if (nData < 0){
					// 引用符を設定(数字として認識させないため)
                	strData = strData + QUOTATION_MARK;
                	strData = strData + HYPHEN;
                	strData = strData + QUOTATION_MARK;
                }
                else
                	strData += nData;
            	// Each count is followed by a comma, so the line ends up as
            	// "name",c1,...,cN,"file" with no trailing comma; for example "A",3,"X",5,... when
            	// count 2 is -1 and X is the layout string.
            	strData += COMMA;
            }
            // 定義ファイル
            strData = new StringBuffer(strData).
            					append(QUOTATION_MARK).
            					append(scjCd.getFileName()).
            					append(QUOTATION_MARK).
            					toString();

            // One println is issued per row, and checkError is tested right after each one.
            prtStrm.println(strData);
            // PrintStream does not throw on write failure, so its error flag is turned into an
            // IOException; that is the only way a failure is reported, since the method otherwise
            // returns true.
            if (prtStrm.checkError())
            	throw new IOException();
		}

		return true;
	}

    /**
     * 概要（日本語） ：CSV形式でヘッダを出力します。
     * @param　OutputStream oStrm：出力ストリーム
     * @return　boolean ： 成否
     *
     */
    public boolean outCsvHead(OutputStream oStrm) throws IOException {
		// 出力ストリームのチェック
		PrintStream prtStrm = (oStrm == null)?
										System.out : new PrintStream(oStrm);

		// Each loop pass below rebuilds the string with one more quoted name, comma-prefixed after
		// the first, which gives "a","b","c".
		String strHead = "";

		// タイトル部作成
		prtStrm.println(getCSVTitle());

		// The header array is chosen by the same flag that getHeaderSize uses, so the header and
		// the data rows always have the same column count.
		if (bUnit){
			for (int i = 0; i < METHOD_UNIT_HEAD.length; i++){
            	strHead = new StringBuffer(strHead).
            						append((i == 0)? QUOTATION_MARK :
            									COMMA + QUOTATION_MARK).
            						append(METHOD_UNIT_HEAD[i]).
            						append(QUOTATION_MARK).
            						toString();
			}
        }else{
			for (int i = 0; i < CLASS_UNIT_HEAD.length; i++){
            	strHead = new StringBuffer(strHead).
            						append((i == 0)? QUOTATION_MARK :
            									COMMA + QUOTATION_MARK).
            						append(CLASS_UNIT_HEAD[i]).
            						append(QUOTATION_MARK).
            						toString();
			}
        }

		// ヘッダ文字列の末尾に改行コードを付加して出力する
        prtStrm.println(new StringBuffer(strHead).
        								append(RETURN_CODE).
        								toString());
		// As in outCsvData, a write failure is turned into an IOException; the explicit CRLF plus
		// the newline from println leaves an empty line after the header.
		if (prtStrm.checkError())
			throw new IOException();

		return true;
    }

    /**
     * ヘッダ文字列を取得します。
     * @param int nCol ：列
     * @return　String ： ヘッダ文字列
     */
    public String getHeader(int nCol){
        // An nCol past the end of the chosen array falls through and returns an empty string.
        if (bUnit){
            if (METHOD_UNIT_HEAD.length > nCol)
            	return METHOD_UNIT_HEAD[nCol];
        } else {
            if (CLASS_UNIT_HEAD.length > nCol)
            	return CLASS_UNIT_HEAD[nCol];
        }
        return "";
    }

    /**
     * ヘッダ長さを取得します。
     * @return　int ： ヘッダ長さ
     */
    public int getHeaderSize(){
        // Gives 6 for the method layout and 10 for the class layout; outCsvData, getData and the
        // frame's cell setup all size their loops from this value.
        return (bUnit)? METHOD_UNIT_HEAD.length : CLASS_UNIT_HEAD.length;
    }

    /**
     * データ文字列を取得します。
     * @param int nRow ：行
     * @param int nCol ：列
     * @return　String ： データ文字列
     */
    public String getData(int nRow, int nCol){
		// A row number with no stored entry yields null, and the method then returns an empty
		// string.
		SCJCountData scjCd =
						(SCJCountData)htData.get(new Integer(nRow));
        if (scjCd != null){
            if (nCol >= getHeaderSize())
            	return "";

            // Column 0 is the name and the last column is the definition file; every other column
            // maps to count index nCol-1, so class-layout column 3 reads getCnt(2).
            if (nCol == 0)
            	return scjCd.getResouce();
            else if (nCol == (getHeaderSize() - 1))
            	return scjCd.getFileName();
            else {
                // Negative counts come out here as plain text such as "-1", unlike the CSV output.
                return String.valueOf(scjCd.getCnt(nCol - 1));
            }
        }
        return "";
    }

    /**
     * データクラスを取得します。
     * @param　int col ：列
     * @return　Class ： クラスオブジェクト
     * @see  StringクラスのgetClassメソッド
     */
    public Class getDataClass(int col){
        // Every column reports String, matching the text that getData returns.
        return String.class;
    }

    /**
     * データサイズを取得します。
     * @return　int ： データサイズ
     */
    public int getDataSize(){
        return nDataSize;
    }

    /**
     * ユニットフラグを設定します。
     * @param　boolean bU ： true -> メソッドユニット
     * 　　　　　　　　 false -> クラスユニット
     */
    public void setUnit(boolean bU){
        bUnit = bU;
    }

    /**
     * タイトル文字列を編集します。
     * @return　String ： タイトル文字列
     */
	private String getCSVTitle(){
    	// バージョン情報取得
    	SCJToolInformation info = new SCJToolInformation();
        // Builds the single quoted title line from the tool name, function name and FUNCTION_VL
        // constants, followed by the date string from a new SCJToolInformation instance.
        return new StringBuffer(QUOTATION_MARK).
			        	append("***** " + SCJToolInformation.TOOL_NAME + " ").
	    		        append(SCJToolInformation.FUNCTION_NAME).
            			append(" ").
            			append(SCJToolInformation.FUNCTION_VL).
            			append(" ").
            			append(info.getDateString()).
            			append(QUOTATION_MARK).
            			toString();
    }
    
}
