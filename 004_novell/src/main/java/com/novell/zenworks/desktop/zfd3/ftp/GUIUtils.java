/*
 * Static helpers that build Swing labels, buttons and panels. Each panel builder creates a new
 * JPanel, applies the border only when one is given, sets the layout and adds the components in
 * array order. The builders that check their input throw GUIUtilitiesException with code 0, the
 * value of INVALID_ARGUMENT.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class GUIUtils
{
  private GUIUtils() {}

  public static JLabel createBoldLabel(String text)
  {
    JLabel label = new JLabel(text);
    Font font = label.getFont();
    // The label keeps its font family and size.
    label.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));

    return label;
  }

  /**
   * Places components[0] at North, components[1] at Center and an optional third at South. For
   * example, two components leave South empty, while one or four components throw code 0 before
   * any panel is made.
   */
  public static JPanel createBorderLayoutPanel(Component[] components, Border border)
          throws GUIUtilitiesException
  {
    int count = components.length;
    if ((count < 2) || (count > 3)) {
      throw new GUIUtilitiesException(0);
    }
    JPanel panel = new JPanel();
    if (border != null) {
      panel.setBorder(border);
    }
    panel.setLayout(new BorderLayout());
    panel.add("North", components[0]);
    panel.add("Center", components[1]);
    if (count == 3) {
      panel.add("South", components[2]);
    }
    return panel;
  }

  /**
   * Adds the components in array order along the BoxLayout axis given; an empty array gives an
   * empty panel.
   */
  public static JPanel createBoxPanel(Component[] components, int axis, Border border)
  {
    JPanel panel = new JPanel();
    if (border != null) {
      panel.setBorder(border);
    }
    panel.setLayout(new BoxLayout(panel, axis));
    for (int j = 0; j < components.length; j++)
    {
      panel.add(components[j]);
    }
    return panel;
  }

  public static JButton[] createButtons(String[] labels)
  {
    JButton[] buttons = new JButton[labels.length];
    for (int i = 0; i < labels.length; i++) {
      buttons[i] = new JButton(labels[i]);
    }
    return buttons;
  }

  public static JLabel[] createLabels(String[] texts, boolean bold)
  {
    JLabel[] labels = new JLabel[texts.length];
    for (int i = 0; i < texts.length; i++) {
      labels[i] = (bold ? createBoldLabel(texts[i]) : new JLabel(texts[i]));
    }
    return labels;
  }

  /**
   * Bold is chosen for each label from the flag at the same index. Arrays of different lengths
   * throw code 0 before any label is created.
   */
  public static JLabel[] createLabels(String[] texts, boolean[] boldFlags)
          throws GUIUtilitiesException
  {
    if (texts.length != boldFlags.length) {
      throw new GUIUtilitiesException(0);
    }
    JLabel[] labels = new JLabel[texts.length];
    for (int i = 0; i < texts.length; i++) {
      labels[i] = (boldFlags[i] ? createBoldLabel(texts[i]) : new JLabel(texts[i]));
    }
    return labels;
  }

  public static JPanel createPanel(Component component, Border border)
  {
    JPanel panel = new JPanel();
    if (border != null) {
      panel.setBorder(border);
    }
    panel.setLayout(new BorderLayout());
    panel.add("Center", component);
    return panel;
  }

  /**
   * With a layout, every component is added in order. With a null layout, only components[0] is
   * placed at Center and the rest are ignored, so an empty array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static JPanel createPanel(Component[] components, LayoutManager layout, Border border)
  {
    JPanel panel = new JPanel();
    if (border != null) {
      panel.setBorder(border);
    }
    if (layout != null)
    {
      panel.setLayout(layout);
      for (int i = 0; i < components.length; i++) {
        panel.add(components[i]);
      }
    }
    else
    {
      panel.setLayout(new BorderLayout());
      panel.add("Center", components[0]);
    }
    return panel;
  }
}
