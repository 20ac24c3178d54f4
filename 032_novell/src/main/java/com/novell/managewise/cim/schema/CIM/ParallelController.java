/*
 * Holds parallel-controller properties on top of Controller: a DMA flag and two arrays, one of
 * Short capability codes and one of description strings. The whole-array getters and setters copy
 * the array, so callers never share the stored one. The indexed setters write into the stored copy
 * in place. Each property accessor is synchronized on the instance.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class ParallelController extends Controller
{
    public static final String $CIMClassName = "CIM_ParallelController";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private Boolean DMASupport;
    private Short[] Capabilities;
    private String[] CapabilityDescriptions;
    //  define properties
    public synchronized Boolean getDMASupport ()
    {
	return DMASupport;
    }
    public synchronized void setDMASupport (Boolean val1)
    {
	DMASupport = val1;
    }
    public synchronized Short[] getCapabilities ()
    {
	// Returns a clone, so changing the result does not alter the controller. Null stays null.
	return Capabilities != null ? Capabilities.clone() : (Short[])null;
    }
    public synchronized Short getCapabilities (int i)
	throws ArrayIndexOutOfBoundsException
    {
	// With no array set, every index throws. Any index outside 0..length-1 ends in
	// ArrayIndexOutOfBoundsException, either from this check or from the array access below.
	if (Capabilities == null || i < 0 || Capabilities.length < i)
	    throw new ArrayIndexOutOfBoundsException();
	return Capabilities[i];
    }
    public synchronized void setCapabilities (Short[] val1)
    {
	// Stores a copy, so later edits to the caller's array are not seen here.
	Capabilities = val1 != null ? val1.clone() : (Short[])null;
    }
    public synchronized void setCapabilities (int i, Short val) throws ArrayIndexOutOfBoundsException
    {
	// The indexed setter cannot grow the array. Set a whole array of the needed size first, since
	// a null array makes every call throw.
	if (Capabilities == null || i < 0 || Capabilities.length < i)
	    throw new ArrayIndexOutOfBoundsException();
	Capabilities[i] = val;
    }
    public synchronized String[] getCapabilityDescriptions ()
    {
	return CapabilityDescriptions != null ? CapabilityDescriptions.clone() : (String[])null;
    }
    public synchronized String getCapabilityDescriptions (int i)
	throws ArrayIndexOutOfBoundsException
    {
	// The same bounds rule as for Capabilities applies to the descriptions array.
	if (CapabilityDescriptions == null || i < 0 || CapabilityDescriptions.length < i)
	    throw new ArrayIndexOutOfBoundsException();
	return CapabilityDescriptions[i];
    }
    public synchronized void setCapabilityDescriptions (String[] val1)
    {
	CapabilityDescriptions = val1 != null ? val1.clone() : (String[])null;
    }
    public synchronized void setCapabilityDescriptions (int i, String val) throws ArrayIndexOutOfBoundsException
    {
	if (CapabilityDescriptions == null || i < 0 || CapabilityDescriptions.length < i)
	    throw new ArrayIndexOutOfBoundsException();
	CapabilityDescriptions[i] = val;
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	// The getters may return null here, and those results go straight to Dump.bool and
	// Dump.uintArray.
	buf.add("DMASupport", Dump.bool(getDMASupport()));
	buf.add("Capabilities", Dump.uintArray(getCapabilities()));
	buf.add("CapabilityDescriptions", Dump.stringArray(getCapabilityDescriptions()));
    }
}
