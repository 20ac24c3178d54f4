package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentListener;

/**
 * Environment options dialog.
 */
public class EnvDialog extends GWDialog
{
	private static final long serialVersionUID = 1L;

	/**
	 * These indexes must match the order of the addTab calls in getTabbedPanel, because doHelp and
	 * setEnabledAt address tabs by position. Inserting or reordering a tab means renumbering every
	 * constant after it.
	 */
	private static final int GENERAL_TAB = 0;

	private static final int CLIENT_ACCESS_TAB = 1;

	private static final int VIEWS_TAB = 2;

	private static final int FILE_LOCATION_TAB = 3;

	private static final int CLEANUP_TAB = 4;

	private static final int APPEARANCE_TAB = 5;

	private static final int RETENTION_TAB = 6;

	private static final int SPAM_TAB = 7;

	private static final int CALENDAR_TAB = 8;

	private static final int TEAMING_TAB = 9;

	private static final int TUTORIAL_TAB = 10;

	private static final int ADDRBOOK_TAB = 11;

	private static final int CONFERENCING_TAB = 12;

	private static final int REPLY_FORMAT_TAB = 13;

	private ClientOptionsApp optsApp = null;

	private GlueObject glueObj = null;

	private JTabbedPane tabbedPane = null;

	private GeneralPanel generalPanel = null;

	private AccessPanel accessPanel = null;

	private ViewsPanel viewsPanel = null;

	private FileLocationPanel flocPanel = null;

	private CleanupPanel cleanupPanel = null;

	private ThresholdPanel threshPanel = null;

	private RetentionPanel retentionPanel = null;

	private AppearancePanel appearancePanel = null;

	private SpamPanel spamPanel = null;

	private CalPanel calPanel = null;

	private TeamingPanel teamingPanel = null;

	private TutorialPanel tutorialPanel = null;

	private AddrBookPanel addrBookPanel = null;

	private ConferencingPanel conferencingPanel = null;

	private ReplyFormatPanel replyFormatPanel = null;
	
	private JButton okBtn = null;

	/**
	 * Constructor.
	 * 
	 * @param optsApp ClientOptionsApp instance.
	 */
	public EnvDialog( ClientOptionsApp optsApp )
	{
		// optsApp and its glue object must be non-null, because the title is built from the glue
		// object's name before any field is set.
		super( optsApp.getParentFrame(), Resource.putStringInFormat( "osEnvironmentOptions", optsApp.getGlueObject().getName() ), true );

		setResizable( true );
		this.optsApp = optsApp;
		glueObj = optsApp.getGlueObject();

		JPanel mainPanel = com.novell.gw.util.Misc.getPanel( new BorderLayout() );
		mainPanel.setBorder( com.novell.gw.util.Misc.EMPTY_BORDER_10 );
		mainPanel.add( BorderLayout.NORTH, getTabbedPanel() );
		mainPanel.add( BorderLayout.SOUTH, getButtonPanel() );

		add( mainPanel );

		// okBtn is assigned by getButtonPanel, which runs above. Calling this earlier would
		// register a null default button.
		getRootPane().setDefaultButton( okBtn );
		// Closing from the window frame takes the same path as Cancel, so no values are saved or
		// committed.
		addWindowListener( new WindowAdapter()  {
			public void windowClosing(WindowEvent evt) {
				myDispose();
			}
		});

		pack();
		// The dialog is packed and shown from inside the constructor, so all panels must be fully
		// built before this point.
		show();
	}

	/**
	 * This overwrites the position and span in the shared constraints. Later adds that reuse the
	 * same gbc inherit these values unless they reset them.
	 */
	private void addGBC( GridBagConstraints gbc, Container panel, Component comp, int x, int y, int w, int h )
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		panel.add( comp, gbc );
	}

	private JPanel getTabbedPanel()
	{
		// A 1x1 grid makes the tabbed pane fill the whole panel.
		JPanel tabPanel = com.novell.gw.util.Misc.getPanel( new GridLayout( 1,1 ) );
		tabbedPane = NConeFactory.novellJTabbedPane( new JTabbedPane(), "", "" );
		// The 10-pixel bottom gap separates the tabs from the button row below.
		tabbedPane.setBorder( new EmptyBorder( 0, 0, 10, 0) );

		generalPanel = new GeneralPanel();
		accessPanel = new AccessPanel();
		viewsPanel = new ViewsPanel();
		flocPanel = new FileLocationPanel();
		cleanupPanel = new CleanupPanel();
		threshPanel = new ThresholdPanel();
		appearancePanel = new AppearancePanel();
		retentionPanel = new RetentionPanel();
		spamPanel = new SpamPanel();
		calPanel = new CalPanel();
		teamingPanel = new TeamingPanel();
		tutorialPanel = new TutorialPanel();
		addrBookPanel = new AddrBookPanel();
		conferencingPanel = new ConferencingPanel();
		replyFormatPanel = new ReplyFormatPanel();

		tabbedPane.addTab( Resource.getString( "osGeneral" ), generalPanel );
		tabbedPane.addTab( Resource.getString( "osClientAccess" ), accessPanel );
		tabbedPane.addTab( Resource.getString( "osViews" ), viewsPanel );
		tabbedPane.addTab( Resource.getString( "osFileLocation" ), flocPanel );
		tabbedPane.addTab( Resource.getString( "osCleanup" ), cleanupPanel );
		tabbedPane.addTab( Resource.getString( "osAppearance" ), appearancePanel );
		tabbedPane.addTab( Resource.getString( "osRetention" ), retentionPanel );
		tabbedPane.addTab( Resource.getString( "osSpam" ), spamPanel );
		tabbedPane.addTab( Resource.getString( "osCalendar" ), calPanel );
		tabbedPane.addTab( Resource.getString( "osTeaming" ), teamingPanel );
		tabbedPane.addTab( Resource.getString( "osTutorial" ), tutorialPanel );
		tabbedPane.addTab( Resource.getString( "osAddrBook" ), addrBookPanel );
		tabbedPane.addTab( Resource.getString( "osConferencing" ), conferencingPanel );
		tabbedPane.addTab( Resource.getString( "osReplyFormat" ), replyFormatPanel );

		// This stays 0 if there is no context, the lookup throws NamingException, or the attribute
		// is absent. In each case the 7.20 tabs end up disabled.
		int objDomVer = 0;
		GwDirContext objDN = glueObj.getContext();
		if( objDN != null )
		{
			try
			{				
				// Only NamingException is caught. A value of another type would throw
				// ClassCastException out of the constructor.
				Integer domVerObj =
					(Integer)FlaimUtils.getAttrValueOfObject( GWServiceSnapin.getInitialContext(),
												 (String)objDN.getAttrValue( String.valueOf( 50035 ) ),
												 63110 );
				if( domVerObj != null )
					objDomVer = domVerObj.intValue();
			}
			catch( NamingException e )
			{
				Debug.trace( "Getting object's domain version: ex= "+e );
				Debug.traceException( e );
			}
		}

		// 7.20 features enabled only if current domain and object's domain support them
		if( GWServiceSnapin.getCurrentDomainVersion() >= 720 &&
			objDomVer >= 720 )
		{
			// Both versions must be at least 720. For example, a current domain at 800 with an
			// object domain at 710 disables these tabs.
			tabbedPane.setEnabledAt( CALENDAR_TAB, true );
			tabbedPane.setEnabledAt( TEAMING_TAB, true );
			tabbedPane.setEnabledAt( CONFERENCING_TAB, true );
		}
		else
		{
			// Disabled tabs keep their panels, so doOK still calls setValues on them.
			tabbedPane.setEnabledAt( CALENDAR_TAB, false );
			tabbedPane.setEnabledAt( TEAMING_TAB, false );
			tabbedPane.setEnabledAt( CONFERENCING_TAB, false );
		}

		// 7.20 features enabled only if current domain and object's domain support them
		if( GWServiceSnapin.getCurrentDomainVersion() >= 720 &&
			objDomVer >= 720 )
			tabbedPane.setEnabledAt( REPLY_FORMAT_TAB, true );
		else
			tabbedPane.setEnabledAt( REPLY_FORMAT_TAB, false );

		tabPanel.add( tabbedPane );
		return( tabPanel );
	}

	private void myDispose()
	{
		// Clearing optsApp means doHelp cannot be used after disposal.
		optsApp = null;
		dispose();
	}

	private void doOK()
	{
		// Every panel copies its values into the glue object before the single commit below. A
		// panel skipped here is never saved.
		generalPanel.setValues();
		accessPanel.setValues();
		viewsPanel.setValues();
		flocPanel.setValues();
		cleanupPanel.setValues();
		threshPanel.setValues();
		appearancePanel.setValues();
		spamPanel.setValues();
		calPanel.setValues();

		if( retentionPanel != null )
			retentionPanel.setValues();
		if( teamingPanel != null )
			teamingPanel.setValues();
		if( tutorialPanel != null )
			tutorialPanel.setValues();
		if( addrBookPanel != null )
			addrBookPanel.setValues();
		if( conferencingPanel != null )
			conferencingPanel.setValues();
		if( replyFormatPanel != null )
			replyFormatPanel.setValues();

		// The dialog is disposed before commit. The commit goes through glueObj, so clearing
		// optsApp in myDispose does not affect it. If commit throws, the dialog is already gone.
		myDispose();
		glueObj.commit();
	}

	private void doHelp()
	{
		// This stays the tag when the index matches no case, for example -1 when no tab is
		// selected.
		String hurl = "InvalidEnvDialogHelpTag";
		int selTab = tabbedPane.getSelectedIndex();
		switch( selTab )
		{
			case GENERAL_TAB: hurl = "envgendlg"; break;
			case CLIENT_ACCESS_TAB: hurl = "envclaccdlg"; break;
			case VIEWS_TAB: hurl = "envvewdlg"; break;
			case FILE_LOCATION_TAB: hurl = "envfildlg"; break;
			case CLEANUP_TAB: hurl = "envcleandlg"; break;
			case APPEARANCE_TAB: hurl = "envappeardlg"; break;
			case RETENTION_TAB: hurl = "envretdlg"; break;
			case SPAM_TAB: hurl = "envjunkdlg"; break;
			case CALENDAR_TAB: hurl = "envcaldlg"; break;
			case TEAMING_TAB: hurl = "envteamdlg"; break;
			case TUTORIAL_TAB: hurl = "envtutdlg"; break;
			case ADDRBOOK_TAB: hurl = "envabdlg"; break;
			case CONFERENCING_TAB: hurl = "envconfdlg"; break;
			case REPLY_FORMAT_TAB: hurl = "envrepfmtdlg"; break;
			default: Debug.traceDlg( "EnvDialog.doHelp: Invalid index= "+selTab ); break;
		}

		optsApp.showHelp( hurl, this );
	}

	private JPanel getButtonPanel()
	{
		JPanel outerPan = com.novell.gw.util.Misc.getPanel( new FlowLayout( FlowLayout.RIGHT, 8, 0 ) );

		okBtn = Resource.getButton( "OKKey" );
		ActionListener lstnr = new ActionListener()
		{
			public void actionPerformed( ActionEvent evt ) { doOK(); }
		};
		okBtn.addActionListener( lstnr );
		// The OK button starts disabled. A disabled default button does not fire on Enter either,
		// so nothing is committed until it is enabled.
		okBtn.setEnabled( false );
		outerPan.add( okBtn );

		JButton cancelBtn = Resource.getUnsizedButton( "CancelKey" );
		cancelBtn.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent evt ) { myDispose(); }
		} );
		outerPan.add( cancelBtn );

		JButton helpBtn = Resource.getButton( "HelpKey" );
		helpBtn.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent evt ) { doHelp(); }
		} );
		outerPan.add( helpBtn );

		return( outerPan );
	}

    private JPanel createButtonPanel(JComponent button1, JComponent button2)
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        // The first component takes all the extra horizontal space, so the second one stays at its
        // fixed width on the right.
        gbc.weightx = 1.0;
        
        buttonPanel.add(button1, gbc);
        
        if( button2 != null )
        {
        	// The second component is forced to 40 pixels wide while keeping its own preferred
        	// height.
        	button2.setPreferredSize( new Dimension( 40, button2.getPreferredSize().height ) );
            GridBagConstraints gbc1 = new GridBagConstraints();
            gbc1.insets = new Insets( 0,5,0,0);
            buttonPanel.add(button2, gbc1);
        }
        
        return(buttonPanel);
    }

	/**
	 * A single Insets instance is shared by every user. Insets fields are public and mutable, so
	 * changing them would affect every layout that uses it.
	 */
	private static final Insets CHECK_INSETS = new Insets( 0,0,0,0 );

	/**
	 * This is resolved once when the class loads, not each time a dialog is opened.
	 */
	private static final String DAYS_STR = Resource.getString( "osDays" );
	
	class ReplyFormatPanel extends JPanel implements ActionListener, DocumentListener
	{
		private static final long serialVersionUID = 1L;

		private JRadioButton ptGWClassicRB = null;
		private JRadioButton ptIncHeadersRB = null;
		private JRadioButton ptIntStandardRB = null;
		private JRadioButton ptTypePosTopRB = null;
		private JRadioButton ptTypePosBottomRB = null;

		private JRadioButton htmlGWClassicRB = null;
		private JRadioButton htmlEnhancedRB = null;
		private JRadioButton htmlTypePosTopRB = null;
		private JRadioButton htmlTypePosBottomRB = null;

		private GWTextField ptSeparatorCharTF = null;
		
		private JCheckBox ptSepCharCB = null;
		private JCheckBox ptDateCB = null;
		private JCheckBox ptMsgIDCB = null;
		private JCheckBox ptUserNameCB = null;
		private JCheckBox ptEmailAddrCB = null;

		private JCheckBox htmlSepCharCB = null;
		private JCheckBox htmlDateCB = null;
		private JCheckBox htmlMsgIDCB = null;
		private JCheckBox htmlUserNameCB = null;
		private JCheckBox htmlEmailAddrCB = null;
		private JCheckBox htmlIncHeadersCB = null;
		
		private ToggleObject ptFormatTO = null;
		private ToggleObject ptSeparatorCharTFTO = null;
		private ToggleObject ptTypePosTO = null;
		private ToggleObject ptSepCharCBTO = null;
		private ToggleObject ptDateCBTO = null;
		private ToggleObject ptMsgIDCBTO = null;
		private ToggleObject ptUserNameCBTO = null;
		private ToggleObject ptEmailAddrCBTO = null;

		private ToggleObject htmlFormatTO = null;
		private ToggleObject htmlTypePosTO = null;
		private ToggleObject htmlSepCharCBTO = null;
		private ToggleObject htmlDateCBTO = null;
		private ToggleObject htmlMsgIDCBTO = null;
		private ToggleObject htmlUserNameCBTO = null;
		private ToggleObject htmlEmailAddrCBTO = null;
		private ToggleObject htmlIncHeadersCBTO = null;

		private JComponent ptFormatTO_btn = null;
		private JComponent ptSeparatorCharTFTO_btn = null;
		private JComponent ptTypePosTO_btn = null;
		private JComponent ptSepCharCBTO_btn = null;
		private JComponent ptDateCBTO_btn = null;
		private JComponent ptMsgIDCBTO_btn = null;
		private JComponent ptUserNameCBTO_btn = null;
		private JComponent ptEmailAddrCBTO_btn = null;

		private JComponent htmlFormatTO_btn = null;
		private JComponent htmlTypePosTO_btn = null;
		private JComponent htmlSepCharCBTO_btn = null;
		private JComponent htmlDateCBTO_btn = null;
		private JComponent htmlMsgIDCBTO_btn = null;
		private JComponent htmlUserNameCBTO_btn = null;
		private JComponent htmlEmailAddrCBTO_btn = null;
		private JComponent htmlIncHeadersCBTO_btn = null;

		/**
		 * These flags record which settings the user touched. They start false on every new panel.
		 */
		private boolean ptReplyFormatChanged = false;
		private boolean ptReplyFormatSepCharChanged = false;
		private boolean ptReplyFormatTypePosChanged = false;
		private boolean ptReplyFormatIncSepCharChanged = false;
		private boolean ptReplyFormatIncMsgIDChanged = false;
		private boolean ptReplyFormatIncEmailAddrChanged = false;
		private boolean ptReplyFormatIncDateChanged = false;
		private boolean ptReplyFormatIncUserChanged = false;

		private boolean htmlReplyFormatChanged = false;
		private boolean htmlReplyFormatTypePosChanged = false;
		private boolean htmlReplyFormatIncHeadersChanged = false;
		private boolean htmlReplyFormatIncSepCharChanged = false;
		private boolean htmlReplyFormatIncMsgIDChanged = false;
		private boolean htmlReplyFormatIncEmailAddrChanged = false;
		private boolean htmlReplyFormatIncDateChanged = false;
		private boolean htmlReplyFormatIncUserChanged = false;

		private final int VFLOW_WIDTH = 10;

		public ReplyFormatPanel()
		{
			setLayout( new GridBagLayout() );
			setBorder( Misc.EMPTY_BORDER_10 );

			buildLeftPanel();
			buildRightPanel();

			// add restore button
			JButton restoreBtn = Resource.getUnsizedButton( "RestoreKey" );
			restoreBtn.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e ) { restoreDefaultSettings(); }
			} );

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = new Insets( 10,0,0,0 );
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// Row 2 sits below the rows added by buildLeftPanel and buildRightPanel. Its weighty
			// of 1.0 takes up any extra height, which keeps the content pinned to the top.
			gbc.gridy = 2;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
			add( restoreBtn, gbc );
			
			// Add listeners
			ptGWClassicRB.addActionListener(this);
			ptIncHeadersRB.addActionListener(this);
			ptIntStandardRB.addActionListener(this);

			ptTypePosTopRB.addActionListener(this);
			ptTypePosBottomRB.addActionListener(this);

			htmlGWClassicRB.addActionListener(this);
			htmlEnhancedRB.addActionListener(this);

			htmlTypePosTopRB.addActionListener(this);
			htmlTypePosBottomRB.addActionListener(this);
			
			ptSepCharCB.addActionListener(this);
			ptDateCB.addActionListener(this);
			ptMsgIDCB.addActionListener(this);
			ptUserNameCB.addActionListener(this);
			ptEmailAddrCB.addActionListener(this);

			htmlSepCharCB.addActionListener(this);
			htmlDateCB.addActionListener(this);
			htmlMsgIDCB.addActionListener(this);
			htmlUserNameCB.addActionListener(this);
			htmlEmailAddrCB.addActionListener(this);
			htmlIncHeadersCB.addActionListener(this);
			
			// Every keystroke in the separator field reaches this panel through the document
			// events, not through action events.
			ptSeparatorCharTF.getDocument().addDocumentListener(this);

			// A toggle component only gets a listener when it is a JButton. Any other component
			// type returned for a toggle produces no events here.
			if (ptFormatTO_btn instanceof JButton ){
				((JButton) ptFormatTO_btn).addActionListener(this);
				}
			if (ptSeparatorCharTFTO_btn instanceof JButton ){
				((JButton) ptSeparatorCharTFTO_btn).addActionListener(this);
				}
			if (ptTypePosTO_btn instanceof JButton ){
				((JButton) ptTypePosTO_btn).addActionListener(this);
				}
			if (ptSepCharCBTO_btn instanceof JButton ){
				((JButton) ptSepCharCBTO_btn).addActionListener(this);
				}
			if (ptDateCBTO_btn instanceof JButton ){
				((JButton) ptDateCBTO_btn).addActionListener(this);
				}
			if (ptMsgIDCBTO_btn instanceof JButton ){
				((JButton) ptMsgIDCBTO_btn).addActionListener(this);
				}
			if (ptUserNameCBTO_btn instanceof JButton ){
				((JButton) ptUserNameCBTO_btn).addActionListener(this);
				}
			if (ptEmailAddrCBTO_btn instanceof JButton ){
				((JButton) ptEmailAddrCBTO_btn).addActionListener(this);
				}
			
			if (htmlFormatTO_btn instanceof JButton ){
				((JButton) htmlFormatTO_btn).addActionListener(this);
				}
			if (htmlTypePosTO_btn instanceof JButton ){
				((JButton) htmlTypePosTO_btn).addActionListener(this);
				}
			if (htmlSepCharCBTO_btn instanceof JButton ){
				((JButton) htmlSepCharCBTO_btn).addActionListener(this);
				}
			if (htmlDateCBTO_btn instanceof JButton ){
				((JButton) htmlDateCBTO_btn).addActionListener(this);
				}
			if (htmlMsgIDCBTO_btn instanceof JButton ){
				((JButton) htmlMsgIDCBTO_btn).addActionListener(this);
				}
			if (htmlUserNameCBTO_btn instanceof JButton ){
				((JButton) htmlUserNameCBTO_btn).addActionListener(this);
				}
			if (htmlEmailAddrCBTO_btn instanceof JButton ){
				((JButton) htmlEmailAddrCBTO_btn).addActionListener(this);
				}
			if (htmlIncHeadersCBTO_btn instanceof JButton ){
				((JButton) htmlIncHeadersCBTO_btn).addActionListener(this);
				}
		}
		
	} // class ReplyFormatPanel
	
}
