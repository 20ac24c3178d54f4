/*
 * Collects a custom service name and port number in a modal dialog and passes them to a
 * PingServiceAdditionListenerIfc. The constructor builds the form and wires one inner listener to
 * the fields and buttons; showGUI then packs, centres and shows it. Pressing OK, or Enter in
 * either field, runs addService. It checks the name, parses the port and keeps the controls
 * disabled while the addition listener decides. The result code either closes the dialog or shows
 * an error and puts focus back in the field to correct. Cancel only disposes the dialog.
 */
package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class PingCustomServiceDialog extends JDialog implements PingGUIConstants {

	private final static String				OK_BUTTON_ACTION_CMD		= "OK";
	private final static String				CANCEL_BUTTON_ACTION_CMD	= "Cancel";

	private final static int				MAX_PORT_LENGTH				= 10;
	/**
	 * Code the addition listener returns when it accepted the service; addService disposes the
	 * dialog on it.
	 */
	public final static int					SERVICE_ADDED				= 0;
	public final static int					SERVICE_DUP					= 1;

	/**
	 * Shared by all instances and loaded once in the static block below. That block runs before
	 * any constructor, which needs title_ for its call to super.
	 */
	private static ResourceBundle			resourceBundle_;
	private static String					title_;

	private JTextField						nameField;
	private PingTextField					portField;
	private PingGeneralButton				okButton;
	private PingGeneralButton				cancelButton;
	private PingCustomServiceListener		listener;
	private PingServiceAdditionListenerIfc	addServiceListener;
	private NumberFormat					numberFormat;
	private Component						centreRelativeTo;

	static {
		try {
			resourceBundle_ = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
					Locale.getDefault());
			title_ = PingClientUtility.getResourceString(resourceBundle_,
					"PingAddCustomServiceTitle");
		}
		catch (MissingResourceException exc) {
			// When the bundle is missing, only this message is printed and resourceBundle_ and
			// title_ stay null.
			System.out
					.println("Could not load resource bundle for PingCustomServiceDialog");
		}
	}

	public PingCustomServiceDialog(Frame parent,
			PingServiceAdditionListenerIfc theListener,
			Component relativeCentrePoint) {
		super(parent, title_, true);
		centreRelativeTo = relativeCentrePoint;
		addServiceListener = theListener;
		// Uses the default locale, so addService parses grouping and decimal separators as the
		// user's locale writes them.
		numberFormat = NumberFormat.getNumberInstance();
		// initGui must run first because addListeners attaches to the fields and buttons it
		// creates.
		initGui();
		addListeners();
	}

	public PingCustomServiceDialog(Frame parent,
			PingServiceAdditionListenerIfc theListener) {
		this(parent, theListener, null);
	}

	public void showGUI() {
		pack();
		setResizable(false);
		// With no component given, the dialog is centred on its parent frame.
		if (centreRelativeTo == null) {
			setLocationRelativeTo(getParent());
		}
		else {
			setLocationRelativeTo(centreRelativeTo);
		}
		nameField.requestFocus();
		// The dialog is modal (true in the constructor), so this call blocks until dispose is
		// called.
		setVisible(true);
	}

	/**
	 * Detaches the action listeners and drops the addition listener. After this, addService stops
	 * at its null check and the dialog stays open.
	 */
	public void cleanResources() {
		removeListeners();
		addServiceListener = null;
	}

	private void initGui() {
		JLabel labelPortNumber;
		JLabel labelServiceName;
		JPanel entryInputPanel;
		Container contentPane;
		Container buttonPanel;
		GridBagConstraints constraints;
		String text;
		String tipText;

		labelServiceName = new JLabel(PingClientUtility.getResourceString(
				resourceBundle_, "PingServiceLabel"));
		labelPortNumber = new JLabel(PingClientUtility.getResourceString(
				resourceBundle_, "PingPortLabel"));
		nameField = new JTextField();
		portField = new PingTextField(MAX_PORT_LENGTH, MAX_PORT_LENGTH);

		NConeFactory
				.novellJTextField(
						nameField,
						PingClientUtility.getResourceString(resourceBundle_,
								"PingAddServiceBorderTitle")
								+ Loc.removeHotChar(labelServiceName.getText()),
						"");
		NConeFactory
				.novellJTextField(
						portField,
						PingClientUtility.getResourceString(resourceBundle_,
								"PingAddServiceBorderTitle")
								+ Loc.removeHotChar(labelPortNumber.getText()),
						"");

		entryInputPanel = new JPanel();
		entryInputPanel.setLayout(new GridBagLayout());
		entryInputPanel.setBorder(new TitledBorder(
				PingClientUtility.getResourceString(resourceBundle_,
						"PingAddServiceBorderTitle")));

		constraints = new GridBagConstraints();

		// Two-row grid: row 0 holds the service label and name field, row 1 the port label and
		// port field. Only the fields have weightx 1.0, so any extra width goes to them.
		PingClientUtility.addComponent(entryInputPanel, labelServiceName,
				constraints, new Insets(7, GAP4, 0, 0),
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NONE, GridBagConstraints.WEST);
		PingClientUtility.addComponent(entryInputPanel, nameField,
				constraints, new Insets(7, GAP4, 0, GAP4),
				GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
		PingClientUtility.addComponent(entryInputPanel, labelPortNumber,
				constraints, new Insets(GAP1, GAP4, 9, 0),
				GridBagConstraints.RELATIVE, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.NONE, GridBagConstraints.WEST);
		PingClientUtility.addComponent(entryInputPanel, portField, constraints,
				new Insets(GAP1, GAP4, GAP4, GAP4), GridBagConstraints.RELATIVE,
				1, 1, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST);

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		text = PingClientUtility.getResourceString(resourceBundle_,
				"OKButtonLabel");
		tipText = PingClientUtility.getResourceString(resourceBundle_,
				"AddToServicesTooltip");

		okButton = new PingGeneralButton(text, OK_BUTTON_ACTION_CMD, tipText);

		NConeFactory.novellJButton(okButton, Loc.removeHotChar(text), "");

		buttonPanel.add(okButton);

		//  Cancel Button
		text = PingClientUtility.getResourceString(resourceBundle_,
				"CancelButtonLabel");
		tipText = PingClientUtility.getResourceString(resourceBundle_,
				"CancelButtonTooltip");
		cancelButton = new PingGeneralButton(text, CANCEL_BUTTON_ACTION_CMD,
				tipText);

		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(text), "");

		buttonPanel.add(cancelButton);

		//  Setup the whole dialog
		contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		// The input panel sits in row 0 and the button panel in the row under it, at column 0.
		PingClientUtility.addComponent(contentPane, entryInputPanel, constraints,
				new Insets(7, GAP4, 0, GAP4), 0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
		PingClientUtility.addComponent(contentPane, buttonPanel, constraints,
				new Insets(GAP4, GAP4, GAP4, GAP3),
				0, GridBagConstraints.RELATIVE, 1, 1, 1.0,
				1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
	}

	private void addListeners() {
		listener = new PingCustomServiceListener();
		nameField.addActionListener(listener);
		nameField.addFocusListener(listener);
		portField.addActionListener(listener);
		okButton.addActionListener(listener);
		cancelButton.addActionListener(listener);
	}

	private void removeListeners() {
		nameField.removeActionListener(listener);
		portField.removeActionListener(listener);
		okButton.removeActionListener(listener);
		cancelButton.removeActionListener(listener);
	}

	private void enableGUI() {
		nameField.setEnabled(true);
		portField.setEnabled(true);
		okButton.setEnabled(true);
		cancelButton.setEnabled(true);
	}

	private void disableGUI() {
		nameField.setEnabled(false);
		portField.setEnabled(false);
		okButton.setEnabled(false);
		cancelButton.setEnabled(false);
	}

	private void addService() {
		// Controls stay disabled while the addition listener runs, and every return path below
		// re-enables them before it shows an error or returns.
		disableGUI();

		int protocol = JUNK_INDEX;
		String service = nameField.getText();
		String port = null;

		// An empty name is rejected before the port is read, so only one error shows at a time.
		if (service == null || service.length() == 0) {
			enableGUI();
			handleInvalidService();
			return;
		}
		else if (((port = portField.getText()) == null) || port.length() == 0) {
			enableGUI();
			handleInvalidPort();
			return;
		}
		else {
			//check to see if the port number is valid
			// The whole text must be a number, and intValue drops any fraction. For example,
			// "80abc" is rejected and "8.5" gives 8, and in an English locale "1,024" gives
			// 1024. Values outside 0 to 65535 are rejected. When the text does not start with a
			// number, the position stays at 0 and parsed is null.
			ParsePosition position = new ParsePosition(0);
			Number parsed = numberFormat.parse(port, position);
			// The index test comes first, so when nothing parsed and parsed is null, the || stops
			// before longValue is called.
			if (position.getIndex() != port.length()
					|| parsed.longValue() < 0 || parsed.longValue() > 65535) {
				enableGUI();
				handleInvalidPort();
				return;
			}
			// From here protocol holds the port number, for example 8080, and that value is passed
			// to the listener as its second argument.
			protocol = parsed.intValue();
		}

		int serviceAdded = JUNK_INDEX;

		if (addServiceListener == null) {
			enableGUI();
			return;
		}

		serviceAdded = addServiceListener.addService(service, protocol);
		enableGUI();
		// FILTERED_INDEX (-2) means a duplicate, SERVICE_ADDED (0) closes the dialog, and any
		// other code, such as JUNK_INDEX (-1), is reported as an invalid service.
		switch (serviceAdded) {
			case FILTERED_INDEX:
				handleDuplicateService();
				break;
			case SERVICE_ADDED:
				dispose();
				break;
			default:
				handleInvalidService();
		}
	}

	private void cancelOperation() {
		dispose();
	}

	//  Error Message Handling Methods
	private void handleInvalidService() {
		PingClientUtility.errorOut(this, PingClientUtility.getResourceString(
				resourceBundle_, "InvalidServiceInput"));

		nameField.requestFocus();
	}

	private void handleInvalidPort() {
		PingClientUtility.errorOut(this, PingClientUtility.getResourceString(
				resourceBundle_, "InvalidPortInput"));

		portField.requestFocus();
	}

	private void handleDuplicateService() {
		PingClientUtility.errorOut(this, PingClientUtility.getResourceString(
				resourceBundle_, "DuplicateServiceInput"));

		nameField.requestFocus();
	}

	//  Inner class : Listener for this dialog
	private class PingCustomServiceListener implements ActionListener, FocusListener {

		PingCustomServiceListener() {
		}

		public void actionPerformed(ActionEvent event) {
			String action = event.getActionCommand();
			Object source = event.getSource();

			// The source test comes first because a text field's action command defaults to its
			// text. A name typed as OK or Cancel would otherwise match a button command. Enter in
			// either field therefore always tries to add the service.
			if (source == nameField || source == portField) {
				addService();
			}
			else if (OK_BUTTON_ACTION_CMD.equals(action)) {
				addService();
			}
			else if (CANCEL_BUTTON_ACTION_CMD.equals(action)) {
				cancelOperation();
			}
		}

		public void focusGained(FocusEvent e) {
			// Selecting the whole name on focus lets typing replace it, which helps after an error
			// sends focus back here.
			if (e.getSource() == nameField) {
				nameField.setSelectionStart(0);
				String text = nameField.getText();
				if (text != null && text.length() > 0)
					nameField.setSelectionEnd(text.length());
			}
		}

		public void focusLost(FocusEvent e) {
		}
	}
}
