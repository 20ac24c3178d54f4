package com.novell.admin.nis;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Registers the NIS migration menu item of the console's File menu and opens the migration
 * dialog from it. The shell it is given is kept for the migration dialogs, which take their owner
 * frame and help from it.
 */
public class NisReg implements Registration, MenuSnapin, ActionListener
{
	public static Shell shell;

	/**
	 * The dialog asks for the server, domain and context itself, so the item needs no selected
	 * object and is registered for every view.
	 */
	public RegistrationItem[] getRegistration()
	{
		return new RegistrationItem[]
		{
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU), getClass().getName())
		};
	}

	public String getSnapinName()
	{
		return NFSMigrationResources.getString(NFSMigrationResources.NisRegSnapin);
	}

	public String getSnapinDescription()
	{
		return NFSMigrationResources.getString(NFSMigrationResources.NisRegSnapinDescription);
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem item = new JMenuItem(NFSMigrationResources.getString(NFSMigrationResources.MigrateNISServer));
		NConeFactory.novellJMenuItem(item, Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.MigrateNISServer)), "");
		Loc.setText(item, NFSMigrationResources.getString(NFSMigrationResources.MigrateNISServer));
		item.setActionCommand("Migrate");
		item.addActionListener(this);
		return new JMenuItem[] { item };
	}

	public String getMenuLocation()
	{
		return Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.File));
	}

	public void actionPerformed(ActionEvent event)
	{
		if (event.getActionCommand().equals("Migrate"))
		{
			Migrate migrate = new Migrate(shell.getShellFrame(),
				Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.MigrateNISServer)), true);
			migrate.setLocationRelativeTo(shell.getShellFrame());
			migrate.setVisible(true);
		}
	}
}
