package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.fw.util.PluginDocComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

/**
 * Returns a list of tasks available for the specified OV objects.
 */
public class OVTaskList extends Task {


	/**
	 * Per-call state is kept in fields, so one instance must not run execute on two requests at
	 * once.
	 */
	private TaskContext m_taskContext;
	private Properties m_resultStrings;
	private HttpServletRequest m_req;

	public OVTaskList() {
	}


	/**  Execute task.
	 * Uses this request parameters.
	 * <PRE>
	 *    OVSelectedObjects	 	-Required.
	 * </PRE>
	 * <p> Returns a list of tasks for the object.</p>
	 * <p> Dynamically generates variables/values in resultStrings.
	 * <PRE>
	 * OVTaskList.cnt        			-Count of tasks returned
	 * OVTaskList.<i>.taskDisplayName - Name to display in GUI
	 * OVTaskList.<i>.taskId         	- Task ID to access doc  (task.doc root='id')
	 * </PRE>
	 */
	public boolean execute(TaskContext taskContext, Properties resultStrings)
	{
		// Returns false on null arguments, a missing request, an empty OVSelectedObjects or any
		// exception. Entries already written to resultStrings are not rolled back.
		boolean bRet=false;

		try
		{
			if (taskContext == null || resultStrings == null)
			{
				D.out("TaskList: context or resultString == null");
				return bRet;
			}

			m_resultStrings = resultStrings;
			m_taskContext = taskContext;
			m_req = m_taskContext.getHttpServletRequest();
			if (m_req == null)
			{
				D.out("TaskList:  Http request == null");
				return bRet;
			}

			// Get required request parameters...
			// ...get "OVSelectedObjects" Parameter
			String strNames;
			strNames = m_req.getParameter("OVSelectedObjects");
			if ( (strNames == null) || (strNames.length() < 1) )
			{
				D.out("TaskList:  Object names not found.");
				return bRet;
			}

			// Unpack selected objects and map to plugins...
			String[] aNames = eMFrameUtils.unpack(strNames,m_taskContext);

			// We assume that all the objects are of the same type, so
			// just get the matching plugins for the first  object.
			// Make sure the list is sorted in order of the name
			// which isn't neccessarily the order of the doc
			// name is nls translated, thus arraylist
			ArrayList taskDocs = FwUtils.getOVTasksForObject(aNames[0],m_taskContext);
			// Sorting makes index i follow PluginDocComparator order, not document order.
			Collections.sort(taskDocs, new PluginDocComparator());

			String name, id;
			int cnt = 0;
			// cnt is assigned inside the condition and is then used as the loop bound and the
			// reported count.
			if ( (taskDocs!= null) && (  (cnt = taskDocs.size()) > 0)  )
			{
				// Set the plugin names & ids in the return string
				for (int i=0; i<cnt; i++)
				{
					Document taskDoc = (Document) taskDocs.get(i);
					// we only need a display name and an id
					name = (eMFrameUtils.getDisplayName(taskDoc,m_taskContext));
					// Every task doc needs an id child. Without one, put receives null, the
					// exception is caught below, and false is returned with the earlier entries
					// already written.
					id = taskDoc.getRootElement().getChildTextTrim("id");
					// Save values in return string...
					m_resultStrings.put("OVTaskList."+i+".taskDisplayName", name);
					m_resultStrings.put("OVTaskList."+i+".taskId", id);
				}
				D.out("TaskList:  "+cnt+" tasks found.");

				// Save the count in the return string
				String strTmp = ""+cnt;
				m_resultStrings.put("OVTaskList.cnt", strTmp);

			}
			else
			{
				// No tasks returned, return no error count="0"
				D.out("TaskList:  No tasks found.");
				// Finding no tasks is still a success: count "0" and true are returned.
				m_resultStrings.put("OVTaskList.cnt","0");
			}

			// Return OK
			bRet=true;
		}
		catch(Exception e)
		{
			D.out(e);
		}
		finally
		{
			D.out("TaskList:  return = " + bRet);
		}

		return bRet;
	}
}
