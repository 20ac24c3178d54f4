package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * Offers Remote Wakeup for containers, zenWorkstationGroup objects and multiple selections. The
 * selection is expanded to distinct workstations before launching.
 */
public class LaunchRemoteWakeupSnapin implements MenuSnapin, PopupMenuSnapin
{

	public static final ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchApplicationsBundle");

	private Shell shell = null;
	private Object snapinType = null;
	private ObjectEntryCollection oeCollection;
	/**
	 * Recreated on every gathering pass and disposed on every exit path of getListOfNSObjects.
	 */
	private NActivityBox nax = null;

	/**
	 * get method for Default snapin name Tag
	 */
	public String getSnapinName()
	{
		return resource.getString("Key_String_LaunchApp_SnapinName");
	}

	/**
	 * get method for Default snapin description
	 */
	public String getSnapinDescription()
	{
		return resource.getString("Key_String_LaunchApp_SnapinDescription");
	}

	/**
	 * Snapin initialization method Intializes the Shell and Snapin Type for
	 * this Snapin. Also Intializes the Object collection Based on snapin type
	 * 
	 * @param snapinInfo
	 * the data provided to the snapin to initialize itself and the shell
	 * @return boolean true/false Based on the Snapin Initialization
	 */

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		shell = snapinInfo.getShell();
		snapinType = snapinInfo.getSnapinType();

		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			oeCollection = ((MenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();

		}
		else if (snapinType.equals(Shell.SNAPIN_POPUP_MENU))
		{
			oeCollection = ((PopupMenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();
		}
		else
		{
			return false;
		}

		// Rejects the whole selection if any entry's type is not listed below. Type names are
		// compared ignoring case. An empty selection passes and returns true.
		ObjectEntryEnumeration enum1 = oeCollection.elements();
		ObjectEntry entry = null;

		while (enum1.hasMoreElements())
		{
			entry = enum1.next();
			ObjectType objType = entry.getObjectType();

			if (objType.getName().equalsIgnoreCase("Workstation"))
			{
				continue;
			}
			else
				if (objType.getName().equalsIgnoreCase("zenWorkstationGroup"))
			{
				continue;
			}
			else
				if (objType.getName().equalsIgnoreCase("Organization"))
			{
				continue;
			}
			else
				if (objType.getName().equalsIgnoreCase("Organizational Unit"))
			{
				continue;
			}
			else
				if (objType.getName().equalsIgnoreCase("Country"))
			{
				continue;
			}
			else
				if (objType.getName().equalsIgnoreCase("Locality"))
			{
				continue;
			}
			else
				if (objType.getName().equalsIgnoreCase("Domain"))
			{
				continue;
			}
			else
				if (objType.getName().equalsIgnoreCase("Top"))
			{
				continue;
			}
			else
			{
				return false;
			}
		}
		return true;
	}

	public void shutdownSnapin()
	{
		System.out.println("shutdown snapin called ");
		return;
	}

	/**
	 * Creates the Remote Wakeup menu item. Its listener collects the objects
	 * of the object collection populated while intializing the snapin and
	 * launches the wakeup for them.
	 * 
	 * @return Popup Menu
	 */
	public JMenuItem[] getMenuItems()
	{

		final ActionListener listener = new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				try
				{
					Vector nsObjects = getListOfNSObjects();

					// A null result means gathering failed and its error was already printed. In
					// that case nothing is launched and the user is shown an error message.
					if (nsObjects != null)
					{
						Thread t =
							new Thread(new LaunchApplications(nsObjects, event.getActionCommand(), shell.getShellFrame()));
						t.start();
					}
					else
					{
						System.out.println("nsObjects is null.");
						new NMsgBox(null, resource.getString("Key_String_ErrorTitle"),
							resource.getString("Key_String_RemoteWakeUpNotLaunched"), 3).setVisible(true);
					}
				}
				catch (Exception caught)
				{
					caught.printStackTrace();
					String str = event.getActionCommand();
					String strTmp = " ";
					// Only "Remote Wakeup" gets a specific text. Any other command shows a single
					// space.
					if (str.equals("Remote Wakeup"))
						strTmp = resource.getString("Key_String_RemoteWakeUpNotLaunched");

					new NMsgBox(null, resource.getString("Key_String_ErrorTitle"), strTmp, 3).setVisible(true);
				}
			}
		};

		int MENU_ITEMS = 1;

		JMenuItem remoteMenus[] = new JMenuItem[MENU_ITEMS];
		for (int i = 0; i < MENU_ITEMS; i++)
		{
			remoteMenus[i] = new JMenuItem();
			remoteMenus[i].addActionListener(listener);
		}

		Loc.setText(remoteMenus[0], resource.getString("Key_String_MenuItem_RemoteWakeUp"));

		remoteMenus[0].setActionCommand("Remote Wakeup");

		return remoteMenus;
	}

	/**
	 * Builds one NSObject per distinct workstation, keyed by full name. For example, a workstation
	 * that is selected directly and is also a member of a selected group is added once. Any
	 * exception returns null.
	 */
	public Vector getListOfNSObjects()
	{
		ObjectEntryEnumeration enum1 = oeCollection.elements();
		ObjectEntry entry = null;

		Vector nsObjects = new Vector();
		Vector fullNames = new Vector();

		nax = new NActivityBox(null, resource.getString("Key_String_GatheringInformation"));

		try
		{
			while (enum1.hasMoreElements())
			{
				entry = enum1.next();

				Vector wsColl = null;

				ObjectEntryEnumeration enum2 = null;

				// Containers are searched for workstations and groups. Groups are expanded through
				// their Member attribute.
				if (entry.getObjectType().isContainer())
				{
					// Search for Workstation/zenWorkstationGroup under current
					// container
					enum2 = searchForWS(entry);
				}

				// Get list of Workstation objects from zenWorkstationGroup
				// object
				if (entry.getObjectType().getName().equalsIgnoreCase("zenWorkstationGroup"))
				{
					wsColl = getWSFromWrkGrp(entry);
				}

				/*
				 * Handle 4 scenarios. 1. User selected a Workstation object
				 * directly. 2. User selected a workgroup object. 3. User
				 * selected a container and workstation objects found while
				 * searching. 4. User selected a container and zen workstation
				 * group found while searching for workstation objects.
				 */
				if (enum2 == null && !entry.getObjectType().isContainer())
				{
					if (entry.getObjectType().getName().equalsIgnoreCase("zenWorkstationGroup") == false)
					{
						// fullNames runs parallel to nsObjects and serves as the duplicate check.
						// The lookup is linear in the number of objects gathered so far.
						if (fullNames.lastIndexOf(entry.getFullName()) == -1)
						{
							NDSNamespace _ns = (NDSNamespace) (entry.getNamespace());
							nsObjects.addElement(_ns.getDetails(entry));
							fullNames.addElement(entry.getFullName());
						}
					}
					else
					{
						if (wsColl != null)
						{
							for (int i = 0; i < wsColl.size(); i++)
							{
								// getWSFromWrkGrp can store null entries, so they are skipped
								// here.
								if ((ObjectEntry) wsColl.elementAt(i) != null)
								{
									ObjectEntry _objEntry = (ObjectEntry) wsColl.elementAt(i);
									NDSNamespace _ns = (NDSNamespace) (_objEntry.getNamespace());
									if (fullNames.lastIndexOf(_objEntry.getFullName()) == -1)
									{
										nsObjects.addElement(_ns.getDetails(_objEntry));
										fullNames.addElement(_objEntry.getFullName());
									}
								}
							}
						}
					}
				}
				else if (enum2 != null)
				{
					while (enum2.hasMoreElements())
					{
						// This overwrites the outer loop's entry. The outer loop reloads entry
						// from enum1 before reading it again.
						entry = enum2.next();

						if (entry.getObjectType().getName().equalsIgnoreCase("zenWorkstationGroup"))
						{
							Vector ws = getWSFromWrkGrp(entry);

							if (ws != null)
							{
								for (int i = 0; i < ws.size(); i++)
								{
									if ((ObjectEntry) ws.elementAt(i) != null)
									{
										ObjectEntry _objEntry = (ObjectEntry) ws.elementAt(i);
										NDSNamespace _ns = (NDSNamespace) (_objEntry.getNamespace());
										if (fullNames.lastIndexOf(_objEntry.getFullName()) == -1)
										{
											nsObjects.addElement(_ns.getDetails(_objEntry));
											fullNames.addElement(_objEntry.getFullName());
										}
									}
								}
							}
						}
						else
						{
							// searchForWS returns only Workstation and zenWorkstationGroup
							// objects, so anything that is not a group is treated as a
							// workstation.
							if (fullNames.lastIndexOf(entry.getFullName()) == -1)
							{
								System.out.println("Full Name is" + entry.getFullName());
								NDSNamespace _ns = (NDSNamespace) (entry.getNamespace());
								nsObjects.addElement(_ns.getDetails(entry));
								fullNames.addElement(entry.getFullName());
							}
						}
					}
				}
			}
		}
		catch (SPIException caught)
		{
			caught.printStackTrace();
			nax.dispose();
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			nax.dispose();
			return null;
		}

		nax.dispose();
		return nsObjects;
	}

	/**
	 * Returns the Member values of a group resolved to ObjectEntry objects. It returns null when
	 * details or the Member attribute are missing, or on any exception. A Member attribute with no
	 * values yields an empty Vector.
	 */
	public Vector getWSFromWrkGrp(ObjectEntry entry)
	{
		Vector collectionOfWSs = null;
		Enumeration enm = null;
		NSObject nsObject = null;
		NDSObjectAttribute nsoa = null;

		try
		{
			nsObject = ((NDSNamespace) entry.getNamespace()).getDetails(entry);
			if (nsObject != null)
			{
				nsoa = (NDSObjectAttribute) nsObject.getAttribute("Member");

				if (nsoa != null)
				{
					enm = nsoa.getValueComponents();
					if (enm != null)
					{
						collectionOfWSs = new Vector();

						while (enm.hasMoreElements())
						{
							// The member value is prefixed with the root name and "/". For
							// example, root "T" and member "A.B" give "T/A.B".
							String wsName = entry.getRoot().getName() + "/" + ((StringValue) enm.nextElement()).getValue();
							collectionOfWSs.add(((NDSNamespace) entry.getNamespace()).getObjectEntry(wsName));
						}
					}
				}
				else
				{
					return null;
				}
			}
			else
			{
				return null;
			}

		}
		catch (Exception caught)
		{
			System.out.println("Exception while reading member attribute of workgroup.");
			caught.printStackTrace();
			collectionOfWSs = null;
		}

		return collectionOfWSs;
	}

	/**
	 * Searches for the workstation and Workstation Group in a container.
	 * 
	 * @param entry ObjectEntry of the container.
	 * @return ObjectEntryEnumeration type of the list of workstations and 
	 * Workstation Groups. Null if error occures.
	 */
	public ObjectEntryEnumeration searchForWS(ObjectEntry entry)
	{
		ObjectEntryEnumeration curs = null;
		try
		{
			// The filter limits results to the two types that getListOfNSObjects handles.
			ResultModifier mod =
				new ResultModifier("Workstation Search Modifier", 3, 0,
				new ResultModifierFilterEntry("*", new String[]{ "Workstation", "zenWorkstationGroup" }), true);

			curs = shell.getChildren(entry, mod);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		return curs;
	}

	/**
	 * get method for Menu Location. Indicate where in the I/F of the shell the
	 * menuitem should appear. A menu snapin is added under File%Actions, a
	 * popup menu snapin under Actions.
	 * 
	 * @return String
	 */
	public String getMenuLocation()
	{
		String rmMenuLocation = null;
		// Every type other than a menu snapin, including popup, gets "Actions".
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			rmMenuLocation = "File%Actions";
		}
		else
		{
			rmMenuLocation = "Actions";
		}

		return rmMenuLocation;
	}
}
