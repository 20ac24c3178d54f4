/*
 * Represents one policy as a leaf tree node whose user object is the policy's name. The
 * constructor parses the policy's keywords and parts from the token stream, and readHive loads its
 * state and each part's data. setState and cleanUp record edits in hasChanged. writeHive writes
 * the parts, the policy's own on/off value and actions, and the state back, but only when
 * something changed. Parts are AdmPart objects in partVector, which stays null for a policy
 * without parts.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.IOException;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class AdmPolicy extends DefaultMutableTreeNode
{
	protected String		keyName;
	protected String		valueName;
	protected AdmActionVector	actionOn;
	protected AdmActionVector	actionOff;
	protected AdmRegistryValue	valueOn;
	protected AdmRegistryValue	valueOff;
	/**
	 * Reads and writes in this class go to this key rather than to the hive argument passed to
	 * readHive and writeHive.
	 */
	protected AdmRegistryKey policyHive;

	protected static int PART_VECTOR_CAPACITY = 3;

	/**
	 * These codes are also the numbers stored in the registry as the policy's state.
	 */
	public static final int DISABLED = 0;
	public static final int ENABLED = 1;
	public static final int IGNORE = 2;

	/**
	 * A policy starts at IGNORE, and falls back to it whenever no state is stored.
	 */
	protected int		state = AdmPolicy.IGNORE;
	protected boolean	hasChanged = false;

	public Vector partVector;

	/**
	 * Keywords are read in order until END POLICY, and KEYNAME and VALUENAME affect only what
	 * follows them. A PART or action list parsed earlier keeps the key in effect at that point,
	 * and VALUEON or VALUEOFF capture the value name current when they are read. An EOFException
	 * at any point becomes an AdmSyntaxException.
	 */
	public AdmPolicy(AdmTokenizer st, AdmRegistryKey h, String key) throws
		AdmSyntaxException, IOException
	{
		String token;

		this.allowsChildren = false;
		this.policyHive = h;
		this.keyName = key;
		this.partVector = null;

		try
		{
			this.userObject = st.nextAdmToken();

			while (true)
			{
				token = st.nextAdmToken().toUpperCase();

				if (token.equals("PART"))
				{
					this.initPart(st);
					continue;
				}

				if (token.equals("END"))
				{
					token = st.nextAdmToken().toUpperCase();

					if (!token.equals("POLICY"))
						throw new AdmSyntaxException(st);

					break;
				}

				if (token.equals("KEYNAME"))
				{
					// The name of the officially mandated key
					this.keyName = st.nextAdmToken();
					continue;
				}

				if (token.equals("VALUENAME"))
				{
					// The name of the value
					this.valueName = st.nextAdmToken();
					continue;
				}

				if (token.equals("ACTIONLISTON"))
				{
					// ActionOn is a vector of registry values that are set
					// when a policy is Enabled

					this.actionOn = new AdmActionVector(st, this.keyName);
					continue;
				}

				if (token.equals("ACTIONLISTOFF"))
				{
					// ActionOff is a vector of registry values that are set
					// when a policy is Disabled

					this.actionOff = new AdmActionVector(st, this.keyName);
					continue;
				}

				if (token.equals("VALUEON"))
				{
					this.valueOn = new AdmRegistryValue(this.valueName, st);
					continue;
				}

				if (token.equals("VALUEOFF"))
				{
					this.valueOff = new AdmRegistryValue(this.valueName, st);
					continue;
				}

				throw new AdmSyntaxException(st);
			}
		}
		catch (EOFException e)
		{
			throw new AdmSyntaxException(st, "Unexpected EOF");
		}
	}


	/**
	 * Parse part specifications
	 *
	 * @exception IOException
	 */
	protected void initPart(AdmTokenizer st) throws IOException,
		AdmSyntaxException
	{
		String partType, partName;

		// Created lazily, with initial capacity PART_VECTOR_CAPACITY, on the first PART.
		if (this.partVector == null)
			this.partVector = new Vector(AdmPolicy.PART_VECTOR_CAPACITY);

		try
		{
			partName = st.nextAdmToken();

			// Each part constructor consumes the tokens up to and including its END PART; an
			// unknown part type throws.
			partType = st.nextAdmToken().toUpperCase();

			if (partType.equals("CHECKBOX"))
			{
				this.partVector.addElement(new AdmPartCheckBox(st, partName, this.keyName));
			} 
			else if (partType.equals("EDITTEXT"))
			{
				this.partVector.addElement(new AdmPartEditText(st, partName, this.keyName));
			} 
			else if (partType.equals("DROPDOWNLIST"))
			{
				this.partVector.addElement(new AdmPartDropDownList(st, partName, this.keyName));
			} 
			else if (partType.equals("LISTBOX"))
			{
				this.partVector.addElement(new AdmPartListBox(st, partName, this.keyName));
			} 
			else if (partType.equals("NUMERIC"))
			{
				this.partVector.addElement(new AdmPartNumeric(st, partName, this.keyName));
			} 
			else if (partType.equals("COMBOBOX"))
			{
				this.partVector.addElement(new AdmPartComboBox(st, partName, this.keyName));
			} 
			else if (partType.equals("TEXT"))
			{
				this.partVector.addElement(new AdmPartText(st, partName, this.keyName));
			} 
			else
			{
				throw new AdmSyntaxException(st);
			}
		}
		catch (EOFException e)
		{
			throw new AdmSyntaxException(st, "Unexpected EOF");
		}
	}


	protected void readHive(AdmRegistryKey hive)
	{

		// The state comes from a value named ZEN_VALUE_PREFIX plus the policy name. The int is
		// taken as stored, with no range check, and a missing key or value gives IGNORE.
		AdmRegistryKey pkey = this.policyHive.getSubkey(this.keyName);
		if (pkey != null)
		{
			AdmRegistryValue pval = pkey.getValue(AdmRegistryValue.ZEN_VALUE_PREFIX
					+ this.userObject);
			if (pval != null)
				this.state = pval.getValueAsInt();
			else
				this.state = AdmPolicy.IGNORE;
		} 
		else
		{
			this.state = AdmPolicy.IGNORE; 
		}

		if (this.partVector != null)
		{
			// hasChanged is cleared only when the policy has parts, after which each part loads
			// its own data from the same key.
			this.hasChanged = false;

			for (int i = 0; i < this.partVector.size(); i++)
			{
				AdmPart thisPart = (AdmPart) this.partVector.elementAt(i);
				thisPart.readHive(this.policyHive);
			}
		}
	}


	/**
	 * Marks the policy changed only on a real change, so setting the current state again does not
	 * force a write.
	 */
	public void setState(int s)
	{
		if (s != this.state)
		{
			this.state = s; 
			this.hasChanged = true;
		}
	}


	public int getState()
	{
		return this.state;
	}


	public void cleanUp(boolean changed)
	{
		if (this.partVector != null)
		{
			for (int i = 0; i < this.partVector.size(); i++) 
			{
				// Every part's cleanUp runs even after an earlier part reported a change, so each
				// one copies back and drops its widget. hasChanged becomes true if any part
				// reports a change, and it is never cleared here.
				boolean partChanged = ((AdmPart) this.partVector.elementAt(i)).cleanUp(changed);
				if (!this.hasChanged)
					this.hasChanged = partChanged;
			}
		}
	}


	protected void writeHive(AdmRegistryKey hive)
	{
		if (this.hasChanged == true)
		{
			// Parts are written first with the same state, then the policy's own value. A state
			// other than DISABLED or ENABLED, such as a stored 5, takes the IGNORE branch below.
			AdmRegistryKey thisKey = this.policyHive.createSubkey(this.keyName);
			if (thisKey != null)
			{
				AdmPart thisPart;

				if (this.partVector != null)
				{
					for (int i = 0; i < this.partVector.size(); i++)
					{
						thisPart = (AdmPart) this.partVector.elementAt(i);
						thisPart.writeHive(this.policyHive, this.state);
					}
				}

				if (this.state == AdmPolicy.DISABLED)
				{
					if (this.valueOff == null)
					{
						if (this.valueName != null)
							thisKey.policyDeleteValue(this.valueName);
					} 
					else
					{
						thisKey.policyCreateValue(this.valueOff);
					}

					if (this.actionOff != null)
					{
						this.actionOff.writeHive(this.policyHive, AdmPolicy.DISABLED);
					}
				} 
				else if (this.state == AdmPolicy.ENABLED)
				{
					// Without VALUEON, an enabled policy writes valueName as the integer 1; with
					// no valueName, nothing is written for it.
					if (this.valueOn == null)
					{
						if (this.valueName != null)
						{
							AdmRegistryValue pVal = new AdmRegistryValue(this.valueName, 1);
							thisKey.policyCreateValue(pVal);
						}
					} 
					else
					{
						thisKey.policyCreateValue(this.valueOn);
					}
					if (this.actionOn != null)
					{
						this.actionOn.writeHive(this.policyHive, AdmPolicy.ENABLED);
					}
				}
				else
				{
					if (this.valueName != null)
					{
						thisKey.deleteValue(AdmRegistryValue.DELETE_VALUE_PREFIX + this.valueName);
						thisKey.deleteValue(this.valueName);
					}
					if (this.actionOn != null)
					{
						this.actionOn.writeHive(this.policyHive, AdmPolicy.IGNORE);
					}
					if (this.actionOff != null)
					{
						this.actionOff.writeHive(this.policyHive, AdmPolicy.IGNORE);
					}
				}
				// The state is recorded last under ZEN_VALUE_PREFIX plus the name, so readHive can
				// restore it; ENABLED, for example, is stored as 1. hasChanged is then cleared so
				// the next writeHive does nothing until another edit.
				AdmRegistryValue rVal = new AdmRegistryValue(AdmRegistryValue.ZEN_VALUE_PREFIX +
					this.userObject, this.state);
				thisKey.createValue(rVal);
				this.hasChanged = false;
			}
		}
	}


	protected void debugDump()
	{
		// Dumps the list of part objects to stdout

		if (this.partVector != null)
		{
			for (int i = 0; i < this.partVector.size(); i++) 
			{
				AdmPart thisPart = (AdmPart) this.partVector.elementAt(i);
				// Each part is printed on its own line, indented by three spaces.
				System.out.println("   " + thisPart.toString());
			}
		}
	}
}
