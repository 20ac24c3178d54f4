/*
 * Adds a nullable AgingTime value to the relay component and includes it in dumps as an unsigned
 * number after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class BridgeLearningService extends RelayComponent
{
  /**
   * Null means the value is unset; the getter and setter both synchronize on this object.
   */
  private Integer AgingTime;
  public synchronized Integer getAgingTime() { return AgingTime; }
  public synchronized void setAgingTime(Integer val) { AgingTime = val; }

  static public final String $CIMClassName = "CIM_BridgeLearningService"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("AgingTime", Dump.uint(this.getAgingTime()));
  }
}
