/*
 * Adds an Application Management page to the console, but only for objects whose first policy
 * association names the search policy package type. initSnapin first lets AdminPageSnapin set up
 * its state, then checks that association on nsObj. Only on success does it load the page labels
 * from Res and build a DatabasePolicyPanel. showHelp opens the page's help topic.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.util.Enumeration;

public final class DatabasePolicySnapin extends AdminPageSnapin
{
    /**
     * Attribute read from nsObj to find which policy package the object belongs to.
     */
    private static final String POL_ASSOC_ATTRIB_NAME = "zenpolAssociation";
    /**
     * Package type the association path must equal exactly for this page to appear.
     */
    private static final String SEARCH_POLICY_PKG_TYPE = "zenServiceLocationPackage";

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {

        boolean bRetVal = false;
        // The && short-circuits, so the association check runs only after super.initSnapin
        // returned true. If either part fails, the method returns false and leaves the labels and
        // thePanel unset.
        if( (super.initSnapin(snapinInfo)) && (isOnSearchPolicyPkg()) )
        {
            tabName          =  Res.getString("DB_POLICY_PAGE_TAB");
            menuName         =  Res.getString("DB_POLICY_PAGE_MENU");
            snapin_name      =  Res.getString("DB_POLICY_PAGE_NAME");
            snapin_description = Res.getString("DB_POLICY_PAGE_DESCRIPTION");

            // The panel gets the same info and nsObj the base class holds, so it must be built
            // after super.initSnapin.
            thePanel = new DatabasePolicyPanel(info, this, nsObj);

            bRetVal = true;
        }

        return(bRetVal);
    }

    /**
     * Returns true only when the object's first zenpolAssociation value has a path equal to
     * zenServiceLocationPackage. A missing attribute or an empty value list gives false.
     */
    private final boolean isOnSearchPolicyPkg()
    {
        boolean bRetVal = false;

        NDSObjectAttribute polAssocAttrib = null;

        Enumeration enumVC = null;
        ValueComponent vc = null;

        String strPolicyPkgType = null;

        // Check for Search policy package
        polAssocAttrib = (NDSObjectAttribute) nsObj.getAttribute(POL_ASSOC_ATTRIB_NAME);
        if(polAssocAttrib != null)
        {
            enumVC = polAssocAttrib.getValueComponents();
            if(enumVC.hasMoreElements() == true)
            {
                vc = (ValueComponent)enumVC.nextElement();
                // Only the first value component is examined. Its ValueList facade is cast to
                // PathFacade to read the path, so an association listed in a later position is
                // ignored.
                strPolicyPkgType = ((PathFacade)((ValueList)vc).createFacade()).getPath();

                // String.equals is case-sensitive, so a path that differs only in case does not
                // match.
                bRetVal = strPolicyPkgType.equals(SEARCH_POLICY_PKG_TYPE);
            }
        }
        polAssocAttrib = null;
        enumVC = null;
        vc = null;
        strPolicyPkgType = null;

        return(bRetVal);
    }

    /**
     * Opens the appmandatabase topic of the novellzenworks help set, parented to the shell frame.
     */
    public void showHelp()
    {
        shell.launchHelp( "novellzenworks",
                          "appmandatabase",
                          shell.getShellFrame() );
    }
}
