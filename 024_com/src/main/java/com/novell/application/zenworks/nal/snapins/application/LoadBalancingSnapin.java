package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * The Load Balancing snapin displays a panel allowing the user to specify 
 * load balancing panel content.
 */

public final class LoadBalancingSnapin extends AdminPageSnapin
{
	/** Debugging flag. */
	private static final boolean debug = true;

	//*************************************************************************
	// Public methods
	//*************************************************************************

	/**
	 * Initializes the snapin with an InitSnapinInfo object.  This will display
	 * the load balancing panel. 
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		boolean bRet = super.initSnapin( info );
		if( bRet && !isMOD() )
		{
			if ((PackageInfoSnapin.getDistributionType() == 5)||(PackageInfoSnapin.getDistributionType() == 4))
			{
				// No load balancing page for these distribution types
				return false;
			}
			
			if ( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) ){
				return false;
			} 

			tabName         = application.getString( "ID_PAGE_FAULT_TOLERANCE" );
			menuName        = application.getString( "ID_LOAD_BALANCING_MENU" );

			snapin_name = application.getString( "SNAPIN_NAME" );
			snapin_description = application.getString( "SNAPIN_DESC" );

			thePanel = new LoadBalancingPanel( info, this, nsObj );
			return true;
		}

		return false;
	}

	//*************************************************************************
	// Overrides AdminPageSnapin
	//*************************************************************************

	/**
	 * Displays the help for this snapin
	 */
	public void showHelp( ) {
		shell.launchHelp("novellzfdappman", "ftload");
	}

	
	/**
	 * Saves the panel data, then grants and revokes the fault tolerance and
	 * load balancing rights for the added and deleted nodes.
	 */
	public boolean saveData()
	{
		// Rights are granted only after the panel's own save succeeds; a failed save returns false
		// and leaves the pending node lists untouched.
		if (super.saveData() == true)
		{
			// Collect the object names of all fault tolerance entries
			NDSObjectAttribute faultTolAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Fault Tolerance");
			// The arrays start empty, so an object without App:Fault Tolerance passes an empty
			// name list instead of null.
			TypedName faultTolArray[] = new TypedName[0];
			String faultTolNameArray[] = new String[0];

			if (faultTolAttrib != null)
			{
				// These names are read after super.saveData has run.
				faultTolArray = CAttribReader.readMultiTypedName(faultTolAttrib, null);
				faultTolNameArray = new String[faultTolArray.length];
				for(int i=0; i<faultTolArray.length; i++)
				{
					faultTolNameArray[i] = faultTolArray[i].getObjectName();
				}
			}
				
						
			// If granting or revoking fails, show an error dialog.
			try
			{
				// The casts assume thePanel is the LoadBalancingPanel created in initSnapin.
				ZenApp.GrantAndRevokeFTandLBRights(nsObj, shell,((LoadBalancingPanel)thePanel).addedNodes , ((LoadBalancingPanel)thePanel).deletedNodes,faultTolNameArray);
			}
			catch(ZenAppExceptions e)
			{
				// Display an information dialog ...
				NMsgBox msg = new NMsgBox ( shell.getShellFrame(), application.getString( "ERROR" ), 
						application.getString("DATA_NOT_SAVED"), 3 );
				// A failed grant or revoke shows an error, keeps the pending node lists and reports false.
				msg.setVisible( true );
				return false;
			}
			
			((LoadBalancingPanel)thePanel).addedNodes.removeAllElements();
			((LoadBalancingPanel)thePanel).deletedNodes.removeAllElements();
			// The node lists are cleared only after granting succeeded, so the next save
			// starts with no pending changes.
			return true;
		}
		else
			return false;
	}

}
