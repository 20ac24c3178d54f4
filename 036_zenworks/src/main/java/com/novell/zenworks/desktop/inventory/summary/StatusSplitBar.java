/*
 * Holds four status texts (device, tree, custom and recent information) and builds a one-row panel
 * that shows each in its own bevelled cell, with the same text as tooltip. getPanel must run
 * before any setter, because the setters change the labels and panel it creates. Calling getPanel
 * again creates new ones, and later setters reach only the newest. Each single-field setter also
 * copies its text into the accessible name and description; setText does that for device and tree
 * only. Every setter ends by repainting the panel.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Provides the custom status bar shown at the bottom.
 */
public class StatusSplitBar {
  private JLabel device;
  private JLabel tree;
  private JLabel custom;
  private JLabel recentInfo;
  /**
   * Initial texts used by getPanel; the setters change only the labels, not these fields, so a
   * later getPanel call shows these values again.
   */
  private String deviceName;
  private String treeName;
  private String customName;
  private String recentInformation;
  private JPanel statusPanel;

  /**
   * All four cells start with empty text.
   */
  public StatusSplitBar() {
    this("","","","");
  }

  public StatusSplitBar(String device, String tree, String custom, String recentInformation) {
    this.deviceName = device;
    this.treeName = tree;
    this.customName = custom;
    this.recentInformation = recentInformation;
  }

  public JPanel getPanel() {
    // The same lowered bevel border object is applied to all four cells.
    Border border = BorderFactory.createLoweredBevelBorder();

    statusPanel = new JPanel();
    // With one row fixed, GridLayout works out the columns from the child count, so the four cells
    // end up side by side with equal widths.
    statusPanel.setLayout(new GridLayout(1,2));

    JPanel p1 = new JPanel();
    p1.setLayout(new FlowLayout(FlowLayout.LEFT));
    p1.setBorder(border);

    JPanel p2 = new JPanel();
    p2.setLayout(new FlowLayout(FlowLayout.LEFT));
    p2.setBorder(border);

    JPanel p3 = new JPanel();
    p3.setLayout(new FlowLayout(FlowLayout.LEFT));
    p3.setBorder(border);

    JPanel p4 = new JPanel();
    p4.setLayout(new FlowLayout(FlowLayout.LEFT));
    p4.setBorder(border);

    device = new JLabel(deviceName);
    device.setToolTipText (deviceName);
    tree = new JLabel(treeName);
    tree.setToolTipText (treeName);
    custom = new JLabel(customName);
    custom.setToolTipText (customName);
    recentInfo = new JLabel(recentInformation);
    recentInfo.setToolTipText (recentInformation);
    // Here only device and tree get an accessible name and description.
    device.getAccessibleContext().setAccessibleName(device.getText());
    tree.getAccessibleContext().setAccessibleName(tree.getText());
    device.getAccessibleContext().setAccessibleDescription(device.getText());
    tree.getAccessibleContext().setAccessibleDescription(tree.getText());

    p1.add(device);
    p2.add(tree);
    p3.add(custom);
    p4.add(recentInfo);

    statusPanel.add(p1);
    statusPanel.add(p2);
    statusPanel.add(p3);
    statusPanel.add(p4);

    statusPanel.setBackground (Color.lightGray);
    return statusPanel;
  }

  /**
   * Replaces all four texts at once; the labels must already exist, which means getPanel has run.
   */
  public void setText(String device, String tree, String custom, String recentInformation) {
    this.device.setText(device);
    this.device.setToolTipText (device);
    this.tree.setText(tree);
    this.tree.setToolTipText (tree);
    this.custom.setText(custom);
    this.custom.setToolTipText (custom);
    this.recentInfo.setText(recentInformation);
    this.recentInfo.setToolTipText (recentInformation);
    this.device.getAccessibleContext().setAccessibleName(this.device.getText());
    this.tree.getAccessibleContext().setAccessibleName(this.tree.getText());
    this.device.getAccessibleContext().setAccessibleDescription(this.device.getText());
    this.tree.getAccessibleContext().setAccessibleDescription(this.tree.getText());
    statusPanel.repaint();
  }

  /**
   * Updates the device cell, the first of the four.
   */
  public void setLeftHandSideText(String device) {
    this.device.setText(device);
    this.device.setToolTipText (device);
    this.device.getAccessibleContext().setAccessibleName(this.device.getText());
    this.device.getAccessibleContext().setAccessibleDescription(this.device.getText());
    statusPanel.repaint();
  }

  /**
   * Updates the tree cell, the second of the four.
   */
  public void setRightHandSideText(String tree) {
    this.tree.setText(tree);
    this.tree.setToolTipText (tree);
    this.tree.getAccessibleContext().setAccessibleName(this.tree.getText());
    this.tree.getAccessibleContext().setAccessibleDescription(this.tree.getText());
    statusPanel.repaint();
  }

  public void setCustomBarText(String custom) {
    this.custom.setText(custom);
    this.custom.setToolTipText (custom);
    this.custom.getAccessibleContext().setAccessibleName(this.custom.getText());
    this.custom.getAccessibleContext().setAccessibleDescription(this.custom.getText());
    statusPanel.repaint();
  }

  public void setRecentInfoText(String info) {
    this.recentInfo.setText(info);
    this.recentInfo.setToolTipText (info);
    this.recentInfo.getAccessibleContext().setAccessibleName(this.recentInfo.getText());
    this.recentInfo.getAccessibleContext().setAccessibleDescription(this.recentInfo.getText());
    statusPanel.repaint();
  }
}
