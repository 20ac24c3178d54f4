/*
 * A policy-page text field whose width is pinned at 150 for both its preferred and minimum sizes.
 * Its height follows the inherited preferred height, and it has equal INTER_COMP_INST insets on
 * all sides.
 */
package com.novell.zenworks.server.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Dimension;
import java.awt.Insets;

class ServerInventoryPolicyPageWideTextField extends ZenWorksTextField
{

   private final ServerInventoryPolicyPage policyPage;

   ServerInventoryPolicyPageWideTextField(ServerInventoryPolicyPage policyPage, String Key_Str_HelpSet,
			String Key_Str_HelpFile)
   {

      super(Key_Str_HelpSet, Key_Str_HelpFile);
		this.policyPage = policyPage;
   }

   public Insets getInsets()
   {
      return new Insets(policyPage.INTER_COMP_INST, policyPage.INTER_COMP_INST, policyPage.INTER_COMP_INST, policyPage.INTER_COMP_INST);
   }

	public Dimension getPreferredSize()
   {
      return new Dimension(150, super.getPreferredSize().height);
	}

	public Dimension getMinimumSize()
   {
      // Basing the minimum on the inherited preferred height stops layouts from shrinking the
      // field below its natural height.
      return new Dimension(150, super.getPreferredSize().height);
	}

}
