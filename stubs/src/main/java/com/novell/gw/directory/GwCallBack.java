// Stand-in for the mail system admin engine's progress callback (com.novell.gw.directory.GwCallBack),
// not in the project. The engine calls it while it works; the answer 0 lets it go on.
package com.novell.gw.directory;

public interface GwCallBack
{
   int callBack(int callBackType, int msgId, String msgStr);
}
