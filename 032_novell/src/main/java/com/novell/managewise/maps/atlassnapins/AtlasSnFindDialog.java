package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * The Find dialog of the map namespace (View > Find...): finds the computers of the map of the
 * selected map entry's domain by name, IP address, IPX address or MAC address (the order of
 * ComputerTableModel's attributes) and lists them with their page and segment; a double click
 * (or space) on a row selects the page in the console and the computer on the map view. Opened
 * by its constructor.
 */
public class AtlasSnFindDialog extends JDialog implements ActionListener, FindInterface
{
    static final String[] ATTRIBUTES = { AtlasHelper.getResourceString("Name"),
                                         AtlasHelper.getResourceString("IP Address"),
                                         AtlasHelper.getResourceString("IPX Address"),
                                         AtlasHelper.getResourceString("MAC Address") };

    private Shell m_shell;
    JComboBox m_attribute = new JComboBox(ATTRIBUTES);
    JTextField m_value = new JTextField(20);
    JButton m_findNow = new JButton(AtlasHelper.getResourceString("Find Now"));
    JButton m_newSearch = new JButton(AtlasHelper.getResourceString("New Search"));
    JButton m_close = new JButton(AtlasHelper.getResourceString("Close"));
    FindTable m_table;

    /**
     * Opens the dialog over the console's frame (modal or not). When the console's selection is no
     * map entry (nor maps to one) the user is told that the find failed and no dialog stays open.
     */
    public AtlasSnFindDialog(Shell shell, boolean modal)
    {
        super(shell.getShellFrame(), AtlasHelper.getResourceString("Find in Atlas"), modal);
        m_shell = shell;
        try
        {
            m_table = new FindTable(new FindTableModel[] { new ComputerTableModel(shell) }, shell, this);
        }
        catch (RuntimeException e)
        {
            AtlasSn.AtlasTracer.out(Tracer.BRIEF, "AtlasSnFindDialog: ", e);
            JOptionPane.showMessageDialog(shell.getShellFrame(), AtlasHelper.getResourceString("Error using find"),
                AtlasHelper.getResourceString("Find in Atlas"), JOptionPane.ERROR_MESSAGE);
            dispose();
            return;
        }

        JPanel search = new JPanel(new FlowLayout(FlowLayout.LEFT));
        search.add(new JLabel(AtlasHelper.getResourceString("Find using:")));
        search.add(m_attribute);
        search.add(m_value);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_findNow);
        buttons.add(m_newSearch);
        buttons.add(m_close);
        m_findNow.addActionListener(this);
        m_newSearch.addActionListener(this);
        m_close.addActionListener(this);
        m_value.addActionListener(this);
        getRootPane().setDefaultButton(m_findNow);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(search, BorderLayout.NORTH);
        getContentPane().add(m_table.getTablePanel(), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        m_table.getTablePanel().addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent e)
            {
                m_table.resizeColumns(e.getComponent().getWidth());
            }
        });
        pack();
        setLocationRelativeTo(shell.getShellFrame());
        setVisible(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_close)
            dispose();
        else if (e.getSource() == m_newSearch)
        {
            m_value.setText("");
            m_table.setModel(new DefaultTableModel());
            m_table.m_statusLabel.setText("");
        }
        else
            findNow();
    }

    /** Finds by the chosen attribute and the value typed; an empty value is refused. */
    void findNow()
    {
        String value = m_value.getText().trim();
        if (value.length() == 0)
        {
            JOptionPane.showMessageDialog(this, AtlasHelper.getResourceString("Find using field not entered"),
                AtlasHelper.getResourceString("Find in Atlas"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        m_table.find(m_attribute.getSelectedIndex(), value);
    }

    /**
     * Selects the result's page in the console's tree and then, on a map view showing it, the
     * computer.
     */
    public void handleFind(ObjectEntry page, ObjectEntry segment, ObjectEntry computer)
    {
        if (page != null)
            m_shell.setTreeSelection(page);
        SwingUtilities.invokeLater(m_table);
    }
}
