/*
 * Describes an action that modifies one entry of a settings file, as an Action subtype. It holds
 * the section key, the entry name and value, the file name and an action type code, each nullable
 * behind synchronized accessors. dumpMembers appends the four strings and then the type code as an
 * unsigned integer after the inherited entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class ModifySettingAction extends Action {

   public static final String $CIMClassName = "CIM_ModifySettingAction";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   private String SectionKey;

   private String EntryName;

   private String EntryValue;

   private String FileName;

   /**
    * A numeric code stored as given; the setters neither validate it nor check the strings against
    * each other.
    */
   private Short ActionType;

   public synchronized String getSectionKey() {

      return SectionKey;
   }

   public synchronized void setSectionKey(String SectionKey) {

      this.SectionKey = SectionKey;
   }

   public synchronized String getEntryName() {

      return EntryName;
   }

   public synchronized void setEntryName(String EntryName) {

      this.EntryName = EntryName;
   }

   public synchronized String getEntryValue() {

      return EntryValue;
   }

   public synchronized void setEntryValue(String EntryValue) {

      this.EntryValue = EntryValue;
   }

   public synchronized String getFileName() {

      return FileName;
   }

   public synchronized void setFileName(String FileName) {

      this.FileName = FileName;
   }

   public synchronized Short getActionType() {

      return ActionType;
   }

   public synchronized void setActionType(Short ActionType) {

      this.ActionType = ActionType;
   }

   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      dump.add("SectionKey", Dump.string(getSectionKey()));
      dump.add("EntryName", Dump.string(getEntryName()));
      dump.add("EntryValue", Dump.string(getEntryValue()));
      dump.add("FileName", Dump.string(getFileName()));
      dump.add("ActionType", Dump.uint(getActionType()));
   }

   /**
    * Leaves all five properties null, so a new instance names no file or entry until the setters
    * are called.
    */
   public ModifySettingAction() {

   }
}
