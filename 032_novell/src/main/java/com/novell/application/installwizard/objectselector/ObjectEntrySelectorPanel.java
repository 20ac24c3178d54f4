package com.novell.application.installwizard.objectselector;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.shell.Constants;
import com.novell.application.console.shell.D;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public final class ObjectEntrySelectorPanel extends JPanel
{

	// public static variables
	public final static int SINGLE_SELECTION = 0;
	public final static int MULTIPLE_SELECTION = 2;

	public final static int SINGLE_LIST = 1;
	public final static int DUAL_LIST = 2;

	public final static int SINGLE_CONTEXT = 1;
	public final static int MULTIPLE_CONTEXT = 2;

	public final static int NO_FEDERATION = 0;
	public final static int CHILD_FEDERATION = 1;
	static final int PARENT_FEDERATION = 2;
	static final int FULL_FEDERATION = 3;

	public final static int NO_NAVIGATION = 0;
	public final static int UP_NAVIGATION = 1;
	static final int DOWN_NAVIGATION = 2;
	static final int FULL_NAVIGATION = 3;

	// private variables
	private int m_federationMode;
	private int m_dialogMode;
	private int m_collectionMode;
	private int m_navigationMode;
	private int m_selectionMode;
	private boolean m_bRootSelectable;

	// static variables
	static final int INSET_TOP = 3;
	static final int INSET_BOTTOM = 3;
	static final int INSET_LEFT = 3;
	static final int INSET_RIGHT = 3;

	static final String UP_ONE_LEVEL = "Up";
	static final String CHANGE_CONTEXT = "Change";

	// housekeeping objects      
	Shell m_shell = OESShell.getInstance();
	/**
	 * This holds only the root handed to the list view by init. The current context is read from
	 * the list view.
	 */
	ObjectEntry m_context;            // "look in" object ...

	// JFC-derived objects
	SelectorListView m_listView;         // "active objects" list
	JLabel m_soLabel;
	VList m_selectedObjectsList;         // "selected objects" list
	TreeCombo m_treeChoice;              // "look in" combo box
	JComboBox m_objectType;              // type filter combo box
	JButton m_hoistButton;               // "up one level" button
	JButton m_parentDlgOKButton;             // OS GUI OK button
	JButton m_dlgSelectButton;			// OS GUI Select button
	JButton m_dlgUnselectButton;			// OS GUI Unselect button            
	JTextField m_objectName;             // object name text box

	// data objects
	DefaultObjectEntryCollection m_selectedObjects = new DefaultObjectEntryCollection();

	/*
	 * Constructor without any dialog buttons; the object name field is created.
	 */
	public ObjectEntrySelectorPanel()
	{
		this(null, null, null, true);
	}

	/*
	 * The passed in ObjectEntrySelector provides the OK, select and unselect
	 * button references needed by this panel.
	 */
	public ObjectEntrySelectorPanel(ObjectEntrySelector selector, boolean createObjectNameField)
	{
		// selector must not be null. A null button from it simply leaves that button unmanaged.
		this(selector.getOKButton(), selector.getSelectButton(), 
				selector.getUnselectButton(), createObjectNameField);
	}

	/*
	 * The passed in JButton parameters are enabled and disabled as the panel
	 * state changes.  Any of them may be null.  When both the select and the
	 * unselect button are given, the panel starts in dual-list mode.
	 */
	public ObjectEntrySelectorPanel(JButton parentDlgOKButton, 
			JButton dlgSelectButton,
			JButton dlgUnselectButton,
			boolean createObjectNameField)
	{
		super();
		D.setStackTrace(true);

		m_parentDlgOKButton = parentDlgOKButton;            
		m_dlgSelectButton = dlgSelectButton;
		m_dlgUnselectButton = dlgUnselectButton;            

		setBackground(UIManager.getColor("JPanel.background"));
		setForeground(UIManager.getColor("JPanel.foreground"));
		setLayout(new GridBagLayout());

		// JComponent-derived objects
		JLabel tempLabel;

		// Swing objects
		Container con1 = createJPanel();
		Container con2 = createJPanel();
		Container con3 = createJPanel();
		Container con4 = createJPanel();

		// organize the three vertical sections
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		GridBagConstraints con1GC = new GridBagConstraints();
		GridBagConstraints con2GC = new GridBagConstraints();
		GridBagConstraints con3GC = new GridBagConstraints();

		// setup the gbc for this object
		setAnchorFill(gridBagConstraints, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
		setGridWeight(gridBagConstraints, 0, 0, 0, 0);
		setInsets(gridBagConstraints, 0, 0, 0, 0, 0);

		// add the con1 JPanel
		add(con1, gridBagConstraints);

		// setup the gbc for this object
		setAnchorFill(gridBagConstraints, GridBagConstraints.CENTER, GridBagConstraints.BOTH);
		// Only con2 gets nonzero weights, so it takes all extra space. con1 and con3 keep their
		// preferred heights.
		setGridWeight(gridBagConstraints, 0, GridBagConstraints.RELATIVE, 1, 1);
		setInsets(gridBagConstraints, 0, 0, 0, 0, 0);

		// add the con2 JPanel
		add(con2, gridBagConstraints);

		// setup the gbc for this composite
		setAnchorFill(gridBagConstraints, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL);
		setGridWeight(gridBagConstraints, 0, GridBagConstraints.RELATIVE, 0, 0);
		setInsets(gridBagConstraints, 0, 0, 0, 0, 0);

		// add the con3 JPanel
		add(con3, gridBagConstraints);

		// setup the gbc for this composite
		setAnchorFill(con1GC, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		setGridWeight(con1GC, 0, 0, 0, 0);
		setInsets(con1GC, 0, INSET_LEFT, INSET_TOP, INSET_RIGHT, INSET_BOTTOM);

		// setup the label
		m_treeChoice = new TreeCombo(new DefaultTreeModel(new DefaultMutableTreeNode(null)));
		try
		{
			tempLabel = new JLabel();
			Loc.setText(tempLabel, m_treeChoice,
					Resources.getString("OESLookinKey"));
		}
		catch (Exception e)
		{
			tempLabel = new JLabel();
			Loc.setText(tempLabel, m_treeChoice,
					"-Look &in:");
		}
		con1.add(tempLabel, con1GC);

		// setup the combo choice
		con1GC.insets.top = 1;
		setAnchorFill(con1GC, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);
		con1GC.gridx = GridBagConstraints.RELATIVE;
		con1GC.weightx = 2;

		con1.add(m_treeChoice, con1GC);

		// setup the button
		setAnchorFill(con1GC, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		con1GC.weightx = 0;
		setInsets(con1GC, 0, INSET_LEFT, INSET_BOTTOM, 0, INSET_RIGHT);

		try
		{
			ImageIcon upArrow = uicommon.getImageIcon("ObjectEntrySelectorUpImage.gif");
			m_hoistButton = new JButton(upArrow);
			// The button is the icon size plus 2 pixels each way, for example 18x18 for a 16x16
			// icon. Min and max are pinned to that size.
			m_hoistButton.setPreferredSize(new Dimension(upArrow.getIconWidth()+2,
					upArrow.getIconHeight()+2));
			m_hoistButton.setMinimumSize(m_hoistButton.getPreferredSize());
			m_hoistButton.setMaximumSize(m_hoistButton.getPreferredSize());
		}
		catch (Exception e)
		{
			// A plain text button is used when loading the image throws.
			m_hoistButton = new JButton("-Up-");
		}

		m_hoistButton.setDefaultCapable(false);
		m_hoistButton.setToolTipText(UP_ONE_LEVEL);
		con1.add(m_hoistButton, con1GC);

		// setup the gbc for this composite
		m_listView = new SelectorListView();
		m_listView.requestFocus();
		m_listView.addFocusListener(new FocusListener()
		{
			public void focusLost(FocusEvent event)
			{
			}

			public void focusGained(FocusEvent event)
			{
			}
		}
		);
		m_listView.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent event)
			{
			}

			public void mousePressed(MouseEvent event)
			{
			}

			public void mouseReleased(MouseEvent event)
			{
			}
		}
		);
		setAnchorFill(con2GC, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		setGridWeight(con2GC, 0, 0, 1, 1);
		setInsets(con2GC, 0, INSET_LEFT, INSET_BOTTOM, INSET_RIGHT, INSET_BOTTOM);

		// add the list view to the middle section
		con2.add(m_listView, con2GC);

		// setup the label
		try
		{
			m_soLabel = new JLabel(Resources.getString("OESSelectedObjectsKey"));
		}
		catch (Exception e)
		{
			m_soLabel = new JLabel("-Selected Objects:");
		}
		setAnchorFill(con2GC, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		setGridWeight(con2GC, 0, GridBagConstraints.RELATIVE, 0, 0);
		setInsets(con2GC, 0, INSET_LEFT, 0, INSET_RIGHT, INSET_BOTTOM);
		con2.add(m_soLabel, con2GC);

		// setup the list view
		m_selectedObjectsList = new VList();
		m_selectedObjectsList.enableStatusBarFilterIndicator(false);
		m_selectedObjectsList.setModel(new DefaultObjectEntryEnumeration());

		m_selectedObjectsList.addFocusListener(new FocusListener()
		{
			public void focusLost(FocusEvent event)
			{
			}

			public void focusGained(FocusEvent event)
			{
			}
		}
		);
		m_selectedObjectsList.addMouseListener(new MouseAdapter()
		{

			public void mouseClicked(MouseEvent event)
			{
			}

			public void mousePressed(MouseEvent event)
			{
			}

			public void mouseReleased(MouseEvent event)
			{
			}
		}
		);

		// add to the middle section
		setAnchorFill(con2GC, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH);
		setGridWeight(con2GC, 0, GridBagConstraints.RELATIVE, 1, 1);
		setInsets(con2GC, 0, INSET_LEFT, INSET_BOTTOM, INSET_RIGHT, INSET_BOTTOM);
		con2.add(m_selectedObjectsList, con2GC);

		// allow this label to be localized
		JTextArea findLabel = new JTextArea()
		{
			public boolean isManagingFocus()
			{  // consume TABs
				return(true);
			}
		};
		findLabel.setBackground(getBackground());
		findLabel.setEditable(false);
		findLabel.setFont(getFont());
		findLabel.setLineWrap(true);
		findLabel.setWrapStyleWord(true);
		// Selected text keeps the panel colours, so the text area still reads as a label when
		// highlighted.
		findLabel.setSelectionColor(getBackground());
		findLabel.setSelectedTextColor(getForeground());
		try
		{
			findLabel.setText(Resources.getString("OESFindLabel"));
			Loc.setText(findLabel,
					Resources.getString("OESFindLabel"));
		}
		catch (Exception e)
		{
			Loc.setText(findLabel,
					"-Find objects that match this criteria:");
		}
		setAnchorFill(con3GC, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		setGridWeight(con3GC, 0, GridBagConstraints.RELATIVE, 0, 0);
		setInsets(con3GC, 0, INSET_LEFT, 0, INSET_RIGHT, INSET_RIGHT);
		con3.add(findLabel, con3GC);

		// text field for name
		setAnchorFill(con3GC, GridBagConstraints.WEST, GridBagConstraints.NONE);
		con3GC.gridx = 0;
		con3GC.gridy = GridBagConstraints.RELATIVE;
		setInsets(con3GC, 0, INSET_LEFT, INSET_BOTTOM, INSET_RIGHT, INSET_RIGHT);
		if (createObjectNameField)
		{
			m_objectName = new JTextField();
			try
			{
				tempLabel = new JLabel();
				Loc.setText(tempLabel, m_objectName,
						Resources.getString("OESObjectNameKey"));
				con3.add(tempLabel, con3GC);
			}
			catch (Exception e)
			{
				tempLabel = new JLabel();
				Loc.setText(tempLabel, m_objectName,
						"-Object &Name:");
				con3.add(tempLabel, con3GC);
			}

			con3GC.insets.top = INSET_LEFT;
			setAnchorFill(con3GC, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
			con3GC.gridx = GridBagConstraints.RELATIVE;
			con3GC.gridy = 0;
			con3GC.weightx = 1;        
			con3.add(m_objectName, con3GC);
		}

		// object type combo box
		setAnchorFill(con3GC, GridBagConstraints.WEST, GridBagConstraints.NONE);
		con3GC.gridx = 0;
		con3GC.gridy = GridBagConstraints.RELATIVE;
		con3GC.weightx = 0;
		con3GC.insets.top = -1;
		m_objectType = new JComboBox();
		try
		{
			tempLabel = new JLabel();
			Loc.setText(tempLabel, m_objectType,
					Resources.getString(
							"OESObjectTypeKey"));
			con3.add(tempLabel, con3GC);
		}
		catch (Exception e)
		{
			tempLabel = new JLabel();
			Loc.setText(tempLabel, m_objectType,
					"-Object &Type:");
			con3.add(tempLabel, con3GC);
		}

		con3GC.insets.top = INSET_LEFT;
		setAnchorFill(con3GC, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL);
		con3GC.gridx = GridBagConstraints.RELATIVE;
		// The name field occupies row 0 when it exists, so the type combo goes in row 1 then and
		// in row 0 otherwise.
		con3GC.gridy = createObjectNameField ? 1 : 0;
		con3GC.weightx = 1;        
		m_objectType.setFont(Constants.getFont("ConsoleONEFontKey"));
		con3.add(m_objectType, con3GC);

		// set things up
		m_listView.init(this);

		if (m_objectName != null)
		{
			m_objectName.setFont(Constants.getFont("ConsoleONEFontKey"));
		}
		m_treeChoice.init(m_listView);

		// hook up the up one level button
		m_hoistButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event) 
			{

				// Once the list view reports it is topped out after moving up, the button is
				// disabled.
				if (m_listView.isToppedOut() == false)
				{
					m_listView.upOneContext();
					if (m_listView.isToppedOut() == true)
					{
						m_hoistButton.setEnabled(false);
					}
				}
			}
		}
		);

		if (m_context == null)
		{
		}

		// The dual-list layout is chosen only when both the select and the unselect button were
		// given. One of them alone gives the single-list setup.
		if (m_dlgSelectButton != null && m_dlgUnselectButton != null)
		{
			// These setters use m_listView, m_soLabel, m_selectedObjectsList, m_hoistButton and
			// m_treeChoice, so they must run after all of those exist.
			setSelectionMode(MULTIPLE_SELECTION);
			setFederationMode(NO_FEDERATION);
			setDialogMode(DUAL_LIST);
			setCollectionMode(MULTIPLE_CONTEXT);
			setNavigationMode(FULL_NAVIGATION);
		}
		else
		{
			setSelectionMode(SINGLE_SELECTION);
			setFederationMode(NO_FEDERATION);
			setDialogMode(SINGLE_LIST);
			setCollectionMode(SINGLE_CONTEXT);
			setNavigationMode(FULL_NAVIGATION);        	
		}
		setRootSelectable(false);

		// set the debug names
		m_treeChoice.setName("LookInCombo");
		m_hoistButton.setName("BackOneLevel");
		m_listView.setName("ListView");
		m_selectedObjectsList.setName("SelectedObjectsView");
		if (m_objectName != null)
		{
			m_objectName.setName("NameField");
		}
		m_objectType.setName("TypeCombo");
	}  

	/**
	 * Sets the root ObjectEntry for the panel.  It takes effect on the next
	 * call to init.
	 * 
	 * @param oe The ObjectEntry to serve as the root of the OES panel.
	 * This object should be a container.
	 */
	public void setInitialContext(ObjectEntry oe)
	{
		m_context = oe;
	}

	/*
	 * Hands the root ObjectEntry, if one was set, to the list view.
	 */
	public void init()
	{
		// set the root object
		if (m_context != null)
		{
			m_listView.setInitialContext(m_context);
		}
	}  

	/**
	 * Gets the current context of the list view.
	 * 
	 * @return The ObjectEntry that's the current context of the OES panel.
	 */
	public ObjectEntry getContext()
	{
		return(m_listView.getContext());
	}

	/*
	 * Sets the selection mode of the panel and its list view.
	 */
	public void setSelectionMode(int mode)
	{
		// housekeeping
		m_selectionMode = mode;
		m_listView.setSelectionMode(mode);
	}

	/**
	 * Gets the selection mode for the panel.
	 * 
	 * @return The selection mode, e.g. <tt>SINGLE_SELECTION</tt> or <tt>MULTIPLE_SELECTION</tt>.
	 */
	public int getSelectionMode()
	{
		return(m_selectionMode);
	}

	/*
	 * Sets the dialog mode; the selected objects list is shown only in
	 * dual-list mode.
	 */
	public void setDialogMode(int mode)
	{
		// housekeeping
		m_dialogMode = mode;    
		m_listView.setDialogMode(m_dialogMode);

		// draw what's needed
		if (m_dialogMode == DUAL_LIST)
		{
			m_soLabel.setVisible(true);
			m_selectedObjectsList.setVisible(true);
		}
		else
		{
			m_soLabel.setVisible(false);
			m_selectedObjectsList.setVisible(false);
		}
	}

	/**
	 * Gets the dialog mode for the panel.
	 * 
	 * @return The dialog mode, i.e. <tt>SINGLE_LIST</tt> or <tt>DUAL_LIST</tt>.
	 */
	public int getDialogMode()
	{
		return(m_dialogMode);
	}

	public void setCollectionMode(int mode)
	{
		m_collectionMode = mode;

		if (m_collectionMode == MULTIPLE_CONTEXT)
		{
			// The addin argument equals the collection mode constant: 2 for MULTIPLE_CONTEXT, 1
			// otherwise.
			m_selectedObjectsList.setVListEntryTextSnapin(new OESEntryTextAddin(m_shell, 2));
		}
		else
		{
			m_selectedObjectsList.setVListEntryTextSnapin(new OESEntryTextAddin(m_shell, 1));
		}
	}

	public int getCollectionMode()
	{
		return(m_collectionMode);
	}

	public void setFederationMode(int mode)
	{
		// housekeeping
		m_federationMode = mode;
	}

	public int getFederationMode()
	{
		return(m_federationMode);
	}

	public void setNavigationMode(int mode)
	{
		// housekeeping
		m_navigationMode = mode;

		switch(m_navigationMode)
		{
			// Only NO_NAVIGATION hides the up button and disables the look-in combo. Every other
			// value, including UP_NAVIGATION and DOWN_NAVIGATION, shows and enables both.
			case NO_NAVIGATION:
				m_hoistButton.setVisible(false);
				m_treeChoice.setEnabled(false);
				break;

			default:
				m_hoistButton.setVisible(true);
				m_treeChoice.setEnabled(true);
				break;
		}
	}

	public int getNavigationMode()
	{
		return(m_navigationMode);
	}

	public void setRootSelectable(boolean bRootSelectable)
	{
		m_bRootSelectable = bRootSelectable;
		m_listView.setRootSelectable(bRootSelectable);
	}

	public boolean isRootSelectable()
	{
		return(m_bRootSelectable);
	}

	/*
	 * Optional.  Sets the OK button of the parent dialog, which is enabled
	 * and disabled as the selection changes.
	 */
	public void setOKButton(JButton okButton)
	{
		m_parentDlgOKButton = okButton;
	}

	public void setSelectButton(JButton selectButton)
	{
		m_dlgSelectButton = selectButton;
	}

	public void setUnselectButton(JButton unselectButton)
	{
		m_dlgUnselectButton = unselectButton;
	}

	// data-entry methods
	public void setFilter(String filterAddinPath, ObjectType[] ot)
	{
		// pass on the change in filter
		m_listView.setFilter(filterAddinPath, ot);
	}

	public void setFilter(String filterAddinPath, String[] stringFilter)
	{
		// housekeeping
		ObjectType[] typeFilter = null;

		// set the filter if we can filter
		if (m_context != null)
		{
			// The namespace comes from m_context, so setInitialContext must run before this.
			// Without a context, a null type filter is passed on instead.
			typeFilter = new ObjectType[stringFilter.length];

			// get the namespace
			NamespaceSnapin ns = m_context.getObjectType().getNamespace();

			// wrap this
			for (int i=0; i<typeFilter.length; i++)
			{
				typeFilter[i] = new ObjectType(stringFilter[i], ns, false);
			}
		}
		else
		{
			D.out("ObjectEntrySelectorPanel.setFilter:  Can't set type filter; OES context is null.");
		}

		// pass on the change in filter
		setFilter(filterAddinPath, typeFilter);
	}

	public void setSpecialCaseObjectEntries(ObjectEntry[] specialCases)
	{
		// setup the matching OEs
		m_listView.setSpecialCaseObjectEntries(specialCases);
	}

	public ObjectEntryCollection getSelectedObjects()
	{
		// add any last minute selections
		if (m_dialogMode == SINGLE_LIST)
		{
			addSelection();
		}

		return(m_selectedObjects);
	}

	public void clearHighlightedEntries()
	{
		m_listView.clearSelection();
		enableSelectButton(false);
		updateOKButtonStatus();
	}

	public void clearSelectedObjects()
	{
		if (m_selectedObjects.hasSomeElements())
		{
			// The collection is replaced, not emptied. A collection handed out earlier by
			// getSelectedObjects keeps its entries. When nothing is selected the list model is
			// left alone, but the buttons are still updated.
			m_selectedObjects = new DefaultObjectEntryCollection();
			m_selectedObjectsList.setModel(m_selectedObjects.elements());
		}
		enableUnselectButton(false);
		updateOKButtonStatus();
	}

	/**
	 * Gives input focus to the list view of the panel.
	 */  
	public void requestFocus()
	{
		if (m_listView != null)
		{
			m_listView.requestFocus();
		}
	}

	public SelectorListView getListView()
	{
		return(m_listView);
	}  

	void addSelection()
	{
		if (m_listView == null)
		{
			D.out("ObjectEntrySelectorPanel.addSelection: m_listView is null.");
			return;
		}

		// setup
		if (m_selectedObjects == null || (m_listView.getSelectionMode() == SINGLE_SELECTION && m_selectedObjects.hasSomeElements()))
		{
			m_selectedObjects = new DefaultObjectEntryCollection();
		}

		// cycle through the items in the listView selection
		ObjectEntryCollection oec = ((VList) m_listView).getSelectedObjects();
		if (oec != null)
		{
			boolean itemAdded = false;
			ObjectEntryEnumeration e = oec.elements();

			while(e.hasMoreElements())
			{
				ObjectEntry oe = e.next();
				if (m_listView.m_filterManager.isSelectable(oe))
				{
					m_selectedObjects.addEntry(oe, false);

					// Id 1 is fired once for each entry added to the collection.
					fireObjectEntrySelectorEvent(this, oe, 1);
					itemAdded = true;
				}
			}

			// update the view for new items
			if (itemAdded)
			{
				m_selectedObjectsList.setModel(m_selectedObjects.elements());

				// repaint states
				updateOKButtonStatus();
			}
		}
	}

	void addOneSelection(ObjectEntry oe)
	{
		if (m_listView == null)
		{
			D.out("ObjectEntrySelectorPanel.addOneSelection: m_listView is null.");
			return;
		}

		if (oe == null)
		{
			D.out("ObjectEntrySelectorPanel.addOneSelection: oe is null.");
			return;
		}

		// setup
		if (m_selectedObjects == null || (m_listView.getSelectionMode() == SINGLE_SELECTION && m_selectedObjects.hasSomeElements()))
		{
			m_selectedObjects = new DefaultObjectEntryCollection();
		}

		// add the item, reenable, etc.
		boolean itemAdded = false;

		if (m_listView.m_filterManager.isSelectable(oe))
		{
			m_selectedObjects.addEntry(oe, false);

			fireObjectEntrySelectorEvent(this, oe, 1);
			itemAdded = true;
		}

		// update the view for new items      
		if (itemAdded)
		{
			m_selectedObjectsList.setModel(m_selectedObjects.elements());

			// repaint states
			updateOKButtonStatus();
		}
	}

	void removeSelection()
	{
		if (m_selectedObjectsList == null)
		{
			D.out("ObjectEntrySelectorPanel.removeSelection: m_selectedObjectsList is null.");
			return;
		}

		if (m_selectedObjects == null)
		{
			return;
		}

		ObjectEntryCollection oec = m_selectedObjectsList.getSelectedObjects();
		if (oec != null)
		{
			boolean itemRemoved = false;
			ObjectEntryEnumeration e = oec.elements();
			while(e.hasMoreElements())
			{
				ObjectEntry oe = e.next();

				m_selectedObjects.removeEntry(oe, false);

				// Id 2 is fired once for each entry removed, whether or not it was in the
				// collection.
				fireObjectEntrySelectorEvent(this, oe, 2);
				itemRemoved = true;
			}

			// update the view for new items
			if (itemRemoved)
			{
				m_selectedObjectsList.setModel(null);
				m_selectedObjectsList.setModel(m_selectedObjects.elements());

				// repaint states
				updateOKButtonStatus();
				updateUnselectButtonStatus();
			}
		}
	}

	// convenience: "inline method"
	final boolean isFederationAllowed()
	{
		// True only for CHILD_FEDERATION and FULL_FEDERATION. PARENT_FEDERATION does not count.
		return(m_federationMode == ObjectEntrySelectorPanel.CHILD_FEDERATION || m_federationMode == ObjectEntrySelectorPanel.FULL_FEDERATION);
	}

	// local & shared APIs: button methods
	private void enableOKButton(boolean enable)
	{
		// The OK button is optional. Without one, OK state changes are ignored.
		if (m_parentDlgOKButton != null)
		{
			// do the OK button duty ...
			m_parentDlgOKButton.setEnabled(enable);
		}
	}

	// private methods: button methods
	final void enableSelectButton(boolean enable)
	{
		if (m_dlgSelectButton != null)
		{
			m_dlgSelectButton.setEnabled(enable);
		}
	}

	final void enableUnselectButton(boolean enable)
	{
		if (m_dlgUnselectButton != null)
		{
			m_dlgUnselectButton.setEnabled(enable);
		}
	}

	// tie into selection actions
	void updateOKButtonStatus()
	{
		// enable & disable the OK button based on the number of selected items
		boolean bEnableOKButton = false;
		// OK is enabled when the collection has entries. In single-list mode it is also enabled
		// when any highlighted entry passes the filter, since getSelectedObjects adds those on
		// demand.
		if (m_selectedObjects != null && m_selectedObjects.hasSomeElements())
		{
			// logic
			bEnableOKButton = true;
		}
		else
		{
			// could be in single-list mode ...
			if (m_listView != null && m_dialogMode == ObjectEntrySelectorPanel.SINGLE_LIST)
			{
				ObjectEntryCollection oec = ((VList) m_listView).getSelectedObjects();
				ObjectEntryEnumeration e = oec.elements();
				while(e.hasMoreElements())
				{
					ObjectEntry oe = e.next();
					if (m_listView.m_filterManager != null && m_listView.m_filterManager.isSelectable(oe))
					{
						bEnableOKButton = true;
						break;
					}
				}
			}
		}

		// set the resultant state
		enableOKButton(bEnableOKButton);
	}            

	// tie into selection actions
	void updateSelectButtonStatus()
	{
		// Select is enabled when at least one highlighted entry passes the filter. With no select
		// button nothing is checked.
		if (m_listView != null && m_dlgSelectButton != null)
		{
			ObjectEntryCollection oec = ((VList) m_listView).getSelectedObjects();

			boolean enable = false;
			ObjectEntryEnumeration e = oec.elements();
			while(e.hasMoreElements())
			{
				ObjectEntry oe = e.next();

				if (m_listView.m_filterManager != null && m_listView.m_filterManager.isSelectable(oe))
				{
					enable = true;
					break;
				}
			}

			enableSelectButton(enable);
		}
	}            

	// tie into selection actions
	void updateUnselectButtonStatus()
	{
		// Unselect is only managed in dual-list mode. In single-list mode the button is left as it
		// is.
		if (m_dlgUnselectButton != null && m_dialogMode == ObjectEntrySelectorPanel.DUAL_LIST)
		{
			boolean enable = false;
			if (m_selectedObjects != null && m_selectedObjects.hasSomeElements())
			{
				enable = true;
			}

			enableUnselectButton(enable);
		}
	}            

	// list of ObjectEntrySelectorListener listeners
	EventListenerList m_listenerList = new EventListenerList();

	// constructors
	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry, String filterName, ObjectType[] typeFilter)
	{
		// do the usual
		this();

		// set up type filter
		setFilter(filterName, typeFilter);

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry, String filterName, String[] stringFilter)
	{
		// do the usual
		this();

		// set up type filter
		ObjectType[] typeFilter = new ObjectType[stringFilter.length];

		// get the namespace
		NamespaceSnapin ns = rootObjectEntry.getObjectType().getNamespace();

		// wrap this
		for (int i=0; i<typeFilter.length; i++)
		{
			typeFilter[i] = new ObjectType(stringFilter[i], ns, false);
		}

		setFilter(filterName, typeFilter);

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry, ObjectEntry[] specialCases)
	{
		// do the usual
		this();

		// set up special-case objects, which may ignore type filters
		setSpecialCaseObjectEntries( specialCases );

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry, String filterName, ObjectType[] typeFilter, ObjectEntry[] specialCases)
	{
		// do the usual
		this();

		// set up type filter
		setFilter(filterName, typeFilter);

		// set up special-case objects, which may ignore type filters
		setSpecialCaseObjectEntries( specialCases );

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry, String filterName, String[] stringFilter, ObjectEntry[] specialCases)
	{
		// do the usual
		this();

		// set up type filter
		ObjectType[] typeFilter = new ObjectType[stringFilter.length];

		// get the namespace
		NamespaceSnapin ns = rootObjectEntry.getObjectType().getNamespace();

		// wrap this
		if (m_federationMode == ObjectEntrySelectorPanel.NO_FEDERATION)
		{
			for (int i=0; i<typeFilter.length; i++)
			{
				typeFilter[i] = new ObjectType(stringFilter[i], ns, false);
			}
		}

		setFilter(filterName, typeFilter);

		// set up special-case objects, which may ignore type filters
		setSpecialCaseObjectEntries( specialCases );

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry,
			int selectionMode,
			int federationMode, 
			int dialogMode, 
			int collectionMode, 
			boolean bRootSelectable)
	{
		// do the usual
		this();

		// set up the panel
		setSelectionMode(selectionMode);
		setFederationMode(federationMode);
		setDialogMode(dialogMode);
		setCollectionMode(collectionMode);
		setRootSelectable(bRootSelectable);

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry, int selectionMode)
	{
		// do the usual
		this();

		// set up the panel
		setSelectionMode(selectionMode);

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(ObjectEntry rootObjectEntry)
	{
		// do the usual
		this();

		// pass on the root object
		setInitialContext(rootObjectEntry);

		// finish up and init
		init();
	}

	public ObjectEntrySelectorPanel(boolean createObjectNameField, JButton okButton, boolean initNow)
	{
		// do the usual
		this(okButton, null, null, createObjectNameField);

		// With initNow false, the caller must call init itself, normally after setInitialContext.
		if (initNow)
		{
			init();
		}
	}  

	public ObjectEntrySelectorPanel(boolean createObjectNameField)
	{
		// do the usual
		this(null, null, null, createObjectNameField);

		// finish up and init
		init();
	}  

	public ObjectEntrySelectorPanel(ObjectEntrySelector selector, boolean createObjectNameField, boolean initNow)
	{
		this(selector.getOKButton(), selector.getSelectButton(), 
				selector.getUnselectButton(), createObjectNameField);

		if (initNow)
		{
			init();
		}
	}

	/**
	 * Sets the collection mode and the matching entry text addin of the
	 * selected objects list.
	 */
	public void setContextNavigationMode(int mode)
	{
		m_collectionMode = mode;
		// This has the same effect as setCollectionMode.
		if (mode == MULTIPLE_CONTEXT)
		{
			m_selectedObjectsList.setVListEntryTextSnapin(
					new OESEntryTextAddin(m_shell, 2));
		}
		else
		{
			m_selectedObjectsList.setVListEntryTextSnapin(
					new OESEntryTextAddin(m_shell, 1));
		}
	}

	/**
	 * Same as setInitialContext.
	 */
	public void setContext(ObjectEntry oe)
	{
		setInitialContext(oe);
	}

	// --------------------------------------------------------------------------
	//   Event-listening stuff
	// --------------------------------------------------------------------------

	/**
	 * Adds a ObjectEntrySelectorListener to this panel's list of
	 * registered listeners.
	 */
	public void addObjectEntrySelectorListener(ObjectEntrySelectorListener l)
	{
		m_listenerList.add(ObjectEntrySelectorListener.class, l);
	}

	/**
	 * Removes a ObjectEntrySelectorListener from this panel's list
	 * of registered listeners.
	 */
	public void removeObjectEntrySelectorListener(ObjectEntrySelectorListener l)
	{
		m_listenerList.remove(ObjectEntrySelectorListener.class, l);
	}

	protected void fireObjectEntrySelectorEvent(Object source, ObjectEntry oe, int id)
	{
		ObjectEntrySelectorEvent e = null;

		Object[] listeners = m_listenerList.getListenerList();
		// EventListenerList keeps class/listener pairs in one flat array, so the loop steps by two
		// from the last pair. Listeners added last are told first. The event is built only once a
		// matching listener is found, and all listeners share it.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == ObjectEntrySelectorListener.class)
			{
				if (e == null)
				{
					e = new ObjectEntrySelectorEvent(source, oe, id);
				}
				((ObjectEntrySelectorListener) listeners[i + 1]).selectionChanged(e);
			}
		}
	}

	// convenience methods
	JPanel createJPanel()
	{
		JPanel tempPanel = new JPanel();
		tempPanel.setBackground(UIManager.getColor("JPanel.background"));
		tempPanel.setForeground(UIManager.getColor("JPanel.foreground"));
		tempPanel.setLayout(new GridBagLayout());

		return(tempPanel);
	}

	void setAnchorFill(GridBagConstraints gbc, int anchor, int fill)
	{
		gbc.anchor = anchor;
		gbc.fill = fill;
	}

	/**
	 * Weights are taken as ints, so only whole-number weights can be set through this helper.
	 */
	void setGridWeight(GridBagConstraints gbc, int x, int y, int weightx, int weighty)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
	}

	/**
	 * The four inset arguments are top, bottom, left, right (n, s, w, e), not the AWT Insets order
	 * of top, left, bottom, right. Callers that pass INSET_LEFT as the top inset only look right
	 * because all four INSET values are 3.
	 */
	void setInsets(GridBagConstraints gbc, int ipadx, int n, int s, int w, int e)
	{
		gbc.ipadx = ipadx;
		gbc.insets.top = n;
		gbc.insets.bottom = s;
		gbc.insets.left = w;
		gbc.insets.right = e;
	}
}
