/*
 * Adds a File-menu item that opens a web browser on the management service of a selected NCP
 * Server object. getMenuItems creates the item, selectionChanged enables it only when a selection
 * event with focus state 2 has an NCP Server first, and a click hands the context's selection to
 * checkObjects. checkObjects, which the popup menu snap-in also calls, checks the user's browse
 * and read rights on that object, reads its network address, and builds an HTTP URL on port 8008
 * for the shell to show. Rights and address failures end in a message box instead of a URL.
 */
package com.novell.application.servman.admin.ndssnapins.classes.server;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * This snapin plugs into the console's "File" menu.
 * It launches a browser to ZENworks Server Management for NCP Server objects.
 * 
 */
public final class ZENforServerMenuSnapin implements MenuSnapin, 
        ShellListener, ActionListener {
    
    /**
     * These are static, so they are resolved once when the class loads; snapinName and
     * snapinDescription read the same key and show the same text.
     */
    private static final String snapinLabel = Res.getString("ZENWORKS_FOR_SERVER"); // $NON-NLS-1$
    
    private static final String snapinName = Res.getString("FILE_MENU_NAME"); // $NON-NLS-1$
    
    private static final String snapinDescription = Res.getString("FILE_MENU_NAME"); // $NON-NLS-1$
    
    private static final String MENULOCATION = "File"; // $NON-NLS-1$
    
    /**
     * Path segment appended after host and port.
     */
    private static final String ZENURL = "ZENworksforServers"; // $NON-NLS-1$
    
    private static final String PORT_SEPARATOR = ":"; // $NON-NLS-1$
    
    /**
     * Port kept as text, since it is only concatenated into the URL.
     */
    private static final String ZFSPORTNUM = "8008";
    
    private Shell shell;
    
    /**
     * Refreshed from the shell on each menu click before checkObjects runs.
     */
    private JFrame parentFrame;
    
    private MenuSnapinContext context;
    
    /**
     * Created by getMenuItems; selectionChanged and shutdownSnapin dereference it, so the shell
     * must ask for menu items first.
     */
    private JMenuItem moveMenuItem;
    
    // Check if the objects are valid and the user has rights.
    // Pop up the browser
    public static void checkObjects(Shell shell, JFrame parentFrame, 
            ObjectEntryCollection obc) {
        
        Enumeration e = obc.elements();
        NDSObjectRights effectiveRights = null;
        
        // only the first selected object is used
        if (!obc.hasNoElements()) {
            ObjectEntry firstEntry = obc.getFirstElement();
            String hostName = null;
            
            NDSNamespace ns = 
                (NDSNamespace) firstEntry.getObjectType().getNamespace();
            // Get the effective rights of the selected object
            try {
                // The rights checked are the authenticated identity's effective rights on the
                // selected object.
                ObjectEntry authName = 
                    ((AuthenticationNamespace) ns).getAuthenticatedIdentity(firstEntry);
                effectiveRights = 
                    (NDSObjectRights) ((AdminNamespace) ns).getObjectEffectiveRights(
                            firstEntry, authName);
                /*
                 * Browse and read rights are required to launch the browser
                 */
                if (!effectiveRights.hasBrowseRights()
                        || !effectiveRights.hasReadRights()) {
                    NMsgBox msgBox = 
                        new NMsgBox(parentFrame, 
                                Res.getString("ZENWORK_FOR_SERVER_TITLE"), 
                                Res.getString("ZENWORK_FOR_SERVER_NO_RIGHTS"), 
                                1);
                    msgBox.setVisible(true);
                    return;
                }
                try {
                    // Null means no value of the Network Address attribute had a recognized
                    // address type.
                    hostName = getTCPAddress(ns, firstEntry);
                    if (hostName == null) {
                        NMsgBox msgBox = 
                            new NMsgBox(parentFrame, 
                                    Res.getString("ZENWORK_FOR_SERVER_TITLE"), 
                                    Res
                                    .getString("ZENWORK_FOR_SERVER_INVALID_NETWORK_ADDRESS"),
                                1);
                        msgBox.setVisible(true);
                        return;
                    }
                    
                    String url = 
                        new StringBuffer().append("http://").append(hostName).append(
                                PORT_SEPARATOR).append(ZFSPORTNUM).append("/").append(
                                ZENURL).toString();
                    
                    shell.displayURL(url);
                } 
                catch (NamespaceException e1) {
                    // Namespace and SPI errors while reading the address are shown as an invalid
                    // address rather than as the error itself.
                    NMsgBox msgBox = 
                        new NMsgBox(parentFrame, 
                                Res.getString("ZENWORK_FOR_SERVER_TITLE"), 
                                Res
                                .getString("ZENWORK_FOR_SERVER_INVALID_NETWORK_ADDRESS"),
                            1);
                    msgBox.setVisible(true);
                    return;
                } 
                catch (SPIException e1) {
                    NMsgBox msgBox = 
                        new NMsgBox(parentFrame, 
                                Res.getString("ZENWORK_FOR_SERVER_TITLE"), 
                                Res
                                .getString("ZENWORK_FOR_SERVER_INVALID_NETWORK_ADDRESS"),
                            1);
                    msgBox.setVisible(true);
                    return;
                }
            }
            catch (SPIException e1) {
                // Failures of the rights lookup itself are reported with the exception's own
                // message box.
                NSPIExceptionMsgBox eMsg = 
                    new NSPIExceptionMsgBox(shell, e1);
                eMsg.setVisible(true);
            }
        }
    }
    
    /**
     * Method getTCPAddress.
     * 
     * @param ns
     *            namespace of the object
     * @param obj
     *            object in question
     * @return the TCP Address of the object, or null if none is found
     * @throws NamespaceException
     * @throws SPIException
     */
    private static String getTCPAddress(NDSNamespace ns, ObjectEntry obj)
            throws NamespaceException, SPIException {
        
        // get the attributes for this object
        AdminNamespace adminNS = (AdminNamespace) ns;
        // Asks for just the Network Address attribute; element 0 of the result is that attribute,
        // and each of its value components is one address.
        Enumeration e = 
            adminNS.getAttributes(obj,
                    new String[] { "Network Address" })[0].getValueComponents();
        ValueList valueList = null;
        
        while (e.hasMoreElements()) {
            
            valueList = (ValueList) e.nextElement();
            
            // Each address value is read through a NetAddressFacade, which gives its type code and
            // string form.
            NetAddressFacade naddr = 
                (NetAddressFacade) valueList.createFacade();
            // The first value of type 9 or 1 wins, in the order the attribute returns them; other
            // types are skipped.
            if (naddr.getAddressType() == 9) {
                
                // strip the 5 character address type prefix
                return stripOffHeader(naddr.getAddressString(), 5);
            } 
            else if (naddr.getAddressType() == 1) {
                
                // strip the 4 character address type prefix
                return stripOffHeader(naddr.getAddressString(), 4);
            }
        }
        
        // Reached when the attribute has no value of type 9 or 1.
        return null;
    }
    
    /**
     * Returns the address from index headerLength on; with headerLength 4, abcdefg becomes efg.
     */
    private static String stripOffHeader(String address, int headerLength) {
        return address.substring(headerLength);
    }
    
    /**
     * zenforServer snapin constructor
     * 
     */
    public ZENforServerMenuSnapin() {
    }
    
    /**
     * Registering here routes shell selection events to selectionChanged until shutdownSnapin.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        this.shell = info.getShell();
        shell.addShellListener(this);
        this.context = (MenuSnapinContext) info.getSnapinContext();
        return true;
    }
    
    public void shutdownSnapin() {
        // Undoes both listener registrations made in initSnapin and getMenuItems.
        shell.removeShellListener(this);
        moveMenuItem.removeActionListener(this);
    }
    
    /**
     * Method getSnapinName.
     * 
     * @return the name of this snapin
     */
    public String getSnapinName() {
        return snapinName;
    }
    
    /**
     * Method getSnapinDescription.
     * 
     * @return a description of this snapin
     */
    public String getSnapinDescription() {
        return snapinDescription;
    }
    
    /**
     * The method in this class that is invoked to get the menu items that this
     * snapin wants the shell to place in the menu bar at the given extension
     * point.
     * 
     * @return menu items to add to the menu
     */
    public JMenuItem[] getMenuItems() {
        // Each call builds a new item and points moveMenuItem at it, so only the latest item is
        // tracked for enabling and clicks.
        JMenuItem[] items = new JMenuItem[1];
        this.moveMenuItem = new JMenuItem();
        Loc.setText(this.moveMenuItem, snapinLabel);
        moveMenuItem.addActionListener(this);
        items[0] = moveMenuItem;
        return items;
    }
    
    public String getMenuLocation() {
        return MENULOCATION;
    }
    
    public void selectionChanged(ShellEvent e) {
        // With focus state 2 and a non-empty selection the first object's class sets the item; a
        // null or empty collection leaves it as it was.
        if (e.getFocusState() == 2) {
            ObjectEntryCollection obc = e.getObjectCollection();
            if (obc != null && !obc.hasNoElements()) {
                
                ObjectEntry entry = obc.getFirstElement();
                String className = entry.getObjectType().getName();
                // Class names match case-insensitively, so ncp server also counts.
                if (className.equalsIgnoreCase("NCP Server")) {
                    this.moveMenuItem.setEnabled(true);
                }
                else {
                    this.moveMenuItem.setEnabled(false);
                }
            }
        }
        else if (e.getFocusState() == 1) {
            // Focus state 1 always disables the item; other focus states leave it unchanged.
            this.moveMenuItem.setEnabled(false);
        }
    }
    
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == moveMenuItem) {
            // Takes the menu context's collection rather than anything from the event, so the
            // selection at click time is checked.
            ObjectEntryCollection obc = context.getObjectCollection();
            this.parentFrame = shell.getShellFrame();
            checkObjects(shell, parentFrame, obc);
        }
    }
}
