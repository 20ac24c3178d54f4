/*
 * Models an association linking one ManagedSystemElement end and one Setting end, keeping each end
 * both as an object and as a separate Long key. The object setters pass the old and new ends
 * through the reference bookkeeping. The Long setters only store the number, so nothing here keeps
 * the two forms of one end in step. changeReference swaps an end in place, listReferences reports
 * the non-null ends, and dumpMembers prints both forms under one label.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class ElementSetting
   extends CIMObject
   implements CIMAssociation
{
   public static final String $CIMClassName = "CIM_ElementSetting";
   public static final String $version = "V2.1";
   public static final String $revision = null;

public ElementSetting(
) {
}

private ManagedSystemElement Element$obj;
public synchronized ManagedSystemElement getElement$obj(
) {
   return this.Element$obj;
}

private Long Element;
public synchronized void setElement(
   ManagedSystemElement s
) {
   // The new end is stored before the old one is released. So if the same object is set again,
   // removeReference sees it as a current end and returns early, while addReference still runs.
   ManagedSystemElement old = this.Element$obj;
   this.Element$obj = s;
   if (old != null) {
      removeReference(old);
   }
   addReference(this.Element$obj);
}

public synchronized Long getElement(
) {
   return this.Element;
}

public synchronized void setElement(
   Long l
) {
   this.Element = l;
}
            

private Setting Setting$obj;
public synchronized Setting getSetting$obj(
) {
   return this.Setting$obj;
}

private Long Setting;
public synchronized void setSetting(
   Setting s
) {
   Setting old = this.Setting$obj;
   this.Setting$obj = s;
   if (old != null) {
      removeReference(old);
   }
   addReference(this.Setting$obj);
}

public synchronized Long getSetting(
) {
   return this.Setting;
}

public synchronized void setSetting(
   Long l
) {
   this.Setting = l;
}
            

protected synchronized void removeReference(
   CIMObject m
) {
   // An object still used as either end is kept, so one object serving as both Element and Setting
   // survives when only one end is replaced.
   if (m == this.Element$obj) {
      return;
   }
   if (m == this.Setting$obj) {
      return;
   }
   super.removeReference(m);
}

protected synchronized void changeReference(
   CIMObject m,
   CIMObject n
) {
   if (m == getSetting$obj() && 
      (n instanceof Setting || n == null)) {
      setSetting((Setting)n);
   }
   if (m == getElement$obj() && 
      (n instanceof ManagedSystemElement || n == null)) {
      setElement((ManagedSystemElement)n);
   }
}

protected void listReferences(
   Vector v
) {
   super.listReferences(v);
   if (this.Element$obj != null && !v.contains(this.Element$obj)) {
      v.addElement(this.Element$obj);
   }
   if (this.Setting$obj != null && !v.contains(this.Setting$obj)) {
      v.addElement(this.Setting$obj);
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
   d.add("Element", getElement$obj());
   d.add("Element", Dump.uint(getElement()));
   d.add("Setting", getSetting$obj());
   d.add("Setting", Dump.uint(getSetting()));
}

}
