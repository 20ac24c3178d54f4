package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionList;
import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionListException;
import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionListItem;
import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionPageLayout;
import com.novell.application.zenworks.ted.util.ActionTypes;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The actions a distribution runs before (PreActions) or after (PostActions) it is extracted: the
 * list of actions on the left, the selected action's editor on the right. The actions are the
 * children of the element named by getElementString in the distribution's agent data.
 */
public abstract class DistributionActionsPage extends AdminPage implements ActionListener, TreeSelectionListener
{
	private static final String NO_ACTION = "none";

	/** The action types the Add button offers; scripts start as system scripts. */
	private static final ActionTypes.ActionType[] ADD_TYPES = {
		ActionTypes.START_SERVICE, ActionTypes.STOP_SERVICE, ActionTypes.START_PROCESS,
		ActionTypes.STOP_PROCESS, ActionTypes.START_JAVA, ActionTypes.SCRIPT_SYSTEM };

	private TEDDistribution distribution;
	private Rights[] rights;
	private boolean canEdit = true;

	private ActionList actionList;
	private JPanel editorPanel;
	private ActionPageLayout editorLayout;
	private JButton addButton;
	private JButton deleteButton;
	private JButton upButton;
	private JButton downButton;
	private JPopupMenu addMenu;

	public DistributionActionsPage(InitSnapinInfo init, AdminPageSnapin ps, NSObject ns)
	{
		super(init, ps, ns);
	}

	/**
	 * The agent data element that holds this page's actions.
	 */
	public abstract String getElementString();

	public String[] getHandledAttributeNames()
	{
		return new String[] { "zentedXMLAgentData", "zentedXMLAgentData2" };
	}

	public void setModified(boolean modified)
	{
		if (modified)
			propertyBook.setModified(true, pageSnapin);
	}

	protected void checkRights() throws SPIException
	{
		String[] attNames = { "zentedXMLAgentData" };
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace context = (NDSNamespace)entry.getObjectType().getNamespace();
		rights = ((AdminNamespace)context).getPropertyEffectiveRights(entry,
			((AuthenticationNamespace)context).getAuthenticatedIdentity(entry), attNames);
		canEdit = ((NDSPropertyRights)rights[0]).canModify();
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(0, 5));

		actionList = new ActionList();
		actionList.addTreeSelectionListener(this);
		actionList.setEditable(canEdit);

		addMenu = new JPopupMenu();
		for (int i = 0; i < ADD_TYPES.length; i++)
		{
			JMenuItem item = new JMenuItem(i == ADD_TYPES.length - 1 ? ActionTypes.SCRIPT_GENERIC.toString() : ADD_TYPES[i].toString());
			item.setActionCommand(Integer.toString(i));
			item.addActionListener(this);
			addMenu.add(item);
		}
		addButton = new JButton();
		Loc.setText(addButton, TEDSnapins.getString("addKey"));
		deleteButton = new JButton();
		Loc.setText(deleteButton, TEDSnapins.getString("deleteKey"));
		upButton = new JButton();
		Loc.setText(upButton, TEDSnapins.getString("moveUpKey"));
		downButton = new JButton();
		Loc.setText(downButton, TEDSnapins.getString("moveDownKey"));
		JPanel buttons = new JPanel(new GridLayout(1, 4, 5, 0));
		JButton[] all = { addButton, deleteButton, upButton, downButton };
		for (int i = 0; i < all.length; i++)
		{
			all[i].addActionListener(this);
			buttons.add(all[i]);
		}

		editorLayout = new ActionPageLayout();
		editorPanel = new JPanel(editorLayout);
		editorPanel.add(new JPanel(), NO_ACTION);
		editorPanel.add(new StartServicePanel(this), Integer.toString(ActionTypes.TYPE_START_SERVICE));
		editorPanel.add(new StopServicePanel(this), Integer.toString(ActionTypes.TYPE_STOP_SERVICE));
		editorPanel.add(new StartProcessPanel(this), Integer.toString(ActionTypes.TYPE_START_PROCESS));
		editorPanel.add(new StopProcessPanel(this), Integer.toString(ActionTypes.TYPE_STOP_PROCESS));
		editorPanel.add(new StartJavaPanel(this), Integer.toString(ActionTypes.TYPE_START_JAVA));
		editorPanel.add(new ScriptPanel(this), Integer.toString(ActionTypes.TYPE_SCRIPT_GENERIC));
		editorLayout.show(editorPanel, NO_ACTION);

		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
		listPanel.add(new JScrollPane(actionList), BorderLayout.CENTER);
		listPanel.add(buttons, BorderLayout.SOUTH);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listPanel, editorPanel), BorderLayout.CENTER);
		updateButtons();
	}

	protected void readData()
	{
		distribution = new TEDDistribution(nsObj);
		actionList.removeAllItems();
		try
		{
			Document doc = distribution.getXMLAgentData();
			Element actions = doc == null ? null : doc.getRootElement().getChild(getElementString());
			if (actions != null)
			{
				Iterator it = actions.getChildren().iterator();
				while (it.hasNext())
				{
					actionList.addItem(new ActionListItem((Element)((Element)it.next()).clone()));
				}
			}
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey")).setVisible(true);
		}
		catch (ActionListException e)
		{
			new NMsgBox(parentFrame, TEDSnapins.getString("errorKey"), e.getMessage(), 3).show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (actionList.getChildCount() > 0)
			actionList.setSelectionRow(0);
		updateButtons();
	}

	public void valueChanged(TreeSelectionEvent e)
	{
		ActionPageInterface current = editorLayout.getCurrentPage();
		if (current != null)
			current.saveData();
		ActionListItem item = getSelectedItem();
		if (item == null)
		{
			editorLayout.show(editorPanel, NO_ACTION);
		}
		else
		{
			int type = item.getType().getType();
			if (type >= ActionTypes.TYPE_SCRIPT_PERL)
				type = ActionTypes.TYPE_SCRIPT_GENERIC;
			editorLayout.show(editorPanel, Integer.toString(type));
			ActionPageInterface page = editorLayout.getCurrentPage();
			page.setElement(item.getElement());
			page.setActionListItem(item);
			page.loadDataFields();
			page.setCanEdit(canEdit);
		}
		updateButtons();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		ActionListItem selected = getSelectedItem();
		if (src == addButton)
		{
			addMenu.show(addButton, 0, addButton.getHeight());
			return;
		}
		else if (src == deleteButton)
		{
			actionList.removeSelectedItems();
		}
		else if (src == upButton && selected != null)
		{
			actionList.moveItem(selected, ActionList.DIRECTION_UP);
		}
		else if (src == downButton && selected != null)
		{
			actionList.moveItem(selected, ActionList.DIRECTION_DOWN);
		}
		else if (src instanceof JMenuItem)
		{
			ActionListItem item = new ActionListItem(ADD_TYPES[Integer.parseInt(e.getActionCommand())]);
			actionList.addItem(item);
			actionList.setSelectedItem(item);
		}
		else
		{
			return;
		}
		setModified(true);
		updateButtons();
	}

	public boolean saveData()
	{
		ActionPageInterface current = editorLayout.getCurrentPage();
		if (current != null)
			current.saveData();

		Element actions = new Element(getElementString());
		Enumeration items = actionList.getActions();
		while (items.hasMoreElements())
		{
			ActionListItem item = (ActionListItem)items.nextElement();
			if (!item.validate())
			{
				actionList.setSelectedItem(item);
				new NMsgBox(parentFrame, TEDSnapins.getString("errorKey"), item.getErrorMessage(), 3).show();
				return false;
			}
			actions.addContent((Element)item.getElement().clone());
		}

		try
		{
			Document doc = distribution.getXMLAgentData();
			if (doc == null)
				doc = new Document(new Element("AgentData"));
			Element root = doc.getRootElement();
			root.removeChild(getElementString());
			if (actions.getChildren().size() > 0)
				root.addContent(actions);
			distribution.setXMLAgentData(doc);
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
			return false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new AdminError(0, getClass().getName());
		}
		return true;
	}

	private ActionListItem getSelectedItem()
	{
		if (actionList.getSelectionPath() == null)
			return null;
		return (ActionListItem)actionList.getSelectionPath().getLastPathComponent();
	}

	private void updateButtons()
	{
		ActionListItem selected = getSelectedItem();
		addButton.setEnabled(canEdit);
		deleteButton.setEnabled(canEdit && selected != null);
		upButton.setEnabled(canEdit && selected != null && selected.getPreviousSibling() != null);
		downButton.setEnabled(canEdit && selected != null && selected.getNextSibling() != null);
	}
}
