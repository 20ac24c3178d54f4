/*
 * Check subtype holding a directory type code and a directory path behind synchronized accessors.
 * Both are added to the dump after the inherited Check members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class DirectorySpecification extends Check {

    public static final String $CIMClassName = "CIM_DirectorySpecification";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    //<********** BEGIN ATTRIBUTES **********>
    
    private Short DirectoryType;
    
    private String DirectoryPath;

    //<********** END ATTRIBUTES **********>

    
    //<********** BEGIN ACCESSORS **********>

    public synchronized Short getDirectoryType() {
        return DirectoryType;
    }
    
    /**
     * A null Short is stored as is, which leaves the type unset.
     */
    public synchronized void setDirectoryType(Short DirectoryType) {
        this.DirectoryType = DirectoryType;
    }
    
    public synchronized String getDirectoryPath() {
        return DirectoryPath;
    }
    
    public synchronized void setDirectoryPath(String DirectoryPath) {
        this.DirectoryPath = DirectoryPath;
    }
    
    //<********** END ACCESSORS **********>

    public String getCIMClassName() {
        return "CIM_DirectorySpecification";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        // The type goes through Dump.uint rather than Dump.string. A null type is passed to that
        // helper unchanged.
        $d.add("DirectoryType",Dump.uint(getDirectoryType()));
        $d.add("DirectoryPath",Dump.string(getDirectoryPath()));
    }

}
