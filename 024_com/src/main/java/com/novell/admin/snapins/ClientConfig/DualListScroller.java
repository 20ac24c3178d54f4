/*
 * Swing panel that shows two lists side by side, with each left row paired by index with the right
 * row at the same position. A label and a text field above each list hold the pair being edited,
 * and Add, Remove and Replace buttons sit below the lists. The panel is its own listener for
 * scroll, selection, key, mouse and button events. Scrolling and selection in one list are
 * mirrored onto the other, and key releases recompute which buttons are enabled. Add, Remove and
 * Replace change both lists at the same index; the set and append methods touch one list each, so
 * the caller must keep the two lists the same length.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DualListScroller extends JPanel implements ActionListener, KeyListener, AdjustmentListener, ListSelectionListener, MouseListener {
    private NList leftList;
    private JLabel leftLabel;
    private NTextField tfLeft;
    private JScrollPane leftScroller;
    /**
     * The only vertical bar that is ever shown; adjustmentValueChanged copies its value onto
     * rightVBar so both lists scroll together.
     */
    private JScrollBar leftVBar;
    private JScrollBar leftHBar;

    private NList rightList;
    private JLabel rightLabel;
    private NTextField tfRight;
    private JScrollPane rightScroller;
    private JScrollBar rightVBar;
    private JScrollBar rightHBar;

    private JButton bAdd;
    private JButton bRemove;
    private JButton bReplace;

    private boolean editable = false;

    public DualListScroller() {
        // Gaps of 5 px horizontal and 3 px vertical; the two lists go in CENTER and the button row
        // in SOUTH.
        super(new BorderLayout(5, 3));

        // One row by two columns gives both list columns equal width.
        Container contentPanel = new JPanel(new GridLayout(1, 2, 3, 3));

        Container panelLeft = new JPanel(new BorderLayout(0, 1));
        Container panelLabelLeft = new JPanel(new BorderLayout(0, 1));
        leftLabel = new JLabel("");
        panelLabelLeft.add(leftLabel, BorderLayout.NORTH);
        tfLeft = new NTextField("");
        // Each key released in either field runs keyReleased, which recomputes the Add, Replace
        // and Remove states.
        tfLeft.addKeyListener(this);
        panelLabelLeft.add(tfLeft, BorderLayout.CENTER);
        panelLeft.add(panelLabelLeft, BorderLayout.NORTH);
        
        // The left vertical bar is always present, so it can drive the right list's scrolling even
        // when the list is short.
        leftScroller = new JScrollPane(
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED
        );
        leftVBar = leftScroller.getVerticalScrollBar();
        leftVBar.addAdjustmentListener(this);
        leftHBar = leftScroller.getHorizontalScrollBar();
        leftHBar.addAdjustmentListener(this);
        leftList = new NList();
        leftList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The listeners are on the inner list from getList(), because valueChanged and
        // mouseClicked compare event sources against getList().
        leftList.getList().addListSelectionListener(this);
        leftList.getList().addMouseListener(this);
        leftScroller.setViewportView(leftList);
        panelLeft.add(leftScroller, BorderLayout.CENTER);

        contentPanel.add(panelLeft);

        Container panelRight = new JPanel(new BorderLayout(0, 1));
        Container panelLabelRight = new JPanel(new BorderLayout(0, 1));
        rightLabel = new JLabel("");
        panelLabelRight.add(rightLabel, BorderLayout.NORTH);
        tfRight = new NTextField("");
        tfRight.addKeyListener(this);
        panelLabelRight.add(tfRight, BorderLayout.CENTER);
        panelRight.add(panelLabelRight, BorderLayout.NORTH);

        // The right list has no vertical bar of its own; it follows the left one
        rightScroller = new JScrollPane(
            ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED
        );
        // This bar is fetched even though it is never displayed, so the left bar can push its
        // value into it; with no listener on it, vertical sync runs one way only.
        rightVBar = rightScroller.getVerticalScrollBar();
        rightHBar = rightScroller.getHorizontalScrollBar();
        rightHBar.addAdjustmentListener(this);
        rightList = new NList();
        rightList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        rightList.getList().addListSelectionListener(this);
        rightList.getList().addMouseListener(this);
        rightScroller.setViewportView(rightList);
        panelRight.add(rightScroller, BorderLayout.CENTER);

        contentPanel.add(panelRight);

        add(contentPanel, BorderLayout.CENTER);

        Container panelButtons = new JPanel(new FlowLayout());

        // The buttons start with no text; only the keyed constructors give them labels.
        bAdd = new JButton();
        bAdd.addActionListener(this);
        panelButtons.add(bAdd);

        bRemove = new JButton();
        bRemove.addActionListener(this);
        panelButtons.add(bRemove);

        bReplace = new JButton();
        bReplace.addActionListener(this);
        panelButtons.add(bReplace);

        add(panelButtons, BorderLayout.SOUTH);
    }
    
    public DualListScroller(String keyTitleLeft, String keyTitleRight,
                            String keyItemAdd, String keyItemRemove, String keyItemReplace) {
        // Builds every component first; the Loc.setText calls below would hit null fields without
        // it.
        this();

        // Load panel title and item names
        Loc.setText(leftLabel, tfLeft, ClientConfig.getString(keyTitleLeft));
        Loc.setText(rightLabel, tfRight, ClientConfig.getString(keyTitleRight));
        Loc.setText(bAdd, ClientConfig.getString(keyItemAdd));
        Loc.setText(bRemove, ClientConfig.getString(keyItemRemove));
        Loc.setText(bReplace, ClientConfig.getString(keyItemReplace));
    }
    
    public DualListScroller(String[] itemsLeft, String keyTitleLeft, String[] itemsRight, String keyTitleRight,
                            String keyItemAdd, String keyItemRemove, String keyItemReplace) {
        this();

        // Load lists and set panel title and item names
        setLeftItems(itemsLeft);
        setRightItems(itemsRight);
        Loc.setText(leftLabel, tfLeft, ClientConfig.getString(keyTitleLeft));
        Loc.setText(rightLabel, tfRight, ClientConfig.getString(keyTitleRight));
        Loc.setText(bAdd, ClientConfig.getString(keyItemAdd));
        Loc.setText(bRemove, ClientConfig.getString(keyItemRemove));
        Loc.setText(bReplace, ClientConfig.getString(keyItemReplace));
    }

    /**
     * Clears the list, then adds items in array order. An empty array leaves the list empty.
     */
    public void setLeftItems(String[] itemsLeft) {
        int x = 0;
        leftList.removeAllNodes();
        while (x < itemsLeft.length) {
            leftList.addNode(itemsLeft[x]);
            x++;
        }
    }

    /**
     * Adds to the left list only; a matching appendRightList call keeps the rows paired.
     */
    public void appendLeftList(String item) {
        leftList.addNode(item);
    }

    public NList getLeftList() {
        return leftList;
    }

    public NList getRightList() {
        return rightList;
    }

    /**
     * Clears the right list, then adds each item in order; each item pairs by position with the left
     * row at the same index.
     */
    public void setRightItems(String[] itemsRight) {
        int x = 0;
        rightList.removeAllNodes();
        while (x < itemsRight.length) {
            rightList.addNode(itemsRight[x]);
            x++;
        }
    }

    public void appendRightList(String item) {
        rightList.addNode(item);
    }

    public void setLeftTitle(String titleLeft) {
        leftLabel.setText(titleLeft);
    }

    public void setRightTitle(String titleRight) {
        rightLabel.setText(titleRight);
    }

    /**
     * Only the left vertical bar is toggled because the right one is never shown. Add and Replace
     * also need text in the right field, and Remove needs a non-empty selected left row; for
     * example, enabling with an empty right field leaves Add and Replace off.
     */
    public void setEnabled(boolean enabled) {
        leftLabel.setEnabled(enabled);
        rightLabel.setEnabled(enabled);

        tfLeft.setEnabled(enabled);
        tfRight.setEnabled(enabled);

        leftList.getList().setEnabled(enabled);
        rightList.getList().setEnabled(enabled);

        leftVBar.setEnabled(enabled);

        bAdd.setEnabled(enabled && tfRight.getText().length() > 0);
        bRemove.setEnabled(enabled && leftList.getNumNodes() > 0 && leftList.getSelectedString().length() > 0);
        bReplace.setEnabled(enabled && tfRight.getText().length() > 0);
    }

    /**
     * A fixed 300 by 150 size; getPreferredSize returns the same value, so layouts size the panel
     * to it.
     */
    public Dimension getMinimumSize() {
        return new Dimension(300, 150);
    }

    public Dimension getPreferredSize() {
        return getMinimumSize();
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        Object source = e.getSource();
        // Horizontal bars mirror in both directions; the echoed event sets a value that is already
        // in place.
        if (source == leftVBar) {
            rightVBar.setValue(leftVBar.getValue());
        } else if (source == leftHBar) {
            rightHBar.setValue(leftHBar.getValue());
        } else if (source == rightHBar) {
            leftHBar.setValue(rightHBar.getValue());
        }
    }

    public void valueChanged(ListSelectionEvent arg0) {
        Object source = arg0.getSource();
        // Compares the source by identity with the inner lists. Selecting left row 2 selects right
        // row 2, and the reverse also holds.
        if (source == (Object)leftList.getList()) {
            rightList.setSelectedIndex(leftList.getSelectedIndex());
        } else if (source == (Object)rightList.getList()) {
            leftList.setSelectedIndex(rightList.getSelectedIndex());
        }

        // Replace turns on only when the left field equals the selected left row, ignoring case;
        // for example, field "Foo" with row "foo" selected.
        bReplace.setEnabled(tfLeft.getText().compareToIgnoreCase(leftList.getSelectedString()) == 0);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == bAdd) {
            // The action runs only while the button is enabled, so a click on a disabled button
            // does nothing.
            if (bAdd.isEnabled()) {
                String leftItem = tfLeft.getText();
                String rightItem = tfRight.getText();
                // Both fields need text. The pair is appended to both lists at the same new index,
                // then the fields are cleared and Add and Replace stay off until typing enables
                // them.
                if (leftItem.length() >= 1 && rightItem.length() >= 1) {
                    leftList.addNode(leftItem);
                    rightList.addNode(rightItem);
                    tfLeft.setText(null);
                    tfRight.setText(null);
                    bAdd.setEnabled(false);
                    bReplace.setEnabled(false);
                }
    
                // Remove needs a non-empty left list and a non-empty selected left string.
                bRemove.setEnabled(leftList.getNumNodes() > 0 && leftList.getSelectedString().length() > 0);
            }
        } else if (e.getSource() == bRemove) { 
            if (bRemove.isEnabled()) {
                int index = leftList.getSelectedIndex();
                // An index of -1 means nothing is selected; otherwise the same index is removed
                // from both lists to keep the pairing.
                if (index >= 0) {
                    leftList.removeNodeAt(index);
                    rightList.removeNodeAt(index);
                }

                // Add turns on whenever the left field has text. If that text still matches a
                // remaining row, ignoring case, and the right field is non-empty, Add turns off
                // again and Replace follows whether the match is the selected row.
                if (tfLeft.getText().length() > 0) {
                    bAdd.setEnabled(true);
        
                    for (int i = 0; i < leftList.getNumNodes(); i++) {
                        if (tfLeft.getText().compareToIgnoreCase(leftList.getNodeAt(i).toString()) == 0
                                && tfRight.getText().length() > 0) {
                            bAdd.setEnabled(false);
                            bReplace.setEnabled(tfLeft.getText().compareToIgnoreCase(leftList.getSelectedString()) == 0);
                        }
                    }
                }
    
                bRemove.setEnabled(leftList.getNumNodes() > 0 && leftList.getSelectedString().length() > 0);
            }
        } else if (e.getSource() == bReplace && bReplace.isEnabled()) {
            int selLeftNode = leftList.getSelectedIndex();
            if (selLeftNode >= 0) {
                String leftNode = tfLeft.getText();
                String rightNode = tfRight.getText();
                if (leftNode.length() >= 1 && rightNode.length() >= 1) {
                    leftList.removeNodeAt(selLeftNode);
                    rightList.removeNodeAt(selLeftNode);
                    leftList.insertNodeAt(new NListNode(leftNode), selLeftNode);
                    rightList.insertNodeAt(new NListNode(rightNode), selLeftNode);
                    tfLeft.setText(null);
                    tfRight.setText(null);
                    bAdd.setEnabled(false);
                    bReplace.setEnabled(false);
                }
            }
        }
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * When both fields have text, Add turns on, and Replace turns on only if a left row is
     * selected; otherwise both turn off.
     */
    public void keyReleased(KeyEvent e) {
        if (tfLeft.getText().length() >= 1
                && tfRight.getText().length() >= 1) {
            bAdd.setEnabled(true);
            bReplace.setEnabled(leftList.getNumNodes() > 0 && leftList.getSelectedIndex() > -1);
        } else {
            bAdd.setEnabled(false);
            bReplace.setEnabled(false);
        }

        // Blocks duplicate left keys. For example, with rows "Alpha" and "Beta", field text
        // "beta", right text "x" and "Alpha" selected, Add turns off and Replace stays off because
        // "beta" is not the selected row.
        if (tfLeft.getText().length() > 0) {
            for (int i = 0; i < leftList.getNumNodes(); i++) {
                if (tfLeft.getText().compareToIgnoreCase(leftList.getNodeAt(i).toString()) == 0
                        && tfRight.getText().length() > 0) {
                    bAdd.setEnabled(false);
                    bReplace.setEnabled(tfLeft.getText().compareToIgnoreCase(leftList.getSelectedString()) == 0);
                }
            }
        }

        bRemove.setEnabled(leftList.getNumNodes() > 0 && leftList.getSelectedString().length() > 0);
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
        // A double-click on either list copies the selected pair into the fields. Only the left
        // selection index is read, which works because selection is mirrored between the lists.
        if (e.getClickCount() == 2) {
            Object source = e.getSource();
            if (source == (Object)leftList.getList() || source == (Object)rightList.getList()) {
                int index = leftList.getSelectedIndex();
                // Returns when nothing is selected or the lists are disabled, so a disabled
                // panel's fields stay unchanged.
                if (index < 0 || !leftList.getList().isEnabled()) {
                    return;
                }
    
                tfLeft.setText(leftList.getNodeAt(index).toString());
                tfRight.setText(rightList.getNodeAt(index).toString());
            }
        }
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent arg0) {
    }

    public void mouseExited(MouseEvent arg0) {
    }
}
