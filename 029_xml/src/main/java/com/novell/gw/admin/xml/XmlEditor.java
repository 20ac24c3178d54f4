package com.novell.gw.admin.xml;

import com.novell.application.console.widgets.NJTree;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Modal editor of an XML document read and written through an XmlIO: the document tree on the
 * left, the editor pane of the selected node on the right. OK writes the document back when a
 * pane has changed it.
 */
public class XmlEditor extends JDialog implements ActionListener, TreeSelectionListener
{
    public static final ImageIcon ELEMENT_32_ICON = icon("element32.gif");
    public static final ImageIcon TEXT_32_ICON = icon("text32.gif");
    public static final ImageIcon COMMENT_32_ICON = icon("comment32.gif");
    public static final ImageIcon CDATA_32_ICON = icon("cdata32.gif");

    private final XmlIO io;
    private Document document;
    private boolean dirty = false;
    private final NJTree tree = new NJTree();
    private final JPanel editorPanel = new JPanel(new CardLayout());
    private ElementEditorPane elementPane;
    private TextEditorPane textPane;
    private CommentEditorPane commentPane;
    private CDataEditorPane cdataPane;
    private final JButton okButton = new JButton(XmlResource.getString("OK"));
    private final JButton cancelButton = new JButton(XmlResource.getString("Cancel"));

    public XmlEditor(Component parent, XmlIO io)
    {
        super(parent == null || parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent),
              XmlResource.getString("XmlEditorTitle"), ModalityType.APPLICATION_MODAL);
        this.io = io;
        document = read(io);
        if (document != null)
            tree.setModel(new DefaultTreeModel(new XmlTreeNode(document.getDocumentElement())));
        tree.addTreeSelectionListener(this);

        elementPane = new ElementEditorPane(this, tree);
        textPane = new TextEditorPane(this, tree);
        commentPane = new CommentEditorPane(this, tree);
        cdataPane = new CDataEditorPane(this, tree);
        editorPanel.add(new JPanel(), "none");
        editorPanel.add(elementPane, "element");
        editorPanel.add(textPane, "text");
        editorPanel.add(commentPane, "comment");
        editorPanel.add(cdataPane, "cdata");

        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), editorPanel);
        split.setDividerLocation(220);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        getContentPane().add(split, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(640, 460);
        setLocationRelativeTo(parent);
    }

    private static ImageIcon icon(String name)
    {
        URL url = XmlResource.getResource("/com/novell/gw/admin/xml/images/" + name);
        return url == null ? new ImageIcon() : new ImageIcon(url);
    }

    private static Document read(XmlIO io)
    {
        InputStream in = io == null ? null : io.getXmlInputStream();
        if (in == null)
            return null;
        try
        {
            DOMParser parser = new DOMParser();
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.parse(new InputSource(in));
            return parser.getDocument();
        }
        catch (SAXException e)
        {
            Debug.traceException(e, "XmlEditor.read");
        }
        catch (IOException e)
        {
            Debug.traceException(e, "XmlEditor.read");
        }
        return null;
    }

    public Document getDocument()
    {
        return document;
    }

    /** A pane changed the document. */
    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

    public boolean isDirty()
    {
        return dirty;
    }

    /** Writes the document through the XmlIO; returns whether it was written. */
    public boolean save()
    {
        if (document == null)
            return false;
        OutputStream out = io.getXmlOutputStream();
        if (out == null)
            return false;
        try
        {
            OutputFormat format = new OutputFormat(document);
            format.setIndenting(true);
            new XMLSerializer(out, format).serialize(document);
            out.close();
            dirty = false;
            return true;
        }
        catch (IOException e)
        {
            Debug.traceException(e, "XmlEditor.save");
            try
            {
                out.close();
            }
            catch (IOException ignored)
            {
            }
            return false;
        }
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        Object sel = tree.getLastSelectedPathComponent();
        CardLayout cards = (CardLayout) editorPanel.getLayout();
        if (!(sel instanceof XmlTreeNode))
        {
            cards.show(editorPanel, "none");
            return;
        }
        XmlTreeNode treeNode = (XmlTreeNode) sel;
        switch (((Node) treeNode.getUserObject()).getNodeType())
        {
        case Node.ELEMENT_NODE:
            elementPane.editTreeNode(treeNode);
            cards.show(editorPanel, "element");
            break;
        case Node.TEXT_NODE:
            textPane.editTreeNode(treeNode);
            cards.show(editorPanel, "text");
            break;
        case Node.COMMENT_NODE:
            commentPane.editTreeNode(treeNode);
            cards.show(editorPanel, "comment");
            break;
        case Node.CDATA_SECTION_NODE:
            cdataPane.editTreeNode(treeNode);
            cards.show(editorPanel, "cdata");
            break;
        default:
            cards.show(editorPanel, "none");
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton && dirty && !save())
            return;
        dispose();
    }
}
