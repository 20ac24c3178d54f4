package com.novell.webaccess.snapins.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/// <summary>Handles the XML Document.</summary>
///
public class NdsXmlDocument
{
	/**
	 * Null until a document is set or parsed; every reader treats null as no document.
	 */
	protected Document m_document=null;



	/// <summary>Returns the XML document.</summary>
	public DocumentImpl getDocument()
	{
		// The cast holds for documents built by the Xerces parser; any other Document given to
		// setDocument fails here with ClassCastException.
		return (DocumentImpl)m_document;
	}


	/// <summary>sets the XML document.</summary>
	/// <param name="doc">The document.</param>
	public void setDocument(Document doc)
	{
		m_document=doc;
	}


	/// <summary>Populates the document from a string.</summary>
	/// <param name="xml">XML string.</param>
	public void loadXmlFromString(String xml)
	{
		// A null string leaves the current document unchanged.
		if(xml != null)
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(xml.getBytes());
			try
			{
				// Parse the xml string
				DOMParser parser = new DOMParser();
				// External general and parameter entities are turned off so parsing does not read
				// entity content from outside the given input.
				parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
				parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				parser.parse(new InputSource(bais));
				// The document is replaced only after a full parse. On SAXException or IOException
				// the previous document stays and the caller is not told.
				m_document=parser.getDocument();
			}
			catch(SAXException se)
			{
			}
			catch(IOException ioe)
			{
			}
		}
	}


	/// <summary>Returns the document as a string.</summary>
	/// <returns>The document as a string.</returns>
	public String getXmlString()
	{
		// Returns null when no document is held or when serialization throws.
		if(m_document == null)
		{
			return null;
		}
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		OutputFormat format=new OutputFormat(m_document);
		XMLSerializer serial=new XMLSerializer(baos, format);
		try
		{
			serial.serialize(m_document);
		}
		catch(java.io.IOException ioe)
		{
			return null;
		}
		return new String(baos.toByteArray());
	}


	/// <summary>Populates the document from a NSObject.</summary>
	public void loadXmlFromNds(NSObject xmlNdsObject)
	{
		// Only the first value of the stream attribute is parsed. A missing attribute, no values
		// or an unreadable stream leave the document unchanged.
		ObjectAttribute attr=xmlNdsObject.getAttribute(WebAccessNDSConstants.NDA_XML_STREAM);
		if(attr != null)
		{
			//attempt to read stream
			Enumeration e=attr.getValueComponents();
			if(e.hasMoreElements())
			{
				// Assumes the values are StreamValue components; any other type throws
				// ClassCastException.
				StreamValue xmlStream=(StreamValue)e.nextElement();
				if(xmlStream != null)
				{
					InputStream inStream=null;
					try
					{
						inStream=xmlStream.getValue();
					}
					catch(SPIException se)
					{
						//accept
					}
					catch(IOException ioe)
					{
						//accept
					}
					if(inStream != null)
					{
						try
						{
							DOMParser parser = new DOMParser();
							parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
							parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
							parser.parse(new InputSource(inStream));
							m_document=parser.getDocument();
						}
						catch(SAXException se)
						{
						}
						catch(IOException ioe)
						{
						}
					}
				}
			}
		}
	}


	/// <summary>Saves the document to eDirectory.</summary>
	public void saveXML(NSObject destObj,String attrSource)
	{
		// Returns without writing if destObj or the document is null, if serialization fails or if
		// the stream component cannot be created. The result of saveAttr is not passed on.
		ByteArrayOutputStream baos = null;
		if(destObj == null)
			return;
		if(m_document == null)
			return;
		try {
			baos = new ByteArrayOutputStream();
			OutputFormat format=new OutputFormat(m_document);
			XMLSerializer serial=new XMLSerializer(baos, format);
			serial.serialize(m_document);
		}
		catch(java.io.IOException ioe)
		{
			return;
		}
		StreamFactory factory=new StreamFactory(baos.toByteArray());
		com.novell.admin.ns.ValueComponent component = null;
		try
		{
			component=NDSSyntax.SYN_STREAM.createValueComponent(factory);
		}
		catch(com.novell.admin.ns.ComponentCreationException ce)
		{
			return ;
		}
		saveAttr(destObj,attrSource,component);
	}


	/**
	 * Hands out a new stream over the same bytes on every call, so the value can be read more than
	 * once.
	 */
	private class StreamFactory implements InputStreamFactory
	{
		private byte[] m_byteArray;
		public StreamFactory(byte[] byteArray)
		{
			m_byteArray=byteArray;
		}
		public InputStream getInputStream()
		{
			return new java.io.ByteArrayInputStream(m_byteArray);
		}
	}

	/// <summary> Saves an value as a attribute of the object.</summary>
	/// <param name="obj">NSObject to save the attribute</param>
	/// <param name="attrName">Attribute name.</param>
	/// <param name="vc">ValueComponent to be included in the attribute.</param>
	/// <returns>true==successful</returns>
	public static boolean saveAttr(NSObject obj, String attrName, ValueComponent vc)
	{
		// Replaces every existing value of attrName with vc, or creates the attribute from the
		// namespace definition when obj lacks it. Returns false on a null argument or on a
		// namespace or SPI error.
		try{
			if( ( obj == null ) || (vc == null) || ( attrName == null ) )
			{
				return false;
			}
			ObjectEntry oe = obj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)obj.getObjectEntry().getObjectType().getNamespace();
			// get the attribute
			NDSObjectAttribute attr = (NDSObjectAttribute)obj.getAttribute(attrName);
			if( attr != null ) {
				// clean up replace existing value
				attr.removeAllComponents();
				attr.addComponent(vc);
			}else {
				// Create new attribute
				NDSAttributeDefinition attrDefinition = (NDSAttributeDefinition)(ns.getAttributeDefinition(oe,attrName));
				attr = new NDSObjectAttribute(attrDefinition);
				attr.addComponent(vc);
				obj.addAttribute(attr);
			}
			return true;

		} catch( NamespaceException ne ) {
			// Got an error
			ne.printStackTrace();
			return false;
		} catch( SPIException spi ) {
			// Got an error
			spi.printStackTrace();
			return false;
		}
	}


	/////////////////////////////////////////////////////////////////
	// Xml specifier searches
	/////////////////////////////////////////////////////////////////


	/// <summary>Finds a specifier.</summary>
	/// <param name="node">starting node.</param>
	/// <param name="specifiers">specifiers to search for.</param>
	/// <returns>specifier found or null if not.</returns>
	public XmlTagSpecifier findSpecifier(Node node,Vector specifiers)
	{
		// Walks down one level per specifier. Each specifier is tried against the current node and
		// its following siblings, and the first child of the match becomes the start for the next
		// specifier. Example: specifiers [a, b, c] follow the path a/b/c. Each matched specifier
		// has its node set. An empty vector returns null.
		XmlTagSpecifier nextSpecifier=null;
		XmlTagSpecifier currentSpecifier=new XmlTagSpecifier();
		boolean match=false;
		int iIndex=0;
		//get number of nodes in list
		int iCount=specifiers.size();
		Node nextNode;
		//get first node
		if(node == null)
		{
			if(m_document == null)
			{
				return null;
			}
			// The document element has no element siblings, so the first specifier must match the
			// root.
			nextNode=m_document.getDocumentElement();
		}
		else
		{
			nextNode=node;
		}
		//walk the tree looking for the nodes
		while(nextNode != null && iIndex < iCount)
		{
			nextSpecifier=(XmlTagSpecifier)specifiers.elementAt(iIndex);
			match=false;
			while(!match && nextNode != null)
			{
				if(!nextSpecifier.isMatch(nextNode))
				{
					nextNode=nextNode.getNextSibling();
					if(nextNode == null)
					{
						//no-match
						return null;
					}
				}
				else
				{
					//set specifier node
					nextSpecifier.setNode(nextNode);
					currentSpecifier.setNode(nextNode);
					match=true;
				}
			}
			iIndex++;
			if(match && iIndex < iCount)
			{
				//reset nextNode to first child
				nextNode=nextNode.getFirstChild();
				// A matched node with no children ends the search with null.
				if(nextNode == null)
				{
					match=false;
				}
			}
		}
		if(match)
		{
			return nextSpecifier;
		}
		return null;
	}


	/// <summary>Finds a specifier list.</summary>
	/// <param name="node">starting node.</param>
	/// <param name="specifiers">specifiers to search for of format node/node/node etc.</param>
	/// <returns>Vector of nodes found or null if not.</returns>
	public Vector findSpecifiers(Node node,Vector specifiers)
	{
		// Uses the same walk as findSpecifier, but at the last specifier returns the first match
		// plus every later sibling that also matches. Example: [config, item] on
		// <config><item/><x/><item/></config> returns both item nodes. Returns null for an empty
		// vector or when any level has no match.
		Vector foundSpecifiers=new Vector();
		XmlTagSpecifier nextSpecifier=null;
		Node nextNode=null;
		boolean match=false;
		int iIndex=0;
		//get number of nodes in list
		int iCount=specifiers.size();
		//get first node
		if(node == null)
		{
			if(m_document == null)
			{
				return null;
			}
			nextNode=m_document.getDocumentElement();
		}
		else
		{
			nextNode=node;
		}
		//walk the tree looking for the nodes
		while(nextNode != null && iIndex < iCount)
		{
			nextSpecifier=(XmlTagSpecifier)specifiers.elementAt(iIndex);
			match=false;
			while(!match && nextNode != null)
			{
				if(!nextSpecifier.isMatch(nextNode))
				{
					nextNode=nextNode.getNextSibling();
					if(nextNode == null)
					{
						return null; //nothing in list
					}
				}
				else
				{
					match=true;
					if(iIndex == iCount - 1)
					{
						//last node - add to list;
						foundSpecifiers.add(nextNode);
						//also add any additional
						while((nextNode = nextNode.getNextSibling()) != null)
						{
							if(nextSpecifier.isMatch(nextNode))
							{
								//add additional to list
								foundSpecifiers.add(nextNode);
							}
						}
						return foundSpecifiers;
					}
				}
			}
			iIndex++;
			if(match && iIndex < iCount)
			{
				//reset vector
				foundSpecifiers.clear();
				//reset nextNode to first child
				nextNode=nextNode.getFirstChild();
				if(nextNode == null)
				{
					match=false;
				}
			}
		}
		if(match)
		{
			return foundSpecifiers;
		}
		return null;
	}
}
