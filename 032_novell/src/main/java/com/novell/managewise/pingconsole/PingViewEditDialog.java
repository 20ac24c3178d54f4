package com.novell.managewise.pingconsole;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.omg.CORBA.SystemException;

/**
 * The Edit Ping Options dialog of the connectivity test results window: the selected targets'
 * interval, timeout and alarm setting (those of the first shown), and for one target its round
 * trip, packets and the time its status changed. Modify gives every selected target the values
 * and sets them again on its ping server.
 */
public class PingViewEditDialog extends JDialog implements PingGUIConstants, ActionListener
{
    private static final String MODIFY_BUTTON_ACTION_COMMAND = "ModifyButton";

    private PingResultsWindow window;
    private PingClient[] clients;
    private PingTargetEntryImpl[] entries;

    private PingTextField intervalField = new PingTextField(INTERVAL_FIELD_INPUT_LENGTH, 10);
    private PingTextField timeoutField = new PingTextField(TIMEOUT_FIELD_INPUT_LENGTH, 10);
    private JCheckBox alarmCheckBox = new JCheckBox();

    /** clients[i] is the ping server client of entries[i]. */
    public PingViewEditDialog(PingResultsWindow window, String title, boolean modal,
                              PingClient[] clients, PingTargetEntryImpl[] entries)
    {
        super(window, title, modal);
        this.window = window;
        this.clients = clients;
        this.entries = entries;

        PingTargetEntryImpl first = entries[0];
        intervalField.setText(String.valueOf(first.interval()));
        timeoutField.setText(String.valueOf(first.timeout()));
        alarmCheckBox.setSelected(first.alarmOnStatusChange());

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int row = 0;
        PingAddTargetDialog.addRow(panel, gbc, row++, "NameFieldLabel", new JLabel(entries.length == 1
            ? first.name() + " (" + first.address() + ") " + first.serviceName()
            : String.valueOf(entries.length)));
        PingAddTargetDialog.addRow(panel, gbc, row++, "IntervalLabel", intervalField);
        PingAddTargetDialog.addRow(panel, gbc, row++, "TimeoutLabel", timeoutField);
        if (entries.length == 1) {
            PingAddTargetDialog.addRow(panel, gbc, row++, "RTDLabel", new JLabel(String.valueOf(first.rtd())));
            PingAddTargetDialog.addRow(panel, gbc, row++, "SentPacketsLabel", new JLabel(String.valueOf(first.sentPackets())));
            PingAddTargetDialog.addRow(panel, gbc, row++, "RecvPacketsLabel", new JLabel(String.valueOf(first.recvPackets())));
            PingAddTargetDialog.addRow(panel, gbc, row++, "PacketsLostLabel",
                                       new JLabel(String.valueOf(first.sentPackets() - first.recvPackets())));
            PingAddTargetDialog.addRow(panel, gbc, row++, "StatusChangeLabel", new JLabel(
                first.status() == PingTargetEntryConstants.STATUS_DOWN ? first.downTime() : first.upTime()));
        }
        PingAddTargetDialog.finish(this, panel, gbc, row, alarmCheckBox, "ModifyButtonLabel",
                                   MODIFY_BUTTON_ACTION_COMMAND, "ViewEditOKButtonTooltip");
    }

    public void actionPerformed(ActionEvent event)
    {
        if (MODIFY_BUTTON_ACTION_COMMAND.equals(event.getActionCommand()))
            modify();
        else if (CLOSE_BUTTON_ACTION_COMMAND.equals(event.getActionCommand()))
            close();
    }

    private void close()
    {
        window.viewEditDialogClosed();
        dispose();
    }

    /**
     * Checks the interval (at least 30 seconds) and timeout (above 0) and sets every target again
     * with them; false (after telling the user) when a value is wrong or a server fails.
     */
    boolean modify()
    {
        int interval;
        int timeout;
        try {
            interval = Integer.parseInt(intervalField.getText().trim());
        }
        catch (NumberFormatException e) {
            return error("Error23");
        }
        try {
            timeout = Integer.parseInt(timeoutField.getText().trim());
        }
        catch (NumberFormatException e) {
            return error("Error24");
        }
        if (interval < 30)
            return error("Error25");
        if (timeout <= 0)
            return error("Error24");
        for (int i = 0; i < entries.length; i++) {
            entries[i].interval(interval);
            entries[i].timeout(timeout);
            entries[i].alarmOnStatusChange(alarmCheckBox.isSelected());
            try {
                if (clients[i] == null || clients[i].setPingRequest(entries[i]) != 0)
                    return error("Error17");
            }
            catch (SystemException e) {
                return error("Error5");
            }
        }
        window.getTable().repaint();
        return true;
    }

    private boolean error(String key)
    {
        return PingAddTargetDialog.error(this, key);
    }
}
