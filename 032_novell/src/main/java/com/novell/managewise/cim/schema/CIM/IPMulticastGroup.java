/*
 * Adds a GroupAddress string to EndpointGrouping, stored and returned exactly as given, with no
 * parsing or checks.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class IPMulticastGroup extends EndpointGrouping {
  public static final String $CIMClassName = "CIM_IPMulticastGroup";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  private String GroupAddress;

  public synchronized String getGroupAddress() {
    return GroupAddress;
  }

  public synchronized void setGroupAddress(String val) {
    GroupAddress = val;
  }

  public IPMulticastGroup() {  }
  public String getCIMClassName() {
    return $CIMClassName;
  }

  protected void dumpMembers(Dump b) {
    super.dumpMembers(b);
    b.add("GroupAddress", Dump.string(getGroupAddress()));
    // Name comes from the inherited getName and is added after GroupAddress, with the name
    // repeated as a third argument.
    b.add("Name", Dump.string(getName()), "Name");
  }

}
