/*
 * Default empty combo box with a preferred size fixed at 50 by 21.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JComboBox;

class SubScriptedShortComboBox extends JComboBox 
{
	public Dimension getPreferredSize() 
	{
		return new Dimension(50,21);
	}
}
