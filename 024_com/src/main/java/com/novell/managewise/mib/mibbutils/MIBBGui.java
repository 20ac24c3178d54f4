package com.novell.managewise.mib.mibbutils;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Layout helper of the MIB browser's dialogs.
 */
public class MIBBGui
{
    /**
     * Adds the component to the container (whose layout is a GridBagLayout) at grid cell x, y
     * spanning width by height cells, with the weights, fill, anchor and insets given; the
     * constraints object is set to these values and reused.
     */
    public static void addComponent(Container container, Component component,
                                    GridBagConstraints c, int x, int y, int width, int height,
                                    double weightx, double weighty, int fill, int anchor,
                                    Insets insets)
    {
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.gridheight = height;
        c.weightx = weightx;
        c.weighty = weighty;
        c.fill = fill;
        c.anchor = anchor;
        c.insets = insets;
        container.add(component, c);
    }
}
