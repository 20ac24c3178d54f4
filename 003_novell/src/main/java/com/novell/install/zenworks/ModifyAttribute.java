/*
 * Loads the ModAttrib native library when the class initializes and exposes changeAttribute as a
 * native method.
 */
package com.novell.install.zenworks;

public class ModifyAttribute {

    static {
        System.loadLibrary("ModAttrib");
    }

    public native boolean changeAttribute(String filePath, int attrib, String[] argArray);

}
