/*
 * A combo box whose tooltip tracks the current selection: every constructor installs a renderer
 * bound to this box and registers the box as its own item listener. Selection changes then reset
 * the box's tooltip, while the renderer copies the highlighted entry's text into the popup list's
 * tooltip during painting.
 */
package com.novell.application.securerconsolej;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class JComboBoxWithToolTip
    extends JComboBox
    implements ItemListener
{
  public JComboBoxWithToolTip()
  {
    super();
    // Each constructor repeats both calls; a new constructor that omits either loses the popup or
    // box tooltip.
    setRenderer(new ComboBoxWithToolTipRenderer(this));
    addItemListener(this);
  }

  public JComboBoxWithToolTip(Vector items)
  {
    super(items);
    setRenderer(new ComboBoxWithToolTipRenderer(this));
    addItemListener(this);
  }

  public JComboBoxWithToolTip(ComboBoxModel aModel)
  {
    super(aModel);
    setRenderer(new ComboBoxWithToolTipRenderer(this));
    addItemListener(this);
  }

  public JComboBoxWithToolTip(Object[] items)
  {
    super(items);
    setRenderer(new ComboBoxWithToolTipRenderer(this));
    addItemListener(this);
  }

  /**
   * Fires for both deselection and selection; the tooltip holds the text of the current selection.
   */
  @Override
  public void itemStateChanged(ItemEvent e)
  {
    Object item = getSelectedItem();
    // An empty selection, such as an empty model, gives an empty tooltip.
    String display_str = (item == null) ? "" : item.toString();

    setToolTipText(display_str);
  }


  static class ComboBoxWithToolTipRenderer extends BasicComboBoxRenderer
  {
    private final JComboBoxWithToolTip owner;

    ComboBoxWithToolTipRenderer(JComboBoxWithToolTip owner) {
      super();

      this.owner = owner;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,boolean isSelected, boolean cellHasFocus)
    {
      String display_str = (value == null) ? "" : value.toString();

      // The selected entry also becomes the list's tooltip
      if (isSelected)
      {
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
        // Only highlighted rows touch the tooltip, so it keeps the last highlighted entry's text.
        list.setToolTipText(display_str);
      }
      else
      {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }

      setFont(list.getFont());
      setText(display_str);

      // One label is reused for every cell, reconfigured on each call.
      return this;
    }
  }
}
