/*
 * Supplies the names and icons the console shows for objects in the NFS namespace. The icon is
 * chosen from the object type name alone, by comparing it with localized resource strings, and
 * loaded as an image from the classpath. Names pass the type name or entry name through unchanged,
 * except that an unnamed entry gets a fallback label. initSnapin keeps the shell taken from
 * InitSnapinInfo.
 */
package com.novell.admin.nfs;

import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class NFSDisplay
implements DisplayIconSnapin, DisplayNameSnapin, Registration, NamParamsIfc
{
    private Shell shell;

    public RegistrationItem[] getRegistration()
    {
        // It is registered for both display name and display icon across the whole namespace, not
        // for a single type.
        return new RegistrationItem[]
        {
        	new RegistrationItem(new NamespaceScope(Shell.SNAPIN_DISPLAYNAME, "com.novell.admin.nfs"), getClass().getName()),
        	new RegistrationItem(new NamespaceScope(Shell.SNAPIN_DISPLAYICON, "com.novell.admin.nfs"), getClass().getName()),
        };
    }

    /*
      Returns the name of the snapin
     */
    public String getSnapinName()
    {
        return NamespaceRes.getString("NFSDisplay");
    }

    /*
      Returns the description of the snapin
     */
    public String getSnapinDescription()
    {
        return NamespaceRes.getString("DisplayNFSHomeObject");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    /**
     * The entry overload passes on only the namespace id and type name, which is why
     * doesIconChangePerEntry can return false.
     */
    public Icon getDisplayIcon(ObjectEntry entry)
    {
        return getDisplayIcon(entry.getObjectType().getNamespace().getUniqueID(), entry.getObjectType().getName());
    }

    public Icon getDisplayIcon(String namespaceID, String objectType)
    {
        String Path="";
        // Each type name is compared with a localized string; for example, ExportedDir and Exports
        // both get Export.gif, while Imports and any type matching none of the names get
        // Import.gif.
        if (objectType.equals(NamespaceRes.getString("NFSAdmin")))
            Path="/com/novell/admin/nfs/images/Home.gif";
        else if (objectType.equals(NamespaceRes.getString("Server")))
            Path="/com/novell/admin/nfs/images/NFSServer.gif";
        else if (objectType.equals(NamespaceRes.getString("ExportedDir")))
            Path="/com/novell/admin/nfs/images/Export.gif";
        else if (objectType.equals(NamespaceRes.getString("Exports")))
            Path="/com/novell/admin/nfs/images/Export.gif";
        else if (objectType.equals(NamespaceRes.getString("Imports")))
            Path="/com/novell/admin/nfs/images/Import.gif";
        else
            Path="/com/novell/admin/nfs/images/Import.gif";

        Image myImage = null;
        URL url1 = null;

        // The chosen path is absolute from the classpath root, like the login and logout icons.
        url1 = getClass( ).getResource(Path);

        if(url1!=null)
            myImage = Toolkit.getDefaultToolkit().getImage(url1);

        return new ImageIcon(myImage);
    }

    /**
     * All entries of one type share an icon, because getDisplayIcon never looks beyond the type.
     */
    public boolean doesIconChangePerEntry(ObjectType type)
    {
    	return false;
	}

	/**
	 * A type's display name is its type name, unchanged.
	 */
	public String getDisplayName(String namespaceID, String objectType)
    {
        return objectType;
    }

    public String getDisplayName(ObjectEntry entry)
    {
        String EntryName = entry.getName();
        // An entry with an empty name is shown with the localized NFSAdmin label; any other entry
        // shows its own name.
        if (EntryName.equals(""))
            return NamespaceRes.getString("NFSAdmin");
        else
            return EntryName;
    }

}
