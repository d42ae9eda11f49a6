package com.belnonex.simplia.StepCounter;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/*###############################################################################################
 *##    Header cell of the count table (JTable): shows the column's header text, centred, in the
 *##    colours and font of the table header. SCJCountFrame sets one per column.
 *###############################################################################################*/
public class SCJTableHeaderCell extends JLabel implements TableCellRenderer
{
    public SCJTableHeaderCell()
    {
        // Opaque, so the header background is painted as with SCJTableCell.
        setOpaque(true);
        setHorizontalAlignment(CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                    boolean isSelected, boolean hasFocus, int row, int column)
    {
        JTableHeader header = (table != null) ? table.getTableHeader() : null;
        if (header != null) {
            setForeground(header.getForeground());
            setBackground(header.getBackground());
            setFont(header.getFont());
        }
        setText((value != null) ? value.toString() : "");
        return this;
    }
}
