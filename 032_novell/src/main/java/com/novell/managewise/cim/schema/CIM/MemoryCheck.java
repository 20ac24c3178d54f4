/*
 * Adds one memory size property to Check, behind a synchronized getter and setter, and appends it
 * as an unsigned integer after the inherited dump entries; it stays null until set.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class MemoryCheck extends Check {

   public static final String $CIMClassName = "CIM_MemoryCheck";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   private Long MemorySize;

   public synchronized Long getMemorySize() {

      return MemorySize;
   }

   public synchronized void setMemorySize(Long MemorySize) {

      this.MemorySize = MemorySize;
   }

   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      dump.add("MemorySize", Dump.uint(getMemorySize()));
   }

   public MemoryCheck() {

   }
}
