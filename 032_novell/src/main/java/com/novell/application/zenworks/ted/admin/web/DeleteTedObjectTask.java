/*
 * Deletes one or more directory objects named in a request. On the first execute it resolves the
 * namespace and keeps it for later calls. When "nextState" is "DeleteObjects", it splits
 * "objectsTF" on '+' and deletes each named entry in turn, then puts a localized success message.
 * Any failure is reported on the general error template.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class DeleteTedObjectTask extends Task
{
	private HttpServletRequest req;
	private TaskContext context;
	private Properties resultStrings;
	private ObjectEntry treeOE = null;
	private NDSNamespace ns = null;
	
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		try
		{
			if (ns == null)
			{
				treeOE = (ObjectEntry)((PluginContext)context).getAuthenticationBroker().getAPIObject("NDSNamespace");
				ns = (NDSNamespace)treeOE.getNamespace();
			}
			
			this.context = context;
			this.resultStrings = resultStrings;
			req = ((PluginContext)context).getHttpServletRequest();
			
			
			String nextState = req.getParameter( "nextState" );
		
			// A missing nextState, "initialState" or any other value does nothing and returns
			// true.
			if(nextState != null && !nextState.equalsIgnoreCase("initialState"))
			{
				if ( nextState.equalsIgnoreCase( "DeleteObjects" ) )
				{
					String list = req.getParameter( "objectsTF" );
					// A null "objectsTF" makes the StringTokenizer constructor throw, which ends
					// in the error handler. Consecutive '+' signs yield no empty tokens, so "A++B"
					// gives "A" and "B".
					StringTokenizer tk = new  StringTokenizer( list, "+" );

					// Delete each object of the '+'-separated list
					while ( tk.hasMoreTokens() ) 
					{
						String item;
						item = tk.nextToken();
						System.out.println("Delete = "+item);
						// Deletion goes one item at a time, so if one fails, earlier items stay
						// deleted and later ones are not tried.
						ObjectEntry oe = ((AdminNamespace)ns).getObjectEntry(treeOE, item);
						((AdminNamespace)ns).delete(oe);
					}
					resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.DeleteTedObjectTaskDisplayName", context));
					resultStrings.put("GeneralMsg.MsgBody",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.deleteTedObjectSuccessKey", context));
						
					// On success the merge template is left unchanged; only the message strings
					// are set.
					return(true);
				}
			}
		
		} catch (SPIException e) {
			e.printStackTrace();
			resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.deleteErrorKey", context));
			resultStrings.put("GeneralMsg.MsgBody",e.getLocalizedMessage());
			eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        } catch (Exception e) {
            e.printStackTrace();
            resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.deleteErrorKey", context));
			resultStrings.put("GeneralMsg.MsgBody",e.getLocalizedMessage());
            eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        }

		return (true);
  	}
}
