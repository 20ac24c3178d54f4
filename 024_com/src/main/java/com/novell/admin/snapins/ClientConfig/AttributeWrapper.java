package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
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
 * Wrapper for an NDS attribute.  This wrapper is intended to 
 *        simplify the most common use cases for attributes.
 *     
 */
public class AttributeWrapper {
	NDSObjectAttribute attribute;
	NSObject nsObj;
	String attributeName;
	NDSSyntax syntax;
	PropertyChangeListener listener;
	/**
	 * Shared cursor rewritten by every getValueComponents() call. The single-value getters read
	 * their first element from here right after refreshing it.
	 */
	Enumeration valueSet;

	public AttributeWrapper( NSObject nsObj, String attributeName, PropertyChangeListener listener ) {
		this.nsObj = nsObj;
		this.attributeName = attributeName;
		this.listener = listener;
	}

	public AttributeWrapper( NSObject nsObj, String attributeName ) {
		this( nsObj, attributeName, null );
	}

	/**
	 * Called each time the attribute goes from null to non-null, whether it was found or created.
	 * A null listener registers nothing.
	 */
	private void listen() {
		if ( attribute != null && listener != null )
			attribute.addPropertyChangeListener( listener );
	}

	/**
	 * Get the attribute (NDSObjectAttribute) represented by this wrapper.
	 * @return The attribute or null.
	 */
	public NDSObjectAttribute getAttribute() {
		// Only a found attribute is cached. A null result is looked up again on the next call, so
		// an attribute added later is picked up.
		if ( attribute == null ) {
			attribute = (NDSObjectAttribute)nsObj.getAttribute( attributeName );
			listen();
		}
		return attribute;
	}

	/** 
	 * Get component count in this attribute.
	 * @return The count.
	 */
	public int getComponentCount() {
		// getAttribute() stores the field, so once it returns non-null, attribute can be used
		// directly.
		return ( getAttribute() == null ? 0 : attribute.getComponentCount() );
	}

	/**
	 * Return an enumeration on the value components represented by this wrapper.
	 * @return The value enumeration.
	 */
	public Enumeration getValueComponents() {
		// With no attribute this yields an empty enumeration, never null, so callers can iterate
		// without checking.
		if ( getAttribute() != null )
			valueSet = attribute.getValueComponents();
		else
			valueSet = new Vector().elements();

		return valueSet;
	}

	/**
	 * Return the syntax of the represented attribute.
	 * @return The syntax.
	 */
	public NDSSyntax getSyntax() {
		// Syntax is cached only once it is resolved. A missing definition or a caught exception
		// leaves it null, and the lookup is retried on the next call.
		if ( syntax == null ) {
			try {
				// get the attribute definition for this object
				ObjectEntry objEntry = nsObj.getObjectEntry();
				NDSAttributeDefinition def;
				def = (NDSAttributeDefinition)((NDSNamespace)objEntry.getObjectType().getNamespace()).getAttributeDefinition( objEntry, this.attributeName );
				if ( def != null )
					syntax = (NDSSyntax)def.getSyntax();
			} catch ( NamespaceException nse ) {
				nse.printStackTrace();
			} catch ( SPIException spie ) {
				spie.printStackTrace();
			}
		}
		return syntax;
	}

	/**
	 * Get the integer value of an attribute (the first value of a multi-valued attribute).
	 * @return The integer value.
	 */
	public int getIntegerValue() {
		// The first component is cast to LongValue, so the attribute must hold long-type values. A
		// missing value reads as 0.
		getValueComponents();
		if ( valueSet.hasMoreElements() )
			return ((LongValue)valueSet.nextElement()).getLongValue().intValue();
		return 0;
	}

	/**
	 * Get the long value of an attribute (the first value of a multi-valued attribute).
	 * @return The long value.
	 */
	public long getLongValue() {
		getValueComponents();
		if ( valueSet.hasMoreElements() )
			return ((LongValue)valueSet.nextElement()).getValue();
		return 0;
	}

	/**
	 * Get the counter value of an attribute (the first value of a multi-valued attribute).
	 * @return The counter value.
	 */
	public long getCounterValue() {
		return getLongValue();
	}

	/**
	 * Get the string value of an attribute (the first value of a multi-valued attribute).
	 * @return The string value.
	 */
	public String getStringValue() {
		getValueComponents();
		if ( valueSet.hasMoreElements() )
			return ((StringValue)valueSet.nextElement()).getValue();
		return null;
	}

	/**
	 * Get the boolean value of an attribute (the first value of a multi-valued attribute).
	 * @return The boolean value.
	 */
	public boolean getBooleanValue() {
		getValueComponents();
		if ( valueSet.hasMoreElements() )
			return ((BooleanValue)valueSet.nextElement()).getValue();
		return false;
	}

	/**
	 * Get the byte array value of an attribute (the first value of a multi-valued attribute).
	 * @return The byte array value.
	 */
	public byte[] getByteValue() {
		getValueComponents();
		if ( valueSet.hasMoreElements() )
			return ((HexValue)valueSet.nextElement()).getValue();
		return null;
	}

	/*** value routines based on syntax. ***/

	/**
	 * Create a value component for this attribute based on the input value.  Subclasses should
	 * call this and use the syntax specific casts to set their value.  The input value must be
	 * of a type supported by the syntax.  A null (empty) value component can be created.
	 * @param value The input value.
	 * @return The value component.
	 */
	ValueComponent createValueComponent( Object value ) {
		try {
			// If the syntax rejects the value, this returns null instead of throwing.
			if ( getSyntax() == null )
				return null;
			return syntax.createValueComponent( value );
		} catch ( ComponentCreationException cce ) {
			return null;
		}
	}

	// setting routines
	/**
	 * Set an attribute value to the value component specified.  The value component speficied must
	 * correspond to the syntax of the attribute.  If the attribute does not exist already, one
	 * is created.
	 * @param component The value component.
	 */
	public void setValue( ValueComponent component ) {
		// An existing attribute is cleared before the add, so exactly one value remains; a null
		// component leaves it as it is. A missing attribute is created holding only this component.
		if ( getAttribute() == null )
			makeAttribute( component );
		else if ( component != null ) {
			removeAllComponents();
			addComponent( component );
		}
	}

	/**
	 * Set an attribute value to the long value specified.  The attribute specified must
	 * be of syntax long, counter, or interval.
	 * @param value The long value.
	 */
	public void setValue( long value ) {
		// If the value cannot be converted, a null component is passed on to
		// setValue(ValueComponent).
		setValue( createValueComponent( new Long( value ) ) );
	}

	/**
	 * Set an attribute value to the boolean value specified.  The attribute must be
	 * of syntax boolean.
	 * @param value The boolean value.
	 */
	public void setValue( boolean value ) {
		setValue( createValueComponent( new Boolean( value ) ) );
	}

	/**
	 * Set an attribute value to the string value specified.  The attribute must be
	 * of syntax case ignore, ignore sensitive, IA5, or typed name.
	 * @param value The string value.
	 */
	public void setValue( String value ) {
		setValue( createValueComponent( value ) );
	}

	/**
	 * Set an attribute value to the byte array specified.  The attribute must be
	 * of syntax octet or hex.
	 * @param value The byte array value.
	 */
	public void setValue( byte[] value ) {
		setValue( createValueComponent( value ) );
	}

	/**
	 * Set an attribute value to the specified value.  The attribute must be
	 * of syntax interval.
	 * @param value The value.
	 */
	public void setIntervalValue( long value ) {
		setValue( value );
	}

	// value modification routines
	/**
	 * Only modify the string value if the value is different than the attribute's value.
	 * A missing value counts as the empty string.
	 * @param value The string value.
	 */
	public void modifyValue( String value ) {
		String oldVal = getStringValue();
		// value must not be null. A missing value is compared as "", so writing "" to an absent
		// attribute does nothing.
		if ( !value.equals( (oldVal == null ? "" : oldVal) ) )
			setValue( value );
	}

	/**
	 * Only modify the long value if the value is different than the attribute's value.
	 * A missing value counts as 0.
	 * @param value The long value.
	 */
	public void modifyValue( long value ) {
		// A missing value reads as 0, so writing 0 to an absent attribute does nothing.
		if ( value != getLongValue() )
			setValue( value );
	}

	/**
	 * Only modify the boolean value if the value is different than the
	 * attribute's value.  A missing value counts as false.
	 * @param value The boolean value.
	 */
	public void modifyValue( boolean value ) {
		if ( value != getBooleanValue() )
		setValue( value );
	}

	/**
	 * Only modify the byte array value if the value is different than the
	 * attribute's value or if the attribute does not exist.
	 * @param value The byte array value.
	 */
	public void modifyValue( byte[] value ) {
		// A missing value reads as null. Passing null is then a no-op, while an empty array
		// differs from null and is written.
		if ( !Arrays.equals( value, getByteValue() ) )
			setValue( value );
	}

	/**
	 * Add the specified value component to the attribute.
	 * @param component The value component.
	 */
	public void addValue( ValueComponent component ) {
		if ( getAttribute() == null )
			makeAttribute( component );
		else
			addComponent( component );
	}

	/**
	 * Add the specified string value to the attribute.
	 * @param value The string value.
	 */
	public void addValue( String value ) {
		addValue( createValueComponent( value ) );
	}

	/**
	 * Add the specified long value to the attribute.
	 * @param value The long value.
	 */
	public void addValue( long value ) {
		addValue( createValueComponent( new Long( value ) ) );
	}

	// component routines
	/**
	* Make a new attribute holding the given value component, if the attribute
	* does not exist yet.
	* @param component The value component.
	*/
	public boolean makeAttribute( ValueComponent component ) {
		// Returns false without adding anything if the attribute already exists. Callers that must
		// add the value check for the attribute first.
		if ( getAttribute() == null ) {
			try {
				// get the attribute definition for this object
				ObjectEntry objEntry = nsObj.getObjectEntry();
				NDSAttributeDefinition def;
				def = (NDSAttributeDefinition)((NDSNamespace)objEntry.getObjectType().getNamespace()).getAttributeDefinition( objEntry, attributeName );
				// The listener is registered before the first component is added and before the
				// attribute joins the object.
				attribute = new NDSObjectAttribute( def );
				listen();
				// A null component gives an attribute with no values.
				if ( component != null )
					attribute.addComponent( component );
				nsObj.addAttribute( attribute );
				return true;
			} catch ( NamespaceException nse ) {
				nse.printStackTrace();
				attribute = null;
			} catch ( SPIException spie ) {
				spie.printStackTrace();
				attribute = null;
			}
		}
		// false means the attribute already existed or the definition lookup threw.
		return false;
	}

	/**
	* Add the specified value component to the attribute.  Create the attribute if need be.
	*/
	public boolean addComponent( ValueComponent component ) {
		if ( getAttribute() == null )
			return makeAttribute( component );
		else {
			try {
				attribute.addComponent( component );
				return true;
			} catch ( NamespaceException nse ) {
				// reported as failure below
			}
		}
		return false;
	}

	/**
	* Find a string value that equals the specified value, ignoring case.
	* @param value The string value to look for.
	*/
	public ValueComponent findComponent( String value ) {
		Enumeration vals = getValueComponents();
		StringValue sv;
		while ( vals.hasMoreElements() ) {
			sv = (StringValue)vals.nextElement();
			// value must not be null. Every component must be a StringValue. The first
			// case-insensitive match wins.
			if ( value.equalsIgnoreCase( sv.getValue() ) )
				return sv;
		}
		return null;
	}

	/**
	 * Remove a component from the attribute.
	 * @param component The value component.
	 */
	public boolean removeComponent( ValueComponent component ) {
		// A null component, such as a failed findComponent lookup, returns false without touching
		// the attribute.
		if ( component != null && getAttribute() != null )
			return attribute.removeComponent( component );
		return false;
	}

	/**
	 * Remove a component from the attribute based on the string value.
	 * @param component The string value.
	 */
	public boolean removeComponent( String component ) {
		// first find the appropriate component
		return removeComponent( findComponent( component ) );
	}

	/**
	 * Replace one value component with the new one. Adds the new one if the attribute does not exist.
	 * @param oldComponent The old value component.
	 * @param newComponent The new value component.
	 */
	public boolean replaceComponent( ValueComponent oldComponent, ValueComponent newComponent ) {
		// With no attribute, oldComponent is ignored and newComponent becomes the first value.
		if ( getAttribute() == null )
			return addComponent( newComponent );
		try {
			attribute.replaceComponent( oldComponent, newComponent );
			return true;
		} catch ( NamespaceException nse ) {
			// reported as failure below
		}
		return false;
	}

	/**
	 * Remove all components from this attribute.
	 */
	public void removeAllComponents() {
		if ( getAttribute() != null )
			attribute.removeAllComponents();
	}

	/**
	 * Search ACL attribute for an entry with the given subject and attribute name.
	 * @param subjectName The person.
	 * @param attrName The protected attribute.
	 * @return The ACL component.
	 */
	public ObjectACLFacade findACL( String subjectName, String attrName ) {
		ValueComponent item;
		ObjectACLFacade facade;
		Enumeration items = getValueComponents();
		while ( items.hasMoreElements() ) {
			item = (ValueComponent)items.nextElement();
			try {
				facade = new ObjectACLFacade( (ValueList)item );
				// The subject name is compared ignoring case, but the protected attribute name
				// must match exactly. Entries the facade rejects are skipped.
				if ( facade.getSubjectName().equalsIgnoreCase( subjectName ) && facade.getProtectedAttrName().equals( attrName ) )
					return facade;
			} catch ( IncompatibleComponentException ice ) {
				ice.printStackTrace();
			}
		}
		return null;
	}
}
