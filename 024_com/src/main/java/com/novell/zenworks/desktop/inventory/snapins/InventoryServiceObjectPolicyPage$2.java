/*
 * Text field whose insets are read from its owning page, giving the same INTER_COMP_INST padding
 * on all four sides.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Insets;

final class InventoryServiceObjectPolicyPage$2 extends ZenWorksTextField
{
  /**
   * Source of the padding value, read again on every getInsets call.
   */
  private final InventoryServiceObjectPolicyPage page;

  InventoryServiceObjectPolicyPage$2(InventoryServiceObjectPolicyPage page, String name, String description)
  {
    super(name, description);
    this.page = page;
  }

  public Insets getInsets()
  {
    // A new Insets is built on each call, so a caller changing the returned object leaves later
    // results unaffected.
    return new Insets(this.page.INTER_COMP_INST, this.page.INTER_COMP_INST, this.page.INTER_COMP_INST, this.page.INTER_COMP_INST);
  }
}
