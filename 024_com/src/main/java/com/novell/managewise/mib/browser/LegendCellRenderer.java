/*
 * Draws each legend table cell as a label inside one panel that is reused for every cell. The
 * label shows the cell value's text, or an empty string for null, with the row's colour from the
 * legend model as foreground. The background is black when the cell is selected and white
 * otherwise.
 */
package com.novell.managewise.mib.browser;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class LegendCellRenderer implements TableCellRenderer {
  LegendDataModel model; // Legend data model
  JPanel panel;
  JLabel label;
  String text = new String("");

  public LegendCellRenderer(LegendDataModel m) {
    model = m;
    panel = new JPanel();
    panel.setLayout(new GridLayout(1,1,1,1));
    label = new JLabel();
    panel.add(label);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
						 boolean isSelected, boolean hasFocus,
						 int row, int column) {
    if (value != null) {
      text = value.toString();
    } else {
      text = "";
    }
    // The row index picks the colour, so table rows must line up with the model's rows.
    label.setForeground(model.getColor(row));
    Color backgroundColor = Color.black;
    if (isSelected) {
      backgroundColor = backgroundColor.black;
    } else {
      backgroundColor = backgroundColor.white;
    }
    label.setBackground(backgroundColor);
    label.setText(text);
    System.out.println("Cell Rend : called " + isSelected);
    panel.setBackground(backgroundColor);
    return panel;
  }
}
