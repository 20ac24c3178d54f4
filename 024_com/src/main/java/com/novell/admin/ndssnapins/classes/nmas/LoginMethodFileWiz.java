package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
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
import java.io.File;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * First page of the login method wizards: the method's configuration file. Next reads the file
 * into the data model (NMASUtil.readMethodConfigurationFile) and lets the one running the wizard
 * check the method's grade; the page stays while the file cannot be read or the grade does not
 * fit. A method that brings no licence agreement skips the licence page and goes on to the name
 * page, when the wizard has one (setNamePage).
 */
public class LoginMethodFileWiz
	extends    NWizardPage
	implements ActionListener
{
	private NWizard	wizardWindow;
	private	Shell	shell;
	private	boolean debug = false;
	private LoginMethodModel	dataModel;
	private LoginMethodCreatorInterface creator;

	// The page the wizard goes to when there is no licence to show; 0 when it has no name page.
	private int namePage = 0;

	private NTextField	fileTF;
	private JButton		browseButton;

	private static final String module = "LoginMethodFileWiz";


	public LoginMethodFileWiz( NWizard wizardParent, Shell shell, LoginMethodModel legoModel,
		LoginMethodCreatorInterface creator )
	{
		super(wizardParent);

		if ( debug )
			System.out.println( "LoginMethodFileWiz::LoginMethodFileWiz" );

		wizardWindow	= wizardParent;
		this.shell		= shell;
		this.dataModel	= legoModel;
		this.creator	= creator;

		setLayout( new BorderLayout( 0, 10 ) );

		layoutControls();
	}


	/**
	 * The number of the wizard's name page (pages count from 1).
	 */
	public void setNamePage( int page )
	{
		namePage = page;
	}


	private void layoutControls()
	{
		Dimension dimension = wizard.getWizardPageSize();
		int messageWidth = dimension.width - 25;

		NWrapLabel instructions = new NWrapLabel( nmas.getString( "CONFIG_FILE_INSTRUCTIONS" ) );
		instructions.setMaxWidth( messageWidth - 10 );
		JPanel horizontalPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		horizontalPanel.add( instructions );

		JLabel fileLabel = NConeFactory.novellJLabel( new JLabel(),
			Loc.removeHotChar( nmas.getString( "CONFIG_FILE_LABEL" ) ), "" );
		fileTF = new NTextField();
		Loc.setText( fileLabel, fileTF, nmas.getString( "CONFIG_FILE_LABEL" ) );
		browseButton = NConeFactory.novellJButton( new JButton(),
			Loc.removeHotChar( nmas.getString( "BROWSE_BUTTON" ) ), "" );
		Loc.setText( browseButton, nmas.getString( "BROWSE_BUTTON" ) );
		browseButton.addActionListener( this );

		Dimension fieldSize = fileTF.getPreferredSize();
		fileTF.setPreferredSize( new Dimension( messageWidth - 20 - browseButton.getPreferredSize().width,
			fieldSize.height ) );
		JPanel filePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		filePanel.add( fileTF );
		filePanel.add( browseButton );

		NVerticalFlowLayout verticalLayout = new NVerticalFlowLayout( false, 5 );
		verticalLayout.setExternalPadLeft( 10 );
		JPanel filePagePanel = new JPanel( verticalLayout );
		filePagePanel.add( horizontalPanel, "Left" );
		filePagePanel.add( fileLabel, "Left" );
		filePagePanel.add( filePanel, "Left" );
		filePagePanel.setBorder( BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(),
			nmas.getString( "CONFIG_FILE_TITLE" ) ) );

		add( filePagePanel, BorderLayout.NORTH );
	}


	/**
	 * Browse picks a configuration file (*.cfg).
	 */
	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() != browseButton )
			return;

		JFileChooser chooser = NConeFactory.novellJFileChooser( new JFileChooser(),
			nmas.getString( "SELECT_CONFIG_FILE_TITLE" ), "" );
		chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
		chooser.setFileFilter( new SecurityFileFilter( new String[] { "cfg" },
			nmas.getString( "CONFIG_FILE_FILTER" ) ) );
		chooser.setDialogTitle( nmas.getString( "SELECT_CONFIG_FILE_TITLE" ) );
		String current = fileTF.getText().trim();
		if ( current.length() > 0 )
			chooser.setCurrentDirectory( new File( current ).getAbsoluteFile().getParentFile() );
		if ( chooser.showOpenDialog( wizardWindow ) == JFileChooser.APPROVE_OPTION )
			fileTF.setText( chooser.getSelectedFile().getPath() );
	}


	/**
	 * Reads the configuration file: -1 (stay) when it is not given or cannot be read, a module or
	 * number it names cannot be read, or the grade does not fit; the name page when the method
	 * brings no licence agreement and the wizard has a name page; else 0 (the licence page).
	 */
	public int nextPage()
	{
		String fileName = fileTF.getText().trim();
		String title = nmas.getString( "CONFIG_FILE_ERROR_TITLE" );

		if ( fileName.length() == 0 )
		{
			new NMsgBox( shell.getShellFrame(), title, nmas.getString( "CONFIG_FILE_MISSING_MSG" ), 3 ).show();
			return -1;
		}

		int failures = NMASUtil.readMethodConfigurationFile( dataModel, fileName, debug );
		if ( failures != 0 )
		{
			String key = failures < 0 ? "CONFIG_FILE_OPEN_ERROR_MSG" : "CONFIG_FILE_READ_ERROR_MSG";
			String message = MessageFormat.format( nmas.getString( key ), new Object[] { fileName } );
			new NMsgBox( shell.getShellFrame(), title, message, 3 ).show();
			return -1;
		}

		String grade = dataModel.getMethodGrade();
		if ( !creator.checkGrade( grade == null ? "" : grade ) )
			return -1;

		if ( dataModel.getLicenseFile() == null && namePage > 0 )
			return namePage;

		return 0;
	}


	public void help()
	{
		shell.launchHelp( "novellnmas", "cs_nmas_config_file", wizardWindow );
	}
}
