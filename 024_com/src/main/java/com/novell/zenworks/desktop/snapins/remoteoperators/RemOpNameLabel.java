/*
 * Name label for the operator column that switches between a white background and a selected
 * white-on-blue look through getSelected and getDeselected.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class RemOpNameLabel extends JLabel {

       Color origForeGroundColor;
       Color origBackGroundColor;
       Color selectedForeGroundColor;
       Color selectedBackGroundColor;

       public RemOpNameLabel(String name, ImageIcon type, int alignment) {

           super(name, type, alignment);
           // The label must be opaque for its background colours to be painted at all.
           this.setOpaque(true);
           this.setBackground(Color.white);
           this.selectedForeGroundColor = Color.white;
           this.selectedBackGroundColor = Color.blue;
           // This is read after the superclass constructor, so deselecting restores the default
           // foreground, while the background always returns to white.
           this.origForeGroundColor = this.getForeground();
           this.origBackGroundColor = Color.white;
           
       }
	public void getSelected() {
		this.setForeground(selectedForeGroundColor);
		this.setBackground(selectedBackGroundColor);
	}
	
	public void getDeselected() {
		this.setForeground(origForeGroundColor);
		this.setBackground(origBackGroundColor);

	}

}
