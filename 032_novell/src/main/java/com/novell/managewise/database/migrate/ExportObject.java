/*
 * Abstract base giving every export object an instance id string, null until set.
 */
package com.novell.managewise.database.migrate;

abstract class ExportObject
{
  String instanceId = null;
 
  protected ExportObject() 
  {
  }
}
