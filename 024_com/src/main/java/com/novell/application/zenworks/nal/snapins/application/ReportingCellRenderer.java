/*
 * Renders the cells of a ReportingTable. Columns 0 to 3 are drawn as one of sixteen prebuilt check
 * boxes, chosen by checked, selected, focus and enabled state, and any other column is drawn by
 * this label with the row's event name. The check boxes are built on the first render from that
 * table's colours and reused for every later cell.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
  * Renders the report destination columns as check boxes and the
  * remaining column as the event name.
  * 
  */
class ReportingCellRenderer extends JLabel implements TableCellRenderer 
{
    /**
     * Static, so it is shared by all instances and reassigned by each constructor call.
     */
    protected static Border noFocusBorder;
    protected JCheckBox nodes[];
	
    public ReportingCellRenderer() 
	{
		super();
        noFocusBorder = new EmptyBorder(0, 0, 0, 0);
		setOpaque(true);
        setBorder(noFocusBorder);
    }
	
    /**
     * The four states form a 4-bit index: checked 8, selected 4, focus 2, enabled 1. A cell that
     * is checked, unselected, focused and enabled gives 8+0+2+1 = 11, which is the box built for i
     * = 11 below.
     */
    private JCheckBox getCheckBox(boolean checked, boolean selected, boolean focus, boolean enabled)
	{
		int index = 0;
		index += (checked ? 8 : 0);
		index += (selected ? 4 : 0);
		index += (focus ? 2 : 0);
		index += (enabled ? 1 : 0);
		return nodes[index];
	}
	
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int col) 
	{
		ReportingDataNode        node;
		
        // A null value falls back to the row's node from the table; an out-of-range row renders
        // nothing.
        if(value==null) {
			if(row < 0 || row >= table.getRowCount())
				return null;
			
			node = ((ReportingTable)table).getNodeAt(row);
        } else {
			node = (ReportingDataNode)value;
        }

		if(nodes == null) {
			nodes = new JCheckBox[16];
			for(int i=0; i<nodes.length; i++) {
				nodes[i] = new JCheckBox("");
				nodes[i].setHorizontalAlignment(SwingConstants.CENTER);
				nodes[i].setSelected(false);
				nodes[i].setForeground(table.getForeground());
				nodes[i].setBackground(table.getBackground());
				nodes[i].setBorder(noFocusBorder);
				nodes[i].setEnabled(false);

				// tmp is decoded by subtracting the bits in the order getCheckBox adds them. For i
				// = 11 the box is checked, skips the selection colours, gets the focus border and
				// colours, and ends enabled.
				int tmp = i;
				if (tmp >= 8) {
					nodes[i].setSelected(true);
					tmp -= 8;
				}
				if (tmp >= 4) {
					 nodes[i].setForeground(table.getSelectionForeground());
					 nodes[i].setBackground(table.getSelectionBackground());
					 tmp -= 4;
				}
				if (tmp >= 2) { 
					 nodes[i].setBorder( UIManager.getBorder("Table.focusCellHighlightBorder"));
					 nodes[i].setForeground( UIManager.getColor("Table.focusCellForeground"));
					 nodes[i].setBackground( UIManager.getColor("Table.focusCellBackground"));
					 tmp -= 2;
				}
				if (tmp >= 1) {
					 nodes[i].setEnabled(true);
				}
			}
		}

		boolean canModify = ((ReportingTable)table).canModify();

        // based on the selected column and node, return the appropriate checkbox
        switch(col) {
        case 0:
			return getCheckBox(node.isDestSelected(1), isSelected, cellHasFocus, canModify);
        case 1:
			return getCheckBox(node.isDestSelected(2), isSelected, cellHasFocus, canModify);
        case 2:
			return getCheckBox(node.isDestSelected(4), isSelected, cellHasFocus, canModify);
        case 3:
			return getCheckBox(node.isDestSelected(8), isSelected, cellHasFocus, canModify);
		default:
			if (isSelected) {
				 setForeground(table.getSelectionForeground());
				 setBackground(table.getSelectionBackground());
			} else {
				 super.setForeground(table.getForeground());
				 super.setBackground(table.getBackground());
			}

			// Focus colours are applied after the selection colours, so a focused selected cell
			// shows the focus colours.
			if (cellHasFocus) { 
				 setBorder( UIManager.getBorder("Table.focusCellHighlightBorder"));
				 setForeground( UIManager.getColor("Table.focusCellForeground"));
				 setBackground( UIManager.getColor("Table.focusCellBackground"));
			} else {
				 setBorder( noFocusBorder);
			}
			setFont(table.getFont());

			setHorizontalAlignment(SwingConstants.LEFT);
			setText(node.getEventName());

			setIcon(uicommon.getImageIcon("blank.gif"));

			return this;
		}
    }
}
