/*
 * Adds an "Inventory Query" item to the ZENworks Inventory popup menu for directory objects.
 * initSnapin keeps the shell and the objects the popup was opened on. It also reads the install
 * type from query.properties, and the snapin declines to load without it. A click checks the ZFD
 * licence, the ZFS licence or both, according to that type, and turns the outcome into 0, 1 or 2.
 * It then starts LaunchingInvAppl with the query opcode on a new thread, so the install value
 * comes from the licence checks rather than from the file.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class PopupQuery implements PopupMenuSnapin, ActionListener
{
	private static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	private Shell shell = null;
	private ObjectEntryCollection oeCollection;
	/**
	 * Set only in initSnapin; actionPerformed calls equalsIgnoreCase on it, which relies on
	 * initSnapin having returned true.
	 */
	private String szInstallType = null;
  
	private JMenuItem[] menuItems = new JMenuItem[1];
  
	public String getSnapinName()
	{
        return (resource.getString("Key_String_LaunchQuery_SnapinName"));
	}

	public String getSnapinDescription()
	{
        return (resource.getString("Key_String_LaunchQuery_SnapinDescription"));
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell  = info.getShell();
		PopupMenuSnapinContext psc = (PopupMenuSnapinContext)info.getSnapinContext();
		oeCollection = psc.getObjectCollection();
		try
		{
			String szQueryPropertiesFile = System.getProperties().getProperty("consoleone.app.dir");
			szQueryPropertiesFile += "\\bin\\query.properties";
			FileInputStream is = new FileInputStream(szQueryPropertiesFile);
 			java.util.Properties props = new java.util.Properties();
			try
			{
				props.load(is);
			}
			finally
			{
				// Closing in finally releases the file even when load throws; the exception still
				// reaches the outer catch and disables the snapin.
				is.close();
			}
			szInstallType = props.getProperty("INSVER");
			if (null == szInstallType)
			{
				szInstallType = props.getProperty("insver");
			}
		
			// A readable file without INSVER or insver disables the snapin. An unreadable file is
			// logged and also disables the snapin.
			if (null == szInstallType)
			{
				System.out.println("PopupQuery: initSnapin(): Could not find INSVER in query.properties");
				return false;
			}
		}
		catch (Exception ex)
		{
			System.out.println("PopupQuery: Exception in initSnapin()");
			return false;
		}
		return true;
	}
    
	public void shutdownSnapin()
	{
		System.out.println("shutdown snapin called ");
	}
    
	public JMenuItem[] getMenuItems()
	{
		menuItems[0] = new JMenuItem();
		Loc.setText(menuItems[0], resource.getString("Key_String_MenuItem_Query"));
		menuItems[0].setActionCommand("Inventory Query");
		menuItems[0].addActionListener(this);
		return menuItems;
	}

	public void actionPerformed(ActionEvent e)
	{
		ObjectEntry oe = oeCollection.getFirstElement();
		boolean bZFDLicenseOK =   false;
		boolean bZFSLicenseOK = false;

		// "both" runs both checks. Any type other than zfd, zfs or both runs neither, so the click
		// returns without launching anything.
		if (szInstallType.equalsIgnoreCase("zfd") || szInstallType.equalsIgnoreCase("both"))
		{
			System.out.println("PopupQuery: initSnapin(): Will ask for valid ZFD license now");
			bZFDLicenseOK = ZENLicensing.checkLicensingFromC1WithNag(shell, oe, 1);
		}
		if (szInstallType.equalsIgnoreCase("zfs") || szInstallType.equalsIgnoreCase("both"))
		{
			System.out.println("PopupQuery: initSnapin(): Will ask for valid ZFS license now");
			bZFSLicenseOK = ZENLicensing.checkLicensingFromC1WithNag(shell, oe, 2);
		}
		// 0 = both licensed, 1 = ZFD only, 2 = ZFS only
		int i = 0;
		if ( (bZFDLicenseOK == true) && (bZFSLicenseOK == true) )
		{
			i = 0;
		}
		else
		{
			if (bZFDLicenseOK == true)
			{
				i = 1;
			}
			else if (bZFSLicenseOK == true)
			{
				i = 2;
			}
			else
			{
				return;
			}
		}

		ObjectEntry oe1 = null;
		oe1 = oeCollection.elements().next();
		// 0 is the query opcode. The four-argument constructor makes run use i instead of
		// re-reading query.properties, e.g. "both" with only the ZFD licence valid passes 1.
		new Thread(new LaunchingInvAppl(oe1, 0, shell.getShellFrame(), i)).start();
	}
    
	public String getMenuLocation()
	{
		return "ZENworks Inventory";
	}
}
