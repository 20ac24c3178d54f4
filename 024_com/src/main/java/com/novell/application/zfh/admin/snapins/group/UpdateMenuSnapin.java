/*
 * Adds a menu action that asks the server behind a handheld group's query service to update that
 * group. initData must run first, because it sets the label, name and description and wraps the
 * selected entry m_oe in the HandheldGroup that getMenuItems and execute both read. getMenuItems
 * disables the first item when the group has no query service, and execute starts a
 * ScanRequestWorker for the group's GUID on that service's server.
 */
package com.novell.application.zfh.admin.snapins.group;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.admin.snapins.service.ScanRequestWorker;
import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.util.HandheldGroup;
import com.novell.application.zfh.util.ServiceObject;

import javax.swing.JMenuItem;

/**
 * Performs an update operation on the currently selected handheld group.
 */
public final class UpdateMenuSnapin extends AbstractActionsMenuSnapin
{
	private HandheldGroup m_group = null;

	protected boolean initData()
	{
		setData( group.getString("UPDATE_MENU_SNAPIN_LABEL"),
				 group.getString("UPDATE_MENU_SNAPIN_NAME"),
				 group.getString("UPDATE_MENU_SNAPIN_DESCRIPTION"));

		m_group = new HandheldGroup(m_oe);
		return (m_group != null);
	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem items[] = super.getMenuItems();

		try
		{
			// A null query service means no server can be asked, so the update item is shown but
			// disabled.
			ObjectEntry queryServiceOE = m_group.getQueryServiceOE();
			if (queryServiceOE == null)
				items[0].setEnabled(false);
		}
		catch (SPIException e)
		{
			// A failed lookup is only printed, which leaves the item in whatever enabled state the
			// base class gave it.
			e.printStackTrace();
		}

		return items;
	}

	protected void execute()
	{
		try
		{
			ObjectEntry queryServiceOE = m_group.getQueryServiceOE();
			// With no query service, or when a lookup throws, nothing is started and the user gets
			// no message.
			if (queryServiceOE != null)
			{
				ServiceObject serviceObject = new ServiceObject(queryServiceOE);
				ScanRequestWorker worker = new ScanRequestWorker(serviceObject.getServerHostInfo(), null, null);
				worker.initializeGroupUpdate(m_group.getGUID());
				worker.start();
			}
		}
		catch (SPIException e)
		{
			e.printStackTrace();
		}
	}
}
