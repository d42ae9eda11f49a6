/*
 * Adapts an SCJCountDataControll to Swing's table model by passing every size, header, cell and
 * column-class query on to it. setCdCtrl swaps the data holder, but this class fires no change
 * event on its own, so the JTable is not told about the swap here.
 */
package com.belnonex.simplia.StepCounter;

import javax.swing.table.AbstractTableModel;

/*###############################################################################################
 *###############################################################################################
 *##    クラス説明
 *##        集計テーブル(JTable)の管理クラス
 *###############################################################################################
 *###############################################################################################*/
public class SCJTableModel extends AbstractTableModel
{
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) Example Corp 2001";
	public static final String VERSION = "50.10.0.0";

    SCJCountDataControll scjCDataCtrl;

    /*
     * コンストラクタ
     *   引き数:
     *      cdCtrl: 集計データ管理オブジェクト
     *   @アクセシビリティ: パブリック
     */
    public SCJTableModel(SCJCountDataControll cdCtrl)
    {
        // The holder must be set before the table queries the model, since every getter
        // dereferences it.
        scjCDataCtrl = cdCtrl;
    }

    /*
     * 集計データ管理オブジェクト設定
     *   引き数:
     *      cdCtrl: 集計データ管理オブジェクト
     *   @アクセシビリティ: パブリック
     */
    public void setCdCtrl(SCJCountDataControll cdCtrl){
      scjCDataCtrl = cdCtrl ;
    }

    /*
     * 集計テーブルの列数を取得
     *   @アクセシビリティ: パブリック
     */
    public int getColumnCount()
    {
        // The header size sets the column count, so getHeader and getData must accept every column
        // index below it.
        return scjCDataCtrl.getHeaderSize();
    }

    /*
     * 集計テーブルの行数を取得
     *   @アクセシビリティ: パブリック
     */
    public int getRowCount()
    {
        return scjCDataCtrl.getDataSize();
    }

    /*
     * 集計テーブルの要素値を取得
     *   @アクセシビリティ: パブリック
     */
    public Object getValueAt(int row, int col)
    {
        // row and col go straight to the holder; any bounds check is left to it.
        return scjCDataCtrl.getData(row, col);
    }

    /*
     * 集計テーブルの列名を取得
     *   @アクセシビリティ: パブリック
     */
    public String getColumnName(int col)
    {
        return scjCDataCtrl.getHeader(col);
    }

    /*
     * 集計テーブルの列要素のクラスを取得
     *   @アクセシビリティ: パブリック
     */
    public Class getColumnClass(int col)
    {
        return scjCDataCtrl.getDataClass(col);
    }

}
