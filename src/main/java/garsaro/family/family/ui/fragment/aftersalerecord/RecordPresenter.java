/*
 * Requests after-sale records through the injected Api and hands the result list to the attached
 * view. Only a success handler is passed to the Api call, so no failure reaches the view. The
 * fragment attaches itself before loading and detaches when its view is destroyed.
 */
package garsaro.family.family.ui.fragment.aftersalerecord;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.AfterSaleRecordEntity;

import javax.inject.Inject;

import rx.Subscription;

public class RecordPresenter {

    @Inject
    Api api;
    private Context context;
    private RecordContract.RecordView view;

    public RecordPresenter(Context context) {
        this.context = context;
    }


    public Subscription loadRecords(
            AfterSaleRecordEntity entity) {
        // The lambda is the success callback; it passes the records list to whichever view is
        // attached when the result arrives.
        return api.getAfterSaleRecord(entity,records -> {
            view.onRecordsLoaded(records);
        });
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(RecordContract.RecordView view) {
        this.view = view;
    }
}
