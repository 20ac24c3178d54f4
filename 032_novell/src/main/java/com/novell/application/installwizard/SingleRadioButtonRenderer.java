/*
 * Draws Boolean cells as a centered radio button for rows whose column 0 holds a server, and as an
 * empty panel for every other row.
 */
package com.novell.application.installwizard;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class SingleRadioButtonRenderer extends JRadioButton implements TableCellRenderer {
     /**
      * One empty panel is shared and returned for every non-server row.
      */
     private JPanel m_panel = new JPanel();

      public SingleRadioButtonRenderer() {
            super();
            setHorizontalAlignment(SwingConstants.CENTER);
      }

      public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {

                  Component component = this;
                  // Column 0 of every row must hold a Server, because any other value fails this
                  // cast.
                  Server serv = (Server) table.getValueAt(row, 0);
                  String columnName = table.getColumnName(column);

                  // Only server rows get a radio button; other rows show an empty panel.
                  if (serv.isServer()) {
                  // A null value is shown as unselected.
                        ((JRadioButton) component).setSelected((value == null) ? false : ((Boolean) value).booleanValue());
                  } else {
                        component = m_panel;
                  }

                  component.setForeground(table.getForeground());
                  // A focused cell is drawn on a darker shade of the table background so that it
                  // stands out.
                  component.setBackground(hasFocus ?
                        table.getBackground().darker() :
                        table.getBackground());

                  return component;
           }
}
