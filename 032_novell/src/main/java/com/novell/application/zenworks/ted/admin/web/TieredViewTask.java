/*
 * Drives a multi-step web view of how one distribution reaches its subscribers, with each step
 * chosen by the nextState request parameter. GET_CHANNELS looks up the named distribution and
 * finds its distributor. It then prepares a signed XML-RPC client and lists the distribution's
 * channels. DRAW_SYSTEM and REFRESH ask the distributor for the route status of a chosen channel
 * and pass the escaped XML to the template. When the distributor needs a certificate, the CA
 * information form is shown, and the saveCAInfo step handles its submission. The namespace,
 * distribution, distributor, channel and client are kept in fields between requests, so the later
 * steps depend on an earlier GET_CHANNELS on the same instance.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.text.Collator;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class TieredViewTask extends Task
{
    /**
     * Request, context and result properties are replaced on every execute call and read by the
     * private helpers.
     */
    private HttpServletRequest req;
    private TaskContext context;
    private Properties resultStrings;

    /**
     * The tree root entry and its namespace are fetched once from the authentication broker;
     * object names are resolved relative to this root.
     */
    private ObjectEntry treeOE = null;
    private NDSNamespace ns = null;
    
    /**
     * Set by getChannels (channel by drawSystem) and reused by drawSystem and
     * prepareCAInfoTemplate on later requests.
     */
    private TEDDistribution dist = null;
    private TEDDistributor distributor = null;
    private TEDChannel channel = null;
    
    private Vector subscriberVector;
    
    /**
     * The client exists only after getChannels got a positive port. securityUtil is created there
     * and is also used by the saveCAInfo step.
     */
    private SignedXmlRpcClient client = null;
    private XMLRPCSecurityUtil securityUtil = null;
    
    /**
     * Every path returns true; failures are reported by switching the merge template to dev.GenErr
     * with a title and body.
     */
    public boolean execute(TaskContext tc, Properties p)
    {
        try
        {
            //get namespace from the authentication broker the first time through
            if ( ns == null )
            {
                treeOE = (ObjectEntry) ( (PluginContext)tc ).getAuthenticationBroker().getAPIObject( "NDSNamespace" );
                ns = (NDSNamespace) treeOE.getNamespace();
            }
            this.context = tc;
            this.resultStrings = p;
            req = ( (PluginContext)tc ).getHttpServletRequest();
            String nextState = req.getParameter( "nextState" );
            // A missing or initialState step leaves the default template with nothing added.
            if (nextState == null || nextState.equalsIgnoreCase( "initialState" ))
            {
                return true;
            }
            else if (nextState.equalsIgnoreCase( "saveCAInfo" ))
            {
                // Relies on the securityUtil left by an earlier GET_CHANNELS. On success the user
                // goes back to the distribution prompt; otherwise the CA form is shown again with
                // the entered values and an error flag.
                if (securityUtil.mintCertificate( req ))
                {
                    eMFrameUtils.setMergeTemplate( tc, "zfs.TieredViewGetDistribution" );
                    return true;
                }
                prepareCAInfoTemplate( true );
            }
            else if (nextState.equalsIgnoreCase( "GET_CHANNELS" ))
            {
                return getChannels();
            }
            else if (nextState.equalsIgnoreCase( "DRAW_SYSTEM" ))
            {
                return drawSystem();
            }
            else if (nextState.equalsIgnoreCase( "REFRESH" ))
            {
                // The refresh rate is echoed into the page, so it is HTML-encoded first.
                resultStrings.put( "REFRESH_RATE", htmlEncode( req.getParameter( "refreshRateTF" ) ) );
                return drawSystem();
            }
        }
        catch (SPIException e)
        {
            e.printStackTrace();
            // Directory errors are titled spiError and carry the exception's localized message.
            p.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.spiError",
                tc ) );
            p.put( "GeneralMsg.MsgBody", e.getLocalizedMessage() );
            eMFrameUtils.setMergeTemplate( tc, "dev.GenErr" );
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any other failure, including XML-RPC and parse errors, is titled xmlrpcError.
            p.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.xmlrpcError",
                tc ) );
            p.put( "GeneralMsg.MsgBody", e.getMessage() );
            eMFrameUtils.setMergeTemplate( tc, "dev.GenErr" );
        }
        return true;
    }
    
    private boolean getChannels() throws SPIException, JDOMException, XmlRpcException, MalformedURLException, IOException
    {
        String distName = req.getParameter( "distributionTF" );
        resultStrings.put( "DISTRIBUTION_NAME", htmlEncode( distName ) );
        // The typed distribution name is resolved under the tree root entry.
        ObjectEntry distOE = ( (AdminNamespace) ns ).getObjectEntry( treeOE, distName );
        // Only objects of type zentedDistribution2 are accepted; anything else yields an error
        // page and no RPC call.
        if (!distOE.getObjectType().getName().equals( "zentedDistribution2" ))
        {
            resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "TEDBrowserResources",
                "TED.STR.InvalidObjectType", context ) );
            resultStrings.put( "GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString( "TEDBrowserResources",
                "TED.STR.EnterValidDistribution", context ) );
            eMFrameUtils.setMergeTemplate( context, "dev.GenErr" );
            return true;
        }
        
        dist = new TEDDistribution( distOE );
        distributor = dist.getDistributor();

        securityUtil = new XMLRPCSecurityUtil( null, distributor.getNetworkAddress() );
        // The result selects the branch: a positive value is the port, -2 means the distributor is
        // down, and any other value leads to the CA form.
        int port = securityUtil.prepareForCall();
        if (port > 0)
        {
            // A positive return value is the XML-RPC port of the distributor; use it to build the client.
            String rpcAddr = distributor.getXMLRPCAddress( port );
            System.out.println( "RPCAddr = " + rpcAddr );
            client = new SignedXmlRpcClient( rpcAddr, securityUtil.isSecure() );
            System.out.println( "**** Successfully constructed XmlRpcClient" );
            
            Vector args = new Vector( 1 );
            args.addElement( distName );
            // The distributor returns its distribution info as an XML string, which is parsed
            // below.
            String results = (String) client.execute( "TED.getDistributionInfo1", args );
            System.out.println( "Distribution Info XML Results = " + results );

            // just get the names of all the channels to put in the List
            SAXBuilder parser = new SAXBuilder( false ); // false = no validation
            StringReader reader = new StringReader( results );
            Document doc = parser.build( reader );
            Element rootEl = doc.getRootElement();

            // Channel names are read from root > Distribution > TEDChannelList > Name elements.
            Element distEl = rootEl.getChild( "Distribution" );
            if (distEl != null)
            {
                Element channelsEl = distEl.getChild( "TEDChannelList" );
                if (channelsEl != null)
                {
                    List channels = channelsEl.getChildren( "Name" );
                    String[] channelNames = new String[channels.size()];
                    for (int i = 0; i < channels.size(); i++)
                    {
                        Element nameEl = (Element) channels.get( i );
                        channelNames[i] = nameEl.getText();
                    }
                    // Uses the default locale's collator at tertiary strength, so case and accents
                    // still separate names; "beta" and "Alpha" sort as Alpha, beta.
                    Collator coll = Collator.getInstance();
                    coll.setStrength( Collator.TERTIARY );
                    Arrays.sort( channelNames, coll );
                    // The template reads LIST_COUNT and then LIST_ITEM.0 through
                    // LIST_ITEM.(count-1), in sorted order.
                    resultStrings.put( "LIST_COUNT", new Integer( channelNames.length ).toString() );
                    for (int i = 0; i < channelNames.length; i++)
                    {
                        resultStrings.put( "LIST_ITEM." + i, channelNames[i] );
                    }
                    return true;
                }
                else
                {
                    // A distribution with no channel list shows an empty list rather than an
                    // error.
                    resultStrings.put( "LIST_COUNT", "0" );
                    return true;
                }
            }
            else
            {
                // A reply without a Distribution element is treated as a failure to read the
                // distribution info.
                resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "TEDBrowserResources",
                    "TED.STR.errorKey", context ) );
                resultStrings.put( "GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString( "TEDBrowserResources",
                    "TED.STR.distInfoError", context ) );
                eMFrameUtils.setMergeTemplate( context, "dev.GenErr" );
                return true;
            }
        }
        else if (port == -2)
        {
            // distributor isn't responding
            eMFrameUtils.setMergeTemplate( context, "dev.GenErr" );
            resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "TEDBrowserResources",
                "TED.STR.errorKey", context ) );
            resultStrings.put( "GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString( "TEDBrowserResources",
                "TED.ERROR.distributionDistributorDown", context ) );
            return true;
        }
        else
        {
            // For example, 0 or -1 shows the CA form without an error flag, so a certificate can
            // be minted.
            prepareCAInfoTemplate( false );
            return true;
        }
    }
    
    /**
     * Fetches the route status of the distribution for the channel selected in the request
     * and puts the escaped XML into the result strings as TREE_DATA, along with the distribution version.
     */
    private boolean drawSystem() throws SPIException, XmlRpcException, IOException
    {
        // The channel comes from the List selection; when it is empty, the channel from an earlier
        // call is kept, so REFRESH redraws the same channel. With no channel chosen yet,
        // channel.getDN throws and execute shows the error page.
        String channelName = req.getParameter( "List" );
        if (channelName != null && channelName.length() > 0)
        {
          channel = new TEDChannel( ( (AdminNamespace) ns ).getObjectEntry( treeOE, channelName ) );
        }

        resultStrings.put( "DISTRIBUTOR_NAME", distributor.getDN() );
        resultStrings.put( "DISTRIBUTION_NAME", dist.getDN() );
        resultStrings.put( "CHANNEL_NAME", channel.getDN() );

        Vector args = new Vector( 1 );
        // Arguments go in order: distribution DN, then channel DN.
        args.addElement( dist.getDN() );
        args.addElement( channel.getDN() );
        String results = (String) client.execute( "TED.getDistributionRouteStatus", args );
System.out.println("Tiered View XML Results = " + results);

        String distVerStr = "";
        try
        {
            SAXBuilder parser = new SAXBuilder( false ); // false = no validation
            StringReader reader = new StringReader( results );
            Document doc = parser.build( reader );
            Element rootEl = doc.getRootElement();
            // The Version text is read as milliseconds since the epoch. For example, "1000" yields
            // the localized label, "=1000 ( ", the long date and time of one second past the
            // epoch, and " )".
            Element distVerEl = rootEl.getChild( "Version" );
            if (distVerEl != null)
            {
                String ver = distVerEl.getText();
                Long verVal = new Long(ver);
                Date date = new Date(verVal.longValue());
                DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG );
                distVerStr = eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.distributionVersion", context );
                distVerStr = distVerStr + "=" + ver + " ( " + df.format(date) + " )";
                resultStrings.put( "DISTRIBUTION_VERSION", distVerStr );
            }
        }
        catch (Exception e)
        {
            // A missing or unparsable version only drops DISTRIBUTION_VERSION; the tree data is
            // still written below.
            e.printStackTrace();
        }

        if (results != null)
        {
            // Newlines become tabs so the XML is one line. Backslashes are doubled before quotes
            // are escaped, because otherwise the backslashes added for quotes would be doubled
            // again; a'b\c becomes a\'b\\c.
            String treeData = results.replace( '\n', '\t' );
            treeData = replaceAll( treeData, '\\', "\\\\" );
            treeData = replaceAll( treeData, '\'', "\\'" );
            treeData = replaceAll( treeData, '"', "\\\"" );
            resultStrings.put( "TREE_DATA", treeData );
        }

        return true;
    }

    /**
     * Swaps every occurrence of one character for a string by copying char by char. Null, empty
     * input or a null replacement returns the input unchanged; replaceAll("a'b", '\'', "\\'")
     * gives a\'b.
     */
    public static String replaceAll( String in, char token, String replacement )
    {
        if ((in == null) || (in.length() == 0) || (replacement == null))
        {
            return in;
        }

        int inCount = in.length();

        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < inCount; i++)
        {
            char c = in.charAt( i );
            if (c == token)
            {
                buf.append( replacement );
            }
            else
            {
                buf.append( c );
            }
        }

        return new String( buf );
    }
    
    /**
     * Needs distributor to be set by getChannels, since its FDN and network address prefill the
     * form.
     */
    private void prepareCAInfoTemplate(boolean badCert) throws SPIException
    {
        resultStrings.put( "ndsNameTF", distributor.getFDN() );
        resultStrings.put("dnsNameTF", distributor.getNetworkAddress());
        if (badCert)
        {
            // After a failed attempt, the user's entries, including the password, are echoed back
            // HTML-encoded so the form keeps them.
            resultStrings.put( "CERT_ERROR", "true" );
            resultStrings.put( "addr", htmlEncode( req.getParameter( "addrTF" ) ) );
            resultStrings.put( "port", htmlEncode( req.getParameter( "portTF" ) ) );
            resultStrings.put( "userName", htmlEncode( req.getParameter( "userNameTF" ) ) );
            resultStrings.put( "userPassword", htmlEncode( req.getParameter( "userPasswordTF" ) ) );
        }
        // Makes the form's submission return to execute's saveCAInfo step.
        resultStrings.put( "nextState", "saveCAInfo" );
        eMFrameUtils.setMergeTemplate( context, "zfs.XmlRpcCAInfo" );
    }

    /**
     * Escapes the five characters that matter in HTML text and quoted attributes; null stays null.
     * Each character is handled once, so an existing "&amp;" becomes "&amp;amp;".
     */
    private static String htmlEncode( String in )
    {
        if (in == null)
        {
            return null;
        }
        // The buffer starts at the input length and grows when entities lengthen the text.
        StringBuffer buf = new StringBuffer( in.length() );
        for (int i = 0; i < in.length(); i++)
        {
            char c = in.charAt( i );
            switch (c)
            {
                case '&': buf.append( "&amp;" ); break;
                case '<': buf.append( "&lt;" ); break;
                case '>': buf.append( "&gt;" ); break;
                case '"': buf.append( "&quot;" ); break;
                case '\'': buf.append( "&#39;" ); break;
                default: buf.append( c );
            }
        }
        return buf.toString();
    }
}
