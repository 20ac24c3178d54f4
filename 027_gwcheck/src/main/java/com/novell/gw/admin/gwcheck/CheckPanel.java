/*
 * Lays out the main view: an object list on the left, and on the right an action panel with a
 * button column above a tabbed panel. It then creates the Processor. Each child gets the app and
 * this panel, and the getters hand them out.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.util.Misc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class CheckPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private TabbedPanel tabs = null;
    private ActionPanel actionPanel = null;
    private GWObjectsPanel leftPanel = null;
    private ButtonPanel buttonPanel = null;
    private Processor processor = null;

    public CheckPanel(CheckApp gwCheckApp) {
        super();
        // A one-cell grid makes the single child, either the split pane or the right panel, fill
        // the whole panel.
        setLayout(new GridLayout(1, 1));

        leftPanel = new GWObjectsPanel(gwCheckApp, this);
        leftPanel.setBorder(Misc.EMPTY_BORDER_5);

        JPanel npanel = new JPanel(new BorderLayout(), true);

        buttonPanel = new ButtonPanel(gwCheckApp, this);
        actionPanel = new ActionPanel(gwCheckApp, this);
        tabs = new TabbedPanel(gwCheckApp, this);

        npanel.add(BorderLayout.CENTER, actionPanel);
        npanel.add(BorderLayout.EAST, buttonPanel);

        // Two equal rows hold the actions and buttons on top and the tabs below.
        JPanel rightPanel = new JPanel(new GridLayout(2, 1), true);
        rightPanel.setBorder(Misc.EMPTY_BORDER_10);
        rightPanel.add(npanel);
        rightPanel.add(tabs);

        // The left list is shown only outside scheduled-event and client-invoked runs. Otherwise
        // it is still created and returned by getLeftPanel, but it is never added.
        if (!gwCheckApp.doingSchedEvents() && !gwCheckApp.isInvokeFromClient()) {
            leftPanel.setMinimumSize(new Dimension(165, 200));
            rightPanel.setMinimumSize(new Dimension(480, 200));
            JSplitPane jsplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, leftPanel, rightPanel);
            // This matches the left panel's minimum width of 165, so the list starts at its
            // narrowest.
            jsplit.setDividerLocation(165);
            this.add(jsplit);
        } else {
            if (gwCheckApp.isInvokeFromClient()) {
                // object type used when invoked from the client
                leftPanel.setGWObjectType(5);
            }
            this.add(rightPanel);
        }
        // The Processor is created last, after all four panels are assigned, so the getters
        // already return them by then.
        processor = new Processor(gwCheckApp, this);
    }

    public Processor getProcessor() {
        return processor;
    }

    public TabbedPanel getTabbedPanel() {
        return tabs;
    }

    public ActionPanel getActionPanel() {
        return actionPanel;
    }

    public GWObjectsPanel getLeftPanel() {
        return leftPanel;
    }

    public ButtonPanel getButtonPanel() {
        return buttonPanel;
    }
}
