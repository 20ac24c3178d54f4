package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.zenworks.licensing.ZENLicensing;

public class ThinClientICASettingsSnapin extends AdminPageSnapin
{

	public ThinClientICASettingsSnapin()
	{
		super();
	}

	public boolean initSnapin (InitSnapinInfo snapinInfo)
	{
		// The page is not offered in MOD mode or when base initialisation fails.
		if (!super.initSnapin(snapinInfo) || isMOD())
			return false;

		// Only for the thin client distribution type
 		if(PackageInfoSnapin.getDistributionType() != 5)
		 	return false;

    	// Before we start up, check our licensing
    	if ( !ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1) )
    		return false;

		// Only for the ICA thin protocol
		NDSObjectAttribute  thinProtoAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinProtocol");
		// An object without a protocol attribute still gets the page. Only a stored value other
		// than 1 rejects it.
		if (thinProtoAttrib != null)
		{
			int thinProto =  CAttribReader.readINTEGER(thinProtoAttrib, null);

			if (thinProto != 1)
				return false;
		}

		// Assign the tab, menu, snapin name, description, etc
	 	tabName = application.getString("ID_PAGE_THIN_CLIENT");
		menuName = application.getString("ID_THIN_CLIENT_ICA_MENU");

		snapin_name = application.getString("SNAPIN_NAME");
		snapin_description = application.getString("SNAPIN_DESC");

		//Create the main panel that will be added to the property book
		thePanel = new ICAPanelSnapin(snapinInfo, this, nsObj);
	   return true;

    }

	// launches context-sensitive help system
	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "tcicalocal", shell.getShellFrame());
	}


}
