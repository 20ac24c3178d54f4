package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.cache.Node;

/**
 * This class encapsulates the information regarding a station in the network
 */
public class Stations {
    /**
     * MAC address of this station
     */
    private byte[] Mac_Addr_;

    /**
     * IP address of this station
     */
    private byte[] IP_Addr_;

    /**
     * IPX address of this station
     */
    private byte[] IPX_Addr_;

    private String name_;

    private Node node_;

    private TDisplayMain tdmain_;

    /**
     * Keeps the caller's arrays without copying them. name must be non-null, since new
     * String(name) throws otherwise.
     */
    public Stations(TDisplayMain tdmain_, byte[] mac_addr, byte[] ip_addr,
                                                   byte[] ipx_addr, String name)
    {
        this.tdmain_ = tdmain_;
        Mac_Addr_ = mac_addr;
        IP_Addr_ = ip_addr;
        IPX_Addr_ = ipx_addr;
        name_ = new String(name);
        node_ = null;
    }

    public Stations(TDisplayMain tdmain_, String mac_addr, String ip_addr,
                                              String ipx_addr, String name) {
        this.tdmain_ = tdmain_;
        Mac_Addr_ = TDUtility.parseMACAddressContainingExtraChars(mac_addr);
        IP_Addr_ = TDUtility.parseIPAddress(ip_addr);
        IPX_Addr_ = TDUtility.parseIPXAddress(ipx_addr);
        name_ = new String(name);
        node_ = null;
    }

    /**
     * Addresses start out null and are parsed from the Node the first time a getter needs them,
     * then kept.
     */
    public Stations(TDisplayMain tdmain_, Node n) {
        this.tdmain_ = tdmain_;
        Mac_Addr_ = null;
        IP_Addr_ = null;
        IPX_Addr_ = null;
        name_ = new String(n.getName());
        node_ = n;
    }

    /**
     * Checks whether the IP Address of this station is known
     */
    public boolean isIPAddrKnown() {
        // A missing address still counts as known for the station named by the localized
        // TD_STATION_ANY string. The field is read directly, so for a Node-backed station this
        // stays false until a getter has parsed the address.
        if (IP_Addr_ == null && name_ != null &&
                !name_.equalsIgnoreCase(
                        TDisplayMain.string_rb.getString("TD_STATION_ANY")))
            return false;
        return true;
    }
    /**
     * Checks whether the IPX Address of this station is known
     */
    public boolean isIPXAddrKnown() {
        if (IPX_Addr_ == null && name_ != null &&
                !name_.equalsIgnoreCase(
                        TDisplayMain.string_rb.getString("TD_STATION_ANY")))
            return false;
        return true;
    }

    /**
     * Checks whether the MAC Address of this station is known
     */
    public boolean isMacAddrKnown() {
        if (Mac_Addr_ == null && name_ != null &&
                !name_.equalsIgnoreCase(
                        TDisplayMain.string_rb.getString("TD_STATION_ANY")))
            return false;
        return true;
    }

    /**
     * Name first, then IP, IPX and MAC; an empty string when nothing is set.
     */
    public String toString() {
        if (name_ != null)
            return name_;
        if (IP_Addr_ != null)
            return TDUtility.createIPAddrStr(IP_Addr_);
        if (IPX_Addr_ != null)
            return TDUtility.createIPXAddrStr(IPX_Addr_);
        if (Mac_Addr_ != null)
            return TDUtility.getMACAddress(Mac_Addr_);
        return new String();
    }

    /**
     * Matches case-insensitively against the name or any formatted address. A null argument never
     * matches.
     */
    public boolean nameExists(String name_ ) {
        if (name_ == null)
            return false;
        if (this.name_ != null &&
            this.name_.equalsIgnoreCase(name_))
            return true;
        if (IP_Addr_ != null &&
            TDUtility.createIPAddrStr(IP_Addr_).equalsIgnoreCase(name_))
            return true;
        if (IPX_Addr_ != null &&
            TDUtility.createIPXAddrStr(IPX_Addr_).equalsIgnoreCase(name_))
            return true;
        if (this.Mac_Addr_ != null &&
            TDUtility.getMACAddress(Mac_Addr_).equalsIgnoreCase(name_))
            return true;
        return false;
    }

    /**
     * Gets the MAC address of this station (byte form)
     */
    public byte[] getMacAddress() {
        // A null parse result leaves the field null, so the parse is tried again on each call.
        if (Mac_Addr_ == null && node_ != null) {
            Mac_Addr_ = TDUtility.parseMACAddressContainingExtraChars(node_.getMacAddr());
        }
        return Mac_Addr_;
    }

    /**
     * Gets the MAC address of this station (String form)
     */
    public String getMacAddressStr() {
        if (Mac_Addr_ == null && node_ != null) {
            Mac_Addr_ = TDUtility.parseMACAddressContainingExtraChars(node_.getMacAddr());
        }
        // The "any" station gives the TD_STATION_ANY_ADDR placeholder; any other station without a
        // MAC address gives null.
        if (Mac_Addr_ != null)
            return TDUtility.getMACAddress(Mac_Addr_);
        else if (name_.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
            return TDisplayMain.string_rb.getString("TD_STATION_ANY_ADDR");
        else
            return null;
    }

     /**
     * Gets the IP address of this station (byte form)
     */
    public byte[] getIPAddress() {
        if (IP_Addr_ == null && node_ != null) {
            IP_Addr_ = TDUtility.parseIPAddress(node_.getIPAddr());
        }
        return IP_Addr_;
    }

    /**
     * Gets the IP address of this station (String form)
     */
    public String getIPAddressStr() {
        if (IP_Addr_ == null && node_ != null) {
            IP_Addr_ = TDUtility.parseIPAddress(node_.getIPAddr());
        }
        if (IP_Addr_ != null)
            return TDUtility.createIPAddrStr(IP_Addr_);
        else if (name_.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
            return TDisplayMain.string_rb.getString("TD_STATION_ANY_ADDR");
        else
            return null;
    }

    /**
     * Gets the IPX address of this station (byte form)
     */
    public byte[] getIPXAddress() {
        if (IPX_Addr_ == null && node_ != null) {
            IPX_Addr_ = TDUtility.parseIPXAddress(node_.getIPXAddr());
        }
        return IPX_Addr_;
    }

    /**
     * Gets the IPX address of this station (String form)
     */
    public String getIPXAddressStr() {
        if (IPX_Addr_ == null && node_ != null) {
            IPX_Addr_ = TDUtility.parseIPXAddress(node_.getIPXAddr());
        }
        if (IPX_Addr_ != null)
            return TDUtility.createIPXAddrStr(IPX_Addr_);
        else if (name_.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
            return TDisplayMain.string_rb.getString("TD_STATION_ANY_ADDR");
        else
            return null;
    }

}
