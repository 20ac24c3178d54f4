/*
 * Shows a modal dialog for choosing a directory container, then launches the external migrtgrp
 * program on it and closes. The constructor takes the namespace and the unrooted container name
 * from the given object entry, builds the controls and then fills them, so layout has to come
 * first. The browse button swaps in a container picked in a selector, and OK builds the command
 * line from that container, the tree root name and the two checkboxes. Cancel, closing the window
 * and Escape all set isCancelled and dispose without launching anything.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;

/**
 *  Displays the dialog for Workstation Group Migration
 *
 *
 */
public class WSGroupMigrationDlg
		extends NDialog
		implements ActionListener, KeyListener
{
	private Shell shell;
	private Frame parentFrame;
	/**
	 * The entry the dialog was opened on: it supplies the namespace, the browse start point and
	 * the root name passed after /T.
	 */
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private static final String HTML_FILE = "WSGroupMigrationdlg";

	private static final int MAX_DN_LENGTH = 255;
	private String name;
	/**
	 * Unrooted name of the chosen container, with "[Root]" in place of an empty name; it is quoted
	 * into the command line and shown in containerTF.
	 */
	private String containerName;
	private int textFieldSize = 48;

	private boolean bLayout;

	// UI Components
	private JButton createButton;
	private JButton browseButton;
	private NSizedTextField nameTF;
	private NSizedTextField containerTF;
	private JCheckBox subContainerCB = null;
	private JCheckBox previewCB = null;
	private JButton importButton = null;
	private JButton cancelButton = null;
	private JButton helpButton = null;
	private boolean bCreate;
	/**
	 * Package-visible flag set true by Cancel, window close and Escape; it stays false after a
	 * successful launch.
	 */
	boolean isCancelled = false;

	/**
	 * Constructs a new <code>WSGroupMigrationDlg</code>.
	 *
	 * @param frame		the parent frame.
	 * @param shell		the console shell.
	 * @param oe		the parent container object entry.
	 */
	public WSGroupMigrationDlg( Component frame, Shell shell, ObjectEntry oe )
	{
		// The third argument makes the dialog modal.
		super( frame,
		packageutils.getString( "WSGROUP_MIGRATION_DLG_TITLE" ),
		true );

		this.shell = shell;
		this.parentFrame = parentFrame;

		m_oe = oe;
		// get the namespace
		m_ns = ( NDSNamespace ) m_oe.getObjectType().getNamespace();

		// create the dialog
		bCreate = false;
		textFieldSize = 48;
		containerName = m_ns.getUnrootedName( m_oe );
		// An empty unrooted name is shown and passed as "[Root]", the same substitution
		// handleBrowseButton makes.
		if ( containerName.length() == 0 )
			containerName = "[Root]";
		// layoutControls creates containerTF and the checkboxes, so populateFields would fail on
		// null fields if it ran first.
		layoutControls();
		populateFields();
		enableControls();
	}

	/**
	 * Lays out the screen components.
	 */
	private void layoutControls()
	{
		this.setLayout( new BorderLayout( 10, 8 ) );
		JPanel mainPanel = new JPanel( new NVerticalFlowLayout( true, 18 ) );
		JPanel textPanel = new JPanel( new BorderLayout( 10, 10 ) );

		JPanel containerPanel = new JPanel( new BorderLayout() );

		containerTF = new NSizedTextField( textFieldSize );
		// Read-only, so a container can only be set through the browse button.
		containerTF.setEditable( false );

		JLabel containerLB = new JLabel();
		Loc.setText( containerLB, containerTF, packageutils.getString(
		"WSGROUP_MIGRATION_CONTAINER_TEXT" ) );

		browseButton =
			new JButton( uicommon.getImageIcon( "Browser.gif" ) )
			{
				// A fixed 25x25 preferred and minimum size keeps the icon button from widening to
				// its content in the EAST slot.
				public Dimension getPreferredSize()
				{
					return new Dimension( 25, 25 );
				}
				public Dimension getMinimumSize()
				{
					return new Dimension( 25, 25 );
				}
			};
		browseButton.addActionListener( this );

		containerPanel.add( containerLB, BorderLayout.NORTH );
		containerPanel.add( containerTF, BorderLayout.CENTER );
		containerPanel.add( browseButton, BorderLayout.EAST );

		JPanel subContainerPanel = new JPanel( new BorderLayout() );

		subContainerCB = new JCheckBox();
		Loc.setText( subContainerCB,
		packageutils.getString( "WSGROUP_MIGRATION_SUBCONTAINER_LABEL" ) );

		subContainerPanel.add( subContainerCB, BorderLayout.CENTER );

		JPanel previewPanel = new JPanel( new BorderLayout() );

		previewCB = new JCheckBox();
		Loc.setText ( previewCB,
		packageutils.getString( "WSGROUP_MIGRATION_PREVIEW_LABEL" ) );

		previewPanel.add( previewCB, BorderLayout.CENTER );
		
		JPanel buttonPanel = new JPanel( new GridLayout( 1, 3, 5, 0 ) );

		importButton = new JButton( packageutils.getString( "OK" ) );
		buttonPanel.add( importButton );
		cancelButton = new JButton( packageutils.getString( "CANCEL" ) );
		buttonPanel.add( cancelButton );
		helpButton = new JButton();
		Loc.setText( helpButton, packageutils.getString( "HELP" ) );
		buttonPanel.add( helpButton );
		// The holder is 1.5 times the button row's preferred width, with the buttons anchored
		// EAST; a 240-pixel row gives a 360-pixel holder, leaving 120 blank pixels on the left.
		int newDMWidth = ( int ) ( buttonPanel.getPreferredSize().width * 1.50 );
		int newDMHeight = buttonPanel.getPreferredSize().height;

		// actionPerformed has no branch for the checkboxes, so their state is only read when OK
		// builds the command line.
		subContainerCB.addActionListener( this );
		previewCB.addActionListener( this );
		importButton.addActionListener( this );
		cancelButton.addActionListener( this );
		helpButton.addActionListener( this );
		
		JPanel buttonPanelHolder = new JPanel(new BorderLayout());
		buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );
		buttonPanelHolder.setPreferredSize( new Dimension( newDMWidth, newDMHeight ));
		
		textPanel.setBorder( new EtchedBorder(EtchedBorder.LOWERED) );
		textPanel.add(containerPanel, BorderLayout.NORTH);
		textPanel.add(subContainerPanel, BorderLayout.CENTER);
		textPanel.add(previewPanel, BorderLayout.EAST);
		mainPanel.add(textPanel, BorderLayout.CENTER);
		mainPanel.add(buttonPanelHolder, BorderLayout.CENTER);
		this.add(mainPanel, BorderLayout.CENTER);

		// pack runs after every component is added, so the window size fits their preferred sizes.
		this.pack();

		WindowAdapter wa = new WindowAdapter() {
			// Closing the window is treated like Cancel.
			public void windowClosing(WindowEvent e) {
				isCancelled = true;
				dispose();
			}};
		this.addWindowListener(wa);

	}

	/**
	 * Populates the fields.
	 */
	private void populateFields()
	{
		String containerText = containerTF.getText();
		// The field is filled only while empty, and the constructor never leaves containerName
		// empty.
		if ( ( containerText.length() == 0 ) && ( containerName.length()>0 ) )
			containerTF.setText( containerName );

		// Defaults are subcontainers off and preview on, so an unchanged dialog passes /S- /P.
		subContainerCB.setSelected( false );
		previewCB.setSelected( true );
	}

	/*
	 * Returns whether the authenticated user has add rights on the
	 * selected container.
	 */
	protected boolean checkRights()
	{
		// This local hides the field of the same name, so the method leaves the field unchanged.
		boolean bCreate = false;

		if ( containerName.length() > 0 )
		{
			try
			{
				ObjectEntry userOE = ( ( AuthenticationNamespace ) m_ns
				).getAuthenticatedIdentity( m_oe );

				// The full name is the root name, a slash, then the unrooted container name.
				ObjectEntry containerOE = ( ( AdminNamespace ) m_ns
				).getObjectEntry( m_oe.getRoot().getName() + "/" +
				containerName );
				NDSObjectRights objRights =
					( NDSObjectRights ) ( ( AdminNamespace ) m_ns
				).getObjectEffectiveRights( containerOE, userOE );
				// Any SPIException skips this line, so a failed lookup reads as no add rights.
				bCreate = objRights.hasAddRights();
			}
			catch ( SPIException spie )
			{
			}
		}

		return bCreate;
	}

	/**
	 * Invokes the migrtgrp command line program.
	 *
	 */
	private void importButtonPressed()
	{
		// With container OU1.O1, root T1, subcontainers unchecked and preview checked, the result
		// is migrtgrp "OU1.O1" /T T1 /S- /P /H.
		String cmdLine = "migrtgrp ";
		cmdLine += '\"';
		cmdLine += containerName;
		cmdLine += '\"';

		cmdLine += " /T ";
		cmdLine += m_oe.getRoot().getName();

		if ( subContainerCB.isSelected() )
			cmdLine += " /S";
		else
			cmdLine += " /S-";

		// Preview unchecked sends /M in place of /P.
		if ( previewCB.isSelected() )
			cmdLine += " /P";
		else
			cmdLine += " /M";

		cmdLine += " /H";

		Runtime runtime = Runtime.getRuntime();
		try
		{
			// The process is not waited on; the dialog closes right after a launch, and stays open
			// after a failed one, which is reported.
			runtime.exec( cmdLine );
		}
		catch ( IOException ioe )
		{
			JOptionPane.showMessageDialog( this, ioe.getLocalizedMessage(),
				packageutils.getString( "WSGROUP_MIGRATION_DLG_TITLE" ), JOptionPane.ERROR_MESSAGE );
			return;
		}

		// Reached only after exec returned without throwing.
		this.dispose();
	}

	/**
	 * Hook for enabling controls based on the dialog mode; currently does nothing.
	 */
	private void enableControls()
	{
		if ( bCreate )
		{
			// create mode
		}
	}

	/** Gets the container Name.
	 * @return 	the container name.
	 */
	public String getContainerName()
	{
		// Returns the last container set by the constructor or by browsing, including the "[Root]"
		// substitution.
		return containerName;
	}

	/**
	 * Called when a key is released.
	 *
	 * @see	java.awt.event.KeyListener#keyReleased
	 */
	public void keyReleased(KeyEvent e) {

		int code = e.getKeyCode();
		if (code == KeyEvent.VK_ENTER)
		{
			// Enter acts like OK, but only while the OK button is enabled.
			if ( importButton.isEnabled() )
				importButtonPressed();
		}
		else if ( code == KeyEvent.VK_ESCAPE )
		{
			// Escape on release cancels just as it does on press in keyPressed.
			isCancelled = true;
			dispose();
		}

	}
	
	 /* 
	  * 
	  *  Method handleBrowseButton
	  * 
	  * @description Browse Button handler
	  */	
	public void handleBrowseButton()
	{

		Cursor oldCursor = this.getCursor();
		Cursor newCursor = new Cursor( Cursor.WAIT_CURSOR );
		// The wait cursor covers building the selector and is restored before the selector is
		// shown.
		this.setCursor( newCursor );

		ObjectEntry startEntry = m_oe;
		// A non-container start entry is replaced by its parent, so browsing always opens inside a
		// container.
		if ( !startEntry.getObjectType().isContainer() )
			startEntry = startEntry.getParent();

		ObjectEntrySelector browser;
		Vector filterVector = new Vector();
		// The filter limits the selector to these two schema class names.
		filterVector.addElement( "Organization" );
		filterVector.addElement( "Organizational Unit" );

		if ( ( filterVector == null ) || ( filterVector.isEmpty() ) )
			browser = new ObjectEntrySelector( parentFrame, startEntry );
		else
		{
			int size = filterVector.size();
			// The selector takes a String array, so the vector is copied element by element.
			String filter[] = new String[ size ];
			for ( int i = 0; i < size; i++ )
				filter[ i ] = ( String ) filterVector.elementAt( i );

			browser = new ObjectEntrySelector( parentFrame, startEntry, "",
			filter );
		}

		// The tree root cannot be chosen in the selector.
		browser.setRootSelectable( false );	

		this.setCursor( oldCursor );
		browser.show();

		ObjectEntry[] items = new ObjectEntry[ 1 ];
		// A null result means nothing was picked, and the current container stays as it is; when
		// entries come back, only the first is used.
		items = browser.getSelectedObjectEntries();
		if ( items != null )
		{
			this.setCursor( newCursor );

			// Load the selected Container field
			String dn = m_ns.getUnrootedName( items[ 0 ] );
			if ( dn.length() == 0 )
				dn = "[Root]";
			if ( dn.length() > 0 )
			{
				containerName = dn;
				containerTF.setText( containerName );
				// The control update runs again after the container changes.
				enableControls();
			}
		}
		// Restores the cursor on both paths, whether or not something was selected.
		this.setCursor( oldCursor );		
	}
	
	public void help ()
	{
		// Opens a fixed help topic, with this dialog as the owner.
		shell.launchHelp("novellzfdmgmt", "IDH_migrate_policy_packages",
		this);
	}

	/**
	 * Called when an action is performed on one of the handled components.
	 *
	 * @see	java.awt.event.ActionListener#actionPerformed
	 */
	public void actionPerformed( ActionEvent event )
	{
		// Sources are matched by object identity against the button fields; any other source,
		// including the checkboxes, is ignored.
		Object src = event.getSource();
		
		if ( src == browseButton )
		{
			handleBrowseButton();
		}
		else if ( src == importButton )
		{
			importButtonPressed();
		}
		else if ( src == cancelButton )
		{
			isCancelled = true;
			dispose();			
		}
		else if( src == helpButton )
		{
			help ();
		}		
	}
	
	/**
	 *  Method keyPressed The event handler for pressing of the ESC and F1
	 *  key.
	 *
	 *@param  event  KeyEvent
	 */
	public void keyPressed( KeyEvent event )
	{
		// Escape cancels and F1 opens help; every other key is ignored.
		switch ( event.getKeyCode() )
		{
			case KeyEvent.VK_ESCAPE:
			{
				isCancelled = true;
				dispose();
				break;
			}
			case KeyEvent.VK_F1:			
			{
				help ();
				break;
			}
		}//switch
	}//keyPressed


	/**
	 * Called when a key is typed.
	 *
	 * @see	java.awt.event.KeyListener#keyTyped
	 */
	public void keyTyped( KeyEvent e )
	{
	}
			
}
