package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RealizesPExtent</p>
 *    <p>PExtent realization links an extent to the physical medium 
 *       which houses it.</p>
 */
public class RealizesPExtent extends Realizes implements CIMAssociation {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RealizesPExtent";
  /**
   * The CIM schema version.
   */
  public static final String $version = "V2.1";
  /**
   * The CIM schema revision.
   */
  public static final String $revision = null;


  // -----------------
  //  CIM properties 
  // -----------------

  private Long StartingAddress;


  // ------------------------
  //  Overloaded by variants
  // ------------------------

  /**
   * This overload narrows the corresponding base property to a more specific
   * type.
   * @see #getAntecedent()
   */
  public synchronized void setAntecedent(PhysicalElement ref) {
    // Null clears the end. Any PhysicalElement that is not a PhysicalMedia is rejected with
    // IllegalArgumentException.
    if ((ref instanceof PhysicalMedia) || ref==null) {
      // The cast binds the call to the PhysicalMedia overload. Without it this method would call
      // itself until the stack overflows.
      setAntecedent((PhysicalMedia)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the corresponding base property to a more specific
   * type.
   * @see #getAntecedent()
   */
  public synchronized void setAntecedent(PhysicalMedia ref) {
    super.setAntecedent(ref);
  }

  /**
   * This overload narrows the corresponding base property to a more specific
   * type.
   * @see #getDependent()
   */
  public synchronized void setDependent(LogicalDevice ref) {
    // Null clears the end. Any LogicalDevice that is not a PhysicalExtent is rejected.
    if ((ref instanceof PhysicalExtent) || ref==null) {
      // The cast selects the PhysicalExtent overload, so this method is not re-entered.
      setDependent((PhysicalExtent)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the corresponding base property to a more specific
   * type.
   * @see #getDependent()
   */
  public synchronized void setDependent(PhysicalExtent ref) {
    super.setDependent(ref);
  }


  // --------------
  //  CIM accessors
  // --------------

  /**
   * <p>Starting address of the extent on the underlying medium.</p>
   */
  public synchronized Long getStartingAddress() {
    return StartingAddress;
  }

  /**
   * Stored without checks. Null leaves the address unset.
   */
  public synchronized void setStartingAddress(Long newVal) {
    StartingAddress = newVal;
  }


  // ----------------------
  //  Path-related methods
  // ----------------------

  /**
   * Replace reference to <i>oldObject</i> with reference to <i>newObject</i>.
   * @param oldObject  Object to be replaced.
   * @param newObject  Object to replace oldObject.
   */
  protected synchronized void changeReference(
    CIMObject oldObject, CIMObject newObject
  ) {
    // The two checks are independent, so an object at both ends is replaced at both. A newObject
    // of the wrong type is ignored and leaves the old reference in place.
    if (oldObject==getDependent$obj() && 
      ((newObject instanceof PhysicalExtent) || newObject==null)) 
    {
      setDependent((PhysicalExtent)newObject);
    }
    if (oldObject==getAntecedent$obj() && 
      ((newObject instanceof PhysicalMedia) || newObject==null)) 
    {
      setAntecedent((PhysicalMedia)newObject);
    }
  }


  // -----------------------
  //  Description accessors
  // -----------------------

  /**
   * Return classname of this object as per the CIM MOF Specification.
   * @return The classname of this object as per the CIM MOF Specification.
   * @see #$CIMClassName
   */
  public String getCIMClassName() {
    return $CIMClassName;
  }


  // -----------------------
  //  Debugging methods
  // -----------------------


  /**
   * Dump the object state using the Dump class.
   */
  protected void dumpMembers(Dump d) {
    super.dumpMembers(d);

    // dump CIM properties
    d.add("Antecedent", getAntecedent$obj(), "Antecedent");
    // Each end appears twice under one label: the object itself above, and the value of
    // getAntecedent() here.
    d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
    d.add("Dependent", getDependent$obj(), "Dependent");
    d.add("Dependent", Dump.uint(getDependent()), "Dependent");
    d.add("StartingAddress", Dump.uint(getStartingAddress()));
  }

}
