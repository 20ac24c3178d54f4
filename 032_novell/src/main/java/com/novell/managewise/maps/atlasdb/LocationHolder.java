/*
 * Wraps one Location in a Streamable for use as a CORBA out or inout parameter; _read replaces
 * value and _write sends it, both through LocationHelper.
 */
package com.novell.managewise.maps.atlasdb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LocationHolder implements Streamable
{
	public Location value;

	public LocationHolder()
	{
	}

	public LocationHolder(Location initial)
	{
		value=initial;
	}

	public void _read(InputStream i)
	{
		value=LocationHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		LocationHelper.write(o,value);
	}

	public TypeCode _type()
	{
		return LocationHelper.type();
	}

}
