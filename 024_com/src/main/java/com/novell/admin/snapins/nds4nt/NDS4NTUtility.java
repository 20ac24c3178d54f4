/*
 * Changes and sets passwords of NDS objects on both the NDS and NT sides through native directory
 * calls. Each operation opens a fresh context for the tree named before the first '/' of the
 * object name, then passes the unrooted name to the native call. checkNDSStatus turns every status
 * into either a normal return or an NDS4NTException, and the context is freed in a finally block.
 * Where two native calls run one after the other, a failure in the first throws before the second
 * runs, so the NT side is then left unchanged.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.service.jncpv2.clx.ClxJNI;
import com.novell.service.session.xplat.NDSContextInfo;
import com.novell.service.session.xplat.NativeContextMaster;

public class NDS4NTUtility
{
  /**
   * Bit flags naming which password a native call targets: 1 for NDS and 2 for NT.
   */
  final static int NDS_PASSWORD = 0x0001,
                   NT_PASSWORD  = 0x0002;

  static void changePassword(String objectName,
                             String oldPassword, String newPassword)
    throws NDS4NTException
  {
    // For "T/CN=a.O" the tree is "T" and the native calls receive "CN=a.O". A name with no '/'
    // gives an empty tree name.
    NativeContextMaster context = createContext(NDSName.treeName(objectName));

    try
    {
      // The first change passes 0 as its flag argument, and the second passes NT_PASSWORD. Both
      // use the same old and new passwords.
      checkNDSStatus(ClxJNI.NWDSChangeObjectPassword(context.threadGroup,
                                                     context.contextHandle, 0,
                                                     NDSName.unroot(objectName), oldPassword, newPassword));
      checkNDSStatus(ClxJNI.NWDSChangeObjectPassword(context.threadGroup,
                                                     context.contextHandle, NT_PASSWORD,
                                                     NDSName.unroot(objectName), oldPassword, newPassword));
    }
    finally
    {
      ClxJNI.NWDSFreeContext(context.threadGroup, context.contextHandle);
    }
  }

  static void setPassword(String objectName, String newPassword)
    throws NDS4NTException
  {
    NativeContextMaster context = createContext(NDSName.treeName(objectName));

    try
    {
      // Sets the password without the old one by generating key pairs, first with NDS_PASSWORD and
      // then with NT_PASSWORD.
      checkNDSStatus(ClxJNI.NWDSGenerateObjectKeyPair(context.threadGroup,
                                                      context.contextHandle,
                                                      NDSName.unroot(objectName), newPassword, NDS_PASSWORD));
      checkNDSStatus(ClxJNI.NWDSGenerateObjectKeyPair(context.threadGroup,
                                                      context.contextHandle,
                                                      NDSName.unroot(objectName), newPassword, NT_PASSWORD));
    }
    finally
    {
      ClxJNI.NWDSFreeContext(context.threadGroup, context.contextHandle);
    }
  }

  static void setNTPassword(String objectName, String newPassword)
    throws NDS4NTException
  {
    NativeContextMaster context = createContext(NDSName.treeName(objectName));

    try
    {
      // Only the NT side is set here; the NDS password is not touched.
      checkNDSStatus(ClxJNI.NWDSGenerateObjectKeyPair(context.threadGroup,
                                                      context.contextHandle,
                                                      NDSName.unroot(objectName), newPassword, NT_PASSWORD));
    }
    finally
    {
      ClxJNI.NWDSFreeContext(context.threadGroup, context.contextHandle);
    }
  }

  /**
   * Status 0 returns normally. Four specific codes map to their own resource keys. Any other code
   * becomes UNEXPECTED_NDS_ERROR, with the code as the first insertion.
   */
  private static void checkNDSStatus(int status)
    throws NDS4NTException
  {
    switch (status)
    {
      case 0:
        return;
      case -338:
        throw new NDS4NTException("INVALID_PASSWORD_CHARS");
      case -222:
        throw new NDS4NTException("BAD_PASSWORD");
      case -215:
        throw new NDS4NTException("DUPLICATE_PASSWORD");
      case -216:
        throw new NDS4NTException("PASSWORD_TOO_SHORT");
      default:
        throw new NDS4NTException("UNEXPECTED_NDS_ERROR",
                                  new Object[]
        {
          new Integer(status)
        });
    }
  }

  /**
   * Creates a native context and adjusts it before use. It clears bits 0x02 and 0x10 of the flags
   * stored under key 1, sets key 3 to "[Root]", and sets key 11 to the tree name. The caller owns
   * the returned handles and must free them.
   */
  private static NativeContextMaster createContext(String treeName)
  {
    int[] threadGroupHolder = new int[1];
    int[] contextHandleHolder = new int[1];
    int threadGroup;
    int contextHandle;

    NDSContextInfo ctxInfo = new NDSContextInfo();

    ClxJNI.NWDSCreateContextHandle(threadGroupHolder, contextHandleHolder);

    threadGroup = threadGroupHolder[0];
    contextHandle = contextHandleHolder[0];

    NativeContextMaster context = new NativeContextMaster(threadGroup, contextHandle, treeName);

    ClxJNI.NWDSGetContext(context.threadGroup, context.contextHandle,
                          1, ctxInfo);
    long flags = ((Integer)ctxInfo.getValue()).intValue();

    // For example, flags of 0x1F become 0x0D once both bits are cleared.
    flags &= ~0x02;
    flags &= ~0x10;

    ClxJNI.NWDSSetContext(context.threadGroup, context.contextHandle,
                          1, new Integer((int)flags));

    ClxJNI.NWDSSetContext(context.threadGroup, context.contextHandle,
                          3, "[Root]");
    // The callers here pass NDSName.treeName results, which are never null but may be empty, so
    // key 11 is always set by them.
    if (treeName != null)
    {
      ClxJNI.NWDSSetContext(context.threadGroup, context.contextHandle,
                            11, treeName);
    }

    return context;
  }
}
