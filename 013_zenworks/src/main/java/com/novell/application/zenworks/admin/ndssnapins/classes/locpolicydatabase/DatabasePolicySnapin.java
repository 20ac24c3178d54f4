/*
 * Decides whether the database location policy page is added for the object being edited and, if
 * so, sets its tab, menu, name and description texts from Res and builds its panel. initSnapin
 * first defers to the base class, then checks a version-or-licence condition, then reads the
 * object's zenpolAssociation attribute and refuses the page when any association path equals
 * zenDistributedServerPackage. showHelp opens the page's help topic through the shell.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.zenworks.licensing.ZENLicensing;

import java.util.Enumeration;

public final class DatabasePolicySnapin extends AdminPageSnapin
{
    //-----------------------------------------------------------------------------
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Nothing below runs unless the base class accepted the info; every failed check ends at
        // the final return false, so no page is added.
        if (super.initSnapin(info) == true)
        {
            // The licence check is only made when PolicyUtil.isRunning65OrLater is true for the
            // object; otherwise the left side is already true and the page goes ahead without it.
            if ((PolicyUtil.isRunning65OrLater(super.nsObj) == false)
               || (ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj) == true))
            {
                // find the associations; the page is not shown for distributed server packages
                boolean isBundleDistPolicy = false;

                // Any exception while reading the attribute, including a component that is not a
                // ValueList or a facade that is not a PathFacade, is swallowed and leaves
                // isBundleDistPolicy false, so a failed read still shows the page.
                try
                {
                    ObjectEntry oe = super.nsObj.getObjectEntry();
                    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
                    ObjectAttribute attrib = ns.getAttribute(oe, "zenpolAssociation");
                    if (attrib != null)
                    {
                        @SuppressWarnings("rawtypes")
						Enumeration e = attrib.getValueComponents();
                        String path;

                        // Stops at the first matching path; the comparison ignores case, so
                        // 'ZENDISTRIBUTEDSERVERPACKAGE' also matches.
                        while ((isBundleDistPolicy == false) && e.hasMoreElements())
                        {
                            ValueList vl = (ValueList) e.nextElement();
                            PathFacade pf = (PathFacade) vl.createFacade();
                            path = pf.getPath();

                            if (path.equalsIgnoreCase("zenDistributedServerPackage") == true)
                            {
                                isBundleDistPolicy = true;
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                }

                if (isBundleDistPolicy == false)
                {
                    super.tabName = Res.getString("DB_POLICY_PAGE_TAB");
                    super.menuName = Res.getString("DB_POLICY_PAGE_MENU");
                    super.snapin_name = Res.getString("DB_POLICY_PAGE_NAME");
                    super.snapin_description = Res.getString("DB_POLICY_PAGE_DESCRIPTION");
                    // The panel gets this snapin together with the base class's info and object,
                    // and it is created only after the four texts above are set.
                    super.thePanel = new DatabasePolicyPanel(super.info, this, super.nsObj);
                    return true;
                }
            }
        }
        return false;
    }

    //-----------------------------------------------------------------------------
    public void showHelp()
    {
        super.shell.launchHelp("novellzenworks", "databasepolicy");
    }
}
