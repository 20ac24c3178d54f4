/*
 * Serializable carrier for one flag, isReportRunning, visible only within this package.
 */
package com.novell.managewise.report;

import java.io.Serializable;

public class SyncClass
	implements Serializable {

	boolean isReportRunning;
}
