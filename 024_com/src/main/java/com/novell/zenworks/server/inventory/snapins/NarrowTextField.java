package com.novell.zenworks.server.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * The narrow textfield class
 */
final class NarrowTextField extends ZenWorksTextField
{
	/**
	 * Only read in getInsets; it must be non-null before the field is laid out.
	 */
	private final ServerInventoryPolicyPage page;
	
	/**
	 * constructor
	 * 
	 * @param page owning policy page
	 * @param font default font
	 * @param accessibleName accessible name
	 */
	NarrowTextField(ServerInventoryPolicyPage page, String font, String accessibleName)
	{
		super(font, accessibleName);
		this.page = page;
	}
	
	/*
	 * override getInsets
	 */
	public Insets getInsets()
	{
		return new Insets(page.INTER_COMP_INST, page.INTER_COMP_INST, page.INTER_COMP_INST, page.INTER_COMP_INST);
	}
	
	/*
	 * override the getPreferredSize
	 */
	public Dimension getPreferredSize()
	{
		// At 55 pixels wide this suits only short entries; longer text scrolls inside the field.
		return new Dimension(55, 25);
	}
}
