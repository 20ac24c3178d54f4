/*
 * Plain field holder pairing a job name with a two-dimensional String array of tasks.
 */
package com.novell.managewise.install.rbs;

class JobData
{
    String jobName;
    String[][] jobTasks;
}
