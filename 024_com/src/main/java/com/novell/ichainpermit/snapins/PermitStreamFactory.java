/*
 * Serves a byte array as input streams; each getInputStream call returns a new stream that starts
 * at byte 0 over the same array, which is kept by reference.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class PermitStreamFactory
	implements InputStreamFactory
{
	private static final String fileName = "snapins.ichainpermit.PermitStreamFactory";

	private byte[]		m_stream;
	
	public InputStream getInputStream()
	{
		ByteArrayInputStream bais	= new ByteArrayInputStream(m_stream);
		
		return bais;
	}
	
	public PermitStreamFactory(byte[] inStream)
	{
		super();
		
		m_stream	= inStream;
	}
}
