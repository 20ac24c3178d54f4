/*
 * Edits one distinguished-name attribute of a directory object as a sortable list with Add and
 * Delete buttons. readData loads the attribute's values into the list. addPressed lets the user
 * pick objects in a browser, or with self-only rights just the logged-in user, and appends them to
 * the attribute as DN value components. deletePressed removes selected values from both the list
 * and the attribute. Each change marks the property book modified for the snap-in, and saveData
 * drops the attribute from the object once it holds no values. Rights from setRights and the flag
 * from setEnabled gate the buttons through updateButtonStates, and peer panels given as exclusive
 * lists make this panel refuse names they already hold.
 */
package com.novell.application.zenworks.common.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Button enabling depends on state set from outside: the two rights flags from setRights and the
 * enabled flag from setEnabled. That flag starts false, so every updateButtonStates call disables
 * both buttons until setEnabled(true) is called.
 */
public class MultiDNTitledPanel extends NTitledPanel implements ActionListener, ListSelectionListener
{
    /// <summary>
    /// Fields
    /// </summary>

    private JButton addButton;
    private JButton deleteButton;
    private String labelAdd;
    private String labelDelete;

    /**
     * The visible list; its nodes are ValueComponentNode objects whose text is an unrooted DN, and
     * existsInList compares against that text.
     */
    protected NList             list;
    protected boolean           read;
    /**
     * True when the logged-in user may change the attribute freely; Add then opens the object
     * browser and Delete removes any selection.
     */
    protected boolean           canModify;
    /**
     * With canModify false, this flag limits Add and Delete to the logged-in user's own entry; on
     * its own it still enables both buttons.
     */
    protected boolean           hasSelf;

    /**
     * Set while addPressed runs; actionPerformed ignores Add events while it is true and clears it
     * once addPressed returns.
     */
    private boolean addButtonPressed;
    /**
     * Panel-wide switch from setEnabled; when false, both buttons are disabled whatever the
     * rights.
     */
    private boolean enabled;

    /**
     * The attribute being edited. It is null until readData finds it on the object or addPressed
     * creates it, and it is set back to null after saveData deletes an empty attribute.
     */
    private NDSObjectAttribute attrib;
    
    /**
     * Entry for the logged-in user, used as the only item to add in self-only mode; set by
     * setRights.
     */
    private ObjectEntry currentUser;
    /**
     * Name of the attribute on nsObj that this panel reads and edits.
     */
    private String name;
    private Shell shell;
    private NSObject nsObj;
    private PropertyBook propertyBook;
    private PageSnapin snapin;
    private String panelTitle;
    private String addButtonName;
    private String deleteButtonName;
    private String[] filters;

    /**
     * Other panels checked by addPressed; a name already present in any of them is rejected here.
     * May be null.
     */
    private MultiDNTitledPanel[] exclusiveLists;

    /**
     * Full DN of the logged-in user, used in self-only Add mode to report that the user is already
     * listed.
     */
    private String currentUserFDN;


    private boolean pageShown = false;

    /**
     * MultiDNTitledPanel constructor.
     *
     * @param panelTitle Title to display on the panel
     * @param shell Shell
     * @param obj The NSObject
     * @param snapin PageSnapin
     * @param propBook PropertyBook
     * @param lookupName Name of the attribute
     * @param addButtonName Text key of the Add button
     * @param deleteButtonName Text key of the Delete button
     * @param filter Object type filters for the browser
     * @param exclusiveLists Lists that must not contain the same entries
     */
    public MultiDNTitledPanel( String panelTitle,
                               Shell shell,
                               NSObject obj,
                               PageSnapin snapin,
                               PropertyBook propBook,
                               String lookupName,
                               String addButtonName,
                               String deleteButtonName,
                               String[] filter,
                               MultiDNTitledPanel[] exclusiveLists )
    {
        super( panelTitle, new BorderLayout( 6, 6 ) );
        this.name = lookupName;
        this.addedNodes = new Vector(10);
        this.deletedNodes = new Vector(10);
        this.shell = shell;
        this.nsObj = obj;
        this.propertyBook = propBook;
        this.snapin = snapin;
        this.filters = filter;
        this.exclusiveLists = exclusiveLists;
        this.panelTitle = panelTitle;
        this.addButtonName = addButtonName;
        this.deleteButtonName = deleteButtonName;
        // Must stay last, because layoutControls reads panelTitle, addButtonName and
        // deleteButtonName, which are assigned above.
        layoutControls();
    }

    /**
     * Lets panels that list each other as exclusive be linked after all of them exist, since each
     * constructor would otherwise need the others' references.
     */
    public void setExclusiveLists( MultiDNTitledPanel[] exclusiveLists )
    {
        this.exclusiveLists = exclusiveLists;
    }

    protected Vector addedNodes;
    protected Vector deletedNodes;

    /// <summary>
    /// Layout the controls
    /// </summary>
    protected void layoutControls()
    {
        // Replaces the layout given to the superclass with an equal BorderLayout before any child
        // is added.
        setLayout( new BorderLayout(6, 6) );
        
        ///////////////////////////////////////////////
        // Add the button panel to the panel
        ///////////////////////////////////////////////
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
       
        // The button shows localized text for the key passed in, while setName gives it a fixed
        // component name that does not depend on the language.
        addButton = new JButton();
        Loc.setText( addButton, addButtonName );
        addButton.setName("Add");
        addButton.addActionListener( this );
        buttonPanel.add( addButton );

        deleteButton = new JButton();
        Loc.setText( deleteButton, deleteButtonName );
        deleteButton.setName("Delete");
        deleteButton.addActionListener( this );
        buttonPanel.add( deleteButton );
        
        list = new NList();
        // Multiple interval selection lets Delete act on several entries at once; every selection
        // change calls valueChanged to refresh the buttons.
        list.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        list.getList().addListSelectionListener( this );
        list.getList().getAccessibleContext().setAccessibleName( panelTitle );
        add( list, BorderLayout.CENTER );
        add( buttonPanel, BorderLayout.SOUTH );
    }
    
    /// <summary>
    /// Handle the button actions
    /// </summary>
    public void actionPerformed( ActionEvent e )
    {
        // Dispatches on the event source: Add goes to addPressed, and Delete runs for the delete
        // button or for any event whose action command is DELETE.
        if ( e.getSource() == addButton )
        {
            // don't allow double clicking
            if ( addButtonPressed == false )
            {
                addPressed();
                // addPressed sets the flag and never clears it, so it is reset here after
                // addPressed has returned by any path.
                addButtonPressed = false;
            }
        }
        else
            if ( e.getSource() == deleteButton || e.getActionCommand().equals( "DELETE" ) )
        {
            deletePressed();
        }
    }

    public void valueChanged( ListSelectionEvent e )
    {
        // A new selection can change whether Delete is allowed, so both buttons are recomputed.
        updateButtonStates();
    }

    /// <summary>
    /// Update the button states based on the abilities of the person who is logged in
    /// </summary>
    protected void updateButtonStates()
    {
        ///////////////////////////////////////////////
        // Do they have the ability to make changes, get manage read value ?
        //
        // ( admin rights / manage )
        ///////////////////////////////////////////////
        if ( list.getNumNodes() > 0
                && list.getNumSelectedNodes() != 0
                && ( canModify || hasSelf )
                && enabled )
        {
            // Delete needs a non-empty list, at least one selected node, either right, and the
            // enabled flag. For example, an enabled panel with hasSelf true and three nodes, none
            // selected, keeps Delete disabled.
            deleteButton.setEnabled( true );
        }
        else
        {
            deleteButton.setEnabled( false );
        }

        ///////////////////////////////////////////////
        // Do they have the ability to make changes, auto manage read value ?
        //
        // ( admin rights / manage )
        ///////////////////////////////////////////////
        if ( canModify || hasSelf )
        {
            // Add needs only one of the rights plus the enabled flag; the list content does not
            // matter.
            if ( enabled )
                addButton.setEnabled( true );
            else
                addButton.setEnabled( false );
        }
        else
        {
            addButton.setEnabled( false );
        }
    }

    /**
     * Does an entry exist in the list already
     * @param name
     * @return
     */
    public boolean existsInList( String name )
    {
        // Linear, case-insensitive match of name against each node's display text; name must not
        // be null.
        for ( int i = 0; i < list.getNumNodes(); i++ )
        {
            if (name.equalsIgnoreCase( list.getNodeAt( i ).toString() ) )
                return true;
        }
        return false;
    }

    /**
     * Code invoked when Add button is pressed.
     */
    protected void addPressed()
    {
        // Every return path below resets the cursor with setCursor(null), which makes the panel
        // inherit its parent's cursor again.
        Cursor newCursor = new Cursor( Cursor.WAIT_CURSOR );
        setCursor( newCursor );

        addButtonPressed = true;

        try
        {
            // Holds the single current-user entry in self-only mode; in browse mode it is replaced
            // by the selector's result.
            ObjectEntry[] items = new ObjectEntry[1];

          
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            
            // Self-only mode: without modify rights but with hasSelf, the only value that may be
            // added is the logged-in user.
            if ( !canModify && hasSelf )
            {
                // setRights must have been called first so that currentUserFDN holds the user's DN
                // here.
                if ( existsInList( currentUserFDN ))
                {
                    setCursor( null );
                    new NMsgBox( getParentFrame(),
                                 shared.getString("INFORMATION"),
                                 shared.getString("SELF_EXISTS"),
                                 1).setVisible(true);
                    return;
                }
                else
                {
                    NMsgBox msg = new NMsgBox( getParentFrame(),
                                               shared.getString("INFORMATION"),
                                               shared.getString("CAN_ONLY_ADD_SELF"),
                                               2);
                    // The add goes ahead only when launch returns 8; any other result restores the
                    // cursor and leaves the list unchanged.
                    int result = msg.launch();
                    if ( result != 8 )
                    {
                        setCursor( null );
                        return;
                    }

                    oe.getRoot().getName();
                    items[0] = currentUser;
                }
            }
            else
            {
                ObjectEntry startEntry = nsObj.getObjectEntry();
                // The browser starts at the object's parent when the object itself is not a
                // container.
                if ( !startEntry.getObjectType().isContainer() ) // get our tree or container
                    startEntry = startEntry.getParent();

                ObjectEntrySelector browser;
                // Both branches build the same selector; only a non-empty filter array also
                // restricts the object types offered.
                if ( filters == null || filters.length == 0 )
                {
                    // if no filter was passed in, none will be used
                    browser = new ObjectEntrySelector( getParentFrame(), startEntry );
                }
                else
                {
                    browser = new ObjectEntrySelector( getParentFrame(), startEntry );

                    // restrict the browser to the filters that were passed in
                    browser.setFilter( "", filters );
                }
                
                browser.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
                // Several entries may be picked at once, but the browser's root cannot be chosen
                // as a value.
                browser.setRootSelectable( false );
                browser.show();

                // After show returns, focus goes back to the property book and then to the list.
                propertyBook.getComponent().requestFocus();

                // focus to the list
                list.getList().requestFocus();

                items = browser.getSelectedObjectEntries();
            }

            // A null result from the selector adds nothing and returns with the list untouched.
            if ( items == null )
            {
                setCursor( null );
                return;
            }

            boolean needToAddAttribute = false;
            // When the object has no such attribute yet, a new one is built from the namespace's
            // definition for this name. It is attached to the object only after at least one value
            // is actually added, so a cancelled or fully rejected add leaves the object unchanged.
            if ( attrib == null )
            {
                needToAddAttribute = true;
                NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition( oe, name );
                attrib = new NDSObjectAttribute( def );
            }

            ValueComponent vc = null;
            
            Vector justAdded = new Vector(items.length);
            boolean didDirty = false;
            ValueComponentNode node;

            nextItem:
            for ( int i = 0; i < items.length; i++ )
            {
                // The local name shadows the attribute-name field inside this loop. Each chosen
                // entry is stored by its unrooted name as a DN value, with an icon named after its
                // object type plus .gif.
                String name = ns.getUnrootedName( items[i] );
                Syntax syn = NDSSyntax.SYN_DIST_NAME;
                vc = syn.createValueComponent( name );
                
                node = new ValueComponentNode( name,
                                 uicommon.getCachedImage( items[i].getObjectType().getName()+".gif"),
                                 vc );
                // Entries already in this list, compared case-insensitively, are skipped without a
                // message.
                if ( !existsInList( name ) )
                {
                    if ( exclusiveLists != null )
                    {
                        for ( int j=0; j<exclusiveLists.length; j++ )
                        {
                            // A match in any exclusive list shows an error naming the entry and
                            // jumps to the next item, so one conflict does not stop the rest.
                            if ( exclusiveLists[j].existsInList( name ) )
                            {
                                NMsgBox msg = new NMsgBox( getParentFrame(),
                                                          shared.getString("ERROR"),
                                                          new String( name + " " +
                                                                      commonwidget.getString("OBJECT_EXISTS_IN_OTHER_LISTS" ) ),
                                                          3 );
                                msg.setVisible( true );
                                // already in other exclusive list
                                continue nextItem;
                            }
                        }
                    }
                    // The node is recorded only after addComponent succeeds, and a
                    // NamespaceException drops just this item. For example, three picked entries,
                    // one already listed and one rejected by the attribute, leave justAdded with
                    // one node.
                    try
                    {
                        attrib.addComponent( vc );
                        didDirty = true;
                        justAdded.addElement(node);
                        addedNodes.addElement( node );
                        deletedNodes.removeElement( node );
                    }
                    catch ( NamespaceException e )
                    {
                        // the value could not be added; skip it
                        ;
                    }                    
                }
            }

            // nothing was added
            if ( justAdded.size() == 0 )
            {
                // With no new value, the method returns before attaching a new attribute or
                // marking the page modified.
                setCursor( null );
                return;
            }

            if ( needToAddAttribute )
            {
                // The newly created attribute is attached now that it holds at least one value.
                nsObj.addAttribute( attrib );
            }

            // didDirty is set together with every justAdded entry, so it is always true at this
            // point.
            if ( didDirty )
            {
                list.addNodes(justAdded);
                list.sort();
                list.repaint();
                // The new nodes are merged and re-sorted, the first row is selected, and the
                // property book is marked modified for this snap-in.
                list.setSelectedIndex(0);

                propertyBook.setModified( true, snapin );
            }
            updateButtonStates();
        }
        catch ( NamespaceException e )
        {
            // NamespaceException and ComponentCreationException both end the add with the same
            // ADD_FAILED message.
            setCursor( null );
            (new NMsgBox( getParentFrame(),
                          shared.getString("ERROR"),
                          shared.getString("ADD_FAILED"),
                          3)).setVisible(true);
            return;
        }
        catch ( ComponentCreationException ve)
        {
            setCursor( null );
            (new NMsgBox( getParentFrame(),
                          shared.getString("ERROR"),
                          shared.getString("ADD_FAILED"),
                          3)).setVisible(true);
            return;
        }
        catch ( SPIException e )
        {
            setCursor( null );
            (new NSPIExceptionMsgBox(shell, e, shared.getString("SOME_NOT_ADDED"))).setVisible(true);
            return;
        }

        setCursor( null );
    }

    /// <summary>
    /// Delete button pressed
    /// </summary>
    protected void deletePressed()
    {
        Cursor newCursor = new Cursor( Cursor.WAIT_CURSOR );
        setCursor( newCursor );

        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        int[] selectedIndexes = list.getList().getSelectedIndices();
        // This is the row to select after deletion: the last selected index minus the number of
        // other selected rows, which is where the row after the deleted block lands. For example,
        // selecting rows 2, 3 and 5 of seven gives 5 - 2 = 3, the row that was index 6. It stays 0
        // when nothing is selected.
        int finalSelection = 0;

        if ( selectedIndexes.length > 0 )
             finalSelection = selectedIndexes[selectedIndexes.length-1] - (selectedIndexes.length-1);

        // Self-only mode removes exactly one selected entry, and only if its text equals the
        // user's unrooted name, compared case-sensitively. Any other selection shows
        // CAN_ONLY_DELETE_SELF and returns focus to the property book.
        if ( !canModify && hasSelf )
        {
            NListNode[] nodes = list.getSelectedNodes();
            if ( nodes.length == 1 ) // button should be disabled if 0 selected
            {
                String userName = ns.getUnrootedName( currentUser );

                String selectedName = (( ValueComponentNode )nodes[0]).toString();
                if ( userName.equals( selectedName ) )
                {
                    // The page is marked modified first; then the node leaves the list, moves to
                    // deletedNodes, and its value is removed from the attribute.
                    propertyBook.setModified( true, snapin );
                    list.removeNode(nodes[0]);
                    deletedNodes.addElement( (ValueComponentNode)nodes[0] );
                    addedNodes.removeElement( (ValueComponentNode)nodes[0] );
                    Vector justDeleted = new Vector(1);
                    justDeleted.addElement( (ValueComponentNode)nodes[0] );
                    attrib.removeComponent( (( ValueComponentNode )nodes[0]).getValueComponent() );

                    list.sort();
                    list.repaint();
                    updateButtonStates();
                }
                else
                {
                    NMsgBox msg = new NMsgBox( getParentFrame(),
                                               shared.getString("INFORMATION"),
                                               shared.getString("CAN_ONLY_DELETE_SELF"),
                                               3);
                    msg.setVisible(true);
                    propertyBook.getComponent().requestFocus();
                }
            }
            else
            {
                NMsgBox msg = new NMsgBox( getParentFrame(),
                                           shared.getString("INFORMATION"),
                                           shared.getString("CAN_ONLY_DELETE_SELF"),
                                           3);
                msg.setVisible(true);
                propertyBook.getComponent().requestFocus();
            }
        }
        else
        {
            // With full rights, every selected node is removed from the list and its value from
            // the attribute, and each is recorded in deletedNodes.
            if ( list.getNumNodes() > 0 && list.getNumNodes() > list.getSelectedIndex() )
            {
                NListNode[] selectedNodes = list.getSelectedNodes();
                Vector justDeleted = new Vector(selectedNodes.length);

                for ( int i=0; i<selectedNodes.length; i++ )
                {
                    list.removeNode(selectedNodes[i]);
                    deletedNodes.addElement( (ValueComponentNode)selectedNodes[i] );
                    addedNodes.removeElement( (ValueComponentNode)selectedNodes[i] );
                    attrib.removeComponent( (( ValueComponentNode )selectedNodes[i]).getValueComponent() );
                    justDeleted.addElement( (ValueComponentNode)selectedNodes[i] );
                }

                propertyBook.setModified( true, snapin );
                list.sort();
                list.repaint();
            }
            // Buttons are recomputed even when nothing was removed.
            updateButtonStates();

            // adjust final selection to be within limits
            if ( finalSelection == list.getNumNodes() )
                finalSelection --;

            // The saved index is pulled back by one when it now equals the node count. Deleting
            // the last of four rows gives 3, clamped to 2; emptying the list gives 0, clamped to
            // -1.
            list.setSelectedIndex(finalSelection);
        }
        setCursor( null );
    }

    /**
     * Removes the attribute from the object when it has no values left.
     */
    public boolean saveData()
    {
    	// if we have no entries then we want to delete the attribute
    	if ( attrib != null && attrib.getComponentCount() == 0 )
    	{
    		// An attribute with zero values is deleted from the object by name and the field
    		// cleared, so a later add builds a fresh one.
    		try
    		{
	    		nsObj.deleteAttribute( attrib.getName() );
	    		attrib = null;
    		}
    		catch ( NamespaceException ex )
    		{
    			// The result is true on every path, including when the deletion throws.
    			return true;
    		}
    	}
    	
        return true;
    }
   
    /// <summary>
    ///   Read the attribute values into the list
    /// </summary>
    public void readData()
    {
        // Reloads the attribute by name; when the object lacks it, the list is left as it was and
        // only the buttons are refreshed.
        attrib = (NDSObjectAttribute)nsObj.getAttribute(name);
        if ( attrib != null )
        {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            // Value texts and value components are gathered into parallel vectors, so index i in
            // nameVector and vcVector describes the same value.
            Enumeration components = attrib.getValueComponents();
           
            Vector nameVector = new Vector();
            Vector vcVector = new Vector();
            ValueComponentNode newVCNode;
            Vector nodes = new Vector();

           
            while( components.hasMoreElements() )
            {
                ValueComponent tempVal = ((ValueComponent)(components.nextElement()));
                nameVector.addElement( tempVal.toString() );
                vcVector.addElement( tempVal );
            }
            // get an array of ObjectType from the names
            try
            {
                ObjectType[] types = new ObjectType[nameVector.size()];
                // Unless exactly one filter was given, the object types of all names are looked up
                // in one call and each icon comes from its own type. With a single filter, that
                // filter plus .gif is the icon for every entry.
                if ( filters == null || filters.length != 1 )
                {
                    String[] dn = new String[nameVector.size()];
                    nameVector.copyInto( dn );
                    types = ns.getObjectType( oe, dn );
                }
                for ( int i=0; i<nameVector.size(); i++ )
                {
                    if ( filters == null || filters.length != 1 )
                    {
                        newVCNode = new ValueComponentNode( (String)nameVector.elementAt(i),
                                                            uicommon.getCachedImage(types[i].getName()+".gif"),
                                                            (ValueComponent)vcVector.elementAt(i) );
                        nodes.addElement(newVCNode);
                    }
                    else
                    {
                        newVCNode = new ValueComponentNode( (String)nameVector.elementAt(i),
                                                            uicommon.getCachedImage(filters[0]+".gif"),
                                                            (ValueComponent)vcVector.elementAt(i) );
                        nodes.addElement(newVCNode);
                    }

                }
            }
            catch( SPIException e )
            {
                (new NSPIExceptionMsgBox(shell, e, shared.getString("INVALID_ENTRY_ERROR"))).setVisible(true);
                // On a lookup error the message is shown and the method returns before the list or
                // the buttons are touched.
                return;
            }

            // setNodes replaces the whole list content; the first row is selected before sorting.
            list.setNodes(nodes);
            list.setSelectedIndex(0);
            list.sort();
        }
        updateButtonStates();
    }
  
    /**
     * Set the rights of the logged in user on this panel
     * @param canModify
     */
    public void setRights( ObjectEntry user, String userFDN, boolean canModify, boolean hasSelf)
    {
        // Only stores the values; the buttons change at the next updateButtonStates call, for
        // example from setEnabled or readData.
        this.currentUser = user;
        // userFDN must not be null, since the String copy constructor throws a
        // NullPointerException for null.
        this.currentUserFDN = new String(userFDN);
        this.canModify = canModify;
        this.hasSelf = hasSelf;
    }

    /**
     * Sets the button and panel enabled.
     * @param enabled
     */
    public void setEnabled( boolean enabled )
    {
        // The flag is stored first because updateButtonStates reads it; then the list itself is
        // enabled or disabled to match.
        this.enabled = enabled;
        updateButtonStates();
        list.getList().setEnabled( enabled );
    }

      /**
       * Gets the frame containing this panel.
       * @return the frame in which this panel appears
       */
      private Frame getParentFrame()
      {
          Container grandComp;
	
          // Walks up the containment hierarchy until a Frame is found. The result is null when the
          // panel is not inside a Frame, and that null is then passed as the owner of the message
          // boxes and the selector.
          for (grandComp = this.getParent(); grandComp != null && !( grandComp instanceof Frame); grandComp = grandComp.getParent());
          return (grandComp instanceof Frame)?(Frame)grandComp:null;
          
      }

}
