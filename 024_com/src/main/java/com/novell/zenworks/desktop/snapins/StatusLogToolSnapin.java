/*
 * Adds console menu items that open status log viewers for the object selected when the snapin is
 * initialized. initSnapin must run first, because it stores the shell, its frame and the first
 * selected entry, and getMenuItems and every menu action read these. getMenuItems calls
 * readInstallType to read an install type from query.properties in the working directory. For
 * 'zfs' it builds one Roll Up Log item; for anything else it builds Roll Up Log and Workstation
 * Scan Log items. Each action fetches the selected object's details, runs a license check that may
 * show a warning, and starts a StatusLogToolUI on a new thread; a namespace failure shows an error
 * box instead.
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
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class StatusLogToolSnapin implements MenuSnapin
{
	/**
	 * The name is joined to the user.dir directory in readInstallType. The file is read again on
	 * every menu build and every click, so a changed file affects the next call.
	 */
	private String propFile = "query.properties";
	//Gives an entry point into the UI. All the components of main shell
	//are accessible through this interface.
	private Shell shell = null;
	
	//From shell get the JFrame of current console
	private JFrame consoleFrame = null;
	/**
	 * Holds the first selected entry, or stays null when nothing was selected. The actions and the
	 * schema check use it without a null test, so they rely on initSnapin having returned true.
	 */
	private ObjectEntry selectedObject = null;
	/**
	 * Replaced on every getMenuItems call by an array sized for the install type.
	 */
	private JMenuItem [] menuItems = new JMenuItem[2];
	
	public StatusLogToolSnapin()
	{
	}
	
	
	/**
	 * 	Returns the name of the Snapin.
	 */
	public String getSnapinName()
	{
		return StatusSupportUtil.getString("StatusLogToolSnapinName");
	}
	
	/** 
	 * 	Returns the short description of this Snapin.
	*/
	public String getSnapinDescription()
	{
		return StatusSupportUtil.getString("StatusLogToolSnapinDescription");
	}
	
	
	/**
	 * 	Called by Shell to initialize a Snapin.
	 * 	It will pass a reference to Shell, where it can use to retrieve an object, ConsoleView, etc.
	 *  Returns true if an object is selected in the console view
	 *  @param obj the snapin initialization info
	 *  @return boolean value
	 */	
	public boolean initSnapin(InitSnapinInfo obj)
	{
		// The shell is kept for the license check, the error box and the log UI. Its frame becomes
		// the parent of the license warning dialog.
		shell = obj.getShell();
		consoleFrame = shell.getShellFrame();
		
		//We would try to access selected nodes in Console view
		MenuSnapinContext menuContext = (MenuSnapinContext)(obj.getSnapinContext());
		// Only the first entry is kept, even when several are selected. The result reports whether
		// any entry was selected.
		ObjectEntryCollection objList= menuContext.getObjectCollection();
		boolean emObjSelected = objList.hasSomeElements();
		if (emObjSelected){
			selectedObject=objList.getFirstElement();
			return true;
		} else {
			return false;
		}	
	}

	/**
	 * 	Called to shut down the snapin. Nothing to clean up.
	 */	
	public void shutdownSnapin()
	{
		
	}
	
	/**
	 * 	Called by shell after completion of initSnapin() method
	 * 	@return a JMenuItems array with the Menu Items to be displayed.
	 */
	public JMenuItem[] getMenuItems()
	{
		String insType;
		// Read once here to choose the menu layout. Each action reads the file again to choose the
		// license code, so the two results can differ if the file changes between building the
		// menu and clicking an item.
		insType = readInstallType();		
               
		// Only 'zfs', in any letter case, gives the single-item menu. A null result (no file or
		// unreadable file) and every other value take the two-item branch, which also runs the
		// schema check.
		if(insType != null && insType.equalsIgnoreCase("zfs"))	// zfs is installed alone
		{
			menuItems = new JMenuItem[1];
			menuItems[0] = new JMenuItem();
                        
			Loc.setText(menuItems[0], StatusSupportUtil.getString("RollUpLogTool_MenuName"));
                        // The action command is fixed English text and does not depend on the
                        // localized label.
                        menuItems[0].setActionCommand("Roll Up Log");
                        ResourceBundle resourceBundle = StatusSupportUtil.get508Bundle();
                        AccessibleContext accessibleContext = menuItems[0].getAccessibleContext();
                        // The accessible name and description come from the 508 bundle. They are
                        // set only when both that bundle and the item's context exist; otherwise
                        // the item keeps its defaults.
                        if (accessibleContext != null && resourceBundle != null) 
                        {
                            accessibleContext.setAccessibleName(StatusSupportUtil.get508String("RollUpLogTool_MenuName_NAME"));
                            accessibleContext.setAccessibleDescription(StatusSupportUtil.get508String("RollUpLogTool_MenuName_DESCRIPTION"));
                        }
			menuItems[0].addActionListener(new ActionListener()
		    {
		    	public void actionPerformed(ActionEvent evt)
		    	{
		    		try
					{
						// Details are fetched at click time, so they reflect the directory when
						// the user acts. An SPIException here skips both the license check and the
						// launch, and control goes to the error box.
						NSObject obj =((NDSNamespace)selectedObject.getNamespace()).
												getDetails(selectedObject); 
										

						String insType;
						insType = readInstallType();
						int license = 0;

						System.out.println( "StatusLogToolSnapin: Will evaluate the licensing terms & services." ); 
						// Maps the install type to the license code passed to the check. 'zfs'
						// gives 2, 'zfd' gives 1, 'both' gives 0, and null or any other value
						// keeps the initial 0.
						if( "zfs".equalsIgnoreCase( insType ) )
						{
							license = 2; 	// ZFS
						}
						else if( "zfd".equalsIgnoreCase( insType ) )
						{
							license = 1; // ZFD
						}
						else if( "both".equalsIgnoreCase( insType ) )
						{
							license = 0;		// BOTH
						}

						// The check runs only when details were returned. A false result shows a
						// warning but does not stop the launch below, so the log UI opens in
						// either case.
						if ( obj != null && ZENLicensing.checkLicensingFromC1WithNag( shell, obj, license ) == false )
						{
							// License check failed; warn that the status may not be relevant
							String strTitle = StatusSupportUtil.getString("StatusLogToolSnapinName");
							String strText = StatusSupportUtil.getString("StatusLog_EvalLicense_Description");
							JOptionPane optionPane = new JOptionPane( strText, JOptionPane.ERROR_MESSAGE );
							// The dialog's parent is the console frame saved in initSnapin. The
							// dialog's title and text also become its accessible name and
							// description.
							JDialog dialog = optionPane.createDialog( consoleFrame, strTitle );
                                                        if (dialog != null)
                                                        {
                                                            AccessibleContext dialAC = dialog.getAccessibleContext();
                                                            if (dialAC != null)
                                                            {
                                                                dialAC.setAccessibleName(strTitle);
                                                                dialAC.setAccessibleDescription(strText);
                                                            }

                                                            // createDialog returns a modal dialog, so show
                                                            // blocks until the user closes the warning, and the
                                                            // log UI starts only after that.
                                                            dialog.show();
                                                        }
						}

		    			// The UI runs on its own thread, so this listener returns to the console
		    			// at once. The third argument names the log to show.
		    			StatusLogToolUI statusLogUI = 
		    							new StatusLogToolUI(obj,shell, "Roll Up Log");
		    			Thread launcher = new Thread(statusLogUI);
		    			launcher.start();
		    		}
		    		catch(SPIException spiEx)
		    		{
		    			String error = StatusSupportUtil.getString("RoolUpLog_NotLaunched");
                        // The box receives the shell, the exception and the localized message.
                        NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiEx, error);
                        msgBox.setVisible(true);                      
		    		}
		    	}
		    	
		    });
		}        
		else		// any other or unknown install type
		{
			// Two-item layout, used for 'zfd', 'both', null and any unrecognized install type.
			menuItems = new JMenuItem[2];
			menuItems[0] = new JMenuItem();
			menuItems[1] = new JMenuItem();

			Loc.setText(menuItems[0], StatusSupportUtil.getString("RollUpLogTool_MenuName"));
			Loc.setText(menuItems[1], StatusSupportUtil.getString("WSScanLogTool_MenuName"));
			menuItems[0].setActionCommand("Roll Up Log");
			menuItems[1].setActionCommand("Workstation Scan Log");
                        // The 508 bundle is fetched once, and both items check it before taking
                        // their accessible text.
                        ResourceBundle resourceBundle = StatusSupportUtil.get508Bundle();
                        AccessibleContext accessibleContext = menuItems[0].getAccessibleContext();
                        if (accessibleContext != null && resourceBundle != null) 
                        {
                            accessibleContext.setAccessibleName(StatusSupportUtil.get508String("RollUpLogTool_MenuName_NAME"));
                            accessibleContext.setAccessibleDescription(StatusSupportUtil.get508String("RollUpLogTool_MenuName_DESCRIPTION"));
                        }
                        
                        AccessibleContext accessibleContext1 = menuItems[1].getAccessibleContext();
                        
                        if (accessibleContext1 != null && resourceBundle != null) 
                        {
                            accessibleContext1.setAccessibleName(StatusSupportUtil.get508String("WSScanLogTool_MenuName_NAME"));
                            accessibleContext1.setAccessibleDescription(StatusSupportUtil.get508String("WSScanLogTool_MenuName_DESCRIPTION"));
                        }

			// Follows the same steps as the single-item action: fetch details, run the license
			// check with an optional warning, then start a Roll Up Log UI thread.
			menuItems[0].addActionListener(new ActionListener()
		    {
		    	public void actionPerformed(ActionEvent evt)
		    	{
		    		try
					{
						NSObject obj =((NDSNamespace)selectedObject.getNamespace()).
												getDetails(selectedObject); 

						String insType;
						insType = readInstallType();
						int license = 0;

						System.out.println( "StatusLogToolSnapin: Will evaluate the licensing terms & services." ); 
						if( "zfs".equalsIgnoreCase( insType ) )
						{
							license = 2; 	// ZFS
						}
						else if( "zfd".equalsIgnoreCase( insType ) )
						{
							license = 1; // ZFD
						}
						else if( "both".equalsIgnoreCase( insType ) )
						{
							license = 0;		// BOTH
						}

						if ( obj != null && ZENLicensing.checkLicensingFromC1WithNag( shell, obj, license ) == false )
						{
							// License check failed; warn that the status may not be relevant
							String strTitle = StatusSupportUtil.getString("StatusLogToolSnapinName");
							String strText = StatusSupportUtil.getString("StatusLog_EvalLicense_Description");
							JOptionPane optionPane = new JOptionPane( strText, JOptionPane.ERROR_MESSAGE );
							JDialog dialog = optionPane.createDialog( consoleFrame, strTitle );
                            if (dialog != null)
                            {
                                AccessibleContext dialAC = dialog.getAccessibleContext();
                                if (dialAC != null)
                                {
                                    dialAC.setAccessibleName(strTitle);
                                    dialAC.setAccessibleDescription(strText);
                                }

                                dialog.show();
                            }
						}

			    		StatusLogToolUI statusLogUI = 
			    							new StatusLogToolUI(obj, shell, "Roll Up Log");
			    		Thread launcher = new Thread(statusLogUI);
			    		launcher.start();
					}
					catch(SPIException spiEx)
					{
						String error = StatusSupportUtil.getString("RoolUpLog_NotLaunched");
                        NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiEx, error);
                        msgBox.setVisible(true);                      
		    		}
		    	}
		    });
		
		    // Differs from the Roll Up Log action only in the log name passed to StatusLogToolUI
		    // and in the error message key.
		    menuItems[1].addActionListener(new ActionListener()
	    	{
	    		public void actionPerformed(ActionEvent evt)
		    	{
					try
					{
						NSObject obj =((NDSNamespace)selectedObject.getNamespace()).
												getDetails(selectedObject); 

						String insType;
						insType = readInstallType();
						int license = 0;

						System.out.println( "StatusLogToolSnapin: Will evaluate the licensing terms & services." ); 
						if( "zfs".equalsIgnoreCase( insType ) )
						{
							license = 2; 	// ZFS
						}
						else if( "zfd".equalsIgnoreCase( insType ) )
						{
							license = 1; // ZFD
						}
						else if( "both".equalsIgnoreCase( insType ) )
						{
							license = 0;		// BOTH
						}

						if ( obj != null && ZENLicensing.checkLicensingFromC1WithNag( shell, obj, license ) == false )
						{
							// License check failed; warn that the status may not be relevant
							String strTitle = StatusSupportUtil.getString("StatusLogToolSnapinName");
							String strText = StatusSupportUtil.getString("StatusLog_EvalLicense_Description");
							JOptionPane optionPane = new JOptionPane( strText, JOptionPane.ERROR_MESSAGE );
							JDialog dialog = optionPane.createDialog( consoleFrame, strTitle );
                                                        if (dialog != null)
                                                        {
                                                            AccessibleContext dialAC = dialog.getAccessibleContext();
                                                            if (dialAC != null)
                                                            {
                                                                dialAC.setAccessibleName(strTitle);
                                                                dialAC.setAccessibleDescription(strText);
                                                            }

                                                            dialog.show();
                                                        }
						}			    																		
		    			StatusLogToolUI statusLogUI = 
		    							new StatusLogToolUI(obj,shell, "Workstation Scan Log");
		    			Thread launcher = new Thread(statusLogUI);
		    			launcher.start();
		    		}
		    		catch(SPIException spiEx)
		    		{
		    			String error = StatusSupportUtil.getString("WSScanLog_NotLaunched");
                        NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiEx, error);
                        msgBox.setVisible(true);                      
		    		}
		    	}
	    	
	    	});
			
	    	try
			{
			    // Both items are disabled when the Workstation class in the selected object's
			    // namespace does not use the zeninvScanLog attribute. This check runs only in the
			    // two-item branch, so the 'zfs' item is never disabled.
			    if ( ! ((NDSNamespace)selectedObject.getObjectType().getNamespace()).
			    		getClassDefinition(selectedObject,"Workstation").isClassUsingAttribute("zeninvScanLog"))	
			    {
			    	menuItems[0].setEnabled(false);
					menuItems[1].setEnabled(false);
			    	System.out.println("schema not extended");
			    }	
			}
			catch(Exception e)
			{
				// Any failure of the lookup, including a missing class definition, is only logged
				// and leaves both items enabled.
				System.out.println("Unable to find the class definition");
			}
		}
	    			    			    	
		return menuItems;
	}
	
	/**
	 * 	Returns the menu location under which the items from getMenuItems() are placed.
	 * 	@return the menu location, "Tools%ZENworks Inventory"
	 */
	public String getMenuLocation()
	{
		// A fixed location that is not localized, unlike the item labels.
		return "Tools%ZENworks Inventory";
	}
	
	
	/*
	 * 	Returns the system file separator, or a backslash if it cannot be read.
	 * 	@return the file separator
	 */
	public String getPathSeparator()
	{
		// Backslash is the fallback when the property cannot be read, for example when a security
		// manager denies access to it.
		String pathSeparator="\\";
		try
		{
			// If file.separator is unset, getProperty returns null and the String constructor
			// throws a NullPointerException. The generic catch then keeps the backslash fallback.
			pathSeparator = new String(System.getProperty("file.separator")) ;
		}
		catch (SecurityException sex)
		{
		}
		catch (Exception ex)
		{
		}
		return pathSeparator;
	}

	/**
	 * Returns the install type from query.properties in lower case, or null when the path, file,
	 * stream or property is unavailable. The key 'insver' is tried first and 'INSVER' second;
	 * Properties keys are case-sensitive, so each spelling needs its own lookup. For example, a
	 * file line 'INSVER=ZFS' with no 'insver' key yields 'zfs'.
	 */
	public String readInstallType()
	{
		String insVer = null;
		int key = 0;
		String ID;
		String TYPE;
		String url;
		Object schemeObj = null;
		Object authObj = null;
	    Object hostObj = null;
	    Object portObj = null;

		ID = new String("INSVER");
		TYPE = new String("insver");

		String pathSeparator = getPathSeparator();
		java.io.File file;
		try
		{
			String userDir = new String(System.getProperty("user.dir")); 
			if(userDir==null)
				return insVer;
			// The path is the working directory, the separator and propFile, for example
			// /opt/console plus / plus query.properties.
			url = new String(userDir+pathSeparator+propFile);
		}
		catch (SecurityException e)
		{
			return insVer;
		}
		
		// key becomes 1 only when the file exists. Any exception during the existence check
		// returns null.
		file = new File(url);
		if(file!=null)
		{
			try
			{
				if (file.exists())
					key = 1;
			}
			catch (SecurityException e)
			{
				return insVer;
			}
			catch (Exception e)
			{
				return insVer;
			}
		}
		
		if (key == 1)
		{
			FileInputStream inputStream;
			try
			{
				// If the file disappears between the existence check and the open, the method
				// returns null.
				inputStream = new FileInputStream(file);
			}
			catch (FileNotFoundException e)
			{
				return insVer;
			}
			catch (IOException e)
			{
				return insVer;
			}
			
			BufferedInputStream bufstream;
			try
			{
				bufstream = new BufferedInputStream(inputStream);
			}
			catch (Exception e)
			{
				return insVer;
			}
				
			try
			{
				Properties thisProp = new Properties();
				thisProp.load(bufstream);
				// If both keys are present, the lower-case key wins and the upper-case key is
				// ignored.
				insVer = thisProp.getProperty(TYPE);
				if(insVer==null)
					insVer = thisProp.getProperty(ID);
				if(insVer != null)
				{
					// Lower-casing here means callers get the same result whether they compare
					// with equals or equalsIgnoreCase.
					insVer = insVer.toLowerCase();
				}
			}
			catch (IOException e)
			{
				return insVer;
			}
			catch (Exception e)
			{
				return insVer;
			}
			finally
			{
				try
				{
					// Once the stream is open, the finally block closes it on every path,
					// including the early returns from the catches. Closing the buffered stream
					// also closes the file stream it wraps, and a close failure is ignored.
					bufstream.close();
				}
				catch (IOException e)
				{
				}
			}

		}
		// Reached with null when the file does not exist, or when neither key is present.
		return insVer;
	}
}
