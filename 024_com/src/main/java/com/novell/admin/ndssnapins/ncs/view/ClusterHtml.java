/*
 * Builds HTML text that describes a cluster's current state and its directory configuration, with
 * one section per public static method; start and end return the page's opening and closing markup
 * for those sections to sit between. State sections use values the caller already holds, such as
 * node objects and a resource table, while configuration sections read objects and attributes
 * through the entry's namespace. Names are written as anchors: hrefLink makes "#name" links and
 * hrefName makes matching named targets with the same escaping, so a link in a state section jumps
 * to the configuration block of that name when both are in one page. Namespace failures come back
 * as the exception's text in place of the section.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JTable;

public final class ClusterHtml
{
    static final String TABLE = "<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n";

    // encode text so that it is shown as written in the html
    private static String escapeHtml( String s )
    {
        // Null passes through as null; otherwise the five characters special in markup become
        // entities, e.g. it's <b> becomes it&#39;s &lt;b&gt;.
        if ( s == null )
        {
            return null;
        }
        // Sixteen extra characters leave room for entities to grow the text; the buffer still
        // expands if more are needed.
        StringBuffer sb = new StringBuffer( s.length() + 16 );
        for ( int i = 0; i < s.length(); i++ )
        {
            char c = s.charAt( i );
            switch ( c )
            {
                case '&': sb.append( "&amp;" ); break;
                case '<': sb.append( "&lt;" ); break;
                case '>': sb.append( "&gt;" ); break;
                case '"': sb.append( "&quot;" ); break;
                case '\'': sb.append( "&#39;" ); break;
                default: sb.append( c );
            }
        }
        return sb.toString();
    }

    private static String hrefLink( String s )
    {
        // An empty name yields empty text rather than a link with an empty target, so blank cells
        // stay blank.
        if ( s.equals( "" ) )
        {
            return s;
        }
        
        // The escaped text serves as both the fragment target and the visible label, so it matches
        // the NAME that hrefName writes for the same string.
        String e = escapeHtml( s );
        StringBuffer sb = new StringBuffer( 32 );
        sb.append( "<A HREF=\"#" );
        sb.append( e );
        sb.append( "\">" );
        sb.append( e );
        sb.append( "</A>" );
        return sb.toString();
    }
    
    private static String hrefName( String s )
    {
        // Empty stays empty, mirroring hrefLink, so no nameless anchor is emitted.
        if ( s.equals( "" ) )
        {
            return s;
        }
        
        String e = escapeHtml( s );
        StringBuffer sb = new StringBuffer( 32 );
        sb.append( "<A NAME=\"" );
        sb.append( e );
        sb.append( "\">" );
        sb.append( e );
        sb.append( "</A>" );
        return sb.toString();
    }
    
    // get the value as a string from the named attribute
    private static String attribStringValue( NDSObjectAttribute attrib )
    {
        Enumeration values = ((ObjectAttribute)attrib).getValueComponents();
        // there should only be one entry per attribute
        LongValue lv = (LongValue)values.nextElement();
        // Only the first value component is read, and it must be a LongValue; the result is the
        // string form of its long.
        return lv.getLongValue().toString();
    }
    
    // get the first value as an int from the named attribute
    private static int attribIntValue( NDSObjectAttribute attrib )
    {
        Enumeration values = ( (ObjectAttribute) attrib ).getValueComponents();
        // there should only be one entry per attribute
        LongValue lv = (LongValue)values.nextElement();
        // Same single-value read as attribStringValue, narrowed to int so mode flags can be tested
        // bit by bit.
        return lv.getLongValue().intValue();
    }
    
    // create html for the assigned nodes
    private static String assignedNodesHtml( NDSObjectAttribute assignedNodesAttrib, String[] mungedNodeList  )
    {
        // A missing attribute gives a bulleted list holding the localized none entry instead of an
        // empty ordered list.
        if ( assignedNodesAttrib == null)
        {
            StringBuffer sb = new StringBuffer( "<UL TYPE=SQUARE>\n" );
            sb.append( "<LI>" );
            sb.append( NCSStrings.getString( "HTML_NONE" ) );
            sb.append( "\n" );
            sb.append( "</UL>\n" );
            return sb.toString();
        }
        
        // An ordered list keeps the stored order: the node named by the first byte is listed
        // first.
        StringBuffer assignedNodes = new StringBuffer( "<OL>\n" );
        
        try
        {
            // loop over the nodes for this resource; the list ends at the first -1
            Enumeration values = ((ObjectAttribute)assignedNodesAttrib).getValueComponents();
            // Only the first component is read, as raw bytes; each byte is a node number used as
            // an index into mungedNodeList.
            HexValue hv = (HexValue)values.nextElement();
            byte[] bytes = hv.getValue();
            
            // The bound of 32 matches the 32-slot table built in resourceConfig. Example: bytes 2,
            // 0, -1 list the server in slot 2, then the one in slot 0, and stop.
            for ( int i = 0; i < 32; i++ )
            {
                if ( bytes[ i ] == -1 )
                {
                    break;
                }
                else if ( null != mungedNodeList[ bytes[ i ] ] )
                {
                    assignedNodes.append( "<LI>" );
                    assignedNodes.append( hrefLink( mungedNodeList[ bytes[ i ] ] ) );
                    assignedNodes.append( "\n" );
                }
            }
        }
        catch ( Exception e )
        {
            // Any exception while reading replaces the whole list with its text, and the partial
            // list is dropped.
            e.printStackTrace();
            return e.toString();
        }
        
        assignedNodes.append( "</OL>\n" );
        
        return assignedNodes.toString();
    }
    
    // create html for the load/unload script
    private static String scriptHtml( NDSObjectAttribute scriptAttrib )
    {
        // Script text goes inside a SAMP element, with an explicit break after each line.
        StringBuffer html = new StringBuffer( "<SAMP>\n" );
        
        try
        {
            Enumeration e = ((ObjectAttribute)scriptAttrib).getValueComponents();
            StreamValue streamValue = (StreamValue)e.nextElement();
            // InputStreamReader without a charset argument decodes the stream with the platform
            // default charset.
            BufferedReader reader = new BufferedReader( new InputStreamReader( streamValue.getValue() ) );
            String line = null;
            while ( null != ( line = reader.readLine() ) )
            {
                // Each line is escaped so that script text containing < or & shows literally.
                html.append( escapeHtml( line ) );
                html.append( "<BR>\n" );   // to preserve the line break
            }
            html.append( "</SAMP>\n" );
            reader.close();
        }
        catch ( Exception ex )
        {
            // On failure, the exception text is appended after whatever lines were already read.
            html.append( ex.toString() );
        }
        
        return html.toString();
    }
   
    /**
     * Opens the page with the given title; end closes BODY and HTML, so the two bracket all
     * section output.
     */
    public static String start( String title )
    {
        StringBuffer html = new StringBuffer( 32 );
        html.append( "<HTML>\n<HEAD>\n<TITLE>" );
        html.append( title );
        html.append( "</TITLE>\n</HEAD>\n<BODY>\n" );
        return html.toString();
    }
    
    public static String end()
    {
        return "</BODY>\n</HTML>\n";
    }
    
    public static String horizontalRule()
    {
        return "<HR>\n";
    }
    
    /**
     * Heads the state section with the escaped cluster name, then the current time and epoch, then
     * lists the two availability integers as given, each followed by the HTML_PERCENT string.
     */
    public static String stateSummary( String clusterName, String epoch, int nodesAvailable, int resourcesAvailable )
    {
        StringBuffer html = new StringBuffer( 64 );
        
        html.append( "<H1>" );
        html.append( escapeHtml( clusterName ) );
        html.append( "&nbsp;" );
        html.append( NCSStrings.getString( "HTML_STATE" ) );
        html.append( "</H1>\n" );

        // Date.toString gives the local time in its default format, marking when the report was
        // produced.
        html.append( ( new Date() ).toString() );
        html.append( "&nbsp;" );
        html.append( NCSStrings.getString( "CLUSTER_EPOCH" ) );
        html.append( "&nbsp;" );
        html.append( escapeHtml( epoch ) );
        html.append( "\n<BR>\n<UL TYPE=SQUARE>\n" );

        html.append( "<LI>" );
        html.append( NCSStrings.getString( "HTML_NODES_AVAILABLE" ) );
        html.append( "&nbsp;" );
        html.append( Integer.toString( nodesAvailable ) );
        html.append( NCSStrings.getString( "HTML_PERCENT" ) );
        html.append( "\n" );

        html.append( "<LI>" );
        html.append( NCSStrings.getString( "HTML_RESOURCES_AVAILABLE" ) );
        html.append( "&nbsp;" );
        html.append( Integer.toString( resourcesAvailable ) );
        html.append( NCSStrings.getString( "HTML_PERCENT" ) );
        html.append( "\n" );

        html.append( "</UL>\n" );
        
        return html.toString();
    }
    
    /**
     * Lists only non-null, available nodes, each as a link to the anchor of its name; unavailable
     * nodes are left out, and an empty array gives an empty list.
     */
    public static String nodeStates( ClusterNode[] clusterNodes )
    {
        StringBuffer sb = new StringBuffer( clusterNodes.length * 16 );
        
        sb.append( "<H2>" );
        sb.append( NCSStrings.getString( "HTML_NODES" ) );
        sb.append( "</H2>\n" );
        sb.append( "<UL TYPE=SQUARE>\n" );

        for ( int i = 0; i < clusterNodes.length; i++ )
        {
            // add all the nodes available
            if ( null != clusterNodes[ i ] && clusterNodes[ i ].isAvailable() )
            {
                sb.append( "<LI>" );
                sb.append( hrefLink( clusterNodes[ i ].getNodeName() ) );
                sb.append( "\n" );
            }
        }
        sb.append( "</UL>\n" );
        
        return sb.toString();
    }
    
    /**
     * Writes one row per table row, with cells fetched from the model at the same index; the name
     * and location cells become links to anchors of that text, and an empty location leaves its
     * cell blank.
     */
    public static String resourceStates( JTable table, ResourceTableModel model )
    {
        StringBuffer sb = new StringBuffer( table.getRowCount() * 32 );

        sb.append( "<H2>" );
        sb.append( NCSStrings.getString( "HTML_RESOURCES" ) );
        sb.append( "</H2>\n" );

        sb.append( "<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n" );

        sb.append( "<TR>" );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "HTML_NAME" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "RESOURCE_TABLE_STATE" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "RESOURCE_TABLE_LOCATION" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "RESOURCE_TABLE_INCARNATION" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "RESOURCE_TABLE_UPTIME" ) );
        sb.append( "\n" );
        
        for ( int row = 0; row < table.getRowCount(); row++ )
        {
            ClusterResource cr = model.getRow( row );
            sb.append( "<TR>" );
            sb.append( "<TD>" );
            sb.append( hrefLink( cr.getName() ) );
            sb.append( "<TD>" );
            sb.append( cr.getStateName() );
            sb.append( "<TD>" );
            sb.append( hrefLink( cr.getLocation() ) );
            sb.append( "<TD>" );
            sb.append( cr.getIncarnation() );
            sb.append( "<TD>" );
            sb.append( cr.getUptime() );
            sb.append( "\n" );
        }
        
        sb.append( "</TABLE>\n<BR>\n" );
        
        return sb.toString();
    }
    
    /**
     * Loads the cluster object's details once, then writes two two-column tables: quorum triggers,
     * then protocol settings taken from the GIPC attributes.
     */
    public static String configSummary( String clusterName, ObjectEntry entry )
    {
        NSObject nsObject;
        AdminNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
        
        try
        {
            nsObject = ns.getDetails( entry );
        }
        catch (SPIException e)
        {
            // A namespace failure returns only the exception text, with no heading.
            return e.toString();
        }
        
        StringBuffer sb = new StringBuffer( 512 );

        sb.append( "<H1>" );
        sb.append( escapeHtml( clusterName ) );
        sb.append( "&nbsp;" );
        sb.append( NCSStrings.getString( "HTML_CONFIGURATION" ) );
        sb.append( "</H1>\n" );
        
        sb.append( "<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n" );
        
        sb.append( "<TR>" );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "HTML_QUORUM_TRIGGERS" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "HTML_VALUE" ) );
        sb.append( "\n" );
       
        // Each row's label is the localized string passed through Loc.removeHotChar, and its value
        // is the first long of the named attribute.
        NDSObjectAttribute attrib = (NDSObjectAttribute)nsObject.getAttribute( "NCS:CRM Quorum" );
        sb.append( "<TR>" );
        sb.append( "<TD>" );
        sb.append( Loc.removeHotChar( NCSStrings.getString( "QUORUM_NODES" ) ) );
        sb.append( "<TD>" );
        sb.append( attribStringValue( attrib ) );
        sb.append( "\n" );
       
        attrib = (NDSObjectAttribute)nsObject.getAttribute( "NCS:CRM Quorum Timeout" );
        sb.append( "<TR>" );
        sb.append( "<TD>" );
        sb.append( Loc.removeHotChar( NCSStrings.getString( "QUORUM_TIMEOUT" ) ) );
        sb.append( "<TD>" );
        sb.append( attribStringValue( attrib ) );
        sb.append( "\n" );
       
        sb.append( "</TABLE>\n<BR>\n" );
        
        sb.append( "<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n" );
        
        sb.append( "<TR>" );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "HTML_PROTOCOL_SETTINGS" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "HTML_VALUE" ) );
        sb.append( "\n" );
        
        // The protocol table follows the same row pattern for five GIPC attributes.
        attrib = (NDSObjectAttribute)nsObject.getAttribute( "NCS:GIPC Heartbeat" );
        sb.append( "<TR>" );
        sb.append( "<TD>" );
        sb.append( Loc.removeHotChar( NCSStrings.getString( "HEARTBEAT" ) ) );
        sb.append( "<TD>" );
        sb.append( attribStringValue( attrib ) );
        sb.append( "\n" );
       
        attrib = (NDSObjectAttribute)nsObject.getAttribute( "NCS:GIPC Tolerance" );
        sb.append( "<TR>" );
        sb.append( "<TD>" );
        sb.append( Loc.removeHotChar( NCSStrings.getString( "TOLERANCE" ) ) );
        sb.append( "<TD>" );
        sb.append( attribStringValue( attrib ) );
        sb.append( "\n" );
       
        attrib = (NDSObjectAttribute)nsObject.getAttribute( "NCS:GIPC Master Watchdog" );
        sb.append( "<TR>" );
        sb.append( "<TD>" );
        sb.append( Loc.removeHotChar( NCSStrings.getString( "MASTER_WATCHDOG" ) ) );
        sb.append( "<TD>" );
        sb.append( attribStringValue( attrib ) );
        sb.append( "\n" );
       
        attrib = (NDSObjectAttribute)nsObject.getAttribute( "NCS:GIPC Slave Watchdog" );
        sb.append( "<TR>" );
        sb.append( "<TD>" );
        sb.append( Loc.removeHotChar( NCSStrings.getString( "SLAVE_WATCHDOG" ) ) );
        sb.append( "<TD>" );
        sb.append( attribStringValue( attrib ) );
        sb.append( "\n" );
       
        attrib = (NDSObjectAttribute)nsObject.getAttribute( "NCS:GIPC Max Retransmits" );
        sb.append( "<TR>" );
        sb.append( "<TD>" );
        sb.append( Loc.removeHotChar( NCSStrings.getString( "MAX_RETRANSMITS" ) ) );
        sb.append( "<TD>" );
        sb.append( attribStringValue( attrib ) );
        sb.append( "\n" );
       
        sb.append( "</TABLE>\n<BR>\n" );

        return sb.toString();
    }
    
    /**
     * Lists each child of the cluster entry whose class is NCS:NCP Server as a row holding a name
     * anchor, node number and IP address; children of other classes are skipped.
     */
    public static String nodeConfig( ObjectEntry entry )
    {
        AdminNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
        ObjectEntryEnumeration childEnum;
        
        try
        {
            ns.getDetails( entry );
            
            childEnum = ns.getChildren( entry );
        }
        catch (Exception e)
        {
            // A failure loading the entry or its children returns the exception text instead of
            // the section.
            return e.toString();
        }
        
        StringBuffer sb = new StringBuffer( 512 );
        
        sb.append( "<H2>" );
        sb.append( NCSStrings.getString( "HTML_NODES" ) );
        sb.append( "</H2>\n" );

        sb.append( "<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n" );
        
        sb.append( "<TR>" );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "HTML_NAME" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "NODE_NUMBER" ) );
        sb.append( "<TH>" );
        sb.append( NCSStrings.getString( "NODE_IP_ADDRESS" ) );
        sb.append( "\n" );
        
        while ( childEnum.hasMoreElements() )
        {
            ObjectEntry children = childEnum.next();
            
            // Only do the NCP Servers at this level
            if ( children.getObjectType().getName().equals( "NCS:NCP Server" ) )
            {
                NSObject childNSObject;
                try
                {
                    childNSObject = ns.getDetails( children );
                }
                catch (SPIException e)
                {
                    // If a server's details can't be read, its row keeps the name anchor with
                    // empty number and address cells, and the loop moves on to the next child.
                    sb.append( "<TR>" );
                    sb.append( "<TD>" );
                    sb.append( hrefName( children.getName() ) );
                    sb.append( "<TD>" );
                    sb.append( "<TD>" );
                    sb.append( "\n" );
                    continue;
                }
                
                // Network Address
                NDSObjectAttribute nodeNumberAttrib = (NDSObjectAttribute)childNSObject.getAttribute( "NCS:Network Address" );
                // A server with no network address gets the same name-only row.
                if (nodeNumberAttrib == null)
                {
                    sb.append( "<TR>" );
                    sb.append( "<TD>" );
                    sb.append( hrefName( children.getName() ) );
                    sb.append( "<TD>" );
                    sb.append( "<TD>" );
                    sb.append( "\n" );
                    continue;
                }
                // only the first address is used, and only if it is an IP address
                Enumeration valueListEnum = ( (ObjectAttribute)nodeNumberAttrib ).getValueComponents();
                NetAddressFacade nafValue = (NetAddressFacade)((ValueList)valueListEnum.nextElement()).createFacade();
                String netAddressString = nafValue.getAddressString();
                // An address without the "IP: " prefix also gets a name-only row, so only servers
                // with an IP address show a number.
                if ( false == netAddressString.startsWith( "IP: " ) )
                {
                    sb.append( "<TR>" );
                    sb.append( "<TD>" );
                    sb.append( hrefName( children.getName() ) );
                    sb.append( "<TD>" );
                    sb.append( "<TD>" );
                    sb.append( "\n" );
                    continue;
                }

                // Node Number
                NDSObjectAttribute nodeNumber = (NDSObjectAttribute)childNSObject.getAttribute( "NCS:GIPC Node Number" );
                sb.append( "<TR>" );
                sb.append( "<TD>" );
                sb.append( hrefName( children.getName() ) );
                sb.append( "<TD>" );
                sb.append( attribStringValue( nodeNumber ) );
                sb.append( "<TD>" );
                // Drops the four-character "IP: " prefix, leaving the address text.
                sb.append( netAddressString.substring( 4, netAddressString.length() ) );
                sb.append( "\n" );
            }
        }
        
        sb.append( "</TABLE>\n<BR>\n" );

        return sb.toString();
    }
    
    /**
     * Writes one block per resource-class child: a named heading, a mode table, the preferred
     * nodes, and the load and unload scripts. It makes two passes over the children; the first
     * fills a table from node number to server name, which turns preferred-node bytes into names.
     */
    public static String resourceConfig( ObjectEntry entry )
    {
        AdminNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
        ObjectEntryEnumeration childEnum;
        
        try
        {
            ns.getDetails( entry );
            childEnum = ns.getChildren( entry );
        }
        catch ( Exception e )
        {
            return e.toString();
        }
        
        // get the node number to node name mapping lookup table
        String[] mungedNodeList = new String[ 32 ];
        // Slots are indexed by each server's GIPC node number, so the 32 slots cover numbers 0 to
        // 31; a later server with the same number replaces an earlier one.
        while ( childEnum.hasMoreElements() )
        {
            ObjectEntry children = childEnum.next();

            if ( children.getObjectType().getName().equals( "NCS:NCP Server") )
            {
                try
                {
                    // A server whose details fail is left out of the table, so its number later
                    // shows no name in the assigned nodes.
                    NSObject childNSObject = ns.getDetails( children );
                    // get the node number of the current NCP Server
                    NDSObjectAttribute objectAttribute = (NDSObjectAttribute)childNSObject.getAttribute( "NCS:GIPC Node Number" );
                    Enumeration osEnum = objectAttribute.getValueComponents();
                    int nodeNumber = ((LongValue)osEnum.nextElement()).getLongValue().intValue();
                    mungedNodeList[ nodeNumber ] = children.getName();
                }
                catch ( SPIException e )
                {
                }
            }
        }
        
        StringBuffer sb = new StringBuffer( 512 );
        
        sb.append( "<H2>" );
        sb.append( NCSStrings.getString( "HTML_RESOURCES" ) );
        sb.append( "</H2>\n" );
        
        try
        {
            // A fresh enumeration is needed because the first pass consumed the earlier one.
            childEnum = ns.getChildren( entry );
        }
        catch ( Exception e )
        {
            return e.toString();
        }
        
        while ( childEnum.hasMoreElements() )
        {
            ObjectEntry children = childEnum.next();
            String className = children.getObjectType().getName();
            // Show all: Cluster Resource, Resource Template, Volume Resource
            if ( ( className.equals( "NCS:Cluster Resource" ) )
             ||  ( className.equals( "NCS:Resource Template" ) )
             ||  ( className.equals( "NCS:Volume Resource" ) ) )
            {
                // create a new cluster resource node
                sb.append( "<H3>" );
                // The anchor is written before details are read, so a resource whose details fail
                // still gets its heading, while the rest of its block is skipped.
                sb.append( hrefName( children.getName() ) );
                sb.append( "</H3>\n" );
    
                NSObject childNSObject = null;
                try
                {
                    childNSObject = ns.getDetails( children );
                }
                catch (SPIException e)
                {
                    continue;
                }
                
                NTextArea textArea = new NTextArea();
    
                sb.append( "<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n" );
                
                sb.append( "<TR>" );
                sb.append( "<TH>" );
                sb.append( Loc.removeHotChar( NCSStrings.getString( "IGNORE_QUORUM" ) ) );
                sb.append( "<TH>" );
                sb.append( NCSStrings.getString( "START_MODE" ) );
                sb.append( "<TH>" );
                sb.append( NCSStrings.getString( "FAILOVER_MODE" ) );
                sb.append( "<TH>" );
                sb.append( NCSStrings.getString( "FAILBACK_MODE" ) );
                sb.append( "\n" );
                sb.append( "<TR>" );
                
                NDSObjectAttribute objectAttribute = 
                    (NDSObjectAttribute)childNSObject.getAttribute( "NCS:CRM Ignore Quorum" );
                Enumeration osEnum = objectAttribute.getValueComponents();
                // Only the first boolean value decides between Yes and No.
                if ( ( (BooleanValue)osEnum.nextElement() ).getValue() )
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "HTML_YES" ) );
                }
                else
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "HTML_NO" ) );
                }
                
                objectAttribute = (NDSObjectAttribute)childNSObject.getAttribute( "NCS:CRM Failover Mode" );
                // failoverMode packs three settings as bits: 0x2 sets the start mode to manual,
                // 0x4 sets failover to manual, and the two bits under 0x18 pick failback. Example:
                // 0x0A gives start manual, failover auto and failback manual.
                int failoverMode = attribIntValue( objectAttribute );
                if ( ( ( failoverMode & 0x0002 ) ) == 0x0002)
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "MANUAL_MODE" ) );
                }
                else
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "AUTO_MODE" ) );
                }
                
                if ( ( ( failoverMode & 0x0004 ) ) == 0x0004)
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "MANUAL_MODE" ) );
                }
                else
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "AUTO_MODE" ) );
                }
                
                // For failback, 0x10 alone means disabled and 0x08 alone means manual; both bits
                // or neither fall to auto.
                if ( ( ( failoverMode & 0x0018 ) ) == 0x0010 )
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "DISABLE_MODE" ) );
                }
                else if ( ( ( failoverMode & 0x0018 ) ) == 0x0008 )
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "MANUAL_MODE" ) );
                }
                else
                {
                    sb.append( "<TD>" );
                    sb.append( NCSStrings.getString( "AUTO_MODE" ) );
                }
                
                sb.append( "\n" );
                sb.append( "</TABLE>\n<BR>\n" );

                // MultiValued Attribute
                objectAttribute = (NDSObjectAttribute)childNSObject.getAttribute( "NCS:CRM Preferred Nodes" );
                sb.append( "<H4>" );
                sb.append( NCSStrings.getString( "HTML_ASSIGNED_NODES" ) );
                sb.append( "</H4>\n" );
                sb.append( assignedNodesHtml( objectAttribute, mungedNodeList ) );

                // load script
                objectAttribute = (NDSObjectAttribute)childNSObject.getAttribute( "NCS:CRM Load Script" );
                sb.append( "<H4>" );
                sb.append( NCSStrings.getString( "HTML_LOAD_SCRIPT" ) );
                sb.append( "</H4>\n" );
                sb.append( scriptHtml( objectAttribute ) );
                
                // unload script
                objectAttribute = (NDSObjectAttribute)childNSObject.getAttribute( "NCS:CRM Unload Script" );
                sb.append( "<H4>" );
                sb.append( NCSStrings.getString( "HTML_UNLOAD_SCRIPT" ) );
                sb.append( "</H4>\n" );
                sb.append( scriptHtml( objectAttribute ) );
            }
        }
        
        return sb.toString();
    }
}
