/*
 * Association linking a DirectorySpecification to a FileSpecification, keeping for each end an
 * object and a separate Long value that is set independently of it. The object setters update
 * CIMObject's reference bookkeeping: they drop the old target through removeReference and register
 * the new one with addReference. removeReference is overridden to skip any object still held by
 * either end. listReferences adds both held objects without duplicates, and changeReference
 * retargets an end when a referenced object is replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class DirectorySpecificationFile extends CIMObject implements CIMAssociation {

    public static final String $CIMClassName = "CIM_DirectorySpecificationFile";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    private DirectorySpecification DirectorySpecification$obj;
    /**
     * This is kept apart from DirectorySpecification$obj. Neither setter updates the other, so the
     * Long and the object can disagree.
     */
    private Long DirectorySpecification;
    private FileSpecification FileSpecification$obj;
    private Long FileSpecification;
    
    public synchronized DirectorySpecification getDirectorySpecification$obj() { return DirectorySpecification$obj; }
    public synchronized void setDirectorySpecification(DirectorySpecification value) {
        DirectorySpecification old = DirectorySpecification$obj;
        DirectorySpecification$obj = value;
        // The field is overwritten before removeReference runs, so the override no longer matches
        // old on this end. It still skips old if the other end holds the same object.
        if (old != null) {
            removeReference(old);
        }
        // This runs even when value is null.
        addReference(DirectorySpecification$obj);
    }
    public synchronized Long getDirectorySpecification() { return DirectorySpecification; }
    public synchronized void setDirectorySpecification(Long value) { DirectorySpecification = value; }
    public synchronized FileSpecification getFileSpecification$obj() { return FileSpecification$obj; }
    public synchronized void setFileSpecification(FileSpecification value) {
        FileSpecification old = FileSpecification$obj;
        FileSpecification$obj = value;
        if (old != null) {
            removeReference(old);
        }
        addReference(FileSpecification$obj);
    }
    public synchronized Long getFileSpecification() { return FileSpecification; }
    public synchronized void setFileSpecification(Long value) { FileSpecification = value; }
    
    protected synchronized void removeReference(CIMObject obj) {
        // Example: calling setFileSpecification(f) when f is already held makes old equal the
        // field. The call returns here, and f stays registered instead of being removed.
        if (obj == DirectorySpecification$obj || obj == FileSpecification$obj) {
            return;
        }
        super.removeReference(obj);
    }
    protected synchronized void changeReference(CIMObject old, CIMObject replacement) {
        if (old == getFileSpecification$obj() && (replacement instanceof FileSpecification || replacement == null)) {
            setFileSpecification((FileSpecification)replacement);
        }
        if (old == getDirectorySpecification$obj() && (replacement instanceof DirectorySpecification || replacement == null)) {
            setDirectorySpecification((DirectorySpecification)replacement);
        }
    }
    protected void listReferences(Vector rlist) {
        super.listReferences(rlist);
        // The contains check keeps rlist free of duplicates, whether they come from the superclass
        // entries or from the other end.
        if (DirectorySpecification$obj != null && !rlist.contains(DirectorySpecification$obj)) {
            rlist.addElement(DirectorySpecification$obj);
        }
        if (FileSpecification$obj != null && !rlist.contains(FileSpecification$obj)) {
            rlist.addElement(FileSpecification$obj);
        }
    }

    public String getCIMClassName() {
        return "CIM_DirectorySpecificationFile";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        $d.add("DirectorySpecification",getDirectorySpecification$obj());
        $d.add("DirectorySpecification",Dump.uint(getDirectorySpecification()));
        $d.add("FileSpecification",getFileSpecification$obj());
        $d.add("FileSpecification",Dump.uint(getFileSpecification()));
    }

}
