package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin.PasswordSnapinDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This snapin is for remote management for Windows and Linux servers.
 */
public class NDSServerPasswordSnapin implements PopupMenuSnapin, Registration, ActionListener
{
	/** constant type for the NCP server*/
	private static final String NCP_SERVER = "NCP Server";
	/** constant type for the NCP server - Distributor*/
	private static final String DISTRIBUTOR = "zentedDistributor2";
	/** constant type for the NCP server - Subscriber*/
	private static final String SUBSCRIBER = "zentedSubscriber2";
	/** constant type for the NCP server - external Subscriber*/
	private static final String EXTERNAL_SUBSCRIBER = "zentedExternalSubscriber2";
	/**
	 * Set only in initSnapin; getMenuItems uses it to choose between a two-item submenu and a
	 * single menu item.
	 */
	private boolean isLinuxServerSelected;
	/* The shell to which this snapin is registered */
	Shell shell;

	/** The object entry for the object which has been selected */
	private ObjectEntry oe;

	/** The object details from the namespace */
	private NSObject nsObject;

	/** Bundle used for localization */
	static final ResourceBundle resource = ResourceBundle
			.getBundle("com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin.NDSServerPasswordSnapinBundle");

	public NDSServerPasswordSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// Reset on every init so a flag left over from an earlier Linux selection does not carry
		// over.
		isLinuxServerSelected=false;
		try
		{
			shell = info.getShell();

			/* Get the object entry for the object which has been selected */
			oe = ((PopupMenuSnapinContext) info.getSnapinContext()).getObjectCollection().elements().next();

			/* Find the namespace that is handling the selected objects */
			NDSNamespace namespace = (NDSNamespace) oe.getNamespace();

			/* Get all the information for the selected object */
			nsObject = namespace.getDetails(oe);

			// Windows is tested first, so a server whose values match both the Windows and the
			// Unix strings is treated as Windows.
			if (isWindowsServer())
			{
				System.out.println("Windows server");

			}
			else if (isLinuxServer())
			{
				isLinuxServerSelected = true;
				System.out.println("Linux server");
				// Linux servers return true here; unknown servers and exceptions return false.
				return true;
			}
			else
			{
				System.out.println("Neither Windows nor Linux server");
				return false;
			}

		}
		catch (Exception e)
		{
			// After logging, the snapin is not offered, since oe or nsObject may still be unset.
			System.out.println("NDSServerPasswordSnapin: Exception in initSnapin():");
			e.printStackTrace();
			return false;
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
		return "";
	}

	/**
	 * A Linux selection gets a submenu with X Session and Terminal entries; any other selection
	 * gets one item that opens the password dialog.
	 */
	public JMenuItem[] getMenuItems()
	{
		if (isLinuxServerSelected)
		{
			JMenuItem xSession = new JMenuItem();
			Loc.setText(xSession, resource.getString("Key_String_XSessionMenuItem"));
			xSession.addActionListener(this);

			JMenuItem terminal = new JMenuItem();
			Loc.setText(terminal, resource.getString("Key_String_TerminalMenuItem"));
			terminal.addActionListener(this);

			JMenu remoteManagementMenu = new JMenu();
			Loc.setText(remoteManagementMenu, resource.getString("Key_String_RemoteManagementMenu"));
			remoteManagementMenu.add(xSession);
			remoteManagementMenu.add(terminal);

			return new JMenuItem[] { remoteManagementMenu };

		}
		else
		{

			JMenuItem remoteManagementMenu = new JMenuItem();
			Loc.setText(remoteManagementMenu, resource.getString("Key_String_RemoteManagementMenu"));
			remoteManagementMenu.addActionListener(this);
			return new JMenuItem[] { remoteManagementMenu };
		}
	}

	public void actionPerformed(ActionEvent ae)
	{
		// Any other command, including X Session and the single Windows item, opens the password
		// dialog.
		if (ae.getActionCommand().equals(resource.getString("Key_String_Terminal")))
		{
			PasswordSnapinDialog.startPutty(PasswordSnapinDialog.getServerIPAddressesFromNDSNamespace(oe));
		}
		else
		{
			// Create a new dialog for the selected object
			PasswordSnapinDialog passwordSnapinDialog = new PasswordSnapinDialog(oe);
			passwordSnapinDialog.setParentFrame(shell.getShellFrame());
			passwordSnapinDialog.setServerAgentProperty(true);
			passwordSnapinDialog.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					// Hands focus back to the console frame once the dialog is closed.
					shell.getShellFrame().requestFocus();
				}
			});
			PasswordSnapinDialog.placeComponentAtCenter(passwordSnapinDialog, null);
		}

	}

	/**
	 * Check the server details and see if this is a windows server
	 *
	 * @return true if this is a windows server false if this is not a windows server
	 */
	private boolean isWindowsServer()
	{
		boolean isRetValWindowsServer = false;

		// check if the windows server
		NDSObjectAttribute versionAttr = (NDSObjectAttribute) nsObject.getAttribute("Version");
		if (versionAttr != null)
		{
			Enumeration enume = versionAttr.getValueComponents();
			while (enume.hasMoreElements())
			{
				StringValue sv = (StringValue) enume.nextElement();

				// The version on a Windows server has this string in it
				if (sv.getValue().indexOf("NDS/NT") != -1)
				{
					isRetValWindowsServer = true;
					break;
				}
			}
		}
		else
		{
			// zentedXMLInfo is read only when Version is absent; a Version with no matching value
			// returns false without this fallback.
			versionAttr = (NDSObjectAttribute) nsObject.getAttribute("zentedXMLInfo");
			if (versionAttr != null)
			{
				Enumeration enume = versionAttr.getValueComponents();
				while (enume.hasMoreElements())
				{
					StringValue sv = (StringValue) enume.nextElement();

					// The server info on a Windows server has this string in it
					if (sv.getValue().indexOf("Windows") != -1)
					{
						isRetValWindowsServer = true;
						break;
					}
				}
			}
		}

		return isRetValWindowsServer;
	}

	/**
	 * Same two-attribute check as isWindowsServer, looking for "Unix" in either attribute.
	 */
	private boolean isLinuxServer()
	{
		boolean isRetValLinuxServer = false;
		// check if the Linux server
		NDSObjectAttribute versionAttr = (NDSObjectAttribute) nsObject.getAttribute("Version");
		if (versionAttr != null)
		{
			Enumeration enume = versionAttr.getValueComponents();
			while (enume.hasMoreElements())
			{
				StringValue sv = (StringValue) enume.nextElement();

				// The version on a Linux server has this string in it
				if (sv.getValue().lastIndexOf("Unix") != -1)
				{
					isRetValLinuxServer = true;
					break;
				}
			}
		}
		else
		{
			versionAttr = (NDSObjectAttribute) nsObject.getAttribute("zentedXMLInfo");
			if (versionAttr != null)
			{
				Enumeration enume = versionAttr.getValueComponents();
				while (enume.hasMoreElements())
				{
					StringValue sv = (StringValue) enume.nextElement();

					// The server info on a Linux server has this string in it
					if (sv.getValue().indexOf("Unix") != -1)
					{
						isRetValLinuxServer = true;
						break;
					}
				}
			}
		}

		return isRetValLinuxServer;
	}

	/**
	 * Registers this snapin for the popup menu of the server object types
	 */
	public RegistrationItem[] getRegistration()
	{
		// One popup-menu registration per server object type, each naming this class by its full
		// name, so renaming or moving the class means updating these strings.
		return new RegistrationItem[] {
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, NCP_SERVER),
						"com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin.NDSServerPasswordSnapin"),
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, DISTRIBUTOR),
						"com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin.NDSServerPasswordSnapin"),
				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, SUBSCRIBER),
						"com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin.NDSServerPasswordSnapin"),
				new RegistrationItem(
						new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, EXTERNAL_SUBSCRIBER),
						"com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin.NDSServerPasswordSnapin") };

	}
}
