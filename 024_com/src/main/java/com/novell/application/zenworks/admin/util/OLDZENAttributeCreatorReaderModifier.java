/*
 * Moves schedule data and single integer, boolean and distinguished-name values between NDS
 * attributes on an NSObject and Java objects. Schedule item arrays are stored as one byte value
 * made of fixed 1322-byte records: readScheduleItem slices that value apart, while
 * getByteOfScheduleItem serializes items and trims each record before modifyScheduleItem or
 * createScheduleItem stores it. saveScheduleItems picks between those two by whether the attribute
 * already exists. The old-format Schedule methods go through WriteOld and ReadOld and rethrow
 * caught failures as AdminError with one of the code constants, and the typed save methods either
 * create a one-value attribute or replace the first existing value.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.admin.common.exceptions.AdminError;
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
import com.novell.application.zenworks.common.ui.schedulerpanel.Schedule;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public final class OLDZENAttributeCreatorReaderModifier
{
    /**
     * Error codes passed to AdminError along with CLASS_NAME; the numbering differs from
     * ZENAttributeCreator, where namespace is 1 and component creation is 2.
     */
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int SPI_EXCEPTION = 3;
    private static final String CLASS_NAME = "com.novell.application.zenworks.common.snapins.NDSScheduleItem";

    /**
     * Returns null for a null attribute; otherwise one item for each whole 1322-byte record in the
     * first value component.
     */
    public static NDSScheduleItem[] readScheduleItem(NDSObjectAttribute attr)
    {
        if(attr == null)
            return null;

        // Only the first value component is read, so the attribute must hold at least one value
        // and it must be a HexValue.
        byte[] data = ((HexValue)((ObjectAttribute)attr).getValueComponents().nextElement()).getValue();
        // each stored schedule item occupies 1322 bytes
        int siz = data.length/1322;
        NDSScheduleItem[] rval = new NDSScheduleItem[siz];

        for(int i=0; i < rval.length; i++)
        {
            try
            {
                // Record i starts at i*1322, so the second record (i = 1) covers bytes 1322 to
                // 2643.
                ByteArrayInputStream baInputStream = new ByteArrayInputStream(data,
                            i*1322,
                            1322);

                DataInputStream diStream = new DataInputStream(baInputStream);
                // Because the item is stored before Read, an IOException, which is swallowed
                // below, leaves that slot holding a partly read item rather than null.
                rval[i] = new NDSScheduleItem();
                rval[i].Read(diStream);
                diStream.close();
            }
            catch(IOException e) {}
        }

        return rval;
	}

	/**
	 * Produces the stored form of the array by writing each item and then cutting two bytes from
	 * each record, so each Write must emit exactly 1324 bytes for the offsets below to line up.
	 */
	private static byte[] getByteOfScheduleItem(NDSScheduleItem[] val) 
	throws IOException
    {
        int size = val.length;
        ByteArrayOutputStream bArrOutputStream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bArrOutputStream);
        for(int i = 0; i < size; i++)
        val[i].Write(out);
        
        bArrOutputStream.flush();
        byte[] tempBuf = bArrOutputStream.toByteArray();
        // drop two bytes after the first 20 bytes of every 1324-byte written item
        byte[] values = new byte[tempBuf.length - 2 * size];
        for(int i = 0; i < size; i++)
        {
            // For size 2 the written buffer is 2648 bytes and the result 2644; item 1 copies bytes
            // 1324-1343 to 1322-1341, skips 1344-1345, then copies 1346-2647 to 1342-2643.
            System.arraycopy(tempBuf, i * 1324, values, i * 1322, 20);
            System.arraycopy(tempBuf, i * 1324 + 22, values, i * 1322 + 20, 1302);
        }

        bArrOutputStream.close();
        return values;
    }

	/**
	 * Replaces every existing value with a single byte value holding all items; an empty array
	 * passes a zero-length byte array to the syntax.
	 */
	public static void modifyScheduleItem(NDSObjectAttribute attr, NDSScheduleItem[] val, NDSSyntax syntax)
	throws NamespaceException, ComponentCreationException, IOException
    {
        ((ObjectAttribute)attr).removeAllComponents();
        ((ObjectAttribute)attr).addComponent(((Syntax)syntax).createValueComponent(getByteOfScheduleItem(val)));
    }

	/**
	 * Builds a new attribute from the definition found for propertyName and attaches it to
	 * nsobject.
	 */
	public static void createScheduleItem(NDSObjectAttribute attr, NDSScheduleItem[] val, String propertyName, NDSSyntax syntax, NDSNamespace namespace, NSObject nsobject, ObjectEntry objectEntry)
	throws SPIException, NamespaceException, ComponentCreationException, IOException
    {
        NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)namespace).getAttributeDefinition(objectEntry, propertyName);
        // The attr argument is overwritten here, so its incoming value is ignored and the new
        // attribute reaches the caller only through nsobject.
        attr = new NDSObjectAttribute(def);
        attr.addComponent(((Syntax)syntax).createValueComponent(getByteOfScheduleItem(val)));
        nsobject.addAttribute(attr);
    }

	/**
	 * Writes the items to propertyName, creating the attribute when nsobject lacks it and
	 * otherwise replacing its values.
	 */
	public static void saveScheduleItems(NSObject nsobject, NDSScheduleItem[] val, String propertyName, NDSSyntax syntax)
	throws SPIException, NamespaceException, ComponentCreationException, IOException
    {
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = (NDSObjectAttribute) nsobject.getAttribute(propertyName);
        if(attr == null)
        createScheduleItem(attr, val, propertyName, syntax, namespace, nsobject, objectEntry); 
        else
        modifyScheduleItem(attr, val, syntax);
    }

	/**
	 * Serializes schedule in the old format into a new attribute on nsobject, registers listener
	 * on it and returns it; an IOException is reported with the same code as a component-creation
	 * failure.
	 */
	public static NDSObjectAttribute createOldSchedule(NSObject nsobject, String propertyName, Schedule schedule, NDSSyntax syntax, PropertyChangeListener listener)
	throws SPIException
    {
        NDSObjectAttribute attr = null;
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        try
        {
	        NDSAttributeDefinition def = null;
	        // GetSize only sets the initial capacity; the buffer still grows if WriteOld writes
	        // more.
	        ByteArrayOutputStream bArrOutputStream = new ByteArrayOutputStream(schedule.GetSize());
	        DataOutputStream dOutputStream = new DataOutputStream(bArrOutputStream);
	        schedule.WriteOld(dOutputStream);
	        bArrOutputStream.flush();
	        def = (NDSAttributeDefinition) namespace.getAttributeDefinition(objectEntry, propertyName);
	        attr = new NDSObjectAttribute(def);
	        ((ObjectAttribute)attr).addComponent(((Syntax)syntax).createValueComponent(bArrOutputStream.toByteArray()));
	        nsobject.addAttribute(attr);
	        ((ObjectAttribute)attr).addPropertyChangeListener(listener);
	        bArrOutputStream.close();
        }
        catch(NamespaceException namespaceexception)
        {
        	throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
        }
        catch(ComponentCreationException componentcreationexception1)
        {
        	throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
        }
        catch(IOException ioexception)
        {
        	throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
        }
        return attr;
    }

	/**
	 * Overwrites all values of an existing attribute with the old-format bytes of schedule; it
	 * declares no checked exceptions, so the AdminError thrown from its catch blocks must be
	 * unchecked.
	 */
	public static void modifyOldSchedule(NDSObjectAttribute attr, Schedule schedule, NDSSyntax syntax)
    {
        try
        {
	        ByteArrayOutputStream bArrOutputStream = new ByteArrayOutputStream(schedule.GetSize());
	        DataOutputStream dOutputStream = new DataOutputStream(bArrOutputStream);
	        schedule.WriteOld(dOutputStream);
	        bArrOutputStream.flush();
	        ((ObjectAttribute)attr).removeAllComponents();
	        ((ObjectAttribute)attr).addComponent(((Syntax)syntax).createValueComponent(bArrOutputStream.toByteArray()));
	        bArrOutputStream.close();
        }
        catch(ComponentCreationException componentcreationexception)
        {
        	throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
        }
        catch(NamespaceException namespaceexception)
        {
        	throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
        }
        catch(IOException ioexception)
        {
        	throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
        }
    }

	/**
	 * A null attribute leaves schedule untouched and registers no listener; an attribute with no
	 * values also leaves schedule untouched, but the listener is still added, as it is after a
	 * failed read.
	 */
	public static void readOldSchedule(NDSObjectAttribute attr, Schedule schedule, PropertyChangeListener listener)
	{
		if(attr != null)
		{
        	Enumeration enum1 = ((ObjectAttribute)attr).getValueComponents();
        	if(enum1.hasMoreElements())
        	{
        		Object obj = enum1.nextElement();
        		try
        		{
		        	// Only the first value is read and it must be a HexValue; an IOException from
		        	// ReadOld is ignored, so schedule may be left partly filled.
		        	ByteArrayInputStream bArrInputStream = new ByteArrayInputStream(((HexValue)obj).getValue());
		        	DataInputStream dInputStream = new DataInputStream(bArrInputStream);
		        	schedule.ReadOld(dInputStream);
		        	bArrInputStream.close();
        		}
        		catch(IOException ioexception)
        		{
        			
        		}
        	}
        	((ObjectAttribute)attr).addPropertyChangeListener(listener);
        }
    }


	/**
	 * With no existing attribute, creates one holding val; otherwise only the first value is
	 * replaced and any further values remain.
	 */
	public static void saveIntegerSyntaxAttribute(NSObject nsobject, int val, String propertyName)
	throws SPIException, NamespaceException, ComponentCreationException
    {
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = (NDSObjectAttribute) nsobject.getAttribute(propertyName);
        if(attr == null)
        {
	        NDSAttributeDefinition def = (NDSAttributeDefinition) namespace.getAttributeDefinition(objectEntry, propertyName);
	        attr = new NDSObjectAttribute(def);
	        ((ObjectAttribute)attr).addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(val)));
	        nsobject.addAttribute(attr);
		}
		else
		{	        
			// The existing attribute must hold at least one value, since its first one is the
			// component replaced.
			ValueComponent oldValueComponent = (ValueComponent)attr.getValueComponents().nextElement();
			attr.replaceComponent(oldValueComponent, ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(val)));
		}
    }

	/**
	 * Same create-or-replace-first-value steps as saveIntegerSyntaxAttribute, using boolean
	 * syntax.
	 */
	public static void saveBooleanSyntaxAttribute(NSObject nsobject, boolean val, String propertyName)
	throws SPIException, NamespaceException, ComponentCreationException
    {
		ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = (NDSObjectAttribute) nsobject.getAttribute(propertyName);
        if(attr == null)
        {
	        NDSAttributeDefinition def = (NDSAttributeDefinition) namespace.getAttributeDefinition(objectEntry, propertyName);
	        attr = new NDSObjectAttribute(def);
	        ((ObjectAttribute)attr).addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(val)));
	        nsobject.addAttribute(attr);
        }
        else
        {
        	ValueComponent oldValueComponent = (ValueComponent)attr.getValueComponents().nextElement();
        	attr.replaceComponent(oldValueComponent, ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(val)));
        }
    }

	/**
	 * Same create-or-replace-first-value steps, handing val to the distinguished-name syntax as
	 * given.
	 */
	public static void saveDistNameSyntaxAttribute(NSObject nsobject, String val, String propertyName)
	throws SPIException, NamespaceException, ComponentCreationException
    {
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = (NDSObjectAttribute) nsobject.getAttribute(propertyName);
        if(attr == null)
        {
	        NDSAttributeDefinition def = (NDSAttributeDefinition) namespace.getAttributeDefinition(objectEntry, propertyName);
	        attr = new NDSObjectAttribute(def);
	        ((ObjectAttribute)attr).addComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(val));
	        nsobject.addAttribute(attr);
        }
        else
        {
        	ValueComponent oldValueComponent = (ValueComponent)attr.getValueComponents().nextElement();
        	attr.replaceComponent(oldValueComponent, ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(val));
        }
    }
}
