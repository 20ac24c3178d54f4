/*
 * Renders each table cell as an opaque JLabel. Selected cells use the active caption color with
 * white text. Unselected even rows use a gray of (230, 230, 230) and odd rows use Color.lightGray,
 * and every cell gets one shared lowered bevel border. Model column 0 is drawn as an image looked
 * up by the cell's string, and other columns are drawn as text.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class MyTableCellRenderer extends JLabel implements TableCellRenderer { 
	Color color = new Color(230, 230, 230);
	Border unselectedBorder = null;
        public MyTableCellRenderer() { 
                super(); 
                setOpaque(true); 
        } 
 
        public Component getTableCellRendererComponent( 
                JTable table, Object obj, boolean isSelected, 
                boolean hasFocus, int row, int column ) 
        { 
                if (isSelected) {
			setBackground(SystemColor.activeCaption);
			setForeground(Color.white);
		} else {
			if (row%2 == 0) {
				setBackground(color);
				
			} else {
				setBackground(Color.lightGray);
			}
			setForeground(Color.black);
		}

		if (unselectedBorder == null) {
			unselectedBorder = BorderFactory.createLoweredBevelBorder();
		}
		setBorder(unselectedBorder);
		TableModel model = table.getModel();
		// View indexes are converted to model indexes so a sorted or reordered table still reads
		// the right cell; the cast requires every value to be a String.
		String str = (String) model.getValueAt(table.convertRowIndexToModel(row),
				table.convertColumnIndexToModel(column)); 
		if (table.convertColumnIndexToModel(column) == 0) {
			setIcon(new ImageIcon(BMStats.utils.getImage(str)));
			setText("");
		} else {
			setIcon(null);
			setText(str);
		}
                return this; 
        } 
}
