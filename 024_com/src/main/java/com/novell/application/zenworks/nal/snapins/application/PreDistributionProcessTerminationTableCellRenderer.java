package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a row of the processes to end before distribution: the model gives the whole node for every column, which shows its name or whether it is a service or a process.
 */
class PreDistributionProcessTerminationTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int col)
	{
		PreDistributionProcessTerminationNode node = (PreDistributionProcessTerminationNode)value;
		String text;
		switch (table.convertColumnIndexToModel(col))
		{
			case 0:
				text = node.getName();
				break;
			default:
				text = node.isService() ? application.getString("ID_SERVICE") : application.getString("ID_PROCESS");
				break;
		}
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, col);
		return this;
	}
}
