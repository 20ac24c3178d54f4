package com.novell.application.zenworks.services.dsobject;

/**
 * Holder for a path value: the name space number, the volume and the path on it. createValue
 * stores it as name space (widened to Long), volume and path.
 */
public class PathValue
{
	private int m_integer;
	private String m_volume;
	private String m_path;

	public PathValue(int integer, String volume, String path)
	{
		m_integer = integer;
		m_volume = volume;
		m_path = path;
	}

	public int getInteger()
	{
		return m_integer;
	}

	public String getVolume()
	{
		return m_volume;
	}

	public String getPath()
	{
		return m_path;
	}
}
