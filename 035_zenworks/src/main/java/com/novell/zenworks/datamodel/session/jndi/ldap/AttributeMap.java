package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;
import com.novell.zenworks.datamodel.session.jndi.builder.AttributeBuilder;
import com.novell.zenworks.datamodel.session.jndi.builder.InvalidAttributeFormatException;
import com.novell.zenworks.datamodel.session.jndi.builder.SingleValuedAttributeBuilder;
import com.novell.zenworks.datamodel.session.jndi.builder.UnorderedMultiValuedAttributeBuilder;
import com.novell.zenworks.datamodel.utils.NameUtil;
import com.novell.zenworks.datamodel.utils.ldap.schema.Attribute;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Maps an LDAP attribute to a console object attribute.
 */
public class AttributeMap {
	/**
	 * The name of the attribute.
	 */
	private String name;
	/**
	 * The attribute name with bad characters removed, for use in method names.
	 */
	private String methodName;
	/**
	 * The LDAP attribute may have an alternative name. This is required in case the same LDAP attribute is mapped
	 * to more than one console object.
	 */
	private String alias;
	
	/**
	 * The virtual LDAP attribute is built from a different attribute (ldapName). 
	 */
	private String ldapName;
	/**
	 * The builder used to create the console object attribute value from the LDAP attribute.
	 */
	private AttributeBuilder builder;
	/**
	 * The setter method of the console object to call to set the attribute.
	 */
	private Method setter;
	/**
	 * An optional converter that converts the attribute value to a console object datatype.
	 */
	private AttributeConverter converter;
	
	/**
	 * Identifies the default attributes (as opposed to additional ones)
	 */
	private boolean firstClass;
	
	/**
	 *	Constructs an empty attribute map. 
	 */
	public AttributeMap() {}

	/**
	 *	Constructs an attribute map from the schema configuration object. 
	 *	@param attr The schema configuration object.
	 */
	public AttributeMap(Attribute attr) throws InternalDataModelException {
		// The builder and converter both stay null when the schema names no class for them.
		name = attr.getName();
		methodName = NameUtil.removeBadCharacters(name);
		alias = attr.getAlias();
		ldapName = attr.getLdapName();
		// A missing firstClass flag counts as false.
		firstClass = attr.getFirstClass() == null ? false : attr.getFirstClass().booleanValue();
		
		// Create the optional converter
		String converterClassName = attr.getConverter();
		// The converter needs a public no-argument constructor. Any failure, including the type
		// check below, is caught and rewrapped with the generic "converter class is invalid"
		// message.
		if (converterClassName != null) {
			try {
				Class converterClass = Class.forName(converterClassName);
				Object o = converterClass.newInstance();
				if (!(o instanceof AttributeConverter)) {
					throw new InternalDataModelException("Invalid converter class (not and instance of " + AttributeConverter.class.getName() + ": " + converterClassName);
				}
				converter = (AttributeConverter) o;
			} catch (Exception e) {
				throw new InternalDataModelException("The converter class is invalid: " + converterClassName, e);
			}
		}
		
		String builderClassName = attr.getBuilder();
		if (builderClassName != null) {
			try {
				Class builderClass = Class.forName(builderClassName);
				
				// Get a constructor that takes an attribute name
				Constructor constructor = null;
				try {
					// The builder receives ldapName, not name, so a virtual attribute reads from
					// its source LDAP attribute.
					constructor = builderClass.getConstructor(new Class[] { String.class });
				} catch (NoSuchMethodException e) {
					throw new InternalDataModelException("Attribute builder class missing constructor that takes the LDAP attribute name", e);
				}
				
				Object o = constructor.newInstance(new Object[] { ldapName });
				// Only single-valued builders are accepted, because the multi-valued wrapper below
				// takes one.
				if (!(o instanceof SingleValuedAttributeBuilder)) {
					throw new InternalDataModelException("Invalid builder class (not and instance of " + SingleValuedAttributeBuilder.class.getName() + ": " + builderClassName);
				}
				builder = (SingleValuedAttributeBuilder) o;
			
				// If we should use a multi-valued attribute builder, then use it
				if ((attr.getMultiValued() != null) && attr.getMultiValued().booleanValue()) {
					builder = new UnorderedMultiValuedAttributeBuilder((SingleValuedAttributeBuilder) builder);
				}
			} catch (Exception e) {
				// This also rewraps the missing-constructor and wrong-type errors thrown inside
				// the try.
				throw new InternalDataModelException("The builder class is invalid: " + builderClassName, e);
			}
		}
	}

	public AttributeBuilder getBuilder() {
		return builder;
	}

	public void setBuilder(AttributeBuilder builder) {
		this.builder = builder;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMethodName() {
		return methodName;
	}
	
	public String getAlias() {
		return alias;
	}

	public boolean isFirstClass() {
		return firstClass;
	}

	public void setFirstClass(boolean firstClass) {
		this.firstClass = firstClass;
	}

	public String getLdapName() {
		return ldapName;
	}

	public void setLdapName(String ldapName) {
		this.ldapName = ldapName;
	}

	public Method getSetter() {
		return setter;
	}

	public void setSetter(Method setter) {
		this.setter = setter;
	}
	
	public AttributeConverter getConverter() {
		return converter;
	}

	public void setConverter(AttributeConverter converter) {
		this.converter = converter;
	}

	public Class getReturnClass() {
		// The converter's class wins when one is present, because buildObject passes the builder's
		// result through it.
		return converter == null ? builder.getReturnClass() : converter.getAttributeClass();
	}
	
	/**
	 * @param s The session maintaining this connection.
	 * @param attr The JNDI attribute.
	 * @return An object from the builder (and optionally the converter).
	 * @throws InvalidValueException
	 * @throws InvalidAttributeFormatException
	 * @throws InternalDataModelException
	 */
	public Object buildObject(LdapAuthoritativeSourceSession s, javax.naming.directory.Attribute attr) throws InvalidValueException, InvalidAttributeFormatException, InternalDataModelException {
		// The converter receives this map and the session along with the raw builder value.
		Object ret = builder.buildObject(attr);
		if (converter != null) {
			ret = converter.convertAttribute(this, ret, s);
		}
		return ret;
	}
}
