package com.novell.application.installwizard;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Special renderer for the first row of the table so we don't make all the
 * boolean columns show a checkbox which is not what we want here
 */
public class NoLocalMachineRowRenderer extends JCheckBox implements TableCellRenderer
{
    public NoLocalMachineRowRenderer()
    {
        super.setHorizontalAlignment( SwingConstants.CENTER );
    } // End of constructor

    public Component getTableCellRendererComponent( final JTable table,
                                                    final Object value,
                                                    final boolean isSelected,
                                                    final boolean hasFocus,
                                                    final int row,
                                                    final int column )
    {
        // Row 0 shows an empty label in every column; all other rows show a centred checkbox.
        if( row != 0 )
        {
            // A null value shows as unchecked; any other value must be a Boolean.
            super.setSelected( ( ( value == null ) ? false : ((Boolean)value).booleanValue() ) );
            super.setForeground( table.getForeground() );
            super.setBackground( table.getBackground() );

            // The same component serves every cell, so its state is set again on each call.
            return this;
        } // End of if ( row != 0 )
        else
        {
            Component component = new JLabel();

            component.setForeground( table.getForeground() );
            component.setBackground( table.getBackground() );

            return component;
        } // End of else ( row == 0 )
    } // End of getTableCellRendererComponent( JTable, Object, boolean, boolean, int, int )
} // End of NoLocalMachineRowRenderer class
