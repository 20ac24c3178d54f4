package com.novell.emframe.fw;

import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.io.File;
import java.util.Properties;

/**
   The HeaderTask prepares the result strings used by the page header: the object view and
   debug flags, <b>Header.UserName</b> for the authenticated user, and whether the eGuide
   link is shown.
 */

public class HeaderTask extends Task
{
    /**
     * Returns false only if something outside the eGuide check throws. A disconnected tree still
     * returns true, with the disconnected label.
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        try 
        {
            String treeModeEnabled = 
                    context.geteMFrameConfigProperties().getProperty("Provider.eMFrame.ObjectView.enable");
            // Only the exact string 'true' enables the object view; any other value leaves
            // ObjectView.mode unset.
            if( treeModeEnabled != null && treeModeEnabled.equals("true") ) 
                resultStrings.put("ObjectView.mode", "true");
            if( D.isDebugEnabled() ) 
                resultStrings.put("eMFrame.Debug.enable", "true");
            
            context.getHttpServletRequest();
            
            AuthenticationBroker broker = context.getAuthenticationBroker();
            String strTreeName = "";
            String strUserName = "";
            
            if (null != broker)
            {
                ObjectEntry oeTree = (ObjectEntry)broker.getAPIObject( "NDSNamespace" );
                
                // A broker with no tree entry means there is no session, so the header shows the
                // localized disconnected label.
                if (oeTree == null) 
                {
                    resultStrings.put( "Header.UserName", 
                                       eMFrameUtils.getLocalizedString( "FwResources", 
                                                                        "Header.DisconnectedUser", context));
                }
                else 
                {
                    NDSNamespace ns = (NDSNamespace)oeTree.getNamespace();
                    ObjectEntry oeUser = ( (AuthenticationNamespace)ns).getAuthenticatedIdentity(oeTree);
                    if (null != oeUser)
                    {
                        // The [public] identity, compared without case, gets no Header.UserName
                        // entry.
                        if( !oeUser.getName().equalsIgnoreCase( "[public]" ) )
                        {
                            strUserName = oeUser.getFullName();
                            resultStrings.put( "Header.UserName", strUserName );
                        }
                    }
                }
            }
            
            boolean showeGuide = true;
            try {
                // if null, the location to retrieve eGuide pages is the default (EMFRAME_SERVER)
                String url = (String) context.geteMFrameConfigProperties().get("Provider.eMFrame.eGuide.location");
                // Only the default location is checked on disk; any other configured location
                // always shows the link.
                if( url == null || url.equals("EMFRAME_SERVER")) {
                    // default eGuide location is the eMFrameServer, and eGuide assets be on eGuide/ under WebApp
                    // determine if eGuide exists - if it does, show the eGuide link
                    // after webapp home is under eMFrame directory, need to remove it
                    // then assemble path to eGuide sibling directory, then create the dir object itself
                    url = FwUtils.getDefaulteGuideLocation(context);
                    String webappHome = context.geteMFrameConfigProperties().getProperty("WebApp.Home.path");
                    // The eGuide directory is a sibling of the webapp home, for example
                    // '/web/eMFrame' becomes '/web/' plus 'eGuide'. A home not ending in eMFrame
                    // hides the link.
                    if (webappHome.endsWith("eMFrame")) {
                        webappHome = webappHome.substring(0,(webappHome.length()-"eMFrame".length()));
                        File eGuideDir = new File(webappHome);
                        eGuideDir = new File(eGuideDir, "/eGuide");
                        if( eGuideDir.exists() == false)
                            showeGuide = false;
                    }
                    else 
                        showeGuide = false;
                }
            } catch (Throwable t) {
            	// Any failure here, including a missing WebApp.Home.path, hides the link instead
            	// of failing the header.
            	D.out(t);
                showeGuide = false;
            }
            
            if (showeGuide == true)
                resultStrings.put("showeGuide", "true");
            
            return true;
        } 
        catch (Exception e) 
        {
            D.out(e);
            return false;
        }
    }
}
