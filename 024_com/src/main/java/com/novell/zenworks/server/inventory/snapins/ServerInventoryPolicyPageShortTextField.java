/*
 * A narrow help-linked text field for the server inventory policy page. It reports a fixed 55 by
 * 25 preferred size and equal insets on all four sides, taken from the page's INTER_COMP_INST
 * value.
 */
package com.novell.zenworks.server.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Dimension;
import java.awt.Insets;

class ServerInventoryPolicyPageShortTextField extends ZenWorksTextField
{
	private final ServerInventoryPolicyPage policyPage;
	ServerInventoryPolicyPageShortTextField(ServerInventoryPolicyPage policyPage, String Key_Str_HelpSet, String Key_Str_HelpFile)
	{
		super(Key_Str_HelpSet, Key_Str_HelpFile);
		this.policyPage = policyPage;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(55, 25);
	}

	public Insets getInsets()
	{
		// The insets sit inside the fixed width, so an inset of 5 leaves 45 of the 55 pixels for
		// text.
		return new Insets(policyPage.INTER_COMP_INST, policyPage.INTER_COMP_INST, policyPage.INTER_COMP_INST, policyPage.INTER_COMP_INST);
	}
}
