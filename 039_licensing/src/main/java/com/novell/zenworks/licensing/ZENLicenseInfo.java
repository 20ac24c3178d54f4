package com.novell.zenworks.licensing;

/**
 * What ZENLicensing.getLicenseInfo found on the tree for one product: licensed or in evaluation,
 * and since when, or why the license could not be read.
 */
public class ZENLicenseInfo
{
	public boolean isLicensed = false;
	public long numberOfDaysSinceEvalInstall = 0;
	public long timeOfEvalStart = 0;
	// Set when the schema is not extended or the license object is missing.
	public boolean configError = false;
	public boolean schemaExtended = true;
	public boolean licenseObjExist = true;
}
