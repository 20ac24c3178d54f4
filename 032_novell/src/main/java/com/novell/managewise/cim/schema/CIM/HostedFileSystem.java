/*
 * Narrows SystemComponent so the GroupComponent must be a ComputerSystem and the PartComponent a
 * FileSystem. Each broad setter checks its type, throws IllegalArgumentException on a mismatch,
 * lets null through, and casts to the narrow overload. That overload then passes the value to
 * SystemComponent. changeReference swaps a held end only when the replacement has the narrow type
 * or is null.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class HostedFileSystem extends SystemComponent implements CIMAssociation {
  public static final String $CIMClassName = "CIM_HostedFileSystem";
  public static final String $version = "V2.1";
  public static final String $revision = null;

  public HostedFileSystem() {
  super();
  }

  public synchronized void setGroupComponent(System val) {
    // The GroupComponent overload takes a System, so that is the widest type checked here.
    if (!((val instanceof ComputerSystem) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setGroupComponent((ComputerSystem)val);
  }


  public synchronized void setGroupComponent(ComputerSystem val) {
    super.setGroupComponent(val);
  }

  public synchronized void setPartComponent(ManagedSystemElement val) {
    // PartComponent starts from ManagedSystemElement, so for example a ComputerSystem given here
    // fails this check and throws.
    if (!((val instanceof FileSystem) || (val == null))) {
      throw new IllegalArgumentException();
    }
    setPartComponent((FileSystem)val);
  }


  public synchronized void setPartComponent(FileSystem val) {
    super.setPartComponent(val);
  }

  protected synchronized void changeReference(CIMObject ref, CIMObject newRef) {
    if ((ref == getPartComponent$obj()) && ((newRef instanceof FileSystem) || (newRef == null))) {
      setPartComponent((FileSystem)newRef);
    }
    if ((ref == getGroupComponent$obj()) && ((newRef instanceof ComputerSystem) || (newRef == null))) {
      setGroupComponent((ComputerSystem)newRef);
    }
  }

  public String getCIMClassName() {
    return $CIMClassName;
  }

  protected void dumpMembers(Dump b) {
    // Each end is added in object form and as a Long through Dump.uint, after the superclass
    // members.
    super.dumpMembers(b);
    b.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
    b.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
    b.add("PartComponent", getPartComponent$obj(), "PartComponent");
    b.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
  }

}
