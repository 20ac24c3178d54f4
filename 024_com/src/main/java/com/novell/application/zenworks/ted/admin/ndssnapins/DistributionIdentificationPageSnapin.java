/*
 * General-settings page snapin for distributions, which warns about selected distributions that
 * have no distributor before it builds its page. It declines to load on NetWare, when base
 * initialization fails, or when the licensing check fails. For each selected entry, it reads the
 * directory details, wraps them in a TEDDistribution, and records the unrooted name of any whose
 * distributor DN is null. A single warning box then lists them. saveData runs the base save first
 * and calls the page's updateTEDObjects only when that succeeds.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

public final class      DistributionIdentificationPageSnapin
    extends             AdminPageSnapin 
{
	private Window parentWindow;

	public boolean initSnapin( InitSnapinInfo initinfo ) 
	{
	    // This page is not offered when running on NetWare
	    String osA = System.getProperty("os.name");
        // Lower-casing first makes the check match os.name in any letter case.
        if ((osA.toLowerCase()).startsWith("netware"))
	    {
		    return(false);
		}
	    PageSnapinContext c = (PageSnapinContext)initinfo.getSnapinContext();
	    // Kept for showHelp, which uses it as the help window's parent.
	    parentWindow = c.getParentWindow();

		if( super.initSnapin(initinfo) == false ) 
		{
			// If we return false that tells the console to completely disable 
			// this snapin.
			return( false );
		}
		
		if(!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
			return false;
		
		// A null collection skips the orphan check entirely.
		ObjectEntryCollection theCol = getObjectEntryCollection();
		if (theCol != null)
		{
			Enumeration elements = theCol.elements();
			NDSNamespace nameSpace = null;
			ObjectEntry theObject;
			Vector tempo = null;
			TEDDistribution dist;
			// This local variable hides the inherited nsObj inside the block; the page below is
			// still built from super.nsObj.
			NSObject nsObj;
			
			while (elements.hasMoreElements())
			{
				theObject = (ObjectEntry)elements.nextElement();
				if (nameSpace == null)
				{
					// The namespace comes from the first entry and is reused for every later
					// entry.
					nameSpace = (NDSNamespace) theObject.getObjectType().getNamespace();
				}
				try
				{
					nsObj = ((AdminNamespace)nameSpace).getDetails(theObject);
					dist = new TEDDistribution(nsObj);
					try
					{
						// A distribution without a distributor is orphaned
						if (dist.getDistributorDN() == null)
						{
							if (tempo == null)
								tempo = new Vector();
							// Names are recorded unrooted, and only orphans are added, so the
							// vector is exactly the list shown to the user.
							tempo.addElement(nameSpace.getUnrootedName(theObject));
						}
					}
					catch (SPIException e)
					{
					}
				}
				catch (Exception e) 
				{
					// Any other failure on one entry is printed and that entry is skipped; the
					// remaining entries are still checked.
					e.printStackTrace();
				}
			}
			// tempo is created only at the first orphan, so a non-null value means at least one
			// was found.
			if (tempo != null)
			{
				int size = tempo.size();
				// A single orphan gets a fixed message without its name. Several orphans are
				// joined, so A, B and C become "A, B, C", and substituted into the multi-name
				// message.
				if (size == 1)
				{
					NMsgBox warning = new NMsgBox(null, 
												TEDSnapins.getString("orphanedDistributionTitle"),
												TEDSnapins.getString("orphanedDistributionText"), 
												1);
					warning.show();
				}
				else
				{
					String names = "";
					for (int ii = 0; ii < size - 1; ii++)
						names += (String)tempo.elementAt(ii) + ", ";
					names += (String)tempo.elementAt(size - 1);
					NMsgBox warning = new NMsgBox(null,
												TEDSnapins.getString("orphanedDistributionTitle"),
												MessageFormat.format(TEDSnapins.getString("orphanedDistributionTextMulti"), names), 
												1);
					warning.show();
				}
			}
		}

		// Set resource information from the property file
		tabName			    = TEDSnapins.getString("generalTabKey");
		menuName	        = TEDSnapins.getString("settingsMenuKey");
		snapin_name			= TEDSnapins.getString("distributionIDNameKey");
		snapin_description	= TEDSnapins.getString("distributionIDDesKey");
		
	    // The super class contains a panel ("thePanel") that is the main
    	// container for the snapin.  It must be created here.

		thePanel = new DistributionIdentificationPage(super.info, 
												  this, 
												  super.nsObj);

		return( true );
	}

    public boolean saveData()
    {
        // First, write all of the attributes that are normally saved.
        boolean ok = super.saveData();

        if (ok == false)
            return( false );
            
        // Reached only when the base save succeeded.
        ok = ((DistributionIdentificationPage)thePanel).updateTEDObjects();
        return(ok);
    }

	public void showHelp() 
	{
		shell.launchHelp( "novellzfsted", "ted.distribution.general", parentWindow );
	}
}
