/*
 * Serves server management HTML pages for a native request handle and exposes the same scheduling
 * operations as XML-RPC methods. HTTPRequest reads the URL for a handle and picks a page builder
 * or an action, matching most paths exactly and paths that carry an id or name by prefix, then
 * sends the built HTML back through Services.HttpSendPackage. Submitted forms arrive as query
 * strings and go to the addToScheduler*Url parsers. These check the fields, build a ScheduleData,
 * Schedule and entry, add a ScheduledRunItem to the shared ScheduledRun and send their own reply.
 * The xml* methods build the same kinds of items from typed arguments and return XML text instead.
 * Down-server actions fire Facilitator events and read its component state.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.FacilitatorException;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.softwarepackage.PackageLogEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Serves the server management HTTP pages and exports the scheduling
 * methods over XML-RPC.
 */
public class HTTPHook extends XMLWorker
{
    // Static fields
    public static final String CLASSPATHBEG = "<classpath>";
    /**
     * Java entries keep their class path inside the stored JVM parameter string, wrapped between
     * the opening marker above and this closing one. The Java add methods write the pair at the
     * front, and the Java form page and xmlGetScheduledItem cut it out again.
     */
    public static final String CLASSPATHEND = "</classpath>";
    /**
     * Length of the opening marker, 11 characters, used to skip past it when reading the class
     * path; it must change together with the marker text.
     */
    public static final int CLASSPATHBEGLEN = 11;
    /**
     * Length of the closing marker, 12 characters, used to find where the JVM options start after
     * the class path.
     */
    public static final int CLASSPATHENDLEN = 12;
    public static final String HTTPCORBA_NAME = "ZFS/HTTPHook Interface";
    /**
     * States of the down-server component as read from Facilitator.GetState. buildDownServerPage
     * shows a label for 1 through 4 and the idle label for any other value, and the cancel action
     * compares against 0 and 4.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNING = 1;
    public static final int STATE_RESTARTING = 2;
    public static final int STATE_RESETTING = 3;
    public static final int STATE_CANCELING = 4;
    /**
     * Component name passed to Facilitator.GetState whenever the down-server page or the cancel
     * action needs the current state.
     */
    public static final String COMPONENT_NAME = "com.novell.application.servman.plugins.DownServerEventHandler";

    // Platform independent data
    private boolean isRegistered = false;

    /**
     * Returned by getServiceName.
     */
    private final String serviceName="HTTPHookXMLRPC";
    /**
     * Handed to init together with exportedMethods when the constructor registers with XML-RPC.
     */
    private final String xssFile="HTTPHookxss.xml";
    // Methods to export to the server.
    private static final String[] exportedMethods = {
    		"xmlAddToSchedulerJavaUrl",
    		"xmlAddToSchedulerNLMUrl",
    		"xmlAddToSchedulerScriptUrl",
    		"xmlGetScheduleItemList",
    		"xmlRemoveScheduledItem",
    		"xmlGetScheduledItem"
    		};
    
    private boolean m_isLicensed;
    /**
     * Shared list of scheduled items. The HTML list and forms, the delete and modify actions and
     * the XML-RPC methods all read and change it through ListItems, GetItem, AddItem and
     * RemoveItem.
     */
    private ScheduledRun m_scheduledRun;
    /**
     * Used to fire the down-server events and to send commands to the policy and software package
     * plugins.
     */
    private Facilitator m_facilitator;
    private HTTPEventSubscriber m_httpSubscriber;
    /**
     * Set from the local host lookup in the constructor. If the lookup fails both stay null, and
     * page titles then show the text null in place of the host name.
     */
    private String hostIPAddress;
    private String hostName;
    /**
     * Only setBasePathString assigns this.
     */
    private String basePath;

    /**
     * Initialize a new instance of the HTTPHook class.
     * @param isLicensed,  A boolean specifying whether the ServerManagement
     * has a valid license.
     * @param scheduledRun,  A reference to the ScheduledRun object.
     * @param facilitator,  A reference to the Facilitator object.
     */
    public HTTPHook(boolean isLicensed, ScheduledRun scheduledRun,
													Facilitator facilitator) throws Exception
    {
        // Remember all of our references.
        m_isLicensed = isLicensed;
        m_scheduledRun = scheduledRun;
        m_facilitator = facilitator;

        //determine our IP address
        InetAddress addr = null;
        try
        {
            // A failed lookup is logged to the console and construction goes on, leaving
            // hostIPAddress and hostName null.
            addr = InetAddress.getLocalHost();
            hostIPAddress = addr.getHostAddress();
            hostName = addr.getHostName();
        }
        catch (UnknownHostException uhe)
        {
            Console.Output("Could not get the HOST address", 1, null);
        }

        // HTTP registration is disabled on every platform.
        if (SystemOS.getOSID() == SystemOS.OS_NETWARE)
            isRegistered = false;
        else
            isRegistered = false;

        if (isRegistered)
        {
            // Set up the base path string.
            setBasePathString();
        }
        else
        {
            m_httpSubscriber = null;
        }
        // Register the exported methods with XML-RPC.
        try
        {
        	// Registers the exported method names and the xss file name with the XML-RPC layer of
        	// the base class. Any exception is printed and swallowed, so the constructor still
        	// returns normally even when registration failed.
        	init(exportedMethods,xssFile);

        } catch (Exception e)
        {
        	e.printStackTrace();
        	System.out.println("Unable to register HTTPHook with XMLRPC");
        }

    }
    
    /**
     * Shuts down the XML-RPC registration of this object.
     */
    public void Shutdown ()
    {
        Console.Output("HTTP Hook Shutdown", 1);
        try
        {
        	// Undoes the registration made by init. Any Exception is swallowed, so the console
        	// message above is the only trace of the shutdown.
        	shutdown();

        }
        catch (Exception e)
        {
            // If this fails, we don't care - we're shutting down anyway.
        }
    }

    /**
     * This routine is called anytime a HTTP request is decoded and needs to be
     * serviced.
     * @param handle An integer specifying the handle to the request.
     */
    public void HTTPRequest (int handle)
    {
        // Assigned only when the native lookup succeeds; the early return in the catch keeps it
        // definitely assigned for the dispatch below.
        String url;
        // Holds the page sent at the end. Form submissions handled by the addToScheduler*Url
        // methods send their own reply and leave this as the empty string.
        String response = new String ();
        String timeStampStr = new String ();
        String userName = new String ();

        try
        {
            // Reads the request path, including any query string, for this handle. If that fails,
            // a failure page carrying the exception message is sent and the method returns before
            // any dispatch.
            url = Services.HttpGetUrl (handle);
        }
        catch (ServicesException se)
        {
            // Bad request, send back failure page.
            String failString = buildHTTPFailurePage (se.getMessage());
            try
            {
                // A failed send is ignored; there is no other way to answer this handle.
                Services.HttpSendPackage (handle, failString, 0);
            }
            catch (ServicesException se2)
            {
            }
            return;
        }
            
        // Every dispatch step below runs inside this try. Any Throwable, such as a
        // NumberFormatException from a non-numeric item id, becomes a failure page, and the final
        // send still happens.
        try
        {
            // Reform any spaces for normal processing.
            url = url.replace ('+', ' ');

            // Requests with a query string carry submitted form data.
            int quesPos = url.indexOf ('?');

            // The '+' to space replacement has already been applied, and a query string, if
            // present, starts at the first '?'. With no query string the path names a page to show
            // or an action to run. Page paths are compared whole and case-insensitively; a path
            // that matches none of them and none of the prefix checks further down gets the
            // unknown page.
            if (quesPos == -1)
            {
                // First check to see if any of the sub pages are being service.
                if (url.equalsIgnoreCase ("/ZENworksforServers"))
                    response = buildMainPage ();
                else if (url.equalsIgnoreCase("/ZENworksforServers/legal"))
                    response=buildlegal();
                else if (url.equalsIgnoreCase("/ZENworksforServers/help"))
                    response=buildMainPageHelp();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/policies"))
                    response = buildPoliciesPage ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/policies/help"))
                    response = buildPoliciesPageHelp ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/softwarePackages"))
                    response = buildSoftwarePackagesPage ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/softwarePackages/help"))
                    response = buildSoftwarePackagesPageHelp ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/dServer"))
                    response = buildDownServerPage ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/dServer/help"))
                    response = buildDownServerPageHelp ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun"))
                    response = buildScheduleRunIntroPage ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun/help"))
                    response = buildScheduleRunIntroPageHelp ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun/scheduleNLM"))
                    response = buildScheduleRunNLMPage (null);
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun/scheduleNLM/Help"))
                    response = buildScheduleRunNLMPageHelp ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun/scheduleJava"))
                    response = buildScheduleRunJavaPage (null);
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun/scheduleJava/help"))
                    response = buildScheduleRunJavaPageHelp ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun/scheduleScript"))
                    response = buildScheduleRunScriptPage (null);
                else if (url.equalsIgnoreCase ("/ZENworksforServers/scheduleRun/scheduleScriptHelp"))
                    response = buildScheduleRunScriptPageHelp ();
                else if (url.equalsIgnoreCase ("/ZENworksforServers/dServer/cancel"))
                {
                    //see if the cancel was appropriate
                    String msg = null;
                    // The cancel event is fired only when the component is neither idle nor
                    // already canceling. In those two cases only a message is prepared, and the
                    // redirect page shows it in an alert.
                    if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
                    {
                        msg = "No Server Downing process was found, therefore cancel will be ignored.";
                    }
                    else
                    {
                        if (Facilitator.GetState(COMPONENT_NAME) == STATE_CANCELING)
                        {
                            msg = "Server Downing process is already being canceled.";
                        }
                        else
                        {
                            try
                            {
                                // msg stays null on this path, whether the event fires or the
                                // FacilitatorException is only logged, so the redirect page shows
                                // no alert.
                                m_facilitator.FireEvent ("com.novell.CancelDown");
                            }
                            catch (FacilitatorException fe)
                            {
                                Console.Output ("Cancel Down Exception", 1, null);
                            }
                        }
                    }

                    // Wait for some time for the change to take effect.
                    try
                    {
                        // Holds the request thread for two seconds before redirecting, so the
                        // down-server page loaded by the redirect reads the state after the event
                        // has had time to change it. An interrupt only cuts the wait short.
                        Thread.sleep (2000);
                    }
                    catch (InterruptedException ie)
                    {
                    }

                    // Send back the page to go back to the Down Server menu.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/dServer", msg);
                }
                else if (url.equalsIgnoreCase("/ZENworksforServers/dServer/!down"))
                {
                    //send the event
                    try
                    {
                        // Fires the down event that ignores policy. As in the other down actions,
                        // a FacilitatorException is only logged and the browser is still sent back
                        // to the down-server page.
                        m_facilitator.FireEvent ("com.novell.DownIgnoringPolicy");
                    }
                    catch (FacilitatorException fe)
                    {
                        Console.Output ("no policy Down Exception", 1, null);
                    }

                    // Wait for some time for the change to take effect.
                    try
                    {
                        Thread.sleep (2000);
                    }
                    catch (InterruptedException ie)
                    {
                    }

                    // Send back the page to go back to the Down Server menu.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/dServer");
                }
                else if (url.equalsIgnoreCase("/ZENworksforServers/dServer/down"))
                {
                    //send the event
                    try
                    {
                        // Fires the ordinary down event. The link on the down-server page reaches
                        // this path only after its confirm dialog.
                        m_facilitator.FireEvent ("com.novell.Down");
                    }
                    catch (FacilitatorException fe)
                    {
                        Console.Output (" Down Exception", 1, null);
                    }

                    // Wait for some time for the change to take effect.
                    try
                    {
                        Thread.sleep (2000);
                    }
                    catch (InterruptedException ie)
                    {
                    }

                    // Send back the page to go back to the Down Server menu.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/dServer");
                }
                else if (url.equalsIgnoreCase("/ZENworksforServers/dServer/reset"))
                {
                    //send the event
                    try
                    {
                        // Fires the reset event, then follows the same wait and redirect as the
                        // other down actions.
                        m_facilitator.FireEvent ("com.novell.Reset Server");
                    }
                    catch (FacilitatorException fe)
                    {
                        Console.Output ("reset Down Exception", 1, null);
                    }

                    // Wait for some time for the change to take effect.
                    try
                    {
                        Thread.sleep (2000);
                    }
                    catch (InterruptedException ie)
                    {
                    }

                    // Send back the page to go back to the Down Server menu.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/dServer");
                }	
                else if (url.equalsIgnoreCase("/ZENworksforServers/dServer/restart"))
                {
                    //send the event
                    try
                    {
                        // Fires the restart event. The restart and reset links on the down-server
                        // page share one confirm prompt.
                        m_facilitator.FireEvent ("com.novell.Restart Server");
                    }
                    catch (FacilitatorException fe)
                    {
                        Console.Output ("restart Down Exception", 1, null);
                    }

                    // Wait for some time for the change to take effect.
                    try
                    {
                        Thread.sleep (2000);
                    }
                    catch (InterruptedException ie)
                    {
                    }

                    // Send back the page to go back to the Down Server menu.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/dServer");
                }
                else if (url.startsWith ("/ZENworksforServers/policies/ZENenforce/"))
                {
                    //enforce the correct policy
                    int index = url.lastIndexOf ('/');
                    // The policy name is the last path segment. buildPoliciesPage wrote the key
                    // into the link with spaces turned into '+', and those were already turned
                    // back into spaces above, so a link ending in Daily+Check yields the name
                    // Daily Check.
                    String name = (url.substring (index + 1)).replace ('+', ' ');
                    try
                    {
                        // Sends command code 1 with the policy name to the policy plugin,
                        // addressed by class name. A FacilitatorException is dropped without
                        // logging and the redirect happens anyway, so the user sees no error
                        // either way.
                        m_facilitator.PluginCommand ("com.novell.application.servman.plugins.NDSPolicyPlugin",
                                                                1, name);
                    }
                    catch(FacilitatorException fe)
                    {}

                    // Wait for some time for the change to take effect.
                    try
                    {
                        Thread.sleep (2000);
                    }
                    catch (InterruptedException ie)
                    {
                    }
                    
                    // Send back the page to go back to the Policies menu.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/policies");
	            }
                else if (url.startsWith ("/ZENworksforServers/softwarePackages/"))
                {
                    int index = url.lastIndexOf ('/');
                    // The last segment is the package GUID that buildSoftwarePackagesPage put into
                    // the rollback link; a path ending in a slash gives an empty GUID.
                    String guid = url.substring (index + 1);
                    try
                    {
                        // Sends command code 74 with the GUID to the software package plugin. As
                        // with policy enforcement, a failure is ignored and the list page is
                        // reloaded after the wait.
                        m_facilitator.PluginCommand ("com.novell.application.servman.plugins.SoftwarePackagePlugin",
                                74, guid);
                    }
                    catch(FacilitatorException fe)
                    {}

                    // Wait for some time for the change to take effect.
                    try
                    {
                        Thread.sleep (2000);
                    }
                    catch (InterruptedException ie)
                    {
                    }
                    
                    // Send back the page to go back to the Software Packages menu.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/softwarePackages");
	            }
                else if (url.startsWith ("/ZENworksforServers/scheduleRun/ZENdelete/"))
                {
                    // Get the information about the URL, so we can fill in the blanks.
                    int index = url.lastIndexOf ('/');
                    // The last segment must be a decimal item id; otherwise new Integer throws
                    // NumberFormatException, which the outer catch turns into a failure page. For
                    // example, a path ending in /17 removes item 17.
                    String str = (url.substring (index + 1));
                    Integer value = new Integer (str);
                    int itemID = value.intValue();

                    // Send message to remove the id.
                    m_scheduledRun.RemoveItem (itemID);

                    // Send back to refresh.
                    response = buildTempPageRefreshWithURL ("/ZENworksforServers/scheduleRun");
                }
                else if (url.startsWith ("/ZENworksforServers/scheduleRun/ZENmodify/"))
                {
                    // Get the information about the URL, so we can fill in the blanks.
                    int index = url.lastIndexOf ('/');
                    String str = (url.substring (index + 1));
                    Integer value = new Integer (str);
                    int itemID = value.intValue();

                    // Fetch the Item, and send back the relevant information.
                    ScheduledRunItem item = null;
                    // The item id comes from the modify link built in buildScheduleRunIntroPage.
                    // The form chosen below is filled from this item, and submitting it comes back
                    // through the query-string branch under the same path.
                    item = m_scheduledRun.GetItem (itemID);

                    // Differentiate given the type of Entry.
                    switch (item.m_entry.GetType())
                    {
                        // Script entries reopen the script form, and execution entries open the
                        // NLM form for subtype 1 or the Java form for subtype 2. Any other type or
                        // subtype leaves response empty, and the empty string is what gets sent.
                        case Entry.TYPE_POLICY_SCRIPT:
                            response = buildScheduleRunScriptPage (item);
                            break;
                        case Entry.TYPE_POLICY_EXECUTION:
                            switch (item.m_entry.GetSubType())
                            {
                                case 1:
                                    response = buildScheduleRunNLMPage (item);
                                    break;
                                case 2:
                                    response = buildScheduleRunJavaPage (item);
                                    break;
                            }
                            break;
                    }
            	}
                else
                {
                    // Send back an unknown page.
                    response = buildUnknownPage ();
                }
            }
            else
            {
                // A query string means a submitted form. The form pages declare no action, so the
                // browser submits to the page's own path, and indexOf finds that path anywhere
                // before the query. These checks come before the modify-path check, so new items
                // go through with isUpdate false.
                if (url.indexOf ("/ZENworksforServers/scheduleRun/scheduleNLM") != -1)
                    addToSchedulerNLMUrl (handle, url, false);
                else if (url.indexOf ("/ZENworksforServers/scheduleRun/scheduleJava") != -1)
                    addToSchedulerJavaUrl (handle, url, false);
                else if (url.indexOf ("/ZENworksforServers/scheduleRun/scheduleScript") != -1)
                    addToSchedulerScriptUrl (handle, url, false);
                else if (url.startsWith ("/ZENworksforServers/scheduleRun/ZENmodify/"))
                {
                    // Get the itemID
                    long lValue = getItemIDfromURL (url);
                    // The id is the last segment before the '?', so a path ending in /17?nlm=...
                    // gives item 17. The stored item's entry type picks the matching parser, and
                    // isUpdate true makes that parser remove item 17 once its replacement has been
                    // added.
                    ScheduledRunItem item = m_scheduledRun.GetItem (lValue);

                    // Send the URL off to be enqueued, after deleting the existing entry.
                    switch (item.m_entry.GetType())
                    {
                        case Entry.TYPE_POLICY_EXECUTION:

                            switch(item.m_entry.GetSubType())
                            {
                                case 1:
                                    addToSchedulerNLMUrl (handle, url, true);
                                    break;
                                case 2:
                                    addToSchedulerJavaUrl (handle, url, true);
                                    break;
                            }
                            break;
                        case Entry.TYPE_POLICY_SCRIPT:
                            addToSchedulerScriptUrl (handle, url, true);
                            break;
                    }
                }
                else
                    response = buildUnknownPage ();
            }
        }
        catch (Throwable t)
        {
            // Something serious went wrong during processing.
            response = buildHTTPFailurePage (t.getMessage());
        }

        // Send back the formed response.
        try
        {
            // Final send for every path that did not return early; a send failure is ignored.
            Services.HttpSendPackage (handle, response, 0);
        }
        catch (ServicesException se)
        {
        }
    }

    /*=========================================================================
     Helper  Methods
     ========================================================================*/
    /**
     * Create the common header for each page.
     * @param sectionStr The section title shown in the header.
     * @param helpURL URL to the help page for the section.
     * @return The HTML string for the common header.
     */
     private String buildCommonHeader (String sectionStr, String helpURL)
     {
         // Same header with no back link.
         return buildCommonHeader (sectionStr, helpURL, null);
     }

     /**
      * Create the common header for each page.
      * @param sectionStr The section title shown in the header.
      * @param helpURL URL to the help page for the section.
      * @param backURL URL for the back link, or null for none.
      * @return The HTML string for the common header.
      */
     private String buildCommonHeader (String sectionStr, String helpURL, String backURL)
     {
         String response = new String ();
         String backStr = null;

         // A back link is added, as an extra right-aligned cell, only when backURL is given.
         if (backURL != null)
             backStr = " <TD ALIGN=RIGHT><FONT SIZE=4> <A HREF="+backURL+">"+res.getString("BACK")+" </A></FONT></TD> ";
         else
             backStr = "";

         // Now build the resulting object names.
         response =
          " <html>  <HEAD>  <TITLE>"+hostName+"-"+"ZENworks for Servers"+"</TITLE> "+
             " <META HTTP-EQUIV='EXPIRES' CONTENT='0'> "+
          " </HEAD> "+
          " <BODY CLASS=MethodHeader> "+
          " <FONT FACE=arial,helvetica SIZE=5 COLOR=RED>&nbsp;"+ 
             " <B>"+hostName+"</B></FONT>"+
          " <TABLE BORDER=0 WIDTH=100% CELLSPACING=2 CELLPADDING=1> "+
          " <TR> "+
          " <TD ALIGN=LEFT>&nbsp;<B>"+sectionStr+"</B>"+
          " </TD> "+
             " <TD ALIGN=RIGHT> "+
          " <FONT SIZE=4>";
         // An empty helpURL, as passed by the error pages, leaves out the help link. helpURL must
         // not be null because length() is called on it.
         if (helpURL.length() != 0)
             response += " <A HREF="+helpURL+">"+res.getString("HELP")+" </A> ";

         // Add the home link and the back link.
         response += " </FONT>"+
           " </TD>  "+
           " <TD ALIGN=RIGHT> "+
            " <FONT SIZE=4>"+
                " <A HREF=/ZENworksforServers>"+res.getString("HOME")+" </A> "+
              " </FONT> "+
           " </TD> "+
           backStr +
           " </TR> "+
           " </TABLE> "+
           "<HR>";

         return (response);
     }

     /**
      * Build the Main page.
      * @return The HTML string for the main page.
      */
     private String buildMainPage ()
     {
         // Plain menu linking to the four sections; only the header and link texts vary, through
         // res.getString.
         String response = new String ();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("SERVER_MANAGEMENT_TITLE"), "/ZENworksforServers/help");

         // Integrate it all.
      response =
                headerStr +
                " <BR> "+
                " <BR> "+
                " <a href=/ZENworksforServers/scheduleRun>"+res.getString("SCHEDULE_RUN")+" </a>  "+
                " <BR> "+
                " <BR> "+
                " <a href=/ZENworksforServers/policies>"+res.getString("POLICY_TITLE")+" </a> "+
                " <BR> "+
                " <BR> "+
                " <a href=/ZENworksforServers/softwarePackages>"+res.getString("SERVER_SOFTWARE_TITLE")+" </a> "+
                " <BR> "+
                " <BR> "+
                " <a href=/ZENworksforServers/dServer>"+res.getString("DOWN_SERVER_TITLE")+"</a> "+
                " <BR> "+
                " </body> "+
                " </html> ";

         return (response);
     }

     /**
      * Build the SchedulerRunIntro page.
      * @return The HTML string for the SchedulerRunIntro page.
      */
     private String buildScheduleRunIntroPage ()
     {
         String response = new String ();
         // The item list is read once from the shared ScheduledRun. The first cell spans all rows
         // through ROWSPAN and holds the links for adding Java, script and NLM items, so the
         // header cells and item rows sit to its right.
         ScheduledRunItem [] items = m_scheduledRun.ListItems();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("SCHEDULE_RUN"),
                       "/ZENworksforServers/scheduleRun/help", "/ZENworksforServers");

         // Integrate it all.
         response =
             headerStr +
             " <BR> "+
             " <BR> "+
             " <TABLE BORDER=0  COLS=6 bgcolor=f0f0f0> "+
             " <TR> "+
             " <TD ROWSPAN=1000  VALIGN=TOP WIDTH=100 bgcolor=ffffff> "+
             " <B>"+res.getString("SCHEDULE_ITEM_TITLE")+":"+"</B>"+
             " <BR> "+
             " <BR> "+
             " <a href=/ZENworksforServers/scheduleRun/scheduleJava>"+res.getString("SCHEDULE_JAVA")+" </a>  "+
             " <BR> "+
             " <BR> "+
             " <a href=/ZENworksforServers/scheduleRun/scheduleScript>"+res.getString("SCHEDULE_SCRIPT")+" </a> "+
             " <BR> "+
             " <BR> "+
             " <a href=/ZENworksforServers/scheduleRun/scheduleNLM>"+
                    res.getString("SCHEDULE_NLM")+"</a> "+
             " <BR> "+
             " <TH BGCOLOR=E0E0E0 NOWRAP>"+res.getString("RUN_TIME_TITLE")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP>"+res.getString("NAME_TITLE")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP>"+res.getString("TYPE_TITLE")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP>"+res.getString("PARAMETERS_TITLE")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP>"+res.getString("REPEATS_TITLE")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP>"+res.getString("ACTIONS_TITLE")+"</TH> "+
             " </TD> "+
             " </TR> ";

         // Now iteratively add each of the elements.
         int i;
         // i is declared outside the loop so that afterwards it equals the item count and can pick
         // the padding for the last row.
         int itemCount = items.length;

         for (i = 0; i < itemCount; i++)
         {
             response += " <TR> ";

             Entry entry = items[i].m_entry;
             Schedule schedule = items[i].m_schedule;
             // Builds the per-item action links from the id; for example, id 17 gives
             // .../ZENdelete/17 and .../ZENmodify/17. HTTPRequest reads the id back from the last
             // path segment.
             Long lValue = new Long (items[i].m_itemID);
             String id = new String ("/");
             id = id.concat(new String(lValue.toString()));
             String deleteString = new String ("/ZENworksforServers/scheduleRun/ZENdelete");
             deleteString = deleteString.concat(id);
             String modifyString = new String ("/ZENworksforServers/scheduleRun/ZENmodify");
             modifyString = modifyString.concat(id);

             // Only script and execution entries get cells; an item of any other type produces an
             // empty row.
             switch (entry.GetType())
             {
                 case Entry.TYPE_POLICY_SCRIPT:
                 {
                     // Script rows show the not-applicable label in the Name column and again in
                     // the Parameters column, with the script type in between. The script text
                     // itself is not listed. A subtype outside 1 to 3 leaves the type cell empty.
                     ScriptEntry se = (ScriptEntry) entry;
                     String name = new String ();
                     String parameters = new String ();
                     String jvmparam = new String ();
                     String classpath = new String ();
                     String type = new String ();
                     String jvm = res.getString("NOTAPPLICABLE");
                     name = res.getString("NOTAPPLICABLE");
                     switch (se.GetSubType ())
                     {
                         case 1:
                             type = new String ("NCF");
                             break;
                         case 2:
                             type = new String ("NETBASIC");
                             break;
                         case 3:
                             type = new String ("PERL");
                             break;
                     }
                     classpath = new String ();
                     String repeats;
                     if (schedule.getRepeats())
                         repeats = res.getString("YES");
                     else
                         repeats = res.getString("NO");

                     // Run Time shows the schedule's current due time, a millisecond value turned
                     // into Date's default text.
                     response += "<TD bgcolor=f0f0f0>"+ new Date (schedule.getCurrentDueTime())+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+name+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+type+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+jvm+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+repeats+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+
                         "<a href="+deleteString+">"+res.getString("DELETE")+"</a>"+","+
                         "<a href="+modifyString+" >"+res.getString("MODIFY")+"</a> "+
                         "</TD>";
                     break;
                 }
                 case Entry.TYPE_POLICY_EXECUTION:
                 {
                     String type = new String();
                     String runProgramArgs = new String();
                     String jvmparameters = new String();
                     ExecutionEntry ee = (ExecutionEntry) entry;
                     // Execution rows show the stored file name and parameters; empty parameters
                     // are replaced by the NONE label for both NLM and Java entries.
                     String parameters = ee.m_Parameters;
                     String jvmparam = ee.m_JVMParameters;
                     switch (ee.GetSubType ())
                     {
                         case 1:
                             type = new String ("NLM");
                             if(parameters.length() == 0)
                             {
                                 parameters = res.getString("NONE");
                             }
                             break;
                         case 2:
                             type = new String ("JAVA");
                             if(jvmparam.length() == 0)
                             {
                                 jvmparam = res.getString("NONE");
                             }
                             else
                             {
                                 int offset = jvmparam.indexOf(CLASSPATHBEG);
                                 if(offset == -1 || offset == 0)
                                 {
                                     jvmparam = res.getString("NONE");
                                 }
                                 else
                                 {
                                     jvmparam = jvmparam.substring(0, offset);
                                 }
                             }
                             if(parameters.length() == 0)
                             {
                                 parameters = res.getString("NONE");
                             }
                             break;
                     }
                     String repeats;
                     if (schedule.getRepeats())
                         repeats = res.getString("YES");
                     else
                         repeats = res.getString("NO");

                     // The file name and parameters come from form input, so they are HTML-escaped
                     // before going into the cells; characters such as < or & would otherwise
                     // change the markup.
                     response += "<TD bgcolor=f0f0f0>"+ new Date (schedule.getCurrentDueTime())+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+escapeHtml(ee.m_FileName)+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+type+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+escapeHtml(parameters)+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+repeats+"</TD>"+
                         "<TD bgcolor=f0f0f0>"+
                         "<a href="+deleteString+">"+res.getString("DELETE")+"</a>"+","+
                         "<a href="+modifyString+">"+res.getString("MODIFY")+"</a> "+
                         "</TD>";
                     break;
                 }
             }
             response += " </TR>";
         }

         // Add in a last row for cosmetic reasons.
         response +=" <TR> "+
                    "<TD bgcolor=ffffff>";
         // Pads the last cell with fewer line breaks as the row count grows. It uses seven breaks
         // for no items and one less for each item, with none from seven items on. This keeps
         // short lists at about the same height as the link column.
         switch (i)
         {
             case 0:
                 // Add 7 lines of correction.
                 response +=" <BR> <BR> <BR> <BR> <BR> <BR> <BR>";
                 break;
             case 1:
                 // Add 6 lines of correction.
                 response +=" <BR> <BR> <BR> <BR> <BR> <BR>";
                 break;
             case 2:
                 // Add 5 lines of correction.
                 response +=" <BR> <BR> <BR> <BR> <BR>";
                 break;
             case 3:
                 // Add 4 lines of correction.
                 response +=" <BR> <BR> <BR> <BR> ";
                 break;
             case 4:
                 // Add 3 lines of correction.
                 response +=" <BR> <BR> <BR>  ";
                 break;
             case 5:
                 // Add 2 lines of correction.
                 response +=" <BR> <BR> ";
                 break;
             case 6:
                 // Add 1 lines of correction.
                 response +=" <BR> ";
                 break;
             default:
                 // no correction necessary.
                 response +=" ";
                 break;
         }

         // Finish closing out the response.
         response +=    " </TD> "+
            " </TR> "+
            " </TR> "+
            " </TABLE> "+
                " <FORM> "+
                " <P> "+
                " </FORM> "+
                " </body> "+
                " </html> ";

         return (response);
     }

     /**
      * Build the SchedulerRunNLM page.
      * @return The HTML string for the SchedulerRunNLM page.
      */
     private String buildScheduleRunNLMPage (ScheduledRunItem item)
     {
         // Builds the NLM form, blank with zero time fields when item is null (the add link) or
         // filled from an existing item (the modify link). The inputs nlm, par, mon, day, hrs,
         // min, sec and rp, followed by the submit button, must stay in this order.
         // addToSchedulerNLMUrl finds each value by searching forward from the previous one.
         String response = new String ();
         String nlm = new String ();
         String parameters = new String ();
         String mon = new String ("0");
         String day = new String ("0");
         String hrs = new String ("0");
         String min = new String ("0");
         String sec = new String ("0");
         boolean repeat = false;

         // If there was a valid item sent in, use it's values for the display.
         if (item != null)
         {
             ExecutionEntry ee = (ExecutionEntry) item.m_entry;
             repeat = item.m_schedule.getRepeats ();
             int total = item.m_schedule.getDay ();
             // The schedule keeps one day total, so it is split back into weeks and days; for
             // example, 17 days gives 2 weeks and 3 days. This is the inverse of the days + weeks
             // * 7 sum made when the item was added.
             int tMon = total / 7;
             int tDay = total % 7;
             Integer intMon = new Integer (tMon);
             Integer intDay = new Integer (tDay);
             Integer intHrs = new Integer (item.m_schedule.getBeginHour ());
             Integer intMin = new Integer (item.m_schedule.getBeginMinute ());
             Integer intSec = new Integer (item.m_schedule.getBeginSecond ());
             nlm = new String (ee.m_FileName);
             parameters = new String (ee.m_Parameters);
             mon = new String (intMon.toString());
             day = new String (intDay.toString());
             hrs = new String (intHrs.toString());
             min = new String (intMin.toString());
             sec = new String (intSec.toString());
         }

         // Determine the repeat string.
         String repeatStr = new String ();
         // A checked box submits rp=repeat. When unchecked the field is absent, which the parser
         // reads as no repeat.
         if (repeat)
             repeatStr = " <th align=right> "+res.getString("REPEAT")+
                        " <td align=left BGCOLOR=e0e0e0> <input type=checkbox checked name=rp value=repeat> ";
         else
             repeatStr = " <th align=right> "+res.getString("REPEAT")+
                        "  <td align=left BGCOLOR=e0e0e0> <input type=checkbox name=rp value=repeat> ";

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("NLM_MAIN"), "/ZENworksforServers/scheduleRun/scheduleNLM/Help", "/ZENworksforServers/scheduleRun");

         // Integrate it all.
         response =
                 headerStr +
                 " <BR>"+
                 " <BR>"+
                 " <dl><dt><B><font size=+1>Run NLM</font></B><dd><br><table border=0 bgcolor=f0f0f0 cellpadding=2>"+
                 " <form> "+
                 " <tr><th align=right>"+res.getString("NLM_NAME")+":"+
                 "<td align=left BGCOLOR=e0e0e0> <input type=text name=nlm size=32 maxlength=80 value=\""+escapeHtml(nlm)+"\"></tr> "+
                 " <tr><th align=right>"+res.getString("COMMANDLINE")+":"+
                 "<td align=left BGCOLOR=e0e0e0><input type=text name=par size=32 maxlength=80 value=\""+escapeHtml(parameters)+"\"></tr> "+
                 " </table></dl></OL> "+
                 " <dl><dt><B><font size=+1>"+res.getString("SCHEDULE_TITLE")+"</font></B><dd><table border=0 bgcolor=f0f0f0 cellpadding=2> "+
                 " <tr> <th align=right>"+res.getString("WEEKS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=mon size=4 maxlength=4 value="+mon+"> "+
                 " <th align=right>"+res.getString("DAYS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=day size=4 maxlength=4 value="+day+"> "+
                 " <th align=right>"+res.getString("HOURS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=hrs size=2 maxlength=2 value="+hrs+"> "+
                 " <th align=right>"+res.getString("MINUTES")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=min size=2 maxlength=2 value="+min+"> "+
                 " <th align=right>"+res.getString("SECONDS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=sec size=2 maxlength=2 value="+sec+"> "+
                 " </tr> "+
                 " </table></dl></OL> "+
                 " <dl><dt><B><font size=+1> </font></B><dd><table border=0 bgcolor=f0f0f0 cellpadding=2> "+
                 " <tr> "+repeatStr+" </tr> "+
                 " </table></dl></OL> "+
                 " <P> "+
                 " <CENTER><input type=submit name=submit value="+res.getString("SUBMIT")+"> "+
                 " </form> "+
                 " </body> "+
                 " </html> ";

         return (response);
     }

     /**
      * Build the SchedulerRunJava page.
      * @return The HTML string for the SchedulerRunJava page.
      */
     private String buildScheduleRunJavaPage (ScheduledRunItem item)
     {
         // Builds the Java form, blank or filled from item as for the NLM form. Its inputs class,
         // path, jvmpar, par, mon, day, hrs, min, sec and rp must stay in this order, because
         // addToSchedulerJavaUrl reads them by forward search.
         String response = new String ();
         String javac = new String ();
         String classpath = new String ();
         String jvmparam = new String ();
         String parameters = new String ();
         String mon = new String ("0");
         String day = new String ("0");
         String hrs = new String ("0");
         String min = new String ("0");
         String sec = new String ("0");
         boolean repeat = false;

         // If there was a valid item sent in, use it's values for the display.
         if (item != null)
         {
            ExecutionEntry ee = (ExecutionEntry) item.m_entry;
            repeat = item.m_schedule.getRepeats ();
            int total = item.m_schedule.getDay ();
            int tMon = total / 7;
            int tDay = total % 7;
            Integer intMon = new Integer (tMon);
            Integer intDay = new Integer (tDay);
            Integer intHrs = new Integer (item.m_schedule.getBeginHour ());
            Integer intMin = new Integer (item.m_schedule.getBeginMinute ());
            Integer intSec = new Integer (item.m_schedule.getBeginSecond ());
            javac = new String (ee.m_FileName);
            parameters = new String (ee.m_Parameters);
            jvmparam = new String (ee.m_JVMParameters);

            // Split the embedded class path out of the JVM parameters.
            if(jvmparam.length() != 0)
            {
              // Splits the stored JVM string back into the class path field and the remaining
              // options, assuming a closing marker follows the opening one as the add methods
              // write it. With the marker at the front, '<classpath>a;b</classpath>-Xmx64m' gives
              // path 'a;b' and options '-Xmx64m'. With text before the marker, that text and the
              // text after the closing marker are joined.
              int offset = jvmparam.indexOf (CLASSPATHBEG);
              if(offset != -1)
              {
                int endOffset = jvmparam.indexOf (CLASSPATHEND);
                classpath = new String (jvmparam.substring(offset +
                    CLASSPATHBEGLEN,
                    endOffset));
                if(offset == 0)
                {
                  jvmparam = jvmparam.substring(endOffset +
                      CLASSPATHENDLEN);
                }
                else
                {
                  jvmparam = (jvmparam.substring(0, offset)).concat(
                      jvmparam.substring(endOffset +
                                         CLASSPATHENDLEN));
                }

              }
            }
            mon = new String (intMon.toString());
            day = new String (intDay.toString());
            hrs = new String (intHrs.toString());
            min = new String (intMin.toString());
            sec = new String (intSec.toString());
         }

         // Determine the repeat string.
         String repeatStr = new String ();
         // The repeat label here is literal text, while the NLM and script forms look theirs up.
         if (repeat)
             repeatStr = " <th align=right> Repeat: "+
                        " <td align=left BGCOLOR=e0e0e0> <input type=checkbox checked name=rp value=repeat> ";
         else
             repeatStr = " <th align=right> Repeat: "+
                        " <td align=left BGCOLOR=e0e0e0> <input type=checkbox name=rp value=repeat> ";

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("JAVA_MAIN"), "/ZENworksforServers/scheduleRun/scheduleJava/help", "/ZENworksforServers/scheduleRun");

         // Integrate it all.
         response =
                 headerStr +
                 " <DIV CLASS=NORMAL> "+
                 " <BR>"+
                 " <BR>"+
                 " <dl><dt><B><font size=+1>"+res.getString("JAVA_TITLE")+"</font></B><dd><br><table border=0 bgcolor=f0f0f0 cellpadding=2>"+
                 " <form> "+
                 " <tr><th align=right>"+res.getString("JAVA_NAME")+":"+
                 "<td align=left BGCOLOR=e0e0e0> <input type=text name=class size=32 maxlength=80 value=\""+ escapeHtml(javac) +"\"></tr> "+
                 " <tr><th align=right>"+res.getString("CLASS_PATH")+":"+
                 "<td align=left BGCOLOR=e0e0e0> <input type=text name=path size=32 maxlength=256 value=\""+ escapeHtml(classpath) +"\"></tr> "+
                 " <tr><th align=right>"+res.getString("JVM")+":"+
                 "<td align=left BGCOLOR=e0e0e0><input type=text name=jvmpar size=32 maxlength=512 value=\""+escapeHtml(jvmparam)+"\"></tr> "+
                 " <tr><th align=right>"+res.getString("PARAMETERS_TITLE")+":"+
                 "<td align=left BGCOLOR=e0e0e0><input type=text name=par size=32 maxlength=120 value=\""+escapeHtml(parameters)+"\"></tr> "+
                 " </table></dl></OL> "+
                 " <dl><dt><B><font size=+1>"+res.getString("SCHEDULE_TITLE")+"</font></B><dd><table border=0 bgcolor=f0f0f0 cellpadding=2> "+
                 " <tr> <th align=right>"+res.getString("WEEKS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=mon size=4 maxlength=4 value="+mon+"> "+
                 " <th align=right>"+res.getString("DAYS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=day size=4 maxlength=4 value="+day+"> "+
                 " <th align=right>"+res.getString("HOURS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=hrs size=2 maxlength=2 value="+hrs+"> "+
                 " <th align=right>"+res.getString("MINUTES")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=min size=2 maxlength=2 value="+min+"> "+
                 " <th align=right>"+res.getString("SECONDS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=sec size=2 maxlength=2 value="+sec+"> "+
                 " </tr> "+
                 " </table></dl></OL> "+
                 " <dl><dt><B><font size=+1> </font></B><dd><table border=0 bgcolor=f0f0f0 cellpadding=2> "+
                 " <tr> "+repeatStr+" </tr> "+
                 " </table></dl></OL> "+
                 " <P> "+
                 " <CENTER><input type=submit name=submit value="+res.getString("SUBMIT")+"> "+
                 " </form> "+
                 " </body> "+
                 " </html> ";

         return (response);
     }

     /**
      * Build the SchedulerRunScript page.
      * @return The HTML string for the SchedulerRunScript page.
      */
     private String buildScheduleRunScriptPage (ScheduledRunItem item)
     {
         // Builds the script form, blank or filled from item. With no item, type stays 1, so NCF
         // is preselected. The field order type, scrtxt, mon, day, hrs, min, sec, rp is what
         // addToSchedulerScriptUrl expects.
         String response = new String ();
         int type = 1;
         String script = new String ();
         String mon = new String ("0");
         String day = new String ("0");
         String hrs = new String ("0");
         String min = new String ("0");
         String sec = new String ("0");
         boolean repeat = false;

         // If there was a valid item sent in, use it's values for the display.
         if (item != null)
         {
             ScriptEntry entry = (ScriptEntry) item.m_entry;
             repeat = item.m_schedule.getRepeats ();
             int total = item.m_schedule.getDay ();
             int tMon = total / 7;
             int tDay = total % 7;
             Integer intMon = new Integer (tMon);
             Integer intDay = new Integer (tDay);
             Integer intHrs = new Integer (item.m_schedule.getBeginHour ());
             Integer intMin = new Integer (item.m_schedule.getBeginMinute ());
             Integer intSec = new Integer (item.m_schedule.getBeginSecond ());
             type = item.m_entry.GetSubType();
             script = new String (entry.m_Script);
             mon = new String (intMon.toString());
             day = new String (intDay.toString());
             hrs = new String (intHrs.toString());
             min = new String (intMin.toString());
             sec = new String (intSec.toString());
         }

         // Determine the repeat string.
         String repeatStr = new String ();
         if (repeat)
             repeatStr = " <th align=right>"+res.getString("REPEAT")+
                        "<td align=left BGCOLOR=e0e0e0> <input type=checkbox checked name=rp value=repeat> ";
         else
             repeatStr = " <th align=right>"+res.getString("REPEAT")+
                        "<td align=left BGCOLOR=e0e0e0> <input type=checkbox name=rp value=repeat> ";

         // Determine the given type string.
         String typeStr = new String ();
         // Subtype 1 preselects NCF and 3 preselects PERL; any other value, including 2,
         // preselects NETBASIC. The options carry no value attribute, so the browser submits their
         // text, which addToSchedulerScriptUrl maps back to 1, 3 or 2.
         if (type == 1)
             typeStr = " <tr><th align=right>"+res.getString("SCRIPT_TYPE")+":"+
                                       " <td align=left BGCOLOR=e0e0e0> <select  name=type size=1> <option selected=NCF>NCF <option>PERL <option>NETBASIC </select></tr> ";
         else if (type == 3)
             typeStr = " <tr><th align=right>"+res.getString("SCRIPT_TYPE")+":"+
                                       " <td align=left BGCOLOR=e0e0e0> <select  name=type size=1> <option>NCF <option selected=PERL>PERL <option>NETBASIC </select></tr> ";
         else
             typeStr = " <tr><th align=right>"+res.getString("SCRIPT_TYPE")+":"+
                                       " <td align=left BGCOLOR=e0e0e0> <select  name=type size=1> <option>NCF <option>PERL <option selected=NETBASIC>NETBASIC </select></tr> ";

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("SCRIPT_MAIN"), "/ZENworksforServers/scheduleRun/scheduleScriptHelp", "/ZENworksforServers/scheduleRun");

         // Integrate it all.
         response =
                 headerStr +
                 " <BR>"+
                 " <BR>"+
                 " <DIV CLASS=NORMAL> "+
                 " <dl><dt><B><font size=+1>"+res.getString("SCRIPT_TITLE")+"</font></B><dd><br><table border=0 bgcolor=f0f0f0 cellpadding=2>"+
                 " <form> "+
                 typeStr+
                 " <tr><th align=right>"+res.getString("SCRIPT_TEXT")+":"+
                 "<td align=left BGCOLOR=e0e0e0> <textarea name=scrtxt cols=48 rows=8>"+escapeHtml(script)+" </textarea> "+
                 " </table></dl></OL> "+
                 " <dl><dt><B><font size=+1>"+res.getString("SCHEDULE_TITLE")+"</font></B><dd><table border=0 bgcolor=f0f0f0 cellpadding=2> "+
                 " <tr> <th align=right>"+res.getString("WEEKS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=mon size=4 maxlength=4 value="+mon+"> "+
                 " <th align=right>"+res.getString("DAYS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=day size=4 maxlength=4 value="+day+"> "+
                 " <th align=right>"+res.getString("HOURS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=hrs size=2 maxlength=2 value="+hrs+"> "+
                 " <th align=right>"+res.getString("MINUTES")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=min size=2 maxlength=2 value="+min+"> "+
                 " <th align=right>"+res.getString("SECONDS")+":"+
                 "<td align=right BGCOLOR=e0e0e0> <input type=text name=sec size=2 maxlength=2 value="+sec+"> "+
                 " </tr> "+
                 " </table></dl></OL> "+
                 " <dl><dt><B><font size=+1> </font></B><dd><table border=0 bgcolor=f0f0f0 cellpadding=2> "+
                 " <tr> "+repeatStr+"  </tr> "+
                 " </table></dl></OL> "+
                 " <P> "+
                 " <CENTER><input type=submit name=submit value="+res.getString("SUBMIT")+"> "+
                 " </form> "+
                 " </body> "+
                 " </html> ";

         return (response);
     }

     /**
      * Build the Unknown page.
      * @return The HTML string for the Unknown page.
      */
     private String buildUnknownPage ()
     {
         // Error pages pass an empty help URL, so the header shows only the home link.
         String response = new String ();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("ERROR_MESSAGE"), new String());

         // Integrate it all.
         response =
                 headerStr +
                 " <DIV CLASS=NORMAL> "+
                 " <BR>"+
                 " <BR>"+
                 " <form> "+
                 " <table border=0 bgcolor=f0f0f0 cellpadding=2>"+
                 " <dl><dt><B><font size=+1 COLOR=RED >"+res.getString("ERROR")+" : "+res.getString("UNKNOWN_PAGE")+" </font></B><dd><br>"+
                 " </table></dl></OL> "+
                 " </form> "+
                 " </body> "+
                 " </html> ";

         return (response);
     }

     /**
      * Build the Illegal Entry page.
      * @param offendingEntry A string describing the offending Entry.
      * @return The HTML string for the Illegal Entry page.
      */
     private String buildIllegalEntryPage (String offendingEntry)
     {
         // offendingEntry is inserted as is, without escaping; the schedule check passes looked-up
         // message text here.
         String response = new String ();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("ERROR_MESSAGE"), new String());

         // Integrate it all.
         response =
                 headerStr +
                 " <DIV CLASS=NORMAL> "+
                 " <BR>"+
                 " <BR>"+
                 " <form> "+
                 " <table border=0 bgcolor=f0f0f0 cellpadding=2>"+
                 " <dl><dt><B><font size=+1 COLOR=RED >"+res.getString("ERROR")+" : "+res.getString("ILLEGAL_ENTRY")+" </font></B><dd><br>"+
                 " <dl><dt><font size=+1>"+offendingEntry+"</font><dd><br>"+
                 " </table></dl></OL> "+
                 " </form> "+
                 " </body> "+
                 " </html> ";

         return (response);
     }

     /**
      * Build the Need More Info page.
      * @param  moreInfo A string indicating the additional information needed.
      * @return The HTML string for the Need More Info page.
      */
     private String buildNeedMoreInfoPage (String moreInfo)
     {
         // Same layout as the illegal-entry page. The verify methods pass looked-up text naming
         // what the form still needs.
         String response = new String ();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("ERROR_MESSAGE"), new String());

         // Integrate it all.
         response =
                 headerStr +
                 " <BR>"+
                 " <BR>"+
                 " <DIV CLASS=NORMAL> "+
                 " <form> "+
                 " <table border=0 bgcolor=f0f0f0 cellpadding=2>"+
                 " <dl><dt><B><font size=+1 COLOR=RED >"+res.getString("ERROR")+" : "+res.getString("MORE_INFORMATION_NEEDED")+" </font></B><dd><br>"+
                 " <dl><dt><font size=+1>"+moreInfo+"</font><dd><br>"+
                 " </table></dl></OL> "+
                 " </form> "+
                 " </body> "+
                 " </html> ";

         return (response);
     }

     /**
      * Build the HTTP Failure page.
      * @param moreInfo A string describing the failure.
      * @return The HTML string for the HTTP Failure page.
      */
     private String buildHTTPFailurePage (String moreInfo)
     {
         // moreInfo is usually an exception message, so it is escaped. A null message passes
         // through escapeHtml unchanged, and the page then shows the text null.
         String response = new String ();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("ERROR_MESSAGE"), new String());

         // Integrate it all.
         response =
                 headerStr +
                 " <DIV CLASS=NORMAL> "+
                 " <BR>"+
                 " <BR>"+
                 " <form> "+
                 " <table border=0 bgcolor=f0f0f0 cellpadding=2>"+
                 " <dl><dt><B><font size=+1 COLOR=RED >"+res.getString("ERROR")+" : "+res.getString("HTTP_FAILURE")+"</font></B><dd><br>"+
                 " <dl><dt><font size=+1>"+escapeHtml(moreInfo)+"</font><dd><br>"+
                 " </table></dl></OL> "+
                 " </form> "+
                 " </body> "+
                 " </html> ";

         return (response);
     }

     /**
      * Build the Policies page.
      * @return The HTML string for the Policies page.
      */
     private String buildPoliciesPage ()
     {
         String response = new String ();
         // Starts empty, so a failed property read below still gives a table with headers only.
         Vector propertyInfoVector = new Vector ();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("POLICY_TITLE"),
                                      "/ZENworksforServers/policies/help", "/ZENworksforServers");

         // Integrate it all.
         response =
             headerStr +
             " <BR> "+
             " <BR> "+
             " <B>"+res.getString("LIST_TITLE")+"</B>"+
             " <BR> "+
             " <TABLE BORDER=0 COLS=4 bgcolor=f0f0f0> "+
             " <TR VALIGN=TOP> "+
             " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH=300>"+res.getString("POLICY_NAME")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH=200>"+res.getString("LAST_ENFORCED")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH=50>"+res.getString("STATUS")+"</TH>"+
             " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH=125>"+res.getString("ACTIONS_TITLE")+"</TH>"+
             " </TR> ";

         // Fetch the policy property information.
         ListPropertyInfo propertyInfo = new ListPropertyInfo ();

         try
         {
             // Code 1 is passed to GetPropertyInfo. An IOException is only logged, and the empty
             // vector is kept.
             propertyInfoVector = propertyInfo.GetPropertyInfo (1);
         }
         catch (IOException e)
         {
             Console.Output ("\n Exception get ListPropertyInfo", 1, null);
         }

         // Now walk through each of the given objects, and add them onto the list.
         int i = 0;
         Enumeration propertyInfoEnum = propertyInfoVector.elements();
         while (propertyInfoEnum.hasMoreElements ())
         {
             PropertyInfo pi = (PropertyInfo) propertyInfoEnum.nextElement();

             String enforce = new String ();
             String enforcementStatus = new String ("");
             String url = new String ("");
             
             // The key is both the policy name shown in the first column and, with spaces turned
             // into '+', the last segment of its enforce link.
             String strPropertyKey = new String(pi.GetKey());
             
             String [] strPropertyValues = pi.GetValues();
             
             String enforcePath = new String ("/ZENworksforServers/policies/ZENenforce/");
                     
             enforcePath = enforcePath.concat(strPropertyKey);

             enforcePath = enforcePath.replace(' ', '+');

             // With four values, they are read as last-enforced time in milliseconds, status flag
             // and enforceable flag, then a fourth value. Any other count is treated as never
             // enforced: the row shows fixed texts and the enforceable flag is taken from the
             // first value instead.
             if(strPropertyValues.length == 4)
             {
                 String policyStatus = res.getString("UKNOWN");
                                    
                 strPropertyValues[3].replace(':', '_').replace(' ', '_');
                 
                 String strDateLastEnforced = strPropertyValues[0];
                 
                 // Long.valueOf and Integer.valueOf throw NumberFormatException on non-numeric
                 // values. That exception escapes this method, and HTTPRequest then replaces the
                 // whole page with a failure page.
                 Long lDateLastEnforced = Long.valueOf(strDateLastEnforced);
                 
                 String strStatus = strPropertyValues[1];
                 
                 Integer enforcementStatusFlag = Integer.valueOf(strStatus);
                 
                 // Flags -2, -1, 0 and 1 map to the empty, failure, successful and partial labels;
                 // any other value keeps the unknown label set above.
                 switch (enforcementStatusFlag.intValue())
                 {
                     case -2:
                         policyStatus = res.getString("EMPTY");

                         break;

                     case -1:
                         policyStatus = res.getString("FAILURE");

                         break;

                     case 0:
                         policyStatus = res.getString("SUCCESSFUL");

                         break;

                     case 1:
                         policyStatus = res.getString("PARTIAL");

                         break;
                 }

                 String strEnforceable = strPropertyValues[2];
                 
                 Integer enforceableFlag = Integer.valueOf(strEnforceable);
                 
                 // An associated policy gets the enforce link when its enforceable flag is 1 and a
                 // not-enforceable label when it is 0; other values leave the Actions cell empty.
                 // A policy not associated with this server always shows the not-associated label.
                 if (pi.IsAssociated())
                 {
                     switch (enforceableFlag.intValue())
                     {
                         case 0:
                             enforce = res.getString("NOT_ENFORCEABLE");

                             break;
                         case 1:
                             enforce = "<a href="+enforcePath+">" +
                                           res.getString("ENFORCE_NOW")+"</a>";

                             break;
                     }
                 }
                 else
                 {
                     enforce = res.getString("NOT_ASSOCIATED");
                 }

                 // Last Enforced turns the stored millisecond value into Date's default text; the
                 // key is written unescaped.
                 response += "<TR>"+
                     "<TD bgcolor=f0f0f0>"+strPropertyKey+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+new Date (lDateLastEnforced.longValue())+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+policyStatus+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+enforce+
                     "</TR>";
             }
             else
             {
                 strPropertyValues[1].replace(':', '_').replace(' ', '_');
                 
                 if(pi.IsAssociated())
                 {
                     // Without an enforcement record, the first value holds the enforceable flag,
                     // and the same 0, 1 and other-value rules apply as above.
                     switch (Integer.valueOf(strPropertyValues[0]).intValue())
                    {
                         case 0:
                             enforce = res.getString("NOT_ENFORCEABLE");
                             break;
                         case 1:
                                 enforce = "<a href="+enforcePath+">" +
                                               res.getString("ENFORCE_NOW")+"</a>";
                                 break;
                     }
                 }
                 else
                 {
                     enforce = res.getString("NOT_ASSOCIATED");
                 }

                 response += "<TR>"+
                     "<TD bgcolor=f0f0f0>"+strPropertyKey+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+res.getString("NOT_ENFORCE_YET")+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+res.getString("NOTAPPLICABLE")+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+enforce+
                     "</TR>";
             }
         }

         // Finish off the list.
         response += "  </TABLE> "+
               " </body> "+
               " </html> ";

         return (response);
     }

     /**
      * Build a page that immediately redirects to the given URL.
      * @return The HTML string for the redirect page.
      */
     private String buildTempPageRefreshWithURL (String url)
     {
         // Redirect with no alert.
         return (buildTempPageRefreshWithURL (url, null));
     }

     /**
      * Build a page that immediately redirects to the given URL, optionally
      * showing an alert message first.
      * @return The HTML string for the redirect page.
      */
     private String buildTempPageRefreshWithURL (String url, String errorMsg)
     {
         // Builds a page whose meta refresh, with zero delay, sends the browser to url. The
         // EXPIRES header set to 0 asks the browser not to reuse a cached copy, so each action
         // result reloads the target page fresh.
         String response = new String ();
         String errorStr = null;

         // When errorMsg is given, an inline call to ErrorMsg shows it in an alert while the page
         // loads. errorMsg sits unescaped inside a single-quoted script string, so it must not
         // contain a single quote; the cancel messages contain none.
         if (errorMsg == null)
             errorStr = "";
         else
             errorStr = "<SCRIPT>ErrorMsg('"+errorMsg+"')</SCRIPT>";

         // Integrate it all.
         response =
                " <HTML>  <HEAD>  <TITLE>"+hostName+"-"+"ZENworks for Servers"+"</TITLE> "+
             " <META HTTP-EQUIV='EXPIRES' CONTENT='0'> "+
             " <META HTTP-EQUIV='REFRESH' CONTENT='0; URL="+url+"'> "+
             " </HEAD> "+
                " <BODY> "+
                " <SCRIPT LANGUAGE='JavaScript'>\n" +
                   " function ErrorMsg(msg) {\n" +
                   " alert(msg) } "+
                " </SCRIPT> "+
                errorStr+
                " </BODY></HTML>";
         
         return (response);
     }
     /**
      * Build the Software Package Page.
      * @return The HTML string for the Software Package page.
      */
     private String buildSoftwarePackagesPage ()
     {
         // Lists the package log with a rollback link for each entry that allows it. Each link
         // calls ConfirmRollBack, which moves to .../softwarePackages/ plus the GUID only after
         // the user confirms; HTTPRequest turns that path into a plugin command.
         String response = new String ();
         Vector softwarePackageVector = new Vector ();

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("SERVER_SOFTWARE_TITLE"),
                      "/ZENworksforServers/softwarePackages/help", "/ZENworksforServers");

         // Integrate it all.
         response =
                headerStr +
                " <SCRIPT LANGUAGE='JavaScript'>" +
                   " function ConfirmRollBack(url) {\n" +
                   " var msg = '"+res.getString("ROLL_BACK_QUESTION")+" ("+res.getString("ROLL_BACK_MESSAGE")+")'\n" +
                   " if (confirm(msg))\n" +
                   " location = url" +
                   " }\n " +
                " </SCRIPT>" +
                " <BR> "+
                " <BR> "+
                " <B>"+res.getString("LIST_SOFTWARE_TITLE")+"</B>"+
                " <BR>" +
                " <TABLE BORDER=0 COLS=5 bgcolor=f0f0f0> "+
                " <TR VALIGN=TOP> "+
                " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH = 200>"+res.getString("SOFTWARE_NAME")+"</TH>"+
                " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH = 200>"+res.getString("WHEN_INSTALLED")+"</TH>"+
                " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH = 50>"+res.getString("STATUS")+"</TH>"+
                " <TH BGCOLOR=E0E0E0 NOWRAP WIDTH = 75>"+res.getString("ACTIONS_TITLE")+"</TH>"+
               " </TR> ";

         // Get the list of software packages.
        PackageLogEntry[] pieList = null;
         try
         {
           // Any exception while reading the log is only logged; pieList then stays null and the
           // table shows headers only.
           pieList = PackageLogEntry.readEntries ();

         }
         catch (Exception e)
         {
             Console.Output ("\n Exception", 1, null);
         }

         // Now walk through each of the given objects, and add them onto the list.
        if (pieList != null)
         {
            for (int i = 0, count  = pieList.length; i < count; i++)
            {
              // Status starts as the successful label, so a state outside 0 to 4 is shown as
              // successful.
              String status = new String (res.getString("SUCCESSFUL"));
               String rollBack = new String ();

               switch (pieList[i].m_iState)
               {
                  case 0:
                     status = res.getString("SUCCESSFUL");
                     break;
                  case 1:
                     status = res.getString("FAILURE");
                     break;
                  case 2:
                     status = res.getString("ROLL_BACK_FAILED");
                     break;
                  case 3:
                     status = res.getString("PROCESSING");
                     break;
                  case 4:
                     status = res.getString("ROLLING_BACK");
                     break;
               }

               if (pieList[i].m_bCanRollback)
               {
                  // Entries that cannot be rolled back get a cell of spaces instead of a link. The
                  // GUID in the link is read back by HTTPRequest as the last path segment.
                  rollBack = "<a href=javascript:ConfirmRollBack('/ZENworksforServers/softwarePackages/"+pieList[i].m_PackageGUID+"')>"+
                                res.getString("ROLLED_BACK")+"</a>";
               }
               else
                  rollBack = "   ";

               // Name and installed date are written as stored, without escaping.
               response += "<TR>"+
                     "<TD bgcolor=f0f0f0>"+pieList[i].m_PackageName+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+pieList[i].m_InstalledDate+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+status+"</TD>"+
                     "<TD bgcolor=f0f0f0>"+rollBack+"</TD>"+
                  "</TR>";
            }
         }

         // Finish off the list.
         response += "  </TABLE> "+
               " </body> "+
               " </html> ";

         return (response);
     }

     /**
      * Build the Down Server Page.
      * @return The HTML string for the Down Server page.
      */
     private String buildDownServerPage ()
     {
         // Shows the current down state and five action links. Each link runs a confirm dialog
         // first: cancel, down without policy and plain down have their own prompts, while restart
         // and reset share ConfirmAbortServer. The target paths are the ones HTTPRequest matches
         // exactly.
         String response = new String ();
         Vector softwarePackageVector = new Vector ();

         // Determine the state of the server.
         int state = Facilitator.GetState(COMPONENT_NAME);
         String down = new String (res.getString("IDLE_STATE"));

         // Any state other than 1 to 4, STATE_NORMAL included, keeps the idle label.
         switch (state)
         {
            case STATE_DOWNING:
               down = res.getString("DOWNING_SERVER_STATE");
               break;
            case STATE_RESTARTING:
               down = res.getString("RESTARTING_SERVER_STATE");
               break;
            case STATE_RESETTING:
               down = res.getString("RESETTING_SERVER_STATE");
               break;
            case STATE_CANCELING:
               down = res.getString("CANCELING_DOWN_SERVER_STATE");
               break;
         }

         // Build the common header.
         String headerStr = buildCommonHeader (res.getString("DOWN_SERVER_TITLE"),
                            "/ZENworksforServers/dServer/help", "/ZENworksforServers");

         // Integrate it all.
         response =
                headerStr +
                " <SCRIPT LANGUAGE='JavaScript'>" +
                   " function ConfirmDownServer(url) {\n" +
                   " var msg = '"+res.getString("DOWN_SERVER_QUESTION")+" ("+res.getString("SERVICES_GONE")+")' \n" +
                   " if (confirm(msg))\n" +
                   " location = url" +
                   " }\n " +
                " </SCRIPT>\n " +
                " <SCRIPT LANGUAGE='JavaScript'>" +
                   " function ConfirmAbortServer(url) {\n " +
                   " var msg = '"+res.getString("DOWN_RESET_RESTART_QUESTION")+" ("+res.getString("VOLUME_MESSAGE")+"'\n" +
                   " if (confirm(msg))\n" +
                   " location = url\n " +
                   " }\n " +
               " </SCRIPT>\n " +
               " <SCRIPT LANGUAGE='JavaScript'>\n" +
                 " function ConfirmDownWithoutPolicy(url) {\n" +
                 " var msg = '"+res.getString("DOWN_WITHOUT_POLICY_QUESTION")+" ("+res.getString("WITHOUT_POLICY_MESSAGE")+")'\n" +
                 " if (confirm(msg))\n" +
                 " location = url" +
                 " }\n " +
               " </SCRIPT>\n " +
               " <SCRIPT LANGUAGE='JavaScript'>\n" +
                 " function ConfirmCancelDownRequest(url) {\n" +
                 " var msg = '"+res.getString("CANCEL_QUESTION")+"'\n" +
                 " if (confirm(msg))\n" +
                 " location = url" +
                 " }\n " +
               " </SCRIPT>\n " +
               " <BR> "+
                " <FONT SIZE=5>"+res.getString("SERVER_STATE")+ " <B> "+down+" </B> "+
                " </FONT> "+
               " <BR>"+
               " <BR>"+
               " <a href=javascript:ConfirmCancelDownRequest('/ZENworksforServers/dServer/cancel')> "+
                " <FONT SIZE=4>"+res.getString("CANCEL_REQUEST")+" </FONT> "+
               " </a> "+
               " <BR>"+
               " <BR>"+
               " <a href=javascript:ConfirmDownWithoutPolicy('/ZENworksforServers/dServer/!down')> "+
                " <FONT SIZE=4>"+res.getString("DOWN_WITHOUT_POLICY")+" </FONT> "+
               " </a> "+
               " <BR>"+
               " <BR>"+
               " <a href=javascript:ConfirmDownServer('/ZENworksforServers/dServer/down')> "+
                " <FONT SIZE=4>"+res.getString("TAKE_SERVER_DOWN")+" </FONT> "+
               " </a> "+
               " <BR>"+
               " <BR>"+
               " <a href=javascript:ConfirmAbortServer('/ZENworksforServers/dServer/restart')>"+
                   " <FONT SIZE=4>"+res.getString("RESTART_SERVER_DOWN")+" </FONT> "+
               " </a> "+
               " <BR>"+
               " <BR>"+
               " <a href=javascript:ConfirmAbortServer('/ZENworksforServers/dServer/reset')>"+
                   " <FONT SIZE=4>"+res.getString("RESET_SERVER_DOWN")+" </FONT> "+
               " </a> "+
               " <BR>"+
               " <BR>"+
               " </body> "+
               " </html> ";

         return (response);
     }

     /**
      * Build the Main Page Help.
      * @return The HTML string for the Main Page Help.
      */
     private String buildMainPageHelp ()
     {
        // Fixed help text with no looked-up strings and no common header. Its trademark link
        // points to the legal page from buildlegal.
        String response = new String ();

        // Integrate it all.
        response =

           "<HTML><HEAD><TITLE>Server Management</TITLE>"+


           " </HEAD><BODY><H2>Server Management</H2><P>You can perform the"+
           " following management functions for ZENworks* for Servers.</P><P>All"+
           " management you do through these options is only for the server"+
           " where  you entered your ID and password in accessing this"+
           " screen.</P><P><B>Schedule Run</B><BR>You can configure and"+
           " run the following:</P><UL><LI>Java** Process</LI><LI>Server"+
           " Script</LI><LI>NLM*</LI></UL><P><B>Policies</B> <BR>You can"+
           " enforce a selected policy.</P><P><B>Server Software"+
           " Packages</B><BR>You can roll back an installed software"+
           " package.</P><P><B>Down Server Options</B><BR>You can down"+
           " the current server, with respect to any down policies in effect,"+
           " using the following methods:</P><UL><LI>Down (ignores all"+
           " policies)</LI><LI>Down (follows the policies)</LI><LI>Restart"+
           " (cold boots, following the policies)</LI><LI>Reset (warm"+
           " boots, following the policies)</LI></UL><HR><P><FONT SIZE=1>* Example Software"+
           " trademark. ** Third-party trademark. For more information, see <A HREF=/ZENworksforServers/legal>Trademarks</A>."+
           "</FONT></P></BODY></HTML>";

        return (response);
    }

     /**
      * Build the Policies Page Help.
      * @return The HTML string for the Policies Page Help.
      */
     private String buildPoliciesPageHelp ()
     {
        // Fixed help text for the policies page, reached through the header's help link.
        String response = new String ();

        // Integrate it all.
        response =

        "<HTML><HEAD><TITLE>Server Policies</TITLE></HEAD><BODY><H2>Server Policies</H2><P>You"+
        " can select and enforce a server policy for the current server from"+
        " this screen. Any server policy that has been associated with this"+
        " server will be displayed, even if not enabled.</P><P><B>Policy Name</B><BR>Displays the"+
        " name of the policy.</P><P><B>Last Enforced</B><BR>Displays the full date and time the"+
        " policy was last enforced.</P><P><B>Status</B> <BR> Displays"+
        " the current status of the policy.</P><P><B>Actions</B> <BR> Displays"+
        " the Enforce Now option if the policy is enforceable;"+
        " otherwise, Not Enforceable is displayed.</P><BLOCKQUOTE><B>Enforce Now</B><BR>Allows"+
        " you to manually enforce the selected policy. Click the option to"+
        " initiate the action.</BLOCKQUOTE></BODY></HTML>";

        return (response);
     }

     /**
      * Build the Down Server Page Help.
      * @return The HTML string for the Down Server Page Help.
      */
     private String buildDownServerPageHelp ()
     {
        // Fixed help text for the down-server page.
        String response = new String ();

        // Integrate it all.
        response =

        "<HTML><HEAD><TITLE>Down Server Options</TITLE></HEAD><BODY><H2>Down Server Options</H2><P>You can down the"+
        " server from this menu.</P><P>When you select one of the four down"+
        " server options, you will be given the opportunity to verify that"+
        " you want to take that action before the down is executed."+
        " However, three of the down server options will use any down"+
        " policy that is in effect for the server.</P><P>You can cancel one of these three down"+
        " server requests if the downing process has not yet started"+
        " because of its policy schedule.</P><P><B>Cancel the Down Request</B><BR> This option"+
        " cancels downing the server. You can use it for any of the three"+
        " options that are policy-related, if the policy has not yet executed"+
        " the down.</P><P><B>Down Server Without Using the Down Server Policy</B><BR> This downs"+
        " the server, regardless of any down policies that may be in effect."+
        " The down executes immediately, so the Cancel option is not"+
        " available. The server is not brought back up through this option.</P><P><B>Take the"+
        " Server Down</B><BR> This downs the server, but does not"+
        " bring the server back up. If a down policy is in effect, the policy"+
        " is followed. This option is the same as typing Down"+
        " Server at the server's console prompt.</P><P><B>Down"+
        " the Server and Then Restart It</B><BR> This"+
        " downs the server, cold-booting the server to bring it back up."+
        " If a down policy is in effect, the policy is followed. This option"+
        " is the same as typing Restart Server at the server's"+
        " console prompt.</P><P><B>Down the Server and Then"+
        " Warm Boot the Machine</B><BR> This downs"+
        " the server, warm-booting the server to bring it back up. If a down"+
        " policy is in effect, the policy is followed. This option is the"+
        " same as typing Reset Server at the server's console"+
        " prompt.</P></BODY></HTML>";

        return (response);
     }

     /**
      * Build the SchedulerRunJava page Help.
      * @return The HTML string for the SchedulerRunJava page Help.
      */
     private String buildScheduleRunJavaPageHelp ()
     {
        // Fixed help text for the Java form; like the other help pages, it is returned whole with
        // no host name or header.
        String response = new String ();
        // Integrate it all.
        response =
        "<HTML><HEAD><TITLE>Schedule Java to Run</TITLE></HEAD><BODY><H2>Schedule Java to Run</H2><P>You"+
        " can configure and schedule a Java** process.</P><P><B>Run Java Program</B><BR>Fill"+
        " in the following fields to configure a Java process<B><I>:</I></B></P><BLOCKQUOTE><B>Class"+
        " Name</B><BR>Enter the Java Class name.</BLOCKQUOTE><BLOCKQUOTE><B>Class Path</B><BR>Enter the"+
        " directory paths that you want appended to the end of the"+
        " CLASSPATH. You can enter mulitple directory paths. For"+
        " example:<BLOCKQUOTE><P><TT>sys:/directory1;sys:/java/lib/directory2</TT></P></BLOCKQUOTE></BLOCKQUOTE><BLOCKQUOTE><B>JVM Parameters</B><BR>Enter"+
        " any applicable JVM parameters.</BLOCKQUOTE><BLOCKQUOTE><B>Parameters</B> <BR> Enter any command"+
        " line parameters for the program.</BLOCKQUOTE><P><B>Schedule Action</B><BR>Fill in"+
        " the following fields to schedule the Java"+
        " process<B><I>:</I></B></P><BLOCKQUOTE><B>Weeks/Days/Hours/Minutes/Seconds</B> <BR> Select a"+
        " time interval for when to run the Java process. The"+
        " process will be run at that interval of time from when you"+
        " click Submit.</BLOCKQUOTE><BLOCKQUOTE><B>Repeat</B> <BR> Choose"+
        " whether to repeat the action at the specified time interval.</BLOCKQUOTE><P><B>Submit</B><BR>This"+
        " option saves your configuration and activates the"+
        " schedule.</P><HR><P><FONT SIZE=1>* Example Software trademark. ** Third-party"+
        " trademark. For more information, see <A HREF=/ZENworksforServers/legal>Trademarks</A>."+
        "</FONT></P></BODY></HTML>";

        return (response);
     }

     /**
      * Build the SchedulerRun Intro page Help
      * @return The HTML string for the SchedulerRun Intro page Help.
      */
     private String buildScheduleRunIntroPageHelp ()
     {
        // Fixed help text for the scheduled item list.
        String response = new String ();

        // Now build the resulting object names.
        response =
        "<HTML><HEAD><TITLE>Schedule Run</TITLE></HEAD><BODY><H2>Schedule Run</H2>"+
        "<P>You can schedule the following to be run at a specific time,"+
        " relative to when you click Submit, including whether to repeat the"+
        " action at that time interval. Any schedules you add on one of the"+
        " three Schedule screens are listed here.</P><P><B>Schedule</B> <BR>The following"+
        " columns display information about the items you have scheduled."+
        " The Java** processes, server scripts, and NLMs* are"+
        " listed together.</P><BLOCKQUOTE><P><B>Run Time</B><BR>Displays the time interval when the"+
        " item will run.</P></BLOCKQUOTE><BLOCKQUOTE><P><B>Name</B><BR>Displays the name of the Java"+
        " process, server script, or NLM.</P></BLOCKQUOTE><BLOCKQUOTE><P><B>Type</B><BR>For server scripts,"+
        " displays the selected type.</P></BLOCKQUOTE><BLOCKQUOTE><P><B>Parameters</B><BR>For a Java"+
        " process or NLM, displays the parameters that you entered.</P></BLOCKQUOTE><BLOCKQUOTE><P><B>Repeats</B><BR>Indicates whether you"+
        " chose to repeat the action at the specified time interval.</P></BLOCKQUOTE><BLOCKQUOTE><P><B>Actions</B><BR>Displays the"+
        " available actions.</P></BLOCKQUOTE><P><B>Items</B> <BR>When you run the following processes, their functions"+
        " are independent of any policies set for the server. For example, if"+
        " you schedule an NLM to run three hours from now, and there's a"+
        " policy in effect that also has the NLM scheduled to run two"+
        " hours from now, both schedules will be run. In other words, the"+
        " NLM will be run two hours from now from the policy's"+
        " schedule, and then again an hour later from this schedule.</P><BLOCKQUOTE><P><B>Add Java</B><BR>Click"+
        " this option to configure and schedule a Java"+
        " process.</P></BLOCKQUOTE><BLOCKQUOTE><P><B>Add Script</B><BR>Click this option to configure and schedule a"+
        " server script.</P></BLOCKQUOTE><BLOCKQUOTE><P><B>Add NLM</B><BR>Click this option to configure and schedule"+
        " an NLM.</P></BLOCKQUOTE><P><B>Modify</B><BR>Allows you to edit"+
        " the selected item.</P><P><B>Delete</B><BR>Removes the selected item.</P>"+
        "<HR><P><FONT SIZE=1>* Example Software trademark. **"+
        " Third-party trademark. For more information, see <A HREF=/ZENworksforServers/legal>Trademarks</A>.</FONT></P></BODY></HTML>";

        return (response);
     }

     /**
      * Build the ScriptHelp page.
      * @return The HTML string for the ScriptHelp page.
      */
     private String buildScheduleRunScriptPageHelp ()
     {
        // Fixed help text for the script form. It is served from the path ending
        // scheduleScriptHelp, which, unlike the other help paths, does not end in a separate /help
        // segment.
        String response = new String ();

        // Integrate it all.
        response =

        "<HTML><HEAD><TITLE>Schedule Script to Run</TITLE></HEAD><BODY><H2>Schedule Script to Run</H2><P>You"+
        " can configure and schedule a server script.</P><P><B>Run Script</B><BR>Fill in the"+
        " following fields to configure a server"+
        " script:</P><BLOCKQUOTE><B>Script Type</B><BR>Select the script type from"+
        " the following:</BLOCKQUOTE><BLOCKQUOTE><UL><LI>NCF</LI><LI>NetBasic**</LI><LI>PERL</LI></UL></BLOCKQUOTE><BLOCKQUOTE><B>Script"+
        " Text</B><BR>Enter the script of the text, according"+
        " to the type you selected.</BLOCKQUOTE><P><B>Schedule Action</B><BR>Fill in the following"+
        " fields to schedule a server"+
        " script:</P><BLOCKQUOTE><B>Weeks/Days/Hours/Minutes/Seconds</B> <BR>Select a time"+
        " interval for when to run the server script. The script will be"+
        " run at that interval of time from when you click"+
        " Submit.</BLOCKQUOTE><BLOCKQUOTE><B>Repeat</B> <BR> Choose"+
        " whether to repeat the action at the specified time interval.</BLOCKQUOTE><P><B>Submit</B><BR>This option"+
        " saves your configuration and activates the"+
        " schedule.</P><HR><P><FONT SIZE=1>* Example Software"+
        " trademark. ** Third-party trademark. For moreinformation, see"+
        " <A HREF=/ZENworksforServers/legal>Trademarks</A>.</FONT></P></BODY></HTML>";

        return (response);
     }

     /**
      * Build the SchedulerRunNLM page Help.
      * @return The HTML string for the SchedulerRunNLM page Help.
      */
     private String buildScheduleRunNLMPageHelp ()
     {
        // Fixed help text for the NLM form. HTTPRequest matches its path ending /Help
        // case-insensitively, like every page path.
        String response = new String ();


        // Integrate it all.
        response =

        "<HTML><HEAD><TITLE>Schedule NLM to Run</TITLE></HEAD><BODY><H2>Schedule NLM to Run</H2><P>You"+
        " can configure and schedule an NLM*.</P><P><B>Run NLM</B><BR>Fill in"+
        " the following fields to configure an"+
        " NLM<B><I>:</I></B></P><BLOCKQUOTE><B>NLM Name</B><BR>Enter the name of the"+
        " NLM.</BLOCKQUOTE><BLOCKQUOTE><B>Command Line Parameters</B><BR>Enter any applicable"+
        " command line parameters.</BLOCKQUOTE><P><B>Schedule Action</B><BR>Fill in"+
        " the following fields to schedule an"+
        " NLM<B><I>:</I></B></P><BLOCKQUOTE><B>Weeks/Days/Hours/Minutes/Seconds</B> <BR> Select a"+
        " time interval for when to run the NLM. The NLM will"+
        " be run at that interval of time from when you click Submit.</BLOCKQUOTE><BLOCKQUOTE><B>Repeat</B> <BR> Choose whether to repeat the action at the specified time interval.</BLOCKQUOTE><P><B>Submit</B><BR>This option saves your configuration and activates the schedule.</P><HR><P><FONT SIZE=1>*"+
        " Example Software trademark. ** Third-party trademark. For more information, see <A HREF=/ZENworksforServers/legal>Trademarks</A>."+
        "</FONT></P></BODY></HTML>";

        return (response);
     }
     
    /**
    * Build the legal page.
    * @return The HTML string for the legal page.
    */
    private String buildlegal ()
    {
       // Fixed legal text, linked from the footer of the help pages.
       String response = new String ();

       // Integrate it all.
       response =
       
       "<HTML><HEAD><TITLE>Trademarks, Copyright, Disclaimer, and"+
       " Patents</TITLE></HEAD><BODY><H2>Trademarks, Copyright, Disclaimer, and"+
       " Patents</H2><P>Example Software Ltd. makes no representations or warranties with"+
       " respect to the contents or use of this documentation and specifically"+
       " disclaims any express or implied warranties of merchantability or"+
       " fitness for any particular purpose. Further, Example Software Ltd. reserves the"+
       " right to revise this publication and to make changes to its content, at"+
       " any time, without obligation to notify any person or entity of such"+
       " revisions or changes.</P><P>Further, Example Software Ltd. makes no"+
       " representations or warranties with respect to any Example Software software, and"+
       " specifically disclaims any express or implied warranties of"+
       " merchantability or fitness for any particular purpose. Further, Example Software"+
       " Ltd. reserves the right to make changes to any and all parts of Example Software"+
       " software, at any time, without any obligation to notify any person or"+
       " entity of such changes.</P><P>This product may require export"+
       " authorization from the U.S. Department of Commerce prior to exporting"+
       " from the U.S. or Canada.</P><P>Copyright &copy; 1999-2000 Example Software Ltd. All rights"+
       " reserved. No part of this publication may be reproduced, photocopied,"+
       " stored on a retrieval system, or transmitted without the express"+
       " written consent of the publisher.</P><P>U.S. Patent Nos. 5,349,642;"+
       " 5,594,863; 5,633,931; 5,692,129; 5,761,49; 5,781,733; 5,859,978. U.S."+
       " and Foreign Patents Pending.</P><H3>Example Software Trademarks</H3><P>Example Software is a registered"+
       " trademark of Example Software Ltd. in the United States and other"+
       " countries.<BR>"+
       " NLM is a trademark of Example Software Ltd.<BR>"+
       " ConsoleOne is a trademark of Example Software"+
       " Ltd.<BR>"+
       " ZENworks is a trademark of Example Software"+
       " Ltd.</P><H3>Third-Party Trademarks</H3><P><I><B>All"+
       " third-party trademarks are the property of their respective"+
       " owners.</B></I><I><U> Any"+
       " trademarks referenced in this document are the property of their"+
       " respective ownders. Consult your product manuals for complete"+
       " trademark information.</U></I></P></BODY></HTML>";
       
       return (response);
    }

     /**
      * Build the Software Packages Page Help.
      * @return The HTML string for the Software Packages Page Help.
      */
     private String buildSoftwarePackagesPageHelp ()
     {
        // Fixed help text for the software package page.
        String response = new String ();

        // Integrate it all.
        response =

        "<HTML><HEAD><TITLE>Server Software Packages</TITLE></HEAD><BODY><H2>Server Software"+
        " Packages</H2><P>You can view your installed software packages and initiate a roll back"+
        " of a package from this screen.</P><P>Software packages"+
        " that have not been installed on the current server will not be"+
        " listed.</P><P><B>Software Package Name</B><BR> Displays the name of the software"+
        " package.</P><P><B>Installed Date</B><BR> Displays the full date and time the"+
        " package was installed on this server.</P><P><B>Status</B> <BR> Displays"+
        " the rollback status of the software package.</P><P><B>Actions</B> <BR> Displays"+
        " the Roll Back option, if available. Click Roll Back to initiate the"+
        " action.</P><BLOCKQUOTE><B>Roll"+
        " Back</B><BR>You can roll back this software package,"+
        " if it was the last one installed on the server. This is because"+
        " you can only roll back the most recent software package"+
        " installation. Therefore, if you want to roll back an earlier"+
        " installation, you will need to first roll back the previous ones"+
        " in order (most recent first).<P>Roll Back allows you"+
        " to undo an installation, leaving the server in the state it was in"+
        " before the installation of the software package was performed."+
        " However, any changes to the installed files or applications since"+
        " the installation will be unknown to ZENworks* for Servers when it performs the rollback.</P></BLOCKQUOTE><HR><P><FONT SIZE=1>* Example Software trademark. ** Third-party trademark."+
        " For more information, see <A HREF=/ZENworksforServers/legal>Trademarks</A>."+
        "</FONT></P></BODY></HTML>";

        return (response);
     }

     /*=========================================================================
     Parsing Helper  Methods
     =========================================================================*/
     /**
      * Parses the given URL into the appropriate terms, and adds the resulting
      * object to the Scheduler.
      * @param  handle (in) The handle of the request.
      * @param  url (in) The URL to be parsed.
      * @param  isUpdate (in) Whether the item named in the URL is replaced.
      * @return The status of the call; non-zero indicating failure.
      */
     private int addToSchedulerNLMUrl (int handle, String url, boolean isUpdate)
     {
        // Locate each form field in the URL; each value runs from its '=' to the next field.
        int nlmSearch = url.indexOf("nlm=");
        // Each value is found by chained indexOf calls, so fields must arrive in the form's order:
        // nlm, par, mon, day, hrs, min, sec, then rp and submit. For
        // '?nlm=X&par=-v&mon=0&day=1&hrs=2&min=&sec=30&rp=repeat&submit=Go' this gives nlm 'X',
        // par '-v', day '1', hrs '2', an empty min and sec '30'. Values keep their URL encoding
        // apart from '+' already turned into spaces. A missing field makes indexOf return -1 and
        // substring throw, which HTTPRequest turns into a failure page.
        int nlmStrMarker = url.indexOf("=", nlmSearch);
        int parSearch = url.indexOf("&par", nlmStrMarker);
        String nlm = url.substring(nlmStrMarker + 1, parSearch);
        int parStrMarker = url.indexOf("=", parSearch);
        int monSearch = url.indexOf("&mon", parStrMarker);
        String par = url.substring(parStrMarker + 1, monSearch);
        int monStrMarker = url.indexOf("=", monSearch);
        int daySearch = url.indexOf("&day", monStrMarker);
        String mon = url.substring(monStrMarker + 1, daySearch);
        int dayStrMarker = url.indexOf("=", daySearch);
        int hrsSearch = url.indexOf("&hrs", dayStrMarker);
        String day = url.substring(dayStrMarker + 1, hrsSearch);
        int hrsStrMarker = url.indexOf("=", hrsSearch);
        int minSearch = url.indexOf("&min", hrsStrMarker);
        String hrs = url.substring(hrsStrMarker + 1, minSearch);
        int minStrMarker = url.indexOf("=", minSearch);
        int secSearch = url.indexOf("&sec", minStrMarker);
        String min = url.substring(minStrMarker + 1, secSearch);
        int secStrMarker = url.indexOf("=", secSearch);
        // sec ends at the next '&', which is rp when the box is checked and submit otherwise; with
        // nothing after sec, indexOf gives -1 and substring throws.
        String sec = url.substring(secStrMarker + 1, url.indexOf("&", secStrMarker));
        int rep = 0;
        int repStr;
        // rp=repeat is searched for from the start of the nlm field, so a checked box sets rep to
        // 1 and an unchecked one leaves 0.
        if( (repStr = url.indexOf("&rp=repeat", nlmSearch)) == -1)
          rep = 0;
        else
          rep = 1;
        // The item is added only when a submit field follows. When the box is unchecked, repStr is
        // -1, which indexOf treats as 0, so the whole URL is searched. Without submit the method
        // returns 0 and sends nothing itself.
        if (url.indexOf("&submit", repStr) != -1)
        {
          // If it failed the fit test, then we can back out to an earlier page.
         if (verifyNLMEntriesAreValid (handle, nlm, mon, day, hrs, min, sec) == -1)
                return (-1);

         // Form the resulting values.
         ExecutionEntry ee = null;
         Schedule schedule = null;
         ScheduleData sd = new ScheduleData ();
         // Fixed schedule type code 2, the same value every add path here uses.
         sd.m_type = 2;
         sd.m_repeats = rep;
         int tDay = 0;
         int tMon = 0;

         // Now set up the schedule.
         if ((mon == null) || (mon.length() == 0))
             tMon = 0;
         else
             tMon = (new Integer (mon)).intValue();

         // Days and weeks combine into one total used for both the first run and the repeat
         // interval. For example, weeks '2' and days '3' give 3 + 2 * 7 = 17.
         if ((day == null) || (day.length() == 0))
         {
         }
         else
         {
          Integer iDay = new Integer (day);
          sd.m_day = iDay.intValue() + (tMon * 7);
          sd.m_repeatDays = iDay.intValue() + (tMon * 7);
         }

         // Hours, minutes and seconds each set both the begin field and the repeat field to the
         // same number; an empty field leaves ScheduleData's default for both.
         if ((hrs == null) || (hrs.length() == 0))
         {
         }
         else
         {
          Integer iHrs = new Integer (hrs);
          sd.m_beginHour = iHrs;
          sd.m_repeatHours = iHrs;
         }
         if ((min == null) || (min.length() == 0))
         {
         }
         else
         {
          Integer iMin = new Integer (min);
          sd.m_beginMinute = iMin;
          sd.m_repeatMinutes = iMin;
         }
         if ((sec == null) || (sec.length() == 0))
         {
         }
         else
         {
          Integer iSec = new Integer (sec);
          sd.m_beginSecond = iSec;
          sd.m_repeatSeconds = iSec;
         }

         try
         {
          // If Schedule.createSchedule rejects the data, a failure page with its message is sent
          // and -1 returned before anything is added.
          schedule = Schedule.createSchedule (sd);
         }
         catch (Exception e)
         {
          Console.Output ("Creating a Schedule created exception", 1, null);
          try
          {
              Services.HttpSendPackage (handle, buildHTTPFailurePage (e.getMessage()), 0);
          }
          catch (ServicesException se)
          {
          }
          return (-1);
         }

         // Now set up the Entry.
         try
         {
          // Builds the NLM entry with subtype 1, which the list and modify code reads to pick the
          // NLM form; nlm becomes the file name and par the parameters.
          ee = new ExecutionEntry (1026, 1,
                   0, "", nlm, par,
                   "", "", "", "");
         }
         catch (IOException e)
         {
          Console.Output ("ExecutionEntry caused exception", 1, null);
         }

         // Now set up the ScheduledRunItem.
         ScheduledRunItem item = new ScheduledRunItem ();
         item.m_entry = ee;
         item.m_schedule = schedule;

         // Add the item to the ScheduledRun.
         if (m_scheduledRun.AddItem (item))
         {
          if (isUpdate)
          {
              // Get the itemID
              long lValue = getItemIDfromURL(url);

              // Remove the old ItemID.
              m_scheduledRun.RemoveItem(lValue);
          }
          // Send back to rebuild.
          String response = buildTempPageRefreshWithURL ("/ZENworksforServers/scheduleRun");

           try
           {
               Services.HttpSendPackage (handle, response, 0);
           }
           catch (ServicesException se)
           {
           }
         }
      }
        return (0);
     }

     /**
      * Parses the given URL into the appropriate terms, and adds the resulting
      * object to the Scheduler.
      * @param  handle (in) The handle of the request.
      * @param  url (in) The URL to be parsed.
      * @param  isUpdate (in) Whether the item named in the URL is replaced.
      * @return The status of the call; non-zero indicating failure.
      */
     private int addToSchedulerScriptUrl (int handle, String url, boolean isUpdate)
     {
        // Locate each form field in the URL; each value runs from its '=' to the next field.
        int typeSearch = url.indexOf("type=");
        // Same chained parsing as the NLM form, with fields type, scrtxt, mon, day, hrs, min and
        // sec. The script text keeps its URL encoding apart from '+' already turned into spaces,
        // so line breaks stay as percent codes.
        int typeStrMarker = url.indexOf("=", typeSearch);
        int scrpSearch = url.indexOf("&scrtxt", typeStrMarker);
        String stype = url.substring(typeStrMarker + 1, scrpSearch);
        int scrpStrMarker = url.indexOf("=", scrpSearch);
        int monSearch = url.indexOf("&mon", scrpStrMarker);
        String scrtxt = url.substring(scrpStrMarker + 1, monSearch);
        int monStrMarker = url.indexOf("=", monSearch);
        int daySearch = url.indexOf("&day", monStrMarker);
        String mon = url.substring(monStrMarker + 1, daySearch);
        int dayStrMarker = url.indexOf("=", daySearch);
        int hrsSearch = url.indexOf("&hrs", dayStrMarker);
        String day = url.substring(dayStrMarker + 1, hrsSearch);
        int hrsStrMarker = url.indexOf("=", hrsSearch);
        int minSearch = url.indexOf("&min", hrsStrMarker);
        String hrs = url.substring(hrsStrMarker + 1, minSearch);
        int minStrMarker = url.indexOf("=", minSearch);
        int secSearch = url.indexOf("&sec", minStrMarker);
        String min = url.substring(minStrMarker + 1, secSearch);
        int secStrMarker = url.indexOf("=", secSearch);
        String sec = url.substring(secStrMarker + 1, url.indexOf("&", secStrMarker));
        int rep = 0;
        int repStr;
        if( (repStr = url.indexOf("&rp=repeat", typeSearch)) == -1)
          rep = 0;
        else
          rep = 1;
        // As in the NLM parser, a negative repStr searches from 0, and without a submit field
        // nothing is added or sent.
        if (url.indexOf("&submit", repStr) != -1)
        {
          // If it failed the fit test, then we can back out to an earlier page.
         if (verifyScriptEntriesAreValid (handle, stype, scrtxt, mon, day, hrs, min, sec) == -1)
                return (-1);

         // Form the resulting values.
         ScriptEntry se = null;
         Schedule schedule = null;
         ScheduleData sd = new ScheduleData ();
         sd.m_type = 2;
         sd.m_repeats = rep;
         int tDay = 0;
         int tMon = 0;

         // Now set up the schedule.
         if ((mon == null) || (mon.length() == 0))
             tMon = 0;
         else
             tMon = (new Integer (mon)).intValue();

         if ((day == null) || (day.length() == 0))
         {
         }
         else
         {
          Integer iDay = new Integer (day);
          sd.m_day = iDay.intValue() + (tMon * 7);
          sd.m_repeatDays = iDay.intValue() + (tMon * 7);
         }

         if ((hrs == null) || (hrs.length() == 0))
         {
         }
         else
         {
          Integer iHrs = new Integer (hrs);
          sd.m_beginHour = iHrs;
          sd.m_repeatHours = iHrs;
         }
         if ((min == null) || (min.length() == 0))
         {
         }
         else
         {
          Integer iMin = new Integer (min);
          sd.m_beginMinute = iMin;
          sd.m_repeatMinutes = iMin;
         }
         if ((sec == null) || (sec.length() == 0))
         {
         }
         else
         {
          Integer iSec = new Integer (sec);
          sd.m_beginSecond = iSec;
          sd.m_repeatSeconds = iSec;
         }

         try
         {
          schedule = Schedule.createSchedule (sd);
         }
         catch (Exception e)
         {
          Console.Output ("Creating a Schedule created exception", 1, null);
          try
          {
              Services.HttpSendPackage (handle, buildHTTPFailurePage (e.getMessage()), 0);
          }
          catch (ServicesException se2)
          {
          }
          return (-1);
         }

            // Get the type.
         int type = 0;
            // The type text is matched case-insensitively to subtype 3, 1 or 2, the numbers the
            // list and form pages read back; an unmatched value leaves 0.
            if (stype.equalsIgnoreCase ("PERL"))
                type = 3;
            else if (stype.equalsIgnoreCase ("NCF"))
                type = 1;
            else if (stype.equalsIgnoreCase ("NETBASIC"))
                type = 2;

         // Now set up the Entry.
         try
         {
          // An IOException here sends a failure page and returns -1, while the NLM and Java
          // parsers only log theirs.
          se = new ScriptEntry (1023,
                   type, "", scrtxt);
         }
         catch (IOException e)
         {
          Console.Output ("ExecutionEntry caused exception", 1, null);
          try
          {
              Services.HttpSendPackage (handle, buildHTTPFailurePage (e.getMessage()), 0);
          }
          catch (ServicesException se2)
          {
          }
          return (-1);
         }

         // Now set up the ScheduledRunItem.
         ScheduledRunItem item = new ScheduledRunItem ();
         item.m_entry = se;
         item.m_schedule = schedule;

         // Add the item to the ScheduledRun.
         if (m_scheduledRun.AddItem (item))
         {
          if (isUpdate)
          {
              // Get the itemID
              long lValue = getItemIDfromURL(url);

              // Remove the old ItemID.
              m_scheduledRun.RemoveItem(lValue);
          }
         }

         // Send back to rebuild.
         String response = buildTempPageRefreshWithURL ("/ZENworksforServers/scheduleRun");
         try
         {
          Services.HttpSendPackage (handle, response, 0);
         }
         catch (ServicesException se2)
         {
         }
      }
        return (0);
     }

     /**
      * Parses the given URL into the appropriate terms, and adds the resulting
      * object to the Scheduler.
      * @param  handle (in) The handle of the request.
      * @param  url (in) The URL to be parsed.
      * @param  isUpdate (in) Whether the item named in the URL is replaced.
      * @return The status of the call; non-zero indicating failure.
      */
    private int addToSchedulerJavaUrl(int handle, String url, boolean isUpdate)
    {
      // Locate each form field in the URL; each value runs from its '=' to the next field.
      int classSearch = url.indexOf("class=");
      // Same chained parsing with fields class, path, jvmpar, par, mon, day, hrs, min and sec, in
      // that order. Values keep their URL encoding, so a class path typed as a;b arrives as a%3Bb.
      int classStrMarker = url.indexOf("=", classSearch);
      int pathSearch = url.indexOf("&path", classStrMarker);
      String Class = url.substring(classStrMarker + 1, pathSearch);
      int pathStrMarker = url.indexOf("=", pathSearch);
      int jvmparSearch = url.indexOf("&jvmpar", pathStrMarker);
      String path = url.substring(pathStrMarker + 1, jvmparSearch);
      int jvmparStrMarker = url.indexOf("=", jvmparSearch);
      int parSearch = url.indexOf("&par", jvmparStrMarker);
      String jvmpar = url.substring(jvmparStrMarker + 1, parSearch);
      int parStrMarker = url.indexOf("=", parSearch);
      int monSearch = url.indexOf("&mon", parStrMarker);
      String par = url.substring(parStrMarker + 1, monSearch);
      int monStrMarker = url.indexOf("=", monSearch);
      int daySearch = url.indexOf("&day", monStrMarker);
      String mon = url.substring(monStrMarker + 1, daySearch);
      int dayStrMarker = url.indexOf("=", daySearch);
      int hrsSearch = url.indexOf("&hrs", dayStrMarker);
      String day = url.substring(dayStrMarker + 1, hrsSearch);
      int hrsStrMarker = url.indexOf("=", hrsSearch);
      int minSearch = url.indexOf("&min", hrsStrMarker);
      String hrs = url.substring(hrsStrMarker + 1, minSearch);
      int minStrMarker = url.indexOf("=", minSearch);
      int secSearch = url.indexOf("&sec", minStrMarker);
      String min = url.substring(minStrMarker + 1, secSearch);
      int secStrMarker = url.indexOf("=", secSearch);
      String sec = url.substring(secStrMarker + 1, url.indexOf("&", secStrMarker));
      int rep = 0;
      int repStr;
      if ( (repStr = url.indexOf("&rp=repeat", classSearch)) == -1)
        rep = 0;
      else
        rep = 1;
      // As in the other parsers, a negative repStr searches from 0, and without a submit field
      // nothing is added or sent.
      if (url.indexOf("&submit", repStr) != -1)
      {

        // If it failed the fit test, then we can back out to an earlier page.
        if (verifyJavaEntriesAreValid(handle, Class, mon, day, hrs, min, sec) ==
            -1)
          return (-1);

        // Form the resulting values.
        ExecutionEntry ee = null;
        Schedule schedule = null;
        ScheduleData sd = new ScheduleData();
        sd.m_type = 2;
        sd.m_repeats = rep;
        int tDay = 0;
        int tMon = 0;

        // Now set up the schedule.
        if ( (mon == null) || (mon.length() == 0))
          tMon = 0;
        else
          tMon = (new Integer(mon)).intValue();

        if ( (day == null) || (day.length() == 0))
        {
        }
        else
        {
          Integer iDay = new Integer(day);
          sd.m_day = iDay.intValue() + (tMon * 7);
          sd.m_repeatDays = iDay.intValue() + (tMon * 7);
        }

        if ( (hrs == null) || (hrs.length() == 0))
        {
        }
        else
        {
          Integer iHrs = new Integer(hrs);
          sd.m_beginHour = iHrs;
          sd.m_repeatHours = iHrs;
        }
        if ( (min == null) || (min.length() == 0))
        {
        }
        else
        {
          Integer iMin = new Integer(min);
          sd.m_beginMinute = iMin;
          sd.m_repeatMinutes = iMin;
        }
        if ( (sec == null) || (sec.length() == 0))
        {
        }
        else
        {
          Integer iSec = new Integer(sec);
          sd.m_beginSecond = iSec;
          sd.m_repeatSeconds = iSec;
        }

        try
        {
          schedule = Schedule.createSchedule(sd);
        }
        catch (Exception e)
        {
          Console.Output("Creating a Schedule created exception",
                         1, null);
          try
          {
            Services.HttpSendPackage(handle, buildHTTPFailurePage(e.getMessage()), 0);
          }
          catch (ServicesException se2)
          {
          }
          return (-1);
        }

        // Now set up the Entry.
        try
        {
          // A non-empty class path is folded into the JVM parameters between the two markers. For
          // example, path 'a;b' and options '-Xmx64m' give '<classpath>a;b</classpath>-Xmx64m';
          // buildScheduleRunJavaPage and xmlGetScheduledItem split it back out.
          if(path.length() > 0)
          {
            jvmpar = CLASSPATHBEG + path + CLASSPATHEND + jvmpar;
          }
          // Subtype 2 marks the entry as Java for the list and modify code.
          ee = new ExecutionEntry(1026, 2,
                                  0, "", Class, par,
                                  jvmpar, "", "", "");
        }
        catch (IOException e)
        {
          Console.Output("ExecutionEntry caused exception",
                         1, null);
        }

        // Now set up the ScheduledRunItem.
        ScheduledRunItem item = new ScheduledRunItem();
        item.m_entry = ee;
        item.m_schedule = schedule;

        // Add the item to the ScheduledRun.
        if (m_scheduledRun.AddItem(item))
        {
          if (isUpdate)
          {
            // Get the itemID
            long lValue = getItemIDfromURL(url);
            // Remove the old ItemID.
            m_scheduledRun.RemoveItem(lValue);
          }

        }

        // Send back a refresh of the page.
        String response = buildTempPageRefreshWithURL("/ZENworksforServers/scheduleRun");
        try
        {
          Services.HttpSendPackage(handle, response, 0);
        }
        catch (ServicesException se2)
        {
        }
      }
      return (0);
    }

     /**
     * Get the item ID from the URL.
     * @param  url (in) The URL to be parsed.
     * @return The itemID found in the URL.
     */
     private long getItemIDfromURL(String url)
     {
         // Only the part before '?' is used; with no '?' the method returns -1.
         int seperate = url.indexOf("?");
        if (seperate == -1)
         return (-1);

         String id = url.substring(0, seperate);

         // The tokenizer starts with whitespace delimiters, but each nextToken("/") call switches
         // it to '/', so the loop ends holding the last path segment. For example,
         // '/a/ZENmodify/17' gives '17'.
         StringTokenizer strTokens = new StringTokenizer(id);
         id = new String();

         // The ID is the last path segment.
         while(strTokens.hasMoreTokens())
         {
             id = strTokens.nextToken("/");
         }

         // Long.valueOf throws NumberFormatException when the last segment is not a number. An
         // empty path leaves id empty and throws the same way.
         return (Long.valueOf(id).longValue());
     }

    /**
     * Determines if the NLM form entries are valid, sending back an error
     * page if they are not.
     * @return 0 if valid, -1 otherwise.
     */
    private int verifyNLMEntriesAreValid (int handle, String nlm, String mon, String day,
                                                    String hrs, String min, String sec)
    {
        // Requires a name and at least one non-empty time field; otherwise the more-info page is
        // sent and -1 returned. The fields are never null here because each came from substring.
        if ((nlm.length() == 0) ||
                ((mon.length() == 0) && (day.length() == 0) && (hrs.length() == 0) &&
             (min.length() == 0) && (sec.length() == 0)))
        {
            // Send back an error page indicating that there was more info needed.
            String response = buildNeedMoreInfoPage (new String(res.getString("MORE_INFO_NEEDED_NLM")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            // Return that it was a failure.
            return (-1);
        }

        // Then every non-empty time field must parse as a number.
        return (verifyScheduleEntriesAreValid (handle, mon, day, hrs, min, sec));
    }

    /**
     * Determines if the script form entries are valid, sending back an error
     * page if they are not.
     * @return 0 if valid, -1 otherwise.
     */
    private int verifyScriptEntriesAreValid (int handle, String scripttype, String scrtxt,
                                                String mon, String day, String hrs, String min, String sec)
    {
        // A new form's text area already holds one space, so an untouched submission arrives as a
        // single character; the <= 1 test treats that as empty.
        if ((scrtxt.length() <= 1) ||
                ((mon.length() == 0) && (day.length() == 0) && (hrs.length() == 0) &&
             (min.length() == 0) && (sec.length() == 0)))
        {
            // Send back an error page indicating that there was more info needed.
            String response = buildNeedMoreInfoPage (new String (res.getString("MORE_INFO_NEEDED_SCRIPT")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            // Return that it was a failure.
            return (-1);
        }

        return (verifyScheduleEntriesAreValid (handle, mon, day, hrs, min, sec));
    }

     /**
     * Determines if the Java form entries are valid, sending back an error
     * page if they are not.
     * @return 0 if valid, -1 otherwise.
     */
     private int verifyJavaEntriesAreValid (int handle, String javac, String mon, String day,
                                                    String hrs, String min, String sec)
    {
        // Requires a class name and at least one non-empty time field, sending the more-info page
        // and returning -1 otherwise.
        if ((javac.length() == 0) ||
                ((mon.length() == 0) && (day.length() == 0) && (hrs.length() == 0) &&
         (min.length() == 0) && (sec.length() == 0)))
        {
            // Send back an error page indicating that there was more info needed.
            String response = buildNeedMoreInfoPage (new String (res.getString("MORE_INFO_NEEDED_JAVA")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            // Return that it was a failure.
            return (-1);
        }

        return (verifyScheduleEntriesAreValid (handle, mon, day, hrs, min, sec));
    }

    /**
     * Determine if the entries were valid.
     * @param mon A string specifying the number of weeks.
     * @param day A string specifying the number of days.
     * @param hrs A string specifying the number of hours.
     * @param min A string specifying the number of minutes.
     * @param sec A string specifying the number of seconds.
     * @return The status of the call.
     */
    private int verifyScheduleEntriesAreValid (int handle, String mon, String day, String hrs,
                                                        String min, String sec)
    {
        // Checks weeks, days, hours, minutes and seconds in turn and stops at the first
        // non-numeric one, sending an illegal-entry page and returning -1. Empty fields pass.
        // Long.parseLong accepts a leading sign, so '-3' also passes.
        try
        {
            if (mon.length() != 0)
                Long.parseLong (mon);
        }
        catch (NumberFormatException nfe)
        {
            // Send back a page indicating that there was an offending entry field.
            String response = buildIllegalEntryPage (new String (res.getString("ERR_NUMERIC_WEEKS")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            return (-1);
        }

        try
        {
            if (day.length() != 0)
                Long.parseLong (day);
        }
        catch (NumberFormatException nfe)
        {
            // Send back a page indicating that there was an offending entry field.
            String response = buildIllegalEntryPage (new String (res.getString("ERR_NUMERIC_WEEKS")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            return (-1);
        }

        try
        {
            if (hrs.length() != 0)
                Long.parseLong (hrs);
        }
        catch (NumberFormatException nfe)
        {
            // Send back a page indicating that there was an offending entry field.
            String response = buildIllegalEntryPage (new String (res.getString("ERR_NUMERIC_WEEKS")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            return (-1);
        }

        try
        {
            if (min.length() != 0)
                Long.parseLong (min);
        }
        catch (NumberFormatException nfe)
        {
            // Send back a page indicating that there was an offending entry field.
            String response = buildIllegalEntryPage (new String (res.getString("ERR_NUMERIC_WEEKS")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            return (-1);
        }

        try
        {
            if (sec.length() != 0)
                Long.parseLong (sec);

            // Reached only when all five fields are empty or numeric.
            return (0);
        }
        catch (NumberFormatException nfe)
        {
            // Send back a page indicating that there was an offending entry field.
            String response = buildIllegalEntryPage (new String (res.getString("ERR_NUMERIC_WEEKS")));
            try
            {
                Services.HttpSendPackage (handle, response, 0);
            }
            catch (ServicesException se)
            {
            }

            return (-1);
        }
    }

    /**
     * Encodes plain text for inclusion in HTML content or attribute values.
     * @param text The text to encode.
     * @return The encoded text.
     */
    private static String escapeHtml(String text)
    {
        // null is returned unchanged, so callers that concatenate the result print the text null.
        if (text == null)
            return (text);

        // Replaces the five characters that can end an HTML text run or a quoted attribute with
        // entities; for example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Every other
        // character is copied as is. The same entities are valid XML, so xmlGetScheduledItem uses
        // this for element text too.
        StringBuffer buf = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c); break;
            }
        }
        return (buf.toString());
    }

    /**
     * Builds the base path from the BASE_PATH property, with the drive
     * separator removed.
     * @return 0 on success, -1 if the property is unavailable.
     */
    private int setBasePathString()
    {
    	String tempStr;
        try
		{
	        tempStr = new String (Facilitator.GetProperty ("BASE_PATH"));
		}
		catch (VariableProcessorException vpe)
		{
			// no base path to add to.
			return (-1);
		}

		// Turns a drive-style path into a URL-style one: backslashes become slashes and the colon
		// is dropped. For example, 'SYS:\web\app' gives '/SYS/web/app'. The property must contain
		// a colon, since substring(0, -1) throws.
		basePath = new String ();
		basePath = basePath.concat("/");
		tempStr = tempStr.replace('\\', '/');
		int offset = tempStr.indexOf(":");
		basePath = basePath.concat(tempStr.substring(0, offset));
		basePath = basePath.concat(tempStr.substring(offset+1));

		return (0);
    }

    //=========================================================================
    // XMLRPC Interface
    //=========================================================================

    /**
	 * Remove an item from the scheduled run.
	 * @param itemID int Integer of the to remove item
	 */
	public String xmlRemoveScheduledItem(int itemID)
	{
		// Returns an empty string when the item was removed and an ERROR element naming the id
		// when it was not.
		if (m_scheduledRun.RemoveItem(itemID))
			return("");
		else
			return(new String("<ERROR>Item = "+itemID+" Was not removed.</ERROR>"));		

	}

	/**
	 * Retrieve the list of schedule items as XML.
	 */
	public String xmlGetScheduleItemList()
	{
		// Wraps one ScheduleItem element per current item, each built by xmlGetScheduledItem; the
		// buffer starts at 100 characters and grows as needed.
		StringBuffer returnValue = new StringBuffer(100);
		returnValue.append("<ScheduleItemList>");
		
        // Fetch the list of ScheduledRunItems.
        ScheduledRunItem [] items = m_scheduledRun.ListItems();

        // Now iteratively add each of the elements.
        for(ScheduledRunItem item:items)
        {
        	// Item ids are cast from long to int to call xmlGetScheduledItem, so they must fit in
        	// an int.
        	returnValue.append(xmlGetScheduledItem((int)item.m_itemID));
        }
		returnValue.append("</ScheduleItemList>");
		return(returnValue.toString());
	}
	
	/**
	 * Retrieve the information on an item in the schedule list as XML.
	 */
	public String xmlGetScheduledItem(int itemID)
	{
		StringBuffer returnValue = new StringBuffer(100);
		
		ScheduledRunItem item = null;
        // Reads the item's schedule and entry. Type carries the numeric entry type, and ID the id
        // as passed.
        item = m_scheduledRun.GetItem (itemID);
		Schedule schedule = item.m_schedule;
		
		returnValue.append("<ScheduleItem>");

		Entry entry = item.m_entry;
		returnValue.append("<Type>"+entry.GetType()+"</Type>");
        Long lValue = new Long (itemID);
        String id = new String(lValue.toString());
        returnValue.append("<ID>"+id+"</ID>");      
        
        switch (entry.GetType())
        {
            // For scripts, Name, Parameters and JVMParameters all carry the not-applicable label,
            // and the script text goes in Script, escaped. A subtype outside 1 to 3 reports
            // UNKNOWN.
            case Entry.TYPE_POLICY_SCRIPT:
                ScriptEntry se = (ScriptEntry) entry;
                String subType = new String("UNKNOWN");
                switch (se.GetSubType())
                {                       
                    case 1:
                        subType = new String("NCF");
                        break;
                    case 2:
                        subType = new String("NETBASIC");                       
                        break;
                    case 3:
                        subType = new String("PERL");
                        break;
                }
                
                String name = new String("");
                String parameters = new String("");
                String jvmparam = new String("");
                String classpath = new String("");
                
                String type = res.getString("NOTAPPLICABLE");
                String jvm = res.getString("NOTAPPLICABLE");
                name = res.getString("NOTAPPLICABLE");
                String script = se.m_Script;
                
                // Obtain the values for the schedule.
                int total = schedule.getDay ();
                // Weeks and days are split from the total day count as in the form pages; for
                // example, 10 days gives Week 1 and Day 3.
                int tMon = total / 7;
                int tDay = total % 7;
                Integer intMon = new Integer (tMon);
                Integer intDay = new Integer (tDay);
                Integer intHrs = new Integer (schedule.getBeginHour ());
                Integer intMin = new Integer (schedule.getBeginMinute ());
                Integer intSec = new Integer (schedule.getBeginSecond ());
                String mon = new String (intMon.toString());
                String day = new String (intDay.toString());
                String hrs = new String (intHrs.toString());
                String min = new String (intMin.toString());
                String sec = new String (intSec.toString());
                
                
                String repeats;
                if (schedule.getRepeats())
                    repeats = res.getString("YES");
                else
                    repeats = res.getString("NO");              
                
                returnValue.append("<SubType>"+subType+"</SubType>");                                                                                           
                returnValue.append("<Name>"+name+"</Name>");                
                // Parameters receives the not-applicable label held in type, not a subtype name.
                returnValue.append("<Parameters>"+type+"</Parameters>");
                returnValue.append("<JVMParameters>"+jvm+"</JVMParameters>");
                returnValue.append("<Script>"+escapeHtml(script)+"</Script>");
                returnValue.append("<Week>"+mon+"</Week>");
                returnValue.append("<Day>"+day+"</Day>");
                returnValue.append("<Hour>"+hrs+"</Hour>");
                returnValue.append("<Minute>"+min+"</Minute>");
                returnValue.append("<Second>"+sec+"</Second>");
                returnValue.append("<Repeat>"+repeats+"</Repeat>");
                // CurrentSchedule is the due time in Date's default text, which follows the
                // server's time zone.
                returnValue.append("<CurrentSchedule>"+new Date (schedule.getCurrentDueTime())+"</CurrentSchedule>");                
                
                break;
                
            // Variables declared in the script case stay in scope here but are not assigned on
            // this path, so each one is set again before use.
            case Entry.TYPE_POLICY_EXECUTION:
                ExecutionEntry ee = (ExecutionEntry) entry;
                subType = new String ("UNKNOWN");
                switch (ee.GetSubType ())
                {
                    case 1:
                        subType = new String ("NLM");         
                        break;
                    case 2:
                        subType = new String ("JAVA");                              
                        break;
                }
                int offset;
                classpath = new String();
                String jvmparameters = new String();
                name = new String();
                parameters = new String("");
                jvmparam = new String("");
                script = new String("");
                              
                
                // Obtain the values for the schedule.
                total = schedule.getDay ();
                tMon = total / 7;
                tDay = total % 7;
                intMon = new Integer (tMon);
                intDay = new Integer (tDay);
                intHrs = new Integer (schedule.getBeginHour ());
                intMin = new Integer (schedule.getBeginMinute ());
                intSec = new Integer (schedule.getBeginSecond ());
                 
            	name = new String(ee.m_FileName);
                parameters = new String(ee.m_Parameters);
                jvmparam = new String(ee.m_JVMParameters);
               
                mon = new String (intMon.toString());
                day = new String (intDay.toString());
                hrs = new String (intHrs.toString());
                min = new String (intMin.toString());
                sec = new String (intSec.toString()); 

                
                if (schedule.getRepeats())
                    repeats = res.getString("YES");
                else
                    repeats = res.getString("NO");
                
                returnValue.append("<SubType>"+subType+"</SubType>");                                                                                           
                returnValue.append("<Name>"+escapeHtml(name)+"</Name>");                
                returnValue.append("<Parameters>"+escapeHtml(parameters)+"</Parameters>");
                // Split the embedded class path out of the JVM parameters.
                offset = jvmparam.indexOf(CLASSPATHBEG);
                if(offset != -1)
                {
                    int endOffset = jvmparam.indexOf(CLASSPATHEND);
                    if (endOffset != -1)
                        returnValue.append("<classpath>"+escapeHtml(jvmparam.substring(offset + CLASSPATHBEGLEN,endOffset))+"</classpath>");
                    else
                        returnValue.append("<classpath></classpath>");
                    returnValue.append("<JVMParameters>"+escapeHtml(jvmparam.substring(endOffset + CLASSPATHENDLEN, jvmparam.length()))+"</JVMParameters>");
                }
                else
                {
                 returnValue.append("<classpath></classpath>");
                 returnValue.append("<JVMParameters>"+escapeHtml(jvmparam)+"</JVMParameters>");
                }
                returnValue.append("<Week>"+mon+"</Week>");
                returnValue.append("<Day>"+day+"</Day>");
                returnValue.append("<Hour>"+hrs+"</Hour>");
                returnValue.append("<Minute>"+min+"</Minute>");
                returnValue.append("<Second>"+sec+"</Second>");
                returnValue.append("<Repeat>"+repeats+"</Repeat>");
                returnValue.append("<CurrentSchedule>"+new Date (schedule.getCurrentDueTime())+"</CurrentSchedule>");
                break;
                
            // Any other entry type yields only Type and ID.
            default:
                break;
        }	
		
		returnValue.append("</ScheduleItem>");
		return(returnValue.toString());
	}
	
	/**
	 * Add an item to the schedule list
	 */
	public String xmlAddToSchedulerNLMUrl(String name,String parameters,int mon,int day,int hrs,int min,int sec, int rep)
	{
        // Builds the same kind of item as the NLM form from typed arguments instead of a URL, with
        // no field checks. Each failure returns an ERROR element carrying the exception message.
        ExecutionEntry ee = null;
        Schedule schedule = null;
        ScheduleData sd = new ScheduleData ();
        sd.m_type = 2;
        sd.m_repeats = rep;
        int tDay = 0;
        int tMon = 0;

        // tDay holds the week count here. For example, mon 2 and day 3 give a day total of 17 for
        // both the first run and the repeat interval.
        tDay = mon;
        sd.m_day = day + (tDay * 7);
        sd.m_repeatDays = day + (tDay * 7);
        sd.m_beginHour = hrs;
        sd.m_repeatHours = hrs;
        sd.m_beginMinute = min;
        sd.m_repeatMinutes = min;
        sd.m_beginSecond = sec;
        sd.m_repeatSeconds = sec;

        try
        {
        	schedule = Schedule.createSchedule (sd);
        }
        catch (Exception e)
        {
        	Console.Output ("Creating a schedule created exception", 1, null);
        	return(new String("<ERROR>Creating a schedule created exception "+e.getMessage()+"</ERROR>"));
        }

        // Now set up the Entry.
        try
        {
        	// Subtype 1 marks the entry as NLM, as the form path does.
        	ee = new ExecutionEntry (1026, 1,
                              0, "", name, parameters, "", "", "", "");
        }
        catch (IOException e)
        {
        	Console.Output ("ExecutionEntry caused exception", 1, null);
        	return(new String("<ERROR>ExecutionEntry caused exception "+e.getMessage()+"</ERROR>"));
        }

        // Now set up the ScheduledRunItem.
        ScheduledRunItem item = new ScheduledRunItem ();
        item.m_entry = ee;
        item.m_schedule = schedule;

        // Add the item to the ScheduledRun.
        if (m_scheduledRun.AddItem (item))
        {
        	// The reply embeds the item through its toString.
        	return(new String("<SUCCESSFUL>Item = "+item+" Was added.</SUCCESSFUL>"));
        }
        else
        	return(new String("<ERROR>Item = "+item+" Was not added.</ERROR>"));
	}
	
	/**
	 * Add an item to the schedule list
	 */
	public String xmlAddToSchedulerScriptUrl(String type,String scrtxt,int mon,int day,int hrs,int min,int sec,int rep)
	{        
		// Script counterpart of xmlAddToSchedulerNLMUrl, with the type text mapped to a subtype as
		// in the form parser.
		ScriptEntry se = null;
        Schedule schedule = null;
        ScheduleData sd = new ScheduleData ();
        sd.m_type = 2;
        sd.m_repeats = rep;
        int tDay = 0;
        int tMon = 0;

        tDay = mon;
        sd.m_day = day + (tDay * 7);
        sd.m_repeatDays = day + (tDay * 7);
        sd.m_beginHour = hrs;
        sd.m_repeatHours = hrs;
        sd.m_beginMinute = min;
        sd.m_repeatMinutes = min;
        sd.m_beginSecond = sec;
        sd.m_repeatSeconds = sec;

        try
        {
        	schedule = Schedule.createSchedule (sd);
        }
        catch (Exception e)
        {
        	Console.Output ("Creating a schedule created exception", 1, null);
        	return(new String("<ERROR>Creating a schedule created exception "+e.getMessage()+"</ERROR>"));
        }

        // Get the type.
        int subtype = 0;
        // PERL, NCF and NETBASIC map to 3, 1 and 2, ignoring case. Any other text leaves subtype
        // 0, which the list shows with an empty type and the XML reports as UNKNOWN.
        if (type.equalsIgnoreCase ("PERL"))
            subtype = 3;
        else if (type.equalsIgnoreCase ("NCF"))
            subtype = 1;
        else if (type.equalsIgnoreCase ("NETBASIC"))
            subtype = 2;

        // Now set up the Entry.
        try
        {
           // Unlike the NLM and Java XML-RPC methods' shared pattern, the entry failure here also
           // reports through an ERROR element rather than only logging.
           se = new ScriptEntry (1023,
                              subtype, "", scrtxt);
        }
        catch (IOException e)
        {
        	Console.Output ("ExecutionEntry caused exception", 1, null);
            return(new String("<ERROR>ExecutionEntry caused exception "+e.getMessage()+"</ERROR>"));
        }

        // Now set up the ScheduledRunItem.
        ScheduledRunItem item = new ScheduledRunItem ();
        item.m_entry = se;
        item.m_schedule = schedule;

        // Add the item to the ScheduledRun.
        if (m_scheduledRun.AddItem (item))
        	return(new String("<SUCCESSFUL>Item = "+item+" Was added.</SUCCESSFUL>"));
        else
        	return(new String("<ERROR>Item = "+item+" Was not added.</ERROR>"));
	}
	
	/**
	 * Add an item to the schedule list
	 */
	public String xmlAddToSchedulerJavaUrl(String className,String classPath,String parameters,String jvmparam,int mon,int day,int hrs,int min,int sec,int rep)
	{
		// Java counterpart of xmlAddToSchedulerNLMUrl. It takes the class path separately and
		// folds it into the JVM parameters before building the entry.
		ExecutionEntry ee = null;
        Schedule schedule = null;
        ScheduleData sd = new ScheduleData ();
        sd.m_type = 2;
        sd.m_repeats = rep;
        int tDay = 0;
        int tMon = 0;
        
        tDay = mon;
        sd.m_day = day + (tDay * 7);
        sd.m_repeatDays = day + (tDay * 7);
        sd.m_beginHour = hrs;
        sd.m_repeatHours = hrs;
        sd.m_beginMinute = min;
        sd.m_repeatMinutes = min;
        sd.m_beginSecond = sec;
        sd.m_repeatSeconds = sec;

        try
        {
        	schedule = Schedule.createSchedule (sd);
        }
        catch (Exception e)
        {
        	Console.Output ("Creating a schedule created exception", 1, null);
        	return(new String("<ERROR>Creating a schedule created exception "+e.getMessage()+"</ERROR>"));
        }

        // Now set up the Entry.
        try
        {
            // A non-empty class path is wrapped in the markers ahead of the options, e.g. 'a;b'
            // with '-Xmx64m' gives '<classpath>a;b</classpath>-Xmx64m'. classPath must not be null
            // because length() is called on it.
            if(classPath.length() > 0)
            {
              jvmparam = CLASSPATHBEG + classPath + CLASSPATHEND + jvmparam;
            }
        	ee = new ExecutionEntry (1026, 2,
                                  0, "", className, parameters,
                                  jvmparam, "", "", "");
        }
        catch (IOException e)
        {
        	Console.Output ("ExecutionEntry caused exception", 1, null);
            return(new String("<ERROR>ExecutionEntry caused exception "+e.getMessage()+"</ERROR>"));
        }

        // Now set up the ScheduledRunItem.
        ScheduledRunItem item = new ScheduledRunItem ();
        item.m_entry = ee;
        item.m_schedule = schedule;

        // Add the item to the ScheduledRun.
        if (m_scheduledRun.AddItem (item))
        	return(new String("<SUCCESSFUL>Item = "+item+" Was added.</SUCCESSFUL>"));
        else
        	return(new String("<ERROR>Item = "+item+" Was not added.</ERROR>"));		
	}
	
	//=========================================================================
	// END XMLRPC Interface
	//=========================================================================
	/**
	 * Returns the XML-RPC service name.
	 */
	protected String getServiceName() {
		// Overrides the base-class hook with the fixed serviceName.
		return serviceName;
	}
	


}
