/*
 * Holds three distinct integer type codes, 0, 1 and 2, as public constants.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

public class scheduledpolicyConst
{
   public static final int WIN95_TYPE = 0;
   public static final int USER_TYPE = 1;
   public static final int WINNT_TYPE = 2;
}
