/*
 * Property page where an administrator chooses which clearances a user may log in with and which
 * one is the default. readData fills a dual list from GAMSWrap scans: both scans of existing
 * labels and clearances fill the available side, the first selected user's authorized ranges fill
 * the assigned side and the default combo, and the stored default range is selected. Moving items
 * in the dual list triggers actionPerformed, which rebuilds the combo from the assigned side;
 * combo changes made after loading mark the page modified. layoutControls must run before
 * readData, because readData fills the list and combo it creates, and nothing is written until the
 * snapin calls saveAuthorizationData.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.security.util.NDualListOrdered;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class UserAuthPanel extends AdminPage implements ActionListener, ItemListener {

    /**
     * Selected directory objects; only the first is read when loading, but every one is written on
     * save.
     */
    ObjectEntryCollection oec;
    String trustedSubjectLabel = gams.getString("TRUSTED_SUBJECT_LABEL");
    String defaultLoginLabel = gams.getString("DEFAULT_LOGIN_LABEL");
    String authLoginLabel = gams.getString("AUTH_LOGIN_LABEL");
    String authLoginInstructions = gams.getString("AUTH_LOGIN_INSTRUCTIONS");
    private JCheckBox[] authClearancesCheck;
    private JCheckBox trustedAuthCheck = new JCheckBox(trustedSubjectLabel, false);
    private JComboBox defaultClearanceCombo;
    private JPanel authRangePanel;
    private JPanel defaultClearancePanel;
    private NDualListOrdered list;

    /**
     * Every name returned by both ScanHRLs passes, used as the dual list's source model; readData
     * clones it before taking out the assigned ones.
     */
    Vector allClearances;
    /**
     * Assigned side of the dual list, kept in list order; actionPerformed rebuilds it from the
     * target items and saveAuthorizationData writes each entry as an auth range.
     */
    Vector authorizedClearances;

    /**
     * Remembered so a list change can keep the same default when it is still assigned; compared
     * ignoring case.
     */
    String currentDefaultClearance;
    private NDSObjectAttribute hostServerAttrib = null;

    private boolean debug = false;
    private boolean checkModified = false;
    private boolean comboModified = false;
    /**
     * Set at the end of readData; it stops a second load and keeps itemStateChanged from marking
     * the page modified while the combo is first filled.
     */
    private boolean readDataComplete = false;

    public UserAuthPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject theNSObject,
            ObjectEntryCollection oec) {
        super(info, pageSnapin, theNSObject);

        this.oec = oec;

        allClearances = new Vector(10);
        authorizedClearances = new Vector(10);

        setLayout(new BorderLayout());
        if (debug)
            System.out.println("UserAuthPanel()");
    }

    public void actionPerformed(ActionEvent e) {
        if (debug)
            System.out.println("UserAuthPanel.actionPerformed()");
        if (e.getSource() == list) {
            // Detach the listener during the rebuild: removing and adding items changes the
            // combo's selection, and itemStateChanged would then overwrite currentDefaultClearance
            // before the check below compares against it.
            defaultClearanceCombo.removeItemListener(this);
            authorizedClearances.removeAllElements();
            defaultClearanceCombo.removeAllItems();

            String[] nodeList = list.getTargetItems();
            int numItems = nodeList.length;
            boolean currentDefaultFound = false;

            // Copy every target item into the model and the combo, noting whether the old default
            // is still among them (case ignored).
            for (int i = 0; i < numItems; i++) {
                if (nodeList[i].equalsIgnoreCase(currentDefaultClearance)) {
                    currentDefaultFound = true;
                }

                NListNode addItem = new NListNode(nodeList[i]);
                authorizedClearances.addElement(addItem);
                defaultClearanceCombo.addItem(nodeList[i]);
            }

            if (currentDefaultFound) {
                if (debug)
                    System.out.println("Reassigning the default clearance " + currentDefaultClearance);

                defaultClearanceCombo.setSelectedItem(currentDefaultClearance);
            } else {
                int indx = defaultClearanceCombo.getItemCount();
                if (indx > 0) {
                    defaultClearanceCombo.setSelectedIndex(indx - 1);
                    currentDefaultClearance = (String) defaultClearanceCombo.getSelectedItem();
                    if (debug)
                        System.out.println("Forcing new default clearance = " + currentDefaultClearance);
                }
            }

            defaultClearanceCombo.addItemListener(this);
            // Any change to the list marks the page modified, even when the default stayed the
            // same.
            super.propertyBook.setModified(true, pageSnapin);
            return;
        }
    }

    protected void checkRights() throws SPIException {
        // Nothing to do
    }

    public String[] getHandledAttributeNames() {
        String[] returnNames = { "" };
        return returnNames;
    }

    /**
     * Drops the tree name and the first '/'; "TREE/cn=a.o=b" gives "cn=a.o=b". With no '/' indexOf
     * is -1, so the whole name is returned.
     */
    protected String getObjectDN(ObjectEntry objEntry) {
        String fullName = objEntry.getFullName();
        int p = 0;
        p = fullName.indexOf('/');
        return fullName.substring(p + 1, fullName.length());
    }

    public void itemStateChanged(ItemEvent e) {
        if (readDataComplete == false)
            return;

        if (e.getSource() == defaultClearanceCombo) {
            String newSelection = (String) defaultClearanceCombo.getSelectedItem();
            // Only a selection whose text differs, ignoring case, counts as a change.
            if (currentDefaultClearance == null || !currentDefaultClearance.equalsIgnoreCase(newSelection)) {
                if (debug)
                    System.out.println("New default clearance = " + newSelection);
                currentDefaultClearance = newSelection;
                super.propertyBook.setModified(true, pageSnapin);
            }
        }
    }

    /**
     * Moves focus to the enclosing dialog before the page is left.
     */
    public boolean killActive() {
        printDebuggingLine("killActive");
        setMyFocus();
        return super.killActive();
    }

    /**
     * Sizes are derived from the PROPERTY_PAGE_DIM resource so the three panels fit the property
     * page.
     */
    protected void layoutControls() {
        Dimension propPageDim = (Dimension) gams.getObject("PROPERTY_PAGE_DIM");
        int hmargin = 25;

        int BorderMargin = 125;

        // create hint panel
        NWrapLabel wrappedLabel = new NWrapLabel(authLoginInstructions);
        wrappedLabel.setMaxWidth(propPageDim.width - hmargin);

        final FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
        JPanel hintPanel = new JPanel(flowLayout);
        hintPanel.add(wrappedLabel);
        Dimension hintPanelDim = hintPanel.getPreferredSize();

        // Create the Default Clearance combo box

        JComponent nLabel = new JLabel(gams.getString("CLEARANCE_LABEL"));
        defaultClearanceCombo = NConeFactory.novellJComboBox(new JComboBox(),
                gams.getString("CLEARANCE_LABEL"), "a Combobox");
        defaultClearanceCombo.setEnabled(true);
        defaultClearanceCombo.setEditable(false);
        defaultClearanceCombo.setLightWeightPopupEnabled(false);
        defaultClearanceCombo.setBorder(BorderFactory.createRaisedBevelBorder());
        defaultClearanceCombo.setLightWeightPopupEnabled(false);
        defaultClearanceCombo.addItemListener(this);

        // nLabel is created only to be measured; the label shown beside the combo is a separate
        // one with the hot character removed.
        Dimension nLabelDim = nLabel.getPreferredSize();
        Dimension nComboDim = defaultClearanceCombo.getPreferredSize();
        // The combo takes the page width minus the label width and a 25-pixel margin; on a
        // 400-wide page with a 60-wide label it gets 315.
        int newWidth = propPageDim.width - nLabelDim.width - hmargin;
        Dimension nPanelDim = new Dimension(newWidth, nComboDim.height);
        defaultClearanceCombo.setPreferredSize(nPanelDim);

        final FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEFT, 0, 0);
        JPanel defaultClearanceLayoutPanel = new JPanel(flowLayout1);
        defaultClearanceLayoutPanel.add(new JLabel(Loc.removeHotChar(gams.getString("CLEARANCE_LABEL"))));
        defaultClearanceLayoutPanel.add(defaultClearanceCombo);
        defaultClearanceLayoutPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                gams.getString("DEFAULT_LOGIN_LABEL")));

        // Create N Dual list

        list = new NDualListOrdered(allClearances, authorizedClearances, gams.getString("AVAILABLE_CLEARANCES"),
                gams.getString("ASSIGNED_CLEARANCES"));
        // The assigned order is not offered for editing, and the available side is kept sorted.
        list.visualizeOrderButtons(false);
        list.sourceListEnableSorting(true);
        list.addActionListener(this);

        Dimension tListDim = list.getPreferredSize();

        // The list gets whatever height is left; a 380-high page with a 40-high hint and a 20-high
        // combo leaves 380 − 40 − 20 − 125 = 195.
        int listNewHeight = propPageDim.height - hintPanelDim.height - nComboDim.height - BorderMargin;
        Dimension lNewPanelDim = new Dimension(tListDim.width, listNewHeight);

        list.setPreferredSize(lNewPanelDim);

        // Hint on top, default clearance in the middle, dual list at the bottom.
        add(hintPanel, BorderLayout.NORTH);
        add(defaultClearanceLayoutPanel, BorderLayout.CENTER);
        add(list, BorderLayout.SOUTH);
    }

    protected void printDebuggingLine(String text) {
        if (debug)
            System.out.println(text);
    }

    protected void readData() {
        // One-element arrays act as out-parameters that GAMSWrap fills in on each call.
        int[] index = new int[1];
        String[] label = new String[1];
        String[] prefix = new String[1];
        String[] suffix = new String[1];
        int[] range_type = new int[1];

        if (debug)
            System.out.println("UserAuthPanel.readData()");
        if (readDataComplete)
            return;

        String userDN = getObjectDN(oec.getFirstElement());
        int status1;
        int status2;
        int status;
        allClearances.removeAllElements();
        authorizedClearances.removeAllElements();

        // Index -1 starts a scan and the call advances it; the loop ends when the index comes back
        // as -1 or the call fails. The entry returned together with -1 is still added, because the
        // check comes after the add.
        index[0] = -1;
        do {
            status = GAMSWrap.ScanHRLs(0, index, label);
            // On failure a message is shown and the scan stops, keeping the names already read.
            if (status != 0) {
                if (debug)
                    System.out.println("ERROR: " + status + " from ScanHRLs");
                String errBuf = MessageFormat.format(gams.getString("GET_EXISTING_LABELS_ERROR_MSG"),
                        new Integer(status));
                NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(),
                        gams.getString("GET_EXISTING_LABELS_ERROR_TITLE"), errBuf, 3, null, null);
                eMsg.show();
            } else {
                NListNode addItem = new NListNode(label[0]);
                allClearances.addElement(addItem);
            }
        } while (status == 0 && index[0] != -1);

        // The same scan with first argument 1, whose failure is reported as a clearances error;
        // its results go into the same available list.
        index[0] = -1;
        do {
            status1 = GAMSWrap.ScanHRLs(1, index, label);
            if (status1 != 0) {
                String errBuf = MessageFormat.format(gams.getString("GET_EXISTING_CLEARANCES_ERROR_MSG"),
                        new Integer(status1));
                NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(),
                        gams.getString("GET_EXISTING_CLEARANCES_ERROR_TITLE"), errBuf, 3, null, null);
                eMsg.show();
                if (debug)
                    System.out.println("ERROR: " + status1 + " from ScanHRLs");
            } else {
                NListNode addItem = new NListNode(label[0]);
                allClearances.addElement(addItem);
            }
        } while (status1 == 0 && index[0] != -1);

        // Work on a copy so allClearances keeps every name while the assigned ones are taken out
        // of the available side.
        Vector availableList = (Vector) allClearances.clone();
        printDebuggingLine("\nAuthorized Ranges");
        index[0] = -1;
        do {

            status2 = GAMSWrap.ScanAuthRange(userDN, index, range_type, prefix, suffix);
            if (status2 != 0) {
                String errBuf = MessageFormat.format(gams.getString("SET_USER_AUTH_ERROR_MSG"), new Integer(status2),
                        "ScanAuthRange");
                NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(), gams.getString("SET_USER_AUTH_ERROR_TITLE"),
                        errBuf, 3, null, null);
                eMsg.show();
            } else {
                String l = null;
                // A range is stored as its prefix alone, or as prefix;suffix when the suffix is
                // not empty; prefix "A" with suffix "B" gives "A;B".
                if (suffix[0].length() > 0) {
                    l = (prefix[0]) + ";" + suffix[0];
                } else {
                    l = prefix[0];
                }

                NListNode addItem = new NListNode(l);
                authorizedClearances.addElement(addItem);
                // Vector.removeElement removes the first element for which equals on the new node
                // holds.
                availableList.removeElement(addItem);
            }
        } while (status2 == 0 && index[0] != -1);

        list.addSourceNodes(availableList);
        list.addTargetNodes(authorizedClearances);

        // The combo is filled while readDataComplete is still false, so these additions do not
        // mark the page modified.
        int defaultIndex = authorizedClearances.size();
        for (int i = 0; i < defaultIndex; i++) {
            String listNodeValue = (((NListNode) authorizedClearances.elementAt(i)).toString());
            defaultClearanceCombo.addItem(listNodeValue);
        }

        printDebuggingLine("\nDefault Clearance");

        // Only the prefix of the stored default is used to select the combo item and to seed
        // currentDefaultClearance.
        if ((status = GAMSWrap.GetDefaultRange(userDN, range_type, prefix, suffix)) != 0) {
            String errBuf = MessageFormat.format(gams.getString("SET_USER_AUTH_ERROR_MSG"), new Integer(status),
                    "GetDefaultRange");
            NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(), gams.getString("SET_USER_AUTH_ERROR_TITLE"), errBuf,
                    3, null, null);
            eMsg.show();
        } else {
            printDebuggingLine("GetDefaultRange: " + range_type[0] + " " + prefix[0] + ":" + suffix[0]);
            defaultClearanceCombo.setSelectedItem(prefix[0]);
            currentDefaultClearance = prefix[0];

        }

        // Set even after errors, so a failed load is not retried when the page is shown again.
        readDataComplete = true;

    }

    /**
     * For each selected object: clear its auth ranges, add each assigned clearance in list order,
     * then write the combo selection as the default, with 0 and the same string as both prefix and
     * suffix. The same values go to every selected user, although they were loaded from the first.
     * A failed call shows a message but does not stop the rest; the method returns false only for
     * an empty selection.
     */
    public boolean saveAuthorizationData() {

        int status;

        if (debug)
            System.out.println("UserAuthPanel.saveAuthorizationData()");

        if (!oec.hasSomeElements())
            return false;

        ObjectEntryEnumeration e = oec.elements();
        // A do-while is usable here because the emptiness check above guarantees a first element.
        do {
            String userDN = getObjectDN(e.next());
            if (debug)
                System.out.println("UserAuthPanel.saveAuthorizationData(): userDN: " + userDN);
            // Reset comes first so that ranges removed in the dual list do not remain after the
            // assigned ones are added again.
            if ((status = GAMSWrap.ResetAuthRanges(userDN)) != 0) {
                String errBuf = MessageFormat.format(gams.getString("SET_USER_AUTH_ERROR_MSG"), new Integer(status),
                        "ResetAuthRange");
                NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(), gams.getString("SET_USER_AUTH_ERROR_TITLE"),
                        errBuf, 3, null, null);
                eMsg.show();
            }

            int authRangeCount = authorizedClearances.size();
            for (int i = 0; i < authRangeCount; i++) {
                if ((status = GAMSWrap.SetAuthRange(userDN,
                        ((NListNode) authorizedClearances.elementAt(i)).toString())) != 0) {
                    String errBuf = MessageFormat.format(gams.getString("SET_USER_AUTH_ERROR_MSG"), new Integer(status),
                            "SetAuthRange");
                    NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(),
                            gams.getString("SET_USER_AUTH_ERROR_TITLE"), errBuf, 3, null, null);
                    eMsg.show();
                }
            }

            // With no assigned clearances the combo is empty, and its null selection is passed on
            // as is.
            String defaultRangeStr = (String) defaultClearanceCombo.getSelectedItem();
            printDebuggingLine("Selected default clearance = " + defaultRangeStr);
            if ((status = GAMSWrap.SetDefaultRange(userDN, 0, defaultRangeStr, defaultRangeStr)) != 0) {
                String errBuf = MessageFormat.format(gams.getString("SET_USER_AUTH_ERROR_MSG"), new Integer(status),
                        "SetDefaultRange");
                NMsgBox eMsg = new NMsgBox(super.shell.getShellFrame(), gams.getString("SET_USER_AUTH_ERROR_TITLE"),
                        errBuf, 3, null, null);
                eMsg.show();
            }
        } while (e.hasMoreElements());

        return true;
    }

    /**
     * Nothing is written here; the snapin saves through saveAuthorizationData instead.
     */
    public boolean saveData() {
        if (debug)
            System.out.println("UserAuthPanel.saveData()");

        return true;
    }

    public void setActive(boolean firstTimeShown) {
        printDebuggingLine("setActive." + "isFirstTimeShown: " + firstTimeShown);
        super.setActive(firstTimeShown);
        // Selections in the dual list are cleared each time the page is activated.
        list.clearSelections();
    }

    /**
     * Walks up the parent chain: stops at a JFrame without doing anything, or requests focus on
     * the first JDialog it meets.
     */
    private void setMyFocus() {
        Object theParent = this.getParent();

        while (true) {

            if (theParent instanceof JFrame) {
                break;
            }

            if (theParent instanceof JDialog) {
                Component thisFrame = (Component) theParent;
                thisFrame.requestFocus();
                break;
            }

            theParent = ((Component) theParent).getParent();
        }
    }

    public void setupMOD() {
        if (debug)
            System.out.println("UserAuthPanel.setupMOD()");
    }

    public void shutdownSnapin() {
        printDebuggingLine("shutdownSnapin");
        super.shutdownSnapin();
    }
}
