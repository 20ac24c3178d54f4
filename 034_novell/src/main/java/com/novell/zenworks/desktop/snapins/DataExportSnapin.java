package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 *
 * The DataExportSnapin class is the entry point for the Data Export snapin.
 * This class implements the MenuSnapin interface. The MenuSnapin interface methods
 * are in turn used by the console shell to gather information
 * on how and where to put our snapin.
 *
 * The actionPerformed method implements ActionListener.  This is called when the
 * user requests to run the Data Export tool
 */
public class DataExportSnapin implements MenuSnapin, Registration, ActionListener  //Menu extension
{

	/* externalized strings */
	public ResourceBundle res = null;

	/* Class variables */
	public Shell myShell;
	/**
	 * Stays null until initSnapin reads the tree name of a selected container, and stays null if
	 * that lookup fails.
	 */
	public String myTreeName = null;

	/**
	 * Null until initSnapin succeeds, so events from any other source are ignored in
	 * actionPerformed.
	 */
	private JMenuItem deMenuItem = null;


	/**
	 * Default constructor.
	 */
	public DataExportSnapin()
	{
		/* externalized strings */
		res = ResourceBundle.getBundle(	"com.novell.zenworks.desktop.snapins.DataExportResources",
										Locale.getDefault() );

		// The name, description and initSnapin methods also test res for null, so a missing bundle
		// degrades to fixed English text.
		if ( res == null )
		{
			System.out.println("DataExport : Error getting the DataExport Resource Bundle");
		}
	}


	/**
	* Called when a menu item is clicked
	*/
	public void actionPerformed( ActionEvent e )
	{
		// Only the item built in initSnapin is handled, because this class is registered as its
		// own listener.
		if ( e.getSource().equals( deMenuItem ) )
		{
			// A null configurator means no database is set up, and the else branch reports that in
			// a dialog.
			DBConfigurator	dbConfigurator = DBConfigurator.getDBConfigurator();
			String			sCreatePath = null;
			if( null != dbConfigurator )
			{
				Connection		dbConnection = null;

				try
				{
					// Loading the driver class by name lets DriverManager find it. If it cannot be
					// found, a localized dialog is shown and nothing else runs.
					Class driver_class = Class.forName(dbConfigurator.getDriver());
				}
				catch ( ClassNotFoundException cnfe )
				{
					JOptionPane.showMessageDialog( myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"),
													res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE );
					/* no need to localize */
					System.out.println("DataExport : " + cnfe);
					return;
				}

				try
				{
					System.out.println("DataExport : Establishing DataExport's DB connection....");
					// The URL, user and password all come from the configurator. If the connection
					// fails, a localized dialog is shown and nothing else runs.
					dbConnection = DriverManager.getConnection( dbConfigurator.getURL(), dbConfigurator.getUser(),
																dbConfigurator.getPassword() );
				}
				catch ( SQLException sqle)
				{
					JOptionPane.showMessageDialog( myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"),
													res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE );
					/* no need to localize */
					System.out.println("DataExport : " + sqle + " State:" + sqle.getErrorCode() );
					return;
				}

				String sFrameTitle = res.getString("DE_FRAME_TITLE");
				String dbProduct = null;
				// Any type other than 0 or 1 leaves dbProduct null, and null is passed on as is.
				int dbtype = dbConfigurator.getDatabaseType();

				/* database type 0 is Sybase, 1 is Oracle */
				if ( dbtype == 0 )
				{
					dbProduct = "SYBASE";
				}
				else if ( dbtype == 1 )
				{
					dbProduct = "ORACLE";
				}

				// The open connection is handed over here and this method never closes it.
				// myTreeName may still be null.
				DataExportUtility constructor = new DataExportUtility( sFrameTitle, dbConnection, dbProduct, 
																		dbConfigurator.getDriver(), dbConfigurator.getPort(),
																		dbConfigurator.getURL(), dbConfigurator.getIPAddress(),
																		dbConfigurator.getSID(), dbConfigurator.getUser(),
																		dbConfigurator.getPassword(),
																		myShell, res, myTreeName );

			}//if
			else
			{
				JOptionPane.showMessageDialog( myShell.getShellFrame(), res.getString("DE_INVOKE_ERROR"),
												res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE );
			}

		}
	}


	/**
	 * The JMenuItem returned by this method will represent the
	 * Data Export menu item.
	 */
	public JMenuItem[] getMenuItems()
	{
		// Always exactly one slot, holding whatever item initSnapin last built.
		JMenuItem[] items = new JMenuItem[1];

		items[0] = deMenuItem;
		return items;
	}


	/**
	* Determines where the child menu is placed
	*/

	public String getMenuLocation()
	{
		// Unlike the name and description getters, this has no fallback for a missing bundle.
		return res.getString("DE_MENU_LOCATION");
	}

	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] itemArray = new RegistrationItem[1];

		// The class name string must match this class's fully qualified name, since it is what the
		// shell registers for the NDS menu scope.
		itemArray[0] = new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU,NDSNamespace.name),
											"com.novell.zenworks.desktop.snapins.DataExportSnapin");

		return itemArray;
	}


	public String getSnapinDescription()
	{
		// This fixed English text is used only when the bundle failed to load.
		if (res == null)
			return "Data Export";
		else
			return res.getString("DE_SNAPIN_DESCRIPTION");
	}


	public String getSnapinName()
	{
		if (res == null)
			return "Data Export";
		else
			return res.getString("DE_SNAPIN_NAME");
	}


	/**
	 * This method is called when the snapin is invoked. The information describing which object or objects
	 * were selected when the snapin was invoked is taken from the shell's current selections.
	 *
	 * @return a boolean that indicates whether or not to display the menu item
	 */
	public boolean initSnapin(	InitSnapinInfo objInitSnapinInfo )
	{
		// The shell is stored first because the error dialog below needs its frame.
		myShell = objInitSnapinInfo.getShell();

		if ( res == null )
		{
			JOptionPane.showMessageDialog(	myShell.getShellFrame(), "Error getting the DataExport Resource Bundle",
											"Data Export", JOptionPane.ERROR_MESSAGE );
			// Returning false keeps the menu item hidden.
			return false;
		}

		/* Get the Current Selections from the Shell */
		ObjectEntryCollection objCollection = myShell.getCurrentSelections();
		if ( objCollection == null )
		{
			// With no selection there is nothing to export from, so no menu item is shown.
			return false;
		}

		ObjectEntry objSelectedEntry = objCollection.getFirstElement();
		if ( objSelectedEntry == null )
		{
			return false;
		}

		/* Make sure that the object selected by right clicking on it is a container */
		if ( objSelectedEntry.getObjectType().isContainer() )
		{
			/* This will be used to get the tree information */
			AdminNamespace anNamespace = (NDSNamespace)objSelectedEntry.getNamespace();

			try
			{
				// The tree name is the name of the root above the selected entry. On failure the
				// menu is still offered, with the tree name set to null.
				myTreeName = anNamespace.getDetails( objSelectedEntry ).getObjectEntry().getRoot().getName();
			}
			catch (SPIException spe)
			{
				/* no need to localize */
				System.out.println("DataExport : Exception getting Tree Name " + spe );
				myTreeName = null;
			}

			// Each successful init replaces the previous item, so actionPerformed only matches the
			// newest one.
			deMenuItem = new JMenuItem();
			Loc.setText(deMenuItem, res.getString("DE_MENU_NAME"));
			deMenuItem.addActionListener( this );

			return true;
		}

		// Non-container selections get no menu item.
		return false;
	}


	/**
	* You must shut down all threads and processes that were started by your snapin
	*/
	public void shutdownSnapin()
	{
	}

}
