/*
 * Builds new NDS attributes on an NSObject from values held in console widgets and returns them,
 * or returns null when a text widget is empty. Each method looks up the attribute definition for
 * propertyName in the object's namespace, adds one or more value components, attaches the
 * attribute to the object and then registers the listener on it. Namespace and component-creation
 * failures, and for schedules also IOException, are rethrown as AdminError with CLASS_NAME and one
 * of the two codes below. The methods add a new attribute without looking for an existing one of
 * that name.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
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
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JComboBox;

public final class ZENAttributeCreator
{
    private static final int NAMESPACE_EXCEPTION = 1;
    private static final int COMPONENT_CREATION_EXCEPTION = 2;
    private static final String CLASS_NAME = "com.novell.application.zenworks.common.snapins.ZENAttributeCreator";

    /**
     * Returns null and changes nothing when the field is empty; otherwise stores the text as the
     * attribute's single value.
     */
    public static NDSObjectAttribute createString(NSObject nsobject, String propertyName, NTextField tf, NDSSyntax syntax, PropertyChangeListener listener)
	throws SPIException
    {
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = null;
		NDSAttributeDefinition def = null;
        String val = tf.getText();
        if(val.length() != 0)
        {
	        try
	        {
		        def = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, propertyName);
		        attr = new NDSObjectAttribute(def);
		        ValueComponent valueComp = null;
		        // Octet-string syntax receives the text's bytes in the platform default charset;
		        // every other syntax gets the String itself.
		        if(syntax == NDSSyntax.SYN_OCTET_STRING)
		        {
		        	valueComp = ((Syntax)syntax).createValueComponent(val.getBytes());
		        }
		        else
		        {
		        	valueComp = ((Syntax)syntax).createValueComponent(val);
		        }
		        ((ObjectAttribute)attr).addComponent(valueComp);
		        nsobject.addAttribute(attr);
		        ((ObjectAttribute)attr).addPropertyChangeListener(listener);
	        }
	        catch(NamespaceException namespaceexception)
	        {
	        	throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
	        }
	        catch(ComponentCreationException componentcreationexception)
	        {
	        	throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
	        }
        }
        return attr;
    }

	/**
	 * Stores each string from the multi-valued editor as a separate value, in the editor's order;
	 * an empty list returns null and adds nothing.
	 */
	public static NDSObjectAttribute createString(NSObject nsobject, String propertyName, NMved mv, NDSSyntax syntax, PropertyChangeListener listener)
	throws SPIException
    {
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = null;
		NDSAttributeDefinition def = null;
        String[] val = mv.getStrings();
       
        if(val.length != 0)
        {
	        try
	        {
		        def = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, propertyName);
		        attr = new NDSObjectAttribute(def);
		        // Reused across the loop; a fresh component is created on each pass before being
		        // added.
		        ValueComponent valueComp = null;
		        for (int i=0; i < val.length; i++)
		        {
			        if(syntax == NDSSyntax.SYN_OCTET_STRING)
			        {
			        	valueComp = ((Syntax)syntax).createValueComponent(val[i].getBytes());
			        }
			        else
			        {
			        	valueComp = ((Syntax)syntax).createValueComponent(val[i]);
			        }
			        ((ObjectAttribute)attr).addComponent(valueComp);
		        }
		        nsobject.addAttribute(attr);
		        ((ObjectAttribute)attr).addPropertyChangeListener(listener);
	        }
	        catch(NamespaceException namespaceexception)
	        {
	        	throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
	        }
	        catch(ComponentCreationException componentcreationexception)
	        {
	        	throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
	        }
        }
        return attr;
    }


	/**
	 * Unlike the text methods this always creates the attribute, storing the schedule's serialized
	 * bytes as its single value.
	 */
	public static NDSObjectAttribute createSchedule(NSObject nsobject, String propertyName, Schedule schedule, NDSSyntax syntax, PropertyChangeListener listener)
	throws SPIException
    {
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = null;
		NDSAttributeDefinition def = null;
        
        try
        {
	        ByteArrayOutputStream bArrOutputStream = new ByteArrayOutputStream();
            // The whole schedule is written before the definition lookup, so a write failure
            // leaves nsobject unchanged.
            schedule.write(bArrOutputStream);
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
        catch(ComponentCreationException componentcreationexception)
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
     * Stores one integer chosen by position, so integerCodes must have an entry for defaultIndex
     * and for every index the combo can select.
     */
    public static NDSObjectAttribute createIntList(NSObject nsobject, String propertyName, JComboBox timeCombo, int[] integerCodes, int defaultIndex, PropertyChangeListener listener)
	throws SPIException
    {
        NDSAttributeDefinition def = null;
		NDSObjectAttribute attr = null;
		int intCode = integerCodes[defaultIndex];
        
        // With no selection (-1) the default applies; e.g. codes {15, 30, 60} and defaultIndex 1
        // give 30 when nothing is selected and 60 when index 2 is selected.
        int position = timeCombo.getSelectedIndex();
        if (position != -1)
        {
        	intCode = integerCodes[position];
        }

        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();

        try
        {
	        def = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, propertyName);
	        attr = new NDSObjectAttribute(def);
	        ((ObjectAttribute)attr).addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(intCode)));
	        nsobject.addAttribute(attr);
	        ((ObjectAttribute)attr).addPropertyChangeListener(listener);
        }
        catch(NamespaceException namespaceexception)
        {
        	throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
        }
        catch(ComponentCreationException componentcreationexception)
        {
        	throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
        }
        return attr;
    }

	/**
	 * Returns null for empty text; the typed-name syntax gets a three-element Vector, and any
	 * other syntax gets the text as is.
	 */
	public static NDSObjectAttribute createDN(NSObject nsobject, String propertyName, NTextField tf, NDSSyntax syntax, PropertyChangeListener listener)
	throws SPIException
    {
        ObjectEntry objectEntry = nsobject.getObjectEntry();
        AdminNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        NDSObjectAttribute attr = null;
        NDSAttributeDefinition def = null;

        String val = tf.getText();
        if(val.length() != 0)
        {
	        try
	        {
		        def = (NDSAttributeDefinition)namespace.getAttributeDefinition(objectEntry, propertyName);
				attr = new NDSObjectAttribute(def);
				ValueComponent valueComp = null;
				if(syntax == NDSSyntax.SYN_TYPED_NAME)
				{
					// typed name: object name, level and interval
					Vector vec = new Vector();
					vec.addElement(val);
					// Both numeric parts are fixed at zero; only the name comes from the field.
					vec.addElement(new Long(0));
					vec.addElement(new Long(0));
					valueComp = ((Syntax)syntax).createValueComponent(vec);
				}
				else
				{
					valueComp = ((Syntax)syntax).createValueComponent(val);
				}
				((ObjectAttribute)attr).addComponent(valueComp);
				nsobject.addAttribute(attr);
				((ObjectAttribute)attr).addPropertyChangeListener(listener);
			}
			catch(NamespaceException namespaceexception)
			{
				// Only this catch prints the stack trace before rethrowing.
				namespaceexception.printStackTrace();
				throw new AdminError(NAMESPACE_EXCEPTION, CLASS_NAME);
			}
			catch(ComponentCreationException componentcreationexception)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, CLASS_NAME);
			}
		}
		return attr;
	}
}
