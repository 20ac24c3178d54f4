/*
 * Runs a web form in several steps that changes an RBS book's target object types and page list,
 * one step per request, chosen by the "nextState" parameter. execute stores the request, session
 * cache, result map and tree namespace in fields and then calls one step method. showInitialForm
 * puts a new BookInfo in the session, showBookObjectType loads the book and fills the type lists,
 * showBookPageList recomputes the pages when the type form changed, and saveBookPageList writes
 * the choices back to the book. The steps share state only through the session entries "BookInfo"
 * and "BookObjectTypeFormChanged", so each step relies on what the earlier steps stored.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.rbs.RBSBook;
import com.novell.rbs.RBSRights;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * ModifyBookObjectTypeTask Modifies the object types and page list of a Management Book object
 *
 */
public class ModifyBookObjectTypeTask extends Task
{
    /**
     * These fields are reassigned at the start of every execute call and then read by the step
     * methods, so the step methods work only when called from execute.
     */
    private HttpServletRequest req;
    private TaskContext context;
    private Properties resultStrings;
    private Hashtable userObjects;
    private String strException = "";
    private NDSNamespace namespace;
    private ObjectEntry treeOE;

    /** 
     * Constructor
     * Just calls the super class constructor
     */
    public ModifyBookObjectTypeTask()
    {
	super();
    }

    /** 
     * execute
     *
     * @param context   -  contains handle to TaskContext
     * @param resultStrings -  contains hash table
     * @return booelan true for success and false for failure. 
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
	this.context = context;
	this.resultStrings = resultStrings;

	// Get handle to the HTTPRequest 
	req = context.getHttpServletRequest();

	// get user session object
	userObjects = context.getSessionCache();

	AuthenticationBroker broker = context.getAuthenticationBroker();

	treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
	
	namespace = (NDSNamespace) treeOE.getNamespace();

	// The request must carry nextState, because it is dereferenced directly; the value is matched
	// ignoring case.
	String nextState = req.getParameter("nextState");
	if (nextState.equalsIgnoreCase("initialState"))
	{
	    return showInitialForm();
	}
	else if(nextState.equalsIgnoreCase("showBookObjectType"))
	{
	    return showBookObjectType();
	}
	else if(nextState.equalsIgnoreCase("showBookPageList"))
	{
	    return showBookPageList();
	}
	else if(nextState.equalsIgnoreCase("saveBookPageList"))
	{
	    return saveBookPageList();
	}
	
	// An unrecognised state returns failure without putting any message in resultStrings.
	return false;
    }

    private boolean showInitialForm()
    {
	BookInfo bookInfo = new BookInfo();

	resultStrings.put(
	    "DisplayNameTitle", 
	    eMFrameUtils.getLocalizedString("FwResources", "ModifyBookObjectType", context));

	resultStrings.put("Merge.Template", "fw.ModifyBookObjectType");
	resultStrings.put("Next.State", "showBookObjectType");

	// Replaces any BookInfo left in the session by an earlier run, so each edit starts empty.
	userObjects.put("BookInfo", bookInfo);

	return true;
    }

    private boolean showBookObjectType()
    {
	BookInfo bookInfo = (BookInfo) userObjects.get("BookInfo");

	// BookName is resolved relative to the tree entry, and every later step works on the entry it
	// names.
	String selectedContext = req.getParameter("BookName");

	try
	{
	    // get the RBSBook object
	    ObjectEntry bookOE = ((AdminNamespace) namespace).getObjectEntry(
										treeOE, 
										selectedContext);

	    //get the object class entry for the chosen object
	    String objectType = bookOE.getObjectType().getName();
	    // Only entries of class rbsBook are accepted; any other class ends the step with an error
	    // title and body and no session update.
	    if(!objectType.equals("rbsBook"))
	    {
		resultStrings.put(
		    "GeneralMsg.MsgTitle", 
		    eMFrameUtils.getLocalizedString("FwResources", "Error", context));

		resultStrings.put(
		    "GeneralMsg.MsgBody", 
		    eMFrameUtils.getLocalizedString("FwResources", "GetBookName.WrongClass", context));

		return false;
	    }

	    // The entry goes into the history only after the class check has passed.
	    context.addToHistory(bookOE);

	    bookInfo.setContext(selectedContext);
	    bookInfo.setContextOE(bookOE);
	    RBSBook rbsBook = new RBSBook(bookOE);

	    String[] assignedObjectTypes = rbsBook.getTargetObjectType();
	    
	    // A book that targets all object types ("*") cannot be modified.
	    if(assignedObjectTypes.length == 1 && assignedObjectTypes[0].equals("*"))
	    {
		resultStrings.put(
		    "GeneralMsg.MsgTitle", 
		    eMFrameUtils.getLocalizedString("FwResources", "Warning", context));

		resultStrings.put(
		    "GeneralMsg.MsgBody", 
		    eMFrameUtils.getLocalizedString("FwResources", "Book.CannotModifyTypes", context));

		return false;
	    }

	    // The assigned object types are stored only after the "*" check, so the session never
	    // holds a book that targets all types.
	    bookInfo.setAssignedObjectTypes(assignedObjectTypes);

	    String[] assignedPages = rbsBook.getPageMemebership();
	    bookInfo.setAssignedPages(assignedPages);
			
	    // Available types are every object class read from the tree, passed through
	    // removeAssignedFromAvailable with the book's current types.
	    String[] availableObjectTypes = RBSUtil.readObjectClassTypes(treeOE);
	    availableObjectTypes = RBSUtil.removeAssignedFromAvailable(availableObjectTypes, assignedObjectTypes);
	    bookInfo.setAvailableObjectTypes(availableObjectTypes);

	    // Candidate pages depend on the assigned object types, so they must be computed after
	    // setAssignedObjectTypes.
	    String[] availablePages = FwUtils.getAllPageIds(context, bookInfo.getAssignedObjectTypes());
	    availablePages = RBSUtil.removeAssignedFromAvailable(availablePages, assignedPages);
	    bookInfo.setAvailablePages(availablePages);	
	}
	catch(Exception e)
	{
	    D.out(e);
	    eMFrameUtils.setErrorMessage(resultStrings, e); 
	    return false;
	}

	// The lists are written to the results only after the whole lookup succeeded, and BookInfo is
	// saved back to the session afterwards.
	RBSUtil.putAvailableObjectTypes(bookInfo, resultStrings);
	RBSUtil.putAssignedObjectTypes(bookInfo, resultStrings);

	resultStrings.put("BookName_Value", bookInfo.getContext());

	userObjects.put("BookInfo", bookInfo);
			
	return true;
    }

    private boolean showBookPageList()
    {
	NDSSchemaDefinition schemaDef = null;
	BookInfo bookInfo = (BookInfo) userObjects.get("BookInfo");

	// The parameter must be present; when it is not "true", the lists already in the session are
	// shown unchanged.
	String formChanged = req.getParameter("BookObjectTypeFormChanged");
	if(formChanged.equals("true"))
	{
	    // Reads the new object type selection from the request into bookInfo before the page lists
	    // are rebuilt from it.
	    RBSUtil.getAssignedObjectTypes(bookInfo, req);

	    // reset the available pages
	    String[] availablePages = null;
				
	    try
	    {
		// The schema is needed by the attribute check below.
		schemaDef = (NDSSchemaDefinition) (Object) ((AdminNamespace) namespace).getSchemaDefinition(treeOE);

		availablePages = FwUtils.getAllPageIds(context, bookInfo.getAssignedObjectTypes());
	    }
	    catch(Exception e)
	    {
		D.out(e);
		eMFrameUtils.setErrorMessage(resultStrings, e); 
		return false;
	    }

	    // The old assignments are checked against the unfiltered page list, so the attribute check
	    // below never removes an already assigned page.
	    String[] assignedPages = RBSUtil.removePagesThatDontExist(availablePages, bookInfo.getAssignedPages());

	    //Verify that all the attributes in the results page
	    //are defined in the new schema
	    if(availablePages != null)
	    {
		RBSRights rights[];
		Vector availablePagesV = new Vector();
		for(int i = 0, j = 0; i < availablePages.length; i++)
		{
		    boolean add = true;
		    rights = FwUtils.getPagesRights(new String[] {
			availablePages[i]});

		    if(rights != null)
		    {
			for(j = 0; j < rights.length; j++)
			{
			    // A page is dropped when a right names a real attribute the schema lacks; the
			    // three bracketed pseudo-attributes are exempt. For example, rights on "[Entry
			    // Rights]" and "Title" drop the page only if "Title" is undefined.
			    if(!(
				rights[j].getProtectedAttrName().equalsIgnoreCase("[Entry Rights]") ||
				rights[j].getProtectedAttrName().equalsIgnoreCase("[All Attributes Rights]") ||
				rights[j].getProtectedAttrName().equalsIgnoreCase("[No Self Rights Assignment]")
				) &&
				!((DefaultSchemaDefinition) schemaDef).isAttributeDefined(rights[j].getProtectedAttrName())
			    )
			    {
				D.out("--  Discarding page: " + availablePages[i] + " attribute undefined: " + rights[j].getProtectedAttrName());

				add = false;
				break;
			    }
			}
		    }

		    if(add)
			availablePagesV.addElement(availablePages[i]);

		}

		// When every page is discarded, the vector is empty and availablePages keeps its
		// unfiltered contents.
		if(availablePagesV.size() > 0)
		    availablePages = (String[]) availablePagesV.toArray(new String [availablePagesV.size()]);
	    }

	    availablePages = RBSUtil.removeAssignedFromAvailable(availablePages, assignedPages);
	    bookInfo.setAvailablePages(availablePages);
	    bookInfo.setAssignedPages(assignedPages);
	}

	RBSUtil.putAvailablePages(bookInfo, resultStrings, context);
	RBSUtil.putAssignedPages(bookInfo, resultStrings, context);

	resultStrings.put("BookName_Value", bookInfo.getContext());

	userObjects.put("BookInfo", bookInfo);
	// The flag is kept so that the save step writes the new types even when the page form itself
	// was not changed.
	userObjects.put("BookObjectTypeFormChanged", formChanged);

	return true;
    }

    private boolean saveBookPageList()
    {
	// The home page follow-up is set first, so it applies to the success, no-change and error
	// outcomes alike.
	resultStrings.put("TaskAfterGenConf", "fw.HomePage");
	resultStrings.put("MergeAfterGenConf", "fw.HomePage");

	BookInfo bookInfo = (BookInfo) userObjects.get("BookInfo");
	// This flag is stored only by showBookPageList, so that step must have run in this session.
	String bookObjectTypeFormChanged = (String) userObjects.get("BookObjectTypeFormChanged");
			
	String formChanged = req.getParameter("BookPageFormChanged");
	if(formChanged.equals("true") || bookObjectTypeFormChanged.equals("true"))
	{
	    // Reads the final page selection from the request before it is written to the book.
	    RBSUtil.getAssignedPages(bookInfo, req);
	    RBSBook rbsBook = new RBSBook(bookInfo.getContextOE());

	    try
	    {
		rbsBook.setTargetObjectType(bookInfo.getAssignedObjectTypes());
		rbsBook.setPageMembership(bookInfo.getAssignedPages());
		// The rights are rebuilt from the assigned pages and replace the book's rights in the same
		// update.
		RBSRights[] rights = FwUtils.getPagesRights(bookInfo.getAssignedPages());
		rbsBook.setRights(rights);
		// The current content membership is read and set again, so update writes it together with
		// the new types and pages.
		rbsBook.setContentMembership(rbsBook.getContentMembership());
		rbsBook.update();

		resultStrings.put(
		    "GeneralMsg.MsgTitle", 
		    eMFrameUtils.getLocalizedString("FwResources", "ModifyBookPageList", context));

		resultStrings.put(
		    "GeneralMsg.MsgBody", 
		    eMFrameUtils.getLocalizedString("FwResources", "GetBookName.ADD_PAGE_RBSBOOK", context));
	    }
	    catch(Exception e)
	    {
		D.out(e);
		eMFrameUtils.setErrorMessage(resultStrings, e); 
		return false;
	    }
	}
	else
	{
	    // Nothing was changed, so the book is left untouched and the step still reports success.
	    resultStrings.put(
		"GeneralMsg.MsgTitle", 
		eMFrameUtils.getLocalizedString("FwResources", "ModifyBookPageList", context));

	    resultStrings.put(
		"GeneralMsg.MsgBody", 
		eMFrameUtils.getLocalizedString("FwResources", "GetBookName.NO_UPDATE_PAGE_RBSBOOK", context));
	}
			
	return true;
    }
}
