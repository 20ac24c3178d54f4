package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * A table header renderer that allows for the display of a border.
 */

public class IconTextTableHeaderRenderer extends JLabel 
	implements TableCellRenderer
{

	/**
	 * The same label instance is returned for every header cell. Only its border is set here, and
	 * value is not applied to it.
	 */
	public Component getTableCellRendererComponent( JTable table,
								Object value,
								boolean isSelected,
								boolean hasFocus,
								int row, int column )
	{
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));   //$NON-NLS-1$
		return this;
	}

}
