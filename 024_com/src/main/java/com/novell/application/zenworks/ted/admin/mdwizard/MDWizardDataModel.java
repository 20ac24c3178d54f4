package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
 *  This object class is used as a model for the Wizard.  All related data
 *  for the tasks is stored in here.
 */
public class MDWizardDataModel
{
	//Pages
	public static final int INTRO_PAGE			= 1;
	/**
	 * Page numbers that onActivate and nextPage return to choose the page to show.
	 */
	public static final int CHANNEL_PAGE		= 2;
	public static final int SAVE_PATH_PAGE		= 3;
	public static final int OPEN_PATH_PAGE		= 4;
	public static final int RECEIVER_PAGE		= 5;
	public static final int SUMMARY_PAGE		= 6;
	
	//Types
	public static final int TYPE_EXPORT			= 0;
	/**
	 * Kept through setType and getType to tell export from import.
	 */
	public static final int TYPE_IMPORT			= 1;
	//MAX size when saving the FDN.
	public static final int MAX_DN_SIZE         = 512;
	public static final int VERSION_SIZE        = 128;
	
	private int type;
	private String path;
	private Vector receivers;
	private ObjectEntry channel;
	private ObjectEntry distribution;
	
	public int getType(){ return type; }
	public void setType( int type ){ this.type = type; }
		
	public String getPath(){ return path; }
	public void setPath( String path ){ this.path = path; }

	public Vector getReceivers(){ return receivers; }
	/**
	 * The vector is stored as given, and the receivers page replaces it on each successful
	 * nextPage.
	 */
	public void setReceivers( Vector receivers ){ this.receivers = receivers; }
				
	public ObjectEntry getChannel(){ return channel; }
	public void setChannel( ObjectEntry channel ){ this.channel = channel; }
	
	public ObjectEntry getDistribution(){ return distribution; }
	public void setDistribution( ObjectEntry distribution ){ this.distribution = distribution; }
}
