/*
 * Narrows Dependency to a file-to-device link in which the antecedent must be a DeviceFile and the
 * dependent a LogicalDevice. The generic setters inherited from Dependency are overridden to
 * reject other types. They then route through typed overloads to the base setters, which do the
 * reference bookkeeping. changeReference applies the same type rules when a referenced object is
 * replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* This association represents the dependency relationship 
*   between a file and a device.
**/
public class DeviceAccessedByFile extends Dependency implements CIMAssociation

{
    /**
    * CIM_DeviceAccessedByFile
    **/
    final public static String $CIMClassName = "CIM_DeviceAccessedByFile";

    /**
    * CIM_DeviceAccessedByFile:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DeviceAccessedByFile () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}


    /**
    * The File object; must be a DeviceFile.
    **/
    public synchronized void setAntecedent(ManagedSystemElement newAntecedent$obj) {
        // Null passes the check, so an end can be cleared; any other non-DeviceFile throws
        // IllegalArgumentException before any state changes.
        if (!(newAntecedent$obj instanceof DeviceFile ) && newAntecedent$obj != null){
            throw new IllegalArgumentException();
        }
        setAntecedent((DeviceFile) newAntecedent$obj);
    }
    
 public synchronized void setAntecedent(DeviceFile newAntecedent$obj){
              // Calls the base setter directly, skipping this class's check, since the typed
              // parameter already guarantees a DeviceFile or null.
              super.setAntecedent(newAntecedent$obj);
             }
 
    /**
    * The dependent device; must be a LogicalDevice.
    **/
    public synchronized void setDependent(ManagedSystemElement newDependent$obj) {
        if (!(newDependent$obj instanceof LogicalDevice ) && newDependent$obj != null){
            throw new IllegalArgumentException();
        }
        setDependent((LogicalDevice) newDependent$obj);
    }
    
 public synchronized void setDependent(LogicalDevice newDependent$obj){
              super.setDependent(newDependent$obj);
             }
 

    /**
     * The dependent is handled before the antecedent; a replacement of the wrong type is ignored
     * for that end rather than rejected.
     */
    protected synchronized void changeReference (CIMObject myObject, CIMObject newObject) {
        if (myObject == getDependent$obj() && 
                ((newObject instanceof LogicalDevice) || (newObject == null))) { 
                    
            setDependent((LogicalDevice) newObject);
        }
        if (myObject == getAntecedent$obj() && 
                ((newObject instanceof DeviceFile) || (newObject == null))) { 
                    
            setAntecedent((DeviceFile) newObject);
        }
        
    }

    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        // Adds both ends again in the three-argument form after the base entries, with the
        // property name as the last argument.
        dump.add ("Antecedent", getAntecedent$obj(), "Antecedent"); 
        dump.add ("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add ("Dependent", getDependent$obj(), "Dependent"); 
        dump.add ("Dependent", Dump.uint(getDependent()), "Dependent");
}



}
