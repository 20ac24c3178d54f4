package com.novell.application.zenworks.inventory.netware.utilities;

/**
 * Thin Java face over the native InvJni library. Every instance method forwards to a native call,
 * so the library must load before any of them is used.
 */
public class InvJniNWAgent {

    /**
     * <br> Native part of the implementation
     * <br> Native functions are stored in the InvJni library
     */

    /**
     * <br> Native function for getting the password entered by the user
     *
     * @param szPwdPrompt  	A string representing the prompt
     * @return 			A String object,null if user cancels Login screen
     *
     * <br> Immediately after calling this method, call getCallStatus()
     * <br> to see whether there was a user cancellation or not
     */

    public native String getPassword(String szPwdPrompt);

    /**
     * <br> Native function for getting the user name entered by the user <br>
     *
     * @param szUserPrompt  A string representing the prompt
     * @return              A String object,null if user cancels Login screen
     *
     * <br> Immediately after calling this method, call getCallStatus()
     * <br> to see whether there was a user cancellation or not
     */

    public native String getUserName(String szUserPrompt);

    /**
     * <br> Native function to get status of the previous call
     * <br>
     * @return int representing the status
     *
     */

    public native int getCallStatus();

    /**
     * <br> Native function for initialization <br>
     * @return int representing the status
     *
     */

    public native int Init();

    /**
     * <br> Native function for UnInitialization <br>
     * @return int representing the status
     *
     */

    public native int UnInit();


    /**
     * Load the JNI library
     */
    static {
        // Loads once, when the class is initialised. If the library is missing,
        // UnsatisfiedLinkError is thrown and the class cannot be used.
        try {
	       System.loadLibrary("InvJni");
        } catch (UnsatisfiedLinkError ule) {
          throw(ule);
        }
    }

    /**
     * valid status values returned by getCallStatus()
     */

    public static final int CALL_SUCESS    = 0;
    /**
     * Values from getCallStatus(), which reports on the most recent getUserName or getPassword
     * call. Read it straight after that call, before any other native call.
     */
    public static final int CALL_CANCELLED = 1;
    public static final int CALL_FAILED    = 2;

    /**
     * Public Java wrappers on the native functions
     */

    /**
     * <br> Java wrapper of the native Init function
     *
     */
    public int InitJni()
    {
        // Returns the native status unchanged. main treats any value other than 0 as failure and
        // stops before prompting.
        return Init();
    }

    /**
     * <br> Java wrapper of the native UnInit function
     *
     */
    public int UnInitJni()
    {
        return UnInit();
    }

    /**
     * <br> Java wrapper of the native getPassword function
     *
     * @param szPwdPrompt  	A string representing the prompt
     */
    public String getJniPwd(String szPwdPrompt)
    {
        return getPassword(szPwdPrompt);
    }

    /**
     * <br> Java wrapper of the native getUserName function
     *
     * @param szUserPromt  A string representing the prompt
     */
    public String getJniUserName(String szUserPromt)
    {
        return getUserName(szUserPromt);
    }

    /**
     * <br> Java wrapper of the native getCallStatus function
     */
    public int getJniCallStatus()
    {
        return getCallStatus();
    }


    /*
     * Java Stub functions
     */

    public static void main(String args[]) {

	System.out.println(" Instantiating InvJniNWAgent Class");
        InvJniNWAgent a = new InvJniNWAgent();

	System.out.println(" Initializing InvJniNWAgent ");
	int result = a.InitJni();

	if( result != 0)
	{
		System.out.println(" Could Not Initialize InvJniNWAgent");
		return;
	}

        String pwd;
        String username = new String();
	int status;

	// null is returned on cancellation, so the status that follows, not the returned string,
	// decides what happened.
	username = a.getJniUserName("Sybase UserName:");

	status = a.getJniCallStatus();

	if(status == CALL_CANCELLED)
	{
        	System.out.println(" User Cancelled UserName Screen");
	}
	else if( status == CALL_SUCESS)
	{
	        System.out.println(" User Entered UserName: " + username);
	}
	else
	{
	        System.out.println("Jni Error Code " + status);
	}

	pwd = a.getJniPwd("Sybase Password:");

	status = a.getJniCallStatus();

	if(status == CALL_CANCELLED)
	{
        	System.out.println(" User Cancelled Password Screen");
	}
	else if( status == CALL_SUCESS)
	{
	        System.out.println(" User Entered Password: " + pwd);
	}
	else
	{
	        System.out.println("Jni Error Code " + status);
	}

	a.UnInitJni();
    }
}
