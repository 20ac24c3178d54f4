/*
 * A Swing property-page panel that edits two directory attributes of one object. One attribute is
 * a list of path values naming user or group entries plus an attribute of each. The other is a
 * list of octet-string e-mail addresses. The constructor records the object, its tree and
 * namespace, fetches the current identity's effective rights on both attributes, and builds the
 * table and controls. readData fills one table from both attributes, button actions add or remove
 * rows and mark the owning property book modified, and saveData rewrites both attributes from the
 * rows; updateControls is rerun after each change so the controls follow rights, enabled state,
 * combo choice and table contents.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.common.ui.ComboStringIcon;
import com.novell.application.zenworks.common.ui.IconTextCellRender;
import com.novell.application.zenworks.common.ui.IconTextListCellRender;
import com.novell.application.zenworks.common.ui.MultiTableCellEditor;
import com.novell.application.zenworks.common.ui.MultiTableCellRenderer;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.DefaultTableModel;

public final class EmailPanel extends javax.swing.JPanel implements ActionListener,
                                         PopupMenuListener, ItemListener, PropertyChangeListener,
                                         ListSelectionListener {
    /**
     * Effective rights for the handled attributes, in the same order as handledAttributes (0
     * address, 1 target). It stays null if the rights lookup in the constructor throws, and then
     * updateControls disables everything while readData and saveData skip both attributes.
     */
    private Rights rights[];
    private JButton addButton;
    private JButton removeButton;
    private JButton removeAllButton;
    /**
     * Chooses what the Add button adds; getType maps its selected index to EMPTY, USER, GROUP or
     * EMAIL.
     */
    private javax.swing.JComboBox m_combobox;
    /**
     * One row per target: column 0 holds a TargetedName carrying the entry name and class, column
     * 1 an attribute label for user or group rows or a not-applicable string for e-mail rows.
     */
    private javax.swing.JTable notifyTableTC;
    /**
     * Single combo shared as the column 1 editor for every row, filled from fillPropertyList; its
     * item changes mark the page modified.
     */
    private JComboBox box;
    private javax.swing.JLabel leftColumn;
    private javax.swing.JLabel rightColumn;
    private javax.swing.JPanel buttonPanel;
    /**
     * Passed as the owner to the object selector and the e-mail name dialog.
     */
    private Frame parentFrame;
    private PropertyBook m_propertyBook;
    private PageSnapin m_pageSnapin;    
    private StreamValueIOBuffer ioBuffer;
    private NSObject m_nsObject;
    private ObjectEntry m_oe;
    private String m_treeName;
    private NDSNamespace m_ns;
    /**
     * Both attribute fields are re-fetched from the object in readData and saveData; shutdown
     * detaches this panel from whichever of them is non-null.
     */
    private NDSObjectAttribute dnTargetListAttr;
    private NDSObjectAttribute targetEmailListAttr;
    /**
     * Backing data vector of the table model, so it must exist before initialize builds the model.
     */
    private Vector data1;
    /**
     * Scratch vector for the row being built; a new one is created before each addRow so rows
     * never share a vector.
     */
    private Vector dataRow;
    private Vector columnNames;
    /**
     * Last value passed to setEnabled; updateControls requires it together with the rights.
     */
    private boolean enabledState = true;

    /**
     * These values follow the combo's item order, index 0 to 3; for example index 3, the e-mail
     * option, gives EMAIL.
     */
    private final static int EMPTY = 0;
    private final static int USER = 1;
    private final static int GROUP = 2;
    private final static int EMAIL = 3;
    private final static String EMAIL_ADDRESS = "zenconEMailAddress";
    private final static String EMAIL_TARGET = "zenconEMailTarget";
    /**
     * This order fixes the slots of the rights array: the rights lookup is asked for these names,
     * and getHandledAttributeIndex maps a name back to its slot.
     */
    private final static String[] handledAttributes={EMAIL_ADDRESS, EMAIL_TARGET};
        
    public EmailPanel(PageSnapin pageSnapin, PropertyBook propertyBook, NSObject nsObj) {
        super();
       
        m_pageSnapin=pageSnapin;
        m_propertyBook=propertyBook;
        m_nsObject=nsObj;
        
        m_oe = nsObj.getObjectEntry();         

        // Root entry name, later prefixed with a slash to the stored unrooted names in readData to
        // rebuild full names.
        m_treeName = m_oe.getRoot().getName();
        // The entry's namespace must be an NDS namespace; any other type throws ClassCastException
        // here.
        m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();

        try
        {
            // Rights are those of the identity authenticated against this entry; on SPIException
            // the stack trace is printed and rights stays null.
            ObjectEntry currentUser = ((AuthenticationNamespace) m_ns).getAuthenticatedIdentity(m_oe);
            rights = ((AdminNamespace) m_ns).getPropertyEffectiveRights(m_oe,currentUser,handledAttributes);
        }
        catch(SPIException ex) {ex.printStackTrace();}
        // Created before initialize, because the table model constructed there wraps this vector.
        data1 = new Vector();
        initialize();
    }
    
    /**
     * Shutdown the panel.
     */
    public void shutdown() {
        // Need to unregister all listeners of the attributes. 
        if (dnTargetListAttr != null)
            dnTargetListAttr.removePropertyChangeListener(this);
        if (targetEmailListAttr != null)
            targetEmailListAttr.removePropertyChangeListener(this);
    }

    public String[] getHandledAttributeNames() {
        return handledAttributes;
    }

    /**
     * Linear search returning the slot of a handled name, or -1 when absent; the callers pass only
     * the two constants, so they get 0 or 1.
     */
    public int getHandledAttributeIndex(String attr) {
        for(int i=0;i<handledAttributes.length;i++) {
            if(handledAttributes[i].equals(attr)) {
                 return i;
            }
        }
        return -1;
    }
    
    /**
     * Builds the controls, lays them out, registers this panel as listener and finally runs
     * updateControls so the starting state already follows the rights.
     */
    protected void initialize() {
        setLayout(new BorderLayout(0,5));
        addButton=new JButton();
        Loc.setText(addButton,res.getString("ADD")); 


        removeButton=new JButton();
        Loc.setText(removeButton,res.getString("REMOVE")); 

        removeAllButton=new JButton();
		
        columnNames = new Vector();
        columnNames.addElement("Users");
        columnNames.addElement("Address Attribute");
        
        String[] typeList ={" ",res.getString("USER"),res.getString("GROUP"),res.getString("EMAIL_ADDRESS_OPTION")};
        m_combobox = new javax.swing.JComboBox(typeList);
        m_combobox.setLightWeightPopupEnabled(false);
		
	// Cells holding a String, such as the not-applicable text of e-mail rows, or a JLabel are
	// read-only; others, such as the ComboStringIcon of user and group rows, are editable through
	// the combo editor.
	DefaultTableModel tm = new DefaultTableModel(data1, columnNames) 
        {
            public boolean isCellEditable(int row, int col) 
            {				
                if ( getValueAt(row,col) instanceof String) return false;
                else if (getValueAt(row,col) instanceof JLabel) return false;
                else return true;				
            }
        };
 
        notifyTableTC = new javax.swing.JTable(tm);
        notifyTableTC.setRowHeight(20);
        notifyTableTC.getColumnModel().getColumn(0).setCellRenderer(new IconTextCellRender());
        // fillPropertyList reads the schema through m_nsObject, which the constructor sets before
        // calling initialize.
        box = new javax.swing.JComboBox(fillPropertyList());
        box.setRenderer(new IconTextListCellRender());
        box.setLightWeightPopupEnabled(false);
        notifyTableTC.getColumnModel().getColumn(1).setCellRenderer(new MultiTableCellRenderer());                    
        // Every row of column 1 is edited with the same box instance.
        notifyTableTC.getColumnModel().getColumn(1).setCellEditor(new MultiTableCellEditor(box)); 
        Dimension spacing = new Dimension(20,5);
        notifyTableTC.setIntercellSpacing(spacing);
        notifyTableTC.setVisible(true);
        
        Loc.setText(removeAllButton,res.getString("REMOVEALL")); 

        String data [] = {
            res.getString("NOTIFICATION_RO_MESSAGE_1"),
            res.getString("NOTIFICATION_RO_MESSAGE_2"),
            res.getString("NOTIFICATION_RO_MESSAGE_3")};

        JPanel mainPanel = new JPanel(new BorderLayout());
        buttonPanel = new JPanel(new BorderLayout());
        // The table fills the centre and the button row sits below it.
        add(mainPanel,BorderLayout.CENTER);
        add(buttonPanel,BorderLayout.SOUTH);

        JPanel rightButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));            
        buttonPanel.add(rightButtonPanel,BorderLayout.EAST);
        rightButtonPanel.add(m_combobox);
        rightButtonPanel.add(addButton);
        rightButtonPanel.add(removeButton);
        rightButtonPanel.add(removeAllButton);
        notifyTableTC.setBorder(new LineBorder(Color.black));
                        
        // Single selection means Remove deletes at most one row per press.
        notifyTableTC.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		
	JPanel childTableBackGround = new JPanel(new BorderLayout());
	childTableBackGround.setBackground(UIManager.getColor("List.selectionForeground"));
	JScrollPane tableScroll = new JScrollPane(notifyTableTC);
	childTableBackGround.add(tableScroll,BorderLayout.CENTER);
	mainPanel.add(childTableBackGround,BorderLayout.CENTER);
	addButton.addActionListener(this);
	removeButton.addActionListener(this);
	removeAllButton.addActionListener(this);
	box.addItemListener(this);
	m_combobox.addActionListener(this);
	notifyTableTC.getTableHeader().setReorderingAllowed(false);
	// Selection changes rerun updateControls so Remove is enabled only while a row is selected.
	notifyTableTC.getSelectionModel().addListSelectionListener(this);
	updateControls();
    }

    /**
     * Reset controls based on rights and what actions are currently available.
     */
    private void updateControls() 
    {
        // All four checks, read and write on both attributes, plus enabledState must hold; for
        // example write rights missing on the target attribute disable every control, the table
        // included.
        if(rights != null && (rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasReadRights() && rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasWriteRights()) && (rights[getHandledAttributeIndex(EMAIL_TARGET)].hasReadRights() && rights[getHandledAttributeIndex(EMAIL_TARGET)].hasWriteRights())
                                                && enabledState) {
            m_combobox.setEnabled(true);
            // Add is enabled only when the combo shows a real type; the blank first item maps to
            // EMPTY.
            if (getType() != EMPTY) {
                addButton.setEnabled(true);
            } else {
                addButton.setEnabled(false);
            }
            
            /* If we currently have no items in the list, disable the remove */
			/*
			 * buttons.
			 */
            int totalRowCount = ((DefaultTableModel) notifyTableTC.getModel()).getRowCount();
            
	    // With no rows both remove buttons are off; otherwise Remove All is on and Remove needs a
	    // selected row.
	    if (totalRowCount <= 0) {
                removeButton.setEnabled(false);
                removeAllButton.setEnabled(false);
            } else {
                int selectedRow;
                selectedRow = notifyTableTC.getSelectedRow();
       
                if(selectedRow != -1) {
                    removeButton.setEnabled(true);
                } else {
                    removeButton.setEnabled(false);
                }
            
                removeAllButton.setEnabled(true);
            }
            notifyTableTC.setEnabled(true);
            box.setEnabled(true);
        } else {
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            removeAllButton.setEnabled(false);
            notifyTableTC.setEnabled(false);
            box.setEnabled(false);
            m_combobox.setEnabled(false);            
        }
    }
    
    public void readData()
    {                                     
           // Clears the table first by repeatedly removing row 0, so calling readData again
           // replaces rows instead of appending; each section below then needs read rights only
           // for its own attribute.
           int rowCount = notifyTableTC.getModel().getRowCount(); 
            while(rowCount > 0) 
            {
                rowCount--;
                ((DefaultTableModel)notifyTableTC.getModel()).removeRow(0);
            }
        if(rights != null && rights[getHandledAttributeIndex(EMAIL_TARGET)].hasReadRights())
        {                                     
            // Stored in the field that shutdown detaches from.
            dnTargetListAttr = (NDSObjectAttribute) m_nsObject.getAttribute(EMAIL_TARGET);
           
            if (dnTargetListAttr != null)
            {
                Enumeration valueComponents = dnTargetListAttr.getValueComponents();
                while (valueComponents.hasMoreElements())
                {
                    // Each component is a path value; the volume part holds the entry name and the
                    // path part the attribute name, mirroring the three-element list saveData
                    // builds (0, name, attribute).
                    PathFacade value = (PathFacade) ((ValueList)valueComponents.nextElement()).createFacade();  
                    String classType;
                    try
                    {
                        // Stored entry names are unrooted, as produced by getUnrootedName when
                        // adding. The tree name and a slash are prefixed to resolve the object. If
                        // the lookup throws SPIException, the value is listed as a User row.
                        classType=((AdminNamespace)(m_ns)).getObjectEntry(m_treeName + "/" +value.getVolume()).getObjectType().getName();
                    }
                    catch(SPIException e)
                    {
                        e.printStackTrace();
                        classType = "User";
                    }
                    dataRow = new Vector();
                    // The class name decides later which attribute saveData writes the row to.
                    dataRow.addElement(new TargetedName(value.getVolume(),classType));
                    // Wrapped in ComboStringIcon so column 1 stays editable and saveData can read
                    // the label text back.
                    dataRow.addElement(new ComboStringIcon(new JLabel(value.getPath(),uicommon.getImageIcon("Attribute.gif"),JLabel.LEFT)));                                            
                    ((DefaultTableModel)notifyTableTC.getModel()).addRow(dataRow);
                }
            }                                                        
            
        }
        
        if(rights != null && rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasReadRights())
        {                                     
            targetEmailListAttr = (NDSObjectAttribute) m_nsObject.getAttribute(EMAIL_ADDRESS);
           
            if (targetEmailListAttr != null)
            {
                Enumeration valueComponents = targetEmailListAttr.getValueComponents();
                while (valueComponents.hasMoreElements())
                {
                    // The octet bytes are turned into text with the platform default charset, the
                    // same one saveData uses with getBytes.
                    String value = new String(((HexValue)valueComponents.nextElement()).getValue());                                                    
                    dataRow = new Vector();
                    // The class "emailadr" marks rows that saveData writes to the address
                    // attribute; their column 1 is a plain string and thus read-only.
                    dataRow.addElement(new TargetedName(value,"emailadr"));
                    dataRow.addElement(new String(res.getString("NOT_APPLICABLE")));
                    ((DefaultTableModel)notifyTableTC.getModel()).addRow(dataRow);                                                                
                }
            }                                                        
            
        }
       
        notifyTableTC.repaint();                                        
        // Re-evaluates the buttons because the row count changed.
        updateControls();
    }
    
    /**
     * Writes the table rows back to the e-mail target and e-mail address attributes.
     */
    
    public boolean saveData()
    {                                     
        // Each attribute is written only with write rights on it, and a missing attribute is built
        // from its schema definition. The first exception returns false, so a failure on the
        // target attribute means the address attribute is not attempted.
        if(rights != null && rights[getHandledAttributeIndex(EMAIL_TARGET)].hasWriteRights())
        {                                     
            ValueComponent vc = null;
            boolean createAttribFlag = false;
            boolean vcAttribFlag = false;
            
            dnTargetListAttr = (NDSObjectAttribute) m_nsObject.getAttribute(EMAIL_TARGET);
            if (dnTargetListAttr == null) 
            {
                try
                {                                    
                    NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)(m_ns)).getAttributeDefinition(m_oe,EMAIL_TARGET);                                   
                    dnTargetListAttr = new NDSObjectAttribute(def);
                    createAttribFlag = true;
                }
                catch(NamespaceException e){e.printStackTrace(); return false;}
                catch(SPIException e){e.printStackTrace(); return false;}
            }
            
            try 
            {
                // Components are cleared and rebuilt from the rows, so removed rows disappear from
                // the attribute; rows of other classes are skipped here.
                dnTargetListAttr.removeAllComponents();
                for (int i = 0; i < notifyTableTC.getRowCount(); i++) 
                {
                    String nameValue = ((TargetedName)notifyTableTC.getValueAt(i,0)).getEntryName();
                    String classType = ((TargetedName)notifyTableTC.getValueAt(i,0)).getClassName();
                    // Only User and Group rows, compared ignoring case, become target path values;
                    // "emailadr" rows are handled in the address section below.
                    if(classType.equalsIgnoreCase("User")||classType.equalsIgnoreCase("Group")) 
                    {                                                                  
                        // Column 1 of user and group rows is a ComboStringIcon, as created in
                        // readData and addSelectedItemsToList.
                        String attributeName = ((ComboStringIcon)notifyTableTC.getValueAt(i,1)).stringIconValue().getText();                                                
                        /** This is the syntax to get the path component for attribute */
                       Vector valueList = new Vector();
                       // The path syntax takes a three-element list: a leading 0, the entry name,
                       // then the attribute name; readData reads these back as volume and path.
                       valueList.addElement(new Long(0));
                       valueList.addElement(nameValue);
                       valueList.addElement(attributeName);                                                                                                 
                       ValueList newVC = (ValueList)((Syntax)NDSSyntax.SYN_PATH).createValueComponent(valueList);
                       dnTargetListAttr.addComponent(newVC);
                       vcAttribFlag = true;
                   }
               }
                // A newly created attribute is attached only when it got at least one component;
                // an existing attribute stays attached even when now empty. Example: an object
                // with only e-mail rows and no target attribute gets none created.
                if (createAttribFlag && vcAttribFlag)     m_nsObject.addAttribute(dnTargetListAttr);
            
            }
            catch(NamespaceException ne){ne.printStackTrace(); return false;}
            catch(ComponentCreationException e){e.printStackTrace(); return false;}
        }           

        if(rights != null && rights[getHandledAttributeIndex(EMAIL_ADDRESS)].hasWriteRights())
        {                                     
            ValueComponent vc = null;
            boolean createAttribFlag = false;
            boolean vcAttribFlag = false;
            targetEmailListAttr = (NDSObjectAttribute) m_nsObject.getAttribute(EMAIL_ADDRESS);           
            if (targetEmailListAttr== null) 
            {
                try
                {                                    
                    NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)(m_ns)).getAttributeDefinition(m_oe,EMAIL_ADDRESS);                                   
                    targetEmailListAttr = new NDSObjectAttribute(def);
                    createAttribFlag = true;
                }
                catch(NamespaceException e){e.printStackTrace(); return false;}
                catch(SPIException e){e.printStackTrace(); return false;}
            }            
            try 
            {
                targetEmailListAttr.removeAllComponents();
                for (int i = 0; i < notifyTableTC.getRowCount(); i++) 
                {
                    String nameValue = ((TargetedName)notifyTableTC.getValueAt(i,0)).getEntryName();
                    String classType = ((TargetedName)notifyTableTC.getValueAt(i,0)).getClassName();
                    if(classType.equalsIgnoreCase("emailadr")) 
                    {                                                                  
                       // The address is stored as an octet string of its bytes in the platform
                       // default charset.
                       vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(nameValue.getBytes());
                       targetEmailListAttr.addComponent(vc);
                       vcAttribFlag = true;
                   }
               }
                if (createAttribFlag && vcAttribFlag)     m_nsObject.addAttribute(targetEmailListAttr);
            
            }
            catch(NamespaceException ne){ne.printStackTrace(); return false;}
            catch(ComponentCreationException e){e.printStackTrace(); return false;}
        }           
	// Reached only when no exception was caught above.
	return true;
    }                                                 
    /**
     * @param firstselectedIndex   index of first selected item
     */
    private void highlightNextItem(int firstselectedIndex) {
        int tableRowCount;
        tableRowCount = notifyTableTC.getRowCount();
        // Selects the row that took the removed one's place, or the new last row when the last was
        // removed; removing row 4 of 5 leaves 4 rows, so row 3 is selected. An emptied table
        // selects nothing.
        if (tableRowCount > 0) {
            if (tableRowCount > firstselectedIndex) {
                notifyTableTC.setRowSelectionInterval(firstselectedIndex, firstselectedIndex);
            } else {
                notifyTableTC.setRowSelectionInterval(firstselectedIndex-1, firstselectedIndex-1);
            }
        }
    }
   
    /**
     * When user clicks on a button handle it here.
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        int rowIndex;
        if (src == addButton) {
            addPressed();            
        } else if (src == removeButton) {
            // Nothing happens when no row is selected.
            rowIndex = notifyTableTC.getSelectedRow();
            if(rowIndex != -1) {
                 ((DefaultTableModel)notifyTableTC.getModel()).removeRow(rowIndex);
                 highlightNextItem(rowIndex);
                 notifyTableTC.repaint();
                 updateControls();
                 // Marks the page dirty so the property book knows saveData is needed.
                 setModified();
            }
        } else if (src == removeAllButton) {                                   
           // Rows are removed from the end, so the indices of those still to be removed stay
           // valid.
           int rowCount = ((DefaultTableModel)notifyTableTC.getModel()).getRowCount();
            while(rowCount > 0) 
            {
                rowCount--;
                ((DefaultTableModel)notifyTableTC.getModel()).removeRow(rowCount);
            }

            updateControls();
            notifyTableTC.repaint();
            setModified();
        } else if (src == m_combobox) {
            // A new type choice only changes whether Add is enabled.
            updateControls();
        }
    }
    
    private void getSelections( String filterName) 
    {        
        Cursor oldCursor = getCursor();
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
        // The wait cursor shows while the selector is built and is restored before it is shown, so
        // it isn't left on during browsing.
        setCursor(newCursor);           
        
        String filters[] = new String[1];
        // The single filter restricts browsing to the requested class, "User" or "Group".
        filters[0]=filterName;        
        try
        {		     	    
            ObjectEntry items[] = new ObjectEntry[1];
	                     
            /* Start browsing from the current object */
            ObjectEntry startEntry = m_nsObject.getObjectEntry();      

            /*
             * Move up to the parent if the current object is not a container
             */
            if (!startEntry.getObjectType().isContainer()) 
            {
                // Browsing starts in the object's own container when the object isn't one.
                startEntry = startEntry.getParent();	    
            }				

            ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, startEntry, "", filters);
            browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            // Several entries can be picked at once, but not the tree root.
            browser.setRootSelectable(false);
           
            setCursor(oldCursor);
            browser.show();

            items = browser.getSelectedObjectEntries();
            // A null result, such as a cancelled selection, adds nothing and leaves the page
            // unmodified.
            if (items == null) 
            {
                return;
            }
            // Rows are added first and setModified follows; any exception restores the old cursor
            // and drops the selection.
            addSelectedItemsToList(items);
            setCursor(newCursor);
            setModified();
        } 
        catch (Exception e) 
        {
             setCursor(oldCursor);
             return;
        }
        setCursor(oldCursor);
    }

    /**
     * add all items in the ObjectEntry[] to the list, if not already in list
     * @param items
     */
    private void addSelectedItemsToList(ObjectEntry[] items) 
    {
	boolean add = false;
	String name;
	String className;
        ObjectType object;
	if (items == null) 
        return;
	if (items.length == 0) return;
	for (int i = 0; i < items.length; i++) 
        {
            // get name then type
            name = ((m_ns)).getUnrootedName(items[i]);
            object = items[i].getObjectType();
            className = new String(object.getName());            
            // Entries whose name already appears, ignoring case, are skipped.
            if (!isAlreadyInList(name)) 
            {
                dataRow = new Vector();
                dataRow.addElement(new TargetedName(name,className));
                // New user and group rows start with the label "Internet EMail Address" as their
                // attribute.
                dataRow.addElement(new ComboStringIcon(new JLabel("Internet EMail Address",uicommon.getImageIcon("Attribute.gif"),JLabel.LEFT)));
                box.setSelectedItem(box.getSelectedItem());                        
                box.grabFocus();
                ((DefaultTableModel)notifyTableTC.getModel()).addRow(dataRow);
                add = true;
            }
        }
    
	// Only a real addition repaints and re-evaluates controls; setModified is left to
	// getSelections.
	if (add) {
            notifyTableTC.repaint();
            updateControls();
        }
    }
      
    /**
    * add an entry to the list, if not already in list
    * @param entryName
    * @param objectType
    * @param attribute
    */
    private void addStringToList(String entryName, String objectType,String attribute) 
    {
        // Adds a row only when the name is new and the attribute is empty, showing the
        // not-applicable text; the only caller passes an empty attribute.
        boolean add = false;     
        if (!isAlreadyInList(entryName)) 
        {
            dataRow = new Vector();
            dataRow.addElement(new TargetedName(entryName,objectType));            
            if (attribute.length()==0) 
            {
                dataRow.addElement(new String(res.getString("NOT_APPLICABLE")));
                ((DefaultTableModel)notifyTableTC.getModel()).addRow(dataRow);
                add = true;
            }                    
        }
	if (add) 
        {
            setModified();
            notifyTableTC.repaint();
            updateControls();
        }
    }
    
    
    /**
     * When the add button is pressed, determine what action to take depending on
     * what the combo box selection is.
     */
    private void addPressed() {
        // USER and GROUP open the selector filtered by class; EMAIL asks for an address and adds
        // it as an "emailadr" row; EMPTY adds nothing.
        switch (getType()) {
            case USER:
                getSelections("User");
                break;
            case GROUP:
                getSelections("Group");
                break;
            case EMAIL:
                EmailNameDialog dialog = new EmailNameDialog(parentFrame);
                String entryName = dialog.getEmailName();                 
            // An empty name from the dialog adds nothing.
            if (entryName.length()!=0) 
            {
                String className="emailadr";
                addStringToList(entryName, className,"");
            }
            break;
            default:
                break;
        }
        updateControls();
    }
    /**
     * Return true if name is already in the list, otherwise false.
     */
    private boolean isAlreadyInList(String name) 
    {        
		// Compares the text of each column 0 label with name ignoring case, so "Admin.Org" matches
		// an existing "admin.org".
		int rowCount = notifyTableTC.getRowCount();
                for (int i = 0; i < rowCount; i++)
                {
                    String nametext = new String(((JLabel)notifyTableTC.getValueAt(i,0)).getText());
                    if (nametext.equalsIgnoreCase(name)) return true;
                }
		return false;
    }    
    
    /**
     * Gets the ComboBox selected item using the selected object from the menu.
     * @return integer representing selected item
     */
    protected int getType() {
        // The default branch also covers -1, the index when nothing is selected.
        switch (m_combobox.getSelectedIndex()) {
            case 0:
                return EMPTY;
            case 1:
                return USER;
            case 2:
                return GROUP;
            case 3:
                return EMAIL;
            default:
                return EMPTY;
        }
    }
     

    /**
     * Lists attributes the User class uses whose definition has flag 32 set or whose syntax is
     * e-mail address, as labels in the sorted order of AllAttributesEnumeration. On SPIException
     * or NamespaceException whatever was gathered so far is returned, possibly empty.
     */
    private Vector fillPropertyList() 
    {
        Vector v = new Vector();
        try
        {
            ObjectEntry oe = m_nsObject.getObjectEntry();            
            NDSNamespace ns=(NDSNamespace)oe.getObjectType().getNamespace();            
            NDSSchemaDefinition sd = (NDSSchemaDefinition)((AdminNamespace)ns).getSchemaDefinition(oe);
            AttributeDefinition[] ads = ((DefaultSchemaDefinition)sd).getAttributeDefinitions();
            ClassDefinition cdUser = sd.getClassDefinition("User");
            AllAttributesEnumeration sae = new AllAttributesEnumeration(ads);
            while (sae.hasMoreElements()) {
                String attr = (String)sae.nextElement();
                if (cdUser.isClassUsingAttribute(attr)) {
                    NDSAttributeDefinition attrDefinition = (NDSAttributeDefinition)((DefaultSchemaDefinition)sd).getAttributeDefinition(attr);
                    Syntax tax = ((AttributeDefinition)attrDefinition).getSyntax();      
                    if(attrDefinition.getAttributeFlag().isFlagSet(32) || tax == NDSSyntax.SYN_EMAIL_ADDRESS)
                    {
                        v.addElement(new JLabel(attr,uicommon.getImageIcon("Attribute.gif"),JLabel.LEFT));
                    }
                }
            }
            return v;
        }
        catch(SPIException e){              }
        catch(NamespaceException e){              }
        
        return v;
    }

    /**
     * Enables or disables the panel
     * @param newState - true to enabled the panel, otherwise false
     */
    public void setEnabled(boolean newState) {
        // Stores the flag and applies it to the child controls through updateControls; the panel's
        // own enabled property is not passed to the superclass.
        enabledState = newState;
        updateControls();
    }
    
    /**
     * Marks the page modified when the attribute combo box selection changes.
     */
    public void itemStateChanged(ItemEvent e) {
        // Only editor combo changes count; type combo changes arrive through actionPerformed.
        if (e.getSource() == box) 
        {  
            setModified();
        } 
    }
    
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }
    
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) 
    {
    }
    public void popupMenuCanceled(PopupMenuEvent e) 
    {
    }

    /**
     * Yields attribute names in ascending string order; the ordered set keeps a name once even if
     * several definitions share it, and hidden attributes plus the [Nothing] and [Anything]
     * entries are left out.
     */
    private class AllAttributesEnumeration implements Enumeration 
    {
        private OrderedSet set = null;
        private OrderedSetIterator osi = null;
        public AllAttributesEnumeration(AttributeDefinition[] attrs) 
        {
            // build a sorted set of attribute names, excluding hidden
			// attributes and [Nothing] and [Anything]
            set = new OrderedSet(new LessString());
            for (int i = 0; i < attrs.length; i++) 
            {
                if (!attrs[i].isHidden() &&!attrs[i].getName().equals("[Nothing]")
                &&!attrs[i].getName().equals("[Anything]")) 
                {
                    set.add(attrs[i].getName());
                }
            }
            osi = set.begin();
        }
        public boolean hasMoreElements() 
        {
            if (osi != null) 
            {
                // osi is set at the end of the constructor, so this reports whether names remain.
                return !osi.atEnd();
            } 
            else 
            {
                return false;
            }
        }
        public Object nextElement() 
        {
            Object rVal = null;
            if (osi != null) 
            {
                // Returns the current name, then moves on one position.
                rVal = osi.get();
                osi.advance();
            }
            return rVal;
        }
    }   

    /**
     * Set the m_propertyBook modified flag that indicates if there are unsaved changes.
     */
    protected void setModified() 
    {
        // With no property book nothing is marked.
        if(m_propertyBook!=null) m_propertyBook.setModified(true, m_pageSnapin);
    }               

    public void propertyChange(PropertyChangeEvent e)
    {
    }
                                      
    public void valueChanged(ListSelectionEvent e) 
    {
        // Only selection changes of the table re-evaluate the buttons.
        if (e.getSource() == notifyTableTC.getSelectionModel())
        {            
            updateControls();
        }                				
    }     
    
}
