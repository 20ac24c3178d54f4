/*
 * Adapts an RdpPanel to the AdminPage lifecycle in the same way as the ICA page. Every callback
 * delegates to the panel, passing the page's nsObj where it takes one, and the panel's tabbed pane
 * is the component added to the page.
 */
package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class RdpPanelSnapin extends AdminPage 
{
	private	RdpPanel	m_rdpPanel = null;

	public RdpPanelSnapin(InitSnapinInfo info, AdminPageSnapin p_snapin, NSObject p_object) 
	{
		super(info, p_snapin, p_object);

		m_rdpPanel = new RdpPanel(info, p_snapin, shell, propertyBook);		
	}
	
	public void checkRights() throws SPIException 
	{
		m_rdpPanel.checkRights(nsObj);
	}

	protected void layoutControls() 
	{
		m_rdpPanel.layoutControls();
		add(m_rdpPanel.getTabbedPane());
	}

	protected void readData()
	{
		m_rdpPanel.readData(nsObj);
	}
	
	public boolean saveData()
	{
		return m_rdpPanel.saveData(nsObj);
	}

	public String[] getHandledAttributeNames()
	{
		return m_rdpPanel.getHandledAttributeNames();	
	}

	/**
	 * Lets RdpSnapin ask whether the panel's current values may be saved.
	 */
	public boolean canSave()
	{
		return m_rdpPanel.canSave();
	}
}
