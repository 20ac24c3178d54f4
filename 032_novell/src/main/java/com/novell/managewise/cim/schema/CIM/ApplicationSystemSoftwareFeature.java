package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * This class is an object representation of the CIM class
 * CIM_ApplicationSystemSoftwareFeature
 */
public class ApplicationSystemSoftwareFeature extends
    SystemComponent implements CIMAssociation {
    /**
     * $CIMClassName is the name of the CIM class corresponding to this java
     * class.
     */
    public final static String $CIMClassName = "CIM_ApplicationSystemSoftwareFeature";

    /**
     * $version is the version of the CIM class corresponding to this java
     * class.
     */
    public final static String $version = "V2.1";

    /**
     * $revision is the revision number of the CIM class corresponding to this
     * java class.
     */
     public final static String $revision = null;

    /**
     * Set the value of the GroupComponent property from a System. The method
     * checks at run-time that the ref parameter is a ApplicationSystem.
     */
    public synchronized void setGroupComponent(System ref) {
        // Only an ApplicationSystem or null passes. Null clears the role; anything else throws
        // before the property changes.
        if (!(ref instanceof ApplicationSystem) && ref != null)
            throw new IllegalArgumentException();
        // The cast selects the ApplicationSystem overload. Without it the call would resolve back
        // to this method and recurse.
        setGroupComponent((ApplicationSystem)ref);
    }


    /**
     * Set the value of the GroupComponent property.
     */
    public synchronized void setGroupComponent(ApplicationSystem ref) {
        // super skips the widening overload above, so the value is stored without testing its type
        // again.
        super.setGroupComponent(ref);
    }

    /**
     * Set the value of the PartComponent property from a ManagedSystemElement.
     * The method checks at run-time that the ref parameter is a
     * SoftwareFeature.
     */
    public synchronized void setPartComponent(ManagedSystemElement ref) {
        // Same rule for the part role: a SoftwareFeature or null, otherwise
        // IllegalArgumentException.
        if (!(ref instanceof SoftwareFeature) && ref != null)
            throw new IllegalArgumentException();
        // The cast is needed for the same overload reason as in the GroupComponent setter.
        setPartComponent((SoftwareFeature)ref);
    }


    /**
     * Set the value of the PartComponent property.
     */
    public synchronized void setPartComponent(SoftwareFeature ref) {
        super.setPartComponent(ref);
    }

    /**
     *  Method called when another object makes a request on this object to
     * change a reference. The oldref parameter gives a reference to the
     * object which is bound to this ApplicationSystemSoftwareFeature
     * object, and newref gives a reference to the new object to which
     * binding must be transferred. The method checks at run-time that
     * newref has a type appropriate for this role.
     */
    protected synchronized void changeReference(CIMObject oldref,
                                                CIMObject newref) {
        // Each role is tested on its own, so an oldref bound in both roles is replaced in both. A
        // newref of the wrong type is skipped silently and the old reference stays.
        if (oldref == this.getPartComponent$obj() && 
            (newref instanceof SoftwareFeature || newref == null))
            setPartComponent((SoftwareFeature)newref);
        if (oldref == this.getGroupComponent$obj() && 
            (newref instanceof ApplicationSystem || newref == null))
            setGroupComponent((ApplicationSystem)newref);
    }
    
    /**
    * This method returns the CIM Class name corresponding to this java class.
    */
    public String getCIMClassName() {
	// Must stay equal to $CIMClassName.
	return "CIM_ApplicationSystemSoftwareFeature";
    }
    
    /**
     * This method dumps the contents of a ApplicationSystemSoftwareFeature
     * object. Primarily for debugging purposes.
     */
    protected void dumpMembers(Dump dump) {
        // Inherited members are dumped first. Each role is then added twice: as the object, and
        // through Dump.uint.
        super.dumpMembers(dump);
        dump.add("GroupComponent", getGroupComponent$obj(),"GroupComponent");
        dump.add("GroupComponent", Dump.uint(getGroupComponent()),"GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(),"PartComponent");
        dump.add("PartComponent", Dump.uint(getPartComponent()),"PartComponent");

    }

}
