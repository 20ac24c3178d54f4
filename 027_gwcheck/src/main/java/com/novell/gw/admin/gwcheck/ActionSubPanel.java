package com.novell.gw.admin.gwcheck;

/**
 * Implemented by panels whose settings are read from and written back to a shared GlueObject.
 */
public interface ActionSubPanel {
	
	/**
	 * Initialize the panel from the given GlueObject.
	 */
    public int initFromChkOpts(GlueObject chkOpts);

	/**
	 * Commit settings on the panel to the given GlueObject.
	 */
    public int commitToChkOpts(GlueObject chkOpts);
    
	/**
	 * Initialize the panel using default values.
	 */
    public void initFromDefaults();
}
