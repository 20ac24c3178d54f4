package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.io.Serializable;
import java.util.ResourceBundle;

/**
 * Base class for one dictionary rule row. Subclasses map column indexes to fields through getValue
 * and setValue.
 */
public abstract class SWDictionaryAbstractDataType 
    implements SWDictionarySnapinConstants, 
               DataTypeAttributesID,
			   Serializable
{

	// ResourceBundle from which localized strings can be obtained.
	protected static ResourceBundle resource = SWDictionaryUtilities.getSWDictionaryResourceBundle();
	/**
	 * Rules count as user-defined until setDictRuleType stores a value other than 2.
	 */
	protected int m_dictionaryType = XML_DICTIONARYTYPE_PRIVATE;
	protected boolean m_inheritedRule;
	/**
	 * Every rule starts out active.
	 */
	protected boolean m_RuleActive = true;

	public SWDictionaryAbstractDataType()
	{
		m_inheritedRule = false;
	}

	/**
	 * @param index - the attribute index whose value is to be returned
	 * @return returns the value of the attribute at the given index.
	 */
	public abstract Object getValue(int index);


	/**
	 * @param value - is the value to be set for the corresponding 
	 * attribute index.
	 * @param index - is the attribute index whose value is to be set
	 */
	public abstract void setValue(Object value, int index);


	/**
	 * @return - duplicate object of this object
	 */
	public abstract Object makeCopy();


	/**
	 *  sets the InheritedRule for this object
	 */
	public final void setInherited(boolean isInherited)
	{
		m_inheritedRule = isInherited;
	}


	/**
	 * returns whether this dictionary type has been inherited 
	 */
	public final boolean isInherited()
	{
		return m_inheritedRule;
	}


	/**
	 *  sets the RuleActive attribute for this object
	 */
	public final void setRuleActive(boolean isActive)
	{
		m_RuleActive = isActive;
	}


	/**
	 * returns whether this dictionary type is active
	 */
	public final boolean isRuleActive()
	{
		return m_RuleActive;
	}


	/**
	 * sets the dictionary type of this rule
	 * @param dictionaryType
	 */
	public final void setDictRuleType(int dictionaryType)
	{
		m_dictionaryType = dictionaryType;
	}


	/**
	 * returns that is this rule user defined ?
	 */
	public final boolean isRuleUserDefined()
	{
		return (m_dictionaryType == XML_DICTIONARYTYPE_PRIVATE);
	}


	/**
	 * @return - whether this data type is key attribute and contributes
	 * to the identity matching of this data type.
	 * 
	 */
	public boolean isKeyAttribute(int nAttr)
	{
		/**
		 * Default is that this data type contributes to the identity matching.
		 * Override for special cases.
		 */

		return true;
	}


	/**
	 * Every sub class needs to override this method and do the data
	 * validation test.
	 * 
	 * @return  - null if valid, otherwise the error code object
	 */
	public abstract DictionaryErrorCode isValid();


	/**
	 * @param errCode
	 * @return - the reason for data being not valid in the form 
	 * of a DictionaryErrorCode object
	 */
	protected DictionaryErrorCode generateErrorCodeObject(int errCode)
	{
		// Whatever errCode is, the object always carries -1 and the blank-field message, so only
		// the code differs.
		return new DictionaryErrorCode (
                    -1, 
                    errCode, 
                    resource.getString("FIELD_CANNOT_BE_BLANK"));
	}


	/** 
	 * Compare this to that and return true if all their contents are same.
	 * @param obj
	 * @return
	 */
	public abstract boolean equals(SWDictionaryAbstractDataType obj);


	/**
	 * compare this to that and return true if both have same key 
	 * attributes, as specified by isKeyAttribute(). 
	 * 
	 * @param obj
	 * @return  - true if this instance and the object passed as param have the
	 * key attributes same.
	 */
	public boolean equalsKeyAttrs(SWDictionaryAbstractDataType obj)
	{
		// isKeyAttribute returns true by default, so key matching falls back to full equality.
		// This equals overloads Object.equals rather than overriding it, so calls made through an
		// Object reference use identity instead.
		return this.equals(obj);
	}

} // end of class
