/*
 * Holds three optional bridge properties on top of the relay service, each behind a synchronized
 * getter and setter, and appends them to the parent's dump output: the two strings as strings and
 * NumPorts as an unsigned number.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class BridgeService extends RelayService
{
  private String BridgeType;
  public synchronized String getBridgeType() { return BridgeType; }
  public synchronized void setBridgeType(String val) { BridgeType = val; }

  private String BridgeAddress;
  public synchronized String getBridgeAddress() { return BridgeAddress; }
  public synchronized void setBridgeAddress(String val) { BridgeAddress = val; }

  /**
   * Short holds the port count; null leaves it unset, and it is dumped through Dump.uint.
   */
  private Short NumPorts;
  public synchronized Short getNumPorts() { return NumPorts; }
  public synchronized void setNumPorts(Short val) { NumPorts = val; }

  static public final String $CIMClassName = "CIM_BridgeService"; 
  static public final String $version = "V2.1"; 
  static public final String $revision = null; 

  public String getCIMClassName() { return $CIMClassName; }

  protected void dumpMembers(Dump d)
  {
    super.dumpMembers(d);
    d.add("BridgeType", Dump.string(this.getBridgeType()));
    d.add("BridgeAddress", Dump.string(this.getBridgeAddress()));
    d.add("NumPorts", Dump.uint(this.getNumPorts()));
  }
}
