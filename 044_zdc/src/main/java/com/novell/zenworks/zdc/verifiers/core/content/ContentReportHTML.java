/*
 * Renders the content verifier's findings as HTML, reading the three maps held by its
 * ContentReportHandler directly. save adds a title, then one section each for orphan aliased
 * content, missing files and corrupt files, in that fixed order. Each section always adds an h3
 * heading. A table with one ERROR row per map entry follows only when the map is non-empty;
 * otherwise the heading states that nothing was found. Rows follow HashMap iteration order, which
 * is unspecified.
 */
package com.novell.zenworks.zdc.verifiers.core.content;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.utils.HTMLHelper;
import com.novell.zenworks.zdc.verifiers.core.content.objects.ContentFileInfo;
import com.novell.zenworks.zdc.verifiers.reports.AbstractReportHTML;

import java.io.IOException;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

public class ContentReportHTML extends AbstractReportHTML
{
	private ContentReportHandler reportHandler = null;

	protected ContentReportHTML(ContentReportHandler reportHandler)
	{
		this.reportHandler = reportHandler;
	}

	protected void save(Document doc) throws IOException
	{
		Element body = HTMLHelper.getBody(doc);

		body.addContent(createHTMLReportHeader());
		addOrphanAliasedContentInfo(body);
		addMissingContentsInfo(body);
		addBadContentsInfo(body);
	}

	private void addMissingContentsInfo(Element body)
	{
		Element section_title = new Element("h3");
		// The heading is attached before its text is chosen so that it sits above the table that
		// may follow.
		body.addContent(section_title);
		
		if (reportHandler.missing_contents_map.size() > 0)
		{
			section_title.setText("The files referenced by following content objects are missing.");
			Element table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			
			body.addContent(table);
						
			// The keys are stored file paths, which may contain the ${CR} placeholder that
			// getMissingContentHTML expands.
			Set<String> missing_contents = reportHandler.missing_contents_map.keySet();
			for (String path : missing_contents)
			{
				ContentFileInfo content = reportHandler.missing_contents_map.get(path);
				HTMLHelper.createRow(table, "<b><font color=\"red\">ERROR</font></b>", getMissingContentHTML(path, content));
			}
		}
		else
		{
			section_title.setText("All content objects reference to existing files.");
		}
	}

	private void addBadContentsInfo(Element body)
	{
		Element section_title = new Element("h3");
		body.addContent(section_title);
		
		// This section lists files whose content no longer matches what the content object
		// records.
		if (reportHandler.bad_contents_map.size() > 0)
		{
			section_title.setText("The files referenced by following content objects are corrupt.");
			Element table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			
			body.addContent(table);
						
			Set<String> missing_contents = reportHandler.bad_contents_map.keySet();
			for (String path : missing_contents)
			{
				ContentFileInfo content = reportHandler.bad_contents_map.get(path);
				HTMLHelper.createRow(table, "<b><font color=\"red\">ERROR</font></b>", getBadContentHTML(path, content));
			}
		}
		else
		{
			section_title.setText("All content files are in consistent state.");
		}
	}

	private void addOrphanAliasedContentInfo(Element body)
	{
		Element section_title = new Element("h3");
		body.addContent(section_title);
		
		if (reportHandler.orphan_aliased_content_map.size() > 0)
		{
			section_title.setText("The following aliased content objects are orphan.");
			Element table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			
			body.addContent(table);
						
			// In this map the key is the aliased content GUID and the value is the GUID of the
			// content it points to.
			Set<String> orphan_contents = reportHandler.orphan_aliased_content_map.keySet();
			for (String acid : orphan_contents)
			{
				String content = reportHandler.orphan_aliased_content_map.get(acid);
				HTMLHelper.createRow(table, "<b><font color=\"red\">ERROR</font></b>", getOrphanContentHTML(acid, content));
			}
		}
		else
		{
			section_title.setText("All aliased content objects linked to existing content.");
		}
	}

	protected Element createHTMLReportHeader()
	{
		Element header_title = new Element("h1");
		header_title.setText("ZENworks Content Verifier");
		return header_title;
	}
	
	/**
	 * Builds the cell text as inline HTML: the GUID, the type, and the file path with ${CR}
	 * replaced by the absolute content repository directory.
	 */
	private String getMissingContentHTML(String path, ContentFileInfo c)
    {
		StringBuilder sb = new StringBuilder();
		sb.append("<b>Content GUID: </b>");
		sb.append(c.guid);
		sb.append("<br />");
		
		sb.append("<b>Content Type: </b>");
		sb.append(c.getType());
		sb.append("<br />");
		
		sb.append("<b>Content file: </b>");		
		sb.append(path.replace("${CR}", SystemConfig.getContentRepoDir().getAbsolutePath()));
		
		return sb.toString();
    }
	
	/**
	 * Same layout as the missing-file cell, plus the checksum stored for the content and the
	 * checksum taken from the file, so the mismatch can be seen side by side.
	 */
	private String getBadContentHTML(String path, ContentFileInfo c)
    {
		StringBuilder sb = new StringBuilder();
		sb.append("<b>Content GUID: </b>");
		sb.append(c.guid);
		sb.append("<br />");

		sb.append("<b>Content Type: </b>");
		sb.append(c.getType());
		sb.append("<br />");

		sb.append("<b>Content file: </b>");		
		sb.append(path.replace("${CR}", SystemConfig.getContentRepoDir().getAbsolutePath()));
		sb.append("<br />");

		sb.append("<b>Content checksum: </b>");						
		sb.append(c.checksum);
		sb.append("<br />");

		sb.append("<b>File checksum: </b>");						
		sb.append(c.filechecksum);		
		sb.append("<br />");

		return sb.toString();
    }

	/**
	 * Pairs the orphan aliased GUID with the content GUID it references.
	 */
	private String getOrphanContentHTML(String acid, String content)
    {
		StringBuilder sb = new StringBuilder();
		sb.append("<b>Aliased GUID: </b>");
		sb.append(acid);
		sb.append("<br />");
		
		sb.append("<b>Content GUID: </b>");
		sb.append(content);
		
		return sb.toString();
    }
}
