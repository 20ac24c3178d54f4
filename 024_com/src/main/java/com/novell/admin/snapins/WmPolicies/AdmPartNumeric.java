/*
 * Models a numeric spin field of a policy. The constructor parses default, bounds and step from
 * the token stream, and getControl builds a spin control from them. cleanUp captures the entered
 * text, and readHive and writeHive exchange it with one registry value. The number is kept as a
 * string in selected throughout and is parsed only when written as an integer.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;

public class AdmPartNumeric extends AdmPart implements AdmControl
{
	private WmPolSpinDial	numeric;
	private boolean			required = false;
	private boolean			txtConvert = false;
	/**
	 * Null until DEFAULT, readHive or cleanUp sets it; for ENABLED, writeHive writes nothing while
	 * it is null or empty.
	 */
	private String			selected = null;
	/**
	 * min and max stay -1 unless MIN or MAX appear, and are handed to the spin control as they
	 * are.
	 */
	private int				max = -1;
	private int				min = -1;
	private int				spin = 1;

	/**
	 * MAX, MIN and SPIN arguments must be decimal integers or parseInt throws
	 * NumberFormatException. Unknown keywords throw AdmSyntaxException, and END must be followed
	 * by PART.
	 */
	protected AdmPartNumeric(AdmTokenizer st, String partName, String polKey) throws IOException, AdmSyntaxException
	{
		super(partName,polKey);

		String token;
		while (true)
		{
			token = st.nextAdmToken().toUpperCase();

			if (token.equals("VALUENAME"))
			{
				// The name of the value in the registry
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
				// The name of the values key in the registry
				this.keyName = st.nextAdmToken();
				continue;
			}

			if (token.equals("REQUIRED"))
			{
				this.required = true;
				continue;
			}

			if (token.equals("DEFAULT"))
			{
				this.selected = st.nextAdmToken();
				continue;
			}

			if (token.equals("MAX"))
			{
				this.max = Integer.parseInt(st.nextAdmToken());
				continue;
			}

			if (token.equals("MIN"))
			{
				this.min = Integer.parseInt(st.nextAdmToken());
				continue;
			}

			if (token.equals("SPIN"))
			{
				this.spin = Integer.parseInt(st.nextAdmToken());
				continue;
			}

			if (token.equals("TXTCONVERT"))
			{
				this.txtConvert = true;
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
		this.numeric = new WmPolSpinDial(this.selected, this.min, this.max, this.spin);
		this.numeric.setLabel(this.partName);

		return this.numeric;
	}


	public int getControlType()
	{
		return 6;
	}


	/**
	 * Takes the control's text into selected when it reports an edit or the caller passes true,
	 * then releases the control.
	 */
	public boolean cleanUp(boolean changed)
	{
		if (this.numeric != null)
		{
			if (this.numeric.hasChanged() || changed)
			{
				changed = true;
				this.selected = this.numeric.getText();
			}
			this.numeric = null;
		}

		return changed;
	}


	protected void writeHive(AdmRegistryKey hive, int state)
	{
		AdmRegistryValue v;

		switch (state)
		{
			case AdmPolicy.DISABLED:
				AdmRegistryKey pkey = hive.createSubkey(this.keyName);
				pkey.policyDeleteValue(this.valueName);
				break;

			case AdmPolicy.IGNORE:
				AdmRegistryKey key = hive.getSubkey(this.keyName);
				if (key != null)
				{
					key.deleteValue(this.valueName);
					key.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX + this.valueName);
				}
				break;

			case AdmPolicy.ENABLED:
				// A null or empty value skips the write entirely, so the key is not created
				// either.
				if (this.selected == null || this.selected.length() == 0)
					break;

				key = hive.createSubkey(this.keyName);

				// TXTCONVERT stores the number as a string value. Otherwise selected must parse as
				// a decimal integer; for example "30" is written as the integer 30.
				if (this.txtConvert)
				{
					v = new AdmRegistryValue(this.valueName, this.selected, this.expandableText);
					key.createValue(v);
				} 
				else
				{
					v = new AdmRegistryValue(this.valueName, Integer.parseInt(this.selected));
					key.createValue(v);
				}
				break;
		}
	}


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
