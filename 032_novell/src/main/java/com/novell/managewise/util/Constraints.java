package com.novell.managewise.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Adds a component to a container laid out by a GridBagLayout, at the cells given; what a form
 * leaves out keeps the GridBagConstraints default (no fill, centred, no weight, no insets).
 */
public class Constraints
{
    public static void constrain(Container container, Component component,
                                 int gridX, int gridY, int gridWidth, int gridHeight)
    {
        constrain(container, component, gridX, gridY, gridWidth, gridHeight,
                  GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 0, 0);
    }

    public static void constrain(Container container, Component component,
                                 int gridX, int gridY, int gridWidth, int gridHeight,
                                 int fill, double weightX, double weightY)
    {
        constrain(container, component, gridX, gridY, gridWidth, gridHeight,
                  fill, GridBagConstraints.CENTER, weightX, weightY, 0, 0, 0, 0);
    }

    public static void constrain(Container container, Component component,
                                 int gridX, int gridY, int gridWidth, int gridHeight,
                                 int top, int left, int bottom, int right)
    {
        constrain(container, component, gridX, gridY, gridWidth, gridHeight,
                  GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, top, left, bottom, right);
    }

    public static void constrain(Container container, Component component,
                                 int gridX, int gridY, int gridWidth, int gridHeight,
                                 int fill, int anchor, double weightX, double weightY,
                                 int top, int left, int bottom, int right)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = gridX;
        c.gridy = gridY;
        c.gridwidth = gridWidth;
        c.gridheight = gridHeight;
        c.fill = fill;
        c.anchor = anchor;
        c.weightx = weightX;
        c.weighty = weightY;
        c.insets = new Insets(top, left, bottom, right);
        container.add(component, c);
    }
}
