/*
 * Provides a property-book page that shows health reports for the single object selected in the
 * console. getSnapins records the property book and offers this page only when doSnapinsExist
 * accepts the selection. doSnapinsExist stores the selected object, whether it belongs to the
 * file-system or the map namespace, and, for map objects, the role-service domain name. getPage
 * then turns that state and the write permissions into an AtlasDatabaseScope and a
 * ReportPageApplet, so doSnapinsExist must run before getPage. Page lifecycle calls are forwarded
 * to the applet, and applet changes mark the property book modified through stateChanged.
 */
package com.novell.managewise.report.health.pages;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnObject;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.report.ReportTracer;
import com.novell.managewise.report.health.AtlasDatabaseScope;
import com.novell.managewise.report.health.HealthConstants;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Dialog;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ReportPageSnapin
        implements PageSnapin, DynamicSnapin, ChangeListener, HealthConstants {

    private boolean m_ReportsModified = false;

    private boolean hasHelp;
    private String tabName;
    private String tabID;
    private String menuName;

    private PropertyBook m_PropertyBook;
    private Shell theShell;
    private ObjectEntry m_selectedObject;
    private ReportPageApplet m_Applet;
    /**
     * Loaded once per class; every label lookup (tab name, tab ID, menu, description, help topic)
     * reads from it, and a missing key makes getString throw MissingResourceException.
     */
    private static ResourceBundle mgPageLabels = ResourceBundle.getBundle("com.novell.managewise.report.health.resources.ReportPageBundle");
    /**
     * Set by doSnapinsExist: true makes getPage build the fixed scope, false makes it parse the
     * map entry name.
     */
    private boolean m_fileSystemSnapin = true;
    /**
     * Filled only for map selections, from the role service; it stays null for file-system
     * selections and is passed to the applet as is.
     */
    String domainName;
    private static String domainObjectType = "Domain";

    /* (non-Javadoc)
     * @see com.novell.application.console.snapin.PageSnapin#getSnapins(com.novell.application.console.snapin.scope.Scope, com.novell.application.console.snapin.context.SnapinContext)
     */
    public Snapin[] getSnapins(Scope s, SnapinContext ctx) {
        // Store the corresponding object of the applet to call its functions
        m_PropertyBook =
                ((PageSnapinContext) ctx).getPropertyBook();

        // A null result tells the console there is no page for this selection; otherwise the array
        // holds only this instance.
        Snapin[] result = null;
        if (doSnapinsExist(s, ctx)) {
            result = new Snapin[1];
            result[0] = this;
        }
        return result;
    }

    /*
     *	This function to decide to what snapin instance will be called.
     * Snapin instance can be one of the following: File System snapin - Atlas snapin
     */
    public boolean doSnapinsExist(Scope s, SnapinContext ctx) {
        // Get current object selected in the namespace
        ObjectEntryCollection collection = ((PageSnapinContext) ctx).getObjectCollection();
        // An empty or multiple selection falls through to false, so the page appears only for
        // exactly one object, and m_selectedObject keeps its previous value.
        if (collection.hasSingleElement()) {
            m_selectedObject = collection.getFirstElement();

            // Root node ID (name-space ID)
            String ns = m_selectedObject.getObjectType().getNamespace().getUniqueID();
            // Check if the selected object. descendant of the File System root
            // node
            if (ns.equals(NodeSnapin.FILE_SYSTEM_NAMESPACE_ID)) {
                // Within the file-system namespace only objects whose type name is "mw" get the
                // page; any other type reaches the final return false.
                if (m_selectedObject.getObjectType().getName().equals("mw")) {
                    m_fileSystemSnapin = true;
                    return true;
                }
            }
            // Check if the selected object descendant of the Atlas root node
            else if (ns.equals(AtlasSnDefs.NAMESPACE_UNIQUE_ID)) {
                m_fileSystemSnapin = false;
                try {
                    // The domain name is fetched before the permission check, so an RbsException
                    // hides the page even when read access would be granted.
                    domainName =
                            RoleService.getInstance().findRBSContext(
                                    m_selectedObject);
                    boolean authorized =
                            NodeSnapin.isReadTaskAllowed(m_selectedObject,
                                                         NodeSnapin.VIEW_HEALTH_REPORTS);
                    // Only read permission for viewing reports decides visibility; edit, create
                    // and delete permissions are checked later in getPage.
                    if (authorized)
                        return true;
                    else {
                        // The page is not shown without read authority
                        return false;

                    }
                } catch (RbsException e) {
                    ReportTracer.Debug.out(Tracer.DEBUG1,
                                           "Unable to obtain domain Name from Role Service: ",
                                           e);
                    return false;
                }
            }
        }
        return false;
    }

    public String getSnapinDescription() {
        return mgPageLabels.getString("Report Page Description");
    }

    public String getSnapinName() {
        return mgPageLabels.getString("Report Page Snapin name");
    }

    public boolean initSnapin(InitSnapinInfo info) {
        // The shell kept here is used by getPage and showHelp, so this must run before either.
        theShell = info.getShell();
        // The tab name that used in PropertyBook.
        tabName = mgPageLabels.getString("Report Page Tab Name");
        // The tab ID that uniquely identifies the Devices Page Tab.
        tabID = mgPageLabels.getString("Report Page Tab ID");
        // The name of the menu that calls the report page
        menuName = mgPageLabels.getString("Report Page Menu Name");
        return true;
    }

    public void shutdownSnapin() {
        // Guarded because getPage may never have been called, leaving no applet to destroy.
        if (m_Applet != null)
            m_Applet.destroy();
    }

    public boolean canSave() {
        return true;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * This method creates the AtlasDatabaseScope and Report applet objects.
     *
     */
    public Component getPage() {
        AtlasDatabaseScope m_selectedScope;

        // Relies on the object stored by doSnapinsExist for the current selection.
        String sname = m_selectedObject.getName();
        if (m_fileSystemSnapin) {
            // Fixed values for the local server: database port 1000, node ID 23.
            m_selectedScope = new AtlasDatabaseScope(sname, 1000, 23L);
        } else {
            // A map entry is named domain+objectId; the map object gives its type.
            StringTokenizer st = new StringTokenizer(sname, "+", false);
            // Example: the name "dom+42" skips "dom" and parses "42" as node ID 42. A name without
            // "+" makes nextElement throw NoSuchElementException, and a non-numeric second token
            // makes Long.valueOf throw NumberFormatException.
            st.nextElement(); // the domain
            Long nodeID_l = Long.valueOf((String) st.nextElement());
            long nodeID = nodeID_l.longValue();
            int objectType = 0;
            // A failed lookup or cast is only traced and leaves objectType at 0, so the page still
            // opens with that type.
            try {
                AtlasSnObject object = ((AtlasSn) m_selectedObject.getObjectType().getNamespace()).getAtlasSnObject(m_selectedObject);
                objectType = ((AtlasViewAdapter) object.getViewObject()).getType();
            } catch (Exception e) {
                ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to read the map object: ", e);
            }
            m_selectedScope = new AtlasDatabaseScope(sname, objectType, nodeID);
        }

        // Flags for enabling/disabling the edit/create/delete options
        boolean flagEdit = NodeSnapin.isWriteTaskAllowed(m_selectedObject, NodeSnapin.EDIT_HEALTH_REPORTS);
        // Each write permission is checked on its own, so the applet can, for example, allow
        // editing but not deleting.
        boolean flagCreate = NodeSnapin.isWriteTaskAllowed(m_selectedObject, NodeSnapin.CREATE_HEALTH_REPORTS);
        boolean flagDelete = NodeSnapin.isWriteTaskAllowed(m_selectedObject, NodeSnapin.DELETE_HEALTH_REPORTS);
        // A new applet is built on every getPage call, and the lifecycle methods below act on this
        // latest one.
        m_Applet = new ReportPageApplet(m_selectedScope, theShell.getShellFrame(), flagEdit, flagCreate, flagDelete, domainName, theShell);
        // Registers this page so that edits made in the applet reach stateChanged.
        m_Applet.setChangeListener(this);
        m_Applet.init();
        return m_Applet;
    }

    public void stateChanged(ChangeEvent e) {
        // Marks this page dirty so that the property book will later call saveData; the event's
        // contents are not read.
        m_PropertyBook.setModified(true, this);
    }

    public String getTabID() {
        return tabID;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean hasHelp() {
        return true;
    }

    public void setActive(boolean s) {
        // Starts the applet on each activation call, which requires getPage to have created it.
        m_Applet.start();
    }

    public boolean killActive() {
        // Stops the applet; returning true always lets the user leave the page.
        m_Applet.stop();
        return true;
    }

    public boolean saveData() {
        // Saves the changed reports first, then initializeValues resets the applet's values, and
        // success is always reported.
        m_Applet.saveModifiedReports();
        m_Applet.initializeValues();
        return true;
    }

    // show Help
    public void showHelp() {
        // The help set name is fixed and the topic comes from the bundle; the property book
        // component is cast to Dialog for use as the parent, which throws ClassCastException if it
        // is not a Dialog.
        theShell.launchHelp("novellsvrmgmt.hs", mgPageLabels.getString("healthreports"),
                            (Dialog) m_PropertyBook.getComponent());
    }
}
