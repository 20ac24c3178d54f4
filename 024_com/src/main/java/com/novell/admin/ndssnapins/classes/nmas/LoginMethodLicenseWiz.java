package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.LoginMethodModel;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Second page of the login method wizards: the licence agreement that comes with the method (the
 * file its configuration names). The user accepts or declines it; Next goes on only once it is
 * accepted. A method that brings no agreement shows that it has none and goes on.
 */
public class LoginMethodLicenseWiz
	extends    NWizardPage
	implements ActionListener
{
	private NWizard	wizardWindow;
	private	Shell	shell;
	private	boolean debug = false;
	private LoginMethodModel	dataModel;

	private NTextArea		licenseTA;
	private JRadioButton	acceptRB;
	private JRadioButton	declineRB;

	// The agreement shown, null when the method brings none.
	private String			shownLicenseFile;

	private static final String module = "LoginMethodLicenseWiz";


	public LoginMethodLicenseWiz( NWizard wizardParent, Shell shell, LoginMethodModel legoModel )
	{
		super(wizardParent);

		if ( debug )
			System.out.println( "LoginMethodLicenseWiz::LoginMethodLicenseWiz" );

		wizardWindow	= wizardParent;
		this.shell		= shell;
		this.dataModel	= legoModel;

		setLayout( new BorderLayout( 0, 10 ) );

		layoutControls();
	}


	private void layoutControls()
	{
		Dimension dimension = wizard.getWizardPageSize();
		int messageWidth = dimension.width - 25;

		NWrapLabel instructions = new NWrapLabel( nmas.getString( "LICENSE_INSTRUCTIONS" ) );
		instructions.setMaxWidth( messageWidth - 10 );
		JPanel horizontalPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		horizontalPanel.add( instructions );

		licenseTA = new NTextArea( 10, 40 );
		licenseTA.setEditable( false );
		licenseTA.setLineWrap( true );
		licenseTA.setWrapStyleWord( true );
		JScrollPane scroller = NConeFactory.novellJScrollPane( new JScrollPane( licenseTA ),
			nmas.getString( "LICENSE_TITLE" ), "" );

		acceptRB = NConeFactory.novellJRadioButton( new JRadioButton(),
			Loc.removeHotChar( nmas.getString( "LICENSE_ACCEPT_LABEL" ) ), "" );
		Loc.setText( acceptRB, nmas.getString( "LICENSE_ACCEPT_LABEL" ) );
		declineRB = NConeFactory.novellJRadioButton( new JRadioButton(),
			Loc.removeHotChar( nmas.getString( "LICENSE_DECLINE_LABEL" ) ), "" );
		Loc.setText( declineRB, nmas.getString( "LICENSE_DECLINE_LABEL" ) );
		ButtonGroup group = new ButtonGroup();
		group.add( acceptRB );
		group.add( declineRB );
		declineRB.setSelected( true );
		acceptRB.addActionListener( this );
		declineRB.addActionListener( this );
		JPanel choicePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		choicePanel.add( acceptRB );
		choicePanel.add( declineRB );

		JPanel licensePanel = new JPanel( new BorderLayout( 0, 5 ) );
		licensePanel.add( horizontalPanel, BorderLayout.NORTH );
		licensePanel.add( scroller, BorderLayout.CENTER );
		licensePanel.add( choicePanel, BorderLayout.SOUTH );
		licensePanel.setBorder( BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(),
			nmas.getString( "LICENSE_TITLE" ) ) );

		add( licensePanel, BorderLayout.CENTER );
	}


	/**
	 * Shows the agreement of the method read on the file page; a new agreement has to be
	 * accepted anew.
	 */
	public int onActivate( int direction )
	{
		String licenseFile = dataModel.getLicenseFile();
		boolean changed = licenseFile == null ? shownLicenseFile != null : !licenseFile.equals( shownLicenseFile );

		if ( changed || licenseTA.getText().length() == 0 )
		{
			shownLicenseFile = licenseFile;
			declineRB.setSelected( true );
			if ( licenseFile == null )
			{
				licenseTA.setText( nmas.getString( "NO_LICENSE_AGREEMENT_MSG" ) );
			}
			else
			{
				try
				{
					licenseTA.setText( NMASUtil.readSupportFile( licenseFile, true ) );
				}
				catch ( IOException e )
				{
					licenseTA.setText( MessageFormat.format( nmas.getString( "LICENSE_READ_ERROR_MSG" ),
						new Object[] { licenseFile } ) );
				}
			}
			licenseTA.setCaretPosition( 0 );
		}
		acceptRB.setEnabled( licenseFile != null );
		declineRB.setEnabled( licenseFile != null );
		updateNext();

		return super.onActivate( direction );
	}


	public void actionPerformed( ActionEvent e )
	{
		updateNext();
	}


	private void updateNext()
	{
		wizardWindow.setNextButton( shownLicenseFile == null || acceptRB.isSelected() );
	}


	/**
	 * -1 (stay, with a message) while an agreement is not accepted; else 0.
	 */
	public int nextPage()
	{
		if ( shownLicenseFile != null && !acceptRB.isSelected() )
		{
			new NMsgBox( shell.getShellFrame(), nmas.getString( "LICENSE_TITLE" ),
				nmas.getString( "LICENSE_NOT_ACCEPTED_MSG" ), 3 ).show();
			return -1;
		}
		return 0;
	}


	public void help()
	{
		shell.launchHelp( "novellnmas", "cs_nmas_license_agreement", wizardWindow );
	}
}
