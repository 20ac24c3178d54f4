/*
 * Loads the native support library once when the class is first used and exposes registry save and
 * read calls implemented in it; the Java side only declares them.
 */
package com.novell.install.zenworks;

public class UpdateVersion
{
    static
    {
        // An Exception from loading is printed to standard output rather than thrown, so class
        // initialization continues.
        try
        {
           System.out.println("Attempting to load support.dll");
           System.loadLibrary("support");
           System.out.println("loading support.dll successgul");
        }
        catch (Exception e)
        {
            System.out.println(e.toString());
        }
    }

    /**
      * Native function to save registry info for product.
      */
    public native int saveRegInfoProduct(String RegKeyName,String RegKeyName1,String RegKeyVersionName,String RegKeyVersionVal, String ProductRegKeyName,String ProductRegKeyVersionName,String ProductRegKeyVersionVal,String ProductRegKeyVersionVal1);

    /**
      * Native function to read registry info for product.
      */
    public native String getOneRegInfoProduct(String RegKeyName,String RegKeyName1,String RegKeyVersionName);


    /**
     * Same eight arguments as saveRegInfoProduct plus heReg and heRegVal.
     */
    public native int saveRegInfoProductHe(String RegKeyName,String RegKeyName1,String RegKeyVersionName,String RegKeyVersionVal, String ProductRegKeyName,String ProductRegKeyVersionName,String ProductRegKeyVersionVal,String ProductRegKeyVersionVal1,String heReg, String heRegVal);
}
