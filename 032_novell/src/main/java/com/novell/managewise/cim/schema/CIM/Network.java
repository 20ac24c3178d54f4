/*
 * Abstract LogicalNetwork subtype, so only subclasses can be instantiated. It adds a creation
 * class name and a network number, both nullable strings behind synchronized accessors.
 * dumpMembers appends them after the inherited entries, with the inherited Name, passed a third
 * argument, placed between the two.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class Network extends LogicalNetwork {

   public static final String $CIMClassName = "CIM_Network";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   private String CreationClassName;

   /**
    * Kept as a string, with no format check in the setter.
    */
   private String NetworkNumber;

   public synchronized String getCreationClassName() {

      return CreationClassName;
   }

   public synchronized void setCreationClassName(String CreationClassName) {

      this.CreationClassName = CreationClassName;
   }

   public synchronized String getNetworkNumber() {

      return NetworkNumber;
   }

   public synchronized void setNetworkNumber(String NetworkNumber) {

      this.NetworkNumber = NetworkNumber;
   }

   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      dump.add("CreationClassName", Dump.string(getCreationClassName()));
      // Placed between this class's two properties, so dump output lists CreationClassName, Name,
      // NetworkNumber in that order.
      dump.add("Name", Dump.string(getName()), "Name");
      dump.add("NetworkNumber", Dump.string(getNetworkNumber()));
   }
}
