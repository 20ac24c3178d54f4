/*
 * Adds one Inventory item to the console's main and popup menus and gates it by a licence check
 * chosen from the class of the selected object. initSnapin stores the shell, the selection and its
 * first entry, and sets iCheckLicenseFlag: ZFD for ordinary objects such as workstations, and ZFS
 * for subscribers and distributors that carry a server DN or address attribute, when
 * query.properties names an INSVER other than zfd. getMenuItems builds the item and disables it
 * for a WIN31 workstation. The item's listener checks the licence, reads the object's details and
 * starts LaunchInventoryApplications on a new thread. getMenuItems and getMenuLocation use oe and
 * snapinType, so initSnapin must have run and returned true first.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class LaunchInventorySnapin implements MenuSnapin, PopupMenuSnapin
{
	/**
	 * Attribute checked in initSnapin; together with the network address, at least one of the two
	 * must exist on a subscriber or distributor.
	 */
	public static final String ZEN_SERVERDN_ATTRIBUTE_NAME = "zentedServer";
	public static final String ZEN_SERVERIP_ATTRIBUTE_NAME = "Network Address";
	/**
	 * Also used by LaunchInventoryRegistration to scope this snapin, so changing a class name here
	 * changes where the item appears.
	 */
	public static final String ZEN_SUBSCRIBER_OBJECTCLASS_NAME = "zentedSubscriber2";
	public static final String ZEN_EXTERNALSUBSCRIBER_OBJECTCLASS_NAME = "zentedExternalSubscriber2";
	public static final String ZEN_DISTRIBUTOR_OBJECTCLASS_NAME = "zentedDistributor2";

	// iCheckLicenseFlag will have values of 1 or 2 where 1=ZFD and 2=ZFS
	private static final int ZFD = 1;
	private static final int ZFS = 2;
	private static final int BOTH = 0;
	/**
	 * Stays -1 until initSnapin sets 1 or 2; at -1 the listener runs neither licence check and
	 * goes straight to the launch.
	 */
	private int iCheckLicenseFlag = -1;
	
	// this member will be set by initSnapin and used by the action listener
	private ObjectEntryCollection oeCollection = null;

	/**
	 * Loaded once when the class is initialised; a missing bundle fails the class load rather than
	 * a single lookup.
	 */
	private static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	private Shell shell = null;
	/**
	 * Set in initSnapin and read by getMenuLocation to choose the menu path.
	 */
	private Object snapinType = null;
	/**
	 * First selected entry, kept from initSnapin; getMenuItems and the listener both fetch details
	 * from it rather than from the current selection.
	 */
	private ObjectEntry oe;

	public String getSnapinName()
	{
		return resource.getString("Key_String_LaunchINV_SnapinName");
	}

	public String getSnapinDescription()
	{
		return resource.getString("Key_String_LaunchINV_SnapinDescription");
	}

	/**
	 * Reads the selected object and decides which licence the action needs.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		shell = snapinInfo.getShell();
		snapinType = snapinInfo.getSnapinType();
		// Only menu and popup contexts are accepted; any other snapin type returns false before oe
		// is set.
		if (snapinType.equals(Shell.SNAPIN_MENU))
			oeCollection = ((MenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();
		else if (snapinType.equals(Shell.SNAPIN_POPUP_MENU))
			oeCollection = ((PopupMenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();
		else
			return false;

		NSObject nsObject = null;
		// Only the first selected entry decides the licence type, whatever else is selected.
		oe = oeCollection.elements().next();
		// Objects other than subscribers and distributors need a ZFD licence.
		// Subscribers and distributors are checked against query.properties and need a ZFS licence.
		String name = oe.getObjectType().getName();
		if (!name.equals(ZEN_EXTERNALSUBSCRIBER_OBJECTCLASS_NAME) && !name.equals(ZEN_SUBSCRIBER_OBJECTCLASS_NAME)
				&& !name.equals(ZEN_DISTRIBUTOR_OBJECTCLASS_NAME))
		{
			// Ordinary objects return here without reading query.properties, so a missing
			// properties file does not affect them.
			iCheckLicenseFlag = LaunchInventorySnapin.ZFD;
			return true;
		}
		
		// Code to check if the attributes are there!		
		try
		{
			// getDetails reads the entry's attributes from the directory; an SPIException from it
			// falls into the catch below and rejects the snapin.
			nsObject = ((NDSNamespace) oe.getNamespace()).getDetails(oe);

			NDSObjectAttribute objAttribute1 = (NDSObjectAttribute) nsObject.getAttribute(ZEN_SERVERDN_ATTRIBUTE_NAME);
			NDSObjectAttribute objAttribute2 = (NDSObjectAttribute) nsObject.getAttribute(ZEN_SERVERIP_ATTRIBUTE_NAME);
			// Only when both attributes are absent is the object rejected; either one alone is
			// enough.
			if (objAttribute1 == null && objAttribute2 == null)
			{
				System.out.println("LAUNCH INVENTORY: Error in initSnapin: Badly formed object\n");
				return false;
			}
			
			// The path is built with Windows separators; if consoleone.app.dir is unset the path
			// begins with "null", the open fails, and the catch returns false.
			String propertiesFilePath = System.getProperties().getProperty("consoleone.app.dir")+"\\bin\\query.properties";
			FileInputStream properFile = new FileInputStream(propertiesFilePath);
			Properties props = new Properties();
			try
			{
				// The finally block closes the stream even when load throws.
				props.load(properFile);
			}
			finally
			{
				properFile.close();
			}
			
			// The upper-case key is tried first, then the lower-case one; a mixed-case key such as
			// InsVer is not found.
			String insVer = props.getProperty("INSVER");
			if(insVer == null)
				insVer = props.getProperty("insver");							
			if(insVer == null)
			{
				System.out.println("LaunchInventorySnapin: initSnapin(): Could not find INSVER in query.properties");
				return false;
			}
			// Only "zfd", in any case, rejects the snapin; every other value, such as "both",
			// "ZFS" or an unknown word, sets the flag to 2 (ZFS).
			if (insVer.equalsIgnoreCase("zfd"))
				return false;
			// Will be here only if zfs or both.
			iCheckLicenseFlag = LaunchInventorySnapin.ZFS;
			
		}
		catch (Exception e)
		{
			// Any failure here, such as a missing file or a failed directory read, rejects the
			// snapin.
			System.out.println("LAUNCH INVENTORY: Exception in init snapin of launch summary: " + e);
			return false;
		}
		return true;
	}

	public void shutdownSnapin()
	{
		System.out.println("shutdown snapin of launchSummary called ");
	}

	/**
	 * Creates and returns an array of JMenuItems representing the menu item for this snapin.
	 */
	public JMenuItem[] getMenuItems()
	{
		ActionListener listener = new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				// The licence check uses the first selected object
				ObjectEntry OEObj = oeCollection.getFirstElement();
				// iCheckLicenseFlag should be set to one of them
				//	1 == ZFD 2 == ZFS
				if (iCheckLicenseFlag == LaunchInventorySnapin.ZFS)
				{
					System.out.println("LaunchInventorySnapin: getMenuItems():actionPerformed(): Will ask for valid ZFS license now");
					// A failed check returns before any directory read or thread is started, so
					// nothing is launched.
					if (!ZENLicensing.checkLicensingFromC1WithNag(shell, OEObj, LaunchInventorySnapin.ZFS))					
					{ 
						return;
					}
				}
				else if (iCheckLicenseFlag == LaunchInventorySnapin.ZFD)
				{
					System.out.println("LaunchInventorySnapin: getMenuItems():actionPerformed(): Will ask for valid ZFD license now");
					if (!ZENLicensing.checkLicensingFromC1WithNag(shell, OEObj, LaunchInventorySnapin.ZFD))					
					{ 
						return;
					}
				}
				
				try
				{
					NSObject nsObject = null;

					// Details are fetched again at click time from oe, the entry stored by
					// initSnapin, not from OEObj.
					nsObject = ((NDSNamespace) oe.getNamespace()).getDetails(oe);
					System.out.println("Starting LaunchInventoryApplications thread\n");
					// The action command is "Inventory", set below, which equals
					// LaunchInventoryApplications.ACTION_INVENTORY and so selects the inventory
					// launch.
					LaunchInventoryApplications liaObject = new LaunchInventoryApplications(nsObject, evt.getActionCommand(), shell.getShellFrame());
					// The launch runs on its own thread, so the listener returns at once.
					Thread thread = new Thread(liaObject);
					thread.start();
					System.out.println("Started LaunchInventoryApplications thread\n");
				}
				catch (SPIException spiExceptionMsg)
				{
					// Only a failed directory read reaches here; the dialog shows the SPIException
					// alongside the localised text.
					String strErr = resource.getString("Key_String_InventoryNotLaunched");
					NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, spiExceptionMsg, strErr);
					dlg.setVisible(true);
				}
			}
		};

		JMenuItem[] menuItems = new JMenuItem[1];

		menuItems[0] = new JMenuItem();

		menuItems[0].addActionListener(listener);

		// Loc.setText takes the '&' in "&Inventory" as the mnemonic letter I.
		Loc.setText(menuItems[0], resource.getString("Key_String_MenuItem_Inventory"));
		// This string has to stay equal to LaunchInventoryApplications.ACTION_INVENTORY, or run()
		// will only print that the action is unknown.
		menuItems[0].setActionCommand("Inventory");

		try
		{
			NSObject nsObject = null;
			// Each call to getMenuItems reads the entry's details from the directory again to find
			// the operating system.
			nsObject = ((NDSNamespace) oe.getNamespace()).getDetails(oe);
			ObjectAttribute obAttribute = (NDSObjectAttribute) nsObject.getAttribute("WM:NAME OS");
			
			if(obAttribute != null)
			{
				// Only the first value of the attribute is read as the OS type.
				Enumeration enumModelName = obAttribute.getValueComponents();
				StringValue strModelName = (StringValue) enumModelName.nextElement();
				String strOSType = strModelName.getValue();
				System.out.println("workstation OS is: "+strOSType);
				// An exact, case-sensitive match on "WIN31" disables the item; any other value, or
				// no attribute at all, leaves it enabled.
				if (strOSType.equals("WIN31"))
				{
					menuItems[0].setEnabled(false);
				}
			}					
		}
		catch (SPIException e)
		{
			
		}
		
		return menuItems;
	}

	/**
	 * Defines the menu location of my menu item.
	 * This case is on the Action menu
	 */
	public String getMenuLocation()
	{
		// '%' separates menu levels, so the main menu gets File, then Actions, while the popup
		// menu gets a top-level Actions entry.
		if (snapinType.equals(Shell.SNAPIN_MENU))
			return "File%Actions";
		else
			return "Actions";
	}
}
