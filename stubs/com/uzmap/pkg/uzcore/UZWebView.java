/*
 * Stand-in for the app engine's web view, which no registry serves: what the engine hands a
 * module. It holds the activity the app runs in, the window (a RelativeLayout that is the
 * activity's content) and the app's configuration, config.xml in the widget folder.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.widget.RelativeLayout;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

public class UZWebView {

    private final Activity activity;
    private final File widgetDir;
    private final Element config;
    private final RelativeLayout window;

    public UZWebView(Activity activity, File widgetDir) throws Exception {
        this.activity = activity;
        this.widgetDir = widgetDir;
        this.config = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(widgetDir, "config.xml")).getDocumentElement();
        this.window = new RelativeLayout(activity);
        activity.setContentView(window);
    }

    public Activity getActivity() {
        return activity;
    }

    public File getWidgetDir() {
        return widgetDir;
    }

    public RelativeLayout getWindow() {
        return window;
    }

    /**
     * The value of {@code <param name=param value=...>} under {@code <feature name=feature>},
     * empty when either is absent.
     */
    public String getFeatureValue(String feature, String param) {
        NodeList features = config.getElementsByTagName("feature");
        for (int i = 0; i < features.getLength(); i++) {
            Element f = (Element) features.item(i);
            if (!feature.equals(f.getAttribute("name"))) continue;
            NodeList params = f.getElementsByTagName("param");
            for (int j = 0; j < params.getLength(); j++) {
                Element p = (Element) params.item(j);
                if (param.equals(p.getAttribute("name"))) return p.getAttribute("value");
            }
        }
        return "";
    }
}
