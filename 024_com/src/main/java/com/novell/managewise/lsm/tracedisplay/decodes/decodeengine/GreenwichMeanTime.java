package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

/**
 *
 *  Description: This class decodes Greenwich Mean Time( GMT ) value.
*/
public class GreenwichMeanTime
{
    private int [] month_days = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
    private int relativeYear;

    private long value = 0;
    private int [] timeMonthDay = new int[5];
    private int year = 0;

    /**
     * @param long the value
     */
    public GreenwichMeanTime( long value )
    {
        relativeYear = 1970;
        this.value = value;
        decodeGMT();
    }

    /**
     * @param long the value
     * @param int the value of the year
     */
    public GreenwichMeanTime( long value, int relativeYear )
    {
        this.value = value;
        this.relativeYear = relativeYear;
        decodeGMT();
    }

    /**
     * Splits a signed seconds count from the start of relativeYear into second, minute, hour,
     * month, day and year. This runs once per instance, from the constructor, so setting February
     * to 29 days affects only this decode.
     */
    private void decodeGMT()
    {
        int i;
        long value2 = 0;
        int before1970 = 0;
        int year2 = 0;
        int day = 0;
        int month = 0;
        long temp;
        int sec2;
        int min2;
        int hour2;
        int day2;

        if( this.value < 0 )
        {
            before1970 = 1;
            value2 = Math.abs( this.value );
        }
        else
        {
            value2 = this.value;
        }
        // A century year that is no multiple of 400, such as 1900, has no 29 February. One day
        // counted in from its 1 March on lets the 4-year blocks below, each with a leap day, match
        // the calendar.
        if( before1970 == 0 && relativeYear % 100 == 0 && relativeYear % 400 != 0
            && value2 >= 59 * 86400L )
            value2 += 86400;
        // For example, 90061 seconds gives 1 s, 1 min, 1 h and 1 whole day left over.
        temp = value2 % 60;
        sec2 = ( int ) temp;
        value2 = value2 / 60;
        temp = value2 % 60;
        min2 = ( int ) temp;
        value2 = value2 / 60;
        temp = value2 % 24;
        hour2 = ( int ) temp;
        value2 = value2 / 24;
        
        day2 = ( int )( value2 / 1461);   //365*4 + 1 = 1461  - to calculate leap years
        
        day = ( int )( value2 % 1461);
        year2 = day2 * 4;
        
        // Each year in the 4-year block takes 365 days, plus one more when that year is a
        // leap year.
        while( day >= ( isLeapOffset( year2, before1970 ) ? 366 : 365 ) )
        {
            if( isLeapOffset( year2, before1970 ) )
                day--;
            year2 ++ ;
            day = day - 365;
        }
        // Negative values count back from relativeYear: each unit is complemented, with a borrow
        // into the next unit, and months run back from December.
        if( before1970 == 1 )
        {
            if( sec2 > 0 )
            {
                sec2 = 60 - sec2;
                min2++;
            }
            if( min2 > 0 )
            {
                min2 = 60 - min2;
                hour2++;
            }
            if( hour2 > 0 )
            {
                hour2 = 24 - hour2;
            }
            // to check leap year
            day2 = relativeYear - 1 - year2;
            // Any year divisible by 4 is a leap year here, with no century rule.
            if( day2 % 4 == 0 )
                month_days[1] = 29;
            
            // count the months backwards from December
            for( i = 11; ( day - month_days[i] ) > 0; i-- )
            {
                day = day - month_days[i];
            }
            month = i;
            day = Math.abs( day - month_days[i] );
        }
        else
        {
            day2 = relativeYear + year2;
            // to check leap year
            if( day2 % 4 == 0 )
                month_days[1] = 29;
            day++;
            for( i = 0; ( day - month_days[i] ) > 0; i++ )
            {
                day = day - month_days[i];
            }
            month = i;
        }
        timeMonthDay[0] = sec2;
        timeMonthDay[1] = min2;
        timeMonthDay[2] = hour2;
        timeMonthDay[3] = month + 1;
        timeMonthDay[4] = day;
        // day2 now holds the calendar year for both signs.
        this.year = day2;
    }

    /**
     * Tells whether the year that lies offset whole years from relativeYear, forwards or
     * backwards, is a leap year.
     */
    private boolean isLeapOffset( int offset, int before1970 )
    {
        int y = ( before1970 == 1 ) ? relativeYear - 1 - offset : relativeYear + offset;
        return y % 4 == 0;
    }

    /**
     * @return int[]  - seconds, minutes, hours, month and day
     */
    public int[] getTimeMonthDay()
    {
        // Order: seconds, minutes, hours, 1-based month, day. The caller gets this instance's own
        // array.
        return timeMonthDay;
    }

    /**
     * @return int value
     */
    public int getYear()
    {
        return year;
    }

}
