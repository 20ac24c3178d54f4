package com.novell.managewise.discovery.consolidator;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The addresses of one network or link type the consolidator ignores (Misc.initFilter: a
 * section of the filter file per type, its Address entries single addresses and its Range
 * entries "first-last"). A type's filter class (IPFilter for the section "IP") gives the order of
 * its addresses.
 */
public abstract class Filter
{
    private Vector m_addresses = new Vector();
    private Vector m_ranges = new Vector();

    public void addAddress(String address)
    {
        if (address != null && address.trim().length() > 0)
            m_addresses.addElement(address.trim());
    }

    public void addRange(String range)
    {
        StringTokenizer st = new StringTokenizer(range == null ? "" : range, "-");
        if (st.countTokens() == 2)
            m_ranges.addElement(new String[] {st.nextToken().trim(), st.nextToken().trim()});
    }

    /** True when the address is one of the addresses or lies in one of the ranges (ends included). */
    public boolean include(String address)
    {
        for (int i = 0; i < m_addresses.size(); i++)
            if (compare(address, (String) m_addresses.elementAt(i)) == 0)
                return true;
        for (int i = 0; i < m_ranges.size(); i++)
        {
            String[] r = (String[]) m_ranges.elementAt(i);
            if (compare(address, r[0]) >= 0 && compare(address, r[1]) <= 0)
                return true;
        }
        return false;
    }

    /** Negative, 0 or positive as a is below, equal to or above b; an address that cannot be read is never equal. */
    protected abstract int compare(String a, String b);
}
