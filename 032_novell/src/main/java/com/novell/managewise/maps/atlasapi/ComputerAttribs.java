/*
 * Declares the read and write contract for a computer's attributes: names, IPX, IP and MAC
 * addresses, operating system, services, bound segments, owner, model, location, criticality,
 * hosted services and unnumbered link count. In ComputerAttribsAdapter, the overloads that take an
 * ObjectEntry first resolve that entry to a numeric id and then ask for the addresses of that one
 * element, while the no-argument forms cover the computer as a whole.
 */
package com.novell.managewise.maps.atlasapi;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.maps.atlasdb.Location;

import java.util.Vector;

public interface ComputerAttribs
{
    public String   getNDSName();
    public String   getDNSName();
    public String   getObjectName();
    public long     getObjectId();
    public String   getBinderyName();
    public String   toString();
    public String[] getIPXAddress();
    /**
     * In the shown adapter, this overload turns the entry into an id first and rethrows any
     * failure as an unchecked LinkedRuntimeException.
     */
    public String[] getIPXAddress(ObjectEntry AnObjectEntry);
    public String[] getInternalIPXAddress();
    public String[] getIPAddress();
    public String[] getIPAddress(ObjectEntry AnObjectEntry);
    public String[] getOperatingSystem();
    public String[] getObjectServices();
    public String[] getMACAddress();
    public String[] getMACAddress(ObjectEntry AnObjectEntry);
    /**
     * Raw Vector; the implementation decides the element types.
     */
    public Vector   getBoundSegments();
    public String   getDescription();
    public String   getOwnerName();
    public String   getOwnerContact();
    public String   getModel();
    public String   getManufacturer();
    public String[] getLocationString();
    public Location[] getLocation();
    public long     getCriticalityFactor();
    public HostedService[] getHostedServices();
    public int      getUnnumberedLinkCount();

    /**
     * Setters mirror the getters and take values of the same shape the matching getter returns.
     */
    public void     setOperatingSystem(String[] Value);
    public void     setNDSName(String Value);
    public void     setDNSName(String Value);
    public void     setObjectName(String Value);
    public void     setIPXAddress(String[] Value);
    public void     setInternalIPXAddress(String[] Value);
    public void     setIPAddress(String[] Value);
    public void     setMACAddress(String[] Value);
    public void     setDescription(String Value);
    public void     setOwnerName(String Value);
    public void     setOwnerContact(String Value);
    public void     setModel(String Value);
    public void     setManufacturer(String Value);
    public void     setLocation(Location[] Value);
    public void     setCriticalityFactor(long Value);
    public void     setHostedServices(HostedService[] Value);
    public void     setUnnumberedLinkCount(int Value);
}
