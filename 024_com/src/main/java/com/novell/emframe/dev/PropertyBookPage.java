package com.novell.emframe.dev;

import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Base of the pages of a property book. The page's plugin document gives its
 * id, name (resource-properties-file, display-name-key), merge-template,
 * help-file and chapter. m_IsDirty is set while the page is shown, so that
 * apply runs for it when the book commits.
 */
public abstract class PropertyBookPage extends Plugin implements Page
{
	public PropertyBook m_propertyBook = null;
	public boolean m_IsDirty = false;

	protected Document m_doc = null;
	private Chapter m_chapter = null;

	public void init(PluginContext context, Document doc)
	{
		m_doc = doc;
		Element chapter = doc.getRootElement().getChild("chapter");
		if (chapter != null)
		{
			m_chapter = Chapter.createChapter(chapter.getChildTextTrim("id"),
				chapter.getChildTextTrim("resource-properties-file"),
				chapter.getChildTextTrim("display-name-key"));
		}
	}

	public String getId()
	{
		return m_doc.getRootElement().getChildTextTrim("id");
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getDisplayName(m_doc, context);
	}

	public String getTemplate()
	{
		return m_doc.getRootElement().getChildTextTrim("merge-template");
	}

	public String getHelpFilename()
	{
		return m_doc.getRootElement().getChildTextTrim("help-file");
	}

	public Chapter getChapter()
	{
		return m_chapter;
	}

	public void setChapter(Chapter chapter)
	{
		m_chapter = chapter;
	}

	/**
	 * Checks the posted values before any page is written; the base accepts.
	 */
	public void canCommit(TaskContext context, Properties resultStrings) throws PageException
	{
	}

	/**
	 * Runs after the book wrote its data, for each page that was shown; the
	 * base does nothing.
	 */
	public void apply(TaskContext context, Properties resultStrings) throws PageException
	{
	}
}
