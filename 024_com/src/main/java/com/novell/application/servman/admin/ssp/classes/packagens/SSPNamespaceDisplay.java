/*
 * Supplies tree labels and icons for the package namespace's entries. Icons come from
 * util.getImageIcon by type name alone. Names depend on the entry's type: the root uses the
 * bundle's namespace name, a package reads the name stored in the identification entry of its
 * file, and a component asks the package file named by its parent entry. When a file cannot be
 * opened or read, the entry's own name is shown instead.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.Icon;

public class SSPNamespaceDisplay implements DisplayIconSnapin, DisplayNameSnapin    
{
    private Shell shell = null;
    private Hashtable icons = new Hashtable();
    
    public SSPNamespaceDisplay()
    {
    }
    
    /*
     * SnapinNamespace base class method
     */
    public String getSnapinName()
    {
        return (Res.getString("PACKAGES_DISPLAY_NAME"));
    }
    
    /*
     * SnapinNamespace base class method
     */
    public String getSnapinDescription()
    {
        return (Res.getString("PACKAGES_DISPLAY_DESC"));
    }
    
    /*
     * SnapinNamespace base class method
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        return true;
    }
    
    /*
     * SnapinNamespace base class method
     */
    public void shutdownSnapin()
    {
    }

    /*
     * DisplayIconSnapin method
     */
    public Icon getDisplayIcon(ObjectEntry oe)
    {
        // The namespace id is gathered but the two-argument overload ignores it, so the icon
        // depends on the type name only.
        String name = oe.getObjectType().getName();
        String nsName = oe.getObjectType().getNamespace().getUniqueID();
        return (getDisplayIcon(nsName, name));
    }

    /* 
     * DisplayNameSnapin method
     */
    public String getDisplayName(String namespaceUid, String typeName)
    {
        return typeName;
    }

    /*
     * DisplayIconSnapin method
     */
    public Icon getDisplayIcon(String namespaceUid, String typeName)
    {
        return util.getImageIcon(typeName);
    }
    
    /*
     * DisplayIconSnapin method
     */
    public boolean doesIconChangePerEntry(ObjectType eType)
    {
        // False because the icon is chosen per type, never per entry.
        return false;
    }
    
    /* 
     * DisplayNameSnapin method
     */ 
    public String getDisplayName(ObjectEntry oe)
    {
        // Stays null, and null is returned, when a package's stream holds no type 1029 entry first
        // or ends early.
        String displayName = null;

        // namespace
        if (oe.getObjectType().getName().equalsIgnoreCase(SSPNamespace.name))
        {
            displayName = Res.getString("PACKAGES_NAMESPACE_NAME");
        }

        // package
        else if (oe.getObjectType().getName().equalsIgnoreCase(SSPNamespace.packageName))
        {
            try
            {
                // A package entry's name is the path of its file.
                SoftwarePackageFile spf = new SoftwarePackageFile(oe.getName());
                // Opens the same component id, type 1029 and CMF store that
                // SSPNamespace.addPackage writes.
                DataInputStream istream = spf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 
                                           1029, 
                                           "CMF");
                // A package file without that component is labelled with its path.
                if (istream != null)
                {    
                    Entry entry = new Entry();  // assumes a single entry in the stream
                    try
                    {
                        // Checks the stamp written by Entry.StampStream; on failure the stream is
                        // closed before the exception reaches the outer catch, which falls back to
                        // the path.
                        Entry.VerifyStream(istream);
                    }
                    catch (IOException e)
                    {
                        spf.CloseInputStream(istream);
                        throw e;
                    }
                    try 
                    {
                        // Only the first entry header is read, so the identification entry must
                        // directly follow the stamp, as addPackage writes it.
                        entry.ReadHeader(istream);
                        int type = entry.GetType();
                        if (type == 1029)
                        {
                            IdentificationEntry ie = new IdentificationEntry(entry); 
                            // isVersion2 tells the reader which file layout to expect.
                            ie.Read(istream, spf.isVersion2());
                            String name = ie.m_Name;
                            displayName = name;
                        }
                    }
                    catch (IOException e)
                    {
                        // An EOFException means the stream ended early and is passed over
                        // silently; other read errors are printed, and either way the name stays
                        // null.
                        if (!(e instanceof EOFException))
                            e.printStackTrace();
                    }
                    spf.CloseInputStream(istream);
                    spf.Commit();
                }
                else
                    displayName = oe.getName();
            }
            catch (IOException exc)
            {
                displayName = oe.getName();
            }
        }

        // server component
        else
        {
            try 
            {
                // A component's parent entry is its package, whose name is the file path; the
                // component's own name is the key given to getComponentName.
                SoftwarePackageFile spf = new SoftwarePackageFile(oe.getParent().getName());
                displayName = spf.getComponentName(oe.getName());
                spf.Commit();
            }
            catch (IOException exc)
            {
                displayName = oe.getName();
            }
        }

        return displayName;
    }
}
