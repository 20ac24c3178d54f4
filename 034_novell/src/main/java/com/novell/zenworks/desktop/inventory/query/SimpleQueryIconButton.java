/*
 * Icon button whose preferred size is fixed at 20 by 21 pixels, whatever the icon's own size.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

class SimpleQueryIconButton extends JButton 
{
	SimpleQueryIconButton(Icon icon) 
	{
		super(icon);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(20, 21);
	} 
}
