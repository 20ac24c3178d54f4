/*
 * Supplies the default strings for an export dialog as key and value pairs, which
 * ListResourceBundle looks up by key through getContents.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle extends ListResourceBundle                                   
{
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row is a key followed by its text; a null key or value makes ListResourceBundle throw on
   * lookup.
   */
  static final Object[][] contents =
  { 
    {"CSV", "CSV"}, 
    {"TAB", "TAB"},
    {"OK", "&OK"},
    {"Cancel", "&Cancel"},
    {"Help", "&Help"},
    {"Browse", "&Browse..."},
    {"Title_Export", "Export"},
    {"ExportFileType", "Export File Type:"},
    {"FileName", "File Name:"},
    {"InvalidFileName", "Invalid file name or Insufficient rights or Failure to create the file"},
    {"ConfirmFile", "export file will be overwritten if you proceed. Click yes to confirm overwrite?"}
  };
  
}
