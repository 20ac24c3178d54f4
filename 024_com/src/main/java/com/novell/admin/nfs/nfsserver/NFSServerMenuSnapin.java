package com.novell.admin.nfs.nfsserver;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.naming.NamingException;
import javax.swing.JMenuItem;

/**
 * Adds the export items to the NFS Server menu of an NFS server, its Exports and its exported
 * paths: New Export... opens the export dialog for a new path, Export Options... the dialog of
 * the selected exported path. It lists the exports file's paths under the server's Exports.
 */
public class NFSServerMenuSnapin implements MenuSnapin, Registration, ActionListener
{
	public static Shell shell;
	private boolean exportedDirSelected;

	public RegistrationItem[] getRegistration()
	{
		return new RegistrationItem[]
		{
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.admin.nfs", NamespaceRes.getString("Server")), getClass().getName()),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.admin.nfs", NamespaceRes.getString("Exports")), getClass().getName()),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.admin.nfs", NamespaceRes.getString("ExportedDir")), getClass().getName()),
		};
	}

	public String getSnapinName()
	{
		return NFSServerResources.getString("NFSServerMenuSnapinName");
	}

	public String getSnapinDescription()
	{
		return NFSServerResources.getString("NFSServerMenuSnapinDescription");
	}

	/**
	 * Makes sure the server has its Exports entry and fills it from the exports file; a file that
	 * cannot be read is reported and leaves Exports empty.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		ObjectEntry selected = ((MenuSnapinContext)info.getSnapinContext()).getObjectCollection().getFirstElement();
		exportedDirSelected = selected != null && selected.getTypeName().equals(NamespaceRes.getString("ExportedDir"));
		try
		{
			ObjectEntry serverObj = NFS.findNFSModel(NFS.nfsmodel, AdministeredServer.ServerName);
			ObjectEntry exportsObj = NFS.findObjectEntry(serverObj, NamespaceRes.getString("Exports"));
			if (exportsObj == null)
			{
				exportsObj = new ObjectEntry(NamespaceRes.getString("Exports"), NFS.exports, serverObj);
				NFS.addChild(AdministeredServer.ServerName, exportsObj);
			}
			if (!exportedDirSelected)
			{
				NFS.deleteAll(exportsObj.getName());
				for (Enumeration e = NFSServerConfigParams.getExportsList(); e.hasMoreElements();)
				{
					NFS.addChild(exportsObj.getName(), new ObjectEntry(e.nextElement().toString(), NFS.exporteddir, exportsObj));
				}
			}
		}
		catch (IOException e)
		{
			new NMsgBox(shell.getShellFrame(), NFSServerResources.getString("NFS_ADMIN"),
				NFSServerResources.getString("UPDATE_CLIENT_IOEXCEPTION"), 3).setVisible(true);
		}
		catch (NamingException e)
		{
			new NMsgBox(shell.getShellFrame(), NFSServerResources.getString("NFS_ADMIN"),
				NFSServerResources.getString("UPDATE_CLIENT_NAMINGEXCEPTION"), 3).setVisible(true);
		}
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public JMenuItem[] getMenuItems()
	{
		String key = exportedDirSelected ? "EXPORT_OPTIONS" : "NEW_EXPORT";
		JMenuItem item = new JMenuItem(NFSServerResources.getString(key));
		NConeFactory.novellJMenuItem(item, Loc.removeHotChar(NFSServerResources.getString(key)), "");
		Loc.setText(item, NFSServerResources.getString(key));
		item.setActionCommand(key);
		item.addActionListener(this);
		return new JMenuItem[] { item };
	}

	/** The NFS Server menu the server's Properties item is in. */
	public String getMenuLocation()
	{
		return Loc.removeHotChar(NamespaceRes.getString("NFSServer"));
	}

	public void actionPerformed(ActionEvent event)
	{
		int state = event.getActionCommand().equals("EXPORT_OPTIONS") ? ExportOptions.UPDATE : ExportOptions.CREATE;
		try
		{
			ExportOptions dlg = new ExportOptions(shell.getShellFrame(), Loc.removeHotChar(NFSServerResources.getString("EXPORT")), true, state);
			dlg.setLocationRelativeTo(shell.getShellFrame());
			dlg.setVisible(true);
		}
		catch (IOException e)
		{
			new NMsgBox(shell.getShellFrame(), NFSServerResources.getString("NFS_ADMIN"),
				NFSServerResources.getString("UPDATE_CLIENT_IOEXCEPTION"), 3).setVisible(true);
		}
		catch (NamingException e)
		{
			new NMsgBox(shell.getShellFrame(), NFSServerResources.getString("NFS_ADMIN"),
				NFSServerResources.getString("UPDATE_CLIENT_NAMINGEXCEPTION"), 3).setVisible(true);
		}
	}
}
