package com.novell.zenworks.desktop.diagnostics.util;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 *  Show Status bar at the bottom of the main GUI
 */

 public class StatusSplitBar {

    /**
     * Created by getPanel. The setters need getPanel to have run first, or they fail on null
     * labels.
     */
    JPanel statusPanel;

    private JLabel leftSideStringLabel;
    private JLabel rightSideStringLabel;

    private String leftSideString;
    private String rightSideString;

    /**
     *  Creates a new instance of StatusSplitBar
     */
    public StatusSplitBar() {
        // Starts with both sides blank.
        this("","");
    }

    /**
     *  constructor
     *  @param left Text on left side of the status bar
     *  @param right Text on the right side of the status bar
     */

    public StatusSplitBar(String left, String right) {
        leftSideString = left;
        rightSideString = right;
    }

    /**
     *  get the status bar as a JPanel component
     *  @return JPanel instantiated
     */
    public JPanel getPanel() {

        // Each call builds a new panel and new labels, so the setters only update the most
        // recently returned panel. One border instance is shared by both halves.
        Border border = BorderFactory.createLoweredBevelBorder();

        // With one row, GridLayout derives the column count from the number of components, so the
        // two halves get equal width.
        statusPanel = new JPanel();
        //set Layout to be grid layout
        statusPanel.setLayout(new GridLayout(1, 1));

        //add two layouts for two panels
        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        //add borders to both the panels
        leftPanel.setBorder(border);
        rightPanel.setBorder(border);

        //add strings to the labels
        leftSideStringLabel = new JLabel(leftSideString);
        rightSideStringLabel = new JLabel(rightSideString);

        //add strings to panels
        leftPanel.add(leftSideStringLabel);
        rightPanel.add(rightSideStringLabel);

        //add these two panels to the big panel statusPanel.
        statusPanel.add(leftPanel);
        statusPanel.add(rightPanel);

        statusPanel.setBackground(Color.lightGray);

        return statusPanel;
    }

    /**
     *  set the text on the left side of the statusbar
     *  @param text text to set
     */
    public void setLeftHandSideText(String text) {
        leftSideStringLabel.setText(text);
        statusPanel.repaint();
    }

    /**
     *  set the text on the right side of the status bar
     *  @param text text to set
     */
    public void setRightHandSideText(String text) {
        rightSideStringLabel.setText(text);
        statusPanel.repaint();
    }

    /**
     *  set the text on the left side and right side
     *  @param left text for left side
     *  @param right text for right side
     */
    public void setText(String left, String right) {
        // Both labels change before a single repaint.
        leftSideStringLabel.setText(left);
        rightSideStringLabel.setText(right);
        statusPanel.repaint();
    }
}
