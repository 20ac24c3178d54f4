/*
 * A wizard page that asks whether a login sequence should be created automatically along with the
 * login method object. The constructor lays out an instruction label and a preselected checkbox.
 * The first call to onActivate adds the provider logo named by the model, if it has one. finish()
 * copies the user's choice into two flags, which the caller reads through
 * autoCreateSequenceRequested() and createLMORequested() once the wizard has ended.
 */
package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.LogoPanel;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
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
import java.awt.Frame;
import java.awt.Graphics;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class  LoginMethodSequenceWiz
	extends    NWizardPage
{
	private NWizard	wizardWindow;
	private	Shell	shell;
	private	Frame	frame;
	private	boolean debug = false;
	private LoginMethodModel	dataModel;

	private NDSNamespace		ns;
	private ObjectEntry 		loginMethodContainerOE;
	/**
	 * Set on the first onActivate so the logo panel is built and added at most once, even when no
	 * logo file is named or loading fails.
	 */
	private boolean				logoProcessed = false;
	/**
	 * Both request flags start false and are only ever set to true by finish(), so they mean
	 * nothing until the wizard has finished.
	 */
	private boolean				createNewObjectRequested = false;
	private boolean				createSequenceRequested  = false;

	private static final String module = "LoginMethodSequenceWiz";

	
	public boolean autoCreateSequenceRequested()
	{
		return createSequenceRequested;
	}

	
	public boolean createLMORequested()
	{
		return createNewObjectRequested;
	}




	
	/**
	 * Always marks object creation as requested and returns true. The sequence flag is set only
	 * when the box is checked and is never cleared here, so a later finish with the box unchecked
	 * leaves it true.
	 */
	public boolean finish() 
	{
		if ( createSequenceCB.isSelected() )
			createSequenceRequested = true;
		
		createNewObjectRequested  = true;
		
		return true;
	}




	/**
	 * Opens a fixed help topic, parented to the wizard window.
	 */
	public void help() 
	{
		if ( debug )
			System.out.println("LoginMethodSequenceWizWiz::help()");

		shell.launchHelp( "novellnmas", "cs_nmas_auto_login_sequence", wizardWindow );
	}




	

	
	/**
	 * Created in layoutControls during construction; finish() reads it, so it must not be removed
	 * from the layout path.
	 */
	private JCheckBox			createSequenceCB;
	
	
	public LoginMethodSequenceWiz( NWizard wizardParent, Shell shell, LoginMethodModel legoModel )
	{
		super(wizardParent);

		if ( debug )
			System.out.println( "LoginMethodSequenceWizWiz::LoginMethodSequenceWizWiz" );

		wizardWindow	= wizardParent;
		frame			= shell.getShellFrame();
		this.shell		= shell;
		this.dataModel	= legoModel;

		// The 10-pixel vertical gap separates the NORTH sequence panel from the logo panel that
		// onActivate may later add at CENTER.
		setLayout( new BorderLayout( 0, 10 ) );
		
		layoutControls();
	}



	

	
	private void layoutControls()
	{
		if ( debug )
			System.out.println("LoginMethodSequenceWizWiz::layoutControls()");

		Dimension dimension = wizard.getWizardPageSize();

		// Widths come from the wizard page size; for example, a 400-pixel page gives 375 for the
		// message and 365 as the label's wrap width.
		int messageWidth = dimension.width - 25;
		int maxCheckboxMessageWidth = messageWidth - 10;
		
		// Text at top 
		NWrapLabel instructions = new NWrapLabel( 
			nmas.getString( "AUTO_CREATE_SEQUENCE_INSTRUCTIONS" ) );
		instructions.setMaxWidth( maxCheckboxMessageWidth );
		JPanel horizontalPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		horizontalPanel.add( instructions );

		// Checkbox at bottom 
		createSequenceCB = NConeFactory.novellJCheckBox( 
			new JCheckBox(), 
			nmas.getString( "AUTO_CREATE_SEQUENCE_LABEL" ) +
			nmas.getString( "AUTO_CREATE_SEQUENCE_INSTRUCTIONS" ), 
			"" );
		Loc.setText( createSequenceCB, nmas.getString("AUTO_CREATE_SEQUENCE_LABEL") );
		// Selected by default, so finishing without touching the box requests a sequence.
		createSequenceCB.setSelected( true );
		createSequenceCB.setEnabled( true );
		JPanel horizontalPanel2 = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		horizontalPanel2.add( createSequenceCB );

		// Setup the vertical layout
		NVerticalFlowLayout verticalLayout = new NVerticalFlowLayout( false, 0 );
		verticalLayout.setExternalPadLeft( 10 );

		// Add a top border title
		JPanel sequencePanel = new JPanel( verticalLayout );
		sequencePanel.add( horizontalPanel, "Left" );
		sequencePanel.add( horizontalPanel2, "Left" );
		
		sequencePanel.setBorder( BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(),
			nmas.getString( "CREATE_LOGIN_SEQUENCE_TITLE" ) ) );
			
		// Add the vertical panel to this wizard panel.
		add( sequencePanel, BorderLayout.NORTH );
	}




	
	// Displays the logo at the bottom of the page
	// below the sequence information.
	/**
	 * Processes logo information when the page is activated.
	 */
	public int onActivate( int gong )
	{
		if ( debug )
			System.out.println("LoginMethodSequenceWizWiz::onActivate()");

		// Find out if we have logo data
		String Logo_File = dataModel.getLogoFile();
		LogoPanel pnl = null;
		
		if ( Logo_File != null )
		{
			// Should we process logo information?
			if ( ! logoProcessed )
			{
				// Provider information above logo
				JPanel _pnl = new JPanel( new FlowLayout( FlowLayout.LEFT, 3, 0 ) );
				_pnl.add( NConeFactory.novellJLabel( new JLabel( nmas.getString("TECHNOLOGY_PROVIDER_LABEL")), nmas.getString("TECHNOLOGY_PROVIDER_LABEL"), "" ) );

				// Create logo using file information
				try
				{
					// A NullPointerException from the LogoPanel constructor is treated as a failed
					// load: the user sees a message naming the file, pnl stays null, and no logo
					// panel is added.
					pnl = new LogoPanel( Logo_File );
				}
				catch( NullPointerException _e )
				{
					// The logo cannot be found, inform the user!
					String _msgh= nmas.getString("LOGO_LOAD_ERROR_TITLE");
		  			String _msg = MessageFormat.format( nmas.getString("LOGO_LOAD_ERROR_MSG"), 
						new Object[] { Logo_File } );
		  			NMsgBox msgBox = new NMsgBox( shell.getShellFrame(), _msgh, _msg, 3 );
		  			msgBox.show();
				}

				if ( pnl != null )
				{
					JPanel wrapPanel = new JPanel( new BorderLayout( 0, 0 ) );
					wrapPanel.add( _pnl, BorderLayout.NORTH );
					wrapPanel.add( pnl, BorderLayout.CENTER );

					// Add panel to the application
					add( wrapPanel, BorderLayout.CENTER );
				}
			}
		}

		// Processed once regardless of being able to find a logo
		logoProcessed = true;

		// Focus the finish button.
		wizardWindow.getFinishButton().requestFocus();

		// The activation code is passed to the superclass unchanged, and its result is returned.
		return super.onActivate(gong);
	}







	public	void	paint( Graphics g )
	{
		if ( debug )
			System.out.println("LoginMethodSequenceWizWiz::paint()");

		super.paint( g );
  }
	
}
