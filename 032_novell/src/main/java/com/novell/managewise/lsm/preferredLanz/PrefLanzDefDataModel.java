package com.novell.managewise.lsm.preferredLanz;

import com.novell.managewise.lsm.cache.LSMCache;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * The RMON agents of a segment (AgentInfoObjects), one row each: whether it is the preferred one
 * (its icon), its name, version, status, MAC address, interface and RMON services. Choosing a row
 * (selectionChanged) makes that agent the segment's preferred agent in the cache.
 */
public class PrefLanzDefDataModel extends AbstractTableModel
{
    private static final String[] COLUMNS = { "Preferred", "Server_Name", "Version", "Status", "MAC_Address",
        "Interface_Index", "rmon_service" };

    private Vector agents = new Vector();
    private long segID;
    private LSMCache lsmCache;
    private ResourceBundle rb;

    public PrefLanzDefDataModel(long segID, LSMCache lsmCache, ResourceBundle rb)
    {
        this.segID = segID;
        this.lsmCache = lsmCache;
        this.rb = rb;
    }

    public synchronized void setAgents(Vector agents)
    {
        this.agents = agents;
        fireTableDataChanged();
    }

    public synchronized AgentInfoObject getAgent(int row)
    {
        return (AgentInfoObject) agents.elementAt(row);
    }

    /** Makes the agent of the row the preferred one; -1 (no row) changes nothing. */
    public synchronized void selectionChanged(int row)
    {
        if (row < 0 || row >= agents.size())
            return;
        for (int i = 0; i < agents.size(); i++)
            getAgent(i).setAgentType(i == row ? AgentInfoObject.PRIMARY_AGENT : AgentInfoObject.SECONDAY_AGENT);
        lsmCache.setPreferredAgent(segID, getAgent(row).getAgentID());
        fireTableDataChanged();
    }

    public synchronized int getRowCount()
    {
        return agents.size();
    }

    public int getColumnCount()
    {
        return COLUMNS.length;
    }

    public String getColumnName(int column)
    {
        return rb.getString(COLUMNS[column]);
    }

    public Class getColumnClass(int column)
    {
        return column == 0 ? ImageIcon.class : column == 5 ? Integer.class : String.class;
    }

    public synchronized Object getValueAt(int row, int column)
    {
        AgentInfoObject agent = getAgent(row);
        switch (column)
        {
            case 0:
                return agent.getAgentIcon();
            case 1:
                return agent.getAgentName();
            case 2:
                return agent.getAgentVersion();
            case 3:
                return agent.getAgentStatus();
            case 4:
                return agent.getAgentMACAddress();
            case 5:
                return new Integer(agent.getAgentIFIndex());
            default:
                return agent.getRMONServices();
        }
    }
}
