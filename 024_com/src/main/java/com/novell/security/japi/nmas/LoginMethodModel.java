package com.novell.security.japi.nmas;

/**
 * What a login method brings to the directory: vendor, grade, the description and schema files
 * and the client and server modules of each platform. NMASUtil.readMethodConfigurationFile fills
 * it from a method's configuration file; a value the file does not give stays null (the vendor
 * stays empty).
 */
public class LoginMethodModel
{
	String methodVendor = "";
	String methodGrade;
	String descriptionFile;
	String schemaFile;
	byte[] loginClientMethodWINNT;
	byte[] loginServerMethodWINNT;
	byte[] loginClientMethodNetWare;
	byte[] loginServerMethodNetWare;

	public String getMethodVendor()
	{
		return methodVendor;
	}

	public String getMethodGrade()
	{
		return methodGrade;
	}

	public String getDescriptionFile()
	{
		return descriptionFile;
	}

	public String getSchemaFile()
	{
		return schemaFile;
	}

	public byte[] getLoginClientMethodWINNT()
	{
		return loginClientMethodWINNT;
	}

	public byte[] getLoginServerMethodWINNT()
	{
		return loginServerMethodWINNT;
	}

	public byte[] getLoginClientMethodNetWare()
	{
		return loginClientMethodNetWare;
	}

	public byte[] getLoginServerMethodNetWare()
	{
		return loginServerMethodNetWare;
	}
}
