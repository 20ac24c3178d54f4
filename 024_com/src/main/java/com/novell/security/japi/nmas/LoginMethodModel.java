package com.novell.security.japi.nmas;

/**
 * What a login method brings to the directory: its name, number and type, vendor, grade, the
 * description, support, schema, logo and licence files and the client and server modules of each
 * platform, and the folder of its configuration file. NMASUtil.readMethodConfigurationFile fills
 * it from a method's configuration file; a value the file does not give stays null (the vendor
 * stays empty, the method type 0).
 *
 * The creators and the update of a login method record here how each part went: 1 installed,
 * 3 updated, -1 failed, 0 (not set) when the method did not provide it.
 */
public class LoginMethodModel
{
	String methodName;
	String configDirectory;
	String methodVendor = "";
	String methodGrade;
	Long methodId;
	long methodType;
	String descriptionFile;
	String supportFile;
	String schemaFile;
	String logoFile;
	String licenseFile;
	byte[] loginClientMethodWINNT;
	byte[] loginServerMethodWINNT;
	byte[] loginClientMethodNetWare;
	byte[] loginServerMethodNetWare;
	byte[] loginClientMethodSolaris;
	byte[] loginServerMethodSolaris;
	byte[] loginClientMethodLinux;
	byte[] loginServerMethodLinux;

	private int descriptionStatus;
	private int supportStatus;
	private int schemaExtensionStatus;
	private int snapinCopyStatus;
	private int lcmWINNTStatus;
	private int lsmWINNTStatus;
	private int lcmNetWareStatus;
	private int lsmNetWareStatus;
	private int lcmSolarisStatus;
	private int lsmSolarisStatus;
	private int lcmLinuxStatus;
	private int lsmLinuxStatus;

	public String getMethodName()
	{
		return methodName;
	}

	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	/**
	 * The folder of the configuration file read; the method's snap-in files are in its console
	 * subfolder or its "snapins" subfolder.
	 */
	public String getConfigDirectory()
	{
		return configDirectory;
	}

	public String getMethodVendor()
	{
		return methodVendor;
	}

	public String getMethodGrade()
	{
		return methodGrade;
	}

	/**
	 * The method number, null when the configuration gives none.
	 */
	public Long getMethodId()
	{
		return methodId;
	}

	/**
	 * The method number as "SAS:Method Identifier" stores it: 32 bits, low byte first
	 * (NMASUtil.decodeMethodId reads it back); null when the configuration gives none.
	 */
	public byte[] getMethodIdEncoded()
	{
		if (methodId == null)
			return null;
		long id = methodId.longValue();
		byte[] encoded = new byte[4];
		for (int i = 0; i < 4; i++)
			encoded[i] = (byte)(id >>> (8 * i));
		return encoded;
	}

	/**
	 * The method's type flags for its configuration data; 0 when the method has none.
	 */
	public long getMethodType()
	{
		return methodType;
	}

	public String getDescriptionFile()
	{
		return descriptionFile;
	}

	public String getSupportFile()
	{
		return supportFile;
	}

	public String getSchemaFile()
	{
		return schemaFile;
	}

	public String getLogoFile()
	{
		return logoFile;
	}

	/**
	 * The licence agreement that comes with the method, null when it brings none.
	 */
	public String getLicenseFile()
	{
		return licenseFile;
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

	public byte[] getLoginClientMethodSolaris()
	{
		return loginClientMethodSolaris;
	}

	public byte[] getLoginServerMethodSolaris()
	{
		return loginServerMethodSolaris;
	}

	public byte[] getLoginClientMethodLinux()
	{
		return loginClientMethodLinux;
	}

	public byte[] getLoginServerMethodLinux()
	{
		return loginServerMethodLinux;
	}

	public int getDescriptionStatus()
	{
		return descriptionStatus;
	}

	public void setDescriptionStatus(int status)
	{
		descriptionStatus = status;
	}

	public int getSupportStatus()
	{
		return supportStatus;
	}

	public void setSupportStatus(int status)
	{
		supportStatus = status;
	}

	public int getSchemaExtensionStatus()
	{
		return schemaExtensionStatus;
	}

	public void setSchemaExtensionStatus(int status)
	{
		schemaExtensionStatus = status;
	}

	public int getSnapinCopyStatus()
	{
		return snapinCopyStatus;
	}

	public void setSnapinCopyStatus(int status)
	{
		snapinCopyStatus = status;
	}

	public int getLcmWINNTStatus()
	{
		return lcmWINNTStatus;
	}

	public void setLcmWINNTStatus(int status)
	{
		lcmWINNTStatus = status;
	}

	public int getLsmWINNNTStatus()
	{
		return lsmWINNTStatus;
	}

	public void setLsmWINNTStatus(int status)
	{
		lsmWINNTStatus = status;
	}

	public int getLcmNetWareStatus()
	{
		return lcmNetWareStatus;
	}

	public void setLcmNetWareStatus(int status)
	{
		lcmNetWareStatus = status;
	}

	public int getLsmNetWareStatus()
	{
		return lsmNetWareStatus;
	}

	public void setLsmNetWareStatus(int status)
	{
		lsmNetWareStatus = status;
	}

	public int getLcmSolarisStatus()
	{
		return lcmSolarisStatus;
	}

	public void setLcmSolarisStatus(int status)
	{
		lcmSolarisStatus = status;
	}

	public int getLsmSolarisStatus()
	{
		return lsmSolarisStatus;
	}

	public void setLsmSolarisStatus(int status)
	{
		lsmSolarisStatus = status;
	}

	public int getLcmLinuxStatus()
	{
		return lcmLinuxStatus;
	}

	public void setLcmLinuxStatus(int status)
	{
		lcmLinuxStatus = status;
	}

	public int getLsmLinuxStatus()
	{
		return lsmLinuxStatus;
	}

	public void setLsmLinuxStatus(int status)
	{
		lsmLinuxStatus = status;
	}
}
