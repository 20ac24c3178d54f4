/*
 * Holds four display strings for a CIMObject: a Name and three icon values, Icon16, Icon24 and
 * Icon32. Each has its own instance-locked getter and setter with no checks, so any of them may be
 * null. dumpMembers writes them to a Dump after the parent's members, in the order Name, Icon16,
 * Icon24, Icon32.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class CIMObjectResource extends CIMObject {
    public static final String $CIMClassName = "ManageWise_CIMObjectResource";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String Name;
    private String Icon16;
    private String Icon24;
    private String Icon32;

    public synchronized String getName() {
        return Name;
    }

    public synchronized void setName(String Name) {
        this.Name = Name;
    }
    public synchronized String getIcon16() {
        return Icon16;
    }

    public synchronized void setIcon16(String Icon16) {
        this.Icon16 = Icon16;
    }

    public synchronized String getIcon24() {
        return Icon24;
    }

    public synchronized void setIcon24(String Icon24) {
        this.Icon24 = Icon24;
    }

    public synchronized String getIcon32() {
        return Icon32;
    }

    public synchronized void setIcon32(String Icon32) {
        this.Icon32 = Icon32;
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        // Returns the same literal as $CIMClassName; a rename must change both.
        return "ManageWise_CIMObjectResource";
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#dumpMembers(com.novell.managewise.cim.schema.Dump)
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Each value goes through Dump.string under a label equal to its field name.
        d.add("Name", Dump.string(getName()));
        d.add("Icon16", Dump.string(getIcon16()));
        d.add("Icon24", Dump.string(getIcon24()));
        d.add("Icon32", Dump.string(getIcon32()));
    }
}
