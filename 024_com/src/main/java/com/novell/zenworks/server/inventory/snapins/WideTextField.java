package com.novell.zenworks.server.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * The wide textfield control
 */
final class WideTextField extends ZenWorksTextField
{
	/**
	 * Held only so getInsets can read the page's spacing; a null page fails on the first getInsets
	 * call.
	 */
	private final ServerInventoryPolicyPage page;
	
	/**
	 * constructor
	 * 
	 * @param page owning policy page
	 * @param font default font
	 * @param accessibleName accessible name
	 */
	WideTextField(ServerInventoryPolicyPage page, String font, String accessibleName)
	{
		super(font, accessibleName);
		this.page = page;
	}
	
	/*
	 * override getInsets
	 */
	public Insets getInsets()
	{
		// All four sides use the same page spacing, so the text sits evenly inset from the border.
		return new Insets(page.INTER_COMP_INST,page.INTER_COMP_INST, page.INTER_COMP_INST, page.INTER_COMP_INST);
	}
	
	/*
	 * override the getMinimumSize
	 */
	public Dimension getMinimumSize()
	{
		// Width is fixed at 150 and the height comes from the parent's own size, so layouts cannot
		// shrink this field below the width it prefers.
		return new Dimension(150, super.getPreferredSize().height);
	}
	
	/*
	 * override the getPreferredSize
	 */
	public Dimension getPreferredSize()
	{
		// Same 150 width as the minimum, so the field keeps one width whatever its text.
		return new Dimension(150, super.getPreferredSize().height);
	}
}
