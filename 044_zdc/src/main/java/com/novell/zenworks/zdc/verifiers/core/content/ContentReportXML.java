/*
 * Writes the missing-content findings as XML under the given element. It adds a single
 * missing_contents element, even when the map is empty. Each missing file becomes one content
 * child with guid, type and file attributes. The file path is written as stored, without expanding
 * ${CR}.
 */
package com.novell.zenworks.zdc.verifiers.core.content;

import com.novell.zenworks.zdc.verifiers.core.content.objects.ContentFileInfo;

import java.io.IOException;
import java.util.Set;

import org.jdom.Element;

public class ContentReportXML
{
	private ContentReportHandler reportHandler = null;

	protected ContentReportXML(ContentReportHandler reportHandler)
	{
		this.reportHandler = reportHandler;
	}

	protected void save(Element body) throws IOException
	{
		Element missing = new Element("missing_contents");
		body.addContent(missing);

		Set<String> missing_contents = reportHandler.missing_contents_map.keySet();
		for (String path : missing_contents)
		{
			ContentFileInfo cfi = reportHandler.missing_contents_map.get(path);
			Element content = new Element("content");
			content.setAttribute("guid", cfi.guid);
			content.setAttribute("type", cfi.getType());
			content.setAttribute("file", path);

			missing.addContent(content);
		}
	}
}
