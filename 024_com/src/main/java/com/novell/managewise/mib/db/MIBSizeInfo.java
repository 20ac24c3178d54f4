package com.novell.managewise.mib.db;

/**
 * Size or range restriction of a MIB object (the MINVAL, MAXVAL and MEANING columns of
 * Mib.T_mibobject); m_meaning tells which of the two it is.
 */
public class MIBSizeInfo extends MIBDataObject {

    public long m_min;
    public long m_max;
    public byte m_meaning;
}
