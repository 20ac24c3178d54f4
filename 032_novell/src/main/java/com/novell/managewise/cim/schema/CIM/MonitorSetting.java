/*
 * An association that ties a DesktopMonitor as the element to a MonitorResolution as the setting,
 * narrowing ElementSetting's generic setters. A non-null argument of another type makes a wide
 * setter throw IllegalArgumentException; anything else is cast and passed to the narrow overload,
 * which calls the superclass. changeReference replaces an end only with the narrowed type or null.
 * dumpMembers writes each end both as the object and as a Dump.uint value.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class MonitorSetting extends ElementSetting implements CIMAssociation {

   public static final String $CIMClassName = "CIM_MonitorSetting";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   
   /**
    * Null passes and clears the element. The cast to DesktopMonitor sends the call to the narrow
    * overload, not back here.
    */
   public synchronized void setElement(ManagedSystemElement element){
   	if(!(element instanceof DesktopMonitor)
   			&& element != null){
   		throw new IllegalArgumentException();
   	}
   	setElement((DesktopMonitor)element);
   }
   
   public synchronized void setElement(DesktopMonitor element){
   	super.setElement(element);
   }
   
   /**
    * Only a MonitorResolution or null gets through to the superclass setter.
    */
   public synchronized void setSetting(Setting setting){
   	if(!(setting instanceof MonitorResolution)
   			&& setting != null){
   		throw new IllegalArgumentException();
   	}
   	setSetting((MonitorResolution)setting);
   }
   
   public synchronized void setSetting(MonitorResolution setting){
   	super.setSetting(setting);
   }
   
   // Replaces a referenced object when it is swapped for a compatible one.
   protected synchronized void changeReference(CIMObject prevValue,
			CIMObject newValue) {
		// Identity comparison; a replacement of another type leaves the old setting in place
		// without any error.
		if(prevValue == getSetting$obj()){
			if(newValue instanceof MonitorResolution || newValue == null){
				setSetting((MonitorResolution)newValue);
			}
		}
		// Runs regardless of the first branch, so an object referenced as both ends is replaced in
		// each.
		if(prevValue == getElement$obj()){
			if(newValue instanceof DesktopMonitor || newValue == null){
				setElement((DesktopMonitor)newValue);
			}
		}
	}
   
   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      dump.add("Element", getElement$obj(), "Element");
      dump.add("Element", Dump.uint(getElement()), "Element");
      dump.add("Setting", getSetting$obj(), "Setting");
      dump.add("Setting", Dump.uint(getSetting()), "Setting");
   }

   public MonitorSetting() {

   }
}
