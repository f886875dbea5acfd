package com.meldebex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorrobex.flutter.UzFlutter;
import com.meldebex.live.APIMMeldebexLive;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Does the app engine's part, and no more, under Robolectric (Android's host here): an activity
 * whose content is the window, the app's web view over a widget folder (its config.xml), and
 * the modules created through their (UZWebView) constructors, by the names a script calls them.
 */
public class Host {

    public final Activity activity;
    public final UZWebView webView;
    private final Map<String, UZModule> modules = new LinkedHashMap<>();
    private int toastsSeen;

    public Host(File widgetDir) throws Exception {
        // Frames come only as time passes, so an animation takes its whole duration.
        ShadowChoreographer.setPaused(true);
        toastsSeen = ShadowToast.shownToastCount();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new UZWebView(activity, widgetDir);
        // One frame lays the window out.
        passTime(ShadowChoreographer.getFrameDelay().toMillis());
        modules.put("mMeldebexLive", new APIMMeldebexLive(webView));
        modules.put("uzFlutter", new UzFlutter(webView));
    }

    /**
     * Runs one script line: "module.method {json params}" calls jsmethod_method; "time ms" lets
     * time pass for background work, then on the main looper (animations, posted work); "grant"
     * grants the permissions the app asked for. Answers what the line gave.
     */
    public String run(String line) throws Exception {
        line = line.trim();
        if (line.startsWith("time ")) {
            long millis = Long.parseLong(line.substring(5).trim());
            Thread.sleep(millis);
            passTime(millis);
            return "";
        }
        if (line.equals("grant")) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            }
            return "";
        }
        int dot = line.indexOf('.');
        int space = line.indexOf(' ');
        String params = space < 0 ? "{}" : line.substring(space + 1);
        return call(line.substring(0, dot), line.substring(dot + 1, space < 0 ? line.length() : space), params);
    }

    /** Calls jsmethod_method of the module with the params; answers "success {...}" or "error {...}". */
    public String call(String module, String method, String params) throws Exception {
        final StringBuilder answers = new StringBuilder();
        UZModuleContext context = new UZModuleContext(activity, new JSONObject(params),
                (success, ret) -> answers.append(answers.length() == 0 ? "" : "\n")
                        .append(success ? "success " : "error ").append(ret));
        UZModule target = modules.get(module);
        try {
            target.getClass().getMethod("jsmethod_" + method, UZModuleContext.class).invoke(target, context);
        } catch (InvocationTargetException e) {
            answers.append(answers.length() == 0 ? "" : "\n").append("crash ").append(e.getCause());
        }
        return answers.toString();
    }

    /** Lets time pass on the main looper, a frame at a time, so animations move as they would. */
    public void passTime(long millis) {
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        for (long passed = 0; passed < millis; passed += frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(frame, millis - passed)));
        }
    }

    /** The text of the latest toast, when one was shown since the last call. */
    public String newToast() {
        int shown = ShadowToast.shownToastCount();
        String text = shown > toastsSeen ? ShadowToast.getTextOfLatestToast() : "";
        toastsSeen = shown;
        return text;
    }

    /** Each view in the window, a line each: its class, position and size, and what it shows. */
    public String views() {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        StringBuilder out = new StringBuilder();
        describe(webView.getWindow(), "", out);
        return out.toString();
    }

    private static void describe(ViewGroup group, String indent, StringBuilder out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            out.append(indent).append(view.getClass().getSimpleName())
                    .append(view.getTag() == null ? "" : " \"" + view.getTag() + "\"")
                    .append(" at ").append(Math.round(view.getX())).append(',').append(Math.round(view.getY()))
                    .append(" size ").append(view.getWidth()).append('x').append(view.getHeight())
                    .append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)")
                    .append(view.getContentDescription() == null ? "" : ": " + view.getContentDescription())
                    .append('\n');
            if (view instanceof ViewGroup) describe((ViewGroup) view, indent + "  ", out);
        }
    }
}
