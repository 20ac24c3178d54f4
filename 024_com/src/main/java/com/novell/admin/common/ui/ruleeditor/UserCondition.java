/*
 * Holds one rule condition that matches users, either any user or a list of directory users,
 * groups, containers and certificate users, and moves it between directory attributes, an editing
 * panel and a row dialog. The constructor that takes Attributes fills four per-type lists of
 * ListEntry rows and decodes certificate users from packed two-byte TLV values. WidgetCollection
 * clones those rows into one table list and sorts the edited rows back by type. A list is replaced
 * only when it differs position by position. putAttributes writes the text, the any-user flag and
 * the four lists back, packing each certificate user's subject name and alternative name into one
 * octet string. ListEntryDialog edits a single certificate user row.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.common.util.TwoByteStringTlv;
import com.novell.admin.common.ui.roweditabletable.DefaultRowElement;
import com.novell.admin.common.ui.roweditabletable.RowEditDialog;
import com.novell.admin.common.ui.roweditabletable.RowEditableTableModel;
import com.novell.admin.common.ui.roweditabletable.RowEditableTablePanel;
import com.novell.admin.common.ui.roweditabletable.RowElement;
import com.novell.admin.common.ui.roweditabletable.RowFactory;
import com.novell.admin.common.ui.roweditabletable.TableRow;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.java.io.EndianInputStream;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/**
 * Rule element to represent a rule condition based on NDS users, groups,
 * containers or certificate users.
 */
public class UserCondition extends RuleElement {
	/**
	 * One bundle shared by every instance; the strings and icons below are read from it once, when
	 * the class loads.
	 */
	private static ResourceBundle m_res = Rule.initResources();
	private static final String ERR_DLG_TITLE = m_res
			.getString("ErrorMsgDlgTitle");
	/**
	 * These attribute names are used both when reading in the constructor and when writing in
	 * putAttributes, so a change here affects both directions.
	 */
	private static final String ANY_USER_ATTR = "inetPolicyAnyUser";
	private static final String NDS_USER_LIST_ATTR = "inetPolicyUserList";
	private static final String NDS_GROUP_LIST_ATTR = "inetPolicyGroupList";
	private static final String NDS_CONTAINER_LIST_ATTR = "inetPolicySubtreeList";
	private static final String NDS_CERTIFICATE_LIST_ATTR = "vpnCertSubjectNameList";

	/**
	 * Added to the object's class attribute by putAuxClassNames.
	 */
	private static final String USER_CONDITION_AUX_CLASS = "inetPolicyUserCondition";

	// Add NDS Button icon
	private static final String ADD_NDSOBJ_BUTTON_ICON = "NCPserv32.gif";

	private static final int DOMAIN_ANY = 0;
	private static final int DOMAIN_LIST = 1;

	/**
	 * Row type codes kept in ListEntry.m_type; they select which name field a row uses and which
	 * list it is sorted into.
	 */
	private static final int TYPE_USER = 1;
	private static final int TYPE_GROUP = 2;
	private static final int TYPE_CONTAINER = 3;
	private static final int TYPE_CERTUSER = 4;

	/**
	 * TLV type codes for certificate values. When reading, the first code is compared only against
	 * the low 16 bits of the parsed type. When writing, TYPE_DNS maps to INT_TYPE_DNS and any
	 * other alternative name type maps to INT_TYPE_EMAIL.
	 */
	private static final int INT_TYPE_SUBJECT_NAME = 0xffff;
	private static final int INT_TYPE_DNS = 2;
	private static final int INT_TYPE_EMAIL = 1;

	/**
	 * The users combo box is built from HOSTS_CHOICES, so its selected item is one of these same
	 * String objects; the widget code compares against LISTED_HOSTS with == for that reason.
	 */
	private static final String ANY = m_res.getString("UC_PL_ANY");
	private static final String LISTED_HOSTS = m_res
			.getString("UC_PL_LISTED_HOSTS");
	private static final String[] HOSTS_CHOICES = { ANY, LISTED_HOSTS };
	private static final String TYPE_EMAIL = m_res.getString("UC_TYPE_EMAIL");
	private static final String TYPE_DNS = m_res.getString("UC_TYPE_DNS");
	/**
	 * Items for the alternative name type combo in ListEntryDialog; its listener compares the
	 * selection with TYPE_EMAIL by identity.
	 */
	private static final String[] ALT_NAME_CHOICES = { TYPE_EMAIL, TYPE_DNS };

	/**
	 * Default descriptions; the widget code switches the description text between these when the
	 * users choice changes.
	 */
	private static final String DESCR_ANY = m_res.getString("UC_DESCR_ANY");
	private static final String DESCR_LISTED = m_res.getString("UC_DESCR_LISTED");
	private static final String DESCRIPTION_LABEL = m_res.getString("ElementDescription");
	private static final String HOSTS_LABEL = m_res.getString("UC_HOSTS_LABEL");

	/**
	 * updateIcon picks between these from m_anyUser.
	 */
	private static ImageIcon ANY_ICON = Rule.getIcon(m_res.getString("UC_ANY_ICON"));
	private static ImageIcon LISTED_ICON = Rule.getIcon(m_res.getString("UC_LISTED_ICON"));

	/**
	 * True matches any user. The four lists are still kept and written by putAttributes when this
	 * is true; they only matter to the condition when it is false.
	 */
	private boolean m_anyUser = true;
	private int m_domain = DOMAIN_ANY;
	/**
	 * Each list holds ListEntry rows of a single type, in the order they were read or edited;
	 * putAttributes writes them in that order.
	 */
	private ArrayList m_userList = new ArrayList();
	private ArrayList m_groupList = new ArrayList();
	private ArrayList  m_containerList = new ArrayList();
	private ArrayList m_certList = new ArrayList();

	// ------------ inner classes --------------------------------
	static class ListEntry implements TableRow, RowFactory,
			 Cloneable {
		/**
		 * ListEntry is both a table row and the factory for new rows. m_type selects which one of
		 * the following fields is meaningful; the others hold "" or null depending on the
		 * constructor.
		 */
		private int m_type;
		private String m_user;
		private String m_group;
		private String m_container;

		/**
		 * Only meaningful for TYPE_CERTUSER rows, but the default and name-based constructors also
		 * create an empty one, so clone can copy it.
		 */
		private CertificateUser m_certUser;

		/**
		 * Blank row handed out by newRow. It defaults to TYPE_USER with empty names until
		 * ListEntryDialog.copyFromDialogToRow turns it into a certificate user.
		 */
		public ListEntry() {
			m_type = TYPE_USER;
			m_user = "";
			m_group = "";
			m_container = "";

			m_certUser = new CertificateUser();
		}

		/**
		 * Leaves the three string fields null. isEqual reads only the field that matches m_type,
		 * so those nulls are never compared.
		 */
		public ListEntry(CertificateUser certUser) {
			m_type = TYPE_CERTUSER;
			m_certUser = certUser;
		}

		/**
		 * Stores listElement in the field that matches type and clears the other two names to "".
		 */
		public ListEntry(int type, String listElement) {
			m_type = type;
			switch (m_type) {
			case TYPE_USER:
				m_user = listElement;
				m_group = "";
				m_container = "";
				m_certUser = new CertificateUser();
				break;
			case TYPE_GROUP:
				m_user = "";
				m_group = listElement;
				m_container = "";
				m_certUser = new CertificateUser();
				break;
			case TYPE_CONTAINER:
				m_user = "";
				m_group = "";
				m_container = listElement;
				m_certUser = new CertificateUser();
				break;
			// Any other type, TYPE_CERTUSER included, leaves all name fields and m_certUser null.
			default:
				break;
			}
		}

		/**
                 * This method returns the clone of ListEntry Object
                 */
		protected Object clone() {
			// super.clone copies every field. The String fields can be shared because Strings are
			// immutable, but the certificate user is mutable and is cloned separately below.
			try {
				ListEntry s = (ListEntry) super.clone();
				s.m_type = this.m_type;
				s.m_user = this.m_user;
				s.m_group = this.m_group;
				s.m_container = this.m_container;
				
				// A deep copy keeps edits made in the table or dialog off the CertificateUser held
				// by the rule element until copyFromWidgetsToElement replaces the lists.
				s.m_certUser = (CertificateUser) this.m_certUser.clone();
				return s;
			} catch (CloneNotSupportedException e) {
				// this should never happen since we are cloneable
				throw new InternalError();
			}
		}// end of clone

		/**
		 * Any parent that is not a Frame is cast to Dialog, so the parent must be one of those two
		 * window types.
		 */
		public RowEditDialog createDialog(Window parentWindow,
				boolean addAnother) {
			ListEntryDialog dialog;
			if (parentWindow instanceof Frame) {
				dialog = new ListEntryDialog((Frame) parentWindow,
						addAnother);
			} else {
				dialog = new ListEntryDialog((Dialog) parentWindow,
						addAnother);
			}
			return dialog;
		}

		// Column values of this row in the table
		public RowElement getElement(int i) {
			// Column 0 is the type label, column 1 the name for the row's type, and column 2 the
			// alternative name, which only certificate users have; others show "". For example, a
			// group row "staff.org" reads as "Group", "staff.org", "". An index outside 0 to 2
			// reaches the throw below.
			switch (i) {
			case 0:
				switch (m_type) {
				case TYPE_USER:
					return new DefaultRowElement("User");
				case TYPE_GROUP:
					return new DefaultRowElement("Group");
				case TYPE_CONTAINER:
					return new DefaultRowElement("Container");
				case TYPE_CERTUSER:
					return new DefaultRowElement("Certificate User");
				default:
					break;
				}
			case 1:
				switch (m_type) {
				case TYPE_USER:
					return new DefaultRowElement(m_user);
				case TYPE_GROUP:
					return new DefaultRowElement(m_group);
				case TYPE_CONTAINER:
					return new DefaultRowElement(m_container);
				case TYPE_CERTUSER:
					return new DefaultRowElement(m_certUser.getName());
				default:
					break;
				}
			case 2:
				switch (m_type) {
				case TYPE_USER:
					return new DefaultRowElement("");
				case TYPE_GROUP:
					return new DefaultRowElement("");
				case TYPE_CONTAINER:
					return new DefaultRowElement("");
				case TYPE_CERTUSER:
					return new DefaultRowElement(m_certUser.getAltName());
				default:
					break;
				}
			}
			throw new ArrayIndexOutOfBoundsException();
		}// end of getElement

		public int getType() {
			return m_type;
		}

		/**
		 * Two rows are equal only if they have the same type and the same value in the field for
		 * that type, compared with String.equals or CertificateUser.equals. Used both for
		 * duplicate checks when adding rows and for deciding whether a list changed.
		 */
		public boolean isEqual(ListEntry newListEntry) {
			boolean equal = true;
			if (newListEntry.getType() != m_type)
				equal = false;
			else {
				switch (m_type) {
				case TYPE_USER:
					if (!m_user.equals(newListEntry.m_user))
						equal = false;
					break;
				case TYPE_GROUP:
					if (!m_group.equals(newListEntry.m_group))
						equal = false;
					break;
				case TYPE_CONTAINER:
					if (!m_container.equals(newListEntry.m_container))
						equal = false;
					break;
				case TYPE_CERTUSER:
					if (!m_certUser.equals(newListEntry.m_certUser))
						equal = false;
					break;
				default:
					equal = false;
					break;
				}// endswitch
			}// endif
			return equal;
		}// end of isEqual(ListEntry newListEntry)

		/**
		 * Gives the table panel a fresh default row each time a row is added.
		 */
		public TableRow newRow() {
			return new ListEntry();
		}
	}// end of static class ListEntry

	/**
	 * A certificate user is a subject name plus one subject alternative name. Either part may be
	 * "" when the dialog's check box for it was left clear.
	 */
	private static class CertificateUser implements Cloneable {
		private String m_name;
		private SubjectAlternativeName m_altName;

		private CertificateUser() {
			m_name = "";
			m_altName = new SubjectAlternativeName();
		}

		private CertificateUser(String name, String altNameType, String altName) {
			m_name = name;
			m_altName = new SubjectAlternativeName(altNameType, altName);
		}

		/**
                 * This method returns the clone of CertificateUser Object
                 */
		protected Object clone() {
			try {
				CertificateUser s = (CertificateUser) super. clone ();
				s.m_name = this.m_name;
				// The alternative name is mutable, so it is cloned rather than shared.
				s.m_altName = (SubjectAlternativeName) this.m_altName.clone();
				return s;
			} catch (CloneNotSupportedException e) {
				// this should never happen since we are cloneable
				throw new InternalError();
			}
		}// end of clone

		/**
		 * Overloads rather than overrides equals(Object), so it only runs where the argument's
		 * static type is CertificateUser, as in ListEntry.isEqual and
		 * ListEntryDialog.copyFromDialogToRow.
		 */
		public boolean equals(CertificateUser newCertUser) {
			if (!m_name.equals(newCertUser.getName()))
				return false;
			if (!m_altName.equals(newCertUser.getAltName()))
				return false;
			return true;
		}

		public SubjectAlternativeName getAltName() {
			return m_altName;
		}

		public String getName() {
			return m_name;
		}

		/**
		 * Copies the fields into this user's existing alternative name object instead of keeping a
		 * reference to the argument.
		 */
		public void setAltName(SubjectAlternativeName altName) {
			m_altName.setName(altName.getName());
			m_altName.setType(altName.getType());
		}

		public void setName(String name) {
			m_name = name;
		}

		public String toString() {
			String s = m_name;
			s = new StringBuffer(String.valueOf(s)).append(".").append(
					m_altName.toString()).toString();
			return s;
		}
	}// end of static class CertificateUser



	/**
	 * Holds the type as one of the display strings TYPE_EMAIL or TYPE_DNS, not as the integer TLV
	 * code; putAttributes maps it to a code when writing.
	 */
	private static class SubjectAlternativeName implements Cloneable {
		private String m_type;
		private String m_name;

		/**
		 * Defaults to the email type, which matches the first item of ALT_NAME_CHOICES.
		 */
		private SubjectAlternativeName() {
			m_type = TYPE_EMAIL;
			m_name = "";
		}

		private SubjectAlternativeName(String type, String name) {
			m_type = type;
			m_name = name;
		}

		/**
                 * This method returns the clone of SubjectAlternativeName Object
                 */
		protected Object clone() {
			try {
				SubjectAlternativeName s = (SubjectAlternativeName) super.clone();
				s.m_name = this.m_name;
				s.m_type = this.m_type;
				return s;
			} catch (CloneNotSupportedException e) {
				// this should never happen since we are cloneable
				throw new InternalError();
			}
		}// end of clone

		/**
		 * Equal when both the type string and the name match, compared with String.equals.
		 */
		public boolean equals(SubjectAlternativeName newAltName) {
			if (!m_type.equals(newAltName.getType()))
				return false;
			if (!m_name.equals(newAltName.getName()))
				return false;
			return true;
		}

		public String getName() {
			return m_name;
		}

		public String getType() {
			return m_type;
		}

		public void setName(String name) {
			m_name = name;
		}

		public void setType(String type) {
			m_type = type;
		}

		/**
		 * Only the name; the type is not part of the text.
		 */
		public String toString() {
			return m_name;
		}
	}// end of static class SubjectAlternativeName

	// ------------ end inner classes --------------------------

	/**
	 * Build an empty policy condition.
	 * 
         * @param name
         *                string displayed in tree
         * @param isDirty
         *                value returned by RuleElement.isModified
	 */
	public UserCondition(String name, boolean isDirty) {
		// TYPE_USER is passed to the RuleElement constructor as well as being used for ListEntry
		// rows.
		super(name, TYPE_USER, isDirty);
		// A null name gets the "any" description, which matches the default m_anyUser of true.
		if (name == null)
			initText(DESCR_ANY);
		updateIcon();
	}

	/**
	 * Build a policy element from an existing container or profile.
	 * 
         * @param isProfile
         *                true if this condition comes from a profile
         * @param attrs
         *                attributes of the container or profile
	 * @exception NamingException
         *                    Lower level NamingException.
	 */
	public UserCondition(boolean isProfile, Attributes attrs)
			throws NamingException {
		// The type is set again after the superclass has read the attributes.
		super(false, isProfile, attrs);
		setType(TYPE_USER);
		Attribute attr = attrs.get("caption");
		if (attr != null)
			initText(RuleSchema.getCaseExactStringValue(attr.get()));

		// Without this attribute the condition keeps the default of any user.
		attr = attrs.get(ANY_USER_ATTR);
		if (attr != null)
			m_anyUser = RuleSchema.getBooleanValue(attr.get());

		// Each multi-valued list attribute becomes one ListEntry per value, taking the
		// distinguished name and passing it through RuleSchema.getTypelessName. The group and
		// container loops below do the same for their own lists.
		attr = attrs.get(NDS_USER_LIST_ATTR);
		if (attr != null) {
			String user;
			for (NamingEnumeration valueList = attr.getAll(); valueList
					.hasMore();) {
				Object element = valueList.next();
				user = RuleSchema.getDistinguishedNameValue(element);
				ListEntry row = new ListEntry(TYPE_USER,RuleSchema.getTypelessName(user));
				m_userList.add(row);
			}
		}

		attr = attrs.get(NDS_GROUP_LIST_ATTR);
		if (attr != null) {
			String group;
			for (NamingEnumeration valueList = attr.getAll(); valueList
					.hasMore();) {
				Object element = valueList.next();
				group = RuleSchema.getDistinguishedNameValue(element);
				ListEntry row = new ListEntry(TYPE_GROUP,RuleSchema.getTypelessName(group));
				m_groupList.add(row);
			}
		}

		attr = attrs.get(NDS_CONTAINER_LIST_ATTR);
		if (attr != null) {
			String container;
			for (NamingEnumeration valueList = attr.getAll(); valueList
					.hasMore();) {
				Object element = valueList.next();
				container = RuleSchema.getDistinguishedNameValue(element);
				ListEntry row = new ListEntry(TYPE_CONTAINER,RuleSchema.getTypelessName(container));
				m_containerList.add(row);
			}
		}

		// Each value packs one or two TLVs back to back: the first is parsed from the start of the
		// bytes, and any bytes left after it are parsed as a second TLV.
		attr = attrs.get(NDS_CERTIFICATE_LIST_ATTR);
		if (attr != null) {
			CertificateUser certUser;
			String certificate;
			for (NamingEnumeration valueList = attr.getAll(); valueList
					.hasMore();) {
				certUser = new CertificateUser();
				Object element = valueList.next();
				byte[] totalByteArray = RuleSchema
						.getOctetStringValue(element);

				// A null result means the whole value is skipped, as the existing comment says.
				TwoByteStringTlv tlv1 = parseNDSByteArray(
						totalByteArray, true);
				// a value that cannot be parsed is skipped
				if (tlv1 == null)
					continue;
				certificate = tlv1.getStringValue();

				SubjectAlternativeName subjectAltName;
				int type = tlv1.getType();
				// Only the low 16 bits are compared; for example, a type returned as -1 gives -1 &
				// 0xffff = 0xffff. A first TLV that is neither a subject name nor email is treated
				// as DNS.
				if ((type & 0xffff) == INT_TYPE_SUBJECT_NAME) {
					// drop the two trailing bytes before decoding
					byte[] arrayWith00 = certificate.getBytes();
					// For example, a 10-byte array is cut to 8 bytes before it is decoded. An
					// array shorter than 2 bytes would give a negative length here.
					int lengthOfArrayWithout00 = arrayWith00.length - 2;
					byte[] arrayWithout00 = new byte[lengthOfArrayWithout00];
					System.arraycopy(arrayWith00, 0, arrayWithout00, 0,
							lengthOfArrayWithout00);
					try {
						// Decodes the remaining bytes as little-endian Unicode. If the encoding is
						// unsupported, the name stays "" and the row is still added.
						String newCertificate = new String(arrayWithout00,
								"UnicodeLittle");
						certUser.setName(newCertificate);
					} catch (UnsupportedEncodingException e) {
						System.out
								.println("Could not convert bytes to string, "
										+ "Unicode encoding not supported.");
					}
				} else if (type == INT_TYPE_EMAIL) {
					// A first TLV of the email type fills the alternative name, leaving the
					// subject name empty unless a later TLV is a subject name.
					subjectAltName = new SubjectAlternativeName(
							TYPE_EMAIL, certificate);
					certUser.setAltName(subjectAltName);
				} else {
					subjectAltName = new SubjectAlternativeName(
							TYPE_DNS, certificate);
					certUser.setAltName(subjectAltName);
				}

				// The bytes after the first TLV are found by re-encoding it and measuring that.
				// For example, with a 30-byte value and a first TLV that re-encodes to 20 bytes,
				// 10 bytes starting at offset 20 are parsed as the second TLV.
				int totalLength = totalByteArray.length;
				int lengthOfSubject = tlv1.toNDSByteArray().length;
				int lengthOfAltName = totalLength - lengthOfSubject;

				// Zero left over means the value held only one TLV.
				if (lengthOfAltName != 0) {
					byte[] altNameByteArray = new byte[lengthOfAltName];
					System.arraycopy(totalByteArray, lengthOfSubject,
							altNameByteArray, 0, lengthOfAltName);

					TwoByteStringTlv tlv2 = parseNDSByteArray(
							altNameByteArray, true);
					// an unparseable second part keeps only what the first part gave
					if (tlv2 == null) {
						m_certList.add(new ListEntry(certUser));
						continue;
					}
					String altName = tlv2.getStringValue();
					int altType = tlv2.getType();
					// A second subject name is only logged; the row keeps the name from the first
					// TLV.
					if ((altType & 0xffff) == INT_TYPE_SUBJECT_NAME) {
						System.out
								.println("Error : User condition, cannot have "
										+ "2 subject names in one user");
					} else if (altType == INT_TYPE_EMAIL) {
						subjectAltName = new SubjectAlternativeName(
								TYPE_EMAIL, altName);
						certUser.setAltName(subjectAltName);
					} else {
						subjectAltName = new SubjectAlternativeName(
								TYPE_DNS, altName);
						certUser.setAltName(subjectAltName);
					}
				}
				// The row is added whether the value held one part or two.
				ListEntry row = new ListEntry(certUser);
				m_certList.add(row);
			}
		}
		// The icon must follow the m_anyUser value read above.
		updateIcon();
	}

	/**
	 * Each call builds a new, unplaced widget collection; placeWidgetsOnPanel must run before the
	 * other WidgetCollection methods, which use the widgets it creates.
	 */
	public ElementWidgets getElementWidgets() {
		return new WidgetCollection();
	}
        
        /**
         * The container name is read from the resource bundle under the UserProfileContainerName
         * key.
         */
        public String getProfileRepositoryCN()  {
        	return m_res.getString("UserProfileContainerName");
        }

        /**
         * The editor panel for one UserCondition: a description field, the any/listed users combo
         * box and a table of rows from all four lists. Rows are copied in with
         * copyFromElementToWidgets and written back with copyFromWidgetsToElement.
         */
        static class WidgetCollection implements ElementWidgets {
			/**
			 * This instance field shadows the outer class's static bundle of the same name.
			 */
			private final ResourceBundle m_res = Rule.initResources();
			private JTextField m_descriptionTextField;
        	private JComboBox m_usersComboBox;
        	private RowEditableTablePanel m_tablePanel;
        	JTable m_table;
        	private JToolBar m_toolBar;

        	private JButton m_editButton;
        	private JButton m_deleteButton;
        	private JButton m_newNdsObjectButton;

        	/**
        	 * The one list that holds the table's rows of every type. It is passed to the table
        	 * model, and both copy methods read and refill it.
        	 */
        	private ArrayList m_elementList = new ArrayList();

                /**
                 * Updates the array with elements from the Browse
                 */
                final void addObjListToTable(Vector objList) {
        		// Each selected object is checked against the current rows with isEqual, so an
        		// object already listed is reported instead of being added twice.
        		for (int j = 0; j < objList.size(); j++) {
        			TableRow newRow = (TableRow) objList.elementAt(j);
        			if (!isElementInTable((ListEntry) newRow)) {
        			int i = m_table.getSelectedRow();
        			if (i >= 0) {
        				((RowEditableTableModel) m_table.
				getModel()).addNewRowAt(newRow, i);
				i++;// the selected row has moved down by one
        			m_table.setRowSelectionInterval(i, i);
        			} else {
        				i = ((RowEditableTableModel) m_table
        						.getModel()).addNewRow(newRow);
        			}
                                }else {
                                    // The message box has no parent and appears once for each
                                    // duplicate in the batch.
                                    JOptionPane.showMessageDialog(null, "This element already exists in the table.");
                                }//end of if-else
        		}//end of for loop
         	}

        	/**
        	 * Wraps the panel's toolbar in a new toolbar that starts with an "add directory
        	 * object" button. It also replaces the panel's selection and mouse listeners, so that
        	 * only certificate user rows can be edited.
        	 */
        	private void addUserButton() {

        		JToolBar newToolBar = new JToolBar();
        		// The cast calls further down assume that the delete and edit buttons sit at
        		// positions 1 and 3 of this toolbar.
        		m_toolBar = m_tablePanel.getToolBar();
        		ImageIcon newIcon = new ImageIcon(uicommon
        				.getCachedImage(ADD_NDSOBJ_BUTTON_ICON));
        		System.out.println("Obtained image of add nds obj");
        		AbstractAction m_newRowAction = new AbstractAction("", newIcon) {
        			public void actionPerformed(ActionEvent e) {
        				addObjListToTable(showNdsObjectDialog());
        			}
        		};

        		// Add the button without text
        		m_newNdsObjectButton = newToolBar.add(m_newRowAction);

        		// Reduce the size of button margins
        		Insets inset = new Insets(-2, -2, -2, -2);
        		m_newNdsObjectButton.setMargin(inset);
        		m_newNdsObjectButton.setToolTipText("Add NDS object");

        		newToolBar.addSeparator();
        		m_toolBar.setBorderPainted(false);

        		// Set pointers to delete, edit buttons
        		m_deleteButton = (JButton) m_toolBar.getComponentAtIndex(1);
        		m_editButton = (JButton) m_toolBar.getComponentAtIndex(3);

        		// Remove the listener added by the RowEditableTablePanel
        		m_table.getSelectionModel().removeListSelectionListener(
        				m_tablePanel);

        		// Add a list selection listener for buttons enabling
        		m_table.getSelectionModel().addListSelectionListener(
        				new ListSelectionListener() {
        					// Every row type can be deleted, but only certificate users can be
        					// edited, since the row dialog edits only certificate fields. Events
        					// that are still adjusting are ignored, so the buttons change once per
        					// selection.
        					public void valueChanged(ListSelectionEvent e) {
        						if (e.getValueIsAdjusting()) {
        							return;
        						}
        						int selection = m_table.getSelectedRow();
        						if (selection != -1) {
        							TableRow row = ((RowEditableTableModel) m_table
        									.getModel()).getRowAt(selection);
        							int entryType = ((ListEntry) row)
        									.getType();
        							// For certificate users the panel's own button logic runs
        							// after the two buttons are enabled here, and it may change
        							// them again.
        							if (entryType != TYPE_CERTUSER) {
        								m_deleteButton.setEnabled(true);
        								m_editButton.setEnabled(false);
        							} else {
        								// Enable the edit button
        								m_deleteButton.setEnabled(true);
        								m_editButton.setEnabled(true);
        								// Let the table panel update its buttons
        								m_tablePanel.setButtonStates();
        							}
        						}

        					}// end of valueChanged()		
        				});

        		// The panel's mouse handling is forwarded only for certificate user rows, so
        		// clicking any other row type does nothing.
        		m_table.removeMouseListener(m_tablePanel);
        		m_table.addMouseListener(new MouseAdapter() {
        			public void mouseClicked(MouseEvent e) {
        				int selection = m_table.getSelectedRow();
        				if (selection != -1) {
        					TableRow row = ((RowEditableTableModel) m_table
        							.getModel()).getRowAt(selection);
        					// only certificate users can be edited
        					if (((ListEntry) row).getType() == TYPE_CERTUSER) {
        						m_tablePanel.mouseClicked(e);
        					}
        				}
        			}
        		});
        		// The panel's toolbar sits after the add button and separator inside the new
        		// toolbar, which replaces it in the NORTH slot of the panel.
        		newToolBar.add(m_toolBar);
        		newToolBar.setFloatable(false);
        		// add to the table panel
        		m_tablePanel.add(newToolBar, BorderLayout.NORTH);
        		System.out.println("Added button and separator");
        	}

                /**
                 * Places elements from RuleElement List to ArrayList which is
                 * used by JTable
                 */
                public void copyFromElementToWidgets(RuleElement element) {
        		// Overwrites every widget from the element. Rows are added in the order users,
        		// groups, containers, certificate users, whatever order they had in an earlier
        		// edit.
        		UserCondition uc = (UserCondition) element;
        		m_descriptionTextField.setText(uc.getText());
        		if (uc.m_anyUser) {
        			m_usersComboBox.setSelectedItem(ANY);
        		} else {
        			m_usersComboBox.setSelectedItem(LISTED_HOSTS);
        		}
        		// Create a copy in the table model
        		// Get the element from each attribute, clone it
        		// and add it to the model list
        		m_elementList.clear();
        		int i = 0;
        		// Rows are cloned, so editing the table leaves the element's lists unchanged until
        		// copyFromWidgetsToElement runs.
        		for (i = 0; i < uc.m_userList.size(); i++) {
        			m_elementList.add(((ListEntry) uc.m_userList.get(i))
        					.clone());
        		}
        		for (i = 0; i < uc.m_groupList.size(); i++) {
        			m_elementList.add(((ListEntry) uc.m_groupList.get(i))
        					.clone());
        		}
        		for (i = 0; i < uc.m_containerList.size(); i++) {
        			m_elementList.add(((ListEntry) uc.m_containerList.get(i))
        					.clone());
                        }

        		for (i = 0; i < uc.m_certList.size(); i++) {
        			m_elementList.add(((ListEntry) uc.m_certList.get(i))
        					.clone());
        		}
        	}// end of copyFromElementToWidgets


                /**
                 * retrieves the elements from the ArrayList and checks whether
                 * they are modified or not, if they are modified then updated
                 * them into the list
                 */
                public boolean copyFromWidgetsToElement(RuleElement element) {
        		// Returns true when the description, the any-user choice or any list differs from
        		// the element, and marks the element modified in that case.
        		UserCondition uc = (UserCondition) element;
        		boolean dataChanged = false;
        		// check for description change
        		String description = m_descriptionTextField.getText();
        		if (!uc.getText().equals(description)) {
        			dataChanged = true;
        			uc.setText(description);
        		}
        		// check for "any user" change
        		String selectedString = (String) m_usersComboBox
        				.getSelectedItem();
        		boolean isAnyUser;
        		// Any item other than LISTED_HOSTS counts as any user.
        		if (selectedString.equals(LISTED_HOSTS))
        			isAnyUser = false;
        		else
        			isAnyUser = true;

        		// The icon depends on m_anyUser, so it is refreshed only when that flag changes.
        		if (isAnyUser != uc.m_anyUser) {
        			dataChanged = true;
        			uc.m_anyUser = isAnyUser;
        			uc.updateIcon();
        		}

        		// Table rows are sorted into fresh per-type lists here, walking the table from the
        		// first row to the last.
        		ArrayList userList = new ArrayList();
        		ArrayList groupList = new ArrayList();
        		ArrayList containerList = new ArrayList();
        		ArrayList certList = new ArrayList();
        		// The order of rows within each type is kept, so moving rows of different types
        		// past each other does not count as a change, but reordering rows of the same type
        		// does.
        		for (int i = 0; i < m_elementList.size(); i++) {
        			ListEntry e = (ListEntry) m_elementList.get(i);
        			int type = e.getType();
        			switch (type) {
        			case TYPE_USER:
        				userList.add(e);
        				break;
        			case TYPE_GROUP:
        				groupList.add(e);
        				break;
        			case TYPE_CONTAINER:
        				containerList.add(e);
        				break;
        			case TYPE_CERTUSER:
        				certList.add(e);
        				break;
        			default:
        				break;
        			}// end of switch
        		}// end of for loop

        		// A changed list is replaced by the new list, whose entries are the same objects
        		// as the table rows. For example, users [a, b] edited to [b, a] fail the
        		// position-by-position check and replace m_userList.
        		if (isArrayListEqual(userList, uc.m_userList) == false) {
        			dataChanged = true;
        			uc.m_userList = userList;
        		}
        		if (isArrayListEqual(groupList, uc.m_groupList) == false) {
        			dataChanged = true;
        			uc.m_groupList = groupList;
        		}
        		if (isArrayListEqual(containerList,
        				uc.m_containerList) == false) {
        			dataChanged = true;
        			uc.m_containerList = containerList;
        		}

        		if (isArrayListEqual(certList, uc.m_certList) == false) {
        			dataChanged = true;
        			uc.m_certList = certList;
        		}

        		// An unchanged edit leaves the modified flag as it was.
        		if (dataChanged)
        			uc.setModified(true);
        		return dataChanged;
                }// end of copyFromWidgetsToElement

        	public String getEditText() {
        		return m_descriptionTextField.getText();
        	}

        	/**
        	 * Lists are equal only with the same size and isEqual rows at each index, so order
        	 * matters: [A, B] and [B, A] differ.
        	 */
        	public boolean isArrayListEqual(ArrayList firstList,
        			ArrayList secondList) {
        		if (firstList.size() != secondList.size())
        			return false;

        		for (int i = firstList.size() - 1; i >= 0; i--) {
        			ListEntry e1 = (ListEntry) firstList.get(i);
        			ListEntry e2 = (ListEntry) secondList.get(i);

        			if (!e1.isEqual(e2))
        				return false;
        		}// end of for loop
        		return true;
        	}// end of isArrayListEqual

        	/**
        	 * Checks by ListEntry.isEqual against every current row, of any type.
        	 */
        	private boolean isElementInTable(ListEntry element) {
        		// loop through list of objects in table model

        		for (int i = m_elementList.size() - 1; i >= 0; i--) {
        			ListEntry e = (ListEntry) m_elementList.get(i);
        			if (e.isEqual(element)) {
        				System.out.println("Element exists in table");
        				return true;
        			}
        		}
        		return false;
        	}// end of isElementInTable

                public int placeWidgetsOnPanel(JPanel panel, int gridY) {
        		// The minimum sizes of both widgets are fixed at the preferred size of a 15-column
        		// text field.
        		m_descriptionTextField = new JTextField(15);
        		Dimension minimumSize = m_descriptionTextField
        				.getPreferredSize();
        		m_descriptionTextField.setMinimumSize(minimumSize);

        		m_usersComboBox = new JComboBox(HOSTS_CHOICES);
        		m_usersComboBox.setMinimumSize(minimumSize);

        		// Three columns, matching the indexes that ListEntry.getElement accepts.
        		RowEditableTableModel tableModel = new RowEditableTableModel(
        				m_elementList, 3) {
        			public String getColumnName(int column) {
        				switch (column) {
        				case 0:
        					return "Type";
        				case 1:
        					return "Name";
        				default:
        					return "Alternative Name";
        				}
        			}
        		};

        		m_table = new JTable(tableModel);
        		m_tablePanel = new RowEditableTablePanel(m_table,
        		new ListEntry(), false, true);

        		Constraints.constrain(panel, new JLabel(DESCRIPTION_LABEL), 0,
        				gridY, 1, 1, GridBagConstraints.NONE,
        				GridBagConstraints.NORTHWEST, 0.0, 0.0,
        				2, 0, 0, 8);
        		Constraints.constrain(panel, m_descriptionTextField, 1, gridY,
        				3, 1, GridBagConstraints.NONE,
        				GridBagConstraints.NORTHWEST, 1.0, 0.0,
        				0, 0, 0, 0);
        		// Layout uses three rows from gridY: description, users choice, then the table,
        		// which is the only row that grows both ways.
        		++gridY;
        		Constraints.constrain(panel, new JLabel(HOSTS_LABEL), 0, gridY,
        				1, 1, GridBagConstraints.NONE,
        				GridBagConstraints.NORTHWEST, 0.0, 0.0,
        				4, 0, 0, 8);
        		Constraints.constrain(panel, m_usersComboBox, 1, gridY, 3, 1,
        				GridBagConstraints.NONE,
        				GridBagConstraints.NORTHWEST, 1.0, 0.0,
        				2, 0, 0, 0);

        		++gridY;
        		Constraints.constrain(panel, m_tablePanel, 0, gridY, 4, 1,
        				GridBagConstraints.BOTH,
        				GridBagConstraints.NORTHWEST, 1.0, 1.0,
        				2, 0, 0, 0);
        		++gridY;

        		// add "add from NDS directory button"
        		addUserButton();

        		// Choosing listed users turns the table and add button on and changes a blank or
        		// "any" description into the listed default. Choosing any user overwrites the
        		// description and turns off the table and all row buttons.
        		m_usersComboBox.addItemListener(new ItemListener() {
        			public void itemStateChanged(ItemEvent e) {
        				// This is an identity comparison, which works because the combo box items
        				// are the constant strings themselves.
        				if (m_usersComboBox.getSelectedItem() == LISTED_HOSTS) {
        					// auto update description from blank or "All"
        					String descr = m_descriptionTextField.getText();
        					if (descr.length() == 0 || descr.equals(DESCR_ANY))
        						m_descriptionTextField.setText(DESCR_LISTED);
        					m_descriptionTextField.setEnabled(true);
        					
        					m_newNdsObjectButton.setEnabled(true);
        					m_tablePanel.setEnabled(true);
        				} else {
                                                // user list is disabled
        					// show ANY in description
        					
        					// list description text overwritten for "All"
        					m_descriptionTextField.setText(DESCR_ANY);
        					// The description stays editable in both states.
        					m_descriptionTextField.setEnabled(true);
        					m_tablePanel.setEnabled(false);
        					m_newNdsObjectButton.setEnabled(false);
        					m_editButton.setEnabled(false);
        					m_deleteButton.setEnabled(false);
        				}
        			}// end of itemStateChanged
        		});

        		// Returns gridY + 4; for example, a start of 0 returns 4, one more than the last
        		// row used.
        		++gridY;
        		return gridY;
                }// end of placeWidgetsOnPanel

                /**
                 * Rows are kept, so the next element starts with the same table contents and only
                 * a blank description.
                 */
                public void prepareWidgetsToAddNext(RuleElement element) {
        		// Do not reset the ArrayLists for widget collection of the table

        		// The "next" element would be a duplicate of uc
        		// except it requires a blank description initially
        		m_descriptionTextField.setText("");

                }// end of prepareWidgetsToAddNext
        	// Enables or disables the widgets; when enabling, the table
        	// follows the selection in the users combo box

        	public void setEnabled(boolean b) {
        		// Disabling covers the text field, the add button, the table panel and the combo
        		// box. Enabling restores the state that the combo box selection calls for, in the
        		// same way as its item listener.
        		if (!b) {
        			System.out.println("Profile flag is true");
        			m_descriptionTextField.setEnabled(b);
        			m_newNdsObjectButton.setEnabled(b);
        			m_tablePanel.setEnabled(b);
        			m_usersComboBox.setEnabled(b);
        		} else {
        			System.out.println("Profile flag is false");
        			if (m_usersComboBox.getSelectedItem() == LISTED_HOSTS) {
        				// auto update description from blank or "All"
        				String descr = m_descriptionTextField.getText();
        				if (descr.length() == 0 || descr.equals(DESCR_ANY))
        					m_descriptionTextField.setText(DESCR_LISTED);
        				m_descriptionTextField.setEnabled(true);
        				m_newNdsObjectButton.setEnabled(true);
        				m_tablePanel.setEnabled(true);
        			} else {
                                        // user list is disabled
        				m_descriptionTextField.setText(DESCR_ANY);
        				m_descriptionTextField.setEnabled(true);
        				m_tablePanel.setEnabled(false);
        				m_newNdsObjectButton.setEnabled(false);
        				m_editButton.setEnabled(false);
        				m_deleteButton.setEnabled(false);
        			}
        		}
        		m_tablePanel.repaint();
        		m_tablePanel.revalidate();
        	}// end of setEnabled


                /**
                 * Creates object selector dialog
                 */
                public Vector showNdsObjectDialog() {
        		// Shows a modal-style object selector and turns its selection into unsaved
        		// ListEntry rows; an empty Vector means nothing was picked or the selector was
        		// cancelled.
        		Vector ndsObjList = new Vector();
        		// Show object selector
        		// Display only Users, Groups and Containers
        		String[] filter = { "User", "Group", "domain", "Organization",
        				"Organizational Unit" };
        		// A temporary invisible Frame serves as the selector's owner and is disposed once
        		// the selection has been read.
        		Frame browserFrame = new Frame();
        		ObjectEntrySelector browser = new ObjectEntrySelector(browserFrame);
        		browser.setSelectionMode(2);
        		browser.setFilter(null, filter);
        		browser.show();

        		ObjectEntry[] objList = browser.getSelectedObjectEntries();
        		browserFrame.dispose();
        		if (objList != null) {
        			for (int i = 0; i < objList.length; i++) {
        				int type;
        				String classType = objList[i].getObjectType()
        						.getName();
        				// Any class other than User and Group, such as the domain and organization
        				// classes in the filter, becomes a container row.
        				if (classType.equals("User"))
        					type = TYPE_USER;
        				else if (classType.equals("Group"))
        					type = TYPE_GROUP;
        				else
        					type = TYPE_CONTAINER;
        				String fullName = objList[i].getFullName();
        				// Keeps the text after the first "/"; for example, "TREE/bob.org" gives
        				// "bob.org". A name without "/" gives index -1, so the whole name is kept.
        				int index = fullName.indexOf("/");
        				String objectName = fullName.substring(index + 1);
	        			
	        			ListEntry element = new ListEntry(type, objectName);
	        			ndsObjList.addElement(element);
	        		}
        		return ndsObjList;
        		} else {
        			// Browser was cancelled. No object added
        			return ndsObjList;
        		}
        	}// end of showNdsObjectDialog
                
        	/**
        	 * Returns an error message, or null when the input is acceptable. An empty description
        	 * always fails.
        	 */
        	public String validateInput() {
                        if (m_descriptionTextField.getText().equals(""))
                                return "Description must be entered.";
                        
        		// The any-user choice passes with or without rows.
        		if (m_usersComboBox.getSelectedItem() == LISTED_HOSTS &&
        			m_elementList.size() == 0)
        			return "One or more User entries are required.";
        		
                        // if any user is selected, specific users may be listed here,
              		// but they are ignored

                        return null;
        	}// end of validateInput
        }// end of WidgetCollection

	/**
	 * Edits the certificate user part of a single table row. Each name has a check box, and a part
	 * whose box is clear is stored as "".
	 */
	private static class ListEntryDialog extends RowEditDialog {
		private ListEntry m_sourceEntry;
		private JCheckBox m_nameChkBox;
		private JCheckBox m_altNameChkBox;
		private NTextField m_nameTextField;
		private NTextField m_altNameTextField;
		private JComboBox m_altNameTypeComboBox;
		/**
		 * Follows the alternative name type combo through its action listener and is the type used
		 * when building the CertificateUser.
		 */
		private String m_altNameType = TYPE_EMAIL;
		private JLabel m_nameLabel;
		private JLabel m_typeLabel;
		private JLabel m_altNameLabel;

		/**
		 * The two constructors differ only in the parent window type; a null add-another text is
		 * passed when addAnother is false.
		 */
		private ListEntryDialog(Dialog parentWindow, boolean addAnother) {
			super("Add Certificate User", parentWindow);
			String addAnotherString = null;
			if (addAnother)
				addAnotherString = "Add another Certificate User";
			initEditWidgets(initEditPanel(), addAnotherString);
		}

		private ListEntryDialog(Frame parentWindow, boolean addAnother) {
			super("Add Certificate User", parentWindow);
			String addAnotherString = null;
			if (addAnother)
				addAnotherString = "Add another Certificate User";
			initEditWidgets(initEditPanel(), addAnotherString);
		}

		/**
		 * Returns true only when the entered certificate user differs from the row's current one.
		 * In that case the row is turned into a certificate user row, whatever its type was
		 * before.
		 */
		public boolean copyFromDialogToRow(TableRow row) {
			ListEntry currentEntry = (ListEntry) row;
			boolean changed = false;
			String name = "";
			String altName = "";
			// A clear check box stores "", whatever text is left in the field.
			if (m_nameChkBox.isSelected()) {
				name = ((JTextComponent) m_nameTextField).getText();
			}
			if (m_altNameChkBox.isSelected()) {
				altName = ((JTextComponent) m_altNameTextField).getText();
			}

			CertificateUser newCertUser = new CertificateUser(name,
					m_altNameType, altName);

			if (newCertUser.equals(currentEntry.m_certUser) == false) {
				currentEntry.m_type = TYPE_CERTUSER;
				currentEntry.m_certUser = newCertUser;
				changed = true;
			}

			return changed;
		}

		/**
		 * Check boxes and fields are filled only for non-empty parts; an empty part leaves those
		 * widgets as they were.
		 */
		public void copyFromRowToDialog(TableRow row) {
			m_sourceEntry = (ListEntry) row;
			// show the information from row on dialog
			String name = m_sourceEntry.m_certUser.getName();
			if (name.equals("") == false) {
				m_nameChkBox.setSelected(true);
				m_nameTextField.setText(name);
			}

			String altName = m_sourceEntry.m_certUser.getAltName().getName();
			if (altName.equals("") == false) {
				m_altNameChkBox.setSelected(true);
				m_altNameTypeComboBox.setSelectedItem(m_sourceEntry.m_certUser
						.getAltName().getType());
				m_altNameTextField.setText(altName);
			}
		}

		/**
		 * Enables or disables the alternative name label, type label, type combo and text field
		 * together.
		 */
		private void handleAltNameCheckBox(boolean itemEnabled) {
			m_altNameLabel.setEnabled(itemEnabled);
			m_typeLabel.setEnabled(itemEnabled);
			m_altNameTypeComboBox.setEnabled(itemEnabled);
			((JTextComponent) m_altNameTextField).setEnabled(itemEnabled);
		}

		private void handleNameCheckBox(boolean itemEnabled) {
			m_nameLabel.setEnabled(itemEnabled);
			((JTextComponent) m_nameTextField).setEnabled(itemEnabled);
		}

		/**
		 * Builds a two-column grid: the subject name check box, its label and field, then the
		 * alternative name check box, type combo and field. The check boxes' mediators turn their
		 * rows on and off.
		 */
		private JPanel initEditPanel() {
			JPanel widgetPanel = new JPanel(new GridBagLayout());
			m_nameChkBox = new JCheckBox("Subject Name");
			m_nameChkBox.addItemListener(new NameMediator());
			m_nameLabel = new JLabel("Subject Name:");
			m_nameTextField = new NTextField(10);

			m_altNameChkBox = new JCheckBox("Subject Alternative Name");
			m_altNameChkBox.addItemListener(new AltNameMediator());
			m_typeLabel = new JLabel("Type:");
			m_altNameTypeComboBox = new JComboBox(ALT_NAME_CHOICES);
			m_altNameLabel = new JLabel("Email/DNS:");
			m_altNameTextField = new NTextField(10);

			Constraints.constrain(widgetPanel, m_nameChkBox, 0, 0, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 0, 0, 8);
			Constraints.constrain(widgetPanel, m_nameLabel, 0, 1, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 10, 10, 8);
			Constraints.constrain(widgetPanel, m_nameTextField, 1, 1, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 0, 10, 8);
			Constraints.constrain(widgetPanel, m_altNameChkBox, 0, 2, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 0, 0, 8);
			Constraints.constrain(widgetPanel, m_typeLabel, 0, 3, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 10, 0, 8);
			Constraints.constrain(widgetPanel, m_altNameTypeComboBox, 1, 3, 1,
					1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 0, 0, 8);
			Constraints.constrain(widgetPanel, m_altNameLabel, 0, 4, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 10, 0, 8);
			Constraints.constrain(widgetPanel, m_altNameTextField, 1, 4, 1, 1,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
					0.0, 2, 0, 0, 8);
			// create a ActionListener for m_altNameTypeComboBox
			m_altNameTypeComboBox.addActionListener(new ActionListener() {
				// Any selection other than TYPE_EMAIL, compared by identity, counts as DNS.
				public void actionPerformed(ActionEvent e) {
					Object selected = m_altNameTypeComboBox.getSelectedItem();
					if (selected == TYPE_EMAIL)
						m_altNameType = TYPE_EMAIL;
					else
						m_altNameType = TYPE_DNS;
				}
			});

			// Both parts start unchecked and the type combo is set to the current alternative name
			// type, which also fires the listener above.
			m_nameChkBox.setSelected(false);
			m_altNameChkBox.setSelected(false);
			m_altNameTypeComboBox.setSelectedItem(m_altNameType);

			return widgetPanel;
		}

		/**
		 * Clears the reference to the row that was last shown.
		 */
		public void prepareToAddNext(TableRow row) {
			m_sourceEntry = null;
		}

		private boolean validateEmailAddress(String emailString) {
			boolean bOK = false;
			String errorMsg = "";
			if (emailString.equals("") == true)
				errorMsg = "Empty email adr";
			else {
				// Find the position of @ sign.
				int index = emailString.indexOf("@");
				// Invalid case: no @ sign.
				if (index < 0)
					errorMsg = "Missing @ symbol";
				// Invalid case: the starting position of @ sign is the 0.
				else if (index == 0)
					errorMsg = "Missing email user name";
				// Invalid case: the starting position of @ sign is the last
				// position
				else if (index + 1 == emailString.length())
					errorMsg = "Missing email domain name";
				else
					bOK = true;
			}

			if (!bOK) {
				JOptionPane errDlg = new JOptionPane();
				JOptionPane.showMessageDialog(this, errorMsg, ERR_DLG_TITLE,
						JOptionPane.ERROR_MESSAGE);
			}
			return bOK;
		}

		/**
		 * Only checked parts are validated, so leaving both boxes clear passes.
		 */
		protected boolean validateInput() {
			// the subject name can't be empty
			if (m_nameChkBox.isSelected()) {
				String name = ((JTextComponent) m_nameTextField).getText();
				if (name.equals("") == true) {
					JOptionPane errDlg = new JOptionPane();
					JOptionPane.showMessageDialog(this, "Empty name",
							ERR_DLG_TITLE, JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			// the subject alternative name can't be empty
			if (m_altNameChkBox.isSelected()) {
				String altName = ((JTextComponent) m_altNameTextField).getText();
				// For the email type, the email check decides the result, and it also rejects an
				// empty string.
				if (m_altNameType != TYPE_DNS)
					return validateEmailAddress(altName);
				else {
					if (altName.equals("") == true) {
						JOptionPane errDlg = new JOptionPane();
						JOptionPane.showMessageDialog(this, "Empty dns",
								ERR_DLG_TITLE, JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Both mediators enable their widgets on SELECTED and disable them on any other state
		 * change.
		 */
		private class NameMediator implements ItemListener {
			public void itemStateChanged(ItemEvent e) {
				boolean itemEnabled = false;
				if (e.getStateChange() == ItemEvent.SELECTED)
					itemEnabled = true;
				handleNameCheckBox(itemEnabled);
			}
		}

		private class AltNameMediator implements ItemListener {
			public void itemStateChanged(ItemEvent e) {
				boolean itemEnabled = false;
				if (e.getStateChange() == ItemEvent.SELECTED)
					itemEnabled = true;
				handleAltNameCheckBox(itemEnabled);
			}
		}
	}

	/**
	 * Writes everything when changesOnly is false or the element is modified; otherwise it writes
	 * nothing. In both cases the modified flag is cleared at the end.
	 */
	public void putAttributes(Attributes attrs, boolean changesOnly) {
		if (!changesOnly || isModified()) {
			attrs.put("policyConditionName",
					RuleSchema.newCaseExactString(getText()));
			attrs.put("caption", RuleSchema
					.newCaseExactString(getText()));

			attrs.put(ANY_USER_ATTR, RuleSchema.newBoolean(m_anyUser));

			// New values are added to any attribute with this name already in attrs. An empty list
			// leaves attrs without this attribute. The group and container blocks follow the same
			// rule.
			Attribute attr = attrs.get(NDS_USER_LIST_ATTR);
			if (attr == null) {
				attr = new BasicAttribute(NDS_USER_LIST_ATTR);
			}
			int size = m_userList.size();
			if (size != 0) {
				for (int i = 0; i < size; i++) {
					ListEntry e = (ListEntry) m_userList.get(i);
					attr.add(RuleSchema.newDistinguishedName(e.m_user));
				}
				attrs.put(attr);
			}

			attr = attrs.get(NDS_GROUP_LIST_ATTR);
			if (attr == null) {
				attr = new BasicAttribute(NDS_GROUP_LIST_ATTR);
			}
			size = m_groupList.size();
			if (size != 0) {
				for (int i = 0; i < size; i++) {
					ListEntry e = (ListEntry) m_groupList.get(i);
					attr.add(RuleSchema.newDistinguishedName(e.m_group));
				}
				attrs.put(attr);
			}

			attr = attrs.get(NDS_CONTAINER_LIST_ATTR);
			if (attr == null) {
				attr = new BasicAttribute(NDS_CONTAINER_LIST_ATTR);
			}
			size = m_containerList.size();
			if (size != 0) {
				for (int i = 0; i < size; i++) {
					ListEntry e = (ListEntry) m_containerList.get(i);
					attr.add(RuleSchema.newDistinguishedName(e.m_container));
				}
				attrs.put(attr);
			}

			// Each certificate user becomes one octet string: the subject name TLV, then the
			// alternative name TLV, with an empty part left out.
			attr = attrs.get(NDS_CERTIFICATE_LIST_ATTR);
			if (attr == null) {
				attr = new BasicAttribute(NDS_CERTIFICATE_LIST_ATTR);
			}
			size = m_certList.size();
			if (size != 0) {
				for (int i = 0; i < size; i++) {
					ListEntry e = (ListEntry) m_certList.get(i);
					CertificateUser certUser = e.m_certUser;
					String name = certUser.getName();
					// For an empty name this is a zero-length array, so the name adds no bytes.
					byte[] nameByteArray = new byte[name.length()];

					if (name.equals("") == false) {
						TwoByteStringTlv nameTlv = new TwoByteStringTlv(
								INT_TYPE_SUBJECT_NAME, name, true);
						nameByteArray = nameTlv.toNDSUnicodeByteArray();
					}

					SubjectAlternativeName altSubject = certUser.getAltName();
					String altName = altSubject.getName();
					String altType = altSubject.getType();
					int intAltType;
					// Any type other than TYPE_DNS is written with the email code.
					if (altType.equals(TYPE_DNS))
						intAltType = INT_TYPE_DNS;
					else
						intAltType = INT_TYPE_EMAIL;

					// For an empty alternative name this stays a zero-length array.
					byte[] altNameByteArray = new byte[altName.length()];

					if (altName.equals("") == false) {
						TwoByteStringTlv altNameTlv = new TwoByteStringTlv(
								intAltType, altName, true);
						altNameByteArray = altNameTlv.toNDSByteArray();
					}

					// For example, a 20-byte name TLV and a 10-byte alternative name TLV give a
					// 30-byte value, with the alternative name starting at offset 20. The
					// constructor reads it back in the same way.
					int totalSize = nameByteArray.length
							+ altNameByteArray.length;
					byte[] totalByteArray = new byte[totalSize];
					System.arraycopy(nameByteArray, 0, totalByteArray, 0,
							nameByteArray.length);
					System.arraycopy(altNameByteArray, 0, totalByteArray,
							nameByteArray.length, altNameByteArray.length);
					attr.add(RuleSchema.newOctetString(totalByteArray));
				}// end of for loop
				attrs.put(attr);
			}
		}
		// Cleared even when nothing was written, so a later call with changesOnly set writes
		// nothing until the element is modified again.
		setModified(false);
	}

        /**
         * Adds the user condition auxiliary class so that the object can hold the attributes
         * written by putAttributes.
         */
        public void putAuxClassNames(Attribute classAttr) {
                classAttr.add(RuleSchema.newClassName(USER_CONDITION_AUX_CLASS));
        }

	/**
	 * Listed users get LISTED_ICON; any user gets ANY_ICON.
	 */
	public void updateIcon() {
		if (!m_anyUser)
			setIcon(LISTED_ICON);
		else
			setIcon(ANY_ICON);
	}

	// Used for Testing purpose
	public static void main(String[] args) {

		// A look-and-feel failure is reported and the frame still opens with the default look.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception ex) {
			System.err.println("Couldn't set native look and feel");
		}

		// Create the frame
		JFrame frame = new JFrame("Test");
		// Exit when the window is closed.
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		// Create an instance of the test application
		UserCondition condition = new UserCondition(null, true);
		// Force it to layout the elements
		JPanel panel = new JPanel(new GridBagLayout());
		// Builds the editor with a null-named condition, so it starts with the "any" description
		// and the any-user choice.
		ElementWidgets widgets = condition.getElementWidgets();
		widgets.placeWidgetsOnPanel(panel, 0);
		panel.setPreferredSize(new Dimension(500, 300));

		Container contentPane = frame.getContentPane();
		contentPane.add(panel);

		frame.pack();
		frame.setVisible(true);
	}// end of main

	/**
	 * Reads one TLV from the start of byteArray, or returns null after logging when getTlv throws.
	 * Callers treat null as an unparseable part.
	 */
	private TwoByteStringTlv parseNDSByteArray(byte[] byteArray,
			boolean bHostOrder) {
		TwoByteStringTlv tlv = null;
		EndianInputStream in = new EndianInputStream(byteArray);
		try {
			tlv = TwoByteStringTlv.getTlv(in, false, bHostOrder);
		} catch (Exception e) {
			System.out
					.println("Error parsing the vpnCertSubjectNameList attr's tlv value");
		}
		return tlv;
	}// end of parseNDSByteArray
	
}// end of class UserCondition
