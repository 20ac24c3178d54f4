package com.novell.emframe.fw.util;

import com.novell.emframe.dev.DataHandler;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Hashtable;

import org.jdom.Document;

/**
 * Creates the data handlers registered for attributes and syntaxes, from the
 * class-name of their plugin documents, and keeps those asked to be cached.
 */
public class Loader
{
	private static Hashtable sm_attributeHandlers = new Hashtable();
	private static Hashtable sm_syntaxHandlers = new Hashtable();

	public static DataHandler getAttributeHandler(String attributeName, boolean cache)
	{
		DataHandler h = (DataHandler) sm_attributeHandlers.get(attributeName);
		if (h != null)
			return h;
		h = create(GlobalRegistry.getAttributeHandlerDoc(attributeName));
		if (h != null && cache)
			sm_attributeHandlers.put(attributeName, h);
		return h;
	}

	public static DataHandler getSyntaxHandler(String syntaxName, boolean cache)
	{
		DataHandler h = (DataHandler) sm_syntaxHandlers.get(syntaxName);
		if (h != null)
			return h;
		h = create(GlobalRegistry.getSyntaxHandlerDoc(syntaxName));
		if (h != null && cache)
			sm_syntaxHandlers.put(syntaxName, h);
		return h;
	}

	/** A handler the document names, or null when there is none or it fails to load. */
	private static DataHandler create(Document doc)
	{
		if (doc == null)
			return null;
		String className = eMFrameUtils.getClassName(doc);
		try
		{
			DataHandler h = (DataHandler) Class.forName(className).newInstance();
			h.init(TaskContext.currentContext(), doc);
			return h;
		}
		catch (Exception e)
		{
			D.out(e);
			return null;
		}
	}
}
