/*
 * Base class for two-ended associations that link an antecedent and a dependent
 * ManagedSystemElement. Each end is held twice: as an object reference whose setter does
 * addReference/removeReference bookkeeping, and as a separate Long value with plain setters. The
 * removeReference override keeps any object still held in either role from being passed up.
 * changeReference swaps an end when a referenced object is replaced, while listReferences and
 * dumpMembers expose both ends. Subclasses narrow the allowed types by overriding the object
 * setters.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
* Dependency
**/
abstract public class Dependency extends CIMObject implements CIMAssociation

{
    /**
    * CIM_Dependency
    **/
    final public static String $CIMClassName = "CIM_Dependency";

    /**
    * CIM_Dependency:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public Dependency () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}


    /**
    * The managed element that is depended upon.
    **/
    private ManagedSystemElement Antecedent$obj;
    /**
     * Separate numeric form of the antecedent; the object setter never changes it, and setting it
     * never touches Antecedent$obj.
     */
    private Long Antecedent;
    public synchronized ManagedSystemElement getAntecedent$obj() {
        return Antecedent$obj;
    }

    /**
     * The field is updated before the old value is released because removeReference returns early
     * for objects still held in either role, so releasing first would do nothing. If the old
     * object is also the current Dependent, it stays held. addReference runs even when the new
     * value is null. A bare null argument is ambiguous against the Long overload, so callers must
     * cast it.
     */
    public synchronized void setAntecedent(ManagedSystemElement newAntecedent$obj) {
        ManagedSystemElement oldAntecedent = Antecedent$obj;

        Antecedent$obj = newAntecedent$obj;

        if (oldAntecedent != null) {
            removeReference(oldAntecedent);
        }

        addReference(Antecedent$obj);
    
    }
    
    public synchronized Long getAntecedent() {
        return Antecedent;
    }

    public synchronized void setAntecedent(Long newAntecedent) {
        Antecedent = newAntecedent;
    }
        

    /**
    * The managed element that is dependent on an antecedent element.  
    * If the <i>Antecedent</i> element is non-functional, then this element 
    * will be impacted as well.
    **/
    private ManagedSystemElement Dependent$obj;
    private Long Dependent;
    public synchronized ManagedSystemElement getDependent$obj() {
        return Dependent$obj;
    }

    public synchronized void setDependent(ManagedSystemElement newDependent$obj) {
        ManagedSystemElement oldDependent = Dependent$obj;

        Dependent$obj = newDependent$obj;

        if (oldDependent != null) {
            removeReference(oldDependent);
        }

        addReference(Dependent$obj);
    
    }
    
    public synchronized Long getDependent() {
        return Dependent;
    }

    public synchronized void setDependent(Long newDependent) {
        Dependent = newDependent;
    }
        

    // Objects still held as antecedent or dependent are not released.
    protected synchronized void removeReference (CIMObject myObject) {
        if ((myObject == Antecedent$obj) ||(myObject == Dependent$obj)){
            return; 
        }
        super.removeReference (myObject);
    }

    /**
     * When the same object fills both roles, both are replaced, dependent first. A replacement of
     * the wrong type is skipped silently and leaves the old reference in place.
     */
    protected synchronized void changeReference (CIMObject myObject, CIMObject newObject) {
        if (myObject == getDependent$obj() && 
                ((newObject instanceof ManagedSystemElement) || (newObject == null))) {            
            setDependent((ManagedSystemElement) newObject);
        }
        if (myObject == getAntecedent$obj() && 
                ((newObject instanceof ManagedSystemElement) || (newObject == null))) {            
            setAntecedent((ManagedSystemElement) newObject);
        }
        
    }

    protected void listReferences (Vector vec) {
        super.listReferences (vec);
        if (Antecedent$obj != null && !vec.contains(Antecedent$obj))
             vec.addElement(Antecedent$obj);
        if (Dependent$obj != null && !vec.contains(Dependent$obj))
             vec.addElement(Dependent$obj);
        
    }

    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        dump.add ("Antecedent", getAntecedent$obj()); 
        dump.add ("Antecedent", Dump.uint(getAntecedent()));
        dump.add ("Dependent", getDependent$obj()); 
        dump.add ("Dependent", Dump.uint(getDependent()));
}



}
