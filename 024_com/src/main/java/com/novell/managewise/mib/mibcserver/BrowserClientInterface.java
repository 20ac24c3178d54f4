package com.novell.managewise.mib.mibcserver;

/**
 * A MIB browser registered with the MIB compiler server through ClientRegistrationServer; it is
 * told when a compilation takes the server's lock, since the MIB tree it shows is then replaced.
 */
public interface BrowserClientInterface extends org.omg.CORBA.Object {

    public void displayMessageOnCompilerStart();
}
