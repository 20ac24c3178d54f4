package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * This class extends JLabel and provides functionality to set the state of the label to selected or
 * deselected. This has been implemented to get the effect of pressing rows on the defined tables.
 */

public class RemOpNameLabel extends JLabel
{

    // Sets the foreground color of the label during deselection
    Color origForeGroundColor;

    // Sets the background color of the label during deselection
    Color origBackGroundColor;

    // Sets the foreground color of the label during selection
    Color selectedForeGroundColor = Color.white;

    // Sets the background color of the label during selection
    Color selectedBackGroundColor = Color.blue;

	/**
	 * Opacity is required for the background colors to paint, because a JLabel is not opaque by
	 * default.
	 */
	public RemOpNameLabel(String remOpName, ImageIcon remOpIcon, int labelAlignment)
	{
		super(remOpName, remOpIcon, labelAlignment);
		setOpaque(true);
		setBackground(Color.white);
        // Foreground is captured after construction, so getDeselected restores the look-and-feel
        // default. The background is always restored to white.
        origForeGroundColor = getForeground();
        origBackGroundColor = Color.white;
	}

    public void  getDeselected()
    {
        setForeground(origForeGroundColor);
        setBackground(origBackGroundColor);
    }

    /**
     * Applies the fixed white-on-blue colors. getDeselected reverses this.
     */
    public void getSelected()
    {
        setForeground(selectedForeGroundColor);
        setBackground(selectedBackGroundColor);
    }
}
