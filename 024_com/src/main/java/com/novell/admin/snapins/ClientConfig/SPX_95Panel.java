/*
 * Edits five client parameters, IDs 110 to 114, held in a ClientConfigParameters95 object: four
 * numeric spinners and the WatchdoggingCB checkbox carry the values, and five more checkboxes say
 * whether each parameter is distributed. readData fills every control from param while readingData
 * is set, and saveData copies the value controls back only if checkRights granted write rights. A
 * distribution checkbox writes its option to param at once through setDistributionOptions, while
 * values reach param only in saveData, which setActive(false) also runs before reloading. All
 * fields are created in layoutControls, so readData and enableControls need it to have run first.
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
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SPX_95Panel extends AdminPage implements ActionListener, KeyListener,
    EnableControlsAccessor
{
    /**
     * Holds the value of parameter 114; it is usable only while allowConnectionCkB is checked and
     * canWrite is true.
     */
    private JCheckBox WatchdoggingCB;
    /**
     * Holds the value of parameter 110; ListenNS, AbortNS and VerifyNS below hold 112, 113 and
     * 111.
     */
    private NumericSpinner ConnectionsNS;
    private NumericSpinner ListenNS;
    private NumericSpinner AbortNS;
    private NumericSpinner VerifyNS;
    private JLabel CLabel;
    private JLabel VLabel;
    private JLabel LLabel;
    private JLabel ALabel;
    /**
     * Each distribution checkbox writes a "1" or "0" distribution option for one parameter ID and
     * shows Yes or No as its text.
     */
    private JCheckBox connectionsCkB;
    private JCheckBox verifyTimeoutCkB;
    private JCheckBox listenTimeoutCkB;
    private JCheckBox abortTimeoutCkB;
    private JCheckBox allowConnectionCkB;

    /**
     * Taken from ClientConfig.getParam for this page's object in the constructor, and shared by
     * every read and write on the page.
     */
    ClientConfigParameters95 param;
    /**
     * Set only by checkRights and false until then, so every control stays disabled and saveData
     * writes nothing before rights are known.
     */
    boolean canWrite;
    /**
     * While true, action events raised as readData fills the controls do not mark the property
     * book modified.
     */
    boolean readingData = false;

    public SPX_95Panel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj) {
        super(info, pageSnapin, nsObj);
        this.setLayout(new BorderLayout());
        // The cast expects getParam to return a ClientConfigParameters95; any other parameter type
        // fails here with a ClassCastException.
        this.param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
    }

    // read the parameters
    @Override
    protected void readData() {
        this.enableControls();
        this.readingData = false;
        this.readingData = true;
        try {
            // Spinner values are parsed with new Integer, so a non-numeric stored value throws
            // NumberFormatException, which the catch below absorbs, leaving the remaining controls
            // unchanged.
            WatchdoggingCB.setSelected(this.param.createParam(114).getBoolValue());
            ConnectionsNS.setValue(new Integer(this.param.createParam(110).getValue()));
            ListenNS.setValue(new Integer(this.param.createParam(112).getValue()));
            AbortNS.setValue(new Integer(this.param.createParam(113).getValue()));
            VerifyNS.setValue(new Integer(this.param.createParam(111).getValue()));
            // if this parameter has a distribution setting
            // then set the checkbox to checked and change the label
            if (this.param.isParamDistributed(114)) {
                this.allowConnectionCkB.setSelected(true);
                this.allowConnectionCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.allowConnectionCkB.setSelected(false);
                this.allowConnectionCkB.setText(ClientConfig.getString("No"));
            }
            if (this.param.isParamDistributed(110)) {
                this.connectionsCkB.setSelected(true);
                this.connectionsCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.connectionsCkB.setSelected(false);
                this.connectionsCkB.setText(ClientConfig.getString("No"));
            }
            if (this.param.isParamDistributed(112)) {
                this.listenTimeoutCkB.setSelected(true);
                this.listenTimeoutCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.listenTimeoutCkB.setSelected(false);
                this.listenTimeoutCkB.setText(ClientConfig.getString("No"));
            }
            if (this.param.isParamDistributed(113)) {
                this.abortTimeoutCkB.setSelected(true);
                this.abortTimeoutCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.abortTimeoutCkB.setSelected(false);
                this.abortTimeoutCkB.setText(ClientConfig.getString("No"));
            }
            if (this.param.isParamDistributed(111)) {
                this.verifyTimeoutCkB.setSelected(true);
                this.verifyTimeoutCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.verifyTimeoutCkB.setSelected(false);
                this.verifyTimeoutCkB.setText(ClientConfig.getString("No"));
            }

        }
        catch (Exception e) {
            // A failure is only printed to standard output; controls set before it keep their new
            // values.
            e.printStackTrace(System.out);
        }
        finally {
            // Runs even after a failure, so enabled states follow the distribution checkboxes just
            // set and readingData is cleared for later user events.
            this.enableControls();
            this.readingData = false;
        }
    }

    @Override
    public boolean saveData() {
        // save the parameters
        if (this.canWrite) {
            // Spinner values are stored as text, for example a value of 20 becomes "20";
            // distribution options are not written here because each checkbox click has already
            // stored them.
            this.param.createParam(114).setBoolValue(WatchdoggingCB.isSelected());
            this.param.createParam(110).setValue(String.valueOf(ConnectionsNS.getValue()));
            this.param.createParam(112).setValue(String.valueOf(ListenNS.getValue()));
            this.param.createParam(113).setValue(String.valueOf(AbortNS.getValue()));
            this.param.createParam(111).setValue(String.valueOf(VerifyNS.getValue()));
        }
        // Reports success whether or not anything was stored.
        return true;
    }

    @Override
    public String[] getHandledAttributeNames() {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    @Override
    protected void checkRights() throws SPIException {
        ObjectEntry objectEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) objectEntry.getObjectType().getNamespace();
        // Asks for the authenticated identity's effective rights on the client parameters
        // attribute; the namespace casts expect the object to belong to an NDS namespace.
        Rights[] rights = ((AdminNamespace) ns).getPropertyEffectiveRights(objectEntry,
            ((AuthenticationNamespace) ns).getAuthenticatedIdentity(objectEntry),
            ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first returned Rights entry is checked; a null entry leaves the page read only.
        this.canWrite = rights[0] != null && rights[0].hasWriteRights();
    }

    @Override
    public void setActive(boolean val) {
        // Leaving the page stores every control into param and reloads it, so spinner values not
        // yet saved are kept.
        if (val) {
            super.setActive(val);
        } else {
            // Without write rights saveData stores nothing, so this reload puts the controls back
            // to the values in param.
            this.saveData();
            this.readData();
        }
    }

    /**
     * Gives the checkbox localized text, registers this panel for its actions and adds it to
     * container only when one is passed; WatchdoggingCB passes null and is placed by hand later.
     */
    private JCheckBox newCheckbox(String key, JComponent container) {
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb, ClientConfig.getString(key));
        cb.addActionListener(this);
        if (container != null) {
            container.add(cb);
        }
        return cb;
    }

    @Override
    protected void layoutControls() {
        // layout the controls
        JPanel spxPanel;
        JPanel spxRootPanel;
        JPanel panelRoot;
        JPanel panelTmp;
        JLabel jlbl;
        // spxRootPanel holds, at its north, a column of distribution checkboxes beside a column of
        // labelled spinners, and at its center allowConnectionCkB beside WatchdoggingCB.
        spxRootPanel = new JPanel(new BorderLayout());
        spxRootPanel.setBorder(new EmptyBorder(0, 0, 0, 8));
        spxPanel = new JPanel(new BorderLayout(6, 6));

        // Five rows: a bold header and the four distribution checkboxes, matching the five-row
        // title and spinner grids so each checkbox lines up with its spinner.
        JPanel cbsPanel = new JPanel(new GridLayout(5, 1, 6, 6));
        // These checkboxes start without text; readData gives them Yes or No, and
        // setAccessibleName supplies the name read by assistive tools.
        this.connectionsCkB = new JCheckBox();
        this.verifyTimeoutCkB = new JCheckBox();
        this.listenTimeoutCkB = new JCheckBox();
        this.abortTimeoutCkB = new JCheckBox();
        this.allowConnectionCkB = new JCheckBox();

        setAccessibleName(this.connectionsCkB, "SPX_CONNECTIONS");
        setAccessibleName(this.verifyTimeoutCkB, "SPX_VERIFY");
        setAccessibleName(this.listenTimeoutCkB, "SPX_LISTEN");
        setAccessibleName(this.abortTimeoutCkB, "SPX_ABORT");
        setAccessibleName(this.allowConnectionCkB, "SPX_WATCHDOGGING");

        // Key listeners are added as well as action listeners so keyReleased can update the
        // distribution option and mark the page modified.
        this.connectionsCkB.addActionListener(this);
        this.connectionsCkB.addKeyListener(this);
        this.verifyTimeoutCkB.addActionListener(this);
        this.verifyTimeoutCkB.addKeyListener(this);
        this.listenTimeoutCkB.addActionListener(this);
        this.listenTimeoutCkB.addKeyListener(this);
        this.abortTimeoutCkB.addActionListener(this);
        this.abortTimeoutCkB.addKeyListener(this);
        this.allowConnectionCkB.addActionListener(this);
        this.allowConnectionCkB.addKeyListener(this);

        jlbl = new JLabel(ClientConfig.getString("Enabled"));
        jlbl.setFont(jlbl.getFont().deriveFont(Font.BOLD));
        cbsPanel.add(jlbl);

        JPanel panelEnabled = new JPanel();
        panelEnabled.setBorder(new EmptyBorder(0, 12, 0, 0));
        panelEnabled.add(this.connectionsCkB);
        cbsPanel.add(panelEnabled);

        panelEnabled = new JPanel();
        panelEnabled.setBorder(new EmptyBorder(0, 12, 0, 0));
        panelEnabled.add(this.verifyTimeoutCkB);
        cbsPanel.add(panelEnabled);

        panelEnabled = new JPanel();
        panelEnabled.setBorder(new EmptyBorder(0, 12, 0, 0));
        panelEnabled.add(this.listenTimeoutCkB);
        cbsPanel.add(panelEnabled);

        panelEnabled = new JPanel();
        panelEnabled.setBorder(new EmptyBorder(0, 12, 0, 0));
        panelEnabled.add(this.abortTimeoutCkB);
        cbsPanel.add(panelEnabled);

        spxPanel.add(cbsPanel, BorderLayout.WEST);

        ConnectionsNS = new NumericSpinner(3, 1, 255);
        ConnectionsNS.addActionListener(this);

        panelRoot = new JPanel(new BorderLayout(6, 6));
        panelTmp = new JPanel(new BorderLayout());

        // Create a panel to capture the horizontal alignment of the titles
        JPanel titlePanel = new JPanel(new GridLayout(5, 1, 6, 3));
        JPanel nsPanel = new JPanel(new GridLayout(5, 1, 6, 3));

        // Empty first rows line up with the bold header in cbsPanel.
        titlePanel.add(new JPanel());
        nsPanel.add(new JPanel());

        this.CLabel = new JLabel();
        ConnectionsNS.setText(this.CLabel, ClientConfig.getString("SPX_CONNECTIONS"));
        titlePanel.add(this.CLabel);

        JPanel nsPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        new JPanel(new BorderLayout(0, 0));
        nsPanel2.add(ConnectionsNS);
        nsPanel.add(nsPanel2);

        VerifyNS = new NumericSpinner(5, 1, 65535);
        VerifyNS.addActionListener(this);

        this.VLabel = new JLabel();
        VerifyNS.setText(this.VLabel, ClientConfig.getString("SPX_VERIFY"));
        titlePanel.add(this.VLabel);
        nsPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        new JPanel(new BorderLayout(0, 0));
        nsPanel2.add(VerifyNS);
        nsPanel.add(nsPanel2);

        ListenNS = new NumericSpinner(5, 1, 65535);
        ListenNS.addActionListener(this);
        this.LLabel = new JLabel();
        ListenNS.setText(this.LLabel, ClientConfig.getString("SPX_LISTEN"));
        titlePanel.add(this.LLabel);
        nsPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        new JPanel(new BorderLayout(0, 0));
        nsPanel2.add(ListenNS);
        nsPanel.add(nsPanel2);

        AbortNS = new NumericSpinner(5, 0, 65535);
        AbortNS.addActionListener(this);
        this.ALabel = new JLabel();
        AbortNS.setText(this.ALabel, ClientConfig.getString("SPX_ABORT"));
        titlePanel.add(this.ALabel);
        nsPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        new JPanel(new BorderLayout(0, 0));
        nsPanel2.add(AbortNS);
        nsPanel.add(nsPanel2);

        // Add the labels and the spinners to the final panel
        panelRoot.add(titlePanel, BorderLayout.WEST);
        panelTmp.add(nsPanel, BorderLayout.WEST);
        panelRoot.add(panelTmp, BorderLayout.CENTER);

        spxPanel.add(panelRoot, BorderLayout.CENTER);

        spxRootPanel.add(spxPanel, BorderLayout.NORTH);

        panelRoot = new JPanel(new BorderLayout(6, 6));
        panelTmp = new JPanel(new BorderLayout());

        // Passing null keeps WatchdoggingCB out of any container here; it is added to panelTmp
        // below.
        WatchdoggingCB = newCheckbox("SPX_WATCHDOGGING", null);
        JPanel panelCkB = new JPanel(new BorderLayout());
        panelEnabled = new JPanel();
        panelEnabled.setBorder(new EmptyBorder(0, 13, 0, 0));
        panelEnabled.add(this.allowConnectionCkB);
        // The 13-pixel left border, one more than the other checkboxes, places allowConnectionCkB
        // in the same column as them.
        panelRoot.add(panelEnabled, BorderLayout.WEST);
        panelTmp.add(WatchdoggingCB, BorderLayout.WEST);
        panelTmp.add(new JPanel(), BorderLayout.CENTER);
        panelRoot.add(panelTmp, BorderLayout.CENTER);

        panelCkB.add(panelRoot, BorderLayout.NORTH);

        spxRootPanel.add(panelCkB, BorderLayout.CENTER);
        this.add(spxRootPanel);

        // Set Tab order
        connectionsCkB.setNextFocusableComponent(ConnectionsNS);
        // Focus goes from each distribution checkbox to its own spinner and then to the next pair,
        // in the same connections, verify, listen, abort order as the rows, ending with
        // allowConnectionCkB then WatchdoggingCB.
        ConnectionsNS.setNextFocusableComponent(verifyTimeoutCkB);
        verifyTimeoutCkB.setNextFocusableComponent(VerifyNS);
        VerifyNS.setNextFocusableComponent(listenTimeoutCkB);
        listenTimeoutCkB.setNextFocusableComponent(ListenNS);
        ListenNS.setNextFocusableComponent(abortTimeoutCkB);
        abortTimeoutCkB.setNextFocusableComponent(AbortNS);
        AbortNS.setNextFocusableComponent(allowConnectionCkB);
        allowConnectionCkB.setNextFocusableComponent(WatchdoggingCB);

    }

    /**
     * Builds the accessible name as the "Enabled" string, a space, then the named label with its
     * mnemonic marker removed, because the visible text only reads Yes or No.
     */
    protected void setAccessibleName(JCheckBox cb, String name) {
        StringBuffer buff = new StringBuffer();

        buff.append(ClientConfig.getString("Enabled"));
        buff.append(' ');
        buff.append(ClientConfig.removeMnemonic(ClientConfig.getString(name)));
        cb.getAccessibleContext().setAccessibleName(buff.toString());
    }

    /**
     * Distribution checkboxes follow canWrite alone, while each spinner and its label also need
     * their paired checkbox checked; for example, with canWrite true and listenTimeoutCkB cleared,
     * listenTimeoutCkB stays enabled but LLabel and ListenNS are disabled.
     */
    public void enableControls() {
        WatchdoggingCB.setEnabled(this.canWrite && this.allowConnectionCkB.isSelected());
        this.connectionsCkB.setEnabled(this.canWrite);
        this.CLabel.setEnabled(this.canWrite && this.connectionsCkB.isSelected());
        ConnectionsNS.setEnabled(this.canWrite && this.connectionsCkB.isSelected());
        this.listenTimeoutCkB.setEnabled(this.canWrite);
        this.LLabel.setEnabled(this.canWrite && this.listenTimeoutCkB.isSelected());
        ListenNS.setEnabled(this.canWrite && this.listenTimeoutCkB.isSelected());
        this.abortTimeoutCkB.setEnabled(this.canWrite);
        this.ALabel.setEnabled(this.canWrite && this.abortTimeoutCkB.isSelected());
        AbortNS.setEnabled(this.canWrite && this.abortTimeoutCkB.isSelected());
        this.verifyTimeoutCkB.setEnabled(this.canWrite);
        this.VLabel.setEnabled(this.canWrite && this.verifyTimeoutCkB.isSelected());
        VerifyNS.setEnabled(this.canWrite && this.verifyTimeoutCkB.isSelected());
    }

    /**
     * Matches src by identity and ignores anything else; 110 goes with connections, 111 verify,
     * 112 listen, 113 abort and 114 allowConnectionCkB, storing "1" when checked and "0" when
     * cleared.
     */
    private void setDistributionOptions(Object src) {
        if (src == this.connectionsCkB) {
            if (this.connectionsCkB.isSelected()) {
                this.param.setParamDistOptions(110, "1");
                this.connectionsCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.param.setParamDistOptions(110, "0");
                this.connectionsCkB.setText(ClientConfig.getString("No"));
            }
        } else if (src == this.verifyTimeoutCkB) {
            if (this.verifyTimeoutCkB.isSelected()) {
                this.param.setParamDistOptions(111, "1");
                this.verifyTimeoutCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.param.setParamDistOptions(111, "0");
                this.verifyTimeoutCkB.setText(ClientConfig.getString("No"));
            }
        } else if (src == this.listenTimeoutCkB) {
            if (this.listenTimeoutCkB.isSelected()) {
                this.param.setParamDistOptions(112, "1");
                this.listenTimeoutCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.param.setParamDistOptions(112, "0");
                this.listenTimeoutCkB.setText(ClientConfig.getString("No"));
            }
        } else if (src == this.abortTimeoutCkB) {
            if (this.abortTimeoutCkB.isSelected()) {
                this.param.setParamDistOptions(113, "1");
                this.abortTimeoutCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.param.setParamDistOptions(113, "0");
                this.abortTimeoutCkB.setText(ClientConfig.getString("No"));
            }

        } else if (src == this.allowConnectionCkB) {
            if (this.allowConnectionCkB.isSelected()) {
                this.param.setParamDistOptions(114, "1");
                this.allowConnectionCkB.setText(ClientConfig.getString("Yes"));
            } else {
                this.param.setParamDistOptions(114, "0");
                this.allowConnectionCkB.setText(ClientConfig.getString("No"));
            }
        }
    }

    // implement ActionListener
    public void actionPerformed(ActionEvent e) {
        // During readData the modified flag is skipped, but distribution options and enabled
        // states are still updated below.
        if (!this.readingData) {
            super.propertyBook.setModified(true, super.pageSnapin);
        }
        Object src = e.getSource();
        // Spinner and WatchdoggingCB events skip this branch and only mark the page modified and
        // refresh enabled states.
        if ((src == this.connectionsCkB) || (src == this.verifyTimeoutCkB)
            || (src == this.listenTimeoutCkB) || (src == this.abortTimeoutCkB)
            || (src == this.allowConnectionCkB)) {
            this.setDistributionOptions(src);
        }
        this.enableControls();
    }

    // implement KeyListener
    public void keyTyped(KeyEvent e) {
    }

    // implement KeyListener
    public void keyPressed(KeyEvent e) {
    }

    // implement KeyListener
    public void keyReleased(KeyEvent e) {
        // A released key over a distribution checkbox rewrites its option from its current state,
        // which changes nothing when the key did not toggle it.
        Object src = e.getSource();
        if ((src == this.connectionsCkB) || (src == this.verifyTimeoutCkB)
            || (src == this.listenTimeoutCkB) || (src == this.abortTimeoutCkB)
            || (src == this.allowConnectionCkB)) {
            this.setDistributionOptions(src);
        }
        // Marks the page modified on every key release, whatever the key and even while
        // readingData is set.
        this.setModified();
    }

    public void setModified() {
        super.propertyBook.setModified(true, super.pageSnapin);
    }
}
