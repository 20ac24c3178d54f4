/*
 * Holds the property values of a CIM_Check object as boxed fields behind synchronized getters and
 * setters, and writes them out through dumpMembers after the inherited members. Each accessor
 * locks the instance, so a single get or set is atomic. Reading several properties together needs
 * outside locking to see one consistent set. The class adds no behavior beyond storing and dumping
 * these values.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public abstract class Check extends CIMObject {

    public static final String $CIMClassName = "CIM_Check";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    /**
     * Every property uses a boxed type, so null stands for a value that was never set, and none of
     * the setters checks its argument.
     */
    private String Name;

    private String Version;

    private Short SoftwareElementState;

    private String SoftwareElementID;

    private Short TargetOperatingSystem;

    private String CheckID;

    private String Description;

    private String Caption;

    /**
     * Boolean rather than boolean, so a CheckMode that was never set reads back as null, not
     * false.
     */
    private Boolean CheckMode;

    public synchronized String getName() {
        return Name;
    }

    public synchronized void setName(String Name) {
        this.Name = Name;
    }

    public synchronized String getVersion() {
        return Version;
    }

    public synchronized void setVersion(String Version) {
        this.Version = Version;
    }

    public synchronized Short getSoftwareElementState() {
        return SoftwareElementState;
    }

    public synchronized void setSoftwareElementState(Short SoftwareElementState) {
        this.SoftwareElementState = SoftwareElementState;
    }

    public synchronized String getSoftwareElementID() {
        return SoftwareElementID;
    }

    public synchronized void setSoftwareElementID(String SoftwareElementID) {
        this.SoftwareElementID = SoftwareElementID;
    }

    public synchronized Short getTargetOperatingSystem() {
        return TargetOperatingSystem;
    }

    public synchronized void setTargetOperatingSystem(Short TargetOperatingSystem) {
        this.TargetOperatingSystem = TargetOperatingSystem;
    }

    public synchronized String getCheckID() {
        return CheckID;
    }

    public synchronized void setCheckID(String CheckID) {
        this.CheckID = CheckID;
    }

    public synchronized String getDescription() {
        return Description;
    }

    public synchronized void setDescription(String Description) {
        this.Description = Description;
    }

    public synchronized String getCaption() {
        return Caption;
    }

    public synchronized void setCaption(String Caption) {
        this.Caption = Caption;
    }

    public synchronized Boolean getCheckMode() {
        return CheckMode;
    }

    public synchronized void setCheckMode(Boolean CheckMode) {
        this.CheckMode = CheckMode;
    }

    /**
     * Returns this class's constant, so a subclass that does not override it reports CIM_Check.
     */
    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Appends this class's nine properties, in declaration order, after whatever the superclass
     * writes. Short values go through Dump.uint and CheckMode through Dump.bool. Each value is
     * read through its getter, so each read takes the lock on its own, and a set from another
     * thread can land between two reads.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Name", Dump.string(getName()));
        d.add("Version", Dump.string(getVersion()));
        d.add("SoftwareElementState", Dump.uint(getSoftwareElementState()));
        d.add("SoftwareElementID", Dump.string(getSoftwareElementID()));
        d.add("TargetOperatingSystem", Dump.uint(getTargetOperatingSystem()));
        d.add("CheckID", Dump.string(getCheckID()));
        d.add("Description", Dump.string(getDescription()));
        d.add("Caption", Dump.string(getCaption()));
        d.add("CheckMode", Dump.bool(getCheckMode()));
    }
}
