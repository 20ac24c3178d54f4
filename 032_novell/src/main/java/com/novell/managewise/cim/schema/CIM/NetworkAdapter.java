/*
 * Holds the properties of an abstract network adapter on top of LogicalDevice, each behind a
 * synchronized getter and setter that lock this instance. The address list is copied on the way
 * into and out of the whole-array accessors, while the indexed accessors read and write the stored
 * copy in place. dumpMembers adds the parent's entries first and then this class's five properties
 * to a Dump.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * public abstract class NetworkAdapter: 
 * LogicalDevice
 *    |____NetworkAdapter
 *
 */
public abstract class NetworkAdapter extends LogicalDevice {
    public static final String $CIMClassName = "CIM_NetworkAdapter";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    private String PermanentAddress;
    private String[] NetworkAddresses;
    private java.lang.Long Speed;
    private java.lang.Long MaxSpeed;
    private java.lang.Boolean AutoSense;

    public synchronized String getPermanentAddress() {
        return PermanentAddress;
    }

    public synchronized void setPermanentAddress(String PermanentAddress) {
        this.PermanentAddress = PermanentAddress;
    }
    /**
     * Returns a copy so that a caller changing the returned array cannot alter this object's list;
     * a null list stays null.
     */
    public synchronized String[] getNetworkAddresses() {
        if (NetworkAddresses != null)
            return  NetworkAddresses.clone();
        else
            return null;
    }
    /**
     * Reads straight from the stored array with no copy; an unset list or an index outside it ends
     * in ArrayIndexOutOfBoundsException.
     */
    public synchronized String getNetworkAddresses(int index)
	throws ArrayIndexOutOfBoundsException {
	if ( (NetworkAddresses != null) &&
	     (index >= 0) && (index <= NetworkAddresses.length))
	    return NetworkAddresses[index];
	else
	    throw new ArrayIndexOutOfBoundsException();
    }
    public synchronized void setNetworkAddresses(String[] NetworkAddresses) {
        // Stores a copy, so later changes to the caller's array do not show up here, and the
        // indexed setter below never writes into the caller's array.
        this.NetworkAddresses = (NetworkAddresses != null) ? NetworkAddresses.clone() : null;
    }
    public synchronized void setNetworkAddresses(int index, String value)
	throws ArrayIndexOutOfBoundsException {
	if ( (NetworkAddresses != null) &&
	     (index >= 0) && (index <= NetworkAddresses.length))
	    NetworkAddresses[index] = value;
	else
	    throw new ArrayIndexOutOfBoundsException();
    }
    public synchronized java.lang.Long getSpeed() {
        return Speed;
    }

    public synchronized void setSpeed(java.lang.Long Speed) {
        this.Speed = Speed;
    }
    public synchronized java.lang.Long getMaxSpeed() {
        return MaxSpeed;
    }

    public synchronized void setMaxSpeed(java.lang.Long MaxSpeed) {
        this.MaxSpeed = MaxSpeed;
    }
    public synchronized java.lang.Boolean getAutoSense() {
        return AutoSense;
    }

    public synchronized void setAutoSense(java.lang.Boolean AutoSense) {
        this.AutoSense = AutoSense;
    }
    public String getCIMClassName() {
        return $CIMClassName;
    }
    /**
     * Each getter call takes the lock separately, so the entries may not reflect one single moment
     * if another thread is setting values during the dump.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);

        d.add("PermanentAddress", Dump.string(getPermanentAddress()));
        d.add("NetworkAddresses", Dump.stringArray(getNetworkAddresses()));
        d.add("Speed", Dump.uint(getSpeed()));
        d.add("MaxSpeed", Dump.uint(getMaxSpeed()));
        d.add("AutoSense", 
Dump.bool(getAutoSense()));
    }


}
