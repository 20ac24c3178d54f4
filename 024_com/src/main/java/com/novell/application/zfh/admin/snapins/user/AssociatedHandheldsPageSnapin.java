package com.novell.application.zfh.admin.snapins.user;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * Available tab on the User object.
 *
 */

public final class AssociatedHandheldsPageSnapin extends AbstractProductPageSnapin
{
	/**
	 * Initialize the Snapin's base settings
	 * @return boolean - true if snapin inits okay
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// Fields and the page are set up only when the base init succeeds. Otherwise false is
		// returned.
		if ( super.initSnapin( info ) )
		{
			tabName = user.getString( "ASSOCIATED_HANDHELDS_TAB_NAME" );
			menuName = user.getString( "ASSOCIATED_HANDHELDS_MENU_NAME" );
			snapin_name = "";
			snapin_description = "";

			thePanel = new AssociatedHandheldsPage( this.info, this, nsObj );
			return true;
		}
		else
			return false;
	}

	/**
	 * Perform acceptance of data.
	 * This will occur at the beginning of a commit sequence.
	 * Each concrete Page snapin must implement this method.
	 * @return boolean - true if data is to be saved
	 */
	public boolean saveData()
	{
		// The ZFH objects are updated only after the base save succeeded, and that update decides
		// the result.
		boolean saved = super.saveData();

		if ( saved )
			saved = ((AssociatedHandheldsPage)thePanel).updateZFHObjects();

		return saved;
	}

	public void showHelp()
	{
		shell.launchHelp( "novellzfh", "assochandhelds", m_parentWindow );
	}
}
