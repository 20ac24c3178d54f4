/*
 * Hands an application ObjectEntry to native image-export routines in the zennw32 library. Each
 * public wrapper turns the entry into a tree name and FDN through ZenApp and always passes
 * APP_CACHE_INSTALL as the storage type. It forwards the caller's location mask, storage path and
 * window unchanged to the matching private native method, and the Ex form adds a compression
 * level. Subclasses must supply callbackFunc, which no Java method here calls.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Component;

public abstract class ImageExportFuncs
{
    /**
     * Storage-type codes for the native calls; both wrappers below pass APP_CACHE_INSTALL.
     */
    public final static int APP_CACHE_LAUNCH  = 0x00000001;
    public final static int APP_CACHE_INSTALL = 0x00000002;
    public final static int APP_CACHE_FOLDER  = 0x00000003;
    
    static
    {
        // Loaded once when the class initializes. The zsnaplib loaders in this package catch a
        // load failure, but a missing library here is not caught, so class initialization itself
        // fails.
        System.loadLibrary("zennw32");       
    }

    /*********************************************************************************************
    **  native methods
    *********************************************************************************************/

    private native int ImageApplication(String TreeName, String AFDN, int iStorageType, int iLocationMask, String StoragePath, Component extraData);
    /**
     * Takes the same arguments as ImageApplication plus a compression level, which the wrapper
     * passes through unchanged.
     */
    private native int ImageApplicationEx(String TreeName, String AFDN, int iStorageType, int iLocationMask, String StoragePath, Component extraData, int iCompressionLevel);

    /*********************************************************************************************
    **  callback method
    *********************************************************************************************/
    
    public abstract int callbackFunc(Component window, String message, int percent, int state);
    
    /*******************************************************************************
    **  image application funcs
    *******************************************************************************/

    public int ImageApplication(ObjectEntry oe, int iLocationMask, String StoragePath, Component extraData)
    {
        // Zero is the initial value; after any Exception the result is -1, so the caller reports a
        // failure. Errors are not caught here.
        int iRetVal = 0;
        try
        {           
            // The ZenApp lookups run inside the try, so an exception while resolving the entry
            // also yields -1, not only one thrown by the native call.
            iRetVal = ImageApplication(ZenApp.getTreeName(oe), ZenApp.getFDN(oe), APP_CACHE_INSTALL, iLocationMask, StoragePath, extraData);
        }
        catch (Exception e)
        {
            iRetVal = -1;
        }

        return iRetVal;
    }

    public int ImageApplicationEx(ObjectEntry oe, int iLocationMask, String StoragePath, Component extraData, int iCompressionLevel)
    {
        int iRetVal = 0;
        try
        {           
            // Identical to ImageApplication except for the extra iCompressionLevel argument, and
            // it gives the same -1 result on an exception.
            iRetVal = ImageApplicationEx(ZenApp.getTreeName(oe), ZenApp.getFDN(oe), APP_CACHE_INSTALL, iLocationMask, StoragePath, extraData, iCompressionLevel);
        }
        catch (Exception e)
        {
            iRetVal = -1;
        }
       
        return iRetVal;
    }
}
