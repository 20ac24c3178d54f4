package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Adds Save and Save As items for the current view. Save stays enabled only while the view has
 * unsaved changes.
 */
public class SnapinLoaderMenuItems implements MenuSnapin, ViewListener, ActionListener
{
    Shell			shell;
    JMenuItem		saveItem;
    JMenuItem		saveAsItem;

    ViewData        viewData;

    public final static String      SaveMenu = "SaveMenu";
    public final static String      SaveAsMenu = "SaveAsMenu";

    public boolean initSnapin( InitSnapinInfo initSnapinInfo )
    {
        shell = initSnapinInfo.getShell();
        viewData = ViewSnapinFactory.getCurrentViewData( shell );

    	// Returning false here means no listener is registered.
    	if ( viewData == null )
    	{
    		// Without view data there is nothing to save.
        	return false;
        }

		// Add this class to the view data's list of listeners.
		viewData.addViewListener( this );

        return true;
    }

    public String getSnapinName()
    {
        // returning  a unique-ish name
        return ViewSnapinFactory.MENU_SNAPIN_NAME;
    }

    public String getSnapinDescription()
    {
        return ViewSnapinFactory.MENU_SNAPIN_DESCRIPTION;
    }

    public void shutdownSnapin()
    {
        viewData.removeViewListener( this );
    }

    // Returns the menu items placed under this MenuSnapin.
    public javax.swing.JMenuItem[] getMenuItems()
    {
        // Fresh items are built on every call, and the fields then point at the latest pair, which
        // viewStatusChange updates.
        JMenuItem[] menuItems = new JMenuItem[2];
        menuItems[0] = saveItem = new JMenuItem( ViewSnapinFactory.SAVE_MENU_TEXT );
        Loc.setText( saveItem, SnapinLoaderResources.getString( "SaveMenuText" ) );
        saveItem.addActionListener( this );
    	saveItem.setActionCommand( SaveMenu );

        menuItems[1] = saveAsItem = new JMenuItem( ViewSnapinFactory.SAVE_AS_MENU_TEXT );
        Loc.setText( saveAsItem, SnapinLoaderResources.getString( "SaveAsMenuText" ) );
        saveAsItem.addActionListener( this );
    	saveAsItem.setActionCommand( SaveAsMenu );

    	// Set the initial enabled state of the save item
        menuItems[0].setEnabled( viewData.getModifiedStatus() );

        ViewSnapinFactory.tracer.out(Tracer.DEBUG10, "SnapinLoaderMenuItems.getMenuItems, returned 2 menuItems");
        return menuItems;
    }

    public String getMenuLocation()
    {
        // To be placed in the shell's general View menu
        return "View%Saving";
    }

    public void actionPerformed( ActionEvent anEvent )
    {
    	JMenuItem obj = (JMenuItem) anEvent.getSource();
    	// Matches either by source identity or by action command, so both routes reach the same
    	// branch.
    	if ( ( obj == saveItem ) ||
    		 ( anEvent.getActionCommand().equals( SaveMenu ) ) )
    	{
			try
			{
	            viewData.requestSave();

                // This clears the view's dirty, pending save flag.
		        viewData.setModifiedStatus( false );
            }
    		catch ( IOException e )
    		{
    			ViewSnapinFactory.tracer.report( Tracer.ERROR, Tracer.SYNCHRONOUS,
                                                 ViewSnapinFactory.VIEW_SAVE_FAILED_TEXT, e );
    		}
    		catch ( Exception e )
    		{
    			ViewSnapinFactory.tracer.report( Tracer.ERROR, Tracer.SYNCHRONOUS,
                                                 ViewSnapinFactory.VIEW_SAVE_FAILED_TEXT, e );
    		}
    	}
    	else if ( ( obj == saveAsItem ) ||
    	     	  ( anEvent.getActionCommand().equals( SaveAsMenu ) ) )
    	{
            JFrame frame = shell.getShellFrame();
    		ViewSaveDialog dialog = new ViewSaveDialog( frame, ViewSnapinFactory.VIEW_DIALOG_TITLE_TEXT,
            											viewData, shell );

            dialog.pack();
            dialog.setLocationRelativeTo( frame );
            // show blocks until the modal dialog closes.
            dialog.show();

            // The dialog is modal.  So disposing of it, immediately after it's been hidden,
            // eliminates memory and GUI resources we no longer require.
            dialog.dispose();
    	}
	}

	// This is a callback method for ViewListener.  Since this class is on the
	// view's list of listeners, it will get called whenever the view's dirty
	// status is changed.
	public void viewStatusChange()
	{
		if ( viewData == null )
		{
			ViewSnapinFactory.tracer.out( Tracer.DEBUG10,
					"SnapinLoaderMenuItems::viewStatusChanged(), viewData is NULL" );
			return;
		}

		String msg = "SnapinLoaderMenuItems::viewStatusChanged(), status = '" +
				     viewData.getModifiedStatus() + "'";
		ViewSnapinFactory.tracer.out( Tracer.DEBUG10, msg );

		// Keeps the Save item's enabled state equal to the modified flag.
		saveItem.setEnabled( viewData.getModifiedStatus() );
	}
}
