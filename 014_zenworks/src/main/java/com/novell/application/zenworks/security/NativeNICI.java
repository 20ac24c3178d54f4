package com.novell.application.zenworks.security;

class NativeNICI
{
	static int CCS_ERROR_UNAVAILABLE = -1;
	static int CCS_ERROR_CC_COUNT = -1;
	static int CCS_ERROR_NOT_AUTHENTICATED = -1;
	static int CCS_ERROR_INVALID_PARAMETER = -1;
	static int CCS_ERROR_INVALID_ALGORITHM = -1;
	static int CCS_ERROR_INVALID_KEY = -1;
	static int CCS_ERROR_INVALID_CC_HANDLE = -1;

	public static int errorCode;

	/**
	 * Method to run the create key application on the native side.
	 */
	native static void SetupKeys();

	/**
	 * Method to intialize the NICI CryptoKit for secure signing.
	 */
	native static void SecureSigning();

	/**
	 * Sets up the NICI Cryptokit for use.
	 */
	native static int CCSInit();

	/**
	 * Closes down the NICI Cryptokit for use.
	 */
	native static void CCSShutdown();

	/***************************************************************************
	*
	* NAME:        CCSCreateContext
	*
	* DESCRIPTION: Returns a context object used for handling Cryptographic Keys
	*
	* INPUTS:      Class   - the requesting class
	*              String  - os unique password from the user
	*
	* NOTES:       This method must be called before any of the remaining CCS
	*              functions as it obtains the requesting CC's context key objects.
	*
	***************************************************************************/
	native static int CCSCreateContext(Class clazz, String password);

	/***************************************************************************
	*
	* NAME:        CCSDestroyContext
	*
	* DESCRIPTION: Destroy the specified context object
	*
	* INPUTS:      int - context handle
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static void CCSDestroyContext(int contextHandle);

	/***************************************************************************
	*
	* NAME:        CCSGenerateKeyPair
	*
	* DESCRIPTION: Generates a RSA Signing/Encrypting public and private key pair.
	*
	* INPUTS:      RSANICIPrivateKey - the private key object to be updated with
	*                                  generated private key
	*              RSANICIPublicKey  - the public key object to be updated with
	*                                  generated public key
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static void CCSGenerateKeyPair(RSANICIPrivateKey key1,
							   RSANICIPublicKey key2);

	/***************************************************************************
	*
	* NAME:        CCSGenerateKey
	*
	* DESCRIPTION: Generates Encrypting key.
	*
	* INPUTS:      RC2NICIKey        - the key object to be updated with
	*                                  generated key
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static void CCSGenerateKey(RC2NICIKey key);

	/***************************************************************************
	*
	* NAME:        CCSGetExtractKeySize
	*
	* DESCRIPTION: Determines the extracted key size in bytes from the NICI CC
	*
	* INPUTS:      NICIKey - the key to analyze
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	* 			   
	***************************************************************************/
	native static int CCSGetExtractKeySize(NICIKey key);
	
	/***************************************************************************
	*
	* NAME:        CCSExtractKey
	*
	* DESCRIPTION: Extracts the NICI format key into the destination buffer.
	*
	* INPUTS:      NICIKey - the key to analyze
	*              byte[]  - buffer to put key bytes into
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static void CCSExtractKey(NICIKey key, byte[] dest);
	
	/***************************************************************************
	*
	* NAME:        CCSInjectKey
	*
	* DESCRIPTION: Injects NICI format key into NICIKey object.  It is determined
	*              if the key is asymmetric (RSA) or symmetric(RC2) based on the
	*              instance of the key object passed in.  If key object is empty, 
	*              a new NICI key object will be created.
	*
	* INPUTS:      byte[]  - the NICI key to inject
	*              NICIKey - object to inject key into
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static void CCSInjectKey(byte[] src, NICIKey key, boolean usedForEncryption, boolean usedForSigning);

	/***************************************************************************
	*
	* NAME:        CCSDataEncryptInit
	*
	* DESCRIPTION: Initializes the encryptor
	*
	* INPUTS:      NICIKey        - key object to do the encryption with
	*              byte[]         - the initialization vector
	*              boolean        - false indicates RC2, true indicates RSA
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static void CCSDataEncryptInit(NICIKey key, byte[] iv, boolean rsa);
	
	/***************************************************************************
	*
	* NAME:        CCSDataDecryptInit
	*
	* DESCRIPTION: Initializes the decryptor
	*
	* INPUTS:      NICIKey     - public or private key object to do the decryption withs
	*              byte[]      - the initialization vector
	*              boolean     - false indicates RC2, true indicates RSA
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static void CCSDataDecryptInit(NICIKey key, byte[] iv, boolean rsa);
	
	/***************************************************************************
	*
	* NAME:        CCSEncryptUpdate
	*
	* DESCRIPTION: Gives buffer to be encrypted
	*
	* INPUTS:      NICIKey           - key object to do the encryption with
	*              byte[]      - the data to encrypt
	*              byte[]      - the resultant encrypted data array
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static int CCSEncryptUpdate(NICIKey key, byte[] inData, byte[] enData);
	
	/***************************************************************************
	*
	* NAME:        CCSDecryptUpdate
	*
	* DESCRIPTION: Decrypts the specified encrypted buffer into the specified
	*              decrypted buffer.
	*
	* INPUTS:      NICIKey           - key object to do the decryption with
	*              byte[]      - the data to be decrypted
	*              byte[]      - the resultant decrypted data array
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static int CCSDecryptUpdate(NICIKey key, byte[] enData, byte[] deData);
	
	/***************************************************************************
	*
	* NAME:        CCSEncryptFinal
	*
	* DESCRIPTION: Called to retrieve any data left over from previous
	*              CCSEncryptUpdate
	*
	* INPUTS:      NICIKey           - key object to do the encryption with
	*              byte[]      - the resultant encrypted data array
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static int CCSEncryptFinal(NICIKey key, byte[] enData);

	/***************************************************************************
	*
	* NAME:        CCSDecryptFinal
	*
	* DESCRIPTION: Called to retrieve any data left over from previous
	*              CCSDecryptUpdate.
	*
	* INPUTS:      NICIKey           - key object to do the decryption with
	*              byte[]      - the resultant decrypted data array
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	***************************************************************************/
	native static int CCSDecryptFinal(NICIKey key, byte[] deData);

	/***************************************************************************
	*
	* NAME:         CCSSignInit
	*
	* DESCRIPTION: Initializes the CCS cryptographic context for signing data.
	*
	* INPUTS:      NICIKey    - private key object used for signing
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	* NOTES:       The CC key object is used during a sign and is not changed
	*              during the SignUpdate and SignFinal calls. A copy of the key
	*              needs to be made for use in these calls.
	*
	***************************************************************************/
	native static void CCSSignInit(NICIKey key);
	
	/***************************************************************************
	*
	* NAME:         CCSVerifyInit
	*
	* DESCRIPTION: Initializes the CCS cryptographic context for verifying a signature.
	*
	* INPUTS:      NICIKey              - public key object used for verifying
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	* NOTES:       The CC key object is used during a verify and is not changed
	*              during the VerifyUpdate and VerifyFinal calls. A copy of the 
	*              key needs to be made for use in these calls.
	*
	***************************************************************************/
	native static void CCSVerifyInit(NICIKey key);
		
	/***************************************************************************
	*
	* NAME:         CCSSignUpdate
	*
	* DESCRIPTION: Digests the buffer with the digest algorithm for signing.
	*
	* INPUTS:      NICIKey - private key object used for signing
	*              byte[]  - data to be digested (hashed) in preparation for signing
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	* NOTES:       The CC key object is used during a sign and is not changed
	*              during the SignUpdate and SignFinal calls. A copy of the key
	*              needs to be made for use in these calls.
	*
	***************************************************************************/
	native static void CCSSignUpdate(NICIKey key, byte[] buffer);
	
	
	/***************************************************************************
	*
	* NAME:        CCSVerifyUpdate
	*
	* DESCRIPTION: Digests the specified buffer for verification with the
	*              previously specified signature.
	*
	* INPUTS:      NICIKey  - public key object uesed to verify signature
	*              byte[]   - buffer to be verified
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	* NOTES:       The CC key object is used during a verify and is not changed
	*              during the CCSVerify call. A copy of the key needs to be
	*              made for use in the VerifyUpdate and VerifyFinal calls.
	*
	***************************************************************************/
	native static void CCSVerifyUpdate(NICIKey key, byte[] buffer);

	/***************************************************************************
	*
	* NAME:        CCSSignFinal
	*
	* DESCRIPTION: Signs the buffer and signature.
	*
	* INPUTS:      NICIKey  - private key object uesed to sign
	*              byte[]   - buffer to contain signature
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	* NOTES:       The CC key object is not changed during a sign.  A copy of the 
	*              key needs to be made for use in the SignUpdate, and SignFinal calls.
	*
	***************************************************************************/
	native static int CCSSignFinal(NICIKey key, byte[] signature);

	/***************************************************************************
	*
	* NAME:       CCSVerifyFinal
	*
	* DESCRIPTION: Verifies the specified buffer and signature.
	*
	* INPUTS:      NICIKey   - public key object used to verify with
	*              byte[]    - signature to be verified
	*
	* OUTPUTS:     errorCode set - 0 indicates success
	*
	* NOTES:       Note that Init must be called prior to this method call.
	*              A copy of the key is made for verification purposes.
	*
	***************************************************************************/
	native static boolean CCSVerifyFinal(NICIKey key, byte[] signature);	

} // end class NativeNICI
