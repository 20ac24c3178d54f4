/*
 * Abstract base that adds nine identifying strings and a Boolean power flag to
 * ManagedSystemElement. Each field sits behind a synchronized getter and setter that store
 * whatever is passed, including null, with no checks or links between fields. So uniqueness of tag
 * or serial number is not enforced here. Subclasses such as PhysicalComponent and
 * PhysicalConnector extend dumpMembers by calling this version first, which in turn calls the
 * ManagedSystemElement one.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class PhysicalElement extends ManagedSystemElement
{
    public static final String $CIMClassName = "CIM_PhysicalElement";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    /**
     * Field names match the labels that dumpMembers writes for them.
     */
    private String CreationClassName;
    private String Manufacturer;
    private String Model;
    private String SKU;
    private String SerialNumber;
    private String Tag;
    /**
     * This Version is a property of the element and is distinct from the class's static $version
     * string.
     */
    private String Version;
    private String PartNumber;
    private String OtherIdentifyingInfo;
    /**
     * A Boolean object, so null is possible besides true and false. It is dumped with Dump.bool
     * rather than Dump.string.
     */
    private Boolean PoweredOn;
    //  define properties
    public synchronized String getCreationClassName ()
    {
	return CreationClassName;
    }
    public synchronized void setCreationClassName (String val1)
    {
	CreationClassName = val1;
    }
    public synchronized String getManufacturer ()
    {
	return Manufacturer;
    }
    public synchronized void setManufacturer (String val1)
    {
	Manufacturer = val1;
    }
    public synchronized String getModel ()
    {
	return Model;
    }
    public synchronized void setModel (String val1)
    {
	Model = val1;
    }
    public synchronized String getSKU ()
    {
	return SKU;
    }
    public synchronized void setSKU (String val1)
    {
	SKU = val1;
    }
    public synchronized String getSerialNumber ()
    {
	return SerialNumber;
    }
    public synchronized void setSerialNumber (String val1)
    {
	SerialNumber = val1;
    }
    public synchronized String getTag ()
    {
	return Tag;
    }
    public synchronized void setTag (String val1)
    {
	Tag = val1;
    }
    public synchronized String getVersion ()
    {
	return Version;
    }
    public synchronized void setVersion (String val1)
    {
	Version = val1;
    }
    public synchronized String getPartNumber ()
    {
	return PartNumber;
    }
    public synchronized void setPartNumber (String val1)
    {
	PartNumber = val1;
    }
    public synchronized String getOtherIdentifyingInfo ()
    {
	return OtherIdentifyingInfo;
    }
    public synchronized void setOtherIdentifyingInfo (String val1)
    {
	OtherIdentifyingInfo = val1;
    }
    public synchronized Boolean getPoweredOn ()
    {
	return PoweredOn;
    }
    public synchronized void setPoweredOn (Boolean val1)
    {
	PoweredOn = val1;
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	// The dump order follows the field declarations and comes after all entries from
	// ManagedSystemElement.
	buf.add("CreationClassName", Dump.string(getCreationClassName()));
	buf.add("Manufacturer", Dump.string(getManufacturer()));
	buf.add("Model", Dump.string(getModel()));
	buf.add("SKU", Dump.string(getSKU()));
	buf.add("SerialNumber", Dump.string(getSerialNumber()));
	buf.add("Tag", Dump.string(getTag()));
	buf.add("Version", Dump.string(getVersion()));
	buf.add("PartNumber", Dump.string(getPartNumber()));
	buf.add("OtherIdentifyingInfo", Dump.string(getOtherIdentifyingInfo()));
	buf.add("PoweredOn", Dump.bool(getPoweredOn()));
    }
}
