/*
 * Handles Firebase dynamic links in both directions. shareDynamicLinks builds a long link whose
 * deep link is the Play Store page plus "|" and the Unicode-escaped urlparam, shortens it through
 * Firebase and hands it to the system share sheet. checkLoadedByDynamicLinks reads the launching
 * intent, undoes the URL and Unicode escaping, and reports a media_source attribution. The opened
 * link stays in currentLink for the game to fetch through getCurDynamicLinks. The two flags link
 * these steps: an install share source is reported at most once per instance, and only while the
 * game has not yet fetched the link.
 */
package com.common.third.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.common.BaseActivityHelper;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.LaunchInfoHelper;
import com.common.common.utils.Logger2;
import com.common.route.statistic.firebase.FirebaseDynamicLinksProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinksImpl implements FirebaseDynamicLinksProvider {
    /**
     * Last link read from the launching intent; stays null until an intent carries a URI with a
     * non-empty host.
     */
    private String currentLink = null;
    //是否已经上报分享属性
    private boolean sharePropertyReported = false;
    //是否已经获取过动态链接了
    private boolean linkRetrieved = false;
    private String dynamicLinksPrefix; //动态链接前缀
    //解码 Unicode 转义序列
    private String decodeUnicodeEscapes(String input) {
        StringBuilder result = new StringBuilder();
        String[] parts = input.split("\\\\u");
        for (int i = 1; i < parts.length; i++) {
            char unicodeChar = (char) Integer.parseInt(parts[i], 16);
            result.append(unicodeChar);
        }
        return result.toString();
    }

    //将每个字符转为4位十六进制的 Unicode 转义
    private String encodeUnicodeEscapes(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            String hex = String.format("\\u%04x", (int) c);
            result.append(hex);
        }
        return result.toString();
    }
    @Override
    public void checkLoadedByDynamicLinks(Activity activity) {
        Intent intent = activity.getIntent();
        // Retrieve deeplink.
        if (intent == null || intent.getData() == null || TextUtils.isEmpty(intent.getData().getHost())) {
            //没有动态链接
            return;
        }

        // Stored before the store-prefix check, so a link that fails the check is still what
        // getCurDynamicLinks returns.
        currentLink = intent.getData().toString();
        // Only deep links to a Play Store details page count as dynamic-link opens; any other URI
        // is logged and produces no attribution.
        if (!currentLink.startsWith("https://play.google.com/store/apps/details?id=")) {
            Logger2.warn("COM-FirebaseDynamicLinksProvider", "不是通过动态链接打开..>" + currentLink);
            return;
        }
        //代表带参数打开的动态链接;
        try {
            currentLink = URLDecoder.decode(currentLink, "UTF-8");
            if (currentLink.contains("\\u")) {
                //有转码的字符
                String preLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "|";
                // The decoder discards the text before the first escape, so the store URL and "|"
                // separator are rebuilt from the package name; if decoding throws, the catch below
                // leaves currentLink URL-decoded only.
                String jsonString = decodeUnicodeEscapes(currentLink);
                currentLink = preLink + jsonString;
                Logger2.debug("COM-FirebaseDynamicLinksProvider", "转码后的字符：" + jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.debug("COM-FirebaseDynamicLinksProvider", "打开地址：" + currentLink);

        //动态链接是指：https://links.example/?link=xxx&apn=xxx 格式
        Map<String, String> attr = new HashMap<>();
        //判断是否是通过分享下载安装，使用 share_property=xxxx 参数
        if (LaunchInfoHelper.getInstance().isFirstLaunch()
                && currentLink.contains("share_property=") && !sharePropertyReported
                && !linkRetrieved) {
            // Example: "...id=pkg|share_property=abc|x" splits into two pieces and the text before
            // the next "|" gives "abc"; two share_property= markers give three pieces, and a link
            // ending in share_property= gives one because split drops trailing empties, so both
            // fall back to dynamic_download.
            String shareProperty;
            String[] shareArray = currentLink.split("share_property=");
            if (shareArray.length == 2) {
                shareProperty = shareArray[1];
                if (shareProperty.contains("|")) {
                    shareProperty = shareProperty.split("\\|")[0];
                }
            } else {
                shareProperty = "dynamic_download";
            }
            Logger2.debug("COM-FirebaseDynamicLinksProvider", "通过动态链接下载安装 shareProperty..>" + shareProperty);
            attr.put("media_source", shareProperty);
            // Marks the install source as reported, so a later call on this instance takes the
            // dynamic_open branch.
            sharePropertyReported = true;
        } else {
            Logger2.debug("COM-FirebaseDynamicLinksProvider", "通过动态链接打开APP ");
            //其他情况统一为 dynamic_open
            attr.put("media_source", "dynamic_open");

        }
        // The map holds exactly one media_source entry, serialized as JSON such as
        // {"media_source":"dynamic_open"}.
        com.common.common.statistic.StatisticsHelper.setAttributionData(new Gson().toJson(attr));
    }

    @Override
    public String getProviderVersion() {
        return route.provider.version.ProviderVersionUtil.getVersion(this);
    }

    @Nullable
    @Override
    public String getCurDynamicLinks() {
        // Fetching the link closes the install-attribution window: any later
        // checkLoadedByDynamicLinks call reports dynamic_open.
        linkRetrieved = true;
        Logger2.debug("COM-FirebaseDynamicLinksProvider", "游戏获取动态链接..>" + currentLink);
        return currentLink;
    }

    /**
     * shareContent:
     * {
     * title:"",         //分享界面标题
     * content:"",       //分享信息描述
     * urlparam:""       //动态链接可选参数
     * }
     */
    @Override
    public void shareDynamicLinks(Activity activity, String shareContent) {
        // 获取动态链接前缀
        if (TextUtils.isEmpty(dynamicLinksPrefix)) {
            // Read lazily and cached; while it is empty it is re-read on every call and sharing is
            // skipped.
            dynamicLinksPrefix = CommonUtil.getAndroidValue("DYNAMIC_LINKS_PREFIX");
        }
        Logger2.debug("COM-FirebaseDynamicLinksProvider", "json..>" + shareContent + "<...>" + dynamicLinksPrefix);
        if (TextUtils.isEmpty(shareContent) || TextUtils.isEmpty(dynamicLinksPrefix)) {
            return;
        }

        // 解析JSON数据
        String title;
        String content;
        String urlParam;

        // shareContent must be a JSON object with title, content and urlparam all present; for a
        // missing key get returns null and the getAsString call that follows throws.
        JsonObject jsonObject = new JsonParser().parse(shareContent).getAsJsonObject();
        title = jsonObject.get("title").getAsString();
        content = jsonObject.get("content").getAsString();
        urlParam = jsonObject.get("urlparam").getAsString();

        //创建动态链接
        String shareContentFix = "";

        //应用的包名，用于识别是哪个应用，必传；
        String packageName = activity.getPackageName();

        //直链：代表的是不是通过动态链接打开的，没有其他参数；
        String link = "https://play.google.com/store/apps/details?id=" + packageName;
        //带参数链接：代表的是通过动态链接打开的，并且担载了一些参数；
        if (!TextUtils.isEmpty(urlParam)) {
            // The escaped form contains only backslashes, "u" and hex digits, so characters such
            // as & or = in urlparam cannot split the long link's query; the "|" is the separator
            // checkLoadedByDynamicLinks rebuilds.
            shareContentFix = "|" + encodeUnicodeEscapes(urlParam);
        }

        String dynamicUrl = dynamicLinksPrefix + "/?link=" + link + shareContentFix + "&apn=" + packageName;

        Logger2.debug("COM-FirebaseDynamicLinksProvider", "share final  url.>" + dynamicUrl);
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(dynamicUrl))
                .buildShortDynamicLink().addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                // A successful task with no short link shares nothing; only the failure listener
                // falls back to the plain link.
                if (task.isSuccessful() && task.getResult().getShortLink() != null) {
                    Uri shareUri = task.getResult().getShortLink();
                    BaseActivityHelper.shareAppBySys(activity, title, content + " " + shareUri.toString(), null);
                    Logger2.debug("COM-FirebaseDynamicLinksProvider", "创建动态链接成功...>" + shareUri);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                //如果创建链接失败直接使用链接分享
                e.printStackTrace();
                Logger2.warn("COM-FirebaseDynamicLinksProvider", "创建动态链接失败..直接使用链接分享>" + e.getMessage());
                // The fallback shares the bare store link without urlparam, so an app opened from
                // it carries no share_property.
                BaseActivityHelper.shareAppBySys(activity, title, content + " " + link, null);
            }
        });
    }
}
