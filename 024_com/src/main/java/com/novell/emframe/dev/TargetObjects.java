package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.CountableObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.fw.util.D;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * This class provides access to the objects targeted by a task.  The
 * initialization process for the class unpacks the objects and determines the
 * count of objects.
 */
public class TargetObjects
{
	/**
	 * isMultiple tells which getter the last init filled: m_oee for several targets, m_oe for one.
	 */
	private boolean m_multiple;
	private ObjectEntryEnumeration m_oee;
	private ObjectEntry m_oe;
	/**
	 * Stays -1 until init sets a count, and is set back to -1 if the countable enumeration fails
	 * to report one.
	 */
	private int m_count = -1;
	private String m_queryString = null;
	private int m_countReliability = 5;

	/**
	 * @param pack The packed object names, or an XML container query.
	 */
	public TargetObjects(String pack, TaskContext con)
		throws SPIException, JDOMException
	{
		// The pack is kept so that reset can build a new result from the same input.
		m_queryString = pack;
		init(con);
	}


	/**
	 * Runs the query or name lookup again and replaces the enumeration, count and reliability with
	 * new ones.
	 */
	public void reset(TaskContext con)
		throws SPIException, JDOMException
	{
		init(con);
	}

	/**
	 * A pack starting with '<' is read as an XML container query, anything else as packed object
	 * names. An empty pack throws StringIndexOutOfBoundsException at charAt(0).
	 */
	private void init(TaskContext context)
		throws SPIException, JDOMException
	{
		D.assrt(m_queryString != null, "DirUtils.unpackDNs - null is not a valid value for the pack");
		String pack = m_queryString;
		if (pack.charAt(0) == '<')
		{
			SAXBuilder builder = new SAXBuilder();
			// Do not resolve external entities from the supplied query.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			XMLOutputter outputter = new XMLOutputter();

			// Convert the string into an input stream and then convert that
	        // to an XML document.
	        InputStream istream =  new ByteArrayInputStream(pack.getBytes());

			// Traverse the tree.
			Document doc;
			try
			{
				doc = builder.build(istream);
			}
			catch (java.io.IOException e)
			{
				// The JDOM this was written for reported read errors as JDOMException.
				throw new JDOMException(e.getMessage(), e);
			}
			Element root = doc.getRootElement();
			String strContainer = root.getChildTextTrim("container");
			String subContainerSearch = root.getChildTextTrim("sub-container-search");
			// Only the exact lowercase text "true" turns on sub-container search. A missing
			// element means false.
			boolean bSearchSubContainer = (subContainerSearch != null && subContainerSearch.equals("true"));
			Element selectionCriteria = root.getChild("selection-criteria");
			String strFilter = null;
			if(selectionCriteria != null)
			{
				strFilter = outputter.outputString(selectionCriteria);
			}
			ArrayList typesList = new ArrayList();
			Iterator iter = root.getChildren("objectTypeFilter").iterator();
			while(iter.hasNext())
			{
				Element element = (Element)iter.next();
				typesList.add(element.getTextTrim());
			}
			// This is an empty array when the query has no objectTypeFilter elements.
			String []objectTypeNames = (String[])typesList.toArray(new String[typesList.size()]);

			NDSFilterResultModifier rm = new NDSFilterResultModifier("PreviewObjectFilter",
																 0,
																 null,
																 bSearchSubContainer);
			// Selection criteria take precedence, and the type list is then ignored. A first type
			// of "*" adds no type filter at all.
			if (strFilter != null && strFilter.length() > 0)
			{
				// Convert the filter from XML format to the format that the NamingService really wants.
				context.getDirUtils().addASXMLFilterInfoToRM(rm, strFilter, context);
			}
			else if(objectTypeNames != null &&
					objectTypeNames.length > 0 &&
					!objectTypeNames[0].equals("*"))
			{
				((ResultModifier) rm).addFilter(new ResultModifierFilterEntry(null, objectTypeNames));
			}
			AuthenticationBroker broker = context.getAuthenticationBroker();
			ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
			NDSNamespace nds = (NDSNamespace)treeOE.getNamespace();
			ObjectEntry container;
			// The query must have a container element. "[root]" in any letter case selects the
			// tree entry itself.
			if(strContainer.equalsIgnoreCase("[root]"))
			{
				container = treeOE;
			}
			else
			{
				container = ((AdminNamespace) nds).getObjectEntry(strContainer);
			}
			// Only the container goes into the history, not the children found under it.
			context.addToHistory(container);
			ObjectEntryEnumeration children = ((AdminNamespace) nds).getChildren(container, rm);

			initImpl(children);
		} // end of if XML start for Container case
		else
		{
			String []objectNames = eMFrameUtils.unpack(pack, context);
			// Unpacking must give at least one name.
			D.assrt(objectNames != null && objectNames.length > 0, "DirUtils.unpackDNs - empty pack");


			// Exactly one name takes the single-entry path, so isMultiple is false and
			// getObjectEntry holds the result.
			if (objectNames.length != 1)
			{
				AuthenticationBroker broker = context.getAuthenticationBroker();
				ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
				NDSNamespace nds = (NDSNamespace)treeOE.getNamespace();
				ObjectEntry objectEntries[]  = new ObjectEntry[objectNames.length];
				// Every name is resolved, even past the history limit, so the count equals the
				// number of names.
				for (int i = 0; i < objectNames.length; i++)
				{
					objectEntries[i] = ((AdminNamespace) nds).getObjectEntry(treeOE, objectNames[i]);
					// Only the first entries are added to the history.
					if (i < 10)
					{
						context.addToHistory(objectEntries[i]);
					}
				}
				initImpl(objectEntries);
			}
			else
			{
				AuthenticationBroker broker = context.getAuthenticationBroker();
				ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
				NDSNamespace nds = (NDSNamespace)treeOE.getNamespace();
				ObjectEntry oe = ((AdminNamespace) nds).getObjectEntry(objectNames[0]);
				context.addToHistory(oe);
				initImpl(oe);
			}
		} // end of not XML start for Container case.
	}


	/**
	 * For an explicit list the count is the array length, and reliability is set to 1.
	 */
	private void initImpl(ObjectEntry[] oea)
	{
		ObjectEntryCollection oc = new DefaultObjectEntryCollection(oea);
		m_oee = oc.elements();
		m_multiple = true;
		m_count = oea.length;
		m_countReliability = 1;
	}


	private void initImpl(ObjectEntryEnumeration oee)
	{
		// The count and its reliability are taken from the enumeration,
		// which is expected to be countable.
		D.assrt((oee instanceof CountableObjectEntryEnumeration),
				"All ObjectEntryEnumerations (JCLIENT) should implement CountableObjectEntryEnumeration");

		CountableObjectEntryEnumeration cntOee = (CountableObjectEntryEnumeration)oee;

		m_multiple = true;
		m_oee = oee;

		// On failure the count and reliability fall back to -1 and 5, the same values the fields
		// start with.
		try
		{
			m_count = cntOee.getCount();
			m_countReliability = cntOee.getCountReliability();
		}
		catch (SnapinException e)
		{
			D.assrt(false, "Exception thrown in m_count");
			m_count = -1;
			m_countReliability = 5;
		}
	}


	/**
	 * m_oee is not assigned here; callers use getObjectEntry when isMultiple is false.
	 */
	private void initImpl(ObjectEntry oe)
	{
		m_multiple = false;
		m_oe = oe;
		m_count = 1;
		m_countReliability = 1;
	}


	public int getCount()
	{
		return m_count;
	}

	/**
	 * Returns the reliability of the count as reported by the
	 * CountableObjectEntryEnumeration.
	 */
	public int getCountReliability()
	{
		return m_countReliability;
	}

	/**
	 * Returns a localized message describing an unreliable count, or null
	 * if there is nothing to report.
	 */
	public String getCountReliablityMessage()
	{
		// This uses the reliability stored by the last init.
		int reliabilityValue = m_countReliability;

		String msg = null;
		// Uses the context registered for the calling thread, so call this on the thread that
		// created the TaskContext.
		TaskContext context = TaskContext.currentContext();


		switch (reliabilityValue)
		{
			//Approximate Count.
			case 2:
				msg = eMFrameUtils.getLocalizedString("FwResources", "General.countApproximate", context);
				break;

			//Count is truncated.
			case 3:
				msg = eMFrameUtils.getLocalizedString("FwResources", "General.countTruncated", context);
				break;

			//Count is truncated.
			case 4:
				msg = eMFrameUtils.getLocalizedString("FwResources", "General.countTruncated", context);
				break;

			// Any other reliability value gives no message, and null is returned.
			default:
				break;
		}

		return msg;
	}


	public boolean isMultiple()
	{
		return m_multiple;
	}

	public ObjectEntryEnumeration getObjectEntryEnumeration()
	{
		return m_oee;
	}

	public ObjectEntry getObjectEntry()
	{
		return m_oe;
	}
}
