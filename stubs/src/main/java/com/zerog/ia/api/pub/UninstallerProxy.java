// Stand-in for the installer host's proxy handed to an action's uninstall(): the same variables as at install.
package com.zerog.ia.api.pub;

import java.util.Map;

public class UninstallerProxy extends InstallerProxy
{
    public UninstallerProxy()
    {
    }

    public UninstallerProxy(Map variables)
    {
        super(variables);
    }
}
