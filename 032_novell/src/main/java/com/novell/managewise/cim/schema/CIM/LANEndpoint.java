package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * A communications endpoint for Local Area Network communications.
 */

public class LANEndpoint extends ProtocolEndpoint
{
    
    // Class data members
    
    /**
     * A globally-unique identifier for the LAN to which the LANEndpoint is
     * connected. In many cases, this identifies a network, rather than always
     * identifying LANs.
     */
    private String LANID;
    
    /**
     * Indicates the type of LAN
     */
    private Short LANType;
    
    /**
     * A string describing the LAN infrastructure when "Other" is entered
     * as an integer value in the "LANType" property.
     */
    private String OtherLANType;
    
    /**
     * The IEEE 802 network address for a network device, most commonly
     * expressed as a 12-character hexadecimal string (e.g., "00AA00123ABC").
     */
    private String MACAddress;
    
    /**
     * List of addresses that are mapped to this LANEndpoint.
     */
    private String[] AliasAddresses;
    
    /**
     * List of well-known LAN group, multi-cast, or broadcast addresses
     * supported by this device.
     */
    private String[] GroupAddresses;
    
    /**
     * Maximum data size for a LAN frame in bytes, excluding MAC-specific
     * header information.
     */
    private Integer MaxDataSize;
    
    /**
     * Accessors lock on this instance, and every field is null until set.
     */
    public synchronized String getLANID()
    {
        return LANID;
    }
    
    public synchronized void setLANID(String LANID)
    {
        this.LANID = LANID;
    }
    
    public synchronized Short getLANType()
    {
        return LANType;
    }
    
    /**
     * LANType is a raw code. OtherLANType describes the LAN when that code means "Other", but
     * nothing here ties the two together.
     */
    public synchronized void setLANType(Short LANType)
    {
        this.LANType = LANType;
    }
    
    public synchronized String getOtherLANType()
    {
        return OtherLANType;
    }
    
    public synchronized void setOtherLANType(String OtherLANType)
    {
        this.OtherLANType = OtherLANType;
    }
    
    public synchronized String getMACAddress()
    {
        return MACAddress;
    }
    
    /**
     * The value is stored as given, for example "00AA00123ABC".
     */
    public synchronized void setMACAddress(String MACAddress)
    {
        this.MACAddress = MACAddress;
    }
    
    /**
     * Returns a copy, so changing the result leaves the stored list untouched. A null list is
     * returned as null.
     */
    public synchronized String[] getAliasAddresses()
    {
        return AliasAddresses != null ? AliasAddresses.clone() : null;
    }
    
    public synchronized String getAliasAddresses(int idx)
            throws ArrayIndexOutOfBoundsException
    {
        // A null list or a negative index throws ArrayIndexOutOfBoundsException, not
        // NullPointerException.
        if (AliasAddresses == null || idx < 0 || idx > AliasAddresses.length)
            throw new ArrayIndexOutOfBoundsException();
        return AliasAddresses[idx];
    }

    /**
     * Copies the caller's array, so later changes to that array do not reach this object. Passing
     * null clears the list.
     */
    public synchronized void setAliasAddresses(String[] AliasAddresses)
    {
        this.AliasAddresses = AliasAddresses != null ? AliasAddresses.clone() : null;
    }
    
    /**
     * Writes into the stored copy. The list cannot grow this way, so the whole array must be set
     * first.
     */
    public synchronized void setAliasAddresses(int idx, String alias)
            throws ArrayIndexOutOfBoundsException
    {
        if (AliasAddresses == null || idx < 0 || idx > AliasAddresses.length)
            throw new ArrayIndexOutOfBoundsException();
        AliasAddresses[idx] = alias;
    }
    
    /**
     * Returns a copy, as with AliasAddresses. A null list stays null.
     */
    public synchronized String[] getGroupAddresses()
    {
        return GroupAddresses != null ? GroupAddresses.clone() : null;
    }
    
    public synchronized String getGroupAddresses(int idx)
            throws ArrayIndexOutOfBoundsException
    {
        if (GroupAddresses == null || idx < 0 || idx > GroupAddresses.length)
            throw new ArrayIndexOutOfBoundsException();
        return GroupAddresses[idx];
    }

    /**
     * The array is cloned on the way in. Passing null removes all group addresses.
     */
    public synchronized void setGroupAddresses(String[] GroupAddresses)
    {
        this.GroupAddresses = GroupAddresses != null ? GroupAddresses.clone() : null;
    }
    
    public synchronized void setGroupAddresses(int idx, String alias)
            throws ArrayIndexOutOfBoundsException
    {
        // Same rules as the indexed alias setter: a null list or a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (GroupAddresses == null || idx < 0 || idx > GroupAddresses.length)
            throw new ArrayIndexOutOfBoundsException();
        GroupAddresses[idx] = alias;
    }
    
    public synchronized Integer getMaxDataSize()
    {
        return MaxDataSize;
    }
    
    /**
     * The size is in bytes and excludes the MAC-specific header.
     */
    public synchronized void setMaxDataSize(Integer MaxDataSize)
    {
        this.MaxDataSize = MaxDataSize;
    }
    
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_LANEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        super.dumpMembers(str);
        str.add("LANID", Dump.string(getLANID()));
        str.add("LANType", Dump.uint(getLANType()));
        str.add("OtherLANType", Dump.string(getOtherLANType()));
        str.add("MACAddress", Dump.string(getMACAddress()));
        // The arrays are dumped from copies obtained through the getters.
        str.add("AliasAddresses", Dump.stringArray(getAliasAddresses()));
        str.add("GroupAddresses", Dump.stringArray(getGroupAddresses()));
        str.add("MaxDataSize", Dump.uint(getMaxDataSize()));
    }
}
