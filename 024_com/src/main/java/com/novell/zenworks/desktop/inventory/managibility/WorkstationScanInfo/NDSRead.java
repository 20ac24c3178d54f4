/*
 * Collects workstation entries found under the selected directory containers into a static Vector
 * shared by all instances. The resource bundle and the selection must be set before getWSList
 * runs, because it reads both. The private getAttribute reads the first hex value of an attribute
 * of databaseChosen and records an error code when that attribute is absent.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;

import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

class NDSRead
{
	private Shell shell = null;
	private NDSNamespace ns = null;
	private NSObject databaseChosen = null;
	private ResourceBundle bundle = null;
	private ObjectEntryEnumeration selection = null;
	private String error = null;
	private String protocol1 = null;
	private String protocol2 = null;
	private String hostname = null;
	private boolean oracle = false;
	/**
	 * Static, so every instance sees the same list. Each NDSRead(Shell) constructor replaces it
	 * with a new empty Vector that starts at 1024 slots and grows by 1024; the no-arg constructor
	 * leaves it untouched.
	 */
	private static Vector WSList = null;

	public NDSRead()
	{
	}

	public NDSRead(Shell shell)
	{
		this.shell = shell;
		WSList = new Vector(1024, 1024);
	}

	public void setResourceBundle(ResourceBundle bundle)
	{
		this.bundle = bundle;
	}

	public void setNDSObjectsSelected(ObjectEntryEnumeration selection)
	{
		this.selection = selection;
	}

	/**
	 * Consumes the selection enumeration, so a second call finds nothing new. The list is not
	 * cleared here, so the returned size counts every entry added since the list was last created.
	 */
	public int getWSList(boolean includeSubContainers)
	{
		ObjectEntryEnumeration enum1 = null;
		String workstation = null;

		while(selection.hasMoreElements())
		{
			ObjectEntry objEntry = selection.next();

			ResultModifier rm = new ResultModifier("Workstations Search Modifier", 3, 0,
					new ResultModifierFilterEntry("*", new String[]
					{ "Workstation" }), includeSubContainers);

			try
			{
				Date date1 = new Date();
				System.out.println("NDSSEARCH for workstations begins: " + date1.toString());
				enum1 = shell.getChildren(objEntry, rm);
				
				while(enum1.hasMoreElements())
				{
					Workstation addWS = new Workstation();
					// Each workstation gets a one-row, four-column array: full name, then the
					// SCANNED and STORED labels. The fourth cell stays null.
					String wsInfo[][] = new String[1][4];

					ObjectEntry wsOe = enum1.next();
					String wsCN = wsOe.getFullName();
					wsInfo[0][0] = workstation = wsCN;

					System.out.println(workstation);

					wsInfo[0][1] = bundle.getString("SCANNED");
					wsInfo[0][2] = bundle.getString("STORED");

					// This stores the workstation entry that was found.
					addWS.setOE(wsOe);
					addWS.setWS(wsInfo);

					WSList.addElement(addWS);
				}
				Date date2 = new Date();
				System.out.println("NDSSEARCH for workstations Complete: " + date2.toString());
			}
			catch(SnapinException e)
			{
				// A failed search on one selected container is printed, and the loop moves on to
				// the next container.
				e.printStackTrace();
			}
		}
		return WSList.size();
	}


	/**
	 * Returns null on any failure. A NullPointerException for one of the five known attribute
	 * names sets error to the matching code. Every other Throwable is swallowed, leaving error
	 * unchanged. The bytes become a String with the platform default charset.
	 */
	private String getAttribute(String databaseConfigData)
	{
		String data = null;
		NDSObjectAttribute dbAttr = null;

		try
		{
			try
			{
				dbAttr = (NDSObjectAttribute)databaseChosen.getAttribute(databaseConfigData);

				Enumeration e1 = dbAttr.getValueComponents();
				HexValue hv = (HexValue)e1.nextElement();
				data = new String(hv.getValue());
			}
			catch(NullPointerException npe)
			{
				if(databaseConfigData.equals("zendbJDBCDriver"))
					error = "DRIVER_MISSING";
				else if(databaseConfigData.equals("zendbJDBCProtocol"))
					error = "PROTOCOL_MISSING";
				else if(databaseConfigData.equals("zendbJDBCSubProtocol"))
					error = "SUBPROTOCOL_MISSING";
				else if(databaseConfigData.equals("zendbJDBCSubName"))
					error = "SUBNAME_MISSING";
				else if(databaseConfigData.equals("zendbJDBCPort"))
					error = "PORT_MISSING";
				npe.printStackTrace();
			}
		}
		catch(Throwable th)
		{
		}

		return data;
	}

	public Vector getWorkstations()
	{
		return WSList;
	}

	public int getWSCount()
	{
		// The list is null until a Shell-taking constructor has run once.
		if(WSList != null)
			return WSList.size();
		else
			return 0;
	}

	public String getErrorCode()
	{
		return error;
	}

	private void print(Vector list, String string)
	{
		System.out.println(string);

		if(list == null)
		{
			System.out.println("List is null");
			return;
		}

		for(int i = 0; i < list.size(); i++)
		{
			System.out.println((String) list.elementAt(i));
		}
	}

}
