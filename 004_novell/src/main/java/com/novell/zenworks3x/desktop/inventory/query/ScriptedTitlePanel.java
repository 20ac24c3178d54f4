/*
 * NTitledPanel with a fixed one-pixel inset on every side; ScriptedPanel uses it as the outer
 * frame around its inner panel.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTitledPanel;

import java.awt.Insets;
import java.awt.LayoutManager;

final class ScriptedTitlePanel
  extends NTitledPanel
{
  ScriptedTitlePanel(String title, LayoutManager layoutManager)
  {
    super(title, layoutManager);
  }
  
  public Insets getInsets()
  {
    return new Insets(1, 1, 1, 1);
  }
}
