// Stand-in for the console's registration of its sample file system namespace (part of the console
// host, not of the project): registers stubs.console.SampleFileSystemNamespace.
package stubs.console;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

public class SampleFileSystemRegistration implements Registration
{
    public RegistrationItem[] getRegistration()
    {
        return new RegistrationItem[] {
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_NAMESPACE), "stubs.console.SampleFileSystemNamespace") };
    }
}
