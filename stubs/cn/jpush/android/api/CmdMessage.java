// Stands in for the JPush SDK (cn.jpush.android.api): a command result; the stand-in sends none.
package cn.jpush.android.api;

public class CmdMessage {
}
