/*
 * Fills a black panel with one left-aligned label per legend item, each showing the item's text
 * and icon in light gray, one per row.
 */
package com.novell.managewise.am.ui.base;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel listing legend items as labels with icons.
 */
public class LegendPanel extends JPanel
{
    public LegendPanel(Vector legendItems)
    {
        super();
        draw(legendItems);
    }

    /**
     * Every element must be a LegendItem, or the cast throws ClassCastException; an empty vector
     * leaves the panel without labels.
     */
    private void draw(Vector legendItems)
    {
        // Panel Level Settings.
        this.setLayout(new GridBagLayout());
        this.setBackground(Color.black);
        
        for (int i = 0; i < legendItems.size(); i++)
        {
            LegendItem legendItem = (LegendItem)legendItems.elementAt(i);
            JLabel label = new JLabel(legendItem.getText(), legendItem.getImageIcon(), JLabel.LEFT);
            GridBagConstraints constraint = null;
            constraint = new GridBagConstraints();
            constraint.gridx = 0;
            // Using row index i keeps the labels in the vector's order, from top to bottom.
            constraint.gridy = i;
            constraint.anchor = GridBagConstraints.WEST;
            constraint.fill = GridBagConstraints.NONE;
            constraint.weightx = 1.0;
            constraint.weighty = 0.0;
            constraint.insets = new Insets(5,5,5,5);
            label.setForeground(Color.lightGray);
            ((GridBagLayout)this.getLayout()).setConstraints(label, constraint);
            // The constraints are registered before add, so the label lands in its own row.
            this.add(label);
        }
    }
}
