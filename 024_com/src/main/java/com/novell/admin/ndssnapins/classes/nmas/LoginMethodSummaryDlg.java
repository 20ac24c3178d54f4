/*
 * A modal dialog that summarizes the result of installing or updating a login method. The
 * constructor turns the object status into an operation word for the instructions. It builds one
 * column of labels and one column of read-only text fields, then fills the fields from the status
 * codes in the model and from the sequence arguments. The status codes are 2 for created and 3 for
 * updated, with anything else treated as failure; per-item codes are 1 for installed, -1 for
 * failed and 3 for updated. Only an OK button is shown, and it closes the dialog through a click
 * or the Enter key.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.LoginMethodModel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LoginMethodSummaryDlg
	extends	NDialog
	implements ActionListener,
			   KeyListener
{
	private boolean				debug = false;
	
	private Shell				shell;
	private Frame				frame;
	
	/**
	 * Lets paint move focus to OK on the first paint only, once the dialog is actually on screen.
	 */
	private boolean				paintedOnce;

	// Object created control
	private NTextField	objectStatusTF;

	// Sequence created control
	private NTextField	sequenceStatusTF;

	// Description information control
	private NTextField	descriptionTF;

	// Support information control
	private NTextField	supportInfoTF;

	// Schema extended control
	private NTextField	schemaExtendedTF;

	// SNAPINs installed control
	private NTextField	snapinsInstallTF;

	// Client methods installed control
	private NTextField	clientMethodsTF;
	
	// Server methods installed control
	private NTextField	serverMethodsTF;

	// Buttons
	private JButton		okButton;
	private JButton		cancelButton;




	
	/**
	 * layoutControls must run before setData, because setData writes into text fields that
	 * layoutControls creates. The sequence arguments are read only when lmoStatus is 2 or 3.
	 */
	public LoginMethodSummaryDlg( Shell shell, String title, LoginMethodModel lmmodel, 
		int lmoStatus, boolean sequenceOk, int sequenceObjectStatus )
	{
		super( shell.getShellFrame(), title, true );
		
		this.shell    = shell;
		frame         = this.shell.getShellFrame();
		
		String op;
		// The operation word fills the first placeholder of the instructions. For example,
		// lmoStatus 3 gives the update word, 2 gives the installation word, and 0 or any other
		// value gives the failed word.
		if ( lmoStatus == 3 )
		{
			op = nmas.getString( "UPDATE" );
		}
		else if ( lmoStatus == 2 )
		{
			op = nmas.getString( "INSTALLATION" );
		}
		else
		{
			op = nmas.getString( "FAILED" );
		}

		setLayout( new BorderLayout( ) );
		layoutControls( op, lmmodel );
		setData( lmmodel, lmoStatus, sequenceOk, sequenceObjectStatus );
	}




	/**
	 * Reacts only to the OK button: it records pressed button 1, then disposes the modal dialog.
	 */
	public void	actionPerformed( ActionEvent e )
	{
		if ( debug )
			System.out.println( "actionPerformed: " + e );

		if ( e.getSource() == okButton )
		{
			setPressedButton( 1 );
			dispose();
		}
	}




	

	
	/**
	 * Routes Enter through okButton.doClick(), so the keyboard takes the same path as a mouse
	 * click; other key codes are ignored.
	 */
	public void	doClick( int keycode )
	{
		if ( debug )
			System.out.println( "doClick: " + keycode );

		if ( keycode == KeyEvent.VK_ENTER )
			okButton.doClick();
	}




	
	/**
	 * Do not respond to key pressed event.
	 * @param	e Event to handle
	 */
	public void keyPressed( KeyEvent e )
	{
	}


	/**
	 * Clicks the OK button when Enter is released.
	 * @param	e Event to handle
	 */
	public void keyReleased( KeyEvent e )
	{
		// Acts on key release rather than press, so one Enter stroke clicks OK once.
		doClick( e.getKeyCode() );
	}


	/**
	 * Do not respond to key typed event.
	 * @param	e Event to handle
	 */
	public void keyTyped( KeyEvent e )
	{
	}




	

	
	private	void	layoutControls( String operation, LoginMethodModel lmmodel )
	{
		// Copies the localized Dimension so that the shared resource object is not held by this
		// dialog.
		Dimension dim = new Dimension( (Dimension)nmas.getObject( "SUMMARY_PAGE_DIMENSION" ) );

		// Constants used for the spacing for the GUI
		final int MARGIN = 40;
		
		// Instructions at the top of the dialog
		JPanel instructionPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		// The placeholders take the operation word first and then the method name from the model.
		String instructions = MessageFormat.format( nmas.getString("SUMMARY_INSTRUCTIONS"), 
			new Object[] { operation, lmmodel.getMethodName() } );
		NWrapLabel instructionLabel = new NWrapLabel( instructions );
		instructionLabel.setMaxWidth( dim.width - MARGIN );
		instructionPanel.add( instructionLabel );

		// Labels for the data
		NVerticalFlowLayout tmp = new NVerticalFlowLayout( true, 14 );
		tmp.setExternalPadTop( 26 );
		JPanel labelsPanel = new JPanel( tmp );

		JLabel objLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "OBJECT_CREATED_LABEL" ) ), 
				nmas.getString("OBJECT_CREATED_LABEL"), "" );

		JLabel sequenceLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "LOGIN_SEQUENCE_CREATED_LABEL" ) ), 
				nmas.getString( "LOGIN_SEQUENCE_CREATED_LABEL" ), "" );

		JLabel descLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "DESCRIPTION_INFORMATION_LABEL" ) ), 
				nmas.getString( "DESCRIPTION_INFORMATION_LABEL" ), "" );

		JLabel supportLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "SUPPORT_INFORMATION_LABEL" ) ), 
				nmas.getString( "SUPPORT_INFORMATION_LABEL" ), "" );

		JLabel schemaLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "SCHEMA_EXTENDED" ) ), 
				nmas.getString( "SCHEMA_EXTENDED" ), "" );

		JLabel snapinsLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "SNAPINS_INFO_LABEL" ) ), 
				nmas.getString( "SNAPINS_INFO_LABEL" ), "" );

		JLabel clientMethodsLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "CLIENT_METHODS_LABEL" ) ), 
				nmas.getString( "SNAPINS_INFO_LABEL" ), "" );

		JLabel serverMethodsLabel = 
			NConeFactory.novellJLabel( new JLabel( nmas.getString( "SERVER_METHODS_LABEL" ) ), 
				nmas.getString( "SNAPINS_INFO_LABEL" ), "" );

		labelsPanel.add( objLabel );
		labelsPanel.add( sequenceLabel );
		labelsPanel.add( descLabel );
		labelsPanel.add( supportLabel );
		labelsPanel.add( schemaLabel );
		labelsPanel.add( snapinsLabel );
		labelsPanel.add( clientMethodsLabel );
		labelsPanel.add( serverMethodsLabel );

		// The label column's preferred width is used below to size the fields so that both columns
		// fit within the dialog width.
		Dimension d = labelsPanel.getPreferredSize();

		// Controls for the data
		NVerticalFlowLayout uhOh = new NVerticalFlowLayout( true, 10 );
		uhOh.setExternalPadTop( 20 );		
		JPanel fieldsPanel = new JPanel( uhOh );

		// Textfields for the data.
		objectStatusTF    = new NTextField();
		sequenceStatusTF  = new NTextField();
		descriptionTF     = new NTextField();
		supportInfoTF     = new NTextField();
		schemaExtendedTF  = new NTextField();
		snapinsInstallTF  = new NTextField();
		clientMethodsTF	  = new NTextField();
		serverMethodsTF	  = new NTextField();
		
		// Ties each label to its field; the client and server method fields are not paired here.
		NConeFactory.makeRelation( objLabel, objectStatusTF );
		NConeFactory.makeRelation( sequenceLabel, sequenceStatusTF );
		NConeFactory.makeRelation( descLabel, descriptionTF );
		NConeFactory.makeRelation( supportLabel, supportInfoTF );
		NConeFactory.makeRelation( schemaLabel, schemaExtendedTF );
		NConeFactory.makeRelation( snapinsLabel, snapinsInstallTF );

		objectStatusTF.changeBackgroundColor( false );
		sequenceStatusTF.changeBackgroundColor( false );
		descriptionTF.changeBackgroundColor( false );
		supportInfoTF.changeBackgroundColor( false );
		schemaExtendedTF.changeBackgroundColor( false );
		snapinsInstallTF.changeBackgroundColor( false );
		clientMethodsTF.changeBackgroundColor( false );
		serverMethodsTF.changeBackgroundColor( false );

		objectStatusTF.setEditable( false );
		sequenceStatusTF.setEditable( false );
		descriptionTF.setEditable( false );
		supportInfoTF.setEditable( false );
		schemaExtendedTF.setEditable( false );
		snapinsInstallTF.setEditable( false );
		clientMethodsTF.setEditable( false );
		serverMethodsTF.setEditable( false );

		// Set the sizes of the textfields.
		Dimension c = objectStatusTF.getPreferredSize();
		// Every field shares one size; for example, a 500-pixel dialog with a 180-pixel label
		// column gives fields 280 pixels wide, at the text field's default height.
		Dimension s = new Dimension( dim.width - MARGIN - d.width, c.height );

		objectStatusTF.setPreferredSize( s );
		sequenceStatusTF.setPreferredSize( s );
		descriptionTF.setPreferredSize( s );
		supportInfoTF.setPreferredSize( s );
		schemaExtendedTF.setPreferredSize( s );
		snapinsInstallTF.setPreferredSize( s );
		clientMethodsTF.setPreferredSize( s );
		serverMethodsTF.setPreferredSize( s );
		
		fieldsPanel.add( objectStatusTF );
		fieldsPanel.add( sequenceStatusTF );
		fieldsPanel.add( descriptionTF );
		fieldsPanel.add( supportInfoTF );
		fieldsPanel.add( schemaExtendedTF );
		fieldsPanel.add( snapinsInstallTF );
		fieldsPanel.add( clientMethodsTF );
		fieldsPanel.add( serverMethodsTF );

		
		// Accumulate JFC controls and add to the dialog
		JPanel tmp2 = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		tmp2.add( labelsPanel );
		tmp2.add( fieldsPanel );

		
		okButton = new JButton();
		Loc.setText( okButton, nmas.getString("OK_BUTTON") );
		okButton.addActionListener( this );
		
		JPanel buttonsPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		buttonsPanel.add( okButton );		
		
		add( instructionPanel, BorderLayout.NORTH );
		// The label and field columns sit together in one left-aligned row placed at WEST.
		add( tmp2, BorderLayout.WEST );
		add( buttonsPanel, BorderLayout.SOUTH );
	}



    public void paint(Graphics g )
	{
		if ( !paintedOnce )
		{
			paintedOnce = true;
			okButton.requestFocus();
		}

		super.paint(g);
	}



	private void setData( LoginMethodModel lmm, int lmoStatus, 
		boolean sequenceOk, int sequenceObjectStatus )
	{
		// Cache status and commonly used strings
		String CREATED         = new String( nmas.getString( "CREATED" ) );
		String INSTALLED       = new String( nmas.getString( "INSTALLED" ) );
		String INSTALLED_SNAPIN= new String( nmas.getString( "INSTALLED_SNAPIN" ) );
		String FAILED          = new String( nmas.getString( "FAILED" ) );
		String NOT_PROVIDED    = new String( nmas.getString( "NOT_PROVIDED" ) );
		String NOT_REQUESTED   = new String( nmas.getString( "NOT_REQUESTED" ) );
		String UPDATED         = new String( nmas.getString( "UPDATED" ) );
		String NOT_APPLICABLE  = new String( nmas.getString( "NOT_APPLICABLE" ) );
		
		String WIN32_OS      = new String( nmas.getString( "WIN32_OS" ) );
		String NETWARE_OS    = new String( nmas.getString( "NETWARE_OS" ) );
		String SOLARIS_OS    = new String( nmas.getString( "SOLARIS_OS" ) );
		String LINUX_OS      = new String( nmas.getString( "LINUX_OS" ) );
			
		// Client and server installed strings
		String clientData;
		String serverData;
		
		// Each client and server string starts as the bare status word, and each platform appends
		// a space and its name. The comparison later against the bare word then shows whether any
		// platform contributed.
		clientData = nmas.getString( "INSTALLED" );
		serverData = nmas.getString( "INSTALLED" );

		// Client and server updated strings
		String clientUP_INSTALLED;
		String serverUP_INSTALLED;
		
		clientUP_INSTALLED = nmas.getString( "UPDATED" );
		serverUP_INSTALLED = nmas.getString( "UPDATED" );
	
		// Client and server failed strings
		String clientFAILED;
		String serverFAILED;
		
		clientFAILED = nmas.getString( "FAILED" );
		serverFAILED = nmas.getString( "FAILED" );
		
		// object created
		if ( lmoStatus == 3 )
			objectStatusTF.setText( UPDATED );

		else if ( lmoStatus == 2 )
			objectStatusTF.setText( CREATED );

		else
			objectStatusTF.setText( FAILED );

		// These are operation results dependent on the object being created.
		if ( ( lmoStatus == 2 ) ||
			 ( lmoStatus == 3 ) )
		{
			// Sequence to check.
			if ( sequenceOk )
			{
				// When sequenceOk is true, only status 2 counts as created and anything else as
				// failed. When it is false, -2 shows not requested and any other value shows not
				// applicable.
				if ( sequenceObjectStatus == 2 )
					sequenceStatusTF.setText( CREATED );
				else
					sequenceStatusTF.setText( FAILED );
			}
			else
			{
				if ( sequenceObjectStatus == -2 )
					sequenceStatusTF.setText( NOT_REQUESTED );
				else
					sequenceStatusTF.setText( NOT_APPLICABLE );
			}

			// Description
			int descStatus = lmm.getDescriptionStatus();
			// Description and support share the same mapping: 1 is installed, -1 is failed, 3 is
			// updated, and any other code is not provided.
			if ( descStatus == 1 )
				descriptionTF.setText( INSTALLED );
			else if ( descStatus == -1 )
				descriptionTF.setText( FAILED );
			else if ( descStatus == 3 )
				descriptionTF.setText( UPDATED );
			else
				descriptionTF.setText( NOT_PROVIDED );

			// Support Information
			int supportStatus = lmm.getSupportStatus();
			if ( supportStatus == 1 )
				supportInfoTF.setText( INSTALLED );
			else if ( supportStatus == -1 )
				supportInfoTF.setText( FAILED );
			else if ( supportStatus == 3 )
				supportInfoTF.setText( UPDATED );
			else
				supportInfoTF.setText( NOT_PROVIDED );
			
			// LCM Windows NT Data
			int lcmws_StatusLev = lmm.getLcmWINNTStatus();
			// Platform codes other than 1, -1 and 3 add nothing. For example, if the first and
			// fourth client statuses are both 1, clientData becomes the installed word followed by
			// those two platform names, separated by spaces.
			if ( lcmws_StatusLev == 1 )
				clientData = clientData + " " + WIN32_OS;
			else if ( lcmws_StatusLev == -1 )
				clientFAILED = clientFAILED + " " + WIN32_OS;
			else if ( lcmws_StatusLev == 3 )
				clientUP_INSTALLED = clientUP_INSTALLED + " " + WIN32_OS;


			// LSM Windows NT Server Data
			int lsm_planesWINNT_status_lev = lmm.getLsmWINNNTStatus();
			if ( lsm_planesWINNT_status_lev == 1 )
				serverData = serverData + " " + WIN32_OS;
			else if ( lsm_planesWINNT_status_lev == -1 )
				serverFAILED = serverFAILED + " " + WIN32_OS;
			else if ( lsm_planesWINNT_status_lev == 3 )
				serverUP_INSTALLED = serverUP_INSTALLED + " " + WIN32_OS;

			// LCM NetWare Data
			int lcm_planesNETWARE_status_lev = lmm.getLcmNetWareStatus();
			if ( lcm_planesNETWARE_status_lev == 1 )
				clientData = clientData + " " + NETWARE_OS;
			else if ( lcm_planesNETWARE_status_lev == -1 )
				clientFAILED = clientFAILED + " " + NETWARE_OS;
			else if ( lcm_planesNETWARE_status_lev == 3 )
				clientUP_INSTALLED = clientUP_INSTALLED + " " + NETWARE_OS;


			// LSM NetWare Server Data
			int lsm_planesNETWARE_status_lev = lmm.getLsmNetWareStatus();
			if ( lsm_planesNETWARE_status_lev == 1 )
				serverData = serverData + " " + NETWARE_OS;
			else if ( lsm_planesNETWARE_status_lev == -1 )
				serverFAILED = serverFAILED + " " + NETWARE_OS;
			else if ( lsm_planesNETWARE_status_lev == 3 )
				serverUP_INSTALLED = serverUP_INSTALLED + " " + NETWARE_OS;


			// LCM Solaris Data
			int lcm_planesSOLARIS_status_lev = lmm.getLcmSolarisStatus();
			if ( lcm_planesSOLARIS_status_lev == 1 )
				clientData = clientData + " " + SOLARIS_OS;
			else if ( lcm_planesSOLARIS_status_lev == -1 )
				clientFAILED = clientFAILED + " " + SOLARIS_OS;
			else if ( lcm_planesSOLARIS_status_lev == 3 )
				clientUP_INSTALLED = clientUP_INSTALLED + " " + SOLARIS_OS;


			// LSM Solaris Server Data
			int lsm_planesSOLARIS_status_lev = lmm.getLsmSolarisStatus();
			if ( lsm_planesSOLARIS_status_lev == 1 )
				serverData = serverData + " " + SOLARIS_OS;
			else if ( lsm_planesSOLARIS_status_lev == -1 )
				serverFAILED = serverFAILED + " " + SOLARIS_OS;
			else if ( lsm_planesSOLARIS_status_lev == 3 )
				serverUP_INSTALLED = serverUP_INSTALLED + " " + SOLARIS_OS;


			// LCM Linux Data
			int lcm_planesLINUX_status_lev = lmm.getLcmLinuxStatus();
			if ( lcm_planesLINUX_status_lev == 1 )
				clientData = clientData + " " + LINUX_OS;
			else if ( lcm_planesLINUX_status_lev == -1 )
				clientFAILED = clientFAILED + " " + LINUX_OS;
			else if ( lcm_planesLINUX_status_lev == 3 )
				clientUP_INSTALLED = clientUP_INSTALLED + " " + LINUX_OS;


			// LSM Linux Server Data
			int lsm_planesLINUX_status_lev = lmm.getLsmLinuxStatus();
			if ( lsm_planesLINUX_status_lev == 1 )
				serverData = serverData + " " + LINUX_OS;
			else if ( lsm_planesLINUX_status_lev == -1 )
				serverFAILED = serverFAILED + " " + LINUX_OS;
			else if ( lsm_planesLINUX_status_lev == 3 )
				serverUP_INSTALLED = serverUP_INSTALLED + " " + LINUX_OS;
				
			// Client Data
			String messageFeild = "";

			// The comparison uses a fresh lookup of the same key, so equality means no platform
			// name was appended.
			if ( !clientData.equals( nmas.getString( "INSTALLED" ) ) )
				messageFeild += clientData;
			
			if ( !clientUP_INSTALLED.equals( nmas.getString( "UPDATED" ) ) )
				messageFeild += clientUP_INSTALLED;
				
			if ( !clientFAILED.equals( nmas.getString( "FAILED" ) ) )
				messageFeild += clientFAILED;

			clientMethodsTF.setText( messageFeild );
			
						
			// Reset so that the server groups build a string of their own.
			messageFeild = "";
			
			// Server Data
			if ( !serverData.equals( nmas.getString( "INSTALLED" ) ) )
				messageFeild += serverData;
				
			if ( !serverUP_INSTALLED.equals( nmas.getString( "UPDATED" ) ) )
				messageFeild += serverUP_INSTALLED;
				
			if ( !serverFAILED.equals( nmas.getString( "FAILED" ) ) )
				messageFeild += serverFAILED;

			serverMethodsTF.setText( messageFeild );
		}
		
		//////////////////////////////////////////////
		// End of operation dependent code
		//////////////////////////////////////////////

		
		// Schema Information
		int schemaExtStatus = lmm.getSchemaExtensionStatus();
		// Runs whatever the lmoStatus is. Only 1 and -1 are told apart, so any other code,
		// including 3, shows not provided.
		if ( schemaExtStatus == 1 )
			schemaExtendedTF.setText( INSTALLED );
		else if ( schemaExtStatus == -1 )
			schemaExtendedTF.setText( FAILED );
		else
			schemaExtendedTF.setText( NOT_PROVIDED );
			
		// SNAPIN Information
		int nmasSnapinCopyStatus = lmm.getSnapinCopyStatus();
		// Same three-way mapping as the schema, with a snapin-specific word for the installed
		// case.
		if ( nmasSnapinCopyStatus == 1 )
			snapinsInstallTF.setText( INSTALLED_SNAPIN );
		else if ( nmasSnapinCopyStatus == -1 )
			snapinsInstallTF.setText( FAILED );
		else
			snapinsInstallTF.setText( NOT_PROVIDED );
	}
}
