/*
 * Renders table cells. Unselected rows are drawn black when the status columns 1 and 2 agree, both
 * showing the negative labels or both the positive ones, and blue otherwise.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.awt.Color;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*
 * RowRangeRenderer delegates the actual rendering
 * to DefaultTableCellRenderer
 * */
class RowRangeRenderer extends DefaultTableCellRenderer
{
	/**
	 * Loaded once when the class is initialized and shared by all renderers.
	 */
	private static ResourceBundle bundle = WorkstationScanInfoResourceLoader.getBundle();

	/**
	 * Overwritten on every call; these fields only carry the current row's values.
	 */
	String scannedStatus, storedStatus, extraValue;

	public RowRangeRenderer(JTable t)
	{
	}

	public Component getTableCellRendererComponent(JTable table1, Object obj, boolean isSelected, boolean hasFocus,
			int row, int column)
	{
		Component renderer = super.getTableCellRendererComponent(table1, obj, isSelected, hasFocus, row, column);
		// Selected cells keep the default selection colors set by the superclass.
		if (isSelected)
			return renderer;

		// The background is reset on every unselected call because one renderer instance paints every cell.
		setBackground(Color.white);
		// Columns 1 and 2 are read as Strings holding the bundle's scanned and stored labels, as
		// NDSRead fills them.
		scannedStatus = (String)table1.getValueAt(row, 1);
		storedStatus = (String)table1.getValueAt(row, 2);
		
		if((scannedStatus.equalsIgnoreCase(bundle.getString("NOT_SCANNED")) && storedStatus.equalsIgnoreCase(bundle.getString("NOT_STORED"))) || 
				(scannedStatus.equalsIgnoreCase(bundle.getString("SCANNED"))) && storedStatus.equalsIgnoreCase(bundle.getString("STORED")) )
			setForeground(Color.black);
		else
			setForeground(Color.blue);
		return renderer;
	}
}
