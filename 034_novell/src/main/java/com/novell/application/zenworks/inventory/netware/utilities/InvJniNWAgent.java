package com.novell.application.zenworks.inventory.netware.utilities;

/**
 * This class is the Java bridge to the native methods of the InvJni library,
 * accessed through the Java Native Interface (JNI).
 */
public class InvJniNWAgent
{

	// Call Status that another classes can use for checking the call status
	public static final int CALL_SUCESS = 0;

	public static final int CALL_CANCELLED = 1;

	public static final int CALL_FAILED = 2;

	/* Load the shared library at runtime */
	static
	{
		// The catch rethrows the error unchanged. A missing library therefore fails class
		// initialization, and later uses of the class then fail with NoClassDefFoundError.
		try
		{
			System.loadLibrary("InvJni");
		} catch (UnsatisfiedLinkError ex)
		{
			throw ex;
		}
	}

	/**
	 * Init: Initializes the native agent
	 */

	public native int Init();

	/**
	 * The Jni-suffixed methods only forward to the native methods of the same object.
	 */
	public int InitJni()
	{
		return Init();
	}

	/**
	 * Prompts with the given message and returns the entered UserName
	 * 
	 * @param szUserNameMessage
	 * @return entered UserName
	 */
	public native String getUserName(String szUserNameMessage);

	public String getJniUserName(String szUserNameMessage)
	{
		return getUserName(szUserNameMessage);
	}

	/**
	 * Prompts with the given message and returns the entered Password
	 * 
	 * @param szPwdMessage
	 * @return entered Password
	 */
	public native String getPassword(String szPwdMessage);

	public String getJniPwd(String szPwdMessage)
	{
		return getPassword(szPwdMessage);
	}

	/**
	 * Returns the status of last JNI call
	 * 
	 * @return call status code
	 */
	public native int getCallStatus();

	public int getJniCallStatus()
	{
		return getCallStatus();
	}

	/**
	 * Uninitializes the native agent
	 */
	public native int UnInit();

	public int UnInitJni()
	{
		return UnInit();
	}

	/**
	 * The main method
	 * 
	 */

	public static void main(String args[])
	{
		System.out.println(" Instantiating InvJniNWAgent Class");

		InvJniNWAgent jniAgent = new InvJniNWAgent();

		System.out.println(" Initializing InvJniNWAgent ");
		int nRet = jniAgent.Init();
		int nStatus;

		// Any nonzero result from Init counts as failure, and UnInit is called only after a
		// successful Init.
		if (nRet != 0)
			System.out.println(" Could Not Initialize InvJniNWAgent");
		else
		{
			String szUserName = new String();

			szUserName = jniAgent.getJniUserName("Sybase UserName:");

			// The returned name alone cannot tell a cancel from an entry, so the status is read
			// right after the call, before the next native call.
			nStatus = jniAgent.getJniCallStatus();

			if (nStatus == CALL_CANCELLED)
				System.out.println(" User Cancelled UserName Screen");
			else if (nStatus == CALL_SUCESS)
				System.out.println(" User Entered UserName: "
						+ szUserName);
			else

				System.out.println("Jni Error Code " + nStatus);

			// The entered password is not printed; only the call status is reported.
			jniAgent.getJniPwd("Sybase Password:");

			nStatus = jniAgent.getJniCallStatus();

			if (nStatus == CALL_CANCELLED)
				System.out.println(" User Cancelled Password Screen");
			else if (nStatus == CALL_SUCESS)
			{
				System.out.println(" User Entered Password");
			}

			else
			{
				System.out.println("Jni Error Code " + nStatus);
			}
			jniAgent.UnInit();
		}
	}
}
