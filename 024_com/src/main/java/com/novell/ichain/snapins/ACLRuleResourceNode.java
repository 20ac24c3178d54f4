package com.novell.ichain.snapins;

public class ACLRuleResourceNode extends IChainNode {

	protected String url = null;

	/**
	 * get Name
	 */
	public String getName() {

		return super.getName();
	}

	/**
	 * get URL
	 */
	public String getURL() {

		return url;
	}

	/**
	 * set URL
	 */
	public void setURL( String aUrl ) {
		
		// Null and the placeholder are both stored as "", so getURL never returns null once this
		// has run.
		if (aUrl==null || aUrl.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME)) {
			aUrl = "";
		}

		url = aUrl;
	}

	/**
	 * get Key - name and URL
	 */
	public String getKey() {

		// The key is plain concatenation with no separator. For example, name "Docs" and URL "/d"
		// give "Docs/d".
		StringBuffer sbResult = new StringBuffer();

		sbResult.append(getName());
		sbResult.append(getURL());

		return sbResult.toString();
	}

	/**
	 * Constructor for new Resources - no name or URL
	 */
	public ACLRuleResourceNode() {

		super();
	}

	/**
	 * Constructor for Resources with a name and URL
	 */
	public ACLRuleResourceNode( String aResourceName, String aResourceURL )
	{

		// As with the URL, null or placeholder names become "".
		if ( aResourceName == null || aResourceName.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME) )
			aResourceName = "";

		name = aResourceName;

		setURL(aResourceURL);

	} // end method	
}
