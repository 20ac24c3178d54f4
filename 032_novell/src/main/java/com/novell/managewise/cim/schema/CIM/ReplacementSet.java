package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>This class represents a group of properties that must be
 * changed (or added) in a CIM repository in order to replace an
 * element or implement a change in its state.</p>
 */
public class ReplacementSet extends CIMObject {
    /** Class Name */
    public final static String $CIMClassName = "CIM_ReplacementSet";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;
    /** A label for this component. The Name property is chosen by
     * each implementation. It might be a user-friendly name or
     * diagnostic string, but it is not required to be either.
     */
    private String Name;
    /** A free form description of this ReplacementSet. */
    private String Description;

    /** Accessors
     * <p>Gets A label for this component. The Name property is chosen
     * by each implementation. It might be a user-friendly name or
     * diagnostic string, but it is not required to be either.</p>
     * @return A label for this component. The Name property is chosen
     * by each implementation. It might be a user-friendly name or
     * diagnostic string, but it is not required to be either.
     */
    public synchronized String getName() {
        // Reads and writes share the instance lock.
        return Name;
    }

    /** <p>Sets A label for this component. The Name property is chosen
     * by each implementation. It might be a user-friendly name or
     * diagnostic string, but it is not required to be either.</p>
     * @param value A label for this component. The Name property is chosen
     * by each implementation. It might be a user-friendly name or
     * diagnostic string, but it is not required to be either.
     */
    public synchronized void setName(String value) {
        // Any string is stored as is, including null or empty; nothing here makes Name unique
        // among sets.
        Name = value;
    }

    /** <p>Gets A free form description of this ReplacementSet.</p>
     * @return A free form description of this ReplacementSet.
     */
    public synchronized String getDescription() {
        return Description;
    }

    /** <p>Sets A free form description of this ReplacementSet.</p>
     * @param value A free form description of this ReplacementSet.
     */
    public synchronized void setDescription(String value) {
        Description = value;
    }

    /**
     * Extends CIMObject directly rather than a managed element, so this name is the only CIM
     * identity the class adds.
     */
    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Name comes before Description, after whatever CIMObject writes; both null values go to
     * Dump.string unchanged.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // A label for this component. The Name property is chosen by each
        // implementation. It might be a user-friendly name or diagnostic
        // string, but it is not required to be either.
        dump.add("Name", Dump.string(getName()));
        // A free form description of this ReplacementSet.
        dump.add("Description", Dump.string(getDescription()));
    }
}
