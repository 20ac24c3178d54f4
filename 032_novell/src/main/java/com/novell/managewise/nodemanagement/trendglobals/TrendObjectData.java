package com.novell.managewise.nodemanagement.trendglobals;

/**
 * One trended attribute of a node as the trend MIB's control table names it: the attribute class,
 * the instance (empty when the attribute is the node's own), the name shown for it, and the OIDs
 * of the control and history tables of the agent's trend MIB.
 */
public class TrendObjectData
{
    public int m_class;
    public String m_instance;
    public String m_name;
    public String m_controlTableOID;
    public String m_historyTableOID;

    public TrendObjectData(int attributeClass, String instance, String name, String controlTableOID, String historyTableOID)
    {
        m_class = attributeClass;
        m_instance = instance;
        m_name = name;
        m_controlTableOID = controlTableOID;
        m_historyTableOID = historyTableOID;
    }
}
