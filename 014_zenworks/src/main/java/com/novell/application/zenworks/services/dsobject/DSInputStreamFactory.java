/*
 * Wraps a byte array so that each getInputStream call returns a new ByteArrayInputStream that
 * reads the same bytes from the start.
 */
package com.novell.application.zenworks.services.dsobject;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class DSInputStreamFactory implements InputStreamFactory
{
	private byte[] m_bytes;

	public DSInputStreamFactory(byte bytes[])
	{
		m_bytes = bytes;
	}
	
	public InputStream getInputStream()
	{
		return new ByteArrayInputStream(m_bytes);
	}
}
