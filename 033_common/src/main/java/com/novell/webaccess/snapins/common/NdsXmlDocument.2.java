package com.novell.webaccess.snapins.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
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

/**
 * This class maintains the access to an xmldocument that is associated
 * with a netware directory object
 */
public class NdsXmlDocument
{
    /**
     * Holds the last document loaded or set, or null if there is none yet. A failed load leaves it
     * as it was, so it can still hold an earlier document.
     */
    protected Document m_document = null;
    ////////////////////////
    /**
     * This method returns the Document hung off this class
     * @return DocumentImpl
     */
    public DocumentImpl getDocument()
    {
        // The cast expects a Xerces DocumentImpl. A Document of another implementation passed to
        // setDocument makes this throw ClassCastException.
        return (DocumentImpl) m_document;
    }//end getDocument

    ////////////////////////
    /**
     * This method sets the Document hung off this class
     * @param document Document to hang off this class
     */
    public void setDocument(Document document)
    {
        m_document = document;
    }//end setDocument

    ////////////////////////
    /**
     * This method converts a xml format string to a Document that is
     * hung off this class
     * @param xmlString String in xml format
     */
    public void loadXmlFromString(String xmlString)
    {
        // A null string is ignored and the current document is kept.
        if(null != xmlString)
        {
            DOMParser parser; //to parse xml file to document
             // give the parser a byte stream to read from (in memory read)
            ByteArrayInputStream inStream = new ByteArrayInputStream(xmlString.getBytes());

            try
            {
                parser = new DOMParser(); //parser to provide xml file data
                configureParser(parser);
                parser.parse (new InputSource (inStream));
                // Reached only when parsing succeeds. On either exception below, the previous
                // document stays in place.
                m_document = parser.getDocument (); //store document from parser
            }
            catch (SAXException saxExc) // malformed data
            { /* Normally indicates data was bad */ }
             catch (IOException e) // stream could not be read
            { /* Normally indicates data was bad */ }
        }//endif docData provided
    }//end loadXmlFromString

    ////////////////////////
    /**
     * This method gets the XML string representation of the Document
     * hung off this class
     * @return String the xml representation, or null if there is no Document
     */
    public String getXmlString()
    {
        if(null == m_document)
        {
            return null;
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        XMLSerializer serializer = new XMLSerializer( outStream, new OutputFormat(m_document) );

        try
        {
            serializer.serialize( m_document );
        }
        catch (IOException e)
        {
            // This shouldn't happen b/c we're outputting to
            // a memory stream

            return null;
        }

        return new String(outStream.toByteArray());
    }//end getXmlString

    ////////////////////////
    /**
     * This method loads a Document from the NetWare directory object
     * using the xml stream attribute to get the definition (wire format).
     * The stream from the directory object is converted to a Document and
     * that is hung off this class
     * @param nsObject NSObject that is associated with a NetWare directory object
     */
    public void loadXmlFromNds(NSObject nsObject)
    {
        // Only the fixed ndaXMLStream attribute is read, whatever attribute ID saveXML was given,
        // so a round trip needs saveXML called with that same ID. Unlike saveXML, nsObject is not
        // checked for null here.
        ObjectAttribute attr = nsObject.getAttribute("ndaXMLStream");
        Enumeration attrValues;

        if(null != attr)
        {
            // Only the first value component is used; it is converted to a stream value
            attrValues = attr.getValueComponents();

            if(true == attrValues.hasMoreElements())
            {
                ValueComponent value = (ValueComponent) attrValues.nextElement();

                if(null != value)
                {
                    InputStream inputStream = null;
                    DOMParser parser; //to parse xml file to document

                    try
                    {
                        // The cast assumes the attribute has stream syntax. A value of any other
                        // type throws ClassCastException, which is not caught here.
                        inputStream = ((StreamValue)value).getValue();
                    }
                    catch (SPIException e)
                    {
                        // no stream available
                    }
                    catch (IOException e)
                    {
                        // did something bad
                         inputStream = null;
                    }

                    // With no stream (an SPIException or IOException above), nothing is parsed and
                    // the current document is kept.
                    if(null != inputStream)
                    {
                        try
                        {
                            parser = new DOMParser(); //parser to provide xml file data
                            configureParser(parser);
                            parser.parse (new InputSource (inputStream));
                            m_document = parser.getDocument (); //store document from parser
                        }
                        catch (SAXException saxExc) // malformed data
                        { /* Normally indicates data was bad */ }
                         catch (IOException e) // stream could not be read
                        { /* Normally indicates data was bad */ }
                    }// end stream provided

                }// end att value hopefully stream value
            }// end has more att values
        }// end attr is not null
    }// end loadXmlFromNds

    ////////////////////////
    /**
     * This method saves a Document hung off this class to a
     * NetWare directory object.  It converts the Document to
     * stream format then assigns that into the given attribute
     * of the directory object
     * @param nsObject NSObject that is associated with a NetWare directory object
     * @param attrID attribute ID to store the stream in
     */
    public void saveXML(NSObject nsObject, String attrID)
    {
        // This return and each early return below leave the directory object untouched and report
        // nothing to the caller.
        if(null == nsObject)
        {
            return;
        }
        if(null == m_document)
        {
            return;
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        XMLSerializer serializer = new XMLSerializer( outStream, new OutputFormat(m_document) );

        try
        {
            serializer.serialize( m_document );
        }
        catch (IOException e)
        {
            // This shouldn't happen b/c we're outputting to
            // a memory stream

            return;
        }

        // The bytes go into a factory rather than a single stream, so every read of the value gets
        // a fresh stream from the start.
        StreamFactory streamFactory = new StreamFactory(outStream.toByteArray());
        ValueComponent valueComponent = null;

        try
        {
            valueComponent = NDSSyntax.SYN_STREAM.createValueComponent(streamFactory);
        }
        catch(ComponentCreationException componentExc)
        {
            return;
        }

        // The result of saveAttr is not passed on; its failures are only printed.
        saveAttr( nsObject, attrID, valueComponent );
    }// end saveXML

    ////////////////////////
    /**
     * This method will save the attribute passed in to the directory object passed in.
     * Either replacing the existing attibute or adding it (along with a new attribute
     * definition if one isn't available.)
     * @return boolean whether the attribute was saved
     * @param nsObject NSObject that is associated with a NetWare directory object
     * @param attrID attribute ID from that object
     * @param comp ValueComponent that holds the attribute's value
     */
    public static boolean saveAttr(NSObject nsObject, String attrID, ValueComponent comp )
    {
        try
        {
            // Any null argument returns false before the directory object is touched.
            if((null == nsObject) ||
            (null == comp) ||
            (null == attrID))
            {
                return false;
            }

            ObjectEntry objEntry = nsObject.getObjectEntry();
            NDSNamespace ndsNS = (NDSNamespace)nsObject.getObjectEntry().getObjectType().getNamespace();
            NDSObjectAttribute ndsObjAttrib = (NDSObjectAttribute)nsObject.getAttribute(attrID);

            if(null != ndsObjAttrib)
            {
                // Existing values are dropped first, so the attribute ends up holding only comp
                // even if it had several values.
                ndsObjAttrib.removeAllComponents();
                ndsObjAttrib.addComponent(comp);
            }
            else
            {
                // The object has no such attribute yet, so its definition is looked up by ID in
                // the object's namespace and a new attribute is added.
                NDSAttributeDefinition ndsAttributeDefinition =
                (NDSAttributeDefinition)ndsNS.getAttributeDefinition(objEntry, attrID);

                ndsObjAttrib = new NDSObjectAttribute (ndsAttributeDefinition);
                ndsObjAttrib.addComponent(comp);

                nsObject.addAttribute( ndsObjAttrib );
            }
        }
        catch(com.novell.admin.ns.NamespaceException nsExc)
        {
            // Namespace and SPI failures are printed and turned into false. Runtime exceptions
            // such as a failed cast are not caught.
            nsExc.printStackTrace();
            return false;
        }
        catch(com.novell.admin.common.exceptions.SPIException spiExc)
        {
            spiExc.printStackTrace();
            return false;
        }

        return true;
    }// end saveAttr

    ////////////////////////
    /**
     * This method walks down the document following the descending specifiers in the
     * vector provided and returns the last XmlTagSpecifier once every level has matched.
     * If the node to start the search from is null, the search starts from the root of
     * the document.
     * @return XmlTagSpecifier that is the last in the specified list
     * @param startNode Node to start the search from
     * @param specifiers descending tree specification for search
     */
    public XmlTagSpecifier findSpecifier(Node startNode, Vector specifiers)
    {
        Node currentNode = null;
        XmlTagSpecifier currentSpec = null, matchedSpec;

        // Returned when a level runs out of siblings. Its node is the deepest node matched so far,
        // if any.
        matchedSpec = new XmlTagSpecifier();

        currentNode = null;
        boolean matchFound = false;
        // An empty vector skips the walk and makes the method return null.
        int numSpecs = specifiers.size();
        int currentSpecNum = 0;

        if(null == startNode)
        {
            if(null == m_document)
            {
                // No document has been loaded.
                return null;
            }

            // Start a the root node.
            currentNode = m_document.getDocumentElement();

            if(null == currentNode)
            {
                // This document may not have been loaded correctly.
                return null;
            }
        }
        else
        {
            currentNode = startNode;
        }

        // Each specifier matches one level. The first is tried against the start node and its
        // following siblings, the next against the matched node's children, and so on. Example:
        // for [a, b, c] it finds the first a, then the first b among that a's children, then the
        // first c under that b.
        while( (null != currentNode) &&
        (currentSpecNum < numSpecs) )
        {
            currentSpec = (XmlTagSpecifier) specifiers.elementAt(currentSpecNum);
            matchFound = false;

            while( (false == matchFound) &&
            (null != currentNode) )
            {
                // Find the first match and move down one level in Document.

                if(true == currentSpec.isMatch(currentNode))
                {
                    // The specifier object itself is updated, so the caller's specifiers carry the
                    // nodes found.
                    currentSpec.setNode(currentNode);
                    matchedSpec.setNode(currentNode);
                    matchFound = true;
                }
                else
                {
                    // Go to the sibling and check again.

                    currentNode = currentNode.getNextSibling();

                    if(null == currentNode)
                    {
                        // no sibling matched at this level

                        return matchedSpec;
                    }
                }
            }// end check all silbings for a match

            currentSpecNum++;

            if( (true == matchFound) &&
            (currentSpecNum < numSpecs) )
            {
                // move down one level
                currentNode = currentNode.getFirstChild();
                // A matched node with no children ends the walk with matchFound false, so null is
                // returned even though some levels matched.
                if(null == currentNode)
                {
                    // no more nodes to check but had more specs
                    matchFound = false;
                }
            }// end move down a level because more specifiers to check
        }// end while there is another node to check and more specs to match

        if(true == matchFound)
        {
            // This is the last specifier in the vector, with its node set to the deepest match.
            return currentSpec;
        }
        else
        {
            return null;
        }
    }// end findSpecifier

    ////////////////////////
    /**
     * This method finds elements in the document that match the specification/criteria specified
     * by the specifiers vector.  The vector contains a list of descending specifications and
     * sibling nodes of the matching element specification are returned.  If the node to start
     * the list from is null, the search starts from the root of the document.
     * @return Vector of resulting Nodes from the search.
     * @param startNode Node to start the search from
     * @param specifiers descending tree specification for search
     */
    public Vector findSpecifiers(Node startNode, Vector specifiers)
    {
        Node currentNode = null;
        XmlTagSpecifier currentSpec = null;

        // Create a vector that will be used return a list based
        //on the last specifier element in the specifiers vector if there
        // is a match.  Otherwise null will be returned.
        Vector specifierList = new Vector();

        currentNode = null;
        boolean matchFound = false;
        int numSpecs = specifiers.size();
        int currentSpecNum = 0;

        if(null != startNode)
        {
            // Start a the inputted node
            currentNode = startNode;
        }
        else
        {
            if(null == m_document)
            {
                // No document has been loaded.
                return null;
            }

            // Start a the root node.
            currentNode = m_document.getDocumentElement();

            if(null == currentNode)
            {
                // This document may not have been loaded correctly.
                return null;
            }
        }

        // This is the same level-by-level walk as findSpecifier, and an empty vector returns null.
        while( (null != currentNode) &&
        (currentSpecNum < numSpecs) )
        {
            currentSpec = (XmlTagSpecifier) specifiers.elementAt(currentSpecNum);
            matchFound = false;

            while( (false == matchFound) &&
            (null != currentNode) )
            {
                // Find the first match and move down one level in Document.

                if(true == currentSpec.isMatch(currentNode))
                {
                    // found the first match

                    matchFound = true;

                    // at the last specifier, collect this node and all matching siblings
                    if(currentSpecNum == (numSpecs -1))
                    {
                        // The first match and every later matching sibling are collected, skipping
                        // non-matching ones in between. Siblings before the first match are never
                        // seen. Example: children a, x, a, y, a with a last specifier matching a
                        // give three nodes.
                        specifierList.add(currentNode);

                        // Go to siblings and add the matching nodes to the vector.
                        while(null != (currentNode = currentNode.getNextSibling()))
                        {
                            if(true == currentSpec.isMatch(currentNode))
                            {
                                specifierList.add(currentNode);
                            }
                        }

                        return specifierList;
                    }// end got down to specified layer and now add children nodes that match to the vector

                }
                else
                {
                    // Go to the sibling and check again.

                    currentNode = currentNode.getNextSibling();
                    // Any level with no matching sibling returns null, never an empty vector.
                    if(null == currentNode)
                    {
                        // the list is probably empty, the inputted document may
                        //not have this list, or the specifier is wrong
                        return null;
                    }
                }
            }// end check all silbings for a match

            currentSpecNum++;

            if( (true == matchFound) &&
            (currentSpecNum < numSpecs) )
            {
                specifierList.clear();

                // move down one level
                currentNode = currentNode.getFirstChild();
                // A matched inner node with no children also leads to null.
                if(null == currentNode)
                {
                    // no more nodes to check but had more specs
                    matchFound = false;
                }
            }// end move down a level because more specifiers to check

        }// end while there is another node to check and more specs to match

        if(true == matchFound)
        {
            return specifierList;
        }
        else
        {
            // Matching list wasn't found
            return null;
        }
    }// end findSpecifiers

    /**
     * External general and parameter entities and the external DTD are switched off, so parsing
     * never reads files or URLs named inside the XML. Both load paths call this before parse.
     */
    private static void configureParser(DOMParser parser) throws SAXException
    {
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }

    /**
     * Each getInputStream call returns a new stream over the same array, which is held as given,
     * not copied.
     */
    private class StreamFactory implements InputStreamFactory
    {
        private byte[] m_byteArray;

        public StreamFactory(byte[] byteArray)
        {
            m_byteArray = byteArray;
        }

        public InputStream getInputStream()
        {
            return new ByteArrayInputStream(m_byteArray);
        }
    }//end StreamFactory
}// end NdsXmlDocument
