package com.novell.managewise.reports;

import javax.swing.AbstractButton;

public class ReportingUtility
{
	/**
	 * Used to set the mnemonic on the menu item.
	 * It allows the menu item to have an & char in the 
	 * menu item name but have the char follow the & 
	 * be used as the Mnemonic rather than diplayed
	 * @param item item to be used for setting the menu text
	 * @param tempItemName menu item name or label
	 */
	public static void setText(AbstractButton item, String tempItemName)
	{
		// A null label leaves the item unchanged. Only the first '&' counts. Examples: "&File"
		// shows "File" with mnemonic 'F'; "Save &As" shows "Save As" with 'A'; "Print&" shows
		// "Print" with no mnemonic.
		if(tempItemName == null)
		{
			return;
		}

		String itemName = null;
		int index = tempItemName.indexOf("&");
		if(index > -1)
		{
			if(index == 0)
			{
				itemName = tempItemName.substring(1, tempItemName.length());
			}
			else
			{
				StringBuffer temp1 = new StringBuffer(tempItemName.substring(0, index));
				StringBuffer temp2 = new StringBuffer(tempItemName.substring(index+1, tempItemName.length()));
				temp1.append(temp2);
				itemName = temp1.toString();
			}
			item.setText(itemName);

			if((tempItemName.length()-1) > index)
			{
				item.setMnemonic(tempItemName.charAt(index+1));
			}
		}
		else
		{
			item.setText(tempItemName);
		}
	}
}
