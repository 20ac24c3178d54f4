/*
 * Implements a combo box whose tooltips show the full text of the current choice. Each constructor
 * installs the nested renderer and registers the combo as its own item listener. The renderer sets
 * the popup list's tooltip to the highlighted row's text. itemStateChanged sets the combo's own
 * tooltip to the selected item.
 */
package com.novell.managewise.unifiedview.client;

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
    private String descr;

    /**
     * Draws each entry as its string text with the list's font and colours, using the selection
     * colours for the highlighted row.
     */
    static class ComboBoxWithToolTipRenderer
	extends BasicComboBoxRenderer
    {
	private JComboBoxWithToolTip combo;

	public Component getListCellRendererComponent(JList list, Object value,
						      int index,
						      boolean isSelected,
						      boolean cellHasFocus)
	{
	    String text = (value == null) ? "" : value.toString();

	    if (isSelected) {
		setBackground(list.getSelectionBackground());
		setForeground(list.getSelectionForeground());
		// Only the selected row updates the list tooltip, so unselected rows keep whatever text
		// was set last.
		list.setToolTipText(text);
	    } else {
		setBackground(list.getBackground());
		setForeground(list.getForeground());
	    }

	    setFont(list.getFont());

	    setText(text);

	    return this;
	}

	ComboBoxWithToolTipRenderer(JComboBoxWithToolTip cb)
	{
	    super();
	    combo = cb;
	}
    }

    /**
     * Returns descr, which only the array constructor sets; the other constructors leave it null.
     */
    public String toString()
    {
	return descr;
    }

    public JComboBoxWithToolTip()
    {
	super();
	setRenderer(new ComboBoxWithToolTipRenderer(this));
	// The listener is added after the superclass picks its initial item, so the tooltip stays
	// unset until the first selection change.
	addItemListener(this);
    }

    public JComboBoxWithToolTip(ComboBoxModel aModel)
    {
	super(aModel);
	setRenderer(new ComboBoxWithToolTipRenderer(this));
	addItemListener(this);
    }

    public JComboBoxWithToolTip(Object items[], String descr)
    {
	super(items);
	this.descr = descr;
	setRenderer(new ComboBoxWithToolTipRenderer(this));
	addItemListener(this);
    }

    public JComboBoxWithToolTip(Vector items)
    {
	super(items);
	setRenderer(new ComboBoxWithToolTipRenderer(this));
	addItemListener(this);
    }

    public void itemStateChanged(ItemEvent e)
    {
	Object item = getSelectedItem();
	// The tooltip follows the current selection, so a cleared selection gives an empty tooltip.
	setToolTipText((item == null) ? "" : item.toString());
    }
}
