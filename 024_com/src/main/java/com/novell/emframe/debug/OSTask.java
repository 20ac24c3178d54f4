/*
 * Creates a directory user of a chosen object class inside a named container, reporting the
 * outcome as localized title and body strings in resultStrings. execute stores the request,
 * context and result map in fields that showInitialForm and doCreateUser then read, so neither
 * helper can run before execute has set them. Input comes from scriptParam1 to scriptParam3 when
 * the scripting parameter is "true", or from the form fields when nextState is "doCreateUser"; any
 * other state fills in the class display name and image for the form. doCreateUser resolves the
 * container, checks its type, creates the user, sets its password and builds the success message.
 * objectClass is kept on the instance between calls, so an earlier request can decide the class of
 * a later one.
 */
package com.novell.emframe.debug;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class OSTask extends Task
{
	public static final String HTMLPARAM_FORMNAME="CreateUserForm";
	public static final String HTMLPARAM_USERCONTEXT="CreateUserContext";
	public static final String HTMLPARAM_USERNAME="CreateUserName";
	public static final String HTMLPARAM_USERSURNAME="CreateUserSurName";
	public static final String HTMLPARAM_SELECTEDCLASS="SelectedClass";
	public static final String HTMLPARAM_TRANSLATEDCLASS="TranslatedClass";
	public static final String HTMLPARAM_GIFNAME="GifName";

	HttpServletRequest req;
	TaskContext context;
	Properties resultStrings;
	/**
	 * Starts as null, is overwritten by showInitialForm and the scripting path, and is only
	 * replaced in the "doCreateUser" state when SelectedClass is non-empty.
	 */
	String objectClass = null;
	
	public boolean execute(TaskContext context, Properties resultStrings) 
	{
		D.out("CreateUserTask::execute start");
		
		this.context=context;
		this.resultStrings=resultStrings;
		this.req = context.getHttpServletRequest();
		
		// look to see if the script is executing this
		String scripting = req.getParameter("scripting");
		// Only the value "true", in any letter case, takes the scripting path; any other value
		// falls through to the nextState handling.
		if(scripting != null)
		{
			if(scripting.equalsIgnoreCase("true"))
			{
				String userContext = req.getParameter("scriptParam1");
				String id = req.getParameter("scriptParam2");
				String surname = req.getParameter("scriptParam3");
				objectClass = req.getParameter( HTMLPARAM_SELECTEDCLASS );
				// Unlike the form path, a missing or empty class here falls back to "User"
				// straight away, ignoring any class left from an earlier call.
				if( objectClass == null || objectClass.length() == 0 )
					objectClass = "User";
	
				return doCreateUser( objectClass, userContext, id, surname );
			}
		}
		
		String state = req.getParameter("nextState");

		D.out("nextState = "+state);

		// A null nextState matches neither test, because equalsIgnoreCase(null) returns false, so
		// it reaches the last branch, which logs it and shows the form.
		if ("initialState".equalsIgnoreCase (state))
		{
			return showInitialForm();
		}
		else if ("doCreateUser".equalsIgnoreCase (state))
		{
			try {
				D.out("doCreateUser");
				String userContext = req.getParameter(HTMLPARAM_USERCONTEXT);
				String id = req.getParameter(HTMLPARAM_USERNAME);
				String surname = req.getParameter(HTMLPARAM_USERSURNAME);
				String selectedClass = req.getParameter( HTMLPARAM_SELECTEDCLASS );
				// A non-empty request value wins, then the value left on the instance, then
				// "User"; for example, a form shown with SelectedClass "Group" followed by a post
				// without that field still creates a "Group".
				if( selectedClass != null && selectedClass.length() > 0 )
					objectClass = selectedClass;
				else if( objectClass == null )
					objectClass = "User";
			
				return doCreateUser( objectClass, userContext, id, surname );
			}
			catch(Exception e)
			{
				// Any exception thrown while reading parameters or creating the user is logged and
				// gives false without any GeneralMsg strings being set.
				D.out(e);
				return false;
			}
		}
		else
		{
			D.out("Task received invalid state "+state);
			return showInitialForm();
		}
	}
				
	private boolean showInitialForm()
	{
		objectClass = req.getParameter( HTMLPARAM_SELECTEDCLASS );
		if (objectClass == null || objectClass.length() == 0)
			objectClass = "User";
		// The display name and image name are looked up for the class resolved just above, and the
		// form page reads them under TranslatedClass and GifName.
		resultStrings.put( HTMLPARAM_TRANSLATEDCLASS, context.getDirUtils().getObjectTypeDisplayName( objectClass, context) );
		
		resultStrings.put( HTMLPARAM_GIFNAME, context.getDirUtils().getObjectTypeImageName( objectClass ) );
		
		return true;
	}
	
	/**
	 * Each failure puts GeneralMsg.MsgTitle and GeneralMsg.MsgBody into resultStrings and returns
	 * false; success puts the same two keys and returns true.
	 */
	private boolean doCreateUser(String objectClass, 
								 String strContext, 
								 String strUserName, 
								 String strSurName)
	{
		AuthenticationBroker broker = context.getAuthenticationBroker();

		// The broker's "NDSNamespace" object is the tree's root entry; its namespace is used for
		// the container lookup, the creation and the password call below.
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
		
		// Replace '.' with '\.'
		String newUserName = strUserName;
		// The escaped name is used for creation, the password lookup and the success message, so a
		// dotted name is handled as a single name instead of a path.
		if(strUserName.indexOf(".") != -1)
			newUserName = namespace.escapeTheRDNDot(strUserName);

		// Only one leading backslash is removed; for example, "\ou1.o1" becomes "ou1.o1", while
		// "ou1.o1" is left as it is.
		if(0==strContext.indexOf("\\"))
		{
			strContext=strContext.substring(1);
		}

		D.out("CreateUserTask: Creating: Name: "+newUserName+", Surname: "+strSurName+", Context: "+strContext);

		// 1. Find the context
		ObjectEntry parentEntry = null;

		try{
			// The context is resolved relative to the tree root entry; an SPIException is reported
			// as a missing container, with the context string filled in as the message argument.
			parentEntry = ((AdminNamespace)namespace).getObjectEntry(treeOE, strContext);
		}
		catch ( SPIException e )
		{
			String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Failure", context );
			String strContainerNotFound = eMFrameUtils.getLocalizedString("BaseResources", "Common.ContainerNotFound", context );
			resultStrings.put("GeneralMsg.MsgTitle",strFailure);
			resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(strContainerNotFound, new String[]{strContext}));
			return false;
		}

		// Check to make sure that the context is a container object
		String strType = parentEntry.getObjectType().getName();

		// compareTo is case-sensitive, so only the exact type names "Organization" and
		// "Organizational Unit" are accepted as parents.
		if(0 != strType.compareTo("Organization")
			&& 0 != strType.compareTo("Organizational Unit"))
		{
			String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Failure", context );
			String strNotAContainer = eMFrameUtils.getLocalizedString("BaseResources", "Common.NotAContainer", context );
			resultStrings.put("GeneralMsg.MsgTitle", strFailure );
			resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage( strNotAContainer, new String[]{strContext} ) );
			return false;
		}

		// Create User
		String strException  = null;
		try {
			  DirUtils.createUser( objectClass, parentEntry, newUserName, strSurName );
		}
		catch(NamespaceException nse)
		{	D.out(nse);			strException = eMFrameUtils.getExceptionMessage(nse, context);
		}
		catch(SPIException spie)
		{	D.out(spie);		strException = eMFrameUtils.getExceptionMessage(spie, context);
		}
		catch(SnapinVetoException sve)
		{	D.out(sve);			strException = eMFrameUtils.getExceptionMessage(sve, context);
		}

		// show the specific error held in strException
		if(null != strException)
		{
			String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Failure", context );
			String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "Common.FailureExplain", context );
			resultStrings.put("GeneralMsg.MsgTitle", strFailure );
			resultStrings.put("GeneralMsg.MsgBody", strCommonError + " " + strException );
			return false;
		}

		// Set an empty password
		try{((AuthenticationNamespace)namespace).setPassword(((AdminNamespace)namespace).getObjectEntry(parentEntry, newUserName), "");}
		catch(SPIException spie){D.out(spie);strException = eMFrameUtils.getExceptionMessage(spie, context);}
		
		// show the specific error held in strException
		if(null != strException)
		{
			// Password failures use their own CredentialFailure keys, and the user created above
			// stays in place when this branch returns false.
			String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.CredentialFailureE", context );
			String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.CredentialFailureExplain", context );
			resultStrings.put("GeneralMsg.MsgTitle",strFailure);
			resultStrings.put("GeneralMsg.MsgBody", strCommonError + " " + strException);
			return false;
		}

		// Show Success Message
		String strSuccess = eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.Success", context );
		String strSuccessForUser =eMFrameUtils.getLocalizedString("BaseResources", "CreateUser.SuccessForUser", context
);
		// The full name joins the escaped name and the container's full name with a dot; for
		// example, "jdoe" under "ou1.o1" gives "jdoe.ou1.o1".
		String strFullUserName = (newUserName + "." + parentEntry.getFullName() );
		resultStrings.put("GeneralMsg.MsgTitle",strSuccess);
		resultStrings.put("GeneralMsg.MsgBody",eMFrameUtils.formatMessage( strSuccessForUser, new String[]{strFullUserName}));
		D.out("CreateUserTask::CreateUser Create user succeeded");
		return true;
	}
}
