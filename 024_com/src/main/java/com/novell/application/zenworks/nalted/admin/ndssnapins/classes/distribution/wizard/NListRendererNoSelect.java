/*
 * Draws JList cells with one reused NListNode that copies the text and icon of each JLabel value.
 * Items that are disabled, or that sit in a disabled list, are greyed out, and selection is never
 * highlighted.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.application.console.widgets.NListNode;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class NListRendererNoSelect extends NListNode
					 implements ListCellRenderer
{

   public NListRendererNoSelect()
   {
       // Opaque so that the background colour set for each cell is actually painted.
       this.setOpaque(true);
   }
	
    public Component getListCellRendererComponent( JList list, Object value, 
                                                   int index, boolean isSelected, boolean cellHasFocus)
    {
    	 if(list.isEnabled())
     	 {
     		 if(((Component)value).isEnabled())
     		 {
     			// Both branches set the same list colours, so a selected row looks the same as an
     			// unselected one.
     			if( isSelected){
     				this.setForeground(UIManager.getColor("List.foreground"));
     				this.setBackground(UIManager.getColor("List.background"));
     			}else{
     				this.setForeground(UIManager.getColor("List.foreground"));
     				this.setBackground(UIManager.getColor("List.background"));
     			}    
     		 }else{
     			this.setForeground(UIManager.getColor("TextField.inactiveForeground"));
     			this.setBackground(UIManager.getColor("List.background"));
     		 }
     	 }else{    
     		 this.setForeground(UIManager.getColor("TextField.inactiveForeground"));
     		 this.setBackground(UIManager.getColor("List.background"));
     	 } 
        
        // Each value must be a JLabel, which also satisfies the Component cast above; any other
        // type throws ClassCastException.
        this.setText( ((JLabel)value).getText());
        this.setIcon( ((JLabel)value).getIcon());
        
        // The same instance is returned for every cell, so colours, text and icon must all be
        // reset on each call.
        return this;
    } 
	


}
