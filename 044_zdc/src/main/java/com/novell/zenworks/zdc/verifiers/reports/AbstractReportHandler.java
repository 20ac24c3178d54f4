/*
 * Writes one verifier's report to an output stream as HTML, XML or plain text, with subclasses
 * supplying the content through the three abstract save methods. For HTML it builds an empty page
 * titled with the verifier's display name, lets the subclass fill it, then pretty-prints it. For
 * XML it nests the subclass's element under a fixed root. For text the subclass writes to the
 * stream itself.
 */
package com.novell.zenworks.zdc.verifiers.reports;

import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.utils.HTMLHelper;
import com.novell.zenworks.zdc.verifiers.IZENVerifier;

import java.io.IOException;
import java.io.OutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public abstract class AbstractReportHandler {

	protected IZENVerifier verifier = null;
	
	protected AbstractReportHandler (IZENVerifier verifier) {
		this.verifier = verifier;
	}
	
	public void saveReport(OutputStream os, Configuration.ReportFormat rf) throws IOException {
		
		switch (rf)
		{
			case HTML:
				Document doc = createBlankHTMLDocument();
				saveHTMLReport(doc);
				XMLOutputter xw = new XMLOutputter(Format.getPrettyFormat());
				xw.output(doc, os);
				break;
			case XML:
				Element root = new Element ("verifer");
				Document xml_doc = new Document(root);
				
				// The element is named after the verifier, so that name must be a legal XML
				// element name or JDOM rejects it before anything is written.
				Element body = new Element(this.verifier.getName());
				root.addContent(body);
				
				saveXMLReport (body);
				xw = new XMLOutputter(Format.getPrettyFormat());
				xw.output(xml_doc, os);
				break;
			case TEXT:
				saveTextReport (os);
				break;
		}
	}
	
	protected Document createBlankHTMLDocument() {
		String title = this.verifier.getDisplayName();
		return HTMLHelper.createEmptyHTMLDocument(title);
	}
	
	protected abstract void saveXMLReport (Element rootElement) throws IOException;		
	
	protected abstract void saveTextReport (OutputStream os) throws IOException;
	
	protected abstract void saveHTMLReport (Document htmlDoc)throws IOException;
}
