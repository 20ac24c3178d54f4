/*
 * Adds one menu item under the image utilities menu that starts the external zimgboot program.
 * initSnapin keeps the shell, and getMenuItems builds the item with this object as its listener. A
 * click goes through execute and checkObjects to BootSettings, which tries three command lines in
 * turn. Failures of the first two are only written to standard output; a failure of the last also
 * shows an error dialog.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Menu snapin for setting workstation boot preferences
 */
final public class BootSettingsMenuSnapin implements ActionListener, MenuSnapin
{
   	private final String snapinLabel 		= ZENImgWorkstationImage.getString("RES_BOOT_SETTINGS_SNAPIN_LABEL");
	private final String snapinName	 		= ZENImgWorkstationImage.getString("RES_BOOT_SETTINGS_SNAPIN_NAME");
	private final String snapinDescription	= ZENImgWorkstationImage.getString("RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION");

    /**
     * Read from ImageUtilsMenuSnapin once, when the class loads, so this item appears in that
     * snapin's menu.
     */
    private static final String menuLocation = ImageUtilsMenuSnapin.getFullMenuName();

	private Shell shell;
    private JMenuItem rightsMenu;

    private JFrame parentFrame;

    private SnapinContext context;

    private static ObjectEntry oe;

    private final static int NAMESPACE_EXCEPTION = 2;

	// *******************************public methods************************************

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
		// Each call makes a new item and replaces the stored one, so actionPerformed reacts only
		// to the item from the latest call.
		rightsMenu = new JMenuItem();

		Loc.setText(rightsMenu, snapinLabel);

        rightsMenu.addActionListener(this);

		JMenuItem rightsMenuItem[] = new JMenuItem[1];

		rightsMenuItem[0] = rightsMenu;

		return rightsMenuItem;
	}

	public void actionPerformed(ActionEvent e)
	{
	    if (e.getSource() == rightsMenu) {
		    execute();
		}
	}


    public void execute()
    {
	    parentFrame = shell.getShellFrame();
	    checkObjects(shell, parentFrame);
	}


   	public static void checkObjects(Shell shell, JFrame parentFrame)
    {
		BootSettings(parentFrame);
     }

	// Launches zimgboot, trying the NetWare location, then the NT location, then the search path
	private static void BootSettings(JFrame frame)
	{
		boolean bLaunchError = false;
		Runtime runtime = Runtime.getRuntime();
		// The paths are relative, so they resolve against the console's working directory. exec
		// throws only when the process can't be started, and the program's exit status is never
		// checked.
		String cmdLine = "..\\..\\..\\..\\zenworks\\imaging\\";

		// Netware location
        cmdLine += "zimgboot";
       	try{
	       	runtime.exec(cmdLine);
		}
        catch(IOException e){
          	System.out.println("Error launching executable from default NetWare directory.");
          	bLaunchError = true;
        }

        if (bLaunchError) {
			cmdLine = "..\\..\\..\\public\\zenworks\\imaging\\";

			// NT location
    		cmdLine += "zimgboot";
           	try{
		       	runtime.exec(cmdLine);
		       	// Clearing the flag skips the search-path attempt.
		       	bLaunchError = false;
        	}
            catch(IOException e1){
              	System.out.println("Error launching executable from default NT directory.");
              	bLaunchError = true;
            }
		}

        if (bLaunchError) {
			// In search path
			cmdLine = "zimgboot";
			try{
				runtime.exec(cmdLine);
			}
		    catch(IOException e2){
				System.out.println("Error launching executable using search path.");

				JOptionPane.showMessageDialog(frame, ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_ZIMGBOOT"), ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION"), JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	public Icon getIcon() { return null; }
   	public String getMenuName() { return snapinLabel; }
	public String getMenuLocation() { return menuLocation; }
	public String getSnapinName() { return snapinName; }
	public String getSnapinDescription() { return snapinDescription; }
}
