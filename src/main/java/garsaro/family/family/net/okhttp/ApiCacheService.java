/*
 * Describes the mandatory course list endpoint for Retrofit as an RxJava Observable call.
 */
package garsaro.family.family.net.okhttp;

import garsaro.family.family.bean.Course;
import garsaro.family.family.net.BaseResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiCacheService {
    /**
     * Retrofit sends this header on every call of this method; it marks the response cacheable for
     * 3600 seconds (one hour). Each parameter becomes a query string entry, e.g.
     * pageNo=2&pageSize=10.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @GET("college/api/course/v1/myMandatoryList")
    Observable<BaseResponse<List<Course>>> getMyMandatoryList(@Query("userId") String userid,
                                                       @Query("erpLevel") String erpLevel,
                                                       @Query("categoryId") int categoryId,
                                                       @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);
}
