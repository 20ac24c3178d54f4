/*
 * Builds the launch page results: a list of roles, each with its runnable tasks under
 * Task.Role.<r>.Task.<t> keys. For an explicit category, or "Tasks" while disconnected (which
 * becomes "Disconn"), roles and tasks come from the Global or Install Registry. Otherwise they
 * come from the PrincipalRoleList cached in the session. Each task is checked with
 * callVerifyForDeviceMethod: tasks that pass are written by processTask, and tasks that fail
 * become HiddenPluginsInfo entries stored as "fw.HiddenTasks". The iRoleCount field is shared with
 * processRoles, which also uses the iTaskCount field, so a role gets an index only when it has at
 * least one visible task.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.fw.util.infos.RoleInfo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Simple launch page task.
 */
public class LaunchTask extends Task
{
   /**
    * Copied from execute so processRoles and processTask can write results; they hold the values
    * from the most recent call.
    */
   TaskContext    context = null;
   Properties     resultStrings = null;
   /**
    * Next role index to write. Both paths of execute reset it to 0, and it advances only for a
    * role with at least one visible task, so role keys have no gaps.
    */
   int iRoleCount = 0;
   /**
    * Task index within the current role for processRoles; the registry branch of execute uses a
    * local variable of the same name instead.
    */
   int iTaskCount = 0;
   HttpServletRequest req    = null;

   public boolean execute( TaskContext context, Properties resultStrings )
   {
      // Extract an Http parameter
      req = context.getHttpServletRequest();
      this.context = context;
      this.resultStrings = resultStrings;

      String category = req.getParameter( "category" );

      if (D.isDebugEnabled())
         resultStrings.put ("eMFrame.Debug.enable" , "true");

      // A missing or empty category means the authenticated user's own roles.
      if ((category == null) || (category.equals("")))
         category = "Tasks";

      // The heading key depends on the category, for example "Header.TasksHint"; a
      // NullPointerException during the lookup falls back to a fixed English heading.
      try {
         resultStrings.put ("category", category);
         resultStrings.put ("Launch.HeadingText", eMFrameUtils.getLocalizedString (
          "FwResources", "Header." + category + "Hint", context));
      } catch (NullPointerException e){
         resultStrings.put( "Launch.HeadingText", "Roles and Tasks" );
      }

      // Only the default category switches to Disconn, so after this check "Tasks" implies a
      // connected directory.
      if (category.equals("Tasks") && context.isDisconnected())
      {
         //no directory connection, so show the disconnected tasks instead
         category = "Disconn";
      }

      if (!category.equals("Tasks"))
      {
         // show tasks in the requested category
         String registry = "Global";
         // Disconn reads the Install registry, and every other explicit category reads Global.
         if (category.equals("Disconn"))
         {
            registry = "Install";
         }

         ArrayList roles = Registry.getRegistry(registry).getRolesInCategory( category );

         ArrayList hiddenTasks = new ArrayList();
         iRoleCount = 0;
         for (int i = 0; i < roles.size(); ++i) 
         {
            Document roleDoc = (Document)roles.get(i);
            Element root = roleDoc.getRootElement();
            String roleId = root.getChildTextTrim( "id" );
	         ArrayList tasks = Registry.getRegistry(registry).getTasksInRole(roleId);
       		String roleDisplayName = eMFrameUtils.getDisplayName (roleDoc, context);

            // Shadows the field and starts at 0 for each role, so each role's task keys begin at
            // 0.
            int iTaskCount = 0;
	         for (int taskIndex = 0; taskIndex < tasks.size(); ++taskIndex)
            {
   				Document taskDoc = (Document) tasks.get( taskIndex );

               // A null Throwable means the task passed; otherwise the error is kept with the task
               // and role name for the hidden-tasks page.
               Throwable error = eMFrameUtils.callVerifyForDeviceMethod (context, taskDoc);
               if( error==null )
         		   {
         		   processTask( taskDoc, iRoleCount, iTaskCount );
   	        	   iTaskCount++;
                  }
   		      else
   		         {
   		         HiddenPluginsInfo thi = new HiddenPluginsInfo( error, taskDoc, roleDisplayName );
   			      hiddenTasks.add( thi );
   		         D.out( "LaunchTask::Not adding task, taskId = " + taskDoc.getRootElement().getChildTextTrim( "id" ) + ", reason= " + error.getMessage() );
   		         }
            }

            // A role whose tasks are all hidden gets no index. For example, with roles A (2
            // visible), B (0) and C (1), the result is Task.Role.0 = A, Task.Role.1 = C and
            // Task.Role.Count = 2.
            if ( iTaskCount > 0)
            {
   	      	resultStrings.put ("Task.Role." + iRoleCount + ".Name", roleDisplayName);
   		      resultStrings.put ("Task.Role." + iRoleCount + ".Task.Count", Integer.toString(iTaskCount));
   	         iRoleCount ++;
            }
         }

         // Replaces the session list on each call with this category's hidden tasks, which
         // HiddenPluginsInfoTask and HomePageTask read.
         context.getSessionCache().put( "fw.HiddenTasks", hiddenTasks );

         if ( hiddenTasks.size() > 0 )
            resultStrings.put( "Launch.ShowHiddenTasksMessage", "true" );

         resultStrings.put ("Task.Role.Count", Integer.toString(iRoleCount));

         return true;
      }

      //show tasks for the NDS user
      iRoleCount = 0;

      // The user name stays "" when there is no broker, no authenticated identity, or the lookup
      // throws.
      AuthenticationBroker broker = context.getAuthenticationBroker ();
      String strTreeName = "";
      String strUserName = "";
      if ( broker != null)
         {
         try
            {
            // Get the authenticated user
            ObjectEntry oeTree = ( ObjectEntry ) broker.getAPIObject( "NDSNamespace" );
            NDSNamespace ns = (NDSNamespace)oeTree.getNamespace();
            ObjectEntry oeUser = ( (AuthenticationNamespace) ns ).getAuthenticatedIdentity( oeTree );
            if( oeUser != null )
               strUserName = oeUser.getFullName();
            }
   			catch ( Exception e )
   			   {
               D.out( e );
               }
         }
      resultStrings.put ("Common.UserName", strUserName);


      // Without a cached role list, no roles are written, Task.Role.Count is 0, and
      // "fw.HiddenTasks" is left unchanged.
      PrincipalRoleList roleList = (PrincipalRoleList)context.getSessionCache().get("authentication.authenticatedroles");
      if ( roleList != null )
         {
         ArrayList hiddenTasks = new ArrayList();
         // On the first launch after the roles are loaded, the hidden tasks already gathered in
         // "fw.HiddenTasksTempCache" are reused and the flag is cleared, so later calls refresh
         // the roles from NDS instead.
         if( roleList.justLoaded )
	         {
	         roleList.justLoaded = false;
	         hiddenTasks = ( ArrayList )context.getSessionCache().get( "fw.HiddenTasksTempCache" );
	         D.assert_(hiddenTasks != null);
	         if( hiddenTasks == null )
               hiddenTasks = new ArrayList();
	         context.getSessionCache().put( "fw.HiddenTasks", hiddenTasks );
            }
         else
            {
            D.out( "LaunchTask::Updating roles and tasks" );
	         // The list is put into the session before updateRolesFromNDS and processRoles add
	         // entries to it.
	         context.getSessionCache().put( "fw.HiddenTasks", hiddenTasks );
            roleList.updateRolesFromNDS(context, hiddenTasks);
            }

         Enumeration enumRoles = roleList.getRoles();
         processRoles( enumRoles, hiddenTasks );

         // The message flag is not set when the request already carries a
         // Launch.ShowHiddenTasksMessage parameter.
         if ( (hiddenTasks.size() > 0) && (req.getParameter("Launch.ShowHiddenTasksMessage")==null) )
            resultStrings.put( "Launch.ShowHiddenTasksMessage", "true" );
         }

      resultStrings.put ("Task.Role.Count", Integer.toString(iRoleCount));

      return true;
   }


   /**
    * Walks the roles, writing verified tasks through processTask and adding the others to
    * hiddenTasks. A task whose processing throws is logged and takes no index. An exception from
    * getTasks ends that role's loop, but the tasks already counted are still written.
    */
   void processRoles( Enumeration enumRoles, ArrayList hiddenTasks )
	   {
      while (enumRoles.hasMoreElements())
         {
         RoleInfo role = (RoleInfo)enumRoles.nextElement ();
         D.out( "LaunchTask: role = " + role.getDisplayName( context ) + "..." );

         try
            {
            Enumeration enumTasks = role.getTasks();
            iTaskCount = 0;
            
            while ( enumTasks.hasMoreElements() )
               {
               Document doc = null;
	            try
	               {
	               doc = (Document)enumTasks.nextElement();
	               Element root = doc.getRootElement();

                  Throwable error = eMFrameUtils.callVerifyForDeviceMethod( context, doc );
                  if( error==null )
		               {
   		            processTask( doc, iRoleCount, iTaskCount );
				         iTaskCount++;
                     }
		            else
		               {
                     HiddenPluginsInfo thi = new HiddenPluginsInfo( error, doc, role.getDisplayName( context ) );
   	               hiddenTasks.add( thi );
       		         D.out( "LaunchTask::Not adding task, taskId = " + root.getChildTextTrim( "id" ) + ", reason= " + error.getMessage() );
		               }
	               D.out( "LaunchTask: task = " + root.getChildTextTrim( "id" ) );
	               }
	            catch ( Exception e )
	               {
	      				D.out( e );
	      				}
               }
            }
         catch (Exception e)
            {
			   D.out( e );
            }

         if ( iTaskCount > 0)
            {
	      	resultStrings.put ("Task.Role." + iRoleCount + ".Name", role.getDisplayName( context ));
	      	resultStrings.put ("Task.Role." + iRoleCount + ".Id", role.getId());
		      resultStrings.put ("Task.Role." + iRoleCount + ".Task.Count", Integer.toString(iTaskCount));
	      	iRoleCount ++;
            }
         }
      }

   /**
    * Writes one task's display name and id at the given role and task indices; callers choose the
    * indices and advance them afterwards.
    */
   void processTask( Document doc, int roleIndex, int taskIndex )
      {
		Element root = doc.getRootElement();
		String strTaskDisplayName = eMFrameUtils.getDisplayName (doc, context);
		String strTaskId = root.getChildTextTrim( "id" );
       resultStrings.put ("Task.Role." + roleIndex + ".Task." + taskIndex + ".Name", strTaskDisplayName);
       resultStrings.put ("Task.Role." + roleIndex + ".Task." + taskIndex + ".TaskId", strTaskId);
      }
}
