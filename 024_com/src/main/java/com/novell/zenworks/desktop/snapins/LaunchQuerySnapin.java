/*
 * Adds an Inventory Query item under the Tools menu that launches the query only for the licences
 * the install allows. initSnapin reads INSVER from query.properties into szInstallType and fails
 * if the key is absent. The item's listener then checks the ZFD licence, the ZFS licence or both,
 * as that value allows, folds the outcomes into one install value, and starts
 * LaunchInventoryApplications with it on a new thread. The listener reads szInstallType, shell and
 * oeCollection, so initSnapin must have succeeded first.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class LaunchQuerySnapin implements MenuSnapin
{
	private static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	private Shell shell = null;
	private ObjectEntryCollection oeCollection;
	
	/**
	 * These three values serve both as the licence type passed to ZENLicensing and as the install
	 * value given to the launch; 0 is produced only when both licences pass.
	 */
	public static final int CONSOLE_ONE_BOTH = 0;
	public static final int CONSOLE_ONE_ZFD = 1;
	public static final int CONSOLE_ONE_ZFS = 2;
	/**
	 * Null until initSnapin succeeds; the listener compares it without regard to case with zfd,
	 * zfs and both.
	 */
	private String szInstallType = null;
	
	public String getSnapinName()
	{
		return resource.getString("Key_String_LaunchQuery_SnapinName");
	}
	
	public String getSnapinDescription()
	{
		return resource.getString("Key_String_LaunchQuery_SnapinDescription");
	}
	
	/**
	* Reads the install type from query.properties.
	*/
	public boolean initSnapin (InitSnapinInfo snapinInfo)
	{		
		shell = snapinInfo.getShell();
		// The cast assumes a main-menu context, which matches the only scope this class is
		// registered under.
		oeCollection = ((MenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();
		
		try 
		{
			// Same file and lookup as in LaunchInventorySnapin; if consoleone.app.dir is unset the
			// open fails and the catch below returns false.
			String propertiesFilePath = System.getProperties().getProperty("consoleone.app.dir")+"\\bin\\query.properties";
			FileInputStream properFile = new FileInputStream(propertiesFilePath);
			Properties props = new Properties();
			// The stream is closed even when load throws.
			try { props.load (properFile); } finally { properFile.close(); }
			
			// The upper-case key is tried first, then the lower-case one.
			szInstallType = props.getProperty("INSVER");
			if(szInstallType == null)
				szInstallType = props.getProperty("insver");							
			
			if(szInstallType == null)
			{
				System.out.println("LaunchQuerySnapin: initSnapin(): Could not find INSVER in query.properties");
				return false;
			}			
		}
		catch (Exception e)
		{
			// An exception rejects the snapin, as the install type could not be read.
			System.out.println("LaunchQuerySnapin: Exception in initSnapin()");
			return false;
		}		
		return true;
	}
			
    public void shutdownSnapin ()
    {   
    	System.out.println("shutdown snapin called ");
    }
        
    /**
     * Creates and returns an array of JMenuItems representing the menu item for this snapin.
     */
    public JMenuItem[] getMenuItems()
    {    			
		// menuItems is a field created once per instance, so each call puts a new item into the
		// same slot of the same array.
		menuItems[0] = new JMenuItem();
		    		
		// Loc is used to get Mnemonics of the localised strings.
		Loc.setText(menuItems[0], resource.getString("Key_String_MenuItem_Query"));
		
		// Must equal LaunchInventoryApplications.ACTION_QUERY; the listener below passes that same
		// string when it builds the launcher.
		menuItems[0].setActionCommand("Inventory Query");
		menuItems[0].addActionListener( new ActionListener()
		{
		   public void actionPerformed( ActionEvent evt )
		   {  
                ObjectEntry OEObj = oeCollection.getFirstElement();	
                // Each flag becomes 1 only when its licence check passes.
                int zfs = 0; int zfd = 0;
                
                // With "both", both checks run, so the user may be asked twice; a value matching
                // none of the three words runs no check and ends in the return below.
                if(szInstallType.equalsIgnoreCase("zfd") || szInstallType.equalsIgnoreCase("both"))
                {
                	System.out.println("LaunchQuerySnapin: getMenuItem():actionPerformed(): Will ask for valid ZFD license now");
                	if(!ZENLicensing.checkLicensingFromC1WithNag(shell, OEObj, CONSOLE_ONE_ZFD )) 
                		zfd = 0;
                	else zfd = 1;
                }
                
                if(szInstallType.equalsIgnoreCase("zfs") || szInstallType.equalsIgnoreCase("both"))
		    	{
		    		System.out.println("LaunchQuerySnapin: getMenuItem():actionPerformed(): Will ask for valid ZFS license now");
		    		if(!ZENLicensing.checkLicensingFromC1WithNag(shell, OEObj, CONSOLE_ONE_ZFS )) 
		    			zfs = 0;
		    		else zfs = 1;		    			
		    	}
                
                int installValue;
                // Worked example: INSVER both, ZFD passes, ZFS fails gives zfd=1, zfs=0, so
                // installValue is 1 (CONSOLE_ONE_ZFD); when neither passes, the listener returns
                // without launching.
                if(zfd == 1 && zfs == 1)
		    		installValue = CONSOLE_ONE_BOTH;
		    	else if(zfd == 1)
		    		installValue = CONSOLE_ONE_ZFD;
		    	else if(zfs == 1)
		    		installValue = CONSOLE_ONE_ZFS;
		    	else 
		    		return;
                                    
                try
				{
					NSObject nsObject = null;
					ObjectEntry entry = null;
					
					// Uses the first selected entry, the same one the licence checks used.
					entry = oeCollection.elements().next();													
					nsObject = ((NDSNamespace)entry.getNamespace()).getDetails(entry);
					
					LaunchInventoryApplications liaObject = new LaunchInventoryApplications(nsObject,"Inventory Query",
												  shell.getShellFrame(), installValue);
					// The query launch runs on its own thread, so the listener returns straight
					// away.
					Thread thread = new Thread(liaObject);
					thread.start();
										
				}
				catch(SPIException spiExceptionMsg)
				{							
					// Only an SPIException from the directory read reaches here; it is shown with
					// the localised "not launched" text.
					String strErr = resource.getString("Key_String_QueryNotLaunched");
					NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell,spiExceptionMsg,strErr);
					dlg.setVisible(true);
				}
			}
		});
		    		
		return menuItems;
    }
    
    /**
     * Declared after getMenuItems but set up when the instance is created, so it already exists
     * when getMenuItems first runs.
     */
    private JMenuItem[] menuItems = new JMenuItem[1];
    /**
     * Defines the menu location of my menu item.
     *	This case is under Tools, ZENworks Inventory.
     */
    public String getMenuLocation()
    {
    	// The item sits in a ZENworks Inventory submenu under Tools, whatever object is selected.
    	return "Tools%ZENworks Inventory";
    }
}
