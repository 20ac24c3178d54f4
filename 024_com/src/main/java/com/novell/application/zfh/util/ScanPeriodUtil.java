/*
 * Converts between a colon-separated days:hours:minutes schedule string and a pair of an amount
 * and a unit code, where code 0 is hours, 1 minutes, 2 days and 3 weeks.
 */
package com.novell.application.zfh.util;

import java.util.StringTokenizer;

final class ScanPeriodUtil
{
	private static final String PERIOD_DELIM = ":";
	private static final int DAYS_IN_WEEK = 7;
	
	
	/**
	 * Returns [amount, unit], and the first nonzero field wins: 14:0:0 gives [2, 3], 3:0:0 gives
	 * [3, 2], and 0:5:30 gives [5, 0], dropping the minutes. Null, empty, all-zero, short or
	 * non-numeric input keeps the defaults, because results are stored only after all three fields
	 * parse.
	 */
	public static int[] parsePeriodString( String periodStr, int defaultPeriod, int defaultPeriodType )
	{
		int[] periodInfo = new int[2];
		periodInfo[ 0 ] = defaultPeriod;
		periodInfo[ 1 ] = defaultPeriodType;

		if( ( periodStr != null ) && ( periodStr.length() > 0 ) )
		{
			StringTokenizer tokenParser = new StringTokenizer( periodStr, PERIOD_DELIM );
			try
			{
				String tempStr = tokenParser.nextToken();
				int days = Integer.parseInt( tempStr );

				tempStr = tokenParser.nextToken();
				int hours = Integer.parseInt( tempStr );

				tempStr = tokenParser.nextToken();
				int minutes = Integer.parseInt( tempStr );

				if( days != 0 )
				{
					if( ( days % DAYS_IN_WEEK ) == 0 )
					{
						periodInfo[ 0 ] = days / DAYS_IN_WEEK;
						periodInfo[ 1 ] = 3;
					}
					else
					{
						periodInfo[ 0 ] = days;
						periodInfo[ 1 ] = 2;
					}
				}
				else if( hours != 0 )
				{
					periodInfo[ 0 ] = hours;
					periodInfo[ 1 ] = 0;
				}
				else if( minutes != 0 )
				{
					periodInfo[ 0 ] = minutes;
					periodInfo[ 1 ] = 1;
				}
			}
			catch( Exception exp )
			{
			}
		}
		return periodInfo;
	}
	
	
	/**
	 * This is the inverse of parsePeriodString: the value goes in one field and the others are 0,
	 * so (2, 3) gives 14:0:0 and an unknown type gives 0:0:0.
	 */
	public static String makePeriodString( int periodValue, int periodType )
	{
		StringBuffer bufferPtr = new StringBuffer();
		if( periodType == 3 )
		{
			// weeks
			bufferPtr.append( Integer.toString( DAYS_IN_WEEK * periodValue ) );
		}
		else if( periodType == 2 )
		{
			// days
			bufferPtr.append( Integer.toString( periodValue ) );
		}
		else
		{
			bufferPtr.append( Integer.toString( 0 ) );
		}
		bufferPtr.append( PERIOD_DELIM );
		if( periodType == 0 )
		{
			// hours
			bufferPtr.append( Integer.toString( periodValue ) );
		}
		else
		{
			bufferPtr.append( Integer.toString( 0 ) );
		}
		bufferPtr.append( PERIOD_DELIM );
		if( periodType == 1 )
		{
			// minutes
			bufferPtr.append( Integer.toString( periodValue ) );
		}
		else
		{
			bufferPtr.append( Integer.toString( 0 ) );
		}
		
		// return the period as a string
		return bufferPtr.toString();
	}
}
