/*
 * Defines the two callbacks a presenter uses to hand back a loaded page of collected videos, or a
 * failure, tagged with the request type.
 */
package garsaro.family.family.ui.fragment.collectvideo;

import garsaro.family.family.bean.MyCollectVideoBean;

import java.util.List;

public interface CollectVideoContract {
    interface CollectVideoView {
        void onVideosLoaded(int type, List<MyCollectVideoBean> videos);

        void onLoadFailed(int type);
    }
}
