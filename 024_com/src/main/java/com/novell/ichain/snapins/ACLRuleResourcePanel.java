/*
 * An AdminPage for an ACL rule object that shows two editable tables. One holds allowed resources
 * stored in the octet attribute "brdsrvsOutgoingAcl". The other holds exceptions stored in
 * "brdsrvsExceptionAcl". checkRights must fill rights before layoutControls reads rights[0] and
 * rights[1], and layoutControls must create the NMved trackers and tables before readData or
 * saveData touch them. readData decodes each attribute through OctetSyntax and ACLRule into
 * ACLRuleResourceNode rows. The add, modify and delete handlers change the rows through
 * ACLRuleResourceDlg and flag the matching NMved. saveData rebuilds each flagged list from the
 * table rows, then creates or modifies its attribute.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Resource tab of an ACL rule: allowed resources and URL exceptions.
 *
 * @see com.novell.admin.ns.ObjectAttribute
 * @see com.novell.admin.ns.nds.NDSObjectAttribute
 */
public final class ACLRuleResourcePanel extends AdminPage implements
        ActionListener, ListSelectionListener {
	/** Attribute for add, modify, delete Resources (DN list) */
    private NDSObjectAttribute resourceAttrib = null;
    /** Attribute for add, modify, delete URLs (Exception list) */
    private NDSObjectAttribute urlExceptionAttrib = null;
    /** Modified state and error handling for Resources (DN list) */
    private NMved resourceMved;
    /** Modified state and error handling for URLs (Exception list) */
    private NMved urlExceptionMved;
    /** Effective rights for object values  */
    private Rights[] rights;
    /** Local constant values */
    private final int BUTTON_PANEL_WIDTH = ((Integer) IChain.getObject(
            "BUTTON_PANEL_WIDTH")).intValue();
    /**
     * Both sizes come from IChain.getObject when the page is constructed and are cast to Integer;
     * createButtonPanel gives every button these dimensions.
     */
    private final int BUTTON_PANEL_HEIGHT = ((Integer) IChain.getObject(
            "BUTTON_PANEL_HEIGHT")).intValue();
    /** Buttons for Resources */
    private JButton addButton;
    private JButton modifyButton;
    private JButton deleteButton;
    /** Buttons for Exceptions */
    private JButton addUrlExceptionButton;
    private JButton modifyUrlExceptionButton;
    private JButton deleteUrlExceptionButton;
    /** Tables for Displaying Resources, Exceptions for ACLRuleTable */
    private ACLRuleResourceTable aclRuleResourceTable;
    /**
     * A second instance of the same table class, so each list has its own model, selection and
     * listeners.
     */
    private ACLRuleResourceTable urlExceptionResourceTable;
// Public methods ------------------------------------------------------------
    public void setActive(boolean active) {
        super.setActive( active );
    }

    /**
     * Shuts down the snapin by removing any listeners that it added.
     */
    public void shutdownSnapin() {
        // The attribute references stay null until readData finds a value or saveData creates one,
        // so each removal is guarded.
        if ( resourceAttrib != null ) {
            resourceAttrib.removePropertyChangeListener(this);
        }
        if ( urlExceptionAttrib != null ) {
            urlExceptionAttrib.removePropertyChangeListener( this );
        }
        super.shutdownSnapin();
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#readData
     */
    protected void readData() {

    	// Resets the resource tracker before the table is refilled, so freshly read rows are not
    	// counted as user edits.
    	resourceMved.clear();
        // Read resource Table
        resourceAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("brdsrvsOutgoingAcl");
        // When the object has no outgoing ACL value, this block is skipped and the table keeps
        // whatever nodes it already holds.
        if (resourceAttrib != null) {
            // OctetSyntax.readData returns the raw attribute bytes, which ACLRule parses into a
            // Vector of ACLRuleData items.
            ACLRule ruleTable = new ACLRule(OctetSyntax.readData(super.nsObj, resourceAttrib, this));
            Vector aclRuleResourceItems = ruleTable.getACLRuleDataItems();

            // Emptying the table first keeps a second readData call from duplicating rows.
            aclRuleResourceTable.removeAllNodes();

            // A null item Vector is treated as an empty list and adds no rows.
            for (int i=0; (aclRuleResourceItems != null) && (i < aclRuleResourceItems.size()); i++) {
                ACLRuleData aclRuleData = (ACLRuleData)aclRuleResourceItems.elementAt(i);
                aclRuleResourceTable.addNode(new ACLRuleResourceNode(aclRuleData.getResourceName(), aclRuleData.getURL()));
            }
            // Sorting once after all additions gives the display order; saveData later serializes
            // rows in this sorted order.
            aclRuleResourceTable.sort();
        }

        // Read URL Exception Table
        urlExceptionMved.clear();
        // Same steps as above for the exception list, using its own tracker, attribute and table.
        urlExceptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("brdsrvsExceptionAcl");
        if (urlExceptionAttrib != null) {
            ACLRule ruleTable = new ACLRule(OctetSyntax.readData(super.nsObj, urlExceptionAttrib, this));
            Vector aclRuleUrlExceptionItems = ruleTable.getACLRuleDataItems();

            urlExceptionResourceTable.removeAllNodes();

            for (int i=0; (aclRuleUrlExceptionItems != null) && (i < aclRuleUrlExceptionItems.size()); i++) {
                ACLRuleData aclRuleData = (ACLRuleData)aclRuleUrlExceptionItems.elementAt(i);
                urlExceptionResourceTable.addNode(new ACLRuleResourceNode(aclRuleData.getResourceName(), aclRuleData.getURL()));
            }
            // Sorted like the resource table so both lists are shown in the same order.
            urlExceptionResourceTable.sort();
        }
		
    }

    /**
     * Writes only the lists whose NMved reports a change; the two lists are handled independently.
     * Returns true when nothing failed, and returns false after showing an error box when an
     * SPIException occurs.
     */
    public boolean saveData() {
        try {
            if (resourceMved.isModified()) {
                // Add resource Table
                ACLRule ruleTable = new ACLRule();
                
                resourceMved.clear();
                
                // Every row of the table becomes one ACLRuleData entry, in current row order, so
                // deleted rows simply vanish from the rebuilt rule.
                for(int i = 0; i < aclRuleResourceTable.getRowCount(); i++) {
                    ruleTable.addACLRuleData((ACLRuleResourceNode)aclRuleResourceTable.getNodeAt(i));
                }
                
                // The whole list is encoded into one byte array that replaces the attribute value
                // as a unit.
                byte[] byteArray = ruleTable.getByteArray();
                
                // A null reference means the attribute was absent when read. The created attribute
                // is kept so that a later save takes the modify path instead.
                if (resourceAttrib == null) {
                    // Add attribute
                    resourceAttrib = OctetSyntax.createAttr(super.nsObj, "brdsrvsOutgoingAcl", byteArray, this);
                }
                else {
                    // Modify attribute
                    OctetSyntax.modifyData(resourceAttrib, byteArray);
                }
                // Clearing the flag makes the next save skip this list unless it is edited again.
                resourceMved.setModified(false);
            }

            // Runs even if the resource list was just written. If this part throws, the resource
            // data has already been passed to OctetSyntax and is not rolled back.
            if (urlExceptionMved.isModified()) {
                //Add URL Exception Table
                ACLRule ruleTable = new ACLRule();
                
                urlExceptionMved.clear();
                
                for(int i = 0; i < urlExceptionResourceTable.getRowCount(); i++) {
                    ruleTable.addACLRuleData((ACLRuleResourceNode)urlExceptionResourceTable.getNodeAt(i));
                }
                
                byte[] byteArray = ruleTable.getByteArray();
                
                if (urlExceptionAttrib == null) {
                    // Add attribute
                    urlExceptionAttrib = OctetSyntax.createAttr(super.nsObj, "brdsrvsExceptionAcl", byteArray, this);
                }
                else {
                    // Modify attribute
                    OctetSyntax.modifyData(urlExceptionAttrib, byteArray);
                }
                urlExceptionMved.setModified(false);
            }
        }
        catch (SPIException e) {
            // The failure is shown in a message box with the DATA_NOT_SAVED text, and focus is
            // restored before the page reports failure.
            new NSPIExceptionMsgBox(super.shell, e,
                    IChain.getString("DATA_NOT_SAVED")).setVisible(true);
            super.fixFocus();
            return false;
        }
        return true;
    }

    /**
     * The order matters: checkRights asks for rights in this order, so rights[0] is for the
     * resource list and rights[1] is for the exception list.
     */
    public String[] getHandledAttributeNames() {
        return new String[]{"brdsrvsOutgoingAcl", "brdsrvsExceptionAcl"};
    }

    /**
     * Gets the effective property rights of the authenticated identity on this object for each
     * handled attribute, one Rights entry per name.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        // The same namespace object is cast to both AdminNamespace and AuthenticationNamespace, so
        // it must implement both interfaces or a ClassCastException results.
        rights = ((AdminNamespace)ns)
            .getPropertyEffectiveRights(oe,
            ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe),
            getHandledAttributeNames());
    }
    
    /**
     * @see com.novell.admin.common.ui.AdminPage#layoutControls
     */      
    protected void layoutControls() {
    	// Set the layout and create needed components
    	this.setLayout(new GridLayout(2,1,10,10));
    	
        // Each list gets an outer BorderLayout panel, a center panel holding the scroll pane and a
        // vertical button column.
        JPanel allowPanel, excludePanel, allowCenterPanel, allowButtonPanel, excludeCenterPanel, excludeButtonPanel;
        JScrollPane allowScrollPane, excludeScrollPane;
        
        // The trackers are created here rather than in the constructor, so readData and saveData
        // depend on this method having run.
        resourceMved = new NMved();

        addButton = new JButton();
        modifyButton = new JButton();
        deleteButton = new JButton();

        urlExceptionMved = new NMved();
        
        addUrlExceptionButton = new JButton();
        modifyUrlExceptionButton = new JButton();
        deleteUrlExceptionButton = new JButton();

        aclRuleResourceTable = new ACLRuleResourceTable();
        urlExceptionResourceTable = new ACLRuleResourceTable();  

        // If user does not have modify rights deactivate the table and button
        NDSPropertyRights pr = (NDSPropertyRights)rights[0];
        // Each table and its add button are gated on the rights of its own attribute.
        if (!pr.canModify()) {
            // Without modify rights the table and its add button start disabled. Modify and delete
            // are disabled further down for every user until a row is selected.
            aclRuleResourceTable.setEnabled(false);
            addButton.setEnabled(false);      		
        }
        // The second Rights entry matches "brdsrvsExceptionAcl", the second handled attribute
        // name.
        NDSPropertyRights exceptionPr = (NDSPropertyRights)rights[1];
        if (!exceptionPr.canModify()) {
            urlExceptionResourceTable.setEnabled(false);
            addUrlExceptionButton.setEnabled(false);      		
        }
        
        // Outer panels use a border layout
        allowPanel = new JPanel(new BorderLayout(10,10));
        excludePanel = new JPanel(new BorderLayout(10,10));
        
        allowCenterPanel = new JPanel(new BorderLayout());
        allowButtonPanel = new JPanel(new NVerticalFlowLayout(true, 5));

        excludeCenterPanel = new JPanel(new BorderLayout());
        excludeButtonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        
        // Table in a scroll pane in the center of the sub-panel
        allowScrollPane = new JScrollPane(aclRuleResourceTable);
        excludeScrollPane = new JScrollPane(urlExceptionResourceTable);
        
        // Setup Components
        aclRuleResourceTable.setName("Resource Table");
     
        addButton.setName("Add Button");
        modifyButton.setName("Modify Button");
        deleteButton.setName("Delete Button");
        
        urlExceptionResourceTable.setName("Resource Table");
        
        addUrlExceptionButton.setName("Add URL Exception Button");
        modifyUrlExceptionButton.setName("Modify URL Exception Button");
        deleteUrlExceptionButton.setName("Delete URL Exception Button");
        
        // Add listeners
        addButton.addActionListener(this);
        modifyButton.addActionListener(this);
        deleteButton.addActionListener(this);

        addUrlExceptionButton.addActionListener(this);
        modifyUrlExceptionButton.addActionListener(this);
        deleteUrlExceptionButton.addActionListener(this);
        
        // The listener is registered on the selection model, which is why valueChanged also
        // compares the event source with each selection model.
        aclRuleResourceTable.getSelectionModel().addListSelectionListener(this);
        
        // Add a double click mouse handler
        aclRuleResourceTable.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e){
        		// A double click runs the same edit path as the modify button; single clicks are
        		// ignored here.
        		if (e.getClickCount() == 2){
        			doModifyTasks();
        		}
            }
        });

        urlExceptionResourceTable.getSelectionModel().addListSelectionListener(this);

        urlExceptionResourceTable.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent e){
        		if (e.getClickCount() == 2){
        			// Double clicks on the exception table open the exception edit dialog, which
        			// updates only that table.
        			doUrlExceptionModifyTasks();
        		}
            }
        });
        
        // Modify and delete start disabled for both lists, and valueChanged enables them once a
        // row is selected.
        modifyButton.setEnabled(false);
        deleteButton.setEnabled(false);
        modifyUrlExceptionButton.setEnabled(false);
        deleteUrlExceptionButton.setEnabled(false);
        
        // Button labels
        JLabel addLabel = new JLabel(IChain.getString("ADD_BUTTON_LABEL"));
        JLabel modifyLabel = new JLabel(IChain.getString("MODIFY_BUTTON_LABEL"));
        JLabel deleteLabel = new JLabel(IChain.getString("DELETE_BUTTON_LABEL"));

        // Separate label instances with the same texts serve the exception buttons;
        // createButtonPanel uses only their text.
        JLabel addUrlExceptionLabel = new JLabel(IChain.getString("ADD_BUTTON_LABEL"));
        JLabel modifyUrlExceptionLabel = new JLabel(IChain.getString("MODIFY_BUTTON_LABEL"));
        JLabel deleteUrlExceptionLabel = new JLabel(IChain.getString("DELETE_BUTTON_LABEL"));

        // Add Components to their respective Containers. Uses EAST to keep buttons from occupying the entire space
        // and to put the Scrollbar in the center.
        allowButtonPanel.add( createButtonPanel(addLabel, addButton, true ), "Left");
        // Each button is wrapped in its own panel by createButtonPanel before being stacked in the
        // column.
        allowButtonPanel.add( createButtonPanel(modifyLabel, modifyButton, true ), "Left");
        allowButtonPanel.add( createButtonPanel(deleteLabel,
                deleteButton, true ), "Left");
        
        excludeButtonPanel.add( createButtonPanel(addUrlExceptionLabel, addUrlExceptionButton, true ), "Left");
        excludeButtonPanel.add( createButtonPanel(modifyUrlExceptionLabel, modifyUrlExceptionButton, true ), "Left");
        excludeButtonPanel.add( createButtonPanel(deleteUrlExceptionLabel,
                deleteUrlExceptionButton, true ), "Left");
        
        // The scroll pane fills the center, so the table takes all space the East button column
        // leaves.
        allowCenterPanel.add(allowScrollPane, "Center");
        excludeCenterPanel.add(excludeScrollPane, "Center");
        
        // Caption on top, buttons on the right and table in the middle of the allow section.
        allowPanel.add(new JLabel(IChain.getString("ACL_RULE_RESOURCE_ALLOW_URL_LABEL")), "North");
        allowPanel.add(allowButtonPanel, "East");
        allowPanel.add(allowCenterPanel, "Center");

        excludePanel.add(new JLabel(IChain.getString("ACL_RULE_RESOURCE_EXCLUDE_URL_LABEL")), "North");
        excludePanel.add(excludeButtonPanel, "East");
        excludePanel.add(excludeCenterPanel, "Center");
        
        // With GridLayout(2,1) the allow section sits above the exclude section and both get equal
        // height.
        this.add(allowPanel);
        this.add(excludePanel);
        
    }
    
    /**
     * Dispatches on the event source through two if/else chains, one per list. A source matches at
     * most one button, so at most one branch runs.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if(source == addButton) {
            ACLRuleResourceDlg resourceDlg;
            resourceDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, super.nsObj);
            // A return code of 1 adds the entered name and URL as a new row. Any other code leaves
            // the table and modified flags unchanged.
            int retCode = resourceDlg.launch();
            if (retCode == 1) {
                 aclRuleResourceTable.addNode(new ACLRuleResourceNode(resourceDlg.getName(), resourceDlg.getURL())); 
                 aclRuleResourceTable.sort();   
                 // Both the page tracker and the property book are flagged, so saveData writes
                 // this list.
                 resourceMved.setModified(true);
                 super.propertyBook.setModified(true, super.pageSnapin);
            }
        } 
        else if (source == modifyButton) {
            doModifyTasks();
            // Restores keyboard focus after the modal dialog closes.
            super.fixFocus(); // bullet proofing
        } 
        else if (source == deleteButton) {
            // Removes every selected row. The buttons are disabled only when no selection remains
            // afterward.
            aclRuleResourceTable.removeSelectedNodeList();
            if (aclRuleResourceTable.getSelectedNode() == null) {
                modifyButton.setEnabled(false);
                deleteButton.setEnabled(false);
            } 
            // The list is flagged as modified even when no row was selected.
            resourceMved.setModified(true);
            super.propertyBook.setModified(true, super.pageSnapin);
        } 
        if (source == addUrlExceptionButton) {
            ACLRuleResourceDlg resourceDlg;
            resourceDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, super.nsObj);
            int retCode = resourceDlg.launch();
            // Same accept check as for resources, but the row goes into the exception table and
            // flags its tracker.
            if (retCode == 1) {
                urlExceptionResourceTable.addNode(new ACLRuleResourceNode(resourceDlg.getName(), resourceDlg.getURL())); 
                urlExceptionResourceTable.sort();   
                urlExceptionMved.setModified(true);
                super.propertyBook.setModified(true, super.pageSnapin);
            }
        } 
        else if (source == modifyUrlExceptionButton) {
            doUrlExceptionModifyTasks();
            super.fixFocus(); // bullet proofing
        } 
        else if (source == deleteUrlExceptionButton) {
        	// Deletion in the exception table mirrors the resource table, including disabling its
        	// buttons when the selection is gone.
        	urlExceptionResourceTable.removeSelectedNodeList();
            if (urlExceptionResourceTable.getSelectedNode() == null) {
                modifyUrlExceptionButton.setEnabled(false);
                deleteUrlExceptionButton.setEnabled(false);
            } 
            urlExceptionMved.setModified(true);
            super.propertyBook.setModified(true, super.pageSnapin);
        } 
    }
    
	/**
	 * Makes the enabled state of modify and delete follow the selection of each table. Both checks
	 * run, so an event from either table updates only its own buttons.
	 */
	public void valueChanged(ListSelectionEvent e) {
        Object source = e.getSource();
        if (source == aclRuleResourceTable || source == aclRuleResourceTable.getSelectionModel()) {
            // If the table has anything selected enable the modify/delete buttons
        	if (aclRuleResourceTable.getSelectedNode() != null) {
                modifyButton.setEnabled(true);
                deleteButton.setEnabled(true); 
            } 
            else {
                modifyButton.setEnabled(false);
        	    deleteButton.setEnabled(false); 
            }
        }
        // A separate check for the exception table, matched by the table or its selection model.
        if (source == urlExceptionResourceTable || source == urlExceptionResourceTable.getSelectionModel()) {
        	if (urlExceptionResourceTable.getSelectedNode() != null) {
                modifyUrlExceptionButton.setEnabled(true);
                deleteUrlExceptionButton.setEnabled(true); 
            } 
            else {
                modifyUrlExceptionButton.setEnabled(false);
        	    deleteUrlExceptionButton.setEnabled(false); 
            }
        }
    }
    
    /**
     * Opens the dialog prefilled with the selected exception's name and URL. On return code 1 it
     * replaces that row and re-sorts, because the new name or URL may change the row's position.
     */
    final void doUrlExceptionModifyTasks() {
    	ACLRuleResourceNode node = (ACLRuleResourceNode)urlExceptionResourceTable.getSelectedNode();
        String selectedResourceName = node.getName();
        ACLRuleResourceDlg resourceDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, selectedResourceName, node.getURL(), super.nsObj);
        int retCode = resourceDlg.launch();
        if (retCode == 1) {
        	// The row is replaced by its key, so the edited entry takes the old entry's place
        	// instead of being added beside it.
        	urlExceptionResourceTable.updateNode( node.getKey(), new ACLRuleResourceNode(resourceDlg.getName(), resourceDlg.getURL()) ); 
            urlExceptionResourceTable.sort();   
            urlExceptionMved.setModified(true);
            super.propertyBook.setModified(true, super.pageSnapin);
        }
    	
    }
    /**
     * Edits the selected resource row the same way, using the resource table, its tracker and the
     * property book flag.
     */
    final void doModifyTasks() {
    	ACLRuleResourceNode node = (ACLRuleResourceNode)aclRuleResourceTable.getSelectedNode();
        String selectedResourceName = node.getName();
        ACLRuleResourceDlg resourceDlg = new ACLRuleResourceDlg(super.shell.getShellFrame(), this, super.shell, selectedResourceName, node.getURL(), super.nsObj);
        int retCode = resourceDlg.launch();
        if (retCode == 1) {
        	aclRuleResourceTable.updateNode( node.getKey(), new ACLRuleResourceNode(resourceDlg.getName(), resourceDlg.getURL()) ); 
            aclRuleResourceTable.sort();   
            resourceMved.setModified(true);
            super.propertyBook.setModified(true, super.pageSnapin);
        }
    }

    /**
     * Each caller in this class passes useLabel true, so the button text always comes from the
     * label through Loc.setText. The button gets the fixed panel dimensions and sits East in a
     * BorderLayout panel, so the column does not stretch it.
     */
    private JPanel createButtonPanel 
    (JLabel label, AbstractButton jb, boolean useLabel) {
        if (useLabel) {
            Loc.setText(jb, label.getText());
        }
        // Build button panel to keep button cell to a reasonable size.
        JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));

        jb.setPreferredSize(new Dimension
                (BUTTON_PANEL_WIDTH, BUTTON_PANEL_HEIGHT));
        // Setting the minimum size to the preferred size keeps layouts from shrinking the button
        // below the configured size.
        jb.setMinimumSize(jb.getPreferredSize());
        buttonPanel.add(jb ,"East");
        return buttonPanel;
    }

// Constructors --------------------------------------------------------------
    public ACLRuleResourcePanel(InitSnapinInfo iSI, AdminPageSnapin snapin, NSObject nsObj) {
        // Only passes the snapin context and object to AdminPage; the controls are built later in
        // layoutControls.
        super(iSI, snapin, nsObj);
    }

} //end class ACLRuleResourcePanel
