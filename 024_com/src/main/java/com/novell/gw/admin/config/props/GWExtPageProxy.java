/*
 * Acts as a console page snapin for an external or gateway object, and as the PageProxy that its
 * panel talks to. The shell first passes an Integer proxy ID through setInstanceData and then
 * calls initSnapin. initSnapin finds the directory context, reusing the one shared through
 * GWServiceSnapin or looking it up from the page's first selected object. It then builds the panel
 * for that ID along with its tab name, menu name and help topic, and registers for property
 * changes on the context. Later the panel calls back setModified, getDirCtx, getMPEC and
 * allowPropertyEditing, while the shell's saveData delegates to the panel only for some IDs.
 * shutdownSnapin clears the shared context.
 */
package com.novell.gw.admin.config.props;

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
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.utility.mpec.MPEC;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;

/**
 * This class is a proxy that acts as a middle man between the snapin code and
 * a panel.  
 * 
 * As a PageProxy it provides access for objects like code panels to code tied to
 * the property book (e.g. save data, dirty the property book)
 * 
 * As a Snapin it creates the panel selected by the instance data.
 */
public class GWExtPageProxy implements PageProxy, PageSnapin, PropertyChangeListener, Template {
    /**
     * Must be called before initSnapin, whose switch depends on proxyID; the data must be an
     * Integer, or the cast throws ClassCastException, and null throws NullPointerException.
     */
    public void setInstanceData(Object data) {
        proxyID = ((Integer) data).intValue();
    }

    public String getSnapinDescription() {
        return null;
    }

    /**
     * The tab name stays null until initSnapin has picked a panel.
     */
    public String getSnapinName() {
        return getTabName();
    }

    /**
     * Initializes the snapin: obtains the property book, the MPEC and the
     * directory context of the object, then creates the panel for the proxy ID.
     *
     * @return Return TRUE if the method is successful. The method returns FALSE
     * if any error occurs.
     */
    public boolean initSnapin(InitSnapinInfo initSnapInInfo) {
        shell = initSnapInInfo.getShell();
        pageSnapinCtxt = (PageSnapinContext) initSnapInInfo.getSnapinContext();
        thePropBook = pageSnapinCtxt.getPropertyBook();
        // The property book's component is taken to be the MPEC that panels use to show errors and
        // that fixFocus focuses.
        mpec = (MPEC) thePropBook.getComponent();
        // A context already left in GWServiceSnapin is reused. When none is set, getObject looks
        // it up and the result is published there for later callers, and a failed lookup ends
        // initialization with false.
        dirCtx = GWServiceSnapin.getCurrentDirCtx();
        if (dirCtx == null) {
           	getObject();
           	if (dirCtx == null)
            	return false;
           	GWServiceSnapin.setCurrentDirCtx(dirCtx);
        }
        // Reset so that an ID not listed below, or a failed attribute read in the 260 case, leaves
        // hasHelp false.
        helpTarget = null;
        // IDs not listed leave thePanel null, so initSnapin returns false and the page is not
        // shown.
        switch ((int) proxyID) {
            case 260:
                try {
                    // Domain software revision selects the help topic
                    Object objRev = dirCtx.getAttrValue("" + 50161);
                    // A missing value keeps revision 0 and the default topic; an Integer 4 gives
                    // domRev 4 and the second topic, and either revision is handed to the panel.
                    int domRev = 0;
                    helpTarget = "xdominfopnl";
                    if (objRev != null) {
                        domRev = ((Integer) objRev).intValue();
                        if (domRev == 4)
                            helpTarget = "nongwinfopnl";
                    }
                    thePanel = new GWExtDomInfoPanel(this, domRev);
                    tabName = Resource2.getString("GWName");
                    menuName = Resource2.getString("IDMenu");
                } catch (NamingException e) {
                    Debug.traceException(e);
                }
                break;
            case 261:
                // GWInetAddrPanel serves IDs 261, 282, 304, 323, 341 and 381; only the help topic
                // differs between them.
                thePanel = new GWInetAddrPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("InetAddrMenu");
                helpTarget = "xdominetpnl";
                break;
            case 262:
                thePanel = new GWDefWebAccessPanel(this,
                                                   GWDefWebAccessPanel.DOMAIN_TYPE);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("DefaultWebAccessMenu");
                helpTarget = "domwadfltpnl";
                break;
            case 280:
                thePanel = new GWExtPOInfoPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("IDMenu");
                helpTarget = "xpoinfopnl";
                break;
          case 281:
              // GWAliasPanel serves IDs 281 and 305 with the same help topic, and GWNicknamesPanel
              // likewise serves 306, 322 and 343.
              thePanel = new GWAliasPanel(this);
              tabName = Resource2.getString("GWName");
              menuName = Resource2.getString("GatewayAliasMenu");
              helpTarget = "aliaspnl";
              break;
          case 282:
              thePanel = new GWInetAddrPanel(this);
              tabName = Resource2.getString("GWName");
              menuName = Resource2.getString("InetAddrMenu");
              helpTarget = "xpoinetpnl";
              break;
            case 283:
                thePanel = new GWDefWebAccessPanel(this,
                                                   GWDefWebAccessPanel.PO_TYPE);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("DefaultWebAccessMenu");
                helpTarget = "powadfltpnl";
                break;
            case 300:
                thePanel = new GWExtUserInfoPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("IDMenu");
                helpTarget = "xusrinfopnl";
                break;
            case 301:
                thePanel = new GWExtUserAccountPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("AccountMenu");
                helpTarget = "xusracctpnl";
                break;
            case 302:
                thePanel = new GWDistListPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("DLMenu");
                helpTarget = "usrdlpnl";
                break;
            case 303:
                thePanel = new GWUserResourcePanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("ResourcesMenu");
                helpTarget = "usrrespnl";
                break;
            case 304:
                thePanel = new GWInetAddrPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("InetAddrMenu");
                helpTarget = "xusrinetpnl";
                break;
            case 305:
                thePanel = new GWAliasPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("GatewayAliasMenu");
                helpTarget = "aliaspnl";
                break;
            case 306:
                thePanel = new GWNicknamesPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("NicknamesMenu");
                helpTarget = "nickpnl";
                break;
            case 307:
                thePanel = new GWx400Panel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("X400Information");
                helpTarget = "x400infopnl";
                break;
            case 320:
                thePanel = new GWResourceID(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("IDMenu");
                helpTarget = "xresinfopnl";
                break;
            case 321:
                thePanel = new GWDistListPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("DLMenu");
                helpTarget = "resdlpnl";
                break;
            case 322:
                thePanel = new GWNicknamesPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("NicknamesMenu");
                helpTarget = "nickpnl";
                break;
            case 323:
                thePanel = new GWInetAddrPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("InetAddrMenu");
                helpTarget = "xresinetpnl";
                break;
            case 340:
                // The distribution list ID and membership panels take the directory context
                // directly as well as the proxy.
                thePanel = new GWDistListID(dirCtx, this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("IDMenu");
                helpTarget = "dlidpnl";
                break;
            case 342:
                thePanel = new GWDistListMemb(dirCtx, this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("MembershipMenu");
                helpTarget = "dlmembpnl";
                break;
            case 341:
                thePanel = new GWInetAddrPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("InetAddrMenu");
                helpTarget = "xdlinetpnl";
                break;
            case 343:
                thePanel = new GWNicknamesPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("NicknamesMenu");
                helpTarget = "nickpnl";
                break;
            case 380:
                thePanel = new GWNickInfoPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("IDMenu");
                helpTarget = "nickinfopnl";
                break;
            //Gateway ID panel
            case 360:
                thePanel = new GWAgentInfoPanel(this, GWAgentInfoPanel.EXT_GATEWAY);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("IDMenu");
                helpTarget = "gwayinfopnl";
                break;
            case 361:
                thePanel = new GWGatewayTimePanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("GatewayTimeMenu");
                helpTarget = "gwaytimepnl";
                break;
            case 362:
                thePanel = new GWAgentLogPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("AgentLogSettingsMenu");
                helpTarget = "gwaylogpnl";
                break;
            case 363:
                thePanel = new GWGatewayOptionPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("GatewayOptionMenu");
                helpTarget = "gwayoptpnl";
                break;
            case 381:
                thePanel = new GWInetAddrPanel(this);
                tabName = Resource2.getString("GWName");
                menuName = Resource2.getString("InetAddrMenu");
                helpTarget = "objinetpnl";
                break;
        }
        if (thePanel == null) {
            return false;
        }
        // Registered only once a panel exists; from then on any property change on the context
        // marks the book modified through propertyChange.
        dirCtx.addPropertyChangeListener(this);
        return true;
    }
    
    /**
     * Takes the first object in the page's selection, turns it into a name relative to the initial
     * context, and looks it up there. A NamingException is traced and leaves dirCtx null, which
     * initSnapin treats as failure.
     */
    private void getObject() {
    	try {
    		theObject = pageSnapinCtxt.getObjectCollection().getFirstElement();
            String name = GwNamespace.getUnrootedName(theObject);
    		dirCtx = (ExtendedDirContext) ictx.getObject(name);
    	} catch (NamingException ne) {
    		Debug.traceException(ne);
    	}

    }

    /**
     *  Called when the shell shuts the snapin down; clears the current
     *  directory context.
     */
    public void shutdownSnapin() {
    	// Clearing the shared context makes the next initSnapin look the object up again instead
    	// of reusing this one.
    	GWServiceSnapin.setCurrentDirCtx(null);
    }

    /**
     *  Called on OK or Apply; the return value tells the shell whether the
     *  save operation may continue.
     *
     * @return Returns TRUE if the property book may be saved, otherwise return
     * FALSE
     */
    public boolean canSave() {
        // No validation is done here; a failed save shows up only through saveData's result.
        return true;
    }

    public String getMenuName() {
        return menuName;
    }

    public java.awt.Component getPage() {
        return thePanel;
    }

    public String getTabID() {
        return tabName;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean hasHelp() {
        // True for every ID that set a topic in initSnapin, and false when initialization set
        // none.
        if (helpTarget == null)
            return false;
        return true;
    }


    public boolean killActive() {
        return true;
    }

    public void setModified() {
        // Panels call this after an edit; the proxy itself is passed as the modified page.
        thePropBook.setModified(true, this);
    }

    /**
     * This method is where data should be saved.
     * Only panels whose proxy ID is a multiple of 20, and the X.400 panel, are saved here.
     *
     * @see PageProxy
     */
    public boolean saveData() {
    	boolean ret = true;
        // For example, 280 % 20 is 0, so the post office panel saves, while 281 % 20 is 1, so the
        // alias panel is skipped and true is returned. The multiples handled are 260, 280, 300,
        // 320, 340, 360 and 380, and each of those panels must implement MiniPageSnapin or the
        // cast throws.
        if ((proxyID % 20) == 0)
            ret = ((MiniPageSnapin) thePanel).saveData();
        else if (proxyID == 307)
            ret = ((MiniPageSnapin) thePanel).saveData();
        return ret;
    }

    /**
     *  This method is called by shell to notice SnapIn active or inactive.
     *
     * @param isActive true will be passed if the page will be active,
     *	  false will be passed if the page will be inactive.
     */
    public void setActive(boolean isActive) {
        return;
    }

    public void showHelp() {
        // Opens the topic chosen in initSnapin over the shell's frame; it is meant to be called
        // only when hasHelp is true.
        shell.launchHelp("novellgwadmin", helpTarget, shell.getShellFrame());
    }

    /**
     *  Marks the property book modified when the directory context reports
     *  a property change.
     *
     * @param event The event object from source, which could have no use at all.
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Every event marks the book modified, whatever property it names.
        isDirty = true;
        thePropBook.setModified(isDirty, this);
    }

    public void fixFocus() {
        mpec.requestFocus();
    }

    public com.novell.utility.mpec.MPEC getMPEC() {
        return mpec;
    }

    public ExtendedDirContext getDirCtx() {
        return dirCtx;
    }

    public com.novell.gw.ns.NsobjectAdaptor getTrustee(){
        return trusteeNsobjAdaptor;
    }

    public com.novell.admin.ns.NSObject getNSObject() {
        return nsObject;
    }

    public boolean allowPropertyEditing(){
        boolean allowed = false;

        // Write rights on the context decide whether panels allow editing; with no context the
        // page is read-only.
        if(dirCtx != null){
            allowed = dirCtx.getObjectRights().hasWriteRights();
        }
        return allowed;
    }


    protected boolean isDirty;
    protected String tabName;
    protected String menuName;
    protected String helpTarget;
    protected Component thePanel;
    protected long proxyID;
    protected PropertyBook thePropBook;
    protected NDSNamespace namespace;
    protected ObjectEntry theObject;
    protected MPEC mpec;
    protected NSObject nsObject;
    protected NsobjectAdaptor trusteeNsobjAdaptor;

    private ExtendedDirContext	dirCtx;
    private ExtendedDirContext ictx;
    private Shell	           shell;

    private PageSnapinContext pageSnapinCtxt;
    

    public GWExtPageProxy() {
    	// The initial context is taken when the proxy is built, before initSnapin, so that
    	// getObject can look the object up in it.
    	ictx = GWServiceSnapin.getInitialContext();
    }
}
