/*
 * Supplies Portuguese text for the licensing screens as a ListResourceBundle. The getContents
 * method hands the library a static table of key/value rows, which it turns into a lookup map the
 * first time a string is requested. ResourceBundle.getBundle selects this class by its _pt suffix
 * for a Portuguese locale. Keys missing here fall back to a parent bundle, if one is loaded. Each
 * key should have a matching row in the sibling locale bundles, so every language shows the same
 * set of messages.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance serves the same static table and the text is fixed at
 * compile time.
 */
public class LicensingResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this while building its lookup map.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}


	/**
	 * Each row is {key, text}, and if a key repeats, the later row replaces the earlier one in the
	 * map. ID_EVAL_VERSION_DAYS_PRE and _POST are joined around a day number; for example, pre +
	 * 12 + post reads as day 12 of the 90-day period. DAYS_FORMAT uses the {0} placeholder, so
	 * formatting it with 45 gives "45 Dias". In ADD and REMOVE, an & comes before the letter used
	 * as the keyboard mnemonic.
	 */
	private static final Object[][] contents =
	{
		{"ID_OK", "OK"},
		{"ID_CANCEL", "Cancelar"},
				
		{"ID_EVAL_VERSION_HEADER", "Versão para avaliação do ZENworks"},
		{"ID_EVAL_VERSION", "Obrigado por avaliar esta versão do ZENworks."},
		{"ID_EVAL_VERSION_DAYS_PRE", "Hoje é o dia "},
		{"ID_EVAL_VERSION_DAYS_POST", " do período de avaliação de 90 dias."},
		{"ID_EVAL_VERSION_INVALID", "Esta não é uma versão p/ avaliação ou licenciada válida."},
		{"ID_EVAL_VERSION_EXPIRED", "Esta versão p/ avaliação expirou."},
		{"ID_EVAL_VERSION_LICENSE", "Para fazer upgrade de uma licença de 90 dias para uma licença ilimitada, clique no botão Licença."},
		{"ID_EVAL_VERSION_PURCHASE", "Para adquirir a licença deste produto, entre em contato com a Sample Vendor."},
		{"ID_EVAL_VERSION_2", "Para obter mais informações sobre produtos ZENworks, acesse www.vendor.example/products/zenworks."},

		{"ID_EVAL_UPGRADE", "Licença"},
		{"ID_EVAL_UPGRADE_LABEL", "Digite a Chave de Licença do Produto"},
		{"ID_EVAL_UPGRADE_TITLE", "Licenciamento do Produto ZENworks"},
		{"ID_EVAL_UPGRADE_SUCCESS", "Licenciamento do Produto ZENworks foi bem sucedido."},
		{"ID_EVAL_UPGRADE_FAILED", "Falha no licenciamento do Produto ZENworks."},

		{"ID_LIST_IDM2_OBJECTS", "Licenciamento dos seguintes Conjuntos de Drivers DirXML:"},
		{"ID_IDM2_LICENSE_LABEL","Informações de licenciamento para o Novell Nsure Identity Manager 2"},
		{"ID_IDM2_LICENSE_URL", "Para obter uma licença do Novell Nsure Identity Manager 2, visite o seguinte URL: \n" + "\n" + "www.vendor.example/reg/zenworks7.jsp\n  "}, 
		{"ADD", "&Adicionar"},
		{"REMOVE", "Re&mover"},
		{"LICENSE_ZENWORKS","Licenciamento do ZENworks"},
		{"LicenseSnapinNameKey", "Licença do ZENworks Shade Release"},
		{"LicenseSnapinDesKey", "Licença do ZENworks Shade Release"},
		{"LicenseDialogDes", "Licenciar ZENworks e Obter Informações sobre Licença do Novell Nsure Identity Manager 2:"},
		{"ViewLicenseDialogDes", "Ver Licenças do ZENworks:"},
		{"FailedIDM2Credential", "Mas a gravação da credencial de ativação do IDM 2 Bundle Edition para os seguintes objetos do conjunto de drivers IDM2 falhou:\n"},
		{"EXTEND_SCHEMA_FIRST", "Estenda o esquema para esta árvore antes de licenciar o ZENworks..."},
	
		{"ZFS", "ZENworks Server Management"},
		{"ZFD", "ZENworks Desktop Management"},
		{"ZFH", "ZENworks Handheld Management"},
		
		{"YES", "Sim"},
		{"NO", "Não"},
		{"UNKNOWN", "Desconhecido"},
		{"FULL", "Cheio"},
		{"EVALUATION", "Avaliação"},
		{"DAYS_FORMAT", "{0} Dias"},

		{"PRODUCT", "Produto"},
		{"CURRENT", "Atual"},
		{"TYPE", "Tipo"},
		{"ACTIVATION_CODE", "Código de Ativação"},
		{"EXPIRES", "Expira"},
		{"ID_CLOSE", "Fechar"},
		
		{"ENTERY_CODE", "Digite a Chave..."},

		{"VERSION_65X", "6.5"},
		{"VERSION_7X", "7"},
		{"VERSION", "Versão"},

	};

}
