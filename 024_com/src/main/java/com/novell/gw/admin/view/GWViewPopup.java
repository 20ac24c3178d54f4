/*
 * Supplies the object commands for a GroupWise view selection, either as "File" menu items or as a
 * right-click popup, then enables them by the selection's type and carries out the one clicked.
 * initSnapin must run first: it stores the shell and the selected collection that every later step
 * reads. getMenuItems then builds the items, registers this object as their listener and calls
 * setMenus, which checks only the first selected object. actionPerformed matches the event source
 * against the stored items by identity, runs the chosen action, and may then refresh the tree or
 * view.
 */
package com.novell.gw.admin.view;

import com.novell.admin.snapins.RenameObjectSnapin;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.gw.admin.config.ConversionException;
import com.novell.gw.admin.config.GWInformationDlg;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.toolmenu.diag.GwDiagnosticsSubMenu;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class GWViewPopup implements MenuSnapin, PopupMenuSnapin, ActionListener
{
	private Shell							shell;
	private ObjectEntryCollection	collectionIn;

	private JMenuItem						deleteMItem;
	private JMenuItem						propertiesMItem;
	private JMenuItem						moveItem;
	private JMenuItem						renameItem;
	private JMenuItem						connectItem;
	private JMenuItem						dispObjItem;
	private JMenuItem						infoItem;

	/**
	 * Holds Shell.SNAPIN_POPUP_MENU or Shell.SNAPIN_MENU, which getMenuLocation compares by
	 * reference.
	 */
	private Object							snapinType;

	public String getSnapinName()
	{
		return GWViewResource.getString( "GWViewPopupName" );
	}

	public String getSnapinDescription()
	{
		return GWViewResource.getString( "GWViewPopupName" );
	}

	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		shell = snapinInfo.getShell();

		{
			SnapinContext snapinContext = snapinInfo.getSnapinContext();
			// Any context that is not a popup context is cast to MenuSnapinContext, so any other
			// context type would throw ClassCastException here; initialisation otherwise always
			// reports success.
			if ( snapinContext instanceof PopupMenuSnapinContext )
			{
				snapinType = Shell.SNAPIN_POPUP_MENU;
				collectionIn = ( (PopupMenuSnapinContext)snapinContext ).getObjectCollection();
			}
			else
			{
				snapinType = Shell.SNAPIN_MENU;
				collectionIn = ( (MenuSnapinContext)snapinContext ).getObjectCollection();
			}

			return true;
		}
	}

	/**
	 * Enables items from the exact, case-sensitive type name of the first selected object only. An
	 * unmatched type leaves every flag false: properties, delete and display stay enabled, move,
	 * rename and connect are disabled, and info follows rootConnected alone. For "UserDirContext",
	 * everything but connect is enabled, with info on only when rootConnected is true.
	 */
	private void setMenus()
	{
		boolean isSystem = false;
		boolean isDomain = false;
		boolean isMTA = false;
		boolean isExternalMTA = false;
		boolean isPOA = false;
		boolean isExternalPOA = false;
		boolean isGroup = false;
		boolean isExternalGroup = false;
		boolean isUser = false;
		boolean isExternalUser = false;
		boolean isEntity = false;
		boolean isResource = false;
		boolean isExternalResource = false;
		// Counts as connected whenever the service snapin holds an initial context.
		boolean rootConnected = ( GWServiceSnapin.getInitialContext() != null );

		String contextType = collectionIn.getFirstElement().getTypeName();
		if ( contextType.equals( "SystemRecDirContext" ) )
		{
			isSystem = true;
		}
		else if ( contextType.equals( "DomainDirContext" ) )
		{
			isDomain = true;
		}
		else if ( contextType.equals( "MTADirContext" ) )
		{
			isMTA = true;
		}
		else if ( contextType.equals( "POADirContext" ) )
		{
			isPOA = true;
		}
		else if ( contextType.equals( "GroupDirContext" ) )
		{
			isGroup = true;
		}
		else if ( contextType.equals( "ExternalGroupDirContext" ) )
		{
			isExternalGroup = true;
		}
		else if ( contextType.equals( "UserDirContext" ) )
		{
			isUser = true;
		}
		else if ( contextType.equals( "ExternalUserDirContext" ) )
		{
			isExternalUser = true;
		}
		else if ( contextType.equals( "EntityDirContext" ) )
		{
			isEntity = true;
		}
		else if ( contextType.equals( "ResourceDirContext" ) )
		{
			isResource = true;
		}
		else if ( contextType.equals( "ExternalResourceDirContext" ) )
		{
			isExternalResource = true;
		}
		else if ( contextType.equals( "ExternalMTADirContext" ) )
		{
			isExternalMTA = true;
		}
		else if ( contextType.equals( "ExternalPOADirContext" ) )
		{
			isExternalPOA = true;
		}

		// The system record allows none of properties, delete or display; only groups, users,
		// entities and resources, including their external forms, can be moved or renamed.
		propertiesMItem.setEnabled( !isSystem );
		moveItem.setEnabled( !isSystem
				&& ( isGroup || isExternalGroup || isUser || isExternalUser || isEntity || isResource || isExternalResource ) );
		deleteMItem.setEnabled( !isSystem );
		renameItem.setEnabled( !isSystem
				&& ( isGroup || isExternalGroup || isUser || isExternalUser || isEntity || isResource || isExternalResource ) );
		// Connect applies only to a domain.
		connectItem.setEnabled( isDomain );
		dispObjItem.setEnabled( !isSystem );
		// Info needs a connection and is never offered for MTAs or POAs, external or not.
		infoItem.setEnabled( rootConnected && !isMTA && !isPOA && !isExternalMTA && !isExternalPOA );
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * Each call builds new items and overwrites the fields, so actionPerformed only recognises
	 * items from the latest call.
	 */
	public JMenuItem[] getMenuItems()
	{
		deleteMItem = GWViewResource.getMenuItem( "GWViewDelete" );
		// Properties is a DefaultMenuItem configured in place, not one fetched from the resource
		// helper like the rest.
		propertiesMItem = new DefaultMenuItem();
		GWViewResource.setMenuItem( propertiesMItem, "GWViewProperties" );
		renameItem = GWViewResource.getMenuItem( "GWViewRename" );
		moveItem = GWViewResource.getMenuItem( "GWViewMove" );
		connectItem = GWViewResource.getMenuItem( "GWViewConnect" );
		dispObjItem = GWViewResource.getMenuItem( "GWViewDisplayObject" );
		infoItem = GWViewResource.getMenuItem( "GWViewInformation" );

		deleteMItem.addActionListener( this );
		propertiesMItem.addActionListener( this );
		renameItem.addActionListener( this );
		moveItem.addActionListener( this );
		connectItem.addActionListener( this );
		dispObjItem.addActionListener( this );
		infoItem.addActionListener( this );

		// Must follow item creation, because setMenus calls setEnabled on every field.
		setMenus();

		// The two items labelled "-" get no listener; they split the list into edit actions,
		// connect, and display/info.
		JMenuItem[] items = { propertiesMItem, moveItem, deleteMItem, renameItem, new JMenuItem( "-" ), connectItem,
				new JMenuItem( "-" ), dispObjItem, infoItem };

		return items;
	}

	public String getMenuLocation()
	{
		// An empty location is returned for the popup form; the menu form goes under "File".
		if ( snapinType == Shell.SNAPIN_POPUP_MENU )
		{
			return "";
		}

		return "File";
	}

	public void actionPerformed( ActionEvent event )
	{
		Debug.trace( "GWViewPopup.actionPerformed" );

		Object eventSource = event.getSource();
		// Only delete, rename, move and connect can set this; properties, info and display never
		// trigger a refresh.
		boolean refresh = false;

		if ( eventSource == deleteMItem )
		{
			GWViewDelete doDelete = new GWViewDelete( shell, collectionIn );
			// A false result skips refresh entirely. A true result refreshes only after a
			// flaim-only delete; any other successful delete returns at once, because the object
			// is gone from NDS.
			refresh = doDelete.doDelete();

			if ( refresh )
			{
				if ( doDelete.wasFlaimOnlyDelete() )
				{
					// display object if flaim only delete
					refresh = true;
				}
				else
				{
					// otherwise, it's been deleted from NDS so quit
					refresh = false;
					return;
				}
			}
		}
		else if ( eventSource == propertiesMItem )
		{
			ObjectEntryCollection NDSCollection = null, gwViewCollection = null;
			try
			{
				// Index 0 holds the NDS counterparts and index 1 the entries kept in the GroupWise
				// namespace.
				ObjectEntryCollection[] collections = GwNamespace.convertToNDS( shell, collectionIn );
				NDSCollection = collections[0];
				gwViewCollection = collections[1];
			}
			catch ( ConversionException ce )
			{
				// The message adds the unrooted name of the object that failed, when the exception
				// carries one, ahead of the exception text.
				new NMsgBox( shell.getShellFrame(), GWViewResource.getString( "GWViewName" ),
						GWViewResource.getString( "ConversionError" ) + "  "
								+ ( ce.oeSave != null ? GwNamespace.getUnrootedName( ce.oeSave ) + ".  " : "" )
								+ ce.getMessage(), 3 ).launch();
				return;
			}

			// properties from GW namespace
			if ( gwViewCollection != null && gwViewCollection.hasSomeElements() )
			{
				// When the selection spans both namespaces, both detail views open: GroupWise
				// first, then NDS.
				shell.showDetails( gwViewCollection, false );
			}

			// properties from NDS namespace
			if ( NDSCollection != null && NDSCollection.hasSomeElements() )
			{
				shell.showDetails( NDSCollection, false );
			}
		}
		else if ( eventSource == renameItem )
		{
			ObjectEntryCollection NDSCollection = null, gwViewCollection = null;
			try
			{
				ObjectEntryCollection[] collections = GwNamespace.convertToNDS( shell, collectionIn );
				NDSCollection = collections[0];
				gwViewCollection = collections[1];
			}
			catch ( ConversionException ce )
			{
				String unrootedError = ( ce.oeSave != null ? GwNamespace.getUnrootedName( ce.oeSave ) + ".  " : "" );
				new NMsgBox( shell.getShellFrame(), GWViewResource.getString( "GWViewName" ),
						GWViewResource.getString( "ConversionError" ) + "  " + unrootedError + ce.getMessage(),
						3 ).launch();
				return;
			}

			// Routing example: an NDS type of "User" (any case) or "GroupWise External Entity"
			// goes to GWViewRename, and so does an empty or null NDS collection. Any other NDS
			// type goes to RenameObjectSnapin.
			boolean nameCheckRename = false;
			if ( NDSCollection != null && NDSCollection.hasSomeElements() )
			{
				String type = NDSCollection.getFirstElement().getTypeName();
				// User & External Entity are renamed through GWViewRename
				if ( !( type.equalsIgnoreCase( "User" ) ||
							type.equalsIgnoreCase( "GroupWise External Entity" ) ) )
				{
					nameCheckRename = true;
				}
			}

			if ( nameCheckRename )
			{
				RenameObjectSnapin.checkObjects( shell, shell.getShellFrame(), NDSCollection );
				refresh = true; // refresh regardless of the outcome
			}
			else
			{
				// Renames only the first object of the original selection, not its NDS form.
				GWViewRename theRename = new GWViewRename( shell.getShellFrame(), shell, collectionIn.getFirstElement() );
				theRename.showAndExecute();
				if ( theRename.didSucceed() )
				{
					refresh = true;
				}
			}
		}
		else if ( eventSource == moveItem )
		{
			GWViewMove theMove = new GWViewMove( shell.getShellFrame(), shell, collectionIn );
			theMove.showAndExecute();
			if ( theMove.didSucceed() )
			{
				refresh = true;
			}
		}
		else if ( eventSource == connectItem )
		{
			// The refresh decision comes from the connect call's own result.
			refresh = GWServiceSnapin.connectToDomain( collectionIn.getFirstElement(), true );
		}
		else if ( eventSource == infoItem )
		{
			ObjectEntry objectEntry = collectionIn.getFirstElement();
			JFrame parent = shell.getShellFrame();
			GWInformationDlg infoDlg = new GWInformationDlg( parent, objectEntry );
			infoDlg.setLocationRelativeTo( parent );
			infoDlg.setVisible( true );
		}
		else if ( eventSource == dispObjItem )
		{
			GwDiagnosticsSubMenu.showDisplayObjectDialog( shell, collectionIn );
		}

		if ( refresh )
		{
			// focus state 2: the view pane has focus
			if ( shell.getFocusState() == 2 )
			{
				ObjectEntry objectEntry = collectionIn.getFirstElement();
				if ( objectEntry.getObjectType().isContainer() )
				{
					shell.refreshCurrentTreeSelection();
				}
				else
				{
					shell.refreshCurrentView();
				}
			}
			else
			{
				shell.refreshTreeEntry( collectionIn.getFirstElement().getParent() );
			}
		}
	}
}
