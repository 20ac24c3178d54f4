package com.novell.managewise.nodemanagement.pages.trend;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.util.Constraints;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits one row of the agent's trend control table: the sampling (history state, interval, number
 * of samples) and the threshold (state, type, rising and falling levels). OK and Apply write the
 * values to the row with one set request; isModified tells the page that the agent took them.
 */
public class TrendPageDialog extends JDialog implements ActionListener
{
    private SnmpPropertiesProvider m_provider;
    private String m_controlTableOID;
    private ResourceBundle m_labels;
    private String m_instance;
    private boolean m_modified;

    private JComboBox historyState;
    private JComboBox frequency;
    private JTextField numSamples;
    private JComboBox thresholdState;
    private JComboBox thresholdType;
    private JTextField risingThreshold;
    private JTextField fallingThreshold;
    private JButton ok;
    private JButton cancel;
    private JButton apply;

    public TrendPageDialog(Shell shell, String name, SnmpPropertiesProvider provider, String controlTableOID,
            String historyTableOID, Integer attributeClass, ResourceBundle labels, TableDataDefinition table, int row)
    {
        super(shell.getShellFrame(), name, true);
        m_provider = provider;
        m_controlTableOID = controlTableOID;
        m_labels = labels;
        Row r = table.getRow(row);
        m_instance = r.getInstance().toString();

        String[] states = {labels.getString("Enabled"), labels.getString("Disabled")};
        String[] intervals = new String[12];
        for (int i = 0; i < intervals.length; i++)
            intervals[i] = labels.getString(String.valueOf(i + 1));
        historyState = new JComboBox(states);
        historyState.setSelectedIndex(value(r, TrendPageApplet.CONTROL_HISTORY_STATE_COLUMN) - 1);
        frequency = new JComboBox(intervals);
        frequency.setSelectedIndex(value(r, TrendPageApplet.CONTROL_SAMPLE_INTERVAL_COLUMN) - 1);
        numSamples = new JTextField(String.valueOf(value(r, TrendPageApplet.CONTROL_HISTORY_BUCKETS_GRANTED_COLUMN)), 8);
        thresholdState = new JComboBox(states);
        thresholdState.setSelectedIndex(value(r, TrendPageApplet.CONTROL_THRESHOLD_STATE_COLUMN) - 1);
        thresholdType = new JComboBox(new String[] {labels.getString("Rising Alarm"), labels.getString("Falling Alarm")});
        thresholdType.setSelectedIndex(value(r, TrendPageApplet.CONTROL_THRESHOLD_TYPE_COLUMN) - 1);
        risingThreshold = new JTextField(String.valueOf(value(r, TrendPageApplet.CONTROL_RISING_THRESHOLD_COLUMN)), 8);
        fallingThreshold = new JTextField(String.valueOf(value(r, TrendPageApplet.CONTROL_FALLING_THRESHOLD_COLUMN)), 8);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        Constraints.constrain(contentPane, new JLabel(labels.getString("Edit") + name), 0, 0, 1, 1, 2, 18, 1.0D, 0.0D, 8, 14, 0, 14);
        Constraints.constrain(contentPane, box(labels.getString("Sampling Parameters"),
                new String[] {"State", "Frequency", "Number of samples"},
                new java.awt.Component[] {historyState, frequency, numSamples}), 0, 1, 1, 1, 2, 18, 1.0D, 0.0D, 8, 14, 0, 14);
        Constraints.constrain(contentPane, box(labels.getString("Threshold Parameters"),
                new String[] {"State", "Type", "Rising Threshold", "Falling Threshold"},
                new java.awt.Component[] {thresholdState, thresholdType, risingThreshold, fallingThreshold}), 0, 2, 1, 1, 2, 18, 1.0D, 0.0D, 8, 14, 0, 14);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        ok = new JButton(labels.getString("OK"));
        cancel = new JButton(labels.getString("Cancel"));
        apply = new JButton(labels.getString("Apply"));
        buttons.add(ok);
        buttons.add(cancel);
        buttons.add(apply);
        ok.addActionListener(this);
        cancel.addActionListener(this);
        apply.addActionListener(this);
        Constraints.constrain(contentPane, buttons, 0, 3, 1, 1, 2, 18, 1.0D, 0.0D, 8, 8, 8, 8);
        pack();
        setResizable(false);
    }

    private static int value(Row row, int column)
    {
        return ((Integer) ((IntegerDataItem) row.getData(column)).getValue()).intValue();
    }

    private JPanel box(String title, String[] keys, java.awt.Component[] fields)
    {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(title));
        for (int i = 0; i < keys.length; i++)
        {
            JLabel label = new JLabel(m_labels.getString(keys[i]));
            label.setHorizontalAlignment(JLabel.RIGHT);
            Constraints.constrain(panel, label, 0, i, 1, 1, 2, 13, 1.0D, 0.0D, 2, 0, 2, 0);
            Constraints.constrain(panel, fields[i], 1, i, 1, 1, 2, 18, 1.0D, 0.0D, 2, 4, 2, 14);
        }
        return panel;
    }

    /**
     * True once the agent has taken a set from this dialog.
     */
    public boolean isModified()
    {
        return m_modified;
    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == cancel)
        {
            dispose();
        }
        else if (event.getSource() == apply)
        {
            save();
        }
        else if (event.getSource() == ok && save())
        {
            dispose();
        }
    }

    private int number(JTextField field, String errorKey, int lowest)
    {
        try
        {
            int n = Integer.parseInt(field.getText().trim());
            if (n >= lowest)
                return n;
        }
        catch (NumberFormatException e)
        {
        }
        throw new IllegalArgumentException(m_labels.getString(errorKey));
    }

    private void add(GroupDataDefinition group, String column, int value)
    {
        IntegerDataItem item = new IntegerDataItem(new SnmpIdentifier(m_controlTableOID + column + m_instance, 1, 1));
        item.setValue(new Integer(value));
        TextDataDefinition data = new TextDataDefinition();
        data.setDataItem(item);
        group.add(data);
    }

    /**
     * Writes the dialog's values to the control row. A number that is not one, or fewer than one
     * sample, is reported and nothing is sent; so is an error of the set request.
     */
    boolean save()
    {
        GroupDataDefinition group = new GroupDataDefinition();
        try
        {
            int samples = number(numSamples, "Invalid Number of Samples", 1);
            int rising = number(risingThreshold, "Invalid Rising Threshold", Integer.MIN_VALUE);
            int falling = number(fallingThreshold, "Invalid Falling Threshold", Integer.MIN_VALUE);
            add(group, TrendPageApplet.CONTROL_HISTORY_STATE, historyState.getSelectedIndex() + 1);
            add(group, TrendPageApplet.CONTROL_SAMPLE_INTERVAL, frequency.getSelectedIndex() + 1);
            add(group, TrendPageApplet.CONTROL_HISTORY_BUCKETS_REQUESTED, samples);
            add(group, TrendPageApplet.CONTROL_THRESHOLD_STATE, thresholdState.getSelectedIndex() + 1);
            add(group, TrendPageApplet.CONTROL_THRESHOLD_TYPE, thresholdType.getSelectedIndex() + 1);
            add(group, TrendPageApplet.CONTROL_RISING_THRESHOLD, rising);
            add(group, TrendPageApplet.CONTROL_FALLING_THRESHOLD, falling);
        }
        catch (IllegalArgumentException e)
        {
            error(e.getMessage());
            return false;
        }
        int status;
        try
        {
            group.setProtocolProperties(m_provider.getProtocolProperties());
            group.syncSetAgentData();
            status = group.getErrorStatus();
        }
        catch (LegoException e)
        {
            status = 5;
        }
        group.close();
        if (status == 0)
        {
            m_modified = true;
            return true;
        }
        // SNMP error status: 1 tooBig, 3 badValue, 4 readOnly, any other a general error
        error(m_labels.getString(status == 1 ? "Too Big Error!" : status == 3 ? "Bad Value Error!"
                : status == 4 ? "Read Only Error!" : "Generic Error!"));
        return false;
    }

    private void error(String message)
    {
        JOptionPane.showMessageDialog(this, message, m_labels.getString("Trend Error"), JOptionPane.ERROR_MESSAGE);
    }
}
