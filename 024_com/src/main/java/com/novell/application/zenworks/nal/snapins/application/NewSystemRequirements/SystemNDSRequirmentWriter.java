/*
 * Pairs a ByteArrayOutputStream with an array of TypedName entries and exposes both through plain
 * getters and setters; it writes nothing to the stream itself. Each field holds whatever reference
 * the constructor or a setter last received, null included.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.zenworks.common.admin.util.TypedName;

import java.io.ByteArrayOutputStream;

public class SystemNDSRequirmentWriter
{
	
	//---------------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------------

	private ByteArrayOutputStream m_stream = null;
	private TypedName[] m_apps = null;
	
	//---------------------------------------------------------------------------
	// Construction
	//---------------------------------------------------------------------------
	public SystemNDSRequirmentWriter(ByteArrayOutputStream stream, TypedName[] apps)
	{
		m_stream = stream;
		// The array reference is stored as given, not copied, so later changes the caller makes to
		// its elements show through getApps.
		m_apps = apps;
	}
	

	//---------------------------------------------------------------------------
	// Public properties
	//---------------------------------------------------------------------------
	/**
	 * @return Returns stream.
	 */
	public ByteArrayOutputStream getStream()
	{
		// Returns the same stream object, so bytes written by any holder accumulate in one buffer.
		return m_stream;
	}
	/**
	 * @param stream The stream to set.
	 */
	public void setStream(ByteArrayOutputStream stream)
	{
		m_stream = stream;
	}
	/**
	 * @return Returns apps.
	 */
	public TypedName[] getApps()
	{
		return m_apps;
	}
	/**
	 * @param apps The apps to set.
	 */
	public void setApps(TypedName[] apps)
	{
		m_apps = apps;
	}


	
}
