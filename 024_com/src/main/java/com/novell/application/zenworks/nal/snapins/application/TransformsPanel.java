/*
 * Edits the transforms list stored in an application object's package-properties directory
 * attribute, whose values are serialized PackagePropertyData records. readData decodes each value.
 * The record named TRANSFORMS is split on semicolons into the NList, and every other record is
 * kept in m_packageProps so it can be written back unchanged. The add, modify, remove and arrow
 * buttons change only the NList and flag the property book as modified, and enableControls
 * recomputes which buttons apply after each change. saveData joins the list into one TRANSFORMS
 * record, serializes it with the kept records, and either replaces the values of the attribute
 * that was read or creates the attribute when none exists.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class TransformsPanel extends AdminPage implements ActionListener, ListSelectionListener {
    private static final String[] objectFilters = {"App:Application"};
    protected String attrName = "zenappPackageProperties";
    /**
     * Attribute read from the object, or null when the object has none; saveData uses it to choose
     * between modifying and creating, and a successful create fills it in.
     */
    private NDSObjectAttribute attrib;
    /**
     * Built from attrName during field initialization, so it holds the value attrName has at that
     * moment; reassigning attrName later does not change the attribute whose rights are checked.
     */
    private final String[] handledAttributes = {attrName};
    /**
     * Filled by checkRights; only one name is requested, so element 0 is the one that sets
     * canModify and canRead.
     */
    private Rights[] rights;
    private boolean canModify = false;
    private boolean canRead = false;
    private NDSNamespace ns;

    /**
     * Non-TRANSFORMS records read from the attribute, held so they are saved again with the
     * transforms; convertPackagePropertiesToByteArray adds the TRANSFORMS record here only for the
     * length of one call.
     */
    private Vector m_packageProps = new Vector();

    private JButton m_addButton;
    private JButton m_modifyButton;
    private JButton m_removeButton;
    private ButtonGroup btnGroup;
    private JButton m_upButton;
    private JButton m_downButton;
    private NList m_packageTransformList;
    protected Dimension buttonDimension;

    public TransformsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj) {
        super(snapinInfo, snapin, obj);
        // Cached for createPackagePropertiesAttribute, which looks up the attribute definition
        // through it.
        ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

        // Only the three action buttons are created here; their listeners are attached in
        // layoutControls, and the arrow buttons and list are created there.
        m_addButton = new JButton();
        Loc.setText(m_addButton, application.getString("ID_A_ADD"));
        m_modifyButton = new JButton();
        Loc.setText(m_modifyButton, application.getString("ID_A_MODIFY"));
        m_removeButton = new JButton();
        Loc.setText(m_removeButton, application.getString("ID_A_DELETE"));
    }

    public void setActive(boolean isFirstTimeShown) {
        super.setActive(isFirstTimeShown);
    }

    public void shutdownSnapin() {
        // Removes the listener added in readPackagePropertiesAttribute; attrib is null when the
        // object had no such attribute or nothing was read.
        if (attrib != null)
            attrib.removePropertyChangeListener(this);

        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames() {
        return handledAttributes;
    }

    /**
     * Case-sensitive linear search of handledAttributes: attrName gives 0, any other name gives
     * -1.
     */
    protected int getAttrIndex(String attr) {
        for (int i = 0; i < handledAttributes.length; i++) {
            if (handledAttributes[i].equals(attr))
                return i;
        }
        return -1;
    }

    protected void checkRights() throws SPIException {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
        canModify = rights[0].hasWriteRights();
        canRead = rights[0].hasReadRights();
    }


    public Insets getInsets() {
        return new Insets(10, 10, 10, 10);
    }

    protected void layoutControls() {
        setLayout(new BorderLayout());

        // One 30 by 30 size shared by both arrow buttons.
        buttonDimension = new Dimension(30,30);

        JPanel centerPanel = new JPanel(new BorderLayout());
        centerPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_TRANSFORMS_LIST")));
        m_packageTransformList = new NList();
        m_packageTransformList.getList().addListSelectionListener(this);
        // Minimum, preferred and maximum are all 608 by 84, so the list keeps a fixed size.
        m_packageTransformList.setMinimumSize(new Dimension(608, 84));
        m_packageTransformList.setPreferredSize(new Dimension(608, 84));
        m_packageTransformList.setMaximumSize(new Dimension(608, 84));

        // init the move up button
        m_upButton = new JButton(uicommon.getImageIcon("ScrollUp.gif"));
        m_upButton.setPreferredSize(buttonDimension);
        m_upButton.setMinimumSize(buttonDimension);

        m_upButton.addActionListener(this);

        // init the move down button
        m_downButton = new JButton(uicommon.getImageIcon("ScrollDown.gif"));
        m_downButton.setPreferredSize(buttonDimension);
        m_downButton.setMinimumSize(buttonDimension);

        m_downButton.addActionListener(this);

        // layout the arrow buttons
        Box upDownPanel = Box.createVerticalBox();
        upDownPanel.add(Box.createVerticalGlue());

        upDownPanel.add(m_upButton, BorderLayout.CENTER);
        upDownPanel.add(Box.createVerticalStrut(5));
        upDownPanel.add(m_downButton, BorderLayout.CENTER);

        upDownPanel.add(Box.createVerticalGlue());

        // build the center panel
        JPanel innerPanel = new JPanel(new BorderLayout());
        innerPanel.setBorder(new EmptyBorder(0, 5, 0, 5));

        JPanel innerCenterPanel = new JPanel(new BorderLayout());
        innerCenterPanel.setBorder(new EmptyBorder(0, 0, 0, 5));

        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.setBorder(new EmptyBorder(5, 0, 5, 0));
        JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 1));

        // add buttons to panel
        m_addButton.addActionListener(this);
        m_modifyButton.addActionListener(this);
        m_removeButton.addActionListener(this);

        buttonGrid.add(m_addButton);
        buttonGrid.add(m_modifyButton);
        buttonGrid.add(m_removeButton);

        buttonPanel.add(buttonGrid, BorderLayout.EAST);
        // Reserves the height of the Add/Modify/Remove row at the bottom of the arrow column, so
        // the glued arrows center beside the list rather than beside the list plus the button row.
        upDownPanel.add(Box.createRigidArea(new Dimension(1,buttonPanel.getPreferredSize().height)),BorderLayout.SOUTH);
        innerCenterPanel.add(buttonPanel, BorderLayout.SOUTH);

        innerCenterPanel.add(m_packageTransformList, BorderLayout.CENTER);

        innerPanel.add(innerCenterPanel,BorderLayout.CENTER);
        innerPanel.add(upDownPanel,BorderLayout.EAST);

        centerPanel.add(innerPanel,BorderLayout.CENTER);

        add(centerPanel, BorderLayout.CENTER);

        // Without both read and write rights the list itself is disabled; the button states are
        // still set by enableControls from the list's selection.
        if (!canModify || !canRead)
            m_packageTransformList.setEnabled(false);

        enableControls();
    }

    protected void readData() {
        // read is inherited; when it is false nothing is loaded and the list stays empty.
        if (read) {
            readPackagePropertiesAttribute();
            // Filling the list does not set the modified flag, and clearing it here makes the page
            // start unmodified after loading.
            propertyBook.setModified(false, pageSnapin);
            // need to make sure the modify button is enabled
            enableControls();
        }
    }

    public boolean killActive() {
        return super.killActive();
    }

    /**
     * Returns false when writing throws; the exception is printed. Without write rights nothing is
     * written.
     */
    public boolean saveData() {
        if (canModify)
        {
            try
            {
                // attrib is non-null only after a read or an earlier successful create, so the
                // first save on an object without the attribute goes through
                // createPackagePropertiesAttribute.
                if (attrib != null)
                    modifyPackagePropertiesAttribute();
                else
                    createPackagePropertiesAttribute();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == m_packageTransformList) {
           // A selection of the list has been made
           propertyBook.setModified(true, pageSnapin);
           enableControls();
        }
        else if (src == m_addButton)
        {
            addSource();
            enableControls();
        }
        else if (src == m_modifyButton)
        {
            modifySource();
            enableControls();
        }
        else if (src == m_removeButton)
        {
            // With no selection, Remove does nothing and leaves the modified flag alone.
            if (m_packageTransformList.getSelectedIndex() != -1)
            {
                m_packageTransformList.removeNodeAt(m_packageTransformList.getSelectedIndex());
                propertyBook.setModified(true, pageSnapin);
                enableControls();
            }
        }
        else if (src == m_upButton)
        {
            int selIndex = m_packageTransformList.getSelectedIndex();
            // Guard for the first row, where enableControls normally keeps this button off.
            // Example: in [a, b, c] with c at index 2, c is removed and reinserted at 1, giving
            // [a, c, b] with index 1 selected.
            if (selIndex == 0)
            {
                return;
            }
            NListNode selNode = m_packageTransformList.getNodeAt(selIndex);
            m_packageTransformList.removeNodeAt(selIndex);
            m_packageTransformList.insertNodeAt(selNode, selIndex - 1);
            m_packageTransformList.setSelectedIndex(selIndex-1);
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        }
        else if (src ==  m_downButton)
        {
            int selIndex = m_packageTransformList.getSelectedIndex();
            // Guard for the last row. Example: in [a, b, c] with a at index 0, the result is [b,
            // a, c] with index 1 selected.
            if (selIndex == (m_packageTransformList.getNumNodes()-1))
            {
                return;
            }
            NListNode selNode = m_packageTransformList.getNodeAt(selIndex);
            m_packageTransformList.removeNodeAt(selIndex);
            m_packageTransformList.insertNodeAt(selNode, selIndex + 1);
            m_packageTransformList.setSelectedIndex(selIndex+1);
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        }
        // Reached by every branch except the early returns of the two arrow guards.
        m_upButton.repaint();
        m_downButton.repaint();
    }

    /**
     * Asks for a transform path and appends it. A path that matches an existing entry, ignoring
     * case, is dropped by addNewElementsToList, yet the page is still flagged as modified.
     */
    public void addSource()
    {
        NewSourceDialog sourceDialog = new NewSourceDialog(parentFrame, nsObj, application.getString("ID_TRANSFORMS_SELECT_TRANSFORM"), application.getString("ID_TRANSFORMS_TRANSFORM_PATH"));

        sourceDialog.setSelectFile(true);
        sourceDialog.setVisible(true);

        this.fixFocus();

        // The dialog's result is read only after setVisible returns; a cancel or a null path
        // leaves the list untouched.
        if (!sourceDialog.getCanceled())
        {
            String name = sourceDialog.getPackagePath();
            if (name != null)
            {
                Vector v = new Vector();
                v.addElement(name);

                this.addNewElementsToList(m_packageTransformList, v);
                propertyBook.setModified(true, pageSnapin);
           }
        }
    }

    /**
     * Replaces the selected entry by appending the edited path and removing the old node, so the
     * edited entry moves to the end: [a, b, c] with b changed to d becomes [a, c, d] with index 2
     * selected. A cancel, a null path, or a path already present ignoring case, including the
     * unchanged original, leaves the list as it was.
     */
    public void modifySource()
    {
        NewSourceDialog sourceDialog = new NewSourceDialog(parentFrame, nsObj, application.getString("ID_TRANSFORMS_SELECT_TRANSFORM"), application.getString("ID_TRANSFORMS_TRANSFORM_PATH"));

        sourceDialog.setSelectFile(true);
        // Needs a valid selection; enableControls turns Modify on only when one exists.
        int selIndex = m_packageTransformList.getSelectedIndex();
        String path = m_packageTransformList.getNodeAt(selIndex).toString();
        sourceDialog.setPackagePath(path);
        sourceDialog.setSelectFile(true);
        sourceDialog.setVisible(true);

        this.fixFocus();

        if (!sourceDialog.getCanceled())
        {
            String name = sourceDialog.getPackagePath();
            if (name != null && existsInList(name, m_packageTransformList) == -1)
            {
                Vector v = new Vector();
                v.addElement(name);
                this.addNewElementsToList(m_packageTransformList, v);
                propertyBook.setModified(true, pageSnapin);
                // Removal comes after the append, and the append only adds at the end, so selIndex
                // still points at the original node.
                m_packageTransformList.removeNodeAt(selIndex);
                m_packageTransformList.setSelectedIndex(m_packageTransformList.getNumNodes()-1);
            }
        }
    }

    public void enableControls()
    {
        m_upButton.repaint();
        m_downButton.repaint();

        // Up needs a selection below the first row, and down needs one above the last. With three
        // rows and index 2 selected, up is on and down is off; with no selection (-1), both are
        // off.
        m_upButton.setEnabled(m_packageTransformList.getSelectedIndex() > 0 && m_packageTransformList.getSelectedIndex() < m_packageTransformList.getNumNodes());

        m_downButton.setEnabled(m_packageTransformList.getSelectedIndex() >= 0 && m_packageTransformList.getSelectedIndex() < m_packageTransformList.getNumNodes()-1);

        // Modify and Remove need any valid selection, which also implies a non-empty list.
        m_modifyButton.setEnabled((m_packageTransformList.getNumNodes() > 0 && m_packageTransformList.getSelectedIndex() >= 0 && m_packageTransformList.getSelectedIndex() < m_packageTransformList.getNumNodes()));
        m_removeButton.setEnabled((m_packageTransformList.getNumNodes() > 0 && m_packageTransformList.getSelectedIndex() >= 0 && m_packageTransformList.getSelectedIndex() < m_packageTransformList.getNumNodes()));
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // A selection of the list has been made
        enableControls();
    }

    private void setModified()
    {
        propertyBook.setModified(true, pageSnapin);
    }

    private void readPackagePropertiesAttribute()
    {
        PackagePropertyData packagePropertyData;
        // Null when the object has no such attribute; the list then stays empty, and saving will
        // create the attribute.
        attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
        if (attrib != null)
        {
            // Registered here and removed in shutdownSnapin.
            attrib.addPropertyChangeListener(this);
            Enumeration valueSet = attrib.getValueComponents();
            while (valueSet.hasMoreElements())
            {
                try
                {
                    // Each value is an octet string holding one serialized PackagePropertyData
                    // record.
                    ByteArrayInputStream is = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
                    packagePropertyData = new PackagePropertyData(is);
                    is.close();

                    // Names are compared ignoring case, so a record named transforms is also
                    // loaded into the list.
                    if (packagePropertyData.getName().equalsIgnoreCase("TRANSFORMS"))
                    {
                        Vector transforms = new Vector();
                        String value = packagePropertyData.getValue();
                        // StringTokenizer drops empty tokens, so a;;b yields two entries, and
                        // addNewElementsToList merges entries that match ignoring case.
                        StringTokenizer st = new StringTokenizer(value, ";");
                        if (st.countTokens() > 0)
                        {
                            while (st.hasMoreTokens())
                            {
                                transforms.addElement(st.nextToken());
                            }
                        }
                        addNewElementsToList(m_packageTransformList, transforms);
                    }
                    else
                    {
                        // add the other attributes to a storage vector of PackagePropertyData elements
                        m_packageProps.addElement(packagePropertyData);
                    }
                }
                catch (Exception e)
                {
                    // A failure on any one value, including a value that is not a HexValue,
                    // abandons the rest of the read with AdminError(1).
                    throw new AdminError(1,
                            this.getClass().getName());
                }
            }
        }
    }

    private void modifyPackagePropertiesAttribute()
    {
        // Every current value of the existing attribute is replaced by the records built from the
        // list and m_packageProps.
        byte[][] propsData = convertPackagePropertiesToByteArray();
        if (attrib != null)
            modifyMultiOCTET_STRING(attrib, propsData);
    }

    /**
     * The attribute is added to the object only when there is at least one value to store. A
     * NamespaceException or an SPIException becomes AdminError(2).
     */
    private void createPackagePropertiesAttribute()
    {
        try
        {
            NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), attrName);
            // If there turns out to be nothing to store, attrib is reset to null, so the next save
            // tries creating again.
            attrib = new NDSObjectAttribute(def);

            if (attrib != null)
            {
                byte[][] propsData = convertPackagePropertiesToByteArray();
                if (propsData.length > 0)
                {
                    createMultiOCTET_STRING(attrib, propsData);
                    nsObj.addAttribute(attrib);
                }
                else
                    attrib = null;
            }
        }
        catch (NamespaceException e)
        {
           throw new AdminError(2, this.getClass().getName());
        }
        catch (SPIException e)
        {
            throw new AdminError(2, this.getClass().getName());
        }
    }

    /**
     * Clears all existing values first, then adds one octet-string value per non-empty array;
     * zero-length arrays are skipped. A creation failure throws AdminError(3) and a namespace
     * failure throws AdminError(2), leaving in place the values added before the failure.
     */
    public void modifyMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] data)
    {
        ValueComponent vc = null;

        attrib.removeAllComponents();
        for (int i = 0; i < data.length; i++)
        {
            if (data[i].length > 0)
            {
                try
                {
                    vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]);
                    attrib.addComponent(vc);
                }
                catch (ComponentCreationException e)
                {
                    throw new AdminError(3,
                            this.getClass().getName());
                }
                catch (NamespaceException e)
                {
                    throw new AdminError(2,
                            this.getClass().getName());
                }
            }
        }
    }

    /**
     * Same value building as modifyMultiOCTET_STRING but without clearing; it is used on a freshly
     * built attribute that has no values yet.
     */
    public void createMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] data)
    {
        ValueComponent vc = null;

        for (int i = 0; i < data.length; i++)
        {
            if (data[i].length > 0)
            {
                try
                {
                    vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]);
                    attrib.addComponent(vc);
                }
                catch (ComponentCreationException e)
                {
                    throw new AdminError(3,
                            this.getClass().getName());
                }
                catch (NamespaceException e)
                {
                    throw new AdminError(2,
                            this.getClass().getName());
                }
            }
       }
    }

    /**
     * Builds one byte array per record. The list joined with semicolons becomes a TRANSFORMS
     * record, e.g. [a.mst, b.mst] gives a.mst;b.mst. That record is appended to m_packageProps and
     * removed again before returning, so repeated saves do not pile it up. An empty list writes no
     * TRANSFORMS record, and with no other records the result has length 0.
     */
    private byte[][] convertPackagePropertiesToByteArray()
    {
        int i = 0;
        PackagePropertyData transformProperty = null;

        if (m_packageTransformList.getNumNodes() > 0)
        {
            int size = 0;
            String value = "";

            size = m_packageTransformList.getNumNodes();
            for (i = 0; i < size; i++)
            {
                value = value + m_packageTransformList.getNodeAt(i).toString();
                if (i < (size-1))
                    value = value + ";";
            }
            transformProperty = new PackagePropertyData("TRANSFORMS", value);
            m_packageProps.addElement(transformProperty);
        }

        // properties are stored as byte[] in their associated attributes
        i = 0;
        Enumeration e = m_packageProps.elements();

        // Sized after the append, so the TRANSFORMS record takes the last slot.
        byte[][] propsData = new byte[m_packageProps.size()][];
        while (e.hasMoreElements())
        {
            PackagePropertyData packagePropertyData = (PackagePropertyData)e.nextElement();
            byte[] theData = packagePropertyData.toByteArray();
            propsData[i] = theData;
            i++;
        }

        if (transformProperty != null)
        {
            m_packageProps.removeElement(transformProperty);
        }
        return propsData;
    }

    /**
     * Case-insensitive linear search over each node's toString; returns the first matching index,
     * or -1 when none matches.
     */
    protected int existsInList(String name, NList list)
    {
        for (int i = 0; i < list.getNumNodes(); i++)
        {
            if (name.equalsIgnoreCase(list.getNodeAt(i).toString()))
                return i;
        }
        return -1;
    }

    /**
     * Appends names in order, skipping any already present ignoring case. Because the list grows
     * as it goes, repeats inside nodes are dropped too: [A.mst, a.mst] adds only A.mst. Elements
     * must be Strings for the casts.
     */
    protected void addNewElementsToList(NList list, Vector nodes)
    {
        for (int i = 0; i < nodes.size(); i++)
        {
            if (existsInList((String)nodes.elementAt(i), list) == -1)
                list.addNode((String)nodes.elementAt(i));
        }
    }
}
