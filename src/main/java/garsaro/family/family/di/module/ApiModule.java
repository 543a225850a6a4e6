package garsaro.family.family.di.module;

import android.app.Activity;
import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.ApiCache;

import okhttp3.OkHttpClient;

/**
 * Supplies its Activity as the Context and builds new Api and ApiCache objects from a given client
 * and context.
 */
public class ApiModule {
	
	private Activity activity;
	
	public ApiModule(Activity activity){
		this.activity = activity;
	}

	/**
	 * Returns the stored Activity itself, not the application context.
	 */
	Context getContext() {
		return this.activity;
	}

	public Api createApi(OkHttpClient client, Context context) {
		return new Api(client, context);
	}
	
	public ApiCache createApiCache(OkHttpClient client, Context context) {
		return new ApiCache(client, context);
	}

}
