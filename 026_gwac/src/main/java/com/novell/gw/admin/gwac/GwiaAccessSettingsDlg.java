/*
 * Builds a tabbed settings dialog for four mail protocols (incoming SMTP, outgoing SMTP, IMAP and
 * POP) and edits the four passed-in protocol objects in place. The constructor lays out the
 * widgets. readData then copies each object's values into them and registers the dialog as
 * listener only afterwards, so loading is never treated as a user edit. From then on
 * itemStateChanged and propertyChange write each change straight into the matching object and
 * enable OK. actionPerformed handles OK, Cancel and Help and opens separate exceptions dialogs for
 * outgoing SMTP. On every tab an access code of 0 means allow, 1 prevent and 2 inherit, each shown
 * by one radio button of a three-button group.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <P>This class provides the dialog box wrapper for the GWIA Access Control editor.
 */
public class GwiaAccessSettingsDlg extends GWDialog
	implements ActionListener, ItemListener, PropertyChangeListener, ChangeListener
{
	/**
	 * Bit flags for the outgoing SMTP allow-rule value, which is read and changed one bit at a
	 * time; BOTH is REPLY | FORWARD, 2 | 4 = 6, and NONE has no bits set.
	 */
	public static final int ALLOW_RULE_NONE = 0;
	public static final int ALLOW_RULE_REPLY = 2;
	public static final int ALLOW_RULE_FORWARD = 4;
	public static final int ALLOW_RULE_BOTH = 6;

	protected final static String dialogTitle = GwacRes.get("EditCOSCaption");

	/**
	 * Starts disabled in addOkButtons and is enabled by the first item event or DIRTY property
	 * event that reaches the handlers after readData has attached the listeners.
	 */
	public GWButton	okButton = new GWButton();

	private GWButton	cancelButton = new GWButton();
	private GWButton	helpButton = new GWButton();

	/**
	 * Set true when OK is pressed, and also when any of the three outgoing SMTP exceptions dialogs
	 * is accepted, even if the main dialog is later closed with Cancel.
	 */
	public boolean		okClicked = false;

	private JPanel	smtpInPanel = new JPanel();
	/**
	 * The hide panels group the controls that apply only when a protocol is not inheriting; the
	 * radio handlers hide them for inherit and show them for allow or prevent, and the IMAP tab
	 * has none.
	 */
	private JPanel	hideSmtpInPanel = new JPanel();
	private JPanel	smtpOutPanel = new JPanel();
	private JPanel	hideSmtpOutPanel = new JPanel();
	private JPanel	imapPanel = new JPanel();
	private JPanel	popPanel = new JPanel();
	private JPanel	hidePopPanel = new JPanel();
	
	private JRadioButton	smtpInInheritBtn = NConeFactory.novellJRadioButton( new JRadioButton( "Radio" ), Loc.removeHotChar( GwacRes.get("InheritAccess" ) ), "This is a radio button" );
	private JRadioButton	smtpInAllowBtn = NConeFactory.novellJRadioButton( new JRadioButton( "Radio" ), Loc.removeHotChar( GwacRes.get( "AllowIncoming" ) ), "This is a radio button" );
	private JRadioButton	smtpInPreventBtn = NConeFactory.novellJRadioButton( new JRadioButton( "Radio" ), Loc.removeHotChar( GwacRes.get( "PreventIncoming" ) ), "This is a radio button" );
	private ButtonGroup	smtpInBG = new ButtonGroup();
	/**
	 * Size limit controls for incoming SMTP; readData fills them from the object only when its
	 * access code is not 2.
	 */
	private JCheckBox smtpInPrevLarger = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( GwacRes.get("PreventLargerThan" ) ), "This is a check box" );
	private IncrementBox	smtpInPrevSize = new IncrementBox();
	/**
	 * Built in createSmtpIn and edited inline on the incoming tab; its allowExcepts and
	 * preventExcepts lists are copied back into smtpInObj only when OK is pressed.
	 */
	private ExceptionsPanel	smtpInExceptions;
	private NWrapLabel	smtpInComment = new NWrapLabel(GwacRes.get("OpenCOSComment"));
	
	private JRadioButton	smtpOutInheritBtn = NConeFactory.novellJRadioButton( new JRadioButton(), GwacRes.get("InheritAccess"), "This is a radio button" );
	private JRadioButton	smtpOutAllowBtn = NConeFactory.novellJRadioButton( new JRadioButton(), GwacRes.get("AllowOutgoing"), "This is a radio button" );
	private JRadioButton	smtpOutPreventBtn = NConeFactory.novellJRadioButton( new JRadioButton(), GwacRes.get("PreventOutgoing"), "This is a radio button" );
	private ButtonGroup	smtpOutBG = new ButtonGroup();
	/**
	 * Opens an ExceptionsDlg for the outgoing allow and prevent lists; the two Exceptions buttons
	 * after the reply and forward checkboxes do the same for the rule lists.
	 */
	private JButton	smtpOutExceptionsBtn = NConeFactory.novellJButton( new JButton(GwacRes.get("ExceptionsButton") ), GwacRes.get("ExceptionsButton"), "This is a button" );
	private JLabel	smtpOutRuleGen = NConeFactory.novellJLabel( new JLabel(GwacRes.get("AllowRuleGen")), GwacRes.get("AllowRuleGen"), "This is a label" );
	private JCheckBox	smtpOutRuleGenReply = NConeFactory.novellJCheckBox( new JCheckBox(), GwacRes.get("AllowRuleGenReply"), "This is a check box" );
	private JButton	smtpOutRuleGenReplyExceptions = NConeFactory.novellJButton( new JButton(GwacRes.get("ExceptionsButton")), GwacRes.get("ExceptionsButton"), "This is a button" );
	private JCheckBox	smtpOutRuleGenForward = NConeFactory.novellJCheckBox( new JCheckBox(), GwacRes.get("AllowRuleGenForward"), "This is a check box" );
	private JButton	smtpOutRuleGenForwardExceptions = NConeFactory.novellJButton( new JButton(GwacRes.get("ExceptionsButton")), GwacRes.get("ExceptionsButton"), "This is a button" );
	private JCheckBox smtpOutPrevLarger = NConeFactory.novellJCheckBox( new JCheckBox(), GwacRes.get("PreventLargerThan"), "This is a check box" );
	private IncrementBox	smtpOutPrevSize = new IncrementBox();
	private ExceptionsPanel	smtpOutExceptions;
	private NWrapLabel	smtpOutComment = new NWrapLabel(GwacRes.get("OpenCOSComment"));

	private JRadioButton	imapInheritBtn = NConeFactory.novellJRadioButton( new JRadioButton(), GwacRes.get("InheritAccess"), "This is a radio button" );
	private JRadioButton	imapAllowBtn = NConeFactory.novellJRadioButton( new JRadioButton( "Radio" ), GwacRes.get("AllowAccess"), "This is a radio button" );
	private JRadioButton	imapPreventBtn = NConeFactory.novellJRadioButton( new JRadioButton( "Radio" ), GwacRes.get("PreventAccess"), "This is a radio button" );
	private ButtonGroup	imapBG = new ButtonGroup();
	private NWrapLabel	imapComment = new NWrapLabel(GwacRes.get("OpenCOSComment"));

	private JRadioButton	popInheritBtn = NConeFactory.novellJRadioButton( new JRadioButton(), Loc.removeHotChar( GwacRes.get( "InheritAccess") ), "This is a radio button" );
	private JRadioButton	popAllowBtn = NConeFactory.novellJRadioButton( new JRadioButton(), Loc.removeHotChar( GwacRes.get( "AllowAccess" ) ), "This is a radio button" );
	private JRadioButton	popPreventBtn = NConeFactory.novellJRadioButton( new JRadioButton(), Loc.removeHotChar( GwacRes.get( "PreventAccess" ) ), "This is a radio button" );
	private ButtonGroup	popBG = new ButtonGroup();
	private JCheckBox		popDelAfter = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( GwacRes.get( "DeleteAfterDownload" ) ), "This is a check box" );
	private JCheckBox		popPurgeAfter = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( GwacRes.get( "PurgeAfterDownload" ) ), "This is a check box" );
	private JCheckBox		popConvMime = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( GwacRes.get( "ConvertToMIME" ) ), "This is a check box" );
	private JCheckBox		popHighPerf = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar( GwacRes.get( "HighPerformance" ) ), "This is a check box" );
	/**
	 * Created without text; createPop gives it its text through Loc.setText together with
	 * popDaysPrior.
	 */
	private JLabel			popDaysPriorLbl = new JLabel();
	private IncrementBox	popDaysPrior = new IncrementBox();
	private JLabel			popMaxDownloadLbl = new JLabel(GwacRes.get("MaxDownload"));
	private IncrementBox	popMaxDownload = new IncrementBox();
	private NWrapLabel	popComment = new NWrapLabel(GwacRes.get("OpenCOSComment"));

	private GridBagConstraints gbc = new GridBagConstraints();
	
	/**
	 * Console shell used only by help() to launch the help viewer.
	 */
	private Shell sh;
	
	private GwacDef	cosDef;
	/**
	 * The four protocol objects are stored as given, so every handler below changes the caller's
	 * objects directly rather than a working copy.
	 */
	private CSmtpObject smtpInObj;
	private CSmtpObject smtpOutObj;
	private CImapObject imapObj;
	private CPopObject popObj;

	/**
	 * Help page id for the tab now shown; stateChanged keeps it in step with the selected tab and
	 * help() passes it on.
	 */
	private String	helpTarget;

	/**
	 * <P>This constructor creates a new instance of the class wrapper for the GWIA Access
	 * Control Editor.</P>
	 *
	 * @param parent - the parent component for this dialog
	 * @param sh - the Shell associated with parent
	 * @param cosDef - the class of service definition associated with this Access Control Editor
	 */
	public GwiaAccessSettingsDlg(Component parent, Shell sh, GwacDef cosDef, CSmtpObject smtpInObj, CSmtpObject smtpOutObj, CImapObject imapObj, CPopObject popObj)
	{
		super(parent, dialogTitle, true);
		
		this.sh = sh;
		this.cosDef = cosDef;
		this.smtpInObj = smtpInObj;
		this.smtpOutObj = smtpOutObj;
		this.imapObj = imapObj;
		this.popObj = popObj;

		// Reads cosDef.getName(), so the constructor needs a non-null cosDef even though the field
		// is not read again in this class.
		Debug.trace("GwiaAccessSettingsDlg: Class of service " + this.cosDef.getName() + ".");

		helpTarget = "accesscontroleditinfopnl";

		// The widgets must exist before readData fills them, and smtpInExceptions is only created
		// inside layoutControls, so these two calls cannot swap; pack runs last so the size
		// reflects what readData has hidden or shown.
		layoutControls();
		setResizable(true);
		readData();
		pack();
	} // end GwiaAccessSettingsDlg()

	/**
	 * <P>This method lays out the controls for this dialog.</P>
	 */
	private void layoutControls()
	{
		// Each create method fills one of the tab panel fields that are added to the tabbed pane
		// below.
		createSmtpIn();
		createSmtpOut();
		createImap();
		createPop();

		// The order of these adds fixes the tab indices 0 to 3 that stateChanged maps to help
		// pages, so reordering the tabs must be matched there.
		JTabbedPane types = new JTabbedPane();
		types.add(smtpInPanel, GwacRes.get("SMTPIncoming"));
		types.add(smtpOutPanel, GwacRes.get("SMTPOutgoing"));
		types.add(imapPanel, GwacRes.get("IMAP4"));
		types.add(popPanel, GwacRes.get("POP3"));
		types.addChangeListener(this);
		
		// A BorderLayout with a 5 pixel horizontal gap: the tabs take the centre and addOkButtons
		// places the button column on the east side.
		setLayout(new BorderLayout(5,0));
		setEmptyBorder(10,10,10,20);
		
		add(types, BorderLayout.CENTER);
		
		addOkButtons();
	} // end layoutControls()
	
	/**
	 * Incoming SMTP tab: the radio group and inherit comment at the top, then the hide panel
	 * holding the size limit row and an inline ExceptionsPanel for allowed and prevented senders.
	 */
	private void createSmtpIn()
	{
		TitledBorder title = new TitledBorder(GwacRes.get("SMTPIncomingDefaultsBox"));
		JPanel accessPnl = new JPanel();
		accessPnl.setLayout(new BoxLayout(accessPnl,BoxLayout.Y_AXIS));
		accessPnl.setBorder(new CompoundBorder(title,new EmptyBorder(0,8,8,8)));

		accessPnl.add(smtpInInheritBtn);
		accessPnl.add(smtpInAllowBtn);
		accessPnl.add(smtpInPreventBtn);
		smtpInBG.add(smtpInInheritBtn);
		smtpInBG.add(smtpInAllowBtn);
		smtpInBG.add(smtpInPreventBtn);
		Loc.setText( smtpInInheritBtn, GwacRes.get("InheritAccess") );
		Loc.setText( smtpInAllowBtn, GwacRes.get("AllowIncoming") );
		Loc.setText( smtpInPreventBtn, GwacRes.get("PreventIncoming") );

		JPanel typePnl = new JPanel(new BorderLayout());
		typePnl.add(accessPnl, BorderLayout.NORTH);

		smtpInComment.setMaxLineLength(35);
		smtpInComment.setBorder(new EmptyBorder(10,10,0,0));
		typePnl.add(smtpInComment, BorderLayout.CENTER);

		JPanel smtpInPrevPnl = new JPanel();
		smtpInPrevPnl.add(smtpInPrevLarger);
		Loc.setText( smtpInPrevLarger, GwacRes.get("PreventLargerThan") );
		smtpInPrevPnl.add(smtpInPrevSize);
		smtpInPrevSize.setBounds(1,-1);
		smtpInPrevPnl.add(new JLabel(GwacRes.get("Kbytes")));

		JPanel precont = new JPanel(new BorderLayout()); // keeps the size controls aligned to the left

		precont.add(smtpInPrevPnl, BorderLayout.WEST);

		smtpInExceptions = new ExceptionsPanel(this, GwacRes.get("AllowMessagesFrom"), GwacRes.get("PreventMessagesFrom"), 2);

		smtpInPanel.setLayout(new BoxLayout(smtpInPanel,BoxLayout.Y_AXIS));
		smtpInPanel.setBorder(new EmptyBorder(0,10,10,10));
		smtpInPanel.add(Box.createVerticalStrut(10));
		smtpInPanel.add(typePnl);
		smtpInPanel.add(Box.createVerticalStrut(7));
		hideSmtpInPanel.setLayout(new BoxLayout(hideSmtpInPanel, BoxLayout.Y_AXIS));
		hideSmtpInPanel.add(precont);
		hideSmtpInPanel.add(Box.createVerticalStrut(7));
		hideSmtpInPanel.add(smtpInExceptions);
		smtpInPanel.add(hideSmtpInPanel);
		// A JTabbedPane takes its preferred size from its largest tab, so this 600 by 420 size
		// acts as a lower bound for the packed dialog.
		smtpInPanel.setPreferredSize(new Dimension(600,420));
	}

	/**
	 * Outgoing SMTP tab, built with GridBagLayout: radios in column 0, rows 0 to 2, with the
	 * Exceptions button in column 1; then the comment, the size row and the reply and forward rule
	 * panel as rows 0 to 3 of the tab.
	 */
	private void createSmtpOut()
	{
		JPanel accessPnl = new JPanel();
		accessPnl.setLayout(new GridBagLayout());
		accessPnl.setBorder(new TitledBorder(GwacRes.get("SMTPOutgoingDefaultsBox")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx=0;
		gbc.gridy=0;
		gbc.weightx=0.7;
		accessPnl.add(smtpOutInheritBtn,gbc);
		gbc.gridx=0;
		gbc.gridy=1;
		gbc.weightx=0.7;
		accessPnl.add(smtpOutAllowBtn,gbc);
		gbc.gridx=1;
		gbc.gridy=1;
		// A gridheight of 2 puts the Exceptions button beside both the Allow and Prevent rows; it
		// is reset to 1 before the Prevent button so later cells span a single row.
		gbc.gridheight = 2;
		gbc.weightx=1.0;
		accessPnl.add(smtpOutExceptionsBtn,gbc);
		smtpOutExceptionsBtn.addActionListener(this);
		gbc.gridx=0;
		gbc.gridy=2;
		gbc.weightx=0.0;
		gbc.weightx=0.7;
		gbc.gridheight = 1;
		accessPnl.add(smtpOutPreventBtn,gbc);
		smtpOutBG.add(smtpOutInheritBtn);
		smtpOutBG.add(smtpOutAllowBtn);
		smtpOutBG.add(smtpOutPreventBtn);
		Loc.setText( smtpOutInheritBtn, GwacRes.get("InheritAccess") );
		Loc.setText( smtpOutAllowBtn, GwacRes.get("AllowOutgoing") );
		Loc.setText( smtpOutPreventBtn, GwacRes.get("PreventOutgoing") );

		smtpOutComment.setMaxLineLength(35);
		smtpOutComment.setBorder(new EmptyBorder(10,10,0,0));

		JPanel smtpOutPrevPnl = new JPanel(new GridBagLayout());
        GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.anchor = GridBagConstraints.WEST;
		smtpOutPrevPnl.add(smtpOutPrevLarger,gbc1);
		Loc.setText( smtpOutPrevLarger, GwacRes.get("PreventLargerThan") );
		smtpOutPrevPnl.add(smtpOutPrevSize,gbc1);
		smtpOutPrevSize.setBounds(1,-1);
		// Only the Kbytes label gets horizontal weight, so spare width goes to the last cell and
		// the checkbox and size box stay packed on the left.
		gbc1.weightx = 1.0;
		smtpOutPrevPnl.add(new JLabel(GwacRes.get("Kbytes")),gbc1);

		JPanel smtpOutRuleGenPnl = new JPanel(new GridBagLayout());
		smtpOutRuleGenPnl.setBorder(new TitledBorder(GwacRes.get("AllowRuleGen")));
		
        GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.insets = new Insets(0,0,0,0);
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.gridx = 0;
		gbc2.gridy = 1;
		gbc2.weightx = 1.0;
		smtpOutRuleGenPnl.add(smtpOutRuleGenReply,gbc2);
		Loc.setText( smtpOutRuleGenReply, GwacRes.get("AllowRuleGenReply") );
		gbc2.gridx = 1;
		gbc2.gridy = 1;
		gbc2.weightx = 1.0;
		smtpOutRuleGenPnl.add(smtpOutRuleGenReplyExceptions,gbc2);
		smtpOutRuleGenReplyExceptions.addActionListener(this);

		gbc2.gridx = 0;
		gbc2.gridy = 2;
		gbc2.weightx = 1.0;
		smtpOutRuleGenPnl.add(smtpOutRuleGenForward,gbc2);
		Loc.setText( smtpOutRuleGenForward, GwacRes.get("AllowRuleGenForward") );
		gbc2.gridx = 1;
		gbc2.gridy = 2;
		gbc2.weightx = 1.0;
		smtpOutRuleGenPnl.add(smtpOutRuleGenForwardExceptions,gbc2);
		smtpOutRuleGenForwardExceptions.addActionListener(this);

		smtpOutExceptions = new ExceptionsPanel(this, GwacRes.get("AllowMessagesTo"), GwacRes.get("PreventMessagesTo"), 2);

		smtpOutPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.anchor = GridBagConstraints.NORTH;
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		gbc3.weightx = 1.0;
		gbc3.insets = new Insets(2,1,2,1);
		gbc3.gridy = 0;
		smtpOutPanel.add(accessPnl,gbc3);
		gbc3.gridy = 1;
		smtpOutPanel.add(smtpOutComment,gbc3);
		// Unlike the incoming tab, only the size row goes inside the hide panel; the rule
		// generation panel in row 3 stays visible whatever access mode is chosen.
		hideSmtpOutPanel.setLayout(new BorderLayout());
		hideSmtpOutPanel.add(smtpOutPrevPnl, BorderLayout.CENTER);
		gbc3.gridy = 2;
		smtpOutPanel.add(hideSmtpOutPanel,gbc3);
		gbc3.gridy = 3;
		// weighty is set only for the last row, so extra height goes there and, with the NORTH
		// anchor, the earlier rows stay at the top.
		gbc3.weighty = 1.0;
		smtpOutPanel.add(smtpOutRuleGenPnl,gbc3);
	}

	/**
	 * IMAP tab: just the radio group and the inherit comment; with no hide panel, its radio
	 * handlers toggle only the comment.
	 */
	private void createImap()
	{
		TitledBorder title = new TitledBorder(GwacRes.get("IMAP4Box"));
		JPanel accessPnl = new JPanel();
		accessPnl.setLayout(new BoxLayout(accessPnl,BoxLayout.Y_AXIS));
		accessPnl.setBorder(new CompoundBorder(title,new EmptyBorder(0,8,8,8)));

		accessPnl.add(imapInheritBtn);
		accessPnl.add(imapAllowBtn);
		accessPnl.add(imapPreventBtn);
		imapBG.add(imapInheritBtn);
		imapBG.add(imapAllowBtn);
		imapBG.add(imapPreventBtn);
		Loc.setText( imapInheritBtn, GwacRes.get("InheritAccess") );
		Loc.setText( imapAllowBtn, GwacRes.get("AllowAccess") );
		Loc.setText( imapPreventBtn, GwacRes.get("PreventAccess") );

		JPanel imapPnl = new JPanel(new BorderLayout());

		imapPnl.add(accessPnl, BorderLayout.NORTH);
		imapComment.setMaxLineLength(35);
		imapComment.setBorder(new EmptyBorder(10,10,0,0));
		imapPnl.add(imapComment, BorderLayout.CENTER);

		imapPanel.setLayout(new BoxLayout(imapPanel,BoxLayout.Y_AXIS));
		imapPanel.setBorder(new EmptyBorder(0,10,10,10));
		imapPanel.add(Box.createVerticalStrut(10));
		imapPanel.add(imapPnl);
	}

	/**
	 * POP tab: radio group and comment at the top, then six option rows (four checkboxes and two
	 * labelled number boxes) inside hidePopPanel, separated by 3 pixel struts.
	 */
	private void createPop()
	{
		TitledBorder title = new TitledBorder(GwacRes.get("POP3Box"));
		JPanel accessPnl = new JPanel();
		accessPnl.setLayout(new BoxLayout(accessPnl,BoxLayout.Y_AXIS));
		accessPnl.setBorder(new CompoundBorder(title,new EmptyBorder(0,8,8,8)));

		accessPnl.add(popInheritBtn);
		accessPnl.add(popAllowBtn);
		accessPnl.add(popPreventBtn);
		popBG.add(popInheritBtn);
		popBG.add(popAllowBtn);
		popBG.add(popPreventBtn);
		Loc.setText( popInheritBtn, GwacRes.get("InheritAccess") );
		Loc.setText( popAllowBtn, GwacRes.get("AllowAccess") );
		Loc.setText( popPreventBtn, GwacRes.get("PreventAccess") );

		JPanel popPnl = new JPanel(new BorderLayout());

		popPnl.add(accessPnl, BorderLayout.NORTH);
		popComment.setMaxLineLength(35);
		popComment.setBorder(new EmptyBorder(10,10,0,0));
		popPnl.add(popComment, BorderLayout.CENTER);

		JPanel popDelPnl = new JPanel(new BorderLayout());
		popDelPnl.add(popDelAfter, BorderLayout.WEST);
		Loc.setText( popDelAfter, GwacRes.get("DeleteAfterDownload") );

		JPanel popPurgePnl = new JPanel(new BorderLayout());
		popPurgePnl.add(popPurgeAfter, BorderLayout.WEST);
		Loc.setText( popPurgeAfter, GwacRes.get("PurgeAfterDownload") );

		JPanel popMimePnl = new JPanel(new BorderLayout());
		popMimePnl.add(popConvMime, BorderLayout.WEST);
		Loc.setText( popConvMime, GwacRes.get("ConvertToMIME") );

		JPanel popHighPnl = new JPanel(new BorderLayout());
		popHighPnl.add(popHighPerf, BorderLayout.WEST);
		Loc.setText( popHighPerf, GwacRes.get("HighPerformance") );

		JPanel popDaysPnl = new JPanel(new BorderLayout());
		popDaysPnl.add(popDaysPriorLbl, BorderLayout.WEST);
		popDaysPrior.setBounds(1,-1);
		popDaysPnl.add(popDaysPrior, BorderLayout.EAST);
		Loc.setText( popDaysPriorLbl, popDaysPrior, GwacRes.get("DaysToGet") );

		JPanel popMaxDownPnl = new JPanel(new BorderLayout());
		popMaxDownPnl.add(popMaxDownloadLbl, BorderLayout.WEST);
		popMaxDownPnl.add(popMaxDownload, BorderLayout.EAST);
		popMaxDownload.setBounds(1,-1);
		Loc.setText( popMaxDownloadLbl, popMaxDownload, GwacRes.get("MaxDownload") );

		hidePopPanel.setLayout(new BoxLayout(hidePopPanel, BoxLayout.Y_AXIS));
		hidePopPanel.add(popDelPnl);
		hidePopPanel.add(Box.createVerticalStrut(3));
		hidePopPanel.add(popPurgePnl);
		hidePopPanel.add(Box.createVerticalStrut(3));
		hidePopPanel.add(popMimePnl);
		hidePopPanel.add(Box.createVerticalStrut(3));
		hidePopPanel.add(popHighPnl);
		hidePopPanel.add(Box.createVerticalStrut(3));
		hidePopPanel.add(popDaysPnl);
		hidePopPanel.add(Box.createVerticalStrut(3));
		hidePopPanel.add(popMaxDownPnl);

		JPanel whoopie = new JPanel(new BorderLayout()); // keeps the option rows at the top

		whoopie.add(hidePopPanel, BorderLayout.NORTH);

		popPanel.setLayout(new BoxLayout(popPanel,BoxLayout.Y_AXIS));
		popPanel.setBorder(new EmptyBorder(0,10,10,10));
		popPanel.add(Box.createVerticalStrut(10));
		popPanel.add(popPnl);
		popPanel.add(Box.createVerticalStrut(10));
		popPanel.add(whoopie);
		// The final 100 pixel strut leaves blank space below the options inside the tab.
		popPanel.add(Box.createVerticalStrut(100));
	}

	/**
	 * <P>This method lays out the standard GroupWise "OK" "Cancel" and "Help" buttons.</P>
	 */
	private void addOkButtons()
	{

		// One column with any number of rows and 5 pixel gaps; placing it in the NORTH of
		// gluePanel keeps the buttons at their natural height at the top of the east side instead
		// of stretching down the dialog.
		JPanel	opt = new JPanel(new GridLayout(0,1,0,5));
		JPanel	gluePanel = new JPanel(new BorderLayout());
		
		
		gluePanel.add(opt, BorderLayout.NORTH);
		gluePanel.add(Box.createVerticalGlue(), BorderLayout.CENTER);
		
		opt.add(okButton);
		// OK stays disabled until a handler reports a change, so a dialog opened and left unedited
		// cannot be confirmed.
		okButton.setEnabled(false);
		Loc.setText( okButton, GwacRes.get("Ok") );
		NConeFactory.novellJButton( okButton, Loc.removeHotChar( GwacRes.get("Ok") ), "This is a button" );
		okButton.addActionListener(this);

		opt.add(cancelButton);
		Loc.setText( cancelButton, GwacRes.get("Cancel") );
		NConeFactory.novellJButton( cancelButton, Loc.removeHotChar( GwacRes.get("Cancel") ), "This is a button" );
		cancelButton.addActionListener(this);

		opt.add(helpButton);
		Loc.setText( helpButton, GwacRes.get("Help") );
		NConeFactory.novellJButton( helpButton, Loc.removeHotChar( GwacRes.get("Help") ), "this is a button" );
		helpButton.addActionListener(this);
		
		add(gluePanel,BorderLayout.EAST);
	}

	/**
	 * Copies the four objects into the widgets, then attaches listeners. For each protocol it
	 * first handles a default object, then clears all three radios and resets visibility, then
	 * selects the one radio matching the access code.
	 */
	private void readData()
	{
		// SMTP In
		if ( smtpInObj.getIsDefault() )
		{
			// For a default object the Inherit button is disabled and a stored code of 2 is
			// rewritten to 0 in the object itself, so the switch below never selects the disabled
			// button.
			smtpInInheritBtn.setEnabled( false);

			if ( smtpInObj.getPreventAccess() == 2 )
				smtpInObj.setPreventAccess(0);
		}

		// Clearing all three radios and showing the hide panel first means the switch only sets
		// what differs. Allow or prevent leave the panel shown, while any value other than 0 or 1
		// selects Inherit and hides it; a code of 2 on a non-default object shows the comment and
		// hides the size and exceptions block.
		smtpInInheritBtn.setSelected(false);
		smtpInAllowBtn.setSelected(false);
		smtpInPreventBtn.setSelected(false);
		smtpInComment.setVisible(false);
		hideSmtpInPanel.setVisible(true);

		// 0 = allow, 1 = prevent, anything else = inherit
		switch (smtpInObj.getPreventAccess())
		{
			case 0:
				smtpInAllowBtn.setSelected(true);
				break;
			case 1:
				smtpInPreventBtn.setSelected(true);
				break;
			default:
				smtpInInheritBtn.setSelected(true);
				smtpInComment.setVisible(true);
				hideSmtpInPanel.setVisible(false);
		}

		// With code 2 the size checkbox and box keep their initial widget values and the object's
		// stored size is not shown.
		if (smtpInObj.getPreventAccess() != 2)
		{
			smtpInPrevLarger.setSelected(smtpInObj.getDoBlockOnMsgSize());
			smtpInPrevSize.setValue(smtpInObj.getMsgSize());
		}

		// The exception lists are loaded even when the protocol inherits, so they are already in
		// place if the user switches to allow or prevent.
		smtpInExceptions.readData(smtpInObj.getAllows(), smtpInObj.getPrevents());
		
		// SMTP Out
		if ( smtpOutObj.getIsDefault() )
		{
			smtpOutInheritBtn.setEnabled( false);

			if ( smtpOutObj.getPreventAccess() == 2 )
				smtpOutObj.setPreventAccess(0);
		}

		smtpOutInheritBtn.setSelected(false);
		smtpOutAllowBtn.setSelected(false);
		smtpOutPreventBtn.setSelected(false);
		smtpOutComment.setVisible(false);
		hideSmtpOutPanel.setVisible(true);

		switch (smtpOutObj.getPreventAccess())
		{
			case 0:
				smtpOutAllowBtn.setSelected(true);
				break;
			case 1:
				smtpOutPreventBtn.setSelected(true);
				break;
			default:
				smtpOutInheritBtn.setSelected(true);
				smtpOutComment.setVisible(true);
				hideSmtpOutPanel.setVisible(false);
		}

		if (smtpOutObj.getPreventAccess() != 2)
		{
			smtpOutPrevLarger.setSelected(smtpOutObj.getDoBlockOnMsgSize());
			smtpOutPrevSize.setValue(smtpOutObj.getMsgSize());
		}

		// Each checkbox reflects one bit of the allow-rule value. Example: a value of 4 gives 4 &
		// 2 = 0, Reply unchecked, and 4 & 4 = 4, Forward checked; a value of 6 checks both.
		boolean tmpbool = (smtpOutObj.getAllowRule() & ALLOW_RULE_REPLY) != 0;
		smtpOutRuleGenReply.setSelected(tmpbool);
		tmpbool = (smtpOutObj.getAllowRule() & ALLOW_RULE_FORWARD) != 0;
		smtpOutRuleGenForward.setSelected(tmpbool);

		smtpOutExceptions.readData(smtpOutObj.getAllows(), smtpOutObj.getPrevents());

		// IMAP
		if ( imapObj.getIsDefault() )
		{
			imapInheritBtn.setEnabled( false);

			if ( imapObj.getPreventAccess() == 2 )
				imapObj.setPreventAccess(0);
		}

		imapInheritBtn.setSelected(false);
		imapAllowBtn.setSelected(false);
		imapPreventBtn.setSelected(false);
		imapComment.setVisible(false);

		// IMAP follows the same steps as SMTP, but there is no hide panel to show and no further
		// settings to load.
		switch (imapObj.getPreventAccess())
		{
			case 0:
				imapAllowBtn.setSelected(true);
				break;
			case 1:
				imapPreventBtn.setSelected(true);
				break;
			default:
				imapInheritBtn.setSelected(true);
				imapComment.setVisible(true);
		}

		// POP
		if ( popObj.getIsDefault() )
		{
			popInheritBtn.setEnabled( false);

			if ( popObj.getPreventAccess() == 2)
				popObj.setPreventAccess(0);
		}
		
		popInheritBtn.setSelected(false);
		popAllowBtn.setSelected(false);
		popPreventBtn.setSelected(false);
		popComment.setVisible(false);
		hidePopPanel.setVisible(true);

		switch (popObj.getPreventAccess())
		{
			case 0:
				popAllowBtn.setSelected(true);
				break;
			case 1:
				popPreventBtn.setSelected(true);
				// Prevent keeps the POP options visible but disabled; only choosing Allow in
				// itemStateChanged enables them again.
				setPopOptionsEnabled(false);
				break;
			default:
				popInheritBtn.setSelected(true);
				popComment.setVisible(true);
				hidePopPanel.setVisible(false);
		}

		// POP option values are loaded whatever the access code, unlike the SMTP size fields.
		popDelAfter.setSelected(popObj.getDoDelete());
		popPurgeAfter.setSelected(popObj.getDoPurge());
		popConvMime.setSelected(popObj.getDoMime());
		popHighPerf.setSelected(popObj.getLieStat());
		popDaysPrior.setValue(popObj.getDaysPrior());
		popMaxDownload.setValue(popObj.getMsgLimit());

		// Listeners are attached only after every widget holds its loaded value; attached earlier,
		// the setSelected calls above would fire item events into itemStateChanged, rewriting the
		// objects and enabling OK.
		smtpInInheritBtn.addItemListener(this);
		smtpInAllowBtn.addItemListener(this);
		smtpInPreventBtn.addItemListener(this);

		smtpOutInheritBtn.addItemListener(this);
		smtpOutAllowBtn.addItemListener(this);
		smtpOutPreventBtn.addItemListener(this);

		imapInheritBtn.addItemListener(this);
		imapAllowBtn.addItemListener(this);
		imapPreventBtn.addItemListener(this);

		popInheritBtn.addItemListener(this);
		popAllowBtn.addItemListener(this);
		popPreventBtn.addItemListener(this);

		smtpInPrevLarger.addItemListener(this);
		smtpInPrevSize.addPropertyChangeListener(this);

		smtpOutPrevLarger.addItemListener(this);
		smtpOutPrevSize.addPropertyChangeListener(this);

		smtpOutRuleGenReply.addItemListener(this);
		smtpOutRuleGenForward.addItemListener(this);

		popDelAfter.addItemListener(this);
		popPurgeAfter.addItemListener(this);
		popConvMime.addItemListener(this);
		popHighPerf.addItemListener(this);
		popDaysPrior.addPropertyChangeListener(this);
		popMaxDownload.addPropertyChangeListener(this);

	} // end readData()

	/**
	 * <P>This method actually performs all action event dispatching.</P>
	 */
	public void actionPerformed(ActionEvent evt)
	{
		super.actionPerformed(evt);

		Object obj = evt.getSource();

		if (obj == okButton)
		{
			// writeData is asked to build the panel's lists when either is still null, so both
			// fields are set before they are copied into smtpInObj.
			if ((smtpInExceptions.allowExcepts == null) || (smtpInExceptions.preventExcepts == null))
				smtpInExceptions.writeData();

			smtpInObj.setAllows(smtpInExceptions.allowExcepts);
			smtpInObj.setPrevents(smtpInExceptions.preventExcepts);

			// Only incoming SMTP needs copying here; the other objects were already updated by the
			// event handlers and the exceptions dialogs while the user worked.
			dispose();
			okClicked = true;
		}
		else if (obj == cancelButton)
		{
			// Cancel only closes the dialog; values the handlers already wrote into the objects
			// stay there.
			dispose();
		}
		else if (obj == helpButton)
		{
			help();
		}
		else if (obj == smtpOutExceptionsBtn)
		{
			boolean target = false;

			if (smtpOutAllowBtn.isSelected())
				target = true;

			// The last argument is 1 when the Allow radio is selected and 0 otherwise.
			// exceptDlg.OK is read right after show(), so this relies on show() returning only
			// once the exceptions dialog has closed.
			ExceptionsDlg exceptDlg = new ExceptionsDlg(this, smtpOutObj.getAllows(), smtpOutObj.getPrevents(), null, null, target?1:0);
			exceptDlg.show();
			if (exceptDlg.OK)
			{
				smtpOutObj.setAllows(exceptDlg.getAllowExcepts());
				smtpOutObj.setPrevents(exceptDlg.getPreventExcepts());
				// Accepting an exceptions dialog counts as a change for okClicked, though the OK
				// button's enabled state is not touched here.
				okClicked = true;
			}
		}
		else if (obj == smtpOutRuleGenReplyExceptions)
		{
			boolean target = false;

			if (smtpOutRuleGenReply.isSelected())
				target = true;

			// The reply rule lists and captions are used, and the last argument follows the Reply
			// checkbox instead of the Allow radio.
			ExceptionsDlg exceptDlg = new ExceptionsDlg(this, smtpOutObj.getReplyAllows(), smtpOutObj.getReplyPrevents(), GwacRes.get("AllowRepliesTo"), GwacRes.get("PreventRepliesTo"), target?1:0);
			exceptDlg.show();
			if (exceptDlg.OK)
			{
				smtpOutObj.setReplyAllows(exceptDlg.getAllowExcepts());
				smtpOutObj.setReplyPrevents(exceptDlg.getPreventExcepts());
				okClicked = true;
			}
		}
		else if (obj == smtpOutRuleGenForwardExceptions)
		{
			boolean target = false;

			if (smtpOutRuleGenForward.isSelected())
				target = true;

			// As above for forward rules: the forward lists and captions are used, and the last
			// argument follows the Forward checkbox.
			ExceptionsDlg exceptDlg = new ExceptionsDlg(this, smtpOutObj.getForwardAllows(), smtpOutObj.getForwardPrevents(), GwacRes.get("AllowForwardsTo"), GwacRes.get("PreventForwardsTo"), target?1:0);
			exceptDlg.show();
			if (exceptDlg.OK)
			{
				smtpOutObj.setForwardAllows(exceptDlg.getAllowExcepts());
				smtpOutObj.setForwardPrevents(exceptDlg.getPreventExcepts());
				okClicked = true;
			}
		}
	} // end actionPerformed()

	/**
	 * Enables or disables the POP option controls together with their labels.
	 */
	private void setPopOptionsEnabled(boolean enabled)
	{
		// Labels are switched along with their number boxes so each row looks disabled as a whole;
		// hidePopPanel visibility is left to the caller.
		popDelAfter.setEnabled(enabled);
		popPurgeAfter.setEnabled(enabled);
		popConvMime.setEnabled(enabled);
		popHighPerf.setEnabled(enabled);
		popDaysPriorLbl.setEnabled(enabled);
		popDaysPrior.setEnabled(enabled);
		popMaxDownloadLbl.setEnabled(enabled);
		popMaxDownload.setEnabled(enabled);
	}

	/**
	 * Dispatches every checkbox and radio item event by source. The event's selected or deselected
	 * state is not checked, so a radio switch runs the branches for both the old and the new
	 * button, and the code written last is the one kept. Every path ends by enabling OK.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		Object obj = evt.getSource();

		if ( obj == smtpInInheritBtn )
		{
			smtpInComment.setVisible(true);
			hideSmtpInPanel.setVisible(false);
			smtpInObj.setPreventAccess(2);
		}
		else if ( obj == smtpInAllowBtn )
		{
			smtpInComment.setVisible(false);
			hideSmtpInPanel.setVisible(true);
			smtpInObj.setPreventAccess(0);
		}
		else if ( obj == smtpInPreventBtn )
		{
			smtpInComment.setVisible(false);
			hideSmtpInPanel.setVisible(true);
			smtpInObj.setPreventAccess(1);
		}
		else if ( obj == smtpInPrevLarger )
		{
			// The flag follows the checkbox. The size box text is parsed into msgSize only when
			// the box is checked, and text that is not an integer leaves the old size and just
			// logs a trace.
			smtpInObj.setDoBlockOnMsgSize(smtpInPrevLarger.isSelected());
			if (smtpInPrevLarger.isSelected())
			{
				try
				{
					smtpInObj.setMsgSize(new Integer(smtpInPrevSize.getText()));
				}
				catch (NumberFormatException nfe)
				{
					Debug.trace("GwiaAccessSettingsDlg: Alpha-Num conv error.");
				}
			}
		}
		else if ( obj == smtpOutInheritBtn )
		{
			smtpOutComment.setVisible(true);
			hideSmtpOutPanel.setVisible(false);
			smtpOutObj.setPreventAccess(2);
		}
		else if ( obj == smtpOutAllowBtn )
		{
			smtpOutComment.setVisible(false);
			hideSmtpOutPanel.setVisible(true);
			smtpOutObj.setPreventAccess(0);
		}
		else if ( obj == smtpOutPreventBtn )
		{
			smtpOutComment.setVisible(false);
			hideSmtpOutPanel.setVisible(true);
			smtpOutObj.setPreventAccess(1);
		}
		else if ( obj == smtpOutPrevLarger )
		{
			smtpOutObj.setDoBlockOnMsgSize(smtpOutPrevLarger.isSelected());
			if (smtpOutPrevLarger.isSelected())
			{
				try
				{
					smtpOutObj.setMsgSize(new Integer(smtpOutPrevSize.getText()));
				}
				catch (NumberFormatException nfe)
				{
					Debug.trace("GwiaAccessSettingsDlg: Alpha-Num conv error.");
				}
			}
		}
		else if ( obj == smtpOutRuleGenReply )
		{
			// Sets or clears only the reply bit and keeps the others. Example: 6 with Reply
			// unchecked gives 6 & ~2 = 4; 4 with Reply checked gives 4 | 2 = 6.
			int tmpint = smtpOutObj.getAllowRule();

			if (smtpOutRuleGenReply.isSelected())
				tmpint = smtpOutObj.getAllowRule() | ALLOW_RULE_REPLY;
			else
				tmpint = smtpOutObj.getAllowRule() & ~ALLOW_RULE_REPLY;
			smtpOutObj.setAllowRule(tmpint);
		}
		else if ( obj == smtpOutRuleGenForward )
		{
			// Same for the forward bit: 6 with Forward unchecked gives 6 & ~4 = 2, and 2 with it
			// checked gives 2 | 4 = 6.
			int tmpint = smtpOutObj.getAllowRule();

			if (smtpOutRuleGenForward.isSelected())
				tmpint = smtpOutObj.getAllowRule() | ALLOW_RULE_FORWARD;
			else
				tmpint = smtpOutObj.getAllowRule() & ~ALLOW_RULE_FORWARD;
			smtpOutObj.setAllowRule(tmpint);
		}
		else if ( obj == imapInheritBtn )
		{
			imapComment.setVisible(true);
			imapObj.setPreventAccess(2);
		}
		else if ( obj == imapAllowBtn )
		{
			imapComment.setVisible(false);
			imapObj.setPreventAccess(0);
		}
		else if ( obj == imapPreventBtn )
		{
			imapComment.setVisible(false);
			imapObj.setPreventAccess(1);
		}
		else if ( obj == popInheritBtn )
		{
			// Inherit hides the POP options but leaves their enabled state as it was, so a later
			// Prevent or Allow decides it again.
			popComment.setVisible(true);
			hidePopPanel.setVisible(false);
			popObj.setPreventAccess(2);
		}
		else if ( obj == popAllowBtn )
		{
			popComment.setVisible(false);
			hidePopPanel.setVisible(true);
			popObj.setPreventAccess(0);
			setPopOptionsEnabled(true);
		}
		else if ( obj == popPreventBtn )
		{
			popComment.setVisible(false);
			hidePopPanel.setVisible(true);
			popObj.setPreventAccess(1);
			setPopOptionsEnabled(false);
		}
		else if ( obj == popDelAfter )
		{
			popObj.setDoDelete(popDelAfter.isSelected());
		}
		else if ( obj == popPurgeAfter )
		{
			popObj.setDoPurge(popPurgeAfter.isSelected());
		}
		else if ( obj == popConvMime )
		{
			popObj.setDoMime(popConvMime.isSelected());
		}
		else if ( obj == popHighPerf )
		{
			popObj.setLieStat(popHighPerf.isSelected());
		}

		// Any item event, even one that only deselects a radio, enables OK.
		okButton.setEnabled(true);
	} // end itemStateChanged()

	/**
	 * <P>This method handles switching out the help file when the user switches tabs.
	 */
	public void stateChanged(ChangeEvent evt)
	{
		// The cast holds because the tabbed pane in layoutControls is the only source this dialog
		// registers as a ChangeListener for.
		JTabbedPane source = (JTabbedPane)evt.getSource();

		// An index outside 0 to 3, such as -1 with no tab selected, matches no case and keeps the
		// previous help page.
		switch (source.getSelectedIndex())
		{
			case 0:
				helpTarget = "accesscontroleditinfopnl";
				break;
			case 1:
				helpTarget = "aceeditsmtpoutinfopnl";
				break;
			case 2:
				helpTarget = "aceeditimapinfopnl";
				break;
			case 3:
				helpTarget = "aceeditpopinfopnl";
				break;
		}
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		// Only DIRTY events from the number boxes are acted on; any other property returns at once
		// and leaves OK as it is.
		if (evt.getPropertyName().equals("DIRTY") == false) return;
		Object obj = evt.getSource();

		// Each box's text is parsed as an integer and stored. Text such as "12a" throws
		// NumberFormatException, which is logged while the object keeps its previous value, and OK
		// is still enabled below.
		if (obj == smtpInPrevSize)
		{
			try
			{
				smtpInObj.setMsgSize(new Integer(smtpInPrevSize.getText()));
			}
			catch (NumberFormatException nfe)
			{
				Debug.trace("GwiaAccessSettingsDlg: Alpha-Num conv error.");
			}
		}
		else if (obj == smtpOutPrevSize)
		{
			try
			{
				smtpOutObj.setMsgSize(new Integer(smtpOutPrevSize.getText()));
			}
			catch (NumberFormatException nfe)
			{
				Debug.trace("GwiaAccessSettingsDlg: Alpha-Num conv error.");
			}
		}
		else if (obj == popDaysPrior)
		{
			try
			{
				popObj.setDaysPrior(new Integer(popDaysPrior.getText()));
			}
			catch (NumberFormatException nfe)
			{
				Debug.trace("GwiaAccessSettingsDlg: Alpha-Num conv error.");
			}
		}
		else if (obj == popMaxDownload)
		{
			try
			{
				popObj.setMsgLimit(new Integer(popMaxDownload.getText()));
			}
			catch (NumberFormatException nfe)
			{
				Debug.trace("GwiaAccessSettingsDlg: Alpha-Num conv error.");
			}
		}

		okButton.setEnabled(true);
	}

	/**
	 * <P>This method launches the Novell help system with the context sensitive help
	 * page indicated by "helpTarget".</P>
	 */	 
	public void help()
	{
		// "novellgwia" names the help set and helpTarget the page for the tab now shown.
		sh.launchHelp("novellgwia", helpTarget, this);
	}

}
