package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *    <p>CIM_RealizesDiskPartition</p>
 *    <p>Associates a DiskPartition with the PhysicalMedia that 
 *       realizes it.</p>
 */
public class RealizesDiskPartition extends Realizes implements CIMAssociation {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RealizesDiskPartition";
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
   * This overload narrows the Antecedent to a PhysicalMedia.
   * @see #getAntecedent()
   */
  public synchronized void setAntecedent(PhysicalElement ref) {
    // Null passes the check so the end can be cleared. Any other PhysicalElement that is not a
    // PhysicalMedia is rejected with IllegalArgumentException.
    if ((ref instanceof PhysicalMedia) || ref==null) {
      // The cast binds this call to the PhysicalMedia overload. Without it the method would call
      // itself until the stack overflows.
      setAntecedent((PhysicalMedia)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the Antecedent to a PhysicalMedia.
   * @see #getAntecedent()
   */
  public synchronized void setAntecedent(PhysicalMedia ref) {
    super.setAntecedent(ref);
  }

  /**
   * This overload narrows the Dependent to the realized DiskPartition.
   * @see #getDependent()
   */
  public synchronized void setDependent(LogicalDevice ref) {
    // Null is accepted to clear the end. Any LogicalDevice that is not a DiskPartition is
    // rejected.
    if ((ref instanceof DiskPartition) || ref==null) {
      // The cast selects the DiskPartition overload rather than recursing into this one.
      setDependent((DiskPartition)ref);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * This overload narrows the Dependent to the realized DiskPartition.
   * @see #getDependent()
   */
  public synchronized void setDependent(DiskPartition ref) {
    super.setDependent(ref);
  }


  // --------------
  //  CIM accessors
  // --------------

  /**
   * <p>Starting address of the partition on the PhysicalMedia.</p>
   */
  public synchronized Long getStartingAddress() {
    return StartingAddress;
  }

  /**
   * Stored as given. Null means unset, and no range is checked.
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
    // Both ends are checked independently, so an object held at both ends is replaced in both. A
    // replacement of the wrong type is silently ignored and the old reference stays.
    if (oldObject==getDependent$obj() && 
      ((newObject instanceof DiskPartition) || newObject==null)) 
    {
      setDependent((DiskPartition)newObject);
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
    // Each end is dumped twice under one label: the referenced object on the line above, and the
    // value of getAntecedent() here.
    d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
    d.add("Dependent", getDependent$obj(), "Dependent");
    d.add("Dependent", Dump.uint(getDependent()), "Dependent");
    d.add("StartingAddress", Dump.uint(getStartingAddress()));
  }

}
