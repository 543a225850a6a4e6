/*
 * Shows a certificate image and title for each Paper, chosen by the paper's type together with its
 * graduated status.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Paper;

import java.util.List;

public class PaperListAdapter extends BaseQuickAdapter {
    public PaperListAdapter(@Nullable List data) {
        super(R.layout.item_paper_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPaper(helper, (Paper) item);
    }

    protected void bindPaper(BaseViewHolder helper, Paper item) {
        ImageView view = helper.getView(R.id.iv_paper);
        String typeName;

        // Only type 1 or 2 combined with graduated status 1 or 2 is drawn. For example, type 2
        // with status 2 picks the elite good image and its title. Any other combination returns
        // without touching the image or the title.
        if (item.getType() == 1) {//特训营证书
            switch (item.getGraduatedStatus()) {
                case 1:
                    view.setImageResource(R.mipmap.paper_normal);
                    typeName = "超凡新手特训营-普通证书";
                    break;
                case 2:
                    view.setImageResource(R.mipmap.paper_good);
                    typeName = "超凡新手特训营-优秀证书";
                    break;
                default:
                    return;
            }
        } else if (item.getType() == 2) {//精英特训营证书
            switch (item.getGraduatedStatus()) {
                case 1:
                    view.setImageResource(R.mipmap.paper_elite_nor);
                    typeName = "超凡精英特训营-普通证书";
                    break;
                case 2:
                    view.setImageResource(R.mipmap.paper_elite_good);
                    typeName = "超凡精英特训营-优秀证书";
                    break;
                default:
                    return;
            }
        } else {
            return;
        }
        // This line runs only after one of the four valid cases has set both the image and
        // typeName, which is why typeName needs no initial value.
        helper.setText(R.id.tv_paper_type, typeName);
    }
}
