package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.ui.VariableDlg;
import com.novell.application.zenworks.ted.ui.VariableNode;
import com.novell.application.zenworks.ted.ui.VariablesTable;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard page that lists each subscriber's variables and will not advance until every listed
 * variable has a value.
 */
public class TDWVariablesPage extends NWizardPage implements ActionListener, MouseListener, ListSelectionListener
{
	private TEDDeploymentWizard wizard;
	private TDWDataModel model;
	private Shell shell;
	private TDWSubscriberNode[] subscribers;
	private String[] variables;

	private JPanel topPanel;
	private NList list;
	private VariablesTable table;
	private JButton addButton;
	private JButton editButton;
	private JButton deleteButton;

	public TDWVariablesPage(TEDDeploymentWizard wizard, TDWDataModel dataModel)
	{
		super(wizard);
		this.wizard = wizard;
		model = dataModel;
		shell = wizard.getShell();

		setLayout(new BorderLayout(0, 20));

		// Top panel for descriptions and instructions
		topPanel = new JPanel(new BorderLayout(0, 5));
		JLabel l = new JLabel(TDWRes.getString("variableIntroKey"));
		l.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
		topPanel.add(l, BorderLayout.NORTH);
		NWrapLabel wrap = new NWrapLabel(TDWRes.getString("variableDesKey"));
		topPanel.add(wrap, BorderLayout.CENTER);
		add(topPanel, BorderLayout.NORTH);

		// Main panel, contains the list of subscribers and list of variables
		JPanel mainPanel = new JPanel(new GridLayout(2, 1, 0, 10));

		JPanel lPanel = new JPanel(new BorderLayout(0, 2));
		JLabel listLabel = new JLabel();
		list = new NList();
		list.getList().addListSelectionListener(this);
		list.getList().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		Loc.setText(listLabel, list, TDWRes.getString("subscribersKey"));
		lPanel.add(listLabel, BorderLayout.NORTH);
		lPanel.add(list, BorderLayout.CENTER);
		mainPanel.add(lPanel);

		// Create the table that displays system variables and their values so
		// the user can edit them
		JPanel p = new JPanel(new BorderLayout(0, 5));
		table = new VariablesTable();
		table.addMouseListener(this);
		table.addListSelectionListener(this);

		JPanel tablePanel = new JPanel(new BorderLayout(0, 2));
		JLabel l2 = new JLabel();
		Loc.setText(l2, table, TDWRes.getString("variablesToDefineKey"));
		tablePanel.add(l2, BorderLayout.NORTH);
		JScrollPane sp = new JScrollPane(table);
		sp.getViewport().setBackground(UIManager.getColor("Table.background"));
		tablePanel.add(sp, BorderLayout.CENTER);
		p.add(tablePanel, BorderLayout.CENTER);

		// Buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel p2 = new JPanel(new GridLayout(1, 3, 5, 0));
		addButton = new JButton();
		addButton.addActionListener(this);
		Loc.setText(addButton, TDWRes.getString("addKey"));
		p2.add(addButton);
		editButton = new JButton();
		editButton.addActionListener(this);
		Loc.setText(editButton, TDWRes.getString("editKey"));
		p2.add(editButton);
		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, TDWRes.getString("deleteKey"));
		p2.add(deleteButton);
		buttonPanel.add(p2);
		p.add(buttonPanel, BorderLayout.SOUTH);
		mainPanel.add(p);

		// Hot keys
		registerKeyboardAction(this,
			"ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, false),
			JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this,
			"DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false),
			JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		add(mainPanel, BorderLayout.CENTER);

		add(new NWrapLabel(TDWRes.getString("clickNextKey"), true),
			BorderLayout.SOUTH);
	}

	/**
	 * This governs the behavior of what should happen when certain buttons are
	 * pushed.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object o = ae.getSource();

		if (o == addButton
		|| ae.getActionCommand().equals("ADD"))
		{
			addPressed();
		}
		else if (o == deleteButton
		|| ae.getActionCommand().equals("DELETE"))
		{
			deletePressed();
		}
		else if (o == editButton)
		{
			editPressed();
		}

		// Keeps focus inside the page so the Insert and Delete keys, registered for focused
		// descendants, stay active.
		table.requestFocus();
		table.grabFocus();
		table.repaint();
	}

	/**
	 * Invoked when this page is about to be fetched by the wizard.
	 * @param direction direction in which the wizard moves; the page is only
	 * rebuilt when it is 0.
	 */
	public int onActivate(int direction)
	{
		// Rebuilt only when direction is 0; other directions keep the user's edits.
		if (direction != 0)
			return super.onActivate(direction);

		// Reset the list
		list.removeAllNodes();

		// Get the variables and subscribers from the model
		variables = model.getVariables();
		subscribers = model.getSubscribers();
		Vector v = new Vector(subscribers.length);
		for (int i = 0; i < subscribers.length; i++)
		{
			TDWSubscriberNode node = subscribers[i];
			// Each subscriber's rows are rebuilt from its stored data, replacing any earlier edits
			// held in the node.
			Vector varNodes = setupVariableNodes(node);
			node.setVariables(varNodes);
			v.addElement(node);
		}

		list.addNodes(v);

		// Update the table based on the selected subscriber
		updateTable();
		updateButtonStates();

		return super.onActivate(direction);
	}

	/**
	 * This is called by the wizard when the user tries to goto the next page.
	 * We use this opportunity to verify that every variable has a value.
	 */
	public int nextPage()
	{
		// Check that all of the variable values have values
		NListNode[] subscribers = list.getNodes();
		for (int i = 0; i < subscribers.length; i++)
		{
			TDWSubscriberNode subscriberNode = (TDWSubscriberNode)subscribers[i];
			Vector variables = subscriberNode.getVariables();
			for (int j = 0; j < variables.size(); j++)
			{
				TDWVariableNode variableNode = (TDWVariableNode)variables.elementAt(j);
				String value = variableNode.getValue();
				// Null and empty values both count as missing; a value of only spaces passes.
				if (value == null || value.length() == 0)
				{
					String message = MessageFormat.format(
						TDWRes.getString("subscriberVariableNotDefinedKey"),
						((TEDObject)subscriberNode.getSubscriber()).getDN(),
						variableNode.getVariable());

					NMsgBox d = new NMsgBox(this,
						TDWRes.getString("distributionWizardCaptionKey"),
						message, 3);
					d.show();

					// Order matters: a change of subscriber runs updateTable, which resets the row
					// selection to 0. So the row is selected after the subscriber.
					list.setSelectedIndex(i);
					table.getSelectionModel().setSelectionInterval(j, j);

					// Returns -1 instead of calling super.nextPage(), so the page does not
					// advance.
					return -1;
				}
			}
		}

		return super.nextPage();
	}

	public void help()
	{
		wizard.launchHelp("");
	}

	public void mousePressed(MouseEvent e)
	{
		// A press with a click count above 1 opens the editor. editPressed ignores it when Edit is
		// disabled.
		if (e.getClickCount() > 1) // Double click
			editPressed();
	}

	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}

	/**
	 * Called when the selection in the subscriber list or the table changes.
	 * Refresh the table if the subscriber changed and enable or disable the
	 * Edit and Delete buttons accordingly.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// Check if the selection changed in the subscriber list
		if (e.getSource() == list.getList())
		{
			// Only a change in the subscriber list refills the table. A change in table selection
			// only updates the buttons.
			updateTable();
		}

		updateButtonStates();
	}

	/**
	 * Fill the table with the variables of the selected subscriber in the list.
	 */
	private void updateTable()
	{
		table.removeAllNodes();

		// Show the variables of the selected subscriber
		NListNode[] node = list.getSelectedNodes();
		if (node != null && node.length > 0)
		{
			TDWSubscriberNode subNode = (TDWSubscriberNode)node[0];
			Vector v = subNode.getVariables();
			table.addNodes(v);
		}

		table.getSelectionModel().setSelectionInterval(0, 0);
		table.repaint();
	}

	/**
	 * Add a variable to the table.
	 */
	private void addPressed()
	{
		TDWVariableNode n = new TDWVariableNode("", "", "", false);
		VariableDlg d = new VariableDlg(this, n.getVariable(), n.getValue(), n.getDescription());
		int returnCode = d.launch();

		// User can press cancel
		if (returnCode == VariableDlg.ID_OK)
		{
			// The duplicate check ignores case and counts only modifiable rows.
			if (!containsVariable(d.getVariable()))
			{
				n.setVariable(d.getVariable());
				n.setValue(d.getValue());
				n.setDescription(d.getDescription());

				table.addNode(n);
				table.getSelectionModel().setSelectionInterval(
					table.getNumNodes() - 1, table.getNumNodes() - 1);
			}
			else
			{
				NMsgBox msgBox = new NMsgBox(
					this,
					TDWRes.getString("distributionWizardCaptionKey"),
					TDWRes.getString("variableDefinedKey"),
					1);

				msgBox.show();
			}
		}
	}

	/**
	 * Display the Variable dialog with information from the selected node.
	 * When the user presses OK, replace the information in the node and mark
	 * that node as modified.
	 */
	private void editPressed()
	{
		if (!editButton.isEnabled())
			return;

		// Relies on updateButtonStates, which enables Edit only when exactly one modifiable row is
		// selected.
		TDWVariableNode n = (TDWVariableNode)table.getSelectedNodes()[0];

		// Verify that the user meant to edit a variable already defined in NDS
		if (n.isFromNDS())
		{
			String msg = TDWRes.getString("variableDefinedInNDSAlreadyKey");
			int returnCode = new NMsgBox(this,
				TDWRes.getString("distributionWizardCaptionKey"),
				msg, 0).launch();

			if (returnCode == 16)
				return;
		}

		VariableDlg d = new VariableDlg(this, n.getVariable(), n.getValue(), n.getDescription());
		// The name is locked, so editing cannot rename a row or create a duplicate.
		d.setVariableEditable(false);

		int returnCode = d.launch();

		// User can press cancel
		if (returnCode == VariableDlg.ID_OK)
		{
			n.setDescription(d.getDescription());
			n.setValue(d.getValue());

			// Mark the node as modified
			n.setModified(true);
		}
	}

	/**
	 * Delete the selected rows from the table and select the row above the
	 * first deleted row.
	 */
	private void deletePressed()
	{
		if (!deleteButton.isEnabled())
			return;

		// Get all the selected rows
		int[] rows = table.getSelectedRows();

		// Delete all of the selected rows in reverse order
		int position = 0;
		// Rows are removed from the highest index down. Example: with {1,3}, removing 3 and then 1
		// works. Going forward, removing 1 would shift old row 3 to index 2.
		for (int i = rows.length - 1; i >= 0; i--)
		{
			position = rows[i];
			table.removeNode(position);
		}

		// position ends as the lowest deleted row, and the row above it is selected. If row 0 was
		// deleted, nothing is selected.
		if (position > 0)
			table.getSelectionModel().setSelectionInterval(
				position - 1, position - 1);
	}

	/**
	 * Enable or disable the Edit and Delete buttons based on whether the
	 * selected rows can be modified.
	 */
	private void updateButtonStates()
	{
		// Get the selected nodes
		VariableNode[] selection = table.getSelectedNodes();
		// Delete needs every selected row to be modifiable. Edit also needs exactly one row
		// selected.
		if (selection.length > 0)
		{
			boolean canDelete = true;

			// Determine if all of the selected nodes can be modified
			for (int i = 0; i < selection.length; i++)
			{
				if (!selection[i].canModify())
				{
					canDelete = false;
					break;
				}
			}

			// Enable the Delete button if the selected rows can be modified
			if (canDelete)
				deleteButton.setEnabled(true);
			else
				deleteButton.setEnabled(false);

			// Enable the Edit button only if one row is selected and it
			// can be modified
			if (selection.length > 1)
			{
				editButton.setEnabled(false);
			}
			else
			{
				if (canDelete)
					editButton.setEnabled(true);
				else
					editButton.setEnabled(false);
			}
		}
		else
		{
			editButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}
	}

	/**
	 * Checks if the table already contains a modifiable variable with the
	 * specified name, ignoring case.
	 * @param variable Name of the variable.
	 * @return true if the table contains the variable and false otherwise.
	 */
	private boolean containsVariable(String variable)
	{
		Vector v = table.getAllNodes();
		for (int i = 0; i < v.size(); i++)
		{
			VariableNode node = (VariableNode)v.elementAt(i);
			if (node.getVariable().equalsIgnoreCase(variable) && node.canModify())
				return true;
		}
		return false;
	}

	/**
	 * Returns one node per name in variables, in that order, so its size always equals
	 * variables.length. A stored node matching the name (ignoring case) is used and marked
	 * fromNDS. Otherwise an empty node not from NDS is used. Stored variables not named in
	 * variables are dropped.
	 */
	private Vector setupVariableNodes(TDWSubscriberNode subscriberNode)
	{
		// Vector that contains the modified and unmodified nodes
		Vector post = new Vector(variables.length);

		// Vector that contains the nodes read from the subscriber
		Vector nodes = new Vector(10);

		// The data representation of the subscriber's variables is
		// byte[], then read in UTF format
		try
		{
			byte[] b = ((TEDNode)subscriberNode.getSubscriber()).getEffectiveVariables();
			if (b != null)
			{
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				try
				{
					// Reads variable, value and description triples until the stream ends. A
					// triple cut short by EOF is discarded. Other read errors are caught below,
					// keeping the nodes already read.
					while (true)
					{
						String variable = dis.readUTF();
						String value = dis.readUTF();
						String description = dis.readUTF();

						// Read the descriptions as well
						TDWVariableNode n = new TDWVariableNode(variable, value, description, true);
						nodes.addElement(n);
					}
				}
				catch (EOFException e)
				{
					bais.close();
					dis.close();
				}
			}
		}
		catch (Exception dE)
		{
			dE.printStackTrace();
		}

		// Loop through the full list of variable names and use the
		// subscriber's node where one exists
		for (int i = 0; i < variables.length; i++)
		{
			String name = variables[i];

			// Check if there is a matching name
			boolean found = false;
			for (int j = 0; j < nodes.size(); j++)
			{
				TDWVariableNode m = (TDWVariableNode)nodes.elementAt(j);
				// Name of the variable was found
				if (name.equalsIgnoreCase(m.getVariable()))
				{
					// When several stored names differ only in case, the first one wins.
					found = true;
					post.addElement(m);
					break;
				}
			}

			// Name wasn't in nodes, so it's new
			if (!found)
			{
				post.addElement(new TDWVariableNode(name, "", "", false));
			}
		}

		return post;
	}
}
