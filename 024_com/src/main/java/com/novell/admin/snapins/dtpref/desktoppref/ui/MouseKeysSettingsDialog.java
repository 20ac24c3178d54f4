/*
 * Modal dialog that edits mouse-keys policy values: a shortcut checkbox, two 0–8 sliders for top
 * speed and acceleration, a NumLock On/Off radio pair and a status checkbox. Each constructor
 * builds the controls in layoutControls and then wires them in registerListeners. Any change to a
 * control enables OK, and setVisible disables it again. initControlsData fills the controls from
 * named fields through inherited PolicySettingDialog helpers. OK runs saveControlsData, which
 * marks the dialog changed and writes the same field names back, and then hides the dialog.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MouseKeysSettingsDialog extends PolicySettingDialog {
    public MouseKeysSettingsDialog(Frame parent) {
        // The title is looked up by resource key, the same key the Component constructor uses, so
        // both entry points show the same title.
        super(parent, dtpref.getString("MOUSEKEYS_SETTINGS"));
        layoutControls();
        registerListeners();
    }

    public void layoutControls() {
        setModal(true);
        // Three equal-height rows: the keyboard shortcut section, the pointer speed section, and a
        // panel holding the NumLock choice, the status checkbox and the OK/Cancel buttons.
        getContentPane().setLayout(new GridLayout(3, 1, 12, 12));
        // This is the client-area size; addNotify later grows it once by the window insets.
        setSize(405, 385);
        // This calls the overridden setVisible, so OK is disabled here as well. The okJButton
        // field is already set because instance field initializers run before the constructor
        // body.
        setVisible(false);
        // keyboardShortcutJPanel
        keyboardShortcutJPanel.setLayout(new BorderLayout(6, 6));
        getContentPane().add(keyboardShortcutJPanel);
        keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT"));
        keyboardShortcutJPanel.add(keyboardShortcutJLabel, BorderLayout.NORTH);
        keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
        keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6, 6));
        keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel, BorderLayout.CENTER);
        keyboardShortcutIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // JWrappingLabel.setText declares PropertyVetoException. A veto is ignored, and the label
        // keeps its previous text.
        try {
            keyboardShortcutJWrappingLabel.setText(dtpref.getString("MOUSEKEY_INSTRUCTIONS"));
        } catch (java.beans.PropertyVetoException e) {
        }
        JPanel keyboardPanel = new JPanel(new BorderLayout(6, 6));
        keyboardPanel.add(keyboardShortcutIconJLabel, BorderLayout.WEST);
        keyboardPanel.add(keyboardShortcutJWrappingLabel, BorderLayout.CENTER);
        keyboardShortcutBorderJPanel.add(keyboardPanel, BorderLayout.CENTER);
        Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT"));
        useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
        keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox, BorderLayout.SOUTH);
        // The two icons are assigned to the icon label at the end of layoutControls. Swing paints
        // the disabled icon whenever that label is disabled.
        shortcutImageIcon = new javax.swing.ImageIcon(uicommon.getImage("Shortcut.gif"));
        shortcutDisImageIcon = new javax.swing.ImageIcon(uicommon.getImage("ShortcutDis.gif"));
        // pointerSpeedJPanel
        pointerSpeedJPanel.setLayout(new BorderLayout(6, 6));
        getContentPane().add(pointerSpeedJPanel);
        pointerSpeedJLabel.setText(dtpref.getString("POINTER_SPEED"));
        pointerSpeedJPanel.add(pointerSpeedJLabel, BorderLayout.NORTH);
        pointerSpeedBorderJPanel.setBorder(etchedBorder1);
        // Two rows: the top speed slider row on top and the acceleration slider row below it.
        pointerSpeedBorderJPanel.setLayout(new GridLayout(2, 1, 6, 6));
        pointerSpeedJPanel.add(pointerSpeedBorderJPanel, BorderLayout.CENTER);
        topSpeedSliderJPanel.setLayout(new GridBagLayout());
        JPanel topSpeedJPanel = new JPanel(new BorderLayout());
        topSpeedJPanel.add(topSpeedSliderJPanel, BorderLayout.CENTER);
        pointerSpeedBorderJPanel.add(topSpeedJPanel);
        lowJLabel.setText(dtpref.getString("LOW"));
        // The low label takes one cell with weightx 1.0. The RELATIVE placements that follow put
        // the slider and then the high label in the same row.
        topSpeedSliderJPanel.add(lowJLabel, new com.symantec.itools.awt.GridBagConstraintsD(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        topSpeedJSlider.setAutoscrolls(true);
        // The value is set to 0 before the maximum is lowered to 8. With the default minimum of 0,
        // tick spacing 1 and snapping, only the nine integers 0 to 8 can be picked.
        topSpeedJSlider.setValue(0);
        topSpeedJSlider.setMaximum(8);
        topSpeedJSlider.setSnapToTicks(true);
        topSpeedJSlider.setPaintTicks(true);
        topSpeedJSlider.setMajorTickSpacing(1);
        // A gridwidth of RELATIVE makes the slider the next-to-last cell of the row, and
        // HORIZONTAL fill stretches it across the free width.
        topSpeedSliderJPanel.add(topSpeedJSlider, new com.symantec.itools.awt.GridBagConstraintsD(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        highJLabel.setText(dtpref.getString("HIGH"));
        // This label closes the row after the slider.
        topSpeedSliderJPanel.add(highJLabel, new com.symantec.itools.awt.GridBagConstraintsD(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        repeatRateJLabel.setText(dtpref.getString("ACCELERATION"));
        JPanel repeatRateJPanel = new JPanel(new BorderLayout());
        repeatRateJPanel.add(repeatRateJLabel, BorderLayout.WEST);
        pointerSpeedBorderJPanel.add(repeatRateJPanel);
        topSpeedJLabel.setText(dtpref.getString("TOP_SPEED"));
        topSpeedJPanel.add(topSpeedJLabel, BorderLayout.WEST);
        repeatRateSliderJPanel.setLayout(new GridBagLayout());
        repeatRateJPanel.add(repeatRateSliderJPanel, BorderLayout.CENTER);
        slowJLabel.setText(dtpref.getString("SLOW"));
        repeatRateSliderJPanel.add(slowJLabel, new com.symantec.itools.awt.GridBagConstraintsD(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Same configuration as the top speed slider, giving the same 0–8 integer range that
        // saveSliderToInt stores under "PointerAcceleration".
        accelerationJSlider.setAutoscrolls(true);
        accelerationJSlider.setValue(0);
        accelerationJSlider.setMaximum(8);
        accelerationJSlider.setSnapToTicks(true);
        accelerationJSlider.setPaintTicks(true);
        accelerationJSlider.setMajorTickSpacing(1);
        repeatRateSliderJPanel.add(accelerationJSlider, new com.symantec.itools.awt.GridBagConstraintsD(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Only the acceleration slider gets this foreground color; the top speed slider keeps the
        // default.
        accelerationJSlider.setForeground(new java.awt.Color(153, 153, 204));
        fastJLabel.setText(dtpref.getString("FAST"));
        repeatRateSliderJPanel.add(fastJLabel, new com.symantec.itools.awt.GridBagConstraintsD(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        useNLJLabel.setText(dtpref.getString("USE_MOUSEKEYS_NUMLOCK"));
        // panel4 fills the third grid row: the NumLock line at NORTH, the status checkbox at
        // CENTER, and the buttons at SOUTH.
        JPanel panel4 = new JPanel(new BorderLayout(6, 6));
        JPanel panel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
        panel5.add(useNLJLabel);
        panel4.add(panel5, BorderLayout.NORTH);
        getContentPane().add(panel4);
        // Zero columns with one row lets GridLayout add a column for each button added, which here
        // gives two.
        useNLJButtonGroupPanel.setLayout(new GridLayout(1, 0, 0, 0));
        panel5.add(useNLJButtonGroupPanel);
        Loc.setText(useNLOnJRadioButton, dtpref.getString("NUMLOCK_ON"));
        useNLOnJRadioButton.setActionCommand("On");
        useNLJButtonGroupPanel.add(useNLOnJRadioButton);
        Loc.setText(useNLOffJRadioButton, dtpref.getString("NUMLOCK_OFF"));
        useNLOffJRadioButton.setActionCommand("Off");
        // Off is preselected, so the pair starts with Off until initControlsData sets it from
        // "NumLockState".
        useNLOffJRadioButton.setSelected(true);
        useNLJButtonGroupPanel.add(useNLOffJRadioButton);
        Loc.setText(showStatusJCheckBox, dtpref.getString("SHOW_MOUSEKEY_STATUS"));
        showStatusJCheckBox.setActionCommand("Show MouseKey status on screen");
        panel4.add(showStatusJCheckBox, BorderLayout.CENTER);
        contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        panel4.add(contolsJPanel, BorderLayout.SOUTH);
        Loc.setText(okJButton, dtpref.getString("OK"));
        okJButton.setActionCommand("OK");
        // OK stays disabled until a listener sees a control change, so an untouched dialog cannot
        // be saved.
        okJButton.setEnabled(false);
        contolsJPanel.add(okJButton);
        Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
        cancelJButton.setActionCommand("CANCEL");
        contolsJPanel.add(cancelJButton);
        keyboardShortcutIconJLabel.setDisabledIcon(shortcutDisImageIcon);
        keyboardShortcutIconJLabel.setIcon(shortcutImageIcon);
    }

    /**
     * One SymItem is shared by both checkboxes, one SymChange by both sliders, and one SymAction
     * by the NumLock group and OK. Each listener dispatches on the event source by identity.
     */
    public void registerListeners() {
        SymItem lSymItem = new SymItem();
        useKeyboardShortcutJCheckBox.addItemListener(lSymItem);
        SymChange lSymChange = new SymChange();
        topSpeedJSlider.addChangeListener(lSymChange);
        accelerationJSlider.addChangeListener(lSymChange);
        SymAction lSymAction = new SymAction();
        useNLJButtonGroupPanel.addActionListener(lSymAction);
        showStatusJCheckBox.addItemListener(lSymItem);
        okJButton.addActionListener(lSymAction);
        // Cancel goes to this dialog's own actionPerformed, not to SymAction, whose dispatch has
        // no Cancel branch.
        cancelJButton.addActionListener(this);
    }

    /**
     * Create a new instance of this class with no parent frame specified.
     */
    public MouseKeysSettingsDialog() {
        // The cast picks the Frame constructor. A bare null would match both the Frame and
        // Component constructors and would not compile.
        this((Frame) null);
    }

    /**
     * Create a new instance of MouseKeysSettingsDialog with the specified
     * parent component.
     * 
     * @param component
     *            the parent of this dialog
     */
    public MouseKeysSettingsDialog(java.awt.Component component) {
        super(component, dtpref.getString("MOUSEKEYS_SETTINGS"));
        layoutControls();
        registerListeners();
    }

    /**
     * Shows or hides this dialog depending on the value of parameter b. When
     * shown, the dialog is placed at (50, 50). The OK button is disabled in
     * either case.
     * 
     * @param b
     *            - if true, the MouseKeysSettingsDialog is made visible;
     *            otherwise, the MouseKeysSettingsDialog is made invisible.
     */
    public void setVisible(boolean b) {
        if (b)
            setLocation(50, 50);
        super.setVisible(b);
        // For a modal dialog, super.setVisible(true) returns only after the dialog closes, so this
        // line disables OK on close; OK is disabled at the next show because every hide disabled
        // it.
        okJButton.setEnabled(false);
    }

    /**
     * Used by classes which want to create a MouseKeysSettingsDialog as an
     * application.
     * 
     * @param args
     *            An array of String objects which are the command-line
     *            arguments.
     */
    static public void main(String args[]) {
        (new MouseKeysSettingsDialog()).setVisible(true);
    }

    /**
     * The first time the dialog gets its peer, its size is grown by the
     * window insets.
     */
    public void addNotify() {
        // The size is read before the peer exists, since insets are only known after
        // super.addNotify. For example, 405×385 with insets left 4, right 4, top 30, bottom 4
        // becomes 413×419.
        Dimension size = getSize();
        super.addNotify();
        // The flag keeps repeated addNotify calls from growing the window again.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    }

    /**
     * Set by the first addNotify so the inset growth happens only once per dialog.
     */
    boolean frameSizeAdjusted = false;

    JPanel keyboardShortcutJPanel = new JPanel();

    JLabel keyboardShortcutJLabel = new JLabel();

    JPanel keyboardShortcutBorderJPanel = new JPanel();

    JLabel keyboardShortcutIconJLabel = new JLabel();

    JWrappingLabel keyboardShortcutJWrappingLabel = new JWrappingLabel();

    JCheckBox useKeyboardShortcutJCheckBox = new JCheckBox();

    EtchedBorder etchedBorder1 = new EtchedBorder();

    ImageIcon shortcutImageIcon = new ImageIcon();

    ImageIcon shortcutDisImageIcon = new ImageIcon();

    JPanel pointerSpeedJPanel = new JPanel();

    JLabel pointerSpeedJLabel = new JLabel();

    JPanel pointerSpeedBorderJPanel = new JPanel();

    JPanel topSpeedSliderJPanel = new JPanel();

    JLabel lowJLabel = new JLabel();

    JSlider topSpeedJSlider = new JSlider();

    JLabel highJLabel = new JLabel();

    JLabel repeatRateJLabel = new JLabel();

    JLabel topSpeedJLabel = new JLabel();

    JPanel repeatRateSliderJPanel = new JPanel();

    JLabel slowJLabel = new JLabel();

    JSlider accelerationJSlider = new JSlider();

    JLabel fastJLabel = new JLabel();

    JLabel useNLJLabel = new JLabel();

    JButtonGroupPanel useNLJButtonGroupPanel = new JButtonGroupPanel();

    JRadioButton useNLOnJRadioButton = new JRadioButton();

    JRadioButton useNLOffJRadioButton = new JRadioButton();

    JCheckBox showStatusJCheckBox = new JCheckBox();

    JPanel contolsJPanel = new JPanel();

    JButton okJButton = new JButton();

    JButton cancelJButton = new JButton();

    /**
     * Routes item events from the two checkboxes; events from any other source are ignored.
     */
    class SymItem implements ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
            Object object = event.getSource();
            if (object == useKeyboardShortcutJCheckBox)
                useKeyboardShortcutJCheckBox_itemStateChanged(event);
            else if (object == showStatusJCheckBox)
                showStatusJCheckBox_itemStateChanged(event);
        }
    }

    /**
     * Both selecting and deselecting enable OK. The event's state is not read.
     */
    void useKeyboardShortcutJCheckBox_itemStateChanged(java.awt.event.ItemEvent event) {
        try {
            okJButton.setEnabled(true);

        } catch (Exception e) {
        }
    }

    /**
     * Sliders fire change events while the knob is dragged as well as when it is released, so OK
     * becomes enabled on the first move.
     */
    class SymChange implements ChangeListener {
        public void stateChanged(ChangeEvent event) {
            Object object = event.getSource();
            if (object == topSpeedJSlider)
                topSpeedJSlider_stateChanged(event);
            else if (object == accelerationJSlider)
                accelerationJSlider_stateChanged(event);
        }
    }

    /**
     * The new slider value is not read here; it is read only when saveControlsData runs.
     */
    void topSpeedJSlider_stateChanged(ChangeEvent event)

    {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {

        }
    }

    void accelerationJSlider_stateChanged(ChangeEvent event)

    {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {

        }
    }

    /**
     * Routes NumLock group and OK events. Cancel is not registered here.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == useNLJButtonGroupPanel)
                useNLJButtonGroupPanel_actionPerformed(event);
            else if (object == okJButton)
                okJButton_actionPerformed(event);
        }
    }

    /**
     * Any action from the On/Off group enables OK, whichever button fired it.
     */
    void useNLJButtonGroupPanel_actionPerformed(ActionEvent event)

    {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {

        }
    }

    /**
     * Like the shortcut checkbox, either direction of the toggle enables OK.
     */
    void showStatusJCheckBox_itemStateChanged(ItemEvent
            event)

    {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {

        }
    }

    /**
     * The dialog is hidden only after saving. An exception from saveControlsData is shown, and the
     * dialog stays open.
     */
    void okJButton_actionPerformed(java.awt.event.ActionEvent event) {
        // save the controls' data and close the dialog
        try {
            saveControlsData();
            setVisible(false);
        } catch (Exception e) {
            // The message is the exception's toString, its class name followed by its message,
            // titled with this dialog's title.
            JOptionPane.showMessageDialog(this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The field names here must match those in saveControlsData exactly. The radio pair is
     * initialized from a single boolean, which selects either On or Off.
     */
    public void initControlsData() {
        initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox, "EnableMouseKeysShortcut");
        initSliderWithInt(topSpeedJSlider, "PointerTopSpeed");
        initSliderWithInt(accelerationJSlider, "PointerAcceleration");
        initRadioButtonsWithBoolean(useNLOnJRadioButton, useNLOffJRadioButton, "NumLockState");

        initCheckBoxWithBoolean(showStatusJCheckBox, "ShowStatusIndicator");

    }

    public void saveControlsData() {
        // The dialog is flagged changed before any value is written, even if every control still
        // holds its loaded value.
        setChanged(true);

        saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox, "EnableMouseKeysShortcut");
        saveSliderToInt(topSpeedJSlider, "PointerTopSpeed");
        saveSliderToInt(accelerationJSlider, "PointerAcceleration");
        // Only the On button is saved, so the stored boolean is true exactly when On is selected.
        saveRadioButtonToBoolean(useNLOnJRadioButton, "NumLockState");
        saveCheckBoxToBoolean(showStatusJCheckBox, "ShowStatusIndicator");
    }

}
