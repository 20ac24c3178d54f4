/*
 * Declares the view of a network segment: its name, IP and IPX addresses, network addresses, media
 * type, unnumbered-link status, and a lookup that maps a list of MAC addresses to nodes.
 */
package com.novell.managewise.maps.atlasapi;

import java.util.Vector;

public interface SegmentAttribs
{
    public String   getObjectName();
    public String   toString();
    public String[] getIPXAddress();
    public String[] getIPAddress();
    public String   getMediaType();
    public Vector   getNodesForMACAddresses(Vector MACList);
    public void     setUnnumberedStatus(boolean Status);
    public boolean  isUnnumberedLink();
    public void     setObjectName(String Value);
    public void     setIPXAddress(String[] Value);
    public void     setIPAddress(String[] Value);
    public void     setMediaType(String Value);
    public String[] getIPNetworkAddresses();
    public String[] getIPXNetworkAddresses();
}
