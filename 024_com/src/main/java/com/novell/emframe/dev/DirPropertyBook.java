package com.novell.emframe.dev;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.PageComparator;
import com.novell.emframe.fw.Target;
import com.novell.emframe.fw.TargetCollection;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
 * A basic directory-specific book.
 * It supports the ability to work with individual objects or
 * multiple objects.  It contains the logic for dealing with
 * the target selection page, displaying objects, either individually
 * or in a group, and so forth.
 */
public class DirPropertyBook extends PropertyBook
{
	/** A collection of Target objects.  This book only uses ONE
	 * target at any moment, either a single object or a MOO group.
	 * Pages and other code address the target by its name ("target")
	 * rather than through a dedicated field.
	 */
	protected TargetCollection m_targets;
	/**
	 * The directory type.  This is set when the book first starts.
	 */
	protected String m_targetType;
	/**
	 * Any and all valid target types of this book, 1 and only 1 only
	 * of which will be chosen. e.g., This will be a list of objectTypeNames
	 * such as "User" or "Group" or "Organization".
	 */
	protected Vector m_validTargetTypes = null;

	/**
	 * The object type display name used as the prompt of the target chooser,
	 * a generic term such as employee instead of a regular
	 * object type such as User.
	 */
	protected String m_validObjectTypeDisplayName = null;
	/**
	 * True if MOO is allowed for this Book.
	 */
	protected boolean m_mooEnabled = false;
	/**
	 * A string as passed into / out of the Book.
	 */
	protected String m_eDirTarget = null;

	/**
	 * Returns the live vector built in init(), not a copy, so changes made through it affect
	 * doSearch() and readData().
	 */
	protected Vector getValidTargetTypes()
	{
		return m_validTargetTypes;
	}

	/**
	 * Instantiates all the pages for this book.
	 * @throws BookException An error occured trying to instantiate pages.
	 *
	 * <br><br><b>Implementation Detail:</b><br>
	 * <pre>
	 * |-----------------------------------|
	 * |     1. Foreach class of the       |
	 * |        target add it to the       |
	 * |        TypeList                   |
	 * |                                   |
	 * |     2. Get the super types of     |
	 * |        each class and add them to |
	 * |        the TypeList (discarding   |
	 * |        any duplicates)            |
	 * |-----------------------------------|
	 *                  |
	 *                  * final TypeList (a superset of the
	 *                  | types to be considered)
	 *                  |
	 *   |--------------------------------|
	 *   |    Foreach entry in TypeList,  |
	 *   |    add the pages configured    |
	 *   |    for that type, sorted, to   |
	 *   |    the "Page Collection"       |
	 *   |--------------------------------|
	 * </pre>
	 */
	protected void instantiatePages() throws BookException
	{
		// Filled by exactly one of the two branches below. Every later step walks this list in
		// order, so pages for earlier types always come before pages for later types.
		List<String> objectTypes = null;

		//In MOO mode the types are the target type and its super types.
		//We just need the list of types in order to go through the construction of
		//pages.
		if (isMoo())
		{
			try
			{
				// In MOO mode m_targetType comes from the "targetType" request parameter read in
				// readData(). The super classes are appended as returned.
				String[] superTypes = m_context.getDirUtils().getSuperClasses(m_targetType);
				objectTypes = new ArrayList<String>();
				objectTypes.add(m_targetType);
				// A null superTypes array throws here. Like any other failure, it is rethrown as a
				// BookException.
				for (int i=0; i<superTypes.length; i++)
				{
					objectTypes.add(superTypes[i]);
				}
			}
			catch(Exception e)
			{
				D.out(e);
				throw new BookException(e);
			}
		}
		//Single mode.
		//Figure out the classes of the object before we
		//continue on with the page construction.
		else
		{
			ArrayList list = new ArrayList();
			DirUtils dirUtils = m_context.getDirUtils();

			//Generate the list of objectTypeNames we are going to
			//iterate through later to show all the pages for those types
			//in single mode.

			//Get all the classes for the target.
			ClassDefinition[] classes = getPrimaryTarget().getClassDefinitions();
			//Step 1
			for (int i=0; i<classes.length; i++)
			{
				//add the class type
				String className = classes[i].getName();
				if (!list.contains(className))
				{
					list.add(className);
				}

				String[] superTypes = null;
				//Get all the super types of the class.
				try
				{
					superTypes = dirUtils.getSuperClasses(className);
				}
				catch(Exception e)
				{
					throw new BookException(e);
				}
				// A class with no super classes still contributes its own name, added above.
				if (null == superTypes || superTypes.length <= 0)
				{
					continue;
				}

				//Add each super class to the list of classes that should be
				//considered for the last step# add pages to the page collection.
				for (int j=0; j<superTypes.length; j++)
				{
					//if a class isn't already in the list, add it to the list.
					if (!list.contains(superTypes[j]))
					{
						list.add(superTypes[j]);
					}
				}
			}
			//At this point the list contains all the class type names
			//needed to gather all the pages for this object.
			objectTypes = list;
		}


		// Sorting is done per type, so the comparator orders pages only within one type, never
		// across types.
		PageComparator pageCompare = new PageComparator();
	  	//Foreach class type name in the list, add its rt/common plugins.
		for (Iterator iter=objectTypes.iterator(); iter.hasNext(); )
		{
			String strType = (String) iter.next();
			//This vector will contain all the configuration documents for
			//all the plugins that apply to the object we are concidering.
			Vector vPagesFromType = new Vector();
			String strPageType; //a plugin document may have multiple page types
			//m_pageDocs, which is populated in init()
			//(the superclass), contains all the page documents.

			for (int j=0; j<m_pageDocs.length; j++)
			{

				//For each page document (j)  AND for each strType (iter)
				//we need to know if page j contains a page for type (iter).
				//If a page is found, add it to the vPagesForType collection.
				List list = m_pageDocs[j].getRootElement().getChildren("object-type-name");
				// A page document with no object-type-name entries is logged and never shown.
				if (list.size() > 0)
				{
					//Get the list of object-type-name entries in the page
					//document.
					for (Iterator iterator=list.listIterator(); iterator.hasNext(); )
					{
						strPageType = ((Element) iterator.next()).getTextTrim();
						// Matching ignores case, so a page declared for "user" matches the type
						// "User".
						if (strType.equalsIgnoreCase(strPageType))
						{
							//here we add Document j to the list of
							//documents that will be converted to pages.
							vPagesFromType.add(m_pageDocs[j]);
						}
					}
				}
				else
				{
					D.out("PropertyBook: Missing object-type-name, so ignoring page: " +
						eMFrameUtils.getDisplayName(m_pageDocs[j], m_context)
					);
				}
			}

			// sort the collection so pages are displayed in the correct order
			Collections.sort(vPagesFromType, pageCompare);

			// Displays book - create page instances for all the types and add
			// them to the list of pages
			for (int i=0; i<vPagesFromType.size(); i++)
			{
				//We use an Document in order to tell the Book so that the
				//book can then verify that any RuntimePlugin pages should be
				//added.
				PropertyBookPage p = getInstance( (Document) vPagesFromType.get(i) );
				//Call addPage to see if the page should be added.
				if(p != null)
				{
					// addPage may still drop the page, depending on mode and page kind.
					addPage(p);
				}
			}
		} //for strTypes

		//We actually need a page to be able to create a book.
		verifyPagesExist();
	}//instantiatePages


	/**
	 * Throws an exception if there are no pages.
	 */
	protected final void verifyPagesExist()
		throws BookException
	{
		//Validation.
		//Is the book totally useless?
		if (null != m_pages && m_pages.size()!= 0)
			return;

		String strBody = null;

		// MOO mode cannot name a single object type, because getNSObject() only allows single
		// mode.
		if( isMoo() )
		{
			strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.NoPagesMessage", m_context);
		}
		else
		{
			String objectType = getNSObject().getObjectEntry().getTypeName();
			String pattern = eMFrameUtils.getLocalizedString("FwResources", "DirBook.NoPagesMessage", m_context);
			strBody = eMFrameUtils.formatMessage(pattern, new String[] { objectType } );
		}

		String title = eMFrameUtils.getLocalizedString("FwResources", "Book.NoPagesTitle", m_context);
		throw new BookException(title, strBody);
	}

	/**
	 * Inits and doesn't throw an exception.
	 */
	public final void init(PluginContext context, Document doc)
	{
		Element root = doc.getRootElement();
		// getChildren returns a list, never null, so the vector is always created. It is empty
		// when the document has no object-type-name entries.
		Object[] validTargetTypes = root.getChildren("object-type-name").toArray();
		if(validTargetTypes != null)
		{
			m_validTargetTypes = new Vector();
			for(int i=0; i < validTargetTypes.length; i++)
				m_validTargetTypes.addElement( ((Element)validTargetTypes[i]).getTextTrim() );
		}

		// Init the object type display name, used to display the prompt text
		Properties params = eMFrameUtils.getUrlParams(doc);
		String strKey = params.getProperty("Book.objectTypeDisplayNameKey");
		String resBundle = root.getChildTextTrim( "resource-properties-file" );
		m_validObjectTypeDisplayName = eMFrameUtils.getLocalizedString(resBundle, strKey, context);

		String mooEnabled = params.getProperty("mooEnabled");
		// Only a case-insensitive "true" enables MOO. A missing value or any other value leaves it
		// off.
		if (null != mooEnabled && mooEnabled.equalsIgnoreCase("true"))
			m_mooEnabled = true;

		// These fields are set before super.init runs, so anything it calls on this book already
		// sees them.
		super.init(context, doc);
	}

	/**
	 * Use this method when working with MOO.
	 */
	public final MOOManager getMooManager()
	{
		// Both accessors read the same "target" entry and differ only in the mode they accept.
		D.assert__2( (m_targets != null && m_targets.getTarget("target").isMOO()),
			"DONT call getMooManager when in single object mode.  Call getNSObject.");

		return (MOOManager)m_targets.getTarget("target").getObject();
	}


	/**
	 * Use this method when working with a single object.
	 */
	public final NSObject getNSObject()
	{
		D.assert__2( (m_targets != null && !m_targets.getTarget("target").isMOO()),
			"DONT call getNSObject when in Moo mode.  Call getMooManager.");

		return (NSObject)m_targets.getTarget("target").getObject();
	}


	/**
	 * Returns the NSObject of the single target, see getNSObject().
	 */
	public final NSObject getPrimaryTarget()
	{
		return getNSObject();
	}


	/**
	 * Returns true if this book is operating on multiple objects.
	 */
	public final boolean isMoo()
	{
		// m_targets is null until readData() succeeds, and again after it fails. Call this only
		// after readData() has returned true.
		return m_targets.getTarget("target").isMOO();
	}




	protected final void updateMooProgressDialog()
		throws BookException
	{
		m_targets.outputProgressInformation(m_context, m_resultStrings);
	}


	protected final void abortMooUpdate()
		throws BookException
	{
		try
		{
			// The success message is set only if abortUpdate returns. Any failure becomes a
			// BookException and no message is set.
			m_targets.abortUpdate(m_context);
		}
		catch(Exception e)
		{
			throw new BookException(e);
		}

		String header = eMFrameUtils.getLocalizedString("FwResources", "Book.StopSuccessful", m_context);
		String body = eMFrameUtils.getLocalizedString("FwResources", "Book.StopInfo", m_context);
		eMFrameUtils.setSuccessMessage(m_resultStrings, header, body);
	}


	/**
	 * Blanks the eDir$ request parameters in the result strings and clears
	 * the MOO targets.
	 */
	protected final void refresh()
		throws BookException
	{
		//Make sure ALL eDir$ go to the client.  This next bit blanks all the
		//objects/attribs that had been set by a task.
		Enumeration parameterNames = m_context.getHttpServletRequest().getParameterNames();
		while (parameterNames.hasMoreElements()) {
	        String key = (String) parameterNames.nextElement();
	        // Echoes every "eDir$" parameter back as an empty string, so the client drops what a
	        // task had set. For example, "eDir$target" is sent back as "".
	        if (key.startsWith("eDir$")) {
	        	m_resultStrings.put(key, "");
	        }
        }

		try
		{
			m_targets.clearMOOTargets(m_context);
		}
		catch(Exception e)
		{
			throw new BookException(e);
		}
	}



	/**
	 * @return true if there is an object to work with, false otherwise.
	 */
	protected final boolean readData()
		throws BookException
	{
		//The client is passing this back to us, but needed it on the DOM in order
		//to display the TC at the right time.
		String strTargets = m_req.getParameter("eDir$target");

		// No "eDir$target" means nothing has been chosen yet. m_targets and the pages are left
		// untouched.
		if(null == strTargets)
			return false;

		// clear the child pages vector and always create a new page
		// of the main page type
		// because data may change and it should be re-shown
		try
		{
			//Restrict the search to the safe names of the valid target types.
			String types = toCommanDelimitedSafenames(getValidTargetTypes(), m_context);
			// Set before the target is read. For types {"User", "*"} it becomes the safe name of
			// User, then ",*".
			m_req.setParameter("eDirSearch", types);

			// A new collection replaces the previous one on every successful read.
			m_targets = new TargetCollection();
			m_targets.addTargetDefinition("target", strTargets, m_context);

			// Read the object and take snapshot
			if (m_targets.getTarget("target").isMOO())
			{
				// Get the directory type
				m_targetType = m_req.getParameter("targetType");
			}
			else
			{
				// Get the directory type
				NSObject nsobj = (NSObject)m_targets.getTarget("target").getObject();
				m_targetType = nsobj.getObjectEntry().getTypeName();
			}
		}
		catch(PluginException e)
		{
			//We don't throw any exception; the error is reported and
			//m_targets is set to null so that the book is treated as
			//not having been loaded yet.
			D.out(e);
			eMFrameUtils.setErrorMessage(m_resultStrings, e);
			// With m_targets null, outputMisc() writes no target keys. Methods such as isMoo()
			// cannot be called.
			m_targets = null;
			return false;
		}

		// Stored only on success. outputMisc() sends it back as "eDir$target".
		m_eDirTarget = strTargets;

		// Clears the pages so that instantiatePages() rebuilds them for the newly read target.
		m_pages.clear();

		return true;
	}



	protected final void writeData()
		throws BookException
	{
		try
		{
			m_targets.update(m_context);
		}
		catch(eDirAccessServiceException e)
		{
			throw new BookException(e);
		}
	}


	protected final boolean shouldThreadUpdate()
	{
		// Only MOO updates are run threaded.
		return m_targets.getTarget("target").isMOO();
	}


	protected final void doSearch()
	{
		// Both chooser flags follow m_mooEnabled, sent as the strings "true" or "false".
		m_resultStrings.put("TC.multipleObjectEnabled", "" + m_mooEnabled);
		m_resultStrings.put("TC.advancedSelectionEnabled", "" + m_mooEnabled);
		m_resultStrings.put("TC.showObjectTypeSelection", "true");
		m_resultStrings.put("Task.nextState", "selectTarget");

		// If the book designer supplied a prompt object type display name,
		//Set the prompt in the TC.  Otherwise, Allow the TC to use the default
		//values
		if (null != m_validObjectTypeDisplayName && m_validObjectTypeDisplayName.length() > 0)
		{
			// A null or empty display name leaves the chooser on its default prompt.
			m_resultStrings.put("TC.prompt", m_validObjectTypeDisplayName);
		}

		// Output the list of all valid object types
		Vector valid = getValidTargetTypes();
		// init() always creates this vector. An empty vector gives an empty array.
		String[] strValid = (String[])valid.toArray(new String[valid.size()]);
		eMFrameUtils.setupTargetChooser(m_context, m_resultStrings, strValid);
		eMFrameUtils.setMergeTemplate(m_context, "dev.TC");
	}


	/**
	 * Called after the pages are merged for output.
	 */
	protected final void outputMisc()
		throws BookException
	{
		super.outputMisc();

		// Null before any target has been read or after a failed read. In that case no target keys
		// are written.
		if (m_targets != null)
		{
			Target primaryTarget = m_targets.getTarget("target");
			m_resultStrings.put("eDir$target", m_eDirTarget);

			if (primaryTarget.isMOO())
			{
				int primaryTargetGroupSize = primaryTarget.getCount();
				String pattern = eMFrameUtils.getLocalizedString("DevResources", "General.nObjects", m_context);
				// The group size is formatted into the General.nObjects pattern. For example, a
				// count of 25 fills the pattern's placeholder with "25".
				String targetDisplayName = eMFrameUtils.formatMessage(pattern, new String[] { primaryTargetGroupSize+"" } );
				m_resultStrings.put("Book.Target.type", m_targetType);
				m_resultStrings.put("Book.Target.Type.displayName",
					m_context.getDirUtils().getObjectTypeDisplayName(m_targetType, m_context)
				);
				m_resultStrings.put("Book.Target.icon", m_context.getDirUtils().getObjectTypeImageName(m_targetType));
				m_resultStrings.put("Book.Target.displayName", targetDisplayName);
				m_resultStrings.put("Task.moo", "true");

				// if group was capped / truncated display warning
				String warning = primaryTarget.getCountReliablityMessage();
				if (null != warning)
				{
					m_resultStrings.put("Book.countWarning", warning);
					int reliablity = primaryTarget.getCountReliablity();

					// Only reliability values 3 and 4 ask for the warning on open. Other values
					// still show the warning text.
					if (reliablity == 3 || reliablity == 4)
						m_resultStrings.put("Book.countWarnOnOpen", "true");
				}
			}
			else
			{
				// For a single object, set the classname, and objectname
				ObjectEntry oe = getNSObject().getObjectEntry();
				ObjectEntry oeTree = oe.getRoot();
				// Shows the object's full name without its tree part.
				String objectName = m_context.getDirUtils().removeTreeFromFullName(oeTree, oe.getFullName());
				m_resultStrings.put("Book.Target.displayName", objectName);
				m_resultStrings.put("Book.Target.type", m_targetType);
				m_resultStrings.put("Book.Target.Type.displayName",
					m_context.getDirUtils().getObjectTypeDisplayName(m_targetType, m_context)
				);
				m_resultStrings.put("Book.Target.icon", m_context.getDirUtils().getObjectTypeImageName(m_targetType));
			}
		}
	}


	/**
	 * Adds a page - Sanity checks to make sure it is compatible with the book
	 */
	protected final void addPage(PropertyBookPage page)
	{
		// Pages that are not DirPropertyBookPage instances are dropped without a log entry.
		if (page instanceof DirPropertyBookPage)
		{
			DirPropertyBookPage dirPage = (DirPropertyBookPage)page;
			if (isMoo())
			{
				// The MOO check comes first. A runtime page is dropped in MOO mode even if it
				// supports MOO.
				if (!dirPage.doesSupportMoo())
				{
					D.out("Skipping page because it doesn't support MOO.");
					return;
				}

				// Exactly one of m_nsobj and m_mooManager is set, matching the current mode.
				dirPage.m_nsobj = null;
				dirPage.m_mooManager = getMooManager();

				// Runtime pages are never supplied in MOO mode
				if (page instanceof RuntimePlugin)
				{
					D.out("Book: runtime plugins don't apply to moo! " + page.toString());
					return;
				}
			}
			else
			{
				dirPage.m_nsobj = getNSObject();
				dirPage.m_mooManager = null;

				// If runtime then don't supply page if it shouldnt be shown
				if (page instanceof RuntimePlugin)
				{
					RuntimePlugin rt = (RuntimePlugin)page;
					// A runtime page is added only if it agrees to show for this single object.
					if( !rt.shouldShow(getNSObject(), m_context) )
						return;
				}
			}

			super.addPage(page);
		}
	}

	/**
	 * Joins the types with commas as class safenames, keeping the
	 * wildcard '*' as it is.
	 */
	private String toCommanDelimitedSafenames(Collection c, TaskContext context)
	{
		// A null collection throws here. An empty one gives "".
		Iterator iter = c.iterator();
		DirUtils dirUtils = context.getDirUtils();

		StringBuffer sb = new StringBuffer();
		while (iter.hasNext())
		{
			String type = (String)iter.next();
			//The wildcard (*) is passed through unchanged
			if (type.equals("*"))
			{
				sb.append(type);
			}
			else
			{
				sb.append(dirUtils.getSafeName(type));
			}
			if (iter.hasNext())
			{
				sb.append(",");
			}
		}
		return sb.toString();
	}

}
