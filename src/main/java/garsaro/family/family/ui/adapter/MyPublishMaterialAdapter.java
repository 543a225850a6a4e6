/*
 * Groups a user's published materials by release date. Each row shows a date heading and a nested
 * two-column staggered grid of that date's materials, with the grid adapter in audit mode. Tapping
 * a grid item starts MaterialDetailActivity with the tapped material's id.
 */
package garsaro.family.family.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.util.DateUtils;
import garsaro.family.family.bean.Material;
import garsaro.family.family.bean.MyPublishMaterial;
import garsaro.family.family.ui.activity.MaterialDetail.MaterialDetailActivity;

import java.util.Date;
import java.util.List;

public class MyPublishMaterialAdapter extends BaseQuickAdapter {
    public MyPublishMaterialAdapter(@Nullable List data) {
        super(R.layout.item_my_publish_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMaterial(helper, (MyPublishMaterial) item);
    }

    protected void bindMaterial(BaseViewHolder helper, MyPublishMaterial item) {
        Log.e("convert", item.getReleaseTime());
        // The release time is parsed with a date-only pattern. The heading leaves out the year
        // when it matches the current year: it uses MM月dd日 in that case and yyyy年MM月dd日 otherwise.
        Date date = new Date(DateUtils.parseTimeMillis(item.getReleaseTime(), "yyyy-MM-dd"));
        Date nowDate = new Date();
        helper.setText(R.id.tv_time, DateUtils.formatDate(date, date.getYear() == nowDate.getYear() ? "MM月dd日" : "yyyy年MM月dd日"));
        View spaceView = helper.getView(R.id.view_space);
        // The spacer above a group is hidden only for the first row, so the list starts without a
        // gap.
        if (helper.getLayoutPosition() == 0) {
            spaceView.setVisibility(View.GONE);
        } else {
            spaceView.setVisibility(View.VISIBLE);
        }
        // A new layout manager and adapter are attached on every bind, so a recycled row shows
        // only this date's materials.
        RecyclerView materialList = helper.getView(R.id.rc_material_list);
        materialList.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        MaterialListAdapter materialListAdapter = new MaterialListAdapter(item.getMaterialList(), i -> {});
        materialListAdapter.setAuditMode(true);
        materialList.setAdapter(materialListAdapter);

        materialListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, MaterialDetailActivity.class);
            Bundle bundle = new Bundle();
            // position indexes item.getMaterialList(), the same list given to the inner adapter,
            // so it points to the tapped material; each element is cast to Material. The id
            // travels inside a Bundle stored under the extra key "bundle".
            bundle.putInt("id", ((Material) item.getMaterialList().get(position)).getId());
            intent.putExtra("bundle",bundle);
            mContext.startActivity(intent);
        });
    }
}
