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
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

/**
 * This task serves the object selector page. The SearchToken parameter picks init, post, update,
 * restart or select-all, and search contexts live in the session cache under generated IDs.
 */
public class ObjectSelector extends Task
{
    public static final String SEARCH_CMD_TOKEN_PARAM = "SearchToken";
    public static final String SEARCH_TOKEN_INIT = "SearchTokenInit";
    public static final String SEARCH_TOKEN_POST = "SearchTokenPost";
    public static final String SEARCH_TOKEN_UPDATE = "SearchTokenUpdate";
    public static final String SEARCH_TOKEN_SELECT_ALL = "SearchTokenSelectAll";
    public static final String SEARCH_TOKEN_RESTART = "SearchTokenRestart";
    
	public static final String SEARCH_CMD_SHOWRESULTSET = "Search.ShowResultSet";  
	public static final String SEARCH_CMD_MOVEMENT = "Movement";
	
	public static final String SEARCH_CMD_CONTEXTID = "Search.ContextId";
	public static final String SEARCH_CMD_PARENTCONTAINER = "Search.ParentContainer";  // szName of parent container
	public static final String SEARCH_CMD_TREENAME = "Search.TreeName";
	public static final String SEARCH_CMD_PSEUDOOBJECTS = "Search.PseudoObjects";
	
	public static final String SEARCH_MOVEMENT_NEXT = "Next";
	public static final String SEARCH_MOVEMENT_PREV = "Prev";
	
	private static final int DEFAULT_ENTRIES_PER_PAGECOUNT = 14;
	private static final int MAX_ENTRIES_PER_PAGECOUNT = 500;
	
	
	// Inputs
	private String     m_strContainer;               // OS: Container or initial container
	private boolean    m_bMovementNext;
	private boolean    m_bMovementPrev;
	private String     m_strNameFilter;              // Filter
	private String[]   m_arStrTypeFilter;
	private String     m_strTypeFilter;
	private HashSet    m_hsTypeFilter;
	private Hashtable  m_hAdvSelCriterion;           // advanced selection criterion per type
	private boolean    m_bSearchOnStartup;
	private boolean    m_bSearchSubContainers;
	private boolean    m_bShowAuxClasses;
	private boolean    m_bShowSubClasses;
	// [root], [this], [public] count as pseudo objects
	private boolean    m_bRootSelectable;
	private boolean    m_bThisSelectable;
	private boolean    m_bPublicSelectable;
	private boolean    m_bBrowseMode;
	private boolean    m_bMatchAllTypes;
	private boolean    m_bMatchAllContainers;        // from [containers]
	private boolean    m_bMatchAllPartitions;        // from [partitions]
	private boolean    m_bAdvancedSelection;         // OS.AdvancedSelection
	private int        m_iMaxEntriesPerPage;             // OS.ResultsPerPage 
	private int        m_iNumPseudoObjects;
	private String     m_strContextId;               // passed in, used to retrieve the context
	private String     m_strCmdToken;
	
	private ResourceBundle  m_rShellBundle;
	
	
	// Outputs
	private TaskContext      m_taskContext;
	private Properties       m_resultStrings;

	private HttpServletRequest          m_req;
    private NDSNamespace                m_namespace;
	private ObjectEntry                 m_treeOE;
    private Hashtable                   m_sessionCache;
    
    
    public boolean execute( TaskContext context, Properties resultStrings )
    {
    	D.out("\n--->>> ObjectSelector: entering execute....");
    	
        boolean bRet = false;
        try
        {
	        if ( (context != null) && (resultStrings != null) )
	        {
	        	// The result strings must be set before parseParameters, which writes clamped
	        	// values and INIT type lists into them.
	        	m_resultStrings = resultStrings;
	            m_taskContext = context;
	            AuthenticationBroker broker = context.getAuthenticationBroker();
	            m_treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
	            m_namespace = (NDSNamespace)m_treeOE.getNamespace();
	            m_resultStrings.put(SEARCH_CMD_TREENAME, m_treeOE.getName());
	            
	            m_req = m_taskContext.getHttpServletRequest();
	            if (m_req == null)
	            {
	            	D.out( "ObjectSelector:  Http request == null" );
	            }
	            else
	            {
	                m_sessionCache = context.getSessionCache();
	                D.out("ObjectSelector: Cache size = " + m_sessionCache.size());
	            	
		            if (m_namespace == null)
		            {
		            	D.out( "ObjectSelector:  NDSNamespace not found." );
		            }
		            else
		            {
		            	bRet = true;

		            	// Parsing must come first: saveAnchorInfo, performInit and the token
		            	// dispatch all read m_strCmdToken and the parsed flags.
		            	parseParameters(); // parse input parameters into member variables.
			            
			            saveAnchorInfo();
		            	
			            // determine next action based on SearchToken
			            performInit(); // dump many of the init params to the resultsstring table.
			            
			            // now do some actual query or movement action, if any is requested
			            if (m_strCmdToken.compareTo(SEARCH_TOKEN_POST) == 0)
			            {
			            	performPost();
			            }
			            else if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) == 0)
			            {
			            	performUpdate();
			            }
			            else if (m_strCmdToken.compareTo(SEARCH_TOKEN_RESTART) == 0)
			            {
			            	performRestart();
			            }
			            else if (m_strCmdToken.compareTo(SEARCH_TOKEN_SELECT_ALL) == 0)
			            {
			            	performSelectAll();
			            	
			            	// Hand the selection straight on to ObjectSelectorFinish.
			            	ObjectSelectorFinish finishTask = new ObjectSelectorFinish();
			            	// For SELECT_ALL, the return value is the finish task's result instead
			            	// of true.
			            	bRet = finishTask.execute(m_taskContext, m_resultStrings);
			            }
		            }
	            }
	        }
	        else
	        {
	        	D.out("ObjectSelector: context or resultString == null");
	        }
        }
        finally
        {
	        D.out("<<<--- ObjectSelector: exiting execute, cache size = " + 
	        			(m_sessionCache != null ? m_sessionCache.size() : 0) + 
	        			", returning " + bRet + "\n" );
			
			// free resources
	        m_resultStrings = null;
	        // Only the context and result strings are cleared. m_req, m_namespace, m_treeOE and
	        // m_sessionCache keep referring to the last request until the next execute.
	        m_taskContext = null;
        }
        
        // all done here
        return bRet;
    }
    
    /**
     * This fills the "OS.Anchor" object from the request once per anchor. Missing DocState becomes
     * "" and missing CustomProcessing becomes "false". CustomProcessing is stored lowercased.
     */
    private void saveAnchorInfo()
    {
    	Hashtable sessionCache = m_taskContext.getSessionCache();
        if (sessionCache != null)
        {
        	// Try to find and retrieve the anchor.
        	Anchor osAnchor = (Anchor)sessionCache.get("OS.Anchor");

        	// Check to see if a re-init of the anchor was requested.
        	if (( m_strCmdToken.compareTo(SEARCH_TOKEN_INIT) == 0 ) &&
        		( osAnchor != null ))
        	{
        		D.out("ObjectSelector: reinitializing the anchor...!");
        		// An INIT request forces the anchor to re-read its OS.* parameters below.
        		// Otherwise they are read only once per anchor.
        		osAnchor.setInitialized(false);
        	}
        	
        	if ( (osAnchor != null) && (osAnchor.isInitialized() == false) )
        	{
        		// OS.Control
        		String osControl = m_req.getParameter("OS.Control");
        		D.out("ObjectSelector: osControl = " + osControl );
        		osAnchor.setActionControl(osControl);
        		
        		// OS.CallBack
        		String osCallBack = m_req.getParameter("OS.CallBack");
        		D.out("ObjectSelector: osCallBack = " + osCallBack );
        		osAnchor.setCallBack(osCallBack);
            	
        		// OS.AnchorDocState
        		String osDocState = m_req.getParameter("OS.AnchorDocState");
        		if (osDocState != null)
        		{
            		D.out("ObjectSelector: osDocState = " + osDocState );
            		osAnchor.setDocState(osDocState);
            	}
        		else // no anchor state param.  Set it to an empty state.
        		{
        			D.out("ObjectSelector: No DocState param ... assuming no state info.");
        			osAnchor.setDocState("");
        		}
        		
        		// OS.CustomProcessing
        		String osCustomProcessing = m_req.getParameter("OS.CustomProcessing");
        		if (osCustomProcessing != null)
        		{
        			osCustomProcessing = osCustomProcessing.toLowerCase();
            		D.out("ObjectSelector: osCustomProcessing = " + osCustomProcessing );
            		osAnchor.setCustomProcessing(osCustomProcessing);
            	}
        		else // no custom processing flag.  Set it to false.
        		{
        			D.out("ObjectSelector: No CustomProcessing param ... assuming false.");
        			osAnchor.setCustomProcessing("false");
        		}
        		
        		// OS.URLUniqueId
        		String osUrlUniqueId = m_req.getParameter("OS.URLUniqueId");
        		if (osUrlUniqueId != null)
        		{
            		D.out("ObjectSelector: osUrlUniqueId = " + osUrlUniqueId );
        		}
        		
        		osAnchor.setInitialized(true);
        		D.out("ObjectSelector: OSAnchor is fully initialized");
        	}
        	else
        	{
        		if (osAnchor == null)
        			D.out("ObjectSelector: OSAnchor not found.");
        		else
        			D.out("ObjectSelector: OSAnchor already initialized.");
        	}
        }
        else
        {
        	D.out("ObjectSelector: DeveloperObjects not found.");
        }
    }

    private void parseParameters()
    {
    	// retrieve some some necessary OS params.
    	String strTemp = null;
    	
        // SearchToken
    	m_strCmdToken = null;
    	m_bMovementNext = false;
    	m_bMovementPrev = false;
        m_strContextId = null;
        // A missing or unparsable OS.ResultsPerPage keeps this default of 14.
        m_iMaxEntriesPerPage = DEFAULT_ENTRIES_PER_PAGECOUNT;
        
    	// Search.ContextId
    	m_strContextId = m_req.getParameter(SEARCH_CMD_CONTEXTID);
    	if (m_strContextId == null) 
    		m_strContextId = "";
    	D.out("ObjectSelector: Search.ContextId=" + m_strContextId);
    			
        m_strCmdToken = m_req.getParameter(SEARCH_CMD_TOKEN_PARAM);
        if (m_strCmdToken == null)
        {
        	m_strCmdToken = SEARCH_TOKEN_INIT;
        }
        D.out( "ObjectSelector: SearchCmdToken = " + m_strCmdToken);
        
        
        // Movement
        strTemp = m_req.getParameter(SEARCH_CMD_MOVEMENT);
        if (strTemp != null)
        {
        	if (strTemp.compareTo(SEARCH_MOVEMENT_NEXT) == 0)
        	{
        		m_bMovementNext = true;
        		m_bMovementPrev = false;
        		D.out( "ObjectSelector: Move NEXT command" );
        	}
        	else if (strTemp.compareTo(SEARCH_MOVEMENT_PREV) == 0)
        	{
        		m_bMovementPrev = true;
        		m_bMovementNext = false;
        		D.out( "ObjectSelector: Move PREV command" );
        	}
        }
    	 
    	// OS.ResultsPerPage
    	strTemp = m_req.getParameter("OS.ResultsPerPage");
    	if (strTemp != null && strTemp.length() > 0) 
		{
    		try 
    		{
    			m_iMaxEntriesPerPage = Integer.parseInt(strTemp);
    		}
    		catch (Exception e) 
    		{
    			D.out("ObjectSelector: Can't parse OS.ResultsPerPage = <" + strTemp + ">");
    			D.out(e);
    		}

    		// The page size is clamped to 0..500, and the clamped value is echoed back so the page
    		// shows what is used. Zero allows no entries per page.
    		if (m_iMaxEntriesPerPage < 0) 
    		{
    			m_iMaxEntriesPerPage = 0;
    			strTemp = "0";
    			m_resultStrings.put("OS.ResultsPerPage", strTemp);
    			D.out("ObjectSelector: OS.ResultsPerPage can't be < 0");
    		}
    		else if (m_iMaxEntriesPerPage > MAX_ENTRIES_PER_PAGECOUNT) 
    		{
    			m_iMaxEntriesPerPage = MAX_ENTRIES_PER_PAGECOUNT;
    			strTemp = "" + MAX_ENTRIES_PER_PAGECOUNT;
    			m_resultStrings.put("OS.ResultsPerPage", strTemp);
    			D.out("ObjectSelector: OS.ResultsPerPage can't be > " 
    					+ MAX_ENTRIES_PER_PAGECOUNT );
    		}
    		D.out("ObjectSelector: OS.ResultsPerPage = <" + strTemp + ">");
		}
    	
    	
        // Write the rest of the command variables... OS.???
        if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) != 0)
        {
            // init the filters.
            m_strContainer = null;
            // This block is skipped for UPDATE, so an update keeps the filter fields this object
            // already holds and writes no type lists.
            m_strNameFilter = null;
            m_arStrTypeFilter = null;
            m_strTypeFilter = null;
            // These start as fresh collections because the loops below only ever add to them.
            m_hsTypeFilter = new HashSet();
            m_hAdvSelCriterion = new Hashtable();
            m_bSearchOnStartup = false;
            m_bSearchSubContainers = true; // defaults to true;
            m_bShowAuxClasses = false;
            m_bShowSubClasses = true;
            m_bRootSelectable = false;
            m_bThisSelectable = false;
            m_bPublicSelectable = false;
            m_bBrowseMode = true;
            m_bMatchAllTypes = false;
            m_bMatchAllContainers = false;
            m_bMatchAllPartitions = false;
            m_bAdvancedSelection = false;
            
        	// OS.AdvancedSelection
        	strTemp = m_req.getParameter("OS.AdvancedSelection");
        	if (strTemp != null)
        	{
        		if (strTemp.equalsIgnoreCase("true"))
        		{
        			m_bAdvancedSelection = true;
        			D.out("ObjectSelector: OS.AdvancedSelection = true");
        		}
        		else if (strTemp.equalsIgnoreCase("false"))
        		{
        			m_bAdvancedSelection = false;
        			D.out("ObjectSelector: OS.AdvancedSelection = false");
        		}
        		else 
        		{ 
        			// invalid value, treat like default
                	m_bAdvancedSelection = false;
                	D.out("ObjectSelector: OS.AdvancedSelection = defaulting to false");
        		}
        	}
        	else // reference is null, therefore treat like default.
        	{
            	m_bAdvancedSelection = false;
            	D.out("ObjectSelector: OS.AdvancedSelection = defaulting to false");
        	}

        	Hashtable sessionCache = m_taskContext.getSessionCache();
        	
        	// OS.InitialContext
        	m_strContainer = m_req.getParameter("OS.InitialContext");
        	// The last container from the session is used only when OS.InitialContext is missing
        	// or empty, and the token is INIT or empty.
        	if (  (m_strContainer == null || m_strContainer.length() == 0) && 
				  (sessionCache != null)  &&
				  (m_strCmdToken.length() == 0 || m_strCmdToken.equalsIgnoreCase(SEARCH_TOKEN_INIT))
        		)
        	{
				// No initial context param.
        		// Let's see if we can retrieve the last viewed container from the cache.
        		m_strContainer = (String)sessionCache.get("OS.LastContainer");
        		D.out( "ObjectSelector: Retrieved cached container; OS.Container=" + m_strContainer );
        	}
        	D.out( "ObjectSelector: OS.InitialContext = " + m_strContainer );
        
        	// OS.Container
        	if (m_strContainer == null)
        	{
        		// OS.Container is read only when no value was found at all. An empty
        		// OS.InitialContext blocks it and falls through to "[root]".
        		m_strContainer = m_req.getParameter("OS.Container");
        	}
        	if (m_strContainer == null || m_strContainer.length() == 0) 
            {
        		m_strContainer = "[root]";
            }
        	D.out( "ObjectSelector: OS.Container=" + m_strContainer );
        	
        	// Cache the last container. Used to remember last position within the current session.
        	if (sessionCache != null)
        	{
        		// This is stored on every non-UPDATE request, including the "[root]" default.
        		sessionCache.put("OS.LastContainer", m_strContainer);
        		D.out( "ObjectSelector: Caching last container = " + m_strContainer );
        	}
        	
        	// OS.Mode
        	strTemp = m_req.getParameter("OS.Mode");
        	if (strTemp != null && strTemp.equalsIgnoreCase("Search"))
        	{
        		m_bBrowseMode = false;
        		D.out("ObjectSelector: OS.Mode = Search");
        	}
        	else
        	{
        		m_bBrowseMode = true;
        		D.out("ObjectSelector: OS.Mode = Browse");
        	}
        	
        	// OS.NameFilter
        	m_strNameFilter = m_req.getParameter("OS.NameFilter");
        	if (m_strNameFilter == null || m_strNameFilter.length() == 0) 
            {
        		m_strNameFilter = "*";
            }
        	D.out("ObjectSelector: OS.NameFilter = " + m_strNameFilter );
        	
        	// OS.TypeFilter
        	m_strTypeFilter = m_req.getParameter("OS.TypeFilter");
        	
        	// OS.TypeFilter.cnt
        	int numCrit = 0;
        	strTemp = m_req.getParameter("OS.TypeFilter.cnt");
        	if (strTemp != null && strTemp.length() > 0)
    		{
	    		try 
	    		{
	    			numCrit = Integer.parseInt(strTemp);
	    		}
	    		catch (Exception e) 
	    		{
	    			D.out("ObjectSelector: Can't parse OS.TypeFilter.cnt = <" + strTemp + ">");
	    			D.out(e);
	    		}
    		}

        	// OS.TypeFilter.%d.name and OS.TypeFilter.%d.crit
        	// get the criterion for any of the class names
        	if (numCrit > 0)
        	{
        		// Only indices that actually appear in the request can yield a criterion.
        		TreeSet indices = new TreeSet();
        		// Indices are collected from the actual parameter names and kept in ascending
        		// order by the TreeSet. Only 0..cnt-1 is kept. Example: cnt=2 with parameters for
        		// 0 and 5 uses index 0 only.
        		Enumeration paramNames = m_req.getParameterNames();
        		while (paramNames != null && paramNames.hasMoreElements())
        		{
        			int idx = getTypeFilterIndex((String)paramNames.nextElement());
        			if (idx >= 0 && idx < numCrit)
        				indices.add(Integer.valueOf(idx));
        		}
        		
        		String name = null;
        		String crit = null;
        		Iterator idxIter = indices.iterator();
        		while (idxIter.hasNext())
        		{
        			int i = ((Integer)idxIter.next()).intValue();
        			name = m_req.getParameter("OS.TypeFilter." + i + ".name");
        			crit = m_req.getParameter("OS.TypeFilter." + i + ".crit");
        			// A type counts for advanced selection only when both its name and its
        			// criterion are non-empty.
        			if ( (name != null) && (name.length() > 0) && 
        				 (crit != null) && (crit.length() > 0) )
        			{
        				m_hAdvSelCriterion.put(name, crit);
        				m_hsTypeFilter.add(name);
        				D.out("ObjectSelector: Advanced selection for type[" + i + "] = " + 
        						name + "  crit=" + crit);
        			}
        		}
        	}
        	
        	// Use the string, if present.  If neither it nor a cnt was present, default to "*".
        	if ( (m_strTypeFilter == null || m_strTypeFilter.length() == 0) &&
        		 (numCrit == 0) )
        	{
        		// With no type string and no count, everything matches. With a count but no
        		// string, only the advanced-selection types are used.
        		m_strTypeFilter = "*";
        	}
        	
        	// Parse the type filter string into a list, e.g. User,Group.
        	// Pseudo types are not added to the list; they set the matching flags instead.
            ArrayList tf = splitTypeFilter(m_strTypeFilter, m_hAdvSelCriterion);
            
            // Matching all types reduces the list to "*" by itself.
            if (m_bMatchAllTypes)
            {
            	// "*" overrides [containers] and [partitions]. [containers] in turn overrides
            	// [partitions] below.
            	tf = new ArrayList();
            	tf.add("*");
            	m_bMatchAllContainers = false; // reset to default.
            	m_bMatchAllPartitions = false; // reset to default.
            }
            if (m_bMatchAllContainers)
            {
            	m_bMatchAllPartitions = false; // reset to default
            }
            
        	// dtf is read by the same index as tf, so the two lists must stay parallel.
        	ArrayList dtf = new ArrayList(); 
        	// create an array of display names for the type filter
            m_taskContext.getDirUtils().createSortedTypeArrays(tf, dtf, m_taskContext);
            
            // dump the type info to the output table
            // We'll use this to reset all fields on the search popups to their original state.
            int cnt = 0;
            // Type and pseudo-type lists are written only on INIT. "*" and empty names are
            // skipped, so the count written covers real types only.
            if (m_strCmdToken.compareTo(SEARCH_TOKEN_INIT) == 0)
            {
            	String name = null;
            	String dname = null;
            	for (int i=0; i<tf.size(); i++)
            	{
            		name = (String)tf.get(i);
                	if ( (name != null) && (name.length() > 0) && !name.equals("*") )
                	{
                		dname = (String)dtf.get(i);
                		m_resultStrings.put("OS.TypeFilter."+cnt+".name", name);
                		m_resultStrings.put("OS.TypeFilter."+cnt+".displayname", dname);
                		String crit = (String)m_hAdvSelCriterion.get(name);
                		m_resultStrings.put("OS.TypeFilter."+cnt+".crit", 
                				(crit==null || crit.length()==0) ? "" : crit);
                		cnt++;
                	}
                	
                }
            	m_resultStrings.put("OS.TypeFilter.cnt", 
                		"" + cnt); // in order to convert to str
                
            	// pt and dpt are sorted together so each name stays paired with its display name.
            	ArrayList pt = new ArrayList();
            	ArrayList dpt = new ArrayList();
            	// Add the "all" pseudo types if required.
            	if (m_bMatchAllTypes)
            	{
            		pt.add("*");
            		dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.All", m_taskContext));
            	}
            	if (m_bMatchAllContainers)
            	{
            		pt.add("[containers]");
            		dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.AllContainers", m_taskContext));
            	}
            	if (m_bMatchAllPartitions)
            	{
            		pt.add("[partitions]");
            		dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.AllPartitions", m_taskContext));
            	}

            	// Add the [pseudo types] only if selectable
            	if (m_bRootSelectable)
            	{
            		pt.add("[root]");
            		dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.Root", m_taskContext));
            	}
            	if (m_bThisSelectable)
            	{
            		pt.add("[this]");
            		dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.This", m_taskContext));
            	}
            	if (m_bPublicSelectable)
            	{
            		pt.add("[public]");
            		dpt.add(eMFrameUtils.getLocalizedString("FwResources", "OS.Public", m_taskContext));
            	}
            	
            	// Sort the arrays in locale-specific order by the display name 
            	// in case the pseudo types were localized.
            	eMFrameUtils.sortKeyValues(dpt, pt, m_taskContext);
            	
            	// Store the array values to the properties.
            	for (int i=0; i<pt.size(); i++)
            	{
            		m_resultStrings.put("OS.PseudoTypeFilter."+i+".name", pt.get(i));
            		m_resultStrings.put("OS.PseudoTypeFilter."+i+".displayname", 
            				dpt.get(i));
            	}
            	m_resultStrings.put("OS.PseudoTypeFilter.cnt", 
            			"" + pt.size()); // in order to convert to str
            }
            
            
            String tp = null;
            // m_hsTypeFilter never receives "*". It holds the advanced-selection types plus every
            // named type.
            for (int i=0; i<tf.size(); i++)
            {
            	tp = (String)tf.get(i);
            	// Don't put "*" or null or empty string into the search type filter
            	if ( (tp == null) || (tp.length() == 0) || tp.equalsIgnoreCase("*") )
            		continue;
            	else
            		m_hsTypeFilter.add(tp);
            }
            
            // If we have to match all containers, list the names of the actual classes
            // and not [containers]
            if (m_bMatchAllContainers)
            {
            	// Container classes are appended after the other types. Names already in the
            	// filter and empty names are skipped, so each class appears once.
            	String[] c = m_taskContext.getDirUtils().getSelectableContainerTypes();
            	if (c != null)
            	{
	            	for (int i=0; i<c.length; i++)
	            	{
	            		// Skip nulls
	            		if ( (c[i] == null) || (c[i].length() == 0) )
	            			continue;
	            		
	            		// Skip duplicates
	            		if (m_hsTypeFilter.contains(c[i]))
	            			continue;
	            		
	            		// Add the class name to the type filter list.
	            		tf.add(c[i]);
	            		m_hsTypeFilter.add(c[i]);
	            	}
            	}
            }
            
            // The array may be ["*"] when all types match.
            m_arStrTypeFilter = new String[tf.size()];
            tf.toArray(m_arStrTypeFilter);
            
            D.out( "ObjectSelector: OS.TypeFilter = " + m_strTypeFilter );
            D.out( "ObjectSelector: m_bMatchAllTypes = " + m_bMatchAllTypes );
            D.out( "ObjectSelector: m_bMatchAllContainers = " + m_bMatchAllContainers );
            D.out( "ObjectSelector: m_bMatchAllPartitions = " + m_bMatchAllPartitions );
            
        	// OS.SearchSubContainers
        	strTemp = m_req.getParameter("OS.SearchSubContainers");
        	// Only an explicit "false" turns these two options off. Any other value keeps the
        	// default of true.
        	if (strTemp != null && strTemp.equalsIgnoreCase("false"))
        	{
        		m_bSearchSubContainers = false;
        	}
        	D.out("ObjectSelector: OS.SearchSubContainers = " + m_bSearchSubContainers);

        	// OS.ShowSubClasses
        	strTemp = m_req.getParameter("OS.ShowSubClasses");
        	if (strTemp != null && strTemp.equalsIgnoreCase("false"))
        	{
        		m_bShowSubClasses = false;
        	}
        	D.out("ObjectSelector: OS.ShowSubClasses = " + m_bShowSubClasses);
        	
        	// OS.SearchOnStartup
        	strTemp = m_req.getParameter("OS.SearchOnStartup");
        	if (strTemp != null && strTemp.equalsIgnoreCase("true"))
        	{
        		m_bSearchOnStartup = true;
        		D.out("ObjectSelector: OS.SearchOnStartup = true");
        	}
        	else if (strTemp != null && strTemp.equalsIgnoreCase("false"))
        	{
        		m_bSearchOnStartup = false;
        		D.out("ObjectSelector: OS.SearchOnStartup = false");
        	}
        	else // invalid value or reference is null, therefore treat like default
        	{
            	m_bSearchOnStartup = false;
            	D.out("ObjectSelector: OS.SearchOnStartup = defaulting to false");
        	}
        }
    }
    
    
    private void performInit()
    {
    	D.out("   >performInit: Performing INIT...");
    	
    	// Write out initialization variables to the properties object.
    	// This outputs the strings needed for the browser to show the 
    	// initial state of all UI elements.
    	
    	m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "false");
    	
    	if (m_strContextId != null) 
    		m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);
    	
    	// OS.Mode
    	if (m_bBrowseMode)
    		m_resultStrings.put("OS.Mode", "Browse");
    	else
    		m_resultStrings.put("OS.Mode", "Search");
    	
    	// SEARCH_CMD_PSEUDOOBJECTS
    	m_iNumPseudoObjects = 0;
    	// There is one position each for [root], [this] and [public], with '.' when off. Example:
    	// root and public selectable gives "R.P" and a count of 2.
    	StringBuffer pObjs = new StringBuffer("...");
    	if (m_bRootSelectable) { pObjs.setCharAt(0, 'R'); m_iNumPseudoObjects++; }
    	if (m_bThisSelectable) { pObjs.setCharAt(1, 'T'); m_iNumPseudoObjects++; }
    	if (m_bPublicSelectable) { pObjs.setCharAt(2, 'P'); m_iNumPseudoObjects++; }
    	String po = pObjs.toString();
    	m_resultStrings.put(SEARCH_CMD_PSEUDOOBJECTS, po);
    	D.out("    performInit: "+SEARCH_CMD_PSEUDOOBJECTS+" = <"+po+">");
    	
    	// Write out the filter settings, except on "Update".
    	if (m_strCmdToken.compareTo(SEARCH_TOKEN_UPDATE) != 0)
    	{
    		// OS.Container 
    		m_resultStrings.put("OS.Container", m_strContainer);
    		// OS.TypeFilter 
    		m_resultStrings.put("OS.TypeFilter", m_strTypeFilter);
    		// OS.NameFilter 
    		m_resultStrings.put("OS.NameFilter", m_strNameFilter);

    		// "true" or "false" 
    		if (m_bSearchSubContainers) 
    			m_resultStrings.put("OS.SearchSubContainers", "true"); 
    		else 
    			m_resultStrings.put("OS.SearchSubContainers", "false");
    		
    		// "true" or "false" 
    		if (m_bShowSubClasses) 
    			m_resultStrings.put("OS.ShowSubClasses", "true");
    		else 
    			m_resultStrings.put("OS.ShowSubClasses", "false");
    		
    		// "true" or "false"
    		if (m_bSearchOnStartup) 
    			m_resultStrings.put("OS.SearchOnStartup", "true"); 
    		else 
    			m_resultStrings.put("OS.SearchOnStartup", "false");
    		
    		// OS.AdvancedSelection
    		if (m_bAdvancedSelection) 
    			m_resultStrings.put("OS.AdvancedSelection", "true"); 
    		else 
    			m_resultStrings.put("OS.AdvancedSelection", "false");
    	}

    	D.out("   <performInit: Completed INIT...");
    }
    
    private void performPost()
    {
    	D.out("   >performPost: Performing POST...");
    	// Any previous context for this page is dropped before a new one is cached under a fresh
    	// ID.
    	if (m_strContextId != null && m_strContextId.length() > 0) 
    	{
    		// Get rid of the search context from the session cache. 
    		m_sessionCache.remove(m_strContextId);
    		D.out("    performPost: Removed from session cache searchContext = " + m_strContextId);
    	}        	
		
    	// Create search context
    	SearchObjectContext searchContext = new SearchObjectContext( m_taskContext, 
    												m_treeOE, 
    												null );
    	
    	// Generate search context ID.
    	m_strContextId = getUniqueString();
    	
        // Store the search context in the cache
    	m_sessionCache.put(m_strContextId, searchContext);
    	D.out( "    performPost: Cached "+SEARCH_CMD_CONTEXTID+" = " + m_strContextId );
    	
    	// pass the search ID back to the client. (all commands reference this)
    	// Write search context ID to property object.
    	m_resultStrings.put(SEARCH_CMD_CONTEXTID, m_strContextId);
    	D.out( "    performPost: Put "+SEARCH_CMD_CONTEXTID+" = " + m_strContextId + " in property object." );

    	// Create result modifier
        // This must occur before getting the children.
    	ResultModifier rm = null;
    	// The advanced modifier gets its filters from the XML criteria per type. The plain one
    	// gets a sort key and the subcontainer flag directly.
    	if (m_bAdvancedSelection)
    		rm = new NDSFilterResultModifier("AdvancedSearchModifier", 
											0, 
											null, 
											m_bSearchSubContainers);
    	else
    		rm = new ResultModifier("SearchModifier");

    	if (m_bAdvancedSelection)
    	{
    		NDSFilterResultModifier fRM = (NDSFilterResultModifier) rm;
    		Enumeration types = m_hAdvSelCriterion.keys();
    		while (types.hasMoreElements())
    		{
        		m_taskContext.getDirUtils().addASXMLFilterInfoToRM(fRM, 
        				(String)m_hAdvSelCriterion.get(types.nextElement()), m_taskContext);
    		}
    	}
    	else // not Advanced Selection
    	{
    		rm.setSortByKey(0);
			rm.setSubContainerSearch(m_bSearchSubContainers);
    	}
        
        // If we don't need to filter subclasses, tell 
        // the namespace that.  Else use default(subtype expansion).
        rm.setIncludeSubClasses(m_bShowSubClasses);
        // If we want to include classes marked as AUX, tell the 
        // namespace that.  
        rm.setIncludeAuxClasses(m_bShowAuxClasses);
        
        // Is there a name filter or a type filter?
		ResultModifierFilterEntry filterEntry = null;
        // A filter entry is added only when the name filter narrows something, i.e. is not "*", or
        // the type array is non-empty. With "*" in the type list the array is ["*"], which still
        // counts as non-empty.
        if (	( m_strNameFilter != null && m_strNameFilter.length() > 0 && !m_strNameFilter.equals("*") ) ||
        		( m_arStrTypeFilter != null && m_arStrTypeFilter.length > 0 )
        	)
        {
			// yes, add one
			filterEntry = new ResultModifierFilterEntry(m_strNameFilter,m_arStrTypeFilter);
			rm.addFilter(filterEntry);
        }

        // exclude leafs if we're only listing containers
        if ( !m_bMatchAllTypes && (m_bBrowseMode && !m_bMatchAllContainers || m_bMatchAllPartitions) )
        {
        	// exclude leafs by adding a containers filter.
        	// get all containers from the container types in adminnamespace
        	String[] c = m_taskContext.getDirUtils().getSelectableContainerTypes();
        	// This block runs only when not all types match, and then either in browse mode
        	// without [containers] or whenever [partitions] is set. A null container type list
        	// adds no filter, so leaves may then be listed.
        	if (c != null)
        	{
				filterEntry = new ResultModifierFilterEntry("*",c);
				rm.addFilter(filterEntry);
        	}
        }
        
        // Set the result modifier into the context.
        searchContext.setModifier(rm);
        
    	// Get the base node from which to perform a search and
    	// set this base node into the search context.
    	ObjectEntry oeContainer = null;
    	D.out( "    performPost: Getting oe for m_strContainer = " + m_strContainer );
    	// Null, empty or "[root]" (any case) searches from the tree object itself. Any other value
    	// is taken as a distinguished name in this tree.
    	if (m_strContainer == null || m_strContainer.length() == 0 || m_strContainer.equalsIgnoreCase("[root]"))
    		oeContainer = m_treeOE;
    	else // should be the tree-specific DN
		{
    		try
			{
    			// If the lookup throws, oeContainer stays null and no children are fetched.
    			oeContainer = ((AdminNamespace)m_namespace).getObjectEntry(m_treeOE, m_strContainer);
    		}
			catch (SPIException e)
			{
				// leave the container unset
			}
		}
    	searchContext.setContainer(oeContainer);
    	D.out( "    performPost: Set search context Container oe = "+oeContainer );
    	
    	// This must run before the fetch below, so a failed or skipped fetch leaves no enumeration
    	// from an earlier search in this context.
    	searchContext.setChildrenEnumeration(null); // clear out old values, if any...
    	
    	D.outNR( "    performPost: Set result modifier for search = " );
    	dumpRM(searchContext.getModifier());
    	
    	// get the enumeration of child objects in this container.
        if (oeContainer != null && isValidRM(rm))
        {
        	// Children are read only with a resolved container and a modifier that has at least
        	// one filter. Otherwise the enumeration stays null from the clear above, and
        	// showSearchResults writes an empty result set.
        	ObjectEntryEnumeration oeeChildren = null;
        	
        	// Get the children for this container.
        	try
            {
                oeeChildren = ((AdminNamespace)m_namespace).getChildren(oeContainer, rm);
                if (oeeChildren == null)
                	D.out( "    performPost: getChildren() returned null enum" );
                else
                	D.out( "    performPost: getChildren() returned valid enum" );
                // showSearchResults, atFirst and atLast need to step backwards, so an enumeration
                // without that ability is wrapped in an indexed one.
                if (! (oeeChildren instanceof BrowserObjectEntryEnumeration))
                {
                	D.out( "    performPost: oeeChildren is not virtual.  Create an indexed enumeration..." );
                	DefaultIndexedObjectEntryEnumeration dioee = new DefaultIndexedObjectEntryEnumeration(
                														oeeChildren, 
                														null);
                	oeeChildren = dioee;
                }
            }
            catch (SPIException spie)
            {
            	D.out( "    performPost: ERROR -- getObjectEntry or getChildren failed, e = " + spie.toString());
            	// On failure an enumeration with no source is stored instead of none, so the page
            	// still takes the result path rather than the "no results" path.
            	oeeChildren = new DefaultIndexedObjectEntryEnumeration(null, null);
            }
           
        	// Set this enumeration into the search context.
            searchContext.setChildrenEnumeration(oeeChildren);
        }
        
    	// Write up to a page of results to the result strings.
        showSearchResults(searchContext, true);
        
        D.out("   <performPost: Completed POST...");
    }
    
    private void performUpdate()
    {
    	D.out("   >performUpdate: Performing UPDATE...");
    	SearchObjectContext searchContext = null;
        // An unknown or missing context ID writes no results, so Search.ShowResultSet stays
        // "false" from performInit.
        if ((m_strContextId != null) && (m_strContextId.length() != 0))
    	{
        	searchContext = (SearchObjectContext)m_sessionCache.get(m_strContextId);
    	}
        
        if (searchContext == null)
        {
        	// no search to update
        	return;
        }
            
        if (m_bMovementPrev)
        {
        	ObjectEntryEnumeration oeeToMove = searchContext.getChildrenEnumeration();
        	if (oeeToMove instanceof BrowserObjectEntryEnumeration)
        	{
                // Moving back by the page size plus the last count shown lands on the start of the
                // previous page. Example: 14 per page with 14 shown last time means 28 steps back,
                // 14 to undo the current page and 14 more. "Next" needs no move because the cursor
                // already sits after the last entry shown.
                moveEnumerationLeft((BrowserObjectEntryEnumeration)oeeToMove, 
                					m_iMaxEntriesPerPage + searchContext.getLastMovementCount());
        	}
        }
    	// Write up to a page of results to the result strings.
        showSearchResults(searchContext, false);
        
        D.out("   <performUpdate: Completed UPDATE...");
    }
    
    private void performSelectAll()
    {
    	D.out("   >performUpdate: Performing SELECTALL...");
    	String results = "";
    	
    	SearchObjectContext searchContext = null;
        if ((m_strContextId != null) && (m_strContextId.length() != 0))
    	{
        	searchContext = (SearchObjectContext)m_sessionCache.get(m_strContextId);
    	}
        
        // OS.Results stays "" when there is no context, the enumeration is not a browser one, or
        // rewinding fails. A rewind failure also returns before the parameter is set.
        if (searchContext != null)
        {
        	ObjectEntryEnumeration oee = searchContext.getChildrenEnumeration();
        	if (oee instanceof BrowserObjectEntryEnumeration)
        	{
        		BrowserObjectEntryEnumeration boee = (BrowserObjectEntryEnumeration)oee;
        		try { boee.moveFirst(); } catch (SnapinException se) { return; }
        		
        		StringBuffer buf = new StringBuffer();
        		ObjectEntry oe = null;
        		String oeName = null;
        		try
        		{
        			// The loop ends on either a null entry or NoSuchElementException. The names
        			// are comma-joined and each is URL-encoded.
        			while ( (oe = oee.next()) != null )
        			{
        				if (buf.length() > 0) buf.append(",");
	            		oeName = m_namespace.getUnrootedName(oe);
	            		// URL-encode the name
	            		buf.append(eMFrameUtils.urlEncode(oeName, m_taskContext));
        			}
        		}
        		catch (NoSuchElementException nsee) { /* end of the enumeration */ }
        		results = buf.toString();
        	}
        }
        
        // Pass the list of all selected objects on as a single request parameter.
        I18NServletRequest req = (I18NServletRequest) m_req;
        // The joined list reaches ObjectSelectorFinish, run right after this in execute, through
        // this request parameter.
        req.setParameter("OS.Results", results);
        D.out("   <performUpdate: Completed SELECTALL...");
    }
    
    private void performRestart()
    {
    	D.out("   >performRestart: Performing RESTART...");
    	if ((m_strContextId != null) && (m_strContextId.length() != 0))
    	{
        	SearchObjectContext searchContext = (SearchObjectContext)m_sessionCache.get(m_strContextId);
        	
        	if (searchContext != null)
        	{
        		// The context ID that performInit wrote is withdrawn only if the context existed.
        		// The cache entry is removed either way.
        		m_resultStrings.remove(SEARCH_CMD_CONTEXTID);
        	}
        	
        	// Get rid of the search context from the session cache. 
         	m_sessionCache.remove(m_strContextId);
            D.out("   performRestart: Removed from session cache searchContext = " + 
            		m_strContextId);
    	}
		
		m_strContextId = null;
        D.out("   <performRestart: Completed RESTART...");
    }
    
   
    
    private void showSearchResults(SearchObjectContext searchContext, boolean bFirstHit)
    {
        // This cast requires every enumeration stored by performPost to be a
        // BrowserObjectEntryEnumeration, which is why non-browser results are wrapped there.
        BrowserObjectEntryEnumeration childrenEnumeration = (BrowserObjectEntryEnumeration)searchContext.getChildrenEnumeration();
        // With no enumeration, an empty result set is shown with no paging.
        if (childrenEnumeration == null)
        {
            D.out("      showSearchResults: No results, enum = null...");
            
    		m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "true");
            m_resultStrings.put("Search.ResultList.Count", "0");
            m_resultStrings.put("Search.PreviousElements", "false");
            m_resultStrings.put("Search.NextElements", "false");
        }
        else
        {
        	ObjectEntry oeThisContainer = searchContext.getContainer();
        	D.out("      showSearchResults: Searching from = " + oeThisContainer );
        	
        	if (oeThisContainer != null)
        	{
	            m_resultStrings.put("OS.Container.Type", 
							m_taskContext.getDirUtils().getObjectEntryImageName(oeThisContainer));
        	}
        	
        	m_resultStrings.put(SEARCH_CMD_SHOWRESULTSET, "true");
        	
        	// The first hit always starts at the first entry.
        	boolean bAtFirstBeforeMove = true;
        	// POST always starts at the first entry. UPDATE asks the enumeration before reading,
        	// because a "Prev" move may or may not have reached the start.
        	if (!bFirstHit)
        		bAtFirstBeforeMove = atFirst(childrenEnumeration);
            
            // Write out the current page of entries.
            int iChildrenShown = showChildEntries(searchContext, bAtFirstBeforeMove);
            
            // The value stored includes reserved pseudo and parent slots, and performUpdate uses
            // it as the step count back.
            searchContext.setLastMovementCount(iChildrenShown);	
            
            // Previous is offered exactly when the page did not start at the first entry. Next is
            // offered exactly when entries remain after it. The branches below spell out those two
            // rules.
            boolean bAtLastAfterMove = atLast(childrenEnumeration);
            
        	// check for prev pages
            m_resultStrings.put("Search.PreviousElements", "false");
            m_resultStrings.put("Search.NextElements", "false");
            
            // only show buttons if there are too many entries to fit on one page
        	if ( ! (bAtFirstBeforeMove && bAtLastAfterMove) )
        	{
            	// At the first page, so there can't be previous elements 
	        	if (bAtFirstBeforeMove && !bAtLastAfterMove)
	        	{
	        		m_resultStrings.put("Search.NextElements", "true");
	        	}
	        	// There are previous elements, but no more
	        	else if (!bAtFirstBeforeMove && bAtLastAfterMove)
	        	{
	        		m_resultStrings.put("Search.PreviousElements", "true");
	        	}
	        	// There are more pages, on both sides
	        	else if (!bAtFirstBeforeMove && !bAtLastAfterMove)
	        	{
	        		m_resultStrings.put("Search.PreviousElements", "true");
	        		m_resultStrings.put("Search.NextElements", "true");
	        	}
        	}
        } // oee != null;
        
        D.out( "      showSearchResults: Exiting..." );
    }
    
    public int showChildEntries(SearchObjectContext searchContext, boolean bAtFirstBeforeMove)
    {
    	D.out( "       showChildEntries: Entering..." );
    	
    	// only browse mode may show the parent container
    	if (m_bBrowseMode)
    	{
    		// bind the parent container to an hidden field for later reference when returning to the parent...
	        m_resultStrings.put(SEARCH_CMD_PARENTCONTAINER, 
	        		searchContext.getParentContainerName()
	        		);
    	}
        
        // iCountShown includes the reserved slots and is returned. i counts only the entries
        // written and becomes Search.ResultList.Count, so the two differ whenever slots were
        // reserved.
        int iCountShown = 0;
        int i = 0;
        
        ObjectEntryEnumeration oee = searchContext.getChildrenEnumeration();
        
        if (oee != null)
        {
        	String oeName = null;
        	String displayName = null;
        	ObjectEntry oe = null;
        	ObjectType ot = null;
	        
	        // If we're at the first, do we leave room for pseudo objects (Browse Mode only)?
	        if (bAtFirstBeforeMove)
	        {
	        	// On the first page the pseudo objects take page slots before any real entry. In
	        	// browse mode with a parent container, the parent takes one slot as well, and
	        	// [root] is not counted on top of it. Example: page size 14, [root] and [this]
	        	// selectable, with a parent: m_iNumPseudoObjects drops from 2 to 1, iCountShown
	        	// starts at 2, and at most 12 entries are written.
	        	iCountShown = m_iNumPseudoObjects;
	        	// if we're going straight to container and we don't already
	        	// show the root pseudo object as a child of this container...
	        	if (m_bBrowseMode && searchContext.getParentContainer() != null)
	        	{
	        		if (m_bRootSelectable) 
	        			m_iNumPseudoObjects--; // dont count root, if we're going to show it anyway
	        		iCountShown = m_iNumPseudoObjects+1;
	        	}
	        }
	        else // not at first
	        {
	        	// leave room for the parent container entry
	        	if (m_bBrowseMode && searchContext.getParentContainer() != null)
	        	{
	        		iCountShown++;
	        	}
	        }
	
	        // Reading stops at a full page, at a null entry, or at the end of the enumeration.
	        while (iCountShown < m_iMaxEntriesPerPage)
	        { 
	        	try
	        	{
		        	oe = oee.next();
		        	if (oe == null)
		        		break;
		        	
		        	ot = oe.getObjectType();
	        		// Entries without a type, and the tree root, are skipped without using a page
	        		// slot or an index.
	        		if (ot == null) 
	        			continue;
	        		if (ot.getName().equals("Tree Root"))
	        			continue;
	        		
	        		// grab the unrooted name
	        		oeName = m_namespace.getUnrootedName(oe);
	        		
	        		// store the result entry
	                m_resultStrings.put("Search.ResultList."+i+".Name", 
	                				oeName ); 
	                
	                // Browse mode shows only the leftmost name part. Search mode shows the full
	                // unrooted name.
	                if (m_bBrowseMode) 
	                	displayName = DirUtils.getLeftMostName(oeName);
	                else
	                	displayName = oeName;
	                
	                m_resultStrings.put("Search.ResultList."+i+".DisplayName", 
	        				displayName);

	                m_resultStrings.put("Search.ResultList."+i+".TypeName", 
							m_taskContext.getDirUtils().getObjectTypeDisplayName(
									oe.getObjectType().getName(),
									m_taskContext) );
	                
	                m_resultStrings.put("Search.ResultList."+i+".TypeIcon", 
							m_taskContext.getDirUtils().getObjectEntryImageName(
									oe) );
					
	                // Display attributes, one character each:
	                // [0] container (C|.), [1] selectable (S|.), [2] partition (P|.), [3] alias (A|.)
	                StringBuffer dAttribs = new StringBuffer(".S..");
	                long flags = oe.getObjectFlags();
	                
	                boolean isPartition = ObjectFlags.isPartition(flags);
	                boolean isAlias = ObjectFlags.isAlias(flags);
	                
	                if (isPartition)
	                	dAttribs.setCharAt(2, 'P');
					// Leaves keep the default 'S'. A container loses it unless a match-all flag, a
					// partition flag or an "Alias" filter applies, or isSelectable accepts its
					// type. Example: a partition container matching no filter gives "C.P.".
					if (ObjectFlags.isContainer(flags)) 
					{
						dAttribs.setCharAt(0, 'C');
						if (m_bMatchAllTypes || m_bMatchAllContainers || 
								(m_bMatchAllPartitions && isPartition) ||
								(isAlias && m_hsTypeFilter.contains("Alias")) )
						{ /* selectable through the match-all flags or the alias filter */ }
						else
						{
		                	if(isSelectable(ot) == false)
		                		dAttribs.setCharAt(1, '.');
		            	}
					}
					if (isAlias)
						dAttribs.setCharAt(3, 'A');
					
					String da = dAttribs.toString();
					m_resultStrings.put("Search.ResultList."+i+".DisplayAttributes",
							da); 

	                iCountShown++;
	                i++;
	        	}
	        	catch (NoSuchElementException nsee)
	        	{
	        		break;
	        	}
	        } // end while
        } // end if oee != null
        else
        {
        	D.out( "       showChildEntries:  oee is null." );
        }
        
        m_resultStrings.put("Search.ResultList.Count", ""+i);
        D.out( "       showChildEntries: Exiting.  Displayed "+iCountShown+" of "+m_iMaxEntriesPerPage+" entries..." );
        return iCountShown;
    }
    
    /**
     * Given an objectType, is that entity selectable?
     * i.e is it in the type filter list or 
     * is it an instanceOf anything in the type filter list?
     */
    private boolean isSelectable(ObjectType ot)
    {
    	// This returns an exact name match, or, with subclasses shown, any type that isOfType
    	// reports for a filter entry. An empty filter selects nothing.
    	boolean bRet = false;
    	try
    	{
	    	// if the type is in the type filter list,
	    	if (m_hsTypeFilter.contains(ot.getName()))
	    	{
	    		// then the objectType must be selectable
	    		bRet = true;
	    	}
	    	else
	    	{
	    		// Check of subclass selectability.
		    	if (m_bShowSubClasses)
		    	{
		    		// check if ot is of any of the types in the type filter
		    		String s = null;
		    		boolean found = false;
		    		Iterator i = m_hsTypeFilter.iterator();
		    		while (!found && i.hasNext())
		    		{ 
	        			s = (String)i.next();
		    			found = m_taskContext.getDirUtils().isOfType(ot, s, true);
		    		}
		    		bRet = found;
		    	}
		    	else // not showing subclasses. only direct type matches count...
		    		bRet =  false;
	    	}
    	}
    	catch (Throwable e) { throw e; }
    	
    	return bRet;
    }
    
    public int moveEnumerationLeft(BrowserObjectEntryEnumeration boee, int count)
    {
    	// This moves back up to count entries and returns how many steps were taken. It stops
    	// early at the start of the enumeration.
    	int iCount = 0;
    	
    	if (boee != null)
    	{
	    	ObjectEntry oe;
	    	for (int i=0; i<count; i++)
	    	{
	    		try { oe = boee.previous(); }
	    		catch (SnapinException se) { return iCount; } // no more results
	    		catch (NoSuchElementException nsee) { return iCount; }
	    		
				if (oe == null) // no more elements
				{
					return  iCount;
				}
				else // another entry
				{
					iCount++;
				}
	    	}
    	}
		return iCount;
    }
    
    // true if the enumeration is at its first entry
	public boolean atFirst(BrowserObjectEntryEnumeration boee)
	{
		boolean bAtFirst = false;
    	if (boee == null) 
    		return true;
    	else
    	{
    		try
    		{
    			// This probes one step back and then steps forward again, which relies on next()
    			// exactly undoing previous(). A SnapinException reports "not at first".
    			ObjectEntry prev = boee.previous();
    			if (prev == null)
    			{ 
    				// no more entries in this enumeration.
    				return true;  
    			} 
    			else // still more elements, not at first
    			{ 
    	    		// restore the position right back where we were.
    				((ObjectEntryEnumeration)boee).next();
    				return false; // more to move 
    			} 
    		}
    		catch (SnapinException se) { /* treated as not at first */ }
    		catch (NoSuchElementException nsee) { return true; }
    	}
    	
		return bAtFirst;
	}
	
	// true if the enumeration is past its last entry
    public boolean atLast(BrowserObjectEntryEnumeration boee)
	{
		boolean bAtLast = false;
    	if (boee == null) 
    		return true;
    	else
    	{
    		try
    		{
    			// This is the mirror of atFirst: one step forward, then back. A SnapinException
    			// reports "not at last".
    			ObjectEntry next = ((ObjectEntryEnumeration)boee).next();
    			if (next == null)
    			{ 
    				// no more entries in this enumeration.
    				return true;  
    			} 
    			else // still more elements, not at last
    			{ 
    				// restore the position right back where we were.
    				boee.previous();
    				return false; // more to move 
    			} 
    		}
    		catch (SnapinException se) { /* treated as not at last */ }
    		catch (NoSuchElementException nsee) {  return true; }
    	}
    	
		return bAtLast;
	}
    
    /** true if the enumeration has no entries */
    private boolean isEnumerationEmpty(BrowserObjectEntryEnumeration boee)
    {
    	if (boee == null) return true;
    	
    	// Indexed enumerations are judged by their count. Others are probed forward and then
    	// backward, with the position restored each time. Any exception counts as empty.
    	if (boee instanceof IndexedObjectEntryEnumeration)
    	{
    		// check the count
    		try
    		{
    			if ( ((IndexedObjectEntryEnumeration)boee).getCount() == 0 ) 
    				return true;
    		}
    		catch (SnapinException se) { /* treated as not empty */ }
    		
    		return false;
    	}
    	else // this some other enumeration implementation to try 'next' on
    	{
    		// check next, if not empty, put it back the way it was and try again
    		try
    		{
    			ObjectEntry next = ((ObjectEntryEnumeration)boee).next();
    			if (next != null) 
				{
					// restore the position right back where we were.
					boee.previous();
    				return false;  // not empty
				} 
    			
    			ObjectEntry previous = boee.previous();
    			if (previous != null) 
				{
    				// if next() was null, but we moved back sucessfully, it's
					// not empty.
					// restore the position right back where we were.
					((ObjectEntryEnumeration)boee).next();
    				return false;  // not empty
				} 

    		}
    		catch (NoSuchElementException nsee) {  /* assume empty list */  }
    		catch (SnapinException se) {  /* assume empty list */  }
    	}
		
		return true;
    }
    
    /**
     * IDs come from a per-class counter: "fw.OS1", then "fw.OS2", and so on.
     */
    static int uniqueStringCtr = 1;
	static public synchronized String getUniqueString() 
	{
		return "fw.OS" + (uniqueStringCtr++);
	}

    /** index i of a parameter named OS.TypeFilter.i.name, or -1 */
    private static int getTypeFilterIndex(String paramName)
    {
    	String prefix = "OS.TypeFilter.";
    	String suffix = ".name";
    	// This returns i only for a canonical non-negative integer. "OS.TypeFilter.3.name" gives
    	// 3. "OS.TypeFilter.03.name" and "OS.TypeFilter..name" give -1.
    	if (paramName == null || !paramName.startsWith(prefix) || !paramName.endsWith(suffix) ||
    			paramName.length() <= prefix.length() + suffix.length())
    		return -1;
    	String num = paramName.substring(prefix.length(), paramName.length() - suffix.length());
    	try
    	{
    		int idx = Integer.parseInt(num);
    		return String.valueOf(idx).equals(num) ? idx : -1;
    	}
    	catch (NumberFormatException e)
    	{
    		return -1;
    	}
    }

    /**
     * Commas separate values, and a doubled comma stands for one literal comma. Example: "User,,X,
     * Group" gives ["User,X", "Group"] after trimming.
     */
    private ArrayList splitTypeFilter(String s, Hashtable hAdvSelCrit)
    {
    	ArrayList a = new ArrayList();
    	
    	if (s == null)
    		return a; 
    	
    	StringBuffer val = new StringBuffer("");
    	
    	char ch;
    	for (int i = 0; i < s.length(); i++)
    	{
    		if ((ch = s.charAt(i)) == ',')
    		{    			
	    		if ( (i+1) < s.length() &&
	    				s.charAt(i+1) == ',')
	    		{
	    			// two commas in a row so store one
	    			val.append(',');
	    			i++;
	    		}
	    		else
	    		{
	    			// We've reached the comma between a pair of entries,
	    			// so store the value we've collected to date.
	    			addToArrayList(a, val.toString(), hAdvSelCrit);
	    			val.setLength(0);
	    		}
    		}
    		else
    		{
    			val.append(ch);
    		}
    	}   
    	
    	// Add the last value to the array.
    	addToArrayList(a, val.toString(), hAdvSelCrit);
    	
    	return a;
    }
    
    private void addToArrayList(ArrayList a, String s, Hashtable h)
    {
    	if (s != null)
    	{
        	// Empty values and types with an advanced criterion are dropped. Pseudo names only set
        	// flags, compared case-insensitively except "*". An aux class name turns on
        	// m_bShowAuxClasses instead of joining the list while that flag is still off.
        	s = s.trim();
        	
        	// Ignore empty strings and 
        	// exclude any object types for which criterion were specified, because those
        	// types are added to the type filter separately.
    		if (s.length() > 0 && h != null && h.get(s) == null) 
	        {
	        	// Don't put [pseudo type values] into the filter.
	        	// Set the pseudo type selectability flags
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
	        	else if	(!m_bShowAuxClasses && m_taskContext.getDirUtils().isAuxClass(s))
	        		m_bShowAuxClasses = true;
	        	else // use it for restricted type filtering
	        		a.add(s);
	        }
    	}
    }
    
    /** determine if we can use this resultModifier */
    private boolean isValidRM(ResultModifier rm)
    {
    	// A modifier is usable only if it has a name/type filter or, for a FilterResultModifier,
    	// at least one FRM filter.
    	boolean bRet = false;
    	
    	if (rm != null)
    	{
    		ResultModifierFilterEntry[] rmfe = rm.getFilters();
    		if (rmfe != null && rmfe.length > 0)
    		{
    			bRet = true;
    		}
    		else if (rm instanceof FilterResultModifier)
    		{
	    		FilterResultModifier.Filter[] rmfa = ((FilterResultModifier)rm).getFRMFilters();
	    		if (rmfa != null && rmfa.length > 0)
				{
					bRet = true;
				}
    		}
    	}
    	
    	return bRet;
    }
    
    private String convertRMtoXml(ResultModifier rm)
    {
    	StringBuffer rmBuf = new StringBuffer();
    	if (rm == null) return rmBuf.toString();
    	
    	rmBuf.append("<resultModifier>\n");
    	rmBuf.append("   <name> " +
    				rm.getDescriptiveName() + 
    				" </name>\n");
        ResultModifierFilterEntry[] rmfe = rm.getFilters();
        rmBuf.append("   <subcontainerSearch> " +
						rm.isSubContainerSearch() + 
						" </subcontainerSearch>\n");
        if (rmfe != null && rmfe.length > 0)
        {
        	for (int i=0; i<rmfe.length; i++)
        	{
        		rmBuf.append("   <filterElement>\n");
        		rmBuf.append("      <index> " + i + " </index>\n");
        		rmBuf.append("      <nameFilter> " +
        						rmfe[i].getNameFilter() + 
        						" </nameFilter>\n");
        		String[] tf = rmfe[i].getTypeFilter();
            	if (tf != null && tf.length > 0)
            	{
            		rmBuf.append("      <typeFilter>\n");
            		rmBuf.append("         <typeCount> " +
            						tf.length + 
            						" </typeCount>\n");
            		for (int j=0; j<tf.length; j++)
            		{
                		rmBuf.append("         <type> " + 
                						tf[j] + 
                						" </type>\n");
            		}
            		rmBuf.append("      </typeFilter>\n");
            	}
            	rmBuf.append("   </filterElement>\n");
        	}
        	rmBuf.append("</resultModifier>");
        }
            
        return rmBuf.toString();
    }
    
    /**
     * Dumping reads the enumeration to its end, so it cannot be listed again afterwards without
     * moving it back.
     */
    private void dumpOEE(ObjectEntryEnumeration oee)
    {
    	if (oee != null)
    	{
    		ObjectEntry oe = null;
    		int cnt = 0;
	    	while ((oe = oee.next()) != null)
			{
				D.out("dumpOEE: oe[" + cnt + "] = " + oe.getFullName());
				cnt++;
			}
    	}
    	else
    	{
    		D.out("dumpOEE: oee is null.  can't dump it.");
    	}
    }
    
    private void dumpRM(ResultModifier rm)
    {
    	// This does nothing unless debug output is enabled.
    	if (!D.isDebugEnabled()) return;
    	
    	if (rm != null)
    	{
    		D.out(rm.getDescriptiveName());
    		D.out("      RM subcontainer search = " + rm.isSubContainerSearch());
            ResultModifierFilterEntry[] rmfe = rm.getFilters();
            
            if (rmfe != null && rmfe.length > 0)
            {
            	for (int i=0; i<rmfe.length; i++)
            	{
            		D.out("      RM FilterEntry[" + i + "]");
            		D.out("         nameFilter = <" +
            				rmfe[i].getNameFilter() + ">");
            		
            		String[] tf = rmfe[i].getTypeFilter();
                	if (tf != null && tf.length > 0)
                	{                       		
                		for (int j=0; j<tf.length; j++)
                		{
                    		D.out("         typeFilter[" + j + "] = " + tf[j]);
                		}
                	}
            	}
            }
            
    		if (rm instanceof FilterResultModifier)
    		{
	    		FilterResultModifier.Filter[] rmfa = ((FilterResultModifier)rm).getFRMFilters();
	    		if (rmfa != null && rmfa.length > 0)
				{
	            	for (int i=0; i<rmfa.length; i++)
	            	{
	            		FilterResultModifier.Filter f = rmfa[i];
	            		D.out("      FRM Filter[" + i + "] type = " + f.getFilterTypeName());
	            		FilterResultModifier.Filter.FilterItemGroupPair[] figp = f.getFilterItemGroupPairs();
	            		if (figp != null && figp.length > 0)
	            		{
	            			for (int g=0; g<figp.length; g++)
	            			{
	            				D.out("         FRM FilterGroup[" + g + "]  <" +
	            						figp[g].getLogicalFilter() +">");
	            				FilterResultModifier.FilterItemGroup fig = figp[g].getFilterItemGroup();
	            				if (fig != null)
	            				{
	            					FilterResultModifier.FilterItemGroup.FilterItem[] fi = fig.getFilterItems();
	            					if (fi != null && fi.length > 0)
	            					{
	            						for (int r=0; r<fi.length; r++)
	            						{
	            							String crit = fi[r].getAttributeName() + " " + 
	            											fi[r].getCompareFilter() + " " + 
	            											fi[r].getAttributeValue() + "  <" +
	            											fi[r].getLogicalFilter() + ">";
	            							D.out("            FRM criterion[" + r + "] => " + crit);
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
}
