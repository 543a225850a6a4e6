/*
 * Exposes the network component's two OkHttpClient objects, primary and secondary.
 */
package garsaro.family.family.di.component;

import okhttp3.OkHttpClient;

public interface NetComponent {
    OkHttpClient getClient();
    OkHttpClient getSecondaryClient();
}
