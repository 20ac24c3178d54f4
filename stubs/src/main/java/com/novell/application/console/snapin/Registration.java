// Stand-in for the console host's com.novell.application.console.snapin.Registration (the host program is not part of the project).
package com.novell.application.console.snapin;

/** What a product gives the host: which snap-in classes to load, each for a scope. */
public interface Registration
{
    RegistrationItem[] getRegistration();
}
