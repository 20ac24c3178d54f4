/*
 * Exposes a Facilitator's commands as named methods of an XMLWorker, registered through init with
 * the exportedMethods list and an xss file. Most methods call the matching Facilitator WebCmd_
 * method with an empty argument array and return its XML reply. Any exception is replaced by a
 * small <Session><ErrorMsg> document, so callers always get text back. Exit and ExitAll shut down
 * the ZENLoader instead and build their own reply. The int argument of each web method is ignored.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.zenworks.loader.ZENLoader;
import com.novell.application.zenworks.services.utils.XMLWorker;

public class FacilitatorXMLRPC extends XMLWorker 
{
	protected Facilitator m_facilitator;

	// ***************************************************************************
	//
	//  METHOD: FacilitatorXMLRPC
	//
	// ***************************************************************************


	public FacilitatorXMLRPC(Facilitator facilitator) throws Exception
	{
		// init runs before m_facilitator is assigned; the field initializers, including xssFile,
		// have already run by this point.
		this.init(exportedMethods, xssFile);

		m_facilitator = facilitator;
	}


	// ***************************************************************************
	//
	//  METHOD: PluginCommand
	//
	// ***************************************************************************


	public int PluginCommand(String xml, int cmd, String data)
	{
		try
		{
			// A FacilitatorException is dropped, so the result is 0 whether or not the command
			// succeeded; other runtime exceptions still propagate.
			m_facilitator.PluginCommand(xml, cmd, data);
		}
		catch (FacilitatorException e)
		{
		}
		return 0;
	}




	// ***************************************************************************
	//
	//  METHOD: Exit
	//
	// ***************************************************************************


	public String Exit(int arg)
	{
		String	xml;
	    Boolean status;
		String[]	argv = new String[0];
		
		status = true;
		try 
		{
		    // Any exception during loader shutdown returns the error document at once.
		    ZENLoader.getInstance().shutdown();
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Error processing Exit</ErrorMsg>\r\n";
			xml += "</Session>";
			return xml;
		}
		
		if (status) 
		{
			// Reached only after shutdown() returned normally.
			xml = "<Session>\r\n";
			xml += "<DisplayMsg>Successful</DisplayMsg>\r\n";
		} 
		else 
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Unsuccessful</ErrorMsg>\r\n";
		}
		xml += "</Session>";
		return (xml);

	}

	// ***************************************************************************
	//
	//  METHOD: ExitAll
	//
	// ***************************************************************************


	public String ExitAll(int arg)
	{

	    Boolean status;
	    String xml;
		String[]	argv = new String[0];
		
		status = true;
		try 
		{
		    // Same steps as Exit; only the error message text differs.
		    ZENLoader.getInstance().shutdown();
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Error Processing ExitAll</ErrorMsg>\r\n";
			xml += "</Session>";
			return xml;
		}

		
		if (status) 
		{
			xml = "<Session>\r\n";
			xml += "<DisplayMsg>Successful</DisplayMsg>\r\n";
		} 
		else 
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Unsuccessful</ErrorMsg>\r\n";
		}
		xml += "</Session>";
		return (xml);

	}

	// ***************************************************************************
	//
	//  METHOD: Refresh
	//
	// ***************************************************************************


	public String Refresh(int arg)
	{
		String xml;
		// The facilitator's web commands take console-style arguments, and none are passed here.
		String[]	argv = new String[0];
		
		try
		{
			// The facilitator's string is returned unchanged, including null, because only
			// exceptions are replaced.
			xml = m_facilitator.WebCmd_refresh(argv);
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Exception processing Refresh</ErrorMsg>\r\n";
			xml += "</Session>";
			
		}
		return xml;
		
	}
	

	// ***************************************************************************
	//
	//  METHOD: Status
	//
	// ***************************************************************************


	public String Status(int arg)
	{
		String xml;
		String[]	argv = new String[0];
		
		try
		{
			// Same pattern as Refresh: the facilitator's reply on success, a fixed error document
			// on any exception.
			xml = m_facilitator.WebCmd_status(argv);
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Error processing Status</ErrorMsg>\r\n";
			xml += "</Session>";
		}
		return xml;
	}
	

	// ***************************************************************************
	//
	//  METHOD: ListPlugins
	//
	// ***************************************************************************


	public String ListPlugins(int arg)
	{
		String xml;
		String[]	argv = new String[0];
		
		try
		{
			xml = m_facilitator.WebCmd_ListPlugins(argv);
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Error processing ListPlugins</ErrorMsg>\r\n";
			xml += "</Session>";
		}
		return xml;
	}
	

	// ***************************************************************************
	//
	//  METHOD: Version
	//
	// ***************************************************************************


	public String Version(int arg)
	{
		String xml;
		String[]	argv = new String[0];
		
		try
		{
			xml = m_facilitator.WebCmd_version(argv);
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Error processing Version</ErrorMsg>\r\n";
			xml += "</Session>";
			
		}
		return xml;
	}

	// ***************************************************************************
	//
	//  METHOD: ShowVars
	//
	// ***************************************************************************


	public String ShowVars(int arg)
	{
		String xml;
		String[]	argv = new String[0];
		
		try
		{
			xml = m_facilitator.WebCmd_ShowVars(argv);
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Error processing ShowVars</ErrorMsg>\r\n";
			xml += "</Session>";
			
		}
		return xml;
	}

	// ***************************************************************************
	//
	//  METHOD: ShowSchedule
	//
	// ***************************************************************************


	public String ShowSchedule(int arg)
	{
		String xml;
		String[]	argv = new String[0];
		
		try
		{
			// The last of the WebCmd_ wrappers, following the same success and error shape.
			xml = m_facilitator.WebCmd_ShowSchedule(argv);
		}
		catch (Exception e)
		{
			xml = "<Session>\r\n";
			xml += "<ErrorMsg>Error processing ShowSchedule</ErrorMsg>\r\n";
			xml += "</Session>";
			
		}
		return xml;
	}

	/**
	 * gets the service name
	 */
	protected String getServiceName()
	{
		// Returns the fixed name "FacilitatorXMLRPC".
		return serviceName;
	}

	/**
	 * The body is empty, so running this worker does nothing by itself; work arrives only through
	 * the exported methods.
	 */
	public void run() 
	{
	}
	
	private final String serviceName = "FacilitatorXMLRPC";
	private final String xssFile     = "FacilitatorXMLRPCxss.xml";                  
    /**
     * Each entry must match a public method name in this class exactly, since the list is handed
     * to init by name.
     */
    private static final String exportedMethods[] =
    {
    	"PluginCommand",
    	"ShowSchedule",
    	"ShowVars",
    	"Version",
    	"ListPlugins",
    	"Status",
    	"Refresh",
    	"ExitAll",
    	"Exit"	
    };
	
}
