/*
 * Dependency in which a LogicalDevice is the antecedent and a ServiceAccessPoint the dependent.
 * Setters taking a general ManagedSystemElement check the type, then forward through typed
 * overloads to the base setters that update reference bookkeeping. changeReference enforces the
 * same pairing when a referenced object is swapped, and dumpMembers repeats both ends after the
 * base entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* Defined refinement of dependency.
**/
public class DeviceSAPImplementation extends Dependency implements CIMAssociation

{
    /**
    * CIM_DeviceSAPImplementation
    **/
    final public static String $CIMClassName = "CIM_DeviceSAPImplementation";

    /**
    * CIM_DeviceSAPImplementation:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DeviceSAPImplementation () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}


    /**
    * The antecedent LogicalDevice
    **/
    public synchronized void setAntecedent(ManagedSystemElement newAntecedent$obj) {
        // Null is allowed so the end can be cleared; any other type throws
        // IllegalArgumentException before the field changes.
        if (!(newAntecedent$obj instanceof LogicalDevice ) && newAntecedent$obj != null){
            throw new IllegalArgumentException();
        }
        setAntecedent((LogicalDevice) newAntecedent$obj);
    }
    
 public synchronized void setAntecedent(LogicalDevice newAntecedent$obj){
              super.setAntecedent(newAntecedent$obj);
             }
 
    /**
    * The dependent ServiceAccessPoint
    **/
    public synchronized void setDependent(ManagedSystemElement newDependent$obj) {
        // The same rule applies to the dependent: only a ServiceAccessPoint or null is accepted.
        if (!(newDependent$obj instanceof ServiceAccessPoint ) && newDependent$obj != null){
            throw new IllegalArgumentException();
        }
        setDependent((ServiceAccessPoint) newDependent$obj);
    }
    
 public synchronized void setDependent(ServiceAccessPoint newDependent$obj){
              // Uses the base setter directly, so the type check above is not repeated.
              super.setDependent(newDependent$obj);
             }
 

    /**
     * A replacement that does not fit an end's type is ignored for that end; the dependent is
     * checked before the antecedent.
     */
    protected synchronized void changeReference (CIMObject myObject, CIMObject newObject) {
        if (myObject == getDependent$obj() && 
                ((newObject instanceof ServiceAccessPoint) || (newObject == null))) { 
                    
            setDependent((ServiceAccessPoint) newObject);
        }
        if (myObject == getAntecedent$obj() && 
                ((newObject instanceof LogicalDevice) || (newObject == null))) { 
                    
            setAntecedent((LogicalDevice) newObject);
        }
        
    }

    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        // The third argument repeats the property name, as elsewhere in this dump.
        dump.add ("Antecedent", getAntecedent$obj(), "Antecedent"); 
        dump.add ("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add ("Dependent", getDependent$obj(), "Dependent"); 
        dump.add ("Dependent", Dump.uint(getDependent()), "Dependent");
}



}
