/*
 * Console page snapin that adds the package information page only for objects whose
 * zenappDistributionType is 2. initSnapin reads that attribute, treating a missing one as 1, and
 * creates the PackageInfoPanel only in the type 2 case. It returns false otherwise, and the value
 * it reads is kept in a static field.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;

public final class PackageInfoSnapin extends AdminPageSnapin
{

    /**
     * Static, so it holds the value read by the most recent initSnapin call across all instances,
     * and getDistributionType reports that value.
     */
    private static int distributionType = 1;
	
    private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {

        if (super.initSnapin(snapinInfo))
        {
            tabName          = application.getString("ID_PAGE_IDENTIFICATION");
            menuName         = application.getString("ID_PAGE_MENU_PKGINFO");
            snapin_name      = application.getString("ID_PAGE_NAME_PKGINFO");
            snapin_description = application.getString("ID_PAGE_DESC_PKGINFO");
            
            NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute("zenappDistributionType");
            if(attrib != null)
                distributionType = CAttribReader.readINTEGER(attrib, null);
            else
                distributionType = 1;
            
            // the page is shown only for distribution type 2
            if (distributionType == 2)
            {
                thePanel = new PackageInfoPanel(info, this, nsObj);

                return true;
            }
            else
                return false;
        }

        // Also returned when the base initialization fails, in which case the distribution type is
        // not read.
        return false;
    }

    public static int getDistributionType()
    {
        return distributionType;
    }

         
    public void showHelp() 
    {
        shell.launchHelp(
                "novellzfdappman",
                "PackInfo");
    }

}

// end of file
