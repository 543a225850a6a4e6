/*
 * A centered popup that lets the user pick one class from a wheel and reports it through a
 * callback. The class list given to the constructor is only stored there and is handed to the
 * wheel in onCreate, after the layout is inflated. setListener is meant to be chained before the
 * popup is shown. Confirm passes the wheel's current item to the listener, and then the popup
 * closes.
 */
package garsaro.family.family.ui.activity.train_order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zyyoona7.wheel.WheelView;

import garsaro.family.R;
import garsaro.family.family.bean.CourseApply;

import java.util.List;

public class ClassChoseDialog extends CenterPopupView implements View.OnClickListener {
    private WheelView<CourseApply.ClazzBean> wheelView;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Kept from the constructor until onCreate, when the wheel view exists and can take it.
     */
    private List<CourseApply.ClazzBean> classes;
    private ClassSelectListener listener;

    public ClassChoseDialog(@NonNull Context context,List<CourseApply.ClazzBean> classes) {
        super(context);
        this.classes = classes;
    }

    /**
     * Returns this so the call can be chained, e.g. new ClassChoseDialog(ctx,
     * list).setListener(l).
     */
    public ClassChoseDialog setListener(ClassSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up here rather than in the constructor because they exist only after
        // the layout is inflated.
        wheelView = findViewById(R.id.wheelview);
        wheelView.setData(classes);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chose_class;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The confirm case has no break, so after reporting the selection it falls into the
            // cancel case and dismisses as well; both buttons close the popup.
            case R.id.tv_confirm:
                listener.onClassSelected(wheelView.getSelectedItemData());
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface ClassSelectListener{
        void onClassSelected(CourseApply.ClazzBean clazz);
    }
}
