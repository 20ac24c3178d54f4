/*
 * Holds five integer package option settings and moves them to and from a byte stream. write emits
 * version, UI level, install, verify and remove flags in that order through NIOUtil, and
 * setValuesFromStream reads them back in that same order, so the two must change together.
 * toByteArray wraps write in an in-memory buffer, and clone produces its copy through the copy
 * constructor.
 */
package com.novell.application.zenworks.nal.common.lib.data;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class PackageOptionsData implements Serializable, Cloneable
{
	public int m_version;
	public int m_uiLevel;
	public int m_installFlags;
	public int m_verifyFlags;
	public int m_removeFlags;

	public Object clone()
	{
		return new PackageOptionsData(this);
	}

	/**
	 * Compares all five fields one by one; equals is not overridden, so this is the content
	 * comparison, while equals still tests identity.
	 */
	public boolean isSamePackageOptions(PackageOptionsData arg)
	{
		return (m_version == arg.m_version) && (m_uiLevel == arg.m_uiLevel) && (m_installFlags == arg.m_installFlags) && (m_verifyFlags == arg.m_verifyFlags) && (m_removeFlags == arg.m_removeFlags);

	}

	public PackageOptionsData()
	{
		init();
	}

	/**
	 * Skips init; every field is assigned by setValuesFromStream, and any IOException it raises
	 * reaches the caller.
	 */
	public PackageOptionsData(InputStream is) throws IOException
	{
		setValuesFromStream(is);
	}

	public PackageOptionsData(PackageOptionsData pkgOptionsObj)
	{
		m_version = pkgOptionsObj.m_version;
		m_uiLevel = pkgOptionsObj.m_uiLevel;
		m_installFlags = pkgOptionsObj.m_installFlags;
		m_verifyFlags = pkgOptionsObj.m_verifyFlags;
		m_removeFlags = pkgOptionsObj.m_removeFlags;
	}

	public void init()
	{

		m_version = 1;
		m_uiLevel = 0;
		m_installFlags = 0;
		m_verifyFlags = 0;
		m_removeFlags = 0;
	}

	public void write(OutputStream os) throws IOException
	{
		NIOUtil.writenuint32(os, m_version);
		NIOUtil.writenuint32(os, m_uiLevel);
		NIOUtil.writenuint32(os, m_installFlags);
		NIOUtil.writenuint32(os, m_verifyFlags);
		NIOUtil.writenuint32(os, m_removeFlags);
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
			// On a write failure the caller gets an empty array instead of an exception, so a zero
			// length is the only sign that writing failed.
			theData = new byte[0];
			ex.printStackTrace();
		}

		return theData;
	}

	public void setValuesFromStream(InputStream is) throws IOException
	{
		m_version = NIOUtil.readnuint32(is);
		// Each value read is echoed to standard output.
		System.out.println("version = " + m_version);

		m_uiLevel = NIOUtil.readnuint32(is);
		System.out.println("m_uiLevel = " + m_uiLevel);

		m_installFlags = NIOUtil.readnuint32(is);
		System.out.println("m_installFlags = " + m_installFlags);

		m_verifyFlags = NIOUtil.readnuint32(is);
		System.out.println("m_verifyFlags = " + m_verifyFlags);

		m_removeFlags = NIOUtil.readnuint32(is);
		System.out.println("m_removeFlags = " + m_removeFlags);

	}

}
