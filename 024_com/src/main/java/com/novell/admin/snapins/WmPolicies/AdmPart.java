/*
 * Common base for parsed policy parts: holds the label, key and value names, supplies a
 * control-less default that reports no change, and leaves reading and writing the hive to each
 * subclass.
 */
package com.novell.admin.snapins.WmPolicies;

public abstract class AdmPart implements AdmControl
{
  protected String partName = null;
  protected String keyName = null;
  protected String valueName = null;
  protected boolean expandableText = false;
  
  public AdmPart(String aName, String kName)
  {
  	partName = aName;
  	keyName = kName;
  }
    
  public Object getControl() 
  {
  	return null;
  }
  
  public int getControlType() 
  {
  	return AdmControl.NONE;
  }

  public boolean cleanUp(boolean apply)
  {
    boolean hasChanged = false;
    return hasChanged;
  }    

  protected abstract void readHive(AdmRegistryKey hive);  
  
  protected abstract void writeHive(AdmRegistryKey hive, int policyState);  
  
}
