/*
 * An association that ties a Directory as the antecedent to an NFS as the dependent, narrowing
 * Dependency's generic setters. The wide setters throw IllegalArgumentException for a non-null
 * value of the wrong type and otherwise cast and forward to the narrow overloads, which call the
 * superclass. changeReference updates an end only when the replacement has the narrowed type or is
 * null. dumpMembers records each end as an object and through Dump.uint.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class Mount extends Dependency implements CIMAssociation {

   public static final String $CIMClassName = "CIM_Mount";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   
   /**
    * Null is accepted and clears the antecedent. The cast makes the call resolve to the Directory
    * overload instead of recursing.
    */
   public synchronized void setAntecedent(ManagedSystemElement antecedent){
   	if(!(antecedent instanceof Directory)
   			&& antecedent != null){
   		throw new IllegalArgumentException();
   	}
   	setAntecedent((Directory)antecedent);
   }
   
   public synchronized void setAntecedent(Directory antecedent){
   	super.setAntecedent(antecedent);
   }
   
   /**
    * Any non-null dependent that is not an NFS is refused before the superclass sees it.
    */
   public synchronized void setDependent(ManagedSystemElement dependent){
   	if(!(dependent instanceof NFS)
   			&& dependent != null){
   		throw new IllegalArgumentException();
   	}
   	setDependent((NFS)dependent);
   }
   
   public synchronized void setDependent(NFS dependent){
   	super.setDependent(dependent);
   }
   
   // Replaces a referenced object when it is swapped for a compatible one.
   protected synchronized void changeReference(CIMObject prevValue,
			CIMObject newValue) {
		// Identity match; a replacement of the wrong type is skipped silently and the old
		// dependent remains.
		if(prevValue == getDependent$obj()){
			if(newValue instanceof NFS || newValue == null){
				setDependent((NFS)newValue);
			}
		}
		// Checked independently of the dependent branch, so one object holding both roles is
		// replaced in both.
		if(prevValue == getAntecedent$obj()){
			if(newValue instanceof Directory || newValue == null){
				setAntecedent((Directory)newValue);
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

   public Mount() {

   }
}
