/*
 * A panel that uses a caller-supplied layout manager and reports a fixed five-pixel margin on
 * every side through the older insets() accessor.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy;

import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class InsetPanel extends JPanel
{

    InsetPanel(ServerSchedulePagePanel outerPanel, LayoutManager layout)
    {
        super(layout);
        serverSchedulePagePanel = outerPanel;
    }

    /**
     * Builds a new Insets object on each call, so a caller that changes the returned object does
     * not affect later calls.
     */
    public Insets insets()
    {
        return new Insets(5, 5, 5, 5);
    }

    private final ServerSchedulePagePanel serverSchedulePagePanel;
}
