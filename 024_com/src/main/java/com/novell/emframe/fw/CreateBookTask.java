/*
 * Drives a multi-step wizard that creates an rbsBook object in the directory, one step per
 * request. execute reads the nextState request parameter and dispatches to a handler. Handlers
 * share one BookInfo kept in the session cache under "BookInfo": startBookWizard creates it, each
 * later step merges the submitted form into it and publishes its values to resultStrings for the
 * page template. finishBookWizard creates the object, sets its pages, object types, rights and
 * description, then adds its role membership. Steps must follow wizard order because each handler
 * expects BookInfo to hold the earlier steps' data.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.rbs.RBSBook;
import com.novell.rbs.RBSRights;
import com.novell.rbs.RBSRole;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public final class CreateBookTask extends Task
{
	
	/**
	 * These fields are filled again at the start of every execute call, so they only hold state
	 * for the current request.
	 */
	private HttpServletRequest req;
	private TaskContext context;
	private Properties resultStrings;
	/**
	 * Session cache that keeps the BookInfo between wizard requests.
	 */
	private Hashtable   userObjects;
	private NDSNamespace namespace;
	/**
	 * Tree entry returned by the authentication broker; it is the root for directory lookups and
	 * supplies the tree name appended to object names.
	 */
	private ObjectEntry treeOE; 
	

    /**
     * Returns false when a step fails or nextState is not recognised, and true when the step
     * succeeded and its page data is in _resultStrings.
     */
    public boolean execute( TaskContext _context, Properties _resultStrings )
    {
		context = _context;
		resultStrings = _resultStrings;
		req = context.getHttpServletRequest();
		userObjects=context.getSessionCache();
		AuthenticationBroker broker = context.getAuthenticationBroker();
		treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
		namespace = (NDSNamespace)treeOE.getNamespace();


		String nextState = req.getParameter("nextState");
				 
		 // A missing nextState or "startBookWizard" (any case) starts a new wizard; any other
		 // value is matched case-insensitively against the step names below.
		 if( nextState != null && !nextState.equalsIgnoreCase("startBookWizard") )
		 {
            if ( nextState.equalsIgnoreCase ("nextBookObjectType"))
               return nextBookObjectType();
            else if ( nextState.equalsIgnoreCase ("backBookInfoPage"))
               return backBookInfoPage();
            else if ( nextState.equalsIgnoreCase ("nextBookPages"))
               return nextBookPages();
            else if ( nextState.equalsIgnoreCase ("backBookObjectType"))
               return backBookObjectType();
            else if ( nextState.equalsIgnoreCase ("nextBookRoles"))
               return nextBookRoles();
            else if ( nextState.equalsIgnoreCase ("backBookPages"))
               return backBookPages();
            else if ( nextState.equalsIgnoreCase ("nextBookSummary"))
               return nextBookSummary();
            else if ( nextState.equalsIgnoreCase ("backBookRoles"))
               return backBookRoles();
            else if ( nextState.equalsIgnoreCase ("finishBookWizard"))
               return finishBookWizard();               

		 }
		 else 
			 return startBookWizard();


		 // Reached only when nextState matched none of the known step names.
		 return false;
    } 
    
    private boolean startBookWizard()
    {
	// A new BookInfo replaces any one left from an earlier wizard run once it is stored at the end
	// of this method.
	BookInfo obj=new BookInfo();

	resultStrings.put("BookName_Value", obj.getName());
	resultStrings.put("BookContext_Value", obj.getContext());
	resultStrings.put("BookDescription_Value", obj.getDescription());

	String [] availableObjectTypes=null;

	try
		{
		// If the object class types cannot be read, the wizard stops before BookInfo is stored in
		// the session.
		availableObjectTypes=RBSUtil.readObjectClassTypes(treeOE);
		}catch(Exception ex)
		  {
			D.out(ex);
			eMFrameUtils.setErrorMessage(resultStrings, ex);
			return false;
		  };

	obj.setAvailableObjectTypes(availableObjectTypes);
	// Clears the assigned list so the object type page starts with nothing selected.
	obj.setAssignedObjectTypes(null);

	userObjects.put("BookInfo", obj);

	return true;

    }
    
     private boolean nextBookObjectType()
    {
	BookInfo obj=(BookInfo)userObjects.get("BookInfo");
	String modName;
    boolean need_to_read=false;
	
	// Each field is applied only when its form flag is "true", so unchanged fields keep the values
	// already in BookInfo.
	String changed=req.getParameter("CreateBookFormContextChanged");
	if(changed.equals("true"))
	{
	   modName=req.getParameter("BookContext");
		  
	   // The context must name an existing rbsModule object; isValidModule also stores that entry
	   // in BookInfo for use when the book is created.
	   if(isValidModule(modName, obj)==false)
         {
	      // Keeps the rejected value so the info page can show it again next to the error.
	      obj.setContext(modName);
	      resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "CreateBook.ModuleFailureTitle", context));
	      resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "CreateBook.ModuleNotFound", context) );
		return false;
         }

	   context.addToHistory("rbsModule", modName);

       // A new module may offer different roles, so the flag makes nextBookRoles read the role
       // list again.
       need_to_read=true;
       obj.setNeedToReadRole(need_to_read);
	   obj.setContext(modName);

	}

	changed=req.getParameter("CreateBookFormNameChanged");
	if(changed.equals("true"))
	{
	   String bookName=req.getParameter("BookName");
	   obj.setName(bookName);

	   // Uses the context already in BookInfo, so a context change made earlier in this request is
	   // used for the check.
	   if(nameExists(bookName, obj.getContext()))
         {
	      resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "CreateBook.BookFailureTitle", context));
	      resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "CreateBook.BookFound", context) );
		return false;
         }

	}

	changed=req.getParameter("CreateBookFormDescChanged");
	if(changed.equals("true"))
	   obj.setDescription(req.getParameter("BookDescription"));

	RBSUtil.putAvailableObjectTypes(obj, resultStrings);
	RBSUtil.putAssignedObjectTypes(obj,resultStrings);

	resultStrings.put("BookName_Value", obj.getName());

	userObjects.put("BookInfo", obj);

	return true;
    }

    private boolean backBookInfoPage()
    {
	   BookInfo obj=(BookInfo)userObjects.get("BookInfo");

	   String changed=req.getParameter("BookObjectTypeFormChanged");

       // Changed object types alter which pages apply, so the page list is read again and the page
       // selection is cleared.
       if(changed.equals("true"))
     	 {     
		    RBSUtil.getAssignedObjectTypes(obj, req);
		    RBSUtil.getAvailableObjectTypes(obj, req);
		 
		    String [] pageIds=null;

		    try
		    {
   			   // Reads the page ids that match the object types just assigned; readPageIds
   			   // receives the updated BookInfo.
   			   pageIds=RBSUtil.readPageIds(context, obj, treeOE);
		    }catch(Exception ex)
			    {
			   D.out(ex);
			   eMFrameUtils.setErrorMessage(resultStrings, ex);
			   return false;
			    };

		    obj.setAvailablePages(pageIds);
		    obj.setAssignedPages(null);
         }
     
      resultStrings.put("BookName_Value", obj.getName());
      resultStrings.put("BookContext_Value", obj.getContext());
      resultStrings.put("BookDescription_Value", obj.getDescription());

	  userObjects.put("BookInfo", obj);

	return true;
    }


    private boolean nextBookPages()
    {
	   BookInfo obj=(BookInfo)userObjects.get("BookInfo");
	   String changed=req.getParameter("BookObjectTypeFormChanged");

	   // Same update as in backBookInfoPage; the page lists are then rendered from BookInfo
	   // whether or not they were read again.
	   if(changed.equals("true"))
     	   {     
		    RBSUtil.getAssignedObjectTypes(obj, req);
		    RBSUtil.getAvailableObjectTypes(obj, req);
		 
		    String [] pageIds=null;

		    try
		    {
   			   pageIds=RBSUtil.readPageIds(context, obj, treeOE);
		    }catch(Exception ex)
			    {
			   D.out(ex);
			   eMFrameUtils.setErrorMessage(resultStrings, ex);
			   return false;
			    };

		    obj.setAvailablePages(pageIds);
		    obj.setAssignedPages(null);
	       }
     
        RBSUtil.putAvailablePages(obj, resultStrings, context);
        RBSUtil.putAssignedPages(obj, resultStrings, context);

        resultStrings.put("BookName_Value", obj.getName());

        userObjects.put("BookInfo", obj);

	return true;
    }


       private boolean backBookObjectType()
    {
	   BookInfo obj=(BookInfo)userObjects.get("BookInfo");
	   String changed=req.getParameter("BookPageFormChanged");

	   // Saves the page selection before going back, so the pages page can show it again later.
	   if(changed.equals("true"))
     	   {     
		    RBSUtil.getAssignedPages(obj, req);
		    RBSUtil.getAvailablePages(obj, req);
		 
  	       }
     
	    RBSUtil.putAvailableObjectTypes(obj, resultStrings);
		RBSUtil.putAssignedObjectTypes(obj,resultStrings);

		resultStrings.put("BookName_Value", obj.getName());

        userObjects.put("BookInfo", obj);

	return true;
    }

    private boolean nextBookRoles()
    {
	   BookInfo obj=(BookInfo)userObjects.get("BookInfo");
	   String changed=req.getParameter("BookPageFormChanged");
	   boolean needToRead;

	   if(changed.equals("true"))
     	   {     
		    RBSUtil.getAssignedPages(obj, req);
		    RBSUtil.getAvailablePages(obj, req);
	       }
     
	    // Roles are read only on the first visit or after the module changed; otherwise the stored
	    // role lists, with the user's choices, are kept.
	    needToRead=obj.getNeedToReadRole();

	    if(needToRead)
	    {
		   BookRoleInfo [] roleInfo=null;
		   try
   	        {
		   roleInfo=RBSUtil.readAvailableRoles(obj, treeOE, context);
                 }catch(Exception ex)
			    {
			   D.out(ex);
			   eMFrameUtils.setErrorMessage(resultStrings, ex);
			   return false;
			    };

	     obj.setAvailableRoles(roleInfo);
		 // Clears the flag so returning to this page later does not discard the role choices.
		 obj.setNeedToReadRole(false);
             obj.setAssignedRoles(null);
	    }
        
        RBSUtil.putAvailableRoles(obj, resultStrings);
	    RBSUtil.putAssignedRoles(obj,resultStrings);

	    resultStrings.put("BookName_Value", obj.getName());
  	    userObjects.put("BookInfo", obj);

	return true;
    }
    
    private boolean backBookPages()
    {
	   BookInfo obj=(BookInfo)userObjects.get("BookInfo");
	   // Saves the role selection from the form before the pages page is shown again.
	   String changed=req.getParameter("BookRoleFormChanged");
	   if(changed.equals("true"))
     	   {     
		    RBSUtil.getAssignedRoles(obj, req);
		    RBSUtil.getAvailableRoles(obj, req);
	       }
        
		RBSUtil.putAssignedPages(obj, resultStrings, context);
        RBSUtil.putAvailablePages(obj, resultStrings, context);
        
        resultStrings.put("BookName_Value", obj.getName());
        userObjects.put("BookInfo", obj);

	   return true;
    }
    /**
     * Coming back from the summary page submits no form, so the stored role lists are rendered
     * again unchanged.
     */
    private boolean backBookRoles()
    {
	   BookInfo obj=(BookInfo)userObjects.get("BookInfo");
        
       RBSUtil.putAvailableRoles(obj, resultStrings);
       RBSUtil.putAssignedRoles(obj,resultStrings);

       resultStrings.put("BookName_Value", obj.getName());
       userObjects.put("BookInfo", obj);

	return true;
    }

  private boolean nextBookSummary()
  {
	BookInfo obj=(BookInfo)userObjects.get("BookInfo");
	String changed=req.getParameter("BookRoleFormChanged");

	if(changed.equals("true"))
	{
	    RBSUtil.getAssignedRoles(obj, req);
	    RBSUtil.getAvailableRoles(obj, req);
	}
	
	// The summary shows only what will be assigned: pages and roles.
	RBSUtil.putAssignedPages(obj, resultStrings, context);
	RBSUtil.putAssignedRoles(obj,resultStrings);

	resultStrings.put("BookName_Value", obj.getName());
	userObjects.put("BookInfo", obj);

	return true;
  }


    private boolean finishBookWizard()
    {
	   ObjectEntry bookOE;
	   RBSRole [] rolePM=null;
	   NSObject bookObj=null;

	// The follow-up task and template are set before the try block, so they are present whether
	// creation succeeds or fails.
	resultStrings.put("TaskAfterGenConf", "fw.HomePage"); 
        resultStrings.put("MergeAfterGenConf", "fw.HomePage");


       BookInfo obj=(BookInfo)userObjects.get("BookInfo");

        try
        {
		// Creates the directory object first; the RBSBook wrapper below then sets its attributes
		// on that object.
		bookObj=createRBSBook(obj);
		context.addToHistory("rbsBOok", obj.getName()+"."+obj.getContext() );
	  
		RBSBook book=new RBSBook(bookObj);

        
	   /* set page membership */
	    book.setPageMembership(obj.getAssignedPages());
	    book.setTargetObjectType(obj.getAssignedObjectTypes());
	    book.setEntryPoint(obj.getBookEntryPoint()); 
	    // The book's rights are derived from the assigned pages.
	    RBSRights[] rights = FwUtils.getPagesRights(obj.getAssignedPages());
	    book.setRights(rights);
	    
	    if(obj.getDescription().length() > 0)
	      book.setDescription(obj.getDescription());
	          
	   // Saves the page, type, entry point, rights and description settings before role membership
	   // is added; the second update saves the roles.
	   book.update(); 

	   /*set roles membership */
           BookRoleInfo [] roleList=obj.getAssignedRoles();

	   if(roleList!=null && roleList.length>0)
           {
	     rolePM=new RBSRole[ roleList.length];

	     for(int i=0; i<roleList.length; i++)
	     {
 	          // Each role's full name has the tree name appended directly, with no separator added
 	          // here, to form the lookup name.
 	          String roleName=roleList[i].getFullName();
		   
	            bookOE = ( (AdminNamespace) namespace).getObjectEntry(roleName+treeOE.getName());
   		     rolePM[i] = new RBSRole(bookOE);
          }     
              book.setContentMembership(rolePM);
         	    
	   }
	   
	   // Runs even when no roles are assigned, writing the book again without content membership.
	   book.update(); 

          resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "CreateRBSBookSuccessTitle", context) );
	   resultStrings.put("GeneralMsg.MsgBody",  eMFrameUtils.getLocalizedString("FwResources", "CreateRBSBookSuccess", context) );

        }catch(Exception ex)
	   {
	      D.out(ex);
	      eMFrameUtils.setErrorMessage(resultStrings, ex);
	      return false;
	   };

	 return true;
    }

    /**
     * Returns true only if objectFDN resolves under the tree to an object of type "rbsModule". A
     * failed lookup (SPIException) returns false, and so does an object of any other type.
     */
    private boolean isValidModule( String objectFDN, BookInfo obj)
    {
	  ObjectEntry objectEntry;
	  String objectType;

          try
          {
             objectEntry = ( (AdminNamespace) namespace).getObjectEntry(treeOE, objectFDN);
      		 objectType = objectEntry.getObjectType().getName();
	  }catch(com.novell.admin.common.exceptions.SPIException E)	                      
              { return false;}

     	if(objectType.equals("rbsModule"))
	  {
	    obj.setContextOE(objectEntry);    
	    return true;
	  }

	return false;
    } 


    /**
     * Existence is judged by whether the lookup throws. It builds the name as bookName + "." +
     * context + tree name, e.g. "Admin" in "mod.org" gives "Admin.mod.org" followed by the tree
     * name.
     */
    private boolean nameExists(String bookName, String context)
    {
	try
	{
	    ( (AdminNamespace) namespace).getObjectEntry(bookName+"."+context+treeOE.getName());
	}catch(com.novell.admin.common.exceptions.SPIException E)	                      
              { return false;}

	return true;
    }

    /**
     * Builds the two initial attributes, Object Class = "rbsBook" and CN = the book name, from the
     * attribute definitions found at the module entry. It then creates an entry named after the
     * book under that module and creates the object in the directory. Any failure throws to
     * finishBookWizard.
     */
    private NSObject createRBSBook(BookInfo obj)  throws com.novell.admin.common.exceptions.SPIException, com.novell.application.console.snapin.SnapinVetoException, com.novell.admin.ns.ComponentCreationException, com.novell.admin.ns.NamespaceException
    {
	   NSObject bookObj=null;

	   // This is the module entry stored by isValidModule when the context was accepted.
	   ObjectEntry contextOE=obj.getContextOE();
                            
	   ValueComponent [] vals=new ValueComponent[1];
	   ValueComponent val=NDSSyntax.SYN_CLASS_NAME.createValueComponent("rbsBook");
	   vals[0]=val;
   	   NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute((NDSAttributeDefinition) ( (AdminNamespace)namespace).getAttributeDefinition(contextOE,"Object Class"), vals);

            ValueComponent [] nameVal=new ValueComponent[1];
            ValueComponent val2=NDSSyntax.SYN_CI_STRING.createValueComponent(obj.getName());
            nameVal[0]=val2;

            NDSObjectAttribute objNameAttr = new NDSObjectAttribute((NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(contextOE, "CN"), nameVal);

     	 	Vector attrNDSOV = new Vector();
            attrNDSOV.addElement(ndsAttrObj);
            attrNDSOV.addElement(objNameAttr); 

       	    // The book is created directly under the module entry, so its full name is the book
       	    // name followed by the module's name.
       	    ObjectEntry bookOE=((AdminNamespace) namespace).createObjectEntry(contextOE, obj.getName(), "rbsBook");
            bookObj = ( (AdminNamespace) namespace).createNSObject(bookOE,attrNDSOV);
            ( (AdminNamespace) namespace).create(bookObj);

            return bookObj;
    } 
    
}
