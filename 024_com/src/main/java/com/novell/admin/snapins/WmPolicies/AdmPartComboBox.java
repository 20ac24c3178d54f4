/*
 * A combo box part that holds free text. The constructor parses the block, including an optional
 * suggestion list and default; getControl builds a fresh WmPolComboBox from that state; and
 * cleanUp copies the chosen text back into selected. writeHive and readHive store selected as a
 * string value under keyName and valueName.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;
import java.util.Vector;

public class AdmPartComboBox extends AdmPart implements AdmControl
{
  private WmPolComboBox combobox;
  private Vector suggestions;
  private String selected = null;
  private boolean required = false;
  private boolean noSort = false;
  
  /**
   * SUGGESTIONS
   * soundcardname
   * soundcardname2
   * soundcardname3
   * END SUGGESTIONS
   * 
   */
   private void initSuggestions(AdmTokenizer adm)
    throws IOException, AdmSyntaxException
   {
    // Every token up to END, compared without case, becomes a suggestion; for example, SUGGESTIONS
    // a b END SUGGESTIONS gives [a, b]. The token after END must be SUGGESTIONS.
    suggestions = new Vector();

    // get the value chain
    String val = adm.nextAdmToken();
    while(!val.equalsIgnoreCase("END"))
    {
      suggestions.addElement(val);
      val = adm.nextAdmToken(); //should be an end if the adm is valid
    }
    // val should equal "END", so get another one and make sure it is SUGGESTIONS
    if(adm.nextAdmToken().toUpperCase().equals("SUGGESTIONS"))
    {
      // we got a matching END SUGGESTIONS end here
    }
    else
      throw(new AdmSyntaxException(adm));
   }
            
	/**
	 * Loops until END PART. OEMCONVERT and MAXLEN each consume the one token after them without
	 * storing it, and any unknown keyword is a syntax error.
	 */
	protected AdmPartComboBox( AdmTokenizer adm, String aName, String kName )
	  throws IOException, AdmSyntaxException
	{
		super(aName, kName);
		   
    String token;
		while(true)
		{
		  token = adm.nextAdmToken().toUpperCase();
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
			else if(token.equals("SUGGESTIONS"))
			  initSuggestions(adm);
			else if(token.equals("REQUIRED"))
				required = true;
			else if(token.equals("DEFAULT"))
				selected = adm.nextAdmToken();
			else if(token.equals("OEMCONVERT"))
			  adm.nextAdmToken(); // eat this
			else if(token.equals("MAXLEN"))
			  adm.nextAdmToken(); // eat this
			else if(token.equals("NOSORT"))
			  noSort = true;
			else
				throw (new AdmSyntaxException(adm));			
			
		}	  
		
	} // end of AdmPartComboBox()
  

  public Object getControl()
  {
    combobox = new WmPolComboBox();
    // set label
    combobox.setLabel(partName);
    // set required
    combobox.setRequired(required);
    // set suggestions
    if(suggestions != null)
    {
			for(int i = 0; i < suggestions.size(); i++)
				combobox.addItem( suggestions.elementAt(i) );
    }
    
    if(selected != null)
    {
    	// A default or stored value not among the suggestions is added first so setSelectedItem
    	// can find it; for example, suggestions [a, b] with selected c give items a, b, c.
    	if(suggestions == null || suggestions.indexOf(selected) == -1)
    		combobox.addItem(selected);
    	
    	combobox.setSelectedItem(selected);
    }
    
    return(combobox);
  }

  public int getControlType()
  {
    return COMBOBOX;
  }

  /**
   * Returns true only when a live widget had changed or apply was set. With no widget it returns
   * false even if apply is true, unlike the checkbox part.
   */
  public boolean cleanUp(boolean apply)
  {
    boolean hasChanged = false;

    if(combobox != null)
    {
      if(combobox.hasChanged() || apply){
        hasChanged = true;
        selected = (String)(combobox.getSelectedItem());
      }
      combobox = null;
    }
    
    return hasChanged;
  }    

  /**
   * Mode 0 removes the value through policyDeleteValue. Mode 1 writes selected as a string, or
   * nothing if it is unset. Mode 2 deletes the value and its DELETE_VALUE_PREFIX counterpart. Any
   * other mode does nothing.
   */
  protected void writeHive(AdmRegistryKey hive, int policyMode)
  {
  	switch(policyMode)
  	{
  		case 0 :
  		{
  			hive.createSubkey(keyName).policyDeleteValue(valueName);
  			break;
  		}
  		
  		case 1 :
  		{
  			if(selected != null)
  			{
  				AdmRegistryKey k = hive.createSubkey(keyName);
  				AdmRegistryValue v = new AdmRegistryValue(valueName, selected, expandableText);
   				k.createValue(v);
  			}
  			break;
  		}

  		case 2 :
  		{
  			AdmRegistryKey k = hive.getSubkey(keyName);
  			if( k != null )
  			{
  				k.deleteValue(valueName);
   				k.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX+valueName);
  			}
  			break;
  		}
  	}
  }  

  protected void readHive(AdmRegistryKey hive)
  {
  	AdmRegistryKey k = hive.getSubkey(keyName);
		// A missing key or value leaves selected as parsed from DEFAULT.
		if(k != null)
		{
			AdmRegistryValue v = k.getValue(valueName);
			if(v != null)
				selected = v.getValueAsString();
    }
  }
      

}
