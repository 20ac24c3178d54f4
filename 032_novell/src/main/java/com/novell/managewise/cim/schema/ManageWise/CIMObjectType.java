/*
 * Gives a CIMObject a single Name string, read and set under the instance lock and appended to a
 * Dump after the parent's members.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class CIMObjectType extends CIMObject {
    public static final String $CIMClassName = "ManageWise_CIMObjectType";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    private String Name;

    public synchronized String getName() {
        return Name;
    }

    public synchronized void setName(String Name) {
        this.Name = Name;
    }

    public String getCIMClassName() {
        // Matches $CIMClassName; the two must stay equal when the class name changes.
        return "ManageWise_CIMObjectType";
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#dumpMembers(com.novell.managewise.cim.schema.Dump)
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // A null Name is passed to Dump.string as is, since the setter makes no check.
        d.add("Name", Dump.string(getName()));
    }


}
