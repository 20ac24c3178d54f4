/*
 * An association that ties a Card as the group to a PhysicalMemory as the part, narrowing
 * PackagedComponent's generic reference setters to those types. The wide-typed setters reject a
 * non-null argument of the wrong type with IllegalArgumentException and forward everything else to
 * the narrow overloads, which alone reach the superclass setters. changeReference swaps in a
 * replacement only when it has the narrowed type or is null. dumpMembers writes each end twice
 * under the same key.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class MemoryOnCard extends PackagedComponent implements CIMAssociation {

   public static final String $CIMClassName = "CIM_MemoryOnCard";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   
   /**
    * Null passes the type check and can be cast, so it clears the reference. The cast gives the
    * argument the static type Card, so the call goes to the narrow overload instead of back into
    * this method.
    */
   public synchronized void setGroupComponent(PhysicalPackage groupComponent){
   	if(!(groupComponent instanceof Card)
   			&& groupComponent != null){
   		throw new IllegalArgumentException();
   	}
   	setGroupComponent((Card)groupComponent);
   }
   
   public synchronized void setGroupComponent(Card groupComponent){
   	super.setGroupComponent(groupComponent);
   }
   
   /**
    * Same rule as setGroupComponent: any non-null value that is not a PhysicalMemory is refused
    * before the superclass sees it.
    */
   public synchronized void setPartComponent(PhysicalComponent partComponent){
   	if(!(partComponent instanceof PhysicalMemory)
   			&& partComponent != null){
   		throw new IllegalArgumentException();
   	}
   	setPartComponent((PhysicalMemory)partComponent);
   }
   
   public synchronized void setPartComponent(PhysicalMemory partComponent){
   	super.setPartComponent(partComponent);
   }
   
   // Replaces a referenced object when it is swapped for a compatible one.
   protected synchronized void changeReference(CIMObject prevValue,
			CIMObject newValue) {
		// Matches by identity, and the two checks are independent, so an object filling both roles
		// updates both ends. A replacement of the wrong type is ignored silently and the old
		// reference stays.
		if(prevValue == getPartComponent$obj()){
			if(newValue instanceof PhysicalMemory || newValue == null){
				setPartComponent((PhysicalMemory)newValue);
			}
		}
		if(prevValue == getGroupComponent$obj()){
			if(newValue instanceof Card || newValue == null){
				setGroupComponent((Card)newValue);
			}
		}
	}
   
   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      // Each end is added first as the referenced object, then as the inherited getter's value
      // formatted with Dump.uint.
      dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
      dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
      dump.add("PartComponent", getPartComponent$obj(), "PartComponent");
      dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
   }

   public MemoryOnCard() {

   }
}
