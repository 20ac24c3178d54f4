/*
 * Abstract Action subtype carrying one directory-name string, read and written under the object's
 * monitor and reported in dumps after the inherited members. Subclasses inherit the fixed class
 * name returned by getCIMClassName unless they override it.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class DirectoryAction extends Action {

    public static final String $CIMClassName = "CIM_DirectoryAction";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    
    //<********** BEGIN ATTRIBUTES **********>

    private String DirectoryName;
   
    //<********** END ATTRIBUTES **********>

    
    //<********** BEGIN ACCESSORS **********>
    
    public synchronized String getDirectoryName() {
        return DirectoryName;
    }
    
    public synchronized void setDirectoryName(String DirectoryName) {
        this.DirectoryName = DirectoryName;
    }
    
    //<********** END ACCESSORS **********>

    public String getCIMClassName() {
        return "CIM_DirectoryAction";
    }
    
    protected void dumpMembers(Dump $d) {
        // Superclass members are written first, so the dump lists inherited properties before
        // DirectoryName.
        super.dumpMembers($d);
        $d.add("DirectoryName",Dump.string(getDirectoryName()));
    }

}
