package com.novell.managewise.pingconsole;

import com.novell.managewise.pingserver.Service;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.omg.CORBA.SystemException;

/**
 * The Add Ping Target(s) dialog of the connectivity test results window: a target's name, its IP
 * or IPX address, the service to ping (an IPX address is pinged over IPX), interval, timeout and
 * whether a status change raises an alarm. Ping has the dialog's ping server ping it and adds it
 * to the results table; the dialog stays open for the next target.
 */
public class PingAddTargetDialog extends JDialog implements PingGUIConstants, ActionListener
{
    private static ResourceBundle resource = ResourceBundle.getBundle(
        "com.novell.managewise.pingconsole.PingConsoleBundle", Locale.getDefault());

    private PingResultsWindow window;
    private PingClient client;
    private PingResultsTable table;

    private JTextField nameField = new JTextField(20);
    private PingIPAddressControl ipControl = new PingIPAddressControl();
    private PingIPXAddressControl ipxControl = new PingIPXAddressControl();
    private JComboBox serviceCombo = new JComboBox();
    private PingTextField intervalField = new PingTextField(INTERVAL_FIELD_INPUT_LENGTH, 10);
    private PingTextField timeoutField = new PingTextField(TIMEOUT_FIELD_INPUT_LENGTH, 10);
    private JCheckBox alarmCheckBox = new JCheckBox();

    public PingAddTargetDialog(PingResultsWindow window, String title, boolean modal,
                               PingClient[] clients, PingResultsTable table, String name,
                               String ipAddress, String ipxAddress)
    {
        super(window, title, modal);
        this.window = window;
        this.client = clients[0];
        this.table = table;

        if (name != null)
            nameField.setText(name);
        if (ipAddress != null)
            ipControl.setIPAddress(ipAddress);
        if (ipxAddress != null)
            ipxControl.setIPXAddress(ipxAddress);
        for (Enumeration e = window.getIPServicesList().elements(); e.hasMoreElements(); )
            serviceCombo.addItem(((Service)e.nextElement()).name);
        intervalField.setText("30");
        timeoutField.setText("5000");

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        addRow(panel, gbc, 0, "NameFieldLabel", nameField);
        addRow(panel, gbc, 1, "IPFieldLabel", ipControl);
        addRow(panel, gbc, 2, "IPXFieldLabel", ipxControl);
        addRow(panel, gbc, 3, "ServicesComboLabel", serviceCombo);
        addRow(panel, gbc, 4, "IntervalLabel", intervalField);
        addRow(panel, gbc, 5, "TimeoutLabel", timeoutField);
        finish(this, panel, gbc, 6, alarmCheckBox, "PingButtonLabel", OK_BUTTON_ACTION_COMMAND,
               "AddTargetOKButtonToolTip");
    }

    /** A row of the dialog: the label (resource key) with its hot key, the field to its right. */
    static void addRow(JPanel panel, GridBagConstraints gbc, int row, String labelKey,
                       java.awt.Component field)
    {
        JLabel label = new JLabel();
        PingClientUtility.setLabelMnemonic(label, PingClientUtility.getResourceString(resource, labelKey), field);
        PingClientUtility.addComponent(panel, label, gbc, new Insets(GAP3, GAP4, 0, 0), 0, row, 1, 1,
                                       0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST);
        PingClientUtility.addComponent(panel, field, gbc, new Insets(GAP3, GAP2, 0, GAP4), 1, row, 1, 1,
                                       1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
    }

    /**
     * Ends a target dialog (its own action listener) under its rows: the alarm check box at the
     * row, the OK button (resource keys of label and tool tip) and Close below it; closing the
     * window acts as Close.
     */
    static void finish(final JDialog dialog, JPanel panel, GridBagConstraints gbc, int row,
                       JCheckBox alarmCheckBox, String okLabelKey, String okCommand, String okToolTipKey)
    {
        PingClientUtility.setText(alarmCheckBox,
            PingClientUtility.getResourceString(resource, "AlarmOnStatusCheckBoxLabel"));
        PingClientUtility.addComponent(panel, alarmCheckBox, gbc, new Insets(GAP3, GAP4, 0, GAP4),
                                       0, row, 2, 1, 1.0, 0.0, GridBagConstraints.NONE,
                                       GridBagConstraints.WEST);

        JPanel buttons = new JPanel();
        buttons.add(new PingGeneralButton(PingClientUtility.getResourceString(resource, okLabelKey),
                                          okCommand, PingClientUtility.getResourceString(resource, okToolTipKey)));
        buttons.add(new PingGeneralButton(PingClientUtility.getResourceString(resource, "CloseButtonLabel"),
                                          CLOSE_BUTTON_ACTION_COMMAND,
                                          PingClientUtility.getResourceString(resource, "CloseButtonTooltip")));
        for (int i = 0; i < buttons.getComponentCount(); i++)
            ((PingGeneralButton)buttons.getComponent(i)).addActionListener((ActionListener)dialog);
        PingClientUtility.addComponent(panel, buttons, gbc, new Insets(GAP4, GAP4, GAP4, GAP4),
                                       0, row + 1, 2, 1, 1.0, 0.0, GridBagConstraints.NONE,
                                       GridBagConstraints.EAST);
        dialog.getContentPane().add(panel);
        dialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                ((ActionListener)dialog).actionPerformed(
                    new ActionEvent(dialog, ActionEvent.ACTION_PERFORMED, CLOSE_BUTTON_ACTION_COMMAND));
            }
        });
        dialog.pack();
        dialog.setLocationRelativeTo(dialog.getOwner());
    }

    public void actionPerformed(ActionEvent event)
    {
        if (OK_BUTTON_ACTION_COMMAND.equals(event.getActionCommand()))
            addTarget();
        else if (CLOSE_BUTTON_ACTION_COMMAND.equals(event.getActionCommand()))
            close();
    }

    private void close()
    {
        window.addTargetDialogClosed();
        dispose();
    }

    /**
     * Checks the fields, has the server ping the target and adds its row; false (after telling
     * the user) when a field is wrong, the table has the target or the server refuses it.
     */
    boolean addTarget()
    {
        String name = nameField.getText().trim();
        if (name.length() == 0)
            return error("Error1");
        String address;
        String service;
        int type;
        if (ipControl.getIPAddress() != null) {
            if (!ipControl.isIPAddressValid())
                return error("Error19");
            address = ipControl.getIPAddress();
            service = (String)serviceCombo.getSelectedItem();
            type = 1;
        }
        else if (ipxControl.getIPXAddress() != null) {
            if (!ipxControl.isIPXAddressValid())
                return error("Error20");
            address = ipxControl.getIPXAddress();
            service = "IPX";
            type = 2;
        }
        else
            return error("Error19");

        int interval = number(intervalField, "Error21", 30);
        int timeout = number(timeoutField, "Error22", 5000);
        if (interval < 0 || timeout < 0)
            return false;
        if (interval < 30)
            return error("Error25");
        if (timeout == 0)
            return error("Error24");

        PingTargetEntryImpl entry = PingTargetEntryImpl.newPingTargetEntryImpl(name, address, service);
        entry.type = type;
        entry.interval(interval);
        entry.intervalUnit(1000);
        entry.timeout(timeout);
        entry.timeoutUnit(1);
        entry.alarmOnStatusChange(alarmCheckBox.isSelected());
        entry.serverName(client.getName());
        entry.serverAddress(client.getAddress());
        if (table.targetEntryAlreadyExists(entry))
            return error("Error4");
        try {
            if (client.setPingRequest(entry) != 0)
                return error("Error17");
        }
        catch (SystemException e) {
            return error("Error5");
        }
        entry.tableIndex(table.addRow(entry));
        window.setButtonState(true);
        return true;
    }

    /**
     * The field's number; an empty field is given the default when the user agrees (-1 when
     * not), text that is no number is reported (-1).
     */
    private int number(PingTextField field, String emptyKey, int defaultValue)
    {
        String text = field.getText().trim();
        if (text.length() == 0) {
            if (!PingClientUtility.launchQuestionDialog(this, PingClientUtility.getResourceString(resource, emptyKey)))
                return -1;
            field.setText(String.valueOf(defaultValue));
            return defaultValue;
        }
        try {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e) {
            error(field == intervalField ? "Error23" : "Error24");
            return -1;
        }
    }

    private boolean error(String key)
    {
        return error(this, key);
    }

    /** Tells the user the message of the resource key over the dialog; false. */
    static boolean error(JDialog dialog, String key)
    {
        JOptionPane.showMessageDialog(dialog, PingClientUtility.getResourceString(resource, key),
                                      PingClientUtility.getResourceString(resource, "PingErrorMessageTitle2"),
                                      JOptionPane.INFORMATION_MESSAGE);
        return false;
    }
}
