/*
 * Holds a versioned path with an integer precedence and converts it to and from a byte stream.
 * write emits version, precedence, then the path with a NUL appended, and setValuesFromStream
 * reads the same order and strips the text from the last NUL onward. clone and the copy
 * constructor copy all three fields, sharing the path string.
 */
package com.novell.application.zenworks.nal.common.lib.data;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class PackagePathData implements Serializable, Cloneable
{
	/**
	 * CURR_VERSION is set from VERSION_1 once at class load, so it reads 1 unless either field is
	 * reassigned.
	 */
	public static int VERSION_1 = 1;
	public static int CURR_VERSION = VERSION_1;

	public int m_version;
	public int m_precedence;
	public String m_path;

	public Object clone()
	{
		return new PackagePathData(this);
	}

	public PackagePathData()
	{
		init();
	}

	public PackagePathData(InputStream is) throws IOException
	{
		setValuesFromStream(is);
	}

	public PackagePathData(PackagePathData pkgPathObj)
	{
		m_version = pkgPathObj.m_version;
		m_precedence = pkgPathObj.m_precedence;
		m_path = pkgPathObj.m_path;

	}

	public PackagePathData(int version, int precedence, String path)
	{
		m_version = version;
		m_precedence = precedence;
		m_path = path;
	}

	public void init()
	{
		m_version = 1;
		m_precedence = 0;
		m_path = "";
	}

	public boolean isSamePackagePath(PackagePathData arg)
	{
		// Path comparison ignores case, so C:\Apps matches c:\apps when version and precedence are
		// equal.
		return (m_version == arg.m_version) && (m_precedence == arg.m_precedence) && (m_path.equalsIgnoreCase(arg.m_path));
	}

	public void write(OutputStream os) throws IOException
	{
		NIOUtil.writenuint32(os, m_version);
		NIOUtil.writenuint32(os, m_precedence);
		NIOUtil.writeString(os, m_path + "\0");
	}

	public String toString()
	{
		String theData;
		theData = m_path;
		return theData;
	}

	public byte[] toByteArray()
	{
		byte[] theData;
		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			write(os);
			os.close();
			theData = os.toByteArray();
		}
		catch (IOException ex)
		{
			theData = new byte[0];
			ex.printStackTrace();
		}

		return theData;
	}

	public void setValuesFromStream(InputStream is) throws IOException
	{
		m_version = NIOUtil.readnuint32(is);
		System.out.println("version = " + m_version);

		m_precedence = NIOUtil.readnuint32(is);
		System.out.println("precedence = " + m_precedence);

		m_path = NIOUtil.readString(is);

		// Expects the string to carry the NUL that write appends; "abc\0" gives index 3 and
		// substring(0, 3) yields "abc", and with several NULs only the last one and what follows
		// it are cut.
		int aLength = m_path.lastIndexOf("\0");
		m_path = m_path.substring(0, aLength);

		System.out.println("path = " + m_path);
	}

}
