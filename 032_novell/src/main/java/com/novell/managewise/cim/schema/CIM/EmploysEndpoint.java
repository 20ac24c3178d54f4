/*
 * Abstract ServiceSAPDependency association whose Antecedent is narrowed to a ProtocolEndpoint.
 * The wide setter rejects other access points and forwards through a cast to the narrow one, which
 * calls the inherited setter. changeReference swaps either end only when the replacement fits its
 * type or is null.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public abstract class EmploysEndpoint
   extends ServiceSAPDependency
   implements CIMAssociation
{
   public static final String $CIMClassName = "CIM_EmploysEndpoint";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public EmploysEndpoint(
) {
}

/** Accepts only a <code>ProtocolEndpoint</code> or null; anything else
    throws an <code>IllegalArgumentException</code>. */
public synchronized void setAntecedent(
   ServiceAccessPoint s
) {
   if (!(s instanceof ProtocolEndpoint) && s != null) {
      throw new IllegalArgumentException();
   }
   // Casting selects the ProtocolEndpoint overload; an uncast call would re-enter this method
   // forever.
   setAntecedent((ProtocolEndpoint)s);
}

public synchronized void setAntecedent(
   ProtocolEndpoint s
) {
   super.setAntecedent(s);
}

protected synchronized void changeReference(
   CIMObject m,
   CIMObject n
) {
   if (m == getAntecedent$obj() && 
      (n instanceof ProtocolEndpoint || n == null)) {
      setAntecedent((ProtocolEndpoint)n);
   }
   // The Dependent end is swapped only for a Service or null; any other object leaves it as it is.
   if (m == getDependent$obj() && 
      (n instanceof Service || n == null)) {
      setDependent((Service)n);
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
   d.add("Dependent", getDependent$obj(), "Dependent");
   d.add("Dependent", Dump.uint(getDependent()), "Dependent");
   d.add("Antecedent", getAntecedent$obj(), "Antecedent");
   d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
}

}
