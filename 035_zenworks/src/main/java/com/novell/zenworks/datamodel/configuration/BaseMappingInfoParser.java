/*
 * Translates a mapping type name, either a Hibernate basic type name or a Java or custom type
 * class name, into an AttributeType for subclasses to use while reading mapping information. The
 * string is tested against each branch in order and the first match decides. Any name that matches
 * no branch, null included, becomes STRING.
 */
package com.novell.zenworks.datamodel.configuration;

import org.hibernate.type.StandardBasicTypes;

public abstract class BaseMappingInfoParser
{
	/**
	 * Each comparison calls equals on the constant name, so a null type throws nothing and falls
	 * through to STRING. Matching is exact and case-sensitive, so for example "Integer" does not
	 * match "java.lang.Integer".
	 */
	protected AttributeType convertType(String type)
	{
		AttributeType retType = null;
		if (StandardBasicTypes.BOOLEAN.getName().equals(type) || "java.lang.Boolean".equals(type))
		{
			retType = AttributeType.BOOLEAN;
		}
		else if (StandardBasicTypes.BLOB.getName().equals(type) || StandardBasicTypes.BINARY.getName().equals(type) || "com.novell.zenworks.datamodel.utils.hibernate.BinaryType".equals(type))
		{
			retType = AttributeType.BYTE_ARRAY;
		}
		else if (StandardBasicTypes.CALENDAR.getName().equals(type))
		{
			retType = AttributeType.CALENDAR;
		}
		else if (StandardBasicTypes.TIMESTAMP.getName().equals(type) || "java.sql.Timestamp".equals(type) || "java.util.Date".equals(type) || "com.novell.zenworks.datamodel.utils.hibernate.UTCDateType".equals(type) || "com.novell.zenworks.datamodel.utils.hibernate.UTCCalendarType".equals(type))
		{
			// Timestamps, java.util.Date and the UTC date and calendar types all collapse into
			// CALENDAR, the same result as the calendar branch above, so callers cannot tell them
			// apart by AttributeType.
			retType = AttributeType.CALENDAR;
		}
		else if (StandardBasicTypes.INTEGER.getName().equals(type) || "java.lang.Integer".equals(type) || "int".equals(type))
		{
			// Both the wrapper class name and the primitive "int" land here; for example
			// convertType("int") returns INTEGER.
			retType = AttributeType.INTEGER;
		}
		else if (StandardBasicTypes.SHORT.getName().equals(type) || "java.lang.Short".equals(type))
		{
			retType = AttributeType.SHORT;
		}
		else if (StandardBasicTypes.CHARACTER.getName().equals(type) || "java.lang.Character".equals(type) || "char".equals(type))
		{
			retType = AttributeType.CHAR;
		}
		else if (StandardBasicTypes.BYTE.getName().equals(type))
		{
			retType = AttributeType.BYTE;
		}
		else if (StandardBasicTypes.LONG.getName().equals(type) || "java.lang.Long".equals(type))
		{
			retType = AttributeType.LONG;
		}
		else if (StandardBasicTypes.FLOAT.getName().equals(type) || "java.lang.Float".equals(type))
		{
			retType = AttributeType.FLOAT;
		}
		else if (StandardBasicTypes.BIG_DECIMAL.getName().equals(type) || "java.math.BigDecimal".equals(type))
		{
			retType = AttributeType.BIG_DECIMAL;
		}
		else if (StandardBasicTypes.BIG_INTEGER.getName().equals(type) || "java.math.BigInteger".equals(type))
		{
			retType = AttributeType.BIG_INTEGER;
		}
		else if ("com.novell.zenworks.datamodel.utils.hibernate.TextType".equals(type))
		{
			retType = AttributeType.TEXT;
		}
		else if ("com.novell.zenworks.datamodel.utils.hibernate.TimeZoneOffsetType".equals(type))
		{
			retType = AttributeType.TIMEZONE;
		}
		else if ("com.novell.zenworks.datamodel.utils.hibernate.CommaSeparatedListType".equals(type))
		{
			retType = AttributeType.COMMA_SEPARATED_LIST;
		}
		else if ("com.novell.zenworks.datamodel.utils.hibernate.UniqueIDType".equals(type) || "com.novell.zenworks.datamodel.utils.hibernate.ExternalReferenceType".equals(type) )
		{
			retType = AttributeType.UID;
		}
		else if ("obfstring".equals(type))
		{
			retType = AttributeType.OBFSTRING;
		}
		else
		{
			// A mistyped or new type name is treated as STRING here rather than rejected.
			retType = AttributeType.STRING;
		}
		
		return retType;
	}
}
