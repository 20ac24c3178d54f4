package com.novell.admin.nfs;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/* This class saves the model information for each node and its child
   nodes. This class uses the ObjectEntry class to satisfy this need
 */
public class NFSModel
{
    /**
     * Each element is an NFSModel wrapping a child ObjectEntry, not the ObjectEntry itself. The
     * same entry may be added more than once.
     */
    Vector children;
    ObjectEntry parent;

    public NFSModel(ObjectEntry rootName)
    {
        children = new Vector();
        parent = rootName;
    }
    /**
     * The removal goes through Vector.removeElement, which uses equals; NFSModel does not override
     * it, so only the exact instance returned by addChild is removed.
     */
    public void deleteChild(NFSModel toDeleteChild)
    {
        children.removeElement(toDeleteChild);
    }

    public void deleteAll()
    {
        if (children.size()>0)
        children.removeAllElements();
    }

    /**
     * The new model is returned so the caller can add grandchildren under it.
     */
    public NFSModel addChild(ObjectEntry child)
    {
        NFSModel childModel = new NFSModel(child);
        children.addElement(childModel);
        return childModel;
    }

    public ObjectEntry getObjectEntry()
    {
        return parent;
    }

    public int getNumChildren()
    {
        return children.size();
    }

    /**
     * An index outside 0..getNumChildren()-1 throws from Vector.elementAt.
     */
    public ObjectEntry getChild(int index)
    {
        return ((NFSModel)children.elementAt(index)).getObjectEntry();
    }

    public NFSModel getChildModel(int index)
    {
        return (NFSModel)children.elementAt(index);
    }
 }
