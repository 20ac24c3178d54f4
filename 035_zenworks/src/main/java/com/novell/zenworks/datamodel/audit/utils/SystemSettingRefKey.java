package com.novell.zenworks.datamodel.audit.utils;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * This class is a holder for the System Setting Name and Object GUID
 * {@link #getName} returns the name of the system setting. {@link #getObjectGUID()}
 * returns the GUID of the <code>ManagementSystemEntryType</code> that contains
 * the system setting.
 * <p>
 * It may also be possible that there is no entry in the database for the
 * GUID of the object for a particular <code>SystemSettingRefKey</code>. This could happen
 * when the default GUID instead of the actual GUID is logged. If that is the case,
 * {@link #getEffectiveGUID()} will return the effective GUID i.e. the GUID for
 * the <code>ManagementSystemEntryType </code> that contains the system setting.
 *
 *
 * <p>Here's an example of how to get the system setting name and object references</p>
 * <pre>
 *
 *	ObjectRef[] refs = fact.getObjectRefs();
 *	if(refs != null && refs.length > 1){
 *		ObjectRef ref = refs[1];
 *		if(ref instanceof SystemSettingRef){
 *			SystemSettingRef ssr = (SystemSettingRef)ref;
 *			SystemSettingRefKey key = ssr.getObjectReference();
 *			String name = key.getName();
 *			String objGUID = key.getObjectGUID();
 *			String effectiveGUID = key.getEffectiveGUID();
 *			...
 *			...
 *		}
 *	}
 * </pre>
 */

public class SystemSettingRefKey extends BusinessKey implements Serializable{

	/**
	 * Serialized form version. Changing it makes instances written with the old value unreadable.
	 */
	private static final long serialVersionUID = -2173412611439465734L;

	/**
	 * Delimiter for the fields
	 */
	public static final String FIELD_DELIM = ":";


	/**
	 * Name attribute for this SystemSettingRefKey
	 */
	public static final String AUDIT_SYS_SETTING_NAME_ATTRIBUTE = "name";

	/**
	 * Resource attribute of the name
	 */
	private String resource;

	/**
	 * name attr of this system setting
	 */
	private String name;

	/**
	 * The Object GUID for the system setting
	 */
	private String objectGUID;

	/**
	 * The effective object GUID if object GUID is a default GUID
	 * i.e. effectiveGUID = objectGUID if objectGUID is not default
	 * i.e. effectiveGUID != objectGUID if objectGUID is default
	 */
	private String effectiveGUID;

	/**
	 * Creates an instance of SystemSettingRefKey.
	 *
	 * @param resource
	 * @param name
	 * @param objectGUID
	 */
	public SystemSettingRefKey(
			String resource,
			String name,
			String objectGUID){
		// The name is stored as given, so a "^" in it is not split off into the resource here,
		// unlike the other constructors.
		super();
		this.name = name;
		this.resource = resource;
		this.setObjectGUID(objectGUID);
	}

	/**
	 * Creates an instance of SystemSettingRefKey
	 * @param name
	 * @param objectGUID
	 */
	public SystemSettingRefKey(
			String name,
			String objectGUID){
		super();
		// This goes through setName, so "res^abc" gives resource "res" and name "abc".
		this.setName(name);
		this.setObjectGUID(objectGUID);
	}


	/**
	 * Creates an instance of SystemSettingRefKey
	 * @param formattedString
	 */
	public SystemSettingRefKey(String formattedString){
		super();
		// Reads the form written by toString, "[resource^]name[:guid]". For a null argument every
		// field stays null.
		if(formattedString != null){
			StringTokenizer tokenizer = new StringTokenizer(formattedString, FIELD_DELIM);
			this.setName(tokenizer.nextToken());
			// Only the second token is used as the GUID. Any later tokens are ignored.
			this.setObjectGUID(tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null);
		}
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the name of this key.
	 *
	 * @param name name of the system setting this instance represents. This
	 * parameter must follow one of these patterns given below.
	 * <p>
	 * 		<code>&lt;resource&gt;^&lt;name&gt;</code>
	 * <br>
	 * 		<code>&lt;name&gt;</code> - <code>resource</code> is set to <code>null</code>
	 */
	public void setName(String name){
		// A null name leaves the current name and resource unchanged.
		if(name == null){
			return;
		}
		// Splits at the first "^" only, so "r^a^b" gives resource "r" and name "a^b". Without a
		// "^", the resource keeps its current value.
		int index = name.indexOf("^");
		if(index != -1){
			this.resource = name.substring(0, index);
			this.name = name.substring(index + 1);
		}
		else{
			this.name = name;
		}

	}

	/**
	 * @return  the objectGUID
	 */
	public String getObjectGUID(){
		return this.objectGUID;
	}

	/**
	 * [NOTE] This method is not meant to be used by classes outside audit_core.
	 * This is meant for internal use.
	 *
	 * @param objectGUID the objectGUID to set
	 */
	public void setObjectGUID(String objectGUID) {
		// The GUID is lowercased so that equals, hashCode and compareTo treat GUIDs that differ
		// only in case as the same.
		this.objectGUID = objectGUID == null ? null : objectGUID.toLowerCase();
	}

	/**
	 * @return the effectiveGUID
	 */
	public String getEffectiveGUID() {
		return this.effectiveGUID;
	}

	/**
	 * [NOTE] This method is not meant to be used by classes outside audit_core.
	 * This is meant for internal use.
	 *
	 * @param effectiveGUID the effectiveGUID to set
	 */
	public void setEffectiveGUID(String effectiveGUID) {
		this.effectiveGUID = effectiveGUID;
	}

	/**
	 * @return the resource
	 */
	public String getResource() {
		return this.resource;
	}

	/**
	 * @param resource the resource to set
	 */
	public void setResource(String resource) {
		this.resource = resource;
	}

	/**
	 * Returns true if the name and objectGUID of the two <code>SystemSettingRefKey</code>s are same
	 * Two keys can be considered equal regardless of <code>resource</code> and <code>effectiveGUID</code> values.
	 *
	 */
	public boolean equals(Object o){
		// Compares exact class names, so an instance of a subclass is never equal to this one.
		if(o == null || !SystemSettingRefKey.class.getName().equals(o.getClass().getName())){
			return false;
		}
		if(o == this){
			return true;
		}else{
			SystemSettingRefKey that = (SystemSettingRefKey)o;
			String name1 = this.getName();
			String name2 = that.getName();
			String objectGUID1 = this.getObjectGUID();
			String objectGUID2 = that.getObjectGUID();

			// A null name never matches, so such a key equals only itself. Two null GUIDs count as
			// a match. Resource and effectiveGUID are not compared.
			if(name1 == null || name2 == null || !name1.equals(name2) ||
					((objectGUID1 != objectGUID2) &&
							(objectGUID1 == null || objectGUID2 == null || !objectGUID1.equals(objectGUID2)))){
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the hashcode for the <code>SystemSettingRefKey</code>
	 * Two keys can be considered equal regardless of <code>effectiveGUID</code> values.
	 *
	 */
	public int hashCode(){
		String name = this.getName();
		String objectGUID = this.getObjectGUID();

		// Uses the same fields as equals. For example, name "a" with no GUID hashes to 97, and
		// with GUID "b" to 31*97+98 = 3105. A null name gives 1.
		int hashCode = 1;
		if(name != null){
			hashCode = name.hashCode();
			hashCode = objectGUID == null ? hashCode : 31 * hashCode + objectGUID.hashCode();
		}
		return hashCode;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		if (this.resource != null) {
			buffer.append(this.resource).append("^");
		}
		buffer.append(this.name);

		if (this.objectGUID != null) {
			buffer.append(FIELD_DELIM).append(this.objectGUID);
		}
		return buffer.toString();
	}

	public int compareTo(Object o){
		// Null or any other class compares as -1.
		if(o == null || !SystemSettingRefKey.class.getName().equals(o.getClass().getName())){
			return -1;
		}
		if(o == this) {
			return 0;
		}

		SystemSettingRefKey that = (SystemSettingRefKey)o;

		String name = that.getName();
		String objectGUID = that.getObjectGUID();

		int returnValue = 0;
		// If either key's name is null, the result is 0.
		if(name != null && this.name != null){
			returnValue = this.name.compareTo(name);
			if(returnValue == 0){
				if(objectGUID != null && this.objectGUID != null){
					returnValue = this.objectGUID.compareTo(objectGUID);
				}
				else{
					if(objectGUID != null){
						returnValue = -1;
					}else if(this.objectGUID != null){
						returnValue = 1;
					}
				}
			}
		}
		return returnValue;
	}

}
