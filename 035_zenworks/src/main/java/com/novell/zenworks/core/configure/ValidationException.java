package com.novell.zenworks.core.configure;

/**
 * A value entered for a prompt was refused; the message is shown and the value asked for again.
 */
public class ValidationException extends Exception
{
    /** in_promptOffset: the prompt to go back to, counted from the current one; every caller asks the same one again (0). */
    public ValidationException(String in_message, int in_promptOffset)
    {
        super(in_message);
    }
}
