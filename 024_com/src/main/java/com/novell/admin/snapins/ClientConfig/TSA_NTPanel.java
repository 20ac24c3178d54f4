/*
 * Swing property page that edits one object's client parameters, held by number in paramNT: 1 is a
 * server string, 2 a protocol choice, 3 to 6 event flags, 7 and 8 the backup and register flags,
 * and 9 a list of 26 drive on/off pairs. Each parameter, or the group 3 to 6, has an "enabled"
 * checkbox whose state is the parameter's distribution option; toggling it writes "1" or "0" to
 * paramNT at once, while values are written only by saveData. layoutControls creates every widget
 * and fills the widget vectors that readData, addListeners and removeListeners walk, so it must
 * run before readData. checkRights sets canWrite, which gates every editable control in
 * enableControls and turns saveData into a no-op when false.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Registers itself as action, key and list-selection listener on its own widgets, so all user
 * edits arrive in the handler methods at the end of the class.
 */
public final class TSA_NTPanel extends AdminPage
        implements ActionListener, KeyListener, ListSelectionListener, EnableControlsAccessor {

    JLabel TSAServerL;

    JLabel TSAProtocolL;
    JLabel TSADrivesL;
    JTextField TSAServerTF;

    JComboBox TSAProtocolCB;
    JCheckBox TSAConnectionCkB;
    JCheckBox TSARegistrationCkB;
    JCheckBox TSASecurityCkB;
    JCheckBox TSAServiceCkB;
    JCheckBox TSABackupCkB;
    JCheckBox TSARegisterCkB;
    NCheckBoxList TSADrivesCkBList;
    JScrollPane TSAScrollPane;
    /**
     * Selected state of each of these mirrors isParamDistributed for its parameter; the server,
     * protocol, register and backup boxes also show localized Yes/No as their text.
     */
    JCheckBox enableServerCkB;
    JCheckBox enableProtocolCkB;
    JCheckBox enableRegisterCkB;
    JCheckBox enableBackupCkB;
    JCheckBox enableDrivesCkB;

    /**
     * One box for parameters 3 to 6 together: selecting it marks all four distributed and
     * unselecting clears all four.
     */
    JCheckBox enableEventSettings;

    /**
     * Shared parameter store read by readData, written by saveData and by setDistributionOptions;
     * looked up from ClientConfig for this page's object.
     */
    ClientConfigParametersNT paramNT;
    /**
     * Set only in checkRights; while false, enableControls disables every editable control and
     * saveData writes nothing.
     */
    boolean canWrite;
    /**
     * True only while readData runs, so valueChanged and actionPerformed do not mark the page
     * modified for values being loaded.
     */
    boolean readingData = false;

    /**
     * Widgets grouped by kind so addListeners and removeListeners can attach and detach this page
     * in loops; the enable checkboxes are not in these vectors.
     */
    Vector textFields = new Vector();
    Vector checkBoxes = new Vector();
    Vector listFields = new Vector();
    Vector comboBoxes = new Vector();

    ObjectEntry ouOE;
    /**
     * Field initializers run after the superclass constructor returns, so super.nsObj is already
     * set here; checkRights casts this to the authentication and admin namespace interfaces.
     */
    NDSNamespace namespace =
            (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();

    public TSA_NTPanel(InitSnapinInfo initinfo, AdminPageSnapin snapin, NSObject nsObj) {
        super(initinfo, snapin, nsObj);
        // ClientConfig.getParam must return the NT parameter type for this object, otherwise the
        // cast throws ClassCastException.
        paramNT = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);
    }

    public boolean killActive() {
        return super.killActive();
    }

    /**
     * Detaches the listeners that addListeners attached to the registered widgets before the
     * superclass shuts the page down.
     */
    public void shutdownSnapin() {
        removeListeners();
        super.shutdownSnapin();
    }

    /**
     * The same attribute array is passed to the rights query in checkRights.
     */
    public String[] getHandledAttributeNames() {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
     * Marks this page modified in its owning property book; called from the handlers and, in
     * readData, when event distribution options are forced on.
     */
    public void setModified() {
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    /**
     * Loads every parameter into the widgets, then derives the enable checkboxes from the
     * distribution options; readingData stays true throughout so handlers do not mark the page
     * modified.
     */
    protected void readData() {
        readingData = true;

        try {

            // read the server string parameter
            TSAServerTF.setText(paramNT.getParamStringValue(1));

            // read the protocol string parameter
            TSAProtocolCB.setSelectedItem(
                    paramNT.getParamStringValue(2));

            // read drive objects
            TSADrivesCkBList.removeAllElements();
            // Parameter 9 holds a Vector of two-element String arrays, a drive name and "on" or
            // "off", in the order that saveData writes them.
            Vector drives =
                    (Vector) paramNT.getParamObjectValue(9);
            int drivesItems = drives.size();
            // Matching is by position: element i counts as checked only if it reads "Drive X" for
            // the first letter X of DRIVES[i] and its value is "on". Missing, misordered or "off"
            // entries give unchecked nodes, and entries past index 25 are ignored.
            for (int i = 0; i < 26; i++) {
                boolean check = false;
                if (drivesItems > i
                        && ((String[]) drives.elementAt(i))[0].equals(
                                "Drive " + ClientConfig.DRIVES[i].charAt(0))
                        && ((String[]) drives.elementAt(i))[1].equals("on")) {
                    check = true;
                }
                // Nodes are rebuilt with the DRIVES[i] text, which saveData compares against when
                // it writes the list back.
                TSADrivesCkBList.addElement(new NCheckBoxListNode(ClientConfig.DRIVES[i], check));
            }

            // read event settings' check boxes
            TSAConnectionCkB.setSelected(
                    paramNT.getParamBoolValue(3));
            TSARegistrationCkB.setSelected(
                    paramNT.getParamBoolValue(4));
            TSASecurityCkB.setSelected(
                    paramNT.getParamBoolValue(5));
            TSAServiceCkB.setSelected(
                    paramNT.getParamBoolValue(6));
            TSABackupCkB.setSelected(
                    paramNT.getParamBoolValue(7));
            TSARegisterCkB.setSelected(
                    paramNT.getParamBoolValue(8));

            // set enable/disable check boxes depending on which parameters are distributed
            // set the text that indicates yes or no depending on if the parameter is
            // distributed or not
            if (paramNT.isParamDistributed(1)) {
                enableServerCkB.setSelected(true);
                enableServerCkB.setText(ClientConfig.getString("Yes"));
            } else {
                enableServerCkB.setSelected(false);
                enableServerCkB.setText(ClientConfig.getString("No"));
            }
            if (paramNT.isParamDistributed(2)) {
                enableProtocolCkB.setSelected(true);
                enableProtocolCkB.setText(ClientConfig.getString("Yes"));
            } else {
                enableProtocolCkB.setSelected(false);
                enableProtocolCkB.setText(ClientConfig.getString("No"));
            }
            if (paramNT.isParamDistributed(8)) {
                enableRegisterCkB.setSelected(true);
                enableRegisterCkB.setText(ClientConfig.getString("Yes"));
            } else {
                enableRegisterCkB.setSelected(false);
                enableRegisterCkB.setText(ClientConfig.getString("No"));
            }
            if (paramNT.isParamDistributed(7)) {
                enableBackupCkB.setSelected(true);
                enableBackupCkB.setText(ClientConfig.getString("Yes"));
            } else {
                enableBackupCkB.setSelected(false);
                enableBackupCkB.setText(ClientConfig.getString("No"));
            }
            // The drives enable box gets no Yes/No text because it carries the drive caption as
            // its label.
            if (paramNT.isParamDistributed(9)) {
                enableDrivesCkB.setSelected(true);
            } else {
                enableDrivesCkB.setSelected(false);
            }
            // The event group box is unselected only when none of parameters 3 to 6 is
            // distributed.
            if (!paramNT.isParamDistributed(3)
                    && !paramNT.isParamDistributed(4)
                    && !paramNT.isParamDistributed(5)
                    && !paramNT.isParamDistributed(6)) {
                enableEventSettings.setSelected(false);
            } else {
                // Every one of parameters 3 to 6 that is not distributed is switched to
                // distributed on read. For example, with 3 distributed and 4 and 5 not, both 4
                // and 5 are set to "1" here. The page is marked modified even
                // though this happens while reading.
                if (!paramNT.isParamDistributed(3)) {
                    paramNT.setParamDistOptions(3, "1");
                    setModified();
                }
                if (!paramNT.isParamDistributed(4)) {
                    paramNT.setParamDistOptions(4, "1");
                    setModified();
                }
                if (!paramNT.isParamDistributed(5)) {
                    paramNT.setParamDistOptions(5, "1");
                    setModified();
                }
                if (!paramNT.isParamDistributed(6)) {
                    paramNT.setParamDistOptions(6, "1");
                    setModified();
                }

                enableEventSettings.setSelected(true);
            }
        } catch (Exception ex) {

            // Errors are printed and swallowed, so widgets not yet reached keep their previous
            // values.
            ex.printStackTrace(System.out);

        } finally {
            // Runs even after an exception: listeners are attached, controls enabled from the new
            // enable-box states, and readingData cleared last so events raised before this point
            // are not counted as edits.
            addListeners();
            enableControls();
            readingData = false;
        }
    }

    /**
     * Always returns true; without write rights nothing is written. Only values are saved here,
     * because distribution options were already written when the enable boxes were toggled.
     */
    public boolean saveData() {
        if (!canWrite) return true;

        // save the server string parameter
        paramNT.setParamValue(1, TSAServerTF.getText());

        // save the protocol string parameter
        paramNT.setParamValue(
                2, (String) TSAProtocolCB.getSelectedItem());

        // save drive objects
        Vector itemsV = TSADrivesCkBList.getAllNodes();
        Vector value = new Vector();
        // Always writes exactly 26 pairs in DRIVES order, so the positional match in readData
        // lines up on the next read. For example, a node whose text differs from DRIVES[i] is
        // saved as "off".
        for (int i = 0; i < 26; i++) {
            boolean check = false;
            if (itemsV.size() > i && ((NCheckBoxListNode) itemsV.elementAt(i)).getText().equals(ClientConfig.DRIVES[i]) && ((NCheckBoxListNode) itemsV.elementAt(i)).isChecked()) {
                check = true;
            }
            // Builds each pair as {"Drive " plus the first letter of DRIVES[i], "on" or "off"},
            // the same form readData tests.
            String[] v = {"Drive " + ClientConfig.DRIVES[i].charAt(0), check ? "on" : "off"};
            value.add(v);
        }
        paramNT.setParamValue(9, value);

        // save event settings' check boxes
        paramNT.setParamValue(
                3, TSAConnectionCkB.isSelected());
        // Values are saved even for controls that are disabled because their enable box is
        // unselected.
        paramNT.setParamValue(
                4, TSARegistrationCkB.isSelected());
        paramNT.setParamValue(5, TSASecurityCkB.isSelected());
        paramNT.setParamValue(6, TSAServiceCkB.isSelected());
        paramNT.setParamValue(7, TSABackupCkB.isSelected());
        paramNT.setParamValue(8, TSARegisterCkB.isSelected());

        return true;
    }

    /**
     * Queries the authenticated identity's effective rights on the client-parameter attributes for
     * this page's object.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry entry = super.nsObj.getObjectEntry();
        ObjectEntry authIdEntry =
                ((AuthenticationNamespace) namespace).getAuthenticatedIdentity(entry);
        Rights[] rights =
                ((AdminNamespace) namespace).getPropertyEffectiveRights(
                        entry, authIdEntry, ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first Rights entry is consulted; a null entry counts as no write access.
        canWrite = rights[0] != null && rights[0].hasWriteRights();
    }

    /**
     * Top section uses three parallel five-row grids: enable checkboxes, captions and value
     * widgets, so row k of each column lines up. Below it sit the event-settings checkboxes on the
     * left and the drive list on the right.
     */
    protected void layoutControls() {
        int visibleRows = 5;
        int horizontalGap = 6;
        int verticalGab = 6;

        setLayout(new BorderLayout(horizontalGap, verticalGab));

        JPanel tsaPanel = new JPanel(new BorderLayout(horizontalGap, verticalGab));
        tsaPanel.setBorder(new EmptyBorder(0, 0, 0, 6));
        JPanel selTsaPanel = new JPanel(new BorderLayout(horizontalGap, verticalGab));
        JPanel eventLabelPanel = new JPanel(new GridLayout(5, 1, horizontalGap, verticalGab));
        JPanel eventValuePanel = new JPanel(new GridLayout(5, 1, horizontalGap, verticalGab));
        JPanel eventCaptionPanel = new JPanel(new GridLayout(5, 1, horizontalGap, verticalGab));
        JPanel eventPanel = new JPanel(new BorderLayout());
        // ++++++++++++++++++++Enabled+++++++
        JLabel enableLbl = new JLabel(ClientConfig.getString("Enabled"));
        enableLbl.setFont(enableLbl.getFont().deriveFont(Font.BOLD));
        eventLabelPanel.add(enableLbl);
        // Blank labels fill row one of the caption and value columns so their rows align with the
        // bold "Enabled" header.
        eventCaptionPanel.add(new JLabel());
        eventValuePanel.add(new JLabel());
        selTsaPanel.setBorder(new EmptyBorder(0, 0, verticalGab * 3, 0));
        enableServerCkB = new JCheckBox();
        enableProtocolCkB = new JCheckBox();
        enableRegisterCkB = new JCheckBox();
        enableBackupCkB = new JCheckBox();
        enableDrivesCkB = new JCheckBox();
        enableEventSettings = new JCheckBox();
        // The visible text of these four boxes is only Yes or No, so the accessible name combines
        // "Enabled" with the caption stripped of its mnemonic.
        enableServerCkB.getAccessibleContext().setAccessibleName(
                ClientConfig.getString("Enabled")
                        + ' '
                        + ClientConfig.removeMnemonic(ClientConfig.getString("TSA_SERVER")));
        enableProtocolCkB.getAccessibleContext().setAccessibleName(
                ClientConfig.getString("Enabled")
                        + ' '
                        + ClientConfig.removeMnemonic(ClientConfig.getString("TSA_PROTOCOL")));
        enableBackupCkB.getAccessibleContext().setAccessibleName(
                ClientConfig.getString("Enabled")
                        + ' '
                        + ClientConfig.removeMnemonic(ClientConfig.getString("TSA_BACKUP")));
        enableRegisterCkB.getAccessibleContext().setAccessibleName(
                ClientConfig.getString("Enabled")
                        + ' '
                        + ClientConfig.removeMnemonic(ClientConfig.getString("TSA_REGISTER")));
        // The enable boxes get listeners here, once, instead of through the widget vectors, so
        // readData's addListeners and shutdownSnapin's removeListeners never touch them.
        enableServerCkB.addActionListener(this);
        enableServerCkB.addKeyListener(this);
        enableProtocolCkB.addActionListener(this);
        enableProtocolCkB.addKeyListener(this);
        enableRegisterCkB.addActionListener(this);
        enableRegisterCkB.addKeyListener(this);
        enableBackupCkB.addActionListener(this);
        enableBackupCkB.addKeyListener(this);
        enableDrivesCkB.addActionListener(this);
        enableDrivesCkB.addKeyListener(this);
        enableEventSettings.addActionListener(this);
        enableEventSettings.addKeyListener(this);

        JPanel spanel = new JPanel(new BorderLayout());
        spanel.setBorder(new EmptyBorder(0, 12, 0, 0));
        spanel.add(enableServerCkB);
        eventLabelPanel.add(spanel);
        JPanel ppanel = new JPanel(new BorderLayout());
        ppanel.setBorder(new EmptyBorder(0, 12, 0, 0));
        ppanel.add(enableProtocolCkB);
        eventLabelPanel.add(ppanel);
        JPanel bupanel = new JPanel(new BorderLayout());
        bupanel.setBorder(new EmptyBorder(0, 12, 0, 0));
        bupanel.add(enableBackupCkB);
        eventLabelPanel.add(bupanel);
        JPanel rpanel = new JPanel(new BorderLayout());
        rpanel.setBorder(new EmptyBorder(0, 12, 0, 0));
        rpanel.add(enableRegisterCkB);
        eventLabelPanel.add(rpanel);

        TSAServerL = new JLabel();
        TSAServerTF = new JTextField();
        // Limits the server field to paramNT.getMax(1) characters through SizedDocument.
        TSAServerTF.setDocument(new SizedDocument(this, paramNT.getMax(1)));
        textFields.addElement(TSAServerTF);
        Loc.setText(TSAServerL, TSAServerTF, ClientConfig.getString("TSA_SERVER"));
        eventCaptionPanel.add(TSAServerL);
        JPanel TSAServerPanel = new JPanel(new BorderLayout());
        TSAServerPanel.add(TSAServerTF, BorderLayout.NORTH);
        eventValuePanel.add(TSAServerPanel);

        TSAProtocolL = new JLabel();
        TSAProtocolCB = new JComboBox((String[]) ClientConfig.getObject("TSA_PROTOCOL_LIST"));
        comboBoxes.addElement(TSAProtocolCB);
        // A heavyweight popup lets the drop-down draw over heavyweight components.
        TSAProtocolCB.setLightWeightPopupEnabled(false);
        Loc.setText(TSAProtocolL, TSAProtocolCB, ClientConfig.getString("TSA_PROTOCOL"));
        eventCaptionPanel.add(TSAProtocolL);
        JPanel TSAProtocolPanel = new JPanel(new BorderLayout());
        TSAProtocolPanel.add(TSAProtocolCB, BorderLayout.NORTH);
        eventValuePanel.add(TSAProtocolPanel);

        // Backup and register checkboxes act as their own captions in rows four and five of the
        // caption column; their value column rows stay empty.
        TSABackupCkB = new JCheckBox();
        checkBoxes.addElement(TSABackupCkB);
        Loc.setText(TSABackupCkB, ClientConfig.getString("TSA_BACKUP"));
        eventCaptionPanel.add(TSABackupCkB);
        TSARegisterCkB = new JCheckBox();
        checkBoxes.addElement(TSARegisterCkB);
        Loc.setText(TSARegisterCkB, ClientConfig.getString("TSA_REGISTER"));
        eventCaptionPanel.add(TSARegisterCkB);

        selTsaPanel.add(eventLabelPanel, BorderLayout.WEST);
        eventPanel.add(eventCaptionPanel, BorderLayout.WEST);
        eventPanel.add(eventValuePanel, BorderLayout.CENTER);
        selTsaPanel.add(eventPanel, BorderLayout.CENTER);
        tsaPanel.add(selTsaPanel, BorderLayout.NORTH);

        // ++++++++++++++Advanced settings at the left++++++++++
        JPanel master = new JPanel(new BorderLayout(horizontalGap, verticalGab));
        JPanel advancedPanel = new JPanel(new BorderLayout());

        JPanel advancedBorderPanel = new JPanel(new BorderLayout());
        JPanel advancedCheckBoxBorderPanel = new JPanel(new BorderLayout());
        JPanel advancedCheckBoxPanel = new JPanel(new GridLayout(0, 1, horizontalGap, verticalGab));

        advancedCheckBoxBorderPanel.setBorder(new EtchedBorder());
        advancedPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
        advancedCheckBoxPanel.setBorder(new EmptyBorder(6, 6, 6, 6));

        advancedCheckBoxBorderPanel.add(advancedCheckBoxPanel, BorderLayout.CENTER);
        advancedPanel.add(advancedCheckBoxBorderPanel, BorderLayout.CENTER);

        // TITLE
        Loc.setText(enableEventSettings, ClientConfig.getString("TSA_EVENTS_SETTINGS"));
        advancedPanel.add(enableEventSettings, BorderLayout.NORTH);

        JPanel advancedSettingsPanel = new JPanel(new BorderLayout());
        JPanel vsettingsPanel = new JPanel(new GridLayout(0, 1, horizontalGap, 3));
        // Check box list
        JPanel drivePanel = new JPanel(new BorderLayout(horizontalGap, verticalGab));
        // The wide right inset narrows the drive list panel within the advanced area.
        drivePanel.setBorder(new EmptyBorder(0, 0, 0, 200));
        // check box list
        TSAConnectionCkB = new JCheckBox();
        checkBoxes.addElement(TSAConnectionCkB);
        Loc.setText(TSAConnectionCkB, ClientConfig.getString("TSA_CONNECTION"));
        advancedCheckBoxPanel.add(TSAConnectionCkB);
        TSARegistrationCkB = new JCheckBox();
        checkBoxes.addElement(TSARegistrationCkB);
        Loc.setText(TSARegistrationCkB, ClientConfig.getString("TSA_REGISTRATION"));
        advancedCheckBoxPanel.add(TSARegistrationCkB);
        TSASecurityCkB = new JCheckBox();
        checkBoxes.addElement(TSASecurityCkB);
        Loc.setText(TSASecurityCkB, ClientConfig.getString("TSA_SECURITY"));
        advancedCheckBoxPanel.add(TSASecurityCkB);
        TSAServiceCkB = new JCheckBox();
        checkBoxes.addElement(TSAServiceCkB);
        Loc.setText(TSAServiceCkB, ClientConfig.getString("TSA_SERVICE"));
        advancedCheckBoxPanel.add(TSAServiceCkB);
        TSADrivesL = new JLabel();
        TSADrivesCkBList = new NCheckBoxList();
        ((JList) TSADrivesCkBList).setVisibleRowCount(visibleRows);
        // Placeholder nodes, all unchecked; readData replaces them with the stored states.
        for (int i = 0; i < 26; i++) {
            TSADrivesCkBList.addElement(new NCheckBoxListNode(ClientConfig.DRIVES[i], false));
        }
        Loc.setText(enableDrivesCkB, ClientConfig.getString("TSA_DRIVES"));
        listFields.addElement(TSADrivesCkBList);
        TSAScrollPane = new JScrollPane(TSADrivesCkBList);

        drivePanel.add(enableDrivesCkB, BorderLayout.NORTH);
        drivePanel.add(TSAScrollPane, BorderLayout.CENTER);
        advancedSettingsPanel.add(vsettingsPanel, BorderLayout.NORTH);
        advancedSettingsPanel.add(drivePanel, BorderLayout.CENTER);

        master.add(advancedPanel, BorderLayout.WEST);
        master.add(advancedSettingsPanel, BorderLayout.CENTER);

        tsaPanel.add(master, BorderLayout.CENTER);

        add(tsaPanel, BorderLayout.NORTH);

        // set tab order
        enableServerCkB.setNextFocusableComponent(TSAServerTF);
        TSAServerTF.setNextFocusableComponent(enableProtocolCkB);
        enableProtocolCkB.setNextFocusableComponent(TSAProtocolCB);
        TSAProtocolCB.setNextFocusableComponent(enableBackupCkB);
        enableBackupCkB.setNextFocusableComponent(TSABackupCkB);
        TSABackupCkB.setNextFocusableComponent(enableRegisterCkB);
        enableRegisterCkB.setNextFocusableComponent(TSARegisterCkB);
        TSARegisterCkB.setNextFocusableComponent(enableEventSettings);
    }

    /**
     * Each enable box is editable only with write rights; each dependent widget needs write rights
     * and its enable box selected. For example, with canWrite true and enableBackupCkB unselected,
     * TSABackupCkB is disabled but its value is still saved.
     */
    public void enableControls() {
        enableServerCkB.setEnabled(canWrite);
        enableProtocolCkB.setEnabled(canWrite);
        enableRegisterCkB.setEnabled(canWrite);
        enableBackupCkB.setEnabled(canWrite);
        enableDrivesCkB.setEnabled(canWrite);
        enableEventSettings.setEnabled(canWrite);
        TSAServerL.setEnabled((canWrite && enableServerCkB.isSelected()));
        TSAServerTF.setEnabled((canWrite && enableServerCkB.isSelected()));
        TSAProtocolL.setEnabled((canWrite && enableProtocolCkB.isSelected()));
        TSAProtocolCB.setEnabled((canWrite && enableProtocolCkB.isSelected()));
        TSAConnectionCkB.setEnabled((canWrite && enableEventSettings.isSelected()));
        TSARegistrationCkB.setEnabled((canWrite && enableEventSettings.isSelected()));
        TSASecurityCkB.setEnabled((canWrite && enableEventSettings.isSelected()));
        TSAServiceCkB.setEnabled((canWrite && enableEventSettings.isSelected()));
        TSABackupCkB.setEnabled((canWrite && enableBackupCkB.isSelected()));
        TSARegisterCkB.setEnabled((canWrite && enableRegisterCkB.isSelected()));
        TSADrivesCkBList.setEnabled((canWrite && enableDrivesCkB.isSelected()));
        TSAScrollPane.setEnabled((canWrite && enableDrivesCkB.isSelected()));
    }

    // ============================ DOCUMENTS =========================
    // Plain document that rejects insertions beyond a maximum length
    static class SizedDocument extends PlainDocument {

        int maxLen;
        private final TSA_NTPanel ntPanel;

        public SizedDocument(TSA_NTPanel panel, long nMaxLen) {
            ntPanel = panel;
            // The long maximum is cast to int before comparing against document lengths.
            maxLen = (int) nMaxLen;
        }

        public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {

            // An insertion that would exceed maxLen is dropped whole, not truncated: with maxLen
            // 10 and 8 characters present, a 5-character paste inserts nothing. A null string is
            // passed to the superclass.
            if ((str == null) || ((getLength() + str.length()) <= maxLen)) {

                super.insertString(offset, str, a);
            }
        }
    }

    // =======================================================================================
    // = listener startup and shutdown
    // =======================================================================================
    private void addListeners() {
        for (int cnt = 0; cnt < textFields.size(); cnt++)
            ((JTextComponent) textFields.elementAt(cnt)).addKeyListener(this);
        for (int cnt = 0; cnt < listFields.size(); cnt++)
            ((JList) listFields.elementAt(cnt)).addListSelectionListener(this);
        for (int cnt = 0; cnt < checkBoxes.size(); cnt++) {
            ((JCheckBox) checkBoxes.elementAt(cnt)).addKeyListener(this);
            ((JCheckBox) checkBoxes.elementAt(cnt)).addActionListener(this);
        }
        for (int cnt = 0; cnt < comboBoxes.size(); cnt++) {
            ((JComboBox) comboBoxes.elementAt(cnt)).addKeyListener(this);
            ((JComboBox) comboBoxes.elementAt(cnt)).addActionListener(this);
        }
    }

    /**
     * Mirror of addListeners over the same vectors.
     */
    private void removeListeners() {
        for (int cnt = 0; cnt < textFields.size(); cnt++)
            ((JTextComponent) textFields.elementAt(cnt)).removeKeyListener(this);
        for (int cnt = 0; cnt < listFields.size(); cnt++)
            ((JList) listFields.elementAt(cnt)).removeListSelectionListener(this);
        for (int cnt = 0; cnt < checkBoxes.size(); cnt++) {
            ((JCheckBox) checkBoxes.elementAt(cnt)).removeKeyListener(this);
            ((JCheckBox) checkBoxes.elementAt(cnt)).removeActionListener(this);
        }
        for (int cnt = 0; cnt < comboBoxes.size(); cnt++) {
            ((JComboBox) comboBoxes.elementAt(cnt)).removeKeyListener(this);
            ((JComboBox) comboBoxes.elementAt(cnt)).removeActionListener(this);
        }
    }

    /**
     * Selection changes in the drive list mark the page modified, except while readData is loading
     * values.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (!readingData) setModified();
    }

    /**
     * Maps each enable box to its parameter: server 1, protocol 2, register 8, backup 7, drives 9,
     * event group 3 to 6. It writes "1" when the box is selected and "0" otherwise, and repeated
     * calls give the same result because they read the current state.
     */
    private void setDistributionOptions(Object o) {

        // depending on the state of check boxes set/reset distribution options
        if (o == enableServerCkB) {
            if (enableServerCkB.isSelected()) {
                paramNT.setParamDistOptions(1, "1");
                enableServerCkB.setText(ClientConfig.getString("Yes"));
            } else {
                paramNT.setParamDistOptions(1, "0");
                enableServerCkB.setText(ClientConfig.getString("No"));
            }
        } else if (o == enableProtocolCkB) {
            if (enableProtocolCkB.isSelected()) {
                paramNT.setParamDistOptions(2, "1");
                enableProtocolCkB.setText(ClientConfig.getString("Yes"));
            } else {
                paramNT.setParamDistOptions(2, "0");
                enableProtocolCkB.setText(ClientConfig.getString("No"));
            }
        } else if (o == enableRegisterCkB) {
            if (enableRegisterCkB.isSelected()) {
                paramNT.setParamDistOptions(8, "1");
                enableRegisterCkB.setText(ClientConfig.getString("Yes"));
            } else {
                paramNT.setParamDistOptions(8, "0");
                enableRegisterCkB.setText(ClientConfig.getString("No"));
            }
        } else if (o == enableBackupCkB) {
            if (enableBackupCkB.isSelected()) {
                paramNT.setParamDistOptions(7, "1");
                enableBackupCkB.setText(ClientConfig.getString("Yes"));
            } else {
                paramNT.setParamDistOptions(7, "0");
                enableBackupCkB.setText(ClientConfig.getString("No"));
            }
        } else if (o == enableDrivesCkB) {
            if (enableDrivesCkB.isSelected()) {
                paramNT.setParamDistOptions(9, "1");
            } else {
                paramNT.setParamDistOptions(9, "0");
            }
        } else if (o == enableEventSettings) {
            if (enableEventSettings.isSelected()) {
                paramNT.setParamDistOptions(3, "1");
                paramNT.setParamDistOptions(4, "1");
                paramNT.setParamDistOptions(5, "1");
                paramNT.setParamDistOptions(6, "1");
            } else {
                paramNT.setParamDistOptions(3, "0");
                paramNT.setParamDistOptions(4, "0");
                paramNT.setParamDistOptions(5, "0");
                paramNT.setParamDistOptions(6, "0");
            }
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == enableServerCkB
                || o == enableProtocolCkB
                || o == enableRegisterCkB
                || o == enableBackupCkB
                || o == enableDrivesCkB
                || o == enableEventSettings) {
            // Distribution options change immediately in paramNT, not at saveData.
            setDistributionOptions(o);
        }

        // Any action, including combo selection and value checkbox clicks, marks the page modified
        // unless readData is running.
        if (!readingData) setModified();
        // Re-evaluated on every action so toggling an enable box enables or disables its dependent
        // widgets at once.
        enableControls();
    }

    /**
     * Repeats the enable-box handling for keyboard toggles; calling setDistributionOptions again
     * after actionPerformed yields the same options.
     */
    public void keyReleased(KeyEvent e) {
        Object o = e.getSource();
        if (o == enableServerCkB
                || o == enableProtocolCkB
                || o == enableRegisterCkB
                || o == enableBackupCkB
                || o == enableDrivesCkB
                || o == enableEventSettings) {
            setDistributionOptions(o);
            enableControls();
        }
        // Marks the page modified on every key release from any registered widget, with no
        // readingData check, including keys that change nothing such as Tab.
        setModified();
    }

    /**
     * Empty bodies required by KeyListener; only key releases are handled.
     */
    public void keyTyped(KeyEvent e) {}

    public void keyPressed(KeyEvent e) {}
}
