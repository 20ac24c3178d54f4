/*
 * Declares native methods implemented in the support library, which the static block loads once
 * when the class is initialized and reports on standard output. Each method takes all its values
 * as strings and returns an int or a String from native code.
 */
package com.novell.install.zenworks;

public class UpdateVersion
{
	static {
		try {
					System.out.println("Attempting to load support.dll");
					System.loadLibrary("support");
					System.out.println("loading support.dll successful");
		} catch(Exception ioe) {
			System.out.println(ioe.toString());
		}
	}
	native public int saveRegInfoProduct(String company,String product,
								String version,String suppack,
								String installPath,String installedFrom,
								String strProductName, String strLanguage);
	native public int saveRegInfoProductHe(String strHeInstallPath,String strHeVersion,
									String company,String product,String version,
									String suppack,String installPath,String installedFrom,
									String strProductName, String strLanguage);
	native public String getOneRegInfoProduct(String company,String product,String key);
	native public int saveRegInfoProductNW(String company,String product,
								String version,String suppack);

}
