/*
 * Holds one registry action: a key name and the values to apply under it. AdmActionVector fills
 * the fields while parsing, then calls writeHive with a policy mode that decides whether the
 * values are written or removed.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.Vector;

class AdmAction
{
	protected String keyName;
	protected Vector valueVector;
	
	public AdmAction()
	{
		valueVector = new Vector(1);
	}
	
  protected void writeHive(AdmRegistryKey currentKey, int policyMode)
    {
    	int i = 0;
      try
        {
          switch(policyMode)
          {
            default :
            {
              // Every mode other than 2 creates the subkey and writes each listed value through
              // policyCreateValue.
              AdmRegistryKey k = currentKey.createSubkey(keyName);
              for(; i < valueVector.size(); i++)
                k.policyCreateValue((AdmRegistryValue)valueVector.elementAt(i));
              break;
            }
            case 2 :
            {
              AdmRegistryKey k = currentKey.getSubkey(keyName);

              if(k != null)
              {
                for(; i < valueVector.size(); i++)
                {
                  // Mode 2 removes each value and its DELETE_VALUE_PREFIX counterpart, and does
                  // nothing when the subkey is absent.
                  k.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX+ ((AdmRegistryValue)valueVector.elementAt(i)).valueName);
                  k.deleteValue((AdmRegistryValue)valueVector.elementAt(i));
                }
              }
            }
          }
        }
        catch(ArrayIndexOutOfBoundsException e) { }
    }	
	
}
