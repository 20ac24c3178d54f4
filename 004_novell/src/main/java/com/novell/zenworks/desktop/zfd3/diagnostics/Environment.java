package com.novell.zenworks.desktop.zfd3.diagnostics;

/** The object contains an Environment Variable name - value pairing. 
 */
public class Environment {

  /**
   * One name and value pair. Either field stays null until its setter is called.
   */
  private String envValue;
  private String envVariable;

  /** returns the environment variable's value
   */
  public String getEnvValue() {

    return envValue;
  }

  /** returns the environment variable's name
   */
  public String getEnvVariable() {

    return envVariable;
  }

  /** Sets the environment variable's value.
   */
  public void setEnvValue(String envValue) {

    this.envValue = envValue;
  }

  /** Sets the environment variable's name.
   */
  public void setEnvVariable(String envVariable) {

    this.envVariable = envVariable;
  }
}
