package com.novell.application.installwizard.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.installwizard.Server;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * Draws a server of the server pages' lists: its display name with a network OS or Windows icon.
 */
public class ServerListCellRenderer extends DefaultListCellRenderer
{
	public static final ImageIcon m_netWareIcon = uicommon.getImageIcon("NetWareServer.gif");
	public static final ImageIcon m_windowsIcon = uicommon.getImageIcon("WindowsServer.gif");

	public Component getListCellRendererComponent(JList list, Object value, int index,
		boolean isSelected, boolean cellHasFocus)
	{
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value instanceof Server)
		{
			Server server = (Server) value;
			setText(server.getDisplayName());
			setIcon(server.isNetWare() ? m_netWareIcon : m_windowsIcon);
		}
		return this;
	}
}
