/*
 * Modal Swing dialog that shows and edits system-wide administration settings: administrator
 * preferences held on the initial directory context, attributes of the system record object, and,
 * on Linux, a mount directory kept by the shell. The constructor snapshots the current values into
 * the old and flag fields, builds the tabs, selects the stored nickname mode and archive service,
 * sets the expiry enabling, and only then attaches the remaining item listeners, so filling the
 * widgets does not count as an edit. Listeners route each edit to wasChangeMade or setChanged,
 * which keep the sticky changeMade flag and the OK button's enabled state in step. Pressing OK
 * runs changeThePrefs, which checks the stored administrator release date and version, writes
 * values to the system record and commits it; the dialog closes when that returns true.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.c1.util.C1Misc;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.DateTimeEditor;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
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

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *
 * This module represents the GW Administrator's preferences dialog
 */
public class GWAdminPrefsDlg extends JDialog implements ActionListener, ItemListener, PropertyChangeListener, DocumentListener
{
    // Modes for nickname creation option
    private static final int NEVER_FLAG = 0;
    /**
     * Stored values of the CREATE_DEF_NICKNAME attribute: fillFields maps them to the never,
     * always and prompt radio buttons, and changeThePrefs writes 0, 1 or 2 back from the selected
     * button.
     */
    private static final int ALWAYS_FLAG = 1;
    private static final int PROMPT_FLAG = 2;

    // Attribute names
	private static final String REAL_VERSION = String.valueOf(63110);
	/**
	 * Attribute identifiers kept as decimal strings; DOM_NAME and REAL_VERSION are the two columns
	 * requested from the routing domain selector in actionPerformed.
	 */
	private static final String DOM_NAME = String.valueOf(50035);

	/**
	 * Keys passed to getAttrValue and setAttrValue on the system record; ADMIN_RELEASE_VER and
	 * ADMIN_RELEASE_DATE use the same numbers as the descriptors given to the lockout version and
	 * date editors in initDialog.
	 */
	private static final String CREATE_DEF_NICKNAME = String.valueOf(63140);
	private static final String ADMIN_RELEASE_VER = String.valueOf(59042);
	private static final String ADMIN_RELEASE_DATE = String.valueOf(61173);
	private static final String ARCHIVE_SERVICE_ID = String.valueOf(58047);

	// Components
	private JLabel autoSetLabel = new JLabel();
    private JLabel netIDLabel = new JLabel();
    /**
     * These first instances are passed to NConeFactory in initDialog, and the fields are
     * reassigned to what it returns, so selection and listeners are set only after that call.
     */
    private JCheckBox setRightsOnCreateCB = new JCheckBox();
    private JCheckBox showDirXmlWarnsCB = new JCheckBox();
    private JRadioButton DNRadio = new JRadioButton();
    private JRadioButton CNRadio = new JRadioButton();
    private JLabel routeDomLabel = new JLabel();
    private JButton routeDomButton = new JButton();
    private GWTextField routeDomField = new GWTextField();
    private JButton clearButton = Resource2.getButton("ClearKey");
    private JCheckBox forceAllCB = new JCheckBox();
    private JCheckBox MTASendCB = new JCheckBox();
    private JCheckBox busySearchCB = new JCheckBox();
    private JCheckBox statusTrackCB = new JCheckBox();
    private JCheckBox iCalAllowBrowseCB = new JCheckBox();

    /**
     * Created in initDialog; wasChangeMade reads pwdTF and arcSvcTAppComboBox, so it cannot run
     * before initDialog has built them.
     */
    private GWTextField pwdTF;
    private JLabel arcSvcTAppLabel;
    private JComboBox arcSvcTAppComboBox;

    /**
     * Nickname creation mode; their item listeners are added in addListeners, after fillFields has
     * selected the stored mode.
     */
    private JRadioButton neverRB, alwaysRB, promptRB;
    private BooleanEditor nickAutoEditor;
    private IncrementEditor nickExpireEditor;
    /**
     * Created only when the platform is Linux; changeThePrefs reads it under the same platform
     * check.
     */
    private FileCombo linuxMountDirFileCombo;
    private BooleanEditor adminLockoutEditor;
    /**
     * The checkbox supplied by adminLockoutEditor itself; its clicks reach actionPerformed, which
     * prefills the lockout version and date.
     */
    private JCheckBox adminLockoutCB;
    private StringEditor adminLockoutVersionEditor;
    private DateTimeEditor adminLockoutDateEditor;

    private JButton okButton = Resource2.getButton("OKKey");
    private JButton cancelButton = Resource2.getButton("CancelKey");
    private JButton helpButton = Resource2.getButton("HelpKey");
    private JTabbedPane tabbedPane;

	private Shell sh;
	/**
	 * Sticky edit flag: once true it stays true even if the user restores every original value, so
	 * OK stays enabled.
	 */
	private boolean changeMade = false;
	/**
	 * Snapshots taken in the constructor; each is compared with its widget to decide whether
	 * anything changed and which preferences or attributes changeThePrefs writes.
	 */
	private boolean autoSetRightsFlag;
	private boolean showDirXmlWarnsFlag;
	private boolean useFullDNFlag;
	private boolean sysHasGWIA;
	private boolean allowBusySearch;
	private boolean allowStatusTrack;
	private boolean forceMessages;
	private boolean allowDirectSend;
	private boolean disallowICalBrowse;
	/**
	 * oldSysArcSvcID holds the localized None entry when the system record has no archive service,
	 * so it equals the combo's first item in wasChangeMade.
	 */
	private String oldRouteDom, oldPwd, oldSysArcSvcID;
	private GwDirContext ictx, sysObj;
	/**
	 * Stays null when the shell has no stored Linux mount directory, a case changeThePrefs handles
	 * separately from a stored value.
	 */
	private String oldLinuxMountDir = null;
	/**
	 * At 720 or above the calendar browse checkbox is editable; below it is shown disabled.
	 */
	private int domVersion;
	private Resource2 res = Resource2.getInstance();

	// Convenience array indexes for the tabs
	private int admPrefPanelIx = 0;
	private int routingPanelIx = 1;
	private int externalRightsPanelIx = 2;
	private int allowICalBrowsePanelIx = 3;							// note: same as nicknamePanelIx

	/**
	 * JTabbedPane.add(component, index) inserts at these positions in this order; the tab at 7
	 * exists only on Linux.
	 */
	private int nicknamePanelIx = 3;
	private int defaultPasswordPanelIx = 4;
	private int admLockPanelIx = 5;
	private int archSvcPanelIx = 6;
	private int linuxPanelIx = 7;


	/**
	 * CTOR
	 */
	public GWAdminPrefsDlg(Frame f, Shell sh)
	{
		// Modal, so the owner frame is blocked until the dialog is disposed.
		super(f, true);

		setTitle(Resource2.getString("GWSystemPrefs"));
		this.sh = sh;
		this.ictx = GWServiceSnapin.getInitialContext();
		this.sysHasGWIA = false;
		this.allowBusySearch = false;
		this.allowStatusTrack = false;
		this.forceMessages = false;
		this.allowDirectSend = false;
		this.disallowICalBrowse = false;
		// Defaults set before the directory reads, so a NamingException partway through leaves the
		// remaining snapshots at these values.
		this.oldRouteDom = "";
		this.oldPwd = "";
		this.oldSysArcSvcID = "";
		this.domVersion = GWServiceSnapin.getCurrentDomainVersion();
		try
		{
			this.autoSetRightsFlag = ictx.getAdminPreference("AutoSetUserRights");
			this.showDirXmlWarnsFlag = C1Misc.getDirXMLWarningsOn();
			this.useFullDNFlag = ictx.getAdminPreference("NetIDAsDN");

			// The system record is looked up by a fixed prefix plus the current system name; the
			// dialog listens for its property changes, each of which marks the dialog as changed.
			String systemDN = "{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName();
			this.sysObj = (GwDirContext) ictx.getObject(systemDN);
			this.sysObj.addPropertyChangeListener(this);

			Attributes sysAttrs = sysObj.getAttrs();

			Attribute attr = sysAttrs.get(String.valueOf(50045));
			// A non-empty string in this attribute sets sysHasGWIA, which itemStateChanged
			// requires before MTASendCB may stay checked.
			if ((attr != null) && (((String) attr.get()).length() > 0)) 
				sysHasGWIA = true;

			// Integer attributes read as flags: any value above 0 sets the flag, so 0 or an absent
			// attribute leaves it false.
			attr = sysAttrs.get(String.valueOf(63130));
			if ((attr != null) && (((Integer) attr.get()).intValue() > 0))
				allowBusySearch = true;

			attr = sysAttrs.get(String.valueOf(63129));
			if ((attr != null) && (((Integer) attr.get()).intValue() > 0))
				allowStatusTrack = true;

			attr = sysAttrs.get(String.valueOf(50401));
			if ((attr != null) && (((Integer) attr.get()).intValue() > 0))
				disallowICalBrowse = true; // note: this is the inverse of the "allow browse" checkbox

			attr = sysAttrs.get(String.valueOf(58021));
			if (attr != null)
				oldRouteDom = (String) attr.get();

			attr = sysAttrs.get(String.valueOf(55023));
			if (attr != null)
				oldPwd = (String) attr.get();

			// These two use a threshold of 1 instead of 0: a stored 2 means on and 1 means off,
			// matching the 2 or 1 written by changeThePrefs.
			attr = sysAttrs.get(String.valueOf(63115));
			if ((attr != null) && (((Integer) attr.get()).intValue() > 1))
				forceMessages = true;

			attr = sysAttrs.get(String.valueOf(63114));
			if ((attr != null) && (((Integer) attr.get()).intValue() > 1))
				allowDirectSend = true;

			// An absent archive service id becomes the None menu string, the same text
			// fillArchiveServiceCombo puts at index 0.
			attr = sysAttrs.get(String.valueOf(58047));
			if (attr != null)
				oldSysArcSvcID = (String) attr.get();
			else
				oldSysArcSvcID = Resource2.getString("NoneMenu");
		}
		catch(NamingException ne)
		{
			// The failure is only traced; the dialog still builds with whatever was read before
			// the exception.
			Debug.trace("GWAdminPrefsDlg: ne= " + ne);
			Debug.traceException(ne);
		}

		// Order matters: fillFields needs the radio buttons and combo from initDialog,
		// updateNickFieldEnabling needs the stored mode, and addListeners comes last so the
		// programmatic selections do not set changeMade.
		initDialog();
        fillFields();
        updateNickFieldEnabling();
        addListeners();
		pack();
		// Keeps the packed height plus 20 pixels but fixes the width at 450.
		setSize(450, getHeight() + 20);
	}

	/**
	 * wasChangeMade
	 */
	public boolean wasChangeMade()
	{
		// Returns at once when an edit has already been recorded by setChanged or an item event.
		if (changeMade)
		{
			return true;
		}

		// Compares each snapshot with its widget. The routing domain is compared ignoring case, so
		// changing only its letter case is not an edit; the calendar flag is stored inverted, so
		// disallowICalBrowse true matches an unchecked box. Nickname radios, expiry, lockout
		// editors and the Linux directory are not compared here; they count only through
		// changeMade set by listeners.
		boolean ret = autoSetRightsFlag != setRightsOnCreateCB.isSelected()
							|| showDirXmlWarnsFlag != showDirXmlWarnsCB.isSelected()
							|| useFullDNFlag != DNRadio.isSelected()
							|| allowBusySearch != busySearchCB.isSelected()
							|| disallowICalBrowse != !iCalAllowBrowseCB.isSelected() 	// note double negative
							|| allowStatusTrack != statusTrackCB.isSelected()
							|| forceMessages != forceAllCB.isSelected()
							|| allowDirectSend != MTASendCB.isSelected()
							|| !oldPwd.equals(pwdTF.getText())
							|| !oldRouteDom.equalsIgnoreCase(routeDomField.getText())
							|| !oldSysArcSvcID.equals(arcSvcTAppComboBox.getSelectedItem());

		// Latches a detected difference into changeMade, so reverting the widget later does not
		// clear it.
		changeMade |= ret;

		return changeMade;
	}

	/**
	 * Show the help page.
	 */
	public void showHelp()
	{
		sh.launchHelp("novellgwadmin", "admprefdlg", this);
	}

	/**
	 * initDialog
	 */
	 private void initDialog()
	 {
		 // Stays null unless the Linux tab is built; the end of the method uses it to decide
		 // whether tab 7 exists.
		 JPanel panel = null;

	 	// Main layout container -- tab panel with buttons on south
		Container contentPanel = getContentPane();

		// Two rows in a GridBagLayout: the tabbed pane taking the spare space and the button panel
		// anchored east beneath it.
		contentPanel.setLayout(new GridBagLayout());

		// Create tab panel
		tabbedPane = new JTabbedPane();

		// 1. Admin Options ----------------------------------------------------
		String tmpStr = Resource2.getString("AdminPrefs");
		JPanel adminPanel = new JPanel();
		// The panel name becomes the tab title, since JTabbedPane.add(Component, int) titles the
		// tab with the component's name.
		adminPanel.setName(tmpStr);
		adminPanel.setLayout(new GridBagLayout());
		adminPanel.setBorder(new EmptyBorder(10, 10, 10, 10));


		// primaryName prefixes the accessible names passed to NConeFactory so each control's name
		// includes the tab title; Loc.setText then sets the visible text.
		String primaryName = tmpStr + " ";
	    String autoSetLabelStr = Resource2.getString("AutoSetRights");
		autoSetLabel = NConeFactory.novellJLabel(autoSetLabel, autoSetLabelStr, "");

        autoSetLabel.setText(autoSetLabelStr);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.weightx = 1.0;
		adminPanel.add(autoSetLabel, gridBagConstraints2);

		tmpStr = Resource2.getString("OnCreation");
		String tmpStr2 = primaryName + Resource2.getString("AutoSetRights") + " " + Loc.removeHotChar(tmpStr);

		setRightsOnCreateCB = NConeFactory.novellJCheckBox(setRightsOnCreateCB, tmpStr2, "");
		Loc.setText(setRightsOnCreateCB, tmpStr);

		// The initial selection comes from the preference snapshot and the item listener is
		// attached afterwards, so this does not count as a change.
		setRightsOnCreateCB.setSelected(this.autoSetRightsFlag);
		setRightsOnCreateCB.addItemListener(this);

		String tmpStr4 = Loc.removeHotChar(Resource2.getString("DisplayDirXMLWarnings"));
		String tmpStr5 = primaryName + Loc.removeHotChar( tmpStr4 );
		showDirXmlWarnsCB = NConeFactory.novellJCheckBox(showDirXmlWarnsCB, tmpStr5, "");
		Loc.setText(showDirXmlWarnsCB, tmpStr4);

		showDirXmlWarnsCB.setSelected(this.showDirXmlWarnsFlag);
		showDirXmlWarnsCB.addItemListener(this);

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.insets = new Insets(0, 20, 0, 0);
		adminPanel.add(setRightsOnCreateCB, gridBagConstraints3);

		netIDLabel = NConeFactory.novellJLabel(netIDLabel, Resource2.getString("ForNetIDUse"), "");

		netIDLabel.setText(Resource2.getString("ForNetIDUse"));
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.insets = new Insets(10, 0, 0, 0);
		adminPanel.add(netIDLabel, gridBagConstraints4);

		// DNRadio selected means the NetIDAsDN preference is true; CNRadio is its opposite.
		ButtonGroup nickNameBG = new ButtonGroup();
		nickNameBG.add(DNRadio);
		nickNameBG.add(CNRadio);
		
		tmpStr = Resource2.getString("FullDN");
		tmpStr2 = primaryName + netIDLabel.getText() + Loc.removeHotChar(tmpStr);
		DNRadio = NConeFactory.novellJRadioButton(DNRadio, tmpStr2, "");
		Loc.setText(DNRadio, tmpStr);

		DNRadio.setSelected(useFullDNFlag);
		DNRadio.addItemListener(this);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.insets = new Insets(0, 20, 0, 0);

		adminPanel.add(DNRadio, gridBagConstraints5);

		tmpStr = Resource2.getString("UseCN");
		tmpStr2 = primaryName + netIDLabel.getText() + Loc.removeHotChar(tmpStr);
		CNRadio = NConeFactory.novellJRadioButton(CNRadio, tmpStr2, "");
		Loc.setText(CNRadio, tmpStr);

		CNRadio.setSelected(!useFullDNFlag);
		CNRadio.addItemListener(this);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.insets = new Insets(0, 20, 0, 0);
		adminPanel.add(CNRadio, gridBagConstraints6);

		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.weighty = 1.0;
		gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
		// GridBagLayout copies constraints when a component is added, so changing
		// gridBagConstraints6 afterwards does not affect CNRadio; weighty 1.0 on this last row
		// pushes spare space below it.
		adminPanel.add(showDirXmlWarnsCB, gridBagConstraints6);

		tabbedPane.add(adminPanel, admPrefPanelIx);
		
		// 2. Routing Options ----------------------------------------
		JPanel routingPanel = new JPanel();
		routingPanel.setName(Resource2.getString("RoutingOptions"));
		routingPanel.setLayout(new GridBagLayout());
		routingPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		routeDomLabel.setText(Resource2.getString("RouteDom"));
		Loc.setText(routeDomLabel, routeDomField, Resource2.getString("RouteDom"));

		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints7.weightx = 1.0;
		routingPanel.add(routeDomLabel, gridBagConstraints7);

		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout(new BorderLayout());
		NConeFactory.makeRelation(new JLabel(Resource2.getString("RoutingOptions") + Loc.removeHotChar(Resource2.getString("RouteDom"))), routeDomField);
		NConeFactory.novellJTextField(routeDomField, 
				Resource2.getString("RoutingOptions") + Loc.removeHotChar(Resource2.getString("RouteDom")) + routeDomField.getText(), "");

		// Read-only: the routing domain changes only through routeDomButton or clearButton, both
		// handled in actionPerformed.
		routeDomField.setText(oldRouteDom);
		routeDomField.setEditable(false);
		// Width fixed at 200 while keeping the field's natural height; the selector button below
		// reuses h so both line up.
		int h = routeDomField.getPreferredSize().height;
		routeDomField.setPreferredSize(new Dimension(200, h));
		tmpPanel.add(routeDomField, BorderLayout.CENTER);

		ImageIcon icon = new ImageIcon(this.getClass().getResource("/com/novell/gw/admin/config/images/Top.gif"));
		routeDomButton = NConeFactory.novellJButton(routeDomButton, 
				Loc.removeHotChar(Resource2.getString("RoutingOptions")) + Loc.removeHotChar(Resource2.getString("TopKey")), "");
		routeDomButton.setIcon(icon);
		routeDomButton.addActionListener(this);
		routeDomButton.setMinimumSize(new Dimension(23, h));
		routeDomButton.setPreferredSize(new Dimension(23, h));
		tmpPanel.add(routeDomButton, BorderLayout.EAST);
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.weightx = 1.0;
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		routingPanel.add(tmpPanel, gridBagConstraints8);

		clearButton = NConeFactory.novellJButton(clearButton, Resource2.getString("RoutingOptions") + Loc.removeHotChar(Resource2.getString("Clear")), "");
		Loc.setText(clearButton, Resource2.getString("Clear"));
		clearButton.addActionListener(this);
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 1;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.insets = new Insets(0, 10, 0, 0);
		routingPanel.add(clearButton, gridBagConstraints9);

		tmpStr = Resource2.getString("ForceToDom");
		forceAllCB = NConeFactory.novellJCheckBox(forceAllCB, Resource2.getString("RoutingOptions") + Loc.removeHotChar(tmpStr), "");
		Loc.setText(forceAllCB, tmpStr);
		// Forcing is enabled only when a routing domain is set. Example: oldRouteDom "" gives
		// length 0, so tmpStr is "false", the box is disabled and forceMessages is not shown.
		tmpStr = routeDomField.getText().length() > 0 ? "true" : "false";
		forceAllCB.setEnabled(tmpStr.equalsIgnoreCase("true") ? true : false);
		if (forceAllCB.isEnabled())
		{
			forceAllCB.setSelected(forceMessages);
		}
		forceAllCB.addItemListener(this);
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridwidth = GridBagConstraints.REMAINDER;
		routingPanel.add(forceAllCB, gridBagConstraints10);

		tmpStr = Resource2.getString("MTAsSendDirect");
		MTASendCB = NConeFactory.novellJCheckBox(MTASendCB, Resource2.getString("RoutingOptions") + Loc.removeHotChar(tmpStr), "");
		Loc.setText(MTASendCB, tmpStr);
		// As in itemStateChanged, direct MTA sending is disabled while forcing is on and then
		// keeps its unchecked state.
		MTASendCB.setEnabled(!forceMessages);
		if (MTASendCB.isEnabled())
		{
			MTASendCB.setSelected(allowDirectSend);
		}
		MTASendCB.addItemListener(this);
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints11.weighty = 1.0;
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridwidth = GridBagConstraints.REMAINDER;
		routingPanel.add(MTASendCB, gridBagConstraints11);
		tabbedPane.add(routingPanel, routingPanelIx);

		// 4. External Access Rights ----------------------------------------
		JPanel externalPanel = new JPanel();
		externalPanel.setName(Resource2.getString("ExtAccessRights"));
		externalPanel.setLayout(new GridBagLayout());
		externalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		busySearchCB = NConeFactory.novellJCheckBox(busySearchCB, Resource2.getString("ExtAccessRights")+
				Loc.removeHotChar(Resource2.getString("ExtBusySearch")), "");
		Loc.setText(busySearchCB, Resource2.getString("ExtBusySearch"));

		// Written as 1 or 0 to the system record, matching the above-0 test used when reading.
		busySearchCB.setSelected(allowBusySearch);
		busySearchCB.addItemListener(this);
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.weightx = 1.0;
		externalPanel.add(busySearchCB, gridBagConstraints12);

		statusTrackCB = NConeFactory.novellJCheckBox(statusTrackCB, Resource2.getString("ExtAccessRights") + 
				Loc.removeHotChar(Resource2.getString("ExtStatTrack")), "");
		Loc.setText(statusTrackCB, Resource2.getString("ExtStatTrack"));

		statusTrackCB.setSelected(allowStatusTrack);
		statusTrackCB.addItemListener(this);
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints13.weighty = 1.0;
		gridBagConstraints13.gridx = 0;
		externalPanel.add(statusTrackCB, gridBagConstraints13);
		tabbedPane.add(externalPanel, externalRightsPanelIx);

		// 5. Allow iCal Browsing -----------------------------------------------
		// This panel is built but not added as a tab; its index is shared with the nickname tab.
		JPanel iCalPanel = new JPanel();
		iCalPanel.setName(Resource2.getString("CalendarPublishingSettings"));
		iCalPanel.setLayout(new GridBagLayout());
		iCalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		iCalAllowBrowseCB = NConeFactory.novellJCheckBox(iCalAllowBrowseCB,
				Resource2.getString("CalendarPublishingSettings") + Loc.removeHotChar(Resource2.getString("EnableCalBrowseList")), "");
		Loc.setText(iCalAllowBrowseCB, Resource2.getString("EnableCalBrowseList"));

		// Browsing can be edited only for domain versions of 720 and up. Below that, the box is
		// disabled and shows the stored value.
		if (domVersion >= 720)
		{
			boolean selCB = true;
			if (disallowICalBrowse)
			{
				selCB = false;
			}
			iCalAllowBrowseCB.setSelected(selCB);
		}
		else
		{
			iCalAllowBrowseCB.setSelected(!disallowICalBrowse);
			iCalAllowBrowseCB.setEnabled(false);
		}
		iCalAllowBrowseCB.addItemListener(this);
		GridBagConstraints gridBagConstraints13b = new GridBagConstraints();
		gridBagConstraints13b.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints13b.weightx = 1.0;
		gridBagConstraints13b.weighty = 1.0;
		iCalPanel.add(iCalAllowBrowseCB, gridBagConstraints13b);

		// 6. Nickname Options ----------------------------------------
		JPanel nicknamePanel = new JPanel();
		nicknamePanel.setName(Resource2.getString("Nicknamesettings"));
		nicknamePanel.setLayout(new GridBagLayout());
		nicknamePanel.setBorder(new EmptyBorder(10,10,10,10));

		// Label text comes from DsuiResource under the CREATE_DEF_NICKNAME id with a .label
		// suffix.
		JLabel l = new JLabel(DsuiResource.getString("63140.label"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		nicknamePanel.add(l, gridBagConstraints);
		ButtonGroup nickGroup = new ButtonGroup();
		JPanel buttonPanel = new JPanel();
		// One row per mode; the ButtonGroup keeps at most one selected, and fillFields makes sure
		// one is.
		buttonPanel.setLayout(new GridLayout(3,1,0,0));
		neverRB = new JRadioButton( Resource2.getString("Never") );
		NConeFactory.novellJRadioButton(neverRB, Resource2.getString("Never"), "");
		nickGroup.add(neverRB);
		buttonPanel.add(neverRB);
		alwaysRB = new JRadioButton( Resource2.getString("Always") );
		NConeFactory.novellJRadioButton(alwaysRB, Resource2.getString("Always"), "");
		nickGroup.add(alwaysRB);
		buttonPanel.add(alwaysRB);
		promptRB = new JRadioButton( Resource2.getString("Prompt") );
		NConeFactory.novellJRadioButton(promptRB, Resource2.getString("Prompt"), "");
		nickGroup.add(promptRB);
		buttonPanel.add(promptRB);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 20, 0, 0);
		nicknamePanel.add(buttonPanel, gridBagConstraints);
		// One model over the system record, shared by the expiry editor and both lockout groups so
		// their values are bound to attributes of sysObj.
		EdcModel edcm = new EdcModel(sysObj);

		// Expiry editor limited to 0 through 365; updateNickFieldEnabling enables it for the
		// always and prompt modes.
		nickExpireEditor = new IncrementEditor(0, 365);
		Dsui dsui = new Dsui(new DsuiAttrDescriptor(61142),edcm,nickExpireEditor);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5,0,0,0);
		nicknamePanel.add(dsui.getView(), gridBagConstraints);
		tabbedPane.add( nicknamePanel, nicknamePanelIx );

		// 7. Default Password Options -----------------------------------------
		JPanel passwordPanel = new JPanel(new GridBagLayout() );
		passwordPanel.setName( Resource2.getString("DefaultPassword") );
		passwordPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

		JPanel pwdPanel = new JPanel();
		pwdPanel.setLayout(new BorderLayout(10, 10));

		tmpStr = Resource2.getString("DefPwdNewUsers") + ":";
		JLabel lpwd = new JLabel( tmpStr );
		lpwd.getAccessibleContext().setAccessibleName( lpwd.getText() );

		pwdPanel.add( lpwd, BorderLayout.WEST );

		// Shows the stored default password; every document edit calls setChanged, and
		// changeThePrefs writes the text when it differs from oldPwd.
		pwdTF = new GWTextField(30);
		NConeFactory.novellJTextField(pwdTF, lpwd.getText() + oldPwd, "");

		pwdTF.setText(oldPwd);
		pwdTF.getDocument().addDocumentListener(this);
		pwdPanel.add(pwdTF, BorderLayout.CENTER);

		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints14.weightx = 1.0;
		gridBagConstraints14.weighty = 1.0;
		passwordPanel.add(pwdPanel, gridBagConstraints14);
		tabbedPane.add( passwordPanel, defaultPasswordPanelIx );

		// 8. Administrator Lockout Options ---------------------------------------
		JPanel lockoutPanel = new JPanel();
		lockoutPanel.setLayout(new GridBagLayout());
		lockoutPanel.setName(Resource2.getString("AdminLockoutSettings"));
		lockoutPanel.setBorder(new EmptyBorder(10,10,10,10));

		// The first group pairs one attribute with BooleanEditor(2) and another with
		// adminLockoutEditor; the second group holds the version and date editors sharing one
		// DsuiLayout.
		DsuiGroup group = new DsuiGroup(edcm);
		group.addDsui(new DsuiAttrDescriptor(61125),new BooleanEditor(2));
		adminLockoutEditor = new BooleanEditor();
		group.addDsui( new DsuiAttrDescriptor(63172), adminLockoutEditor );
		// The editor's event dispatcher is cast to JCheckBox, so that editor must dispatch from a
		// checkbox; its ActionEvents reach actionPerformed.
		adminLockoutCB = (JCheckBox)adminLockoutEditor.getEventDispatcher();
		adminLockoutCB.addActionListener(this);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		lockoutPanel.add(group.getView(),gridBagConstraints);

		DsuiLayout templayout = new DsuiLayout(1);
		DsuiGroup group2 = new DsuiGroup(edcm);
		adminLockoutVersionEditor = new StringEditor(templayout);
		adminLockoutDateEditor = new DateTimeEditor(templayout, this, false);
		group2.addDsui( new DsuiAttrDescriptor(59042), adminLockoutVersionEditor );
		group2.addDsui( new DsuiAttrDescriptor(61173), adminLockoutDateEditor);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(0,20,0,0);
		lockoutPanel.add(group2.getView(),gridBagConstraints);
		tabbedPane.add(lockoutPanel, admLockPanelIx);

		// 9. Archive Service Config Options ---------------------------------------
		JPanel archServicePanel = new JPanel();
		archServicePanel.setLayout( new GridBagLayout() );
		archServicePanel.setName( Resource2.getString("ArchiveServiceSettings") );
		archServicePanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
		arcSvcTAppLabel = new JLabel();
		// Filled later by fillArchiveServiceCombo, with the None entry at index 0.
		arcSvcTAppComboBox = new JComboBox();
		arcSvcTAppLabel = NConeFactory.novellJLabel(arcSvcTAppLabel, 
				Resource2.getString("ArchiveServiceTApps"), "");
		Loc.setText(arcSvcTAppLabel, arcSvcTAppComboBox, Resource2.getString("ArchiveServiceTApps"));

		JPanel arcPanel = new JPanel();
		arcPanel.setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		arcPanel.add(arcSvcTAppLabel, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = .5;
		arcPanel.add(arcSvcTAppComboBox,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		archServicePanel.add(arcPanel,gridBagConstraints);
		tabbedPane.add(archServicePanel, archSvcPanelIx);

		// 10. Linux Options ---------------------------------------
		if (PlatformCheck.isPlatformLinux()) 
		{
			// The stored mount directory comes from the shell's object store under
			// GW.Linux.Mnt.Dir.
			panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setName(Resource2.getString("LinuxSettings"));
			panel.setBorder(new EmptyBorder(10, 10, 10, 10));

			l = new JLabel();
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			panel.add(l, gridBagConstraints);

			tmpStr = Resource2.getString("LinuxMountDirectory");
			JLabel fillblankLabel = new JLabel(Loc.removeHotChar(tmpStr));
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.insets = new Insets(0,10,0,10);
			panel.add( fillblankLabel, gridBagConstraints );

			String linuxMountDefPoint = (String)sh.getObject("GW.Linux.Mnt.Dir");
			// An empty or absent stored value shows "/" but leaves oldLinuxMountDir null; since
			// "/" is non-empty, changeThePrefs stores it on the next save that passes its checks.
			if ( (linuxMountDefPoint == null) || (linuxMountDefPoint.length() == 0) )
			{
				Debug.trace(" No default mount point stored");
				linuxMountDefPoint = "/";
			}
			else
			{
				Debug.trace(" Stored Default Mount Point: " + linuxMountDefPoint);
				oldLinuxMountDir = linuxMountDefPoint;
			}

			// The chooser opens at the current mount point and accepts one directory at a time,
			// hidden ones included.
			JFileChooser defFolders = new JFileChooser(linuxMountDefPoint);
			NConeFactory.novellJFileChooser(defFolders, fillblankLabel.getText(), "");

			defFolders.setDialogTitle(Resource2.getString("SelectLinuxMountPrompt"));
			defFolders.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			defFolders.setFileHidingEnabled( false );
			defFolders.setMultiSelectionEnabled( false );

			this.linuxMountDirFileCombo = new FileCombo( true );
			linuxMountDirFileCombo.setFileChooser(defFolders);
			this.linuxMountDirFileCombo.setText(linuxMountDefPoint);
			// Property changes from the combo call propertyChange, which marks the dialog changed.
			this.linuxMountDirFileCombo.addPropertyChangeListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(Resource2.getString("LinuxMountDirectory"))), 
					linuxMountDirFileCombo.getTextField());
			panel.add(this.linuxMountDirFileCombo, gridBagConstraints);
			WrapLabel useDirsLabel = new WrapLabel(Resource2.getString("EnterLinuxMountPath"));
			useDirsLabel.setFont(this.getFont());
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.insets = new Insets(10,10,0,10);
			panel.add(useDirsLabel,gridBagConstraints);
			// Index 7 is the next position after the archive tab.
			tabbedPane.add(panel, linuxPanelIx);
		}

 		// Finished with tabs
		GridBagConstraints tabsConstraints = new GridBagConstraints();
		tabsConstraints.weightx = 1.0;
		tabsConstraints.weighty = 1.0;
		tabsConstraints.fill = GridBagConstraints.BOTH;
		tabsConstraints.insets = new Insets(5,5,0,5);
		contentPanel.add(tabbedPane,tabsConstraints);

		//  The display buttons: OK, Cancel, Help
		JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout(new BorderLayout());

		JPanel displayPanel = new JPanel();
		displayPanel.setLayout(new GridLayout(0, 3, 5, 5));

		// OK starts disabled; setChanged, itemStateChanged and the routing buttons enable it once
		// wasChangeMade returns true.
		okButton.setEnabled(false);
		okButton.addActionListener (this);
		displayPanel.add(okButton);

		cancelButton.addActionListener (this);
		displayPanel.add (cancelButton);

		helpButton.addActionListener (this);
		displayPanel.add (helpButton);

		bottomPanel.add(displayPanel, BorderLayout.EAST);
		GridBagConstraints helpConstraints = new GridBagConstraints();
		helpConstraints.anchor = GridBagConstraints.EAST;
		helpConstraints.gridx = 0;
		helpConstraints.insets = new Insets(5,5,5,5);
		contentPanel.add(bottomPanel,helpConstraints);
		
		// Without system-level rights the system tabs are disabled, and index 3 is set twice
		// because two index fields share it. The Linux tab is enabled regardless of rights, and is
		// touched only when panel was built because setEnabledAt throws for an index with no tab.
		boolean hadPriv = GWServiceSnapin.hasSystemLevelRights();
		Debug.trace(" hasSystemLevelRights: " +  hadPriv);
		tabbedPane.setEnabledAt(admPrefPanelIx, hadPriv);
		tabbedPane.setEnabledAt(routingPanelIx, hadPriv);
		tabbedPane.setEnabledAt(externalRightsPanelIx, hadPriv);
		tabbedPane.setEnabledAt(allowICalBrowsePanelIx, hadPriv);
		tabbedPane.setEnabledAt(nicknamePanelIx, hadPriv);
		tabbedPane.setEnabledAt(defaultPasswordPanelIx, hadPriv);
		tabbedPane.setEnabledAt(admLockPanelIx, hadPriv);
		tabbedPane.setEnabledAt(archSvcPanelIx, hadPriv);
		if (null != panel)
			tabbedPane.setEnabledAt(linuxPanelIx, true);

	}

	 /**
	  * Fill the fields with values from GroupWise
	  */
	private void fillFields()
	{
		try
		{
			// neverRB is the default: an absent attribute or any value other than 1 or 2 leaves it
			// selected.
			neverRB.setSelected(true);
			Integer createDefNickObj = null;
			createDefNickObj = (Integer)sysObj.getAttrValue(CREATE_DEF_NICKNAME);
			if( createDefNickObj != null )
			{
				int modeInt = createDefNickObj.intValue();
				switch( modeInt )
				{
					case NEVER_FLAG:
					{
						// Set radio already set above
						break;
					}
					case ALWAYS_FLAG:
					{
						alwaysRB.setSelected(true);
						break;
					}
					case PROMPT_FLAG:
					{
						promptRB.setSelected(true);
						break;
					}
				}
			}
			// Runs inside the try, so a NamingException from getAttrValue skips filling the combo
			// and leaves it empty.
			fillArchiveServiceCombo( oldSysArcSvcID );
		}
		catch( NamingException e )
		{
			Debug.trace("GWAdminPrefsDlg.fillFields: ex= " + e);
			Debug.traceException(e);
		}
	}

	/**
	 * fillArchiveServiceCombo
	 */
	private void fillArchiveServiceCombo(String defSelSvcID)
	{
		// The None entry is inserted and selected first, so there is a selection even when the
		// service list is null or its lookup fails.
		int idx = 0;
		arcSvcTAppComboBox.insertItemAt(Resource2.getString("NoneMenu"), idx);
		arcSvcTAppComboBox.setSelectedIndex(idx);
		try
		{
			idx++;
			// Services take indexes 1 to n in list order. Example: list {A, B} with defSelSvcID
			// "b" gives None at 0, A at 1, B at 2 and selects 2, since matching ignores case.
			String[] arcServices = ictx.getTAppArchiveServiceList();
			if( arcServices != null )
			{
				for( int j = 0; j < arcServices.length; j++ )
				{
					String arcNm = arcServices[j];
					arcSvcTAppComboBox.insertItemAt(arcNm, idx);
					if( defSelSvcID != null )
					{
						// If several entries match, the last one stays selected.
						if( defSelSvcID.equalsIgnoreCase(arcNm) )
							arcSvcTAppComboBox.setSelectedIndex(idx);
					}
					idx++;
				}
			}
		}
		catch( NamingException e )
		{
			Debug.traceException(e);
		}
	}


	 /**
	  * Add the listeners
	  */
	private void addListeners()
	{
		// Attached after fillFields so its selections do not reach itemStateChanged.
		arcSvcTAppComboBox.addItemListener(this);
		neverRB.addItemListener(this);
		alwaysRB.addItemListener(this);
		promptRB.addItemListener(this);
	}

	 /**
	  * Update the "number of days before expiration" field on the nickname tab based on whether
	  * the "always" or "prompt" radio button is selected
	  */
	private void updateNickFieldEnabling()
	{
		// The editor and its label are enabled for the always or prompt modes and disabled for
		// never.
		boolean enabled = alwaysRB.isSelected() || promptRB.isSelected();
		nickExpireEditor.setEnabled( enabled );
		nickExpireEditor.setLabelEnabled( enabled );
	}

    /**
     * changeThePrefs
     */
    private boolean changeThePrefs()
    {
		// Saves the edits and tells the caller whether the dialog may close. With no change it
		// returns true without writing. Admin preferences and the DirXML setting are written
		// first; system record attributes are set only if the lockout checks pass, then committed.
		// A failed check shows an error and returns false so the dialog stays open; a
		// NamingException is shown and still returns true.
		if ( wasChangeMade() )
		{
			Object val = null;
			try
			{
				// These preferences are written before the lockout checks, so they are saved even
				// when the system record update is refused.
				if ( autoSetRightsFlag != setRightsOnCreateCB.isSelected() )
				{
					ictx.setAdminPreference("AutoSetUserRights", setRightsOnCreateCB.isSelected());
				}

				if ( showDirXmlWarnsFlag != showDirXmlWarnsCB.isSelected() )
				{
					C1Misc.setDirXMLWarningsOn(showDirXmlWarnsCB.isSelected());
				}

				if( useFullDNFlag != DNRadio.isSelected() )
				{
					ictx.setAdminPreference("NetIDAsDN", DNRadio.isSelected());
				}

				boolean noProblems = true;
				// With a stored release date, compareAdminDate must return 0 or less; the version
				// check runs only if the date check passed. An absent date or version skips that
				// check.
				Integer lockdatVal = (Integer) sysObj.getAttrValue(ADMIN_RELEASE_DATE);
				if (lockdatVal != null)
				{
					noProblems = sysObj.compareAdminDate(lockdatVal.intValue()) <= 0;
				}

				if (noProblems)
				{
					 String lockVerVal = (String) sysObj.getAttrValue(ADMIN_RELEASE_VER); 
					if (lockVerVal != null)
					{
						Debug.trace("lockVerVal: " + lockVerVal);
						noProblems = sysObj.compareAdminVersion(lockVerVal) <= 0;
					}
				}

				if (noProblems)
				{
					// Each attribute below is set only when its widget differs from the snapshot,
					// except the nickname mode and a None archive selection, which are set on
					// every save.
					if ( !oldRouteDom.equalsIgnoreCase( routeDomField.getText() ) )
					{
						sysObj.setAttrValue( String.valueOf(58021), routeDomField.getText() );
					}

					if( forceMessages != forceAllCB.isSelected() )
					{	
						// Stored as 2 when checked and 1 when not, the encoding read back with the
						// above-1 test in the constructor.
						val = new Integer( forceAllCB.isSelected() ? 2 : 1 );
						sysObj.setAttrValue( String.valueOf(63115), val );
					}

					if( allowDirectSend != MTASendCB.isSelected() )
					{	
						val = new Integer( MTASendCB.isSelected() ? 2 : 1 );
						sysObj.setAttrValue( String.valueOf(63114), val );
					}

					if( allowBusySearch != busySearchCB.isSelected() )
					{	
						// Stored as 1 or 0, matching the above-0 test used when reading.
						val = new Integer( busySearchCB.isSelected() ? 1 : 0 );
						sysObj.setAttrValue( String.valueOf(63130), val );
					}

					if( allowStatusTrack != statusTrackCB.isSelected() )
					{	
						val = new Integer( statusTrackCB.isSelected() ? 1 : 0 );
						sysObj.setAttrValue( String.valueOf(63129), val );
					}

					// Values 0, 1 and 2 match NEVER_FLAG, ALWAYS_FLAG and PROMPT_FLAG read by
					// fillFields.
					if( neverRB.isSelected() )
					{
						val = new Integer(0);
						sysObj.setAttrValue( CREATE_DEF_NICKNAME, val );
					}
					else if( alwaysRB.isSelected() )
					{
						val = new Integer(1);
						sysObj.setAttrValue( CREATE_DEF_NICKNAME, val );
					}
					else if( promptRB.isSelected() )
					{
						val = new Integer(2);
						sysObj.setAttrValue( CREATE_DEF_NICKNAME, val );
					}

					String postofficeVal = pwdTF.getText();
					if( !oldPwd.equals( postofficeVal ) )
					{
						sysObj.setAttrValue( String.valueOf(55023), postofficeVal );
					}

					// Index 0 is the None entry; it, or an empty item, clears the archive service
					// attribute by setting null.
					if( arcSvcTAppComboBox.getSelectedIndex() == 0 ||
				   		((String)arcSvcTAppComboBox.getSelectedItem()).equals("") )
					{
						sysObj.setAttrValue( ARCHIVE_SERVICE_ID, null );
					}
					else
					{
						String temp = (String)arcSvcTAppComboBox.getSelectedItem();
						if( !oldSysArcSvcID.equals(temp) )
						{
							sysObj.setAttrValue( ARCHIVE_SERVICE_ID, temp );
						}
					}

					if (PlatformCheck.isPlatformLinux()) 
					{
						String linuxNewDefPoint = linuxMountDirFileCombo.getText();

						// Stores the path when none was stored and the field is non-empty, or when
						// it differs from the stored one; both the shell store and CommonStatic
						// get it. Example: stored "/mnt/gw" and field "/mnt/gw" writes nothing.
						if ( (null == oldLinuxMountDir && linuxNewDefPoint.length() > 0) || 
								(null != oldLinuxMountDir && !linuxNewDefPoint.equals(oldLinuxMountDir)) )
						{
							Debug.trace(" Storing the Linux mount dir:" + linuxNewDefPoint);
							sh.setObject("GW.Linux.Mnt.Dir", linuxNewDefPoint );
							CommonStatic.setLinuxMountPoint(linuxNewDefPoint);
						}
					}

					 if( disallowICalBrowse != !iCalAllowBrowseCB.isSelected() )
					{	
						// Stored inverted: checked writes 0 and unchecked writes 1, matching
						// disallowICalBrowse read with the above-0 test.
						val = new Integer( iCalAllowBrowseCB.isSelected() ? 0 : 1 );
						sysObj.setAttrValue( String.valueOf(50401), val );
					}

					// Called after every setAttrValue above; returning true lets OK dispose the
					// dialog.
					sysObj.commit();
					return true;
				}
				else
				{
					ErrorUtils.showError(this, Resource2.getString("MinAdminVerErr"));
					return false;
				}
			}
			catch( NamingException ne )
			{
				// The directory error is reported but the result is true, so OK still closes the
				// dialog.
				ErrorUtils.showError(this, ne);
				return true;
			}
		}
		return true;
	}

	/**
	 * Handles the dialog buttons, the routing domain selector and the lockout checkbox.
	 */
	 public void actionPerformed( ActionEvent ae )
	 {
	 	// Dispatches on the event source: OK saves and closes when changeThePrefs allows, Cancel
	 	// closes without saving, Help opens the help page, the two routing buttons edit the
	 	// routing domain and the lockout checkbox prefills its editors. Other sources are only
	 	// traced.
	 	Object src = ae.getSource();

		if ( src == okButton )
		{
			if (changeThePrefs()) dispose();
		}
		else if ( src == cancelButton )
		{
			dispose();
		}
		else if ( src == helpButton )
		{
			showHelp();
		}
		else if ( src == routeDomButton )
		{
			Object[] columnHdrs = new Object[] {Resource2.getString("DomainHdr"), Resource2.getString("DBVersionHdr")};
			String[] selectAttrs = new String[] {DOM_NAME, REAL_VERSION};

			BasicAttributes pgAttrs = new BasicAttributes();
			GWObjectSelector domSelector;

			// Search parameters for the selector, with DOM_NAME and REAL_VERSION as the displayed
			// columns in that order.
			pgAttrs.put( "Search Index", new Integer( 232 ) );
			pgAttrs.put( "Search New Record Type", new Integer( 101 ) );
			domSelector = new GWObjectSelector( this, columnHdrs, ictx );

			domSelector.setSearch( pgAttrs, selectAttrs, 0 );
			domSelector.setSelectionMode( GWObjectSelector.SINGLE_SELECTION );
			domSelector.setLocationRelativeTo( this );
			int decision = domSelector.showDialog();
			// Only OK updates the routing domain.
			if( decision == GWObjectSelector.OK )
			{
				// Single selection mode, so only row 0 is read; its first column is DOM_NAME by
				// the order of selectAttrs, and that name becomes the routing domain.
				Object[] selectedDomains = domSelector.getSelectedRowData();
				Object[] currentRow = (Object[]) selectedDomains[0];
				String patoPathsStr = currentRow[0].toString();
				routeDomField.setText( patoPathsStr );
				okButton.setEnabled(wasChangeMade());
				// A routing domain now exists, so forcing messages to it can be chosen.
				forceAllCB.setEnabled(true);
			}
		}
		else if( src == clearButton )
		{
			// Clearing the domain also unchecks and disables forcing and re-enables direct MTA
			// sending, the same pairing itemStateChanged keeps.
			routeDomField.setText("");
			forceAllCB.setEnabled(false);
			forceAllCB.setSelected(false);
			MTASendCB.setEnabled(true);
			okButton.setEnabled(wasChangeMade());
		}
		else if( src == this.adminLockoutCB )
		{
			if( this.adminLockoutCB.isSelected() )
			{
				// The version is prefilled only when the editor is empty and the current admin
				// version is non-empty; an existing value is kept.
				Object gwava = this.adminLockoutVersionEditor.getValue();
				if( gwava == null )
				{
					String dgwava = GWServiceSnapin.getCurrentAdminVersion();
					if( dgwava != null && dgwava.length() > 0 )
						this.adminLockoutVersionEditor.setValue( dgwava );
				}

				// A date of 0 counts as unset; only then is the current admin date used.
				Integer gwavds = (Integer)adminLockoutDateEditor.getValue();
				if( gwavds.intValue() == 0 )
				{
					int gwavd = GWServiceSnapin.getCurrentAdminDate();
					if( gwavd > 0 )
					{
						// The editor gets the date rounded down to a multiple of 60 while the
						// system record gets the unrounded value. Example: gwavd 3725 shows 3720
						// and stores 3725.
						gwavds = new Integer(( gwavd / 60) * 60);
						adminLockoutDateEditor.setValue( gwavds );
						try
						{
							// A failure is only traced; the editor keeps its rounded value.
							this.sysObj.setAttrValue( ADMIN_RELEASE_DATE, new Integer(gwavd) );
						}
						catch( NamingException e )
						{
							Debug.traceException(e);
						}
					}
				}
			}
		}
		else
		{
			Debug.traceDlg("GWAdminPrefsDlg.actionPerformed: deal with src= " + src);
		}
	}

	/**
	 * Marks an edit and enables OK; used by document and property events whose sources have no
	 * snapshot to compare.
	 */
	private void setChanged()
	{
		changeMade = true;
		okButton.setEnabled(wasChangeMade());
	}

	/**
	 * Fires for property changes on sysObj and on the Linux mount FileCombo; each such event
	 * counts as an edit.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		Debug.trace(" GWAdminPrefsDlg.propertyChange");
		setChanged();
	}

	 /**
	  * Keeps the routing checkboxes consistent and records edits from radio buttons; the OK state
	  * is refreshed after every item event.
	  */
	 public void itemStateChanged( ItemEvent e )
	 {
	 	Object src = e.getSource();
		if (src == forceAllCB)
		{
			// Forcing through the routing domain rules out direct MTA sending, so that box is
			// cleared and disabled while forcing is checked.
			if (forceAllCB.isSelected())
			{
				MTASendCB.setSelected(false);
				MTASendCB.setEnabled(false);
			}
			else
			{
				MTASendCB.setEnabled(true);
			}
		}
		else if (src == MTASendCB)
		{
			// Direct sending requires the GWIA attribute read in the constructor; without it the
			// box is unchecked again and a message is shown. The unchecking raises another item
			// event, which passes this test because the box is then unselected.
			if (!sysHasGWIA && MTASendCB.isSelected())
			{
				MTASendCB.setSelected(false);
				new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("MustSetIDom"), 1).show();
			}
		}
		else if( src instanceof JRadioButton )
		{
			// Any radio button, the NetID pair or the nickname modes, records an edit and
			// refreshes the expiry enabling.
			changeMade = true;
			updateNickFieldEnabling();
		}
		else if (src instanceof FileCombo)
		{
			Debug.trace(" FileCombo was changed");
		}

		 okButton.setEnabled( wasChangeMade() );
	}
	/**
	 * Each edit of the password field, whether typing or deleting, marks the dialog changed.
	 */
	public void insertUpdate( DocumentEvent e ) { setChanged(); }
	public void removeUpdate( DocumentEvent e ) { setChanged(); }
	public void changedUpdate( DocumentEvent e ) { setChanged(); }
}
