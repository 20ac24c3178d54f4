/*
 * Shared base for the menu and popup-menu snapins that offer one remote-management item for a
 * selected computer object. An initRConsole overload stores the shell. initCommonResources then
 * takes the first object in the context's collection, maps it through NodeSnapin and calls
 * isSnapinAllowed. That check loads the computer attributes, checks the role-based task and sets
 * mServerType from hosted services or instrumented MIBs. When the item built by
 * getRConsoleMenuItems is clicked, actionPerformed reloads the addresses, and startRConsole opens
 * an RConsoleJApplication for NETWARE_SERVER or a password dialog for NT_SERVER. Initialization
 * must succeed before a click, because the click path reads compAttributes, mServerType and
 * tracer.
 */
package com.novell.rconsoleAtlasZFS;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.rbs.RbsException;
import com.novell.application.securerconsolej.RConsoleJApplication;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.rbs.RoleService.dbConnectionInfo;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin.PasswordSnapinDialog;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Implements RConsoleSnapinConstants to use its constants unqualified, and ActionListener so the
 * instance itself listens to the menu item it creates.
 */
public class RConsoleCommonMenu 
	implements RConsoleSnapinConstants, ActionListener
{
	/* Class specific data */

	/**
	 * The Resource Bundle used to display messages to the user.
	 */
	protected static ResourceBundle resources = null;
	/**
	 * Set by initRConsole before initCommonResources reads its frame; cleared by releaseResources.
	 */
	protected Shell shell;
	/**
	 * The selected entry, replaced in initCommonResources by NodeSnapin's mapping, so all later
	 * lookups (attributes, domain, MIBs, password dialog) use the mapped entry.
	 */
	protected ObjectEntry object = null;
	/**
	 * Holds NETWARE_SERVER or NT_SERVER once isTaskAllowed returns true, and null otherwise;
	 * actionPerformed and startRConsole call equals on it.
	 */
	protected String mServerType = null;
	/**
	 * Assigned only in initResources when the bundle loads; every method here logs through it.
	 */
	protected Tracer tracer;
	/**
	 * Parent window for the no-address error report in actionPerformed.
	 */
	protected JFrame shellFrame;

	/**
	 * Discovered attributes loaded by isSnapinAllowed; the source of addresses, description and
	 * hosted services.
	 */
	private ComputerAttribs compAttributes = null;
	/**
	 * Address arrays refreshed on every click by GetTheAddress; the launch path uses only the
	 * first element of each.
	 */
	private String[] ipAddr_Atlas = null;
	private String[] ipxAddr_Atlas = null;
	private String machineDescription = null;
	private String[] internalIpxAddr = null;

	// Used for task authorization
	private RoleService rbsService = null;
	/**
	 * RBS context found in isTaskAllowed and reused by startRConsole to look up the user DN.
	 */
	private String rbsContext = null;

    /**
     * Fetched lazily once and then reused for every permission check.
     */
    private DomainMappings domainMappings;


	/**
	 * Loads the bundle and tracer at construction, so getSnapinName and getSnapinDescription work
	 * before any init call.
	 */
	public RConsoleCommonMenu() 
	{
		initResources();
	}

	/**
	 * Re-reads the addresses from compAttributes on each click, so the values discovered after
	 * initialization are used; also refreshes machineDescription for startRConsole.
	 */
	private void GetTheAddress()
	{
		// Need to clear out the old addresses and get the new ones..
		ipAddr_Atlas = null;
		ipxAddr_Atlas = null;
		internalIpxAddr = null;

		ipAddr_Atlas = compAttributes.getIPAddress();
		ipxAddr_Atlas = compAttributes.getIPXAddress();
		machineDescription = compAttributes.getDescription();
		internalIpxAddr = compAttributes.getInternalIPXAddress();

		if(ipAddr_Atlas != null)
			tracer.out(TRACER_DEBUG, "ipAddr_Atlas[0] ==" +ipAddr_Atlas[0]);
		if(ipxAddr_Atlas != null)
			tracer.out(TRACER_DEBUG, "ipxAddr_Atlas[0] ==" +ipxAddr_Atlas[0]);
		if(internalIpxAddr != null)
			tracer.out(TRACER_DEBUG, "internalIpxAddr[0] ==" +internalIpxAddr[0]);

	}

	public void actionPerformed(ActionEvent e) 
	{
		// Get the address as late in the event as possible
		GetTheAddress();

		// A NETWARE_SERVER target needs an IP or internal IPX address, while any other type needs
		// an IP or IPX address; with neither, an error built from NO_ADDRESSES_FOUND is shown and
		// nothing launches.
		if(mServerType.equals(NETWARE_SERVER))
		{
			if ((ipAddr_Atlas == null) && (internalIpxAddr == null))
			{
				tracer.reportAsync(shellFrame, Tracer.ERROR, resources.getString("NO_ADDRESSES_FOUND"));
				return;		
			}
		}
		else
		{

			if ((ipAddr_Atlas == null) && (ipxAddr_Atlas == null))
			{				tracer.reportAsync(shellFrame, Tracer.ERROR, resources.getString("NO_ADDRESSES_FOUND"));
				return;
			}
		}

		String evntName = e.getActionCommand();

		// startRConsole picks the launch path from mServerType.
		startRConsole(ipAddr_Atlas, ipxAddr_Atlas, internalIpxAddr, RCON_NT_OP);
	}

	/**
	 * Resolves the inventory database URL for the service through RoleService, parses it into
	 * driver, URL and credentials, and opens a JDBC connection; any exception is logged and null
	 * is returned.
	 */
	private Connection getDBConnection(RoleService rbsService, String serviceName)
	{
		Connection dbconn = null;
		try
		{
			String dbInfo = rbsService.getDatabaseURLforService(serviceName, INVENTORY_SERVICE);
			dbConnectionInfo cinfo = rbsService.parseConnection( dbInfo ); 
			tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: getDBConnection: URL = " + cinfo.dbUrl +", User = "+ cinfo.dbUser + ", Driver = "+ cinfo.dbJdbcDrv);

			// Loading the driver class lets it register with DriverManager before getConnection
			// looks for it.
			Class.forName(cinfo.dbJdbcDrv);
			dbconn = DriverManager.getConnection(cinfo.dbUrl, cinfo.dbUser, cinfo.dbPassword);
		}
		catch (Exception ex)
		{
			tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: getDBConnection: Exception", ex);
			dbconn = null;
		}
		return(dbconn);
	}

   
	/**
	 * The subclasses pass 1 for the popup menu and 2 for the main menu; any other value yields
	 * null, and otherwise a one-element array holding an item whose listener is this object.
	 */
	protected JMenuItem[] getRConsoleMenuItems(int viewType) 
	{
		// Always create the menu item.
		JMenuItem jmitem = new JMenuItem();
		JMenuItem[] jmitems = null;

		if (viewType != 1 && viewType != 2) 
		{
			// Not a view that can be handled
			return null;
		}

		Loc.setText(jmitem, resources.getString("appName"));

		// Set up menu's Action Listener
		jmitem.addActionListener(this);

		jmitems = new JMenuItem[1];
		jmitems[0] = jmitem;

		// add accessible descriptions to AccessibleContext
		// for Accessibility software
		jmitem.getAccessibleContext().
				setAccessibleDescription(
							resources.getString("rconjDescription"));

		return jmitems;
	}

	/**
	 * Returns false on a null collection, a null first entry or a failed isSnapinAllowed;
	 * shellFrame is set only on success.
	 */
	private boolean initCommonResources(ObjectEntryCollection entryCollection)
	{
		if (entryCollection == null)
		{
			tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: initCommonResources: Null ObjectEntryCollection");
			return false;
		}
		
		// find the workstation object for this view
		object = entryCollection.getFirstElement();
		if (object == null)
		{
			tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: initCommonResources: Null ObjectEntry");
			return false;
		}

		// if node has been discovered through node managment
		// get the Object Entry for the AtlasNamespace object
		object = NodeSnapin.getNodeObjectEntry(object);

		// Besides gating, this fills compAttributes and mServerType, which the click path depends
		// on.
		if(!isSnapinAllowed())
			return false;

		shellFrame = shell.getShellFrame();

		return true;
	}

	/**
	 * Initializes this snapin from a menu context.
	 * @param shell the shell to use when initializing the snapin.
	 * @param context the snapin's context.
	 * @return a boolean value indicating if the initialization was successful.
	 * @see com.novell.application.console.snapin.MenuSnapin
	 */
	protected boolean initRConsole(Shell shell, MenuSnapinContext context) 
	{
		// Stored first because initCommonResources reads the shell frame.
		this.shell = shell;
		return initCommonResources(context.getObjectCollection());
	}

	/**
	 * Initializes this PopupMenuSnapin
	 * @param shell the shell to use when initializing the snapin.
	 * @param context the snapin's context.
	 * @return a boolean value indicating if the initialization was successful.
	 * @see com.novell.application.console.snapin.PopupMenuSnapin
	 */
	protected boolean initRConsole(Shell shell, PopupMenuSnapinContext context) 
	{
		// Same order as the menu overload: the shell must be set before initCommonResources.
		this.shell = shell;
		return initCommonResources(context.getObjectCollection());
	}
	

	/**
	 * initialize back end resources
	 */
	private void initResources() 
	{
		// The static field is shared by all instances; if it is null, tracer stays null as well.
		resources = RConsoleResourceLoader.getResource();
		if (resources == null) {
			return;
		}

		// Set-up tracer
		tracer = Tracer.getTracer(TRACER_ID,
									resources.getString("rconTracerName"));
	}

	/**
	 * Inserts the given character after every <code>interval</code>
	 * characters of each address.
	 */
	private String[] insertChar(String[] ipAdds, char ch, int interval)
	{
		// Example with interval 2 on "0A1B2C": numColons starts at 3, drops to 2 because 6 divides
		// evenly, the loop copies characters and adds a delimiter after positions 1 and 3, and the
		// last character is appended, giving "0A:1B:2C". Null or empty input, or an interval of 0
		// or less, returns the input array itself.
		if ((ipAdds != null) && (ipAdds.length != 0) && (interval > 0))
		{
			String[] ipCards = new String[ipAdds.length];
			for (int i = 0; i < ipAdds.length; i++)
			{
				String eth = new String();
				if (ipAdds[i].length() >= interval)	
				{
					char [] ipAddsAsChars = ipAdds[i].toCharArray();

					// Decide size of MAC Address array
					int numColons = ipAddsAsChars.length / interval;
					// No delimiter follows the final group, so an exact multiple needs one fewer;
					// both 5 and 6 characters at interval 2 need 2 delimiters.
					if (ipAddsAsChars.length % interval == 0)
						numColons--;
					char [] macAddresses = new char[ipAddsAsChars.length + numColons];

					int ch2 = 0;
					// Stops before the last character so no delimiter can be written after it;
					// that character is copied after the loop.
					for (int ch1 = 0; ch1 < ipAddsAsChars.length - 1; ch1++)
					{
						macAddresses[ch2++] = ipAddsAsChars[ch1];
						if (((ch1 + 1) % interval) == 0)
						{
							macAddresses[ch2++] = ch;
						}
					}
					macAddresses[ch2++] = ipAddsAsChars[ipAddsAsChars.length - 1];
					eth = new String(macAddresses);
					ipCards[i] = eth;
				}
				else
					ipCards[i] = ipAdds[i];
			}
			return ipCards;
		}
		else
			return ipAdds;
	}

	/**
	 * Checks run in order: the object must map into ATLAS_NAMESPACE, discovery attributes must
	 * exist, and then the role task and server type must pass.
	 */
	protected boolean isSnapinAllowed()
	{
		// is this an Atlas Namespace object
		if(CrossNamespaceSupport.mapObjectEntryToNamespace(object, ATLAS_NAMESPACE) == null)
		{
			tracer.out(TRACER_DEBUG, "OBJECT_DISCOVERY_NOT_FOUND ");
			return false;
		}

		// Get the discovered computer attributes for the object
		compAttributes = ManagewiseView.getComputerAttribs(object);

		if(compAttributes == null)
		{
			// Report Discovery has not been run
			tracer.out(TRACER_DEBUG, "OBJECT_DISCOVERY_NOT_FOUND ");
			return false;
		}

		if(isTaskAllowed())
			return true;
		else
		{
			return false;
		}
	}

	/**
	 * Uses the object's preferred domain, or the default domain if none, to find the RBS context
	 * and check the task. It returns true only when the task is available and a server type is
	 * recognised. Any exception returns false.
	 */
	private boolean isTaskAllowed()
	{
		boolean task = false;
		try
		{
			if(domainMappings == null)
				domainMappings = DomainMappings.getInstance();
			ObjectEntry oe = domainMappings.getPreferredMWDomain(object);
			if ( oe == null )
				oe = domainMappings.getDefaultMWDomain();
			if (oe != null)
			{				
				if(rbsService == null)
					rbsService = RoleService.getInstance();
				tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: Finding RBS Context");
				rbsContext = rbsService.findRBSContext(oe);
				tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: Finding Task Availability");
				task = rbsService.isTaskAvailable(rbsContext, TASK_CATEGORY, TASK);
				tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: isTaskAvailable() returned:"+task);
			}
			else
			{
				tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: DomainMappings returned null OE");
				return false;
			}
		}
		catch(Exception e)
		{
			tracer.out(TRACER_DEBUG, e.getMessage(), e);
						return false;
		}
		if(task == true)
		{
			// Reset so that a type left over from an earlier check cannot survive a failed
			// detection.
			mServerType = null;
			
			HostedService[] hostServices = compAttributes.getHostedServices();
			if(hostServices != null)
			{
System.out.println("RConsoleJ AtlasPasswordSnapinBridge: # of services: " + hostServices.length);
				// The first hosted service matching either agent name decides the type, in the
				// array's order.
				for(int j=0;j<hostServices.length;j++)
				{
					String hostServiceName = hostServices[j].getClassName();
					if(hostServiceName.equals(NMA_SERVICE))
					{
System.out.println("RConsoleJ AtlasPasswordSnapinBridge: isTaskAllowed: NMA_SERVICE found");
						mServerType = NETWARE_SERVER;
						return true;
					}
					else if(hostServiceName.equals(NTMA_SERVICE))
					{
System.out.println("RConsoleJ AtlasPasswordSnapinBridge: isTaskAllowed: NTMA_SERVICE found");
						mServerType = NT_SERVER;
						return true;
					}
					else
System.out.println("RConsoleJ AtlasPasswordSnapinBridge: service: " + hostServiceName);
				}
			}
			else
System.out.println("RConsoleJ AtlasPasswordSnapinBridge: isTaskAllowed: null Services List");

			// Fallback used when no hosted service matched; the NetWare MIB is checked before the
			// NT MIB.
			Vector compMIBList = NodeSnapin.getInstrumentedMibs(object);
			if(compMIBList == null)
				tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: isTaskAllowed: null MIB List");
			else if(compMIBList.contains("NetWare-Server-MIB"))
			{
				tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: isTaskAllowed: MIBList.NW_SERVER_MIB found");
				mServerType = NETWARE_SERVER;
				return true;
			}
			else if(compMIBList.contains("NTSERVER-MIB"))
			{
				tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: isTaskAllowed: MIBList.NT_SERVER_MIB found");
				mServerType = NT_SERVER;
				return true;
			}

		}
		return false;		
	}

	/**
	 * Builds the dialog for the mapped object, attaches a listener that only logs closing, and
	 * centres it.
	 */
	private void launchPasswordDialog()
	{
		PasswordSnapinDialog pswdSnapinAtlas = new PasswordSnapinDialog(object);
		pswdSnapinAtlas.setServerAgentProperty (true);
		((Window) pswdSnapinAtlas).addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.out.println("Password-based Remote Management snapin for Windows Server in AtlasNamespace closed");
			}		 
		});	
		PasswordSnapinDialog.placeComponentAtCenter(pswdSnapinAtlas, null);
		System.out.println("Password-based Remote Management snapin for Windows Server in AtlasNamespace launched");
	}

	/**
	 * Logs each entry with its index; null input logs nothing.
	 */
	private void printMACAddresses(String[] eths)
	{
		if (eths == null)
			return;
		tracer.out(TRACER_DEBUG, "***** RConsoleCommonMenu: Printing list of MAC Addresses *****");
		for (int i = 0; i < eths.length; i++)
		{
			tracer.out(TRACER_DEBUG, "RConsoleCommonMenu: MAC Address " + i +
							": " + eths[i]);
		}
		tracer.out(TRACER_DEBUG, "***** RConsoleCommonMenu: End of Address list *****");
	}

	/**
	 * Joins the arguments with ", "; args needs at least one element, because the last index is
	 * read directly.
	 */
	private void printRConJArgs(String[] args)
	{
		StringBuffer sBuff = new StringBuffer("Arguments: ");
		for (int i = 0; i < args.length - 1; i++)
		{
			sBuff.append(args[i]).append(", ");
		}
		sBuff.append(args[args.length - 1]);
		tracer.out(TRACER_DEBUG, sBuff.toString());
	}

	/**
	 * Release any resources that are in use by the
	 * RConConsole code
	 */
	protected void releaseResources()
	{
		// Clears only the per-selection state; compAttributes, mServerType and the RBS fields keep
		// their values.
		ipAddr_Atlas = null;
		ipxAddr_Atlas = null;
		internalIpxAddr = null;
		shell = null;
		shellFrame = null;
		object = null;
	}
	
	/**
	 * NETWARE_SERVER builds four launch arguments: the first IP or "", a value chosen from the
	 * description, an IPX or internal IPX address or "", and a fixed value. NT_SERVER looks up the
	 * user DN and opens the password dialog. Any other type does nothing.
	 */
	private void startRConsole(String[] ipAddr, String[] ipxAddr, String[] internalIpxAddr, String viewType)
	{
		String tracerText=null;
		if(mServerType.equals(NETWARE_SERVER))
		{
			String[] args = new String[4];
			if(ipAddr != null && ipAddr[0] != null)
				args[0] = ipAddr[0];
			else
				args[0] = "";
			// A null description, or one with no known version text, gets the same value as the
			// "NetWare 4" and "NetWare 5.0" case.
			if(machineDescription == null)
			{
				tracerText = "Null returned Unable to find Netware Version";
				tracer.out(TRACER_DEBUG, tracerText);
				args[1] = "2034";
			}
			else if((machineDescription.indexOf("NetWare 4") != -1) ||
							(machineDescription.indexOf("NetWare 5.0") != -1))
						args[1] = "2034";
			else if(machineDescription.indexOf("NetWare 5.6") != -1)
				args[1] = "2036";
			else
			{
				tracerText = "Unable to find Netware Version";
				tracer.out(TRACER_DEBUG, tracerText);
				args[1] = "2034";
			}
			// The external IPX address is preferred; the internal one is used only when no
			// external one is present.
			if(ipxAddr != null && ipxAddr[0] != null)
			{
				args[2] = ipxAddr[0];
			}
			else if(internalIpxAddr != null && internalIpxAddr[0] != null)
			{
				args[2] = internalIpxAddr[0];
			}
			else
			{
				args[2] = "";
			}
			args[3] = "16800";

			RConsoleJApplication roc_dialog = new RConsoleJApplication(args, true);
		}
		else if(mServerType.equals(NT_SERVER) )
		{
			String userName;
			try
			{
				// An RbsException falls back to DEFAULT_USER, so the password dialog still opens.
				userName = rbsService.getUserDN(rbsContext);
				tracer.out(TRACER_DEBUG, "Him from RC's MenuSnapin  userName == " + userName);
			}
			catch(RbsException rbse)
			{
				userName = DEFAULT_USER;
			}
			launchPasswordDialog();
		}	
	}

}
