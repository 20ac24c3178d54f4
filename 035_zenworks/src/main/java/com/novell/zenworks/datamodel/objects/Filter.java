/*
 * Describes one query condition: a member name tested by an operator against one or more values,
 * with optional negation, value type, size magnitude and license dependency. Constructors pick or
 * take the operator. The typed getters read one value slot and return null when that slot is
 * absent or holds another type, and setValue grows the value array as needed. isEquivalent
 * compares every field except the value contents, and equals adds an element-wise check of the
 * values. This lets FilterSet match a filter by its shape while equals still tells values apart.
 */
package com.novell.zenworks.datamodel.objects;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class Filter implements Serializable, Cloneable
{
	private String                                id;
	private boolean                               not;
	private String                                member;
	private FilterEnums.BasicFilterType           type;
	private FilterEnums.Operator                  operator;
	private Object[]                              values;
	private FilterEnums.Magnitude                 magnitude;
	private String                                licenseDependency;

	public Filter()
	{

	}

	/**
	 * The operator is picked from the value: Equal for String, Integer, Long or Short, and On for
	 * Date. Any other value, or null, leaves the operator null, and type is never set. The value
	 * is stored even when null, unlike in the other constructors.
	 */
	public Filter( String member, Object value )
	{
		this.member = member;
		this.values = new Object[]{value};

		if ( value instanceof String )
		{
			this.operator = FilterEnums.Operator.Equal;
		}
		else if ( value instanceof Integer || value instanceof Long || value instanceof Short )
		{
			this.operator = FilterEnums.Operator.Equal;
		}
		else if ( value instanceof Date )
		{
			this.operator = FilterEnums.Operator.On;
		}
	}

	public Filter( String member, FilterEnums.Operator operator, Object value )
	{
		this.member = member;
		this.operator = operator;
		// A null value leaves values null, so getValue returns null and isEquivalent treats the
		// filter as having no values.
		if ( value != null )
		{
			this.values = new Object[]{value};
		}
	}

	public Filter( String member, FilterEnums.BasicFilterType type, FilterEnums.Operator operator, Object value )
	{
		this.member = member;
		this.operator = operator;
		this.type = type;
		if ( value != null )
		{
			this.values = new Object[]{value};
		}
	}

	public Filter( boolean isNot, String member, FilterEnums.BasicFilterType type, FilterEnums.Operator operator, Object value )
	{
		this.not = isNot;
		this.member = member;
		this.operator = operator;
		this.type = type;
		if ( value != null )
		{
			this.values = new Object[]{value};
		}
	}


	public Object getAny0()
	{
		return null;
	}

	public void setAny0( Object any )
	{
	}

	// Property Member accessor methods
	public String getId()
	{
		return id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public boolean getNot()
	{
		return not;
	}

	public boolean isNot()
	{
		return not;
	}

	public void setNot( boolean NotVal )
	{
		not = NotVal;
	}

	public String getMember()
	{
		return member;
	}

	public void setMember( String MemberVal )
	{
		member = MemberVal;
	}

	public FilterEnums.BasicFilterType getType()
	{
		return type;
	}

	public void setType( FilterEnums.BasicFilterType TypeVal )
	{
		type = TypeVal;
	}

	public String getTypeString()
	{
		return type == null ? null : type.toString();
	}

	public void setTypeString( String TypeVal )
	{
		// valueOf needs the exact constant name, e.g. "Integer", and throws
		// IllegalArgumentException for anything else.
		type = TypeVal == null ? null : FilterEnums.BasicFilterType.valueOf( TypeVal );
	}

	public FilterEnums.Operator getOperator()
	{
		return operator;
	}

	public void setOperator( FilterEnums.Operator OperatorVal )
	{
		operator = OperatorVal;
	}

	public String getOperatorString()
	{
		return operator == null ? null : operator.toString();
	}

	public void setOperatorString( String OperatorVal )
	{
		operator = OperatorVal == null ? null : FilterEnums.Operator.valueOf( OperatorVal );
	}

	public Object[] getValues()
	{
		return values;
	}

	public void setValues( Object[] values )
	{
		this.values = values;
	}

	public Object getValue()
	{
		return getValue(0);
	}

	public String getValueString()
	{
		return getValueString(0);
	}

	public Date getValueDate()
	{
		return getValueDate(0);
	}

	public Integer getValueInteger()
	{
		return getValueInteger(0);
	}

	public void setValue( Object ValueVal )
	{
		setValue( 0, ValueVal);
	}
	
	public Object getValue( int index )
	{
		// An index past the end, or a missing array, gives null rather than an exception.
		return (values != null && values.length > index) ? values[index] : null;
	}

	public void setValue( int index, Object value )
	{
		if ( values == null )
		{
			values = new Object[index+1];
		}
		// Grows the array to exactly index+1 slots and keeps the old ones; one value followed by
		// setValue(3, x) gives four slots, with slots 1 and 2 null.
		if ( values.length <= index )
		{
			Object[] newValues = new Object[index+1];
			System.arraycopy( values, 0, newValues, 0, values.length );
			values = newValues;
		}
		values[index] = value;
	}

	public String getValueString( int index )
	{
		String ret = null;
		Object o = getValue( index );
		if ( o instanceof String )
		{
			ret = (String) o;
		}
		return ret;
	}

	/**
	 * Only an Integer counts; a Long or Short in the slot yields null.
	 */
	public Integer getValueInteger( int index )
	{
		Integer ret = null;
		Object o = getValue( index );
		if ( o instanceof Integer )
		{
			ret = (Integer) o;
		}
		return ret;
	}

	public Date getValueDate( int index )
	{
		Date ret = null;
		Object o = getValue( index );
		if ( o instanceof Date )
		{
			ret = (Date) o;
		}
		else if ( o instanceof Calendar )
		{
			// A Calendar is converted to its Date, so callers always get a single type.
			ret = ((Calendar) o).getTime();
		}
		return ret;
	}

	public FilterEnums.Magnitude getMagnitude()
	{
		return magnitude;
	}

	public void setMagnitude( FilterEnums.Magnitude magnitude )
	{
		this.magnitude = magnitude;
	}

	public String getMagnitudeString()
	{
		return magnitude == null ? null : magnitude.toString();
	}

	public void setMagnitudeString( String magnitude )
	{
		this.magnitude = magnitude == null ? null : FilterEnums.Magnitude.valueOf( magnitude );
	}

	public String getLicenseDependency()
	{
		return licenseDependency;
	}

	public void setLicenseDependency( String licenseDependency )
	{
		this.licenseDependency = licenseDependency;
	}

	public boolean isEquivalent( Object o )
	{
		// self check
		if ( this == o )
		{
			return true;
		}

		// Uses getClass, so an instance of a subclass is never equivalent.
		if ( o == null || getClass() != o.getClass() )
		{
			return false;
		}

		Filter filter = (Filter) o;

		if ( not != filter.not )
		{
			return false;
		}
		if ( id != null ? !id.equals( filter.id ) : filter.id != null )
		{
			return false;
		}
		if ( magnitude != filter.magnitude )
		{
			return false;
		}
		if ( member != null ? !member.equals( filter.member ) : filter.member != null )
		{
			return false;
		}
		if ( operator != filter.operator )
		{
			return false;
		}
		if ( type != filter.type )
		{
			return false;
		}
		if ( values == null )
		{
			if ( filter.values == null )
			{
				if ( licenseDependency != null ? !licenseDependency.equals( filter.licenseDependency ) : filter.licenseDependency != null )
				{
					return false;
				}
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if ( filter.values == null )
			{
				return false;
			}
			else
			{
				// Only the lengths are compared here; element values are left to equals.
				if ( values.length != filter.values.length )
				{
					return false;
				}
				return true;
			}
		}

	}

	@Override
	public boolean equals( Object o )
	{
		if ( !isEquivalent( o ) )
		{
			return false;
		}
		Filter filter = (Filter) o;

		// Arrays.equals compares element by element using each element's equals, and treats two
		// null arrays as equal.
		if ( !Arrays.equals( values, filter.values ) )
		{
			return false;
		}

		return true;
	}

	/**
	 * values are not hashed, so filters that differ only in their values share a hash, which stays
	 * consistent with equals.
	 */
	@Override
	public int hashCode()
	{
		int result = id != null ? id.hashCode() : 0;
		result = 29 * result + (not ? 1 : 0);
		result = 29 * result + (member != null ? member.hashCode() : 0);
		result = 29 * result + (type != null ? type.hashCode() : 0);
		result = 29 * result + (operator != null ? operator.hashCode() : 0);
		result = 29 * result + (magnitude != null ? magnitude.hashCode() : 0);
		result = 29 * result + (licenseDependency != null ? licenseDependency.hashCode() : 0);
		return result;
	}

	@Override
	public Object clone()
	{
		// Built field by field on a new instance rather than through Object.clone.
		Filter df = new Filter();
		df.not = not;
		df.member = member;
		df.type = type;
		df.operator = operator;
		df.values = values;
		df.values = ArrayUtil.copyArray( values );
		df.magnitude = magnitude;
		df.licenseDependency = licenseDependency;

		return df;
	}
}
