package com.novell.managewise.pingconsole;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The tool bar of the ping console's windows: its buttons side by side from the left (or in the
 * given layout), the given height (the width follows the window), a line under the buttons when
 * separated is set.
 */
public class PingToolBarPanel extends JPanel
{
    private int height;

    public PingToolBarPanel(boolean separated, LayoutManager layout, int width, int height)
    {
        super(layout != null ? layout : new FlowLayout(FlowLayout.LEFT, 2, 2));
        this.height = height;
        if (separated)
            setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, getForeground()));
    }

    /** Keeps the panel's height whatever its buttons ask. */
    public Dimension getPreferredSize()
    {
        Dimension size = super.getPreferredSize();
        return new Dimension(size.width, height);
    }
}
