package com.novell.application.zenworks.nal.snapins.application;

/**
* Container class to hold drive mapping information
*/
final class DriveMapClass
	{
	/**
	* Container that can be assigned a drive mapping string to parse.  Calling
	* parseMapString() parses it into the other variables of the class.
	*/
	public String builtDriveMapping;
	/**
	* drive letter (targeted) e.g., M
	*/
	public String drive;
	/**
	* Distinguished name of object providing the mapping  or a UNC path.
	*/
	public String location;
	/**
	* flags to handle attributes of the target drive mapping
	*/
	public int flags;

	/**
	* Class constructor
	*/
	public DriveMapClass()
		{
		flags = 0;
		drive = "";
		location = "";
		builtDriveMapping = "";
		}

	/**
	* Class constructor storing the passed in string value.
	*/
	public DriveMapClass(String a_builtMap)
		{
		this();
		builtDriveMapping = a_builtMap;
		}

	public DriveMapClass(int a_flags, String a_drive, String a_location)
		{
		this.flags = a_flags;
		this.drive = a_drive;
		this.location = a_location;
		builtDriveMapping = "";
		}

	/**
	* @return compressed/built drive mapping string
	*/
	public String buildMapString()
		{
		builtDriveMapping = "";

		// Bit 1 is tested first, so with both 1 and 2 set only search-first is written. Parsing
		// then sets bit 1 alone.
		if ((flags & 1) > 0)
			builtDriveMapping += (application.getString("ID_MAP_STRING_SEARCH_FIRST") + " ");
		else
			if ((flags & 2) > 0)
				builtDriveMapping += (application.getString("ID_MAP_STRING_SEARCH_LAST") + " ");

		if ((flags & 4) > 0)
			builtDriveMapping += (application.getString("ID_MAP_STRING_ROOT") + " ");

		// A next mapping writes neither a drive letter nor '=', so location follows the prefixes
		// directly. Example: flags 0x14, drive "M" gives root text, force text, "M=" and then
		// location.
		if ((flags & 8) > 0)
			{
			builtDriveMapping += (application.getString("ID_MAP_STRING_NEXT") + " ");
			}
		else
			{
			if ((flags & 0x10) > 0)
				builtDriveMapping += (application.getString("ID_MAP_STRING_FORCE") + " ");
			else
				if ((flags & 0x20) > 0)
					builtDriveMapping += (application.getString("ID_MAP_STRING_REUSE") + " ");

			builtDriveMapping += (drive + "=");
			}

		builtDriveMapping += location;

		return builtDriveMapping;
		}

	/**
	 * Reverses buildMapString. Prefixes are recognised only in the order search, root, then next
	 * or force or reuse, each followed by one space. A prefix out of that order stays in the text
	 * and ends up in drive. builtDriveMapping must not be null.
	 */
	public void parseMapString()
		{
		// extract flags and targeted drive letter
		flags = 0;
		drive = "";
		location = "";

		// work on a local copy of the built string
		String DrvMapStr = builtDriveMapping;

		if (DrvMapStr.startsWith(application.getString("ID_MAP_STRING_SEARCH_FIRST") + " "))
			{
			flags |= 1;
			// Skips the prefix and its single space.
			DrvMapStr = DrvMapStr.substring(application.getString("ID_MAP_STRING_SEARCH_FIRST").length() + 1);
			}
		else
			if (DrvMapStr.startsWith(application.getString("ID_MAP_STRING_SEARCH_LAST") + " "))
				{
				flags |= 2;
				DrvMapStr = DrvMapStr.substring(application.getString("ID_MAP_STRING_SEARCH_LAST").length() + 1);
				}

		if (DrvMapStr.startsWith(application.getString("ID_MAP_STRING_ROOT") + " "))
			{
			flags |= 4;
			DrvMapStr = DrvMapStr.substring(application.getString("ID_MAP_STRING_ROOT").length() + 1);
			}

		// Under next, the whole remainder becomes location and drive stays empty, matching
		// buildMapString.
		if (DrvMapStr.startsWith(application.getString("ID_MAP_STRING_NEXT") + " "))
			{
			flags |= 8;
			DrvMapStr = DrvMapStr.substring(application.getString("ID_MAP_STRING_NEXT").length() + 1);
			}
		else
			{
			if (DrvMapStr.startsWith(application.getString("ID_MAP_STRING_FORCE") + " "))
				{
				flags |= 0x10;
				DrvMapStr = DrvMapStr.substring(application.getString("ID_MAP_STRING_FORCE").length() + 1);
				}
			else
				{
				if (DrvMapStr.startsWith(application.getString("ID_MAP_STRING_REUSE") + " "))
					{
					flags |= 0x20;
					DrvMapStr = DrvMapStr.substring(application.getString("ID_MAP_STRING_REUSE").length() + 1);
					}
				}

			// locate end of drive letter
			int strPos = 0;
			// Stops at the first '=', so any later '=' remains part of location.
			while (strPos < DrvMapStr.length() && DrvMapStr.charAt(strPos) != '=')
				{
				strPos++;
				if (strPos >= DrvMapStr.length())
					{
					break;
					}
				}

			//extract partial for use below
			drive = DrvMapStr.substring(0, strPos);
			// With no '=', the whole remainder is the drive and location is empty. Example: "M"
			// gives drive "M" and location "".
			DrvMapStr = (strPos < DrvMapStr.length()) ? DrvMapStr.substring(strPos+1) : "";
			}		// end else (not next)

		location = DrvMapStr;
		}
	}
