/*
 * Adds two fixed paths to the session's list of downloadable files when the request's nextState is
 * "initialState", returning true only in that state.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.util.D;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class DownloadFileTask extends Task
{
	/**
	 * Set at the start of each execute call, so they hold the last request's values for this
	 * instance.
	 */
	HttpServletRequest req;
	TaskContext context;
	Properties resultStrings;
	
		public boolean execute(TaskContext context, Properties resultStrings)
		{
			D.out("DownloadFileTask::execute start");
			
			this.context=context;
			this.resultStrings=resultStrings;
			this.req = context.getHttpServletRequest();
			
			String state;
			state = req.getParameter("nextState");
			D.out("nextState = "+state);
			
			if ( "initialState".equalsIgnoreCase(state) )
			{
				// The list is read from the session cache under "dev.DownloadableFiles" and
				// appended to in place, so repeated calls add the same two paths again.
				Vector downloadList = (Vector) context.getSessionCache().get("dev.DownloadableFiles");

				downloadList.add("WEB-INF/eMFrame.cfg");
				downloadList.add("/iManager.html");
				
				return true;
			}
			else
				return false;
		}
}
