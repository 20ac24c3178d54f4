/*
 * Models one service condition of a rule: an any-service flag, a protocol suite, an IP protocol
 * number, client and server ports, an examination method and a description. One constructor loads
 * these from LDAP attributes, and putAttributes writes them back under the same attribute names.
 * The nested WidgetCollection builds the editing form, copies element fields into the widgets and
 * back, and validates the entries; placeWidgetsOnPanel must run first because it creates every
 * widget the other methods touch. One SymItemListener reacts to combo and radio changes by
 * re-running the manage*UI methods, which enable or disable dependent widgets and rewrite the
 * description text. The static VPN flag, set by the two isVpn constructors, decides whether the
 * generic examination choice is offered.
 */
package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.application.console.widgets.NIntTextField;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ServiceCondition extends RuleElement

{
    /**
     * Loaded once through Rule.initResources. Static initializers run in textual order, so this
     * must stay declared above the string and icon constants that read it. A key missing from the
     * bundle throws MissingResourceException while the class is initialized.
     */
    private static ResourceBundle m_res = Rule.initResources();

    /**
     * LDAP attribute names are read by the attribute constructor and written by putAttributes, so
     * a rename must be made in both places to keep a saved element loadable.
     */
    private static final String VPN_ANYSERVICE_ATTR = "inetPolicyAnyService";

    private static final String VPN_CLIENTPORT_ATTR = "inetPolicyClientOrSourcePort";

    private static final String VPN_SERVERPORT_ATTR = "inetPolicyServerOrDestPort";

    private static final String VPN_EXAMNMETHD_ATTR = "inetPolicyExaminationMethod";

    private static final String VPN_IPPROTOCOL_ATTR = "inetPolicyIpProtocol";

    private static final String VPN_PROTOCOLSUITE_ATTR = "inetPolicyProtocolSuite";

    /**
     * This is the same ID that putAttributes also writes literally for type 1 elements, so for
     * conditions the description value put later replaces the name put earlier.
     */
    private static final String VPN_DESCPN_ATTR = "policyConditionName";

    /**
     * Object class name that putAuxClassNames adds to the entry's class attribute.
     */
    private static final String SERVICE_CONDITION_CLASS = "inetPolicyServiceCondition";

    // Values we get back from the schema.
    // Service conditions:
    private static final int SC_VALUE_ANY_IP = 0;

    /**
     * Values 1 and 2 of m_nRule select the IP and IPX suites. The any-service choice stores 0, and
     * m_bAnyProtocol, not this number, marks it.
     */
    private static final int SC_VALUE_IP = 1;

    private static final int SC_VALUE_IPX = 2;

    /**
     * Values 0 (all IP), 1 (ICMP), 6 (TCP) and 17 (UDP) of m_nProtocol map to the protocol combo
     * items. Any other number, for example 47, is shown in the Other field. The shared values with
     * the suite constants do not clash, because they live in different fields.
     */
    private static final int SC_VALUE_ALL_IP = 0;

    private static final int SC_VALUE_TCP = 6;

    private static final int SC_VALUE_ICMP = 1;

    private static final int SC_VALUE_UDP = 17;

    /**
     * Port sentinels for m_nSource and m_nDest. Real ports come from fields bounded to 0 through
     * 0xFFFF, so the negative values -1 and -2 cannot collide with a typed port.
     */
    private static final int SC_VALUE_ANY_PORT = -1;

    private static final int SC_VALUE_ANY_DYN_PORT = -2;

    // Exam methods:
    private static final int SC_VALUE_EXAM_GENERIC = 0;

    /**
     * Basic examination values 0 to 2 stored in m_nExam. Each maps one-to-one to a display string
     * below and back again in copyFromWidgetsToElement.
     */
    private static final int SC_VALUE_EXAM_BI_DIR = 1;

    private static final int SC_VALUE_EXAM_UNI_DIR = 2;

    // special examination methods
    private static final int SC_VALUE_EXAM_FTP_PORT = 100;

    /**
     * The special methods use 100 to 102. copyFromElementToWidgets leaves the exam combo's
     * selection unchanged for any m_nExam value outside these six numbers.
     */
    private static final int SC_VALUE_EXAM_FTP_PASV = 101;

    private static final int SC_VALUE_EXAM_PORT_PASV = 102;

    // strings we will display
    // Labels:
    private static final String SC_DESCRIPTION_LABEL = m_res
            .getString("SC_DESCRIPTION_LABEL");

    /**
     * The display strings also serve as the identity of combo and radio items. The widget code
     * compares selected items against them with equals, so the bundle must give each key a
     * distinct string. SC_IP_PROT is both a suite item and the IP radio label.
     */
    private static final String SC_RULE_LABEL = m_res.getString("SC_RULE_LABEL");

    private static final String SC_ANY_PROT = m_res.getString("SC_ANY_PROT");

    private static final String SC_IPX_PROT = m_res.getString("SC_IPX_PROT");

    private static final String SC_IP_PROT = m_res.getString("SC_IP_PROT");

    private static final String SC_ALL_IP_PROT = m_res.getString("SC_ALL_IP_PROT");

    private static final String SC_ICMP_PROT = m_res.getString("SC_ICMP_PROT");

    private static final String SC_TCP_PROT = m_res.getString("SC_TCP_PROT");

    private static final String SC_UDP_PROT = m_res.getString("SC_UDP_PROT");

    /**
     * The generic examination item is left out of the exam combo when m_bVpn is true.
     */
    private static final String SC_EXAM_GENERIC = m_res
            .getString("SC_EXAM_GENERIC");

    private static final String SC_EXAM_BI_DIR = m_res.getString("SC_EXAM_BI_DIR");

    private static final String SC_EXAM_UNI_DIR = m_res
            .getString("SC_EXAM_UNI_DIR");

    // special examination methods
    private static final String SC_EXAM_FTP_PORT = m_res
            .getString("SC_EXAM_FTP_PORT");

    private static final String SC_EXAM_FTP_PASV = m_res
            .getString("SC_EXAM_FTP_PASV");

    private static final String SC_EXAM_PORT_PASV = m_res
            .getString("SC_EXAM_PORT_PASV");

    /**
     * SC_OTHER_PORT also labels the Other protocol radio, not only the two Other port radios.
     */
    private static final String SC_ANY_PORT =  m_res.getString("SC_ANY_PORT");

    private static final String SC_DYNAMIC_PORT = m_res
            .getString("SC_DYNAMIC_PORT");

    private static final String SC_OTHER_PORT = m_res.getString("SC_OTHER_PORT");

    private static final String SC_SOURCE_LABEL = m_res
            .getString("SC_SOURCE_LABEL");

    private static final String SC_DESTINATION_LABEL = m_res
            .getString("SC_DESTINATION_LABEL");

    private static final String SC_EXAM_LABEL = m_res.getString("SC_EXAM_LABEL");

    /**
     * Label given by every constructor that receives a null text, so a new element starts out
     * named as an any-service condition.
     */
    private static final String DEFAULT_DESCR_SERVICE = SC_ANY_PROT;

    // Icons
    private static ImageIcon ANY_PROTOCOL_ICON = Rule.getIcon(m_res
            .getString("ANY_PROTOCOL_ICON"));

    /**
     * Icons are resolved once through Rule.getIcon from file names in the bundle. updateIcon picks
     * among the three.
     */
    private static ImageIcon IPX_PROTOCOL_ICON = Rule.getIcon(m_res
            .getString("IPX_PROTOCOL_ICON"));

    private static ImageIcon IP_PROTOCOL_ICON = Rule.getIcon(m_res
            .getString("IP_PROTOCOL_ICON"));

    /** This string hold the cn of the profile's repository. */
    private String m_profileRepositoryCN;

    /**
     * Protocol suite read from inetPolicyProtocolSuite: 1 is IP, 2 is IPX, and 0 is written when
     * any service is chosen.
     */
    private int m_nRule;

    /**
     * IP protocol number read from inetPolicyIpProtocol. It is meaningful only under the IP suite,
     * but is written back whatever the suite.
     */
    private int m_nProtocol;

    /**
     * Client or source port, or -1 for any port or -2 for any dynamic port. It is updated only
     * while TCP or UDP is chosen under the IP radio.
     */
    private int m_nSource;

    /**
     * Server or destination port, with the same sentinels and update rule as m_nSource.
     */
    private int m_nDest;

    /**
     * Examination method, one of the six SC_VALUE_EXAM_* numbers when set through the widgets.
     */
    private int m_nExam;

    /**
     * When true, this takes precedence over m_nRule both for the icon and for what
     * copyFromElementToWidgets shows.
     */
    private boolean m_bAnyProtocol;

    /**
     * Description text. After an edit, copyFromWidgetsToElement keeps it equal to the element's
     * label. It stays null if the attribute constructor finds no policyConditionName.
     */
    private String m_sDescpn;

    /**
     * Static, so it is shared by every instance. The most recent isVpn constructor call decides it
     * for all widget collections built afterwards.
     */
    private static boolean m_bVpn = false;

    /**
     * Contruct a new service condition element.
     * 
     * @param text
     *            the element label
     * @param type
     *            an element type as defined in RuleElement, eg.
     *            RuleElement.SERVICE_CONDITION
     * @param isModified
     *            true if element doesn't match its schema counterpart
     * @param iconFile
     *            partial pathname of iconFile
     */
    public ServiceCondition(String text, int type, boolean isModified,
            String iconFile, String profileRepositoryCN)
    {
        super(text, type, isModified);
        // A given icon file sets the icon directly. updateIcon is not called here, so the icon
        // follows m_nRule only after an edit changes the suite.
        if (iconFile != null) {
            setIcon(new ImageIcon(iconFile));
        }
        // A null label falls back to the any-service string. A non-null label is left exactly as
        // the superclass stored it.
        if (text == null) {
            initText(DEFAULT_DESCR_SERVICE);
        }
        m_profileRepositoryCN = profileRepositoryCN;
    }

    /**
     * Contruct a new service condition element.
     * 
     * @param text
     *            the element label
     * @param type
     *            an element type as defined in RuleElement, eg.
     *            RuleElement.SERVICE_CONDITION
     * @param isModified
     *            true if element doesn't match its schema counterpart
     * @param iconFile
     *            partial pathname of iconFile
     */
    public ServiceCondition(String text, int type, boolean isModified,
            String iconFile, boolean isProfile, String profileRepositoryCN)
    {
        super(text, type, isModified, isProfile);
        // This overload differs from the one above only in passing isProfile on to the superclass.
        m_profileRepositoryCN = profileRepositoryCN;
        if (iconFile != null) {
            setIcon(new ImageIcon(iconFile));
        }
        if (text == null) {
            initText(DEFAULT_DESCR_SERVICE);
        }
    }

    // Service condition element (type 1) with the given VPN mode
    public ServiceCondition(String text, boolean isModified, boolean isVpn)
    {
        // The literal 1 is the element type that putAttributes treats as a condition, writing
        // policyConditionName rather than policyActionName.
        super(text, 1, isModified);
        if (text == null) {
            initText(DEFAULT_DESCR_SERVICE);
        }
        // This overwrites the class-wide flag, so it also changes the exam choices of other
        // elements' widget collections created later.
        m_bVpn = isVpn;
    }

    /**
     * Contruct a new service condition element from LDAP element attributes
     * 
     * @param isProfile
     *            true if element references a profile attribute
     * @param elementAttrs
     *            holds the LDAP element's attributes
     */
    public ServiceCondition(boolean isProfile, Attributes elementAttrs,
            boolean isVpn) throws NamingException {
        // Profile flag isProfile is set by our caller.
        super(false, isProfile, elementAttrs);
        Attribute attr;
        // The type is forced to 1, a condition, whatever the LDAP entry holds, so putAttributes
        // later writes a condition name.
        setType(1);
        m_bVpn = isVpn;

        // Get the caption if present.
        attr = elementAttrs.get("caption");
        // Each attribute is optional. An absent one leaves its field at the Java default of false,
        // 0 or null. For example, a missing client port reads as 0, not as the any-port sentinel
        // -1.
        if (attr != null) {
            initText(RuleSchema.getCaseExactStringValue(attr.get()));
        }
        attr = elementAttrs.get(VPN_ANYSERVICE_ATTR);
        if (attr != null) {
            m_bAnyProtocol = RuleSchema.getBooleanValue(attr.get());
        }
        // The suite is read after the any-service flag, but both are kept. updateIcon and the
        // widgets give the flag precedence when it is true.
        attr = elementAttrs.get(VPN_PROTOCOLSUITE_ATTR);
        if (attr != null) {
            m_nRule = RuleSchema.getIntegerValue(attr.get());
        }
        attr = elementAttrs.get(VPN_IPPROTOCOL_ATTR);
        if (attr != null) {
            m_nProtocol = RuleSchema.getIntegerValue(attr.get());
        }
        attr = elementAttrs.get(VPN_CLIENTPORT_ATTR);
        if (attr != null) {
            m_nSource = RuleSchema.getIntegerValue(attr.get());
        }
        attr = elementAttrs.get(VPN_SERVERPORT_ATTR);
        if (attr != null) {
            m_nDest = RuleSchema.getIntegerValue(attr.get());
        }
        attr = elementAttrs.get(VPN_DESCPN_ATTR);
        if (attr != null) {
            m_sDescpn = RuleSchema.getCaseExactStringValue(attr.get());
        }

        // An exam value outside the six known numbers is stored as read. The widgets then keep
        // whatever exam item they already show.
        attr = elementAttrs.get(VPN_EXAMNMETHD_ATTR);
        if (attr != null) {
            m_nExam = RuleSchema.getIntegerValue(attr.get());
        }
        System.out.println("GETTING AnyProtocol,Rule,Protocol,Source,Dest,Exam:"
                + m_bAnyProtocol + " " + m_nRule + " " + m_nProtocol + " "
                + m_nSource + " " + m_nDest + " " + m_nExam);
        // This must come after all the reads, since the icon depends on m_bAnyProtocol and m_nRule
        // just loaded.
        updateIcon();
    }

    /**
     * Each call returns a new collection with every widget still null. The caller must invoke
     * placeWidgetsOnPanel on it before the copy, enable or validate methods.
     */
    public ElementWidgets getElementWidgets() {
        return new WidgetCollection();
    }

    public String getProfileRepositoryCN() {
        return m_res.getString("ServiceProfileContainerName");
    }

    /**
     * With changesOnly set and nothing modified, nothing is written. Otherwise every field is
     * written whether or not it changed. Both paths leave the modified flag cleared.
     */
    public void putAttributes(Attributes attributes, boolean changesOnly) {
        if (changesOnly && !isModified()) {
            setModified(false);
            return; // don't put any changes!
        }
        // Type 1 writes the label as a condition name, and any other type writes it as an action
        // name.
        if (getElementType() == 1) {
            attributes.put("policyConditionName",
                    RuleSchema.newCaseExactString(getText()));
        } else {
            attributes.put("policyActionName",
                    RuleSchema.newCaseExactString(getText()));
        }
        // The caption mirrors the label and is what the attribute constructor reads back as the
        // element text.
        attributes.put("caption", RuleSchema.newCaseExactString(getText()));
        attributes.put(VPN_ANYSERVICE_ATTR, RuleSchema
                .newBoolean(m_bAnyProtocol));
        attributes.put(VPN_PROTOCOLSUITE_ATTR, RuleSchema.newInteger(m_nRule));
        attributes.put(VPN_IPPROTOCOL_ATTR, RuleSchema.newInteger(m_nProtocol));
        attributes
                .put(VPN_CLIENTPORT_ATTR, RuleSchema.newInteger(m_nSource));
        attributes.put(VPN_SERVERPORT_ATTR, RuleSchema.newInteger(m_nDest));
        // For type 1 elements this replaces the policyConditionName value put above, because
        // Attributes.put replaces an attribute with the same ID.
        attributes.put(VPN_DESCPN_ATTR, RuleSchema
                .newCaseExactString(m_sDescpn));
        attributes.put(VPN_EXAMNMETHD_ATTR, RuleSchema.newInteger(m_nExam));
        System.out.println("PUTTING AnyProtocol,Rule,Protocol,Source,Dest,Exam: "
                + m_bAnyProtocol
                + " "
                + m_nRule
                + " "
                + m_nProtocol
                + " "
                + m_nSource + " " + m_nDest + " " + m_nExam);
        // Clearing the flag here makes a following changesOnly call write nothing until an edit
        // marks the element modified again.
        setModified(false);
    }

    public void putAuxClassNames(Attribute classAttribute) {
        classAttribute.add(RuleSchema.newClassName(SERVICE_CONDITION_CLASS));
    }

    /**
     * Any-service wins over the suite number. With the flag false and m_nRule neither 1 nor 2, for
     * example 0, the current icon is left as it is.
     */
    public void updateIcon() {
        if (m_bAnyProtocol) {
            setIcon(ANY_PROTOCOL_ICON);
        }
        else if (m_nRule == SC_VALUE_IPX) {
            setIcon(IPX_PROTOCOL_ICON);
        }
        else if (m_nRule == SC_VALUE_IP) {
            setIcon(IP_PROTOCOL_ICON);
        }
    }

    /**
     * Static nested class, so it holds no reference to a ServiceCondition. Each copy method casts
     * the element it is handed, which fails with ClassCastException for any other element type.
     */
    static class WidgetCollection implements ElementWidgets {
        /**
         * One listener instance is shared by all combo boxes and radio buttons, so a change to any
         * of them runs the same dispatch code.
         */
        private SymItemListener m_itemListener;

        // Common widgets
        private JTextField jtfDescription;

        private JLabel jlDescription;

        private JLabel m_jlRule;

        private JLabel jlExam;

        /**
         * Suite combo with the items any, IPX and IP, in that order.
         */
        private JComboBox jcmbRule;

        /**
         * Protocol combo with the items All IP, ICMP, TCP and UDP, in that order.
         * copyFromWidgetsToElement relies on index 2 and 3 meaning TCP and UDP.
         */
        private JComboBox jcmbProtocol;

        private JComboBox jcmbExam;

        /**
         * The numeric entry fields are given min 0 and max 0xFFFF (65535) in placeWidgetsOnPanel.
         */
        private NIntTextField ntfSource;

        private NIntTextField ntfDestination;

        private NIntTextField ntfOther;

        /**
         * Source port group: any, any dynamic, or a typed number. A ButtonGroup allows at most one
         * of the three to be on.
         */
        private JRadioButton jrbAnySPort;

        private JRadioButton jrbAnySDPort;

        private JRadioButton jrbOtherSPort;

        /**
         * The IP and Other radios form their own group and choose between a listed IP protocol and
         * a typed protocol number.
         */
        private JRadioButton jrbIP;

        private JRadioButton jrbOther;

        /**
         * Destination port group, mirroring the source group.
         */
        private JRadioButton jrbAnyDPort;

        private JRadioButton jrbAnyDDPort;

        private JRadioButton jrbOtherDPort;

        /**
         * Trimmed field text is compared against this to detect blank entries before parsing.
         */
        private String strEmpty = "";

        private JPanel thisPanel;

        public void copyFromElementToWidgets(RuleElement element) {
            ServiceCondition sc = (ServiceCondition) element;
            // The description is set first so that the any-service branch below can overwrite it
            // with the bundle's default text.
            jtfDescription.setText(sc.m_sDescpn);
            // The any-service and IPX cases return early, leaving the protocol, port and exam
            // widgets showing whatever they held before.
            if (sc.m_bAnyProtocol) {
                jcmbRule.setSelectedItem(SC_ANY_PROT);
                jtfDescription.setText(m_res.getString("SC_DESCR_ANY"));
                return;
            }
            else if (sc.m_nRule == SC_VALUE_IPX) {
                jcmbRule.setSelectedItem(SC_IPX_PROT);
                return;
            }
            else if (sc.m_nRule == SC_VALUE_IP) /*
                                                 * IP rule with selection of
                                                 * protocol protocols (all Ip,
                                                 * TCP, UDP, ICMP), and other
                                                 * protocols
                                                 */
            {
                // When this changes the selection, the shared listener runs manageRuleUI, which
                // replaces the description text with the IP default, and selects the IP radio,
                // which resets the protocol combo to All IP. A suite of 0 without the any flag
                // also falls through here, but selects no suite item.
                jcmbRule.setSelectedItem(SC_IP_PROT);
            }
            // Examination
            if (sc.m_nExam == SC_VALUE_EXAM_GENERIC) {
                jcmbExam.setSelectedItem(SC_EXAM_GENERIC);
            }
            else if (sc.m_nExam == SC_VALUE_EXAM_BI_DIR) {
                jcmbExam.setSelectedItem(SC_EXAM_BI_DIR);
            }
            else if (sc.m_nExam == SC_VALUE_EXAM_UNI_DIR) {
                jcmbExam.setSelectedItem(SC_EXAM_UNI_DIR);
            }
            else if (sc.m_nExam == SC_VALUE_EXAM_FTP_PORT) {
                jcmbExam.setSelectedItem(SC_EXAM_FTP_PORT);
            }
            else if (sc.m_nExam == SC_VALUE_EXAM_FTP_PASV) {
                jcmbExam.setSelectedItem(SC_EXAM_FTP_PASV);
            }
            else if (sc.m_nExam == SC_VALUE_EXAM_PORT_PASV) {
                jcmbExam.setSelectedItem(SC_EXAM_PORT_PASV);
            }

            // Protocol 0, 1, 6 or 17 selects the IP radio and the matching item. Any other number,
            // for example 47, selects Other and puts 47 into ntfOther.
            int nVal = sc.m_nProtocol;
            if (nVal == SC_VALUE_ALL_IP || nVal == SC_VALUE_ICMP
                    || nVal == SC_VALUE_TCP || nVal == SC_VALUE_UDP) {
                // We have an IP protocol.
                jrbIP.setSelected(true);
                if (nVal == SC_VALUE_ALL_IP) {
                    jcmbProtocol.setSelectedItem(SC_ALL_IP_PROT);
                }
                else if (nVal == SC_VALUE_ICMP) {
                    jcmbProtocol.setSelectedItem(SC_ICMP_PROT);
                }
                // The protocol item must be selected before the port radios. Choosing TCP or UDP
                // makes the listener reset both port groups to Any, which would undo a port
                // selection made earlier.
                if ((nVal == SC_VALUE_TCP) || (nVal == SC_VALUE_UDP)) {
                    if (nVal == SC_VALUE_TCP) {
                        jcmbProtocol.setSelectedItem(SC_TCP_PROT);
                    }
                    else {
                        jcmbProtocol.setSelectedItem(SC_UDP_PROT);
                    }
                    // The sentinels -1 and -2 pick the Any and dynamic radios. Any other value,
                    // for example 80, selects Other and writes 80 into the port field.
                    if (sc.m_nSource == SC_VALUE_ANY_PORT) {
                        jrbAnySPort.setSelected(true);
                    }
                    else if (sc.m_nSource == SC_VALUE_ANY_DYN_PORT) {
                        jrbAnySDPort.setSelected(true);
                    }
                    else {
                        jrbOtherSPort.setSelected(true);
                        ntfSource.setText(Integer.toString(sc.m_nSource));
                    }
                    if (sc.m_nDest == SC_VALUE_ANY_PORT) {
                        jrbAnyDPort.setSelected(true);
                    }
                    else if (sc.m_nDest == SC_VALUE_ANY_DYN_PORT) {
                        jrbAnyDDPort.setSelected(true);
                    }
                    else {
                        jrbOtherDPort.setSelected(true);
                        ntfDestination.setText(Integer.toString(sc.m_nDest));
                    }
                }
            }
            else {
                jrbOther.setSelected(true);
                ntfOther.setText(Integer.toString(sc.m_nProtocol));
            }
        }

        public boolean copyFromWidgetsToElement(RuleElement element) {
            // This turns true when any section finds a new value, and is never reset within the
            // call.
            boolean changed = false;
            ServiceCondition sc = (ServiceCondition) element;
            // Reused across all sections without being reset. A blank Other, source or destination
            // field therefore stores the previous section's value, so callers must have
            // validateInput reject blank fields first.
            int tempInteger = -1;
            String strSel = "";
            // Get the description
            sc.m_sDescpn = (jtfDescription.getText()).trim();
            // A changed description marks the element modified at once and copies the text into
            // the label, so getText and m_sDescpn match afterwards.
            if (!(element.getText().equals(sc.m_sDescpn))) {
                changed = true;
                element.setModified(changed);
                element.setText(sc.m_sDescpn);
            }
            // Get the rule
            strSel = jcmbRule.getSelectedItem().toString();
            // The any choice sets the flag and 0, IPX gives 2, and IP gives 1. The flag is cleared
            // by either specific suite.
            if (strSel.equals(SC_ANY_PROT)) {
                sc.m_bAnyProtocol = true;
                tempInteger = 0;
            }
            else if (strSel.equals(SC_IPX_PROT)) {
                tempInteger = SC_VALUE_IPX;
                sc.m_bAnyProtocol = false;
            }
            else if (strSel.equals(SC_IP_PROT)) {
                tempInteger = SC_VALUE_IP;
                sc.m_bAnyProtocol = false;
            }

            // A changed suite marks the element changed and refreshes the icon from the new flag
            // and number.
            if (tempInteger != sc.m_nRule) {
                sc.m_nRule = tempInteger;
                changed = true;
                sc.updateIcon();
            }
            // Get the protocol
            if (jrbIP.isSelected() == true) {
                strSel = jcmbProtocol.getSelectedItem().toString();
                // The combo holds only these four items, so one branch matches. For example, UDP
                // gives 17.
                if (strSel.equals(SC_ALL_IP_PROT)) {
                    tempInteger = SC_VALUE_ALL_IP;
                }
                else if (strSel.equals(SC_ICMP_PROT)) {
                    tempInteger = SC_VALUE_ICMP;
                }
                else if (strSel.equals(SC_TCP_PROT)) {
                    tempInteger = SC_VALUE_TCP;
                }
                else if (strSel.equals(SC_UDP_PROT)) {
                    tempInteger = SC_VALUE_UDP;
                }
                if (tempInteger != sc.m_nProtocol) {
                    sc.m_nProtocol = tempInteger;
                    changed = true;
                }
            }
            else { // jrbOther is selected
                // Integer.parseInt throws NumberFormatException for text that is not a decimal
                // integer, and the exception propagates out of this method.
                String str = (ntfOther.getText()).trim();
                if (!(str.equals(strEmpty))) {
                    tempInteger = Integer.parseInt(str);
                }
                if (tempInteger != sc.m_nProtocol) {
                    sc.m_nProtocol = tempInteger;
                    changed = true;
                }
            }

            // Get the client port
            // Ignore the settings if the protocol is not IP.
            if (jrbIP.isSelected() == true) {
                // Index 2 or 3 means TCP or UDP, following the item order built in
                // placeWidgetsOnPanel. For All IP or ICMP the stored ports are left unchanged.
                if (jcmbProtocol.getSelectedIndex() > 1) { // UDP and TCP
                    if (jrbAnySPort.isSelected() == true) {
                        tempInteger = SC_VALUE_ANY_PORT;
                    }
                    else if (jrbAnySDPort.isSelected() == true) {
                        tempInteger = SC_VALUE_ANY_DYN_PORT;
                    }
                    else if (jrbOtherSPort.isSelected() == true) {
                        String str = (ntfSource.getText()).trim();
                        if (!(str.equals(strEmpty))) {
                            tempInteger = Integer.parseInt(str);
                        }
                    }
                    if (tempInteger != sc.m_nSource) {
                        sc.m_nSource = tempInteger;
                        changed = true;
                    }
                    // Get the destination port
                    if (jrbAnyDPort.isSelected() == true) {
                        tempInteger = SC_VALUE_ANY_PORT;
                    }
                    else if (jrbAnyDDPort.isSelected() == true) {
                        tempInteger = SC_VALUE_ANY_DYN_PORT;
                    }
                    else if (jrbOtherDPort.isSelected() == true) {
                        String str = (ntfDestination.getText()).trim();
                        if (!(str.equals(strEmpty))) {
                            tempInteger = Integer.parseInt(str);
                        }
                    }
                    if (tempInteger != sc.m_nDest) {
                        sc.m_nDest = tempInteger;
                        changed = true;
                    }
                }
            }

            // Get the examination method
            // First get what was selected.
            strSel = jcmbExam.getSelectedItem().toString();
            // Set the value based on what was selected
            if (strSel.equals(SC_EXAM_GENERIC)) {
                tempInteger = SC_VALUE_EXAM_GENERIC;
            }
            else if (strSel.equals(SC_EXAM_BI_DIR)) {
                tempInteger = SC_VALUE_EXAM_BI_DIR;
            }
            else if (strSel.equals(SC_EXAM_UNI_DIR)) {
                tempInteger = SC_VALUE_EXAM_UNI_DIR;
            }
            else if (strSel.equals(SC_EXAM_FTP_PORT)) {
                tempInteger = SC_VALUE_EXAM_FTP_PORT;
            }
            else if (strSel.equals(SC_EXAM_FTP_PASV)) {
                tempInteger = SC_VALUE_EXAM_FTP_PASV;
            }
            if (strSel.equals(SC_EXAM_PORT_PASV)) {
                tempInteger = SC_VALUE_EXAM_PORT_PASV;
            }

            if (tempInteger != sc.m_nExam) {
                sc.m_nExam = tempInteger;
                changed = true;
            }
            // This overwrites the element's modified flag with this call's result, so an element
            // that differs in nothing here ends up unmodified even if it was flagged before.
            element.setModified(changed);

            return changed;
        }

        public String getEditText() {
            // Returns the raw text, untrimmed, unlike the trimmed description that
            // copyFromWidgetsToElement stores.
            return jtfDescription.getText();
        }

        /**
         * The destination number field is enabled only when all four hold: the Other destination
         * radio is on, the IP radio is on, TCP or UDP is chosen, and the suite is IP. Any one
         * failing disables it.
         */
        private void manageDestinationUI() {
            String strSel1 = jcmbProtocol.getSelectedItem().toString();
            String strSel2 = jcmbRule.getSelectedItem().toString();
            if (jrbOtherDPort.isSelected() && jrbIP.isSelected()
                    && (strSel1.equals(SC_TCP_PROT) || strSel1
                            .equals(SC_UDP_PROT))
                    && strSel2.equals(SC_IP_PROT)) {
                ntfDestination.setEnabled(true);
            }
            else {
                ntfDestination.setEnabled(false);
            }
        }

        /**
         * This sets the protocol combo, the six port radios and ntfOther, but not the two port
         * number fields, which manageSourceUI and manageDestinationUI handle.
         */
        private void manageIpUI() {
            if (jrbIP.isSelected()) {
                jcmbProtocol.setEnabled(true);
                String strSel = jcmbProtocol.getSelectedItem().toString();
                // All IP and ICMP carry no ports, so every port radio is disabled, whatever the
                // suite.
                if ((strSel.equals(SC_ALL_IP_PROT)) || strSel.equals(SC_ICMP_PROT)) {
                    jrbAnySPort.setEnabled(false);
                    jrbAnySDPort.setEnabled(false);
                    jrbOtherSPort.setEnabled(false);
                    jrbAnyDPort.setEnabled(false);
                    jrbAnyDDPort.setEnabled(false);
                    jrbOtherDPort.setEnabled(false);
                    ntfOther.setEnabled(false);
                }
                else if ((strSel.equals(SC_TCP_PROT)) || strSel.equals(SC_UDP_PROT)) {
                    // Port radios are enabled for TCP or UDP only under the IP suite. For example,
                    // with IPX chosen and TCP still selected, they all stay disabled.
                    if (jcmbRule.getSelectedItem().equals(m_res
                            .getString("SC_IP_PROT"))) {
                        jrbAnySPort.setEnabled(true);
                        jrbAnySDPort.setEnabled(true);
                        jrbOtherSPort.setEnabled(true);
                        jrbAnyDPort.setEnabled(true);
                        jrbAnyDDPort.setEnabled(true);
                        jrbOtherDPort.setEnabled(true);
                        ntfOther.setEnabled(false);
                    }
                    else {
                        jrbAnySPort.setEnabled(false);
                        jrbAnySDPort.setEnabled(false);
                        jrbOtherSPort.setEnabled(false);
                        jrbAnyDPort.setEnabled(false);
                        jrbAnyDDPort.setEnabled(false);
                        jrbOtherDPort.setEnabled(false);
                        ntfOther.setEnabled(false);
                    }
                }
            }
            else if (jrbOther.isSelected()) {
                if (jcmbRule.getSelectedItem().equals(SC_IP_PROT)) {
                    ntfOther.setEnabled(true);
                }
                else {
                    ntfOther.setEnabled(false);
                }
                jcmbProtocol.setEnabled(false);
                jrbAnySPort.setEnabled(false);
                jrbAnySDPort.setEnabled(false);
                jrbOtherSPort.setEnabled(false);
                jrbAnyDPort.setEnabled(false);
                jrbAnyDDPort.setEnabled(false);
                jrbOtherDPort.setEnabled(false);
            }
            else { // to disable the UIs
                ntfOther.setEnabled(false);
                jcmbProtocol.setEnabled(false);
                jrbAnySPort.setEnabled(false);
                jrbAnySDPort.setEnabled(false);
                jrbOtherSPort.setEnabled(false);
                jrbAnyDPort.setEnabled(false);
                jrbAnyDDPort.setEnabled(false);
                jrbOtherDPort.setEnabled(false);
            }
        }

        /**
         * Only the IP suite enables the IP and Other radios and the exam widgets. Other suites
         * also disable the protocol combo, overriding what manageIpUI set when it runs earlier.
         */
        private void manageRuleUI() {
            if (jcmbRule.getSelectedItem().equals(SC_IP_PROT)) {
                jrbIP.setEnabled(true);
                jrbOther.setEnabled(true);
                jcmbExam.setEnabled(true);
                jlExam.setEnabled(true);
            }
            else {
                jcmbProtocol.setEnabled(false);
                jrbIP.setEnabled(false);
                jrbOther.setEnabled(false);
                jlExam.setEnabled(false);
                jcmbExam.setEnabled(false);
            }
            // Each call replaces the description text with the bundle default for the current
            // suite, discarding any text typed or copied in before.
            if (jcmbRule.getSelectedItem().equals(
                    m_res.getString("SC_ANY_PROT"))) {
                jtfDescription.setText(m_res.getString("SC_DESCR_ANY"));
                jtfDescription.setEnabled(true);
            }
            else if (jcmbRule.getSelectedItem().equals(
                    m_res.getString("SC_IPX_PROT"))) {
                jtfDescription.setText(m_res.getString("SC_DESCR_IPX"));
                jtfDescription.setEnabled(true);
            }
            else if (jcmbRule.getSelectedItem().equals(
                    m_res.getString("SC_IP_PROT"))) {
                jtfDescription.setText(m_res.getString("SC_DESCR_IP"));
                jtfDescription.setEnabled(true);
            }
        }

        /**
         * The source number field follows the same four-way rule as the destination field, using
         * the Other source radio.
         */
        private void manageSourceUI() {
            String strSel1 = jcmbProtocol.getSelectedItem().toString();
            String strSel2 = jcmbRule.getSelectedItem().toString();
            if (jrbOtherSPort.isSelected() && jrbIP.isSelected()
                    && (strSel1.equals(SC_TCP_PROT) || strSel1
                            .equals(SC_UDP_PROT))
                    && strSel2.equals(SC_IP_PROT)) {
                ntfSource.setEnabled(true);
            }
            else {
                ntfSource.setEnabled(false);
            }
        }

        /**
         * This creates every widget, attaches the shared listener and lays out three rows on
         * mainPanel starting at gridY. It returns the next free row, gridY plus 3. The initial
         * enabled state is left for setEnabled to set.
         */
        public int placeWidgetsOnPanel(JPanel mainPanel, int gridY) {
            thisPanel = mainPanel;
            // A new listener is made on each call and captures this collection's widget fields.
            m_itemListener = new SymItemListener();

            // -------------------------------------------------
            // Initial setup common to all widget collection types
            // -------------------------------------------------

            // Set up the necessary collections
            Vector protocolVector = new Vector();
            // Item order matters: the suite items are any, IPX and IP, and the protocol order
            // backs the index check in copyFromWidgetsToElement.
            protocolVector.addElement(SC_ANY_PROT);
            protocolVector.addElement(SC_IPX_PROT);
            protocolVector.addElement(SC_IP_PROT);

            Vector ipProtocolVector = new Vector();
            ipProtocolVector.addElement(SC_ALL_IP_PROT);
            ipProtocolVector.addElement(SC_ICMP_PROT);
            ipProtocolVector.addElement(SC_TCP_PROT);
            ipProtocolVector.addElement(SC_UDP_PROT);

            Vector examVector = new Vector();
            // In VPN mode the generic item is absent. A stored exam value of 0 then has no
            // matching item, so copyFromElementToWidgets leaves the combo on its current
            // selection.
            if (m_bVpn == false) {
                examVector.addElement(SC_EXAM_GENERIC);
            }
            examVector.addElement(SC_EXAM_BI_DIR);
            examVector.addElement(SC_EXAM_UNI_DIR);

            examVector.addElement(SC_EXAM_FTP_PORT);
            examVector.addElement(SC_EXAM_FTP_PASV);
            examVector.addElement(SC_EXAM_PORT_PASV);

            // Initialize the components needed by the User Interface
            jrbAnySPort = new JRadioButton(SC_ANY_PORT);
            jrbAnySPort.addItemListener(m_itemListener);

            jrbAnySDPort = new JRadioButton(SC_DYNAMIC_PORT);
            jrbAnySDPort.addItemListener(m_itemListener);

            jrbOtherSPort = new JRadioButton(SC_OTHER_PORT);
            jrbOtherSPort.addItemListener(m_itemListener);

            // The ButtonGroups keep at most one radio on within each trio and pair. None is
            // selected at creation.
            ButtonGroup btnGrp1 = new ButtonGroup();
            btnGrp1.add(jrbAnySPort);
            btnGrp1.add(jrbAnySDPort);
            btnGrp1.add(jrbOtherSPort);

            jrbAnyDPort = new JRadioButton(SC_ANY_PORT);
            jrbAnyDPort.addItemListener(m_itemListener);

            jrbAnyDDPort = new JRadioButton(SC_DYNAMIC_PORT);
            jrbAnyDDPort.addItemListener(m_itemListener);

            jrbOtherDPort = new JRadioButton(SC_OTHER_PORT);
            jrbOtherDPort.addItemListener(m_itemListener);

            ButtonGroup btnGrp2 = new ButtonGroup();
            btnGrp2.add(jrbAnyDPort);
            btnGrp2.add(jrbAnyDDPort);
            btnGrp2.add(jrbOtherDPort);

            // The Other protocol radio reuses the Other port label, and the IP radio reuses the IP
            // suite label.
            jrbOther = new JRadioButton(SC_OTHER_PORT);
            jrbOther.addItemListener(m_itemListener);

            jrbIP = new JRadioButton(SC_IP_PROT);
            jrbIP.addItemListener(m_itemListener);

            ButtonGroup btnGrp3 = new ButtonGroup();
            btnGrp3.add(jrbOther);
            btnGrp3.add(jrbIP);
            
            jlExam = new JLabel(SC_EXAM_LABEL);

            // Various combo boxes for protocol selection
            jcmbRule = new RuleComboBox(protocolVector);
            jcmbRule.addItemListener(m_itemListener);

            jcmbProtocol = new ProtocolComboBox(ipProtocolVector);
            jcmbProtocol.addItemListener(m_itemListener);

            jcmbExam = new ExamComboBox(examVector);
            jcmbExam.addItemListener(m_itemListener);

            JPanel firstRowPanel = new JPanel(new GridBagLayout());
            // Build first ruleline -- Description
            jlDescription = new JLabel(SC_DESCRIPTION_LABEL);
            // Thirty columns are requested, but DescriptionTextField pins the field to 175 by 22
            // pixels.
            jtfDescription = new DescriptionTextField(30);
            Constraints.constrain(firstRowPanel, jlDescription, 0, 0, 1, 1, 
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0,
                                  5, 5, 0, 0);
            Constraints.constrain(firstRowPanel, jtfDescription, 1, 0, 1, 1,
                                  GridBagConstraints.BOTH,
                                  GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0,
                                  5, 35, 0, 0);

            m_jlRule = new JLabel(SC_RULE_LABEL);

            JPanel secondRowPanel = new JPanel(new GridBagLayout());
            Constraints.constrain(secondRowPanel, m_jlRule, 0, 0, 1, 1, 
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  5, 5, 0, 0);
            Constraints.constrain(secondRowPanel, jcmbRule, 1, 0, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  5, 10, 0, 232);

            Constraints.constrain(mainPanel, firstRowPanel, 0, gridY++, 1, 1,
                                  GridBagConstraints.NONE,
                                  GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0,
                                  2, 2, 0, 0);
                                  
            Constraints.constrain(mainPanel, secondRowPanel, 0, gridY++, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 2, 5, 0);
                                  
            JPanel protocolPanel = new JPanel(new GridBagLayout());            
            // Passes min 0 and max 0xFFFF (65535), the same bounds as the two port fields.
            ntfOther = new OtherProtocolField(6, 0x00000000, 0x0000FFFF);
            protocolPanel.setBorder(BorderFactory.createTitledBorder(""));
            JPanel protoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            protoPanel.add(jrbIP);
            protoPanel.add(jcmbProtocol);
            protoPanel.add(jrbOther);
            protoPanel.add(ntfOther);

            Constraints.constrain(protocolPanel, protoPanel, 0, 0, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 8, 0, 50);
            
           // creating source and destination panel
           ntfSource = new SourcePortField(6, 0x00000000, 0x0000FFFF);

           ntfDestination = new DestinationPortField(6, 0x00000000, 0x0000FFFF);

           JPanel sourcePanel = new JPanel(new GridBagLayout());

           JPanel destinationPanel = new JPanel(new GridBagLayout());
           destinationPanel.setBorder(BorderFactory
                   .createTitledBorder(SC_DESTINATION_LABEL));
           sourcePanel.setBorder(BorderFactory
                   .createTitledBorder(SC_SOURCE_LABEL));

           Constraints.constrain(sourcePanel, jrbAnySPort, 0, 0, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 5, 0, 0);
           Constraints.constrain(sourcePanel, jrbAnySDPort, 0, 1, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 2, 0,
                                  2, 5, 0, 0);
           Constraints.constrain(sourcePanel, jrbOtherSPort, 0, 2, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 5, 0, 0);
           Constraints.constrain(sourcePanel, ntfSource, 1, 2, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 2, 0, 5);

           Constraints.constrain(destinationPanel, jrbAnyDPort, 0, 0, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 5, 0, 0);
           Constraints.constrain(destinationPanel, jrbAnyDDPort, 0, 1, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 5, 0, 0);
           Constraints.constrain(destinationPanel, jrbOtherDPort, 0, 2, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 5, 0, 5);
           Constraints.constrain(destinationPanel, ntfDestination, 1, 2, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  2, 2, 0, 5);

           // Source and destination panels sit side by side, left-aligned with a 10 pixel
           // horizontal gap and no vertical gap.
           JPanel sdPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
           sdPanel.add(sourcePanel);
           sdPanel.add(destinationPanel);
           
           Constraints.constrain(protocolPanel, sdPanel, 0, 1, 1, 1,
                                  GridBagConstraints.BOTH,
                                  GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0,
                                  0, 2, 2, 10);
                                  
           JPanel lastPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
           lastPanel.add(jlExam);
           lastPanel.add(jcmbExam);
           Constraints.constrain(protocolPanel, lastPanel, 0, 2, 1, 1,
                                  GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0,
                                  0, 8, 10, 0);
                                  
           // The protocol panel holds the protocol row, the port panels and the exam row, and
           // takes the third grid row on mainPanel.
           Constraints.constrain(mainPanel, protocolPanel, 0, gridY++, 1, 1,
                                  GridBagConstraints.BOTH,
                                  GridBagConstraints.WEST, 1.0, 1.0, 0, 0,
                                  10, 5, 5, 5);

                                  
           return gridY;
        }
        
        public void prepareWidgetsToAddNext(RuleElement element) {
            ServiceCondition sc = (ServiceCondition) element;

            // Only the text fields and the suite are reset. The protocol, port and exam selections
            // keep their previous values.
            jtfDescription.setText(strEmpty);
            ntfOther.setText(strEmpty);
            ntfSource.setText(strEmpty);
            ntfDestination.setText(strEmpty);
            // If this changes the selection, the listener's manageRuleUI fills in the any-service
            // default description, replacing the blank set above. If any was already selected, no
            // event fires and the description stays empty.
            jcmbRule.setSelectedItem(SC_ANY_PROT);
           }

        public void setEnabled(boolean isFromProfile) {
            // True re-derives each widget's state from the current selections. The calls run in
            // the same order as in the listener, so manageRuleUI runs last and also rewrites the
            // description. False disables every input.
            if (isFromProfile) {
                jcmbRule.setEnabled(isFromProfile);
                manageSourceUI();
                manageDestinationUI();
                manageIpUI();
                manageRuleUI();
            }
            else {
                jtfDescription.setEnabled(isFromProfile);
                jcmbRule.setEnabled(isFromProfile);
                jrbIP.setEnabled(isFromProfile);
                jcmbProtocol.setEnabled(isFromProfile);
                jrbOther.setEnabled(isFromProfile);
                ntfOther.setEnabled(isFromProfile);
                jrbAnySPort.setEnabled(isFromProfile);
                jrbAnySDPort.setEnabled(isFromProfile);
                jrbOtherSPort.setEnabled(isFromProfile);
                jrbAnyDPort.setEnabled(isFromProfile);
                jrbAnyDDPort.setEnabled(isFromProfile);
                jrbOtherDPort.setEnabled(isFromProfile);
                ntfSource.setEnabled(isFromProfile);
                ntfDestination.setEnabled(isFromProfile);
                jcmbExam.setEnabled(isFromProfile);
            }
        }

        /**
         * Fires on both selection and deselection. Switching radios in a group fires twice, once
         * for the old button and once for the new, so the focus branches check for SELECTED.
         */
        class SymItemListener implements ItemListener {
            public void itemStateChanged(ItemEvent e) {
                Object obj = e.getSource();
                // The Any and dynamic port radios are not listed. Selecting one deselects an Other
                // port radio, which is listed, and that event re-runs the four manage methods.
                if ((obj == jcmbRule) || (obj == jcmbProtocol)
                        || obj == jrbOtherSPort || obj == jrbOtherDPort
                        || obj == jrbIP || obj == jrbOther) {
                    manageSourceUI();
                    manageDestinationUI();
                    manageIpUI();
                    manageRuleUI();
                }
                // Choosing the IP suite forces the IP radio on. Its SELECTED event then resets the
                // protocol combo to All IP.
                if ((jcmbRule == obj)
                        && (jcmbRule.getSelectedItem()
                                .equals(SC_IP_PROT)))
                {
                    jrbIP.setSelected(true);
                }
                else if (jcmbProtocol == obj) {
                    String strSel = jcmbProtocol.getSelectedItem().toString();
                    // Choosing TCP or UDP resets both port groups to Any, so a newly chosen
                    // protocol never inherits a typed port selection.
                    if (!(strSel.equals(SC_ALL_IP_PROT))
                            && !strSel.equals(SC_ICMP_PROT)) {
                        jrbAnySPort.setSelected(true);
                        jrbAnyDPort.setSelected(true);
                    }
                }
                else if ((jrbOtherSPort == obj)
                        && (e.getStateChange() == ItemEvent.SELECTED)) {
                    ntfSource.requestFocus();
                }
                else if ((jrbOtherDPort == obj)
                        && (e.getStateChange() == ItemEvent.SELECTED)) {
                    ntfDestination.requestFocus();
                }
                else if ((jrbIP == obj)
                        && (e.getStateChange() == ItemEvent.SELECTED)) {
                    // Selecting the IP radio resets the protocol to All IP, which leaves the port
                    // radios disabled through manageIpUI.
                    jcmbProtocol.setSelectedItem(SC_ALL_IP_PROT);
                    jcmbProtocol.requestFocus();
                }
                else if ((jrbOther == obj)
                        && (e.getStateChange() == ItemEvent.SELECTED)) {
                    ntfOther.requestFocus();
                }
            }
        }

        /**
         * Returns null when the input is valid. Otherwise it returns a fixed English message for
         * the first failing check (description, then source port, destination port, other
         * protocol) and moves focus to that field.
         */
        public String validateInput() {
            // Check for correct description
            if ((jtfDescription.getText().trim()).equals("")) {
                jtfDescription.selectAll();
                jtfDescription.requestFocus();
                return "Description in Service Condition must be entered";
            }
            // Check for ports if it is applicable to the rule
            String strSel = jcmbProtocol.getSelectedItem().toString();
            // Port entries are checked only when the IP radio is on with TCP or UDP chosen. The
            // suite combo is not consulted here.
            if (jrbIP.isSelected()
                    && (strSel.equals(SC_TCP_PROT) || strSel
                            .equals(SC_UDP_PROT))) {
                // Port amount entry
                if (jrbOtherSPort.isSelected()
                        && (ntfSource.getText().trim()).equals("")) {
                    ntfSource.requestFocus();
                    return "Source Port must be entered";
                }
                else if (jrbOtherDPort.isSelected()
                        && (ntfDestination.getText().trim()).equals("")) {
                    ntfDestination.requestFocus();
                    return "Destination Port must be entered";
                }
            }
            // A blank Other protocol is rejected whatever the suite, because only the radio state
            // is checked.
            if (jrbOther.isSelected() && (ntfOther.getText().trim()).equals("")) {
                ntfOther.requestFocus();
                return "Other Protocol must be entered";
            }
            return null;
        }
    }
}
