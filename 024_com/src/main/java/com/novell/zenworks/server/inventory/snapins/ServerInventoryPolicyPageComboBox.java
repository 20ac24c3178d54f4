/*
 * A help-linked combo box for the server inventory policy page that always reports a fixed 305 by
 * 25 pixel preferred size.
 */
package com.novell.zenworks.server.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;

import java.awt.Dimension;

class ServerInventoryPolicyPageComboBox extends ZenWorksComboBox
{

   private final ServerInventoryPolicyPage policyPage;
   ServerInventoryPolicyPageComboBox(ServerInventoryPolicyPage policyPage, String Key_Str_HelpSet,
			String Key_Str_HelpFile)
   {

      super(Key_Str_HelpSet, Key_Str_HelpFile);
		this.policyPage = policyPage;
   }

   public Dimension getPreferredSize()
   {
      // The size stays the same whatever the items or font are.
      return new Dimension(305, 25);
	}
}
