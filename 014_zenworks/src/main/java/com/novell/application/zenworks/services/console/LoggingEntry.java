/*
 * Pairs a path with a logging level from 0 to 6 and an optional user object. Two entries are equal
 * when their paths are equal.
 */
package com.novell.application.zenworks.services.console;

public class LoggingEntry
{
	private String m_path;
	private int m_level;
	private Object m_object;

	LoggingEntry(String path, int level, Object object)
		throws IllegalArgumentException
	{
		SetPath(path);
		SetLevel(level);
		m_object = object;		
	}

	LoggingEntry(String path, int level)
		throws IllegalArgumentException
	{
		SetPath(path);
		SetLevel(level);
		m_object = null;
	}

	LoggingEntry(String path)
		throws IllegalArgumentException
	{
		SetPath(path);
		SetLevel(0);
		m_object = null;
	}

	public void SetPath(String path)
	{
		m_path = path;
	}
	public String GetPath()
	{
		return m_path;
	}
	public void SetLevel(int level)
		throws IllegalArgumentException
	{
		// Levels outside 0–6, such as 7 or -1, throw, and every constructor applies this check.
		if ((level >= 0) && (level <= 6))
		{
			m_level = level;
		}
		else
		{
			throw new IllegalArgumentException(level + " is not a valid logging level");
		}
	}
	public int GetLevel()
	{
		return m_level;
	}

	public void SetUserObject (Object obj)
	{
		m_object = obj;
	}

	public Object GetUserObject ()
	{
		return m_object;
	}
	/**
	 * Only the path is compared, so Vector removeElement in the outputs matches any entry with the
	 * same path, whatever its level or user object.
	 */
	public boolean equals(Object obj) {
		boolean a = false;
		if (obj instanceof LoggingEntry) {
			a = ((LoggingEntry)obj).GetPath().equals(m_path);
		}
		return a;
	}
}
