/*
 * Shows a scrollable list of names drawn as checkboxes, one InstallData per name. Clicking, or
 * pressing space, flips the checked flag of the selected row and repaints, and the renderer draws
 * each row from that flag. getItems reports every flag as a string, in the order the names were
 * given.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class ListBoxForReports extends JScrollPane
  implements MouseListener, KeyListener
{
  private JList m_List;
  /**
   * Order matches the constructor's names, which is the order getItems reports.
   */
  InstallData[] m_Data;

  public ListBoxForReports(String[] strNames)
  {
    this.m_Data = new InstallData[strNames.length];
    for (int i = 0; i < strNames.length; i++) {
      this.m_Data[i] = new InstallData(strNames[i]);
    }
    init();
  }

  private void init() {
    this.m_List = new JList(this.m_Data);
    CheckListCellRenderer renderer = new CheckListCellRenderer(this);
    this.m_List.setCellRenderer(renderer);
    this.m_List.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    this.m_List.addMouseListener(this);
    this.m_List.addKeyListener(this);
    // The visible row count equals the item count, so the list asks for enough height to show
    // every row.
    this.m_List.setVisibleRowCount(this.m_Data.length);
    getViewport().add(this.m_List);
  }

  /**
   * Every click toggles the selected row, including a click on a row that was already selected.
   */
  public void mouseClicked(MouseEvent e)
  {
    doCheck();
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  /**
   * Only the space character toggles; other keys are left to the list's own handling.
   */
  public void keyPressed(KeyEvent e) {
    if (e.getKeyChar() == ' ')
      doCheck();
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  private void doCheck() {
    int index = this.m_List.getSelectedIndex();
    // With no selection (index -1), nothing toggles.
    if (index < 0) return;
    ((InstallData)this.m_List.getModel().getElementAt(index)).invertSelected();

    this.m_List.repaint();
  }

  /**
   * The mapping is inverted: a checked item gives "No" and an unchecked one gives "Yes". For
   * example, names A, B, C with only B checked return Yes, No, Yes.
   */
  public Vector getItems() {
    Vector toReturn = new Vector(this.m_Data.length);

    for (int i = 0; i < this.m_Data.length; i++) {
      if (this.m_Data[i].isSelected())
        toReturn.addElement("No");
      else {
        toReturn.addElement("Yes");
      }
    }
    return toReturn;
  }

  /**
   * One checkbox is reused to paint every row. Each call resets text, check state, colours, font
   * and border, so nothing carries over from the row painted before.
   */
  private static class CheckListCellRenderer extends JCheckBox
    implements ListCellRenderer
  {
    protected Border m_noFocusBorder;
    private final ListBoxForReports owner;

    public CheckListCellRenderer(ListBoxForReports owner)
    {
      this.owner = owner;

      this.m_noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    }

    public Component getListCellRendererComponent(JList list, Object obj, int row, boolean sel, boolean hasFocus)
    {
      InstallData data = (InstallData)obj;
      setText(data.getName());
      setSelected(data.isSelected());

      setBackground(sel ? list.getSelectionBackground() : list.getBackground());

      setForeground(sel ? list.getSelectionForeground() : list.getForeground());

      setFont(list.getFont());
      setBorder(hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : this.m_noFocusBorder);

      return this;
    }
  }
}
