/*
 * Holds the thin-client settings of an ICA application, reads them from XML and writes them back
 * as XML. The settings are the application name, user DN, password, tree and an ordered server
 * list. The constructor parses the XML with external entities turned off and passes the root's
 * children to treeWalk. treeWalk recurses through every element, routing Server elements into the
 * server list and other named values into setValue. CreateXML builds a new document from the
 * current fields, so a round trip keeps the values but renumbers server sequences from 0.
 */
package com.novell.application.zenworks.nal.common.lib;

import java.io.StringReader;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class ICAData
{
    // a JDOM "Document"  object to store the parsed XML.
    private Document doc = null;
    /**
     * Initial values, which CreateXML writes out unless the parsed XML had a matching element with
     * a non-empty value.
     */
    private String UserDN     = "%USERDNHERE%";
    private String Password   = "%PSWDHERE%";
    private String Tree       = "%NDSTREEHERE%";

    private String ApplicationName = "";

    /**
     * Server names in sequence order; CreateXML writes each one's index as its sequence.
     */
    private Vector m_servers = new Vector();


    public ICAData( String icaXML)
    {
        // Null or empty input leaves doc null and every field at its initial value.
        if ( icaXML == null || icaXML.equals("") ) return;

        try
        {
           SAXBuilder builder = new SAXBuilder();
           // do not resolve external entities
           builder.setFeature( "http://xml.org/sax/features/external-general-entities", false );
           builder.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
           doc = builder.build( new StringReader( icaXML ) );

           // Only the root's children are walked, so attributes on the root element itself are
           // never read. A parse failure is printed, and the walk is skipped.
           treeWalk( doc.getRootElement().getChildren() );
        }
        catch ( JDOMException e )
        {
           System.out.println( "JDOMException: "+e );
        }
        catch ( Exception ioe )
        {
           System.out.println( "IOException: " + ioe );
        }
    }

    //----------------------------------
    // This recursive method walks the DOM tree
    //----------------------------------
    public void treeWalk(List elements)
    {
        // Walks depth-first over every descendant and matches elements by qualified name at any
        // depth, so nesting under General is not required. Because it is public, calling it again
        // merges more elements into the current fields and server list.
        Iterator i = elements.iterator();
        while ( i.hasNext() )
        {
            Element element = (Element)i.next();

            String name = element.getQualifiedName();
            String value = element.getAttributeValue("value");

            // A server is inserted at its sequence index when that lies between 0 and the current
            // count. Sequences 1, 0 give [s0, s1]. A sequence that is missing, unreadable or beyond
            // the current count appends the server instead, so the walk continues.
            if ( name != null && name.equals("Server") )
            {
                String sequence = element.getAttributeValue("sequence");
                String serverName = element.getAttributeValue("name");
                int sequenceInt;
                try
                {
                    sequenceInt = Integer.parseInt(sequence);
                }
                catch ( NumberFormatException nfe )
                {
                    sequenceInt = m_servers.size();
                }
                if ( sequenceInt < 0 || sequenceInt > m_servers.size() )
                {
                    sequenceInt = m_servers.size();
                }
                // A Server element without a name attribute inserts null into the list.
                m_servers.insertElementAt(serverName, sequenceInt);
            }
            else
            {
                // Elements whose value attribute is missing or empty are skipped, but their
                // children are still walked below.
                if ( value != null && !value.equals("") )
                {
                    setValue(name, value);
                }
            }
            treeWalk( element.getChildren() );
        }
    }

    /**
     * Matches the four names exactly, case included; any other name is ignored.
     */
    private void setValue( String name, String value)
    {
        if ( name.equals("ApplicationName") )
        {
            ApplicationName = value;
            return;
        }
        if ( name.equals("UserDN") )
        {
            UserDN = value;
            return;
        }
        if ( name.equals("Password") )
        {
            Password = value;
            return;
        }
        if ( name.equals("Tree") )
        {
            Tree = value;
            return;
        }
    }

    /**
     * Builds a separate document from the current fields; the local doc is not the parsed one. The
     * four general values come first, followed by one Server element per list entry with sequence
     * 0, 1, 2 in list order. For example, servers parsed with sequences 1, 0 come out in the same
     * order, numbered 0, 1.
     */
    public String CreateXML()
    {
        //
        // Set up the ICAData section
        //
        Element root = new Element("ThinClientSettings")
                .setAttribute("version", "XP1.0")
                .setAttribute("type", "ica");
        Document doc = new Document(root);
        Element general = new Element("General");
        root.addContent(general);
        addElement(general, "ApplicationName", ApplicationName );
        addElement(general, "UserDN", UserDN);
        addElement(general, "Password", Password);
        addElement(general, "Tree", Tree);
        if ( m_servers != null )
        {
            for ( int i=0; i < m_servers.size(); i++ )
            {
                addElementSequence(general, "Server", (String)m_servers.get(i), i);
            }
        }

        //
        // Now serialize the document to a string.
        //
        XMLOutputter outputter = new XMLOutputter();
        return outputter.outputString(doc);
    }
    
    /**
     * Writes the value into the value attribute, the same attribute treeWalk reads back.
     */
    public void addElement( Element root, String name, String value )
    {
        Element elemnt = new Element(name);
        elemnt.setAttribute("value", value);
        root.addContent(elemnt);
    }
    
    /**
     * Writes the sequence and name attributes, matching what treeWalk reads for Server elements.
     */
    public void addElementSequence( Element root, String name, String value, int sequence )
    {
        Element elemnt = new Element(name);
        elemnt.setAttribute("sequence", Integer.toString(sequence));
        elemnt.setAttribute("name", value);
        root.addContent(elemnt);
    }
    
    public String getUserDN() {
        return UserDN;
    }

    public void setUserDN( String newValue ) {
        UserDN = newValue;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword( String newValue ) {
        Password = newValue;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public void setApplicationName( String newValue ) {
        ApplicationName = newValue;
    }

    public String getTree() {
        return Tree;
    }

    public void setTree( String newValue ) {
        Tree = newValue;
    }

    /**
     * Returns a new array, so changes to it do not alter the server list.
     */
    public String[] getServers() {
        String[] results = new String[m_servers.size()];
        for ( int i=0; i < m_servers.size(); i++) {
            results[i] = (String)m_servers.get(i);
        }
        return results;
    }

    /**
     * Replaces the list with a new one holding the array's elements in order. A null array gives
     * an empty list, and later changes to the array do not affect the list.
     */
    public void setServers( String[] servers ) {
        m_servers = new Vector();
        if ( servers != null ) {
            for (int i=0; i < servers.length; i++) {
                m_servers.add(servers[i]);
            }
        }
    }

}
