package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 This class provides the Snapins menu when the containers are selected
 in Tree View.  Specifically the getMenuItems,getMenuLocation methods are of interest.
    */

public class WorkstationScanTimeMenu implements MenuSnapin 
{
	public static final boolean debug = true;
    /**
     * Reset to the current time on every click of the menu item.
     */
    public static long starttime;
	private ResourceBundle workstationScanInfoBundle;	
	private Shell shell = null;
	
	/**Constructor 
	 */
	public WorkstationScanTimeMenu()
	{
		// Get the global resource bundle from the resource loader
		workstationScanInfoBundle = 
			WorkstationScanInfoResourceLoader.getBundle();
	}

	/* Returning the name of the snapin */		
	public String getSnapinName()
	{	
		return workstationScanInfoBundle.getString("WORKSTATIONSCANTIMEMENU_SNAPIN_NAME");
	}
	
	/* Returning the description of the snapin */	
	public String getSnapinDescription()
	{
		return workstationScanInfoBundle.getString("WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION");
	}
	
	/* This function used as a replacement of the constructor.
		Return value decides if this stage be moved onto next */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
	{
		// With no bundle the snapin refuses to start, and shell stays null.
		if (workstationScanInfoBundle == null)
		{
			return false;
		}
		shell = initSnapinInfo.getShell();
		return true;
	}

	/* This function defines what happens when a particular snapin is shutdown */
	public void shutdownSnapin () 
	{
	  // Not used
	}

	/* getting the options */
	public JMenuItem[] getMenuItems() 
	{
		JMenuItem[] result = new JMenuItem[1];
		result[0] = new JMenuItem(workstationScanInfoBundle.getString("WORKSTATIONSCANTIMEMENU_MENUITEMNAME"));
		result[0].setMnemonic('T');
		result[0].addActionListener( new ActionListener() 
			{
				public void actionPerformed(ActionEvent e)  
				{
					starttime = System.currentTimeMillis();
					ObjectEntryCollection oEntryCollection = shell.getCurrentSelections();
					// An empty selection shows an error and stops before any database work.
					if ( oEntryCollection.hasNoElements() )
					{
						JOptionPane.showMessageDialog(shell.getShellFrame(), 
						workstationScanInfoBundle.getString("NO_CONTAINER_SELECTED"), 
						workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);
						//warning
						return ;
					}
					//Make sure that the workstation scan methods uses diffeent elements
					//than the time gui.
					ObjectEntryEnumeration elements = oEntryCollection.elements();
					System.out.println("Instantiating timegui...");

					if (elements.hasMoreElements())
					{
						System.out.println("Before Time GUI : Yes");
					}
			
					// This second enumeration of the same selection is what goes to
					// WorkstationScanInfo, because TimeGUI is handed the first one.
					ObjectEntryEnumeration elements1 = oEntryCollection.elements();
			
					//Check if database has been configured using the Database Configurator
					DBConfigurator dbconfig = DBConfigurator.getDBConfigurator();
					// A null configurator means the Database Configurator has not been run.
					if (dbconfig == null)
					{
						JOptionPane.showMessageDialog(shell.getShellFrame(), 
						workstationScanInfoBundle.getString("DATABASE_NOT_CONFIGURED"), 
						workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);
						//warning
						return ;
					}

					String dbDriver = dbconfig.getDriver();
					String dbConnectURL = dbconfig.getURL();
					int dbType = dbconfig.getDatabaseType();
					String dbUser = dbconfig.getUser_Read();
					String dbPwd = dbconfig.getPassword_Read();
					int dbVer = dbconfig.getVersion();


					//Check whether Database is Up or down
					if (dbVer == 100)
					{
						System.out.println("DB_DOWN");
						JOptionPane.showMessageDialog(shell.getShellFrame(), 
						workstationScanInfoBundle.getString("DATABASE_ERROR"), 
						workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);
						//warning
						return ;
					}

					//If DB version is 8 or later then the database state has to be checked
					if (dbVer >= 8)
					{
						if (!checkDBState(dbConnectURL,dbUser,dbPwd,dbDriver,dbType))
						{
							return;	
						}
					}

					// The loop below spins until TimeGUI sets clickedOkCancel. clickedCancel then
					// decides whether a scan starts.
					TimeGUI dlg = new TimeGUI(shell, workstationScanInfoBundle, shell.getShellFrame(), elements);
			
					// Wait until the user presses OK or Cancel
					while(!dlg.clickedOkCancel)
					{}
					System.out.println("after ok pressed");
					System.out.println("Dana: "+dlg.clickedCancel);
					if ( !dlg.clickedCancel )
					{
						try{
							System.out.println("Launching worksatationscaninfo...");
							if (elements1.hasMoreElements())
							{
								System.out.println("Elements = yes");
							}

							new WorkstationScanInfo(workstationScanInfoBundle, elements1,
							dlg.chosenStartDate,dlg.chosenEndDate,dlg.searchSubContainers);	
						}
						catch(WorkstationScanInfoException ox)
						{
							// The TimeGUI activity box is closed before the error is shown.
							TimeGUI.nactivitybox.dispose();
							JOptionPane.showMessageDialog(shell.getShellFrame(), 
							ox.getMessage(), 
							workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);
							//warning
							return ;
						}	// catch
					}	// if dlg
				}	// actionPerformed			
			}
		);		
		return result;
	}
	

	/*  Returns the parent menu under shich menu item is added */		
	public String  getMenuLocation()
	{
		return "Tools%ZENworks Inventory";
	}

	private boolean checkDBState(String dbConnectURL , String dbUser, String dbPass , String dbDriver, int dbType )
	{
		//Create instance of HouseKeepingTable
		HouseKeepingTable hTable = null ;
		boolean result = false;

		try
		{
			// If the constructor throws, DATABASE_ERROR is shown and false is returned without any
			// connection to close.
			hTable = new HouseKeepingTable(dbConnectURL , dbUser, dbPass , dbDriver, dbType , null);
		}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(shell.getShellFrame(), 
			workstationScanInfoBundle.getString("DATABASE_ERROR"), 
			workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);

			return false;
		}

		if (hTable != null)
		{
			// Codes 100 and 101 pass. Codes 102, 103, 105 and 106 each show their own message and
			// fail. Any other code is only logged and also returns false.
			int dbStatus = hTable.isDBReadyState();
			
			if (dbStatus == 100)
			{
				result = true;
			}
			else if (dbStatus == 101)
			{
				result = true;	
			}
			else if (dbStatus == 102)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(), 
				workstationScanInfoBundle.getString("DB_NOT_UPGRADED"), 
				workstationScanInfoBundle.getString("TIMEGUI_OPTIONPANETITLE"),
				JOptionPane.ERROR_MESSAGE);
				result = false;	
			}	
			else if (dbStatus == 103)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(), 
				workstationScanInfoBundle.getString("DB_READY_ERROR"), 
				workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);
				result = false;	
			}
			else if (dbStatus == 105)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(), 
				workstationScanInfoBundle.getString("ERROR_OLD_DB"), 
				workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);
				result = false;
			}	
			else if (dbStatus == 106)
			{
				JOptionPane.showMessageDialog(shell.getShellFrame(), 
				workstationScanInfoBundle.getString("ERROR_NEW_DB"), 
				workstationScanInfoBundle.getString("ERRTITLE"), JOptionPane.ERROR_MESSAGE);
				result = false;
			}	
			else
			{
				System.out.println("Invalid Error Code = "+dbStatus);
			}
			
			// The connection is closed on every path once the status has been read.
			hTable.closeDBConnection();
		}
		return result;
	}	
}
