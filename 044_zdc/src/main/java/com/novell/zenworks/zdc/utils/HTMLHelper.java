package com.novell.zenworks.zdc.utils;

import com.novell.zenworks.datamodel.utils.XMLUtil;
import com.novell.zenworks.zdc.verifiers.reports.AbstractReportHTML;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds JDOM elements for HTML reports. getHead and getBody depend on the head and body children
 * that createEmptyHTMLDocument puts under the root.
 */
public class HTMLHelper {
	private static final String HTML_HEAD = "head";
	private static final String HTML_BODY = "body";
	private static final String HTML_TITLE = "title";
	
	/**
	 * Creates an HTML document.
	 * 
	 * @param title_text The title of the HTML document
	 * @return An empty HTML document with the given title text
	 */
	public static Document createEmptyHTMLDocument(String title_text) {
		// Create the basic document structure for HTML
		Element root = new Element("html");
		Element head = new Element(HTML_HEAD);
		Element body = new Element(HTML_BODY);
		// Head is added before body so they appear in that order in the rendered HTML.
		root.addContent(head);
		root.addContent(body);
		
		// Add the default STYLE element to HTML
		Element style = new Element("style");
		style.setAttribute("type", "text/css");
		style.setText("code {color:#008000}");
		head.addContent(style);
		
		// With a null title no title element is added, and the head holds only the style.
		if (title_text != null) {
			Element title = new Element(HTML_TITLE);
			title.setText(title_text);
			head.addContent(title);
		}
		return new Document(root);
	}
	
	/**
	 * Gets the head portion of an HTML document.
	 * 
	 * @param html_doc The HTML document in which the head would originate from
	 * @return The head portion of the given Document
	 */
	public static Element getHead(Document html_doc) {
		// JDOM's getChild returns null when the root has no such child, so documents built
		// elsewhere may give null.
		return html_doc.getRootElement().getChild(HTML_HEAD);
	}
	
	/**
	 * Gets the body portion of an HTML document.
	 * 
	 * @param html_doc The HTML document in which the body would originate from
	 * @return The body portion of the given Document
	 */
	public static Element getBody(Document html_doc) {
		return html_doc.getRootElement().getChild(HTML_BODY);
	}
	
	public static Element createEmptyTable(AbstractReportHTML.HeaderDef... columns) {		
		String tablestyle = "border-color: black;border-style: solid;border-width: 2px;";
		Element table = new Element("table");
		table.setAttribute("border", "1");
		table.setAttribute("cellpadding", "2");
		table.setAttribute("cellspacing", "2");
		table.setAttribute("align", "center");
		table.setAttribute("width", "100%");
		table.setAttribute("style", tablestyle);
		
		// A null columns array gives a table with no header row.
		if (columns != null) {
			Element header = new Element("tr");
			header.setAttribute("align", "center");
			header.setAttribute("style", "color:white;background-color:gray;");
			for (AbstractReportHTML.HeaderDef th : columns) {
				try {
					// The column name is parsed as XML markup, so it may contain tags. A name that
					// is not well-formed, such as a bare "&" or "<", fails to parse, and that
					// header cell is dropped.
					Element clm = XMLUtil.stringToElement("<th>" + th.name + "</th>");
					if (th.width > 0) {
						clm.setAttribute("width", th.width + "");
					}
					header.addContent(clm);
				} catch (Exception e) {
					// Columns that cannot be parsed are skipped
				}
			}
			table.addContent(header);
		}
		return table;
	}
	
	public static void createRow(Element table, String... columns) {
		Element row = new Element("tr");
		// Unparseable cells are kept as plain text, so later cells stay under their own columns.
		// The row is added even when it has no cells.
		for (int i = 0; i < columns.length; i++) {
			Element clm;
			try {
				clm = XMLUtil.stringToElement("<td>" + columns[i] + "</td>");
			} catch (Exception e) {
				// Columns that cannot be parsed are added as plain text
				clm = new Element("td");
				clm.setText(columns[i]);
			}
			if (i == 0) {
				clm.setAttribute("align", "center");
			}
			row.addContent(clm);
		}
		table.addContent(row);
	}
	
	/**
	 * Encloses the given string inside of &lt;pre&gt;string&lt;/pre&gt;
	 * 
	 * @param string The String to be enclosed by &lt;pre&gt;
	 * 
	 * @return &lt;pre&gt;string&lt;/pre&gt;
	 */
	public static String toHTMLString(String string) {
		return "<pre>" + string + "</pre>";
	}
}
