/*
 * Lays out a vertical list of ListCheckBox rows in a white panel whose GridBagLayout always ends
 * with a glue "spring", so every row index is a component index and the row count is the component
 * count minus one. Rows are inserted in case-insensitive label order, or at caller-chosen
 * positions when built with ORDER_GIVEN. Mouse presses on rows drive a highlight selection (single
 * or multiple, Ctrl to toggle) that is separate from each row's check box. Selection changes made
 * through setSelected are reported to ItemListeners, and a double click selects one row and sends
 * an ActionEvent with the DOUBLE_CLICK command.
 */
package com.novell.gw.admin.widgets;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Check boxes layed out in a vertical list.  Supports single and multiple
 * item selection modes by highlighting the check box of the selected items.
 */
public class MultipleCheckBoxList extends JPanel implements MouseListener,
    ItemSelectable {

  /**
   * Row ordering modes; ORDER_ALPHANUMERIC sorts on add, while ORDER_GIVEN appends or uses the
   * index passed to add(lcb, index).
   */
  public static final int ORDER_ALPHANUMERIC = 0;
  public static final int ORDER_GIVEN = 1;
  /**
   * Only consulted on Ctrl+press: SINGLE_SELECTION clears other rows before toggling,
   * MULTIPLE_SELECTION toggles in place.
   */
  public static final int SINGLE_SELECTION = 0;
  public static final int MULTIPLE_SELECTION = 1;
  
  /**
   * Action command carried by the ActionEvent sent after a double click on a row.
   */
  public static final String DOUBLE_CLICK = "DOUBLE CLICK";
  
  /**
   * The spring gets all the weight in both directions, so spare height collects below the rows
   * instead of spreading them apart.
   */
  private static final GridBagConstraints springGbc = new GridBagConstraints();
  static {
    springGbc.gridx = 0;
    springGbc.weightx = 1;
    springGbc.weighty = 1;
    springGbc.fill = GridBagConstraints.BOTH;
  }
  /**
   * Rows stretch across the width but have no vertical weight, so they keep their preferred
   * height.
   */
  private static final GridBagConstraints lcbGbc = new GridBagConstraints();
  static {
    lcbGbc.gridx = 0;
    lcbGbc.weightx = 1;
    lcbGbc.fill = GridBagConstraints.HORIZONTAL;
  }
  /**
   * Kept as the last child at all times; the count and index methods subtract one for it.
   */
  private final Component spring = Box.createGlue();
  private boolean enabled = true;
  /**
   * Cleared by setCheckingEnabled(false) to grey out the rows while the list as a whole stays
   * enabled for selection.
   */
  private boolean checkingEnabled = true;
  private int order = ORDER_ALPHANUMERIC;
  private int selectionMode = MULTIPLE_SELECTION;
  /**
   * AWTEventMulticaster chains; null means no listener is registered.
   */
  private ActionListener actionListeners;
  private ItemListener itemListeners;

  public MultipleCheckBoxList() {
    super();
    init();
  }

  public MultipleCheckBoxList(int order) {
    super();
    this.order = order;
    init();
  }

  private void init() {
    setBackground(Color.white);
    setOpaque(true);
    initComponents();
  }

  private void initComponents() {
    setLayout(new GridBagLayout());
	add(spring, springGbc);
  }

  public synchronized void addActionListener(ActionListener l) {
    actionListeners = AWTEventMulticaster.add(actionListeners, l);
  }

  public synchronized void removeActionListener(ActionListener l) {
    actionListeners = AWTEventMulticaster.remove(actionListeners, l);
  }
  
  public synchronized void addItemListener(ItemListener l) {
    itemListeners = AWTEventMulticaster.add(itemListeners, l);
  }

  public synchronized void removeItemListener(ItemListener l) {
    itemListeners = AWTEventMulticaster.remove(itemListeners, l);
  }

  /**
   * A new row is enabled only if both the list and checking are enabled, and gets this list as
   * mouse listener so presses and clicks reach the selection logic.
   */
  private void setupNewLcb(ListCheckBox lcb) {
    lcb.setEnabled(enabled && checkingEnabled);
    lcb.addMouseListener(this);
  }

  public void add(ListCheckBox lcb) {
    addAlphaCheckBox(lcb);
  }

  /**
   * Returns the component index the row was placed at. Example: rows "apple", "cherry" and the
   * spring at 2; adding "Banana" passes "apple" (compare > 0), stops at "cherry" (compare < 0), so
   * it is inserted at 1 and the spring moves to 3.
   */
  public int addAlphaCheckBox(ListCheckBox lcb) {
    int index = -1;
	setupNewLcb(lcb);
    // Default position is just before the spring, used for ORDER_GIVEN and when no existing label
    // sorts after the new one.
    int spaceIndex = getComponentCount()-1;
    if (order == ORDER_ALPHANUMERIC) {
      // determine where to add this LCB so list remains alphanumeric
      String text = lcb.getText();
      if (text != null)
        for (spaceIndex = 0; spaceIndex < getComponentCount()-1; spaceIndex++) {
          String labelText = ((ListCheckBox)getComponent(spaceIndex)).getText();
          // Rows with a null label are skipped as comparison points, so they never stop the scan.
          if (labelText != null && text.compareToIgnoreCase(labelText) < 0) 
			break;
		}
      else
        // new LCB has no text so place it at beginning of list
        spaceIndex = 0;
    }
	// else natural order wanted so just add new LCB to end of list
    add(lcb, lcbGbc, spaceIndex);
    revalidate();
    return spaceIndex;
  }
  
  /**
   * Ignored entirely in alphanumeric order. An index above the row count is clamped to the count
   * (just before the spring); a negative index adds nothing.
   */
  public void add(ListCheckBox lcb, int index) {
    if (order != ORDER_ALPHANUMERIC) {
      setupNewLcb(lcb);
      int n = getCheckBoxCount();
      if (index > n) index = n;
      if (index >= 0) {
        add(lcb, lcbGbc, index);
        revalidate();
      }
    }
  }
  
  public void remove(int index) {
    ListCheckBox lcb = getListCheckBox(index);
    if (lcb!=null)
      remove(lcb, index);
  }
  
  public void remove(ListCheckBox lcb) {
    int index = indexForLcb(lcb);
    if (index != -1) remove(lcb, index);
  }

  /**
   * The listener is detached before removal so a removed row no longer drives this list's
   * selection.
   */
  private void remove(ListCheckBox lcb, int index) {
    lcb.removeMouseListener(this);
    super.remove(index);
    revalidate();
  }

  /**
   * Refreshes the row's label and, in alphanumeric order, re-sorts it by checking only its two
   * neighbours; the row is moved only if it now belongs before the previous row or after the next
   * one.
   */
  public void labelChanged(ListCheckBox lcb) {
    int index = indexForLcb(lcb);
    if (index == -1) return;
    lcb.updateLabel();
    if (order == ORDER_ALPHANUMERIC) {
      String text = lcb.getText();
	  boolean move = false;
	  if (index > 0) {
        // should label go before index - 1 alphabetically
        String labelText = ((ListCheckBox)getComponent(index-1)).getText();
		if (text.compareToIgnoreCase(labelText) < 0) move = true;
      }
	  // Bound excludes both the spring and the last row, so index + 1 is always a real row.
	  if (index < getComponentCount()-1-1) {
        // should label go after index + 1 alphabetically
        String labelText = ((ListCheckBox)getComponent(index+1)).getText();
		if (text.compareToIgnoreCase(labelText) > 0) move = true;
	  }
	  // Re-adding goes through addAlphaCheckBox to find the new sorted slot; the previous
	  // highlight is then restored directly, without an item event.
	  if (move) {
        boolean selection = lcb.isSelected();
        remove(lcb);
        add(lcb);
        lcb.setSelected(selection);
	  }
    }
  }

  /**
   * Compares by identity and searches only row positions, so the spring is never matched; -1 means
   * the row is not in this list.
   */
  public int indexForLcb(ListCheckBox lcb) {
    int i;
    int n = getComponentCount() - 1;
    for (i = 0; i < n; i++) {
      if (lcb == getComponent(i))
        return i;
    }
    return -1;
  }

  public int getCheckBoxCount() {
    return getComponentCount()-1;
  }

  public ListCheckBox getListCheckBox(int index) {
    ListCheckBox lcb = null;
    if ((index >= 0) && (index < getCheckBoxCount()))
      lcb = (ListCheckBox)getComponent(index);
    return lcb;
  }

  public int getSelectionMode() {
    return selectionMode;
  }

  public void setSelectionMode(int mode) {
    selectionMode = mode;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Has no effect while the whole list is disabled, so it cannot re-enable rows that
   * setEnabled(false) turned off.
   */
  public void setCheckingEnabled(boolean flag) {
    if (!enabled) return;
    setAllLcbsEnabled(flag);
    checkingEnabled = flag;
  }

  /**
   * Disabling first deselects every row, which fires DESELECTED item events, then disables all
   * rows; enabling turns checking back on as well.
   */
  public void setEnabled(boolean flag) {
    if (!flag) deselectAll();
    setAllLcbsEnabled(flag);
    enabled = flag;
    checkingEnabled = flag;
  }

  /**
   * Walks every child, the spring included.
   */
  public void setAllLcbsEnabled(boolean flag) {
    for (int i = 0; i < getComponentCount(); i++)
      getComponent(i).setEnabled(flag);
  }

  /**
   * Lowest highlighted row index, or -1 when none is highlighted; getMaxSelectionIndex scans from
   * the end for the highest.
   */
  public int getMinSelectionIndex() {
    for (int i = 0; i < getCheckBoxCount(); i++) {
      if (getListCheckBox(i).isSelected())
        return i;
    }
    return -1;
  }

  public int getMaxSelectionIndex() {
    for (int i = getCheckBoxCount()-1; i >= 0; i--) {
      if (getListCheckBox(i).isSelected())
        return i;
    }
    return -1;
  }

  public boolean isSelectedIndex(int index) {
    boolean selected = false;
    ListCheckBox lcb = getListCheckBox(index);
    if (lcb != null) selected = lcb.isSelected();
    return selected;
  }

  /**
   * Counts checked boxes, which is independent of the highlight selection counted by
   * getSelectedCount.
   */
  public int getCheckedCount() {
    int count = 0;
    int numBoxes = getCheckBoxCount();
    for (int i = 0; i < numBoxes; i++) {
      ListCheckBox lcb = getListCheckBox(i);
      if (lcb.isChecked())
        count++;
    }
    return count;
  }

  public int getSelectedCount() {
    int count = 0;
    int numBoxes = getCheckBoxCount();
    for (int i = 0; i < numBoxes; i++) {
      ListCheckBox lcb = getListCheckBox(i);
      if (lcb.isSelected())
        count++;
    }
    return count;
  }

  /**
   * Part of ItemSelectable; returns the highlighted rows themselves in row order, as an empty
   * array when none are highlighted.
   */
  public Object[] getSelectedObjects() {
    Vector v = new Vector();
    for (int i = 0; i < getCheckBoxCount(); i++) {
      ListCheckBox lcb = getListCheckBox(i);
      if (lcb.isSelected())
        v.addElement(lcb);
    }
    return v.toArray();
  }

  public void deselectAll() {
    for (int i = 0; i < getCheckBoxCount(); i++) {
      if (getListCheckBox(i).isSelected())
        setSelected(false,i);
    }
  }
  
  /**
   * Clears only the inner check boxes and fires no item events from this list.
   */
  public void uncheckAll() {
    for (int i = 0; i < getCheckBoxCount(); i++) {
      JCheckBox cb = ((ListCheckBox)getComponent(i)).getCheckBox();
      if (cb.isSelected())
        cb.setSelected(false);
    }
  }

  /**
   * Deselects first so listeners get DESELECTED events, then detaches this list from each row;
   * super.removeAll also drops the spring, so initComponents puts it back.
   */
  public void removeAll() {
    deselectAll();
    for (int i = 0; i < getCheckBoxCount(); i++)
      getListCheckBox(i).removeMouseListener(this);
    super.removeAll();
    initComponents();
  }

  public void setSelected(boolean flag, int index) {
    ListCheckBox lcb = getListCheckBox(index);
    if (lcb != null)
      setSelected(flag, lcb);
  }

  /**
   * Sets the highlight and always notifies item listeners, even if the row was already in that
   * state.
   */
  public void setSelected(boolean flag, ListCheckBox lcb) {
    lcb.setSelected(flag);
    ItemEvent ie;
    if (flag)
      ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, lcb, ItemEvent.SELECTED);
    else
      ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, lcb, ItemEvent.DESELECTED);
    if (itemListeners != null) 
      itemListeners.itemStateChanged(ie);
  }

  public void mouseClicked(java.awt.event.MouseEvent e) {
    if (!enabled) return;
    // A double click deselects all other rows first, so exactly one row is highlighted when the
    // action listeners run.
    if (e.getClickCount() == 2) {
      Object src = e.getSource();
      if (src instanceof ListCheckBox) {
        ListCheckBox lcb = (ListCheckBox)src;
        deselectAll();
        setSelected(true, lcb);
        if (actionListeners != null) {
          ActionEvent ae = new ActionEvent(lcb, ActionEvent.ACTION_PERFORMED, DOUBLE_CLICK);
          actionListeners.actionPerformed(ae);
        }
      }
    }
  }

  public void mouseEntered(java.awt.event.MouseEvent e) {
  }

  public void mouseExited(java.awt.event.MouseEvent e) {
  }

  public void mousePressed(java.awt.event.MouseEvent e) {
    if (!enabled) return;
    Object src = e.getSource();
    if (src instanceof ListCheckBox) {
      ListCheckBox lcb = (ListCheckBox)src;
      // Ctrl+press toggles the row; a plain press makes it the only highlighted row. In either
      // case nothing happens while the list is disabled.
      if (e.isControlDown()) {
        if (selectionMode == SINGLE_SELECTION) deselectAll();
        setSelected(!lcb.isSelected(), lcb);
      } else {
        deselectAll();
        setSelected(true, lcb);
      }
    }
  }

  public void mouseReleased(java.awt.event.MouseEvent e) {
  }

}
