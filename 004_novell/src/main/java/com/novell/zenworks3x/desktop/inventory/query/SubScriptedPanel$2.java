/*
 * Label with a fixed preferred size of 176 by 21, regardless of its text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

final class RowLabel extends JLabel
{
    RowLabel(String text)
    {
        super(text);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(176, 21);
    }
}
