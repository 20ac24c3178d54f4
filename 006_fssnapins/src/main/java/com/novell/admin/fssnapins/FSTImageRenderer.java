/*
 * Shows a table cell as an icon: the cell's string value with ".gif" appended names the image,
 * which is set on this one label and returned for every cell.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class FSTImageRenderer extends JLabel implements TableCellRenderer
{

public FSTImageRenderer()
{
}

public Component getTableCellRendererComponent( JTable table,
                                                Object value,
                                				boolean isSelected,
                                				boolean hasFocus,
                                				int  row,
                                				int  column )
{
	// The value must be a String or the cast throws ClassCastException, and a null value becomes
	// "null.gif"; selection and focus are ignored.
	setIcon( uicommon.getImageIcon( ((String)value) + ".gif" ) );
	return this;
}

}
