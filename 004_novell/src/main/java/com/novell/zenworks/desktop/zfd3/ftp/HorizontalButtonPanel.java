/*
 * Builds a single row of equal-width buttons from label strings. The outer FlowLayout keeps the
 * grid at its preferred size instead of stretching it.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class HorizontalButtonPanel
              extends JPanel
{
  String[] buttonLabels;
  JButton[] buttons;

  public HorizontalButtonPanel(String[] labels)
  {
    int count = labels.length;
    buttonLabels = labels;
    buttons = GUIUtils.createButtons(labels);
    for (int j = 0; j < count; j++)
    {
      Insets margin = buttons[j].getMargin();
      // Only the left and right margins are cut to 3; top and bottom keep their existing values.
      buttons[j].setMargin(new Insets(margin.top, 3, margin.bottom, 3));
    }
    JPanel panel = new JPanel();
    panel.setLayout(new GridLayout(1, count));
    for (int j = 0; j < count; j++)
    {
      panel.add(GUIUtils.createPanel(buttons[j], new EmptyBorder(0, 4, 0, 4)));
    }
    setLayout(new FlowLayout());
    add(panel);
  }

  public JButton getButton(int index)
  {
    // An index out of range returns null instead of throwing.
    return (index >= 0) && (index < buttonLabels.length) ? buttons[index] : null;
  }
}
