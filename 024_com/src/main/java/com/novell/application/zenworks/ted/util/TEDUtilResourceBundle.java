package com.novell.application.zenworks.ted.util;

import java.util.ListResourceBundle;

public class TEDUtilResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents =
	{
		/* The distributor does not have a valid networkAddr.  That is required in order to copy the
		certificates */
		{"noDistNetworkAddrKey",
		"The Distributor \"{0}\" does not have a valid Network Address.\n" +
			"A valid Network Address is required in order to copy the security certificates."},

		/* The transceiver does not have a valid networkAddr*/
		{"noTransceiverNetworkAddrKey",
		"The Subscriber \"{0}\" does not have a valid Network Address.\n" +
			"A valid Network Address is required in order to copy the security certificates."},
		{"noCertInNDSKey",
		"Distributor \"{0}\" does not have a valid certificate in eDirectory.  Please make sure the Distributor has been started so that a certificate will be written to eDirectory."},

		/* When couldn't resolve networkNode path */
		{"unableToGetTransceiverPathKey",
		"Unable to find the path to the Subscriber \"{0}\"\n" +
			"For a NetWare or Windows server, enter a valid path to the directory where TED is installed.\n" +
			"For a Linux or Solaris server, enter a valid path to the TED security directory, which is " +
			"/var/opt/novell/zenworks/zfs/pds/security."},

		/* Error word */
		{"errorKey", "Error"},

		/* Not the TED install directory */
		{"notTedDirKey", "The selected Directory does not contain the expected TED files.\n" +
						"Please enter a valid path."},

		/* Information */
		{"informationKey", "Information"},

		/* Copy Certificates */
		{"copyCertificatesCaptionKey", "Copy Certificates"},

		/* Couldn't find a distributor starting at this targets */
		{"cantTraceToDistributorKey",
		"Unable to find any certificates to copy to the subscriber \"{0}\".\n" +
			"The subscriber may not be subscribed to any channels or those channels may " +
			"not contain distributions.  Please check the configuration and try the " +
			"operation again."},

		/* Problem copying certificates */
		{"errorsInCopyKey",
		"There were errors while copying the security certificates.\n" +
			"Some Subscribers may not have received all of the required certificates."},

		/* Work Order names */
		{"startJavaKey", "Load Java Class"},
		{"stopProcessKey", "Stop Process"},
		{"startProcessKey", "Start Process"},
		{"startServiceKey", "Start Windows Service"},
		{"stopServiceKey", "Stop Windows Service"},

		/* ScriptWorkOrderPanel - startJavaKey and stopProcessKey already defined above */
		{"scriptKey", "Script"},
		{"serviceKey", "Service"},
		{"filenameKey", "Filename"},
		{"classnameKey", "Class name"},

		/* ScriptFlagsPanel includes errorKey, informationKey */
		{"scriptPerlKey", "Perl"},
		{"scriptSystemKey", "System"},
		{"scriptNetBasicKey", "NETBASIC"},

		/* placeholder for pair requirement */
		{"", ""},

		/* placeholder for pair requirement */
		{"", ""},
	};
}
