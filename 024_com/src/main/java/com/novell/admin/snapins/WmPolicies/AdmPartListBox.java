/*
 * Models a list part whose entries are the registry values under one key. The constructor parses
 * its settings, and getControl shows the stored values in a list widget. cleanUp takes the edited
 * list back, and readHive and writeHive copy the whole set of values under keyName to and from the
 * registry. valueVector holds the AdmRegistryValue objects that pass between these steps.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class AdmPartListBox extends AdmPart implements AdmControl
{
	private WmPolListBox	listbox;
	/**
	 * Null until readHive or cleanUp fills it; getControl and writeHive skip it while it is null.
	 */
	private Vector			valueVector;
	private boolean			additive = false;
	private boolean			useValuePrefix = false;
	private boolean			explicitValue = false;
	private String			valuePrefix;

	/**
	 * Any keyword other than those handled below throws, and END must be followed by PART.
	 */
	protected AdmPartListBox(AdmTokenizer st, String partName, String polKey) throws IOException, AdmSyntaxException
	{
		super(partName, polKey);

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

			if (token.equals("VALUEPREFIX"))
			{
				// Use the value prefix for orderable lists

				this.useValuePrefix = true;
				this.valuePrefix = st.nextAdmToken();
				continue;
			}

			if (token.equals("ADDITIVE"))
			{
				// The default nature of the values stored in this list
				// is to overwrite (substitute) when the policy is enable.
				// If this flag is set, the list will be merged instead of
				// overwritten.

				this.additive = true;
				continue;
			} 

			if (token.equals("EXPLICITVALUE"))
			{
				this.explicitValue = true;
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
		this.listbox = new WmPolListBox();
		this.listbox.setLabel(this.partName);

		if (this.valueVector != null)
			this.listbox.setItems(valueVector);

		this.listbox.setMultiColumn(this.explicitValue);

		return this.listbox;
	}


	public int getControlType()
	{
		return 5;
	}


	/**
	 * Replaces valueVector with the widget's items when the widget reports a change or the caller
	 * passes true, then drops the widget. Without a prior getControl it only returns changed.
	 */
	public boolean cleanUp(boolean changed)
	{
		if (this.listbox != null)
		{
			if (this.listbox.hasChanged() || changed)
			{
				changed = true;
				this.valueVector = this.listbox.getItems();
			}
			this.listbox = null;
		}

		return changed;
	}


	protected void writeHive(AdmRegistryKey hive, int state)
	{
		AdmRegistryKey pkey;

		switch (state)
		{
			case AdmPolicy.DISABLED:
				pkey = hive.createSubkey(this.keyName);
				// ADDITIVE picks deleteAllValues instead of policyDeleteAllValues when clearing
				// the key, both here and when enabling.
				if (!this.additive)
					pkey.policyDeleteAllValues();
				else
					pkey.deleteAllValues();
				break;

			case AdmPolicy.IGNORE:
				// IGNORE clears an existing key but does not create a missing one.
				pkey = hive.getSubkey(this.keyName);
				if (pkey != null)
					pkey.deleteAllValues();
				break;

			case AdmPolicy.ENABLED:
				pkey = hive.createSubkey(this.keyName);

				if (!this.additive)
					pkey.policyDeleteAllValues();
				else
					pkey.deleteAllValues();

				// With VALUEPREFIX, values are renamed by their 1-based list position, so prefix
				// "Item" with three entries writes Item1, Item2 and Item3. setValueName changes
				// the stored objects themselves, so valueVector keeps the new names afterwards.
				if (this.useValuePrefix)
				{
					AdmRegistryValue pval;
					String newValueName;

					if (this.valueVector != null)
					{
						for (int i = 0; i < this.valueVector.size(); i++)
						{
							pval = (AdmRegistryValue) this.valueVector.elementAt(i);
							newValueName = this.valuePrefix
								+ Integer.toString(i + 1);
							pval.setValueName(newValueName);
							pkey.createValue(pval);
						}
					}

				} 
				else
				{
					if (this.valueVector != null)
					{
						for (int i = 0; i < this.valueVector.size(); i++)
							pkey.createValue((AdmRegistryValue) this.valueVector
									.elementAt(i));
					}
				}
				break;
		}
	}


	protected void readHive(AdmRegistryKey hive)
	{
		AdmRegistryKey pkey = hive.getSubkey(this.keyName);
		// A fresh vector is started even when the key is missing, so the list becomes empty rather
		// than null. Every value under keyName is loaded, whatever its name.
		this.valueVector = new Vector();
		if (pkey != null)
		{
			Enumeration e = pkey.getAllValues();

			while (e.hasMoreElements())
				this.valueVector.addElement(e.nextElement());
		}
	}
}
