package com.novell.install.zenworks;

/*
 * This class represents the Exception that the module throws during any kind of error
 */
public class InstallException extends Exception
{
    private int errorCode = 0;
    /**
     * 999 stays only when the no-argument or Exception-only constructor is used; the others set
     * the category.
     */
    private int errorCategory = 999; //Default
    
    /**
     * Held apart from the Throwable cause, so getCause() stays null for every constructor here.
     */
    private Exception rootException = null;

	public InstallException()
	{
			super();
	}

	public InstallException( int errorCode, int errorCategory, String message  )
	{
		super( message );
        this.errorCode = errorCode;
        this.errorCategory= errorCategory;
        rootException = null;
	}

	/** Provide the exception supplied as the root exception for
	 *  throwable thrown.
	*/
	public InstallException( int errorCode, int errorCategory, String message, Exception e )
	{
		super( message );
        this.errorCode = errorCode;
		this.errorCategory= errorCategory;
        rootException = e;
	}

	/** Provide the error code and
	 *  exception supplied as the root exception for
	 *  throwable thrown.
	*/
	public InstallException( int errorCode, String message, Exception e )
	{
		super( message );
        this.errorCode = errorCode;
		// The category is derived from the error code.
		this.errorCategory= InvInstallUtils.getErrorCategory(errorCode);
        rootException = e;
	}

	public InstallException( Exception e )
	{
		// There is no message, so getMessage() returns null.
		rootException = e;
	}

	/** Provide the error code, 
	 *	exception supplied as the root exception for
	 *  throwable thrown.
	*/
	public InstallException( int errorCode, String message )
	{
		super( message );
        this.errorCode = errorCode;
		this.errorCategory= InvInstallUtils.getErrorCategory(errorCode);
        rootException = null;
	}

    /*
     *Gets the error Category to which this error belongs
     * @return int 
     */
	public int getErrorCategory() { return this.errorCategory; }
    
    /*
     *Gets the error code that represents this error
     * @return int 
     */
	public int getErrorCode() { return this.errorCode; }

	/** Get the root exception, if any.
	*/
	public Exception getRootException() { return rootException; }
    
    public static void main( String [] args )
    {
        try 
        {
            throw new InstallException( 1000, "Message" ) ;
        }
        catch( InstallException ie )
        {
           System.out.println( new StringBuffer( String.valueOf(ie.getErrorCode()) ).append( " : ").append( ie.getMessage() ).toString());
           System.out.println( ie );
        }
    }
}
