/*
 * Builds the association property page for a policy package. Once the base snapin initializes,
 * initSnapin takes the first object of the page's selection and gets a policy filter for its type
 * name. It then passes that filter, with the "zenpolAssociation" attribute, to a new
 * AssociationDNPanel. saveData casts thePanel to AssociationDNPanel, so it relies on initSnapin
 * having succeeded first.
 */
package com.novell.application.zfh.admin.snapins.policypackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

import java.util.Vector;

public final class AssociationSnapin extends AbstractProductPageSnapin
{
    private ObjectEntry oe = null;
    /**
     * Object collection, fetched from the page context only on the first successful initSnapin and
     * reused on later calls.
     */
    private ObjectEntryCollection oes = null;
    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean	    result = false;

        if(super.initSnapin(info))
        {
            if(oes == null)
                oes = ((PageSnapinContext)(Object)this.info.getSnapinContext()).getObjectCollection();
            // Only the first entry of the selection decides the object type, so the filter follows
            // that first object's type.
            oe = oes.getFirstElement();
            oe.getObjectType();
            String objtype = oe.getObjectType().getName();

            tabName = policypackage.getString("ASSOCIATION_PAGE_TAB");
            menuName = policypackage.getString("ASSOCIATION_PAGE_MENU");
            snapin_name = policypackage.getString("ASSOCIATION_PAGE_NAME");
            snapin_description = policypackage.getString("ASSOCIATION_PAGE_DESCRIPTION");
            Vector policyFilter = PolicyUtil.getPolicyFilter(objtype);

            // The panel is built only when the base initSnapin returned true; otherwise result
            // stays false and thePanel is left as it was.
            thePanel = new AssociationDNPanel(this.info, this, nsObj,
                    "zenpolAssociation", "ASSOCIATIONS", policyFilter);
            result = true;
        }
        return result;
    }

    /**
     * Get the help for this page snapin.
     */
    public void showHelp()
    {
        shell.launchHelp("novellzenworks", "policypackageassociations", m_parentWindow);
    }

    /**
     * This method is called when the page is "killed" -- either on an
     * Apply, Refresh/Reset operation or on shutdown.  Return false to
     * prevent the operation from continuing.
     * <P>
     */
    public boolean	killActive()
    {
        return true;    // this is always OK
    }

    /**
     * The panel saves its data before syncWithOthers updates other views, and this method returns
     * true whatever the panel does.
     */
    public boolean saveData()
    {
        ((AssociationDNPanel) thePanel).saveData();
        ((AssociationDNPanel) thePanel).syncWithOthers(); // update view as necessary
        return true;
    }
}
