package com.novell.application.zenworks.ted.ui;

import java.util.ListResourceBundle;

/**
 * The strings of the distribution dialogs and tables in this package (uiRes reads them).
 */
public class UIResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"&VariableKey", "&Variable:"},
		{"v&alueKey", "V&alue:"},
		{"description:Key", "&Description:"},
		{"variablesCaptionKey", "Variables"},
		{"variableHeaderKey", "Variable"},
		{"valueHeaderKey", "Value"},
		{"descriptionHeaderKey", "Description"},
		{"activeHeaderKey", "Active"},
		{"channelHeaderKey", "Channel"},
		{"okKey", "OK"},
		{"cancelKey", "Cancel"},
		{"closeKey", "Close"},
		{"helpWithMnemonicKey", "&Help"},
		{"errorKey", "Error"},
		{"ndsErrorKey", "Directory error"},
		{"ofKey", " of "},
		{"signCSRCaptionKey", "Sign Certificate Requests"},
		{"availableCSRFilesKey", "&Available certificate signing requests:"},
		{"signKey", "&Sign"},
		{"signCSRSuccessKey", "The certificate signing request was signed."},
		{"signCSRFailureKey", "The certificate signing request could not be signed."},
		{"copyCertificatesKey", "Copy Certificates"},
		{"copyingCertficatesKey", "Copying certificates..."},
		{"resolveCaptionKey", "Resolve Certificates"},
		{"certDistMethodKey", "How should the certificates be distributed?"},
		{"copyAutomaticKey", "&Copy the certificates automatically"},
		{"saveToDiskKey", "Save the certificates to &disk"},
		{"saveToPathKey", "&Path:"},
		{"invalidPathKey", "The path is not valid."},
		{"noCertInNDSKey", "{0} has no certificate in the directory."},
		{"errorWritingCertsToFloppy", "The certificates could not be written to the disk."},
	};
}
