/*
 * Gives the English name, menu label and description of the running software view, plus the column
 * titles of its table.
 */
package com.novell.managewise.nodemanagement.resources;

/**
 * Bundle which contains the localized strings of the RunningSoftwareSnapIn
 */
public class RunningSoftwareBundle extends java.util.ListResourceBundle
                                   implements java.io.Serializable
{
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each column title is its own key, so a locale bundle can replace it without code changes.
   */
  static final Object[][] contents = {
    { "Running Software view Snapin name", "Running Software Details View"},
    { "Running Software view menu name", "Run&ning Software"},
    { "Running Software view Description", "Tabular view of running software"},
    
    { "Process ID", "Process ID"},
    { "Name", "Name"},
    { "Path", "Path"},
    { "Parameters", "Parameters"},
    { "Type", "Type"},
    { "Status", "Status"},
    { "Cpu Use(Seconds)", "Cpu Use(Seconds)"},
    { "Memory(Kbytes)", "Memory(Kbytes)"}
  };
}
