package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* An association between a software element and a logical device 
*   that indicates that the software runs the device.
**/
public class DeviceSoftware extends Dependency implements CIMAssociation

{
    /**
    * CIM_DeviceSoftware
    **/
    final public static String $CIMClassName = "CIM_DeviceSoftware";

    /**
    * CIM_DeviceSoftware:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DeviceSoftware () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}


    /**
    * The software element that causes normal operation 
    *   of an associated hardware device.
    **/
    public synchronized void setAntecedent(ManagedSystemElement newAntecedent$obj) {
        // The antecedent must be a SoftwareElement or null. Anything else throws before any
        // reference changes.
        if (!(newAntecedent$obj instanceof SoftwareElement ) && newAntecedent$obj != null){
            throw new IllegalArgumentException();
        }
        // The cast selects the SoftwareElement overload, which calls Dependency's setter directly.
        setAntecedent((SoftwareElement) newAntecedent$obj);
    }
    
 public synchronized void setAntecedent(SoftwareElement newAntecedent$obj){
              super.setAntecedent(newAntecedent$obj);
             }
 
    /**
    * The hardware device which is dependent on the software element.
    **/
    public synchronized void setDependent(ManagedSystemElement newDependent$obj) {
        // The dependent must be a LogicalDevice or null, otherwise IllegalArgumentException.
        if (!(newDependent$obj instanceof LogicalDevice ) && newDependent$obj != null){
            throw new IllegalArgumentException();
        }
        setDependent((LogicalDevice) newDependent$obj);
    }
    
 public synchronized void setDependent(LogicalDevice newDependent$obj){
              super.setDependent(newDependent$obj);
             }
 


    /**
    * Integer enumeration of the specific purpose of the 
    *   software element for the device.
    **/
    private Short Purpose;
    /**
     * Integer code for the purpose. It stays null until set and is dumped as unsigned.
     */
    public synchronized Short getPurpose() {
        return Purpose;
    }

    public synchronized void setPurpose(Short pur) {
        Purpose = pur;
    }
    

    /**
    * A string description of the purpose of this software device element.
    **/
    private String PurposeDescription;
    /**
     * Free text that goes with Purpose. Nothing ties the two together.
     */
    public synchronized String getPurposeDescription() {
        return PurposeDescription;
    }

    public synchronized void setPurposeDescription(String purDesc) {
        PurposeDescription = purDesc;
    }
    

    /**
     * Each role accepts only its own type. A mismatched replacement is ignored, and null clears
     * the role.
     */
    protected synchronized void changeReference (CIMObject myObject, CIMObject newObject) {
        if (myObject == getDependent$obj() && 
                ((newObject instanceof LogicalDevice) || (newObject == null))) { 
                    
            setDependent((LogicalDevice) newObject);
        }
        if (myObject == getAntecedent$obj() && 
                ((newObject instanceof SoftwareElement) || (newObject == null))) { 
                    
            setAntecedent((SoftwareElement) newObject);
        }
        
    }

    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        dump.add ("Antecedent", getAntecedent$obj(), "Antecedent"); 
        dump.add ("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add ("Dependent", getDependent$obj(), "Dependent"); 
        dump.add ("Dependent", Dump.uint(getDependent()), "Dependent");
        // Purpose and its description follow the two roles in the dump.
        dump.add ("Purpose", Dump.uint(getPurpose()));
        dump.add ("PurposeDescription", Dump.string(getPurposeDescription()));
}



}
