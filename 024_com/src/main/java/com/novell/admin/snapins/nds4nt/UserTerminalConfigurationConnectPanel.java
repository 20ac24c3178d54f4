/*
 * Shows and edits one user's terminal-server settings: whether logon is allowed, the
 * broken-connection and reconnect choices, three timeouts, shadowing, and modem callback. readData
 * runs once. It finds a server through the object's domain-membership values and loads each
 * setting through WTSUserConfig into both a cached int field and its control. It sets canWrite by
 * writing the first value it read back to the config. enableControls then gates each control on
 * canWrite and on the checkbox that heads its group. saveData writes back only the settings whose
 * control values differ from the cache, and the listeners mark the page modified except while
 * readingData is set.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class UserTerminalConfigurationConnectPanel extends AdminPage
        implements ActionListener, DocumentListener {
    private static String[] attributeNames = {"IWS:Parameters"};

    private JCheckBox allowLogonCB;
    private JCheckBox connectTimeoutCB;
    private JCheckBox disconnectTimeoutCB;
    private JCheckBox idleTimeoutCB;

    private JCheckBox shadowEnabledCB;
    private JCheckBox shadowInputCB;
    private JCheckBox shadowNotifyCB;

    private JCheckBox callbackEnabledCB;
    private JCheckBox callbackRovingCB;

    private NIntTextField connectTimeoutTF;
    private NIntTextField disconnectTimeoutTF;
    private NIntTextField idleTimeoutTF;

    private NTextField callbackPhoneTF;

    private JComboBox brokenTimeoutCB;
    private JComboBox reconnectCB;

    /**
     * Values last read from or written to the config; saveData compares the controls against these
     * so that only changed settings are written.
     */
    int AllowLogonTerminalServer;
    int TimeoutSettingsConnections;
    int TimeoutSettingsDisconnections;
    int TimeoutSettingsIdle;
    int BrokenTimeoutSettings;
    int ReconnectSettings;
    int ModemCallbackSettings;
    String ModemCallbackPhoneNumber;
    int ShadowingSettings;

    /**
     * Set by readData once a server name is found; if no server is found it stays null and
     * canWrite stays false, so saveData writes nothing.
     */
    WTSUserConfig config;

    /**
     * True only when writing the logon value back succeeded; it gates every control in
     * enableControls and every write in saveData.
     */
    boolean canWrite;

    /**
     * Set while readData fills the controls, so the document and combo box events fired by that
     * filling don't mark the page modified.
     */
    boolean readingData = false;

    public UserTerminalConfigurationConnectPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin,
                                                 NSObject nsObj) {
        super(info, pageSnapin, nsObj);

        // Replaced by a three-row grid in layoutControls.
        setLayout(new NVerticalFlowLayout(true, 3));
    }

    @Override
    public boolean killActive() {
        // Never blocks the user from leaving the page.
        return true;
    }

    /**
     * Handles every checkbox and both combo boxes, so each click and each combo selection marks
     * the page modified and recomputes which controls are usable.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();

        if (src == connectTimeoutCB) {
            // Checking a timeout box fills in a default number of minutes; unchecking it clears
            // the field, although saveData writes 0 for an unchecked box whatever the field holds.
            connectTimeoutTF.setText(connectTimeoutCB.isSelected() ? "120" : "");
        } else if (src == disconnectTimeoutCB) {
            disconnectTimeoutTF.setText(disconnectTimeoutCB.isSelected() ? "10" : "");
        } else if (src == idleTimeoutCB) {
            idleTimeoutTF.setText(idleTimeoutCB.isSelected() ? "30" : "");
        }

        // changing a comboBox or checkBox marks the page as modified
        if (!readingData)
            super.propertyBook.setModified(true, super.pageSnapin);

        // Must run after the checkbox change so that the matching field or sub-options become
        // editable or locked at once.
        enableControls();
    }

    @Override
    public String[] getHandledAttributeNames() {
        return new String[]{"IWS:Parameters"};
    }

    @Override
    protected void checkRights() throws SPIException {
    }

    /**
     * The label text and hot character come from the localized key, and the accessible name is
     * that text with the hot character removed; this panel listens to the box, which is added to
     * parent only when parent is non-null.
     */
    private JCheckBox newCheckbox(String key, JComponent parent) {
        JCheckBox cb = new JCheckBox();

        Loc.setText(cb, Domain.getString(key));
        NConeFactory.novellJCheckBox(cb, Loc.removeHotChar(Domain.getString(key)), "");
        cb.addActionListener(this);
        if (parent != null)
            parent.add(cb);
        return cb;
    }

    /**
     * Puts the field in a small panel with an optional label to its west, linked to the field, and
     * has the field's document report each change to this panel.
     */
    private NTextField newTextField(int size, String key, JComponent parent) {
        NTextField tf = new EditableFocusTextField(this, size);
        tf.getDocument().addDocumentListener(this);

        JPanel p = new JPanel(new BorderLayout(5, 0));
        if (key != null) {
            JLabel label = new JLabel();

            Loc.setText(label, tf, Domain.getString(key));

            NConeFactory.makeRelation(label, tf);
            p.add(label, BorderLayout.WEST);
        }
        p.add(tf, BorderLayout.CENTER);
        if (parent != null)
            parent.add(p);
        return tf;
    }

    private NIntTextField newTimeoutField(JComponent parent) {
        // Minutes field with a range of 1..71582: 71582 × 60000 = 4,294,920,000 ms, the largest
        // whole number of minutes whose ms count stays under 2^32 = 4,294,967,296.
        NIntTextField tf = new EditableFocusIntTextField(this, 4, 1, 71582); // 71582 min = 2^32/60,000
        tf.getDocument().addDocumentListener(this);
        parent.add(tf);
        return tf;
    }

    @Override
    protected void layoutControls() {
        // setup loginPanel
        JPanel loginPanel = new JPanel(new GridLayout(3, 1, 8, 3));
        allowLogonCB = newCheckbox("ALLOW_WTS_LOGON", loginPanel);

        // readData and saveData use the selected index itself as the stored setting, so the order
        // of the localized option array must match the setting values.
        brokenTimeoutCB = new JComboBox((String[]) Domain.getObject("WTS_BROKEN_CONNECTION_OPTS"));
        brokenTimeoutCB.setLightWeightPopupEnabled(false);
        brokenTimeoutCB.addActionListener(this);
        JPanel brokenTimeoutPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
        brokenTimeoutPanel.add(brokenTimeoutCB);
        brokenTimeoutPanel.add(new JLabel(Domain.getString("WTS_BROKEN_CONNECTION")));
        loginPanel.add(brokenTimeoutPanel);

        reconnectCB = new JComboBox((String[]) Domain.getObject("WTS_RECONNECT_SESSION_OPTS"));
        reconnectCB.setLightWeightPopupEnabled(false);
        reconnectCB.addActionListener(this);
        JPanel reconnectPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
        reconnectPanel.add(new JLabel(Domain.getString("WTS_RECONNECT_SESSION")));
        reconnectPanel.add(reconnectCB);
        loginPanel.add(reconnectPanel);

        // setup timeoutPanel
        NTitledPanel timeoutPanel = new NTitledPanel(Domain.getString("TIMEOUT_SETTINGS"), new BorderLayout());
        // Checkboxes and fields sit in two parallel three-row grids, so the order of creation
        // pairs each checkbox with the field beside it.
        JPanel cbPanel = new JPanel(new GridLayout(3, 1, 8, 3));
        JPanel tfPanel = new JPanel(new GridLayout(3, 1, 8, 3));
        connectTimeoutCB = newCheckbox("CONNECTION_TIMEOUT", cbPanel);
        connectTimeoutTF = newTimeoutField(tfPanel);
        disconnectTimeoutCB = newCheckbox("DISCONNECTION_TIMEOUT", cbPanel);
        disconnectTimeoutTF = newTimeoutField(tfPanel);
        idleTimeoutCB = newCheckbox("IDLE_TIMEOUT", cbPanel);
        idleTimeoutTF = newTimeoutField(tfPanel);
        timeoutPanel.add(cbPanel, BorderLayout.WEST);
        timeoutPanel.add(tfPanel, BorderLayout.CENTER);

        // setup shadowPanel
        NTitledPanel shadowPanel = new NTitledPanel(Domain.getString("WTS_SHADOWING"), new GridLayout(3, 1, 8, 3));
        shadowEnabledCB = newCheckbox("WTS_ENABLED", shadowPanel);
        shadowInputCB = newCheckbox("WTS_SHADOW_INPUT", shadowPanel);
        shadowNotifyCB = newCheckbox("WTS_SHADOW_NOTIFY", shadowPanel);

        // setup modemPanel
        NTitledPanel modemPanel = new NTitledPanel(Domain.getString("WTS_CALLBACK"), new GridLayout(3, 1, 8, 3));
        callbackEnabledCB = newCheckbox("WTS_ENABLED", modemPanel);
        callbackPhoneTF = newTextField(15, "WTS_CALLBACK_NUMBER", modemPanel);
        callbackRovingCB = newCheckbox("WTS_CALLBACK_ROVING", modemPanel);

        // page layout
        setLayout(new GridLayout(3, 1, 8, 3));
        JPanel p = new JPanel(new BorderLayout());
        add(loginPanel);
        p.add(timeoutPanel, BorderLayout.CENTER);
        p.add(shadowPanel, BorderLayout.EAST);
        add(p);
        add(modemPanel);
    }


    /**
     * Each dependent field or sub-option is usable only while canWrite is true and the checkbox
     * heading its group is selected; the combo boxes stay non-editable, so only listed options can
     * be picked.
     */
    private void enableControls() {
        // login
        allowLogonCB.setEnabled(canWrite);
        reconnectCB.setEditable(false);
        reconnectCB.setEnabled(canWrite);
        brokenTimeoutCB.setEditable(false);
        brokenTimeoutCB.setEnabled(canWrite);

        // timeout
        connectTimeoutCB.setEnabled(canWrite);
        // Fields are switched with setEditable, not setEnabled; the EditableFocus field classes
        // then also drop non-editable fields from the Tab order.
        connectTimeoutTF.setEditable(canWrite && connectTimeoutCB.isSelected());
        disconnectTimeoutCB.setEnabled(canWrite);
        disconnectTimeoutTF.setEditable(canWrite && disconnectTimeoutCB.isSelected());
        idleTimeoutCB.setEnabled(canWrite);
        idleTimeoutTF.setEditable(canWrite && idleTimeoutCB.isSelected());

        // shadow
        shadowEnabledCB.setEnabled(canWrite);
        shadowInputCB.setEnabled(canWrite && shadowEnabledCB.isSelected());
        shadowNotifyCB.setEnabled(canWrite && shadowEnabledCB.isSelected());

        // callback
        callbackEnabledCB.setEnabled(canWrite);
        callbackPhoneTF.setEditable(canWrite && callbackEnabledCB.isSelected());
        callbackRovingCB.setEnabled(canWrite && callbackEnabledCB.isSelected());
    }

    /**
     * Makes readData load only once per panel, so later calls return at once and leave the user's
     * edits in the controls.
     */
    private boolean beenHere = false;

    @Override
    protected void readData() {
        if (beenHere)
            return;
        beenHere = true;

        readingData = true;
        AttributeWrapper membersAttr = new AttributeWrapper(super.nsObj, "IWS:Domain Membership");
        Enumeration valueSet = membersAttr.getValueComponents();
        // With no membership values nothing is loaded and canWrite stays false, so enableControls
        // disables every control.
        if (valueSet.hasMoreElements()) { // Domain Membership attribute exists
            String userDomain = null;
            String serverName = null;

            // The first value whose domain common name matches NTPolicy's domain, ignoring case,
            // gets a PDC lookup, and if none match only the last value does; e.g. for values A, B,
            // C with B matching, A is skipped and B is looked up, and if that gives null the
            // search goes on through C.
            while (valueSet.hasMoreElements() && (serverName == null)) {
                DomainMember m = new DomainMember((ValueList) valueSet.nextElement());
                userDomain = NDSName.commonName(m.getMemberName());

                if (!userDomain.equalsIgnoreCase(NTPolicy.getDomainName()) &&
                        valueSet.hasMoreElements())
                    continue;

                serverName = NTTool.getPDCName(userDomain);
            }

            try { // look for PDC and get user config
                // The catch below turns this into a displayed error and clears canWrite.
                if (serverName == null)
                    throw new NDS4NTException("PDC_NOT_FOUND");

                config = new WTSUserConfig(super.nsObj.getObjectEntry().getName(), serverName);

                // first value we try to read is what tells canWrite
                AllowLogonTerminalServer = (int) config.getValue(WTSUserConfig.AllowLogonTerminalServer);
                // -1 marks a failed read.
                if (AllowLogonTerminalServer == -1)
                    throw new NDS4NTException("CANT_READ_USER_CONFIG");
                // Writes back the value just read, so the stored setting is unchanged; only the
                // boolean result is used, and it decides canWrite.
                canWrite = config.setValue(WTSUserConfig.AllowLogonTerminalServer, AllowLogonTerminalServer);

                // login
                allowLogonCB.setSelected(AllowLogonTerminalServer == 1);
                BrokenTimeoutSettings = (int) config.getValue(WTSUserConfig.BrokenTimeoutSettings);
                // The stored value is used directly as the option index, so it must lie within the
                // option list.
                brokenTimeoutCB.setSelectedIndex(BrokenTimeoutSettings);
                ReconnectSettings = (int) config.getValue(WTSUserConfig.ReconnectSettings);
                reconnectCB.setSelectedIndex(ReconnectSettings);

                // timeout
                TimeoutSettingsConnections = (int) config.getValue(WTSUserConfig.TimeoutSettingsConnections);
                // Zero means no timeout: box unchecked, field empty. The value is an unsigned
                // 32-bit count of ms. Integer division truncates, so 90000 ms shows as 1 minute.
                if (TimeoutSettingsConnections != 0) {
                    connectTimeoutCB.setSelected(true);
                    // E.g. a stored int of -2,147,483,648 masks to 2,147,483,648 and shows as
                    // 35,791 minutes.
                    connectTimeoutTF.setIntValue((int) ((TimeoutSettingsConnections & 0xFFFFFFFFL) / 60000)); // ms to mins
                } else {
                    connectTimeoutCB.setSelected(false);
                    connectTimeoutTF.setText("");
                }
                TimeoutSettingsDisconnections = (int) config.getValue(WTSUserConfig.TimeoutSettingsDisconnections);
                if (TimeoutSettingsDisconnections != 0) {
                    disconnectTimeoutCB.setSelected(true);
                    disconnectTimeoutTF.setIntValue((int) ((TimeoutSettingsDisconnections & 0xFFFFFFFFL) / 60000));
                } else {
                    disconnectTimeoutCB.setSelected(false);
                    disconnectTimeoutTF.setText("");
                }
                TimeoutSettingsIdle = (int) config.getValue(WTSUserConfig.TimeoutSettingsIdle);
                if (TimeoutSettingsIdle != 0) {
                    idleTimeoutCB.setSelected(true);
                    idleTimeoutTF.setIntValue((int) ((TimeoutSettingsIdle & 0xFFFFFFFFL) / 60000));
                } else {
                    idleTimeoutCB.setSelected(false);
                    idleTimeoutTF.setText("");
                }

                // shadow
                ShadowingSettings = (int) config.getValue(WTSUserConfig.ShadowingSettings);
                // Codes: 0 off, 1 input and notify, 2 input only, 3 notify only, 4 neither; a
                // negative value leaves shadowing unchecked.
                shadowEnabledCB.setSelected(ShadowingSettings > 0); // shadow enabled
                shadowInputCB.setSelected((ShadowingSettings == 1) || (ShadowingSettings == 2));
                shadowNotifyCB.setSelected((ShadowingSettings == 1) || (ShadowingSettings == 3));

                // callback
                ModemCallbackSettings = (int) config.getValue(WTSUserConfig.ModemCallbackSettings);
                ModemCallbackPhoneNumber = config.getStringValue(WTSUserConfig.ModemCallbackPhoneNumber);
                // 1 means roving; any other positive value checks callback with roving cleared.
                callbackEnabledCB.setSelected(ModemCallbackSettings > 0);
                callbackRovingCB.setSelected(ModemCallbackSettings == 1);
                callbackPhoneTF.setText(ModemCallbackPhoneNumber);
            } catch (NDS4NTException ex) {
                // Controls set before the failure keep their loaded values, but with canWrite
                // false, enableControls disables all of them.
                canWrite = false;
                ex.display();
            }
        }

        // Runs whether loading succeeded or not, so the control states always follow canWrite.
        enableControls();
        readingData = false;
    }

    // writes only if changed, fails only if the config doesn't hold the new value afterwards,
    // and returns the new value
    private int rewriteValue(int oldValue, int newValue, String key) throws NDS4NTException {
        // E.g. old 0 and new 1: if setValue returns false and getValue still gives 0, the method
        // throws WTS_WRITE_FAILED with the key, "0" and "1"; if getValue gives 1, the write counts
        // as done.
        if (oldValue != newValue && (!config.setValue(key, newValue)) &&
                (newValue != config.getValue(key))) {
            String[] args = {key, (new Integer(oldValue)).toString(), (new Integer(newValue)).toString()};
            throw new NDS4NTException("WTS_WRITE_FAILED", args);
        }

        return newValue;
    }

    // returns the new value, with null turned into an empty string
    private String rewriteStringValue(String oldValue, String newValue, String key) throws NDS4NTException {
        if (newValue == null) // cope with null string because window control for
            newValue = new String(""); //string will return null if no chars entered.

        // saveData passes the stored number trimmed and the field text as typed, so text that
        // differs only by surrounding spaces still counts as changed and is written.
        if ((!newValue.equals(oldValue)) && (!config.setStringValue(key, newValue)) &&
                (!newValue.equals(config.getStringValue(key)))) {
            String[] args = {key, oldValue, newValue};
            throw new NDS4NTException("WTS_WRITE_FAILED", args);
        }

        return newValue;
    }

    /**
     * Settings are written in order. A failing write throws out of the try, so the settings after
     * it are not written and keep their cached values, while the settings before it already hold
     * their new values. The method returns true even after a failure.
     */
    public boolean saveData() {
        if (canWrite) {
            try {
                AllowLogonTerminalServer = rewriteValue(AllowLogonTerminalServer,
                        allowLogonCB.isSelected() ? 1 : 0, WTSUserConfig.AllowLogonTerminalServer);
                BrokenTimeoutSettings = rewriteValue(BrokenTimeoutSettings, brokenTimeoutCB.getSelectedIndex(),
                        WTSUserConfig.BrokenTimeoutSettings);
                ReconnectSettings = rewriteValue(ReconnectSettings, reconnectCB.getSelectedIndex(),
                        WTSUserConfig.ReconnectSettings);

                // Minutes become ms by int multiplication, e.g. 30 gives 1,800,000. Above 35,791
                // minutes the product passes Integer.MAX_VALUE and wraps: 40,000 gives
                // -1,894,967,296, whose 32 bits equal 2,400,000,000 unsigned, which readData
                // decodes back to 40,000.
                TimeoutSettingsConnections = rewriteValue(TimeoutSettingsConnections,
                        connectTimeoutCB.isSelected() ? connectTimeoutTF.getIntValue() * 60000 : 0,
                        WTSUserConfig.TimeoutSettingsConnections);
                TimeoutSettingsDisconnections = rewriteValue(TimeoutSettingsDisconnections,
                        disconnectTimeoutCB.isSelected() ? disconnectTimeoutTF.getIntValue() * 60000 : 0,
                        WTSUserConfig.TimeoutSettingsDisconnections);
                TimeoutSettingsIdle = rewriteValue(TimeoutSettingsIdle,
                        idleTimeoutCB.isSelected() ? idleTimeoutTF.getIntValue() * 60000 : 0,
                        WTSUserConfig.TimeoutSettingsIdle);

                int newShadowValue = 0;
                if (shadowEnabledCB.isSelected()) {
                    // Starts at 1 with input or at 3 without, then adds 1 when notify is off,
                    // giving the same codes readData decodes.
                    newShadowValue = shadowInputCB.isSelected() ? 1 : 3;
                    newShadowValue += (shadowNotifyCB.isSelected() ? 0 : 1);
                }
                ShadowingSettings = rewriteValue(ShadowingSettings, newShadowValue, WTSUserConfig.ShadowingSettings);

                // 2 encodes callback with a fixed number, i.e. enabled without roving.
                ModemCallbackSettings = rewriteValue(ModemCallbackSettings,
                        callbackEnabledCB.isSelected() ?
                                (callbackRovingCB.isSelected() ? 1 : 2)
                                : 0,
                        WTSUserConfig.ModemCallbackSettings);
                // The cached old value is made null-safe and trimmed before the comparison.
                ModemCallbackPhoneNumber = rewriteStringValue((ModemCallbackPhoneNumber == null ? "" :
                        ModemCallbackPhoneNumber.trim()),
                        callbackPhoneTF.getText(), WTSUserConfig.ModemCallbackPhoneNumber);
            } catch (NDS4NTException ex) {
                ex.display();
            }
        }

        return true;
    }

    /**
     * Swing sends insertUpdate and removeUpdate for typing, and both forward here, so any text
     * change marks the page modified.
     */
    public void changedUpdate(DocumentEvent e) {
        // text changed, mark the page as modified
        if (!readingData)
            super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void insertUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
    }
}
