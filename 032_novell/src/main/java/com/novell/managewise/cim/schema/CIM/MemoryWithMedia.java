/*
 * An association that ties a PhysicalMemory as the antecedent to a PhysicalMedia as the dependent,
 * narrowing Dependency's generic setters. The wide-typed setters throw IllegalArgumentException
 * for a non-null value of the wrong type and otherwise cast and forward to the narrow overloads,
 * which call the superclass. changeReference replaces an end only with a value of the narrowed
 * type or null. dumpMembers writes each end as an object and as a Dump.uint value.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class MemoryWithMedia extends Dependency implements CIMAssociation {

   public static final String $CIMClassName = "CIM_MemoryWithMedia";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   
   /**
    * Null is let through and casts cleanly, so passing null clears the antecedent. The cast makes
    * the call resolve to the PhysicalMemory overload rather than recurse.
    */
   public synchronized void setAntecedent(ManagedSystemElement antecedent){
   	if(!(antecedent instanceof PhysicalMemory)
   			&& antecedent != null){
   		throw new IllegalArgumentException();
   	}
   	setAntecedent((PhysicalMemory)antecedent);
   }
   
   public synchronized void setAntecedent(PhysicalMemory antecedent){
   	super.setAntecedent(antecedent);
   }
   
   /**
    * A dependent that is not a PhysicalMedia is rejected here, before any state changes.
    */
   public synchronized void setDependent(ManagedSystemElement dependent){
   	if(!(dependent instanceof PhysicalMedia)
   			&& dependent != null){
   		throw new IllegalArgumentException();
   	}
   	setDependent((PhysicalMedia)dependent);
   }
   
   public synchronized void setDependent(PhysicalMedia dependent){
   	super.setDependent(dependent);
   }
   
   // Replaces a referenced object when it is swapped for a compatible one.
   protected synchronized void changeReference(CIMObject prevValue,
			CIMObject newValue) {
		// Compared by identity. If the replacement has the wrong type, the branch does nothing and
		// the existing reference is kept without any error.
		if(prevValue == getDependent$obj()){
			if(newValue instanceof PhysicalMedia || newValue == null){
				setDependent((PhysicalMedia)newValue);
			}
		}
		// Checked even when the dependent branch already matched, so one object referenced as both
		// ends is replaced in both.
		if(prevValue == getAntecedent$obj()){
			if(newValue instanceof PhysicalMemory || newValue == null){
				setAntecedent((PhysicalMemory)newValue);
			}
		}
	}
   
   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
      dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
      dump.add("Dependent", getDependent$obj(), "Dependent");
      dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
   }

   public MemoryWithMedia() {

   }
}
