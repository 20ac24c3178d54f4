/*
 * Provides a property page for the advanced client parameters of a directory object, edited one
 * parameter at a time. A group combo fills the settings list with localized names. Selecting a
 * name looks up its numeric ID in StringToID, writes the value shown for the previous parameter
 * back through GetSetting, then loads the new one through SetParam. SetParam shows a combo,
 * spinner or text card according to the parameter's type. ParamID, ParamType and tmpParam are
 * shared state describing the parameter on screen, so each save has to run before they are
 * replaced. A distribute checkbox is kept in step with param by enableControls, and canWrite, set
 * by checkRights, decides whether the list, group combo and checkbox are enabled.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page is its own listener: action events from the group combo, settings combo, spinner and
 * checkbox; item events from the group combo; key events from the text field; and selection events
 * from the settings list.
 */
public class Adv_Settings_NTPanel extends AdminPage implements ActionListener, ItemListener, KeyListener,
		EnableControlsAccessor, ListSelectionListener {
	// GUI components
	private JList SettingsList;
	private JLabel ParamGroupLabel;
	private JLabel SettingLabel1;
	private JLabel SettingLabel2;
	private JLabel SettingLabel3;
	private JLabel DescriptionLabel;
	/**
	 * Holds the choices built by SetLevels, either On/Off or the three broadcast levels for ID 31;
	 * GetLevel reads its selected index back.
	 */
	private JComboBox SettingCB;
	private JComboBox GroupCB;
	/**
	 * Shows and edits parameters whose type is String; its key listener flags the page modified.
	 */
	private JTextField SettingTF;
	private JTextArea Description;
	private JScrollPane DescriptionPane;
	/**
	 * Edits DWORD parameters other than ID 31; SetParam sets its bounds from param before setting
	 * its value.
	 */
	private NumericSpinner spinIt;

	// internal
	private int GroupIndex;

	private JPanel MainPanel;
	private JPanel DynPanel;
	private JPanel VariablePanel;
	private JPanel SettingPanel;
	private JPanel SpinPanel;
	private JPanel DynPanel2;
	private JPanel ComboPanel;
	private JPanel TextPanel;
	private JPanel RangePanel;
	/**
	 * Working object for one parameter, recreated by createParam before each load or save;
	 * SetParam reads from it and GetSetting writes into it.
	 */
	private CCParam tmpParam;
	/**
	 * ID of the parameter on screen. It starts at 0, which matches no case in GetLevel, so a save
	 * before any parameter is loaded stores nothing.
	 */
	private int ParamID;
	private long ParamMin;
	private long ParamMax;
	private String ParamSetting;
	/**
	 * Type name from param for ParamID; SetParam and GetSetting branch on DWORD and String without
	 * regard to case and treat any other name as a level combo. The starting BOOL_ONOFF sends the
	 * first GetSetting to GetLevel.
	 */
	private String ParamType;

	/**
	 * Switches VariablePanel between the Combo, Range and Text cards.
	 */
	private CardLayout cardLayout;
	/**
	 * Shows whether param distributes the current ParamID; toggling it writes "1" or "0" as the
	 * distribution option.
	 */
	private JCheckBox distributeCB;
	private JLabel rangeLabel;

	/**
	 * Maps a localized setting name to the resource key of its description; the key is resolved
	 * through ClientConfig.getString only when the description is shown.
	 */
	private Hashtable StringToDescription;
	/**
	 * Maps a localized setting name to its numeric parameter ID. The list holds names, not IDs, so
	 * every lookup goes through this table, and two names that localize to the same text would
	 * share one entry.
	 */
	private Hashtable StringToID;

	/**
	 * Group names in combo order; setGroup depends on this order, where index 2 is the performance
	 * group filled by setGroupCache.
	 */
	static final String GroupList[] = { ClientConfig.getString("ADV_SET_GRP_ALL"),
			ClientConfig.getString("ADV_SET_GRP_ENVIRONMENT"), ClientConfig.getString("ADV_SET_GRP_PERFORMANCE"),
			ClientConfig.getString("ADV_SET_GRP_PACKET_MGMT"), ClientConfig.getString("ADV_SET_GRP_WAN"),
			ClientConfig.getString("ADV_SET_GRP_CONNECTION"), ClientConfig.getString("ADV_SET_GRP_FILE_SYSTEM"),
			ClientConfig.getString("ADV_SET_GRP_NAME_RESOLUTION"), ClientConfig.getString("ADV_SET_GRP_SLP_GENERAL"),
			ClientConfig.getString("ADV_SET_GRP_SLP_TIMES") };

	/**
	 * Parameter store for this object; every value, type, range and distribution lookup goes
	 * through it.
	 */
	ClientConfigParametersNT param;
	/**
	 * Set by checkRights; while it is false enableControls disables the list, the group combo and
	 * the checkbox.
	 */
	boolean canWrite;
	/**
	 * Guards actionPerformed so that events raised by programmatic refreshes do not flag the page
	 * modified.
	 */
	boolean readingData = false;

	public Adv_Settings_NTPanel(final InitSnapinInfo snapinParam, final AdminPageSnapin parentSnapinParam,
			final NSObject objParam) {
		super(snapinParam, parentSnapinParam, objParam);
		setLayout(new GridLayout());
		GroupIndex = 0;
		ParamID = 0;
		ParamType = "BOOL_ONOFF";
		// The cast requires ClientConfig.getParam to return the NT parameter class for this
		// object.
		param = (ClientConfigParametersNT) (ClientConfig.getParam(this.nsObj));

	}

	/**
	 * Every action from the group combo, the settings combo, the spinner or the checkbox marks the
	 * page modified, except during readData or SetLevels.
	 */
	public void actionPerformed(final ActionEvent evt) {

		if (!readingData) {
			propertyBook.setModified(true, pageSnapin);
		}

		// Only the checkbox writes a distribution option here; actions from the other sources just
		// flag the page and resync.
		if (evt.getSource() == distributeCB) {
			if (distributeCB.isSelected()) {
				param.setParamDistOptions(ParamID, "1"); // always distribute
			} else {
				param.setParamDistOptions(ParamID, "0"); // never distribute
			}
		}

		// Rereads the distributed state from param, so the checkbox shows what param now holds;
		// setSelected on a check box raises no action event, so this does not call back into
		// actionPerformed.
		enableControls();
	}

	public void valueChanged(final ListSelectionEvent evt) {

		// Null selections occur while a setGroup method empties the list and are skipped; names
		// with no ID are skipped too.
		if (SettingsList.getSelectedValue() != null && StringToID.containsKey(SettingsList.getSelectedValue())) {
			// Commit before switching: GetSetting still sees the old ParamID and ParamType and the
			// controls of the previous parameter, so it must run before SetParam overwrites them.
			tmpParam = param.createParam(ParamID);
			GetSetting();
			// Loads the new ID into tmpParam; for example the auto reconnect name maps to 43,
			// which SetParam shows as an On/Off combo unless param reports its type as DWORD or
			// String.
			tmpParam = param.createParam(((Integer) StringToID.get(SettingsList.getSelectedValue())).intValue());
			SetParam((Integer) StringToID.get(SettingsList.getSelectedValue()));

			// Names without a description key get an empty text area.
			if (StringToDescription.containsKey(SettingsList.getSelectedValue())) {
				Description
						.setText(ClientConfig.getString((String) StringToDescription.get(SettingsList.getSelectedValue())));
			} else {
				Description.setText("");
			}
		}

	}

	public void itemStateChanged(final ItemEvent evt) {

		// Item events arrive for both the deselected and the selected entry; comparing with
		// GroupIndex rebuilds the list once per real change.
		if (GroupCB.getSelectedIndex() != GroupIndex) {
			GroupIndex = GroupCB.getSelectedIndex();
			setGroup(GroupIndex);
		}
	}

	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	protected void checkRights() throws SPIException {

		ObjectEntry objEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) objEntry.getObjectType().getNamespace();

		// Asks the namespace for the authenticated identity's effective rights on the client
		// parameters attribute.
		Rights[] effectiveRights = ((AdminNamespace) ns).getPropertyEffectiveRights(objEntry,
				((AuthenticationNamespace) ns).getAuthenticatedIdentity(objEntry), ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Only the first returned entry is checked; a null first entry leaves writing disabled.
		canWrite = effectiveRights[0] != null && effectiveRights[0].hasWriteRights();
	}

	/**
	 * Only activation is passed to the base class. On deactivation the page commits the shown
	 * value and rereads its state, which re-syncs the distribute checkbox.
	 */
	public void setActive(boolean active) {

		if (active) {
			super.setActive(active);
		} else {
			saveData();
			readData();
		}
	}

	protected void layoutControls() {

		// top level panel
		MainPanel = new JPanel(new BorderLayout(8, 3));

		JPanel LeftPanel = new JPanel(new BorderLayout(6, 3));

		// middle panel containing everything but the description
		JPanel MiddlePanel = new JPanel(new BorderLayout(6, 3));

		// ParamGroup info panel
		JPanel SelectParamPanel = new JPanel(new BorderLayout(6, 3));

		// Setting info panel
		SettingPanel = new JPanel(new BorderLayout(6, 3));
		ComboPanel = new JPanel(new BorderLayout(6, 3));
		TextPanel = new JPanel(new BorderLayout(6, 3));
		RangePanel = new JPanel(new BorderLayout(6, 3));
		cardLayout = new CardLayout(0, 0);
		// Parameter Group
		ParamGroupLabel = new JLabel();
		// Both listeners are needed: the action listener flags the page modified, the item
		// listener refills the list.
		GroupCB = new JComboBox(GroupList);
		GroupCB.setLightWeightPopupEnabled(false);
		GroupCB.addActionListener(this);
		GroupCB.addItemListener(this);
		GroupCB.setEditable(false);

		// settings list of the selected group
		SettingsList = new JList(new DefaultListModel());
		// Selection changes drive the save-then-load cycle in valueChanged.
		SettingsList.addListSelectionListener(this);
		JScrollPane SettingsListPane = new JScrollPane(SettingsList);

		// parameter selection from each category
		SettingLabel1 = new JLabel();
		SettingLabel2 = new JLabel();
		SettingLabel3 = new JLabel();
		SettingCB = new JComboBox();
		SettingCB.setLightWeightPopupEnabled(false);
		SettingCB.addActionListener(this);

		// Always Distribute checkbox
		distributeCB = new JCheckBox();

		distributeCB.addActionListener(this);

		Loc.setText(ParamGroupLabel, GroupCB, ClientConfig.getString("ADV_SET_PARAM_GRPS"));
		Loc.setText(SettingLabel2, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS"));
		Loc.setText(SettingLabel3, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS"));
		Loc.setText(distributeCB, ClientConfig.getString("DISTRIBUTE_ALWAYS"));

		SelectParamPanel.add(ParamGroupLabel, BorderLayout.NORTH);
		JPanel GroupListPanel = new JPanel(new BorderLayout(8, 3));
		GroupListPanel.add(GroupCB, BorderLayout.NORTH);
		GroupListPanel.add(SettingsListPane, BorderLayout.CENTER);
		SelectParamPanel.add(GroupListPanel, BorderLayout.CENTER);

		SettingTF = new JTextField(10);
		SettingTF.addKeyListener(this);

		DynPanel = new JPanel(new BorderLayout(8, 0));
		DynPanel2 = new JPanel(new BorderLayout(6, 3));

		rangeLabel = new JLabel(ClientConfig.getString("ADV_SET_RANGE"));

		// Zero bounds are placeholders until SetParam sets the real minimum and maximum.
		spinIt = new NumericSpinner(0, 0, 0);
		spinIt.setName(ClientConfig.getString("ADV_MENU_SETTINGS"));
		spinIt.setText(SettingLabel1, ClientConfig.getString("ADV_MENU_SETTINGS"));

		spinIt.addActionListener(this);

		DynPanel2.add(spinIt, BorderLayout.NORTH);
		DynPanel2.add(rangeLabel, BorderLayout.CENTER);
		DynPanel.add(DynPanel2, BorderLayout.CENTER);

		RangePanel.add(SettingLabel1, BorderLayout.NORTH);
		RangePanel.add(DynPanel, BorderLayout.CENTER);

		TextPanel.add(SettingLabel2, BorderLayout.NORTH);
		JPanel boxIt = new JPanel(new BorderLayout());
		boxIt.add(SettingTF, BorderLayout.NORTH);
		TextPanel.add(boxIt, BorderLayout.CENTER);

		ComboPanel.add(SettingLabel3, BorderLayout.NORTH);
		boxIt = new JPanel(new BorderLayout());
		boxIt.add(SettingCB, BorderLayout.NORTH);
		ComboPanel.add(boxIt, BorderLayout.CENTER);

		// Card names Combo, Range and Text must match the names SetParam passes to
		// cardLayout.show.
		VariablePanel = new JPanel(cardLayout);

		VariablePanel.add(ComboPanel, "Combo");
		VariablePanel.add(RangePanel, "Range");
		VariablePanel.add(TextPanel, "Text");

		LeftPanel.add(VariablePanel, BorderLayout.NORTH);
		boxIt = new JPanel(new BorderLayout());
		boxIt.add(distributeCB, BorderLayout.NORTH);
		LeftPanel.add(boxIt, BorderLayout.CENTER);

		SettingPanel.add(LeftPanel, BorderLayout.NORTH);
		MiddlePanel.add(SelectParamPanel, BorderLayout.CENTER);
		MiddlePanel.add(SettingPanel, BorderLayout.EAST);

		MainPanel.add(MiddlePanel, BorderLayout.CENTER);

		// bottom description panel
		JPanel DescriptionPanel = new NTitledPanel(ClientConfig.getString("ADV_MENU_DESCRIPTION"), new BorderLayout(8, 3));

		// Read-only text area whose content is replaced on every selection by valueChanged.
		Description = new JTextArea(ClientConfig.getString("ADV_MENU_DESCRIPTION"), 5, 100);
		DescriptionPane = new JScrollPane(Description);
		Description.setLineWrap(true);
		Description.setWrapStyleWord(true);
		Description.setFont(ParamGroupLabel.getFont());
		Description.setEditable(false);
		Description.setEnabled(false);

		DescriptionPanel.add(DescriptionPane, BorderLayout.CENTER);

		MainPanel.add(DescriptionPanel, BorderLayout.SOUTH);
		// Both tables must exist before setGroup(0), because selecting the first list entry fires
		// valueChanged, which reads StringToID and StringToDescription.
		InitHashTable();
		// Selecting entry 0 here goes through valueChanged, saving for ParamID 0 (which stores
		// nothing) and loading the first listed setting.
		setGroup(0);
		// start with the auto reconnect parameter
		tmpParam = param.createParam(43);
		SetParam(new Integer(43));
		SetLevels(43);
		Description.setText(ClientConfig.getString("ADV_SET_AUTORECONNECT_DESC"));
		this.add(MainPanel);
	}

	/**
	 * The list, group combo and checkbox follow canWrite; the checkbox state is then taken from
	 * param for the current ParamID.
	 */
	public void enableControls() {

		SettingsList.setEnabled(canWrite);
		GroupCB.setEnabled(canWrite);
		distributeCB.setEnabled(canWrite);

		if (param.isParamDistributed(ParamID)) {
			distributeCB.setSelected(true);
		} else {
			distributeCB.setSelected(false);
		}

	}

	/**
	 * Maps a GroupCB index to the method that refills the list; out-of-range indexes fall back to
	 * all settings. Each refill ends by selecting index 0, which through valueChanged saves the
	 * previous parameter and loads the group's first.
	 */
	public void setGroup(int groupAs) {

		switch (groupAs) {
		case 0:
			setGroupAll();
			break;
		case 1:
			setGroupEnvironment();
			break;
		case 2:
			setGroupCache();
			break;
		case 3:
			setGroupPacketManagement();
			break;
		case 4:
			setGroupWAN();
			break;
		case 5:
			setGroupConnection();
			break;
		case 6:
			setGroupFileSystem();
			break;
		case 7:
			setGroupNameResolution();
			break;
		case 8:
			setGroupSLPGeneral();
			break;
		case 9:
			setGroupSLPTimes();
			break;
		default:
			setGroupAll();
			break;
		}
	}

	/**
	 * Lists all 32 settings, the same names that StringToID maps; a listed name missing from
	 * StringToID would appear but be ignored by valueChanged.
	 */
	public void setGroupAll() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();

		mModel.addElement(ClientConfig.getString("ADV_SET_AUTORECONNECT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_DOS_NAME"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SET_STATION_TIME"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_DOS_LONG_NAME"));
		mModel.addElement(ClientConfig.getString("ADV_SET_FILE_CACHING"));
		mModel.addElement(ClientConfig.getString("ADV_SET_FILE_COMMIT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SERVER_CACHE_TIMEOUT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_BURST_MODE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_MAX_READ_BURST_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_MAX_WRITE_BURST_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LIMIT_SAP_BROADCAST"));
		mModel.addElement(ClientConfig.getString("ADV_SET_NAME_RES_TIMEOUT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"));
		mModel.addElement(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"));
		mModel.addElement(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_QUIT_IDLE_CONNECTS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"));
		mModel.addElement(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"));
		mModel.addElement(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"));

		// The accessible name follows the chosen group so assistive tools can announce which
		// subset the list shows.
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_ALL"));
		SettingsList.setSelectedIndex(0);
	}

	/**
	 * Connection group: auto reconnect (ID 43) and replica timeout (ID 47).
	 */
	void setGroupConnection() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();

		mModel.addElement(ClientConfig.getString("ADV_SET_AUTORECONNECT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"));

		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_CONNECTION"));
		SettingsList.setSelectedIndex(0);
	}

	void setGroupEnvironment() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();
		mModel.addElement(ClientConfig.getString("ADV_SET_DOS_NAME"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SET_STATION_TIME"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"));
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_ENVIRONMENT"));
		SettingsList.setSelectedIndex(0);
	}

	void setGroupFileSystem() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();
		mModel.addElement(ClientConfig.getString("ADV_SET_DOS_LONG_NAME"));
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_FILE_SYSTEM"));
		SettingsList.setSelectedIndex(0);
	}

	/**
	 * Fills the performance group, index 2 in GroupList, with the file caching, file commit and
	 * server cache timeout settings.
	 */
	void setGroupCache() {

		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();
		mModel.addElement(ClientConfig.getString("ADV_SET_FILE_CACHING"));
		mModel.addElement(ClientConfig.getString("ADV_SET_FILE_COMMIT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SERVER_CACHE_TIMEOUT"));
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_PERFORMANCE"));
		SettingsList.setSelectedIndex(0);
	}

	/**
	 * Packet management group; its first entry, burst mode (ID 38), is one of the On/Off
	 * parameters in SetLevels.
	 */
	void setGroupPacketManagement() {

		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();
		mModel.addElement(ClientConfig.getString("ADV_SET_BURST_MODE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_MAX_READ_BURST_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_MAX_WRITE_BURST_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"));

		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_PACKET_MGMT"));
		SettingsList.setSelectedIndex(0);
	}

	void setGroupNameResolution() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();

		mModel.addElement(ClientConfig.getString("ADV_SET_LIMIT_SAP_BROADCAST"));
		mModel.addElement(ClientConfig.getString("ADV_SET_NAME_RES_TIMEOUT"));
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_NAME_RESOLUTION"));
		SettingsList.setSelectedIndex(0);
	}

	/**
	 * WAN group; selecting it loads the large internet packet start size, ID 34, first.
	 */
	void setGroupWAN() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();
		mModel.addElement(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"));
		mModel.addElement(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"));
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_WAN"));
		SettingsList.setSelectedIndex(0);
	}

	void setGroupSLPGeneral() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"));
		mModel.addElement(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"));
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_SLP_GENERAL"));
		SettingsList.setSelectedIndex(0);
	}

	/**
	 * SLP timing group; two of its IDs, 59 and 60, are On/Off parameters in SetLevels.
	 */
	void setGroupSLPTimes() {
		DefaultListModel mModel = (DefaultListModel) SettingsList.getModel();
		mModel.removeAllElements();
		mModel.addElement(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_QUIT_IDLE_CONNECTS"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"));
		mModel.addElement(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"));
		mModel.addElement(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"));
		mModel.addElement(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"));
		SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_SET_GRP_SLP_TIMES"));
		SettingsList.setSelectedIndex(0);
	}

	/**
	 * readingData is true only while enableControls or SetLevels runs, so any action event raised
	 * during the refresh does not mark the page modified.
	 */
	protected void readData() {
		readingData = true;
		enableControls();
		readingData = false;
	}

	/**
	 * Builds tmpParam for the current ParamID and lets GetSetting store the value shown on screen;
	 * it returns true in every case.
	 */
	public boolean saveData() {

		tmpParam = param.createParam(ParamID);
		GetSetting();
		return true;
	}

	/**
	 * Keys in both tables are localized display strings, and each of the 32 names gets an entry in
	 * both; a new setting needs a list entry, a description key and an ID.
	 */
	protected void InitHashTable() {
		StringToDescription = new Hashtable();
		StringToDescription.put(ClientConfig.getString("ADV_SET_AUTORECONNECT"), "ADV_SET_AUTORECONNECT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_BURST_MODE"), "ADV_SET_BURST_MODE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DOS_LONG_NAME"), "ADV_SET_DOS_LONG_NAME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_DOS_NAME"), "ADV_SET_DOS_NAME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_FILE_CACHING"), "ADV_SET_FILE_CACHING_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_FILE_COMMIT"), "ADV_SET_FILE_COMMIT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"), "ADV_SET_GIVE_UP_REQS_TO_SAS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"),
				"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"), "ADV_SET_LARGE_INTERNET_PACKETS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LIMIT_SAP_BROADCAST"), "ADV_SET_LIMIT_SAP_BROADCAST_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"), "ADV_SET_LSL_MAX_BUF_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"), "ADV_SET_LONG_MACHINE_TYPE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_MAX_READ_BURST_SIZE"), "ADV_SET_MAX_READ_BURST_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_MAX_WRITE_BURST_SIZE"), "ADV_SET_MAX_WRITE_BURST_SIZE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"), "ADV_SET_MIN_TIME_TO_NET_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_NAME_RES_TIMEOUT"), "ADV_SET_NAME_RES_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_QUIT_IDLE_CONNECTS"), "ADV_SET_QUIT_IDLE_CONNECTS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"), "ADV_SET_RECEIVE_BROADCAST_MSGS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"), "ADV_SET_REPLICA_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SERVER_CACHE_TIMEOUT"), "ADV_SET_SERVER_CACHE_TIMEOUT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SET_STATION_TIME"), "ADV_SET_SET_STATION_TIME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"), "ADV_SET_SHORT_MACHINE_TYPE_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"), "ADV_SET_SIGNATURE_LEVEL_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"), "ADV_SET_SLP_ACTIVE_DISCOVERY_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"), "ADV_SET_SLP_CACHE_REPLIES_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"), "ADV_SET_SLP_DEF_REG_LIFETIME_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"), "ADV_SET_SLP_MAX_TRANS_UNIT_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"), "ADV_SET_SLP_MULTICAST_RADIUS_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"), "ADV_SET_USE_BROADCAST_FOR_SLP_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"), "ADV_SET_USE_DHCP_FOR_SLP_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"), "ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC");
		StringToDescription.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"),
				"ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC");

		// parameter IDs
		StringToID = new Hashtable();
		// For example, selecting the auto reconnect name yields 43, and SetLevels then offers
		// On/Off for it.
		StringToID.put(ClientConfig.getString("ADV_SET_AUTORECONNECT"), new Integer(43));
		StringToID.put(ClientConfig.getString("ADV_SET_BURST_MODE"), new Integer(38));
		StringToID.put(ClientConfig.getString("ADV_SET_DOS_LONG_NAME"), new Integer(44));
		StringToID.put(ClientConfig.getString("ADV_SET_DOS_NAME"), new Integer(32));
		StringToID.put(ClientConfig.getString("ADV_SET_FILE_CACHING"), new Integer(49));
		StringToID.put(ClientConfig.getString("ADV_SET_FILE_COMMIT"), new Integer(50));
		StringToID.put(ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"), new Integer(59));
		StringToID.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"), new Integer(34));
		StringToID.put(ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"), new Integer(33));
		StringToID.put(ClientConfig.getString("ADV_SET_LIMIT_SAP_BROADCAST"), new Integer(48));
		StringToID.put(ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE"), new Integer(36));
		StringToID.put(ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE"), new Integer(35));
		StringToID.put(ClientConfig.getString("ADV_SET_MAX_READ_BURST_SIZE"), new Integer(39));
		StringToID.put(ClientConfig.getString("ADV_SET_MAX_WRITE_BURST_SIZE"), new Integer(40));
		StringToID.put(ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET"), new Integer(37));
		StringToID.put(ClientConfig.getString("ADV_SET_NAME_RES_TIMEOUT"), new Integer(46));
		StringToID.put(ClientConfig.getString("ADV_SET_QUIT_IDLE_CONNECTS"), new Integer(61));
		StringToID.put(ClientConfig.getString("ADV_SET_RECEIVE_BROADCAST_MSGS"), new Integer(31));
		StringToID.put(ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT"), new Integer(47));
		StringToID.put(ClientConfig.getString("ADV_SET_SERVER_CACHE_TIMEOUT"), new Integer(51));
		StringToID.put(ClientConfig.getString("ADV_SET_SET_STATION_TIME"), new Integer(45));
		StringToID.put(ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE"), new Integer(42));
		StringToID.put(ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL"), new Integer(41));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_ACTIVE_DISCOVERY"), new Integer(53));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"), new Integer(57));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"), new Integer(58));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"), new Integer(56));
		StringToID.put(ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"), new Integer(54));
		StringToID.put(ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"), new Integer(55));
		StringToID.put(ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"), new Integer(52));
		StringToID.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"), new Integer(62));
		StringToID.put(ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"), new Integer(60));

	}

	/**
	 * The caller must already have created tmpParam for index; SetParam only reads its value and
	 * sets ParamID, ParamSetting and ParamType for the later GetSetting.
	 */
	protected void SetParam(Integer index) {
		ParamID = index.intValue();
		ParamSetting = tmpParam.getValue();
		ParamType = param.getType(ParamID);

		if (ParamType.equalsIgnoreCase("DWORD")) {
			ParamMin = param.getMin(ParamID);
			ParamMax = param.getMax(ParamID);
			// receive broadcast messages (31) uses a level combo instead of the spinner
			if (ParamID != 31) {
				cardLayout.show(VariablePanel, "Range");
				// The long bounds from param are narrowed to int for the spinner.
				spinIt.setMax((int) ParamMax);
				spinIt.setMin((int) ParamMin);
				// The stored value string is parsed as a decimal integer for the spinner.
				spinIt.setValue(Integer.valueOf(tmpParam.getValue()));
				// For a minimum of 1 and maximum of 10 the label reads the range text followed by
				// "1 - 10".
				String newStr = ClientConfig.getString("ADV_SET_RANGE") + String.valueOf(ParamMin) + " - "
						+ String.valueOf(ParamMax);
				rangeLabel.setText(newStr);

			} else {
				cardLayout.show(VariablePanel, "Combo");
				SetLevels(ParamID);
			}
		}

		else if (ParamType.equalsIgnoreCase("String")) {
			cardLayout.show(VariablePanel, "Text");
			SettingTF.setText(ParamSetting);

		}

		else {
			// Any type other than DWORD or String uses the combo, filled by SetLevels only for the
			// IDs it lists.
			cardLayout.show(VariablePanel, "Combo");
			SetLevels(ParamID);
		}
		// Resyncs the distribute checkbox for the newly loaded ParamID.
		enableControls();
	}

	/**
	 * Mirrors SetParam branch by branch, so the control read is the one SetParam showed for the
	 * same ParamID and ParamType.
	 */
	protected void GetSetting() {

		if (ParamType.equalsIgnoreCase("DWORD")) {
			if (ParamID != 31) {
				tmpParam.setValue(String.valueOf(spinIt.getValue()));
			}

			else {
				GetLevel();
			}
		} else if (ParamType.equalsIgnoreCase("String")) {
			tmpParam.setValue(SettingTF.getText());
		} else {
			GetLevel();
		}

	}

	/**
	 * Rebuilds SettingCB for paramVal. Raising readingData keeps the combo's own action events
	 * from removeAllItems, addItem and setSelectedIndex from flagging the page modified.
	 */
	protected void SetLevels(int paramVal) {

		readingData = true;
		SettingCB.removeAllItems();

		switch (paramVal) {
		// receive broadcast messages: all / server only / none
		case 31:
			SettingCB.addItem(ClientConfig.getString("ADV_SET_ALL"));
			SettingCB.addItem(ClientConfig.getString("ADV_SET_SERVER_ONLY"));
			SettingCB.addItem(ClientConfig.getString("ADV_SET_NONE"));
			// The stored value is used as an index: "0" selects All, "1" Server only, "2" None.
			SettingCB.setSelectedIndex(new Integer(tmpParam.getValue()));
			break;

		// on / off parameters
		case 33:
		case 38:
		case 43:
		case 44:
		case 45:
		case 48:
		case 49:
		case 50:
		case 52:
		case 53:
		case 55:
		case 59:
		case 60:
			// On is index 0 and Off index 1; GetLevel depends on this order.
			SettingCB.addItem(ClientConfig.getString("ADV_SET_ON"));
			SettingCB.addItem(ClientConfig.getString("ADV_SET_OFF"));
			if (tmpParam.getBoolValue()) {
				SettingCB.setSelectedIndex(0);
			} else {
				SettingCB.setSelectedIndex(1);
			}
			break;
		}
		readingData = false;
	}

	/**
	 * Reverses SetLevels by index; IDs in neither case list write nothing to tmpParam.
	 */
	protected void GetLevel() {

		switch (ParamID) {
		case 31:
			// Stores the index itself, so choosing Server only saves 1.
			tmpParam.setValue(SettingCB.getSelectedIndex());
			break;

		case 33:
		case 38:
		case 43:
		case 44:
		case 45:
		case 48:
		case 49:
		case 50:
		case 52:
		case 53:
		case 55:
		case 59:
		case 60:
			// Index 0 is On, so any other index, including -1 for an empty selection, saves false.
			if (SettingCB.getSelectedIndex() == 0) {
				tmpParam.setBoolValue(true);
			} else {
				tmpParam.setBoolValue(false);
			}
			break;

		}

	}

	/**
	 * Only SettingTF has this listener; every key release flags the page, even one that leaves the
	 * text unchanged.
	 */
	public void keyReleased(KeyEvent evt) {

		setModified();
	}

	public void keyTyped(KeyEvent evt) {
	}

	public void keyPressed(KeyEvent evt) {
	}

	/**
	 * Unlike actionPerformed, this does not check readingData.
	 */
	public void setModified() {
		propertyBook.setModified(true, pageSnapin);
	}
}
