package garsaro.family.family.ui.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * JPush 集成用 Service
 */
public class PushService extends JCommonService {
}
