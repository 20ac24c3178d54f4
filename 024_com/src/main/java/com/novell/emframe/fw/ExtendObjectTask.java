/*
 * Lists, adds and removes auxiliary classes on one directory object, driven by the request's
 * nextState parameter. execute stores the context, result map and request in fields, then
 * dispatches on the state. The initial state sets up the target chooser. Later states unpack the
 * eDir$target parameter and act only on its first entry. Each helper gets the NDS namespace from
 * the authentication broker and looks up the target object. It reports lists as numbered
 * auxClass.N keys plus auxClass.count, or sets an error message and returns false. A successful
 * add or remove leads back to the extension listing.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.eDirAccessService;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class ExtendObjectTask extends Task {
	public static final String HTMLPARAM_OBJECTNAME = "DeleteObjectName";

	public static final String STR_TARGETOBJECT = "objectTypeName";

	/**
	 * req, context and m_resultStrings are set again at the start of every execute call, and the
	 * private helpers read them, so the helpers only work when called from execute.
	 */
	HttpServletRequest req;

	TaskContext context;

	Properties m_resultStrings;

	Vector objectVector = null;

	public boolean execute(TaskContext context, Properties resultStrings) {
		if (objectVector == null)
			objectVector = new Vector(10); //object list

		this.context = context;
		m_resultStrings = resultStrings;
		this.req = context.getHttpServletRequest();

		String scripting = req.getParameter("scripting");
		if (scripting != null) {
            if (scripting.equalsIgnoreCase("true")) {
			}
        }

		// A missing nextState becomes the empty string, which matches no state and falls through
		// to the unknown-state branch.
		String nextState = req.getParameter("nextState");
		System.out.println("NextState: "+nextState);
		if (nextState == null)
			nextState = "";
		
		if (nextState.equalsIgnoreCase("initialState")) {
			// The incoming merge template is saved as Task.nextMerge before merge is overwritten
			// with dev.TC, so the target chooser page is rendered while the caller's template
			// stays available.
			m_resultStrings.put("Task.nextMerge", req.getParameter("merge"));
			m_resultStrings.put("Task.nextState", "doShowExtensions");
			m_resultStrings.put("Task.Icon.name", "dir/auxclass.gif");
			m_resultStrings.put("Task.Icon.alt",eMFrameUtils.getLocalizedString("BaseResources","ExtendIconAlt",context));
			m_resultStrings.put("Task.displayName",eMFrameUtils.getLocalizedString("BaseResources","ExtendObjectTaskDisplayName",context));
			m_resultStrings.put("TC.prompt",eMFrameUtils.getLocalizedString("BaseResources","ExtendPrompt",context));
			
			((I18NServletRequest) req).setParameter("merge", "dev.TC");
			eMFrameUtils.setupTargetChooser(context, m_resultStrings, null);
			return showInitialForm();
		}
		
		
		
		else if (nextState.equalsIgnoreCase("doShowExtensions")) {
			m_resultStrings.put("Task.nextState", "doExtendObject");
			// Only the first unpacked target is used, both as the display name and as the DN that
			// later steps act on.
			String[] targets = eMFrameUtils.unpack(req.getParameter("eDir$target"), context);
			m_resultStrings.put("Task.targetDisplayName", targets[0]);
			
			return doShowExtensions(targets);
		}
		
		else if (nextState.equalsIgnoreCase("doShowClasses")) {
			String[] targets = eMFrameUtils.unpack(req.getParameter("eDir$target"), context);
			m_resultStrings.put("Task.targetDisplayName", targets[0]);
			
			return doShowClasses(targets);
		}
		
		else if (nextState.equalsIgnoreCase("doExtendObject")) {
			String className = req.getParameter("className");
			String[] targets = eMFrameUtils.unpack(req.getParameter("eDir$target"), context);
			m_resultStrings.put("Task.targetDisplayName", targets[0]);

			// After a successful add, the listing is rebuilt into the result map so the page shows
			// the object's current auxiliary classes; on failure the error message set by the
			// helper is left as the result.
			if (doExtendObject(className, targets))
				return doShowExtensions(targets);
			else
				return false;
		}

		else if (nextState.equalsIgnoreCase("doRemoveObject")) {			
			String className = req.getParameter("className");
			String[] targets = eMFrameUtils.unpack(req.getParameter("eDir$target"), context);
			m_resultStrings.put("Task.targetDisplayName", targets[0]);

			if (doRemoveClass(className, targets))
				return doShowExtensions(targets);
			else
				return false;
		}

		else if (nextState.equalsIgnoreCase("doEDAS")) {
		    // This state hands the whole request to a fresh eDirAccessService, which writes its
		    // own result strings.
		    eDirAccessService edas = new eDirAccessService();
		    return edas.execute(context, m_resultStrings);
		}

		else // unknown state, leave the template the same
			return showInitialForm();
	}
	
	
	/**
	 * Returns true without changing anything, so the current merge template is rendered unchanged.
	 */
	private boolean showInitialForm() {
		
		

		return true;

	}
	
	/**
	 * There are two paths, chosen by the class's mandatory attributes. When the class has any, it
	 * cannot be added without values. In that case the method builds an in-memory template from
	 * default UI handlers for those attributes and switches merge to it. It then runs an
	 * eDirAccessService read so the form shows current values, and returns true without changing
	 * the object. Otherwise the class is added at once and the object is updated.
	 */
	private boolean doExtendObject(String className, String[] targets) {
		String aDN = null;
		ObjectEntry oe = null;
		NSObject nsObj = null;
		
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
		
		aDN = targets[0];
		
		
		try {
			oe = ns.getObjectEntry(treeOE, aDN);
			SchemaDefinition sd = ns.getSchemaDefinition(oe);
			ClassDefinition cd = sd.getClassDefinition(className);
			nsObj = ns.getDetails(oe);
			AttributeDefinition[] ada = cd.getMandatoryAttributes();
			
			ObjectAttribute[] oaa = null;
			if (ada.length !=0) {
				//open template
				String client = context.getUserInfo().getHtmlDirectory();
				String[] superClasses = context.getDirUtils().getSuperClasses(className);
				UiHandler[] handlers = TemplateBuilder.getDefaultHandlers(context, ada, client, className, superClasses);
				String tempFilename = TemplateBuilder.createInMemoryTemplate(context, handlers, client, false, "TemplateBuilder_skeletonAuxExtension.htt", null, true);
				((I18NServletRequest) req).setParameter("merge", tempFilename);
				m_resultStrings.put("auxillaryClassExtension", context.getDirUtils().getSafeName(className));
				m_resultStrings.put("Task.displayName", eMFrameUtils.getLocalizedString("BaseResources", "ExtendObjectTaskDisplayName", context));
				String temp = null;
				for (int cntr=0; cntr < ada.length; cntr++) {
				    // For an attribute X the key is getSafeName(X) + "DisplayName", and it holds
				    // the attribute's localized display name for the generated template.
				    temp = context.getDirUtils().getSafeName(ada[cntr].getName()) + "DisplayName";
					m_resultStrings.put(temp, context.getDirUtils().getAttributeDisplayName(ada[cntr].getName(),context));
	            }
				
				eDirAccessService edas = new eDirAccessService();
				((I18NServletRequest) req).setParameter("eDirCommand", "read");
				String target = eMFrameUtils.pack(targets, context);
				((I18NServletRequest) req).setParameter("eDir$target", target);
				edas.execute(context,m_resultStrings);
				return true;
			} else {
			
				// No mandatory attributes exist on this path, so an empty attribute array is
				// enough to attach the class.
				oaa = new ObjectAttribute[0];
				nsObj.addAuxiliaryClassDefinition(cd,oaa);
				ns.update(nsObj);
			}
			
			
		} catch (Exception e) {
			// Any failure in lookup, template building or update returns false with the exception
			// reported through the result map.
			D.out(e);
		    eMFrameUtils.setErrorMessage(m_resultStrings, e);
			return false;
		}
		
		return true;

	}
	
	/**
	 * Looks up the named class in the object's schema, detaches it from the object's details and
	 * writes the object back with update.
	 */
	private boolean doRemoveClass(String className, String[] targets) {
		String aDN = null;
		ObjectEntry oe = null;
		NSObject nsObj = null;
		
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
		
		aDN = targets[0];
		
		
		try {
			oe = ns.getObjectEntry(treeOE, aDN);
			SchemaDefinition sd = ns.getSchemaDefinition(oe);
			ClassDefinition cd = sd.getClassDefinition(className);
			
			nsObj = ns.getDetails(oe);
			nsObj.deleteAuxiliaryClassDefinition(cd);			
			ns.update(nsObj);
		} catch (Exception e) {
			D.out(e);
			eMFrameUtils.setErrorMessage(m_resultStrings, e);
			return false;
		}
		
		return true;

	}
	
	/**
	 * Adds the object to the context history, then numbers only the auxiliary classes densely. For
	 * example, definitions [Top, A(aux), User, B(aux)] give auxClass.0=A, auxClass.1=B and
	 * auxClass.count=2. Only SPIException is caught here.
	 */
	private boolean doShowExtensions(String[] targets) {
		String aDN = null;
		ObjectEntry oe = null;
		NSObject nsObj = null;
		ClassDefinition[] defs = null;
		
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
		
		aDN = targets[0];
		
		
		try {
			oe = ns.getObjectEntry(treeOE, aDN);
            context.addToHistory(oe);
			nsObj = ns.getDetails(oe);

			defs = nsObj.getClassDefinitions();
			int classes = 0;
			for (int i = 0; i < defs.length; i++) {
				if (defs[i].isAuxiliary()) {
					m_resultStrings.put("auxClass."+classes, defs[i].getName());
					classes++;
                }
			}
			m_resultStrings.put("auxClass.count", classes+"");

			
			
		} catch (SPIException e) {
			eMFrameUtils.setErrorMessage(m_resultStrings, e);
			return false;
		}
		
		return true;
	}


	/**
	 * Offers the auxiliary classes that could still be added. It first collects the names already
	 * on the object, then walks every class in the schema. It keeps auxiliary classes not already
	 * present, other than Partition and federationBoundary. Each kept class gets auxClass.N and
	 * auxClassHasMandatory.N under the same index, so the page can tell which choices lead to the
	 * attribute form.
	 */
	private boolean doShowClasses(String[] targets) {

		
		
		Vector vCurrent = new Vector();
		Vector vNew = new Vector();
		String aDN = null;
		ObjectEntry oe = null;
		NSObject nsObj = null;
		ClassDefinition[] defs = null;
		
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
		
		aDN = targets[0];
		

		try {
			oe = ns.getObjectEntry(treeOE, aDN);
			nsObj = ns.getDetails(oe);

			defs = nsObj.getClassDefinitions();
			for (int i = 0; i < defs.length; i++) {
				if (defs[i].isAuxiliary()) {
					vCurrent.add(new String(defs[i].getName()));
                }
            }

			// The candidate list comes from the schema of the tree entry, not from the target
			// object's schema.
			SchemaDefinition sd = ns.getSchemaDefinition(treeOE);
			defs = sd.getClassDefinitions();
			int classes = 0;
			for (int i = 0; i < defs.length; i++) {
				String className = new String(defs[i].getName());
				// The Vector contains check uses String equality, so a class counts as present
				// only on an exact, case-sensitive name match.
				if((defs[i].isAuxiliary()) &&
					(!vCurrent.contains(className)) &&
					(!defs[i].getName().equals("Partition")) &&
					(!defs[i].getName().equals("federationBoundary"))) {
					
					AttributeDefinition[] ada = defs[i].getMandatoryAttributes();
					if (ada.length != 0) {
					    m_resultStrings.put("auxClassHasMandatory."+classes, "true");
					} else {
					    m_resultStrings.put("auxClassHasMandatory."+classes, "false");
                    }
					m_resultStrings.put("auxClass."+classes, className);
					classes++;
                }
            }
			m_resultStrings.put("auxClass.count", classes+"");
		} catch (SPIException e) {
			D.out("SPIException: " + e.getMessage());
			eMFrameUtils.setErrorMessage(m_resultStrings, e);
			return false;
		}
	
		return true;
	}
}
