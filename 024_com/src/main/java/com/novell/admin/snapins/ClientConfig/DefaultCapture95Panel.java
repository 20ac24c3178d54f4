/*
 * Shows and edits the default print-capture settings that a client configuration object gives to
 * 95 clients, in three groups: output settings, banners and other settings. Each group is headed
 * by a checkbox that turns on the group's controls and sets whether the group's parameters are
 * distributed. Values pass between the controls and the shared ClientConfigParameters95 object by
 * numeric parameter position: readData loads them and saveData writes them back. Enabled state
 * depends on canWrite, which checkRights sets, and on the three header checkboxes. layoutControls
 * must build the widgets before readData or enableControls runs, because both use the widget
 * fields directly.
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
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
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
import javax.swing.border.EtchedBorder;

/**
 * This class creates a property page which will display global policy default capture settings
 * This Page applies to 95 ZWin clients.
 */
public class DefaultCapture95Panel extends AdminPage
        implements ActionListener, KeyListener, EnableControlsAccessor {
    /**
     * Labels are kept as fields so that enableControls can grey them out along with their
     * controls; the banner and timeout labels start empty and get their text through Loc.setText
     * or the spinner's setText.
     */
    private JLabel NumOfCopiesLabel;
    private JLabel NumOfSpacesLabel;
    private JLabel FirstBannerLabel;
    private JLabel SecondBannerLabel;
    private JLabel SecondsBeforeTimeoutLabel;

    /**
     * Group header checkboxes: setDistOptions turns their state into distribution flags for the
     * group's parameters, and enableControls uses it to enable or disable the group's controls.
     */
    private JCheckBox EnableBannerCkB;
    private JCheckBox otherSettingsEnabledCkB;
    private JCheckBox outputSettingsEnabledCkB;

    private JCheckBox FormFeedCkB;
    private JCheckBox EnableTabsCkB;
    private JCheckBox HoldCkB;
    private JCheckBox KeepCkB;
    private JCheckBox NotifyCkB;
    private JCheckBox AutoEndcapCkB;

    private NTextField FirstBannerTF;
    private NTextField SecondBannerTF;

    /**
     * Each spinner is bounded by the default, minimum and maximum that param gives for its
     * parameter position (126, 129 and 137).
     */
    private NumericSpinner NumOfCopiesNS;
    private NumericSpinner NumOfSpacesNS;
    private NumericSpinner SecondsBeforeTimeoutNS;
    // class variables //////////////////////////////////////////////////////////

    // parameters of the nsobject held in super class
    ClientConfigParameters95 param;
    /**
     * Set only by checkRights and false until then, so before it runs every control is disabled
     * and saveData writes nothing.
     */
    boolean canWrite;
    /**
     * While true, actionPerformed does not mark the property book modified, so listener calls
     * caused by readData filling in the controls do not count as user edits.
     */
    boolean readingData = false;

    /**
     * Only resolves param here; the widgets do not exist yet, so readData and enableControls
     * cannot run until layoutControls has built them.
     */
    public DefaultCapture95Panel(final InitSnapinInfo snapinInfo,
                                 final AdminPageSnapin pageSnapin,
                                 final NSObject nsObj) {
        // save parameters in super class
        super(snapinInfo, pageSnapin, nsObj);
        setLayout(new NVerticalFlowLayout());
        param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
    }

    protected void readData() {

        // This first call uses the header checkbox states from before the load; the call in the
        // finally block recomputes everything once the new values are in place.
        enableControls();
        readingData = false;

        readingData = true;

        // the numbers are the parameter positions in the client configuration
        try {
            // Text values go straight into the fields, but numeric values are parsed with new
            // Integer, so a stored value that is not a number throws NumberFormatException and
            // leaves every later control in this block unloaded.
            FirstBannerTF.setText(param.createParam(131).getValue());
            SecondBannerTF.setText(param.createParam(132).getValue());
            NumOfCopiesNS.setValue(new Integer(param.createParam(126).getValue()));
            NumOfSpacesNS.setValue(new Integer(param.createParam(129).getValue()));
            SecondsBeforeTimeoutNS.setValue(new Integer(param.createParam(137).getValue()));

            FormFeedCkB.setSelected(param.createParam(127).getBoolValue());
            EnableTabsCkB.setSelected(param.createParam(128).getBoolValue());
            EnableBannerCkB.setSelected(param.createParam(130).getBoolValue());
            HoldCkB.setSelected(param.createParam(133).getBoolValue());
            KeepCkB.setSelected(param.createParam(136).getBoolValue());
            NotifyCkB.setSelected(param.createParam(134).getBoolValue());
            AutoEndcapCkB.setSelected(param.createParam(135).getBoolValue());

            // Makes the output group all-or-nothing: if any of 126 to 129 is distributed, the
            // others are marked "1". For example, if only 127 is distributed, 126 and 128 become
            // "1", and each change calls setModified.
            if ((param.isParamDistributed(126))
                    || (param.isParamDistributed(127))
                    || (param.isParamDistributed(129))
                    || (param.isParamDistributed(128))) {
                if ((!param.isParamDistributed(126))) {
                    param.setParamDistOptions(126, "1");
                    setModified();
                }

                if (!param.isParamDistributed(127)) {
                    param.setParamDistOptions(127, "1");
                    setModified();
                }
                if (!param.isParamDistributed(128)){
                    param.setParamDistOptions(128, "1");
                    setModified();
                }
                // Parameter 129 follows the Enable Tabs checkbox just loaded from 128, so with
                // tabs off it is set to "0" even when it was the distributed parameter that
                // selected this group.
                if ((EnableTabsCkB.isSelected())) {
                    if (!param.isParamDistributed(129)) {
                        param.setParamDistOptions(129, "1");
                        setModified();
                    }
                } else {
                    if (param.isParamDistributed(129)) {
                        param.setParamDistOptions(129, "0");
                        setModified();
                    }
                }

                // The output header has no stored value of its own; it is checked only because
                // some parameter of its group is distributed.
                outputSettingsEnabledCkB.setSelected(true);
            }

            if (param.isParamDistributed(130) ||
                    param.isParamDistributed(131) ||
                    param.isParamDistributed(132)) {
                if (!param.isParamDistributed(130)) {
                    param.setParamDistOptions(130, "1");
                    setModified();
                }

                if (!param.isParamDistributed(131)) {
                    param.setParamDistOptions(131, "1");
                    setModified();
                }

                if (!param.isParamDistributed(132)) {
                    param.setParamDistOptions(132, "1");
                    setModified();
                }

                EnableBannerCkB.setSelected(true);
            }

            // The test covers 133 to 136, but 137, the timeout, is switched on with the group as
            // well, so a distributed 137 alone does not select the other settings header.
            if (param.isParamDistributed(133)
                    || param.isParamDistributed(136)
                    || param.isParamDistributed(135)
                    || param.isParamDistributed(134)) {
                if (!param.isParamDistributed(133)) {
                    param.setParamDistOptions(133, "1");
                    setModified();
                }

                if (!param.isParamDistributed(136)) {
                    param.setParamDistOptions(136, "1");
                    setModified();
                }

                if (!param.isParamDistributed(134)) {
                    param.setParamDistOptions(134, "1");
                    setModified();
                }

                if (!param.isParamDistributed(135)) {
                    param.setParamDistOptions(135, "1");
                    setModified();
                }

                if (!param.isParamDistributed(137)) {
                    param.setParamDistOptions(137, "1");
                    setModified();
                }

                otherSettingsEnabledCkB.setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            return;
        } finally {
            enableControls();
            readingData = false;
        }

    }

    /**
     * Writes control values back only when canWrite is true, and returns true in either case.
     * Distribution flags are not handled here; setDistOptions and readData change them as soon as
     * a header changes.
     */
    public boolean saveData() {
        if (canWrite == true) {

            param.createParam(131).setValue(FirstBannerTF.getText());
            param.createParam(132).setValue(SecondBannerTF.getText());
            // Spinner values are turned back into strings with String.valueOf, which matches the
            // Integer parsing done in readData.
            param.createParam(126).setValue(
                    String.valueOf(NumOfCopiesNS.getValue()));
            param.createParam(129).setValue(
                    String.valueOf(NumOfSpacesNS.getValue()));
            param.createParam(137).setValue(
                    String.valueOf(SecondsBeforeTimeoutNS.getValue()));

            param.createParam(127).setBoolValue(FormFeedCkB.isSelected());
            param.createParam(128).setBoolValue(EnableTabsCkB.isSelected());
            param.createParam(130).setBoolValue(EnableBannerCkB.isSelected());

            param.createParam(133).setBoolValue(HoldCkB.isSelected());
            param.createParam(136).setBoolValue(KeepCkB.isSelected());
            param.createParam(134).setBoolValue(NotifyCkB.isSelected());
            param.createParam(135).setBoolValue(AutoEndcapCkB.isSelected());
        }
        return true;
    }

    protected void layoutControls() {
        // Replaces the vertical flow layout set in the constructor; the whole page goes in as one
        // BorderLayout child.
        setLayout(new BorderLayout());

        // three stacked groups: output settings, banners, other settings
        JPanel dialogPane = new JPanel(new GridLayout(3, 1, 0, 8));

        // output settings group
        JPanel panel = new JPanel(new BorderLayout());
        JPanel buttonPane = new JPanel(new BorderLayout());
        JPanel panel1 = new JPanel(new BorderLayout(8, 3));
        // checkbox
        outputSettingsEnabledCkB = newCheckbox("OUTPUT_SETTINGS", null);
        // The header checkbox sits at the top of buttonPane and the etched group panel fills its
        // center, so each group is shown as a checkbox above a bordered box.
        buttonPane.add(outputSettingsEnabledCkB, "North");
        // end checkbox

        /* New border */
        panel.setBorder(new EtchedBorder());
        panel1.setBorder(new EmptyBorder(8, 8, 8, 8));
        panel.add(panel1, "Center");

        // left side components
        JPanel panel2 = new JPanel(new GridLayout(3, 1, 0, 8));
        NumOfCopiesLabel = new JLabel(ClientConfig.getString("NUM_OF_COPIES"));
        panel2.add(NumOfCopiesLabel);
        FormFeedCkB = newCheckbox("FORM_FEED", panel2);
        EnableTabsCkB = newCheckbox("ENABLE_TABS", panel2);
        panel1.add(panel2, "West");
        // end left components

        JPanel gridBagPane = new JPanel(new BorderLayout());
        JPanel centerPanel = new JPanel(new BorderLayout());

        JPanel spacesOut = new JPanel(new GridLayout(3, 1, 0, 8));
        JPanel numOfCopiesPane = new JPanel(new BorderLayout(3, 0));
        // The spinner takes its default, minimum and maximum from param for position 126, each
        // wrapped in Long and narrowed with intValue.
        NumOfCopiesNS = new NumericSpinner(new Long(param.getDefault(126)).intValue(),
                new Long(param.getMin(126)).intValue(),
                new Long(param.getMax(126)).intValue());
        NumOfCopiesNS.addActionListener(this);
        numOfCopiesPane.add(NumOfCopiesNS, "North");
        centerPanel.add(numOfCopiesPane, "West");
        NumOfCopiesNS.setText(NumOfCopiesLabel, ClientConfig.getString("NUM_OF_COPIES"));

        spacesOut.add(centerPanel);

        // adding an empty panel
        spacesOut.add(new JPanel());
        // The spaces label and spinner share one row, the third of the spacesOut grid, after the
        // copies row and an empty filler row.
        JPanel spacesPane = new JPanel(new BorderLayout(8, 0));
        panel2 = new JPanel(new BorderLayout());
        JPanel emptyPanel = new JPanel(new BorderLayout());
        NumOfSpacesLabel = new JLabel(ClientConfig.getString("NUM_OF_SPACES"));
        spacesPane.add(NumOfSpacesLabel, "West");
        NumOfSpacesNS = new NumericSpinner(new Long(param.getDefault(129)).intValue(),
                new Long(param.getMin(129)).intValue(),
                new Long(param.getMax(129)).intValue());
        NumOfSpacesNS.addActionListener(this);
        NumOfSpacesNS.setText(NumOfSpacesLabel, ClientConfig.getString("NUM_OF_SPACES"));
        emptyPanel.add(NumOfSpacesNS, "North");
        panel2.add(emptyPanel, "West");
        spacesPane.add(panel2, "Center");
        spacesOut.add(spacesPane);
        gridBagPane.add(spacesOut, "Center");
        panel1.add(gridBagPane, "Center");
        panel.add(panel1, "Center");
        buttonPane.add(panel, "Center");
        dialogPane.add(buttonPane);

        // banner group
        buttonPane = new JPanel(new BorderLayout());
        panel = new JPanel(new BorderLayout());
        panel1 = new JPanel(new BorderLayout(8, 8));
        JPanel leftbanners = new JPanel(new BorderLayout());
        centerPanel = new JPanel(new GridLayout(2, 1, 0, 8));
        EnableBannerCkB = newCheckbox("ENABLE_BANNER", null);
        buttonPane.add(EnableBannerCkB, "North");
        /* New border */
        panel.setBorder(new EtchedBorder());
        panel1.setBorder(new EmptyBorder(8, 8, 8, 8));
        FirstBannerLabel = new JLabel();

        centerPanel.add(FirstBannerLabel);
        SecondBannerLabel = new JLabel();

        centerPanel.add(SecondBannerLabel);
        leftbanners.add(centerPanel, "North");

        panel1.add(leftbanners, "West");
        gridBagPane = new JPanel(new GridLayout(2, 1, 0, 8));
        JPanel bannersPane = new JPanel(new BorderLayout());
        emptyPanel = new JPanel(new BorderLayout());
        // The text fields are built with no label name and no parent; their labels are the
        // FirstBannerLabel and SecondBannerLabel made above, linked here by Loc.setText.
        FirstBannerTF = newTextField(12, null, null);
        Loc.setText(FirstBannerLabel, FirstBannerTF, ClientConfig.getString("FIRST_BANNER"));
        emptyPanel.add(FirstBannerTF, "West");
        gridBagPane.add(emptyPanel);
        leftbanners = new JPanel(new BorderLayout());
        SecondBannerTF = newTextField(12, null, null);
        Loc.setText(SecondBannerLabel, SecondBannerTF, ClientConfig.getString("SECOND_BANNER"));
        leftbanners.add(SecondBannerTF, "West");

        gridBagPane.add(leftbanners);
        bannersPane.add(gridBagPane, "North");

        panel1.add(bannersPane, "Center");
        panel.add(panel1, "Center");
        buttonPane.add(panel, "Center");
        dialogPane.add(buttonPane);

        // other settings group
        buttonPane = new JPanel(new BorderLayout());
        JPanel optionPane = new JPanel(new BorderLayout());
        emptyPanel = new JPanel(new BorderLayout());
        panel1 = new JPanel(new GridLayout(2, 2));
        panel2 = new JPanel(new BorderLayout(8, 8));
        /* New border */
        optionPane.setBorder(new EtchedBorder());
        emptyPanel.setBorder(new EmptyBorder(0, 8, 0, 8));
        otherSettingsEnabledCkB = newCheckbox("OTHER_SETTINGS", null);
        buttonPane.add(otherSettingsEnabledCkB, "North");
        HoldCkB = newCheckbox("HOLD", panel1);
        KeepCkB = newCheckbox("KEEP", panel1);
        NotifyCkB = newCheckbox("NOTIFY", panel1);
        AutoEndcapCkB = newCheckbox("AUTO_ENDCAP", panel1);
        emptyPanel.add(panel1, "North");
        SecondsBeforeTimeoutLabel = new JLabel();

        panel2.add(SecondsBeforeTimeoutLabel, "West");

        leftbanners = new JPanel(new BorderLayout(3, 0));
        JPanel timeOutPane = new JPanel(new BorderLayout());
        leftbanners.setBorder(new EmptyBorder(8, 8, 8, 8));
        // The timeout spinner is bounded by position 137, the parameter that readData and
        // setDistOptions switch on together with the other settings group.
        SecondsBeforeTimeoutNS = new NumericSpinner(new Long(param.getDefault(137)).intValue(),
                new Long(param.getMin(137)).intValue(),
                new Long(param.getMax(137)).intValue());
        SecondsBeforeTimeoutNS.addActionListener(this);
        leftbanners.add(SecondsBeforeTimeoutNS, "North");
        SecondsBeforeTimeoutNS.setText(SecondsBeforeTimeoutLabel,
                ClientConfig.getString("SECONDS_B4_TIMEOUT"));

        timeOutPane.add(leftbanners, "West");
        panel2.add(timeOutPane, "Center");
        emptyPanel.add(panel2, "Center");
        optionPane.add(emptyPanel, "Center");
        buttonPane.add(optionPane, "Center");
        dialogPane.add(buttonPane);
        add(dialogPane);

        // Sets a fixed tab order through the output group: header, copies, form feed, tabs, then
        // spaces.
        outputSettingsEnabledCkB.setNextFocusableComponent(NumOfCopiesNS);
        NumOfCopiesNS.setNextFocusableComponent(FormFeedCkB);
        FormFeedCkB.setNextFocusableComponent(EnableTabsCkB);
        EnableTabsCkB.setNextFocusableComponent(NumOfSpacesNS);

    }

    /**
     * The three group flags each need canWrite and their header to be selected. The headers
     * themselves need only canWrite, so a writable user can always switch a group back on.
     */
    public void enableControls() {
        boolean outputSettingsEnabled = (canWrite)
                && (outputSettingsEnabledCkB.isSelected());
        boolean bannerSettingsEnabled = (canWrite)
                && (EnableBannerCkB.isSelected());
        boolean otherSettingsEnabled = (canWrite) && (otherSettingsEnabledCkB.isSelected());

        outputSettingsEnabledCkB.setEnabled(canWrite);
        NumOfCopiesLabel.setEnabled(outputSettingsEnabled);
        NumOfCopiesNS.setEnabled(outputSettingsEnabled);
        FormFeedCkB.setEnabled(outputSettingsEnabled);
        EnableTabsCkB.setEnabled(outputSettingsEnabled);

        // The spaces controls also need Enable Tabs. For example, with canWrite true, output
        // checked and tabs unchecked, copies, form feed and tabs are enabled but spaces is not.
        NumOfSpacesLabel.setEnabled(outputSettingsEnabled
                && EnableTabsCkB.isSelected());
        NumOfSpacesNS.setEnabled(outputSettingsEnabled
                && EnableTabsCkB.isSelected());

        EnableBannerCkB.setEnabled(canWrite);
        FirstBannerLabel.setEnabled(bannerSettingsEnabled);
        FirstBannerTF.setEnabled(bannerSettingsEnabled);
        // Setting editable to false also removes the banner fields from focus traversal, because
        // CaptureTextField uses isEditable as its focus rule.
        FirstBannerTF.setEditable(bannerSettingsEnabled);
        SecondBannerLabel.setEnabled(bannerSettingsEnabled);
        SecondBannerTF.setEnabled(bannerSettingsEnabled);
        SecondBannerTF.setEditable(bannerSettingsEnabled);

        otherSettingsEnabledCkB.setEnabled(canWrite);
        HoldCkB.setEnabled(otherSettingsEnabled);
        KeepCkB.setEnabled(otherSettingsEnabled);
        NotifyCkB.setEnabled(otherSettingsEnabled);
        AutoEndcapCkB.setEnabled(otherSettingsEnabled);
        SecondsBeforeTimeoutLabel.setEnabled(otherSettingsEnabled);
        SecondsBeforeTimeoutNS.setEnabled(otherSettingsEnabled);
    }

    /**
     * Reads the effective rights of the authenticated identity on the client parameters attribute
     * of the current object. The namespace is cast to NDSNamespace, AdminNamespace and
     * AuthenticationNamespace, so it must implement all three.
     */
    protected void checkRights() throws SPIException {

        ObjectEntry currentObjectEntry = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) currentObjectEntry.getObjectType().getNamespace();
        Rights[] effectiveRightsFlags =
                ((AdminNamespace) ns).getPropertyEffectiveRights(currentObjectEntry,
                        ((AuthenticationNamespace) ns).getAuthenticatedIdentity(currentObjectEntry),
                        ClientConfig.CLIENT_PARAMETERS_ATTR);

        // Only the first Rights entry is checked: canWrite is true only when that entry is present
        // and reports write rights.
        canWrite = (effectiveRightsFlags[0] != null && effectiveRightsFlags[0].hasWriteRights());
    }

    /**
     * Returns the same attribute constant that checkRights uses for its rights lookup.
     */
    public String[] getHandledAttributeNames() {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
     * Only activation is passed to the superclass; deactivating the page stores its controls into
     * param and reloads them from it.
     */
    public void setActive(boolean active) {
        // On deactivation, saving and then reloading puts the controls through readData again,
        // which reapplies the group distribution rules and the enable states to the values just
        // stored.
        if (active) {
            super.setActive(active);
        } else {
            saveData();
            readData();
        }
    }

    /**
     * Adds a new checkbox with label to the container and adds itself as listening object
     */
    private JCheckBox newCheckbox(String stringName, JComponent parent) {

        // Every checkbox, group members included, gets this page as its action listener, so any
        // click marks the page modified and recomputes enabled states.
        JCheckBox cb = new JCheckBox();

        Loc.setText(cb, ClientConfig.getString(stringName));
        cb.addActionListener(this);
        if (parent != null) {
            parent.add(cb);
        }

        return cb;
    }

    /**
     * Adds a new TextField with label to the container and adds itself as listening object
     */
    private NTextField newTextField(int size, String stringName, JComponent parent) {
        JLabel label;
        NTextField tf;
        JPanel panel;

        // The field is a CaptureTextField, so it drops out of the focus cycle when not editable;
        // its key listener is keyReleased below, which limits the length and marks changes.
        tf = new CaptureTextField(this, size);
        tf.addKeyListener(this);
        panel = new JPanel(new BorderLayout(5, 0));
        // When stringName or parent is null, that step is skipped; both callers pass null for both
        // and add the returned field to their own panel, which in Swing takes it out of the panel
        // made here.
        if (stringName != null) {
            label = new JLabel();
            Loc.setText(label, tf, ClientConfig.getString(stringName));
            panel.add(label, "West");
        }
        panel.add(tf, "Center");
        if (parent != null) {
            parent.add(panel);
        }
        return tf;
    }

    /**
     * Acts only when the source is one of the three header checkboxes; for any other source it
     * does nothing.
     */
    private void setDistOptions(Object source) {
        if (source == outputSettingsEnabledCkB) {
            if (outputSettingsEnabledCkB.isSelected() == true) {
                param.setParamDistOptions(126, "1");
                param.setParamDistOptions(127, "1");
                param.setParamDistOptions(128, "1");
                // Position 129 is distributed only if Enable Tabs is checked when the output
                // header is turned on; unchecking the header clears all four flags.
                if ((EnableTabsCkB.isSelected() == true)) {
                    param.setParamDistOptions(129, "1");
                } else {
                    param.setParamDistOptions(129, "0");
                }
            } else {
                param.setParamDistOptions(126, "0");
                param.setParamDistOptions(127, "0");
                param.setParamDistOptions(128, "0");
                param.setParamDistOptions(129, "0");
            }
        } else if (source == EnableBannerCkB) {
            if (EnableBannerCkB.isSelected() == true) {
                param.setParamDistOptions(130, "1");
                param.setParamDistOptions(131, "1");
                param.setParamDistOptions(132, "1");
            } else {
                param.setParamDistOptions(130, "0");
                param.setParamDistOptions(131, "0");
                param.setParamDistOptions(132, "0");
            }
        } else if (source == otherSettingsEnabledCkB) {
            // Turning the other settings header on or off changes 133 to 137 together, including
            // the timeout position 137.
            if (otherSettingsEnabledCkB.isSelected() == true) {
                param.setParamDistOptions(133, "1");
                param.setParamDistOptions(136, "1");
                param.setParamDistOptions(134, "1");
                param.setParamDistOptions(135, "1");
                param.setParamDistOptions(137, "1");
            } else {
                param.setParamDistOptions(133, "0");
                param.setParamDistOptions(136, "0");
                param.setParamDistOptions(134, "0");
                param.setParamDistOptions(135, "0");
                param.setParamDistOptions(137, "0");
            }
        }
    }
    // action listener ////////////////////////////////////////////////////////

    public void actionPerformed(ActionEvent event) {
        // Header clicks update distribution flags before the modified check and enableControls
        // run, so the new enable state matches the flags just set.
        Object source = event.getSource();
        if ((source == outputSettingsEnabledCkB)
                || (source == EnableBannerCkB)
                || (source == otherSettingsEnabledCkB)){
            setDistOptions(source);
        }

        // Skipped while readData is loading, so only user actions mark the page modified through
        // this path.
        if (readingData == false) {
            super.propertyBook.setModified(true, super.pageSnapin);
        }
        enableControls();
    }
    // key listener ////////////////////////////////////////////////////////////

    public void keyPressed(KeyEvent event) {
    }

    public void keyTyped(KeyEvent event) {
    }

    public void keyReleased(KeyEvent event) {
        // Checks the source in the same way as actionPerformed, then enforces the banner length
        // limit on the two banner fields.
        Object source = event.getSource();

        if ((source == outputSettingsEnabledCkB)
                || (source == EnableBannerCkB)
                || (source == otherSettingsEnabledCkB)) {
            setDistOptions(source);
            enableControls();
        } else if (source == FirstBannerTF) {
            // Keeps at most 12 characters: typing a 13th, as in "ABCDEFGHIJKLM", cuts the text
            // back to "ABCDEFGHIJKL" and beeps.
            if (FirstBannerTF.getText().length() > 12) {
                FirstBannerTF.setText(FirstBannerTF.getText().substring(0, 12));
                this.getToolkit().beep();
            }
        } else if (source == SecondBannerTF) {
            if (SecondBannerTF.getText().length() > 12) {
                SecondBannerTF.setText(SecondBannerTF.getText().substring(0, 12));
                this.getToolkit().beep();
            }
        }

        // Runs on every key release, including keys that change nothing, so any key release marks
        // the page modified.
        setModified();
    }

    /**
     * Unlike actionPerformed, this ignores readingData, so calls from readData mark the page
     * modified even during a load.
     */
    public void setModified() {
        super.propertyBook.setModified(true, super.pageSnapin);
    }

}
