package com.novell.emframe.fw;

import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.File;
import java.util.Properties;

/**
 * LauncherGuideTask Sets the reautantication information in the resultsString.
 *
 */
public class LauncheGuideTask extends Task
{
    /** 
     * Constructor - Just calls the super class constructor
     */
    public LauncheGuideTask()
    {
	super();
    }

    /** 
     * execute - stores authentication information in the resultStrings and 
     * returns false for failure and true for success. 
     * exception is caught and an error message is set using
     * eMFrameUtils.setErrorMessage.
     *
     * @param context   -  contains handle to TaskContext
     * @param resultStrings -  contains hash table
     * @return booelan true if success. 
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
	try
	{
	    AuthenticationBroker broker = context.getAuthenticationBroker();

	    ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
		
	    NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
	    ObjectEntry loggedInUser = ((AuthenticationNamespace) namespace).getAuthenticatedIdentity(treeOE);

	    String[] identity = context.getAuthenticationBroker().getIdentity();

	    // the eGuide web app is given the user's DN in LDAP form
	    String ldapDN = context.getDirUtils().getMappingObject().NDSNameToLDAPName(loggedInUser);
	    
	    // if user specified a location we use it.
	    // if not, then we have to construct it.
	    String url = (String) context.geteMFrameConfigProperties().get("Provider.eMFrame.eGuide.location");
	    // A configured location is used as is, except the literal "EMFRAME_SERVER", which is
	    // handled like a missing location and replaced by the default.
	    if ((url != null) && (!url.equals("EMFRAME_SERVER")))
	    {
		// do nothing - use the one provided
	    }
	    else
	    {
		// no location or the "EMFRAME_SERVER" placeholder: use the default location
		url = FwUtils.getDefaulteGuideLocation(context);

		//If the eGuide app is not installed then don't launch it
		String webappHome = context.geteMFrameConfigProperties().getProperty("WebApp.Home.path");
		//We have webappHome but we need the servlet container home

		if(webappHome.endsWith("eMFrame"))
		{
		    // Strips the trailing "eMFrame" to get the servlet container's webapp directory, e.g.
		    // "/srv/webapps/eMFrame" becomes "/srv/webapps/", and eGuide is looked for there. When
		    // the path does not end with "eMFrame", no install check is made and the default
		    // location is used.
		    webappHome = webappHome.substring(0,(webappHome.length() - "eMFrame".length()));
		    File eGuideDir = new File(webappHome);
		    eGuideDir = new File(eGuideDir, "/eGuide");
		    if(!eGuideDir.exists())
		    {
			eMFrameUtils.setErrorMessage(resultStrings, 
			    eMFrameUtils.getLocalizedString("FwResources", "LauncheGuide.eGuideNotInstalledHeader", context), 
			    eMFrameUtils.getLocalizedString("FwResources", "LauncheGuide.eGuideNotInstalledBody", context));    

			// Returns before any LauncheGuide keys are written, so the caller sees only the error
			// message.
			return false;
		    }		
		}
	    }
	    
	    resultStrings.put("LauncheGuide.Url", url);
	    resultStrings.put("LauncheGuide.Value1", ldapDN);
	    // Requires the broker's identity array to hold at least two entries.
	    resultStrings.put("LauncheGuide.Value2", identity[1]);
	    
	    return true;
	}
	catch (Exception e)
	{
	    // Any exception in the steps above ends the task with false; keys already put stay in
	    // resultStrings.
	    eMFrameUtils.setErrorMessage(resultStrings, e);
	    return false;
	}
    }
}
