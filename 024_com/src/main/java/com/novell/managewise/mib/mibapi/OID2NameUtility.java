/*
 * Keeps one process-wide tree of TreeNode objects whose children arrays are indexed by
 * sub-identifier, and uses it to turn numeric OIDs into names, enum labels and trap texts.
 * loadOID2NameTree starts a background thread that deserializes the tree either from the bundled
 * MIBTree.ser resource or, when a server address is given, from bytes fetched from the MibcServer
 * service found through the default domain. loadStatus records the progress, and callers poll it
 * through getLoadStatus before relying on the tree. Every lookup walks from rootNode, using each
 * sub-id in turn as an index into the current node's children. resolveOID and getLastName fall
 * back to plain dotted numbers when no tree is loaded; the other lookups return null.
 * unloadOID2NameTree drops the tree so that a later load can replace it.
 */
package com.novell.managewise.mib.mibapi;

import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.mib.db.MIBTypeConsts;
import com.novell.managewise.mib.db.TreeNode;
import com.novell.managewise.mib.mibcserver.MibcInterfaceHelper;
import com.novell.managewise.mib.test.RandomOID;
import com.novell.managewise.utility.CORBADomain;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class  OID2NameUtility  implements MIBTypeConsts  {
    // loading status constants.
    public static final int LOADED_FROM_SERVER  = 1;
    public static final int LOADED_FROM_LOCAL   = 2;
    public static final int LOAD_UNSUCCESSFUL   = 3;
    public static final int LOADING             = 4;
    public static final int NOT_LOADED          = 5;

    
    // status info member variables.
    private static int loadStatus          = NOT_LOADED;
    
    private static String dirPath         = "D:\\temp\\";
    
    // reference to the root node.
    private static TreeNode rootNode   = null;
        
        // server address.
    private static String serverAddress = null;
    
    /**
     * Does nothing when a tree is already loaded. Otherwise it stores the address and returns at
     * once, leaving the load to the thread. A null or empty address selects the bundled resource.
     */
    public static void loadOID2NameTree(final String serverAdd)
    {
        if(rootNode == null)
        {
            // set the server address.
            serverAddress = serverAdd;
            
            // create a separate thread to call the method to start loading.
            Thread thread = new Thread()
            {
                public void run()
                {
                    // Runs on the new thread, so loadStatus changes only after loadOID2NameTree
                    // has returned.
                    loadTree();
                }
            };
            thread.start();
        }
    }
    
    /**
     * Sets LOADING first, then LOADED_FROM_LOCAL, LOADED_FROM_SERVER or LOAD_UNSUCCESSFUL
     * according to the source and the result. It clears serverAddress at the end so that a later
     * load starts without a stale address.
     */
    private static void loadTree()
    {
        // set the load status to Loading.
        loadStatus = LOADING;
        
        // load from the server if an address is given, otherwise from the local resource.
        if(serverAddress == null || serverAddress.equals(""))
        {
			// The null check keeps a tree that is already present instead of reading it again.
			if ( rootNode == null )
				rootNode = getSerializedTree();
			if ( rootNode != null )
				loadStatus = LOADED_FROM_LOCAL;
			else
				loadStatus = LOAD_UNSUCCESSFUL;
        }
        else
        {
			if ( rootNode == null )
				rootNode = getSerializedTreeFromServer( serverAddress );
			if ( rootNode != null )
				loadStatus = LOADED_FROM_SERVER;
			else
				loadStatus = LOAD_UNSUCCESSFUL;
        }
        
        // reset the server address.
        serverAddress = null;
    }
    
    /**
     * Returns NOT_LOADED until a load thread has started. unloadOID2NameTree does not reset it.
     */
    public static int getLoadStatus()
    {
        return loadStatus;
    }

    // reads the serialized tree bundled as a resource.
    private static TreeNode getSerializedTree()
    {
        TreeNode topNode = null;
        try
        {
            // The resource is found relative to DummyForLoading's class, so MIBTree.ser must sit
            // in that package path on the classpath. Any failure, including a missing resource, is
            // printed and null is returned.
            InputStream in = (new DummyForLoading()).getClass().getResourceAsStream( "MIBTree.ser" );
            ObjectInputStream oin = new ObjectInputStream( in );
            topNode = ( TreeNode )oin.readObject();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return topNode;
    }
    
    // reads the serialized tree from the MIB compiler service.
    private static TreeNode getSerializedTreeFromServer( String address )
    {
        // The service is located through the full name of the default domain and the MibcServer
        // reference. Any exception is silently swallowed and null is returned, which loadTree
        // turns into LOAD_UNSUCCESSFUL.
        TreeNode topNode = null;
        try
        {
            CORBADomain corbaDomain = CORBADomain.getInstance(DomainMappings.getInstance().getDefaultMWDomain().getFullName());
            
            // fetch the serialized tree through the corba call.
            byte[] zippedStream = MibcInterfaceHelper.narrow(corbaDomain.getServiceReference(MibcInterfaceHelper.id(), "MibcServer")).getOID2NameTree();
            
            // construct the input stream from the byte array.
            ByteArrayInputStream bais = new ByteArrayInputStream( zippedStream );
            InputStream in = bais;

            // The returned bytes are read directly as a Java serialization stream holding the root
            // TreeNode.
            ObjectInputStream oin = new ObjectInputStream( in );
            topNode = ( TreeNode )oin.readObject();
        }
        catch(Exception ex)
        {
        }
        return topNode;
    }
    
    /**
     * Returns null for a null or empty array. Without a tree it returns the plain dotted numbers.
     * Otherwise each sub-id found in the tree adds "name(n).". The first sub-id not found stops
     * the walk, and it and the rest are appended as numbers: {1,3,99} with 1 and 3 known gives
     * "iso(1).org(3).99".
     */
    public static String resolveOID(int[] oidArray)
    {
        TreeNode temp;
        StringBuffer strBuff = new StringBuffer();
      
        if(oidArray != null && oidArray.length != 0)
        {
            if(rootNode == null)
            {
                for(int i=0;i<oidArray.length;i++)
                    strBuff.append(oidArray[i]).append('.');
                
                return strBuff.toString().substring(0,strBuff.length()-1);
            }
            temp = rootNode;
            for(int i = 0;i<oidArray.length;i++)
            {
                // A child slot is null where the tree defines no child for that sub-id, so the
                // bounds and null tests together decide whether the walk continues.
                if(temp.children != null && oidArray[i] < temp.children.length && temp.children[oidArray[i]] != null )
                {
                   strBuff.append(temp.children[oidArray[i]].nodeName).append('(').append(oidArray[i]).append(')')
                              .append('.');
                    temp = temp.children[oidArray[i]];
                }
                else
                {
                    for(int j = i;j<oidArray.length;j++)
                        strBuff.append(oidArray[j]).append(".");
                    break;
                }
            }
            // Removes the trailing dot left by the last append.
            return strBuff.toString().substring(0,strBuff.length()-1);
        }
        else
            return null;
    }
    
    /**
     * Leaves loadStatus unchanged. Because rootNode is null again, the next loadOID2NameTree call
     * starts a fresh load.
     */
    public static void unloadOID2NameTree()
    {
        rootNode = null;
    }
    
    /**
     * Walks as far as the path exists and looks enumValue up in the enumTable of the deepest node
     * reached, whether the walk stopped early or ran to the end. An instance suffix that is not in
     * the tree therefore falls back to its column node. A hit gives "label(1)" for enumValue 1. It
     * returns null when no tree is loaded, the node has no table or the value has no label.
     */
    public static String getEnumValue(int[] oidArray,int enumValue)
    {
        TreeNode temp;        
        if(rootNode == null)
            return null;
        else
        {
            temp = rootNode;
            for(int i = 0;i<oidArray.length;i++)
            {
                if( temp.children != null && oidArray[i] < temp.children.length && temp.children[oidArray[i]] != null )
                    temp = temp.children[oidArray[i]];
                else        
                    if(temp.enumTable == null)
                        return null;
                    else
                    {
                        String enumString = (String)temp.enumTable.get(new Integer(enumValue));
                        if(enumString != null)
                            return new StringBuffer(enumString).append('(').append(enumValue).append(')').toString();
                        return null;
                    }
            }
            if(temp.enumTable == null)
                        return null;
                    else
                    {
                        String enumString = (String)temp.enumTable.get(new Integer(enumValue));
                        if(enumString != null)
                            return new StringBuffer(enumString).append('(').append(enumValue).append(')').toString();
                        return null;
                    }
            
        }
            
    }
    
    /**
     * Unlike getEnumValue, the whole path must exist, and any missing sub-id gives null. An empty
     * array returns the root's name.
     */
    public static String getSpecificTrapString(int[] specificTrapArray)
    {
        TreeNode temp;        
        if(rootNode == null)
            return null;
        else
        {
            temp = rootNode;
            for(int i = 0;i<specificTrapArray.length;i++)
            {
                if( temp.children != null && specificTrapArray[i] < temp.children.length && temp.children[specificTrapArray[i]] != null )
                    temp = temp.children[specificTrapArray[i]];
                else
                    return null;
            }
            if(temp != null)
                return temp.nodeName;
            else
                return null;
        }
            
    }
    
    /**
     * Follows the same full-path walk as getSpecificTrapString but returns the node's
     * trapDescription.
     */
    public static String getTrapDescription(int[] specificTrapArray)
    {
        TreeNode temp;        
        if(rootNode == null)
            return null;
        else
        {
            temp = rootNode;
            for(int i = 0;i<specificTrapArray.length;i++)
            {
                if( temp.children != null && specificTrapArray[i] < temp.children.length && temp.children[specificTrapArray[i]] != null )
                    temp = temp.children[specificTrapArray[i]];
                else
                    return null;
            }
            if(temp != null)
                return temp.trapDescription;
            else
                return null;
        }
            
    }
    
    /**
     * Returns only the deepest known name plus the remaining numbers. With 1 and 3 known and 99
     * unknown, {1,3,99} gives "org(3).99". Without a tree, or when the first sub-id is unknown,
     * the result is all numbers.
     */
    public static String getLastName(int[] oidArray)
    {
        TreeNode temp;
        StringBuffer strBuff = new StringBuffer();
	String str = "";
	int breakTo = 0;
        if(rootNode == null)
        {            
            for(int i=0;i<oidArray.length;i++)
                strBuff.append(oidArray[i]).append('.');
                  
            return strBuff.toString().substring(0,strBuff.length()-1);
        }
        else
	{
		// The loop stops at the first sub-id with no child, leaving breakTo equal to the count of
		// matched sub-ids and temp at the last matched node.
		for( temp = rootNode,breakTo = 0;breakTo < oidArray.length && temp.children != null && oidArray[breakTo] < temp.children.length && temp.children[oidArray[breakTo]] != null ;temp = temp.children[oidArray[breakTo]],breakTo++)
		{
			str = temp.children[oidArray[breakTo]].nodeName;
		}
		// str now holds the name of the deepest node found in the tree;
		// the remaining sub ids are appended as numbers.
		
		if(str.equals(""))
		{
			for(int i=0;i< oidArray.length; i++)
			{
				strBuff.append(oidArray[i]).append('.');
			}	
		}
		else
		{
			// breakTo-1 is the index of the last matched sub-id, whose number goes in the
			// parentheses.
			strBuff.append(str).append('(').append(oidArray[breakTo-1]).append(')').append('.');

			for(int i= breakTo ;i<oidArray.length;i++)
			{
				strBuff.append(oidArray[i]).append('.');
			}	
		}
	}
	// Removes the trailing dot from both branches.
	return strBuff.toString().substring(0,strBuff.length()-1);
    }
    
    // main method for testing.
    public static void main(String args[])
    {
        // load the tree from the given server.
		System.out.println("Reading the tree from server " + args[0] + "...");
        long start = System.currentTimeMillis();
        // args[0] is the server address and args[1] is the number of random OIDs to time.
        OID2NameUtility.loadOID2NameTree( args[0] );
            
        // wait for the tree to get loaded.
		while ( getLoadStatus() == OID2NameUtility.NOT_LOADED || getLoadStatus() == LOADING )
		{
			System.out.println("...");
		}
			
			System.out.println("Reading done , time for reading the object " + (System.currentTimeMillis()-start));
        int[] oidArray;
        
        int noOfOid = Integer.parseInt( args[1] );
        // resolving a random oid.
        long total = 0;
	    int[] rndmOIDArray;
        for(int index = 0; index < noOfOid; index++)
        { 
            String key = "";
            // Each OID comes from RandomOID, so the timings cover both found and partly unknown
            // paths.
            rndmOIDArray = RandomOID.nextRandomIntOID();
		for(int i =0;i<rndmOIDArray.length;i++)
				key = new StringBuffer(key).append(rndmOIDArray[i]).append(".").toString();
	    
            long time = System.currentTimeMillis();
            String returnedVal = null;
			oidArray=rndmOIDArray;
            returnedVal = OID2NameUtility.resolveOID( oidArray );
	       
            total = total + (System.currentTimeMillis() - time);	    
            System.out.println(key + " "+ returnedVal);
        }
        System.out.println("Time taken to resolve " + args[1] + " OIDs = " + total);
        
        // now get the time when trying to get a value for the last name in the OID.
        long lastNameTotal = 0;
        for(int iter = 0; iter < noOfOid; iter++)
        { 
            String key = "";
            rndmOIDArray = RandomOID.nextRandomIntOID();
            
            for(int i =0;i<rndmOIDArray.length;i++)
					key = new StringBuffer(key).append(rndmOIDArray[i]).append(".").toString();
    
            long time = System.currentTimeMillis();
            String returnedVal = null;
			oidArray=rndmOIDArray;
            returnedVal = OID2NameUtility.getLastName( oidArray );
            lastNameTotal = lastNameTotal + (System.currentTimeMillis() - time);
            System.out.println(key + " " + returnedVal);
        }
		
        System.out.println("Time taken to resolve " + args[1] + " OIDs = " + lastNameTotal);

        //resolving for enum.
        oidArray = new int[] { 1,3,6,1,2,1,2,2,1,3,4,5 };
        int enumValue = 1;
		String returnValue = getEnumValue(oidArray,enumValue);
        System.out.println(returnValue);
        // Changing the element at index 9 repeats the enum lookup on other paths with the same
        // value.
        oidArray[9] = 1;
		returnValue = getEnumValue(oidArray,enumValue);
                System.out.println(returnValue);
        oidArray[9] = 8;
		returnValue = getEnumValue(oidArray,enumValue);
                System.out.println(returnValue);
        
		enumValue = 1;
		start = System.currentTimeMillis();
        for(int index = 0; index < noOfOid; index++) 
        {
            returnValue = getEnumValue(oidArray,enumValue);enumValue = 1;
        }
        System.out.println("Time taken to resolve " + args[1] + " Enums = " + (System.currentTimeMillis() - start));

        //Testing spectrap and trap description code for enumeration.
        int specTrapOid[] = new int[9];
		specTrapOid[0] = 1; specTrapOid[1] = 3; specTrapOid[2] = 6; specTrapOid[3] = 1;
		specTrapOid[4] = 2; specTrapOid[5] = 1; specTrapOid[6] = 16;specTrapOid[7] = 0;
		// Checks the trap name and description for the last sub-id from 0 to 99 under the fixed
		// prefix. Paths with no node print null.
		for(int jj = 0; jj <100;jj++)
		{
			specTrapOid[8] = jj;
                        String str = OID2NameUtility.getSpecificTrapString(specTrapOid);
                        System.out.println(str);
			str = OID2NameUtility.getTrapDescription(specTrapOid);
                        System.out.println(str);
		}

   }     
}
