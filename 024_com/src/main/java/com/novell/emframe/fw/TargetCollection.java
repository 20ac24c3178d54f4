/*
 * Holds the named targets of a task request and moves form data between the HTTP request and those
 * targets. Targets are added by addTargetDefinition from posted eDir$<name> parameters, or by
 * createTargetDefinition for a new object, which is stored under the name "target". getFormData
 * splits the request into attribute elements and auxiliary-class elements; read then asks each
 * target for its values and adds task-wide entries, while write first extends auxiliary classes
 * and then saves each element into its target. update, abortUpdate, clearMOOTargets and
 * outputProgressInformation walk every stored target.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.admin.ns.nds.jclient.NDSObjectImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.FormElement;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.JDOMException;

public class TargetCollection
{
	/**
	 * FormElements for ordinary attributes, rebuilt by each getFormData call and consumed by
	 * write.
	 */
	private Vector    theElements  = null;
	/**
	 * FormElements whose post name is auxillaryClassExtension; their values are comma-separated
	 * class names for extendClasses.
	 */
	private Vector    auxElements  = null;
	/**
	 * Targets keyed by the name taken from the request key; the primary one is "target".
	 */
	private Hashtable targets      = null;

	public TargetCollection()
	{
		targets      = new Hashtable();
		theElements  = new Vector();
		auxElements  = new Vector();
	}
	
	/**
	 * Scans parameters that start with eDir$. A key with one $, such as eDir$target, defines a
	 * target whose value names the objects; a key with two, such as eDir$target$Title, is a value
	 * for that target. Values equal to ignore in any case, or empty, are skipped. Both element
	 * vectors are replaced first, so only the current request's data remain.
	 */
	private void getFormData(TaskContext context) throws eDirAccessServiceException
	{
			HttpServletRequest req = context.getHttpServletRequest();
			String key = null;
			String target = null;
			String postName = null;
			String value = null;
			FormElement aElement = null;
			Enumeration aEnum = null;
	
			theElements = new Vector();
			auxElements = new Vector();
	
			aEnum = req.getParameterNames();
			while (aEnum.hasMoreElements())
			{
				key = (String) aEnum.nextElement();
				if (key.startsWith("eDir$"))
				{
					value = req.getParameter(key);
					if (value.equalsIgnoreCase("ignore") || 
					    ((value == null) || 
						 (value.length() == 0) ))	//if IGNORE, null, or empty value
					{
						continue;
					}
					// Example: for eDir$mgr$Title fSep is 4 and lSep is 8, giving target mgr and
					// post name Title; for eDir$mgr lSep is -1.
					int fSep = key.indexOf("$");
					int lSep = key.indexOf("$", fSep + 1);
					if (lSep == -1)  					// Just target name
					{
						target = key.substring(fSep + 1);
						// Ignore the primary target when a new object is being created.
						String eDirCommand = req.getParameter("eDirCommand");
						// On create the primary target comes from createTargetDefinition instead.
						if ( eDirCommand != null && eDirCommand.equalsIgnoreCase("create") &&
							target.equalsIgnoreCase("target") )
						{
							continue;
						}
			
						addTargetDefinition(target, value, context);
					}
					else
					{
						target   = key.substring(fSep + 1, lSep);
						postName = key.substring(lSep+1);
			
						// Creation parameters are not attributes.
						if (postName.equals("createContext" ) ||
							postName.equals("createClassName")   )
						{
							continue;							
						}
						aElement = new FormElement( context, target, postName, value);
						if (aElement.getPostName().equals("auxillaryClassExtension"))
						{
							auxElements.addElement(aElement);
						}
						else
						if (aElement.getRealName() == null)
						{
							// A post name with no schema attribute fails the whole request instead
							// of being dropped.
							throw new eDirAccessServiceException("eDir Access Service Error", "Attribute " + aElement.getPostName() + " not found in the schema.");
						}
						else
						{
							theElements.addElement(aElement);
						}
					}
				}
			}
	}

	/**
	 * Commits targets in Hashtable order; the first exception ends the loop, so later targets are
	 * not updated.
	 */
	public void update(TaskContext context) throws eDirAccessServiceException
	{
		Target target = null;
		for (Enumeration enumeration = targets.elements(); enumeration.hasMoreElements();) 
		{
			target = (Target)enumeration.nextElement();
			target.update(context);
		}
	}

	/**
	 * Flags every target to abort, then rebuilds the manager of each MOO target through
	 * clearMOOTargets.
	 */
	public void abortUpdate(TaskContext context) throws SPIException, JDOMException
	{
		for (Enumeration enumeration = targets.elements(); enumeration.hasMoreElements();) 
		{
			Target target = (Target)enumeration.nextElement();
			target.abortUpdate();
		}

		clearMOOTargets(context);
	}
	
	/**
	 * Sums total and completed counts over all targets and reports finished only if every target
	 * is complete. Errors become numbered keys: two errors give Progress.errorMessages.0.* and
	 * Progress.errorMessages.1.*, with count 2.
	 */
	public void outputProgressInformation(TaskContext context, Properties resultStrings)
	{
			Enumeration enumeration = targets.elements();
			int numObjects = 0;
			int numObjectsUpdated = 0;
			ArrayList errorList = new ArrayList();
			boolean finished = true;
			
			while( enumeration.hasMoreElements() )
			{
				Target target = (Target)enumeration.nextElement();
				numObjects += target.getCount();
				numObjectsUpdated += target.getProgressCount();
				errorList.addAll(target.getProgressErrors());
				if (! target.isProgressComplete())
					finished = false;
			}

			resultStrings.put("Progress.totalNumber", ""+numObjects);
			resultStrings.put("Progress.numberCompleted", ""+numObjectsUpdated);
			resultStrings.put("Progress.finished", ""+finished);
			
			Iterator iter = errorList.iterator();
			int count = 0;
			while (iter.hasNext())
			{
					MooUpdateErrorInformation error = (MooUpdateErrorInformation)iter.next();
					
					// The right-most name part is removed, as for the task display name in read.
					resultStrings.put("Progress.errorMessages."+count+".objectName", context.getDirUtils().removeRightMostName(error.m_objectEntry.getFullName()));
					resultStrings.put("Progress.errorMessages."+count+".message", eMFrameUtils.getExceptionMessage(error.m_exception, context));
					count ++;
			}
			resultStrings.put("Progress.errorMessages.count", ""+count);
	}

	/**
	 * Parses the request first, which also creates the targets, then lets each target write its
	 * values under its own key name.
	 */
	public void read(TaskContext context, Properties resultString)
							throws eDirAccessServiceException
	{
		Target  aTarget = null;
		String  keyName = null;
		
		getFormData(context);
		Enumeration aEnum = targets.keys();

		while (aEnum.hasMoreElements())
		{
			keyName = (String) aEnum.nextElement();
			aTarget = (Target)targets.get(keyName);

			aTarget.read(keyName, context, resultString);
		}
		
		// Set up special "Task" variables here.
		
		Target primaryTarget = getTarget("target");
		
		// Task variables follow the primary target: for MOO a localized message formatted with the
		// object count, otherwise the object's name; only a single object is added to history.
		if (primaryTarget.isMOO())
		{
			String[] params = new String[1];
			params[0] = ""+primaryTarget.getCount();
			String pattern = eMFrameUtils.getLocalizedString("DevResources", "General.nObjects", context);		
			String targetDisplayName = eMFrameUtils.formatMessage(pattern,params);
			resultString.put("Task.targetDisplayName", targetDisplayName);
			resultString.put("Task.moo", "true");
		}
		else
		{
			resultString.put("Task.targetDisplayName", context.getDirUtils().removeRightMostName(primaryTarget.oe.getFullName()));
			resultString.put("Task.moo", "false");

			// Add to global history only if not MOO.
			context.addToHistory(primaryTarget.oe);
		}
		
		// The task display name comes from the task document of the posted taskId.
		String taskId = context.getHttpServletRequest().getParameter("taskId");

		Document doc = FwUtils.getTaskDocument(context, taskId);
		String defaultDisplayName = eMFrameUtils.getDisplayName(doc, context);
		resultString.put("Task.displayName", defaultDisplayName);
	}
	
	/**
	 * For each auxiliary-class element, adds each listed class that a single-object target lacks,
	 * taking the definition from the schema of the target's namespace and marking the object as
	 * shadow first. MOO targets are passed over without error, while an unknown target name aborts
	 * with an error.
	 */
	@SuppressWarnings("unchecked")
	public void extendClasses(TaskContext context)
	throws eDirAccessServiceException
	{
			Enumeration aEnum = auxElements.elements();
			FormElement aElement = null;
			Target aTarget = null;
			while (aEnum.hasMoreElements())
			{
					aElement = (FormElement) aEnum.nextElement();
					aTarget = getTarget(aElement.getTarget());
					
					if (aTarget == null)
					{
							String errorMsg = new String("Template is missing target definition for: "+aElement.getTarget());
							throw new eDirAccessServiceException( "eDir Access Service Error", errorMsg );
					}
					
					// Else...extend the aux classes
					StringTokenizer st = new StringTokenizer(aElement.getValue(), ",");
					String className = null;
					while (st.hasMoreTokens())
					{
						className = st.nextToken();					
						// Posted names are mapped to schema names before they are compared with
						// the object's class definitions.
						className = context.getDirUtils().getRealName(className);

						if( !aTarget.isMOO() )
						{
							NDSObjectImpl nsObj = null;
								
							nsObj = (NDSObjectImpl)getTarget(aElement.getTarget()).getObject();

							boolean exists = false;
							ClassDefinition[] defs = ((DefaultNSObject)nsObj).getClassDefinitions();
							for (int i=0; i<defs.length; i++)
							{
								if (defs[i].getName().equals(className) )
								{
									exists = true;
									break;
								}
							}

							if (!exists)
							{
								NDSNamespace ns = (NDSNamespace)aTarget.oe.getObjectType().getNamespace();
								SchemaDefinition sd = null;
								try
								{
									sd = ((AdminNamespace)ns).getSchemaDefinition(aTarget.oe);
									ClassDefinition cd = sd.getClassDefinition(className);
		
									((NSObject)nsObj).setShadowSign(true);
									((NDSObject)nsObj).addAuxiliaryClassDefinition(cd, null);
								}
								catch (SPIException e)
								{
									D.out(e);
									throw new eDirAccessServiceException(e);
								}
								catch (NamespaceException e)
								{
									D.out(e);
									throw new eDirAccessServiceException(e);
								}
							}
						}
					}
			}
	}

	/**
	 * Parses the form, adds auxiliary classes, and only then writes each attribute element into
	 * its target in memory; update commits the changes later.
	 */
	@SuppressWarnings("unchecked")
	public void write(TaskContext context) throws eDirAccessServiceException
	{
		getFormData(context);		
		extendClasses(context);

		FormElement aElement = null;
		Target aTarget = null;
		
		Enumeration aEnum = theElements.elements();
		while (aEnum.hasMoreElements())
		{
			aElement = (FormElement) aEnum.nextElement();
			aTarget = getTarget(aElement.getTarget());
			if (aTarget == null)
			{
				String errorMsg = new String("Template is missing target definition for: "+aElement.getTarget());
				throw new eDirAccessServiceException( "eDir Access Service Error", errorMsg );					
			}
			aTarget.saveAttribute(aElement, context);
		}
	}
	
	/**
	 * Resets the MOOManager of every MOO target.
	 */
	public void clearMOOTargets(TaskContext context) throws SPIException, JDOMException
	{
		Target aTarget = null;
		Enumeration aEnum = targets.elements();
		while (aEnum.hasMoreElements()) {
				aTarget = (Target) aEnum.nextElement();

				if( aTarget.isMOO() )
				{
					aTarget.resetMOOManager(context);
				}
		}
	}

	/* Methods to access targets */

	public Target getTarget(String tName)
	{
		return (Target)targets.get(tName);
	}

	public boolean existsTarget(String targetID)
	{
		return targets.containsKey(targetID);
	}
	
	public boolean isEmpty()
	{
		return targets.isEmpty();
	}
	
	/**
	 * Returns the base types plus all their subclasses in first-seen order without duplicates.
	 * E.g. {A} whose subclasses are {B, C} gives [A, B, C].
	 */
	Vector getAllTypes(String[] baseTargetTypes, TaskContext context)
	{
		Vector targetTypes = new Vector();
		
		for (int i=0; i<baseTargetTypes.length; i++) {
			if (!targetTypes.contains(baseTargetTypes[i]))
				targetTypes.addElement(baseTargetTypes[i]);
			
			// Add all subclasses
			String[] subClasses = context.getDirUtils().getSubClasses(baseTargetTypes[i]);
			
			if (subClasses != null) {
				for (int cntr=0; cntr<subClasses.length; cntr++) {
					if (!targetTypes.contains(subClasses[cntr])) {
						targetTypes.addElement(subClasses[cntr]);
					}
				}
			}
		}
		return targetTypes;
	}
	
	/**
	 * This method does the first step in the initialization of a target.  
	 * It takes the targets that is represented in the post var and 
	 * constructs a target object around it.
	 */
	public void addTargetDefinition(String varName, String targetNames, TaskContext context)
								  throws eDirAccessServiceException
	{
		Vector targetTypes = null;
		String command = context.getHttpServletRequest().getParameter("eDirCommand");
		// Only the primary target on read, or with no command, gets a type filter built from
		// eDirSearch. "*" as the first entry leaves targetTypes null, so validateType accepts any
		// class.
		if (varName.equals("target") &&
			(command == null || command.equals("read") ))
		{
			String typeFilter = context.getHttpServletRequest().getParameter("eDirSearch");
			String baseTargetTypes[] = eMFrameUtils.split(typeFilter, ",");
			if (!baseTargetTypes[0].equals("*")) {
				for (int i=0; i<baseTargetTypes.length; i++) {
					baseTargetTypes[i] = context.getDirUtils().getRealName(baseTargetTypes[i]);
				}
				targetTypes = getAllTypes(baseTargetTypes, context);
			}
		}
		try 
		{
			// A failure while resolving the names or building the target is logged and wrapped; a
			// target with the same name is replaced.
			TargetObjects objects = new TargetObjects(targetNames, context);
			targets.put(varName, new Target(objects, targetTypes, context) );
		}
		catch( Exception e)
		{
			D.out(e);
			throw new eDirAccessServiceException(e);
		}
	}
	
	/**
	 * Builds an unsaved shadow object of the given class under the parent container and stores it
	 * as the primary target for a later create. "[root]" stands for the tree itself. Container
	 * lookup, the schema containment check and entry creation each fail with their own localized
	 * message.
	 */
	@SuppressWarnings("unchecked")
	public void createTargetDefinition(String parentContext, String objectName,
	                                   String className, TaskContext context)
                         throws eDirAccessServiceException
	{
		// First get the newObj handle.
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespaceImpl ns = null;
		ns = (NDSNamespaceImpl)(Object)treeOE.getNamespace();

		NSObject nsObj = null;
		ObjectEntry parentOE = null;
		String strException = null;

		if (parentContext.equalsIgnoreCase("[root]"))
			parentContext = treeOE.getName();
							
		try
		{
			// The tree itself is looked up by name alone, any other container relative to the tree
			// entry.
			if( treeOE.getName().equalsIgnoreCase(parentContext) )
			{
				parentOE = ns.getObjectEntry(parentContext);
			}
			else
			{
				parentOE = ns.getObjectEntry(treeOE, parentContext);			
			}
			context.addToHistory(parentOE);			
		}
		catch (SPIException e)
		{
			String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.Failure", context);
			String strContainerNotFound = eMFrameUtils.getLocalizedString("BaseResources", "Common.ContainerNotFound", context);

			D.out(e);
			
			throw new eDirAccessServiceException(
							eMFrameUtils.formatMessage(strFailure, 
															   new String[] {context.getDirUtils().getObjectTypeDisplayName(className, context)}),
							eMFrameUtils.formatMessage(strContainerNotFound, 
							                             new String[] {parentContext}));
		}
		
		try
		{
				SchemaDefinition sd = null;
				String strParentType = parentOE.getObjectType().getName();
				sd = ns.getSchemaDefinition(parentOE);
	
				// Rejects a class that the parent's class may not contain, before any entry is
				// created.
				boolean canContain = sd.canContain(strParentType, className);
	
				if (! canContain)
				{
						String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.Failure", context);
						String strBadParentType = eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_INVALID_OBJECTTYPE", context);
						
						throw new eDirAccessServiceException(
										eMFrameUtils.formatMessage(strFailure, 
																						   new String[] {context.getDirUtils().getObjectTypeDisplayName(className, context)}),
										eMFrameUtils.formatMessage(strBadParentType, 
										                               new String[] {context.getDirUtils().getObjectTypeDisplayName(className, context)}));
				}
		}
		catch (SPIException e)
		{
				D.out(e);
			  throw new eDirAccessServiceException(e);
		}
		
		try
		{
			ObjectEntry newOE = ns.createObjectEntry(parentOE, objectName, className);
			nsObj = ns.createShadowNSObject( newOE );
		}
		catch (NamespaceException nse)
		{
				D.out(nse);
				// The NamespaceException text is kept and thrown below inside the localized
				// failure message, while an SPIException is wrapped directly.
				strException = eMFrameUtils.getExceptionMessage(nse, context);
		}
		catch (SPIException spie)
		{
				D.out(spie);
			  throw new eDirAccessServiceException(spie);
		}
		
		if (null != strException)
		{
				String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.Failure", context);
				String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "Common.FailureExplain", context);
				throw new eDirAccessServiceException(
					               eMFrameUtils.formatMessage(strFailure, 
					                                              new String[] {context.getDirUtils().getObjectTypeDisplayName(className, context)}),
								         eMFrameUtils.formatMessage(strCommonError, 
								                                        new String[] {strException}));
		}
		
		Target aTarget = new Target(nsObj);
		
		// Replaces any primary target already stored.
		targets.put("target", aTarget);
	}
}
