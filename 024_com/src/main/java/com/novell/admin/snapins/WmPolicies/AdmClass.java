package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public class AdmClass extends DefaultMutableTreeNode      
{
    protected static String USER_ROOT_NODE = "Default User";
    protected static String MACHINE_ROOT_NODE = "Default Computer";
   
    /**
     * With a null tokenizer the node is an empty root labelled rootNodeName. Otherwise the first
     * two tokens are skipped and each CATEGORY becomes a child. EOF is the normal end of input and
     * triggers readHive; any other token is a syntax error.
     */
    public AdmClass(AdmTokenizer adm, AdmRegistryKey hive, String rootNodeName)
     throws AdmSyntaxException,IOException
    {
	    allowsChildren = true;
	    userObject = rootNodeName;

	    if(adm!=null)
	    {
		    try
		    {
			    // we dont need to worry about SUPPORTED or POLICIES at this point
			    // but we should eat them
			    adm.nextAdmToken();
			    adm.nextAdmToken();
          // read categories till we hit an EOF (should be instead of a category)
      		while(adm.nextAdmToken().toUpperCase().equals("CATEGORY"))
	    		  add(new AdmCategory(adm, hive, new String("")));

        // if it is not a category or and EOF then we are in trouble
        throw(new AdmSyntaxException(adm));
      }
        catch(EOFException e)
        {
        	// this is a good thing, just read from registry
        	readHive(hive);
        }
      }
    }

    /**
     * Starting from the top, read policies from the registry
     */
    protected void readHive(AdmRegistryKey hive)
    {
    	// Visits every node in the tree. Only AdmPolicy nodes read from the hive; categories are
    	// passed over.
    	Enumeration e = this.breadthFirstEnumeration();
    	while(e.hasMoreElements())
    	{
    		Object o = e.nextElement();
    		if(o instanceof AdmPolicy)
    			((AdmPolicy)o).readHive(hive);
    	}   	
    }

    /**
     * Starting from the top, write the policy entries out to the registry
     */    
    protected void writeHive(AdmRegistryKey hive)
    {
    	// Same traversal as readHive, so policies are written in breadth-first order.
    	Enumeration e = this.breadthFirstEnumeration();
    	while(e.hasMoreElements())
    	{
    		Object o = e.nextElement();
    		if(o instanceof AdmPolicy)
    			((AdmPolicy)o).writeHive(hive);
    	}   	    
    }
}
