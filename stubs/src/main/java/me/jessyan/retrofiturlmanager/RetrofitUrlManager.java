// Stand-in for me.jessyan.retrofiturlmanager.RetrofitUrlManager (RetrofitUrlManager, published on
// JCenter/JitPack only, not served by the Maven registry here), written from net/BaseNetworkApi.kt's
// use: with(builder) adds an interceptor that, while a global domain is set, sends every request to
// that domain's scheme, host and port (path and query are kept).
//
// The global domain is the one switch that points the app at another server (e.g. a local stand-in
// in tests): setGlobalDomain("http://127.0.0.1:8080"), or, without code, the system property
// hiresponder.api.url, read when the manager is first used.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {
    /** System property read on first use as the initial global domain. */
    public static final String API_URL_PROPERTY = "hiresponder.api.url";

    private static volatile RetrofitUrlManager instance;

    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = this::intercept;

    private RetrofitUrlManager() {
        String initial = System.getProperty(API_URL_PROPERTY);
        if (initial != null && !initial.trim().isEmpty()) {
            setGlobalDomain(initial.trim());
        }
    }

    public static RetrofitUrlManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (instance == null) {
                    instance = new RetrofitUrlManager();
                }
            }
        }
        return instance;
    }

    /** Adds the rewriting interceptor to {@code builder} and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Sends all later requests to {@code url}'s scheme, host and port; null or "" stops rewriting.
     *
     * @throws IllegalArgumentException if {@code url} is not an http(s) URL
     */
    public void setGlobalDomain(String url) {
        // Null or "" clears the domain here; the library throws on null.
        globalDomain = url == null || url.isEmpty() ? null : HttpUrl.get(url);
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return chain.proceed(request);
        }
        // Unlike the library, the domain's path and any Domain-Name header are ignored.
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
