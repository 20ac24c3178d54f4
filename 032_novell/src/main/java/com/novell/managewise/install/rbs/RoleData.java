/*
 * Plain field holder pairing a role name with untyped Vectors of tasks and jobs.
 */
package com.novell.managewise.install.rbs;

import java.util.Vector;

class RoleData
{
    String roleName;
    Vector roleTasks;
    Vector roleJobs;
}
