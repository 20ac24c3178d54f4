/*
 * Table cell renderer that shows a String cell value as a new bevelled HeadLabel and returns any
 * other value itself as the component to draw, so non-String values must already be JComponents.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class JComponentCellRenderer implements TableCellRenderer{
	public Component getTableCellRendererComponent(JTable table,
		 Object value, boolean isSelected, boolean hasFocus, int row, int col){

		if(value.getClass().equals("".getClass())){
			JComponent c = new HeadLabel((String)value);
			c.setBorder(BorderFactory.createRaisedBevelBorder());
			return c;
		}
		else{
			return (JComponent)value;
		}
	}
}
