package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
 *    <p>CIM_RelatedStatistics</p>
 *    <p>RelatedStatistics associates two instances of 
 *       StatisticalInformation.</p>
 */
public class RelatedStatistics extends CIMObject implements CIMAssociation {

  /**
   * The classname of the corresponding CIM class.
   */
  public static final String $CIMClassName = "CIM_RelatedStatistics";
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

  private StatisticalInformation Stats$obj;
  /**
   * The Long fields are independent of the $obj fields. Setting one never updates the other.
   */
  private Long Stats;
  private StatisticalInformation RelatedStats$obj;
  private Long RelatedStats;


  // --------------
  //  CIM accessors
  // --------------

  /**
   * <p>The statistics of interest.</p>
   */
  public synchronized StatisticalInformation getStats$obj() {
    return Stats$obj;
  }

  public synchronized void setStats(StatisticalInformation newVal) {
    StatisticalInformation oldVal = Stats$obj;
    // The new value is stored before the old one is released. That way removeReference still sees
    // it, and skips the release when old and new are the same object.
    Stats$obj = newVal;
    // The release is also skipped if the old object is still held at the other end.
    if (oldVal!=null) removeReference(oldVal);
    addReference(Stats$obj);
  }

  public synchronized Long getStats() {
    return Stats;
  }

  /**
   * Changes only the Long value. The object held in Stats$obj is left untouched.
   */
  public synchronized void setStats(Long newVal) {
    Stats = newVal;
  }

  /**
   * <p>The statistics related to Stats.</p>
   */
  public synchronized StatisticalInformation getRelatedStats$obj() {
    return RelatedStats$obj;
  }

  public synchronized void setRelatedStats(StatisticalInformation newVal) {
    StatisticalInformation oldVal = RelatedStats$obj;
    RelatedStats$obj = newVal;
    if (oldVal!=null) removeReference(oldVal);
    addReference(RelatedStats$obj);
  }

  public synchronized Long getRelatedStats() {
    return RelatedStats;
  }

  public synchronized void setRelatedStats(Long newVal) {
    RelatedStats = newVal;
  }


  // ----------------------
  //  Path-related methods
  // ----------------------

  /**
   * Remove reference to object.
   * @param ref  CIM object reference to be removed.
   */
  protected synchronized void removeReference(CIMObject ref) {
    // An object still held at either end is kept. For example, after Stats and RelatedStats both
    // point to A, replacing Stats keeps A referenced.
    if (ref==Stats$obj || 
      ref==RelatedStats$obj) 
    {
      // only remove references that aren't part of this object's path
      return;
    }
    super.removeReference(ref);
  }

  /**
   * Replace reference to <i>oldObject</i> with reference to <i>newObject</i>.
   * @param oldObject  Object to be replaced.
   * @param newObject  Object to replace oldObject.
   */
  protected synchronized void changeReference(
    CIMObject oldObject, CIMObject newObject
  ) {
    // Both ends accept any StatisticalInformation or null. An object held at both ends is replaced
    // at both.
    if (oldObject==getRelatedStats$obj() && 
      ((newObject instanceof StatisticalInformation) || newObject==null)) 
    {
      setRelatedStats((StatisticalInformation)newObject);
    }
    if (oldObject==getStats$obj() && 
      ((newObject instanceof StatisticalInformation) || newObject==null)) 
    {
      setStats((StatisticalInformation)newObject);
    }
  }

  /**
   * Put all local CIM reference fields into the provided vector.
   * @param refs  Vector which collects references.
   */
  protected void listReferences(Vector refs) {
    super.listReferences(refs);
    // Null ends are skipped, and contains() keeps an object shared by both ends, or already
    // collected by super, from being listed twice.
    if (Stats$obj!=null && !refs.contains(Stats$obj)) {
      refs.addElement(Stats$obj);
    }
    if (RelatedStats$obj!=null && !refs.contains(RelatedStats$obj)) {
      refs.addElement(RelatedStats$obj);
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
    d.add("Stats", getStats$obj());
    d.add("Stats", Dump.uint(getStats()));
    d.add("RelatedStats", getRelatedStats$obj());
    d.add("RelatedStats", Dump.uint(getRelatedStats()));
  }

}
