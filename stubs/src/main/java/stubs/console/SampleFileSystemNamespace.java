// Stand-in for the console's sample file system namespace (part of the console host, not of the
// project; NAMESPACE_ID is the unique ID the registrations name), whose "mw" entries the node
// namespace and the node views are registered for: an entry is a file whose name is the entry's
// full name; for a node it is the node's protocol properties file (TARGET_ADDRESS, TARGET_PORT,
// READ_COMMUNITY_STRING, ...).
package stubs.console;

import java.io.File;

import com.novell.application.console.shell.EmptyObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;

public class SampleFileSystemNamespace implements NamespaceSnapin
{
    public static final String NAMESPACE_ID = "Novell Sample File System";

    private final ObjectType fileType = new ObjectType("mw", this, true);

    public String getUniqueID()
    {
        return NAMESPACE_ID;
    }

    public ObjectEntry[] getInitialObjectEntries()
    {
        return new ObjectEntry[0];
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
    {
        return new EmptyObjectEntryEnumeration();
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier)
    {
        return new EmptyObjectEntryEnumeration();
    }

    public ObjectType[] getObjectTypes(ObjectEntry context)
    {
        return new ObjectType[] { fileType };
    }

    public String getFullName(ObjectEntry entry)
    {
        return entry.getName();
    }

    /** The entry of an existing file; null for any other name. */
    public ObjectEntry getObjectEntry(String fullName)
    {
        return new File(fullName).isFile() ? new ObjectEntry(fullName, fileType) : null;
    }

    public String getSnapinName()
    {
        return NAMESPACE_ID;
    }

    public String getSnapinDescription()
    {
        return "sample file system";
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }
}
