/*
 * Label with a preferred size fixed at 200 by 21 pixels, whatever its text.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

class SimpleQueryFixedLabel extends JLabel 
{
   SimpleQueryFixedLabel(String text) 
	{
		super(text);
	}
   
   public Dimension getPreferredSize()
   {
      return new Dimension(200, 21);
   }
}
