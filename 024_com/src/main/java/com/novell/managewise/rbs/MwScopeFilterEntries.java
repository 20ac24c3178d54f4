/*
 * Builds the fixed list of filter rows offered for a scope filter: one blank entry followed by
 * eight attribute entries, each of which allows new data. The entries are created once in the
 * constructor, and getFilterEntries returns that same vector.
 */
package com.novell.managewise.rbs;

import com.novell.managewise.util.filter.FilterEntry;

import java.util.Vector;

import javax.swing.JTextField;

public class MwScopeFilterEntries
{
    /**
     * Starts with room for five elements but grows as the constructor adds its nine entries.
     */
    Vector filterEntries        = new Vector(5);
    Vector operators;
    String[] ops = { "=",
                     "<",
                     ">",
                     "!="};
    public static final String ATTR_IPADDR  = "IPAddress";
    public static final String ATTR_IPXADDR = "IPXAddress";
    public static final String ATTR_MACADDR = "MACAddress";
    public static final String ATTR_DNSNAME = "DNSName";
    public static final String ATTR_NDSNAME = "NDSName";
    public static final String ATTR_OBJNAME = "Name";
    public static final String ATTR_SEGMENT = "Segment";
    public static final String ATTR_SERVICE = "Service";
    public static final String ATTR_OS      = "OS";
    public static final String ATTR_EMPTY   = "";

    MwScopeFilterEntries()
    {
        operators = new Vector(ops.length);
        for (int i = 0; i < ops.length; i++)
            operators.addElement(ops[i]);
            
        Vector ipxOS = new Vector(1);
        ipxOS.addElement("");
        // This one text field backs every StringCellEditor created below, so all three data types
        // edit through the same component.
        JTextField cb = new JTextField("");
        
        // ttd allows every operator and is shared by the IP, IPX and MAC address entries. ttd1
        // also carries ATTR_IPADDR as its name, but it allows equality operators only and is
        // attached to the DNS, NDS, object name, segment and service entries.
        GenericStringDataType ttd = new GenericStringDataType(ATTR_IPADDR,
                                                    MwFilterOperators.getAllOperators(),
                                                    new StringCellEditor(cb));
        GenericStringDataType ttd1 = new GenericStringDataType(ATTR_IPADDR,
                                                    MwFilterOperators.getEqualOperatorsOnly(),
                                                    new StringCellEditor(cb));
        // ttd2 has no operations and backs only the leading blank entry.
        GenericStringDataType ttd2 = new GenericStringDataType(ATTR_EMPTY,
                                                    MwFilterOperators.noOperation(),
                                                    new StringCellEditor(cb));

        // Added first, so the blank entry sits at index 0 ahead of every named attribute.
        FilterEntry fe2 = new FilterEntry(ATTR_EMPTY, ttd2);
        fe2.setNewDataAllowed(true);
        filterEntries.addElement(fe2);

        FilterEntry fe3 = new FilterEntry(ATTR_IPADDR, ttd);
        fe3.setNewDataAllowed(true);
        filterEntries.addElement(fe3);

        FilterEntry fe4 = new FilterEntry(ATTR_IPXADDR, ttd);
        fe4.setNewDataAllowed(true);
        filterEntries.addElement(fe4);

        FilterEntry fe5 = new FilterEntry(ATTR_MACADDR, ttd);
        fe5.setNewDataAllowed(true);
        filterEntries.addElement(fe5);

        FilterEntry fe6 = new FilterEntry(ATTR_DNSNAME, ttd1);
        fe6.setNewDataAllowed(true);
        filterEntries.addElement(fe6);

        FilterEntry fe7 = new FilterEntry(ATTR_NDSNAME, ttd1);
        fe7.setNewDataAllowed(true);
        filterEntries.addElement(fe7);

        FilterEntry fe8 = new FilterEntry(ATTR_OBJNAME, ttd1);
        fe8.setNewDataAllowed(true);
        filterEntries.addElement(fe8);

        FilterEntry fe9 = new FilterEntry(ATTR_SEGMENT, ttd1);
        fe9.setNewDataAllowed(true);
        filterEntries.addElement(fe9);

        FilterEntry fe10 = new FilterEntry(ATTR_SERVICE, ttd1);
        fe10.setNewDataAllowed(true);
        filterEntries.addElement(fe10);

    }

    /**
     * Returns the live vector rather than a copy, so changes made by one caller show up for every
     * later caller of this instance.
     */
    public Vector getFilterEntries()
    {
        return filterEntries;
    }

}
