package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GaugeDataItem;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IPAddressDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBGui;
import com.novell.managewise.mib.mibbutils.MIBBTable;
import com.novell.managewise.mib.mibbutils.MIBBTableEntry;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.table.MWTable;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The table display's dialog that adds a row to the agent's table or modifies a row of it. The
 * upper table holds the index columns of the row (which make its instance), the lower one the
 * columns that can be written. Edit opens the set dialog of the selected column's syntax, which
 * hands the value back through setValue; a value set so is marked with a "*" before its name, and
 * Uncheck takes it back. Add Row (OK when modifying) sets the marked columns of the row at the agent
 * in one request; the agent's answer is reported.
 */
public class AddRowDialog extends JDialog implements ActionListener, DataListener
{
    private TableDisplay m_parent;
    private MibNode m_mibNode;
    private Properties m_protocolProperties;
    private ResourceBundle m_resources;
    private Tracer tracer;

    /** True when a row of the table display is modified; false when a row is added. */
    private boolean m_modify;
    /** The instance of the row modified (".3"); made from the index values when adding. */
    private String m_instance;

    private MIBBTable m_indexTable;
    private MIBBTable m_dataTable;
    /** The table and row the set dialog opened by Edit is for. */
    private MIBBTable m_editTable;
    private int m_rowIndex = -1;
    /** The value each row of the two tables started with, by table. */
    private Vector m_indexValues = new Vector();
    private Vector m_dataValues = new Vector();

    private MIBBButton m_addRowButton;
    private MIBBButton m_cancelButton;
    private MIBBButton m_editButton;
    private MIBBButton m_uncheckButton;
    private MIBBButton m_helpButton;

    private ListSelectionListener m_indexListener;
    private ListSelectionListener m_dataListener;
    private MouseAdapter m_mouseListener;

    public static final String HSFile = "mibbrowser.hs";
    public static final String tagAddRow = "screen_add_row_table";

    /**
     * Opens the dialog that adds a row to the table node's table.
     */
    public AddRowDialog(TableDisplay parent, MibNode mibNode, Properties protocolProperties)
    {
        this(parent, mibNode, protocolProperties, -1, null);
    }

    /**
     * Opens the dialog that modifies the row of the table display's table (row -1: adds a row).
     */
    public AddRowDialog(TableDisplay parent, MibNode mibNode, Properties protocolProperties,
                        int row, MWTable table)
    {
        super(parent, false);
        m_parent = parent;
        m_mibNode = mibNode;
        m_protocolProperties = protocolProperties;
        m_resources = MIBBUtility.getResourceBundle();
        tracer = MIBBUtility.getTracer();
        m_modify = (row >= 0 && table != null);
        if (m_modify)
            m_instance = parent.formInstance(row);
        addComponents();
        if (!initializeDialog(row, table))
        {
            dispose();
            return;
        }
        setVisible(true);
    }

    private void addComponents()
    {
        String target = m_protocolProperties.getProperty("TARGET_ADDRESS");
        if (m_modify)
            setTitle(getResourceString("modifyDialogTitle") + m_mibNode.getName() + "(" + target + ")");
        else
            setTitle(getResourceString("AddRowDialogTitle") + " - " + m_mibNode.getName() + "(" + target + ")");
        setSize(getResourceInt("AddRowDialogWidth", 400), getResourceInt("AddRowDialogHeight", 400));
        setLocation(m_parent.getLocation().x + getResourceInt("AddRowDialogLocationX", 75),
                    m_parent.getLocation().y + getResourceInt("AddRowDialogLocationY", 50));

        Container content = getContentPane();
        content.setLayout(new BorderLayout(0, 10));

        m_indexTable = new MIBBTable(MIBBTableEntry.TITLES, MIBBTableEntry.WIDTHS, MIBBTableEntry.RENDERERS);
        m_dataTable = new MIBBTable(MIBBTableEntry.TITLES, MIBBTableEntry.WIDTHS, MIBBTableEntry.RENDERERS);
        JPanel tables = new JPanel(new GridLayout(2, 1, 0, 6));
        tables.add(tablePanel(m_indexTable, "AddRowDialogUpperTableHeader"));
        tables.add(tablePanel(m_dataTable, "AddRowDialogLowerTableHeader"));
        content.add("Center", tables);

        if (m_modify)
        {
            m_addRowButton = new MIBBButton(getResourceString("OKButtonLabel"), "AddRowButton");
            m_addRowButton.setToolTipText(getResourceString("modifyOKButtonToolTip"));
            m_addRowButton.setMnemonic('O');
        }
        else
        {
            m_addRowButton = new MIBBButton(getResourceString("AddRowDialogAddRowLabel"), "AddRowButton");
            m_addRowButton.setToolTipText(getResourceString("AddRowDialogAddRowButtonToolTip"));
            m_addRowButton.setMnemonic('A');
        }
        NConeFactory.novellJButton(m_addRowButton, Loc.removeHotChar(m_addRowButton.getText()), "");
        m_cancelButton = button("CancelButtonLabel", "CancelButton", "AddRowDialogCancelButtonToolTip", 'C');
        m_editButton = button("EditButtonLabel", "EditButton", "AddRowDialogEditButtonToolTip", 'E');
        m_uncheckButton = button("UncheckButtonLabel", "UncheckButton", "AddRowDialogUncheckButtonToolTip", 'U');
        m_helpButton = button("HelpButtonLabel", "HelpButton", "AddRowDialogHelpButtonToolTip", 'H');

        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        MIBBButton[] buttons = { m_addRowButton, m_cancelButton, m_editButton, m_uncheckButton, null, m_helpButton };
        for (int i = 0; i < buttons.length; i++)
        {
            JPanel p = new JPanel();
            if (buttons[i] != null)
            {
                p.add(buttons[i]);
                buttons[i].addActionListener(this);
            }
            MIBBGui.addComponent(buttonPanel, p, c, i, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH,
                                 GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
        }
        content.add("South", buttonPanel);

        m_indexListener = new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                rowSelected(m_indexTable, m_dataTable);
            }
        };
        m_dataListener = new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                rowSelected(m_dataTable, m_indexTable);
            }
        };
        m_mouseListener = new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && e.getSource() instanceof MIBBTable)
                    handleEditButton((MIBBTable)e.getSource());
            }
        };
        addListeners();
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                handleCancelButton();
            }
        });
    }

    private JPanel tablePanel(MIBBTable table, String titleKey)
    {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), getResourceString(titleKey)));
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setPreferredSize(new Dimension(350, 100));
        panel.add(scrollPane, BorderLayout.CENTER);
        return panel;
    }

    private MIBBButton button(String labelKey, String command, String toolTipKey, char mnemonic)
    {
        MIBBButton b = new MIBBButton(getResourceString(labelKey), command);
        NConeFactory.novellJButton(b, Loc.removeHotChar(getResourceString(labelKey)), "");
        b.setToolTipText(getResourceString(toolTipKey));
        b.setMnemonic(mnemonic);
        return b;
    }

    /**
     * Fills the tables: the index columns (the row's values when modifying, empty when adding) and
     * the columns that can be written (read-write, write-only, read-create) with the row's values
     * or empty. False when the table node's columns cannot be read.
     */
    private boolean initializeDialog(int row, MWTable table)
    {
        Vector columns;
        MibNode[] indexColumns;
        try
        {
            columns = m_mibNode.getChildNode(0).getChildNodes();
            indexColumns = m_mibNode.getChildNode(0).getIndexInfo();
        }
        catch (Exception e)
        {
            tracer.out(Tracer.DEBUG10, "AddRowDialog: the columns of " + m_mibNode.getName() + " cannot be read");
            return false;
        }
        if (columns == null || indexColumns == null)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("TableDisplayInternalError"));
            return false;
        }
        for (int i = 0; i < indexColumns.length; i++)
        {
            String value = m_modify ? valueOf(table, row, indexColumns[i]) : "";
            m_indexValues.addElement(value);
            m_indexTable.addRow(MIBBTableEntry.formMIBBTableEntry(indexColumns[i], value, false), m_indexTable.getNumRows());
        }
        for (int i = 0; i < columns.size(); i++)
        {
            MibNode node = (MibNode)columns.elementAt(i);
            if (isIndex(node, indexColumns))
                continue;
            switch (node.getAccess())
            {
                case 2: case 3: case 6:
                    String value = m_modify ? valueOf(table, row, node) : "";
                    m_dataValues.addElement(value);
                    m_dataTable.addRow(MIBBTableEntry.formMIBBTableEntry(node, value, false), m_dataTable.getNumRows());
                    break;
                default:
                    break;
            }
        }
        m_editButton.setEnabled(false);
        m_uncheckButton.setEnabled(false);
        return true;
    }

    private static boolean isIndex(MibNode node, MibNode[] indexColumns)
    {
        for (int j = 0; j < indexColumns.length; j++)
            if (node.getName().equals(indexColumns[j].getName()))
                return true;
        return false;
    }

    /** The text of the column's cell in the row (the column's sub-identifier names its place). */
    private static String valueOf(MWTable table, int row, MibNode column)
    {
        Object value = ((JTable)table).getValueAt(row, (int)column.getSubIdentifier() - 1);
        return (value == null) ? "" : value.toString();
    }

    private void addListeners()
    {
        m_indexTable.getSelectionModel().addListSelectionListener(m_indexListener);
        m_dataTable.getSelectionModel().addListSelectionListener(m_dataListener);
        m_indexTable.addMouseListener(m_mouseListener);
        m_dataTable.addMouseListener(m_mouseListener);
    }

    private void removeListeners()
    {
        m_indexTable.getSelectionModel().removeListSelectionListener(m_indexListener);
        m_dataTable.getSelectionModel().removeListSelectionListener(m_dataListener);
        m_indexTable.removeMouseListener(m_mouseListener);
        m_dataTable.removeMouseListener(m_mouseListener);
    }

    /** A row of one table is selected: the other's selection goes; Edit and Uncheck act on it. */
    private void rowSelected(MIBBTable table, MIBBTable other)
    {
        if (table.getSelectedRow() < 0)
            return;
        if (other.getSelectedRow() >= 0)
            other.clearSelection();
        m_editTable = table;
        m_rowIndex = table.getSelectedRow();
        // the index of a row that exists names it and is not changed
        boolean editable = !(m_modify && table == m_indexTable);
        m_editButton.setEnabled(editable);
        m_uncheckButton.setEnabled(editable);
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if (source == m_addRowButton)
            handleAddRowButton();
        else if (source == m_cancelButton)
            handleCancelButton();
        else if (source == m_editButton && m_editTable != null)
            handleEditButton(m_editTable);
        else if (source == m_uncheckButton && m_editTable != null)
            handleUncheckButton(m_editTable);
        else if (source == m_helpButton)
            MIBBUtility.shell.launchHelp(HSFile, tagAddRow);
    }

    /**
     * Opens the set dialog of the syntax of the selected column; it hands the value back through
     * setValue (or updateButtons when cancelled). Meanwhile the buttons are off.
     */
    private void handleEditButton(MIBBTable table)
    {
        if (m_modify && table == m_indexTable)
            return;
        Vector rowVector = table.getSelectedRowVector();
        if (rowVector == null)
            return;
        m_editTable = table;
        m_rowIndex = table.getSelectedRow();
        MibNode node = MIBBTableEntry.getMibNode(rowVector);
        JDialog dialog;
        switch (node.getASN1Type())
        {
            case 7: case 14:
                if ((node.getAttributes() & 2) == 2)
                    dialog = new AddRowSetEnumDlg(node, m_protocolProperties, m_parent, this, table);
                else
                    dialog = new AddRowSetIntegerDlg(node, m_protocolProperties, m_parent, this, table);
                break;
            case 8: case 9: case 10:
                dialog = new AddRowSetIntegerDlg(node, m_protocolProperties, m_parent, this, table);
                break;
            case 4:
                dialog = new AddRowSetOIDDlg(node, m_protocolProperties, m_parent, this, table);
                break;
            case 6: case 17:
                dialog = new AddRowSetIpAddressDlg(node, m_protocolProperties, m_parent, this, table);
                break;
            case 18: case 19:
                dialog = new AddRowSetOctetStringDlg(node, m_protocolProperties, m_parent, this, table);
                break;
            default:
                tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("CannotModifyError"));
                return;
        }
        setButtonsEnabled(false);
        removeListeners();
        // the set dialog is modal: it has closed when this returns; one closed without OK or
        // Cancel (its window closed, input refused) has not given the buttons back
        dialog.setVisible(true);
        if (!m_cancelButton.isEnabled())
            updateButtons();
    }

    /** Takes back the value set on the selected column: it gets the value it started with. */
    private void handleUncheckButton(MIBBTable table)
    {
        Vector rowVector = table.getSelectedRowVector();
        if (rowVector == null)
            return;
        int row = table.getSelectedRow();
        Vector values = (table == m_indexTable) ? m_indexValues : m_dataValues;
        table.replaceRow(MIBBTableEntry.formMIBBTableEntry(MIBBTableEntry.getMibNode(rowVector),
                                                           (String)values.elementAt(row), false), row);
        table.clearSelection();
        table.refresh();
    }

    private void handleCancelButton()
    {
        setVisible(false);
        dispose();
    }

    /**
     * Sets the marked columns of the row at the agent in one set request. When adding, every index
     * column needs a value (the row's instance is made of them) and at least one other column a
     * value to set.
     */
    private void handleAddRowButton()
    {
        String instance = m_instance;
        if (!m_modify)
        {
            instance = formInstance();
            if (instance == null)
            {
                tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("AllIndexesNotSetError"));
                return;
            }
        }
        GroupDataDefinition group = new GroupDataDefinition();
        group.setProtocolProperties(m_protocolProperties);
        group.setRefreshRate(0);
        group.addDataListener(this);
        int items = 0;
        for (int i = 0; i < m_dataTable.getNumRows(); i++)
        {
            Vector row = m_dataTable.getRowAt(i);
            if (!isMarked(row))
                continue;
            MibNode node = MIBBTableEntry.getMibNode(row);
            DataItem item = dataItem(node, "." + node.getOIDString() + instance, (String)row.elementAt(1));
            if (item == null)
            {
                tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidInputError")
                              + ": " + node.getName());
                return;
            }
            group.add(new TextDataDefinition(item));
            items++;
        }
        if (items == 0)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("AtLeastOneError"));
            return;
        }
        tracer.out(Tracer.DEBUG10, "AddRowDialog: setting " + items + " columns of the row " + instance);
        m_addRowButton.setEnabled(false);
        try
        {
            group.setAgentData();
        }
        catch (ProxyAddressNotSetException e)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyAddressNotSetError"));
            m_addRowButton.setEnabled(true);
        }
        catch (ProxyNotRespondingException e)
        {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyNotRespondingSetError"));
            m_addRowButton.setEnabled(true);
        }
    }

    /** A row whose value was set through an edit dialog (its name marked with "*"). */
    private static boolean isMarked(Vector row)
    {
        return ((String)row.elementAt(0)).startsWith("*");
    }

    /**
     * The instance of the new row made of the index columns' values, in index order: an integer
     * as its number, an IP address as its four numbers, an object identifier as its length and
     * numbers, an octet string as its length and the codes of its characters. Null when an index
     * has no value.
     */
    String formInstance()
    {
        StringBuffer instance = new StringBuffer();
        for (int i = 0; i < m_indexTable.getNumRows(); i++)
        {
            Vector row = m_indexTable.getRowAt(i);
            String value = (String)row.elementAt(1);
            if (value == null || value.length() == 0)
                return null;
            MibNode node = MIBBTableEntry.getMibNode(row);
            switch (node.getASN1Type())
            {
                case 4:
                    StringTokenizer st = new StringTokenizer(value, ".");
                    instance.append('.').append(st.countTokens());
                    while (st.hasMoreTokens())
                        instance.append('.').append(st.nextToken());
                    break;
                case 18: case 19:
                    instance.append('.').append(value.length());
                    for (int k = 0; k < value.length(); k++)
                        instance.append('.').append((int)value.charAt(k) & 0xff);
                    break;
                default:
                    instance.append('.').append(value);
                    break;
            }
        }
        return instance.toString();
    }

    /**
     * The data item setting the value of the column's instance, of the column's syntax; null when
     * the value does not fit it.
     */
    static DataItem dataItem(MibNode node, String oid, String value)
    {
        DataItem item;
        try
        {
            switch (node.getASN1Type())
            {
                case 4:
                    item = new OIDDataItem(new SnmpIdentifier(oid, 1, 6));
                    item.setValue(new OID(value));
                    break;
                case 7: case 14: case 15: case 16:
                    item = new IntegerDataItem(new SnmpIdentifier(oid, 1, 1));
                    item.setValue(new Integer(value.trim()));
                    break;
                case 8: case 11:
                    item = new CounterDataItem(new SnmpIdentifier(oid, 1, 5));
                    item.setValue(new Long(value.trim()));
                    break;
                case 9: case 12:
                    item = new GaugeDataItem(new SnmpIdentifier(oid, 1, 8));
                    item.setValue(new Long(value.trim()));
                    break;
                case 10:
                    item = new TimeTicksDataItem(new SnmpIdentifier(oid, 1, 7));
                    item.setValue(new Long(value.trim()));
                    break;
                case 6: case 17:
                    item = new IPAddressDataItem(new SnmpIdentifier(oid, 1, 4));
                    item.setValue(value.trim());
                    break;
                case 18: case 19:
                    item = new OctetStringDataItem(new SnmpIdentifier(oid, 1, 3));
                    item.setValue(value);
                    break;
                default:
                    return null;
            }
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        return item;
    }

    /** The value the set dialog gave for the column being edited: shown marked. */
    public void setValue(MIBBTable table, String value)
    {
        MibNode node = MIBBTableEntry.getMibNode(table.getRowAt(m_rowIndex));
        if (m_rowIndex >= 0)
            table.replaceRow(MIBBTableEntry.formMIBBTableEntry(node, value, true), m_rowIndex);
        updateButtons();
    }

    public void setValue(MIBBTable table, int value)
    {
        setValue(table, Integer.toString(value));
    }

    public void setValue(MIBBTable table, long value)
    {
        setValue(table, Long.toString(value));
    }

    /** The set dialog closed: the buttons and the tables' listeners are back. */
    public void updateButtons()
    {
        setButtonsEnabled(true);
        m_editButton.setEnabled(false);
        m_uncheckButton.setEnabled(false);
        removeListeners();
        addListeners();
        m_indexTable.clearSelection();
        m_dataTable.clearSelection();
        m_indexTable.refresh();
        m_dataTable.refresh();
    }

    private void setButtonsEnabled(boolean enabled)
    {
        m_addRowButton.setEnabled(enabled);
        m_cancelButton.setEnabled(enabled);
        m_editButton.setEnabled(enabled);
        m_uncheckButton.setEnabled(enabled);
        m_helpButton.setEnabled(enabled);
    }

    /**
     * The agent's answer to the set: success closes the dialog; an error is reported and the
     * dialog stays for another try.
     */
    public void DataNotification(DataDefinition dataDef, int errorCode, int requestId)
    {
        if (!(dataDef instanceof GroupDataDefinition))
            return;
        String key;
        switch (errorCode)
        {
            case -1: key = "ProxyError"; break;
            case 0:  key = "SetSuccessFull"; break;
            case 1:  key = "TooBigError"; break;
            case 2:  key = "NoSuchObjectError"; break;
            case 3:  key = "BadValueError"; break;
            case 4:  key = "ReadOnlyError"; break;
            case 5:  key = "AgentTimeoutError"; break;
            case 6:  key = "GenericError"; break;
            default: key = "UnknownError"; break;
        }
        tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString(key));
        if (errorCode == 0)
            handleCancelButton();
        else
            m_addRowButton.setEnabled(true);
    }

    private String getResourceString(String key)
    {
        return MIBBUtility.getResourceString(key, m_resources);
    }

    private int getResourceInt(String key, int dflt)
    {
        try
        {
            return Integer.parseInt(getResourceString(key).trim());
        }
        catch (NumberFormatException e)
        {
            return dflt;
        }
    }
}
