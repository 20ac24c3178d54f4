/*
 * Ends an object selector session by removing one search context from the session cache and
 * sending the stored anchor's state back to the client. Execute deletes the cache entry named by
 * the Search.ContextId parameter, then reads the Anchor kept under "OS.Anchor". Its URI, callback,
 * control, custom processing and doc state, the OS.Results request parameter, and each name/value
 * pair parsed from its query string are written into resultStrings. The anchor is then marked
 * uninitialized. parseQueryString uses the two substring helpers to split pairs at '&' and '='.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Cleans up object selector data stored in the session cache and
 * returns the state of the OS anchor to the client.
 */
public class ObjectSelectorFinish extends Task {

    /**
     * This is the request parameter whose value is the session cache key to delete.
     */
    public static final String SEARCH_CMD_CONTEXTID = "Search.ContextId";
    /**
     * These fields are overwritten on each execute call, so one instance should not serve two
     * requests at once.
     */
    private HttpServletRequest m_req;
    private Hashtable m_sessionCache;

    public ObjectSelectorFinish() {
    }


    /**  Execute task.
     * <p> Removes OS Management data from Session Cache.</p>
     */
    public boolean execute(TaskContext taskContext, Properties resultStrings)
    {

        D.out("\n--->>> ObjectSelectorFinish: entering execute....");
        boolean bRet = false;

        try
        {
        m_req = taskContext.getHttpServletRequest();

        m_sessionCache = taskContext.getSessionCache();

        // A missing cache returns false before the request is read.
        if (m_sessionCache == null)
        {
            D.out("ObjectSelectorFinish: ERROR -- Session cache could not be found!");
            return bRet;
        }
        else
        {
            D.out("ObjectSelectorFinish: Cache size = " + m_sessionCache.size());
        }

        String strContextId = m_req.getParameter(SEARCH_CMD_CONTEXTID);
        // The removal happens whenever the id is non-empty, even if no anchor is found later.
        if (strContextId != null && strContextId.length() > 0) {
            m_sessionCache.remove(strContextId);
            D.out("ObjectSelectorFinish: Removed from session cache searchContext = " +
                  strContextId);
        }
        else {
            D.out("ObjectSelectorFinish: Nothing removed from cache, Search.ContextId=" +
                  strContextId);
        }

        // The anchor stays in the cache; only its initialized flag changes below.
        Anchor osAnchor = (Anchor)m_sessionCache.get("OS.Anchor");
        String osAnchorURI;
        Hashtable osAnchorURLParms;
        String osControl;
        String osCallBack;
        String osCustomProcessing;
        String osResults;
        String osDocState;

        if (osAnchor != null)
        {
            osAnchorURI           = osAnchor.getUri();
            // The pairs go into a Hashtable, so the numbering below follows hash order, not the
            // order in the query string.
            osAnchorURLParms      = parseQueryString( osAnchor.getQueryString() );
            osControl             = osAnchor.getActionControl();
            osCallBack            = osAnchor.getCallBack();
            osCustomProcessing    = osAnchor.getCustomProcessing();
            // The results come from the current request, not from the stored anchor.
            osResults             = m_req.getParameter("OS.Results");
            osDocState            = osAnchor.getDocState();

            // Assign properties to pass back to client
            setPropObject(resultStrings,"OS.AnchorURI",osAnchorURI);

            D.out("ObjectSelectorFinish: osAnchorURI = "+osAnchorURI);
            //! Assign OS Parameter Name/Value Pars to resultStrings
            //! OS.AnchorURLParm.Count = 2
            //! OS.AnchorURLParmName.0 = <name>
            //! OS.AnchorURLParmValue.0 = <value>
            //! OS.AnchorURLParmName.1 = <name>
            //! OS.AnchorURLParmValue.1 = <value>
            Enumeration parms = osAnchorURLParms.keys();
            String parmName;
            String parmValue;
            int i=0;

            if (parms != null)
            {
                while (parms.hasMoreElements())
                {
                    parmName = (String)parms.nextElement();
                    setPropObject(resultStrings,"OS.AnchorURLParmName."+i,parmName);

                    parmValue = (String)osAnchorURLParms.get(parmName);
                    setPropObject(resultStrings,"OS.AnchorURLParmValue."+i,parmValue);
                    D.out("ObjectSelectorFinish: osAnchorURLParm["+i+"] = "+parmName+"="+parmValue);

                    ++i;
                }
                // For "a=1&b=2" this writes Count 2, with the two names and values at indexes 0
                // and 1 in hash order.
                setPropObject(resultStrings,"OS.AnchorURLParm.Count",Integer.toString(i));
            }

            D.out("ObjectSelectorFinish: osControl = "+osControl);
            D.out("ObjectSelectorFinish: osCallBack = "+osCallBack);
            D.out("ObjectSelectorFinish: osCustomProcessing = "+osCustomProcessing);
            D.out("ObjectSelectorFinish: osResult = "+osResults);
            D.out("ObjectSelectorFinish: osDocState = "+osDocState);
            D.out(""); // for line break

            setPropObject(resultStrings,"OS.Control",osControl);
            setPropObject(resultStrings,"OS.CallBack",osCallBack);
            setPropObject(resultStrings,"OS.CustomProcessing",osCustomProcessing);
            setPropObject(resultStrings,"OS.Results",osResults);
            setPropObject(resultStrings,"OS.AnchorDocState",osDocState);
            // This flag is set only on the path where an anchor was found.
            setPropObject(resultStrings,"OS.ReturningToAnchor","true");

            //Flag to initialize when restoring
            osAnchor.setInitialized(false);

            bRet=true;
            // The finally block still runs and logs a return value of true.
            return true;
        }
        else {
            D.out("ObjectSelectorFinish: OS Anchor not found.");
        }

        // Reached only when no anchor is cached, so the result is false.
        return bRet;
        }
        finally
        {
            // This runs on every exit, including the early return for a missing cache.
            D.out( "<<<--- ObjectSelectorFinish: exiting execute, cache size = " +
                   (m_sessionCache != null ? String.valueOf(m_sessionCache.size()) : "null") +
                   ", returning "+bRet + "\n");
        }
    }



    /**
     * A null Properties or an empty key writes nothing; a null value becomes "" because a
     * Hashtable rejects null values.
     */
    private void setPropObject(Properties p, String key, String value) {
        if ((p != null) && (key != null) && (key.length() > 0)) {

            // We cannot put a null value in the property, so default it to "" if neccessary
            if (value == null) {
                value = "";
            }
            p.put(key, value);
        }
    }


    /**
     * This returns the text before index; index 0, an index at or past the end, or an empty string
     * gives "". For example, "a=1" with index 1 gives "a".
     */
    private String substringBefore(String string, int index) {
        if (string == null || string.length() == 0)
            return "";
        if (index < 0 || index >= string.length())
            return "";
        if (index == 0) {
            return "";
        }
        return string.substring(0, index);
    }

    /**
     * This returns the text after index; "a=1" with index 1 gives "1", and "a=" with index 1 gives
     * "" because nothing follows.
     */
    private String substringAfter(String string, int index) {
        if (string == null || string.length() == 0)
            return "";
        if (index < 0 || index >= string.length())
            return "";
        if ((index + 1) >= string.length()) {
            return "";
        }
        return string.substring(index + 1);
    }

    // Returns Hashtable of Name/Value Pair for the "url" param's query string
    private Hashtable parseQueryString(String queryString) {
        int idx = 0;
        Hashtable ret = new Hashtable();

        if (queryString != null && queryString.length() > 0)
        {
            // If the String starts with a '?', get rid of it
            if (queryString.startsWith("?"))
                queryString = substringAfter(queryString, 0);

            // Part out multiple name/value pairs
            String valuePair;

            ArrayList parts = new ArrayList();

            // For "x=1&&y=2" the first pass keeps "x=1", the empty piece between the two '&' is
            // skipped, and "y=2" is added as the leftover.
            while ( (idx = queryString.indexOf("&")) != -1)
            {
                valuePair = substringBefore( queryString, idx );
                if (valuePair.length() > 0)
                    parts.add(valuePair);  // a name value pair
                queryString = substringAfter(queryString, idx);
            }
            if (queryString.length() > 0)
                parts.add(queryString); // the leftovers

            // Now break up the name/value pairs into the Hashtable
            String name  = null;
            String value = null;
            for (int i=0;i<parts.size();i++)
            {
                valuePair = (String)parts.get(i);
                // The split is at the first '=', so "a=b=c" maps a to "b=c". A pair with no '=' or
                // an empty name is dropped, values are not percent-decoded, and a repeated name
                // keeps its last value.
                if ( (idx = valuePair.indexOf("=")) != -1)
                {
                    name  = substringBefore( valuePair, idx );
                    if (name.length() > 0)
                    {
                        value = substringAfter( valuePair, idx );
                        ret.put(name,value);
                    }
                }
            }
        }

        // A null or empty query string yields an empty table.
        return ret;
    }

}
