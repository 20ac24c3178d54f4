package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * Check box menu item under View%Settings that passes its checked state to showNodeOnlyAlarms of
 * the current view.
 */
public class NodeMenuSnapin implements DynamicSnapin, MenuSnapin,
		ActionListener
{
	JCheckBoxMenuItem childrenOnlyMenu;

	protected String menuName = ResourceBundle.getBundle(
			"com.novell.managewise.am.resource.ActiveAlarmViewBundle")
			.getString("Node alarms");

	protected String menuLocation = "View%Settings";

	protected String snapinName = "ChildrenMenuSnapin Name";

	protected String snapinDescription = "ChildrenMenuSnapin Description";

	private Shell shell;

	/**
	 * getMenuItems creates the check box menu item of this snapin and
	 * registers this snapin as its action listener.
	 * 
	 * @return an array with the single menu item
	 */
	public JMenuItem[] getMenuItems()
	{
		JMenuItem[] newmenu = new JMenuItem[1];

		// The item starts checked. Each call builds a new item and replaces childrenOnlyMenu, so
		// actionPerformed reads the most recently created one.
		childrenOnlyMenu = NConeFactory.novellJCheckBoxMenuItem(
				(new JCheckBoxMenuItem(menuName, true)), menuName,
				"This is a menu item");
		childrenOnlyMenu.addActionListener(this);
		newmenu[0] = childrenOnlyMenu;
		Loc.setText(newmenu[0], menuName);
		return newmenu;
	}

	/**
	 * getMenuLocation - provides the location of the menu item.
	 * 
	 * @return String containing the location of the menu item
	 */
	public String getMenuLocation()
	{
		return menuLocation;
	}

	/**
	 * getSnapinName returns the name of the snapin.
	 */
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
	 * getSnapinDescription returns the description of the snapin.
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}

	/**
	 * initSnapin keeps the Shell for later use.
	 * 
	 * @param info
	 *            contains important information about the Shell
	 * @return true if the snapin is ready to load
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// shell must be set here before doSnapinsExist, getSnapins or actionPerformed run, since
		// they all dereference it.
		shell = info.getShell();
		return true;
	}

	/**
	 * shutdownSnapin is called when the snapin is closed.
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * doSnapinsExist determines whether this snapin should show up.
	 * 
	 * @param scope
	 *            the scope of the current selection
	 * @param context
	 *            the current selection
	 * @return true if the current view is a container
	 */
	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		System.out
				.println("::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::");
		// The current view must be an AbstractAlarmQueryView; any other view makes this cast
		// throw.
		if (((AbstractAlarmQueryView) shell.getCurrentViewSnapin()).isAContainer())
			return true;
		return false;
	}

	/**
	 * getSnapins returns this snapin if it should show up, otherwise null.
	 * 
	 * @param scope
	 *            the scope of the current selection
	 * @param context
	 *            the current selection
	 * @return the snapins to display to the User
	 */
	public Snapin[] getSnapins(Scope scope, SnapinContext context)
	{
		// Returns null, not an empty array, when the current view is not a container.
		Snapin[] snapins = null;
		if (doSnapinsExist(scope, context))
		{
			snapins = new Snapin[1];
			snapins[0] = this;
		}

		return snapins;
	}

	/**
	 * Called when the menu item is selected.
	 * 
	 * @param actionEvent
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		((AbstractAlarmQueryView) shell.getCurrentViewSnapin() ).showNodeOnlyAlarms(childrenOnlyMenu
				.isSelected());
	}
}
