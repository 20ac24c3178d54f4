package com.novell.application.zfh.admin.snapins.group;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * Snapin that supplies the General tab for a handheld group.
 */
public final class GeneralPageSnapin extends AbstractProductPageSnapin
{
	public GeneralPageSnapin()
	{
		super();
	}

	/**
	 * Called when the snapin is loaded.
	 * @return success value. False on failure.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Tab fields and the page are set only when base initialization succeeds. On failure
		// thePanel is never created.
		boolean success = super.initSnapin(snapinInfo);
		if (success)
		{
		    tabName = group.getString("GENERAL_TAB_NAME");
		    menuName = group.getString("GENERAL_TAB_NAME");
		    snapin_name = "";
		    snapin_description = "";
		    thePanel = new GeneralPage(info, this, nsObj);
		}

		return success;
	}

    public boolean saveData()
    {
        // Page data is saved first. The group object is updated only if that save succeeded.
        boolean success = super.saveData();
        if (success)
        {
            success = ((GeneralPage)thePanel).updateZFHObjects();
        }

        return success;
    }

    /**
     * Determines if everything is ready to save.
     * @return success value. False when there is a problem.
     */
    public boolean canSave()
    {
        // Shows its own error message box when validation fails.
        return ((GeneralPage)thePanel).validateControls();
    }

	public void showHelp()
	{
		shell.launchHelp("novellzfh", "hhgrpgen", m_parentWindow);
	}
}
