/*
 * Links one DirectorySpecification, as the destination, to one CopyFileAction. Each role is stored
 * twice: as an object reference and as an independent Long value. The object setters replace the
 * reference and then report the old and new objects through removeReference and addReference.
 * changeReference and listReferences let the framework swap out or enumerate the referenced
 * objects, and dumpMembers writes both forms of each role.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
    ToDirectorySpecification describes the directory that a file is copied to. 

 */
public class ToDirectorySpecification extends CIMObject implements CIMAssociation {
    public final static String $CIMClassName = "CIM_ToDirectorySpecification";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    private DirectorySpecification DestinationDirectory$obj;
    private Long DestinationDirectory;
    private CopyFileAction FileName$obj;
    private Long FileName;

    //
    // Methods for DestinationDirectory$obj
    //
    
    public synchronized DirectorySpecification getDestinationDirectory$obj() {
        return DestinationDirectory$obj;
    }
    
    /**
     * Assigning first means removeReference sees the new value in the field, so re-setting the
     * same DirectorySpecification leaves it tracked; addReference then runs even when value is
     * null.
     */
    public synchronized void setDestinationDirectory( DirectorySpecification value ) {
        DirectorySpecification old = DestinationDirectory$obj;
        DestinationDirectory$obj = value;
        if (old != null) {
            removeReference(old);
        }
        addReference(DestinationDirectory$obj);
    }


    //
    // Methods for DestinationDirectory
    //
    
    public synchronized Long getDestinationDirectory() {
        return DestinationDirectory;
    }
    
    public synchronized void setDestinationDirectory( Long value ) {
        DestinationDirectory = value;
    }
    
    //
    // Methods for FileName$obj
    //
    
    public synchronized CopyFileAction getFileName$obj() {
        return FileName$obj;
    }
    
    public synchronized void setFileName( CopyFileAction value ) {
        CopyFileAction old = FileName$obj;
        FileName$obj = value;
        if (old != null) {
            removeReference(old);
        }
        addReference(FileName$obj);
    }


    //
    // Methods for FileName
    //
    
    public synchronized Long getFileName() {
        return FileName;
    }
    
    public synchronized void setFileName( Long value ) {
        FileName = value;
    }
    

    
    
    /**
     * An object that still fills either role, compared by identity, is kept; anything else goes to
     * the superclass removal.
     */
    protected synchronized void removeReference(CIMObject obj) {
        if ((obj == DestinationDirectory$obj) || (obj == FileName$obj)) {
            // objects still referenced by this association are kept
        } else {
            super.removeReference(obj);
    	}
    }
    
    protected synchronized void changeReference(CIMObject oldO, CIMObject newO) {
        // Matching is by identity against the current object, and the cast fixes which overload
        // runs, so a null newO clears the role rather than going to the Long setter.
        if ((oldO == getFileName$obj()) && ((newO instanceof CopyFileAction) || (newO == null))) {
            setFileName( (CopyFileAction)newO);
        }
        if ((oldO == getDestinationDirectory$obj()) && ((newO instanceof DirectorySpecification) || (newO == null))) {
            setDestinationDirectory( (DirectorySpecification)newO);
        }
    }
    
    protected void listReferences(Vector v) {
        super.listReferences(v);
        if ((DestinationDirectory$obj != null) && (v.contains(DestinationDirectory$obj) == false)) {
            v.addElement(DestinationDirectory$obj);
        }
        if ((FileName$obj != null) && (v.contains(FileName$obj) == false)) {
            v.addElement(FileName$obj);
        }
    }
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        // Each role is written twice under the same name, first as the object and then as its Long
        // value through d.uint.
        d.add( "DestinationDirectory", getDestinationDirectory$obj() );
        d.add( "DestinationDirectory", d.uint( getDestinationDirectory() ));
        d.add( "FileName", getFileName$obj() );
        d.add( "FileName", d.uint( getFileName() ));
    }
    
} // class ToDirectorySpecification
