/*
 * Runs a web form in several steps that edits only the page list of an RBS book, with the step
 * chosen by the request's "nextState" parameter. execute stores the request, session cache, result
 * map and tree namespace in fields and dispatches to showInitialForm, showBookPageList or
 * saveBookPageList. The first step puts an empty BookInfo in the session, the second loads the
 * book and fills the page lists from its target types, and the third writes the chosen pages and
 * their rights back. BookInfo in the session is the only state carried from one step to the next.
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
 * ModifyBookPageListTask Modifies the page list of a Management Book object.
 *
 */
public class ModifyBookPageListTask extends Task
{
    /**
     * These fields are set on each execute call and read by the step methods, which are only valid
     * when reached through execute.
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
    public ModifyBookPageListTask()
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

	// Get user session object
	userObjects = context.getSessionCache();
	
	AuthenticationBroker broker = context.getAuthenticationBroker();

	treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
	
	namespace = (NDSNamespace) treeOE.getNamespace();

	String nextState = req.getParameter("nextState");
	// The constant is compared against the parameter, so a missing nextState simply falls through
	// to failure.
	if ("initialState".equalsIgnoreCase(nextState))
	{
	    return showInitialForm();
	}
	else if ("showBookPageList".equalsIgnoreCase(nextState))
	{
	    return showBookPageList();
	}
	else if ("saveBookPageList".equalsIgnoreCase(nextState))
	{
	    return saveBookPageList();
	}

	// No message is set for an unknown state.
	return false;
    }

    private boolean showInitialForm()
    {
	BookInfo bookInfo = new BookInfo();

	resultStrings.put(
	    "DisplayNameTitle", 
	    eMFrameUtils.getLocalizedString("FwResources", "ModifyBookPageList", context));

	resultStrings.put("Merge.Template", "fw.ModifyBookPageList");
	resultStrings.put("Next.State", "showBookPageList");

	userObjects.put("BookInfo", bookInfo);

	return true;
    }

    private boolean showBookPageList()
    {
	NDSSchemaDefinition schemaDef = null;
	BookInfo bookInfo = (BookInfo) userObjects.get("BookInfo");

	String selectedContext = req.getParameter("BookName");

	String[] pageIds = null;
			
	try
	{
	    schemaDef = (NDSSchemaDefinition) (Object) ((AdminNamespace) namespace).getSchemaDefinition(treeOE);

	    //get the RBSBook object
	    ObjectEntry bookOE = ((AdminNamespace) namespace).getObjectEntry(
		treeOE, 
		selectedContext);

	    // The entry is stored before the class check, so a rejected entry still sits in the
	    // session BookInfo.
	    bookInfo.setContextOE(bookOE);
	    bookInfo.setContext(selectedContext);

	    //get the object class entry for the chosen object
	    String objectType = bookOE.getObjectType().getName();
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

	    // Added to the history only once the entry is known to be a book.
	    context.addToHistory(bookOE);

	    RBSBook rbsBook = new RBSBook(bookOE);

	    String[] assignedObjectTypes = rbsBook.getTargetObjectType();

	    // pages cannot be modified for a book that targets all object types ("*")
	    if(assignedObjectTypes.length == 1 && assignedObjectTypes[0].equals("*"))
	    {
		resultStrings.put(
		    "GeneralMsg.MsgTitle", 
		    eMFrameUtils.getLocalizedString("FwResources", "Warning", context));

		resultStrings.put(
		    "GeneralMsg.MsgBody", 
		    eMFrameUtils.getLocalizedString("FwResources", "Book.CannotModifyPages", context));

		return false;
	    }

	    bookInfo.setAssignedObjectTypes(assignedObjectTypes);

	    String[] assignedPages = rbsBook.getPageMemebership();
		
	    bookInfo.setAssignedPages(assignedPages);

	    // Candidate pages come from the book's target object types, not from the request.
	    pageIds = FwUtils.getAllPageIds(context, bookInfo.getAssignedObjectTypes());
	}
	catch(Exception e)
	{
			D.out(e);
	    eMFrameUtils.setErrorMessage(resultStrings, e); 
	    return false;
	}

	RBSRights rights[];
	//Verify that all the attributes in the results page
	//are defined in the new schema
	if(pageIds != null)
	{

	    Vector availablePagesV = new Vector();
	    // Each page is checked alone: rights that name an attribute missing from the schema remove
	    // it, and the three bracketed pseudo-attributes never do.
	    for(int i = 0, j = 0; i < pageIds.length; i++)
	    {
		boolean add = true;
		rights = FwUtils.getPagesRights(new String[] {
		    pageIds[i]});

		if(rights != null)
		{
		    for(j = 0; j < rights.length; j++)
		    {
			if(!(
			    rights[j].getProtectedAttrName().equalsIgnoreCase("[Entry Rights]") ||
			    rights[j].getProtectedAttrName().equalsIgnoreCase("[All Attributes Rights]") ||
			    rights[j].getProtectedAttrName().equalsIgnoreCase("[No Self Rights Assignment]")
			    ) &&
			    !((DefaultSchemaDefinition) schemaDef).isAttributeDefined(rights[j].getProtectedAttrName())
			)
			{
						D.out("--  Discarding page: " + pageIds[i] + " attribute undefined: " + rights[j].getProtectedAttrName());

				add = false;
				break;
			    }
		    }
		}

		if(add)
		    availablePagesV.addElement(pageIds[i]);

	    }

	    // If no page survives the check, pageIds keeps its unfiltered value.
	    if(availablePagesV.size() > 0)
			pageIds = (String[]) availablePagesV.toArray(new String [availablePagesV.size()]);
	}
	
	// Assigned pages are taken from the book unfiltered; only the available list is checked
	// against the schema.
	String[] availablePages = RBSUtil.removeAssignedFromAvailable(pageIds, bookInfo.getAssignedPages());

	bookInfo.setAvailablePages(availablePages);
	RBSUtil.putAvailablePages(bookInfo, resultStrings, context);
	RBSUtil.putAssignedPages(bookInfo, resultStrings, context);

	resultStrings.put("BookName_Value", bookInfo.getContext());

	userObjects.put("BookInfo", bookInfo);
			
	return true;
    }

    private boolean saveBookPageList()
    {
	resultStrings.put("TaskAfterGenConf", "fw.HomePage");
	resultStrings.put("MergeAfterGenConf", "fw.HomePage");

	BookInfo bookInfo = (BookInfo) userObjects.get("BookInfo");
	
	String formChanged = req.getParameter("BookPageFormChanged");
	// Only the page form flag counts here; the object types are never changed by this task.
	if(formChanged.equals("true"))
	{
	    RBSUtil.getAssignedPages(bookInfo, req);
	    RBSBook rbsBook = new RBSBook(bookInfo.getContextOE());

	    try
	    {
		rbsBook.setPageMembership(bookInfo.getAssignedPages());
		// Rights are recomputed from the new page list and set together with it.
		RBSRights[] rights = FwUtils.getPagesRights(bookInfo.getAssignedPages());
		rbsBook.setRights(rights);
		// Content membership is read and set again unchanged before update.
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
	    // With no change, nothing is written and the step still returns true.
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
