package com.novell.application.installwizard;

import com.novell.application.installwizard.ui.ServerListCellRenderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer for the server name column of the components table: the server's display name with
 * the icon of its kind, a mapped drive or a network OS or Windows server.
 */
public class ServerNameColumnRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent( JTable table,
                                                    Object value,
                                                    boolean isSelected,
                                                    boolean hasFocus,
                                                    int row,
                                                    int column )
    {
        super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
        if( value instanceof Server )
        {
            Server server = (Server)value;
            setText( server.getDisplayName() );
            if( server.getOSType() == Server.MAPPED_DRIVE && !server.isLocalMachine() )
                setIcon( util.m_mappeDriveIcon );
            else if( server.isNetWare() )
                setIcon( ServerListCellRenderer.m_netWareIcon );
            else
                setIcon( ServerListCellRenderer.m_windowsIcon );
        }
        else
            setIcon( null );
        return this;
    }
}
