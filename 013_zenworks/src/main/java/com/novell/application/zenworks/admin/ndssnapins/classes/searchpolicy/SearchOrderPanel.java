package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Search order page of the search policy: the order in which policies associated with the object
 * itself, its groups and its containers are searched, kept in zendmSearchOrder as a string of the
 * codes '0' object, '1' group, '2' container ("012" when none is stored), each at most once.
 */
public final class SearchOrderPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	private final String SEARCH_ORDER_ATTRIBUTE = "zendmSearchOrder";
	private final String DEFAULT_SEARCH_ORDER = "012";
	private final String CODES = "012";

	/**
	 * The field names, indexed by their codes.
	 */
	private final String[] fieldNames = {searchpolicy.getString("OBJECT"), searchpolicy.getString("GROUP"),
		searchpolicy.getString("CONTAINER")};

	private DefaultListModel orderModel = null;
	private JList orderList = null;
	private JButton addButton = null;
	private JButton removeButton = null;
	private Rights[] rights;

	public SearchOrderPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] {SEARCH_ORDER_ATTRIBUTE};
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		orderModel = new DefaultListModel();
		orderList = new JList(orderModel);
		JLabel label = new JLabel();
		Loc.setText(label, orderList, searchpolicy.getString("POLICY_SEARCH_ORDER"));
		addButton = new JButton();
		Loc.setText(addButton, searchpolicy.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, searchpolicy.getString("REMOVE"));

		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
		listPanel.add(label, BorderLayout.NORTH);
		listPanel.add(new JScrollPane(orderList), BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(addButton);
		buttonPanel.add(removeButton);
		setLayout(new BorderLayout());
		add(listPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		orderList.addListSelectionListener(this);
	}

	protected void readData()
	{
		String order = DEFAULT_SEARCH_ORDER;
		NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute(SEARCH_ORDER_ATTRIBUTE);
		if (attrib != null && attrib.getValueComponents().hasMoreElements())
			order = attrib.getValueComponents().nextElement().toString();
		orderModel.removeAllElements();
		// Codes other than 0, 1 and 2 are skipped.
		for (int i = 0; i < order.length(); i++)
		{
			int code = CODES.indexOf(order.charAt(i));
			if (code != -1 && !orderModel.contains(fieldNames[code]))
				orderModel.addElement(fieldNames[code]);
		}
		updateButtonStates();
	}

	/**
	 * The listed fields as their codes, in list order.
	 */
	String getSearchOrder()
	{
		StringBuffer order = new StringBuffer();
		for (int i = 0; i < orderModel.size(); i++)
		{
			for (int code = 0; code < fieldNames.length; code++)
			{
				if (fieldNames[code].equals(orderModel.elementAt(i)))
					order.append(CODES.charAt(code));
			}
		}
		return order.toString();
	}

	private void updateButtonStates()
	{
		boolean canWrite = rights[0].hasWriteRights();
		addButton.setEnabled(canWrite && orderModel.size() < fieldNames.length);
		removeButton.setEnabled(canWrite && orderList.getSelectedIndex() != -1);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == addButton)
		{
			// Only the fields not listed yet are offered.
			List addList = new List();
			for (int code = 0; code < fieldNames.length; code++)
			{
				if (!orderModel.contains(fieldNames[code]))
					addList.add(fieldNames[code]);
			}
			AddSearchOrderFieldDlg dlg = new AddSearchOrderFieldDlg(parentFrame,
				searchpolicy.getString("ADD_SEARCH_FIELD_TITLE"), true, addList);
			dlg.setVisible(true);
			fixFocus();
			String field = dlg.getAddField();
			if (field != null)
				addField(field);
		}
		else if (e.getSource() == removeButton)
		{
			int index = orderList.getSelectedIndex();
			if (index != -1)
			{
				orderModel.removeElementAt(index);
				super.propertyBook.setModified(true, super.pageSnapin);
			}
			updateButtonStates();
		}
	}

	/**
	 * Appends a field to the end of the order.
	 */
	void addField(String field)
	{
		if (!orderModel.contains(field))
		{
			orderModel.addElement(field);
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		updateButtonStates();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		updateButtonStates();
	}

	public boolean saveData()
	{
		if (!rights[0].hasWriteRights())
			return true;
		try
		{
			ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(getSearchOrder());
			NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute(SEARCH_ORDER_ATTRIBUTE);
			if (attrib == null)
			{
				ObjectEntry oe = super.nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				attrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, SEARCH_ORDER_ATTRIBUTE));
				attrib.addComponent(vc);
				super.nsObj.addAttribute(attrib);
			}
			else
			{
				attrib.removeAllComponents();
				attrib.addComponent(vc);
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, this.getClass());
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(3, this.getClass());
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(super.shell, e, searchpolicy.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}
		return true;
	}
}
