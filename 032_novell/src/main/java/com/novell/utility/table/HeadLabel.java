package com.novell.utility.table;

import javax.swing.JLabel;

/**
 * A column head shown as a label (text and icon); as a string it is its text, so a view finds its
 * columns by the head's text.
 */
public class HeadLabel extends JLabel
{
    public HeadLabel(String text)
    {
        super(text);
    }

    public String toString()
    {
        return getText();
    }
}
