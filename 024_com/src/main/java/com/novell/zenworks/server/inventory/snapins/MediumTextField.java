package com.novell.zenworks.server.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * Fixed 200 by 25 text field with the page's even insets.
 */
final class MediumTextField  extends ZenWorksTextField
{
	private final ServerInventoryPolicyPage page;
	
	/**
	 * constructor
	 * 
	 * @param page owning policy page
	 * @param font default font
	 * @param accessibleName accessible name
	 */
	MediumTextField(ServerInventoryPolicyPage page, String font, String accessibleName)
	{
		super(font, accessibleName);
		this.page = page;
	}
	
	/*
	 * override getInsets
	 */
	public Insets getInsets()
	{
		// Same insets as the wide and narrow fields, so all three line up when stacked.
		return new Insets(page.INTER_COMP_INST, page.INTER_COMP_INST, page.INTER_COMP_INST, page.INTER_COMP_INST);
	}
	
	/*
	 * override the getPreferredSize
	 */
	public Dimension getPreferredSize()
	{
		// Preferred size does not depend on the text; only the minimum and maximum sizes are left
		// to the parent.
		return new Dimension(200, 25);
	}
}
