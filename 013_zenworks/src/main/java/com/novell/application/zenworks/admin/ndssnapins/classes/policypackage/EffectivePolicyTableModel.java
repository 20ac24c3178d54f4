package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/**
 * Read-only table of the effective policies page: one row per ValueComponentNode, with the
 * policy (its node, shown with its icon), its package, its association and its platform.
 */
class EffectivePolicyTableModel extends AbstractTableModel {

    // This holds the table's column names.
    private Vector m_columnNames;
    // This holds the table's data.
    private Vector m_data;

    EffectivePolicyTableModel(EffectivePolicyPanel thePanel) {
        m_data = new Vector();
        m_columnNames = new Vector();
        // The order matches the column widths the page sets by index.
        m_columnNames.addElement(policypackage.getString("POLICY_TITLE"));
        m_columnNames.addElement(policypackage.getString("POLICY_PACKAGE_TITLE"));
        m_columnNames.addElement(policypackage.getString("ASSOCIATION_TITLE"));
        m_columnNames.addElement(policypackage.getString("PLATFORM_TITLE"));
    }

    /**
     * Shows the given rows; the vector is used as it is, not copied.
     */
    public void setData(Vector data) {
        m_data = data;
        fireTableDataChanged();
    }

    public int getColumnCount() {
        return m_columnNames.size();
    }

    public String getColumnName(int col) {
        return (String)m_columnNames.elementAt(col);
    }

    public Class getColumnClass(int col) {
        return col == 0 ? JLabel.class : String.class;
    }

    public int getRowCount() {
        return m_data.size();
    }

    /**
     * The DN of the row's policy, held in the volume field of its value; rows without an
     * effective policy hold the translated class name there.
     */
    public String getPolicyName(int row) {
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        PathFacade pathFacade = (PathFacade)((ValueList)node.getValueComponent()).createFacade();
        return pathFacade.getVolume();
    }

    /**
     * The DN of the package the row's policy comes from, or null for a row without one.
     */
    public String getPackageName(int row) {
        return ((ValueComponentNode)m_data.elementAt(row)).getPackageName();
    }

    public Object getValueAt(int row, int col) {
        ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
        Object value;
        switch (col) {
        case 0:
            value = node;
            break;
        case 1:
            value = node.getPackageName();
            break;
        case 2:
            value = node.getAssociationName();
            break;
        case 3:
            value = node.getPlatformName();
            break;
        default:
            value = null;
            break;
        }
        // Rows without an effective policy have no package, association or platform.
        return value == null ? "" : value;
    }
}
