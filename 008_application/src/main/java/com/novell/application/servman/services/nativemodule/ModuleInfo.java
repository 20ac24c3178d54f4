/*
 * Public fields for module version numbers and a date, passed to Services.GetNLMDate.
 */
package com.novell.application.servman.services.nativemodule;

public class ModuleInfo {

  public int ModuleMajorVersion;
  public int ModuleMinorVersion;
  public int ModuleRevision;

  public int Year;
  public int Month;
  public int Day;

}
