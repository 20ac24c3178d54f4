package com.novell.gw.admin.ui;

/**
 * Describes one attribute shown on a Dsui page: its name (the attribute ID), its label, the
 * value shown when the object has none, and the rights the model grants on it.
 */
public class DsuiAttrDescriptor
{
	private String attrName;
	private String label;
	private Object defaultValue;
	private boolean readRights = true;
	private boolean writeRights = true;

	public DsuiAttrDescriptor(int attrId)
	{
		this(String.valueOf(attrId));
	}

	public DsuiAttrDescriptor(String attrName)
	{
		this(attrName, null);
	}

	public DsuiAttrDescriptor(int attrId, String label)
	{
		this(String.valueOf(attrId), label);
	}

	/** A null label takes the attribute's label with a colon from the Dsui bundle. */
	public DsuiAttrDescriptor(String attrName, String label)
	{
		this.attrName = attrName;
		this.label = label;
	}

	public String getAttributeName()
	{
		return attrName;
	}

	public String getLabel()
	{
		if (label == null) {
			label = DsuiResource.getAttrLabelWithColon(attrName);
		}
		return label;
	}

	public Object getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(Object value)
	{
		defaultValue = value;
	}

	public boolean hasReadRights()
	{
		return readRights;
	}

	public boolean hasWriteRights()
	{
		return writeRights;
	}

	/** Takes the rights on the attribute from the model. */
	public void setRights(DsuiModel model)
	{
		readRights = model.canRead(attrName);
		writeRights = model.canWrite(attrName);
	}
}
