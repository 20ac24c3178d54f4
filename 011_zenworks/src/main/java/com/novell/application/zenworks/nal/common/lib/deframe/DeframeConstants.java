/*
 * Collects the directory object, attribute, file and section names that the Deframe code uses to
 * find ICA configuration and application server INI data.
 */
package com.novell.application.zenworks.nal.common.lib.deframe;

public final class DeframeConstants
{

	public static final String OBJECT_ICA_CONFIG = "deframeICAConfig";

	public static final String ATTRIB_ICA_TO_APP_LINK = "deframeIcaConfigToAppLink";

	public static final String ATTRIB_APP_SRV_INI = "deframeAppSrvIniFile";

	public static final String ATTRIB_WFCLIENT_INI = "deframeWfClientIniFile";

	public static final String ATTRIB_APP_TO_ICA_LINK = "deframeAppToIcaConfigLink";

	public static final String APP_SRV_INI_NAME = "AppSrv.ini";

	public static final String WFCLIENT_INI_NAME = "WfClient.ini";

	public static final String APP_SRV_SECT_NAME = "ApplicationServers";
	
	/**
	 * Same text that DeframeFuncs.getDeframeServerOE passes as a literal when it looks up the
	 * registration object.
	 */
	public static final String DEFAULT_REG = "DEFAULT_REG";
}
