// Stand-in for the installer host's custom code action type: the installer calls install() while it
// installs and uninstall() while it removes, each with a proxy onto its variables (see stubs.installer.RunAction).
package com.zerog.ia.api.pub;

public abstract class CustomCodeAction
{
    public abstract void install(InstallerProxy ip);

    public abstract void uninstall(UninstallerProxy up);

    public abstract String getInstallStatusMessage();

    public abstract String getUninstallStatusMessage();
}
