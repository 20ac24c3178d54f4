/*
 * JPanel with zero insets, so its layout places children flush against its edges; ScriptedPanel
 * uses it to hold the sub panels.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class ScriptedInnerPanel
  extends JPanel
{
  ScriptedInnerPanel(LayoutManager layoutManager)
  {
    super(layoutManager);
  }
  
  public Insets getInsets()
  {
    return new Insets(0, 0, 0, 0);
  }
}
