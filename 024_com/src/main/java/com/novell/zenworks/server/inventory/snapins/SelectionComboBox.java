package com.novell.zenworks.server.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;

import java.awt.Dimension;

/**
 * The combo box control
 */
final class SelectionComboBox extends ZenWorksComboBox
{
	/**
	 * constructor
	 * 
	 * @param font default font
	 * @param accessibleName accessible name
	 */
	SelectionComboBox(String font, String accessibleName)
	{
		super(font, accessibleName);
	}
	
	/*
	 * override the getPreferredSize
	 */
	public Dimension getPreferredSize()
	{
		// Fixed 305 by 25 whatever the content, so long items are not allowed to widen the combo
		// box.
		return new Dimension(305,25);
	}
}
