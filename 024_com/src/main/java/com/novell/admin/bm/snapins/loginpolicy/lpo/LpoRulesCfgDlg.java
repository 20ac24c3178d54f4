/*
 * Modal dialog for editing one login rule. The rule has a service name chosen through the parent
 * panel's browse action, an enable check box, a list of directory users added or removed through
 * the parent panel, and a list of login sequences edited in child sequence dialogs. Edits are
 * written straight into the LpoRuleElement passed in, and the parent LpoRulesPanel refills the
 * sequence table after each sequence change. Most handlers and all selection, item, tab and text
 * listeners end in manageGUI, which recomputes which buttons are enabled. The result is a
 * pressed-button code: 1 after OK passes the parent's validation, and 2 for cancel and as the
 * default.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.Lpo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * actionPerformed dispatches on the event source to one handler per button, while valueChanged
 * treats the user list and the sequence table the same way.
 */
public class LpoRulesCfgDlg extends NDialog implements ActionListener,ListSelectionListener 
{

	/**
	 * Outer GridBag panel that holds the service panel in row 0, the tabs in row 1 and the
	 * OK/Cancel/Help row in row 3; help is launched against its top-level window.
	 */
	protected JPanel m_compositePanel;

	protected JPanel m_servicePanel;

	protected JCheckBox m_enabledCheckBox;

	/**
	 * Read-only. Its text is set only from the browse result, and a non-empty value is what
	 * enables OK.
	 */
	protected NTextField m_serviceNameEdit;

	protected JButton m_browseButton;

	protected JTabbedPane m_tabbedPane;

	protected JPanel m_userListPanel;

	protected NTextField m_descriptionEdit;

	protected JButton m_addButton, m_deleteButton;

	/**
	 * Shows the rule's user list. setListData installs a new model on every add or delete, so
	 * after the first change the list no longer uses m_listModel.
	 */
	protected JList m_list;

	protected DefaultListModel m_listModel;

	protected JPanel m_sequencePanel;

	/**
	 * Single-selection, read-only table whose row i is taken to be element i of the rule's method
	 * list.
	 */
	protected JTable m_sequenceTable;

	protected NewTableModel m_sequenceTableModel;
	
	protected JPanel m_seqButtonPanel;

	protected JButton m_seqAddButton, m_seqDeleteButton;
	
	protected JButton m_seqModifyButton,m_seqMoveUpButton,m_seqMoveDownButton;

	protected JPanel m_buttonPanel;

	protected JButton m_okayButton, m_cancelButton, m_helpButton;

	private Shell m_shell;

	/**
	 * Receives focus once, on the first window activation; the constructor sets it to the service
	 * name field.
	 */
	protected Component m_focusComponent;

	/**
	 * Rule edited in place: user and method additions, deletions and order swaps are written to it
	 * immediately, and cancelButtonPressed does not revert them.
	 */
	private LpoRuleElement m_rule;

	/**
	 * Comes from casting the constructor's parent, so that parent must be an LpoRulesPanel. It
	 * supplies icons, browse and user selection, validation, sequence names, the next list order
	 * and table refills.
	 */
	private LpoRulesPanel m_parentPanel;

	private boolean m_init = true;// cleared when the dialog is first activated

	private WindowAdapter m_windowListener;
	
	/**
	 * Completion flag; the sequence handlers poll the field of the same name on the child sequence
	 * dialog.
	 */
	protected boolean m_done = false;
	
	 /**
	  * Time in milliseconds of the last single click on the sequence table, or 0 after a double
	  * click; SymMouseListener reads and writes it.
	  */
	 public long firstClickTime = 0;
	 
	public LpoRulesCfgDlg(String titleBar, Component parent, Shell shell,
			LpoRuleElement rule) 
	{
		super(parent,titleBar,true);
		m_shell = shell;
		m_rule = rule;
		m_parentPanel = (LpoRulesPanel) parent;
		
		// Order matters below. The user list panel must exist before the sequence panel, whose
		// height is derived from it, and every panel must exist before manageGUI touches their
		// buttons.
		setLayout(new BorderLayout());

		///////////////////////////////////////////////////////////
		// First panel
		///////////////////////////////////////////////////////////
		m_servicePanel = createServicePanel();
		
		///////////////////////////////////////////////////////////
		// Second Panel
		///////////////////////////////////////////////////////////
		m_userListPanel = createUserListPanel();
		
		///////////////////////////////////////////////////////////
		// Third Panel
		///////////////////////////////////////////////////////////		
		m_sequencePanel = createSequencePanel();
		
		///////////////////////////////////////////////////////////
		// Forth Panel - buttons OK , CANCEL, etc
		///////////////////////////////////////////////////////////
		m_buttonPanel = createButtonPanel();
			
		///////////////////////////////
		m_tabbedPane = NConeFactory.novellJTabbedPane(new JTabbedPane(
						JTabbedPane.TOP), "tab pane", "a tab pane");
		m_tabbedPane.addTab(Lpo.getString("RULES_DLG_USER_LIST_TITLE"),
				m_userListPanel);
		m_tabbedPane.addTab(Lpo.getString("RULES_DLG_SEQUENCES_TITLE"),
				m_sequencePanel);				

		m_compositePanel = new JPanel(new GridBagLayout());
						
		Constraints.constrain(m_compositePanel, m_servicePanel, 0, 0,
				1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, 1.0, 0.0,
				0, 0, 5,
				5, 5, 5);		
		
		Constraints.constrain(m_compositePanel, m_tabbedPane, 0, 1,
				1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, 1.0, 0.0,
				0, 0, 0, 5,
				5, 5);
		
		// Placed in row 3 rather than 2. GridBag gives the empty row 2 no height, so the buttons
		// sit directly under the tabs.
		Constraints.constrain(m_compositePanel, m_buttonPanel, 0, 3,
				1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, 1.0, 0.0,
				0, 0, 0, 5,
				5, 5);		
		/////////////////////////////////
		
		this.add(m_compositePanel);		
		// The window listener applies this focus on first activation, not here.
		m_focusComponent = m_serviceNameEdit;				
		// Sets the starting states: with an empty service name OK starts disabled, and with
		// nothing selected every delete, modify and move button does too.
		manageGUI();
		
		addAllListeners();
		this.pack();
		setResizable(false);
	}

	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();

		if (src == m_browseButton) 
		{
			// Each branch removes this listener from its button while the handler runs and re-adds
			// it afterwards. Clicks on that button during a nested dialog therefore do not reach
			// this handler a second time.
			m_browseButton.removeActionListener(this);			

			// The parent's browse result becomes the service name; the document listener and the
			// following manageGUI both refresh the OK button.
			String strServiceName = m_parentPanel.browseButtonPressed();
			m_serviceNameEdit.setText(strServiceName);
			manageGUI();

			m_browseButton.addActionListener(this);
		}
		else if (src == m_addButton) 
		{
			m_addButton.removeActionListener(this);			

			addButtonPressed();
			
			m_addButton.addActionListener(this);
		}
		else if (src == m_deleteButton) 
		{
			m_deleteButton.removeActionListener(this);			

			deleteButtonPressed();
			
			m_deleteButton.addActionListener(this);
		}
		else if (src == m_seqAddButton) 
		{
			m_seqAddButton.removeActionListener(this);			

			seqAddButtonPressed();
			
			m_seqAddButton.addActionListener(this);
		}
		else if (src == m_seqDeleteButton) 
		{
			m_seqDeleteButton.removeActionListener(this);			

			seqDeleteButtonPressed();			
			
			m_seqDeleteButton.addActionListener(this);

		}
		else if (src == m_seqModifyButton) 
		{
			m_seqModifyButton.removeActionListener(this);			

			seqModifyButtonPressed();			
			
			m_seqModifyButton.addActionListener(this);
		}
		else if (src == m_seqMoveUpButton) 
		{
			m_seqMoveUpButton.removeActionListener(this);			

			seqMoveUpButtonPressed();
			
			m_seqMoveUpButton.addActionListener(this);
		}
		else if (src == m_seqMoveDownButton) 
		{
			m_seqMoveDownButton.removeActionListener(this);									

			seqMoveDownButtonPressed();
			
			m_seqMoveDownButton.addActionListener(this);
		}
		else if (src == m_okayButton) 
		{
			m_okayButton.removeActionListener(this);		

			okayButtonPressed();
			
			m_okayButton.addActionListener(this);

		} 
		else if (src == m_cancelButton) 
		{
			m_cancelButton.removeActionListener(this);		

			cancelButtonPressed();
			
			m_cancelButton.addActionListener(this);

		} 
		else if (src == m_helpButton) 
		{
			m_helpButton.removeActionListener(this);

			helpButtonPressed();
			
			m_helpButton.addActionListener(this);
		}						
		
	}
	
	private void addAllListeners()
	{						
		// The window listener is kept in a field so closeDialog can remove it; the other listeners
		// are local and stay attached.
		m_windowListener = new SymWindowListener(this);
		this.addWindowListener(m_windowListener);
		
		SymItemListener m_itemListener = new SymItemListener();		
		m_enabledCheckBox.addItemListener(m_itemListener);		
		
		SymChangeListener m_changeListener = new SymChangeListener();
		m_tabbedPane.addChangeListener(m_changeListener);		
		
		// One document listener serves both text fields.
		SymDocument m_documentListener = new SymDocument();
		m_serviceNameEdit.getDocument().addDocumentListener(
				m_documentListener);
		m_descriptionEdit.getDocument().addDocumentListener(
				m_documentListener);		
		
					
	}
	
	private void addButtonPressed()
	{
				
		//get the selected user from the parent panel as "name#type"
		String strValue;
		
		// The parent returns the chosen object as "name#type". Text before the first '#' is the
		// name and the rest is the type, so "sales.corp#Group" gives name "sales.corp" and type
		// "Group". Without a '#' both stay empty, the empty type fails every case below, and
		// nothing is added.
		strValue = m_parentPanel.userAddButtonPressed();
		String strUserName = "";
		String strUserType = "";
		//divide string into 2 parts		
		int iIndex = strValue.indexOf("#");
		
		if (iIndex != -1)
		{
			strUserName = strValue.substring(0, iIndex);
			strUserType = strValue.substring(iIndex+1);			
		}		
		
		// An empty description takes the user name, even when the user is then rejected as a
		// duplicate or an unsupported type.
		String strLabel = m_descriptionEdit.getText();		
		if (strLabel == null || strLabel.equals(""))
		{
			m_descriptionEdit.setText(strUserName);
		}
						
		//do not add a user that is already in the list
		int iSize = m_rule.getUserList().size();
		int i = 0;
		// Duplicates are found by exact string equality between a stored distinguished name and
		// the new name; a match leaves the list unchanged.
		for (i=0; i<iSize; i++)
		{
			LpoUser user = (LpoUser) m_rule.getUserList().elementAt(i);
			if (user != null)
			{
				String strDistName = user.getDistName().getStringValue();
				if (strDistName.equals(strUserName))
				{
					manageGUI();
					return;
				}
			}			
		}
					
		///
		LpoUser newUser = new LpoUser();
		
		// Each type string maps to a stored type and an icon index: User gives 0/0, Organizational
		// Unit 1/1, Organization 1/2, Locality 1/3, COUNTRY 1/4 and Group 2/5. SpecialCellRenderer
		// switches on the icon index. Matching is case-sensitive, so "Country" would not match.
		if (strUserType.equals("User"))
		{
			newUser.setType((byte)0);
			newUser.setIconType((byte)0);
		}
		else if (strUserType.equals("Organizational Unit"))
		{
			newUser.setType((byte)1);
			newUser.setIconType((byte)1);
		}
		else if (strUserType.equals("Organization"))
		{
			newUser.setType((byte)1);
			newUser.setIconType((byte)2);
		}
		else if (strUserType.equals("Locality"))
		{
			newUser.setType((byte)1);
			newUser.setIconType((byte)3);
		}
		else if (strUserType.equals("COUNTRY"))
		{
			newUser.setType((byte)1);
			newUser.setIconType((byte)4);
		}
		else if (strUserType.equals("Group"))
		{
			newUser.setType((byte)2);
			newUser.setIconType((byte)5);
		}
		else //if type doesn't be supported, do not add it
		{			
			manageGUI();
			return;
		}
		
		newUser.getDistName().setValue(strUserName);
		newUser.setNewUpdateState(1);				
		// The new user is appended at the end of the rule's list, and that list then replaces the
		// JList's data.
		m_rule.getUserList().addElement(newUser);
			
		m_list.setListData(m_rule.getUserList());
		
		manageGUI();
	}
	
	private void cancelButtonPressed()
	{
		// Code 2 is the cancel result. Hiding does not remove listeners; closeDialog does that.
		this.setPressedButton(2);
		this.setVisible(false);
	}
	
	protected void closeDialog() 
	{
		// Detaches the window listener and the action listeners of OK, Cancel, Help and browse
		// before the base class closes the dialog; the other buttons keep theirs.
		this.removeWindowListener(m_windowListener);
		
		m_okayButton.removeActionListener(this);
		m_cancelButton.removeActionListener(this);
		m_helpButton.removeActionListener(this);
		m_browseButton.removeActionListener(this);		
		
		super.closeDialog();
	}
	
	private JPanel createButtonPanel()
	{
		m_okayButton = NConeFactory.novellJButton(new JButton(
				Lpo.getString("OKAY")), Lpo.getString("OKAY"),
				"a Button");
		m_okayButton.setName("okayButton");

		m_cancelButton = NConeFactory.novellJButton(new JButton(
				Lpo.getString("CANCEL")), Lpo.getString("CANCEL"),
				"a Button");
		m_cancelButton.setName("cancelButton");
	
		m_helpButton = NConeFactory.novellJButton(new JButton(
				Lpo.getString("HELP")), Lpo.getString("HELP"),
				"a Button");
		m_helpButton.setName("helpButton");
		
		// OK and Help take Cancel's preferred size, so all three buttons match.
		Dimension d1 = new Dimension(m_cancelButton.getPreferredSize().width,
				m_cancelButton.getPreferredSize().height);
		m_okayButton.setPreferredSize(d1);
		m_helpButton.setPreferredSize(d1);		
		
		m_okayButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_helpButton.addActionListener(this);		
								
		// The default result is 2, so a dialog dismissed without OK reads as cancelled.
		this.setPressedButton(2);		

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5,
				0));
		panel.add(m_okayButton);
		panel.add(m_cancelButton);		
		panel.add(m_helpButton);		

		return panel;
	}
	
	private JPanel createSequenceButtonPanel()
	{		
		// Each toolbar button overrides getToolTipLocation to return (0, -35) relative to itself,
		// which places the tip above the button.
		m_seqAddButton = new JButton(m_parentPanel.getIcon("Add_new.gif")) 
		{
			// Override getToolTipLocation() with our own version
			public Point getToolTipLocation(MouseEvent event) {
				return new Point(0, -35); // Show tool tips above the button
			}
		};
		
		m_seqAddButton.addActionListener(this);
		
		// Square size taken from the add button's preferred height, for example 24x24 for a
		// 24-pixel-high button; the other four buttons reuse it.
		Dimension d1 = new Dimension(m_seqAddButton.getPreferredSize().height, 
				m_seqAddButton.getPreferredSize().height);
		
		m_seqAddButton.setPreferredSize(d1);
		
		m_seqAddButton.setToolTipText(Lpo.getString("ADD"));
		
		//
		m_seqDeleteButton = new JButton(m_parentPanel.getIcon("Delete.gif")) {
			// Override getToolTipLocation() with our own version
			public Point getToolTipLocation(MouseEvent event) {
				return new Point(0, -35); // Show tool tips above the button
			}
		};
		m_seqDeleteButton.setPreferredSize(d1);
		m_seqDeleteButton.addActionListener(this);
		
		m_seqDeleteButton.setToolTipText(Lpo.getString("DELETE"));
		
		//
		m_seqModifyButton = new JButton(m_parentPanel.getIcon("Edit.gif")) {
			// Override getToolTipLocation() with our own version
			public Point getToolTipLocation(MouseEvent event) {
				return new Point(0, -35); // Show tool tips above the button
			}
		};
		m_seqModifyButton.setPreferredSize(d1);
		m_seqModifyButton.addActionListener(this);
		
		m_seqModifyButton.setToolTipText(Lpo.getString("MODIFY"));

		//
		m_seqMoveUpButton = new JButton(m_parentPanel.getIcon("Up_new.gif")) {
			// Override getToolTipLocation() with our own version
			public Point getToolTipLocation(MouseEvent event) {
				return new Point(0, -35); // Show tool tips above the button
			}
		};
		m_seqMoveUpButton.setPreferredSize(d1);
		m_seqMoveUpButton.addActionListener(this);
		
		m_seqMoveUpButton.setToolTipText(Lpo.getString("MOVE_UP"));
		
		//
		m_seqMoveDownButton = new JButton(m_parentPanel.getIcon("Down_new.gif")) {
			// Override getToolTipLocation() with our own version
			public Point getToolTipLocation(MouseEvent event) {
				return new Point(0, -35); // Show tool tips above the button
			}
		};
		m_seqMoveDownButton.setPreferredSize(d1);
		m_seqMoveDownButton.addActionListener(this);
		
		m_seqMoveDownButton.setToolTipText(Lpo.getString("MOVE_DOWN"));
		
		
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
		
		panel.add(m_seqAddButton);
		panel.add(m_seqDeleteButton);
		panel.add(m_seqModifyButton);
		panel.add(m_seqMoveUpButton);
		panel.add(m_seqMoveDownButton);
		
		return panel;		
		
	}
	
	private JPanel createSequencePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Cells are never editable, so changes go through the sequence dialog.
		m_sequenceTableModel = new NewTableModel(this);
		m_sequenceTable = NConeFactory.novellJTable(new JTable(
				m_sequenceTableModel)
		{
			// Returning false lets Tab move focus out of the table instead of moving between
			// cells.
			public boolean isManagingFocus() 
			{
				return false;
			}
		} , "table",
				"This is a table");
		m_sequenceTable.setName("table");
		
		//set up the columns
		m_sequenceTableModel.addColumn(Lpo.getString("RULES_DLG_SEQ_TABLE_COL1"));
		m_sequenceTableModel.addColumn(Lpo.getString("RULES_DLG_SEQ_TABLE_COL2"));
		
		//disallow multiple selections
		m_sequenceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		m_sequenceTable.setShowHorizontalLines(false);
		m_sequenceTable.setShowVerticalLines(true);
		
		/// if selected, then enable the delete button					
		ListSelectionModel tableSelectionModel = m_sequenceTable.getSelectionModel();
		// This dialog's valueChanged runs on every selection change, which keeps the delete,
		// modify and move buttons in step.
		tableSelectionModel.addListSelectionListener(this);
		
		SymMouseListener m_mouseListener = new SymMouseListener(this);
		// Turns a double click on a row into a modify.
		m_sequenceTable.addMouseListener(m_mouseListener);
			
		JScrollPane scrollPanel = NConeFactory.novellJScrollPane(
				new JScrollPane(), "scroll pane", "a scroll pane");
		
		scrollPanel.getViewport().add(m_sequenceTable);
		
		JPanel panel1 = new JPanel(new BorderLayout());
		panel1.setBackground(Color.white);
		panel1.add(scrollPanel, BorderLayout.CENTER);
		
		// Makes the table area match the user list tab: a 300-pixel user panel and a 30-pixel
		// button row leave 270 pixels. This needs m_userListPanel built first.
		int iHt = m_userListPanel.getPreferredSize().height;
		
		m_seqButtonPanel = createSequenceButtonPanel();
		
		iHt -= m_seqButtonPanel.getPreferredSize().height;

		Dimension d1 = new Dimension(panel1.getPreferredSize().width,
				iHt);
		
		panel1.setPreferredSize(d1);	

		Constraints.constrain(panel, m_seqButtonPanel, 0, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,
				0, 0, 5,
				5, 2, 5);
	
		Constraints.constrain(panel, panel1, 0, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,
				0, 0, 0, 5,
				5, 5);
		
		return panel;
	}
	
	private JPanel createServicePanel() 
	{		
		m_enabledCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(
				Lpo.getString("RULES_DLG_ENABLE_CHECK_LB")), Lpo.getString("RULES_DLG_ENABLE_CHECK_LB"), "a check box");
		
		//service name 
		JLabel serviceNameLB = NConeFactory.novellJLabel(new JLabel(Lpo
				.getString("RULES_DLG_SERVICE_NAME_LB")), Lpo
				.getString("RULES_DLG_SERVICE_NAME_LB"), "a label");
		
		m_serviceNameEdit = new NTextField();
		// Not editable, so the service name can only come from the browse button.
		m_serviceNameEdit.setEditable(false);

		NConeFactory.makeRelation(serviceNameLB, m_serviceNameEdit);
		
		m_browseButton = NConeFactory.novellJButton(new JButton(m_parentPanel.getIcon("Browser.gif")),
				Lpo.getString("BROWSE"), "a Button");
		
		m_browseButton.setToolTipText(Lpo.getString("BROWSE"));
		
		m_browseButton.addActionListener(this);
		
		// The browse button is made square from its own preferred height.
		Dimension d1 = new Dimension(m_browseButton.getPreferredSize().height,
				m_browseButton.getPreferredSize().height);
		
		m_browseButton.setPreferredSize(d1);		

		JPanel panel = new JPanel(new GridBagLayout());
		
		Constraints.constrain(panel, m_enabledCheckBox, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
				GridBagConstraints.WEST, 1.0, 0.0, 0,
				0, 0, 0, 5, 0);
		
		Constraints.constrain(panel, serviceNameLB, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 0.0, 0,
				0, 0, 0, 2, 0);	
		
		Constraints.constrain(panel, m_serviceNameEdit, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 0.0, 0,
				0, 0, 0, 0, 5);	
		
		// Column 1 with no fill or weight, so the text field to its left takes the spare width.
		Constraints.constrain(panel, m_browseButton, 1, 2, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.EAST, 0.0, 0.0, 0,
				0, 0, 0, 0, 0);	
		
		return panel;
	}		

	private JPanel createUserListPanel() 
	{
		JPanel panel = new JPanel(new GridBagLayout()); 
		
		//description 
		JLabel descriptionLB = NConeFactory.novellJLabel(new JLabel(Lpo
				.getString("RULES_DLG_DESCRIPTION_LB")), Lpo
				.getString("RULES_DLG_DESCRIPTION_LB"), "a label");
		
		
		m_descriptionEdit = new NTextField();
		NConeFactory.makeRelation(descriptionLB, m_descriptionEdit);

		// add button
		m_addButton = NConeFactory.novellJButton(new JButton(m_parentPanel.getIcon("Add_new.gif")),
				Lpo.getString("ADD"), "a Button");
		
		m_addButton.addActionListener(this);
		m_addButton.setToolTipText(Lpo.getString("ADD"));
		
		// set the preferred button size
		Dimension d1 = new Dimension(m_addButton.getPreferredSize().height, m_addButton.getPreferredSize().height);
				
		m_addButton.setPreferredSize(d1);

		m_deleteButton = NConeFactory.novellJButton(new JButton(m_parentPanel.getIcon("Delete.gif")),
				Lpo.getString("DELETE"), "a Button");
				
		m_deleteButton.addActionListener(this);
		
		m_deleteButton.setToolTipText(Lpo.getString("DELETE"));
		
		m_deleteButton.setPreferredSize(d1);
		
		/// add a list
		m_listModel = new DefaultListModel();		
		m_list = NConeFactory.novellJList(new JList(m_listModel), "list",
				"a list");
		m_list.setName("list");
		// disallow multiple selections
		m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		/// if selected, then enable the delete button					
		ListSelectionModel listSelectionModel = m_list.getSelectionModel();
		listSelectionModel.addListSelectionListener(this);
		
		//set a renderer for the list         
		m_list.setCellRenderer(new SpecialCellRenderer(this));
		
		JScrollPane scrollPanel = NConeFactory.novellJScrollPane(
				new JScrollPane(), "scroll pane", "a scroll pane");
		
		scrollPanel.getViewport().add(m_list);
		
		JPanel panel1 = new JPanel(new BorderLayout());
		panel1.setBackground(Color.white);
		panel1.add(scrollPanel, BorderLayout.CENTER);
		
		// The list area is fixed at 350 pixels wide and keeps its preferred height.
		Dimension d2 = new Dimension(350, panel1.getPreferredSize().height);
		panel1.setPreferredSize(d2);
		
		JLabel listLB = NConeFactory.novellJLabel(new JLabel(Lpo.getString("RULES_DLG_TABLE_COL1")),
				Lpo.getString("RULES_DLG_TABLE_COL1"), "a label");
		listLB.setBorder(new EtchedBorder(EtchedBorder.LOWERED)); 		
		listLB.setOpaque(true);
		// associate the label with the list
		NConeFactory.makeRelation(listLB, m_list);
		
		JPanel panel3 = new JPanel(new GridBagLayout());
		
		Constraints.constrain(panel3, listLB, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 0.0, 0,
				0, 0, 0, 0, 0);		
		
		Constraints.constrain(panel3, panel1, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 0.0, 0,
				0, 0, 0, 0, 0);		
		
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		panel2.add(m_addButton);
		panel2.add(m_deleteButton);
		Constraints.constrain(panel, descriptionLB, 0, 0, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.WEST, 0.0, 0.0, 0,
				0, 5, 5, 5, 5);				
		
		Constraints.constrain(panel, m_descriptionEdit, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, 1.0, 0.0, 0,
				0, 5, 0, 5, 5);	
		
		//m_addButton & m_deleteButton are placed in a panel
		Constraints.constrain(panel, panel2, 0, 1, 2, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 0.0, 0,
				0, 0, 0, 2, 5);	
		
		// Only this row has vertical weight 1.0, so any extra height goes to the list area.
		Constraints.constrain(panel, panel3, 0, 2, 2, 1, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, 1.0, 1.0, 0,
				0, 0, 5, 5, 5);
		
		return panel;
	}
	
	private void deleteButtonPressed()
	{
		// With no selection this is null, and removeElement(null) removes nothing unless the list
		// holds a null entry; the button is disabled in that state anyway.
		LpoUser user = findSelectedUser();
		
		m_rule.getUserList().removeElement(user);
		
		m_list.setListData(m_rule.getUserList());
				
		// setListData installs a new model, which clears the list selection, so manageGUI then
		// disables the delete button.
		m_deleteButton.requestFocus();
		manageGUI();
	}
	
	private LpoMethod findSelectedMethod()
	{	
		// The row index is used directly as an index into the rule's method list, which holds only
		// while the table rows follow that list's order. Returns null when no row is selected or
		// the table is empty.
		int iRow = m_sequenceTable.getSelectedRow();
		
		LpoMethod CurrentMethod = null;
		
		if (iRow != -1 &&  (!isTableEmpty(m_sequenceTable)) )//a row is selected and the table is not empty
		{			
			CurrentMethod = (LpoMethod)m_rule.getMethodList().elementAt(iRow);
		}
		else
		{
			return null;
		}
		
		return CurrentMethod;
	}
	
	/**
	 * Same lookup for a given row. The caller must keep i below the method count, because
	 * elementAt throws past the end.
	 */
	private LpoMethod findSelectedMethod(int i)
	{	
		LpoMethod CurrentMethod = null;
		
		if (i !=-1 &&  (!isTableEmpty(m_sequenceTable)) )//a valid row and the table is not empty
		{			
			CurrentMethod = (LpoMethod)m_rule.getMethodList().elementAt(i);
		}	
		else
		{
			return null;
		}		
				
		return CurrentMethod;
	}
	
	private LpoUser findSelectedUser()
	{
		// Reads whatever model the list currently has; after an add or delete, that is the model
		// setListData built from the rule's user list.
		int iRow = m_list.getSelectedIndex();
		
		LpoUser CurrentUser = null;
		
		if (iRow != -1)
		{
			CurrentUser = ((LpoUser)m_list.getModel().getElementAt(iRow));
		}
		else
		{
			return null;
		}
		
		return CurrentUser;
	}
	
	private void helpButtonPressed()
	{
		// Code 32 is set only while help is launched and is then reset to 2, so pressing Help
		// leaves the result at cancel.
		this.setPressedButton(32);
		m_shell.launchHelp("novellradius", "cs_radius_lpo_login_rule_config", 
				(Window) m_compositePanel.getTopLevelAncestor());
		
		this.setPressedButton(2);	
	}
	
	private boolean isTableEmpty(JTable table) 
	{
		int iNoRows = table.getRowCount();

		if (iNoRows == 0) {
			return true;
		}

		return false;
	}
	
	private void manageGUI() 
	{
		//okay button
		String strDistName = m_serviceNameEdit.getText();
		
		// OK needs only a non-empty service name; neither the check box nor the description takes
		// part.
		if ( (strDistName != null) && (!strDistName.equals("")))
		{
			m_okayButton.setEnabled(true);
		}
		else
		{
			m_okayButton.setEnabled(false);
		}
		
		//delete button
		int iSel = m_list.getSelectedIndex();

		if (iSel == -1) {
			m_deleteButton.setEnabled(false);
		} else {
			m_deleteButton.setEnabled(true);
		}
		
		//seq delete, modify & move buttons
		iSel = m_sequenceTable.getSelectedRow();

		// All four sequence actions follow the table selection. Move up and move down stay enabled
		// on the first or last row, where their handlers do nothing.
		if (iSel == -1) {
			m_seqDeleteButton.setEnabled(false);
			m_seqModifyButton.setEnabled(false);
			m_seqMoveUpButton.setEnabled(false);
			m_seqMoveDownButton.setEnabled(false);
		} else {
			m_seqDeleteButton.setEnabled(true);
			m_seqModifyButton.setEnabled(true);
			m_seqMoveUpButton.setEnabled(true);
			m_seqMoveDownButton.setEnabled(true);
		}
	}
	
	private void okayButtonPressed()
	{
		// On a failed validation the dialog stays open and the result code is unchanged.
		boolean bOK = m_parentPanel.validateRuleCfgData(this,m_rule);
		
		if (bOK == false) 
		{
			return;
		}
		
		this.setPressedButton(1);
		this.setVisible(false);
	}
	
	public void outputMsg(String MsgTitle, String Msg, int MsgType)
	{
		// The message box is owned by this dialog, and MsgType is passed through unchanged;
		// validateSequenceName uses 3.
		NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
		mb.setVisible(true);
	}
	
	private void pressCancelButton()
	{
		System.out.println("Window is closing...");

		// Records the cancel code without hiding the dialog.
		this.setPressedButton(2);
	}
	
	private void seqAddButtonPressed()
	{				
		// The new method is created as a sequence type and is added to the rule only if the child
		// dialog returns 1.
		LpoMethod method = new LpoMethod();
		method.setType((byte)LpoNdsMethod.LPO_METHOD_TYPE_NMAS_SEQUENCE);
		
		// Passed to the child as the new method's index. A row count equals no existing row index,
		// so a name check such as validateSequenceName with this index excludes no existing
		// method.
		int iCount = m_sequenceTable.getRowCount();
		
		LpoSequenceCfgDlg sequenceDlg = new LpoSequenceCfgDlg(Lpo
				.getString("RULES_SEQ_DLG_TITLE"), this, m_shell, method, iCount);
		
		// DO_NOTHING_ON_CLOSE keeps the window's close box from hiding the child on its own.
		sequenceDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
		updateChildDialog(method, sequenceDlg, true);
		
		//show child dialog
		sequenceDlg.setVisible(true);
		
		// child dialog
		while (!sequenceDlg.m_done) 
		{
			// Polls the child until its m_done is set or its code reads 1 or 2. Code 1 copies the
			// child's choices into the method and adds it, and 2 discards them; in both cases the
			// child is closed.
			if (sequenceDlg.getPressedButton() == 1) 
			{					
				updateData(sequenceDlg, method, true, 0);							
				
				sequenceDlg.closeDialog();																				

				break;
			} 
			else 
				if (sequenceDlg.getPressedButton() == 2) 
				{
					sequenceDlg.closeDialog();					
					
					break;					
				}
		}
	} 
	
	private void seqDeleteButtonPressed()
	{
		// Selection and row count are read before removal so the same index can be reselected
		// afterwards.
		int iSel = m_sequenceTable.getSelectedRow();
		int iCount = m_sequenceTable.getRowCount();		
		
		LpoMethod method = findSelectedMethod();
		m_rule.getMethodList().removeElement(method);
		
		// Called after every method-list change in this class so the table shows the current list.
		m_parentPanel.updateSequenceListInChildDlg(m_rule, this, false);
		
		manageGUI();
		
		//keep the selection unless the last row was deleted
		if (iSel != (iCount -1))
		{
			// Reselects the same index so the next row takes the selection; for example, deleting
			// row 1 of 3 selects the former row 2. If the last row was deleted, that index no
			// longer exists and nothing is reselected. The new selection fires valueChanged, which
			// re-enables the sequence buttons.
			m_sequenceTable.getSelectionModel().setSelectionInterval(iSel,
					iSel);
		}
		
		m_sequenceTable.requestFocus();
	}	
	
	private void seqModifyButtonPressed()
	{
		// The selected row is both the method's list index and the index handed to the child, so
		// the edited method does not clash with its own name.
		int iSel = m_sequenceTable.getSelectedRow();
		
		LpoMethod method = findSelectedMethod();
		
		if (method == null)
		{
			return;
		}
		
		LpoSequenceCfgDlg sequenceDlg = new LpoSequenceCfgDlg(Lpo
				.getString("RULES_SEQ_DLG_TITLE"), this, m_shell, method, iSel);
		
		sequenceDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
		updateChildDialog(method, sequenceDlg, false);
		
		sequenceDlg.setVisible(true);
		
		// child dialog
		while (!sequenceDlg.m_done) 
		{
			if (sequenceDlg.getPressedButton() == 1) 
			{			
				// updateData keeps the method at its position and reselects iSel.
				updateData(sequenceDlg, method, false, iSel);	
				
				sequenceDlg.closeDialog();																	

				break;
			} 
			else 
				if (sequenceDlg.getPressedButton() == 2) 
				{
					sequenceDlg.closeDialog();
					
					break;
				}
		}
	}
	
	private void seqMoveDownButtonPressed()
	{	
		int iSel = m_sequenceTable.getSelectedRow();		
		
		if (iSel == -1 )//no selected row
		{
			return;
		}
		
		int iCount = m_sequenceTable.getRowCount();
		
		//if at last one
		if (iSel == (iCount -1 ))
		{
			//do nothing			
			m_sequenceTable.requestFocus();
			manageGUI();
			return;
		}
		
		
		// Both methods are found by row index; iSel+1 is in range because the last row was ruled
		// out above.
		LpoMethod method = findSelectedMethod();		
		
		LpoMethod methodDown = findSelectedMethod(iSel+1);
		
		// The original order is boxed into a Byte before it is overwritten, so it is still
		// available for the second half of the swap.
		Byte ByProposedOrder = new Byte(method.getProposedListOrder());
		Byte ByProposedOrderDown = new Byte(methodDown.getProposedListOrder());		
				
		//if proposed order not specified,do nothing
		if ( (ByProposedOrder.intValue() == 0) || (ByProposedOrderDown.intValue() == 0) )
		{
			// An order of 0 means none is assigned, so no swap is made when either method has it.
			m_sequenceTable.requestFocus();
			manageGUI();
			return;
		}
					
		//exchange these 2
		method.setProposedListOrder(methodDown.getProposedListOrder());
		// Only the proposed list order values are exchanged, so orders 2 and 3 become 3 and 2. The
		// methods keep their places in the rule's list, the parent refills the table, and the
		// selection moves to iSel+1.
		methodDown.setProposedListOrder(ByProposedOrder);
		
		///
		m_parentPanel.updateSequenceListInChildDlg(m_rule, this, false);
		
		//set the selection to current +1;
		m_sequenceTable.getSelectionModel().setSelectionInterval(iSel+1,
				iSel+1);			
		
		m_sequenceTable.requestFocus();
		manageGUI();
	}
	
	private void seqMoveUpButtonPressed()
	{
		int iSel = m_sequenceTable.getSelectedRow();		
		
		if (iSel == -1 )//no selected row
		{
			return;
		}
		
		//if at first one
		if (iSel == 0)
		{
			//do nothing			
			m_sequenceTable.requestFocus();
			manageGUI();
			return;
		}
		
		LpoMethod method = findSelectedMethod();
		// Here only the selected method's order is checked for 0 before the swap with the row
		// above.
		Byte ByProposedOrder = new Byte(method.getProposedListOrder());
		
		//if proposed order not specified,do nothing		
		if (ByProposedOrder.intValue() == 0)
		{
			m_sequenceTable.requestFocus();
			manageGUI();
			return;
		}
		
		LpoMethod methodUp = findSelectedMethod(iSel-1);
		
		//exchange these 2
		method.setProposedListOrder(methodUp.getProposedListOrder());
		// Same swap as in seqMoveDownButtonPressed, with the selection moving to iSel-1.
		methodUp.setProposedListOrder(ByProposedOrder);
		
		///
		m_parentPanel.updateSequenceListInChildDlg(m_rule, this, false);
		
		//set the selection to current -1;
		m_sequenceTable.getSelectionModel().setSelectionInterval(iSel-1,
				iSel-1);
		
		m_sequenceTable.requestFocus();
		
		manageGUI();
	}
	
	/**
	 * Display something onto LpoSequenceCfgDlg according to currently selected method
	 */
	private void updateChildDialog(LpoMethod method, LpoSequenceCfgDlg sequenceDlg, boolean bAdd)
	{			
		//to set the sequence combo,enforcement radio,..
		for (int i=0; i<m_parentPanel.getRuleUIData().getSequenceList().size(); i++)
		{
			// The child's combo gets every sequence name from the parent's rule UI data, in that
			// list's order.
			sequenceDlg.m_loginSequenceComboBox.addItem(m_parentPanel.getRuleUIData().getSequenceList().elementAt(i));
		}
						
		if (bAdd != true)
		{
			//comboBox
			String strSeq = method.getSequenceName();			

			// A stored name that is null or empty leaves nothing selected; otherwise the combo
			// selects the stored name.
			if (strSeq == null)
			{
				sequenceDlg.m_loginSequenceComboBox.setSelectedIndex(-1);
			}
			else if (strSeq.equals(""))
			{
				sequenceDlg.m_loginSequenceComboBox.setSelectedIndex(-1);
			}
			else
			{
				sequenceDlg.m_loginSequenceComboBox.setSelectedItem(strSeq);
			}
		}
		else//no default value for a new sequence, select nothing
		{
			sequenceDlg.m_loginSequenceComboBox.setSelectedIndex(-1);
		}
		
		//radio buttons
		if (bAdd == true)//set default value for adding new sequence
		{
			// New sequences default to mandatory. Existing ones show acceptable only for
			// LPO_METHOD_ENFORCE_MAY_USE and mandatory for any other value.
			sequenceDlg.m_mandatoryRadio.setSelected(true);
		}
		else
		{
			Byte BTemp = new Byte(method.getEnforcement());
			
			if (BTemp.intValue() == LpoNdsMethod.LPO_METHOD_ENFORCE_MAY_USE )//acceptable			
				sequenceDlg.m_acceptableRadio.setSelected(true);
			else
				sequenceDlg.m_mandatoryRadio.setSelected(true);
		}
	}
	
	private void updateData(LpoSequenceCfgDlg sequenceDlg, LpoMethod method, boolean bAdd,
			int iSel)
	{					
		// The selected combo item becomes the sequence name, which is null when nothing is
		// selected.
		String strSeq = (String)sequenceDlg.m_loginSequenceComboBox.getSelectedItem();
		method.setSequenceName(strSeq);		
		
		if (sequenceDlg.m_acceptableRadio.isSelected() == true)
		{
			method.setEnforcement((byte)LpoNdsMethod.LPO_METHOD_ENFORCE_MAY_USE);
		}
		else
		{
			method.setEnforcement((byte)LpoNdsMethod.LPO_METHOD_ENFORCE_MUST_USE);
		}
		
		if (method.getProposedListOrder() == 0 )//didn't assign 
		{				
			// A method without an order takes the parent's next order, and the counter then
			// advances; a next order of 4 gives the method 4 and leaves the counter at 5. The cast
			// to byte wraps values above 127 to negatives.
			method.setProposedListOrder((byte)m_parentPanel.getNextMethodsListOrder());
			m_parentPanel.setNextMethodsListOrder(m_parentPanel.getNextMethodsListOrder() + 1);
		}					
		
		//basically for adding sequence
		if (bAdd == true )//for newly created method
		{
			// Only new methods are appended, so a modified method keeps its position.
			m_rule.getMethodList().addElement(method);
		}		
		
		m_parentPanel.updateSequenceListInChildDlg(m_rule, this, true);			
				
		if (bAdd == true )
		{
			// The new method is expected on the last row after the refill.
			int iLast = m_sequenceTable.getRowCount()-1;
			m_sequenceTable.getSelectionModel().setSelectionInterval(iLast,iLast);
		}
		else		
		{
			m_sequenceTable.getSelectionModel().setSelectionInterval(iSel,iSel);
		}
				
		m_sequenceTable.requestFocus();	
		
		manageGUI();
	}
	
	public boolean validateSequenceName(String strSeq, int iSel)
	{
		// Scans every method for an equal sequence name. A match at any index other than iSel
		// shows the duplicate-name message and returns false. Passing the edited method's own
		// index lets it keep its name, while passing the row count, as the add path does, makes
		// any match a clash. Returns true when no other method has the name.
		int iSize = m_rule.getMethodList().size();
		
		for (int i=0; i<iSize; i++)
		{
			LpoMethod method = (LpoMethod)m_rule.getMethodList().elementAt(i);
			String strSequenceName = method.getSequenceName();
			if (strSequenceName.equals(strSeq))
			{
				if (iSel != i)
				{	
					outputMsg(Lpo
							.getString("RULES_DLG_DUPLICATE_SEQ_ERR_TITLE"),
							Lpo.getString("RULES_DLG_DUPLICATE_SEQ_ERR"),
							3);
					return false;
				}
			}			
		}
		
		return true;	
	}
	
	//ListSelection
	public void valueChanged(ListSelectionEvent e) 
	{
		// Shared by the user list and the sequence table; either source only recomputes the button
		// states.
		manageGUI();
	}
	
	// /////
	// inner classes
	// /////
	class SymItemListener implements ItemListener 
	{
		public void itemStateChanged(ItemEvent e) 
		{
			Object src = e.getSource();
			// Toggling the enable box refreshes the button states.
			if (src == m_enabledCheckBox) 
			{
				manageGUI();
			}
		}
	}

	class SymDocument implements DocumentListener
	{
		// javax.swing.event.DocumentListener
		public void changedUpdate(DocumentEvent e) 
		{
			// Attribute changes to plain text fields need no refresh, so this branch is empty.
			if ( (e.getDocument() == m_serviceNameEdit.getDocument()) ||
					(e.getDocument() == m_descriptionEdit.getDocument()))
			{
			}
		}

		public void insertUpdate(DocumentEvent e)
		{
			// Typing in either field, or setText from the browse handler, refreshes the OK button
			// state.
			if ( (e.getDocument() == m_serviceNameEdit.getDocument()) ||
					(e.getDocument() == m_descriptionEdit.getDocument()))
			{
				manageGUI();
			}
		}

		public void removeUpdate(DocumentEvent e)
		{
			if ( (e.getDocument() == m_serviceNameEdit.getDocument()) ||
					(e.getDocument() == m_descriptionEdit.getDocument()))
			{
				manageGUI();
			}
		}
	}

	class SymWindowListener extends WindowAdapter {

		private final LpoRulesCfgDlg dialog;

		SymWindowListener(LpoRulesCfgDlg dialog) {
			this.dialog = dialog;
		}

		public void windowActivated(WindowEvent evt) {
			System.out.println("window activated");

			// Runs on the first activation only: focus moves to m_focusComponent and m_init is
			// cleared, so later activations, such as returning from a child dialog, leave focus
			// alone.
			if (dialog.m_init) {
				dialog.m_focusComponent.requestFocus();
				dialog.m_init = false;
			}

		}
	}

	class SymChangeListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			Object src = e.getSource();

			// Switching tabs refreshes the button states.
			if (src == m_tabbedPane) {
				manageGUI();
			}
		}
	}
	
	static class SpecialCellRenderer extends JLabel implements ListCellRenderer
	{

		private final LpoRulesCfgDlg dialog;
	    /**
	     * Icons are loaded once per renderer from the shared images folder on the class path.
	     */
	    ImageIcon userIcon, orgUnitIcon, orgIcon, localIcon, countryIcon, groupIcon;

	    public SpecialCellRenderer(LpoRulesCfgDlg dialog)
	    {
	    	this.dialog = dialog;
	    	//load the icon for each user type
	        //person
	        userIcon = getIcon("User16.gif");
	        //org. unit
	        orgUnitIcon = getIcon("OrgUnit16.gif");
	        //org.
	        orgIcon = getIcon("Org16.gif");
	        //locality
	        localIcon = getIcon("Local16.gif");
	        //country
	        countryIcon = getIcon("Country16.gif");
	        //group
	        groupIcon = getIcon("Group16.gif");
	    }
	    
	    private ImageIcon getIcon(String fileName) 
	    {
			String path = "/com/novell/admin/common/ui/images/";
			URL url = getClass().getResource(path + fileName);

			// A missing image prints its path to standard error and yields null, which setIcon
			// accepts, so that entry shows text only.
			if (url == null) {
				System.err.println("Panel can't open icon file:");
				System.err.println(path + fileName);
				return null;
			}

			return new ImageIcon(url);
		}
		
	    public Component getListCellRendererComponent( JList list,
                                                    Object value,
                                                    int index,
                                                    boolean isSelected,
                                                    boolean cellHasFocus)
	    {
	    	String s = value.toString();
	    	setText(s);
	    	
	        // Every list value must be an LpoUser; its text comes from toString.
	        LpoUser user = (LpoUser)value;
	        
	        int iIcon = user.getIconType();
	    	
	        // The icon index follows the mapping set in addButtonPressed; any other value falls
	        // back to the user icon.
	        switch (iIcon)
	        {
	        	case 0://user
	        		setIcon(userIcon);
			        break;
	        	case 1://org. unit
	        		setIcon(orgUnitIcon);
			        break;
	        	case 2://org.
	        		setIcon(orgIcon);
			        break;
	        	case 3://locality
	        		setIcon(localIcon);
			        break;
	        	case 4://country
	        		setIcon(countryIcon);
			        break;
	        	case 5://group
	        		setIcon(groupIcon);
			        break;
			   default:setIcon(userIcon);    			        			        			      
	        }
					
	        if (isSelected)
	        {
	            setBackground(list.getSelectionBackground());
	            setForeground(list.getSelectionForeground());
	        }
	        else
	        {
	        	setBackground(list.getBackground());
	        	setForeground(list.getForeground());
	        }
						
	        setEnabled(list.isEnabled());
	        setFont(list.getFont());
	        // A JLabel paints its background only when opaque, so this is needed for the selection
	        // colors to show.
	        setOpaque(true);
	        return this;
	    }
		
	}
	
	static class NewTableModel extends DefaultTableModel
	{
		private final LpoRulesCfgDlg dialog;

		NewTableModel(LpoRulesCfgDlg dialog){
			this.dialog = dialog;
		}
		
		public boolean isCellEditable(int row, int col)
		{
			// No cell can be edited in place.
			return false;
		}
			
	}
	
	static class SymMouseListener extends MouseAdapter 
{
		
		private final LpoRulesCfgDlg dialog;

		SymMouseListener(LpoRulesCfgDlg dialog){
			this.dialog = dialog;
		}
		
	    public void mouseClicked(MouseEvent e) {
	        if ( e.getSource() == dialog.m_sequenceTable )
	        {
	        	long clickTime = System.currentTimeMillis();
	        	// Two clicks within 200 ms count as a double click: clicks at 1000 ms and 1150 ms
	        	// give 150 and open the modify path. The start value 0 makes the first interval
	        	// very large, and resetting to 0 after a double click makes a third quick click
	        	// start a new pair.
	        	long clickInterval = clickTime-dialog.firstClickTime;
	        	if(clickInterval < 200)
	        	{
	        		//double click opens the sequence for editing
	        		dialog.seqModifyButtonPressed();
	        		dialog.firstClickTime = 0;
	        	}
	        	else
	        	{
	        		dialog.firstClickTime = clickTime;
	        	}
	        	
	        	dialog.repaint();
	        }
	        
	    }
	}
}
