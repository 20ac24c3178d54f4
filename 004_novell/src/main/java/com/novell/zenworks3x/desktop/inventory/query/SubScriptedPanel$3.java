/*
 * Icon button with a fixed preferred size of 40 by 21, regardless of the icon's size.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

final class RowIconButton extends JButton
{
    RowIconButton(Icon icon)
    {
        super(icon);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(40, 21);
    }
}
