package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class provides static methods to maintain some consistency behavior regarding
 * consuming and creating ImageHistory objects and attributes.
 */
public final class ImageHistoryAttributeCreatorReaderModifier
{
    /**
     * This creates and reads an ImageHistory from the given NDSObjectAttribute object. Returns null if null is passed in for attrib.
     */
    public static ImageHistory[] read (NDSObjectAttribute attrib)
    {
        // A null attribute gives null. An attribute with no values gives an empty array.
        if (attrib != null)
        {
            byte[] attributeByte;

            Vector vector = new Vector();
            Enumeration valueSet = ((ObjectAttribute) attrib).getValueComponents();
            
            while (valueSet.hasMoreElements())
            {
                // Every value must be a HexValue; any other component type throws
                // ClassCastException. Values keep the order the enumeration returns.
                vector.addElement(((HexValue)valueSet.nextElement()).getValue());
            }

            ImageHistory[] imageHistory = new ImageHistory[vector.size()];

            for (int i = 0; i < vector.size(); i++)
            {
                attributeByte = (byte[]) vector.elementAt(i);
                // The constructor only stores the bytes, so Read must follow for the fields to be
                // filled.
                imageHistory[i] = new ImageHistory(attributeByte);
                imageHistory[i].Read();
            }
        return imageHistory;
        }
        return null;
    }
    
    /**
     * This method is called when the attrib exists and has to be modified.  This method has
     * to destroy the old attributes to keep the length of the array the same as that of the display.
     * This also allows the snapin to be more flexible.
     * @param attrib           NDSObjectAttribute to modify
     * @param imageHistory     Holds the information to be placed in the attribute
     */
    public static void modify(NDSObjectAttribute attrib, ImageHistory[] imageHistory) throws NamespaceException, ComponentCreationException, IOException
    {
        ((ObjectAttribute) attrib).removeAllComponents();
        
        // All components were removed first, so afterwards the attribute holds exactly one
        // octet-string value per array entry, in array order. An empty array leaves it with no
        // values.
        for (int i = 0; i < imageHistory.length; i++)
        {
            // Each entry is serialized with ImageHistory.getBytes, the same layout that read
            // parses back.
            ValueComponent vc = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(imageHistory[i].getBytes());
            ((ObjectAttribute) attrib).addComponent(vc);
        }
    }

    /**
     * This method is called when the attrib does not exist.
     * @param attribute        The NDSObjectAttribute to be created.
     * @param imageHistory     Holds the information to be placed in the attribute
     * @param attributeName    The name of the NDSOBjectAttribute
     * @param ns               The NDSNamespace
     * @param nsObj            The NSObject, the target object
     * @param oe               The ObjectEntry, also the target object
     */
    public static void create(NDSObjectAttribute attribute, ImageHistory[] imageHistory, String attributeName, NDSNamespace ns, NSObject nsObj, ObjectEntry oe) throws SPIException, NamespaceException, ComponentCreationException, IOException
    {
        // The attribute definition is looked up by name for this object, and the new attribute is
        // built from it.
        NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
        attribute = new NDSObjectAttribute(def);
        
        ((ObjectAttribute) attribute).removeAllComponents();
        
        for (int i = 0; i < imageHistory.length; i++)
        {
            ValueComponent vc = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(imageHistory[i].getBytes());
            ((ObjectAttribute) attribute).addComponent(vc);
        }
        // The new attribute is attached to nsObj only after all its values are added.
        nsObj.addAttribute(attribute);
    }
    
    /**
     * This method is called to save an Imaging History attribute to the directory.
     * @param nsObj         The NSObject to which the ImageHistory is being saved
     * @param imageHistory  The ImageHistory to be saved
     * @param attributeName The name of the attribute to be saved
     */
    public static void save(NSObject nsObj, ImageHistory[] imageHistory, String attributeName) throws SPIException, NamespaceException, ComponentCreationException, IOException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        
        // Whether the object already has the attribute decides between creating it and replacing
        // its values.
        NDSObjectAttribute imageHistoryAttrib = (NDSObjectAttribute) nsObj.getAttribute(attributeName);
        
        if (imageHistoryAttrib == null)
            create(imageHistoryAttrib, imageHistory, attributeName, ns, nsObj, oe);
        else
            modify(imageHistoryAttrib, imageHistory);
    }
}
