package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.eMFrameComponentInstall;
import com.novell.rbs.RBSRole;

import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

//===================================================================================
//ConfigWizardTask.java is used as a configuration wizard for installing/updating
//rbs modules.
//===================================================================================

public class ConfigWizardTask extends Task
{
    /**
     * True from kickOffUpdate until the progress thread ends; read by progress requests.
     */
    private volatile boolean m_opActive = false;
    /**
     * Appended to by the update thread and listed by the progress panel.
     */
    private Vector m_progressInfo = new Vector();
    private volatile boolean m_threadDone = false;
    private volatile String m_threadFatalError = null;
    private Vector m_vModulesWithErrors = new Vector();

    private boolean m_needsExtendSchema = false;
    private boolean m_needsCreateCollection = false;
    /**
     * Index into m_vCollections of the collection shown on the modules panel.
     */
    private int m_collectionIndex = 0;
    //These vectors are read from the session cache in getSessionCacheVars
    private Vector m_vRBSCollectionsToUpdate = null;
    private Vector m_vRBSCollectionsToInstall = null;
    //m_htCollections : key = collection name, value = CollectionInfo;
    private Hashtable m_htCollections = new Hashtable();
    /**
     * Keys of m_htCollections in a fixed order, so the modules panel can step through them by
     * index.
     */
    private Vector m_vCollections = null;
    private Vector m_vXMLfilesToUpdate = null;
    private Vector m_vXMLfilesToInstall = null;
    private boolean m_launchedOnStartup = false;
    private boolean m_alreadyCheckedAutoLaunch = false;
    private boolean m_showDebug = true;

    public boolean execute(TaskContext taskContext, Properties requestProperties)
    {
        String mergeFile = null;
        String mergeTag = "merge";

        //Find what panel we are on.
        String panelName = taskContext.getHttpServletRequest().getParameter("Hidden_PanelID");
        boolean havePanelName = CfgWizUtil.hasString(panelName);
        CfgWizPanelInfo pi;

        // Build the panel information and handle obvious errors.
        try
        {
            pi = CfgWizPanelInfo.buildPanelInfo(taskContext, requestProperties);
        }
        catch (SPIException e)
        {
            CfgWizPanelInfo.setGenErrException(requestProperties, e);
            // The error goes into the request properties because no panel info exists to carry it.
            // This is the only false return.
            return false;
        }

        pi.clearError();

        // Begin navigation processing.
        String navButton = pi.m_httpRequest.getParameter("Hidden_PBNavigation");
        boolean haveNavButton = CfgWizUtil.hasString(navButton);
        int panelID = CfgWizConstants.panelNameToID(panelName);

        // Checked only on the first request; the startup flag is kept for the task's life and
        // re-sent with every response.
        if (!m_alreadyCheckedAutoLaunch)
        {
            wasAutoLaunched(pi);
        }
        pi.m_requestProperties.put("Hidden_AutoLaunched", m_launchedOnStartup ? "true" : "false");

        // Back takes precedence over Close and forward processing. A panel not listed here gets no
        // merge file and falls back to the request's "merge" parameter.
        if (haveNavButton && navButton.equalsIgnoreCase("WizPB_Back"))
        {
            switch (panelID)
            {
              case 7:
                  mergeFile = handleBack_Modules(pi);
                  break;
              case 2:
                  mergeFile = handleBack_Progress(pi);
                  break;
              case 3:
                  mergeFile = "fw.WizClose";
                  break;
              case 4:
                  mergeFile = "fw.WizClose";
                  break;
            }
        }
        else if (haveNavButton && navButton.equalsIgnoreCase("WizPB_Close"))
        {
            mergeFile = "fw.WizClose";
        }
        else
        {
            //Based on the last panel they were on (i.e. the panel that just
            //sent all the values to us), determine if they selected Continue
            //(Next) or Finish.  Anytime they selected Continue, it returns
            //a mergefile parameter of the template they are supposed to go to
            //Next.  When finished, it returns no mergefile parameter.

            switch (panelID)
            {
              case 0:
                  //We got an empty panel from the first time the task
                  //was executed.  Move forward.
                  mergeFile = handlePanel_Empty(pi);
                  break;
                  
              case 3:
                  mergeFile = handlePanel_Collection(pi);
                  break;
                  
              case 7:
                  mergeFile = handlePanel_Modules(pi);
                  break;

              case 4:
                  mergeFile = handlePanel_Collections_To_Update(pi);
                  break;

              case 2:
                  mergeFile = handlePanel_Progress(pi, m_opActive);
                  break;

              default:
                  // Only a request with no panel name switches to the "Wiz.MergeFile" tag; a named
                  // but unrecognised panel keeps "merge".
                  if (!havePanelName)
                  {
                      //We should rewrite the MergeFile on all
                      //blank panels so we don't have them getting
                      //to the end and Back goes to the wrong place.
                      mergeTag = "Wiz.MergeFile";
                      mergeFile = "fw.WizEmpty";
                  }
                  break;
            }
        }

        // A null from a handler defers to the merge file the page itself posted.
        if (null == mergeFile)
        {
            mergeFile = pi.m_httpRequest.getParameter(mergeTag);

            if (null == mergeFile)
            {
                //This means no MergeFile was specified, simply go back to the
                //last main page and show an error.
                pi.setError("CfgWiz.ErrMsg.MissingMergeFile");
                // The last main page.
                mergeFile = "fw.CfgWizCollection";
            }
        }

        // See if the task is closing so we don't write a request that was cleared.
        if (pi.isTaskClosing(mergeTag, mergeFile, this))
        {
            pi.closeTask(this);
        }
        else
        {
            // Ready to send to the next task.
            pi.writeServletRequest(mergeTag, mergeFile);
        }

        // Return true to keep task alive, otherwise return false.
        return true;
    }
    
    private String handlePanel_Empty(CfgWizPanelInfo pi)
    {
        // determineFirstTemplate may return a new templ to be display.
        return determineFirstTemplate(pi);
    }

    private String handlePanel_Collection(CfgWizPanelInfo pi)
    {
        // Get values from panel info.
        String colCxt = pi.m_httpRequest.getParameter("Hidden_CollectionContext");
        String colName = pi.m_httpRequest.getParameter("Hidden_CollectionName");

        // Make sure they gave the collection context.
        if ( ! CfgWizUtil.hasString(colCxt) )
        {
            pi.setErrorMsg(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingCxt", pi.m_taskContext));
            return "fw.CfgWizCollection";
        }

        // Make sure that the collection context is valid, too.
        try
        {
            // If that context is in our tree, we will find it.
            ((AdminNamespace)pi.m_ndsNS).getObjectEntry(colCxt);
        }
        catch (Exception e)
        {
            // The only way to know that they made a typo is to try it.
            Object[] args = { colCxt };
            pi.setErrorMsg(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextInvalid", pi.m_taskContext), args));
            return "fw.CfgWizCollection";
        }

        // Make sure they gave the collection name.
        if ( ! CfgWizUtil.hasString(colName) )
        {
            pi.setErrorMsg(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingName", pi.m_taskContext));
            return "fw.CfgWizCollection";
        }

        // User selected the RBS collection to be installed into; the collection
        // list is rebuilt to hold only that collection.
        m_collectionIndex = 0;

        // With zero or several collections the list is replaced by one new entry holding the first
        // install file array. With exactly one, that entry is renamed and keeps its files,
        // selections and scope.
        if (m_htCollections.size() != 1)
        {
           //No single collection yet, create one holding the install files
           m_vCollections.removeAllElements();
           // The key is the name, ".", then the context: "Roles" in "org" gives "Roles.org".
           // Unlike session-cache names it is not lower-cased.
           m_vCollections.addElement(colName + "." + colCxt);

           m_htCollections.clear();
           String[] installXMLFiles = (String[]) m_vXMLfilesToInstall.elementAt(0);
           m_htCollections.put(colName + "." + colCxt,
                               new CollectionInfo(colName + "." + colCxt,
                               installXMLFiles, null));
        }
        else
        {
           //Rename the single existing collection
           CollectionInfo ci = null;

           // Hashtable has no first-key accessor; with exactly one entry, the first key enumerated
           // is that entry.
           Enumeration enumCollectionNames = m_htCollections.keys();
           if(enumCollectionNames.hasMoreElements())
            ci = (CollectionInfo) m_htCollections.get(enumCollectionNames.nextElement());

           ci.m_collectionName = colName+ "." + colCxt;
           m_htCollections.clear();
           m_htCollections.put(ci.m_collectionName, ci);
           m_vCollections.removeAllElements();
           m_vCollections.addElement(colName + "." + colCxt);
        }

        // Continue to the next panel.
        try
        {
            passModuleInfoForCollection(pi, m_collectionIndex);
            return "fw.CfgWizModules";
        }
        catch (Exception e)
        {
            pi.setErrorMsg(e.toString());
            return "fw.CfgWizCollection";
        }
    }

    private String handlePanel_Modules(CfgWizPanelInfo pi)
    {
        int totalCollections = m_vCollections.size();
        String collectionName = (String)m_vCollections.elementAt(m_collectionIndex);

        CollectionInfo ci = (CollectionInfo) m_htCollections.get(collectionName);

        if (!saveModuleSettings(pi, ci, true))
        {
            // There was an error, redisplay the template with error message.
            try
            {
                 passModuleInfoForCollection(pi, m_collectionIndex);
            }
            catch (Exception e)
            {
                pi.setErrorMsg(e.toString());
            }
            return "fw.CfgWizModules";
        }

        // The index is advanced before the comparison, so once every collection is saved it equals
        // the collection count. With two collections, saving index 1 makes it 2, which starts the
        // update. handleBack_Progress depends on this value.
        if (++m_collectionIndex < totalCollections)
        {
            // There are still more collections to process, so continue.
            try
            {
                passModuleInfoForCollection(pi, m_collectionIndex);
            }
            catch (Exception e)
            {
                pi.setErrorMsg(e.toString());
            }
            return "fw.CfgWizModules";
        }

        // All done, kick off the update.
        kickOffUpdate(pi);
        // The update runs on its own thread, so this first progress panel normally shows the
        // operation still active.
        return handlePanel_Progress(pi, m_opActive);
    }

    private String handleBack_Modules(CfgWizPanelInfo pi)
    {
        int totalCollections = m_vCollections.size();
        String collectionName = (String)m_vCollections.elementAt(m_collectionIndex);

        CollectionInfo ci = (CollectionInfo) m_htCollections.get(collectionName);

        // Back button was hit, don't need to worry about success of this.
        saveModuleSettings(pi, ci, false);

        // Backing up from a later collection saves its settings without validation and shows the
        // previous one.
        if (m_collectionIndex != 0)
        {
            // Go back to the previous collection.
            try
            {
                 passModuleInfoForCollection(pi, --m_collectionIndex);
       }
            catch (Exception e)
            {
                pi.setErrorMsg(e.toString());
            }
            return "fw.CfgWizModules";
        }

        // At the first collection, Back returns to whichever panel led here: collection creation
        // or the list of collections to update, whose properties are refilled.
        if (m_needsCreateCollection)
        {
            //If we need to create an collection, place user back to that panel
            return "fw.CfgWizCollection";
        }
        else
        {
            //Or place user back to collectionsToUpdate template
            passCollectionInfo(pi);
            return "fw.CfgWizCollectionsToUpdate";
        }
    }

    private String handlePanel_Collections_To_Update(CfgWizPanelInfo pi)
    {
        // Reset the collection index so we track.
        m_collectionIndex = 0;

        // Continue to the next panel.
        try
       {
            // Always starts at the first collection, whatever index an earlier pass left.
            passModuleInfoForCollection(pi, m_collectionIndex);
            return "fw.CfgWizModules";
       }
        catch (Exception e)
       {
            pi.setErrorMsg(e.toString());
            return "fw.CfgWizCollectionsToUpdate";
       }
    }

    private String handleBack_Progress(CfgWizPanelInfo pi)
    {
       // Reset the fatal error(s).
       m_threadFatalError = null;

       // Go back to the modules page.
       try
       {
            // After the modules loop the index equals the collection count, so the pre-decrement
            // lands on the last collection; a count of 3 gives index 2.
            passModuleInfoForCollection(pi, --m_collectionIndex);
            return "fw.CfgWizModules";
       }
       catch (Exception e)
       {
            pi.setErrorMsg(e.toString());
            return "fw.WizProgress";
       }
    }

    private String handlePanel_Progress(CfgWizPanelInfo pi, boolean opActive)
    {
        int numMsgs = (null == m_progressInfo) ? 0 : m_progressInfo.size();

        if (0 != numMsgs)
        {
            for (int i = 0; i < numMsgs; i++)
            {
                pi.m_requestProperties.put("CfgWiz.Response." + new Integer(i).toString(), (String)m_progressInfo.elementAt(i));
            }
        }
        else
        {
            // With no progress messages, one placeholder (active or success) is sent, so the count
            // is never zero.
            numMsgs = 1;
            pi.m_requestProperties.put("CfgWiz.Response.0",
            eMFrameUtils.getLocalizedString("FwResources", m_opActive ? "CfgWiz.OP_ACTIVE" : "CfgWiz.OP_SUCCESS", pi.m_taskContext));
    }

        if (m_threadFatalError != null)
        {
            pi.setErrorMsg(m_threadFatalError);
        }

        // Both callers pass m_opActive here.
        pi.m_requestProperties.put("Operation.Active", opActive ? "true" : "false");

        // Module errors are reported only once the run has finished, then emptied so they appear
        // once.
        if (! opActive && m_vModulesWithErrors.size() > 0)
        {
            String errorList = "";

            // Want to put error message about the whole update, but first may have
            // to create the list.
            for (int i = 0; i < m_vModulesWithErrors.size(); i++)
            {
                // Each name gets its own indented line: "A" and "B" give "\n\tA\n\tB".
                errorList += "\n\t";        // Additional indentation.
                errorList += (String)m_vModulesWithErrors.elementAt(i);
            }

            // Put up the error message and clear the module error vector.
            pi.setError("CfgWiz.Error.ModuleUpdateFailedPartialSpecifics", errorList);
            m_vModulesWithErrors.removeAllElements();
        }

        pi.m_requestProperties.put("CfgWiz.Response.Count", new Integer(numMsgs).toString());

        return "fw.WizProgress";
    }

    /**
     * Copies the module panel's selections and scope into ci. Returns false only when going
     * forward with a scope that does not resolve; a null ci counts as success.
     */
    private boolean saveModuleSettings(CfgWizPanelInfo pi, CollectionInfo ci, boolean bGoingForward)
    {
        boolean retVal = true;

        if (null == ci)
       {
            // TODO: handle this error elegantly
            return true;
       }

        String packedModules = pi.m_httpRequest.getParameter("SelectedModulesToInstall");

        // An empty or missing selection leaves the previous selection in place rather than
        // clearing it.
        if (CfgWizUtil.hasString(packedModules))
       {
            String[] moduleIndexesToInstall = eMFrameUtils.unpack(packedModules, pi.m_taskContext);
            int[] iIndexes = new int[moduleIndexesToInstall.length];
            for (int i = 0; i < moduleIndexesToInstall.length; i++)
           {
                // Each packed entry must be a decimal index into m_xmlInstallFiles; a non-numeric
                // entry throws NumberFormatException out of this method.
                iIndexes[i] = new Integer(moduleIndexesToInstall[i]).intValue();
            }
            ci.m_selectedInstallFileIndexes = iIndexes;
        }

        String scope = pi.m_httpRequest.getParameter("Scope");
        String scopeInherited = pi.m_httpRequest.getParameter("ScopeIsInherited");
        boolean bScopeInherited = false;

        if (CfgWizUtil.hasString(scope))
        {
            //If going forward, check scope
            if (bGoingForward)
            {
                try
                {
                    // The lookup fails if the DN given is invalid (doesn't exist).
                    if (scope.equalsIgnoreCase("[root]"))
                        ((AdminNamespace)pi.m_ndsNS).getObjectEntry(pi.m_treeOE.getName()) ;
                    else
                        ((AdminNamespace)pi.m_ndsNS).getObjectEntry(scope);
                   }
                catch (Exception e)
                   {
                    Object[] args = { scope };
                    pi.setErrorMsg(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.ErrMsg.InvalidScope", pi.m_taskContext), args));
                    retVal = false;
                }
            }

            if (CfgWizUtil.hasString(scopeInherited))
           {
                // Anything other than exactly "true" leaves inheritance off.
                bScopeInherited = (scopeInherited.equals("true")) ? true : false;
            }

            ci.m_scope = scope;
            ci.m_scopeInherited = bScopeInherited;
       }
        else
       {
            // No scope restores the constructor defaults: scope null, inherited true.
            ci.m_scope = null;
            ci.m_scopeInherited = true;
        }

        return retVal;
    }

    private void kickOffUpdate(CfgWizPanelInfo pi)
    {
        m_threadFatalError = null;
        // Progress messages and the fatal error are reset for each run. m_vModulesWithErrors is
        // not; it is emptied only when the progress panel reports it after a run ends.
        m_progressInfo.removeAllElements();
        // Set before the thread starts so the progress panel returned right after this call
        // reports the operation as active.
        m_opActive = true;

        ProgressThread progThread = new ProgressThread(this, pi);

        progThread.start();
    }

    /**
     * Returns null on success, otherwise the text of the SPI, namespace or XML exception.
     */
    public String runUpdateCheck(CfgWizPanelInfo pi)
    {
       try
       {
            showDebugInfo("Calling RBSUtil.getInstallWizardInformation()");
            RBSUtil.getInstallWizardInformation(pi.m_taskContext);
            return null;
    }
       catch (SPIException e)
       {
            return e.toString();
       }
       catch (NamespaceException e)
       {
            return e.toString();
       }
       catch (JDOMException e)
       {
            return e.toString();
    }
    }

    /**
     * Any "startup" parameter, even an empty one, counts as launched on startup.
     */
    public boolean wasAutoLaunched(CfgWizPanelInfo pi)
    {
       String startup = pi.m_httpRequest.getParameter("startup");
       m_launchedOnStartup = startup != null;
       m_alreadyCheckedAutoLaunch = true;
       return m_launchedOnStartup;
    }

    /**
     * Rebuilds m_htCollections and m_vCollections from the session cache; with no cache both are
     * left as they were.
     */
    public void getSessionCacheVars(CfgWizPanelInfo pi)
    {
       Hashtable sessionCache =  CfgWizPanelInfo.getSessionCache(pi);
       if(sessionCache != null)
       {
            m_vRBSCollectionsToUpdate = (Vector)sessionCache.get("upgradeRBSCollectionVector");
            m_vRBSCollectionsToInstall = (Vector)sessionCache.get("installRBSCollectionVector");
            m_vXMLfilesToUpdate = (Vector)sessionCache.get("upgradeXMLArrayVector");
            m_vXMLfilesToInstall = (Vector)sessionCache.get("installXMLArrayVector");
            String extSchema = (String)sessionCache.get("rbsSchemaNeedsUpgraded");
            // Only the exact string "true" requests a schema extension.
            m_needsExtendSchema = extSchema == null ? false : extSchema.equals("true");

            //Print info to console
            showDebugInfo( "RBSCollectionsToUpdate = " +
                           (m_vRBSCollectionsToUpdate == null ? "null" : new Integer(m_vRBSCollectionsToUpdate.size()).toString()));
            showDebugInfo( "RBSCollectionsToInstall = " +
                           (m_vRBSCollectionsToInstall == null ? "null" : new Integer(m_vRBSCollectionsToInstall.size()).toString()));
            showDebugInfo( "XMLfilesToUpdate = " +
                           (m_vXMLfilesToUpdate == null ? "null" : new Integer(m_vXMLfilesToUpdate.size()).toString()));
            showDebugInfo( "XMLfilesToInstall = " +
                           (m_vXMLfilesToInstall == null ? "null" : new Integer(m_vXMLfilesToInstall.size()).toString()));
            showDebugInfo( "SchemaNeedsUpdate = " +
                           (extSchema == null ? "false" : new Boolean(m_needsExtendSchema).toString()));

            /*
                ASSERTION:
                m_vRBSCollectionsToUpdate.size() == m_vXMLfilesToUpdate.size()
                m_vRBSCollectionsToInstall.size() = m_vXMLfilesToInstall.size()
            */

            m_htCollections.clear();

            // Move the update collections into the holding Hashtable.
            // Have an update list.
            if (null != m_vRBSCollectionsToUpdate)
            {
                // The i-th collection name pairs with the i-th file array in the matching XML
                // vector, so each pair of vectors must stay index-aligned.
                for (int i = 0; i < m_vRBSCollectionsToUpdate.size(); i++)
                {
                    // Names are lower-cased so a collection on both the update and the install
                    // list becomes one entry; "Roles.Org" and "roles.org" share a key.
                    String collectionName = ((String)m_vRBSCollectionsToUpdate.elementAt(i)).toLowerCase();
                    m_htCollections.put(collectionName,
                        new CollectionInfo(collectionName,
                        null,
                        null == m_vXMLfilesToUpdate?null:(String[])m_vXMLfilesToUpdate.elementAt(i)));
                }
            }

            // Now add install collections to Hashtable.
            // Have an install list.
            if (null != m_vRBSCollectionsToInstall)
            {
                for (int i = 0; i < m_vRBSCollectionsToInstall.size(); i++)
                {
                    String collectionName = ((String)m_vRBSCollectionsToInstall.elementAt(i)).toLowerCase();

                    // See if just need to update, or be added.
                    CollectionInfo ci = (CollectionInfo) m_htCollections.get(collectionName);
                    // A collection on both lists keeps its update files and gains the install
                    // files, all of them selected; three install files give {0, 1, 2}.
                    if (null != ci)
                    {
                        ci.m_xmlInstallFiles = (String[])m_vXMLfilesToInstall.elementAt(i);
                        int[] selInd = new int[ci.m_xmlInstallFiles.length];
                        for (int j = 0; j < selInd.length; j++)
                        {
                            selInd[j] = j;
                        }
                        ci.m_selectedInstallFileIndexes = selInd;
                    }
                    else
                    {
                        m_htCollections.put(collectionName,
                            new CollectionInfo(collectionName,
                            null == m_vXMLfilesToInstall?null:(String[])m_vXMLfilesToInstall.elementAt(i),
                            null));
                    }
                }
            }

            // Hashtable order is unspecified. m_vCollections fixes one order, so m_collectionIndex
            // names the same collection on every request until this is rebuilt.
            m_vCollections = new Vector();
            Enumeration enumCollectionNames = m_htCollections.keys();
            while (enumCollectionNames.hasMoreElements())
            {
                m_vCollections.addElement(enumCollectionNames.nextElement());
            }
        }
    }

    /**
     * Returns the error panel if the update check fails. Returns the create-collection panel when
     * there are only install files, the update list when any other list is present, and the
     * nothing-to-do panel when all four are null.
     */
    public String determineFirstTemplate(CfgWizPanelInfo pi)
    {
        // If not launched on startup, run the update check ourselves.
        if ( ! m_launchedOnStartup )
        {
            String err = runUpdateCheck(pi);
            if (err != null)
            {
                pi.setErrorMsg(err);
                return "fw.CfgWizErr";
            }
        }

        //Read the update/install lists from the session cache.
        getSessionCacheVars(pi);

        if( (null != m_vXMLfilesToUpdate) ||
            (null != m_vRBSCollectionsToUpdate) ||
            (null != m_vXMLfilesToInstall) ||
            (null != m_vRBSCollectionsToInstall))
       {
            // Only install files and no collections.
            if(null == m_vXMLfilesToUpdate &&
               null == m_vRBSCollectionsToUpdate &&
               null != m_vXMLfilesToInstall &&
               null == m_vRBSCollectionsToInstall)
           {
                m_needsExtendSchema = true;
                // User creates and collection and installs from there.
                m_needsCreateCollection = true;
                return "fw.CfgWizCollection";
            }
            else
           {
                passCollectionInfo(pi);
                return "fw.CfgWizCollectionsToUpdate";
            }
        }

        // Nothing to do.
        return "fw.CfgWizNothingToDo";

    }

   //For the purpose of differentiation, name of variables which are covering
   //browser are prefixed with 'CfgWiz.Collection'
   //For example, collection is CfgWiz.Collection.0
   private void passCollectionInfo(CfgWizPanelInfo pi)
   {
       int i = 0;
       // Entries are numbered in the table's enumeration order, CfgWiz.Collection.0 through n-1,
       // with the count sent separately.
       Enumeration enumCollectionNames = m_htCollections.keys();

       while (enumCollectionNames.hasMoreElements())
       {
           pi.m_requestProperties.put("CfgWiz.Collection." + new Integer(i++).toString(), (String)enumCollectionNames.nextElement());
       }

       pi.m_requestProperties.put("CfgWiz.Collection.Count", new Integer(m_htCollections.size()).toString());
   }

   private void passModuleInfoForCollection(CfgWizPanelInfo pi, int collectionIndex)
        throws Exception
   {
      // collectionIndex must be within m_vCollections. An unknown collection returns without
      // setting any module properties.
      String collectionName = (String)m_vCollections.elementAt(collectionIndex);
      CollectionInfo ci = (CollectionInfo) m_htCollections.get(collectionName);
      if (ci == null)
        return;
      try
      {
            // Pass some nice information for displaying.
            String msg = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Modules.CollectionType", pi.m_taskContext);
            // Shown one-based: index 0 of 3 collections gives "1" and "3".
            Object[] args = { new Integer(collectionIndex+1).toString(), new Integer(m_vCollections.size()).toString() };
            pi.m_requestProperties.put("CfgWiz.CollectionXofY", MessageFormat.format(msg, args));
            pi.m_requestProperties.put("CfgWiz.CurrentCollection.Name", (String)m_vCollections.elementAt(collectionIndex));

            // Set only on the last collection and absent otherwise.
            if (collectionIndex == m_vCollections.size()-1)
               pi.m_requestProperties.put("CfgWiz.LastCollection", "true");

            // Get the files to update for this collection (the module name will
            // be sent during the module screen).

            String[] xmlFilesToUpdateForCollection = ci.m_xmlUpdateFiles;
            for (int j = 0; j < xmlFilesToUpdateForCollection.length; j++)
            {
                // Pass the module name found in the XML file.
                pi.m_requestProperties.put(
                    "CfgWiz.ModulesToUpdate." + new Integer(j).toString(),
                    getModuleNameFromXMLFile(pi, xmlFilesToUpdateForCollection[j]));
            }

            // Pass number to update.
            pi.m_requestProperties.put(
                "CfgWiz.ModulesToUpdate.Count",
                (new Integer(xmlFilesToUpdateForCollection.length)).toString());

            // Get the files to install for this collection (the module name will
            // be sent during the module screen).
            String[] xmlFilesToInstallForCollection = ci.m_xmlInstallFiles;
            for (int j = 0; j < xmlFilesToInstallForCollection.length; j++)
            {
                // Pass the module name found in the XML file.
                pi.m_requestProperties.put(
                    "CfgWiz.ModulesToInstall." + new Integer(j).toString(),
                    getModuleNameFromXMLFile(pi, xmlFilesToInstallForCollection[j]));
            }

            // Pass number to install.
            pi.m_requestProperties.put(
                "CfgWiz.ModulesToInstall.Count",
                (new Integer(xmlFilesToInstallForCollection.length)).toString());

            // Pass what is currently selected to be installed for the collection.
            pi.m_requestProperties.put(
                "CfgWiz.SelectedInstallModules",
                ci.getPackedSelectedInstallFiles(pi.m_taskContext));

            // Pass the install scope for each collection as well.
            pi.m_requestProperties.put(
                "CfgWiz.InstallModulesScope",
                null == ci.m_scope ? "" : ci.m_scope);

            pi.m_requestProperties.put(
                "CfgWiz.InstallModulesScopeInherited",
                ci.m_scopeInherited ? "true" : "false");
      }
        catch (Exception e)
        {
            throw e;
      }
   }

    /**
     * Runs on the progress thread. The order is schema extension, collection creation, then each
     * collection's updates, installs and role join. Failures in the schema step, collection
     * creation, scope lookup or role association throw and end the run; a single module failure is
     * recorded in m_vModulesWithErrors and in the progress text, and the run continues.
     */
    public void doUpdate(CfgWizPanelInfo pi) throws Exception
    {
        m_threadFatalError = null;

        AuthenticationBroker broker = pi.m_taskContext.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");

        eMFrameComponentInstall installer = new eMFrameComponentInstall(treeOE);

        // Extend the schema if need be.
        if (m_needsExtendSchema)
        {
            m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Operation.ExtendingSchema", pi.m_taskContext));
            showDebugInfo( "Calling eMFrameComponentInstall.extendSchema()");
            String errEx = installer.extendSchema();
            showDebugInfo( "Returned from eMFrameComponentInstall.extendSchema()");
            if ( errEx != null )
            {
                showDebugInfo( "eMFrameComponentInstall.extendSchema() returns error (" + errEx + ")");
                throw new Exception(errEx);
            }
        }

        // Create the new collection for the user in the correct container.
        String colCxt = pi.m_httpRequest.getParameter("Hidden_CollectionContext");
        String colName = pi.m_httpRequest.getParameter("Hidden_CollectionName");
        // Name and context are read from the request held by pi when the update was started.
        if (m_needsCreateCollection)
        {
            // Make sure we have the collection context and name.
            if ( ! CfgWizUtil.hasString(colCxt) )
                throw new Exception(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingCxt", pi.m_taskContext));
            if ( ! CfgWizUtil.hasString(colName) )
                throw new Exception(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingName", pi.m_taskContext));

            // Ready to create the collection.
            String msg = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Operation.CreatingCollection", pi.m_taskContext);
            Object[] args = { colName };
            m_progressInfo.addElement(MessageFormat.format(msg, args));
            showDebugInfo( "Calling eMFrameComponentInstall.createRBSCollection(" + colCxt + colName + ")");
            String errEx = installer.createRBSCollection(colCxt, colName);
            showDebugInfo( "Returned from eMFrameComponentInstall.createRBSCollection(" + colCxt + colName + ")");
            if ( errEx != null )
            {
                // Pass up the exception message because it has information about the failure.
                showDebugInfo( "eMFrameComponentInstall.createRBSCollection(" + colCxt + colName + ") returns error (" + errEx + ")");
                throw new Exception(errEx);
            }
        }

        // Now pass through the collections to update/install.
        if (m_htCollections.size() > 0)
            {
            Enumeration enumCollectionNames = m_htCollections.keys();
            while (enumCollectionNames.hasMoreElements())
            {
                String collectionName = (String)enumCollectionNames.nextElement();
                CollectionInfo ci = (CollectionInfo) m_htCollections.get(collectionName);

                // Tell the user that we are updating this collection.
                //Do the output only when we actually have something to do.
                if ((ci.m_xmlUpdateFiles.length > 0) || (ci.m_selectedInstallFileIndexes.length > 0))
                {
                    String collectionProgress = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Operation.UpdatingCollection", pi.m_taskContext);
                    Object[] args = { collectionName };
                    m_progressInfo.addElement(MessageFormat.format(collectionProgress, args));
                    }

                // Handle the modules first - consider all update modules for this collection.
                String modProgress = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.ModUpdate.UpdatingModule", pi.m_taskContext);
                for (int j = 0; j < ci.m_xmlUpdateFiles.length; j++)
                    {
                    String moduleName = null;
                    try
                    {
                        // We need to know when we made an error so we can report.
                        moduleName = getModuleNameFromXMLFile(pi, ci.m_xmlUpdateFiles[j]);

                        // Send the progress message.
                        String[] xmlFile = new String[1];
                        xmlFile[0] = ci.m_xmlUpdateFiles[j];
                        Object[] args = { moduleName };
                        m_progressInfo.addElement(MessageFormat.format(modProgress, args));

                        // Ready to update the module.
                        showDebugInfo( "Calling eMFrameComponentInstall.installPlugin(" + collectionName + "," + moduleName +") for update");
                        String errEx = installer.installPlugin(collectionName, xmlFile);
                        showDebugInfo( "Returning from eMFrameComponentInstall.installPlugin(" + collectionName + "," + moduleName +") for update");
                        if ( errEx != null )
                        {
                            showDebugInfo( "eMFrameComponentInstall.installPlugin(" + collectionName + "," + moduleName +") for update returns error (" + errEx + ")");
                            throw new Exception(errEx);
                        }
                        }
                        catch (Exception e)
                        {
                            // This is an individual module error, so report and continue.
                            String msg = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ModuleUpdateEncountered", pi.m_taskContext);
                            m_vModulesWithErrors.addElement(moduleName != null ? moduleName : ci.m_xmlUpdateFiles[j]);
                            Object[] args = { moduleName != null ? moduleName : ci.m_xmlUpdateFiles[j], e.toString() };
                            m_progressInfo.addElement(MessageFormat.format(msg, args));
                        }
                    }

                // Handle any modules to be installed.
                // Have a list of role from this collection installation,
                // so we won't create duplicate objects.
                Hashtable htInstalledRoleNames = new Hashtable(ci.m_selectedInstallFileIndexes.length);
                String[] xmlFilesToInstall = ci.m_xmlInstallFiles;
                modProgress = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.ModUpdate.InstallingModule", pi.m_taskContext);
                // Roles are keyed by the lower-cased full name (role id, ".", collection name), so
                // a role listed by several modules is looked up and assigned only once per
                // collection.
                for (int j = 0; j < ci.m_selectedInstallFileIndexes.length; j++)
                {
                    String moduleName = null;
                    try
                    {
                        // We need to know when we made an error so we can report.
                        moduleName = getModuleNameFromXMLFile(pi, xmlFilesToInstall[ci.m_selectedInstallFileIndexes[j]]);

                        // Send the progress message.
                        String[] xmlFile = new String[1];
                        xmlFile[0] = xmlFilesToInstall[ci.m_selectedInstallFileIndexes[j]];
                        Object[] args = { moduleName };
                        m_progressInfo.addElement(MessageFormat.format(modProgress, args));

                        // Ready to install the module.
                        showDebugInfo( "Calling eMFrameComponentInstall.installPlugin(" + collectionName + "," + moduleName +")");
                        String errEx = installer.installPlugin(collectionName, xmlFile);
                        showDebugInfo( "Returned from eMFrameComponentInstall.installPlugin(" + collectionName + "," + moduleName +")");
                        if ( errEx != null )
                        {
                            showDebugInfo( "eMFrameComponentInstall.installPlugin(" + collectionName + "," + moduleName +") returns error (" + errEx + ")");
                            // A failed install throws here, before its roles are read, so roles
                            // from that module are never joined.
                            throw new Exception(errEx);
                        }

                        // Get the role names for this module so the user can be joined to them.
                        String[] roles = getRoleNamesFromXMLFile(pi, xmlFilesToInstall[ci.m_selectedInstallFileIndexes[j]]);
                        //now get rid of dup roles in instance 'roles'
                        for(int x = 0; x < roles.length; x++)
                           {
                            try
                            {
                                String fullDN = roles[x] + "." + collectionName;
                                if (!htInstalledRoleNames.containsKey(fullDN.toLowerCase()))                                    {
                                    showDebugInfo( "Getting OE for (" + fullDN + ")");
                                    ObjectEntry roleOE = ((AdminNamespace)pi.m_ndsNS).getObjectEntry(pi.m_rootOE, fullDN);
                                    RBSRole r = new RBSRole(roleOE);
                                    htInstalledRoleNames.put(fullDN.toLowerCase(), r);
                                    showDebugInfo( "Need update role assignment for (" + fullDN + ")");
                                }
                            }
                            catch(Exception e)
                               {
                                // A role that cannot be found is only logged and left out of the
                                // association.
                                showDebugInfo( "Error getting OE for (" + roles[x] + "." + collectionName + ")");
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // This is an individual module error, so report and continue.
                        String msg = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ModuleUpdateEncountered", pi.m_taskContext);
                        //fall back to the file name if the module name is unknown
                        m_vModulesWithErrors.addElement(moduleName != null ? moduleName : xmlFilesToInstall[ci.m_selectedInstallFileIndexes[j]]);
                        Object[] args = { moduleName != null ? moduleName : xmlFilesToInstall[ci.m_selectedInstallFileIndexes[j]], e.toString() };
                       m_progressInfo.addElement(MessageFormat.format(msg, args));
                    }
                }

                // Join the user if requested.
                if (ci.m_selectedInstallFileIndexes.length > 0)
                {
                    // Role joining happens only when at least one install was selected and a scope
                    // was given; updates alone never join the user.
                    boolean bAssociateMember = CfgWizUtil.hasString(ci.m_scope);
                    boolean bScopeInheritable = ci.m_scopeInherited;

                    ObjectEntry scopeOE = null;

                    if (bAssociateMember)
                    {
                        try
                        {
                            if (ci.m_scope.equalsIgnoreCase("[root]"))
                                scopeOE = ((AdminNamespace)pi.m_ndsNS).getObjectEntry(pi.m_treeOE.getName()) ;
                            else
                                scopeOE = ((AdminNamespace)pi.m_ndsNS).getObjectEntry(ci.m_scope);
                        }
                        catch (Exception e)
                        {
                            // This is a big error for the scope, so we exit.
                            Object[] args = { ci.m_scope };
                            // An unresolvable scope ends the whole run, including collections not
                            // yet processed.
                            throw new Exception(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.ErrMsg.InvalidScope", pi.m_taskContext), args));
                        }

                        //Get the value from hashtable htInstalledRoleNames,
                        //and put them into a regular RBSRole array for memberAssociation
                        RBSRole rbsRoles[] = new RBSRole[htInstalledRoleNames.size()];
                        int x = 0;
                        Enumeration roleEnum = htInstalledRoleNames.elements();
                        while(roleEnum.hasMoreElements())
                           {
                            rbsRoles[x++] = (RBSRole) roleEnum.nextElement();
                        }

                        //Now if we have role to associate user(member) with,
                        //do that
                        if (rbsRoles !=null && rbsRoles.length > 0)
                        {
                            m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Operation.RoleAssignment", pi.m_taskContext));
                            showDebugInfo( "Calling eMFrameComponentInstall.associateMemeberWithRoles()");
                            String errEx = installer.associateMemeberWithRoles(pi.m_userOE, rbsRoles, scopeOE, bScopeInheritable);
                            showDebugInfo( "Returned from eMFrameComponentInstall.associateMemeberWithRoles()");
                            if ( errEx != null )
                            {
                                showDebugInfo( "eMFrameComponentInstall.associateMemeberWithRoles() returns error (" + errEx + ")");
                                throw new Exception(errEx);
                            }
                        }
                    }
                    else
                    {
                        // Inform them that we are skipping role assignment.
                        m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Operation.SkippingRoleAssignment", pi.m_taskContext));
                    }
                }
            }
        }
    }

    /**
     * Returns the localized display name of an install file's module. The root must be "install".
     * A module marked non-ds gets no name, and so does any other root; both end in the reading
     * error below.
     */
    public String getModuleNameFromXMLFile(CfgWizPanelInfo pi, String xmlFile)
        throws Exception
    {
        String displayName = null;

        try
        {
            // Open up the file and look for the display-name tag value.
            File file = new File(xmlFile);
            SAXBuilder saxBuilder = new SAXBuilder(false);
            // Don't resolve external entities.
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = saxBuilder.build(file);
            Element root = doc.getRootElement();
            String strType = root.getName();

            if (strType.equals("install"))
            {
              Element module =  root.getChild("module");
              Element nonDS = module.getChild("non-ds");
              if (nonDS == null)
              {
                // Drops the last four characters as the extension: "roles.xml" gives "roles".
                String fileName = file.getName().substring(0, file.getName().length() -4);
                Element resFileNode = module.getChild("resource-properties-file");
                Element keyNode = module.getChild("display-name-key");
                if (resFileNode != null && keyNode != null)
                   {
                    String resFile = resFileNode.getTextTrim();
                    String key = keyNode.getTextTrim();
                    //TODO: handle exception here in case user provide non-exist name for file
                    displayName = eMFrameUtils.getLocalizedString(resFile, key, pi.m_taskContext);
                }

                // Also covers a localized lookup that returned null.
                if (displayName == null)
                   {
                    //if not found, display file name instead
                    displayName = fileName;
                }
              }
            }
        }
        catch (Exception e)
        {
            // Bad format?
            throw e;
        }

        // No display name found, report the file as unreadable.
        if (null == displayName)
        {
            Object[] args = { xmlFile };
            throw new Exception(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ReadingXMLfile", pi.m_taskContext), args));
        }

        return displayName;
    }

    /**
     * Returns the id text of each top-level role element; a root other than "install" yields an
     * empty array.
     */
    public String[] getRoleNamesFromXMLFile(CfgWizPanelInfo pi, String xmlFile)
        throws Exception
    {
        String[] roleNames = new String[0];

        try
        {
            // Open up the file and look for the role-id's value.
            File file = new File(xmlFile);
            SAXBuilder saxBuilder = new SAXBuilder(false);
            // Don't resolve external entities.
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = saxBuilder.build(file);
            Element root = doc.getRootElement();
            String strType = root.getName();

            if (strType.equals("install"))
            {
              List roles = root.getChildren("role");
              ListIterator li = roles.listIterator();
              if (roles != null)
                {
                  //tell array how many roles we have for installation
                  roleNames = new String[roles.size()];

                  int i = 0;
                  while ( li.hasNext() )
                   {
                       Element e = (Element) li.next();
                       String theId = e.getChild("id").getTextTrim();

                       if (theId != null)
                          roleNames[i++] = theId;
                  }  //while
                  return roleNames;
                }
             }//if
        }
        catch (Exception e)
        {
            // Bad format?
            throw e;
        }

        return roleNames;
    }

    //Keeps information about a collection.
    private class CollectionInfo
    {
      //combination of name and container (NOT A DN)
      public String m_collectionName;

      //Each cell stands for a FULL path to an xml file.
      //This array is never null
      public String[] m_xmlInstallFiles;

      //Each cell stands for a FULL path to an xml file.
      //This array is never null
      public String[] m_xmlUpdateFiles;

      //Because it is legal for collection to have no installation files,
      //this array could be empty
      public int[] m_selectedInstallFileIndexes;

      //Scope information is meant for installation, not for update
      public String m_scope;

      //true :inheritable false :not inheritable
      public boolean m_scopeInherited;


      //All install files are selected by default
      CollectionInfo(String name, String [] installFiles, String [] updateFiles)
      {
         m_collectionName = name;

         // Null lists become empty arrays so callers can use length without null checks.
         m_xmlInstallFiles =
           (installFiles == null) ? (new String[0]) : installFiles;

         m_xmlUpdateFiles =
           (updateFiles == null) ? (new String[0]) : updateFiles;

         // Every install file starts selected: three files give {0, 1, 2}.
         m_selectedInstallFileIndexes = new int[m_xmlInstallFiles.length];
         for (int i = 0; i < m_selectedInstallFileIndexes.length; i++)
         {
            m_selectedInstallFileIndexes[i] = i;
         }

         m_scope = null;
         m_scopeInherited = true;
      }

      /**
       * Indexes are packed as decimal strings: {0, 2} packs "0" and "2".
       */
      public String getPackedSelectedInstallFiles(TaskContext context)
      {
         String[] strSelected = new String[m_selectedInstallFileIndexes.length];
         for (int i = 0; i < m_selectedInstallFileIndexes.length; i++)
         {
            strSelected[i] = (new Integer(m_selectedInstallFileIndexes[i])).toString();
         }

         return (eMFrameUtils.pack(strSelected, context));
      }
   }

   /**
    * Runs doUpdate off the request thread. The task's flags tell later progress requests whether
    * the run has finished and whether it failed.
    */
   private static class ProgressThread extends Thread
   {
      private CfgWizPanelInfo pi;

      private final ConfigWizardTask outer;

      ProgressThread(ConfigWizardTask outer, CfgWizPanelInfo pi)
      {
         this.outer = outer;
         this.pi = pi;
      }

      public void run()
      {
         outer.m_threadDone = false;
         outer.m_threadFatalError = null;
         try
         {
            // If the update is successful, delete the FirstTimeInstall properties file so
            // that we don't keep running the wizard on console startup.
            outer.doUpdate(pi);
                 // Only a throw from doUpdate skips this. Per-module failures are recorded and
                 // swallowed inside doUpdate, so the file is removed even when some modules
                 // failed.
                 FwUtils.deleteFirstTimePropertiesFile(pi.m_taskContext);
            }
            catch (Exception e)
            {
            outer.m_threadFatalError = e.toString();
            // Also recorded on the panel info the thread was started with.
            pi.setErrorMsg(e.toString());
        }

        outer.m_threadDone = true;
        // Cleared last, after any fatal error has been recorded, whether or not doUpdate threw an
        // Exception.
        outer.m_opActive = false;
        }
   }

    //simply print string s to console
    private void showDebugInfo(String s)
    {
        if(m_showDebug)
            System.out.println("-----ConfigWizardTask----  " + s);
    }

}
