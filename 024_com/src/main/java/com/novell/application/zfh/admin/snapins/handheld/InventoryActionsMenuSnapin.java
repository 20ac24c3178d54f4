/*
 * Adds a menu action that opens the inventory viewer for the selected handheld in the shell frame.
 * initData must run before execute: it sets the entry's label, name and description from localized
 * strings and builds the Handheld that execute hands to the viewer.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.admin.snapins.shared.InventoryViewerUtil;
import com.novell.application.zfh.util.Handheld;

public final class InventoryActionsMenuSnapin
	extends AbstractActionsMenuSnapin
{
	private Handheld m_handheld;

	protected boolean initData() {
		setData(handheld.getString("INV_MENU_SNAPIN_LABEL"),
						handheld.getString("INV_MENU_SNAPIN_NAME"),
						handheld.getString("INV_MENU_SNAPIN_DESCRIPTION"));
		m_handheld = new Handheld(m_oe);
		return (m_handheld != null);
	}

	protected void execute() {
		InventoryViewerUtil.execiViewer(m_shell.getShellFrame(), m_handheld);
	}
}
