// Stands in for the Hyphenate IM SDK (com.hyphenate.chat): the client's settings; the stand-in
// client has none to take.
package com.hyphenate.chat;

public class EMOptions {
}
