/*
 * Stand-in for the installer proxy an action gets at install time (com.zerog.ia.api.pub.InstallerProxy).
 */
package com.zerog.ia.api.pub;

public class InstallerProxy extends VariableProxy
{
}
