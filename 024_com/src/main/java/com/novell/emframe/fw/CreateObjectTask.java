package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/*******************************************************************
 *
 * This task lists the object types on the schema for which a
 * "create new object" task is registered. Returns these object types
 * as repeating groups; one group of display name, type name and
 * creation link for each object type.
 *
 *******************************************************************/

public class CreateObjectTask extends Task
{
	public static final String HTMLPARAM_OBJECT_TYPES = "objectTypeName";
	public static final String HTMLPARAM_SELECTED_CLASS = "SelectedClass";
	
	HttpServletRequest m_req;
	TaskContext m_context;
	Properties m_resultStrings;
	Task m_creator = new GenericCreator(); // This is where the real action is done if other than the initial state present.

	
   /**
    * The nextState parameter must be present. Only "initialState" (any case) lists the types; any
    * other state goes to m_creator.
    */
   public boolean execute( TaskContext context, Properties resultStrings )
    {
		m_context = context;
		m_resultStrings = resultStrings;
        
        // Get servletRequest
        m_req = m_context.getHttpServletRequest();
        String nextState = m_req.getParameter("nextState");
        if (nextState.equalsIgnoreCase("initialState")){
			if (outputSchemaClasses() != true)
			{
				D.out("There was an error getting the classes");
				return false; // This action failed
			}else{
				return true; // this action succeeded.
			}
			
        }else{ // One of the classes' tasks should be called.
			return m_creator.execute(m_context, m_resultStrings);
        }
    }

	/**************************************************************************
	* Finds the object types on the schema (optionally limited to the
	* comma-separated objectTypeName parameter) for which a create object
	* task is registered and puts their display names, type names and
	* creation URLs into the result strings. If only one type is found the
	* user is redirected to its creation task instead.
	* @return
	* 		true on success, false if the schema could not be read or
	*		no object type has a create object task
	*******************************************************************/
    
    
    private boolean outputSchemaClasses()
    {
        // Optional filter, e.g. "User,Group" gives [User, Group]. Empty tokens are dropped, and a
        // missing or empty parameter means no filter.
        String objectTypes = m_req.getParameter(HTMLPARAM_OBJECT_TYPES);
        Vector vTypes = null;
        if (objectTypes != null && objectTypes.length() > 0)
        {
        	vTypes = new Vector();
	        StringTokenizer st = new StringTokenizer(objectTypes, ",", false);
	        while (st.hasMoreTokens()) vTypes.add(st.nextToken());
        }

        AuthenticationBroker broker = m_context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();

		/* Get the schema definition */
		NDSSchemaDefinition schemaDef;
		try{
			schemaDef = (NDSSchemaDefinition)(((AdminNamespace) namespace).getSchemaDefinition(treeOE));
		}
		catch(com.novell.admin.common.exceptions.SPIException ex)
			{
				D.out(ex);
				m_resultStrings.put("GeneralMsg.MsgBodyId",eMFrameUtils.getExceptionMessage(ex, m_context));
				return false;
			}
			

		ClassDefinition[] classDef = schemaDef.getClassDefinitions();
		String []classDefArray = null;
		classDefArray = new String[classDef.length];
		for(int i=0; i<classDef.length; i++)
		{
			classDefArray[i] = classDef[i].getName();
		}
		
	    // Two parallel lists: the object types with their task URLs and the
	    // display names used as the sorting criteria for both.
		ArrayList objArray = new ArrayList();
		
		// Array with sorting criteria
		ArrayList locArray = new ArrayList();
		
		// Build string array with the needed information.
		for(int i=0; i< classDefArray.length; i++)
		{
			
			// The filter match is exact and case sensitive on the schema class name.
			if (vTypes != null && vTypes.contains(classDefArray[i]) == false) continue;

			// If the Creator.xml entry has a "launch-after-create" element, this task
			// is told to launch that task after the object has been created.
			String onCompleteString = "repeat|done"; // This is the default.
			
			// A null document or a missing "id" element means the type has no registrar and is
			// left out.
			Document creatorDoc = GlobalRegistry.getCreatorDoc(classDefArray[i]);
			
			String creatorId = null;
			if (creatorDoc != null)
			{
				creatorId = creatorDoc.getRootElement().getChildTextTrim("id");
				Element launch = creatorDoc.getRootElement().getChild("launch-after-create");
				// Only the browser application launches a task after creation.
				String unknown = m_context.getUserInfo().getHtmlDirectory();
				// A task is launched after creation only for the "browser" directory, only when
				// the element is present, and only when that task is available to this user.
				if (unknown.equals("browser") == true && launch != null)
				{
					String nextTaskId = launch.getChildTextTrim("task-id");
					if (m_context.isTaskAvailable(nextTaskId) == true)
					{
						// Tell the CreateObjectTemplate to launch the task
						// nextTaskId (defined in the creator.xml file).
						String merge = launch.getChildTextTrim("merge-template");
						// "%26" is an encoded '&', so the launch parameters stay inside the
						// onComplete value instead of becoming parameters of the outer URL.
						onCompleteString = "repeat|" + 
							"launch:webacc?User.context=" + encodeParam(m_req.getParameter("User.context")) + "%26" +
							"taskId=" + nextTaskId +  "%26" +
							"merge=" + merge + "%26" +
							"error=dev.GenErr" + "%26" +
							"nextState=performTask";
					}
					else
					{
						D.out("CreateObjectTask::Ignoring launch-after-create" + 
								" for object type " + classDefArray[i] + 
								" since isTaskAvailable() returned false for task id:" + 
								nextTaskId);
					}
				}
			}
		
			if(creatorId != null) // This Object Type does have a registrar
			{
				String []objAndTask= new String[2];
				objAndTask[0]=classDefArray[i];
				String helpId;
				String helpStr;
				if ((helpId = creatorDoc.getRootElement().getChildTextTrim("help-file")) != null){
					helpStr = "&TaskHeader.helpFile=" + helpId;
				}else{
					helpStr = "";
				}
				
				String transClass = m_context.getDirUtils().getObjectTypeDisplayName(classDefArray[i], m_context);
				String userContext = m_req.getParameter("User.context");
				
				String gifName = m_context.getDirUtils().getObjectTypeImageName(classDefArray[i]);
				// encodeParam turns a missing User.context or taskId into the literal text "null".
				String url = new String("webacc?taskId=" + creatorId + "&User.context=" + encodeParam(userContext) + "&nextState=initialState"
						+ "&TranslatedClass=" + eMFrameUtils.URLEncode(transClass, m_context) + 
						"&SelectedClass=" + eMFrameUtils.URLEncode(classDefArray[i], m_context) + "&GifName=" + gifName + helpStr +
						"&onComplete=" + onCompleteString + 
						"&onCancel=home" +
						"&oldTaskId=" + encodeParam(m_req.getParameter("taskId")));
				objAndTask[1]=url;
				objArray.add(objAndTask);
				// Kept in step with objArray: index i of both lists is the same type, and
				// sortKeyValues reorders them together.
				locArray.add(m_context.getDirUtils().getObjectTypeDisplayName(classDefArray[i], m_context));
			}
			else D.out(classDefArray[i] + " type does not have a registrar in Creator.xml file");
		
		}
		
		// Assign number of object types returned to resultStrings.
		m_resultStrings.put("Sch_ClassList.Count",Integer.toString(locArray.size()));
		
		//Sort the array by localized display name:
		eMFrameUtils.sortKeyValues(locArray, objArray, m_context);
		
		if(locArray.size() == 0){
			// There was not a single schema class so set an error message.
			
			String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.InitialTaskFailure", m_context);
			String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.InitialTaskFailureExplain", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strFailure, strCommonError);
			return false;
		}else{
			for(int i = 0; i < locArray.size(); i++){
				// With exactly one type the loop runs once and sends the user straight to its
				// creation URL through UrlTask. This needs the request to be an
				// I18NServletRequest.
				if (locArray.size() == 1){
					// There is only one object type that the user can create, so redirect
					// the user to its task through UrlTask instead of displaying the
					// repeating group.
					
					String [] tmp = (String [])objArray.get(i);
					String url = tmp[1];
				
					m_resultStrings.put("UrlTask.url", url);
					((I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask");
				
				}else{
					// There are more than one types of objects so present the repeating group.
					m_resultStrings.put("Sch_ClassList.displayname." + i,(String) locArray.get(i));
					String [] tmp = (String [])objArray.get(i);
	
					m_resultStrings.put("Sch_ClassList.name." + i,tmp[0]);
					
					m_resultStrings.put("Sch_ClassList.createObjectUrl." + i,tmp[1]);
				}
			}
			// Results have been saved into the resultStrings map
			return true;
		}
    } // end of private outputSchemaClasses

    /**
     * null becomes the text "null" instead of an empty value.
     */
    private String encodeParam(String value)
    {
        return value == null ? "null" : eMFrameUtils.URLEncode(value, m_context);
    }

} // end of public CreateObjectTask
