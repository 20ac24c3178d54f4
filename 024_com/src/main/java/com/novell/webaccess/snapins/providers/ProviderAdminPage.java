package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.NDSNegotiator;
import com.novell.webaccess.snapins.common.ndaServiceProvider;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;
import com.novell.webaccess.snapins.servlets.PanelServletServices;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is a GW/WA specific base page object that all page objects for the
 * various provider config file types extend.
 *
 */
public abstract class ProviderAdminPage extends AdminPage

{

    /*
     * Useful members
     */
    protected String 	 m_distName = null;	   // The object's name without the part up to the first slash.
    /**
     * All setModified calls made by the subclasses go through this book.
     */
    protected PropertyBook m_thePropBook = null;

    // Property book we're part of...

    protected PageSnapin m_ourSnapin = null;
    // Our snapin...

    protected NSObject m_nsObj = null;
    // Base NSObject...

    protected ObjectEntry m_oe = null;
    // Management stuff

    protected NDSNamespace m_ns = null;

    /**
     * Kept so the property book can be reached through the snapin context.
     */
    protected InitSnapinInfo m_snapinInfo = null;
    // Information about the snapin...

    // Keep track of all pages that are dirty.  We may not need this since
    // the "modified" routines start the "Apply" button, and that button
    // always does everyone...???
    protected Vector          sm_vModifiedPages     = new Vector();
    protected boolean         m_validInputFile      = true;


    //
    // The ndaServiceProvider object that we're currently working on.
    //
    protected ndaServiceProvider     m_provData = null;

    /*
     * For a lot of pages (Provider config files) we have to keep the original
     * nds data around so that we can write it out on update() calls. We set up
     * a couple of hashtables of storage.
     */
    protected static Hashtable sm_provDataHash = new Hashtable();
    /**
     * Static and keyed by the NSObject: the reference list as of the last load or save, used by
     * saveNDSData to find which back links to add or remove. sm_provDataHash is static in the same
     * way, so every page of one object shares a single ndaServiceProvider.
     */
    protected static Hashtable sm_provVectorHash = new Hashtable();

    /**
     * Constructor called by the netConsole base.
     */
    public ProviderAdminPage(InitSnapinInfo initSnapinInfo, AdminPageSnapin snapin, NSObject nsObject)
    {
        super( initSnapinInfo, snapin, nsObject );
        m_snapinInfo = initSnapinInfo;
        // The snapin context must be a PageSnapinContext, or this cast throws.
        m_thePropBook = ((PageSnapinContext)(Object)m_snapinInfo.getSnapinContext()).getPropertyBook();
        m_ourSnapin = snapin;
        m_nsObj = nsObject;
        m_oe = m_nsObj.getObjectEntry();
        // The object's namespace must be NDS, or this cast throws.
        m_ns = (NDSNamespace)m_nsObj.getObjectEntry().getObjectType().getNamespace();


        // Grab the distinguished name out of the console object;
        // drop everything up to and including the first slash
        m_distName = m_oe.getFullName();
        // indexOf returns -1 when there is no slash, so substring(0) keeps the whole name. For
        // example, "A/B.C" becomes "B.C".
        int slashIndex = m_distName.indexOf( "/" );
        m_distName = m_distName.substring( slashIndex + 1 );

        // Reuse the provider data already loaded for this object, if any
        m_provData = (ndaServiceProvider)sm_provDataHash.get(m_nsObj);
        // Only the first page built for an object loads its provider data. Later pages reuse the
        // cached copy and see its unsaved changes. Entries are never removed here.
        if (m_provData == null){
           m_provData = new ndaServiceProvider();
           m_provData.load( m_nsObj );
           sm_provDataHash.put(m_nsObj, m_provData);

            /*
               Record the referenced servlets so that we can diff it later.
            */
           Vector referenceList = m_provData.getReferenceList();
           // With no reference list, no snapshot is stored. The first save then treats every
           // current reference as new.
           if ( referenceList != null )
           {
               int numList = referenceList.size();
               // Element by element copy, so later changes to the live list do not alter the
               // snapshot.
               Vector oldList = new Vector( numList );
                for (int i = 0; i < numList ; i++)
                   oldList.addElement( referenceList.elementAt( i ) );
                sm_provVectorHash.put(m_nsObj, oldList);
           }
        }
    }


    /**
     * Returns the page snapin that owns this page.
     */
    AdminPageSnapin getSnapin()
    {
        return pageSnapin;
    }


    /**
     * Returns the property book this page is part of.
     */
    PropertyBook getPropertyBook()
    {
        return m_thePropBook;
    }


    /**
     * This method is a wrapper for the call to set a page as modified - it
     * notifies the property book and keeps the list of modified pages
     * in step with the flag.
     *
     */
    protected void setModified(boolean bFlag)
    {
        //
        // Set this page as modified or not.  Notify the property sheet
        // of this latest situation
        //
        m_thePropBook.setModified( bFlag, m_ourSnapin );

        //
        // Check the list of modified pages to see if this page is there,
        // and update the list accordingly
        //

        ProviderAdminPage apage = null;

        // Pages are compared by identity. nIndex ends equal to nCount when this page is not in the
        // list.
        int nCount = sm_vModifiedPages.size();
        int nIndex = 0;
        for ( ; nIndex < nCount; nIndex++ )
        {

            apage = (ProviderAdminPage)sm_vModifiedPages.elementAt( nIndex );
            if ( apage == this )
            {
                break;
            }
        }

        //
        // The page was not in the list, so add it or
        //  the page was in the list, so remove it.
        //
		if ( nIndex == nCount )
		{
           // Added only when it is marked modified and not already present, so the list never
           // holds this page twice.
           if ( bFlag )
           {
               sm_vModifiedPages.addElement( this );
		   }
		}
		else
		{
            // Removed only when it is cleared and was present. Clearing a page that is not listed
            // changes nothing.
            if ( !bFlag )
            {
                sm_vModifiedPages.removeElementAt( nIndex );
            }
		}
    } //setModified


    /**
     * This method is a wrapper for the call to check if a page is in a dirt
     * state.  It searches the list of modified pages for this page.
     */
    public boolean isDirty()
    {
        // A page is dirty exactly when setModified(true) listed it and no setModified(false) has
        // removed it since. The list is per instance, so it holds at most this page.
        boolean  bResult = false;

        ProviderAdminPage apage = null;

        // See if we're in the list...
        int nCount = sm_vModifiedPages.size();
        int nIndex = 0;
        for ( ; nIndex < nCount; nIndex++ )
        {
            apage = (ProviderAdminPage)sm_vModifiedPages.elementAt( nIndex );
            if ( apage == this )
            {
                bResult = true;
                break;
            }
        }
        return bResult;
    }

    /**
     * This method is used to save the data that is unique to a Admin Page.
     */

    public boolean saveNDSData()
    {
        // Nothing is written unless the provider data reports dirty bits.
        if (m_provData != null && m_provData.getDirtyBits() != 0)

        {
       	    //
            // Provider specific, bi-directional update
            //
            Vector oldList = (Vector)sm_provVectorHash.get(m_nsObj);
            // Back links are reconciled before the snapshot is replaced, so the diff is against
            // the list as of the last save or load.
            Vector currList = m_provData.getReferenceList();
            updateBackLinks( oldList, currList, "ndaReferenceList" );

            //
            //    Record the current list
            //

            int numList = 0;
            if ( currList != null )
            {
               numList = currList.size();
            }
            // A fresh copy, so the stored snapshot does not change along with m_provData's list.
            oldList = new Vector( numList );
            if ( currList != null )
            {
               for (int i = 0; i < numList ; i++)
               {
                   oldList.addElement( currList.elementAt( i ) );
               }
            }
            // This becomes the baseline for the next save.
            sm_provVectorHash.put(m_nsObj, oldList);

            // Save the provider settings...
            m_provData.save( m_nsObj );

            // Write out all the provider settings to the config files
            // of every servlet in the provider list
            Vector targetList = m_provData.getProviderList();
            // Runs after the provider is saved, so each listed servlet's config file is rebuilt
            // from the saved state.
            writeProviderSettingsToServlet(m_ns, targetList);
        }

        return( true );
   }

    /**
     * Always returns true. A null list, a name that does not resolve, or an agent without a config
     * file is skipped silently.
     */
    public static boolean writeProviderSettingsToServlet(NDSNamespace ns,
        java.util.Vector servletList)
    {
        // write the provider setting to file starts
        if( null == servletList ){
            return true;
        }

        NDSNegotiator ndsNegotiator = new NDSNegotiator();
        NSObject agentObj = null;
        ndaWebAccessApplication agent = null;

        ConfigFile file = null;
        String provConfig = null;

        int i = 0;
        int size = servletList.size();
        for( i = 0; i < size; i++ ){
            // Each entry of servletList must be a String object name.
            agentObj = ndsNegotiator.getNSObject(ns, (String)servletList.elementAt(i));
            if( null != agentObj ){
             	agent = new ndaWebAccessApplication();
                agent.load( agentObj );
                provConfig = agent.getConfigFile();
                if( null != provConfig ){
         	    	file = new ConfigFile(provConfig, true);
                    PanelServletServices.updateConfigFileData(file, agent, ns);
                    file.write(false);
                }// config file
            }// agentObj
        }//for
       // write the provider setting to file end.

       return (true);
    } // writeProviderSettingsToServlet

    /**
     * This is a convenience method to handle updating the back pointers from
     * an ndap or webacess servlet back to the servlet config object.
     *
     * @param oldList   The contents of the old backpointer list.
     * @param currList  The contents of the new backpointer list
     * @param attrName  The name of the attribute on the config object that
     *                  contains the backpointer.
     */
    protected boolean updateBackLinks(Vector oldList, Vector currList, String attrName)
    {
        // Null lists count as empty. The first pass removes back links that are no longer
        // referenced; the second adds links for new references. For old [A, B] and current [B, C],
        // A loses its link to m_distName, C gains one, and B is left alone.
        int oldNum = 0;
        int currNum = 0;

        // Get the length of the lists...
        if (oldList != null)
        {
            oldNum = oldList.size();
        }
        if (currList != null)
        {
            currNum = currList.size();
        }

        // Are there any old back pointers that are no longer referenced?
        // If so, remove them...
        int iOld1 = 0;
        int iCurr1 = 0;
        String oldItem = null;
        String currItem = null;
        NSObject nsObj = null;
        NDSNegotiator ndsNegotiator = new NDSNegotiator();

        //
        // Guard against null lists even though the counts already cover them.
        //
        for (iOld1 = 0; iOld1 < oldNum; iOld1++)
        {
            if ( oldList != null )
            {
                oldItem = (String)oldList.elementAt( iOld1 );
            }
            // Go through all the new items...
            for (iCurr1 = 0; iCurr1 < currNum; iCurr1++)
            {
                if ( currList != null )
                {
                    currItem = (String)currList.elementAt( iCurr1 );
                    // Matching ignores case. A break leaves iCurr1 below currNum, which means the
                    // old item is still referenced.
                    if (currItem.equalsIgnoreCase(oldItem)) break;
                }
            }

            // If we didn't find the old item in the new list...
            if (iCurr1 == currNum)
            {
                // We also need to remove the old backpointer to this item...
                Vector backPtrList = ndsNegotiator.getMultiValuedAttribute(m_ns, oldItem, attrName);
                // An old item without the attribute has nothing to remove.
                if (backPtrList != null)
                {
                    String newItem = null;
                    int backLen = backPtrList.size();
                    for (int i = 0; i < backLen; i++)
                    {
                        newItem = (String)backPtrList.elementAt(i);
                        // Only the first entry equal to m_distName, ignoring case, is removed, and
                        // the list is written back at once.
                        if (newItem.equalsIgnoreCase(m_distName))
                        {
                            // Yep, it's the one.  Delete it!  No need to *disconnect* anything.
                            backPtrList.removeElementAt(i);
                            // The target object is resolved by name only when a change must be
                            // written.
                            nsObj = ndsNegotiator.getNSObject(m_ns, oldItem);
                            ndsNegotiator.setMultiValuedAttribute(nsObj, attrName, backPtrList);
                            ndsNegotiator.update( nsObj );
                            break;
                        }
                    }
                }
            }
        }

        // Are there any new back pointers that did not previously exist?
        // If so, add a back pointer to this provider.
        int iOld2 = 0;
        int iCurr2 = 0;
        oldItem = null;
        currItem = null;
        // Second pass: current items with no match in the old list, ignoring case.
        for (iCurr2 = 0; iCurr2 < currNum; iCurr2++)
        {
            if ( currList != null )
            {
                currItem = (String)currList.elementAt( iCurr2 );
            }
            // Go through all the old items...
            for (iOld2 = 0; iOld2 < oldNum; iOld2++)
            {
                if ( oldList != null )
                {
                    oldItem = (String)oldList.elementAt( iOld2 );
                    // A break leaves iOld2 below oldNum, which means the item was already
                    // referenced.
                    if (oldItem.equalsIgnoreCase(currItem)) break;
                }
            }

            // If we didn't find it in the old list...
            if (iOld2 == oldNum)
            {
                // So add the new back pointer to the new item...
                Vector backPtrList = ndsNegotiator.getMultiValuedAttribute(m_ns, currItem, attrName);
                // A target without the attribute starts with an empty list.
                if (backPtrList == null)
                {
                    backPtrList = new Vector();
                }
                // m_distName is appended as it stands, without checking the list for an existing
                // entry.
                backPtrList.addElement( m_distName );
                nsObj = ndsNegotiator.getNSObject(m_ns, currItem);
                ndsNegotiator.setMultiValuedAttribute(nsObj, attrName, backPtrList);
                ndsNegotiator.update( nsObj );
            }
        }

        // All done
        return true;
    }

}
