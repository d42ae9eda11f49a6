/*
 * Draws summary table cells with one JLabel that is reused for every cell.
 * getTableCellRendererComponent resets the background, then setValue sets the text, colour and
 * tooltip. Numeric columns are right-aligned and coloured by two thresholds; text columns are
 * left-aligned and use the full text as tooltip. A focused cell is painted white on blue last, so
 * focus overrides the threshold colours.
 */
package com.belnonex.simplia.StepCounter;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/*###############################################################################################
 *###############################################################################################
 *##    クラス説明
 *##        集計テーブル(JTable)のセル管理クラス
 *###############################################################################################
 *###############################################################################################*/
public class SCJTableCell extends JLabel implements TableCellRenderer
{
	public static final String COPYRIGHT = "ALL Rights Reserved, Copyright (c) Example Corp 2001";
	public static final String VERSION = "50.10.0.0";

    /**
     * Text shown in place of a negative number, read through SCJLayoutControll.GetLayout("LINE")
     * when the class loads.
     */
    private static final String NO_COUNT = SCJLayoutControll.GetLayout("LINE");

    /**
     * A negative nUpper or nLower turns that threshold check off in setValue.
     */
    private int nUpper; // 警告増加行数
    private int nLower; // 警告累積行数
    private boolean bNumeric; // テーブルの列要素が数値か否か
    private String strTip;

    /*
     * コンストラクタ    キャプションなど文字情報列用
     *   @アクセシビリティ: パブリック
     */
    public SCJTableCell()
    {
        // A JLabel paints its background only when opaque, so the per-cell background colours need
        // this.
        setOpaque(true);

        bNumeric = false; // テーブルの列要素が数値か否か
        setAlarm(0, 0); // 警告閾値の設定(増加行数と累積行数)
        setHorizontalAlignment(LEFT); // セルの表示位置(左寄せ)
    }

    /*
     * コンストラクタ    ステップ数などの数値列用
     *   引き数:
     *      u: 警告増加行数
     *      l: 警告累積行数
     *   @アクセシビリティ: パブリック
     */
    public SCJTableCell(int u, int l)
    {
        setOpaque(true);

        bNumeric = true; // テーブルの列要素が数値か否か
        setAlarm(u, l); // 警告閾値の設定(増加行数と累積行数)
        setHorizontalAlignment(RIGHT); // セルの表示位置(右寄せ)
    }

    /*
     * セル内の文字列の設定
     *   引き数: 文字列もしくは数値
     *   @アクセシビリティ: パブリック
     */
    public void setValue(Object value)
    {
        setForeground(Color.black);
        if (bNumeric) {
            try {
                // The value is cast to String, so numeric columns must hold strings; a non-numeric
                // string lands in the catch and is shown as plain text.
                Integer intVal = new Integer((String)value);
                int nVal = intVal.intValue();
                if (nVal < 0) {
                    setText(NO_COUNT);
                    setToolTipText(null);
                    return;
                }
                // The upper test runs before the lower one, so a value that meets both ends blue;
                // e.g. u=100, l=10: 150 is red, 5 is blue, 50 stays black; with u=0 and l=0 a
                // value of 0 is blue.
                if (nUpper >= 0 && nUpper <= nVal)
                    setForeground(Color.red);
                if (nLower >= 0 && nLower >= nVal)
                    setForeground(Color.blue);
                setText(intVal.toString());
                setToolTipText(null);
            } catch(NumberFormatException e) {
                String strVal = (String)value;
                setText(strVal);
                // An empty string gets no tooltip.
                setToolTipText(strVal.length() != 0 ? strVal : null);
            }
        } else {
            String strVal = (String)value;
            setText(strVal);
            setToolTipText(strVal.length() != 0 ? strVal : null);
        }
    }

    /*
     * 警告閾値の設定
     *   引き数:
     *      u: 警告増加行数
     *      l: 警告累積行数
     *   @アクセシビリティ: パブリック
     */
    public void setAlarm(int u, int l)
    {
        nUpper = u;
        nLower = l;
    }

    /*
     * 列要素の設定(テーブル管理クラスの呼び出し列要素[ステップ数]の数値部分から順次呼び出される)
     *   引き数: 文字列もしくは数値
     *   @アクセシビリティ: パブリック
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                    boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The background must be reset on each call because the same label is reused for every
        // cell.
        setBackground(Color.white);
        setValue(value);
        // Applied after setValue, so the focus colours override the red or blue threshold colour.
        if (hasFocus) {
            setForeground(Color.white);
            setBackground(Color.blue);
        }
        return this;
    }

}
