package com.novell.gw.admin.xml;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Text;

/**
 * Right-side panel that a user can use to edit the contents of a text or cdata
 * node.
 *
 */
public class TextEditorPane extends NodeEditorPane {

    private JLabel mainLabel;
    private JLabel textLabel;
    private XmlTextArea textArea;
    private StatusArea warningLabel;
    private JTree tree;
    private Text text;
    private XmlTreeNode xmlNode;
    private DefaultTableModel tableModel;
    private XmlEditor parent;


    /**
     * Constructs a right-side editor panel for text nodes in an XML document.
     */
    public TextEditorPane(XmlEditor parent, JTree tree) {
        this.parent = parent;
        this.tree = tree;
        initComponents();
    }


    /**
     * Constructs interface components in the pane.
     */
    private void initComponents() {

        setLayout(new GridBagLayout());

        // label
        // NOVLOCALIZE
        mainLabel = NConeFactory.novellJLabel(new JLabel(XmlResource.getString("TextProperties"),
                                          XmlEditor.TEXT_32_ICON, JLabel.LEFT),
                    XmlResource.getString("TextProperties"), 
                    "Label" );
        mainLabel.setFont(mainLabel.getFont().deriveFont(20.0f));
        GridBagConstraints labelCon = new GridBagConstraints();
        labelCon.insets = new Insets(10, 10, 0, 10);
        add(mainLabel, labelCon);
        
        // NOVLOCALIZE
        textLabel = NConeFactory.novellJLabel( 
        		                     new JLabel(XmlResource.getString("TextValue")),
                    XmlResource.getString("TextValue"), 
                    "Label" );
        GridBagConstraints textCon = new GridBagConstraints();
        textCon.anchor = GridBagConstraints.WEST;
        textCon.gridx = 0;
        textCon.insets = new Insets(20, 10, 0, 10);
        add(textLabel, textCon);

        // text area
        textArea = new XmlTextArea();
        // Edits are committed only when the text area loses focus, not on every keystroke.
        textArea.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                saveChanges();
            }
        });
        
        // NOVLOCALIZE
        JScrollPane pane = NConeFactory.novellJScrollPane( new JScrollPane(textArea), 
        		                              "", 
        		                              "ScrollPane" );
        GridBagConstraints textConstraints = new GridBagConstraints();
        textConstraints.gridx = 0;
        textConstraints.weightx = 1.0;
        textConstraints.weighty = 1.0;
        textConstraints.fill = GridBagConstraints.BOTH;
        textConstraints.insets = new Insets(0, 10, 10, 10);
        add(pane, textConstraints);
    }


    /**
     * Displays a text or cdata node.
     */
    public void editTreeNode(XmlTreeNode treeNode) {
        // A null node leaves the previously edited node in place.
        if (treeNode == null) {
            return;
        }
        xmlNode = treeNode;
        // The user object must be a Text node. CDATASection qualifies because it extends Text.
        text = (Text)xmlNode.getUserObject();
        String textStr = text.getData();
        // Stored entity references in text nodes are shown as the characters they stand for.
        // CDATA content is literal and shown as is.
        if (!(text instanceof CDATASection)) {
            textStr = dataToDisplay(textStr);
        }
        textArea.setText(textStr);
    }


    /**
     * Saves the changes that have been made in the text area.
     */
    private void saveChanges() {
        // This relies on editTreeNode having been called first, since it sets text and xmlNode.
        String newTextStr = textArea.getText();
        if (!(text instanceof CDATASection)) {
            newTextStr = displayToData(newTextStr);
        }
        textArea.saveChanges();
        text.setData(newTextStr);
        ((DefaultTreeModel)tree.getModel()).nodeChanged(xmlNode);

        // The document is marked modified even if the text did not change.
        parent.setDirty(true);
    }

    /**
     * Returns a string that has the three supported XML character entities in
     * their entity encodings.
     */
    static public String displayToData(String display) {

        int putI = 0;
        int getI = 0;
        String data = "";

        // getI marks the start of the run not yet copied, and putI scans. Each special character
        // flushes that run, then its entity.
        while (putI < display.length()) {
            String codeStr = null;
            char c = display.charAt(putI);
            if (c == '&') {
                codeStr = "&amp;";
            } else if (c == '<') {
                codeStr = "&lt;";
            } else if (c == '>') {
                codeStr = "&gt;";
            }
            if (codeStr != null) {
                data += display.substring(getI, putI);
                data += codeStr;
                getI = putI+1;
            }
            putI++;
        }

        // The tail after the last special character, or the whole string if there was none.
        data += display.substring(getI);
        return data;
    }

    /**
     * Returns a string that shows the data string's supported XML character
     * entities as the actual character values.
     */
    static public String dataToDisplay(String data) {

        int putI = 0;
        int getI = 0;
        String display = "";
        int len = data.length();

        while (putI < len) {
            int code = 0;
            int encodingLen = 0;
            if (data.startsWith("&amp;", putI)) {
                code = '&';
                encodingLen = 5;    // "&amp;".length()
            } else if (data.startsWith("&lt;", putI)) {
                code = '<';
                encodingLen = 4;    // "&lt;".length()
            } else if (data.startsWith("&gt;", putI)) {
                code = '>';
                encodingLen = 4;    // "&gt;".length()
            }
            if (code != 0) {
                display += data.substring(getI, putI);
                display += (char)code;
                getI = putI + encodingLen;
            }
            // Scanning moves one character at a time, even inside a matched entity. That is
            // harmless because '&' appears only at an entity's first position.
            putI++;
        }

        display += data.substring(getI);
        return display;
    }
}
