/*
 * Adds one menu item to the console's popup menu for a selected directory object, and clicking it
 * launches a remote console application aimed at that server. For a popup context, initSnapin
 * keeps the first selected object and the shell, and caches the object's directory details in
 * nsObject. It returns true there only when the Version value (or, if that attribute is absent,
 * the zentedXMLInfo value) contains "NetWare". On click, actionPerformed fetches fresh details,
 * reads the Version values, and takes the first IP-style and IPX-style entries of the Network
 * Address attribute as text. It passes them with fixed port and socket strings to startRConsole.
 * Resources come from one static bundle that the constructor loads with a built-in fallback.
 */
package com.novell.rconsoleZFSNDS;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.securerconsolej.RConsoleJApplication;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
This popup snapin will be registered with the following object classes.
zentedDistributor2
zentedSubscriber2
zentedExternalSubscriber2
*/
public final class RConsolePopupMenuSnapin
		implements ActionListener,  PopupMenuSnapin ,DynamicSnapin
{
	/**
	 * Loads the bundle each time an instance is built; because the field is static, all instances
	 * share the most recently loaded bundle.
	 */
	public RConsolePopupMenuSnapin()
	{
		initResources();
	}

	/**
	 * Checks every value of the Version attribute, so several matching values would start several
	 * consoles. Without a Version attribute it connects by IP with an empty IPX string, and any
	 * exception is shown to the user in an error box.
	 */
	public void actionPerformed(final ActionEvent ae)
	{
		// One-element defaults keep index 0 valid even if no lookup runs.
		String[] ipAddresses = {""};
		String[] ipxAddresses = {""};
		try
		{
			// determine if it's NW4.x, NW5.x or NW6.x
			NSObject nsObject = 
				((NDSNamespace)selectedObject.getNamespace()).getDetails(selectedObject);
			NDSObjectAttribute osVersionObject =
				(NDSObjectAttribute)nsObject.getAttribute("Version");

			if (osVersionObject != null)
			{
				Enumeration enumVersion =
					osVersionObject.getValueComponents();
				while (enumVersion.hasMoreElements())
				{
					StringValue version = (StringValue)
						enumVersion.nextElement();
					String osType = version.getValue();
					System.out.println("DS: "+osType);
					// Values without "NetWare" are skipped silently; values that contain it but
					// match no listed version only print a message.
					if (!(osType.indexOf("NetWare") == -1))
					{
						// indexOf is a substring test, so "NetWare 4" also matches any longer text
						// that contains it, such as a 4.x point release.
						if ( (!(osType.indexOf("NetWare 4") == -1))
							|| (!(osType.indexOf("NetWare 5.0") == -1)) )
						{
							System.out.println("NetWare 4 or 5 detected\n");
							ipAddresses = getServerIPAddressesFromNDSNamespace(selectedObject);
							// The lookup helpers return null when no suitable address is found or
							// any exception occurs; a single empty string lets element 0 be passed
							// on without a null check.
							if (ipAddresses == null)
							{
								ipAddresses = new String[1];
								ipAddresses[0]="";
							}
							ipxAddresses = getServerIPXAddressesFromNDSNamespace(selectedObject);
							if (ipxAddresses == null)
							{
								ipxAddresses = new String[1];
								ipxAddresses[0]="";
							}
							// Both version branches pass the same fixed port and socket strings
							// and differ only in their log text.
							this.startRConsole(ipAddresses[0], "2036",
												ipxAddresses[0],
												"16800");
						} //netware 4
						else if ( (!(osType.indexOf("NetWare 5.6") == -1))
							|| (!(osType.indexOf("NetWare 5.7") == -1)) )
						{
							System.out.println("NetWare 6 detected\n");
							ipAddresses = getServerIPAddressesFromNDSNamespace(selectedObject);
							if (ipAddresses == null)
							{
								ipAddresses = new String[1];
								ipAddresses[0]="";
							}
							ipxAddresses =
								getServerIPXAddressesFromNDSNamespace(selectedObject);
							if (ipxAddresses == null)
							{
								ipxAddresses = new String[1];
								ipxAddresses[0]="";
							}
							this.startRConsole(ipAddresses[0], "2036", 
										ipxAddresses[0], "16800");
						} //netware 6
						else
							System.out.println("Unable to find the Netware version\n");
					}
				}
			}
			else
			{
				ipAddresses = getServerIPAddressesFromNDSNamespace(selectedObject);
				if (ipAddresses == null)
				{
					ipAddresses = new String[1];
					ipAddresses[0]="";
				}
				// no version attribute: connect over IP only
				this.startRConsole(ipAddresses[0],
									"2036",
									"", "16800");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Shows the exception text as the message body, with the localized error title.
			displayError(e.toString());
		}
	}

	private String createIPAddrStr(byte[] addrBuf)
	{
		int i;
		StringBuffer stringBuff = new StringBuffer();
		int iPAddrLen = addrBuf.length;

		// the address bytes start after the two leading bytes
		for(i = 2;i < (iPAddrLen - 1); i++)
		{
			stringBuff.append(this.toInt(addrBuf[i]));
			stringBuff.append(".");
		}
		stringBuff.append(this.toInt(addrBuf[iPAddrLen-1]));
		return stringBuff.toString();
	}

	/**
	* for ipx addresses
	*/
	private String createIPXAddrStr(byte[] addrBuf)
	{
		// Writes bytes 0 to 3 as two hex digits each, then a colon, then bytes 4 up to length
		// minus 3, also two digits each; the final two bytes are left out. Example: a 12-byte
		// buffer {0,0,0,1, 0,0,0,0,0,1, x, y} gives "00000001:000000000001".
		int i;
		StringBuffer stringBuff = new StringBuffer();
		int iPXAddrLen = addrBuf.length;
	
		for (i = 0; i < 4; i++)
		{
			// Pads values 0x0 to 0xF so each byte keeps two digits; 0x0F becomes "0f".
			if ((addrBuf[i] & 0xFF) <= 0xF)
			{
				stringBuff.append('0');
			}
			
			stringBuff.append(Integer.toHexString(addrBuf[i]& 0xFF));
		}

		stringBuff.append(":");

		for(i = 4; i < iPXAddrLen - 2; i++)
		{
			// Writing each nibble on its own always yields exactly two digits, so no padding check
			// is needed here.
			stringBuff.append(Integer.toHexString((addrBuf[i] & 0xF0) >> 4));
			stringBuff.append(Integer.toHexString(addrBuf[i] & 0x0F));
		}

		return stringBuff.toString();
	}
	
	/**
	 * Shows the localized no-address message; if the key is missing, nothing is shown.
	 */
	private void displayError()
	{
		try
		{
			displayError(resources.getString("noIPAddrMsg"));
		}
		catch(MissingResourceException mre)
		{}
	}

	/**
	 * Needs shell from initSnapin for the parent frame; a missing title key suppresses the box
	 * entirely.
	 */
	private void displayError(String errMsg)
	{
		try
		{
			new NMsgBox( shell.getShellFrame(), 
						 resources.getString("rconjErrMsg"), 
						 errMsg, 3 ).show();
		}
		catch(MissingResourceException mre)
		{}
	}
	/**
	 * Called to determine if we should display this popup even before
	 * it is selected. 
	 * @param scope		Scope into which this popup is being displayed
	 * @param scontext	context item currently selected
	 */
	 
	public boolean doSnapinsExist(Scope scope, SnapinContext scontext)
	{
		// The menu is always offered here; the actual filtering happens in initSnapin's return
		// value.
		return true;
	}

	/**
	 * Reads the nsObject cached by initSnapin and returns the first Network Address value of type
	 * 9 or 8 as dotted text, or null if there is none.
	 */
	private String[] getIPAddresses()
	{
		NDSObjectAttribute naObject = (NDSObjectAttribute)
			 nsObject.getAttribute("Network Address");
		if (naObject != null)
		{
			Enumeration enumAddrs =
				naObject.getValueComponents();
			while (enumAddrs.hasMoreElements())
			{
				byte[] address = new byte[6];
				ValueList pAddr = (ValueList)enumAddrs.nextElement();
				NetAddressFacade naFacade = (NetAddressFacade)pAddr.createFacade();

				if ( (naFacade.getAddressType() == 9)
					|| (naFacade.getAddressType() == 8) )
				{
					address = naFacade.getAddress();					
					String[] ipAddr = new String[1];
					ipAddr[0] = this.createIPAddrStr(address);
					System.out.println("IP Address: "+ipAddr[0]);
					return ipAddr;
				}
			}
		}
		else
			return null;
		return null;
	}

	/**
	 * Builds a new item on each call and replaces the field. If "appName" is missing, the text is
	 * null, and the description lookup sits outside the try, so a missing key there propagates to
	 * the caller.
	 */
	public JMenuItem[] getMenuItems()
	{
		String snapinName = null;

		try // create menu item
		{
			rconsoleMenuItem = new JMenuItem();
			snapinName = resources.getString("appName");
		}
		catch(MissingResourceException mre) {}

		Loc.setText(rconsoleMenuItem, snapinName);
		rconsoleMenuItem.addActionListener(this);
		rconsoleMenuItem.getAccessibleContext().setAccessibleDescription (resources.getString("rconjDescription"));
		return new JMenuItem[] {rconsoleMenuItem};
	}

	public String getMenuLocation()
	{
		return "";
	}

	/**
	* For ip address
	*/
	private String[] getServerIPAddressesFromNDSNamespace(final ObjectEntry entry)
	{
		// Fetches fresh details and scans the Network Address values in order. It returns the
		// first value of type 9 or 8 as dotted text, or the first value of type 13 resolved by
		// name; other types are skipped.
		try
		{
			NDSNamespace					ns = 
				(NDSNamespace)entry.getNamespace();
			NSObject						nsObject = ns.getDetails(entry);
			NDSObjectAttribute naObject = (NDSObjectAttribute)
				nsObject.getAttribute("Network Address");

			if (naObject != null)
			{
				Enumeration enumAddrs =
					naObject.getValueComponents();
				while (enumAddrs.hasMoreElements())
				{
					byte[] address = new byte[6];
					ValueList pAddr = (ValueList)enumAddrs.nextElement();
					// use facade to get the address type
					NetAddressFacade naFacade = (NetAddressFacade)pAddr.createFacade();
					if ( (naFacade.getAddressType() == 9)
						|| (naFacade.getAddressType() == 8) )
					{
						address = naFacade.getAddress();
						String[] ipAddr = new String[1];
						ipAddr[0] = this.createIPAddrStr(address);
						System.out.println("IP Address: "+ipAddr[0]);
						return ipAddr;
					}
					else if (naFacade.getAddressType() == 13)
					{
						String hostName = naFacade.getAddressString();
						String[] dnsAddr = new String[1];
						// A resolution failure throws, and the outer catch turns it into a null
						// result.
						dnsAddr[0] = InetAddress.getByName(hostName).getHostAddress();
						return dnsAddr;
					}
				}
			}
			else
			{
				return null;
			}
		}
		catch (Exception e) {}
		return null;
	}

	/**
	* For ipx address
	*/
	private String[] getServerIPXAddressesFromNDSNamespace(final ObjectEntry entry)
	{
		try
		{
			// Returns the first Network Address value of type 0, formatted by createIPXAddrStr, or
			// null when there is none or any exception occurs.
			NDSNamespace				ns = (NDSNamespace)entry.getNamespace();
			NSObject					nsObject = ns.getDetails(entry);
			NDSObjectAttribute			naObject = (NDSObjectAttribute)
				nsObject.getAttribute("Network Address");
			NetAddressFacade			naFacade = null;
			if (naObject != null)
			{
				Enumeration enumAddrs =
					naObject.getValueComponents();
				while (enumAddrs.hasMoreElements())
				{
					byte[] address = new byte[6];
					ValueList pAddr = (ValueList)enumAddrs.nextElement();

					naFacade = null;
					try
					{
						// use facade to get the address type
						naFacade = new NetAddressFacade(pAddr);
					}
					catch (Exception e) { }
					if (naFacade.getAddressType() == 0)
					{
						address = naFacade.getAddress();
						String[] ipxAddr = new String[1];
						ipxAddr[0] = this.createIPXAddrStr(address);
						System.out.println("IPX Address: "+ipxAddr[0]);
						return ipxAddr;
					}
				}
			}
			else
			{
				return null;
			}
		}
		catch (Exception e)
		{
		}

		return null;
	}

	public String getSnapinDescription()
	{
		String description = null;

		try
		{
			// Returns null when the key is missing.
			description = resources.getString("psnapinDesc");
		}
		catch(MissingResourceException mre) {}
		
		return description;
	}

	public String getSnapinName()
	{
		String name = null;

		try
		{
			// Returns null when the key is missing.
			name = resources.getString("psnapinName");
		}
		catch(MissingResourceException mre) {}

		return name;
	}

	public Snapin[] getSnapins(final Scope scope, final SnapinContext snapinContext) {
	// This object is the only snapin it supplies for any scope.
	return new Snapin[] {this};
	}

	/**
	 * Installs the built-in bundle first, then swaps in the locale-specific one if getBundle finds
	 * it, so resources is non-null afterwards even when the lookup fails.
	 */
	private static void initResources()
	{
		// fallback bundle
		resources = new rconsolesnapinresources();
		try
		{
			resources =
				ResourceBundle.getBundle(sLocalizedResources,
										Locale.getDefault());
		}
		catch(MissingResourceException mre) {}
	}

	public boolean initSnapin(final InitSnapinInfo snapinInfo)
	{
		// Guards against the static bundle not having been set.
		if (resources == null)
		{
			return false;
		}
		
		// A dynamic registration has no selection to inspect, so it is accepted before the context
		// is cast.
		if (snapinInfo.getSnapinType() == Shell.SNAPIN_DYNAMIC) {
			return true;
		}

		PopupMenuSnapinContext popupMenuSnapinContext =
			(PopupMenuSnapinContext)snapinInfo.getSnapinContext();
		ObjectEntryCollection selectedObjectList =
			popupMenuSnapinContext.getObjectCollection();

		if (selectedObjectList == null)
		{
			// no object was selected to create a Popup menu
			return  false;
		}

		// Only the first selected object is used. Storing it, the shell and nsObject here is what
		// actionPerformed and displayError rely on later.
		selectedObject = selectedObjectList.getFirstElement();
		this.shell = snapinInfo.getShell();

		try
		{
			NDSNamespace	ns =
				((NDSNamespace)selectedObject.getNamespace());
			nsObject = ns.getDetails(selectedObject);
			if (this.isNetWareServer() == true)
			return true;
			else
			return false;
		}
		catch(Exception e)
		{
			System.out.println("RConsolepopupmenusnapin: Exception in initsnapin()");
			e.printStackTrace();
			// Any failure reading the namespace details hides the menu item instead of failing the
			// popup.
			return false;
		}
	}
	
	/**
	 * Tests only the first value, unlike actionPerformed, which checks every value. zentedXMLInfo
	 * is consulted only when Version is absent, so a present but empty Version gives false.
	 */
	private boolean isNetWareServer()
	{
		NDSObjectAttribute osNameObject =
			(NDSObjectAttribute)nsObject.getAttribute("Version");
		if (osNameObject != null)
		{
			System.out.println("Read OS Name successfully");
			Enumeration enumOSName =
				osNameObject.getValueComponents();

			if (enumOSName.hasMoreElements())
			{
				StringValue osName = (StringValue)enumOSName.nextElement();
				String osType = osName.getValue();
				System.out.println("Server OS: "+osType);

				if (!(osType.lastIndexOf("NetWare") == -1))
					return true;
				else
					return false;
			}
		}
		else
		{
			osNameObject =
			(NDSObjectAttribute)nsObject.getAttribute("zentedXMLInfo");
			if (osNameObject != null)
			{
				Enumeration enumOSName =
					osNameObject.getValueComponents();

				if (enumOSName.hasMoreElements())
				{
					StringValue osName = (StringValue)enumOSName.nextElement();
					String osType = osName.getValue();
				
					if (!(osType.indexOf("NetWare") == -1))
						return true;
					else
						return false;
				}
			}
		}
		return false;
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * Arguments go in the order ip, port, ipx, socket; an empty ip or ipx string is passed through
	 * as is.
	 */
	private void startRConsole(String ip,
						String port,
						String ipx,
						String socketNumber)
	{
		System.out.println(ip);
		final String[] args = {ip, 
							port, 
							ipx, 
							socketNumber};
		new RConsoleJApplication(args, true);
	}

	/**
	 * Maps a signed byte to 0 to 255; for example, -64 becomes 192.
	 */
	private int toInt(final byte b)
	{
		if (b < 0)
		{
			return (b + 256);
		}
		else
		{
			return b;
		}
	}

	/**
	 * Replaced on every getMenuItems call.
	 */
	private JMenuItem rconsoleMenuItem = null;
	private Shell shell;
	private ObjectEntry selectedObject;
	/**
	 * Static and shared by all instances, and set by initResources.
	 */
	private static ResourceBundle resources = null;
	private static final String sLocalizedResources =
				"com.novell.rconsoleZFSNDS.rconsolesnapinresources";

	/**
	 * Cached by initSnapin and read by isNetWareServer and getIPAddresses; actionPerformed fetches
	 * its own copy.
	 */
	private NSObject nsObject;
}
