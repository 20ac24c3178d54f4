/*
 * Parses an action list into AdmAction entries and replays them onto a hive in parse order. Each
 * KEYNAME starts a new entry, and an entry without one uses the key passed in by the enclosing
 * part.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.IOException;
import java.util.Vector;

class AdmActionVector extends Vector
{
	public AdmActionVector(AdmTokenizer adm, String keyName) 
		throws IOException, AdmSyntaxException
	{
		AdmAction action;
				
		String token = adm.nextAdmToken().toUpperCase();
		try
		{
			// Example: KEYNAME A VALUENAME ... KEYNAME B VALUENAME ... END yields two actions,
			// keyed A and B; a bare END still adds one empty action under the default key.
			do
			{
				action = new AdmAction();
				if(token.equals("KEYNAME"))
				{
					action.keyName = adm.nextAdmToken();
					token = adm.nextAdmToken().toUpperCase();
				}
				else
					action.keyName = keyName;
				while(token.equals("VALUENAME"))
				{
					action.valueVector.addElement(new AdmRegistryValue(adm));
					token = adm.nextAdmToken().toUpperCase();
				}
				if(!token.equals("END") && !token.equals("KEYNAME"))
					throw new AdmSyntaxException(adm, "Unexpected token " + token);
				this.addElement(action);
			}while (!token.equals("END"));
			adm.nextAdmToken(); // consumes the list name following END
    }
    catch(EOFException e)
    {
    	throw new AdmSyntaxException(adm, "Unexpected EOF");
    }
  }
  
  public void writeHive(AdmRegistryKey currentKey, int policyMode)
    {
    	int i = 0;
      try
        {
          for (; i < this.size(); i++)
            ((AdmAction)this.elementAt(i)).writeHive(currentKey, policyMode);
        }
        catch(ArrayIndexOutOfBoundsException e) { }
    }	
	
}
