package com.novell.application.servman.admin.ssp.classes.component;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.IOException;

/**
 * This class contains common packagen compnent menu action and state routines,
 * used by the component Edit and Contextual menu classes.
 *
 * 
 */
public class ComponentMenuHandler
{
	/**
	 *  Used to track enabled state of menu items.
	 */
	public static int UP_ENABLED = 1;
	/**
	 * Each flag is a distinct bit so they can be OR'ed into one mask.
	 */
	public static int DOWN_ENABLED = 2;
	public static int DELETE_ENABLED = 4;

	/**
	 *  Repackage the specified package with the selected component moved up or down one position.
	 *
	 * @param shell
	 * @param oe
	 * @param delta
	 */
	public static void moveComponent( Shell shell, ObjectEntry oe, int delta )
	{
		// A null shell or entry makes this a no-op.
		if ( ( shell == null ) || ( oe == null ) )
		{
			return ;
		}

		oe.getObjectType().getNamespace();

		// The component's parent entry names the package file.
		ObjectEntry packageOE = oe.getParent();

		try
		{
			// Get access to the .spf file for editing
			SoftwarePackageFile pkg = new SoftwarePackageFile( packageOE.getName() );

			// Update the selected component file's order position
			pkg.setComponentOrder( oe.getName(), delta );

			// Any IOException while opening, reordering or committing abandons the move without
			// refreshing the tree.
			pkg.Commit();
			pkg = null;

			// tree entry has changed, refresh package's entry
			shell.refreshTreeEntry( packageOE );
			packageOE = null;
		}
		catch ( IOException e )
		{
			return ;
		}
	}

	/**
	 *  Delete the specified component from the specified package.
	 *
	 * @param shell
	 * @param oe
	 */
	public static void deleteComponent( Shell shell, ObjectEntry oe )
	{
		if ( ( shell == null ) || ( oe == null ) )
		{
			return ;
		}

		oe.getObjectType().getNamespace();

		ObjectEntry packageOE = oe.getParent();

		try
		{
			// Get access to the .spf file for editing
			SoftwarePackageFile pkg = new SoftwarePackageFile( packageOE.getName() );

			// Get the name of the component to be deleted
			String cmpName = pkg.getComponentName( oe.getName() );

			// Query whether to really delete the component (Yes/No box)
			NMsgBox msg = new NMsgBox( shell.getShellFrame(), Res.getString( "DELETE_COMPONENT" ), Res.getFormattedString( "DELETE_COMPONENT_MESSAGE", cmpName ), 2 );
			msg.show();

			// If "Yes" then delete the component
			if ( msg.getPressedButton() == 8 )
			{
				pkg.DeleteComponent( oe.getName() );
			}

			// Save the changes (even if no component was deleted)
			pkg.Commit();
			pkg = null;

			// If component was deleted then refresh the package entry
			if ( msg.getPressedButton() == 8 )
			{
				shell.refreshTreeEntry( packageOE );
			}
		}
		catch ( IOException e )
		{
			util.displayError( shell.getShellFrame(), Res.getString( "DELETE_COMPONENT" ), e.toString() );
			return ;
		}
	}

	/**
	 *  Query the package containing this component for it's compile status, and
	 *  if it hasn't been compiled, it's list of components.  Then set the appropriate
	 *  enabled/disabled status bits in the return value.
	 *
	 * @param oe
	 * @return
	 */
	public static int getEnabledMenuItems( ObjectEntry oe )
	{
		// Returns 0 for a null entry or a compiled package. With 3 components, order 0 gives DOWN
		// only, order 2 gives UP only, and a negative order gives neither.
		int enableMask = 0;

		if ( oe == null )
		{
			return enableMask;
		}

		String pkgName = oe.getParent().getName();

		// If the package is compiled then the component can't be updated
		if ( !util.isPackageCompiled( pkgName ) )
		{
			oe.getObjectType().getNamespace();
			try
			{
				// Get access to the .spf file for editing
				SoftwarePackageFile pkg = new SoftwarePackageFile( pkgName );

				// Get the number of components & the current position in the order
				int numComponents = pkg.Components().length;
				int order = pkg.getComponentOrder( oe.getName() );

				pkg.Commit();
				pkg = null;

				// check if components can be moved (must be at least two components)
				if ( numComponents > 1 )
				{
					// the component must be in the order
					if ( order >= 0 )
					{
						// move up if not component 0
						if ( order > 0 )
						{
							enableMask |= UP_ENABLED;
						}

						// move down if not last component
						if ( order < ( numComponents - 1 ) )
						{
							enableMask |= DOWN_ENABLED;
						}
					}
				}
			}
			catch ( IOException e )
			{}

			// Delete is enabled for any uncompiled package, even if reading the package file
			// failed above.
			enableMask |= DELETE_ENABLED;
		}

		return enableMask;
	}
}
