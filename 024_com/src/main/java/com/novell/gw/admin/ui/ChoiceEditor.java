package com.novell.gw.admin.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.utility.localization.Loc;

import java.util.StringTokenizer;

import javax.swing.JLabel;

/**
 * Picks an attribute's value from a list beside its label. The choices are given as items (the
 * value is the item itself) or read from the Dsui bundle: "KEY.mapping" lists value,text pairs
 * (e.g. "0,Off,1,On"), KEY being the choice set given or else the attribute ID. A value that is
 * not among the choices is added with its "ID.VALUE" label. Changes reach the model through an
 * ItemController unless another controller is given.
 */
public class ChoiceEditor
	extends DsuiView
{
	protected GWComboBox combo;
	protected JLabel label;
	private String choiceKey;
	private boolean fixedItems;
	private Object defaultValue;

	public ChoiceEditor()
	{
		this(new DsuiLayout());
	}

	/** choiceKey names the choice set of the Dsui bundle. */
	public ChoiceEditor(String choiceKey)
	{
		this(new DsuiLayout(), choiceKey);
	}

	/** The choices are the items themselves. */
	public ChoiceEditor(Object[] items)
	{
		this(new DsuiLayout());
		fixedItems = true;
		for (int i = 0; i < items.length; i++) {
			combo.addItem(items[i]);
		}
	}

	public ChoiceEditor(DsuiLayout lm)
	{
		this(lm, null);
	}

	public ChoiceEditor(DsuiLayout lm, String choiceKey)
	{
		this.choiceKey = choiceKey;
		setLayout(lm);

		label = new JLabel();
		add(label, DsuiLayout.LABEL);

		combo = new GWComboBox();
		add(combo, DsuiLayout.FIELD);

		setController(new ItemController());
	}

	/** An entry of the list: a value shown by its text. */
	protected static class Choice
	{
		Object value;
		String text;

		Choice(Object value, String text)
		{
			this.value = value;
			this.text = text;
		}

		public String toString()
		{
			return text;
		}
	}

	public void setAttrDescriptor(DsuiAttrDescriptor desc)
	{
		super.setAttrDescriptor(desc);
		if (!fixedItems) {
			loadChoices(choiceKey != null ? choiceKey : desc.getAttributeName());
		}
	}

	/** Fills the list from the "KEY.mapping" pairs of the Dsui bundle, where it has them. */
	protected void loadChoices(String key)
	{
		combo.removeAllItems();
		String mapKey = key + ".mapping";
		String mapStr = DsuiResource.getString(mapKey);
		if (mapStr == null || mapStr.equals(mapKey)) {
			return;
		}
		StringTokenizer entries = new StringTokenizer(mapStr, ",");
		while (entries.hasMoreTokens()) {
			String raw = entries.nextToken().trim();
			String text = entries.hasMoreTokens() ? entries.nextToken().trim() : raw;
			addChoice(new Integer(raw), text);
		}
	}

	protected void addChoice(Object value, String text)
	{
		combo.addItem(new Choice(value, text));
	}

	public Object getEventDispatcher()
	{
		return combo;
	}

	public void setLabel(String label)
	{
		this.label.setText(label);
		NConeFactory.makeRelation(this.label, combo);
		combo.getAccessibleContext().setAccessibleName(Loc.removeHotChar(label));
	}

	public void setLabelEnabled(boolean b)
	{
		label.setEnabled(b);
	}

	public void setLabelVisible(boolean b)
	{
		label.setVisible(b);
	}

	/** The value selected where the object has none. */
	public void setDefaultValue(Object value)
	{
		defaultValue = value;
		if (combo.getSelectedIndex() < 0) {
			setValue(value);
		}
	}

	public int getSelectedIndex()
	{
		return combo.getSelectedIndex();
	}

	public Object getValue()
	{
		Object item = combo.getSelectedItem();
		return item instanceof Choice ? ((Choice) item).value : item;
	}

	/**
	 * Selects the entry of value. A null value selects the default value, if any; a value
	 * not in the list is added to it.
	 */
	public void setValue(Object value)
	{
		if (value == null) {
			value = defaultValue;
		}
		if (value == null) {
			return;
		}
		for (int i = 0; i < combo.getItemCount(); i++) {
			Object item = combo.getItemAt(i);
			Object v = item instanceof Choice ? ((Choice) item).value : item;
			if (sameValue(v, value)) {
				combo.setSelectedIndex(i);
				return;
			}
		}
		if (fixedItems || !(value instanceof Number) || descriptor == null) {
			combo.addItem(value);
		}
		else {
			addChoice(value, DsuiResource.getMappedLabel(descriptor.getAttributeName(),
														 ((Number) value).intValue()));
		}
		combo.setSelectedIndex(combo.getItemCount() - 1);
	}

	/** Numbers of any kind and their strings ("0" for 0) stand for the same value. */
	private static boolean sameValue(Object a, Object b)
	{
		if (a == null || b == null) {
			return a == b;
		}
		if (a.equals(b)) {
			return true;
		}
		return (a instanceof Number || b instanceof Number) && a.toString().equals(b.toString());
	}

	public void setEnabled(boolean b)
	{
		combo.setEnabled(b);
		label.setEnabled(b);
	}
}
