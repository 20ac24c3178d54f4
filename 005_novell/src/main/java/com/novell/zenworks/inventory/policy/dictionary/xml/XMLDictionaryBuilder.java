/*
 * Turns an XML dictionary document into a tree of policy elements. build parses the stream with
 * DOM and hands the root element to buildPolicyElement, which then recurses through child
 * elements. Each element's dotted path from the root, such as "dictionary.software", is looked up
 * in the properties given to setProperties to find the class to instantiate. An element's
 * attributes become its properties, and a leaf takes its value from its text. setProperties and
 * setTracer must both be called before build.
 */
package com.novell.zenworks.inventory.policy.dictionary.xml;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.inventory.policy.PolicyElement;
import com.novell.zenworks.inventory.policy.PolicySet;
import com.novell.zenworks.inventory.policy.dictionary.DictionaryBuilder;
import com.novell.zenworks.inventory.policy.dictionary.PolicyDictionary;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLDictionaryBuilder implements DictionaryBuilder 
{
	protected Properties props = null;
	protected Tracer tracer = null;
	
	public PolicyDictionary build(InputStream is) throws Exception
	{
		// Both collaborators are used all through the recursion, so a missing one is rejected
		// before any parsing starts.
		if (props == null || tracer == null)
			throw new NullPointerException();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// keep the parser from resolving external entities and DTDs
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.parse(new BufferedInputStream(is));
		Element dicElement = doc.getDocumentElement();
		// The root's lookup key is just its own tag name, and the class mapped to it must be a
		// PolicyDictionary or this cast fails.
		PolicyDictionary pd = (PolicyDictionary)buildPolicyElement(dicElement,
															dicElement.getTagName());
		return pd;
	}

	public void setProperties(Properties props)
	{
		this.props = props;
	}
	
	public void setTracer(Tracer tracer)
	{
		this.tracer = tracer;
	}
	
	/**
	 * Builds one element and, for sets, its whole subtree. name is the dotted lookup key, but the
	 * element itself gets the plain tag name, so the key "dictionary.software" yields an element
	 * named "software".
	 */
	protected PolicyElement buildPolicyElement(Element root, String name) 
		throws Exception
	{
		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryBuilder::buildPolicyTree:: " +
					   "processing element " + name);
		PolicyElement pe = getPolicyElement(name);
		if (tracer.traceEnabled(ServerConstants.DEVELOPER))
			tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryBuilder::buildPolicyTree:: " +
						"setting policy element name to " + root.getTagName());
		pe.setName(root.getTagName());
		Properties props = getElementProperties(root);
		// An element without attributes gives null here, so setProperties is not called for it.
		if (props != null)
		{
			if (tracer.traceEnabled(ServerConstants.DEVELOPER))
				tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryBuilder::buildPolicyTree:: " +
							"setting policy element properties to " + props);
			pe.setProperties(props);
		}

		if (pe instanceof PolicySet)
		{
			PolicySet ps = (PolicySet)pe;
			NodeList nl = root.getChildNodes();
			int size = nl.getLength();
			Node n = null;
			PolicyElement childPe = null;
			String elementName = null;
			for (int i = 0; i < size; i++)
			{
				n = nl.item(i);
				if (n.getNodeType() == Node.ELEMENT_NODE)
				{
					elementName = name + XMLDictionaryConstants.NAME_DELIMITER 
					   			  + n.getNodeName();
					// Only a missing mapping is tolerated: that child and its entire subtree are
					// left out, and its siblings still load. Any other failure, such as a class
					// that cannot be loaded or instantiated, aborts the whole build.
					try
					{
						childPe = buildPolicyElement((Element)n, elementName);
					}
					catch (UndefinedElementException uee)
					{
						if (tracer.traceEnabled(ServerConstants.DEVELOPER))
							tracer.out(ServerConstants.DEVELOPER,
								"XMLDictionaryBuilder::buildPolicyElement:: "+
								"Exception building element " + elementName, uee);
						continue;
					}
					if (tracer.traceEnabled(ServerConstants.DEVELOPER))
						tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryBuilder::buildPolicyTree:: " +
									"Adding policy element " + childPe.getName());
					boolean added = ps.addPolicyElement(childPe);
					if (tracer.traceEnabled(ServerConstants.DEVELOPER))
						tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryBuilder::buildPolicyTree:: "+
								"Add policy element to " + pe.getName() + 
								" returned " + added);
				}
			}
		}
		else
		{
			String value = null;
			NodeList nl = root.getChildNodes();
			int size = nl.getLength();
			Node n = null;
			// Text nodes, including whitespace between tags, are trimmed and blank ones are
			// ignored. If there are several non-blank text nodes, each one overwrites the value,
			// so the last one wins.
			for (int i = 0; i < size; i++)
			{
				n = nl.item(i);
				if (n.getNodeType() == Node.TEXT_NODE)
				{
					value = n.getNodeValue().trim();
					if (value.length() != 0)
					{
						if (tracer.traceEnabled(ServerConstants.DEVELOPER))
							tracer.out(ServerConstants.DEVELOPER, "XMLDictionaryBuilder::buildPolicyTree:: " +
										"setting policy element value to " + value);
						pe.setValue(value);
					}
				}
			}
		}
		
		return pe;
	}
	
	/**
	 * Instantiates the mapped class reflectively, so each class named in the properties needs an
	 * accessible no-argument constructor.
	 */
	protected PolicyElement getPolicyElement(String elementName) 
		throws Exception
	{
		String classname = props.getProperty(elementName);
		if (classname == null)
			throw new UndefinedElementException(elementName);
		Object obj = Class.forName(classname).newInstance();
		return (PolicyElement)obj;
	}

	/**
	 * Copies each attribute into a new Properties keyed by attribute name. Returns null rather
	 * than an empty set when there are no attributes.
	 */
	protected Properties getElementProperties(Element elm)
	{
		NamedNodeMap nnm = elm.getAttributes();
		if (nnm == null)
			return null;
		int size = nnm.getLength();
		if (size == 0)
			return null;
		Properties props = new Properties();
		Node attr = null;
		String attrName = null;
		String attrValue = null;
		for (int i = 0; i < size; i++)
		{
			attr = nnm.item(i);
			attrName = attr.getNodeName();
			attrValue = attr.getNodeValue();
			props.setProperty(attrName, attrValue);
		}
		return props;
	}
}
