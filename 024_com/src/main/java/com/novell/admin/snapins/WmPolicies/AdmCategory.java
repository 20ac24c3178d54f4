package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.IOException;

import javax.swing.tree.DefaultMutableTreeNode;

public class AdmCategory extends DefaultMutableTreeNode
{
	protected String keyName;
	
	/**
	 * Reads POLICY, CATEGORY and KEYNAME statements until END CATEGORY. Any other token, or EOF,
	 * is a syntax error.
	 */
	public AdmCategory(AdmTokenizer adm, AdmRegistryKey hive, String parentKeyName) 
		throws IOException, AdmSyntaxException
	{
		super();
		allowsChildren = true;
		this.keyName = parentKeyName;
		
		try
		{
		  // the first token is the name of this category
  		userObject = adm.nextAdmToken();
				
			while(true)
			{
  			String token = adm.nextAdmToken().toUpperCase();
  			if(token.equals("POLICY"))
  				// create a new policy and add it to this category
  				super.add(new AdmPolicy(adm, hive, keyName));
  			else if(token.equals("END"))
  			{
  			  // after an end there is supposed to be another
  			  // category statement. If not then we have an error
  			  token = adm.nextAdmToken().toUpperCase();
  			  
  			  if(token.equals("CATEGORY"))
  				  // finished with this category
						return;
					else
 					  throw(new AdmSyntaxException(adm));
				}
  			else if(token.equals("CATEGORY"))
        {
        	// A nested category inherits the key name in effect at this point.
        	this.add(new AdmCategory(adm, hive, keyName));
        }
  			else if(token.equals("KEYNAME"))
  			{
  				// Only children parsed after this line get the new key. Earlier policies and
  				// categories keep the parent's key name.
  				this.keyName = adm.nextAdmToken();
  			}
  			else
  			{
  				throw new AdmSyntaxException(adm);
  			}
      }
    }
    catch(EOFException e)
    {
    	throw new AdmSyntaxException(adm, "Unexpected EOF");    	
    }
	}	
	
}
