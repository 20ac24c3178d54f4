/*
 * Wraps the directory object or objects a task acts on, so callers can read, write and save
 * attributes without knowing whether one object or a set of several was chosen. The constructor
 * picks the mode: for a multiple selection it builds a MOO manager over the entry enumeration,
 * otherwise it loads the object's details from the tree namespace and checks its classes against a
 * type filter. read and saveAttribute both go through DirUtils with the held object, and update or
 * create then commits it through the namespace, or for MOO through the manager with a callback
 * that is given this target. resetMOOManager clears the progress count, error list and abort flag
 * before a new run.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.nds.NDSMOOManagerImpl;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.FormElement;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import org.jdom.JDOMException;

public class Target
{
	/**
	 * True when the target wraps several objects; every method that uses theObject branches on it
	 * to choose the MOO manager or the single NSObject cast.
	 */
	private boolean isMOO                    = false;
	private ObjectEntryEnumeration      oeEnumeration = null;
	/**
	 * Holds an NSObject for a single object or an NDSMOOManagerImpl for several, matching isMOO;
	 * callers cast it accordingly.
	 */
	private Object                        theObject = null;
	private NDSNamespace                          ns  = null;
	private TargetObjects			 m_targetObjects = null;
	/**
	 * Entry of the single object; it is set only on the single-object paths, so it stays null for
	 * a MOO target.
	 */
	protected ObjectEntry						oe   = null;

	public ObjectEntry getOE() {
			return oe;
	}
	
	/**
	 * Number of objects processed in a MOO update; TargetCollection sums it for progress and
	 * resetMOOManager sets it back to zero.
	 */
	int m_progressCount = 0;
	/**
	 * TargetCollection casts each element to MooUpdateErrorInformation when it reports progress.
	 */
	ArrayList m_progressErrors = new ArrayList();
	
	int getProgressCount() { return m_progressCount; }
	ArrayList getProgressErrors() { return m_progressErrors; }
	
	/**
	 * Only raises the flag; it stays set until resetMOOManager clears it.
	 */
	void abortUpdate() { m_abortUpdate = true; }
	
	boolean m_abortUpdate = false;
	boolean m_progressComplete = false;
	public boolean isProgressComplete() { return m_progressComplete; }

	/**
	 * Wraps an object already built in memory, such as a new shadow object; isMOO stays false, no
	 * type check is made and m_targetObjects stays null.
	 */
	protected Target(NSObject nsObj)
	{
		oe = nsObj.getObjectEntry();
		theObject = nsObj;
	}
		
	/**
	 * The constructor is meant to abstract the creation of an object, weather it is
	 * a normal object or MOO
	 */
	protected Target(TargetObjects objects, Vector typeFilter, TaskContext context) 
                      throws eDirAccessServiceException
	{
		m_targetObjects = objects;
		
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace ns = null;
		ns = (NDSNamespace)treeOE.getNamespace();
		// Only a single object is checked against typeFilter; a MOO target is built without any
		// type check.
		if( m_targetObjects.isMultiple() )
		{
			isMOO = true;
			theObject = new NDSMOOManagerImpl(treeOE, m_targetObjects.getObjectEntryEnumeration());
		}
		else
		{
			try
			{
				isMOO = false;
				oe = m_targetObjects.getObjectEntry();
				// The later read, saveAttribute and update calls all act on this loaded object.
				theObject = ((AdminNamespace)ns).getDetails(oe);
				// A failed type check propagates as eDirAccessServiceException. An SPIException is
				// logged and rethrown as eDirAccessServiceException.
				validateType((NSObject)theObject, typeFilter, context);
			}
			catch (SPIException e)
			{
				D.out(e);
				throw new eDirAccessServiceException(e);
			}
		}
	}	
	
	/**
	 * Passes if any one of the object's class names is in the filter, and a null or empty filter
	 * accepts everything. E.g. filter {User, Group} with classes {Top, Person, User} passes on
	 * User; with no match a localized invalid-object error is thrown.
	 */
	void validateType(NSObject nsobj, Vector typeFilter, TaskContext context)
	throws eDirAccessServiceException
	{
		if (typeFilter == null || typeFilter.size() == 0)
			return;
			
		ClassDefinition[] classes = nsobj.getClassDefinitions();
		
		// If we find at least one valid type we are cool
		for (int i=0; i<classes.length; i++) {
			if (typeFilter.contains(classes[i].getName()))
				return;
		}
		
		String header = eMFrameUtils.getLocalizedString("FwResources", "Book.invalidObject", context);
		String body = eMFrameUtils.getLocalizedString("FwResources", "Book.invalidObjectType", context);
			
		throw new eDirAccessServiceException(header, body);
	}

	/**
	 * Writes a display-name entry per attribute and a value entry keyed eDir$<targetName>$<safe
	 * name>, the same key form that TargetCollection.getFormData parses back. For MOO the display
	 * names come from the sorted attribute list of DirUtils, while the values come from the
	 * manager's operations.
	 */
	public void read(String targetName, TaskContext context, Properties resultStrings)
						    throws eDirAccessServiceException 
	{
		String[]  attributes        = getAttributes();
		String[]  attributesNames   = null;
		String    resultValue       = null;
		String    resultKey         = null;
		
		if( isMOO() )
		{
			attributesNames = context.getDirUtils().getSortedAttrs();
		}
		else
		{
			attributesNames = attributes;
		}
		
		for (int cntr = 0; cntr < attributesNames.length; cntr++)
		{
			String temp = new StringBuffer().append(context.getDirUtils().getSafeName(attributesNames[cntr])).append("DisplayName").toString();
			resultStrings.put(temp, context.getDirUtils().getAttributeDisplayName(attributesNames[cntr], context));
		}
		for (int cntr = 0; cntr < attributes.length; cntr++)
		{
			resultValue = DirUtils.readAttributeXML(context, theObject, attributes[cntr]);
			// A null value is only logged and no key is written, so that attribute is absent from
			// the results.
			if (resultValue != null)
			{
				resultKey = new String( new StringBuffer().append("eDir$").append(targetName).append("$").append(context.getDirUtils().getSafeName(attributes[cntr])).toString());
				resultStrings.put(resultKey, resultValue);
			}
			else
			{
					D.out("Null returned from handler for attribute!");
			}
		}
	}

	public void update(TaskContext context) throws eDirAccessServiceException
	{
		if( isMOO ) 
		{
			// The manager receives a callback built with this target.
			CallBack cb = new CallBack( 1, this );
			((MOOManager) theObject).updateObjects( cb );
		}
		else
		{
			try
			{
					// The namespace is resolved again from the authentication broker on each call;
					// veto and SPI failures both become eDirAccessServiceException.
					AuthenticationBroker broker = context.getAuthenticationBroker();
					ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
					NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
					((AdminNamespace)ns).update((NSObject)theObject);
			}
			catch (SnapinVetoException e)
			{
				throw new eDirAccessServiceException("Error","SnapinVeto Exception during update");
			}
			catch (SPIException e)
			{
        D.out(e);
			  throw new eDirAccessServiceException(e);
			}
		}
	}

	/**
	 * Writes a new object, such as the shadow object set up by
	 * TargetCollection.createTargetDefinition, through the tree namespace, mapping errors as
	 * update does.
	 */
	public void create( TaskContext context  ) throws eDirAccessServiceException
	{
		try
		{
			AuthenticationBroker broker = context.getAuthenticationBroker();
			ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
			NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
			((AdminNamespace)ns).create((NSObject)theObject);
		}
		catch (SnapinVetoException e)
		{
			throw new eDirAccessServiceException("Error","SnapinVeto Exception during update");
		}
		catch (SPIException e)
		{
			D.out(e);
		  throw new eDirAccessServiceException(e);
		}
	}

	/**
	 * Resets the target objects, then builds a new manager over their fresh enumeration. Needs
	 * m_targetObjects, which is null for a target made from an NSObject.
	 */
	public void resetMOOManager(TaskContext context) throws SPIException, JDOMException
	{
		ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");

		m_targetObjects.reset(context);
		theObject = new NDSMOOManagerImpl(treeOE, m_targetObjects.getObjectEntryEnumeration());

		// Reset progress state.
		m_progressComplete = false;
		m_progressCount = 0;
		m_abortUpdate = false;
		m_progressErrors = new ArrayList();
	}
	
	public int getCount()
	{
			return m_targetObjects.getCount();
	}

	public int getCountReliablity()
	{
		return m_targetObjects.getCountReliability();
	}

	public String getCountReliablityMessage()
	{
		return m_targetObjects.getCountReliablityMessage();
	}
	
	public Object getObject()
	{
		return theObject;
	}

	public boolean isMOO()
	{
		return isMOO;
	}
	
	/**
	 * For MOO, returns the names of all object operations; for a single object, its valued
	 * attributes followed by its unvalued ones. E.g. 3 valued and 2 unvalued give 5 names, with
	 * the unvalued at indexes 3 and 4.
	 */
	private  String[] getAttributes()
	{
		String[] valuedAttributes   = null;
		String[] unvaluedAttributes = null;
		String[] allAttributes      = null;
		ObjectOperation[] ooa = null;

		if( isMOO() )
		{
			ooa = ((MOOManager)theObject).getAllObjectOperations();
			allAttributes = new String[ooa.length];
			for (int cntr = 0; cntr < ooa.length; cntr++)
			{
				allAttributes[cntr] = ooa[cntr].getName();
			}
			return allAttributes;
		}
		else
		{
			valuedAttributes         = ((NSObject)theObject).getAttributes();
			unvaluedAttributes = ((NSObject)theObject).getUnvaluedAttributes();
			allAttributes = new String[valuedAttributes.length + unvaluedAttributes.length];

			for (int cntr = 0; cntr < valuedAttributes.length; cntr++)
			{
				allAttributes[cntr] = valuedAttributes[cntr];
			}

			for (int cntr = 0; cntr < unvaluedAttributes.length; cntr++)
			{
				allAttributes[cntr+valuedAttributes.length] = unvaluedAttributes[cntr];
			}
		}

		return allAttributes;
	}
	
	void saveAttribute(FormElement theElement, TaskContext context)
	throws eDirAccessServiceException
	{
		// Stores the posted value under the element's schema name in the held object; nothing
		// reaches the directory until update or create.
		DirUtils.writeAttributeXML(context, theObject, theElement.getRealName(), theElement.getValue());
	}
}
