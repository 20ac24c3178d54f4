/*
 * Registers the forms page in the console: initSnapin fails when base initialization fails or
 * isMOD() holds; otherwise it sets the tab, name and description and builds the FormsPanel.
 * showHelp opens this page's help topic.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class FormsSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean returnValue = false;
		if (super.initSnapin(info))
		{
			if (isMOD())
			{
				returnValue = false;
			}
			else
			{
				super.tabName				= Catalog.getString("formsPageNameKey");
				super.snapin_name			= Catalog.getString("formsSnapinNameKey");
				super.snapin_description	= Catalog.getString("formsSnapinDescKey");
				super.thePanel				= new FormsPanel(super.info, this, super.nsObj);
				returnValue					= true;
			}
		}

		return returnValue;
	}
	
	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "reptcatforms", null);
	}
}
