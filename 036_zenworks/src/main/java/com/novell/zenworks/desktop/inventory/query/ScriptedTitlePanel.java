package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTitledPanel;

import java.awt.Insets;
import java.awt.LayoutManager;

class ScriptedTitlePanel extends NTitledPanel{
  /**
   * The ScriptedPanel that contains this panel.
   */
  private final ScriptedPanel owner;

  /**
   * Constructor
   * @param parent the ScriptedPanel that contains this JPanel
   */
  ScriptedTitlePanel(ScriptedPanel parent,String title,LayoutManager layout){
    super(title,layout);
    owner=parent;
  }

  /**
   * Fixed 1-pixel insets on every side, used in place of any insets the border would give.
   */
  public Insets getInsets(){
    return new Insets(1,1,1,1);
  }
}
