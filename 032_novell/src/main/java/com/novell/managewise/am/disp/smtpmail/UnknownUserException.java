package com.novell.managewise.am.disp.smtpmail;

/**
 * The SMTP server refused a recipient of the message (RCPT TO); the mail is not sent.
 */
public class UnknownUserException extends SMTPErrorException
{
    public UnknownUserException()
    {
        super("unknown recipient");
    }
}
