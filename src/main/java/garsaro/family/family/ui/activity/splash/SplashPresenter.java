/*
 * Holds the attached View2 between attachView and detachView. The constructor does not set api;
 * member injection fills it afterwards.
 */
package garsaro.family.family.ui.activity.splash;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;

public class SplashPresenter {
	
	private SplashContract.View2 view;
	private Context context;
	
	Api api;
	
	public SplashPresenter(Context context) {
		this.context = context;
	}
	
	public void detachView() {
		this.view = null;
	}
	
	public void attachView(SplashContract.View2 view) {
		this.view = view;
	}

}
