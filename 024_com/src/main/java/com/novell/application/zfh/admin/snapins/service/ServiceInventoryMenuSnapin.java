/*
 * Adds an Inventory action to service object menus: initData sets the menu label, name and
 * description from string keys and wraps m_oe in a ServiceObject, which execute later hands, with
 * the shell frame, to the inventory viewer.
 */
package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.admin.snapins.shared.InventoryViewerUtil;
import com.novell.application.zfh.util.ServiceObject;

/**
 * A menu snapin for zenforhandhelds service objects that allows the user
 * to launch the inventory viewer.
 */
public final class ServiceInventoryMenuSnapin extends AbstractActionsMenuSnapin 
{
	/**
	 * Set in initData; execute relies on initData having run first.
	 */
	private ServiceObject m_service = null;
	
	protected boolean initData()
	{
		setData( service.getString( "INV_MENU_SNAPIN_LABEL" ),
				 service.getString( "INV_MENU_SNAPIN_NAME" ),
				 service.getString( "INV_MENU_SNAPIN_DESCRIPTION" ) );
		
		m_service = new ServiceObject( m_oe );
		
		return ( m_service != null );
	}
	
	protected void execute()
	{
		InventoryViewerUtil.execiViewer( m_shell.getShellFrame(), m_service );
	}
}
