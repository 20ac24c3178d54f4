/*
 * Property page for the enhanced-password login method of the objects selected in the console.
 * initSnapin picks the panel: an UnsupportedPanel for OS type 1, or else an EnhancedPwdPanel built
 * on the current selections. saveData hands the save to that panel, and showHelp uses the window
 * captured in initSnapin.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.security.util.OSUtil;
import com.novell.admin.security.util.UnsupportedPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class EnhancedPwdSnapin extends AdminPageSnapin
{
	private boolean debug = false;
	private String tree;
	private String userDN;
	private Window parentWindow;

/**
* =========================================================================
*/

	/**
	 * Initialize the snapin.
	 */

	public boolean initSnapin( InitSnapinInfo info )
	{
		// Later setup reads info, shell and nsObj, which the base class initialises, so the page
		// is refused if that fails.
		if ( super.initSnapin( info ) )
		{
			// Parent window for help display.
			parentWindow =
				((PageSnapinContext)info.getSnapinContext()).getParentWindow();
			
			super.tabName = EnhancedPwd.getString( "METHOD_TAB" );
			super.menuName = EnhancedPwd.getString( "MENU_NAME" );
			super.snapin_name = EnhancedPwd.getString( "SNAPIN_NAME" );
			super.snapin_description = EnhancedPwd.getString( "METHOD_SNAPIN_DESCRIPTION" );

			// For this OS type the page shows a notice and never loads the native library.
			if ( OSUtil.getOStype() == 1 )
			{
				super.thePanel = new UnsupportedPanel(  super.info, this, super.nsObj  );
				return true;
			}
			try
			{
				// EnhancedPwdPanel is only built once NMASWrap loads; if it fails to load, the
				// page is refused.
				System.loadLibrary( "NMASWrap" );
			}
			catch ( UnsatisfiedLinkError e )
			{
				return false;
			}
			// With no selection there is no object to edit, so the page is refused.
			ObjectEntryCollection currentSelections = super.shell.getCurrentSelections();
			if( currentSelections.hasNoElements() )
				return false;

			super.thePanel = new EnhancedPwdPanel( super.info, this, super.nsObj, currentSelections );
			
			return true;
		}
		else
			return false;
		
		
	} // end initSnapin()
	
/**
* =========================================================================
* Required abstract methods for the AdminPageSnapin:
*/
	public boolean saveData()
	{
		boolean rc;

		// The unsupported panel has nothing to save, so saving reports success.
		if ( !( super.thePanel instanceof EnhancedPwdPanel ) )
			return true;

		if ( ( rc = ((EnhancedPwdPanel)super.thePanel).savePassword() ) == false )
			return rc;

		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellenhancedpwd", "cs_enhanced_pwd_help", parentWindow );
	}

} //end class EnhancedPwdSnapin
