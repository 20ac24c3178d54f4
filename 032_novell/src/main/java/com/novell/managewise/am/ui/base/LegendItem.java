package com.novell.managewise.am.ui.base;

import javax.swing.ImageIcon;

/**
 * One entry of a legend: its text and the icon shown beside it.
 */
public class LegendItem
{
    private String text;
    private ImageIcon imageIcon;

    public LegendItem(String text, ImageIcon imageIcon)
    {
        this.text = text;
        this.imageIcon = imageIcon;
    }

    public String getText()
    {
        return text;
    }

    public ImageIcon getImageIcon()
    {
        return imageIcon;
    }
}
