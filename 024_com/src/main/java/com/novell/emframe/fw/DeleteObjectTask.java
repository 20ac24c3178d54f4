package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Deletor;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

public class DeleteObjectTask extends Task {
    public static final String HTMLPARAM_OBJECTNAME = "DeleteObjectName";
    public static final String STR_TARGETOBJECT = "objectTypeName";
	public static final String HTMLPARAM_GIFNAME = "GifName";
	public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";


	HttpServletRequest req=null;
	TaskContext context;
	Properties m_resultStrings;
	Vector m_objectVector = null;

	// hold a list of any errors
	    ArrayList m_errors = new ArrayList();


	public boolean execute(TaskContext context, Properties resultStrings) {
		this.context = context;
		m_resultStrings = resultStrings;
		req = context.getHttpServletRequest();

		String scripting = req.getParameter("scripting");
		if (scripting!=null && scripting.equalsIgnoreCase("true")) {
			String objectName = req.getParameter("scriptParam1");
			return doDeleteObject(objectName,new Vector());
		}

		String nextState = req.getParameter("nextState");

		if ("initialState".equalsIgnoreCase(nextState)) {
			// Collect the object types that can be deleted from the request
			// and put them in a vector

			m_objectVector = getTargetObjects(context);

			// put the targetObjects into the results so that the
			// jsp file can add them to the tree chooser

			String[] targetObjArray = (String[]) m_objectVector.toArray(new String[m_objectVector.size()]);

			if (targetObjArray[0].equals("*") || targetObjArray.length!=1) {
				m_resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Objects", context));
				m_resultStrings.put(HTMLPARAM_GIFNAME, "object16.gif");
			} else {

				m_resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, context.getDirUtils().getObjectTypeDisplayName(targetObjArray[0], context));
				m_resultStrings.put(HTMLPARAM_GIFNAME, context.getDirUtils().getObjectTypeImageName(targetObjArray[0]));
			}

			eMFrameUtils.setupTargetChooser(context, m_resultStrings, targetObjArray); 
			
			return showInitialForm();
		}
		else if ("doDeleteObject".equalsIgnoreCase(nextState)) {
			String objectName = req.getParameter(HTMLPARAM_OBJECTNAME);
			return doDeleteObject(objectName,m_objectVector);
		}
		else
			return showInitialForm();
	}

	/** Return to task to show the form */
	private boolean showInitialForm() {
		return true;
	}

	private boolean doDeleteObject(String objectName, Vector validObjects)
	{
		String displayName = "";
		String strError = null;
		boolean err = false;

		// Retrieve the NDS namespace
		// So we can get the object and delete it
		AuthenticationBroker broker  = context.getAuthenticationBroker();
 		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();

		ObjectEntry oeTrustee = null;

		// Find the logged in user so that we cannot delete it
		try {
			oeTrustee = ((AuthenticationNamespace) namespace).getAuthenticatedIdentity(treeOE);
		} catch (SPIException e) {
			D.out(e);
			return false;
		}

		String[] objArray = eMFrameUtils.unpack(objectName, context);

		int totalObjects = 0;
		int notDeletedObjects = 0;

		ObjectEntry objectOE = null;

		m_errors.clear();
		for (int i=0; i<objArray.length; i++) {
			try {
				objectOE = ((AdminNamespace) namespace).getObjectEntry(treeOE, objArray[i]);
				ObjectType objType = objectOE.getObjectType();

				if (oeTrustee.getFullName().equalsIgnoreCase(objectOE.getFullName())) {
					notDeletedObjects++;
					err = true;
					D.out("Cannot delete the logged in user object: " + objectOE.getFullName());
					m_errors.add(new String[] {objArray[i],
					    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
					    eMFrameUtils.formatMessage(
							eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.ErrorAunthenticatedUser", context), new String[]{objectOE.getFullName()}),
							""	});
					continue;
				}

				boolean foundObj = false;
				if (validObjects != null && !((String)validObjects.elementAt(0)).equalsIgnoreCase("*")) {
					for (int cnt = 0; cnt < validObjects.size(); cnt++) {
						if (DirUtils.isOfType(objType, (String)validObjects.elementAt(cnt), false)) {
							foundObj = true;
						}
					}
				} else {
					if (((String)validObjects.elementAt(0)).equalsIgnoreCase("*"))
						foundObj = true;
				}

				if (!foundObj) {
					notDeletedObjects++;
					err = true;
					D.out("Cannot delete this type of object: " + objType);
					m_errors.add(new String[] {objArray[i],
					    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
						    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.InvalidTargetObject", context),
						    ""   });
					continue;
				}
			} catch (SPIException e) {
				notDeletedObjects++;
				err = true;
				D.out(e);
				eMFrameUtils.setErrorMessage(m_resultStrings, e);
				String errUrl = (String) m_resultStrings.get("GeneralMsg.Error.Detail");
				m_errors.add(new String[] {objArray[i],
					    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
						    eMFrameUtils.formatMessage(
								eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.NotFound", context),
								new String[]{objArray[i]}),
								errUrl
							});
				continue;
			}

			try {
				// check in the GlobalRegistry to see if the this object type is registered for delete
				if (!deleteIfRegistered(objectOE))
				{
					((AdminNamespace) namespace).delete(objectOE);
					context.removeFromHistory(namespace.getUnrootedName(objectOE));
				}
			} catch (SPIException spie) {
				notDeletedObjects++;
				err = true;
				D.out(spie);
				strError = eMFrameUtils.getExceptionMessage(spie, context);
				eMFrameUtils.setErrorMessage(m_resultStrings, spie);
				String errUrl = (String) m_resultStrings.get("GeneralMsg.Error.Detail");
				m_errors.add(new String[] {objArray[i],
					    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
						    strError,
							errUrl
							});
				continue;
			} catch (SnapinVetoException sve) {
				notDeletedObjects++;
				err = true;
				D.out(sve);
				strError = eMFrameUtils.getExceptionMessage(sve, context);
				m_errors.add(new String[] {objArray[i],
				    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
					    strError,
							""
							});
				continue;
			} catch (ClassNotFoundException cx) {
				notDeletedObjects++;
				err = true;
				D.out(cx);
				strError = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.WrongPackage", context);
				m_errors.add(new String[] {objArray[i],
					    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
						    strError,
						    ""
							});
				continue;
			} catch (PluginException pe) {
				notDeletedObjects++;
				err = true;
				D.out(pe);
				strError = pe.getHeader() + ":" + pe.getBody();
				m_errors.add(new String[] {objArray[i],
					    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
						    strError,
						    ""
						   });
				continue;
			}
			totalObjects++;
			displayName = buildDisplayName(displayName, objArray[i]);
		}

		if (err) {
			String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context);
			String strBody = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.ErrorForObject", context);
			eMFrameUtils.setMooErrorMessage(
				m_resultStrings,
				strTitle,
				eMFrameUtils.formatMessage(strBody, new String[]{Integer.toString(totalObjects)}),
				m_errors
				);
			return false;
		} else {
			String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Success", context);
			String strBody = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.SuccessForObject", context);
			eMFrameUtils.setSuccessMessage(
				m_resultStrings,
				strTitle,
				eMFrameUtils.formatMessage(strBody, new String[]{Integer.toString(totalObjects)})
				);
		}
		D.out("DeleteObjectTask::Delete Object succeeded!!!");
		return true;
	}

	// Check the Global Registry to see if this object type is registered for delete
	public boolean deleteIfRegistered(ObjectEntry oe) throws ClassNotFoundException, PluginException
	{
		String objectClass = oe.getObjectType().getName();
		String oeFullName = oe.getFullName();

		Document deletorDoc = null;
		String deletorClass = null;
		try
		{
		// Look in the registry
		deletorDoc = GlobalRegistry.getDeletorDoc(objectClass);
		if (deletorDoc!=null) {
			deletorClass = eMFrameUtils.getClassName(deletorDoc);
			} else {
			D.out("No registration found for the selected object type: " + oe.getObjectType().getName());
			return false;
		}

		Deletor newDeletor = new Deletor();
		Class c = Class.forName(deletorClass);
		newDeletor = (Deletor) c.newInstance();

		// call the object doDelete() method
		newDeletor.doDelete(oe, context);
		D.out("This object type is registered: " + oeFullName + "(" + oe.getObjectType().getName()+")");
		} catch (InstantiationException e) {
			D.out(e);
			return false;
		} catch (IllegalAccessException e) {
			D.out(e);
			return false;
		} // end of try/catch to validate the class
		return true;
	} // end of deleteIfRegistered method

	public String buildDisplayName( String dispName, String objName) {
       if (dispName == "") {
           dispName = objName;
       }
       else {
	        dispName = dispName + "\n " + objName;
	   }

	   return dispName;
	}

	public Vector getTargetObjects(TaskContext context) {
		Vector validObjects = new Vector(5);

		//  targetObjects is the comma separated list of object types that can
		//  appear as target objects and thus can be deleted.
		//  '*' means that any object type is allowed.

		String targetObjects = req.getParameter(STR_TARGETOBJECT);
		D.out("DELETE: targetObjects= "+targetObjects);

		D.out("Deleting-------------" + targetObjects);

		if (targetObjects != null) {

			StringTokenizer st = new StringTokenizer(targetObjects,",");
			String strObject = null;

			while (st.hasMoreTokens()) {
				strObject = st.nextToken();
				D.out("DELETE: target object type = "+strObject);
				validObjects.addElement(strObject);
			} //  end of while loop
			return validObjects;
		}
		return validObjects;
	}
}
