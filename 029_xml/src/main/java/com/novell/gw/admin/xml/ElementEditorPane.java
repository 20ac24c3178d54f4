package com.novell.gw.admin.xml;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.application.console.widgets.NJTree;
import com.novell.gw.admin.widgets.OrderedFocusTraversalPolicy;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultTreeModel;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The ElementEditorPane is shown in the XML Editor when an XML Element
 * is selected in the tree view.  It displays the name of the element in
 * a text field, which can be modified. It also displays a table of
 * attributes for the element.  These attributes can be edited
 * inline in the table, and new attributes can be added.  In any of
 * these cases, the Element and the tree node for the Element are
 * modified in the DOM document and tree view.
 */
public class ElementEditorPane extends NodeEditorPane implements FocusListener, XmlTextValidator {
	//Column Header Strings
    private static final Object[] columnNames = {XmlResource.getString("AttributeName"), XmlResource.getString("Value") };
    private JLabel label;//Label displaying 'Element Proprties:'
    
    //Components for Element Name field
    private JLabel nameLabel;//Label displaying Name:
    private JTextField nameField;//Textfield displaying Element Name
    
    //Components for Attribute table
    private JLabel attrLabel;//Label displaying Attributes:
    private ValidatingTable table;//Table to display attributes
    private NJTree tree;//tree view of XML document
    private boolean nameValid = true;//True if the element name is valid
    /**
     * This holds the last name applied to the Element. A change is detected against it, and Escape
     * restores it.
     */
    private String name;//The original element name field
    /**
     * Each entry is a String[2] of name and value, kept at the same index as its table row.
     * isDuplicateName and updateAttribute read it by row index, so both lists must always have the
     * same length and order.
     */
    private Vector dataRows = new Vector();//Data contained in the attribute table
    private Element element;//The selected Element
    private XmlTreeNode xmlNode;//The TreeNode for the selected Element
    private DefaultTableModel tableModel;//DefaultTableModel for attribute table
    private ListSelectionModel selectionModel;//Parent for the attribute table ListSelectionModel
    private XmlEditor parent;//The XmlEdtitor parent pane for this pane

    public ElementEditorPane(XmlEditor parent, NJTree xmlTree) {
        super();
        this.parent = parent;//Cache these for future use
        tree = xmlTree;
        initComponents();//Initialize the Pane
    }

    /**
     * Intialize the swing components
     */
    private void initComponents() {
        GridBagConstraints con;
        
        //Set layout for this Panel
        setLayout(new GridBagLayout());
        //Instantiate and Init the swing components
        label = new JLabel(XmlResource.getString("ElementProperties"), XmlEditor.ELEMENT_32_ICON, SwingConstants.LEFT);
        label = NConeFactory.novellJLabel(label, XmlResource.getString("ElementProperties"), "This is a Label");
        label.setFont(label.getFont().deriveFont((float)20));
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.insets = new Insets(10, 10, 0, 10);
        add(label, con);
        //Instantiate and Init the swing components
        JPanel namePanel = new JPanel();
        namePanel = NConeFactory.novellJPanel(namePanel, "", "This is a Panel");
 
        namePanel.setLayout(new GridBagLayout());
        nameLabel = new JLabel(XmlResource.getString("Name"));
        nameLabel = NConeFactory.novellJLabel(nameLabel, XmlResource.getString("Name"), "This is a Label");
        //Add the swing components to this Panel
        
        con = new GridBagConstraints();
        namePanel.add(nameLabel, con);
        //Instantiate and Init the swing components
        nameField = new ValidatingTextField();
        nameField.setMinimumSize(new Dimension(200, 23));
        nameField.setPreferredSize(new Dimension(300, 23));
        // This pane listens on the name field, so a permanent focus loss validates and applies the
        // name.
        nameField.addFocusListener(this);
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.gridy = 0;
        con.weightx = 1.0;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(0, 15, 0, 0);
        NConeFactory.makeRelation(nameLabel, nameField);
        namePanel.add(nameField, con);
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.WEST;
        con.gridx = 0;
        con.weightx = 1.0;
        con.insets = new Insets(30, 10, 0, 10);
        add(namePanel, con);
        //Instantiate and Init the swing components
        attrLabel = new JLabel(Loc.removeHotChar(XmlResource.getString("Attributes")));
        attrLabel = NConeFactory.novellJLabel(attrLabel, XmlResource.getString("Attributes"), "This is a Label");
        // The label text has the hot character removed, and that character becomes the mnemonic.
        attrLabel.setDisplayedMnemonic(Loc.getHotChar(XmlResource.getString("Attributes")));
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.WEST;
        con.gridx = 0;
        con.insets = new Insets(20, 10, 0, 10);
        add(attrLabel, con);
        //Instantiate and Init the swing components
        tableModel = new DefaultTableModel(columnNames, 0);
        table = new ValidatingTable();
        attrLabel.setLabelFor(table);
        selectionModel = table.getSelectionModel();
        // With reordering off, view column 0 is always the attribute name. isTextValid and
        // updateAttribute depend on that index.
        table.getTableHeader().setReorderingAllowed(false);
        table.setModel(tableModel);
        table.setShowGrid(false);
        table.getTableHeader().setEnabled(false);
        JScrollPane scroller = new JScrollPane(table);
        scroller = NConeFactory.novellJScrollPane(scroller, "", "This is a Table");
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.gridx = 0;
        con.weightx = 1.0;
        con.weighty = 1.0;
        con.fill = GridBagConstraints.BOTH;
        con.insets = new Insets(0, 10, 10, 10);
        add(scroller, con);
        
        setFocusTraversalPolicy(new OrderedFocusTraversalPolicy());
        // With the pane as focus cycle root, Tab traversal stays within it.
        setFocusCycleRoot(true);
        setEnabled(true);
    }

    /**
     * Called by the XmlEditor when a new Element is selected in the tree
     */
    public void editTreeNode(XmlTreeNode node){
        if (node != null) {
            xmlNode = node;
            element = (Element)xmlNode.getUserObject();

            // Validation stays off until all rows are rebuilt; tableChanged checks this flag.
            table.setListenersEnabled(false);//disable validation from table events
            
            //Remove all rows from the table
            for (int row = (tableModel.getRowCount() - 1); row >= 0; row--)
                tableModel.removeRow(row);
            // dataRows is cleared together with the model rows so the indices stay aligned.
            dataRows.removeAllElements();
            // This clears the cell position left over from the previous element.
            table.init();
            
            //Set the name field from the XML DOM Element
            name = element.getNodeName();
            nameField.setText(name);
            
            //Set the attribute table from the XML DOM elements NamedNodeMap
            NamedNodeMap attributes = element.getAttributes();
            // Each attribute adds one row to both the model and dataRows, in the same order.
            for (int i=0; i < attributes.getLength(); i++) {
                Node attr = attributes.item(i);
                String row[] = {attr.getNodeName(), attr.getNodeValue() };
                tableModel.addRow(row);
                dataRows.addElement(row);
            }
            table.setListenersEnabled(true);
        }
    }
    
    /**
     * Adds an default attribute to the table and sets up the table
     * to edit it.
     */
    public void addAttribute() {
        // A row with a blank name is not written to the Element until it is given a name; see
        // updateAttribute. For example, with two attributes present, the new row gets index 2.
        String row[] = {"","" };//Add a blank name/value pair as default
        //add the row to the table and internal Vector
        dataRows.addElement(row);
        tableModel.addRow(row);
        int rowIndex = tableModel.getRowCount() -1;//The row index is (numberofrows -1)
        table.requestFocus();//Put the focus in the table
        table.setColumnSelectionInterval(0, 0);//Put the focus in the name column
        table.setRowSelectionInterval(rowIndex, rowIndex);//put focus in 'rowIndex' row
    }
    
    /**
     * Update the name of the element, its children, and its attributes.
     * The only way to change the name of an XML Element is to create a
     * new one with the name that you want.  Then all of the attributes
     * must be added.  Finally all child nodes must be added.
     */
    private void updateName() {
        // An unchanged name does nothing and does not mark the document dirty.
        String newName = nameField.getText();
        //If the name has changed...
        if (!name.equals(newName)) {
            //Create a new element with the new name
            Element newElement = new ElementImpl((DocumentImpl)element.getOwnerDocument(), newName);
            
            //Get all the attributes from the current element
            NamedNodeMap attributes = element.getAttributes();
            //Move the attributes from the current element to the new one
            //Remember that this modifies the NamedNodeMap so one item at a time
            //is moved
            int noOfAttributes = attributes.getLength();
            // The count is taken beforehand because the NamedNodeMap is live and shrinks as
            // attributes leave, so item(0) is always the next one. An Attr must be removed from
            // its old owner before setAttributeNode accepts it on another element.
            for (int i=0; i<noOfAttributes; i++) {
                Attr nextAttr = (Attr)attributes.item(0);//Always get the first attribute
                element.removeAttributeNode(nextAttr);//Delete it from the current element
                newElement.setAttributeNode(nextAttr);//Add it to the new element
            }

            //Get the NodeList form the current element
            NodeList children = element.getChildNodes();
            // The NodeList is also live, so with three children, item(0) is moved three times.
            int noOfNodes = children.getLength();
            //Move thr nodes from the current element to the new one
            for (int i=0; i<noOfNodes; i++) {
                Node nextNode = children.item(0);//Always get the first node
                element.removeChild(nextNode);//Delete it from the current element
                newElement.appendChild(nextNode);//Add it to the new element
            }
            
            // From here on, the tree node refers to the new element, and later attribute edits act
            // on it.
            xmlNode.setUserObject(newElement);//change the user object for the selected TreeNode
            element = newElement;//Set the new element as the selected element
            // After this, a repeated call with the same text is a no-op, and Escape restores the
            // new name.
            name = newName;//Set the new name as the original name
            //Notify the Tree Model that the the tree node is modified
            ((DefaultTreeModel)tree.getModel()).nodeChanged(xmlNode);
            //Set the Document as dirty; user will be asked to save on exit
            parent.setDirty(true);
        }
    }
    
    /**
     * Determines if the event should trigger data validation
     */
    public boolean isEventRelevant(AWTEvent e) {
    	int id = e.getID();
    	
    	// A mouse press outside the name field, or a release of Enter or Tab, starts validation.
    	// All other events do not.
    	if (id == MouseEvent.MOUSE_PRESSED) {
			MouseEvent me = (MouseEvent)e;
    	    Component comp = parent.findComponentAt(me.getX(), me.getY());
			return (comp != nameField);//True if the mouse was pressed outside the name field
    	}
    	else if (id == KeyEvent.KEY_RELEASED)
    	{
    		KeyEvent ke = (KeyEvent)e;
    		int code = ke.getKeyCode();
    		if ((code == KeyEvent.VK_ENTER)|| (code == KeyEvent.VK_TAB))
    		{
    			return(true);
    		}
    		else
    		{
    			return(false);
    		}
    	} else {
    		return(false);
    	}
    }

    /**
     * returns true if the current name on the name field is a valid
     * XML Element name.
     */
	private boolean isNameValid() {
		String enteredName = nameField.getText();
		// The empty string is rejected before the Xerces name check.
		if (enteredName.equals("")) {//Empty names are invalid
			return false;
		}
		else {
			return DocumentImpl.isXMLName(enteredName, false);//Use Xerces method
		}
	}

	/**
	 * Validates that the name field is valid and that each valid table row
	 * is also valid
	 */
	public boolean isTextValid() {
		nameValid = isNameValid();//Cache this value
		// The table is checked while a cell may still be in edit, using the editor's live text.
		// stopEditing then commits the text to the model, which fires an UPDATE event.
		boolean tableValid = table.isTextValid();
		if (table.isEditing()) {
		    table.stopEditing();//Always finish the contents of the cell when this method is called
		}
		//return true if both name row and tables rows are valid
		return (nameValid && tableValid);
	}

	/**
	 * Called when the data in the name field is valid.
	 * Update the Element and Tree.
	 */
	public void validateText() {
		// Only the name is applied here. Attribute edits are applied through tableChanged and
		// doValidation.
		updateName();//Table is validated by its own methods
		nameField.transferFocus();//Always move the focus when you validate
	}

	
	/**
	 * Called when the data in the Name field is not valid.  This method should just
	 * display a message to that effect so the user can make corrections.
	 * 
	 */
	public void invalidateText() {
		//Display the error message
		String message = XmlResource.getString("ElementNameFormatError");
		NMsgBox msgBox = new NMsgBox(parent, XmlResource.getString("GWAdmin"),message, 3); 
		msgBox.launch(); 

		nameField.requestFocus();//Put the focus back on the name field
	}

    /**
     * The FocusListener's focusGained method.
     */
    public void focusGained(FocusEvent e) {
        //Always finish the contents of the cell when this method is called
        if (table.isEditing()) {
            // stopEditing writes the cell value with setValueAt. That fires an UPDATE event, which
            // validates the cell while the table is listening.
            table.stopEditing();
        }
    }

    /**
     * The FocusListener's focusLost method.  Temporary focus losses are
     * ignored; otherwise the name field is validated.
     */
    public void focusLost(FocusEvent e) {

        // Consume temporary focus lost events
        if (!e.isTemporary()) {
            // Temporary focus losses, such as to another window, are ignored. Only a permanent
            // loss validates the name.
            if (isNameValid()) {
                validateText();
            }
            else {
                invalidateText();
            }
        }
    }

    
    /**
     * Name validating text field that escapes the field on escape key stroke.
     */
    private class ValidatingTextField extends JTextField {

        //Consumes escape and replaces text with original value
        protected void processKeyEvent(KeyEvent e) {
        	int eventId = e.getID();
        	int keyCode = e.getKeyCode();
        	
            // Escape is handled on key press only and is not passed on to super. Other key events
            // of Escape still reach super.
            if ((eventId == KeyEvent.KEY_PRESSED) && (keyCode == KeyEvent.VK_ESCAPE)) {
                            setText(name);
            }
            else {
                //Everything else goes to supers handlers
                super.processKeyEvent(e);
            }
        }
    }

    
    
    /**
     * This is a specialized attribute table that validates the attribute
     * name or value being edited in a cell.  Valid changes are written to
     * the Element; invalid ones are reported and the cell is edited again.
     */
    private class ValidatingTable extends NJTable implements FocusListener, XmlTextValidator {
        /**
         * This is false until editTreeNode has loaded the rows, so nothing is validated before
         * then.
         */
        public boolean isListening;//True if table changes trigger validation
        private int editingRow = -1;//The row of the cell being edited
        private int editingColumn = -1;//The column of the cell being edited
        private String error;//The error message assigned when text is found invalid
        private JTextField editor;//The swing component uses as a cell editor
        
        public ValidatingTable() {
            isListening = false;
        }
        
        /**
         * Initializes the cell values used to track position in the table
         */
        public void init() {
            editingRow = -1;
            editingColumn = -1;
        }
        
        /**
         * (de)activate the table flag
         */
        public void setListenersEnabled(boolean bool) {
            isListening = bool;
        }
        
        /**
         * Encapsulates the editCellAt method so that relavant information is cached.
         * These variables are reset after the selected cell is validated.
         */
        public boolean editCellAt(int row, int column, EventObject e) {
            boolean ec = super.editCellAt(row, column, e);
            if (ec) {
                editingRow = row;
                editingColumn = column;
                // The editor component is fetched once and reused for every cell, so the focus
                // listener is added only once.
                if (editor == null) { //editor conmponetns don't get regenerated as cells change
                    editor = (JTextField)getEditorComponent();
                    if (editor != null)
                        editor.addFocusListener(this);
                }
            }
            return ec;
        }
        
        public boolean isEventRelevant(AWTEvent e) {
            return true;//always validate the table
        }
        
        /**
         * Check if the current cell has valid data
         */
        public boolean isTextValid() {
            String value;//Holder for current string value
            // Only attribute names are checked; values are accepted as typed. With the position
            // reset to -1, this returns true.
            if (editingColumn == 0) {//Only check column 0 which is the attribute name
                //set the current value from one of two locations
                if (isEditing())
                    value = editor.getText();
                else
                    value = (String)getValueAt(editingRow, editingColumn);
                // A row with an empty name is valid but is never written to the Element.
                if (value.equals(""))
                    return true;//Empty attribute name is a valid attribute
                if (DocumentImpl.isXMLName(value, false)) {
                    //since the name is ok, make sure it is not already used
                    if (isDuplicateName(value, editingRow))
                        error = XmlResource.getString("DuplicateAttrError");
                    else
                        return true;
                }
                else
                    error = XmlResource.getString("AttributeNameFormatError");
                return false;
            }
            return true;//Not the name column
        }
        
        /**
         * Iterate the tables attribute rows and compare each attribute name to the
         * value passed into this method.  Return true if this name is already in use
         * in a row other that the specified row.
         */
        private boolean isDuplicateName(String newName, int row) {
            // The check compares against dataRows, which holds the last applied names, and skips
            // the row being edited.
            for (int i=0; i<getRowCount(); i++) {
                if (i != row) {
                    String record[] = (String[])dataRows.elementAt(i);
                    if (newName.equals(record[0]))
                        return true;
                }
            }
            return false;
        }
        
        /**
         * Called when the text in the cell is valid.
         * Update the Element and Tree.
         */
        public void validateText() {
            updateAttribute();
            // The position is reset so that a later check without an active edit returns true.
            editingRow = -1;//Reset the position
            editingColumn = -1;
        }
        
        /**
         * Called when the data in the table cell is not valid.
         * Displays the error and resumes editing the cell.
         */
        public void invalidateText() {
            //Display the error message
            new NMsgBox(parent, XmlResource.getString("GWAdmin"), error, 3).launch();
            //Set the table selection and put the focus back on the cell
            setRowSelectionInterval(editingRow, editingRow);
            setColumnSelectionInterval(editingColumn, editingColumn);
            editCellAt(editingRow, editingColumn);
            editor.requestFocus();
        }
        
        /**
         * Invoked when the table data changes.
         * Checks if the data in the current table cell is valid
         */
        public void doValidation() {
            //Invalid text is reported on a separate thread
            if (isTextValid()) {
                validateText();
            }
            else {
                // The editing position stays set, so invalidateText can reopen the same cell.
                new TableThread().start();
            }
        }
        
        /**
         * This method should read any value included in the
         * editor component and replace the current cells value.
         * The table value will be validated.
         */
        public void stopEditing() {
            // Precondition: a cell editor is active; callers check isEditing first. setValueAt
            // fires an UPDATE event before removeEditor discards the editor.
            setValueAt(((JTextField)getEditorComponent()).getText(), editingRow, editingColumn);
            removeEditor();
        }

        /**
         * Sets the Element's attribute and the node's user object
         * based on the current row values in the table.
         */
        private void updateAttribute() {
            // The value is read from the model, where the edit has already been committed.
            String newValue = (String)getValueAt(editingRow, editingColumn);
            String record[] = (String[])dataRows.elementAt(editingRow);
            if (editingColumn == 0) { //name column
                String newName = newValue;
                //If the name has changed...
                if (!newName.equals(record[0])) {
                    // A rename removes the old attribute and sets the new one with the stored
                    // value. For example, renaming "a" with value "1" to "b" gives
                    // removeAttribute("a") and then setAttribute("b", "1"). An empty name on
                    // either side skips that step.
                    parent.setDirty(true);
                    //Remove the old attribute
                    if (!record[0].equals(""))
                        element.removeAttribute(record[0]);
                    //Set the new Attribute
                    if(!newName.equals(""))
                        element.setAttribute(newName, record[1]);
                    record[0] = newName;
                }
            }
            else { //value column
                String attr = newValue;
                // For a row that has no name yet, the value is kept only in dataRows. It is
                // written to the Element when the row is named.
                if (!record[0].equals("")) {
                    parent.setDirty(true);
                    element.setAttribute(record[0], attr);
                }
                record[1] = attr;
            }
            //Notify the Tree Model that the the tree node is modified
            ((DefaultTreeModel)tree.getModel()).nodeChanged(xmlNode);
        }
        
        /**
         * When a table change occurs, validate this cell if ready.
         */
        public void tableChanged(TableModelEvent e) {
            // super runs first so that JTable updates its view before validation.
            super.tableChanged(e);
            //When a cell is updated, validate it
            if (e.getType() == TableModelEvent.UPDATE) {
                // Only UPDATE events validate. The insert and delete events from addRow and
                // removeRow do not.
                if (isListening)
                    doValidation();
            }
        }

        
        /**
         * Don't need to implement these for the FocusListener,
         * but they have to be there.
         */
        public void focusGained(FocusEvent e) {
        }
        public void focusLost(FocusEvent e) {
        }
        
        /**
         * Reports invalid cell text on a separate thread
         */
        class TableThread extends Thread {
            public void run() {
                // The message box is shown and the cell is reopened from this new thread, outside
                // the model event.
                invalidateText();
            }
        }
    }
}
