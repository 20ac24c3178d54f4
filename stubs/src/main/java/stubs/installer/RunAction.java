// Stand-in for the installer host: runs one custom code action the way the installer would.
//   ./run stubs.installer.RunAction <action class>[,<action class>...] install|uninstall [NAME=value ...]
// The NAME=value pairs are the installer's variables; after the action ran, all variables are printed.
// Several actions (comma-separated) run in order in one installer run, as a pre-copy and its post-copy do.
package stubs.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RunAction
{
    public static Map run(String actionClass, boolean install, Map variables) throws Exception
    {
        CustomCodeAction action = (CustomCodeAction) Class.forName(actionClass).newInstance();
        if (install) {
            System.out.println(action.getInstallStatusMessage());
            action.install(new InstallerProxy(variables));
        } else {
            System.out.println(action.getUninstallStatusMessage());
            action.uninstall(new UninstallerProxy(variables));
        }
        return variables;
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 2) {
            System.err.println("usage: RunAction <action class>[,<action class>...] install|uninstall [NAME=value ...]");
            System.exit(2);
        }
        Map variables = new TreeMap();
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            variables.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        String[] actions = args[0].split(",");
        for (int i = 0; i < actions.length; i++) {
            run(actions[i], "install".equals(args[1]), variables);
        }
        for (Iterator it = variables.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            System.out.println(e.getKey() + "=" + e.getValue());
        }
    }
}
