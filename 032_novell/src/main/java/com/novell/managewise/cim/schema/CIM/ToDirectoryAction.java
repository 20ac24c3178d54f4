/*
 * Links one DirectoryAction to one CopyFileAction. For each role it keeps both an object reference
 * and a separate Long value, and the setters of the two never touch each other. The object setters
 * swap the stored reference and report the change through removeReference and addReference.
 * changeReference re-points a role when a referenced object is replaced, and listReferences and
 * dumpMembers expose both roles to the surrounding framework.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
    ToDirectoryAction relates an instance of DirectoryAction to the CopyFileAction 
    and specifies the target directory to which a file is copied. 

 */
public class ToDirectoryAction extends CIMObject implements CIMAssociation {
    public final static String $CIMClassName = "CIM_ToDirectoryAction";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    private DirectoryAction DestinationDirectory$obj;
    private Long DestinationDirectory;
    private CopyFileAction FileName$obj;
    private Long FileName;

    //
    // Methods for DestinationDirectory$obj
    //
    
    public synchronized DirectoryAction getDestinationDirectory$obj() {
        return DestinationDirectory$obj;
    }
    
    /**
     * The field is assigned before removeReference runs, so the override below compares the old
     * object against the new one. Setting the same object again finds the old object equal to the
     * current reference, so it is not removed; addReference is still called, also when value is
     * null.
     */
    public synchronized void setDestinationDirectory( DirectoryAction value ) {
        DirectoryAction old = DestinationDirectory$obj;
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
     * Passes an object on to the inherited removal only when neither role of this association
     * still points at it by identity.
     */
    protected synchronized void removeReference(CIMObject obj) {
        if ((obj == DestinationDirectory$obj) || (obj == FileName$obj)) {
            // objects still referenced by this association are kept
        } else {
            super.removeReference(obj);
    	}
    }
    
    protected synchronized void changeReference(CIMObject oldO, CIMObject newO) {
        // Casting newO, even a null one, to CopyFileAction selects the object overload of
        // setFileName rather than the Long one. A null oldO matches a role that is currently
        // unset.
        if ((oldO == getFileName$obj()) && ((newO instanceof CopyFileAction) || (newO == null))) {
            setFileName( (CopyFileAction)newO);
        }
        if ((oldO == getDestinationDirectory$obj()) && ((newO instanceof DirectoryAction) || (newO == null))) {
            setDestinationDirectory( (DirectoryAction)newO);
        }
    }
    
    protected void listReferences(Vector v) {
        super.listReferences(v);
        // Each role is appended only when it is set and not already in the vector by equals, after
        // whatever the superclass listed.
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
        d.add( "DestinationDirectory", getDestinationDirectory$obj() );
        d.add( "DestinationDirectory", d.uint( getDestinationDirectory() ));
        d.add( "FileName", getFileName$obj() );
        d.add( "FileName", d.uint( getFileName() ));
    }
    
} // class ToDirectoryAction
