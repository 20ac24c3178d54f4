package com.novell.managewise.mib.mibbutils;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JToolBar;

/**
 * This class is a container for the ToolBar
 */
public class MIBToolBarPanel extends JToolBar
{
    private static final int ToolBarPanelWidth = 400;
    private static final int ToolBarPanelHeight = 25;

    /**
     * setFloatable(false) keeps the tool bar docked. The margin is top 2, left 2, bottom 1, right
     * 2.
     */
    public MIBToolBarPanel()
    {
        super();
        setMargin(new Insets(2,2,1,2));
        setFloatable(false);
    }

    /**
     * Gets the preferred size of the component.
     *
     * @return The dimension of the component.
     */
    public Dimension getPreferredSize()
    {
        MIBBUtility.getResourceBundle();
        // The preferred size is a fixed 400x25, whatever buttons are added.
        return new Dimension(ToolBarPanelWidth, ToolBarPanelHeight);
    }
}
