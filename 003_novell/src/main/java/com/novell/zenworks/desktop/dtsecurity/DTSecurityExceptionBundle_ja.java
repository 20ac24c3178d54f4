/*
 * Supplies the Japanese text for the DTSecurityException message keys as a ListResourceBundle, so
 * ResourceBundle.getBundle picks this class for a Japanese locale by the _ja suffix on its name.
 * All 29 key/value rows live in one static table. getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it the first time a message is requested. A
 * key not found here is looked up in the parent bundle of the locale chain, if there is one.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 *
 * The resource bundle class for @link DTSecurityException
 */
public class DTSecurityExceptionBundle_ja extends ListResourceBundle {
    /**
     * ListResourceBundle calls this, not the code that reads messages. Each row must be a
     * two-element array holding a String key and a non-null value, or building the lookup throws a
     * NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the static array itself, so every instance of this bundle reads the same rows.
        return exceptionMsg;
    }

    /**
     * Keys are ASCII identifiers passed verbatim to getString, and they match the Portuguese
     * bundle's 29 keys one for one. Values mix Unicode escapes with literal characters, which Java
     * reads alike. An embedded \n splits a message into two lines, as in WS_ADDRESS_READ_FAILED.
     * The _STATE rows end in dots, unlike the failure rows. The comma after the last row is legal
     * in an array initializer.
     */
    static final Object[][] exceptionMsg = {
        {
            "WS_NOT_FOUND", "\u30ef\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"
        },
        {
            "SERVER_NOT_FOUND", "\u30B5\u30FC\u30D0\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"
        },
        {
            "WS_ADDRESS_READ_FAILED",
            "\u30ef\u30FC\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30A2\u30C9\u30EC\u30B9\u3092\u8AAD\u307F\u8FBC\u3081\u307E\u305B\u3093\u3002\n\u30B3\u30F3\u30BD\u30FC\u30EB\u30E6\u30FC\u30B6\u304C\u30BF\u30FC\u30B2\u30C3\u30C8\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u4E0A\u306E\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406\u6A29\u3092\u6301\u3063\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            "MAC_ADDRESS_READ_FAILED",
            "ワークステーションオブジェクトからMACアドレスを読み取れません。\nワークステーションがスキャン済みであること、コンソールユーザがリモート管理権利を持っていることを確認してください。"
        },
        {
            "SUBNET_ADDRESS_READ_FAILED",
            "ワークステーションオブジェクトからサブネットマスクを読み取れません。\nワークステーションがスキャン済みであること、コンソールユーザがリモート管理権利を持っていることを確認してください。"
        },
        {
            "IP_ADDRESS_READ_FAILED",
            "ワークステーションオブジェクトからIPアドレスを読み込むことができません。\nワークステーションがスキャンされているかどうかを確認してください。"
        },
        {
            "SERVER_ADDRESS_READ_FAILED",
            "サーバオブジェクトからアドレスを読み込めません。\nコンソールユーザが指定のサーバに対する権利を持っているか確認してください。"
        },
        {
            "SERVER_DNS_READ_FAILED",
            "サーバのIPアドレスを読み込めません。\nサーバに正しいDNSエントリが設定されていることを確認してください。"
        },
        {
            "WS_PING_FAILED",
            "リモート管理エージェントにコンタクトできません。"
        },
        {
            "WHOAMI_FAILED",
            "現在ログインしているユーザを識別できません。"
        },
        {
            "TREENAME_NULL",
            "ツリー名が指定されていません。"
        },
        {
            "WS_OS_FAILED",
            "ワークステーションのオペレーティングシステムを識別できません。"
        },
        {
            "COMPLETE_AUTHENTICATE",
            "ユーザエージェントから情報を取得するための認証メソッドを呼び出してください。"
        },
        {
            "UNABLE_EXEC_PROGRAM",
            "ターゲットワークステーションからサーバを起動することに失敗しました。"
        },
        {
            "NULL_ADDRESS", "アドレスが指定されていません。"
        },
        {
            "NULL_SECURITY_OBJECT", "NULLセキュリティオブジェクト"
        },
        {
            "VERIFY_FAILED",
            "リモート管理エージェントにコンタクトできません。"
        },
        {
            "WRITE_NDS_FAILED", "認証情報の書き込みに失敗しました。 "
        },
        {
            "PERMISSION_DENIED",
            "ユーザは、ワークステーションをリモートから管理する権利を持っていません。"
        },
        {
            "TERMINATE_SESSION_FAILED",
            "セッションの終了は失敗しました。"
        },
        {
            "STOP_FAILED",
            "通信を中止できません。"
        },
        {
            "INTERRUPTED_EXCEPTION",
            "エラー ー セキュリティ保護スレッドに割り込みがありました。"
        },
        {
            "VERIFY_STATE",
            "リモート管理エージェントにコンタクト中..."
        },
        {
            "SECURITY_STATE",
            "コンソールユーザの認証中..."
        },
        {
            "PERMISSION_STATE",
            "ユーザに確認しています...."
        },
        {
            "LAUNCH_SERVER_STATE",
            "ターゲットワークステーションでサーバを起動中..."
        },
        {
            "READING_ADDRESS_STATE",
            "ターゲットワークステーションのネットワークアドレスをNDSから読み込み中..."
        },
        {
            "GETTING_CONSOLEDN_STATE",
            "コンソールのDNを検索中..."
        },
        {
            "AGENT_OLD_VERSION",
            "操作はリモート管理エージェントでサポートされていません。\nワークステーション上のリモート管理エージェントをZENworks 2.0以降のリモート管理エージェントに更新してください。"
        },
    };
}
