/*
 * Lets the user pick a domain, post office, distribution list or user and open a view-access
 * dialog for it. The constructor builds a single-selection GWObjectSelector whose right panel
 * holds four radio buttons and a ViewAccess button. Selecting a radio calls resetSearch with that
 * list's column headers, attribute codes and a lazily built filter set, and records the list in
 * listType. When ViewAccess is pressed, actionPerformed reads the first selected row using
 * listType to know which columns hold the names. It then builds a CGrpObject and opens the GWIA or
 * WebAccess dialog according to gwType.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.directory.BasicAttributes;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AccessTestingPage extends JComponent implements ActionListener, ItemListener
{
	private static final long serialVersionUID = 1L;

	protected NSObject nsObj;

	/**
	 * 1 opens GwiaViewAccessDlg and 2 opens WacViewAccessDlg. Any other value means ViewAccess
	 * opens nothing.
	 */
	private final int gwType;

	private final GWObjectSelector selector;

	private GridBagConstraints gbc = new GridBagConstraints();

	private final JRadioButton userRadio;

	private final JRadioButton distRadio;

	private final JRadioButton postOfficeRadio;

	private final JRadioButton domainRadio;

	private final GWButton viewAccessBtn = new GWButton();

	private BasicAttributes userFilters;

	private BasicAttributes distFilters;

	private BasicAttributes postOfficeFilters;

	private BasicAttributes domainFilters;

	public static final int DOMAIN_LIST = 1;

	public static final int POST_OFFICE_LIST = 2;

	public static final int DIST_LIST_LIST = 3;

	public static final int USER_LIST = 4;

	/**
	 * Stays 0 until a radio is selected, and 0 falls to the default branch of actionPerformed,
	 * which shows nothing. The constructor sets it to USER_LIST.
	 */
	private int listType = 0;

	private final ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

	/**
	 * Each header array pairs index by index with the matching ColAttrs array: users 5 columns,
	 * distribution lists 3, post offices 3, domains 2. The column order decides which rowData
	 * index actionPerformed reads each name from.
	 */
	private static final String[] userColHdrs = { GwacRes.get("HObjectID"), GwacRes.get("HDomain"),
		GwacRes.get("HPostOffice"), GwacRes.get("HFirstName"), GwacRes.get("HLastName") };

	private static final String[] userColAttrs = { String.valueOf(50073), String.valueOf(50035),
		String.valueOf(50062), String.valueOf(50091), String.valueOf(50093) };

	private static final String[] distColHdrs = { GwacRes.get("HObjectID"), GwacRes.get("HDomain"),
		GwacRes.get("HPostOffice") };

	private static final String[] distColAttrs = { String.valueOf(50073), String.valueOf(50035),
		String.valueOf(50062) };

	private static final String[] postOfficeColHdrs = { GwacRes.get("HDomain"), GwacRes.get("HPostOffice"),
		GwacRes.get("HNameType") };

	private static final String[] postOfficeColAttrs = { String.valueOf(50035), String.valueOf(50062),
		String.valueOf(50168) };

	private static final String[] domainColHdrs = { GwacRes.get("HDomain"), GwacRes.get("HDomainType") };

	private static final String[] domainColAttrs = { String.valueOf(50035), String.valueOf(50161) };

	public AccessTestingPage(AccessControlPage acPage, NSObject obj, int webAccess)
	{
		super();

		nsObj = obj;
		gwType = webAccess;

		// The selector starts with the user headers because the user list is the one selected
		// below.
		selector = new GWObjectSelector(acPage.getMPEC(), userColHdrs, ictx);
		selector.setSelectionMode(GWObjectSelector.SINGLE_SELECTION);
		ButtonGroup group = new ButtonGroup();
		JPanel rightPanel = new JPanel();
		rightPanel.setLayout(new GridBagLayout());

		domainRadio = Resource2.getRadioButton("DomainsKey");
		domainRadio.addItemListener(this);
		// A fresh constraints object is used per component. The first radio gets weightx and
		// weighty 1.0 with a SOUTHWEST anchor, so spare space goes to its row and it sits at that
		// row's bottom. The later components use gridx 0 with the default relative gridy, so they
		// stack beneath it in column 0.
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		rightPanel.add(domainRadio, gbc);
		group.add(domainRadio);

		postOfficeRadio = Resource2.getRadioButton("PostOfficesKey");
		postOfficeRadio.addItemListener(this);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		rightPanel.add(postOfficeRadio, gbc);
		group.add(postOfficeRadio);

		distRadio = Resource2.getRadioButton("DistListsKey");
		distRadio.addItemListener(this);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		rightPanel.add(distRadio, gbc);
		group.add(distRadio);

		userRadio = Resource2.getRadioButton("UsersKey");
		userRadio.addItemListener(this);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		rightPanel.add(userRadio, gbc);
		group.add(userRadio);

		Loc.setText(viewAccessBtn, GwacRes.get("ViewAccess"));
		NConeFactory.novellJButton(viewAccessBtn, Loc.removeHotChar(GwacRes.get("ViewAccess")), "This is a button");
		viewAccessBtn.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		rightPanel.add(viewAccessBtn, gbc);
		group.add(viewAccessBtn);

		selector.setRightPanel(rightPanel);
		selector.setLocationRelativeTo(this);
		// Listeners are already attached, so setSelected fires itemStateChanged. That builds
		// userFilters and calls resetSearch for the user list before showDialog.
		userRadio.setSelected(true);
		listType = USER_LIST;
		selector.showDialog();
	}

	protected void layoutControls() {}

	public void readData() {}

	public boolean saveData()
	{
		return true;
	}

	/**
	 * Opens the view-access dialog for the object selected in the list.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Debug.trace("AccessTestingPage.actionPerformed()");

		Shell console = MainShell.getInstance();

		if (event.getSource() == viewAccessBtn)
		{
			boolean show = true;
			// The row is the first entry of the selection, as an array in the current list's
			// column order.
			Object[] rowData = (Object[]) (selector.getSelectedRowData()[0]);
			int objType = 0;
			String domainName = null;
			String postOfficeName = null;
			String objName = null;

			switch (listType)
			{
			case DOMAIN_LIST:
				domainName = (String) rowData[0];
				Debug.trace("  domainName: " + domainName);
				objType = 101;
				break;
			case POST_OFFICE_LIST:
				// Post office columns are Domain then PostOffice, so index 1 is the post office
				// and index 0 the domain.
				postOfficeName = (String) rowData[1];
				domainName = (String) rowData[0];

				Debug.trace("  domainName: " + domainName);
				Debug.trace("  poName: " + postOfficeName);

				objType = 122;
				break;
			case DIST_LIST_LIST:
				// User and distribution-list columns are ObjectID, Domain and PostOffice. For
				// example, a row of {"jdoe", "Dom1", "PO1"} gives objName "jdoe", domainName
				// "Dom1" and postOfficeName "PO1".
				objName = (String) rowData[0];
				postOfficeName = (String) rowData[2];
				domainName = (String) rowData[1];

				// Each case's type code is the same value its list uses as the Search New Record
				// Type filter in itemStateChanged: 101, 122, 110 and 106.
				objType = 110;

				Debug.trace("  domainName: " + domainName);
				Debug.trace("  poName: " + postOfficeName);
				Debug.trace("  objName: " + objName);
				break;
			case USER_LIST:
				objName = (String) rowData[0];
				postOfficeName = (String) rowData[2];
				domainName = (String) rowData[1];

				objType = 106;
				Debug.trace("  domainName: " + domainName);
				Debug.trace("  poName: " + postOfficeName);
				Debug.trace("  objName: " + objName);

				break;
			default:
				show = false;
				break;
			}

			if (show)
			{
				// domainName, OfficeName, ObjName, IdxRef, Type
				CGrpObject obj = new CGrpObject(domainName, postOfficeName, objName, 0, objType);
				if (obj != null)
				{
					// gwType comes from the constructor's webAccess argument.
					switch (gwType)
					{
					case 1:
						new GwiaViewAccessDlg(this, console, obj).show();
						break;
					case 2:
						new WacViewAccessDlg(this, console, obj).show();
						break;
					}
				}
			}

			return;
		}
	}

	public void itemStateChanged(ItemEvent event)
	{
		// Only SELECTED events act. The deselection event fired for the radio losing its group
		// selection is ignored, so each change triggers one search.
		if (event.getStateChange() == ItemEvent.SELECTED)
		{
			Object rSource = event.getSource();
			if (rSource == userRadio)
			{
				// Each filter set is built on first use and then reused for later selections of
				// the same radio.
				if (userFilters == null)
				{
					userFilters = new BasicAttributes();
					// Users and distribution lists share search index 249 and add a third numeric
					// filter keyed by 50075. Post offices and domains have only index and record
					// type.
					userFilters.put("Search Index", new Integer(249));
					userFilters.put(String.valueOf("Search New Record Type"), new Integer(106));
					userFilters.put(String.valueOf(50075), new Integer(6));
				}
				selector.resetSearch(userColHdrs, userColAttrs, userFilters, 0);
				listType = USER_LIST;
			}
			else if (rSource == distRadio)
			{
				if (distFilters == null)
				{
					distFilters = new BasicAttributes();
					distFilters.put("Search Index", new Integer(249));
					distFilters.put(String.valueOf("Search New Record Type"), new Integer(110));
					distFilters.put(String.valueOf(50075), new Integer(2));
				}
				selector.resetSearch(distColHdrs, distColAttrs, distFilters, 0);
				listType = DIST_LIST_LIST;
			}
			else if (rSource == postOfficeRadio)
			{
				if (postOfficeFilters == null)
				{
					postOfficeFilters = new BasicAttributes();
					postOfficeFilters.put("Search Index", new Integer(233));
					postOfficeFilters.put(String.valueOf("Search New Record Type"), new Integer(122));
				}
				// Post offices are the only list that passes 1 as the last resetSearch argument.
				// The other three pass 0.
				selector.resetSearch(postOfficeColHdrs, postOfficeColAttrs, postOfficeFilters, 1);
				listType = POST_OFFICE_LIST;
			}
			else if (rSource == domainRadio)
			{
				if (domainFilters == null)
				{
					domainFilters = new BasicAttributes();
					domainFilters.put("Search Index", new Integer(232));
					domainFilters.put(String.valueOf("Search New Record Type"), new Integer(101));
				}
				selector.resetSearch(domainColHdrs, domainColAttrs, domainFilters, 0);
				listType = DOMAIN_LIST;
			}
		}
	}

	protected void checkRights() {}

	public String[] getHandledAttributeNames()
	{
		return null;
	}
}
