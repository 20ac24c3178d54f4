/*
 * Stand-in for the installer host that runs custom code actions: creates the action, gives it an
 * installer (or uninstaller) proxy whose variables come from -Dia.NAME=value, runs install (or
 * uninstall) and prints the action's status message.
 * ./run -Dia.TEMPDIR=/tmp/x stubs.installer.ActionRunner <action class> [install|uninstall]
 */
package stubs.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class ActionRunner
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.out.println("usage: ActionRunner <action class> [install|uninstall]");
            System.exit(2);
        }
        CustomCodeAction action = (CustomCodeAction) Class.forName(args[0]).newInstance();
        if (args.length > 1 && args[1].equals("uninstall"))
        {
            System.out.println(action.getUninstallStatusMessage());
            action.uninstall(new UninstallerProxy());
        }
        else
        {
            System.out.println(action.getInstallStatusMessage());
            action.install(new InstallerProxy());
        }
    }
}
