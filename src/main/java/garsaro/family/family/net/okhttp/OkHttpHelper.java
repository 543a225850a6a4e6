package garsaro.family.family.net.okhttp;

import okhttp3.OkHttpClient;

/**
 * Holds the primary client; HttpModule provides it through HelperFactory.
 */
public class OkHttpHelper {
    private final OkHttpClient client;

    public OkHttpHelper(OkHttpClient client) {
        this.client = client;
    }
}
