package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Modal dialog choosing a serial port and baud rate. OK is enabled by any combo-box change.
 */
public class SerialKeyDevicesSettingsDialog extends PolicySettingDialog {
    /**
     * Create a new instance of SerialKeyDevicesSettingsDialog with the
     * specified parent frame.
     * 
     */
    public SerialKeyDevicesSettingsDialog(Frame parent) {
        // This constructor passes no title. layoutControls sets it.
        super(parent);
        layoutControls();
        registerListeners();
    }

    public void layoutControls() {
        // The title is set here, so it applies whichever constructor ran.
        setTitle(dtpref.getString("SERIALKEY_SETTINGS"));
        setModal(true);
        getContentPane().setLayout(new BorderLayout(6, 6));
        setSize(405, 209);
        setVisible(false);
        choosePortJLabel.setText(dtpref.getString("CHOOSE_THE_PORT"));
        getContentPane().add(choosePortJLabel, BorderLayout.NORTH);
        Loc.setText(serialPortJLabel, serialPortJComboBox, dtpref.getString("SERIAL_PORT"));
        JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 6));
        JPanel panel4 = new JPanel(new BorderLayout(6, 6));
        panel4.add(serialPortJLabel, BorderLayout.NORTH);
        panel3.add(panel4);
        getContentPane().add(panel3, BorderLayout.CENTER);
        Loc.setText(baudRateJLabel, baudRateJComboBox, dtpref.getString("BAUD_RATE"));
        JPanel panel5 = new JPanel(new BorderLayout(6, 6));
        panel5.add(baudRateJLabel, BorderLayout.NORTH);
        panel3.add(panel5);
        serialPortJComboBox.setModel(serialPortStringComboBoxModel);
        // Five rows show all four ports at once. The six baud rates need a scrollbar.
        serialPortJComboBox.setMaximumRowCount(5);
        JPanel panel6 = new JPanel(new BorderLayout());
        panel6.add(serialPortJComboBox, BorderLayout.NORTH);
        panel4.add(panel6, BorderLayout.CENTER);
        baudRateJComboBox.setModel(baudRateStringComboBoxModel);
        baudRateJComboBox.setMaximumRowCount(5);
        JPanel panel7 = new JPanel(new BorderLayout());
        panel7.add(baudRateJComboBox, BorderLayout.NORTH);
        panel5.add(panel7, BorderLayout.CENTER);
        // These must remain plain decimal strings, because saveControlsData parses the selected
        // text as an int, for example "19200" to 19200.
        String[] baudRates = { "300", // NOI18N
                "1200", "2400", "4800", "9600", "19200" };
        baudRateStringComboBoxModel.setItems(baudRates);
        String[] ports = { "COM1", // NOI18N
                "COM2", "COM3", "COM4" };
        serialPortStringComboBoxModel.setItems(ports);
        contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        getContentPane().add(contolsJPanel, BorderLayout.SOUTH);
        Loc.setText(okJButton, dtpref.getString("OK"));
        okJButton.setActionCommand("OK");
        okJButton.setEnabled(false);
        contolsJPanel.add(okJButton);
        Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
        cancelJButton.setActionCommand("CANCEL");
        contolsJPanel.add(cancelJButton);
    }

    public void registerListeners() {
        // A combo box fires a deselect and a select event for one change. Both only enable OK.
        SymItem lSymItem = new SymItem();
        serialPortJComboBox.addItemListener(lSymItem);
        baudRateJComboBox.addItemListener(lSymItem);
        SymAction lSymAction = new SymAction();
        okJButton.addActionListener(lSymAction);
        cancelJButton.addActionListener(this);
    }

    /**
     * Create a new instance of this class with no parent frame specified.
     */
    public SerialKeyDevicesSettingsDialog() {
        this((Frame) null);
    }

    /**
     * Create a new instance of SerialKeyDevicesSettingsDialog with the
     * specified parent component.
     * 
     * @param component
     *            the parent of this dialog
     */
    public SerialKeyDevicesSettingsDialog(java.awt.Component component) {
        super(component, "Settings for MouseKeys");
        layoutControls();
        registerListeners();
    }

    /**
     * Shows or hides this dialog depending on the value of parameter b. When
     * shown, the dialog is placed at (50, 50). The OK button is disabled in
     * either case.
     * 
     * @param b
     *            - if true, the SerialKeyDevicesSettingsDialog is made visible;
     *            otherwise, the SerialKeyDevicesSettingsDialog is made
     *            invisible.
     */
    public void setVisible(boolean b) {
        // Same as in the mouse-keys dialog: for the modal show, OK is disabled only after the
        // dialog closes.
        if (b)
            setLocation(50, 50);
        super.setVisible(b);
        okJButton.setEnabled(false);
    }

    /**
     * Used by classes which want to create a SerialKeyDevicesSettingsDialog as
     * an application.
     * 
     * @param args
     *            An array of String objects which are the command-line
     *            arguments.
     */
    static public void main(String args[]) {
        (new SerialKeyDevicesSettingsDialog()).setVisible(true);
    }

    /**
     * The first time the dialog gets its peer, its size is grown by the
     * window insets.
     */
    public void addNotify() {
        // The size is read before the peer exists. Example: 405x209 with insets of 4, 4, 23 and 4
        // becomes 413x236.
        Dimension size = getSize();
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    }

    boolean frameSizeAdjusted = false;

    JLabel choosePortJLabel = new JLabel();

    JLabel serialPortJLabel = new JLabel();

    JLabel baudRateJLabel = new JLabel();

    JComboBox serialPortJComboBox = new JComboBox();

    JComboBox baudRateJComboBox = new JComboBox();

    StringComboBoxModel baudRateStringComboBoxModel = new StringComboBoxModel();

    StringComboBoxModel serialPortStringComboBoxModel = new StringComboBoxModel();

    JPanel contolsJPanel = new JPanel();

    JButton okJButton = new JButton();

    JButton cancelJButton = new JButton();

    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if (object == serialPortJComboBox)
                serialPortJComboBox_itemStateChanged(event);
            else if (object == baudRateJComboBox)
                baudRateJComboBox_itemStateChanged(event);
        }
    }

    void serialPortJComboBox_itemStateChanged(ItemEvent
            event)

    {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {

        }
    }

    void baudRateJComboBox_itemStateChanged(ItemEvent
            event)

    {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {

        }
    }

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == okJButton)
                okJButton_actionPerformed(event);
        }
    }

    void okJButton_actionPerformed(ActionEvent event)

    {
        // save the data for controls and close the dialog
        try {
            // A failed save or parse leaves the dialog open and is shown to the user.
            saveControlsData();
            setVisible(false);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
        }
    }

    public void initControlsData() {

        initComboBoxWithInt(serialPortJComboBox, "ComPort");
        // The port and the baud rate go through different helpers and must match the pair used in
        // saveControlsData.
        initComboBoxWithIntValue(baudRateJComboBox, "BaudRate");

    }

    public void saveControlsData() {
        setChanged(true);

        saveComboBoxToInt(serialPortJComboBox, "ComPort");
        // The baud rate is stored as the number shown, not as the list position.
        updateIntField("BaudRate", Integer.parseInt(baudRateJComboBox.getSelectedItem().toString()));
    }

}
