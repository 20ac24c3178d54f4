/*
 * Narrows the inherited Dependency association so that the antecedent must be a
 * TransparentBridgingService and the dependent a DynamicForwardingEntry. The wide
 * ManagedSystemElement setters type-check and forward to the narrow ones, which hand the value to
 * the superclass. changeReference follows the same rules when the framework replaces a referenced
 * object, and dumpMembers writes both roles as object and as number.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class TransparentBridgingDynamicForwarding extends Dependency implements CIMAssociation {
    public final static String $CIMClassName = "CIM_TransparentBridgingDynamicForwarding";
    public final static String $version = "V2.1";
    public final static String $revision = null;
    
    
    //
    // Accessor methods for Antecedent reference
    //
    
    
    public synchronized void setAntecedent( ManagedSystemElement ref ) {
        if (ref instanceof TransparentBridgingService || ref == null) {
            // The cast is what selects the narrow overload; without it the call would resolve back
            // to this method and recurse. Calls to other synchronized methods on this instance
            // re-enter the lock they already hold.
            setAntecedent((TransparentBridgingService)ref);
        } else {
            // Any non-null element of another type is rejected here, for example a plain
            // ManagedSystemElement, so the stored antecedent always has the narrow type.
            throw new java.lang.IllegalArgumentException();
        }
    }
    
    public synchronized void setAntecedent( TransparentBridgingService value ) {
        super.setAntecedent(value);
    }

    
    //
    // Accessor methods for Dependent reference
    //
    
    
    public synchronized void setDependent( ManagedSystemElement ref ) {
        if (ref instanceof DynamicForwardingEntry || ref == null) {
            setDependent((DynamicForwardingEntry)ref);
        } else {
            throw new java.lang.IllegalArgumentException();
        }
    }
    
    public synchronized void setDependent( DynamicForwardingEntry value ) {
        super.setDependent(value);
    }

    
    protected synchronized void changeReference(CIMObject oldO, CIMObject newO) {
        // Null oldO matches an unset role; null newO is allowed and clears the role, while a newO
        // of the wrong type leaves the role unchanged without an exception.
        if ((oldO == getDependent$obj()) && ((newO instanceof DynamicForwardingEntry) || (newO == null))) {
            setDependent( (DynamicForwardingEntry)newO);
        }
        if ((oldO == getAntecedent$obj()) && ((newO instanceof TransparentBridgingService) || (newO == null))) {
            setAntecedent( (TransparentBridgingService)newO);
        }
    }
    
    public String getCIMClassName() {
        return $CIMClassName;
    }
    
    protected void dumpMembers( Dump d ) {
        super.dumpMembers( d );
        d.add( "Antecedent", getAntecedent$obj() , "Antecedent");
        d.add( "Antecedent", d.uint( getAntecedent() ) , "Antecedent");
        d.add( "Dependent", getDependent$obj() , "Dependent");
        d.add( "Dependent", d.uint( getDependent() ) , "Dependent");
    }
    
} // class TransparentBridgingDynamicForwarding
