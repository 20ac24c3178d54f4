/*
 * Narrows the Dependency association so its Antecedent must be a PhysicalLink and its Dependent a
 * PhysicalElement. The wide setters type-check and then forward to the narrow overloads, which
 * hand off to the inherited setters. changeReference replaces an end only when the new object fits
 * the narrowed type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ElementsLinked
   extends Dependency
   implements CIMAssociation
{
   public static final String $CIMClassName = "CIM_ElementsLinked";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public ElementsLinked(
) {
}

/** Accepts only a <code>PhysicalLink</code> or null; anything else
    throws an <code>IllegalArgumentException</code>. */
public synchronized void setAntecedent(
   ManagedSystemElement s
) {
   if (!(s instanceof PhysicalLink) && s != null) {
      throw new IllegalArgumentException();
   }
   // The cast picks the PhysicalLink overload; without it the call would resolve to this same
   // method and recurse without end. A null passes both the check and the cast.
   setAntecedent((PhysicalLink)s);
}

public synchronized void setAntecedent(
   PhysicalLink s
) {
   super.setAntecedent(s);
}

/** Accepts only a <code>PhysicalElement</code> or null; anything else
    throws an <code>IllegalArgumentException</code>. */
public synchronized void setDependent(
   ManagedSystemElement s
) {
   if (!(s instanceof PhysicalElement) && s != null) {
      throw new IllegalArgumentException();
   }
   setDependent((PhysicalElement)s);
}

public synchronized void setDependent(
   PhysicalElement s
) {
   super.setDependent(s);
}

protected synchronized void changeReference(
   CIMObject m,
   CIMObject n
) {
   // Unlike the setters, a replacement of the wrong type is skipped silently rather than throwing,
   // and a null clears the end.
   if (m == getDependent$obj() && 
      (n instanceof PhysicalElement || n == null)) {
      setDependent((PhysicalElement)n);
   }
   if (m == getAntecedent$obj() && 
      (n instanceof PhysicalLink || n == null)) {
      setAntecedent((PhysicalLink)n);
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
   d.add("Antecedent", getAntecedent$obj(), "Antecedent");
   d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
   d.add("Dependent", getDependent$obj(), "Dependent");
   d.add("Dependent", Dump.uint(getDependent()), "Dependent");
}

}
