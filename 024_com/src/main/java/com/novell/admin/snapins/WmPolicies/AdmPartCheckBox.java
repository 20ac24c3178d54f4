/*
 * A checkbox part. The constructor parses its ADM block, getControl and cleanUp move the checked
 * state to and from a WmPolCheckBox, and readHive and writeHive map that state to registry values.
 * Optional on and off values and action lists decide what checked and unchecked write; without
 * them, a checked box writes a value built from 1 and an unchecked one is removed.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;

public class AdmPartCheckBox extends AdmPart implements AdmControl
{
  private boolean selected = false;
  private WmPolCheckBox checkbox;

  private AdmRegistryValue valueOn;
  private AdmRegistryValue valueOff;
  private AdmActionVector actionOn;
  private AdmActionVector actionOff;  
  
	/**
	 * Reads tokens until END PART. VALUEON and VALUEOFF capture valueName, and the action lists
	 * capture keyName, as set at that point, so their order in the block matters.
	 */
	protected AdmPartCheckBox( AdmTokenizer adm, String aName, String kName )
	  throws IOException, AdmSyntaxException
	{
		super(aName, kName);
		
		while(true)
		{

			String token = adm.nextAdmToken().toUpperCase();
			if(token.equals("VALUENAME"))
				valueName = adm.nextAdmToken();
			else if(token.equals("END"))
			{
			  token = adm.nextAdmToken().toUpperCase();

			  // after an end we expect the word PART, otherwise
			  // error
			  if(token.equals("PART"))
				  break;
				else
  				throw(new AdmSyntaxException(adm));
			}
			else if(token.equals("KEYNAME"))
				keyName = adm.nextAdmToken();
			else if(token.equals("DEFCHECKED"))
				selected = true;
			else if(token.equals("VALUEON"))
				valueOn = new AdmRegistryValue(valueName, adm);
				
			else if(token.equals("VALUEOFF"))
				valueOff = new AdmRegistryValue(valueName,adm);
			
			else if(token.equals("ACTIONLISTON"))
				actionOn = new AdmActionVector(adm, keyName);
				
			else if(token.equals("ACTIONLISTOFF"))
				actionOff = new AdmActionVector(adm, keyName);
			
			else
				throw (new AdmSyntaxException(adm));
    }	  
		
	} // end of AdmPartCheckBox()
  

  public Object getControl()
  {
    if(checkbox == null)
      checkbox  =  new WmPolCheckBox();

    checkbox.setState(selected);
    checkbox.setLabel(partName);
    
    return(checkbox);
  }

  public int getControlType()
  {
    return CHECKBOX;
  }

  /**
   * Copies the box state back only when it changed or apply is set. The widget is dropped either
   * way, and the return is apply, forced to true when a change was taken.
   */
  public boolean cleanUp(boolean apply)
  {
    if(checkbox != null)
    {
      if(checkbox.hasChanged() || apply){
        selected = checkbox.getState();
        apply=true;
      }
      checkbox = null;
    }
    
    return apply;
  }    

  protected void writeHive(AdmRegistryKey hive, int policyMode)
  {
  	switch(policyMode)
  	{
  		// Any mode other than 0 or 1 deletes the value and its DELETE_VALUE_PREFIX counterpart,
  		// then replays both action lists with the same mode.
  		default :
  		{
  			AdmRegistryKey k = hive.getSubkey(keyName);

  			if(k != null)
  			{
  				k.deleteValue(valueName);
  				k.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX+valueName);
  				if(actionOff != null)
  					actionOff.writeHive(hive, policyMode);
  					
  				if(actionOn != null)
  					actionOn.writeHive(hive,policyMode);
  			}
  			break;
  		}
  		
  		case 0 :
  		case 1 :
  		{
        AdmRegistryKey k = hive.createSubkey(keyName);

        if(policyMode == 1 && selected)
        {
        	if(valueOn != null)
        	{
        		// A VALUEON given before VALUENAME has no name, so the part's valueName is filled
        		// in here.
        		if(valueOn.valueName == null || valueOn.valueName.length() == 0)
        			valueOn.setValueName(valueName);
        		k.policyCreateValue(valueOn);
        	}
        	else
        		k.createValue(new AdmRegistryValue(valueName, 1));
        		
	        if(actionOn != null)
  	        actionOn.writeHive(hive, policyMode);
        }
        else
        {

        	if(valueOff != null)
        	{
        		if(valueOff.valueName == null || valueOff.valueName.length() == 0)
        			valueOff.setValueName(valueName);
        		k.policyCreateValue(valueOff);
        	}
        	else
  	        k.policyDeleteValue(valueName);

  	      if(actionOff != null)
    	      actionOff.writeHive(hive, policyMode);
        }
  		}
  	}
  }  

  protected void readHive(AdmRegistryKey hive)
  {
  	AdmRegistryKey k = hive.getSubkey(keyName);

		if(k != null)
		{
			// Runs only when the key exists, so a missing key keeps the parsed DEFCHECKED state.
			// With no VALUEON, any stored value counts as checked.
			selected = false;
			AdmRegistryValue v = k.getValue(valueName);
			if(v != null)
			{
				if(valueOn != null)
				{
					if(v.getValueAsString().equals(valueOn.getValueAsString()))
						selected = true;
					else
						selected = false;
				}
				else
					selected = true;
			}
		}

	}    
}
