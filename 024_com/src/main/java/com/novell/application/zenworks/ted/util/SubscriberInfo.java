/*
 * Holds a subscriber's GUID, distinguished name, parent GUID and network address. It turns the
 * last three into a byte array of three length-prefixed UTF strings and back again. The GUID is
 * not in the bytes, so the caller passes it in when an entry is decoded. Equality and the hash
 * cover only the three stored fields.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SubscriberInfo
{
	private String guid;
	private String dn = null;
	private String parentGUID = null;
	private String networkAddress = null;
	
	/**
	 * Reads the fields in the order getBytes writes them; if the entry ends early, the fields read
	 * so far keep their values and the rest stay null, because the IOException is ignored.
	 */
	public SubscriberInfo( String guid, byte[] entry )
	{
		this.guid = guid;
		DataInputStream dis = new DataInputStream( new ByteArrayInputStream( entry ) );
		
		try
		{
			dn = dis.readUTF();
			parentGUID = dis.readUTF();
			networkAddress = dis.readUTF();
		}
		catch( IOException ioe )
		{
			;
		}
		finally
		{
			try
			{
				dis.close();
			}
			catch( IOException ioe2 )
			{
				;
			}
		}
	}
	
	public SubscriberInfo( TEDSubscriberNode subscriberNode ) throws SPIException, NamespaceException
	{
		this.guid = subscriberNode.getGUID();
		this.dn = subscriberNode.getDN();
		
		// Only external subscribers get a parent GUID and a network address; for other node types
		// both stay null.
		if( subscriberNode instanceof TEDExternalSubscriber )
		{
			TEDObject obj = subscriberNode.getParentSubscriber();
			if( obj != null )
				parentGUID = obj.getGUID();
			
			networkAddress = subscriberNode.getNetworkAddress();
		}
	}
	
	public SubscriberInfo( String guid, String dn, String parentGUID )
	{
		this.guid = guid;
		this.dn = dn;
		this.parentGUID = parentGUID;
	}
	
	public String getGuid()
	{
		return guid;
	}

    public String getDn()
    {
		return dn;
    }

    public void setDn( String dn )
    {
    	this.dn = dn;
    }

    public String getParentGUID()
    {
    	return parentGUID;
    }

    public void setParentGUID( String parentGUID )
    {
    	this.parentGUID = parentGUID;
    }

	public String getNetworkAddress()
	{
		return networkAddress;
	}
	
	public void setNetworkAddress( String networkAddress )
	{
		this.networkAddress = networkAddress;
	}
	
	public byte[] getBytes()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream( baos );
		
		try
		{
			// A null field is written as an empty string, so decoding these bytes yields "" rather
			// than null, and equals treats those two as different.
			if( dn == null )
				dos.writeUTF("");
			else
				dos.writeUTF(dn);
			
			if( parentGUID == null )
				dos.writeUTF("");
			else
				dos.writeUTF(parentGUID);
				
			if( networkAddress == null )
				dos.writeUTF("");
			else
				dos.writeUTF(networkAddress);
		}
		catch( IOException ioe )
		{
			// writeUTF throws when a string encodes to more than 65535 bytes; the error is
			// ignored, and the returned array holds only the fields written before it.
			;
		}
		finally
		{
			try
			{
				dos.close();
			}
			catch( IOException ioe )
			{
				;
			}
		}
		
		return baos.toByteArray();
	}
	
    public boolean equals( Object obj )
    {
    	if( this == obj )
    		return true;
    		
    	if( !(obj instanceof SubscriberInfo ) )
    		return false;
    		
    	SubscriberInfo subScrib = (SubscriberInfo) obj;
    	
    	// The GUID is left out of the comparison, so entries with different GUIDs but the same
    	// three fields are equal.
    	if( dn != null ? !dn.equals( subScrib.dn ) : subScrib.dn != null )
    		return false;
    	
    	if( networkAddress != null ? !networkAddress.equals(subScrib.networkAddress) : subScrib.networkAddress != null )
    		return false;
    	
    	if( parentGUID != null ? !parentGUID.equals(subScrib.parentGUID) : subScrib.parentGUID != null )
    		return false;
    	
    	return true;
    }

    public int hashCode()
    {
    	int result;
    	
    	// Example: dn "a" (hash 97) with both other fields null gives 97 × 29 × 29 = 81577; when
    	// all three fields are null the result is 0.
    	result = (dn != null ? dn.hashCode() : 0 );
    	result = 29 * result + (parentGUID != null ? parentGUID.hashCode() : 0 );
    	result = 29 * result + (networkAddress != null ? networkAddress.hashCode() : 0 );
    	
    	return result;
   }
}
