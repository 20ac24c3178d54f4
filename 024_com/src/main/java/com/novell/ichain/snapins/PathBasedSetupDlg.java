/*
 * Modal dialog that edits one path rule. It copies the values of a PathRuleOptions into fields,
 * builds the components in initMainPanel and initButtonPanel, and then loads the fields into those
 * components through setInitialStates. Selecting the domain-based or path-based radio button
 * enables one group of inputs and disables the other. Action and key events keep the OK button
 * enabled only while the selected group's text field is non-empty. On OK the inputs are read back
 * into the fields, and getPathRuleOptions then writes those fields into the same PathRuleOptions
 * object that was passed to the constructor.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class PathBasedSetupDlg extends NDialog implements ActionListener, KeyListener
{
//=================================================================
// DATA
//=================================================================
	// Local
	private Frame parentFrame;
	private Component parentComponent;
	private Shell shell;						// needed for help launching
	private String mhMasterName = "";			// identifies field to user
	private String mhMasterDnsName = "";		// used to compute the cookie domain
	/**
	 * Compared case-insensitively with the localized DOMAIN_BASED string; any other value is
	 * handled as path-based.
	 */
	private String domainBasedOrPathBased;		// type of rule we're building
	private String dnsName = "";
	private String pathRuleSubPath = "";
	private String pathRuleType = "";			// "starts with", "ends with" or domain text
	private boolean pathRuleStrip = false;
	/**
	 * Set on the first paint so that focus is requested only once.
	 */
	private boolean bFocusSet = false;
	private String cookieDomainName = "";
	/**
	 * The constructor replaces this with the caller's object, so this initial instance is never
	 * returned.
	 */
	private PathRuleOptions pathRuleOptions = new PathRuleOptions();	

	// Display
	final int RIGHT_PANEL_WIDTH  = ((Integer)IChain.getObject( "RIGHT_PANEL_WIDTH" )).intValue();
	final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject( "RIGHT_PANEL_HEIGHT" )).intValue();
	private JLabel mhMasterNameLabel;
	private NTextField mhMasterNameTF;
	private JLabel mhMasterDnsNameLabel;
	private NTextField mhMasterDnsNameTF;
	private JRadioButton domainBasedRB;
	private JLabel dnsNameLabel;
	private NTextField dnsNameTF;
	private JLabel domainBasedCookieDomainLabel;
	private JRadioButton pathBasedRB;
	private JLabel pathRuleSubPathLabel;
	private NTextField pathRuleSubPathTF;
	private JRadioButton pathBasedStartsWithRB;
	private JCheckBox pathRuleStripCB;
	private JRadioButton pathBasedEndsWithRB;

	/**
	 * Each group makes its pair of radio buttons mutually exclusive.
	 */
	private ButtonGroup domainBasedOrPathBasedRBGroup;
	private ButtonGroup pathRuleTypeRBGroup;

	// Button panel
	private JButton okButton;
	private JButton cancelButton; 
	private JButton helpButton;


//=================================================================
// OPERATIONS
//=================================================================
	/**
	 * Sets the initial focus on first paint
	 */
	public void paint( Graphics g )
	{
		// Focus is requested during the first paint, once the dialog is showing; later paints only
		// repaint.
		if ( !bFocusSet )
		{
			if ( domainBasedRB.isSelected() )
				dnsNameTF.requestFocus();
			else
				pathRuleSubPathTF.requestFocus();
			
			super.paint( g );
			bFocusSet = true;
		}
		else
			super.paint( g );
	}
	
	public void showHelp()
	{
  	}
    
	/**
	 * Accessors
	 */
	public String getMultihomeMaster() { return mhMasterName; }
	public String getSubpath() { return pathRuleSubPath; }
	public String getType_2() { return pathRuleType; }
	public boolean getStrip() { return pathRuleStrip; }
	
	/**
	 * Writes the current fields into the object received by the constructor and returns it, so the
	 * caller's own instance is changed. After Cancel or Escape the fields still hold the values
	 * the dialog was built with. mhMasterName and mhMasterDnsName are not written back.
	 */
	public PathRuleOptions getPathRuleOptions()
	{
		pathRuleOptions.domainBasedOrPathBased = domainBasedOrPathBased;
		pathRuleOptions.dnsName = dnsName;
		pathRuleOptions.pathRuleSubPath = pathRuleSubPath;
		pathRuleOptions.pathRuleType = pathRuleType;
		pathRuleOptions.pathRuleStrip = pathRuleStrip;

		return pathRuleOptions;
	}
	
	
	/**
	 * Create main panels and add them to the single region panel
	 */
	private void initMainPanel()
	{
		// Constuct panels
		JPanel mainPanel = new JPanel( new NVerticalFlowLayout( false, 2 ) );

		// First line of main panel (Multihome Master data)
		mhMasterNameLabel = new JLabel( IChain.getString( "MH_MASTER_NAME_LABEL" ) );
		mhMasterDnsNameLabel = new JLabel( IChain.getString( "DNS_NAME_LABEL" ) );
		
		// Second line of main panel
		dnsNameLabel = new JLabel( IChain.getString( "DNS_NAME_LABEL" ) );
		// setInitialStates later fills this in with the cookie domain derived from the master DNS
		// name.
		domainBasedCookieDomainLabel = new JLabel( "" );
		pathRuleSubPathLabel = new JLabel( IChain.getString( "PATH_BASED_SUBPATH_LABEL" ) );
		
		// Blank label (to allow for a few spaces) used in domain-based/path-based panel
		JLabel blankLabel = new JLabel( "     " );
		
		// Text fields
		mhMasterNameTF = new NTextField( 16 );
		mhMasterDnsNameTF = new NTextField( 16 );
		
		// Domain-based/path-based section
		domainBasedRB = new JRadioButton( IChain.getString( "DOMAIN_BASED_RB_LABEL" ) );
		dnsNameTF = new NTextField( 15 );
		pathBasedRB = new JRadioButton( IChain.getString( "PATH_BASED_RB_LABEL" ) );
		pathRuleSubPathTF = new NTextField( 31 );
		pathBasedStartsWithRB = new JRadioButton( IChain.getString( "PATH_BASED_STARTS_WITH_LABEL" ) );
		pathRuleStripCB = new JCheckBox( IChain.getString( "PATH_BASED_REMOVE_SUBPATH_LABEL") );
		pathBasedEndsWithRB = new JRadioButton( IChain.getString( "PATH_BASED_ENDS_WITH_LABEL" ) );
		
		domainBasedOrPathBasedRBGroup = new ButtonGroup();
		pathRuleTypeRBGroup = new ButtonGroup();
		
		// Construct section panels
		JPanel mhMasterPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		JPanel mhMasterGridPanel = new JPanel( new GridLayout( 2, 2, 12, 0 ) );
		JPanel domainBasedPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		JPanel domainBasedRadioPanel = new JPanel( new NVerticalFlowLayout( false, 0 ) );
		JPanel dnsNamePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 17, 0 ) );
		JPanel dnsNameGridPanel = new JPanel( new GridLayout( 2, 2, 2, 0 ) );
		JPanel pathBasedPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
		JPanel pathBasedRadioPanel = new JPanel( new NVerticalFlowLayout( false, 0 ) );
		JPanel pathRuleSubPathPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 17, 0 ) );
		JPanel pathRuleSubPathGridPanel = new JPanel( new NVerticalFlowLayout( true, 0 ) );
		JPanel pathRuleTypePanel = new JPanel( new NVerticalFlowLayout( false, 0 ) );
		JPanel pathRuleStripPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 17, 0 ) );
		
		// Build multihome master section
		mhMasterGridPanel.add( mhMasterNameLabel );
		mhMasterGridPanel.add( mhMasterDnsNameLabel );
		mhMasterGridPanel.add( mhMasterNameTF );
		mhMasterGridPanel.add( mhMasterDnsNameTF );

		mhMasterPanel.add( mhMasterGridPanel, BorderLayout.CENTER );
		
		// Build domain-based/path-based section
		dnsNameGridPanel.add( dnsNameLabel );
		// The blank label takes the upper-right cell so that the cookie domain label lands beside
		// the DNS text field.
		dnsNameGridPanel.add( blankLabel );
		dnsNameGridPanel.add( dnsNameTF );
		dnsNameGridPanel.add( domainBasedCookieDomainLabel );
		dnsNamePanel.add( dnsNameGridPanel, BorderLayout.CENTER );
		
		domainBasedRadioPanel.add( domainBasedRB, "Left" );
		domainBasedRadioPanel.add( dnsNamePanel, "Left" );
		
		domainBasedPanel.add( domainBasedRadioPanel, BorderLayout.CENTER );

		pathRuleStripPanel.add( pathRuleStripCB, FlowLayout.LEFT );
		
		pathRuleTypePanel.add( pathBasedStartsWithRB, "Left" );
		pathRuleTypePanel.add( pathRuleStripPanel, "Left" );
		pathRuleTypePanel.add( pathBasedEndsWithRB, "Left" );

		pathRuleSubPathGridPanel.add( pathRuleSubPathLabel, "Left" );
		pathRuleSubPathGridPanel.add( pathRuleSubPathTF, "Left" );
		pathRuleSubPathGridPanel.add( pathRuleTypePanel, "Left" );

		pathRuleSubPathPanel.add( pathRuleSubPathGridPanel, BorderLayout.CENTER );
		
		pathBasedRadioPanel.add( pathBasedRB, "Left" );
		pathBasedRadioPanel.add( pathRuleSubPathPanel, "Left" );
		
		pathBasedPanel.add( pathBasedRadioPanel, BorderLayout.CENTER );

		// Assemble main panel
		mainPanel.add( mhMasterPanel, BorderLayout.CENTER );
		// The empty Canvas components act as vertical spacers between the three sections.
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( domainBasedPanel, BorderLayout.CENTER );
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( new Canvas(), "Left" );
		mainPanel.add( pathBasedPanel, BorderLayout.CENTER );
		
		// Add main panel to dialog
		this.add( mainPanel, BorderLayout.CENTER );
		
		// Group radio buttons
		domainBasedOrPathBasedRBGroup.add( domainBasedRB );
		domainBasedOrPathBasedRBGroup.add( pathBasedRB );
		pathRuleTypeRBGroup.add( pathBasedStartsWithRB );
		pathRuleTypeRBGroup.add( pathBasedEndsWithRB );

		// Register listeners on components that require it
		domainBasedRB.addActionListener( this );
		// Key listeners on the two text fields let keyReleased re-evaluate enablement as the user
		// types.
		dnsNameTF.addKeyListener( this );
		pathBasedRB.addActionListener( this );
		pathRuleSubPathTF.addKeyListener( this );
		pathBasedStartsWithRB.addActionListener( this );
		pathRuleStripCB.addActionListener( this );
		pathBasedEndsWithRB.addActionListener( this );
	}

	/**
	 * Create button panel and add it to the south region panel
	 */
	private void initButtonPanel()
	{
		// Constuct panel and buttons
		JPanel buttonPanel     = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
		okButton     = new JButton();
		cancelButton = new JButton();
		helpButton   = new JButton();
		
		Loc.setText( okButton, IChain.getString( "OK_BUTTON" ) );
		Loc.setText( cancelButton, IChain.getString( "CANCEL_BUTTON" ) );
		Loc.setText( helpButton, IChain.getString( "HELP_BUTTON" ) );
		
		// Add buttons to panel
		buttonPanel.add( okButton );
		buttonPanel.add( cancelButton );
		buttonPanel.add( helpButton );

		// Register actionListeners on components that require it
		okButton.addActionListener( this );
		cancelButton.addActionListener( this );
		helpButton.addActionListener( this );

		// Set names
		okButton.setName( "OK" );
		cancelButton.setName( "Cancel" );
		helpButton.setName( "Help" );
		
		// Add button panel to dialog
		this.add( "South", buttonPanel );

		// Final initializations
		setInitialStates();
		// Even when the loaded rule already has text, OK stays disabled until an action or key
		// event calls setOkButtonState.
		okButton.setEnabled( false );	// always until rule type or dns name typed in
  	}
    
	/**
	 * Respond to events
	 * 
	 * @param ActionEvent e
	 */
    public void actionPerformed( ActionEvent e )
    {
		Object eventSource = e.getSource();
		
    	if ( eventSource == okButton )
    	{
			// OK copies only the selected rule type's inputs into the fields. For a domain-based
			// rule, pathRuleSubPath and pathRuleStrip keep their loaded values.
			domainBasedOrPathBased =
				domainBasedRB.isSelected() ? IChain.getString( "DOMAIN_BASED" ) :
				IChain.getString( "PATH_BASED" );
			
			if ( domainBasedOrPathBased.equalsIgnoreCase( IChain.getString( "DOMAIN_BASED" ) ) )
			{
				dnsName = dnsNameTF.getText();
				pathRuleType = IChain.getString( "DOMAIN_TEXT" );	// "domain-based"
			}
			else
			{
				// A path-based rule takes the multihome master's DNS name as its DNS name.
				dnsName = mhMasterDnsName;
				pathRuleSubPath = pathRuleSubPathTF.getText();
				// Ends-with is chosen whenever starts-with is not selected.
				pathRuleType = pathBasedStartsWithRB.isSelected() ? IChain.getString( "STARTS_WITH" ) : IChain.getString( "ENDS_WITH" );
				pathRuleStrip = pathRuleStripCB.isSelected();
			}
    		setPressedButton( 1 );		// OK
    		dispose();
    	}
		else if ( eventSource == cancelButton )
        {
    		setPressedButton( 2 );		// Cancel
    		dispose();
        }	
		else if ( eventSource == helpButton )
		{
    		// Help leaves the dialog open after launching help through the shell.
    		setPressedButton( 32 );		// Help
			shell.launchHelp( "novellichain", "ichainwizardpathdlg", this );
		}
		
		// Handle domain-based/path-based radio buttons and checkbox
		else if ( eventSource == domainBasedRB )
		{
			// Switching to domain-based enables the DNS inputs and disables every path-rule input,
			// then recomputes OK for the new mode.
			dnsNameLabel.setEnabled( true );
			dnsNameTF.setEnabled( true );
			domainBasedCookieDomainLabel.setEnabled( true );
			pathRuleSubPathLabel.setEnabled( false );
			pathRuleSubPathTF.setEnabled( false );
			pathBasedStartsWithRB.setEnabled( false );
			pathRuleStripCB.setEnabled( false );
			pathBasedEndsWithRB.setEnabled( false );
			
			dnsNameTF.requestFocus();
			setOkButtonState();
		}
		else if ( eventSource == pathBasedRB )
		{
			pathRuleSubPathLabel.setEnabled( true );
			pathRuleSubPathTF.setEnabled( true );
			// The type buttons need a non-empty subpath, and the strip checkbox also needs
			// starts-with selected. For example, subpath "/app" with ends-with selected enables
			// both type buttons but not the checkbox.
			pathBasedStartsWithRB.setEnabled( pathRuleSubPathTF.getText().length() > 0 );
			pathRuleStripCB.setEnabled
			(
				pathBasedStartsWithRB.isSelected() && pathRuleSubPathTF.getText().length() > 0
			);
			pathBasedEndsWithRB.setEnabled( pathRuleSubPathTF.getText().length() > 0 );

			dnsNameLabel.setEnabled( false );
			dnsNameTF.setEnabled( false );
			domainBasedCookieDomainLabel.setEnabled( false );

			pathRuleSubPathTF.requestFocus();
			setOkButtonState();
		}
		else if ( eventSource == pathBasedStartsWithRB )
		{
			// Strip applies only to starts-with rules, so selecting starts-with enables the
			// checkbox and selecting ends-with disables it; its checked state is kept either way.
			pathRuleStripCB.setEnabled( true );
			setOkButtonState();
		}
		else if ( eventSource == pathRuleStripCB )
		{
			setOkButtonState();
		}
		else if ( eventSource == pathBasedEndsWithRB )
		{
			pathRuleStripCB.setEnabled( false );
			setOkButtonState();
		}
    }

	/**
	 * Respond to key events
	 * 
	 * @param KeyEvent e
	 */
	public void keyReleased( KeyEvent e )
	{
    	// Both text fields send key events here. Only the subpath field drives the type buttons,
    	// using the same rule as actionPerformed, but OK is re-evaluated for either field.
    	if ( e.getSource() == pathRuleSubPathTF )
        {
			pathBasedStartsWithRB.setEnabled( pathRuleSubPathTF.getText().length() > 0 );
			pathRuleStripCB.setEnabled
			(
				pathBasedStartsWithRB.isSelected() && pathRuleSubPathTF.getText().length() > 0
			);
			pathBasedEndsWithRB.setEnabled( pathRuleSubPathTF.getText().length() > 0 );
        }

		setOkButtonState();
	}
    
	/**
	 * Respond to key events
	 * 
	 * @param KeyEvent e
	 */
    public void keyPressed( KeyEvent e )
    {
    	// Escape closes the dialog without setting a pressed button or reading the inputs.
    	if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
    		dispose();
   	}

	/**
	 * Respond to key events
	 * 
	 * @param KeyEvent e
	 */
    public void keyTyped( KeyEvent e ) {}
    
	/**
	 * Create a panel with label and component
	 * 
	 * @param JLabel label
	 * @param Component component
	 * @param boolean localize
	 * @return JPanel panel
	 */
	private JPanel createPanel( JLabel label, Component component, boolean localize )
	{
    	// With localize set, Loc.setText receives the label, the component and the label's current
    	// text. The label goes west and the component goes into a fixed-size panel on the east.
    	if ( localize )
			Loc.setText( label, component, label.getText() );

		JPanel panel = new JPanel( new BorderLayout( 10, 0 ) );

		// Applies preferred dimensions to right panel.
		JPanel rightPanel = new JPanel( new BorderLayout( 0, 0 ) )
		{
			// Preferred and minimum size both return the fixed right-panel dimensions, so the
			// layout cannot shrink the component below them.
			public Dimension getPreferredSize()
			{
				return new Dimension( RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT );
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		rightPanel.add( component, BorderLayout.CENTER );
		panel.add( label, BorderLayout.WEST );
		panel.add( rightPanel, BorderLayout.EAST );
	
		return panel;
	}
	
	/**
	 * Set initial conditions
	 */
	private void setInitialStates()
	{
		// Needs the components from initMainPanel and non-null domainBasedOrPathBased and
		// pathRuleType. The master name and DNS name are shown in disabled fields so they are
		// visible but not editable.
		mhMasterNameTF.setText( mhMasterName );
		mhMasterNameLabel.setEnabled( true );
		mhMasterNameTF.setEnabled( false );
		mhMasterDnsNameTF.setText( mhMasterDnsName );
		mhMasterDnsNameLabel.setEnabled( true );
		mhMasterDnsNameTF.setEnabled( false );
		
		// Any value other than DOMAIN_BASED selects path-based and clears the DNS field.
		if ( (domainBasedOrPathBased.equalsIgnoreCase( IChain.getString( "DOMAIN_BASED" ) )) )
		{
			domainBasedRB.setSelected( true );
			dnsNameTF.setText( dnsName );
			dnsNameTF.setEnabled( true );
		}
		else
		{
			pathBasedRB.setSelected( true );
			dnsNameTF.setText( "" );
			dnsNameTF.setEnabled( false );
		}

		// Any type other than STARTS_WITH, including the domain text stored for domain-based
		// rules, preselects ends-with, so one type button is always selected.
		if ( pathRuleType.equalsIgnoreCase( IChain.getString( "STARTS_WITH" ) ) )
			pathBasedStartsWithRB.setSelected( true );
		else
			pathBasedEndsWithRB.setSelected( true );

		pathRuleSubPathTF.setText( pathRuleSubPath );
		// Enablement follows the same rules as actionPerformed, combined with whether path-based
		// is selected.
		pathRuleSubPathLabel.setEnabled( pathBasedRB.isSelected() );
		pathRuleSubPathTF.setEnabled( pathBasedRB.isSelected() );
		pathBasedStartsWithRB.setEnabled
		(
			pathBasedRB.isSelected() && pathRuleSubPathTF.getText().length() > 0
		);
		pathRuleStripCB.setSelected( pathRuleStrip );
		pathRuleStripCB.setEnabled
		(
			pathBasedRB.isSelected() && pathRuleSubPathTF.getText().length() > 0 && pathBasedStartsWithRB.isSelected()
		);
		pathBasedEndsWithRB.setEnabled( pathBasedRB.isSelected() && pathRuleSubPathTF.getText().length() > 0 );
		
		cookieDomainName = makeCookieDomainFromDnsName( mhMasterDnsName );
		domainBasedCookieDomainLabel.setText( ("." + cookieDomainName) );
	}
	
	/**
	 * Enable OK button only when the selected rule type has text entered
	 */
	private void setOkButtonState()
	{
		// Only the selected mode's field counts; text left in the disabled field is ignored.
		if ( domainBasedRB.isSelected() )
			okButton.setEnabled( dnsNameTF.getText().length() > 0 );
		else
			okButton.setEnabled( pathRuleSubPathTF.getText().length() > 0 );
	}
    // Example: for "host.sub.example" return "sub.example" as the cookie domain.
    // A name with no dot or a single dot is returned unchanged.
	private String makeCookieDomainFromDnsName( String name1 )
    {
		// Counts every dot from the first one on. Only the first label is dropped, and only when
		// there are at least two dots, so "a.b.c.d" gives "b.c.d".
		int posOfDot = name1.indexOf( "." );
		if ( posOfDot == -1 )
			return name1;

		int startPos = posOfDot + 1;
		int count = 0;
		while ( posOfDot != -1 )
		{
			count++;
			posOfDot = name1.indexOf( ".", posOfDot + 1 );
		}
		if ( count == 1 )
			return name1;

		return name1.substring( startPos );
    }
    
    
//=================================================================
// CONSTRUCTOR
//=================================================================

    /**
	 * Constructor
	 */
	
	public PathBasedSetupDlg( final Frame frame, final Component parent, Shell shellBean, PathRuleOptions pathRuleOptions )
	{
    	super( parent, IChain.getString( "PATH_BASED_SETUP_DLG_TITLE" ), true );		// modal
    	
    	parentFrame = frame;
    	parentComponent = parent;
    	shell = shellBean;
    	
		// Receive current values for path rule
		this.mhMasterName = pathRuleOptions.mhMasterName;
		this.mhMasterDnsName = pathRuleOptions.mhMasterDnsName;
		this.domainBasedOrPathBased = pathRuleOptions.domainBasedOrPathBased;
		this.dnsName = pathRuleOptions.dnsName;
		this.pathRuleSubPath = pathRuleOptions.pathRuleSubPath;
		this.pathRuleType = pathRuleOptions.pathRuleType;
		this.pathRuleStrip = pathRuleOptions.pathRuleStrip;
		this.pathRuleOptions = pathRuleOptions;
		
    	// Main setup
		this.setLayout( new BorderLayout( 10, 5 ) );
		
		// Main panel initialization
		initMainPanel();
		
		// Bottom panel initialization
		initButtonPanel();
		
		// Generate dialog
		pack();
	}
}
