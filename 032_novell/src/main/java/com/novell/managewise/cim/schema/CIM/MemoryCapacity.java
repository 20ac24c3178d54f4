/*
 * Describes the capacity limits of one memory type as a PhysicalCapacity subtype: a type code plus
 * a minimum and a maximum capacity. Each is a nullable boxed value behind synchronized accessors.
 * dumpMembers appends the inherited Name with a third argument, then the three properties as
 * unsigned integers.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class MemoryCapacity extends PhysicalCapacity {

   public static final String $CIMClassName = "CIM_MemoryCapacity";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   /**
    * Setters store any value as given: a minimum larger than the maximum, or a null type code, is
    * accepted without any check here.
    */
   private Short MemoryType;

   private Long MinimumMemoryCapacity;

   private Long MaximumMemoryCapacity;

   public synchronized Short getMemoryType() {

      return MemoryType;
   }

   public synchronized void setMemoryType(Short MemoryType) {

      this.MemoryType = MemoryType;
   }

   public synchronized Long getMinimumMemoryCapacity() {

      return MinimumMemoryCapacity;
   }

   public synchronized void setMinimumMemoryCapacity(Long MinimumMemoryCapacity) {

      this.MinimumMemoryCapacity = MinimumMemoryCapacity;
   }

   public synchronized Long getMaximumMemoryCapacity() {

      return MaximumMemoryCapacity;
   }

   public synchronized void setMaximumMemoryCapacity(Long MaximumMemoryCapacity) {

      this.MaximumMemoryCapacity = MaximumMemoryCapacity;
   }

   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      dump.add("Name", Dump.string(getName()), "Name");
      dump.add("MemoryType", Dump.uint(getMemoryType()));
      dump.add("MinimumMemoryCapacity", Dump.uint(getMinimumMemoryCapacity()));
      dump.add("MaximumMemoryCapacity", Dump.uint(getMaximumMemoryCapacity()));
   }

   public MemoryCapacity() {

   }
}
