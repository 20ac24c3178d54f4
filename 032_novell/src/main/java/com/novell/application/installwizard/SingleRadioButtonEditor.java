/*
 * Edits a Boolean table cell with a radio button and commits the edit as soon as the button
 * changes state. The checkbox handed to the constructor only satisfies DefaultCellEditor; the
 * radio button is what the table shows, and getCellEditorValue reads its selection back as a
 * Boolean.
 */
package com.novell.application.installwizard;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class SingleRadioButtonEditor extends DefaultCellEditor implements ItemListener {
    private JRadioButton radioButton;
      private int row;
      private int column;
      private JTable table;
     /*
     * Constructor.
     */
    public SingleRadioButtonEditor(JCheckBox checkBox, JRadioButton scrButton) {

          super(checkBox);
          radioButton = scrButton;
          radioButton.setHorizontalAlignment(SwingConstants.CENTER);
          // Registering for item events lets each click stop editing at once, so the model
          // receives the new value without the user leaving the cell.
          radioButton.addItemListener(this);

    }

    /*
     * Implements the <code>TableCellEditor</code> interface.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
              boolean isSelected, int row, int column) {

          Component component = radioButton;

          // A value that is not a Boolean leaves the button in whatever state the last edit left
          // it.
          if (value instanceof Boolean) {
                Server serv = (Server) table.getValueAt(row, 0);
                String columnName = table.getColumnName(column);

                 ((JRadioButton) component).setSelected(((Boolean) value).booleanValue());

          }

          component.setForeground(table.getForeground());
          component.setBackground(table.getBackground());
          return component;
    }

    /*
     * Implements the <code>TableCellEditor</code> interface.
     * <code>DefaultCellEditor</code> uses this method to determine the value to
     * be stored in the data model after editing.
     */
    public Object getCellEditorValue() {
          return new Boolean(radioButton.isSelected());
    }

    /*
     * When the radio button's state changes, editing is ended.
     */
    public void itemStateChanged(ItemEvent evt) {
          super.fireEditingStopped();

    }

}
