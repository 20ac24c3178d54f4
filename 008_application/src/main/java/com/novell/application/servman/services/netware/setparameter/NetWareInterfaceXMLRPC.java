package com.novell.application.servman.services.netware.setparameter;

import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.netware.netwareinterface.setParamInfo;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.util.Hashtable;
import java.util.Vector;

/**
 * XML-RPC service to gather information on setable parameters in NetWare.
 * From the XmlRpc stuff we use: NetWareInterfaceXMLRPCxss.xml
 */

public class NetWareInterfaceXMLRPC extends XMLWorker {
	/**
	 * These names must match the public methods below. init registers them together with the xss
	 * file.
	 */
	final private static String[] exportedMethods = {"GetCategories",
						"GetParams",
						"GetParamNum"};
        
        private final String			serviceName = "NetWareInterfaceXMLRPC";
	private final String			xssFile = "NetWareInterfaceXMLRPCxss.xml";
	
	/**
	 * Constructor; uses init() to initialize the XMLRPC 
	 */
	public NetWareInterfaceXMLRPC () throws Exception {
		super.init (exportedMethods, xssFile);
		Console.Output ("Adding NetWareInterfaceXMLRPC to ZFSXmlRpcServer...", Console.LEVEL_INFORMATION);
	}				

	int scanSequence = 0;
	setParamInfo paramInfo = new setParamInfo();
	
	/**
	 * Ignores param and always reports 0.
	 */
	public int Initialize (String param) {	
		return 0;
	}

	/**
	 * Get all the categories from the setable parameters
         * @param version not used.
	 * @return vector of strings containing the names of the different categories
	 */
 	public Vector GetCategories(int version) throws Exception {
		Vector dataRtrn =  new Vector();
		
		try{
			String[] categories = Services.GetCategories();
			for(int x = 0; x < categories.length; x++) {
				dataRtrn.addElement(categories[x]);
			}
			return dataRtrn;
		}catch(ServicesException se) {
			// Only the message of the ServicesException is kept. Its type and stack are not
			// carried into the new Exception.
			throw new Exception("ServicesException from NativeServices : " + se.getMessage());
		}
	}

	/**
	 * Get a list of the setable parameters based on category
         * @param category name of category
	 * @return vector containing information on setable parameters within a category
	 */
	public Vector GetParams(String category) throws Exception {
		setParamInfo info = new setParamInfo();
		setParamInfo output[] = null;
		
		Console.Output("Calling GetParams: " + category + "\n", Console.LEVEL_TRACE_DEVELOPER);
		
		try{
			// The array is sized by a separate count query made before the fetch.
			int paramNum = Services.GetParamNum(category);
			
			output = new setParamInfo[paramNum];
			
			for (int n = 0; n < paramNum; n++) {
				output[n] = new setParamInfo();
				// The strings are preset to "" so none is null when copied below, since new
				// String(null) throws NullPointerException.
				output[n].rCurrentValueString = "";
				output[n].rParameterDescription = "";
				output[n].rParameterName = "";
			}
			
			// Only a null return counts as failure. Otherwise the result is ignored and the data
			// is read from output.
			if(Services.GetParams(category, output, info) == null) 
				throw new Exception("Received a null from the NLM");
			
			Vector dataRtrn = new Vector();
			
			for(int i = 0; i < paramNum; i++)
			{
				// One Hashtable per parameter, keyed by the setParamInfo field names.
				Hashtable settings = new Hashtable();
				
				settings.put("scanCategory",new Integer(output[i].scanCategory));
				settings.put("scanSequence", new Integer(output[i].scanSequence));
				String tempName = "rParameterName";
				Console.Output("Param Name: " + output[i].rParameterName + "\n", Console.LEVEL_TRACE_DEVELOPER);
				settings.put (tempName, new String(output[i].rParameterName));
				settings.put("rType",new Integer(output[i].rType));
				settings.put("rFlags",new Integer(output[i].rFlags));
				settings.put("rCategory",new Integer(output[i].rCategory));
				settings.put("rParameterDescription",new String(output[i].rParameterDescription));
				String tempValue = "rCurrentValueString";
				Console.Output("Param String Value: " + output[i].rCurrentValueString + "\n", Console.LEVEL_TRACE_DEVELOPER);
				settings.put(tempValue,new String(output[i].rCurrentValueString));
				String tempValueInt = "rCurrentValueInt";
				Console.Output("Param Value Int: " + output[i].rCurrentValueInt + "\n", Console.LEVEL_TRACE_DEVELOPER);
				settings.put(tempValueInt,new Integer(output[i].rCurrentValueInt));
				settings.put("rLowerLimit",new Integer(output[i].rLowerLimit));
				settings.put("rUpperLimit",new Integer(output[i].rUpperLimit));
				
				dataRtrn.addElement(settings);
			}
			return dataRtrn;
		}catch(ServicesException se) {
			throw new Exception("ServicesException from NativeServices : " + se.getMessage());
		}
	}

	/**
	 * Get the number of setable parameters in a category
         * @param category name of category.
	 * @return int number of parameters in given category
	 */
	public int GetParamNum(String category) throws Exception {
		try{
			// Native errors are passed on to the caller, so 0 means an empty category.
			return Services.GetParamNum(category);
		}catch(ServicesException se) {
			throw new Exception("ServicesException from NativeServices : " + se.getMessage());
		}
	}

	/**
	 * @return this service's name
	 */
	protected String getServiceName(){
			return serviceName;
	}
}
