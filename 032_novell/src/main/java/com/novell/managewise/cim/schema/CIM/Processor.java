package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * Class CIM_Processor
 */
public class Processor extends LogicalDevice {

    /**
     * The CIM class name that getCIMClassName returns. Subclasses must override that method to
     * report their own name.
     */
    public final static String $CIMClassName = "CIM_Processor";
    public final static String $version = "V2.1";
    public final static String $revision = null;

    /**
     * Every property is boxed or String, so null means unset. No setter checks ranges or links
     * between fields.
     */
    private String Role;
    /**
     * Family and OtherFamilyDescription are set separately; nothing here keeps them consistent.
     */
    private Short Family;
    private String OtherFamilyDescription;
    private Short UpgradeMethod;
    /**
     * MaxClockSpeed and CurrentClockSpeed are independent. A current value above the maximum is
     * stored as given.
     */
    private Integer MaxClockSpeed;
    private Integer CurrentClockSpeed;
    private Short DataWidth;
    private Short AddressWidth;
    /**
     * Any Short is stored, including negative values and values above 100.
     */
    private Short LoadPercentage;
    private String Stepping;

    /**
     * Accessor method for the Role 
     * @return
     */
    public synchronized String getRole() {
        return Role;
    }

    /**
     * Mutator method for the Role 
     * @param value 
     */
    public synchronized void setRole(String value) {
        Role = value;
    }

    /**
     * Accessor method for the Family 
     * @return
     */
    public synchronized Short getFamily() {
        return Family;
    }

    /**
     * Mutator method for the Family 
     * @param value 
     */
    public synchronized void setFamily(Short value) {
        Family = value;
    }

    /**
     * Accessor method for the OtherFamilyDescription 
     * @return
     */
    public synchronized String getOtherFamilyDescription() {
        return OtherFamilyDescription;
    }

    /**
     * Mutator method for the OtherFamilyDescription 
     * @param value 
     */
    public synchronized void setOtherFamilyDescription(String value) {
        OtherFamilyDescription = value;
    }

    /**
     * Accessor method for the UpgradeMethod 
     * @return
     */
    public synchronized Short getUpgradeMethod() {
        return UpgradeMethod;
    }

    /**
     * Mutator method for the UpgradeMethod 
     * @param value 
     */
    public synchronized void setUpgradeMethod(Short value) {
        UpgradeMethod = value;
    }

    /**
     * Accessor method for the MaxClockSpeed 
     * @return
     */
    public synchronized Integer getMaxClockSpeed() {
        return MaxClockSpeed;
    }

    /**
     * Mutator method for the MaxClockSpeed 
     * @param value 
     */
    public synchronized void setMaxClockSpeed(Integer value) {
        MaxClockSpeed = value;
    }

    /**
     * Accessor method for the CurrentClockSpeed 
     * @return
     */
    public synchronized Integer getCurrentClockSpeed() {
        return CurrentClockSpeed;
    }

    /**
     * Mutator method for the CurrentClockSpeed 
     * @param value 
     */
    public synchronized void setCurrentClockSpeed(Integer value) {
        CurrentClockSpeed = value;
    }

    /**
     * Accessor method for the DataWidth 
     * @return
     */
    public synchronized Short getDataWidth() {
        return DataWidth;
    }

    /**
     * Mutator method for the DataWidth 
     * @param value 
     */
    public synchronized void setDataWidth(Short value) {
        DataWidth = value;
    }

    /**
     * Accessor method for the AddressWidth 
     * @return
     */
    public synchronized Short getAddressWidth() {
        return AddressWidth;
    }

    /**
     * Mutator method for the AddressWidth 
     * @param value 
     */
    public synchronized void setAddressWidth(Short value) {
        AddressWidth = value;
    }

    /**
     * Accessor method for the LoadPercentage 
     * @return
     */
    public synchronized Short getLoadPercentage() {
        return LoadPercentage;
    }

    /**
     * Mutator method for the LoadPercentage 
     * @param value 
     */
    public synchronized void setLoadPercentage(Short value) {
        LoadPercentage = value;
    }

    /**
     * Accessor method for the Stepping 
     * @return
     */
    public synchronized String getStepping() {
        return Stepping;
    }

    /**
     * Mutator method for the Stepping 
     * @param value 
     */
    public synchronized void setStepping(String value) {
        Stepping = value;
    }

    /**
     * Return the wbem CIM class name
     * @return CIM Class Name
     */
    public String getCIMClassName() {
        // Returns the constant rather than a name derived from the runtime class.
        return $CIMClassName;
    }

    /**
     * Dump a Processor object
     * @see Dump
     * @param writer Dump destination
     */
    protected void dumpMembers(Dump writer) {
        // Superclass members are written first. Each getter below takes the lock separately, so a
        // concurrent setter can run between fields.
        super.dumpMembers(writer);
        writer.add("Role", Dump.string(getRole()));
        writer.add("Family", Dump.uint(getFamily()));
        writer.add("OtherFamilyDescription", Dump.string(getOtherFamilyDescription()));
        writer.add("UpgradeMethod", Dump.uint(getUpgradeMethod()));
        writer.add("MaxClockSpeed", Dump.uint(getMaxClockSpeed()));
        writer.add("CurrentClockSpeed", Dump.uint(getCurrentClockSpeed()));
        writer.add("DataWidth", Dump.uint(getDataWidth()));
        writer.add("AddressWidth", Dump.uint(getAddressWidth()));
        writer.add("LoadPercentage", Dump.uint(getLoadPercentage()));
        writer.add("Stepping", Dump.string(getStepping()));
    } // dumpMembers
} // Processor
