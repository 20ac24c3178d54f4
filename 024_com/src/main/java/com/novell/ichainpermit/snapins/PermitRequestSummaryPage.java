/*
 * Last page of the permit request wizard, which sums up the request and offers a button that opens
 * the activator URL through the shell. Once the shared callback's onActivate returns -1,
 * onActivate puts the ISO name in the header and builds the first summary line from the name of
 * the ISO entry's root plus the callback's FName, if it has one. Finish is made the default
 * button, and next, finish and help go to both PermitPage and the callback.
 */
package com.novell.ichainpermit.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class PermitRequestSummaryPage
	extends PermitPage
	implements PermitPageHook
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

	public int nextPage( )
	{
		super.nextPage( );

		return m_wizardCallback.nextPage( );
	}

	/**
	 * As on the server page, a callback result other than -1 is returned without refreshing the
	 * header or summary text.
	 */
	public int onActivate( int direction )
	{
		super.onActivate( direction );

		int iResult = m_wizardCallback.onActivate( direction );

		if ( -1 != iResult )
		{
			return iResult;
		}

		ObjectEntry isoOE = m_wizardCallback.getIsoOE( );

		String isoName = PermitDSUtil.getNameFromOE( isoOE );
		// firstName is the name of the ISO entry's root, not of the ISO itself.
		String firstName =
			PermitDSUtil.getNameFromOE( isoOE.getRoot( ) );

		m_headerPanel.setRowText(
			isoName, 0 );

		String fName = m_wizardCallback.getFName( );
		String summary1Text;
		
		// With a non-empty FName the SUMMARY1_F template gets both names; otherwise SUMMARY1_CB
		// gets the root name alone.
		if (PermitUtil.hasString( fName ))
		{
			summary1Text =
				PermitCommon.getFormattedString(
					"PERMIT_REQUEST_SUMMARY1_F", new String[] { firstName, fName } );
		}
		else
		{
			summary1Text =
				PermitCommon.getFormattedString(
					"PERMIT_REQUEST_SUMMARY1_CB", new String[] { firstName } );
		}
		
		m_summary1Label.setText( summary1Text );

		validateControls( );

		return iResult;
	}

	public void paint( Graphics pg )
	{
		// Runs on the first paint only, putting focus on the activator button.
		if ( !m_focusPaint_Kludge )
		{
			m_focusPaint_Kludge = true;

			this.requestFocus( );
			m_activatorPB.requestFocus( );
		}

		super.paint( pg );
	}

	public void validateControls( )
	{
		// Finish is the default button here whatever the page's state, since there is nothing to
		// validate.
		m_wizard.getRootPane( ).setDefaultButton( m_wizard.getFinishButton( ) );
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

		// Read once here so the summary text and the button handler use the same URL string.
		m_activatorURL = PermitCommon.getString( "ACTIVATOR_URL" );
	}

	private void layoutControls( )
	{
		Container wizardPanel = getWizardPanel( );

		wizardPanel.setLayout( new NVerticalFlowLayout( false, 5 ) );

		m_headerPanel =
			new PermitHeaderPanel(
				new PermitHeaderPanel.PermitHeaderRow[] { new PermitHeaderPanel.PermitHeaderRow( PermitCommon
					.getImageIcon( "iso.gif" ), PermitCommon.getString( "UNKNOWN" ), true, PermitCommon
					.getString( "TAIL_ISO" ) )
				} );

		wizardPanel.add( m_headerPanel, "Left" );

		String activatorPBLabel =
			PermitCommon.getString( "PERMIT_REQUEST_GOTOACTIVATOR" );

		m_summary1Label = new NWrapLabel( "" );

		wizardPanel.add( m_summary1Label, "Left" );
		wizardPanel.add( PermitUtil.createJLabel( ), "Left" );
		// The install menu label is shown with its hot character removed, so it reads as plain
		// text inside the sentence.
		wizardPanel.add(
			new NWrapLabel(
				PermitCommon.getFormattedString(
					"PERMIT_REQUEST_SUMMARY2", new String[] {
						Loc.removeHotChar( PermitCommon
							.getString( "WIZARD_SNAPIN_MENU_INSTALL_ITEM" ) )
					} ) ),
			"Left" );
		wizardPanel.add( PermitUtil.createJLabel( ), "Left" );
		// The third line names the URL and the button label, stripped of its hot character, so the
		// text matches the button added below.
		wizardPanel.add(
			new NWrapLabel(
				PermitCommon.getFormattedString(
					"PERMIT_REQUEST_SUMMARY3", new String[] {
						m_activatorURL, Loc.removeHotChar( activatorPBLabel )
					} ) ),
			"Left" );

		// The button gets the label as read, without the hot character removed.
		m_activatorPB = PermitUtil.createJButton( activatorPBLabel );
		m_activatorPB.addActionListener( new ActionListener( ) {
			public void actionPerformed( ActionEvent event )
			{
				// Opens the URL held in m_activatorURL through the console shell.
				m_shell.displayURL( m_activatorURL );
			}
		});

		wizardPanel.add( m_activatorPB, "Left" );
	}

	public PermitRequestSummaryPage(
		Shell shell,
		InitSnapinInfo initSnapinInfo,
		ObjectEntry objectEntry,
		PermitRequestWizard wizard,
		PermitRequestWizard.PermitRequestWizardCallback callback )
	{
		super(
			wizard );

		// Fields, m_activatorURL among them, must be set before layoutControls, which reads them.
		initializeDataMembers(
			shell, initSnapinInfo, objectEntry, wizard, callback );

		layoutControls( );
	}

	/**
	 * False until the first paint has moved focus to the activator button.
	 */
	private boolean m_focusPaint_Kludge;

	private InitSnapinInfo m_snapinInfo;
	private ObjectEntry m_objectEntry;
	private PermitRequestWizard m_wizard;
	private PermitRequestWizard.PermitRequestWizardCallback m_wizardCallback;
	private Shell m_shell;

	private String m_activatorURL;

	private JButton m_activatorPB;
	private NWrapLabel m_summary1Label;
	private PermitHeaderPanel m_headerPanel;

	private static final String fileName =
		"snapins.ichainpermit.PermitRequestSummaryPage";
}
