/*
 * A creator snapin panel in which every callback does nothing, returns an empty name, description
 * or array, or returns true, so it contributes no fields, attributes or controls and never blocks
 * creation.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class BlankCreatorSnapinPanel extends CreatorSnapinPanel
{
  public boolean initSnapin(InitSnapinInfo info) { return true; }

  public void shutdownSnapin() {}

  public String getSnapinName() { return ""; }

  public String getSnapinDescription() { return ""; }

  /**
   * Returns a new empty array on each call rather than null, so callers that loop over handled
   * attribute names or attributes simply do nothing.
   */
  public String[] getHandledAttributeNames() { return new String[]{}; }

  public ObjectAttribute[] getAttributes()
  {
    return new ObjectAttribute[]{};
  }

  public void onNameSet(String name) {}

  /**
   * Always true, so this panel never holds up object creation.
   */
  public boolean canCreate() { return true; }

  public void layoutControls() {}

  public void onPostCreate(ObjectEntry oe) {}
}
