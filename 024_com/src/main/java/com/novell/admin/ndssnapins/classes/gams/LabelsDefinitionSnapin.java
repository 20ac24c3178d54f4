/*
 * Registers the labels page for a security policy object. initSnapin accepts exactly one selected
 * object and finds the login policy object under that object's container. It creates the page only
 * when GAMS is enabled there and the GAMSWrap native library loads; every other outcome returns
 * false, so no page is shown. showHelp opens the page's help topic over the saved parent window.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.NDSUtil;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;

public final class LabelsDefinitionSnapin extends AdminPageSnapin
{
	/**
	 * Window taken from the page context so showHelp can open help over it.
	 */
	private Window parentWindow;
	private boolean debug = false;
	
    public boolean initSnapin(InitSnapinInfo p_info)
    {
		if(super.initSnapin(p_info))
		{
			PageSnapinContext context = (PageSnapinContext)(Object)p_info.getSnapinContext();
			parentWindow = context.getParentWindow();
			ObjectEntryCollection objectCollection = context.getObjectCollection();
			
			// The page works on exactly one object; an empty or multiple selection is refused.
			if(objectCollection.hasNoElements() || objectCollection.hasMultipleElements())
				return false;
			
			ObjectEntry object = objectCollection.getFirstElement();
			String oName = object.getFullName();
			
			// The full name is split at its first '/': for "A/B", containerDN is "A" and
			// serverContextDN is "B"; containerDN + "/Security" then names the entry passed to
			// getLoginPolicyObject.
			int index = oName.indexOf('/');
			String containerDN = oName.substring(0, index);
			String serverContextDN = oName.substring(index+1);
			
			NDSNamespace ns = (NDSNamespace)object.getObjectType().getNamespace();
			
			ObjectEntry loginPolicyObject = null;
			try{
				loginPolicyObject = NMASDSUtil.getLoginPolicyObject(ns, ((AdminNamespace)ns).getObjectEntry(containerDN + "/Security"));
			}
			catch(SPIException e){ }
			
			if(loginPolicyObject != null)
			{
				if(NDSUtil.isGAMSSnapinEnabled(ns, loginPolicyObject))
				{
					try
					{
						// Loaded here because the page's GAMSWrap calls need the native library;
						// if it cannot load, a message box is shown and no page is created.
						System.loadLibrary("GAMSWrap");
					}
					catch(java.lang.UnsatisfiedLinkError e)
					{
						NMsgBox msgbox = new NMsgBox(shell.getShellFrame(),
												gams.getString("API_LIBRARY_MISSING_TITLE"),
												gams.getString("API_LIBRARY_MISSING_MSG"),
												3,
												null,
												null);
						msgbox.show();
						return false;
					}
	
					tabName = gams.getString("LABELS_DEFINITION_TAB");
	            	menuName = gams.getString("LABELS_DEFINITION_TAB");
	            	snapin_name = gams.getString("SECURITY_POLICY_SNAPIN_NAME"); 
					snapin_description = gams.getString("SECURITY_POLICY_SNAPIN_DESCRIPTION"); 
	
					// The panel is built only after the library loaded and the tab and snapin
					// names were set.
					thePanel = new LabelsDefinitionPanel( super.info, this, super.nsObj );
					
	        		return true;
	        	}
        		else
        			return false;			
	        }
	        else
	        	return false;	        	
		}
		else
        	return false;
    }

  	public void showHelp()
	{
		super.shell.launchHelp("novellgams", "cs_gams_security_policy_labels", parentWindow);
	}

}
