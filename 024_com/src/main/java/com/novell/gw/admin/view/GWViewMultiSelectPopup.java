/*
 * Supplies the console popup menu for a selection of several objects, with delete, multi-edit and
 * move items. initSnapin stores the shell and the selected collection, and getMenuItems must run
 * after it because setMenus reads that collection. getMenuItems builds the three items, makes this
 * object their listener, and then disables whichever items the selected types do not allow.
 * actionPerformed works out which item was picked by comparing the event source with the stored
 * item fields. Delete and move hand the work to helper classes and refresh the display when they
 * succeed, while multi-edit converts the selection and shows shared property pages.
 */
package com.novell.gw.admin.view;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.snapins.MODObjectListSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.gw.admin.config.ConversionException;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

public class GWViewMultiSelectPopup
implements PopupMenuSnapin, ActionListener
{
	/*****************************************************************************
	 * Popup menu items.
	 ****************************************************************************/
	private Shell shell;
	/**
	 * The selection taken from the popup context in initSnapin, which the menu rules and all three
	 * actions read.
	 */
	private ObjectEntryCollection collectionIn;

	/**
	 * Each getMenuItems call replaces these fields, and actionPerformed matches the event source
	 * against them by reference, so they must be the same instances that were returned.
	 */
	private JMenuItem deleteMenuItem;
	private JMenuItem modMenuItem;
	private JMenuItem moveMenuItem;

	/*****************************************************************************
	 * Popup menu item methods.
	 ****************************************************************************/

	public String getSnapinName()
	{
		return GWViewResource.getString("GWViewMultiSelectPopupName");
	}

	public String getSnapinDescription()
	{
		return GWViewResource.getString("GWViewMultiSelectPopupName");
	}

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		shell = initInfo.getShell();
		collectionIn = 
			((PopupMenuSnapinContext)initInfo.getSnapinContext()).getObjectCollection();
		return true;

	}

	/**
	 * Items start enabled and are only ever disabled here. Example: two objects of one type that
	 * is neither flaim-only nor a dir context keep delete and modify but lose move; if the two
	 * types differ, all three items are disabled.
	 */
	private void setMenus()
	{
		//  Use the type of the first selected object to set the menus that are valid.
		//  The modify item is disabled for flaim objects.
		String firstObjType =
			collectionIn.getFirstElement().getObjectType().getName();
		if( GwNamespace.isFlaimOnly( firstObjType ) )
			modMenuItem.setEnabled( false );

		// The loop also visits the first element, and comparing it with itself changes nothing.
		for( ObjectEntryEnumeration en = collectionIn.elements(); en.hasMoreElements(); )
		{
			//  Set menu items according to object type.
			String thisObjType =
				((ObjectEntry) en.nextElement()).getObjectType().getName();
			if( !firstObjType.equals( thisObjType ) || GwNamespace.isFlaimOnly( thisObjType ) )
			{
				//  can't mod different objects at once, and flaim objects are not
				//		modifiable in multi select
				modMenuItem.setEnabled( false );
			}
			if( !firstObjType.equals( thisObjType ) )
			{
				deleteMenuItem.setEnabled( false );
				moveMenuItem.setEnabled( false );
			}
		}
		// Move is allowed only for these seven types, checked against the first type; the loop
		// above has already disabled move if any other selected type differs.
		if( !firstObjType.equals( "UserDirContext" ) && !firstObjType.equals( "ExternalUserDirContext" ) &&
			!firstObjType.equals( "EntityDirContext" ) && !firstObjType.equals( "GroupDirContext" ) &&
			!firstObjType.equals( "ExternalGroupDirContext" ) && !firstObjType.equals( "ResourceDirContext" ) &&
			!firstObjType.equals( "ExternalResourceDirContext" ) )
			moveMenuItem.setEnabled( false );
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * setMenus runs after the items are built, so its rules apply to the instances returned in
	 * this call.
	 */
	public JMenuItem[] getMenuItems()
	{
		deleteMenuItem = new JMenuItem();
		NConeFactory.novellJMenuItem( deleteMenuItem, GWViewResource.getString("GWViewDelete"), "Menu item" );
		Loc.setText(deleteMenuItem, GWViewResource.getString("GWViewDelete"));

		modMenuItem = new JMenuItem();
		NConeFactory.novellJMenuItem( modMenuItem, GWViewResource.getString("GWViewMultiEdit"), "Menu item" );
		Loc.setText(modMenuItem, GWViewResource.getString("GWViewMultiEdit"));

		moveMenuItem = new JMenuItem();
		NConeFactory.novellJMenuItem( moveMenuItem, GWViewResource.getString("GWViewMove"), "Menu item" );
		Loc.setText(moveMenuItem, GWViewResource.getString("GWViewMove"));
		deleteMenuItem.addActionListener( this );
		modMenuItem.addActionListener( this );
		moveMenuItem.addActionListener( this );
		JMenuItem[] menu =
		{
			deleteMenuItem, modMenuItem, moveMenuItem
		};
		setMenus();
		return menu;
	}

	public String getMenuLocation()
	{
		return "";
	}

	/**
	 * Only delete and move can set success, so multi-edit never triggers a refresh.
	 */
	public void actionPerformed(ActionEvent aEvent)
	{
		Object obj = aEvent.getSource();
		boolean success = false;
		if (obj == deleteMenuItem)
		{
			// After a successful delete, a refresh happens only if that delete was flaim-only.
			GWViewDelete delete = new GWViewDelete( shell, collectionIn );
			//  Only a deletion of flaim objects needs an explicit refresh.
			success = delete.doDelete() && delete.wasFlaimOnlyDelete();
		}
		else if (obj == modMenuItem)
		{
			ObjectEntryCollection flaimCollection = null;
			ObjectEntryCollection ndsCollection = null;
			try
			{
				// Element 0 becomes the collection shown as property pages, and element 1 is only
				// checked for content.
				ObjectEntryCollection[] collections =
					GwNamespace.convertToNDS( shell, collectionIn );
				flaimCollection = collections[ 0 ];
				ndsCollection = collections[ 1 ];
			}
			catch( ConversionException ce )
			{
				(new NMsgBox(shell.getShellFrame(),
							 GWViewResource.getString("GWViewName"),
							 GWViewResource.getString("ConversionError") + "  " +
							(ce.oeSave != null ? (GwNamespace.getUnrootedName(ce.oeSave) + ".  ") : "") +
							ce.getMessage(),
							 3)).launch();

				// When the conversion fails, a message box shows the error, with the entry's
				// unrooted name placed before it when oeSave is set, and the handler returns
				// without refreshing.
				return;
			}
			if( ndsCollection != null && ndsCollection.hasSomeElements() )
			{
				;
			}
			if( flaimCollection != null && flaimCollection.hasSomeElements() )
			{
				//  show page snapins for multiselected objects.
				launchMPEC( flaimCollection );
			}
		}
		else if (obj == moveMenuItem)
		{
			GWViewMove move = new GWViewMove( shell.getShellFrame(), shell, collectionIn );
			move.showAndExecute();
			if( move.didSucceed() )
				success = true;
		}
		// The refresh kind depends only on whether the first selected object's type is a
		// container.
		if( success )
		{
			//  Containers refresh the tree selection; other objects refresh the current view.
			if( collectionIn.getFirstElement().getObjectType().isContainer() )
				shell.refreshCurrentTreeSelection();
			else
				shell.refreshCurrentView();
		}
	}

	/**
	 * Pages come only from the first entry's snapins and are applied to the whole collection.
	 * Example: if three snapins are loaded and two are AdminPageSnapin, the sheet gets three
	 * pages, the object list followed by those two.
	 */
	private void launchMPEC(ObjectEntryCollection aCollection)
	{
		//  Get the snapins (pages from the property sheet)
		//  Add the MODObjectListPageSnapin to show object names
		//  Show the sheet with a call to shell.showDetails
		Snapin[] snapins;
		snapins = shell.loadPageSnapins( aCollection.getFirstElement() );
		Vector snapinsToShow = new Vector( 20 );
		snapinsToShow.addElement( new MODObjectListSnapin() );
		for( int i = 0; i < snapins.length; i++ )
		{
			if( snapins[ i ] instanceof AdminPageSnapin )
				snapinsToShow.addElement( snapins[ i ] );
		}
		// A size of 1 means only the object list was added, so no sheet is shown.
		if( snapinsToShow.size() <= 1 )
			//  No AdminPageSnapin pages to show besides the object list.
			return;

		// The order is kept, so the object list stays at index 0.
		PageSnapin[] pages = new PageSnapin[ snapinsToShow.size() ];
		for( int i = 0; i < pages.length; i++ )
		{
			pages[ i ] = (PageSnapin)snapinsToShow.elementAt( i );
		}

		ObjectEntry firstEntry = aCollection.getFirstElement();
		if( firstEntry.getObjectType().getName().equalsIgnoreCase( "GroupWise External Entity" ))
			//  External entities need the tree selection set to their root first.
			shell.setTreeSelection( firstEntry.getRoot() );
		shell.showDetails( aCollection, pages, false );
	}
}
