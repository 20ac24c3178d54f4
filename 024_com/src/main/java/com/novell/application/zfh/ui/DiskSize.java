package com.novell.application.zfh.ui;

import java.text.DecimalFormat;
import java.text.FieldPosition;

//TODO: Make this class I18N compatible with properly localized
//		results, also consider using MessageFormat instead.
//
public class DiskSize
{

// Static methods
//
static public String makeAutoString( int iDiskSize )
{
	StringBuffer sb = new StringBuffer();

	// Below 1024 the value is shown as plain bytes.
	if ( iDiskSize < BYTES_PER_K )
	{
		// display bytes only
		sb.append( Integer.toString( iDiskSize ) );
		sb.append( ' ' );
		sb.append( UIRes.getString( "DISK_SIZE_BYTES" ) );
	}
	else if ( iDiskSize < BYTES_PER_MB )
	{
		// display kilobytes only
		sb.append( Integer.toString(
				(iDiskSize + (BYTES_PER_K / 2)) / BYTES_PER_K ) );
		sb.append( ' ' );
		sb.append( UIRes.getString( "DISK_SIZE_KB" ) );
	}
	else
	{
		// display megs with one decimal place
		double iMegs = iDiskSize / BYTES_PER_MB * 10.0f;
		Double doubleMegs = new Double(iMegs + 0.5);
		iMegs = doubleMegs.intValue();

		// now format the string
		DecimalFormat df = new DecimalFormat();
		FieldPosition fp = new FieldPosition( DecimalFormat.FRACTION_FIELD );
		// Always exactly one fraction digit.
		df.setMinimumFractionDigits( 1 );
		df.setMaximumFractionDigits( 1 );
		df.format( iMegs / 10.0, sb, fp );
		sb.append( ' ' );
		sb.append( UIRes.getString( "DISK_SIZE_MB" ) );
	}

	return sb.toString();
}

private static final int BYTES_PER_K = 1024;
private static final float BYTES_PER_MB = 1024 * 1024;

}
