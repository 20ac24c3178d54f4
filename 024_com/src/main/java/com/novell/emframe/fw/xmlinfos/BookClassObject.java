package com.novell.emframe.fw.xmlinfos;

import org.jdom.Element;

/**
 * A property book of an install document: a task whose pages (page-id, in order) open the objects
 * of the types it names (object-type-name).
 */
public class BookClassObject extends TaskClassObject
{
	public BookClassObject(Element element)
	{
		super(element);
	}

	/** The book's class (class-name), else the directory property book. */
	public String getClassPath()
	{
		String c = super.getClassPath();
		return c.length() > 0 ? c : "com.novell.emframe.dev.DirPropertyBook";
	}

	public String[] getObjectClassType()
	{
		return texts("object-type-name");
	}

	public String[] getPageList()
	{
		return texts("page-id");
	}
}
