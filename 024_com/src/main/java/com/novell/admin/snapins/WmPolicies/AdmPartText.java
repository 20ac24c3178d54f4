/*
 * Models a static label part that only shows its name: it carries no settings, holds no registry
 * data, and its readHive and writeHive do nothing.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.IOException;

public class AdmPartText extends AdmPart implements AdmControl
{
	private WmPolLabel		text;

	protected AdmPartText(AdmTokenizer st, String partName, String polKey) throws IOException, AdmSyntaxException
	{
		super(partName,polKey);

		String token;

		token = st.nextAdmToken().toUpperCase();

		// Here END is compared ignoring case, and any keyword before it is a syntax error.
		if (!token.equals("END"))
			throw new AdmSyntaxException(st);

		token = st.nextAdmToken().toUpperCase();

		if (!token.equals("PART"))
			throw new AdmSyntaxException(st);
	}


	public Object getControl()
	{
		this.text = new WmPolLabel();
		this.text.setLabel(this.partName);

		return this.text;
	}


	public int getControlType()
	{
		return 7;
	}


	/**
	 * Only releases the label; a label takes no edits, so changed is passed back as given.
	 */
	public boolean cleanUp(boolean changed)
	{
		if (this.text != null)
		{
			this.text = null;
		}

		return changed;
	}


	protected void readHive(AdmRegistryKey hive)
	{

	}


	protected void writeHive(AdmRegistryKey hive, int state)
	{

	}
}
