package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class CIM_Product
 */
public class Product extends CIMObject {

    /**
     * The CIM class name that getCIMClassName returns. A subclass must override that method to
     * report its own name.
     */
    public final static String $CIMClassName = "CIM_Product";
    public final static String $version = "V2.1";
    public final static String $revision = null;

    /**
     * All fields are plain Strings, so getters and setters need no copying. Null means the
     * property has no value, and the setters accept null and empty strings alike.
     */
    private String Caption;
    private String Description;
    /**
     * IdentifyingNumber, Name, SKUNumber, Vendor and Version are set separately; nothing here
     * requires any of them before use.
     */
    private String IdentifyingNumber;
    private String Name;
    private String SKUNumber;
    private String Vendor;
    private String Version;

    /**
     * Accessor method for the Caption 
     * @return
     */
    public synchronized String getCaption() {
        return Caption;
    }

    /**
     * Mutator method for the Caption 
     * @param value 
     */
    public synchronized void setCaption(String value) {
        Caption = value;
    }

    /**
     * Accessor method for the Description 
     * @return
     */
    public synchronized String getDescription() {
        return Description;
    }

    /**
     * Mutator method for the Description 
     * @param value 
     */
    public synchronized void setDescription(String value) {
        Description = value;
    }

    /**
     * Accessor method for the IdentifyingNumber 
     * @return
     */
    public synchronized String getIdentifyingNumber() {
        return IdentifyingNumber;
    }

    /**
     * Mutator method for the IdentifyingNumber 
     * @param value 
     */
    public synchronized void setIdentifyingNumber(String value) {
        IdentifyingNumber = value;
    }

    /**
     * Accessor method for the Name 
     * @return
     */
    public synchronized String getName() {
        return Name;
    }

    /**
     * Mutator method for the Name 
     * @param value 
     */
    public synchronized void setName(String value) {
        Name = value;
    }

    /**
     * Accessor method for the SKUNumber 
     * @return
     */
    public synchronized String getSKUNumber() {
        return SKUNumber;
    }

    /**
     * Mutator method for the SKUNumber 
     * @param value 
     */
    public synchronized void setSKUNumber(String value) {
        SKUNumber = value;
    }

    /**
     * Accessor method for the Vendor 
     * @return
     */
    public synchronized String getVendor() {
        return Vendor;
    }

    /**
     * Mutator method for the Vendor 
     * @param value 
     */
    public synchronized void setVendor(String value) {
        Vendor = value;
    }

    /**
     * Accessor method for the Version 
     * @return
     */
    public synchronized String getVersion() {
        return Version;
    }

    /**
     * Mutator method for the Version 
     * @param value 
     */
    public synchronized void setVersion(String value) {
        Version = value;
    }

    /**
     * Return the wbem CIM class name
     * @return CIM Class Name
     */
    public String getCIMClassName() {
        // Returns the constant rather than a name taken from the runtime class.
        return $CIMClassName;
    }

    /**
     * Dump a Product object
     * @see Dump
     * @param writer Dump destination
     */
    protected void dumpMembers(Dump writer) {
        // The CIMObject members are written first. This method is not synchronized, so each getter
        // below locks on its own.
        super.dumpMembers(writer);
        writer.add("Caption", Dump.string(getCaption()));
        writer.add("Description", Dump.string(getDescription()));
        writer.add("IdentifyingNumber", Dump.string(getIdentifyingNumber()));
        writer.add("Name", Dump.string(getName()));
        writer.add("SKUNumber", Dump.string(getSKUNumber()));
        writer.add("Vendor", Dump.string(getVendor()));
        writer.add("Version", Dump.string(getVersion()));
    } // dumpMembers
} // Product
