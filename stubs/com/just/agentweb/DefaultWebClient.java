// Stands in for AgentWeb 4 (com.just.agentweb.DefaultWebClient): only its choices for links to other apps.
package com.just.agentweb;

public class DefaultWebClient {
    /** DISALLOW: links to other apps stay unopened. */
    public enum OpenOtherPageWays { DISALLOW }
}
