package com.novell.gw.admin.gwcheck;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * Remembers the user's choice, so disabling always clears the check mark and enabling restores the
 * remembered state. isBusy is true only while this class changes state itself.
 */
public class RVCheckBox extends JCheckBox implements ItemListener

{
	/**
	 * Auto generated serial UID
	 */
	private static final long serialVersionUID = 1L;
	public boolean isBusy = false;
	private boolean selected = false;
	
   public RVCheckBox( String label )
   {
      super(label);		
      addItemListener(this);
   }

   public void setSelected(boolean selected)
   {
      isBusy = true;
      
      // Coerce a selection so that we can fake out the UI
      if(selected != false)
      {
    	  boolean enabled = isEnabled();

    	  // Force the box to be enabled for a non-faked selection
    	  setEnabled(true);
    	  super.setSelected(selected);
    	  setEnabled(enabled);
      }
      else
    	  super.setSelected(selected);
      
      this.selected = selected;
      isBusy = false;
   }
   
   public void setEnabled(boolean enable)
   {
      boolean wasBusy = isBusy;
      isBusy = true;
      super.setEnabled(enable);
      
      // Always coerce to selection when enabling
      super.setSelected(enable?selected:false);
      
      isBusy = wasBusy;
   }
   
   public void itemStateChanged(ItemEvent e)
   {
	   // Only remember user clicks there
	   if(isEnabled() != false)
	      selected = isSelected();
   }
}
