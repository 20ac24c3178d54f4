package com.novell.gw.admin.xml;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Provides a display for XML nodes in the source tree. The renderer for a
 * container node does not display the child nodes, but uses formatting to give
 * the nodes the appearance of an XML segment.
 *
 */ 
 
public final class SourceTreeCellRenderer
extends JPanel
implements TreeCellRenderer {

    private static final int LABEL_GAP = 5;
    private static final int MAX_LABEL_LEN = 40;

    private static final Color WHITE = Color.white;
    private static final Color BLUE = Color.blue;
    private static final Color RED = Color.red.darker().darker();
    private static final Color DARK_BLUE = Color.blue.darker().darker();
    private static final Font BOLD_FONT = (new JLabel()).getFont().deriveFont(Font.BOLD);
    private static final ImageIcon ELEMENT_ICON = new ImageIcon(XmlResource.getResource("/com/novell/gw/admin/xml/images/element16.gif"));
    private static final ImageIcon ATTRIBUTE_ICON = new ImageIcon(XmlResource.getResource("/com/novell/gw/admin/xml/images/attribute16.gif"));
    private static final ImageIcon TEXT_ICON = new ImageIcon(XmlResource.getResource("/com/novell/gw/admin/xml/images/text16.gif"));
    private static final ImageIcon CDATA_ICON = new ImageIcon(XmlResource.getResource("/com/novell/gw/admin/xml/images/cdata16.gif"));
    private static final ImageIcon COMMENT_ICON = new ImageIcon(XmlResource.getResource("/com/novell/gw/admin/xml/images/comment16.gif"));

    /**
     * Only selected is assigned during rendering. The label classes read it when they are
     * constructed.
     */
    boolean selected;
    boolean expanded;
    boolean leaf;
    int row;
    boolean hasFocus;

    /**
     * Constructs a tree renderer for XML.
     */
    SourceTreeCellRenderer() {
        setBackground(DARK_BLUE);
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    }

    /**
     * Returns the a Component that the JTree can render for a given tree cell.
     */
    public Component getTreeCellRendererComponent(
                    JTree tree,
                    Object value,
                    boolean selected,
                    boolean expanded,
                    boolean leaf,
                    int row,
                    boolean hasFocus) {

        // This must be set before any label is created, because the label constructors read it to
        // pick colour and font.
        this.selected = selected;

        // One panel is reused for every cell, so the previous cell's labels are cleared first.
        removeAll();

        // The value must be an XmlTreeNode whose user object is a DOM Node. Otherwise the casts
        // here or in initDefault throw.
        XmlTreeNode xmlTreeNode = (XmlTreeNode)value;
        Object userObject = xmlTreeNode.getUserObject();

        if (userObject instanceof Element) {
            initElementCell((Element)userObject);
        } else if (userObject instanceof CDATASection) { // test CDATA first, since it's a subclass of Text
            initCDataCell((CDATASection)userObject);
        } else if (userObject instanceof Text) {
            initTextCell((Text)userObject);
        } else if (userObject instanceof Comment) {
            initCommentCell((Comment)userObject);
        } else {
            initDefault((Node)userObject);
        }

        return this;
    }


    private void initElementCell(Element element) {
    	JLabel l = new JLabel(ELEMENT_ICON);
    	// NOVLOCALIZE
    	add(NConeFactory.novellJLabel(l, "", "This is a Label"));
        add(Box.createHorizontalStrut(LABEL_GAP));
        add(new BlueLabel("<"));
        add(new RedLabel(element.getNodeName()));

        // Attributes are shown inline as name="value" in the order the attribute map returns them.
        NamedNodeMap namedNodeMap = element.getAttributes();
        for (int i=0; i<namedNodeMap.getLength(); i++) {
            Node node = namedNodeMap.item(i);
            add(Box.createHorizontalStrut(2));
            add(new RedLabel(node.getNodeName()));
            add(new BlueLabel("=\""));
            add(new BlackLabel(node.getNodeValue()));
            add(new BlueLabel("\""));
        }

        add(new BlueLabel(">"));
    }

    private void initCDataCell(CDATASection cd) {
        add(NConeFactory.novellJLabel(new JLabel(CDATA_ICON), "", "This is a Label"));
        add(Box.createHorizontalStrut(LABEL_GAP));

        // CDATA is trimmed before it is flattened and truncated, so leading and trailing
        // whitespace never uses up the length limit.
        String cdata = cd.getNodeValue().trim();
        cdata = formatWhitespace(cdata);
        if (cdata.length() > MAX_LABEL_LEN) {
            // Anything longer than 40 characters keeps its first 36 plus "...". A 50-character
            // string shows as 39 characters.
            cdata = cdata.substring(0, MAX_LABEL_LEN-4) + "...";
        }

        add(new BlackLabel(cdata));
    }

    private void initTextCell(Text text) {
    	JLabel l = new JLabel(TEXT_ICON);
    	// NOVLOCALIZE
    	add(NConeFactory.novellJLabel(l, "", "This is a Label"));

        add(Box.createHorizontalStrut(LABEL_GAP));

        String data = text.getNodeValue();
        // A whitespace-only text node gets a visible marker instead of an empty label.
        if ( data.trim().equals("") ) {
            String warning = "[ " + XmlResource.getString("Whitespace") + " ]";
            add(new RedLabel(warning));
        } else {
            // Entities are decoded so the label matches what the text editor pane shows. Unlike
            // CDATA and comments, the text is not trimmed.
            data = TextEditorPane.dataToDisplay(data);
            data = formatWhitespace(data);
            if (data.length() > MAX_LABEL_LEN) {
                data = data.substring(0, MAX_LABEL_LEN-4) + "...";
            }
            add(new BlackLabel(data));
        }
    }

    private void initCommentCell(Comment comment) {
        add(NConeFactory.novellJLabel(new JLabel(COMMENT_ICON), "", "This is a Label"));
        add(Box.createHorizontalStrut(LABEL_GAP));

        String comm = comment.getNodeValue().trim();
        comm = formatWhitespace(comm);
        if (comm.length() > MAX_LABEL_LEN) {
            comm = comm.substring(0, MAX_LABEL_LEN-4) + "...";
        }

        add(new BlackLabel(comm));
    }

    private void initDefault(Node node) {
        // The node name is appended directly after the resource string, with no separator added
        // here.
        String warning = XmlResource.getString("UnknownNodeType") + node.getNodeName();
        add(new RedLabel(warning));
    }

    /**
     * Replaces whitespace characters with single spaces. Multiple spaces,
     * newlines, tabs, etc., are not elided.
     */
    private String formatWhitespace(String str) {
        // Each character is replaced one for one, so the length is unchanged. "a\r\nb" becomes "a
        // b".
        return str.replace('\t', ' ').
                    replace('\n', ' ').
                    replace('\r', ' ').
                    replace('\f', ' ');
    }

    /**
     * Draws the tree cell. The cell is opaque only while it is selected.
     */
    public void paint(Graphics g) {

        // Opacity is decided at paint time because the panel is shared. The dark blue background
        // shows only behind the selected cell.
        if ( selected ) {
            setOpaque(true);
        } else {
            setOpaque(false);
        }

        super.paint(g);
    }


    /**
     * Red-colored JLabel. The font is set dynamically depending on whether
     * the label is part of the selected tree node.
     */
    private class RedLabel extends JLabel {

        RedLabel(String text) {
            super(text);
            init();
        }

        RedLabel(String text, Icon icon) {
            super(text, icon, JLabel.LEFT);
            init();
        }

        /**
         * Labels in the selected cell are white and bold against the dark blue background.
         * Otherwise they are red with the default font.
         */
        void init() {
            if (selected) {
                setForeground(WHITE);
                setFont(BOLD_FONT);
            } else {
                setForeground(RED);
            }
        }
    }

    /**
     * Blue-colored JLabel. The font is set dynamically depending on whether
     * the label is part of the selected tree node.
     */
    private class BlueLabel extends JLabel {
        BlueLabel(String text) {
            super(text);
            if (selected) {
                setForeground(WHITE);
                setFont(BOLD_FONT);
            } else {
                setForeground(BLUE);
            }
        }
    }

    /**
     * Black-colored JLabel. The font is set dynamically depending on whether
     * the label is part of the selected tree node.
     */
    private class BlackLabel extends JLabel {
        BlackLabel(String text) {
            super(text);
            init();
        }

        BlackLabel(String text, Icon icon) {
            super(text, icon, JLabel.LEFT);
            init();
        }

        /**
         * Outside the selected cell the label keeps the default JLabel colour and font.
         */
        void init() {
            if (selected) {
                setForeground(WHITE);
                setFont(BOLD_FONT);
            }
        }
    }
}
