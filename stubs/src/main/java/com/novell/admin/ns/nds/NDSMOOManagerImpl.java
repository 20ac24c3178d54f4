/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSMOOManagerImpl (not part
 * of the project): makes attribute operations on several objects of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class NDSMOOManagerImpl implements MOOManager, MODObject
{
    private final ObjectEntry treeEntry;
    private final Vector entries = new Vector();
    private final Map operations = new LinkedHashMap();

    public NDSMOOManagerImpl(ObjectEntry treeEntry, ObjectEntryEnumeration targets)
    {
        this.treeEntry = treeEntry;
        while (targets != null && targets.hasMoreElements())
        {
            entries.addElement(targets.nextElement());
        }
    }

    public ObjectEntry getTreeObjectEntry()
    {
        return treeEntry;
    }

    public ObjectEntry[] getObjectEntries()
    {
        ObjectEntry[] result = new ObjectEntry[entries.size()];
        entries.copyInto(result);
        return result;
    }

    public void addObjectOperation(ObjectOperation operation)
    {
        operations.put(operation.getName().toLowerCase(), operation);
    }

    public ObjectOperation getObjectOperation(String attributeName)
    {
        return (ObjectOperation) operations.get(attributeName.toLowerCase());
    }

    public ObjectOperation[] getAllObjectOperations()
    {
        return (ObjectOperation[]) operations.values().toArray(new ObjectOperation[operations.size()]);
    }

    public void update() throws SPIException, SnapinVetoException
    {
        for (int i = 0; i < entries.size(); i++)
        {
            ObjectEntry entry = (ObjectEntry) entries.elementAt(i);
            NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
            NSObject details = ns.getDetails(entry);
            try
            {
                for (Object o : operations.values())
                {
                    apply(details, (ObjectOperation) o);
                }
            }
            catch (NamespaceException e)
            {
                throw new SPIException(ns.getFullName(entry) + ": " + e.getMessage(), e);
            }
            ns.update(details);
        }
    }

    public void updateObjects(com.novell.admin.ns.MOOUpdateCallback callback)
    {
        for (int i = 0; i < entries.size() && !callback.isAborted(); i++)
        {
            ObjectEntry entry = (ObjectEntry) entries.elementAt(i);
            try
            {
                NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
                NSObject details = ns.getDetails(entry);
                for (Object o : operations.values())
                {
                    apply(details, (ObjectOperation) o);
                }
                ns.update(details);
                callback.objectUpdated(entry);
            }
            catch (Exception e)
            {
                callback.objectFailed(entry, e);
            }
        }
        callback.updateComplete();
    }

    private static void apply(NSObject details, ObjectOperation op) throws NamespaceException
    {
        if (op.getMode() == ObjectOperation.IGNORE)
        {
            return;
        }
        ObjectAttribute attr = details.getAttribute(op.getName());
        if (attr == null)
        {
            attr = new NDSObjectAttribute(op.getAttributeDefinition());
            details.addAttribute(attr);
        }
        if (op.getMode() == ObjectOperation.SET)
        {
            attr.removeAllComponents();
        }
        for (Enumeration e = op.getValueComponents(); e.hasMoreElements();)
        {
            ValueComponent v = (ValueComponent) e.nextElement();
            if (op.getMode() == ObjectOperation.REMOVE)
            {
                if (attr.contains(v))
                {
                    attr.removeComponent(v);
                }
            }
            else if (!attr.contains(v))
            {
                attr.addComponent(v);
            }
        }
    }
}
