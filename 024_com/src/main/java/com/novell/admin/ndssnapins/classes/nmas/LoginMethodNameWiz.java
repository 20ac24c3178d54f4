package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.LoginMethodModel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Name page of the login method creators: the name of the new method object, offered as the
 * method's configuration names it. Next takes the name into the data model once it is valid (not
 * empty, at most 64 characters, none of the characters that separate the parts of a login
 * sequence) and no object of that name is in the container.
 */
public class LoginMethodNameWiz
	extends    NWizardPage
{
	private NWizard	wizardWindow;
	private	Shell	shell;
	private	boolean debug = false;
	private LoginMethodModel	dataModel;

	private NDSNamespace		ns;
	private ObjectEntry 		loginMethodContainerOE;

	private NTextField	nameTF;

	private static final int MAX_NAME_LENGTH = 64;

	private static final String module = "LoginMethodNameWiz";


	public LoginMethodNameWiz( NWizard wizardParent, Shell shell, LoginMethodModel legoModel,
		NDSNamespace ns, ObjectEntry containerOE )
	{
		super(wizardParent);

		if ( debug )
			System.out.println( "LoginMethodNameWiz::LoginMethodNameWiz" );

		wizardWindow			= wizardParent;
		this.shell				= shell;
		this.dataModel			= legoModel;
		this.ns					= ns;
		this.loginMethodContainerOE	= containerOE;

		setLayout( new BorderLayout( 0, 10 ) );

		layoutControls();
	}


	private void layoutControls()
	{
		Dimension dimension = wizard.getWizardPageSize();
		int messageWidth = dimension.width - 25;

		NWrapLabel instructions = new NWrapLabel( nmas.getString( "METHOD_NAME_INSTRUCTIONS" ) );
		instructions.setMaxWidth( messageWidth - 10 );
		JPanel horizontalPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		horizontalPanel.add( instructions );

		JLabel nameLabel = NConeFactory.novellJLabel( new JLabel(),
			Loc.removeHotChar( nmas.getString( "NAME_LABEL" ) ), "" );
		nameTF = new NTextField();
		Loc.setText( nameLabel, nameTF, nmas.getString( "NAME_LABEL" ) );
		Dimension fieldSize = nameTF.getPreferredSize();
		nameTF.setPreferredSize( new Dimension( messageWidth - 20, fieldSize.height ) );

		NVerticalFlowLayout verticalLayout = new NVerticalFlowLayout( false, 5 );
		verticalLayout.setExternalPadLeft( 10 );
		JPanel namePanel = new JPanel( verticalLayout );
		namePanel.add( horizontalPanel, "Left" );
		namePanel.add( nameLabel, "Left" );
		namePanel.add( nameTF, "Left" );
		namePanel.setBorder( BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(),
			nmas.getString( "METHOD_NAME_TITLE" ) ) );

		add( namePanel, BorderLayout.NORTH );
	}


	/**
	 * Offers the name the configuration gives while the field is empty.
	 */
	public int onActivate( int direction )
	{
		String name = dataModel.getMethodName();
		if ( nameTF.getText().trim().length() == 0 && name != null )
			nameTF.setText( name );
		nameTF.requestFocus();

		return super.onActivate( direction );
	}


	/**
	 * -1 (stay, with a message) for an empty, too long, invalid or used name; else the name is
	 * the method's and 0.
	 */
	public int nextPage()
	{
		String name = nameTF.getText().trim();
		String title = nmas.getString( "METHOD_NAME_TITLE" );
		String message = null;

		try
		{
			if ( name.length() == 0 )
				message = nmas.getString( "METHOD_NAME_MISSING_MSG" );
			else
				message = SimpleObjectCreator.nameMessage( ns, loginMethodContainerOE, name, MAX_NAME_LENGTH );
		}
		catch ( SPIException ex )
		{
			new NSPIExceptionMsgBox( shell, ex, nmas.getString( "NDS_OPERATION_SPI_EXCEPTION_MSG" ) ).show();
			return -1;
		}

		if ( message != null )
		{
			new NMsgBox( shell.getShellFrame(), title, message, 3 ).show();
			return -1;
		}

		dataModel.setMethodName( name );
		return 0;
	}


	public void help()
	{
		shell.launchHelp( "novellnmas", "cs_nmas_method_name", wizardWindow );
	}
}
