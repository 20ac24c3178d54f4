/*
 * Shows the preboot task list stored in the directory attribute "zenpxePrebootTasks" as a table
 * and lets the user add, remove, reorder and edit tasks. readData parses the first value of the
 * attribute into a TaskAttribute, loads it into the table model and keeps its revision. Button,
 * double-click and key handlers change only the model, mark the property book modified and call
 * enableControls. enableControls keeps the buttons in step with the write rights and the
 * selection. saveData then deletes, creates or replaces the attribute from the model with the next
 * revision number, and column widths are kept in the shell between layoutControls and
 * shutdownSnapin.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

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
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

import org.jdom.JDOMException;

/**
 * One instance listens to all of its own controls, so each handler tells its sources apart by
 * comparing the event source with the fields.
 */
public final class TasksPage extends AdminPage implements KeyListener,
ActionListener,
TableModelListener,
ListSelectionListener,
MouseListener
{
	/**
	 * Filled by checkRights; enableControls reads only element 0, so checkRights must run before
	 * any call to enableControls.
	 */
	private Rights[] rights = null;
	/**
	 * Field initialisers run after the AdminPage constructor returns, so this depends on nsObj
	 * being set by then.
	 */
	private ObjectEntry oe = ((AdminPage)this).nsObj.getObjectEntry();
	private NDSNamespace ns = 
		(NDSNamespace)oe.getObjectType().getNamespace();

	/*
	 * Tasks tab
	*/
	private JLabel	tasksLabel;
	private JTable  tasksTable;

	/*
	 * Buttons
	 */
	private JButton moveUpButton;
	private JButton moveDownButton;

	private JButton addButton;
	private JButton removeButton;

	private JButton propertiesButton;

	private TasksTableModel tableModel;

	/**
	 * The attribute as it is currently held on the object, or null if absent or deleted; saveData
	 * uses this to choose between creating and replacing it.
	 */
	NDSObjectAttribute m_tasksAttrib;
	/**
	 * Revision of the stored list, or 0 if nothing was read; saveData increments it before
	 * writing, so a value read as revision 4 is saved as 5.
	 */
	private int m_revision;
	/**
	 * Set when the stored value could not be parsed; saveData then will not delete the attribute
	 * because of an empty table.
	 */
	private boolean m_readFailed = false;

	/**
	* Constructor of TasksPage class.
	*/
	public TasksPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo,snapin,obj);
	}

	public void setActive(boolean isFirstTimeShown) {
		super.setActive(isFirstTimeShown);
	}

	/**
	 * Without write rights every control is disabled. With write rights, move buttons depend on
	 * position: with 3 rows, selecting row 0 enables only down, and row 2 enables only up.
	 */
	private void enableControls()
	{
		// Only the first rights entry is consulted, as a single write permission for the whole
		// page.
		boolean bCanModify = rights[0].hasWriteRights();

		if ( bCanModify )
		{
			tasksTable.setEnabled(true);
			addButton.setEnabled(true);

			int selectedIndex = tasksTable.getSelectedRow();

			if (selectedIndex != -1) {
				int itemCount = tasksTable.getRowCount();

				if (itemCount > 0) {
					propertiesButton.setEnabled(true);
					removeButton.setEnabled(true);
					if (itemCount > 1) {
						if (selectedIndex > 0)
							moveUpButton.setEnabled(true);
						else
							moveUpButton.setEnabled(false);

						if (selectedIndex < itemCount-1)
							moveDownButton.setEnabled(true);
						else
							moveDownButton.setEnabled(false);
					}
					else {
						moveUpButton.setEnabled(false);
						moveDownButton.setEnabled(false);
					}
				}
			}
			else {
				propertiesButton.setEnabled(false);
				removeButton.setEnabled(false);
				moveUpButton.setEnabled(false);
				moveDownButton.setEnabled(false);
			}
		}
		else
		{
			tasksTable.setEnabled(false);
			propertiesButton.setEnabled(false);
			moveUpButton.setEnabled(false);
			moveDownButton.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
		}
	}

	/**
	 * Every branch ends in enableControls, because each action can change the selection or the row
	 * count.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();

		if (src == addButton)
		{
			addPressed();
			enableControls();
		}
		else if (src == removeButton)
		{
			// Remove is enabled only with a selection, so selectedItem is a valid row here.
			int selectedItem = tasksTable.getSelectedRow();
			int itemCount = tasksTable.getRowCount();
			tableModel.remove(selectedItem);
			super.propertyBook.setModified(true, super.pageSnapin);
			// Removing the last row moves the selection up one; otherwise the same index now holds
			// the next task. With 4 rows, removing 3 selects 2, and removing 1 selects the former
			// row 2 at index 1.
			if (selectedItem == itemCount-1)
				selectedItem--;
			// When the only row was removed the table is empty, so no selection is set.
			if (itemCount > 1)
				tasksTable.setRowSelectionInterval(selectedItem,selectedItem);
			enableControls();
		}
		else if (src == moveUpButton)
		{
			int selectedItem = tasksTable.getSelectedRow();
			// Valid because moveUpButton is enabled only when the selection is above row 0; the
			// selection follows the moved task.
			tableModel.swap(selectedItem,selectedItem-1);
			tasksTable.setRowSelectionInterval(
					selectedItem-1, selectedItem-1);
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
		else if (src == moveDownButton)
		{
			int selectedItem = tasksTable.getSelectedRow();
			// Valid because moveDownButton is enabled only when the selection is above the last
			// row.
			tableModel.swap(selectedItem,selectedItem+1);
			tasksTable.setRowSelectionInterval(
					selectedItem+1, selectedItem+1);
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
		else if (src == propertiesButton)
		{
			int index = tasksTable.getSelectedRow();
			launchDetails(index);
			enableControls();
		}
	}

	/**
	 * Edits a copy of the chosen task in PrebootTaskDialog and reads the result once setVisible
	 * returns; a null result leaves the row and the modified flag unchanged.
	 */
	private void launchDetails(int index)
	{
		PrebootTask task = tableModel.getTask(index);

		PrebootTaskDialog dlg = new PrebootTaskDialog(super.parentFrame,
				super.shell,
				ZPResourceManager.getString("RES_PREBOOT_TASK_DLG_CAPTION"), oe, task);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		((AdminPage)this).fixFocus();

		task = dlg.GetPrebootTask();
		if (task != null) {
			tableModel.modify(index,task);
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		enableControls();
	}

	/**
	 * Adding takes two dialogs: CreatePrebootTaskDialog gives a new task, then PrebootTaskDialog
	 * edits it. The task is appended only if both return non-null.
	 */
	private void addPressed()
	{
		CreatePrebootTaskDialog dlg = new CreatePrebootTaskDialog(super.shell,
				super.parentFrame,
				ZPResourceManager.getString("RES_CREATE_TASK_DLG_CAPTION"));
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);
		((AdminPage)this).fixFocus();

		PrebootTask task = dlg.GetPrebootTask();
		if (task != null) {
			PrebootTaskDialog taskDlg = new PrebootTaskDialog(super.parentFrame,
					super.shell,
					ZPResourceManager.getString("RES_PREBOOT_TASK_DLG_CAPTION"), oe, task);
			taskDlg.setLocationRelativeTo(this);
			taskDlg.setVisible(true);
			((AdminPage)this).fixFocus();

			task = taskDlg.GetPrebootTask();
			if (task != null) {
				tableModel.add(task);
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
	}

	public String[] getHandledAttributeNames()
	{
		String[] attributes = null;
		return attributes;
	}

	/**
	 * Uses local oe and ns rather than the fields. It asks the namespace for the effective
	 * property rights of the authenticated identity on this object.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = this.nsObj.getObjectEntry();
		NDSNamespace ns =
			(NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser =
			((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		String[] attributes = getHandledAttributeNames();
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributes);
	}

	/**
	 * Three grid rows hold the label, the table and the buttons. Their weighty values of 5, 85 and
	 * 10 give most extra height to the table.
	 */
	protected void layoutControls()
	{
		/*
		 * Create the page controls
		 */
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		this.setLayout(gridbag);

		//
		// Label for table
		//
		tasksLabel = new JLabel();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(tasksLabel, constraints);
		this.add(tasksLabel);

		//
		// Table
		//
		tableModel = new TasksTableModel();
		tableModel.addTableModelListener(this);
		tasksTable = new JTable(tableModel);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 85;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;

		// Single selection lets enableControls and the handlers use getSelectedRow as the one task
		// acted on.
		tasksTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scrollPane = new JScrollPane(tasksTable);
		gridbag.setConstraints(scrollPane, constraints);
		tasksTable.getSelectionModel().addListSelectionListener(this);
		tasksTable.addMouseListener(this);
		// The key listener takes over Tab so that focus leaves the table instead of moving between
		// cells.
		tasksTable.addKeyListener((KeyListener)this);

		Loc.setText(tasksLabel, tasksTable,
				ZPResourceManager.getString("RES_TASK_TABLE_LABEL"));
		this.add(scrollPane);

		TableColumn column = null;

		// Widths saved by shutdownSnapin under "ZENTasksColumn<i>Width" are restored first; with
		// none stored, the defaults are 100, 160 and 380. The model must have at least three
		// columns.
		for (int i = 0; i < 3; i++) {
			column = tasksTable.getColumnModel().getColumn(i);
			Integer width = (Integer)super.shell.getObject("ZENTasksColumn" + i + "Width");
			if (width != null) {
				column.setPreferredWidth(width.intValue());
			}
			else {
				switch (i) {
				case 0:
					column.setPreferredWidth(100);
					break;
				case 1:
					column.setPreferredWidth(160);
					break;
				case 2:
					column.setPreferredWidth(380);
					break;
				default:
					break;
				}
			}
		}

		// Right-aligned buttons, 10 pixels apart horizontally and 2 vertically.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));

		// move up button
		moveUpButton = new JButton()
		{
				// A fixed minimum of 100 by 25 is used for every button on the panel.
				public Dimension getMinimumSize()
				{
					return new Dimension(100,25);
				}
		};
		moveUpButton.addActionListener(this);
		Loc.setText(moveUpButton,
				ZPResourceManager.getString("RES_IMAGE_SEL_MOVEUP_BUTTON"));
		buttonPanel.add(moveUpButton);
		// Tab from the table goes to the first button.
		tasksTable.setNextFocusableComponent(moveUpButton);

		// move down button
		moveDownButton = new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100,25);
			}
		};
		moveDownButton.addActionListener(this);
		Loc.setText(moveDownButton,
				ZPResourceManager.getString("RES_IMAGE_SEL_MOVEDOWN_BUTTON"));

		buttonPanel.add(moveDownButton);

		// add button
		addButton = new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100,25);
			}
		};
		addButton.addActionListener(this);
		Loc.setText(addButton,
			ZPResourceManager.getString("RES_IMAGE_SEL_ADD_BUTTON"));

		buttonPanel.add(addButton);

		// remove button
		removeButton = new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100,25);
			}
		};
		removeButton.addActionListener(this);
		Loc.setText(removeButton,
			ZPResourceManager.getString("RES_IMAGE_SEL_REMOVE_BUTTON"));

		buttonPanel.add(removeButton);

		// properties button
		propertiesButton = new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100,25);
			}
		};
		propertiesButton.addActionListener(this);
		Loc.setText(propertiesButton,
			ZPResourceManager.getString("RES_IMAGE_SEL_PROPERTIES_BUTTON"));

		buttonPanel.add(propertiesButton);

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 10;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		this.add(buttonPanel);

		// Sets the initial enabled state before any data is read; this relies on rights already
		// being filled.
		enableControls();
	}

	/**
	* Read the tasks attribute from the directory object and display it on the page
	*/
	protected void readData()
	{
		// Only the first value component is read; a missing attribute or a value with no
		// components leaves the table empty.
		m_tasksAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenpxePrebootTasks");

		if (m_tasksAttrib != null)
		{
			Enumeration e = m_tasksAttrib.getValueComponents();
			if (e.hasMoreElements())
			{
				String value = e.nextElement().toString();
				// Any JDOM or IO failure while parsing or loading sets m_readFailed and keeps the
				// revision at 0.
				try {
					TaskAttribute taskAttrib = new TaskAttribute(value);
					tableModel.load(taskAttrib);
					m_revision = taskAttrib.getRevision();
					if (tasksTable.getRowCount() > 0) {
						// Selecting the first row lets enableControls enable the row buttons right
						// away.
						tasksTable.setRowSelectionInterval(0,0);
					}
				}
				catch (JDOMException jde) {
					m_readFailed = true;
					System.out.println("JDOMException");
				}
				catch (IOException ioe) {
					m_readFailed = true;
					System.out.println("IOException");
				}
			}
		}

		enableControls();
	}

	/**
	 * The outcomes are: an empty list deletes an existing readable attribute; a non-empty list
	 * creates the attribute if absent or replaces its first value if writable. NamespaceException
	 * becomes AdminError 2 and ComponentCreationException AdminError 3. The method returns true on
	 * every path that does not throw.
	 */
	public boolean saveData()
	{
		ValueComponent vc, vc1 = null;

		// Incremented on every save, even when nothing is then written.
		m_revision++;

		TaskAttribute attrib = tableModel.getTaskAttribute(m_revision);

		String contents = null;

		// An empty list deletes the attribute instead of storing empty contents, unless the stored
		// value could not be read. If the attribute never existed, nothing is written.
		if (attrib.getCount() == 0) {
			if (m_tasksAttrib != null && !m_readFailed) {
				try {
					super.nsObj.deleteAttribute("zenpxePrebootTasks");
					m_tasksAttrib = null;
				}	catch (NamespaceException nse) {
					throw new AdminError(2, this.getClass());
				}
			}
		}
		else {
			contents = attrib.getContents();

			// No attribute yet: build one from the schema definition with one case-exact string
			// value and add it to the object.
			if (m_tasksAttrib == null)
			{
				try {
					// create the tasks attribute object
					NDSAttributeDefinition def = 
						(NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,"zenpxePrebootTasks");

					m_tasksAttrib = new NDSObjectAttribute(def);

					// add the new value
					vc = ((Syntax)NDSSyntax.SYN_CE_STRING).createValueComponent(contents);
					m_tasksAttrib.addComponent(vc);

					// add the attribute to the object
					super.nsObj.addAttribute(m_tasksAttrib);

				} 	catch (NamespaceException nse) {
					throw new AdminError(2, this.getClass());
				} catch (SPIException spie) {
					// An SPIException is shown to the user and the save carries on.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
							super.shell,
							spie, Workstation.getString("RES_INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
				} 	catch (ComponentCreationException cce) {
					throw new AdminError(3, this.getClass());
				}
			}
			else
			{
				// only modify if the attribute is writable

				if (!((ObjectAttribute)m_tasksAttrib).getAttributeDefinition().isReadOnly())
				{
					// Runs only when the attribute definition is not read-only; otherwise the new
					// contents are built but not written.
					try {
						// replace the first value component
						vc1 = (ValueComponent)m_tasksAttrib.getValueComponents().nextElement();

						// Replacing the first component matches readData, which reads only the
						// first component.
						vc = ((Syntax)NDSSyntax.SYN_CE_STRING).createValueComponent(contents);
						m_tasksAttrib.replaceComponent(vc1,vc);

					}	catch (NamespaceException nse) {
						throw new AdminError(2, this.getClass());
					}	catch (ComponentCreationException cce) {
						throw new AdminError(3, this.getClass());
					}
				}
			}
		}

		return(true);
	}

	/**
	 * TasksSnapin.saveData calls this after the base save; it does nothing.
	 */
	public void commit()
	{
	}

	/**
	 * Tab or Shift+Tab in the table moves focus to the next or previous component through the
	 * console focus manager. Any other Tab event from the table is consumed so the table does not
	 * act on it.
	 */
	public void keyPressed(KeyEvent anEvent) {
		Object src = anEvent.getSource();

		if ((src == tasksTable)
				&& (( anEvent.getKeyCode() == KeyEvent.VK_TAB ) || ( anEvent.getKeyChar() == '\t' ) ) )
		{
			if ( anEvent.getID() == KeyEvent.KEY_PRESSED )
			{
				if ( (anEvent.getModifiers() & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK )
				{
					super.shell.getConsoleFocusManager().focusPreviousComponent( tasksTable );
				}
				else
				{
					super.shell.getConsoleFocusManager().focusNextComponent( tasksTable );
				}

			anEvent.consume();
			}
			else
			{
				anEvent.consume();
			}
		}
	}

	public void keyReleased(KeyEvent e) {  }

	public void keyTyped(KeyEvent e) {  }

	public void tableChanged(TableModelEvent e)
	{
	}

	/**
	 * rowAtPoint gives -1 below the last row, so the range check keeps double-clicks on empty
	 * space from opening a dialog.
	 */
	private void mouseDoubleClick(MouseEvent e)
	{
		if (e.getSource() == tasksTable &&
				(tasksTable != null))
		{
			int row = tasksTable.rowAtPoint(e.getPoint());
			if (row > -1 && row < tasksTable.getRowCount())
			{
				launchDetails(row);
				enableControls();
			}
		}
	}

	public void mousePressed(MouseEvent e)
	{
	}

	/**
	 * Only a click count of exactly 2 opens the task; a third click in the same sequence does
	 * nothing.
	 */
	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2)
			mouseDoubleClick(e);
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	/**
	 * Saves the current width of each of the three columns in the shell, where layoutControls
	 * reads them the next time the page is laid out.
	 */
	public void shutdownSnapin()
	{
		TableColumn column = null;

		for (int i = 0; i < 3; i++) {
			column = tasksTable.getColumnModel().getColumn(i);
			Integer width = new Integer(column.getWidth());
			super.shell.setObject("ZENTasksColumn" + i + "Width",width);
		}
	}
}
