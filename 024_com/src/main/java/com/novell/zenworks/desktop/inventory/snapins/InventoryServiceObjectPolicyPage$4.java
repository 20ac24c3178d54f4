/*
 * NTextField with uniform padding taken from its page's INTER_COMP_INST, the same way as the
 * preceding field.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.widgets.NTextField;

import java.awt.Insets;

final class InventoryServiceObjectPolicyPage$4 extends NTextField
{
  private final InventoryServiceObjectPolicyPage page;

  InventoryServiceObjectPolicyPage$4(InventoryServiceObjectPolicyPage page)
  {
    this.page = page;
  }

  public Insets getInsets()
  {
    // A new Insets is built each time, using the page's current INTER_COMP_INST.
    return new Insets(this.page.INTER_COMP_INST, this.page.INTER_COMP_INST, this.page.INTER_COMP_INST, this.page.INTER_COMP_INST);
  }
}
