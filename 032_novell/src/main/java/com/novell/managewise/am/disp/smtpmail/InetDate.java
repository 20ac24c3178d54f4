package com.novell.managewise.am.disp.smtpmail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date as an Internet mail header writes it (RFC 822), e.g. "Tue, 15 Dec 2026 14:51:26 +0000".
 */
public class InetDate
{
    private Date date;

    /** The current time. */
    public InetDate()
    {
        this(new Date());
    }

    public InetDate(Date date)
    {
        this.date = date;
    }

    public String toString()
    {
        return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(date);
    }
}
