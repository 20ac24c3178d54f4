/*
 * Pop-up button whose preferred width is the value given at construction and whose height is 21.
 * It has 5-pixel insets left and right and none at the top or bottom, while the text, icon and
 * popup component pass to JPopUpButton.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.JPopUpButton;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

final class RowNumberPopUpButton extends JPopUpButton
{
	
    RowNumberPopUpButton(int width, String text, ImageIcon imageIcon, JComponent popupComponent)
	{
		super(text, imageIcon, popupComponent);
		this.width = width;
	}

	public Insets getInsets()
	{
		return new Insets(0, 5, 0, 5);
	}
	
	public Dimension getPreferredSize()
    {
        return new Dimension(this.width, 21);
    }

	private final int width;
}
