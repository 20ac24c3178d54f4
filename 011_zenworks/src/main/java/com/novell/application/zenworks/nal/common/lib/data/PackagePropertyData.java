/*
 * Holds a versioned name and value pair of strings and converts it to and from a byte stream.
 * write emits the version followed by the name and the value, each with a NUL appended, and
 * setValuesFromStream reads them back in that order, trimming each string at its last NUL.
 * Comparison ignores case in both strings, and toString returns only the name.
 */
package com.novell.application.zenworks.nal.common.lib.data;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class PackagePropertyData implements Serializable, Cloneable
{
	public int m_version;
	public String m_propertyName;
	public String m_propertyValue;

	public Object clone()
	{
		return new PackagePropertyData(this);
	}

	public PackagePropertyData()
	{
		init();
	}

	/**
	 * init runs first so the version is 1 before the given name and value replace the empty
	 * defaults.
	 */
	public PackagePropertyData(String propertyName, String propertyValue)
	{
		init();
		m_propertyName = propertyName;
		m_propertyValue = propertyValue;
	}

	public PackagePropertyData(InputStream is) throws IOException
	{
		setValuesFromStream(is);
	}

	public String toString() {

		String theData;
		theData = m_propertyName;
		return theData;
	}


	/**
	 * A null source is tolerated: no field is assigned, so the object keeps the Java defaults
	 * (version 0 and null strings) rather than the init values.
	 */
	public PackagePropertyData(PackagePropertyData pkgPropertyObj)
	{
		if (pkgPropertyObj != null)
		{
			m_version = pkgPropertyObj.m_version;
			m_propertyName = pkgPropertyObj.m_propertyName;
			m_propertyValue = pkgPropertyObj.m_propertyValue;
		}
	}
	public void init()
	{
		m_version = 1;
		m_propertyName = "";
		m_propertyValue = "";
	}

	public boolean isSamePackageProperty(PackagePropertyData arg)
	{
		// Name and value both compare case-insensitively, while the version must match exactly.
		return (m_version == arg.m_version) && (m_propertyName.equalsIgnoreCase(arg.m_propertyName)) && (m_propertyValue.equalsIgnoreCase(arg.m_propertyValue));
	}

	public void write(OutputStream os) throws IOException
	{
		NIOUtil.writenuint32(os, m_version);
		NIOUtil.writeString(os, m_propertyName + "\0");
		NIOUtil.writeString(os, m_propertyValue + "\0");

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
		m_propertyName = NIOUtil.readString(is);

		// Cuts the read text at its last NUL, the terminator that write appends; for "Path\0" the
		// index is 4 and the result is "Path".
		int aLength = m_propertyName.lastIndexOf("\0");
		m_propertyName = m_propertyName.substring(0, aLength);
		System.out.println("m_propertyName = " + m_propertyName);

		m_propertyValue = NIOUtil.readString(is);
		aLength = m_propertyValue.lastIndexOf("\0");
		m_propertyValue = m_propertyValue.substring(0, aLength);
		System.out.println("m_propertyValue = " + m_propertyValue);
	}

	public String getName()
	{
		return (m_propertyName);
	}

	public void setName(String name)
	{
		m_propertyName = name;

	}

	public String getValue()
	{
		return (m_propertyValue);
	}

	public void setValue(String value)
	{
		m_propertyValue = value;

	}


}
