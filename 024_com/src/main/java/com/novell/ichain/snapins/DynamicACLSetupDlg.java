/*
 * Runs a modal dialog that collects the settings for a query-based access rule: an ichainService
 * object, an NCP Server, an LDAP search filter and a time-to-live in minutes. One constructor
 * starts empty. The other first copies values from an existing iSO object and ACL object into
 * fields, and then builds the panels, which display those fields. The browse buttons open object
 * selectors. Choosing an iSO also pulls in the NCP server named by its ichainNCPServer attribute.
 * The filter button opens QueryBasedAclDlg and turns the returned result modifier into LDAP filter
 * text, mapping names through a MappingObject built from the chosen NCP server. enableControls
 * gates OK and the time-to-live field on what is filled in, and the caller reads the getters once
 * OK has copied the field text.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AdvancedResultModifier;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.FilterResultModifier.Filter.FilterItemGroupPair;
import com.novell.admin.ns.FilterResultModifier.FilterItemGroup;
import com.novell.admin.ns.FilterResultModifier.FilterItemGroup.FilterItem;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.ichainfind.snapins.FindSnapin;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Implements ActionListener for the buttons and KeyListener for the filter and time-to-live text
 * fields, so that every click or keystroke can re-run enableControls.
 */
public final class DynamicACLSetupDlg extends NDialog
implements ActionListener, KeyListener
{
    /**
     * LDAP attribute name compared against the mapped attribute name in getExtendedFilter; when
     * they match, the value is treated as a class name and is also mapped to LDAP.
     */
    private static final String LDAP_OBJECT_CLASS_STR = "objectClass";

    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    // iSO
    private NSizedTextField isoTF;
    private JButton isoButton;
    /**
     * Set either from the ichainNCPServer lookup or the constructors; isoFDN is the fully typed
     * name and must be non-empty before OK is enabled.
     */
    private String iso = null;
    private String isoFDN = null;

    // Selected NCP Server
    private NSizedTextField ncpServerTF;
    private JButton ncpServerButton;
    /**
     * Together with isoFDN, ncpServerFDN decides whether OK is enabled; it is filled by
     * browseForNcpServer or by initIsoAttrs reading the iSO's server attribute.
     */
    private String ncpServer = null;
    private String ncpServerFDN = null;
    /**
     * Holds the iSO's ichainNCPServer attribute, whose first value is resolved to ncpServerOE in
     * initIsoAttrs.
     */
    private NDSObjectAttribute ncpSvrDNAttrib = null;

    // Query Filter
    private NTextField searchFilterTF;
    private JButton searchFilterButton;
    /**
     * Filled from the ACL's ichainLDAPQuery attribute, from the query conversion, or from the text
     * field on OK.
     */
    private String searchFilter = null;

    // Time To Live
    private NIntTextField timeToLiveTF;
    private JButton timeToLiveButton;
    /**
     * Kept as text; initAclAttrs converts the stored long to a decimal string, and OK copies the
     * text field verbatim.
     */
    private String timeToLive = null;

    /**
     * Set only by the second constructor; initAclAttrs reads it without a null check.
     */
    private NSObject aclObj = null;
    private NDSObject nsObj = null;
    private NSObject isoObj = null;
    private NSObject ncpServerObj = null;
    /**
     * Taken from the current tree selection in both constructors and used for every getDetails,
     * getObjectEntry and getFullyTypedName call here.
     */
    private NDSNamespace nameSpace = null;

    /**
     * Entry used both as the source of ncpServerFDN and as the input to MappingObject;
     * convertResultModifierToLDAP refuses to run while it is null.
     */
    private ObjectEntry ncpServerOE = null;

    /**
     * Image parm lengths
     */
    final int BUTTON_ICON_WIDTH =
            ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
    final int BUTTON_ICON_HEIGHT =
            ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();
    /**
     * These two panel sizes are read the same way but are not used by the code in this class.
     */
    private final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
    private final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
    private final String OBJECT_CLASS_NAME = "ichainService";
    private final int NAMESPACE_EXCEPTION = 2;

    private int MAX_CN_LENGTH = 64;

    private Frame parentFrame;
    private Component parentComponent;
    private Shell shell;
    /**
     * Only written by paint, which sets it to true on the first repaint.
     */
    private boolean bFocusSet = false;
    /**
     * When true, initMainPanel disables the iSO browse button so the iSO passed in cannot be
     * replaced.
     */
    private boolean fromWizard = false;

    /**
     * Result modifier returned by the query dialog; convertResultModifierToLDAP picks its
     * conversion by the runtime type of this value.
     */
    private ResultModifier m_rm = null;
    /**
     * Built from ncpServerOE on each conversion and used by getExtendedFilter to map NDS attribute
     * and class names to their LDAP forms.
     */
    private MappingObject mo = null;

    /**
     * Both branches call super.paint the same way; the first call's only extra effect is to set
     * bFocusSet.
     */
    public void paint(Graphics g) {
        if (!bFocusSet) {
            super.paint(g);
            bFocusSet = true;
        }
        else
            super.paint(g);
    }

    public void showHelp()
    {
    }

    /**
     * Populate the iSO and ncpServer field of the ACL object from the passed
     * in iSO object if non-null.
     *
     */
    private void initIsoAttrs() {
        // Resolves only the first value of ichainNCPServer, looked up from the root of the current
        // tree selection. On an SPIException, ncpServerOE and ncpServerFDN are cleared.
        if (isoObj != null) {
            // The fully typed name may contain ';' delimiters, which initMainPanel converts to '.'
            // before display.
            isoFDN = nameSpace.getFullyTypedName(isoObj.getObjectEntry());
            ncpSvrDNAttrib = (NDSObjectAttribute)isoObj.getAttribute("ichainNCPServer");
            if (ncpSvrDNAttrib != null) {
                ObjectAttribute tempObjAttr = ncpSvrDNAttrib;
                Enumeration valueComponents = tempObjAttr.getValueComponents();
                try {
                    ObjectEntry root = shell.getTreeSelection().getRoot();

                    ncpServerOE = ((AdminNamespace)nameSpace).getObjectEntry(root,
                        ((StringValue)valueComponents.nextElement()).getValue());

                    ncpServerFDN = nameSpace.getFullyTypedName(ncpServerOE);
                }
                catch (SPIException e) {
                    ncpServerOE = null;
                    ncpServerFDN = null;
                }
            }
        }
    }

    /**
     * Populate the Search Filter, Time to Live fields of the ACL object
     * from the passed in ACL object if non-null.
     *
     */
    private void initAclAttrs() {
        ObjectAttribute tempObjAttr = null;
        Enumeration valueComponents = null;
        Long tempLong = null;
        tempObjAttr = (NDSObjectAttribute)aclObj.getAttribute("ichainLDAPQuery");
        if (tempObjAttr != null) {
            valueComponents = tempObjAttr.getValueComponents();
            for (; valueComponents.hasMoreElements();) {
                searchFilter = ((StringValue)valueComponents.nextElement()).getValue();
            }
        }
        tempObjAttr = (NDSObjectAttribute)aclObj.getAttribute("brdsrvsTimeToLive");
        if (tempObjAttr != null) {
            valueComponents = tempObjAttr.getValueComponents();
            for (; valueComponents.hasMoreElements();) {
                tempLong = ((LongValue)valueComponents.nextElement()).getLongValue();
                // Narrowed through intValue before formatting, so a stored 30 becomes "30"; the
                // text field later accepts only 0 to 99999.
                timeToLive = new Integer(tempLong.intValue()).toString();
            }
        }
    }

    /**
     * Get the iSO object that was selected
     */
    public NSObject getIsoObject() {
        return isoObj;
    }

    /**
     * Get the ncpServer object that was selected
     */
    public ObjectEntry getNcpServerOE() {
        return ncpServerOE;
    }

    /**
     * Get the Search Filter
     */
    public String getSearchFilter() {
       return searchFilter;
    }

    /**
     * Get the Time To Live
     */
    public String getTimeToLive() {
        return timeToLive;
    }

    /**
     * Initialize the main panel of the Dialog.
     */
    private void initMainPanel() {

        JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));

        // ISO -------------------------------------------------------------------------
        JLabel isoLabel = new JLabel(
            IChain.getString("DYNAMIC_ACL_SETUP_DLG_ISO_LABEL"));

        isoTF = new NSizedTextField(30, MAX_CN_LENGTH);

        // Overriding getMinimumSize to return the preferred size keeps the icon button from
        // shrinking below its fixed size.
        isoButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize()
            { return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
            public Dimension getMinimumSize() { return getPreferredSize(); }
        };
        isoButton.setToolTipText(
            IChain.getString("ISO_BUTTON_TOOLTIP"));

        JPanel isoPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        JPanel isoSubPanel = new JPanel(new BorderLayout(5, 5));
        isoSubPanel.add(isoTF, BorderLayout.WEST);
        isoSubPanel.add(isoButton, BorderLayout.CENTER);
        isoPanel.add(isoLabel, "Left");
        isoPanel.add(isoSubPanel, "Left");

        // if there is already an attached ISO, fill out the ISO text field
        if ( (isoFDN != null) && (isoFDN.length() > 0) )
            isoTF.setText(replaceAllFdnDelimiters(isoFDN));

        // NCP Server -------------------------------------------------------------------------
        JLabel ncpServerLabel = new JLabel(
            IChain.getString("DYNAMIC_ACL_SETUP_DLG_NCP_SERVER_LABEL"));

        ncpServerTF = new NSizedTextField(30, MAX_CN_LENGTH);

        ncpServerButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize()
            { return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
            public Dimension getMinimumSize() { return getPreferredSize(); }
        };

        ncpServerButton.setToolTipText(
            IChain.getString("NCP_SERVER_BUTTON_TOOLTIP"));

        JPanel ncpServerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        JPanel ncpServerSubPanel = new JPanel(new BorderLayout(5, 5));
        ncpServerSubPanel.add(ncpServerTF, BorderLayout.WEST);
        ncpServerSubPanel.add(ncpServerButton, BorderLayout.CENTER);
        ncpServerPanel.add(ncpServerLabel, "Left");
        ncpServerPanel.add(ncpServerSubPanel, "Left");

        // Search Filter -------------------------------------------------------------------------
        JLabel searchFilterLabel = new JLabel(
            IChain.getString("DYNAMIC_ACL_SETUP_DLG_SEARCH_FILTER_LABEL"));

        searchFilterTF = new NTextField(30);

        searchFilterButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize()
            { return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
            public Dimension getMinimumSize() { return getPreferredSize(); }
        };

        // Don't enable the query until an ncp server has been selected
        searchFilterButton.setEnabled(false);

        // if there is already an attached ncp server, fill out the ncp server text field
        if ( (ncpServerFDN != null) && (ncpServerFDN.length() > 0) ) {
            ncpServerTF.setText(replaceAllFdnDelimiters(ncpServerFDN));
            // EnableQuery
            searchFilterButton.setEnabled(true);
        }

        searchFilterButton.setToolTipText(
            IChain.getString("SEARCH_FILTER_BUTTON_TOOLTIP"));

        JPanel searchFilterPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        JPanel searchFilterSubPanel = new JPanel(new BorderLayout(5, 5));
        searchFilterSubPanel.add(searchFilterTF, BorderLayout.WEST);
        searchFilterSubPanel.add(searchFilterButton, BorderLayout.CENTER);
        searchFilterPanel.add(searchFilterLabel, "Left");
        searchFilterPanel.add(searchFilterSubPanel, "Left");

        if ( (searchFilter != null) && (searchFilter.length() > 0) )
            searchFilterTF.setText(searchFilter);

        // Time to Live -------------------------------------------------------------------------
        JLabel timeToLiveLabel = new JLabel(
            IChain.getString("DYNAMIC_ACL_SETUP_DLG_TIME_TO_LIVE_LABEL"));

        JLabel minuteLabel = new JLabel(
            IChain.getString("DYNAMIC_ACL_SETUP_DLG_MINUTES_LABEL"));

        JPanel timeToLivePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Starts empty and accepts integers from 0 to 99999; an existing value is set just below.
        timeToLiveTF = new NIntTextField("", 5, 0, 99999);
        timeToLivePanel.add(timeToLiveTF, 0);
        timeToLivePanel.add(minuteLabel, 1);

        if ( (timeToLive != null) && (timeToLive.length() > 0) )
            timeToLiveTF.setText(timeToLive);

        // Final Assembly -------------------------------------------------------------------------
        // Empty slots at the end make the final vertical spacing pleasing
        mainPanel.add(isoPanel, "Left");
        mainPanel.add(new Canvas(), "Left");
        mainPanel.add(ncpServerPanel, "Left");
        mainPanel.add(new Canvas(), "Left");
        mainPanel.add(searchFilterPanel, "Left");
        mainPanel.add(new Canvas(), "Left");
        mainPanel.add(timeToLiveLabel, "Left");
        mainPanel.add(timeToLivePanel, "Left");
        mainPanel.add(new Canvas(), "Left");
        mainPanel.add(new Canvas(), "Left");
        mainPanel.add(new Canvas(), "Left");
        mainPanel.add(new Canvas(), "Left");
        add(mainPanel, BorderLayout.CENTER);

        isoButton.addActionListener(this);
        ncpServerButton.addActionListener(this);
        // Key events from the filter field drive enableControls, which enables the time-to-live
        // field only while the filter text is non-empty.
        searchFilterTF.addKeyListener(this);
        searchFilterButton.addActionListener(this);
        timeToLiveTF.addKeyListener(this);

        // Makes sure none of the browse buttons can become the dialog's default button.
        isoButton.setDefaultCapable(false);
        ncpServerButton.setDefaultCapable(false);
        searchFilterButton.setDefaultCapable(false);

        // The DN fields are read-only in effect, so their values come only from the browse dialogs
        // or from initial data.
        isoTF.setEnabled(false);
        ncpServerTF.setEnabled(false);

        // If user first navigated to the ichainService node, then we
        // shouldn't allow them to change the iSO.  Disable the button.
        if (fromWizard)
            isoButton.setEnabled(false);
    }

    /**
     * Initialize the button panel
     */
    private void initButtonPanel() {
        JPanel buttonPanel = new JPanel(new FlowLayout());
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        Loc.setText(okButton, IChain.getString("OK"));
        Loc.setText(cancelButton, IChain.getString("CANCEL"));
        Loc.setText(helpButton, IChain.getString("HELP"));

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        // Set button names for screen reader
        okButton.setName("OK");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");

        add("South", buttonPanel);
        enableControls();
    }

    /**
     * Handle the actions from the Buttons.
     */
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();

        if (source == isoButton) {
            browseForISO();
            enableControls();
        }

        if (source == ncpServerButton) {
            browseForNcpServer();
            enableControls();
        }

        if (source == searchFilterButton) {
            setupQuery();
            enableControls();
        }

        else if (source == okButton)
        {
            // OK copies the displayed text rather than the typed names gathered earlier. The DN
            // fields may therefore hold '.'-delimited text made by replaceAllFdnDelimiters.
            isoFDN = isoTF.getText();
            ncpServerFDN = ncpServerTF.getText();
            searchFilter = searchFilterTF.getText();
            timeToLive = timeToLiveTF.getText();

            // they pressed the ok button
            setPressedButton(1);
            // We've got what we want, so quit
            dispose();
        }
        else if (source == cancelButton)
        {
            // Cancel records code 2 and closes without copying any field text, so the getters keep
            // whatever values were loaded or browsed.
            setPressedButton(2);
            dispose();
        }

        else if (source == helpButton)
        {
            // Help records code 32 and opens the help topic, but it does not dispose the dialog.
            setPressedButton(32);
            shell.launchHelp("novellichain", "ichaindynamicaccessdlg", this);
        }
    }

    /**
     * keyTyped reaches listeners before the text field has applied the key, so routing keyReleased
     * to the same handler re-checks the controls after the text has changed.
     */
    public void keyReleased(KeyEvent event) {
        keyTyped(event);
    }

    /**
     * Escape closes the dialog without calling setPressedButton, and none of the field text is
     * copied.
     */
    public void keyPressed(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Escape key should close the dialog
        switch (keyCode) {
            case KeyEvent.VK_ESCAPE:
                // Close the dialog
                dispose();
                break;
        }
    }

    public void keyTyped(KeyEvent event) {
        enableControls();
    }

    /**
     * Enable or disable the controls based on what the user has
     * filled in.
     *
     */
    private void enableControls() {
        if ((isoFDN != null && isoFDN.length() > 0) &&
            (ncpServerFDN != null && ncpServerFDN.length() > 0))
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);

        timeToLiveTF.setEnabled((((JTextComponent)searchFilterTF).getText().length() > 0));
    }

    /**
     * Show the Browser to select the iSO object
     */
    private void browseForISO() {
        String [] clsnames = {"ichainService"};
        ObjectEntrySelector oesDlg = new ObjectEntrySelector(shell.getShellFrame());
        oesDlg.setSelectionMode(0);
        oesDlg.setFilter("", clsnames);
        oesDlg.show();

        ObjectEntry[] selected = oesDlg.getSelectedObjectEntries();

        if( selected != null )
        {
            try {
                isoObj = ((AdminNamespace)nameSpace).getDetails(selected[0]);
                isoFDN = ((NDSNamespace)(selected[0].getObjectType().getNamespace())).getFullyTypedName(selected[0]);
                // Unlike the constructor path, this shows the fully typed name as it is, without
                // replacing delimiters.
                isoTF.setText(isoFDN);
            }
            catch (SPIException e) {}

            initIsoAttrs();
            if ( (ncpServerFDN != null) && (ncpServerFDN.length() > 0) ) {
                ncpServerTF.setText(replaceAllFdnDelimiters(ncpServerFDN));
                // EnableQuery
                searchFilterButton.setEnabled(true);
            }
        }
    }

    /**
     * Show the Browser to select the NCP Server object
     */
    private void browseForNcpServer() {
        String [] clsnames = {"NCP Server"};
        ObjectEntrySelector oesDlg = new ObjectEntrySelector(shell.getShellFrame());
        oesDlg.setSelectionMode(0);
        oesDlg.setFilter("", clsnames);
        oesDlg.show();

        ObjectEntry[] selected = oesDlg.getSelectedObjectEntries();

        if( selected != null )
        {
            // ncpServerOE is set before getDetails is tried, so a failing details lookup still
            // leaves a usable server entry for the query conversion.
            ncpServerOE = selected[0];
            ncpServerFDN = ((NDSNamespace)(selected[0].getObjectType().getNamespace())).getFullyTypedName(selected[0]);
            ncpServerTF.setText(ncpServerFDN);
            try {
                ncpServerObj = ((AdminNamespace)nameSpace).getDetails(selected[0]);
            }
            catch (SPIException e) {}
            // EnableQuery
            searchFilterButton.setEnabled(true);
        }
    }

    /**
     * Show the SNAPIN find dlg filter so that the user can enter a query
     * for use by Dynamic ACLs.
     */
    private void setupQuery() {
        Object frame = null;

        if (!QueryBasedAclDlg.isAlreadyActive()) {
            ObjectEntry oe = shell.getTreeSelection();
            oe.getNamespaceUniqueID();

            // Run the find dialog filter here.
            QueryBasedAclDlg bacld = new QueryBasedAclDlg(
                oe, shell, shell.getShellFrame(),
                new FindSnapin(), null);
            bacld.setVisible(true);
            m_rm = bacld.getSearchFilter();

            if (m_rm != null)
                convertResultModifierToLDAP();
        }
    }

    /**
     * Convert the result modifier (NDS Filter parameters) to an LDAP
     * search filter and place it in the searchFilterTF text area.
     */
    private void convertResultModifierToLDAP() {
        String filterString = null;
        if (ncpServerOE != null) {
            try {
                // If the constructor throws, the trace is printed and mo keeps whatever value it
                // held before.
                mo = new MappingObject(ncpServerOE, null);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (null != m_rm) {
                if (m_rm instanceof FilterResultModifier) {
                    // getExtendedFilter calls mo for every item, so the filter type is converted
                    // only when a mapping object exists.
                    if (mo == null)
                        return;
                    searchFilter = getExtendedFilter((FilterResultModifier)m_rm);
                }
                else if (m_rm instanceof AdvancedResultModifier) {
                    searchFilter = ((AdvancedResultModifier)m_rm).getFilterString();
                }
                else {  // come here if it is other than first two modifiers
                    filterString = getFilter(m_rm.getFilters());
                    searchFilter = filterString;
                }
                searchFilterTF.setText(searchFilter);
            }
        }
        else {
            new NMsgBox(
                this, IChain.getString("QUERY_BASED_ACL_SERVER_MESSAGE_TITLE"),
                IChain.getString("QUERY_BASED_ACL_MUST_CHOOSE_SERVER_FIRST"),
                1).launch();
        }
    }

    /**
     * Turns each filter group into parenthesized LDAP terms, mapping NDS attribute names through
     * mo. When there is more than one group, the whole expression is wrapped and given the first
     * pair's logical operator. A group's own operator comes from its first item, so each group
     * must contain at least one item. Example: one group whose first item has operator L and items
     * a=1, b=2 gives "(L(A=1)(B=2))", where A and B are the mapped names.
     */
    private String getExtendedFilter(FilterResultModifier frm) {
        StringBuffer returnString = new StringBuffer();
        FilterItemGroupPair[] filterGroups = frm.getFilter().getFilterItemGroupPairs();
        String[] ldapAttrName = null;
        String[] ldapClassName = null;

        if (filterGroups.length > 1) {
            returnString.append("(");
            returnString.append(filterGroups[0].getLogicalFilter());
        }

        for (int i=0; i < filterGroups.length; i++) {
            FilterItemGroup fig = filterGroups[i].getFilterItemGroup();
            FilterItem[] fi = fig.getFilterItems();
            if (fi[0].getLogicalFilter() != null) {
                returnString.append("(");
                returnString.append(fi[0].getLogicalFilter());
            }

            for (int j=0; j < fi.length; j++) {
                String compareFilter = fi[j].getCompareFilter();
                returnString.append("(");
                // A NOT_EQUAL item is written as the NOT_EQUAL operator around an EQUAL term,
                // producing "(" + NOT_EQUAL + "(" + name + EQUAL + value + "))" once the shared
                // closing parenthesis below is added.
                if (compareFilter.equals(FilterResultModifier.NOT_EQUAL)) {
                    returnString.append(compareFilter);
                    returnString.append("(");
                    //if nds attr is objectclass, need to map nds class to ldap value
                    ldapAttrName = mo.NDSAttributeToLDAP(fi[j].getAttributeName());
                    returnString.append(ldapAttrName[0]); //will always be one entry
                    returnString.append(FilterResultModifier.EQUAL);
                    String attrValue = fi[j].getAttributeValue();
                    // Values on the mapped objectClass attribute are class names and are mapped to
                    // their LDAP class; the wildcard "*" is copied unchanged.
                    if ( (ldapAttrName[0].equals(LDAP_OBJECT_CLASS_STR)) && (!attrValue.equals("*")) ) {
                        ldapClassName = mo.NDSClassToLDAP(attrValue);
                        returnString.append(ldapClassName[0]);
                    }
                    else
                        returnString.append(attrValue);
                    returnString.append(")");
                }
                else {
                    //if nds attr is objectclass, need to map nds class to ldap value
                    ldapAttrName = mo.NDSAttributeToLDAP(fi[j].getAttributeName());
                    returnString.append(ldapAttrName[0]); //will always only return one value
                    returnString.append(compareFilter);
                    String attrValue = fi[j].getAttributeValue();
                    if ( (ldapAttrName[0].equals(LDAP_OBJECT_CLASS_STR)) && (!attrValue.equals("*")) ) {
                        ldapClassName = mo.NDSClassToLDAP(attrValue);
                        returnString.append(ldapClassName[0]); //will always only return one value
                    }
                    else
                        returnString.append(attrValue);
                }
                returnString.append(")");
            }
            if (fi[0].getLogicalFilter() != null) {
                returnString.append(")");
            }
        }

        if (filterGroups.length > 1) {
            returnString.append(")");
        }
        return returnString.toString();
    }

    /**
     * Builds a filter from plain name and type entries, wrapping everything in "(|...)" when there
     * is more than one entry. Example: entries {name "x"} and {types ["User"]} give "(|(Name =
     * x)(ObjectClass = User))". A name with types A and B gives "(|(&(Name = n)(ObjectClass =
     * A))(&(Name = n)(ObjectClass = B)))", and an entry with neither gives "(ObjectClass = *)".
     */
    private String getFilter(ResultModifierFilterEntry[] searchFilters) {
        StringBuffer returnBuffer = new StringBuffer();
        if (searchFilters.length > 1) {
            returnBuffer.append("(|");
        }
        for (int i = 0; i < searchFilters.length; i++) {
            String nameFilter = searchFilters[i].getNameFilter();
            String[] typeFilter = searchFilters[i].getTypeFilter();
            if (typeFilter != null && typeFilter.length > 0) {
                if ((nameFilter == null) || (nameFilter.compareTo("") == 0)) {

                    // A single type with no name is written without an "(|" wrapper; several types
                    // are each written as an ObjectClass term inside one "(|...)".
                    if (typeFilter.length == 1) {
                        returnBuffer.append("(");
                        returnBuffer.append("ObjectClass");
                        returnBuffer.append(" = ");
                        returnBuffer.append(typeFilter[0]);
                        returnBuffer.append(")");
                    }
                    else {
                        if (typeFilter.length > 1) {
                            returnBuffer.append("(|");
                        }
                        for (int j = 0; j < typeFilter.length; j++) {
                            returnBuffer.append("(");
                            returnBuffer.append("ObjectClass");
                            returnBuffer.append(" = ");
                            returnBuffer.append(typeFilter[j]);
                            returnBuffer.append(")");
                        }
                        if (typeFilter.length > 1) {
                            returnBuffer.append(")");
                        }
                    }
                }
                else {
                    if (typeFilter.length > 1) {
                        returnBuffer.append("(|");
                    }
                    for (int k = 0; k < typeFilter.length; k++) {
                        returnBuffer.append("(&(");
                        returnBuffer.append("Name");
                        returnBuffer.append(" = ");
                        returnBuffer.append(nameFilter);
                        returnBuffer.append(")(");
                        returnBuffer.append("ObjectClass");
                        returnBuffer.append(" = ");
                        returnBuffer.append(typeFilter[k]);
                        returnBuffer.append("))");
                    }
                    if (typeFilter.length > 1) {
                        returnBuffer.append(")");
                    }
                }
            }
            else {
                if ((nameFilter != null) && (nameFilter.compareTo("") != 0)) {
                    returnBuffer.append("(");
                    returnBuffer.append("Name");
                    returnBuffer.append(" = ");
                    returnBuffer.append(nameFilter);
                    returnBuffer.append(")");
                }
                else {
                    returnBuffer.append("(");
                    returnBuffer.append("ObjectClass");
                    returnBuffer.append(" = ");
                    returnBuffer.append("*)");
                }
            }
        }
        if (searchFilters.length > 1) {
            returnBuffer.append(")");
        }
        return returnBuffer.toString();
    }

    /**
     * Replace all occurances of ';' not escaped by a '\' with '.'
     *
     * @param pass String with delims to be replaced
     */
    private String replaceAllFdnDelimiters(String pass) {

        StringBuffer newStr = new StringBuffer(pass);
        for (int i = 0; i<pass.length(); i++) {
            if (pass.charAt(i) == ';') {
                if (i == 0) {
                    newStr.replace(0,1,".");
                }
                else if (pass.charAt(i-1) != '\\') {
                    newStr.replace(i,(i+1),".");
                }
            }
        }
        return newStr.toString();
    }

    /**
     * Creates the DynamicACLSetupDlg object to
     * create a new Dynamic ACL object in this iChainService Node
     *
     * @param parentFrame Frame of the NWAdmin window.
     * @param comp Component of the NWAdmin dlg.
     * @param shell Shell of the snapin so that we can call 'launchHelp'
     * @param fromWizard boolean to determine the state of the iSO button.
     */
    public DynamicACLSetupDlg(
        Frame parentFrame,  
        Component comp, 
        Shell shell, 
        boolean fromWizard)  
    {
        super(
            comp,
            IChain.getString("DYNAMIC_ACL_SETUP_DLG_CAPTION"),
            true);
        this.parentFrame = parentFrame;
        parentComponent = comp;
        this.shell = shell;
        this.fromWizard = fromWizard;

        try {
            ObjectEntry oe = shell.getTreeSelection();
            nameSpace = (NDSNamespace)oe.getNamespace();
            nsObj = (NDSObject)((AdminNamespace)nameSpace).getDetails(oe);
        }
        catch (SPIException e) {
            System.out.println(e);
        }
        // The two panels are added as CENTER and South, so this BorderLayout has to be set before
        // either init method runs.
        setLayout(new BorderLayout());

        initMainPanel();
        initButtonPanel();

        pack();
    }

    /**
     * Creates the DynamicACLSetupDlg object to
     * modify a existing Dynamic ACL object in this iChainService Node
     *
     * @param parentFrame Frame of the NWAdmin window.
     * @param comp Component of the NWAdmin dlg.
     * @param shell Shell of the snapin so that we can call 'launchHelp'
     * @param isoObj NSObject representing the iSO object to populate iso field.
     * @param aclObj NSObject representing the ACL object to populate the 
     *                        query and ttl fields.
     */
    public DynamicACLSetupDlg(
        Frame parentFrame, 
        Component comp, 
        Shell shell, 
        boolean fromWizard,
        NSObject isoObj,
        NSObject aclObj) 
    {
        // The attribute readers run before initMainPanel because that method copies isoFDN,
        // ncpServerFDN, searchFilter and timeToLive into the new text fields. They also depend on
        // nameSpace and shell, which are set just above.
        super(comp, IChain.getString("DYNAMIC_ACL_SETUP_DLG_CAPTION"), true);

        this.parentFrame = parentFrame;
        parentComponent = comp;
        this.shell = shell;
        this.isoObj = isoObj;
        this.aclObj = aclObj;
        this.fromWizard = fromWizard;

        try {
            ObjectEntry oe = shell.getTreeSelection();
            nameSpace = (NDSNamespace)oe.getNamespace();
            nsObj = (NDSObject)((AdminNamespace)nameSpace).getDetails(oe);
        }
        catch (SPIException e) {
            System.out.println(e);
        }
        setLayout(new BorderLayout());

        // A server found here fills ncpServerFDN, and initMainPanel then enables the query button
        // for it.
        initIsoAttrs();
        initAclAttrs();

        initMainPanel();
        initButtonPanel();

        pack();
    }
}
