/*
 * JNI facade over the jservman native library, which is loaded once when the class is initialized.
 * Many String-taking operations are thin wrappers that turn the argument into NUL-terminated
 * platform bytes with getNativeByteArray, then call a byte[] overload or a ...Native method. Other
 * natives take Java Strings directly. SystemCommand calls are serialized on a private lock and
 * SetFileOwner on the class monitor. GetLinkedPath adds Java-side resolution of relative link
 * targets on top of its native call.
 */
package com.novell.application.servman.services.nativemodule;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.netware.netwareinterface.setParamInfo;

import java.io.File;

public class Services {


  static {
    // If the library cannot be found, the error stops class initialization, and every later use of
    // Services fails as well.
    System.loadLibrary("jservman");

  }


  /**
   * The parameter get and set natives below take Java Strings as they are; none of them goes
   * through getNativeByteArray.
   */
  public static native void SetSetableParameterString(String string, String string1) throws ServicesException;

  public static native void SetSetableParameterInt(String string, int i)            throws ServicesException;

  public static native int GetSetableParameter(String string, GenericType stringType) throws ServicesException;

  public static native String GetSetableParameterString(String string) throws ServicesException;

  public static native int GetSetableParameterInt(String string) throws ServicesException;

  public static native void ScanSetableParameters(setParamInfo paramsinfo) throws ServicesException;

  public static native String[] GetCategories() throws ServicesException;

  public static native setParamInfo[] GetParams(String string, setParamInfo[] coll, setParamInfo info) throws ServicesException;

  public static native int GetParamNum(String string) throws ServicesException;

  /**
   * Shorthand for a load with secure set to false.
   */
  public static void LoadModule(String moduleName) throws ServicesException {
    LoadModule(moduleName, false);
  }

  public static void LoadModule(String moduleName, boolean secure)  throws ServicesException{
    // The name becomes NUL-terminated bytes first; a null moduleName throws NullPointerException
    // in getNativeByteArray before any native call.
    LoadModuleNative(getNativeByteArray(moduleName), secure);
  }

  public static native void LoadModuleNative(byte module[], boolean secure)          throws ServicesException;

  public static void UnloadModule(String moduleName) throws ServicesException{
    UnloadModuleNative(getNativeByteArray(moduleName));
  }

  public static native void UnloadModuleNative(byte module[])         throws ServicesException;

  /**
   * Guards only SystemCommand; other natives, ConsoleCommand among them, run without it.
   */
  private static final Object systemCommandLock = new Object();

  public static int SystemCommand(String string) throws ServicesException
  {
    // Serializes command execution: two threads calling SystemCommand run one after the other, and
    // the native result is returned while the lock is still held.
    synchronized(systemCommandLock)
    {
      return SystemCommandNative(getNativeByteArray(string));
    }
  }

  /**
   * Calling this directly skips the systemCommandLock serialization that SystemCommand provides.
   */
  public static native int SystemCommandNative(byte command[])   throws ServicesException;

  public static void BroadcastMessage(String string)   throws ServicesException{

    BroadcastMessageNative(getNativeByteArray(string));
  }

  public static native void BroadcastMessageNative(byte string[]) throws ServicesException;

  public static native void DisableLogin() throws ServicesException;

  public static native void EnableLogin() throws ServicesException;

  public static native void DropConnections() throws ServicesException;

  public static boolean IsFileOpen(String fileName) throws ServicesException{
    return IsFileOpenNative(getNativeByteArray(fileName));
  }

  public static native boolean IsFileOpenNative(byte fileName[])   throws ServicesException;

  public static boolean IsBinaryRunning(String string) throws ServicesException{
    return IsBinaryRunningNative(getNativeByteArray(string));
  }

  public static native boolean IsBinaryRunningNative(byte module[]) throws ServicesException;

  /**
   * Unlike IsBinaryRunning above, this native receives the Java String directly.
   */
  public static native boolean SemaphoreExists(String string) throws ServicesException;

  public static native int NumOfConnections() throws ServicesException;

  public static boolean IsConnected(String string) throws ServicesException{

    return IsConnectedNative(getNativeByteArray(string));
  }

  public static native boolean IsConnectedNative(byte string[]) throws ServicesException;

  /**
   * Only the host name is converted; the int is passed through unchanged.
   */
  public static boolean IsHostConnected(String hostName, int i)  throws ServicesException{
    return IsHostConnectedNative(getNativeByteArray(hostName), i);
  }

  public static native boolean IsHostConnectedNative(byte hostName[], int i) throws ServicesException;

  public static void KillProcess(String string) throws ServicesException{
     KillProcessNative(getNativeByteArray(string));
  }

  public static native void KillProcessNative(byte string[]) throws ServicesException;

  public static native void DownServer() throws ServicesException;

  public static native void RestartServer() throws ServicesException;

  public static native void ResetServer() throws ServicesException;

  public static native void RegisterCommand(String commandName)    throws ServicesException;

  public static native void UnregisterCommand(String commandName)  throws ServicesException;

  public static native void ScreenOutput(String string, String string1) throws ServicesException;

  public static void ChangeDirectoryEntry(String string, ChangeDirectoryEntryInfo info)  throws ServicesException{
    // Resolves to the native byte[] overload because the converted argument is a byte array; info
    // goes to the native as given.
    ChangeDirectoryEntry(getNativeByteArray(string), info);
  }

  public static native void ChangeDirectoryEntry(byte string[], ChangeDirectoryEntryInfo info) throws ServicesException;

  public static native String GetEnv(String string)  throws ServicesException;

  /**
   * Converts the service name, passes the wait flag unchanged and returns the native int result;
   * StopService works the same way.
   */
  public static int StartService(String serviceName, boolean waitForCompletion) throws ServicesException{

    return StartServiceNative(getNativeByteArray(serviceName), waitForCompletion);
  }

  public static native int StartServiceNative(byte string[], boolean flag) throws ServicesException;

  public static int StopService(String serviceName, boolean waitForCompletion) throws ServicesException{

    return StopServiceNative(getNativeByteArray(serviceName), waitForCompletion);
  }

  public static native int StopServiceNative(byte string[], boolean flag)  throws ServicesException;

  public static void KillCopyRestart(String mode, int timesToWait, String CopyParameters)  throws ServicesException{
    // mode gets its trailing NUL from getNativeByteArray, but CopyParameters is encoded with
    // getBytes() alone and so has no terminator; a null CopyParameters throws
    // NullPointerException.
    KillCopyRestartNative(getNativeByteArray(mode),timesToWait, CopyParameters.getBytes());
  }
  public static native void KillCopyRestartNative(byte jsMode[] , int timesToWait, byte CopyParameters[])  throws ServicesException;

  /**
   * Declares no checked exception, unlike most natives here.
   */
  public static native int GetRAMSize();

  /**
   * Same-named String and byte[] overloads are told apart by argument type; this one converts and
   * calls the byte[] native.
   */
  public static int GetVolumeSize(String volName) throws ServicesException{
    return GetVolumeSize(getNativeByteArray(volName));
  }

  public static native int GetVolumeSize(byte volName[]) throws ServicesException;

  public static native boolean GetNLMDate(String string, ModuleInfo info) throws ServicesException;

  public static native void GetOSVersion(OSVersion version) throws ServicesException;

  public static native boolean KillConnsWithFileOpen(String string) throws ServicesException;

  public static native String GetServerName();

  public static native String GetLoadPath();

  public static native void ConsoleCommand(String commandLine, String reserved) throws ServicesException;

  public static int ReadAttributes(String string) throws ServicesException{
    return ReadAttributes(getNativeByteArray(string));
  }

  public static native int ReadAttributes(byte string[]) throws ServicesException;

  /**
   * Attributes come back as a long here, unlike the int that ReadAttributes returns.
   */
  public static long ReadOSAttributes(String fileName) throws ServicesException{

    return ReadOSAttributes(getNativeByteArray(fileName));
  }

  public static native long ReadOSAttributes(byte fileName[])              throws ServicesException;

  public static void SetOSAttributes(String fileName, long attributes) throws ServicesException{

    SetOSAttributes(getNativeByteArray(fileName), attributes);
  }

  public static native void SetOSAttributes(byte fileName[], long attributes) throws ServicesException;

  public static int GetVolumeFreeSize(String volName) throws ServicesException{
    return GetVolumeFreeSize(getNativeByteArray(volName));
  }

  public static native int GetVolumeFreeSize(byte string[]) throws ServicesException;

  /**
   * The PDB natives have no String wrappers and declare no checked exceptions; callers build every
   * byte array themselves and get back only the int result.
   */
  public static native int OpenPDB(byte pdbHandle[],
                                   byte string[],
                                   int foo,
                                   String scope);

  public static native int ClosePDB(byte pdbHandle[], byte string[]);

  public static native int GetPDBProductInfo(byte pdbHandle[],
                                             byte string[],
                                             int foo,
                                             byte string2[],
                                             byte string3[],
                                             byte string4[],
                                             byte string5[],
                                             byte string6[],
                                             byte string7[],
                                             byte string8[]);

  public static native int UpdatePDBProductInfo(byte pdbHandle[],
                                                byte string[],
                                                byte string2[],
                                                byte string3[],
                                                byte string4[],
                                                byte string5[],
                                                byte string6[],
                                                byte string7[]);

  public static native void RegisterServiceMethodEx(String serviceName,
                                                    String url,
                                                    int majorVersion,
                                                    int minorVersion,
                                                    String description)      throws ServicesException;

  public static native void DeRegisterServiceMethod(String servicePath,
                                                    String url)              throws ServicesException;

  /**
   * The payload size is passed as given; it is not computed from payload here.
   */
  public static native void HttpSendPackage(int sockFd, String payload, int payloadSize) throws ServicesException;

  public static native String HttpGetUrl(int sockFd) throws ServicesException;

  public static native int IsSharedName(String string) throws ServicesException;

  public static native java.lang.String GetComputerName() throws ServicesException;

  public static native String GetSharedPath(String string) throws ServicesException;

  public static native String[] GetLocalDrives() throws ServicesException;

  public static native String[] GetRemoteShares(String string) throws ServicesException;

  public static native void CreateShare(String shareName, String pathToShare,
                                        String comment, boolean unlimitedUserCount) throws ServicesException;

  public static native String GetSharePath(String computer, String shareName)  throws ServicesException;

  /**
   * Converts only the path; the array and the template Trustee go to the native as given, and the
   * native's returned array is passed back.
   */
  public static Trustee[] GetTrustees(String string, Trustee[] trusteesArray, Trustee trustee) throws ServicesException{
    return GetTrustees(getNativeByteArray(string), trusteesArray, trustee);
  }

  public static native Trustee[] GetTrustees(byte string[], Trustee[] trusteesArray, Trustee trustee)throws ServicesException;

  public static int GetNumberOfTrustees(String string) throws ServicesException{
    return GetNumberOfTrustees(getNativeByteArray(string));
  }

  public static native int GetNumberOfTrustees(byte string[]) throws ServicesException;

  /**
   * The path becomes NUL-terminated bytes, but ldapDN is passed as a Java String.
   */
  public static int AddTrustee(String string, String ldapDN, int rightsMask) throws ServicesException{
    return AddTrustee(getNativeByteArray(string), ldapDN, rightsMask);
  }

  public static native int AddTrustee(byte string[], String ldapDN, int rightsMask) throws ServicesException;


  /**
   * Returns null when the native gives no bytes; otherwise the bytes are decoded with the platform
   * default charset.
   */
  public static String GetFileOwner(String filePath){
    byte [] owner = GetFileOwner( getNativeByteArray(filePath) );

    if ( owner == null )
        return null;

    return new String( owner );
  }


  /**
   * Declared with an Object parameter; the wrapper above always passes the byte array from
   * getNativeByteArray.
   */
  public static native byte [] GetFileOwner(Object nativeFilePath);

  /**
   * Synchronized on the Services class, a different monitor from systemCommandLock, so it does not
   * wait on SystemCommand; both the path and the DN are converted to NUL-terminated bytes.
   */
  public static synchronized int SetFileOwner(String filePath, String ownerDn){
    return SetFileOwner( getNativeByteArray(filePath), getNativeByteArray(ownerDn) );
  }

  public static native int SetFileOwner(byte[] filePath, byte[] ownerDn);

  /**
   * Raw link target as the native reports it, which may be relative; GetLinkedPath wraps it and
   * resolves relative targets.
   */
  public static native String GetLinkedPathNative(String filePath);

  public static native long GetProcessID(String ProcessName)            throws ServicesException;

  /* Microsoft Windows network domain browsing */
  public static native NetworkDomain[] GetMicrosoftWindowsNetWork();
  public static native NetworkDomain[] WalkDomain(String name);


  /*
  ** Get Mapped Netware and Windows drives using
  ** this call if you want both
  */
  public static MappedDrive[] GetMappedDrives()
  {
    // Asks for both kinds by OR-ing the flags: 1 | 2 = 3.
    return GetMappedDrives(MappedDrive.MAPPED_DRIVES_FOR_NETWARE | MappedDrive.MAPPED_DRIVES_FOR_WINDOWS);
  }

  /*
  ** Get Mapped drives for the optins set
  */
  public static native MappedDrive[] GetMappedDrives(int options);

  public static native int IsServer(String name);
  public static native boolean loginToComputer(String domainName,
    String login, String password);

  public static native String GetRegistryValue(String valueName,
    String keyName, String machineName);
  public static native boolean doesRegistryKeyExist(String machineName,
    int registryHKey, String keyPath);
  /**
   * Declares plain Exception, so callers must catch more broadly than ServicesException.
   */
  public static native int getRegistryDwordValue(String machineName,
    int registryHKey, String keyPath, String valueName) throws Exception;

  /* Resolves a link target; a relative target is resolved against the link's directory */
  public static String GetLinkedPath(String path)
  {
    // OS ids are compared as raw numbers; any id other than 3 or 4 returns null without calling
    // the native.
    int currentOS = SystemOS.getOSID();

    //	only supported for OS ids 3 and 4
    if ((currentOS != 3) &&
       (currentOS != 4))
    {
      return null;
    }

    String linkPath = GetLinkedPathNative(path);
    // A null from the native also returns null before any path work.
    if (linkPath == null)
    {
      return null;
    }
    // Only a leading slash counts as absolute; any other target is taken relative to the link's
    // directory.
    if (!linkPath.startsWith("/"))
    {
      File current = new File(path);
      // Made absolute first so that a bare name such as "link" has a parent directory; new
      // File("link").getParentFile() would be null.
      current = current.getAbsoluteFile();
      File parent = current.getParentFile();
      File resolvedPath = new File(parent, linkPath);
      // getAbsolutePath does not normalize: path /a/b/link with target ../c gives /a/b/../c.
      return resolvedPath.getAbsolutePath();
    }
    return linkPath;
  }

  /* Platform-encoded bytes followed by a terminating NUL byte */
  private static byte[] getNativeByteArray( String inputString){
    // getBytes uses the platform default charset; "SYS:" gives 4 bytes, which are copied into a
    // 5-byte array whose last byte stays 0 because Java zero-fills new arrays. A null input throws
    // NullPointerException.
    byte[] byteArray = inputString.getBytes();
    byte[] newByteArray = new byte[byteArray.length + 1];
    System.arraycopy(byteArray, 0, newByteArray, 0, byteArray.length);
    return newByteArray;
 }

}
