/*
 * Adds a "MIB Browser" entry to the console's menu and popup menus, but only when the role service
 * grants the "Enable MIB Browser" task in the domain of the selected object. The shell first asks
 * doSnapinsExist and getSnapins whether the entry should exist, then calls initSnapin, which
 * stores the shell and context in static MIBBUtility fields. getMenuItems then builds the item.
 * When it is clicked, actionPerformed opens or reuses the one shared browser frame. Before showing
 * the frame, it pushes in the selected node's addresses and community strings read by
 * getNodeAddress.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.managewise.nodemgmt.SNMPAttributes;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

/**
 * getSnapins hands back this same instance, so one object serves as the dynamic snapin, the menu
 * snapin and the item's action listener.
 */
public class MIBBSnapin 
    implements MenuSnapin, PopupMenuSnapin, ActionListener, DynamicSnapin
{
    // Variables.

    private JMenuItem mibBrowser; // Menu Items
    /**
     * Filled by the constructor from MIBBUtility; when null, initSnapin refuses to start and
     * getResourceString returns bare keys.
     */
    private ResourceBundle resources;
    private final String RESOURCE_BUNDLE_NAME =
	"com.novell.managewise.mib.browser.MIBBrowserResources";

    Shell shell;
    InitSnapinInfo info; 	
	
    /**
     * moduleId and taskId are the pair passed to isTaskAvailable by both doSnapinsExist and
     * getSnapins.
     */
    private static final String moduleId = "MIB Browser";
    private static final String taskId = "Enable MIB Browser";

    /**
     * These five fields are cleared and refilled by each getNodeAddress call and then passed to
     * the browser frame.
     */
    private String readCommunityString;
    private String writeCommunityString;
    private String IPAddress;
    private String IPXAddress;
    private String DNSAddress;
    /**
     * When true at click time, actionPerformed drops the shared frame and resets this flag instead
     * of showing the frame.
     */
    public static boolean browserClosed;
    /**
     * Set by initSnapin according to the context type and returned unchanged by getMenuLocation.
     */
    private String menuLocation;
    private Tracer tracer;
    /**
     * Same text as the literal action command set in getMenuItems and tested in actionPerformed.
     */
    public static final String MENU_COMMAND = "MIBBROWSER";

    public MIBBSnapin()
    {
	resources = MIBBUtility.getResourceBundle();
	tracer=MIBBUtility.getTracer();
    } // End constructor


    /**
     * Any context that is not a MenuSnapinContext is cast as a PopupMenuSnapinContext, so it must
     * be one of the two. Failure at either role-service step answers false, hiding the entry.
     */
    public boolean doSnapinsExist(Scope scope, SnapinContext snapinContext)
    {
	String rbsContext=null;
	
	tracer.out(Tracer.BRIEF,"MIBBSnapin : doSnapinsExist() called");
	
	ObjectEntryCollection objEntryColl = null;
	
	if(snapinContext instanceof MenuSnapinContext)
	    objEntryColl = 
		((MenuSnapinContext)snapinContext).getObjectCollection();
	else
	    objEntryColl = 
		((PopupMenuSnapinContext)snapinContext).getObjectCollection();

	com.novell.managewise.domain.DomainMappings domMaps =
	    com.novell.managewise.domain.DomainMappings.getInstance();
	ObjectEntry mwDomain = null;

	// Domain choice: with no collection the default domain is used; otherwise the preferred domain
	// of the first object is used, with the default as fallback when that is null.
	if (objEntryColl == null)
	    mwDomain = domMaps.getDefaultMWDomain();
	else
	{
	    mwDomain =
		domMaps.getPreferredMWDomain(objEntryColl.getFirstElement());
	    if (mwDomain == null)
		mwDomain = domMaps.getDefaultMWDomain();
	}

	com.novell.managewise.rbs.RoleService rs = null;
	try 
	{
	    rs = com.novell.managewise.rbs.RoleService.getInstance();
	    tracer.out(Tracer.BRIEF,"MIBBSnapin : doSnapinsExist() got rs instance");
	    rbsContext = rs.findRBSContext(mwDomain);
	    tracer.out(Tracer.BRIEF,"MIBBSnapin : doSnapinsExist() got rs context");
	} 
	catch (RbsException rsc) 
	{
	    tracer.out(Tracer.BRIEF,"MIBBSnapin : doSnapinsExist() : RBS Exception thrown in findRBSContext");
	    return false;
	}

	
	try 
	{
	    // The task check runs only after a context was found, because a lookup failure has already
	    // returned false.
	    if (!rs.isTaskAvailable(rbsContext, moduleId, taskId)) 
	    {
		tracer.out(Tracer.DEBUG10,
			   "MIBBSnapin : doSnapinsExist() : MIB Browser Task Not allowed");
		
		return false;
	    }
	    tracer.out(Tracer.DEBUG10,
		       "MIBBSnapin : doSnapinsExist() : MIB Browser Task Allowed");
	    
	    return true;
	} 
	catch (RbsException rs_excp) 
	{	
	    tracer.out(Tracer.BRIEF,"MIBBSnapin : doSnapinsExist() : RBS Exception thrown in isTaskAvailable");
	
	    return false;
	}
    }


    /**
     * Repeats the domain and permission checks of doSnapinsExist, but answers null instead of
     * false when access is denied or the role service throws.
     */
    public Snapin[] getSnapins(Scope scope, SnapinContext snapinContext)
    {
	Snapin[] snapinArray = null;
	String rbsContext = null;
	ObjectEntryCollection objEntryColl = null;
	ObjectEntry mwDomain = null;

	
	if(snapinContext instanceof MenuSnapinContext)
	    objEntryColl = 
		((MenuSnapinContext)snapinContext).getObjectCollection();
	else
	    objEntryColl = 
		((PopupMenuSnapinContext)snapinContext).getObjectCollection();

	com.novell.managewise.domain.DomainMappings domMaps =
	    com.novell.managewise.domain.DomainMappings.getInstance();
	
	if (objEntryColl == null)
	    mwDomain = domMaps.getDefaultMWDomain();
	else
	{
	    mwDomain =
		domMaps.getPreferredMWDomain(objEntryColl.getFirstElement());
	    if (mwDomain == null)
		mwDomain = domMaps.getDefaultMWDomain();
	}

	com.novell.managewise.rbs.RoleService rs =
	    com.novell.managewise.rbs.RoleService.getInstance();

	try 
	{
	    rbsContext = rs.findRBSContext(mwDomain);
	} 
	catch (RbsException rsc) 
	{
	    tracer.out(Tracer.BRIEF,"MIBBSnapin : getSnapins() : RBS Exception thrown in findRBSContext");
	    return snapinArray;
	}

	
	try 
	{
	    if (!rs.isTaskAvailable(rbsContext, moduleId, taskId)) 
	    {
		return snapinArray;
	    }
	} 
	catch (RbsException rs_excp) 
	{
	    tracer.out(Tracer.BRIEF,"MIBBSnapin : getSnapins() : RBS Exception thrown in isTaskAvailable");
	    
	    return snapinArray;
	}
	
	// A one-element array holding this instance is the only non-null result.
	snapinArray = new Snapin[1];
	
	snapinArray[0] = this;
	
	return snapinArray;
    }
    
    
    
    // Despite its name, this method stores the selected node's IP, IPX
    // and DNS addresses and SNMP community strings in the fields above.
    // It returns - true if an IP or IPX address was found.
    // false if there is any problem.
    
    private boolean getNodeAddress()
    {
	// Clearing all fields first stops a node without addresses from inheriting the previous node's
	// values.
	IPAddress = null;
	IPXAddress = null;
	DNSAddress = null;
	readCommunityString = null;
	writeCommunityString = null;
	String [] ipArray = null;
	String [] ipxArray = null;
	String dnsAddress = null;
	SNMPAttributes snmpAttributes = null;
	ObjectEntryCollection objectEntries = null;
	ObjectEntry objEntry = null;
	
	// Reads the context saved by initSnapin in MIBBUtility, not one passed in, so initSnapin must
	// have run first.
	if(MIBBUtility.snapinContext instanceof MenuSnapinContext)
	{
	    objectEntries = ((MenuSnapinContext)
			     MIBBUtility.snapinContext).getObjectCollection();
	}
	else
	{
	    objectEntries = ((PopupMenuSnapinContext)
			     MIBBUtility.snapinContext).getObjectCollection();
	}
	
	// Exactly one selected object is required; an empty or multiple selection returns false with
	// every field left null.
	if ((objectEntries == null) || (!objectEntries.hasSingleElement()))
	{
	    return false;
	}
	else
	{
	    objEntry = objectEntries.getFirstElement();
	    if (objEntry == null)
	    {
		return false;
	    }
	    else
	    {
		ipArray = ObjectProperties.getStringArray(objEntry,
			"IPAddresses:String[]");
		ipxArray = ObjectProperties.getStringArray(objEntry,
			"IPXAddresses:String[]");
		dnsAddress = ObjectProperties.getString(objEntry,
			"DNSName:String");

		// Extract IP address
		if ((ipArray != null) && (ipArray.length > 0))
		    IPAddress = new String(ipArray[0]);
		
		// Extract IPX address
		if ((ipxArray != null) && (ipxArray.length > 0))
		    IPXAddress = new String(ipxArray[0]);
		
		// Extract DNS address
		if (dnsAddress != null)
		    DNSAddress = new String(dnsAddress);
		
		// A DNS name alone is not enough; without an IP or IPX address the community strings stay
		// null.
		if ((IPAddress == null) && (IPXAddress == null))
		{
		    return false;
		}
		else
		{
		    // Set Node's SNMP Values...
		    
		    snmpAttributes = (SNMPAttributes)ObjectProperties.getObject(
			objEntry, "MW_SNMPAttribues:com.novell.managewise." +
			"nodemgmt.SNMPAttributes");
		    // Community strings fall back to "public" when not set.
		    if(snmpAttributes != null)
		    {
			readCommunityString= snmpAttributes.
			    getReadCommunityString();
			writeCommunityString= snmpAttributes.
			    getWriteCommunityString();
			
		    } // end if(snmpAttributes != null)
		    if(readCommunityString == null)
			readCommunityString="public";
		    if(writeCommunityString == null)
			writeCommunityString="public";	
		} // end else
	    } // end else (objEntry == null)
	} // end else (objectEntries = null..etc.
	
	return true;
    } // end getNodeAddress()

    /**
     * Dynamic-type initialization succeeds at once with no other work. Other types need the
     * resource bundle and a menu or popup context, and any exception makes initialization fail.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
	try
	{	
	    if (info.getSnapinType() == Shell.SNAPIN_DYNAMIC) 
	    {
		return true;
	    } 
	    else 
	    {	    
		tracer.out(Tracer.DEBUG10, "Browser:initSnapin: Initialization.");

		if(resources==null)
		{
		    tracer.out(Tracer.DEBUG10, "Browser:initSnapin:Resource not found.");
		    return false;
		}

		shell = info.getShell();
		MIBBUtility.shell=shell;

		SnapinContext snapinContext = info.getSnapinContext();

		if(snapinContext==null)
		{
		    tracer.out(Tracer.BRIEF,"MIBBSnapin : initSnapin() : SnapinContext is null");
		    
		    return false;
		}
		
		// The main menu and the popup menu get different locations; any other context type is
		// rejected.
		if(snapinContext instanceof MenuSnapinContext)
		    menuLocation = "File%Actions%";
		else if(snapinContext instanceof PopupMenuSnapinContext) 
		    menuLocation = "Actions";
		else
		{
		    tracer.out(Tracer.BRIEF,"MIBBSnapin : initSnapin() : SnapinContext is not menu/popupmenu context");
		    
		    return false;
		}

		// Shared statically, so the most recently initialized instance decides which selection
		// getNodeAddress reads.
		MIBBUtility.snapinContext = snapinContext;

		tracer.out(Tracer.DEBUG10, "Browser:initSnapin: Initialization over");
		tracer.out(Tracer.DEBUG10, "MIBBSnapin : initSnapin() : returning successfully");
		return true;
	    }
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	    return false;
	}
    } // end initSnapin(..)
    
    public void shutdownSnapin()
    {
    } // end shutdownSnapin()
    
    public String getSnapinName()
    {
	return getResourceString("MIBBrowserSnapinName");
    } // end getSnapinName()
    
    public String getSnapinDescription()
    {
	return getResourceString("MIBBrowserSnapinDescription");
    } // end getSnapinDescription()
    
    public String getMenuLocation()
    {
	return menuLocation;
    }
    
    /**
     * The label is set several times and each call overrides the text from the one before. The
     * final setText strips the '&' and sets the mnemonic, and the factory call gets the label with
     * the hot character removed.
     */
    public JMenuItem[] getMenuItems()
    {
	JMenuItem[] menuContents = new JMenuItem[1];
	
	menuContents[0] = new JMenuItem(
	    getResourceString("MIBBOnceMenuItemLabel"));
	Loc.setText(menuContents[0],"MI&B Browser");
	menuContents[0].addActionListener(this);
	menuContents[0].setActionCommand("MIBBROWSER");
	
	setText(menuContents[0],
		getResourceString("MIBBOnceMenuItemLabel"));
	com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
	    menuContents[0],
	    Loc.removeHotChar(getResourceString("MIBBOnceMenuItemLabel")),
	    "");
	
	return menuContents;
    } // end getMenuItems()
    
    /**
     * Removes the first '&' and uses the character after it as the mnemonic. "MI&B Browser"
     * becomes "MIB Browser" with mnemonic 'B', and "&File" becomes "File" with 'F'. A trailing
     * '&', as in "Save&", gives "Save" with no mnemonic, since 4 > 4 fails. Later '&' characters
     * stay, and null text leaves the button untouched.
     */
    public static void setText ( AbstractButton button , String text )
    {
	if ( text == null)
	    return;
	
	int idx = text.indexOf("&");
	
	if ( idx > -1)
	{
	    String newText = null;
	    if ( idx == 0 )
	    {
		newText = text.substring(1, text.length() );
	    } 
	    else 
	    {
		newText = text.substring(0, idx ) + text.substring( idx+1, text.length() );
	    }
	    
	    button.setText( newText);
	    
	    if ( text.length()-1 > idx)
	    {
		button.setMnemonic( text.charAt( idx+1));
	    }
	}
	else
	    button.setText(text);
    }
    
    
    
    // Handles the Menu Events.
    // parameter - ActionEvent
    // returns   - void
    
    public void actionPerformed(ActionEvent e)
    {
	
	// When the MIB Browser menu item is clicked
	if (e.getActionCommand().equals("MIBBROWSER"))
	{
	    // The frame is built only once and kept in MIBBUtility. On the first click the addresses
	    // are pushed here and again in the block below.
	    if (MIBBUtility.browserFrame == null)
	    {
		MIBBUtility.browserFrame = new MIBBrowser(shell,
							  true);
		if(!browserClosed)
		{
		    getNodeAddress( );
		    
		    ((MIBBrowser)MIBBUtility.browserFrame).
			setAddressValues(IPAddress,
					 IPXAddress,
					 DNSAddress,
					 readCommunityString,
					 writeCommunityString);
		}
	    }
	    
	    // getNodeAddress's result is ignored, so a node without an address passes null fields to
	    // the frame.
	    if(!browserClosed)
	    {
		getNodeAddress( );
		
		((MIBBrowser)MIBBUtility.browserFrame).
		    setAddressValues(IPAddress, IPXAddress, DNSAddress,
				     readCommunityString, writeCommunityString);
		MIBBUtility.requestBrowserFocus();
	    }
	    else
	    {
		// A closed browser is only discarded here, with nothing shown; the next click builds a new
		// frame.
		MIBBUtility.browserFrame = null;
		browserClosed = false;
	    }
	}  
    } // end actionPerformed(..)
    
    /**
     * Falls back to the key itself when the bundle is null or lacks the key, so callers never
     * receive null.
     */
    private String getResourceString(String key)
    {
	String result = null;
	
	try 
	{
	    if(resources != null)
		result = resources.getString(key);
	    else
		result = key;
	}
	catch (java.util.MissingResourceException mre) 
	{
	    result = key;
	}
	
	return result;
    } // end getResourceString(String)
    
} // End Snapin Class
