/*
 * Callback through which PublishModel hands a publish response back to its screen.
 */
package garsaro.family.family.ui.activity.publish;

public interface PublishContract {
 interface  PublishView {
        void onPublished(Object response);
    }
}
