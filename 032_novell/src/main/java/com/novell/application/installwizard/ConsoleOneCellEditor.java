package com.novell.application.installwizard;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Check-box editor for boolean table cells. Every toggle ends the edit at once, so a single click
 * commits the value.
 */
public class ConsoleOneCellEditor extends DefaultCellEditor implements ItemListener
{
    private JCheckBox checkBox;

    public ConsoleOneCellEditor(JCheckBox checkBox)
    {
        super(checkBox);
        this.checkBox = checkBox;
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        // Registering as item listener makes each state change call itemStateChanged, which stops
        // editing.
        checkBox.addItemListener(this);
    }

   /**
    * returns the editor for a table cell. Checks for a boolean value.
    */
    public Component getTableCellEditorComponent(JTable table, Object value,
                        boolean isSelected, int row, int column)
    {
        Component editor = checkBox;
        // A non-Boolean value leaves the check box in its previous state and colours.
        if (value instanceof Boolean)
        {
            checkBox.setSelected(((Boolean)value).booleanValue());
            editor.setForeground(table.getForeground());
            editor.setBackground(table.getBackground());
        }
        return editor;
    }

   /**
    * returns the value associated with the cell editor
    */
    public Object getCellEditorValue()
    {
        // The result is built from the check box state at the moment editing stops.
        return new Boolean(checkBox.isSelected());
    }

   /**
    * stops editing when the check box state changes
    */
    public void itemStateChanged(ItemEvent evt)
    {
        super.fireEditingStopped();
    }

}
