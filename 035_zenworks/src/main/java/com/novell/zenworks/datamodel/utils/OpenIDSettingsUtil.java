/*
 * Serializes a single boolean session flag to XML and reads it back. constructXML builds the
 * element tree, getXMLString renders it, and getCreateSession parses the text and reads the child
 * element, with external entities disabled during parsing.
 */
package com.novell.zenworks.datamodel.utils;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * This class XML serializes and deserializes the OpenID settings
 */
public class OpenIDSettingsUtil
{
	public static final String SETTING_OPEN_ID = "OpenIDSettings";
	public static final String ROOT_ELEMENT = "OpenIDSettings";
	public static final String CREATE_SESSION_ELEMENT = "CreateZCCSession";
	
	/**
	 * A null root yields null rather than text.
	 */
	public static String getXMLString(Element root) 
	{
		if (root == null)
		{
			return null;
		}

		XMLOutputter xmlOutput = new XMLOutputter();
		return xmlOutput.outputString(root);
	}
	
	/**
	 * constructXML(true) rendered by getXMLString gives
	 * <OpenIDSettings><CreateZCCSession>true</CreateZCCSession></OpenIDSettings>.
	 */
	public static Element constructXML(boolean createSession)
	{
		Element rootNode = new Element(ROOT_ELEMENT);

		Element createSessionNode = new Element(CREATE_SESSION_ELEMENT);
		createSessionNode.addContent("" + createSession);
		rootNode.addContent(createSessionNode);
		
		return rootNode;
	}
	
	public static boolean getCreateSession(String xmlData)
	{
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document document = null;
		try
		{
			document = builder.build(new StringReader(xmlData));
		}
		catch (Exception e)
		{
			// Any parse failure, including null input, returns false.
			return false;
		}
		
		Element rootNode = document.getRootElement();
		
		if (rootNode == null)
		{
			return false;
		}

		// The root name is not checked; a missing child, or any text other than "true" in any
		// case, gives false.
		String str = rootNode.getChildText(CREATE_SESSION_ELEMENT);
		return Boolean.valueOf(str);
	}
}
