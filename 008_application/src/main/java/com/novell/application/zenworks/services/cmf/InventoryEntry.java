/*
 * Models the CMF inventory record (type 1035), whose body is the single 32-bit value inventoryOn.
 * Write sizes the record as header plus 4 bytes, and Read reads that one value back.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class InventoryEntry extends Entry
{
	public InventoryEntry()
	{
		super();
		m_iType = 1035;
		m_iSubType = 0;
		m_iSize = 0;
	}


	/**
	 * Wraps an already-read header and rejects any type other than 1035.
	 */
	public InventoryEntry( Entry h )
			throws IOException
	{
		super( h );
		if( h.m_iType != 1035 )
		{
			throw new IOException( "INVALID CMF TYPE" );
		}
	}

    public String toString()
    {
		return new String((super.toString())+";"+inventoryOn+";");
    }

	/**
	 * Writes the entry header followed by the inventory flag.
	 */

	public void Write( DataOutputStream s )
			throws IOException
	{
		m_iSize = CalcHeaderSize() + 4;
		super.Write( s );
		Writenuint32( s, inventoryOn );
	}


	public void Read( DataInputStream s, boolean isUnicode )
			throws IOException
	{
		inventoryOn = Readnuint32( s );
	}

	public void Read( DataInputStream s )
			throws IOException
	{
		Read( s, false );
	}


	public int inventoryOn = 0;

};
