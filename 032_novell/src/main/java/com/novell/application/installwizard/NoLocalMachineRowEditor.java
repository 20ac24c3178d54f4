package com.novell.application.installwizard;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Special editor in case the value is a boolean but the row clicked is the first row.
 */
public class NoLocalMachineRowEditor extends DefaultCellEditor implements ItemListener
{
    private JCheckBox m_checkBox;

    public NoLocalMachineRowEditor( final JCheckBox checkBox )
    {
        super( checkBox );
        m_checkBox = checkBox;
        checkBox.setHorizontalAlignment( SwingConstants.CENTER );
        checkBox.addItemListener( this );
    } // End of constructor.

    public Component getTableCellEditorComponent(
        final JTable table,
        final Object value,
        final boolean isSelected,
        final int row,
        final int column )
    {
        Component component = m_checkBox;

        if (    ( value instanceof Boolean )
            &&  ( row != 0 ) )
        {
            // Column 0 holds the Server for the row.
            final Server server = (Server)table.getValueAt( row, 0 );
            final String columnName = table.getColumnName( column );

            // Only NetWare servers outside the database column get a checkbox; other cells get an
            // empty label, so there is nothing to edit.
            if (    (    server.isNetWare() )
                &&  ( !columnName.equalsIgnoreCase( Res.getString("DATABASE_COL_NAME") ) ) )
            {
                m_checkBox.setSelected( ( (Boolean)value ).booleanValue() );
            } // End of if the server is NetWare and the column is not the database column
            else
            {
                // Show an empty label instead of a checkbox
                component = new JLabel();
            } // End of else

            component.setForeground( table.getForeground() );
            component.setBackground( table.getBackground() );
        } // End of if the cell in the table is a boolean yet not the first row(components)

        return component;
    } // End of getTableCellEditorComponent( JTable, Object, boolean, int, int )

    public Object getCellEditorValue()
    {
        // The value always comes from the checkbox, even when a label was shown.
        return new Boolean( m_checkBox.isSelected() );
    }

    public void itemStateChanged( final ItemEvent itemEvent )
    {
        // Every toggle ends editing at once, so one click commits the value.
        super.fireEditingStopped(); // Make the renderer reappear.
    } // End of itemStateChanged( ItemEvent )
} // End of NoLocalMachineRowEditor class
