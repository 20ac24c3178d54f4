/*
 * Models one VPN action profile as a rule element: the action (deny, allow unencrypted or allow
 * encrypted), the mode, key lifetime limits in seconds and kilobytes, and an ordered list of
 * authentication/encryption pairs. An element is built either with defaults or from directory
 * Attributes, and putAttributes writes the same fields back, packing the pair list into one octet
 * string: a version word 1, then an encryption id and an authentication id per pair.
 * WidgetCollection edits a cloned copy of the pair list through a row-editable table whose rows
 * are EncryptionOptionEntry objects, each edited in an EncryptionOptionDialog. placeWidgetsOnPanel
 * must run before the copy methods, because it creates every widget they touch.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.common.ui.roweditabletable.DefaultRowElement;
import com.novell.admin.common.ui.roweditabletable.RowEditDialog;
import com.novell.admin.common.ui.roweditabletable.RowEditableTableModel;
import com.novell.admin.common.ui.roweditabletable.RowEditableTablePanel;
import com.novell.admin.common.ui.roweditabletable.RowElement;
import com.novell.admin.common.ui.roweditabletable.RowFactory;
import com.novell.admin.common.ui.roweditabletable.TableRow;
import com.novell.application.console.widgets.NIntTextField;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * 
 * VpnAction rule element represents a VPN action profile.
 * Attributes used: policyActionName, caption,
 * inetPolicyVpnAction, inetPolicyVpnMode, inetPolicyVpnEncryptionOptions,
 * vpnKeyLifeSeconds, vpnKeyLifeKB
 */
public class VpnAction extends RuleElement {
	/**
	 * Every label, message and icon name below is looked up in this bundle during class
	 * initialization, so a missing key makes getString throw before the class can be used.
	 */
	private static ResourceBundle m_res = Rule.initResources();
	/**
	 * The same string also serves as the auxiliary object class name below: once as an attribute,
	 * once as a class.
	 */
	private static final String VPN_ACTION_ATTR = "inetPolicyVpnAction";

	private static final String VPN_MODE_ATTR = "inetPolicyVpnMode";

	private static final String VPN_ENCRYPTION_OPTIONS_ATTR = "inetPolicyVpnEncryptionOptions";

	private static final String VPN_KEY_LIFE_SECONDS_ATTR = "vpnKeyLifeSeconds";

	private static final String VPN_KEY_LIFE_BYTES_ATTR = "vpnKeyLifeKB";

	private static final String VPN_ACTION_AUX_CLASS = "inetPolicyVpnAction";

	/**
	 * The action codes 0, 1 and 2 double as indexes into ACTION_CHOICES and the action combo box,
	 * which copyFromElementToWidgets and the combo listener both rely on.
	 */
	private static final int VPN_ACTION_DENY = 0;

	private static final int VPN_ACTION_ALLOW_UNENCRYPTED = 1;

	private static final int VPN_ACTION_ALLOW_ENCRYPTED = 2;

	/**
	 * Mode codes start at 1, so the mode combo index is the code minus one: tunnel 1 is index 0,
	 * transport 2 is index 1.
	 */
	private static final int VPN_MODE_TUNNEL = 1;

	private static final int VPN_MODE_TRANSPORT = 2;


	/**
	 * Defaults are in the units the widgets show; the fields store seconds and kilobytes, so 60
	 * minutes becomes 3600 seconds and 10 MB becomes 10240 KB.
	 */
	private static final int DEFAULT_KEY_LIFE_MINUTES = 60;

	private static final int DEFAULT_KEY_LIFE_MBYTES = 10;

	private static final int EOE_AUTH = 0;

	private static final int EOE_ENCR = 1;

	private static final String DEFAULT_DESCR_DENY = m_res
			.getString("VA_DEF_DESCR_DENY");

	private static final String DEFAULT_DESCR_ALLOW = m_res
			.getString("VA_DEF_DESCR_ALLOW");

	private static final String DEFAULT_DESCR_ENCR = m_res
			.getString("VA_DEF_DESCR_ENCR");

	private static final String KEY_LIFE_TIME_LABEL = m_res
			.getString("VA_KEY_TIME");

	private static final String KEY_LIFE_XFER_LABEL = m_res
			.getString("VA_KEY_XFER");

	private static final String KEY_LIFE_BRDR_LABEL = m_res
			.getString("VA_KEY_GB_LABEL");

	private static final String ENCR_OPTS_BRDR_LABEL = m_res
			.getString("VA_ENCR_OPTS");

	private static final String EO_AUTH_LABEL = m_res
			.getString("VA_EO_AUTH_LABEL");

	private static final String EO_ENCR_LABEL = m_res
			.getString("VA_EO_ENCR_LABEL");

	private static final String ERR_DLG_TITLE = m_res
			.getString("ErrorMsgDlgTitle");

	private static final String EOE_DLG_TITLE = m_res
			.getString("VA_EOE_DLG_TITLE");

	private static final String EOE_ADD_ANOTHER = m_res
			.getString("VA_EOE_ADD_ANOTHER");

	private static final String DUP_EO_MSG = m_res.getString("VA_DUP_EO_MSG");

	private static final String NULL_EO_MSG = m_res
			.getString("VA_NULL_EO_MSG");

	private static final String NO_OPTION_MSG = m_res
			.getString("VA_NO_OPT_MSG");

	/**
	 * Package-visible column titles, returned by the table model's getColumnName for columns 0 and
	 * 1.
	 */
	static final String AUTH_COLUMN_NAME = m_res.getString("VA_AUTH_COL_NAME");

	static final String ENCR_COLUMN_NAME = m_res.getString("VA_ENCR_COL_NAME");

	private static final String ACTION_DENY = m_res.getString("VA_PL_DENY");

	private static final String ACTION_ALLOW_UNENCRYPTED = m_res
			.getString("VA_PL_ALLOW");

	private static final String ACTION_ALLOW_ENCRYPTED = m_res
			.getString("VA_PL_ENCRYPT");

	/**
	 * The order must match the action codes 0, 1 and 2, because the combo is driven by index.
	 */
	private static final String[] ACTION_CHOICES = { ACTION_DENY,
			ACTION_ALLOW_UNENCRYPTED, ACTION_ALLOW_ENCRYPTED };

	private static final String MODE_TUNNEL = m_res.getString("VA_PL_TUNNEL");

	private static final String MODE_TRANSPORT = m_res
			.getString("VA_PL_TRANSPORT");

	private static final String[] MODE_CHOICES = { MODE_TUNNEL, MODE_TRANSPORT };

	/**
	 * These ids are what putAttributes writes and what the attribute constructor matches against.
	 * The authentication and encryption sets reuse some numbers (2 and 3), so an id only has
	 * meaning together with its slot in a pair.
	 */
	private static final EncryptionOption AUTH_HMAC_MD5 = new EncryptionOption(
			m_res.getString("VA_HMAC-MD5"), 2);

	private static final EncryptionOption AUTH_HMAC_SHA_1 = new EncryptionOption(
			m_res.getString("VA_HMAC-SHA-1"), 3);

	private static final EncryptionOption AUTH_NULL = new EncryptionOption(
			m_res.getString("VA_NULL_AUTH"), -1);

	private static final EncryptionOption ENCR_DES = new EncryptionOption(
			m_res.getString("VA_DES"), 2);

	private static final EncryptionOption ENCR_3DES = new EncryptionOption(
			m_res.getString("VA_3DES"), 3);

	private static final EncryptionOption ENCR_RC5_128 = new EncryptionOption(
			m_res.getString("VA_RC5-128-bit"), 4);

	private static final EncryptionOption ENCR_RC5_40 = new EncryptionOption(
			m_res.getString("VA_RC5-40-bit"), -4);

	private static final EncryptionOption ENCR_NULL = new EncryptionOption(
			m_res.getString("VA_NULL_ENCRYPT"), 11);

	/**
	 * Array order sets the order of the items in the dialog's combo boxes and the search order
	 * when ids are decoded.
	 */
	private static final EncryptionOption[] AUTH_OPTIONS = { AUTH_HMAC_MD5,
			AUTH_HMAC_SHA_1, AUTH_NULL };

	private static final EncryptionOption[] ENCRYPT_OPTIONS = { ENCR_DES,
			ENCR_3DES, ENCR_RC5_128, ENCR_RC5_40, ENCR_NULL };

	private static final String DESCRIPTION_LABEL = m_res
			.getString("ElementDescription");

	private static final String ACTION_LABEL = m_res.getString("VA_ACTION_LABEL");

	private static final String MODE_LABEL = m_res.getString("VA_MODE_LABEL");

	private static ImageIcon m_denyIcon = Rule.getIcon(m_res
			.getString("VA_DENY_ICON"));

	private static ImageIcon m_allowIcon = Rule.getIcon(m_res
			.getString("VA_ALLOW_ICON"));

	private static ImageIcon m_encryptIcon = Rule.getIcon(m_res
			.getString("VA_ENCRYPT_ICON"));

	/**
	 * A new element allows encrypted traffic in tunnel mode, with a 3600-second and 10240-KB key
	 * life, unless the attribute constructor overrides these.
	 */
	private int m_vpnAction = VpnAction.VPN_ACTION_ALLOW_ENCRYPTED;

	private int m_vpnMode = VpnAction.VPN_MODE_TUNNEL;

	/**
	 * Holds EncryptionOptionEntry objects. copyFromWidgetsToElement replaces this list with a
	 * fresh copy rather than changing it in place.
	 */
	private ArrayList m_vpnEncryptionOptions = new ArrayList();

	/**
	 * The widget code treats zero as the limit being switched off: an unchecked box stores 0, and
	 * a stored 0 unchecks the box.
	 */
	private int m_vpnKeyLifeSeconds = DEFAULT_KEY_LIFE_MINUTES * 60;

	private int m_vpnKeyLifeKBytes = DEFAULT_KEY_LIFE_MBYTES * 1024;


	/**
	 * A named authentication or encryption option with its numeric id.
	 */
	private static class EncryptionOption {
		/**
		 * id is the display text shown in combo boxes and table cells; enc_id is the number stored
		 * in the directory.
		 */
		public EncryptionOption(String id, int enc_id) {

			m_name = id;
			m_id = enc_id;
		}

		/**
		 * name of the encryption option (both authentication and encryption)
		 */
		private String m_name;

		/**
		 * numeric-id associated with the encryption option (both
		 * authentication and encryption)
		 */
		private int m_id;

		/**
		 * Combo boxes render items with toString, so they show the localized name.
		 */
		public String toString() {
			return m_name;
		}

	}

	/**
	 * One table row, holding a pair of shared static option instances. It also serves as the
	 * table's RowFactory and opens the dialog that edits a row.
	 */
	private static class EncryptionOptionEntry implements TableRow,
			RowFactory, Cloneable {

		private EncryptionOptionEntry(EncryptionOption authentication,
				EncryptionOption encryption) {
			m_auth = authentication;

			m_encryption = encryption;

		}

		/**
		 * A fresh row pairs HMAC-MD5 with 3DES; it is used both for rows added in the table and
		 * for the single entry of a newly created element.
		 */
		private EncryptionOptionEntry() {
			m_auth = AUTH_HMAC_MD5;

			m_encryption = ENCR_3DES;
		}

		/**
		 * Only the pair is copied; both copies point at the same static options, so the reference
		 * comparisons elsewhere still treat them as equal.
		 */
		protected Object clone() {
			return new EncryptionOptionEntry(m_auth, m_encryption);
		}

		private EncryptionOption m_auth;

		private EncryptionOption m_encryption;

		/**
		 * parentWindow must be a Frame or a Dialog; any other Window reaches the Dialog cast and
		 * throws ClassCastException.
		 */
		public RowEditDialog createDialog(Window parentWindow, boolean addAnother) {
			EncryptionOptionDialog dialog;

			if (parentWindow instanceof Frame) {
				dialog = new EncryptionOptionDialog((Frame) parentWindow,
						addAnother);
			}

			else {
				dialog = new EncryptionOptionDialog((Dialog) parentWindow,
						addAnother);
			}
			return dialog;
		}

		/**
		 * Column 0 is the authentication name and column 1 the encryption name, matching the
		 * two-column model; any other index throws.
		 */
		public RowElement getElement(int i) {
			switch (i) {
			case 0:
				return new DefaultRowElement(m_auth.m_name);

			case 1:
				return new DefaultRowElement(m_encryption.m_name);

			}
			throw new ArrayIndexOutOfBoundsException();
		}

		public TableRow newRow() {
			return new EncryptionOptionEntry();

		}

	}

	/**
	 * Edits one entry through two combo boxes filled from AUTH_OPTIONS and ENCRYPT_OPTIONS, so
	 * every selection is one of the shared static instances.
	 */
	private static class EncryptionOptionDialog extends RowEditDialog {
		JComboBox m_authComboBox;

		JComboBox m_encryptionComboBox;

		EncryptionOptionEntry m_sourceEntry;

		/**
		 * The add-another label is passed only when addAnother is set; otherwise initEditWidgets
		 * receives null.
		 */
		private EncryptionOptionDialog(Dialog parentWindow, boolean addAnother) {
			super(EOE_DLG_TITLE, parentWindow);
			String addAnotherString = null;
			m_sourceEntry = null;

			if (addAnother) {
				addAnotherString = EOE_ADD_ANOTHER;
			}

			initEditWidgets(initEditPanel(), addAnotherString);

		}

		private EncryptionOptionDialog(Frame parentWindow, boolean addAnother) {
			super(EOE_DLG_TITLE, parentWindow);
			String addAnotherString = null;
			m_sourceEntry = null;

			if (addAnother) {
				addAnotherString = EOE_ADD_ANOTHER;
			}

			initEditWidgets(initEditPanel(), addAnotherString);

		}

		/**
		 * Reference comparison is enough here because the combo items and the entry fields are the
		 * same static objects. The row is changed in place, and the return value says whether
		 * either side changed.
		 */
		public boolean copyFromDialogToRow(TableRow row) {
			EncryptionOptionEntry eoe = (EncryptionOptionEntry) row;

			boolean changed = false;

			Object temp = m_authComboBox.getSelectedItem();

			if (temp != eoe.m_auth) {
				eoe.m_auth = (EncryptionOption) temp;
				changed = true;
			}

			temp = m_encryptionComboBox.getSelectedItem();

			if (temp != eoe.m_encryption) {
				eoe.m_encryption = (EncryptionOption) temp;

				changed = true;
			}

			return changed;

		}

		/**
		 * setSelectedItem can find each option because the entry holds the very instances the
		 * combo boxes were built from.
		 */
		public void copyFromRowToDialog(TableRow row) {
			m_sourceEntry = (EncryptionOptionEntry) row;

			m_authComboBox.setSelectedItem(m_sourceEntry.m_auth);

			m_encryptionComboBox.setSelectedItem(m_sourceEntry.m_encryption);

		}

		/**
		 * The second combo is the only component with a nonzero weighty (0.001), so GridBagLayout
		 * gives any extra vertical space to that bottom row and keeps the rows pinned to the top.
		 */
		private JPanel initEditPanel() {
			JPanel editPanel = new JPanel(new GridBagLayout());

			editPanel.setPreferredSize(new Dimension(300, 100));

			m_authComboBox = new JComboBox(AUTH_OPTIONS);

			m_encryptionComboBox = new JComboBox(ENCRYPT_OPTIONS);

			JLabel authLabel = new JLabel(EO_AUTH_LABEL);

			JLabel encryptionLabel = new JLabel(EO_ENCR_LABEL);

			Constraints.constrain(editPanel, authLabel, 0, 0, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
					2, 0, 0, 8);

			Constraints.constrain(editPanel, m_authComboBox, 1, 0, 1, 1,
					GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
					0, 0, 0, 0);

			Constraints.constrain(editPanel, encryptionLabel, 0, 1, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
					2, 0, 0, 8);

			Constraints.constrain(editPanel, m_encryptionComboBox, 1, 1, 1, 1,
					GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
					0.001, 0, 0, 0, 0);

			return editPanel;

		}

		/**
		 * Drops the remembered source row so the next add starts without a link to the row edited
		 * before.
		 */
		public void prepareToAddNext(TableRow row) {
			m_sourceEntry = null;

		}

		/**
		 * Rejects only the pair null authentication with null encryption, for example AUTH_NULL
		 * with ENCR_NULL; it shows an error and returns false. Any pair with at least one real
		 * algorithm passes.
		 */
		protected boolean validateInput() {
			EncryptionOption newAuth = (EncryptionOption) m_authComboBox
					.getSelectedItem();

			EncryptionOption newEncr = (EncryptionOption) m_encryptionComboBox
					.getSelectedItem();

			if ((newAuth == AUTH_NULL) && (newEncr == ENCR_NULL)) {
				JOptionPane errorDialog = new JOptionPane();

				errorDialog.showMessageDialog(this, NULL_EO_MSG, ERR_DLG_TITLE,
						JOptionPane.ERROR_MESSAGE);
				return false;
			}

			return true;
		}
	}

	/**
	 * A null name gets the default encrypted-action description. The single default pair means a
	 * new element already passes the "no option" check in validateInput, and updateIcon picks the
	 * encrypt icon from the default action.
	 */
	public VpnAction(String name, boolean modifiedFlag) {
		super(name, 2, modifiedFlag);

		if (name == null) {
			initText(DEFAULT_DESCR_ENCR);
		}

		m_vpnEncryptionOptions.add(new EncryptionOptionEntry());

		updateIcon();

	}

	/**
	 * Each attribute that is missing leaves its field at the default. Unlike the other
	 * constructor, this one adds no default pair, so the pair list stays empty unless the octet
	 * attribute decodes to at least one entry.
	 */
	public VpnAction(boolean isProfile, Attributes elementAttrs)
			throws NamingException {
		super(false, isProfile, elementAttrs);

		setType(2);

		Attribute attr = elementAttrs
				.get("caption");

		if (attr != null) {
			String description = RuleSchema.getCaseExactStringValue(attr
					.get());
			initText(description);
		}

		attr = elementAttrs.get(VPN_ACTION_ATTR);

		if (attr != null) {
			m_vpnAction = RuleSchema.getIntegerValue(attr.get());
		}

		attr = elementAttrs.get(VPN_MODE_ATTR);

		if (attr != null) {
			m_vpnMode = RuleSchema.getIntegerValue(attr.get());
		}

		attr = elementAttrs.get(VPN_KEY_LIFE_SECONDS_ATTR);

		if (attr != null) {
			m_vpnKeyLifeSeconds = RuleSchema.getIntegerValue(attr.get());
		}

		attr = elementAttrs.get(VPN_KEY_LIFE_BYTES_ATTR);

		if (attr != null) {
			m_vpnKeyLifeKBytes = RuleSchema.getIntegerValue(attr.get());
		}

		attr = elementAttrs.get(VPN_ENCRYPTION_OPTIONS_ATTR);

		if (attr != null) {
			byte[] octets = RuleSchema.getOctetStringValue(attr.get());

			// a version word followed by (encryption, authentication) id pairs
			int entries = (octets.length / 4 - 1) / 2;

			if (entries > 0) {
				int version = RuleSchema.intFromOctets(octets, 0);

				// Only version 1 is decoded; any other version leaves the pair list empty.
				if (version == 1) {
					int j = 4;

					for (int i = 0; i < entries; i++) {
						int auth_id;

						int encryption;

						int k;

						// An id with no match keeps these null-option fallbacks instead of
						// failing.
						EncryptionOption encryptOption = ENCR_NULL;

						EncryptionOption authOption = AUTH_NULL;

						// Each pair is read as the encryption id first and then the authentication
						// id, the same order putAttributes writes them in.
						encryption = RuleSchema.intFromOctets(octets, j);

						j += 4;

						for (k = 0; k < ENCRYPT_OPTIONS.length; ++k) {

							if (encryption == ENCRYPT_OPTIONS[k].m_id) {
								encryptOption = ENCRYPT_OPTIONS[k];

								break;

							}

						}

						auth_id = RuleSchema.intFromOctets(octets, j);

						j += 4;

						for (k = 0; k < AUTH_OPTIONS.length; ++k) {

							if (auth_id == AUTH_OPTIONS[k].m_id) {
								authOption = AUTH_OPTIONS[k];

								break;

							}

						}

						m_vpnEncryptionOptions.add(new EncryptionOptionEntry(
								authOption, encryptOption));

					}

				}

			}

		}

		updateIcon();

	}

	/*
	 * create the widgets used to view and edit this element
	 */
	public ElementWidgets getElementWidgets() {
		return new WidgetCollection();

	}

	public String getProfileRepositoryCN() {
		return m_res.getString("VpnActionProfileContainer");
	}

	/**
	 * Holds the editing widgets plus a private working copy of the pair list. Changes reach the
	 * element only through copyFromWidgetsToElement.
	 */
	static class WidgetCollection implements ElementWidgets {
		private final ResourceBundle m_res = Rule.initResources();

		private JTextField m_descriptionTextField;

		private JComboBox m_actionComboBox;

		private JComboBox m_modeComboBox;

		private JCheckBox m_keyTimeLimitCheckBox;

		private JCheckBox m_keyTransferLimitCheckBox;

		private NIntTextField m_keyLifeMinutesField;

		private NIntTextField m_keyLifeMBytesField;

		private RowEditableTablePanel m_tablePanel;

		/**
		 * Handed to the table model in placeWidgetsOnPanel. copyFromElementToWidgets clears and
		 * refills this same list object instead of replacing it.
		 */
		private ArrayList m_optionEditList;

		private RowEditableTableModel m_tableModel;

		public WidgetCollection() {
		}

		/**
		 * Selecting the action index fires the combo listener, which may overwrite the description
		 * and set the enabled states. The element's own text is set only after that, so the
		 * listener's default text never wins.
		 */
		public void copyFromElementToWidgets(RuleElement element) {
			VpnAction ii = (VpnAction) element;
			m_actionComboBox.setSelectedIndex(ii.m_vpnAction); // force update
			// of
			// currently-viewed
			// pane
			m_descriptionTextField.setText(ii.getText());
			// Mode 1 maps to index 0 and mode 2 to index 1.
			m_modeComboBox.setSelectedIndex(ii.m_vpnMode - 1);

			// Seconds are shown as whole minutes, so 3600 shows 60 and 90 shows 1. A stored zero
			// shows the default of 60 next to an unchecked box.
			if (ii.m_vpnKeyLifeSeconds != 0) {
				m_keyLifeMinutesField.setIntValue(ii.m_vpnKeyLifeSeconds / 60);
			} else {
				m_keyLifeMinutesField.setIntValue(DEFAULT_KEY_LIFE_MINUTES);			
			}

			if (ii.m_vpnKeyLifeKBytes != 0) {
				m_keyLifeMBytesField.setIntValue(ii.m_vpnKeyLifeKBytes / 1024);
			} else {
				m_keyLifeMBytesField.setIntValue(DEFAULT_KEY_LIFE_MBYTES);			
			}

			m_keyTimeLimitCheckBox.setSelected(ii.m_vpnKeyLifeSeconds != 0);

			m_keyTransferLimitCheckBox.setSelected(ii.m_vpnKeyLifeKBytes != 0);

			// Entries are cloned so table edits do not touch the element until
			// copyFromWidgetsToElement runs.
			m_optionEditList.clear();

			for (int i = 0; i < ii.m_vpnEncryptionOptions.size(); i++) {
				m_optionEditList.add(((EncryptionOptionEntry) ii.m_vpnEncryptionOptions
						.get(i)).clone());

			}

		}

		/**
		 * Compares each widget with the element, writes back only the fields that differ, and
		 * marks the element modified if any did; the return value reports the same thing.
		 */
		public boolean copyFromWidgetsToElement(RuleElement element) {
			VpnAction ii = (VpnAction) element;

			boolean dataChanged = false;

			String description = m_descriptionTextField.getText();

			if (!ii.getText().equals(description)) {
				dataChanged = true;
				ii.setText(description);
			}

			// The identity comparisons work because the combo items are these same String
			// constants.
			String tempString = (String) m_actionComboBox.getSelectedItem();

			int tempInt;

			if (tempString == ACTION_DENY) {
				tempInt = VPN_ACTION_DENY;
			} else if (tempString == ACTION_ALLOW_UNENCRYPTED) {
				tempInt = VPN_ACTION_ALLOW_UNENCRYPTED;
			} else {
				tempInt = VPN_ACTION_ALLOW_ENCRYPTED;
			}

			if (tempInt != ii.m_vpnAction) {
				dataChanged = true;
				ii.m_vpnAction = tempInt;
				ii.updateIcon();
			}

			// Any selection other than tunnel is stored as transport.
			tempString = (String) m_modeComboBox.getSelectedItem();

			if (tempString == MODE_TUNNEL) {
				tempInt = VPN_MODE_TUNNEL;
			} else {
				tempInt = VPN_MODE_TRANSPORT;
			}

			if (tempInt != ii.m_vpnMode) {
				dataChanged = true;
				ii.m_vpnMode = tempInt;
			}

			// A checked box converts minutes to seconds, for example 30 becomes 1800; an unchecked
			// box stores 0.
			if (!m_keyTimeLimitCheckBox.isSelected()) {
				tempInt = 0;
			} else {
				tempInt = m_keyLifeMinutesField.getIntValue() * 60;
			}

			if (tempInt != ii.m_vpnKeyLifeSeconds) {
				dataChanged = true;
				ii.m_vpnKeyLifeSeconds = tempInt;
			}

			// A checked box converts megabytes to kilobytes, for example 10 becomes 10240; the
			// field's maximum of 2000000 becomes 2048000000, which still fits in an int.
			if (!m_keyTransferLimitCheckBox.isSelected()) {
				tempInt = 0;
			} else {
				tempInt = m_keyLifeMBytesField.getIntValue() * 1024;
			}

			if (tempInt != ii.m_vpnKeyLifeKBytes) {
				dataChanged = true;
				ii.m_vpnKeyLifeKBytes = tempInt;
			}

			// A differing size or any differing pair installs a copy of the edit list as the
			// element's list, so later table edits do not reach the element.
			if (m_optionEditList.size() != ii.m_vpnEncryptionOptions.size()) {
				dataChanged = true;
				ii.m_vpnEncryptionOptions = copyOptionList();
			} else {

				// Pairs are compared by reference, position by position.
				for (int i = m_optionEditList.size() - 1; i >= 0; --i) {

					EncryptionOptionEntry e1 = (EncryptionOptionEntry) m_optionEditList
							.get(i);

					EncryptionOptionEntry e2 = (EncryptionOptionEntry) ii.m_vpnEncryptionOptions
							.get(i);

					if ((e1.m_auth != e2.m_auth)
							|| (e1.m_encryption != e2.m_encryption)) {
						dataChanged = true;
						ii.m_vpnEncryptionOptions = copyOptionList();
					}
				}
			}

			// Only sets the modified flag; putAttributes is what clears it.
			if (dataChanged) {
				ii.setModified(true);
			}
			return dataChanged;
		}

		/**
		 * Clones each row so the element and the edit list never share entry objects.
		 */
		private ArrayList copyOptionList() {
			ArrayList copy = new ArrayList();
			for (int i = 0; i < m_optionEditList.size(); i++) {
				copy.add(((EncryptionOptionEntry) m_optionEditList.get(i)).clone());
			}
			return copy;
		}

		/*
		 * return the description text of the Element whose properties are
		 * currently being viewed/edited
		 * 
		 * @return the description text of the Element whose properties are
		 * currently being viewed/edited
		 */
		public String getEditText() {
			return m_descriptionTextField.getText();
		}

		/*
		 * place the individual widgets used to view/edit the specific element
		 * rule on the panel, starting from the specified row and return the
		 * next highest unused row to the caller
		 * 
		 * @param panel panel on which widgets are to be placed
		 * 
		 * @param gridY first row to use. This is typically 0.
		 * 
		 * @return next unused row in the panel
		 */
		public int placeWidgetsOnPanel(JPanel panel, int gridY) {
			// The combo boxes take their minimum size from the text field's preferred size, so all
			// three keep the same width when the panel shrinks.
			m_descriptionTextField = new JTextField(15);

			Dimension minimumSize = m_descriptionTextField.getPreferredSize();

			m_descriptionTextField.setMinimumSize(minimumSize);

			m_actionComboBox = new JComboBox(ACTION_CHOICES);

			m_actionComboBox.setMinimumSize(minimumSize);

			m_modeComboBox = new JComboBox(MODE_CHOICES);

			m_modeComboBox.setMinimumSize(minimumSize);

			// The minutes field accepts 0 to 2880; at the top of that range the stored life is
			// 2880 * 60 = 172800 seconds.
			m_keyLifeMinutesField = new NIntTextField(8, 0L, 2880L);

			m_keyLifeMinutesField.setHorizontalAlignment(JTextField.RIGHT);

			m_keyLifeMinutesField.setMinimumSize(m_keyLifeMinutesField
					.getPreferredSize());

			m_keyLifeMBytesField = new NIntTextField(8, 0L, 2000000L);

			m_keyLifeMBytesField.setHorizontalAlignment(JTextField.RIGHT);

			m_keyLifeMBytesField.setMinimumSize(m_keyLifeMBytesField
					.getPreferredSize());

			m_keyTimeLimitCheckBox = new JCheckBox(KEY_LIFE_TIME_LABEL);

			m_keyTransferLimitCheckBox = new JCheckBox(KEY_LIFE_XFER_LABEL);

			JPanel keyLifePanel = new JPanel(new GridBagLayout());

			keyLifePanel.setBorder(BorderFactory
					.createTitledBorder(KEY_LIFE_BRDR_LABEL));

			Constraints.constrain(keyLifePanel, m_keyTimeLimitCheckBox, 0, 0,
					1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0,
					0.0, 0, 0, 0, 0);

			Constraints.constrain(keyLifePanel, m_keyLifeMinutesField, 1, 0, 1,
					1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0,
					0.0, 0, 0, 0, 0);

			Constraints.constrain(keyLifePanel, m_keyTransferLimitCheckBox, 0,
					1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
					0.0, 0.0, 0, 0, 0, 0);

			Constraints.constrain(keyLifePanel, m_keyLifeMBytesField, 1, 1, 1,
					1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0,
					0.0, 0, 0, 0, 0);

			m_optionEditList = new ArrayList();

			// Two columns over the edit list, with titles supplied by the override below.
			m_tableModel = new RowEditableTableModel(m_optionEditList, 2) {
				/*
				 * Since this panel has column editors with different titles,
				 * let the editable table model provide those names to the table
				 */
				public String getColumnName(int column) {
					switch (column) {
					case 0:
						return AUTH_COLUMN_NAME;

					case 1:
						return ENCR_COLUMN_NAME;

					default:
						return null;

					}

				}

			};

			// After an insert that takes the list past five rows, the user is told, and the row at
			// the event's first index is removed again.
			m_tableModel.addTableModelListener( new TableModelListener() {
				public void tableChanged( TableModelEvent e ) {
					int selectedIndex = e.getFirstRow();
					if(e.getType() == TableModelEvent.INSERT ) {
						if ( m_optionEditList.size() > 5) {
							JOptionPane.showMessageDialog(null, "Only upto five encryption option entries are allowed." );
							if (selectedIndex != -1 && selectedIndex != -1){					    	    
								m_tableModel.removeRow(selectedIndex);						
							}
						}
					}	
				}
			});

			JTable table = new JTable(m_tableModel);

			m_tablePanel = new RowEditableTablePanel(table,
					new EncryptionOptionEntry(), true, true);

			m_tablePanel.setBorder(BorderFactory
					.createTitledBorder(ENCR_OPTS_BRDR_LABEL));

			// row 0 - description text label and field
			Constraints.constrain(panel, new JLabel(DESCRIPTION_LABEL), 0, gridY, 1,
					1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
					2, 0, 0, 8);

			Constraints.constrain(panel, m_descriptionTextField, 1, gridY, 3, 1,
					GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0,
					0.0, 0, 0, 0, 0);

			gridY++;

			// row 1 - action label and combo box
			Constraints.constrain(panel, new JLabel(ACTION_LABEL), 0, gridY, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0,
					4, 0, 0, 8);

			Constraints.constrain(panel, m_actionComboBox, 1, gridY, 3, 1,
					GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0,
					0.0, 2, 0, 0, 0);

			gridY++;

			// row 2 - key life sub-panel
			Constraints.constrain(panel, keyLifePanel, 0, gridY, 4, 1,
					GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
					0.0, 0, 0, 0, 0);

			gridY++;

			// row 3 - encryption options table
			Constraints.constrain(panel, m_tablePanel, 0, gridY, 4, 1,
					GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0,
					1.0, 0, 0, 0, 0);

			{
				// Index 2 (allow encrypted) enables everything, and replaces the description only
				// when it is empty or is one of the other two defaults, so custom text is kept.
				// The other actions write their fixed default description and disable every other
				// editor.
				m_actionComboBox.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {

						if (m_actionComboBox.getSelectedIndex() == VPN_ACTION_ALLOW_ENCRYPTED) {
							String descr = m_descriptionTextField.getText();

							if ((descr.length() == 0)
									|| descr.equals(DEFAULT_DESCR_DENY)
									|| descr.equals(DEFAULT_DESCR_ALLOW)) {
								m_descriptionTextField.setText(DEFAULT_DESCR_ENCR);
							}

							 m_descriptionTextField.setEnabled(true);
							m_modeComboBox.setEnabled(true);

							m_keyTimeLimitCheckBox.setEnabled(true);
							m_keyTransferLimitCheckBox.setEnabled(true);
							m_keyLifeMinutesField
									.setEnabled(m_keyTimeLimitCheckBox
											.isSelected());
							m_keyLifeMBytesField
									.setEnabled(m_keyTransferLimitCheckBox
											.isSelected());
							m_tablePanel.setEnabled(true);

						}

						else {
							if (m_actionComboBox.getSelectedIndex() == VPN_ACTION_ALLOW_UNENCRYPTED) {
								m_descriptionTextField.setText(DEFAULT_DESCR_ALLOW);
							} else {
								m_descriptionTextField.setText(DEFAULT_DESCR_DENY);
							}

							m_descriptionTextField.setEnabled(false);
							m_modeComboBox.setEnabled(false);

							m_keyTimeLimitCheckBox.setEnabled(false);
							m_keyTransferLimitCheckBox.setEnabled(false);
							m_keyLifeMinutesField.setEnabled(false);
							m_keyLifeMBytesField.setEnabled(false);
							m_tablePanel.setEnabled(false);
						}
					}
				});

				// The time checkbox enables its minutes field and also sets the transfer checkbox
				// to the same enabled state; the listener below does the mirror image.
				m_keyTimeLimitCheckBox.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						boolean enabled = m_keyTimeLimitCheckBox.isSelected();

						m_keyLifeMinutesField.setEnabled(enabled);
						m_keyTransferLimitCheckBox.setEnabled(enabled);

					}
				});

				m_keyTransferLimitCheckBox
						.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								boolean enabled = m_keyTransferLimitCheckBox
										.isSelected();
								m_keyLifeMBytesField.setEnabled(enabled);
								m_keyTimeLimitCheckBox.setEnabled(enabled);

							}
						});
			}

			// Four rows are used, so a call starting at gridY 0 returns 4.
			gridY++;

			return gridY;
		}

		/*
		 * prepare fields for viewing/editing an Element, clearing out any
		 * residual state information, such as a description set by the parent
		 * object in anticipation of constructing a new element
		 * @param element The element that is being/will be edited
		 */
		public void prepareWidgetsToAddNext(RuleElement element) {
			// Only the description is cleared; the other widgets keep their values until the next
			// copyFromElementToWidgets.
			m_descriptionTextField.setText("");

		}

		/*
		 * turn editing of the Element on and off, typically anticipating a new
		 * element or dismissing an currently viewed one
		 * 
		 * @param b whether or not the widgets used to view/edit the Element should
		 * be sensitive to events (i.e. change in content due to user actions)
		 */
		public void setEnabled(boolean b) {
			// Sets every widget to the same state without regard to the checkboxes or the chosen
			// action.
			m_descriptionTextField.setEnabled(b);

			m_actionComboBox.setEnabled(b);

			m_modeComboBox.setEnabled(b);

			m_keyTimeLimitCheckBox.setEnabled(b);

			m_keyTransferLimitCheckBox.setEnabled(b);

			m_keyLifeMinutesField.setEnabled(b);

			m_keyLifeMBytesField.setEnabled(b);

			m_tablePanel.setEnabled(b);

		}

		/**
		 * A null result means the input is valid. Both checks apply only when the encrypted action
		 * is chosen: an empty pair list or more than five pairs returns a message.
		 */
		public String validateInput() {

			if (m_actionComboBox.getSelectedItem() == ACTION_ALLOW_ENCRYPTED
					&& (m_optionEditList.size() == 0)) {

				return NO_OPTION_MSG;

			} else if (m_actionComboBox.getSelectedItem() == ACTION_ALLOW_ENCRYPTED && (m_optionEditList.size() > 5)) {				
				return "Only upto five encrytion option entries are allowed.";				
			}

			return null;
		}

	}

	/**
	 * Standalone harness: lays out the widgets for a fresh element in a frame and exits the JVM
	 * when the window closes. The element is never copied into the widgets.
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			System.err.println("Couldn't set native look and feel");
		}

		final JFrame frame = new JFrame("Test");

		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}

		});

		VpnAction ii = new VpnAction("Test", true);

		JPanel panel = new JPanel(new GridBagLayout());

		ElementWidgets widgets = ii.getElementWidgets();

		widgets.placeWidgetsOnPanel(panel, 0);

		panel.setPreferredSize(new Dimension(500, 300));

		Container contentPane = frame.getContentPane();

		contentPane.add(panel);

		frame.pack();

		frame.setVisible(true);

	}

	public void putAttributes(Attributes attributes, boolean changesOnly) {

		// With changesOnly set, an unmodified element writes nothing, yet the modified flag is
		// cleared in every case.
		if (changesOnly == false || isModified() == true) {
			// The same description text is written both as the action name and as the caption.
			attributes.put("policyActionName", RuleSchema
					.newCaseExactString(getText()));

			attributes.put("caption", RuleSchema
					.newCaseExactString(getText()));

			attributes.put(VPN_ACTION_ATTR, RuleSchema.newInteger(m_vpnAction));

			attributes.put(VPN_MODE_ATTR, RuleSchema.newInteger(m_vpnMode));

			attributes.put(VPN_KEY_LIFE_SECONDS_ATTR, RuleSchema
					.newInteger(m_vpnKeyLifeSeconds));

			attributes.put(VPN_KEY_LIFE_BYTES_ATTR, RuleSchema
					.newInteger(m_vpnKeyLifeKBytes));

			int size = m_vpnEncryptionOptions.size();
			// Four bytes for the version plus eight per pair: 2 pairs take 20 bytes, and an empty
			// list takes 4, which the attribute constructor reads back as zero pairs.
			byte[] octets = new byte[(size * 8) + 4];

			RuleSchema.intToOctets(1, octets, 0);

			int j = 4;

			for (int i = 0; i < size; i++) {
				EncryptionOptionEntry eoe = (EncryptionOptionEntry) m_vpnEncryptionOptions
						.get(i);

				// The encryption id comes before the authentication id, the order the attribute
				// constructor expects.
				RuleSchema.intToOctets(eoe.m_encryption.m_id, octets, j);

				j += 4;

				RuleSchema.intToOctets(eoe.m_auth.m_id, octets, j);

				j += 4;

			}

			attributes.put(VPN_ENCRYPTION_OPTIONS_ATTR, RuleSchema
					.newOctetString(octets));

		}

		setModified(false);

	}

	

	public void putAuxClassNames(Attribute classAttribute) {
		classAttribute.add(RuleSchema.newClassName(VPN_ACTION_AUX_CLASS));
	}

	
	/**
	 * Any action value other than 0 or 1, including an unexpected one read from the directory,
	 * gets the encrypt icon.
	 */
	public void updateIcon() {
		switch (m_vpnAction) {
		case VPN_ACTION_DENY:
			setIcon(m_denyIcon);

			break;

		case VPN_ACTION_ALLOW_UNENCRYPTED:
			setIcon(m_allowIcon);

			break;

		default:
			setIcon(m_encryptIcon);

		}

	}

}
