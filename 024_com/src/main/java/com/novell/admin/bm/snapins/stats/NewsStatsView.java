package com.novell.admin.bm.snapins.stats;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

/**
 * This class adds the news statistics panel to the view.
 */
public class NewsStatsView extends StatsView {
    JTabbedPane statsTabbedPane;

    /**
     * This constructor creates the news statistics panel and lays it out
     * to fill the view.
     */
    public NewsStatsView() {
        // Building the panel also starts SNMP polling, so creating this view begins polling the
        // server.
        NewsPanel panel = new NewsPanel();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        this.setLayout(gridbag);
        c.insets = new Insets(20, 10, 10, 10); // top, left, bottom, right
        // BOTH with weights of 1.0 lets the panel grow in both directions with the view.
        c.fill = GridBagConstraints.BOTH;

        c.weightx = 1.0; // Use as much space as possible
        c.weighty = 1.0;

        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(panel, c);
        add(panel);
    }
} // end of NewsStatsView
