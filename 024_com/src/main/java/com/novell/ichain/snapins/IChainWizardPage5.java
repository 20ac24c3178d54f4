/*
 * Edits the ISO object's "ichainProtectedResource" values as a sorted table of protected resources
 * and writes the list back when the wizard moves forward. The first call to onActivate builds the
 * components, and every call to onActivate runs readData, which loads the attribute's strings from
 * model.getISO() into the NMved and then into table rows. The add, delete, modify and OLAC actions
 * change only the table and set the NMved's modified flag. nextPage calls saveData only while that
 * flag is set; saveData encodes the rows back into the NMved and then creates or modifies the
 * attribute. doEnable keeps the edit buttons tied to the selection and the Next button tied to
 * there being at least one row.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IChainWizardPage5
extends NWizardPage
implements ActionListener, ListSelectionListener, PropertyChangeListener
{
    private NWizard wizard;
    private IChainWizardModel model;

    private JButton addButton;
    private JButton modifyButton;
    private JButton deleteButton;
    private JButton olacButton;

    /**
     * Looked up through IChain and cast to Integer. Each anonymous button below reports this exact
     * size as both its preferred and its minimum size.
     */
    final int BUTTON_ICON_WIDTH = ((Integer) IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
    final int BUTTON_ICON_HEIGHT = ((Integer) IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();

    private ISOProtectedResourceTable resourceTable;
    private Shell shell;
    private NMved protectedResourceMved;
    /**
     * Stays null when the ISO object had no ichainProtectedResource attribute at the last read. In
     * that case saveData creates the attribute instead of modifying it, and keeps the result.
     */
    private NDSObjectAttribute protectedResourceAttrib = null;
    private NSObject nsObj;
    /**
     * Makes the components get built only once; later activations reuse them.
     */
    private boolean isFirstTime = true;

    public Dimension getPreferredSize()
    {
	// Takes its size from the owning wizard, so every page keeps the same dimensions.
	return wizard.getWizardPageSize();
    }

    public Dimension getMinimumSize()
    {
	return getPreferredSize();
    }

    public int onActivate(int direction)
    {
	if ( isFirstTime )
	{
	    isFirstTime = false;

	    // Holds the raw strings that were read and that will be written. Its modified flag is the
	    // only dirty marker that nextPage and saveData test.
	    protectedResourceMved = new NMved();
	    // ISO Protected Resources
	    setLayout( new BorderLayout(10, 10) );

	    // The JTable for the list of resources
	    resourceTable = new ISOProtectedResourceTable();
	    // Any change of selection reaches valueChanged and then doEnable.
	    resourceTable.getSelectionModel().addListSelectionListener(this);
		resourceTable.addMouseListener(new MouseAdapter()
		{
		    public void mouseClicked(MouseEvent e)
		    {
			// A double click does the same as the modify button.
			if ( e.getClickCount() == 2)
			{
			    doModify();
			}
		    }
		});

	    // Create the buttons
	    addButton = new JButton( widgets.getImageIcon("add.gif") ) {
		public Dimension getPreferredSize()
		{
		    return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
		}

		public Dimension getMinimumSize()
		{
		    return getPreferredSize();
		}
	    };

	    modifyButton = new JButton( widgets.getImageIcon("edit.gif") ) {
		public Dimension getPreferredSize()
		{
		    return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
		}

		public Dimension getMinimumSize()
		{
		    return getPreferredSize();
		}
	    };

	    deleteButton = new JButton( widgets.getImageIcon("delete.gif" ) ) {
		public Dimension getPreferredSize()
		{
		    return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
		}

		public Dimension getMinimumSize()
		{
		    return getPreferredSize();
		}
	    };

	    olacButton = new JButton( widgets.getImageIcon("mved.gif" ) ) {
		public Dimension getPreferredSize()
		{
		    return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
		}

		public Dimension getMinimumSize()
		{
		    return getPreferredSize();
		}
	    };

	    addButton.setToolTipText(IChain.getString("P5_ADD_BUTTON_TOOLTIP"));
	    deleteButton.setToolTipText(IChain.getString("P5_DELETE_BUTTON_TOOLTIP"));
	    modifyButton.setToolTipText(IChain.getString("P5_MODIFY_BUTTON_TOOLTIP"));
	    olacButton.setToolTipText(IChain.getString("P5_OLAC_BUTTON_TOOLTIP"));

	    JPanel panel = new JPanel(new BorderLayout());
	    JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
	    JScrollPane scrollPane = new JScrollPane(resourceTable);

	    buttonPanel.add(addButton);
	    addButton.addActionListener(this);

	    buttonPanel.add(deleteButton);
	    deleteButton.addActionListener(this);

	    buttonPanel.add(modifyButton);
	    modifyButton.addActionListener(this);

	    buttonPanel.add(olacButton);
	    olacButton.addActionListener(this);

	    panel.add(scrollPane, BorderLayout.CENTER);
	    add(new JLabel(IChain.getString("ISO_PROTECTED_RESOURCE_PAGE_MENU")), BorderLayout.NORTH);
	    add(buttonPanel, BorderLayout.EAST);
	    add(panel, BorderLayout.CENTER);
	}
	else
	{
	    // Only refreshes the enabled states here; the table itself is reloaded by readData just
	    // below.
	    doEnable();
	}

	// Runs on every activation, so the table shows whatever the model's ISO object holds at that
	// moment.
	readData();
	return -1;

    }


    public int nextPage()
    {
	boolean toNext = false;

	// When the list is unchanged it is not written at all. When saveData fails, the method returns
	// -1 instead of calling super.nextPage().
	if (protectedResourceMved.isModified())
	{
	    if (saveData() == true)
	    {
		// The model gets the attribute, which may have just been created, and the object it
		// belongs to, so later steps work with them.
		model.setISOResourceAttrib(protectedResourceAttrib );
		model.setISO(nsObj);
		toNext = true;
	    }

	    if (toNext)
	    {
		return super.nextPage();
	    }
	    else
	    {
		return -1;
	    }
	}
	return super.nextPage();
    }


    public void help()
    {
	// do help
	model.shell.launchHelp("novellichain", "ichainwizardpage5", wizard);
    }

    public boolean finish()
    {
    	return true;
    }

    protected void readData()
    {
	nsObj = model.getISO();

	protectedResourceMved.clear();

	// When the attribute is absent, nothing is loaded, and a later save creates it.
	protectedResourceAttrib =  (NDSObjectAttribute)(nsObj.getAttribute("ichainProtectedResource"));

	if (protectedResourceAttrib != null)
	{
	    // Fills the NMved with the attribute's string values. Each value then becomes one row
	    // through the node's single-string constructor.
	    AttributeReader.readStrAttr(
		protectedResourceAttrib,
		protectedResourceMved,
		this );

	    String[] resourceNames = protectedResourceMved.getStrings();

	    // The table is emptied before it is refilled, so reactivating the page does not add the
	    // rows twice.
	    resourceTable.removeAllNodes();
	    if ( resourceNames != null ) {
		for (int i = 0; i < resourceNames.length; i++) {
		    ISOProtectedResourceNode pr =
			new ISOProtectedResourceNode(resourceNames[i]);
		    resourceTable.addNode( pr );
		}
	    }
	    resourceTable.sort();
	}

	// For example, when no rows are loaded, Next is disabled.
	doEnable();
    }

    protected boolean saveData()
    {
	try
	{
	    if ( protectedResourceMved.isModified() )  {
		// Fill out the MVED with encoded resource list
		protectedResourceMved.clear();
		// Rebuilds the values from the table in its current, sorted row order, one encoded string
		// per row.
		for ( int row = 0; row < resourceTable.getRowCount(); row++ ) {
		    ISOProtectedResourceNode resource =
			(ISOProtectedResourceNode) resourceTable.getNodeAt(row);
		    protectedResourceMved.addItem( resource.encodeProtectedResource() );
		}

		// A new attribute is created on nsObj with case-insensitive string syntax. It is kept in
		// the field, so the next save modifies it.
		if ( protectedResourceAttrib == null ) {
		    // New attribute, create it
		    protectedResourceAttrib = AttributeCreator.createStrAttr(
			nsObj,
			"ichainProtectedResource",
			protectedResourceMved,
			NDSSyntax.SYN_CI_STRING,
			this);
		}
		else {
		    // Attribute existed so modify it
		    AttributeModifier.modifyStrAttr(
			protectedResourceAttrib,
			protectedResourceMved,
			NDSSyntax.SYN_CI_STRING );
		}

		// Clearing the flag only after a successful write means a repeated nextPage with no edits
		// writes nothing.
		protectedResourceMved.setModified(false);

	    }
	}
	catch (SPIException e)
	{
	    (new NSPIExceptionMsgBox(shell, e, IChain.getString("DATA_NOT_SAVED"))).setVisible(true);
	    // The modified flag stays set after a failure, so the next attempt to go forward retries
	    // the write.
	    return false;
	}

	return true;

    }

    /**
     * Edits the selected row. The name check runs only when the name was changed; the prefix and
     * access check runs on every edit, against the other rows. When a duplicate is found its
     * message box has already been shown, and the edit is dropped.
     */
    final void doModify()
    {
	// Get the selected resource from the resource table
	ISOProtectedResourceNode resource = (ISOProtectedResourceNode) resourceTable.getSelectedNode();
	ISOProtectedResourceDlg isoResourceDlg =
	    new ISOProtectedResourceDlg(
		model.shell.getShellFrame(),
		this,
		model.shell,
		resource.getResourceName(),
		resource.getURLPrefix(),
		resource.getURLAccess(),
		resource.getAttributePairs(),
		resource.getUseHeader());

	int retVal = isoResourceDlg.launch();
	// A result of 1 is treated as confirmation; any other result leaves the row unchanged.
	if (retVal == 1)
	{
	    // Make sure that this is not a duplicate resource name
	    if ( !isoResourceDlg.getName().equals(resource.getName()) )
	    {
		if ( doesResourceNameExist( isoResourceDlg.getName() ))
		{
		    return;
		}
	    }

	    // The prefix check runs on every edit and skips the edited row itself
	    if ( doPrefixAndAccessExist( isoResourceDlg.getURLPrefix(), isoResourceDlg.getURLAccess(), resource ))
	    {
		return;
	    }

	    // Replaces the node stored under the old row's key. The table is sorted again because a
	    // renamed row may have to move.
	    resourceTable.updateNode(
		resource.getKey(),
		new ISOProtectedResourceNode(
		    isoResourceDlg.getName(),
		    isoResourceDlg.getURLPrefix(),
		    isoResourceDlg.getURLAccess(),
		    isoResourceDlg.getAttributePairs(),
		    isoResourceDlg.getUseHeader()));
	    resourceTable.sort();
	    protectedResourceMved.setModified(true);
	}
    }

    private void doEnable()
    {
	// Modify, delete and OLAC all act on the selected row, so they are enabled only while a row is
	// selected.
	if (resourceTable.getSelectedNode() != null)
	{
	    modifyButton.setEnabled(true);
	    deleteButton.setEnabled(true);
	    olacButton.setEnabled(true);
	}
	else
	{
	    modifyButton.setEnabled(false);
	    deleteButton.setEnabled(false);
	    olacButton.setEnabled(false);
	}
	// The wizard cannot leave this page with an empty list.
	if (resourceTable.getRowCount() == 0)
	{
	    wizard.setNextButton(false);
	}
	else
	{
	    wizard.setNextButton(true);
	}
    }

    public void actionPerformed(ActionEvent e)
    {
	Object source = e.getSource();
	if (source == addButton)
	{
	    // The add dialog opens with no values filled in.
	    ISOProtectedResourceDlg isoResourceDlg = new ISOProtectedResourceDlg(model.shell.getShellFrame(), this, model.shell);

	    int retVal = isoResourceDlg.launch();
	    if (retVal == 1)
		{
		    // Name check first, then the prefix check with no row skipped. Either one failing
		    // shows its message and discards the new entry.
		    if ( doesResourceNameExist( isoResourceDlg.getName() )) {
			return;
		    }
		    if ( doPrefixAndAccessExist( isoResourceDlg.getURLPrefix(), isoResourceDlg.getURLAccess(), null ))
		    {
			return;
		    }
		    // Built without attribute pairs; those are set later through the OLAC dialog.
		    ISOProtectedResourceNode resourceNode =
			new ISOProtectedResourceNode(
					isoResourceDlg.getName(),
					isoResourceDlg.getURLPrefix(),
					isoResourceDlg.getURLAccess(),
					isoResourceDlg.getUseHeader() );
		    resourceTable.addNode(resourceNode);
		    resourceTable.sort();
		    // Needed here so that adding the first row enables Next.
		    doEnable();
		    protectedResourceMved.setModified(true);
		}
	}
	else if (source == deleteButton)
	{
	    // Removes every selected row without asking for confirmation, and marks the list modified
	    // even when nothing was selected.
	    resourceTable.removeSelectedNodeList();
	    protectedResourceMved.setModified(true);
	    doEnable();
	}
	else if (source == modifyButton)
	{
	    doModify();
	}
	else if (source == olacButton)
	{
	    // The OLAC dialog receives every row's node in table order, together with the selected
	    // row's fields.
	    Vector resourceList = new Vector();

	    for ( int row = 0; row < resourceTable.getRowCount(); ++row )
	    {
		resourceList.addElement((ISOProtectedResourceNode)resourceTable.getNodeAt( row ) );
	    }

	    ISOProtectedResourceNode resourceNode = (ISOProtectedResourceNode)resourceTable.getSelectedNode();
	    ISOProtectedResourceOLACDlg isoResourceDlg =
		new ISOProtectedResourceOLACDlg(
		    model.shell.getShellFrame(),
		    this,
		    model.shell,
		    resourceNode.getResourceName(),
		    resourceNode.getURLPrefix(),
		    resourceNode.getURLAccess(),
		    resourceNode.getAttributePairs(),
		    resourceList);
	    int retVal = isoResourceDlg.launch();
	    if (retVal == 1)
	    {
		ISOProtectedResourceNode newNode = null;
		// The name, prefix, access and attribute pairs come from the dialog, while the use-header
		// value is copied from the selected row, which the OLAC dialog is not given.
		newNode = new ISOProtectedResourceNode(
		    isoResourceDlg.getName(),
		    isoResourceDlg.getURLPrefix(),
		    isoResourceDlg.getURLAccess(),
		    isoResourceDlg.getAttributePairs(),
		    resourceNode.getUseHeader() );

		resourceTable.updateNode(
		    resourceNode.getKey(),
		    newNode
		);

		protectedResourceMved.setModified(true);
		resourceTable.sort();
	    }
	    // Runs whether or not the dialog was accepted.
	    doEnable();
	}
    }

    public void valueChanged(ListSelectionEvent e)
    {
	doEnable();
    }

    public void propertyChange(PropertyChangeEvent pce)
    {
    }

    private boolean doesResourceNameExist(String name)
    {
	// Matching is done by name. On a match, the name fills argument {0} of the duplicate-name
	// message, which is shown before returning true.
	if ( resourceTable.nodeExists( name ))
	{
	    Object args[] = {name};
	    String msg = MessageFormat.format(
		IChain.getString("DUPLICATE_RESOURCE_NAME_MESSAGE"),
		args);

	    (new NMsgBox(
		this,
		IChain.getString("DUPLICATE_RESOURCE_NAME_CAPTION"),
		msg,
		1)).setVisible(true);
	    return true;
	}
	return false;
    }

    /**
     * A conflict is the same URL prefix, ignoring case, with a different access value. The same
     * prefix with the same access is allowed. The stored access is "1" to "3", indexing secure,
     * restricted or public; for example "2" selects the restricted name. The check stops at the
     * first conflicting row. The row holding skip, if any, is left out.
     */
    private boolean doPrefixAndAccessExist(String prefix, String access, ISOProtectedResourceNode skip)
    {
	for ( int row = 0; row < resourceTable.getRowCount(); ++row )
	{
	    ISOProtectedResourceNode resourceNode = (ISOProtectedResourceNode)resourceTable.getNodeAt( row );
	    if ( resourceNode == skip )
	    {
		continue;
	    }

	    String resourceName = resourceNode.getName();
	    String resourcePrefix = resourceNode.getURLPrefix();
	    // For example, a new prefix "/App" with access "3" against a row holding "/app" with
	    // access "1" is a conflict. The message then names that row's access, accessString[1 - 1],
	    // which is the secure name.
	    if ( prefix.equalsIgnoreCase( resourcePrefix ) )
	    {
		String resourceAccess = resourceNode.getURLAccess();
		if ( !access.equalsIgnoreCase( resourceAccess ))
		{
		    String accessString[] = {
			IChain.getString("ISO_SECURE_ACCESS_NAME"),
			IChain.getString("ISO_RESTRICTED_ACCESS_NAME"),
			IChain.getString("ISO_PUBLIC_ACCESS_NAME")};
		    // {0} is the conflicting row's name, {1} the new prefix, and {2} the access name of
		    // the existing row, not the new one.
		    Object args[] = {resourceName, prefix, accessString[Integer.parseInt(resourceAccess) - 1]};
		    String msg = MessageFormat.format(
			IChain.getString("DUPLICATE_PREFIX_ACCESS_MESSAGE"),
			args);

		    (new NMsgBox(
			this,
			IChain.getString("DUPLICATE_PREFIX_ACCESS_CAPTION"),
			msg,
			1)).setVisible(true);
		    return true;
		}
	    }
	}

	return false;
    }

    public IChainWizardPage5(NWizard wizard, IChainWizardModel model)
    {
	// Only stores the wizard and the model; the components are built on the first onActivate.
	super(wizard);

	this.wizard = wizard;
	this.model = model;
    }
}
