package com.novell.zenworks.desktop.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;

/**
 * Adds a component to a container laid out by a GridBagLayout: the constraints object given is
 * filled with the cell, span, weights, fill and anchor, and the component is added with them.
 */
public class GridUtil
{
	public static void addComponent(Container container, Component component, GridBagConstraints constraints,
			int gridX, int gridY, int gridWidth, int gridHeight, double weightX, double weightY,
			int fill, int anchor)
	{
		constraints.gridx = gridX;
		constraints.gridy = gridY;
		constraints.gridwidth = gridWidth;
		constraints.gridheight = gridHeight;
		constraints.weightx = weightX;
		constraints.weighty = weightY;
		constraints.fill = fill;
		constraints.anchor = anchor;
		container.add(component, constraints);
	}
}
