package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Wizard page that assigns an access control rule object: the objects the rule is to apply to and
 * the objects it is to be taken from. The lists go to the model, which writes each object's rule
 * list when the wizard finishes. With no rule named, the page changes nothing.
 */
public class IChainWizardPage6 extends NWizardPage implements ActionListener
{
    private NWizard sheet;
    private IChainWizardModel model;

    private JTextField ruleTF;
    private JButton ruleBrowseButton;
    private NList addList;
    private NList deleteList;
    private JButton addButton;
    private JButton removeAddButton;
    private JButton deleteButton;
    private JButton removeDeleteButton;
    private boolean firstTime = true;

    // The object classes a rule can apply to.
    private static final String[] RULE_TARGETS = {"User", "Group", "Locality", "Country", "Organizational Unit", "Organization"};

    public Dimension getPreferredSize()
    {
	return new Dimension(535, 400);
    }

    public Dimension getMinimumSize()
    {
	return getPreferredSize();
    }

    public int onActivate(int direction)
    {
	if (firstTime)
	{
	    firstTime = false;
	    setLayout(new BorderLayout(10, 10));

	    ruleTF = new JTextField(30);
	    ruleBrowseButton = new JButton("...");
	    addList = new NList();
	    deleteList = new NList();
	    addButton = new JButton(IChain.getString("ADD_BUTTON"));
	    removeAddButton = new JButton(IChain.getString("DELETE_BUTTON"));
	    deleteButton = new JButton(IChain.getString("ADD_BUTTON"));
	    removeDeleteButton = new JButton(IChain.getString("DELETE_BUTTON"));
	    JButton[] buttons = {ruleBrowseButton, addButton, removeAddButton, deleteButton, removeDeleteButton};
	    for (int i = 0; i < buttons.length; i++)
		buttons[i].addActionListener(this);

	    JPanel rulePanel = new NTitledPanel(IChain.getString("ACL_RULE_LABEL"), new FlowLayout(FlowLayout.LEFT, 5, 0));
	    rulePanel.add(ruleTF);
	    rulePanel.add(ruleBrowseButton);

	    JPanel lists = new JPanel(new GridLayout(1, 2, 10, 0));
	    lists.add(listPanel(IChain.getString("ACL_APPLY_TO_LABEL"), addList, addButton, removeAddButton));
	    lists.add(listPanel(IChain.getString("ACL_REMOVE_FROM_LABEL"), deleteList, deleteButton, removeDeleteButton));

	    add(rulePanel, BorderLayout.NORTH);
	    add(lists, BorderLayout.CENTER);
	}
	return super.onActivate(direction);
    }

    private JPanel listPanel(String title, NList list, JButton add, JButton remove)
    {
	JPanel panel = new NTitledPanel(title, new BorderLayout(6, 1));
	JPanel buttons = new JPanel(new NVerticalFlowLayout(false, 5));
	buttons.add(add);
	buttons.add(remove);
	panel.add(new JScrollPane(list.getList()), BorderLayout.CENTER);
	panel.add(buttons, BorderLayout.EAST);
	return panel;
    }

    /**
     * Gives the rule object and both lists to the model. A rule name the directory does not hold
     * keeps the page open (-1); no rule name skips the assignment.
     */
    public int nextPage()
    {
	String rule = ruleTF.getText().trim();
	if (rule.length() == 0)
	    return super.nextPage();
	ObjectEntry root = model.shell.getTreeSelection().getRoot();
	NDSNamespace nns = (NDSNamespace) root.getObjectType().getNamespace();
	try
	{
	    ObjectEntry ruleEntry = nns.getObjectEntry(root, rule);
	    if (ruleEntry == null || !"brdsrvsACLRule".equalsIgnoreCase(ruleEntry.getObjectType().getName()))
	    {
		new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("ACL_RULE_NOT_FOUND") + " " + rule, 3).setVisible(true);
		return -1;
	    }
	    model.setACL(nns.getDetails(ruleEntry));
	}
	catch (SPIException e)
	{
	    new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("ACL_RULE_NOT_FOUND") + " " + rule, 3).setVisible(true);
	    return -1;
	}
	model.setAddList(addList);
	model.setDeleteList(deleteList);
	return super.nextPage();
    }

    public void help()
    {
	model.shell.launchHelp("novellichain", "ichainwizardpage6", sheet);
    }

    public void actionPerformed(ActionEvent e)
    {
	Object s = e.getSource();
	if (s == ruleBrowseButton)
	{
	    ObjectEntry[] chosen = choose(new String[] {"brdsrvsACLRule"}, 1);
	    if (chosen != null && chosen.length > 0)
		ruleTF.setText(((NDSNamespace) chosen[0].getObjectType().getNamespace()).getUnrootedName(chosen[0]));
	}
	else if (s == addButton)
	    addChosen(addList, deleteList);
	else if (s == deleteButton)
	    addChosen(deleteList, addList);
	else if (s == removeAddButton)
	    removeSelected(addList);
	else if (s == removeDeleteButton)
	    removeSelected(deleteList);
    }

    private ObjectEntry[] choose(String[] types, int mode)
    {
	ObjectEntrySelector selector = new ObjectEntrySelector(model.shell.getShellFrame(), model.shell.getTreeSelection());
	selector.setSelectionMode(mode);
	selector.setFilter("", types);
	selector.show();
	return selector.getSelectedObjectEntries();
    }

    /**
     * Adds the chosen objects to the list by their names. An object in either list already is
     * reported and not added again, so no object is both given and taken the rule.
     */
    private void addChosen(NList list, NList other)
    {
	ObjectEntry[] chosen = choose(RULE_TARGETS, 2);
	for (int i = 0; chosen != null && i < chosen.length; i++)
	{
	    String name = ((NDSNamespace) chosen[i].getObjectType().getNamespace()).getUnrootedName(chosen[i]);
	    if (listed(list, name) || listed(other, name))
	    {
		new NMsgBox(this, IChain.getString("ERROR"), "\"" + name + "\": " + IChain.getString("DUPLICATE_VALUE_ERROR"), 3).setVisible(true);
		continue;
	    }
	    list.addNode(name);
	}
    }

    static boolean listed(NList list, String name)
    {
	NListNode[] nodes = list.getNodes();
	for (int i = 0; i < nodes.length; i++)
	{
	    if (nodes[i].toString().equalsIgnoreCase(name))
		return true;
	}
	return false;
    }

    private void removeSelected(NList list)
    {
	NListNode[] selected = list.getSelectedNodes();
	for (int i = 0; selected != null && i < selected.length; i++)
	    list.removeNode(selected[i]);
    }

    public IChainWizardPage6(NWizard sheet, IChainWizardModel model)
    {
	super(sheet);
	this.sheet = sheet;
	this.model = model;
    }
}
