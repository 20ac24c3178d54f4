package com.novell.application.zenworks.nal.common.lib;

/** Build version information used unchanged by all source files in
 *  a build.
 */
public class BuildVersion
{

  /// Set to TRUE when this build is an Evaluation version.  <br>Default is FALSE (Released version).
  public static boolean isEvaluationVersion = false;

  /// Set to TRUE when this build has a Valid License.  <br>Default is TRUE.
  public static boolean isValidLicense = true;

}
