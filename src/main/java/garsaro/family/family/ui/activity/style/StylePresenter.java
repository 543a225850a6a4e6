/*
 * Sends paged list requests through api and reports each result to the attached View2 under the
 * caller's tag.
 */
package garsaro.family.family.ui.activity.style;

import android.content.Context;

import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.List;
import rx.Subscription;

public class StylePresenter{
	
	private StyleContract.View2 view;
	private Context context;
	
	/**
	 * Filled by member injection after construction; loadDynamic needs it set.
	 */
	Api api;
	
	public StylePresenter(Context context) {
		this.context = context;
	}
	
	public void detachView() {
		this.view = null;
	}
	
	public void attachView(StyleContract.View2 view) {
		this.view = view;
	}
	
	
	
	
	
	public Subscription loadDynamic(int tag,String moduleId,String labelId,String labelType,String uuid,String longitude, int start, int length,String type) {
		
		// The tag goes unchanged into every callback, so the view can tell a refresh (1) from a
		// load-more (2).
		final int requestType = tag;
		
		return api.getDynamic(moduleId,labelId,labelType,uuid,longitude,start,length,type,new HttpOnNextListener2() {
			
			
			public void onListLoaded(List<DynamicListBean> list) {
				view.onDataLoaded(requestType, list);
			}
			
			// A thrown error and a failed response both go to onRequestError.
			@Override
			public void onError(Throwable e) {
				
				view.onRequestError(requestType);
			}
			@Override
			public void onFail(BaseResponse response) {
				
				view.onRequestError(requestType);
			}
			
			@Override
			public void onNext(Object o) {
				
				onListLoaded((List<DynamicListBean>)o);
				
			}
		});
		
	}

}
