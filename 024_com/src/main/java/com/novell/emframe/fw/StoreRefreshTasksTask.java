/*
 * Acts only when the refreshTasks parameter is exactly "true", clearing justLoaded on the
 * session's cached authentication.authenticatedroles entry.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.util.D;

import java.util.Properties;

/**
 * Marks the authenticated role list as not freshly loaded so the tasks get refreshed.
 */
public class StoreRefreshTasksTask extends Task {
  /**
   * Always returns true; any exception, such as a cached value of another type failing the cast,
   * is only logged through D.out.
   */
  public boolean execute(TaskContext i_proxy, Properties results) {
    try {
      String strFlag = i_proxy.getHttpServletRequest().getParameter("refreshTasks");
      if (strFlag != null && strFlag.equals("true")) {
        PrincipalRoleList roles = (PrincipalRoleList) i_proxy.getSessionCache().
          get("authentication.authenticatedroles");
        if (roles != null) {
          roles.justLoaded = false;
        }
      }
    }
    catch (Exception e) {
      D.out(e);
    }
    return true;
  }
}
