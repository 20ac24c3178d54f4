/*
 * Narrows the Statistics association so that Stats must be a DeviceErrorCounts and Element a
 * LogicalDevice. Each wide setter throws on any other non-null type, then casts to reach its
 * narrow overload, which passes the value to the inherited setter. changeReference swaps an end
 * only when the replacement has the narrowed type or is null. dumpMembers prints each end both as
 * an object and as a numeric key.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ErrorCountersForDevice
   extends Statistics
   implements CIMAssociation
{
   public static final String $CIMClassName = "CIM_ErrorCountersForDevice";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public ErrorCountersForDevice(
) {
}

/** Accepts only a <code>DeviceErrorCounts</code> or null; anything else
    throws an <code>IllegalArgumentException</code>. */
public synchronized void setStats(
   StatisticalInformation s
) {
   if (!(s instanceof DeviceErrorCounts) && s != null) {
      throw new IllegalArgumentException();
   }
   // The cast is what routes the call to the DeviceErrorCounts overload; dropping it would make
   // this method call itself forever.
   setStats((DeviceErrorCounts)s);
}

public synchronized void setStats(
   DeviceErrorCounts s
) {
   super.setStats(s);
}

/** Accepts only a <code>LogicalDevice</code> or null; anything else
    throws an <code>IllegalArgumentException</code>. */
public synchronized void setElement(
   ManagedSystemElement s
) {
   if (!(s instanceof LogicalDevice) && s != null) {
      throw new IllegalArgumentException();
   }
   setElement((LogicalDevice)s);
}

public synchronized void setElement(
   LogicalDevice s
) {
   super.setElement(s);
}

protected synchronized void changeReference(
   CIMObject m,
   CIMObject n
) {
   // Mismatched replacements are skipped here without an exception, unlike in the setters.
   if (m == getElement$obj() && 
      (n instanceof LogicalDevice || n == null)) {
      setElement((LogicalDevice)n);
   }
   if (m == getStats$obj() && 
      (n instanceof DeviceErrorCounts || n == null)) {
      setStats((DeviceErrorCounts)n);
   }
}

public String getCIMClassName(
) {
   return $CIMClassName;
}

protected void dumpMembers(
   com.novell.managewise.cim.schema.Dump d
) {
   super.dumpMembers(d);
   d.add("Stats", getStats$obj(), "Stats");
   d.add("Stats", Dump.uint(getStats()), "Stats");
   d.add("Element", getElement$obj(), "Element");
   d.add("Element", Dump.uint(getElement()), "Element");
}

}
