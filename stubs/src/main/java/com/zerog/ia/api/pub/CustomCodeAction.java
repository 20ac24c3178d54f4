/*
 * Stand-in for the installer's custom code action base class (com.zerog.ia.api.pub.CustomCodeAction):
 * an action the installer runs at its place in the install or uninstall, with the installer's
 * variables reached through the proxy it is given.
 */
package com.zerog.ia.api.pub;

public abstract class CustomCodeAction
{
    public abstract void install(InstallerProxy proxy);

    public abstract void uninstall(UninstallerProxy proxy);

    public abstract String getInstallStatusMessage();

    public abstract String getUninstallStatusMessage();
}
