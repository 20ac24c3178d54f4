package com.novell.zenworks.datamodel.configuration;

/**
 * An exception thrown by DataModelConfiguration if a default folder definition is found
 * to already exist.
 */
public class DuplicateDefaultFolderException extends InvalidDefaultFolderException
{
	/**
	 * Constructs a new DuplicateDefaultFolderException.
	 */
    public DuplicateDefaultFolderException()
    {
        // Subclass of InvalidDefaultFolderException, so a handler for that type also catches
        // duplicates. Catch this one first to treat it separately.
        super();
    }

	/**
	 * Constructs a new DuplicateDefaultFolderException.
	 * 
	 * @param message The error message
	 */
    public DuplicateDefaultFolderException(String message)
    {
        super(message);
    }

	/**
	 * Constructs a new DuplicateDefaultFolderException.
	 * 
	 * @param message The error message
	 * @param cause The cause of this exception
	 */
    public DuplicateDefaultFolderException(String message, Throwable cause)
    {
        super(message, cause);
    }

	/**
	 * Constructs a new DuplicateDefaultFolderException.
	 * 
	 * @param cause The cause of this exception
	 */
    public DuplicateDefaultFolderException(Throwable cause)
    {
        super(cause);
    }

	/**
	 * Constructs a new DuplicateDefaultFolderException.
	 * 
	 * @param folder The default folder path
	 * @param parent The parent of this definition
	 */
    public DuplicateDefaultFolderException(String folder, String parent)
    {
        // Example: folder "/A/B" and parent "/A" give the message "/A/B: /A". A bare null second
        // argument is ambiguous with the Throwable overload and needs a cast.
        super(folder + ": " + parent);
    }
}
