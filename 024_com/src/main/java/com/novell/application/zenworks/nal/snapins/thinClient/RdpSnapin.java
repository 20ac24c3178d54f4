/*
 * Decides whether the local RDP thin-client page appears for an object. When it does, it sets the
 * tab, menu and snap-in names and creates the RdpPanelSnapin that holds the page. The page is
 * offered only when base initialization succeeds, isMOD is false, the distribution type is 5, the
 * licensing check passes, and the protocol attribute is missing or equals 2.
 */
package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.zenworks.licensing.ZENLicensing;

public final class RdpSnapin extends AdminPageSnapin 
{
	RdpPanelSnapin m_panel = null;

	public RdpSnapin() 
	{			
		super();
	}
	
	public boolean initSnapin(InitSnapinInfo info)
	{		
		// First superclass initialization
		if (!super.initSnapin(info) || isMOD()) 
		{
			return false;
		}

		if (PackageInfoSnapin.getDistributionType() == 5) {
			if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(),
				1)) {
				return false;
			}
			// A missing zenappThinProtocol attribute does not block the page; only a value other
			// than 2 does.
			NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinProtocol");
			
			// Only show the page when the thin client protocol is RDP
			if(attrib != null && CAttribReader.readINTEGER(attrib, null) != 2) {			
				return false;
			}			

			tabName = application.getString("ID_PAGE_THIN_CLIENT");
			menuName = application.getString("ID_THIN_CLIENT_RDP_LOCAL_MENU");
			snapin_name = application.getString("SNAPIN_NAME");
			snapin_description = application.getString("SNAPIN_DESC");
			
			// m_panel is kept so canSave can delegate to it, and it stays null whenever initSnapin
			// returns false.
			thePanel = m_panel = new RdpPanelSnapin(info, this, nsObj);
			return true;
		}
		else {
			return false;
		}
	}
	
	public void showHelp()	{
		shell.launchHelp("novellzfdappman", "tcrdplocal", shell.getShellFrame());
	}

	public boolean canSave()
	{
		return m_panel.canSave();
	}
}
