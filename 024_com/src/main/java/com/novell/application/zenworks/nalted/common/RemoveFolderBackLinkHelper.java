/*
 * Detaches a folder from an application directory object. Each App:Folder Objects value whose
 * object name starts with the folder name is matched by level against the App:Folder List values,
 * and every matching pair is removed from both attributes. Removed folder-object values are
 * appended to the caller's vector, which is also returned, and the object is written back through
 * the namespace only when at least one pair was removed.
 */
package com.novell.application.zenworks.nalted.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class RemoveFolderBackLinkHelper
{
    private AdminNamespace ns;
    private String m_folderName;
    public String m_applicationName = null;
    private ObjectEntry m_applicationOE = null;
    
    /**
     * The namespace comes from the application entry, and the application's full name is kept in
     * the public field for callers.
     */
    public RemoveFolderBackLinkHelper(String folderName, ObjectEntry applicationOE)
        throws SPIException
    {
        this.ns = (AdminNamespace)applicationOE.getNamespace();
        this.m_folderName = folderName;
        this.m_applicationOE = applicationOE;
        
        if (m_applicationOE != null) 
        {
            m_applicationName = m_applicationOE.getFullName();
        }
    }

    /**
     * Returns folderObjectValue untouched when there is no application entry or no object to edit;
     * otherwise matches are added to that same vector.
     */
    public Vector removeFolderObjectandFolderList(Vector folderObjectValue,NSObject eobj) 
       throws SPIException, IncompatibleComponentException, IOException, SnapinVetoException, NamespaceException
    {
        if (m_applicationOE == null)
            return folderObjectValue;
        
        NSObject srcobj =eobj;
        
        if (srcobj == null)
            return folderObjectValue;
       
       boolean writeToServer = false;
       ObjectAttribute fo = srcobj.getAttribute("App:Folder Objects");
       ObjectAttribute fl = srcobj.getAttribute("App:Folder List");
       
        if (fo != null)
        {
            for (Enumeration e = fo.getValueComponents(); e.hasMoreElements();)
            {
                ValueList val = (ValueList) e.nextElement();
                TypedNameFacade typedName = new TypedNameFacade(val);
                String src = typedName.getObject();
                
                // A prefix test, so any folder object whose name begins with m_folderName counts,
                // not only an exact match.
                if (src.startsWith(m_folderName))
                {
                    if(fl != null)
                    {
                        // The level pairs a folder-object value with the folder-list entry of the
                        // same level; example: a folder object at level 3 removes the folder-list
                        // entry whose level is 3.
                        int level = (new Long(typedName.getLevel())).intValue();
                        for (Enumeration ei = fl.getValueComponents(); ei.hasMoreElements();)
                        {
                            HexValue hv = (HexValue) ei.nextElement();
                            FolderListAttribute fla = new FolderListAttribute(hv);
                            
                            if((fla.getLevel()) == level)
                            {
                                writeToServer = true;
                                folderObjectValue.add(val);
                                fl.removeComponent(hv);
                                fo.removeComponent(val);
                            }
                        }
                    }
                }
            }
        }
        
        // At most one update call per invocation, and none when nothing matched.
        if(writeToServer)
        {
            ns.update(srcobj);
        }
       
        return folderObjectValue;
     }
}
