/*
 * Shows a dialog where the user enters a new value for an OCTET STRING or Opaque MIB node. The
 * value is checked against the node's textual convention or size rules, then sent as an SNMP set
 * through a TextDataDefinition. The constructor disables the parent, builds the layout in
 * addComponents, then fills the title and labels in initializeDlg. OK runs handleOK, then
 * getUserInput and isValidInput, then doSet. The outcome comes back through DataNotification or
 * ProxyNotResponding, which report to the parent MIBBrowser's tracer and close the dialog.
 * handleWindowClosing is the shared teardown: it closes the pending data definition, re-enables
 * the parent and disposes the dialog.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.OpaqueDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibapi.MibSizeInfo;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Implements the dialog for setting an OCTET STRING or Opaque value.
 * 
 */
public class SetOctetStringDlg extends JDialog implements ErrorListener, DataListener {

	/**
	 * Dispatches on the action command passed as the second MIBBButton constructor argument in
	 * addComponents, so these strings must match "OkButton", "CancelButton" and "HelpButton"
	 * exactly; other commands are ignored.
	 */
	class ButtonEventHandler implements ActionListener {
		/**
		 * Handles the button events
		 * 
		 * @param e
		 *            The action event
		 */

		public void actionPerformed(ActionEvent e) {
			String cmd = e.getActionCommand();
			if (cmd.equals("OkButton")) {
				handleOK();
			} else if (cmd.equals("CancelButton")) {
				handleCancel();
			} else if (cmd.equals("HelpButton")) {
				handleHelp();
			}
		}
	}

	/**
	 * Fires when the user presses Enter in the value field, whose action command is set to
	 * "TextField" in addComponents.
	 */
	class TextAreaEventHandler implements ActionListener {
		/**
		 * Handles the Text Field events
		 * 
		 * @param e
		 *            The action event
		 */

		public void actionPerformed(ActionEvent e) {
			String str = e.getActionCommand();
			if (str.equals("TextField")) {
				handleTextAreaAction();
			}
		}
	}

	/**
	 * Holds an explicit reference to the dialog and acts only when the event source is that
	 * dialog, so closing from the window frame runs the same teardown as Cancel.
	 */
	static class WindowEventHandler extends WindowAdapter {
		private SetOctetStringDlg dlg;

		WindowEventHandler(SetOctetStringDlg adaptee) {
			this.dlg = adaptee;
		}

		/**
		 * Handlers when window is closing.
		 * 
		 * @param e
		 *            WindowEvent
		 */

		public void windowClosing(WindowEvent e) {
			if (e.getSource() == dlg) {
				dlg.handleWindowClosing();
			}
		}
	}

	/**
	 * Passed unchanged to each TextDataDefinition built in doSet.
	 */
	Properties m_protocolProperties;
	/**
	 * Non-null only while a set is pending; every path that closes it also sets it to null, so a
	 * later handleWindowClosing does not close it twice.
	 */
	TextDataDefinition m_tdd;
	private javax.swing.JLabel m_instNameLabel;
	private javax.swing.JLabel m_instTypeLabel;
	private javax.swing.JTextField m_textField;
	private MIBBButton m_okButton;
	private MIBBButton m_cancelButton;
	private MIBBButton m_helpButton;
	private javax.swing.JLabel name_label;
	private javax.swing.JLabel type_label;
	private javax.swing.JLabel value_label;
	/**
	 * Both buffers are rebuilt in initializeDlg and only feed the two value labels.
	 */
	private StringBuffer m_instName;
	private StringBuffer m_instTypeInfo;
	private MibNode m_mibNode;
	/**
	 * Fetched in isValidInput only for nodes whose attributes carry the sizing bit.
	 */
	private MibSizeInfo m_sizeInfo;

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";

	private static final int SetDialogsWidth = 340;
	private static final int SetDialogsHeight = 150;

	/**
	 * Help set file and topic tag handed to the shell's launchHelp.
	 */
	public static final String HSFile = "mibbrowser.hs";
	public static final String tagSet = "screen_set_scalar";

	/**
	 * Saved when doSet switches to the wait cursor.
	 */
	private Cursor oldCursor;
	private ResourceBundle m_resources;

	/**
	 * SetOctetStringDlg constructor.
	 * 
	 * @param node
	 *            The MIB node whose value is to be set
	 * @param protocolProperties
	 *            The protocol properties used for the set request
	 * @param parent
	 *            The parent of this dialog
	 */
	public SetOctetStringDlg(MibNode node, Properties protocolProperties, JFrame parent) {
		// The dialog is not modal; the parent is disabled instead
		super(parent, false);
		// The dialog is created non-modal, so the parent is disabled here; handleWindowClosing
		// re-enables it through getParent().
		parent.setEnabled(false);
		setResizable(false);

		// Must load before the null checks below, because their messages go through
		// getResourceString, which reads m_resources.
		m_resources = MIBBUtility.getResourceBundle();

		// Reports go through the parent cast to MIBBrowser, so the parent frame must be a
		// MIBBrowser.
		if (node == null) {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidObjectInConstructor"));
			handleWindowClosing();
		}
		m_mibNode = node;
		if (protocolProperties == null) {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidPropertiesInConstructor"));
			handleWindowClosing();
		}
		m_protocolProperties = protocolProperties;

		// addComponents must run first because it creates the labels and text field that
		// initializeDlg writes into.
		addComponents();
		initializeDlg();

	}

	/**
	 * Add all the components to the screen
	 */
	private void addComponents() {
		Container cp = getContentPane();
		GridBagLayout gbl = new GridBagLayout();
		cp.setBackground(Color.lightGray);
		cp.setLayout(gbl);

		int BrowserWindowWidth = 0;
		int BrowserWindowHeight = 0;

		try {
			BrowserWindowWidth = SetDialogsWidth;
			BrowserWindowHeight = SetDialogsHeight;
		} catch (NumberFormatException e) {
			System.out.println("SetIntegerDlg:addComps Format exception in browser window size");
			BrowserWindowWidth = SetDialogsWidth;
			BrowserWindowHeight = SetDialogsHeight;
		}

		GridBagConstraints gbc = new GridBagConstraints();

		// Relative placement lays out each component after the previous one; a RELATIVE-width
		// label followed by a REMAINDER-width entry makes one two-column row.
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.weighty = 0;

		// ----- Name: label

		name_label = new javax.swing.JLabel(getResourceString("NameLabel"));
		name_label.setHorizontalAlignment(SwingConstants.RIGHT);
		name_label.setVerticalAlignment(SwingConstants.BOTTOM);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(14, 14, 0, 1);
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 0;
		gbl.setConstraints(name_label, gbc);
		cp.add(name_label);

		// ----- Name entry

		m_instNameLabel = new javax.swing.JLabel("objectName");
		m_instNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		m_instNameLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		// Each entry ends the row started by its RELATIVE-width label.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(14, 7, 0, 14);
		gbc.weightx = 1;
		gbl.setConstraints(m_instNameLabel, gbc);
		cp.add(m_instNameLabel);

		// ----- Type: label

		type_label = new javax.swing.JLabel(getResourceString("TypeLabel"));
		type_label.setHorizontalAlignment(SwingConstants.RIGHT);
		type_label.setVerticalAlignment(SwingConstants.TOP);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(0, 14, 0, 1);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0;
		gbc.weighty = 0;
		// The type row does not stretch; the text field sets fill back to HORIZONTAL before it is
		// added.
		gbc.fill = GridBagConstraints.NONE;
		gbl.setConstraints(type_label, gbc);
		cp.add(type_label);

		// ----- Type: entry

		m_instTypeLabel = new javax.swing.JLabel("Type (Size info) TextualConvention");
		m_instTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
		m_instTypeLabel.setVerticalAlignment(SwingConstants.TOP);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(0, 7, 0, 14);
		gbc.weightx = 1;
		gbl.setConstraints(m_instTypeLabel, gbc);
		cp.add(m_instTypeLabel);

		// ----- Value:

		value_label = new javax.swing.JLabel(getResourceString("ValueLabel"));
		value_label.setHorizontalAlignment(SwingConstants.RIGHT);
		value_label.setVerticalAlignment(SwingConstants.CENTER);
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(10, 14, 14, 0);
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 0;
		gbl.setConstraints(value_label, gbc);
		cp.add(value_label);

		// ----- Value: entry

		m_textField = new javax.swing.JTextField();

		NConeFactory.makeRelation(value_label, m_textField);

		// This command is what TextAreaEventHandler checks for.
		m_textField.setActionCommand("TextField");
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(10, 5, 14, 14);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(m_textField, gbc);
		cp.add(m_textField);

		// ----- Button1

		m_okButton = new MIBBButton(getResourceString("OKButtonLabel"), "OkButton");

		NConeFactory.novellJButton(m_okButton, Loc.removeHotChar(getResourceString("OKButtonLabel")), "");

		m_okButton.setToolTipText(getResourceString("OKButtonToolTip"));
		m_okButton.setMnemonic('O');

		// ----- Button2

		m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"), "CancelButton");

		NConeFactory.novellJButton(m_cancelButton, Loc.removeHotChar(getResourceString("CancelButtonLabel")), "");

		m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
		m_cancelButton.setMnemonic('C');

		// ----- Button3

		m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"), "HelpButton");

		NConeFactory.novellJButton(m_helpButton, Loc.removeHotChar(getResourceString("HelpButtonLabel")), "");

		m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
		m_helpButton.setMnemonic('H');

		// ----- Button panel

		GridLayout gl = new GridLayout(1, 3, 6, 14);
		JPanel bPanel = new JPanel(gl);
		bPanel.setBackground(Color.lightGray);

		bPanel.add(m_okButton);
		bPanel.add(m_cancelButton);
		bPanel.add(m_helpButton);

		// Explicit row 3 puts the button panel below the three label rows; with fill NONE and
		// anchor EAST it sits at the right edge.
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(0, 14, 14, 14);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbl.setConstraints(bPanel, gbc);
		cp.add(bPanel);

		addWindowListener(new WindowEventHandler(this));

		// Add the action handlers
		ButtonEventHandler les = new ButtonEventHandler();
		m_okButton.addActionListener(les);
		m_cancelButton.addActionListener(les);
		m_helpButton.addActionListener(les);

		// Add action handlers for the text area

		TextAreaEventHandler tahandlers = new TextAreaEventHandler();
		m_textField.addActionListener(tahandlers);
	}

	/** 
	 * Gets the resources from the resource bundle.
	 */

	private String getResourceString(String key) {
		// A missing key falls back to the key itself, so for example a missing "NameLabel" shows
		// the text "NameLabel" instead of failing.
		String value = null;
		try {
			value = m_resources.getString(key);
		} catch (MissingResourceException e) {
			System.out.println("MIBBrowser:getResourceString: Error in getting value for " + key);
			value = key;
		}

		return value;
	}

	/**
	 * Sends the set request for the given value to the agent.
	 */

	private void doSet(String userValue) {

		// The wait cursor stays until DataNotification or one of the proxy exception handlers
		// below sets the default cursor again.
		oldCursor = this.getCursor();
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		int i = this.getCursor().getType();
		if (i == Cursor.WAIT_CURSOR)
			System.out.println("IT'S a wait-cursor ");
		// OK stays disabled while the set is pending; DataNotification re-enables it just before
		// closing.
		m_okButton.setEnabled(false);

		OID objectId = new OID("." + m_mibNode.getOIDString());

		objectId.setType(0);

		SnmpIdentifier identifier = new SnmpIdentifier();
		identifier.setOID(objectId);

		DataItem oDataItem = null;

		// The node's ASN.1 type code selects the SNMP type code and the data-item class: 18 gives
		// type 3 with an OctetStringDataItem, and 19 gives type 9 with an OpaqueDataItem.
		// initializeDlg uses the same two codes to choose the title.
		switch (m_mibNode.getASN1Type()) {
		case 18: {
			// OCTET STRING
			identifier.setSnmpType(3);
			oDataItem = new OctetStringDataItem(identifier);
			break;
		}
		case 19: {
			// Opaque
			identifier.setSnmpType(9);
			oDataItem = new OpaqueDataItem(identifier);
			break;
		}
		default: {
			// error situation
			return;
		}
		}

		((OctetStringDataItem) oDataItem).setValue(userValue);

		// A new definition is built for each set, with refresh rate 0. The dialog registers as
		// both data and error listener, so the outcome reaches DataNotification or
		// ProxyNotResponding.
		m_tdd = new TextDataDefinition();
		m_tdd.setDataItem(oDataItem);
		m_tdd.setProtocolProperties(m_protocolProperties);
		m_tdd.setRefreshRate(0);
		m_tdd.addDataListener(this);
		m_tdd.addErrorListener(this);

		try {
			// Only the two proxy exceptions are handled here. Each restores the cursor, reports a
			// localized message and closes the dialog.
			m_tdd.setAgentData();

		} catch (ProxyAddressNotSetException pne) {
			// The proxy address is not set

			System.out.println("run() : ProxyAddressNotSetException");
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyAddressNotSetError"));
			handleWindowClosing();
			return;
		} catch (ProxyNotRespondingException pe) {
			// cannot communicate with the proxy
	
			System.out.println("run() : ProxyNotRespondingException");
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyNotRespondingError"));
			handleWindowClosing();
			return;
		}
	}

	/**
	 * returns user input
	 * 
	 * @return user input
	 */

	private String getUserInput() {

		// Invalid text becomes null, which is how handleOK tells a rejected value apart.
		String value = m_textField.getText();

		if (isValidInput(value)) {
			return value;
		} else {
			return null;
		}

	}

	/**
	 * Handle the Cancel button action.
	 */

	private void handleCancel() {
		handleWindowClosing();
	}

	/**
	 * Handle the Help button action.
	 */

	private void handleHelp() {
		MIBBUtility.shell.launchHelp(HSFile, tagSet);
	}

	/**
	 * Handle the OK button action.
	 */

	private void handleOK() {

		// Unlike Enter in the field, which clears the text and keeps the dialog open, an invalid
		// value on OK reports an error and closes the whole dialog.
		String userValue = getUserInput();

		if (userValue == null) {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidInputError"));
			handleWindowClosing();
			return;
		}

		doSet(userValue);

	}

	/**
	 * Checks the string size against the MibNodes size info
	 * 
	 * @return true if valid input
	 * @param valueToBeSet
	 *            The value to be set as the octet stirng passed by user
	 */

	private boolean isValidInput(String valueToBeSet) {

		// For PhysAddress or MacAddress conventions (any letter case), the text must be
		// whitespace-separated hex bytes. For example, "00 1b 2f ff 0a 10" gives six tokens, each
		// within 0xff, and passes. "1g" fails to parse and "100" (256) exceeds 0xff, so both
		// reject.
		String TextualConvention = m_mibNode.getTextualConvention();
		if (TextualConvention != null && (TextualConvention.equalsIgnoreCase("PhysAddress") || TextualConvention.equalsIgnoreCase("MacAddress"))) {

			StringTokenizer st = new StringTokenizer(valueToBeSet);
			StringBuffer s = new StringBuffer("");
			int numEntries = 0;
			int value;
			while (st.hasMoreTokens()) {
				try {
					value = Integer.parseInt(st.nextToken(), 16);

					if (value > 0xff) {
						return false;
					}
					s.append((char) value);
					numEntries++;

				} catch (NumberFormatException ne) {
					return false;
				}
			}
			// MacAddress needs exactly six bytes; PhysAddress accepts any count, including an
			// empty entry with zero tokens.
			if (TextualConvention.equalsIgnoreCase("MacAddress") && (numEntries != 6))
				return false;

			s.toString();

			return true;
		} else {
			// attribute bit 0x20 marks a node with sizing information
			if ((m_mibNode.getAttributes() & 0x20) == 0x20) {
				// When attribute bit 0x20 is set, the node's own sizing info decides through
				// checkValue.
				m_sizeInfo = m_mibNode.getSizingInfo();

				if (m_sizeInfo.checkValue(valueToBeSet)) {
					return true;
				} else {
					return false;
				}
			} else {
				// Without sizing info, any length from 0 to 65535 characters passes; a
				// 70000-character entry is rejected.
				long stringLength = valueToBeSet.length();
				if (stringLength >= 0 && stringLength <= 65535) {
					return true;
				} else
					return false;
			}

		}

	}

	/*
	 * ------------------------------------------------------------- Data items stuff.
	 * -------------------------------------------------------------
	 */
	public void NoSuchName(DataDefinition dataDef, int index) {
		// Nothing to do here....
	}

	/**
	 * These error callbacks are left empty; this dialog reports set results from the state code in
	 * DataNotification.
	 */
	public void BadValue(DataDefinition rDataDef, int index) {
	}

	public void ReadOnly(DataDefinition rDataDef, int index) {
	}

	public void GenericError(DataDefinition rDataDef, int errorIndex) {
	}

	public void TooBig(DataDefinition rDataDef, int index) {
	}

	/**
	 * Closes and clears the pending definition before the shared teardown, then closes the dialog
	 * after reporting.
	 */
	public void ProxyNotResponding(Properties rProperties) {
		// getting this could mean that we lost connection to the network
		//.. so we should cancel the dialog
		((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyNotRespondingSetError"));
		if (m_tdd != null) {
			m_tdd.close();
			m_tdd = null;
		}
		handleWindowClosing();
	}

	/**
	 * AgentNotResponding 
	 */
	public void AgentNotResponding(DataDefinition rDataDef) {
	}

	/**
	 * Maps the state code to a message key. For example, 0 reports "SetSuccessFull", 4 reports
	 * "ReadOnlyError", and any code outside -1 to 6 reports "UnknownError". Every state then
	 * closes the dialog.
	 */
	public void DataNotification(DataDefinition dataDef, int state, int index) {

		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		switch (state) {
		case -1: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyError"));
			break;
		}
		case 0: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("SetSuccessFull"));
			break;
		}
		case 1: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("TooBigError"));
			break;
		}
		case 2: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("NoSuchObjectError"));
			break;
		}
		case 3: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("BadValueError"));
			break;
		}
		case 4: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ReadOnlyError"));
			break;
		}
		case 5: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("AgentTimeoutError"));
			break;
		}
		case 6: {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("GenericError"));
			break;
		}
		default:
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("UnknownError"));
		}

		m_okButton.setEnabled(true);
		handleWindowClosing();
	}

	/**
	 * Handler for the window closing event.
	 */

	private void handleWindowClosing() {
		// Clearing m_tdd after closing it keeps this method callable from several paths: Cancel,
		// window close, proxy failures and DataNotification.
		if (m_tdd != null) {
			m_tdd.close();
			m_tdd = null;
		}

		// Goes through the overridden setVisible below, which repositions and packs before hiding.
		setVisible(false);
		getParent().setEnabled(true);
		getParent().requestFocus();
		dispose();
	}

	/**
	 * Centers the dialog on its parent before showing or hiding it.
	 */

	public void setVisible(boolean v) {
		// Centers on the parent. A parent at (100, 50) sized 800x600 with a 340x150 dialog gives
		// (100+400-170, 50+300-75) = (330, 275). The location is computed from the size the dialog
		// has before pack() runs.
		Dimension parent = getParent().getSize();
		Point p = getParent().getLocation();
		Dimension self = this.getSize();

		this.setLocation(p.x + parent.width / 2 - self.width / 2, p.y + parent.height / 2 - self.height / 2);
		pack();
		super.setVisible(v);
	}

	/**
	 * Process Text Area OK/Enter
	 */

	private void handleTextAreaAction() {
		// Valid text moves focus to OK so the user can confirm; invalid text reports
		// "InvalidOctetString", clears the field and leaves the dialog open.
		String octetstring;
		octetstring = m_textField.getText();

		if (isValidInput(octetstring)) {
			m_okButton.requestFocus();
		} else {
			((MIBBrowser) getParent()).tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidOctetString"));
			m_textField.setText("");
		}
	}

	/**
	 * Sets the dialog title and fills in the instance name and type information.
	 */

	private void initializeDlg() {
		// Any type other than 18 or 19 leaves the title unset.
		switch (m_mibNode.getASN1Type()) {
		case 18: {
			setTitle(getResourceString("OctetStringDialogOctetStringTitle"));
			break;
		}
		case 19: {
			setTitle(getResourceString("OctetStringDialogOpaqueTitle"));
			break;
		}
		default: {
			break;
		}
		}

		// Set the instance name
		m_instName = new StringBuffer();
		// The displayed instance name is the node's string form followed by ".0".
		m_instName.append(m_mibNode.toString());
		m_instName.append(".0");

		// Set the instance information

		String conv;

		// Joins the type string, the size info and the textual convention with single spaces,
		// leaving out null parts. For example, type "OCTET STRING" with convention "MacAddress"
		// and no size info gives "OCTET STRING MacAddress".
		m_instTypeInfo = new StringBuffer();
		m_instTypeInfo.append(m_mibNode.getASN1TypeString());

		String sizeInfo = m_mibNode.getSizeInfoString();
		if (sizeInfo != null) {
			m_instTypeInfo.append(" ");
			m_instTypeInfo.append(sizeInfo);
		}

		conv = m_mibNode.getTextualConvention();
		if (conv != null) {
			m_instTypeInfo.append(" ");
			m_instTypeInfo.append(conv);
		}

		// Set the text in the UI
		m_instNameLabel.setText(m_instName.toString());
		m_instTypeLabel.setText(m_instTypeInfo.toString());

		// Runs after both value labels are set, so the string given to NConeFactory contains the
		// real name and type, joined by two spaces with the three caption labels.
		NConeFactory.novellJTextField(m_textField, name_label.getText() + "  " + m_instNameLabel.getText() + "  " + type_label.getText() + "  "
				+ m_instTypeLabel.getText() + "  " + value_label.getText(), "");
	}
}
