package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.objects.Any;
import com.novell.zenworks.datamodel.utils.hibernate.BinaryType;
import com.novell.zenworks.datamodel.utils.hibernate.CommaSeparatedListType;
import com.novell.zenworks.datamodel.utils.hibernate.ObfuscatedStringType;
import com.novell.zenworks.datamodel.utils.hibernate.TextType;
import com.novell.zenworks.datamodel.utils.hibernate.TimeZoneOffsetType;
import com.novell.zenworks.datamodel.utils.hibernate.UTCCalendarType;
import com.novell.zenworks.datamodel.utils.hibernate.UTCDateType;
import com.novell.zenworks.datamodel.utils.hibernate.UniqueIDType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;

import org.hibernate.type.BigDecimalType;
import org.hibernate.type.BigIntegerType;
import org.hibernate.type.BooleanType;
import org.hibernate.type.ByteType;
import org.hibernate.type.CalendarType;
import org.hibernate.type.CharacterType;
import org.hibernate.type.FloatType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.LongType;
import org.hibernate.type.ShortType;
import org.hibernate.type.StringType;

/**
 * <p>
 * AttributeType defines all the known attribute types.
 * </p>
 * 
 * <p>
 * Each attribute type defines a hibernate type as well as a SOAP (XSD) type.
 * </p>
 * 
 */
public enum AttributeType {
	/**
	 * Each constant maps a config-file name to a persisted Java class, a SOAP Java class, a
	 * Hibernate type class and an XSD type name. Constants given one Java class use it on both
	 * sides. CHAR and DATE differ: char is stored and String is sent over SOAP, and Date is stored
	 * and Calendar is sent. Config names must stay unique because getType returns the first match.
	 */
	BIG_DECIMAL("big-decimal", BigDecimal.class, BigDecimalType.class, "decimal"),
	BIG_INTEGER("big-integer", BigInteger.class, BigIntegerType.class, "integer"),
	BOOLEAN("boolean", boolean.class, BooleanType.class, "boolean"),
	BYTE("byte", byte.class, ByteType.class, "byte"),
	/**
	 * Array classes are given by their JVM name and loaded with Class.forName, so "[B" resolves to
	 * byte[] and "[Ljava.lang.String;" to String[]. A misspelt name fails the whole enum when the
	 * class is initialised.
	 */
	BYTE_ARRAY("byte-array", "[B", BinaryType.class, "base64Binary", true),
	CALENDAR("calendar", Calendar.class, UTCCalendarType.class, "dateTime"),
	/**
	 * Differs from CALENDAR only in the Hibernate type, using the plain CalendarType instead of
	 * UTCCalendarType.
	 */
	CALENDAR_NOUTC("calendar_noutc", Calendar.class, CalendarType.class, "dateTime"),
	CHAR("char", char.class, String.class, CharacterType.class, "string"),
	/**
	 * String[] in Java, stored through CommaSeparatedListType, and the only constant flagged as
	 * always multi-valued over SOAP.
	 */
	COMMA_SEPARATED_LIST("comma-separated-list", "[Ljava.lang.String;", CommaSeparatedListType.class, "string", false, true),
	DATE("date", Date.class, Calendar.class, UTCDateType.class, "dateTime"),
	FLOAT("float", float.class, FloatType.class, "float"),
	INTEGER("integer", int.class, IntegerType.class, "int"),
	LONG("long", long.class, LongType.class, "long"),
	/**
	 * The only constant with no Hibernate type, so getHibernateType returns null for OBJECT.
	 */
	OBJECT("object", Object.class, null, "anyType"),
	PASSWORD("password", String.class, StringType.class, "string"),
	SHORT("short", short.class, ShortType.class, "short"),
	STRING("string", String.class, StringType.class, "string"),
	TEXT("text", String.class, TextType.class, "string", true),
	TIMEZONE("timezone", String.class, TimeZoneOffsetType.class, "string", true),
	UID("uid", String.class, UniqueIDType.class, "string"),
	/**
	 * Stored as text through TextType and marked large, but carried over SOAP as Any with the XSD
	 * type "any".
	 */
	XML("xml", String.class, Any.class, TextType.class, "any", true, false),
	OBFSTRING("obfuscatedstring", String.class, ObfuscatedStringType.class, "string"),
	;
	
	/**
	 * Given a config name, return the proper AttributeType.
	 * 
	 * @param configName configuration name used to specify the AttributeType.
	 * @return the requested AttributeType, or null if there is none.
	 */
	public static AttributeType getType(String configName) {
		// Linear scan of all constants with exact, case-sensitive matching. A null or unknown name
		// matches nothing and yields null rather than an exception.
		for (AttributeType type : AttributeType.values()) {
			if (type.getConfigName().equals(configName)) {
				return type;
			}
		}
		return null;
	}
	
	/**
    * Default constructor for an AttributeType - we attach the type information - used to
    * generate the schema - we also attach the JDBC hibernate type to do type marshalling.
    * 
    * @param configName the name of the attribute type in the configuration file.
    * @param javaClass the name of the corresponding java class for this type.
    * @param hibernateType the JDBC identifier.
    * @param xsdType the SOAP datatype.
    */
	AttributeType(String configName, String javaClass, Class hibernateType, String xsdType) {
		// Delegates with isBig false, which in turn sets alwaysMultiValued false.
		this(configName, javaClass, hibernateType, xsdType, false);
	}
	
    /**
    * Default constructor for an AttributeType - we attach the type information - used to
    * generate the schema - we also attach the JDBC hibernate type to do type marshalling.
    * 
    * @param configName the name of the attribute type in the configuration file.
    * @param className the name of the corresponding java class for this type.
    * @param hibernateType the JDBC identifier.
    * @param xsdType the SOAP datatype.
    * @param isBig whether the data type is a large value type (CLOB, BLOB).
    */
	AttributeType(String configName, String className, Class hibernateType, String xsdType, boolean isBig) {
		this(configName, className, hibernateType, xsdType, isBig, false);
	}

	/**
	 * Default constructor for an AttributeType - we attach the type information -
	 * used to generate the schema - we also attach the JDBC hibernate type to
	 * do type marshalling.
	 *
	 * @param configName        the name of the attribute type in the configuration file.
	 * @param className         the name of the corresponding java class for this type.
	 * @param hibernateType     the JDBC identifier.
	 * @param xsdType           the SOAP datatype.
	 * @param isBig             whether the data type is a large value type (CLOB, BLOB).
	 * @param alwaysMultiValued whether the data type is always going to be multivalued
	 *                          over SOAP, though single-valued in Java.
	 */
	AttributeType(String configName, String className, Class hibernateType, String xsdType, boolean isBig, boolean alwaysMultiValued) {
		this.configName = configName;

		try {

			// The class is resolved from its name, which is how array types are supplied. The same
			// class then serves for both persistence and SOAP.
			this.persistedClass = Class.forName(className);
			this.soapClass = this.persistedClass;

		} catch (ClassNotFoundException e) {
			// Rethrown as an Error because an enum constructor cannot throw checked exceptions.
			// Raised during class initialisation, it makes AttributeType unusable as a whole.
			throw new Error(e);
		}

		this.hibernateType = hibernateType;
		this.xsdType = xsdType;
        this.isBig = isBig;
		this.alwaysMultiValued = alwaysMultiValued;
	}

	/**
	 * Default constructor for an AttributeType - we attach the type information - used to
	 * generate the schema - we also attach the JDBC hibernate type to do type marshalling.
	 * 
	 * @param configName the name of the attribute type in the configuration file.
	 * @param javaClass the corresponding java class for this type.
	 * @param hibernateType the JDBC identifier.
	 * @param xsdType the SOAP datatype.
	 */
	AttributeType(String configName, Class javaClass, Class hibernateType, String xsdType) {
		// Uses the single class for both the persisted and the SOAP side.
		this(configName, javaClass, javaClass, hibernateType, xsdType);
	}

	/**
    * Default constructor for an AttributeType - we attach the type information - used to
    * generate the schema - we also attach the JDBC hibernate type to do type marshalling.
    * 
    * @param configName the name of the attribute type in the configuration file.
    * @param javaClass the corresponding java class for this type.
    * @param hibernateType the JDBC identifier.
    * @param xsdType the SOAP datatype.
    * @param isBig whether the data type is a large value type (CLOB, BLOB).
    */
	AttributeType(String configName, Class javaClass, Class hibernateType, String xsdType, boolean isBig) {
	    // Same class on both sides, and never always multi-valued.
	    this(configName, javaClass, javaClass, hibernateType, xsdType, isBig, false);
	}
	
    /**
    * Default constructor for an AttributeType - we attach the type information - used to
    * generate the schema - we also attach the JDBC hibernate type to do type marshalling.
    * 
    * @param configName the name of the attribute type in the configuration file.
    * @param persistedClass the corresponding java class for this type when it is stored.
    * @param soapClass the corresponding java class for this type when it is exposed over SOAP.
    * @param hibernateType the JDBC identifier.
    * @param xsdType the SOAP datatype.
    */
    AttributeType(String configName, Class persistedClass, Class soapClass, Class hibernateType, String xsdType) {
        // Neither a large value nor always multi-valued.
        this(configName, persistedClass, soapClass, hibernateType, xsdType, false, false);
    }

    /**
    * Default constructor for an AttributeType - we attach the type information - used to
    * generate the schema - we also attach the JDBC hibernate type to do type marshalling.
    * 
    * @param configName the name of the attribute type in the configuration file.
    * @param persistedClass the corresponding java class for this type when it is stored.
    * @param soapClass the corresponding java class for this type when it is exposed over SOAP.
    * @param hibernateType the JDBC identifier.
    * @param xsdType the SOAP datatype.
    * @param isBig whether the data type is a large value type (CLOB, BLOB).
    * @param alwaysMultiValued whether the data type is always multivalued over SOAP, though single valued in java
    */
	AttributeType(String configName, Class persistedClass, Class soapClass, Class hibernateType, String xsdType, boolean isBig, boolean alwaysMultiValued) {
		this.configName = configName;
		this.persistedClass = persistedClass;
		this.soapClass = soapClass;
		this.hibernateType = hibernateType;
		this.xsdType = xsdType;
        this.isBig = isBig;
		this.alwaysMultiValued = alwaysMultiValued;
	}

	/**
	 * Return the name of this type used in the config file.
	 * 
	 * @return the name of this type used in the config file.
	 */
	public String getConfigName() {
		return configName;
	}

	/**
	 * Return the java class that is used to represent this type in the persistent store.
	 * 
	 * @return the java class that is used to represent this type in the persistent store.
	 */
	public Class getPersistedClass() {
		return persistedClass;
	}

	/**
	 * Return the java class that is used to represent this type over SOAP.
	 * 
	 * @return the java class that is used to represent this type over SOAP.
	 */
	public Class getSoapClass() {
		return soapClass;
	}

	/**
	 * Return the hibernate type to use when persisting data of this type.
	 * 
	 * @return the hibernate type to use when persisting data of this type.
	 */
	public Class getHibernateType() {
		return hibernateType;
	}

	/**
	 * Return the XML schema type that should be used to represent this java type in the schema.
	 * 
	 * @return the XML schema type that should be used to represent this java type in the schema.
	 */
	public String getXSDType() {
		return xsdType;
	}
	
	/**
     * Return an indication as to whether this data type is a LOB or not.
     * 
     * @return Whether this type is a LOB or not.
     */
	public boolean isBig() {
	   return isBig;
	}

	/**
	 * Return an indication as to whether this is an attribute that is always
	 * multivalued in Soap (but not Java)
	 * 
	 * @return whether this data type is always multivalued
	 * over Soap
	 */
	public boolean isAlwaysMultiValuedOverSoap() { return alwaysMultiValued; }
	
	private String configName;
	private Class persistedClass;
	private Class soapClass;
	private Class hibernateType;
	private String xsdType;
	private boolean isBig;
	private boolean alwaysMultiValued;
}
