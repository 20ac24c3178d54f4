/*
 * Builds a property page that lists the values of the current NDS object's zeninvPolicyLinks
 * attribute and lets the user delete selected entries. The constructor loads the policy bundle and
 * the accessibility bundle. layoutControls creates the list model, list and delete button, so it
 * must run before readData, which fills the model and attaches the listeners. Deleting only edits
 * the in-memory list and sets modifiedPolicyLinkList. saveData then clears the attribute and
 * writes back every remaining entry.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>
 * Title:        ZenWorks for Desktop
 * Description:  Inventory Service Object Policy Links Page
 * </p> *
 *
 */
public class InventoryServicePolicyLinkPage
	extends AdminPage
	implements ActionListener, ListSelectionListener
{

	//fields

	private ResourceBundle props;
	/**
	 * Source of the visible texts (titles, label, button text, confirmation dialog). resources_508
	 * provides the accessible names instead.
	 */
	private ResourceBundle resources;
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources";
	private static final int MISSING_RESOURCE = 1;
	private String  separator = FileSystem.getString("KEY_SEPARATOR");
	/**
	 * These spacing values are parsed from props in layoutControls and stay 0 until then.
	 */
	private int	INTER_COMP_GAP;
	private int	INTER_COMP_INST;
	private int	INTER_PANL_GAP;
	private int	BORDER_COMP_GAP;
	private static final String SRVROLE = "zeninvRole";
	private static final String BACKLINK = "zeninvPolicyLinks";
	private static final int ForceFullScan = -1; //for Force full scann
	/**
	 * Enables the console trace output in readData and saveData.
	 */
	private static final boolean DEBUG = true;
	private static final String RESOURCE_BUNDLE_NAME_508 = "com.novell.zenworks.desktop.inventory.snapins.InventoryServiceObject_508_bundle";
	private ResourceBundle resources_508;
		//properties
	private NDSObjectAttribute policyLinkAttrib = null;
    private DefaultListModel listModel;
	private JList policyLinkList;
	private ZenWorksButton    deleteButton;

	/**
	 * Set by handleDelete and cleared after a successful save. saveData writes to the attribute
	 * only while this flag is true.
	 */
	private boolean modifiedPolicyLinkList = false;

	/**
	 * These four fields are filled in by checkRights.
	 */
	private String currentUserFDN;
	private ObjectEntry currentUser;
	private Rights[] rights;
	private NDSNamespace ns;
	private ObjectEntry oe;

	public InventoryServicePolicyLinkPage(InitSnapinInfo info, AdminPageSnapin theSnapin, NSObject theNSObject)
	{
		super(info, theSnapin, theNSObject);
		// The constructor's BorderLayout is replaced with a GridBagLayout in layoutControls.
		setLayout(new BorderLayout(3, 0));

		// Shared snap-in properties; layoutControls reads the gap sizes from them.
		props = SnapinUtility.getResourceBundle();

		String resourceBundleName = RESOURCE_BUNDLE_NAME;
		try
		{
			resources = ResourceBundle.getBundle(resourceBundleName, Locale.getDefault());
			// The name is switched before the second lookup, so the AdminError below names
			// whichever bundle failed.
			resourceBundleName = RESOURCE_BUNDLE_NAME_508;
			resources_508 = ResourceBundle.getBundle(resourceBundleName, Locale.getDefault());
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, resourceBundleName);
		}
	}

	protected void checkRights()
		throws SPIException
	{
		oe = nsObj.getObjectEntry();
		// The cast assumes the object belongs to the NDS namespace. The same namespace is then
		// also used as an AuthenticationNamespace and an AdminNamespace.
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		currentUserFDN = ns.getUnrootedName(currentUser);
		// Gets the authenticated user's effective rights on the attributes this page handles,
		// which is only zeninvPolicyLinks.
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());

	}

	protected void layoutControls()
	{

		// Each key must hold an integer string, otherwise parseInt throws NumberFormatException
		// and no layout is built.
		INTER_COMP_GAP	= Integer.parseInt(props.getString("INTER_COMP_GAP"));
		INTER_COMP_INST	= Integer.parseInt(props.getString("INTER_COMP_INST"));
		// The gap between panels reuses the gap between components.
		INTER_PANL_GAP	= INTER_COMP_GAP;
		BORDER_COMP_GAP	= Integer.parseInt(props.getString("BORDER_COMP_GAP"));

		JComponent panel = new ZenWorksPanel(new GridBagLayout(), resources_508.getString("POLICY_MAIN_PANEL_NAME"), resources_508.getString("POLICY_MAIN_PANEL_DESCRIPTION"));
		panel.setBorder(new TitledBorder(resources.getString("POLICY_MAIN_TITLE")));

		JLabel policyLabel = new ZenWorksLabel(resources.getString("POLICY_MAIN_LBL"),
												resources_508.getString("POLICY_MAIN_LABEL_NAME"),
												resources_508.getString("POLICY_MAIN_LABEL_DESCRIPTION"));
		policyLabel.setDisplayedMnemonic('S');

        listModel = new DefaultListModel();
        policyLinkList = new JList(listModel);
        JScrollPane policyScroll = new JScrollPane(policyLinkList);
        policyScroll.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        	policyScroll.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        deleteButton = new ZenWorksButton(resources_508.getString("POLICY_LINK_DEL_BUTTON_NAME"),
											resources_508.getString("POLICY_LINK_DEL_BUTTON_DESCRIPTION"));
        Loc.setText(deleteButton, resources.getString("POLICY_LINK_DELETE"));
        // Stays disabled until valueChanged sees a selected row.
        deleteButton.setEnabled(false);

		// Grid layout: the label sits at (0,0), the list at (0,1) takes all spare space, and the
		// button at (1,1) is anchored bottom-right next to the list.
		SnapinUtility.addComponent(panel, policyLabel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
		SnapinUtility.addComponent(panel, policyScroll, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, BORDER_COMP_GAP));
		SnapinUtility.addComponent(panel, deleteButton, new GridBagConstraints(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.SOUTHEAST, new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));

		this.setLayout(new GridBagLayout());
		SnapinUtility.addComponent(this, panel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, new Insets(1, 1, 1, 1));
	}

    protected void readData()
    {

    	// This may be null; the else branch below only logs a message and leaves the list empty.
    	policyLinkAttrib = (NDSObjectAttribute) nsObj.getAttribute(BACKLINK);
    	if (policyLinkAttrib != null)
    	{
		    	Enumeration policyLinkAttributeValues = policyLinkAttrib.getValueComponents();
        	while (policyLinkAttributeValues.hasMoreElements())
			{
				// Each value is cast to StringValue; a value of any other type throws
				// ClassCastException.
				String value = ((StringValue) (policyLinkAttributeValues.nextElement())).getValue();
				listModel.addElement(value);
			}

		}
    	else
    	{
    		if (DEBUG) System.out.println("zeninvPolicyLinksAttribute is null");
    	}

    	// These lines depend on layoutControls having created policyLinkList and deleteButton; if
    	// they are still null, they throw NullPointerException.
    	policyLinkList.addListSelectionListener(this);
    	deleteButton.addActionListener(this);
    }

	public boolean killActive()
    {
    	return super.killActive();
    }

	//valueChanged
    /**
     * Invoked when a list selection changes
     *
     * @param event	The event that trigged this call.
     */
    
    public void valueChanged(ListSelectionEvent event)
    {
    	
        // getSelectedIndex returns -1 when no row is selected, so the button is enabled exactly
        // while a selection exists.
        if (((JList) event.getSource()).getSelectedIndex() != -1)
            deleteButton.setEnabled(true);
        else
            deleteButton.setEnabled(false);
      
    }

    //actionPerformed
    /**
     * Implementation of ActionListener interface.  If the source of the event is the
     * delete button, handles the deletion.
     * @param event   The event that triggered this call.
     */

    public void actionPerformed(ActionEvent event)
    {

    	// Events from any source other than the delete button are ignored.
    	if (event.getSource() == deleteButton)
        {
        	handleDelete();
            return;
        }
    }    

    //Handle delete
    /**
     * Delete the Back Links to Policies. Prompts the user to confirm the deletion.
     */
    private void handleDelete()
    {
    	NMsgBox myMsgBox = new NMsgBox(propertyBook.getComponent(), resources.getString("DELETION_TITLE"), resources.getString("DELETION_MESSAGE"), 0); 
    	int returnYesOrNo = myMsgBox.launch();
    	fixFocus();
		// Any launch result other than 8 returns here and leaves the list unchanged.
		if (returnYesOrNo != 8){
    		return;
    	}
    
        // Removal goes by value, and removeElement drops the first equal entry. With duplicate
        // strings, an earlier copy may be removed instead of the selected one.
        Object[] selectedValues = policyLinkList.getSelectedValues();

        for (int i = 0; i < selectedValues.length; i++)
        {
            listModel.removeElement(selectedValues[i]);
        }
        // Marks this page modified in the property book. The local flag below is what decides
        // whether saveData writes anything.
        propertyBook.setModified(true, pageSnapin);    	
      
        modifiedPolicyLinkList = true;
        policyLinkList.updateUI();
    }
    
    public boolean saveData()
    {    	
    	
		try
        {
			// With no deletion, nothing is written and the method still returns true.
			if (modifiedPolicyLinkList)
			{
				if (DEBUG) System.out.println("entered Save Data");
                
				if( null != policyLinkAttrib) {
					if (DEBUG) System.out.println("Entered Remove");					
					// Clears every value, then re-adds each list entry as a SYN_CI_STRING
					// component, so the attribute ends up equal to the list. For example, deleting
					// 1 of 3 links leaves 2 values written.
					policyLinkAttrib.removeAllComponents();										

						for(int i= 0; i < listModel.size() ; i++)
						{
							ValueComponent vc = (NDSSyntax.SYN_CI_STRING).createValueComponent(listModel.getElementAt(i));
                   policyLinkAttrib.addComponent(vc);							
						}

					}				           
        }
        // If an exception was thrown, this line is skipped. The flag stays true, so a later save
        // tries the rewrite again.
        modifiedPolicyLinkList = false;
        return true;
        }
        catch (ComponentCreationException exception1)
        {
            // Returns false when the attribute could not be updated.
            return false;
        }
        catch (NamespaceException ex)
        {
            return false;
        }

			
    }

    /**
     * The list holds only BACKLINK; checkRights asks for effective rights on exactly these names.
     */
    public String[] getHandledAttributeNames() {
    	final String[] names = { BACKLINK };
	    	return names;
	}

}
