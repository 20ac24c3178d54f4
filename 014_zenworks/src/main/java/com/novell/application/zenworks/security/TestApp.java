/*
 * Exercises the NICI-backed security provider end to end: it registers ZFSSecurityProvider, then
 * runs an RSA round and an RC2 round. In each round it generates a key, encrypts (and for RSA also
 * signs), exports the key bytes, finalizes and drops the original key object, then rebuilds the
 * key through a key factory and decrypts or verifies with the rebuilt key. One Cipher variable is
 * reused across both rounds, and each later step consumes the ciphertext, signature, IV or encoded
 * key left by an earlier one. NativeNICI.CCSShutdown is called at the end of main and before each
 * early return. Three file helpers stream FileToBeEncrypted.txt, EncryptedFile.txt and
 * DecryptedFile.txt through the RC2 cipher.
 */
package com.novell.application.zenworks.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Enumeration;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

class TestApp
{

	/**
	 * Runs when TestApp is initialized, before main; if JNINICI cannot be loaded the
	 * UnsatisfiedLinkError aborts class initialization and main never runs.
	 */
	static
	{
		System.loadLibrary("JNINICI");
	}

  public static void main( String args[] )
  {
      // Set before any provider class is used, so code reading this property during key generation
      // sees the value.
      System.setProperty("install.dir.ted", "SYS:\\ZENWORKS\\PDS\\TED");
      String theDataToEncrypt   = "This is a slightly bigger string to allow a better tesing of the encryption algorighm.";
      byte[] theDataToEncryptAsBytes = theDataToEncrypt.getBytes();
      byte[] theEncryptedDataAsBytes = null;
      String theDataToSign      = "Here is a string that I would like to sign and then verify.";
	  byte[] theDataToSignAsBytes = theDataToSign.getBytes();
	  byte[] theRSASignatureAsBytes = null;
	  Signature theRSASignatureObj = null;

	  KeyPairGenerator    theRSA3GenObj				 = null;
	  KeyPair             theRSA3KeyPair             ;
	  RSANICIPrivateKey   theRSANICIPrivKey          = null;
	  RSANICIPublicKey    theRSANICIPublKey          = null;
	  // shared by the RSA and the RC2 rounds
	  Cipher              theCipherObj               = null;

	  // The reloaded keys are built by the factories from encoded bytes alone, after the originals
	  // have been finalized.
	  KeyFactory			theRSA3KeyFactory			   = null;
	  RSANICIPrivateKey		theRSANICIPrivKeyReloaded  = null;
	  RSANICIPublicKey		theRSANICIPublKeyReloaded  = null;

	  KeyGenerator        theRC2GenObj               = null;
	  RC2NICIKey		  theRC2NICIKeyObj           = null;

	  RC2NICIKey		  theRC2NICIKeyObjReloaded    = null;

	  // Constructing the provider runs its static initializer, which also tries to load the native
	  // libraries.
	  Provider tmpProvider = new ZFSSecurityProvider();
      // Positions are 1-based, so this makes the provider second in preference order; the TED3_
      // names are registered only by this provider, so getInstance still resolves to it.
      Security.insertProviderAt(tmpProvider, 2);
      try{
		  // Lists every installed provider and its registered keys, such as "Cipher.TED3_RC2", so
		  // the output shows whether the insert succeeded; any exception here is swallowed and the
		  // test continues.
		  Provider[] providers = Security.getProviders();
		  for (int i = 0; i < providers.length; i++)
		  {
			  System.out.println(providers[i]);
			  Enumeration e = providers[i].keys();
			  while(e.hasMoreElements())
			  { System.out.println("    "+e.nextElement()); }
		  }
      }
      catch(Exception e){}

	  System.out.println("------------GENERATING KEY PAIR-----------------");
      try
      {
		theRSA3GenObj  = KeyPairGenerator.getInstance("TED3_RSA");
		// Requests a 2048-bit key through the provider's own parameter spec; the null SecureRandom
		// leaves randomness to the generator.
		theRSA3GenObj.initialize( new NICIAlgorithmParameterSpec(2048, true, true), null);

	// A null pair ends the run, but only after the native subsystem is shut down.
	if((theRSA3KeyPair = theRSA3GenObj.genKeyPair()) == null)
	{
		NativeNICI.CCSShutdown();
		return;
	}
	 theRSANICIPrivKey = (RSANICIPrivateKey) theRSA3KeyPair.getPrivate();
	 theRSANICIPublKey = (RSANICIPublicKey) theRSA3KeyPair.getPublic();
	 // The printed native context and key-object handles can be compared with those of the
	 // injected keys printed later.
	 System.out.println("Pub Key's Context = "		 + theRSANICIPublKey.niciContextHandle);
	 System.out.println("Priv Key's Context = "		 + theRSANICIPrivKey.niciContextHandle);
	 System.out.println("Pub Key's Key Handle = "	 + theRSANICIPublKey.niciKeyObjectHandle);
	 System.out.println("Priv Key's Key Handle = "	 + theRSANICIPrivKey.niciKeyObjectHandle);
      }
      catch( NoSuchAlgorithmException e )
      {
          System.out.println("ON RSA GET KEY PAIR GEN INSTANCE - "+e.getMessage());
          NativeNICI.CCSShutdown();
          return;
      }
      catch( InvalidAlgorithmParameterException e )
      {
        System.out.println("ON RSA GEN KEY PAIR - "+e.getMessage());
        NativeNICI.CCSShutdown();
        return;
      }

      System.out.println("------------ENCRYPT THE TEST DATA WITH RSA PUB KEY-----------------");
      try
      {
        theCipherObj = Cipher.getInstance("TED3_RSA");

          String myStringToEncrypt = "This should be several buffers worth of encrypted data so it is a better test.";
          byte[] dataToEncrypt = myStringToEncrypt.getBytes();
		  // Encrypts with the public key; the ciphertext kept in theEncryptedDataAsBytes is
		  // decrypted later with the reloaded private key.
		  theCipherObj.init(Cipher.ENCRYPT_MODE, theRSANICIPublKey, new SecureRandom());
          theEncryptedDataAsBytes = theCipherObj.doFinal(dataToEncrypt, 0, dataToEncrypt.length);
          System.out.println("Data to encrypt = " + myStringToEncrypt);
          // Converting ciphertext to a String with the platform charset only gives a rough view;
          // the trailing count is the real ciphertext length.
          System.out.println("Encrypted = " + new String(theEncryptedDataAsBytes) + "     #="+theEncryptedDataAsBytes.length );
      }
      catch( NoSuchAlgorithmException e )
      {
        System.out.println("ON RSA ENCRYPTION THREW - " + e.getMessage());
      }
      catch( NoSuchPaddingException e )
      {
        System.out.println("ON RSA ENCRYPTION THREW - " + e.getMessage());
      }
      catch( InvalidKeyException e )
      {
        System.out.println("ON RSA ENCRYPTION THREW - " + e.getMessage());
      }
      catch ( BadPaddingException e )
      {
        System.out.println("ON RSA ENCRYPTION THREW - " + e.getMessage());
      }
      catch ( IllegalBlockSizeException e )
      {
        System.out.println("ON RSA ENCRYPTION THREW - " + e.getMessage());
      }

      System.out.println("------------SIGN THE TEST DATA WITH RSA PRIVATE KEY-----------------");
      try
      {
		  // The Signature object is kept and reused for verification, where initVerify resets it
		  // to verify mode.
		  theRSASignatureObj = Signature.getInstance("TED3_SHA-1/RSA");

          String myStringToHash = "This is a string that is fairly good size to check out signing with.";
          byte[] bytesToHash = myStringToHash.getBytes();
		  // Signs with the private key; the verify step later hashes this same text, so it can
		  // only report true if the signature survives the key export and reload.
		  theRSASignatureObj.initSign(theRSANICIPrivKey);
		  theRSASignatureObj.update( bytesToHash, 0, bytesToHash.length );
          theRSASignatureAsBytes = theRSASignatureObj.sign();
          System.out.println("Data to sign = " + myStringToHash);
          System.out.println("Signature = "    + new String( theRSASignatureAsBytes ) );
      }
      catch ( Exception e )
      {
        System.out.println("ON RSA SIGNING THREW - " + e.getMessage());
      }
	  System.out.println("------------GETTING ENCODED KEY PAIR-----------------");
	  // These encodings are the only thing carried over to the injection step, because the key
	  // objects are finalized and nulled just below.
	  byte[] theEncodedRSAPrivKey = theRSANICIPrivKey.getEncoded();
	  byte[] theEncodedRSAPublicKey = theRSANICIPublKey.getEncoded();
	  // Concatenating a byte[] prints the array's type and identity hash, not its contents.
	  System.out.println("Pub Key's Byte Array = " + theEncodedRSAPublicKey);
	  System.out.println("Priv Key's Byte Array = " + theEncodedRSAPrivKey);
	  System.out.println("------------DESTROYING CONTEXT AND KEY OBJS-----------------");
	  // finalize is invoked directly to release the keys before reinjection; Throwable must be
	  // caught because Object.finalize declares it.
	  try{ theRSANICIPrivKey.finalize(); theRSANICIPublKey.finalize(); }catch(Throwable e){}

	  theRSANICIPrivKey = null; theRSANICIPublKey = null;

      System.out.println("------------INJECTING KEY PAIR-----------------");
      try{ theRSA3KeyFactory = KeyFactory.getInstance("TED3_RSA"); }catch(NoSuchAlgorithmException e){System.out.println("ON RSA INJECTION THREW - " + e.getMessage());}
	  try
	  {
		  // Both the private and the public encoding are wrapped in a PKCS8EncodedKeySpec, so the
		  // factory receives the same spec type for either half of the pair.
		  PKCS8EncodedKeySpec theEncodedRSAPrivKeySpec = new PKCS8EncodedKeySpec(theEncodedRSAPrivKey);
		  PKCS8EncodedKeySpec theEncodedRSAPublicKeySpec = new PKCS8EncodedKeySpec(theEncodedRSAPublicKey);
		  theRSANICIPrivKeyReloaded = (RSANICIPrivateKey)theRSA3KeyFactory.generatePrivate(theEncodedRSAPrivKeySpec);
		  theRSANICIPublKeyReloaded = (RSANICIPublicKey)theRSA3KeyFactory.generatePublic(theEncodedRSAPublicKeySpec);

		  System.out.println("Injected Pub Key's Context = "		 + theRSANICIPublKeyReloaded.niciContextHandle);
		  System.out.println("Injected Priv Key's Context = "		 + theRSANICIPrivKeyReloaded.niciContextHandle);
		  System.out.println("Injected Pub Key's Key Handle = "	 + theRSANICIPublKeyReloaded.niciKeyObjectHandle);
		  System.out.println("Injected Priv Key's Key Handle = "	 + theRSANICIPrivKeyReloaded.niciKeyObjectHandle);

	  }
	  catch( InvalidKeySpecException e )
	  {
        System.out.println("ON RSA INJECTION THREW - " + e.getMessage());
      }

	  System.out.println("------------DECRYPT THE TEST DATA WITH RE-INJETED RSA PRIV KEY-----------------");
      try
      {
		  // Reinitializing the RSA cipher kept from the encryption step switches it to decrypt
		  // mode with the reloaded private key; the output matches the encrypted text only if
		  // injection rebuilt the same key.
		  theCipherObj.init(Cipher.DECRYPT_MODE, theRSANICIPrivKeyReloaded, new SecureRandom());
		  byte[] outputDataAsBytes = theCipherObj.doFinal(theEncryptedDataAsBytes, 0, theEncryptedDataAsBytes.length);
		  String outputDataAsString = new String(outputDataAsBytes);
		  System.out.println("Decrypted data = " + outputDataAsString);
	  }
	  catch( InvalidKeyException e )
	  {
        System.out.println("ON RSA DECRYPTION THREW - " + e.getMessage());
      }
      catch ( BadPaddingException e )
      {
        System.out.println("ON RSA DECRYPTION THREW - " + e.getMessage());
      }
      catch ( IllegalBlockSizeException e )
      {
        System.out.println("ON RSA DECRYPTION THREW - " + e.getMessage());
      }
	  System.out.println("------------VERIFY THE SIGNATURE WITH THE SAME TEST DATA WITH RSA PUBLIC KEY-----------------");
      try
      {
          String myStringToHash = "This is a string that is fairly good size to check out signing with.";
          byte[] bytesToHash = myStringToHash.getBytes();
		  // Uses the reloaded public key, so a true result shows that the exported public key
		  // still matches the private key that signed.
		  theRSASignatureObj.initVerify(theRSANICIPublKeyReloaded);
		  theRSASignatureObj.update( bytesToHash, 0, bytesToHash.length );

		  boolean verified = theRSASignatureObj.verify(theRSASignatureAsBytes);

          System.out.println("Data to verify = " + myStringToHash);
          System.out.println("Verified = "   + verified);
      }
      catch ( Exception e )
      {
        System.out.println("ON RSA VERIFICATION THREW - " + e.getMessage());
      }

	  SecretKey theSecretKey = null;
	  System.out.println("------------GENERATING RC2 KEY-----------------");
      try
      {
         theRC2GenObj  = KeyGenerator.getInstance("TED3_RC2");
		 // Requests a 128-bit RC2 key; the parameter spec's two flags differ from the RSA request
		 // in the last one.
		 theRC2GenObj.init( new NICIAlgorithmParameterSpec(128, true, false), null);

		 theRC2NICIKeyObj = (RC2NICIKey)theRC2GenObj.generateKey();
		 System.out.println("RC2 Key's Context = "		 + theRC2NICIKeyObj.niciContextHandle);
		 System.out.println("RC2 Key's Key Handle = "	 + theRC2NICIKeyObj.niciKeyObjectHandle);
      }
      catch( NoSuchAlgorithmException e )
      {
          System.out.println("ON RSA INJECTION THREW - "+e.getMessage());
          NativeNICI.CCSShutdown();
          return;
      }
      catch( InvalidAlgorithmParameterException e )
      {
          System.out.println("ON RSA INJECTION THREW - "+e.getMessage());
          NativeNICI.CCSShutdown();
          return;
      }

      System.out.println("------------ENCRYPT THE TEST DATA WITH RC2 KEY-----------------");
	  RC2NICIEncryptionSpec encryptionSpec = null;
      try
      {
        // Replaces the RSA cipher in the shared variable; the RC2 decryption below reuses this
        // instance.
        theCipherObj = Cipher.getInstance("TED3_RC2");

          String myStringToEncrypt = "This should be several buffers worth of encrypted data so it is a better test.";
          byte[] dataToEncrypt = myStringToEncrypt.getBytes();
		  theCipherObj.init(Cipher.ENCRYPT_MODE, theRC2NICIKeyObj, new SecureRandom());
          theEncryptedDataAsBytes = theCipherObj.doFinal(dataToEncrypt, 0, dataToEncrypt.length);
		  // The IV produced during encryption is captured here because the injected key carries no
		  // IV, and decryption at the end must be given the same one.
		  encryptionSpec = new RC2NICIEncryptionSpec(theCipherObj.getIV());
          System.out.println("Data to encrypt = " + myStringToEncrypt);
          System.out.println("Encrypted = " + new String(theEncryptedDataAsBytes) + "     #="+theEncryptedDataAsBytes.length );
      }
      catch( NoSuchAlgorithmException e )
      {
        System.out.println("ON RC2 ENCRYPTION THREW - " + e.getMessage());
      }
      catch( InvalidKeyException e )
      {
        System.out.println("ON RC2 ENCRYPTION THREW - " + e.getMessage());
      }
      catch ( BadPaddingException e )
      {
        System.out.println("ON RC2 ENCRYPTION THREW - " + e.getMessage());
      }
      catch ( NoSuchPaddingException e )
      {
        System.out.println("ON RC2 ENCRYPTION THREW - " + e.getMessage());
      }
      catch ( IllegalBlockSizeException e )
      {
        System.out.println("ON RC2 DECRYPTION THREW - " + e.getMessage());
      }
	  System.out.println("------------GETTING ENCODED RC2 KEY-----------------");
	  // As with RSA, these bytes are all that survives into the injection step once the key object
	  // is finalized.
	  byte[] theEncodedRC2Key = theRC2NICIKeyObj.getEncoded();
	  System.out.println("RC2 Key's Byte Array = " + theEncodedRC2Key);
	  System.out.println("------------DESTROYING CONTEXT AND KEY OBJS-----------------");
	  try{ theRC2NICIKeyObj.finalize(); }catch(Throwable e){}

	  theRC2NICIKeyObj = null;
	  RC2NICIEncryptionSpec theReloadedParams = null;
      System.out.println("------------INJECTING RC2 KEY-----------------");
      try
	  {
		  // The secret key is rebuilt from the encoding through a PKCS8EncodedKeySpec, the same
		  // spec type used for the RSA keys.
		  theRC2NICIKeyObjReloaded = (RC2NICIKey)SecretKeyFactory.getInstance("TED3_RC2").generateSecret( new PKCS8EncodedKeySpec(theEncodedRC2Key) );
		  System.out.println("Injected RC2 Key's Context = "		 + theRC2NICIKeyObjReloaded.niciContextHandle);
		  System.out.println("Injected RC2 Key's Key Handle = "	 + theRC2NICIKeyObjReloaded.niciKeyObjectHandle);
      }
      catch( NoSuchAlgorithmException e ){System.out.println("SECRET KEY FACTORY GET INSTANCE THREW - " + e.getMessage());}
      catch( InvalidKeySpecException e ){System.out.println("SECRET KEY FACTORY GET INSTANCE THREW - " + e.getMessage());}

	  System.out.println("------------DECRYPT THE TEST DATA WITH RE-INJETED RC2 KEY-----------------");
      try
      {
		  // Supplies the IV saved at encryption time; decrypting with a different IV would not
		  // reproduce the plaintext.
		  theCipherObj.init(Cipher.DECRYPT_MODE, theRC2NICIKeyObjReloaded, encryptionSpec, new SecureRandom());
		  byte[] outputDataAsBytes = theCipherObj.doFinal(theEncryptedDataAsBytes, 0, theEncryptedDataAsBytes.length);
		  String outputDataAsString = new String(outputDataAsBytes);
		  System.out.println("Decrypted data = " + outputDataAsString);
	  }
	  catch( InvalidKeyException e )
	  {
        System.out.println("ON RC2 DECRYPTION THREW - " + e.getMessage());
      }
      catch( InvalidAlgorithmParameterException e )
      {
        System.out.println("ON RC2 DECRYPTION THREW - " + e.getMessage());
      }
      catch ( BadPaddingException e )
      {
        System.out.println("ON RC2 DECRYPTION THREW - " + e.getMessage());
      }
      catch ( IllegalBlockSizeException e )
      {
        System.out.println("ON RC2 DECRYPTION THREW - " + e.getMessage());
      }

	  System.out.println("CALLING SHUTDOWN");
	  // Releases the native subsystem after both rounds; the early returns above make the same
	  // call.
	  NativeNICI.CCSShutdown();
  }

  /**
   * Reverses encryptFile: the spec passed in must carry the IV that encryptFile returned, along
   * with the same key. Reads EncryptedFile.txt and writes DecryptedFile.txt in the working
   * directory.
   */
  public static void decryptFile(SecretKey sKey, RC2NICIEncryptionSpec spec)
  {
    System.out.println("DECRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
    File fileIn  = new File("EncryptedFile.txt");
    File fileOut = new File("DecryptedFile.txt");
    InputStream is = null;
    OutputStream os = null;

    try {
      is = new FileInputStream(fileIn);

      os = new FileOutputStream(fileOut);

      // create cipher
      Cipher c1 = Cipher.getInstance("TED3_RC2");
      c1.init(Cipher.DECRYPT_MODE, sKey, spec, new SecureRandom());

      // Works in 40-byte chunks; a 100-byte file is read as 40, 40 and 20 bytes, each passed to
      // update in turn.
      byte buffer[] = new byte[40];
      int read = is.read( buffer );
      while( read != -1 )
      {
		  // update may hold back input that does not yet fill a cipher block and return null, so
		  // only non-null output is written.
		  byte[] outputBuffer = c1.update( buffer, 0, read );
		  if (outputBuffer != null)
			  os.write(outputBuffer, 0, outputBuffer.length);
		  read = is.read( buffer );
      }


		  System.out.println("JUST BEFORE FINAL CIPHER CALL!!!!!!!!!!!!!!!!!!!!!!!!!");

	  // doFinal emits whatever the cipher still buffers, so skipping it would truncate the output.
	  byte[] outputDataAsBytes = c1.doFinal();

      os.write(outputDataAsBytes, 0, outputDataAsBytes.length);
      is.close();
      os.close();

    } catch (Exception e) {
      System.out.println("EXCEPTION = "+e.getMessage());
    } finally {
      try { if (is != null) is.close(); } catch (Exception ignored) {}
      try { if (os != null) os.close(); } catch (Exception ignored) {}
    }

    System.out.println("COMPLETED DECRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
  }

  /**
   * Encrypts FileToBeEncrypted.txt into EncryptedFile.txt using the same chunked update/doFinal
   * loop as decryptFile. Returns the cipher's IV wrapped in a spec for decryptFile, or null if no
   * cipher instance was obtained.
   */
  public static RC2NICIEncryptionSpec encryptFile(SecretKey sKey )
  {
    System.out.println("ENCRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
    File fileIn  = new File("FileToBeEncrypted.txt");
    File fileOut = new File("EncryptedFile.txt");
    InputStream is = null;
    OutputStream os = null;
	Cipher c1 = null;

    try {
      is = new FileInputStream(fileIn);

      // write to encrypted file
      os = new FileOutputStream(fileOut);

      // create cipher
      c1 = Cipher.getInstance("TED3_RC2");
      // No IV is supplied, so the cipher picks one; that IV is read back at the end of the method.
      c1.init(Cipher.ENCRYPT_MODE, sKey, new SecureRandom());

      byte buffer[] = new byte[40];
      int read = is.read( buffer );
      while( read != -1 )
      {
		  byte[] outputBuffer = c1.update( buffer, 0, read );
		  if (outputBuffer != null)
			  os.write(outputBuffer, 0, outputBuffer.length);
		  read = is.read( buffer );
      }


		  System.out.println("JUST BEFORE FINAL CIPHER CALL!!!!!!!!!!!!!!!!!!!!!!!!!");

	  byte[] outputDataAsBytes = c1.doFinal();

      os.write(outputDataAsBytes, 0, outputDataAsBytes.length);
      is.close();
      os.close();

    } catch (Exception e) {
      System.out.println("EXCEPTION = "+e.getMessage());
    } finally {
      try { if (is != null) is.close(); } catch (Exception ignored) {}
      try { if (os != null) os.close(); } catch (Exception ignored) {}
    }

    System.out.println("COMPLETED ENCRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
	// The IV is read after the streams close, so it is returned even if encryption failed after
	// the cipher was created.
	return c1 == null ? null : new RC2NICIEncryptionSpec( c1.getIV() );
  }

	/**
	 * Encrypts the same input file as encryptFile but through a CipherOutputStream in 16 KB reads.
	 * It returns no IV, so a file written this way cannot be handed to decryptFile without getting
	 * the IV some other way.
	 */
	public static void encryptWithOutputStream(SecretKey sKey)
	{
		System.out.println("ENCRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		File fileIn  = new File("FileToBeEncrypted.txt");
		File fileOut = new File("EncryptedFile.txt");
		InputStream is = null;
		OutputStream os = null;

		try
		{
			is = new FileInputStream(fileIn);
			os = new FileOutputStream(fileOut);
			Cipher c1 = Cipher.getInstance("TED3_RC2");
			c1.init(Cipher.ENCRYPT_MODE, sKey, new SecureRandom());
			CipherOutputStream cos = new CipherOutputStream(os, c1);
			
			byte block[] = new byte[1024*16]; // blocksize is 16K bytes
			int i = is.read(block);
			while (i != -1) {
				// The stream calls the cipher's update internally and writes only the output it
				// produces.
				cos.write(block, 0, i);
				i = is.read(block);
			}		

			System.out.println("FLUSHING ENCRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			// flush writes out only the ciphertext already produced; input the cipher still
			// buffers waits for the close below.
			cos.flush();
			System.out.println("CLOSING ENCRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			is.close();
			// closing the cipher stream writes the final block and closes os
			cos.close();
			}
		catch (Exception e)
		{
		  System.out.println("EXCEPTION = "+e.getMessage());
		}
		finally
		{
		  // Closing again after a successful close has no effect on the file streams; on failure
		  // these calls release whatever was opened.
		  try { if (is != null) is.close(); } catch (Exception ignored) {}
		  try { if (os != null) os.close(); } catch (Exception ignored) {}
		}
		System.out.println("COMPLETED ENCRYPTING FILE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
	}


}
