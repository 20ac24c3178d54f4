/*
 * Acts as a property-book page snapin that picks a panel by integer page id and routes save,
 * modified and help calls. initSnapin order matters: setInstanceData must first supply the id.
 * Then come the shell and MPEC, the presence check, the directory object lookup, the trustee
 * lookup and the directory context. Only ids divisible by 20 build that context and cache it in
 * GWServiceSnapin; others reuse the cached one. Ids without a panel make initSnapin return false.
 * Changes on the directory context mark the property book modified.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AttributeHandler;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.utility.mpec.MPEC;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Base class for snapins that can be launched from objects in the NDS snapin.
 */
public class NDSPageProxy implements PageSnapin, AttributeHandler, PageProxy,
				       PropertyChangeListener, Template {

    protected NDSNamespace namespace;

    protected boolean isDirty;

    protected boolean hasHelp;

    protected String tabName, menuName, helpTarget;

    protected PropertyBook thePropBook;

    protected ObjectEntry theObject;

    /**
     * The MPEC of this page's own property book.
     */
    protected MPEC mpec;

    protected Component thePanel;

    /**
     * Set by setInstanceData; the switch, the divisibility test and saveData all read it.
     */
    protected long proxyID;

    protected ExtendedDirContext initialDirCtx = null;

    private NSObject nsObject;

    private ExtendedDirContext dirCtx;
    
    private NsobjectAdaptor trusteeNsobjAdaptor;

    private Shell shell;
    
    private final Resource2 res = Resource2.getInstance();
    
    /**
     * Called to pass the instance data to the snapin: an Integer page id.
     */
    public void setInstanceData(Object instData) {
	// A non-Integer argument throws ClassCastException, and null throws NullPointerException.
	proxyID = ((Integer) instData).intValue();
    }

    public boolean initSnapin(InitSnapinInfo initData) {
	
	shell = initData.getShell();

	PageSnapinContext psc = (PageSnapinContext) initData.getSnapinContext();
	mpec = (MPEC) psc.getPropertyBook().getComponent();

        // Returning false here leaves nsObject and dirCtx unset.
        if (!GWServiceSnapin.NDSSnapinIsPresent())
            return false;
        
	nsObject = getNSObject(initData);
	if (nsObject == null)
	    return false;
	    
	ObjectEntry trustEntry = null;
	NSObject childNSObject = null;
	// Both lookups swallow any exception, leaving trustEntry or childNSObject null; the trustee
	// adaptor is still built from whatever was found.
	try {
	    trustEntry = namespace.getAuthenticatedIdentity(theObject);
	} catch (Exception ex) {}
	try {
	    childNSObject = namespace.getDetails(trustEntry);
	} catch (Exception ex) {}
	
        // Create the gw context only when hitting one of the main pages (otherwise use the cache)
        if (proxyID % 20 == 0) {
            // 180, 200 and 220 leave remainder 0 and build a new context that later pages share.
            // 181 leaves 1 and 9 leaves 9, so those reuse the cached context, which is null if no
            // such page ran first.
            dirCtx = new NsobjectAdaptor(nsObject, namespace);
            GWServiceSnapin.setCurrentDirCtx(dirCtx);
        } else {
            dirCtx = GWServiceSnapin.getCurrentDirCtx();
        }
	
        trusteeNsobjAdaptor = new NsobjectAdaptor(childNSObject, namespace);
        
	hasHelp = true;
	isDirty = true;
	// Only 180, 200 and 220 assign a panel. The six XML-settings ids set names but leave thePanel
	// unassigned, so on a fresh proxy they return false at the check below.
	switch ((int) proxyID) {
	case 180:
	    thePanel = new GWOrgSettingsPanel(this);

	    tabName = res.getString("GWName");
	    menuName = res.getString("InfoMenu");
	    helpTarget = "orginfopnl";
	    break;
	case 200:
	    thePanel = new GWOrgSettingsPanel(this);
	    tabName = res.getString("GWName");

	    /* For info menus the item and menu names should be the same */
	    menuName = res.getString("InfoMenu");
	    helpTarget = "ouinfopnl";
	    break;
	case 220:
	    thePanel = new TemplateInfoPanel(this);

	    tabName = res.getString("GWName");
	    menuName = res.getString("InfoMenu");
	    helpTarget = "tplinfopnl";
	    break;
          
        // GW XML settings pages
       	case 9:
	    tabName = res.getString("GWName");
	    menuName = res.getString("XMLSettings");
	    helpTarget = "xmlsetpnl";
	    break;
      
	case 74:
	    tabName = res.getString("GWName");
	    menuName = res.getString("XMLSettings");
	    helpTarget = "xmlsetpnl";
	    break;

	case 149:
	    tabName = res.getString("GWName");
	    menuName = res.getString("XMLSettings");
	    helpTarget = "xmlsetpnl";
	    break;

	case 181:
	    tabName = res.getString("GWName");
	    menuName = res.getString("XMLSettings");
	    helpTarget = "xmlsetpnl";
	    break;

	case 201:
	    tabName = res.getString("GWName");
	    menuName = res.getString("XMLSettings");
	    helpTarget = "xmlsetpnl";
	    break;

	case 221:
	    tabName = res.getString("GWName");
	    menuName = res.getString("XMLSettings");
	    helpTarget = "xmlsetpnl";
	    break;

	default:
	}

	// A rejected page also clears the shared cached context.
	if (thePanel == null) {
            GWServiceSnapin.setCurrentDirCtx(null);
	    return false;
        }

	// The listener is attached only after a panel is chosen; dirCtx can be null when the cache was
	// empty.
	if (dirCtx != null) {
	    dirCtx.addPropertyChangeListener(this);
	}

	return true;
    }
    
    /**
     * Also fills thePropBook, theObject and namespace, which later calls use. An SPIException
     * yields null, so initSnapin returns false.
     */
    private NSObject getNSObject(InitSnapinInfo initData)
    {
	NSObject nsObj = null;
	PageSnapinContext psc = (PageSnapinContext) initData.getSnapinContext();
	thePropBook = psc.getPropertyBook();

	ObjectEntry entry = psc.getObjectCollection().getFirstElement();

	// The cast below needs the entry's namespace to be an NDSNamespace.
	theObject = entry;

	namespace = (NDSNamespace) entry.getObjectType().getNamespace();

	try {
	    nsObj = namespace.getDetails(entry, thePropBook);
	} catch (SPIException spiException) {}
	return nsObj;
    }

    /**
     * Clears the shared context, so a later non-main page finds null until a main page builds a
     * new one.
     */
    public void shutdownSnapin() { GWServiceSnapin.setCurrentDirCtx(null); }

    public String getSnapinName() { return getTabName(); }

    public String getSnapinDescription() { return null; }

    public String getTabName() { return tabName; }

    public String getTabID() { return tabName; }

    public String getMenuName() { return menuName; }

    /**
     * This identifies if this namespace has an ability to have changed data.
     */
    public boolean canSave() { return true; }

    /**
     * This saves the data to the object on the server.
     */
    public boolean saveData() {
	// Only the REAL forms need saving:
	boolean ok = true;
	// Only these three ids build MiniPageSnapin panels; every other id returns true without
	// saving.
	if (proxyID == 180 ||
	    proxyID == 200 ||
	    proxyID == 220) {
	    ok = ((MiniPageSnapin) thePanel).saveData();
	}
	return ok;
    }

    /**
     * This returns the window that is created.
     */
    public Component getPage() { return thePanel; }

    public void showHelp() {
	shell.launchHelp("novellgwadmin", helpTarget, shell.getShellFrame());
    }

    /**
     * The attribute names handled by this snapin.
     */
    public String[] getHandledAttributeNames() {
	// The attribute names handled, as a new array on each call.
	return new String[] { "ndaXISSettings",
			      "ndaXMLStream",
			      "ndaXMLString" };
    }

    public boolean hasHelp() { return hasHelp; }

    public void setActive(boolean val) {}

    public boolean killActive() { return true; }

    /**
     * Relies on thePropBook, which getNSObject sets during initSnapin.
     */
    public void setModified() { thePropBook.setModified(true, this); }

    public void fixFocus() { mpec.requestFocus(); }

    public MPEC getMPEC() { return mpec; }

    /**
     * Get the current dir context.
     */
    public ExtendedDirContext getDirCtx() {
            return dirCtx;
    }
    
    public NsobjectAdaptor getTrustee()
    {
	return trusteeNsobjAdaptor;
    }

    public NSObject getNSObject() { return nsObject; }

    public com.novell.application.console.snapin.PropertyBook getPropertyBook()
    {
	return thePropBook;
    }

    /**
     * False when there is no context or it lacks write rights.
     */
    public boolean allowPropertyEditing() {
	boolean editable = false;
	if (dirCtx != null) {
	    if (dirCtx.getObjectRights().hasWriteRights())
		editable = true;
	}
	return editable;
    }

    /**
     * Marks the property book modified when the dir context changes.
     */
    public void propertyChange(PropertyChangeEvent evt) {
	// Unlike GWx400Panel, every change event here re-sends the modified flag.
	isDirty = true;
	thePropBook.setModified(isDirty, this);
    }

}
