package com.novell.managewise.mib.db;

/**
 * One object of a table row's INDEX clause, linked in index order.
 */
public class MIBIndexData extends MIBDataObject {

    public MIBDBTreeNode m_ref;
    public MIBIndexData  m_next;
}
