/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NTitledPanel:
 * a JPanel framed by a titled border. Disabling it greys the title and disables its components.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class NTitledPanel extends JPanel
{
    private final TitledBorder titled;

    public NTitledPanel(String title)
    {
        this(title, new BorderLayout(), true);
    }

    public NTitledPanel(String title, LayoutManager layout)
    {
        this(title, layout, true);
    }

    public NTitledPanel(String title, LayoutManager layout, boolean doubleBuffered)
    {
        super(layout, doubleBuffered);
        titled = BorderFactory.createTitledBorder(title);
        setBorder(BorderFactory.createCompoundBorder(titled, BorderFactory.createEmptyBorder(2, 5, 5, 5)));
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        titled.setTitleColor(UIManager.getColor(enabled ? "TitledBorder.titleColor" : "Label.disabledForeground"));
        Component[] children = getComponents();
        for (int i = 0; i < children.length; i++)
            children[i].setEnabled(enabled);
        repaint();
    }
}
