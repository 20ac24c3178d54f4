/*
 * A label used as a list entry, showing a checked or unchecked icon that matches its flag. The
 * two-argument constructor and setChecked both choose the icon. The no-argument constructor leaves
 * the entry unchecked with no icon.
 */
package com.novell.zenworks.desktop.common.ui;

import javax.swing.JLabel;

public class NCheckBoxListNode extends JLabel
{
	private boolean	isChecked;	// Indicates if the item in list is checked
	
	// Constructors
	public NCheckBoxListNode() 
	{		
	}
	
	public NCheckBoxListNode(String userReadableText, boolean isChecked)
	{
		super(userReadableText);
		this.isChecked = isChecked;
		if (this.isChecked)
		{
			this.setIcon(uicommon.getImageIcon("RightsChecked.gif"));
		}
		else
		{
			this.setIcon(uicommon.getImageIcon("RightsUnchecked.gif"));
		}
	}

	// Accessor Methods
	public boolean isChecked()
	{
		return isChecked;
	}
	
	public void setChecked(boolean isChecked)
	{
		this.isChecked = isChecked;
		if (this.isChecked)
		{
			this.setIcon(uicommon.getImageIcon("RightsChecked.gif"));
		}
		else
		{
			this.setIcon(uicommon.getImageIcon("RightsUnchecked.gif"));
		}
	}
}
