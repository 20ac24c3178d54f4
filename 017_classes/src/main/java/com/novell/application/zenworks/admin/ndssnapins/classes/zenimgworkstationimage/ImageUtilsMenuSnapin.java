/*
 * Contributes an empty "Imaging" submenu under "Tools%ZENworks Utilities" for other imaging menu
 * snapins to fill. getMenuItems returns a JMenuPlus whose action command is the same name that
 * getFullMenuName appends to the menu location. Other snapins, such as the image explorer item,
 * call that static method to place their items inside this submenu. actionPerformed does nothing,
 * because the submenu only serves as a container.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/** Snapin to create imaging utility menu
  * 
  */

public final class ImageUtilsMenuSnapin implements ActionListener, MenuSnapin
{
	private final String snapinLabel = ZENImgWorkstationImage.getString("RES_IMAGE_UTILS_SNAPIN_LABEL");
	private final String snapinName = ZENImgWorkstationImage.getString("RES_IMAGE_UTILS_SNAPIN_NAME");
	private final String snapinDescription = ZENImgWorkstationImage.getString("RES_IMAGE_UTILS_SNAPIN_DESCRIPTION");
	private static final String menuLocation = "Tools%ZENworks Utilities";
    private static final String IMAGE_UTILS_MENU_NAME = "Imaging";
    
	private Shell shell;
	private SnapinContext context;
	private JMenuPlus utilsMenu; 
	
	public boolean initSnapin(InitSnapinInfo info)
	{ 
		shell = info.getShell();
		context = info.getSnapinContext();
		return true;
	}

	public void shutdownSnapin()
	{
	
	}

	public JMenuItem[] getMenuItems()
	{
		// A new JMenuPlus is created on every call; only the latest one is kept in utilsMenu.
		utilsMenu = new JMenuPlus();
	    Loc.setText( utilsMenu, snapinLabel );
		// The action command matches the last segment of the full menu name, which links this
		// submenu to the path that other snapins use.
		utilsMenu.setActionCommand( IMAGE_UTILS_MENU_NAME );

		JMenuItem[] utilsMenuItem = new JMenuItem[1];
		utilsMenuItem[0] = utilsMenu;
		
		return utilsMenuItem;
	} 

	public void actionPerformed( ActionEvent e )
	{
       return;
    }
	
	public String getMenuName()
	{ 
    return snapinLabel;
   }

	public String getMenuLocation()
	{ 
		return menuLocation;
	}

	public String getSnapinName()
	{ 
		return snapinName;
	}

	public String getSnapinDescription()
	{ 
		return snapinDescription;
	}

	/*
	 *  Fetch the complete menu name for use elsewhere.
	 *
	 */
	public static String getFullMenuName()
	{
		// Joins the two constants with the same % separator used in menuLocation, giving
		// "Tools%ZENworks Utilities%Imaging".
		String fullMenuName = menuLocation + "%" + IMAGE_UTILS_MENU_NAME;
		return ( fullMenuName );
	}

   private static final int NAMESPACE_EXCEPTION = 2;
}
