// Stand-in for the installer host: runs one custom code action the way the installer would.
//   ./run stubs.installer.RunAction <action class>[,<action class>...] install|uninstall [NAME=value ...]
// The NAME=value pairs are the installer's variables; after the action ran, all variables are printed.
// Several actions (comma-separated) run in order in one installer run, as a pre-copy and its post-copy do.
// Given the Linux install's sign-in properties (TreeName, ServerName, UserName, Password), the run signs in to that
// tree first, as the install's configure step does (a property left out is asked on the console); they are no
// installer variables.
package stubs.installer;

import com.novell.application.zenworks.install.configure.InvTrusteeConfigureAction;
import com.novell.application.zenworks.install.configure.LinuxConfigure;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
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
        InvTrusteeConfigureAction signIn = new InvTrusteeConfigureAction();
        List signInNames = Arrays.asList(signIn.getPropertyNames());
        List signInValues = new ArrayList();
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (signInNames.contains(args[i].substring(0, eq))) {
                signInValues.add(args[i]);
            } else {
                variables.put(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
        }
        if (!signInValues.isEmpty()) {
            InvTrusteeConfigureAction.init((String[]) signInValues.toArray(new String[signInValues.size()]));
            LinuxConfigure.configure(signIn);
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
