/*
 * Sets up a Hyphenate helpdesk customer-service session and hooks the app's user data and screens
 * into its UI. Callers first call initCustomerService, which stores the context and initialises
 * ChatClient; if that fails it stops early. On success it initialises UIProvider and EaseUI,
 * installs the nickname/avatar and notification providers, and registers a global message
 * listener. That listener reads the event name from each notification message's "weichat"
 * attribute and passes ticket events to EventDispatcher; command messages are only logged. One
 * eagerly created instance, returned by getInstance, is shared, and the constructor is private.
 */
package garsaro.family.easeui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.helpdesk.easeui.Notifier;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.UserUtil;
import com.hyphenate.helpdesk.util.Log;

import garsaro.family.R;
import garsaro.family.AppConfig;
import garsaro.family.easeui.event.EventDispatcher;

import java.util.List;

import org.json.JSONObject;

public class EaseHelper {
    private Context context = null;
    public static EaseHelper instance = new EaseHelper();
    protected ChatManager.MessageListener messageListener = null;
    public static synchronized EaseHelper getInstance() {
        return instance;
    }

    /**
     * Read by getLaunchIntent: when true, tapping a notification opens ChatActivity with no
     * service number or visitor info set.
     */
    public boolean forceChatActivity;

    private UIProvider uiProvider;

    private EaseHelper() {
    }



    private void setupProviders(final Context appContext) {
        final UIProvider provider = UIProvider.getInstance();
        provider.setUserProfileProvider(new UIProvider.UserProfileProvider() {
            @Override
            public void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
                // Received messages come from the agent, so UserUtil fills both views. For sent
                // messages the local user's name and avatar come from shared preferences, and both
                // default to an empty string.
                if (message.direct() == Message.Direct.RECEIVE) {
                    UserUtil.setAgentNickAndAvatar(context, message, userAvatarView, usernickView);
                } else {
                    if (userAvatarView != null) {
                        // Package name plus "_preferences" in mode 0 (private) is the file Android
                        // uses for default shared preferences, so these keys must be written
                        // there.
                        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                        String userImg = preferences.getString("userImg", "");
                        String userName = preferences.getString("userName", "");
                        usernickView.setText(userName);
                        // The placeholder shows while loading and when userImg is empty; the image
                        // is cached on disk and cropped to a circle.
                        RequestOptions options = RequestOptions.placeholderOf(R.drawable.hd_default_avatar)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .circleCrop();
                        Glide.with(context).load(userImg).apply(options).into(userAvatarView);
                    }
                }

            }
        });

        provider.getNotifier().setNotificationInfoProvider(new Notifier.NotificationInfoProvider() {
            @Override
            public String getTitle(Message message) {
                // 修改标题,这里使用默认
                return null;
            }

            @Override
            public int getSmallIcon(Message message) {
                // 设置小图标
                return 0;
            }

            @Override
            public String getDisplayedText(Message message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                String ticker = CommonUtils.getMessageDigest(message, appContext);
                String text=ticker;
                if(message.getType() == Message.Type.TXT){
                    // Only text digests are rewritten: each bracketed token of 2 or 3 characters
                    // becomes the fixed label, e.g. "hi[ab]" gives "hi[表情]", while "[a]" and
                    // "[abcd]" are left unchanged.
                    text = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
                }
                // The status-bar text is the sender id, a colon, then the digest.
                return message.getFrom() + ": " + text;
            }

            @Override
            public String getLatestText(Message message, int fromUsersNum, int messageNum) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(Message message) {
                if (forceChatActivity) {
                    return new Intent(appContext, ChatActivity.class);
                }

                Log.e("notify", message.getFrom() + " --- " + message.getUserName());
                IntentBuilder intentBuilder;
                // Messages from the account "kefu_test_001" open CustomChatActivity with visitor
                // info from VisitorInfoBuilder and that fixed service number. All other senders
                // open ChatActivity aimed at the sender's own id.
                if (message.getFrom().equals("kefu_test_001")) {
                    intentBuilder = new IntentBuilder(appContext).setTargetClass(CustomChatActivity.class).setVisitorInfo(VisitorInfoBuilder.buildVisitorInfo()).setServiceIMNumber("kefu_test_001");
                } else {
                    intentBuilder = new IntentBuilder(appContext).setTargetClass(ChatActivity.class).setServiceIMNumber(message.getFrom());
                }
                intentBuilder.setShowUserNick(true);
                return intentBuilder.build();
            }
        });
    }


    /**
     * 解析消息中的event事件，并返回事件名称
     */
    public String getEventName(Message message) {
        // Walks weichat → event → eventName. It returns null when any level is missing, and also
        // when a JSON error is thrown; that error is printed, not rethrown.
        try {
            JSONObject weichatObj = message.getJSONObjectAttribute("weichat");
            if (weichatObj != null && weichatObj.has("event")) {
                JSONObject eventObj = weichatObj.getJSONObject("event");
                if (eventObj != null && eventObj.has("eventName")) {
                    return eventObj.getString("eventName");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void initCustomerService(final Context context) {
        this.context = context;
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        options.setTenantId("YOUR_TENANT_ID");
        //显示访客等待人数
        options.showVisitorWaitCount();
        //Initialize
        boolean success = ChatClient.getInstance().init(context, options);
        // When init fails, no UI provider, EaseUI, notification providers or message listener are
        // set up.
        if (!success) {
            return;
        }
        ChatClient.getInstance().setDebugMode(AppConfig.debugMode);

        // init uiProvider
        uiProvider = UIProvider.getInstance();
        uiProvider.init(context);

        // init EaseUI
        EaseUI.getInstance().init(context, null);

        // Providers are installed only after UIProvider and EaseUI have been initialised with the
        // same context.
        setupProviders(context);

        initMessageHandling();
    }


    private void initMessageHandling() {
        // 加消息监听
        registerMessageListener();
    }
    /**
     * set global listener
     */
    protected void registerMessageListener() {
        // The listener is kept in a field so it stays reachable after registration.
        messageListener = new ChatManager.MessageListener() {

            @Override
            public void onMessage(List<Message> messages) {
                for (Message message : messages) {
                    Log.d("EaseHelper", "onMessageReceived id : " + message.getMsgId());
                    // Only notification messages are examined; one with no or empty event name is
                    // skipped, and the loop goes on to the next message.
                    if (message.isNotificationMessage()) {
                        // 处理notification消息
                        String eventName = EaseHelper.this.getEventName(message);
                        if(TextUtils.isEmpty(eventName)){
                            continue;
                        }

                        switch (eventName){
                            // Both ticket events pull weichat.event.ticket. If that path is
                            // missing or throws, ticket stays null and listeners are still
                            // notified with null.
                            case "TicketStatusChangedEvent":
                            case "CommentCreatedEvent":
                                JSONObject ticket=null;
                            try{
                                ticket=message.getJSONObjectAttribute("weichat").getJSONObject("event").getJSONObject("ticket");
                            }catch (Exception e){}

                                EventDispatcher.getInstance().notifyListeners(eventName,ticket);
                                break;
                            // Any other event name is ignored.
                            default:
                                break;
                        }
                    }
                }
            }
            @Override
            public void onCmdMessage(List<Message> list) {
                for (Message msg : list) {
                    Log.d("EaseHelper", "收到透传消息");
                    //获取消息body
                    EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) msg.getBody();
                    String action = cmdMsgBody.action();//获取自定义action
                    Log.d("EaseHelper", String.format("透传消息: action:%s,message:%s", action, msg.toString()));
                }
            }

            @Override
            public void onMessageSent() {

            }

            @Override
            public void onMessageStatusUpdate() {

            }
        };
        // Registration is what makes onMessage and onCmdMessage run; it happens only after a
        // successful initCustomerService.
        ChatClient.getInstance().chatManager().addMessageListener(messageListener);
    }

}
