package com.novell.admin.bm.common.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Adds a component to a container laid out by a GridBagLayout, with all of its
 * grid constraints given in one call.
 */
public class Constraints
{
    /**
     * @param container the container, laid out by a GridBagLayout
     * @param component the component to add
     * @param gridX, gridY cell of the component
     * @param gridWidth, gridHeight cells the component spans
     * @param fill how the component fills its cells
     * @param anchor where the component sits in its cells
     * @param weightX, weightY share of extra space
     * @param top, left, bottom, right insets
     */
    public static void constrain(Container container, Component component,
                                 int gridX, int gridY, int gridWidth, int gridHeight,
                                 int fill, int anchor, double weightX, double weightY,
                                 int top, int left, int bottom, int right)
    {
        constrain(container, component, gridX, gridY, gridWidth, gridHeight,
                  fill, anchor, weightX, weightY, 0, 0, top, left, bottom, right);
    }

    /**
     * As above, with the internal padding of the component.
     *
     * @param ipadX, ipadY internal padding
     */
    public static void constrain(Container container, Component component,
                                 int gridX, int gridY, int gridWidth, int gridHeight,
                                 int fill, int anchor, double weightX, double weightY,
                                 int ipadX, int ipadY,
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
        c.ipadx = ipadX;
        c.ipady = ipadY;
        if (top + left + bottom + right > 0)
            c.insets = new Insets(top, left, bottom, right);
        container.add(component, c);
    }
}
