/*
 * Stand-in for the vendor XML library's com.novell.xml.dom.DOMWriter (not in the project): writes
 * a DOM document to a stream in the encoding given, with or without the XML declaration, indented
 * (two spaces a level) or not.
 */
package com.novell.xml.dom;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class DOMWriter
{
	private final Document document;
	private final OutputStream out;
	private String encoding;
	private boolean declaration = true;
	private boolean indent;

	public DOMWriter(Document document, OutputStream out, String encoding)
	{
		this.document = document;
		this.out = out;
		this.encoding = encoding;
	}

	public void setWriteDeclaration(boolean on)
	{
		declaration = on;
	}

	public void setIndent(boolean on)
	{
		indent = on;
	}

	public void setEncoding(String encoding)
	{
		this.encoding = encoding;
	}

	public void write() throws IOException
	{
		try
		{
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, encoding);
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
			t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
			if (indent)
				t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			t.transform(new DOMSource(document), new StreamResult(out));
			out.flush();
		}
		catch (TransformerException e)
		{
			throw new IOException(e.getMessage());
		}
	}
}
