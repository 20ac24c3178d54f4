/*
 * Serves localized strings and a dialog font from a resource bundle picked by the JVM default
 * locale, and reports whether a named multicast session on a server is enabled. The bundle is
 * loaded once when the class initializes. getString and getObject read from it and turn a missing
 * key into an AdminError. isSessionEnabled does not use the bundle: it reads the server's
 * session-list attribute through the namespace and returns the first matching session's flag, or
 * true otherwise.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ResourceBundle;

/** 
 * zenimgNCPServer Class is resource manager class for strings in
 * zenimgNCPServerResBundle.java file.
 *
 */
public class zenimgNCPServer{

    /**
     * Joined with the bundle class name to give the base name passed to getBundle.
     */
    public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins" +
                                                 ".classes.ncpserver");

    /**
     * Resolved for the default locale at class initialization. For example, a German locale
     * selects zenimgNCPServerResBundle_de with the base bundle as its parent, and later locale
     * changes are not seen.
     */
    static final ResourceBundle res = ResourceBundle.getBundle(zenimgNCPServer.NAME +".zenimgNCPServerResBundle");
    
    private static final int MISSING_RESOURCE = 1;
    /**
     * Each key's value equals its name and keys a row in every bundle.
     */
    public static final String RES_MCAST_PAGE_TAB = "RES_MCAST_PAGE_TAB";
    public static final String RES_MCAST_PAGE_MENU = "RES_MCAST_PAGE_MENU";
    public static final String RES_MCAST_PAGE_NAME = "RES_MCAST_PAGE_NAME";
    public static final String RES_MCAST_PAGE_DESCRIPTION = "RES_MCAST_PAGE_DESCRIPTION";
    public static final String RES_MCAST_SESSIONS_LABEL = "RES_MCAST_SESSIONS_LABEL";
    public static final String RES_MCAST_SESSIONS_ADD_BUTTON = "RES_MCAST_SESSIONS_ADD_BUTTON";
    public static final String RES_MCAST_SESSIONS_REMOVE_BUTTON = "RES_MCAST_SESSIONS_REMOVE_BUTTON";
    public static final String RES_MCAST_SESSIONS_PROPERTIES_BUTTON = "RES_MCAST_SESSIONS_PROPERTIES_BUTTON";
    public static final String RES_MCAST_SESSIONS_MOVEUP_BUTTON = "RES_MCAST_SESSIONS_MOVEUP_BUTTON";
    public static final String RES_MCAST_SESSIONS_MOVEDOWN_BUTTON = "RES_MCAST_SESSIONS_MOVEDOWN_BUTTON";
    public static final String RES_MCAST_CREATE_LABEL = "RES_MCAST_CREATE_LABEL";
    public static final String RES_MCAST_CREATE_TITLE = "RES_MCAST_CREATE_TITLE";
    public static final String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
    
    public static final String RES_OK = "RES_OK";
    public static final String RES_CANCEL = "RES_CANCEL";
    public static final String RES_HELP ="RES_HELP" ;   
    public static final String INFORMATION = "INFORMATION";
    public static final String RES_DATA_NOT_SAVED = "RES_DATA_NOT_SAVED";

    public static final String OPERATION_VETOED = "OPERATION_VETOED";
    public static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";
    /**
     * Holds a java.awt.Font, so read it with getObject; getString would throw ClassCastException.
     */
    public static final String DIALOG_FONT = "DIALOG_FONT";

    
    public static String getString(String key){
        try{
            return res.getString(key);
        }
        catch(java.util.MissingResourceException ex){
            System.out.println("zenimgNCPServer::getString missing resource " + key);
            // AdminError must be unchecked, since no throws clause is declared. It carries code 1
            // and the class name, while the key itself only goes to standard output.
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins" +
                                                     ".classes.ncpserver.zenimgNCPServer");
        }
    }
    
    static Object getObject(String objKey){
        try{
            return res.getObject(objKey);
        }
        catch(java.util.MissingResourceException ex){
            System.out.println("zenimgNCPServer::getObject missing resource " + objKey);
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins" +
                                                    ".classes.ncpserver.zenimgNCPServer");
        }
    }
    
    public static boolean isSessionEnabled(NDSNamespace ns, String server, String session){
        // Stays true when there is no zenimgMcastSessions attribute, when no name matches, or when
        // an SPIException is thrown.
        boolean bEnabled = true;
        ObjectEntry serverOE = null;
        NSObject serverNSObj = null;
        MulticastSession[] sessions;
        NDSObjectAttribute sessionListAttrib;
        try{
            serverOE = ((AdminNamespace)ns).getObjectEntry(server);
            serverNSObj = ((AdminNamespace)ns).getDetails(serverOE);
            sessionListAttrib = (NDSObjectAttribute)serverNSObj.getAttribute("zenimgMcastSessions");
            if( sessionListAttrib != null ){
                // Null entries in the parsed array are skipped below.
                sessions = MulticastSessionsAttributeCreatorReaderModifier.read( sessionListAttrib );
                for( int i=0; i < sessions.length; i++ ){
                    // Matching ignores case and the first match wins: with Lab1 (disabled) before
                    // LAB1 (enabled), asking for lab1 gives false. A null session argument throws
                    // NullPointerException at the first non-null entry.
                    if( sessions[i] != null && session.equalsIgnoreCase(sessions[i].getName()) == true ){
                        bEnabled = sessions[i].getEnabled();
                        break;
                    }
                }
            }
        }
        catch(SPIException spiEx){
            //ignored; the session is then reported as enabled
        }
        return bEnabled;
    }
}
