/*
 * Serves a page-by-page object picker for a directory tree over HTTP requests. execute reads the
 * request and takes one of two paths. It either seeds a type list from the user's allowed types
 * (startOV), or parses parameters into the m_* fields, writes defaults into the result Properties,
 * and then runs a POST, UPDATE or RESTART step chosen by the SearchToken parameter. A POST builds
 * a ResultModifier from the parsed filters, asks the namespace for the children of the chosen
 * container, and caches the resulting enumeration in a SearchObjectContext under a generated id in
 * the session cache. Later UPDATE requests find that context by Search.ContextId and step it
 * forward or back one page. Results reach the JSP only as keyed strings, and parseParameters must
 * run before performInit and the step methods because they read the fields it fills.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.IndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Each execute overwrites most instance fields, but on an UPDATE token the filter fields are
 * neither reset nor reread, so they keep whatever this instance held from its previous execute.
 * State between requests otherwise lives in the session cache and the static id counter.
 */
public class ObjectView extends Task
{
//   Token Names

   public static final String  SEARCH_CMD_TOKEN_PARAM       = "SearchToken";
   /**
    * When this parameter is true (any case), execute runs only startOV and skips parsing and every
    * search step.
    */
   public static final String  OV_START_PARAM               = "OV.Start";

   /**
    * Request and result key carrying the session-cache id of the current search; it is empty when
    * no search has been posted.
    */
   public static final String  SEARCH_CMD_CONTEXTID         = "Search.ContextId";
   /**
    * Request key whose value Next or Prev sets the movement flags; any other value leaves both
    * false.
    */
   public static final String  SEARCH_CMD_MOVEMENT          = "Movement";
   public static final String  SEARCH_CMD_PARENTCONTAINER   = "Search.ParentContainer";
   /**
    * Result key for a three-character mask built in performInit, one position each for root, this
    * and public.
    */
   public static final String  SEARCH_CMD_PSEUDOOBJECTS     = "Search.PseudoObjects";
   /**
    * Result key set to false in performInit and to true once showSearchResults has produced a
    * page.
    */
   public static final String  SEARCH_CMD_SHOWRESULTSET     = "Search.ShowResultSet";
   public static final String  SEARCH_CMD_TREENAME          = "Search.TreeName";

   /**
    * Values of the SearchToken parameter; a missing token is treated as SearchTokenInit, and
    * SearchTokenSelectAll has no branch in execute, so it gets only the parse and init steps.
    */
   public static final String  SEARCH_TOKEN_INIT            = "SearchTokenInit";
   public static final String  SEARCH_TOKEN_POST            = "SearchTokenPost";
   public static final String  SEARCH_TOKEN_UPDATE          = "SearchTokenUpdate";
   public static final String  SEARCH_TOKEN_SELECT_ALL      = "SearchTokenSelectAll";
   public static final String  SEARCH_TOKEN_RESTART         = "SearchTokenRestart";

   /**
    * Compared case-sensitively with compareTo, so next or PREV set neither flag.
    */
   public static final String  SEARCH_MOVEMENT_NEXT         = "Next";
   public static final String  SEARCH_MOVEMENT_PREV         = "Prev";

   /**
    * Page size used when OV.ResultsPerPage is absent, empty or not a number; parsed values are
    * clamped to the range 0 to MAX_ENTRIES_PER_PAGECOUNT.
    */
   private static final int DEFAULT_ENTRIES_PER_PAGECOUNT   = 14;    // default
   private static final int MAX_ENTRIES_PER_PAGECOUNT       = 500;   // max

//     Instance variables
   private String            m_strContainer;
   /**
    * At most one of the two movement flags is true; parseParameters resets both on every request.
    */
   private boolean           m_bMovementNext;
   private boolean           m_bMovementPrev;
   private String            m_strNameFilter;
   private String[]          m_arStrTypeFilter;   // Used to filter requests through the search engine
   private String            m_strTypeFilter;     // Passed thru to the JSP display page;
   /**
    * Holds every explicitly listed type, the names of advanced-selection pairs and, with
    * [containers], the selectable container types; showChildEntries and isSelectable consult it.
    */
   private HashSet           m_hsTypeFilter;      // Used to determine if an item is selectable.
   /**
    * Maps a type name to its criterion string from OV.TypeFilter.N.crit; addToArrayList leaves any
    * type that has an entry here out of the plain type list.
    */
   private Hashtable         m_hAdvSelCriterion;  // Used to allow special criterion for each type
   private boolean           m_bSearchOnStartup;
   private boolean           m_bSearchSubContainers;
   private boolean           m_bShowAuxClasses;
   private boolean           m_bShowSubClasses;
   /**
    * Set by addToArrayList when the type list names [root], [this] or [public]; performInit and
    * parseParameters turn them into pseudo objects.
    */
   private boolean           m_bRootSelectable;
   private boolean           m_bThisSelectable;
   private boolean           m_bPublicSelectable;
   private boolean           m_bBrowseMode;
   /**
    * Set when the type list holds exactly *; parseParameters then clears the container and
    * partition flags.
    */
   private boolean           m_bMatchAllTypes;
   private boolean           m_bMatchAllContainers;
   private boolean           m_bMatchAllPartitions;
   private boolean           m_bAdvancedSelection;

   /**
    * Page size after clamping; showChildEntries fills display spots until its count reaches this
    * value.
    */
   private int               m_iMaxEntriesPerPage;
   /**
    * Number of selectable pseudo objects; showChildEntries reserves that many spots on the first
    * page and may decrement this field in browse mode.
    */
   private int               m_iNumPseudoObjects;

   private String            m_strContextId; // search context id
   /**
    * Never null after parseParameters, which substitutes SearchTokenInit for a missing token.
    */
   private String            m_strCmdToken; // command token

   private ResourceBundle    m_rShellBundle;

   // Task context parameters
   private TaskContext          m_taskContext;
   /**
    * Set at the start of execute and set to null in its finally block, so the helpers only work
    * while execute is running.
    */
   private Properties           m_resultStrings;
   private HttpServletRequest   m_req;
   private NDSNamespace         m_namespace;
   private ObjectEntry          m_treeOE;
   /**
    * Holds SearchObjectContext objects keyed by generated id, plus the last container under
    * OV.LastContainer.
    */
   private Hashtable            m_sessionCache;


   /**
      Executes the task.

      @param context               The TaskContext
      @param resultStrings         The resulting properties ...
   */

   public boolean execute(TaskContext context, Properties resultStrings)
   {
      D.out("\n--->>> ObjectView: entering execute....");

      // Stays false on every early return; it is set true just before parsing, so a request that
      // reaches the steps reports success.
      boolean bRet = false;

      try {
         // Without a context or result set there is nothing to read from or write to, so false is
         // returned.
         if ((context == null) || (resultStrings == null)) {
            D.out("ObjectView: context or resultString == null");
            return bRet;
         }

         // Kept in fields so the helper methods can use them without passing them along.
         m_resultStrings = resultStrings;
         m_taskContext = context;

         // The broker hands back the tree's root entry under the key NDSNamespace; its namespace
         // serves every later lookup and child enumeration.
         AuthenticationBroker broker = context.getAuthenticationBroker();
         m_treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
         m_namespace = (NDSNamespace) m_treeOE.getNamespace();
         // The tree name is published before the request and namespace checks, so it is in the
         // results even when those checks fail.
         m_resultStrings.put(SEARCH_CMD_TREENAME, m_treeOE.getName());

         // Every parameter comes from the request, so a missing request ends the call with false.
         m_req = m_taskContext.getHttpServletRequest();
         if (m_req == null) {
            D.out("ObjectView:  Http request == null");
            return bRet;
         }

         m_sessionCache = context.getSessionCache();
         D.out("ObjectView: Cache size = " + m_sessionCache.size());

         // Checked only after the tree name is stored, so a missing namespace still leaves
         // Search.TreeName set.
         if (m_namespace == null) {
            D.out("ObjectView:  NDSNamespace not found.");
            return bRet;
         }

         // A true start flag produces only the allowed type list; no parameters are parsed and no
         // search runs.
         String startParam = m_req.getParameter(OV_START_PARAM);  // start OV with the defaults
         if ((startParam != null) && startParam.equalsIgnoreCase("true")) {
            bRet = startOV();
            return bRet;
         }

         // parseParameters will cache passed params from JSP or query string
         // to the m_* member variables.
         bRet = true;
         // Must run first, since performInit and the step methods read the fields it fills.
         parseParameters();

         // Runs for every token, so the defaults and the current filters are in the results even
         // when a step below returns early.
         performInit();

         // Exact-match dispatch on the token; INIT, SelectAll and any unknown token get no step
         // beyond init.
         if (m_strCmdToken.compareTo(SEARCH_TOKEN_POST) == 0) {
            performPost();
         }
         else
            if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) == 0) { // new page requested
               performUpdate();
            }
            else
               if (m_strCmdToken.compareTo(SEARCH_TOKEN_RESTART) == 0) {
                  performRestart();
               }
      }
      finally {
         D.out("<<<--- ObjectView: exiting execute, cache size = "
             + ((m_sessionCache != null) ? m_sessionCache.size() : 0)
             + ", returning " + bRet + "\n");
         // Cleared so that a later call cannot write into this request's properties; m_req and the
         // namespace fields are left as they are.
         m_resultStrings = null;
         m_taskContext = null;
      }
      return bRet;
   }


   //*****************************************************************
   //  name:  startOV
   //  func:  Starts the OV (Object Viewer)
   //*****************************************************************
   public boolean startOV()
   {
      D.out("   >startOV: Entering...");
      boolean bRet = false;
      try {
         // Get allowed types for this user
         ArrayList arT = FwUtils.getOVTypes(m_taskContext);
         if ((arT == null) || (arT.size() < 1)) {
            D.out("    startOV: ObjectView not available to this user.");
            return bRet;
         }

         // Add allowed types to the OV.TypeFilter separated by comma characters
         // substituting ,, for , for any type that happens to have a comma (,) in its name
         m_strTypeFilter = null;
         // Example: types A and B,C produce A,B,,C, which splitTypeFilter turns back into A and
         // B,C.
         for (int i=0; i < arT.size(); i++) {
            m_strTypeFilter = addType(m_strTypeFilter, (String)(arT.get(i)));
         }

         // Only OV.TypeFilter is set on a start request; a null filter is written as an empty
         // string.
         setPropObject(m_resultStrings, "OV.TypeFilter", m_strTypeFilter);
         bRet = true;
      }
      finally {
         D.out("   <startOV: Completed... bRet="+bRet);
      }
      return bRet;
   }

   //*****************************************************************
   //  name:  setPropObject
   //  func:  small helper method to put property only if non-null key
   //            (a null value is stored as an empty string)
   //*****************************************************************
   private void setPropObject(Properties p, String key, String value)
   {
      // A null or empty key is skipped silently; a null value becomes an empty string because
      // Properties rejects null values.
      if ((p != null) && (key != null) && (key.length() > 0)) {
         if (value == null)
            value = "";
         p.put(key, value);
      }
   }

   //*****************************************************************
   //  name:  addType
   //  func:  Adds type to the type list while avoiding confusion between
   //         an entry separator (,) and a name that has a comma in it
   //*****************************************************************
   private String addType(String s, String type)
   {
      // A null list starts empty, so the first type gets no leading comma; a null type leaves the
      // list unchanged.
      if (s == null)
         s = "";
      if (type != null) {
         if (s.length() > 0)
            s += ",";
         // Doubling each comma escapes it, so type x,y is appended as x,,y.
         s += eMFrameUtils.replaceSubString(type, ",", ",,");
      }
      return s;
   }

   //*****************************************************************
   //  name:  parseParameters
   //  func:
   //*****************************************************************
   private void parseParameters()
   {
      int            i;
      String         strTemp = null;

      //-------------------------------------------------------------------------
      // Get command parameters from the request parameters or session parameters
      //-------------------------------------------------------------------------
      m_strCmdToken = null;
      // Per-request values are reset before reading, so nothing from an earlier call on this
      // instance carries over.
      m_bMovementNext = false;
      m_bMovementPrev = false;
      m_strContextId = null;
      m_iMaxEntriesPerPage = DEFAULT_ENTRIES_PER_PAGECOUNT;   // default (OV.ResultsPerPage = param can override)

      // A missing context id becomes empty, which performUpdate and performRestart treat as having
      // no cached search.
      m_strContextId = m_req.getParameter(SEARCH_CMD_CONTEXTID);
      if (m_strContextId == null)
         m_strContextId = "";
      D.out("ObjectView: "+SEARCH_CMD_CONTEXTID+"=" + m_strContextId);

      // No token means a first display, so INIT processing applies.
      m_strCmdToken = m_req.getParameter(SEARCH_CMD_TOKEN_PARAM);
      if (m_strCmdToken == null)
         m_strCmdToken = SEARCH_TOKEN_INIT;
      D.out("ObjectView: SearchCmdToken = " + m_strCmdToken);

      strTemp = m_req.getParameter(SEARCH_CMD_MOVEMENT);
      if (strTemp != null) {
         if (strTemp.compareTo(SEARCH_MOVEMENT_NEXT) == 0) {
            m_bMovementNext = true;
            m_bMovementPrev = false;
            D.out("ObjectView: Move NEXT command");
         }
         else if (strTemp.compareTo(SEARCH_MOVEMENT_PREV) == 0) {
            m_bMovementPrev = true;
            m_bMovementNext = false;
            D.out("ObjectView: Move PREV command");
         }
      }

      // Get Results Per Page
      strTemp = m_req.getParameter("OV.ResultsPerPage");
      // An empty value keeps the default of 14.
      if ((strTemp != null) && (strTemp.length() > 0)) {
         try {
            // Example: 1000 is clamped to 500 below, and 500 is written back so the JSP shows the
            // value actually used; text that is not a number leaves 14 in place.
            m_iMaxEntriesPerPage = Integer.parseInt(strTemp);
         }
         catch (Exception e)
         {
            D.out("ObjectView: Can't parse OV.ResultsPerPage = <"+strTemp+">");
            D.out(e);
         }
         // A negative size becomes 0, which leaves no room for rows, since showChildEntries stops
         // as soon as its count reaches the page size.
         if (m_iMaxEntriesPerPage < 0) {
            m_iMaxEntriesPerPage = 0;
            strTemp = "0";
            m_resultStrings.put("OV.ResultsPerPage", strTemp);
            D.out("ObjectView: OV.ResultsPerPage can't be < 0");
         }
         else if (m_iMaxEntriesPerPage > MAX_ENTRIES_PER_PAGECOUNT) {
            m_iMaxEntriesPerPage = MAX_ENTRIES_PER_PAGECOUNT;
            strTemp = "" + MAX_ENTRIES_PER_PAGECOUNT;
            m_resultStrings.put("OV.ResultsPerPage", strTemp);
            D.out("ObjectView: OV.ResultsPerPage can't be > "+MAX_ENTRIES_PER_PAGECOUNT);
         }

         D.out("ObjectView: OV.ResultsPerPage = <"+strTemp+">");
      }

      //-------------------------------------------------------------------------
      //  Movement commands do not have to be reparse all the filters
      //-------------------------------------------------------------------------
      if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) != 0) { // not movement

         // Defaults for a new filter: browse mode and subcontainer search are on and all other
         // flags are off.
         m_strContainer = null;
         m_strNameFilter = null;
         m_arStrTypeFilter = null;
         m_strTypeFilter = null;
         m_hsTypeFilter = new HashSet();
         m_hAdvSelCriterion = new Hashtable();
         m_bSearchOnStartup = false;
         m_bSearchSubContainers = true;
         m_bShowAuxClasses = false;
         m_bShowSubClasses = false;
         m_bRootSelectable = false;
         m_bThisSelectable = false;
         m_bPublicSelectable = false;
         m_bBrowseMode = true;
         m_bMatchAllTypes = false;
         m_bMatchAllContainers = false;
         m_bMatchAllPartitions = false;
         m_bAdvancedSelection = false;

         //-------------------------------------------------------------------------
         // Get Advanced Selection Flag
         //-------------------------------------------------------------------------
         strTemp = m_req.getParameter("OV.AdvancedSelection");
         // Only true (any case) turns advanced selection on; false, any other value and absence
         // all leave it off.
         if ((strTemp != null) && strTemp.equalsIgnoreCase("true")) {
            m_bAdvancedSelection = true;
            D.out("ObjectView: OV.AdvancedSelection = true");
         }
         else {
            if ((strTemp != null) && strTemp.equalsIgnoreCase("false")) {
               m_bAdvancedSelection = false;
               D.out("ObjectView: OV.AdvancedSelection = false");
            }
            else {
               m_bAdvancedSelection = false;
               D.out("ObjectView: OV.AdvancedSelection = defaulting to false");
            }
         }

         //-------------------------------------------------------------------------
         // Get Container (sets container object)
         // Look for Cache value first if the cmdcontext is a request for the Init
         //-------------------------------------------------------------------------
         // Allow the caller pass a context to the ObjectView to override
         // previously cached setting
         Hashtable sessionCache = m_taskContext.getSessionCache();

         //-------------------------------------------------------------------------
         // See if a context parameter was passed
         //-------------------------------------------------------------------------
         m_strContainer = m_req.getParameter("OV.InitialContext");

         //-------------------------------------------------------------------------
         // If no initial context parameter passed and their is either no command
         // or Init command passed assume ObjectView was reactivated
         // and adjust settings accordingly
         //-------------------------------------------------------------------------
         if ( (m_strContainer == null) || (m_strContainer.length() == 0) ) {
            // The remembered container is reused only when no initial context is given and the
            // token is empty or INIT, so reopening the view returns to the last container while a
            // POST uses the one submitted.
            if ( (sessionCache != null) &&
                 ((m_strCmdToken.length() == 0)   ||
                  (m_strCmdToken.equalsIgnoreCase("SearchTokenInit"))
                 )
               )
            {
              m_strContainer = (String)sessionCache.get("OV.LastContainer");
              D.out("ObjectView: Retrieved cached container; " +
                                    "OV.Container="+m_strContainer);
            }
         }

         D.out("ObjectView: OV.InitialContext = "+m_strContainer);

         //-------------------------------------------------------------------------
         // Look for container specified by param OV.Container if not already defined.
         //-------------------------------------------------------------------------
         if (m_strContainer == null) {

           m_strContainer = m_req.getParameter("OV.Container");
         }

         //-------------------------------------------------------------------------
         // Default to the tree root if no container was found.
         //-------------------------------------------------------------------------
         if ((m_strContainer == null) || (m_strContainer.length() == 0)) {
           // [root] is a marker that performPost maps, in any case, to the tree root entry itself.
           m_strContainer = "[root]";
         }

         D.out("ObjectView: OV.Container="+m_strContainer);

         //-------------------------------------------------------------------------
         // Cache the container if the cache is available
         //-------------------------------------------------------------------------
         if ( sessionCache != null ) {
           // Every non-update request stores its container, so the next INIT without a context
           // opens there again.
           sessionCache.put("OV.LastContainer", m_strContainer);
           D.out("ObjectView: Caching last container = "+m_strContainer);
         }

         //-------------------------------------------------------------------------
         //  Get Mode: Search or Browse
         //-------------------------------------------------------------------------
         strTemp = m_req.getParameter("OV.Mode");
         // Search (any case) selects search mode; anything else, including absence, means browse
         // mode.
         if ((strTemp != null) && strTemp.equalsIgnoreCase("Search")) {
            m_bBrowseMode = false;
            D.out("ObjectView: OV.Mode = Search");
         }
         else {
            m_bBrowseMode = true;
            D.out("ObjectView: OV.Mode = Browse");
         }

         //-------------------------------------------------------------------------
         //  Get Name Filter
         //-------------------------------------------------------------------------
         m_strNameFilter = m_req.getParameter("OV.NameFilter");
         // An empty or missing name filter becomes *, which performPost treats as no name
         // restriction.
         if ((m_strNameFilter == null) || (m_strNameFilter.length() == 0))
            m_strNameFilter = "*";
         D.out("ObjectView: OV.NameFilter = "+m_strNameFilter);

         //-------------------------------------------------------------------------
         //  Get TypeFilter
         //    Note: JSP may send a plain old TypeFilter or may
         //      send a complex list w/AdvCriterionStrings
         //-------------------------------------------------------------------------
         m_strTypeFilter = m_req.getParameter("OV.TypeFilter");  // note...m_strTypeFilter is ok to modify during post or init
         // Count of indexed name and criterion pairs; text that is not a number leaves it at 0.
         strTemp = m_req.getParameter("OV.TypeFilter.cnt");
         int numCrit = 0;
         if ((strTemp != null) && (strTemp.length() > 0)) {
            try {
               numCrit = Integer.parseInt(strTemp);
            }
            catch (Exception e)
            {
               D.out("ObjectView: Can't parse OV.TypeFilter.cnt = <"+strTemp+">");
               D.out(e);
            }
         }

         //-------------------------------------------------------------------------
         // Parse type list for OV's complex selectable list format:
         //     name/crit
         // where?
         //     name is the type name
         //     crit is the criterion for extracting this type if Advanced Selection mode is on
         //-------------------------------------------------------------------------
         if (numCrit > 0) {
            String name = null;
            String crit = null;
            // Only pairs with both a name and a criterion are kept, and each kept name becomes
            // selectable and gets its criterion. Example: a count of 2 with pair 0 as A and x and
            // pair 1 as B with no criterion keeps only A.
            for (i=0; i < numCrit; i++) {
               name = m_req.getParameter("OV.TypeFilter."+i+".name");
               crit = m_req.getParameter("OV.TypeFilter."+i+".crit");
               if ( name != null && name.length()>0 &&
                    crit != null && crit.length()>0)
               {
                  m_hAdvSelCriterion.put(name, crit);
                  m_hsTypeFilter.add(name);
                  D.out("ObjectView: Advanced selection for type["+i+"] = "+name+"  crit="+crit);
               }
            }
         }

         // With no plain list and no pairs, every type matches.
         if ( (m_strTypeFilter == null || m_strTypeFilter.length()==0) &&
              numCrit==0)
         {
            // default if a type list is not passed
            m_strTypeFilter = "*";
         }
         else if (numCrit > 0) {
            // type[0] is the selected type
            m_strTypeFilter = m_req.getParameter("OV.TypeFilter.0.name");
            D.out("ObjectView: Selected type = "+m_strTypeFilter);
         }
         // At this point, m_strTypeFilter will either contain a single type name
         // or a comma-separated list of type names
         // Split the comma-delimited string to an ArrayList of strings
         // Match all types for: blank, *
         // Keep container types for: [containers]
         // Never keep these types: [public], [this]
         // All others allowed

         ArrayList tf = splitTypeFilter(m_strTypeFilter, m_hAdvSelCriterion);
         // Match-all wins: the list collapses to * and the container and partition flags are
         // cleared; [containers] in turn clears [partitions].
         if (m_bMatchAllTypes) {
            tf = new ArrayList();
            tf.add("*");
            m_bMatchAllContainers = false;
            m_bMatchAllPartitions = false;
         }
         if (m_bMatchAllContainers)
            m_bMatchAllPartitions = false;

         ArrayList dtf = new ArrayList();      // displayname type filter

         // Sort the type names along with their display names
         m_taskContext.getDirUtils().createSortedTypeArrays(tf, dtf, m_taskContext);

         // cnt numbers the type entries written to the results, skipping *, so the indexes stay
         // contiguous from 0.
         int cnt = 0;
         // The type and pseudo-type lists for the JSP are written only on INIT; other tokens do
         // not rewrite them.
         if (m_strCmdToken.compareTo(SEARCH_TOKEN_INIT) == 0) {
            //---------------------------------------------
            // Handle the type names
            //---------------------------------------------
            String name = null;
            String dname = null;
            String crit = null;
            for (i=0; i < tf.size(); i++) {
               name = (String) tf.get(i);
               if ( name != null && name.length()>0 && !name.equals("*")) {
                  dname = (String) dtf.get(i);
                  m_resultStrings.put("OV.TypeFilter."+cnt+".name", name);
                  m_resultStrings.put("OV.TypeFilter."+cnt+".displayname", dname);
                  crit = (String)m_hAdvSelCriterion.get(name);
                  // An entry without a criterion gets an empty one, so every index has all three
                  // keys.
                  m_resultStrings.put("OV.TypeFilter."+cnt+".crit", ((crit == null || crit.length()==0) ? "" : crit));
                  cnt++;
               }
            }
            if (m_bMatchAllTypes) {
               // With match-all, every class from getSortedClasses follows, and the class name
               // doubles as its display name.
               String[] allTypes = m_taskContext.getDirUtils().getSortedClasses();
               for (i=0; i < allTypes.length; i++) {
                  m_resultStrings.put("OV.TypeFilter."+cnt+".name", allTypes[i]);
                  m_resultStrings.put("OV.TypeFilter."+cnt+".displayname", allTypes[i]);
                  m_resultStrings.put("OV.TypeFilter."+cnt+".crit", "");
                  cnt++;
               }
            }
            m_resultStrings.put("OV.TypeFilter.cnt", ""+cnt);
            //---------------------------------------------
            // Handle the pseudo type names
            //---------------------------------------------
            ArrayList pt = new ArrayList();
            ArrayList dpt = new ArrayList();
            if (m_bMatchAllTypes) {
               pt.add("*");
               dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.All", m_taskContext));
            }
            if (m_bMatchAllContainers) {
               pt.add("[containers]");
               dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.AllContainers", m_taskContext));
            }
            if (m_bMatchAllPartitions){
               pt.add("[partitions]");
               dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.AllPartitions", m_taskContext));
            }
            if (m_bRootSelectable) {
               pt.add("[root]");
               dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.Root", m_taskContext));
            }
            if (m_bThisSelectable) {
               pt.add("[this]");
               dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.This", m_taskContext));
            }
            if (m_bPublicSelectable) {
               pt.add("[public]");
               dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OV.Public", m_taskContext));
            }

            eMFrameUtils.sortKeyValues(dpt, pt, m_taskContext);

            for (i=0; i < pt.size(); i++) {
               m_resultStrings.put("OV.PseudoTypeFilter."+i+".name", (String)pt.get(i));
               m_resultStrings.put("OV.PseudoTypeFilter."+i+".displayname", (String)dpt.get(i));
            }
            // The pseudo-type count is the number of flags that were set, from 0 to 6.
            m_resultStrings.put("OV.PseudoTypeFilter.cnt", ""+pt.size());
         }

         //-------------------------------------------------------
         //   Fill m_hsTypeFilter w/types allowed and if
         //      m_bMatchAllContainers, add the types that can
         //      be containers to the selection list.  "*" is
         //      never added to m_hsTypeFilter.
         //-------------------------------------------------------
         String tp = null;

         for (i=0; i < tf.size(); i++) {
            tp = (String)tf.get(i);
            if ( tp != null &&
                 tp.length() > 0 &&
                !tp.equalsIgnoreCase("*"))
            {
               m_hsTypeFilter.add(tp);
            }
         }
         // Add the container class names if appropriate

         if (m_bMatchAllContainers) {
            // Each container type goes into both the search list and the selectable set, skipping
            // any already in the set, so this step adds no duplicates to tf.
            String[] c = m_taskContext.getDirUtils().getSelectableContainerTypes();
            if (c != null) {
               for (i=0; i < c.length; i++) {
                  if ( c[i] != null &&
                       c[i].length() > 0 &&
                      !m_hsTypeFilter.contains(c[i]))
                  {
                     tf.add(c[i]);
                     m_hsTypeFilter.add(c[i]);
                  }
               }
            }
         }
         // The array form is what performPost passes as the type filter of the main filter entry.
         m_arStrTypeFilter = new String[tf.size()];
         tf.toArray(m_arStrTypeFilter);

         D.out("ObjectView: OV.TypeFilter = "+m_strTypeFilter);
         D.out("ObjectView: m_bMatchAllTypes = " + m_bMatchAllTypes);
         D.out("ObjectView: m_bMatchAllContainers = " + m_bMatchAllContainers);
         D.out("ObjectView: m_bMatchAllPartitions = " + m_bMatchAllPartitions);

         //-------------------------------------------------------------------------
         //  Get Search Sub Containers
         //-------------------------------------------------------------------------
         strTemp = m_req.getParameter("OV.SearchSubContainers");
         // Only false turns subcontainer search off; otherwise it stays on.
         if ((strTemp != null) && strTemp.equalsIgnoreCase("false")){
            m_bSearchSubContainers = false;
         }
         D.out("ObjectView: OV.SearchSubContainers = " + m_bSearchSubContainers);

         //-------------------------------------------------------------------------
         //  Get Show SubClasses
         //-------------------------------------------------------------------------
         strTemp = m_req.getParameter("OV.ShowSubClasses");
         if ((strTemp != null) && strTemp.equalsIgnoreCase("false")){
            m_bShowSubClasses = false;
         }
         D.out("ObjectView: OV.ShowSubClasses = " + m_bShowSubClasses);

         //-------------------------------------------------------------------------
         //  Get Search On StartUp
         //-------------------------------------------------------------------------
         strTemp = m_req.getParameter("OV.SearchOnStartup");
         // Only true (any case) turns search on startup on; every other case leaves it off.
         if ((strTemp != null) && strTemp.equalsIgnoreCase("true")){
            m_bSearchOnStartup = true;
            D.out("ObjectView: OV.SearchOnStartup = true");
         }
         else {
            if ((strTemp != null) && strTemp.equalsIgnoreCase("false")){
               m_bSearchOnStartup = false;
               D.out("ObjectView: OV.SearchOnStartup = false");
            }
            else {
               m_bSearchOnStartup = false;
               D.out("ObjectView: OV.SearchOnStartup = defaulting to false");
            }
         }

      } // not SearchTokenUpdate
   }

   //***********************************************************************
   // INIT processing steps in the forward (downward) direction.
   //
   // name: performInit
   // func: Puts the default result properties for the JSP
   //***********************************************************************
   private void performInit()
   {
      D.out("   >performInit: Performing INIT...");

      //-------------------------------------------------------
      //   Default list of possible properties that should be
      //     populated for any JSP.   The JSP knows what it
      //     needs and can extract from these.
      //-------------------------------------------------------
      m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "false");
      if (m_strContextId != null)
         m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);

      if (m_bBrowseMode)
         m_resultStrings.put("OV.Mode", "Browse");
      else
         m_resultStrings.put("OV.Mode", "Search");

                                             // Preset the PseudoObjects string, one position
      m_iNumPseudoObjects = 0;               //   for each of the selectable
      StringBuffer pObjs = new StringBuffer("...");   //   ["Root", "This", "Public"] entries.

      // Example: with root and public selectable the mask is R.P and the count is 2.
      if (m_bRootSelectable) {
         pObjs.setCharAt(0, 'R');   // ROOT is bullet 0
         m_iNumPseudoObjects++;
      }
      if (m_bThisSelectable) {
         pObjs.setCharAt(1, 'T');   // This
         m_iNumPseudoObjects++;
      }
      if (m_bPublicSelectable) {
         pObjs.setCharAt(2, 'P');   // Public
         m_iNumPseudoObjects++;
      }
      String po = pObjs.toString();
      m_resultStrings.put(SEARCH_CMD_PSEUDOOBJECTS, po);
      D.out("    performInit: "+SEARCH_CMD_PSEUDOOBJECTS+" = <" + po +  ">");

      // On UPDATE the filter values are not echoed, because they were not reread for this request.
      if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) != 0) {  // Not movement cmd
         m_resultStrings.put("OV.Container", m_strContainer);
         m_resultStrings.put("OV.TypeFilter", m_strTypeFilter);
         m_resultStrings.put("OV.NameFilter", m_strNameFilter);
         if (m_bSearchSubContainers)
            m_resultStrings.put("OV.SearchSubContainers", "true");
         else
            m_resultStrings.put("OV.SearchSubContainers", "false");
         if (m_bShowSubClasses)
            m_resultStrings.put("OV.ShowSubClasses", "true");
         else
            m_resultStrings.put("OV.ShowSubClasses", "false");
         if (m_bSearchOnStartup)
            m_resultStrings.put("OV.SearchOnStartup", "true");
         else
            m_resultStrings.put("OV.SearchOnStartup", "false");
         if (m_bAdvancedSelection)
            m_resultStrings.put("OV.AdvancedSelection", "true");
         else
            m_resultStrings.put("OV.AdvancedSelection", "false");
      } // not SearchTokenUpdate
      D.out("   <performInit: Completed INIT...");
   }


   //***********************************************************************
   // Primary processing step in the forward (downward) direction.
   //
   // name: performPost
   // func: Spawns a new search with the parsed filters and caches its context
   // notes:
   //
   //***********************************************************************
   private void performPost()
   {
      D.out("   >performPost: Performing POST...");
      // The old id is not returned after this POST, so without this removal its context would stay
      // in the session cache.
      if ((m_strContextId != null) && (m_strContextId.length() > 0)) {
                                                             // drop the previously cached search
         m_sessionCache.remove(m_strContextId);
         D.out("    performPost: Removed from session cache searchContext = "+m_strContextId);
      }

      SearchObjectContext searchContext = new SearchObjectContext(m_taskContext, m_treeOE, null);

      // A fresh id for every POST, taken from the static counter shared by all instances.
      m_strContextId = getUniqueString();
      m_sessionCache.put(m_strContextId, searchContext);
      D.out("    performPost: Cached "+SEARCH_CMD_CONTEXTID+" = "+m_strContextId);

      // Overwrites the id that performInit wrote, so the JSP gets the new search's id.
      m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);
      D.out("    performPost: Put "+SEARCH_CMD_CONTEXTID+" = "+m_strContextId + " in property object.");

      //-------------------------------------------------------
      //        Create selection filter information
      //-------------------------------------------------------
      ResultModifier rm = null;

      // In advanced mode, each type's criterion is merged into one filter modifier; Hashtable key
      // order is unspecified, so the criteria are added in no fixed order. Plain mode uses a
      // simple modifier sorted by key 0.
      if (m_bAdvancedSelection) {

         rm = new NDSFilterResultModifier("AdvancedSearchModifier", 0, null, m_bSearchSubContainers);
         String crit = null;
         Enumeration types = m_hAdvSelCriterion.keys();

         while (types.hasMoreElements()) {
                                             // add each type's criterion to the modifier
            crit = (String) m_hAdvSelCriterion.get(types.nextElement());
            m_taskContext.getDirUtils().addASXMLFilterInfoToRM(
                  (NDSFilterResultModifier)rm,
                  crit, m_taskContext);
         }
      }
      else {

         rm = new ResultModifier("SearchModifier");
         rm.setSortByKey(0);
         rm.setSubContainerSearch(m_bSearchSubContainers);
      }

      // Applied to both kinds of modifier; aux classes are on only if the type list named an aux
      // class.
      rm.setIncludeSubClasses(m_bShowSubClasses);
      rm.setIncludeAuxClasses(m_bShowAuxClasses);

      ResultModifierFilterEntry filterEntry = null;
                                 // only create a filter if there is a specific string or types
      if (((m_strNameFilter != null) && (m_strNameFilter.length() > 0) && !m_strNameFilter.equals("*")) ||
           (m_arStrTypeFilter != null) && (m_arStrTypeFilter.length > 0))
      {
         filterEntry = new ResultModifierFilterEntry(m_strNameFilter, m_arStrTypeFilter);
         rm.addFilter(filterEntry);
      }
                                                // if all items selectable &&...OR
                                                //      any sublevels selectable
                                                // then must add a container filter
      if (!m_bMatchAllTypes &&
         (
            (m_bBrowseMode && !m_bMatchAllContainers) ||        // selectable sublevels
            (m_bMatchAllPartitions)                   // only selectable partitions
         ))
      {
         String[] c = m_taskContext.getDirUtils().getSelectableContainerTypes();
         if (c != null) {
            filterEntry = new ResultModifierFilterEntry("*", c);
            rm.addFilter(filterEntry);
         }
      }

      searchContext.setModifier(rm);

      //---------------------------------------------------
      //        Establish OE for Container passed...
      //   Note: if no container passed, use the tree root
      //---------------------------------------------------
      ObjectEntry oeContainer = null;

      D.out("    performPost: Getting oe for m_strContainer = "+
            m_strContainer);

      // [root] in any case, empty or null all select the tree root entry itself.
      if ( (m_strContainer == null) ||
           (m_strContainer.length() == 0) ||
            m_strContainer.equalsIgnoreCase("[root]") )
      {
         oeContainer = m_treeOE;
      }
      else
      {
         try
         {
            oeContainer = ((AdminNamespace)m_namespace).getObjectEntry(m_treeOE, m_strContainer);
         }
         catch(SPIException spie)
         {
            // container stays null; no search is run
         }
      }
      // May be null after a failed lookup; the enumeration then stays null and showSearchResults
      // reports zero results.
      searchContext.setContainer(oeContainer);

      D.out("    performPost: Set search context Container oe = "+oeContainer);

      // first set search children enum to null
      searchContext.setChildrenEnumeration(null);

      D.outNR("    performPost: Set result modifier for search = ");
      dumpRM(searchContext.getModifier());

      if (oeContainer != null) {
         // A modifier with neither filter entries nor filter-modifier filters is not searched,
         // which leaves the enumeration null.
         if (isValidRM(rm)) {
            ObjectEntryEnumeration children;
            try {
               children = ((AdminNamespace)(m_namespace)).getChildren(oeContainer, rm);
               if (children == null) {
                  D.out("    performPost: getChildren() returned null enum");
               }
               else {
                  D.out("    performPost: getChildren() returned valid enum");
               }

               // showSearchResults and the paging helpers treat the stored enumeration as a
               // BrowserObjectEntryEnumeration, so any other kind is wrapped here.
               if (!(children instanceof BrowserObjectEntryEnumeration)) {
                  D.out("    performPost: oeeChildren is not virtual.  Create an indexed enumeration...");

                  DefaultIndexedObjectEntryEnumeration dioee =
                                 new DefaultIndexedObjectEntryEnumeration(children, null);
                  children = dioee;
               }
            }
            catch (SPIException spie)
            {
               D.out("    performPost: ERROR -- getObjectEntry or getChildren failed, e = "+
                  ((Throwable)spie).toString());

               // On failure an indexed enumeration built on null is stored in place of the
               // results.
               children = new DefaultIndexedObjectEntryEnumeration(null, null);
            }

            searchContext.setChildrenEnumeration(children);
         }
      }

      // true marks the enumeration as fresh, so it is treated as being at the start without a
      // probe.
      showSearchResults(searchContext, true);    // ...choose first objects
      D.out("   <performPost: Completed POST...");
   }

   //***********************************************************************
   // Processing step for a button pushed or an action JSP asking for the next page
   //
   // name: performUpdate
   // func: Takes existing selection and gets another page worth.
   // notes:
   //
   //***********************************************************************
   private void performUpdate()
   {
      D.out("   >performUpdate: Performing UPDATE...");
      SearchObjectContext searchContext = null;

      // With an empty or unknown id, nothing is written beyond the init defaults.
      if ((m_strContextId != null) && (m_strContextId.length() != 0))
      {
         searchContext = (SearchObjectContext)m_sessionCache.get(m_strContextId);
      }
      if (searchContext == null)
         return;

      // Before a Prev, the enumeration stands just past the page last shown; stepping back by the
      // page size plus that page's count lands at the start of the page before it. Example: page
      // size 14, no pseudo objects or up entry, position 28 after two pages, back 28 to 0.
      if (m_bMovementPrev)          // simulate prev by moving the enumeration back
      {
         ObjectEntryEnumeration oeeToMove = searchContext.getChildrenEnumeration();
         if (oeeToMove instanceof BrowserObjectEntryEnumeration)  // use direct movement
         {
            moveEnumerationLeft((BrowserObjectEntryEnumeration)oeeToMove, m_iMaxEntriesPerPage+searchContext.getLastMovementCount());
         }
      }
      // Next needs no move, since the enumeration already stands after the last page shown.
      showSearchResults(searchContext, false);   // false--> choose objects NOT first
      D.out("   <performUpdate: Completed UPDATE...");
   }
   //***********************************************************************
   // Processing step for restarting a search
   //
   // name: performRestart
   // func: Drops the cached search context.
   // notes:
   //
   //***********************************************************************
   private void performRestart()
   {
      D.out("   >performRestart: Performing RESTART...");
      if ((m_strContextId != null) && (m_strContextId.length() != 0))
      {
         SearchObjectContext searchContext = (SearchObjectContext)m_sessionCache.get(m_strContextId);
         // The id is removed from the results only when a context was found; the cache entry is
         // removed either way.
         if (searchContext != null)
         {
            m_resultStrings.remove(SEARCH_CMD_CONTEXTID);
         }
         m_sessionCache.remove(m_strContextId);
         D.out("   performRestart: Removed from session cache searchContext = "+m_strContextId);
      }
      m_strContextId = null;
      D.out("   <performRestart: Completed RESTART...");
   }



   //***********************************************************************
   //
   // name: showSearchResults
   // func: pure visibility function
   // notes:
   //
   //***********************************************************************

   private void showSearchResults(SearchObjectContext searchContext, boolean bFirstHit)
   {
      // A null enumeration, as after a failed container lookup or a modifier with no filters,
      // gives a zero-count page with no paging links.
      BrowserObjectEntryEnumeration childrenEnumeration = (BrowserObjectEntryEnumeration)searchContext.getChildrenEnumeration();

      if (childrenEnumeration == null) {
         D.out("      showSearchResults: No results, enum = null...");
         m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "true");
         m_resultStrings.put("Search.ResultList.Count", "0");
         m_resultStrings.put("Search.PreviousElements", "false");
         m_resultStrings.put("Search.NextElements", "false");
      }
      else
      {
         ObjectEntry oeThisContainer = searchContext.getContainer();
         D.out("      showSearchResults: Searching from = "+oeThisContainer);

         if (oeThisContainer != null)
            m_resultStrings.put("OV.Container.Type",
                                m_taskContext.getDirUtils().getObjectEntryImageName(oeThisContainer));
         m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "true");

         // On POST the enumeration is fresh, so it counts as at the start without a probe.
         boolean bAtFirstBeforeMove = true;
                                                // on POST: choose FIRST obj
                                                // on movement: figure out if at first before the move
         if (!bFirstHit)
            bAtFirstBeforeMove = atFirst(childrenEnumeration);
         int iChildrenShown = showChildEntries(searchContext, bAtFirstBeforeMove);
         // Stored so that a later Prev can step back over this page.
         searchContext.setLastMovementCount(iChildrenShown);

         boolean bAtLastAfterMove = atLast(childrenEnumeration);
                                           // figure out whether to offer previous and next pages
         m_resultStrings.put("Search.PreviousElements", "false");
         m_resultStrings.put("Search.NextElements", "false");
         // Example: an UPDATE that starts mid-list and reads to the end offers only Previous; a
         // page that is both first and last offers neither link.
         if (bAtFirstBeforeMove &&  bAtLastAfterMove) {
            ;
         }
         else if (bAtFirstBeforeMove && !bAtLastAfterMove) {
            m_resultStrings.put("Search.NextElements", "true");
         }
         else if (!bAtFirstBeforeMove && bAtLastAfterMove) {
            m_resultStrings.put("Search.PreviousElements", "true");
         }
         else if (!bAtFirstBeforeMove && !bAtLastAfterMove) {
            m_resultStrings.put("Search.PreviousElements", "true");
            m_resultStrings.put("Search.NextElements", "true");
         }
      }
      D.out("      showSearchResults: Exiting...");
   }

   //***********************************************************************
   // Show the children of the current Container (in sorted order)
   //
   // name: showChildEntries
   // func: pure visibility function
   // notes:
   //
   //***********************************************************************
   public int showChildEntries(SearchObjectContext searchContext, boolean bAtFirstBeforeMove)
   {

      D.out("       showChildEntries: Entering...");

      // Only browse mode publishes the parent container, which the up entry uses.
      if (m_bBrowseMode)
         m_resultStrings.put(SEARCH_CMD_PARENTCONTAINER, searchContext.getParentContainerName());

      // iCountShown counts display spots used, including pseudo objects and the up entry; i counts
      // real rows and serves as the result key index.
      int iCountShown = 0;
      int i = 0;
      ObjectEntryEnumeration oee = searchContext.getChildrenEnumeration();

      if (oee != null) {
         String oeName = null;
         String displayName = null;
         ObjectEntry oe = null;
         ObjectType ot = null;

                                             // pseudo objects take display spots on the first page
         if (bAtFirstBeforeMove) {
            // Example: root and this selectable, browse mode, parent present: the field drops from
            // 2 to 1 because root is not offered below the top, and 2 spots are reserved, one
            // pseudo object and the up entry.
            iCountShown = m_iNumPseudoObjects;
            if (m_bBrowseMode && (searchContext.getParentContainer() != null) ){
               if (m_bRootSelectable)
                  m_iNumPseudoObjects--;
               iCountShown = m_iNumPseudoObjects+1;   // at least up is in the page
            }
         }
         else if (m_bBrowseMode && (searchContext.getParentContainer() != null) ) {
            iCountShown++;   // up choice in browse mode must consume 1 display spot
         }
         // Stops when the page is full, when next() returns null, or when it throws
         // NoSuchElementException.
         while (iCountShown < m_iMaxEntriesPerPage) {
            try {
               oe = oee.next();
               if (oe == null)
                  break;
               ot = oe.getObjectType();
               if (ot != null) {
                  // Tree Root entries and entries without a type are skipped without taking a spot
                  // or an index.
                  if (ot.getName().equals("Tree Root")) {
                     continue;
                  }
                                                // displayNames and shortened object names
                  oeName = m_namespace.getUnrootedName(oe);
                  m_resultStrings.put("Search.ResultList."+i+".Name", oeName);

                  if (m_bBrowseMode)
                     displayName = DirUtils.getLeftMostName(oeName);
                  else
                     displayName = oeName;
                  m_resultStrings.put("Search.ResultList."+i+".DisplayName", displayName);
                                                // Type and image name
                  m_resultStrings.put("Search.ResultList."+i+".TypeName",
                                      m_taskContext.getDirUtils().getObjectTypeDisplayName(
                                         oe.getObjectType().getName(), m_taskContext));

                  m_resultStrings.put("Search.ResultList."+i+".TypeIcon",
                                      m_taskContext.getDirUtils().getObjectEntryImageName(oe));
                                                // Extended selectable Attributes

                  StringBuffer dAttribs = new StringBuffer(".S..");
                  long flags = oe.getObjectFlags();

                  boolean isPartition = ObjectFlags.isPartition(flags);
                  boolean isAlias = ObjectFlags.isAlias(flags);
                  if (isPartition)
                     dAttribs.setCharAt(2, 'P');
                  if (ObjectFlags.isContainer(flags))
                  {
                     dAttribs.setCharAt(0, 'C');

                     // check for selectable containers
                     if (!m_bMatchAllTypes &&      // don't disable if matching all
                         !m_bMatchAllContainers && // selectable containers
                         (!m_bMatchAllPartitions ||  // only selectable partitions
                            !isPartition) &&        // this is NOT a partition
                         (!isAlias ||                // this is not an alias or user
                          !m_hsTypeFilter.contains("Alias") ) && // doesnt want aliases
                         (!isSelectable(ot)) )
                     {
                        dAttribs.setCharAt(1, '.');
                     }
                  }

                  if (isAlias)
                     dAttribs.setCharAt(3, 'A');

                  String da = dAttribs.toString();
                  m_resultStrings.put("Search.ResultList."+i+".DisplayAttributes",
                                      da);
               }
               else
               {
                  continue;
               }
               iCountShown++;
               i++;
            }
            catch(NoSuchElementException nsee)
            {
               break;
            }
         }
      }
      else
      {
         D.out("       showChildEntries:  oee is null.");
      }
      // The count covers real rows only, while the return value also includes reserved spots.
      m_resultStrings.put("Search.ResultList.Count", Integer.toString(i));
      D.out("       showChildEntries: Exiting.  Displayed "
         +iCountShown+" of "+m_iMaxEntriesPerPage+ " entries...");
      return iCountShown;
   }

   // Helper method to snapin to determine if an item is selectable by this caller
   // m_hsTypeFilter cannot be null
   private boolean isSelectable(ObjectType ot)
   {
      boolean bRet = false;

      // check first for equality to prevent higher priority class
      // check in the heirarchy from order by m_hsTypeFilter iterator

      if (m_hsTypeFilter.contains(ot.getName())) {
         bRet = true;
         return bRet;
      }

      // With subclasses on, the type is selectable if isOfType reports it as one of the listed
      // types; the loop stops at the first hit.
      if (m_bShowSubClasses) {
         // Use the engine class hierarchy to determine family lineage
         String s = null;
         boolean found = false;
         // There is no direct support to ask, hey is this type a descendant of
         //    one of these types...so we ask the inverse :-)

         for (Iterator i = m_hsTypeFilter.iterator(); (!found) && i.hasNext(); ) {
            s = (String)i.next();
            if (m_taskContext.getDirUtils().isOfType(ot, s, true))
               found = true;
         }
         bRet = found;
         return bRet;
      }
      bRet = false;
      return bRet;
   }

   // Moves the enumeration back by up to count entries and returns
   // the number of entries actually moved.
   public int moveEnumerationLeft(BrowserObjectEntryEnumeration boee, int count)
   {
      // Stops early and returns the steps taken when previous() returns null or throws; a count of
      // 0 or less moves nothing.
      int iCount = 0;

      if (boee != null) {
         for (int i = 0; i < count; i++) {
            ObjectEntry oe;
            try {
               oe = boee.previous();
            }
            catch(SnapinException se)
            {
               return iCount;
            }
            catch(NoSuchElementException nsee)
            {
               return iCount;
            }
            if (oe == null)
            {
               return iCount;
            }
            ++iCount;
         }
         return iCount;
      }
      return iCount;
   }

   // Figures out if the enumeration is at the beginning
   public boolean atFirst(BrowserObjectEntryEnumeration boee)
   {
      if (boee == null)
         return true;
      // Probes by stepping back once and undoing the step with next(); a null or
      // NoSuchElementException means first, and a SnapinException falls through to false.
      try
      {
         ObjectEntry prev = boee.previous();
         if (prev == null)   // nothing before the current position
            return true;
         ((ObjectEntryEnumeration)boee).next();   // restore the position
      }
      catch (SnapinException se)
      {
      }
      catch (NoSuchElementException nsee)
      {
         return true;
      }
      return false;
   }

   // Figures out if the enumeration is at the end
   public boolean atLast(BrowserObjectEntryEnumeration boee) //
   {
      if (boee == null)
         return true;
      // Probes by stepping forward once and undoing the step with previous(); a null or
      // NoSuchElementException means last, and a SnapinException falls through to false.
      try
      {
         ObjectEntry next = ((ObjectEntryEnumeration)boee).next();
         if (next == null)   // nothing after the current position
            return true;
         boee.previous();   // restore the position
      }
      catch (SnapinException se)
      {
      }
      catch (NoSuchElementException nsee)
      {
         return true;
      }
      return false;
   }

   // If atFirst and atLast are both true, then enum is empty
   // I will ping the object because here have to check further
   private boolean isEnumerationEmpty(BrowserObjectEntryEnumeration boee) //
   {
      if (boee == null)
         return true;
      boolean bRet = false;
      // Indexed enumerations answer by their count, and a count error is reported as not empty.
      if (boee instanceof IndexedObjectEntryEnumeration) {
         try
         {
            if ( ( (IndexedObjectEntryEnumeration) boee).getCount() == 0)
               return true;
         }
         catch (SnapinException se)
         {
            bRet = false;
            return bRet;
         }
         bRet = false;
         return bRet;
      }
      ObjectEntry oe;
      // Probes one step forward and then one back, undoing any step that found an entry; it
      // returns true only when a probe throws, and two null probes leave it false.
      try
      {
         oe = boee.next();
         if (oe != null) { // this moves if "true"
            oe = boee.previous();
            bRet = false;
            return bRet;
         }
         oe = boee.previous();
         if (oe != null) { // this moves if "true"
            oe = boee.next();
            bRet = false;
            return bRet;
         }
      }
      catch (NoSuchElementException nsee)
      {
         bRet = true;
         return bRet;
      }
      catch (SnapinException se)
      {
         bRet = true;
      }
      return bRet;
   }

   /**
    * Incremented only inside the synchronized getter, so ids run fw.OV1, fw.OV2 and so on without
    * repeats within the running class.
    */
   static int uniqueStringCtr = 1;
   /**
       Utility method to get a unique string
    */
   public static synchronized String getUniqueString()
   {
      return "fw.OV"+(uniqueStringCtr++);
   }

   /**
    Utility method to split the types list passed as a
    comma-delimited string to an ArrayList of strings.
    A doubled comma is an escaped comma within a type name.
 */
   private ArrayList splitTypeFilter(String s, Hashtable hAdvSelCrit) //
   {
      ArrayList a = new ArrayList();
      // A null list splits to an empty list and sets no flags.
      if (s == null)
         return a;

      int i;
      char ch;
      StringBuffer val = new StringBuffer("");
                                                // iterate through the string catching
                                                //   doubled up commas as escape characters...other
                                                //   individual commas are delimiters...
      for (i = 0; i < s.length(); i++) {
         if ( (ch = s.charAt(i)) != ',') {
            val.append(ch);
            continue;
         }
         if (i + 1 < s.length() && s.charAt(i + 1) == ',') {
            val.append(',');
            i++;  // go forward one
         }
         else {  // i = index of ',' delimeter
            addToArrayList(a, val.toString(), hAdvSelCrit);
            val.setLength(0);
         }
      }
      // Adds the last piece, since inside the loop a piece only ends at a delimiter; an empty
      // trailing piece is ignored.
      addToArrayList(a, val.toString(), hAdvSelCrit);
      return a;
   }

   private void addToArrayList(ArrayList a, String s, Hashtable h) //
   {
      if (s != null) {
         s = s.trim();
         if (s.length() > 0) {
            // With a null criterion table nothing is added and no flag is set.
            if (h != null) {
               if (h.get(s) == null) {  // do not add this type if criterion has been provided for it.
                  // Pseudo names set flags and are not listed; * must match exactly, while the
                  // bracketed names ignore case.
                  if (s.equalsIgnoreCase("[root]"))
                     m_bRootSelectable = true;
                  else if (s.equalsIgnoreCase("[this]"))
                     m_bThisSelectable = true;
                  else if (s.equalsIgnoreCase("[public]"))
                     m_bPublicSelectable = true;
                  else if (s.equals("*"))
                     m_bMatchAllTypes = true;
                  else if (s.equalsIgnoreCase("[containers]"))
                     m_bMatchAllContainers = true;
                  else if (s.equalsIgnoreCase("[partitions]"))
                     m_bMatchAllPartitions = true;
                  else if (!m_bShowAuxClasses
                           && m_taskContext.getDirUtils().isAuxClass(s))
                     m_bShowAuxClasses = true;
                  else
                  {
                     a.add(s);               // just add it
                  }
               }
            }
         }
      }
   }


   /**
    * Valid when the modifier has at least one filter entry or, as a filter modifier, at least one
    * filter; performPost runs no search otherwise.
    */
   private boolean isValidRM(ResultModifier rm)
   {
      boolean bRet = false;

      if (rm != null)
      {
         ResultModifierFilterEntry[] rmfe = rm.getFilters();
         if ((rmfe != null) && (rmfe.length > 0))
            bRet = true;
         else if (rm instanceof FilterResultModifier)
         {
            FilterResultModifier.Filter[] rmfa =
                  ((FilterResultModifier)rm).getFRMFilters();
            if ((rmfa != null) && (rmfa.length > 0))
               bRet = true;
         }
      }
      return bRet;
   }

   /**
    * Builds an XML-like text of the modifier's name, subcontainer setting and filter entries; with
    * no filter entries the text ends after the subcontainerSearch element.
    */
   private String convertRMtoXml(ResultModifier rm)
   {
      StringBuffer rmBuf = new StringBuffer();

      if (rm != null)
      {
         rmBuf.append("<resultModifier>\n");
         rmBuf.append("   <name> "+rm.getDescriptiveName()+" </name>\n");
         ResultModifierFilterEntry[] rmfe = rm.getFilters();

         rmBuf.append("   <subcontainerSearch> "+rm.isSubContainerSearch()+" </subcontainerSearch>\n");

         if ((rmfe != null) && (rmfe.length > 0))
         {
            for (int i=0; i < rmfe.length; i++) {
               rmBuf.append("   <filterElement>\n");
               rmBuf.append("      <index> "+i+" </index>\n");
               rmBuf.append("      <nameFilter> "+rmfe[i].getNameFilter()+" </nameFilter>\n");
               String[] tf = rmfe[i].getTypeFilter();
               if ((tf != null) && (tf.length > 0))
               {
                  rmBuf.append("      <typeFilter>\n");
                  rmBuf.append("         <typeCount> "+tf.length+" </typeCount>\n");
                  for (int j=0; j < tf.length; j++)
                  {
                     rmBuf.append("         <type> "+tf[j]+" </type>\n");
                  }
                  rmBuf.append("      </typeFilter>\n");
               }
               rmBuf.append("   </filterElement>\n");
            }
            rmBuf.append("</resultModifier>");
         }
      }

      return rmBuf.toString();
   }


   //****************************************************************************
   // Purpose:  Dump an ObjectEntry enumeration
   //
   //****************************************************************************
   private void dumpOEE(ObjectEntryEnumeration oee) //
   {                                               // purely for debugging
      if (oee != null) {
         ObjectEntry oe = null;
         int cnt = 0;
         while ( (oe = oee.next()) != null) {
            D.out("dumpOEE: oe[" + cnt + "] = " + oe.getFullName());
            cnt++;
         }
         return;
      }
      D.out("dumpOEE: oee is null.  can't dump it.");
   }

   private void dumpRM(ResultModifier rm) //
   {                                                         // purely for debugging
      if (!D.isDebugEnabled())
         return;
      if (rm != null) {
         ResultModifierFilterEntry[] rmfe = null;
         String[] tf = null;

         D.out(rm.getDescriptiveName());
         D.out("      RM subcontainer search = "+rm.isSubContainerSearch());
         rmfe = rm.getFilters();

         if ((rmfe != null) && (rmfe.length > 0))
         {
            for (int i=0; i < rmfe.length; i++)
            {
               D.out("      RM FilterEntry["+i+"]");
               D.out("         nameFilter = <"+rmfe[i].getNameFilter()+">");
               tf = rmfe[i].getTypeFilter();
               if ((tf != null) && (tf.length > 0))
               {

                  for (int j=0; j < tf.length; j++) {
                     D.out("         typeFilter["+j+"] = "+tf[j]);
                  }
               }
            }
         }
      }


      // Filter-modifier details follow the plain entries, down to each criterion's attribute,
      // comparison, value and logical operator.
      if (rm instanceof FilterResultModifier)
      {
         FilterResultModifier.Filter[] rmfa =
               ((FilterResultModifier)rm).getFRMFilters();
         if ((rmfa != null) && (rmfa.length > 0))
         {
            for (int i=0; i < rmfa.length; i++)
            {
               FilterResultModifier.Filter f = rmfa[i];
               D.out("      FRM Filter["+i+"] type = " + f.getFilterTypeName());

               FilterResultModifier.Filter.FilterItemGroupPair[] figp =
                     f.getFilterItemGroupPairs();
               if ((figp != null) && (figp.length > 0))
               {
                  for (int g=0; g < figp.length; g++)
                  {
                     D.out("         FRM FilterGroup["+g+"]  <"+figp[g].getLogicalFilter()+">");

                     FilterResultModifier.FilterItemGroup fig = figp[g].getFilterItemGroup();
                     if (fig != null)
                     {
                        FilterResultModifier.FilterItemGroup.FilterItem[] fi =
                              fig.getFilterItems();
                        if ((fi != null) && (fi.length > 0))
                        {
                           for (int r=0; r < fi.length; r++)
                           {
                              String crit = fi[r].getAttributeName() + " " +
                                     fi[r].getCompareFilter() + " " +
                                     fi[r].getAttributeValue() + "  <" +
                                     fi[r].getLogicalFilter() + ">";
                              D.out("            FRM criterion["+r+"] => "+crit);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

}
