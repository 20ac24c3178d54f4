/*
 * Models a memory-mapped I/O address range as a SystemResource. It holds the names identifying the
 * hosting system and its creation class, plus the creation class name and the start and end
 * addresses. Every property is a nullable boxed value behind synchronized accessors. dumpMembers
 * lists them after the superclass's entries, the names as strings and the addresses as unsigned
 * integers.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class MemoryMappedIO extends SystemResource {

   public static final String $CIMClassName = "CIM_MemoryMappedIO";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   private String CSCreationClassName;

   private String CSName;

   private String CreationClassName;

   /**
    * The setters take any pair of addresses; nothing here requires the start to lie at or below
    * the end, and either one may stay null.
    */
   private Long StartingAddress;

   private Long EndingAddress;

   public synchronized String getCSCreationClassName() {

      return CSCreationClassName;
   }

   public synchronized void setCSCreationClassName(String CSCreationClassName) {

      this.CSCreationClassName = CSCreationClassName;
   }

   public synchronized String getCSName() {

      return CSName;
   }

   public synchronized void setCSName(String CSName) {

      this.CSName = CSName;
   }

   public synchronized String getCreationClassName() {

      return CreationClassName;
   }

   public synchronized void setCreationClassName(String CreationClassName) {

      this.CreationClassName = CreationClassName;
   }

   public synchronized Long getStartingAddress() {

      return StartingAddress;
   }

   public synchronized void setStartingAddress(Long StartingAddress) {

      this.StartingAddress = StartingAddress;
   }

   public synchronized Long getEndingAddress() {

      return EndingAddress;
   }

   public synchronized void setEndingAddress(Long EndingAddress) {

      this.EndingAddress = EndingAddress;
   }

   public String getCIMClassName() {

      return $CIMClassName;
   }

   /**
    * Entries follow the field declaration order: the three names, then the start and end
    * addresses.
    */
   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      dump.add("CSCreationClassName", Dump.string(getCSCreationClassName()));
      dump.add("CSName", Dump.string(getCSName()));
      dump.add("CreationClassName", Dump.string(getCreationClassName()));
      dump.add("StartingAddress", Dump.uint(getStartingAddress()));
      dump.add("EndingAddress", Dump.uint(getEndingAddress()));
   }

   public MemoryMappedIO() {

   }
}
