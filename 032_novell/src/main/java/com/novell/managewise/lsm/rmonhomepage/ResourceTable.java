package com.novell.managewise.lsm.rmonhomepage;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lsm.LSMUtilities;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * The resources held at the RMON agent: the entries of its Capture and Host Top N control
 * tables, one row each (serial number, resource, index, owner). The toolbar's Delete button
 * deletes the selected entries (sets their status to invalid); selecting rows enables it.
 */
public class ResourceTable implements RmonHpConstants, ActionListener, ListSelectionListener {

    private Shell shell;
    private Properties protocolProperties;
    private RmonHpController controller;
    private DefaultTableModel model;
    private JTable table;
    /** Per row: the status OID of the row's entry and the resource text. */
    private Vector statusOids = new Vector();

    ResourceTable(Shell shell, Properties protocolProperties, RmonHpController controller) {
        this.shell = shell;
        this.protocolProperties = protocolProperties;
        this.controller = controller;
        model = new DefaultTableModel(new Object[] {
                    Rmonhp.resourceBundle.getString("RMONHP_SERIAL_NO"),
                    Rmonhp.resourceBundle.getString("RMONHP_RESOURCE"),
                    Rmonhp.resourceBundle.getString("RMONHP_INDEX"),
                    Rmonhp.resourceBundle.getString("RMONHP_OWNER_STRING") }, 0) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(model);
        table.getSelectionModel().addListSelectionListener(this);
    }

    Component getComponent() {
        return new JScrollPane(table);
    }

    JTable getTable() {
        return table;
    }

    /** Reads both control tables again and lists their entries. */
    void refresh() {
        model.setRowCount(0);
        statusOids.removeAllElements();
        try {
            if (!addEntries(Rmonhp.resourceBundle.getString("RMONHP_CAPTURE"), CAPTURE_OWNER_OID, CAPTURE_STATUS_OID)
                || !addEntries(Rmonhp.resourceBundle.getString("RMONHP_HOST"), HOST_TOPN_OWNER_OID, HOST_TOPN_STATUS_OID))
                return;
        }
        catch (LegoException ex) {
            controller.updateStatusBar(LSMUtilities.getErrorString("SB_AGENT_NOT_REACHABLE"));
            return;
        }
        if (model.getRowCount() == 0)
            controller.updateStatusBar(Rmonhp.resourceBundle.getString("RMONHP_NO_ENTRIES"));
    }

    /**
     * Adds a row for each entry of the control table that is not invalid; false when the agent
     * answered with an error (the controller shows it).
     */
    private boolean addEntries(String resource, String ownerOid, String statusOid) throws LegoException {
        TableDataDefinition dd = new TableDataDefinition();
        dd.addColumn(new Column("owner"),
                     new TextDataDefinition(new DisplayStringDataItem(new SnmpIdentifier(ownerOid, 0, 3))));
        dd.addColumn(new Column("status"),
                     new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(statusOid, 0, 1))));
        dd.setProtocolProperties(protocolProperties);
        try {
            dd.syncGetAgentData();
            if (dd.getErrorStatus() != 0) {
                controller.handleLegoErrors(dd.getErrorStatus(), dd);
                return false;
            }
            for (int i = 0; i < dd.getRowCount(); i++) {
                Row row = dd.getRow(i);
                Object status = row.getData(1).getValue();
                if (status instanceof Number && ((Number) status).intValue() == ENTRY_STATUS_INVALID)
                    continue;
                int[] instance = row.getInstance().toIntArray();
                int index = instance[instance.length - 1];
                model.addRow(new Object[] { new Integer(model.getRowCount() + 1), resource,
                                            new Integer(index), row.getData(0).getValue() });
                statusOids.addElement(statusOid + "." + index);
            }
            return true;
        }
        finally {
            dd.close();
        }
    }

    /**
     * Delete: sets the status of each selected entry to invalid; an entry the agent refuses is
     * reported ("Index n from Resource could not be deleted."). The table is read again after.
     */
    public void actionPerformed(ActionEvent event) {
        int[] rows = table.getSelectedRows();
        for (int i = 0; i < rows.length; i++) {
            GroupDataDefinition set = new GroupDataDefinition();
            IntegerDataItem item = new IntegerDataItem(new SnmpIdentifier((String) statusOids.elementAt(rows[i]), 1, 1));
            item.setValue(new Integer(ENTRY_STATUS_INVALID));
            set.add(new TextDataDefinition(item));
            set.setProtocolProperties(protocolProperties);
            boolean deleted;
            try {
                set.syncSetAgentData();
                deleted = set.getErrorStatus() == 0;
            }
            catch (LegoException ex) {
                deleted = false;
            }
            set.close();
            if (!deleted) {
                JOptionPane.showMessageDialog(shell.getShellFrame(),
                    new StringBuffer(Rmonhp.resourceBundle.getString("RMONHP_INDEX_COLON"))
                        .append(model.getValueAt(rows[i], 2))
                        .append(Rmonhp.resourceBundle.getString("RMONHP_FROM"))
                        .append(model.getValueAt(rows[i], 1))
                        .append(Rmonhp.resourceBundle.getString("RMONHP_DELETE_FAIL")).toString(),
                    Rmonhp.resourceBundle.getString("RMON_HP"), JOptionPane.ERROR_MESSAGE);
            }
        }
        refresh();
    }

    /** Tells the toolbar's Delete button whether rows are selected. */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting() || shell == null || shell.getShellFrame() == null)
            return;
        int command = (table.getSelectedRowCount() > 0) ? RMONHP_ROWS_SELECTED : RMONHP_NO_ROW_SELECTED;
        shell.postSnapinEvent(new RmonHpSnapinEvent(this, new StringBuffer(RMONHP_EVENT)
                .append(shell.getShellFrame().hashCode()).toString(), command));
    }
}
