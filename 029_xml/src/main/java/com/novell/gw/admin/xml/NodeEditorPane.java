package com.novell.gw.admin.xml;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Base class for the editor panes that appear in the right side of the
 * console.
 *
 */
public abstract class NodeEditorPane extends JPanel {

    protected static final Color RED = Color.red.darker();
    protected static final Font LABEL_FONT = (new JLabel()).getFont();
    /**
     * The default label font scaled to 20 points, the size used for pane headings.
     */
    protected static final Font LARGE_FONT = (new JLabel()).getFont().deriveFont(20.0f);


    /**
     * Replaces the editor pane contents and sets the current tree node
     */
    abstract public void editTreeNode(XmlTreeNode treeNode);


    /**
     * The JTextArea used in editor panes (e.g. TextEditorPane) to
     * display warning messages.
     */
    protected class StatusArea extends JTextArea {
    	private static final long serialVersionUID = 1L;

		/**
		 * Read-only and transparent, with no highlighter, so warnings appear as red text that
		 * cannot be selected. The preferred size reserves room for them.
		 */
		StatusArea() {
            setOpaque(false);
            setEditable(false);
            setHighlighter(null);
            setForeground(RED);
            setFont(LABEL_FONT);
            setPreferredSize(new Dimension(100, 50));
        }
    }
}
