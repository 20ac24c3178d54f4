package com.novell.rconsoleAtlasZFS;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

import javax.swing.JMenuItem;

/**
 * Tools-menu entry for Atlas computer objects, as registered in RConsoleRegistration.
 */
public final class RConsoleMenuSnapin 
 extends RConsoleCommonMenu implements MenuSnapin, DynamicSnapin
{
	/**
	 * Returns a boolean value indicating if this shapin should be added to the specified scope.
	 * @param scope the Scope of the snapin.
	 * @param context the context of the snapin.
	 * @return a boolean value indicating if this shapin should be added to the specified scope.
	 * @see com.novell.application.console.snapin.DynamicSnapin
	 */
	public boolean doSnapinsExist(Scope scope, SnapinContext context) 
	{
		// Always true, so the console asks getSnapins, which returns this instance.
		return true;
	}
	 
	/**
	 * Returns an array of menu items to display in a console menu.
	 * @see com.novell.application.console.snapin.MenuSnapin
	 */
	public JMenuItem[] getMenuItems() 
	{
		// 2 selects the main-menu view. Other values would give no items.
		return getRConsoleMenuItems(2);
	}

	/**
	 * Returns a string indicating the console menu this menu item is placed on.
	 * @see com.novell.application.console.snapin.MenuSnapin
	 */
	public String getMenuLocation() 
	{
		// Must name an existing console menu for the item to appear there.
		return "Tools";
	}

	/**
	 * Returns the snapin description.
	 */
	public String getSnapinDescription() 
	{
		return resources.getString("msnapinDesc");
	}

	/**
	 * Returns the snapin name.
	 */
	public String getSnapinName() 
	{
		return resources.getString("msnapinName");
	}

	/**
	 * Returns an array of snapins to be used by the specified scope.
	 * @param scope the Scope of the snapin.
	 * @param context the context of the snapin.
	 * @return an array of snapins.
	 * @see com.novell.application.console.snapin.DynamicSnapin
	 */
	public Snapin[] getSnapins(Scope scope, SnapinContext context) 
	{
		return new Snapin[] { this };
	}

	/**
	 * Initializes this Snapin
	 * @param info information needed to initialize this snapin.
	 * @return a boolean value indicating if the initialization was successful.
	 * @see com.novell.application.console.snapin.Snapin
	 */
	public boolean initSnapin(InitSnapinInfo info) 
	{
		// Cannnot do anything since no context is given to us
		return false;
	}

	/**
	 * This snapin is requesting to shutdown.
	 * @see com.novell.application.console.snapin.Snapin
	 */
	public void shutdownSnapin() 
	{
		// Clears the selected object and frame. The instance must be initialized again before the
		// next action.
		releaseResources();
	}
}
