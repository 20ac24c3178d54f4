/*
 * Table model that collects the handheld applications linked to a directory object and shows each
 * one's DN, the DN of the object it was found on, and its schedule. buildTable resets the search
 * settings, looks for a search policy in the containers above the object, then searches the
 * object, its groups and its parent containers in the order that policy gives. m_appMap keys items
 * by application DN, so the first place an application is found wins and later finds are skipped.
 * m_appVector keeps discovery order and is copied into m_appData, the array the table reads.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zfh.admin.snapins.application.AppUtil;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.HandheldAppTarget;
import com.novell.application.zfh.util.HandheldApplication;
import com.novell.application.zfh.util.HandheldGroup;
import com.novell.application.zfh.util.ZFHObject;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

final class EffectiveAppsTableModel extends AbstractTableModel
{
	/**
	 * These indexes are both the positions in m_columnNames and the cases in getValueAt.
	 */
	private final static int COLUMN_INDEX_APP = 0;
	private final static int COLUMN_INDEX_ASSOC = 1;
	private final static int COLUMN_INDEX_SCHEDULE = 2;

	private String[] m_columnNames = new String[3];
	private String m_searchOrder;
	private String m_searchDN;
	private int m_searchLevel;
	/**
	 * Application DN to row, used only to drop duplicates within one build.
	 */
	private Hashtable m_appMap;
	private Vector m_appVector;
	/**
	 * Rows shown; null until a build finds at least one application, which getRowCount reports as
	 * zero rows.
	 */
	private AppListItem[] m_appData;

	public EffectiveAppsTableModel()
	{
		m_columnNames[COLUMN_INDEX_APP] = handheld.getString("EFFAPPS_COLUMN_APPLICATION");
		m_columnNames[COLUMN_INDEX_ASSOC] = handheld.getString("EFFAPPS_COLUMN_ASSOCIATION");
		m_columnNames[COLUMN_INDEX_SCHEDULE] = handheld.getString("EFFAPPS_COLUMN_SCHEDULE");

		m_appMap = new Hashtable();
		m_appVector = new Vector();
	}

	public int getColumnCount()
	{
		return m_columnNames.length;
	}

	public String getColumnName(int column)
	{
		return m_columnNames[column];
	}

	public int getRowCount()
	{
		return (m_appData == null) ? 0 : m_appData.length;
	}

	public Object getValueAt(int row, int column)
	{
		// row must lie in 0..getRowCount()-1; m_appData is null when no rows exist.
		AppListItem item = m_appData[row];
		String value;

		switch (column)
		{
			case COLUMN_INDEX_APP:
				value = item.m_appDN;
				break;

			case COLUMN_INDEX_ASSOC:
				value = item.m_assocDN;
				break;

			case COLUMN_INDEX_SCHEDULE:
				value = item.m_scheduleString;
				break;

			default:
				value = "";
		}

		return value;
	}

	public ObjectEntry getApplicationOE(int row)
	{
		return m_appData[row].m_app.getObjectEntry();
	}

	public void buildTable(NSObject nsObj)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		// Defaults used when no search policy is found: search the object, then its groups, then
		// containers, starting at [Root] with no extra levels.
		m_searchOrder = "012";
		m_searchDN = "[Root]";
		m_searchLevel = 0;
		m_appMap.clear();
		m_appVector.clear();
		m_appData = null;

		try
		{
			ObjectEntry rootContainer;
			// A container is searched from itself, while a leaf object starts at its parent
			// container.
			if (oe.getObjectType().isContainer())
				rootContainer = oe;
			else
				rootContainer = oe.getParent();

			ObjectEntry searchPolicyOE = findSearchPolicy(rootContainer);
			if (searchPolicyOE != null)
				readSearchPolicy(searchPolicyOE, rootContainer);

			// Each character picks one search and any other character is skipped. With order
			// "201", containers come first, so an application linked to both a container and the
			// object is listed against the container.
			for (int i = 0; i < m_searchOrder.length(); i++)
			{
				switch (m_searchOrder.charAt(i))
				{
					case '0':
						searchObject(oe);
						break;

					case '1':
						searchGroups(oe);
						break;

					case '2':
						searchContainers(rootContainer);
						break;
				}
			}
		}
		catch (SPIException e)
		{
			e.printStackTrace();
		}

		// When nothing was found m_appData stays null, giving an empty table.
		if (m_appVector.size() > 0)
		{
			m_appData = new AppListItem[m_appVector.size()];
			m_appVector.copyInto(m_appData);
			m_appVector.clear();
		}

		fireTableDataChanged();
	}

	private ObjectEntry findSearchPolicy(ObjectEntry containerOE) throws SPIException
	{
		ObjectEntry searchOE = null;
		// Climbs from the given container toward the top and stops at the first container whose
		// policy packages hold a search policy; returns null if none does.
		while (searchOE == null && containerOE != null)
		{
			searchOE = checkContainerForSearchPolicy(containerOE);
			if (searchOE == null)
				containerOE = containerOE.getParent();
		}

		return searchOE;
	}

	private ObjectEntry checkContainerForSearchPolicy(ObjectEntry containerOE) throws SPIException
	{
		ObjectEntry searchOE = null;
		ZFHObject zfhObj = new ZFHObject(containerOE);
		PathFacade[] policyPaths = zfhObj.getPathAttr("zenpolPolicy");
		if (policyPaths != null)
		{
			for (int i = 0; i < policyPaths.length && searchOE == null; i++)
			{
				PathFacade pathFacade = policyPaths[i];
				// Only container package references are followed, and each package is checked
				// until one yields a search policy.
				if (pathFacade.getPath().equals("zenContainerPackage") == true)
				{
					ObjectEntry packageOE = zfhObj.getNamespace().getObjectEntry(pathFacade.getVolume());
					searchOE = checkPackageForSearchPolicy(packageOE);
				}
			}
		}

		return searchOE;
	}

	private ObjectEntry checkPackageForSearchPolicy(ObjectEntry packageOE) throws SPIException
	{
		ObjectEntry searchOE = null;

		ZFHObject zfhObj = new ZFHObject(packageOE);
		PathFacade[] policyPaths = zfhObj.getPathAttr("zenpolPolicy");
		if (policyPaths != null)
		{
			for (int i = 0; i < policyPaths.length && searchOE == null; i++)
			{
				PathFacade pathFacade = policyPaths[i];
				// Takes the first reference whose type has its lowest bit set and whose path names
				// the application search policy.
				if ((pathFacade.getType() & 1L) != 0 &&
					pathFacade.getPath().equals("zfhAppSearchPolicy"))
				{
					searchOE = zfhObj.getNamespace().getObjectEntry(pathFacade.getVolume());
				}
			}
		}

		return searchOE;
	}

	private void readSearchPolicy(ObjectEntry searchOE, ObjectEntry contextOE) throws SPIException
	{
		ZFHObject zfhObj = new ZFHObject(searchOE);
		int searchType = 0;

		// Each attribute replaces the default only when the policy has it.
		String searchOrder = zfhObj.getStringAttr("zfhSearchOrder");
		if (searchOrder != null)
			m_searchOrder = searchOrder;

		Integer attrValue = zfhObj.getIntAttr("zfhSearchType");
		if (attrValue != null)
			searchType = attrValue.intValue();

		String searchDN = zfhObj.getStringAttr("zfhSearchDN");
		if (searchDN != null)
			m_searchDN = searchDN;

		attrValue = zfhObj.getIntAttr("zfhSearchLevels");
		if (attrValue != null)
			m_searchLevel = attrValue.intValue();

		String unrootedDN = zfhObj.getNamespace().getUnrootedName(contextOE);

		// A specified DN that does not contain the context falls back to searching from the root
		if (searchType == 3)
			if (unrootedDN.indexOf(m_searchDN) == -1)
			{
				searchType = 0;
				m_searchLevel = 0;
			}

		// The search type picks the start DN: 0 the root, 1 the context's own name, 2 its
		// partition root, 3 the DN kept from the policy; any other value uses the root.
		switch (searchType)
		{
			case 0:
				m_searchDN = "[Root]";
				break;

			case 1:
				m_searchDN = unrootedDN;
				break;

			case 2:
			{
				String partRootDN = new String();

				try
				{
					NDSPartitionService partSvc = zfhObj.getNamespace().getPartitionService(contextOE);
					partRootDN = partSvc.getPartitionRoot(contextOE);
				}
				catch (SPIException e)
				{
					e.printStackTrace();
				}

				// A failed or empty partition lookup falls back to searching from the root.
				if (partRootDN.length() == 0)
					partRootDN = "[Root]";

				m_searchDN = partRootDN;
				break;
			}

			case 3:
				break;

			default:
				m_searchDN = "[Root]";
				break;
		}
	}

	private void searchObject(ObjectEntry assocOE) throws SPIException
	{
		// Adds each application linked to assocOE unless its DN is already listed, recording
		// assocOE's DN as where it was found.
		HandheldAppTarget appTarget = new HandheldAppTarget(assocOE);
		HandheldApplication[] applications = appTarget.getApplications();
		if (applications != null && applications.length > 0)
		{
			String assocDN = appTarget.getDN();
			for (int i = 0; i < applications.length; i++)
			{
				String appDN = applications[i].getDN();
				if (m_appMap.containsKey(appDN) == false)
				{
					AppListItem item = new AppListItem();
					item.m_app = applications[i];
					item.m_appDN = applications[i].getDN();
					item.m_assocOE = assocOE;
					item.m_assocDN = assocDN;
					item.m_scheduleString = AppUtil.getScheduleString(applications[i]);
					m_appVector.add(item);
					m_appMap.put(appDN, item);
				}
			}
		}
	}

	private void searchGroups(ObjectEntry groupToSearchOE) throws SPIException
	{
		// Only handheld and User objects have their groups searched; any other object adds nothing
		// here.
		if (groupToSearchOE.getObjectType().getName().equals("zfhHandheld") ||
			groupToSearchOE.getObjectType().getName().equals("User"))
		{
			Handheld hh = new Handheld(groupToSearchOE);
			HandheldGroup[] groups = hh.getGroups();
			if (groups != null)
			{
				for (int i = 0; i < groups.length; i++)
				{
					if (groups != null && groups.length > 0)
					{
						ObjectEntry groupOE = groups[i].getObjectEntry();
						searchObject(groupOE);
					}
				}
			}
		}
	}

	private void searchContainers(ObjectEntry containerOE) throws SPIException
	{
		ZFHObject zfhObj = new ZFHObject(containerOE);
		String containerDN = zfhObj.getDN();

		// Searches this container and its parents down to m_searchLevel levels above the search
		// DN, never below level 0. Example: a search DN of 3 levels with m_searchLevel 1 gives end
		// level 2, so from a container at 5 levels the loop searches levels 5, 4, 3 and 2.
		int searchDNLevels = PolicyUtil.getLevels(m_searchDN);
		int containerDNLevels = PolicyUtil.getLevels(containerDN);

		int searchEndLevel = Math.max(0, searchDNLevels - m_searchLevel);

		while (containerDNLevels >= searchEndLevel && containerOE != null)
		{
			searchObject(containerOE);
			containerOE = containerOE.getParent();
			// The level count is tracked locally instead of re-reading each parent's DN; a null
			// parent also ends the loop.
			containerDNLevels--;
		}
	}

	/**
	 * One table row: the application, its DN, the object it was found on with that object's DN,
	 * and its schedule text.
	 */
	private class AppListItem
	{
		public HandheldApplication m_app;
		public String m_appDN;
		public ObjectEntry m_assocOE;
		public String m_assocDN;
		public String m_scheduleString;
	}
}
