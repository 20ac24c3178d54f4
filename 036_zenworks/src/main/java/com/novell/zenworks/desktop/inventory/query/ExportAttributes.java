/*
 * Builds a Swing page for choosing inventory attributes to export: a tree of inventory classes and
 * their attributes on the left, the chosen attributes in a list on the right, and add and remove
 * buttons between them. The constructor reads the database version, builds the class tree and
 * gives each class node attribute child nodes from getColumnNames. Each attribute carries a
 * three-element Vector (export key, display path, units), and the same Vector is also kept in
 * allAttrList. ButtonHandler moves those Vectors into and out of resultAttrList, which backs the
 * right list, and TreeHandler reports whether the selected subtree is fully chosen. enableUIItems
 * enables the wizard's Next button only while something is selected, and enableUIItems(short,
 * boolean) rebuilds the tree when the export scope changes.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

// Referenced classes of package com.novell.zenworks.desktop.inventory.query:
//            W95InventoryTree, InventoryNode

public class ExportAttributes
{
    /**
     * Handles the add, remove, add-all and remove-all buttons by their action commands, and also
     * listens to the right list's model. Every path ends by calling enableUIItems, so the Next
     * button and the selections match the current contents of resultAttrList.
     */
    class ButtonHandler
        implements ActionListener, ListDataListener
    {

        /**
         * Dispatches on the action command string that the constructor set on each button. An
         * unknown command changes nothing except the final enableUIItems call.
         */
        public void actionPerformed(ActionEvent actionevent)
        {
            String command = actionevent.getActionCommand();
            if(command.equals("Add"))
            {
                // The tree is in single-selection mode, so the last selected path component is the
                // only selected node. With no selection the Add command does nothing.
                InventoryNode selectedNode = (InventoryNode)tree.getLastSelectedPathComponent();
                if(selectedNode != null)
                {
                    // A first pass only counts the attribute Vectors in the subtree that are not
                    // yet chosen, so the size limit can be checked before anything is added. Class
                    // nodes with no export Vector are skipped. contains compares Vectors element
                    // by element, so a Vector equal to one already in the list is not counted.
                    int newCount = 0;
                    for(Enumeration enumeration2 = selectedNode.breadthFirstEnumeration(); enumeration2.hasMoreElements();)
                    {
                        java.util.Vector candidate = ((InventoryNode)enumeration2.nextElement()).getExportVector();
                        if(candidate != null && !resultAttrList.contains(candidate))
                            newCount++;
                    }

                    System.out.println((new StringBuffer()).append("ExportAttributes:actionPerformed:noOfAttributes selected=").append(newCount).toString());
                    System.out.println((new StringBuffer()).append("ExportAttributes:actionPerformed:noOfAttributes present in list=").append(resultAttrList.size()).toString());
                    // Projected list size if the add went ahead. For example, 12 attributes
                    // already chosen plus a class with 4 new ones gives 16.
                    int totalCount = newCount + resultAttrList.size();
                    System.out.println((new StringBuffer()).append("ExportAttributes:actionPerformed:Total Attributes=").append(totalCount).toString());
                    // Module type 1 (MODULE_TYPE_CUSTOMVIEWS) allows at most 15 chosen attributes.
                    // In the example, 16 > 15, so nothing is added and an information dialog
                    // (message type 1) is shown. Database export (type 0) has no limit here.
                    if(totalCount > 15 && module_Type == 1)
                    {
                        System.out.println((new StringBuffer()).append("ExportAttributes:actionPerformed:Max Limit Exceeded Will Not add ModuleType=").append(module_Type).toString());
                        JOptionPane.showMessageDialog(getAttributesPanel(), resource.getString("Attributes_MaxLimit_Message"), resource.getString("Attributes_Selection_Message_Title"), 1);
                        // The list is reset to resultAttrList and redrawn even though nothing
                        // changed, and then the method returns before enableUIItems runs.
                        rightList.setListData(resultAttrList);
                        rightList.revalidate();
                        rightScroll.revalidate();
                        return;
                    }
                    // Second pass in the same breadth-first order, so attributes are appended in
                    // the order the tree shows them under the selected node. The duplicate check
                    // is repeated, so selecting a class that is already partly chosen adds only
                    // the missing attributes.
                    for(Enumeration enumeration1 = selectedNode.breadthFirstEnumeration(); enumeration1.hasMoreElements();)
                    {
                        java.util.Vector exportVector = ((InventoryNode)enumeration1.nextElement()).getExportVector();
                        if(exportVector != null && !resultAttrList.contains(exportVector))
                        {
                            resultAttrList.addElement(exportVector);
                            statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
                            statusRight.setToolTipText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
                        }
                    }

                    // setListData is handed the same Vector object again, so the list shows the
                    // updated contents. The revalidate calls on the list and its scroll pane
                    // resize the view for the new row count.
                    rightList.setListData(resultAttrList);
                    rightList.revalidate();
                    rightScroll.revalidate();
                    enableUIItems();
                }
            } else
            if(command.equals("Remove"))
            {
                System.out.println("Remove data called");
                // Several rows may be selected in the right list. Each selected value is a Vector
                // that the list took from resultAttrList.
                Object selectedValues[] = rightList.getSelectedValues();
                if(selectedValues != null && selectedValues.length > 0)
                {
                    // removeElement removes the first element equal to each selected Vector.
                    // Because the selected values came from the list itself, each one matches an
                    // entry.
                    for(int i = 0; i < selectedValues.length; i++)
                        resultAttrList.removeElement(selectedValues[i]);

                    rightList.setListData(resultAttrList);
                    rightList.revalidate();
                    rightScroll.revalidate();
                    // The right status label is set to "not selected" only when the list becomes
                    // empty. After a partial removal it keeps its previous text until the tree
                    // selection changes.
                    if(resultAttrList.size() == 0)
                    {
                        statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
                        statusRight.setToolTipText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
                    }
                }
            } else
            if(command.equals("AddAll"))
            {
                System.out.println("add all data called");
                // Clears and refills the same Vector rather than replacing it, so it then holds
                // every attribute Vector in allAttrList in tree order, with no size check. The
                // buttons for this command exist only when module_Type is not 1, so the
                // 15-attribute limit cannot be bypassed this way.
                resultAttrList.removeAllElements();
                int size = allAttrList.size();
                for(int i = 0; i < size; i++)
                {
                    resultAttrList.addElement(allAttrList.elementAt(i));
                }

                statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
                statusRight.setToolTipText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
                rightList.setListData(resultAttrList);
                rightList.revalidate();
                rightScroll.revalidate();
            } else
            if(command.equals("RemoveAll"))
            {
                System.out.println("remove all data called");
                // Replaces resultAttrList with a new empty Vector instead of clearing it. A Vector
                // obtained earlier from getSelectedAttributes keeps its old contents.
                resultAttrList = new java.util.Vector();
                rightList.setListData(resultAttrList);
                rightList.revalidate();
                rightScroll.revalidate();
                statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
                statusRight.setToolTipText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
            }
            // Runs after every command, so the Next button is disabled as soon as the list becomes
            // empty.
            enableUIItems();
        }

        /**
         * Each list-model change refreshes the Next button and selections in the same way as a
         * button press.
         */
        public void contentsChanged(ListDataEvent listdataevent)
        {
            enableUIItems();
        }

        public void intervalAdded(ListDataEvent listdataevent)
        {
            enableUIItems();
        }

        public void intervalRemoved(ListDataEvent listdataevent)
        {
            enableUIItems();
        }

        ButtonHandler()
        {
        }
    }

    /**
     * Updates both status labels when the tree selection changes: the left one with the selected
     * node's name and the right one with whether its whole subtree is already chosen.
     */
    class TreeHandler
        implements TreeSelectionListener
    {

        /**
         * Returns early when the selection is cleared, for example by tree.clearSelection during a
         * scope change.
         */
        public void valueChanged(TreeSelectionEvent treeselectionevent)
        {
            InventoryNode selectedNode = (InventoryNode)((JTree)treeselectionevent.getSource()).getLastSelectedPathComponent();
            if(selectedNode == null)
                return;
            String statusText = null;
            // Nodes two or more levels below the root show as "parent.node", for example an
            // attribute under a class shows as the class name, a dot and the attribute name. The
            // root and its direct children show only their own nodeName.
            if(!selectedNode.isRoot() && !((InventoryNode)selectedNode.getParent()).isRoot())
                statusText = (new StringBuffer()).append(((InventoryNode)selectedNode.getParent()).nodeName).append(".").append(selectedNode.nodeName).toString();
            else
                statusText = selectedNode.nodeName;
            statusLeft.setText(statusText);
            statusLeft.setToolTipText(statusText);

            java.util.Vector exportVector = null;
            // The subtree counts as chosen only if every node in it, including the node itself,
            // with an export Vector has that Vector in resultAttrList. Nodes without an export
            // Vector are ignored.
            boolean allSelected = true;
            // With an empty result list the answer is "no" for every node. With a non-empty list,
            // a subtree that has no export Vectors at all stays "yes".
            if(resultAttrList.size() > 0)
            {
                for(Enumeration enumeration1 = selectedNode.depthFirstEnumeration(); enumeration1.hasMoreElements();)
                {
                    exportVector = ((InventoryNode)enumeration1.nextElement()).getExportVector();
                    if(exportVector != null && !resultAttrList.contains(exportVector))
                        allSelected = false;
                }

            } else
            {
                allSelected = false;
            }
            // The status text comes from the accessible string table under DE_SELECTEDYES or
            // DE_SELECTEDNO. getSelectionStatus reads this text back.
            if(allSelected)
            {
                statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
                statusRight.setToolTipText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
            } else
            {
                statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
                statusRight.setToolTipText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
            }
        }

        TreeHandler()
        {
        }
    }

    /**
     * Draws each row of the right list from its attribute Vector.
     */
    class MyListRenderer
        implements ListCellRenderer
    {

        /**
         * Returns a new opaque JLabel for every call and does not reuse one. Its colours come from
         * the system text colours: highlight colours when the row is selected, normal text on
         * white otherwise.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            JLabel label = new JLabel();
            label.setOpaque(true);
            // Element 1 of an export Vector is the display path built in buildCompleteTree, so the
            // row shows the class and attribute name and not the export key. Any list value that
            // is not a Vector with at least two elements fails here.
            String text = (String)((java.util.Vector)value).elementAt(1);
            label.setText(text);
            label.setToolTipText(text);
            if(isSelected)
            {
                label.setForeground(SystemColor.textHighlightText);
                label.setBackground(SystemColor.textHighlight);
            } else
            {
                label.setForeground(SystemColor.textText);
                label.setBackground(Color.white);
            }
            label.invalidate();
            label.repaint();
            return label;
        }

        MyListRenderer()
        {
        }
    }


    /**
     * Builds the page for a given module type. Type 1 (MODULE_TYPE_CUSTOMVIEWS) omits the add-all
     * and remove-all buttons and caps the selection at 15 in ButtonHandler. It throws if the
     * database version or the attribute tree cannot be read.
     */
    public ExportAttributes(JButton nextButton, java.util.Vector attrList, KyotoInventoryQuery inventoryQuery, short newExportScope, short newInstallType, int moduleType)
        throws SQLException, Exception
    {
        // Fields are reset one by one before the arguments are copied in. allAttrList starts with
        // capacity 200, which is only an initial size: the Vector grows past it.
        inv = null;
        resultAttrList = new java.util.Vector();
        allAttrList = new java.util.Vector(200);
        mainPanel = null;
        dbversion = 0;
        exportScope = 0;
        installType = 0;
        module_Type = 0;
        scrollPane = null;
        // The Next button belongs to the caller. This page only enables and disables it from
        // enableUIItems.
        wizardNextButton = nextButton;
        exportScope = newExportScope;
        installType = newInstallType;
        inv = inventoryQuery;
        module_Type = moduleType;
        // A null attrList is treated as an empty list. Otherwise the field holds the caller's
        // Vector itself, so later clears in enableUIItems(short, boolean) empty it too.
        if(attrList != null)
            inputAttrList = attrList;
        else
            inputAttrList = new java.util.Vector();
        System.out.println((new StringBuffer()).append("EA -> inputAttrList.size()").append(inputAttrList.size()).toString());
        tree = null;
        // The resource bundles must be set before constructZENworksTree, which uses them to name
        // the root node and to look up attribute display names and units.
        resource = QueryConstants.resources;
        attrresource = QueryConstants.attrresources;
        unitResource = QueryConstants.unitresources;
        constructZENworksTree();
        ButtonHandler buttonhandler = new ButtonHandler();
        GridBagLayout gridbaglayout = new GridBagLayout();
        JPanel jpanel = new JPanel(gridbaglayout);
        addButton = new JButton(uicommon.getImageIcon("add.gif"));
        removeButton = new JButton(uicommon.getImageIcon("remove.gif"));
        // The same module_Type != 1 test guards every later use of addAllButton and
        // removeallButton, because for custom views those fields stay null.
        if(module_Type != 1)
        {
            addAllButton = new JButton(uicommon.getImageIcon("addall.gif"));
            removeallButton = new JButton(uicommon.getImageIcon("remall.gif"));
        }
        addButton.setToolTipText(resource.getString("Add_ToolTip"));
        addButton.setActionCommand("Add");
        addButton.addActionListener(buttonhandler);
        removeButton.setToolTipText(resource.getString("Remove_ToolTip"));
        removeButton.setActionCommand("Remove");
        removeButton.addActionListener(buttonhandler);
        if(module_Type != 1)
        {
            addAllButton.setToolTipText(resource.getString("AddAll_ToolTip"));
            addAllButton.setActionCommand("AddAll");
            addAllButton.addActionListener(buttonhandler);
            removeallButton.setToolTipText(resource.getString("RemoveAll_ToolTip"));
            removeallButton.setActionCommand("RemoveAll");
            removeallButton.addActionListener(buttonhandler);
        }
        // One constraint object is reused for all buttons in the middle column. GridBagLayout
        // copies constraints in setConstraints, so sharing it is allowed.
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.gridx = 0;
        // gridy -1 is GridBagConstraints.RELATIVE, so with gridx 0 each button goes in the row
        // below the previous one, making a single vertical column. Anchor 10 is CENTER.
        gridbagconstraints.gridy = -1;
        gridbagconstraints.anchor = 10;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        gridbaglayout.setConstraints(addButton, gridbagconstraints);
        jpanel.add(addButton);
        gridbaglayout.setConstraints(removeButton, gridbagconstraints);
        jpanel.add(removeButton);
        if(module_Type != 1)
        {
            gridbaglayout.setConstraints(addAllButton, gridbagconstraints);
            jpanel.add(addAllButton);
            gridbaglayout.setConstraints(removeallButton, gridbagconstraints);
            jpanel.add(removeallButton);
        }
        // Empty 40-pixel top and bottom borders keep the buttons away from the top and bottom
        // edges of the middle column.
        jpanel.setBorder(new EmptyBorder(40, 0, 40, 0));
        // The right list is built over resultAttrList, so attributes chosen through validateInput
        // already appear when the page first shows.
        rightList = new ExportAttributesList(resultAttrList);
        ToolTipManager.sharedInstance().registerComponent(rightList);
        // The handler listens on the list's current model, so data changes on that model trigger
        // enableUIItems.
        rightList.getModel().addListDataListener(buttonhandler);
        rightList.setCellRenderer(new MyListRenderer());
        rightScroll = new JScrollPane(rightList);
        JLabel jlabel = new JLabel(resource.getString("DataBaseFieldsLabel"));
        JLabel spacerLabel = new JLabel(" ");
        JLabel selectedLabel = new JLabel(resource.getString("SelectedFieldsLabel"));
        // Mnemonics are given as key codes: 65, 82, 83 and 90 are the codes for A, R, S and Z.
        // Below, 68 (D) and 84 (T) move focus from a label to the tree and the right list through
        // setLabelFor.
        addButton.setMnemonic(65);
        removeButton.setMnemonic(82);
        if(module_Type != 1)
        {
            addAllButton.setMnemonic(83);
            removeallButton.setMnemonic(90);
        }
        // fieldsLabel keeps this label so that enableUIItems(short, boolean) can point it at the
        // replacement tree after a rebuild.
        jlabel.setLabelFor(tree);
        fieldsLabel = jlabel;
        jlabel.setDisplayedMnemonic(68);
        selectedLabel.setLabelFor(rightList);
        selectedLabel.setDisplayedMnemonic(84);
        DEAccessibleWorker.setAccessible(tree.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));
        DEAccessibleWorker.setAccessible(addButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_DESC"));
        if(module_Type != 1)
            DEAccessibleWorker.setAccessible(addAllButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDALLBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDALLBTN_DESC"));
        DEAccessibleWorker.setAccessible(removeButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_DESC"));
        if(module_Type != 1)
            DEAccessibleWorker.setAccessible(removeallButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_DESC"));
        DEAccessibleWorker.setAccessible(rightList.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_DESC"));
        DEAccessibleWorker.setAccessible(jlabel.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_DESC"));
        DEAccessibleWorker.setAccessible(selectedLabel.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_DESC"));
        // Two-row grid. Row 0 holds the left heading, a spacer and the right heading. Row 1 holds
        // the tree scroll pane, the button column and the selected-attributes list, with
        // horizontal weights 2, 1 and 2.
        GridBagLayout panelLayout = new GridBagLayout();
        gbPanel = new JPanel(panelLayout);
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.gridx = 0;
        gridbagconstraints1.gridy = 0;
        // Anchor 17 is WEST, so the headings sit left-aligned in their cells.
        gridbagconstraints1.anchor = 17;
        gridbagconstraints1.weightx = 2D;
        gridbagconstraints1.weighty = 1.0D;
        gridbagconstraints1.gridwidth = 1;
        gridbagconstraints1.insets = new Insets(5, 0, 5, 0);
        panelLayout.setConstraints(jlabel, gridbagconstraints1);
        gbPanel.add(jlabel);
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        gridbagconstraints2.gridx = 1;
        gridbagconstraints2.gridy = 0;
        gridbagconstraints2.anchor = 17;
        gridbagconstraints2.weightx = 1.0D;
        gridbagconstraints2.weighty = 1.0D;
        gridbagconstraints2.gridwidth = 1;
        gridbagconstraints2.insets = new Insets(5, 5, 5, 0);
        panelLayout.setConstraints(spacerLabel, gridbagconstraints2);
        gbPanel.add(spacerLabel);
        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        gridbagconstraints3.gridx = 2;
        gridbagconstraints3.gridy = 0;
        gridbagconstraints3.anchor = 17;
        gridbagconstraints3.weightx = 2D;
        gridbagconstraints3.weighty = 1.0D;
        gridbagconstraints3.gridwidth = 1;
        gridbagconstraints3.insets = new Insets(5, 5, 5, 0);
        panelLayout.setConstraints(selectedLabel, gridbagconstraints3);
        gbPanel.add(selectedLabel);
        GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
        gridbagconstraints4.gridx = 0;
        gridbagconstraints4.gridy = 1;
        // Fill 1 is BOTH, so the scroll panes and the button panel stretch in both directions. Row
        // 1's weighty of 50 against row 0's 1 gives row 1 about 50/51 of any extra height.
        gridbagconstraints4.fill = 1;
        gridbagconstraints4.anchor = 10;
        gridbagconstraints4.weightx = 2D;
        gridbagconstraints4.weighty = 50D;
        gridbagconstraints4.gridwidth = 1;
        gridbagconstraints4.insets = new Insets(0, 0, 5, 0);
        panelLayout.setConstraints(scrollPane, gridbagconstraints4);
        gbPanel.add(scrollPane);
        GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
        gridbagconstraints5.gridx = 1;
        gridbagconstraints5.gridy = 1;
        gridbagconstraints5.fill = 1;
        gridbagconstraints5.anchor = 10;
        gridbagconstraints5.weightx = 1.0D;
        gridbagconstraints5.weighty = 50D;
        gridbagconstraints5.gridwidth = 1;
        gridbagconstraints5.insets = new Insets(0, 5, 5, 0);
        panelLayout.setConstraints(jpanel, gridbagconstraints5);
        gbPanel.add(jpanel);
        GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
        gridbagconstraints6.gridx = 2;
        gridbagconstraints6.gridy = 1;
        gridbagconstraints6.fill = 1;
        gridbagconstraints6.anchor = 10;
        gridbagconstraints6.weightx = 2D;
        gridbagconstraints6.weighty = 50D;
        gridbagconstraints6.gridwidth = 1;
        gridbagconstraints6.insets = new Insets(0, 5, 5, 0);
        panelLayout.setConstraints(rightScroll, gridbagconstraints6);
        gbPanel.add(rightScroll);
        // The status bar below the grid shows the selected node's path on the left and its chosen
        // or not-chosen state on the right.
        Container container = new JPanel(new BorderLayout());
        // Alignment 2 is LEFT and 4 is RIGHT. Both labels are stored in static fields, so a newly
        // built page replaces the labels that every instance updates.
        statusLeft = new JLabel("", 2);
        statusLeft.setPreferredSize(new Dimension(100, 15));
        statusLeft.setMaximumSize(new Dimension(75, 15));
        statusRight = new JLabel("", 4);
        container.add(statusLeft, "West");
        container.add(statusRight, "East");
        mainPanel = new JPanel(new BorderLayout());
        mainPanel.add(gbPanel, "Center");
        mainPanel.add(container, "South");
    }

    /**
     * Same page as the six-argument constructor, except that module_Type stays 0, so all four
     * buttons are built and no size limit applies. It also uses different preferred sizes for the
     * status labels.
     */
    public ExportAttributes(JButton nextButton, java.util.Vector attrList, KyotoInventoryQuery inventoryQuery, short newExportScope, short newInstallType)
        throws SQLException, Exception
    {
        inv = null;
        resultAttrList = new java.util.Vector();
        allAttrList = new java.util.Vector(200);
        mainPanel = null;
        dbversion = 0;
        exportScope = 0;
        installType = 0;
        module_Type = 0;
        scrollPane = null;
        wizardNextButton = nextButton;
        exportScope = newExportScope;
        installType = newInstallType;
        inv = inventoryQuery;
        // As in the other constructor, the caller's Vector is kept rather than copied, and null
        // becomes an empty Vector.
        if(attrList != null)
            inputAttrList = attrList;
        else
            inputAttrList = new java.util.Vector();
        System.out.println((new StringBuffer()).append("EA -> inputAttrList.size()").append(inputAttrList.size()).toString());
        tree = null;
        resource = QueryConstants.resources;
        attrresource = QueryConstants.attrresources;
        unitResource = QueryConstants.unitresources;
        constructZENworksTree();
        ButtonHandler buttonhandler = new ButtonHandler();
        GridBagLayout gridbaglayout = new GridBagLayout();
        JPanel jpanel = new JPanel(gridbaglayout);
        addButton = new JButton(uicommon.getImageIcon("add.gif"));
        removeButton = new JButton(uicommon.getImageIcon("remove.gif"));
        // Without the module type argument, the add-all and remove-all buttons are always created,
        // wired and laid out.
        addAllButton = new JButton(uicommon.getImageIcon("addall.gif"));
        removeallButton = new JButton(uicommon.getImageIcon("remall.gif"));
        addButton.setToolTipText(resource.getString("Add_ToolTip"));
        addButton.setActionCommand("Add");
        addButton.addActionListener(buttonhandler);
        removeButton.setToolTipText(resource.getString("Remove_ToolTip"));
        removeButton.setActionCommand("Remove");
        removeButton.addActionListener(buttonhandler);
        addAllButton.setToolTipText(resource.getString("AddAll_ToolTip"));
        addAllButton.setActionCommand("AddAll");
        addAllButton.addActionListener(buttonhandler);
        removeallButton.setToolTipText(resource.getString("RemoveAll_ToolTip"));
        removeallButton.setActionCommand("RemoveAll");
        removeallButton.addActionListener(buttonhandler);
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = -1;
        gridbagconstraints.anchor = 10;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        gridbaglayout.setConstraints(addButton, gridbagconstraints);
        jpanel.add(addButton);
        gridbaglayout.setConstraints(removeButton, gridbagconstraints);
        jpanel.add(removeButton);
        gridbaglayout.setConstraints(addAllButton, gridbagconstraints);
        jpanel.add(addAllButton);
        gridbaglayout.setConstraints(removeallButton, gridbagconstraints);
        jpanel.add(removeallButton);
        jpanel.setBorder(new EmptyBorder(40, 0, 40, 0));
        rightList = new ExportAttributesList(resultAttrList);
        ToolTipManager.sharedInstance().registerComponent(rightList);
        rightList.getModel().addListDataListener(buttonhandler);
        rightList.setCellRenderer(new MyListRenderer());
        rightScroll = new JScrollPane(rightList);
        JLabel jlabel = new JLabel(resource.getString("DataBaseFieldsLabel"));
        JLabel spacerLabel = new JLabel(" ");
        JLabel selectedLabel = new JLabel(resource.getString("SelectedFieldsLabel"));
        addButton.setMnemonic(65);
        addAllButton.setMnemonic(83);
        removeButton.setMnemonic(82);
        removeallButton.setMnemonic(90);
        jlabel.setLabelFor(tree);
        fieldsLabel = jlabel;
        jlabel.setDisplayedMnemonic(68);
        selectedLabel.setLabelFor(rightList);
        selectedLabel.setDisplayedMnemonic(84);
        DEAccessibleWorker.setAccessible(tree.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));
        DEAccessibleWorker.setAccessible(addButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_DESC"));
        DEAccessibleWorker.setAccessible(addAllButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDALLBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDALLBTN_DESC"));
        DEAccessibleWorker.setAccessible(removeButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_DESC"));
        DEAccessibleWorker.setAccessible(removeallButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_DESC"));
        DEAccessibleWorker.setAccessible(rightList.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_DESC"));
        DEAccessibleWorker.setAccessible(jlabel.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_DESC"));
        DEAccessibleWorker.setAccessible(selectedLabel.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_DESC"));
        GridBagLayout panelLayout = new GridBagLayout();
        gbPanel = new JPanel(panelLayout);
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.gridx = 0;
        gridbagconstraints1.gridy = 0;
        gridbagconstraints1.anchor = 17;
        gridbagconstraints1.weightx = 2D;
        gridbagconstraints1.weighty = 1.0D;
        gridbagconstraints1.gridwidth = 1;
        gridbagconstraints1.insets = new Insets(5, 0, 5, 0);
        panelLayout.setConstraints(jlabel, gridbagconstraints1);
        gbPanel.add(jlabel);
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        gridbagconstraints2.gridx = 1;
        gridbagconstraints2.gridy = 0;
        gridbagconstraints2.anchor = 17;
        gridbagconstraints2.weightx = 1.0D;
        gridbagconstraints2.weighty = 1.0D;
        gridbagconstraints2.gridwidth = 1;
        gridbagconstraints2.insets = new Insets(5, 5, 5, 0);
        panelLayout.setConstraints(spacerLabel, gridbagconstraints2);
        gbPanel.add(spacerLabel);
        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        gridbagconstraints3.gridx = 2;
        gridbagconstraints3.gridy = 0;
        gridbagconstraints3.anchor = 17;
        gridbagconstraints3.weightx = 2D;
        gridbagconstraints3.weighty = 1.0D;
        gridbagconstraints3.gridwidth = 1;
        gridbagconstraints3.insets = new Insets(5, 5, 5, 0);
        panelLayout.setConstraints(selectedLabel, gridbagconstraints3);
        gbPanel.add(selectedLabel);
        GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
        gridbagconstraints4.gridx = 0;
        gridbagconstraints4.gridy = 1;
        gridbagconstraints4.fill = 1;
        gridbagconstraints4.anchor = 10;
        gridbagconstraints4.weightx = 2D;
        gridbagconstraints4.weighty = 50D;
        gridbagconstraints4.gridwidth = 1;
        gridbagconstraints4.insets = new Insets(0, 0, 5, 0);
        panelLayout.setConstraints(scrollPane, gridbagconstraints4);
        gbPanel.add(scrollPane);
        GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
        gridbagconstraints5.gridx = 1;
        gridbagconstraints5.gridy = 1;
        gridbagconstraints5.fill = 1;
        gridbagconstraints5.anchor = 10;
        gridbagconstraints5.weightx = 1.0D;
        gridbagconstraints5.weighty = 50D;
        gridbagconstraints5.gridwidth = 1;
        gridbagconstraints5.insets = new Insets(0, 5, 5, 0);
        panelLayout.setConstraints(jpanel, gridbagconstraints5);
        gbPanel.add(jpanel);
        GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
        gridbagconstraints6.gridx = 2;
        gridbagconstraints6.gridy = 1;
        gridbagconstraints6.fill = 1;
        gridbagconstraints6.anchor = 10;
        gridbagconstraints6.weightx = 2D;
        gridbagconstraints6.weighty = 50D;
        gridbagconstraints6.gridwidth = 1;
        gridbagconstraints6.insets = new Insets(0, 5, 5, 0);
        panelLayout.setConstraints(rightScroll, gridbagconstraints6);
        gbPanel.add(rightScroll);
        Container statusPanel = new JPanel(new BorderLayout());
        statusLeft = new JLabel("", 2);
        // Here the left status label gets a preferred width of 200 and no maximum size, and the
        // right label gets a preferred width of 80.
        statusLeft.setPreferredSize(new Dimension(200, 15));
        statusRight = new JLabel("", 4);
        statusRight.setPreferredSize(new Dimension(80, 15));
        statusPanel.add(statusLeft, "West");
        statusPanel.add(statusRight, "East");
        mainPanel = new JPanel(new BorderLayout());
        mainPanel.add(gbPanel, "Center");
        mainPanel.add(statusPanel, "South");
    }

    /**
     * Creates the attribute tree for the current installType and exportScope and wraps it in
     * scrollPane. The resulting tree, invNode, allAttrList and resultAttrList are all needed
     * before the caller builds the rest of the page.
     */
    private void constructZENworksTree()
        throws SQLException, Exception
    {
        try
        {
            // The database version is needed before the root node is built, because it is passed
            // to W95InventoryTree and it chooses between drive-name resources in
            // buildCompleteTree.
            dbversion = inv.getDBVersion();
        }
        catch(SQLException sqlexception1)
        {
            throw sqlexception1;
        }
        catch(Exception exception1)
        {
            throw exception1;
        }
        // The root's class nodes come from updateSelectAttributeTree for the current install type
        // and export scope. Their attribute children are added afterwards by buildCompleteTree.
        invNode = new W95InventoryTree(resource.getString("Key_String_ComputerInfo"), uicommon.getImageIcon("Workstation.gif"), 3, dbversion);
        ((W95InventoryTree)invNode).updateSelectAttributeTree(installType, exportScope);
        tree = new MyZENworksTree(invNode);
        // Selection mode 1 is SINGLE_TREE_SELECTION, which the Add command and TreeHandler rely on
        // when they read one selected path component.
        tree.getSelectionModel().setSelectionMode(1);
        try
        {
            // Exceptions from building the attribute nodes propagate to the constructor. Errors
            // from a single class's column query are handled inside buildCompleteTree and do not
            // reach here.
            buildCompleteTree();
        }
        catch(SQLException sqlexception)
        {
            throw sqlexception;
        }
        catch(Exception exception)
        {
            throw exception;
        }
        // Runs after buildCompleteTree, because it matches the caller's attributes against
        // allAttrList, which is filled only while the attribute nodes are created.
        validateInput();
        // The listener is added only after the initial fill, so building the tree does not fire
        // TreeHandler.
        tree.setCellRenderer(new DETreeCellRenderer());
        tree.addTreeSelectionListener(new TreeHandler());
        ToolTipManager.sharedInstance().registerComponent(tree);
        scrollPane = new JScrollPane();
        scrollPane.setViewportView(tree);
    }

    /**
     * Adds one attribute node under each class node for every column that the query returns for
     * the current exportScope, and records each node's export Vector in allAttrList.
     */
    private void buildCompleteTree()
        throws SQLException, Exception
    {
        System.out.println((new StringBuffer()).append("*******Export scope is ").append(exportScope).toString());
        // Class nodes are collected into a list first, so attribute nodes can be added without
        // changing the tree while a breadth-first enumeration is walking it. Only nodes with a
        // class name that already have children are taken.
        java.util.Vector classNodes = new java.util.Vector();
        for(Enumeration enumeration = invNode.breadthFirstEnumeration(); enumeration.hasMoreElements();)
        {
            InventoryNode node = (InventoryNode)enumeration.nextElement();
            if(node.getClassName() != null && !node.isLeaf())
                classNodes.addElement(node);
        }

        // The count is fixed before the loop. New attribute nodes are leaves and do not change
        // which class nodes are processed.
        int nodeCount = classNodes.size();
        for(int i = 0; i < nodeCount; i++)
        {
            InventoryNode classNode = (InventoryNode)classNodes.elementAt(i);
            java.util.Vector columnNames = null;
            try
            {
                // The column query uses the current exportScope, so the same class may expose
                // different attributes after a scope change rebuilds the tree.
                columnNames = inv.getColumnNames(classNode.getClassName(), exportScope);
            }
            catch(Exception exception)
            {
                System.out.println((new StringBuffer()).append("Exception in get column names for Class ").append(classNode.getClassName()).append(", ").append(exception).toString());
                // A failure for one class skips only that class; classes later in the list still
                // get their attribute nodes.
                continue;
            }
            // A null result leaves the class node without attribute children and only logs the
            // class name.
            if(columnNames != null)
            {
                // Records whether any column other than "contents" produced a node. Only then is
                // hasFetched set on the class node.
                boolean fetched = false;
                for(int j = 0; j < columnNames.size(); j++)
                {
                    MWDTTypeValue column = (MWDTTypeValue)columnNames.elementAt(j);
                    // Columns named "contents", in any case, never become attribute nodes and
                    // never enter allAttrList.
                    if(column.getAttrName().equalsIgnoreCase("contents"))
                        continue;
                    fetched = true;
                    // units stays empty unless the unit lookup at the end of the try block
                    // succeeds.
                    String units = "";
                    // Chosen through a chain of class and attribute special cases where the first
                    // match wins. Otherwise it comes from "Key_String_" plus the upper-cased
                    // attribute name, so an attribute "Manufacturer" is looked up as
                    // Key_String_MANUFACTURER.
                    String displayName;
                    try
                    {
                        String names[] = null;
                        // The class and attribute names are compared case-insensitively. The
                        // generic AvailableSpace case further down is reached only when the
                        // LocalFileSystem-specific case above it did not match, and both use the
                        // same key.
                        if(column.getAttrName().equalsIgnoreCase("Capacity") && classNode.getClassName().equalsIgnoreCase("DisketteDrive"))
                            names = attrresource.getStringArray("Key_String_FLOPPYCAPACITY");
                        else
                        if(column.getAttrName().equalsIgnoreCase("DeviceID") && classNode.getClassName().equalsIgnoreCase("DisketteDrive"))
                        {
                            // Database version 1 names diskette and CD-ROM DeviceID columns as
                            // drive letters. Any other version uses the device identification
                            // resource.
                            if(dbversion == 1)
                                names = attrresource.getStringArray("Key_String_DRIVELETTER");
                            else
                                names = attrresource.getStringArray("Key_String_DEVICEIDENTIFICATION");
                        } else
                        if(column.getAttrName().equalsIgnoreCase("DeviceID") && classNode.getClassName().equalsIgnoreCase("CDROMDrive"))
                        {
                            if(dbversion == 1)
                                names = attrresource.getStringArray("Key_String_DRIVELETTER");
                            else
                                names = attrresource.getStringArray("Key_String_DEVICEIDENTIFICATION");
                        } else
                        if(column.getAttrName().equalsIgnoreCase("\"size\"") && classNode.getClassName().equalsIgnoreCase("BIOS"))
                            names = attrresource.getStringArray("Key_String_BIOSSIZE");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Description") && classNode.getClassName().equalsIgnoreCase("SystemInfo"))
                            names = attrresource.getStringArray("Key_String_COMPUTERTYPE");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Caption") && classNode.getClassName().equalsIgnoreCase("SystemInfo"))
                            names = attrresource.getStringArray("Key_String_MACHINENAME");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Capacity") && classNode.getClassName().equalsIgnoreCase("ZENDiskDrive"))
                            names = attrresource.getStringArray("Key_String_TOTALSIZE");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Capacity") && classNode.getClassName().equalsIgnoreCase("CacheMemory"))
                            names = attrresource.getStringArray("Key_String_CACHECAPACITY");
                        else
                        if(column.getAttrName().equalsIgnoreCase("DeviceID") && classNode.getClassName().equalsIgnoreCase("LocalFileSystem"))
                        {
                            // Some choices also depend on the class node's string form. A
                            // LocalFileSystem DeviceID shows as a drive letter under "Logical
                            // Disk", as a volume name under "NetWare Volume", and falls back to
                            // the generic key otherwise.
                            if(classNode.toString().equalsIgnoreCase("Logical Disk"))
                            {
                                names = attrresource.getStringArray("Key_String_DRIVELETTER");
                            } else
                            {
                                if(classNode.toString().equalsIgnoreCase("NetWare Volume"))
                                    names = attrresource.getStringArray("Key_String_VOLUMENAME");
                                else
                                    names = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(column.getAttrName().toUpperCase()).toString());
                            }
                        } else
                        if(column.getAttrName().equalsIgnoreCase("Name") && classNode.getClassName().equalsIgnoreCase("WindowsLocalFileSystem"))
                        {
                            // For WindowsLocalFileSystem, only a node shown as "Logical Disk" sets
                            // names. Otherwise names stays null, names[0] below throws, and the
                            // general catch falls back to the raw attribute name.
                            if(classNode.toString().equalsIgnoreCase("Logical Disk"))
                                names = attrresource.getStringArray("Key_String_DRIVELETTER");
                        } else
                        if(column.getAttrName().equalsIgnoreCase("Name") && classNode.getClassName().equalsIgnoreCase("NetWareLocalFileSystem"))
                        {
                            if(classNode.toString().equalsIgnoreCase("Logical Disk"))
                            {
                                names = attrresource.getStringArray("Key_String_DRIVELETTER");
                            } else
                            {
                                if(classNode.toString().equalsIgnoreCase("NetWare Volume"))
                                    names = attrresource.getStringArray("Key_String_VOLUMENAME");
                                else
                                    names = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(column.getAttrName().toUpperCase()).toString());
                            }
                        } else
                        if(column.getAttrName().equalsIgnoreCase("AvailableSpace") && classNode.getClassName().equalsIgnoreCase("LocalFileSystem"))
                            names = attrresource.getStringArray("Key_String_FREESIZE");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Caption") && (classNode.getClassName().equalsIgnoreCase("LocalFileSystem") || classNode.getClassName().equalsIgnoreCase("WindowsLocalFileSystem") || classNode.getClassName().equalsIgnoreCase("NetWareLocalFileSystem")))
                            names = attrresource.getStringArray("Key_String_VOLUMELABEL");
                        else
                        if(column.getAttrName().equalsIgnoreCase("AvailableSpace"))
                            names = attrresource.getStringArray("Key_String_FREESIZE");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Version") && classNode.getClassName().equalsIgnoreCase("NetWareClient"))
                            names = attrresource.getStringArray("Key_String_NETWARE CLIENT VERSION");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Name") && classNode.getClassName().equalsIgnoreCase("CurrentLoginUser"))
                            names = attrresource.getStringArray("Key_String_CURRENTLOGINNAME");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Name") && classNode.getClassName().equalsIgnoreCase("LastLoginUser"))
                            names = attrresource.getStringArray("Key_String_LASTLOGINNAME");
                        else
                        if(column.getAttrName().equalsIgnoreCase("Label") && classNode.getClassName().equalsIgnoreCase("MSDomainName"))
                            names = attrresource.getStringArray("Key_String_NTDOMAIN");
                        else
                            names = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(column.getAttrName().toUpperCase()).toString());
                        // Only the first string of the resource array is used as the display name.
                        displayName = names[0];
                        String unitKeys[];
                        // Unit resources use a second key scheme, "Key_String_Units_" plus the
                        // upper-cased attribute name, with separate keys for diskette and
                        // cache-memory capacity. The first unit key, upper-cased with
                        // "Key_String_" in front, is then looked up again in attrresource to get
                        // the unit text shown.
                        if(classNode.getClassName().toUpperCase().equals("DISKETTEDRIVE") && column.getAttrName().toUpperCase().equals("CAPACITY"))
                            unitKeys = unitResource.getStringArray("Key_String_Units_FLOPPYCAPACITY");
                        else
                        if(classNode.getClassName().toUpperCase().equals("CACHEMEMORY") && column.getAttrName().toUpperCase().equals("CAPACITY"))
                            unitKeys = unitResource.getStringArray("Key_String_Units_CACHECAPACITY");
                        else
                            unitKeys = unitResource.getStringArray((new StringBuffer()).append("Key_String_Units_").append(column.getAttrName().toUpperCase()).toString());
                        // An empty or null unit array leaves units empty. A missing unit resource
                        // throws instead, and the catches below then replace the display name
                        // already found with the raw attribute name.
                        if(unitKeys != null && unitKeys.length > 0)
                            units = attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(unitKeys[0].toUpperCase()).toString())[0];
                    }
                    catch(MissingResourceException missingresourceexception)
                    {
                        // Any missing resource key falls back to the database column name as it
                        // stands, so the attribute is still listed.
                        displayName = column.getAttrName();
                    }
                    catch(Exception exception2)
                    {
                        // Other failures, such as the null names array above, get the same
                        // fallback to the column name.
                        displayName = column.getAttrName();
                    }
                    // names starting with '*' lose their last character
                    if(displayName.startsWith("*"))
                        displayName = displayName.substring(0, displayName.length() - 1);
                    // Attribute nodes reuse the parent class node's icon and class name.
                    InventoryNode attrNode = new InventoryNode(displayName, (ImageIcon)classNode.label.getIcon(), classNode.getClassName());
                    attrNode.setAttrName(column.getAttrName());
                    attrNode.setType(column.getAttrType());
                    attrNode.setUnits(units);
                    classNode.add(attrNode);
                    // The display path joins the class node's and attribute node's string forms
                    // with a dot. MyListRenderer shows it in the right list.
                    String displayPath = (new StringBuffer()).append(classNode.toString()).append(".").append(attrNode.toString()).toString();
                    String exportKey = null;
                    // The export key is usually "Class.Attribute". Two columns are exported under
                    // other keys: InventoryScanner.RecentInformation as LockTable.ScanType and
                    // WinOperatingSystem.OSRole as WinOperatingSystem.Role.
                    if(attrNode.getAttrName().equalsIgnoreCase("RecentInformation") && classNode.getClassName().equalsIgnoreCase("InventoryScanner"))
                        exportKey = "LockTable.ScanType";
                    else
                    if(attrNode.getAttrName().equalsIgnoreCase("OSRole") && classNode.getClassName().equalsIgnoreCase("WinOperatingSystem"))
                        exportKey = "WinOperatingSystem.Role";
                    else
                        exportKey = (new StringBuffer()).append(classNode.getClassName()).append(".").append(attrNode.getAttrName()).toString();
                    // Element order is fixed at key, display path, units. getVectorInAllAttrList
                    // matches on element 0 and the renderer shows element 1.
                    java.util.Vector exportVector = new java.util.Vector();
                    exportVector.addElement(exportKey);
                    exportVector.addElement(displayPath);
                    exportVector.addElement(units);
                    attrNode.setExportVector(exportVector);
                    // The same Vector object is stored on the node and in allAttrList. Add,
                    // validateInput and setSelectedAttributes all put these instances into
                    // resultAttrList.
                    allAttrList.addElement(exportVector);
                }

                // Classes whose only column is "contents" have hasFetched left unchanged.
                if(fetched)
                    classNode.hasFetched = true;
            } else
            {
                System.out.println((new StringBuffer()).append("Received attributes as null for ").append(classNode.getClassName()).toString());
            }
        }

    }

    /**
     * Puts into resultAttrList the tree's own Vector for each caller-supplied attribute whose
     * export key (element 0) exists in allAttrList. Inputs with unknown keys are dropped without
     * notice. Using the tree's Vector means later contains checks in ButtonHandler and TreeHandler
     * find it.
     */
    private void validateInput()
    {
        System.out.println((new StringBuffer()).append("The total attribs size is.. ").append(allAttrList.size()).toString());
        if(inputAttrList == null)
        {
            return;
        }
        int size = inputAttrList.size();
        for(int i = 0; i < size; i++)
        {
            java.util.Vector inputAttr = (java.util.Vector)inputAttrList.elementAt(i);
            java.util.Vector match = null;
            // Matching is on the export key only, so an input whose display path or units differ
            // still maps to the current tree entry.
            match = getVectorInAllAttrList(inputAttr, allAttrList);
            if(match != null)
            {
                resultAttrList.addElement(match);
                System.out.println((new StringBuffer()).append("resultAttrList: ").append(match).toString());
            }
        }

    }

    /**
     * Linear search that returns the first Vector in attrList whose element 0 equals the key in
     * attribute's element 0, using a case-sensitive comparison, or null if none does. Both Vectors
     * must hold a String at index 0.
     */
    private java.util.Vector getVectorInAllAttrList(java.util.Vector attribute, java.util.Vector attrList)
    {
        String key = (String)attribute.elementAt(0);
        int size = attrList.size();
        for(int i = 0; i < size; i++)
        {
            java.util.Vector candidate = (java.util.Vector)attrList.elementAt(i);
            if(((String)candidate.elementAt(0)).equals(key))
                return candidate;
        }

        return null;
    }

    /**
     * Called with the wizard's current export scope. When scopeChanged is true it drops every
     * selection and rebuilds the tree. When it is false but the scope differs, it rebuilds the
     * tree and keeps the current selections. Otherwise it only refreshes the buttons.
     */
    public void enableUIItems(short newExportScope, boolean scopeChanged)
    {
        System.out.println((new StringBuffer()).append("*******exportScope: ").append(newExportScope).append(", bScopeChanged: ").append(scopeChanged).toString());
        // Full reset path: input, available and chosen lists are all emptied before the tree is
        // rebuilt for the new scope.
        if(scopeChanged)
        {
            System.out.println("*******Detected scope change*******");
            exportScope = newExportScope;
            // Clearing in place also empties the caller's attrList while the field still refers to
            // it, and empties a Vector previously returned by getSelectedAttributes.
            if(!inputAttrList.isEmpty())
                inputAttrList.removeAllElements();
            if(!allAttrList.isEmpty())
                allAttrList.removeAllElements();
            if(!resultAttrList.isEmpty())
                resultAttrList.removeAllElements();
            // A fresh empty input list means the rebuild below has nothing to restore.
            inputAttrList = new java.util.Vector();
            // Points the right list at a new empty Vector, so the page shows no chosen attributes.
            clearSelecteAttributeList();
            tree.clearSelection();
            // The old tree's selection is cleared before it is replaced, so TreeHandler sees a
            // null node and returns.
            tree.removeAll();
            allAttrList = new java.util.Vector();
            // The tree is replaced by a new root and a new JTree, not updated in place.
            invNode.removeAllChildren();
            invNode = new W95InventoryTree(resource.getString("Key_String_ComputerInfo"), uicommon.getImageIcon("Workstation.gif"), 3, dbversion);
            ((W95InventoryTree)invNode).updateSelectAttributeTree(installType, exportScope);
            tree = new ZENworksTree(invNode);
            tree.getSelectionModel().setSelectionMode(1);
            // Build failures here are only logged. The page then shows whatever attribute nodes
            // were added before the failure.
            try
            {
                buildCompleteTree();
            }
            catch(SQLException sqlexception1)
            {
                System.out.println("enableUIItems with DBVersion SQLexception ");
            }
            catch(Exception exception1)
            {
                System.out.println("enableUIItems with DBVersion Exception ");
            }
            fieldsLabel.setLabelFor(tree);
            DEAccessibleWorker.setAccessible(tree.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));
            tree.setCellRenderer(new DETreeCellRenderer());
            // A new TreeHandler is needed because listeners on the old tree do not carry over.
            tree.addTreeSelectionListener(new TreeHandler());
            ToolTipManager.sharedInstance().registerComponent(tree);
            // Swaps the new tree into the existing scroll pane, so the panel layout from the
            // constructor needs no change.
            scrollPane.setViewportView(tree);
            scrollPane.revalidate();
        } else
        if(newExportScope != exportScope)
        {
            // Scope changed without a full reset: chosen attributes in resultAttrList are kept,
            // even those whose keys are absent from the new tree.
            System.out.println("*******Detected scope change due to selection change *******");
            exportScope = newExportScope;
            if(!allAttrList.isEmpty())
                allAttrList.removeAllElements();
            // allAttrList is rebuilt only from the new scope's columns, so setSelectedAttributes
            // afterwards matches against the new scope.
            allAttrList = new java.util.Vector();
            invNode.removeAllChildren();
            invNode = new W95InventoryTree(resource.getString("Key_String_ComputerInfo"), uicommon.getImageIcon("Workstation.gif"), 3, dbversion);
            ((W95InventoryTree)invNode).updateSelectAttributeTree(installType, exportScope);
            tree = new ZENworksTree(invNode);
            tree.getSelectionModel().setSelectionMode(1);
            try
            {
                buildCompleteTree();
            }
            catch(SQLException sqlexception)
            {
                System.out.println("enableUIItems with DBVersion SQLexception ");
            }
            catch(Exception exception)
            {
                System.out.println("enableUIItems with DBVersion Exception ");
            }
            fieldsLabel.setLabelFor(tree);
            DEAccessibleWorker.setAccessible(tree.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));
            tree.setCellRenderer(new DETreeCellRenderer());
            tree.addTreeSelectionListener(new TreeHandler());
            ToolTipManager.sharedInstance().registerComponent(tree);
            scrollPane.setViewportView(tree);
            scrollPane.revalidate();
        }
        // Every path ends with the button and selection refresh.
        enableUIItems();
    }

    /**
     * Replaces resultAttrList with a new empty Vector and shows it, leaving the old Vector's
     * contents untouched.
     */
    private void clearSelecteAttributeList()
    {
        resultAttrList = new java.util.Vector();
        rightList.setListData(resultAttrList);
        rightList.revalidate();
        rightScroll.revalidate();
    }

    /**
     * Enables the wizard's Next button only when at least one attribute is chosen, and selects the
     * first chosen row so the list has a visible selection.
     */
    public void enableUIItems()
    {
        if(resultAttrList.size() > 0)
        {
            wizardNextButton.setEnabled(true);
            // Changes the list's selection only, not its data, so it does not trigger the
            // ListDataListener in ButtonHandler again.
            rightList.setSelectedIndex(0);
        } else
        {
            wizardNextButton.setEnabled(false);
        }
        // Selecting row 0, the root, lets TreeHandler refresh the status labels whenever this
        // changes the selection.
        tree.setSelectionRow(0);
    }

    /**
     * Returns the tree that is current now. After a scope change a different JTree is returned
     * than before.
     */
    public JTree getDatabaseFieldsTree()
    {
        return tree;
    }

    /**
     * Replaces the chosen attributes with the current-tree Vectors whose export keys match those
     * given. Unknown keys are dropped and null clears the selection. It then refreshes the list
     * and the Next button.
     */
    public void setSelectedAttributes(java.util.Vector attributes)
    {
        if(attributes != null)
        {
            // A new Vector is used, so a Vector returned earlier by getSelectedAttributes keeps
            // its old contents.
            resultAttrList = new java.util.Vector();
            int size = attributes.size();
            for(int i = 0; i < size; i++)
            {
                java.util.Vector attribute = (java.util.Vector)attributes.elementAt(i);
                java.util.Vector match = null;
                // Matching only against allAttrList means only attributes that exist for the
                // current export scope can be restored.
                match = getVectorInAllAttrList(attribute, allAttrList);
                if(match != null)
                    resultAttrList.addElement(match);
            }

        } else
        {
            resultAttrList = new java.util.Vector();
        }
        // The list is given the new Vector so it shows the restored selection.
        rightList.setListData(resultAttrList);
        rightList.revalidate();
        rightScroll.revalidate();
        enableUIItems();
    }

    public java.util.Vector getSelectedAttributes()
    {
        // Returns the field itself, not a copy. Add and Remove change this same Vector, while
        // RemoveAll, setSelectedAttributes and a full scope reset install a new one.
        return resultAttrList;
    }

    public JPanel getAttributesPanel()
    {
        return mainPanel;
    }

    /**
     * Static, so it reads the right status label of the most recently built page: the
     * DE_SELECTEDYES or DE_SELECTEDNO text, or empty before any tree selection.
     */
    public static String getSelectionStatus()
    {
        return statusRight.getText();
    }

    /**
     * Current attribute tree. It is replaced on every scope rebuild, so other code should fetch it
     * through getDatabaseFieldsTree rather than keep a reference.
     */
    private ZENworksTree tree;
    /**
     * Root of the tree model. Class nodes are its descendants and attribute nodes are leaves under
     * them.
     */
    private InventoryNode invNode;
    /**
     * Source of the database version and the per-class column lists.
     */
    private KyotoInventoryQuery inv;
    private ResourceBundle resource;
    private ResourceBundle attrresource;
    /**
     * Looked up through getStringArray for unit keys in buildCompleteTree.
     */
    private UnitNames_en unitResource;
    /**
     * Attributes supplied by the caller, restored once through validateInput.
     */
    private java.util.Vector inputAttrList;
    /**
     * Chosen attribute Vectors and the data behind the right list. Every entry is an instance
     * taken from allAttrList.
     */
    private java.util.Vector resultAttrList;
    /**
     * Every attribute Vector in the current tree, in breadth-first class order, used for add-all
     * and for key matching.
     */
    private java.util.Vector allAttrList;
    private JList rightList;
    private JScrollPane rightScroll;
    private JLabel fieldsLabel;
    JButton addButton;
    JButton removeButton;
    JButton addAllButton;
    JButton removeallButton;
    /**
     * Owned by the enclosing wizard. It is enabled exactly while resultAttrList is non-empty after
     * each refresh.
     */
    JButton wizardNextButton;
    JPanel gbPanel;
    JPanel mainPanel;
    /**
     * Read once during construction and reused for every rebuild.
     */
    private int dbversion;
    /**
     * Static, so all instances share these labels, and each constructor replaces them with new
     * ones.
     */
    private static JLabel statusLeft = null;
    private static JLabel statusRight = null;
    /**
     * Scope passed to getColumnNames and updateSelectAttributeTree. It is changed only through
     * enableUIItems(short, boolean).
     */
    private short exportScope;
    private short installType;
    private int module_Type;
    public static final int MODULE_TYPE_DBEXPORT = 0;
    /**
     * module_Type is compared against the literal 1, which equals this constant.
     */
    public static final int MODULE_TYPE_CUSTOMVIEWS = 1;
    /**
     * Holds the tree. It is created in constructZENworksTree and reused, with only its viewport
     * swapped, across scope rebuilds.
     */
    private JScrollPane scrollPane;

}
