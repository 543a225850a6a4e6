/*
 * Builds TLS pieces that follow the platform's default trust rules. Trust managers come from the
 * default TrustManagerFactory over the system key store, the socket factory comes from an
 * SSLContext using those managers, and the hostname verifier is the platform default. Setup
 * failures are rethrown as an unchecked RuntimeException wrapping the cause.
 */
package garsaro.family.family.di.module;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * 作用：按系统默认规则校验证书
 *
 */
public class SslUtils {

    /**
     * 创建一个使用系统默认证书校验的Socket工厂
     */
    public static SSLSocketFactory createSocketFactory(){
        SSLSocketFactory socketFactory;
        try{
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null key manager array means no client certificate is offered, and the trust
            // managers come from createTrustManagers.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        return socketFactory;
    }

    /**
     * 返回系统默认的主机名验证器
     */
    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * 创建使用系统默认证书库的信任管理器
     */
    public static TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default trusted
            // certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

}
