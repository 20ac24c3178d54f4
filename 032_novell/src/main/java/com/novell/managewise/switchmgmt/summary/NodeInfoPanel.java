package com.novell.managewise.switchmgmt.summary;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * A summary panel of label and value pairs set out in side by side columns. Each add puts its
 * pair below the pairs already in that column; the labels of a column line up and the values
 * take the rest of the column's width.
 */
public class NodeInfoPanel
{
    /** Number of columns of the one-argument form. */
    private static final int DEFAULT_COLUMNS = 2;

    private JPanel panel;
    private JPanel[] columns;
    private int[] rows;

    /**
     * Two columns and no border.
     */
    public NodeInfoPanel(Toolkit toolkit)
    {
        this(toolkit, DEFAULT_COLUMNS, new EmptyBorder(0, 0, 0, 0));
    }

    /**
     * @param toolkit  toolkit of the page the panel is shown on
     * @param cols     number of columns; add takes a column below it
     * @param border   border around the whole panel
     */
    public NodeInfoPanel(Toolkit toolkit, int cols, Border border)
    {
        panel = new JPanel(new GridLayout(1, cols, 10, 0));
        panel.setBorder(border);
        columns = new JPanel[cols];
        rows = new int[cols];
        for (int i = 0; i < cols; i++)
        {
            columns[i] = new JPanel(new GridBagLayout());
            // rows start at the top of the column, however many the other columns hold
            JPanel top = new JPanel(new BorderLayout());
            top.add(columns[i], BorderLayout.NORTH);
            panel.add(top);
        }
    }

    /**
     * Adds a label and its value as the next row of a column.
     * @param col    the column, 0 for the leftmost
     * @param label  the label
     * @param comp   the value component
     */
    public void add(int col, JComponent label, JComponent comp)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = rows[col]++;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(1, 2, 1, 4);

        c.gridx = 0;
        c.weightx = 0.0;
        c.fill = GridBagConstraints.NONE;
        columns[col].add(label, c);

        c.gridx = 1;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        columns[col].add(comp, c);
    }

    /**
     * @return the panel holding all columns, a JPanel
     */
    public Component getComponent()
    {
        return panel;
    }
}
