/*
 * Builds a Retrofit client on the given OkHttpClient and offers one call that loads a page of
 * mandatory courses for a userid. The constructor sets up Jackson conversion and the RxJava call
 * adapter, passes the client through Backend.attach, and creates the ApiCacheService proxy.
 * getMyMandatoryList takes the Observable from that proxy, runs it through handle to set its
 * threads, and subscribes a ProgressSubscriber that hands results to the caller's listener.
 */
package garsaro.family.family.net.okhttp;

import android.content.Context;

import garsaro.family.family.bean.Course;
import garsaro.family.family.net.Backend;
import garsaro.family.family.net.BaseResponse;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 封装
 * <p>
 * 将http请求封装成一个通用的请求接口
 */
public class ApiCache {

    /**
     * Proxy created once in the constructor and reused for every request.
     */
    private ApiCacheService mApiCacheService;
    private Context mContext;

    public ApiCache(OkHttpClient client, final Context context) {
        mContext = context;
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .client(Backend.attach(client))
                .baseUrl("http://api.example/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiCacheService = retrofit.create(ApiCacheService.class);
    }


    //带缓存
    public Subscription getMyMandatoryList(final String userid, String erpLevel, int categoryId, int pageNo, HttpOnNextListener2<List<Course>> listener) {
        // The page size is fixed at 10 here. The returned Subscription lets the caller unsubscribe
        // when the result is no longer wanted.
        Observable<BaseResponse<List<Course>>> messageResult = mApiCacheService.getMyMandatoryList(userid, erpLevel, categoryId, pageNo, 10);
        return handle(messageResult).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    // 对加载代码进行切换，统一处理
    public Observable handle(Observable observable) {
        // Subscribing and unsubscribing happen on new threads, and results arrive on the Android
        // main thread, so listener code may touch views.
        return observable
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
