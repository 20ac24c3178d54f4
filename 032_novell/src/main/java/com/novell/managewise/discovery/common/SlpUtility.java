package com.novell.managewise.discovery.common;

import com.novell.utility.trace.Tracer;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

public class SlpUtility {
	private String URLPath;
	private String host;
	private String serviceType;
	static private  Tracer tracer;

	static {
	// Loads the native SlpUrl library when the class loads. The native methods below depend on it.
	System.loadLibrary("SlpUrl");
	tracer = Tracer.getTracer("SlpUtility", "SlpUtility", Tracer.BACKGROUND);
    }

    public native String registerClient();

    public native int deRegisterClient(String registrationID);

    public native String startServiceScan(String registrationID, String serviceName);

    public native String returnService(String registrationID, String handle);

    /**
     * Registers, scans, collects every service name until returnService yields null, then
     * deregisters. Returns null if registration or scan start fails, and an empty Vector if no
     * service is found.
     */
    public Vector getService(String serviceName) {
        Vector serviceList = new Vector();
	String registrationID = registerClient();

	if (registrationID == null) {
	    tracer.out(Tracer.BRIEF,"GetSlpNames::dowork(), unable to register for"+serviceName);
	    return null;
	}

	String scanHandle = startServiceScan(registrationID,
                                                   serviceName);

	if (scanHandle == null) {
	    tracer.out(Tracer.BRIEF,"GetSlpNames::dowork(), unable to start the scanning for "+serviceName);
	    deRegisterClient(registrationID);
	    return null;
	}
	String name;
        while( (name = returnService(registrationID,scanHandle)) != null) {
	    serviceList.addElement(name);
        }
        deRegisterClient(registrationID);
        return serviceList;
    }

/*==============================================================================

Synopsis:

	This routine is used to extract the service type, host and URL path from an URL.

	The format of a service URL is as follows:<BR/>
		service:<service type>://<host>/<path>.<BR/>

	A good example is the printer URL:<BR/>
		service:lpr://host/printername<BR/>

	NOTE: It is very important to realize that the URL may miss the <host> portion.<BR/>
	For example, the following URL is legal,<BR/>
		service:lpr:///printername<BR/>

=============================================================================*/


    public void parseURL (String url)
    {
	
        //********************************************************
        // initialize global state
	
        serviceType = null;
        host = null;
        URLPath = null;
	
        //********************************************************
        // initialize local state

        StringTokenizer tokenizer = new StringTokenizer(url,":/",true);
	
        //********************************************************
        // parse out the protocol
	
        try {
            // Delimiters are returned as tokens, so ':' and '/' each arrive as separate tokens and
            // are checked one by one.
            String temp = tokenizer.nextToken().trim();
            if (!temp.equalsIgnoreCase("service"))
	    {
                tracer.out(Tracer.BRIEF,"ServiceURL: does not begin with \"service\"");
                return;
            }
	    
            temp = tokenizer.nextToken();
            if(!temp.equals(":"))
	    {
                tracer.out(Tracer.BRIEF,"ServiceURL: does not have a \":\" after the service scheme");
                return;
            }
	    
            //********************************************************
            // parse out the service type and version
		
            String type =tokenizer.nextToken().trim();

            temp = tokenizer.nextToken();

            if(!temp.equals(":"))
	    {
                tracer.out(Tracer.BRIEF,"ServiceURL: does not have a \":\" after the service type");
                return;
            }

            // Lowercased, and anything from the first '.' on is dropped: "LPR.2" gives "lpr".
            type = type.toLowerCase();

            int index = type.indexOf('.',0);
            if(index == -1)
                       serviceType = type;
            else
                serviceType = type.substring(0,index);
	    
            //********************************************************
            // parse out prefix of this service URL
	    
            String firstSlash = tokenizer.nextToken();
            String secondSlash = tokenizer.nextToken();
	    
            if(!firstSlash.equals("/") || !secondSlash.equals("/"))
	    {
                tracer.out(Tracer.BRIEF,"ServiceURL: does not have a \"//\" after the service type");
                return;
            }
	    
            //********************************************************
            // parse out domain
	    
            temp = tokenizer.nextToken();
            //********************************************************
            // if there is no domain specified, the rest is the URL path
	    
            if(temp.equals("/"))
	    {
                host = null;
                URLPath = tokenizer.nextToken("");
            }
	    else
	    {
                host = temp;
		
                //********************************************************
                // now find the url path
		
                if (tokenizer.hasMoreTokens())
		{
		    temp = tokenizer.nextToken();
		    //********************************************************
		    // look for a colon indicating a port number
		    
		    if(temp.equals(":"))
		    {
                        //********************************************************
                        // skip port
			
			tokenizer.nextToken();
			// If the port is the last token, temp stays ":" and no path is set.
			if (tokenizer.hasMoreTokens())
			{
			    temp = tokenizer.nextToken();
			}
                    }
		    
                    //********************************************************
                    // look for a slash indicating a printer name
		    
                    if(temp.equals("/"))
		    {
                        URLPath = new String();
			
                        while(tokenizer.hasMoreTokens())
			{
			    String part = tokenizer.nextToken();
			    
			    // Delimiter tokens are appended too, so "a/b" comes back whole.
			    URLPath += part;
			}
			
                        //********************************************************
                        // if printer is just blank, then this is not a valid URL
                        // or we just couldn't find it
			
                        if (URLPath != null && URLPath.trim().equals(""))
			{
                            URLPath = null;
                        }
                    }
		}
	    }
        }
        catch( java.util.NoSuchElementException e )
	{
            //********************************************************
            // Catching this exception means the URL is "bad".
	    
            tracer.out(Tracer.BRIEF,"ServiceURL: format is bad -"+url);
	    // A bad URL leaves any fields set before the failure and nulls for the rest.
	    return ;
        }
    }
    /*==============================================================================
	
	Synopsis:
	
	Returns the URL path found by the last call to parseURL, or null
	if none was found.
		
		=============================================================================*/
    
    public String getExactURL()
    {
	return URLPath; 
    }

    /*==============================================================================

	Synopsis:

	Returns the host name (or dotted ip address) found by the last call to
	parseURL, or null if the URL has no host portion, e.g.<BR/>
		service:lpr:///printername<BR/>

=============================================================================*/

    public String getHost()
    {
	return host;
    }

}
