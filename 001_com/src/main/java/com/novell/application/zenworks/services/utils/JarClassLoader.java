package com.novell.application.zenworks.services.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Dynamically loads classes from a specified jar file.
 */
public class JarClassLoader extends ClassLoader {
  /**
   * The jar file from which classes are loaded.
   */
  private String jarFile;

  /**
   * Class cache to speed up loading.
   */
  private Hashtable cache = new Hashtable();

  /**
   * For debugging purposes (default: false)
   */
  private boolean DEBUG = false;

  /**
   * Creates a JarClassLoader to load classes from the given jar file.
   */
  public JarClassLoader(String jarFile) {
    super();
    this.jarFile = jarFile;
  }

  public JarClassLoader(String jarFile, boolean debug) {
    this(jarFile);
    DEBUG = debug;
  }

  /**
   * Loads the class from the jarFile.
   *
   * @param className   the name of the Class
   * @param resolveIt   true for resolving the class
   * @return            the loaded Class, or null if it could not be loaded
   * @exception ClassNotFoundException
   */
  public synchronized Class loadClass(String className, boolean resolveIt)
                 throws ClassNotFoundException {
    Class clazz=null;
    byte classData[] = null;
    int indexOfExt = 0;
    String subClassName = null;

    // Check to see if this java class is part of the bootclasspath
    // just strip out the .class part and keep the rest of the 
    // package path intact
    indexOfExt = className.indexOf(".class");
    if (indexOfExt != -1) {
      subClassName = className.substring(0, indexOfExt);
    } else {
      subClassName = className;
    }
    subClassName = subClassName.replace('/', '.');
    try { 
      return super.findSystemClass(subClassName); 
    } catch (ClassNotFoundException e) { 
      if (DEBUG)
        System.out.println("JarClassLoader - Class "+subClassName+" not found");
      e.printStackTrace();
    }

    // Check the cache to see if the class was loaded before...
    clazz = (Class)cache.get(subClassName);

    if (clazz == null) { 

      // Class not found in the cache, so it has to be loaded.
      // The jar entry is looked up by the name as passed in, then by
      // the entry name derived from a dotted binary class name.
      classData = loadClassData(className);
      if (classData.length == 0 && indexOfExt == -1)
        classData = loadClassData(className.replace('.', '/') + ".class");
      if (classData.length == 0) {
        if (DEBUG) 
          System.out.println("Unable to load Classfile: "+className);
      } else {      
        // Create the Class:
        clazz = super.defineClass(subClassName, classData, 0, classData.length);
        cache.put(subClassName, clazz);
      }
    }      
    
    // Is the Class successfully created
    if (resolveIt && (clazz != null))
      resolveClass(clazz);
    return clazz;
  
    }

  /**
   * Loads the data for the jar entry <code>className</code>.
   *
   * @param className   the name of the jar entry to load
   * @return            the byte-array with the class-data
   */
  private byte [] loadClassData(String className)  {
    ZipInputStream zipis = null;
    ZipEntry zipEntry = null;
    byte[] b = new byte[0];

    try  {
      if (DEBUG)
        System.out.println("Loading zip entry: "+className);

      zipis = new ZipInputStream(
                new BufferedInputStream(
                  new FileInputStream(jarFile)));
      while ((zipEntry = zipis.getNextEntry()) != null) {
        if (className.compareTo(zipEntry.getName()) == 0) {
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          byte[] buf = new byte[4096];
          // a single read may return only part of the entry
          int n;
          while ((n = zipis.read(buf, 0, buf.length)) != -1) {
            bos.write(buf, 0, n);
          }
          b = bos.toByteArray();
          break;
        } else {
          continue;
        }
      }

    } catch(IOException e) {
      if (DEBUG)
        System.out.println("JarClassLoader - IO exception");
      e.printStackTrace();
    } finally {
      if (zipis != null) {
        try {
          zipis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return b;
  }
}
