package com.novell.gw.admin.xml;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTree;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Comment;

/**
 * The CommentEditorPane is shown in the XML Editor when a Comment
 * is selected in the tree view.  It displays the character data
 * contained in the Comment, which can be modified.  If the data is valid, the
 * DOM document is updated and the tree node for the Comment is
 * updated to indicate the modified data.
 */
public class CommentEditorPane extends NodeEditorPane implements XmlTextValidator {
	private static final long serialVersionUID = 1L;
	
	//Labels
    private JLabel mainLabel;
    private JLabel commentLabel;
    
    //TextArea and fields
    private XmlTextArea textArea;
    private NJTree tree;
    private String value;
    
    //Nodes
    private Comment comment;
    private XmlTreeNode xmlNode;
    private XmlEditor parent;

    /**
     * The parent is used to hit-test mouse presses, to own the error box and to mark the document
     * dirty. The tree's model must be a DefaultTreeModel, because validateText casts it to one.
     */
    public CommentEditorPane(XmlEditor parent, NJTree xmlTree) {
        super();
        this.parent = parent;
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
        mainLabel = new JLabel(XmlResource.getString("CommentProperties"), XmlEditor.COMMENT_32_ICON, SwingConstants.LEFT);
        mainLabel = NConeFactory.novellJLabel(mainLabel, XmlResource.getString("CommentProperties"), "This is a Label");
        mainLabel.setFont(mainLabel.getFont().deriveFont((float)20));
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.insets = new Insets(10, 10, 0, 10);
        add(mainLabel, con);
        //Instantiate and Init the swing components
        commentLabel = new JLabel(XmlResource.getString("CommentValue"));
        commentLabel = NConeFactory.novellJLabel(commentLabel, XmlResource.getString("CommentValue"), "This is a Label");
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.anchor = GridBagConstraints.WEST;
        con.gridx = 0;
        con.insets = new Insets(20, 10, 0, 10);
        add(commentLabel, con);
        //Instantiate and Init the swing components
        textArea = new XmlTextArea();
        NConeFactory.makeRelation(commentLabel, textArea);
        textArea.addFocusListener (new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                // Each time the text area gains focus, this pane is pushed onto XmlEventQueue as
                // the validator.
                XmlEventQueue.pushXmlQueue(CommentEditorPane.this);
            }
        });
        
        JScrollPane scroller = new JScrollPane(textArea);
        scroller = NConeFactory.novellJScrollPane(scroller, "", "This is a TextArea");
        //Add the swing components to this Panel
        con = new GridBagConstraints();
        con.gridx = 0;
        con.weightx = 1.0;
        con.weighty = 1.0;
        con.fill = GridBagConstraints.BOTH;
        con.insets = new Insets(0, 10, 10, 10);
        add(scroller, con);
    }

    /**
     * Called by the XmlEditor when a new Comment is selected in the tree
     */
    public void editTreeNode(XmlTreeNode node){
        // A null node leaves the previous comment and its text in place.
        if (node != null) {
            xmlNode = node;
            // The node's user object must be a Comment; any other type throws ClassCastException.
            comment = (Comment)xmlNode.getUserObject();
            value = comment.getData();
            textArea.setText(value);
        }
    }

    /**
     * Determines if the event should trigger data validation
     */
	public boolean isEventRelevant(AWTEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED) {
			MouseEvent me = (MouseEvent)e;
			// Only a press on the text area itself is ignored. Any other press anywhere in the
			// editor starts validation, and non-press events never do.
			Component comp = parent.findComponentAt(me.getX(), me.getY());
			return (comp != textArea);//True if the mouse was pressed outside the text area
		}
		else {
			return false;
		}
	}

	/**
	 * Determines if the text in the text area is valid as an XML Comment.
	 * Comments should not contain the sequence
	 * '--'
	 */
	public boolean isTextValid() {
		value = textArea.getText();//Read the text area
		// XML does not allow "--" inside a comment, nor a trailing "-". Empty text is valid.
		if (value.indexOf("--") == -1 && !value.endsWith("-")) {
			//'--' not found, the data is valid
			return true;
		}
		else {
			//'--' or a trailing '-' found, the data is invalid
			return false;
		}
	}

	/**
	 * Called when the character data in the Text Area is valid.
	 * The Tree node shuld be marked as modified and the Tree refreshed
	 */
	public void validateText() {
		value = textArea.getText();//Read the text area
		// The DOM is written first, then the text is marked saved, then the tree model is told the
		// node changed.
		comment.setData(value);//Set the data  in the Comment
		textArea.saveChanges();//Save the data as valid - so it doesn't trigger further validations
		//Notify the Tree Model that the the tree node is modified and refresh the Tree
		((DefaultTreeModel)tree.getModel()).nodeChanged(xmlNode);
		//Set the Document as dirty; user will be asked to save on exit
		parent.setDirty(true);
	}

	
	/**
	 * Called when the data in the TextArea is not valid.  Displays a message
	 * to that effect and selects the illegal sequence '--' so the user can
	 * make corrections.
	 */
	public void invalidateText() {
		String message = XmlResource.getString("CommentFormatError");//Display an error
		NMsgBox msgBox = new NMsgBox(parent, XmlResource.getString("GWAdmin"),message, 3); 
		msgBox.launch(); 

		textArea.requestFocus();//Put the focus back on the textArea
		value = textArea.getText();//Read the textArea
		// The text contains "--" or ends with "-"; in the latter case the trailing dash is selected.
		int index = value.indexOf("--");//Find the Illegal sequence
		if (index == -1) {
			index = value.length() - 1;
		}
		//Scroll to the illegal character sequence and select it
		textArea.setCaretPosition(index);
		textArea.setSelectionStart(index);
		// This selects exactly the two dashes. For example, "a--b" gives index 1 and selects
		// positions 1 to 3.
		textArea.setSelectionEnd(index+2);
	}

}
