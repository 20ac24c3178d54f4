/*
 * Adds a pinout string and an array of connector type codes to PhysicalElement. The array is
 * copied on whole-array get and set, so the caller's array and the stored one never alias. The
 * indexed setter edits the stored copy in place. The dump lists the pinout, then the codes through
 * Dump.uintArray.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalConnector extends PhysicalElement
{
    public static final String $CIMClassName = "CIM_PhysicalConnector";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String ConnectorPinout;
    private Short[] ConnectorType;
    //  define properties
    public synchronized String getConnectorPinout ()
    {
	return ConnectorPinout;
    }
    public synchronized void setConnectorPinout (String val1)
    {
	ConnectorPinout = val1;
    }
    public synchronized Short[] getConnectorType ()
    {
	return ConnectorType != null ? ConnectorType.clone() : (Short[])null;
    }
    public synchronized Short getConnectorType (int i)
	throws ArrayIndexOutOfBoundsException
    {
	// A null array always throws. Any index past the end ends in ArrayIndexOutOfBoundsException,
	// from this check or from the access below.
	if (ConnectorType == null || i < 0 || ConnectorType.length < i)
	    throw new ArrayIndexOutOfBoundsException();
	return ConnectorType[i];
    }
    public synchronized void setConnectorType (Short[] val1)
    {
	ConnectorType = val1 != null ? val1.clone() : (Short[])null;
    }
    public synchronized void setConnectorType (int i, Short val) throws ArrayIndexOutOfBoundsException
    {
	if (ConnectorType == null || i < 0 || ConnectorType.length < i)
	    throw new ArrayIndexOutOfBoundsException();
	ConnectorType[i] = val;
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	buf.add("ConnectorPinout", Dump.string(getConnectorPinout()));
	buf.add("ConnectorType", Dump.uintArray(getConnectorType()));
    }
}
