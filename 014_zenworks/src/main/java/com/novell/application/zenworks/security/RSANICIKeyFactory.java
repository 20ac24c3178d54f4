/*
 * Turns encoded key specs into RSA private and public key objects backed by a native NICI context,
 * and turns those keys back into specs. Both generate methods follow the same path: open a context
 * from the secure.sig file in the directory named by the secure.sig.dir.ted system property, parse
 * one fixed byte layout, build the key object, inject the wrapped key, then check the static
 * NativeNICI.errorCode. Failures give null rather than an exception.
 */
package com.novell.application.zenworks.security;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSANICIKeyFactory
 */
public final class RSANICIKeyFactory extends KeyFactorySpi {

    /** Create a new instance of RSANICIKeyFactory */
    public RSANICIKeyFactory() {

    }

    protected PrivateKey engineGeneratePrivate(KeySpec keySpec_) {
        // The key spec is a PKCS8 Encoded blob which has the vital information about the Key 
        // that needs to be injected.
        RSANICIPrivateKey chilledKey = null;

        if (!(keySpec_ instanceof PKCS8EncodedKeySpec)) {
            return null;
        }
        // If the property is unset, string concatenation yields a path starting with the text
        // null.
        String path = System.getProperty("secure.sig.dir.ted");
        int niciHandle = NativeNICI.CCSCreateContext((new NativeNICI()).getClass(), path + File.separator + "secure.sig");

        byte[] encodedKey = ((PKCS8EncodedKeySpec) keySpec_).getEncoded();
        byte[] wrappedKey = null;
        int niciKeyId = 0;
        boolean niciUsedForEncryption = false;
        boolean niciUsedForSigning = false;
        ByteArrayInputStream bais = null;
        DataInputStream dis = null;

        try {
            bais = new ByteArrayInputStream(encodedKey);
            dis = new DataInputStream(bais);
            // Layout is a big-endian int length, that many wrapped-key bytes, an int key id, then
            // two one-byte booleans for encryption and signing use; for example a 3-byte wrapped
            // key gives 4 + 3 + 4 + 1 + 1 = 13 bytes. Input that is too short makes readInt or
            // readBoolean throw EOFException, which is an IOException and so returns null.
            int wrappedKeyLength = dis.readInt();
            wrappedKey = new byte[wrappedKeyLength];
            dis.read(wrappedKey, 0, wrappedKeyLength);
            niciKeyId = dis.readInt();
            niciUsedForEncryption = dis.readBoolean();
            niciUsedForSigning = dis.readBoolean();
            dis.close();
        } catch (IOException ioe) {
            return null;
        }

        //
        //  Construct the NICI private key chilled object...
        //
        chilledKey = new RSANICIPrivateKey(niciHandle, niciKeyId, niciUsedForEncryption, niciUsedForSigning);

        // The last flag is false here, while the public-key path passes true; the wrapped bytes
        // are handed to the native layer together with the key object built above.
        NativeNICI.CCSInjectKey(wrappedKey, chilledKey, true, false);

        // errorCode is a static field, so it is read right after the native call that set it.
        if (NativeNICI.errorCode != 0) {
            return null; // There was a problem
        }
        return chilledKey;

    }

    /**
     * Any EncodedKeySpec is accepted, so both X509EncodedKeySpec and PKCS8EncodedKeySpec reach the
     * same parsing.
     */
    protected PublicKey engineGeneratePublic(KeySpec keySpec_) {
        // The key spec is an encoded blob which has the vital information about the Key 
        // that needs to be injected.
        RSANICIPublicKey chilledKey = null;

        if (!(keySpec_ instanceof EncodedKeySpec)) {
            return null;
        }

        String path = System.getProperty("secure.sig.dir.ted");
        int niciHandle = NativeNICI.CCSCreateContext((new NativeNICI()).getClass(), path + File.separator + "secure.sig");

        byte[] encodedKey = ((EncodedKeySpec) keySpec_).getEncoded();
        byte[] wrappedKey = null;
        int niciKeyId = 0;
        boolean niciUsedForEncryption = false;
        boolean niciUsedForSigning = false;
        ByteArrayInputStream bais = null;
        DataInputStream dis = null;

        try {
            bais = new ByteArrayInputStream(encodedKey);
            dis = new DataInputStream(bais);
            int wrappedKeyLength = dis.readInt();
            wrappedKey = new byte[wrappedKeyLength];
            dis.read(wrappedKey, 0, wrappedKeyLength);
            niciKeyId = dis.readInt();
            niciUsedForEncryption = dis.readBoolean();
            niciUsedForSigning = dis.readBoolean();
            dis.close();
        } catch (IOException ioe) {
            return null;
        }

        //
        //  Construct the NICI public key chilled object...
        //
        chilledKey = new RSANICIPublicKey(niciHandle, niciKeyId, niciUsedForEncryption, niciUsedForSigning);

        NativeNICI.CCSInjectKey(wrappedKey, chilledKey, true, true);

        if (NativeNICI.errorCode != 0) {
            return null; // There was a problem
        }
        return chilledKey;
    }

    protected KeySpec engineGetKeySpec(Key key_,
            Class c_) {
        if ((key_ instanceof RSANICIPrivateKey) || (key_ instanceof RSANICIPublicKey)) {
            // Matching is by substring of the class name, and the PKCS8 test runs first; both
            // branches wrap the same getEncoded bytes.
            if (c_.getName().indexOf("PKCS8EncodedKeySpec") != -1) {
                return new PKCS8EncodedKeySpec(key_.getEncoded());
            } else if (c_.getName().indexOf("X509EncodedKeySpec") != -1) {
                return new X509EncodedKeySpec(key_.getEncoded());
            }
        }
        return null;
    }

    protected Key engineTranslateKey(Key key_) {
        // Translation is not supported, so every key, including this factory's own, gives null.
        return null;
    }
}
