/*
 * Dependency between two logical devices, with both antecedent and dependent restricted to
 * LogicalDevice, plus two optional negotiated link properties: a speed and a data width. Generic
 * setters reject other element types and forward through typed overloads to the base setters.
 * changeReference keeps the same restriction when a referenced device is replaced. dumpMembers
 * appends both ends and both properties after the base entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* An association to describe the Connections associated with a Device.
**/
public class DeviceConnection extends Dependency implements CIMAssociation

{
    /**
    * CIM_DeviceConnection
    **/
    final public static String $CIMClassName = "CIM_DeviceConnection";

    /**
    * CIM_DeviceConnection:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DeviceConnection () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}


    /**
    * The device associated with the connection.  
    * This is typically used for a device to device connection.
    **/
    public synchronized void setAntecedent(ManagedSystemElement newAntecedent$obj) {
        // Null is let through to clear the end; any non-LogicalDevice throws
        // IllegalArgumentException and leaves the current reference untouched.
        if (!(newAntecedent$obj instanceof LogicalDevice ) && newAntecedent$obj != null){
            throw new IllegalArgumentException();
        }
        setAntecedent((LogicalDevice) newAntecedent$obj);
    }
    
 public synchronized void setAntecedent(LogicalDevice newAntecedent$obj){
              // Goes straight to the base setter, which calls removeReference on the previous
              // antecedent and addReference on the new one.
              super.setAntecedent(newAntecedent$obj);
             }
 
    /**
    * The device associated with the connection.  
    * This is typically used for a device to device connection.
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
    * The negotiated throughput rate for the connection.
    **/
    private Long NegotiatedSpeed;
    public synchronized Long getNegotiatedSpeed() {
        return NegotiatedSpeed;
    }

    /**
     * Stored as given: null is accepted and no range check is made.
     */
    public synchronized void setNegotiatedSpeed(Long neg) {
        NegotiatedSpeed = neg;
    }
    

    /**
    * The negotiated bit size for the connection.
    **/
    private Integer NegotiatedDataWidth;
    public synchronized Integer getNegotiatedDataWidth() {
        return NegotiatedDataWidth;
    }

    /**
     * The field is a boxed Integer, so an unset width stays null rather than zero.
     */
    public synchronized void setNegotiatedDataWidth(Integer neg) {
        NegotiatedDataWidth = neg;
    }
    

    /**
     * Both ends accept the same type, so when one device fills both roles, replacing it updates
     * both ends, dependent first.
     */
    protected synchronized void changeReference (CIMObject myObject, CIMObject newObject) {
        if (myObject == getDependent$obj() && 
                ((newObject instanceof LogicalDevice) || (newObject == null))) { 
                    
            setDependent((LogicalDevice) newObject);
        }
        if (myObject == getAntecedent$obj() && 
                ((newObject instanceof LogicalDevice) || (newObject == null))) { 
                    
            setAntecedent((LogicalDevice) newObject);
        }
        
    }

    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        dump.add ("Antecedent", getAntecedent$obj(), "Antecedent"); 
        dump.add ("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add ("Dependent", getDependent$obj(), "Dependent"); 
        dump.add ("Dependent", Dump.uint(getDependent()), "Dependent");
        // The negotiated values use the two-argument add, unlike the ends above.
        dump.add ("NegotiatedSpeed", Dump.uint(getNegotiatedSpeed()));
        dump.add ("NegotiatedDataWidth", Dump.uint(getNegotiatedDataWidth()));
}



}
