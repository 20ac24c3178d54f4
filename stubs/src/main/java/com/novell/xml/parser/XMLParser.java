/*
 * Stand-in for the vendor XML library's com.novell.xml.parser.XMLParser (not in the project): a
 * namespace-unaware DOM parser over JAXP that keeps the messages of the errors it met instead of
 * throwing. parse returns null when the input is not well-formed; anyErrors then says so and
 * getErrorMsgs lists the messages.
 */
package com.novell.xml.parser;

import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class XMLParser
{
	private final Vector errors = new Vector();

	XMLParser()
	{
	}

	public Document parse(InputStream in)
	{
		errors.removeAllElements();
		try
		{
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(new ErrorHandler()
			{
				public void warning(SAXParseException e)
				{
				}

				public void error(SAXParseException e)
				{
					errors.addElement(message(e));
				}

				public void fatalError(SAXParseException e) throws SAXParseException
				{
					throw e;
				}
			});
			return builder.parse(in);
		}
		catch (SAXParseException e)
		{
			errors.addElement(message(e));
		}
		catch (Exception e)
		{
			errors.addElement(String.valueOf(e.getMessage()));
		}
		return null;
	}

	private static String message(SAXParseException e)
	{
		return "line " + e.getLineNumber() + ", column " + e.getColumnNumber() + ": " + e.getMessage();
	}

	public boolean anyErrors()
	{
		return !errors.isEmpty();
	}

	/** The messages (Strings) of the last parse. */
	public Vector getErrorMsgs()
	{
		return errors;
	}
}
