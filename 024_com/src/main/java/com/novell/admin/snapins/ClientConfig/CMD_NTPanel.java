/*
 * Edits a set of client configuration parameters for a directory object on an admin property page.
 * The controls are a scope text field, two numeric spinners, a DHCP checkbox, a hexadecimal
 * network number and an editable list of migration agents, each tied to a numbered parameter.
 * readData copies parameter values and distribution options into the controls, and saveData writes
 * the values back, but only after checkRights has found write rights. Distribution options are
 * written into the parameter object as soon as a box or radio button is clicked or toggled with
 * Space, while values wait for saveData. Every listener callback with a body ends in
 * enableControls, which derives each control's enabled state from canWrite, the enable checkboxes,
 * the DHCP box, the agent text and the list selection.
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
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Registers itself as listener on its own controls, so one set of callbacks serves every control
 * and keeps enabled states in step with the data after each change.
 */
public class CMD_NTPanel extends AdminPage
		implements ActionListener,
			CaretListener,
			ListSelectionListener,
			KeyListener,
			EnableControlsAccessor {
	private JCheckBox	 UseDHCPCB;
	private NTextField CMDScopeTF;
	private NTextField NetworkNumberTF;
	private NTextField MigrationAgentTF;

	private NumericSpinner serverResTimeNS;
	private NumericSpinner staleTimeNS;

	private JLabel       RLabel;
	private JLabel       SLabel;
	private JLabel       NetLabel;
	private JLabel       ScopeLabel;

	private JButton		 AddAgentBtn;
	private JButton		 RemoveAgentBtn;
	private JButton		 ReplaceAgentBtn;
	private JList        MigrationAgentList;
	private JScrollPane  MigrationAgentScrollPane;

	/**
	 * Backing data for MigrationAgentList. The Add, Remove and Replace handlers edit this vector
	 * in place and then pass it to setListData again so the list shows the change. After readData
	 * it refers to the vector returned by getParamListData, and saveData numbers its entries from
	 * it.
	 */
	private Vector       MigrationAgentListData;

	private NTitledPanel MigrationPanel;

	private JCheckBox enableServerResTimeCkB;
	private JCheckBox enableScopeCkB;
	private JCheckBox enableDefaultAdapterSettingsCkB;

	private JRadioButton appendListRB;
	private JRadioButton replaceListRB;
	/**
	 * Parameter holder for this page's object, fetched once in the constructor; each numbered
	 * parameter is reached through the ClientConfigParameters cast.
	 */
	ClientConfigParametersNT param;
	/**
	 * Set only by checkRights. While false, saveData writes nothing, and enableControls disables
	 * every control it manages except the three enable checkboxes.
	 */
	boolean canWrite;
	/**
	 * True while readData is filling the controls; actionPerformed does not mark the page modified
	 * for events that arrive during that time.
	 */
	boolean readingData = false;

	private static class MiniArrowButton extends BasicArrowButton {
		MiniArrowButton(int direction) {
			super(direction);
		}
		/**
		 * Scales the default size to seven tenths of the width and seven elevenths of the height
		 * with integer division, so a 16 by 16 default becomes 11 by 10.
		 */
		public Dimension getPreferredSize() {
			Dimension size = super.getPreferredSize();
			return new Dimension(7 * size.width / 10, 7 * size.height / 11);
		}
	}

	/**
	 * Integer text field that also keeps its bounds and its initial text, so callers can read them
	 * back through the getters.
	 */
	private static class RangeTextField extends NIntTextField {
		private long upperLimit, lowerLimit;
		private String lastValidEntry = "";

		/**
		 * <p>Creates a new instance of RangeTextField.</p>
		 */
		RangeTextField(String defVal,
					   int noOfColumns,
					   long lower,
					   long upper) {
			super(defVal, noOfColumns, lower, upper);
			lastValidEntry = defVal;
			lowerLimit = lower;
			upperLimit = upper;
		}

		public long getLowerBound() {
			return lowerLimit;
		}
		public long getUpperBound() {
			return upperLimit;
		}
		/**
		 * Returns the text passed to the constructor; nothing in this class changes lastValidEntry
		 * afterwards.
		 */
		public String getDefString() {
			return lastValidEntry;
		}

	}

	/**
	 * Sets up only the grid layout, the empty agent vector and the parameter lookup;
	 * layoutControls creates the controls and builds the list on this vector. The parameter object
	 * is looked up from the object held in super.nsObj.
	 */
	public CMD_NTPanel(InitSnapinInfo isi, AdminPageSnapin as, NSObject nsObj) {
		super(isi, as, nsObj);

		this.setLayout(new GridLayout());
		MigrationAgentListData = new Vector();

		param = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);
	}

	/**
	 * Copies parameter values into the controls, then reconciles the distribution options of the
	 * default adapter group. The network number is parsed before any control is set. If the stored
	 * value is not a decimal long, NumberFormatException reaches the outer catch and no control
	 * value changes. The finally block still recomputes enabled states and clears readingData,
	 * even after the early return.
	 */
	protected void readData() {
		enableControls();
		readingData = false;

		readingData = true;
		try {
			// the network number is stored in decimal and shown in hex
			Long NetNumber = new Long(
				((ClientConfigParameters) param).createParam(
					107).getValue());

			serverResTimeNS.setValue(new Integer(
				((ClientConfigParameters) param).createParam(
					104).getValue()));
			CMDScopeTF.setText(((ClientConfigParameters) param).createParam(
				105).getValue());
			UseDHCPCB.setSelected(((ClientConfigParameters) param).createParam(
				106).getBoolValue());
			// Shows the value parsed above in lower-case hex, for example a stored 43981 appears
			// as abcd.
			NetworkNumberTF.setText(Long.toHexString(NetNumber));
			// A stored stale time that is not a whole number keeps the spinner's value, so the
			// list and the distribution state are still loaded.
			try {
				staleTimeNS.setValue(new Integer(
					((ClientConfigParameters) param).createParam(
						108).getValue()));
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace(System.out);
			}

			// The list now shows the vector the parameter object returned, so later Add, Remove
			// and Replace clicks change that vector.
			MigrationAgentListData = ((ClientConfigParameters) param).getParamListData(
				109);

			MigrationAgentList.setListData(MigrationAgentListData);

			// The checkbox text is set here as well, because setSelected on a JCheckBox does not
			// fire the action event that would otherwise update it through setDistributionOptions.
			if (((ClientConfigParameters) param).isParamDistributed(
					104)) {
				enableServerResTimeCkB.setSelected(true);
				enableServerResTimeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableServerResTimeCkB.setSelected(false);
				enableServerResTimeCkB.setText(ClientConfig.getString("No"));
			}
			if (((ClientConfigParameters) param).isParamDistributed(
					105)) {
				enableScopeCkB.setSelected(true);
				enableScopeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				enableScopeCkB.setSelected(false);
				enableScopeCkB.setText(ClientConfig.getString("No"));
			}

			// If none of the four grouped parameters is distributed, the group checkbox is
			// cleared. If any one is, the group counts as enabled and each missing option is
			// switched on: 106, 108 and 107 to "1", and 109 to "2" with append selected. For
			// example, with only 106 distributed, the other three are turned on here. setModified
			// is called directly, so readingData does not suppress it.
			if (!((ClientConfigParameters) param).isParamDistributed(
					106) &&
					!((ClientConfigParameters) param).isParamDistributed(
							109) &&
					!((ClientConfigParameters) param).isParamDistributed(
							107) &&
					!((ClientConfigParameters) param).isParamDistributed(
							108)) {
				enableDefaultAdapterSettingsCkB.setSelected(false);
			} else {
				if (!((ClientConfigParameters) param).isParamDistributed(
						106)) {
					((ClientConfigParameters) param).setParamDistOptions(
						106, "1");
					setModified();
				}
				if (!((ClientConfigParameters) param).isParamDistributed(
						108)) {
					((ClientConfigParameters) param).setParamDistOptions(
						108, "1");
					setModified();
				}
				if (!((ClientConfigParameters) param).isParamDistributed(
						107)) {
					((ClientConfigParameters) param).setParamDistOptions(
						107, "1");

					setModified();
				}
				if (!((ClientConfigParameters) param).isParamDistributed(
						109)) {
					((ClientConfigParameters) param).setParamDistOptions(
						109, "2");
					appendListRB.setSelected(true);
					setModified();
				}
				else {
					// An already distributed list keeps its mode: "2" selects append and any other
					// value selects replace, matching the strings setDistributionOptions writes
					// for the two radio buttons.
					if (((ClientConfigParameters) param).getParamDistOps(
							109).equals("2")) {
						appendListRB.setSelected(true);
					}
					else {
						replaceListRB.setSelected(true);
					}
				}
				enableDefaultAdapterSettingsCkB.setSelected(true);
			}

		} catch (Exception e) {
			e.printStackTrace(System.out);
			return;
		} finally {
			enableControls();
			readingData = false;
		}

	}

	/**
	 * Writes the control values into the parameter object and always returns true; without write
	 * rights it stores nothing. Distribution options are not written here, because
	 * setDistributionOptions already stored them when the controls changed.
	 */
	public boolean saveData() {
		if (canWrite) {
			((ClientConfigParameters) this.param).createParam(
				104).setValue(String.valueOf(
				serverResTimeNS.getValue()));
			((ClientConfigParameters) this.param).createParam(
					106).setBoolValue(
				UseDHCPCB.isSelected());
			((ClientConfigParameters) this.param).createParam(
				105).setValue(CMDScopeTF.getText());

			Long NtNIC = new Long(0L);

			// Reads the field back as hex, for example "abcd" gives 43981. An empty field is
			// stored as 0, because Long.parseLong rejects an empty string. SizedDocument
			// allows at most eight digits, so the largest value, "ffffffff" = 4294967295, always
			// fits in a long.
			if (NetworkNumberTF.getText().length() > 0) {
				NtNIC = new Long(Long.parseLong(NetworkNumberTF.getText(), 16));
			}

			((ClientConfigParameters) this.param).createParam(
					107).setValue(NtNIC.toString());
			((ClientConfigParameters) this.param).createParam(
				108).setValue(String.valueOf(
				staleTimeNS.getValue()));

			((ClientConfigParameters) this.param).createParam(
					109);

            // each entry is stored as { index, agent }
            Vector parmValue = new Vector();
            // For example the list [x, y] becomes {"0", "x"} and {"1", "y"}, so the stored order
            // follows the list order.
            for (int i = 0; i < MigrationAgentListData.size(); i++) {
                String[] unit = { new String(new Integer(i).toString()),
                                  (String) MigrationAgentListData.elementAt(i) };
                parmValue.addElement(unit);
            }
            ((ClientConfigParameters) this.param).setParamValue(
                109, parmValue);
		}
		return true;
	}

	/**
	 * Document that refuses any insertion that would push its length past maxLen; NetworkNumberTF
	 * uses it with a limit of eight.
	 */
	static class SizedDocument
			extends PlainDocument {
		int maxLen;

		public SizedDocument(long maxLength) {
			super();
			maxLen = (int) maxLength;
		}

		public void insertString(int i,
								 String string,
								 AttributeSet attributeSet) throws
				BadLocationException {
			// The whole insert is dropped rather than cut down. With six characters present,
			// pasting abc would make nine, which is over eight, so nothing is inserted. A null
			// string is passed to the superclass unchanged.
			if (string == null || (getLength() + string.length()) <= maxLen) {
				super.insertString(i, string, attributeSet);
			}
		}
	}

	/**
	 * Same attribute array that checkRights asks rights for.
	 */
	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/**
	 * Asks the namespace for the authenticated identity's effective rights on the client parameter
	 * attributes and keeps only the first entry. canWrite becomes true only when that entry exists
	 * and grants write. The object's namespace must be an NDSNamespace for the casts to succeed.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry nsObjEntry = super.nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace) nsObjEntry.getObjectType().getNamespace();
		Rights[]     temp = ((AdminNamespace) ns).getPropertyEffectiveRights(
				nsObjEntry,
				((AuthenticationNamespace) ns).getAuthenticatedIdentity(nsObjEntry),
				ClientConfig.CLIENT_PARAMETERS_ATTR);

		canWrite = (temp[0] != null) && temp[0].hasWriteRights();
	}

	/**
	 * On deactivation the controls are stored into the parameters and reloaded from them rather
	 * than handed to the superclass.
	 */
	public void setActive(boolean active) {
		if (active) {
			super.setActive(active);
		} else {
			// Saving and then reading back rewrites the controls from the parameter object, so a
			// typed network number comes back normalized: 00ff is stored as 255 and shown as ff.
			// Without write rights nothing is saved, so the controls revert to the stored values.
			saveData();
			readData();
		}
	}

	/**
	 * Creates every control and nests them. The top row has a left column with the bold Enabled
	 * heading and the scope and serverResTimeNS checkboxes, beside a right column with a blank
	 * cell, the scope field and the serverResTimeNS spinner. Below that, the default-settings
	 * checkbox sits over an etched box holding the DHCP group and the migration agent panel. Both
	 * columns are three-row grids, so each checkbox lines up with the field it enables.
	 */
	protected void layoutControls() {
		JPanel     mainPanel                           = new JPanel( new BorderLayout(8,3) );
		mainPanel.setBorder( new EmptyBorder(0,0,0,8) );
		JPanel     NTPanel                             = new JPanel( new BorderLayout(8,3) );
		JPanel     hPanel                              = new JPanel( new BorderLayout(8,3) );
		JPanel     DHCPPanel                           = new JPanel( new BorderLayout(8,3) );
		JPanel     hPanel1                             = new JPanel( new BorderLayout(8,3) );
		JPanel     PNAgentPnl                          = new JPanel( new BorderLayout() );
		JPanel     AgentPnl                            = new JPanel( new BorderLayout() );
		MigrationPanel                                 = new NTitledPanel( ClientConfig.removeMnemonic(ClientConfig.getString("MIGRATION_AGENT")), new BorderLayout() );
		JPanel     AgentPanel                          = new JPanel( new BorderLayout() );
		JPanel     AgentListAndButtonsPnl              = new JPanel( new BorderLayout() );
		JPanel     agentButtonsPnl                     = new JPanel(  new GridLayout( 4, 1 ) );
		JPanel     NWOptionsPanel                      = new JPanel( new GridLayout( 3, 1, 6, 6)  );
		JPanel     optionFieldsPanel                   = new JPanel( new GridLayout( 3, 1, 6, 6 ) );
		JPanel     AppNamePnl                          = new JPanel( new BorderLayout() );
		JPanel     defaultSettingsPanel                = new JPanel( new BorderLayout(8,3) );
		JPanel     listTypeChoicesPanel                = new JPanel( new BorderLayout() );
		JLabel     ParametersLabel                     = new JLabel( ClientConfig.getString("Enabled") );
		JPanel     scopeEnablePanel                    = new JPanel( new BorderLayout() );
		JPanel     serverResTimeEnablePanel            = new JPanel( new BorderLayout() );

		ParametersLabel.setFont(ParametersLabel.getFont().deriveFont(Font.BOLD));
		NWOptionsPanel.add(ParametersLabel);
		scopeEnablePanel.setBorder( new EmptyBorder(0,12,0,0) );
		enableScopeCkB = new JCheckBox( ClientConfig.getString("No") );
		enableScopeCkB.addActionListener( this );
		enableScopeCkB.addKeyListener( this );
		enableScopeCkB.getAccessibleContext().setAccessibleName( ClientConfig.getString("Enabled") + ' ' + ClientConfig.getString("CMD_SCOPE") );
		scopeEnablePanel.add( enableScopeCkB, BorderLayout.NORTH );
		NWOptionsPanel.add( scopeEnablePanel );

		serverResTimeEnablePanel.setBorder( new EmptyBorder(0,12,0,0) );
		enableServerResTimeCkB = new JCheckBox( ClientConfig.getString("No") );
		enableServerResTimeCkB.addActionListener( this );
		enableServerResTimeCkB.addKeyListener( this );
		enableServerResTimeCkB.getAccessibleContext().setAccessibleName( ClientConfig.getString("Enabled") + ' ' + ClientConfig.getString("SERVER_RES_TIME") );
		serverResTimeEnablePanel.add( enableServerResTimeCkB, BorderLayout.NORTH );
		NWOptionsPanel.add( serverResTimeEnablePanel );
		optionFieldsPanel.setBorder( new EmptyBorder(0,8,0,8) );
		// This blank first cell pairs with the Enabled heading on the left, which puts the scope
		// field beside the scope checkbox.
		optionFieldsPanel.add(new JPanel());

		CMDScopeTF = new NTextField( 30 );
		ScopeLabel = new JLabel();
		CMDScopeTF.addKeyListener(this);

		UseDHCPCB         = new JCheckBox();
		NetworkNumberTF   = new NTextField();

		//set the document to a sized doc
		NetworkNumberTF.setDocument(new SizedDocument(8));
		enableDefaultAdapterSettingsCkB =
								new JCheckBox();
		enableDefaultAdapterSettingsCkB.addActionListener(this);
		enableDefaultAdapterSettingsCkB.addKeyListener(this);
		Loc.setText(enableDefaultAdapterSettingsCkB, ClientConfig.getString("DEFAULT_CMD") );
		defaultSettingsPanel.add(enableDefaultAdapterSettingsCkB, BorderLayout.NORTH);
		AppNamePnl.setBorder(new EtchedBorder());
		PNAgentPnl.setBorder( new EmptyBorder(8,8,8,8) );
		listTypeChoicesPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 8, 8));
		ButtonGroup listTypeButtonGrp = new ButtonGroup();

		appendListRB = new JRadioButton();
		Loc.setText(appendListRB,  ClientConfig.getString("DISTRIBUTE_APPEND") );
		appendListRB.addActionListener( this );
		appendListRB.addKeyListener(this);
		listTypeButtonGrp.add(appendListRB);
		listTypeChoicesPanel.add(appendListRB);

		replaceListRB = new JRadioButton();
		Loc.setText(replaceListRB,  ClientConfig.getString("DISTRIBUTE_REPLACE") );
		replaceListRB.addActionListener( this );
		replaceListRB.addKeyListener(this);
		listTypeButtonGrp.add(replaceListRB);
		listTypeChoicesPanel.add(replaceListRB);
		MigrationPanel.add( listTypeChoicesPanel, BorderLayout.NORTH);

		NetLabel             = new JLabel();

		// Passing null as the container means newTextField places the field nowhere; it is added
		// to AgentPnl further down and labelled by AgentLabel.
		MigrationAgentTF     = newTextField(20, "MIGRATION_AGENT", null);
		MigrationAgentList   = new JList(MigrationAgentListData);
		MigrationAgentScrollPane = new JScrollPane(MigrationAgentList);

		AddAgentBtn          = new JButton();
		RemoveAgentBtn       = new JButton();
		ReplaceAgentBtn      = new JButton();

		UseDHCPCB.addActionListener( this );
		NetworkNumberTF.addKeyListener(this);
		MigrationAgentList.addListSelectionListener( this );
		AddAgentBtn.addActionListener( this );
		RemoveAgentBtn.addActionListener( this );
		ReplaceAgentBtn.addActionListener( this );

		Loc.setText( UseDHCPCB,  ClientConfig.getString("USE_DHCP") );
		Loc.setText(NetLabel, NetworkNumberTF, ClientConfig.getString("NETWORK_NUMBER") );
		Loc.setText( AddAgentBtn,ClientConfig.getString("CMD_ADD") );
		Loc.setText( ReplaceAgentBtn,ClientConfig.getString("CMD_REPLACE") );
		Loc.setText( RemoveAgentBtn, ClientConfig.getString("CMD_REMOVE") );

		Loc.setText(ScopeLabel, CMDScopeTF, ClientConfig.getString("CMD_SCOPE") );

		MigrationAgentList.getAccessibleContext().setAccessibleName( ClientConfig.removeMnemonic(ClientConfig.getString("MIGRATION_AGENT")) );

		hPanel.add(ScopeLabel, BorderLayout.WEST);
		hPanel.add(CMDScopeTF, BorderLayout.CENTER);

		JPanel     CMDPanel = new JPanel( new BorderLayout() );
		CMDPanel.add(hPanel, BorderLayout.NORTH);
		optionFieldsPanel.add(CMDPanel);

		serverResTimeNS = new NumericSpinner(4,0,5000);
		serverResTimeNS.addActionListener( this );

		JPanel     hPanel0 = new JPanel( new BorderLayout(8,0) );
		RLabel = new JLabel();
		serverResTimeNS.setText(RLabel, ClientConfig.getString("SERVER_RES_TIME") );
		hPanel0.add(RLabel, BorderLayout.WEST);
		JPanel     TimePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		TimePanel.add(serverResTimeNS);
		hPanel0.add(TimePanel, BorderLayout.CENTER);
		JPanel     timePanel = new JPanel( new BorderLayout() );
		timePanel.add(hPanel0, BorderLayout.NORTH);
		optionFieldsPanel.add(timePanel);

		//populate panels
		DHCPPanel.add(UseDHCPCB, BorderLayout.NORTH);

		hPanel1.add(NetLabel, BorderLayout.WEST);
		hPanel1.add(NetworkNumberTF, BorderLayout.CENTER);
		DHCPPanel.add(hPanel1, BorderLayout.CENTER);

		staleTimeNS = new NumericSpinner(5,0, 65535);
		staleTimeNS.addActionListener(this);
		JPanel hPanel2 = new JPanel(new BorderLayout(8, 0));
		SLabel = new JLabel();
		staleTimeNS.setText(SLabel, ClientConfig.getString("STALE_TIME"));
		hPanel2.add(SLabel, BorderLayout.WEST);
		JPanel stalePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		stalePanel.add(staleTimeNS);
		hPanel2.add(stalePanel, BorderLayout.CENTER);
		DHCPPanel.add(hPanel2, BorderLayout.SOUTH);
		PNAgentPnl.add(DHCPPanel, BorderLayout.NORTH);

		JLabel AgentLabel  = new JLabel();
		Loc.setText(AgentLabel, MigrationAgentTF, ClientConfig.getString("MIGRATION_AGENT") );

		AgentPnl.add(MigrationAgentTF,    BorderLayout.NORTH);
		AgentPnl.add(MigrationAgentScrollPane,  BorderLayout.CENTER);

		agentButtonsPnl.add(AddAgentBtn);
		agentButtonsPnl.add(RemoveAgentBtn);
		agentButtonsPnl.add(ReplaceAgentBtn);
		agentButtonsPnl.setBorder( new EmptyBorder(0,6,0,0) );

		AgentPanel.add(AgentLabel, BorderLayout.NORTH);
		AgentListAndButtonsPnl.add(agentButtonsPnl, BorderLayout.EAST);
		AgentListAndButtonsPnl.add(AgentPnl,  BorderLayout.CENTER);
		AgentPanel.add(AgentListAndButtonsPnl, BorderLayout.CENTER);
		//add agentPanel to MigrationPanel
		MigrationPanel.add(AgentPanel, BorderLayout.CENTER);

		PNAgentPnl.add(MigrationPanel, BorderLayout.CENTER);
		AppNamePnl.add(PNAgentPnl,  BorderLayout.CENTER);
		defaultSettingsPanel.add(AppNamePnl, BorderLayout.CENTER);

		NTPanel.add( NWOptionsPanel,  BorderLayout.WEST);
		NTPanel.add( optionFieldsPanel,  BorderLayout.CENTER);
		mainPanel.add( NTPanel,  BorderLayout.NORTH);
		mainPanel.add( defaultSettingsPanel,  BorderLayout.CENTER);
		this.add( mainPanel );
		// Links the scope checkbox, scope field, serverResTimeNS checkbox and spinner, so focus
		// moves across the two columns row by row instead of down the left column first.
		enableScopeCkB.setNextFocusableComponent(CMDScopeTF);
		CMDScopeTF.setNextFocusableComponent(enableServerResTimeCkB);
		enableServerResTimeCkB.setNextFocusableComponent(serverResTimeNS);
	}

	/**
	 * Needs the controls created by layoutControls. Three gates come from canWrite combined with
	 * the three enable checkboxes. In the adapter group, every control except UseDHCPCB also
	 * requires DHCP to be off. For example, with write rights, the group checked and DHCP on, only
	 * UseDHCPCB stays enabled among the group controls set here.
	 */
	public void enableControls()
	{
		boolean defaultCMDEnabled = canWrite
				&& enableDefaultAdapterSettingsCkB.isSelected();
		boolean timeEnabled = canWrite
				&& enableServerResTimeCkB.isSelected();
		boolean cmdScopeEnabled = canWrite
				&& enableScopeCkB.isSelected();
		RLabel.setEnabled(timeEnabled);
		serverResTimeNS.setEnabled(timeEnabled);
		ScopeLabel.setEnabled(cmdScopeEnabled);
		CMDScopeTF.setEnabled(cmdScopeEnabled);
		CMDScopeTF.setEditable(cmdScopeEnabled);

		UseDHCPCB.setEnabled(defaultCMDEnabled);
		appendListRB.setEnabled(defaultCMDEnabled
								&& !UseDHCPCB.isSelected());
		replaceListRB.setEnabled(defaultCMDEnabled
								  && !UseDHCPCB.isSelected());

		MigrationAgentScrollPane.setEnabled(defaultCMDEnabled
								   && !UseDHCPCB.isSelected());
		NetLabel.setEnabled(defaultCMDEnabled
				 && !UseDHCPCB.isSelected());
		NetworkNumberTF.setEnabled(defaultCMDEnabled
								   && !UseDHCPCB.isSelected());
		SLabel.setEnabled(defaultCMDEnabled
				  && !UseDHCPCB.isSelected());
		staleTimeNS.setEnabled(defaultCMDEnabled
							   && !UseDHCPCB.isSelected());
		MigrationAgentTF.setEnabled(defaultCMDEnabled
				  && !UseDHCPCB.isSelected());
		MigrationAgentList.setEnabled(defaultCMDEnabled
								&& !UseDHCPCB.isSelected());
		// Add needs non-empty agent text that is not already in the list, Remove needs a
		// selection, and Replace needs both. For example, with [a, b], b selected and text a, Add
		// is off because a is present, so Replace is off too while Remove stays on.
		AddAgentBtn.setEnabled(defaultCMDEnabled
							   && !UseDHCPCB.isSelected()
							   && MigrationAgentTF.getText().length() > 0
							   && !MigrationAgentListData.contains(
								  MigrationAgentTF.getText()));
		RemoveAgentBtn.setEnabled(defaultCMDEnabled
								  && !UseDHCPCB.isSelected()
								  && MigrationAgentList.getSelectedIndex()
								  != -1);
		ReplaceAgentBtn.setEnabled(defaultCMDEnabled
								   && !UseDHCPCB.isSelected()
								   && AddAgentBtn.isEnabled()
								   && RemoveAgentBtn.isEnabled());
	}

	/**
	 * Makes a text field that sends key events to this page and can take focus only while
	 * editable. When labelMnemonic is given, a label is bound to it through Loc, and the pair is
	 * added to c only when c is not null.
	 */
	private NTextField newTextField(int cols,
									String labelMnemonic,
									JComponent c) {
		NTextField txf = new NTextField(cols) {
			// make text boxes that are not editable not focus traversable
			public boolean isFocusTraversable() {
				return this.isEditable();
			}
		};

		txf.addKeyListener(this);

		JPanel pnl = new JPanel(new BorderLayout(5, 0));

		if (labelMnemonic != null) {
			JLabel lbl = new JLabel();
			Loc.setText(lbl, txf, ClientConfig.getString(labelMnemonic) );
			pnl.add(lbl, BorderLayout.WEST);
		}
		pnl.add(txf, BorderLayout.CENTER);
		if (c != null) {
			c.add(pnl);
		}

		return txf;
	}

	/**
	 * Writes distribution options for the control that changed and updates the Yes/No text of the
	 * two standalone checkboxes. Those boxes map to 104 and 105, with "1" for on and "0" for off.
	 * The list radio buttons set 109 to "2" for append and "1" for replace.
	 */
	private void setDistributionOptions(Object source) {
		//check if this is any of the checkboxes
		if (source == enableServerResTimeCkB) {
			if (enableServerResTimeCkB.isSelected()) {
				((ClientConfigParameters) param).setParamDistOptions(104, "1");
				enableServerResTimeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(104, "0");
				enableServerResTimeCkB.setText(ClientConfig.getString("No"));
			}
		} else if (source == enableScopeCkB) {

			if (enableScopeCkB.isSelected()) {
				((ClientConfigParameters) param).setParamDistOptions(105, "1");
				enableScopeCkB.setText(ClientConfig.getString("Yes"));
			} else {
				((ClientConfigParameters) param).setParamDistOptions(105, "0");
				enableScopeCkB.setText(ClientConfig.getString("No"));
			}
		} else if (source == enableDefaultAdapterSettingsCkB
				   || source == UseDHCPCB) {
			// With the group on, 106 is "1" and the other three follow DHCP: DHCP off gives 108
			// and 107 "1" and 109 "2", while DHCP on gives all three "0". Append is reselected in
			// both cases, so toggling DHCP after choosing replace returns the list mode to append.
			// Turning the group off writes "0" to all four.
			if (enableDefaultAdapterSettingsCkB.isSelected()) {
				( (ClientConfigParameters) param).setParamDistOptions(106, "1");
				if (!UseDHCPCB.isSelected()) {
					( (ClientConfigParameters) param).setParamDistOptions(108, "1");
					( (ClientConfigParameters) param).setParamDistOptions(107, "1");
					( (ClientConfigParameters) param).setParamDistOptions(109, "2");
				} else {
					( (ClientConfigParameters) param).setParamDistOptions(108, "0");
					( (ClientConfigParameters) param).setParamDistOptions(107, "0");
					( (ClientConfigParameters) param).setParamDistOptions(109, "0");
				}
				appendListRB.setSelected(true);
			}
			else {
				( (ClientConfigParameters) param).setParamDistOptions(106, "0");
				( (ClientConfigParameters) param).setParamDistOptions(108, "0");
				( (ClientConfigParameters) param).setParamDistOptions(107, "0");
				( (ClientConfigParameters) param).setParamDistOptions(109, "0");
			}
		} else if (source == appendListRB) {

			((ClientConfigParameters) param).setParamDistOptions(109, "2");
		} else if (source == replaceListRB) {

			((ClientConfigParameters) param).setParamDistOptions(109, "1");
		}
	}

	/**
	 * Handles clicks on the distribution controls and the agent buttons. It then marks the page
	 * modified unless readData is running, and recomputes enabled states.
	 */
	public void actionPerformed(ActionEvent ev) {
		//handle all buttons on this page
		//ListSelection events handled by valueChanged
		Object   source = ev.getSource();
		if ((source == enableServerResTimeCkB) ||
				(source == enableScopeCkB) ||
				(source == enableDefaultAdapterSettingsCkB) ||
				(source == appendListRB) ||
				(source == replaceListRB) ||
				(source == UseDHCPCB)) {
			setDistributionOptions(source);
		} else if (source == AddAgentBtn) {
			String newAgent = MigrationAgentTF.getText();

			if (newAgent.length() >= 1) {
				// Appends at the end. This handler checks only for non-empty text, so keeping
				// duplicates out relies on enableControls disabling Add.
				MigrationAgentListData.addElement(newAgent);
				//reset the MigrationAgent textfield
				MigrationAgentTF.setText(null);
				MigrationAgentList.setListData(MigrationAgentListData);
				MigrationAgentTF.requestFocus();
			}
		} else if (source == RemoveAgentBtn) {
			if (MigrationAgentList.getSelectedIndex() >= 0) {
			   int trash = MigrationAgentList.getSelectedIndex();
			   // Removes by position, so if equal strings are present only the selected entry is
			   // removed.
			   MigrationAgentListData.removeElementAt(trash);
			   MigrationAgentList.setListData(MigrationAgentListData);
			   MigrationAgentTF.requestFocus();
			}
		} else if (source == ReplaceAgentBtn) {
		 if (MigrationAgentList.getSelectedIndex() >= 0)
		  {
// for replace feature: grab the string in the ETF, then use the selectedValue
//to find the insertion location in the vector, insert the new string and then remove the old one
			 String newAgent = MigrationAgentTF.getText();
			 if (newAgent.length() < 1) {
			 }
			 else
			 {
				 // Inserting before the selected entry and then removing the first match keeps its
				 // position: [a, b, c] with b selected and text x becomes [a, x, b, c], then [a,
				 // x, c]. The first match is the old entry as long as x differs from b, which the
				 // Add gate requires before Replace is enabled.
				 String trash = (String) (MigrationAgentList.getSelectedValue());
				 MigrationAgentListData.insertElementAt(newAgent,
						 MigrationAgentListData.indexOf(trash));
				 MigrationAgentListData.removeElement(trash);

			 }
			 // The text field is cleared even when it was empty and nothing was replaced.
			 MigrationAgentTF.setText(null);
			 MigrationAgentList.setListData(MigrationAgentListData);
			 MigrationAgentTF.requestFocus();
		  }

	   }
	   // set modified
	    if (!readingData)
		 super.propertyBook.setModified(true, super.pageSnapin);
		enableControls();
	}

	/**
	 * Selection changes decide whether Remove and Replace are enabled.
	 */
	public void valueChanged(ListSelectionEvent lse) {
		enableControls();
	}

	/**
	 * Recomputes enabled states when the caret moves in any field this page is registered on.
	 */
	public void caretUpdate(CaretEvent ce) {
	  enableControls();
	}

	/**
	 * Runs after each key release on a listened control. Space on a box or radio button updates
	 * distribution options, and the network field is filtered. In every case the page is then
	 * marked modified and enabled states are recomputed, even for keys such as Tab that change
	 * nothing; this is how Add follows typing in the agent field.
	 */
	public void keyReleased(KeyEvent ev) {
		JComponent source = (JComponent) ev.getSource();

		// Only Space toggles a box or radio button; Tab moving focus onto one changes nothing.
		if (ev.getKeyCode() == KeyEvent.VK_SPACE && ((source == enableServerResTimeCkB) ||
			(source == enableScopeCkB) ||
			(source == enableDefaultAdapterSettingsCkB) ||
			(source == appendListRB) ||
			(source == replaceListRB) ||
			(source == UseDHCPCB))) {
			setDistributionOptions(source);
		} else if (source == NetworkNumberTF) {
			// cut the text at the first character that is not a hex digit
			String    allowedChars = new String("1234567890abcdefABCDEF");
			int       i;
			String    AppStr = "";
			String    temp;

			temp = NetworkNumberTF.getText();
			if (temp.length() > 0) {
			for (i = 0; i < temp.length(); i++) {
				if (allowedChars.indexOf(temp.charAt(i)) == -1) {
					getToolkit().beep();
					AppStr = temp.substring(0, i);
					NetworkNumberTF.setText(AppStr);
					break;
				}
			} //for
			} //if
		}
		setModified();
		enableControls();
	}

	public void keyTyped(KeyEvent ev) {
	}

	public void keyPressed(KeyEvent ev) {
	}

	/**
	 * Marks the page modified in the property book without checking readingData, so the calls
	 * readData makes while normalizing distribution options take effect.
	 */
	public void setModified() {
		 super.propertyBook.setModified(true, super.pageSnapin);
	}
}
