// Stand-in for the console's sample file system namespace (ID NodeSnapin.FILE_SYSTEM_NAMESPACE_ID, a
// sample of the console's kit, not part of the project), in which a node is a file of type "mw" holding the
// node's protocol properties (the node namespace reads them with FileSnmpPropertiesProvider):
// the class is its own registration, e.g.
// ./run com.novell.application.console.shell.ConsoleHost stubs.console.SampleFileSystem,<more> /abs/node.properties
package stubs.console;

import java.io.File;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

/** The namespace of node files: any existing file, named by its path, is an "mw" node. */
public class SampleFileSystem implements NamespaceSnapin, Registration
{
    public static final String UNIQUE_ID = NodeSnapin.FILE_SYSTEM_NAMESPACE_ID;

    private ObjectType mw = new ObjectType("mw", this, true);

    public RegistrationItem[] getRegistration()
    {
        return new RegistrationItem[] { new RegistrationItem(new GlobalScope(Shell.SNAPIN_NAMESPACE), getClass().getName()) };
    }

    public String getUniqueID()
    {
        return UNIQUE_ID;
    }

    public ObjectEntry[] getInitialObjectEntries()
    {
        return new ObjectEntry[0];
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
    {
        return new DefaultObjectEntryEnumeration();
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier)
    {
        return new DefaultObjectEntryEnumeration();
    }

    public ObjectType[] getObjectTypes(ObjectEntry context)
    {
        return new ObjectType[] { mw };
    }

    public String getFullName(ObjectEntry entry)
    {
        return entry.getName();
    }

    public ObjectEntry getObjectEntry(String fullName)
    {
        return new File(fullName).isFile() ? new ObjectEntry(fullName, mw) : null;
    }

    public String getSnapinName()
    {
        return "Sample File System";
    }

    public String getSnapinDescription()
    {
        return "Node files";
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }
}
