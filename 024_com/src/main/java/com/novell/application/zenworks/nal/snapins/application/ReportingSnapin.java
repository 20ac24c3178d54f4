package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ReportingSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;
	
	public ReportingSnapin()
	{
		super();
	}

	/**
	 * This method is required to initialize the snapin. The caller requires a
	 * return value. The snapinInfo parameter contains information about the parent
	 * object/view from which the snapin is called.
	 * 
	 * @param snapinInfo
	 * @return boolean
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) 
	{		
		// Initialization goes ahead only when the parent init succeeds and isMOD() is false.
		// Otherwise the caller is told the snapin failed.
		if (super.initSnapin(snapinInfo) && !isMOD())
		{
			// A failed license check on the first object in the collection stops initialization
			// before the page's names and panel are set.
			if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
			{
				return false;
			}
			
			tabName = application.getString("ID_PAGE_COMMON");
			menuName = application.getString("ID_REPORTING_MENU");
			snapin_name = application.getString("SNAPIN_NAME");
			snapin_description = application.getString("SNAPIN_DESC");
			thePanel = new ReportingPanel(info, this, nsObj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public void showHelp() 
	{
		shell.launchHelp("novellzfdappman", "coreport");
	}

}
