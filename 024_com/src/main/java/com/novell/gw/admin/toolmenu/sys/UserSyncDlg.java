/*
 * Shows each domain of type 1 or 2, lets the user pick which other domain's agent it is linked to,
 * and lets the user configure those agents. buildList runs two directory searches, one for domains
 * and one for agents, and merges them into shared DomInfo records with one table row per domain.
 * SyncAgentDlg stages a new link in newSyncDom, and the OK button writes it to ADS_SYNC_DOM.
 * ConfigAgentsDlg stages flag edits in newState, commits them itself, and opens an LDAP or
 * directory access dialog for one agent. Every dialog reads and writes through the shared context
 * ictx and works on the DomInfo objects that buildList created.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.admin.common.security.NSetPasswordDlg;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwList;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.Document;

/**
 * Modal top-level dialog and its own listener for buttons and domain-table selection. The nested
 * dialogs are inner classes, so they reach this dialog's ictx, sh, dataModel and domList directly
 * instead of being handed them.
 */
public class UserSyncDlg extends JDialog implements ActionListener,
        ListSelectionListener {

    /**
     * Cell value for the NDS access column. The text comes from toString at render time, so a
     * changed newState shows after a row-update event, with no new cell object needed.
     */
    private class NdsInfo {
        AgentInfo syncAgent;

        public String toString() {
            // The flag is read from the domain the agent serves (syncDom), not from the row's own
            // domain, because this cell describes the agent.
            if (syncAgent.syncDom.hasNdsAccess()) {
                return Resource2.getString("Yes"); //$NON-NLS-1$
            }
            return Resource2.getString("No"); //$NON-NLS-1$
        }
    }

    /**
     * Cell value for the state column. Like NdsInfo, it reads the live newState through syncAgent
     * each time it is drawn.
     */
    private class StateInfo {
        AgentInfo syncAgent;

        public String toString() {
            if (syncAgent.syncDom.isEnabled()) {
                return Resource2.getString("Enabled"); //$NON-NLS-1$
            }
            return Resource2.getString("Disabled"); //$NON-NLS-1$
        }
    }

    /**
     * Cell value that shows an agent by the DN of the domain it belongs to. StateInfo and NdsInfo
     * point at the same AgentInfo, so re-pointing syncDom changes all three cells of a row at
     * once.
     */
    private class AgentInfo {
        DomInfo syncDom;

        public String toString() {
            // A domain whose agent has no DN attribute, or that has no agent at all, shows an
            // empty cell rather than failing.
            if (syncDom.agentDn != null) {
                return syncDom.agentDn.toString();
            }
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * One record per domain found by buildList, holding both its own data and the data of the
     * agent matched to it. The same instances are shared by the main table, ConfigAgentsDlg and
     * SyncAgentDlg, so a change made in one dialog is seen by the others.
     */
    private class DomInfo {

        ExtendedDirContext domObj;

        // Distinguished name of domain
        Object domName;

        // Distinguished name of associated agent
        Object agentName;

        // Details about the agent
        Object agentDn;

        /**
         * Platform code copied from the agent's CONFIG_PLATFORM attribute. It stays 0 when the
         * agent lacks that attribute or no agent matched, so isNlm, isLinux and isWindows all
         * return false.
         */
        int agentPlatform;

        /**
         * Flags last read from or committed to the agent's SERVER_FLAGS attribute. Compared with
         * newState to find agents that need writing.
         */
        int state;

        /**
         * Working copy of state that the enable and disable buttons edit. It is copied back into
         * state on commit, or reset from state on cancel or a failed commit.
         */
        int newState;

        // Distinguished name of sync domain
        // We need to track two sync domains because the selection
        // is not commited until the OK button is hit in this dialog.
        Object syncDomName;

        /**
         * The domain currently stored in ADS_SYNC_DOM, resolved by name in buildList. It stays
         * null when the named domain was not among the search results.
         */
        DomInfo syncDom;

        /**
         * The pending choice. OK in the main dialog writes it only when it is a different object
         * from syncDom.
         */
        DomInfo newSyncDom;

        /**
         * Value of the domain's DOM_TREE attribute. SyncAgentDlg compares it, ignoring case, to
         * offer only agents in the same tree.
         */
        Object domTree;

        public boolean isEnabled() {
            // Checks the ENABLE_MASK bit of the pending flags. For example, newState 0x0003 gives
            // 0x0003 & 0x0002 = 2 > 0, so the result is true; 0x0001 gives 0, so the result is
            // false.
            return ((newState & ENABLE_MASK) > 0);
        }

        public boolean hasNdsAccess() {
            // Checks the lowest bit of the pending flags: 0x0003 has access, 0x0002 does not.
            return ((newState & 0x0001) > 0);
        }

        public boolean isNlm() {
            // Platform codes 7, 5 and 1 are the only ones these three tests accept.
            // ConfigAgentsDlg and SyncAgentDlg skip any other code.
            return (agentPlatform == 7);
        }

        public boolean isLinux() {
            return (agentPlatform == 5);
        }

        public boolean isWindows() {
            return (agentPlatform == 1);
        }

        public String toString() {
            // Shown in the domain column of the main table. domName is the search-result name, so
            // it is never null for records made in buildList.
            return domName.toString();
        }
    }

    /**
     * Modal dialog listing every domain agent with a known platform, name and DN. Enable and
     * Disable edit the shared DomInfo.newState of the selected rows. OK writes the changed flags
     * to SERVER_FLAGS on each agent object. The NDS access button opens either EDirAccessDlg or
     * LDAPAccessDlg for the one selected agent.
     */
    public class ConfigAgentsDlg extends JDialog implements ActionListener,
            ListSelectionListener {
        private static final long serialVersionUID = 1L;

        // Data model for JTable
        private DefaultTableModel agentDataModel;

        // List of synchronization agents to edit
        private final GwTable agentList = GwTable.createResizableTable();

        // OK cancel and help buttons
        private final JButton cfgAgentsOKButton = Resource2.getButton("OKKey"); //$NON-NLS-1$

        private final JButton cfgAgentsCancelButton = Resource2
                .getButton("CancelKey"); //$NON-NLS-1$

        private final JButton cfgAgentsHelpButton = Resource2
                .getButton("HelpKey"); //$NON-NLS-1$

        private final JButton enableButton = Resource2
                .getButton("EnableKey"); //$NON-NLS-1$

        private final JButton disableButton = Resource2
                .getButton("DisableKey"); //$NON-NLS-1$

        /**
         * Not final because initDialog replaces it with the instance returned by
         * NConeFactory.novellJButton before adding listeners.
         */
        private JButton ndsAccessButton = new JButton();

        /**
         * Modal editor for one agent's LDAP settings: the preferred server, the user, the password
         * and the group. Text-field edits and password changes are written into agentObj at once
         * and mark commitAgent. The OK button writes the preferred server and the group, and calls
         * commit only if something marked commitAgent.
         */
        private class LDAPAccessDlg extends JDialog implements ActionListener,
                javax.swing.event.DocumentListener, ListSelectionListener {
            private static final long serialVersionUID = 1L;

            ExtendedDirContext agentObj;

            String agentDn;

            JPanel ldapServerPanel;

            JList ldapServerList;

            JLabel ldapServersLabel;

            JScrollPane ldapServers;

            JButton ldapPrefServerButton;

            JLabel ldapUserLabel;

            GWTextField ldapUserField;

            JButton ldapUserButton;

            JLabel ldapPwdLabel;

            JButton ldapPwdButton;

            BooleanEditor pwdChngEditor;

            JButton ldapAccOKButton;

            JButton ldapAccCancelButton;

            JButton ldapAccHelpButton;

            JLabel ldapGroupLabel;

            GWTextField ldapGroupTF;

            JButton ldapGroupBrowseButton;

            /**
             * Server names in search order. Its indexes match both the list rows and prefIndex.
             */
            private final Vector ldapList = new Vector();

            /**
             * Row index of the preferred server in ldapList, or -1 when none is known. The cell
             * renderer reads it to choose the check icon.
             */
            private int prefIndex;

            private final ImageIcon checkIcon = new ImageIcon(
                    getClass()
                            .getResource(
                                    "/com/novell/gw/admin/widgets/images/check.gif")); //$NON-NLS-1$

            private final ImageIcon blankIcon = new ImageIcon(
                    getClass()
                            .getResource(
                                    "/com/novell/gw/admin/widgets/images/blank.gif")); //$NON-NLS-1$

            /**
             * Set by any change to agentObj. OK calls agentObj.commit only when this is true, so
             * attribute writes made without it are not committed.
             */
            private boolean commitAgent = false;

            /**
             * Builds the widgets before fillFields, because fillFields writes into ldapUserField,
             * ldapGroupTF and ldapServerList.
             */
            LDAPAccessDlg(JDialog parent, ExtendedDirContext agentObj,
                    String agentDn) {
                super(parent,
                        Resource2.getString("GWAdminAgentAccessControlTitle"), //$NON-NLS-1$
                        true);
                this.agentDn = agentDn;
                this.agentObj = agentObj;
                prefIndex = -1;
                initComponents();
                fillFields();
                pack();
                // The fixed size overrides the size chosen by pack.
                setSize(500, 375);
            }

            private void initComponents() {
                Container ldapContentPanel = getContentPane();

                ldapContentPanel.setLayout(new GridBagLayout());

                // LDAP Server Panel
                ldapServerPanel = new JPanel();
                ldapServerPanel.setLayout(new GridBagLayout());
                ldapServerPanel.setBorder(new javax.swing.border.TitledBorder(
                        Resource2.getString("AvailableLDAPServers"))); //$NON-NLS-1$

                ldapServerList = new GwList();
                ldapServers = new JScrollPane();
                ldapServerList.addListSelectionListener(this);
                // Renderer that draws every server row with either the check or the blank icon.
                // The same icon size keeps the text aligned whether or not a row is preferred.
                class MyCellRenderer extends DefaultListCellRenderer implements
                        ListCellRenderer<Object> {

                    public java.awt.Component getListCellRendererComponent(
                            JList list, Object value, int index,
                            boolean isSelected, boolean cellHasFocus) {

                        JLabel c = (JLabel) super
                                .getListCellRendererComponent(list, value,
                                        index, isSelected, cellHasFocus);
                        c.setText(value.toString());
                        c = NConeFactory.novellJLabel(c, value.toString(), ""); //$NON-NLS-1$
                        // Compares the row index with the field prefIndex, so a repaint after
                        // prefIndex changes moves the check mark without a new model.
                        c
                                .setIcon(index == prefIndex ? checkIcon
                                        : blankIcon);

                        return c;
                    }

                };

                ldapServerList.setCellRenderer(new MyCellRenderer());
                ldapServers.setViewportView(ldapServerList);
                // The renderer and selection listener are attached before this call, and the field
                // now holds whatever novellJList returns, which later code uses for selection and
                // repaint.
                ldapServerList = NConeFactory.novellJList(ldapServerList, Loc
                        .removeHotChar(Resource2
                                .getString("AvailableLDAPServers")), ""); //$NON-NLS-1$

                GridBagConstraints serverListConstraints = new GridBagConstraints();

                serverListConstraints.weightx = 1.0;

                serverListConstraints.weighty = 1.0;

                serverListConstraints.fill = GridBagConstraints.BOTH;
                serverListConstraints.insets = new Insets(0, 10, 10, 10);

                ldapServerPanel.add(ldapServers, serverListConstraints);

                // LDAP Server set preferred button
                ldapPrefServerButton = new JButton();
                ldapPrefServerButton = NConeFactory.novellJButton(
                        ldapPrefServerButton, Loc.removeHotChar(Resource2
                                .getString("SetPreferred")), ""); //$NON-NLS-1$
                ldapPrefServerButton.setDefaultCapable(false);
                Loc.setText(ldapPrefServerButton, Resource2
                        .getString("SetPreferred")); //$NON-NLS-1$
                ldapPrefServerButton.addActionListener(this);

                GridBagConstraints prefBtnConstraints = new GridBagConstraints();

                prefBtnConstraints.anchor = GridBagConstraints.NORTH;
                prefBtnConstraints.gridx = 1;
                prefBtnConstraints.gridy = 0;
                prefBtnConstraints.insets = new Insets(0, 10, 0, 10);

                ldapServerPanel.add(ldapPrefServerButton, prefBtnConstraints);

                // Constraints for LDAP Server Panel
                GridBagConstraints ldapServerConstraints = new GridBagConstraints();

                ldapServerConstraints.insets = new Insets(10, 5, 10, 5);
                ldapServerConstraints.weightx = 1.0;
                ldapServerConstraints.weighty = 1.0;
                ldapServerConstraints.anchor = GridBagConstraints.NORTH;
                ldapServerConstraints.fill = GridBagConstraints.BOTH;
                ldapContentPanel.add(ldapServerPanel, ldapServerConstraints);

                // User fields panel
                JPanel ldapUserPanel = new JPanel();
                ldapUserPanel.setLayout(new GridBagLayout());

                // User name label
                ldapUserLabel = new JLabel(DsuiResource
                        .getAttrLabelWithColon(String.valueOf(59031)));

                GridBagConstraints ldapUserLabelConstraints = new GridBagConstraints();

                ldapUserLabelConstraints.anchor = GridBagConstraints.WEST;
                ldapUserLabelConstraints.weightx = 1.0;
                ldapUserLabelConstraints.insets = new Insets(0, 10, 0, 0);

                ldapUserPanel.add(ldapUserLabel, ldapUserLabelConstraints);

                // LDAP user name text field
                ldapUserField = new GWTextField();
                // Registered before fillFields runs, so loading a non-empty stored user with
                // setText fires insertUpdate. That writes the same value back to agentObj and sets
                // commitAgent.
                ldapUserField.getDocument().addDocumentListener(this);

                GridBagConstraints ldapUserFieldConstraints = new GridBagConstraints();

                ldapUserFieldConstraints.weightx = 1.1;
                ldapUserFieldConstraints.gridx = 1;
                ldapUserFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
                ldapUserFieldConstraints.insets = new Insets(0, 5, 0, 0);

                ldapUserPanel
                        .add(ldapUserField, ldapUserFieldConstraints);

                // Get height that textfield should be for button
                int height = ldapUserField.getPreferredSize().height;

                // Get the button image
                final Class thisClass = getClass();

                ImageIcon browseImage = new ImageIcon(
                        thisClass
                                .getResource("/com/novell/admin/common/ui/images/Browser.gif")); //$NON-NLS-1$

                ldapUserButton = new JButton(browseImage);
                // Makes the browse button a square whose side equals the text field's preferred
                // height, so the two line up in the same row.
                ldapUserButton.setPreferredSize(new Dimension(height, height));
                ldapUserButton.addActionListener(this);

                GridBagConstraints ldapUserButtonConstraints = new GridBagConstraints();

                ldapUserButtonConstraints.gridx = 2;
                ldapUserButtonConstraints.insets = new Insets(0, 0, 0, 10);

                ldapUserPanel
                        .add(ldapUserButton, ldapUserButtonConstraints);

                // Password label
                ldapPwdLabel = new JLabel(DsuiResource
                        .getAttrLabelWithColon(String.valueOf(59032)));

                GridBagConstraints ldapPwdLabelConstraints = new GridBagConstraints();

                ldapPwdLabelConstraints.gridx = 0;
                ldapPwdLabelConstraints.gridy = 1;
                ldapPwdLabelConstraints.weightx = 1.0;
                ldapPwdLabelConstraints.anchor = GridBagConstraints.WEST;
                ldapPwdLabelConstraints.insets = new Insets(10, 10, 0, 0);

                ldapUserPanel
                        .add(ldapPwdLabel, ldapPwdLabelConstraints);

                Box dpBox = Box.createHorizontalBox();

                // Set Password Button
                ldapPwdButton = Resource2.getButton("SetPasswordKey"); //$NON-NLS-1$
                ldapPwdButton.addActionListener(this);
                dpBox.add(ldapPwdButton);
                dpBox.add(Box.createHorizontalGlue());

                GridBagConstraints ldapPwdButtonConstraints = new GridBagConstraints();

                ldapPwdButtonConstraints.gridx = 1;
                ldapPwdButtonConstraints.gridy = 1;
                ldapPwdButtonConstraints.weightx = 1.0;
                ldapPwdButtonConstraints.insets = new Insets(10, 10, 0, 10);

                ldapUserPanel
                        .add(ldapPwdButton, ldapPwdButtonConstraints);

                // LDAP Group label
                ldapGroupLabel = new JLabel(Resource2
                        .getString("LDAPGroup")); //$NON-NLS-1$

                GridBagConstraints ldapGroupLabelConstraints = new GridBagConstraints();

                ldapGroupLabelConstraints.anchor = GridBagConstraints.WEST;
                ldapGroupLabelConstraints.weightx = 1.0;
                ldapGroupLabelConstraints.gridy = 2;
                ldapGroupLabelConstraints.insets = new Insets(10, 10, 0, 0);

                ldapUserPanel.add(ldapGroupLabel,
                        ldapGroupLabelConstraints);

                // LDAP group textfield
                ldapGroupTF = new GWTextField();
                NConeFactory.novellJTextField(ldapGroupTF, Loc
                        .removeHotChar(Resource2.getString("LDAPGroup")), ""); //$NON-NLS-1$
                NConeFactory.makeRelation(ldapGroupLabel, ldapGroupTF);
                // Same early registration as the user field: a stored group loaded by fillFields
                // also sets commitAgent.
                ldapGroupTF.getDocument().addDocumentListener(this);

                GridBagConstraints ldapGroupFieldConstraints = new GridBagConstraints();

                ldapGroupFieldConstraints.weightx = 1.1;
                ldapGroupFieldConstraints.gridx = 1;
                ldapGroupFieldConstraints.gridy = 2;
                ldapGroupFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
                ldapGroupFieldConstraints.insets = new Insets(10, 5, 0, 0);

                ldapUserPanel.add(ldapGroupTF,
                        ldapGroupFieldConstraints);

                ImageIcon ldapGroupBrowseImage = new ImageIcon(thisClass
                        .getResource("/com/novell/admin/common/ui/images/Browser.gif")); //$NON-NLS-1$

                ldapGroupBrowseButton = NConeFactory.novellJButton(new JButton(
                        ldapGroupBrowseImage), Resource2
                        .getString("BrowseKey"), ""); //$NON-NLS-1$
                // Uses the height measured from ldapUserField, so both browse buttons match.
                ldapGroupBrowseButton.setPreferredSize(new Dimension(height,
                        height));
                ldapGroupBrowseButton.addActionListener(this);

                GridBagConstraints ldapGroupBrowseButtonConstraints = new GridBagConstraints();

                ldapGroupBrowseButtonConstraints.gridx = 2;
                ldapGroupBrowseButtonConstraints.gridy = 2;
                ldapGroupBrowseButtonConstraints.insets = new Insets(10, 0, 0,
                        10);

                ldapUserPanel.add(ldapGroupBrowseButton,
                        ldapGroupBrowseButtonConstraints);

                // Add the MTA user panel to the content pane
                GridBagConstraints ldapUserPanelConstraints = new GridBagConstraints();
                ldapUserPanelConstraints.insets = new Insets(10, 0, 0, 0);
                ldapUserPanelConstraints.weightx = 1.0;
                ldapUserPanelConstraints.gridy = 1;
                ldapUserPanelConstraints.anchor = GridBagConstraints.WEST;
                ldapUserPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

                ldapContentPanel
                        .add(ldapUserPanel, ldapUserPanelConstraints);

                // Button Panel
                JPanel ldapButtonPanel = new JPanel();

                // One row of three equal cells with a 5-pixel gap for OK, Cancel and Help.
                ldapButtonPanel.setLayout(new GridLayout(1, 3, 5, 0));
                ldapAccOKButton = Resource2.getButton("OKKey"); //$NON-NLS-1$
                ldapAccOKButton.addActionListener(this);
                ldapButtonPanel.add(ldapAccOKButton);

                ldapAccCancelButton = Resource2.getButton("CancelKey"); //$NON-NLS-1$
                ldapAccCancelButton.addActionListener(this);
                ldapButtonPanel.add(ldapAccCancelButton);

                ldapAccHelpButton = Resource2.getButton("HelpKey"); //$NON-NLS-1$
                ldapAccHelpButton.addActionListener(this);
                ldapButtonPanel.add(ldapAccHelpButton);

                // Contraints for Button Panel
                GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
                buttonPanelConstraints.anchor = GridBagConstraints.SOUTHEAST;
                buttonPanelConstraints.gridy = 2;
                buttonPanelConstraints.insets = new Insets(20, 10, 10, 10);

                ldapContentPanel
                        .add(ldapButtonPanel, buttonPanelConstraints);
            }

            /**
             * Loads the stored user, preferred server and group from agentObj, and lists the
             * servers found by a directory search. prefIndex is set to the row whose name equals
             * the stored preferred server.
             */
            private void fillFields() {

                // An empty array asks the search to return no attributes; only each result's name
                // is used.
                final String[] attrs = {};
                NamingEnumeration ldapServerEnum = null;
                int i = 0;

                // Cleared first so a repeated call does not append duplicate server names.
                ldapList.removeAllElements();

                // Populate the display with LDAP server information
                try {
                    String ldapUser = (String) agentObj
                            .getAttrValue(String.valueOf(59031));
                    // An empty or missing user leaves the field as it is.
                    if (ldapUser != null && ldapUser.length() > 0) {
                        ldapUserField.setText(ldapUser);
                    }

                    String ldapPrefServer = (String) agentObj
                            .getAttrValue(String.valueOf(58034));

                    // Get only the servers listed on the LDAP servers list
                    Attributes aServerPredicate = new BasicAttributes();
                    // The two predicate values pick which record index and type the search reads.
                    // They are passed through unchanged.
                    aServerPredicate.put("Search Index", //$NON-NLS-1$
                            new Integer(383));
                    aServerPredicate.put(String
                            .valueOf("Search New Record Type"), //$NON-NLS-1$
                            new Integer(148));

                    // Searches from the context root, since the search name is empty.
                    ldapServerEnum = ictx.search("", aServerPredicate, attrs); //$NON-NLS-1$
                    Object myServer = null;
                    while (ldapServerEnum.hasMore()) {
                        myServer = ((SearchResult) ldapServerEnum.next())
                                .getName();
                        ldapList.addElement(myServer);

                        // Equality is exact and case-sensitive. For example, if the stored server
                        // is the name of the third result, i is 2 when it matches and prefIndex
                        // becomes 2. If no name matches, prefIndex stays -1.
                        if (ldapPrefServer != null
                                && ldapPrefServer.equals(myServer)) {
                            prefIndex = i;
                        }
                        i++;
                    }

                    String tmpLdapGroup = (String) agentObj
                            .getAttrValue(String.valueOf(58048));
                    if (tmpLdapGroup != null && tmpLdapGroup.length() > 0) {
                        ldapGroupTF.setText(tmpLdapGroup);
                    }
                } catch (NamingException nex) {
                    // On a naming failure the servers gathered so far are still shown, and the
                    // group field is left unset if the failure came before it.
                    Debug.traceException(nex);
                } finally {
                    // Closes the enumeration on both paths. A failure while closing is ignored so
                    // the list is still filled.
                    try {
                        if (ldapServerEnum != null) {
                            ldapServerEnum.close();
                        }
                    } catch (NamingException nefe) {
                    }

                    ldapServerEnum = null;
                }

                // The list gets the Vector itself as its data.
                ldapServerList.setListData(ldapList);

                // Highlight the preferred LDAP server
                if (prefIndex != -1) {
                    // Selecting the preferred row also runs valueChanged, which disables Set
                    // Preferred because that row is already preferred.
                    ldapServerList.setSelectedIndex(prefIndex);
                }
            }

            // Close the LDAP Access Control Dialog
            private void closeDlg() {
                setVisible(false);
                dispose();
            }

            /**
             * Handles all six buttons. The two browse buttons only fill text fields, and the
             * document listeners turn those into attribute writes. The password and
             * preferred-server buttons change agentObj or prefIndex directly. OK writes the server
             * and group and may commit; Cancel discards the dialog without calling commit.
             */
            public void actionPerformed(ActionEvent e) {
                Object eo = e.getSource();
                if (eo == ldapUserButton) {
                    try {
                        NDSNamespace namespace = NdsUtils
                                .getNamespace();
                        NamespaceSnapin snapin = (NamespaceSnapin) namespace;
                        ObjectType[] userObjectType = { new ObjectType("User",
                                snapin, true) };

                        // create the top root ObjectEntry
                        ObjectEntry rootOe = null;
                        // The agent's DOM_NAME value names its domain, and the tree name is then
                        // read from that domain object.
                        String dom = (String) agentObj
                                .getAttrValue(DOM_NAME);

                        // Reads attribute 58003, the same code as DOM_TREE, from the domain object
                        // and turns it into the tree name that the namespace looks up.
                        String treeName = NdsUtils.makeNDSTreeName((String) FlaimUtils
                                .getAttrValueOfObject(ictx, dom, 58003));
                        rootOe = namespace.getObjectEntry(treeName);

                        // Falls back to the shell's current tree selection when the namespace has
                        // no entry for that tree.
                        if (rootOe == null) {
                            rootOe = sh.getTreeSelection();
                        }

                        // Selection must be from the NDS namespace.
                        if (rootOe.getNamespace() != namespace) {
                            // If the fallback entry belongs to another namespace, browsing starts
                            // at the snapin's first initial entry.
                            rootOe = snapin.getInitialObjectEntries()[0];
                        }

                        // invoke the dialog.
                        JFrame frame = sh.getShellFrame();
                        ObjectEntrySelector selector = new ObjectEntrySelector(
                                frame, rootOe);
                        // single selection
                        selector
                                .setSelectionMode(0);
                        selector.setFilter("", userObjectType);
                        selector.setLocationRelativeTo(ldapUserButton);
                        // The selection is read right after show returns, and only the first
                        // chosen entry is used.
                        selector.show();

                        // get and show the user's selection.
                        ObjectEntry[] entries = selector
                                .getSelectedObjectEntries();
                        if (entries != null && entries.length > 0)
                        {
                            // first - convert it to a typed name
                            String fullPathName = namespace.getFullyTypedName(entries[0]);
                            // Next - convert to NDS attribute syntax
                            String relativePathName = fullPathName.replace('.', ',');
                            ldapUserField.setText(relativePathName);
                        }
                    } catch (Exception ex) {
                        // Any failure while browsing is shown to the user, and the field is left
                        // unchanged.
                        ErrorUtils.showError(ex);

                    }
                } else if (eo == ldapPwdButton) {
                    NSetPasswordDlg dlgPassword = new NSetPasswordDlg(MainShell
                            .getInstance());
                    // launch() returns 1 when a new password was accepted
                    if (dlgPassword.launch() == 1) {
                        String proposed = dlgPassword.getNewPassword();
                        try {
                            // The password is written straight into agentObj, and commitAgent
                            // makes OK commit it. Cancel leaves it written but not committed.
                            agentObj.setAttrValue(String.valueOf(59032),
                                    proposed);
                            commitAgent = true;
                        } catch (NamingException nfe) {
                            Debug.traceException(nfe);
                            ErrorUtils.showError(nfe);
                        }
                    }
                } else if (eo == ldapPrefServerButton) {
                    // Set the preferred LDAP server
                    int index = ldapServerList.getSelectedIndex();

                    // Only redraw the list if the preferred LDAP Server has changed
                    if (prefIndex != index) {
                        prefIndex = index;
                        // Repaints the list so the renderer moves the check icon to the new
                        // prefIndex.
                        Graphics g = ldapServerList.getGraphics();
                        ldapServerList.update(g);
                        commitAgent = true; // May not commit, but can't know
                    }
                } else if (eo == ldapGroupBrowseButton) {
                    // Use browse dialog to locate an LDAP Group.
                    try {
                        //snapshot selection for LDAP Groups defined in eDir.
                        NDSNamespace namespace = NdsUtils
                                .getNamespace();
                        NamespaceSnapin snapin = (NamespaceSnapin) namespace;
                        // Same browse flow as the user button, but the filter allows only LDAP
                        // Group objects.
                        ObjectType[] ldapGroupObjectType = { new ObjectType(
                                "LDAP Group", snapin, true) };

                        // create the top root ObjectEntry
                        ObjectEntry rootOe = null;
                        String dom = (String) agentObj
                                .getAttrValue(DOM_NAME);

                        String treeName = NdsUtils.makeNDSTreeName((String) FlaimUtils
                                .getAttrValueOfObject(ictx, dom, 58003));
                        rootOe = namespace.getObjectEntry(treeName);

                        if (rootOe == null) {
                            rootOe = sh.getTreeSelection();
                        }

                        // Selection must be from the NDS namespace.
                        if (rootOe.getNamespace() != namespace) {
                            rootOe = snapin.getInitialObjectEntries()[0];
                        }

                        // invoke the dialog.
                        JFrame frame = sh.getShellFrame();
                        ObjectEntrySelector selector = new ObjectEntrySelector(
                                frame, rootOe);
                        // single selection
                        selector
                                .setSelectionMode(0);
                        selector.setFilter("", ldapGroupObjectType);
                        selector.setLocationRelativeTo(ldapGroupBrowseButton);
                        selector.show();

                        // get and show the user's selection.
                        ObjectEntry[] entries = selector
                                .getSelectedObjectEntries();
                        if (entries != null && entries.length > 0) {
                            // first - convert it to a typed name
                            String fullPathName = namespace.getFullyTypedName(entries[0]);
                            Debug.trace("Fully Typed Name1: " + fullPathName);
                            // Next - convert to Flaim attribute syntax
                            String relativePathName = fullPathName.replace('.', ',');
                            Debug.trace("Fully Typed Name2: " + relativePathName);
                            // Setting the text fires the group document listener, which writes the
                            // value into agentObj and sets commitAgent.
                            ldapGroupTF.setText(relativePathName);
                        }
                    } catch (Exception ex) {
                        ErrorUtils.showError(ex);
                    }
                } else if (eo == ldapAccOKButton) {

                    // Commit modified LDAP server information
                    Debug.trace(" okButton hit");
                    // Used only for tracing; the value written below comes from prefIndex, not
                    // from the current selection.
                    int index = ldapServerList.getSelectedIndex();
                    Debug.trace(" selectedIndex: " + index);
                    Debug.trace(" prefIndex: " + prefIndex);

                    try {
                        // With no preferred server, the stored preferred-server attribute is left
                        // untouched.
                        if (prefIndex != -1) {
                            String ldapServer = null;

                            ldapServer = (String) agentObj
                                    .getAttrValue(String.valueOf(58034));
                            Object myServer = ldapServerList.getModel()
                                    .getElementAt(prefIndex);
                            Debug.trace(" prefLDAPServer: "
                                    + myServer.toString());
                            // Writes only when the stored name differs. For example, if the stored
                            // name is srv1 and prefIndex points at srv2, srv2 is written. If both
                            // are srv1, nothing is written.
                            if (ldapServer == null
                                    || !ldapServer.equals(myServer.toString())) {
                                agentObj.setAttrValue(String.valueOf(58034),
                                        myServer);
                            }
                        }
                        // LDAP Group
                        String lg = ldapGroupTF.getText();

                        // The group is written again at OK in the same way updateLdapGroup does,
                        // so the attribute matches the field even if no document event fired.
                        if (lg != null && lg.length() > 0) {

                            agentObj.setAttrValue(String.valueOf(58048), lg);
                        } else {
                            agentObj.removeAttr(String.valueOf(58048));
                        }

                        // A preferred-server change sets commitAgent through the Set Preferred
                        // button, so a changed server is committed with the rest.
                        if (commitAgent) {
                            Debug.trace(" committing the agent");
                            Debug.trace(" agent: " + agentObj.toString());
                            agentObj.commit();
                        } else {
                            Debug.trace(" commitAgent is false");
                        }

                    } catch (NamingException nfe) {
                        // Naming failures during OK are only traced; other failures are also shown
                        // in a message box.
                        Debug.traceException(nfe);
                    } catch (Exception ex) {
                        Debug.traceException(ex);
                        ErrorUtils.showError(this, ex);
                    }
                    // The dialog closes after OK whether or not the writes and commit succeeded.
                    dispose();

                } else if (eo == ldapAccCancelButton) {
                    dispose();
                } else if (eo == ldapAccHelpButton) {
                    sh.launchHelp("novellgwadmin", "lnxacsdlg", this); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            /**
             * Mirrors the user field into the agent attribute on every keystroke, removing the
             * attribute when the field becomes empty. A failed write is traced, and commitAgent
             * stays as it was.
             */
            private void updateLdapUser() {
                try {
                    // LDAP User
                    String lu = ldapUserField.getText();
                    if (lu != null && lu.length() > 0) {
                        agentObj.setAttrValue(String.valueOf(59031), lu);
                    } else {
                        agentObj.removeAttr(String.valueOf(59031));
                    }

                    commitAgent = true;
                } catch (NamingException nfe) {
                    Debug.traceException(nfe);
                }
            }

            /**
             * Same pattern as updateLdapUser for the group attribute, also run on every edit.
             */
            private void updateLdapGroup() {
                try {
                    // LDAP Group
                    String lg = ldapGroupTF.getText();

                    if (lg != null && lg.length() > 0) {

                        agentObj.setAttrValue(String.valueOf(58048), lg);
                    } else {
                        agentObj.removeAttr(String.valueOf(58048));
                    }

                    commitAgent = true;
                } catch (NamingException nfe) {
                    Debug.traceException(nfe);
                }
            }

            /**
             * Set Preferred is enabled only for exactly one selected row that is not already the
             * preferred one. For example, selecting row 1 while prefIndex is 1 disables it.
             */
            public void valueChanged(ListSelectionEvent e) {
                int numList = ldapServerList.getSelectedIndices().length;
                ldapPrefServerButton
                        .setEnabled(numList == 1
                                && ldapServerList.getSelectedIndex() != prefIndex);
            }

            /**
             * Each of the three DocumentListener callbacks sends the event to the updater for
             * whichever field's document changed.
             */
            public void changedUpdate(javax.swing.event.DocumentEvent de) {
                Document d = de.getDocument();
                if (d == ldapUserField.getDocument()) {
                    updateLdapUser();
                } else if (d == ldapGroupTF.getDocument()) {
                    updateLdapGroup();
                }
            }

            /**
             * Typing or setText in either field ends up here.
             */
            public void insertUpdate(javax.swing.event.DocumentEvent de) {
                Document d = de.getDocument();
                if (d == ldapUserField.getDocument()) {
                    updateLdapUser();
                } else if (d == ldapGroupTF.getDocument()) {
                    updateLdapGroup();
                }
            }

            /**
             * Deleting text also updates the attribute, and clearing a field fully removes the
             * attribute.
             */
            public void removeUpdate(javax.swing.event.DocumentEvent de) {
                Document d = de.getDocument();
                if (d == ldapUserField.getDocument()) {
                    updateLdapUser();
                } else if (d == ldapGroupTF.getDocument()) {
                    updateLdapGroup();
                }
            }

        }

        /**
         * Modal dialog for an agent that is not on Linux or Windows. It shows the agent, lets the
         * user browse for an NCP server as its proxy, and on OK grants the agent rights at the
         * root of the domain's tree before committing.
         */
        private class EDirAccessDlg extends JDialog implements ActionListener {
            private static final long serialVersionUID = 1L;

            JButton eDirAccOKButton;

            JButton eDirAccCancelButton;

            JButton eDirAccHelpButton;

            // Browse for the file server
            JButton browseButton;

            // Read only file server name
            GWTextField textField;

            // Label component with Word wrap
            JTextArea wrapLabel;

            // String with DN of agent
            String agentDn;

            // String with NCP Tree Name
            String tree;

            // Agent object being edited
            ExtendedDirContext agentObj;

            /**
             * initComponents must run before fillFields, which writes into textField and sets tree
             * for later browsing and granting.
             */
            EDirAccessDlg(JDialog parent, ExtendedDirContext agentObj,
                    String agentDn) {
                super(
                        parent,
                        Resource2.getString("GWAdminAgentAccessControlTitle"), //$NON-NLS-1$
                        true);
                this.agentDn = agentDn;
                this.agentObj = agentObj;
                initComponents();
                fillFields();
                pack();
                setSize(400, 210);
            }

            private void initComponents() {
                Container eDirContentPanel = getContentPane();
                eDirContentPanel.setLayout(new GridBagLayout());
                // Agent name
                JLabel agentLabel = new JLabel(Resource2
                        .getString("Agent") + "  " + agentDn); //$NON-NLS-1$ //$NON-NLS-2$
                JLabel agentNameLabel = NConeFactory.novellJLabel(agentLabel, agentLabel
                        .getText(), ""); //$NON-NLS-1$
                wrapLabel = new JTextArea(Resource2
                        .getString("GWAdminAgentAccLbl"));
                // Gives the text area an accessible name built from the label text, here the same
                // text twice.
                NConeFactory.novellJTextArea(wrapLabel, (Resource2.getString("GWAdminAgentAccLbl")) +
                        wrapLabel.getText(), ""); //$NON-NLS-1$



                GridBagConstraints agentNameLabelConstraints = new GridBagConstraints();
                agentNameLabelConstraints.anchor = GridBagConstraints.WEST;
                agentNameLabelConstraints.insets = new Insets(10, 10, 0, 10);
                eDirContentPanel.add(agentNameLabel,
                        agentNameLabelConstraints);

                NConeFactory.makeRelation(agentNameLabel, wrapLabel);

                // Called again with just the text. The settings below make the text area look and
                // wrap like a read-only label that uses the dialog's font.
                NConeFactory.novellJTextArea(wrapLabel, wrapLabel.getText(),""); //$NON-NLS-1$
                wrapLabel.setFont(getFont());
                wrapLabel.setHighlighter(null);
                wrapLabel.setEditable(false);
                wrapLabel.setLineWrap(true);
                wrapLabel.setWrapStyleWord(true);
                wrapLabel.setOpaque(false);

                GridBagConstraints agentDescConstraints = new GridBagConstraints();
                agentDescConstraints.anchor = GridBagConstraints.WEST;
                agentDescConstraints.gridx = 0;
                agentDescConstraints.weightx = 1.0;
                agentDescConstraints.weighty = 1.0;
                agentDescConstraints.fill = GridBagConstraints.BOTH;
                agentDescConstraints.insets = new Insets(10, 10, 0, 10);

                eDirContentPanel.add(wrapLabel, agentDescConstraints);

                // File server label
                JLabel fileSrvLabel = NConeFactory.novellJLabel(new JLabel(Resource2
                        .getString("FileServer")), //$NON-NLS-1$
                        Resource2.getString("GWAdminAgentAccLbl") +
                                Resource2.getString("FileServer"), ""); //$NON-NLS-1$

                GridBagConstraints fileSrvLabelConstraints = new GridBagConstraints();
                fileSrvLabelConstraints.anchor = GridBagConstraints.WEST;
                fileSrvLabelConstraints.gridx = 0;
                fileSrvLabelConstraints.insets = new Insets(10, 10, 0, 10);
                eDirContentPanel.add(fileSrvLabel,
                        fileSrvLabelConstraints);

                // Panel with text field and button
                JPanel fileSrvPanel = new JPanel();
                fileSrvPanel.setLayout(new GridBagLayout());

                // This text area holds the file server name.
                textField = new GWTextField();
                NConeFactory.novellJTextField(textField,
                        Loc.removeHotChar(Resource2.getString("FileServer")), ""); //$NON-NLS-1$
                NConeFactory.makeRelation(fileSrvLabel, textField);
                // Read-only, so the proxy can only be changed through the browse button.
                textField.setEditable(false);

                GridBagConstraints textFieldConstraints = new GridBagConstraints();
                textFieldConstraints.weightx = 1.0;
                textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
                fileSrvPanel.add(textField, textFieldConstraints);

                // Get the button image
                final Class thisClass = getClass();
                ImageIcon browseImage = new ImageIcon(
                        thisClass
                                .getResource("/com/novell/admin/common/ui/images/Browser.gif")); //$NON-NLS-1$
                browseButton = NConeFactory.novellJButton(new JButton(browseImage),
                        Resource2.getString("BrowseKey"), ""); //$NON-NLS-1$
                // A fixed size, unlike LDAPAccessDlg, which sizes its browse buttons from the text
                // field height.
                browseButton.setPreferredSize(new Dimension(26, 22));
                browseButton.addActionListener(this);

                GridBagConstraints browseButtonConstraints = new GridBagConstraints();
                browseButtonConstraints.gridy = 0;

                fileSrvPanel.add(browseButton, browseButtonConstraints);

                GridBagConstraints fileSrvPanelConstraints = new GridBagConstraints();
                fileSrvPanelConstraints.gridx = 0;
                fileSrvPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
                fileSrvPanelConstraints.insets = new Insets(0, 10, 0, 10);

                eDirContentPanel.add(fileSrvPanel,
                        fileSrvPanelConstraints);

                // Button Panel
                JPanel eDirButtonPanel = new JPanel();
                eDirButtonPanel.setLayout(new GridLayout(1, 3, 5, 0));
                eDirAccOKButton = Resource2.getButton("OKKey"); //$NON-NLS-1$
                eDirAccOKButton.addActionListener(this);
                eDirButtonPanel.add(eDirAccOKButton);

                eDirAccCancelButton = Resource2.getButton("CancelKey"); //$NON-NLS-1$
                eDirAccCancelButton.addActionListener(this);
                eDirButtonPanel.add(eDirAccCancelButton);

                eDirAccHelpButton = Resource2.getButton("HelpKey"); //$NON-NLS-1$
                eDirAccHelpButton.addActionListener(this);
                eDirButtonPanel.add(eDirAccHelpButton);

                // Constraints for Button Panel
                GridBagConstraints eDirButtonsConstraints = new GridBagConstraints();
                eDirButtonsConstraints.anchor = GridBagConstraints.EAST;
                eDirButtonsConstraints.gridx = 0;
                eDirButtonsConstraints.insets = new Insets(10, 10, 10, 10);

                eDirContentPanel.add(eDirButtonPanel,
                        eDirButtonsConstraints);

            }

            /**
             * Reads the tree from the agent's domain and the current proxy from the agent. On a
             * naming failure, tree stays null and the field stays empty.
             */
            private void fillFields() {
                try {
                    // Find current proxy agent for this group wise agent
                    String dom = (String) agentObj
                            .getAttrValue(DOM_NAME);

                    // tree is the DOM_TREE value (58003) of the domain the agent belongs to, used
                    // both for browsing and for the grant on OK.
                    tree = (String) FlaimUtils.getAttrValueOfObject(ictx, dom,
                            58003);

                    String proxyAgent = (String) agentObj
                            .getAttrValue(AGENT_PROXY);
                    // Shows the proxy as stored; a missing value gives a null text.
                    textField.setText(proxyAgent);
                } catch (NamingException nex) {
                    Debug.traceException(nex);
                }
            }

            // Close the eDirectory Access Control Dialog
            private void closeDlg() {
                setVisible(false);
                dispose();
            }

            /**
             * Browse writes the chosen server into AGENT_PROXY at once. OK grants the tree rights
             * and commits. Cancel closes without committing.
             */
            public void actionPerformed(ActionEvent e) {
                Object eo = e.getSource();
                if (eo == browseButton) {
                    // Open DI browse dialog
                    try {
                        // This local shell from MainShell hides the outer field sh for the browse
                        // only.
                        Shell sh = MainShell.getInstance();
                        NDSNamespace ndsNamespace = NdsUtils
                                .getNamespace();

                        // Get selection from current tree
                        String treeName = NdsUtils.makeNDSTreeName(tree);
                        // The browse starts at the namespace entry for the domain's tree.
                        ObjectEntry rootOe = ndsNamespace
                                .getObjectEntry(treeName);

                        NamespaceSnapin dsSnapin = (sh
                                .getNamespaceSnapin(NDSNamespace.name));
                        ObjectType[] obj = { new ObjectType("NCP Server",
                                dsSnapin, true) };
                        ObjectEntrySelector dsOE = new ObjectEntrySelector(sh
                                .getShellFrame(), rootOe);
                        dsOE.setFilter("", obj);
                        dsOE.setLocationRelativeTo(this);
                        dsOE.show();

                        ObjectEntry[] oe = dsOE.getSelectedObjectEntries();
                        if (oe != null) {
                            // Get string name of the object
                            String proxyFileServer = ndsNamespace
                                    .getUnrootedName(oe[0]);
                            // The unrooted name of the first chosen server is stored before OK,
                            // and the commit on OK saves it.
                            agentObj.setAttrValue(AGENT_PROXY, proxyFileServer);
                            textField.setText(proxyFileServer);
                        }
                    } catch (Exception ex) {
                        Debug.traceException(ex);
                    }
                } else if (eo == eDirAccOKButton) {
                    try {
                        // Add agent as a trustee of the root for the proxies NCP Tree
                        String aName = (String) agentObj.getAttrValue(DN);
                        // Grants the agent rights at the root of the domain's tree, using the
                        // agent's DN attribute.
                        AssocUtils.addMtaToRootAcl(ictx, tree, aName);
                        agentObj.commit();
                        // Closes only after the grant and the commit both succeed.
                        closeDlg();
                    } catch (Exception ex) {
                        Debug.traceException(ex);
                        // On failure the error is shown and the dialog stays open, so the user can
                        // retry or cancel.
                        ErrorUtils.showError(this, ex);
                    }
                } else if (eo == eDirAccCancelButton) {
                    closeDlg();
                } else if (eo == eDirAccHelpButton) {
                    sh.launchHelp("novellgwadmin", "nlmacsdlg", this); //$NON-NLS-1$//$NON-NLS-2$
                }
            }

        }

        /**
         * Builds the layout first, then fills the table from the outer dialog's current rows, so
         * the outer buildList must already have run.
         */
        public ConfigAgentsDlg(Frame parent) {
            super(parent, true);
            // Also replaces the outer dialog's frame field with the given parent.
            frame = parent;
            initDialog();
            buildList();
            setSize(575, 400);
            setTitle(Resource2.getString("ConfigureAgentsTitle")); //$NON-NLS-1$
            // Gives the agent table an accessible name that joins the description and the label
            // text.
            NConeFactory.novellJTable(agentList, Resource2
                    .getString("ConditionsForSync") + Loc.removeHotChar(Resource2 //$NON-NLS-1$
                    .getString("Agents")), ""); //$NON-NLS-1$
        }

        /**
         * Lays out a three-column grid: description, table and NDS button in the left columns, and
         * the button stack in column 2 spanning all rows.
         */
        private void initDialog() {
            Container pane = getContentPane();
            pane.setLayout(new GridBagLayout());

            WrapLabel cfgDescLabel = new WrapLabel();
            cfgDescLabel.setText(Resource2
                    .getString("ConditionsForSync")); //$NON-NLS-1$
            cfgDescLabel.setFont(new Font("Dialog", Font.PLAIN, 12));

            GridBagConstraints cfgDescLabelConstraints = new GridBagConstraints();
            cfgDescLabelConstraints.gridwidth = 2;
            cfgDescLabelConstraints.weightx = 1.0;
            cfgDescLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            cfgDescLabelConstraints.insets = new Insets(10, 10, 0, 0);

            pane.add(cfgDescLabel, cfgDescLabelConstraints);

            // Sync agent list label
            JLabel agentLabel = new JLabel();
            // Loc.setText links the label and its mnemonic to agentList, so the key moves focus to
            // the table.
            Loc.setText(agentLabel, agentList, Resource2
                    .getString("Agents")); //$NON-NLS-1$

            GridBagConstraints agentLabelConstraints = new GridBagConstraints();
            agentLabelConstraints.anchor = GridBagConstraints.WEST;
            agentLabelConstraints.gridx = 0;
            agentLabelConstraints.gridwidth = 2;
            agentLabelConstraints.insets = new Insets(10, 10, 0, 0);

            pane.add(agentLabel, agentLabelConstraints);

            // Table to display synchronization agents
            agentList.setShowGrid(false);
            agentList.getTableHeader().setReorderingAllowed(false);
            agentList.getSelectionModel().addListSelectionListener(this);

            JScrollPane scrollPane = new JScrollPane();
            scrollPane.getViewport().add(agentList);

            GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
            scrollPaneConstraints.anchor = GridBagConstraints.WEST;
            scrollPaneConstraints.gridx = 0;
            scrollPaneConstraints.gridwidth = 2;
            scrollPaneConstraints.weighty = 1.0;
            scrollPaneConstraints.fill = GridBagConstraints.BOTH;
            scrollPaneConstraints.insets = new Insets(0, 10, 0, 0);

            pane.add(scrollPane, scrollPaneConstraints);

            // Button Panel consisting of OK Cancel and Help
            JPanel buttonPanel = new JPanel();
            // Five slots for OK, Cancel, Enable, Disable and Help, in that order.
            buttonPanel.setLayout(new GridLayout(5, 1, 0, 5));
            cfgAgentsOKButton.addActionListener(this);
            buttonPanel.add(cfgAgentsOKButton);

            cfgAgentsCancelButton.addActionListener(this);
            buttonPanel.add(cfgAgentsCancelButton);

            // Enable and Disable stay off until valueChanged sees a selected row.
            enableButton.setEnabled(false);
            enableButton.addActionListener(this);
            buttonPanel.add(enableButton);

            disableButton.setEnabled(false);
            disableButton.addActionListener(this);
            buttonPanel.add(disableButton);

            cfgAgentsHelpButton.addActionListener(this);
            buttonPanel.add(cfgAgentsHelpButton);

            // Contraints for Button Panel
            GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
            buttonPanelConstraints.anchor = GridBagConstraints.NORTH;
            buttonPanelConstraints.gridx = 2;
            // REMAINDER makes the button stack span every row below its start.
            buttonPanelConstraints.gridheight = GridBagConstraints.REMAINDER;
            buttonPanelConstraints.weighty = 1.0;
            buttonPanelConstraints.insets = new Insets(10, 10, 10, 10);

            pane.add(buttonPanel, buttonPanelConstraints);

            ndsAccessButton = NConeFactory.novellJButton(ndsAccessButton, Resource2
                    .getString("SetsAgentNdsRights") //$NON-NLS-1$
                    + Loc.removeHotChar(Resource2.getString("SetUpNDSAccess")), ""); //$NON-NLS-1$

            Loc
                    .setText(ndsAccessButton, Resource2
                            .getString("SetUpNDSAccess")); //$NON-NLS-1$
            // Enabled by valueChanged only when exactly one row is selected.
            ndsAccessButton.setEnabled(false);
            ndsAccessButton.addActionListener(this);

            GridBagConstraints ndsAccessButtonConstraints = new GridBagConstraints();
            ndsAccessButtonConstraints.anchor = GridBagConstraints.NORTH;
            ndsAccessButtonConstraints.gridx = 0;
            ndsAccessButtonConstraints.insets = new Insets(10, 10, 10, 0);

            pane.add(ndsAccessButton, ndsAccessButtonConstraints);

            WrapLabel ndsDescLabel = new WrapLabel();
            ndsDescLabel.setText(Resource2
                    .getString("SetsAgentNdsRights")); //$NON-NLS-1$
            ndsDescLabel.setFont(new Font("Dialog", Font.PLAIN, 12));

            GridBagConstraints ndsDescLabelConstraints = new GridBagConstraints();
            ndsDescLabelConstraints.gridx = 1;
            ndsDescLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            ndsDescLabelConstraints.insets = new Insets(10, 10, 10, 0);

            pane.add(ndsDescLabel, ndsDescLabelConstraints);
        }

        /**
         * Rebuilds the agent table from the outer domain table. Each row's three cells are new
         * wrappers that all point at the outer DomInfo, so flag edits here change the shared
         * objects.
         */
        public void buildList() {
            // Create data model for the JTable
            agentDataModel = new DefaultTableModel(agentColumnNames, 0) {
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };
            agentList.setModel(agentDataModel);

            // The row count comes from the outer dataModel, and rows are read from the outer
            // domList.
            int numRows = dataModel.getRowCount();

            // Add Agent names to the table
            for (int i = 0; i < numRows; i++) {
                Object[] row = new Object[3];
                DomInfo domInfo = (DomInfo) domList.getValueAt(i, 0);

                // A domain is listed only if its agent platform is one of the three known codes
                // and it has both an agent name and an agent DN. A domain with no matched agent
                // has platform 0 and is skipped.
                if ((domInfo.isNlm() || domInfo.isLinux() || domInfo
                        .isWindows())
                        && domInfo.agentName != null && domInfo.agentDn != null) {

                    AgentInfo agentInfo = new AgentInfo();
                    agentInfo.syncDom = domInfo;
                    row[0] = agentInfo;

                    StateInfo stateInfo = new StateInfo();
                    stateInfo.syncAgent = agentInfo;
                    row[1] = stateInfo;

                    NdsInfo nds = new NdsInfo();
                    nds.syncAgent = agentInfo;
                    row[2] = nds;

                    agentDataModel.addRow(row);
                }
            }
        }

        /**
         * Edits newState for each selected row and fires a row update so the State column redraws.
         * Nothing is written to the directory until OK.
         */
        private void setAgentState(boolean enableIt) {
            int rows[] = agentList.getSelectedRows();
            for (int i : rows) {
                AgentInfo agentInfo = (AgentInfo) agentList.getValueAt(i, 0);
                DomInfo domInfo = agentInfo.syncDom;
                if (enableIt) {
                    // Sets bit 1 and keeps the others. For example, 0x0001 | 0x0002 = 0x0003.
                    domInfo.newState |= ENABLE_MASK; // Enable the agent
                } else {
                    // Clears only bit 1. For example, 0x0003 & ~0x0002 = 0x0001, so the NDS access
                    // bit stays set.
                    domInfo.newState &= DISABLE_MASK; // Disable the agent
                }
                // The row index from the view is passed as the model index.
                agentDataModel.fireTableRowsUpdated(i, i);
            }
        }

        /**
         * OK commits each agent whose newState differs from state. Cancel resets those edits. The
         * NDS access button picks the access dialog by platform. Enable, Disable and Help act on
         * the current selection.
         */
        public void actionPerformed(ActionEvent e) {
            Object eo = e.getSource();
            if (eo == cfgAgentsOKButton) {
                Debug.trace(" trying to commit 1");
                // Commit changes to the agent
                int numRows = agentDataModel.getRowCount();
                for (int i = 0; i < numRows; i++) {
                    AgentInfo agentInfo = (AgentInfo) agentList
                            .getValueAt(i, 0);
                    DomInfo domInfo = agentInfo.syncDom;
                    // Only changed agents are written, so an agent toggled on and then off again
                    // is skipped.
                    if (domInfo.newState != domInfo.state) {
                        Debug.trace(" trying to commit 2 for "
                                + domInfo.domName.toString());
                        try {
                            // The agent object is found by joining the domain name and the agent's
                            // entry name with a dot.
                            ExtendedDirContext agObj = (ExtendedDirContext) ictx
                                    .getObject(domInfo.domName.toString() + "."
                                            + domInfo.agentName.toString());
                            agObj.setAttrValue(SERVER_FLAGS,
                                    new Integer(domInfo.newState));
                            agObj.commit();
                            // After a successful commit the new flags become the baseline, so a
                            // later Cancel does not undo them.
                            domInfo.state = domInfo.newState;
                        } catch (NamingException nex) {
                            // On failure the pending change is dropped, so the tables show the
                            // stored value again.
                            domInfo.newState = domInfo.state;
                            Debug.traceException(nex);
                        }
                    }
                }
                // Redraws every row of the outer table, whose status cells read the same newState
                // values.
                dataModel.fireTableRowsUpdated(0, domList.getRowCount() - 1);
                dispose();

            } else if (eo == cfgAgentsCancelButton) {
                // Cancel editing and close the dialog
                // Return all edited agents to their original state
                int numRows = agentDataModel.getRowCount();
                for (int i = 0; i < numRows; i++) {
                    AgentInfo agentInfo = (AgentInfo) agentList
                            .getValueAt(i, 0);
                    DomInfo domInfo = agentInfo.syncDom;
                    // Puts each edited agent back to its stored flags. The outer table is not told
                    // to redraw.
                    if (domInfo.newState != domInfo.state) {
                        domInfo.newState = domInfo.state;
                    }
                }
                dispose();
            } else if (eo == enableButton) {
                this.setAgentState(true);
            } else if (eo == disableButton) {
                this.setAgentState(false);
            } else if (eo == ndsAccessButton) {
                try {
                    // There is exactly one selection here, since valueChanged enables this button
                    // only for one selected row.
                    int row = agentList.getSelectedRow();
                    AgentInfo agentInfo = (AgentInfo) agentList
                            .getValueAt(row, 0);
                    DomInfo domInfo = agentInfo.syncDom;
                    String agentDn = (String) domInfo.agentDn;

                    ExtendedDirContext agObj = (ExtendedDirContext) ictx
                            .getObject(domInfo.domName.toString() + "."
                                    + domInfo.agentName.toString());
                    // NLM agents use eDirectory access, Linux and Windows agents use LDAP access
                    if (!domInfo.isLinux() && !domInfo.isWindows()) {
                        Debug
                                .trace("ConfigAgentsDlg.actionPerformed  This is a NLM agent");

                        // Any agent that is neither Linux nor Windows gets this dialog. Because of
                        // the buildList filter, that means platform 7.
                        EDirAccessDlg edirDlg = new EDirAccessDlg(this, agObj,
                                agentDn);
                        edirDlg.setLocationRelativeTo(this);
                        edirDlg.setVisible(true);
                    } else {
                        Debug
                                .trace("ConfigAgentsDlg.actionPerformed  This is a Linux or Windows agent");
                        LDAPAccessDlg ldapDlg = new LDAPAccessDlg(this, agObj,
                                agentDn);
                        ldapDlg.setLocationRelativeTo(this);
                        ldapDlg.setVisible(true);
                    }
                } catch (NamingException nex) {
                    Debug.traceException(nex);
                }
            } else if (eo == cfgAgentsHelpButton) {
                sh.launchHelp("novellgwadmin", "confagtdlg", this); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        /**
         * Enable and Disable work on one or more selected rows; the NDS access button needs
         * exactly one.
         */
        public void valueChanged(ListSelectionEvent e) {
            int numRows = agentList.getSelectedRowCount();
            boolean isSelection = (numRows > 0);
            enableButton.setEnabled(isSelection);
            disableButton.setEnabled(isSelection);

            boolean oneSelection = (numRows == 1);
            ndsAccessButton.setEnabled(oneSelection);
        }
    }

    /**
     * Modal picker listing agents that can serve a given domain. The chosen row's AgentInfo is
     * kept in agentInfo, which the caller reads through getAgentInfo after the dialog closes.
     */
    public class SyncAgentDlg extends JDialog implements ActionListener,
            ListSelectionListener {
        private static final long serialVersionUID = 1L;

        // Data model for JTable
        private DefaultTableModel agentDataModel;

        // List of synchronization agents to edit
        private final GwTable agentList = GwTable.createResizableTable();

        // OK cancel and help buttons
        private final JButton syncAgentOKButton = Resource2.getButton("OKKey"); //$NON-NLS-1$

        private final JButton syncAgentCancelButton = Resource2
                .getButton("CancelKey"); //$NON-NLS-1$

        private final JButton syncAgentHelpButton = Resource2
                .getButton("HelpKey"); //$NON-NLS-1$

        /**
         * The current choice. It follows table selection, and Cancel sets it to null.
         */
        private AgentInfo agentInfo;

        /**
         * buildList needs the domain being assigned, so it can offer only agents in that domain's
         * tree.
         */
        public SyncAgentDlg(JDialog parent, DomInfo domInfo) {
            super(parent, true);
            setTitle(Resource2.getString("SelectSyncAgentTitle")); //$NON-NLS-1$
            initDialog();
            buildList(domInfo);
            pack();
            setSize(525, 300);
            NConeFactory.novellJTable(agentList, (Resource2.getString("OnlySpecialAgents")) + Loc.removeHotChar(Resource2.getString("AvailableAgents")), ""); //$NON-NLS-1$
        }

        private void initDialog() {
            Container pane = getContentPane();
            pane.setLayout(new GridBagLayout());

            // Sync agent list label
            JLabel agentLabel = new JLabel();
            // Sets the mnemonic link to the table, then the plain text is set again.
            Loc.setText(agentLabel, agentList, Resource2
                    .getString("AvailableAgents")); //$NON-NLS-1$
            agentLabel.setText(Resource2.getString("AvailableAgents")); //$NON-NLS-1$

            GridBagConstraints agentLabelConstraints = new GridBagConstraints();
            agentLabelConstraints.anchor = GridBagConstraints.WEST;
            agentLabelConstraints.weightx = 1.0;
            agentLabelConstraints.insets = new Insets(10, 10, 0, 0);

            pane.add(agentLabel, agentLabelConstraints);

            // Table Showing list of agents
            agentList.setShowGrid(false);
            agentList.getTableHeader().setReorderingAllowed(false);
            // Single selection keeps exactly one candidate, so agentInfo always matches one row.
            agentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            agentList.getSelectionModel().addListSelectionListener(this);

            JScrollPane scrollPane = new JScrollPane();
            scrollPane.getViewport().add(agentList);

            GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
            scrollPaneConstraints.gridx = 0;
            scrollPaneConstraints.weighty = 1.0;
            scrollPaneConstraints.fill = GridBagConstraints.BOTH;
            scrollPaneConstraints.insets = new Insets(0, 10, 0, 0);

            pane.add(scrollPane, scrollPaneConstraints);

            WrapLabel agentDescLabel = new WrapLabel();
            agentDescLabel.setText(Resource2
                    .getString("OnlySpecialAgents")); //$NON-NLS-1$
            agentDescLabel.setFont(new Font("Dialog", Font.PLAIN, 12));

            GridBagConstraints agentDescLabelConstraints = new GridBagConstraints();
            agentDescLabelConstraints.gridx = 0;
            agentDescLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            agentDescLabelConstraints.insets = new Insets(0, 10, 10, 0);

            pane.add(agentDescLabel, agentDescLabelConstraints);

            // Button Panel consisting of OK Cancel and Help
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridLayout(3, 1, 0, 5));
            // OK stays disabled until a row is selected.
            syncAgentOKButton.setEnabled(false);
            syncAgentOKButton.addActionListener(this);
            buttonPanel.add(syncAgentOKButton);

            syncAgentCancelButton.addActionListener(this);
            buttonPanel.add(syncAgentCancelButton);

            syncAgentHelpButton.addActionListener(this);
            buttonPanel.add(syncAgentHelpButton);

            // Contraints for Button Panel
            GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
            buttonPanelConstraints.anchor = GridBagConstraints.NORTH;
            buttonPanelConstraints.gridx = 1;
            buttonPanelConstraints.gridheight = GridBagConstraints.REMAINDER;
            buttonPanelConstraints.weighty = 1.0;
            buttonPanelConstraints.insets = new Insets(10, 10, 10, 10);

            pane.add(buttonPanel, buttonPanelConstraints);
        }

        /**
         * Walks the outer table and adds a row for each domain that passes the filter below. Rows
         * hold new wrappers around the shared DomInfo, so getAgentInfo returns the outer table's
         * own record.
         */
        public void buildList(DomInfo assignDom) {
            // Create data model for the JTable
            agentDataModel = new DefaultTableModel(agentColumnNames, 0) {
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };
            agentList.setModel(agentDataModel);

            int numRows = dataModel.getRowCount();

            // Add Agent names to the table
            for (int i = 0; i < numRows; i++) {
                DomInfo domInfo = (DomInfo) domList.getValueAt(i, 0);

                Debug.trace("assignDom.domTree: "
                        + assignDom.domTree + "  info.domTree: "
                        + domInfo.domTree);
                // An agent is offered only if it has a name, is in the same tree as the domain
                // being assigned (compared without case; a domain without a tree is in none), and
                // is both enabled and NDS-enabled by newState. For example, flags 0x0003 qualify
                // but 0x0002 does not.
                if (domInfo.agentName == null
                        || assignDom.domTree == null || domInfo.domTree == null
                        || !(assignDom.domTree.toString())
                                .equalsIgnoreCase(domInfo.domTree.toString())
                        || !domInfo.isEnabled() || !domInfo.hasNdsAccess()) {
                    continue;
                }

                // Even an agent that passes the filter above is dropped unless its platform is one
                // of the three known codes.
                if (!domInfo.isNlm() && !domInfo.isLinux()
                        && !domInfo.isWindows()) {
                    continue;
                }
                Object[] row = new Object[3];
                AgentInfo agent = new AgentInfo();
                agent.syncDom = domInfo;
                row[0] = agent;

                StateInfo stateInfo = new StateInfo();
                stateInfo.syncAgent = agent;
                row[1] = stateInfo;

                NdsInfo nds = new NdsInfo();
                nds.syncAgent = agent;
                row[2] = nds;

                agentDataModel.addRow(row);
            }
        }

        /**
         * Returns the domain whose agent was chosen, or null after Cancel or with no selection.
         */
        public DomInfo getAgentInfo() {
            DomInfo info = null;
            if (agentInfo != null) {
                info = agentInfo.syncDom;
            }
            return info;
        }

        // Close the dialog
        private void closeDlg() {
            setVisible(false);
            dispose();
        }

        public void actionPerformed(ActionEvent e) {
            Object eo = e.getSource();
            // OK keeps the current selection in agentInfo for the caller.
            if (eo == syncAgentOKButton) {
                closeDlg();
            } else if (eo == syncAgentCancelButton) {
                // Clearing agentInfo before closing makes getAgentInfo return null, which the
                // caller treats as no change.
                agentInfo = null;
                closeDlg();
            } else if (eo == syncAgentHelpButton) {
                sh.launchHelp("novellgwadmin", "syncagtdlg", this); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        public void valueChanged(ListSelectionEvent e) {
            // Skips the events fired while a selection is still changing, and acts once it
            // settles.
            if (e.getValueIsAdjusting()) {
                return;
            }

            int row = agentList.getSelectedRow();
            boolean isSelection = (row != -1);
            if (isSelection) {
                // Column 0 of each row holds the AgentInfo built in buildList.
                agentInfo = (AgentInfo) agentList.getValueAt(row, 0);
            } else {
                agentInfo = null;
            }
            syncAgentOKButton.setEnabled(isSelection);
        }
    }

    private static final long serialVersionUID = 1L;

    // Bit mask set in SERVER_FLAGS to enable agent
    private static final int ENABLE_MASK = 0x0002;

    // Bit mask set in SERVER_FLAGS to disable agent;
    private static final int DISABLE_MASK = ~ENABLE_MASK;

    // Column names for domain display
    private static final String[] columnNames = {
            Resource2.getString("DomainHdr"), Resource2.getString("SynchronizedByHdr"), Resource2.getString("StatusHdr") }; //$NON-NLS-1$ //$NON-NLS-2$

    // Column names for agent display
    private static final String[] agentColumnNames = {
            Resource2.getString("AgentHdr"), Resource2.getString("StateHdr"), Resource2.getString("NDSAccessHdr") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /**
     * The directory attributes are keyed by numeric codes turned into strings, since
     * ExtendedDirContext and Attributes take string names.
     */
    private static final String SERVER_FLAGS = String.valueOf(61022);

    /**
     * Holds the name of the domain that this domain is linked to; read in buildList and written by
     * OK.
     */
    private static final String ADS_SYNC_DOM = String.valueOf(57001);

    /**
     * The same code (58003) is read directly as a number in LDAPAccessDlg and EDirAccessDlg.
     */
    private static final String DOM_TREE = String.valueOf(58003);

    /**
     * Read from each agent into agentDn, and read again by EDirAccessDlg for the grant.
     */
    private static final String DN = String.valueOf(58004);

    /**
     * On an agent record it names the owning domain; buildList matches it against each domain's
     * name.
     */
    private static final String DOM_NAME = String.valueOf(50035);

    /**
     * buildList keeps only domains whose value here is 1 or 2.
     */
    private static final String DOM_TYPE = String.valueOf(50161);

    /**
     * The proxy server value that EDirAccessDlg shows and sets.
     */
    private static final String AGENT_PROXY = String.valueOf(58022);

    /**
     * Gives the agentPlatform codes tested by isNlm, isLinux and isWindows.
     */
    private static final String CONFIG_PLATFORM = String.valueOf(50152);

    // Data model for JTable
    private DefaultTableModel dataModel;

    // List of synchronization domains to edit
    private final GwTable domList = GwTable.createResizableTable();

    // OK cancel and help buttons
    private final JButton okButton = Resource2.getButton("OKKey"); //$NON-NLS-1$

    private final JButton cancelButton = Resource2.getButton("CancelKey"); //$NON-NLS-1$

    private final JButton helpButton = Resource2.getButton("HelpKey"); //$NON-NLS-1$

    private JButton assignButton = new JButton();

    private JButton configButton = new JButton();

    private Vector agents;

    /**
     * Shell used for help and, in the LDAP browse, for the shell frame and tree selection.
     */
    private final Shell sh;

    /**
     * Parent frame handed to ConfigAgentsDlg.
     */
    private Frame frame;

    // Initial context
    private final ExtendedDirContext ictx = GWServiceSnapin
            .getInitialContext();

    private final Resource2 res = Resource2.getInstance();

    /** Create the dialog */
    public UserSyncDlg(Frame parent, Shell sh) {
        // Builds the widgets before buildList, which installs the model on domList. setSize then
        // overrides the packed size.
        super(parent, true);
        setTitle(Resource2.getString("NDSUserSyncTitle")); //$NON-NLS-1$
        this.sh = sh;
        this.frame = parent;
        initDialog();
        buildList();
        pack();
        setSize(550, 350);
    }

    /**
     * Initialize the dialog and its components. This method builds the
     * interface of the dialog box.
     */
    private void initDialog() {

        // Must use grid bag layout manager
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // Label for the list of domains
        JLabel domListLabel = NConeFactory.novellJLabel(new JLabel(), Resource2
                .getString("DomainsLbl"), ""); //$NON-NLS-1$
        // Gives the label a mnemonic that moves focus to domList.
        Loc.setText(domListLabel, domList, Resource2.getString("DomainsLbl"));

        GridBagConstraints domLabelCons = new GridBagConstraints();
        domLabelCons.anchor = GridBagConstraints.WEST;
        domLabelCons.weightx = 1.0;
        domLabelCons.insets = new Insets(10, 10, 0, 0);
        contentPane.add(domListLabel, domLabelCons);

        // Table of domains
        domList.setShowGrid(false);
        domList.getTableHeader().setReorderingAllowed(false);
        // Selection changes drive assignButton through valueChanged.
        domList.getSelectionModel().addListSelectionListener(this);

        JScrollPane scrollPane = new JScrollPane();
        scrollPane.getViewport().add(domList);

        GridBagConstraints domListCons = new GridBagConstraints();
        domListCons.gridx = 0;
        domListCons.weighty = 1.0;
        domListCons.fill = GridBagConstraints.BOTH;
        domListCons.insets = new Insets(0, 10, 0, 0);
        contentPane.add(scrollPane, domListCons);

        // Button panel containing OK Cancel and Help buttons
        JPanel btnPanel = new JPanel();
        // Three stacked cells for OK, Cancel and Help.
        btnPanel.setLayout(new GridLayout(3, 1, 0, 5));
        okButton.addActionListener(this);
        btnPanel.add(okButton);

        cancelButton.addActionListener(this);
        btnPanel.add(cancelButton);

        helpButton.addActionListener(this);
        btnPanel.add(helpButton);

        GridBagConstraints btnPanelCons = new GridBagConstraints();
        btnPanelCons.anchor = GridBagConstraints.NORTH;
        btnPanelCons.gridx = 1;
        btnPanelCons.gridheight = GridBagConstraints.REMAINDER;
        btnPanelCons.weighty = 1.0;
        btnPanelCons.insets = new Insets(10, 10, 10, 10);
        contentPane.add(btnPanel, btnPanelCons);

        // Agent assignment and configuraiton options
        JPanel agentPanel = new JPanel();
        agentPanel.setLayout(new GridLayout(1, 2, 5, 0));

        // Assign agent button
        assignButton = NConeFactory.novellJButton(assignButton, Loc
                .removeHotChar(Resource2
                        .getString("ChangeAssignment")), //$NON-NLS-1$
                ""); //$NON-NLS-1$
        Loc.setText(assignButton, Resource2
                .getString("ChangeAssignment")); //$NON-NLS-1$
        assignButton.addActionListener(this);
        // Assign starts disabled because actionPerformed reads the selected row and would have
        // none.
        assignButton.setEnabled(false);
        agentPanel.add(assignButton);

        // Configure agent button
        configButton = NConeFactory.novellJButton(configButton, Loc
                .removeHotChar(Resource2.getString("ConfigureAgents")), ""); //$NON-NLS-1$
        Loc.setText(configButton, Resource2.getString("ConfigureAgents")); //$NON-NLS-1$
        configButton.addActionListener(this);
        agentPanel.add(configButton);

        GridBagConstraints agentPanelCons = new GridBagConstraints();
        agentPanelCons.anchor = GridBagConstraints.EAST;
        agentPanelCons.gridx = 0;
        agentPanelCons.insets = new Insets(10, 10, 10, 0);
        // The assign and configure buttons sit under the table in column 0.
        contentPane.add(agentPanel, agentPanelCons);

    }

    /**
     * Update the data displayed in the user sync dialog.
     */
    public void buildList() {
        // Fills the domain table. The first search collects domains of type 1 or 2 with their link
        // and tree names. The second search attaches each agent to the domain named in its
        // DOM_NAME. The last pass resolves each link name to another DomInfo and builds the rows.
        // A naming failure stops the searches but still adds rows for the domains found so far.
        NamingEnumeration dom_ne = null;

        dataModel = new DefaultTableModel(columnNames, 0) {
            public boolean isCellEditable(int rowIndex, int mColIndex) {
                return false;
            }
        };
        // Set before the model is installed, so the assign handler works on a single selected row.
        domList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        domList.setModel(dataModel);
        Vector domains = new Vector();
        // Read synchronization information
        try {
            // Only the link, type and tree attributes are requested; the domain name comes from
            // each result's name.
            String[] domAttrs = { ADS_SYNC_DOM, DOM_TYPE, DOM_TREE };
            Attributes matchAttrs = new BasicAttributes();
            // Set the new index
            matchAttrs.put("Search Index", new Integer(232));
            matchAttrs.put("Search New Record Type", new Integer(101));
            // Adds a further filter on attribute 58004 to the domain search; the other two
            // arguments are passed through as given.
            FlaimUtils.addSearchFilter(matchAttrs, 58004,
                    18, "");
            dom_ne = ictx.search("", matchAttrs, domAttrs);
            while (dom_ne.hasMore()) {
                SearchResult entry = (SearchResult) dom_ne.next();
                Attributes domAttr = entry.getAttributes();
                // The type attribute is read without a null check, so each domain result is
                // expected to carry it.
                int type = ((Integer) domAttr.get(DOM_TYPE).get()).intValue();
                if (type != 2 && type != 1) {
                    continue;
                }
                DomInfo domInfo = new DomInfo();
                // The result name is the key that agent records and link values are compared with.
                domInfo.domName = entry.getName();
                Attribute asd = domAttr.get(ADS_SYNC_DOM);
                if (asd != null) {
                    // A domain with no link attribute keeps syncDomName null and gets empty agent
                    // and status cells.
                    domInfo.syncDomName = asd.get();
                }
                asd = domAttr.get(DOM_TREE);
                if (asd != null) {
                    domInfo.domTree = asd.get();
                    // Logs each domain and its tree to standard output.
                    System.out.println("Dom: " + domInfo.domName + "  tree: "
                            + domInfo.domTree);
                }
                domains.addElement(domInfo);
            }
            // The first enumeration is closed here, because the variable is reused for the agent
            // search and the finally block closes only the last one.
            dom_ne.close();
            dom_ne = null;
            // Read agent information
            String[] agentAttrs = { SERVER_FLAGS, DOM_NAME, DN, CONFIG_PLATFORM };
            Attributes aMatchAttrs = new BasicAttributes();
            // Set the new index
            aMatchAttrs.put("Search Index", new Integer(240));
            aMatchAttrs.put("Search New Record Type", new Integer(116));

            dom_ne = ictx.search("", aMatchAttrs, agentAttrs);
            while (dom_ne.hasMore()) {
                SearchResult entry = (SearchResult) dom_ne.next();
                Attributes agentAttr = entry.getAttributes();
                // DOM_NAME is read without a null check, so each agent result is expected to carry
                // it.
                Object obj = agentAttr.get(DOM_NAME).get();
                int numDoms = domains.size();
                for (int i = 0; i < numDoms; i++) {
                    DomInfo domInfo = (DomInfo) domains.elementAt(i);
                    // The comparison uses equals on the attribute value and the result name, so
                    // both must be the same type and spelling. If two agents name the same domain,
                    // the later one overwrites the earlier.
                    if (obj.equals(domInfo.domName)) {
                        Object agentName = entry.getName();
                        // The agent's result name; ConfigAgentsDlg joins it to domName to find the
                        // agent object.
                        domInfo.agentName = agentName;
                        // Keep track of type of agent for which it runs
                        Attribute asd = agentAttr.get(DN);
                        if (asd != null) {
                            domInfo.agentDn = asd.get();
                        } else {
                            Debug.trace("Agent missing dn: " + obj + "."
                                    + domInfo.agentName);
                        }
                        asd = agentAttr.get(CONFIG_PLATFORM);
                        if (asd != null) {
                            // The platform must be stored as an Integer; any other type makes this
                            // cast fail.
                            domInfo.agentPlatform = ((Integer) asd.get())
                                    .intValue();
                        } else {
                            Debug.trace("Agent missing platform: " + obj + "."
                                    + domInfo.agentName);
                        }
                        // Determine if the agent is enabled or disabled
                        asd = agentAttr.get(SERVER_FLAGS);
                        if (asd != null) {
                            // Both copies start equal, so no agent counts as changed until the
                            // user edits it.
                            domInfo.state = ((Integer) asd.get()).intValue();
                            domInfo.newState = domInfo.state;
                        } else {
                            // A missing flags attribute counts as 0: disabled and without NDS
                            // access.
                            domInfo.state = 0;
                            domInfo.newState = 0;
                        }
                        // Stops at the first domain whose name matches this agent.
                        break;
                    }
                }
            }
        } catch (NamingException nex) {
            // Search failures are only traced; the table is still built from what was collected.
            Debug.traceException(nex);
        } finally {
            try {
                if (dom_ne != null) {
                    dom_ne.close();
                }
            } catch (NamingException nefe) {
            }

            dom_ne = null;
        }
        // The rows are built after both searches, so link lookups can see every domain.
        int numDoms = domains.size();

        // Add values to the table
        for (int i = 0; i < numDoms; i++) {
            DomInfo domInfo = (DomInfo) domains.elementAt(i);
            Object[] row = new Object[3];

            // Add domain to the table
            row[0] = domInfo;
            // A linked domain is looked up among the same results, which can include the domain
            // itself.
            if (domInfo.syncDomName != null) {
                // Look for the synchronized domain
                for (int j = 0; j < numDoms; j++) {
                    DomInfo sInfo = (DomInfo) domains.elementAt(j);
                    // The first domain whose name equals the stored link wins. Both syncDom and
                    // newSyncDom start there, so OK sees no change.
                    if (domInfo.syncDomName.equals(sInfo.domName)) {
                        domInfo.syncDom = sInfo;
                        domInfo.newSyncDom = sInfo;
                        AgentInfo agentInfo = new AgentInfo();
                        agentInfo.syncDom = domInfo.syncDom;
                        // Column 1 shows the linked domain's agent DN, and column 2 shows that
                        // agent's enabled state, both read through the linked DomInfo.
                        row[1] = agentInfo;
                        StateInfo stateInfo = new StateInfo();
                        stateInfo.syncAgent = agentInfo;
                        row[2] = stateInfo;
                        break;
                    }
                }
            }
            // Rows for unlinked or unresolved domains keep null cells in columns 1 and 2. The
            // assign handler fills them in when needed.
            dataModel.addRow(row);
        }
    }

    /**
     * Handle events associated with the user synchronization dialog.
     */
    public void actionPerformed(ActionEvent evt) {
        Object evtObj = evt.getSource();
        if (evtObj == okButton) {
            // User has hit the OK button.
            // Commit any changed sync domain assignments.
            int numRows = dataModel.getRowCount();
            for (int i = 0; i < numRows; i++) {
                DomInfo domInfo = (DomInfo) domList.getValueAt(i, 0);
                // A reference compare: reassigning a domain to the DomInfo it already had is not
                // written.
                if (domInfo.newSyncDom != domInfo.syncDom) {
                    try {
                        ExtendedDirContext domObj = (ExtendedDirContext) ictx
                                .getObject(domInfo.domName.toString());
                        // Stores the chosen domain's name as the link value.
                        domObj.setAttrValue(ADS_SYNC_DOM,
                                domInfo.newSyncDom.domName);
                        domObj.commit();
                    } catch (NamingException nex) {
                        // A failed write is only traced; other rows are still tried and the dialog
                        // still closes.
                        Debug.traceException(nex);
                    }
                }
            }
            // Closing here is the only step after the writes; the table itself is not rebuilt.
            dispose();
        } else if (evtObj == cancelButton) {
            // User has hit the cancel button.
            // Close the user syncronization dialog without saving changes.
            dispose();
        } else if (evtObj == assignButton) {
            // Call up the assignment agent dialog
            int row = domList.getSelectedRow();
            // assignButton is enabled only with a selection, so row is at least 0 here.
            DomInfo assignDom = (DomInfo) domList.getValueAt(row, 0);
            SyncAgentDlg agentDlg = new SyncAgentDlg(this, assignDom);
            agentDlg.setLocationRelativeTo(this);
            // The modal dialog blocks here until OK or Cancel, so getAgentInfo reads the final
            // choice.
            agentDlg.setVisible(true);
            DomInfo domInfo = agentDlg.getAgentInfo();

            if (domInfo != null) {
                // We have a new sync agent for the selected doms
                // Change the agents for all selected rows
                int rows[] = domList.getSelectedRows();
                // Selection mode is single, so this loop touches the one selected row.
                for (int r : rows) {
                    DomInfo selDom = (DomInfo) domList.getValueAt(r, 0);
                    selDom.newSyncDom = domInfo;
                    AgentInfo agentInfo = (AgentInfo) domList.getValueAt(r, 1);
                    // A row that started unlinked has null cells, so new AgentInfo and StateInfo
                    // wrappers are put into columns 1 and 2 first.
                    if (agentInfo == null) {
                        agentInfo = new AgentInfo();
                        domList.setValueAt(agentInfo, r, 1);
                        StateInfo stateInfo = new StateInfo();
                        stateInfo.syncAgent = agentInfo;
                        domList.setValueAt(stateInfo, r, 2);
                    }
                    // Pointing the wrapper at the chosen domain updates both columns 1 and 2,
                    // since StateInfo shares this AgentInfo.
                    agentInfo.syncDom = domInfo;
                    // Redraws the row now; the directory write waits for OK.
                    dataModel.fireTableRowsUpdated(r, r);
                }
            }
        } else if (evtObj == configButton) {
            // Call up the configure agent dialog
            ConfigAgentsDlg cfgDlg = new ConfigAgentsDlg(frame);
            // Opens modally over this dialog. Its flag edits appear in the status column when its
            // OK redraws this table.
            cfgDlg.setLocationRelativeTo(this);
            cfgDlg.setVisible(true);
        } else if (evtObj == helpButton) {
            // Opens the help topic for this dialog.
            sh.launchHelp("novellgwadmin", "ndssyncdlg", this); //$NON-NLS-1$//$NON-NLS-2$
        }
    }

    /**
     * List selection handler. Enable the assign button only while a domain
     * is selected.
     */
    public void valueChanged(ListSelectionEvent e) {
        // Any selected row, shown by a row index of 0 or more, enables Change Assignment.
        int row = domList.getSelectedRow();

        boolean isSelection = (row >= 0);
        assignButton.setEnabled(isSelection);
    }
}
