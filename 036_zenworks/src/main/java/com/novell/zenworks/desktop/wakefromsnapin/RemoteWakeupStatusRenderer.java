/*
 * Renders each status cell as a new label whose text is looked up from the cell's key, coloring
 * the invalid-address, address-not-found, invalid-MAC, invalid-IP and invalid-subnet keys red, the
 * insufficient-rights key dark red, and every other key blue.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

// Class used to render status values to GUI


class RemoteWakeupStatusRenderer implements TableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value,
												 boolean isSelected, boolean hasFocus, int row, int column)
  {
	// The cell value must be a non-null String key, since it is cast here and then compared with
	// equals below.
	String statusKey = (String)value;
	JLabel label = new JLabel (RemoteWakeupConsoleConstants.getString(statusKey));
	if (!statusKey.equals("Key_String_Invalid_Address") && !statusKey.equals("Key_String_Address_Not_Found")
			&& !statusKey.equals("Key_String_Invalid_Mac_Address"))
	{
		if (!statusKey.equals("Key_String_Invalid_IP_Address") && !statusKey.equals("Key_String_Invalid_Subnet_Mask"))
		{
			if (statusKey.equals("Key_String_Insufficient_Rights"))
				label.setForeground(new Color(150, 0, 0));
			else
				label.setForeground(Color.blue);
		}
		else
		{
			label.setForeground(Color.red);
		}
	}
	else
	{
		label.setForeground(Color.red);
	}

	return label;

  }
}
