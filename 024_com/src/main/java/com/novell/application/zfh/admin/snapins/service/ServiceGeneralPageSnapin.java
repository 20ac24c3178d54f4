/*
 * Adds a General property page to service objects: initSnapin builds a ServiceGeneralPage once the
 * parent setup succeeds, saveData writes the base data before the page's ZFH objects, and canSave
 * leaves the decision to the page's own validation.
 */
package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * A snapin for displaying serveral controls/labels on
 * zenforhandhelds service objects.
 */
public final class ServiceGeneralPageSnapin extends AbstractProductPageSnapin 
{
	
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin( info ) )
		{
			tabName = service.getString( "GENERAL_TAB_NAME" );
			menuName = service.getString( "GENERAL_TAB_NAME" );
			snapin_name = "";
			snapin_description = "";
		
			thePanel = new ServiceGeneralPage( this.info, this, nsObj );
			
			return true;
		}
		return false;
	}

	public boolean saveData()
	{
		// The page update runs only when the parent save succeeded, so a failed base save skips it
		// and returns false.
		boolean bRet = super.saveData();
		if ( bRet )
			bRet = ((ServiceGeneralPage)thePanel).updateZFHObjects();
		
		return bRet;	
	}
	
	public boolean canSave()
	{
		return ((ServiceGeneralPage)thePanel).validatePage();
	}
	
	public void showHelp()
	{
		shell.launchHelp( "novellzfh", "servobjgeneral", m_parentWindow );
	}
}
