/*
 * Keeps an authentication condition for a rule and lets the user edit it. The condition holds
 * three flags (certificate allowed, NMAS allowed, trust server CA), a list of trusted root names
 * and a minimum NMAS grade. The second constructor reads the flags and roots from directory
 * Attributes and the grade from GAMSWrap.GetAppLabel, and putAttributes writes them back the same
 * ways. WidgetCollection is the editor: placeWidgetsOnPanel must build the widgets first, then
 * copyFromElementToWidgets and copyFromWidgetsToElement move data between widgets and element.
 * Every listener funnels into manageUI, which sets which tab is enabled and can rewrite the
 * description.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/**
 * The element's type is always TYPE_CERT_AUTH; the two allow flags decide the icon and the default
 * description instead.
 */
public class AuthCondition extends RuleElement {

	/**
	 * Static fields are set in textual order, and DESCRIPTION_LABEL and the icons below read this
	 * bundle while being set. It must stay declared above them, or they would see null and fail
	 * with a NullPointerException.
	 */
	private static ResourceBundle m_res = Rule.initResources();

	/**
	 * Directory attribute names that the second constructor reads and putAttributes writes.
	 */
	private static final String ALLOW_CERT_ATTR = "inetPolicyAllowCertAuth";
	private static final String TRUSTED_ROOT_LIST_ATTR =
						   						"inetPolicyTrustedRootList";
	private static final String TRUST_SERVER_ATTR =
										  		"inetPolicyTrustServerCA";
	private static final String ALLOW_NMAS_ATTR =
										 		"inetPolicyAllowNmasAuth";
	/**
	 * This name is not a directory attribute here; it is the label name passed to
	 * GAMSWrap.GetAppLabel and SetAppLabel with m_thisObjectDN.
	 */
	private static final String MIN_NMAS_GRADE_ATTR =
									         	"inetPolicyMinimumNmasGrade";
	/**
	 * Auxiliary object class that putAuxClassNames adds to the element's class attribute.
	 */
	private static final String AUTH_CONDITION_AUX_CLASS =
											    "inetPolicyVpnAuthCondition";

	/** Various Types of Authentication */
	private static final int TYPE_CERT_AUTH = 1;
	private static final int TYPE_NMAS_AUTH = 2;
	private static final int TYPE_CERT_NMAS_AUTH = 3;

	/* Description of this Authentication Element */
	private boolean m_bAllowCertAuth = false,
					m_bAllowNmasAuth = false,
					m_bTrustServerCA = false;
	/**
	 * Trusted root names in their typeless form, in the order read or chosen. The editor replaces
	 * this vector with a fresh copy instead of changing it in place, so the element and the
	 * widgets never share one list.
	 */
	private Vector m_trustedRootList = new Vector();
	/**
	 * Null means no grade is set; the editor shows that as an empty combo box selection.
	 */
	private String m_minNmasGrade = null;

	/** Rule's data **/
	private String m_ruleDN = null;
	private String m_treeName = null;
	private String m_contextName = null;
	/**
	 * Handed to the editor by getElementWidgets for its tree searches when Add is pressed.
	 */
	private NDSNamespace m_ndsnamespace;
	/**
	 * Details of this condition's own directory object. It stays null after the first constructor
	 * or a failed lookup; addButtonPressed then throws on it, catches that, and leaves the list
	 * unchanged.
	 */
	private NSObject m_nsObj = null;
	/**
	 * Name of this condition's own directory object, built from the resource value AC_ASSOC_CN,
	 * the schema delimiter and the rule DN. It is the key for the GAMSWrap label calls.
	 */
	private String m_thisObjectDN = null;

    private final static String
		DESCRIPTION_LABEL = m_res.getString("ElementDescription"),
		HOSTS_LABEL = m_res.getString("HC_HOSTS_LABEL") ;

	/**
	 * updateIcon picks one of these from the two allow flags.
	 */
	private static ImageIcon
		CERT_ICON = Rule.getIcon(m_res.getString("AC_CERT_ICON")),
		NMAS_ICON = Rule.getIcon(m_res.getString("AC_NMAS_ICON")),
		CERT_NMAS_ICON = Rule.getIcon(m_res.getString("AC_CERT_NMAS_ICON")),
		NONE_ICON = Rule.getIcon(m_res.getString("AC_NONE_ICON"));

	/// Creates a new condition; a null name gets the "<None>" description
	public AuthCondition(String name, boolean modifiedFlag,
					 	String strRuleDN, String strTree,
					 	String strContext, NDSNamespace ns) {
		// The flags are all still false here, so the element starts with the none icon.
		super(name, TYPE_CERT_AUTH, modifiedFlag);

		if (name == null) {
			initText(m_res.getString("AC_NONE_DESC"));
		}
		m_ruleDN = strRuleDN;
		m_treeName = strTree;
		m_contextName = strContext;
		m_ndsnamespace = ns;

		// Built the same way in both constructors, because putAttributes needs it for SetAppLabel
		// whichever constructor made the element.
		m_thisObjectDN = new StringBuffer("CN=")
					.append(m_res.getString("AC_ASSOC_CN")).append(RuleSchema.delimiter())
					.append(m_ruleDN).toString();
		m_thisObjectDN = RuleSchema.getTypelessName(m_thisObjectDN);

		// All flags are false at this point, so this sets NONE_ICON.
		updateIcon();
	}

	/// Builds the condition from its directory attributes
    public AuthCondition(boolean isProfile, Attributes elementAttrs,
    					 String strRuleDN, String strTree,
					 	 String strContext, NDSNamespace ns)
								throws NamingException {
        // The superclass reads the common attributes; the type is then fixed to TYPE_CERT_AUTH
        // whatever the attributes hold.
        super(false, isProfile, elementAttrs);
        setType(TYPE_CERT_AUTH);

		m_ruleDN = strRuleDN;
		m_treeName = strTree;
		m_contextName = strContext;
		m_ndsnamespace = ns;

		m_thisObjectDN = new StringBuffer("CN=")
					.append(m_res.getString("AC_ASSOC_CN")).append(RuleSchema.delimiter())
					.append(m_ruleDN).toString();
		m_thisObjectDN = RuleSchema.getTypelessName(m_thisObjectDN);
	 	try {
			// Namespace path is the tree name, a slash, then the object DN, e.g. tree "T1" and DN
			// "X.R1" give "T1/X.R1". String.valueOf turns a null tree into the text "null" rather
			// than throwing.
			String strThis =  new StringBuffer(
				String.valueOf(m_treeName)).append(
    				"/").append(
    				m_thisObjectDN).toString();
   			// Any failure here is printed and leaves m_nsObj null; the rest of the constructor
   			// still runs.
   			ObjectEntry oeThis = ((AdminNamespace)ns).getObjectEntry(strThis);
   			m_nsObj = ((AdminNamespace)ns).getDetails(oeThis);
	 	} catch (Exception e) {
			e.printStackTrace();
			m_nsObj = null;
	 	}

        // Caption is optional; without it the text set by the superclass is kept.
        Attribute attr = elementAttrs.get("caption");
        if (attr != null) {
            initText(RuleSchema.getCaseExactStringValue(attr.get()));
        }

	 	// Allow Certificate based authentication
        attr = elementAttrs.get(ALLOW_CERT_ATTR);
        // Each missing flag attribute leaves that flag at its false default.
        if (attr != null) {
            m_bAllowCertAuth = RuleSchema.getBooleanValue(attr.get());
        }

        attr = elementAttrs.get(ALLOW_NMAS_ATTR);
        if (attr != null) {
            m_bAllowNmasAuth = RuleSchema.getBooleanValue(attr.get());
        }

        attr = elementAttrs.get(TRUST_SERVER_ATTR);
        if (attr != null) {
            m_bTrustServerCA = RuleSchema.getBooleanValue(attr.get());
        }

        // Every value becomes a typeless name and is appended in order; duplicates are kept as
        // they are.
        attr = elementAttrs.get(TRUSTED_ROOT_LIST_ATTR);
        if (attr != null) {
			NamingEnumeration nEnum = attr.getAll();
    		while(nEnum.hasMore()) {
    			String strTrustedRoot =
    				RuleSchema.getDistinguishedNameValue(nEnum.next());
				strTrustedRoot = RuleSchema.getTypelessName(strTrustedRoot);
				m_trustedRootList.add(strTrustedRoot);
    		}
        }

		// read Security Label here
		int[] HRLType = new int[1];
		// One-element arrays act as out parameters: the native call fills slot 0 and the code
		// reads HRL[0] after a zero result.
		String[] HRL = new String[1];
		boolean found = false;
		try {
			int i;
			// A nonzero connection result shows an error dialog and skips the label read, so the
			// grade stays null.
			if ((i = GAMSWrap.GetServerConnection(m_treeName, m_contextName))
													!= 0) {
				NMsgBox mb = new NMsgBox(null, m_res.getString("AC_SERVER_CONN_ERR_TITLE"),
										      m_res.getString("AC_SERVER_CONN_ERR_MSG"),
										      3);
				mb.show();
				System.out.println("ERROR: " + i);
			} else {
				int ccode = GAMSWrap.GetAppLabel(m_thisObjectDN,
										 		 MIN_NMAS_GRADE_ATTR,
										 		 HRLType,HRL);
				// Only a zero result stores the label; any other code is just printed and the
				// grade stays null.
				if (ccode == 0) {
					m_minNmasGrade = HRL[0];
				} else {
					System.out.println("--GAMSWrap.GetAppLabel: " + ccode);
				}
			}
		} catch (UnsatisfiedLinkError le) {
			// If the native library cannot be linked, construction still succeeds with a null
			// grade.
			le.printStackTrace();
		}
		// Runs after all flags are read so the icon matches the loaded condition.
		updateIcon();
    }

    /**
     * Each call makes a new editor with no widgets built yet; the caller must run
     * placeWidgetsOnPanel on it before copying data in.
     */
    public ElementWidgets getElementWidgets() {
		WidgetCollection wc = new WidgetCollection();
		wc.setNSAndNDS(m_ndsnamespace, m_nsObj);
		return wc;
    }

	public String getProfileRepositoryCN() {
		return m_res.getString("AuthProfileContainerName");
	}

	public boolean isCertAuth() {
		return m_bAllowCertAuth;
	}

	public boolean isNmasAuth() {
		return m_bAllowNmasAuth;
	}

	/**
	 * With changesOnly true and the element unmodified nothing is written, yet the modified flag
	 * is still cleared below. The condition name and caption both get the same text.
	 */
	public void putAttributes(Attributes attributes, boolean changesOnly) {
        if (! changesOnly || isModified()) {
	        // Add name and caption attributes
	        attributes.put("policyConditionName",
	                       RuleSchema.newCaseExactString(getText()));
	        attributes.put("caption",
	                       RuleSchema.newCaseExactString(getText()));
	
	        attributes.put(ALLOW_CERT_ATTR,
	        			   RuleSchema.newBoolean(m_bAllowCertAuth));
	
	        attributes.put(ALLOW_NMAS_ATTR,
	        			   RuleSchema.newBoolean(m_bAllowNmasAuth));
	
	        attributes.put(TRUST_SERVER_ATTR,
	        			   RuleSchema.newBoolean(m_bTrustServerCA));
	
	        // An attribute already in the set is reused, so new values are added to it. With an
	        // empty list nothing is put, and any attribute already present is left as it was. Two
	        // roots give one attribute with two DN values.
	        Attribute attr = attributes.get(TRUSTED_ROOT_LIST_ATTR);
		    if (attr == null) {
		    	attr = new BasicAttribute(TRUSTED_ROOT_LIST_ATTR);
		    }
		    int iSize = m_trustedRootList.size();
		    if (iSize != 0) {
			    for (int i = 0; i < iSize; i++ ) {
		    		String strTrustedRoot = (String)m_trustedRootList.elementAt(i);
		    		attr.add(RuleSchema.newDistinguishedName(strTrustedRoot));
		    	}
		        attributes.put(attr);
		    }
	
			// The grade, possibly null, goes to the native label store rather than the attribute
			// set; a nonzero code is printed and does not stop the method.
			try {
				int ccode = 0;
	    		// put Security Label here
	            ccode = GAMSWrap.SetAppLabel(m_thisObjectDN,
                                     		 MIN_NMAS_GRADE_ATTR,
                                     		 0,m_minNmasGrade);
	            if (ccode != 0) {
	                System.out.println("--GAMSWrap.SetAppLabel: " + ccode);
	            }
	        } catch (UnsatisfiedLinkError le) {
	            le.printStackTrace();
	        }
		}
		// Runs on both paths, so after this call the element always reads as unmodified.
		setModified(false);
	}

	/**
	 * Adds the aux class as one more value of the given class attribute.
	 */
	public void putAuxClassNames(Attribute classAttribute) {
		classAttribute.add(RuleSchema.newClassName(AUTH_CONDITION_AUX_CLASS));
	}

    /**
     * The four branches cover every combination of the two flags, so exactly one icon is set. For
     * example, certificate on and NMAS off gives CERT_ICON.
     */
    public void updateIcon() {
    	// Update icon
    	if (m_bAllowCertAuth && ! m_bAllowNmasAuth) {
    		this.setIcon(CERT_ICON);
    	} else if (m_bAllowNmasAuth && ! m_bAllowCertAuth) {
    		this.setIcon(NMAS_ICON);
    	} else if (m_bAllowCertAuth && m_bAllowNmasAuth) {
    		this.setIcon(CERT_NMAS_ICON);
    	} else if (! m_bAllowCertAuth && ! m_bAllowNmasAuth) {
    		this.setIcon(NONE_ICON);
    	}
	}

	/**
	 * Inner class for the user interface
 	 */
	private static class WidgetCollection implements ElementWidgets {

		/**
		 * These fields represent the widgets displayed in the
		 * user interface.
		 */
		private final ResourceBundle m_res = Rule.initResources();
		/**
		 * All widget fields stay null until placeWidgetsOnPanel runs.
		 */
		private NTextField m_descriptionTextField;
		private JCheckBox
			m_allowCertAuthChB,
			m_allowNmasAuthChB,
			m_trustServerCAChB;
		private JButton
			m_addButton,
			m_removeButton;
		private JList m_trustedRootL;
		private JComboBox m_securityLabelCB;
		private JTabbedPane m_tabbedPane;
		/**
		 * Working copy of the trusted roots and the data behind the JList. Add and Remove change
		 * it, and copyFromWidgetsToElement compares it with the element's list.
		 */
		private Vector m_trustedList = new Vector();
		private NWrapLabel m_certExplLB,
						   m_nmasExplLB;
		private JLabel m_trustedRootLB,
					   m_securityLB;
		private String tree = null;
		private String context = null;

		// NDS & NS Data
		private NDSNamespace ndsnamespace = null;
		/**
		 * Set by setNSAndNDS; addButtonPressed starts its search from this object.
		 */
		private NSObject nsObj = null;

		/**
		 * Builds no widgets; placeWidgetsOnPanel must be called before any method that touches
		 * them.
		 */
		WidgetCollection() {}

		/**
		 *  The action performed when the user presses the
		 *  Add button. Lets the user pick a trusted root object
		 *  and adds it to the list.
		 */
		public void addButtonPressed() {
			try {
				// Any exception in the search or the selector is caught below, and the list is
				// redrawn unchanged.
				ObjectEntry oeThis = nsObj.getObjectEntry();
				// Get Details of root object
				NSObject nsSearch =
						((AdminNamespace)this.ndsnamespace).getDetails(
							oeThis.getRoot());
				// Get the Client To Site container
				ObjectEntry oeClientToSite = oeThis.getParent().getParent().getParent();
				String strClientToSite = oeClientToSite.getName();
				// The search starts at the tree root and walks only container types that
				// getObjectOfType accepts.
				ObjectEntry oe = getObjectOfType(nsSearch,
												 "NDSPKI:Trusted Root",
												 strClientToSite);
				// No matching container shows an error naming the prefix and returns before the
				// list refresh; the list has not changed.
				if (oe == null) {
					String strMsg =
							m_res.getString("AC_TRUSTED_ROOT_CONTAINER_ERR1") +
							strClientToSite +
							m_res.getString("AC_TRUSTED_ROOT_CONTAINER_ERR2");
					NMsgBox msgError = new NMsgBox(null, m_res.getString("AC_TRUSTED_ROOT_CONTAINER_ERR_TITLE"),
												   strMsg, 3);
					msgError.show();
					return;
				}

				String[] filter = new String[1];
				// Limits what the selector offers to trusted root objects inside the found
				// container.
				filter[0] = "NDSPKI:Trusted Root Object";
				ObjectEntrySelector browser = new ObjectEntrySelector(new JFrame(), oe);
				browser.setSelectionMode(0);
				browser.setFederationMode(0);
				browser.setFilter(null, filter);
				browser.show();
				ObjectEntry[] elements = browser.getSelectedObjectEntries();
				// Null means the user chose nothing. Only the first chosen entry is used.
				if (elements != null) {
					String strName = elements[0].getFullName();
					// Drops everything up to the first slash, the tree part, e.g. "T1/X.Y" becomes
					// "X.Y". A name with no slash is not added, and a name already listed is added
					// again.
					int index = strName.indexOf('/');
					if (index >= 0) {
						strName = strName.substring(index + 1);
						m_trustedList.add(strName);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Redraws from m_trustedList on success, on no selection and after a caught exception.
			m_trustedRootL.setListData(m_trustedList);
		}

		/**
		 * Copies the data from the authentication condition
		 * provided as a parameter to the widgets
		 */
		public void copyFromElementToWidgets(RuleElement element) {
			// Throws ClassCastException for any element that is not an AuthCondition.
			AuthCondition ac = (AuthCondition) element;

		    // Change description
		    m_descriptionTextField.setText(ac.getText());
		    // Get cert authentication status
			if (ac.m_bAllowCertAuth) {
				m_allowCertAuthChB.setSelected(true);
			} else {
				m_allowCertAuthChB.setSelected(false);
			}

			// Get NMAS authentication status
			if (ac.m_bAllowNmasAuth) {
				m_allowNmasAuthChB.setSelected(true);
			} else {
				m_allowNmasAuthChB.setSelected(false);
			}

			// Get trust server CA status
			if (ac.m_bTrustServerCA) {
				m_trustServerCAChB.setSelected(true);
			} else {
				m_trustServerCAChB.setSelected(false);
			}

			// Get the Trusted Root List
			m_trustedList.removeAllElements();
		  	for (int i = 0; i < ac.m_trustedRootList.size(); i++) {
		    	String stri = (String)ac.m_trustedRootList.elementAt(i);
		    	m_trustedList.add(stri);
	    	}
			m_trustedRootL.setListData(m_trustedList);

			// Get Minimum NMAS Security Level
			if (ac.m_minNmasGrade == null) {
				// Index -1 clears the selection. A grade not among the labels loaded by
				// populateComboBox is not selected by this non-editable combo box, so the earlier
				// selection stays.
				m_securityLabelCB.setSelectedIndex( - 1);
			} else {
				m_securityLabelCB.setSelectedItem(ac.m_minNmasGrade);
			}

			// Sets tab and button states from the new flags, and rewrites the description only if
			// it is empty or one of the fixed texts.
			manageUI();
		}

		/**
		 * This inner class method copies the data from the user
		 * interface widgets to the authentication condition provided
		 * as a parameter
		 */
		public boolean copyFromWidgetsToElement(RuleElement element) {
			// Compares each widget value with the element, writes only what differs, marks the
			// element modified if anything changed, and returns that result.
			AuthCondition ac = (AuthCondition) element;
			boolean dataChanged = false;

		    // Change description
		    String description = ((JTextComponent)m_descriptionTextField).getText();
	    	if ( ! ac.getText().equals(description)) {
		    	dataChanged = true;
		    	ac.setText(description);
		    }

			// Get cert authentication status
			boolean bCertAuth;
			if (m_allowCertAuthChB.isSelected()) {
				bCertAuth = true;
			} else {
				bCertAuth = false;
			}
			// The icon depends on both flags, so it is refreshed after each flag change.
			if (bCertAuth != ac.m_bAllowCertAuth) {
				dataChanged = true;
				ac.m_bAllowCertAuth = bCertAuth;
				ac.updateIcon();
			}

			// Get NMAS authentication status
			boolean bNmasAuth;
			if (m_allowNmasAuthChB.isSelected()) {
				bNmasAuth = true;
			} else {
				bNmasAuth = false;
			}
			if (bNmasAuth != ac.m_bAllowNmasAuth) {
				dataChanged = true;
				ac.m_bAllowNmasAuth = bNmasAuth;
				ac.updateIcon();
			}

			// Get trust server CA status
			boolean bTrustServerCA;
			if (m_trustServerCAChB.isSelected()) {
				bTrustServerCA = true;
			} else {
				bTrustServerCA = false;
			}
			if (bTrustServerCA != ac.m_bTrustServerCA) {
				dataChanged = true;
				ac.m_bTrustServerCA = bTrustServerCA;
			}

			// Get the Trusted Root list
			if (m_trustedList.size() == ac.m_trustedRootList.size()) {
				// Compare items
				for (int i = 0; i < m_trustedList.size(); i++ ) {
					// The comparison is by position, so the same roots in another order count as a
					// change and are copied over.
					String str1 = (String)m_trustedList.elementAt(i);
					String str2 = (String)ac.m_trustedRootList.elementAt(i);
					if ( ! str1.equals(str2)) {
						dataChanged = true;
						// Copies rather than shares, so later widget edits do not reach the
						// element until the next copy.
						ac.m_trustedRootList = new Vector(m_trustedList);
						break;
					}
				}
			} else {
			// Direct copy
				dataChanged = true;
				ac.m_trustedRootList = new Vector(m_trustedList);
			}

			// Get Minimum NMAS security level
			String strSel = (String)m_securityLabelCB.getSelectedItem();
			// Null-safe inequality: null against null is no change, while a selection "L1" against
			// a null grade is a change that stores "L1".
			if (strSel == null ? ac.m_minNmasGrade != null : ! strSel.equals(ac.m_minNmasGrade)) {
				dataChanged = true;
				ac.m_minNmasGrade = strSel;
			}

			if (dataChanged) {
				ac.setModified(true);
			}

			return dataChanged;
		}

		/**
		 * gets the text of the condition description
		 @return  String - The text
		 */
		public String getEditText() {
			return ( (JTextComponent)m_descriptionTextField).getText();
		}


		/**
		 * Depth-first search below searchRoot for the first child whose type equals strType and
		 * whose name starts with strStart. For example, prefix "Site" also matches "SiteB". It
		 * descends only into containers of the five listed types and returns null if nothing
		 * matches.
		 */
		private ObjectEntry getObjectOfType(NSObject searchRoot,
			   								String strType, String strStart) {
			ObjectEntry oe = null;
			ObjectEntry oeSearch = searchRoot.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oeSearch.getObjectType().getNamespace();
			try {
				ObjectEntryEnumeration oeChildList = ((AdminNamespace)ns).getChildren(oeSearch);
				while(oeChildList.hasMoreElements()) {
					ObjectEntry oeChild = oeChildList.next();
					String objType = oeChild.getTypeName();
					String objName = oeChild.getName();
					// Check if we found the requested object
					if ( objType.equals(strType) &&
						 objName.startsWith(strStart)) {
						oe = oeChild;
						break;
					} else if (oeChild.getObjectType().isContainer() &&
						(objType.equals("SAS:Security") ||
						 objType.equals("Organization") ||
						 objType.equals("Organizational Unit") ||
						 objType.equals("Country") ||
						 objType.equals("Locality"))) {
						// the object found is a container
						// search recursively in that container
						NSObject nsChild =
							((AdminNamespace)ns).getDetails(oeChild);
						// An exception inside a subtree is caught in that call, which returns what
						// it found so far, and the search goes on with the next sibling.
						oe = getObjectOfType(nsChild, strType, strStart);
						if (oe != null) {
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return oe;
		}

		/**
		 * Private method that is used to disable/enable the UI.
		 */
		private void manageUI() {
			// Verify if we need to enable the Cert Based Authentication tab.
			if (m_allowCertAuthChB.isSelected()) {
				// Tab 0 is the certificate tab, as placeWidgetsOnPanel adds it first. The custom
				// "Enabled" event always fires because old and new values differ, and
				// NewPropertyChangeListener then sets the tab's inner widgets.
				m_tabbedPane.setEnabledAt(0, true);
				m_tabbedPane.firePropertyChange("Enabled",false, true);
				// Verify if we need to enabled remove button
				int iSel = m_trustedRootL.getSelectedIndex();
				// Remove is usable only while a trusted root is selected.
				if (iSel != -1) {
					m_removeButton.setEnabled(true);
				} else {
					m_removeButton.setEnabled(false);
				}
			} else {
				m_tabbedPane.setEnabledAt(0, false);
				m_tabbedPane.firePropertyChange("Enabled",true, false);
			}
			if (m_allowNmasAuthChB.isSelected()) {
				// Tab 1 is the NMAS tab and follows the NMAS check box the same way.
				m_tabbedPane.setEnabledAt(1, true);
				m_tabbedPane.firePropertyChange("Enabled",false, true);
			} else {
				m_tabbedPane.setEnabledAt(1, false);
				m_tabbedPane.firePropertyChange("Enabled",true, false);
			}

			// Update description
			String strDesc = ((JTextComponent)m_descriptionTextField).getText();
			// When the description field is empty or holds one of the fixed texts, it is set to
			// the fixed text chosen from the two check boxes. Any other text, typed by the user or
			// copied in from the element, is kept.
			boolean bFixedDesc = strDesc.length() == 0
					|| strDesc.equals(m_res.getString("AC_CERT_DESC"))
					|| strDesc.equals(m_res.getString("AC_NMAS_DESC"))
					|| strDesc.equals(m_res.getString("AC_BOTH_CERT_NMAS_DESC"))
					|| strDesc.equals(m_res.getString("AC_NONE_DESC"));
			// The four branches cover every check box combination, so strDesc always ends as one
			// fixed text. E.g. with the field holding the certificate text, ticking NMAS too turns
			// it into the both text.
			if (m_allowCertAuthChB.isSelected() && ! m_allowNmasAuthChB.isSelected()) {
				strDesc = m_res.getString("AC_CERT_DESC");
			} else if ( ! m_allowCertAuthChB.isSelected() && m_allowNmasAuthChB.isSelected()) {
				strDesc = m_res.getString("AC_NMAS_DESC");
			} else if (m_allowCertAuthChB.isSelected() && m_allowNmasAuthChB.isSelected()) {
				strDesc = m_res.getString("AC_BOTH_CERT_NMAS_DESC");
			} else if ( ! m_allowCertAuthChB.isSelected() && ! m_allowNmasAuthChB.isSelected()) {
				strDesc = m_res.getString("AC_NONE_DESC");
			}
			// A description the user typed is never overwritten.
			if (bFixedDesc) {
				m_descriptionTextField.setText(strDesc);
			}
		}

		/**
		 * Intializes the user interface and lays out the widgets.
		 * Returns the grid row extent used by the widgets.
		 */
		public int placeWidgetsOnPanel(JPanel panel, int gridY) {
			// Builds every widget afresh, lays out three rows starting at gridY and returns the
			// next free row, e.g. gridY 4 uses rows 4 to 6 and returns 7.
			final int NORTHWEST = GridBagConstraints.NORTHWEST;
			//Description TextField
			m_descriptionTextField = new NTextField();
			// Check boxes
			m_allowCertAuthChB = new JCheckBox(m_res.getString("AC_ALLOW_CERT"));
			m_allowNmasAuthChB = new JCheckBox(m_res.getString("AC_ALLOW_NMAS"));
			m_trustServerCAChB = new JCheckBox(m_res.getString("AC_TRUST_SERVER_CA"));
			// Buttons
			m_addButton = new JButton(Rule.getIcon(m_res.getString("AC_ADD_ICON")));
			m_removeButton = new JButton(Rule.getIcon(m_res.getString("AC_REMOVE_ICON")));
			// Scroll pane
			m_trustedRootL = new JList(m_trustedList);
			JScrollPane sp = new JScrollPane(m_trustedRootL);
			// ComboBox
			m_securityLabelCB = new JComboBox();
			// Filled before any listener is attached, so the combo box selecting its first added
			// item does not call manageUI.
			populateComboBox();
			// Tabbed pane
			m_tabbedPane = new JTabbedPane(SwingConstants.TOP);

			// First Tab
			JPanel tab1 = new JPanel(new GridBagLayout());
			// Add and Remove buttons
			Insets inset = new Insets(-2,-2,-2,-2);
			// Negative insets shrink the margins around the icon-only buttons.
			m_addButton.setMargin(inset);
			m_removeButton.setMargin(inset);
			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
			buttonPanel.add(m_addButton);
			buttonPanel.add(m_removeButton);
			//Label
			String strCertExpl = m_res.getString("AC_CERT_EXPL1");
			strCertExpl += m_res.getString("AC_CERT_EXPL2");
			strCertExpl += m_res.getString("AC_CERT_EXPL3");
			strCertExpl += m_res.getString("AC_CERT_EXPL4");
			strCertExpl += m_res.getString("AC_CERT_EXPL5");
			m_certExplLB = new NWrapLabel(strCertExpl);
			m_trustedRootLB =
					new JLabel(m_res.getString("AC_TRUSTED_ROOTS"));
			EtchedBorder eb = new EtchedBorder(EtchedBorder.LOWERED);
			m_trustedRootLB.setBorder(eb);
			m_trustedRootLB.setHorizontalAlignment(SwingConstants.CENTER);
			// explanation
			Constraints.constrain(tab1, m_certExplLB, 0, 0, 1, 1,
								  GridBagConstraints.BOTH, NORTHWEST,
								  1.0, 0.75,
			                      2, 5, 0, 5);
			// trust server CA check box
			Constraints.constrain(tab1, m_trustServerCAChB, 0, 1, 1, 1,
						  		  GridBagConstraints.NONE, NORTHWEST,
						  		  0.0, 0.0,
					      		  0, 5, 0, 5);
			// Add/Remove buttons
			Constraints.constrain(tab1, buttonPanel, 0, 2, 1, 1,
						  		  GridBagConstraints.HORIZONTAL,
						  		  NORTHWEST, 1.0, 0.0,
				                  0, 5, 0, 5);
			// Trusted Root label
			Constraints.constrain(tab1, m_trustedRootLB, 0, 3, 1, 1,
								  GridBagConstraints.HORIZONTAL, NORTHWEST,
								  1.0, 0.0,
				                  0, 5, 0, 5);
			// Scroll pane to list trusted roots
			Constraints.constrain(tab1, sp, 0, 4, 1, 1,
								  GridBagConstraints.BOTH, NORTHWEST,
								  1.0, 0.25,
			                      0, 5, 2, 5);

			// Second Tab
			JPanel tab2 = new JPanel(new GridBagLayout());
			String strNmasExpl = m_res.getString("AC_NMAS_EXPL1");
			strNmasExpl += m_res.getString("AC_NMAS_EXPL2");
			strNmasExpl += m_res.getString("AC_NMAS_EXPL3");
			strNmasExpl += m_res.getString("AC_NMAS_EXPL4");
			strNmasExpl += m_res.getString("AC_NMAS_EXPL5");
			strNmasExpl += m_res.getString("AC_NMAS_EXPL6");
			m_nmasExplLB = new NWrapLabel(strNmasExpl);
			m_securityLB =
					new JLabel(m_res.getString("AC_SECURITY_LABEL"));
			// Explanation
			Constraints.constrain(tab2, m_nmasExplLB, 0, 0, 2, 1, 1, NORTHWEST,
								  1.0, 0.001,
			                      2, 5, 5, 5);
			// Security label
			Constraints.constrain(tab2, m_securityLB, 0, 1, 1, 1,
								  GridBagConstraints.NONE, NORTHWEST,
								  0.0, 0.001,
			                      0, 5, 5, 10);
			// ComboBox
			Constraints.constrain(tab2, m_securityLabelCB, 1, 1, 1, 1,
								  GridBagConstraints.NONE, NORTHWEST,
								  0.0, 0.001,
			                      0, 0, 5, 5);

			// Tab order fixes the indexes 0 for certificate and 1 for NMAS used by manageUI,
			// setEnabled and the property listener.
			m_tabbedPane.add(m_res.getString("AC_CERT_AUTH_TAB"), tab1);
			m_tabbedPane.add(m_res.getString("AC_NMAS_AUTH_TAB"), tab2);

			/// Position all Widgets on Panel
			// Description
			JLabel descLB =
					new JLabel(m_res.getString("ElementDescription"));
			Constraints.constrain(panel, descLB, 0, gridY, 1, 1, GridBagConstraints.NONE,
								  NORTHWEST, 0.0, 0.0,
			                      0, 0, 5, 5);
	        Constraints.constrain(panel, m_descriptionTextField, 1, gridY,
	        						1, 1, GridBagConstraints.HORIZONTAL,
	        						NORTHWEST, 0.0, 0.0,
				                    0, 0, 5, 0);
			gridY++;
			// Allow Authentication Check Boxes
			Constraints.constrain(panel, m_allowCertAuthChB, 0, gridY,
								  2, 1, GridBagConstraints.HORIZONTAL,
								  NORTHWEST, 0.0, 0.0,
			                      0, 0, 5, 5);
			Constraints.constrain(panel, m_allowNmasAuthChB, 2, gridY,
								  2, 1, GridBagConstraints.HORIZONTAL,
								  NORTHWEST, 0.0, 0.0,
			                      0, 0, 5, 0);
			gridY++;
			// Tabbed pane
			Constraints.constrain(panel, m_tabbedPane, 0, gridY, 4, 1, 1,
								  NORTHWEST, 1.0, 1.0,
			                      0, 0, 5, 0);
			gridY++;

			// Listeners
			NewItemListener m_itemListener = new NewItemListener();
			// Combobox itemListener
			m_securityLabelCB.addItemListener(m_itemListener);
			// Allowed authentication
			m_allowCertAuthChB.addItemListener(m_itemListener);
			m_allowNmasAuthChB.addItemListener(m_itemListener);

			NewActionListener m_actionListener = new NewActionListener();
			m_addButton.addActionListener(m_actionListener);
			m_removeButton.addActionListener(m_actionListener);

			NewListSelectionListener m_listSelectionListener =
								     new NewListSelectionListener();
			m_trustedRootL.addListSelectionListener(m_listSelectionListener);

			NewPropertyChangeListener m_propertyChangeListener =
								 	  new NewPropertyChangeListener();
			// Without this listener the "Enabled" events from manageUI and setEnabled would not
			// reach the widgets inside the tabs.
			m_tabbedPane.addPropertyChangeListener(m_propertyChangeListener);

			return gridY;
		}

		/**
		 * Fills the security label combo box with the available labels
		 */
		private void populateComboBox() {
			// The iterator starts at -1 and is updated by each native call. The loop ends on the
			// first nonzero code, or when iter[0] is -1 again after a successful call. If linking
			// fails, the combo box stays empty and NMAS validation will fail.
			String[] HRL = new String[1];
			int ccode = 0;
			// Initialise iterator
			int iter[] = new int[1];
			iter[0] = -1;
			try {
				do {
					ccode = GAMSWrap.ScanHRLs(0,
									  		  iter, HRL);
			        if (ccode == 0) {
			        	m_securityLabelCB.addItem(HRL[0]);
			        } else {
			            System.out.println("--GAMSWrap.ScanHRLs: " + ccode);
			        }
				} while(ccode == 0 && iter[0] != -1);
			} catch (UnsatisfiedLinkError le) {
				le.printStackTrace();
			}
		}

		/**
		 * Prepares the user interface, removing all text
		 * from the description text field
		 */
		public void prepareWidgetsToAddNext(RuleElement element) {
			// Only the description is cleared; the next manageUI call then fills in the fixed text
			// for the current check boxes.
			m_descriptionTextField.setText("");
		}

		public void removeButtonPressed() {
			// No selection (-1) leaves the list as it is. The refresh clears the selection, which
			// disables Remove through manageUI.
			int iSel = m_trustedRootL.getSelectedIndex();
			if (iSel != -1) {
				m_trustedList.remove(iSel);
			}
			m_trustedRootL.setListData(m_trustedList);
		}

		public void setEnabled(boolean b) {
			// Enabling lets manageUI decide each tab's state. Disabling turns off the description,
			// both check boxes and both tabs, and fires "Enabled" so the tab contents follow.
			if(b) { 	// enabling all widgets
				// call the manageUI() method to
				// control which widgets enable/disable
				manageUI();

			} else { 	// disabling widgets; it's simple
						// now since the UI is so simple
				((JTextComponent)m_descriptionTextField).setEnabled(b);
				m_allowCertAuthChB.setEnabled(b);
				m_allowNmasAuthChB.setEnabled(b);
				m_tabbedPane.setEnabled(b);
				m_tabbedPane.setEnabledAt(0, b);
				m_tabbedPane.setEnabledAt(1, b);
				m_tabbedPane.firePropertyChange("Enabled",!b, b);
			}
		}

		/**
		 * Must be called before Add is pressed; getElementWidgets does this right after creating
		 * the editor.
		 */
		public void setNSAndNDS(NDSNamespace ns, NSObject nso) {
			ndsnamespace = ns;
			nsObj = nso;
		}

		/**
		 * This method verifies if there is not unsupported element combination
		 * @return string with error message or null if all is correct
		 */
		public String validateInput() {
			// Empty description
			String strDesc = ((JTextComponent)m_descriptionTextField).getText();
			if (strDesc.length() == 0) {
				((JComponent)m_descriptionTextField).requestFocus();
				return m_res.getString("AC_EMPTY_DESC");
			}
			// No authentication method selected
			if ( ! m_allowCertAuthChB.isSelected() && ! m_allowNmasAuthChB.isSelected()) {
				m_allowCertAuthChB.requestFocus();
				return m_res.getString("AC_AUTH_SELECTION_ERR");
			}
			// Cert authentication is selected, we should have at least one trusted
			// root or to trust server CA
			if (m_allowCertAuthChB.isSelected()) {
				// Counts what the JList model shows, which matches m_trustedList after each
				// refresh.
				int iCount = m_trustedRootL.getModel().getSize();
				if ( ! m_trustServerCAChB.isSelected() && iCount <= 0) {
					m_trustServerCAChB.requestFocus();
					return m_res.getString("AC_CERT_AUTH_ERR");
				}
			}
			// NMAS authentication is selected and we don't have
			// select security label
			if (m_allowNmasAuthChB.isSelected()) {
				// -1 means no label is selected, which is also the case when populateComboBox
				// loaded none.
				int iSel = m_securityLabelCB.getSelectedIndex();
				if (iSel == -1) {
					m_securityLabelCB.requestFocus();
					return m_res.getString("AC_NMAS_AUTH_ERR");
				}
			}
			// No errors have been detected, we're good
			return null;
		}

		/**
		 * Each button's listener is detached while its handler runs and attached again afterwards,
		 * so events from that button during the call, such as while the selector dialog is open,
		 * do not start a second handler.
		 */
		class NewActionListener implements ActionListener {
			public void actionPerformed(ActionEvent e) {
				Object obj = e.getSource();
				if (obj == m_addButton) {
					m_addButton.removeActionListener(this);
					addButtonPressed();
					m_addButton.addActionListener(this);
				} else if (obj == m_removeButton) {
					m_removeButton.removeActionListener(this);
					removeButtonPressed();
					m_removeButton.addActionListener(this);
				}
			}
		}

		class NewItemListener implements ItemListener {
			/**
			 * The combo box reacts only to selections, not deselections, so one change calls
			 * manageUI once; the check boxes react to both states.
			 */
			public void itemStateChanged(ItemEvent e) {
				Object obj = e.getSource();
				if ((obj == m_securityLabelCB) &&
				    (e.getStateChange() == ItemEvent.SELECTED)) {
					manageUI();
				} else if ((obj == m_allowCertAuthChB) ||
						   (obj == m_allowNmasAuthChB)) {
					manageUI();
				}
			}
		}

		class NewListSelectionListener implements ListSelectionListener {
			/**
			 * Selection changes only affect whether Remove is enabled, which manageUI recomputes.
			 */
			public void valueChanged(ListSelectionEvent e) {
				Object obj = e.getSource();
				if (obj == m_trustedRootL) {
					manageUI();
				}
			}
		}

		class NewPropertyChangeListener implements PropertyChangeListener {
			/**
			 * Reads both tab states and applies them to the widgets inside the tabs. Remove also
			 * needs a selected root, so it is enabled only when tab 0 is enabled and an index is
			 * selected.
			 */
			public void propertyChange(PropertyChangeEvent e) {
				// Tabbed pane
				Object obj = e.getSource();
				if ( (obj == m_tabbedPane) &&
					 (e.getPropertyName().equals("Enabled"))) {
					boolean b = m_tabbedPane.isEnabledAt(0);
					m_trustServerCAChB.setEnabled(b);
					// Add button
					m_addButton.setEnabled(b);
					// Remove button depends on two conditions
					if (b) {
						int iSel = m_trustedRootL.getSelectedIndex();
						if (iSel != -1) {
							m_removeButton.setEnabled(true);
						} else {
							m_removeButton.setEnabled(false);
						}
					} else {
						m_removeButton.setEnabled(b);
					}
					m_trustedRootL.setEnabled(b);
					m_certExplLB.setEnabled(b);
					m_trustedRootLB.setEnabled(b);
					b = m_tabbedPane.isEnabledAt(1);
					// Security Label
					m_securityLabelCB.setEnabled(b);
					m_nmasExplLB.setEnabled(b);
					m_securityLB.setEnabled(b);
				}
			}
		}
	}
}
