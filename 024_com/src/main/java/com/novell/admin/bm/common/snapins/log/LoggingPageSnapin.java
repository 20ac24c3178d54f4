package com.novell.admin.bm.common.snapins.log;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
	Page snapin responsible for logging specific properties page
*/
public final class LoggingPageSnapin extends AdminPageSnapin 
{
	public LoggingPageSnapin() 
	{
	}
/**
	@param info Snapin initialization information instance
	@return Boolean result indicating whether or not to continue loading
*/
	public boolean initSnapin(InitSnapinInfo info) 
	{
		// The labels and panel are set only when the base initialization succeeds; otherwise
		// loading stops with false.
		if (super.initSnapin(info)) 
		{         
			
			super.tabName = "Logging";
			super.menuName = "Logging";
			super.snapin_name = "Logging";
			super.snapin_description = "Logging";

			// Create the input stream object
			LoggingInputStream inputStream_ = new LoggingInputStream(super.nsObj);
			// Pass the input stream to the constructor of the property panel
			super.thePanel = new LoggingPanel(super.info, this, super.nsObj, inputStream_);
			return true;
		} 
		else 
			return false;
	}

	/**
	Override to actually persist the current values on the panel to the directory
	@return Boolean result indicating whether or not the save was successful
*/
	public boolean saveData() 
	{
		return ((LoggingPanel)super.thePanel).putNDSData();
	}

	/**
		Override to display snapin specific online help
	*/
	public void showHelp() 
	{
	}


}
