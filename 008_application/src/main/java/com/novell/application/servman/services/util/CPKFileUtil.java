package com.novell.application.servman.services.util;

/**
 * This class provides utility functions that allow
 * operations regarding combined CPK entry names.
 *
 * The following rules are observed on 
 * combined CPK entry names.
 * <ul>
 * 		<li>
 * 		All combined names must format as (template item <> must be replaced):
 * 		<pre>
 * 		cpk://&lt;name of cpk file&gt;#&lt;name of entry in cpk&gt;
 *
 * 		Examples:
 * 		cpk://apppackage.cpk#mygreatapp.dll
 * 		cpk://c:\tempdir\foo.cpk#myproject\collectibles.prop
 * 		cpk://http://localhost/tempdir/foo.cpk#myproject\collectibles.prop
 * 		</pre>
 * 		</li>
 * 
 * 		<li>
 * 		The first delimeter is "cpk://" it must appear exactly
 * 		as shown, and must be lowercase.
 * 		</li>
 * 
 * 		<li>
 * 		If the name of the CPK file contains a pound
 * 		character, it must be encoded as %23.
 * 		</li>
 * 
 * 		<li>
 * 		If the name of the CPK file contains a percent
 * 		character, it must be encoded as %25.
 * 		</li>
 * 		
 * 		<li>
 * 		Only the CPK file name and the CPK entry name are required. No
 * 		version fields, etc. are required or even allowed.
 * 		</li>
 * 
 * 		<li>
 * 		There may be only one entry name in a combined CPK entry name.
 * 		</li>
 * 
 * 		<li>
 * 		A combined CPK entry name must not be null or the empty string.
 * 		</li>
 * </ul>
 */
public class CPKFileUtil
{




	/**
	 *	Returns a properly formated combined CPK entry name.
	 * @param	CPKFileName - The name of the CPK file.
	 * @param	entryName - The name of the entry in the CPK file.
	 * @return	A properly formated combined CPK entry name.
	 */
	public static String getCombinedCPKEntryName(
		String CPKFileName,
		String entryName) 
	{
		String s = "cpk://" + CPKFileName;

		// Encode '%' and '#' in the file name.
		int idx = s.indexOf('%');
		while (idx != -1) 
		{

			if (idx != -1) 
			{
				s = s.substring(0,idx) + "%25" + s.substring(idx + 1);
			}

			// Searching from idx + 1 skips the "%25" just inserted.
			idx = s.indexOf('%', idx + 1);
		}

		idx = s.indexOf('#');
		while (idx != -1) 
		{

			if (idx != -1) 
			{
				s = s.substring(0,idx) + "%23" + s.substring(idx + 1);
			}

			idx = s.indexOf('#', idx + 1);
			
		}

		// Only the file name is encoded, so the entry name may itself contain '#'.
		return s + '#' + entryName;

	}

	/**
	 *	Returns the CPK file name from a properly formated combined CPK entry name.
	 * @param	combinedName - The combined CPK entry name.
	 * @return	The CPK file name retrieved from the combined CPK entry name.
	 * @throws	IllegalArgumentException - if combinedName is not properly formated.
	 */
	public static String getCPKName(String combinedName) 
	{
		if (!combinedName.startsWith("cpk://") )
		{
			throw new IllegalArgumentException("must begin with \"cpk://\"");
		}

		// The first '#' is the separator, because every '#' in the file name was encoded as %23.
		int idx = combinedName.indexOf('#');

		if (idx == -1)
		{
			throw new IllegalArgumentException("must have '#' separating the cpk file name and the entry");
		}

		String cpkFileName = combinedName.substring(6, idx);

		int idx1 = cpkFileName.indexOf('%');

		while (idx1 != -1) 
		{
			String h = cpkFileName.substring(idx1 + 1, idx1+3);
			if (h.equals("23"))
			{
				h = "#";
			}
			else if (h.equals("25")) 
			{
				h = "%";
			}

			cpkFileName = cpkFileName.substring(0,idx1) + h + cpkFileName.substring(idx1 + 3);

			// Searching from idx1 + 1 skips a '%' that was just decoded, so "%2523" yields "%23"
			// rather than "#".
			idx1 = cpkFileName.indexOf('%',idx1+1);
			
		}

		return cpkFileName;
	}

	/**
	 *	Returns the entryname portion (just the entryname) from a properly formated combined CPK entry name.
	 * @param	combinedName - The combined CPK entry name.
	 * @return	The entryname portion retrieved from the combined CPK entry name.
	 * @throws	IllegalArgumentException - if combinedName is not properly formated.
	 */
	public static String getEntryName(String combinedName) 
	{
		if (!combinedName.startsWith("cpk://") )
		{
			throw new IllegalArgumentException("must begin with \"cpk://\"");
		}

		int idx = combinedName.indexOf('#');

		if (idx == -1)
		{
			throw new IllegalArgumentException("must have '#' separating the cpk file name and the entry");
		}

		// Everything after the first '#' is returned, including any further '#'.
		return combinedName.substring(idx + 1);
	}

}
