package com.novell.zenworks.desktop.inventory.query;

import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class ScriptedContentPanel extends JPanel{
  /**
   * The ScriptedPanel that contains this panel.
   */
  private final ScriptedPanel owner;
  
  /**
   * Constructor
   * @param parent the ScriptedPanel that contains this JPanel
   */
  ScriptedContentPanel(ScriptedPanel parent,LayoutManager layout){
    super(layout);
    owner=parent;
  }
  
  /**
   * Zero insets, whatever the border, so the rows sit flush against the panel edges.
   */
  public Insets getInsets(){
    return new Insets(0,0,0,0);
  }
}
