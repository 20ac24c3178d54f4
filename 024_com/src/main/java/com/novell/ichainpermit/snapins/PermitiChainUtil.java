package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.xml.dom.DOMUtil;
import com.novell.xml.dom.DOMWriter;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;
import com.novell.xml.util.Base64Codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Static methods and constants used for parsing XML text.
 */
public class PermitiChainUtil
{
	/**
	 * Name of the java file being executed. Allows for localization.
	 */
	private static final String fileName = "snapins.ichainpermit.PermitiChainUtil";
	
	/**
	 * The encoding used by iChain. This is used when
	 * converting the XML document into an array of bytes.
	 */
	public static final String ICHAIN_ENCODING = "UTF-8";
	
	/**
	 * The header used by iChain.
	 */
	public static final String ICHAIN_HEADER =
		"<?ichain version=\"1.0\" encoding=\"" + ICHAIN_ENCODING + "\" ?>\r";
	
	/**
	 * The block size used when reading in chunks of data.
	 */
	public static final int ICHAIN_STREAM_BLOCK_SIZE = 32768;
	
	//**********************************************************************
	// XML Node Names
	//**********************************************************************
	
	/**
	 * The name of a field used in an activation information item.
	 */
	public static final String ICHAIN_ACTIVATION_INFO = "activation-info";
	
	/**
	 * The name used to identify a CDATA section 
	 */
	public static final String ICHAIN_CDATA_SECTION = "#cdata-section";
	
	/**
	 * The name of an element used in an activation information item.
	 */
	public static final String ICHAIN_COMMAND_ID = "command-id";
	
	/**
	 * The name of an element used in an activation information item.
	 */
	public static final String ICHAIN_XML_COMMAND = "xml-command";
	
	/**
	 * The name of an element used in the commands we get back 
	 * in an activation information item.
	 */
	public static final String ICHAIN_XML_RESPONSE = "xml-response";
	
	/**
	 * The name of an element used in for errors in a command
	 * response.
	 */
	public static final String ICHAIN_ERROR = "error";
	
	/**
	 * The name of the root element used when passing an activation key
	 * to fred for requesting a license.
	 */
	public static final String ICHAIN_FRED_REQUEST = "fred-request";
	
	/**
	 * The name of the root element that contains an iChain license as the
	 * response to a fred-request.
	 */
	public static final String ICHAIN_FRED_RESPONSE = "fred-response";
	
	//**********************************************************************
	// XML Attribute Names
	//**********************************************************************
	
	/**
	 * An attribute used for an XML tag.
	 */
	public static final String ICHAIN_ID = "id";
	
	/**
	 * An attribute used for an XML tag.
	 */
	public static final String ICHAIN_LEVEL = "level";
	
	/**
	 * An XML attribute used to get the name of a node.
	 */
	public static final String ICHAIN_NAME = "name";
	
	/**
	 * An XML attribute used to get the status of a node
	 */
	public static final String ICHAIN_STATUS = "status";
	
	/**
	 * An XML attribute used to get a tag id string
	 */
	public static final String ICHAIN_TAG = "tag";
	
	/**
	 * An XML attribute used to get the time stamp of a node.
	 */
	public static final String ICHAIN_TIMESTAMP = "timestamp";
	
	/**
	 * An XML attribute used to get the value of a node.
	 */
	public static final String ICHAIN_VALUE = "value";
	
	//**********************************************************************
	// XML Text Nodes
	//**********************************************************************
	
	/**
	 * Returned as a CDATA section used when getting parameters in an
	 * xml command response.
	 */
	public static final String ICHAIN_LICENSE_CUSTOMER_ID = "CustomerID";

	/**
	 * Returned as a CDATA section used when getting parameters in an
	 * xml command response.
	 */
	public static final String ICHAIN_LICENSE_PRODUCT_DOMAIN = "ProductDomain";
	
	/**
	 * Returned as a CDATA section used when getting parameters in an
	 * xml command response.
	 */
	public static final String ICHAIN_LICENSE_COMPANY_NAME = "CompanyName";
	
	/**
	 * Returned as a CDATA section used when getting parameters in an
	 * xml command response.
	 */
	public static final String ICHAIN_LICENSE_ERROR_CODE = "ErrorCode";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_PRODUCT_COMPONENT = "ProductComponent";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_PRODUCT_DOMAIN_DESCRIPTION = "ProductDomainDescription";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_PRODUCT_ID = "ProductID";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_PRODUCT_VERSION = "ProductVersion";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_REASON_CODE = "ReasonCode";

	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_SERIAL_NUMBER = "SerialNumber";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_SERVICE_VERSION = "LicenseServiceVersion";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_TYPE = "LicenseType";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_UNITS = "Units";
	
	/**
	 * Returned in the fred-response when a license request is processed.
	 */
	public static final String ICHAIN_LICENSE_VERSION = "LicenseVersion";

	/**
	 * Base 64 decodes an encoded string
	 * 
	 * @param encodedStr The string to decode
	 * @return An array of bytes containing the decoded string.
	 * @throws IOException
	 */
	public static byte[] base64Decode(String encodedStr) throws IOException
	{
		byte[] decodedBytes = null;
		
		// Input that PermitUtil.hasString rejects yields null rather than an empty array, so
		// callers must check for null.
		if (PermitUtil.hasString(encodedStr))
		{
			decodedBytes = Base64Codec.decode(encodedStr);
		}
		
		return decodedBytes;
	}
	
	/**
	 * Returns a base 64 encoded version of an array of bytes.
	 */
	public static String base64Encode(byte[] bytes)
	{
		String encodedStr = null;
		
		// Input that PermitUtil.hasBytes rejects yields a null string, not an empty one.
		if (PermitUtil.hasBytes(bytes))
		{		
			final char[] chars = Base64Codec.encode(bytes);
			encodedStr = new String(chars);
		}	
			
		return encodedStr;
	}

	/**
	 * Copies a node from another document to the specified document.
	 *
	 * @param targetDoc Target document to copy to.
	 * @param node Node to copy to target document.
	 * @return Returns the copied node for use in the target document.
	 */
	public static org.w3c.dom.Node copyNode(final Document targetDoc,
							 final org.w3c.dom.Node node) throws DOMException
	{
		// Recursion rebuilds the whole subtree in targetDoc and leaves the source node unchanged.
		// Node types without a case here, such as document, document type, entity and notation,
		// return null.
		switch (node.getNodeType())
		{
			case org.w3c.dom.Node.ELEMENT_NODE:
			{
				org.w3c.dom.Element oldEl = (org.w3c.dom.Element)node;
				// Elements and attributes are recreated by name only, through the non-namespace
				// create methods.
				org.w3c.dom.Element newEl = targetDoc.createElement(oldEl.getNodeName());

				// Copy any attributes on the element. We cannot just setAttributeNode
				// because an attribute node belongs to one element, so a new
				// attribute is created for each one.
				org.w3c.dom.NamedNodeMap nodeMap = oldEl.getAttributes();

				for (int i = 0; i < nodeMap.getLength(); i++)
				{
					org.w3c.dom.Attr oldAttr = (org.w3c.dom.Attr)nodeMap.item(i);
					newEl.setAttribute(oldAttr.getName(), oldAttr.getValue());
				}

				// Next copy the children. Since this is a recursive loop
				// it should copy all the nodes at the approriate levels
				// of the container nodes.
				org.w3c.dom.NodeList nodeList = oldEl.getChildNodes();

				for (int i = 0; i < nodeList.getLength(); i++)
				{
					newEl.appendChild(copyNode(targetDoc, nodeList.item(i)));
				}

				return newEl;
			}
			case org.w3c.dom.Node.ATTRIBUTE_NODE:
			{
				org.w3c.dom.Attr oldAttr = (org.w3c.dom.Attr)node;
				org.w3c.dom.Attr newAttr = targetDoc.createAttribute(oldAttr.getName());
				newAttr.setValue(oldAttr.getValue());
				return newAttr;
			}
			case org.w3c.dom.Node.TEXT_NODE:
			{
				org.w3c.dom.Text oldTxt = (org.w3c.dom.Text)node;
				return targetDoc.createTextNode(oldTxt.getData());
			}
			case org.w3c.dom.Node.CDATA_SECTION_NODE:
			{
				org.w3c.dom.CDATASection oldCDATASection = (org.w3c.dom.CDATASection)node;
				return targetDoc.createCDATASection(oldCDATASection.getData());
			}
			case org.w3c.dom.Node.ENTITY_REFERENCE_NODE:
			{
				org.w3c.dom.EntityReference oldEntityRef = (org.w3c.dom.EntityReference)node;
				// Only the name is copied; the children of the original reference are not copied
				// here.
				return targetDoc.createEntityReference(oldEntityRef.getNodeName());
			}
			case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE:
			{
				org.w3c.dom.ProcessingInstruction oldProInst = (org.w3c.dom.ProcessingInstruction)node;
				org.w3c.dom.ProcessingInstruction newProInst =
				targetDoc.createProcessingInstruction(oldProInst.getNodeName(), oldProInst.getNodeValue());
				return newProInst;
			}
			case org.w3c.dom.Node.COMMENT_NODE:
			{
				org.w3c.dom.Comment oldComment = (org.w3c.dom.Comment)node;
				return targetDoc.createComment(oldComment.getNodeValue());
			}
			case org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE:
			{
				// When the returned fragment is later appended, DOM moves its children into the
				// target, not the fragment itself.
				org.w3c.dom.DocumentFragment newDocFrag = targetDoc.createDocumentFragment();

				// This is the case where the node either has
				// multiple children or the node we are copy is
				// a fragment.
				org.w3c.dom.NodeList nodeList = node.getChildNodes();

				for (int i = 0; i < nodeList.getLength(); i++)
				{
					newDocFrag.appendChild(copyNode(targetDoc, nodeList.item(i)));
				}

				return newDocFrag;
			}
			default:
			{
				return null;
			}
		}
	}
		
	/**
	 * Gets the value based on the name of an attribute associated with a
	 * particular node. The caller should be aware that a NULL value can
	 * be returned.
	 *
	 * @param node The root node containing the attributes we want to search.
	 * @param attrName The name of the attribute to search for.
	 * @return The value associated with the attribute name. If the attribute
	 * cannot be found a NULL value can be returned.
	 */
	public static String getAttributeValue(Node node, String attrName)
	{
		String attrValue = null;
		
		// A null node or an empty name gives null. Name matching ignores case and the first match
		// wins. A node with no attribute map is treated as having no attributes.
		if (node != null && PermitUtil.hasString(attrName))
		{
			final NamedNodeMap attrs = node.getAttributes();
			
			final int len = (attrs == null) ? 0:attrs.getLength();
			
			for (int i = 0; i < len; i++)
			{
				final Node attrNode = attrs.item(i);
				
				if (attrNode.getNodeName().equalsIgnoreCase(attrName))
				{
					attrValue = attrNode.getNodeValue();
					break;
				}
			}
		}
		
		return attrValue;
	}
	
	/**
	 * Gets the value based on the name of an attribute associated with a
	 * particular node. The caller should be aware that a NULL string value
	 * is set to a length zero string "".
	 *
	 * @param node The root node containing the attributes we want to search.
	 * @param attrName The name of the attribute to search for.
	 * @return The value associated with the attribute name. If the attribute
	 * cannot be found a zero length string is returned "".
	 */
	public static String getAttributeValue_NonNull(Node node, String attrName)
	{
		String attrValue = getAttributeValue(node, attrName);
		
		if (attrValue == null)
		{
			attrValue = "";
		}
		
		return attrValue;
	}
	
	/**
	 * Searches through an internal node and looks for another node that has
	 * the specified name, then searches for an attribute with a particular
	 * name and value. If the node could not be found then a NULL value is
	 * returned.
	 *
	 * @param node The parent node.
	 * @param childName Name of the child node to search for.
	 * @param attrName Name of the attribute a child node must have to be
	 * considered as a match.
	 * @param attrValue Value of the attribute the child node must have
	 * to be considered a match.
	 * @return A reference to the node. If a child node could not be found
	 * a NULL value is returned.
	 */
	public static Node getChildNodeWithAttr(Node node,
											String childName,
											String attrName,
											String attrValue)
	{
		final NodeList children = node.getChildNodes();

		final int len = children.getLength();

		for (int i = 0; i < len; i++)
		{
			final Node child = children.item(i);

			final String childAttrValue = getAttributeValue(child, attrName);

			// Both the child name and the attribute value are compared ignoring case.
			if (child.getNodeName().equalsIgnoreCase(childName) &&
				childAttrValue != null &&
				childAttrValue.equalsIgnoreCase(attrValue))
			{
				return child;
			}
		}

		return null;
	}

	/**
	 * Gets the first child node that matched one of the names specified
	 * in the array. If no node is found then a null value is returned.
	 *
	 * @param parent Node to search.
	 * @param names An array of possible matches for a node.
	 * @return Returns a reference to the first matching node. If no
	 * node is found a NULL value is returned.
	 */
	public static Node getFirstChildOfType(Node parent, String[] names)
	{
		// Get the number of possible node names.
		int len = (names == null) ? 0:names.length;
		
		// Null or empty names return null before parent is touched.
		if (len == 0)
		{
			return null;
		}
		
		final NodeList children = parent.getChildNodes();
		
		len = children.getLength();
		
		// Children are scanned in document order and each is tested against every name, so the
		// earliest matching child wins, not the first listed name. Example: names {b, a} with
		// children a, b returns a.
		for (int i = 0; i < len; i++)
		{
			final Node child = children.item(i);
			
			final String childType = child.getNodeName();
			
			for (int j = 0; j < names.length; j++)
			{
				if (childType.equalsIgnoreCase(names[j]))
				{
					return child;
				}
			}
		}
		
		return null;
	}

	/**
	 * Gets the first child node that matches the specified name.
	 * If no node is found then a null value is returned.
	 *
	 * @param parent Node to search.
	 * @param name Name of the node to search for.
	 * @return Returns a reference to the first matching node. If no
	 * node is found a NULL value is returned.
	 */
	public static Node getFirstChildOfType(Node parent, String name)
	{
		final String[] children =
		{ name };
		
		return getFirstChildOfType(parent, children);
	}

	/**
	 * Searches a parent node for the first child node that is a specific
	 * type. If the node cannot be found and append if missing is set
	 * then a node is created and appened to to the parent.
	 *
	 * @param parent Parent node to search for.
	 * @param names Name of the children we want to match.
	 * @param appendIfMissing True if the node should be created if it is
	 * not found, or false if the method should return null instead.
	 * @return Reference to the child node.
	 */
	public static Node getFirstChildOfType(Node parent, String[] names,
										   boolean appendIfMissing)
	{
		Node child = getFirstChildOfType(parent, names);

		if (child == null && appendIfMissing)
		{
			// Nothing can be created without a name. A new element uses only names[0], spelled
			// exactly as given.
			if (names == null || names.length == 0)
			{
				return null;
			}

			org.w3c.dom.Element element =
				parent.getOwnerDocument().createElement(names[0]);

			// The new element is created in the parent's owner document and placed after all
			// existing children.
			parent.appendChild(element);
			
			// Set our node to the new element.
			child = element;
		}

		return child;
	}

	/**
	 * Searches a parent node for the first child node that is a specific
	 * type. If the node cannot be found and append if missing is set
	 * to true, then a node is created and appened to the parent.
	 *
	 * @param parent Parent node to search for.
	 * @param name Name of the child we want to match.
	 * @param appendIfMissing If the node cannot be found append a new
	 * node to the parent.
	 * @return Reference to the child node.
	 */
	public static Node getFirstChildOfType(Node parent, String name,
										   boolean appendIfMissing)
	{
		final String[] children = { name };
		
		return getFirstChildOfType(parent, children, appendIfMissing);
	}
	
	/**
	 * A node can have nested nodes of the same name. This retrieves
	 * how many nodes exist inside of the document.
	 *
	 * @param document Document we want to use for our search.
	 * @param rootName Name of the root node.
	 * @param nodeName Name of the node we want to search for.
	 * @return The number of nodes with the specified name.
	 */
	public static int getNestedNodeCount(Document document,
										  String rootName,
										  String nodeName)
	{
		// A root with a different name makes getRootElement throw AdminError rather than return 0.
		// getElementsByTagName counts matching descendants at every depth, case-sensitively, and
		// never the root itself.
		final Element root = getRootElement(document, rootName);
		
		// If we could not find the node then return 0.
		if (root == null)
		{
			return 0;
		}
		
		// Return the total number of nodes we found.
		return root.getElementsByTagName(nodeName).getLength();
	}
	
	/**
	 * Gets the next sibling node that has the specified name.
	 *
	 * @param currentNode The current sibling node.
	 * @param name Name of the sibling to search for.
	 * @return The next sibling with the same name, or a NULL value
	 * if it is not found.
	 */
	public static Node getNextNamedSibling(Node currentNode, String name)
	{
		if (currentNode == null)
		{
			return null;
		}
		
		// Looks thorugh the siblings and return it if we find the node.
		while (true)
		{
			// The starting node itself is never returned. Names are compared ignoring case.
			currentNode = currentNode.getNextSibling();
			
			if (currentNode == null)
			{
				break;
			}
			else if (currentNode.getNodeName().equalsIgnoreCase(name))
			{
				return currentNode;
			}
		}
		
		return null;
	}
	
	/**
	 * Identifies the index of a node by looking through all the nodes
	 * that contain that name in the parent node.
	 *
	 * @param parent Parent of the node.
	 * @param node Node to get the index information for.
	 * @return The position of this node that matches the specified
	 * node name. A -1 value is the node could not be found.
	 */
	public static int getNodeIndexByName(Node parent, Node node)
	{
		if (node == null || parent == null)
		{
			return -1;
		}
		
		// Name whose matches are to be retrieved.
		String name = node.getNodeName();
		
		final NodeList children = parent.getChildNodes();
		
		int count = children.getLength();
		
		int index = 0;
		
		// index counts only the earlier siblings whose names match ignoring case, and the node is
		// found by identity. Example: for children a, b, a, the second a gives 1.
		for (int i = 0; i < count; i++)
		{
			Node child = children.item(i);
			
			if (child.getNodeName().equalsIgnoreCase(name))
			{
				if (node == child)
				{
					return index;
				}
				
				index++;
			}
		}
		
		// If we got this far the index wasn't found
		// Return -1 as an index to let the caller know this is the case.
		return -1;
	}

	/**
	 * Gets the root node of the XML tree.
	 *
	 * @param document XML document to query.
	 * @param rootName Name of the root we want. Null or a zero length
	 * string value can be used and the top elment will be used.
	 * @return Returns a reference to the root element.
	 */
	public static Element getRootElement(Document document, String rootName)
	{
		if (document == null)
		{
			return null;
		}
		
		// Lets get the root element.
		Element root = document.getDocumentElement();
		
		// If we have no root element just return.
		if (root == null)
		{
			return null;
		}
		
		// If the root name is empty then we assume that
		// the top element is what we want. In other words
		// the element might not be fred-response, or
		// activation-info.
		if (!PermitUtil.hasString(rootName))
		{
			return root;
		}
		
		// Check to see if our root matches what the caller
		// wants.
		if (!root.getNodeName().equals(rootName))
		{
			throw new AdminError(8,
								 fileName);
		}
		
		return root;
	}

	/**
	 * Gets the root node of the XML tree.
	 *
	 * @param document XML document to query.
	 * @return Returns a reference to the root element.
	 */
	public static Element getRootElement(Document document)
	{
		return getRootElement(document, null);
	}
	
	/**
	 * Attepts to retrieve the first text node found in an element node.
	 *
	 * @param node A XML node which should be an element node type.
	 * @return Returns a reference to the text node. The node type
	 * retrieved can be either a text, or a CDATA section.
	 */
	public static org.w3c.dom.Node getTextNodeChild(org.w3c.dom.Node node)
	{
		final org.w3c.dom.NodeList children = node.getChildNodes();

		int len = children.getLength();

		// The first text or CDATA child wins. Documents from parseXMLDocument have had
		// DOMUtil.stripWhitespace applied to their root.
		for (int i = 0; i < len; i++)
		{
			org.w3c.dom.Node child = children.item(i);

			// CDATA sections and text are interesting to us.
			if (child != null)
			{
				switch (child.getNodeType())
				{
					case org.w3c.dom.Node.TEXT_NODE:
					case org.w3c.dom.Node.CDATA_SECTION_NODE:
					{
						return child;
					}
				}
			}
		}

		// No text node was found.
		return null;
	}

	/**
	 * Gets the value of the text child node. Returns a null on failure. The
	 * caller of the function should check the value to determine if a result
	 * was found.
	 *
	 * @param node The node to extract the text value from.
	 * @return The string representation of the value. If the string could
	 * not be found a NULL value is possible.
	 */
	public static String getTextNodeChild_Value(org.w3c.dom.Node node)
	{
		// Get the text node.
		org.w3c.dom.Node textNode = getTextNodeChild(node);

		// Null when the node has no text or CDATA child.
		return (textNode == null) ? null:textNode.getNodeValue();
	}
	
	/**
	 * Gets the previous sibling node that has the specified name.
	 *
	 * @param currentNode The current sibling node.
	 * @param name Name of the sibling to search for.
	 * @return The previous sibling with the same name, or a NULL value
	 * if it is not found.
	 */
	public static Node getPreviousNamedSibling(Node currentNode, String name)
	{
		if (currentNode == null)
		{
			return null;
		}
		
		// Looks thorugh the siblings and return it if we find the node.
		while (true)
		{
			// The starting node itself is never returned. Names are compared ignoring case.
			currentNode = currentNode.getPreviousSibling();
			
			if (currentNode == null)
			{
				break;
			}
			else if (currentNode.getNodeName().equalsIgnoreCase(name))
			{
				return currentNode;
			}
		}
		
		return null;
	}
	
	/**
	 * Parses a XML document and returns an instance of the object.
	 *
	 * @param shell Reference to the main application. This is needed
	 * if the parsing fails and we want to display an error.
	 * @param bytes Array of bytes to parse and generate the XML
	 * document from.
	 * @param errorCapKey Caption used by the error message displayed
	 * when there is an issue parsing the XML. If a caller specifies
	 * an error key, then the error message will be display. Errors
	 * Otherwise silent.
	 * @return A reference to the XML document represented by the array
	 * of bytes passed in.
	 */
	public static Document parseXMLDocument(Shell shell,
											byte[] bytes,
										    String errorCapKey)
	{
		// Create a parser instance.
		final XMLParser parser = XMLParserFactory.newParser();
				
		// Lets wrap a byte array input stream around the array of bytes.
		final ByteArrayInputStream instream = new ByteArrayInputStream(bytes);
			
		// bytes must not be null, since ByteArrayInputStream rejects a null array.
		Document document = parser.parse(instream);
			
		// If the parser had any issues show them.
		if (parser.anyErrors())
		{
			// On any parser error the result is null whether or not a message is shown, so callers
			// must check for null.
			document = null;
				
			// If we have a error key then just display the error, but don't
			// throw a DOMException, the caller of this method
			// might want to handle the invalid active info request
			// in his own way.
			if (PermitUtil.hasString(errorCapKey))
			{
				final Vector errorMsgs = parser.getErrorMsgs();
					
				String errorMsg = new String();
					
				for (int i = 0; i < errorMsgs.size(); i++)
				{
					// Each parser message is followed by a newline, so the dialog lists one
					// message per line.
					errorMsg += (String)errorMsgs.elementAt(i) + "\n";
				}
					
				// Display the error message for the user.
				NMsgBox mbox = new NMsgBox(shell.getShellFrame(),
										   PermitCommon.getString(errorCapKey),
										   errorMsg,
										   3);
				mbox.setVisible(true);
										   
				mbox = null;
			}						 
		}
		else
		{
			// We really like our document elements to be normalized
			// so white space is not a factor.
			final org.w3c.dom.Element root = document.getDocumentElement();
					
			// Whitespace is stripped only for a successful parse, so later text lookups see
			// content nodes.
			if (root != null)
			{
				DOMUtil.stripWhitespace(root);
			}
		}
		
		return document;
	}
	
	/**
	 * Removes an existing attribute and value from the node.
	 *
	 * @param node A xml node.
	 * @param attrName Name of the attribute to remove.
	 */
	public static void removeAttribute(Node node, String attrName)
	{
		if (node == null || !PermitUtil.hasString(attrName))
		{
			return;
		}
		
		final NamedNodeMap attrs = node.getAttributes();
		
		// Only the first attribute matching ignoring case is removed; others differing only in
		// case remain.
		int len = attrs.getLength();
		
		for (int i = 0; i < len; i++)
		{
			if (attrs.item(i).getNodeName().equalsIgnoreCase(attrName))
			{
				// Remove by the attribute's actual name, which may differ in case.
				attrs.removeNamedItem(attrs.item(i).getNodeName());
				return;
			}
		}
	}
	
	/**
	 * Removes all children nodes that match a name from the parent node.
	 *
	 * @param parent A xml node to remove any child nodes from.
	 * @param removeName Name of the nodes to remove.
	 */
	public static void removeChildNodes(Node parent, String removeName)
	{
		final NodeList children = parent.getChildNodes();
		
		// The loop runs backwards because the NodeList is live. Removing a child shifts later
		// indexes, so a forward loop would skip the node after each removal.
		for (int i = children.getLength() - 1; i >= 0; i--)
		{
			Node child = children.item(i);
			
			if (child.getNodeName().equalsIgnoreCase(removeName))
			{
				parent.removeChild(child);
			}
		}
		
		return;
	}
	
	/**
	 * Sets the value for an attribute. If the value is length zero
	 * then any existing attribute is removed.
	 *
	 * @param element Element to change the attribute on.
	 * @param attrName Name of the attribute to set or remove.
	 * @param attrValue Value of the attribute.
	 */
	public static void setRemoveAttribute(Element element, String attrName, String attrValue)
	{
		// A null element or empty name does nothing. A null or empty value removes the attribute
		// instead of setting it.
		if (element != null && PermitUtil.hasString(attrName))
		{
			// If the attribute has a value then add the value. The attribute
			// might already exist, so don't worry, the attribute will
			// just be updated.
			if (PermitUtil.hasString(attrValue))
			{
				// setAttribute uses attrName in its exact case, while removal matches ignoring
				// case.
				element.setAttribute(attrName, attrValue);
			}
			else
			{
				removeAttribute(element, attrName);
			}		
		}
		
		return;
	}
	
	/**
	 * Writes an iChain XML document to an byte array output stream.
	 *
	 * @param document Document to write to the stream.
	 * @param indent If true we indent each element to make the output a
	 * bit nicer. 
	 */
	public static ByteArrayOutputStream writeICHAINDocument(Document document,
				   											boolean indent) throws IOException
	{
		// Write out the data.
		ByteArrayOutputStream diskOut = new ByteArrayOutputStream();
		
		DOMWriter writer = new DOMWriter(document, diskOut, ICHAIN_ENCODING);
		
		// The XML declaration comes from DOMWriter in ICHAIN_ENCODING. ICHAIN_HEADER is not added
		// to the output here.
		writer.setWriteDeclaration(true);

		// If caller wants the XML indented. Do that.
		writer.setIndent(indent);
			
		writer.setEncoding(ICHAIN_ENCODING);
			
		writer.write();
		
		return diskOut;
	}
}
