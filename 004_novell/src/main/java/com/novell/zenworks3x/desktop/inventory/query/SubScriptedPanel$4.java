/*
 * Pop-up button with a fixed preferred size of 50 by 21 and 5-pixel insets left and right but none
 * at the top and bottom. Its text, icon and popup component pass straight to JPopUpButton.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.JPopUpButton;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

final class RowPopUpButton extends JPopUpButton
{
	
    RowPopUpButton(String text, ImageIcon imageIcon, JComponent popupComponent)
    {
        super(text, imageIcon, popupComponent);
    }

    public Insets getInsets()
    {
        return new Insets(0, 5, 0, 5);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(50, 21);
    }
}
