/*
 * Supplies the Portuguese text, layout numbers, sizes, fonts and image file names that the desktop
 * UI looks up by key. ResourceBundle.getBundle picks this class by the _pt suffix on its base name
 * when the requested locale's language is Portuguese. It then reads the table only through
 * getContents, which hands over the static contents array. Nothing changes after class loading,
 * and no call order matters, because the bundle is a fixed key-to-value table. For example,
 * getString("okKey") returns OK, and (Dimension) getObject("NListPickerDlgSizeKey") returns a 300
 * by 300 size.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookup, key enumeration and parent fallback all come from ListResourceBundle; this class only
 * provides rows. Keys are matched exactly and are case-sensitive. A key here must be spelled the
 * same as in the code that reads it, or the lookup skips this table. It then goes to a parent
 * bundle if the chain has one, and otherwise throws MissingResourceException. The Chinese bundle
 * uses the same key set in the same order, which keeps the two easy to compare.
 */
public class CommonResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this array to build its key lookup table. A null key or null value
	 * in any row makes that step throw NullPointerException. If a key appears twice, the later row
	 * replaces the earlier one. Repeated values are allowed, because only keys must differ: the
	 * weekday initials repeat, with S for Monday, Friday and Saturday and Q for Wednesday and
	 * Thursday. A caller therefore cannot map an initial back to a day.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy. Anyone calling this directly must
		// treat the rows as read-only, since every bundle lookup uses the same rows.
		return contents;
	}

	/**
	 * Each row is {key, value}. Not every value is a string: the Integer, Dimension and Font
	 * entries must be read with getObject and cast, because getString on them throws
	 * ClassCastException. Patterns such as invalidEntryPatternKey and
	 * updateCountKey carry {0} and {1} slots. A translation may move these slots but must keep
	 * both. Image entries are file names, not text, and match the other language bundles, except
	 * the splash screens, which carry the _pt suffix.
	 */
	private static final Object[][] contents =
	{
		{"ButtonLeftExternalPadKey", new Integer(5)},
		{"ButtonRightExternalPadKey", new Integer(5)},
		{"ButtonTopExternalPadKey", new Integer(5)},
		{"ButtonBottomExternalPadKey", new Integer(5)},
		{"ButtonXInternalPadKey", new Integer(0)},
		{"ButtonYInternalPadKey", new Integer(3)},
		{"ButtonXGapKey", new Integer(5)},
		{"HelpFrameHorizSizeKey", new Integer(400)},
		{"HelpFrameVertSizeKey", new Integer(400)},
		{"MsgBoxInsetGapKey", new Integer(10)},
		{"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)},
		{"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},
		{"MsgBoxSpaceBelowImageKey", new Integer(20)},
		{"MsgBoxSpaceAboveButtonsKey", new Integer(20)},
		{"NumHelpDocsToCacheKey", new Integer(3)},
		{"NListPickerDlgSizeKey", new Dimension(300, 300)},
		{"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)},
		{"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)},
		{"NListPickerDlgFontKey", new Font("Diálogo", Font.PLAIN, 12)},
		{"cancelKey", "Cancelar"},
		{"closeKey", "Fechar"},
		{"informationKey", "Informações"},
		{"detailsKey", "Detalhes..."},
		{"helpKey", "Ajuda"},
		{"okKey", "OK"},
		{"yesKey", "Sim"},
		{"noKey", "Não"},
		{"contextKey", "Contexto:"},
		{"errorTitleKey", "Erro"},
		{"treeKey", "Árvore:"},
		{"WidestCharacterKey", "W"},
		{"WordConnectorDelimeterKey", ".\\/-"},
		{"addKey", "Adicionar"},
		{"removeKey", "Remover"},
		{"totalKey", "Total:"},
		{"usedKey", "Usado:"},
		{"availableKey", "Disponível:"},
		{"errorImage", "ErrorAnim.gif"},
		{"warnImage", "WarnAnim.gif"},
		{"infoImage", "InfoAnim.gif"},
		{"questionImage", "question.gif"},
		{"confirmImage", "ConfirmAnim.gif"},
		{"invalidTreeMsgKey", "Selecione uma árvore do NDS válida"},
		{"setContextCaptionKey", "Definir Contexto"},
		{"selectTreeCaptionKey", "Selecionar Árvore"},
		{"invalidEntryKey", "Entrada inválida"},
		{"rangeKey", "Este valor deve estar entre 1 e "},
		{"invalidEntryPatternKey", "A faixa digitada deve estar entre {0} e {1}."},
		{"invalidStringLengthKey", "A string deve ter entre {0} e {1} caracteres."},
		{"NDateTimeDlgCaptionKey", "Selecionar Data e Horário"},
		{"NDateTimeDlgSizeKey", new Dimension(400, 400)},
		{"JanuaryKey", "Janeiro"},
		{"FebruaryKey", "Fevereiro"},
		{"MarchKey", "Março"},
		{"AprilKey", "Abril"},
		{"MayKey", "Maio"},
		{"JuneKey", "Junho"},
		{"JulyKey", "Julho"},
		{"AugustKey", "Agosto"},
		{"SeptemberKey", "Setembro"},
		{"OctoberKey", "Outubro"},
		{"NovemberKey", "Novembro"},
		{"DecemberKey", "Dezembro"},
		{"sundayCharKey", "D"},
		{"mondayCharKey", "S"},
		{"tuesdayCharKey", "T"},
		{"wednesdayCharKey", "Q"},
		{"thursdayCharKey", "Q"},
		{"fridayCharKey", "S"},
		{"saturdayCharKey", "S"},
		{"monthKey", "Mês:"},
		{"yearKey", "Ano:"},
		{"dayKey", "Dia"},
		{"timeKey", "Horário"},
		{"hourUpImageKey", "DoubleRightArrow.gif"},
		{"hourDownImageKey", "DoubleLeftArrow.gif"},
		{"minuteUpImageKey", "RightArrow.gif"},
		{"minuteDownImageKey", "LeftArrow.gif"},
		{"timeFormatErrorCaptionKey", "Erro de Formato de Horário"},
		{"timeFormatErrorMessageKey", "Formato de horário inválido. Redigite-o no formato correto, mostrado abaixo."},
		{"timeDateFormatErrorCaptionKey", "Formato Incorreto"},
		{"timeDateFormatErrorMessageKey", "Formato de data ou de horário inválido. Redigite-o no formato correto, conforme mostrado abaixo."},
		{"backKey", "<<Voltar"},
		{"nextKey", "Próximo>>"},
		{"finishKey", "Concluir"},
		{"selectObjectDlgCaptionKey", "Propriedades de Vários Objetos"},
		{"selectObjectDlgInfoKey", "Selecione uma classe de objeto para modificar."},
		{"listHeaderKey", "Classes disponíveis:"},
		{"changesAppliedToKey", "As mudanças serão aplicadas aos seguintes objetos:"},
		{"totalObjectsKey", "Total de objetos:"},
		{"noMembersForMODKey", "Você precisa ter ao menos um objeto selecionado para executar esta operação."},
		{"modProgressDlgTitleKey", "Atualizar Objetos"},
		{"updatingKey", "Atualizando: "},
		{"updateCountKey", "{0} de {1} objetos modificados."},
		{"unableToUpdateAllKey", "As mudanças não foram aplicadas a todos os objetos."},
		{"changesVetoedKey", "Outro snap-in vetou as mudanças aos objetos."},
		{"errorOccurredKey", "Erro na atualização: {0}"},
		{"vetoOccurredKey", "Outro snap-in vetou a mudança para: {0}"},
		{"unknownOccurredKey", "Erro desconhecido na atualização: {0}"},
		{"SPIMsgKey", "Mensagem de Erro"},
		{"ZEN_FTP_ICON", "splashscreenFTP_pt.gif"},
		{"ZEN_INV_ICON", "splashscreenINV_pt.gif"},
		{"ZEN_DIAG_ICON", "splashscreenDiag_pt.gif"},
		{"ZEN_CHAT_ICON", "splashscreenChat_pt.gif"},
		{"ZEN_PING_ICON", "splashscreenPing_pt.gif"},
		{"ZEN_FTP_TITLE", "Sobre o FTP do ZENworks"},
		{"ZEN_INV_TITLE", "Sobre o Inventário do ZENworks"},
		{"ZEN_DIAG_TITLE", "Sobre o Diagnóstico do ZENworks"},
		{"ZEN_CHAT_TITLE", "Sobre o Chat do ZENworks"},
		{"ZEN_PING_TITLE", "Sobre o Ping do ZENworks"},
		{"ZEN_DBEXPORT5_TITLE", "Sobre a exportação de dados do ZENworks"},
		{"ZEN_FTP5_ICON", "splashscreenFTP5_pt.gif"},
		{"ZEN_INV5_ICON", "splashscreenINV5_pt.gif"},
		{"ZEN_PING5_ICON", "splashscreenPing5_pt.gif"},
		{"ZEN_DIAG5_ICON", "splashscreenDiag5_pt.gif"},
		{"ZEN_CHAT5_ICON", "splashscreenChat5_pt.gif"},
		{"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_pt.gif"},
		{"ABOUT_HEADER", "Novell Registered. ZENworks TM for Desktops."},
		{"ABOUT_FTP", "Transferência de Arquivos"},
		{"ABOUT_INVENTORYSUMMARY", "Inventário"},
		{"ABOUT_DIAGNOSTICS", "Diagnóstico"},
		{"ABOUT_CHAT", "Chat"},
		{"ABOUT_PING", "Executar Ping no Agente de Gerenciamento Remoto"},
		{"ABOUT_DBEXPORT", "Exportação de Dados"},
		{"ABOUT_TRAILER", "Copyright 2000-2002 Novell, Inc. Todos os direitos reservados. Patentes Pendentes. Fechar"}
	};
}
