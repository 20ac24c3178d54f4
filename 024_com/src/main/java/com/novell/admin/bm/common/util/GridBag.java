package com.novell.admin.bm.common.util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * A panel laid out by a GridBagLayout. Callers set the shared constraints in
 * gbc, then add each field at its cell with addField.
 */
public class GridBag extends JPanel
{
    public GridBagConstraints gbc = new GridBagConstraints();

    public GridBag()
    {
        super(new GridBagLayout());
    }

    public void addField(Component component, int x, int y)
    {
        gbc.gridx = x;
        gbc.gridy = y;
        add(component, gbc);
    }
}
