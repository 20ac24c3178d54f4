/*
 * Modal dialog that shows the names of one handheld, one object and, if asked, one user above an
 * activity log of their events. Callers pass the names to setObjectNames and the IDs to
 * setObjectIDs, then call show(). show() sets up the log area, fills in the name fields, reads the
 * events, blocks while the dialog is open, and shuts the log area down once it closes.
 */
package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.activitylog.ActivityLogPanel;
import com.novell.application.zfh.ui.StaticTextPanel;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.HostInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Displays Status View events for the selected handheld and object.
 */
final class ViewEventDlg extends NDialog
{
	//----------------------------------------------------------------------
	// Private data
	//----------------------------------------------------------------------

	private HostInfo m_hostInfo;
	/**
	 * These stay null until setObjectNames is called, and they are only shown on the next
	 * readData.
	 */
	private String m_handheldName;
	private String m_objectName;
	private String m_userName;
	private String m_handheldLabel;
	private String m_objectLabel;
	/**
	 * This is null when the user row is not wanted; layoutControls checks it to decide whether to
	 * build that row.
	 */
	private String m_userLabel;
	private StaticTextPanel m_handheldPanel;
	private StaticTextPanel m_objectPanel;
	/**
	 * This exists only when a user label was given, so readData must check it for null before use.
	 */
	private StaticTextPanel m_userPanel;

	private ActivityLogPanel m_eventPanel;

	private JButton m_closeButton;

	//----------------------------------------------------------------------
	// Public methods
	//----------------------------------------------------------------------

	public ViewEventDlg( Component parent, HostInfo hostInfo,
		String handheldLabel, String objectLabel )
	{
		this( parent, hostInfo, handheldLabel, objectLabel, false );
	}

	public ViewEventDlg( Component parent, HostInfo hostInfo,
		String handheldLabel, String objectLabel, boolean showUser )
	{
		super( parent, statusview.getString("VIEW_EVENT_DLG_TITLE"), true );

		m_hostInfo = hostInfo;
		m_handheldName = null;
		m_objectName = null;
		m_userName = null;
		m_handheldLabel = handheldLabel;
		m_objectLabel = objectLabel;

		// With showUser true, the user row gets a localized label; with it false, the row is left
		// out entirely.
		if ( showUser )
			m_userLabel = statusview.getString( "VIEW_EVENT_USER_LABEL" );
		else
			m_userLabel = null;

		// Layout reads the label fields, so it must run after they are assigned above.
		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout( 5, 5 ) );
		JPanel subPanel = new JPanel( new BorderLayout( 10, 5 ) );
		JPanel eastPanel;
		JPanel westPanel;

		westPanel = new JPanel( new NVerticalFlowLayout( true, 5 ) );

		m_handheldPanel =
			new StaticTextPanel( m_handheldLabel );

		m_objectPanel =
			new StaticTextPanel( m_objectLabel );

		westPanel.add( m_handheldPanel, "Left" );
		westPanel.add( m_objectPanel, "Left" );
		if ( m_userLabel != null )
		{
			m_userPanel =
				new StaticTextPanel( m_userLabel );
			westPanel.add( m_userPanel, "Left" );
		}

		subPanel.add( westPanel, BorderLayout.WEST );

		eastPanel = new JPanel( new NVerticalFlowLayout( true, 5 ) );

		m_closeButton = new JButton();
		Loc.setText( m_closeButton, UIRes.getString( "closeKey" ) );
		eastPanel.add( m_closeButton, "Left" );

		subPanel.add( eastPanel, BorderLayout.EAST );
		getContentPane().add( subPanel, BorderLayout.NORTH );

		// The log panel goes in the center, so it takes any extra space when the dialog is
		// resized.
		m_eventPanel = new ActivityLogPanel( m_hostInfo, 6 );
		getContentPane().add( m_eventPanel, BorderLayout.CENTER );

		pack();

		m_closeButton.addActionListener(this);
	}

	public void setObjectNames( String handheldName, String objectName )
	{
		setObjectNames( handheldName, objectName, null );
	}

	/**
	 * Only stores the names; the panels show them the next time show() calls readData.
	 */
	public void setObjectNames( String handheldName, String objectName,
		String userName )
	{
		m_handheldName = handheldName;
		m_objectName = objectName;
		m_userName = userName;
	}

	public void setObjectIDs( int handheldID, int objectID )
	{
		// Passed straight to the log panel, which uses these IDs when readData fetches events.
		m_eventPanel.setObjectIDs( handheldID, objectID );
	}

	/**
	 * Read event data and update event log panel.
	 */
	private void readData()
	{
		m_handheldPanel.setText( m_handheldName );
		m_objectPanel.setText( m_objectName );
		// When the user row exists, a null user name shows the localized "none" text rather than
		// an empty field.
		if ( m_userPanel != null )
			if ( m_userName != null )
				m_userPanel.setText( m_userName );
			else
				m_userPanel.setText(
					statusview.getString( "VIEW_EVENT_USER_NONE" ) );
		m_eventPanel.readData();
	}

	/**
	 * Override show() to initialize the log area and read the data before
	 * the modal dialog is displayed, and shut the log area down after it
	 * closes.
	 */

	public void show()
	{
		m_eventPanel.initLogArea();

		readData();

		// Because the dialog is modal, this returns only after it closes, so the log area is shut
		// down only when the user has finished.
		super.show();

		m_eventPanel.shutdownLogArea();
	}

	/**
	 * Check which button was pressed.
	 *
	 * @param event Fired event
	 */
	public void actionPerformed(ActionEvent event)
	{
		if ( event.getSource() == m_closeButton )
		{
			// Records the close button as the pressed one before disposing; events from any other
			// source go to the base class handler.
			setPressedButton( 4 );
			dispose();
		}
		else
			super.actionPerformed( event );
	}
}
