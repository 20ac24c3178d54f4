package com.novell.managewise.mib.mibbutils;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * This class creates a container for the tool bar buttons.
 *
 * The images for disabled buttons are set through the disabled icon feature.
 */

public class ToolBarButton extends JButton
{
    private ImageIcon enableImageIcon;
    private ImageIcon disableImageIcon;

    private static final int ToolBarButtonWidth = 24;
    private static final int ToolBarButtonHeight = 24;

    /**
     * A null argument skips that setting, so the JButton default is kept.
     */
    public ToolBarButton(ImageIcon enableImageIcon,
                         ImageIcon disableImageIcon,
                         String    toolTipText,
                         String    cmdString)
    {
        super();

        if(enableImageIcon != null)
        {
            setIcon(enableImageIcon);
        }
        if(disableImageIcon != null)
        {
            // Shown while the button is disabled. When none is set, Swing derives a greyed image
            // from the enabled icon.
            setDisabledIcon(disableImageIcon);
        }
        if(toolTipText != null)
        {
            setToolTipText(toolTipText);

            // Applied only when a tooltip is given; the tooltip text also serves as the button's
            // name here.
            NConeFactory.novellJButton(this, Loc.removeHotChar(toolTipText), "");
        }
        if(cmdString != null)
        {
            setActionCommand(cmdString);
        }
    }

    /**
     * Gets the preferred size of the component.
     *
     * @return The dimension of the component.
     */
    public Dimension getPreferredSize()
    {
        MIBBUtility.getResourceBundle();
        // Fixed at 24x24 so that every tool bar button is the same size.
        return new Dimension(ToolBarButtonWidth, ToolBarButtonHeight);
    }

    /**
     * Overriding the <code>getInsets</code> method here to give the button only
     * the exact size for its image, and to contain no insets around the button.
     *
     * @return  Insets The insets of the component.
     */
    public Insets getInsets()
    {
        // Zero insets leave the whole 24x24 area to the icon.
        return new Insets(0,0,0,0);
    }
}
