/*
 * Loads the native library JZenPol when the class is initialized; main fetches the workstation DN
 * through the native getWSDN and prints it.
 */
package com.novell.zenworks.desktop.zenpol;

public class JZenPol {

    static {
		System.loadLibrary("JZenPol");
    }

    /**
     * Retrieve the workstation DN from the native library
     *
     */
	
    public native String getWSDN();
    
    
    public static void main(String[] args) {
		System.out.println("in main........");
		JZenPol jCls = new JZenPol();
		String str = jCls.getWSDN();
		System.out.println("\n wsdn "+str+".........");
	}
}
