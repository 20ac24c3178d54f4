/*
 * Creates an RBS Collection object under a chosen container as a form-driven web task. execute
 * reads the nextState request parameter and either returns true so the form stays shown, or runs
 * the creation step. Creation passes the collection name and context from the request to
 * eMFrameComponentInstall, which is built on the NDSNamespace object held by the authentication
 * broker. It then fills resultStrings with a localized title and body describing the outcome.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.eMFrameComponentInstall;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class CreateRBSCollectionTask extends Task {

    /**
     * These fields are set on each execute call and read by doCreateRBSCollection, so execute must
     * run first.
     */
    HttpServletRequest req=null;
	TaskContext context;
	Properties resultStrings;

	public boolean execute(TaskContext context, Properties resultStrings) {
		this.context = context;
		this.resultStrings = resultStrings;
		req = context.getHttpServletRequest();
		String nextState = req.getParameter("nextState");
		// A missing or "initialState" value shows the form, and so does any value not recognised
		// below.
		if (nextState == null || nextState.equalsIgnoreCase("initialState")) {
			return showInitialForm();
		} else if (nextState.equalsIgnoreCase("doCreateRBSCollection"))
        	return doCreateRBSCollection();
        else
        	return showInitialForm();
	}

	private boolean showInitialForm() {
	    return true;   // return now to task to continue showing the form
    }


    /**
     *  Create RBS Collection object in the given container.
     *
     */
    private boolean doCreateRBSCollection() {
      // Both go to the home page on success and on failure alike, because they are set before the
      // creation is attempted.
      resultStrings.put("TaskAfterGenConf", "fw.HomePage");
      resultStrings.put("MergeAfterGenConf", "fw.HomePage");

       String collectionName = req.getParameter("Collection_Name");
       String collectionContext = req.getParameter("CollectionContext_Name");
       String retStr = null;
       AuthenticationBroker broker  = context.getAuthenticationBroker();
       ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
       eMFrameComponentInstall ini = new eMFrameComponentInstall(treeOE);
       retStr = ini.createRBSCollection(collectionContext, collectionName);

        // A null return means success; any other string is the error text and becomes the message
        // body.
        if(retStr == null) {
           resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
	           					"eMFrameConsts.CREATE_RBSCOLLECTION_SUCCESS", context));
           resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
	           					"eMFrameConsts.CREATE_RBSCOLLECTION", context));
           // The history key joins name and context with a dot, so "Coll" in "Org" is stored as
           // "Coll.Org".
           context.addToHistory("rbsCollection",
									collectionName + "." + collectionContext);

	        // add the containing object to history as well
	       try {
		       // Any exception here, including a failed cast, is swallowed, so the task still
		       // returns true once the collection exists.
		       NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
		       ObjectEntry containerOE = ((AdminNamespace) ns).getObjectEntry(treeOE, collectionContext);
			   context.addToHistory(containerOE);
		   } catch (Exception e) {/* no history */}
		  return true;
      }
      else {
          resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
	           					"eMFrameConsts.CREATE_RBSCOLLECTION_FAILURE", context));
          resultStrings.put("GeneralMsg.MsgBody", retStr);
          return false;
       }
   }

}
