/*
 * Adds one console menu item under Tools, ZENworks Utilities, whose label, name and description
 * come from AgentPusher's localized bundle. The console calls initSnapin to hand over the shell,
 * then getMenuItems. Choosing the item runs actionPerformed, execute and checkObjects, which
 * starts an external program by name and shows a localized error dialog if it cannot be launched.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public final class AgentPusherMenuSnapin
implements ActionListener, MenuSnapin
{
	/*
	 *  Strings that contain menu paths:
	 *
	 *		<PATH> ::= <ITEM>%<ITEM>
	 *
	 *		<ITEM> ::= menu-item
	 */

	private final String snapinLabel =
		AgentPusher.getString (
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL);

	/**
	 * Like snapinLabel above, these lookups run when an instance is constructed, so a missing key
	 * makes construction fail with AdminError.
	 */
	private final String snapinName =
		AgentPusher.getString (
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME);

	private final String snapinDescription =
		AgentPusher.getString (
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION);

	/**
	 * Follows the % path grammar above: Tools, then ZENworks Utilities.
	 */
	private static final String menuLocation = "Tools%ZENworks Utilities";
	private Shell                 shell;
	private JMenuItem             rightsMenu;
	private JFrame					parentFrame;
	private static ObjectEntry		oe;

	//---------------------------------------------------------------------
	// Methods implementing Snapin
	//---------------------------------------------------------------------

	public boolean initSnapin(InitSnapinInfo info)
	{
		// This must happen before execute, which reads the shell frame through this field.
		shell = info.getShell();
		return true;
	}

	public void shutdownSnapin() {}

	//---------------------------------------------------------------------
	// Methods implementing MenuSnapin
	//---------------------------------------------------------------------

	public JMenuItem[] getMenuItems()
	{
		// Each call builds a fresh item and overwrites rightsMenu, so actionPerformed reacts only
		// to the latest item returned.
		rightsMenu = new JMenuItem();
		Loc.setText(rightsMenu, snapinLabel);
		rightsMenu.addActionListener(this);
		JMenuItem[] rightsMenuItem = new JMenuItem[1];
		rightsMenuItem[0] = rightsMenu;

		return rightsMenuItem;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == rightsMenu)
			execute();
	}

	public void execute()
	{
		parentFrame = shell.getShellFrame();
		checkObjects (shell, parentFrame);
	}

	public static void checkObjects (Shell shell, JFrame parentFrame)
	{
		Runtime runtime = Runtime.getRuntime();
		String cmdLine = "AgentDistributor";

		//Try to run the agent distributor executable.  If it can't be launched,
		//alert the user.
		try
		{
			// The program is started by bare name, so the operating system's search path resolves
			// it; the call returns without waiting for the process.
			runtime.exec(cmdLine);
		}

		catch (IOException e)
		{
			System.out.println("Error launching executable from default NetWare directory.");

			// Only a failed launch lands here. Both texts are looked up now, so a missing key
			// would surface as AdminError instead of the dialog.
			JOptionPane.showMessageDialog (parentFrame,
			AgentPusher.getString (AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER),
			AgentPusher.getString (AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION),
			JOptionPane.ERROR_MESSAGE);
		}
	}

	//---------------------------------------------------------------------
	// Methods implementing MenuSnapin
	//---------------------------------------------------------------------

	public String getMenuName() { return snapinLabel; }
	public String getMenuLocation() { return menuLocation; }
	public String getSnapinName() { return snapinName; }
	public String getSnapinDescription() { return snapinDescription; }
}
