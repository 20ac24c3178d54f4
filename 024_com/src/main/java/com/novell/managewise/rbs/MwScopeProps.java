/*
 * Supplies a console property page for an MW scope object. setInstanceData picks the page variant
 * from a numeric proxy ID. initSnapin then resolves the selected directory object to its RBS store
 * and MwScope, and builds an MwScopePage for that ID. Only ID 0 is handled; for any other ID the
 * tab name, panel, snapin name and description stay null. The resource bundle is a static field
 * shared by all instances.
 */
package com.novell.managewise.rbs;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsName;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsStoreSet;
import com.novell.application.rbs.RbsUrl;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class MwScopeProps extends AdminPageSnapin
{

    private static ResourceBundle Resource = null;
    private Shell shell;

    // name of the resource bundle that is to be used
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.rbs.resource." +
        "RoleResource";
    
    // object data
    protected int proxyID;
    protected ObjectEntryCollection theObjects;
    protected PropertyBook thePropertyBook;
    protected boolean hasHelp = false;
    protected String tabName;
    protected String tabID;
    protected String menuName;
    
    
    // page panels
    protected JPanel thePanel;
    
    // member data
    private MwScope mwScope;
    private RbsStore rbsStore;

    private static String ID   = "MwScopeProps";
    private static String NAME = "MwScopeProps";
    Tracer tracer = Tracer.getTracer(ID, NAME);
    public static final String NOVELLRBSSCOPE_HS = "novell_zfsatlasmgmt.hs"; /*'do not translate'*/
    public static final String NOVELLRBSSCOPE_TAG = "rbsscope"; /*'do not translate'*/

    
    /**
     * Parses the digits after the last dot, so "rbs.page.0" gives 0 and a plain "0" also gives 0.
     * If data is not a String or the tail is not an int, a ClassCastException or
     * NumberFormatException escapes.
     */
    public void setInstanceData(Object data)
    {
        int loc = ((String)data).lastIndexOf('.');
        if (loc != -1)
            proxyID = Integer.parseInt(((String)data).substring(loc+1));
        else
            proxyID = Integer.parseInt((String)data);
    }

    /** 
     * Reloads the resources for the locale of the shell.
     */    
    public void ChangeLocale ()
    {
        // Needs shell, which initSnapin sets, so calling this earlier throws a
        // NullPointerException.
        Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, shell.getLocale() );  
    }
    
    
    /**
     * Returns false when the base init fails or either RBS lookup throws. A true result means both
     * lookups completed and, for ID 0, the page panel is built.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        tracer.out(Tracer.DEBUG10, "(->) initSnapin()");
        if(super.initSnapin(info))
        {
            shell = super.info.getShell();
            if (Resource == null)
                Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
            thePropertyBook = ((PageSnapinContext)super.info.getSnapinContext()).getPropertyBook();
                
            
            ObjectEntry oe = super.nsObj.getObjectEntry();
            // The object's full name becomes an nds URL. The URL's context gives the scope's RBS
            // name, and its host selects the store.
            StringBuffer scopeUrl = new StringBuffer("nds://");     /*'do not translate'*/
            scopeUrl.append(oe.getFullName());
            try
                {
                    RbsUrl rbsUrl = new RbsUrl(scopeUrl.toString());
                    RbsName rbsName = new RbsName(rbsUrl.getContext(), true);
                    // Look up the RBS store named in the URl
                    RbsStoreSet rbsStoreSet = MwStoreSet.getInstance();
                    StringBuffer strUrlTemp = new StringBuffer("nds://");           /*'do not translate'*/
                    strUrlTemp.append(rbsUrl.getHost());
                    
                    rbsStore = rbsStoreSet.lookup(strUrlTemp.toString());
                    
                    // Look up the RBS scope from the given DN
                    mwScope = (MwScope) rbsStore.lookup(rbsName.getName());
                }
                catch (RbsException rbs) 
                {
                    // The exception is traced and printed, then returning false tells the console
                    // this page could not be set up.
                    tracer.out(Tracer.BRIEF, new StringBuffer("  (.)initSnapin failed, ").append(rbs).toString(), rbs);
                    rbs.printStackTrace();
                    return false;
                }
                
            
            // Builds the panel eagerly here for ID 0. getPage repeats the same build only if
            // thePanel is still null.
            switch(proxyID)
            {
                case 0:
                    tabName = Resource.getString("MwScope Page Tab");
                    tabID = Resource.getString("MwScope Page Tab ID") ;
                    menuName = Resource.getString("MwScope Page Menu");
                    hasHelp = false;
                    thePanel = new MwScopePage(super.info,this,super.nsObj);
                    ((MwScopePage)thePanel).initMwScopePage(shell.getShellFrame(),shell,mwScope,rbsStore,this);
                    break;
            }
            
            return true;
        }
        return false;
    }

    /**
     * Loads the bundle itself when it is still null, so this works even before initSnapin.
     */
    public String getSnapinName()
    {
        tracer.out(Tracer.DEBUG10, "(->) getSnapinName()");
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        String name = null;
        switch(proxyID)
        {
            case 0:
                name = Resource.getString("MwScope Page Snapin");
                break;
            
       }
       return name;
    }


    
        /**
         * Both methods reach the property book, which records this page as modified. Until
         * initSnapin sets thePropertyBook, the call does nothing.
         */
        public void setModifiedFlag(boolean flag) {
		setModified(flag);
	}
	public void setModified(boolean flag) {
		if (thePropertyBook != null) 
                {
			thePropertyBook.setModified(flag, this);
		}
	}
    
    /**
     * Unlike getSnapinName, this does not load the bundle, so Resource must already be set by
     * initSnapin or getSnapinName.
     */
    public String getSnapinDescription()
    {
        tracer.out(Tracer.DEBUG10, "(->) getSnapinDescription()");
        String description = null;
        switch(proxyID)
        {
            case 0:
                description = Resource.getString("MwScope Page Snapin Description");
                break;
            
        }
        return description;
    }

    public void setActive(boolean active)
    {
    }

 
    public boolean killActive()
    {
        return true;
    }

    public void shutdownSnapin() {/*nothing*/}

    /**
     * Opens the help file and topic tag declared above in the shell's frame. It requires the shell
     * set by initSnapin.
     */
    public void showHelp()
    {
        shell.launchHelp(NOVELLRBSSCOPE_HS,
        NOVELLRBSSCOPE_TAG, shell.getShellFrame());
    }

    


    /**
     * Delegates to the MwScopePage for ID 0 and returns true regardless of what that save did.
     */
    public boolean saveData()
    {
        switch(proxyID)
        {
            case 0:
                ((MwScopePage)thePanel).saveData();
                break;
            
        }
        return true;
    }

    public boolean canSave()
    {
        return true;
    }
    
    public boolean hasHelp()
    {
        return true;
    }
    
    public String getTabName()
    {
        return tabName;
    }

    /**
     * If the panel is missing, creates and initializes it the same way initSnapin does, then
     * returns it. For IDs other than 0 the result stays null.
     */
    public Component getPage()
    {
        switch(proxyID)
        {
            case 0:
                if (thePanel == null)
                {
                    thePanel = new MwScopePage(super.info,this,super.nsObj);
                    ((MwScopePage)thePanel).initMwScopePage(shell.getShellFrame(),shell,mwScope,rbsStore,this);
                }
                break;
            
        }
        return thePanel;
    }
    
    
    public String getTabID()
    {
        return tabID;
    }
    
    public String getMenuName()
    {
        return menuName;
    }
    
    public boolean canClose()
    {
        return true;
    }

    /**
     * Returns a new array each call naming MW:Service and MW:Script. These are the MW attributes
     * that MwSchema lists for the scope class besides RBS:Type.
     */
    public String[] getHandledAttributeNames()
    {
        String[] attrs = new String[2];
        attrs[0] = MwSchema.ATTR_SERVICE;
        attrs[1] = MwSchema.ATTR_SCRIPT;
        return attrs;
    }
}
