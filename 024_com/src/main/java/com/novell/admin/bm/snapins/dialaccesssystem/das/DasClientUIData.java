/*
 * Holds the dial access clients of one directory object in two lists: originalClients mirrors what
 * is stored, and workingClients is the copy the user interface edits. The expected order is
 * getNDSData to load, makeCopy to start editing, changes to the vector from getWorkingData, then
 * putNDSData to write back. Saving compares the lists with DasClient.equals, touches only secrets
 * that differ, then snapshots the working list as the new original.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;

import java.util.Vector;

public class DasClientUIData
{

    private final boolean debug = false;
    
    protected NSObject nsObj;
    protected NDSNamespace ndsNameSpace;
    
    // Data on server when loaded and after most recent save
    Vector originalClients; 
    
    // Data currently being edited in User Interface
    Vector workingClients;
    
    public DasClientUIData( NDSNamespace namespace, NSObject obj )
    {
	nsObj = obj;
	ndsNameSpace = namespace;
	originalClients = new Vector(1);
	workingClients = new Vector(1);
    }
    /**
     * Reads every type '1' secret through DasSecrets into a fresh vector and parses each 512-byte
     * buffer into a DasClient named after its secret. Any error or exception returns false and
     * leaves originalClients as it was; the partly filled vector is dropped.
     */
    public boolean getNDSData()
    {
    	boolean bOK = true;
    	Vector vec = new Vector(1);

        DasSecrets ds;
        String[] secretNames;
        try
        {
	    ds = new DasSecrets( nsObj );
	    
	    secretNames = ds.getAllSecretNamesOfType('1');
	    
	    if ( secretNames != null )
	    {
		for (int i = 0; i < secretNames.length; i++)
		{
		    // Read in client
		    byte[] secret = new byte[512];
		    int err = ds.getSecret('1', secretNames[i], secret);
		    if ( err != 0 )
		    {
			throw new Exception ("Error "+err+" from DasSecret.getSecret");
		    }

		    // Parse out TLV's
		    DasClient client = DasClient.parseNDSByteArray(
			secret );

                    // the client name is the name of the secret
                    client.setClientName( secretNames[i] );
                    
		    vec.addElement( client );
		}
	    }
        }
        catch (Exception e)
        {
	    e.printStackTrace();
	    bOK = false;
        }

	if ( bOK )
	{
	    originalClients = vec;
	}
	return bOK;
    }	
    public Vector getWorkingData()
    {
	return workingClients;
    }
    
    /**
     * Compare against all objects in data list
     */
    public boolean inList( DasClient src,
		Vector list)
    {
    	// A null client is never found. Otherwise a linear scan stops at the first element
    	// DasClient.equals matches, and an empty list gives false.
    	if( src == null ) {
    		return false;
    	}
    	
    	boolean found = false;
    	int i = 0;
    	
        DasClient dest;
        while( (i < list.size()) && (! found) )
        {
	    dest = (DasClient) list.elementAt(i);
	    
	    found = DasClient.equals( src, dest);
	    i++;
        }
        return found;
    }
    
    /**
     * Replaces workingClients with clones of originalClients, so edits do not alter the snapshot
     * putNDSData compares against.
     */
    public boolean makeCopy()
    {
    	// have to make copy so that it does not
    	// disturb the original data
    	workingClients =  makeCopy(originalClients);
    	return true;
    }
    
    /**
     * Returns clones of the elements in the same order rather than the same references.
     */
    private Vector makeCopy( Vector src ) {
        Vector dest = new Vector(1);
        DasClient srcData, tempData;
        for(int i = 0; i < src.size(); i++) {
            srcData = (DasClient) src.elementAt(i);
            tempData = new DasClient();
            tempData = (DasClient) srcData.clone();        
            dest.addElement( tempData );
        }
        return dest;
    }
    
    /**
     * Deletes first, then writes. Any original missing from the working list is removed by name,
     * and any working client missing from the original list is written. E.g. originals A and B,
     * working A and B2, where B2 has B's name and a new secret: B is deleted, B2 is written and A
     * is untouched; writing first would let the delete remove B2. On error it stops and returns
     * false, keeping originalClients, though deletes and writes already done remain.
     */
    public boolean putNDSData()
    {
    	boolean bOK = true;
    	
    	DasClient data = null;

        DasSecrets ds;
        
        int err = 0;
        
        int i = 0;
        try
        {
	    ds = new DasSecrets( nsObj );
	    
	    for (i = 0; i < originalClients.size(); i++)
	    {
			data = (DasClient)originalClients.elementAt( i );
			if ( ! inList( data, workingClients ))
	    	{
	    		// Deleted or changed
	    		err = ds.deleteSecret( '1',
						       data.getClientName());
	    		if ( err != 0 )
	    		{
	    			throw new Exception ("Error "+err+
                        " from DasSecrets.deleteSecret");
	    		}
	    	}
	    }
	    for ( i = 0; i < workingClients.size(); i++ )
	    {
			data = (DasClient)workingClients.elementAt( i );
			if ( ! inList( data, originalClients ) )
			{
			    // Write new or changed client
			    err = ds.setSecret( '1',
						data.getClientName(),
						data.toNDSByteArray());
			    if ( err != 0 )
			    {
					throw new Exception ("Error "+err+
                        " from DasSecrets.setSecret");
					}
				}
		}
		// The snapshot is taken only after every delete and write succeeded.
		originalClients = makeCopy( workingClients );
	
        }
        catch (Exception e)
        {
	    e.printStackTrace();
	    bOK = false;
        }
	
	return bOK;
    }
}
