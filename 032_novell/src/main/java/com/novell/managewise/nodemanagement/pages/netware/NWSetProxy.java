package com.novell.managewise.nodemanagement.pages.netware;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.InternationalDisplayStringDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Set Parameters page of a network OS server's operating system: the server's SET parameters
 * (the server MIB's parameter table) as "name = value" lines, the description of the one
 * selected, and Edit..., which opens NWSetPageDialog on it to write a new value. Offered to
 * users who may view the server's configuration; Edit... only to those who may change it.
 */
public class NWSetProxy implements PageSnapin, DynamicSnapin
{
    static final String PARAMETER_TABLE = ".1.3.6.1.4.1.23.2.28.10.2.1";

    private static ResourceBundle m_labels =
        ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWSetPagesBundle");

    private ObjectEntry m_node;
    private DefaultListModel m_parameters = new DefaultListModel();
    private JList m_list;
    private JTextArea m_description;
    private JButton m_edit;
    private boolean m_writable;

    public String getSnapinName()
    {
        return m_labels.getString("Set Parameters");
    }

    public String getSnapinDescription()
    {
        return m_labels.getString("Set Parameters");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        ObjectEntryCollection objects = context.getObjectCollection();
        if (objects == null || !objects.hasSingleElement())
            return false;
        ObjectEntry node = NodeSnapin.getNodeObjectEntry(objects.getFirstElement());
        if (node == null || !NodeSnapin.isReadTaskAllowed(node, NodeSnapin.VIEW_NETWARE_SERVER_CONFIGURATION))
            return false;
        m_node = node;
        m_writable = NodeSnapin.isWriteTaskAllowed(node, NodeSnapin.EDIT_NETWARE_SERVER_CONFIGURATION);
        return true;
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        return doSnapinsExist(scope, context) ? new Snapin[] { this } : null;
    }

    public String getTabName()
    {
        return m_labels.getString("Set Parameters");
    }

    public String getTabID()
    {
        return "setparams";
    }

    public String getMenuName()
    {
        return m_labels.getString("Set Parameters");
    }

    private static void column(TableDataDefinition table, String name, DataItem item)
    {
        table.addColumn(new Column(name), new TextDataDefinition(item));
    }

    /**
     * Reads the server's parameter table: name, description, type, value, text value, limits and
     * mode of each row.
     */
    void readParameters() throws LegoException
    {
        TableDataDefinition table = new TableDataDefinition();
        column(table, "name", new DisplayStringDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".2", 0, 3)));
        column(table, "description", new DisplayStringDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".3", 0, 3)));
        column(table, "type", new IntegerDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".4", 0, 1)));
        column(table, "value", new IntegerDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".5", 0, 1)));
        column(table, "string", new InternationalDisplayStringDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".6", 0, 3)));
        column(table, "lower", new IntegerDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".7", 0, 1)));
        column(table, "upper", new IntegerDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".8", 0, 1)));
        column(table, "mode", new IntegerDataItem(new SnmpIdentifier(PARAMETER_TABLE + ".10", 0, 1)));
        table.setProtocolProperties(NodeSnapin.getProtocolProperties(m_node));
        table.syncGetAgentData();
        m_parameters.removeAllElements();
        if (table.getErrorStatus() == 0)
        {
            for (int i = 0; i < table.getRowCount(); i++)
            {
                Row row = table.getRow(i);
                NetWareSetParameter p = new NetWareSetParameter(row.getInstance());
                p.name = row.getData(0).toString();
                p.description = row.getData(1).toString();
                p.type = intOf(row.getData(2));
                p.intValue = intOf(row.getData(3));
                // only a text parameter has its text
                if (p.type == 6)
                    p.stringValue = row.getData(4).toString();
                p.lowerLimit = intOf(row.getData(5));
                p.upperLimit = intOf(row.getData(6));
                p.mode = intOf(row.getData(7));
                m_parameters.addElement(p);
            }
        }
        table.close();
    }

    private static int intOf(DataItem item)
    {
        Object value = (item == null) ? null : item.getValue();
        return (value instanceof Number) ? ((Number)value).intValue() : 0;
    }

    public Component getPage()
    {
        JPanel page = new JPanel(new GridBagLayout());
        m_list = new JList(m_parameters);
        m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_description = new JTextArea(3, 40);
        m_description.setEditable(false);
        m_description.setLineWrap(true);
        m_description.setWrapStyleWord(true);
        m_edit = new JButton(m_labels.getString("Edit..."));
        m_edit.setEnabled(false);
        m_list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e)
            {
                NetWareSetParameter p = (NetWareSetParameter)m_list.getSelectedValue();
                m_description.setText(p == null || p.description == null ? "" : p.description);
                m_edit.setEnabled(p != null && m_writable);
            }
        });
        m_edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                edit((NetWareSetParameter)m_list.getSelectedValue());
            }
        });
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(4, 6, 2, 6);
        c.weightx = 1.0;
        page.add(new JLabel(m_labels.getString("Parameters")), c);
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1.0;
        page.add(new JScrollPane(m_list), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 0.0;
        page.add(new JLabel(m_labels.getString("Description")), c);
        page.add(new JScrollPane(m_description), c);
        JPanel buttons = new JPanel(new BorderLayout());
        buttons.add(m_edit, BorderLayout.EAST);
        page.add(buttons, c);
        try
        {
            readParameters();
        }
        catch (LegoException e)
        {
            m_description.setText(e.getMessage());
        }
        return page;
    }

    /**
     * Opens the dialog on the parameter; a value it saved to the server shows in the list.
     */
    void edit(NetWareSetParameter parameter)
    {
        if (parameter == null)
            return;
        Frame frame = JOptionPane.getFrameForComponent(m_list);
        SnmpPropertiesProvider provider = NodeSnapin.getSnmpPropertiesProvider(m_node);
        NWSetPageDialog dialog = new NWSetPageDialog(frame, parameter, provider, m_labels);
        dialog.setLocationRelativeTo(m_list);
        dialog.show();
        if (dialog.isChangeSaved())
        {
            int index = m_parameters.indexOf(parameter);
            m_parameters.setElementAt(parameter, index);
        }
    }

    /** Values are written by the dialog; the page has nothing of its own to save. */
    public boolean canSave()
    {
        return false;
    }

    public boolean saveData()
    {
        return true;
    }

    public boolean killActive()
    {
        return true;
    }

    public void setActive(boolean active)
    {
    }

    public boolean hasHelp()
    {
        return false;
    }

    public void showHelp()
    {
    }
}
