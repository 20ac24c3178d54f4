/*
 * Builds, caches and recolours the Swing components that draw one row of the system requirements
 * table, and reacts to that row's controls. Each getColumnN call builds its component the first
 * time and reuses it afterwards, so repaints mostly just recolour it through setSelection. A group
 * row's second column is an add button that opens a popup of requirement kinds. Picking an item
 * asks the availability panel for a new node, which addToTable places in both the group and the
 * table before marking the panel modified. The And/Or radio buttons write 0 or 1 back into the
 * node's logical operator.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Handles the components of a row in the system requirements table.
 */
public class SystemReqNodeRow implements ActionListener
{
	/**
	 * Node whose data this row shows; for a group row it is also the group that new requirements
	 * are added to.
	 */
	private SystemReqNode m_currentNode = null;
	/**
	 * Assigned through a cast in the constructor, so the table passed in must be a SystemReqTable.
	 */
	private SystemReqTable m_table = null;
	/**
	 * Built on demand by getLogicalOperatorPanel and left null for nodes whose operator is
	 * NO_OPERATOR.
	 */
	private JPanel logicalOperatorPanel = null;
	private TypePanel m_col1panel = null;
	private JLabel m_col2label = null;
	private JLabel m_col3label = null;
	private JLabel m_col4label = null;
	/**
	 * Created only for group rows, in getColumn2; the popup's menu items are built only after it
	 * exists, and handleMenuItems relies on that when it calls isEnabled.
	 */
	private JButton m_groupAddButton = null;
	/**
	 * Exists only when the node has a logical operator, which is why getColumn1 checks it for null
	 * before recolouring.
	 */
	private JRadioButton m_AndButton = null;
	private JRadioButton m_OrButton = null;
	/**
	 * Supplies new requirement nodes through its *Pressed methods and is told whenever the row
	 * changes the data.
	 */
	private SystemRequirementsAvailabilityPanel m_reqPanel = null;
	private JPopupMenu m_addMenu = null;

	/**
	 * Compared by identity against the event source in handleMenuItems to decide which requirement
	 * kind to create.
	 */
	private JMenuItem m_appMenuItem = null;
	private JMenuItem m_diskMenuItem = null;
	private JMenuItem m_envMenuItem = null;
	private JMenuItem m_memMenuItem = null;
	private JMenuItem m_osMenuItem = null;
	private JMenuItem m_procMenuItem = null;
	private JMenuItem m_groupMenuItem = null;
	private JMenuItem m_remoteMenuItem = null;
	private JMenuItem m_terminalServerMenuItem = null;
	private JMenuItem m_clientMenuItem = null;
	private JMenuItem m_regMenuItem = null;
	private JMenuItem m_fileExistsMenuItem;
	private JMenuItem m_fileVersionMenuItem;
	private JMenuItem m_fileDateMenuItem;
	private JMenuItem m_fileSizeMenuItem;
	private JMenuItem m_connSpeedMenuItem;
	private JMenuItem m_authenticationMenuItem;

	private int m_groupCount = 0;
	
	/**
	 * When null, setSelection falls back to the table's own foreground and background colours.
	 */
	private Color unselectedForeground = null;
	private Color unselectedBackground = null;

	/**
	 * Constructor for the SystemReqNodeRow object
	 */
	public SystemReqNodeRow(SystemReqNode node,
	JTable table, SystemRequirementsAvailabilityPanel reqPanel)
	{
		m_currentNode = node;
		// Throws ClassCastException if the table is not a SystemReqTable.
		m_table = (SystemReqTable) table;
		m_reqPanel = reqPanel;
		m_groupCount = 0;
	}

	/**
	 * Creates a JLabel with the default renderer settings.
	 *
	 * @return The component that is needed for the column
	 */
	private JLabel getNewLabel(String text)
	{
		// Gives every cell label the same look so that rows stay consistent with one another.
		JLabel result = new JLabel();
		Border noFocusBorder = new EmptyBorder(1, 2, 1, 2);
		// The label must be opaque, or the background set later by setSelection would not be
		// painted.
		result.setOpaque(true);
		result.setBorder(noFocusBorder);
		result.setFont(m_table.getFont());
		result.setText(text);
		result.setIcon(null);
		return result;
	}

	/**
	 * Gets the logical operator panel found on column 1
	 *
	 * @return The logical operator panel
	 */
	public JPanel getLogicalOperatorPanel()
	{
		// Cached after the first build; for NO_OPERATOR nodes the check repeats on every call and
		// null is returned.
		if (logicalOperatorPanel == null)
		{
			int logicalOperator = m_currentNode.getLogicalOperator();
			if (logicalOperator != SystemReqNode.NO_OPERATOR)
			{
				m_AndButton = new JRadioButton(application.getString("ID_AND_OPERATOR"));
				m_OrButton = new JRadioButton(application.getString("ID_OR_OPERATOR"));
				// The ButtonGroup makes AND and OR mutually exclusive within this row.
				ButtonGroup bg = new ButtonGroup();
				bg.add(m_AndButton);
				bg.add(m_OrButton);
				logicalOperatorPanel = new JPanel(new BorderLayout());
				logicalOperatorPanel.add(m_AndButton, BorderLayout.WEST);
				logicalOperatorPanel.add(m_OrButton, BorderLayout.EAST);
				// 1 selects OR, anything else AND
				if (m_currentNode.getLogicalOperator() == 1)
				{
					m_OrButton.setSelected(true);
				}
				else
				{
					m_AndButton.setSelected(true);
				}
				// Clicks go to actionPerformed, which stores 0 for AND or 1 for OR, the same
				// values read above.
				m_AndButton.addActionListener(this);
				m_OrButton.addActionListener(this);
			}
		}
		return logicalOperatorPanel;
	}

	/**
	 * Colours one cell: the table's selection colours when selected, otherwise a grey that depends
	 * on nesting depth. A top-level group gets 238, a nested group 187, a leaf under a top-level
	 * group 238, a leaf under a nested group 187, and a leaf with no parent keeps the default
	 * background. For example, a leaf whose parent group itself has a parent is painted 187.
	 */
	public void setSelection(boolean isSelected, Component currentComponent, SystemReqNode node)
	{
		if (isSelected)
		{
			currentComponent.setForeground(m_table.getSelectionForeground());
			currentComponent.setBackground(m_table.getSelectionBackground());
		}
		else
		{
			// Default background, which only the leaf-with-no-parent case keeps.
			Color backgroundColor = (unselectedBackground != null) ? unselectedBackground : m_table.getBackground();
			if (node.isGroup())
			{
				if (node.getParentNode() != null)
				{
					backgroundColor = new Color(187, 187, 187);
				}
				else
				{
					backgroundColor = new Color(238, 238, 238);
				}
			}
			else
			{
				if (node.getParentNode() != null)
				{
					if (node.getParentNode().getParentNode() != null)
					{
						backgroundColor = new Color(187, 187, 187);
					}
					else
					{
						backgroundColor = new Color(238, 238, 238);
					}
				}
			}
			currentComponent.setForeground(
				(unselectedForeground != null) ? unselectedForeground : m_table.getForeground());
			currentComponent.setBackground(backgroundColor);
		}
	}

	/**
	 * Builds one menu item per requirement kind, each routed back to actionPerformed, and attaches
	 * them to a popup invoked from the group's add button.
	 */
	private void setupPopupMenu()
	{
		//Set up the popup menu
		m_addMenu = new JPopupMenu();
		m_addMenu.setInvoker(m_groupAddButton);
		// Forces a heavyweight popup window instead of drawing it inside the table's own window.
		m_addMenu.setLightWeightPopupEnabled(false);

		m_appMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Applications")));
		m_appMenuItem.addActionListener(this);

		m_remoteMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID_REMOTE_A_CCESS")));
		m_remoteMenuItem.addActionListener(this);

		m_terminalServerMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID__TERMINAL_SERVER")));
		m_terminalServerMenuItem.addActionListener(this);

		m_clientMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID_Cl_ient32")));
		m_clientMenuItem.addActionListener(this);

		m_diskMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__DiskSpace")));
		m_diskMenuItem.addActionListener(this);

		m_envMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__EnvVariables")));
		m_envMenuItem.addActionListener(this);

		m_memMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Memory")));
		m_memMenuItem.addActionListener(this);

		m_osMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID__OperatingSystem")));
		m_osMenuItem.addActionListener(this);

		m_procMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Processor")));
		m_procMenuItem.addActionListener(this);

		m_regMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID__Registry")));
		m_regMenuItem.addActionListener(this);

		m_fileExistsMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Existence")));
		m_fileExistsMenuItem.addActionListener(this);

		m_fileVersionMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Version")));
		m_fileVersionMenuItem.addActionListener(this);

		m_fileDateMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Date")));
		m_fileDateMenuItem.addActionListener(this);

		m_fileSizeMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_File_Size")));
		m_fileSizeMenuItem.addActionListener(this);

		m_connSpeedMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID__ConnSpeed")));
		m_connSpeedMenuItem.addActionListener(this);

		m_authenticationMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_AUTH_A_CCESS")));
		m_authenticationMenuItem.addActionListener(this);

		m_groupMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID__GroupItem")));
		m_groupMenuItem.addActionListener(this);

		// The order of these add calls is the order in which the items appear in the popup.
		m_addMenu.add(m_appMenuItem);
		m_addMenu.add(m_authenticationMenuItem);
		m_addMenu.add(m_clientMenuItem);
		m_addMenu.add(m_connSpeedMenuItem);
		m_addMenu.add(m_diskMenuItem);
		m_addMenu.add(m_envMenuItem);
		m_addMenu.add(m_fileDateMenuItem);
		m_addMenu.add(m_fileExistsMenuItem);
		m_addMenu.add(m_fileSizeMenuItem);
		m_addMenu.add(m_fileVersionMenuItem);
		m_addMenu.add(m_groupMenuItem);
		m_addMenu.add(m_memMenuItem);
		m_addMenu.add(m_osMenuItem);
		m_addMenu.add(m_procMenuItem);
		m_addMenu.add(m_regMenuItem);
		m_addMenu.add(m_remoteMenuItem);
		m_addMenu.add(m_terminalServerMenuItem);

		// A group that itself has a parent cannot add further groups, so groups nest at most two
		// levels deep.
		if (m_currentNode.getParentNode() != null)
		{
			m_groupMenuItem.setEnabled(false);
		}

	}

	/**
	 * Gets the component for the first column - the type panel
	 *
	 * @param isSelected  Is the column selected
	 * @return            The component that is needed for the column
	 */
	public Component getColumn1(boolean isSelected)
	{
		// Built once; later calls only recolour the cached panel and its radio buttons.
		if (m_col1panel == null)
		{
			String nodeType = m_currentNode.getType();
			if (m_currentNode.isGroup())
			{
				// A group's displayed name is the localized group label followed by the table's
				// count for this node, for example "<label> 2" when getGroupCount returns 2. The
				// name is written back as the node's subject and type.
				nodeType = application.getString("ID_GROUP_NAME") + " " + m_table.getGroupCount(m_currentNode);
				m_currentNode.setSubject(nodeType);
				m_currentNode.setType(nodeType);
			}
			JLabel label = getNewLabel(nodeType);
			// Pick the icon matching the requirement type
			if (m_currentNode.getType().equals(application.getString("ID_APPLICATION_MENU")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmapp.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_DiskSize")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmdisk.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_WINDOWS_RUN_STATE_MENU")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmenv.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_FileDate")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_FileExists")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_FileVersion")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_FileSize")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_OsVersion")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmos.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_ProcessorType")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmproc.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_RegistryData")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmreg.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_SystemMemory")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmmem.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_REMOTE_ACCESS")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmconn.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_Client32")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmconn.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_TERMINAL_SERVER")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsmconn.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_AUTH_ACCESS")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srsauth.gif"));
			}
			else if (m_currentNode.getType().equals(application.getString("ID_ConnSpeed")))
			{
				label.setIcon(NALCommonUI.getImageIcon("srscnspd.gif"));
			}
			// Counts the node's ancestors to get its indent depth; a leaf inside a nested group
			// gets 2.
			int spacers = 0;
			SystemReqNode tempParentNode = m_currentNode.getParentNode();
			while (tempParentNode != null)
			{
				spacers++;
				tempParentNode = tempParentNode.getParentNode();
			}
			// Lets the table widen the type column to fit this row's indent.
			m_table.setTypeColumnSize(spacers);
			// Null for nodes without an operator; TypePanel receives that null together with the
			// label and indent.
			logicalOperatorPanel = getLogicalOperatorPanel();
			m_col1panel = new TypePanel(logicalOperatorPanel, label, spacers);
		}
		// Recolouring happens on every call because the panel is cached while the selection state
		// changes.
		setSelection(isSelected, m_col1panel, m_currentNode);
		// The radio buttons are recoloured too, so they match the row's background.
		if (m_AndButton != null)
		{
			setSelection(isSelected, m_AndButton, m_currentNode);
			setSelection(isSelected, m_OrButton, m_currentNode);
		}
		return m_col1panel;
	}

	/**
	 * Gets the component for the second column - either a label or a button
	 *
	 * @param isSelected  Is the column selected
	 * @return            The component that is needed for the column
	 */
	public Component getColumn2(boolean isSelected)
	{
		// Group rows get the add button, which is returned without recolouring; other rows get a
		// recoloured subject label.
		Component result = null;
		if (m_currentNode.isGroup())
		{
			if (m_groupAddButton == null)
			{
				m_groupAddButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
				m_groupAddButton.addActionListener(this);
				Loc.setText(m_groupAddButton, application.getString("ID_A_ADD_GROUP"));
				m_groupAddButton.setHorizontalTextPosition(SwingConstants.LEFT);
				m_groupAddButton.setMargin(new Insets(1, 1, 1, 1));
				// This popup is replaced straight away, because setupPopupMenu creates its own
				// popup and invoker.
				m_addMenu = new JPopupMenu();
				m_addMenu.setInvoker(m_groupAddButton);
				m_addMenu.setLightWeightPopupEnabled(false);
				setupPopupMenu();
			}
			result = m_groupAddButton;
		}
		else
		{
			if (m_col2label == null)
			{
				String subject;
				// Registry nodes show "key" or "key:valueName"; for example, a key K and a value
				// name V display as "K:V".
				if (m_currentNode instanceof RegSystemReqNode)
				{
					RegSystemReqNode regNode = (RegSystemReqNode) m_currentNode;
					subject = regNode.getKeyName();
					// A null or empty value name leaves only the key name.
					if (regNode.getValueName() != null && !regNode.getValueName().equals(""))
					{
						subject = subject + ":" + regNode.getValueName();
					}
				}
				else
				{
					subject = m_currentNode.getSubject();
				}
				m_col2label = getNewLabel(subject);
			}
			result = m_col2label;
			setSelection(isSelected, result, m_currentNode);
		}
		return result;
	}

	/**
	 * Gets the component for the third column - always a label
	 *
	 * @param isSelected  Is the column selected
	 * @return            The component that is needed for the column
	 */
	public Component getColumn3(boolean isSelected)
	{
		if (m_col3label == null)
		{
			// The operator text is captured once, so later changes to the node are not shown until
			// a new row object is built.
			m_col3label = getNewLabel(m_currentNode.getOperator());
		}
		setSelection(isSelected, m_col3label, m_currentNode);
		return m_col3label;
	}

	/**
	 * Gets the component for the fourth column - always a label
	 *
	 * @param isSelected  Is the column selected
	 * @return            The component that is needed for the column
	 */
	public Component getColumn4(boolean isSelected)
	{
		if (m_col4label == null)
		{
			String strValue;
			// Registry nodes display their value data instead of getValue.
			if (m_currentNode instanceof RegSystemReqNode)
			{
				RegSystemReqNode regNode = (RegSystemReqNode) m_currentNode;
				strValue = regNode.getValueData();
			}
			else
			{
				strValue = m_currentNode.getValue();
			}
			m_col4label = getNewLabel(strValue);
		}
		setSelection(isSelected, m_col4label, m_currentNode);
		return m_col4label;
	}

	/**
	 * Inserts a new node into this group and into the table's flat row list. The position depends
	 * on whether the current selection is a direct child of this group; only the first selected
	 * row is considered.
	 */
	private void addToTable(SystemReqNode node)
	{
		int[] currentSelection = m_table.getSelectedRows();
		boolean insertedIntoTable = false;
		if (currentSelection != null && currentSelection.length > 0)
		{
			int selectedRowIndex = currentSelection[0];
			SystemReqNode selectedNode = m_table.getNodeAt(selectedRowIndex);
			//insert right after the selected row when it belongs to this group
			if (selectedNode.getParentNode() == m_currentNode)
			{
				// The node goes right after the selected node in the group model.
				int selectedIndex = m_currentNode.getNodePosition(selectedNode);
				m_currentNode.insertIntoGroup(node, selectedIndex + 1);
				// In the table, a selected subgroup's whole subtree must be skipped. For example,
				// a group at row 5 with a subtree size of 3 gives row 9, while a leaf at row 5
				// gives row 6.
				if (selectedNode.isGroup())
				{
					selectedRowIndex += selectedNode.getGroupAndSubGroupSize() + 1;
				}
				else
				{
					selectedRowIndex++;
				}
				m_table.insertNodeAt(node, selectedRowIndex++);
				insertedIntoTable = true;
			}
		}
		// Otherwise the node is appended at the group's end. addToGroup runs first, so the size
		// already counts the new node; with this row at 2 and a size of 3 afterwards, the node
		// goes to row 5.
		if (!insertedIntoTable)
		{
			m_currentNode.addToGroup(node);
			int currentPosition = getRowNumber();
			int groupSize = m_currentNode.getGroupAndSubGroupSize();
			m_table.insertNodeAt(node, groupSize + currentPosition);
		}
		// Marks the panel modified so the change is treated as unsaved data.
		m_reqPanel.setModified();
	}

	/**
	 * Picks the requirement kind by source identity or, while the add button is enabled, by action
	 * command string. Connection speed and authentication match by source only. The first matching
	 * branch wins; a null node, or no match at all, adds nothing.
	 */
	private void handleMenuItems(Object src, String cmd)
	{
		SystemReqNode node = null;
		if ((src == m_appMenuItem) || (m_groupAddButton.isEnabled() && cmd.equals("APP")))
		{
			node = m_reqPanel.appPressed();
		}
		else if ((src == m_diskMenuItem) || (m_groupAddButton.isEnabled() && cmd.equals("DISK")))
		{
			node = m_reqPanel.diskPressed();
		}
		else if ((src == m_envMenuItem) || (m_groupAddButton.isEnabled() && cmd.equals("ENV")))
		{
			node = m_reqPanel.envPressed();
		}
		else if ((src == m_memMenuItem) || (m_groupAddButton.isEnabled() && cmd.equals("MEM")))
		{
			node = m_reqPanel.memPressed();
		}
		else if ((src == m_remoteMenuItem)
			|| (m_groupAddButton.isEnabled() && cmd.equals("REMOTE")))
		{
			node = m_reqPanel.remoteAccessPressed();
		}
		else if (
			(src == m_terminalServerMenuItem)
				|| (m_groupAddButton.isEnabled() && cmd.equals("TERMINAL")))
		{
			node = m_reqPanel.terminalServerPressed();
		}
		else if ((src == m_clientMenuItem)
			|| (m_groupAddButton.isEnabled() && cmd.equals("CLIENT32")))
		{
			node = m_reqPanel.client32Pressed();
		}
		else if ((src == m_osMenuItem) || (m_groupAddButton.isEnabled() && cmd.equals("OS")))
		{
			node = m_reqPanel.osPressed();
		}
		else if ((src == m_procMenuItem) || (m_groupAddButton.isEnabled() && cmd.equals("PROC")))
		{
			node = m_reqPanel.procPressed();
		}
		else if ((src == m_regMenuItem) || (m_groupAddButton.isEnabled() && cmd.equals("REG")))
		{
			node = m_reqPanel.regPressed();
		}
		else if (
			(src == m_fileExistsMenuItem)
				|| (m_groupAddButton.isEnabled() && cmd.equals("FEXIST")))
		{
			node = m_reqPanel.fileExistPressed();
		}
		else if (
			(src == m_fileVersionMenuItem)
				|| (m_groupAddButton.isEnabled() && cmd.equals("FVERSION")))
		{
			node = m_reqPanel.fileVersionPressed();
		}
		else if ((src == m_fileDateMenuItem)
			|| (m_groupAddButton.isEnabled() && cmd.equals("FDATE")))
		{
			node = m_reqPanel.fileDatePressed();
		}
		else if ((src == m_fileSizeMenuItem)
			|| (m_groupAddButton.isEnabled() && cmd.equals("FSIZE")))
		{
			node = m_reqPanel.fileSizePressed();
		}
		else if (src == m_connSpeedMenuItem)
		{
			node = m_reqPanel.connSpeedPressed();
		}
		else if (src == m_authenticationMenuItem)
		{
			node = m_reqPanel.AuthRequirementPressed();
		}
		else if (
			(src == m_groupMenuItem)
			|| (m_groupAddButton.isEnabled() && cmd.equals("FGROUP")))
		{
			node = m_reqPanel.addNewGroup();
		}
		if (node != null)
		{
			addToTable(node);
		}
	}

	/**
	 * Returns the node's stored operator: 0 for AND, 1 for OR, or NO_OPERATOR.
	 */
	public int getLogicalOperator()
	{
		return m_currentNode.getLogicalOperator();
	}

	/**
	 * Handles the operator buttons, the add button and the popup menu items.
	 *
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		// A null action command becomes an empty string, so the cmd.equals calls in
		// handleMenuItems cannot throw.
		Object src = e.getSource();
		String cmd =
			(e.getActionCommand() == null) ? new String("") : e.getActionCommand();
		if (src == m_AndButton)
		{
			// AND is stored as 0, which getLogicalOperatorPanel reads back as AND.
			m_currentNode.setLogicalOperator(0);
			// No need to reset the renderer when you are changing the operators.
			m_reqPanel.setModifiedWithoutResetRenderer();
		}
		else if (src == m_OrButton)
		{
			m_currentNode.setLogicalOperator(1);
			// No need to reset the renderer when you are changing the operators.
			m_reqPanel.setModifiedWithoutResetRenderer();
		}
		else if (src == m_groupAddButton)
		{
			// Passing the button's height as y opens the popup directly below the button.
			Dimension d = m_groupAddButton.getSize();
			m_appMenuItem.requestFocus();
			m_addMenu.show(m_groupAddButton, 0, d.height);
		}
		else if (src instanceof JMenuItem)
		{
			handleMenuItems(src, cmd);
		}
	}

	/**
	 * Determines the index of the row that contains this object by examining all
	 * of the existing row objects.
	 *
	 * @return Row number that this object represents
	 */
	int getRowNumber()
	{
		// Finds the row with a linear identity scan over every table node; returns -1 if this
		// row's node is not in the table.
		int result = -1;
		int nodeSize = m_table.getNumNodes();
		for (int i = 0; i < nodeSize; i++)
		{
			SystemReqNode tempNode = m_table.getNodeAt(i);
			if (tempNode == m_currentNode)
			{
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * True selects AND and false selects OR. It only works when the node has an operator, because
	 * otherwise the buttons are null. setSelected fires no ActionEvent, so the node's stored
	 * operator is not changed here.
	 */
	public void setComboBox(boolean andParam)
	{
		if (andParam)
		{
			m_AndButton.setSelected(true);
		}
		else
		{
			m_OrButton.setSelected(true);
		}
	}

	/**
	 * Simulates a click on the add button, which opens the popup through actionPerformed; does
	 * nothing for non-group rows or before getColumn2 has built the button.
	 */
	public void pressAddToGroup()
	{
		if (m_groupAddButton != null)
		{
			m_groupAddButton.doClick();
		}
	}
}
