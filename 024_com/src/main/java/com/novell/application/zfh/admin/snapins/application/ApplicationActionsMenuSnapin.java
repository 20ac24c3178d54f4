package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.util.HandheldApplication;

import java.util.Date;

/**
 * Snapin that adds an item to the "Actions" menu which requests an update
 * of the handheld application data.
 */
public final class ApplicationActionsMenuSnapin extends AbstractActionsMenuSnapin
{

	private HandheldApplication m_hhApp;

	/**
	 * Default constructor.
	 */
	public ApplicationActionsMenuSnapin()
	{
	}

	/**
	 * initData
	 */
	protected boolean initData()
	{
		// Do initial work specific to this snapin.
		setData(
			application.getString("APP_MENU_SNAPIN_LABEL"),
			application.getString("APP_MENU_SNAPIN_NAME"),
			application.getString("APP_MENU_SNAPIN_DESCRIPTION"));

			
		m_hhApp = new HandheldApplication(m_oe);

		// A constructor never yields null, so this returns true unless the constructor throws.
		return (m_hhApp != null);
	}
	
	/**
	 * Execute functionality - triggered by the snapin's menu item.
	 */
	protected void execute()
	{
		m_shell.getShellFrame();
		
			// Request an update of the data
		try
		{
			// The request time is set to now before update stores the object.
			m_hhApp.setUpdateRequestTime(new Date());
			m_hhApp.update();
		}
		
		catch (SPIException spie)
		{
			// Failures are only printed; the menu action gives no feedback.
			spie.printStackTrace();	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
