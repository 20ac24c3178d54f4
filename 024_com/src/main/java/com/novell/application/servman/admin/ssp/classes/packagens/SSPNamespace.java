/*
 * Presents server software packages as a console namespace with one root folder, whose children
 * are the package files recorded in an SSPNamespaceConfig and whose package entries list their
 * components through ComponentEnumeration. initSnapin must run first: it keeps the shell and loads
 * the configuration stored under configKey, or starts an empty one, and shutdownSnapin hands the
 * configuration back under the same key. addPackage writes a new package file with an
 * identification entry, while the other mutators only change the configuration; each then asks the
 * shell to refresh the tree.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class SSPNamespace implements NamespaceSnapin
{
    // string constants
    public static final String uniqueID = 
                         "com.novell.application.servman.admin.ssp.classes.packagens";
    /**
     * Key under which the shell keeps the SSPNamespaceConfig between a shutdownSnapin and the next
     * initSnapin.
     */
    public static final String configKey = 
                         "com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespaceConfig";
    /**
     * SSPNamespaceDisplay compares these type names, ignoring case, with an entry's type name to
     * decide whether to label it as the root, a package or a component.
     */
    public static final String name = "SSPNamespace";
    public static final String packageName = "Package";
    public static final String componentName = "Component";
    
    //
    // packagesNS is the top-level folder
    //
    ObjectType packagesNS = new ObjectType(SSPNamespace.name, this, true);
    ObjectType pkg = new ObjectType(SSPNamespace.packageName, this, true);
    ObjectType component = new ObjectType(SSPNamespace.componentName, this, false);
    
    //
    // Not used
    //
    Vector packageList;
    
    /**
     * Null until initSnapin runs; any method that reaches it before then throws
     * NullPointerException.
     */
    SSPNamespaceConfig nsConfig;
    
    /**
     * The single root entry; getChildren tells it apart by reference, getObjectEntry by this fixed
     * name.
     */
    ObjectEntry root = new ObjectEntry("Server Software Packages", packagesNS, null);
    
    private Shell theShell = null;
    
    /**
     * Set in initSnapin so code without a reference to the snap-in can reach it; it holds
     * whichever instance was initialized last and stays set after shutdownSnapin.
     */
    public static NamespaceSnapin This = null;
    
    public String getSnapinName()
    {
        return Res.getString("PACKAGES_NAMESPACE_NAME");
    }
    
    public String getSnapinDescription()
    {
        return Res.getString("PACKAGES_NAMESPACE_DESC");
    }
    
    /**
     * Loads the stored software packages configuration, or creates a new one.
     * @return always true
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        theShell = info.getShell();

        nsConfig = ((SSPNamespaceConfig)
                          theShell.getObject(SSPNamespace.configKey));
        if ( nsConfig == null )
        {
            nsConfig = new SSPNamespaceConfig();
        }
        
        This = this;
       
        return true;
    }
    
    public void shutdownSnapin()
    {
        // Returns the configuration to the shell so the package list and compiled-file pairs are
        // there for the next initSnapin.
        theShell.setObject(SSPNamespace.configKey, nsConfig);
        return;
    }
    
    public String getFullName(ObjectEntry oe)
    {
        return oe.getName();
    }
    
    public String getUniqueID()
    {
        return SSPNamespace.uniqueID;
    }
    
    /**
     * Only the root can be found by name: any other string, including a package path, gives null,
     * and a null string throws NullPointerException.
     */
    public ObjectEntry getObjectEntry(String s)
    {
        if (root != null)
        {
            if (s.equals(root.getName())) 
                return root;
            else
                return null;
        }
        else
            return null;
    }
    
    public ObjectEntry[] getInitialObjectEntries()
    {
        ObjectEntry[] allEntries = new ObjectEntry[1];
        allEntries[0] = root;
        return allEntries;
    }
    
    /**
     * Any entry other than the root, compared by reference, is treated as a package whose
     * components ComponentEnumeration lists; the root lists the configured paths as entries of
     * type pkg.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry oe)
    {
        if (oe == root)
        {
            return new PackageEnumeration(nsConfig.getPackages(), pkg, root);
        }
        
        return new ComponentEnumeration(oe, component);
    }

    /**
     * Same result as the one-argument form; resultModifier is not consulted.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry oe, ResultModifier resultModifier)
    {
        if (oe == root)
        {
            return new PackageEnumeration(nsConfig.getPackages(), pkg, root);
        }
        return new ComponentEnumeration(oe, component);
    }
    
    /**
     * Returns the same enumerations as getChildren, so component entries are listed as containers
     * too.
     */
    public ObjectEntryEnumeration getChildContainers(ObjectEntry oe, ResultModifier resultModifier)
    {
        if (oe == root)
        {
            return new PackageEnumeration(nsConfig.getPackages(), pkg, root);
        }
        return new ComponentEnumeration(oe, component);
    }

    /**
     * The same two types, component then pkg, are returned whatever the entry.
     */
    public ObjectType[] getObjectTypes(ObjectEntry oe)
    {
        ObjectType[] allTypes = new ObjectType[2];
        allTypes[0] = component;
        allTypes[1] = pkg;
        return allTypes;
    }  

    /**
     * Creates the file, writes an identification entry holding packageName and commits it; only
     * then are the path recorded and the root refreshed. An IOException cancels the uncommitted
     * file and leaves configuration and tree unchanged, with nothing reported to the caller.
     */
    public void addPackage(String packageName, String path)
    {   
        SoftwarePackageFile spf = null;
        try        
        {        	
            spf = new SoftwarePackageFile(path);
            // Component type 1029 in the CMF store is what SSPNamespaceDisplay reads back for the
            // package's display name.
            spf.CreateComponent("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF");  
            DataOutputStream out = spf.GetOutputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 
                                               1029, 
                                               "CMF", 0L);
            // The stamp goes first because the reader calls Entry.VerifyStream before reading the
            // entry header.
            Entry.StampStream(out);
        	
            IdentificationEntry ie = new IdentificationEntry(0, packageName, "", "", "");
            ie.Write(out);       
        	
            // Closing before Commit and clearing spf after it means the catch block cancels only a
            // file that was never committed.
            spf.CloseOutputStream();
            spf.Commit();
            spf = null;
            
            // addItem canonicalizes the path and silently drops it if that fails.
            nsConfig.addItem(path);

            theShell.refreshTreeEntry(root);
        } 
        catch (IOException e)
		{
            if (spf != null)
            {
                try
                {
                    spf.Cancel();
                }
                catch (Exception ignored)
                {
                }
            }
		}
    }

    /**
     * Records an existing file without opening it; its contents are first read when
     * SSPNamespaceDisplay labels it.
     */
    public void addExistingPackage(String path)
    {
        nsConfig.addItem(path);
        theShell.refreshTreeEntry(root);
    }
    
    public void removePackage(String path)
    {
        nsConfig.removeItem(path);
        theShell.refreshTreeEntry(root);
    }
    
    /**
     * Both names are canonicalized and the pair is dropped if either fails; afterwards the shell
     * refreshes the parent of the tree selection, not the root.
     */
    public void setCompiledPackageFileName(String packageFileName, 
                                           String compiledPackageFileName)
    {
        nsConfig.addCompiledItem(packageFileName, compiledPackageFileName);
        theShell.refreshParentTreeSelection();
    }

    /**
     * Null when no compiled file was recorded or the path cannot be canonicalized.
     */
    public String getCompiledPackageFileName(String packageFileName)
    {
        return nsConfig.getCompiledPackageFileName(packageFileName);
    }
}
