/*
 * Wraps one named attribute of a directory object, fetching it from the object on first use and
 * caching it together with its syntax. Readers return the first value component cast to the
 * expected type, or a default (0, false, null) when the attribute is absent or has no values.
 * Writers turn plain Java values into value components through the attribute's syntax. When the
 * attribute does not exist yet, makeAttribute builds it from the namespace's attribute definition,
 * registers the optional property change listener on it and attaches it to the object. String and
 * ACL lookups scan every value component in turn.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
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

public class AttributeWrapper{
	NSObject nsObj;
	String attributeName;
	/**
	 * Cached attribute; null until getAttribute finds it on the object or makeAttribute creates
	 * it.
	 */
	NDSObjectAttribute attribute;
	/**
	 * Cached syntax resolved by getSyntax; it stays null after a failed lookup, so later calls try
	 * again.
	 */
	NDSSyntax syntax;
	/**
	 * Holds the enumeration from the latest getValueComponents call; each call replaces it.
	 */
	Enumeration valueSet;
	/**
	 * Optional listener; when null, listen registers nothing.
	 */
	PropertyChangeListener listener;


	public AttributeWrapper(NSObject n, String an, PropertyChangeListener l) {
		nsObj = n;
		attributeName = an;
		listener = l;
	}

	public AttributeWrapper(NSObject n, String an){
		this(n, an , null);
	}
	/**
	 * Called after the first successful fetch and after creation, so the listener ends up on
	 * whichever attribute instance becomes cached.
	 */
	private void listen(){
		if(attribute != null && listener != null){
			((ObjectAttribute)attribute).addPropertyChangeListener(listener);
		}
	}

	/**
	 * Asks the object only while the cache is null; a null answer leaves the cache empty, so every
	 * later call asks again until the attribute exists.
	 */
	public NDSObjectAttribute getAttribute(){
		if(attribute==null){
			attribute = (NDSObjectAttribute)nsObj.getAttribute(
				attributeName);
			listen();
		}
		return attribute;
	}
	public int getComponentCount(){
		return getAttribute() == null ? 0 : ((ObjectAttribute)attribute).getComponentCount();
	}
	/**
	 * Never returns null: an absent attribute yields an empty enumeration, which lets every reader
	 * treat a missing attribute like an empty one.
	 */
	public Enumeration getValueComponents() {
		if(getAttribute()!=null) {
			valueSet = ((ObjectAttribute)attribute).getValueComponents();
		} else {
			valueSet = new Vector().elements();
		}
		return valueSet;
	}
	/**
	 * Resolves the definition through the namespace of the object's class; namespace or SPI
	 * failures are swallowed and leave the result null.
	 */
	public NDSSyntax getSyntax() {
		if(syntax == null) {
			try{
				ObjectEntry obe = nsObj.getObjectEntry();
				AttributeDefinition def = (NDSAttributeDefinition) ((NDSNamespace) obe.getObjectType().getNamespace()).getAttributeDefinition(obe, attributeName);
				if(def != null) syntax = (NDSSyntax)def.getSyntax();
			}catch(NamespaceException x){
			}catch(SPIException x) {}
		}
		return syntax;
	}
	/**
	 * Reads only the first component and expects it to be a LongValue, otherwise the cast throws;
	 * returns 0 when there are no values.
	 */
	public int getIntegerValue() {
		int retVal = 0;
		Enumeration vals = getValueComponents();
		if(vals.hasMoreElements()){
			retVal = ((LongValue)((ValueComponent)vals.nextElement())).getLongValue().intValue();
		}
		return retVal;
	}
	public long getLongValue() {
		long retVal = 0l;
		Enumeration vals = getValueComponents();
		if(vals.hasMoreElements()){
			ValueComponent vc = ((ValueComponent)vals.nextElement());
			retVal = ((LongValue)vc).getValue();
		}
		return retVal;
	}
	public long getCounterValue() {
		return getLongValue();
	}
	/**
	 * Unlike the numeric readers, signals absence with null rather than a default value.
	 */
	public String getStringValue() {
		String retVal = null;
		Enumeration vals = getValueComponents();
		if(vals.hasMoreElements()){
			StringValue vc =  ((StringValue)vals.nextElement());
			retVal = vc.getValue();
		}
		return retVal;
	}
	public boolean getBooleanValue() {
		boolean retVal = false;
		Enumeration vals = getValueComponents();
		if(vals.hasMoreElements()){
			retVal = ((BooleanValue)vals.nextElement()).getValue();
		}
		return retVal;
	}
	/**
	 * Returns null when empty; modifyValue(byte[]) relies on Arrays.equals treating two nulls as
	 * equal.
	 */
	public byte[] getByteValue() {
		byte[] retVal = null;
		Enumeration vals = getValueComponents();
		if(vals.hasMoreElements()){
			retVal =  ((HexValue)vals.nextElement()).getValue();
		}
		return retVal;
	}
	/**
	 * Returns null when the syntax rejects the object, which setConvertedValue takes as a reason
	 * to write nothing.
	 */
	ValueComponent createValueComponent(Object o){
		try{
			return ((Syntax)getSyntax()).createValueComponent(o);
		}catch(ComponentCreationException x){
			return null;
		}
	}
	/**
	 * Leaves exactly one value: an absent attribute is created holding val, otherwise the existing
	 * components are cleared before val is added.
	 */
	public void setValue(ValueComponent val) {
		if(getAttribute() == null) makeAttribute(val);
		else {
			removeAllComponents();
			addComponent(val);
		}
	}
	/**
	 * A value the syntax cannot represent leaves the attribute unchanged, with no error reported.
	 */
	private void setConvertedValue(Object o) {
		ValueComponent vc = createValueComponent(o);
		if(vc != null) setValue(vc);
	}
	public void setValue(long val) {
		setConvertedValue(new Long(val));
	}
	public void setValue(boolean val) {
		setConvertedValue(new Boolean(val));
	}
	public void setValue(String val) {
		setConvertedValue(val);
	}
	public void setValue(byte[] val){
		setConvertedValue(val);
	}
	public void setIntervalValue(long val){
		setValue(val);
	}

	/**
	 * Writes only on a change, and a missing string counts as "", so modifyValue("") on an absent
	 * attribute creates nothing; val must not be null.
	 */
	public void modifyValue(String val){
		String oldValue = getStringValue();
		if(!val.equals(oldValue != null ? oldValue:"")){
			setValue(val);
		}
	}
	/**
	 * A missing attribute reads as 0, so modifyValue(0) on an absent attribute writes nothing; the
	 * boolean form behaves the same way with false.
	 */
	public void modifyValue(long val){
		if(val != getLongValue()){
			setValue(val);
		}
	}
	public void modifyValue(boolean val){
		if(val != getBooleanValue()){
			setValue(val);
		}
	}
	public void modifyValue(byte[] val){
		if(!Arrays.equals(val, getByteValue())){
			setValue(val);
		}
	}

	/**
	 * Appends without clearing the existing values, creating the attribute when it is absent.
	 */
	public void addValue(ValueComponent val) {
		if(getAttribute() == null) makeAttribute(val);
		else {
			addComponent(val);
		}
	}
	public void addValue(String val) {addValue(createValueComponent(val)); }
	public void addValue(long val){ addValue(createValueComponent(new Long(val)));}

	/**
	 * Returns false if the attribute already exists or creation fails. The listener and val are
	 * attached before the attribute is handed to the object. A NamespaceException resets the cache
	 * so later calls retry; an SPIException returns false without touching the field.
	 */
	public boolean makeAttribute(ValueComponent val) {
		if(getAttribute() != null) return false;
		try{
			ObjectEntry obe = nsObj.getObjectEntry();
			NDSAttributeDefinition def = (NDSAttributeDefinition)
				((NDSNamespace)obe.getObjectType().getNamespace()).getAttributeDefinition(obe, attributeName);
			attribute = new NDSObjectAttribute(def);
			listen();
			if(val != null) ((ObjectAttribute)attribute).addComponent(val);
			nsObj.addAttribute(attribute);
		}catch(NamespaceException x){
			attribute = null;
			return false;
		}catch(SPIException x){
			return false;
		}
		return true;
	}


	/**
	 * With no attribute yet, the result is whether makeAttribute managed to create it holding val.
	 */
	public boolean addComponent(ValueComponent val){
		if(getAttribute() == null) return makeAttribute(val);
		else {
			try{
				((ObjectAttribute)attribute).addComponent(val);
			}catch(NamespaceException x){
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares string values ignoring case and returns the first match or null; every component
	 * must be a StringValue, otherwise the cast throws.
	 */
	public ValueComponent findComponent(String component){
		Enumeration vals = getValueComponents();
		while(vals.hasMoreElements()){
			ValueComponent sv = (StringValue)vals.nextElement();
			if(component.equalsIgnoreCase(((StringValue)sv).getValue())){
				return sv;
			}
		}
		return null;
	}
	/**
	 * A null val, as findComponent returns when nothing matches, gives false and leaves the
	 * attribute untouched.
	 */
	public boolean removeComponent(ValueComponent val){
		if(val == null || getAttribute()==null) return false;
		return ((ObjectAttribute)attribute).removeComponent(val);
	}
	public boolean removeComponent(String val){
		return removeComponent(findComponent(val));
	}
	/**
	 * With no attribute there is nothing to replace, so newVal is simply added, creating the
	 * attribute.
	 */
	public boolean replaceComponent(ValueComponent oldVal, ValueComponent newVal) {
		if(getAttribute() == null ) return addComponent(newVal);
		try{
			((ObjectAttribute)attribute).replaceComponent(oldVal, newVal);
		}catch(NamespaceException x){
			return false;
		}
		return true;
	}
	public void removeAllComponents() {
		if(getAttribute() != null)
			((ObjectAttribute)attribute).removeAllComponents();
	}

	/**
	 * Returns the first ACL whose subject equals dn ignoring case and whose protected attribute
	 * name equals attr exactly; components that cannot be wrapped as an ACL are skipped.
	 */
	public ObjectACLFacade findACL(String dn, String attr){
		Enumeration values = getValueComponents();
		while(values.hasMoreElements()){
			try{
				ObjectACLFacade aclF =
					new ObjectACLFacade((ValueList)values.nextElement());
				String aclName = aclF.getSubjectName();
				if(aclName.equalsIgnoreCase(dn) &&
					aclF.getProtectedAttrName().equals(attr)){
					return aclF;
				}
			}catch(IncompatibleComponentException x){
			}
		}
		return null;
	}
}
