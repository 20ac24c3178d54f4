/*
 * Supplies the property pages for generic application objects. It asks SnapinServlet for the
 * standard page set with a default provider required. It returns nothing when no application type
 * was found or when the type is one of the three GroupWise application types.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.webaccess.snapins.common.ConfigFile;

public class SnapinGenericServlet extends SnapinServlet {
    protected PropertyBook thePropBook;
    protected NDSNamespace ndsNamespace;
    protected ObjectEntry theObjectEntry;
    protected NSObject nsObject;
    private Shell m_shell;
    private static boolean m_initDbOk = false;
	public static ConfigFile m_webaccFile = null;
	public static ConfigFile m_webpubFile = null;

    public Snapin[] getSnapins(Scope scope, SnapinContext context) {
        // This must be set before super.getSnapins, which passes the flag into the
        // SnapinServletServices page it builds.
        super.defProviderNeeded(true);
        Snapin[] mySnapins = null;        
        mySnapins =  super.getSnapins( scope, context);              
        // The base leaves this null when the object's details could not be read.
        if ( super.m_applType == null)
             return null;              
	    // The type attribute is matched by its string form.
	    if ( ( super.m_applType.toString().equals("GroupWise WebAccess Application")) ||
			 ( super.m_applType.toString().equals("GroupWise Monitor Application")) ||
			 ( super.m_applType.toString().equals("GroupWise WebPublisher Application")) )
			 return null;         
       return mySnapins;   
    }

	/**
	 * Always reports pages, unlike the base class, which returns false.
	 */
	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		return true;
	}

}
