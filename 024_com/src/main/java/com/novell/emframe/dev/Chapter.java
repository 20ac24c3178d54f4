package com.novell.emframe.dev;

import java.util.Hashtable;

/**
 * A chapter groups the pages of a property book. Chapters are known by id:
 * the first creation of an id sets its resource file and name key.
 */
public class Chapter
{
	private static Hashtable sm_chapters = new Hashtable();

	private String m_id;
	private String m_resourceFile;
	private String m_nameKey;

	private Chapter(String id, String resourceFile, String nameKey)
	{
		m_id = id;
		m_resourceFile = resourceFile;
		m_nameKey = nameKey;
	}

	/**
	 * The chapter of the id; null for a null id.
	 */
	public static synchronized Chapter createChapter(String id, String resourceFile, String nameKey)
	{
		if (id == null)
			return null;
		Chapter c = (Chapter) sm_chapters.get(id);
		if (c == null)
		{
			c = new Chapter(id, resourceFile, nameKey);
			sm_chapters.put(id, c);
		}
		return c;
	}

	public String getId()
	{
		return m_id;
	}

	/**
	 * The localized name of a chapter; an unknown id gives the id.
	 */
	public static String getName(String id, PluginContext context)
	{
		Chapter c = (Chapter) sm_chapters.get(id);
		if (c == null)
			return id;
		return eMFrameUtils.getLocalizedString(c.m_resourceFile, c.m_nameKey, context);
	}

	/** The localized name of this chapter. */
	public String getName(PluginContext context)
	{
		return eMFrameUtils.getLocalizedString(m_resourceFile, m_nameKey, context);
	}

	public String getDisplayNameKey()
	{
		return m_nameKey;
	}

	public String getResourcePropertiesFile()
	{
		return m_resourceFile;
	}

	public boolean equals(Object o)
	{
		return (o instanceof Chapter) && m_id.equals(((Chapter) o).m_id);
	}

	public int hashCode()
	{
		return m_id.hashCode();
	}
}
