/*
 * Decides whether the thin-client window page applies to an application object and, if it does,
 * names the page and creates its ThinClientWindowPanel. initSnapin accepts only non-MOD objects
 * with distribution type 5 that also have a thin server attribute, a start program attribute, or
 * an App:Path equal to zentsapp.exe; showHelp opens the page's help topic.
 */
package com.novell.application.zenworks.nal.legacy41Snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;

public final class ThinClientWindowSnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if ( super.initSnapin(snapinInfo) )
		{
			if (!isMOD())
			{
				int distributionType = 0;
				boolean is401TSApp;

				// Check distribution type
				NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute("zenappDistributionType");
				// A missing distribution type counts as 0, so the page is not offered.
				if (attrib != null)
				{
					distributionType = CAttribReader.readINTEGER(attrib, null);
				}
				// Only type 5 is examined further; the three tests run in order and the first one
				// found decides.
				if (distributionType == 5)
				{
					is401TSApp = false;
					NDSObjectAttribute serverAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinServer");
					if (serverAttrib != null)
					{
						is401TSApp = true;
					}
					else
					{
						// Check the startup program name
						NDSObjectAttribute pathAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinStartProg");
						if (pathAttrib != null)
						{
							is401TSApp = true;
						}
						else
						{
							// Check whether the path attribute names the terminal server launcher
							NDSObjectAttribute appPath = (NDSObjectAttribute)nsObj.getAttribute("App:Path");
							if (appPath != null)
							{
								String path = null;
								byte[] pathBytes = CAttribReader.readOCTET_STRING(appPath, null);
								if (pathBytes != null)
								{
									path = new String(pathBytes);
									// The comparison is exact and case-sensitive, so a path with a
									// directory or other casing does not match.
									if ((path != null) && path.equals("zentsapp.exe"))
									{
										is401TSApp = true;
									}
								}
							}
						}
					}
					if (is401TSApp)
					{
						tabName = com.novell.application.zenworks.nal.snapins.application.application.getString( "ID_PAGE_THIN_CLIENT" );
						menuName = com.novell.application.zenworks.nal.snapins.application.application.getString( "ID_THIN_CLIENT_WINDOW_MENU");
						snapin_name = com.novell.application.zenworks.nal.snapins.application.application.getString("SNAPIN_NAME");
						snapin_description = com.novell.application.zenworks.nal.snapins.application.application.getString("SNAPIN_DESC");
						
						// Returns true only once thePanel is set; every other path returns false
						// with no panel.
						thePanel = new ThinClientWindowPanel(info, this, nsObj);
						return true;
					}
				}
			}
		}
		return false;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "tcwindows");
	}

}
