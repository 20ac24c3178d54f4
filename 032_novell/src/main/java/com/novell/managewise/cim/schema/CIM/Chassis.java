/*
 * Extends PhysicalFrame with power, heat and two array properties describing chassis types. The
 * scalar fields are plain nullable wrappers. The arrays are copied on whole-array get and set, so
 * callers never share the stored array, while the indexed get and set read or write single
 * elements in place. dumpMembers appends every field after the parent's, writing
 * CurrentRequiredOrProduced as a signed value.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class Chassis extends PhysicalFrame
{
  private Short NumberOfPowerCords;
  public synchronized Short getNumberOfPowerCords() { return NumberOfPowerCords; }
  public synchronized void setNumberOfPowerCords(Short val) { NumberOfPowerCords = val; }

  /**
   * Dumped through Dump.sint rather than Dump.uint, the only field in this class formatted as
   * signed.
   */
  private Short CurrentRequiredOrProduced;
  public synchronized Short getCurrentRequiredOrProduced() { return CurrentRequiredOrProduced; }
  public synchronized void setCurrentRequiredOrProduced(Short val) { CurrentRequiredOrProduced = val; }

  private Short HeatGeneration;
  public synchronized Short getHeatGeneration() { return HeatGeneration; }
  public synchronized void setHeatGeneration(Short val) { HeatGeneration = val; }

  /**
   * Nothing keeps this array and TypeDescriptions the same length; each is set on its own.
   */
  private Short[] ChassisTypes;
  /**
   * Returns a copy, so changing the result does not alter the stored array, and null stays null.
   * The catch passes any failure on through rethrow.
   */
  public synchronized Short[] getChassisTypes() {
    try { return (ChassisTypes != null?ChassisTypes.clone():null); }
    catch(Throwable t) { throw rethrow(t); }
  }
  /**
   * A null array or a negative index throws ArrayIndexOutOfBoundsException; for example, with
   * three elements, index 1 returns the second entry.
   */
  public synchronized Short getChassisTypes(int i) throws ArrayIndexOutOfBoundsException {
    if (ChassisTypes != null && i >= 0 && i <= ChassisTypes.length) return ChassisTypes[i];
    throw new ArrayIndexOutOfBoundsException();
  }
  /**
   * Stores a copy of val, so later changes to the caller's array are not seen; passing null clears
   * the field.
   */
  public synchronized void setChassisTypes(Short[] val) {
    try { ChassisTypes = (val != null?val.clone():null); }
    catch(Throwable t) { throw rethrow(t); }
  }
  /**
   * Writes one element into the stored array itself; it cannot create the array when it is null.
   */
  public synchronized void setChassisTypes(int i, Short val) throws ArrayIndexOutOfBoundsException {
    if (ChassisTypes != null && i >= 0 && i <= ChassisTypes.length) { ChassisTypes[i] = val; return; }
    throw new ArrayIndexOutOfBoundsException();
  }

  private String[] TypeDescriptions;
  /**
   * Follows the same copy-on-read rule as getChassisTypes.
   */
  public synchronized String[] getTypeDescriptions() {
    try { return (TypeDescriptions != null?TypeDescriptions.clone():null); }
    catch(Throwable t) { throw rethrow(t); }
  }
  public synchronized String getTypeDescriptions(int i) throws ArrayIndexOutOfBoundsException {
    if (TypeDescriptions != null && i >= 0 && i <= TypeDescriptions.length) return TypeDescriptions[i];
    throw new ArrayIndexOutOfBoundsException();
  }
  public synchronized void setTypeDescriptions(String[] val) {
    try { TypeDescriptions = (val != null?val.clone():null); }
    catch(Throwable t) { throw rethrow(t); }
  }
  public synchronized void setTypeDescriptions(int i, String val) throws ArrayIndexOutOfBoundsException {
    if (TypeDescriptions != null && i >= 0 && i <= TypeDescriptions.length) { TypeDescriptions[i] = val; return; }
    throw new ArrayIndexOutOfBoundsException();
  }

  static public final String $CIMClassName = "CIM_Chassis"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("NumberOfPowerCords", Dump.uint(this.getNumberOfPowerCords()));
    d.add("CurrentRequiredOrProduced", Dump.sint(this.getCurrentRequiredOrProduced()));
    d.add("HeatGeneration", Dump.uint(this.getHeatGeneration()));
    d.add("ChassisTypes", Dump.uintArray(this.getChassisTypes()));
    d.add("TypeDescriptions", Dump.stringArray(this.getTypeDescriptions()));
  }

  // Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T)thrown;}
}
