/*
 * Edits the ordered list of file-rights entries kept in one multi-valued directory attribute,
 * where each entry pairs a path with a five-bit permission mask. checkRights sets the read and
 * write flags from the signed-in identity's effective rights to that attribute. layoutControls
 * builds the list, the arrow buttons, the Add/Modify/Delete buttons and six check boxes. readData
 * decodes each octet-string value into a WindowsRightsNode and sorts the nodes before showing
 * them. Edits go through actionPerformed and valueChanged, which keep the check boxes and the
 * selected node's mask in step, and enableAndSetControls recomputes enabled states after each
 * change. killActive blocks leaving the page while any entry has mask 0, and saveData renumbers
 * precedences from list positions and then rewrites or creates the attribute.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;

public final class DluWinFileRightsPanel extends AdminPage implements ActionListener, ListSelectionListener
{
    public DluWinFileRightsPanel( InitSnapinInfo dluSnapin, AdminPageSnapin pageSnapin,  NSObject nsObj)
    {
        super(dluSnapin, pageSnapin, nsObj);
    }

    /**
     * Names the one attribute this page manages, and checkRights queries rights for exactly this
     * array, so rights[0] in that method belongs to it.
     */
    public String[] getHandledAttributeNames()
    {
        String[] attribNames = { RIGHTS_ATTRIB_NAME };
        return attribNames;
    }


    /**
     * Obtain Rights information to allow modification to Attributes.
     */
    protected void checkRights() throws SPIException
    {
        // Get the rights the authenticated identity has to the Object.
        ObjectEntry objEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
        // Asks for the effective property rights that the signed-in identity holds over the
        // handled attribute, and the casts require the object's namespace to implement the NDS,
        // admin and authentication interfaces.
        Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(objEntry, ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objEntry), getHandledAttributeNames());

        // A null array leaves both flags at their default of true, while a null entry for the
        // attribute counts as having neither right.
        if (rights != null)
        {
            bHasReadRights = (rights[0] != null ? rights[0].hasReadRights() : false);
            bHasWriteRights = (rights[0] != null ? rights[0].hasWriteRights() : false);
        }
    }

    /**
     * Builds the page with a label on top, a scrolling single-selection list in the centre,
     * up/down arrows on the east, and a bottom panel with the button row above a titled grid of
     * check boxes. Every button and check box reports to actionPerformed, and list selection
     * reports to valueChanged.
     */
    protected void layoutControls()
    {
        //-------------------------------------------------
        // Layout the GUI
        //-------------------------------------------------
        setLayout(new BorderLayout(5,5));

        //---------------------------------------------
        // Top list of rights.
        //----------------------------------------------
        rightsList = new JList();
        // Single selection is needed because every handler acts only on getSelectedIndex.
        rightsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        rightsList.getSelectionModel().addListSelectionListener(this);
        DefaultListModel rightsModel = new DefaultListModel();
        rightsList.setModel(rightsModel);

        JScrollPane listPane = new JScrollPane(rightsList);
        listPane.getViewport().setBackground( UIManager.getColor("List.background"));

        JPanel listPanel = new JPanel(new BorderLayout());
        listPanel.setBackground( UIManager.getColor("List.background"));
        listPanel.add(listPane, BorderLayout.CENTER);

        JLabel label = new JLabel();
        Loc.setText(label, rightsList, Dlu.getString("FILE_RIGHTS"));
        this.add(label, BorderLayout.NORTH);
        this.add(listPanel, BorderLayout.CENTER);

        //---------------------------------------------
        // Switch up/down of listed rights.
        //---------------------------------------------
        upButton = new BasicArrowButton(SwingConstants.NORTH)
        {
            // Giving the same 27x27 size for all three size queries stops the vertical Box from
            // stretching the arrow button.
            public Dimension getMaximumSize()
            {
                return(new Dimension(27, 27));
            }

            public Dimension getPreferredSize()
            {
                return(new Dimension(27, 27));
            }

            public Dimension getMinimumSize()
            {
                return(new Dimension(27, 27));
            }

            // Returning true lets keyboard focus reach the arrow button.
            public boolean isFocusTraversable()
            {
                return true;
            }
        };

        upButton.addActionListener(this);

        downButton = new BasicArrowButton(SwingConstants.SOUTH)
        {
            public Dimension getMaximumSize()
            {
                return(new Dimension(27, 27));
            }

            public Dimension getPreferredSize()
            {
                return(new Dimension(27, 27));
            }

            public Dimension getMinimumSize()
            {
                return(new Dimension(27, 27));
            }

            public boolean isFocusTraversable()
            {
                return true;
            }
        };

        downButton.addActionListener(this);

        // The glue above and below centres both arrows vertically beside the list, with a 5-pixel
        // strut between them.
        Box arrowBox = Box.createVerticalBox();
        arrowBox.add(Box.createVerticalGlue());
        arrowBox.add(upButton);
        arrowBox.add(Box.createVerticalStrut(5));
        arrowBox.add(downButton);
        arrowBox.add(Box.createVerticalGlue());

        this.add(arrowBox, BorderLayout.EAST);

        //---------------------------------------------
        // Bottom Check boxes to modify selected rights.
        //---------------------------------------------
        JPanel bottomPanel = new JPanel(new BorderLayout(0,10));

        //------------- [Add], [Modify], [Delete] buttons
        addButton = new JButton();
        Loc.setText(addButton, Dlu.getString("FILE_RIGHTS_ADD"));
        addButton.addActionListener(this);

        delButton = new JButton();
        Loc.setText(delButton, Dlu.getString("FILE_RIGHTS_DEL"));
        delButton.addActionListener(this);

        modButton = new JButton();
        Loc.setText(modButton, Dlu.getString("FILE_RIGHTS_MOD"));
        modButton.addActionListener(this);

        // A grid of one row and any number of columns gives the three buttons equal widths. The
        // centred FlowLayout around it keeps the grid at its preferred size instead of letting it
        // stretch across the panel.
        JPanel manModBack = new JPanel(new GridLayout(1, 0, 5, 5));
        manModBack.add(addButton);
        manModBack.add(modButton);
        manModBack.add(delButton);

        JPanel manMod = new JPanel(new FlowLayout(FlowLayout.CENTER));
        manMod.add(manModBack);

        bottomPanel.add(manMod, BorderLayout.NORTH);

        fullCheck = new JCheckBox();
        Loc.setText(fullCheck, Dlu.getString("FILE_RIGHTS_FULL"));
        fullCheck.addActionListener(this);

        exeCheck = new JCheckBox();
        Loc.setText(exeCheck, Dlu.getString("FILE_RIGHTS_EXE"));
        exeCheck.addActionListener(this);

        writeCheck = new JCheckBox();
        Loc.setText(writeCheck, Dlu.getString("FILE_RIGHTS_WRITE"));
        writeCheck.addActionListener(this);

        readCheck = new JCheckBox();
        Loc.setText(readCheck, Dlu.getString("FILE_RIGHTS_READ"));
        readCheck.addActionListener(this);

        perCheck  = new JCheckBox();
        Loc.setText(perCheck, Dlu.getString("FILE_RIGHTS_PER"));
        perCheck.addActionListener(this);

        ownCheck  = new JCheckBox();
        Loc.setText(ownCheck, Dlu.getString("FILE_RIGHTS_OWN"));
        ownCheck.addActionListener(this);

        //------------- [Full Control     ], [Read], [Write]
        // layout =     [Execute/Enumerate], [Perm], [Owner]
        //-------------------------------------------------

        JPanel chkBack = new JPanel(new GridLayout(3, 0, 5, 5));
        // With 3 rows and 0 columns the grid gets 2 columns and is filled row by row, so the rows
        // come out as full/read, write/exe and per/own.
        chkBack.add(fullCheck);
        chkBack.add(readCheck);
        chkBack.add(writeCheck);
        chkBack.add(exeCheck);
        chkBack.add(perCheck);
        chkBack.add(ownCheck);

        // Border title without the hot-key marker.
        JPanel chkPanel = new JPanel(new BorderLayout());
        String borderText = Loc.removeHotChar(Dlu.getString("FILE_RIGHTS"));

        chkPanel.setBorder(new TitledBorder( new EtchedBorder(), borderText));
        chkPanel.add(chkBack);

        bottomPanel.add(chkPanel, BorderLayout.SOUTH);

        this.add(bottomPanel, BorderLayout.SOUTH);

        // Sets the starting enabled states before any data is loaded. Nothing is selected yet, so
        // only the list and Add depend on write rights.
        enableAndSetControls();
    }

    /**
     * File module button handler
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Dispatches on the event source. Each branch that changes an entry marks the page
        // modified through propertyBook so that saveData is run later.
        Object source = evt.getSource();

        if (source == addButton)
        {
            // Prompt User to enter a new File to apply rights to.
            FileBrowseDialog dlg = new FileBrowseDialog( propertyBook.getComponent(), Dlu.getString("ADD_NEW_FILE"), "");

            // An entry is added only when launch returns 1, and the path field starts empty.
            int result = dlg.launch();
            fixFocus();

            if (result == 1)
            {
                // Created with 0 where the modify branch passes the current check-box mask. The
                // size passed is the index the node takes at the end of the list.
                WindowsRightsNode newNode = new WindowsRightsNode( 0, rightsList.getModel().getSize() , dlg.getPath());
                ((DefaultListModel)rightsList.getModel()).addElement( newNode);
                // Selecting the new last row fires valueChanged, which refreshes the check boxes
                // and the enabled states.
                rightsList.setSelectedIndex(rightsList.getModel().getSize() - 1);
                rightsList.ensureIndexIsVisible(rightsList.getModel().getSize() - 1);
                propertyBook.setModified(true, pageSnapin);
            }
        }
        else if (source == modButton)
        {
            // Prompt User to modify the selected file's rights.
            int index = rightsList.getSelectedIndex();

            if (index != -1)
            {
                WindowsRightsNode node = (WindowsRightsNode)((DefaultListModel)rightsList.getModel()).getElementAt(index);
                // Read from the check boxes before the dialog opens, because valueChanged made
                // them show the selected entry. The replacement node therefore keeps the selected
                // entry's checked rights.
                int rights = getRightsFlag();

                // Modify path
                FileBrowseDialog dlg = new FileBrowseDialog( propertyBook.getComponent(), Dlu.getString("MODIFY_FILE"), node.getPath());

                int result = dlg.launch();
                fixFocus();

                if (result == 1)
                {
                    ((DefaultListModel)rightsList.getModel()).removeElementAt(index);
                    // The size is taken after the removal. updateNodeOrders renumbers every node
                    // from its position before saving in any case.
                    WindowsRightsNode newNode = new WindowsRightsNode( rights, rightsList.getModel().getSize() , dlg.getPath());
                    ((DefaultListModel)rightsList.getModel()).add(index, newNode);
                    rightsList.setSelectedIndex(index);
                    rightsList.ensureIndexIsVisible(index);
                    propertyBook.setModified(true, pageSnapin);
                }
            }
        }
        else if (source == delButton)
        {
            // Prompt User to Delete the selected file and rights from listing.

            int index = rightsList.getSelectedIndex();

            if (index != -1)
            {
                // Did the User really want to delete this file?
                NMsgBox dlg = new NMsgBox(this, Dlu.getString("CONFIRM_DELETE"),
                                                Dlu.getString("DEL_PERMISSION_MSG"),
                                                0);

                dlg.show();
                fixFocus();

                // The entry is removed only when the message box reports pressed button 8.
                if (dlg.getPressedButton() == 8)
                {
                    ((DefaultListModel)rightsList.getModel()).removeElementAt(rightsList.getSelectedIndex());
                    int listSize = rightsList.getModel().getSize();
                    // Pulls the selection back after deleting the last row. For example, deleting
                    // index 4 of 5 rows leaves size 4, so the index becomes 3.
                    if (index >= listSize)
                        index = listSize - 1;
                    rightsList.setSelectedIndex(index);
                    rightsList.ensureIndexIsVisible(index);
                    propertyBook.setModified(true, pageSnapin);
                }
            }
            // Runs whether or not anything was deleted, so the buttons match the current
            // selection.
            enableAndSetControls();
        }
        else if (source == fullCheck )
        {
            // The mask is written to the selected node first. enableAndSetControls then ticks and
            // disables the other five boxes while Full Control is checked.
            setNodeValue();
            enableAndSetControls();
            propertyBook.setModified(true, pageSnapin);
        }
        else if (source == upButton)
        {
            int index = rightsList.getSelectedIndex();

            // An index below 1 covers both no selection (-1) and the top row.
            if (index < 1)
                return; // Cursor at top of list

            // Get the items to switch
            DefaultListModel rightsModel = (DefaultListModel)rightsList.getModel();
            // Swaps by removing and reinserting. For example, the row at index 2 moves to 1, and
            // the old row 1 shifts down to 2.
            WindowsRightsNode nodeAbove = (WindowsRightsNode)rightsModel.getElementAt(index);

            rightsModel.removeElementAt(index);
            rightsModel.insertElementAt(nodeAbove, index-1);

            rightsList.setSelectedIndex(index-1);
            rightsList.ensureIndexIsVisible(index-1);

            enableAndSetControls();
            propertyBook.setModified(true, pageSnapin);
        }
        else if (source == downButton)
        {
            DefaultListModel rightsModel = (DefaultListModel)rightsList.getModel();
            int index = rightsList.getSelectedIndex();

            // Stops on no selection or on the bottom row, where there is nothing to swap with.
            if (index < 0 || index == rightsModel.getSize() - 1)
                return; // Cursor at end of list

            // Get the items to switch
            WindowsRightsNode nodeBelow = (WindowsRightsNode)rightsModel.getElementAt(index);

            rightsModel.removeElementAt(index);
            rightsModel.insertElementAt(nodeBelow, index + 1);

            rightsList.setSelectedIndex(index + 1);
            rightsList.ensureIndexIsVisible(index + 1);

            enableAndSetControls();
            propertyBook.setModified(true, pageSnapin);
        }
        else if( ( source == fullCheck) || (source == exeCheck) || (source == writeCheck)
                 || (source == readCheck) || (source == perCheck) || (source == ownCheck))
        {
            setNodeValue();
            propertyBook.setModified(true, pageSnapin);
        }
    }

    /**
     * Sets each node's precedence to its current list position, so the order produced with the
     * arrows is the order that gets saved. saveData calls this before turning the nodes into
     * bytes.
     */
    public void updateNodeOrders()
    {
        DefaultListModel rightsModel = (DefaultListModel)rightsList.getModel();

        for (int i = 0; i < rightsModel.getSize(); i++)
            ((WindowsRightsNode)rightsModel.elementAt(i)).setPrecedence(i);
    }

    //
    // Show the rights of the selected node in the check boxes
    //
    public void valueChanged(ListSelectionEvent e)
    {
        // With no selection the mask stays 0 and every box is cleared.
        int rights = 0;
        if( rightsList.getSelectedIndex() != -1)
        {
            WindowsRightsNode node = (WindowsRightsNode)((DefaultListModel)rightsList.getModel()).getElementAt(rightsList.getSelectedIndex());
            rights = node.getPermissions();
        }

        // 31 is all five bits (1|2|4|8|0x10), so Full Control shows only when every right is set,
        // and each other box maps to one bit. For example, mask 6 checks write and read.
        fullCheck.setSelected( rights == 31);
        exeCheck.setSelected( (rights & 1) > 0);
        writeCheck.setSelected( (rights & 2) > 0);
        readCheck.setSelected( (rights & 4) > 0);
        perCheck.setSelected( (rights & 8) > 0);
        ownCheck.setSelected( (rights & 0x10) > 0);

        enableAndSetControls();
    }

    /**
     * Reverses valueChanged's mapping. Full Control gives 31 directly; otherwise the checked boxes
     * are OR-ed together, so read plus execute gives 4|1 = 5.
     */
    public int getRightsFlag()
    {
        int rights = 0;
        if( fullCheck.isSelected())
            rights = 31;
        else
        {
            if( exeCheck.isSelected())
                rights |= 1;
            if( writeCheck.isSelected())
                rights |= 2;
            if( readCheck.isSelected())
                rights |= 4;
            if( perCheck.isSelected())
                rights |= 8;
            if( ownCheck.isSelected())
                rights |= 0x10;
        }
        return rights;
    }

    /**
     * Needs a selected row. It is reached only from check-box events, and enableAndSetControls
     * enables those boxes only while a row is selected.
     */
    public void setNodeValue()
    {
        DefaultListModel rightsModel = (DefaultListModel)rightsList.getModel();

        ((WindowsRightsNode)rightsModel.getElementAt(rightsList.getSelectedIndex())).setPermissions(getRightsFlag());
    }

    /**
     * Works out every control's enabled state from write rights and the current selection. Without
     * write rights every control is disabled, the list included.
     */
    public void enableAndSetControls()
    {
        rightsList.setEnabled(bHasWriteRights);
        addButton.setEnabled( bHasWriteRights);
        modButton.setEnabled( bHasWriteRights && rightsList.getSelectedIndex() != -1);
        delButton.setEnabled( bHasWriteRights && rightsList.getSelectedIndex() != -1);
        fullCheck.setEnabled( rightsList.getSelectedIndex() != -1 && bHasWriteRights);

        JCheckBox[] checks = { exeCheck, writeCheck, readCheck, perCheck, ownCheck };
        for (int i = 0; i < checks.length; i++)
        {
            JCheckBox check = checks[i];
            check.setEnabled(rightsList.getSelectedIndex() != -1 && !fullCheck.isSelected()  && bHasWriteRights);
            // While Full Control is checked, the five boxes are forced on and disabled so they
            // match mask 31.
            if( fullCheck.isSelected())
                check.setSelected(true);
        }

        int index = rightsList.getSelectedIndex();
        int listSize =((DefaultListModel)rightsList.getModel()).getSize();

        // Up needs a row above (index > 0) and down needs a row below. For example, with 3 rows
        // only indexes 0 and 1 enable the down arrow.
        upButton.setEnabled( (index > 0) && bHasWriteRights);
        downButton.setEnabled( (index > -1) && (index < listSize-1)  && bHasWriteRights);
    }


    //-------------------------------------------------------------------------
    // Stuff dealing with updating the object.
    //-------------------------------------------------------------------------

    /**
     * Load the attribute values of the passed in NSObject into the
     * list box.
     * Override AdminPage.readData so we can process the attribute value.
     */
    protected void readData()
    {
        // Without read rights the list stays as built. Otherwise it is cleared first so that
        // reading again does not duplicate rows.
        if (bHasReadRights)
        {
            DefaultListModel rightsModel = (DefaultListModel)rightsList.getModel();
            rightsModel.clear();

            // Add the node_orders to the list;
            rightsAttrib = (NDSObjectAttribute)nsObj.getAttribute(RIGHTS_ATTRIB_NAME);
            // If the attribute is absent, the list stays empty and rightsAttrib stays null, which
            // makes saveData create the attribute instead of modifying it.
            if (rightsAttrib != null)
            {
                Vector rightsVector = new Vector();
                for (Enumeration valueEnum = rightsAttrib.getValueComponents(); valueEnum.hasMoreElements();)
                {
                    try
                    {
                        // Each value's bytes are parsed by the stream constructor of
                        // WindowsRightsNode. Any failure on any value stops the whole load with
                        // AdminError code 1.
                        ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueEnum.nextElement()).getValue());
                        WindowsRightsNode newNode = new WindowsRightsNode(bais);
                        bais.close();
                        rightsVector.addElement(newNode);
                    }
                    catch(Exception ex)
                    {
                        throw new AdminError(1, this.getClass().getName());
                    }
                }

                // Do we have any rights to add to the list?
                if (rightsVector.size() > 0)
                {
                    // Need to Sort by Node_Orders:
                    VectorArray sortArray = new VectorArray(rightsVector);
                    // Sorting is skipped for a single node. Otherwise rows are shown in
                    // RightsOrderPredicate order, which saveData later turns into precedences.
                    if (rightsVector.size() > 1)
                        Sorting.sort(sortArray, new RightsOrderPredicate());

                    for (int i = 0; i < sortArray.size(); i++)
                        rightsModel.addElement(sortArray.at(i));
                }
            }
        }
    }



    //-------------------------------------------------------------------------
    // Stuff related to restricting ability to commit a value not matching this page's needs.
    //-------------------------------------------------------------------------
    /**
     * If a user attempts to leave a page, verify that a file with
     * no rights at all is not set.
     */
    public boolean killActive()
    {
        // Finds the first entry whose mask is 0, stopping there. Finding one keeps the user on the
        // page; otherwise the decision goes to the superclass.
        ListModel model = rightsList.getModel();
        int size = model.getSize();
        int i = 0;
        int noRightsIndex = -1;

        while (i < size && noRightsIndex == -1)
        {
            int val = ((WindowsRightsNode)model.getElementAt(i)).getPermissions();

            if (val == 0)
                noRightsIndex = i;
            else
                i++;
        }

        // Did we find one wit no rights?
        if (noRightsIndex != -1)
        {
            NDialog error = new NMsgBox(this, Dlu.getString("ERROR"), Dlu.getString("NO_PER_SET_ERROR"), 3);
            getToolkit().beep();
            error.show();
            fixFocus();
            // Selecting the offending row shows its empty check boxes so the user can set a right
            // before leaving.
            rightsList.setSelectedIndex(noRightsIndex);
            return false;
        }

        return super.killActive();
    }

    /**
     * Save the listed file rights to the object's attribute.
     */
    public boolean saveData()
    {
        // Without write rights nothing is written, but true is still returned.
        if( !bHasWriteRights)
            return true;

        try
        {
            // Precedences are reset from list positions before the nodes are turned into bytes.
            updateNodeOrders();

            // set any new or updated list values
            if (rightsAttrib != null)
                modifyPackagePathsAttribute();
            else if (rightsList.getModel().getSize() > 0)
                createPackagePathsAttribute();

        }
        catch(Exception e)
        {
            // The exception is printed and not passed on, and the method still returns true.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Store the attribute values from the user defined value in the list box
     */
    private void modifyPackagePathsAttribute()
    {
        // Serialises the rows in list order and then replaces every value of the attribute with
        // them.
        byte[][] rightsArray = rightsNodesToByteArray();

        // Now need to update the NSObject attribute to reflect the changes
        if (rightsAttrib != null)
            modifyMultiOCTET_STRING(rightsAttrib, rightsArray);
    }

    private void createPackagePathsAttribute()
    {
        try
        {
            //-------------------------------------------------------
            // Add the rights attribute to the object (nsObj)
            //-------------------------------------------------------
            NDSAttributeDefinition attributeDef = (NDSAttributeDefinition)((NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace()).getAttributeDefinition(nsObj.getObjectEntry(), RIGHTS_ATTRIB_NAME);
            // Builds an empty attribute from the definition the namespace gives for this object.
            // Once it is filled and added to nsObj, rightsAttrib is set, so later saves take the
            // modify path.
            rightsAttrib = new NDSObjectAttribute(attributeDef);

            if (rightsAttrib != null)
            {
                //-----------------------------------------------
                // Now add each of the rights nodes.
                //-----------------------------------------------
                byte[][] rightsArray = rightsNodesToByteArray();
                createMultiOCTET_STRING(rightsAttrib, rightsArray);

                nsObj.addAttribute(rightsAttrib);
            }
        }
        catch(NamespaceException nse)
        {
            throw new AdminError(2, this.getClass().getName());
        }
        catch(SPIException spe)
        {
            spe.printStackTrace();
            // Cleared so that the next save tries to create the attribute again.
            rightsAttrib = null;
            throw new AdminError(2, this.getClass().getName());
        }
    }

    private byte[][] rightsNodesToByteArray()
    {
        // Produces one byte array per list row, in list order; an empty list gives a zero-length
        // outer array.
        byte[][] array = null;
        int maxIndex = 0, current = 0;

        // set any new or updated list values
        DefaultListModel rightsModel = (DefaultListModel)rightsList.getModel();
        array = new byte[rightsModel.getSize()][];

        for (int i = 0; i < array.length; i++)
            array[i] = ((WindowsRightsNode)rightsModel.elementAt(i)).toByteArray();

        return array;
    }


    /**
     * Adds each non-empty byte array as an octet-string value and skips empty ones. Value creation
     * failures raise AdminError 3 and namespace failures raise AdminError 2.
     */
    public void createMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] bytes)
    {
        for (int i = 0; i < bytes.length ; i++ )
        {
            if (bytes[i].length > 0)
            {
                try
                {
                    ((ObjectAttribute)attrib).addComponent(((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(bytes[i]));
                }
                catch(ComponentCreationException cce)
                {
                    throw new AdminError(3, this.getClass().getName());
                }
                catch(NamespaceException nse)
                {
                    throw new AdminError(2, this.getClass().getName());
                }
            }
        }
    }

    /**
     * Clears every existing value first, so the attribute ends up holding exactly the current
     * non-empty entries.
     */
    public void modifyMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] bytes)
    {
        // Need to delete all old values and create new ones
        ((ObjectAttribute)attrib).removeAllComponents();

        for (int i = 0; i < bytes.length ; i++ )
        {
            if (bytes[i].length > 0)
            {
                try
                {
                    ((ObjectAttribute)attrib).addComponent(((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(bytes[i]));
                }
                catch(ComponentCreationException cce)
                {
                    throw new AdminError(3, this.getClass().getName());
                }
                catch(NamespaceException nse)
                {
                    throw new AdminError(2, this.getClass().getName());
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    // Data members
    //-------------------------------------------------------------------------
    protected static final String RIGHTS_ATTRIB_NAME ="zenwmDLUWinFileRights";

    private JList rightsList;

    private JButton addButton;
    private JButton modButton;
    private JButton delButton;
    private BasicArrowButton upButton;
    private BasicArrowButton downButton;

    private JCheckBox fullCheck;
    private JCheckBox exeCheck;
    private JCheckBox writeCheck;
    private JCheckBox readCheck;
    private JCheckBox perCheck;
    private JCheckBox ownCheck;

    /**
     * Null until readData finds the attribute or createPackagePathsAttribute makes one, and
     * saveData chooses between modifying and creating based on it.
     */
    private NDSObjectAttribute rightsAttrib = null;

    /**
     * Both flags default to true until checkRights runs, and they stay true if the rights query
     * returns null.
     */
    private boolean bHasReadRights = true;
    private boolean bHasWriteRights = true;
}
