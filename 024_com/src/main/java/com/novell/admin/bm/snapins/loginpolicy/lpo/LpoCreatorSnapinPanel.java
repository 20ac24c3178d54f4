package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.resources.Lpo;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

/**
 * Creator panel for the login policy object. It lays out no controls and adds no attributes of its
 * own.
 */
public final class LpoCreatorSnapinPanel extends CreatorSnapinPanel 
															implements ActionListener, KeyListener
{
	private Shell shell;
	private JFrame parentFrame;
	private ObjectEntry parentOE = null;
	private NDSNamespace ndsns = null;
	private String newObjectName ;
	
	public LpoCreatorSnapinPanel( )
	{
	}

	
	
	public void layoutControls( )
	{
		
	}

	private void enableControls()
	{
		boolean buttonState = true;
	}
	
	public boolean canCreate( )
	{
		// checkData always returns true, so creation is never blocked by this panel.
		return checkData( );
	}

	private boolean checkData( )
	{
		return true;
	}

	public ObjectAttribute[] getAttributes( )
	{
		// add the new attributes that 
		// you want to have added after
		// the eDirectory object is 
		// created return them from
		// this method
		
		return null;
	}

	public String[] getHandledAttributeNames( )
	{
		// return the names of any 
		// attributes that you want to
		// handle. 
		return null;
	}

	public String getSnapinDescription( )
	{
		return Lpo.getString( "LPO_SNAPIN_CREATOR_DESCRIPTION" );
	}

	public String getSnapinName( )
	{
		return Lpo.getString( "LPO_SNAPIN_NAME" );
	}

	public boolean initSnapin( InitSnapinInfo iInfo )
	{
		shell = iInfo.getShell( );
		parentFrame = shell.getShellFrame( );
		// The parent is the first current selection, falling back to the tree selection. If both
		// are null, the namespace lookup below throws NullPointerException.
		parentOE = shell.getCurrentSelections( ).getFirstElement( );

		if ( parentOE == null )
			parentOE = shell.getTreeSelection( );
		
		// The cast requires the parent's namespace to be NDS; any other namespace throws
		// ClassCastException.
		ndsns = (NDSNamespace) parentOE.getObjectType( ).getNamespace( );
		
		System.out.println("In InitSnapin of Alex");
		return true;
	}

	public void shutdownSnapin( )
	{
	}

	public void onNameSet( String name )
	{
	}

	public void onPostCreate( ObjectEntry oe )
	{
		// Add any attributes that
		// did not get added by the
		// snapin framework from the 
		// array returned in getAttributes
	}

	public void actionPerformed( ActionEvent evt )
	{
		Object source = evt.getSource( );
		enableControls( );
	}

	public void keyPressed( KeyEvent e )
	{
	}

	public void keyReleased( KeyEvent evt )
	{
		enableControls();
		boolean state = true;
 		int keyCode = evt.getKeyCode( );
		// Enter is acted on when the key is released, and starts creation directly.
		if( keyCode == KeyEvent.VK_ENTER )
		{
		    	create( );
		}
	}

	public void keyTyped( KeyEvent e )
	{
	}

}
