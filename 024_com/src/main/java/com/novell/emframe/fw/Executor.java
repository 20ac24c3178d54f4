package com.novell.emframe.fw;

import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.Cookie;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Executes tasks and keeps track of all running tasks. <br>
 * <br>
 * Note:
 * <li><b>execute</b> has two forms. The first form only contains a taskId and requires some work. <br>
 * The method will:
 * <ol>
 * <li>Determine the class entry point.</li>
 * <li>Get an instance of the task.</li>
 * <li>Execute the task.</li>
 * </ol>
 * <br>
 * The 2nd form is given the class entry point and the XML document for the task, so it only does steps 2 & 3
 * above.
 */

public class Executor {

    int                instanceCtr   = 0;

	/**
	 * <code>cachedClasses</code> A cache of our most recently used Class objects
	 */
    Hashtable   cachedClasses = new Hashtable();

	/**
	 * <code>liveTasks</code> A list of all currently running tasks
	 */
    Hashtable   liveTasks     = new Hashtable();


	/**
	 * @param taskId
	 *            the task to find and execute
	 * @param context
	 *            the TaskContext object
	 * @param resultStrings
	 *            an object to add the resultStrings to
	 */
    public boolean execute(String taskId, String fullTaskId,
                           TaskContext context, Properties resultStrings) {
        //Check if we're supposed to run a plugin state machine, if so return.
        String merge = context.getHttpServletRequest().getParameter("merge");
        if (merge != null) {
        	if (merge.equals("dev.WizardFrameSet")) 
        		return true;
        }

        //Access the doc and execute the task.
        Document doc = GlobalRegistry.getPluginDocument(taskId); 
        if (doc == null) {
			if (!context.isDisconnected()) {
				PrincipalRoleList roleList = (PrincipalRoleList) context
                    .getSessionCache().get(
                    "authentication.authenticatedroles");
				if (roleList != null) {
					doc = roleList.getTask(taskId);
				}
			} else {
				doc = Registry.getRegistry("Install").getPluginDocument(taskId);
			}
        }
        String strEntryPoint = null;
		if (doc != null) {
			strEntryPoint = eMFrameUtils.getClassName(doc);
        }
        if (strEntryPoint == null)
            throw new RuntimeException(
                    "Could not find XML document for task:" + taskId);


        //If we get here the doc must be loaded.
        return execute(strEntryPoint, taskId, fullTaskId, context, resultStrings, doc);
    }


    /**
     * @param taskId
     *            the task to find and execute, may have additional information
     *            at end if true taskId is foo, runnable is foo~1, foo~2
     *            etc.
     * @param context
     *            the TaskContext object
     * @param resultStrings
     *            an object to add the resultStrings to
     */
    public boolean execute(String strEntryPoint,
                           String taskId, String fullTaskId,
                           TaskContext context, Properties resultStrings,
                           Document doc) {



        I18NServletRequest req = context.getHttpServletRequest();
        Task task = null;


        boolean reuse = true;
        boolean launching = false;
        if (req.getParameter("onComplete") != null) {
            //We are actually launching the task now, otherwise we're just
            // processing it.
            launching = true;
            reuse = false;
        }



        //Add the attributes from the doc when the state machine is at its initial state.
        String nextState = req.getParameter("nextState");
        if (nextState != null) {
            if (nextState.equalsIgnoreCase("initialState")) {
                Element root = doc.getRootElement();

                if (req.getParameter("merge") == null) {
                    Element el = root.getChild("merge-template");
                    if (el != null) {
                        String merge = el.getTextTrim();
                        req.setParameter("merge", merge);
                    }
                }

                if (req.getParameter("error") == null) {
                    Element el = root.getChild("error-template");
                    if (el != null) {
                        String error = el.getTextTrim();
                        req.setParameter("error", error);
                    }
                }

                //Take the next state from the doc unless an initialState parameter is given.
                if (req.getParameter("initialState") == null) {
                    Element el = root.getChild("initial-state");
                    if (el != null) {
                        String initialState = el.getTextTrim();
                        req.setParameter("nextState", initialState);
                    }
                }

                //Stuff the params from the xml doc into the request object.
                Properties params = eMFrameUtils.getUrlParams(doc);
                Enumeration keys = params.keys();
                while(keys.hasMoreElements()) {
                	String key = (String) keys.nextElement();
					if (!key.equals("")) {
					    String value = params.getProperty(key);
                        req.setParameter(key, value);
                    }
                }
            }
        }

        //Determine if we instantiate a new instance, or if we reuse a previous one, if we need to.
        //Determine if there is a new instance request
        if (FwUtils.isParamTrue("newInstance", context)) {
            if (!launching) {
                D.assert__2(false, "Executor::Error, cannot have newInstance=true without specifying the onComplete parameter as well.");
                launching = true;
                reuse = true;
                req.setParameter("onComplete", "close");
            }
            fullTaskId = taskId + "~" + (instanceCtr++);
        }

        // ------------------------------------------------------------------------------------------------------
        // Now that we have opened and parsed the doc, and added params to the request object we get the
        // task, reuse it if possible otherwise create a new one.
        // ------------------------------------------------------------------------------------------------------
        task = getInstance(fullTaskId, strEntryPoint, context, doc, reuse);
        if (task == null) {
			D.assert__2(false,
                    "The specified task could not be instantiated, taskId="
                            + fullTaskId);
            resultStrings
                    .put(
                            "GeneralMsg.MsgTitle",
					eMFrameUtils.getLocalizedString("FwResources",
							"Executor.TaskNotFoundError.Header", context));
            resultStrings
                    .put(
                            "GeneralMsg.MsgBody",
					eMFrameUtils.getLocalizedString("FwResources",
                                    "Executor.TaskNotFoundError.Body",
                                    context));
            req.setParameter("error", "dev.GenFatal");
            return false;
        }
        // ------------------------------------------------------------------------------------------------------

        if (launching) {
            String onCompleteString = req.getParameter("onComplete");
            Cookie[] cookies = req.getCookies();
            // see if this UI is supposed to repeat after completion. If so
            // we set the repeatable flag on the task, preserve the request
            // parameters so they can be merged on successive repetitions,
            // and strip the repeat prefix from the onComplete specifier.
            if (onCompleteString.startsWith("repeat|")) {
                task.repeatable = true;
                task.repeatParams = new Hashtable();

                Enumeration names = req.getParameterNames();
                while (names.hasMoreElements()) {
					String name = (String) names.nextElement();
					boolean isCookie = false;
					for (int i = 0; cookies != null && i < cookies.length; i++) {
						if (name.equals(cookies[i].getName())) {
							isCookie = true;
							break;
						}
					}

					//Don't add the cookie value(s).
					if (!isCookie) {
					    String[] values = req.getParameterValues(name);
						task.repeatParams.put(name, values);
                    }
                }
                onCompleteString = onCompleteString.substring(new String(
                        "repeat|").length());
            }

            //If returning to the source taskId then create a new url based upon that taskId.
            if (onCompleteString.startsWith("return")) {
                String oldTaskId = req.getParameter("oldTaskId");
				String userContext = req.getParameter("User.context");
				String s = "launch:webacc?taskId=" + oldTaskId + "&User.context="+userContext;
				
                if (onCompleteString.startsWith("return:")) {
                    String extraParams = onCompleteString.substring(new String("return:").length());
                    if (extraParams.length()>0) {
                    	s = s + "&" + extraParams;
                    }
                }
                onCompleteString = s;
            }

            if (onCompleteString.equals("done")) {
                String oldTaskId = req.getParameter("oldTaskId");

				if (oldTaskId != null) {// then we get the onCompleteString
                    // from oldTaskId
                    Task oldTask = getLiveTask(oldTaskId);
                    if (oldTask == null) {
						onCompleteString = "home";
					} else {
						onCompleteString = oldTask.onCompleteString;
                    }
				} else {
                    // this should never happen
					D.assert_(false);
					onCompleteString = "home";
                }

            }
            task.onCompleteString = onCompleteString;
            task.onCancelString = req.getParameter("onCancel");
        } //end if(launching)

        resultStrings.put("taskId", fullTaskId);
        resultStrings.put("Task.Repeat.repeatable", String
                .valueOf(task.repeatable));

        // ------------------------------------------------------------------------------------------------------
        // Now that all is prepared just execute the task, finishing it if it is complete.
        // ------------------------------------------------------------------------------------------------------
        if (FwUtils.isParamTrue("taskComplete", context))
            return taskFinished(task, taskId, fullTaskId, context, resultStrings);

        boolean ret = task.execute(context, resultStrings);
        if (task.taskCompleteFlag)
            return taskFinished(task, taskId, fullTaskId, context, resultStrings);

        // The task is not finished, it is ready to be merged then return.
        return ret;
    }




    /**
     * The cleanup and final handler for a completed task. Removes the task from the
     * live tasks and sets up the merge for the task's onComplete (or onCancel) url.
     * Extra parameters set by the task are added to a launched webacc url.
     * @param task
     *            the task just completed
     * @param taskId
     *            the id of the task
     * @param fullTaskId
     *            the id the task is kept under in the live tasks
     * @param context
     *            the TaskContext object
     * @param resultStrings
     *            an object to add the resultStrings to
     */
    boolean taskFinished(Task task, String taskId, String fullTaskId, TaskContext context,
                         Properties resultStrings) {


        I18NServletRequest req = context.getHttpServletRequest();

        //Remove the task from the live tasks list.
        liveTasks.remove(fullTaskId);


        //(Phase 1) Get the list of parameters to go into the new task.
        String urlToExecute = null;
		ArrayList parametersToAdd = new ArrayList();

        //Get the parms from task.
        Hashtable parametersToAddFromTask = task.nextTaskExtraParameters;
        if (parametersToAddFromTask != null) {
	        Enumeration names = parametersToAddFromTask.keys();
			while (names.hasMoreElements()) {
				String name = (String) names.nextElement();
				String[] values = (String[]) parametersToAddFromTask.get(name);
				for (int i = 0; i < values.length; i++) {
				    String tostore = name + "=" + values[i];
				    parametersToAdd.add(tostore);		    
	            }				
	        }    	
        }
        
        if (FwUtils.isParamTrue("taskCancelled", context)) {
            parametersToAdd.add("taskCancelled=true");
            urlToExecute = task.onCancelString;
        }



        //(Phase 2) Decide on the onCompleteString
        if (urlToExecute == null)
            urlToExecute = task.onCompleteString;
        D.assert_(urlToExecute != null);
        if (urlToExecute == null)
            urlToExecute = "home";

        //(Phase 3) Either repeat the task or go to the url.
        //If the task wants to be repeated, then do it.
        //Otherwise close, launch a url or go home. Of course it could be an invalid request.
        if (FwUtils.isParamTrue("repeatTask", context)) {
            //Since the task wants to be repeated take all params in repeatParams and add them to
            // resultStrings, so the template builder can merge them in. We merge by doing a POST.
            Hashtable repeatParams = task.repeatParams;
            Enumeration names = repeatParams.keys();
            int count = 0;

            while (names.hasMoreElements()) {
                String name = (String) names.nextElement();
                String[] values = (String[]) repeatParams.get(name);
                for (int i = 0; i < values.length; i++) {
                	resultStrings.put("Param." + count + ".name", name);
                	resultStrings.put("Param." + (count++) + ".value", values[i]);
                }
            }
        	resultStrings.put("Param.count", Integer.toString(count));
            //Set the merge template.
        	req.setParameter("merge", "fw.GoUrlPost");
            return true;
        }

        //(At this point we know the task wants one-off execution, so do it.)
        if (urlToExecute.equals("close")) {
            req.setParameter("merge", "fw.Close");

        } else if (urlToExecute.startsWith("launch:")) {
            //Use all parameters determined in phase 1.
            String url = urlToExecute.substring(new String("launch:").length());
            if (isExternalUrl(url)) {
                D.out("Executor::Error, onComplete for task " + fullTaskId
                        + " does not name a local url, returning.");
                req.setParameter("merge", "fw.GoHome");
                return true;
            }
			if (url.startsWith("webacc?")) {
				for (int i = 0; i < parametersToAdd.size(); i++) {
                    url = url + "&" + ((String) parametersToAdd.get(i));
                }

            } else {
			    D.assert_(false);
			    D.out("WARNING: Not adding extra parameters to url being launched on completion of task, if this url is an eMFrame url, this is an error.");
            }

            resultStrings.put("GoUrl.RedirectUrl", url);
            req.setParameter("merge", "fw.GoUrl");

        } else if (urlToExecute.equals("home")) {
            req.setParameter("merge", "fw.GoHome");

		} else {
            D.out("Executor::Error, onComplete for task " + fullTaskId
                    + " is invalid, onComplete = " + urlToExecute
                    + ", returning.");
            req.setParameter("merge", "fw.GoHome");
        }
        return true;
    }


    /**
     * Returns a live task, a task that has been created and not yet finished.
     *
     * @param id
     *            the id of the task to find
     */
    public Task getLiveTask(String id) {
        return (Task) liveTasks.get(id);
    }

    /**
     * Returns true if the url names a scheme or another host rather than a local path.
     */
    private static boolean isExternalUrl(String url) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > ' ') {
                sb.append(c == '\\' ? '/' : c);
            }
        }
        String u = sb.toString();
        if (u.startsWith("//")) {
            return true;
        }
        int colon = u.indexOf(':');
        if (colon < 0) {
            return false;
        }
        int end = u.length();
        int q = u.indexOf('?');
        if (q >= 0 && q < end) end = q;
        int s = u.indexOf('/');
        if (s >= 0 && s < end) end = s;
        int h = u.indexOf('#');
        if (h >= 0 && h < end) end = h;
        return colon < end;
    }




    /**
     * If 'reuse' is true then look in the live task list for the task first.
     * If no task is found, a new one is created and added to the live task list.
     *
     * @param taskId
     *            The identification of the task to find
     * @param strEntryPoint
     *            the class name of the task
     * @param context
     *            the TaskContext object
     * @param doc
     *            a Document object representing the task
     * @param reuse
     *            A flag indicating whether an old task should be resumed, or if a new one should be
     *            created.
     */
    private Task getInstance(String taskId, String strEntryPoint, TaskContext context, Document doc, boolean reuse) {
		Task task = null;
		if (reuse) // then check to see if we can find the old task
		{
			task = (Task) liveTasks.get(taskId);
			if (task != null) {
			    D.out("Executor::Using cached task for " +taskId +", reuse = " +reuse);
			}
		}

		if (task == null) // then create a new task
        {
            task = createTask(taskId, strEntryPoint, context, doc);
        }
        return task;
    }


    /**
     * Creates a new task using reflection and returns it
     */
    private Task createTask(String taskId, String strEntryPoint, TaskContext context, Document doc) {
		Object task = null;
		try {
			D.out("Executor::Creating new task for " + taskId);
			Class taskClass = Class.forName(strEntryPoint);
            cachedClasses.put(strEntryPoint, taskClass);
			task = taskClass.newInstance();

            if (task instanceof Task) {
                ((Task) task).init(context, doc);
                liveTasks.put(taskId, task);
			} else {
			    D.out("Executor::Task does not implement Task class, taskId = "
					+ taskId);

                return null;
            }
		} catch (Throwable t) {

			//There might be several different types of errors, such as class version or class not found.
		    D.out(t);

            return null;
        }

        return (Task) task;
    }

}
