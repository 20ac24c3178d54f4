package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Defines the Administrator Notes property page.
 *
 */
public final class AdminNotesPanel extends AdminPage implements FocusListener, KeyListener, MvedListener
{

	private NSizedTextArea adminNotesTA;

	private NDSObjectAttribute adminNotesAttrib = null; // Administrator Notes attribute.
	
	static public int RIGHT_PANEL_WIDTH;
	static public int RIGHT_PANEL_HEIGHT;
	static public int ADMINNOTES_HEIGHT;
	
	private Rights [] rights;
	private ObjectEntry currentUser;
	private boolean paintCalled = false;
	
	public static int MAX_SCRIPT_BUFFER_SIZE = 65536;

	/**
	 * Constructor
	 */
	
	public AdminNotesPanel( InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj )
	{
		super( info, pageSnapin, nsObj );
		setLayout( new BorderLayout() );
	}
	
	/**
	 * Called when the page is given focus.  After the base class does the initialization 
     * the focus is passed on to the notes text area.
	 */

	public void setActive(boolean isFirstTimeShown) 
	{
		super.setActive(isFirstTimeShown);
		adminNotesTA.requestFocus();
	}
	
	/**
	 * Does the painting for this panel.  The first time the panel is painted the notes
	 * text area is given the focus.
	 * 
	 * @param g
	 */
	public void paint( Graphics g )
	{
		// Focus is asked for again on the first paint, when the text area is on screen; a request
		// made before it is showing does not take effect.
		if( !paintCalled )
		{
			paintCalled = true;
			adminNotesTA.requestFocus();
		}
		
		super.paint( g );
	}	

	/**
	 * Called when the page is in focus and the parent requests the focus pass to another page.
	 * This allows validation on the data in the page when the call returns.
	 * 
	 */
	public boolean killActive()
	{
		return super.killActive();
	}
	
    public void focusGained(FocusEvent e) { }
	
	public void focusLost(FocusEvent e)
	{
		// Puts the caret back at the start of the notes. This stops once the first edit detaches
		// the listener.
		if( e.getSource() == adminNotesTA )
			adminNotesTA.setCaretPosition( 0 );
	}
    
    /**
     * This method is called when the SnapIn is shutting down.  This will occur when, effectively, the
     * snapin is closed.
     */
	public void shutdownSnapin()
	{
		if( adminNotesAttrib != null )
		{
			adminNotesAttrib.removePropertyChangeListener( this );
		}
		
		super.shutdownSnapin();
	}	
	

	/**
	 * This method returns a list of all of the attributes that this class should display
	 * or work with.
	 *
	 * @return A String array of attributes that this page gets data from.
	 */

	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		attributes[0] = "App:Administrator Notes";
		
		return attributes;
	}

	/**
	 * Checks the rights that the current user has on this object.
	 *
	 * @throws SPIException An error reading the rights.
	 *
	 */

	protected void	checkRights() 
	throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		AuthenticationNamespace authNS = (AuthenticationNamespace)ns;

		currentUser = authNS.getAuthenticatedIdentity( oe );

		String[] attributes = new String[1];
		// Must be the same attribute name used in getHandledAttributeNames, readData and saveData.
		attributes[0] = "App:Administrator Notes";

		rights = ns.getPropertyEffectiveRights( oe, currentUser, attributes );
	}

	/**
	 * Creates and lays out all of the components on the panel.
	 */
	
	protected void	layoutControls()
	{
		adminNotesTA = new NSizedTextArea( MAX_SCRIPT_BUFFER_SIZE );

		// Relies on checkRights having filled rights for the single notes attribute. Without
		// modify rights the notes stay visible but read-only.
		if( ! ((NDSPropertyRights)rights[0]).canModify() )
		{
			adminNotesTA.setEditable( false );
			adminNotesTA.setBackground( uicommon.bgColor );
		}
		
		JPanel mainPanel = new JPanel( new NVerticalFlowLayout( true, 10 ) );
		
		// Set sizes
		RIGHT_PANEL_WIDTH = ((Integer)application.getObject( "RIGHT_PANEL_WIDTH" )).intValue();
		// These statics are shared by every instance and are reassigned from application resources
		// each time a page is laid out. The resources must hold Integer values or the cast fails.
		RIGHT_PANEL_HEIGHT = ((Integer)application.getObject( "RIGHT_PANEL_HEIGHT" )).intValue();
		ADMINNOTES_HEIGHT = ((Integer)application.getObject( "ADMINNOTES_HEIGHT" )).intValue();

		JScrollPane scroller = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
		{
			public Dimension getPreferredSize()
			{
				// Read at each layout, so the scroller follows the latest values of the shared
				// statics.
				return new Dimension( RIGHT_PANEL_WIDTH, ADMINNOTES_HEIGHT );
			}

			public float getAlignmentX() { return 0.0f; }
		};
		
		scroller.getViewport().add(adminNotesTA);
		mainPanel.add(createPanel( new JLabel( application.getString( "ADMINNOTES" )), scroller), "Left");
		mainPanel.add(new Canvas(), "Left");
		
		add(mainPanel, BorderLayout.CENTER);
		
		// Both listeners only catch the first edit. keyPressed and mvedChanged mark the property
		// book modified and detach them, and saveData attaches them again so the first edit after
		// a save is caught too.
		adminNotesTA.addKeyListener( this );
		adminNotesTA.addFocusListener( this );
	}
	
	/**
	 * Places the label to the left of c. A scroll pane, as used on this page, takes the else
	 * branch: the label sits at the top of the west side and c keeps its own preferred size on the
	 * east side.
	 */
	private JPanel createPanel( JLabel label, Component c )
	{
		Loc.setText( label, c, label.getText() );
		
		JPanel panel = new JPanel( new BorderLayout( 10, 0 ) );
		// Check for component types that use all of the area.
		if( ( c instanceof NTextField ) ||
		    ( c instanceof JPanel ) ||
		    ( (Object)c instanceof NMved ) )
		{	
			JPanel rightPanel = new JPanel( new BorderLayout( 0, 0 ) )
				{
					public Dimension getPreferredSize()
					{
						return new Dimension( RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT );
					}
					public Dimension getMinimumSize()
					{
						return getPreferredSize();
					}
				};

			rightPanel.add( c, BorderLayout.CENTER );
			
			panel.add(label, BorderLayout.WEST);
			panel.add(rightPanel, BorderLayout.EAST );
		}
		else
		{		
			JPanel labelPanel = new JPanel( new BorderLayout( 0, 0 ) );
			
			labelPanel.add( label, BorderLayout.NORTH );
			panel.add( labelPanel, BorderLayout.WEST);
			 
			panel.add( c, BorderLayout.EAST);
		}
		
		return panel;
	}
	
	protected void readData()
	{
		InputStream adminNotesStream = null;

		// Cleared first so no earlier text remains when the object has no notes attribute; the
		// first modified save then creates the attribute.
		adminNotesTA.setText( "" );
		adminNotesAttrib = ( NDSObjectAttribute )nsObj.getAttribute( "App:Administrator Notes" );
		try 
		{
			if (adminNotesAttrib != null) 
			{
				byte someBufferArray[]  = new byte[20];
				int len = 0;
				ByteArrayOutputStream totalBuffer = new ByteArrayOutputStream();
				adminNotesStream = CAttribReader.readSTREAM(adminNotesAttrib, null);
				
				while (-1 != (len = adminNotesStream.read(someBufferArray)))
				{
					totalBuffer.write(someBufferArray, 0, len);
				}	
				adminNotesTA.setText( totalBuffer.toString() );
				// Registered only when the attribute exists; shutdownSnapin removes it under the
				// same null check.
				adminNotesAttrib.addPropertyChangeListener( this );
				adminNotesStream.close();
			}
		}
		catch (IOException e) 
		{
            // Shouldn't get this.
		}			
		catch( SPIException ee )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell, ee, application.getString( "DATA_NOT_READ" ) );
			msg.setVisible( true );

			fixFocus();
			return;
		}
	}

	/**
	 * This method retrieves the data from the display and stores it back to the NSObject.
	 * @return true - success in getting data.
	 *         false - failure in getting data.
	 */

	public boolean saveData()
	{
		try
		{
			if (adminNotesTA.isModified() )
			{
				if (adminNotesAttrib == null) 
				{
					// Encoded with the platform default charset, the same one readData decodes
					// with.
					byte someBufferArray[] = adminNotesTA.getText().getBytes();
					// The created attribute is kept, so later saves in this session modify it
					// instead of creating it again.
					adminNotesAttrib = CAttribCreator.createSTREAM(nsObj, "App:Administrator Notes",someBufferArray,null);
				}
				else 
				{
					byte someBufferArray[] = adminNotesTA.getText().getBytes();
					CAttribModifier.modifySTREAM(adminNotesAttrib, someBufferArray);
				}
				// Cleared only after the write succeeds, so a failed save leaves the text marked
				// modified and a later save writes it again.
				adminNotesTA.setModified( false );
			}
		}
		catch( SPIException e )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell, e, application.getString( "DATA_NOT_SAVED" ) );
			msg.setVisible( true );

			fixFocus();
			return false;
		}
		
		adminNotesTA.removeKeyListener( this );
		adminNotesTA.removeFocusListener( this );
		adminNotesTA.addKeyListener( this );
		adminNotesTA.addFocusListener( this );
		
		return true;
	}
	
	public void keyPressed(KeyEvent e) 
	{
		propertyBook.setModified( true, pageSnapin );

		// The property book is now modified so we can stop listening for the first change.
		adminNotesTA.removeKeyListener( this );
		adminNotesTA.removeFocusListener( this );
	}

	public void keyReleased(KeyEvent e) { }
	public void keyTyped(KeyEvent e) { }

	public void mvedChanged( MvedEvent e)
	{
		propertyBook.setModified( true, pageSnapin );
		
		// The property book is now modified so we can stop listening for the first change.
		adminNotesTA.removeKeyListener( this );
		adminNotesTA.removeFocusListener( this );
	}
}
