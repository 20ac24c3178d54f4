package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibapi.MibSizeInfo;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBTable;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Container;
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

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Dialog for setting Integer, Counter, TimeTicks and Gauge values. It is
 * invoked from the AddRow dialog and passes the entered value back to it
 * together with the table it belongs to.
 */
public class AddRowSetIntegerDlg extends JDialog {
	Properties m_protocolProperties;

	// Private data declarations
	private Tracer tracer;

	// Declare references to the components
	private JLabel m_instNameLabel, m_instTypeLabel;

	private JTextField m_textField;

	private MIBBButton m_okButton, m_cancelButton, m_helpButton;

	private JDialog m_parentDialog;

	private MIBBTable m_table;

	private JLabel name_label;

	private JLabel type_label;

	private JLabel value_label;

	private StringBuffer m_instName;

	private StringBuffer m_instTypeInfo;

	private MibNode m_mibNode;

	private MibSizeInfo m_sizeInfo;

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";

	private static final int SetDialogsWidth = 340, SetDialogsHeight = 150;

	// Help related data
	public static final String HSFile = "mibbrowser.hs";

	public static final String tagSet = "screen_set_scalar";

	// Localized strings
	private ResourceBundle m_resources;

	/**
	 * Inner class to handle the window events for this dialog.
	 */
	static class WindowEventHandler extends WindowAdapter {
		private AddRowSetIntegerDlg dialog;

		public void windowClosing(WindowEvent e) {
			// Only closing events from this dialog are handled.
			if (e.getSource() == dialog)
				dialog.handleWindowClosing();
		}

		WindowEventHandler(AddRowSetIntegerDlg d) {
			dialog = d;
			dialog = d;
		}
	}

	/**
	 * Inner class to handle button events
	 */
	class ButtonEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String s = e.getActionCommand();

			// These strings must match the command names given to the MIBBButton constructors in
			// addComponents, or the click is silently ignored.
			if (s.equals("OkButton")) {
				handleOK();
			} else if (s.equals("CancelButton")) {
				handleCancel();
			} else if (s.equals("HelpButton")) {
				handleHelp();
			}
		}
	}

	/**
	 * Inner class to handle actions for the text fields
	 */
	class TextAreaEventHandler implements ActionListener {
		// Handle text area events
		public void actionPerformed(ActionEvent e) {
			String s = e.getActionCommand();
			if (s.equals("TextField")) {
				handleTextAreaAction();
			} // if
		} // actionPerformed
	} // TextAreaEventHandler

	/**
	 * Constructor
	 */
	public AddRowSetIntegerDlg(MibNode node, Properties prop, JFrame parent, JDialog parentDlg, MIBBTable table) {
		// The dialog is modal to the frame, so the caller blocks until it is disposed.
		super(parent, true);
		setResizable(false);

		// Load resources obtained from the resource file
		m_resources = MIBBUtility.getResourceBundle();

		// Obtain a reference to the tracer
		tracer = MIBBUtility.getTracer();

		// Check if a valid oid has been passed
		if (node == null) {
			String errMsg = getResourceString("InvalidObjectInConstructor");
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, errMsg);
			setVisible(false);
			dispose();
		}
		m_mibNode = node;

		// Check if a valid protocol properties object has been passed
		if (prop == null) {
			String errMsg = getResourceString("InvalidPropertiesInConstructor");
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, errMsg);
			setVisible(false);
			dispose();
		}

		// The properties are only stored here and are not read anywhere else in this class.
		m_protocolProperties = prop;

		// Save a reference to the parent dialog
		m_parentDialog = parentDlg;

		// Save a reference to the table panel
		if (table != null)
			m_table = table;

		// Add the GUI components
		addComponents();

		// Initialize the dialog
		initializeDlg();
	}

	/**
	 * Add the GUI components to the dialog
	 */
	private void addComponents() {
		Container contentPane = getContentPane();
		GridBagLayout gblayout = new GridBagLayout();
		contentPane.setBackground(Color.lightGray);
		contentPane.setLayout(gblayout);

		// Set size of the dialog
		int dlgWidth = 0;
		int dlgHeight = 0;

		try {
			dlgWidth = SetDialogsWidth;
			dlgHeight = SetDialogsHeight;
		} catch (NumberFormatException e) {
			System.out.println("SetIntegerDlg:addComps Format exception in browser window size");
			dlgWidth = SetDialogsWidth;
			dlgHeight = SetDialogsHeight;
		}

		// One constraints object is reused for every component, so each field keeps its last value
		// until it is reassigned. Reordering these blocks changes anchor, weightx, weighty and
		// fill for the components that follow.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		// Each component is placed after the previous one.
		// Rows are closed by the REMAINDER widths.
		gbConstraints.gridx = GridBagConstraints.RELATIVE;
		gbConstraints.gridy = GridBagConstraints.RELATIVE;
		gbConstraints.ipadx = 0;
		gbConstraints.ipady = 0;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		gbConstraints.gridheight = 1;
		gbConstraints.weighty = 0;
		// Initialize and add the labels and textfields
		name_label = new JLabel(getResourceString("NameLabel"));
		name_label.setHorizontalAlignment(SwingConstants.RIGHT);
		name_label.setVerticalAlignment(SwingConstants.BOTTOM);
		gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
		gbConstraints.insets = new Insets(14, 14, 0, 1);
		gbConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gbConstraints.weightx = 0;
		gblayout.setConstraints(name_label, gbConstraints);
		contentPane.add(name_label);

		// instName
		m_instNameLabel = new JLabel("objectName");
		m_instNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		m_instNameLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gbConstraints.insets = new Insets(14, 7, 0, 14);
		gbConstraints.weightx = 1;
		gblayout.setConstraints(m_instNameLabel, gbConstraints);
		contentPane.add(m_instNameLabel);

		type_label = new JLabel(getResourceString("TypeLabel"));
		type_label.setHorizontalAlignment(SwingConstants.RIGHT);
		type_label.setVerticalAlignment(SwingConstants.TOP);
		gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
		gbConstraints.insets = new Insets(0, 14, 0, 1);
		gbConstraints.anchor = GridBagConstraints.NORTHWEST;
		// weighty stays 1 for the type label, value label and text field, so they absorb extra
		// height. It is reset to 0 only for the button panel.
		gbConstraints.weighty = 1;
		gblayout.setConstraints(type_label, gbConstraints);
		contentPane.add(type_label);

		// TypeInfo
		m_instTypeLabel = new JLabel("Type (Size info) TextualConvention");
		m_instTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
		m_instTypeLabel.setVerticalAlignment(SwingConstants.TOP);
		gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gbConstraints.insets = new Insets(0, 7, 0, 14);
		gbConstraints.weightx = 1;
		gblayout.setConstraints(m_instTypeLabel, gbConstraints);
		contentPane.add(m_instTypeLabel);

		// Label for the value field
		value_label = new JLabel(getResourceString("ValueLabel"));
		value_label.setHorizontalAlignment(SwingConstants.RIGHT);
		value_label.setVerticalAlignment(SwingConstants.CENTER);
		gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
		gbConstraints.insets = new Insets(10, 0, 14, 0);
		gbConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gbConstraints.weightx = 0;
		gblayout.setConstraints(value_label, gbConstraints);
		contentPane.add(value_label);

		// Value Text Field
		m_textField = new JTextField();

		NConeFactory.makeRelation(value_label, m_textField);

		// This must match the string tested in TextAreaEventHandler.
		m_textField.setActionCommand("TextField");
		gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gbConstraints.insets = new Insets(10, 5, 14, 14);
		gbConstraints.weightx = 1;
		gblayout.setConstraints(m_textField, gbConstraints);
		contentPane.add(m_textField);

		// Buttons - OkButton
		m_okButton = new MIBBButton(getResourceString("OKButtonLabel"), "OkButton");
		NConeFactory.novellJButton(m_okButton, Loc.removeHotChar(getResourceString("OKButtonLabel")), "");
		m_okButton.setToolTipText(getResourceString("AddRowOKButtonToolTip"));
		// The mnemonics are fixed letters and do not follow the localized labels.
		m_okButton.setMnemonic('O');

		// cancel button
		m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"),
			"CancelButton");
		NConeFactory.novellJButton(m_cancelButton, Loc.removeHotChar(getResourceString("CancelButtonLabel")), "");
		m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
		m_cancelButton.setMnemonic('C');

		// help button
		m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"), "HelpButton");
		NConeFactory.novellJButton(m_helpButton, Loc.removeHotChar(getResourceString("HelpButtonLabel")), "");
		m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
		m_helpButton.setMnemonic('H');

		// Container for the buttons
		GridLayout gl = new GridLayout(1, 3, 6, 14);
		JPanel buttonPanel = new JPanel(gl);
		buttonPanel.setBackground(Color.lightGray);
		buttonPanel.add(m_okButton);
		buttonPanel.add(m_cancelButton);
		buttonPanel.add(m_helpButton);

		// The buttons go in row 3, below the name, type and value rows (0 to 2).
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 3;
		gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gbConstraints.insets = new Insets(0, 14, 14, 14);
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;
		// NONE with anchor EAST keeps the button panel at its preferred size at the right edge,
		// instead of stretching it like the rows above.
		gbConstraints.fill = GridBagConstraints.NONE;
		gbConstraints.anchor = GridBagConstraints.EAST;
		gblayout.setConstraints(buttonPanel, gbConstraints);
		contentPane.add(buttonPanel);

		// Add the listeners to handle events for the window, buttons and text field
		addWindowListener(new WindowEventHandler(this));
		ButtonEventHandler buttonListener = new ButtonEventHandler();
		m_okButton.addActionListener(buttonListener);
		m_cancelButton.addActionListener(buttonListener);
		m_helpButton.addActionListener(buttonListener);
		m_textField.addActionListener(new TextAreaEventHandler());
	}

	/**
	 * Gets the string for the given key from the Resource bundle
	 */
	private String getResourceString(String key) {
		Object resourceObject = null;
		try {
			resourceObject = m_resources.getString(key);
		} catch (MissingResourceException e) {
			System.out.println("MIBBrowser:getResourceString: " + "Error in getting value for " + key);
			resourceObject = key;
		}
		return (String) resourceObject;
	}

	/**
	 * return value in text area, or -1 if it is not valid
	 */
	private long getUserInput() {
		String ipAddressString = m_textField.getText();
		boolean valid = false;

		// Every path returns -1 for input that fails validation or for an ASN.1 type outside 7 to
		// 10. Valid input is parsed a second time here, which cannot fail because the check
		// already parsed the same text.
		switch (m_mibNode.getASN1Type()) {
		case 7: // Integer
			valid = isValidIntegerInput(ipAddressString);
			if (valid) {
				return Long.parseLong(ipAddressString);
			} else {
				return -1L;
			}
		case 8: // Counter
			valid = isValidCounterInput(ipAddressString);
			if (valid) {
				return Long.parseLong(ipAddressString);
			} else {
				return -1L;
			}
		case 9: // Gauge
			valid = isValidGaugeInput(ipAddressString);
			if (valid) {
				return Long.parseLong(ipAddressString);
			} else {
				return -1L;
			}
		case 10: // TimeTicks
			valid = isValidTimeTicksInput(ipAddressString);
			if (valid) {
				return Long.parseLong(ipAddressString);
			} else {
				return -1L;
			}
		default:
			break;

		} // switch

		return -1L;
	} // getUserInput()

	/**
	 * Callback function for the OK button
	 */
	private void handleOK() {
		long val = getUserInput();

		// A negative result is treated as the invalid marker, unless it is valid Integer input.
		// The dialog then stays open and nothing is passed to the parent.
		if (val < 0 && !(m_mibNode.getASN1Type() == 7 && isValidIntegerInput(m_textField.getText()))) {
			String errMsg = getResourceString("InvalidInputError");
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, errMsg);
			return;
		}

		// The parent dialog passed to the constructor must be an AddRowDialog, or this cast throws
		// ClassCastException. The same holds for handleCancel.
		AddRowDialog aParent = (AddRowDialog) m_parentDialog;

		// Set the value in the table.
		aParent.setValue(m_table, val);
		setVisible(false);
		dispose();
	}

	/**
	 * Callback function for the cancel button
	 */
	private void handleCancel() {
		((AddRowDialog) m_parentDialog).updateButtons();
		// Refreshes the parent's buttons before closing. The OK path does not do this.
		handleWindowClosing();
	}

	/**
	 * Callback function for the help button
	 */
	private void handleHelp() {
	}

	/**
	 * Check if a value is valid for Integer Types
	 */
	private boolean isValidIntegerInput(String ipAddress) {
		long InputFieldValue;
		try {
			// An empty field, non-numeric text, or a number outside the long range all throw here
			// and count as invalid.
			InputFieldValue = Long.parseLong(ipAddress);
		} catch (NumberFormatException e) {
			System.out.println("IPAddressCombo:isIPAddressValid: " + "NumberFormatException");
			return false;
		}

		// Now check for constraints and Textual-convention size constraint
		if ((m_mibNode.getAttributes() & 0x20) == 0x20) {
			m_sizeInfo = m_mibNode.getSizingInfo();
			if (m_sizeInfo != null) {
				if (m_sizeInfo.checkValue(InputFieldValue)) {
					return true;

				} else {
					return false;
				}

			}

		}
		// No constraints exist. Accept any value from user.
		return true;
	} // isValidIntegerInput

	/**
	 * Check if a value is valid for Gauge Types
	 */
	public boolean isValidGaugeInput(String ipAddress) {

		long InputFieldValue;
		try {
			InputFieldValue = Long.parseLong(ipAddress);
		} catch (NumberFormatException e) {
			System.out.println("IPAddressCombo:isIPAddressValid: " + "NumberFormatException");
			return false;
		}

		// Further check on the value supplied by the user.
		if (InputFieldValue < 0 || InputFieldValue > 0xFFFFFFFFL) {
			return false;
		}

		return true;
	} // isValidGaugeInput

	/**
	 * Check if a value is valid for Counter Type
	 */
	public boolean isValidCounterInput(String ipAddress) {
		long InputFieldValue;
		try {
			InputFieldValue = Long.parseLong(ipAddress);
		} catch (NumberFormatException e) {
			System.out.println("IPAddressCombo:isIPAddressValid: " + "NumberFormatException");
			return false;
		}

		// Further check on the value supplied by the user.
		if (InputFieldValue < 0 || InputFieldValue > 0xFFFFFFFFL) {
			return false;
		}

		return true;
	} // isValidCounterInput

	/**
	 * Check if a value is valid for Timeticks Type
	 */
	public boolean isValidTimeTicksInput(String ipAddress) {

		long InputFieldValue;
		try {
			InputFieldValue = Long.parseLong(ipAddress);
		} catch (NumberFormatException e) {
			System.out.println("IPAddressCombo:isIPAddressValid: " + "NumberFormatException");
			return false;
		}

		// Further check on the value supplied by the user.
		if (InputFieldValue < 0 || InputFieldValue > 0xFFFFFFFFL) {
			return false;
		}

		return true;
	} // isValidTimeTicksInput

	/**
	 * Handle the event caused when the window is being closed by the user
	 */
	private void handleWindowClosing() {
		setVisible(false);
		dispose();
	}

	/**
	 * Override setVisible in order to center on the parent and resize based
	 * upon contents of the dialog
	 */
	public void setVisible(boolean b) {
		// The dialog is centred on the parent using its size after pack(). Example: parent at
		// (100,50) sized 600x400 and dialog 340x150 gives location (230,175). This also runs on
		// every setVisible(false) call, including the ones from dispose paths.
		Dimension labelSize = getParent().getSize();
		Point loc = getParent().getLocation();

		this.pack();
		Dimension dialogSize = getSize();
		setLocation(loc.x + labelSize.width / 2 - dialogSize.width / 2, loc.y
			+ labelSize.height / 2 - dialogSize.height / 2);

		super.setVisible(b);
	}

	private void handleTextAreaAction() {
		String currentString;
		boolean status;

		currentString = m_textField.getText();

		// Validate current data
		switch (m_mibNode.getASN1Type()) {
		case 7: // Integer

			status = isValidIntegerInput(currentString);
			if (status) {
				m_okButton.requestFocus();

			} else {
				// Report the invalid value and clear the field
				String errMsg = getResourceString("InvalidInputError");
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, errMsg);
				m_textField.setText("");
			}
			break;
		case 8: // Counter

			status = isValidCounterInput(currentString);
			if (status) {
				m_okButton.requestFocus();

			} else {
				// Report the invalid value and clear the field
				String errMsg = getResourceString("InvalidInputError");
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, errMsg);
				m_textField.setText("");
			}
			break;
		case 9: // Gauge

			status = isValidGaugeInput(currentString);
			if (status) {
				m_okButton.requestFocus();

			} else {
				// Report the invalid value and clear the field
				String errMsg = getResourceString("InvalidInputError");
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, errMsg);
				m_textField.setText("");
			}
			break;
		case 10: // TimeTicks
			status = isValidTimeTicksInput(currentString);
			if (status) {
				m_okButton.requestFocus();

			} else {
				// Report the invalid value and clear the field
				String errMsg = getResourceString("InvalidInputError");
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, errMsg);
				m_textField.setText("");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Initialize the dialog with appropriate values
	 */
	private void initializeDlg() {
		String localizedString, displaySizeInfo, textConvInfo;

		// Set the dialogs title
		switch (m_mibNode.getASN1Type()) {
		case 7: // Integer
			localizedString = getResourceString("IntegerDialogIntegerTitle");
			setTitle(localizedString);
			break;
		case 8: // Counter
			localizedString = getResourceString("IntegerDialogCounterTitle");
			setTitle(localizedString);
			break;
		case 9: // Gauge
			localizedString = getResourceString("IntegerDialogGaugeTitle");
			setTitle(localizedString);
			break;
		case 10: // TimeTicks
			localizedString = getResourceString("IntegerDialogTimeTicksTitle");
			setTitle(localizedString);
			break;
		default:
			break;
		}

		// Display instance name.
		m_instName = new StringBuffer();
		m_instName.append(m_mibNode.toString());

		// The displayed instance name is the node string followed by ".0".
		m_instName.append(".0");

		// Display Datatype, sizeinfo and textual Convention
		m_instTypeInfo = new StringBuffer();
		m_instTypeInfo.append(m_mibNode.getASN1TypeString());

		// Append sizing info
		displaySizeInfo = m_mibNode.getSizeInfoString(); // Display info

		// Size info and textual convention are each appended after a single space, and only when
		// non-null.
		if (displaySizeInfo != null) {
			m_instTypeInfo.append(" ");
			m_instTypeInfo.append(displaySizeInfo);
		}

		// Append textual convention
		textConvInfo = m_mibNode.getTextualConvention();

		if (textConvInfo != null) {
			m_instTypeInfo.append(" ");
			m_instTypeInfo.append(textConvInfo);
		}

		// Set the fields
		m_instNameLabel.setText(m_instName.toString());
		m_instTypeLabel.setText(m_instTypeInfo.toString());

		// This must run after both labels are set above. Otherwise the placeholder texts
		// "objectName" and "Type (Size info) TextualConvention" would be collected instead. All
		// label texts are joined with two spaces into one string and given to the text field
		// through NConeFactory.
		StringBuffer sb = new StringBuffer();
		sb.append(name_label.getText());
		sb.append("  ");
		sb.append(m_instNameLabel.getText());
		sb.append("  ");
		sb.append(type_label.getText());
		sb.append("  ");
		sb.append(m_instTypeLabel.getText());
		sb.append("  ");
		sb.append(value_label.getText());
		NConeFactory.novellJTextField(m_textField, sb.toString(), "");

	} // initializeDlg

}
