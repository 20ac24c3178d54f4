/*
 * Wraps native code that reads and writes one user's terminal-server settings on a named server;
 * each setting is addressed by one of the parameter-name strings in the static fields. canRun
 * needs both the domain tools check and the native init to succeed. The constructor calls it,
 * stores the user and server on success, and otherwise throws CANT_RUN_USER_CONFIG.
 */
package com.novell.admin.snapins.nds4nt;

class WTSUserConfig {
    // Params
    public static String InitialProgram = "InitialProgram";
    public static String WorkingDirectory = "WorkingDirectory";
    public static String InheritInitialProgram = "InheritInitialProgram";
    public static String AllowLogonTerminalServer = "AllowLogonTerminalServer";
    public static String TimeoutSettingsConnections = "TimeoutSettingsConnections";
    public static String TimeoutSettingsDisconnections = "TimeoutSettingsDisconnections";
    public static String TimeoutSettingsIdle = "TimeoutSettingsIdle";
    public static String DeviceClientDrives = "DeviceClientDrives";
    public static String DeviceClientPrinters = "DeviceClientPrinters";
    public static String DeviceClientDefaultPrinter = "DeviceClientDefaultPrinter";
    public static String BrokenTimeoutSettings = "BrokenTimeoutSettings";
    public static String ReconnectSettings = "ReconnectSettings";
    public static String ModemCallbackSettings = "ModemCallbackSettings";
    public static String ModemCallbackPhoneNumber = "ModemCallbackPhoneNumber";
    public static String ShadowingSettings = "ShadowingSettings";

    // Separate Params
    public static String TerminalServerProfilePath = "TerminalServerProfilePath";
    public static String TerminalServerHomeDir = "TerminalServerHomeDir";
    public static String TerminalServerHomeDirDrive = "TerminalServerHomeDirDrive";
    public static String TerminalServerRemoteHomeDir = "TerminalServerRemoteHomeDir";

    String user;
    String server;

    private native static boolean init();
    public static boolean canRun() {
	// The && means init is called only after Domain.canRunNTTools returns true.
	return(Domain.canRunNTTools() && init());
    }
    
    public WTSUserConfig(String user, String server)
	throws NDS4NTException
    {
	if (canRun()) {
	    this.user = user;
	    this.server = server;
	}
	else {
	    throw(new NDS4NTException("CANT_RUN_USER_CONFIG"));
	}
    }

    // returns (-1) for error
    public native long getValue(String param);
    public native String getStringValue(String param);
    /**
     * Both setters return false on failure, and the panel reads the value back before treating
     * that as an error.
     */
    public native boolean setValue(String param, long val);
    public native boolean setStringValue(String param, String val);
}
