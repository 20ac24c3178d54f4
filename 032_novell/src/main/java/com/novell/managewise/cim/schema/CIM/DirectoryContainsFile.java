/*
 * Component association narrowed so its group end must be a Directory and its part end a
 * LogicalFile. The ManagedSystemElement setters reject other types with IllegalArgumentException,
 * accept null, and forward to typed overloads that call the inherited setters. changeReference
 * moves an end to a replacement only when the replacement fits that end's type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class DirectoryContainsFile extends Component implements CIMAssociation {

    public static final String $CIMClassName = "CIM_DirectoryContainsFile";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public synchronized void setGroupComponent(ManagedSystemElement value) {
        // Null passes this check, and casting null succeeds, so an end can be cleared. A non-null
        // value that is not a Directory throws.
        if (!(value instanceof Directory) && value != null) {
            throw new IllegalArgumentException();
        }
        setGroupComponent((Directory)value);
    }
    public synchronized void setGroupComponent(Directory value) {
        super.setGroupComponent(value);
    }
    public synchronized void setPartComponent(ManagedSystemElement value) {
        if (!(value instanceof LogicalFile) && value != null) {
            throw new IllegalArgumentException();
        }
        setPartComponent((LogicalFile)value);
    }
    public synchronized void setPartComponent(LogicalFile value) {
        super.setPartComponent(value);
    }
    protected synchronized void changeReference(CIMObject old, CIMObject replacement) {
        // The two checks run independently, so one call can update both ends. A replacement of the
        // wrong type is ignored and leaves that end pointing at old.
        if (old == getPartComponent$obj() && (replacement instanceof LogicalFile || replacement == null)) {
            setPartComponent((LogicalFile)replacement);
        }
        if (old == getGroupComponent$obj() && (replacement instanceof Directory || replacement == null)) {
            setGroupComponent((Directory)replacement);
        }
    }

    public String getCIMClassName() {
        return "CIM_DirectoryContainsFile";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        $d.add("GroupComponent",getGroupComponent$obj(),"GroupComponent");
        $d.add("GroupComponent",Dump.uint(getGroupComponent()),"GroupComponent");
        $d.add("PartComponent",getPartComponent$obj(),"PartComponent");
        $d.add("PartComponent",Dump.uint(getPartComponent()),"PartComponent");
    }

}
