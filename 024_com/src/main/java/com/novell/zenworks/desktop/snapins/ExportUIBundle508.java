/*
 * Supplies accessible names, descriptions and alternate labels for the export dialog's controls as
 * a second key and value table, read through ListResourceBundle like the plain export strings.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle508 extends ListResourceBundle                                      
{
  /**
   * Returns the static array itself rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Most controls get a pair of keys, one ending in _Name for the accessible name and one ending
   * in _Description; ExportFileType508 and FileName508 instead hold label text with an ampersand
   * before one letter, and the two ConfirmFile keys share the same sentence.
   */
  static final Object[][] contents =
  {
    {"OK508_Name", "Export status details button"},
    {"OK508_Description", "Export the displayed Status details to the target file."},
    {"Cancel508_Name", "Cancel button"},
    {"Cancel508_Description", "Cancel the export."},
    {"Browse508_Name", "Browse directories button"},
    {"Browse508_Description", "Browse the directories to select the target directory for the export file."},
    {"Export508_Dialog_Name", "Export"},
    {"Export508_Dialog_Description", "Export the displayed Status details to a Comma Separated Value file that is .CSV file or to a TAB Separated Value file."}, 
    {"ExportFileType508", "Export File &Type:"},
    {"ExportFileType508_Name", "Export file type"},
    {"ExportFileType508_Description", "Export file type that is Comma Separated Value or TAB Separated Value file."},
    {"ExportFileType508_Combo_Name", "Supported Export file types"},
    {"ExportFileType508_Combo_Description", "List of Export file types that is Comma Separated Value and TAB Separated Value file."},
    {"FileName508", "File &Name:"},
    {"FileName508_Name", "Export File Name"},
    {"FileName508_Description", "Name of the file that will store the export data."},
    {"InvalidFileName508_Name", "Error in creating the export file"},
    {"InvalidFileName508_Description", "Invalid file name or Insufficient rights or Failure to create the export file."},
    {"ConfirmFile_Name", "export file will be overwritten if you proceed. Click yes to confirm overwrite?"},
    {"ConfirmFile_Description", "export file will be overwritten if you proceed. Click yes to confirm overwrite?"}
  };
}
