package com.novell.managewise.am.disp.smtpmail;

import java.io.IOException;

/**
 * The SMTP server answered a command with another reply code than the expected one; the message
 * is the command's prefix and the server's reply line.
 */
public class SMTPErrorException extends IOException
{
    public SMTPErrorException()
    {
        super();
    }

    public SMTPErrorException(String message)
    {
        super(message);
    }
}
