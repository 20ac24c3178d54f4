package com.novell.emframe.fw;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * The bytes of a stream attribute (a login script) edited as text on a page, handed to the stream
 * syntax; each call gives a fresh stream of the text's UTF-8 bytes.
 */
class LoginScriptStreamFactory implements InputStreamFactory
{
	private byte[] m_bytes;

	LoginScriptStreamFactory(String text)
	{
		try
		{
			m_bytes = (text == null ? "" : text).getBytes("UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			m_bytes = (text == null ? "" : text).getBytes();
		}
	}

	public InputStream getInputStream()
	{
		return new ByteArrayInputStream(m_bytes);
	}
}
