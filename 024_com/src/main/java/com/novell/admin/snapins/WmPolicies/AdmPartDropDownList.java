/*
 * A drop-down part whose choice is an index into a parsed item list, where each AdmName pairs a
 * display name with the registry value to store and an optional action list. The constructor
 * parses the block, getControl and cleanUp move the index to and from a WmPolDropDownList,
 * readHive matches the stored value against the items, and writeHive writes the chosen item's
 * value and replays its actions.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;
import java.util.Vector;

public class AdmPartDropDownList extends AdmPart implements AdmControl
{
  private WmPolDropDownList dropdownlist;
  private Vector nameVector;
  /**
   * Index into nameVector; -1 means no item is chosen.
   */
  private int selected = -1;
  private boolean required = false;
  private boolean noSort = false;
	
  /**
   * NAME Name
   * VALUE data type data
   * DEFAULT
   * ACTIONLIST
   *   action list vector
   * END ACTIONLIST
   */

  /**
   * NAME Name
   * VALUE KEYNAME Key Name
   * VALUENAME Value Name
   * NUMERIC data type data (default value)
   *
   * NAME Name
   * VALUE data type data (default value)
   *
   * END ITEMLIST
   */
   private void initNameVector(AdmTokenizer adm)
    throws IOException, AdmSyntaxException
   {
  
     nameVector = new Vector();
     AdmName listItem;

      String token = adm.nextAdmToken().toUpperCase();
    	while (token.equals("NAME"))
	    {
	       listItem = new AdmName();
	       // the item name
	      listItem.name = adm.nextAdmToken();
	      // The token read here is discarded. AdmRegistryValue then parses the value using
	      // valueName as currently set, so VALUENAME must come before ITEMLIST for items to carry
	      // it.
	      token = adm.nextAdmToken(); // get the value statement
	      listItem.value = new AdmRegistryValue(valueName, adm);
	     
	      token = adm.nextAdmToken().toUpperCase();

	      if (token.equals("DEFAULT"))
	      {
	      	// The current size is the index this item is about to get; for example, DEFAULT on the
	      	// third NAME sets selected to 2.
	      	selected = nameVector.size();
	      	token = adm.nextAdmToken().toUpperCase();
	      }
	      
	      if (token.equals("ACTIONLIST"))
	      {
	      	listItem.actionVector = new AdmActionVector(adm, keyName);
          token = adm.nextAdmToken().toUpperCase();
        }
        	    
  	    nameVector.addElement(listItem);
	    }
      // The NAME loop stops at its first other token, and the token after that one must be
      // ITEMLIST or parsing fails.
      if( adm.nextAdmToken().toUpperCase().equals("ITEMLIST"))
      {
        // Correctly finished the DropDownList section of AdmPart
      }
      else
         throw(new AdmSyntaxException(adm));
      
   } // end initNameVector
		
	protected AdmPartDropDownList( AdmTokenizer adm, String aName, String kName )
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
			else if(token.equals("REQUIRED"))
				required = true;
			else if(token.equals("ITEMLIST"))
			{
				initNameVector(adm);  
			}
			else if(token.equals("NOSORT"))
				noSort = true;
			else
				throw (new AdmSyntaxException(adm));			
			
		}	  
		
	} // end of AdmPartDropDownList()
  

  public Object getControl()
  {
    dropdownlist = new WmPolDropDownList();
    // set label
    dropdownlist.setLabel(partName);
    // set required
    dropdownlist.setRequired(required);
    if(nameVector != null)
    {
			// Items are added in list order, so the widget's index equals the nameVector index
			// used by selected and writeHive.
			for(int i = 0; i < nameVector.size(); i++)
			  dropdownlist.addItem( ((AdmName)(nameVector.elementAt(i))).name );
    }
    
    if(selected != -1)
    {
    	dropdownlist.setSelectedIndex(selected);
    }
    
    return(dropdownlist);
  }

  public int getControlType()
  {
    return DROPDOWNLIST;
  }

  /**
   * Takes the widget's index when it changed or apply is set, drops the widget, and returns apply,
   * forced to true when an index was taken.
   */
  public boolean cleanUp(boolean apply)
  {
    if(dropdownlist != null)
    {
      if(dropdownlist.hasChanged() || apply){
        selected = dropdownlist.getSelectedIndex();
        apply=true;
      }
      dropdownlist = null;
    }
    
    return apply;
  }    

  /**
   * Every handled mode replays the chosen item's action list with the same mode. Mode 0 first
   * removes the value, mode 1 writes the item's value or nothing when no item is chosen, and mode
   * 2 deletes the value and its DELETE_VALUE_PREFIX counterpart only when the key exists. Other
   * modes do nothing.
   */
  protected void writeHive(AdmRegistryKey hive, int policyMode)
  {
  	switch(policyMode)
  	{
  		case 0 :
  		{
  			hive.createSubkey(keyName).policyDeleteValue(valueName);
  			if(selected != -1)
  			{
  				AdmName n = (AdmName)(nameVector.elementAt(selected));
  				if(n.actionVector != null)
  					n.actionVector.writeHive(hive, policyMode);
  			}
  			break;
  		}
  		
  		case 1 :
  		{
  			if(selected != -1)
  			{
  				AdmName n = (AdmName)(nameVector.elementAt(selected));
  				AdmRegistryKey k = hive.createSubkey(keyName);
  				AdmRegistryValue v = n.value;
  				k.policyCreateValue(v);
  				if(n.actionVector != null)
  					n.actionVector.writeHive(hive, policyMode);
  			}
  			break;
  		}

  		case 2 :
  		{
  			AdmRegistryKey k = hive.getSubkey(keyName);
  			if( k!= null)
  			{
  				k.deleteValue(valueName);
  				k.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX+valueName);
	  			if(selected != -1)
 	 			{
  					AdmName n = (AdmName)(nameVector.elementAt(selected));
  					if(n.actionVector != null)
  						n.actionVector.writeHive(hive, policyMode);
  				}
  			}
  			break;
  		}
  	}
  }  

  protected void readHive(AdmRegistryKey hive)
  {
  	AdmRegistryKey k = hive.getSubkey(keyName);
		if(k != null)
		{
			AdmRegistryValue rv = k.getValue(valueName);
			if(rv != null)
			{
				// Compares string forms and keeps the first matching item. With no match, or a
				// missing key or value, selected is left unchanged.
				for(int i = 0; i < nameVector.size(); i++)
				{
					if( ((AdmName)(nameVector.elementAt(i))).value.getValueAsString().equals(rv.getValueAsString()))
					{
						selected = i;
						break;
					}
				}
    	}
    }
  }
  

}
