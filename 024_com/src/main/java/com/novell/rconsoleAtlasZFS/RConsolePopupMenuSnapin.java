package com.novell.rconsoleAtlasZFS;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

import javax.swing.JMenuItem;

/**
 * Popup-menu entry for Atlas computer objects, as registered in RConsoleRegistration.
 */
public final class RConsolePopupMenuSnapin 
 extends RConsoleCommonMenu 
 implements PopupMenuSnapin, DynamicSnapin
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
		return true;
	}

	/**
	 * Returns the menu items for this popup snapin. The user must call
	 * <code>initSnapin(InitSnapinInfo)</code> before calling this method.
	 * @see com.novell.application.console.snapin.PopupMenuSnapin
	 */
	public JMenuItem[] getMenuItems() 
	{
		// 1 selects the popup view in getRConsoleMenuItems.
		return getRConsoleMenuItems(1);
	}

	/**
	 * Returns the popup menu location, which is an empty string.
	 * @see com.novell.application.console.snapin.PopupMenuSnapin
	 */
	public String getMenuLocation() 
	{
		return "";
	}

	/**
	 * Returns the snapin description.
	 * @return the snapin description.
	 */
	public String getSnapinDescription() 
	{
		return resources.getString("psnapinDesc");
	}

	/**
	 * Returns the snapin name.
	 * @return the snapin name.
	 */
	public String getSnapinName() 
	{
		return resources.getString("psnapinName");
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
	 * Initializes this PopupMenuSnapin
	 * @param sii the init snapin info.
	 * @see com.novell.application.console.snapin.PopupMenuSnapin
	 */
	public boolean initSnapin(InitSnapinInfo sii) 
	{
		// The bundle is loaded by the constructor. Without it there are no strings and no tracer,
		// so initialization is refused.
		if (RConsoleCommonMenu.resources == null) {
			return false;
		}
		
		// A dynamic registration is simply accepted. The object checks run only when a real popup
		// context is given. The cast below expects every other init to supply a
		// PopupMenuSnapinContext.
		if (sii.getSnapinType() == Shell.SNAPIN_DYNAMIC) {
			return true;
		}
		else {
			return initRConsole(sii.getShell(),
								(PopupMenuSnapinContext)sii.getSnapinContext());
		}
	}

	/**
	 * Tells the snapin to shutdown and release any resources.
	 */
	public void shutdownSnapin() 
	{
		// Drops the selected object, shell and frame.
		releaseResources();
	}
}
