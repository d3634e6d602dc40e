/*
 * Holds one widget entry from the remote configuration, bound by Gson, with read-only getters for
 * its fields. The string constants name widget kinds, from banners and links to sports scorecards
 * and lockouts. Placement depends on the device: getPosition uses the tablet position when one was
 * configured and otherwise the phone position.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

public class Widget {

    public static final String PODCASTS_BANNER = "widget_podcasts_banner";
    public static final String WEATHER = "widget_weather";
    public static final String MYNEWS = "widget_mynews";
    public static final String GAMES = "widget_games";
    public static final String IMAGE_BANNER = "widget_image_banner";
    public static final String WEBVIEW_BANNER = "widget_webview_banner";
    public static final String DIGITAL_EDITION_LINK = "widget_deeplink_digital_edition";

    public static final String SCORECARD_SOO = "widget_scorecard_soo";
    public static final String DEEPLINK_SC_AFL = "widget_deeplink_sc_afl";
    public static final String SC_LOCKOUT_AFL = "widget_sc_lockout_afl";
    public static final String SCORECARD_AFL = "widget_scorecard_afl";
    public static final String DEEPLINK_SC_NRL = "widget_deeplink_sc_nrl";
    public static final String SC_LOCKOUT_NRL = "widget_sc_lockout_nrl";
    public static final String SCORECARD_NRL = "widget_scorecard_nrl";
    public static final String SCORECARD_ODI = "widget_scorecard_odi";
    public static final String SCORECARD_T20I = "widget_scorecard_t20i";
    public static final String SCORECARD_TEST_MATCH = "widget_scorecard_test_match";
    public static final String SCORECARD_CRICKET_LIVE = "widget_scorecard_cricket_live";
    public static final String SCORECARD_BBL = "widget_scorecard_bbl";
    public static final String SCORECARD_ASHES = "widget_scorecard_ashes";
    public static final String SCORECARD_TENNIS = "widget_scorecard_tennis";
    public static final String SCORECARD_BASKETBALL = "widget_scorecard_basketball";
    public static final String SCORECARD_RUGBY_TOURNAMENT = "widget_rugby_tournament";
    public static final String SCORECARD_FIFA = "widget_scorecard_fifa";

    @SerializedName("click_url")
    private String clickUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("type")
    private String type;

    @SerializedName("link_slug")
    private String linkSlug;

    @SerializedName("position")
    private int position;

    /**
     * -1 marks an unset tablet position; the initializer survives binding because Gson builds the
     * object through its no-argument constructor, so a missing key keeps -1.
     */
    @SerializedName("position_tablet")
    private int positionTablet = -1;

    /**
     * Also -1 when missing, but getTabletRowPosition returns it unchanged, so callers handle -1
     * themselves.
     */
    @SerializedName("tablet_row_position")
    private int tabletRowPosition = -1;

    @SerializedName("path")
    private String path;

    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("package_name")
    private String packageName;

    /**
     * Null when the key is missing; Gson matches the JSON value against the constant names
     * WEB_VIEW and BROWSER.
     */
    @SerializedName("open_in")
    private OpenIn openIn;

    @SerializedName("hide")
    private boolean hide;

    /**
     * Boxed, so isUrl returns null rather than false when the key is missing, unlike hide, which
     * defaults to false.
     */
    @SerializedName("is_url")
    private Boolean isUrl;

    @SerializedName("series")
    public int series;

    @SerializedName("participant")
    public String participant;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("next_season_match_start_date")
    private String nextSeasonMatchStartDate;


    public String getBody() {
        return body;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkSlug() {
        return linkSlug;
    }

    public String getNextSeasonMatchStartDate() {
        return nextSeasonMatchStartDate;
    }

    public OpenIn getOpenIn() {
        return openIn;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public int getPosition(boolean tablet) {
        // Falls back to the phone position on phones and whenever positionTablet is -1, e.g.
        // position 3 with no tablet value gives 3 on both, while position_tablet 5 gives 5 on
        // tablets only; an explicit -1 in the JSON also falls back.
        if (tablet && positionTablet != -1) {
            return positionTablet;
        }
        return position;
    }

    public int getTabletRowPosition() {
        return tabletRowPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean hideWidget() {
        return hide;
    }

    public Boolean isUrl() {
        return isUrl;
    }

    public enum OpenIn {
        WEB_VIEW,
        BROWSER
    }
}
