/*
 * Edits a ManageWise scope as a console property page with three parts: a domain typed into a
 * field or picked in a browser, a filter built in a FilterDialog whose text is mirrored into a
 * read-only text area, and a hand-picked list of computers. After construction, initMwScopePage
 * must be called. It builds and lays out the widgets, loads the scope's stored script through
 * fillData, and then clears the initializing flag so that later edits mark the page modified
 * through enableButtons. saveData builds a new MwScript from the filter and the computer list,
 * storing each computer as a query on its CIM object id, and writes it with update.
 * isOperationAllowed guards adding, removing, browsing and saving.
 */
package com.novell.managewise.rbs;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsName;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsUrl;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;
import com.novell.managewise.maps.atlassnapins.ManagewiseAtlasApi;
import com.novell.managewise.rbs.query.QueryManager;
import com.novell.managewise.rbs.query.parser.ParserAttribute;
import com.novell.managewise.util.filter.FilterDialog;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.FilterStateException;
import com.novell.managewise.util.filter.FilterStatusListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.utility.trace.Tracer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;

/**
 * The widget and context fields stay null until initMwScopePage runs, and the listeners, fillData,
 * saveData and the browse and select methods all read them.
 */
public class MwScopePage extends AdminPage implements RbsConstants
{
	/**
	 * Loaded lazily by the first initMwScopePage call and shared by all instances; every label,
	 * tooltip and error message on this page comes from it.
	 */
	private static ResourceBundle Resource = null;

	/**
	* The location of the resource bundle file.
	*/
	protected static final String RESOURCE_BUNDLE_NAME =
		"com.novell.managewise.rbs.resource.RoleResource";
	/**
	 * Loaded together with Resource on the first initialization.
	 */
	private static ResourceBundle MWResource = null;

	/**
	* The location of the resource bundle file.
	*/
	protected static final String MWRESOURCE_BUNDLE_NAME =
		"com.novell.managewise.domain.resource.MWResource";

	static String NAME = "MwScopePage";
	static String ID = "MwScopePage";
	/**
	 * canSaveFilter rejects a filter whose text equals this string, so such a filter is neither
	 * shown nor saved.
	 */
	public static final String EMPTY_EXP =
		"( (  \"\") )";
	/**
	 * saveData stores this as the scope's only query when there is no saveable filter and the
	 * computer list is empty.
	 */
	public static final String ALL_SCOPE_QUERY =
		"select * from CIM_UnitaryComputerSystem";
	/**
	 * Padding for the grid constraints in initMwScopePage, where the top inset is set to 2
	 * directly.
	 */
	final int INSET_TOP = 3;
	final int INSET_BOTTOM = 3;
	final int INSET_LEFT = 5;
	final int INSET_RIGHT = 5;
	/**
	 * Holds WrapperOE items that each wrap a computer ObjectEntry; selectScripts,
	 * deleteconfirmation and fillData rewrite its model.
	 */
	private JList scriptList;
	private DefaultListModel scriptListModel;
	private JScrollPane scriptScroller;
	private JTextArea sqlTextArea;
	/**
	 * The filter editor; its current expression is the source both for sqlTextArea and for the
	 * filter query that saveData stores.
	 */
	private FilterDialog fd;
	private MwScopeFilterEntries filterEntries;
	private JScrollPane fdScroller;
	private JTextField domainName;
	private JButton domainButton;
	/**
	 * The domain the scope belongs to. It is set by validateDomainName, by the browse button and
	 * by fillData; saveData refuses to save while it is null.
	 */
	private RbsObject domainObject;
	private JPanel filterPanel;
	private JButton addButton;
	private JButton removeButton;
	private Shell shell;
	private JFrame frame;
	private MwScope scopeObject;
	private RbsStore store;
	private MwScopeProps theSnapin;
	/**
	 * Stays true until the end of initMwScopePage so that the text and list changes made by
	 * fillData do not mark the page modified.
	 */
	private boolean initializing = true;
	Tracer tracer = Tracer.getTracer(ID, NAME);

	/**
	 * Only hands the arguments to AdminPage; no widgets exist until initMwScopePage is called.
	 */
	public MwScopePage(InitSnapinInfo initSnapinInfo, AdminPageSnapin snapin,
		NSObject object)
	{
		super(initSnapinInfo, snapin, object);
	}

	/**
	 * Stores the collaborators, builds every control with its listener, lays them out in a
	 * two-column grid, and loads the scope's current data.
	 */
	public void initMwScopePage(JFrame frame, Shell shell,
		MwScope scopeObject, RbsStore store, MwScopeProps theSnapin)
	{
		// Both bundles are loaded once per class and reused by every later page instance.
		if (Resource == null)
			Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		if (MWResource == null)
			MWResource = ResourceBundle.getBundle(MWRESOURCE_BUNDLE_NAME);
		this.shell = shell;
		this.frame = frame;
		this.scopeObject = scopeObject;
		this.store = store;
		this.theSnapin = theSnapin;

		// Construct the label for the domain name field
		final JLabel fdLabel = new JLabel(
			Resource.getString("Scope Creation Domain Label"));
		domainName = new JTextField(20);
		NConeFactory.makeRelation(fdLabel, domainName);
		// On every insertion the whole field text is looked up again as a domain name; the outcome
		// enables or disables Add and sets the modified flag.
		domainName.getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent e)
				{
					Document doc = e.getDocument();

					// validateDomainName also replaces domainObject as a side effect, so a name
					// that fails lookup leaves domainObject null and saveData then returns false.
					if (validateDomainName(domainName.getText()))
					{
						addButton.setEnabled(true);
						enableButtons(true);
					}
					else
					{
						addButton.setEnabled(false);
						enableButtons(false);
					}
				} // insertUpdate

				public void removeUpdate(DocumentEvent e)
				{
					Document doc = e.getDocument();
					// When a deletion empties the field, nothing is updated: Add, the modified
					// flag and domainObject keep their previous state.
					if (doc.getLength() > 0)
					{
						if (validateDomainName(domainName.getText()))
						{
							addButton.setEnabled(true);
							enableButtons(true);
						}
						else
						{
							addButton.setEnabled(false);
							enableButtons(false);
						}
					} // if something written to textField
				} // removeUpdate

				public void changedUpdate(DocumentEvent e)
				{
					//do nothing.
				} //changedUpdate
			});

		// Construct the domain browse button
		domainButton = new JButton(
			Resource.getString("Scope Creation Domain Button"));
		NConeFactory.novellJButton(domainButton,
			Loc.removeHotChar(
				Resource.getString("Scope Creation Domain Button")),
			"This is a button");
		domainButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					// browseForDomain sets domainName itself, which runs the document listener
					// above; the value returned here then overwrites whatever domainObject that
					// listener stored. A null return (no rights, cancel or failed lookup) disables
					// Add.
					domainObject = browseForDomain(null);
					if ((domainObject != null) && 
						domainObject instanceof MwDomain)
					{
						try
						{
							RbsEnumeration rbsDomainsEnum;
							rbsDomainsEnum =
								((MwDomain)domainObject).listServices(null);
							MwService rbsService;
							// Only the domain's first service is attached to the scope. If the
							// domain has no services, the scope keeps its old service but Add is
							// still enabled.
							if (rbsDomainsEnum.hasMore())
							{
								rbsService =
									(MwService)rbsDomainsEnum.next();
								tracer.out(Tracer.DEBUG10,
									"-->MWScopePage::adding service " +
									rbsService + " to scope");

								scopeObject.setService(rbsService);
								// Rights are granted right after the service is set; an
								// RbsException from either call is only traced.
								MwAdmin.grantRights(scopeObject);
							}
							addButton.setEnabled(true);
						}
						catch (RbsException re)
						{
							tracer.out(Tracer.BRIEF,
								"  (.) browseForDomain failed", re);
						}
					}
					else
					{
						addButton.setEnabled(false);
					}
					setMyFocus();
				}
			});

		// Construct the label for the scripts field
		final JLabel scriptLabel = new JLabel(
			Resource.getString("Assign Scope Domain Caption"));
		scriptLabel.setAlignmentX(LEFT_ALIGNMENT);

		// Construct the list of existing scripts for this role
		scriptListModel = new DefaultListModel();
		scriptList = new JList(scriptListModel);
		NConeFactory.makeRelation(scriptLabel, scriptList);
		scriptList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Remove is enabled exactly while at least one list item is selected.
		scriptList.addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					if (scriptList.isSelectionEmpty())
					{// The user may have manually unselected the items. :-)
						removeButton.setEnabled(false);
						return;
					}
					else
						removeButton.setEnabled(true);
				}
			});

		scriptScroller = new JScrollPane(scriptList);
		scriptScroller.setPreferredSize(new Dimension(250, 80));
		scriptScroller.setMinimumSize(new Dimension(250, 80));
		scriptScroller.setAlignmentX(LEFT_ALIGNMENT);

		// Create the sql text label
		final JLabel sqlLabel = new JLabel(
			Resource.getString("Assign Scope SQL Script Caption"));
		sqlLabel.setAlignmentX(LEFT_ALIGNMENT);

		sqlTextArea = new JTextArea(10, 15);
		NConeFactory.makeRelation(sqlLabel, sqlTextArea);
		sqlTextArea.setLineWrap(true);
		sqlTextArea.setWrapStyleWord(true);
		sqlTextArea.setAlignmentX(LEFT_ALIGNMENT);
		// Read-only: only the filter listener and fillData write to it, so it always shows the
		// text form of the filter or nothing.
		sqlTextArea.setEditable(false);

		JScrollPane al = new JScrollPane(sqlTextArea);
		al.setPreferredSize(new Dimension(250, 80));
		al.setMinimumSize(new Dimension(250, 80));
		al.setAlignmentX(LEFT_ALIGNMENT);

		filterEntries = new MwScopeFilterEntries();
		// The filter editor offers the attribute entries that MwScopeFilterEntries supplies.
		fd = new FilterDialog(filterEntries.getFilterEntries());
		fd.setAlignmentX(LEFT_ALIGNMENT);

		// Create the filter dialog scroll pane
		filterPanel = new JPanel();
		// The filter dialog is wrapped in a plain panel so that the scroll pane scrolls its
		// preferred size instead of squeezing it.
		filterPanel.add(fd);

		fdScroller = new JScrollPane(filterPanel);
		Dimension fdPanelPref = fd.getPreferredSize();
		fdScroller.setAlignmentX(LEFT_ALIGNMENT);
		// Every callback renders the current expression into sqlTextArea, or empties it when
		// canSaveFilter rejects the expression, and then refreshes the text area's accessible
		// description so it includes that text.
		fd.setFilterStatusListener(new FilterStatusListener()
			{
				/**@param
				*   int:  The row in our filter that is updated
				*   int:  In case of group item (AND/OR), the marginal index
				*         of the group
				*   boolean: If the current filter is valid after the filter edit
				*/
				public void filterValid(int r, int g, boolean b)
				{
					try
					{
						// The validity flag b is not read; canSaveFilter alone decides what is
						// shown. On success the page is marked modified, but the scroller is not
						// revalidated here.
						if (canSaveFilter(fd.getFilterExpression()))
							sqlTextArea.setText(
								fd.getFilterExpression().toString());
						else
							sqlTextArea.setText(null);

						NConeFactory.novellJTextArea(sqlTextArea,
							Resource.getString("Assign Scope SQL Script Caption") +
							" " + sqlTextArea.getText(),
							"This is a textarea");
						enableButtons(true);
					}
					catch (IllegalArgumentException iae)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
					}
					catch (FilterStateException fse)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
					}
				} //filterValid

				/**@param
				*   int:  The row in our filter that was added
				*   int:  In case of group item (AND/OR), the marginal index
				*         of the group
				*/
				public void rowAdded(int r, int g)
				{
					try
					{
						if (canSaveFilter(fd.getFilterExpression()))
							sqlTextArea.setText(
								fd.getFilterExpression().toString());
						else
							sqlTextArea.setText(null);

						NConeFactory.novellJTextArea(sqlTextArea,
							Resource.getString("Assign Scope SQL Script Caption") +
							" " + sqlTextArea.getText(),
							"This is a textarea");
					}
					catch (IllegalArgumentException iae)
					{
						// An IllegalArgumentException returns early and skips the revalidate and
						// modified flag below, while a FilterStateException is only reported and
						// falls through. The other row and group callbacks follow the same
						// pattern.
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
						return;
					}
					catch (FilterStateException fse)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
					}

					// Rows change the preferred size of the dialog, so the scroller must re-layout
					// before the new row becomes reachable.
					fdScroller.revalidate();
					enableButtons(true);
				} //rowAdded

				/**@param:
				*   int:  The row in our filter that was removed
				*   int:  If the row is in a group, the index of the marginal
				*         column of the group. Otherwise it is -1.
				*/
				public void rowRemoved(int r, int g)
				{
					try
					{
						if (canSaveFilter(fd.getFilterExpression()))
							sqlTextArea.setText(
								fd.getFilterExpression().toString());
						else
							sqlTextArea.setText(null);

						NConeFactory.novellJTextArea(sqlTextArea,
							Resource.getString("Assign Scope SQL Script Caption") +
							" " + sqlTextArea.getText(),
							"This is a textarea");
					}
					catch (IllegalArgumentException iae)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
						return;
					}
					catch (FilterStateException fse)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
					}

					fdScroller.revalidate();
					enableButtons(true);
				} //rowRemoved

				/**@param
				*   int: The row in our fiter that a group is added
				*/
				public void groupAdded(int r)
				{
					try
					{
						if (canSaveFilter(fd.getFilterExpression()))
							sqlTextArea.setText(
								fd.getFilterExpression().toString());
						else
							sqlTextArea.setText(null);

						NConeFactory.novellJTextArea(sqlTextArea,
							Resource.getString("Assign Scope SQL Script Caption") +
							" " + sqlTextArea.getText(),
							"This is a textarea");
					}
					catch (IllegalArgumentException iae)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
						return;
					}
					catch (FilterStateException fse)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
					}

					fdScroller.revalidate();
					enableButtons(true);
				} //groupAdded

				/**@param
				*   int : The row in our fiter that a group is removed
				*/
				public void groupRemoved(int r)
				{
					try
					{
						if (canSaveFilter(fd.getFilterExpression()))
							sqlTextArea.setText(
								fd.getFilterExpression().toString());
						else
							sqlTextArea.setText(null);

						NConeFactory.novellJTextArea(sqlTextArea,
							Resource.getString("Assign Scope SQL Script Caption") +
							" " + sqlTextArea.getText(),
							"This is a textarea");
					}
					catch (IllegalArgumentException iae)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
						return;
					}
					catch (FilterStateException fse)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
					}

					fdScroller.revalidate();
					enableButtons(true);
				} //groupRemoved

				/** Called when the selection on the row in our filter is changed,
				*   and the text contents in the particular row may be affected.
				*/
				public void rowChanged(int r)
				{
					try
					{
						// Rendered before the test, so the same text is shown whichever branch
						// runs.
						String feStr = fd.getFilterExpression().toString();
						// Only for the first row does an unsaveable expression also reset the
						// dialog with clearFilter; for later rows the text is emptied and the rows
						// stay as they are.
						if (r == 0) // first row
						{
							if (canSaveFilter(fd.getFilterExpression()))
							{
								sqlTextArea.setText(feStr);
							}
							else
							{
								sqlTextArea.setText(null);
								fd.clearFilter(); //clear up the one row
							}
						}
						else // not zeroth row
						{
							if (canSaveFilter(fd.getFilterExpression()))
								sqlTextArea.setText(feStr);
							else
								sqlTextArea.setText(null);
						}

						NConeFactory.novellJTextArea(sqlTextArea,
							Resource.getString("Assign Scope SQL Script Caption") +
							" " + sqlTextArea.getText(),
							"This is a textarea");
					}
					catch (IllegalArgumentException iae)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
						return;
					}
					catch (FilterStateException fse)
					{
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("INVALID_FILTER_EXP"));
					}

					fdScroller.revalidate();
					enableButtons(true);
				} //rowChanged
			}); //setFilterStatusListener

		// Construct the script add button
		addButton = new JButton(Resource.getString("Assign Scope Add Button"));
		NConeFactory.novellJButton(addButton,
			Loc.removeHotChar(Resource.getString("Assign Scope Add Button")),
			"This is a button");
		addButton.setToolTipText(
			Resource.getString("Assign Scope Add Button tip"));
		addButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The rights check runs before the computer selector opens, so a user without
					// rights never sees it.
					if (isOperationAllowed())
					{
						selectScripts();
					}
					else
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("NO_RIGHTS"));
				}
			});

		// Construct the script remove button
		removeButton = new JButton(
			Resource.getString("Assign Scope Remove Button"));
		NConeFactory.novellJButton(removeButton,
			Loc.removeHotChar(
				Resource.getString("Assign Scope Remove Button")),
			"This is a button");
		removeButton.setToolTipText(
			Resource.getString("Assign Scope Remove Button tip"));
		removeButton.setEnabled(false);
		removeButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (isOperationAllowed())
					{
						deleteconfirmation();
					}
					else
						tracer.reportSync(Tracer.ERROR,
							Resource.getString("NO_RIGHTS"));
				}
			});

		// Construct our main panel and add our widget components
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints constrs = new GridBagConstraints();
		setLayout(gbl);

		// One constraints object is reused for every add, so each block resets the fields it
		// needs; the anchor set for the first label also applies to the domain field and button.
		constrs.insets.top = 2;
		constrs.insets.left = INSET_LEFT;
		constrs.insets.right = INSET_RIGHT;
		constrs.insets.bottom = INSET_BOTTOM;
		constrs.gridheight = 1;

		// Add the name label
		constrs.fill = GridBagConstraints.NONE;
		constrs.anchor = GridBagConstraints.WEST;
		constrs.gridx = 0;
		constrs.gridy = 0;
		constrs.weightx = 0;
		constrs.weighty = 0;
		constrs.gridwidth = 2;
		add(fdLabel, constrs);

		// Add the domain name field
		constrs.fill = GridBagConstraints.HORIZONTAL;
		constrs.gridx = 0;
		constrs.gridy = 1;
		constrs.weightx = 1;
		constrs.weighty = 0;
		constrs.gridwidth = 1;
		add(domainName, constrs);

		// Add the domain browse button
		constrs.fill = GridBagConstraints.NONE;
		constrs.gridx = 1;
		constrs.gridy = 1;
		constrs.weightx = 0;
		constrs.weighty = 0;
		constrs.gridwidth = 1;
		add(domainButton, constrs);

		// Add the script list label
		constrs.fill = GridBagConstraints.NONE;
		constrs.anchor = GridBagConstraints.WEST;
		constrs.gridx = 0;
		constrs.gridy = 2;
		constrs.weightx = 0;
		constrs.weighty = 0;
		constrs.gridwidth = 2;
		add(scriptLabel, constrs);

		// Add the scripts list
		constrs.fill = GridBagConstraints.BOTH;
		constrs.anchor = GridBagConstraints.WEST;
		constrs.gridx = 0;
		constrs.gridy = 3;
		constrs.weightx = 1;
		constrs.weighty = .4;
		constrs.gridwidth = 1;
		add(scriptScroller, constrs);

		// Add the script buttons
		Box box = new Box(BoxLayout.Y_AXIS);
		box.add(addButton);
		box.add(removeButton);

		constrs.fill = GridBagConstraints.NONE;
		constrs.anchor = GridBagConstraints.NORTH;
		constrs.gridx = 1;
		constrs.gridy = 3;
		constrs.weightx = 0;
		constrs.weighty = 0;
		constrs.gridwidth = 1;
		add(box, constrs);
		// Add the SQL script label
		constrs.fill = GridBagConstraints.NONE;
		constrs.anchor = GridBagConstraints.WEST;
		constrs.gridx = 0;
		constrs.gridy = 4;
		constrs.weightx = 0;
		constrs.weighty = 0;
		constrs.gridwidth = 2;
		add(sqlLabel, constrs);

		// Add the sql text  area
		constrs.fill = GridBagConstraints.BOTH;
		constrs.anchor = GridBagConstraints.WEST;
		constrs.gridx = 0;
		constrs.gridy = 5;
		constrs.weightx = 1;
		constrs.weighty = .3;
		constrs.gridwidth = 2;
		add(al, constrs);
		// Sets the first accessible description while the text area is still empty.
		NConeFactory.novellJTextArea(sqlTextArea,
			Resource.getString("Assign Scope SQL Script Caption") +
			" " + sqlTextArea.getText(),
			"This is a textarea");

		// Add the filter dialog
		constrs.fill = GridBagConstraints.BOTH;
		constrs.anchor = GridBagConstraints.WEST;
		constrs.gridx = 0;
		constrs.gridy = 6;
		constrs.weightx = 1;
		constrs.weighty = .3;
		constrs.gridwidth = 2;
		add(fdScroller, constrs);

		// fillData must run after every widget exists, because its setText calls fire the
		// listeners above that touch addButton. initializing is cleared only afterwards so that
		// loading does not mark the page modified.
		fillData();
		initializing = false;
	} //initMwScopePage

	/**
	 * Returns false if either rights check throws, including the NullPointerException thrown when
	 * scopeObject is null. The return values of the check calls are not read, so only an exception
	 * denies the operation.
	 */
	public boolean isOperationAllowed()
	{
		boolean retCode = true;
		
		try
		{
			RbsObject currentUser =
				scopeObject.getObjectStore().getCurrentUser();
			
			currentUser.checkObjectRights(scopeObject, 13);
				
			currentUser.checkAttributeRights(scopeObject, "MW:Script", 4);
		
		}
		catch (com.novell.application.rbs.RbsException e)
		{
			retCode = false;
		} 
		catch (Exception e)
		{
			retCode = false;
		} 
		return retCode;
	} // isOperationAllowed

	/**
	 * Opens a multi-select browser for computers, merges the chosen entries with those already
	 * listed, and rebuilds the list model from the merged result.
	 */
	void selectScripts()
	{
		tracer.out(Tracer.DEBUG10, "(->)MwScopePage::selectScripts");

		Vector listVector = new Vector();

		// Get the list of existing scripts
		Object[] listData = scriptListModel.toArray();
		for (int i = 0; i < listData.length; i++)
		{
			// The wrappers are unwrapped so that the duplicate check below compares ObjectEntry to
			// ObjectEntry with equals.
			listVector.addElement(((WrapperOE)listData[i]).getObjectEntry());
		}

		try
		{
			ObjectEntry[] placeHolders = RbsHelper.getPlaceHolders(shell);

			// Get the namespace.  If we're unable to get our rbs namespace, we
			// are unable to perform any operations.
			NamespaceSnapin ns;
			ns = shell.getNamespaceSnapin("ManageWise Namespace");
			ObjectType types[] = new ObjectType[1];
			types[0] = new ObjectType("computer", ns, false);

			ObjectEntry initContext = null;
			RbsObject scopeService = null;
			// The browser starts at the first domain that the scope's service belongs to. Any
			// exception from here on reaches the outer handler, which only traces it and leaves
			// the list unchanged.
			scopeService = (RbsObject)
				(scopeObject.getService().getDomainMemberships().next());

			try
			{
				if (scopeService != null)
				{
					ObjectEntry tempContext =
						ns.getObjectEntry(scopeService.
							getTypelessObjectUrl().toUpperCase());
					initContext = tempContext;
				}

				// Provide a valid context for the selection dialog
				if (initContext == null)
					initContext = placeHolders[0];
			}
			catch (SnapinException e)
			{
				tracer.out(Tracer.DEBUG10,
					"(.)MwScopePage::selectScripts, getObjectEntry failed, e = "
					+ e, e);
			}

			String scopeName = null;
			try
			{
				scopeName = scopeObject.getTypelessDistinguishedName();
			}
			catch (Exception e)
			{
				tracer.out(Tracer.DEBUG1,
					"MwScopePage::selectScripts, scope.getTypelessDistinguishedName() failed, e = ",
					e);
				scopeName = Resource.getString("UNKNOWN Scope Title");
			}

			ObjectEntrySelector selector = new ObjectEntrySelector(frame);

			// Get the initial context and set the initial context and filter
			if (initContext != null)
			{
				selector.setInitialContext(initContext);
			}
			// Only objects of type computer from the ManageWise namespace can be picked.
			selector.setFilter("", types);
			selector.setFederationMode(1);

			selector.setDialogMode(2);

			// Allow multiple selection of objects for our collection
			selector.setSelectionMode(2);

			selector.setCollectionMode(2);
			selector.show();

			// Add all new objects to the list
			ObjectEntry[] selectedEntries = selector.getSelectedObjectEntries();

			// When the selector returns null, the list and the modified flag stay unchanged.
			if (selectedEntries != null)
			{
				for (int i = 0; i < selectedEntries.length; i++)
				{
					// Duplicates are skipped: with A and B listed, selecting B and C gives A, B,
					// C.
					if (!listVector.contains(selectedEntries[i]))
						listVector.addElement(selectedEntries[i]);
				}
				if (listVector != null)
				{
					tracer.out(Tracer.DEBUG5,
						"MwScopePage.selectScripts(), got " +
						listVector.size() + " adhoc scripts");
					// The model is cleared and refilled with fresh WrapperOE objects in vector
					// order, with existing entries first and new picks after.
					scriptListModel.removeAllElements();
					for (int i = 0; i < listVector.size(); i++)
					{
						scriptListModel.addElement(
							new WrapperOE((ObjectEntry)listVector.elementAt(i), shell));
						tracer.out(Tracer.DEBUG5,
							"MwScopePagw.selectScripts(), added " +
							listVector.elementAt(i));
					}
					enableButtons(true);
				}
			} // if selectedEntries is not null
		}
		catch (Exception e)
		{
			tracer.out(Tracer.DEBUG1,
				"MwScopePage::selectScripts failed, e = ", e);
		}
		tracer.out(Tracer.DEBUG10, "(<-)MwScopePage::selectScripts");
		getParent().requestFocus();
	} // selectScripts

	/**
	 * Implements the saveData method.
	 */
	public boolean saveData()
	{
		tracer.out(Tracer.DEBUG10, "(->)MwScopePage::saveData()");

		try
		{
			FilterExpression filterExp = null;

			if (!isOperationAllowed())
			{
				tracer.reportSync(Tracer.ERROR,
					Resource.getString("NO_RIGHTS"));
				return false;
			}
				 
			// Without a resolved domain the save is refused silently, with no message.
			if (domainObject == null)
				return false;

			tracer.out(Tracer.DEBUG10,
				"MwScopePage::saveData() for " + scopeObject);

			// create a new script
			MwScript mwScr = new MwScript();
			// clear it up in case it has stuff in it
			mwScr.reset();
			filterExp = fd.getFilterExpression();
			boolean saveScript = canSaveFilter(filterExp);
			// For example, with no saveable filter and no computers the script holds only
			// ALL_SCOPE_QUERY. With no filter and two computers it holds only the two id queries,
			// and with a filter and two computers it holds three queries.
			if (saveScript)
			{
				// Get the filter expression to save
				MWFilterExpression mwFilterExp =
					new MWFilterExpression(filterExp);
				tracer.out(Tracer.DEBUG10,
					"(-)updateScope::FilterExpression = " +
					filterExp.toString());
				tracer.out(Tracer.DEBUG10,
					"(-)updateScope::MWFilterExpression = " +
					mwFilterExp.toString());

				// Add the filter expression to the scope
				mwScr.addQuery(mwFilterExp);
			}
			else
			{
				if (scriptListModel.toArray().length == 0)
				{
					mwScr.addQuery(ALL_SCOPE_QUERY);
				}
			}

			// Save the script's adhoc list
			try
			{
				// A missing namespace, or one that is not a ManagewiseAtlasApi, aborts the save
				// with the invalid-filter message.
				NamespaceSnapin nss =
					shell.getNamespaceSnapin(ManagewiseDefs.NAMESPACE_UNIQUE_ID);

				if (nss == null)
				{
					throw (new RbsException("Maps Namespace not loaded"));
				}

				ManagewiseAtlasApi map = (ManagewiseAtlasApi)nss;

				Object[] listData = null;
				listData = scriptListModel.toArray();

				Vector cids = new Vector();
				// Each entry is mapped to its CIM object id, and the ids are boxed as Long so that
				// contains removes repeats; two entries that both map to the same id produce one
				// query.
				for (int i = 0; i < listData.length; i++)
				{
					WrapperOE aoe = (WrapperOE)listData[i];
					ObjectEntry oe = aoe.getObjectEntry();

					Long objCID =
						new Long(map.getCIMObjectId(oe));

					if (!cids.contains(objCID))
						cids.addElement(objCID);
				}

				// Each id becomes a query on the OID attribute of CIM_UnitaryComputerSystem
				// holding the id as a decimal string; fillData reads it back through the OID key.
				for (int i = 0; i < cids.size(); i++) // add to scope
				{
					ParserAttribute cidAttr =
						QueryManager.createParserAttribute(
							"CIM_UnitaryComputerSystem", "OID");
					cidAttr.add(((Long)cids.elementAt(i)).toString());
					MwObject cidMwObj = new MwObject();
					cidMwObj.add(cidAttr);
					mwScr.addQuery(cidMwObj);
					tracer.out(Tracer.DEBUG10,
						"(-)saveData()::AdHoc computers, added " + listData[i]);
				}
			}
			catch (Exception e)
			{
				tracer.reportSync(Tracer.ERROR,
					Resource.getString("INVALID_FILTER_EXP"));
				return false;
			}

			// The new script is set on the scope before update, so it stays set on the object even
			// if update then fails. Every update failure is reported as a rights error.
			scopeObject.setScopeScript(mwScr);
			try
			{
				scopeObject.update();
			}
			catch (RbsException rbse)
			{
				tracer.reportSync(Tracer.ERROR,
					Resource.getString("NO_RIGHTS"));
				return false;
			}
			catch (Exception e)
			{
				tracer.reportSync(Tracer.ERROR,
					Resource.getString("NO_RIGHTS"));
				return false;
			}
			tracer.out(Tracer.DEBUG10, "MwScopePage::saveData() succeeded");
			return true;
		}
		catch (IllegalArgumentException iae)
		{
			tracer.reportSync(Tracer.ERROR,
				Resource.getString("INVALID_FILTER_EXP"));
			tracer.out(Tracer.DEBUG10,
				"MwScopePage::saveData() failed " + iae);
			tracer.out(Tracer.DEBUG10, "(<-)MwScopePage::saveData()");
			return false;
		}
		catch (Exception excp)
		{
			tracer.reportSync(Tracer.ERROR,
				Resource.getString("INVALID_FILTER_EXP"));
			tracer.out(Tracer.DEBUG10,
				"MwScopePage::saveData() failed " + excp);
			return false;
		}

	} //saveData

	/**
	 * Judges an expression only by its text. For example, a rendering of 10 characters or fewer
	 * returns false, while one of 11 or more returns true unless it equals EMPTY_EXP. A null
	 * argument throws NullPointerException.
	 */
	public boolean canSaveFilter(FilterExpression fexp)
	{
		String fextemp = fexp.toString();
		if ((fextemp.length() > 10) && !fextemp.equals(EMPTY_EXP))
			return true;
		else
			return false;
	} // canSaveFilter

	/**
	 * Resets the text area, filter and list, then refills them from the scope's service and stored
	 * script. Any exception stops the load part way and is only traced, leaving the controls
	 * partly filled.
	 */
	void fillData()
	{
		System.out.println("inside ------------FillData");
		sqlTextArea.setText(null);
		NConeFactory.novellJTextArea(sqlTextArea,
			Resource.getString("Assign Scope SQL Script Caption") +
			" " + sqlTextArea.getText(), "This is a textarea");

		fd.clearFilter();
		fdScroller.revalidate();

		// Clear the script list
		scriptListModel.removeAllElements();
		scriptScroller.revalidate();

		try
		{
			// Fill in the domain name field
			domainName.setText(RbsHelper.getDomainName(scopeObject));

			try
			{
				MwService rbsObj = scopeObject.getService();
				// A null service skips this block and leaves whatever domainObject the listener
				// stored.
				if (rbsObj instanceof MwService)
				{
					RbsEnumeration rbsDomainsEnum = rbsObj.getDomainMemberships();
					if (rbsDomainsEnum.hasMore())
					{
						domainObject = (MwDomain)rbsDomainsEnum.next();
						addButton.setEnabled(true);
					}
					else
						addButton.setEnabled(false);
				}
			}
			catch (RbsException re)
			{
				tracer.out(Tracer.DEBUG5, "fillData, getting domain failed, e =  " +re);
				domainObject = null;
				addButton.setEnabled(false);
			}

			// Now fill in the list of scripts
			RbsEnumeration adhocScripts =
				scopeObject.getScopeScript().listQueries();
			tracer.out(Tracer.DEBUG10,
				"MwScopePage::TreeSelectionListener, listQueries succeeded");

			NamespaceSnapin nss =
				shell.getNamespaceSnapin(ManagewiseDefs.NAMESPACE_UNIQUE_ID);
			if (nss == null)
				throw (new RbsException("Maps Namespace not loaded"));
			ManagewiseAtlasApi map = (ManagewiseAtlasApi)nss;

			// The domain named in the field is looked up again; its uppercased URL is the context
			// for turning stored ids back into object entries. A failed lookup ends the load here.
			RbsObject ds = scopeObject.getObjectStore().lookup(domainName.getText());
			String domainUrl = ds.getTypelessObjectUrl().toUpperCase();

			if (adhocScripts != null)
			{
				// Once an MWFilterExpression has been loaded, later FilterExpression, String and
				// unknown entries no longer touch the filter display. A raw FilterExpression does
				// not set this flag, so a later MWFilterExpression still replaces it.
				boolean filterSet = false;
				while (adhocScripts.hasMore())
				{
					Object nextqobj = adhocScripts.next();
					// this might be a string or a filterexpression instance
					System.out.println(" Enumeration "+nextqobj);
					tracer.out(Tracer.DEBUG10,
						"mwScr.listQueries returned, " + nextqobj);
					if (nextqobj instanceof FilterExpression)
					{
						if (!filterSet)
						{
							tracer.out(Tracer.DEBUG10,
								"(TreeSelectionListener)FilterExpression = " +
								nextqobj.toString());
							fd.setFilterExpression((FilterExpression)nextqobj);
							tracer.out(Tracer.DEBUG10,
								"(TreeSelectionListener)after fd.setFilterExpression");
							System.out.println(" Enumeration 1"+nextqobj);
							sqlTextArea.setText(
								((FilterExpression)nextqobj).toString());
							NConeFactory.novellJTextArea(sqlTextArea,
								Resource.getString("Assign Scope SQL Script Caption") +
								" " + sqlTextArea.getText(), "This is a textarea");
							fdScroller.revalidate();
						}
						else
							tracer.out(Tracer.DEBUG10,
								"IGNORED - (TreeSelectionListener)FilterExpression = " +
								nextqobj.toString());
					}
					else if (nextqobj instanceof MWFilterExpression)
					{
						FilterExpression feobj = ((MWFilterExpression)nextqobj).getFilterExpression();
						tracer.out(Tracer.DEBUG10,
							"(TreeSelectionListener)MWFilterExpression.toString() = " +
							nextqobj.toString());
						tracer.out(Tracer.DEBUG10,
							"(TreeSelectionListener)FilterExpression.toString() = " +
							feobj.toString());
						tracer.out(Tracer.DEBUG10,
							"(TreeSelectionListener)after fd.setFilterExpression");
						// A stored filter that canSaveFilter rejects leaves the dialog cleared and
						// the text empty, but still sets filterSet.
						if (canSaveFilter(feobj))
						{
							sqlTextArea.setText(feobj.toString());
							fd.setFilterExpression(feobj);
						}
						else
						{
							sqlTextArea.setText("");
						} //if
						NConeFactory.novellJTextArea(sqlTextArea,
							Resource.getString("Assign Scope SQL Script Caption") +
							" " + sqlTextArea.getText(), "This is a textarea");
						fdScroller.revalidate();
						filterSet = true;
					}
					else if (nextqobj instanceof String)
					{
						// A plain query string, such as ALL_SCOPE_QUERY stored by saveData, is
						// shown as text with an empty filter dialog.
						if (!filterSet)
						{
							sqlTextArea.setText((String)nextqobj);
							NConeFactory.novellJTextArea(sqlTextArea,
								Resource.getString("Assign Scope SQL Script Caption") +
								" " + sqlTextArea.getText(), "This is a textarea");
							fd.clearFilter();
							fdScroller.revalidate();
						}
					}
					else if (nextqobj instanceof MwObject)
					{
						MwObject mwObj = (MwObject)nextqobj;
						// The OID text is parsed as a long and resolved inside the domain. Ids
						// with no matching entry are dropped, and an unparseable id ends the whole
						// load through the outer catch.
						ParserAttribute cid = mwObj.get("OID");
						tracer.out(Tracer.DEBUG10,
							"(-)fillData::AdHoc computers, got: " + cid.get());
						ObjectEntry cimObjEntry =
							map.getObjectEntryForCIMLogicalElement(
								domainUrl, Long.parseLong(cid.get()));
						if (cimObjEntry != null)
							scriptListModel.addElement(new WrapperOE(cimObjEntry, shell));
					}
					else
					{
						if (!filterSet)
						{
							sqlTextArea.setText(null);
							NConeFactory.novellJTextArea(sqlTextArea,
								Resource.getString("Assign Scope SQL Script Caption") +
								" " + sqlTextArea.getText(), "This is a textarea");
							fd.clearFilter();
							fdScroller.revalidate();
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			tracer.out(Tracer.DEBUG10,
				"TreeSelectionListener, e = " + e, e);
		}
	} // fillData

	private boolean validateDomainName(String domainNameStr)
	{
		try
		{
			StringBuffer url = new StringBuffer("nds://");
			url.append(domainNameStr);
			RbsObject obj = null;

			// Convert the name to a dn string
			RbsUrl rbsUrl = new RbsUrl(url.toString());

			RbsName rbsName = new RbsName(rbsUrl.getContext(), true);

			// Lookup the object
			obj = scopeObject.getObjectStore().lookup(rbsName.getName());
			domainObject = obj;
			return true;
		}
		catch (RbsException re)
		{
			tracer.out(Tracer.DEBUG10,
				"validateDomainName failded", re);
		}
		domainObject = null;
		return false;
	} // ValidateDomainName

	/**
	* Marks the page as modified when data is entered
	*/
	void enableButtons(boolean value)
	{
		if (!initializing)
		{
			theSnapin.setModified(value);
			super.propertyBook.setModified(value, super.pageSnapin);
		}
	} // enableButtons

	/**
	 * Shows a single-selection browser filtered to MW:Domain objects in the NDS namespace. It puts
	 * the chosen entry's full name into domainName and returns the store object with that name, or
	 * null when rights are missing, nothing is chosen or the lookup fails.
	 */
	protected RbsObject browseForDomain(ObjectEntry context)
	{
		tracer.out(Tracer.DEBUG10, "-->MWScopePage::browseForDomain()");

		if (!isOperationAllowed())
		{
			tracer.reportSync(Tracer.ERROR,
				Resource.getString("NO_RIGHTS"));
			return null;
		}

		// Create the object picker and set some options.
		ObjectEntrySelector entrySelector = new ObjectEntrySelector(frame);
		ObjectEntry[] placeHolders;

		try
		{
			placeHolders = RbsHelper.getPlaceHolders(shell);
		}
		catch (SnapinException se)
		{
			return null;
		}

		// Set the filter for the selector
		NamespaceSnapin ns = shell.getNamespaceSnapin(NDSNamespace.name);
		ObjectType types[] = new ObjectType[1];
		types[0] = new ObjectType("MW:Domain", ns, false);
		entrySelector.setFilter("", types);

		ObjectEntry currentContext = null;
		RbsObject scopeService = null;

		// Set the initial context of the browser
		if (context != null)
		{
			entrySelector.setInitialContext(context);
		}
		else
		{
			RbsEnumeration en = null;

			// Set default initial context to the first context of the scope
			try
			{ // ask RbsObject for a list of rbscontexts
				en = scopeObject.listContexts();
				// The first context of the scope becomes the default starting point; an exception
				// from listing it makes the method return null without showing the browser.
				scopeService = (RbsObject) en.next();
			}
			catch (RbsException re)
			{
				return null;
			}

			// Create RbsUrl and RbsName, then search the namespace at that
			// DN for a match. Catch any errors.
			RbsUrl rbsUrl = null;
			RbsName rbsName = null;

			try
			{
				rbsUrl = new RbsUrl(scopeService.getObjectUrl());
				rbsName = new RbsName(rbsUrl.getContext(), true);
			}
			catch (com.novell.application.rbs.RbsException re)
			{
				return null;
			}

			try
			{
				if (rbsName != null)
				{
					// The host part of the context URL names the tree, and the distinguished name
					// is resolved inside that tree entry.
					String treeStr = rbsUrl.getHost();
					ObjectEntry treeEntry = ((NDSNamespace)ns).getObjectEntry(
						null, treeStr);
					ObjectEntry tempContext = ((NDSNamespace)ns).getObjectEntry(
						treeEntry, rbsName.getName());
					currentContext = tempContext;
				}

				if (currentContext != null)
				{
					entrySelector.setInitialContext(currentContext);
				}
				else
				{
					entrySelector.setInitialContext(placeHolders[0]);
				}
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
		}

		entrySelector.setFederationMode(1);

		// Display the dialog
		entrySelector.show();

		// setup the local array of chosen ObjectEntries to contain the
		// max selection size (single item only).
		ObjectEntry[] entries = new ObjectEntry[1];

		StringBuffer url = new StringBuffer("nds://");
		RbsObject obj = null;

		// Get the selected entries
		entries = entrySelector.getSelectedObjectEntries();

		// If we did actually select an ObjectEntry, set the local return value to
		// be the objectEntry as an RbsObject.  Otherwise, it will be set to null
		// since we already declared it.
		if (entries != null && entries.length > 0)
		{
			// Set the name field to display the new selected name
			url.append(entries[0].getFullName());
			// Setting the field fires the document listener, which looks the name up and updates
			// domainObject and the modified flag before this method returns.
			domainName.setText(entries[0].getFullName());

			tracer.out(Tracer.DEBUG5,
				"MWScopePage: Name = " + url.toString());
			RbsName rbsName = null;
			try
			{
				// Convert the name to a dn string
				RbsUrl rbsUrl = new RbsUrl(url.toString());

				rbsName = new RbsName(rbsUrl.getContext(), true);

				// Lookup the object
				obj = scopeObject.getObjectStore().lookup(rbsName.getName());
				tracer.out(Tracer.DEBUG5,
					"MWScopePage::selectDomain() lookup for name = " +
					entries[0].getFullName() + " succeeded, class = " +
					obj.getClass().getName());
			}
			catch (Exception e)
			{
				obj = null;
				if (tracer.traceEnabled(Tracer.DEBUG1))
				{
					tracer.out(Tracer.DEBUG1,
						"MWScopePage::selectDomain() failed, name = " +
						entries[0].getFullName() + ", e = " + e);
					if (rbsName != null)
						tracer.out(Tracer.DEBUG1,
							" dnName = " + rbsName.getName());
					else
						tracer.out(Tracer.DEBUG1,
							" dnName is null");
				}
			}
		}
		return obj;
	} // browseForDomain

	/**
	 * Gets a list of the names of the AttributeHandlers registered for the
	 * this object
	 *
	 * @return An array of the names of objects AttributeHandlers.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] names = new String[2];
		names[0] = "MW:Service";
		names[1] = "MW:Script";
		return names;
	} // getHandledAttributeNames

	/**
	 * Shows the page alone in a dialog; because initMwScopePage is never called, the page has no
	 * controls.
	 */
	public static void main(String[] args)
	{
		// This is some addition to make it beautiful
		try
		{
			UIManager.setLookAndFeel(
				"com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (Exception exc)
		{
		}

		MwScopePage mwspanel = new MwScopePage(null, null, null);
		JDialog rcDialog = new JDialog();
		JDialog w1 = NConeFactory.novellJDialog(rcDialog, "", "");
		w1.getContentPane().add("Center", mwspanel);
		w1.pack();
		w1.setLocationRelativeTo(null);
		w1.show();
	} // main

	/**
	 * These three overrides are empty because rights checks, layout and loading all happen in
	 * initMwScopePage and fillData.
	 */
	protected void checkRights()
	{
	}

	protected void layoutControls()
	{
	}

	protected void readData()
	{
	}

	/**
	 * Returns keyboard focus to the containing component after the browse dialog closes.
	 */
	void setMyFocus()
	{
		getParent().requestFocus();
	}

	/**
	 * Asks for confirmation in a modal box; on confirmation it removes every selected list item,
	 * disables Remove because no selection remains, and marks the page modified. Any other answer
	 * leaves the list unchanged.
	 */
	void deleteconfirmation()
	{
		NMsgBox nmsg = new NMsgBox(this, Resource.getString("delete_title"),
			Resource.getString("delete_confirmation"),
			0);
		nmsg.setVisible(true);
		// 8 is the button code for a confirmed deletion
		if (nmsg.getPressedButton() == 8)
		{
			Object[] selectedScripts = scriptList.getSelectedValues();
			for (int i = 0; i < selectedScripts.length; i++)
				scriptListModel.removeElement(selectedScripts[i]);

			removeButton.setEnabled(false);
			enableButtons(true);
		}
		getParent().requestFocus();
	}

} // MwScopePage
