package com.novell.application.zenworks.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.zenworks.common.ui.VFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The ZENAssociationsPanel is an interface designed to appear as a panel
 * in a tabbed dialog (property book).  This is used to present association
 * information in a list that you append to or delete from.  This panel is
 * parameterized so that you can adapt it to different views.
 */
public final class ZENAssociationsPanel extends AdminPage implements ActionListener, ListSelectionListener, KeyListener
{
    /** The Novell directory services namespace. */
    private NDSNamespace ns;         

    /** The object entry of the edited object. */
    private ObjectEntry oe;

    /** The tree name the edited object belongs to. */
    private String treeName;         

    /** The name of the attribute to save. */
    private String associationsAttribName; 

    /** The Associations list label.  It is parameterized. */
    private String listLabel;

    /** The object class filters used by the object selector. */
    private String[] objectFilters;  

    /** 
     * An array of names of attributes to sync. They must be in the same
     * correlation order as the object Filters, i.e., syncAttribNames[0] should
     * be the attribute name to sync with objects with object class type
     * objectFilters[0], and syncAttribNames[1] sync with objects with
     * object class objectFilters[1], etc.
     */
    private String syncAttribNames[]; 

    /** If the List is to be read only. */
    private boolean readOnlyList;

    /** If the List is to be kept in some order (by priority). */
    private boolean orderedList;

    /** The level to start the object select dialog. */
    private int startSelectLevel;

    /**
     * The names as read by readData. saveData compares the list against them to find additions and
     * deletions.
     */
    private Vector previousItemsVector;

    private Vector itemsToBeAdded;

    private Vector itemsToBeDeleted;

    /**
     * Other objects fetched for syncing, keyed by unrooted name. readData clears it, and
     * writeSyncObjects writes it.
     */
    private Hashtable syncTable;

    private NList associationsList;

    private JButton detailsButton;

    private JButton addButton;

    private JButton removeButton;

    private JButton removeAllButton;

    private JButton upButton;

    private JButton downButton;

    /**
     * Null while the edited object has no such attribute. saveAssociationsAttribute sets it when
     * it writes the first value.
     */
    private NDSObjectAttribute associationsAttrib;

    // An array of rights for the user
    private Rights[] rights;

    // Flag indicating whether the user can modify the properties of the associated object
    private boolean canModify = false;

    // Flag indicating whether the user can read the properties of the associated object
    private boolean canRead = false;

    /**
     * Creates a new ZENAssociationsPanel instance and initializes it with the specified parameters.
     */
    public ZENAssociationsPanel( InitSnapinInfo info, AdminPageSnapin page, NSObject nsObj, String associationsAttribName, String listLabel, String[] objectFilters, String[] syncAttribNames, boolean readOnlyList, boolean orderedList, int startSelectLevel )
    {
        super( info, page, nsObj );
        // The namespace is cast to NDSNamespace. The value syntaxes and attribute types used
        // throughout this page are NDS ones.
        oe      = super.nsObj.getObjectEntry();
        ns      = (NDSNamespace)oe.getObjectType().getNamespace();
        treeName = oe.getRoot().getName();
        this.associationsAttribName = associationsAttribName;
        this.listLabel = listLabel;
        this.objectFilters = objectFilters;
        this.syncAttribNames = syncAttribNames;
        this.readOnlyList = readOnlyList;
        this.orderedList = orderedList;
        this.startSelectLevel = startSelectLevel;
        syncTable = new Hashtable( 10 );
        this.setLayout(new BorderLayout(10,10));
    }

    public void setupMOD()
    {
    }

    public void shutdownSnapin()
    {
        // Detaches this page from the attribute read in readData. It is null when nothing was
        // read.
        if ( associationsAttrib != null )
        {
            associationsAttrib.removePropertyChangeListener( this );
        }
        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames()
    {
        String[] attribNames = new String[1];
        attribNames[0] = associationsAttribName;
        return attribNames;
    }

    /**
     * Rights are requested for the single handled attribute, so rights[0] is the effective right
     * on associationsAttribName for the logged-in identity.
     */
    protected void checkRights() throws SPIException
    {
        AuthenticationNamespace authNS = (AuthenticationNamespace)ns;
        ObjectEntry authObjectEntry = authNS.getAuthenticatedIdentity( oe );
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights( oe, authObjectEntry, getHandledAttributeNames() );

        canRead = rights[0].hasReadRights();
        canModify = rights[0].hasWriteRights();
    }

    public Insets getInsets()
    {
        return new Insets(10,10,10,10);
    }

    protected void layoutControls()
    {
        // Label and list for the associations
        Container panel = new JPanel(new BorderLayout(5,5));
        panel.add(new JLabel(listLabel), BorderLayout.NORTH);
        associationsList = new NList();
        associationsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        panel.add(associationsList, BorderLayout.CENTER);
        this.add(panel, BorderLayout.CENTER);

        detailsButton = new JButton(common.getString("DETAILS"));
        detailsButton.setMnemonic('D');
        addButton = new JButton(common.getString("ADD"));
        addButton.setMnemonic('A');
        removeButton = new JButton(common.getString("REMOVE"));
        removeButton.setMnemonic('R');
        removeAllButton = new JButton(common.getString("REMOVEALL"));
        removeAllButton.setMnemonic('L');
        Container bottomPanel = new JPanel(new BorderLayout());

        Container commandPanel = new JPanel(new NUniformFlowLayout());
        commandPanel.add(detailsButton);
        if (!readOnlyList)
        {
            commandPanel.add(addButton);
            commandPanel.add(removeButton);
            commandPanel.add(removeAllButton);
        }
        bottomPanel.add(commandPanel, BorderLayout.EAST);

        this.add(bottomPanel, BorderLayout.SOUTH);

        // Move Up and Move Down buttons for ordered lists.
        Container movePanel = new JPanel(new VFlowLayout());
        // The move buttons are always created, even when they are not shown, so updateButtonStates
        // and actionPerformed can refer to them without null checks.
        upButton = new JButton(uicommon.getImageIcon("ScrollUp.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension(25, 20);
            }
            public Dimension getMinimumSize() {
                return new Dimension(25, 20);
            }
        };
        movePanel.add(upButton);
        upButton.addActionListener(this);
        upButton.setEnabled(false);
        downButton = new JButton(uicommon.getImageIcon("ScrollDown.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension(25, 20);
            }
            public Dimension getMinimumSize() {
                return new Dimension(25, 20);
            }
        };
        movePanel.add(downButton);
        downButton.addActionListener(this);
        downButton.setEnabled(false);
        // If it is a priority list, add the Move buttons
        // If it is a read only list, don't add the Move buttons.
        if (orderedList && !readOnlyList)
        {
            this.add(movePanel, BorderLayout.EAST);
        }

        detailsButton.addActionListener(this);
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        removeAllButton.addActionListener(this);
        associationsList.addKeyListener(this);
        associationsList.getList().addListSelectionListener(this);

        // Both read and write rights are needed to use the list at all. updateButtonStates does
        // nothing without modify rights, so these controls stay disabled.
        if (!canModify || !canRead)
        {
            detailsButton.setEnabled(false);
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            removeAllButton.setEnabled(false);
            associationsList.setEnabled(false);
        }
    }

    /**
     * The syncTable is cleared first so objects fetched in an earlier save cycle are not written
     * again with stale contents. Without read rights nothing is loaded and the button states are
     * left as layoutControls set them.
     */
    protected void readData()
    {
        syncTable.clear();
        if ( canRead )
        {
            associationsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( associationsAttribName );
            if ( associationsAttrib != null )
            {
                Vector associationNodes = new Vector();
                Vector priorityValues = null;
                int priorityValue = 0;
                String item = null;
                // This snapshot of the stored names is the base for the add and delete diffs
                // computed in saveData.
                previousItemsVector = new Vector();
                if (orderedList)
                {
                    // Initialize the vector that hold the priority values
                    priorityValues = new Vector();
                }

                Enumeration e = ((ObjectAttribute)associationsAttrib).getValueComponents();
                while ( e.hasMoreElements() )
                {
                    // The syntax is checked for every value. Typed-name values are lists, and any
                    // other value is used through its string form as the name.
                    if ( associationsAttrib.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_TYPED_NAME )
                    {
                        ValueList vl = (ValueList)e.nextElement();
                        item = ((StringValue)vl.getElementAt(0)).getValue();
                        priorityValue = 0;
                        if ( orderedList )
                        {
                            // For typed-name values, element 0 is the associated object's name and
                            // element 1 is its priority. The priority is read only for ordered
                            // lists, so an unordered list treats every entry as priority 0.
                            priorityValue = ((LongValue)vl.getElementAt(1)).getLongValue().intValue();
                        }
                    }
                    else
                    {
                        item = e.nextElement().toString();
                        // No priority
                        priorityValue = 0;
                    }
                    previousItemsVector.addElement( item );

                    NListNode node = null;
                    try
                    {
                        // item is the DN
                        ObjectEntry entry = ((AdminNamespace)ns).getObjectEntry( oe.getRoot(), item );
                        String typeName = entry.getObjectType().getName();
                        node = new NListNode( item, uicommon.getImageIcon( typeName + ".gif" ) );
                    }
                    catch ( SPIException ee )
                    {
                        ee.printStackTrace();
                        node = new NListNode( item );
                    }

                    // This is an insertion sort into priorityValues, which runs in step with
                    // associationNodes. An item goes before the first entry with a strictly
                    // greater priority, so equal priorities keep their read order. Example:
                    // priorities read as 3, 1, 0, 2 give the order 1, 2, 3, then the 0 item last.
                    if (orderedList)
                    {
                        int insertAt = -1;
                        if (priorityValue > 0)
                        {
                            int currentVal = 0;
                            for (int p = 0; p < priorityValues.size(); p++)
                            {
                                currentVal = ((Integer)priorityValues.elementAt(p)).intValue();
                                if (currentVal > priorityValue)
                                {
                                    // found desired priority insertion point.
                                    // Set the insertion value so we do not add to the end.
                                    insertAt = p;
                                    break;
                                }
                            }
                        }
                        else
                        {
                            // Items without a priority value are deemed low
                            // priority--set them the highest possible priority.
                            priorityValue = Integer.MAX_VALUE;
                        }
                        if (insertAt == -1)
                        {
                            // No priority set for this item, or the priority
                            // is greater than the lowest priority in the list.
                            // Place it at the end of the list.
                            priorityValues.addElement(new Integer(priorityValue));
                            associationNodes.addElement(node);
                        }
                        else
                        {
                            // Found the current highest priority and inserted this
                            // object above it
                            priorityValues.insertElementAt(new Integer(priorityValue),
                                                           insertAt);
                            associationNodes.insertElementAt(node, insertAt);
                        }
                    }
                    else
                    {
                        // add items in regular order
                        associationNodes.addElement(node);
                    }
                }
                associationsList.removeAllNodes();

                for ( int i = 0; i < associationNodes.size(); i++ )
                {
                    associationsList.addNode( (NListNode)associationNodes.elementAt( i ) );
                }
                // Ordered lists keep the priority order built above. Sorting them would discard
                // it.
                if (!orderedList)
                {
                    // If the list is not an ordered list sort items alphabetically.
                    associationsList.sort();
                }
                associationsList.repaint();
            }
            updateButtonStates();
        }
    }

    public boolean killActive()
    {
        return super.killActive();
    }

    /**
     * Always returns true. Without modify rights nothing is saved. A read-only attribute
     * definition saves nothing and leaves both diff lists empty, so no other object is synced
     * either.
     */
    public boolean saveData()
    {
        if ( canModify )
        {
            Vector currentItems;
            if ( associationsList.getNumNodes() != 0 )
            {
                itemsToBeAdded = new Vector();
                itemsToBeDeleted = new Vector();
                // Read the current items in the association list
                currentItems = buildCurrentItemsVector();
                // When the object has no such attribute yet, every listed item is new and becomes
                // an add.
                if ( associationsAttrib == null )
                {
                    itemsToBeAdded = currentItems;
                    saveAssociationsAttribute( itemsToBeAdded, itemsToBeDeleted );
                }
                else
                {
                    // The attribute to save exists
                    // save the attribute only if the definition allows it
                    if ( !associationsAttrib.getAttributeDefinition().isReadOnly() )
                    {
                        // Reordering changes the stored priority of every item, so all components
                        // are dropped and the whole list is rewritten with priorities 1..n. The
                        // removal list is still empty here because every old component is already
                        // gone. The add and delete diffs are computed afterwards only so the other
                        // objects can be synced.
                        if (orderedList)
                        {
                            // Since the items in an ordered list can be
                            // rearranged, delete the contents of the list and
                            // rewrite all items
                            ((ObjectAttribute)associationsAttrib).removeAllComponents();
                            saveAssociationsAttribute( currentItems, itemsToBeDeleted );
                            itemsToBeAdded = buildItemsToBeAdded( currentItems );
                            itemsToBeDeleted = buildItemsToBeDeleted( currentItems );
                        }
                        else
                        {
                            itemsToBeAdded = buildItemsToBeAdded( currentItems );
                            itemsToBeDeleted = buildItemsToBeDeleted( currentItems );
                            saveAssociationsAttribute( itemsToBeAdded, itemsToBeDeleted );
                        }
                    }
                }
                syncWithOthers( itemsToBeAdded, itemsToBeDeleted );

            }
            else
            {
                // There is nothing to save if the list is empty. So if there is a
                // attribute to save in the database remove all of its components
                if ( associationsAttrib != null )
                {
                    if ( !associationsAttrib.getAttributeDefinition().isReadOnly() )
                    {
                        ((ObjectAttribute)associationsAttrib).removeAllComponents();
                        itemsToBeAdded = new Vector();
                        itemsToBeDeleted = previousItemsVector;
                        syncWithOthers( itemsToBeAdded, itemsToBeDeleted );
                    }
                }
            }
        }
        return true;
    }

    private void saveAssociationsAttribute( Vector items, Vector itemsForRemoval )
    {
        String item = null;
        for ( int i = 0; i < items.size(); i++ )
        {
            item = (String)items.elementAt( i );
            // Only the first item takes this branch. It creates the attribute and assigns the
            // field, so every later item in the same call goes through the branch below and adds
            // to that attribute.
            if ( associationsAttrib == null )
            {
                try
                {
                    // Create the new association attribute (DS attr)
                    NDSAttributeDefinition attrDef;
                    attrDef = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition( oe,
                                                                                                   associationsAttribName );
                    associationsAttrib = new NDSObjectAttribute( attrDef );

                    // Create the value component of the attribute. The value component depends
                    // on the association attribute type.
                    ValueComponent valueComponent = null;
                    if ( attrDef.getSyntax() == NDSSyntax.SYN_TYPED_NAME )
                    {
                        Vector values = new Vector();
                        values.addElement( item );
                        // Save the priority for the association
                        if (orderedList)
                        {
                            // The priority must be 1 or higher (for ordered lists)--
                            // the order in the list.
                            values.addElement( new Long( i+1 ) );
                        }
                        else
                        {
                            // A value of zero specifies that this is not a
                            // priority list and the item is a peer--equal priority.
                            values.addElement( new Long( 0 ) );
                        }
                        // A tree distinguished name is zero for a syntax typed name.
                        values.addElement( new Long( 0 ) );
                        valueComponent = NDSSyntax.SYN_TYPED_NAME.createValueComponent( values );
                    }
                    else
                    {
                        valueComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent( item );
                    }
                    // Add the component to the attribute
                    ((ObjectAttribute)associationsAttrib).addComponent( valueComponent );
                    // Add the new attribute to the edited object
                    super.nsObj.addAttribute( associationsAttrib );
                }
                catch ( NamespaceException e )
                {
                    associationsAttrib = null;
                    throw new AdminError( 2, this.getClass() );
                }
                catch ( SPIException e )
                {
                    associationsAttrib = null;
                    NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox( super.shell, e, common.getString( "RELATIONS_NOT_CORRECT" ) );
                    msgbox.setVisible( true );
                }
                catch ( ComponentCreationException ee )
                {
                    associationsAttrib = null;
                    throw new AdminError( 3, this.getClass() );
                }
            }
            else
            {
                // The attribute to save exists
                try
                {
                    ValueComponent valueComponent = null;
                    if ( ((ObjectAttribute)associationsAttrib).getAttributeDefinition().getSyntax() == NDSSyntax.SYN_TYPED_NAME )
                    {
                        Vector values = new Vector();
                        values.addElement( item );
                        // Save the priority for the association
                        if (orderedList)
                        {
                            // The priority must be 1 or higher (for ordered lists)--
                            // the order in the list.
                            values.addElement( new Long( i+1 ) );
                        }
                        else
                        {
                            // A value of zero specifies that this is not a
                            // priority list and the item is a peer--equal priority.
                            values.addElement( new Long( 0 ) );
                        }
                        // A tree distinguished name is zero for a syntax typed name.
                        values.addElement( new Long( 0 ) );
                        valueComponent = NDSSyntax.SYN_TYPED_NAME.createValueComponent( values );
                    }
                    else
                    {
                        valueComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent( item );
                    }
                    
                    // Add the component to the attribute
                    ((ObjectAttribute)associationsAttrib).addComponent( valueComponent );
                }
                catch ( NamespaceException e )
                {
                    e.printStackTrace();
                }
                catch ( ComponentCreationException ee )
                {
                    ee.printStackTrace();
                }
            }
        }

        for ( int i = 0; i < itemsForRemoval.size(); i++ )
        {
            item = (String)itemsForRemoval.elementAt( i );
            // Delete from the association attribute
            if ( associationsAttrib != null )
            {
                try
                {
                    ValueComponent valueComponent = null;
                    
                    if ( ((ObjectAttribute)associationsAttrib).getAttributeDefinition().getSyntax() == NDSSyntax.SYN_TYPED_NAME )
                    {
                        Vector values = new Vector();
                        values.addElement( item );
                        // Removing. Priority values aren't a factor, set to zero
                        values.addElement( new Long( 0 ) );
                        // A tree distinguished name is zero for a syntax typed name.
                        values.addElement( new Long( 0 ) );
                        valueComponent = NDSSyntax.SYN_TYPED_NAME.createValueComponent( values );
                    }
                    else
                    {
                        valueComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent( item );
                    }
                    
                    ((ObjectAttribute)associationsAttrib).removeComponent( valueComponent );
                }
                catch ( ComponentCreationException e )
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
    * syncWithOthers - mirror the added and deleted associations into the sync attribute of each associated object
    */

    private void syncWithOthers( Vector attrAddList, Vector attrDeleteList )
    {
        ObjectEntry entry;
        String unrootedName = ns.getUnrootedName( oe );
        String attrName = null;
        NSObject nsObject = null;
        ObjectAttribute otherAttribute;

        if ( attrAddList != null )
        {
            for ( int i = 0; i < attrAddList.size(); i++ )
            {
                try
                {
                    entry = ((AdminNamespace)ns).getObjectEntry( oe.getRoot(), (String)attrAddList.elementAt( i ) );
                    attrName = getSyncAttributeName( entry );
                    if ( attrName != null ) //then sync this object
                    {
                        // syncTable is keyed by unrooted name, so repeated entries for one object
                        // reuse the copy already fetched in this save cycle.
                        nsObject = (NSObject)syncTable.get( ns.getUnrootedName( entry ) );
                        //read the object once and keep it for writeSyncObjects
                        if ( nsObject == null )
                        {
                            nsObject = ((AdminNamespace)ns).getDetails( entry );
                            syncTable.put( ns.getUnrootedName( entry ), nsObject );
                        }
                        otherAttribute = (NDSObjectAttribute)nsObject.getAttribute( attrName );
                        if ( otherAttribute == null ) //create a new one to attach to the nsObject
                        {
                            // Create the new sync attribute (DS attr)
                            NDSAttributeDefinition attributeDef = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition( entry,
                                                                                                                                        attrName );
                            otherAttribute = new NDSObjectAttribute( attributeDef );

                            // Create the value component of the attribute. The value component depends
                            // on the sync attribute type.
                            ValueComponent valueComponent = null;
                            if ( attributeDef.getSyntax() == NDSSyntax.SYN_TYPED_NAME )
                            {
                                Vector values = new Vector();
                                values.addElement( unrootedName );
                                // No priority for the association
                                values.addElement( new Long( 0 ) );
                                // A tree distinguished name is zero for a syntax typed name.
                                values.addElement( new Long( 0 ) );
                                valueComponent = NDSSyntax.SYN_TYPED_NAME.createValueComponent( values );
                            }
                            else
                            {
                                valueComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent( unrootedName );
                            }

                            // Add the component to the attribute
                            otherAttribute.addComponent( valueComponent );

                            nsObject.addAttribute( otherAttribute );
                        }
                        else //add component to this attr
                        {
                            // Create the value component of the attribute. The value component depends
                            // on the sync attribute type.
                            ValueComponent valueComponent = null;
                            if ( otherAttribute.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_TYPED_NAME )
                            {
                                Vector values = new Vector();
                                values.addElement( unrootedName );
                                // No priority for the association
                                values.addElement( new Long( 0 ) );
                                // A tree distinguished name is zero for a syntax typed name.
                                values.addElement( new Long( 0 ) );
                                valueComponent = NDSSyntax.SYN_TYPED_NAME.createValueComponent( values );
                            }
                            else
                            {
                                valueComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent( unrootedName );
                            }

                            //double-check that the component isn't already present before adding it
                            if ( !otherAttribute.contains( valueComponent ) )
                            {
                                otherAttribute.addComponent( valueComponent );
                            }
                        }
                    }
                }
                catch ( NamespaceException e )
                {
                    // A NamespaceException or ComponentCreationException aborts the whole sync
                    // with an AdminError. Objects already changed in syncTable keep their changes.
                    throw new AdminError( 2, this.getClass() );
                }
                catch ( SPIException e )
                {
                    // Error code -602 is passed over silently. Any other SPIException shows a
                    // message box and the loop goes on with the next item.
                    if ( !( e instanceof UniqueSPIException ) || ( ( (UniqueSPIException)e ).getErrorCode() != -602 ) )
                    {
                        // Report the exception to the user unless it is error -602.
                        NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox( super.shell, e, common.getString( "RELATIONS_NOT_CORRECT" ) );
                        msgbox.setVisible( true );
                    }
                }
                catch ( ComponentCreationException e )
                {
                    throw new AdminError( 3, this.getClass() );
                }
            }
        }

        if ( attrDeleteList != null )
        {
            for ( int i = 0; i < attrDeleteList.size(); i++ )
            {
                try
                {
                    entry = ((AdminNamespace)ns).getObjectEntry( oe.getRoot(), (String)attrDeleteList.elementAt( i ) );
                    attrName = getSyncAttributeName( entry );
                    if ( attrName != null ) //then sync this object
                    {
                        nsObject = (NSObject)syncTable.get( ns.getUnrootedName( entry ) );
                        //read the object once and keep it for writeSyncObjects
                        if ( nsObject == null )
                        {
                            nsObject = ((AdminNamespace)ns).getDetails( entry );
                            syncTable.put( ns.getUnrootedName( entry ), nsObject );
                        }
                        otherAttribute = (NDSObjectAttribute)nsObject.getAttribute( attrName );
                        if ( otherAttribute != null ) //then delete component from it
                        {
                            // Create the value component of the attribute. The value component depends
                            // on the sync attribute type.
                            ValueComponent valueComponent = null;
                            if ( otherAttribute.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_TYPED_NAME )
                            {
                                Vector values = new Vector();
                                values.addElement( unrootedName );
                                // No priority for the association
                                values.addElement( new Long( 0 ) );
                                // A tree distinguished name is zero for a syntax typed name.
                                values.addElement( new Long( 0 ) );
                                valueComponent = NDSSyntax.SYN_TYPED_NAME.createValueComponent( values );
                            }
                            else
                            {
                                valueComponent = NDSSyntax.SYN_DIST_NAME.createValueComponent( unrootedName );
                            }

                            //double-check that the component is present before removing it
                            if ( otherAttribute.contains( valueComponent ) )
                            {
                                otherAttribute.removeComponent( valueComponent );
                            }
                        }
                    }
                }
                catch ( SPIException e )
                {
                    if ( !( e instanceof UniqueSPIException ) || ( ( (UniqueSPIException)e ).getErrorCode() != -602 ) )
                    {
                        // Report the exception to the user unless it is error -602.
                        NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox( super.shell, e, common.getString( "RELATIONS_NOT_CORRECT" ) );
                        msgbox.setVisible( true );
                    }
                }
                catch ( ComponentCreationException e )
                {
                    throw new AdminError( 3, this.getClass() );
                }
            }
        }
    }

    /**
    * writeSyncObjects - write every object collected by syncWithOthers back to the namespace
    */
    public void writeSyncObjects()
    {
        Enumeration syncObjects = syncTable.elements();
        while ( syncObjects.hasMoreElements() )
        {
            try
            {
                ((AdminNamespace)ns).update( (NSObject)syncObjects.nextElement() );
            }
            catch ( SPIException e )
            {
                if ( !( e instanceof UniqueSPIException ) || ( ( (UniqueSPIException)e ).getErrorCode() != -602 ) )
                {
                    // Report the exception to the user unless it is error -602.
                    NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox( super.shell, e, common.getString( "RELATIONS_NOT_CORRECT" ) );
                    msgbox.setVisible( true );
                }
            }
            catch ( SnapinVetoException ee )
            {
                NMsgBox msgbox = new NMsgBox( super.parentFrame,
                                             common.getString( "INFORMATION" ),
                                             common.getString( "OPERATION_VETOED" ),
                                             1 );
                msgbox.setVisible(true);
            }
        }
    }

    /**
     * Returns the sync attribute for the entry's object class, or null when there is no sync list
     * or the class is not among objectFilters. The first matching filter wins, and syncAttribNames
     * must have an element at that index.
     */
    private String getSyncAttributeName( ObjectEntry entry )
    {
        String objectName = null;
        String attrName = null;

        if ( syncAttribNames != null )
        {
            //search for the object type entry in the objFilter array, and then find the
            //correlating attribute name
            objectName = entry.getObjectType().getName();
            for ( int i = 0; i < objectFilters.length; i++ )
            {
                if ( objectFilters[i].equals( objectName ) )
                {
                    attrName = syncAttribNames[i];
                    break;
                }
            }
        }

        return attrName;
    }

    private Vector buildCurrentItemsVector()
    {
        Vector currentItems = new Vector();

        for ( int i = 0; i < associationsList.getNumNodes(); i++ )
        {
            currentItems.addElement( associationsList.getNodeAt( i ).toString() );
        }

        return currentItems;
    }

    /**
     * Returns the items read in readData that no longer appear in the list. Names are compared
     * case-insensitively, so changing only the case of a name counts as no change. Example:
     * previous [A, B], current [b, C] gives [A].
     */
    private Vector buildItemsToBeDeleted( Vector currentItems )
    {
        Vector result = new Vector();
        String previousItem = null;
        boolean found = false;

        for ( int i = 0; i < previousItemsVector.size(); i++ )
        {
            previousItem = (String)previousItemsVector.elementAt( i );
            found = false;

            for ( int j = 0; j < currentItems.size(); j++ )
            {
                if ( ( (String)currentItems.elementAt( j ) ).equalsIgnoreCase( previousItem ) )
                {
                    found = true;
                    break;
                }
            }

            if ( !found )
            {
                result.addElement( previousItem );
            }
        }

        return result;
    }

    /**
     * Returns the listed items absent from the read values, compared case-insensitively. Example:
     * previous [A, B], current [b, C] gives [C].
     */
    private Vector buildItemsToBeAdded( Vector currentItems )
    {
        Vector results = new Vector();
        String currentItem = null;
        boolean found = false;

        for ( int i = 0; i < currentItems.size(); i++ )
        {
            currentItem = (String)currentItems.elementAt( i );
            found = false;

            for ( int j = 0; j < previousItemsVector.size(); j++ )
            {
                if ( ( (String)previousItemsVector.elementAt( j ) ).equalsIgnoreCase( currentItem ) )
                {
                    found = true;
                    break;
                }
            }

            if ( !found )
            {
                results.addElement( currentItem );
            }
        }

        return results;
    }

    //
    // KeyListener Interface
    //
    public void keyReleased( KeyEvent e )
    {
        // Insert and Delete act only while the matching button is enabled, so the keyboard follows
        // the same rights and selection rules as the buttons.
        if ( e.getSource() == associationsList )
        {
            int keyCode = e.getKeyCode();
            if ( keyCode == KeyEvent.VK_INSERT )
            {
                if ( addButton.isEnabled() )
                {
                    addPressed();
                }
            }
            else if ( keyCode == KeyEvent.VK_DELETE )
            {
                if ( removeButton.isEnabled() )
                {
                    removePressed();
                }
            }
        }
    }

    public void keyTyped( KeyEvent e )
    {
    }

    public void keyPressed( KeyEvent e )
    {
    }

    //
    // ListSelectionListener Interface
    //
    public void valueChanged( ListSelectionEvent e )
    {
        if ( e.getSource() == associationsList.getList() )
        {
            associationsList.requestFocus();
            updateButtonStates();
        }
    }

    //
    // ActionListener Interface
    //
    public void actionPerformed( ActionEvent e )
    {
        Object src = e.getSource();
        if ( src == addButton )
        {
            addPressed();
        }
        else if ( src == removeButton )
        {
            removePressed();
        }
        else if ( src == removeAllButton )
        {
            removeAllPressed();
        }
        else if ( src == detailsButton )
        {
            detailsPressed();
        }
        else if ( src == upButton )
        {
            upPressed();
        }
        else if ( src == downButton )
        {
            downPressed();
        }
    }

    private void addPressed()
    {
        ObjectEntry startOE = oe;

        // Walk up the tree until we are at the desired level.
        // All valid objects will be contained by the tree; if the
        // starting level requested does not exist, use the tree level.
        int level = startSelectLevel;
        while (level > 0)
        {
            ObjectEntry tmp = startOE.getParent();
            if (tmp == null)
            {
                break;
            }
            startOE = tmp;
            level--;
        }

        ObjectEntrySelector oSelector = new ObjectEntrySelector( super.parentFrame,
                                                                 startOE,
                                                                 "",
                                                                 objectFilters );
        oSelector.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        // The root is not selectable, and several objects can be picked in one dialog.
        oSelector.setRootSelectable( false );
        oSelector.show();

        addSelectedItemsToList( oSelector.getSelectedObjectEntries() );
    }

    private void addSelectedItemsToList( ObjectEntry[] selectedEntries )
    {
        boolean itemAdded = false;
        if ( ( selectedEntries != null ) && ( selectedEntries.length > 0 ) )
        {
            for ( int i = 0; i < selectedEntries.length; i++ )
            {
                try
                {
                    String unrootedName = ns.getUnrootedName( selectedEntries[i] );
                    String fullObjectName = ((AdminNamespace)ns).getFullName( selectedEntries[i] );
                    // The edited object cannot be associated with itself. Names already listed are
                    // skipped case-insensitively. An entry whose lookup fails is skipped, and the
                    // remaining selections are still processed.
                    if ( !fullObjectName.equals( oe.getFullName() ) )
                    {
                        ObjectEntry entry = ((AdminNamespace)ns).getObjectEntry( oe.getRoot(), unrootedName );
                        String typeName = entry.getObjectType().getName();
                        if ( !isAlreadyInList( unrootedName ) )
                        {
                            associationsList.addNode( new NListNode( unrootedName,
                                                                    uicommon.getImageIcon( typeName + ".gif" ) ) );
                            itemAdded = true;
                        }
                    }
                }
                catch ( SPIException e )
                {
                    e.printStackTrace();
                }
            }
        }

        if ( itemAdded )
        {
            super.propertyBook.setModified( true, super.pageSnapin );

            if (!orderedList)
            {
                // If the list is not an ordered list sort items alphabetically.
                associationsList.sort();
            }
            associationsList.repaint();

            // Select the last item in the list
            associationsList.setSelectedIndex( associationsList.getNumNodes() - 1 );
            updateButtonStates();
        }
    }

    private boolean isAlreadyInList( String node )
    {
        boolean bool = false;
        for ( int i = 0; i < associationsList.getNumNodes(); i++ )
        {
            if ( associationsList.getNodeAt( i ).toString().equalsIgnoreCase( node ) )
            {
                bool = true;
                break;
            }
        }

        return bool;
    }

    private void removePressed()
    {
        int selectedIndex = associationsList.getSelectedIndex();
        NListNode[] selectedNodes = associationsList.getSelectedNodes();
        if ( selectedNodes != null )
        {
            for ( int i = 0; i < selectedNodes.length; i++ )
            {
                associationsList.removeNode( selectedNodes[i] );
            }

            if (!orderedList)
            {
                // If the list is not an ordered list sort items alphabetically.
                associationsList.sort();
            }
            associationsList.repaint();

            // The next row is chosen from the index the list reported before the removal.
            highlightNextItem( selectedIndex );

            updateButtonStates();

            super.propertyBook.setModified( true, super.pageSnapin );
        }
    }

    private void removeAllPressed()
    {
        NMsgBox warningMsg = new NMsgBox( super.shell.getShellFrame(),
                                          common.getString( "REMOVE_ITEMS" ),
                                          common.getString( "CONFIRM_DELETE" ),
                                          2);
        warningMsg.setVisible( true );
        // The removal runs only for this pressed-button value. Any other answer leaves the list
        // unchanged.
        if ( warningMsg.getPressedButton() == 8 )
        {
            associationsList.removeAllNodes();
            updateButtonStates();
            super.propertyBook.setModified( true, super.pageSnapin );
        }
    }

    private void detailsPressed()
    {
        NListNode[] selectedNodes = associationsList.getSelectedNodes();
        ObjectEntry[] objectEntries = new ObjectEntry[selectedNodes.length];
        for ( int i = 0; i < selectedNodes.length; i++ )
        {
            String s = selectedNodes[i].toString();
            try
            {
                // Details lookups use the tree name joined with "/" and the listed unrooted name.
                objectEntries[i] = ((AdminNamespace)ns).getObjectEntry( treeName + "/" + s );
            }
            catch ( SPIException e )
            {
                e.printStackTrace();
            }
        }
        super.shell.showDetails( new DefaultObjectEntryCollection( objectEntries ), true );
    }


    private void upPressed()
    {
        int[] selectedIndices = associationsList.getList().getSelectedIndices();
        // should only be one selected
        if ((selectedIndices.length != 1) ||
            (selectedIndices[0] <= 0))
        {
            //nothing to move, do nothing.
            return;
        }

        NListNode[] oldList = associationsList.getNodes();

        // Reordering so that the user directly affects the index here,
        // swap the selected item with the next higher priority item--
        // for this, decrement the index, which takes it up one level.
        Vector newList = new Vector(oldList.length);
        for (int i = 0; i < oldList.length; i++)
        {
            // The selected row and the one above it swap places. Example: [A, B, C, D] with index
            // 2 selected becomes [A, C, B, D], and index 1 is then selected.
            if (i == (selectedIndices[0]-1))
            {
                newList.addElement(oldList[i+1]);
            }
            else if (i == selectedIndices[0])
            {
                newList.addElement(oldList[i-1]);
            }
            else
            {
                newList.addElement(oldList[i]);
            }
        }
        associationsList.removeAllNodes();
        associationsList.addNodes(newList);

        highlightPreviousItem( selectedIndices[0] - 1);
        updateButtonStates();
        super.propertyBook.setModified( true, super.pageSnapin );
    }

    private void downPressed()
    {
        int[] selectedIndices = associationsList.getList().getSelectedIndices();
        // should only be one selected
        if ((selectedIndices.length != 1) ||
            (selectedIndices[0] >= (associationsList.getNumNodes()-1)))
        {
            //nothing to move, do nothing.
            return;
        }

        NListNode[] oldList = associationsList.getNodes();

        // Reordering so that the user directly affects the index here,
        // swap the selected item with the next lower priority item--
        // for this, increment the index, which takes it down one level.
        Vector newList = new Vector(oldList.length);
        for (int i = 0; i < oldList.length; i++)
        {
            // The selected row and the one below it swap places. Example: [A, B, C, D] with index
            // 1 selected becomes [A, C, B, D], and index 2 is then selected.
            if (i == selectedIndices[0])
            {
                newList.addElement(oldList[i+1]);
            }
            else if (i == (selectedIndices[0]+1))
            {
                newList.addElement(oldList[i-1]);
            }
            else
            {
                newList.addElement(oldList[i]);
            }
        }
        associationsList.removeAllNodes();
        associationsList.addNodes(newList);

        highlightNextItem( selectedIndices[0] + 1 );
        updateButtonStates();
        super.propertyBook.setModified( true, super.pageSnapin );
    }

    /**
     * Selects startingIndex, or the row just before it when startingIndex is past the end. With 3
     * rows, index 3 selects row 2. An empty list gets no selection.
     */
    private void highlightNextItem( int startingIndex )
    {
        if ( associationsList.getNumNodes() > 0 )
        {
            // If there are still items in the list, find the next item to select.
            if ( associationsList.getNumNodes() > startingIndex )
            {
                associationsList.setSelectedIndex( startingIndex );
            }
            else
            {
                associationsList.setSelectedIndex( startingIndex - 1 );
            }
        }
    }

    /**
     * A negative index is clamped to 0. An empty list gets no selection.
     */
    private void highlightPreviousItem( int startingIndex )
    {
        if ( associationsList.getNumNodes() > 0 )
        {
            // If there are still items in the list, find the next item to select.
            // Make sure we don't reselect an out of range entry--
            if ( startingIndex < 0 )
            {
                startingIndex = 0;
            }
            associationsList.setSelectedIndex( startingIndex );
        }
    }

    /**
     * Details and remove need a selection. Up and down need exactly one selected row in a list of
     * at least two, and are not enabled at the matching end. Without modify rights the states set
     * in layoutControls are kept.
     */
    private void updateButtonStates()
    {
        if ( canModify )
        {
            addButton.setEnabled( true );
            detailsButton.setEnabled( false );
            removeButton.setEnabled( false );
            upButton.setEnabled( false );
            downButton.setEnabled( false );

            if ( associationsList.getNumNodes() >= 1 )
            {
                // Only enable details and remove when an item is selected
                int[] selectedIndices = associationsList.getList().getSelectedIndices();
                if ( selectedIndices.length > 0 )
                {
                    detailsButton.setEnabled( true );
                    removeButton.setEnabled( true );

                    if ( ( associationsList.getNumNodes() > 1 ) &&
                         ( selectedIndices.length == 1 ) )
                    {
                        // only change priority orders of items in lists with more
                        // than 1 item and only one item selected at a time
                        if (selectedIndices[0] > 0)
                        {
                            upButton.setEnabled(true);
                        }
                        if (selectedIndices[0] < (associationsList.getNumNodes() - 1))
                        {
                            downButton.setEnabled(true);
                        }
                    }
                }

                removeAllButton.setEnabled( true );
                associationsList.requestFocus();
            }
            else
            {
                detailsButton.setEnabled( false );
                removeButton.setEnabled( false );
                removeAllButton.setEnabled( false );
                upButton.setEnabled( false );
                downButton.setEnabled( false );
            }
        }
    }

}
