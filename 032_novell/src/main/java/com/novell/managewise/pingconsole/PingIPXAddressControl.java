package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Swing component to get an IPX address: an 8 digit hexadecimal network
 * address and a 12 digit hexadecimal node address.
 */

public class PingIPXAddressControl extends JPanel {

	public static final int NETWORK_FIELD_LENGTH = 8;

	public static final int NODE_FIELD_LENGTH = 12;

	private PingTextField tf1;

	private PingTextField tf2;

	private Vector actionListeners;

	private Vector keyListeners;

	private PingIPXAddressControl This;

	DocumentListener changelistener;

	private ResourceBundle resource;

	/**
	 * Key releases typed into either field go through here. This step moves focus to the node
	 * field and re-sends the release to the control's own key listeners.
	 */
	private static class ListenerOfKey extends KeyAdapter {
		private PingIPXAddressControl outer;

		ListenerOfKey(PingIPXAddressControl This) {
			this.outer = This;
		}

		public void keyReleased(KeyEvent e) {
			JTextComponent textComp = null;
			/* Tells the listeners about the event */
			int j = outer.keyListeners.size();

			/* Moves to the node field once the network field is full */
			if (e.getSource() instanceof JTextField) {
				textComp = ((JTextField) e.getSource());

				// A release whose character is not a hex digit ends here and is never passed on.
				// That includes Enter and Backspace.
				if (Character.digit(e.getKeyChar(), 16) == -1) {
					return;
				}

				String str = textComp.getSelectedText();
				int selectLength = 0;
				if (str != null) {
					selectLength = str.length();
				}

				// While text is selected in the field, the release neither moves focus nor reaches
				// the listeners.
				if (selectLength != 0) {
					return;
				}

				String content = textComp.getText();
				// Focus moves only when the network field holds exactly 8 characters after this
				// key.
				if (textComp == outer.tf1
						&& content.length() == NETWORK_FIELD_LENGTH) {
					outer.tf2.requestFocus();
				}

			}

			// Listeners are called in reverse order of registration. Each gets a fresh event whose
			// source is this control, not the inner field.
			for (int i = j - 1; i >= 0; i--) {
				if (j == 0) {
					return;
				}
				((KeyListener) outer.keyListeners.elementAt(i))
						.keyReleased(new KeyEvent(outer.This, e.getID(), System
								.currentTimeMillis(), e.getModifiers(), e
								.getKeyCode()));
			}
		}
	}

	private class ListenerOfAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			int j = actionListeners.size();
			if (j == 0) {
				return;
			}

			Object SourceOfEvent = e.getSource();
			// Only Enter in one of the two fields is forwarded, again with this control as the
			// source and newest listener first.
			if (((SourceOfEvent == tf1) || (SourceOfEvent == tf2))) {

				for (int i = j - 1; i >= 0; i--) {
					ActionListener listener = (ActionListener) actionListeners
							.elementAt(i);
					listener.actionPerformed(new ActionEvent(This, e.getID(), e
							.getActionCommand()));

				}
			}
		}
	}

	public PingIPXAddressControl(DocumentListener listener) {
		changelistener = listener;
		initilize();
	}

	public PingIPXAddressControl() {
		initilize();
	}

	public void initilize() {

		JLabel colon = new JLabel(":");
		colon.setForeground(Color.black);
		resource = ResourceBundle.getBundle(
				"com.novell.managewise.pingconsole.PingConsoleBundle", Locale
						.getDefault());
		tf1 = new PingTextField(NETWORK_FIELD_LENGTH, 16);
		NConeFactory
				.novellJTextField(
						tf1,
						PingClientUtility
								.getResourceString(resource, "PingTargetTabTitle")
								+ Loc.removeHotChar(PingClientUtility
										.getResourceString(resource,
												"IPXFieldLabel"))
								+ "First Octet", "");
		tf1.setMargin(new Insets(0, 0, 0, 0));
		tf2 = new PingTextField(NODE_FIELD_LENGTH, 16);
		NConeFactory
				.novellJTextField(
						tf2,
						PingClientUtility
								.getResourceString(resource, "PingTargetTabTitle")
								+ Loc.removeHotChar(PingClientUtility
										.getResourceString(resource,
												"IPXFieldLabel"))
								+ "Second Octet", "");
		
		tf2.setMargin(new Insets(0, 0, 0, 0));
		
		actionListeners = new Vector(2, 2);
		keyListeners = new Vector(2, 2);

		GridBagConstraints gbc = new GridBagConstraints();
		setLayout(new GridBagLayout());

		// The weights split extra width 12:1:20 between network field, colon and node field, so
		// the node field grows fastest.
		PingClientUtility.addComponent(this, tf1, gbc, null, 0, 0, 1, 1, 12, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

		PingClientUtility.addComponent(this, colon, gbc, new Insets(0, 3, 0, 0),
				1, 0, 1, 1, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.CENTER);

		PingClientUtility.addComponent(this, tf2, gbc, new Insets(0, 3, 0, 0),
				2, 0, 1, 1, 20, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER);

		ListenerOfAction ListenerOfAction = new ListenerOfAction();
		tf1.addActionListener(ListenerOfAction);
		tf2.addActionListener(ListenerOfAction);

		// Only edits to the node field reach the change listener. Edits to the network field do
		// not.
		tf2.getDocument().addDocumentListener(changelistener);
		ListenerOfKey ListenToKey = new ListenerOfKey(this);
		tf1.addKeyListener(ListenToKey);
		tf2.addKeyListener(ListenToKey);
		// Forwarded events use this field as their source.
		This = this;
	}

	/**
	 * Returns the raw contents of both fields joined by a colon.
	 */
	protected String getValue() {
		// Unlike getIPXAddress, this always yields the colon, so two empty fields give ":".
		String ipAddress = "";
		String address = null;
		if (((address = tf1.getText()) != null))
			ipAddress += address + ':';
		if (((address = tf2.getText()) != null))
			ipAddress += address;
		return ipAddress;
	}

	/**
	 * Return the value of the text fields.
	 * 
	 * @return network and node address joined by a colon, or null if either
	 *         field is empty.
	 */
	public String getIPXAddress() {

		String address1 = null;
		String address2 = null;

		address1 = tf1.getText();
		address2 = tf2.getText();
		// Field lengths are not checked here; "1:2" is returned as is.
		if ((address1.length() == 0) || (address2.length() == 0)) {
			return null;
		} else {
			return new String(address1 + ":" + address2);
		}

	}

	/**
	 * Sets the value of the text fields.
	 * 
	 * @param value
	 *            address in the form network:node; anything else clears the
	 *            fields.
	 */
	public void setIPXAddress(String value) {
		StringTokenizer st = null;
		int i = 0;
		// The value must be longer than 9 characters with its only colon at index 8. For example,
		// "0000ABCD:00001B2C3D4E" fills the network field with "0000ABCD" and the node field with
		// "00001B2C3D4E". The node part's length is not checked.
		if (value == null || value.length() <= (NETWORK_FIELD_LENGTH + 1)
				|| value.charAt(NETWORK_FIELD_LENGTH) != ':'
				|| value.indexOf(':', NETWORK_FIELD_LENGTH + 1) != -1) {
			tf1.setText("");
			tf2.setText("");
			return;
		}
		st = new StringTokenizer(value, ":");
		String tokens[] = new String[2];
		while (st.hasMoreTokens()) {
			tokens[i++] = st.nextToken();
		}

		tf1.setText(tokens[0]);
		tf2.setText(tokens[1]);

	}

	/**
	 * Clear the value of the text fields.
	 */
	public void clearContents() {

		tf1.setText("");
		tf2.setText("");
	}

	/**
	 * Request the keyboard focus for this component.
	 * 
	 */
	public void requestFocus() {
		tf1.requestFocus();
	}

	/**
	 * Add a listener to the control.
	 * 
	 * @param listener
	 *            of Action
	 */
	public void addActionListener(ActionListener listener) {
		actionListeners.addElement(listener);
	}

	/**
	 * Add a key listener to the control.
	 * 
	 * @param listener
	 *            of Key
	 */
	public void addKeyListener(KeyListener listener) {
		keyListeners.addElement(listener);
	}

	/**
	 * Add a focus listener to both fields of the control.
	 * 
	 * @param listener
	 *            of Focus
	 */
	public void addFocusListeners(FocusListener listener) {
		tf1.addFocusListener(listener);
		tf2.addFocusListener(listener);
	}

	/**
	 * Set the enabled state of the control.
	 * 
	 * @param y
	 *            if true will enabled the control, otherwise will disable it.
	 */
	public void setEnabled(boolean y) {
		tf1.setEnabled(y);
		tf2.setEnabled(y);
	}

	/**
	 * Set the editable state of the control.
	 * 
	 * @param y
	 *            if true will make the control editable, otherwise will make it
	 *            read-only.
	 */
	public void setEditable(boolean y) {
		tf1.setEditable(y);
		tf2.setEditable(y);
	}

	/**
	 * Get the enabled state of the control.
	 * 
	 * @return true if the control is enabled.
	 */
	public boolean isEnabled() {
		// The control counts as enabled only when both fields are.
		if (tf1.isEnabled() && tf2.isEnabled())
			return true;
		else
			return false;
	}

	public boolean isSourceOfFocus(Object source) {
		if (source == tf1 || source == tf2)
			return true;
		else
			return false;
	}

	/**
	 * Check whether the entered address is a valid IPX address.
	 * 
	 * @return true if both fields are full and the address is not all zero.
	 */
	public boolean isIPXAddressValid() {
		String[] value = new String[2];
		int[] valueLength = new int[2];

		value[0] = tf1.getText();
		value[1] = tf2.getText();

		// Both fields must be full. 8 hex digits is 32 bits and 12 is 48, so each fits in a long.
		if ((value[0].length() == 0) || (value[1].length() == 0)) {
			return false;
		}
		valueLength[0] = value[0].length();

		if (valueLength[0] != (NETWORK_FIELD_LENGTH)) {
			return false;
		}

		valueLength[1] = value[1].length();
		if (valueLength[1] != (NODE_FIELD_LENGTH)) {
			return false;
		}

		long address[] = new long[2];
		address[0] = address[1] = 0;
		for (int i = 0; i < 2; i++) {
			try {
				address[i] = Long.parseLong(value[i],16);
			} catch (NumberFormatException e) {
				address[i] = 0;
			}
		}
		// Rejected only when both parts are zero.
		if (address[0] == 0 && address[1] == 0) {
			return false;
		}
		return true;

	}

}
