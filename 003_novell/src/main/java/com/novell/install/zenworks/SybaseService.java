/*
 * Binds three native methods to the SybaseService library, which is loaded when the class is first
 * initialized.
 */
package com.novell.install.zenworks;

public class SybaseService
{
	native public int LoadSybaseService(String invDBPath, String nalDBPath, String logPath);
    native public boolean GetSharePath(Object key, String subKey, String value);
    native public String GetDatabasePath(String name);
    static
    {
        System.loadLibrary("SybaseService");
    }
}
