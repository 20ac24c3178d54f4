package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.LoginMethodModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Method page of the login method wizards: what the method read on the file page brings (vendor,
 * grade, method number, and the client and server modules of each platform), for the user to
 * confirm. Where it is the last page, Finish asks for the method object to be created or updated
 * (replaceLMORequested).
 */
public class LoginMethodMethodWiz
	extends    NWizardPage
{
	private NWizard	wizardWindow;
	private	Shell	shell;
	private	boolean debug = false;
	private LoginMethodModel	dataModel;
	private boolean				replaceRequested = false;

	private NTextField	vendorTF;
	private NTextField	gradeTF;
	private NTextField	methodIdTF;
	private NTextField	clientModulesTF;
	private NTextField	serverModulesTF;

	private static final String module = "LoginMethodMethodWiz";


	public LoginMethodMethodWiz( NWizard wizardParent, Shell shell, LoginMethodModel legoModel )
	{
		super(wizardParent);

		if ( debug )
			System.out.println( "LoginMethodMethodWiz::LoginMethodMethodWiz" );

		wizardWindow	= wizardParent;
		this.shell		= shell;
		this.dataModel	= legoModel;

		setLayout( new BorderLayout( 0, 10 ) );

		layoutControls();
	}


	/**
	 * True only after finish() has run.
	 */
	public boolean replaceLMORequested()
	{
		return replaceRequested;
	}


	public boolean finish()
	{
		replaceRequested = true;
		return true;
	}


	private NTextField addField( JPanel labels, JPanel fields, String key, int width )
	{
		JLabel label = NConeFactory.novellJLabel( new JLabel( nmas.getString( key ) ), nmas.getString( key ), "" );
		NTextField field = new NTextField();
		NConeFactory.makeRelation( label, field );
		field.setEditable( false );
		field.setPreferredSize( new Dimension( width, field.getPreferredSize().height ) );
		labels.add( label, "Left" );
		fields.add( field, "Left" );
		return field;
	}


	private void layoutControls()
	{
		Dimension dimension = wizard.getWizardPageSize();
		int messageWidth = dimension.width - 25;

		NWrapLabel instructions = new NWrapLabel( nmas.getString( "METHOD_PAGE_INSTRUCTIONS" ) );
		instructions.setMaxWidth( messageWidth - 10 );
		JPanel horizontalPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		horizontalPanel.add( instructions );

		JPanel labels = new JPanel( new NVerticalFlowLayout( false, 9 ) );
		JPanel fields = new JPanel( new NVerticalFlowLayout( false, 5 ) );
		int fieldWidth = messageWidth / 2;
		vendorTF = addField( labels, fields, "VENDOR_NAME_LABEL", fieldWidth );
		gradeTF = addField( labels, fields, "GRADE_LABEL", fieldWidth );
		methodIdTF = addField( labels, fields, "METHOD_ID_LABEL", fieldWidth );
		clientModulesTF = addField( labels, fields, "CLIENT_METHODS_LABEL", fieldWidth );
		serverModulesTF = addField( labels, fields, "SERVER_METHODS_LABEL", fieldWidth );

		JPanel dataPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		dataPanel.add( labels );
		dataPanel.add( fields );

		JPanel methodPanel = new JPanel( new BorderLayout( 0, 5 ) );
		methodPanel.add( horizontalPanel, BorderLayout.NORTH );
		methodPanel.add( dataPanel, BorderLayout.CENTER );
		methodPanel.setBorder( BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(),
			nmas.getString( "METHOD_PAGE_TITLE" ) ) );

		add( methodPanel, BorderLayout.NORTH );
	}


	/**
	 * The names of the platforms whose module is given (the bundle's operating system names,
	 * separated by spaces), or the not provided text.
	 */
	private static String platforms( byte[] winnt, byte[] netware, byte[] solaris, byte[] linux )
	{
		StringBuffer names = new StringBuffer();
		byte[][] modules = { winnt, netware, solaris, linux };
		String[] keys = { "WIN32_OS", "NETWARE_OS", "SOLARIS_OS", "LINUX_OS" };
		for ( int i = 0; i < modules.length; i++ )
		{
			if ( modules[i] != null )
			{
				if ( names.length() > 0 )
					names.append( ' ' );
				names.append( nmas.getString( keys[i] ) );
			}
		}
		return names.length() > 0 ? names.toString() : nmas.getString( "NOT_PROVIDED" );
	}


	/**
	 * Shows the method read on the file page.
	 */
	public int onActivate( int direction )
	{
		vendorTF.setText( dataModel.getMethodVendor() );
		String grade = dataModel.getMethodGrade();
		gradeTF.setText( grade == null ? "" : grade );
		methodIdTF.setText( dataModel.getMethodId() == null ? nmas.getString( "NOT_PROVIDED" ) : dataModel.getMethodId().toString() );
		clientModulesTF.setText( platforms( dataModel.getLoginClientMethodWINNT(), dataModel.getLoginClientMethodNetWare(),
			dataModel.getLoginClientMethodSolaris(), dataModel.getLoginClientMethodLinux() ) );
		serverModulesTF.setText( platforms( dataModel.getLoginServerMethodWINNT(), dataModel.getLoginServerMethodNetWare(),
			dataModel.getLoginServerMethodSolaris(), dataModel.getLoginServerMethodLinux() ) );

		return super.onActivate( direction );
	}


	public void help()
	{
		shell.launchHelp( "novellnmas", "cs_nmas_method", wizardWindow );
	}
}
