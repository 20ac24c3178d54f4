/*
 * Registers as a global menu snapin and builds the Remote Management menu for the Tools menu. The
 * Windows item is always present, and a NetWare item is added when query.properties sets rmver to
 * zfs or both. actionPerformed dispatches on the text of the clicked item. NetWare starts
 * RConsoleJ against an address read from the selected object's Network Address attribute, Unix
 * starts PuTTY, and every other item opens a PasswordSnapinDialog. Each of these launches uses oe,
 * the first selected object captured in initSnapin.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.securerconsolej.RConsoleJApplication;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu snapin that adds the ZENworks Remote Management entries to the
 * Tools menu and launches the remote console or the password dialog.
 *
 * The layout of the menu appears as so in the Console snapin:
 *
 * ZENworks Remote management
 *		Remote Console
 *			Windows
 *			NetWare
 *
 *
 * @see com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin.PasswordSnapinDialog
 *
 */
public class PasswordSnapin implements MenuSnapin, Registration, ActionListener
{
	Shell shell=null;
	/**
	 * Stays null if the selection could not be read in initSnapin.
	 */
	private ObjectEntry oe=null;
	static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin.PasswordSnapinBundle");

	/**
	 * Passed to RConsoleJ as its port argument, with the proxy port and the IPX address defaults
	 * below.
	 */
	private static final String DEFAULT_RCONJ_PORT = "2034";
	private static final String DEFAULT_RCONJ_PROXY_PORT = "16800";
	private static final String DEFAULT_IPX_ADDRESS = "";

	public PasswordSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		try
		{
			this.shell = initSnapinInfo.getShell();
			// Any exception here leaves the fields unset, and initialization still succeeds.
			this.oe=((MenuSnapinContext)initSnapinInfo.getSnapinContext()).getObjectCollection().elements().next();
		}
		catch(Exception e)
		{
			// Failures while reading the selected object are ignored.
		}

		return true;
	}

	public String getSnapinName()
	{
		return resource.getString("Key_String_SnapinName");
	}

	public String getSnapinDescription()
	{
		return resource.getString("Key_String_SnapinDescription");
	}

	public void shutdownSnapin()
	{
	}

	public String getMenuLocation()
	{
		return "Tools";
	}

	public JMenuItem[] getMenuItems()
	{
		// A single top-level menu holds the whole tree and is the only item returned.
		JMenuItem[] subMenuItems = new JMenuItem[1];

		JMenuPlus zenRemoteManagementMenu=new JMenuPlus();
		Loc.setText(zenRemoteManagementMenu,resource.getString("Key_String_RemoteManagementMenu"));

		JMenu zenRemoteConsoleSubMenu=new JMenu();
		Loc.setText(zenRemoteConsoleSubMenu,resource.getString("Key_String_RemoteConsoleMenu"));
		zenRemoteConsoleSubMenu.enableInputMethods(false);

		zenRemoteManagementMenu.add(zenRemoteConsoleSubMenu);

		JMenuItem zfdMenuWindows = new JMenuItem();
		Loc.setText(zfdMenuWindows, resource.getString("Key_String_WindowsMenuItem"));
		zfdMenuWindows.addActionListener(this);
		zenRemoteConsoleSubMenu.add(zfdMenuWindows);

		try
		{
			// A relative path, so it is resolved against the console's working directory.
			File f = new File("query.properties");
			FileInputStream fis = new FileInputStream(f);
			Properties prop = new Properties();
			try
			{
				prop.load(fis);
			}
			finally
			{
				// Closing in finally releases the stream even when load throws.
				fis.close();
			}

			//For Netware and NetWareForWindows
			String strRmVer = prop.getProperty("rmver");

			// The match ignores case. A missing rmver gives null, which matches neither value, so
			// only the Windows item appears.
			if ("zfs".equalsIgnoreCase(strRmVer) || "both".equalsIgnoreCase(strRmVer))
			{
				JMenuItem zfsMenuNetWare = new JMenuItem();
				Loc.setText(zfsMenuNetWare, resource.getString("Key_String_NetWareMenuItem"));
				zfsMenuNetWare.addActionListener(this);
				zenRemoteConsoleSubMenu.add(zfsMenuNetWare);

				JMenuItem zenhROperationsMenuLinux = new JMenuItem();
				Loc.setText(zenhROperationsMenuLinux, resource.getString("Key_String_LinuxMenuItem"));
				zenhROperationsMenuLinux.addActionListener(this);

				JMenuItem zenhROperationsMenuUnix = new JMenuItem();
				Loc.setText(zenhROperationsMenuUnix, resource.getString("Key_String_UnixMenuItem"));
				zenhROperationsMenuUnix.addActionListener(this);
			}
		}
		catch (FileNotFoundException fnfe)
		{
			// A missing or unreadable file only prints a message, and the menu is still returned
			// with the Windows item.
			System.out.println("PasswordSnapin: Could not locate property file!");
		}
		catch (IOException ioe)
		{
			System.out.println("PasswordSnapin: IOException while reading property file!");
		}

		subMenuItems[0]=zenRemoteManagementMenu;

		return subMenuItems;
	}


	public void actionPerformed(ActionEvent evt)
	{
		// Items are told apart by their text against the bundle strings. Anything that is neither
		// NetWare nor Unix, Windows included, falls through to the dialog branch.
		if ((((JMenuItem)evt.getSource()).getText()).equals(resource.getString("Key_String_NetWare")))
			startRConJ();
		else if ((((JMenuItem)evt.getSource()).getText()).equals(resource.getString("Key_String_Unix")))
			PasswordSnapinDialog.startPutty(PasswordSnapinDialog.getServerIPAddressesFromNDSNamespace(oe));
		else
		{
			PasswordSnapinDialog passDlg = new PasswordSnapinDialog(oe);
			passDlg.setParentFrame(this.shell.getShellFrame());

			if ((((JMenuItem)evt.getSource()).getText()).equals(
				resource.getString("Key_String_Linux")))
			{
				// The Linux item sets both the server agent and the Linux agent properties before
				// the dialog is placed.
				passDlg.setServerAgentProperty(true);
					passDlg.setLinuxAgentProperty(true);
			}
			passDlg.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent windowevent)
				{
					// When the dialog closes, focus returns to the console frame.
					shell.getShellFrame().requestFocus();
					System.out.println("ZENworks Remote Management snapin closed");
				}
			});

			PasswordSnapinDialog.placeComponentAtCenter(passDlg, null);
		}

		// Printed after every branch, including the RConsoleJ and PuTTY launches.
		System.out.println("ZENworks Remote Management snapin launched");
	}


	private void startRConJ()
	{
		// Arguments in order are host, port, IPX address and proxy port.
		String[] args = new String[4];
		args[0] = getServerIPAddressFromNDSNamespace(oe);
		args[1] = DEFAULT_RCONJ_PORT;
		args[2] = DEFAULT_IPX_ADDRESS;
		args[3] = DEFAULT_RCONJ_PROXY_PORT;

		// With no address found, the host falls back to DEFAULT_IPX_ADDRESS.
		if (args[0] == null)
		{
			args[0] = DEFAULT_IPX_ADDRESS;
		}

		RConsoleJApplication rconapp = new RConsoleJApplication(args, true);

	}

	/**
	 * Walks the values of the Network Address attribute and returns the first usable one as a
	 * string, or null when there is none.
	 */
	private String getServerIPAddressFromNDSNamespace(ObjectEntry entry)
	{
		String ipaddr = null;

		try
		{
			NDSNamespace ns = ((NDSNamespace) entry.getNamespace());
			ObjectAttribute oa = (NDSObjectAttribute) ns.getDetails(entry).getAttribute("Network Address");
			if (oa != null)
			{
				for (Enumeration listenum = oa.getValueComponents(); listenum.hasMoreElements();)
				{
					NetAddressFacade netaddr = (NetAddressFacade)((ValueList)listenum.nextElement()).createFacade();
					// Types 8 and 9 hold a raw address, type 13 a name to resolve.
					if (netaddr.getAddressType() == 9L || netaddr.getAddressType() == 8L)
					{
						ipaddr = PasswordSnapinDialog.createIPAddrStr(netaddr.getAddress());
						break;
					}
					else if (netaddr.getAddressType() == 13L)
					{
						// Resolves the name through DNS, and a failed lookup throws into the catch
						// below.
						InetAddress inetaddr = InetAddress.getByName(netaddr.getAddressString());
						ipaddr = inetaddr.getHostAddress();
						break;
					}
				}
			}
		}
		catch (Exception e) {}
		// Every failure, from reading the details to resolving the name, ends here as null.
		return ipaddr;
	}
	public RegistrationItem[] getRegistration()
	{
		// A global menu scope makes the entry independent of the selected object's type.
		GlobalScope gscope=new GlobalScope(Shell.SNAPIN_MENU);
		RegistrationItem registrationItem=new RegistrationItem(gscope,getClass().getName());

		return new RegistrationItem[] {registrationItem};
	}
}
