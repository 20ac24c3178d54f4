/*
 * Adapts a ThinClientICASettingsPanel to the AdminPage lifecycle. The constructor builds the panel
 * with the page's shell and property book. Each page callback (rights check, layout, read, save,
 * handled attribute list) is passed straight to the panel, with the page's nsObj supplied for
 * reading and saving.
 */
package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ICAPanelSnapin extends AdminPage 
{
	private	ThinClientICASettingsPanel	m_ICAPanel = null;

	public ICAPanelSnapin(InitSnapinInfo info, AdminPageSnapin p_snapin, NSObject p_object) 
	{
		super(info, p_snapin, p_object);
		
		m_ICAPanel = new ThinClientICASettingsPanel(p_snapin, shell, propertyBook, this);		
	}

	public void checkRights() throws SPIException 
	{
		m_ICAPanel.checkRights();
	}

	protected void layoutControls() 
	{
		m_ICAPanel.layoutControls();
		
		add(m_ICAPanel.getICAPanel());		
	}

	protected void readData()
	{
		m_ICAPanel.readData(nsObj);
	}
	
	public boolean saveData()
	{
		return m_ICAPanel.saveData(nsObj);
	}
	
	public String[] getHandledAttributeNames() 
	{	
		return m_ICAPanel.getHandledAttributeNames();
	}
}
