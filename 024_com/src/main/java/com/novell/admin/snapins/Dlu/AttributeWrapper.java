package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An attribute wrapper helps get and set the value components contained by an attribute.
 * A  new attribute is created and added to the nsObj when setting a value and the attribute
 * doesn't already exist.
 */
public class AttributeWrapper
{
    NDSObjectAttribute attribute;
    NSObject           nsObj;
    String             attributeName;
    NDSSyntax          syntax;
    PropertyChangeListener listener;
    /**
     * Holds the enumeration from the latest getValueComponents call. Each get*Value method
     * refreshes it first and then reads only its first element.
     */
    Enumeration        valueSet;

    /**
     * @param object an NSObject.
     * @param attrName the NDS name of the attribute.
     */
    public AttributeWrapper(NSObject object, String attrName, PropertyChangeListener listener)
    {
        nsObj = object;
        attributeName = attrName;
        this.listener = listener;
    }
    public AttributeWrapper(NSObject object, String attrName)
    {
        this(object, attrName, null);
    }
     

    private void listen()
    {
        // Nothing is registered when there is no listener. getAttribute caches the attribute once
        // found, so a looked-up attribute gets the listener only once.
        if ((attribute != null) && (listener != null))
                attribute.addPropertyChangeListener( listener );
    }

    /**
     * Get the attribute, looking it up on the nsObj on first use.
     */
    public NDSObjectAttribute getAttribute()
    {
        // While the attribute is absent, every call repeats the lookup, so an attribute added to
        // nsObj later is still found. Once found, it is cached.
        if (attribute == null)
        {
            attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
            listen();
        }
        return attribute;
    }

    /**
     * Get the number of values this attribute has.
     */
    public int getComponentCount()
    {
        // getAttribute() also fills the attribute field, so attribute is non-null on the
        // right-hand side.
        return (getAttribute() == null) ? 0 : attribute.getComponentCount();
    }

    /**
     * Get the value component set.
     */
    public Enumeration getValueComponents()
    {
        if (getAttribute() != null)
            valueSet = attribute.getValueComponents();
        else
            valueSet = (new Vector()).elements();
        return valueSet;
    }

    /**
     * @return the syntax of the particular attribute being wrapped.
     */
    public NDSSyntax getSyntax()
    {
        // Cached only after a successful lookup. If the definition is missing or the lookup
        // throws, null is returned and the lookup is retried on the next call.
        if (syntax == null)
        {
            try
            {
                ObjectEntry entry = nsObj.getObjectEntry();
                NDSNamespace namespace = (NDSNamespace)entry.getObjectType().getNamespace();  // Ugh!
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition( entry, attributeName );
                if (attrDef != null)
                    syntax = (NDSSyntax)attrDef.getSyntax();
            }
            catch (NamespaceException nse) { }
            catch (SPIException spie) { }
        }
		return syntax;
	}

    /**
     * Get the first value component and return it as an integer.
     */
    public int getIntegerValue()
    {
        // Only the first value is read. The cast needs a LongValue; any other value type throws
        // ClassCastException.
        getValueComponents();
        if (valueSet.hasMoreElements())
            return ((LongValue)valueSet.nextElement()).getLongValue().intValue();
        return 0;
    }

    /**
     * Get the first value component and return it as a long.
     */
    public long getLongValue()
    {
        getValueComponents();
        if (valueSet.hasMoreElements())
            return ((LongValue)valueSet.nextElement()).getValue();
        return 0;
    }

    /**
     * Get the first value component and return it as a long.
     */
    public long getCounterValue()
    {
        return getLongValue();
    }

    /**
     * Get the first value component and return it as a String.
     */
    public String getStringValue()
    {
        getValueComponents();
        if (valueSet.hasMoreElements())
            return ((StringValue)valueSet.nextElement()).getValue();
        // Returns null when there is no value, whereas the numeric and boolean getters return 0 or
        // false.
        return null;
    }

    /**
     * Get the first value component and return it as a boolean.
     */
    public boolean getBooleanValue()
    {
        getValueComponents();
        if (valueSet.hasMoreElements())
            return ((BooleanValue)valueSet.nextElement()).getValue();
        return false;
    }

    /**
     * Get the first value component and return it as a byte[].
     */
     public byte[] getByteValue()
     {
        getValueComponents();
        if (valueSet.hasMoreElements())
            return ((HexValue)valueSet.nextElement()).getValue();
        return null;
     }

    ValueComponent createValueComponent(Object o)
    {
        try
        {
            // A ComponentCreationException is swallowed and null is returned instead.
            NDSSyntax s = getSyntax();
            if (s == null)
                return null;
            return ((Syntax)s).createValueComponent(o);
        }
        catch (ComponentCreationException cre) { }
        return null;
    }

    private void setCreatedValue(Object o)
    {
        ValueComponent vc = createValueComponent(o);
        if (vc != null)
            setValue(vc);
    }

    private void addCreatedValue(Object o)
    {
        ValueComponent vc = createValueComponent(o);
        if (vc != null)
            addValue(vc);
    }
    
    /**
     * Set (or modify) the value of this attribute to be the ValueComponent.
     * If necessary, the attribute is created and added to the nsObj.
     * The existing values are overwritten.
     */
    //   ** We must save the nsObject on completion **
    public void setValue(ValueComponent valueComponent)
    {
        // A missing attribute is created holding just this value. An existing one is cleared
        // first, so it ends with exactly this one value.
        if (getAttribute() == null)
            makeAttribute(valueComponent);
        else
        {
            removeAllComponents();
            addComponent(valueComponent);
        }
    }
    // Convenience methods for creating a value component.
    public void setValue(long longVal)
    {
        setCreatedValue(new Long(longVal));
    }
    public void setValue(boolean boolVal)
    {
        setCreatedValue(new Boolean(boolVal));
    }
    public void setValue(String stringVal)
    {
        setCreatedValue(stringVal);
    }
    public void setValue(byte[] byteVal)
    {
        setCreatedValue(byteVal);
    }
    public void setIntervalValue(long intervalVal)    // Syntax.Interval
    {
        setValue(intervalVal);
    }
    /**
     * Convenience method that checks to see it this is a real change and if yes,
     * calls setValue.
     */
    public void modifyValue(String newValue)
    {
        String oldValue = getStringValue();
        // A missing value counts as "", so modifyValue("") leaves an absent attribute uncreated.
        if (oldValue == null)
            oldValue = "";
        if (! newValue.equals(oldValue))
            setValue(newValue);
    }
    public void modifyValue(long newValue)
    {
        // An absent attribute reads as 0, so modifyValue(0) does not create it. The boolean form
        // behaves the same for false.
        long oldValue = getLongValue();
        if (newValue != oldValue)
            setValue(newValue);
    }
    public void modifyValue(boolean newValue)
    {
        boolean oldValue = getBooleanValue();
        if (newValue != oldValue)
            setValue(newValue);
    }
    public void modifyValue(byte[] newValue)
    {
        byte[] oldValue = getByteValue();
        // Arrays.equals treats two nulls as equal, so a null array on an absent attribute changes
        // nothing.
        if (! Arrays.equals(newValue, oldValue))
            setValue(newValue);
    }
     
    //   ** We must save the nsObject on completion **
    public void addValue(ValueComponent valueComponent)
    {
        if (getAttribute() == null)
            makeAttribute(valueComponent);
        else
            addComponent(valueComponent);
    }

    /**
     * If necessary, the attribute is created and added to the nsObj.
     */
    public void addValue(String stringValue)
    {
        addCreatedValue(stringValue);
    }
    public void addValue(long longValue)
    {
        addCreatedValue(new Long(longValue));
    }

    /**
     * Creates the attribute and adds to the nsObj.
     * @return true if successful.
     */
    public boolean makeAttribute(ValueComponent valueComponent)
    {
        // Returns false without changing anything when the attribute already exists.
        if (getAttribute() == null)
        {
            try
            {
                ObjectEntry entry = nsObj.getObjectEntry();
                NDSNamespace namespace = (NDSNamespace)entry.getObjectType().getNamespace();  // Ugh!
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition( entry, attributeName );
                // The listener is registered before the first value is added and before the
                // attribute joins nsObj.
                attribute = new NDSObjectAttribute (attrDef);
                listen();
                // A null value yields an attribute with no values.
                if (valueComponent != null)
                    attribute.addComponent(valueComponent);
                nsObj.addAttribute(attribute);
                return true;
            }    
            catch (NamespaceException nse) { attribute = null; }
            catch (SPIException spie) { attribute = null; }
            return false;
        }
        return false;
    }

    /**
     * Convenience that handles transparently that the attribute may not exist yet.
     * If necessary, the attribute is created and added to the nsObj.
     * @return true if successful
     * @param valueComponent the value to add
     */
    public boolean addComponent(ValueComponent valueComponent)
    {
        // With no attribute, makeAttribute creates it holding this value.
        if (getAttribute() == null)
            return makeAttribute(valueComponent);
        try
        {
            attribute.addComponent(valueComponent);
            return true;
        }
        catch (NamespaceException nse) { }
        return false;
    }

    /**
     * Search through all value components of the attribute and return the one
     *    that is a case insensitive match on text.
     * @return null if the attribute is null, or if the value is not found.
     * @require the text search will only work if the value is a String.
     */
    public ValueComponent findComponent(String text)
    {
        Enumeration components = getValueComponents();
        while(components.hasMoreElements())
        {
            // Returns the first match, ignoring case. text must not be null.
            StringValue comp = (StringValue)components.nextElement();
            if (text.equalsIgnoreCase(comp.getValue()))
                return comp;
        }
        return null;
    }

    /**
     * Remove a value component from the attribute.
     * @param valueComponent the attribute.
     * @return true if succesful
     */
    public boolean removeComponent(ValueComponent valueComponent)
    {
        // A null here covers findComponent finding nothing, so removing unknown text returns
        // false.
        if ((valueComponent == null) || (getAttribute() == null))
            return false;
        return attribute.removeComponent(valueComponent);
    }

    /**
     * Remove a String value component from the attribute.
     * @param text the text to find and remove from the attribute's component set.
     * @return true if succesful
     */
    public boolean removeComponent(String text)
    {
        return removeComponent(findComponent(text));
    }

    /**
     * Replace an existing value with a new one.
     * If necessary the attribute is created and added to the nsObj.
     * @return true if successful
     */
    public boolean replaceComponent(ValueComponent oldVal, ValueComponent newVal)
    {
        if (getAttribute() == null)
               return addComponent(newVal);
        try
        {
            attribute.replaceComponent(oldVal, newVal);
            return true;
        }
        catch (NamespaceException nse) { }
        return false;
    }

    public void removeAllComponents()
    {
        if (getAttribute() != null)
            attribute.removeAllComponents();
    }

    /**
     * Search through all value components of the attribute and return
     *    the ACL that matches on value component.
     * @return null if the attribute is null, or if the ace is not found.
     */
    public ObjectACLFacade findACL(String subjectDN, String attrName)
    {
        Enumeration components = getValueComponents();
        while(components.hasMoreElements())
        {
            try
            {
                // Values that the facade rejects with IncompatibleComponentException are skipped.
                // The subject compare ignores case, but the protected attribute name must match
                // exactly.
                ValueList comp = (ValueList)components.nextElement();
                ObjectACLFacade facade = new ObjectACLFacade(comp);
                if ( facade.getSubjectName().equalsIgnoreCase(subjectDN))
                    if ( facade.getProtectedAttrName().equals(attrName))
                        return facade;
            }
            catch (IncompatibleComponentException ice) {}
        }
        return null;
    }
}
