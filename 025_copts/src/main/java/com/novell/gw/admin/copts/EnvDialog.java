/*
 * Builds a modal, tabbed options dialog for the glue object held by a ClientOptionsApp, with one
 * inner panel per tab that loads its controls from glueObj in its constructor. Each panel pairs
 * its controls with ToggleObject lock buttons, records edits in its own changed flags and enables
 * the shared okBtn, and its setValues later writes back mostly just the flagged settings, while
 * its restore button writes -2 or null straight into glueObj. Pressing OK runs every panel's
 * setValues, disposes the dialog and then commits glueObj; Cancel and closing the window only
 * dispose. The calendar, teaming, conferencing and reply-format tabs are enabled only when both
 * the current domain and the object's domain report version 720 or above.
 */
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
import com.novell.gw.admin.widgets.RB;
import com.novell.utility.localization.Loc;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.border.Border;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.directory.FDocConst;
import javax.swing.event.DocumentEvent;
import javax.swing.Box;
import javax.swing.border.EtchedBorder;
import com.novell.gw.admin.config.Resource2;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.utility.layouts.VerticalFlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.JComboBox;
import com.novell.gw.admin.widgets.WrapLabel;
import java.awt.Cursor;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import com.novell.gw.admin.widgets.FileCombo;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Environment options dialog.
 */
public class EnvDialog extends GWDialog
{
	private static final long serialVersionUID = 1L;

	/**
	 * Tab positions used by setEnabledAt in getTabbedPanel and by the switch in doHelp; each value
	 * must equal the position at which getTabbedPanel adds the matching panel, so reordering the
	 * addTab calls means renumbering these constants.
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

	/**
	 * Supplies the parent frame, the glue object and help display; myDispose sets it to null, so
	 * it is only usable while the dialog is open.
	 */
	private ClientOptionsApp optsApp = null;

	/**
	 * The settings object shared by every inner panel: constructors read from it, setValues and
	 * restoreDefaultSettings write to it, and doOK commits it after all panels have written.
	 */
	private GlueObject glueObj = null;

	/**
	 * Kept as a field because doHelp reads the selected tab index from it after construction.
	 */
	private JTabbedPane tabbedPane = null;

	/**
	 * One instance per panel, all built in getTabbedPanel; doOK calls setValues on each of them.
	 */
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
	
	/**
	 * Shared by every inner panel: it starts disabled in getButtonPanel and each panel's listeners
	 * and restore actions enable it, so OK becomes usable after the first edit or restore.
	 */
	private JButton okBtn = null;

	/**
	 * Constructor.
	 * 
	 * @param optsApp ClientOptionsApp instance.
	 */
	public EnvDialog( ClientOptionsApp optsApp )
	{
		// The title is formatted from the glue object's name; the final true makes the dialog
		// modal.
		super( optsApp.getParentFrame(), Resource.putStringInFormat( "osEnvironmentOptions", optsApp.getGlueObject().getName() ), true );

		setResizable( true );
		// Both fields must be set before getTabbedPanel runs, because every inner panel
		// constructor reads glueObj and optsApp.
		this.optsApp = optsApp;
		glueObj = optsApp.getGlueObject();

		// Tabs go in the north region and the OK, Cancel and Help row in the south.
		JPanel mainPanel = com.novell.gw.util.Misc.getPanel( new BorderLayout() );
		mainPanel.setBorder( com.novell.gw.util.Misc.EMPTY_BORDER_10 );
		// The tabs are built before getButtonPanel creates okBtn; none of the panel constructors
		// touches okBtn, only their listeners do, and those fire after construction.
		mainPanel.add( BorderLayout.NORTH, getTabbedPanel() );
		mainPanel.add( BorderLayout.SOUTH, getButtonPanel() );

		add( mainPanel );

		// Enter triggers OK, but only once some panel has enabled the button.
		getRootPane().setDefaultButton( okBtn );
		// Closing the window goes the same way as Cancel: dispose without setValues or commit.
		addWindowListener( new WindowAdapter()  {
			public void windowClosing(WindowEvent evt) {
				myDispose();
			}
		});

		// The dialog is modal, so show blocks and the constructor returns only after the user has
		// closed it.
		pack();
		show();
	}

	/**
	 * Overwrites only the grid position and span of the passed constraints, so callers that reuse
	 * one constraints object keep its anchor, fill, insets and weights from row to row; a width or
	 * height of 0 is GridBagConstraints.REMAINDER, which the trailing glue rows use.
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
		// A 1x1 grid lets the tab pane fill the whole area of its wrapper.
		JPanel tabPanel = com.novell.gw.util.Misc.getPanel( new GridLayout( 1,1 ) );
		tabbedPane = NConeFactory.novellJTabbedPane( new JTabbedPane(), "", "" );
		// The empty bottom border leaves 10 pixels between the tabs and the button row.
		tabbedPane.setBorder( new EmptyBorder( 0, 0, 10, 0) );

		// Every panel is built eagerly even for tabs that end up disabled, so each one reads
		// glueObj now and each is saved by doOK.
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

		// The order of these calls defines the tab indices that the constants above must match.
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

		// Stays 0 when the object has no context, the lookup fails or it returns null, which
		// leaves the version-gated tabs disabled.
		int objDomVer = 0;
		// The object's context can be null; in that case no lookup is made.
		GwDirContext objDN = glueObj.getContext();
		if( objDN != null )
		{
			try
			{				
				// Looks up the object's version through FlaimUtils.getAttrValueOfObject, passing
				// the initial context, the string the object's context holds under attribute key
				// "50035", and id 63110, and treats the result as an Integer.
				Integer domVerObj =
					(Integer)FlaimUtils.getAttrValueOfObject( GWServiceSnapin.getInitialContext(),
												 (String)objDN.getAttrValue( String.valueOf( 50035 ) ),
												 63110 );
				if( domVerObj != null )
					objDomVer = domVerObj.intValue();
			}
			catch( NamingException e )
			{
				// A naming failure is only traced; objDomVer stays 0 and the gated tabs are
				// disabled.
				Debug.trace( "Getting object's domain version: ex= "+e );
				Debug.traceException( e );
			}
		}

		// 7.20 features enabled only if current domain and object's domain support them
		if( GWServiceSnapin.getCurrentDomainVersion() >= 720 &&
			objDomVer >= 720 )
		{
			// Both versions must reach 720: for example a current domain at 720 with an object at
			// 710 takes the else branch and greys out the calendar, teaming and conferencing tabs.
			tabbedPane.setEnabledAt( CALENDAR_TAB, true );
			tabbedPane.setEnabledAt( TEAMING_TAB, true );
			tabbedPane.setEnabledAt( CONFERENCING_TAB, true );
		}
		else
		{
			// Disabled tabs keep their panels; their setValues still runs on OK but writes nothing
			// unless a flag was set.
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

	/**
	 * Clears optsApp before disposing; glueObj is kept so doOK can still commit after this call.
	 */
	private void myDispose()
	{
		optsApp = null;
		dispose();
	}

	/**
	 * Asks every panel to write its edits into glueObj, then closes the dialog and commits; panels
	 * whose flags were never set write nothing, except AddrBookPanel, which rewrites its contacts
	 * data unless a restore is pending.
	 */
	private void doOK()
	{
		generalPanel.setValues();
		accessPanel.setValues();
		viewsPanel.setValues();
		flocPanel.setValues();
		cleanupPanel.setValues();
		threshPanel.setValues();
		appearancePanel.setValues();
		spamPanel.setValues();
		calPanel.setValues();

		// These later panels are called only when their fields are set; the panels above are
		// called unconditionally.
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

		// Disposal comes first and commit second; commit uses glueObj, which myDispose leaves in
		// place.
		myDispose();
		glueObj.commit();
	}

	private void doHelp()
	{
		// Placeholder tag used when the selected index matches no case, such as -1 when no tab is
		// selected.
		String hurl = "InvalidEnvDialogHelpTag";
		// The help tag is chosen from the tab currently showing, through the tab constants.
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
			// An unknown index is traced and help is still requested with the placeholder tag.
			default: Debug.traceDlg( "EnvDialog.doHelp: Invalid index= "+selTab ); break;
		}

		// The dialog is passed as owner of the help request.
		optsApp.showHelp( hurl, this );
	}

	private JPanel getButtonPanel()
	{
		// Buttons are right-aligned with 8 pixels between them.
		JPanel outerPan = com.novell.gw.util.Misc.getPanel( new FlowLayout( FlowLayout.RIGHT, 8, 0 ) );

		// OK runs doOK, which saves every panel and commits.
		okBtn = Resource.getButton( "OKKey" );
		ActionListener lstnr = new ActionListener()
		{
			public void actionPerformed( ActionEvent evt ) { doOK(); }
		};
		okBtn.addActionListener( lstnr );
		// Disabled until some panel reports a change or a restore.
		okBtn.setEnabled( false );
		outerPan.add( okBtn );

		// Cancel only disposes, so edits already made in the controls are dropped and glueObj is
		// neither written by setValues nor committed.
		JButton cancelBtn = Resource.getUnsizedButton( "CancelKey" );
		cancelBtn.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent evt ) { myDispose(); }
		} );
		outerPan.add( cancelBtn );

		// Help shows the topic for the selected tab through doHelp.
		JButton helpBtn = Resource.getButton( "HelpKey" );
		helpBtn.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent evt ) { doHelp(); }
		} );
		outerPan.add( helpBtn );

		return( outerPan );
	}

    /**
     * Lays out a control and an optional lock button on one row; the control gets all spare width
     * through weightx 1 and is anchored west.
     */
    private JPanel createButtonPanel(JComponent button1, JComponent button2)
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        
        buttonPanel.add(button1, gbc);
        
        // A null second component leaves the row with the control alone.
        if( button2 != null )
        {
        	// Forces the lock button to 40 pixels wide while keeping its own preferred height, so
        	// lock buttons line up in a column; the button itself is modified.
        	button2.setPreferredSize( new Dimension( 40, button2.getPreferredSize().height ) );
            GridBagConstraints gbc1 = new GridBagConstraints();
            // A 5-pixel gap separates the lock button from the control.
            gbc1.insets = new Insets( 0,5,0,0);
            buttonPanel.add(button2, gbc1);
        }
        
        return(buttonPanel);
    }

	/**
	 * Zero margins used for the appearance checkboxes so they align with their indented
	 * sub-options.
	 */
	private static final Insets CHECK_INSETS = new Insets( 0,0,0,0 );

	/**
	 * Shared unit label for every day counter in the spam, cleanup and client access panels.
	 */
	private static final String DAYS_STR = Resource.getString( "osDays" );
	
	/**
	 * Edits the plain-text and HTML reply formats, header position and first-line options;
	 * controls feed updateChangeVars, which also enables or disables dependent controls according
	 * to the chosen format, and setValues writes only settings whose flags are set.
	 */
	class ReplyFormatPanel extends JPanel implements ActionListener, DocumentListener
	{
		private static final long serialVersionUID = 1L;

		/**
		 * One button group for the three plain-text formats and one for the two header positions;
		 * the HTML radios form two further groups.
		 */
		private JRadioButton ptGWClassicRB = null;
		private JRadioButton ptIncHeadersRB = null;
		private JRadioButton ptIntStandardRB = null;
		private JRadioButton ptTypePosTopRB = null;
		private JRadioButton ptTypePosBottomRB = null;

		private JRadioButton htmlGWClassicRB = null;
		private JRadioButton htmlEnhancedRB = null;
		private JRadioButton htmlTypePosTopRB = null;
		private JRadioButton htmlTypePosBottomRB = null;

		/**
		 * Holds at most one character, limited in buildLeftPanel.
		 */
		private GWTextField ptSeparatorCharTF = null;
		
		/**
		 * First-line checkboxes for plain text and for HTML; each has its own ToggleObject and
		 * lock button.
		 */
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
		
		/**
		 * Lock toggles paired with the controls above; setValues reads isButtonLocked from them
		 * alongside each value.
		 */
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

		/**
		 * Lock buttons as returned by the toggles; updateChangeVars compares event sources against
		 * these fields, so they must be the same objects that got this panel as listener.
		 */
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
		 * Each flag covers one saved setting and is set both by its control and by its lock
		 * button, so locking alone is enough to have the value written on OK.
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

		/**
		 * Builds the grid, loads every control from glueObj, sets the initial enable state, and
		 * only then registers listeners.
		 */
		public ReplyFormatPanel()
		{
			setLayout( new GridBagLayout() );
			setBorder( Misc.EMPTY_BORDER_10 );

			// buildLeftPanel must run first, because buildRightPanel's final enable pass reads the
			// format radios, separator field and position controls created there.
			buildLeftPanel();
			buildRightPanel();

			// add restore button
			JButton restoreBtn = Resource.getUnsizedButton( "RestoreKey" );
			// Restore writes defaults into glueObj at once rather than through the changed flags.
			restoreBtn.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent e ) { restoreDefaultSettings(); }
			} );

			// Placed on row 2, below both the plain-text row and the HTML row.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = new Insets( 10,0,0,0 );
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridy = 2;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
			add( restoreBtn, gbc );
			
			// Add listeners
			ptGWClassicRB.addActionListener(this);
			// Listeners are added after all controls have their loaded values, so loading never
			// sets a changed flag.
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
			
			// Typing in the separator field reports its Document, which updateChangeVars compares
			// with ptSeparatorCharTF.getDocument().
			ptSeparatorCharTF.getDocument().addDocumentListener(this);

			// The toggles return their button as a JComponent; only a JButton can take an
			// ActionListener, so each registration is guarded by instanceof.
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
		

        /**
         * Builds the left column: the plain-text format group with its separator field and
         * position box, and below it the HTML format group with its include-headers box and
         * position box.
         */
        private void buildLeftPanel()
        {
			String labelStr = null;
			String conString = null;
			JPanel ptPanel = null;
			JPanel lpanel1 = null;


            /************ PLAIN TEXT SECTION ****************/

            ptPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			// The titled group for the plain-text reply format.
			ptPanel.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatPlainTextReplyFormat" ) /* Plain Text Reply Format */ ) );

			labelStr = Resource.getString( "osReplyFormatGroupWiseClassic" ); // GroupWise Classic
			// Group title used to prefix the accessible name of each radio, so each is announced
			// with its section.
			conString = Resource.getString( "osReplyFormatPlainTextReplyFormat" ) + " ";
            // The accessible name joins the group title and the label with its hot character
            // removed; Loc.setText then sets the visible text with its mnemonic.
            ptGWClassicRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													     	 conString + Loc.removeHotChar( labelStr ),
													         "");
 		    Loc.setText(ptGWClassicRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatIncludeHeaders" );
            ptIncHeadersRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													          conString + Loc.removeHotChar( labelStr ),
													          "");
 		    Loc.setText(ptIncHeadersRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatPlainTextInternetStandard" );
            ptIntStandardRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													           conString + Loc.removeHotChar( labelStr ),
													           "");
 		    Loc.setText(ptIntStandardRB, labelStr);

			// Button Group
			ButtonGroup ptBG = new ButtonGroup();
			// Grouping keeps exactly one plain-text format selected.
			ptBG.add( ptGWClassicRB );
			ptBG.add( ptIncHeadersRB );
			ptBG.add( ptIntStandardRB );

			// Default Setting
			Debug.trace("Plain Text Reply Format: "+glueObj.getPlainTextReplyFormat());

			// Stored 1 selects include headers, 2 selects internet standard and any other value
			// selects the classic format; setValues writes the same codes back, so a stored value
			// of 7 shows as classic and is saved as 0 only if the format is edited.
			switch( glueObj.getPlainTextReplyFormat() )
			{
			case 1:
				ptIncHeadersRB.setSelected(true);
				break;
			case 2:
				ptIntStandardRB.setSelected(true);
				break;
			default:  // Bogus sets it to GWClassic
				ptGWClassicRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G5 = new JComponent[3];
			tmpCA_G5[0] = ptGWClassicRB;
			tmpCA_G5[1] = ptIncHeadersRB;
			tmpCA_G5[2] = ptIntStandardRB;
			// One toggle locks all three format radios together, loaded with the stored lock state
			// and whether locking is allowed.
			ptFormatTO = new ToggleObject( optsApp,
										   tmpCA_G5,
										   glueObj.getPlainTextReplyFormatLocked(),
					      				   glueObj.getPlainTextReplyFormatLockEnabled() );
			// The lock button sits on the classic row; the other two rows get none.
			ptFormatTO_btn = ptFormatTO.getButton();

			// Add Format
			ptPanel.add( Misc.setHorizontalButtonPair( ptGWClassicRB, ptFormatTO_btn ) );
			// A null button gives the row no lock button.
			ptPanel.add( Misc.setHorizontalButtonPair( ptIncHeadersRB, null ) );
			ptPanel.add( Misc.setHorizontalButtonPair( ptIntStandardRB, null ) );

			// Separator Character Section
			JPanel tmpCP_G = new JPanel();
			// Row holding the separator label and field, laid out with its own grid.
			tmpCP_G.setLayout( new GridBagLayout() );
			tmpCP_G.setBorder( new EmptyBorder(0, 0, 0, 0) );
			GridBagConstraints c = null;

			// Separator Character Field
			ptSeparatorCharTF = new GWTextField();
			// At most one character is accepted.
			ptSeparatorCharTF.setMaxLength(1);
			// Loaded before the document listener is registered, so this does not mark the
			// separator as changed.
			ptSeparatorCharTF.setText(glueObj.getPlainTextReplyFormatSeparatorChar());
			// Setting up the label field
			JLabel tmpDC = Resource.getLabel( "osReplyFormatPlainTextSeparator",// Separator:
											  ptSeparatorCharTF );
			// The label's 10-pixel preferred width is only a minimum; its weightx of 1 below
			// stretches it.
			tmpDC.setPreferredSize( new Dimension( 10, RB.FLD_HT ));
			// Setting up the text field
			String tmpNE_G = Resource.getString( "osReplyFormatPlainTextSeparator" );
			conString = Loc.removeHotChar(tmpNE_G) + " ";
	        // The accessible name includes the field text as it stands at build time.
	        NConeFactory.novellJTextField( ptSeparatorCharTF,
										   conString + ptSeparatorCharTF.getText(),
										   "");

			// Resizing the Text Field for the alignment
			ptSeparatorCharTF.setPreferredSize( new Dimension( 10, RB.FLD_HT ));

			// Toggle Object setup for Separator Character
			ptSeparatorCharTFTO = new ToggleObject( optsApp,
												    ptSeparatorCharTF,
											        glueObj.getPlainTextReplyFormatSeparatorCharLocked(),
									                glueObj.getPlainTextReplyFormatSeparatorCharLockEnabled() );
			// The separator lock button comes from getButtonObj, and updateChangeVars also listens
			// for it.
			ptSeparatorCharTFTO_btn = ptSeparatorCharTFTO.getButtonObj();

			// Button Panel
			JPanel tmpJP_G1 = Misc.setHorizontalButtonPair(ptSeparatorCharTF, ptSeparatorCharTFTO_btn,0,0);
			// No extra border around the field and its lock button.
			tmpJP_G1.setBorder( new EmptyBorder(0, 0, 0, 0) );

			// The label takes the larger share of width and is indented 25 pixels under the format
			// radios.
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.WEST;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 1.0;
			c.insets = new Insets(0,25,0,0);
			tmpCP_G.add( tmpDC, c );

			// The field and lock pair sit in column 1 with half the label's weight.
			c = new GridBagConstraints();
			c.anchor =  GridBagConstraints.EAST;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.gridx=1;
			c.weightx = .5;
			c.insets = new Insets(0,0,0,0);
			tmpCP_G.add( tmpJP_G1, c );

			// The separator row goes below the three format radios.
			ptPanel.add( tmpCP_G );

			// Position Section
            JPanel tmpPostP = new JPanel();
			// Titled box holding the top and bottom position radios.
			tmpPostP.setLayout( new GridBagLayout() );
			tmpPostP.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatTypePosition" ) /* Position */ ) );

			labelStr = Resource.getString( "osReplyFormatTop" );// Top
			// Position radios get the position title as their accessible prefix.
			conString = Resource.getString( "osReplyFormatTypePosition" ) + " ";
            ptTypePosTopRB = NConeFactory.novellJRadioButton( new JRadioButton(),
											      			  conString + Loc.removeHotChar( labelStr ),
											      			  "");
 			Loc.setText(ptTypePosTopRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatBottom" );// Bottom
            ptTypePosBottomRB = NConeFactory.novellJRadioButton( new JRadioButton(),
										     					 conString + Loc.removeHotChar( labelStr ),
										     					 "");
 			Loc.setText(ptTypePosBottomRB, labelStr);

			// Button Group
			ButtonGroup ptTypePosBG = new ButtonGroup();
			// Grouping keeps one position selected.
			ptTypePosBG.add( ptTypePosTopRB );
			ptTypePosBG.add( ptTypePosBottomRB );

			// Default Setting
			switch( glueObj.getPlainTextReplyFormatTypePosition() )
			{
			// Stored 1 selects bottom and anything else selects top; setValues writes 0 for top
			// and 1 for bottom.
			case 1:
				ptTypePosBottomRB.setSelected(true);
				break;
			default:
				ptTypePosTopRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G6 = new JComponent[2];
			tmpCA_G6[0] = ptTypePosTopRB;
			tmpCA_G6[1] = ptTypePosBottomRB;
			// One toggle locks both position radios.
			ptTypePosTO = new ToggleObject( optsApp,
										   tmpCA_G6,
										   glueObj.getPlainTextReplyFormatTypePositionLocked(),
					      				   glueObj.getPlainTextReplyFormatTypePositionLockEnabled() );
			ptTypePosTO_btn = ptTypePosTO.getButton();

			// Add Format
			c = new GridBagConstraints();
			// Top is indented 20 pixels on the west.
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0,20,0,0);
			tmpPostP.add( Misc.setHorizontalButtonPair( ptTypePosTopRB, null ), c );

			// Bottom sits east and carries the position lock button.
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(0,0,0,0);
			tmpPostP.add( Misc.setHorizontalButtonPair( ptTypePosBottomRB, ptTypePosTO_btn ), c );

			// The position box goes below the separator row.
			ptPanel.add( tmpPostP );

			/**********  CONSTRAINTS  ************/
			c = new GridBagConstraints();
			// With gridx and gridy left RELATIVE this first add lands in the top-left cell, above
			// the HTML group added with gridy 1.
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10,0,0,0);
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weighty = 1.0;
			c.weightx = 1.0;
			add( ptPanel, c );

            /************ HTML SECTION ****************/
            lpanel1 = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			// The titled group for the HTML reply format.
			lpanel1.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatHTMLReplyFormat" ) /* HTML Reply Format */ ) );

			labelStr = Resource.getString( "osReplyFormatGroupWiseClassic" ); // GroupWise Classic
			// HTML radios and the include-headers box get the HTML title as accessible prefix.
			conString = Resource.getString( "osReplyFormatHTMLReplyFormat" ) + " ";
            htmlGWClassicRB = NConeFactory.novellJRadioButton( new JRadioButton(),
													           conString + Loc.removeHotChar( labelStr ),
													           "");
 		    Loc.setText(htmlGWClassicRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatHTMLEnhanced" ); // HTML Enhanced
            htmlEnhancedRB = NConeFactory.novellJRadioButton( new JRadioButton(),
														      conString + Loc.removeHotChar( labelStr ),
														      "");
 		    Loc.setText(htmlEnhancedRB, labelStr);

			// Button Group
			ButtonGroup htmlBG = new ButtonGroup();
			// Grouping keeps one HTML format selected.
			htmlBG.add( htmlGWClassicRB );
			htmlBG.add( htmlEnhancedRB );

			// Default Setting
			switch( glueObj.getHTMLReplyFormat() )
			{
			// Stored 1 selects the enhanced format and anything else the classic one; setValues
			// writes 1 or 0.
			case 1:
				htmlEnhancedRB.setSelected(true);
				break;
			default:  // Bogus sets it to GWClassic
				htmlGWClassicRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G2 = new JComponent[2];
			JComponent[] tmpCA_G1 = new JComponent[2];
			tmpCA_G1[0] = htmlGWClassicRB;
			tmpCA_G1[1] = htmlEnhancedRB;
			// One toggle locks both HTML format radios; its button sits on the classic row.
			htmlFormatTO = new ToggleObject( optsApp,
										   tmpCA_G1,
										   glueObj.getHTMLReplyFormatLocked(),
					      				   glueObj.getHTMLReplyFormatLockEnabled() );
			htmlFormatTO_btn = htmlFormatTO.getButton();

			// Add Format
			lpanel1.add( Misc.setHorizontalButtonPair( htmlGWClassicRB, htmlFormatTO_btn ) );
			lpanel1.add( Misc.setHorizontalButtonPair( htmlEnhancedRB, null ) );

			// Headers
			labelStr = Resource.getString( "osReplyFormatIncludeHeaders" ); // Include Header
            // The include-headers checkbox for HTML replies.
            htmlIncHeadersCB = NConeFactory.novellJCheckBox( new JCheckBox(),
											           		 conString + Loc.removeHotChar( labelStr ),
											           		 "");
	 	    Loc.setText(htmlIncHeadersCB, labelStr);
	 	    // The getter's result is used directly as a boolean here, while setValues writes 1 or
	 	    // 0.
	 	    htmlIncHeadersCB.setSelected(glueObj.getHTMLReplyFormatIncludeHeaders());

			// Toggle Object
			htmlIncHeadersCBTO = new ToggleObject( optsApp,
												 htmlIncHeadersCB,
												 glueObj.getHTMLReplyFormatIncludeHeadersLocked(),
					      						 glueObj.getHTMLReplyFormatIncludeHeadersLockEnabled() );
			// Lock button for the include-headers checkbox.
			htmlIncHeadersCBTO_btn = htmlIncHeadersCBTO.getButton();

			// Add Alignment
			JPanel tmpCP_G1 = new JPanel();
			// A small grid panel anchors the checkbox and its lock button to the east.
			tmpCP_G1.setLayout( new GridBagLayout() );
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(0,0,0,0);
			tmpCP_G1.add( Misc.setHorizontalButtonPair( htmlIncHeadersCB, htmlIncHeadersCBTO_btn ), c );
			lpanel1.add( tmpCP_G1 );

			// Position Section
            JPanel tmpPostP_G1 = new JPanel();
			// Titled box for the HTML header position.
			tmpPostP_G1.setLayout( new GridBagLayout() );
			tmpPostP_G1.setBorder( BorderFactory.createTitledBorder( null, Resource.getString( "osReplyFormatTypePosition" ) /* Position */ ) );

			labelStr = Resource.getString( "osReplyFormatTop" );// Top
			conString = Resource.getString( "osReplyFormatTypePosition" ) + " ";
            // Same top and bottom layout as the plain-text position box.
            htmlTypePosTopRB = NConeFactory.novellJRadioButton( new JRadioButton(),
											      				conString + Loc.removeHotChar( labelStr ),
											      				"");
 			Loc.setText(htmlTypePosTopRB, labelStr);

			labelStr = Resource.getString( "osReplyFormatBottom" );// Bottom
            htmlTypePosBottomRB = NConeFactory.novellJRadioButton( new JRadioButton(),
										     						conString + Loc.removeHotChar( labelStr ),
										     						"");
 			Loc.setText(htmlTypePosBottomRB, labelStr);

			// Button Group
			ButtonGroup HTMLPosBG = new ButtonGroup();
			// Grouping keeps one HTML position selected.
			HTMLPosBG.add( htmlTypePosTopRB );
			HTMLPosBG.add( htmlTypePosBottomRB );

			// Default Setting
			switch( glueObj.getHTMLReplyFormatTypePosition() )
			{
			// Stored 1 selects bottom and anything else top; setValues writes 0 for top and 1 for
			// bottom.
			case 1:
				htmlTypePosBottomRB.setSelected(true);
				break;
			default:
				htmlTypePosTopRB.setSelected(true);
			}

			//Toggle Object
			JComponent[] tmpCA_G = new JComponent[2];
			tmpCA_G[0] = htmlTypePosTopRB;
			tmpCA_G[1] = htmlTypePosBottomRB;
			// One toggle locks both HTML position radios.
			htmlTypePosTO = new ToggleObject( optsApp,
										   tmpCA_G,
										   glueObj.getHTMLReplyFormatTypePositionLocked(),
					      				   glueObj.getHTMLReplyFormatTypePositionLockEnabled() );
			htmlTypePosTO_btn = htmlTypePosTO.getButton();

			// Add Format
			c = new GridBagConstraints();
			// Top is indented 20 pixels; bottom carries the lock button.
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0,20,0,0);
			tmpPostP_G1.add( Misc.setHorizontalButtonPair( htmlTypePosTopRB, null ), c );

			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.EAST;
			c.insets = new Insets(0,0,0,0);
			tmpPostP_G1.add( Misc.setHorizontalButtonPair( htmlTypePosBottomRB, htmlTypePosTO_btn ), c );

			lpanel1.add( tmpPostP_G1 );

			//*************************************************
			//* CONSTRAINTS
			//*************************************************
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10,0,0,0);
			c.fill = GridBagConstraints.HORIZONTAL;
			// Row 1 places the HTML group under the plain-text group.
			c.gridy = 1;
			c.weighty = 1.0;
			c.weightx = 1.0;
			add( lpanel1, c );
        }

		// right panel objects

		private void buildRightPanel()
		{
			// plain text panel

			Border border1 = BorderFactory.createTitledBorder(null, Resource.getString("osReplyFormatFirstLine"));
			// Plain-text first-line options, stacked vertically under a titled border.
			JPanel plaintextPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel ();
			plaintextPanel.setBorder (border1);

			// Reused for each checkbox's label in turn.
			String intStandardStr = Resource.getString("osReplyFormatSepChar");
			String firstLineStr = Resource.getString("osReplyFormatFirstLine") + " ";

			// Each checkbox's accessible name is the first-line title plus its label without the
			// hot character.
			ptSepCharCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
								   firstLineStr +  Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptSepCharCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatDate");
			ptDateCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptDateCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatMessageIdentifier");
			ptMsgIDCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
								firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptMsgIDCB, intStandardStr);
			
			intStandardStr = Resource.getString("osReplyFormatUserName");
			ptUserNameCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptUserNameCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatEmailAddress");
			ptEmailAddrCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								 firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(ptEmailAddrCB, intStandardStr);

			// locks

			ptSepCharCB.setSelected(glueObj.getPlainTextReplyFormatIncludeSeparator());
			// Each first-line option has its own toggle and lock button, so each can be locked
			// alone.
			ptSepCharCBTO = 
				new ToggleObject(optsApp,
								 ptSepCharCB,
								 glueObj.getPlainTextReplyFormatIncludeSeparatorLocked(),
								 glueObj.getPlainTextReplyFormatIncludeSeparatorLockEnabled());

			ptSepCharCBTO_btn = ptSepCharCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptSepCharCB, ptSepCharCBTO_btn));

			// Getters are read as booleans here; setValues writes 1 or 0.
			ptDateCB.setSelected(glueObj.getPlainTextReplyFormatIncludeDate());

			ptDateCBTO = 
				new ToggleObject(optsApp,
								 ptDateCB,
								 glueObj.getPlainTextReplyFormatIncludeDateLocked(),
								 glueObj.getPlainTextReplyFormatIncludeDateLockEnabled());

			ptDateCBTO_btn = ptDateCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptDateCB, ptDateCBTO_btn));

			ptMsgIDCB.setSelected(glueObj.getPlainTextReplyFormatIncludeID());

			ptMsgIDCBTO = 
				new ToggleObject(optsApp,
								 ptMsgIDCB,
								 glueObj.getPlainTextReplyFormatIncludeIDLocked(),
								 glueObj.getPlainTextReplyFormatIncludeIDLockEnabled());

			ptMsgIDCBTO_btn = ptMsgIDCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptMsgIDCB, ptMsgIDCBTO_btn));

			ptUserNameCB.setSelected(glueObj.getPlainTextReplyFormatIncludeName());

			ptUserNameCBTO = 
				new ToggleObject(optsApp,
								 ptUserNameCB,
								 glueObj.getPlainTextReplyFormatIncludeNameLocked(),
								 glueObj.getPlainTextReplyFormatIncludeNameLockEnabled());

			ptUserNameCBTO_btn = ptUserNameCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptUserNameCB, ptUserNameCBTO_btn));
			
			ptEmailAddrCB.setSelected(glueObj.getPlainTextReplyFormatIncludeAddress());

			ptEmailAddrCBTO = 
				new ToggleObject(optsApp,
								 ptEmailAddrCB,
								 glueObj.getPlainTextReplyFormatIncludeAddressLocked(),
								 glueObj.getPlainTextReplyFormatIncludeAddressLockEnabled());
	
			ptEmailAddrCBTO_btn = ptEmailAddrCBTO.getButton();
			plaintextPanel.add(Misc.setHorizontalButtonPair(ptEmailAddrCB, ptEmailAddrCBTO_btn));

			// Column 1 puts the plain-text options beside the plain-text format group.
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10, 0, 0, 0);
			c.fill = GridBagConstraints.HORIZONTAL;
			c.gridx = 1;
			c.weighty = 1.0;
			c.weightx = 1.0;
			add(plaintextPanel, c);

			// html panel

			border1 = BorderFactory.createTitledBorder(null, Resource.getString("osReplyFormatFirstLine"));
			// HTML first-line options, built the same way as the plain-text ones.
			JPanel htmlPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel ();
			htmlPanel.setBorder (border1);

			// The labels are fetched again for the HTML set.
			intStandardStr = Resource.getString("osReplyFormatSepChar");
			firstLineStr = Resource.getString("osReplyFormatFirstLine") + " ";

			htmlSepCharCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								   firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlSepCharCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatDate");
			htmlDateCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								 firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlDateCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatMessageIdentifier");
			htmlMsgIDCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								  firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlMsgIDCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatUserName");
			htmlUserNameCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								 firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlUserNameCB, intStandardStr);

			intStandardStr = Resource.getString("osReplyFormatEmailAddress");
			htmlEmailAddrCB = NConeFactory.novellJCheckBox(new JCheckBox(),
								  firstLineStr + Loc.removeHotChar(intStandardStr), "");
			Loc.setText(htmlEmailAddrCB, intStandardStr);

			// locks

			htmlSepCharCB.setSelected(glueObj.getHTMLReplyFormatIncludeSeparator());

			// Each HTML option also has its own toggle.
			htmlSepCharCBTO = 
				new ToggleObject(optsApp,
								 htmlSepCharCB,
								 glueObj.getHTMLReplyFormatIncludeSeparatorLocked(),
								 glueObj.getHTMLReplyFormatIncludeSeparatorLockEnabled());

			htmlSepCharCBTO_btn = htmlSepCharCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlSepCharCB, htmlSepCharCBTO_btn));

			htmlDateCB.setSelected(glueObj.getHTMLReplyFormatIncludeDate());

			htmlDateCBTO = 
				new ToggleObject(optsApp,
								 htmlDateCB,
								 glueObj.getHTMLReplyFormatIncludeDateLocked(),
								 glueObj.getHTMLReplyFormatIncludeDateLockEnabled());

			htmlDateCBTO_btn = htmlDateCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlDateCB, htmlDateCBTO_btn));

			htmlMsgIDCB.setSelected(glueObj.getHTMLReplyFormatIncludeID());

			htmlMsgIDCBTO = 
				new ToggleObject(optsApp,
								 htmlMsgIDCB,
								 glueObj.getHTMLReplyFormatIncludeIDLocked(),
								 glueObj.getHTMLReplyFormatIncludeIDLockEnabled());

			htmlMsgIDCBTO_btn = htmlMsgIDCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlMsgIDCB, htmlMsgIDCBTO_btn));

			htmlUserNameCB.setSelected(glueObj.getHTMLReplyFormatIncludeName());

			htmlUserNameCBTO = 
				new ToggleObject(optsApp,
								 htmlUserNameCB,
								 glueObj.getHTMLReplyFormatIncludeNameLocked(),
								 glueObj.getHTMLReplyFormatIncludeNameLockEnabled());

			htmlUserNameCBTO_btn = htmlUserNameCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlUserNameCB, htmlUserNameCBTO_btn));

			htmlEmailAddrCB.setSelected(glueObj.getHTMLReplyFormatIncludeAddress());

			htmlEmailAddrCBTO = 
				new ToggleObject(optsApp,
								 htmlEmailAddrCB,
								 glueObj.getHTMLReplyFormatIncludeAddressLocked(),
								 glueObj.getHTMLReplyFormatIncludeAddressLockEnabled());

			htmlEmailAddrCBTO_btn = htmlEmailAddrCBTO.getButton();
			htmlPanel.add(Misc.setHorizontalButtonPair(htmlEmailAddrCB, htmlEmailAddrCBTO_btn));

			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.insets = new Insets(10, 0, 0, 0);
			c.fill = GridBagConstraints.HORIZONTAL;
			// Row 1, column 1 places these options beside the HTML format group.
			c.gridy = 1;
			c.gridx = 1;
			c.weighty = 1.0;
			c.weightx = 1.0;
			add(htmlPanel, c);

			// enable/disable parts according to which radio button selected

			if (ptIntStandardRB.isSelected())
			{
				// Internet standard: every first-line option, the separator field and the position
				// controls are enabled.
				updateAllPlainTextVars(true);
				ptSeparatorCharTF.setEnabled(true);
				ptSeparatorCharTFTO_btn.setEnabled(true);
				ptTypePosTopRB.setEnabled(true);
				ptTypePosBottomRB.setEnabled(true);
				ptTypePosTO_btn.setEnabled(true);
			}
			else if (ptIncHeadersRB.isSelected())
			{
				// Include headers: first-line options are disabled except the include-separator
				// checkbox; the separator field is disabled and the position controls enabled.
				updateAllPlainTextVars(false);
				ptSepCharCB.setEnabled(true);
				ptSepCharCBTO_btn.setEnabled(true);
				ptSeparatorCharTF.setEnabled(false);
				ptSeparatorCharTFTO_btn.setEnabled(false);
				ptTypePosTopRB.setEnabled(true);
				ptTypePosBottomRB.setEnabled(true);
				ptTypePosTO_btn.setEnabled(true);
			}
			else
			{
				// Classic format: first-line options, separator field and position controls are
				// all disabled.
				updateAllPlainTextVars(false);
				ptSeparatorCharTF.setEnabled(false);
				ptSeparatorCharTFTO_btn.setEnabled(false);
				ptTypePosTopRB.setEnabled(false);
				ptTypePosBottomRB.setEnabled(false);
				ptTypePosTO_btn.setEnabled(false);
			}
			// For HTML only the enhanced format enables the first-line options, the
			// include-headers box and the position controls.
			if (htmlEnhancedRB.isSelected())
			{
				updateAllHTMLVars(true);
				htmlIncHeadersCB.setEnabled(true);
				htmlIncHeadersCBTO_btn.setEnabled(true);
				htmlTypePosTopRB.setEnabled(true);
				htmlTypePosBottomRB.setEnabled(true);
				htmlTypePosTO_btn.setEnabled(true);
			}
			else
			{
				// HTML classic disables all of them.
				updateAllHTMLVars(false);
				htmlIncHeadersCB.setEnabled(false);
				htmlIncHeadersCBTO_btn.setEnabled(false);
				htmlTypePosTopRB.setEnabled(false);
				htmlTypePosBottomRB.setEnabled(false);
				htmlTypePosTO_btn.setEnabled(false);
			}
		}

		// save changed values

		private void setValues()
		{
			// plain text

			if (ptReplyFormatChanged)
			{
				// Maps the selected radio back to 0 for classic, 1 for include headers and 2 for
				// internet standard, the inverse of the switch in buildLeftPanel; each block
				// writes its value together with its lock state.
				int v = 0;

				if (ptIncHeadersRB.isSelected())
				{
					v = 1;
				}
				else if (ptIntStandardRB.isSelected())
				{
					v = 2;
				}
				// The format and its lock are written together, so locking without changing the
				// selection still rewrites the current value.
				glueObj.setPlainTextReplyFormat(v);
				glueObj.setPlainTextReplyFormatLocked(ptFormatTO.isButtonLocked());
			}
			if (ptReplyFormatSepCharChanged)
			{
				// The text is written as typed and may be empty; the field allows at most one
				// character.
				glueObj.setPlainTextReplyFormatSeparatorChar(ptSeparatorCharTF.getText());
				glueObj.setPlainTextReplyFormatSeparatorCharLocked(ptSeparatorCharTFTO.isButtonLocked());
			}
			if (ptReplyFormatTypePosChanged)
			{
				// Top saves as 0, bottom as 1.
				glueObj.setPlainTextReplyFormatTypePosition((ptTypePosTopRB.isSelected()) ? 0 : 1);
				glueObj.setPlainTextReplyFormatTypePositionLocked(ptTypePosTO.isButtonLocked());
			}
			if (ptReplyFormatIncSepCharChanged)
			{
				// Checkbox states are saved as 1 or 0.
				glueObj.setPlainTextReplyFormatIncludeSeparator((ptSepCharCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeSeparatorLocked(ptSepCharCBTO.isButtonLocked());
			}
			if (ptReplyFormatIncMsgIDChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeID((ptMsgIDCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeIDLocked(ptMsgIDCBTO.isButtonLocked());
			}
			if (ptReplyFormatIncEmailAddrChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeAddress((ptEmailAddrCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeAddressLocked(ptEmailAddrCBTO.isButtonLocked());
			}			
			if (ptReplyFormatIncDateChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeDate((ptDateCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeDateLocked(ptDateCBTO.isButtonLocked());
			}
			if (ptReplyFormatIncUserChanged)
			{
				glueObj.setPlainTextReplyFormatIncludeName((ptUserNameCB.isSelected()) ? 1 : 0);
				glueObj.setPlainTextReplyFormatIncludeNameLocked(ptUserNameCBTO.isButtonLocked());
			}

			// html

			if (htmlReplyFormatChanged)
			{
				// HTML classic saves as 0, enhanced as 1.
				int v = 0; // htmlIntStandard
				if (htmlEnhancedRB.isSelected())
				{
					v = 1;
				}
				glueObj.setHTMLReplyFormat(v);
				glueObj.setHTMLReplyFormatLocked(htmlFormatTO.isButtonLocked());
			}
			if (htmlReplyFormatIncHeadersChanged)
			{
				// Include-headers is saved as 1 or 0 with its lock.
				glueObj.setHTMLReplyFormatIncludeHeaders((htmlIncHeadersCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeHeadersLocked(htmlIncHeadersCBTO.isButtonLocked());
			}
			if (htmlReplyFormatTypePosChanged)
			{
				// HTML top saves as 0, bottom as 1.
				glueObj.setHTMLReplyFormatTypePosition((htmlTypePosTopRB.isSelected()) ? 0 : 1);
				glueObj.setHTMLReplyFormatTypePositionLocked(htmlTypePosTO.isButtonLocked());
			}
			if (htmlReplyFormatIncSepCharChanged)
			{
				// HTML first-line options are saved as 1 or 0 with their own locks.
				glueObj.setHTMLReplyFormatIncludeSeparator((htmlSepCharCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeSeparatorLocked(htmlSepCharCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncMsgIDChanged)
			{
				glueObj.setHTMLReplyFormatIncludeID((htmlMsgIDCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeIDLocked(htmlMsgIDCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncEmailAddrChanged)
			{
				glueObj.setHTMLReplyFormatIncludeAddress((htmlEmailAddrCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeAddressLocked(htmlEmailAddrCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncDateChanged)
			{
				glueObj.setHTMLReplyFormatIncludeDate((htmlDateCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeDateLocked(htmlDateCBTO.isButtonLocked());
			}
			if (htmlReplyFormatIncUserChanged)
			{
				glueObj.setHTMLReplyFormatIncludeName((htmlUserNameCB.isSelected()) ? 1 : 0);
				glueObj.setHTMLReplyFormatIncludeNameLocked(htmlUserNameCBTO.isButtonLocked());
			}
		}

		//------------------------------------------------------------------------------------------------------------------------------------
		// restoreDefaultSettings
		//------------------------------------------------------------------------------------------------------------------------------------
		private void restoreDefaultSettings ()
		{	

			// Plain Text reply format
			glueObj.setPlainTextReplyFormat(-2);
			// Restore writes -2 to every numeric reply-format setting and null to the separator
			// character directly into glueObj; the controls keep their current state and stay
			// enabled, and if one is edited afterwards setValues writes its value over the -2.
			glueObj.setPlainTextReplyFormatSeparatorChar(null);
			glueObj.setPlainTextReplyFormatTypePosition(-2);
			glueObj.setPlainTextReplyFormatIncludeSeparator(-2);
			glueObj.setPlainTextReplyFormatIncludeID(-2);
			glueObj.setPlainTextReplyFormatIncludeAddress(-2);
			glueObj.setPlainTextReplyFormatIncludeDate(-2);
			glueObj.setPlainTextReplyFormatIncludeName(-2);

			// HTML  reply format
			glueObj.setHTMLReplyFormat(-2);
			// HTML settings are restored the same way.
			glueObj.setHTMLReplyFormatIncludeHeaders(-2);
			glueObj.setHTMLReplyFormatTypePosition(-2);
			glueObj.setHTMLReplyFormatIncludeSeparator(-2);
			glueObj.setHTMLReplyFormatIncludeID(-2);
			glueObj.setHTMLReplyFormatIncludeAddress(-2);
			glueObj.setHTMLReplyFormatIncludeDate(-2);
			glueObj.setHTMLReplyFormatIncludeName(-2);

			// Enabling OK lets the restored values be committed.
			okBtn.setEnabled(true);
		}

		//------------------------------------------------------------------------------------------------------------------------------------
		// actionPerformed
		//------------------------------------------------------------------------------------------------------------------------------------
		public void actionPerformed(
			ActionEvent evt)
		{
			// Every button event funnels into one dispatcher keyed on the event source.
			updateChangeVars(evt.getSource());
		}

		//------------------------------------------------------------------------------------------------------------------------------------
		// DocumentListener methods
		//------------------------------------------------------------------------------------------------------------------------------------
		public void insertUpdate(DocumentEvent evt)
		{
			// Document events pass the Document itself, which updateChangeVars matches against the
			// separator field's document.
			updateChangeVars(evt.getDocument());
		}

		public void removeUpdate(DocumentEvent evt)
		{
			updateChangeVars(evt.getDocument());
		}

		public void changedUpdate(DocumentEvent evt)
		{
			updateChangeVars(evt.getDocument());
		}

		//------------------------------------------------------------------------------------------------------------------------------------
		// updateChangeVars
		//------------------------------------------------------------------------------------------------------------------------------------
		private void updateChangeVars(
			Object		obj)
		{
			// Determine what event occurred, to set the correct flags
			if(obj == ptGWClassicRB)
			{
				// GW classic selected
				boolean sel = ptGWClassicRB.isSelected();
				// Classic selected: sel is true after the click, so the first-line options are
				// disabled by passing false.
				updateAllPlainTextVars(!sel);

				// Enable the separator char, typpe position rb's/cb
				ptSeparatorCharTF.setEnabled(!sel);
				// The separator field, position radios and their lock buttons follow the same
				// negated state.
				ptSeparatorCharTFTO_btn.setEnabled(!sel);
				ptTypePosTopRB.setEnabled(!sel);
				ptTypePosBottomRB.setEnabled(!sel);
				ptTypePosTO_btn.setEnabled(!sel);

				// Any format radio click sets the format flag, so setValues writes 0, 1 or 2 from
				// the current selection.
				ptReplyFormatChanged = true;
			}
			else if(obj == ptIncHeadersRB)
			{
				// Include headers standard pos selected
				boolean sel = ptIncHeadersRB.isSelected();
				// Include headers disables the first-line group, then re-enables the
				// include-separator checkbox and the separator and position controls below.
				updateAllPlainTextVars(!sel);

				// Enable the separator char, typpe position rb's/cb
				ptSepCharCB.setEnabled(sel);
				// The include-separator checkbox and its lock button stay usable for include
				// headers.
				ptSepCharCBTO_btn.setEnabled(sel);
				ptSeparatorCharTF.setEnabled(sel);
				ptSeparatorCharTFTO_btn.setEnabled(sel);
				ptTypePosTopRB.setEnabled(sel);
				ptTypePosBottomRB.setEnabled(sel);
				ptTypePosTO_btn.setEnabled(sel);

				// Format flag for the include-headers choice.
				ptReplyFormatChanged = true;
			}
			else if(obj == ptIntStandardRB)
			{
				// Internet standard selected
				boolean sel = ptIntStandardRB.isSelected();

				// All options should be enabled only for internet standard reply format
				updateAllPlainTextVars(sel);

				// Enable the separator char, typpe position rb's/cb
				ptSeparatorCharTF.setEnabled(sel);
				// Internet standard turns everything on, including the separator field and
				// position controls.
				ptSeparatorCharTFTO_btn.setEnabled(sel);
				ptTypePosTopRB.setEnabled(sel);
				ptTypePosBottomRB.setEnabled(sel);
				ptTypePosTO_btn.setEnabled(sel);

				// Sub-control clicks below each set only their own flag; a group's lock button
				// sets the same flag as its controls.
				ptReplyFormatChanged = true;
			}
			else if((obj == ptTypePosTopRB) ||
					(obj == ptTypePosBottomRB) ||
					(obj == ptTypePosTO_btn))
			{
				// Type position changed
				ptReplyFormatTypePosChanged = true;
			}
			else if((obj == ptSepCharCB) ||
					(obj == ptSepCharCBTO_btn))
			{
				// Include seperator char checkbox?
				ptReplyFormatIncSepCharChanged = true;
			}
			else if((obj == ptDateCB) ||
					(obj == ptDateCBTO_btn))
			{
				// Include date checkbox?
				ptReplyFormatIncDateChanged = true;
			}
			else if((obj == ptMsgIDCB) ||
				    (obj == ptMsgIDCBTO_btn))
			{
				// Include msg id checkbox?
				ptReplyFormatIncMsgIDChanged = true;
			}
			else if((obj == ptUserNameCB) ||
					(obj == ptUserNameCBTO_btn))
			{
				// Include user name checkbox?
				ptReplyFormatIncUserChanged = true;
			}
			else if((obj == ptEmailAddrCB) ||
					(obj == ptEmailAddrCBTO_btn))
			{
				// Include email address checkbox?
				ptReplyFormatIncEmailAddrChanged = true;
			}
			else if((obj == ptFormatTO_btn))
			{
				// Plain text reply format toggle button
				ptReplyFormatChanged = true;
			}
			else if(obj == ptSeparatorCharTF.getDocument() ||
					obj == ptSeparatorCharTFTO_btn)
			{
				// Plain text separator char text field
				ptReplyFormatSepCharChanged = true;
			}

			//************************ HTML Reply Format Begin ***********************
			// Determine what event occurred, to set the correct flags
			else if(obj == htmlGWClassicRB)
			{
				// GW classic was selected
				boolean sel = htmlGWClassicRB.isSelected();
				// HTML classic: sel is true, so the first-line options, the include-headers box
				// and the position controls are disabled.
				updateAllHTMLVars(!sel);

				// Enable the separator char, typpe position  Include Headers radio button
				htmlIncHeadersCB.setEnabled(!sel);
				// The include-headers lock button follows its checkbox.
				htmlIncHeadersCBTO_btn.setEnabled(!sel);
				htmlTypePosTopRB.setEnabled(!sel);
				htmlTypePosBottomRB.setEnabled(!sel);
				htmlTypePosTO_btn.setEnabled(!sel);

				// Any HTML format click marks the HTML format for saving.
				htmlReplyFormatChanged = true;
			}
			else if(obj == htmlEnhancedRB)
			{
				// Enhanced selected
				boolean sel = htmlEnhancedRB.isSelected();
				// Enhanced enables every HTML option.
				updateAllHTMLVars(sel);

				// Enable the separator char, typpe position radio buttons/check boxes
				htmlIncHeadersCB.setEnabled(sel);
				// The include-headers box and the position controls follow the enhanced selection.
				htmlIncHeadersCBTO_btn.setEnabled(sel);
				htmlTypePosTopRB.setEnabled(sel);
				htmlTypePosBottomRB.setEnabled(sel);
				htmlTypePosTO_btn.setEnabled(sel);

				// Enhanced selection also sets the HTML format flag.
				htmlReplyFormatChanged = true;
			}
			else if((obj == htmlTypePosTopRB) ||
					(obj == htmlTypePosBottomRB) ||
					(obj == htmlTypePosTO_btn))
			{
				// Type position changed
				htmlReplyFormatTypePosChanged = true;
			}
			else if((obj == htmlSepCharCB) ||
					(obj == htmlSepCharCBTO_btn))
			{
				// Include seperator char checkbox?
				htmlReplyFormatIncSepCharChanged = true;
			}
			else if((obj == htmlDateCB) ||
					obj == htmlDateCBTO_btn)
			{
				// Include date checkbox?
				htmlReplyFormatIncDateChanged = true;
			}
			else if((obj == htmlMsgIDCB) ||
					(obj == htmlMsgIDCBTO_btn))
			{
				// Include msg id checkbox?
				htmlReplyFormatIncMsgIDChanged = true;
			}
			else if((obj == htmlUserNameCB) ||
					(obj == htmlUserNameCBTO_btn))
			{
				// Include user name checkbox?
				htmlReplyFormatIncUserChanged = true;
			}
			else if((obj == htmlEmailAddrCB)||
				    (obj == htmlEmailAddrCBTO_btn))
			{
				// Include email address checkbox?
				htmlReplyFormatIncEmailAddrChanged = true;
			}
			else if((obj == htmlIncHeadersCB) ||
					(obj == htmlIncHeadersCBTO_btn))
			{
				// include html headers before text check box
				htmlReplyFormatIncHeadersChanged = true;
			}
			else if((obj == htmlFormatTO_btn))
			{
				// HTML reply format toggle button
				htmlReplyFormatChanged = true;
			}
			else
			{
				// Unmatched sources are only traced; okBtn below is still enabled.
				Debug.traceDlg("ReplyFormatPanel:Not accounted for obj= " + obj);
			}

			// We changed something! Enable the OK button
			okBtn.setEnabled(true);
		}

		/**
		 * Enables or disables the five plain-text first-line checkboxes and their lock buttons as
		 * one unit.
		 */
		private void updateAllPlainTextVars(
			boolean sel)
		{
			// Include seperator char checkbox
			ptSepCharCB.setEnabled(sel);
			// Each lock button follows its checkbox, so a disabled option cannot be locked.
			ptSepCharCBTO_btn.setEnabled(sel);

			// Include date checkbox
			ptDateCB.setEnabled(sel);
			ptDateCBTO_btn.setEnabled(sel);

			// Include msg id checkbox
			ptMsgIDCB.setEnabled(sel);
			ptMsgIDCBTO_btn.setEnabled(sel);

			// Include user name checkbox
			ptUserNameCB.setEnabled(sel);
			ptUserNameCBTO_btn.setEnabled(sel);

			// Include email address checkbox
			ptEmailAddrCB.setEnabled(sel);
			ptEmailAddrCBTO_btn.setEnabled(sel);
		}

		/**
		 * Same as updateAllPlainTextVars for the five HTML first-line checkboxes.
		 */
		private void updateAllHTMLVars(
			boolean sel)
		{
			// Include seperator char checkbox
			htmlSepCharCB.setEnabled(sel);
			htmlSepCharCBTO_btn.setEnabled(sel);

			// Include date checkbox
			htmlDateCB.setEnabled(sel);
			htmlDateCBTO_btn.setEnabled(sel);

			// Include msg id checkbox
			htmlMsgIDCB.setEnabled(sel);
			htmlMsgIDCBTO_btn.setEnabled(sel);

			// Include user name checkbox
			htmlUserNameCB.setEnabled(sel);
			htmlUserNameCBTO_btn.setEnabled(sel);

			// Include email address checkbox
			htmlEmailAddrCB.setEnabled(sel);
			htmlEmailAddrCBTO_btn.setEnabled(sel);
		}
	} // class ReplyFormatPanel
	

	//------------------------------------------------------------------------------------------------------------------------------------
	// Conferencint panel
	//------------------------------------------------------------------------------------------------------------------------------------
	class ConferencingPanel extends JPanel implements ActionListener, DocumentListener {
    	private static final long serialVersionUID = 1L;

    	/**
    	 * Master checkbox; the URL label, field, lock and example label are enabled only while it
    	 * is checked.
    	 */
    	private JCheckBox enableConferencingCB = null;
    	private ToggleObject enableConferencingTO = null;
    	private JComponent enableConferencingTO_btn = null;

    	/**
    	 * Single flag: any change to any conferencing control makes setValues write all of the
    	 * settings.
    	 */
    	private boolean conferencingChanged = false;

		/**
		 * Final, assigned once in the constructor after the URL field exists so the label can be
		 * tied to it.
		 */
		private final JLabel conferencingURLLabel; // initialized in constructor
   		private EditField conferencingURLTF = null;
   		private ToggleObject conferencingURLTO = null;
        private JComponent conferencingURLTO_btn = null;
        private JLabel conferencingURLExampleLabel; // initialized in constructor

        /**
         * Port counter and the text field inside it; the field's document is one of the sources
         * updateChangeVars accepts.
         */
        private JLabel conferencingPortLabel = null;
        private CounterPanel conferencingPortCP = null;
		private GWTextField conferencingPortTF = null;
		private ToggleObject conferencingPortTO = null;
        private JComponent conferencingPortTO_btn = null;
        
        private boolean conferencingURLFormatWarned = false;

    	public ConferencingPanel ()
    	{
    		// Enable conferencing checkbox
    		enableConferencingCB = Resource.getCheckBox("osEnableConferencing");
    		// Zero margin aligns the checkbox with the rows below.
    		enableConferencingCB.setMargin (new Insets(0,0,0,0));
    		// Any nonzero stored value counts as enabled.
    		enableConferencingCB.setSelected(glueObj.getConferencingEnabled() != 0);
    		// Toggle built with an extra trailing argument of 1, as for the other master
    		// checkboxes in this dialog.
    		enableConferencingTO = new ToggleObject (optsApp, enableConferencingCB,
    										   glueObj.getConferencingEnabledLocked(),
    										   glueObj.getConferencingEnabledLockEnabled(),
    										   1);
    		enableConferencingTO_btn = enableConferencingTO.getButtonObj();

    		// The panel is a grid whose rows are counted by row.
    		setLayout(new GridBagLayout());
			setBorder (Misc.EMPTY_BORDER_10);
    		// Rows in order: enable checkbox, URL row, example label, restore button.
    		int row = 0;
    		// Checkbox and its lock button on the first row, stretched across the width.
    		JPanel horizontalButtonPanel = Misc.setHorizontalButtonPair(enableConferencingCB, enableConferencingTO_btn, 0, 0);
    		horizontalButtonPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
			GridBagConstraints remainingWidthConstr = new GridBagConstraints();
			remainingWidthConstr.anchor = GridBagConstraints.WEST;
			remainingWidthConstr.fill = GridBagConstraints.HORIZONTAL;
			remainingWidthConstr.gridy = row++;
			remainingWidthConstr.weightx = 1.0;
    		add(horizontalButtonPanel, remainingWidthConstr);

    		// The URL label and field share their own grid so the field can stretch.
    		JPanel conferencingURLPanel = new JPanel();
    		conferencingURLPanel.setLayout(new GridBagLayout());
    		conferencingURLPanel.setBorder(new EmptyBorder(0, 0, 0, 0));

    		// Conferencing URL
    		conferencingURLTF = new EditField();
    		// Limits typing to the characters FDocConst lists as valid DNS characters.
    		conferencingURLTF.setValidChars(FDocConst.validDNSChars);
    		// Spaces are refused in the URL field.
    		conferencingURLTF.setAllowWhiteSpaces(false);
    		// Loaded before the document listener is added, so loading does not set the flag.
    		conferencingURLTF.setText(glueObj.getConferencingURL());
    		// Accessible name is the label plus the URL as it stands at build time.
    		String conferencingURLAccessText = Loc.removeHotChar(Resource.getString("osConferencingURL")) + " " + conferencingURLTF.getText();
    		NConeFactory.novellJTextField(conferencingURLTF, conferencingURLAccessText, "");

    		// Lock toggle for the URL field.
    		conferencingURLTO = new ToggleObject (optsApp, conferencingURLTF,
    											  glueObj.getConferencingURLLocked(),
    											  glueObj.getConferencingURLLockEnabled());
    		conferencingURLTO_btn = conferencingURLTO.getButtonObj();
    		// The label is tied to the field it names.
    		conferencingURLLabel = Resource.getLabel("osConferencingURL", conferencingURLTF);

    		GridBagConstraints gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		conferencingURLPanel.add(conferencingURLLabel, gbc);

    		// The field and lock button take column 1 with all spare width, 10 pixels from the
    		// label.
    		horizontalButtonPanel = Misc.setHorizontalButtonPair(conferencingURLTF, conferencingURLTO_btn, 0, 0);
    		horizontalButtonPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
    		gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.fill = GridBagConstraints.HORIZONTAL;
    		gbc.weightx = 1.0;
    		gbc.gridx = 1;
    		conferencingURLPanel.add(horizontalButtonPanel, gbc);

    		// An empty or missing stored port falls back to "80".
    		String conferencingPortStr = glueObj.getConferencingPort();
    		if (conferencingPortStr == null || conferencingPortStr.length() == 0)
    		{
    			conferencingPortStr = new String("80");
    		}
    		// A stored port that is not a number makes new Integer throw NumberFormatException,
    		// which this constructor does not catch.
    		Integer conferencingPortInt = new Integer(conferencingPortStr);

			// Counter from 0 to 9999 starting at the stored port.
			conferencingPortCP =  new CounterPanel("", "", 0, 9999, conferencingPortInt.intValue());
			conferencingPortTF = conferencingPortCP.getIncrementBox().getTextField();
			String maxDigitStr = Integer.toString(9999);
			// "9999" has four characters, so the field accepts up to five.
			conferencingPortTF.setMaxLength(maxDigitStr.length()+1);
			String conferencingPortAccessText = Loc.removeHotChar(Resource.getString("osConferencingPort"));
			// The port field's accessible name is the port label.
			NConeFactory.novellJTextField(conferencingPortTF, conferencingPortAccessText, "");
    		Loc.removeHotChar(Resource.getString("osConferencingPort"));
    		// Lock toggle for the port field.
    		conferencingPortTO = new ToggleObject(optsApp, conferencingPortTF, glueObj.getConferencingPortLocked(), glueObj.getConferencingPortLockEnabled());
			conferencingPortTO_btn = conferencingPortTO.getButtonObj();
			conferencingPortLabel = Resource.getLabel("osConferencingPort", conferencingPortTF);

			gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.gridy = 2;
    		JPanel conferencingPortPanel = Misc.setHorizontalButtonPair(conferencingPortCP, conferencingPortTO_btn, 0, 0);
    		conferencingPortPanel.setBorder(new EmptyBorder(0, 7, 0, 0));

    		gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.fill = GridBagConstraints.HORIZONTAL;
    		gbc.weightx = 1.0;
    		gbc.gridx = 1;
    		gbc.gridy = 2;
    		// The URL row is indented 20 pixels under the checkbox.
    		gbc = new GridBagConstraints();
    		gbc.anchor = GridBagConstraints.WEST;
    		gbc.fill = GridBagConstraints.HORIZONTAL;
    		gbc.gridy = row++;
    		gbc.weightx = 1.0;
    		gbc.insets = new Insets(0, 20, 0, 0);
    		add(conferencingURLPanel, gbc);

    		// Example URL shown beneath the field, indented 35 pixels.
    		conferencingURLExampleLabel = Resource.getLabel("osConferencingURLExample");
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridy = row++;
			gbc.insets = new Insets(0, 35, 0, 0);
			add(conferencingURLExampleLabel, gbc);
			
			// Restore System Defaults button
    		JButton restoreKeysBtn = Resource.getUnsizedButton("RestoreKey");
			restoreKeysBtn.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed (ActionEvent evt)
					{
						ConferencingPanel.this.restoreDefaultSettings();
					}
				}
			);

			// The restore row takes all vertical slack, pushing the rows above to the top.
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.gridy = row++;
			gbc.insets = new Insets(10, 0, 0, 0);
			gbc.weighty	= 1.0;
			add(restoreKeysBtn, gbc);
			
			// Disable certain controls if enable conferencing checkbox is not selected
			boolean selected = enableConferencingCB.isSelected();
			// Initial enable state of the URL controls follows the checkbox; the port controls are
			// not switched here.
			conferencingURLLabel.setEnabled(selected);
    		conferencingURLTF.setEnabled(selected);
    		conferencingURLTO_btn.setEnabled(selected);
			conferencingURLExampleLabel.setEnabled(selected);

    		// Add listeners
    		enableConferencingCB.addActionListener(this);
    		// Lock buttons can take a listener only when they are JButtons.
    		if (enableConferencingTO_btn instanceof JButton)
    		{
    			((JButton)enableConferencingTO_btn).addActionListener(this);
    		}
    		// Each keystroke in the URL field reports the field's document.
    		conferencingURLTF.getDocument().addDocumentListener(this);
    		if (conferencingURLTO_btn instanceof JButton)
    		{
    			((JButton)conferencingURLTO_btn).addActionListener (this);
    		}
    		// Counter changes reach actionPerformed with the counter as source.
    		conferencingPortCP.addActionListener(this);
    	}

    	private void setValues()
    	{
    		if (conferencingChanged == true)
    		{
    			// Enabled is saved as 1 or 0 with its lock.
    			glueObj.setConferencingEnabled(enableConferencingCB.isSelected() ? 1 : 0 );
    			glueObj.setConferencingEnabledLocked(enableConferencingTO.isButtonLocked());
    			// The field text drives the URL rules below; if it were null no URL would be
    			// written.
    			String conferencingURLTFString = conferencingURLTF.getText();
    			if (conferencingURLTFString != null) {
    				if (conferencingURLTFString.length() > 0) {
    					// check URL format
    					if (!conferencingURLTFString.startsWith("https://")) {
    						if (conferencingURLTFString.startsWith("http://")) {
    							// replace with https
    							String modifiedURL = "https://".concat(conferencingURLTFString.substring(7));
    							glueObj.setConferencingURL(modifiedURL);        							
    						}
    						else {
    							// add https
    							String modifiedURL = "https://".concat(conferencingURLTFString);
    							glueObj.setConferencingURL(modifiedURL);        							
		        			}
    					}
    					else {
    						// https ok
    						glueObj.setConferencingURL(conferencingURLTFString);
    					}
    				}
    				else {
    					// An empty field is saved as an empty string.
    					glueObj.setConferencingURL(conferencingURLTFString);    					
    				}
    			}
    			glueObj.setConferencingURLLocked(conferencingURLTO.isButtonLocked());
    			// The port is saved as the counter's text, not as a number.
    			glueObj.setConferencingPort(conferencingPortTF.getText());
    			glueObj.setConferencingPortLocked(conferencingPortTO.isButtonLocked());
    		}
    	}

    	private void restoreDefaultSettings()
    	{
    		// Restore writes -2 for enabled and null for URL and port straight into glueObj.
    		glueObj.setConferencingEnabled(-2);
    		glueObj.setConferencingURL(null);
			glueObj.setConferencingPort(null);
			// The whole tab is disabled after a restore, so its controls cannot be edited again in
			// this session.
			Misc.disableEntireContainer(this);
  			okBtn.setEnabled (true);    		
    	}

    	//------------------------------------------------------------------------------------------------------------------------------------
    	// actionPerformed
    	//------------------------------------------------------------------------------------------------------------------------------------
    	public void actionPerformed(
    			ActionEvent evt)
    	{
    		// Every button and counter event funnels into one dispatcher.
    		updateChangeVars(evt.getSource());
    	}

    	//------------------------------------------------------------------------------------------------------------------------------------
    	// DocumentListener methods
    	//------------------------------------------------------------------------------------------------------------------------------------
    	public void insertUpdate(DocumentEvent evt)
    	{
    		// Document events pass the document, compared with the URL and port field documents.
    		updateChangeVars(evt.getDocument());
    	}

    	public void removeUpdate(DocumentEvent evt)
    	{
    		updateChangeVars(evt.getDocument());
    	}

    	public void changedUpdate(DocumentEvent evt)
    	{
    		updateChangeVars(evt.getDocument());
    	}

    	//------------------------------------------------------------------------------------------------------------------------------------
    	// updateChangeVars
    	//------------------------------------------------------------------------------------------------------------------------------------
    	private void updateChangeVars(
    			Object		obj)
    	{
    		// Any listed source sets the single flag; anything else is traced.
    		if ((obj == enableConferencingCB) ||
    			(obj == enableConferencingTO_btn) ||
    		    (obj == conferencingURLTF.getDocument()) ||
    		    (obj == conferencingURLTO_btn) ||
    		    (obj == conferencingPortTF.getDocument()) || 
    		    (obj == conferencingPortTO_btn) ||
    		    (obj == conferencingPortCP))
    		{
				conferencingChanged = true;
			}
		    else
			{
				Debug.traceDlg("ConferencingPanel:Not accounted for obj= " + obj);
			}
		    // Whatever the source, the URL controls are re-synced with the enable checkbox.
		    boolean selected = enableConferencingCB.isSelected();
			conferencingURLLabel.setEnabled(selected);
    		conferencingURLTF.setEnabled(selected);
    		conferencingURLTO_btn.setEnabled(selected);
			conferencingURLExampleLabel.setEnabled(selected);			
			// OK is enabled even for traced sources.
			okBtn.setEnabled (true);			
    	}
	}
	
	/**
	 * This class is the panel which contains the address book options.
	 */
	class AddrBookPanel
		extends JPanel
		implements ActionListener, DocumentListener
	{
	/**
	 * Address book options: the frequent-contacts flags stored as a digit string, and the personal
	 * address book user-field setting.
	 */
	private static final long serialVersionUID = 1L;

		// Digits in the frequent contacts data.
		//
		private static final int   FC_0 = '0';
		/**
		 * Character codes of '0' and '1' used as bytes in the frequent-contacts string.
		 */
		private static final int   FC_1 = '1';
		
		/**
		 * Positions in the frequent-contacts string: auto save, received external, received
		 * internal, received to me, sent external, sent internal, then a terminator.
		 */
		private static final int   AUTO_SAVE_IX                 = 0;
		private static final int   RECV_SAVE_EXT_IX             = 1;
		private static final int   RECV_SAVE_INT_IX             = 2;
		private static final int   RECV_SAVE_TO_ME_IX           = 3;
		private static final int   SEND_SAVE_EXT_IX             = 4;
		private static final int   SEND_SAVE_INT_IX             = 5;
		private static final int   TERMINATOR_IX                = 6;
		
		/**
		 * A stored string shorter than 6 characters is ignored and the defaults are used.
		 */
		private static final int   DATA_MIN_LENGTH = TERMINATOR_IX;
		
		/**
		 * The received and sent parent checkboxes are not stored; they only mirror their external
		 * and internal children.
		 */
		private JCheckBox		enableAutoSaveCB	= null;
		private JCheckBox		saveRecAddressesCB	= null;
		private JCheckBox		saveRecAddressesExtCB	= null;
		private JCheckBox		saveRecAddressesIntCB	= null;
		private JCheckBox		saveRecAddressesToMeCB	= null;
		private JCheckBox		saveSentAddressesCB	= null;
		private JCheckBox		saveSentAddressesExtCB	= null;
		private JCheckBox		saveSentAddressesIntCB	= null;
		/**
		 * One toggle and lock button cover all eight frequent-contacts checkboxes.
		 */
		private ToggleObject    saveFCTO        = null;
		private JComponent      saveFCTO_btn    = null;
		
		/**
		 * Checked means the user field is allowed; the stored value is inverted, as the
		 * constructor and setValues show.
		 */
		private JCheckBox		disallowPABUDFCB = null;
		
		/**
		 * Set by a restore so the next setValues writes nothing; cleared by that setValues.
		 */
		private boolean 		restoringSettings = false;
		/**
		 * Only the user-field setting has a changed flag; the contacts data is written on every
		 * setValues.
		 */
		private boolean			disallowPABUDFChanged = false;
	
		/**
		 * Public constructor.  Creates an instance of a panel containing the address
		 * book editing controls.
		 */
		public AddrBookPanel() {
			// GridBag layout, double-buffered.
			super(new GridBagLayout(), true);
			setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);
	
			// Default flags used when nothing usable is stored; they match the selections
			// restoreDefaultSettings makes: auto save and both sent options on, all received
			// options off.
			byte[] originalValue = { FC_1, FC_0, FC_0, FC_0, FC_1, FC_1, 0 };
			// Read once; the checkboxes below are set from it.
			String frequentContactsData = glueObj.getFrequentContactsData();
			
			// A null or too-short string keeps the defaults; longer strings are used as they are.
			if ( (frequentContactsData != null) && 
				 (frequentContactsData.length() >= DATA_MIN_LENGTH) ) {
				// Converted with the platform charset; only bytes 0 to 5 are read afterwards.
				originalValue = frequentContactsData.getBytes();
			}
			
			// Rows of this panel: contacts group, user-field checkbox, restore button, glue.
			int rowIxInt = 0;
	
			// Create the "Restore Defaults" button
			JButton restorePB = Resource.getUnsizedButton("RestoreKey");
			// Restore writes defaults into glueObj and resets the checkboxes.
			restorePB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreDefaultSettings();
				}
			});
	
			// This is a temporary variable used to set up the GridBagConstraints
			// of each component.
			//
			GridBagConstraints gbc = new GridBagConstraints();
			// Shared constraints for this panel's rows; addGBC changes only the grid position.
			gbc.anchor  = GridBagConstraints.NORTHWEST;
			gbc.fill	= GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
	
			// 10 pixels below each row.
			gbc.insets = new Insets(0, 0, 10, 0);
			
			JPanel contactsPanel = new JPanel(new GridBagLayout(), true);
			
			// Create the frequent contacts data.
			String frequentContactsLabel = Loc.removeHotChar(Resource.getString("osFrequentContacts")) + " ";
	
			// Each child checkbox's accessible name chains its parents' labels after the group
			// title, e.g. group, auto save, received, external.
			String autoSaveEnabledLabel = Resource.getString("osAutoSaveEnable");
			enableAutoSaveCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel), "");
			Loc.setText(enableAutoSaveCB, autoSaveEnabledLabel);
	
			String saveRecAddressesLabel = Resource.getString("osRecvAddressesSave");
			saveRecAddressesCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) +
				" " + Loc.removeHotChar(saveRecAddressesLabel), "");
			Loc.setText(saveRecAddressesCB, saveRecAddressesLabel);
			
			String saveRecAddressesExtLabel = Resource.getString("osRecvAddressesSaveExt");
			saveRecAddressesExtCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveRecAddressesLabel) + " " + Loc.removeHotChar(saveRecAddressesExtLabel) , "");
			Loc.setText(saveRecAddressesExtCB, saveRecAddressesExtLabel);
			
			String saveRecAddressesIntLabel = Resource.getString("osRecvAddressesSaveInt");
			saveRecAddressesIntCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveRecAddressesLabel) + " " + Loc.removeHotChar(saveRecAddressesIntLabel) , "");
			Loc.setText(saveRecAddressesIntCB, saveRecAddressesIntLabel);
	
			String saveRecAddressesToMeLabel = Resource.getString("osRecvAddressesSaveToMe");
			saveRecAddressesToMeCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveRecAddressesLabel) + " " + Loc.removeHotChar(saveRecAddressesToMeLabel) , "");
			Loc.setText(saveRecAddressesToMeCB, saveRecAddressesToMeLabel);
	
			String saveSentAddressesLabel = Resource.getString("osSentAddressesSave");
			saveSentAddressesCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveSentAddressesLabel), "");
			Loc.setText(saveSentAddressesCB, saveSentAddressesLabel);
			
			String saveSentAddressesExtLabel = Resource.getString("osSentAddressesSaveExt");
			saveSentAddressesExtCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveSentAddressesLabel) + " " + Loc.removeHotChar(saveSentAddressesExtLabel), "");
			Loc.setText(saveSentAddressesExtCB, saveSentAddressesExtLabel);
			
			String saveSentAddressesIntLabel = Resource.getString("osSentAddressesSaveInt");
			saveSentAddressesIntCB = NConeFactory.novellJCheckBox(new JCheckBox(), frequentContactsLabel + Loc.removeHotChar(autoSaveEnabledLabel) + 
				" " + Loc.removeHotChar(saveSentAddressesLabel) + " " + Loc.removeHotChar(saveSentAddressesIntLabel), "");
			Loc.setText(saveSentAddressesIntCB, saveSentAddressesIntLabel);
			
			
			// All eight checkboxes are locked together by one toggle.
			JComponent [] addrFCComps = { enableAutoSaveCB, saveRecAddressesCB,
										saveRecAddressesExtCB, saveRecAddressesIntCB,
										saveRecAddressesToMeCB, saveSentAddressesCB,
										saveSentAddressesExtCB, saveSentAddressesIntCB };
			
			// Its lock state and whether locking is allowed come from glueObj.
			saveFCTO = new ToggleObject(optsApp, addrFCComps, glueObj.getFrequentContactsDataLocked(),
										glueObj.getFrequentContactsDataLockEnabled() );
			saveFCTO_btn = saveFCTO.getButtonObj();

			// Create panels which will contain the frequent contact items
	        JPanel frequentContactsPanel = new JPanel();
	        // Titled group holding the auto-save tree.
	        frequentContactsPanel.setLayout(new GridBagLayout());
	        frequentContactsPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                   Resource.getString("osFrequentContacts")));
			
	        // Insets for specific placement in the grid
	        Insets  titledInset = new Insets(0, 0, 0, 5);
	        // Parents get 10 pixels of top and left inset; children are indented 20 pixels.
	        Insets  firstPanelInset = new Insets(10, 10, 0, 5);
	        Insets  subgroupInset = new Insets(0, 20, 0, 5);
	        
	        // Temp variable to pass parameters to add to a grid
	        GridBagConstraints localGBC = new GridBagConstraints();
	        // Shared constraints for the group's eight rows.
	        localGBC.anchor = GridBagConstraints.NORTHWEST;
	        localGBC.fill = GridBagConstraints.HORIZONTAL;
	        localGBC.weightx = 1.0;

	        // First part of the group is the auto save checkbox and button object
	        localGBC.insets = titledInset;
	        // Row 0: auto save with the group's only lock button.
	        localGBC.gridy = 0;
	        frequentContactsPanel.add(createButtonPanel(enableAutoSaveCB, saveFCTO_btn), localGBC);

	        // Second part of the group is the auto save received addresses
	        // check box and its subgroups. 
	        localGBC.insets = firstPanelInset;
	        // Row 1: the received parent, followed by its three children.
	        localGBC.gridy = 1;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesCB, null), localGBC);
			
	        // Rows 2 to 4: received children indented under their parent.
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 2;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesExtCB, null), localGBC);
			
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 3;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesIntCB, null), localGBC);

	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 4;
	        frequentContactsPanel.add(createButtonPanel(saveRecAddressesToMeCB, null), localGBC);
	        
	        // Third part of the group is the auto save sent addresses
	        // check box and its subgroups. 
	        localGBC.insets = firstPanelInset;
	        // Row 5: the sent parent, followed by its two children.
	        localGBC.gridy = 5;
	        frequentContactsPanel.add(createButtonPanel(saveSentAddressesCB, null), localGBC);
	        
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 6;
	        frequentContactsPanel.add(createButtonPanel(saveSentAddressesExtCB, null), localGBC);
			
	        localGBC.insets = subgroupInset;
	        localGBC.gridy = 7;
	        frequentContactsPanel.add(createButtonPanel(saveSentAddressesIntCB, null), localGBC);

	        // Setup the global GBC to add the frequent contacts panel to our main panel for this dialog
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// Contacts group on row 0 of the panel.
			addGBC( gbc, this, frequentContactsPanel, 0, rowIxInt++, 1, 1);
	
			// Create the PAB UDF checkbox
			String disablePABUDFLabel = Resource.getString("osDisablePABUDF");
			// The accessible name here is the label alone.
			disallowPABUDFCB = NConeFactory.novellJCheckBox(new JCheckBox(), disablePABUDFLabel, "");
			Loc.setText(disallowPABUDFCB, disablePABUDFLabel);
			// User-field checkbox on row 1.
			addGBC(gbc, this, disallowPABUDFCB, 0, rowIxInt++, 1, 1);
	
			// Create the "Restore Defaults" button
			gbc.fill = GridBagConstraints.NONE;
			// Restore button on row 2, spanning the rest of the row.
			addGBC(gbc, this, restorePB, 0, rowIxInt++, 0, 1);
	
			// The glue takes all vertical slack so the rows above stay at the top.
			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			Component verticalGlue = Box.createVerticalGlue();
			addGBC(gbc, this, verticalGlue, 0, rowIxInt++, 0, 0);

			// Set the settings using the saved settings
			enableAutoSaveCB.setSelected(originalValue[AUTO_SAVE_IX] == FC_1);
			// A child is checked when its position holds '1'.
			saveRecAddressesExtCB.setSelected(originalValue[RECV_SAVE_EXT_IX] == FC_1);
			saveRecAddressesIntCB.setSelected(originalValue[RECV_SAVE_INT_IX] == FC_1);
			saveRecAddressesToMeCB.setSelected(originalValue[RECV_SAVE_TO_ME_IX] == FC_1);
			
			saveSentAddressesExtCB.setSelected(originalValue[SEND_SAVE_EXT_IX] == FC_1);
			saveSentAddressesIntCB.setSelected(originalValue[SEND_SAVE_INT_IX] == FC_1);

			// The received parent is checked when either child is checked; for example stored
			// "100000" leaves it unchecked.
			if (!saveRecAddressesExtCB.isSelected() && !saveRecAddressesIntCB.isSelected() )  {
				saveRecAddressesCB.setSelected(false);
			}
			else  {
				saveRecAddressesCB.setSelected(true);
			}
			// To-me is usable only while its parent is enabled and checked.
			saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
					
			if (!saveSentAddressesExtCB.isSelected() && !saveSentAddressesIntCB.isSelected() )  {
				saveSentAddressesCB.setSelected(false);
			}
			else  {
				saveSentAddressesCB.setSelected(true);
			}

			// Inverted: a stored nonzero value unchecks the box, and setValues writes 0 when
			// checked and 1 when not.
			if (glueObj.getDisablePABUDF() != 0) {
				disallowPABUDFCB.setSelected(false);
			}
			else {
				disallowPABUDFCB.setSelected(true);
			}
			
			// With auto save off, the whole tree except auto save is disabled.
			saveRecAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
			saveRecAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
			saveRecAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
			// Recomputed after the parent's enable state is set, so to-me needs auto save on and
			// the received parent checked.
			saveRecAddressesToMeCB.setEnabled((enableAutoSaveCB.isSelected() 
												&& saveRecAddressesCB.isEnabled() 
												&& saveRecAddressesCB.isSelected()));
			saveSentAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
			saveSentAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
			saveSentAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
			
			// Set the listeners.
			enableAutoSaveCB.addActionListener(this);
			// Listeners are registered last, after every checkbox holds its loaded state.
			saveRecAddressesCB.addActionListener(this);
			saveRecAddressesExtCB.addActionListener(this);
			saveRecAddressesIntCB.addActionListener(this);
			saveRecAddressesToMeCB.addActionListener(this);
			saveSentAddressesCB.addActionListener(this);
			saveSentAddressesExtCB.addActionListener(this);
			saveSentAddressesIntCB.addActionListener(this);
			disallowPABUDFCB.addActionListener(this);
	
			// The lock button is listened to only when it is a JButton.
			if (saveFCTO_btn instanceof JButton ) {
				((JButton) saveFCTO_btn).addActionListener(this);
			}
		} // End of public constructor
	
		
		/**
		 * Unless a restore is pending, writes the frequent-contacts string and its lock every
		 * time, and the user-field setting only when flagged.
		 */
		private void setValues() {
			// After a restore the write is skipped once so the restored null is not overwritten.
			if (!restoringSettings) {
				// Starts all '0' with a trailing 0 byte; each checked box sets its position to
				// '1'.
				byte[] newValue = { FC_0, FC_0, FC_0, FC_0, FC_0, FC_0, 0 };

				if (enableAutoSaveCB.isSelected()) {
					newValue[AUTO_SAVE_IX] = FC_1;
				}
	
				if (saveRecAddressesExtCB.isSelected()) {
					newValue[RECV_SAVE_EXT_IX] = FC_1;
				}

				if (saveRecAddressesIntCB.isSelected()) {
					newValue[RECV_SAVE_INT_IX] = FC_1;
				}

				if (saveRecAddressesToMeCB.isSelected()) {
					newValue[RECV_SAVE_TO_ME_IX] = FC_1;
				}

				if (saveSentAddressesExtCB.isSelected()) {
					newValue[SEND_SAVE_EXT_IX] = FC_1;
				}

				if (saveSentAddressesIntCB.isSelected()) {
					newValue[SEND_SAVE_INT_IX] = FC_1;
				}
				
				// For example auto save and received external checked give "110000" followed by a
				// NUL character.
				String dataToSet = new String(newValue);
				
				// Written without any changed flag, together with the group's lock state.
				glueObj.setFrequentContactsData(dataToSet);
				glueObj.setFrequentContactsDataLocked(saveFCTO.isButtonLocked());

				// The user-field setting is written only when its checkbox was clicked, then the
				// flag is cleared.
				if (disallowPABUDFChanged) {
					if (disallowPABUDFCB.isSelected()) {
						glueObj.setDisablePABUDF(0);
					}
					else {
						glueObj.setDisablePABUDF(1);
					}
					disallowPABUDFChanged = false;
				}
			}
			else {
				// The pending restore is consumed here.
				restoringSettings = false;
			}
		} // End setValues()
	
		/**
		 * Set the data associated with this page to the default values.
		 */
		private void restoreDefaultSettings() {
			// Restore writes null contacts data and -2 for the user field.
			glueObj.setFrequentContactsData(null);
			glueObj.setDisablePABUDF(-2);
			
			// The checkboxes are reset to the same defaults the constructor uses when nothing is
			// stored.
			enableAutoSaveCB.setSelected(true);
			saveSentAddressesExtCB.setSelected(true);
			saveSentAddressesIntCB.setSelected(true);
			saveRecAddressesExtCB.setSelected(false);
			saveRecAddressesIntCB.setSelected(false);
			saveRecAddressesToMeCB.setSelected(false);
			
			// The whole tab is disabled after a restore.
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
			// Makes the next setValues skip writing so the restored null stays.
			restoringSettings = true;
			disallowPABUDFChanged = false;
		} // End restoreDefaultsSettings()
	
		//-------------------------------------------------------------------------
		// ActionListener interface methods
		//------------------------------------------------------------------------- 
		public void actionPerformed(ActionEvent ae) {
			// Checkbox and lock button events funnel into updateChangeVars.
			updateChangeVars(ae.getSource());
		} // End actionPerformed()
	
	
		//-------------------------------------------------------------------------
		// DocumentListener interface methods
		//-------------------------------------------------------------------------
	
		public void insertUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End insertUpdate()
	
		public void removeUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End removeUpdate()
	
		public void changedUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End changedUpdate()
	
		private void updateChangeVars(Object  obj) {
	
			// The received parent checks or unchecks both children; unchecking also clears to-me,
			// and to-me's enabled state follows the parent.
			if (obj == saveRecAddressesCB) {
				// For example unchecking the parent clears external, internal and to-me and
				// disables to-me.
				saveRecAddressesExtCB.setSelected(saveRecAddressesCB.isSelected());
				saveRecAddressesIntCB.setSelected(saveRecAddressesCB.isSelected());
				
				// To-me cannot stay checked once the parent is cleared.
				if (!saveRecAddressesCB.isSelected()) {
					saveRecAddressesToMeCB.setSelected(false);
				}
				
				saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
			}
			else if (obj == saveRecAddressesExtCB) {
				// Checking external checks the parent and enables to-me.
				if (saveRecAddressesExtCB.isSelected()) {
					saveRecAddressesCB.setSelected(true);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
				else if (!saveRecAddressesIntCB.isSelected()) { // If not selected, uncheck the parent check box
					// With internal also off, clearing external clears the parent and to-me and
					// disables to-me.
					saveRecAddressesCB.setSelected(false);
					saveRecAddressesToMeCB.setSelected(false);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
			}
			else if (obj == saveRecAddressesIntCB) {
				// Internal mirrors external: checking it checks the parent.
				if (saveRecAddressesIntCB.isSelected()) {
					saveRecAddressesCB.setSelected(true);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
				else if (!saveRecAddressesExtCB.isSelected()) { // If not selected, uncheck the parent check box
					// With external also off, clearing internal clears the parent and disables
					// to-me.
					saveRecAddressesCB.setSelected(false);
					saveRecAddressesToMeCB.setEnabled(saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				}
			}
			else if (obj == saveRecAddressesToMeCB) {
				// Do nothing
			}
			else if (obj == saveSentAddressesCB) {
				// The sent parent drives both sent children.
				saveSentAddressesExtCB.setSelected(saveSentAddressesCB.isSelected());
				saveSentAddressesIntCB.setSelected(saveSentAddressesCB.isSelected());
			}
			else if (obj == saveSentAddressesExtCB) {
				// Checking a sent child checks the parent; clearing the last checked child clears
				// it.
				if (saveSentAddressesExtCB.isSelected()) {
					saveSentAddressesCB.setSelected(true);
				}
				else if (!saveSentAddressesIntCB.isSelected()) { // If not selected, uncheck the parent check box
					saveSentAddressesCB.setSelected(false);
				}
			}
			else if (obj == saveSentAddressesIntCB) {
				if (saveSentAddressesIntCB.isSelected()) {
					saveSentAddressesCB.setSelected(true);
				}
				else if (!saveSentAddressesExtCB.isSelected()) { // If not selected, uncheck the parent check box
					saveSentAddressesCB.setSelected(false);
				}
			}
			else if (obj == disallowPABUDFCB) {
				// Only this checkbox sets a flag; the contacts checkboxes need none because
				// setValues always writes them.
				disallowPABUDFChanged = true;
			}
			else if (obj == enableAutoSaveCB) {
				// Auto save enables or disables the whole tree, with to-me also requiring the
				// received parent.
				saveRecAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
				saveRecAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
				saveRecAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
				saveRecAddressesToMeCB.setEnabled(enableAutoSaveCB.isSelected() && saveRecAddressesCB.isEnabled() && saveRecAddressesCB.isSelected());
				saveSentAddressesCB.setEnabled(enableAutoSaveCB.isSelected());
				saveSentAddressesExtCB.setEnabled(enableAutoSaveCB.isSelected());
				saveSentAddressesIntCB.setEnabled(enableAutoSaveCB.isSelected());
			} 
			else if (obj == saveFCTO_btn) {
				// Do nothing here
			}
			else {
				Debug.traceDlg("AddressBookPanel:Not accounted for obj= " + obj);
			}
	
			// Every event, including the lock button, enables OK.
			okBtn.setEnabled(true);
		} // End updateChangeVars()
	
	} // End class AddrBookPanel
	
	/**
	 * This class is the panel which allows editing or overriding of the
	 * tutorial URL address.
	 */
	class TutorialPanel
		extends JPanel
		implements ActionListener, DocumentListener
	{

		/**
		 * Edits the tutorial URL; a single flag records any typing in the field.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Final, assigned in the constructor once the field exists.
		 */
		private final JLabel    tutorialURLLabel;
	
		private EditField       tutorialURLTF   = null;
		/**
		 * Set by typing, cleared by setValues after writing.
		 */
		private boolean         tutorialURLChanged  = false;
		
		/**
		 * Public constructor.  Creates an instance of a panel containing the
		 * tutorial URL editing controls.
		 */
		public TutorialPanel() {
			// Rows: the label and field row, then the restore button.
			setLayout(new GridBagLayout());
			setBorder(Misc.EMPTY_BORDER_10);
	
			int rowIxInt = 0;

	
			// Label and field share their own grid so the field can stretch.
			JPanel fieldPB = new JPanel();
			fieldPB.setLayout(new GridBagLayout());
			fieldPB.setBorder(new EmptyBorder(0, 0, 0, 0));

			tutorialURLTF = new EditField();
			// Typing is limited to the characters FDocConst lists as valid DNS characters.
			tutorialURLTF.setValidChars(FDocConst.validDNSChars);
			// Loaded before the document listener is added, so loading does not set the flag.
			tutorialURLTF.setText(glueObj.getTutorialURL());
			String tutorialURLText = Loc.removeHotChar(Resource.getString("osInteractiveTutorialURL"));
			// Accessible name is the label plus the URL as it stands at build time.
			NConeFactory.novellJTextField(tutorialURLTF, tutorialURLText + " " + tutorialURLTF.getText(), "");

			// Label tied to the field it names.
			tutorialURLLabel = Resource.getLabel("osInteractiveTutorialURL", tutorialURLTF);
	
			GridBagConstraints lgbc = new GridBagConstraints();
			lgbc.anchor  = GridBagConstraints.WEST;
			fieldPB.add(tutorialURLLabel, lgbc);
	
			// The field takes all spare width in column 1, 5 pixels from the label.
			GridBagConstraints tgbc = new GridBagConstraints();
			tgbc.anchor  = GridBagConstraints.WEST;
			tgbc.fill	= GridBagConstraints.HORIZONTAL;
			tgbc.weightx = 1.0;
			tgbc.gridx   = 1;
			tgbc.insets  = new Insets(0, 5, 0, 0);
			fieldPB.add(tutorialURLTF, tgbc);

			GridBagConstraints cgbc = new GridBagConstraints();
			cgbc.anchor  = GridBagConstraints.WEST;
	        cgbc.fill	= GridBagConstraints.HORIZONTAL;
			cgbc.gridy   = rowIxInt++;
			cgbc.weightx = 1.0;
			// 20 pixels above and below the URL row.
			cgbc.insets = new Insets(20, 0, 20, 0);
			add(fieldPB, cgbc);
	
	
			// Create the "Restore Defaults" button
			JButton restorePB = Resource.getUnsizedButton("RestoreKey");
			restorePB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreDefaultSettings();
				}
			});
			
			// This is a temporary variable used to set up the GridBagConstraints
			// of each component.
			//
			GridBagConstraints gbc = new GridBagConstraints();
			// The restore row takes the vertical slack, pushing content to the top.
			gbc.anchor  = GridBagConstraints.NORTHWEST;
			gbc.gridy   = rowIxInt++;
			gbc.insets = new Insets(10, 0, 0, 0);
			gbc.weighty = 1.0;
			add(restorePB, gbc);
	
			// Set the listeners.
			tutorialURLTF.getDocument().addDocumentListener(this);
	
		} // End of public constructor
	
		
		/**
		 * Writes the URL text only when it was edited, then clears the flag.
		 */
		private void setValues() {
	
			if (tutorialURLChanged) {
				glueObj.setTutorialURL(tutorialURLTF.getText());
				tutorialURLChanged = false;
			}

		}
	
	
		/**
		 * Set the data associated with this page to the default values.
		 */
		private void restoreDefaultSettings() {
			// Restore writes null for the URL and disables the tab.
			glueObj.setTutorialURL(null);
			
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
		} // End restoreDefaultsSettings()
	
	
		//-------------------------------------------------------------------------
		// ActionListener interface methods
		//-------------------------------------------------------------------------
	
		public void actionPerformed(ActionEvent ae) {
			// No buttons of this panel register it, so in practice only document events reach
			// updateChangeVars.
			updateChangeVars(ae.getSource());
		} // End actionPerformed()
	
	
		//-------------------------------------------------------------------------
		// DocumentListener interface methods
		//-------------------------------------------------------------------------
	
		public void insertUpdate(DocumentEvent e) {
			// Each document change reports the URL field's document.
			updateChangeVars(e.getDocument());
		} // End insertUpdate()
	
		public void removeUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End removeUpdate()
	
		public void changedUpdate(DocumentEvent e) {
			updateChangeVars(e.getDocument());
		} // End changedUpdate()
	
		private void updateChangeVars(Object  obj) {
	
			// Only the URL field's document is a recognised source.
			if (obj == tutorialURLTF.getDocument()) {
				tutorialURLChanged = true;
			}
			else {
				Debug.traceDlg("TutorialPanel:Not accounted for obj= " + obj);
			}
	
			// OK is enabled on every edit.
			okBtn.setEnabled(true);
		} // End updateChangeVars()
	
	} // End class TutorialPanel
	
	/**
	 * Edits whether teaming is enabled, its URL and its port with one changed flag, warning once
	 * when the URL starts with http but not https.
	 */
	class TeamingPanel extends JPanel implements ActionListener, DocumentListener
	{
		private static final long	serialVersionUID	= 1L;

		/**
		 * Master checkbox; the URL label, field, lock and example follow it.
		 */
		private JCheckBox		enableTeamingCB		= null;
		private ToggleObject	enableTeamingTO		= null;
		private JComponent		enableTeamingTO_btn	= null;
		/**
		 * Single flag: any teaming change makes setValues write all six values.
		 */
		private boolean			teamingChanged		= false;

		/**
		 * Final, assigned in the constructor.
		 */
		private final JLabel	teamingURLLabel;
		
		/**
		 * URL field restricted to DNS characters without spaces.
		 */
		private EditField		teamingURLTF		= null;
		private ToggleObject	teamingURLTO		= null;
		private JComponent		teamingURLTO_btn	= null;
		private JLabel			teamingURLExampleLabel;

		/**
		 * Port counter and the text field inside it.
		 */
		private JLabel		teamingPortLabel	= null;
		private CounterPanel	teamingPortCP		= null;
		private GWTextField		teamingPortTF		= null;
		private ToggleObject	teamingPortTO		= null;
		private JComponent		teamingPortTO_btn	= null;
		
		// Set once the user has been warned about http instead of https
		private boolean teamingURLFormatWarned = false;
		
		/**
		 * Builds the rows, sets the URL controls' enabled state from the checkbox, and registers
		 * listeners last.
		 */
		public TeamingPanel() {
			
			// panel 1
			enableTeamingCB = Resource.getCheckBox("osEnableTeaming");
			// Zero margin aligns the checkbox with the rows below.
			enableTeamingCB.setMargin(new Insets(0,0,0,0));
			// Any nonzero stored value counts as enabled.
			enableTeamingCB.setSelected(glueObj.getTeamingEnabled() != 0);
			// Toggle built with the same trailing 1 as the other master checkboxes.
			enableTeamingTO = new ToggleObject(optsApp, enableTeamingCB, glueObj.getTeamingEnabledLocked(), glueObj.getTeamingEnabledLockEnabled(), 1);
			enableTeamingTO_btn = enableTeamingTO.getButtonObj();

			// Rows: checkbox, URL row, example label, restore button.
			setLayout(new GridBagLayout());
			setBorder(Misc.EMPTY_BORDER_10);
			int row=0;
			
			// Checkbox and its lock button on one row.
			JPanel pnl1=Misc.setHorizontalButtonPair(enableTeamingCB, enableTeamingTO_btn, 0, 0);
	        pnl1.setBorder(new EmptyBorder(0, 0, 0, 0));
			GridBagConstraints gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.gridy=row++;
			gbc.weightx=1;
			add(pnl1, gbc);
			
			// panel 2
			JPanel pnl2=new JPanel();
			// Label and field share their own grid so the field can stretch.
			pnl2.setLayout(new GridBagLayout());
			pnl2.setBorder(new EmptyBorder(0, 0, 0, 0));
			teamingURLTF=new EditField();
			// Limits typing to the characters FDocConst lists as valid DNS characters.
			teamingURLTF.setValidChars(FDocConst.validDNSChars);
			// Spaces are refused.
			teamingURLTF.setAllowWhiteSpaces(false);
			// Loaded before the document listener is added.
			teamingURLTF.setText(glueObj.getTeamingURL());
			String keyName="osTeamingURL";
			String name=Loc.removeHotChar(Resource.getString(keyName));
			// Accessible name is the label plus the URL as it stands at build time.
			NConeFactory.novellJTextField(teamingURLTF, name + " " + teamingURLTF.getText(), "");
			teamingURLTO = new ToggleObject(optsApp, teamingURLTF, glueObj.getTeamingURLLocked(), glueObj.getTeamingURLLockEnabled());
			teamingURLTO_btn = teamingURLTO.getButtonObj();
			// Label tied to the field it names.
			teamingURLLabel=Resource.getLabel(keyName, teamingURLTF);
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			pnl2.add(teamingURLLabel, gbc);
			// Field and lock button in column 1 with all spare width, 10 pixels from the label.
			JPanel pnl=Misc.setHorizontalButtonPair(teamingURLTF, teamingURLTO_btn, 0, 0);
	        pnl.setBorder(new EmptyBorder(0, 10, 0, 0));
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.weightx=1.0;
			gbc.gridx = 1;
			pnl2.add(pnl, gbc);
			
			// panel 3
			String teamingPort=glueObj.getTeamingPort();
			// An empty or missing stored port falls back to "80".
			if(teamingPort==null || teamingPort.length()==0) teamingPort=new String("80");
			// A non-numeric stored port makes new Integer throw NumberFormatException.
			Integer tp=new Integer(teamingPort);
			// Counter from 0 to 9999 starting at the stored port.
			teamingPortCP = new CounterPanel("", "", 0, 9999, tp.intValue());
			teamingPortTF=teamingPortCP.getIncrementBox().getTextField();
			String sMax=Integer.toString(9999);
			// "9999" is four characters, so up to five are accepted.
			teamingPortTF.setMaxLength(sMax.length()+1);
			// The port field's accessible name is the port label.
			NConeFactory.novellJTextField(teamingPortTF, Loc.removeHotChar(Resource.getString("osTeamingPort")), "");
			keyName="osTeamingPort";
			Loc.removeHotChar(Resource.getString(keyName));
			// Lock toggle for the port field.
			teamingPortTO=new ToggleObject(optsApp, teamingPortTF, glueObj.getTeamingPortLocked(), glueObj.getTeamingPortLockEnabled());
			teamingPortTO_btn=teamingPortTO.getButtonObj();
			teamingPortLabel=Resource.getLabel(keyName, teamingPortTF);
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.gridy=2;
			pnl=Misc.setHorizontalButtonPair(teamingPortCP, teamingPortTO_btn, 0, 0);
			pnl.setBorder(new EmptyBorder(0, 7, 0, 0));
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.weightx=1.0;
			gbc.gridx = 1;
			gbc.gridy=2;

			// assemble main panel
			gbc=new GridBagConstraints();
			// The URL row is indented 20 pixels under the checkbox.
			gbc.anchor=GridBagConstraints.WEST;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.gridy=row++;
			gbc.weightx=1.0;
			gbc.insets=new Insets(0, 20, 0, 0);
			add(pnl2, gbc);
			
			// URL Format example
			teamingURLExampleLabel = Resource.getLabel("osTeamingURLExample");
			// Example label indented 35 pixels under the URL field.
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.WEST;
			gbc.gridy=row++;
			gbc.insets=new Insets(0, 35, 0, 0);
			add(teamingURLExampleLabel, gbc);
			
			// Restore defaults button
			JButton b=Resource.getUnsizedButton("RestoreKey");
			// Restore writes defaults into glueObj and disables the tab.
			b.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					restoreDefaultSettings();
				}
			});

			// The restore row takes the vertical slack.
			gbc=new GridBagConstraints();
			gbc.anchor=GridBagConstraints.NORTHWEST;
			gbc.gridy=row++;
			gbc.insets=new Insets(10, 0, 0, 0);
			gbc.weighty=1.0;
			add(b, gbc);
			
			// update components' state
			boolean state=enableTeamingCB.isSelected();
			// The URL controls start enabled only if teaming is enabled.
			teamingURLLabel.setEnabled(state);
			teamingURLTF.setEnabled(state);
			teamingURLTO_btn.setEnabled(state);
			teamingURLExampleLabel.setEnabled(state);

			// event handlers
			enableTeamingCB.addActionListener(this);
			// The lock button is listened to only when it is a JButton.
			if(enableTeamingTO_btn instanceof JButton) ((JButton)enableTeamingTO_btn).addActionListener(this);
			// Each keystroke in the URL field reports its document.
			teamingURLTF.getDocument().addDocumentListener(this);
			if(teamingURLTO_btn instanceof JButton) ((JButton)teamingURLTO_btn).addActionListener(this);
			// Counter changes reach actionPerformed with the counter as source.
			teamingPortCP.addActionListener(this);
		}
		
		/**
		 * Writes all teaming values and locks when anything changed.
		 */
		private void setValues()
		{
			if (teamingChanged) 
			{
				glueObj.setTeamingEnabled(enableTeamingCB.isSelected() ? 1:0);
				glueObj.setTeamingEnabledLocked(enableTeamingTO.isButtonLocked());
				// The URL is saved as typed, with no scheme rewriting.
				glueObj.setTeamingURL(teamingURLTF.getText());
				glueObj.setTeamingURLLocked(teamingURLTO.isButtonLocked());
				// The port is saved as the counter's text.
				glueObj.setTeamingPort(teamingPortTF.getText());
				glueObj.setTeamingPortLocked(teamingPortTO.isButtonLocked());
			}
		}

		/**
		 * Restore writes -2 for enabled and null for URL and port.
		 */
		private void restoreDefaultSettings()
		{
			// Teaming Enabled
			glueObj.setTeamingEnabled(-2);
			// Teaming URL
			glueObj.setTeamingURL(null);
			// Teaming Port
			glueObj.setTeamingPort(null);
			// The whole tab is disabled after a restore.
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
		}

		/* ActionListener */

		public void actionPerformed(ActionEvent e)
		{
			// Button and counter events funnel into updateChangeVars.
			updateChangeVars(e.getSource());
		}

		// DocumentListener
		
		public void insertUpdate(DocumentEvent e) 
		{
			// Document events pass the document, compared with the URL and port field documents.
			updateChangeVars(e.getDocument());
		}
		
		public void removeUpdate(DocumentEvent e) 
		{
			updateChangeVars(e.getDocument());
		}
		
		public void changedUpdate(DocumentEvent e) 
		{
			updateChangeVars(e.getDocument());
		}
		
		private void updateChangeVars(Object obj)
		{
			// Any listed source sets the single flag; URL typing is handled separately below to
			// allow the warning.
			if (obj == enableTeamingCB || obj == enableTeamingTO_btn || 
				obj == teamingURLTO_btn ||
				obj == teamingPortTF.getDocument() || obj == teamingPortTO_btn || obj == teamingPortCP)
			{
				teamingChanged = true;
			}
			else if (obj == teamingURLTF.getDocument())
			{
				// URL typing also sets the flag.
				teamingChanged = true;
				// The warning checks the whole text after each change.
				String enteredURL = teamingURLTF.getText();
				if ( enteredURL != null
						&& enteredURL.length() > 4
						&& enteredURL.startsWith("http")
						&& ! enteredURL.startsWith("https")
						&& ! teamingURLFormatWarned)
				{
					// Set before showing the box, so later keystrokes do not show it again.
					teamingURLFormatWarned = true;
					// Message box titled from Resource2 and worded from this panel's resources,
					// shown with launch.
					new NMsgBox(this, 
							Resource2.getString("GWAdmin"), 
							Resource.getString("osTeamingURLRecommendSecure"), 
							1).launch();
				}
			}
			else
				Debug.traceDlg("TeamingPanel:Not accounted for obj= " + obj);
			
			// After any event the URL controls are re-synced with the checkbox.
			boolean state=enableTeamingCB.isSelected();
			teamingURLLabel.setEnabled(state);
			teamingURLTF.setEnabled(state);
			teamingURLTO_btn.setEnabled(state);
			teamingURLExampleLabel.setEnabled(state);

			// OK is enabled for every event, traced or not.
			okBtn.setEnabled(true);
		}
	}//end class TeamingPanel

    /**
	 * Calendar Panel for User Defaults
	*/
	class CalPanel extends JPanel implements ActionListener, DocumentListener, ItemListener
	{
		 /**
		  * Calendar options: the free/busy host (a combo of hosts on domains at 720 or later, a
		  * text field before), publishing, rules, free/busy and subscribing, each with its own
		  * flag and lock.
		  */
		 private static final long serialVersionUID = 1;

        /**
         * Preferred width of the host label and of the text field.
         */
        private final int VFLOW_WIDTH = 350;

        /**
         * Publish checkbox; it starts unchecked whenever no saved host matches.
         */
        private JCheckBox calPublishCB = null;
        private ToggleObject calPublishTO = null;
        private JComponent calPublishTO_btn = null;

        private boolean calPublishChanged = false;

        private JCheckBox ruleEnableCB = null;
        private ToggleObject ruleEnableTO = null;
        private JComponent ruleEnableTO_btn = null;

        private boolean ruleEnableChanged = false;

        private JCheckBox calEnableSubscribeCB = null;
        private ToggleObject calEnableSubscribeTO = null;
        private JComponent calEnableSubscribeTO_btn = null;

        private boolean calEnableSubscribeChanged = false;

        /**
         * Free/busy master checkbox, cleared and locked out by setControlState when None is
         * chosen.
         */
        private ControlCheckBox enableFreeBusyCB = null;
        private ToggleObject enableFreeBusyTO = null;
        private JComponent enalbeFreeBusyTO_btn = null;

        private boolean enableFreeBusyChanged = false;

        /**
         * Host combo and its toggle, created only on domains at version 720 or later; null
         * otherwise.
         */
        private ToggleObject classComboTO = null;
        private JComponent classComboTO_btn = null;
        private GWComboBox classCombo = null;

        /**
         * Set by combo or text-field changes and read by setValues to write the host.
         */
        private boolean classComboChanged = false;

        /**
         * Text field and toggle used only below version 720; null otherwise.
         */
        private GWTextField freeBusyURLTF = null;
        private ToggleObject freeBusyURLTFTO = null;
        private JComponent freeBusyURLTFTO_btn = null;
        /**
         * Captured once, so the constructor, updateControlFlag and setValues all agree on combo
         * versus text field.
         */
        private final int domVersion = GWServiceSnapin.getCurrentDomainVersion();

        /**
         * Builds either the host combo or the text field, then the publish, free/busy and
         * subscribe groups, then syncs checkbox states with setControlState.
         */
        public CalPanel() 
        {
		    // setup main panel
            super(new GridBagLayout(), true);
		    // gbc spaces the group boxes; crgbc lays out rows inside them with no insets.
		    GridBagConstraints gbc = new GridBagConstraints();
            GridBagConstraints crgbc = new GridBagConstraints();
		    int currentRow;
		    setBorder(Misc.EMPTY_BORDER_10);

            // Restore writes -2 and null into glueObj and disables the tab.
            JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
            restoreBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    restoreDefaultSettings();
                }
            });

		    // init GC and update anchor
		    gbc.anchor = GridBagConstraints.NORTHWEST;
		    // Group boxes fill the width.
		    gbc.fill = GridBagConstraints.HORIZONTAL;
		    gbc.weightx = 1;
		    gbc.weighty = 0;
		    // 15 pixels below each group box.
		    gbc.insets = new Insets(0,0,15,0);
		    currentRow = 0;

            //crgbc for component row
            crgbc.anchor = GridBagConstraints.NORTHWEST;
            crgbc.fill = GridBagConstraints.HORIZONTAL;
            crgbc.weightx = 1;
            crgbc.weighty = 0;
            crgbc.insets = new Insets(0,0,0,0);

            JLabel freeBusyURLLabel = null;
            String tmpStrng=null;
            int ndx=0;
            // Stays true unless the saved host is found among the listed hosts; on older domains
            // it stays true, so the publish and rule checkboxes start unchecked.
            boolean noneSet = true;

            if(domVersion >= 720)
            {
                // Label text for the host combo comes from Resource2.
                freeBusyURLLabel = Resource2.getLabel("WebCalPublishingHosts");
                freeBusyURLLabel.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));
                // Hosts come from a directory search; an empty result leaves only None in the
                // combo.
                Object[] items = getCalHostList().toArray();
                classCombo = new GWComboBox(items);
                // The host combo is locked with the free/busy URL's lock state.
                classComboTO = new ToggleObject(optsApp, classCombo,
                        glueObj.getFreeBusyURLLocked(),
                        glueObj.getFreeBusyURLLockEnabled());
                classComboTO_btn = classComboTO.getButtonObj();
                // The saved host name is matched against the listed names.
                tmpStrng = glueObj.getFreeBusyURL();

                //set earlier selection
                //adding 'None' at position of 0 index
                String noneStr= Resource.getString("osNoneBrack");
                // Inserting None at index 0 shifts every host by one.
                classCombo.insertItemAt(noneStr, ndx);

                // A missing or empty saved host selects None.
                if (tmpStrng != null && tmpStrng.length()>0)
                {
                    int numItems = items.length;
                    for (int i=0; i<numItems; i++)
                    {
                        // For example hosts [A, B] with "B" saved give i = 1, so the combo selects
                        // index 2.
                        if(items[i].equals(tmpStrng))
                        {
                            ndx=i+1;//for None added earlier
                           noneSet =false;
                           break;
                        }
                    }
                }

                // Before any listener is attached, so this selection does not set flags.
                classCombo.setSelectedIndex(ndx);
            }
            else //text field for older domain versions
            {
                // Older domains type the free/busy URL by hand.
                freeBusyURLTF = new GWTextField();
		        // Loaded before the document listener is added.
		        freeBusyURLTF.setText(glueObj.getFreeBusyURL());
                freeBusyURLLabel = Resource.getLabel("osFreeBusyURL", freeBusyURLTF);
                freeBusyURLLabel.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));
                String accString = Loc.removeHotChar(Resource.getString("osFreeBusyURL"));
                NConeFactory.novellJTextField(freeBusyURLTF, accString + " " + freeBusyURLTF.getText(), "");
                // The field gets the same preferred width as its label.
                freeBusyURLTF.setPreferredSize(new Dimension(VFLOW_WIDTH, RB.FLD_HT));
                // Text-field lock uses the same free/busy URL lock state as the combo.
                freeBusyURLTFTO = new ToggleObject(
                       optsApp,
                       freeBusyURLTF,
                       glueObj.getFreeBusyURLLocked(),
                       glueObj.getFreeBusyURLLockEnabled());
                freeBusyURLTFTO_btn = freeBusyURLTFTO.getButtonObj();
            }
        //freeBusyURL row in a vertical flow layout
        JPanel flowPanel = Misc.getPanel( new VerticalFlowLayout(true, 3));
        // A vertical flow holds the label above the combo or field.
        flowPanel.setBorder(new EmptyBorder(0,0,0,0));
        flowPanel.add(freeBusyURLLabel);
        // The same version check as the constructor's chooses which control is laid out.
        if(domVersion >= 720)
        {
            flowPanel.add(Misc.setHorizontalButtonPair(classCombo, classComboTO_btn, 0, 0));
        }
        else
        {
            flowPanel.add(Misc.setHorizontalButtonPair(freeBusyURLTF, freeBusyURLTFTO_btn, 0, 0));
        }
        // Host row at the top of the panel.
        addGBC(crgbc, this, flowPanel, 0, currentRow++, 1, 1);

        JComponent[] fbURLComponents = new JComponent[3];
        fbURLComponents[0] = freeBusyURLLabel;

        if(domVersion >= 720)
        {
            fbURLComponents[1] = classCombo;
            fbURLComponents[2] = classComboTO;
        }
        else
        {
            fbURLComponents[1] = freeBusyURLTF;
            fbURLComponents[2] = freeBusyURLTFTO;
        }

		    // cal publish row
	        JPanel calPublishPanel = Misc.getVerticalLayoutPanel();
	        // Titled group for publishing and rules.
	        calPublishPanel.setBorder(BorderFactory.createTitledBorder(
		      new EtchedBorder(), Resource.getString("osCalPublish")));
		    // Publishing checkbox loaded below.
		    calPublishCB = Resource.getCheckBox("osCalEnablePublish");
            // unchecked when no host is selected or on older domain versions
            if(noneSet)
            {
                // No matching host: publishing starts unchecked regardless of the stored value.
                calPublishCB.setSelected(false);
            }
            else
            {
                // With a matching host the stored value is shown.
                calPublishCB.setSelected(
                    glueObj.getCalPublish() != 0);
            }

            // Item events for this box go to itemStateChanged.
            calPublishCB.addItemListener(this);
		    // Lock toggle for publishing.
		    calPublishTO = new ToggleObject(
		           optsApp,
		           calPublishCB,
		           glueObj.getCalPublishLocked(),
		           glueObj.getCalPublishLockEnabled());
		    calPublishTO_btn = calPublishTO.getButtonObj();
		    // Checkbox and lock button on one row.
		    calPublishPanel.add(createButtonPanel(calPublishCB, calPublishTO_btn));

		    // cal enable rule check box
		    ruleEnableCB = Resource.getCheckBox("osCalEnableRule");
            // unchecked when no host is selected or on older domain versions
            if(noneSet)
            {
                // No matching host: rules start unchecked.
                ruleEnableCB.setSelected(false);
            }
            else
            {
                // With a matching host the stored rule value is shown.
                ruleEnableCB.setSelected(
                    glueObj.getCalRuleEnable() != 0);
            }
		    // Lock toggle for rules.
		    ruleEnableTO = new ToggleObject(
		           optsApp,
		           ruleEnableCB,
		           glueObj.getCalRuleEnableLocked(),
		           glueObj.getCalRuleEnableLockEnabled());
		    ruleEnableTO_btn = ruleEnableTO.getButtonObj();
		    calPublishPanel.add(createButtonPanel(ruleEnableCB, ruleEnableTO_btn));
		    // 6 pixels of space close the group.
		    calPublishPanel
		     .add(Misc.getBoxVerticalSpacing(6));
		    // Publishing group on the next panel row.
		    addGBC(gbc, this, calPublishPanel, 0, currentRow++, 1, 1);

            // freeBusy group box
		    JPanel calPanel = new JPanel(new GridBagLayout(), true);
		    // Row counter inside the free/busy group.
		    int freeBusyRow = 0;
		    calPanel.setBorder(BorderFactory.createTitledBorder(
		      new EtchedBorder(), Resource.getString("osFreeBusyPublish")));

		    // enable freeBusy row
		    enableFreeBusyCB = new ControlCheckBox(Resource.getString("osEnableFreeBusy"));
		    // Any nonzero stored value counts as enabled.
		    enableFreeBusyCB.setSelected(
		      glueObj.getEnableFreeBusy() != 0);
            // Item events for free/busy go to itemStateChanged.
            enableFreeBusyCB.addItemListener(this);

		    // Lock toggle for free/busy.
		    enableFreeBusyTO = new ToggleObject(
		           optsApp,
		           enableFreeBusyCB,
		           glueObj.getEnableFreeBusyLocked(),
		           glueObj.getEnableFreeBusyLockEnabled());
		    enalbeFreeBusyTO_btn = enableFreeBusyTO.getButtonObj();
		     addGBC(crgbc, calPanel, createButtonPanel(
		     enableFreeBusyCB, enalbeFreeBusyTO_btn), 0, freeBusyRow++, 1, 1);

	         // Free/busy group below the publishing group.
	         addGBC(gbc, this, calPanel, 0, currentRow++, 1, 1);

		     // cal subscribe group box
		     JPanel calPanel_subs = new JPanel(new GridBagLayout(), true);
		     // Constraints for rows inside the subscribe group.
		     GridBagConstraints gbc_subs = new GridBagConstraints();
		     gbc_subs.anchor = GridBagConstraints.NORTHWEST;
		     gbc_subs.fill = GridBagConstraints.HORIZONTAL;
		     gbc_subs.weightx = 1;
		     gbc_subs.weighty = 0;
		     gbc_subs.insets = new Insets(0,0,0,0);
		     int subsRow = 0;
		     calPanel_subs.setBorder(BorderFactory.createTitledBorder(
		      new EtchedBorder(), Resource.getString("osCalSubscribe")));

		    // enable subscribe row
		    calEnableSubscribeCB = Resource.getCheckBox("osCalEnableSubscribe");
		    // Any nonzero stored value counts as enabled.
		    calEnableSubscribeCB.setSelected(
		      glueObj.getCalEnableSubscribe() != 0);
		    // Lock toggle for subscribing.
		    calEnableSubscribeTO = new ToggleObject(
		           optsApp,
		           calEnableSubscribeCB,
		           glueObj.getCalEnableSubscribeLocked(),
		           glueObj.getCalEnableSubscribeLockEnabled());
		     calEnableSubscribeTO_btn = calEnableSubscribeTO.getButtonObj();
		     // Subscribe checkbox and lock button in the group's first row.
		     addGBC(gbc_subs, calPanel_subs, createButtonPanel(
		     calEnableSubscribeCB, calEnableSubscribeTO_btn), 0, subsRow++, 1, 1) ;

	         // Subscribe group on the next panel row.
	         addGBC(gbc, this, calPanel_subs, 0, currentRow++, 1, 1);

		    // restore defaults row
		    gbc.fill = GridBagConstraints.NONE;
		    // Restore button without fill.
		    addGBC(gbc, this, restoreBtn, 0, currentRow++, 1, 1);

            gbc.weightx = 1;
            gbc.weighty = 1;
	      // The glue takes all vertical slack and spans the remaining width and height.
	      addGBC(gbc, this, Box.createVerticalGlue(), 0, currentRow, 0, 0);

	      //instrument Controls
		  calPublishCB.addActionListener(this);
		  ((JButton)calPublishTO_btn).addActionListener(this);
		  // Checkbox clicks and lock button clicks all go to updateControlFlag.
		  ruleEnableCB.addActionListener(this);
		  ((JButton)ruleEnableTO_btn).addActionListener(this);
		  calEnableSubscribeCB.addActionListener(this);
		  // The subscribe lock button is taken from getButton.
		  calEnableSubscribeTO.getButton().addActionListener(this);
		  // Free/busy clicks set their flag through updateControlFlag.
		  enableFreeBusyCB.addActionListener(this);
		  // The free/busy lock button is listened to only when it is a JButton.
		  if(enalbeFreeBusyTO_btn instanceof JButton)
		  {
		      ((JButton)enalbeFreeBusyTO_btn).addActionListener(this);
		  }
            // Listeners match the control that was built for this domain version.
            if(domVersion >= 720)
            {
                ((JButton)classComboTO_btn).addActionListener(this);
                classCombo.addActionListener(this);
                classCombo.addItemListener(this);
            }
            else
            {
                ((JButton)freeBusyURLTFTO_btn).addActionListener(this);
                // Typing in the older URL field reports its document.
                freeBusyURLTF.getDocument().addDocumentListener(this);
            }
		  //Initialize Control State
		  setControlState();
		}

        // lists the calendar publishing hosts
        private Vector<String> getCalHostList()
        {
            // Searches the directory from its root with match attributes "Search Index" 397 and
            // "Search New Record Type" 153, asking for no attributes back, and collects the result
            // names in order.
            NamingEnumeration enumItems = null;
            // Raw Vector with room for 100 names, growing by 50.
            Vector calHostList = new Vector(100, 50);
            try{
                // An empty attribute array asks the search to return no attributes, only names.
                String [] attrsReq = new String[0];

                // get the init context
                ExtendedDirContext ctx =
                    GWServiceSnapin.getInitialContext();

                // The match attributes select which records are listed.
                BasicAttributes matchAttrs = new BasicAttributes();
                matchAttrs.put("Search Index", new Integer(397));
                matchAttrs.put(String.valueOf("Search New Record Type"), new Integer(153));
                String baseName ="";
                // Empty base name searches from the root of the initial context.
                enumItems = ctx.search( baseName, matchAttrs, attrsReq);

                // enumerate over the list of DNs and insert them into the list
               while ( enumItems.hasMore() ) {
                   SearchResult sr = (SearchResult)enumItems.next();
                   // Each result contributes its name, the same string later saved as the
                   // free/busy URL.
                   calHostList.addElement(sr.getName());
               }
            }
            catch( Exception x ) {
                // Any failure is traced and the names collected so far are returned.
                Debug.traceException(x);
            } finally {
                // The enumeration is closed whether or not the search succeeded; a failure to
                // close is ignored.
                try{
                    if (enumItems != null)
                        enumItems.close();
                    }
                      catch (NamingException fault) {}

                enumItems = null;
            }
            // Never null; may be empty.
            return calHostList;
        }

        /**
         * Only a host combo change does anything here; it flags the host and re-syncs the
         * checkboxes.
         */
        public void itemStateChanged(ItemEvent e) {
            Object obj=e.getSource();
            if (obj == classCombo)
            {
                // Picking any entry, None included, marks the host for saving.
                classComboChanged = true;
                // Re-syncs the three checkboxes with the new selection.
                setControlState();
            }
            else if (obj == enableFreeBusyCB) {
                if ((enableFreeBusyCB.isSelected()== false)&&(calPublishCB.isSelected()== false))
                {
                }
            }
            else if (obj == calPublishCB) {
                if ((enableFreeBusyCB.isSelected()== false)&&(calPublishCB.isSelected()== false))
                {
                }
            }
        }

        //Sets the checkbox control state from the selected host
        private void setControlState()
        {
            // Runs only on newer domains, where the combo exists; otherwise it does nothing.
            if (classCombo != null)
            {
                // None: free/busy, publishing and rules are cleared and their toggles disabled,
                // and each one that was checked gets its flag set so the cleared state is saved.
                if(classCombo.getSelectedIndex()== 0)
                {
                    // Flag set only when the box was on before clearing.
                    if(enableFreeBusyCB.isSelected()!=false)
                    {
                        enableFreeBusyChanged=true;
                    }
                    // Cleared after the check above, so the comparison sees the old state.
                    enableFreeBusyCB.setSelected(false);
                    // The toggle is disabled so the cleared box cannot be changed while None is
                    // chosen.
                    enableFreeBusyTO.setEnabled(false);

                    if(calPublishCB.isSelected()!=false)
                    {
                        calPublishChanged=true;
                    }
                    // Publishing is cleared and locked out too.
                    calPublishCB.setSelected(false);
                    calPublishTO.setEnabled(false);

                    if(ruleEnableCB.isSelected()!=false)
                    {
                        ruleEnableChanged=true;
                    }
                    // Rules are cleared and locked out too.
                    ruleEnableCB.setSelected(false);
		            ruleEnableTO.setEnabled(false);
                }
                else
                {
                    // A host is chosen: each box returns to its stored value and its toggle is
                    // re-enabled, with a flag set when the shown state differs from the stored
                    // one.
                    boolean bTemp=(glueObj.getEnableFreeBusy() != 0);
                    // For example stored publish 1, user picks None, then a host: the box comes
                    // back on, and the flag set on the way stays true, so 1 is written again.
                    if(enableFreeBusyCB.isSelected()!=bTemp)
                    {
                        enableFreeBusyChanged=true;
                    }
                    // Re-enabled before the stored state is restored.
                    enableFreeBusyTO.setEnabled(true);
                    // Free/busy shows its stored value.
                    enableFreeBusyCB.setSelected(bTemp);

                    // Publishing is compared with its stored value.
                    bTemp=(glueObj.getCalPublish() != 0);
                    if(calPublishCB.isSelected()!=bTemp)
                    {
                        calPublishChanged=true;
                    }
                    calPublishTO.setEnabled(true);
                    calPublishCB.setSelected(bTemp);

                    // Rules are compared with their stored value.
                    bTemp=(glueObj.getCalRuleEnable() != 0);
                    if(ruleEnableCB.isSelected()!=bTemp)
                    {
                        ruleEnableChanged=true;
                    }
                    ruleEnableTO.setEnabled(true);
	                // Rules show their stored value.
	                ruleEnableCB.setSelected(bTemp);
                }
            }
        }

            /**
            * method to save settings
            */
            private void setValues(){

                  // Each checkbox is saved as 1 or 0 with its lock, only when its flag is set.
                  if(calPublishChanged)
                  {
                    // Publishing is written as 1 or 0.
                    glueObj.setCalPublish(
                    calPublishCB.isSelected() ?
                     1 : 0);

                    glueObj.setCalPublishLocked(calPublishTO.isButtonLocked());
                  }
                  // Rules follow the same rule.
                  if(ruleEnableChanged)
                  {
                    glueObj.setCalRuleEnable(
                    ruleEnableCB.isSelected() ? 1
                    : 0);

                      glueObj.setCalRuleEnableLocked(ruleEnableTO.isButtonLocked());
                  }
                  // Subscribing follows the same rule.
                  if(calEnableSubscribeChanged)
                  {
                    glueObj.setCalEnableSubscribe(
                    calEnableSubscribeCB.isSelected() ? 1
                    : 0);

                      glueObj.setCalEnableSubscribeLocked(calEnableSubscribeTO.isButtonLocked());
                  }
                  // Free/busy follows the same rule.
                  if(enableFreeBusyChanged)
                  {
                    glueObj.setEnableFreeBusy(
                    enableFreeBusyCB.isSelected() ? 1
                    : 0);

                      glueObj.setEnableFreeBusyLocked(enableFreeBusyTO.isButtonLocked());
                  }
                  // The host or URL is written only when flagged.
                  if(classComboChanged)
                  {
                    //save FreeBusyURL
                      if (domVersion >= 720)
                {
                    // Index 0 is the None entry inserted in the constructor.
                    if(classCombo.getSelectedIndex()==0)
                {
                    // None is saved as the resource text itself, not as an empty value.
                    glueObj.setFreeBusyURL(Resource.getString("osNoneBrack"));
                    }
                    else{
                          // Otherwise the selected host name is saved.
                          glueObj.setFreeBusyURL((String)classCombo.getSelectedItem());
                      }
                      // The combo's lock is written as the free/busy URL lock.
                      glueObj.setFreeBusyURLLocked(classComboTO.isButtonLocked());
                      }
                      else//older domain versions use the text field
                      {
                          // Older domains save the typed text.
                          glueObj.setFreeBusyURL(freeBusyURLTF.getText());
                          glueObj.setFreeBusyURLLocked(freeBusyURLTFTO.isButtonLocked());
                      }
                  }
            }

            /**
            * @memo Restore default settings
            */
			private void restoreDefaultSettings()
			{
				// Restore writes -2 to the four checkbox settings and null to the host.
				glueObj.setCalPublish(-2);
				glueObj.setCalRuleEnable(-2);
				glueObj.setCalEnableSubscribe(-2);
				glueObj.setEnableFreeBusy(-2);
				glueObj.setFreeBusyURL(null);

				// The whole tab is disabled after a restore.
				Misc.disableEntireContainer(this);

				// OK is enabled so the restore can be committed.
				okBtn.setEnabled(true);
			}

            public void actionPerformed(ActionEvent ae){
               // Buttons and the combo funnel into updateControlFlag.
               updateControlFlag(ae.getSource());
            }

            public void insertUpdate(DocumentEvent de){
               // Document events come only from the older URL field.
               updateControlFlag(de.getDocument());
           }

          public void removeUpdate(DocumentEvent de){
               updateControlFlag(de.getDocument());
           }

          public void changedUpdate(DocumentEvent de){
               updateControlFlag(de.getDocument());
           }

           public void updateControlFlag(Object source){
               // The null check is needed because the text field exists only on older domains; a
               // source is never null, so the other null fields never match.
               if( source == classCombo || source == classComboTO_btn
                 || (freeBusyURLTF != null && source == freeBusyURLTF.getDocument())
                 || source == freeBusyURLTFTO_btn ){
               // Host changes from the combo, the field or either lock button.
               classComboChanged = true;}
               else if(source == calPublishCB || source == calPublishTO_btn ){
               calPublishChanged = true;}
               else if(source == ruleEnableCB || source == ruleEnableTO_btn ){
               ruleEnableChanged = true;}
			   else if(source == calEnableSubscribeCB || source == calEnableSubscribeTO_btn ){
               calEnableSubscribeChanged = true;}
               else if(source == enableFreeBusyCB || source == enalbeFreeBusyTO_btn )
               {
               enableFreeBusyChanged = true;
               }
               else
               {
                 // Unmatched sources are traced.
                 Debug.traceDlg("CalPanel:Not accounted for obj= "+source); //$NON-NLS-1$
               }

              // OK is enabled for every event.
              okBtn.setEnabled(true);
            }

            // lists the post offices owned by the same domain
            private Vector<String> getPOs()
		  {
			  GwDirContext context = glueObj.getContext();
			  Vector poListing = new Vector(100, 50);
			  Shell shell = MainShell.getInstance();
			  String strDomName = null;
			  NamingEnumeration enumItems = null;

			  try
			  {
				  String strPlusDom = context.getNameInNamespace();
				  String strPostOffice = null;

				  int delimiter = strPlusDom.indexOf('.');
				  if ( delimiter != -1 )
				  {
					  strDomName = strPlusDom.substring(0,delimiter);
				  }
				  else
					  strDomName = strPlusDom;

				  strPostOffice = strDomName+".";

				  String [] attrsReq = new String[2];

				  attrsReq[0] = String.valueOf(58004);
				  attrsReq[1] = String.valueOf(50168);

				  // get the init context
				  ExtendedDirContext ctx =
					  GWServiceSnapin.getInitialContext();

				  BasicAttributes matchAttrs = new BasicAttributes("Search Index",  new Integer(233));
				  matchAttrs.put(String.valueOf("Search New Record Type"), new Integer(122));
				  // only add the post offices
				  matchAttrs.put(String.valueOf(50168),  new Integer(1));

				  // only add the owner who are in the same domain
				  matchAttrs.put(String.valueOf(50035), strDomName);

				  // do the search
				  enumItems = ctx.search( "", matchAttrs, attrsReq );
				  // enumerate over the list of DNs and insert them into the list
				  while ( enumItems.hasMore() )
				  {
					  SearchResult sr = (SearchResult)enumItems.next();
					  String strPO = strPostOffice; // establish the domain.po
					  strPO = strPO.concat(sr.getName()); // add the po name

					  // keep the full name
					  poListing.addElement( new String(strPO) );
				  }
			  }
			  catch( Exception x )
			  {
                  Debug.trace("EnvDialog.getPOs: ex= "+x); //$NON-NLS-1$
                  Debug.traceException(x);
				  if( x instanceof NamingException )
				  {
					  MsgDisplayer.handleException(optsApp.getParentFrame(), x, null);
				  }
				  else if( x instanceof SPIException )
				  {
					  (new NSPIExceptionMsgBox(shell, (SPIException)x)).setVisible(true);
				  }
			  }
			  finally
			  {
				  try
				  {
					if (enumItems != null)
						enumItems.close();
				  }
				  catch (NamingException e)
				  {
				  }

				  enumItems = null;
			  }
			  return poListing;
          }
	}

    /**
     * Spam options: a master checkbox controlling five sub-options, each with a toggle; one flag
     * covers all of them, so setValues writes every value once anything changed.
     */
    class SpamPanel extends JPanel implements ActionListener, ItemListener {

        private static final long serialVersionUID = 1L;

        /**
         * One pixel between sections.
         */
        private static final int SECTIONAL_VSPACING = 1;

        /**
         * Master checkbox; enableControls switches the five sub-option toggles with it.
         */
        private ControlCheckBox spamFeatureCCB = null;
        private ToggleObject spamFeatureTO = null;
        private JComponent spamFeatureTO_btn = null;
        /**
         * Single flag for the whole tab.
         */
        private boolean spamFeatureChanged = false;

        /**
         * Sub-options, each paired with its own toggle.
         */
        private JCheckBox spamJunkCB = null;
        private ToggleObject spamJunkTO = null;
        private JCheckBox spamPabCB = null;
        private ToggleObject spamPabTO = null;
        private JCheckBox spamICalPabCB = null;
        private ToggleObject spamICalPabTO = null;
        private JCheckBox spamDelCB = null;
        /**
         * Day counter labelled by the auto-delete checkbox.
         */
        private CounterPanel spamDelCP = null;
        private ToggleObject spamDelTO = null;
        private JCheckBox spamBlockCB = null;
        private ToggleObject spamBlockTO = null;

        /**
         * Builds the sub-options first so the master checkbox can control them, then the layout
         * and listeners.
         */
        public SpamPanel() {
            // GridBag layout, double-buffered.
            super(new GridBagLayout(), true);
            this.setBorder(Misc.EMPTY_BORDER_10);

            // Restore writes -2 for every spam setting and disables the tab.
            JButton restoreDefaultsButton = Resource.getUnsizedButton("RestoreKey");
            restoreDefaultsButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    restoreDefaultSettings();
                }
            });

            // Layout the components
            GridBagConstraints gbc = new GridBagConstraints();
            // Shared constraints for this panel's rows.
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            // One pixel below each row.
            gbc.insets = new Insets(0, 0, 1, 0);

            // Rows of this panel: spam group, restore, glue.
            int row = 0;
            String tmp = Resource.getString("osEnableSpamHandling");
            // Master checkbox created from the localized label.
            spamFeatureCCB = new ControlCheckBox(tmp);
            // Passes true to setControlValue before the controls are attached.
            spamFeatureCCB.setControlValue(true);
            // Any nonzero stored value counts as enabled.
            spamFeatureCCB.setSelected(glueObj.getSpamFeature() != 0 ? true
                    : false);
            // Its item events reach itemStateChanged, which re-syncs the sub-options.
            spamFeatureCCB.addItemListener(this);

            spamJunkCB = Resource.getCheckBox("osEnableSpamJunkList");
            // Any nonzero stored value counts as enabled.
            spamJunkCB.setSelected(glueObj.getEnableSpamJunkList() != 0 ? true
                    : false);
            // Each sub-option has its own lock.
            spamJunkTO = new ToggleObject(optsApp, spamJunkCB, glueObj
                    .getEnableSpamJunkListLocked(), glueObj
                    .getEnableSpamJunkListLockEnabled());

            spamPabCB = Resource.getCheckBox("osEnableSpamAddr");
            // The address-book sub-option, loaded and locked the same way.
            spamPabCB.setSelected(glueObj.getEnableSpamPab() != 0 ? true
                    : false);
            spamPabTO = new ToggleObject(optsApp, spamPabCB, glueObj
                    .getEnableSpamPabLocked(), glueObj
                    .getEnableSpamPabLockEnabled());

            spamICalPabCB = Resource.getCheckBox("osEnableSpamICalAddr");
            // The second address-book sub-option, loaded and locked the same way.
            spamICalPabCB.setSelected(glueObj.getEnableSpamICalPab() != 0 ? true
                    : false);
            spamICalPabTO = new ToggleObject(optsApp, spamICalPabCB, glueObj
                    .getEnableSpamICalPabLocked(), glueObj
                    .getEnableSpamICalPabLockEnabled());

            spamDelCB = Resource.getCheckBox("osAutoDeleteAfter_");
            // Whether auto-removal is on, separate from the day count.
            spamDelCB.setSelected(glueObj.getSpamFolderAutoRemove() != 0
                    ? true : false);
            // Counter from 0 to 999 days starting at the stored retention, with the checkbox as
            // its label.
            spamDelCP = new CounterPanel(spamDelCB, DAYS_STR, 0, 999, glueObj
                    .getSpamFolderRetention());
            // Three digits match the 999 maximum.
            spamDelCP.setMaxLength(3);
            // One toggle locks the checkbox and the counter together.
            spamDelTO = new ToggleObject(optsApp, new JComponent[]{spamDelCB,
                                                                   spamDelCP}, glueObj
                    .getSpamFolderRetentionLocked(), glueObj
                    .getSpamFolderRetentionLockEnabled());

            spamBlockCB = Resource.getCheckBox("osEnableSpamBlockList");
            // The block-list sub-option, loaded and locked the same way.
            spamBlockCB.setSelected(glueObj.getEnableSpamBlockList() != 0
                    ? true : false);
            spamBlockTO = new ToggleObject(optsApp, spamBlockCB, glueObj
                    .getEnableSpamBlockListLocked(), glueObj
                    .getEnableSpamBlockListLockEnabled());

            // The master checkbox controls the five toggles, not the raw checkboxes.
            JComponent[] comps = new JComponent[]{spamJunkTO, spamPabTO, spamICalPabTO, spamDelTO, spamBlockTO};
            // Attaching the controls must come before enableControls.
            spamFeatureCCB.setControls(comps);
            // Initial sync of the sub-options with the master state.
            spamFeatureCCB.enableControls();
            // Master toggle with the trailing 1 used for master checkboxes.
            spamFeatureTO = new ToggleObject(optsApp, spamFeatureCCB, glueObj
                    .getSpamFeatureLocked(), glueObj.getSpamFeatureLockEnabled(),
                    1);
            spamFeatureTO_btn = spamFeatureTO.getButtonObj(); // Need handle to the button's action listener.

            GridBagConstraints spcb = new GridBagConstraints();
            // Inner group rows are anchored north and fill the width.
            spcb.anchor = GridBagConstraints.NORTH;
            spcb.fill = GridBagConstraints.HORIZONTAL;
            spcb.weightx = 1.0;
            spcb.weighty = 0.0;
            spcb.insets = new Insets(0, 0, 0, 0);
            // Row counter inside the spam group.
            int srow = 0;

            // Titled group holding all six rows.
            JPanel spamPan = Misc.getPanel(new GridBagLayout());
            spamPan.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                    Resource.getString("osSpamHandling")));

            // Row 0 is the master, not indented.
            addGBC(spcb, spamPan, createButtonPanel(spamFeatureCCB, spamFeatureTO_btn), 0, srow++, 1, 1); // Row 0
            // Rows 1 to 5 are indented 20 pixels under the master.
            spcb.insets = new Insets(0, 20, 0, 0);
            addGBC(spcb, spamPan, createButtonPanel(spamJunkCB, spamJunkTO.getButton()), 0, srow++, 1, 1); // Row 1
            addGBC(spcb, spamPan, createButtonPanel(spamPabCB, spamPabTO.getButton()), 0, srow++, 1, 1); // Row 2
            addGBC(spcb, spamPan, createButtonPanel(spamICalPabCB, spamICalPabTO.getButton()), 0, srow++, 1, 1); // Row 3
            // The auto-delete row shows the counter, which carries its checkbox label.
            addGBC(spcb, spamPan, createButtonPanel(spamDelCP, spamDelTO.getButton()), 0, srow++, 1, 1); // Row 4
            addGBC(spcb, spamPan, createButtonPanel(spamBlockCB, spamBlockTO.getButton()), 0, srow++, 1, 1); // Row 5

            // The group goes on row 0 of the panel.
            gbc.insets = new Insets(SECTIONAL_VSPACING, 0, 0, 0);
            addGBC(gbc, this, spamPan, 0, row++, 1, 1); // Row 0

            gbc.insets = new Insets(SECTIONAL_VSPACING, 0, 0, 0);
            // Restore without fill.
            gbc.fill = GridBagConstraints.NONE;
            addGBC(gbc, this, restoreDefaultsButton, 0, row++, 1, 1); // Row 1

            // Force everything to be anchored north
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            addGBC(gbc, this, Box.createVerticalGlue(), 0, row++, 0, 0); // Row 2

            // Every control and lock button reports to actionPerformed.
            spamFeatureCCB.addActionListener(this);
            if (spamFeatureTO_btn instanceof JButton)
                ((JButton)spamFeatureTO_btn).addActionListener(this);
            spamJunkCB.addActionListener(this);
            // Lock buttons are taken from getButton.
            spamJunkTO.getButton().addActionListener(this);
            spamPabCB.addActionListener(this);
            spamPabTO.getButton().addActionListener(this);
            spamICalPabCB.addActionListener(this);
            spamICalPabTO.getButton().addActionListener(this);
            spamDelCB.addActionListener(this);
            // Counter changes report the counter as source.
            spamDelCP.addActionListener(this);
            spamDelTO.getButton().addActionListener(this);
            spamBlockCB.addActionListener(this);
            spamBlockTO.getButton().addActionListener(this);
        }

        /**
         * One flag writes all seven values and their locks.
         */
        private void setValues() {
            if (spamFeatureChanged) {
                // Each checkbox is saved as 1 or 0.
                glueObj.setSpamFeature(spamFeatureCCB.isSelected() ? 1 : 0);
                glueObj.setSpamFeatureLocked(spamFeatureTO.isButtonLocked());

                glueObj.setEnableSpamJunkList(spamJunkCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamJunkListLocked(spamJunkTO.isButtonLocked());

                glueObj.setEnableSpamPab(spamPabCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamPabLocked(spamPabTO.isButtonLocked());

                glueObj.setEnableSpamICalPab(spamICalPabCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamICalPabLocked(spamICalPabTO.isButtonLocked());

                glueObj.setSpamFolderAutoRemove(spamDelCB.isSelected() ? 1 : 0);
                // Retention is the counter value, saved even when auto-removal is off.
                glueObj.setSpamFolderRetention(spamDelCP.getValue());
                glueObj.setSpamFolderRetentionLocked(spamDelTO.isButtonLocked());

                glueObj.setEnableSpamBlockList(spamBlockCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamBlockListLocked(spamBlockTO.isButtonLocked());
            }
        }

        private void restoreDefaultSettings() {
            // -2 marks a setting as restored to its default
            glueObj.setSpamFeature(-2);
            // Restore bypasses the changed flag and writes straight to glueObj.
            glueObj.setEnableSpamJunkList(-2);
            glueObj.setEnableSpamPab(-2);
            glueObj.setEnableSpamICalPab(-2);
            glueObj.setSpamFolderAutoRemove(-2);
            glueObj.setSpamFolderRetention(-2);
            glueObj.setEnableSpamBlockList(-2);

            // The whole tab is disabled after a restore.
            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        public void actionPerformed(ActionEvent e) {
            // Every listed control or lock button sets the one flag; anything else is traced.
            Object obj = e.getSource();
            // Lock buttons are fetched again for each comparison; the toggles return the same
            // buttons they were listened on.
            if (obj == spamFeatureCCB ||
                    obj == spamFeatureTO_btn ||
                    obj == spamJunkCB ||
                    obj == spamJunkTO.getButton() ||
                    obj == spamPabCB ||
                    obj == spamPabTO.getButton() ||
                    obj == spamICalPabCB ||
                    obj == spamICalPabTO.getButton() ||
                    obj == spamDelCB ||
                    obj == spamDelTO.getButton() ||
                    obj == spamDelCP ||
                    obj == spamBlockCB ||
                    obj == spamBlockTO.getButton())

                spamFeatureChanged = true;
            else
                Debug.traceDlg("JunkMailPanel:Not accounted for " +
                        "obj= " + obj);

            // OK is enabled for every event.
            okBtn.setEnabled(true);
        }

        public void itemStateChanged(ItemEvent e) {
            // Only the master checkbox matters here.
            if (e.getSource() == spamFeatureCCB) {
                if (!spamFeatureCCB.isSelected()) {
                }
                // Re-syncs the five sub-option toggles with the master state.
                spamFeatureCCB.enableControls();
            }
        }

    }

    /**
     * Appearance options with a scheme combo kept in step with the individual settings: changing a
     * setting recomputes the scheme, picking a scheme applies its preset, and updatingSchemes
     * stops each from re-triggering the other.
     */
    class AppearancePanel
            extends JPanel
            implements ActionListener, ItemListener {

        private static final long serialVersionUID = 1L;

        /**
         * Scheme names compared with the combo's selected item.
         */
        private final String schCustomStr = Resource.getString("osSchemeCustom");
        private final String schDefaultStr = Resource.getString("osSchemeDefault");
        private final String schGw65Str = Resource.getString("osSchemeGW65");
        private final String schSimpleStr = Resource.getString("osSchemeSimple");

        /**
         * Combo order: custom, default, the GW65 scheme, simple.
         */
        private final String[] schemesStr = {schCustomStr,
                                             schDefaultStr,
                                             schGw65Str,
                                             schSimpleStr
        };

        /**
         * The combo index is the stored color scheme number: setSelectedIndex loads it and
         * getSelectedIndex saves it.
         */
        private final String[] colorsStr = {Resource.getString("osColorBlue"),
                                            Resource.getString("osColorOGreen"),
                                            Resource.getString("osColorSilver"),
                                            Resource.getString("osColorLTBlue"),
                                            Resource.getString("osColorLTGreen"),
                                            Resource.getString("osColorLTSilver")};

        /**
         * Final, assigned in the constructor.
         */
        private final GWComboBox schemesCombo;
        private GWComboBox colorsCombo;

        /**
         * Each setting has a checkbox, toggle, lock button and changed flag.
         */
        private JCheckBox showMainMenuCB = null;
        private ToggleObject showMainMenuTO = null;
        private JComponent showMainMenuTOBtn = null;
        private boolean showMainMenuChanged = false;

        private JCheckBox showNavBarCB = null;
        private ToggleObject showNavBarTO = null;
        private JComponent showNavBarTOBtn = null;
        private boolean showNavBarChanged = false;

        private JCheckBox showMainToolbarCB = null;
        private ToggleObject showMainToolbarTO = null;
        private JComponent showMainToolbarTOBtn = null;
        private boolean showMainToolbarChanged = false;

        /**
         * Color checkbox whose toggle also locks the color combo.
         */
        private ControlCheckBox useGWColorsCCB = null;
        private ToggleObject useGWColorsTO = null;
        private JComponent useGWColorsTOBtn = null;
        private boolean useGWColorsChanged = false;

        /**
         * Folder tree master whose dependents are the three list options and the tree type.
         */
        private ControlCheckBox showFolderTreeCCB = null;
        private ToggleObject showFolderTreeTO = null;
        private JComponent showFolderTreeTOBtn = null;
        private boolean showFolderTreeChanged = false;

        /**
         * Tree type is saved with the folder settings and has no toggle of its own.
         */
        private JCheckBox folderTreeTypeCB = null;
        private boolean folderTreeTypeChanged = false;

        /**
         * Quick viewer master whose dependents are the two position radios.
         */
        private ControlCheckBox showQVCCB = null;
        private ToggleObject showQVTO = null;
        private JComponent showQVTOBtn = null;
        private boolean showQVChanged = false;

        /**
         * Folder list options saved as a bit mask.
         */
        private JCheckBox folderListSimple = null;
        private JCheckBox folderListFull = null;
        private JCheckBox folderListFavorites = null;

        /**
         * Position radios in one group; right saves as 0, bottom as 1.
         */
        private JRadioButton qvPosRight = null;
        private JRadioButton qvPosBottom = null;

        /**
         * Final, assigned in the constructor.
         */
        private final JLabel schemesLabel;

        /**
         * True while one of the scheme methods is changing controls, so the other does nothing.
         */
        private boolean updatingSchemes = false; // Guard for updateSchemeCombo().

        /**
         * Builds the scheme box and the settings box, syncs the scheme combo, then adds listeners.
         */
        public AppearancePanel() {
            super();

            // Spacing used for the box insets.
            int borderSize = 10;
            int row = 0;
            int inset = 5;
            // Inner padding of each titled box.
            Insets stdInsets = new Insets(0, inset, inset, inset);

            this.setLayout(new GridBagLayout());

            //
            // Schemes Box
            //

            JPanel schemesPnl = new JPanel();
            // Scheme box with a titled border plus padding.
            schemesPnl.setLayout(new GridBagLayout());
            schemesPnl.
                    setBorder(new CompoundBorder(new TitledBorder(Resource
                            .getString("osChooseScheme")), new EmptyBorder(
                            stdInsets)));

            // Scheme label beside the combo.
            schemesLabel = new JLabel(Resource.getString("osSchemesLbl"));
            schemesCombo = new GWComboBox(schemesStr);
            // Label and combo with 10 pixels between them.
            JPanel tmpPnl = Misc.setHorizontalPair(schemesLabel, schemesCombo, 10);

            GridBagConstraints cb = new GridBagConstraints();
            cb.anchor = GridBagConstraints.WEST;
            cb.weightx = 1.0;
            schemesPnl.add(tmpPnl, cb);

            // Scheme box on row 0, spanning the width with border spacing.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = row++;
            gbc.insets =
                    new Insets(borderSize, borderSize, 0, borderSize);
            gbc.weightx = 1.0;
            this.add(schemesPnl, gbc);

            //
            // Interface
            //

            JPanel interfacePnl = new JPanel();
            // Settings box holding the two columns.
            interfacePnl.setLayout(new GridBagLayout());
            interfacePnl.
                    setBorder(new CompoundBorder(new TitledBorder(Resource
                            .getString("osChooseSettings")), new EmptyBorder(
                            stdInsets)));

            // The left column builds the menu, nav bar, toolbar and color controls.
            JPanel leftPan = buildLeftPanel();
            GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.anchor = GridBagConstraints.NORTHWEST;
            gbc2.weighty = 1.0;
            interfacePnl.add(leftPan, gbc2);

            // The right column builds the folder tree and quick viewer controls, 10 pixels to the
            // right.
            JPanel rightPan = buildRightPanel();
            gbc2 = new GridBagConstraints();
            gbc2.anchor = GridBagConstraints.NORTHWEST;
            gbc2.insets = new Insets(0, 10, 0, 0);
            interfacePnl.add(rightPan, gbc2);

            // Settings box on row 1, taking the vertical slack.
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTH;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = row++;
            gbc.insets = new Insets(inset, borderSize, borderSize, borderSize);
            gbc.weighty = 1.0;
            this.add(interfacePnl, gbc);

            //
            // Finishing up
            //

            // Sync the scheme selection with the current settings
            updateSchemeCombo();

            // Item listeners are added only after updateSchemeCombo, so the initial sync sets no
            // flags.
            showMainMenuCB.addItemListener(this);
            showNavBarCB.addItemListener(this);
            showMainToolbarCB.addItemListener(this);

            // Color checkbox and combo both mark colors changed.
            useGWColorsCCB.addItemListener(this);
            colorsCombo.addItemListener(this);

            // Folder tree, list options and tree type all report item events.
            showFolderTreeCCB.addItemListener(this);
            folderListSimple.addItemListener(this);
            folderListFull.addItemListener(this);
            folderListFavorites.addItemListener(this);
            folderTreeTypeCB.addItemListener(this);

            // Quick viewer and its radios report item events.
            showQVCCB.addItemListener(this);
            qvPosRight.addItemListener(this);
            qvPosBottom.addItemListener(this);

            // Removing and re-adding the ToggleObject after this panel makes it the last
            // registered listener; AbstractButton notifies listeners from the last added to the
            // first, so the lock flips before actionPerformed recomputes the scheme combo.
            if (showMainMenuTOBtn instanceof JButton) {
                JButton btn = (JButton)showMainMenuTOBtn;
                btn.removeActionListener(showMainMenuTO);
                btn.addActionListener(this);
                btn.addActionListener(showMainMenuTO);
            }

            // Same listener order for the nav bar lock.
            if (showNavBarTOBtn instanceof JButton) {
                JButton btn = (JButton)showNavBarTOBtn;
                btn.removeActionListener(showNavBarTO);
                btn.addActionListener(this);
                btn.addActionListener(showNavBarTO);
            }

            if (showMainToolbarTOBtn instanceof JButton) {
                JButton btn = (JButton)showMainToolbarTOBtn;
                btn.removeActionListener(showMainToolbarTO);
                btn.addActionListener(this);
                btn.addActionListener(showMainToolbarTO);
            }

            if (useGWColorsTOBtn instanceof JButton) {
                JButton btn = (JButton)useGWColorsTOBtn;
                btn.removeActionListener(useGWColorsTO);
                btn.addActionListener(this);
                btn.addActionListener(useGWColorsTO);
            }

            if (showFolderTreeTOBtn instanceof JButton) {
                JButton btn = (JButton)showFolderTreeTOBtn;
                btn.removeActionListener(showFolderTreeTO);
                btn.addActionListener(this);
                btn.addActionListener(showFolderTreeTO);
            }

            if (showQVTOBtn instanceof JButton) {
                JButton btn = (JButton)showQVTOBtn;
                btn.removeActionListener(showQVTO);
                btn.addActionListener(this);
                btn.addActionListener(showQVTO);
            }

            // Scheme listener added last, after every control is in its loaded state.
            schemesCombo.addItemListener(this);
        }

        /**
         * Picks the scheme that matches the current settings, or custom, and disables the combo
         * when any setting is locked.
         */
        private void updateSchemeCombo() {

            // When set, this call came from updateScheme and returns at once.
            if (!updatingSchemes) {
                // Set before setSelectedItem, whose item event calls updateScheme, which then
                // returns immediately.
                updatingSchemes = true;

                // The current checkbox states are compared with each preset below.
                boolean showMainMenu = showMainMenuCB.isSelected();
                boolean showNavBar = showNavBarCB.isSelected();
                boolean showMainToolbar = showMainToolbarCB.isSelected();
                boolean useGWColors = useGWColorsCCB.isSelected();
                boolean showFolderTree = showFolderTreeCCB.isSelected();

                // Lock states of all six toggles.
                boolean showMainMenuLocked = showMainMenuTO.isButtonLocked();
                boolean showNavBarLocked = showNavBarTO.isButtonLocked();
                boolean showMainToolbarLocked =
                        showMainToolbarTO.isButtonLocked();
                boolean useGWColorsLocked = useGWColorsTO.isButtonLocked();
                boolean showFolderTreeLocked =
                        showFolderTreeTO.isButtonLocked();
                boolean showQVLocked =
                        showQVTO.isButtonLocked();
                // Any single lock disables the scheme combo.
                boolean locked = showMainMenuLocked || showNavBarLocked ||
                        showMainToolbarLocked || useGWColorsLocked ||
                        showFolderTreeLocked || showQVLocked;

                //
                // compute scheme popup
                //

                if (showMainMenu && showNavBar && showMainToolbar &&
                        useGWColors && showFolderTree &&
                        folderListFavorites.isSelected() &&
                        folderListSimple.isSelected() &&
                        folderListFull.isSelected() &&
                        qvPosBottom.isSelected()) {

                    // default scheme
                    schemesCombo.setSelectedItem(schDefaultStr);
                } else if (showMainMenu && !showNavBar && showMainToolbar &&
                        !useGWColors && showFolderTree &&
                        folderListFull.isSelected() &&
                        !folderListFavorites.isSelected() &&
                        qvPosBottom.isSelected()) {

                    // gw65 scheme
                    schemesCombo.setSelectedItem(schGw65Str);
                } else if (!showMainMenu && showNavBar && !showMainToolbar &&
                        useGWColors && showFolderTree &&
                        folderListSimple.isSelected() &&
                        !folderListFavorites.isSelected() &&
                        qvPosRight.isSelected()) {

                    // simple scheme
                    schemesCombo.setSelectedItem(schSimpleStr);
                } else {
                    // No preset matched; for example the default settings with the quick viewer
                    // moved right give custom. Quick viewer visibility itself is not compared.
                    schemesCombo.setSelectedItem(schCustomStr);
                }

                // Cleared before the enable update, which fires no item events.
                updatingSchemes = false;

                // If any settings are locked, do not allow user to select schemesCombo;
                // they should be locked or unlocked all at once.
                schemesCombo.setEnabled(locked == true ? false : true);
            }
        }

		/**
		 * Applies the preset for the chosen scheme; custom changes nothing.
		 */
		private void updateScheme()
		{
			// When set, this call came from updateSchemeCombo and returns at once.
			if( !updatingSchemes )
			{
				updatingSchemes = true;

				// The selected scheme name from the combo.
				String sel = (String)schemesCombo.getSelectedItem();
				
				// Each setSelected that changes a box fires itemStateChanged, which sets that
				// setting's flag and enables OK, while its updateSchemeCombo call returns at once
				// because of the guard.
				if( sel.equals( schDefaultStr ) )
				{
					// Default preset: everything on, all folder lists, quick viewer at the bottom.
					showMainMenuCB.setSelected( true );
					showNavBarCB.setSelected( true );
					showMainToolbarCB.setSelected( true );
					useGWColorsCCB.setSelected( true );
					showFolderTreeCCB.setSelected( true );
					folderListFavorites.setSelected( true );
					folderListSimple.setSelected( true );
					folderListFull.setSelected( true );
					qvPosBottom.setSelected( true );
				}
				else if( sel.equals( schGw65Str ) )
				{
					// GW65 preset: menu, toolbar and tree with the full list, no nav bar, colors
					// or favorites, viewer at the bottom.
					showMainMenuCB.setSelected( true );
					showNavBarCB.setSelected( false );
					showMainToolbarCB.setSelected( true );
					useGWColorsCCB.setSelected( false );
					showFolderTreeCCB.setSelected( true );
					folderListFavorites.setSelected( false );
					folderListFull.setSelected( true );
					qvPosBottom.setSelected( true );
				}
				else if( sel.equals( schSimpleStr ) )
				{
					// Simple preset: nav bar, colors and tree with the simple list, no menu,
					// toolbar, full list or favorites, viewer at the right.
					showMainMenuCB.setSelected( false );
					showNavBarCB.setSelected( true );
					showMainToolbarCB.setSelected( false );
					useGWColorsCCB.setSelected( true );
					showFolderTreeCCB.setSelected( true );
					folderListSimple.setSelected( true );
					folderListFull.setSelected( false );
					folderListFavorites.setSelected( false );
					qvPosRight.setSelected( true );
				}

				// Released so later edits recompute the scheme again.
				updatingSchemes = false;
			}
		}

		/**
		 * Left column: main menu, nav bar, toolbar, color checkbox and color combo, each with a
		 * lock except the combo.
		 */
		private JPanel buildLeftPanel()
		{
			int y = 0;
			JPanel panel = new JPanel();
			panel.setLayout( new GridBagLayout() );

			// Show main menu bar

			showMainMenuCB = new JCheckBox( Resource.getString( "osShowMainMenu" ) );
			// Zero margin keeps the checkbox in line with the other rows.
			showMainMenuCB.setMargin( CHECK_INSETS );
			// Any nonzero stored value counts as shown.
			showMainMenuCB.setSelected( EnvDialog.this.glueObj.getShowMainMenu() != 0 );

			// Lock toggle for the main menu.
			showMainMenuTO = new ToggleObject( EnvDialog.this.optsApp, showMainMenuCB,
				EnvDialog.this.glueObj.getShowMainMenuLocked(),
				EnvDialog.this.glueObj.getShowMainMenuLockEnabled() );
			// Kept so the constructor can reorder its listeners and actionPerformed can identify
			// it.
			showMainMenuTOBtn = showMainMenuTO.getButton();
			
			// Checkbox and lock button on one row.
			JPanel navItem = createButtonPanel( showMainMenuCB, showMainMenuTOBtn );

			// First row takes the spare width.
			GridBagConstraints cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			cons.weightx = 1.0;
			panel.add( navItem, cons );

			// Show nav bar

			showNavBarCB = new JCheckBox( Resource.getString( "osShowNavBar" ) );
			// Zero margin, loaded like the main menu.
			showNavBarCB.setMargin( CHECK_INSETS );
			showNavBarCB.setSelected( EnvDialog.this.glueObj.getShowNavBar() != 0 );

			showNavBarTO = new ToggleObject( EnvDialog.this.optsApp, showNavBarCB,
				EnvDialog.this.glueObj.getShowNavBarLocked(),
				EnvDialog.this.glueObj.getShowNavBarLockEnabled() );
			showNavBarTOBtn = showNavBarTO.getButton();

			navItem = createButtonPanel( showNavBarCB, showNavBarTOBtn );

			// Nav bar row.
			cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			panel.add( navItem, cons );
			
			// Show main toolbar
			
			showMainToolbarCB = new JCheckBox( Resource.getString( "osShowToolbar" ) );
			showMainToolbarCB.setMargin( CHECK_INSETS );
			showMainToolbarCB.setSelected( EnvDialog.this.glueObj.getShowMainToolbar() != 0 );

			showMainToolbarTO = new ToggleObject( EnvDialog.this.optsApp, showMainToolbarCB,
				EnvDialog.this.glueObj.getShowMainToolbarLocked(),
				EnvDialog.this.glueObj.getShowMainToolbarLockEnabled() );
			showMainToolbarTOBtn = showMainToolbarTO.getButton();

			navItem = createButtonPanel( showMainToolbarCB, showMainToolbarTOBtn );

			cons = new GridBagConstraints();
			cons.gridy = y++;
			cons.fill = GridBagConstraints.HORIZONTAL;
			panel.add( navItem, cons );
						
			// Use GroupWise colors
			
			useGWColorsCCB = new ControlCheckBox( Resource.getString( "osUseColorSchemes" ) );
			
			// Color choices, locked together with their checkbox.
			colorsCombo = new GWComboBox( colorsStr );
			
			// One toggle covers the checkbox and the combo.
			JComponent[] comps =
			{
				useGWColorsCCB, colorsCombo
			};
			
			// Zero margin, loaded like the other boxes.
			useGWColorsCCB.setMargin( CHECK_INSETS );
			useGWColorsCCB.setSelected( EnvDialog.this.glueObj.getUseColorSchemes() != 0 );

			// Lock toggle for the color settings.
			useGWColorsTO = new ToggleObject( EnvDialog.this.optsApp, comps,
				EnvDialog.this.glueObj.getUseColorSchemesLocked(),
				EnvDialog.this.glueObj.getUseColorSchemesLockEnabled() );
			useGWColorsTOBtn = useGWColorsTO.getButton();

			navItem = createButtonPanel( useGWColorsCCB, useGWColorsTOBtn );

			cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			panel.add( navItem, cons );
			
			// The stored number is used as the index; JComboBox.setSelectedIndex throws
			// IllegalArgumentException for an index below -1 or past the last entry.
			colorsCombo.setSelectedIndex(
				EnvDialog.this.glueObj.getColorScheme() );
			// The combo is indented 19 pixels under its checkbox.
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 19, 0, 0 );
			panel.add( colorsCombo, cons );

			return panel;
		}

		/**
		 * Right column: folder tree with its list options and tree type, then the quick viewer
		 * with its positions.
		 */
		private JPanel buildRightPanel()
		{
			int y = 0;
			JPanel panel = new JPanel();
			panel.setLayout( new GridBagLayout() );

			// Show folder tree
			
			showFolderTreeCCB = new ControlCheckBox( Resource.getString( "osShowFolderTree" ) );
			
			// Three list options saved as one bit mask.
			folderListSimple = new JCheckBox( Resource.getString( "osFolderListSimple" ) );
			folderListFull = new JCheckBox( Resource.getString( "osFolderListFull" ) );
			folderListFavorites = new JCheckBox( Resource.getString( "osFolderListFavorites" ) );
			
			// Tree type checkbox saved as 1 or 0.
			folderTreeTypeCB = new JCheckBox( Resource.getString( "osFolderTreeType" ) );

			// One toggle locks the tree checkbox, the three list options and the tree type.
			JComponent[] comps =
			{
				showFolderTreeCCB, folderListFavorites,
				folderListSimple, folderListFull, folderTreeTypeCB
			};
			
			showFolderTreeCCB.setMargin( CHECK_INSETS );
			showFolderTreeCCB.setSelected( EnvDialog.this.glueObj.getShowFolderTree() != 0 );

			// Lock toggle for the folder tree group.
			showFolderTreeTO = new ToggleObject( EnvDialog.this.optsApp, comps,
				EnvDialog.this.glueObj.getShowFolderTreeLocked(),
				EnvDialog.this.glueObj.getShowFolderTreeLockEnabled() );
			showFolderTreeTOBtn = showFolderTreeTO.getButton();

			// Tree checkbox and lock button on one row.
			JPanel navItem = createButtonPanel( showFolderTreeCCB, showFolderTreeTOBtn );

			GridBagConstraints cons = new GridBagConstraints();
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.gridy = y++;
			cons.weightx = 1.0;
			panel.add( navItem, cons );
			
			// List options are indented 10 pixels.
			folderListFavorites.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderListFavorites, cons );
			
			folderListSimple.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderListSimple, cons );
			
			folderListFull.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderListFull, cons );

			// Bit mask: 4 favorites, 2 simple, 1 full; for example 6 checks favorites and simple.
			int types = EnvDialog.this.glueObj.getFolderTreeOptions();
			// Each box is only ever checked here; clear bits leave it unchecked.
			if( (types & 4) == 4 )
				folderListFavorites.setSelected( true );
			if( (types & 2) == 2 )
				folderListSimple.setSelected( true );
			if( (types & 1) == 1 )
				folderListFull.setSelected( true );
				
			// Any nonzero stored value checks the tree type.
			folderTreeTypeCB.setMargin( CHECK_INSETS );
			folderTreeTypeCB.setSelected( EnvDialog.this.glueObj.getFolderTreeType() != 0 );
			cons = new GridBagConstraints();
			cons.gridy = y++;
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( folderTreeTypeCB, cons );

			// The dependents enabled by the tree checkbox.
			JComponent[] docFrameComps =
			{
				folderListFavorites, folderListSimple, folderListFull, folderTreeTypeCB
			};
			// Dependents attached before enableControls.
			showFolderTreeCCB.setControls( docFrameComps );
			// Dependents start enabled only when the tree is shown.
			showFolderTreeCCB.enableControls( EnvDialog.this.glueObj.getShowFolderTree() != 0 );
			
			// Show Quickviewer
			
			showQVCCB = new ControlCheckBox( Resource.getString( "osShowQV" ) );
			
			// Quick viewer positions, grouped below.
			qvPosBottom = new JRadioButton( Resource.getString( "osQVBottom" ) );
			qvPosRight = new JRadioButton( Resource.getString( "osQVRight" ) );
			// One toggle locks the viewer checkbox and both positions.
			JComponent[] qvComps =
			{
				showQVCCB, qvPosBottom, qvPosRight
			};
			
			showQVCCB.setMargin( CHECK_INSETS );
			showQVCCB.setSelected( EnvDialog.this.glueObj.getShowQV() != 0 );

			// Lock toggle for the viewer group.
			showQVTO = new ToggleObject( EnvDialog.this.optsApp, qvComps,
				EnvDialog.this.glueObj.getShowQVLocked(),
				EnvDialog.this.glueObj.getShowQVLockEnabled() );
			showQVTOBtn = showQVTO.getButton();

			// Viewer checkbox and lock button, 5 pixels below the folder controls.
			JPanel qvPanel = createButtonPanel( showQVCCB, showQVTOBtn );

			cons = new GridBagConstraints();
			cons.gridy = y++;
			cons.fill = GridBagConstraints.HORIZONTAL;
			cons.insets = new Insets( 5, 0, 0, 0 );
			panel.add( qvPanel, cons );
			
			qvPosBottom.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( qvPosBottom, cons );
			
			qvPosRight.setMargin( CHECK_INSETS );
			cons = new GridBagConstraints();
			cons.anchor = GridBagConstraints.WEST;
			cons.gridy = y++;
			cons.insets = new Insets( 0, 10, 0, 0 );
			panel.add( qvPosRight, cons );
			
			// Grouping keeps one position selected.
			ButtonGroup grp = new ButtonGroup();
			grp.add( qvPosBottom );
			grp.add( qvPosRight );
			// Stored 1 selects bottom and anything else right.
			switch( EnvDialog.this.glueObj.getQVPosition() )
			{
				case 1:
					qvPosBottom.setSelected( true );
					break;
				default:
					qvPosRight.setSelected( true );
					break;
			}
			
			// The dependents enabled by the viewer checkbox.
			JComponent[] qvCompControls =
			{
				qvPosBottom, qvPosRight
			};
			// Attached before enableControls.
			showQVCCB.setControls( qvCompControls );
			showQVCCB.enableControls( EnvDialog.this.glueObj.getShowQV() != 0 );

			return panel;
		}

		/**
		 * When any appearance flag is set, every appearance setting and lock is written, not just
		 * the changed ones.
		 */
		private void setValues()
		{
			if( showMainMenuChanged || showNavBarChanged ||
				showMainToolbarChanged || useGWColorsChanged || 
				showFolderTreeChanged || folderTreeTypeChanged ||
				showQVChanged )
			{
				// Show main menu
				
				EnvDialog.this.glueObj.setShowMainMenu(
					(showMainMenuCB.isSelected()) ? 1 : 0 );
				// Each checkbox is saved as 1 or 0 with its lock.
				EnvDialog.this.glueObj.setShowMainMenuLocked( showMainMenuTO.isButtonLocked() );
				
				// Show nav bar
				
				EnvDialog.this.glueObj.setShowNavBar(
					(showNavBarCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowNavBarLocked( showNavBarTO.isButtonLocked() );

				// Show main toolbar
				
				EnvDialog.this.glueObj.setShowMainToolbar(
					(showMainToolbarCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowMainToolbarLocked( showMainToolbarTO.isButtonLocked() );

				// Use GroupWise colors
				
				EnvDialog.this.glueObj.setUseColorSchemes(
					(useGWColorsCCB.isSelected()) ? 1 : 0 );
				// The color number is the combo index.
				EnvDialog.this.glueObj.setColorScheme(
					colorsCombo.getSelectedIndex() );
				EnvDialog.this.glueObj.setUseColorSchemesLocked(
					useGWColorsTO.isButtonLocked() );
				
				// Show folder tree

				EnvDialog.this.glueObj.setShowFolderTree(
					(showFolderTreeCCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowFolderTreeLocked(
					showFolderTreeTO.isButtonLocked() );
				
				// Folder lists as a mask: simple 2, full 1, favorites 4; for example simple and
				// favorites give 6.
				int types = 0;
				// Stays true only if no list option is checked.
				boolean select0 = true;
				if( folderListSimple.isSelected() )
				{
					types |= 2;
					select0 = false;
				}
				if( folderListFull.isSelected() )
				{
					types |= 1;
					select0 = false;
				}
				if( folderListFavorites.isSelected() )
				{
					types |= 4;
					select0 = false;
				}
				// With no option checked all three are saved, as 7.
				if( select0 )
					types = 7;
				// Saved with the folder tree settings.
				EnvDialog.this.glueObj.setFolderTreeOptions( types );

				// Tree type is saved as 1 or 0.
				EnvDialog.this.glueObj.setFolderTreeType(
					(folderTreeTypeCB.isSelected()) ? 1 : 0 );
				
				// Show quickviewer panel
				
				EnvDialog.this.glueObj.setShowQV(
					(showQVCCB.isSelected()) ? 1 : 0 );
				EnvDialog.this.glueObj.setShowQVLocked( showQVTO.isButtonLocked() );
				// Right saves as 0, bottom as 1.
				EnvDialog.this.glueObj.setQVPosition(
					(qvPosRight.isSelected()) ? 0 : 1 );
			}
		}
		
		//
		// ActionListener
		//
		
		public void actionPerformed( ActionEvent event )
		{
			// Only the lock buttons send action events to this panel.
			Object obj = event.getSource();
			
			// Each lock button sets its setting's flag so the new lock state is written.
			if( obj == showMainMenuTOBtn )
			{
				showMainMenuChanged = true;
			}
			else if( obj == showNavBarTOBtn )
			{
				showNavBarChanged = true;
			}
			else if( obj == showMainToolbarTOBtn )
			{
				showMainToolbarChanged = true;
			}
			else if( obj == useGWColorsTOBtn )
			{
				useGWColorsChanged = true;
			}
			else if( obj == showFolderTreeTOBtn )
			{
				showFolderTreeChanged = true;
			}
			else if( obj == showQVTOBtn )
			{
				showQVChanged = true;
			}
			else
			{
				// Unmatched sources are traced.
				Debug.traceDlg( "AppearancePanel:Not accounted for obj= " + obj );
			}
			// The lock has already flipped, as arranged in the constructor, so the combo's enabled
			// state reflects it.
			updateSchemeCombo();
			EnvDialog.this.okBtn.setEnabled( true );
		}
		
		//
		// ItemListener
		//
		
		public void itemStateChanged( ItemEvent event )
		{
			// Checkboxes, radios and combos all report here.
			Object obj = event.getSource();
			
			// A combo change fires a DESELECTED event for the old item and a SELECTED one for the
			// new; ignoring DESELECTED handles each change once.
			if( (obj instanceof JComboBox) && (event.getStateChange() == ItemEvent.DESELECTED) )
			{
				// Ignore
				return;
			}
			else if( obj == schemesCombo )
			{
				// Picking a scheme applies its preset; the individual item events it causes set
				// the flags and enable OK.
				updateScheme();
				// Returns without recomputing the scheme, so the chosen preset name stays shown.
				return;
			}
			else if( obj == showMainMenuCB )
			{
				// Each setting's control sets its own flag.
				showMainMenuChanged = true;
			}
			else if( obj == showNavBarCB )
			{
				showNavBarChanged = true;
			}
			else if( obj == showMainToolbarCB )
			{
				showMainToolbarChanged = true;
			}
			else if( obj == useGWColorsCCB || obj == colorsCombo )
			{
				// The color checkbox and the color combo share one flag.
				useGWColorsChanged = true;
				// Only the checkbox enables or disables its dependents.
				if( obj == useGWColorsCCB )
					useGWColorsCCB.enableControls( useGWColorsCCB.isSelected() );
			}
			else if( obj == showFolderTreeCCB || obj == folderListSimple ||
				obj == folderListFull || obj == folderListFavorites )
			{
				// The tree and its list options share one flag.
				showFolderTreeChanged = true;
				if( obj == showFolderTreeCCB )
					showFolderTreeCCB.enableControls( showFolderTreeCCB.isSelected() );
			}
			else if( obj == folderTreeTypeCB )
			{
				// Tree type has its own flag.
				folderTreeTypeChanged = true;
			}
			else if( obj == showQVCCB || obj == qvPosRight || obj == qvPosBottom )
			{
				// The viewer and its position radios share one flag.
				showQVChanged = true;
				if( obj == showQVCCB )
					showQVCCB.enableControls( showQVCCB.isSelected() );
			}
			// Recomputes the scheme that now matches.
			updateSchemeCombo();
			// OK is enabled on every handled event.
			EnvDialog.this.okBtn.setEnabled( true );
		}
    }

    //////////////////////// panel classes ////////////////////////

    class RetentionPanel extends JPanel implements ActionListener
    {
        /**
         * Retention option with a read-only list of the applications found by a directory search
         * and a description pane for the selected one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The single saved setting, a checkbox with its own lock.
         */
        private JCheckBox retentionCB = null;

        private ToggleObject retentionTO = null;

        private JComponent retentionTO_btn = null;

        /**
         * Filled by fillList; its size decides whether restore and lock start disabled.
         */
        private DefaultListModel listModel;

        /**
         * Single-selection list of the applications found.
         */
        private final JList appList;

        /**
         * Shows the description of the selected application.
         */
        private final WrapLabel descVal;

        /**
         * Set by the checkbox or its lock button and read by setValues.
         */
        private boolean retentionChanged = false;

        /**
         * constructor for retention panel
         */
        public RetentionPanel()
        {
            // Checkbox with zero margin, loaded from the stored value.
            retentionCB = Resource.getCheckBox("osEnableRetention");
            retentionCB.setMargin(new Insets(0, 0, 0, 0));
            // Any nonzero stored value counts as enabled.
            retentionCB.setSelected(glueObj.getEnableDigestRetention() != 0);

            // Created before the toggle and the layout that use them.
            appList = new JList();
            descVal = new WrapLabel();

            // Lock toggle with the trailing 1 used for master checkboxes.
            retentionTO = new ToggleObject(optsApp, retentionCB,
                glueObj.getEnableDigestRetentionLocked(),
                glueObj.getEnableDigestRetentionLockEnabled(),
                1);
            retentionTO_btn = retentionTO.getButtonObj();

            // Rows: checkbox, list, description, restore.
            setLayout(new GridBagLayout());
            setBorder(Misc.EMPTY_BORDER_10);
            int y = 0;

            // Checkbox and lock button on the first row.
            JPanel jp = Misc.setHorizontalButtonPair(retentionCB, retentionTO_btn, 0, 0);
            jp.setBorder(new EmptyBorder(0, 0, 0, 0));
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = y++;
            gbc.weightx = 1.0;
            add(jp, gbc);

            // One application at a time can be selected.
            appList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
            // The list takes the panel's background so it looks like a read-only view.
            appList.setBackground(getBackground());
            JScrollPane appScrollPane = new JScrollPane(appList);
            Dimension dim = appScrollPane.getPreferredSize();
            // List height is fixed at 150 pixels; width keeps the scroll pane's preference.
            dim.height = 150;
            appScrollPane.setMinimumSize(new Dimension(dim));
            appScrollPane.setPreferredSize(new Dimension(dim));
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = y++;
            gbc.insets = new Insets(5, 0, 0, 0);
            // 5 pixels above the list.
            add(appScrollPane, gbc);

            // Description pane is 75 pixels high under a titled border.
            JScrollPane descScrollPane = new JScrollPane(descVal);
            dim = descScrollPane.getPreferredSize();
            dim.height = 75;
            descScrollPane.setMinimumSize(dim);
            descScrollPane.setPreferredSize(dim);
            descScrollPane.setBorder(new CompoundBorder(
                new TitledBorder(Resource2.getString("Description")),
                new EmptyBorder(0, 3, 3, 3)));
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = y++;
            add(descScrollPane, gbc);

            // Restore writes -2 for retention and disables the tab.
            JButton keyBtn = Resource.getUnsizedButton("RestoreKey");
            keyBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    restoreDefaultSettings();
                }
            });
            // The restore row takes the vertical slack.
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridy = y++;
            gbc.insets = new Insets(10, 0, 0, 0);
            gbc.weighty = 1.0;
            add (keyBtn, gbc);

            // The list is filled before the selection listener exists.
            fillList();

            // Each selection change refreshes the description.
            appList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent event)
                {
                    updateDescription();
                }
            });

            // With retention off and no application found, restore and the lock are disabled.
            if (!retentionCB.isSelected() && (listModel.size() == 0))
            {
                keyBtn.setEnabled(false);
                retentionTO.setEnabled(false);
            }

            // Checkbox and lock button set the flag through actionPerformed.
            retentionCB.addActionListener(this);
            if (retentionTO_btn instanceof JButton)
            {
                ((JButton)retentionTO_btn).addActionListener(this);
            }
        }

        private void fillList()
        {
            // Searches the directory with match attributes "Search Index" 380 and "Search New
            // Record Type" 147 and lists each result whose attribute "61176" has bit 0 set,
            // showing its name and keeping attribute "50032" as its description.
            NamingEnumeration namingEnumeration = null;
            // A fresh model each call; it replaces the list's model at the end.
            listModel = new DefaultListModel();

            // The wait cursor is shown on the dialog returned by optsApp.getThisDialog.
            JDialog thisDialog = optsApp.getThisDialog();
            try
            {
                thisDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                // Search runs against the initial directory context.
                ExtendedDirContext edirContext = GWServiceSnapin.getInitialContext();

                BasicAttributes matchingAttrs = new BasicAttributes();
                // The match attributes select which records are returned.
                matchingAttrs.put("Search Index", new Integer(380));


                matchingAttrs.put(String.valueOf("Search New Record Type"),
                    new Integer(147));

                // Empty base and null attribute list: search from the root and return every
                // attribute.
                namingEnumeration = edirContext.search("", matchingAttrs, null);
                // Results are appended in the order the search returns them.
                while (namingEnumeration.hasMore())
                {
                    SearchResult sr = (SearchResult)namingEnumeration.next();
                    Attributes attrs = sr.getAttributes();

                    // Results without this attribute are skipped.
                    Attribute attr = attrs.get(String.valueOf(61176));
                    if (attr != null)
                    {
                        // The attribute value is cast to Integer.
                        int flag = ((Integer)attr.get()).intValue();
                        // Only results with bit 0 set are listed; for example 3 passes and 2 does
                        // not.
                        if ((flag & 1) != 0)
                        {
                            String displayName = null;
                            // The description is optional; a missing attribute leaves it null.
                            attr = attrs.get(String.valueOf(50032));
                            if (attr != null)
                            {
                                displayName = (String)(attr.get());
                            }

                            // The result name becomes the list text and the optional value its
                            // description.
                            AppInfo appInfo = new AppInfo(sr.getName(), displayName);
                            listModel.addElement(appInfo);
                        }
                    }
                }
            }
            catch (NamingException ex)
            {
                // A naming failure is traced and the entries added so far are kept.
                Debug.trace("okToShowRetentionPanel: ex= " + ex);
                Debug.traceException(ex);
            }
            finally
            {
                // The normal cursor is restored and the enumeration closed, ignoring close errors.
                thisDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                try
                {
                    if (namingEnumeration != null)
                    {
                        namingEnumeration.close();
                    }
                }
                catch (NamingException ex)
                {
                }
                namingEnumeration = null;
            }

            // Installed even when the search failed, so the list always gets a model.
            appList.setModel(listModel);
        }

        /**
         * List entry pairing the result name with its optional description.
         */
        private class AppInfo
        {
            public final String name;
            public final String description;

            public AppInfo (String name, String description)
            {
                this.name = name;
                this.description = description;
            }

            @Override
            public String toString ()
            {
                // The list displays the name.
                return name;
            }
        }

        /**
         * Shows the description of the selected entry, or clears the pane when nothing is selected
         * or the entry has none.
         */
        private void updateDescription ()
        {
            String description = null;
            // A null selection leaves description null.
            AppInfo selectedApp = (AppInfo)appList.getSelectedValue();
            if (selectedApp != null)
            {
                description = selectedApp.description;
            }
            // setText with null clears the pane.
            descVal.setText(description);
        }

        // set new "local" values.
        private void setValues()
        {
            // Writes retention and its lock only when flagged.
            if (retentionChanged)
            {
                glueObj.setEnableDigestRetention(retentionCB.isSelected() ? 1 : 0);
                glueObj.setEnableDigestRetentionLocked(retentionTO.isButtonLocked());
            }
        }

        private void restoreDefaultSettings()
        {
            // Restore writes -2 and disables the tab.
            glueObj.setEnableDigestRetention(-2);
            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        public void actionPerformed(ActionEvent evt)
        {
            Object obj = evt.getSource();
            // The checkbox or its lock button sets the flag; anything else is traced.
            if ((obj == retentionCB) || (obj == retentionTO_btn))
            {
                retentionChanged = true;
            }
            else
            {
                Debug.traceDlg("RetentionPanel:Not accounted for obj= " + obj);
            }
            okBtn.setEnabled(true);
        }

    } // RetentionPanel

    ///////////////////////////////////////////
    class ThresholdPanel extends JPanel implements ActionListener
    {
        /**
         * Threshold option: one counter for maximum operations with a lock, saved when flagged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Counter from 0 to 99 loaded from glueObj.
         */
        private CounterPanel threshCP = null;

        private ToggleObject threshTO = null;

        private JComponent threshTO_btn = null;

        /**
         * Set by the counter or its lock button.
         */
        private boolean threshChanged = false;

        /**
         * constructor for threshold panel
         */
        public ThresholdPanel()
        {
            //// restore button ////
            JButton keyBtn = Resource.getUnsizedButton("RestoreKey");
            // Restore writes -2 and disables the tab.
            keyBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    restoreDefaultSettings();
                }
            });

            // The operations label, hot character included, used for both label and accessible
            // name.
            String osOperationsStr = Resource.getString("osOperations");

            //// max operations ////
            JLabel labelSpacer = new JLabel();
            // An empty label is passed as the counter's label and gets its text below.
            threshCP = new CounterPanel(
                labelSpacer,
                "", 0, 99, glueObj
                    .getThresholdMaxOperations());
            // Padding around the counter inside the titled box.
            threshCP.setBorder(new EmptyBorder(5, 0, 10, 20));
            // Two digits match the 99 maximum.
            threshCP.setMaxLength(2);
            // The counter's text field, named below for accessibility.
            GWTextField ip_tf = threshCP.getIncrementBox().getTextField();

            // name the text field after the threshold title and the operations label
            NConeFactory.novellJTextField(ip_tf, Resource.getString("osThreshold")
                + " " + Loc.removeHotChar(osOperationsStr), "");
            // Sets the label text with its hot character, linked to the text field.
            Loc.setText(labelSpacer, ip_tf, osOperationsStr);
            ////

            JPanel borderPanel = Misc.getVerticalLayoutPanel();
            // Titled box holding the counter.
            borderPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osThreshold")));

            // The toggle locks the counter.
            JComponent[] disables =
            { threshCP };

            ////
            threshTO = new ToggleObject(optsApp, disables, glueObj
                .getThresholdMaxOperationsLocked(), glueObj
                .getThresholdMaxOperationsLockEnabled(),
                1);
            // The lock button is listened to when it is a JButton.
            threshTO_btn = threshTO.getButtonObj();
            // Counter and lock button on one row.
            borderPanel.add(createButtonPanel(threshCP, threshTO_btn));

            // Rows: titled box, restore, glue.
            setLayout(new GridBagLayout());
            setBorder(Misc.EMPTY_BORDER_10);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets(0, 0, 10, 0);
            int y = 0;
            // Titled box on row 0.
            addGBC(gbc, this, borderPanel, 0, y++, 1, 1);
            gbc.fill = GridBagConstraints.NONE;
            // Restore without fill.
            addGBC(gbc, this, keyBtn, 0, y++, 1, 1);
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            // vertical block, should be at the end
            addGBC(gbc, this, Box.createVerticalGlue(), 0, y++, 0, 0);

            // Counter changes report the counter as source.
            threshCP.addActionListener(this);
            if (threshTO_btn instanceof JButton)
            {
                ((JButton)threshTO_btn).addActionListener(this);
            }
        }

        // set new "local" values.
        private void setValues()
        {
            // Writes the counter value and lock only when flagged.
            if (threshChanged)
            {
                // The counter value is saved as a number.
                glueObj.setThresholdMaxOperations(threshCP.getValue());
                glueObj.setThresholdMaxOperationsLocked(threshTO.isButtonLocked());
            }
        }

        private void restoreDefaultSettings()
        {
            // Restore writes -2 and disables the tab.
            glueObj.setThresholdMaxOperations(-2);
            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        public void actionPerformed(ActionEvent evt)
        {
            Object obj = evt.getSource();
            // The counter or its lock button sets the flag; anything else is traced.
            if ((obj == threshCP) || (obj == threshTO_btn))
            {
                threshChanged = true;
            }
            else
            {
                Debug.traceDlg("ThresholdPanel:Not accounted for obj= " + obj);
            }
            okBtn.setEnabled(true);
        }

    } // ThresholdPanel

    ///////////////////
    class CleanupPanel extends JPanel implements ItemListener,
            ActionListener
    {
        /**
         * Cleanup options: mail, appointment and trash removal modes with day counters, purge
         * options and cache options, each group with its own flag and lock.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Width for the auto radios taken from resources, 170 if missing.
         */
        private final int RBWIDTH = Resource.getResourceInt("orRBWidth", 170);
        /**
         * Fixed size of the auto radios so their counters line up.
         */
        private final Dimension RB_SIZE = new Dimension(RBWIDTH, RB.FLD_HT);
        /**
         * Mail mode radios: manual, auto delete, auto archive.
         */
        private JRadioButton mailManualDelRB = null;

        private JRadioButton mailAutoDelRB = null;

        private JRadioButton mailAutoArchRB = null;

        private CounterPanel mailDelCP = null;

        private CounterPanel mailArchCP = null;

        /**
         * One lock covers all mail mode controls.
         */
        private ToggleObject mailTO = null;

        /**
         * Set by any mail control or its lock.
         */
        private boolean mailChanged = false;

        private JRadioButton apptManualDelRB = null;

        private JRadioButton apptAutoDelRB = null;

        private JRadioButton apptAutoArchRB = null;

        private CounterPanel apptDelCP = null;

        private CounterPanel apptArchCP = null;

        private ToggleObject apptTO = null;

        private boolean apptChanged = false;

        private JRadioButton trashManualRB = null;

        private JRadioButton trashAutoRB = null;

        /**
         * Trash day counter, labelled by the auto radio.
         */
        private CounterPanel trashCP = null;

        private ToggleObject trashTO = null;

        private boolean trashChanged = false;

        /**
         * Purge checkbox; while checked, the prompt checkbox is cleared and disabled.
         */
        private JCheckBox purgeCB = null;

        private JCheckBox purgePromptCB = null;

        private ToggleObject purgeTO = null;

        private boolean purgeChanged = false;

        /**
         * Force cache purge shares the purge flag in actionPerformed.
         */
        private JCheckBox forceCacheCb = null;

        private ToggleObject forceCacheTo = null;

        /**
         * Enforce cleanup has its own flag and lock.
         */
        private ToggleObject enforceCacheCleanupTO = null;

        private JComponent enforceCacheCleanupTO_btn = null;

        private JCheckBox enforceCacheCleanupCB  = null;

        /**
         * Set by the enforce cleanup checkbox or its lock button.
         */
        private boolean enforceCacheCleanupChanged = false;


        /**
         * Builds the mail, appointment and trash groups, then the purge and cache rows, the
         * restore button and listeners.
         */
        public CleanupPanel() {
            // GridBag layout, double-buffered.
            super(new GridBagLayout(), true);
            setBorder(Misc.EMPTY_BORDER_10);

            // restore defaults button
            JButton defaultsBtn = Resource.getUnsizedButton("RestoreKey"); //$NON-NLS-1$
            // Restore writes -2 for the cleanup settings and disables the tab.
            defaultsBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    restoreDefaultSettings();
                }
            });

            // mail panel
            GridBagConstraints panelGbc = new GridBagConstraints();
            // Constraints shared by the group rows.
            panelGbc.anchor = GridBagConstraints.NORTHWEST;
            panelGbc.fill = GridBagConstraints.HORIZONTAL;
            panelGbc.weightx = 1;
            panelGbc.weighty = 0;

            // Row counter for this panel.
            int row = 0;
            // Prefix so each mail radio's accessible name includes the group title.
            String prefix = Loc.removeHotChar(Resource.getString("osMailAndPhone")) + " ";
            String str = Resource.getString("osManualDeleteAndArch");
            // Radios are created with accessible names, then given visible text with mnemonics.
            mailManualDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(mailManualDelRB, str);
            str = Resource.getString("osAutoDeleteAfter_");
            mailAutoDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(mailAutoDelRB, str);
            str = Resource.getString("osAutoArchiveAfter_");
            mailAutoArchRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(mailAutoArchRB, str);

            // Grouping keeps one mail mode selected.
            ButtonGroup group = new ButtonGroup();
            group.add(mailManualDelRB);
            group.add(mailAutoDelRB);
            group.add(mailAutoArchRB);

            // Only the auto radios drive their counters through itemStateChanged.
            mailAutoDelRB.addItemListener(this);
            mailAutoArchRB.addItemListener(this);

            // Fixed sizes keep the counters aligned.
            Misc.setAbsoluteSize(mailAutoDelRB, RB_SIZE);
            Misc.setAbsoluteSize(mailAutoArchRB, RB_SIZE);

            // Both mail counters start at the same stored day count; setValues saves the count
            // from whichever mode is chosen.
            int defaultVal = glueObj.getMailDays();
            // Counter from 1 to 9999 days labelled by the auto-delete radio.
            mailDelCP = new CounterPanel(mailAutoDelRB, DAYS_STR, 1, 9999, defaultVal);
            String temp = Integer.toString(9999);
            // "9999" is four characters, so up to five are accepted.
            mailDelCP.setMaxLength(temp.length() + 1);

            // The archive counter has the same range and start.
            mailArchCP = new CounterPanel(mailAutoArchRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            mailArchCP.setMaxLength(temp.length() + 1);

            // One column of rows in a titled box.
            JPanel panel = Misc.getPanel(new GridLayout(0, 1));
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osMailAndPhone")));

            // Both counters start disabled; the switch enables the one for the stored mode.
            mailDelCP.setCounterEnabled(false);
            mailArchCP.setCounterEnabled(false);
            // Stored 1 selects auto delete, 2 auto archive, anything else manual; setValues writes
            // 1, 2 or 0.
            switch (glueObj.getMailDelete()) {
                case 1 : {
                    mailAutoDelRB.setSelected(true);
                    mailDelCP.setCounterEnabled(true);
                    break;
                }
                case 2 : {
                    mailAutoArchRB.setSelected(true);
                    mailArchCP.setCounterEnabled(true);
                    break;
                }
                // Manual leaves both counters disabled.
                default : {
                    mailManualDelRB.setSelected(true);
                    break;
                }
            }

            // The mail toggle locks all three radios and both counters.
            JComponent[] comps = new JComponent[5];
            comps[0] = mailManualDelRB;
            comps[1] = mailAutoDelRB;
            comps[2] = mailAutoArchRB;
            comps[3] = mailDelCP;
            comps[4] = mailArchCP;
            // Lock toggle for the mail mode.
            mailTO = new ToggleObject(optsApp, comps, glueObj.getMailDeleteLocked(), glueObj.getMailDeleteLockEnabled());
            // Manual row carries the lock button; the counter rows carry the auto radios as their
            // labels.
            panel.add(createButtonPanel(mailManualDelRB, mailTO.getButton()));
            panel.add(createButtonPanel(mailDelCP, null));
            panel.add(createButtonPanel(mailArchCP, null));
            // Mail group on row 0.
            addGBC(panelGbc, this, panel, 0, row, 1, 1);

            row++;

            // appt panel
            prefix = Loc.removeHotChar(Resource.getString("osAppt_Task_Note")) + " ";
            // Appointment labels use their own resource keys.
            str = Resource.getString("osManualDeleteAndArch1");
            apptManualDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(apptManualDelRB, str);
            str = Resource.getString("osAutoDeleteAfter_1");
            apptAutoDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(apptAutoDelRB, str);
            str = Resource.getString("osAutoArchiveAfter_1");
            apptAutoArchRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(apptAutoArchRB, str);

            group = new ButtonGroup();
            group.add(apptManualDelRB);
            group.add(apptAutoDelRB);
            group.add(apptAutoArchRB);

            apptAutoDelRB.addItemListener(this);
            apptAutoArchRB.addItemListener(this);

            Misc.setAbsoluteSize(apptAutoDelRB, RB_SIZE);
            Misc.setAbsoluteSize(apptAutoArchRB, RB_SIZE);

            // Both appointment counters start at the stored appointment day count.
            defaultVal = glueObj.getApptDays();
            apptDelCP = new CounterPanel(apptAutoDelRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            apptDelCP.setMaxLength(temp.length() + 1);
            apptArchCP = new CounterPanel(apptAutoArchRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            apptArchCP.setMaxLength(temp.length() + 1);

            panel = Misc.getPanel(new GridLayout(0, 1));
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osAppt_Task_Note")));

            apptDelCP.setCounterEnabled(false);
            apptArchCP.setCounterEnabled(false);
            // Same mode codes as mail: 1 auto delete, 2 auto archive, else manual.
            switch (glueObj.getApptDelete()) {
                case 1 : {
                    apptAutoDelRB.setSelected(true);
                    apptDelCP.setCounterEnabled(true);
                    break;
                }
                case 2 : {
                    apptAutoArchRB.setSelected(true);
                    apptArchCP.setCounterEnabled(true);
                    break;
                }
                default : {
                    apptManualDelRB.setSelected(true);
                    break;
                }
            }

            comps = new JComponent[3];
            comps[0] = apptManualDelRB;
            comps[1] = apptDelCP;
            comps[2] = apptArchCP;
            // Lock toggle for the appointment mode.
            apptTO = new ToggleObject(optsApp, comps, glueObj.getApptDeleteLocked(), glueObj.getApptDeleteLockEnabled());
            panel.add(createButtonPanel(apptManualDelRB, apptTO.getButton()));
            panel.add(createButtonPanel(apptDelCP, null));
            panel.add(createButtonPanel(apptArchCP, null));
            // 10 pixels above each group from here on.
            panelGbc.insets = new Insets(10, 0, 0, 0);
            addGBC(panelGbc, this, panel, 0, row, 1, 1);

            row++;

            // trash/wastebasket panel
            prefix = Loc.removeHotChar(Resource.getString("osEmptyTrash")) + " ";
            // Trash has manual and automatic modes only.
            str = Resource.getString("osManual");
            trashManualRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(trashManualRB, str);
            str = Resource.getString("osAutomaticAfter_");
            trashAutoRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(trashAutoRB, str);
            group = new ButtonGroup();
            group.add(trashManualRB);
            group.add(trashAutoRB);

            // The auto radio drives the trash counter.
            trashAutoRB.addItemListener(this);
            Misc.setAbsoluteSize(trashAutoRB, RB_SIZE);
            // Counter from 1 to 9999 days starting at the stored trash day count.
            defaultVal = glueObj.getTrashDays();
            trashCP = new CounterPanel(trashAutoRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            trashCP.setMaxLength(temp.length() + 1);

            // Trash group laid out with its own grid.
            panel = new JPanel();
            panel.setLayout(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osEmptyTrash")));

            trashCP.setCounterEnabled(false);
            // Stored 1 selects automatic and enables the counter; anything else manual.
            switch (glueObj.getTrashDelete()) {
                case 1 : {
                    trashAutoRB.setSelected(true);
                    trashCP.setCounterEnabled(true);
                    break;
                }
                default : {
                    trashManualRB.setSelected(true);
                    break;
                }
            }

            comps = new JComponent[3];
            comps[0] = trashManualRB;
            comps[1] = trashAutoRB;
            comps[2] = trashCP;
            // One toggle locks both radios and the counter.
            trashTO = new ToggleObject(optsApp, comps, glueObj.getTrashDeleteLocked(), glueObj.getTrashDeleteLockEnabled());

            // Rows in the trash group fill the width.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1;

            // Manual row with the lock button, then the counter row.
            panel.add(createButtonPanel(trashManualRB, trashTO.getButton()), gbc);
            panel.add(createButtonPanel(trashCP, null), gbc);
            addGBC(panelGbc, this, panel, 0, row, 1, 1);
            row++;

            // Allow Purge of Items Not Backed Up checkbox
            purgeCB = Resource.getCheckBox("osAllowPurgeItemsNotBacked"); //$NON-NLS-1$
            // Any nonzero stored value checks purge.
            purgeCB.setSelected(glueObj.getEnableSmartPurge() != 0);
            // Lock toggle for purge.
            purgeTO = new ToggleObject(optsApp, purgeCB, glueObj.getEnableSmartPurgeLocked(), glueObj
                    .getEnableSmartPurgeLockEnabled());

            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 0;
            // 5 pixels above the purge row.
            gbc.insets = new Insets(5, 0, 0, 6);
            addGBC(gbc, this, createButtonPanel(purgeCB, purgeTO.getButton()), 0, row, 1, 1);
            row++;

            // Prompt Before Purge checkbox
            purgePromptCB = Resource.getCheckBox("osPromptBeforePurge"); //$NON-NLS-1$
            // Any nonzero stored value checks the prompt.
            purgePromptCB.setSelected(glueObj.getPromptBeforePurge() != 0);
            JComponent[] prmptComps = new JComponent[2];
            prmptComps[1] = purgePromptCB;
            // The prompt starts usable only while purge is unchecked and not locked.
            purgePromptCB.setEnabled(!purgeCB.isSelected() && !purgeTO.isButtonLocked());
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 0;
            // Indented 20 pixels under purge.
            gbc.insets = new Insets(0, 20, 0, 6); // indent so the location looks sub-relative
            // Purge item events update the prompt through itemStateChanged.
            purgeCB.addItemListener(this);
            addGBC(gbc, this, createButtonPanel(purgePromptCB, null), 0, row, 1, 1);
            row++;

            // force cache purge checkbox
            forceCacheCb = Resource.getCheckBox("osForceCachePurge"); //$NON-NLS-1$
            // Any nonzero stored value checks force cache purge.
            forceCacheCb.setSelected(glueObj.getForceCachePurge() != 0);
            forceCacheTo = new ToggleObject(optsApp, forceCacheCb, glueObj.getForceCachePurgeLocked(), glueObj
                    .getForceCachePurgeLockEnabled());
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 0;
            gbc.insets = new Insets(0, 0, 0, 6);
            addGBC(gbc, this, createButtonPanel(forceCacheCb, forceCacheTo.getButton()), 0, row, 1, 1);
            row++;
            
       		// enforce client cache cleanup checkbox
       		enforceCacheCleanupCB=Resource.getCheckBox("osClientCacheEnforceCleanup");
       		// Any nonzero stored value checks enforce cleanup.
       		enforceCacheCleanupCB.setSelected(glueObj.getClientCacheEnforceCleanup()!=0);
       		// Lock toggle for enforce cleanup.
       		enforceCacheCleanupTO = new ToggleObject(optsApp, enforceCacheCleanupCB, glueObj.getClientCacheEnforceCleanupLocked(), glueObj.getClientCacheEnforceCleanupLockEnabled());
       		enforceCacheCleanupTO_btn=enforceCacheCleanupTO.getButton();
       		
       		gbc=new GridBagConstraints();
       		gbc.fill=GridBagConstraints.HORIZONTAL;
       		gbc.gridx=0;
       		gbc.insets=new Insets(0,0,0,6);
            // Enforce cleanup row with its lock button.
            addGBC(gbc, this, createButtonPanel(enforceCacheCleanupCB, enforceCacheCleanupTO.getButton()), 0, row, 1, 1);       
            row++;

            // restore defaults button
            panelGbc.fill = GridBagConstraints.NONE;
            // Restore without fill.
            addGBC(panelGbc, this, defaultsBtn, 0, row, 1, 1);
            row++;

            // vertical filler
            panelGbc.weightx = 1;
            panelGbc.weighty = 1;
            // The glue takes all vertical slack and spans the remaining cells.
            addGBC(panelGbc, this, Box.createVerticalGlue(), 0, row, 0, 0);

            // listeners
            mailManualDelRB.addActionListener(this);
            // Every control and lock button reports to actionPerformed.
            mailAutoDelRB.addActionListener(this);
            mailAutoArchRB.addActionListener(this);
            mailDelCP.addActionListener(this);
            mailArchCP.addActionListener(this);
            // Lock buttons are taken from getButton.
            mailTO.getButton().addActionListener(this);

            apptManualDelRB.addActionListener(this);
            apptAutoDelRB.addActionListener(this);
            apptAutoArchRB.addActionListener(this);
            apptDelCP.addActionListener(this);
            apptArchCP.addActionListener(this);
            apptTO.getButton().addActionListener(this);

            trashManualRB.addActionListener(this);
            trashAutoRB.addActionListener(this);
            trashCP.addActionListener(this);
            trashTO.getButton().addActionListener(this);

            purgeCB.addActionListener(this);
            purgePromptCB.addActionListener(this);
            purgeTO.getButton().addActionListener(this);
            forceCacheCb.addActionListener(this);
            forceCacheTo.getButton().addActionListener(this);
           // Enforce cleanup clicks set their own flag.
           enforceCacheCleanupCB.addActionListener(this);
            enforceCacheCleanupTO.getButton().addActionListener(this);
       }

        /** ItemListener interface */
        public void itemStateChanged(ItemEvent evt) {
            // Radio and purge item events adjust dependent controls; flags are set in
            // actionPerformed.
            Object obj = evt.getSource();
            // A group change fires a deselect on the old radio and a select on the new, so
            // switching mail from auto delete to auto archive disables the delete counter and
            // enables the archive counter.
            if (obj instanceof JRadioButton) {
                JRadioButton rb = (JRadioButton)obj;
                if (rb == mailAutoDelRB) {
                    // The counter follows its radio's selected state.
                    mailDelCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == mailAutoArchRB) {
                    mailArchCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == apptAutoDelRB) {
                    apptDelCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == apptAutoArchRB) {
                    apptArchCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == trashAutoRB) {
                    // The trash counter follows the auto radio.
                    trashCP.setCounterEnabled(rb.isSelected());
                }
            }
            else if (obj == purgeCB) {
                // Purge unchecked: the prompt becomes usable unless purge is locked.
                if (!purgeCB.isSelected()) {
                    purgePromptCB.setEnabled(!purgeTO.isButtonLocked());
                }
                else {
                    // Purge checked: the prompt is disabled and cleared.
                    purgePromptCB.setEnabled(false);
                    purgePromptCB.setSelected(false);
                }
            }
        }

        /**
         * Writes each cleanup group whose flag is set.
         */
        private void setValues() {
            if (mailChanged) {
                // The day count comes from the counter beside the chosen mode; for example auto
                // archive with 60 days saves mode 2 and 60.
                if (mailAutoDelRB.isSelected()) {
                    glueObj.setMailDelete(1);
                    glueObj.setMailDays(mailDelCP.getValue());
                }
                else if (mailAutoArchRB.isSelected()) {
                    glueObj.setMailDelete(2);
                    glueObj.setMailDays(mailArchCP.getValue());
                }
                else {
                    // Manual saves mode 0 and rewrites the stored day count unchanged.
                    glueObj.setMailDelete(0);
                    glueObj.setMailDays(glueObj.getMailDays());
                }
                // The mail lock is saved with the mode.
                glueObj.setMailDeleteLocked(mailTO.isButtonLocked());
            }

            // Appointments follow the same rules as mail.
            if (apptChanged) {
                if (apptAutoDelRB.isSelected()) {
                    glueObj.setApptDelete(1);
                    glueObj.setApptDays(apptDelCP.getValue());
                }
                else if (apptAutoArchRB.isSelected()) {
                    glueObj.setApptDelete(2);
                    glueObj.setApptDays(apptArchCP.getValue());
                }
                else {
                    glueObj.setApptDelete(0);
                    glueObj.setApptDays(glueObj.getApptDays());
                }
                glueObj.setApptDeleteLocked(apptTO.isButtonLocked());
            }

            // Trash saves mode 1 with the counter's days, or 0 with the stored days.
            if (trashChanged) {
                if (trashAutoRB.isSelected()) {
                    glueObj.setTrashDelete(1);
                    glueObj.setTrashDays(trashCP.getValue());
                }
                else {
                    glueObj.setTrashDelete(0);
                    glueObj.setTrashDays(glueObj.getTrashDays());
                }
                glueObj.setTrashDeleteLocked(trashTO.isButtonLocked());
            }

            // The purge flag writes smart purge, the prompt and force cache purge, with their
            // locks.
            if (purgeChanged) {
                // purge queue
                glueObj.setEnableSmartPurge(purgeCB.isSelected() ? 1 : 0);
                glueObj.setEnableSmartPurgeLocked(purgeTO.isButtonLocked());
                // The prompt is saved as 1 or 0 with no lock of its own.
                glueObj.setPromptBeforePurge(purgePromptCB.isSelected() ? 1 : 0);

            // Force cache purge is written under the purge flag.
            glueObj.setForceCachePurge(forceCacheCb.isSelected() ? 1 : 0);
            glueObj.setForceCachePurgeLocked(forceCacheTo.isButtonLocked());
            }

         // Enforce cleanup is written with its lock only when flagged.
         if (enforceCacheCleanupChanged) {
            glueObj.setClientCacheEnforceCleanupLocked(enforceCacheCleanupTO.isButtonLocked());
            glueObj.setClientCacheEnforceCleanup(enforceCacheCleanupCB.isSelected()? 1:0);
         }
         }
        /**
         * Writes -2 to every cleanup setting and to the IMAP delete setting, then disables the
         * tab.
         */
        private void restoreDefaultSettings() {
            // Reset the options to their defaults.
            glueObj.setMailDelete(-2);
            glueObj.setMailDays(-2);
            glueObj.setApptDelete(-2);
            glueObj.setApptDays(-2);
            glueObj.setTrashDelete(-2);
            glueObj.setTrashDays(-2);

            glueObj.setEnableSmartPurge(-2);
            glueObj.setPromptBeforePurge(-2);
            glueObj.setForceCachePurge(-2);
            glueObj.setClientCacheEnforceCleanup(-2);

            glueObj.setIMAPDeleteIsGWDelete(-2);
            // The whole tab is disabled after a restore.
            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

		public void actionPerformed(ActionEvent ev) {
			// Each control or lock button sets its group's flag; anything else is traced.
			Object obj = ev.getSource();

			if (obj == mailManualDelRB || obj == mailAutoDelRB
					|| obj == mailAutoArchRB || obj == mailDelCP
					|| obj == mailArchCP || obj == mailTO.getButton()) {
				// Any mail radio, counter or lock marks the mail mode.
				mailChanged = true;

			} else if (obj == apptManualDelRB || obj == apptAutoDelRB
					|| obj == apptAutoArchRB || obj == apptDelCP
					|| obj == apptArchCP || obj == apptTO.getButton()) {
				apptChanged = true;

			} else if (obj == trashManualRB || obj == trashAutoRB
					|| obj == trashCP || obj == trashTO.getButton()) {
				trashChanged = true;

			} else if (obj == purgeCB || obj == purgeTO.getButton()
					|| obj == purgePromptCB || obj == forceCacheCb
					|| obj == forceCacheTo.getButton()) {
				// Purge, prompt, force cache purge and their lock buttons share one flag.
				purgeChanged = true;

			} else if (obj == enforceCacheCleanupCB
					|| obj == enforceCacheCleanupTO_btn) {
				enforceCacheCleanupChanged = true;

			} else {
				Debug.traceDlg("CleanupPanel:Not accounted for obj= " + obj);
			}

			// OK is enabled for every event.
			okBtn.setEnabled(true);
		}
    } // CleanupPanel

	/**
	 * Edits the archive directory (UNC and Unix paths) and the custom views directory with file
	 * combos, each with a lock and a flag set by property-change or lock-button events.
	 */
	class FileLocationPanel extends JPanel implements ActionListener,
			PropertyChangeListener {
		private static final long serialVersionUID = 1L;

		/**
		 * UNC archive path, locked together with its label.
		 */
		private FileCombo archFC = null;
		private ToggleObject archTO = null;
		private boolean archChanged = false;

		/**
		 * Unix archive path, locked together with its label.
		 */
		private FileCombo archLinuxFC = null;
		private ToggleObject archLinuxTO = null;
		private boolean archLinuxChanged = false;

		/**
		 * Custom views path, locked together with its label.
		 */
		private FileCombo viewsFC = null;
		private ToggleObject viewsTO = null;
		private boolean viewsChanged = false;

		/**
		 * Builds the archive box with two labelled paths, then the views row, restore and
		 * listeners.
		 */
		public FileLocationPanel() {
			// Inner padding of the archive box.
			Insets insets = new Insets(0, 5, 5, 5);
			// Restore writes null for the three paths and disables the tab.
			JButton btn = Resource.getUnsizedButton("RestoreKey");
			btn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					restoreDefaultSettings();
				}
			});

			// Set up the Archive Directory part
			String strTitle = Loc.removeHotChar(Resource
					.getString("osArchiveDirectory_"));
			// The trailing colon is dropped for the border title; for example "Archive Directory:"
			// becomes "Archive Directory".
			if (strTitle.endsWith(":")) {
				strTitle = strTitle.substring(0, strTitle.length() - 1);
			}

			// File combo owned by this dialog, built with three false arguments.
			archFC = new FileCombo(EnvDialog.this, false, false, false);

			JPanel pnl = new JPanel();
			pnl.setLayout(new GridBagLayout());
			// Archive box with a titled border plus padding.
			pnl.setBorder(new CompoundBorder(new TitledBorder(strTitle),
					new EmptyBorder(insets)));
			// Label tied to the combo's text field.
			JLabel lbl = Resource2.getLabel("UNCPath", archFC.getTextField());
			// Loaded from glueObj.
			archFC.setText(glueObj.getArchiveDir());
			// The toggle locks the label and the combo together.
			JComponent[] archComps = { lbl, archFC };
			archTO = new ToggleObject(optsApp, archComps, glueObj
					.getArchiveDirLocked(), glueObj
					.getArchiveDirLockEnabled());
			// Combo and lock button on one row.
			JPanel tempPanel = Misc.setHorizontalButtonPair(archFC, archTO
					.getButton(), 0, 0);
			// One constraints object reused for the four rows of the archive box.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			// Row 0: UNC label.
			pnl.add(lbl, gbc);
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridy = 1;
			// Row 1: UNC combo and lock.
			pnl.add(tempPanel, gbc);

			// Set up the Unix Path Archive Directory part
			archLinuxFC = new FileCombo(EnvDialog.this, false, false);
			lbl = Resource2.getLabel("UnixPath", archLinuxFC.getTextField());
			archLinuxFC.setText(glueObj.getLinuxArchiveDir());
			// The toggle locks the Unix label and combo.
			JComponent[] archLinuxComps = { lbl, archLinuxFC };
			archLinuxTO = new ToggleObject(optsApp, archLinuxComps, glueObj
					.getLinuxArchiveDirLocked(), glueObj
					.getLinuxArchiveDirLockEnabled());
			tempPanel = Misc.setHorizontalButtonPair(archLinuxFC, archLinuxTO
					.getButton(), 0, 0);
			// Rows 2 and 3: Unix label and combo.
			gbc.gridy = 2;
			pnl.add(lbl, gbc);
			gbc.gridy = 3;
			pnl.add(tempPanel, gbc);

			// Set up the Custom Views part
			viewsFC = new FileCombo(EnvDialog.this, false, false, false);
			// The views label and combo are added straight to this panel, not inside the archive
			// box.
			lbl = Resource.getLabel("osCustomViews_", viewsFC.getTextField());
			// Padding around the views combo.
			viewsFC.setBorder(new EmptyBorder(3, 0, 2, 10));
			viewsFC.setText(glueObj.getViewsDir());
			// The toggle locks the views label and combo.
			JComponent[] viewsComps = { lbl, viewsFC };
			viewsTO = new ToggleObject(optsApp, viewsComps, glueObj
					.getViewsDirLocked(), glueObj.getViewsDirLockEnabled());
			tempPanel = Misc.setHorizontalButtonPair(viewsFC, viewsTO
					.getButton(), 0, 0);

			// Rows: archive box, spacing, views label, views combo, spacing, restore, glue.
			setLayout(new GridBagLayout());
			// Extra left padding for this tab.
			setBorder(new EmptyBorder(10, 15, 10, 10));

			// Shared constraints for this panel's rows.
			GridBagConstraints gbc1 = new GridBagConstraints();
			gbc1.anchor = GridBagConstraints.NORTHWEST;
			gbc1.fill = GridBagConstraints.HORIZONTAL;
			gbc1.weightx = 1.0;
			gbc1.weighty = 0.0;
			gbc1.insets = new Insets(0, 0, 0, 0);

			int y = 0;
			// Archive box on row 0, then 10 pixels of space.
			addGBC(gbc1, this, pnl, 0, y++, 1, 1);
			addGBC(gbc1, this, Misc.getBoxVerticalSpacing(10), 0, y++, 1, 1);
			addGBC(gbc1, this, lbl, 0, y++, 1, 1);
			addGBC(gbc1, this, tempPanel, 0, y++, 1, 1);
			addGBC(gbc1, this, Misc.getBoxVerticalSpacing(10), 0, y++, 1, 1);
			// Restore without fill.
			gbc1.fill = GridBagConstraints.NONE;
			addGBC(gbc1, this, btn, 0, y++, 1, 1);
			gbc1.weightx = 1.0;
			gbc1.weighty = 1.0;
			// The glue takes all vertical slack.
			addGBC(gbc1, this, Box.createVerticalGlue(), 0, y++, 0, 0);

			// add listeners
			archFC.addPropertyChangeListener(this);
			// propertyChange does not look at the property name, so any bound-property event from
			// a combo marks its path changed.
			archLinuxFC.addPropertyChangeListener(this);
			viewsFC.addPropertyChangeListener(this);
			// Lock buttons also set the flag of their path.
			archTO.getButton().addActionListener(this);
			archLinuxTO.getButton().addActionListener(this);
			viewsTO.getButton().addActionListener(this);

		}

		/**
		 * Writes each flagged path as text with its lock.
		 */
		private void setValues() {
			if (archChanged) {
				glueObj.setArchiveDir(archFC.getText());
				glueObj.setArchiveDirLocked(archTO.isButtonLocked());
			}

			if (archLinuxChanged) {
				glueObj.setLinuxArchiveDir(archLinuxFC.getText());
				glueObj.setLinuxArchiveDirLocked(archLinuxTO.isButtonLocked());
			}

			if (viewsChanged) {
				glueObj.setViewsDir(viewsFC.getText());
				glueObj.setViewsDirLocked(viewsTO.isButtonLocked());
			}
		}

		/*
		 * Restore the default settings of the archive directory locations
		 */
		private void restoreDefaultSettings() {
			// Restore writes null for all three paths.
			glueObj.setArchiveDir(null);
			glueObj.setLinuxArchiveDir(null);
			glueObj.setViewsDir(null);
			// The whole tab is disabled after a restore.
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
		}

		public void actionPerformed(ActionEvent ev) {
			// Lock buttons and combos use the same dispatcher.
			updateChangeVars(ev.getSource());
		}

		public void propertyChange(PropertyChangeEvent ev) {
			// The source is the combo whose property changed.
			updateChangeVars(ev.getSource());
		}

		private void updateChangeVars(Object obj) {
			// The combo or its lock button marks that path; anything else is traced.
			if (obj == archFC || obj == archTO.getButton()) {
				archChanged = true;

			} else if (obj == archLinuxFC || obj == archLinuxTO.getButton()) {
				archLinuxChanged = true;

			} else if (obj == viewsFC || obj == viewsTO.getButton()) {
				viewsChanged = true;

			} else {
				Debug.traceDlg("FileLocationPanel:Not accounted for obj= "
						+ obj);
			}

			// OK is enabled for every event.
			okBtn.setEnabled(true);

		}
	} // end FileLocationPanel class

	/*
	 * Create the dialog to set the default read/compose view
	 */
	class DefaultViewDialog extends GWDialog implements ActionListener {
		/**
		 * Modal sub-dialog choosing the default read or compose view; its OK writes into glueObj
		 * at once, and the outer OK commits it.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The sub-dialog's own buttons, handled in actionPerformed.
		 */
		private JButton okButton, cancelButton, helpButton;
		/**
		 * True edits the default read view; false the compose view.
		 */
		private final boolean doRead;

		/**
		 * Plain-text and HTML choices, grouped so one is selected.
		 */
		private JRadioButton rcvTextRB = null;
		private JRadioButton rcvHtmlRB = null;
		private ToggleObject rcvTO = null;
		/**
		 * Set by either radio or the lock button; read by setValues.
		 */
		private boolean rcvChanged = false;

		/*
		 * To create the dialog
		 * 
		 * @parm doRead -- true for read view, false for compose view
		 */
		public DefaultViewDialog(boolean doRead, JDialog owner, String title) {
			// Modal and owned by the dialog passed in.
			super(owner, title, true);
			setResizable(true);
			// Choice panel on top, buttons below.
			JPanel borderPanel = Misc.getPanel(new BorderLayout());
			borderPanel.setBorder(Misc.EMPTY_BORDER_10);

			// Set before getDefaultViewPanel, which reads it to load the right value.
			this.doRead = doRead;

			borderPanel.add(getDefaultViewPanel(title), BorderLayout.NORTH);
			borderPanel.add(getButtonPanel(), BorderLayout.SOUTH);
			add(borderPanel);

			// Fixed size: width from resources, 350 if missing, and 200 pixels high.
			setSize(Resource.getResourceInt("orEnvDialog_width", 350), 200);
		}

		/**
		 * OK, Cancel and Help right-aligned, all handled by actionPerformed.
		 */
		private JPanel getButtonPanel() {
			JPanel panel = Misc.getPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));

			// Disabled until a change; showDlg disables it again after closing.
			okButton = Resource.getButton("OKKey");
			okButton.addActionListener(this);
			okButton.setEnabled(false);
			panel.add(okButton);

			// Cancel disposes without writing.
			cancelButton = Resource.getUnsizedButton("CancelKey");
			cancelButton.addActionListener(this);
			panel.add(cancelButton);

			helpButton = Resource.getButton("HelpKey");
			helpButton.addActionListener(this);
			panel.add(helpButton);

			return panel;
		}

		/**
		 * Titled box with the two radios and the lock button, loaded from the read or compose
		 * value.
		 */
		private JPanel getDefaultViewPanel(String ttl) {
			// GridBag layout, double-buffered.
			JPanel panel = new JPanel(new GridBagLayout(), true);
			panel.setBorder(Misc.EMPTY_BORDER_10);

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(0, 0, 0, 0);
			int y = 0;

			// Titled group holding the plain text / HTML choice
			JPanel tempPanel = Misc.getVerticalLayoutPanel();
			tempPanel.setBorder(BorderFactory.createTitledBorder(
					new EtchedBorder(), ttl));

			// Both radios use the read labels in either mode.
			rcvTextRB = Resource.getRadioButton("osReadPlainText");
			rcvHtmlRB = Resource.getRadioButton("osReadHTML");
			// Grouping keeps one view selected.
			ButtonGroup grp = new ButtonGroup();
			grp.add(rcvTextRB);
			grp.add(rcvHtmlRB);

			// Loaded from the read or compose value depending on doRead.
			int curVal;
			if (doRead) {
				curVal = glueObj.getDefaultReadView();
			} else {
				curVal = glueObj.getDefaultComposeView();
			}

			// 1 = plain text, 2 = HTML
			switch (curVal) {
			// 2 selects HTML; any other value selects plain text.
			case 2:
				rcvHtmlRB.setSelected(true);
				break;
			default:
				rcvTextRB.setSelected(true);
				break;
			}

			// One toggle locks both radios.
			JComponent[] rcvComps = { rcvTextRB, rcvHtmlRB };
			// The lock state comes from the read or compose settings depending on doRead.
			if (doRead) {
				rcvTO = new ToggleObject(optsApp, rcvComps, glueObj
						.getDefaultReadViewLocked(), glueObj
						.getDefaultReadViewLockEnabled());
			} else {
				rcvTO = new ToggleObject(optsApp, rcvComps, glueObj
						.getDefaultComposeViewLocked(), glueObj
						.getDefaultComposeViewLockEnabled());
			}

			// Text row with the lock button, HTML row without.
			tempPanel.add(Misc.setHorizontalButtonPair(rcvTextRB, rcvTO
					.getButton()));
			tempPanel.add(Misc.setHorizontalButtonPair(rcvHtmlRB, null));

			// Uses the outer dialog's addGBC to place the box and a trailing glue.
			EnvDialog.this.addGBC(gbc, panel, tempPanel, 0, y++, 1, 1);
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			EnvDialog.this.addGBC(gbc, panel, Box.createVerticalGlue(), 0, y++, 0, 0);

			// Add the listeners
			rcvTextRB.addActionListener(this);
			// Both radios and the lock button report to actionPerformed.
			rcvHtmlRB.addActionListener(this);
			rcvTO.getButton().addActionListener(this);

			return panel;
		}

		/**
		 * Shows the dialog and, once it closes, resets its OK button for the next opening.
		 */
		public void showDlg() {
			// Modal, so this blocks until the dialog is closed.
			super.setVisible(true);
			okButton.setEnabled(false);
		}

		/**
		 * Writes 1 for plain text or 2 for HTML, with the lock, only when flagged.
		 */
		private void setValues() {
			if (rcvChanged) {
				// doRead chooses between the read and compose setters.
				if (doRead) {
					if (rcvTextRB.isSelected()) {
						glueObj.setDefaultReadView(1);
					} else if (rcvHtmlRB.isSelected()) {
						glueObj.setDefaultReadView(2);
					}
					// The read lock is written even if neither radio is selected.
					glueObj.setDefaultReadViewLocked(rcvTO.isButtonLocked());
				} else {
					// The compose view follows the same rules.
					if (rcvTextRB.isSelected()) {
						glueObj.setDefaultComposeView(1);
					} else if (rcvHtmlRB.isSelected()) {
						glueObj.setDefaultComposeView(2);
					}
					glueObj.setDefaultComposeViewLocked(rcvTO
							.isButtonLocked());
				}
			}
		}

		/*
		 * Returns 0 when nothing is locked, otherwise the locked view
		 * (1 = plain text, 2 = HTML)
		 */
		private int getAnythingLocked() {
			// Returns 0 when the default can be changed, otherwise the selected view; a disabled
			// lock button counts as locked too.
			int retval = 0;

			// For example a locked toggle with HTML selected returns 2.
			if (rcvTO.isButtonLocked() || !rcvTO.getButton().isEnabled()) {
				if (rcvTextRB.isSelected()) {
					retval = 1;
				} else {
					retval = 2;
				}
			}
			return retval;
		}

		public void actionPerformed(ActionEvent ev) {
			// Dispatches the sub-dialog's buttons and choice controls.
			Object obj = ev.getSource();

			if (obj == okButton) {
				// Values go into glueObj now; they are committed only by the outer OK.
				setValues();
				this.dispose();

			} else if (obj == cancelButton) {
				// Dispose hides the dialog; the same instance can be shown again.
				this.dispose();

			} else if (obj == helpButton) {
				// Help topic for this sub-dialog.
				optsApp.showHelp("envvewdfdlg", this);

			} else if (obj == rcvTextRB || obj == rcvHtmlRB
					|| obj == rcvTO.getButton()) {
				// Either radio or the lock button marks the view for saving.
				rcvChanged = true;

			} else {
				// Unmatched sources are traced.
				Debug.traceDlg("DefaultViewDialog:Not accounted for obj= "
						+ obj);
			}

			// Every event, including Cancel and Help, enables this dialog's OK and the outer
			// dialog's OK.
			okButton.setEnabled(true);
			EnvDialog.this.okBtn.setEnabled(true);
		}
	} // end DefaultViewDialog class

	/**
	 * View options: read-next and new-view checkboxes, allowable read and compose views as bit
	 * masks with set-default buttons backed by DefaultViewDialog, and a disable-HTML checkbox;
	 * setupPanel keeps the checkboxes and default buttons consistent with the locks and the chosen
	 * default view.
	 */
	class ViewsPanel extends JPanel implements ActionListener {
		private static final long serialVersionUID = 1L;

		private static final int READ_PANEL = 0;
		private static final int COMPOSE_PANEL = 1;

		/**
		 * Read-next checkbox with its own lock and flag.
		 */
		private JCheckBox readNextCB = null;
		private ToggleObject readNextTO = null;
		private boolean readNextChanged = false;

		/**
		 * New-view-after-send checkbox with its own lock and flag.
		 */
		private JCheckBox openNewCB = null;
		private ToggleObject openNewTO = null;
		private boolean openNewChanged = false;

		/**
		 * Allowable read views: text is bit 1 and HTML bit 2.
		 */
		private JCheckBox arvTextCB = null;
		private JCheckBox arvHtmlCB = null;
		private ToggleObject arvTO = null;
		private JComponent arvTO_btn = null;
		/**
		 * Set by either read checkbox or its lock; setValues then writes the mask.
		 */
		private boolean arvChanged = false;
		/**
		 * Opens the read sub-dialog and relabels the checkboxes afterwards.
		 */
		private JButton arvSetDfltBtn = null;

		/**
		 * Allowable compose views, with the same bits.
		 */
		private JCheckBox acvTextCB = null;
		private JCheckBox acvHtmlCB = null;
		private ToggleObject acvTO = null;
		private JComponent acvTO_btn = null;
		private boolean acvChanged = false;
		private JButton acvSetDfltBtn = null;

		/**
		 * Field initializers run before the constructor body, so both sub-dialogs already hold
		 * their loaded radio state when the checkbox labels are chosen below.
		 */
		private final DefaultViewDialog dfltReadDlg = new DefaultViewDialog(
				true, EnvDialog.this, Resource.getString("osDefaultReadView"));
		private final DefaultViewDialog dfltComposeDlg = new DefaultViewDialog(
				false, EnvDialog.this, Resource
						.getString("osDefaultComposeView"));

		/**
		 * Disable-HTML checkbox with its own lock and flag.
		 */
		private JCheckBox disableHtmlViewCB = null;
		private ToggleObject disableHtmlViewTO = null;
		private boolean disableHtmlViewChanged = false;


		/**
		 * Builds the view options box, the read and compose boxes, the disable-HTML row, restore
		 * and listeners.
		 */
		public ViewsPanel()
		{
			// GridBag layout, double-buffered.
			super( new GridBagLayout(), true );

			// Every top-level row is added to this panel through ctr.
			Container ctr = this;
			setBorder( com.novell.gw.util.Misc.EMPTY_BORDER_10 );

			// Restore writes -2 for every view setting and disables the tab.
			JButton btn = Resource.getUnsizedButton( "RestoreKey" );
			btn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent evt )
					{
						restoreDefaultSettings();
					}
				} );

			// Shared constraints for the panel's rows.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			// 15 pixels below each row.
			gbc.insets = new Insets( 0, 0, 15, 0 );

			// Row counter for this panel.
			int ndx = 0;

			// View Options Panel ========================================
			JPanel pnl = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			// Titled box for read-next and new-view.
			pnl.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(),
			  Resource.getString( "osViewOptions" ) ) );

			// Read Next checkbox
			final String optRead = Resource.getString( "osReadNext" );
			// Group title used as accessible prefix.
			String optionsForLocking = Resource.getString( "osViewOptions" );
			String rd = Loc.removeHotChar( optionsForLocking ) + " ";
			// Accessible name is the group title plus the label.
			readNextCB = NConeFactory.novellJCheckBox( new JCheckBox(),
			  rd + Loc.removeHotChar( optRead ), "" );
			Loc.setText( readNextCB, optRead );
			// Any nonzero stored value checks read-next.
			readNextCB.setSelected( glueObj.getReadNext() != 0 );

			// create locker buttons for read next.
			readNextTO = new ToggleObject( optsApp, readNextCB,
			  glueObj.getReadNextLocked(),
			  glueObj.getReadNextLockEnabled() );

			// Checkbox and lock button on one row.
			pnl.add( createButtonPanel( readNextCB, readNextTO.getButton() ) );

			// open new view
			final String optOpenNew = Resource.getString( "osOpenNewView" );
			// New-view checkbox built the same way.
			openNewCB = NConeFactory.novellJCheckBox( new JCheckBox(),
			  rd + Loc.removeHotChar( optOpenNew ), "" );
			Loc.setText( openNewCB, optOpenNew );
			// Any nonzero stored value checks it.
			openNewCB.setSelected( glueObj.getNewViewAfterSend() != 0 );

			openNewTO = new ToggleObject( optsApp, openNewCB,
			  glueObj.getNewViewAfterSendLocked(),
			  glueObj.getNewViewAfterSendLockEnabled() );

			pnl.add( createButtonPanel( openNewCB, openNewTO.getButton() ) );

			// View options box on row 0.
			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Allowable Read Views Panel ========================================
			pnl = new JPanel( new GridBagLayout(), true );
			// Constraints for rows inside the read box.
			GridBagConstraints gbc_pnl = new GridBagConstraints();
			gbc_pnl.anchor = GridBagConstraints.NORTHWEST;
			gbc_pnl.fill = GridBagConstraints.HORIZONTAL;
			gbc_pnl.weightx = 1.0;
			gbc_pnl.weighty = 0.0;
			gbc_pnl.insets = new Insets( 0, 0, 0, 0 );

			// Row counter inside the read box.
			int pndx = 0;
			pnl.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(),
			  Resource.getString( "osAllowableReadViews" ) ) );

			// The checkbox for the current default view gets the label variant marking it as
			// default.
			if ( dfltReadDlg.rcvTextRB.isSelected() )
			{
				arvTextCB = Resource.getCheckBox( "osReadPlainText_Default" );
				arvHtmlCB = Resource.getCheckBox( "osReadHTML" );
			}
			else
			{
				arvTextCB = Resource.getCheckBox( "osReadPlainText" );
				arvHtmlCB = Resource.getCheckBox( "osReadHTML_Default" );
			}

			// Opens the read sub-dialog and applies its result to the read checkboxes.
			arvSetDfltBtn = Resource.getUnsizedButton( "ReadSetDefaultKey" );
			arvSetDfltBtn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent evt )
					{
						// Modal, so the rest of this handler runs after the sub-dialog closes.
						dfltReadDlg.show();
						// A locked default view forces its checkbox on and disables it.
						switch ( dfltReadDlg.getAnythingLocked() )
						{
							// For example a locked plain-text default checks and disables the text
							// box.
							case 1:
								arvTextCB.setSelected( true );
								arvTextCB.setEnabled( false );
								break;

							case 2:
								arvHtmlCB.setSelected( true );
								arvHtmlCB.setEnabled( false );
								break;
						}
						// Update checkboxes to show the default view
						int mask = 1;
						// The labels follow the default selected in the sub-dialog.
						if ( dfltReadDlg.rcvHtmlRB.isSelected() )
							mask = 2;
						// Relabels the checkboxes to mark the default.
						setDefaultReadCheckbox( mask );
					}
				} );

			// Bit 1 allows text and bit 2 HTML; for example 3 checks both.
			final int dfltReadView = glueObj.getAllowableReadView();
			arvTextCB.setSelected( ( dfltReadView & 1 ) != 0 );
			arvHtmlCB.setSelected( ( dfltReadView & 2 ) != 0 );

			// One toggle locks both checkboxes, with the trailing 1 also used for master
			// checkboxes.
			arvTO = new ToggleObject( optsApp, new JComponent[]
				{ arvTextCB, arvHtmlCB }, glueObj.getAllowableReadViewLocked(),
			  glueObj.getAllowableReadViewLockEnabled(), 1 );
			// Kept so the constructor can reorder its listeners and actionPerformed can identify
			// it.
			arvTO_btn = arvTO.getButtonObj();

			// Text row carries the lock button.
			addGBC( gbc_pnl, pnl,
			  createButtonPanel( arvTextCB, arvTO_btn ), 0, pndx++, 1, 1 );
			addGBC( gbc_pnl, pnl,
			  createButtonPanel( arvHtmlCB, null ), 0, pndx++, 1, 1 );

			// Set Default button
			gbc_pnl.fill = GridBagConstraints.NONE;
			// The set-default button is inset 4 pixels with 5 below.
			gbc_pnl.insets = new Insets( 0, 4, 5, 0 );
			addGBC( gbc_pnl, pnl, arvSetDfltBtn, 0, pndx++, 1, 1 );

			// Read box on the next panel row.
			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Allowable Compose Views Panel ====================================
			pnl = new JPanel( new GridBagLayout(), true );
			// Constraints for rows inside the compose box.
			GridBagConstraints gbc_cmpnl = new GridBagConstraints();
			gbc_cmpnl.anchor = GridBagConstraints.NORTHWEST;
			gbc_cmpnl.fill = GridBagConstraints.HORIZONTAL;
			gbc_cmpnl.weightx = 1.0;
			gbc_cmpnl.weighty = 0.0;
			gbc_cmpnl.insets = new Insets( 0, 0, 0, 0 );

			int cndx = 0;
			pnl.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(),
			  Resource.getString( "osAllowableComposeViews" ) ) );

			// Compose labels follow the compose sub-dialog's loaded default.
			if ( dfltComposeDlg.rcvTextRB.isSelected() )
			{
				acvTextCB = Resource.getCheckBox( "osComposePlainText_Default" );
				acvHtmlCB = Resource.getCheckBox( "osComposeHTML" );
			}
			else
			{
				acvTextCB = Resource.getCheckBox( "osComposePlainText" );
				acvHtmlCB = Resource.getCheckBox( "osComposeHTML_Default" );
			}

			// Opens the compose sub-dialog and applies its result, like the read button.
			acvSetDfltBtn = Resource.getUnsizedButton( "ComposeSetDefaultKey" );
			acvSetDfltBtn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent evt )
					{
						// Modal, so the rest runs after the sub-dialog closes.
						dfltComposeDlg.show();
						// A locked default view forces its compose checkbox on and disables it.
						switch ( dfltComposeDlg.getAnythingLocked() )
						{
							case 1:
								acvTextCB.setSelected( true );
								acvTextCB.setEnabled( false );
								break;

							case 2:
								acvHtmlCB.setSelected( true );
								acvHtmlCB.setEnabled( false );
								break;
						}
						// Update checkboxes to show the default view
						int mask = 1;
						// The labels follow the default selected in the sub-dialog.
						if ( dfltComposeDlg.rcvHtmlRB.isSelected() )
							mask = 2;
						setDefaultComposeCheckbox( mask );
					}
				} );

			// Same bits as the read mask.
			final int dfltWriteView = glueObj.getAllowableComposeView();
			acvTextCB.setSelected( ( dfltWriteView & 1 ) != 0 );
			acvHtmlCB.setSelected( ( dfltWriteView & 2 ) != 0 );

			// One toggle locks both compose checkboxes.
			acvTO = new ToggleObject( optsApp, new JComponent[]
				{ acvTextCB, acvHtmlCB }, glueObj.getAllowableComposeViewLocked(),
			  glueObj.getAllowableComposeViewLockEnabled(), 1 );
			acvTO_btn = acvTO.getButtonObj();
			// Text row carries the lock button.
			addGBC( gbc_cmpnl, pnl,
			  createButtonPanel( acvTextCB, acvTO_btn ), 0, cndx++, 1, 1 );

			addGBC( gbc_cmpnl, pnl,
			  createButtonPanel( acvHtmlCB, null ), 0, cndx++, 1, 1 );

			// Set Default button
			gbc_cmpnl.fill = GridBagConstraints.NONE;
			gbc_cmpnl.insets = new Insets( 0, 4, 5, 0 );
			addGBC( gbc_cmpnl, pnl, acvSetDfltBtn, 0, cndx++, 1, 1 );

			// Compose box on the next panel row.
			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Disable HTML View
			disableHtmlViewCB = Resource.getCheckBox( "osDisableHtmlView" );
			// Any nonzero stored value checks disable-HTML.
			disableHtmlViewCB.setSelected( glueObj.getDisableHtmlView() != 0 );

			// Lock toggle for disable-HTML.
			disableHtmlViewTO = new ToggleObject( optsApp, disableHtmlViewCB,
			  glueObj.getDisableHtmlViewLocked(),
			  glueObj.getDisableHtmlViewLockEnabled() );

			// Checkbox and lock button on one row.
			pnl = createButtonPanel( disableHtmlViewCB,
			  disableHtmlViewTO.getButton() );
			// Padding so the row lines up with the boxes above.
			pnl.setBorder( new EmptyBorder( 0, 5, 0, 6 ) );
			addGBC( gbc, ctr, pnl, 0, ndx++, 1, 1 );

			// Restore
			gbc.fill = GridBagConstraints.NONE;
			// Restore without fill.
			addGBC( gbc, ctr, btn, 0, ndx++, 1, 1 );

			// glue
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			addGBC( gbc, ctr, Box.createVerticalGlue(), 0, ndx++, 0, 0 );

			// Every checkbox and lock button reports to actionPerformed.
			readNextCB.addActionListener( this );
			readNextTO.getButton().addActionListener( this );

			openNewCB.addActionListener( this );
			openNewTO.getButton().addActionListener( this );

			// Read checkbox clicks run setupPanel for the read views.
			arvTextCB.addActionListener( this );
			arvHtmlCB.addActionListener( this );
			// Re-adding the toggle after this panel makes it the last registered listener, which
			// AbstractButton notifies first, so setupPanel sees the new lock state.
			if ( arvTO_btn instanceof JButton )
			{
				( (JButton) arvTO_btn ).removeActionListener( arvTO );
				( (JButton) arvTO_btn ).addActionListener( this );
				( (JButton) arvTO_btn ).addActionListener( arvTO );
			}

			// Compose checkbox clicks run setupPanel for the compose views.
			acvTextCB.addActionListener( this );
			acvHtmlCB.addActionListener( this );
			// Same listener order for the compose lock.
			if ( acvTO_btn instanceof JButton )
			{
				( (JButton) acvTO_btn ).removeActionListener( acvTO );
				( (JButton) acvTO_btn ).addActionListener( this );
				( (JButton) acvTO_btn ).addActionListener( acvTO );
			}

			// Disable-HTML clicks set its own flag.
			disableHtmlViewCB.addActionListener( this );
			disableHtmlViewTO.getButton().addActionListener( this );
		}

		/**
		 * Read mask from the checkboxes: text adds 1, HTML adds 2, giving 0 to 3.
		 */
		private int getReadMaskValues()
		{
			int values = 0;
			if ( arvTextCB.isSelected() )
				++values;
			if ( arvHtmlCB.isSelected() )
				values += 2;

			return values;
		}

		/**
		 * Compose mask, same bits as the read mask.
		 */
		private int getComposeMaskValues()
		{
			int values = 0;
			if ( acvTextCB.isSelected() )
				++values;
			if ( acvHtmlCB.isSelected() )
				values += 2;

			return values;
		}

		/**
		 * Called from setValues after a view mask was written; derives the disable-HTML setting
		 * from the two masks.
		 */
		private void doBackwardCompatibility()
		{
			// Current masks from the checkboxes.
			int arValues = getReadMaskValues();
			int acValues = getComposeMaskValues();

			// Check if user unselected the Html views.  If so set the DisableHtmlView mask
			// bit.  Otherwise, clear it.
			if ( arValues != 1 ||
			  acValues != 1 )
			{
				// Unless both masks are exactly 1, disable-HTML is reset to -2 and unlocked; for
				// example read 1 with compose 3 resets it.
				glueObj.setDisableHtmlView( -2 );
				glueObj.setDisableHtmlViewLocked( false );
			}
			else // if only the text view is selected, then disable html view
			{
				// Both masks text-only: HTML view is disabled.
				glueObj.setDisableHtmlView( 1 );
				// Locked only when both allowable-view toggles are locked.
				boolean read = arvTO.isButtonLocked();
				boolean compose = acvTO.isButtonLocked();
				if ( read && compose )
					glueObj.setDisableHtmlViewLocked( true );
			}
		}
		/**
		 * Value 1 marks plain text as the default read view; any other value marks HTML.
		 */
		private void setDefaultReadCheckbox( int value )
		{
			final String text, html;
			if ( value == 1 )
			{
				text = Resource.getString( "osReadPlainText_Default" );
				html = Resource.getString( "osReadHTML" );
			}
			else
			{
				text = Resource.getString( "osReadPlainText" );
				html = Resource.getString( "osReadHTML_Default" );
			}

			// Visible text with mnemonic for both read checkboxes.
			Loc.setText( arvTextCB, text );
			Loc.setText( arvHtmlCB, html );
		}
		/**
		 * Compose version of setDefaultReadCheckbox.
		 */
		private void setDefaultComposeCheckbox( int value )
		{
			final String text, html;
			if ( value == 1 )
			{
				text = Resource.getString( "osComposePlainText_Default" );
				html = Resource.getString( "osComposeHTML" );
			}
			else
			{
				text = Resource.getString( "osComposePlainText" );
				html = Resource.getString( "osComposeHTML_Default" );
			}

			// Visible text with mnemonic for both compose checkboxes.
			Loc.setText( acvTextCB, text );
			Loc.setText( acvHtmlCB, html );
		}
		// tabIndex: 1 sets up the compose views, anything else the read views
		private void setupPanel( int tabIndex )
		{
			// Working references for the chosen view set.
			JCheckBox textCB = null;
			JCheckBox htmlCB = null;
			ToggleObject tgl_obj = null;
			JButton dflt_btn = null;
			DefaultViewDialog dlg = null;

			// mask values are unknown until the tab is known
			int bitMaskValues = -1;

			// Picks the compose or read controls, mask and sub-dialog.
			switch ( tabIndex )
			{
				case 1:
					textCB = acvTextCB;
					htmlCB = acvHtmlCB;
					dflt_btn = acvSetDfltBtn;
					tgl_obj = acvTO;
					bitMaskValues = getComposeMaskValues();
					dlg = dfltComposeDlg;
					break;

				default:
					textCB = arvTextCB;
					htmlCB = arvHtmlCB;
					dflt_btn = arvSetDfltBtn;
					tgl_obj = arvTO;
					bitMaskValues = getReadMaskValues();
					dlg = dfltReadDlg;
					break;
			}

			// Mask 0 means the user unchecked the last allowed view; both are checked again so one
			// view always stays allowed.
			if ( bitMaskValues == 0 )
			{ // Neither view is selected: re-activate both checkboxes and the Default button.
				// This panel's listeners are detached while the boxes are reselected.
				textCB.removeActionListener( this );
				htmlCB.removeActionListener( this );
				textCB.setSelected( true );
				htmlCB.setSelected( true );
				// The set-default button is usable again with two views allowed.
				dflt_btn.setEnabled( true );
				textCB.addActionListener( this );
				htmlCB.addActionListener( this );
				// Nothing else is adjusted in this case.
				return;
			}

			// check if the allowable view buttons are locked
			if ( tgl_obj.isButtonLocked() )
			{
				// With the allowable views locked, the set-default button is disabled.
				dflt_btn.setEnabled( false );
				return;
			}

			// check if selecting default view has been locked
			switch ( dlg.getAnythingLocked() )
			{
				// A locked default of 1 keeps text checked and disabled.
				case 1:
					// Re-checks text if the user unchecked it.
					if ( !textCB.isSelected() )
						textCB.setSelected( true );
					textCB.setEnabled( false );
					return;

				// A locked default of 2 keeps HTML checked and disabled.
				case 2:
					if ( !htmlCB.isSelected() )
						htmlCB.setSelected( true );
					htmlCB.setEnabled( false );
					return;
			}

			// nothing is locked, set up the default
			textCB.setEnabled( true );
			// No locks: both checkboxes and the set-default button are enabled, then narrowed
			// below.
			htmlCB.setEnabled( true );
			dflt_btn.setEnabled( true );
			// Mask 3 leaves the button enabled; a single allowed view becomes the default
			// automatically.
			switch ( bitMaskValues )
			{
				// Text only: the button is disabled, text becomes the default in the sub-dialog,
				// and the labels are updated.
				case 1:
					dflt_btn.setEnabled( false );
					dlg.rcvTextRB.setSelected( true );
					// tabIndex 0 relabels the read set, anything else the compose set.
					if ( tabIndex == 0 )
						setDefaultReadCheckbox( bitMaskValues );
					else
						setDefaultComposeCheckbox( bitMaskValues );
					break;

				// HTML only: the same with HTML as default.
				case 2:
					dflt_btn.setEnabled( false );
					dlg.rcvHtmlRB.setSelected( true );
					if ( tabIndex == 0 )
						setDefaultReadCheckbox( bitMaskValues );
					else
						setDefaultComposeCheckbox( bitMaskValues );
					break;
			}
		}
		/**
		 * Writes flagged view settings; a changed view mask also recomputes disable-HTML, and an
		 * explicit disable-HTML edit is written after that and wins.
		 */
		private void setValues()
		{
			// Set when either allowable mask is written.
			boolean needBackwardCompatibility = false;

			// Read-next is saved as 1 or 0 with its lock.
			if ( readNextChanged )
			{
				glueObj.setReadNext( readNextCB.isSelected() ? 1 : 0 );
				glueObj.setReadNextLocked( readNextTO.isButtonLocked() );
			}

			if ( openNewChanged )
			{
				glueObj.setNewViewAfterSend( openNewCB.isSelected() ? 1 : 0 );
				glueObj.setNewViewAfterSendLocked( openNewTO.isButtonLocked() );
			}

			// Read mask is saved only when flagged.
			if ( arvChanged )
			{
				int values = getReadMaskValues();
				// Mask 0 is saved as 1, text only.
				if ( values == 0 )
					values = 1;
				glueObj.setAllowableReadView( values );
				glueObj.setAllowableReadViewLocked( arvTO.isButtonLocked() );
				// Triggers doBackwardCompatibility below.
				needBackwardCompatibility = true;
			}

			// Compose mask follows the same rules.
			if ( acvChanged )
			{
				int values = getComposeMaskValues();
				if ( values == 0 )
					values = 1;
				glueObj.setAllowableComposeView( values );
				glueObj.setAllowableComposeViewLocked( acvTO.isButtonLocked() );
				needBackwardCompatibility = true;
			}

			// Runs after both masks are written.
			if ( needBackwardCompatibility )
				doBackwardCompatibility();

			// An explicit disable-HTML edit overwrites what doBackwardCompatibility wrote.
			if ( disableHtmlViewChanged )
			{
				// Saved as 1 or 0 with its lock.
				glueObj.setDisableHtmlView( disableHtmlViewCB.isSelected() ? 1 : 0 );
				glueObj.setDisableHtmlViewLocked( disableHtmlViewTO.isButtonLocked() );
			}
		}

		private void restoreDefaultSettings()
		{
			// Reset all view settings (-2)
			glueObj.setReadNext( -2 );
			// Restore writes -2 for every view setting, including both default views held by the
			// sub-dialogs.
			glueObj.setNewViewAfterSend( -2 );

			glueObj.setDisableHtmlView( -2 );

			glueObj.setAllowableReadView( -2 );
			glueObj.setAllowableComposeView( -2 );

			glueObj.setDefaultReadView( -2 );
			glueObj.setDefaultComposeView( -2 );

			// Disable all controls in this tab, then enable the OK button.
			Misc.disableEntireContainer( this );
			// OK is enabled so the restore can be committed.
			okBtn.setEnabled( true );
		}

		/** Records which option changed and enables the OK button. */
		public void actionPerformed( ActionEvent evt )
		{
			// Sets the flag for the source and, for the allowable views, re-runs setupPanel.
			Object obj = evt.getSource();
			// 0 selects the read views in setupPanel and 1 the compose views.
			int whichView = 0;

			// figure out what event occurred
			if ( ( obj == readNextCB ) || ( obj == readNextTO.getButton() ) )
			{
				// Read-next checkbox or its lock.
				readNextChanged = true;
			}
			else if ( ( obj == openNewCB ) || ( obj == openNewTO.getButton() )
			)
			{
				openNewChanged = true;
			}
			else if ( ( obj == arvTextCB ) || ( obj == arvHtmlCB ) || ( obj == arvTO_btn ) )
			{
				// Read checkbox or lock: flag and re-check consistency.
				arvChanged = true;
				whichView = 0;
				setupPanel( whichView );
			}
			else if ( ( obj == acvTextCB ) || ( obj == acvHtmlCB ) || ( obj == acvTO_btn ) )
			{
				// Compose checkbox or lock: flag and re-check consistency.
				acvChanged = true;
				whichView = 1;
				setupPanel( whichView );
			}
			else if ( ( obj == disableHtmlViewCB ) || ( obj == disableHtmlViewTO.getButton() ) )
			{
				// Disable-HTML checkbox or its lock.
				disableHtmlViewChanged = true;
			}
			else
				Debug.traceDlg ( "ViewsPanel:Not accounted for obj= " + obj );

			// did something. Enable OK...
			okBtn.setEnabled( true );
		}
	}
	
	// ==========================================================================
	// ==========================================================================
	
	class AccessPanel extends JPanel
		implements ActionListener
	{
		/**
		 * Client access options: license type and login mode (remote, caching, forced caching with
		 * a grace period, mode drop-down), each group with one lock and one flag.
		 */
		private static final long serialVersionUID = 1L;
		// Client License
		private JRadioButton		licFullRB = null;
		/**
		 * License radios, one grouped choice.
		 */
		private JRadioButton		licWebRB = null;
		/**
		 * One toggle locks both license radios.
		 */
		private ToggleObject		licTO = null;
		/**
		 * Set by either license radio or its lock.
		 */
		private boolean				licChanged = false;

		// Client Login Mode
		private JCheckBox			allowRemoteCB = null;
		/**
		 * Login mode controls, all locked by cacheTO.
		 */
		private JCheckBox			allowCacheCB = null;
		private JCheckBox			forceCacheCB = null;
		/**
		 * Grace-period counter labelled by the force checkbox.
		 */
		private CounterPanel		forceCacheGraceCP = null;
		private JCheckBox			allowDropCB = null;
		/**
		 * One toggle locks remote, caching, the grace counter and the drop-down.
		 */
		private ToggleObject		cacheTO = null;
		private JComponent			cacheTO_btn = null;
		/**
		 * Set by any login mode control or its lock.
		 */
		private boolean				cacheChanged = false;
				
		// ......................................................................
		//  Constructors
		// ----------------------------------------------------------------------
		
		public AccessPanel()
		{
			// GridBag layout, double-buffered.
			super(new GridBagLayout(), true); // JPanel, Double Buffered
			
			setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);
			
			// Restore writes -2 for license, remote mode, cache and drop-down, then disables the
			// tab.
			JButton btn = Resource.getUnsizedButton("RestoreKey"); //$NON-NLS-1$
			btn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreDefaultSettings();
				}
			});

			// Shared constraints for this panel's rows.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1;
			gbc.weighty = 0;
			// 10 pixels below each row.
			gbc.insets = new Insets(0,0,10,0);
			
			// Rows: license box, login mode box, restore, glue.
			int row = 0;
			JPanel sub = null;
			
			// Client Licensing
			sub = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			// Titled box for licensing.
			sub.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
												Resource.getString("osClientLicensing"))); //$NON-NLS-1$

			// Radio labels come from Resource2.
			licFullRB = Resource2.getRadioButton("MailboxWin32ClientCount"); //$NON-NLS-1$
			licWebRB = Resource2.getRadioButton("MailboxOtherClientCount"); //$NON-NLS-1$
			// Grouping keeps one license selected.
			ButtonGroup bg = new ButtonGroup();
			bg.add(licFullRB);
			bg.add(licWebRB);
			// Stored 1 selects the second radio and anything else the first; setValues writes 0
			// for the first and 1 for the second.
			switch (glueObj.getLicense()) {
			case 1: // web client license
				licWebRB.setSelected(true);
				break;
			default:
				licFullRB.setSelected(true);
				break;
			}
			// Components locked by the license toggle.
			JComponent[] compObjs = new JComponent[2];
			compObjs[0] = licFullRB;
			compObjs[1] = licWebRB;
			// Lock toggle for the license.
			licTO = new ToggleObject(optsApp, compObjs,
					glueObj.getLicenseLocked(),
					glueObj.getLicenseLockEnabled());
			// First radio with the lock button, then the second.
			sub.add(createButtonPanel(licFullRB, licTO.getButton()));
			sub.add(createButtonPanel(licWebRB, null));
			// License box on row 0.
			addGBC(gbc, this, sub, 0,row++,1,1);

			// Client Login Mode
			sub = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			// Titled box for login mode.
			sub.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
											Resource.getString("osClientLoginMode"))); //$NON-NLS-1$
			// Group title used as accessible prefix.
			final String prefix = Loc.removeHotChar(Resource.getString("osClientLoginMode")) + " "; //$NON-NLS-1$
			
			String str = Resource.getString("osAllowRemote"); //$NON-NLS-1$
			// Accessible name is the group title plus the label.
			allowRemoteCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + Loc.removeHotChar(str), ""); //$NON-NLS-1$
			Loc.setText(allowRemoteCB, str);
			// Inverted: stored 0 checks allow-remote, and setValues writes 0 when checked and 1
			// otherwise.
			allowRemoteCB.setSelected(glueObj.getRemoteMode() == 0);

			// Caching checkbox, set by the cache switch below.
			str = Resource.getString("osAllowClientCaching"); //$NON-NLS-1$
			allowCacheCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + Loc.removeHotChar(str), ""); //$NON-NLS-1$
			Loc.setText(allowCacheCB, str);
			
			// Force checkbox, shown as the grace counter's label.
			str = Resource.getString("osForceClientCaching"); //$NON-NLS-1$
			forceCacheCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + Loc.removeHotChar(str), ""); //$NON-NLS-1$
			Loc.setText(forceCacheCB, str);
			
			// Stored grace period in days.
			int grace = glueObj.getClientCacheGrace();
			// Counter from 0 to 250 days labelled by the force checkbox.
			forceCacheGraceCP = new CounterPanel(forceCacheCB, DAYS_STR, 0, 250, grace);
			// Three digits match the 250 maximum.
			forceCacheGraceCP.setMaxLength(3);
			
			// Mode drop-down checkbox.
			allowDropCB = Resource.getCheckBox("osShowModeDropDown");
			
			// Components locked by the login mode toggle; the force checkbox is reached through
			// the counter.
			compObjs = new JComponent[4];
			compObjs[0] = allowRemoteCB;
			compObjs[1] = allowCacheCB;
			compObjs[2] = forceCacheGraceCP;
			compObjs[3] = allowDropCB;
			// Login mode toggle with the trailing 1 used for master checkboxes.
			cacheTO = new ToggleObject(optsApp, compObjs,
					glueObj.getClientCacheLocked(),
					glueObj.getClientCacheLockEnabled(),
					1);
			// Kept so actionPerformed can identify it.
			cacheTO_btn = cacheTO.getButtonObj();
			// Remote row carries the lock button.
			sub.add(createButtonPanel(allowRemoteCB, cacheTO_btn));
			sub.add(createButtonPanel(allowCacheCB, null));
			// The grace counter is indented 20 pixels.
			forceCacheGraceCP.setBorder(new EmptyBorder(0,20,0,0));
			sub.add(createButtonPanel(forceCacheGraceCP, null));
			sub.add(createButtonPanel(allowDropCB, null));
			// 3 pixels of space close the box.
			sub.add(com.novell.gw.util.Misc.getBoxVerticalSpacing(3));
			// 0 = caching allowed, 1 = caching forced, 2 = caching not allowed
			switch (glueObj.getClientCache()) {
			// 0 allows caching without forcing.
			case 0:
				allowCacheCB.setSelected(true);
				forceCacheCB.setSelected(false);
				break;
			// 1 allows and forces caching.
			case 1:
				allowCacheCB.setSelected(true);
				forceCacheCB.setSelected(true);
				break;
			// 2 forbids caching, so force is cleared and disabled.
			case 2:
				allowCacheCB.setSelected(false);
				forceCacheCB.setSelected(false);
				forceCacheCB.setEnabled(false);
				break;
			// Any other value leaves both unchecked and force enabled.
			default:
				break;
			}
			// The drop-down is usable only while remote or caching is allowed.
			if (allowRemoteCB.isSelected() || allowCacheCB.isSelected()) {
				// Enabled unless the login mode is locked.
				allowDropCB.setEnabled(!cacheTO.isButtonLocked());
				// Stored 0 checks the drop-down; setValues writes 0 when checked and 1 otherwise.
				allowDropCB.setSelected(glueObj.getModeOnToolbar() == 0);
			} else {
				// Neither mode allowed: the drop-down is disabled and cleared.
				allowDropCB.setEnabled(false);
				allowDropCB.setSelected(false);
			}
			// Login mode box on row 1.
			addGBC(gbc, this, sub, 0,row++,1,1);
			
			// Button row
			gbc.fill = GridBagConstraints.NONE;
			// Restore without fill.
			addGBC(gbc, this, btn, 0,row++,1,1);
			
			gbc.weightx = 1;
			gbc.weighty = 1;
			// The glue takes all vertical slack.
			addGBC(gbc, this, Box.createVerticalGlue(), 0,row++,0,0);
			
			// Action Listeners
			licTO.getButton().addActionListener(this);
			// Every control and lock button reports to actionPerformed.
			licFullRB.addActionListener(this);
			licWebRB.addActionListener(this);
			allowRemoteCB.addActionListener(this);
			allowCacheCB.addActionListener(this);
			forceCacheCB.addActionListener(this);
			forceCacheGraceCP.addActionListener(this);
			allowDropCB.addActionListener(this);
			// The login lock button is listened to when it is a JButton.
			if (cacheTO_btn instanceof JButton)
				((JButton)cacheTO_btn).addActionListener(this);
		}
		
		// ......................................................................
		//  Private Methods
		// ----------------------------------------------------------------------
		
		private void setValues() {
			// License is saved as 0 or 1 with its lock when flagged.
			if (licChanged) {
				glueObj.setLicense(licFullRB.isSelected() ? 0 : 1);
				glueObj.setLicenseLocked(licTO.isButtonLocked());
			}
			
			// The whole login mode is rewritten when anything in it changed.
			if (cacheChanged) {
				// Login lock first, then the values.
				glueObj.setClientCacheLocked(cacheTO.isButtonLocked());
				
				// Remote mode 0 when allowed, 1 when not.
				if (allowRemoteCB.isSelected())
					glueObj.setRemoteMode(0);
				else
					glueObj.setRemoteMode(1);
				// Cache code: 2 when caching is off, 1 when forced, 0 when only allowed; for
				// example allow and force checked with 14 days saves 1 and grace 14.
				int cache = 2;
				if (allowCacheCB.isSelected()) {
					if (forceCacheCB.isSelected())
						cache = 1;
					else
						cache = 0;
					// Grace is saved only when caching is allowed.
					glueObj.setClientCacheGrace(forceCacheGraceCP.getValue());
				}
				// The cache code is written in every case.
				glueObj.setClientCache(cache);
				
				// Drop-down 0 when checked, 1 when not.
				if (allowDropCB.isSelected()) {
					glueObj.setModeOnToolbar(0);
				} else {
					glueObj.setModeOnToolbar(1);
				}
			}
		}
		
		private void restoreDefaultSettings() {
			// -2 restores the default value
			glueObj.setLicense(-2);
			// Restore does not touch the grace period.
			glueObj.setRemoteMode(-2);
			glueObj.setClientCache(-2);
			glueObj.setModeOnToolbar(-2);
			
			// The whole tab is disabled after a restore.
			com.novell.gw.util.Misc.disableEntireContainer(this);
			
			// OK is enabled so the restore can be committed.
			okBtn.setEnabled(true);
		}
		
		// ......................................................................
		//  ActionListener Methods
		// ----------------------------------------------------------------------
		
		public void actionPerformed(ActionEvent e) {
			// Sets the license or login flag and keeps dependent controls in step.
			Object src = e.getSource();
			
			// Either license radio or its lock.
			if (src == licFullRB || src == licWebRB
					|| src == licTO.getButton())
			{
				licChanged = true;
			}
			else if (src == allowRemoteCB
					|| src == allowCacheCB
					|| src == forceCacheCB
					|| src == forceCacheGraceCP
					|| src == allowDropCB
					|| src == cacheTO_btn)
			{
				// Any login mode control or its lock.
				cacheChanged = true;
				// The drop-down is re-enabled whenever remote or caching is allowed, without
				// checking the lock.
				if (allowRemoteCB.isSelected() || allowCacheCB.isSelected()) {
					allowDropCB.setEnabled(true);
				} else {
					// Neither mode allowed: the drop-down is disabled and cleared.
					allowDropCB.setEnabled(false);
					allowDropCB.setSelected(false);
				}
				
				// Caching changes switch the grace counter and may clear force.
				if (src == allowCacheCB) {
					// This panel's listener is detached from the force checkbox while its state is
					// changed.
					forceCacheCB.removeActionListener(this);
					if (allowCacheCB.isSelected()) {
						// Caching allowed: the grace counter becomes usable.
						forceCacheGraceCP.setEnabled(true);
					} else {
						// Caching off: force is cleared and the counter disabled.
						forceCacheCB.setSelected(false);
						forceCacheGraceCP.setEnabled(false);
					}
					// The listener is restored afterwards.
					forceCacheCB.addActionListener(this);
				}
			}
			else
			{
				// Unmatched sources are traced.
				Debug.traceDlg("AccessPanel:Not accounted for obj= " + src); //$NON-NLS-1$
			}
			
			// OK is enabled for every event.
			okBtn.setEnabled(true);
		}
	}

    /**
     * General options: refresh interval, sharing, spell checking, messaging, POP, NNTP and IMAP
     * action mapping, each with its own lock and changed flag; setValues writes only flagged
     * settings.
     */
    class GeneralPanel extends JPanel implements ActionListener,
                                                 ItemListener {
        /**
         * Standard insets for the single-checkbox rows.
         */
        private final Insets STD_INSETS = new Insets(0, 0, 0, 5);
        private static final long serialVersionUID = 1L;
        
        /**
         * One pixel between sections.
         */
        private static final int SECTIONAL_VSPACING = 1;

        /**
         * Minutes and seconds counters with one lock.
         */
        private CounterPanel refreshCP = null;
        private ToggleObject refreshTO = null;
        private boolean refreshChanged = false;

        /**
         * Shared folders checkbox with its lock and flag.
         */
        private JCheckBox fldrCB = null;
        private ToggleObject fldrTO = null;
        private boolean fldrChanged = false;

        private JCheckBox addrBkCB = null;
        private ToggleObject addrBkTO = null;
        private boolean addrBkChanged = false;

        private JCheckBox spellCB = null;
        private ToggleObject spellTO = null;
        private boolean spellChanged = false;
        
        
        /**
         * Spell-as-you-type checkbox with its lock and flag.
         */
        private JCheckBox spellAsYouTypeCB = null;
        private ToggleObject spellAsYouTypeTO = null;
        private boolean spellAsYouTypeChanged = false;
        
        /**
         * Internet Messaging
         */
        private JCheckBox showImCb = null;
        /**
         * Lock and flag for the messaging checkbox.
         */
        private ToggleObject showImTo = null;
        private boolean showImChanged = false;

        /**
         * POP
         */
        private JCheckBox popCB = null;
        /**
         * POP lock and its button, kept for matching in actionPerformed.
         */
        private ToggleObject popTO = null;
        private JComponent popTO_btn = null;
        private boolean popChanged = false;
        /**
         * NNTP
         */
        private JCheckBox nntpCB = null;
        /**
         * NNTP lock and its button, kept for matching in actionPerformed.
         */
        private ToggleObject nntpTO = null;
        private JComponent nntpTO_btn = null;
        private boolean nntpChanged = false;

        /**
         * IMAP Actions - mapping to GW actions
         */
        private ToggleObject iMAPActionTO = null;
        /**
         * One lock covers both IMAP mapping checkboxes.
         */
        private JComponent iMAPActionTO_btn = null;
        private JCheckBox iMAPDeleteToTrashCB = null;
        private JCheckBox iMAPCopyAsMoveCB = null;
        private boolean iMAPActionChanged = false;

        /**
         * Builds the rows top to bottom, then registers listeners last.
         */
        public GeneralPanel() {
            super(new GridBagLayout(), true);

            setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);

            // Restore writes -2 for every general setting and disables the tab.
            JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");

            restoreBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    restoreDefaultSettings();
                }
            });

            // Shared constraints; insets change between rows.
            GridBagConstraints gbc = new GridBagConstraints();

            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            // One pixel below the refresh box.
            gbc.insets = new Insets(0, 0, SECTIONAL_VSPACING, 0);
            
            // Row counter for this panel.
            int rowCount = 0;

            // Titled box for the refresh interval.
            JPanel panel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), 
                    Resource.getString("osRefreshInterval")));
            // Unit labels for the two counters.
            String s = Resource.getString("osMinutes");
            String s2 = Resource.getString("osSeconds");
            
            // Two counters: minutes from 1 to 60 and seconds from 0 to 59, loaded separately from
            // glueObj.
            refreshCP = new CounterPanel(Loc.removeHotChar(Resource.getString("osEvery_")),
            								Loc.removeHotChar(s), 
            								1, 
            								60, 
            								glueObj.getRefreshMinutes(),
            								"",
            								Loc.removeHotChar(s2), 
            								0,
            								59,
            								glueObj.getRefreshSeconds());
            // Two digits for each counter.
            refreshCP.setMaxLength(2);
            refreshCP.setMaxLength2(2);
            
            // The minutes field's accessible name joins the box title, the leading label and the
            // unit.
            NConeFactory.novellJTextField(refreshCP.getIncrementBox().getTextField(),
            		Resource.getString("osRefreshInterval") + "  " +
                            Loc.removeHotChar(Resource.getString("osEvery_")) + " " + Loc.removeHotChar(s), ""); 
        	// The unit label is linked to the minutes field.
        	Loc.setText(refreshCP.getLabel1b(), refreshCP.getIncrementBox().getTextField(),s);
			
        	// The seconds field is named by its unit.
        	NConeFactory.novellJTextField(refreshCP.getIncrementBox2().getTextField(),
        			Loc.removeHotChar(s2), ""); 
        	Loc.setText(refreshCP.getLabel2b(), refreshCP.getIncrementBox2().getTextField(),s2);

            // One toggle locks the whole counter panel.
            refreshTO = new ToggleObject(optsApp, refreshCP,
                    glueObj.getRefreshLocked(), glueObj.getRefreshLockEnabled());
            // Counter and lock button on one row.
            panel.add(createButtonPanel(refreshCP,refreshTO.getButton()));
            
            // Refresh box on row 0.
            addGBC(gbc, this, panel, 0, rowCount++, 1, 1);
          
            // Any nonzero stored value checks shared folders.
            fldrCB = Resource.getCheckBox("osAllowSharedFolder");
            fldrCB.setSelected(glueObj.getSharedFldrs() != 0);
            
            // Lock toggle for shared folders.
            fldrTO = new ToggleObject(optsApp, fldrCB, glueObj
                    .getSharedFldrsLocked(), glueObj
                    .getSharedFldrsLockEnabled());

            JPanel tmpPanel = createButtonPanel(fldrCB, fldrTO.getButton());
            
            // Later rows get standard insets.
            gbc.insets = STD_INSETS;

            addGBC(gbc, this, tmpPanel, 0, rowCount++, 1, 1);
            
            // Shared address books, loaded and locked the same way.
            addrBkCB = Resource.getCheckBox("osAllowSharedAddr");
            addrBkCB.setSelected(glueObj.getSharedAddrBks() != 0);

            addrBkTO = new ToggleObject(optsApp, addrBkCB, glueObj
                    .getSharedAddrBksLocked(), glueObj
                    .getSharedAddrBksLockEnabled());

            addGBC(gbc, this, createButtonPanel(addrBkCB,addrBkTO.getButton()), 0, rowCount++, 1, 1);
            
            // Spell-as-you-type, loaded and locked the same way.
            spellAsYouTypeCB = Resource.getCheckBox("osSpellAsYouType");
            spellAsYouTypeCB.setSelected(glueObj.getSpellAsYouType() != 0);

            spellAsYouTypeTO = new ToggleObject(optsApp, spellAsYouTypeCB, glueObj
                    .getSpellAsYouTypeLocked(), glueObj
                    .getSpellAsYouTypeLockEnabled());

            addGBC(gbc, this, createButtonPanel(spellAsYouTypeCB,spellAsYouTypeTO.getButton()), 0, rowCount++, 1, 1);

            // Spell check, loaded and locked the same way.
            spellCB = Resource.getCheckBox("osCheckSpelling");
            spellCB.setSelected(glueObj.getSpellCheck() != 0);

            spellTO = new ToggleObject(optsApp, spellCB, glueObj
                    .getSpellCheckLocked(), glueObj.getSpellCheckLockEnabled());

            addGBC(gbc, this, createButtonPanel(spellCB,spellTO.getButton()), 0, rowCount++, 1, 1);

            // Messaging checkbox, loaded and locked the same way.
            showImCb = Resource.getCheckBox("osShowIm");
            showImCb.setSelected(glueObj.getShowIm() != 0);

            showImTo = new ToggleObject(optsApp, showImCb, glueObj
                    .getShowImLocked(), glueObj.getShowImLockEnabled());

            addGBC(gbc, this, createButtonPanel(showImCb,showImTo.getButton()), 0, rowCount++, 1, 1);

            // Note shown in the smaller font and indented 10 pixels.
            WrapLabel note = new WrapLabel(Resource.getString("osInetAddrNote"));
            note.setFont(ClientOptionsApp.SMALL_FONT);
            
            JPanel noteJp = Misc.setHorizontalButtonPair(note,null);
            // The note gets extra space above.
            gbc.insets = new Insets(SECTIONAL_VSPACING*3, 10, 0, 0); // moves the note down a little
            
            addGBC(gbc, this, noteJp, 0, rowCount++, 1, 1);
            // Standard insets again after the note.
            gbc.insets = STD_INSETS;
            // Any nonzero stored value checks POP.
            popCB = Resource.getCheckBox("osAllowUseOfPOP");
            popCB.setSelected(glueObj.getAllowPOP() != 0);

            final JComponent[] popCB1 = new JComponent[]  { popCB };
            	// POP toggle with the trailing 1 used for master checkboxes.
            	popTO = new ToggleObject(optsApp, 
											popCB1,
                    						glueObj.getAllowPOPLocked(), 
                    						glueObj.getAllowPOPLockEnabled(),
							                1);

            // Kept so actionPerformed can identify it.
            popTO_btn = popTO.getButtonObj();

            addGBC(gbc, this, createButtonPanel(popCB, popTO_btn), 0, rowCount++, 1, 1);
            
            // Group title used as accessible prefix for the IMAP checkboxes.
            String a1 = Loc.removeHotChar(Resource.getString("osIMAPActionMapping")) + " "; 
            String a1c = Resource.getString("osIMAPCopyAsGWMove");
            // Accessible name is the group title plus the label.
            iMAPCopyAsMoveCB = NConeFactory.novellJCheckBox(new JCheckBox(), a1 + Loc.removeHotChar(a1c), "");			
            Loc.setText(iMAPCopyAsMoveCB,a1c);
            String a2c = Resource.getString("osIMAPDeleteToGWTrash");
            iMAPDeleteToTrashCB = NConeFactory.novellJCheckBox(new JCheckBox(), a1 + Loc.removeHotChar(a2c), "");
            Loc.setText(iMAPDeleteToTrashCB,a2c);

            // bit 0: copy as move, bit 1: delete to trash
            int iMAPact = glueObj.getTreatIMAPLikeGW();

            // Only positive values set the boxes; 0 or a negative value leaves both unchecked. For
            // example 3 checks both.
            if (iMAPact > 0) {
                // Bit 0x01 is copy as move and bit 0x02 delete to trash.
                iMAPCopyAsMoveCB.setSelected((iMAPact & 0x01) == 0x01);
                iMAPDeleteToTrashCB.setSelected((iMAPact & 0x02) == 0x02);
            }

            final JComponent[] jCB1 = new JComponent[] { iMAPCopyAsMoveCB,
                    iMAPDeleteToTrashCB };

            // One toggle locks both IMAP checkboxes.
            iMAPActionTO = new ToggleObject(optsApp, 
            								jCB1,
                    						glueObj.getTreatIMAPLikeGWLocked(),
                                            glueObj.getTreatIMAPLikeGWLockEnabled(),
                                            1);

            // Kept so actionPerformed can identify it.
            iMAPActionTO_btn = iMAPActionTO.getButtonObj();
            
            // Constraints for the two rows of the IMAP box.
            GridBagConstraints gbc1 = new GridBagConstraints();
    		gbc1.gridx = 0;
    		gbc1.fill = GridBagConstraints.HORIZONTAL;
     		gbc1.weightx = 1;
     		// Titled box for the IMAP mapping.
     		JPanel tpnl = new JPanel();
     		tpnl.setLayout(new GridBagLayout());
     		tpnl.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), 
                    Resource.getString("osIMAPActionMapping")));		
     		// First row carries the lock button.
     		tpnl.add(createButtonPanel(iMAPCopyAsMoveCB, iMAPActionTO.getButton()),gbc1);
     		tpnl.add(createButtonPanel(iMAPDeleteToTrashCB, null),gbc1);
            // IMAP box on the next panel row.
            addGBC(gbc, this, tpnl, 0, rowCount++, 1, 1);

		// Any nonzero stored value checks NNTP.
		nntpCB = Resource.getCheckBox("osAllowUseOfNNTP");
        nntpCB.setSelected(glueObj.getAllowNNTP() != 0);

        final JComponent[] nntpCB1 = new JComponent[] { nntpCB };
        // NNTP toggle with the trailing 1.
        nntpTO = new ToggleObject(optsApp, 
        						  nntpCB1, 
        						  glueObj.getAllowNNTPLocked(), 
        						  glueObj.getAllowNNTPLockEnabled(),
        						  1);
        
        nntpTO_btn = nntpTO.getButtonObj();

        // NNTP row with its lock button.
        addGBC(gbc, this, createButtonPanel(nntpCB, nntpTO_btn), 0, rowCount++, 1, 1);

            // One pixel above the restore button.
            gbc.insets = new Insets(1, 0, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            addGBC(gbc, this, restoreBtn, 0, rowCount++, 1, 1);
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            // The glue takes all vertical slack.
            addGBC(gbc, this, Box.createVerticalGlue(), 0, rowCount++, 0, 0);
            
            // Every control and lock button reports to actionPerformed.
            refreshCP.addActionListener(this);
            refreshTO.getButton().addActionListener(this);
            fldrCB.addActionListener(this);
            fldrTO.getButton().addActionListener(this);
            addrBkCB.addActionListener(this);
            addrBkTO.getButton().addActionListener(this);
            spellCB.addActionListener(this);
            spellTO.getButton().addActionListener(this);
            spellAsYouTypeCB.addActionListener(this);
            spellAsYouTypeTO.getButton().addActionListener(this);
            showImCb.addActionListener(this);
            showImTo.getButton().addActionListener(this);
            popCB.addActionListener(this);

            // The POP lock button is listened to when it is a JButton.
            if (popTO_btn instanceof JButton)
                ((JButton) popTO_btn).addActionListener(this);

            iMAPCopyAsMoveCB.addActionListener(this);
            iMAPDeleteToTrashCB.addActionListener(this);

            // The IMAP lock button is listened to when it is a JButton.
            if (iMAPActionTO_btn instanceof JButton)
                ((JButton) iMAPActionTO_btn).addActionListener(this);

            nntpCB.addActionListener(this);

            if (nntpTO_btn instanceof JButton)
                ((JButton) nntpTO_btn).addActionListener(this);
            
        }

        /**
         * Writes each flagged general setting with its lock.
         */
        private void setValues() {
            // Refresh packs minutes and seconds into one value.
            if (refreshChanged) {
                // minutes in the high byte, seconds in the low byte
                int value = refreshCP.getValue() << 8;

                // For example 5 minutes 30 seconds gives 5 << 8 = 1280, then 1280 | 30 = 1310.
                value |= refreshCP.getValue2();
                // One value holds both parts.
                glueObj.setRefreshLength(value);
                // Refresh lock written with the value.
                glueObj.setRefreshLocked(refreshTO.isButtonLocked());
            }

            if (fldrChanged) {
                // Checkbox settings are saved as 1 or 0.
                int value = (fldrCB.isSelected() ? 1 : 0);

                glueObj.setSharedFldrs(value);
                glueObj.setSharedFldrsLocked(fldrTO.isButtonLocked());
            }

            if (addrBkChanged) {
                int value = (addrBkCB.isSelected() ? 1 : 0);

                glueObj.setSharedAddrBks(value);
                glueObj.setSharedAddrBksLocked(addrBkTO.isButtonLocked());
            }

            if (spellChanged) {
                int value = (spellCB.isSelected() ? 1 : 0);

                glueObj.setSpellCheck(value);
                glueObj.setSpellCheckLocked(spellTO.isButtonLocked());
            }
            
            if (spellAsYouTypeChanged) {
                int value = (spellAsYouTypeCB.isSelected() ? 1 : 0);

                glueObj.setSpellAsYouType(value);
                glueObj.setSpellAsYouTypeLocked(spellAsYouTypeTO.isButtonLocked());
            }

            if (showImChanged) {
                int value = (showImCb.isSelected() ? 1 : 0);

                glueObj.setShowIm(value);
                glueObj.setShowImLocked(showImTo.isButtonLocked());
            }

            // POP follows the same rule.
            if (popChanged) {
                int value = (popCB.isSelected() ? 1 : 0);

                glueObj.setAllowPOP(value);
                glueObj.setAllowPOPLocked(popTO.isButtonLocked());
            }

            if (nntpChanged) {
                int value = (nntpCB.isSelected() ? 1 : 0);

                glueObj.setAllowNNTP(value);
                glueObj.setAllowNNTPLocked(nntpTO.isButtonLocked());
            }

            // IMAP actions are saved as a sum of bits.
            if (iMAPActionChanged) {
                // Copy as move adds 1 and delete to trash adds 2; for example both checked saves
                // 3.
                int value = 0;

                if (iMAPCopyAsMoveCB.isSelected())
                    value += 1;

                if (iMAPDeleteToTrashCB.isSelected())
                    value += 2;

                // Written with the shared IMAP lock.
                glueObj.setTreatIMAPLikeGW(value);
                glueObj.setTreatIMAPLikeGWLocked(iMAPActionTO.isButtonLocked());
            }
        }

        /**
         * Restore writes -2 to every general setting directly into glueObj.
         */
        private void restoreDefaultSettings() {
            glueObj.setRefreshLength(-2);
            glueObj.setSharedFldrs(-2);
            glueObj.setSharedAddrBks(-2);
            glueObj.setSpellCheck(-2);
            glueObj.setSpellAsYouType(-2);
            glueObj.setAllowPOP(-2);
            glueObj.setAllowNNTP(-2);
            glueObj.setShowIm(-2);
            glueObj.setTreatIMAPLikeGW(-2);

            // The whole tab is disabled after a restore.
            com.novell.gw.util.Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        public void actionPerformed(ActionEvent evt) {
            // Each control or lock button sets its own flag; anything else is traced.
            Object source = evt.getSource();

            // Either refresh counter or its lock.
            if (source == refreshCP || source == refreshTO.getButton()) {
                refreshChanged = true;
            } else if (source == fldrCB || source == fldrTO.getButton()) {
                fldrChanged = true;
            } else if (source == addrBkCB || source == addrBkTO.getButton()) {
                addrBkChanged = true;
            } else if (source == spellCB || source == spellTO.getButton()) {
                spellChanged = true;
            } else if (source == spellAsYouTypeCB || source == spellAsYouTypeTO.getButton()) {
                spellAsYouTypeChanged = true;
            } else if (source == showImCb || source == showImTo.getButton()) {
                showImChanged = true;
            } else if (source == popCB || source == popTO_btn) {
                // POP checkbox or its lock button.
                popChanged = true;
            } else if (source == nntpCB || source == nntpTO_btn) {
                nntpChanged = true;
            } else if (source == iMAPCopyAsMoveCB
                    || source == iMAPDeleteToTrashCB
                    || source == iMAPActionTO_btn) {
                // Either IMAP checkbox or their shared lock.
                iMAPActionChanged = true;
            } else {
                // Unmatched sources are traced.
                Debug.traceDlg("GeneralPanel:Not accounted for obj= " + source);
            }

            // OK is enabled for every event.
            okBtn.setEnabled(true);
        }

        public void itemStateChanged(ItemEvent evt) {

        }

    }
}
