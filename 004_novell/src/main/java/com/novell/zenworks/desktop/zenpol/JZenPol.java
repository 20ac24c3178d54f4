/*
 * Loads the JZenPol native library when the class is first used, then prints the string that the
 * native getWSDN returns.
 */
package com.novell.zenworks.desktop.zenpol;

public class JZenPol
{


	public native String getWSDN();


	static
	{
		System.loadLibrary("JZenPol");
	}
	

	public static void main(String args[])
	{
		System.out.println("in main........");
		String wsdn = new JZenPol().getWSDN();
		System.out.println("\n wsdn " + wsdn + ".........");
	}
}
