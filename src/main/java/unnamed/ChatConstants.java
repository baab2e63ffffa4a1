/*
 * Holds process-wide settings and session values for a chat SDK as public static fields that any
 * code can read or overwrite. typeToInt maps message-type names to integer codes. The nested
 * classes only group further string constants: named keys, request paths, session-state names,
 * sender roles and types, evaluation values and action names. None of these fields is final or
 * synchronized, so a value written by one caller is what every later reader sees, on any thread.
 */
package unnamed;

public class ChatConstants {

    public static int DEFAULT_PAGE_SIZE = 9;
    /**
     * Runtime switches: reconnecting allowed, logging off and HTTPS on by default.
     */
    public static boolean canReconnect = true;
    public static boolean isLogEnable = false;
    public static boolean isUseHttps = true;
    public static String VERSION = "5.3.7";


    public static String CacheFOLDER = "udesk/cache";
    /**
     * Retry count, timeout value and cache limit; MAX_CACHE_SIZE evaluates to 1024 * 1024 * 5 =
     * 5,242,880.
     */
    public static int MAXRETIES = 4;
    public static int TIMEOUT = 15000;
    public static int MAX_CACHE_SIZE = 1024 * 1024 * 5;
    public static boolean IS_FORCE = false;
    public static int DEFAULT_THREAD_POOL_SIZE = 2;
    /**
     * A separate field from isUseHttps, so assigning that flag leaves this prefix as it is.
     */
    public static String HTTP_PREFIX = "https://";
    public static String INIT_KEY = "isinivte";
    public static String DYNAMICK_KEY = "udesk_chanel_name";
    /**
     * This and the customer and session fields below start as empty strings rather than null, so
     * string methods can be called on them before any value is assigned.
     */
    public static String DYNAMICK_VALUE = "";
    public static String nick = "";
    public static String email = "";
    public static String phone = "";
    public static String description = "";
    public static String sessionId = "";
    public static String groupId = "";
    public static String agentId = "";
    public static String token = "";
    public static String FOREGROUND_KEY = "sdk_page_foreground";
    public static String CONNECTING_SUFFIX = " connecting";
    public static long mLastActiveTime = 0;


    public static String lastMsg = "";

    /**
     * Compares type against each known name with equalsIgnoreCase, so "IMAGE" and "image" both
     * give 0. Any name not listed, and null, falls through to the starting value 2, the same code
     * as "message". Each code from 0 to 36 comes from exactly one name except 4, which both "rich"
     * and "plain" produce. The order of the checks does not follow the codes: "start_session"
     * gives 14 near the end. Matching is on the whole string, so "leavemsg_im" gives 34 and never
     * 6.
     */
    public static int typeToInt(String type) {
        int realType = 2;
        if ("message".equalsIgnoreCase(type)) {
            realType = 2;
        } else if ("image".equalsIgnoreCase(type)) {
            realType = 0;
        } else if ("audio".equalsIgnoreCase(type)) {
            realType = 1;
        } else if ("redirect".equalsIgnoreCase(type)) {
            realType = 3;
        } else if ("rich".equalsIgnoreCase(type)) {
            realType = 4;
        } else if ("plain".equalsIgnoreCase(type)) {
            realType = 4;
        } else if ("struct".equalsIgnoreCase(type)) {
            realType = 5;
        } else if ("leavemsg".equalsIgnoreCase(type)) {
            realType = 6;
        }else if ("leavemsg_im".equalsIgnoreCase(type)) {
            realType = 34;
        } else if ("udeskevent".equalsIgnoreCase(type)) {
            realType = 7;
        } else if ("shortvideo".equalsIgnoreCase(type)) {
            realType = 8;
        } else if ("file".equalsIgnoreCase(type)) {
            realType = 11;
        } else if ("location".equalsIgnoreCase(type)) {
            realType = 9;
        } else if ("video".equalsIgnoreCase(type)) {
            realType = 10;
        } else if ("product".equalsIgnoreCase(type)) {
            realType = 12;
        } else if ("robot_classify".equalsIgnoreCase(type)) {
            realType = 13;
        } else if ("news".equalsIgnoreCase(type)) {
            realType = 15;
        } else if ("link".equalsIgnoreCase(type)) {
            realType = 16;
        } else if ("smart_hint".equalsIgnoreCase(type)) {
            realType = 17;
        } else if ("close".equalsIgnoreCase(type)) {
            realType = 18;
        } else if ("survey".equalsIgnoreCase(type)) {
            realType = 19;
        } else if ("active_guest".equalsIgnoreCase(type)) {
            realType = 20;
        } else if ("info_appoint".equalsIgnoreCase(type)) {
            realType = 21;
        } else if ("form".equalsIgnoreCase(type)) {
            realType = 22;
        } else if ("form_received".equalsIgnoreCase(type)) {
            realType = 23;
        } else if ("info".equalsIgnoreCase(type)) {
            realType = 24;
        } else if ("robot_transfer".equalsIgnoreCase(type)) {
            realType = 25;
        } else if ("selective_table".equalsIgnoreCase(type)) {
            realType = 26;
        } else if ("selective_list".equalsIgnoreCase(type)) {
            realType = 27;
        } else if ("show_product".equalsIgnoreCase(type)) {
            realType = 28;
        } else if ("selective_product".equalsIgnoreCase(type)) {
            realType = 29;
        } else if ("reply_product".equalsIgnoreCase(type)) {
            realType = 30;
        } else if ("start_session".equalsIgnoreCase(type)) {
            realType = 14;
        } else if ("wechat_image".equalsIgnoreCase(type)) {
            realType = 31;
        } else if ("flow".equalsIgnoreCase(type)) {
            realType = 32;
        } else if ("live_video".equalsIgnoreCase(type)) {
            realType = 33;
        } else if ("template_message".equalsIgnoreCase(type)) {
            realType = 35;
        } else if ("show_news".equalsIgnoreCase(type)) {
            realType = 36;
        }
        return realType;
    }

    /**
     * String names grouped under one class; like the outer fields they can be reassigned.
     */
    public static class SdkApi {

        public static String REGISTERID_NAME = "registeridname";
        public static String UDESK_SDK = "udesk_sdk";
        public static String UDESK_DOMAIN = "udesk_domain";
        public static String UDESK_APP_KEY = "udesk_app_key";
        public static String UDESK_APPID = "udesk_app_id";
        public static String UDESK_GROUP_ID = "udesk_group_id";
        public static String UDESK_AGENT_ID = "udesk_agent_id";
        public static String UDESK_MENU_ID = "udesk_menu_id";
    }

    /**
     * Request paths. Most carry the full versioned path below the host, while INIT, MESSAGE, TIPS,
     * SESSION_SURVEY, SESSION_HAS_SURVEY, HIT and FLOW are bare suffixes, so a caller must put its
     * own base in front of those.
     */
    public static class SdkHttpApi {

        public static String SEARCH_ARTICLES = "/api/v1/articles/search.json";
        public static String ARTICLES = "/api/v1/articles.json";
        /**
         * Ends in a slash instead of .json, unlike its neighbours, so it works only as the start
         * of a longer path.
         */
        public static String ARTICLE = "/api/v1/articles/";
        public static String AGENT = "/udesk_im/sdk/v4/im/agent.json";
        public static String SURVEYS = "/udesk_im/sdk/v4/im/surveys.json";
        public static String STATUS = "/udesk_im/sdk/v4/im/status.json";
        public static String HAS_SURVEY = "/udesk_im/sdk/v4/im/has_survey.json";
        public static String PUSH_MESSAGE = "/udesk_im/sdk/v4/im/sdk_push.json";
        public static String QUIT_QUEUE = "/udesk_im/sdk/v4/im/quit_queue.json";
        public static String REPLIES = "/udesk_im/sdk/v4/replies.json";
        public static String LEAVEMSG = "/udesk_im/sdk/v4/im/message_board.json";
        public static String LEAVEMSG_SAVE = "/udesk_im/sdk/v4/im/message_save.json";
        public static String FILE_UPLOAD_POLICY = "/udesk_im/sdk/v4/upload_service/file_upload_policy.json";
        public static String IM_SURVEY = "/udesk_im/sdk/v4/im/im_survey.json";
        public static String PRESESSIONS = "/udesk_im/sdk/v4/im/pre_sessions.json";
        public static String QUEUE_MESSAGE_SAVE = "/udesk_im/sdk/v4/im/queue_message_save.json";
        public static String CUSTOMERS_INIT = "/udesk_im/sdk/v4/customers/init.json";
        public static String INIT = "/init.json";
        public static String MESSAGE = "/message.json";
        public static String TIPS = "/tips.json";
        public static String SESSION_SURVEY = "/session_survey.json";
        public static String SESSION_HAS_SURVEY = "/session_has_survey.json";
        public static String HIT = "/hit.json";
        public static String FLOW = "/flow.json";
        public static String MESSAGES = "/udesk_im/sdk/v4/im/messages.json";
    }

    /**
     * Session states are plain strings rather than an enum, so matching them against another value
     * needs equals and is case-sensitive.
     */
    public static class SessionState {

        public static String INIT = "init";
        public static String NO_AGENT = "noAgent";
        public static String LEAVE_MSG = "leaveMessage";
        public static String ROBOT = "robot";
        public static String CHATTING = "chatting";
        public static String QUEUING = "queuing";
        public static String PRE_SESSION = "pre_session";
        public static String OVER_SESSION = "over_session";
        public static String FAILURE = "failure";
    }

    /**
     * AGENT here and SenderType.AGENT hold the same text, "agent", so that one value matches both
     * classes.
     */
    public static class SenderRole {

        public static String AGENT = "agent";
        public static String ROBOT = "udesk_robot";
    }

    public static class SenderType {

        public static String AGENT = "agent";
        public static String CUSTOMER = "customer";
    }

    public static class EvaluationSendValue {

        public static String USEFUL = "useful";
        public static String USELESS = "useless";
    }

    public static class Sdk {

        public static String MSG = "msg";
        public static String IM = "im";
    }

    public static class SdkApiACTION {

        public static String INIT = "init";
        public static String REFRESH = "refresh";
        public static String JUMP = "jump";
        public static String HASAGENT = "hasAgent";
    }

}
