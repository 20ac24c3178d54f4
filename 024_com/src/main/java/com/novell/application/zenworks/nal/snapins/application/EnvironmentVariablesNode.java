/*
 * Holds the name, value and separator strings for one environment variable, which is one table
 * row. The no-argument constructor starts all three as empty strings, and an empty separator is
 * the dialog's "no append" case.
 */
package com.novell.application.zenworks.nal.snapins.application;

class EnvironmentVariablesNode
{
   private String name;
   private String value;
   private String sepChar;

   public EnvironmentVariablesNode()
   {
      name = "";
      value = "";
      sepChar = "";
   }

   public EnvironmentVariablesNode(String theName, String theValue, String theSepChar)
   {
      name = theName;
      value = theValue;
      sepChar = theSepChar;
   }

   public void setName(String newName)
   {
      name = newName;
   }

   public String getName()
   {
      return name;
   }

   public void setValue(String newValue)
   {
      value = newValue;
   }

   public String getValue()
   {
      return value;
   }

   public void setSepChar(String newSepChar)
   {
      sepChar = newSepChar;
   }

   public String getSepChar()
   {
      return sepChar;
   }

}
