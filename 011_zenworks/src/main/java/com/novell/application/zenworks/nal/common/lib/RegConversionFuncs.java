/*
 * Connects Java code to a native library for registry (REG) files. readRegFile has the native
 * parseRegFile process a REG file into another file whose path it returns, then opens that file
 * for reading. The static writeToRegFile decodes an entry stream from a byte array into registry
 * key and value objects and hands them to a native writer. The class is abstract, so readRegFile
 * runs on a subclass that supplies callbackFunc.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.RegKeyEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * RegConversionFuncs process REG file objects as part of the Application
 * Object Template snapper (AOT) library
 */

public abstract class RegConversionFuncs {
    public static final int CALLBACK_CONTINUE = 0;

    public static final int CALLBACK_HALT = 1;

    public static final int REG_TYPE_3 = 0x3;

    public static final int REG_TYPE_4 = 0x4;

    static {

        // Any Throwable from loading, including UnsatisfiedLinkError, is printed and swallowed, so
        // the class still initializes; calls to its native methods then fail with
        // UnsatisfiedLinkError.
        try {
            System.loadLibrary("zsnaplib");

		} catch (Throwable e) {
            System.out.println("Unable to load zSnapLib");
		}

	}

    private native String parseRegFile(Object projectSettingsObj,
            String regFilePath) throws IOException;

    private static native void writeToRegFile(String regFileName,
            Vector regEntries) throws IOException;

    public abstract int callbackFunc(Object obj, String stringFromNative,
            int offset);


    /**
     * Size in bytes of the last file passed to readRegFile; File.length gives 0 if the path does
     * not exist.
     */
    protected long regFileSize = 0;

    /**
     * Path returned by the native parser, which readRegFile opens and keeps here.
     */
    private String aotFileName = "";

    public DataInputStream readRegFile(Object projectSettingsObj,
            String regFilePath) throws IOException {
        DataInputStream strIn;
        File f = new File(regFilePath);
        // The size is taken before the native parse runs.
        regFileSize = f.length();

        aotFileName = parseRegFile(projectSettingsObj, regFilePath);

        // The caller receives the open stream and is responsible for closing it.
        strIn = new DataInputStream(new FileInputStream(aotFileName));

        return strIn;
	}

    public static void writeToRegFile(String regFileName, byte[] byteArray) {

        ByteArrayInputStream byteInStream = new ByteArrayInputStream(byteArray);

        DataInputStream dataInStream = new DataInputStream(byteInStream);

        // Starts with room for 500 entries and grows by 50.
        Vector regEntries = new Vector(500, 50);

        // One Entry is reused to read each entry's header; the key or value object is built from
        // it before its body is read.
        Entry entry = new Entry();

        try {
            Entry.VerifyStream(dataInStream);
            while (dataInStream.available() > 0) {
                entry.Read(dataInStream);

                if (entry.GetType() == 6) { // registry key
                    RegKeyEntry regKey = new RegKeyEntry(entry);

                    regKey.Read(dataInStream);
                    regEntries.addElement(regKey);

				} else if (entry.GetType() == 5) { // registry value
                    RegValueEntry regValue = new RegValueEntry(entry);

                    regValue.Read(dataInStream);
                    regEntries.addElement(regValue);

				} else // some other type
				{
                    // Entries of any other type are skipped so the loop reaches the next header.
                    entry.Skip(dataInStream);
				}

			}

            dataInStream.close();
            byteInStream.close();

            // Resolves to the native overload taking a Vector. It runs only after the whole array
            // has been decoded, so an IOException anywhere is silently ignored and the native
            // writer is never called.
            writeToRegFile(regFileName, regEntries);

		} catch (IOException ioexc) {
		}
	}
}
