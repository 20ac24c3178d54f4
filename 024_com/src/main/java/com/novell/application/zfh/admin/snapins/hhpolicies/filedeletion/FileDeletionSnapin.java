package com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * This defines the groups in the file deletion configuration policy.
 */
abstract class FileDeletionSnapin extends AbstractPolicyPageSnapin
{
	private long m_platformID = 0;
	
	public FileDeletionSnapin(long platformID)
	{
		// Subclasses supply the platform ID, which is passed unchanged to the page.
		super();
		m_platformID = platformID;
		this.tabName = filedeletion.getString("FILE_DELETION_TAB_NAME");
		this.menuName = filedeletion.getString("FILE_DELETION_MENU_NAME");

		// The name and description are left empty; only the tab and menu names come from
		// resources.
		this.snapin_name = "";
		this.snapin_description = "";
		System.out.println( "Constructing filedeletion for common platform " + tabName + menuName);
	}

	/*********************************************************************************************
		* Initializing the snap-in
	*********************************************************************************************/
	/**
	 * Initializes the snap-in.
	 * Lets the super-snapin do its part, then creates the file deletion page.
	 */
	public boolean initSnapin(InitSnapinInfo sinfo)
	{
		boolean result = false;

		// The page is created only if the superclass set-up succeeds. Otherwise thePanel is left
		// as it was and false is returned.
		if (super.initSnapin(sinfo))
		{
			result = true;
			// load the GUI components
			thePanel = new FileDeletionPage(this.info, this, nsObj, m_platformID);
		}
		System.out.println("Initialised the filedeletion snaping page");
		
		return result;

	}

}
