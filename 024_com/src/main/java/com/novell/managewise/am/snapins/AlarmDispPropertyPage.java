/*
 * Provides the property page for defining alarm dispositions on one selected site. The console
 * first calls doSnapinsExist and getSnapins: both require exactly one selected object and a role
 * that permits defining dispositions. getSnapins then creates a fresh page through reflection and
 * gives it the context's property book. initSnapin stores the shell and page context, and getPage
 * uses them to build an AlarmDispositionPagePanel. That panel receives the site's domain and host,
 * this page as its change listener, and the sibling Domain sites that have IP addresses. Edits
 * reported through updated mark the property book as modified. setActive refreshes the panel's
 * template table, and shutdownSnapin stops the panel.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.am.ui.disp.AlarmDispositionPagePanel;
import com.novell.managewise.am.ui.disp.NotifyChange;
import com.novell.managewise.am.ui.disp.SiteInfo;
import com.novell.managewise.rbs.RoleService;

import java.awt.Component;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

public class AlarmDispPropertyPage implements PageSnapin,
                                          DynamicSnapin,
                                          NotifyChange
{
    private Shell theShell;
    private PageSnapinContext theContext;
    private boolean isDirty;
    private boolean hasHelp = true;
    String mapIDStr;
    AlarmDispositionPagePanel aPanel;
    JPanel panel = NConeFactory.novellJPanel(new JPanel(),"","");
    private PropertyBook propertyBook;
    /**
     * The tab identifier is the fully qualified class name.
     */
    private String SNAPIN_TAB_ID
            = "com.novell.managewise.am.snapins.AlarmDispPropertyPage";
    private static final String RESOURCE_BUNDLE_NAME =
            "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

    public String getSnapinName()
    {
        return  getResourceString("AlarmDispPropertyPageName");
    }

    /**
     * Fetches the bundle on each call, which relies on ResourceBundle's own caching. A missing key
     * throws MissingResourceException.
     */
    private String getResourceString(String key)
    {
        ResourceBundle bundle = ResourceBundle.getBundle(
                                            RESOURCE_BUNDLE_NAME);
                return bundle.getString(key);
    }

    public String getSnapinDescription()
    {
        // The description shown is the same localised string as the name.
        return getSnapinName();

    }

    public void setInstanceData(Object data)
    {

    }

    /**
     * Refreshes the table whatever val is. aPanel must already have been built by getPage.
     */
    public void setActive(boolean val) {
        aPanel.refreshTemplateTable();
    }
    public boolean killActive()
    {
        return true;
    }

    /**
     * Casts the snapin context to PageSnapinContext. getPage later reads the selected objects from
     * it.
     */
    public boolean initSnapin(InitSnapinInfo isi)
    {
        theShell = isi.getShell();
        theContext = (PageSnapinContext)isi.getSnapinContext();

        return true;
    }

    public  void shutdownSnapin()
    {
        // aPanel is null if getPage was never called or returned null for a multiple or empty
        // selection.
        if( aPanel != null )
            aPanel.stop();

    }

    public boolean canSave()
    {
        return true;
    }

    public boolean canChange()
    {
        return true;

    }

    public Component getPage()
    {

        ObjectEntryCollection oec = theContext.getObjectCollection();
        // Builds a panel only for a single selection; no selection or several selections give no
        // page.
        if (oec.hasSingleElement())
        {
            ObjectEntry oe = oec.getFirstElement();
            // This can be null after a SnapinException, and it is passed to the panel unchanged.
            Vector connectedSites = getConnectedSites(oe);
            aPanel =
            new AlarmDispositionPagePanel(theShell,
                    CurrentRoleService.getMWDomainName(oe),
                    CurrentRoleService.getMWServerHostName(oe), this,
                    connectedSites);

            return aPanel;
        }
        else
            return null;
    }

    /**
     * Walks the children of the selected entry's parent, which are its siblings. A child is kept
     * only if its type name is "Domain", its name differs case-insensitively from the selected
     * name, and its first IP address is non-empty. For example, with a selected site "Boston" and
     * siblings "boston" and "Denver", only Denver is added, and only if it has an address. A
     * SnapinException discards any sites already collected and returns null.
     */
    private Vector getConnectedSites(ObjectEntry oe)
    {
        Vector connectedSites = new Vector();
        ObjectEntry parentOE = oe.getParent();
        String selectedSiteName = oe.getName();

        try
        {
            ObjectEntryEnumeration children
                   = theShell.getChildren(parentOE,null);
            while(children.hasMoreElements())
            {
                ObjectEntry child = children.next();
                if(child.getObjectType().getName().equals("Domain"))
                {
                    String domainName = child.getName();
                    // skip the selected site itself
                    if(!selectedSiteName.equalsIgnoreCase(domainName))
                    {
                         String ipAddress = getIPAddress(domainName);
                        // Sites with no address, or an empty one, are left out of the list.
                        if (ipAddress != null && !ipAddress.equals(""))
                        {
                            connectedSites.addElement(
                                                      new SiteInfo(domainName,
                                                      ipAddress));
                        }
                    }
                }
            }
        }
        catch(SnapinException se)
        {
            System.out.println("Snapin Exception in getConnectedSites "+se);
            return null;
        }
        return connectedSites;
    }

    /**
     * Returns the string form of the first address the role service lists for the site. A null or
     * empty list gives null.
     */
    private String getIPAddress(String siteName)
    {
        Vector addresses;
        addresses = RoleService.getInstance().getIPAddresses(siteName);

        if(addresses != null && addresses.size() > 0)
            return addresses.elementAt(0).toString();
        else
            return null;


    }

    public void showHelp()
    {
        theShell.launchHelp("novellalarms","alarmdisposition",
		                       theShell.getShellFrame());

    }

    public boolean isDirty()
    {
        return isDirty;
    }

    public boolean hasHelp(){
        return hasHelp;
    }

    public boolean saveData()
    {
        if (isDirty())
       {

       }
       return true;
    }

    public String getTabName()
    {
        return getResourceString("AlarmDispPropertyPageTabName");
    }

    public String getTabID()
    {
        return SNAPIN_TAB_ID;
    }

    public String getMenuName()
    {
        return getResourceString("AlarmDispPropertyPageMenuName");
    }

    /**
     * Applies the same single-selection and role test as getSnapins. Several selections, or none,
     * always answer false.
     */
    public boolean doSnapinsExist(Scope scopeOfContext,
                                  SnapinContext contextForSnapin)
    {
        ObjectEntry selectedObj = null;
        boolean retVal = false;
        ObjectEntryCollection oec
                = ((PageSnapinContext)contextForSnapin).getObjectCollection();
        if (oec.hasSingleElement())
        {
            selectedObj = oec.getFirstElement();
            retVal = CurrentRoleService.isDefineAlarmDispositionTaskEnabled(
                                                selectedObj);
            return retVal;
        }
        else
            return false;
    }

    // Supplies a new instance of this page, bound to the context's property book.
    public Snapin[] getSnapins(Scope scopeObj, SnapinContext context)
    {
        ObjectEntry selectedObj = null;
        ObjectEntryCollection oec = ((PageSnapinContext)
                                     context).getObjectCollection();
        if (oec.hasSingleElement())
        {
            selectedObj = oec.getFirstElement();
            boolean retVal =
                        CurrentRoleService.isDefineAlarmDispositionTaskEnabled(
                                                selectedObj);

            // If the role denies the task, no snapin is offered.
            if (!retVal) return null;
            Snapin[] snapins = new Snapin[1];
            // Reflection needs a public no-argument constructor, which the implicit default
            // constructor provides. The property book is stored on the new instance, not on this
            // one, so updated only reaches a book on instances created here. Any exception prints
            // its message and yields null.
            try
            {
                // instantiate
                snapins[0] = (Snapin)this.getClass().getConstructor(
                                                    new Class[0]).newInstance
                                                        (new Object[0]);
                ((AlarmDispPropertyPage)snapins[0]).propertyBook =
                                      ((PageSnapinContext)context)
                                                .getPropertyBook();

            }
            catch (Exception e)
            {
                System.out.println(e.getMessage());
                return null;
            }
            return snapins;
        }
        else
        {
           return null;
        }

    }

    /**
     * Only a true value marks the book as modified; false is ignored, so this never clears the
     * flag. It relies on propertyBook having been set by getSnapins.
     */
    public void updated(boolean isDirty)
    {
        if (isDirty)
        {
            propertyBook.setModified(true, this);
        }
    }
}
