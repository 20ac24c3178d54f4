package com.novell.zenworks.core.configure;

/**
 * A value entered for a prompt was refused; the message is shown and the value asked for again.
 */
public class ValidationException extends Exception
{
    /** The prompt to go back to, counted from the current one (0: ask the same prompt again). */
    private final int promptOffset;

    public ValidationException(String in_message, int in_promptOffset)
    {
        super(in_message);
        promptOffset = in_promptOffset;
    }
}
