/*
 * Registers the workstation identification property page with the console. initSnapin fills in the
 * tab, menu, name and description strings and creates the panel that does the work. It returns
 * false when base initialisation fails or isMOD() is true, so the page is not offered.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

/**
 * Implements the property page for workstation identification information.
 *
 */

final public class WorkstationIdentificationSnapin extends AdminPageSnapin 
{
	private Frame		parentFrame;
	
	public WorkstationIdentificationSnapin()
	{
		super();
	}
	
	public boolean initSnapin( InitSnapinInfo info )
	{
		boolean sts = super.initSnapin(info);
		if (!sts)
			return false;

		// The page is declined whenever isMOD() returns true.
		if (isMOD())
			return false;

		super.tabName = Domain.getString("IDENTIFICATION_PAGE_TAB");
		super.menuName = Domain.getString("IDENTIFICATION_PAGE_MENU");

		super.snapin_name = Domain.getString("IDENTIFICATION_PAGE_NAME");
		super.snapin_description = Domain.getString("WORKSTATION_ID_PAGE_DESCRIPTION");

		super.thePanel = new WorkstationIdentificationPanel( super.info, 
			(AdminPageSnapin)this, super.nsObj);

		// The frame is kept so showHelp can parent the help window on it.
		this.parentFrame = super.shell.getShellFrame();
		
		return true;
	}

	
	public void showHelp()
	{
		Domain.showHelp(super.shell, "WorkstationIdentification", this.parentFrame);
	}
}
