/*
 * Combo box that keeps the preferred width of ZenWorksComboBox and adds eight pixels to its
 * preferred height.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;

import java.awt.Dimension;

final class InventoryServiceObjectPolicyPage$1 extends ZenWorksComboBox
{
  InventoryServiceObjectPolicyPage$1(String[] items, String name, String description)
  {
    super(items, name, description);
  }

  // Preferred size with eight extra pixels of height
  public Dimension getPreferredSize()
  {
    // Example: a base size of 120x20 becomes 120x28.
    return new Dimension(super.getPreferredSize().width, super.getPreferredSize().height + 8);
  }
}
