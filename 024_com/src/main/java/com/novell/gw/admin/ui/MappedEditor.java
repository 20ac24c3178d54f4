package com.novell.gw.admin.ui;

/**
 * Shows the label of an attribute's enumerated value (the Dsui bundle's "ID.VALUE" text), read only.
 */
public class MappedEditor
	extends ReadOnlyEditor
{
	private Object value;

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		if (value == null) {
			return;
		}
		this.value = value;
		if (value instanceof Number) {
			super.setValue(DsuiResource.getMappedLabel(descriptor.getAttributeName(),
													   ((Number) value).intValue()));
		}
		else {
			super.setValue(value);
		}
	}
}
