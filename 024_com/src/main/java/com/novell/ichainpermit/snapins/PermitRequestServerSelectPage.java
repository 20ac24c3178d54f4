/*
 * Wizard page on which the user picks an NCP Server object for the ISO the shared wizard callback
 * holds. Each edit of the DN field goes through the document listener methods, which copy the text
 * into the header's server row and re-run validateControls so Next is enabled only when the field
 * resolves to an object. nextPage writes the ISO onto that server through PermitDSUtil while an
 * activity box is shown, and on success hands the server to the callback before advancing. Finish
 * and help go to both PermitPage and the callback.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Graphics;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PermitRequestServerSelectPage
	extends PermitPage
	implements DocumentListener, PermitPageHook
{
	public boolean finish( )
	{
		super.finish( );

		return m_wizardCallback.finish( );
	}

	public void help( )
	{
		super.help( );

		m_wizardCallback.help( );
	}

	/**
	 * Returns -1 to keep the wizard on this page when no server is resolved or the ISO cannot be
	 * set on it; otherwise the result comes from the callback's nextPage after the server is
	 * recorded.
	 */
	public int nextPage( )
	{
		ObjectEntry serverOE = null;

		int retVal = 0;
		// stays true until the ISO has been set on the server
		boolean isoAdded = true;

		// Only a non-empty field is asked for its selected object, so an empty field leaves
		// serverOE null and takes the -1 path.
		if ( m_serverTF != null )
		{
			if ( PermitUtil.hasString( m_serverTF.getText( ) ) )
			{
				serverOE = m_serverTF.getSelectedObject( );
			}
		}

		if ( serverOE == null )
		{
			retVal = -1;

			// Refreshes the Next button so it matches the unresolved field.
			validateControls( );
		}
		else
		{
			NActivityBox activityBox =
				new NActivityBox(
					m_shell.getShellFrame( ),
					PermitCommon
						.getString( "PERMIT_REQUEST_SERVER_SELECT_ACTIVE" ) );

			activityBox.showImmediately( );

			ObjectEntry isoOE = m_wizardCallback.getIsoOE( );

			try
			{
				PermitDSUtil.setIsoOnServer( serverOE, isoOE );

				// Reached only when setIsoOnServer returns normally; clearing the flag stops the
				// finally block from reporting a failure.
				isoAdded = false;
			}
			catch ( ComponentCreationException cce )
			{
				// This and the next three exception types leave isoAdded true, so the finally
				// block shows the cannot-associate message and returns -1.
				retVal = -1;
			}
			catch ( IOException ioe )
			{
				retVal = -1;
			}
			catch ( NamespaceException ne )
			{
				retVal = -1;
			}
			catch ( SnapinVetoException sve )
			{
				retVal = -1;
			}
			catch ( SPIException spie )
			{
				// The activity box is closed before the SPI error box appears; nulling it keeps
				// the finally block from disposing it a second time.
				if ( activityBox != null )
				{
					activityBox.setVisible( false );

					activityBox.dispose( );

					activityBox = null;
				}

				new NSPIExceptionMsgBox( m_shell, spie ).show( );

				// the SPI error has already been reported
				isoAdded = false;

				retVal = -1;
			}
			finally
			{
				// Closes the activity box after a success and after the non-SPI failures.
				if ( activityBox != null )
				{
					activityBox.setVisible( false );

					activityBox.dispose( );

					activityBox = null;
				}

				// A true flag here means setIsoOnServer threw one of the four non-SPI exceptions;
				// the message names the ISO first and the server second, and the return inside
				// finally ends the method with -1.
				if ( isoAdded )
				{
					new NMsgBox(
						m_shell.getShellFrame( ),
						PermitCommon
							.getString( "PERMIT_REQUEST_SERVER_SELECT_ERROR_CAPTION" ),
						PermitCommon.getFormattedString(
							"PERMIT_REQUEST_SERVER_SELECT_CANT_ASSOCIATE",
							new String[] {
								PermitDSUtil.getNameFromOE( isoOE ),
								PermitDSUtil.getNameFromOE( serverOE )
							} ),
						3 ).setVisible( true );

					isoOE = null;

					return -1;
				}
			}

			// retVal is still 0 only after a successful write, so the server is stored in the
			// callback before the base class and the callback advance the wizard.
			if ( retVal == 0 )
			{
				m_wizardCallback.setServerOE( serverOE );

				super.nextPage( );

				retVal = m_wizardCallback.nextPage( );
			}
		}

		return retVal;
	}

	public int onActivate( int direction )
	{
		super.onActivate( direction );

		// Any result other than -1 from the callback is returned at once, skipping the header
		// refresh and validation below.
		int iResult = m_wizardCallback.onActivate( direction );

		if ( -1 != iResult )
		{
			return iResult;
		}

		ObjectEntry isoOE = m_wizardCallback.getIsoOE( );

		// Row 1 is the ISO row, built second in layoutControls.
		m_headerPanel.setRowText(
			PermitDSUtil.getNameFromOE( isoOE ),
			1 );

		validateControls( );

		return iResult;
	}

	/**
	 * All three document events do the same work, so inserts, removals and attribute changes each
	 * refresh the header and the Next button.
	 */
	public void changedUpdate( DocumentEvent event )
	{
		updateHeaderLabels( );
		validateControls( );
	}

	public void insertUpdate( DocumentEvent event )
	{
		updateHeaderLabels( );
		validateControls( );
	}

	public void removeUpdate( DocumentEvent event )
	{
		updateHeaderLabels( );
		validateControls( );
	}

	public void paint( Graphics pg )
	{
		// The flag makes the focus requests run on the first paint only; later repaints go
		// straight to super.paint.
		if ( !m_focusPaint_Kludge )
		{
			m_focusPaint_Kludge = true;

			this.requestFocus( );
			// Focus goes to the inner text field found inside m_serverTF, not to the composite
			// field itself.
			PermitUtil.findNTextFieldChild( m_serverTF ).requestFocus( );
		}

		super.paint( pg );
	}

	/**
	 * Next is enabled only when the field exists, holds text and resolves to a selected object;
	 * for example, text with no selected object leaves Next disabled and makes Back the root
	 * pane's default button.
	 */
	public void validateControls( )
	{
		boolean okToEnable = (m_serverTF != null);
		
		if ( okToEnable )
		{
			okToEnable = PermitUtil.hasString( m_serverTF.getText( ) );
			
			if ( okToEnable )
			{
				ObjectEntry oe = m_serverTF.getSelectedObject( );
			
				okToEnable = (oe != null);
			}
		}
		
		m_wizard.setNextButton( okToEnable );

		m_wizard.getRootPane( ).setDefaultButton(
			okToEnable ? m_wizard.getNextButton( ) : m_wizard.getBackButton( ) );
	}

	private void initializeDataMembers(
		Shell shell,
		InitSnapinInfo initSnapinInfo,
		ObjectEntry objectEntry,
		PermitRequestWizard wizard,
		PermitRequestWizard.PermitRequestWizardCallback callback )
	{
		m_shell = shell;
		m_snapinInfo = initSnapinInfo;
		m_objectEntry = objectEntry;
		m_wizard = wizard;

		m_wizardCallback = callback;
	}

	private void layoutControls( )
	{
		Container wizardPanel = getWizardPanel( );

		wizardPanel.setLayout( new NVerticalFlowLayout( true, 3 ) );

		// Row order matters: index 0 is the server row updated from the text field, index 1 the
		// ISO row filled in by onActivate.
		m_headerPanel =
			new PermitHeaderPanel(
				new PermitHeaderPanel.PermitHeaderRow[] {
					new PermitHeaderPanel.PermitHeaderRow(
						uicommon.getImageIcon( "NCP Server.gif" ),
						PermitCommon.getString( "SERVER_SELECT" ),
						true,
						PermitCommon.getString( "TAIL_SERVER" ) ),
					new PermitHeaderPanel.PermitHeaderRow(
						PermitCommon.getImageIcon( "iso.gif" ),
						PermitCommon.getString( "UNKNOWN" ),
						false,
						PermitCommon.getString( "TAIL_ISO" ) ) } );

		wizardPanel.add( m_headerPanel, "Left" );

		wizardPanel.add(
			PermitUtil.createJLabel(
				PermitCommon.getString( "PERMIT_REQUEST_SERVER_SELECT_BANNER" ) ),
			"Left" );

		wizardPanel.add( PermitUtil.createJLabel( ), "Left" );

		// The field gets the shell frame, the page's object entry and "NCP Server" as its only
		// type entry.
		m_serverTF = new PermitDNTextField(
				m_shell.getShellFrame( ), m_objectEntry, null, new String[] {
					"NCP Server"
				},
				false );
		// The listener sits on the inner text field's document, so every edit calls this page's
		// three DocumentListener methods.
		PermitUtil.findNTextFieldChild( m_serverTF ).getDocument( ).addDocumentListener( this );
		
		String labelText =
			PermitCommon.getString( "PERMIT_REQUEST_SERVER_SELECT_LABEL" );

		JLabel browseLabel = PermitUtil.createJLabel( );

		Loc.setText( browseLabel, m_serverTF, labelText );

		wizardPanel.add( browseLabel, "Left" );

		wizardPanel.add( m_serverTF, "Left" );
	}

	private void updateHeaderLabels( )
	{
		// Despite the local name, this is the server text from the field; an empty field puts the
		// UNKNOWN string in row 0.
		String isoName = PermitUtil.findNTextFieldChild( m_serverTF ).getText( );

		if ( !PermitUtil.hasString( isoName ) )
		{
			isoName = PermitCommon.getString( "UNKNOWN" );
		}

		m_headerPanel.setRowText( isoName, 0 );
	}

	public PermitRequestServerSelectPage(
		Shell shell,
		InitSnapinInfo initSnapinInfo,
		ObjectEntry objectEntry,
		PermitRequestWizard wizard,
		PermitRequestWizard.PermitRequestWizardCallback callback )
	{
		super( wizard );

		// Fields are set before layoutControls because the layout reads m_shell and m_objectEntry.
		initializeDataMembers(
			shell, initSnapinInfo, objectEntry, wizard, callback );

		layoutControls( );
	}

	/**
	 * False until the first paint has moved focus into the server field.
	 */
	private boolean m_focusPaint_Kludge;

	private InitSnapinInfo m_snapinInfo;
	private ObjectEntry m_objectEntry;
	private PermitRequestWizard m_wizard;
	private PermitRequestWizard.PermitRequestWizardCallback m_wizardCallback;
	private Shell m_shell;

	private PermitHeaderPanel m_headerPanel;
	private PermitDNTextField m_serverTF;

	private static final String fileName =
		"snapins.ichainpermit.PermitRequestServerSelectPage";
}
