/*
 * Holds one row of the process/service table: a name, whether the entry is a service, and a level
 * that sets the row's position when the table is loaded.
 */
package com.novell.application.zenworks.nal.snapins.application;

class PreDistributionProcessTerminationNode {

    private String						name = "";
    private boolean						m_bIsService = false;
    private int							m_iLevel;
    public static int					ID_NA = -1;

    public PreDistributionProcessTerminationNode() {
    }

	public PreDistributionProcessTerminationNode(String theName, boolean bIsService, int iLevel) {
		name = theName;
		m_bIsService = bIsService;
        m_iLevel = iLevel;
	}

	public void setName(String newName) {
		name = newName;
	}
	public String getName()
	{
		return(name);
	}

	public int getLevel()
    {
		return(m_iLevel);
	}

	public boolean isService() {
		return m_bIsService;
	}

	/**
	 * Gives the service flag as the text "true" or "false" instead of a boolean.
	 */
	public String getIsService()
	{
		String value = null;
		if (m_bIsService)
			return("true");
		else
			return("false");
	}

}
