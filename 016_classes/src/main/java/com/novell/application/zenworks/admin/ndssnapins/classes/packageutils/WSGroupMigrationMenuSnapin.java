package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.zenUtilsMenuSnapin;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 *  The entry point for this snapin.
 *
 *
 */
public final class WSGroupMigrationMenuSnapin
		extends AbstractToolBarMenuSnapin
		 implements
		ShellSelectionListener
{
	private final String snapinLabel = packageutils.getString(
	"WSGROUP_MIGRATION_SNAPIN_LABEL" );
	private final String toolTip = "Test Tool Tip";
	private final String snapinName = packageutils.getString(
	"WSGROUP_MIGRATION_SNAPIN_NAME" );
	private final String snapinDescription = packageutils.getString(
	"WSGROUP_MIGRATION_SNAPIN_DESCRIPTION" );
	private final String menuLocation = zenUtilsMenuSnapin.getFullMenuName();

	private Shell shell = null;
	private JFrame parentFrame = null;
	private SnapinContext context = null;
	/**
	 * Static, so every snapin instance shares it and each checkObjects call overwrites it.
	 */
	private static ObjectEntry oe = null;

	// exception types
	private static final int NAMESPACE_EXCEPTION = 2;

	/**
	 *  Initialize the snapin
	 *
	 *@param  info  Snapin context
	 *@return boolean
	 */
	public boolean initAbstractSnapin( InitSnapinInfo info )
	{
		shell = info.getShell();
		context = info.getSnapinContext();
		// Registered here and removed in shutdownAbstractSnapin so selection events stop after
		// shutdown.
		shell.addShellSelectionListener( this );
		return true;
	}


	/**
	 *  Shutdown the snapin.
	 */
	public void shutdownAbstractSnapin()
	{
		shell.removeShellSelectionListener( this );
	}

	/**
	 * Picks the target object and opens the migration dialog for it; if nothing is selected, no
	 * dialog appears.
	 */
	public static void checkObjects( Shell shell, JFrame parentFrame )
	{
		ObjectEntryCollection objEntries = null;
		ClassDefinition cd = null;

		// Check our selection point...
		objEntries = shell.getCurrentSelections();
		// A single list selection wins; with none or several, the tree selection is used instead.
		if ( ( objEntries == null ) || ( !objEntries.hasSingleElement() ) )
			oe = shell.getTreeSelection();
		else
			oe = objEntries.getFirstElement();

		if ( oe != null )
		{
			NDSNamespace ns = ( NDSNamespace ) oe.getObjectType().getNamespace();
			String szSchemaClass = oe.getObjectType().getName();
			WSGroupMigrationDlg dlg = null;
			
			dlg = new WSGroupMigrationDlg( parentFrame,
					shell,
					oe );

			dlg.show();
		}
	}


	/**
	 *  Opens the workstation group migration dialog.
	 */
	public void execute()
	{
		// The frame is fetched again on every execute.
		parentFrame = shell.getShellFrame();
		checkObjects( shell, parentFrame );
	}

	/**
	 *  Enables the snapin only for a selected Organization or
	 *  Organizational Unit.
	 */
	public void selectionChanged( ShellSelectionEvent event )
	{
		// Uses the same list-then-tree selection rule as checkObjects, so the object enabled here
		// is the one the dialog opens on.
		boolean bEnabled = false;

		ObjectEntry oe = null;
		ObjectEntryCollection objEntries = shell.getCurrentSelections();
		if ( ( objEntries == null ) || ( !objEntries.hasSingleElement() ) )
			oe = shell.getTreeSelection();
		else
			oe = objEntries.getFirstElement();

		if ( oe != null )
		{
			// The class names must match exactly, and they are the same two names used as the
			// browse filter in the dialog.
			if ( oe.getObjectType().isContainer() )
				if (    oe.getObjectType().getName().equals( "Organization" ) ||
					oe.getObjectType().getName().equals( "Organizational Unit" ) )
				{
					bEnabled = true;
				}
		}
		setEnabled( bEnabled );
	}


	/**
	 * Method getIcon
	 *
	 * @return Icon - The icon image; none is used
	 */
	public Icon getIcon()
	{
		// No icon is used.
		return null;
	}


	/**
	 * Method getMenuName
	 *
	 * @return String - Returns the name
	 * of the menu to be displayed for
	 * this snapin as a String
	 */
	public String getMenuName()
	{
		return snapinLabel;
	}

	public String getToolTip()
	{
		return toolTip;
	}

	/**
	 * Method getMenuLocation
	 *
	 * @return String - Returns the path
	 * of the menu to be displayed for
	 * this snapin as a String
	 */
	public String getMenuLocation()
	{
		return menuLocation;
	}

	/**
	 *  Return snapin name.
	 *
	 *@return String Snapin name
	 */
	public String getSnapinName()
	{
		return snapinName;
	}


	/**
	 *  Return snapin description.
	 *
	 *@return String Snapin description
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}
}
