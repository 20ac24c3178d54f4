/*
 * Holds one free-text Note for a CIMObject under the class name ManageWise_CIMObjectNote. The note
 * is read and written through instance-locked accessors and is appended to a Dump after the
 * parent's members by dumpMembers.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class CIMObjectNote extends CIMObject {
    public static final String $CIMClassName = "ManageWise_CIMObjectNote";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String Note;

    public synchronized String getNote() {
        return Note;
    }

    public synchronized void setNote(String Note) {
        this.Note = Note;
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        // Returns the same literal as $CIMClassName; change both together.
        return "ManageWise_CIMObjectNote";
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#dumpMembers(com.novell.managewise.cim.schema.Dump)
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Note", Dump.string(getNote()));
    }
}
