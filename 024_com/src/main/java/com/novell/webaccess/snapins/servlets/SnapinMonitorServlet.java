/*
 * Supplies the property pages only for GroupWise Monitor Application objects. It first narrows the
 * base page's fields, then asks SnapinServlet for the standard page set. It returns null for any
 * other application type, or when no type could be read.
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

public class SnapinMonitorServlet extends SnapinServlet {
    protected PropertyBook thePropBook;
    protected NDSNamespace ndsNamespace;
    protected ObjectEntry theObjectEntry;
    protected NSObject nsObject;
    private Shell m_shell;
    private static boolean m_initDbOk = false;
	public static ConfigFile m_webaccFile = null;
	public static ConfigFile m_webpubFile = null;

    public Snapin[] getSnapins(Scope scope, SnapinContext context) {
        
        Snapin[] mySnapins = null;        
        
        // This must run before super.getSnapins, which hands these values to SnapinServletBase:
        // timeout, security and logout URL are shown, while file upload path and admin access are
        // hidden. The panel height is 195 instead of the default 240.
        super.filterFields( true,  true,  false,  true,  false,  195);
         
        mySnapins =  super.getSnapins( scope, context);              
        if ( super.m_applType == null)
             return null;	      
	    // Only the exact Monitor type string yields pages.
	    if (!( super.m_applType.toString().equals("GroupWise Monitor Application")))
			 return null;           
       return mySnapins;   
    }

	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		return true;
	}
}
