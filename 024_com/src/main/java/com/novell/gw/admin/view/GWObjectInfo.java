/*
 * Immutable pair holding an integer drn value and its object entry.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.ObjectEntry;

class GWObjectInfo
{
  public final int drn;
  public final ObjectEntry oe;
  
  public GWObjectInfo(int drn, ObjectEntry oe)
  {
    this.drn = drn;
    this.oe = oe;
  }
}
