/*
 * Provides a modal dialog that creates or edits one restore-area record. The dialog has an
 * identification tab for the name, description, UNC path and optional AppleTalk and Unix paths,
 * and a membership tab. The constructor either looks up an existing record by name or starts a new
 * RestoreAreaDirContext. It then builds the UI, and name and path changes call enableButtons to
 * decide whether OK is enabled. Member adds and deletes are written to the record's "Area Member"
 * attribute as soon as they happen. OK then writes the remaining fields and commits, either on a
 * newly created subcontext or on the loaded record.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwHierNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.GwTextArea;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.RestoreAreaDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * The dialog is its own listener for the OK, Cancel and Help clicks, for name-field changes and
 * for path-combo property changes, so all three interfaces end in enableButtons or the button
 * handler below.
 */
public class RestoreAreaConfigDlg extends JDialog
						 implements ActionListener,
										ChangeListener,
										PropertyChangeListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * The mode is fixed in the constructor: EDIT when a non-empty name is passed, NEW otherwise.
	 * It later picks the title, the save path and the path-writing rule.
	 */
	private static final int NEW = 0;
	private static final int EDIT = 1;

	/**
	 * Multi-valued attribute in which each value is an Attributes set holding a domain, a host, an
	 * optional name and a member type, keyed by the constants below.
	 */
	private static final String AREA_MEMBERS		= "Area Member";
	private static final String MEMBER_DOM_NAME 	= String.valueOf(50039);
	private static final String MEMBER_HOST_NAME	= String.valueOf(50040);
	private static final String MEMBER_NAME			= String.valueOf(50041);

	private static final String REAL_MEMBER_TYPE	= String.valueOf(50100);

	/**
	 * The column order must match the row arrays built in fillFields and on Add: index 0 is the
	 * domain, 1 the host and 2 the optional name, which isInTable compares position by position.
	 */
	private static final String[] COLUMN_HEADINGS =
	{
		Loc.removeHotChar(Resource2.getString("Domain")),
		Loc.removeHotChar(Resource2.getString("PO")),
		Loc.removeHotChar(Resource2.getString("ObjectID"))
	};

	private JTabbedPane tabbedPane = new JTabbedPane();

	private JPanel infoPanel = new JPanel();

	private EditField 	nameField = new EditField();
	private JTextArea 	descField = new GwTextArea();
	private FileCombo 	uncPathTF = new FileCombo(true);
	private GWTextField	appleTalkTF = new GWTextField();
	private GWTextField	unixPathTF = new GWTextField();

	private JButton okButton = Resource2.getButton("OKKey");
	private JButton cancelButton = Resource2.getButton("CancelKey");
	private JButton helpButton = Resource2.getButton("HelpKey");

	/**
	 * Kept as the owner frame for the object selector opened from the membership tab.
	 */
	private Frame Parent;
	private int mode;
	private Shell sh;
	/**
	 * Null only when the lookup or the creation of a new context threw. OK and the member Add
	 * button both test for this before enabling.
	 */
	private ExtendedDirContext areaObj;
	private NMsgBox msgBox;

	//=================================================================================
	//= RestoreAreaConfigDlg
	//=================================================================================
	public RestoreAreaConfigDlg(Frame parent, Shell shell, String name)
	{
		super(parent, true);

		Parent = parent;
		sh = shell;
		areaObj = null;

		// get a context
		ExtendedDirContext idpCtx = GWServiceSnapin.getInitialContext();

		// if name is != null, get an object else create a new one
		if (name != null && name.length() > 0)
		{
			mode = EDIT;
			try
			{
				// The record is addressed by appending the given name to a fixed path, so "R1"
				// becomes "{SYSTEM RECORDS}.{RESTORE AREA RECORDS}.R1".
				areaObj = (ExtendedDirContext)idpCtx.getObject("{SYSTEM RECORDS}.{RESTORE AREA RECORDS}." + name);
				Attributes attributes = areaObj.getAttributes("");

				// Attribute 50155 fills the name field and is written back from it on OK. The same
				// pairing holds for 50032 with the description and 59003 with the UNC path.
				Attribute attr = attributes.get(String.valueOf(50155));
				nameField.setText(attr.get().toString());

				// The description is optional, so it is only set when present. Putting the caret
				// at 0 shows long text from its start.
				attr = attributes.get(String.valueOf(50032));
				if (attr != null)
				{
					descField.setText(attr.get().toString());
					descField.setCaretPosition( 0 );
				}

				attr = attributes.get(String.valueOf(59003));
				uncPathTF.setText(attr.get().toString());

				// loop through paths to find apple talk and unix
				attr = attributes.get(String.valueOf("Area Path Attribute"));
				if (attr != null)
				{
					NamingEnumeration pathEnum = attr.getAll();
					while (pathEnum.hasMoreElements())
					{
						Attributes pathAttr = (Attributes) pathEnum.nextElement();

						Integer pathType = (Integer)pathAttr.get(String.valueOf(50152)).get();
						Attribute valueAttr = pathAttr.get(String.valueOf(60006));

						// 2 = apple talk path, 5 = unix path
						if (pathType.intValue() == 2)
						{
							appleTalkTF.setText(valueAttr.get().toString());
						}
						else if (pathType.intValue() == 5)
						{
							unixPathTF.setText(valueAttr.get().toString());
						}
					}
				}
			}
			catch (NamingException ne)
			{
				// On failure the error is shown and the dialog still opens, showing whatever fields
				// were set before the exception; without the record OK and Add stay disabled.
				System.out.println("Exception reading area record\n" + ne);
				ErrorUtils.showError(parent, ne);
			}
		}
		else
		{
			mode = NEW;
			try
			{
				// An empty context that collects attribute values and member entries until OK
				// creates it in the directory.
				areaObj = new RestoreAreaDirContext();
			}
			catch (NamingException ne)
			{
				// Unlike the edit case, no error dialog is shown here. areaObj stays null, so OK
				// and Add stay disabled.
				System.out.println("Exception reading area record\n" + ne);
			}
		}

		// areaObj must already be set here, because initDialog builds MemberPanel, which reads it.
		// The fixed 450x400 size replaces the size chosen by pack.
		initDialog();
		enableButtons();
		this.pack();
		this.setSize(new Dimension(450, 400));
	}

	// initialize dialog
	private void initDialog()
	{
		Container contentPane = getContentPane();
		contentPane.setLayout( new GridBagLayout() );

		NConeFactory.novellJTextArea(descField, Resource2.getString("Description") + descField.getText(), "");

		JScrollPane descScrollPane = new JScrollPane(descField,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		JPanel idPanel = new JPanel();
		idPanel.setLayout( new GridBagLayout() );

		JLabel nameLabel = new JLabel();
		nameLabel.setText(Resource2.getString("NameLabel"));
		// Every component on this panel goes in column 0, so the labels and fields stack
		// vertically in the order they are added.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		idPanel.add(nameLabel, gridBagConstraints);

		// Each edit of the name re-runs enableButtons through stateChanged.
		nameField.addChangeListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(0, 10, 0, 10);
		idPanel.add(nameField, gridBagConstraints);

		NConeFactory.makeRelation(nameLabel,nameField);

		JLabel descLabel = new JLabel();
		descLabel.setText(Resource2.getString("Description"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(4, 10, 0, 10);
		idPanel.add(descLabel, gridBagConstraints);

		NConeFactory.makeRelation(descLabel,descField);
		descField.setFont(this.getFont());
		descField.setLineWrap(true);
		descField.setWrapStyleWord(true);
		JScrollPane descFieldPane = new JScrollPane(descField);
		descFieldPane.setMinimumSize(new java.awt.Dimension(50, 50));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// weighty 1 makes the description area take the extra vertical space when the dialog
		// grows.
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 10, 0, 10);
		idPanel.add(descFieldPane, gridBagConstraints);

		JPanel locPanel = new JPanel();
		locPanel.setLayout( new GridBagLayout() );
		locPanel.setBorder(new TitledBorder(Resource2.getString("Location")));

		JLabel uncPathLabel = new JLabel();
		Loc.setText(uncPathLabel,uncPathTF.getTextField(),Resource2.getString("UNCPath"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(0, 10, 0, 10);
		locPanel.add(uncPathLabel, gridBagConstraints);

		// Any property change fired by the path combo re-runs enableButtons through
		// propertyChange.
		uncPathTF.addPropertyChangeListener(this);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(0, 10, 0, 10);

		NConeFactory.makeRelation(new JLabel(Resource2.getString("Location") + Loc.removeHotChar(uncPathLabel.getText())),uncPathTF.getTextField());
    	locPanel.add(uncPathTF, gridBagConstraints);

		JLabel appleTalkLabel = new JLabel();
		Loc.setText(appleTalkLabel,appleTalkTF,Resource2.getString("ApplePathOptional"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(4, 10, 0, 10);

		NConeFactory.makeRelation(new JLabel(Resource2.getString("Location") + Loc.removeHotChar(appleTalkLabel.getText())),appleTalkTF);

    	locPanel.add(appleTalkLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(0, 10, 0, 10);
    	locPanel.add(appleTalkTF, gridBagConstraints);

		JLabel unixPathLabel = new JLabel();
		Loc.setText(unixPathLabel,unixPathTF,Resource2.getString("UnixPathOptional"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(4, 10, 0, 10);

		NConeFactory.makeRelation(new JLabel(Resource2.getString("Location") + Loc.removeHotChar(unixPathLabel.getText())),unixPathTF);
    	locPanel.add(unixPathLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(0, 10, 10, 10);
    	locPanel.add(unixPathTF, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		idPanel.add(locPanel, gridBagConstraints);

		JPanel buttonPanel = new JPanel();
		// One row of three equal-width cells with 5-pixel gaps, so OK, Cancel and Help are the
		// same size.
		buttonPanel.setLayout( new GridLayout(1, 3, 5, 0) );

		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);


		// fill the infoPanel
		infoPanel.setLayout( new BorderLayout() );
		infoPanel.setName(Resource2.getString("IDMenu"));

		if (mode == NEW)
		{
			setTitle(Resource2.getString("CreateRestoreDir"));
		}
		else
		{
			setTitle(Resource2.getString("EditRestoreDir"));
		}

		infoPanel.add(idPanel, BorderLayout.CENTER);

		// The identification panel is added first so it sits at tab index 0, which the Help
		// handler tests for.
		tabbedPane.add(infoPanel);
		// MemberPanel reads and changes areaObj directly, so member edits go into the same context
		// that OK later commits.
		tabbedPane.add(new MemberPanel());

		// add tabbed pane
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		contentPane.add(tabbedPane, gridBagConstraints);

		// add button panel
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		contentPane.add(buttonPanel, gridBagConstraints);

		// Enter triggers OK, but only while enableButtons keeps OK enabled.
		this.getRootPane().setDefaultButton(okButton);
		// Moves focus to the name field once the window is first shown.
		this.addWindowListener(new WindowAdapter() {public void windowOpened(WindowEvent e) {nameField.requestFocus();}});
	}

	/**
	 * Handles the three dialog buttons. Only a successful commit, or Cancel, closes the dialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();

		// push OK button
		if (obj == okButton)
		{
			Cursor curCursor = getCursor();
			// Shows a wait cursor while the directory writes run. Both the normal path and the
			// exception path restore the saved cursor.
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try
			{
				// create the record if it is new, otherwise update the existing one
				GwDirContext context;
				if (mode == NEW)
				{
					// For a new record the values are set on the unsaved context. The member
					// attribute is then taken off before createSubcontext and set back on the
					// returned context, so the members reach the created record through setAttr
					// rather than through the creation call.
					areaObj.setAttrValue(String.valueOf(59003), uncPathTF.getText());
					areaObj.setAttrValue(String.valueOf(50032), descField.getText());
					areaObj.setAttrValue(String.valueOf(50155), nameField.getText());

					// get the members
					Attribute attribute = areaObj.getAttr(AREA_MEMBERS);
					areaObj.removeAttr(AREA_MEMBERS);
					ExtendedDirContext idpCtx = GWServiceSnapin.getInitialContext();
					// The created subcontext, not areaObj, is the context that receives the paths
					// and the commit below.
					context = (GwDirContext)idpCtx.createSubcontext(areaObj);
					if (attribute != null)
					{
						context.setAttr(attribute);
					}
				}
				else
				{
					// Edits write straight onto the loaded record. The UNC value here comes from
					// getPath(), while the new-record branch uses getText().
					context = (GwDirContext)areaObj;
					context.setAttrValue(String.valueOf(59003), uncPathTF.getPath());

					// set the remaining attributes
					context.setAttrValue(String.valueOf(50032), descField.getText());
					context.setAttrValue(String.valueOf(50155), nameField.getText());
				}

				// if at least one of the paths is filled in, or an edited record has paths, add the paths
				if (appleTalkTF.getText().length() > 0 || unixPathTF.getText().length() > 0 ||
					(mode == EDIT && context.getAttr("Area Path Attribute") != null))
				{
					// Both entries are always built, even when one field is empty. Type 2 goes
					// with the AppleTalk field and type 5 with the Unix field, matching the values
					// the constructor reads back.
					BasicAttribute attr = new BasicAttribute("Area Path Attribute");
					Attributes entry;

					// will always add this path
					entry = new BasicAttributes(String.valueOf(60006),appleTalkTF.getText());
					entry.put(String.valueOf(50152),new Integer(2));
					attr.add(entry);

					// will always add this one also
					entry = new BasicAttributes(String.valueOf(60006),unixPathTF.getText());
					entry.put(String.valueOf(50152),new Integer(5));
					attr.add(entry);

					context.setAttr(attr);
	 			}

				System.out.println("About to commit Members: " + context.getAttr(AREA_MEMBERS));

				// commit result
				context.commit();

				// close dialog
				this.dispose();
			}
			catch (NamingException ne)
			{
				setCursor(curCursor);
				Debug.traceException(ne);
			}
			setCursor(curCursor);
		}
		else if (obj == cancelButton)
		{
			this.dispose();
		}
		else if (obj == helpButton)
		{
			// The help topic follows the visible tab: index 0 is the identification panel, and any
			// other index is the membership panel.
			if (tabbedPane.getSelectedIndex() == 0)
			{
				sh.launchHelp("novellgwadmin", "rstridpnl", this);
			}
			else
			{
				sh.launchHelp("novellgwadmin", "rstrmembpnl", this);
			}
		}

	}

	/**
	 * OK needs the record, a name and a path. A name or path made only of spaces counts as filled in.
	 */
	void enableButtons()
	{
		// Example: the name "A" with an empty UNC path gives false. The name "A" with the path
		// "\\srv\vol" gives true, provided the record exists.
		boolean enabled = false;

		if (areaObj != null &&
			nameField.getText().length() > 0 &&
			uncPathTF.getText().length() > 0)
		{
			enabled = true;
		}

		okButton.setEnabled(enabled);
	}

	/**
	 * Fired by the name field on each change.
	 */
	public void stateChanged(ChangeEvent ce)
	{
		enableButtons();
	}

	/**
	 * Fired by the UNC path combo.
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{
		enableButtons();
	}

	//==============================================================================
	//= MemberPanel
	//==============================================================================
	private class MemberPanel extends JPanel
	implements
		ActionListener,
		ListSelectionListener
	{
		private static final long serialVersionUID = 1L;
		private JButton addButton;
		private JButton deleteButton;
		private GwTable table;
		private DefaultTableModel tableModel;
		private ListSelectionModel selectionModel;
		/**
		 * Holds the Attributes value behind each table row, in row order. Delete uses the row
		 * index to find the exact value to remove from areaObj.
		 */
		private Vector attributes;
		/**
		 * The starting point for the object selector. It begins as the namespace's first initial
		 * entry and moves to the parent of the first pick after each Add.
		 */
		private ObjectEntry objEntry;

		public MemberPanel()
		{
			setName(Resource2.getString("MembershipMenu"));
			initComponents();
			fillFields();

			GwHierNamespace ns = new com.novell.gw.admin.config.GwHierNamespace();
			objEntry = (ns.getInitialObjectEntries())[0];
		}

		private void initComponents()
		{
			setLayout(new GridBagLayout());

			table = GwTable.createResizableTable();
			NConeFactory.novellJTable(table, Resource2.getString("MembershipMenu"), "");
			table.setShowGrid(false);
			// Column reordering is turned off because isInTable reads cells by view column index 0
			// to 2, which must stay domain, host and name.
			table.getTableHeader().setReorderingAllowed(false);
			selectionModel = table.getSelectionModel();
			selectionModel.addListSelectionListener(this);
			JScrollPane scrollPane = new JScrollPane(table);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.weighty = 1.0D;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.insets = new Insets(10, 10, 0, 10);
			add(scrollPane, gridBagConstraints);

			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout( new GridLayout(1, 2, 5, 0) );

			addButton = Resource2.getButton("AddKey");
			NConeFactory.novellJButton(addButton, Loc.removeHotChar(Resource2.getString("AddKey")), "");
			// Members can only be added when there is a record to hold them. Delete waits for a
			// row to be selected.
			addButton.setEnabled(areaObj != null);
			addButton.addActionListener(this);
			buttonPanel.add(addButton);

			deleteButton = Resource2.getButton("DeleteKey");
			NConeFactory.novellJButton(deleteButton, Loc.removeHotChar(Resource2.getString("DeleteKey")), "");
			deleteButton.setEnabled(false);
			deleteButton.addActionListener(this);
			buttonPanel.add(deleteButton);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.insets = new Insets(10, 10, 30, 10);
			add(buttonPanel, gridBagConstraints);
		}

		private void fillFields()
		{
			attributes = new Vector();

			// Cells are read-only, so rows change only through Add and Delete.
			tableModel = new DefaultTableModel(COLUMN_HEADINGS, 0)
			{
				public boolean isCellEditable(int row, int col)
				{
					return false;
				}
			};

			table.setModel(tableModel);
	    	try
			{
			   	// A missing record or member attribute leaves the table and vector empty.
			   	Attribute members = (areaObj == null) ? null : areaObj.getAttr(AREA_MEMBERS);
			   	System.out.println("Members: " + members);
			   	if (members == null)
			   	{
			   		return;
			   	}

			   	NamingEnumeration enumerator = members.getAll();
				while (enumerator.hasMore())
				{
					Attributes attributes = (Attributes) enumerator.next();

					Object[] row = new Object[3];
					// The domain and host are read without a null check. A missing name becomes a
					// null third column.
					row[0] = attributes.get(MEMBER_DOM_NAME).get();
					row[1] = attributes.get(MEMBER_HOST_NAME).get();
					Attribute attr = attributes.get(MEMBER_NAME);
					if (attr == null)
					{
						row[2] = null;
					}
					else
					{
						row[2] = attr.get();
					}
					tableModel.addRow(row);
					// Appended in the same step as the table row to keep the indexes aligned.
					this.attributes.addElement(attributes);
				}
	    	}
	    	catch (NamingException ne)
	    	{
	    		Debug.traceException(ne);
	    	}
		}

		// determine if a member is already is in the table
		private boolean isInTable(Object[] member)
		{
			for (int count = 0; count < tableModel.getRowCount(); count++)
			{
				if (member[0].equals(table.getValueAt(count, 0)))
				{
					if (member[1].equals(table.getValueAt(count, 1)))
					{
						Object tableValue = table.getValueAt(count, 2);
						if (member[2] == null)
						{
							if (tableValue == null) return true;
						}
						else
						{
							if (member[2].equals(tableValue)) return true;
						}
					}
				}
			}
			return false;
		}

		// ListSelectionListener Interface
		public void valueChanged(ListSelectionEvent e)
		{
			// A minimum index of -1 means nothing is selected.
			if (selectionModel.getMinSelectionIndex() == -1)
			{
				deleteButton.setEnabled(false);
			}
			else
			{
				deleteButton.setEnabled(true);
			}
		}

		// ActionListener Interface
		public void actionPerformed(ActionEvent e)
		{
			Object obj = e.getSource();
			if (obj == addButton)
			{
				// The selector is owned by the main frame, starts at objEntry and allows several
				// picks at once.
				ObjectEntrySelector selector = new ObjectEntrySelector(Parent, objEntry);
				selector.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				GwHierNamespace provider = new com.novell.gw.admin.config.GwHierNamespace();
				ObjectType types[] =
				{
					new ObjectType("UserDirContext", provider, false),
					new ObjectType("EntityDirContext", provider, false),
					new ObjectType("ResourceDirContext", provider, true),
					new ObjectType("PostOfficeDirContext", provider, true)
				};

				selector.setFilter("", types);
				selector.setLocationRelativeTo(this);
				selector.show();
				ObjectEntry[] objs = selector.getSelectedObjectEntries();

				if (objs != null)
				{
					// set the context the object selection began in
					objEntry = objs[0].getParent();

					for (int fil = 0; fil < objs.length; fil++)
					{
						ObjectEntry oe = objs[fil];
						if (oe == null)
						{
							continue;
						}

						Name nm = null;
						try
						{
							NameParser parser = new com.novell.gw.directory.GwNameParser();
							// The first name component is dropped and the rest is read as domain,
							// host and optional name. Three remaining parts give a named member
							// with type 6. Any other count uses the first two parts and type 1.
							nm = parser.parse(oe.getFullName());
							nm.remove(0);
						}
						catch (Exception dnae)
						{
							Debug.traceException(dnae);
							// A parse failure stops processing of the remaining picks, but members
							// already added in this loop stay in place.
							return;
						}

						int nameSize = nm.size();

						Object row[] = new Object[3];
						if (nameSize == 3)
						{
							row[0] = nm.get(0);
							row[1] = nm.get(1);
							row[2] = nm.get(2);
						}
						else
						{
							row[0] = nm.get(0);
							row[1] = nm.get(1);
							row[2] = null;
						}

						// Add to table only if not already in there
						if (!isInTable(row))
					   	{
					   		// Create the attribute and add to tableModel
							Attributes attributes = new BasicAttributes();
							attributes.put(MEMBER_DOM_NAME, row[0]);
							attributes.put(MEMBER_HOST_NAME, row[1]);
							if (nameSize == 3)
							{
								attributes.put(MEMBER_NAME, row[2]);
								attributes.put(REAL_MEMBER_TYPE, new Integer(6));
							}
							else
							{
								attributes.put(REAL_MEMBER_TYPE, new Integer(1));
							}

							try
							{
								// areaObj is written first, and the table row and vector element
								// are added only if that write succeeds, so the three stay in
								// step.
								areaObj.addAttrValue(AREA_MEMBERS, attributes);
								tableModel.addRow(row);
								this.attributes.addElement(attributes);
							}
							catch (NamingException ne)
							{
								Debug.traceException(ne);
							}
						}
					}
				}
			}
			else if (obj == deleteButton)
			{
				// get each one of the selected rows and remove it
				int fromRow = selectionModel.getMinSelectionIndex();
				if (fromRow != -1)
				{
					int toRow = selectionModel.getMaxSelectionIndex();
					for (int i = toRow; i >= fromRow; i--)
					{
						if (selectionModel.isSelectedIndex(i))
						{
							// Remove the attribute after confirming the delete
							try
							{
								// Each selected row asks for its own confirmation. Declining one
								// disables Delete, but the loop still asks about the lower
								// selected rows.
								msgBox = new NMsgBox(this,
														Resource2.getString("MembershipConfirmTitle"),
														Resource2.getString("MembershipConfirmMsg"),
														0);
								msgBox.setVisible(true);
								if (msgBox.getPressedButton() == 8)
								{
									// Runs only when the pressed-button code is 8. The value is
									// removed from areaObj first, then from the vector and the
									// table at the same index.
									areaObj.removeAttrValue(AREA_MEMBERS, (Attributes) attributes.elementAt(i));
									attributes.removeElementAt(i);
									tableModel.removeRow(i);
								}
								else
								{
									deleteButton.setEnabled(false);
								}
							}
							catch (NamingException ne)
							{
								Debug.traceException(ne);
							}
						}
					}
				}
			}
		}
	}
}
