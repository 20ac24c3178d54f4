/*
 * Portuguese variant of the class-name label bundle. ResourceBundle picks it by locale suffix and
 * uses the base bundle for missing keys.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

public class ZENImgClassResourceBundle_pt extends java.util.ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Same four keys as the base bundle.
	 */
	private static final Object[][] contents =
	{
		{"zenimgWorkstationImage", "Imagem do ZENworks"},
		{"zenimgWorkstationPolicy", "Política de Criação de Imagens da Estação de Trabalho"},
		{"zenimgServerPolicy", "Política do Imaging Server"},
		{"zenpxePrebootWork", "Pré-inicialização do ZENworks"} 
	}; 
}
