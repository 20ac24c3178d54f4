/*
 * Console page snapin for the user dial access service tab. initSnapin records the parent window
 * and sets the tab, menu, name and description text. It then takes the namespace of the first
 * selected object and searches the loaded service snapins for a RadiusAttrServiceSnapin, building
 * the UserDialAccessPanel only if one is found. saveData delegates saving to that panel, and
 * showHelp opens the page's help topic.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;

import java.awt.Window;

public final class UserDialAccessSnapin extends AdminPageSnapin
{
	private Window parentWindow;
	RadiusAttrServiceSnapin serviceSnapin = null;
	/**
	 * Becomes true only when initSnapin finds a RadiusAttrServiceSnapin.
	 */
	boolean bServiceLoaded = false;

	public boolean canSave()
	{
		System.out.println("in PageSnapin canSave");
		return true;
	}
    
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		if (super.initSnapin( snapinInfo ))
		{
			parentWindow = ((PageSnapinContext)snapinInfo.getSnapinContext()).getParentWindow();

			super.tabName = RadSnap.getString( "USER_DIAL_ACCESS_SERVICE_TAB" );
			super.menuName = RadSnap.getString( "USER_DIAL_ACCESS_SERVICE_MENU" );
			super.snapin_name = RadSnap.getString( "USER_DIAL_ACCESS_SERVICE_NAME" );
			super.snapin_description = RadSnap.getString( "USER_DIAL_ACCESS_SERVICE_DESCRIPTION" );

            ObjectEntryCollection theObjectCollection = super.getObjectEntryCollection();
            // The namespace comes from the first entry only and is cast to NDSNamespace.
            ObjectEntry theObject = theObjectCollection.getFirstElement();
            NDSNamespace ns = ((NDSNamespace)theObject.getObjectType().getNamespace()); 

			Snapin[] snapins =
                    super.shell.loadSnapins(
                    new GlobalScope( Shell.SNAPIN_SERVICE ));

            // Stops at the first match, so any later service snapin of the same type is ignored.
            for (int i= 0; i < snapins.length; i++)
            {
                if (snapins[i] instanceof RadiusAttrServiceSnapin)
                {
                    serviceSnapin = (RadiusAttrServiceSnapin)snapins[i];
                    bServiceLoaded = true;
                    break;
                }
            }

            // Without the service snapin no panel is assigned here, yet initSnapin still returns
            // true.
            if (bServiceLoaded)
    			super.thePanel = new UserDialAccessPanel(super.info, this, super.nsObj, ns, serviceSnapin) ;

			return true;
		}
		else
			return false;
		
	}

	/**
	 * Saving is done by the panel built in initSnapin; the cast requires thePanel to be a
	 * UserDialAccessPanel.
	 */
	public boolean saveData()
	{
		System.out.println("in PageSnapin saveData");
		
		((UserDialAccessPanel)thePanel).putNDSData();

		return true;
	}

	public void showHelp()
	{
		// Help is parented to the window captured in initSnapin.
		shell.launchHelp("novellradius", "cs_radius_user_dial_access", parentWindow);
	}
}
