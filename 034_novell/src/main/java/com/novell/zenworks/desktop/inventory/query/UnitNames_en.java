/*
 * English resource bundle that maps each unit key to an array of unit name strings; for example,
 * Key_String_Units_TOTALSIZE maps to MB, GB and TB. getContents hands ListResourceBundle the
 * static table, which it loads into its lookup on first use.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class UnitNames_en extends ListResourceBundle 
{
  public UnitNames_en() 
  {

  }

  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Each value is a String array of two to four names, kept in the order shown, which is not
   * always size order: CAPACITY lists MB before KB. Because the values are arrays, they are read
   * with getObject or getStringArray rather than getString.
   */
  static final Object[][] contents = 
  {
    {"Key_String_Units_MAXCLOCKSPEED", new String[]  {  "MHz", "GHz"} },
    {"Key_String_Units_CURRENTCLOCKSPEED", new String[]  {  "MHz", "GHz"} },

    {"Key_String_Units_TOTALSIZE", new String[]  {  "MB", "GB" , "TB"} },
    {"Key_String_Units_FREESIZE", new String[]   { "MB", "GB" , "TB" }},
    {"Key_String_Units_CAPACITY", new String[]   { "MB", "KB", "GB" , "TB" }},
    {"Key_String_Units_TOTALVIRTUALMEMORYSIZE", new String[]       { "MB", "GB"}},
    {"Key_String_Units_TOTALVISIBLEMEMORYSIZE", new String[]       { "MB", "GB"}},
    {"Key_String_Units_SIZESTOREDINPAGINGFILES", new String[]   { "KB", "MB"}},
    {"Key_String_Units_AVAILABLESPACE", new String[]    { "MB", "GB" , "TB" }},
    {"Key_String_Units_FILESYSTEMSIZE", new String[]   { "MB", "GB" , "TB" }},
    {"Key_String_Units_MAXMEMORYSUPPORTED", new String[]  { "KB", "MB"}},
    {"Key_String_Units_FLOPPYCAPACITY", new String[]  { "KB", "MB"}},
    {"Key_String_Units_CACHECAPACITY", new String[]  { "KB", "MB"}},
    {"Key_String_Units_TOTALMEMORY", new String[]   { "MB", "GB"}},
  };
}
