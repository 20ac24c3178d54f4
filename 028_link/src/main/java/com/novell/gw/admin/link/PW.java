/*
 * Keeps one shared please-wait dialog for nested work by counting calls. beginDlg creates the
 * dialog only when the count is zero and raises the count on every call, while endDlg lowers it
 * and disposes the dialog only when it returns to zero. The text and progress setters pass their
 * values to the dialog when one exists and otherwise only trace, which stays silent while tracing
 * is false.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.util.Debug;

public class PW {
  private static PleaseWait pw = null;
  private static boolean tracing = false;
  private static int upCount = 0;

/*
**  tracer:
*/
  private static void tracer(String msg) {
    if (tracing && Debug.trace)
      Debug.trace(msg);
  }

/*
**  beginDlg:
*/
  public static void beginDlg(int type) {
    if (upCount == 0)
      pw = new PleaseWait(LinkApp.getFrame(), Resource.getLinkString("lsPleaseWait"), "...", type, false);
    else if (tracing)
      tracer("PW.beginDlg: a PW is already up: upCount= " + upCount);
    // Nested begins only raise the count, so each one needs a matching endDlg before the dialog
    // closes.
    upCount += 1;
  }

/*
**  endDlg:
*/
  public static void endDlg() {
    if (pw == null) {
      if (tracing)
        tracer("PW.endDlg: endDlg called without a beginDlg.");
    }
    else {
      upCount -= 1;
      // More ends than begins prints a stack trace and leaves the dialog undisposed.
      if (upCount < 0) {
        new Throwable().printStackTrace();
        Debug.traceDlg("PW.endDlg: endDlg called more than beginDlg.");
      }
      else if (upCount == 0) {
        pw.dispose();
      }
    }
  }

/*
**  setText1:
*/
  public static void setText1(String text) {
    if (pw == null) {
      if (tracing)
        tracer("PW.setText1: cannot set text: " + text);
    }
    else
      pw.setText1(text);
  }

/*
**  setText2:
*/
  public static void setText2(String text) {
    if (pw == null) {
      if (tracing)
        tracer("PW.setText2: cannot set text: " + text);
    }
    else
      pw.setText2(text);
  }

/*
**  incrementBy:
*/
  public static void incrementBy(int added) {
    if (pw == null) {
      if (tracing)
        tracer("PW.incrementBy: cannot do.");
    }
    else
      pw.incrementBy(added);
  }

}
