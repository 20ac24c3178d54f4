/*
 * Supplies the Japanese strings for the licensing dialogs. getBundle selects this class for a
 * Japanese locale through the _ja suffix, and ListResourceBundle loads it from getContents on the
 * first lookup.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

public class LicensingResourceBundle_ja extends ListResourceBundle {
    /**
     * getBundle needs this public no-argument constructor to create the bundle.
     */
    public LicensingResourceBundle_ja() {
        super();
    }

    /**
     * Returns the shared static table, which ListResourceBundle copies into its map once per
     * bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The Japanese characters are literal, so the file must be compiled with the encoding it was
     * saved in, or the values come out wrong. ID_EVAL_VERSION_DAYS_PRE and _POST put a space on
     * each side of the number, so 12 between them gives "今日は 12 日目です。評価期間は90日間です。". DAYS_FORMAT
     * turns 30 into "30 日". ADD and REMOVE carry the & marker inside parentheses after the label
     * instead of inside a word.
     */
    private static final Object[][] contents =
    {
        {"ID_OK",					"OK"},
        {"ID_CANCEL",				"キャンセル"},
        {"ID_EVAL_VERSION_HEADER",	"ZENworks評価版"},
        {"ID_EVAL_VERSION",			"ZENworks評価版をご利用いただき、ありがとうございます。"},
        {"ID_EVAL_VERSION_DAYS_PRE",	"今日は "},
        {"ID_EVAL_VERSION_DAYS_POST",	" 日目です。評価期間は90日間です。"},
        {"ID_EVAL_VERSION_INVALID",	"これは有効なライセンス版または評価版ではありません。"},
        {"ID_EVAL_VERSION_EXPIRED",	"評価版の有効期限が切れました。"},
        {"ID_EVAL_VERSION_LICENSE",	"90日間ライセンスを正規ライセンスにアップグレードするには、［ライセンス］ボタンをクリックしてください。"},
        {"ID_EVAL_VERSION_PURCHASE",	"本製品のライセンスを購入するには、Novell, Inc.にお問い合わせください。"},
        {"ID_EVAL_VERSION_2",		"ZENworks製品の詳細については、www.novell.com/products/zenworksを参照してください。"},
        {"ID_EVAL_UPGRADE",			"ライセンス" },
        {"ID_EVAL_UPGRADE_LABEL",	"製品のライセンスキーを入力してください"},
        {"ID_EVAL_UPGRADE_TITLE",	"ZENworks製品のライセンス登録"},
        {"ID_EVAL_UPGRADE_SUCCESS",	"ZENworks製品のライセンス登録に成功しました。"},
        {"ID_EVAL_UPGRADE_FAILED",	"ZENworks製品のライセンス登録に失敗しました"},
        {"ID_LIST_IDM2_OBJECTS",	"次のDirXMLドライバセットのライセンス登録:"},
        {"ID_IDM2_LICENSE_LABEL",	"Novell Nsure Identity Manager 2のライセンス登録情報"},
        {"ID_IDM2_LICENSE_URL",		"Novell Nsure Identity Manager 2のライセンスを取得するには、次のURLを参照してください。\n\nwww.novell.com/reg/zenworks7.jsp\n  "},
        {"ADD",						"追加(&A)"},
        {"REMOVE",					"削除(&M)"},
        {"LICENSE_ZENWORKS",		"ZENworksライセンス登録"},
        {"LicenseSnapinNameKey",	"ZENworks Shade Releaseのライセンス登録"},
        {"LicenseSnapinDesKey",		"ZENworks Shade Releaseのライセンス登録"},
        {"LicenseDialogDes",		"ZENworksライセンス登録とNovell Nsure Identity Manager 2のライセンス情報 :"},
        {"ViewLicenseDialogDes",	"ZENworksライセンスの表示:"},
        {"FailedIDM2Credential",	"ただし、次のIDM2ドライバセットオブジェクトにIDM 2バンドルエディションのアクティベーション認証情報を保存することはできませんでした :\n"},
        {"EXTEND_SCHEMA_FIRST",		"ZENworksライセンス登録の前にこのツリーのスキーマを拡張してください。"},
        {"ZFS",						"ZENworksサーバ管理"},
        {"ZFD",						"ZENworksデスクトップ管理"},
        {"ZFH",						"ZENworksハンドヘルド管理"},
        {"YES",						"はい"},
        {"NO",						"いいえ"},
        {"UNKNOWN",					"不明"},
        {"FULL",					"フル"},
        {"EVALUATION",				"評価"},
        {"DAYS_FORMAT",				"{0} 日"},
        {"PRODUCT",					"製品名"},
        {"CURRENT",					"現在"},
        {"TYPE",					"タイプ"},
        {"ACTIVATION_CODE",			"アクティベーションコード"},
        {"EXPIRES",					"期限切れ"},
        {"ID_CLOSE",				"閉じる"},
        {"ENTERY_CODE",				"キーの入力..."},
        {"VERSION_65X",				"6.5"},
        {"VERSION_7X",				"7"},
        {"VERSION",					"バージョン"}
    };
}
