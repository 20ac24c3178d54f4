/*
 * Models one free-text field of a policy. The constructor reads its settings from the template
 * token stream, and getControl builds an input field seeded with the current text. cleanUp copies
 * any edit back into selected and releases the field, and readHive and writeHive move that text
 * between this object and one registry value.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;

public class AdmPartEditText extends AdmPart implements AdmControl
{
	private WmPolTextField	edittext;
	private String			selected = "";
	private boolean			required = false;
	private int				maxLength = 20;


	/**
	 * Keywords are matched after upper-casing while their arguments are kept as read. Any
	 * unrecognised keyword throws, and parsing stops only at END, which must be followed by PART.
	 * MAXLEN must be a decimal integer or parseInt throws NumberFormatException.
	 */
	protected AdmPartEditText(AdmTokenizer st, String partName, String polKey) throws IOException, AdmSyntaxException
	{
		super(partName,polKey);

		String token;
		
		while (true)
		{
			token = st.nextAdmToken().toUpperCase();

			if (token.equals("VALUENAME"))
			{
				this.valueName = st.nextAdmToken();
				continue;
			}

			if (token.equals("END"))
			{
				// Checks for END PART below

				break;
			}

			if (token.equals("KEYNAME"))
			{
				keyName = st.nextAdmToken();
				continue;
			}


			if (token.equals("REQUIRED"))
			{
				this.required = true;
				continue;
			}

			if (token.equals("MAXLEN"))
			{
				this.maxLength = Integer.parseInt(st.nextAdmToken());
				continue;
			}

			if (token.equals("DEFAULT"))
			{
				this.selected = st.nextAdmToken();
				continue;
			}

			// OEMCONVERT is accepted but stores nothing.
			if (token.equals("OEMCONVERT"))
				continue;
			
			if (token.equals("EXPANDABLETEXT")) 
			{
				this.expandableText = true;
				continue;
			}

			throw new AdmSyntaxException(st);
		}

		token = st.nextAdmToken().toUpperCase();
		if (!token.equals("PART"))
			throw new AdmSyntaxException(st);
	}


	public Object getControl()
	{
		this.edittext = new WmPolTextField();
		this.edittext.setLabel(this.partName);
		this.edittext.setRequired(this.required);
		this.edittext.setText(this.selected);
		this.edittext.setColumns(this.maxLength);

		return this.edittext;
	}


	public int getControlType()
	{
		return 4;
	}


	/**
	 * Copies the field's text into selected when the field reports an edit or the caller passes
	 * true, then drops the field. If getControl has not run since the last cleanUp, the method
	 * just returns changed.
	 */
	public boolean cleanUp(boolean changed)
	{
		if (this.edittext != null)
		{
			if (this.edittext.hasChanged() || changed)
			{
				changed = true;
				this.selected = this.edittext.getText();
			}
			this.edittext = null;
		}

		return changed;
	}


	protected void writeHive(AdmRegistryKey hive, int state)
	{
		switch (state)
		{
			case AdmPolicy.DISABLED:
				AdmRegistryKey pkey = hive.createSubkey(this.keyName);
				pkey.policyDeleteValue(this.valueName);
				break;

			// Removes the value and its DELETE_VALUE_PREFIX counterpart only from an existing key;
			// a missing key stays absent rather than being created.
			case AdmPolicy.IGNORE:
				AdmRegistryKey key = hive.getSubkey(this.keyName);
				if (key != null)
				{
					key.deleteValue(this.valueName);
					key.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX + this.valueName);
				}
				break;

			case AdmPolicy.ENABLED:
				AdmRegistryValue tmpVal;

				tmpVal = new AdmRegistryValue(this.valueName, this.selected, this.expandableText);
				
				key = hive.createSubkey(this.keyName);
				key.createValue(tmpVal);
				break;
		}
	}


	/**
	 * A missing key or value leaves selected as it was, so the DEFAULT text survives.
	 */
	protected void readHive(AdmRegistryKey hive)
	{
		AdmRegistryKey pkey = hive.getSubkey(this.keyName);
		if (pkey != null)
		{
			AdmRegistryValue pval = pkey.getValue(this.valueName);

			if (pval != null)
			{
				this.selected = pval.getValueAsString();
			}
		}
	}
}
