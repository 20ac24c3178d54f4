package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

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

/**
* Reads and writes arrays of FileLocation objects stored in an
* NDS octet string attribute.
*/
public final class FileLocationAttributeCreatorReaderModifier
{
    final private static int COMPONENT_CREATION_EXCEPTION = 1;

    final private static int NAMESPACE_EXCEPTION = 2;

    final private static int SPI_EXCEPTION = 3;

    final private static String CLASS_NAME = "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage";

    /**
     * Returns null for a null attribute. Only the first value component is decoded, and one must
     * exist, or nextElement throws NoSuchElementException.
     */
    public static FileLocation[] readFileLocation(NDSObjectAttribute obj)
    {
        if (obj != null)
        {
            // The order of values is as follows:
            // - Number of locations
            // - #locations x (path name, server name)
            Enumeration e = ((ObjectAttribute) obj).getValueComponents();
            HexValue val = (HexValue) e.nextElement();
            byte[] ba = val.getValue();

            int offset = 0;
            int num = 0;
            int temp;

            // The count is a 16-bit little-endian value, e.g. bytes 0x03 0x00 give 3 locations, so
            // at most 65535 can be read back.
            temp = ba[offset + 1];
            temp &= 0xff;
            temp <<= 8;
            num |= temp;
            temp = ba[offset];
            temp &= 0xff;
            num |= temp;
            offset += 2;

            FileLocation[] fl = new FileLocation[num];
            for (int i = 0; i < num; ++i)
            {
                fl[i] = new FileLocation();

                // Each Read returns the offset of the next record, so records must be read in
                // order. The trailing zero byte written by getByteOfFileLocation is never
                // consumed.
                offset = fl[i].Read(ba, offset);
            }

            return fl;
        }

        return null;
    }

    /**
    * This method returns an array of bytes that represent the file
    * locations and can be saved into the DS.
    *
    * @return File location data as a binary array.
    *
    * @exception IOException If a stream cannot be written to properly
    */
    private static byte[] getByteOfFileLocation(FileLocation[] fileLocation)
            throws IOException
    {
        // The values are stored in the following order:
        // - Number of FileLocations
        // - #FileLocations x (path name, server name)
        int fileLocationNum = fileLocation.length;

        // readFileLocation decodes only the first two bytes as the count, so this header and that
        // reader must agree.
        byte[] theBytes = ImageUtilities.getVar16Bytes(fileLocationNum);

        byte[] newBytes;
        // Locations are appended in array order, each as path then server string, which is the
        // order FileLocation.Read consumes them.
        for (int i = 0; i < fileLocationNum; ++i)
        {
            // Get new bytes
            byte[] theBits = fileLocation[i].getBytes();

            // Combine the old bytes and the new bytes
            newBytes = new byte[theBytes.length + theBits.length];
            System.arraycopy(theBytes, 0, newBytes, 0, theBytes.length);
            System
                    .arraycopy(theBits, 0, newBytes, theBytes.length,
                            theBits.length);

            theBytes = newBytes;
        }

        // Null terminate the list
        newBytes = new byte[theBytes.length + 1];
        System.arraycopy(theBytes, 0, newBytes, 0, theBytes.length);
        newBytes[theBytes.length] = 0;

        theBytes = newBytes;

        return theBytes;
    }

    /**
    * This method replaces the value of the NDS attribute with the given
    * FileLocation objects.
    *
    * @param attribute The attribute to write the file locations to.
    * @param fileLocation FileLocations to write to NDS
    *
    * @exception NamespaceException If a namespace error occurs
    * @exception ComponentCreationException If the attribute cannot be saved properly 
    * @exception IOException If a stream cannot be written to properly
    */
    public static void modifyFileLocation(NDSObjectAttribute attribute,
            FileLocation[] fileLocation) throws NamespaceException,
            ComponentCreationException, IOException
    {
        ((ObjectAttribute) attribute).removeAllComponents();

        ValueComponent vc = null;

        // Old values are already removed when encoding runs, so an IOException here leaves the
        // attribute with no value.
        vc = ((Syntax) NDSSyntax.SYN_OCTET_STRING)
                .createValueComponent(getByteOfFileLocation(fileLocation));

        // Add a value component to this attibute.
        ((ObjectAttribute) attribute).addComponent(vc);

    }

    public static void createFileLocation(NDSObjectAttribute a,
            FileLocation[] fileLocation, String attrDef, NDSNamespace ns,
            NSObject nsObj, ObjectEntry oe) throws SPIException,
            NamespaceException, ComponentCreationException, IOException
    {
        NDSAttributeDefinition def;
        def = (NDSAttributeDefinition) ((AdminNamespace) ns)
                .getAttributeDefinition(oe, attrDef);
        // Reassigning a does not change the caller's reference. The new attribute reaches the
        // object only through addAttribute below.
        a = new NDSObjectAttribute(def);

        ValueComponent vc = null;

        vc = ((Syntax) NDSSyntax.SYN_OCTET_STRING)
                .createValueComponent(getByteOfFileLocation(fileLocation));

        // Add a value component to this attibute.
        ((ObjectAttribute) a).addComponent(vc);

        nsObj.addAttribute(a);
    }

    public static void saveFileLocation(NSObject nsObj,
            FileLocation[] fileLocation, String attrDef) throws SPIException,
            NamespaceException, ComponentCreationException, IOException
    {
        ObjectEntry oe = nsObj.getObjectEntry();

        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        NDSObjectAttribute fileLocationAttrib;

        fileLocationAttrib = (NDSObjectAttribute) nsObj.getAttribute(attrDef);
        // With no existing attribute, a new one is built from the definition named attrDef.
        // Otherwise its single value is replaced in place.
        if (fileLocationAttrib == null)
        {
            createFileLocation(fileLocationAttrib, fileLocation, attrDef, ns,
                    nsObj, oe);
        }
        else
        {
            modifyFileLocation(fileLocationAttrib, fileLocation);
        }
    }

}
