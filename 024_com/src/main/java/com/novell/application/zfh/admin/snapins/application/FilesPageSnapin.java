package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * Property page snapin for the Files tab, backed by FilesPage.
 */
public final class FilesPageSnapin extends AbstractProductPageSnapin
{	
	//--------------------------------------------------------------------------------
	//								Public methods
	//--------------------------------------------------------------------------------

	/**
	 * Called to set up the snapin.  The method will create a new page with proper tabName,
	 * menuName, snapinName, snapin description, and thePanel fields.
	 *
	 * @param initInfo Information that the snapin may need to initialize.  See com.novell.application.console.snapin.InitSnapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// Tab fields and the page are set only when the base init succeeds. Otherwise false is
		// returned and thePanel is not assigned here.
		if (super.initSnapin(initInfo) == true)
		{
			tabName = application.getString("FILES_TAB_NAME");
			menuName = application.getString("FILES_TAB_NAME");
			snapin_name = "";
			snapin_description = "";

			thePanel = new FilesPage(info, this, nsObj);

			return true;
		}
		return false;
	}
	
	/**
	 * Called by the shell to commit the data to the object.
	 */
	public boolean saveData()
	{
		// updateZFHObjects runs only when the base save returns true, and its result becomes the
		// snapin's result.
		boolean retVal = super.saveData(); // be sure to call super method
		if (retVal)
		{
			FilesPage ourPage = (FilesPage)thePanel;
			retVal = ourPage.updateZFHObjects();
		}
		return retVal;
	}

	/** Delegates the save check to the page. */
	public boolean canSave()
	{
		// FilesPage alone decides whether saving is allowed. The cast relies on thePanel being the
		// FilesPage created in initSnapin.
		return ((FilesPage)thePanel).canSave();
	}

	/** Opens help for the snapin. */
	public void showHelp()
	{
		shell.launchHelp("novellzfh", "appobjfiles", m_parentWindow);
	}
}
