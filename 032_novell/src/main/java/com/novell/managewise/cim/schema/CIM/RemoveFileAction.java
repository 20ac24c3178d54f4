package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>The CIM_RemoveFileAction class represents the action of
 * removing a file.</p>
 */
public class RemoveFileAction extends FileAction {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RemoveFileAction";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;
    /** The full pathname specification for the file */
    private String File;

    /** Accessors
     * <p>Gets The full pathname specification for the file</p>
     * @return The full pathname specification for the file
     */
    public synchronized String getFile() {
        // Synchronized like the setter, so a value set on one thread is seen by a later get on
        // another thread.
        return File;
    }

    /** <p>Sets The full pathname specification for the file</p>
     * @param value The full pathname specification for the file
     */
    public synchronized void setFile(String value) {
        File = value;
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * File is added after the superclass members, so a dump lists inherited fields first; a null
     * File is passed to Dump.string unchanged.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // The full pathname specification for the file
        dump.add("File", Dump.string(getFile()));
    }
}
