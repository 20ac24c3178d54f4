/*
 * Property page that shows a directory object's list of upload paths and two boolean flags,
 * zenimgAllowOverwriting and zenimgValidateUploadPath, shown as check boxes. checkRights stores
 * the effective rights, layoutControls builds the check boxes, the list and the Add/Modify/Remove
 * buttons, readData loads the attribute values into them, and saveData writes them back.
 * enableControls reads rights[0], and readData fills components that layoutControls creates, so
 * checkRights must run before layoutControls, and layoutControls before readData. Each user edit
 * marks the property book modified and recomputes which controls are enabled.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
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
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocationAttributeCreatorReaderModifier;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page used to display Upload Paths.
 */
public final class UploadPathsPage extends AdminPage
											 implements KeyListener, ActionListener, 
											 ListSelectionListener, ListDataListener
{
//	 Private
	
	private Rights[] rights = null;

	/**
	 * Object entry of the edited object, cached by the constructor; saveData passes it when
	 * looking up attribute definitions for missing flag attributes.
	 */
	private ObjectEntry oe;
	/**
	 * Namespace of the edited object, cast to NDSNamespace; saveData casts it to AdminNamespace to
	 * fetch attribute definitions.
	 */
	private NDSNamespace ns;
	
	private JList uploadPathsList;
	
	private JButton addButton;
	private JButton modifyButton; 
	private JButton removeButton;
	
	private NCheckBox overwriteFilesCB;
	private NCheckBox restrictUploadCB;
	
	/**
	 * Attributes as found by readData; null means the object had no such attribute, which makes
	 * saveData create it instead of replacing its value.
	 */
	NDSObjectAttribute uploadPathsAttrib;
	NDSObjectAttribute overwriteFilesAttrib;
	NDSObjectAttribute restrictUploadsAttrib;
	
	/**
	 * Created in layoutControls, so readData and saveData depend on layoutControls having run
	 * first.
	 */
	private UploadPathsListModel listModel;
	/**
	 * Number of paths read by readData.
	 */
	private int             initialCount = 0;
	
//	 Public
	
	public UploadPathsPage(InitSnapinInfo info, AdminPageSnapin adminPageSnapin, NSObject nsObj)
	{
		super(info, adminPageSnapin, nsObj);
		
		// Both values are cached here for saveData; checkRights looks them up again into locals of
		// the same names.
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
	}
	
	public void setActive(boolean activated)
	{
		super.setActive(activated);
	}
	
	/**
	 * This method enables and disables controls on this page.
	 */
	private void enableControls()
	{
		// Only the first entry of the rights array is consulted, and it gates every control,
		// including both check boxes. rights stays null until checkRights runs, so calling this
		// earlier throws a NullPointerException.
		boolean bCanModify = rights[0].hasWriteRights();
		
		if(bCanModify)
		{
			overwriteFilesCB.setEnabled(true);
			restrictUploadCB.setEnabled(true);
			// The list and its buttons follow the restrict box: when it is unchecked, the stored
			// paths are kept but cannot be edited.
			if (restrictUploadCB.isSelected())
			{
				uploadPathsList.setEnabled(true);
				addButton.setEnabled(true);
				
				int selectedIndex = uploadPathsList.getSelectedIndex();
	
				// Modify and Remove act on the selected row, so they stay disabled while
				// getSelectedIndex returns -1; actionPerformed relies on this and does not check
				// for -1 itself.
				if(selectedIndex != -1)
				{
					removeButton.setEnabled(true);
					modifyButton.setEnabled(true);
				}
				else
				{
					removeButton.setEnabled(false);
					modifyButton.setEnabled(false);
				}
			}	
			else
			{
				uploadPathsList.setEnabled(false);
				addButton.setEnabled(false);
				removeButton.setEnabled(false);
				modifyButton.setEnabled(false);
			}
		} 	
		else
		{
			uploadPathsList.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			modifyButton.setEnabled(false);
			overwriteFilesCB.setEnabled(false);
			restrictUploadCB.setEnabled(false);
		} 
	}
		
	/**
	 * This method opens the UploadPathDialog.
	 */
	void addPressed()
	{
		// A null path opens the dialog empty for a new entry, while the modify branch passes the
		// current path. getPath is read after setVisible returns, and a null result changes
		// nothing.
		UploadPathDialog dlg = new UploadPathDialog(super.parentFrame, super.shell, ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATH_DLG_TITLE"), null);
		dlg.setLocationRelativeTo(this);
		dlg.setVisible(true);

		fixFocus();
		
		String path = dlg.getPath();
		if (path != null)
		{
			// The new path goes right after the selection. With no selection the index is -1, so
			// it lands at 0; for example, with row 2 selected it is inserted at 3, and row 3
			// becomes selected.
			int newIndex = uploadPathsList.getSelectedIndex() +1;
			listModel.insert(path, newIndex);
			uploadPathsList.setSelectedIndex(newIndex);
			super.propertyBook.setModified(true, super.pageSnapin);
			uploadPathsList.requestFocus();
			enableControls();
		}
	}

	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();

		if (src == addButton)
		{
			addPressed();
		}
		else if (src == removeButton)
		{
			// When the last row is removed, the selection moves up one; otherwise the next row
			// slides into the same index. Example: with 3 items, removing index 2 selects 1, and
			// removing index 0 selects 0, the former second row. When the only item is removed,
			// itemCount is 1 and no selection is set.
			int selectedItem = uploadPathsList.getSelectedIndex();
			int itemCount = listModel.getSize();
			listModel.remove(selectedItem);
			super.propertyBook.setModified(true, super.pageSnapin);
			if (selectedItem == (itemCount - 1))
			{
				selectedItem--;
			}
			if (itemCount > 1)
			{
				uploadPathsList.setSelectedIndex(selectedItem);
				uploadPathsList.requestFocus();
			}
			enableControls();
		}
		else if (src == modifyButton)
		{
			int selectedItem = uploadPathsList.getSelectedIndex();
			listModel.getSize();
			String path= (String)listModel.getElementAt(selectedItem);
			
			if (path != null)
			{
				UploadPathDialog dlg = new UploadPathDialog(super.parentFrame, super.shell, ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATH_DLG_TITLE"), path);
				dlg.setLocationRelativeTo(this);
				dlg.setVisible(true);

				fixFocus();
				
				String newPath = dlg.getPath();
				if (newPath != null)
				{
					// The index comes first and the new value second; the edited path keeps its
					// place in the list.
					listModel.setElementAt(selectedItem, newPath);
					super.propertyBook.setModified(true, super.pageSnapin);
					uploadPathsList.requestFocus();
					enableControls();
				}
			}
		}
		else if(src == overwriteFilesCB )
		{
			// The overwrite flag does not affect which controls are enabled, so only the modified
			// state is set.
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else if(src == restrictUploadCB )
		{
			// Toggling the restrict box enables or disables the list and its buttons, so the
			// enabled states must be recomputed.
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		}
	}

	public void itemStateChanged(ItemEvent event)
	{
		enableControls();
	}

	
	/**
	 * checkRights requests rights for these names in this order, and saveData and readData use the
	 * same three names.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] ret = new String[3];
		
		ret[0] = "zenimgUploadPaths";
		ret[1] = "zenimgAllowOverwriting";
		ret[2] = "zenimgValidateUploadPath";
		
		return ret;
	}	

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		// Rights are computed for the identity authenticated against this object's namespace, not
		// for the object itself.
		ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

		String[] attributes = getHandledAttributeNames();
		
		// The result holds one Rights entry per requested attribute; enableControls reads only
		// index 0.
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributes);			
	}

	protected void layoutControls()
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		setLayout(gridbag);
		
		JPanel panel;
				
//		overwriteFilesCB controls
        overwriteFilesCB = new NCheckBox();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 2;
        constraints.gridheight   = 1;
        constraints.weightx = 100.;
        constraints.weighty = 5.;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(overwriteFilesCB, constraints);
		Loc.setText( overwriteFilesCB, overwriteFilesCB, ZENImgWorkstationImagingPolicy.getString("RES_OVERWRITE_LABEL"));        			
		overwriteFilesCB.addActionListener(this);		
		add(overwriteFilesCB);

//		restrictUploadCB controls		
		restrictUploadCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 100.;
		constraints.weighty = 5.;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints( restrictUploadCB, constraints );
		Loc.setText( restrictUploadCB, restrictUploadCB, ZENImgWorkstationImagingPolicy.getString("RES_RESTRICT_UPLOAD"));		
		restrictUploadCB.addActionListener(this);			
		add(restrictUploadCB);
		
        panel = new JPanel();
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 1;
        constraints.gridheight   = 1;
        constraints.weightx = 10.;
        constraints.weighty = 5.;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(panel, constraints);       			
		add(panel);

		// Upload Paths List
		listModel = new UploadPathsListModel(oe);
		listModel.addListDataListener(this);
		uploadPathsList = new JList(listModel);
		// Each selection change calls valueChanged, which keeps Modify and Remove in step with the
		// selection.
		uploadPathsList.addListSelectionListener(this);
		
		//create a content scroll pane		
		JScrollPane uploadPathsPane = new JScrollPane(uploadPathsList);
		// The scroll pane takes the largest vertical weight, so the list absorbs most extra height
		// when the page grows.
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 85.;
		constraints.weighty = 80.;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(uploadPathsPane, constraints);
		add(uploadPathsPane);
		
		// buttons
		JPanel buttonPanel;
		// A right-aligned row of buttons with a 10-pixel horizontal gap and a 2-pixel vertical
		// gap.
		buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 10, 2 ) );

		// Each of the three buttons overrides getMinimumSize to report a fixed 100 by 25 size.
		addButton = new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100, 25);
			}
		};
		addButton.addActionListener( this );
		Loc.setText( addButton, ZENImgWorkstationImagingPolicy.getString("RES_ADD") );
		buttonPanel.add( addButton );		
		
		modifyButton = new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100, 25);
			}
		};
		modifyButton.addActionListener( this );
		Loc.setText( modifyButton, ZENImgWorkstationImagingPolicy.getString("RES_MODIFY") );
		buttonPanel.add( modifyButton );
		
		removeButton = new JButton()
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100, 25);
			}
		};
		removeButton.addActionListener( this );
		Loc.setText( removeButton, ZENImgWorkstationImagingPolicy.getString("RES_REMOVE") );
		buttonPanel.add( removeButton );		
	
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 100.;
		constraints.weighty = 10.;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		add(buttonPanel);	
	
		// Sets the initial enabled states; this needs rights from checkRights and all controls
		// created above.
		enableControls();
	}
	
	protected void readData()
	{
		// Paths are added to the model without clearing it first.
		uploadPathsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgUploadPaths");
		int imageFlags = 0;

		initialCount = 0;
		
	if (uploadPathsAttrib != null)
	{
		FileLocation[] currentFileLocations;
		// Only the path part of each FileLocation is shown; saveData rebuilds each entry with an
		// empty first argument.
		currentFileLocations = FileLocationAttributeCreatorReaderModifier.readFileLocation(uploadPathsAttrib);
		for (int i = 0; i < currentFileLocations.length; i++)
		{
			listModel.add(currentFileLocations[i].path);
		}
		// The first row is selected so that Modify and Remove are usable at once when the restrict
		// box is checked.
		initialCount = currentFileLocations.length;
		if (initialCount > 0)
			uploadPathsList.setSelectedIndex(0);
	}
		
	// overwriteFilesCB
	boolean bDomain = false;
	// The box is unchecked by default and stays so when the attribute is missing or has no values.
	overwriteFilesCB.setSelected(bDomain);
	overwriteFilesAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgAllowOverwriting");
	if (overwriteFilesAttrib != null)
	{
		// Only the first value component is used; the break ends the loop after it.
		for (Enumeration valueSet = ((ObjectAttribute)overwriteFilesAttrib).getValueComponents(); valueSet.hasMoreElements();)
	{
		Boolean value = ((BooleanValue)valueSet.nextElement()).getBooleanValue();		
		
		if (value.booleanValue())
		{
			overwriteFilesCB.setSelected(true);
		}
		else 
		{
			overwriteFilesCB.setSelected(false);
		}
		break;
	  }
	}
	
	// restrictUploadCB
	bDomain = false;
	// Same rule as the overwrite flag: unchecked unless the attribute's first value is true.
	restrictUploadCB.setSelected(bDomain);
	restrictUploadsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgValidateUploadPath");
	if (restrictUploadsAttrib != null)
	{
		for (Enumeration valueSet = ((ObjectAttribute)restrictUploadsAttrib).getValueComponents(); valueSet.hasMoreElements();)
	{
		Boolean value = ((BooleanValue)valueSet.nextElement()).getBooleanValue();			
		
		if (value.booleanValue())
		{
			restrictUploadCB.setSelected(true);
		}
		else 
		{
			restrictUploadCB.setSelected(false);			
		}
		break;
	  }
	}
		// Recomputes the enabled states now that the restrict box holds its stored value.
		enableControls();
	}

	/** Save the internal representation of the attribute being edited on this page
	 * back to the management object.
	 *
	 * @return true if the data was saved, false if a service or IO error stopped the save
	 */
	public boolean saveData()
	{
		NDSAttributeDefinition def; 
		ValueComponent valueComponent, oldVC, newVC;
		
		// Upload paths are written first, then the two flags. An SPI or IO failure here returns
		// false before either flag is saved.
		int itemCount = listModel.getSize();
	
		// An empty list removes the attribute, but only if it was read or written earlier;
		// otherwise there is nothing to delete.
		if (itemCount == 0)
		{
			if (uploadPathsAttrib != null)
			{
				try {
				super.nsObj.deleteAttribute("zenimgUploadPaths");
				}
				catch (NamespaceException e)
				{
					// Namespace failures throw AdminError code 2 and component-creation failures
					// code 3, instead of returning false.
					throw new AdminError( 2, this.getClass() );
				}				
			}
		}
		else
		{
			try
			{
			FileLocation[] newPaths = new FileLocation[itemCount];
				for (int i=0; i < itemCount; i++)
				{
					// Each list entry becomes a FileLocation with an empty first argument and the
					// entry as its path, in list order.
					newPaths[i] = new FileLocation("", (String)(listModel.getElementAt(i)));
				}
			
			FileLocationAttributeCreatorReaderModifier.saveFileLocation(super.nsObj, newPaths, "zenimgUploadPaths" );
			// The field now refers to the attribute written, so emptying the list later deletes it.
			uploadPathsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgUploadPaths");
			}
			catch (NamespaceException e)
			{
			    throw new AdminError( 2, this.getClass() );
			}
			catch (ComponentCreationException e)
			{
			    throw new AdminError( 3, this.getClass() );
			}
			catch (SPIException e)
			{
				return false;
			}
			catch (IOException e)
			{
				return false;
			}
		}
			
		// Save overwriteFilesCB attributes
		boolean bOverwrite = overwriteFilesCB.isSelected();

		// A flag attribute that was missing is created from its schema definition with one boolean
		// component and added to the object. Setting the field means a later save takes the
		// replace branch. When the attribute exists and its definition is not read-only, its first
		// value component is replaced; a read-only attribute is left as it is, and the save still
		// continues.
		if (overwriteFilesAttrib == null)
	{
		 // doesn't exist, must add it
		 try
		{
		def = 
			(NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgAllowOverwriting");

		// The attribute is built from the definition fetched just above, so its syntax comes from
		// the schema.
		overwriteFilesAttrib = new NDSObjectAttribute( def );

		// Create a boolean value component
		valueComponent = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bOverwrite));

		// Add the component
		((ObjectAttribute)overwriteFilesAttrib).addComponent( valueComponent );

		// Add this new attribute to the object
		super.nsObj.addAttribute( overwriteFilesAttrib );
	}
	catch (NamespaceException e)
	{
		throw new AdminError( 2, this.getClass() );
	}
	catch (SPIException e)
	{
		return false;
	}
	catch (ComponentCreationException e)
	{
		throw new AdminError( 3, this.getClass() );
	}
	}
	else if (!((ObjectAttribute)overwriteFilesAttrib).getAttributeDefinition().isReadOnly() )
	{

		// exists, must replace old value component with new one
		try
	{
		// get old
		oldVC = (ValueComponent)((ObjectAttribute)overwriteFilesAttrib).getValueComponents().nextElement();

		// Create a new component
		newVC = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bOverwrite));

		// replace old with new.
		((ObjectAttribute)overwriteFilesAttrib).replaceComponent(oldVC, newVC);
	}
	catch (NamespaceException e)
	{
		throw new AdminError( 2, this.getClass() );
	}
	catch (ComponentCreationException e)
	{
		throw new AdminError( 3, this.getClass() );
	}
	}
		
		// Save restrictUploadCB attributes
		boolean bRestrictUpload = restrictUploadCB.isSelected();
	
		// The restrict flag is saved by the same create-or-replace steps as the overwrite flag,
		// with the same error codes.
		if (restrictUploadsAttrib == null)
	{
		// doesn't exist, must add it
		try
		{
		def = 
			(NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgValidateUploadPath");

		restrictUploadsAttrib = new NDSObjectAttribute( def );

		// Create a boolean value component
		valueComponent = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bRestrictUpload));

		// Add the component
		((ObjectAttribute)restrictUploadsAttrib).addComponent( valueComponent );

		// Add this new attribute to the object
		super.nsObj.addAttribute( restrictUploadsAttrib );
	}
	catch (NamespaceException e)
	{
		throw new AdminError( 2, this.getClass() );
	}
	catch (SPIException e)
	{
		return false;
	}
	catch (ComponentCreationException e)
	{
		throw new AdminError( 3, this.getClass() );
	}
	}
	else if (!((ObjectAttribute)restrictUploadsAttrib).getAttributeDefinition().isReadOnly() )
	{

		// exists, must replace old value component with new one
		try
	{
		// get old
		oldVC = (ValueComponent)((ObjectAttribute)restrictUploadsAttrib).getValueComponents().nextElement();

		// Create a new component
		newVC = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(bRestrictUpload));

		// replace old with new.
		((ObjectAttribute)restrictUploadsAttrib).replaceComponent(oldVC, newVC);
	}
	catch (NamespaceException e)
	{
		throw new AdminError( 2, this.getClass() );
	}
	catch (ComponentCreationException e)
	{
		throw new AdminError( 3, this.getClass() );
	}
	}
	// This line is reached only when no step returned false or threw.
	return true;
	}
	
	public void keyPressed(KeyEvent e) {
		
	}
	
	public void keyReleased(KeyEvent e) {
		
	}
	
	public void keyTyped(KeyEvent e) {
		
	}
	
	/**
	 * Model changes need no handling here, because actionPerformed marks the page modified and
	 * recomputes the enabled states after each edit.
	 */
	public void contentsChanged(ListDataEvent listDataEvent) {
		
	}

	public void intervalAdded(ListDataEvent listDataEvent) {
		
	}

	public void intervalRemoved(ListDataEvent listDataEvent) {
	}

	/**
	 * This also fires when readData selects row 0, so the button states match the selection before
	 * readData's final enableControls call.
	 */
	public void valueChanged(ListSelectionEvent listSelectionEvent) 
	{
		enableControls();
	}
}
