package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBTable;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Modal dialog that collects one object identifier value (dotted numbers, as 1.3.6.1.4.1) for a
 * row being added or modified and hands it to the parent AddRowDialog through setValue; Cancel
 * gives the parent its buttons back.
 */
public class AddRowSetOIDDlg extends JDialog implements ActionListener
{
    private Tracer tracer;
    private ResourceBundle m_resources;
    private MibNode m_mibNode;
    private JDialog m_parentDialog;
    private MIBBTable m_table;
    private JTextField m_textField;
    private MIBBButton m_okButton, m_cancelButton, m_helpButton;

    public static final String HSFile = "mibbrowser.hs";
    public static final String tagSet = "screen_set_scalar";

    public AddRowSetOIDDlg(MibNode mibNode, Properties protocolProperties, JFrame parentFrame,
                           JDialog parentDialog, MIBBTable table)
    {
        super(parentFrame, true);
        setResizable(false);
        m_resources = MIBBUtility.getResourceBundle();
        tracer = MIBBUtility.getTracer();
        m_mibNode = mibNode;
        m_parentDialog = parentDialog;
        m_table = table;
        setTitle(getResourceString("OIDDialogTitle"));
        addComponents();
    }

    private void addComponents()
    {
        Container panel = getContentPane();
        GridBagLayout gb = new GridBagLayout();
        panel.setLayout(gb);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;

        JLabel nameLabel = new JLabel(getResourceString("NameLabel"), SwingConstants.RIGHT);
        JLabel typeLabel = new JLabel(getResourceString("TypeLabel"), SwingConstants.RIGHT);
        JLabel valueLabel = new JLabel(getResourceString("ValueLabel"), SwingConstants.RIGHT);
        String type = m_mibNode.getASN1TypeString();
        if (m_mibNode.getTextualConvention() != null)
            type = type + " " + m_mibNode.getTextualConvention();
        m_textField = new JTextField(20);
        NConeFactory.makeRelation(valueLabel, m_textField);
        m_textField.addActionListener(this);

        JLabel[] labels = { nameLabel, typeLabel, valueLabel };
        java.awt.Component[] values = { new JLabel(m_mibNode.toString()), new JLabel(type), m_textField };
        for (int i = 0; i < labels.length; i++)
        {
            gbc.gridx = 0;
            gbc.gridy = i;
            gbc.weightx = 0;
            gbc.insets = new Insets(i == 0 ? 14 : 4, 14, 0, 1);
            gb.setConstraints(labels[i], gbc);
            panel.add(labels[i]);
            gbc.gridx = 1;
            gbc.weightx = 1;
            gbc.insets = new Insets(i == 0 ? 14 : 4, 7, 0, 14);
            gb.setConstraints(values[i], gbc);
            panel.add(values[i]);
        }

        m_okButton = button("OKButtonLabel", "OkButton", "AddRowOKButtonToolTip", 'O');
        m_cancelButton = button("CancelButtonLabel", "CancelButton", "CancelButtonToolTip", 'C');
        m_helpButton = button("HelpButtonLabel", "HelpButton", "HelpButtonToolTip", 'H');
        JPanel buttons = new JPanel(new GridLayout(1, 3, 6, 14));
        buttons.add(m_okButton);
        buttons.add(m_cancelButton);
        buttons.add(m_helpButton);
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(14, 14, 14, 14);
        gb.setConstraints(buttons, gbc);
        panel.add(buttons);

        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                handleCancel();
            }
        });
    }

    private MIBBButton button(String labelKey, String command, String toolTipKey, char mnemonic)
    {
        MIBBButton b = new MIBBButton(getResourceString(labelKey), command);
        NConeFactory.novellJButton(b, Loc.removeHotChar(getResourceString(labelKey)), "");
        b.setToolTipText(getResourceString(toolTipKey));
        b.setMnemonic(mnemonic);
        b.addActionListener(this);
        return b;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_okButton)
            handleOK();
        else if (e.getSource() == m_cancelButton)
            handleCancel();
        else if (e.getSource() == m_textField)
        {
            if (isValidOID(m_textField.getText()))
                m_okButton.requestFocus();
            else
            {
                tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidOIDInput"));
                m_textField.setText("");
            }
        }
    }

    /** A valid value goes to the parent and closes the dialog; else it is reported and stays. */
    private void handleOK()
    {
        String value = m_textField.getText().trim();
        if (!isValidOID(value))
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidOIDInput"));
            return;
        }
        if (value.startsWith("."))
            value = value.substring(1);
        ((AddRowDialog)m_parentDialog).setValue(m_table, value);
        setVisible(false);
        dispose();
    }

    private void handleCancel()
    {
        ((AddRowDialog)m_parentDialog).updateButtons();
        setVisible(false);
        dispose();
    }

    /**
     * Dotted numbers, a leading dot allowed, at least two of them; each at most 2^32-1 (an
     * object identifier's sub-identifiers).
     */
    static boolean isValidOID(String value)
    {
        String text = value.trim();
        if (text.startsWith("."))
            text = text.substring(1);
        if (text.length() == 0 || text.endsWith(".") || text.indexOf("..") >= 0)
            return false;
        StringTokenizer st = new StringTokenizer(text, ".");
        if (st.countTokens() < 2)
            return false;
        while (st.hasMoreTokens())
        {
            try
            {
                long n = Long.parseLong(st.nextToken());
                if (n < 0 || n > 0xffffffffL)
                    return false;
            }
            catch (NumberFormatException e)
            {
                return false;
            }
        }
        return true;
    }

    /** Centred over the parent window, sized to its contents. */
    public void setVisible(boolean b)
    {
        if (b)
        {
            pack();
            Dimension s = getParent().getSize();
            Point l = getParent().getLocation();
            Dimension d = getSize();
            setLocation(l.x + s.width / 2 - d.width / 2, l.y + s.height / 2 - d.height / 2);
        }
        super.setVisible(b);
    }

    private String getResourceString(String key)
    {
        return MIBBUtility.getResourceString(key, m_resources);
    }
}
