/*
 * Offers a single mount/dismount toggle for a NetWare volume in the console's popup menu, main
 * menu and toolbar, and performs it over SNMP. doSnapinsExist or getSnapins examines the first
 * selected entry, checks permission and the node's MIB list, and stores the volume and node
 * entries in instance fields; initSnapin then reads the protocol properties and volume instance
 * OID from them, so discovery must come first. isVolumeMounted reads the volume's state from the
 * agent, and every label, icon and tooltip is chosen from a fresh read. actionPerformed confirms
 * with the user, writes the target state, re-reads it to verify, and reports the outcome.
 */
package com.novell.managewise.nodemanagement.actions.volume;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.nodemanagement.actions.Action;
import com.novell.managewise.nodemanagement.actions.ActionID;
import com.novell.managewise.nodemanagement.actions.ImageID;
import com.novell.managewise.nodemanagement.actions.ToolBarButton;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.GlobalVariables;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * One class serves the popup menu, the main menu, the toolbar and dynamic discovery for a single
 * mount/dismount toggle; an instance made for the popup or the menu has no toolbar button, one made
 * for the toolbar no menu item. Its label, icon and tooltip are rebuilt from a fresh agent query
 * each time they are asked for.
 */
public final class MountUnMountVolumes
                    implements PopupMenuSnapin, MenuSnapin, ToolBarSnapin, ActionListener, DynamicSnapin
{
	/**
	 * Set only by the non-dynamic path of initSnapin; used for dialogs, cursor changes and the
	 * tree refresh.
	 */
	private Shell shell;

	/**
	 * First entry of the selection, stored by doSnapinsExist or getSnapins and read later by
	 * initSnapin.
	 */
	private ObjectEntry currentObjectEntry;

	/**
	 * Node that owns the volume; source of the protocol properties and the instrumented MIB list.
	 */
	private ObjectEntry nodeObjectEntry;

	/**
	 * "Actions" for a popup context, "File%Actions" for a main-menu context; a toolbar context
	 * leaves the previous value.
	 */
	private String menuLocation;

	/**
	 * Appended to the fixed base OID for both the read and the write; while null, isVolumeMounted
	 * reports not mounted.
	 */
	private OID volumeInstance;

	/**
	 * Passed to every agent read and to Action.Set to address the node.
	 */
	private Properties pp;

	/**
	 * Shared scratch value: isVolumeMounted stores the last value read from the agent here, while
	 * actionPerformed uses it for the target state, so a read in between overwrites the target.
	 */
	private int mounted;

	/**
	 * Only a read value of exactly 1 counts as mounted; any other value is treated as dismounted.
	 */
	private final int MOUNTED = 1;

	/**
	 * Value written to the agent to request a dismount.
	 */
	private final int NOT_MOUNTED = 2;

	/**
	 * Replaced on every getMenuItems call; actionPerformed relabels only the most recent item.
	 */
	private JMenuItem mountVolumeMenuItem;

	private String volumeName;

	/**
	 * Several keys are English phrases, some with leading or doubled spaces, and must match the
	 * bundle exactly.
	 */
	private ResourceBundle m_bundle =
		ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWVolumeBundle");

	/**
	 * Created only by getToolBarItem, so it stays null for menu and popup instances;
	 * actionPerformed checks for that.
	 */
	private ToolBarButton button;

	private boolean DEBUG = GlobalVariables.DEBUG;

	/**
	 * Queries the agent and builds one item labelled with the action that applies now: Dismount
	 * when mounted, Mount otherwise. Loc strips the hot-character marker for the visible text and
	 * supplies it as the mnemonic.
	 */
	public JMenuItem[] getMenuItems()
	{
		// An unreachable agent reads as not mounted, so the user is offered Mount.
		if (isVolumeMounted())
		{
			mountVolumeMenuItem =
				new JMenuItem(Loc.removeHotChar(m_bundle.getString("DismountVolume")));
			NConeFactory.novellJMenuItem(
				mountVolumeMenuItem,
				m_bundle.getString("DismountVolume"),
				"");
			mountVolumeMenuItem.setMnemonic(
				Loc.getHotChar(m_bundle.getString("DismountVolume")));
		}
		else
		{
			mountVolumeMenuItem =
				new JMenuItem(Loc.removeHotChar(m_bundle.getString("MountVolume")));
			NConeFactory.novellJMenuItem(
				mountVolumeMenuItem,
				m_bundle.getString("MountVolume"),
				"");
			mountVolumeMenuItem.setMnemonic(
				Loc.getHotChar(m_bundle.getString("MountVolume")));
		}

		// Clicks on the item run actionPerformed on this same instance, which holds the volume
		// state.
		mountVolumeMenuItem.addActionListener(this);
		JMenuItem[] menuItems = { mountVolumeMenuItem };
		return menuItems;
	}

	public String getMenuLocation()
	{
		// Null until a popup or menu context has gone through discovery.
		return menuLocation;
	}

	public String getSnapinName()
	{

		return m_bundle.getString("MountVolume");
	}

	public String getSnapinDescription()
	{
		// The lookup key is the English description itself.
		return m_bundle.getString("Mount the Volume in focus");
	}

	/**
	 * @see com.novell.application.console.snapin.Snapin#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
	 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{

		// A dynamic snapin needs no setup here. Otherwise the
		// currentObjectEntry and nodeObjectEntry set in doSnapinsExist()
		// or getSnapins() are used.
		if (initSnapinInfo.getSnapinType() == Shell.SNAPIN_DYNAMIC)
		{

			return true;
		}

		// Discovery has not stored the entries, so there is nothing to act on.
		if (currentObjectEntry == null || nodeObjectEntry == null)
		{
			System.out.println("MountUnmountVolume : initSnapin : Current OE / Node OE null");
			return false;
		} else
		{
			pp = NodeSnapin.getProtocolProperties(nodeObjectEntry);
			// The cast relies on discovery storing only SNMPObjectEntry instances.
			volumeInstance = ((SNMPObjectEntry) currentObjectEntry).getInstanceOID();
			if (volumeInstance == null)
				return false;

			shell = initSnapinInfo.getShell();

			// Used only in the confirmation and status messages.
			volumeName = currentObjectEntry.getName();
		}
		return true;
	}

	/**
	 * @see com.novell.application.console.snapin.Snapin#shutdownSnapin()
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * isVolumeMounted - This method is used to check if a particular volume is
	 * mounted or not by hitting the agent
	 * @return true if the volume is mounted
	 */
	public boolean isVolumeMounted()
	{

		// Base OID; the volume's instance OID is appended to form the full identifier that is
		// queried.
		OID oid = new OID(".1.3.6.1.4.1.23.2.28.2.14.1.8");
		try
		{
			if (volumeInstance == null)
				return false;

			// An OID that cannot be appended is reported as not mounted, not thrown.
			oid.append(volumeInstance);
		} catch (Exception e)
		{
			return false;
		}

		oid.setType(1);
		SnmpIdentifier id = new SnmpIdentifier(oid);

		// The integer item is wrapped in a definition that carries the protocol properties for the
		// request.
		IntegerDataItem intDataItem = new IntegerDataItem(id);
		TextDataDefinition tdd = new TextDataDefinition(intDataItem);
		tdd.setProtocolProperties(pp);

		try
		{
			// Blocks until the agent answers or one of the exceptions below is raised.
			tdd.syncGetAgentData();
			intDataItem = (IntegerDataItem) tdd.getDataItem();
			Integer temp = (Integer) intDataItem.getValue();
			mounted = temp.intValue();
		} catch (UninitializedDataDefinitionException exception)
		{
			// Each failure is logged and read as not mounted, so callers cannot tell an
			// unreachable agent from a dismounted volume.
			System.out.println(exception.getMessage());
			return false;
		} catch (ProxyAddressNotSetException exception)
		{
			System.out.println(exception.getMessage());
			return false;
		} catch (ProxyNotRespondingException exception)
		{
			System.out.println(exception.getMessage());
			return false;
		}

		// For example, a read of 2 stores 2 in mounted and returns false.
		if (mounted == MOUNTED)
			return true; //The volume is mounted
		else
			return false; //The volume is dismounted

	}

	/**
	 * @see com.novell.application.console.snapin.DynamicSnapin#doSnapinsExist(Scope,
	 *      SnapinContext)
	 */
	public boolean doSnapinsExist(Scope theScope, SnapinContext theContext)
	{

		// The context type decides both where the entries come from and the menu location.
		ObjectEntryCollection OEs = null;
		if (theContext instanceof PopupMenuSnapinContext)
		{
			OEs = ((PopupMenuSnapinContext) theContext).getObjectCollection();
			menuLocation = "Actions";
		} else if (theContext instanceof ToolBarSnapinContext)
		{
			OEs = ((ToolBarSnapinContext) theContext).getObjectCollection();
		} else if (theContext instanceof MenuSnapinContext)
		{
			OEs = ((MenuSnapinContext) theContext).getObjectCollection();
			menuLocation = "File%Actions";
		} else
		{
			System.out.println("Mount Unmount Vol  : doSnapinsExist : Context not menu/popupmenu/toolbar");
			return false;
		}

		// Only the first selected entry is examined; a multiple selection acts on that one alone.
		if (!(OEs.getFirstElement() instanceof SNMPObjectEntry))
		{

			System.out.println("Mount Unmount Vol : doSnapinsExist : OE not SNMP OE");
			return false;
		} else
		{
			// These are the fields initSnapin later reads.
			currentObjectEntry = (SNMPObjectEntry) OEs.getFirstElement();
			if (!NodeSnapin
				.isActionAllowed(currentObjectEntry, ActionID.MOUNT_DISMOUNT_VOLUME))
			{
				System.out.println("Mount Unmount Vol  : doSnapinsExist : Task not allowed");
				return false;
			}
			nodeObjectEntry = NodeSnapin.getNodeObjectEntry(currentObjectEntry);

			Vector mibList = NodeSnapin.getInstrumentedMibs(nodeObjectEntry);

			// A null list or one without "NetWare-Server-MIB" means the agent cannot serve the
			// request.
			if (mibList == null || !mibList.contains("NetWare-Server-MIB"))
			{
				System.out.println("Mount Unmount Vol  : doSnapinsExist : No implementation running");
				return false;
			}
		}

		return true;
	}

	/**
	 * @see com.novell.application.console.snapin.DynamicSnapin#getSnapins(Scope,
	 *      SnapinContext)
	 */
	public Snapin[] getSnapins(Scope theScope, SnapinContext theContext)
	{

		// Runs the same checks as doSnapinsExist but signals failure with null instead of false.
		ObjectEntryCollection OEs = null;
		if (theContext instanceof PopupMenuSnapinContext)
		{
			OEs = ((PopupMenuSnapinContext) theContext).getObjectCollection();
			menuLocation = "Actions";
		} else if (theContext instanceof ToolBarSnapinContext)
		{
			OEs = ((ToolBarSnapinContext) theContext).getObjectCollection();
		} else if (theContext instanceof MenuSnapinContext)
		{
			OEs = ((MenuSnapinContext) theContext).getObjectCollection();
			menuLocation = "File%Actions";
		} else
		{
			System.out.println("Mount Unmount Vol  : getSnapins : Context not menu/popupmenu/toolbar");
			return null;
		}

		if (!(OEs.getFirstElement() instanceof SNMPObjectEntry))
		{

			System.out.println("Mount Unmount Vol : getSnapins : OE not SNMP OE");
			return null;
		} else
		{
			currentObjectEntry = (SNMPObjectEntry) OEs.getFirstElement();
			if (!NodeSnapin
				.isActionAllowed(currentObjectEntry, ActionID.MOUNT_DISMOUNT_VOLUME))
			{
				System.out.println("Mount Unmount Vol  : getSnapins : Task not allowed");
				return null;
			}
			nodeObjectEntry = NodeSnapin.getNodeObjectEntry(currentObjectEntry);

			Vector mibList = NodeSnapin.getInstrumentedMibs(nodeObjectEntry);
			if (mibList == null || !mibList.contains("NetWare-Server-MIB"))
			{
				System.out.println("Mount Unmount Vol  : getSnapins : No implementation running");
				return null;
			} else
			{
				// Hands the shell this instance, carrying the state just stored.
				Snapin[] snapins =
					{
						this, };
				return snapins;
			}
		}
	}

	/**
	 * getIconPath
	 * @return String
	 */
	public String getIconPath()
	{
		// Shows the action that a click would perform, so a dismounted volume gets the mount
		// image; each call queries the agent.
		String path = "/com/novell/managewise/nodemanagement/images/";
		if (!isVolumeMounted())
			path += ImageID.MOUNT_VOLUME;
		else
			path += ImageID.DISMOUNT_VOLUME;
		return path;
	}

	/**
	 * @see com.novell.application.console.snapin.PopupMenuSnapin#getIcon()
	 */
	public Icon getIcon()
	{
		String path = getIconPath();
		// The path is resolved as a classpath resource.
		URL url = getClass().getResource(path);
		return new ImageIcon(url);
	}

	/**
	 * @see com.novell.application.console.snapin.ToolBarSnapin#getToolBarItem()
	 */
	public Component getToolBarItem()
	{
		// getIconPath and getToolTipText each query the agent, so building the button costs two
		// reads; the button is kept so actionPerformed can update it.
		button = new ToolBarButton(getIconPath(), null, getToolTipText(), null);
		button.addActionListener(this);
		return button;
	}

	/**
	 * @see com.novell.application.console.snapin.ToolBarSnapin#getToolTipText()
	 */
	public String getToolTipText()
	{

		if (isVolumeMounted())
			return m_bundle.getString("DismountVolume");
		else
			return m_bundle.getString("MountVolume");
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		int lastMounted = 0;
		int option;
		NMsgBox info;
		Action action = new Action();

		// mounted holds the state the volume is to be put in
		mounted = isVolumeMounted() ? NOT_MOUNTED : MOUNTED;

		if (mounted == NOT_MOUNTED)
		{
			option =
				JOptionPane.showConfirmDialog(
					shell.getShellFrame(),
					m_bundle.getString("Volume  ") + volumeName + m_bundle.getString(" will be dismounted"),
					m_bundle.getString("Volume Dismount Confirmation"),
					JOptionPane.OK_CANCEL_OPTION);
		}
		else
		{
			option =
				JOptionPane.showConfirmDialog(
					shell.getShellFrame(),
					m_bundle.getString("Volume  ") + volumeName + m_bundle.getString(" will be mounted"),
					m_bundle.getString("Volume Mount Confirmation"),
					JOptionPane.OK_CANCEL_OPTION);
		}

		// did the user click "cancel"?
		if (option != JOptionPane.OK_OPTION)
		{
			return;
		}

		shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// Same identifier that isVolumeMounted reads, so the write targets the same volume.
		OID oid = new OID(".1.3.6.1.4.1.23.2.28.2.14.1.8");
		oid.append(volumeInstance);
		lastMounted = mounted;
		int setResult;
		// Writes the target value; a result of 0 is treated as success below.
		setResult = action.Set(mounted, oid.toString(), 1, pp);

		// change the cursor back
		shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		// isVolumeMounted overwrites mounted, so the target is saved and restored around the
		// verification read.
		int target = mounted;
		lastMounted = isVolumeMounted() ? MOUNTED : NOT_MOUNTED;
		mounted = target;

		// Reported as a failure if Set returns nonzero or the state read back differs; with a
		// result of 0 and a mismatch, the switch falls to the default message.
		if (setResult != 0 || lastMounted != mounted)
		{
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			switch (setResult)
			{
				case -1 :
					info =
						new NMsgBox(
							shell.getShellFrame(),
							m_bundle.getString("Volume Mount/Dismount Failure"),
							m_bundle.getString(" ProxyError"),
							3);
					break;

				case 1 :
					info =
						new NMsgBox(
							shell.getShellFrame(),
							m_bundle.getString("Volume Mount/Dismount Failure"),
							m_bundle.getString(" Data Identifier to big"),
							3);
					break;

				case 2 :
					info =
						new NMsgBox(
							shell.getShellFrame(),
							m_bundle.getString("Volume Mount/Dismount Failure"),
							m_bundle.getString(" No such name"),
							3);
					break;

				// The agent is queried again to word the message by the volume's current state.
				case 3 :
					if (isVolumeMounted())
					{
						info =
							new NMsgBox(
								shell.getShellFrame(),
								m_bundle.getString("Volume Mount/Dismount Failure"),
								m_bundle.getString(" Volume is already mounted"),
								3);
					} else
					{
						info =
							new NMsgBox(
								shell.getShellFrame(),
								m_bundle.getString("Volume Mount/Dismount Failure"),
								m_bundle.getString(" Volume is already dismounted"),
								3);
					}
					break;

				case 4 :
					info =
						new NMsgBox(
							shell.getShellFrame(),
							m_bundle.getString("Volume Mount/Dismount Failure"),
							m_bundle.getString("ReadOnlyError"),
							3);
					break;

				case 5 :
					info =
						new NMsgBox(
							shell.getShellFrame(),
							m_bundle.getString("Volume Mount/Dismount Failure"),
							m_bundle.getString("Agent Not Responding"),
							3);
					break;

				default :
					info =
						new NMsgBox(
							shell.getShellFrame(),
							m_bundle.getString("Volume Mount/Dismount Failure"),
							m_bundle.getString(" General error"),
							3);
					break;
			}

			info.launch();
		} else
		{
			// The success path refreshes the tree and icon so the new state shows immediately.
			shell.refreshEntireTree();
			if (button != null)
				button.setIcon(getIcon());
			// A target of 2 is a completed dismount, so the controls are relabelled to offer
			// Mount.
			if (mounted == 2)
			{
				info =
					new NMsgBox(
						shell.getShellFrame(),
						m_bundle.getString("Volume Dismount Status"),
						m_bundle.getString("Volume  ")
							+ volumeName
							+ m_bundle.getString(" successfully dismounted"),
						1);

				if (button != null)
					button.setToolTipText(m_bundle.getString("MountVolume"));
				if (mountVolumeMenuItem != null)
					mountVolumeMenuItem.setText(m_bundle.getString("MountVolume"));
			}

			else
			{
				info =
					new NMsgBox(
						shell.getShellFrame(),
						m_bundle.getString("Volume Mount Status"),
						m_bundle.getString("Volume  ")
							+ volumeName
							+ m_bundle.getString(" successfully mounted"),
						1);
				if (button != null)
					button.setToolTipText(m_bundle.getString("DismountVolume"));
				if (mountVolumeMenuItem != null)
					mountVolumeMenuItem.setText(m_bundle.getString("DismountVolume"));
			}

			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			info.launch();
			// Sets the icon again after the dialog closes, from another agent read.
			if (button != null)
				button.setIcon(getIcon());
		}
	}
}
