package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * Property page snapin for the before/after message tab. After the base save, it pushes the page's
 * changes to the handheld application object.
 */
public final class BeforeAfterDisplayPageSnapin extends AbstractProductPageSnapin
{
	/**
	* Called to set up the snapin.  The method will create a new page with proper tabName,
	* menuName, snapinName, snapin description, and thePanel fields.
	*
	* @param initInfo Information that the snapin may need to initialize.  See com.novell.application.console.snapin.InitSnapinInfo
	*/
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		if (super.initSnapin(initInfo))
		{
			tabName = application.getString("BEFORE_AFTER_DISPLAY_TAB_NAME");
			menuName = application.getString("BEFORE_AFTER_DISPLAY_TAB_NAME");
			snapin_name = "";
			snapin_description = "";
			thePanel = new BeforeAfterDisplayPage(info, this, nsObj);
			return true;
		}
		return false;
	}

	/**
	* Called by the shell to commit the data to the object.
	*/
	public boolean saveData()
	{
		// The page update runs only after the base save reports success, and its result becomes
		// this method's result.
		boolean retVal = super.saveData();
		if (retVal)
		{
			BeforeAfterDisplayPage ourPage = (BeforeAfterDisplayPage)thePanel;
			retVal = ourPage.updateZFHObjects();
		}
		return retVal;
	}

	/** Opens help for the snapin. */
	public void showHelp()
	{
		shell.launchHelp("novellzfh", "appobjdisp", m_parentWindow );
	}
}
