/*
 * Holds the news_sdk part of the remote configuration and derives two lookup maps from it.
 * getAdditionalSections builds a fresh map on each call, keyed by the slug of the section each
 * extra section should sit next to, so a caller can consume it freely. getWidgets builds widgetMap
 * from the widget lists once, on its first call, and answers later calls from that cache.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;
import com.sylavel.api.config.model.Section;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsSdkConfig {

    @SerializedName("appBundleId")
    public String appBundleId;

    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("update")
    public UpdateConfig update;

    @SerializedName("account_sections")
    public List<Section> menuAccountSections;

    @SerializedName("sections")
    public List<Section> sections;

    @SerializedName("carousels")
    public List<Carousal> carousels;

    @SerializedName("menu_subheadings")
    public List<String> menuSubheadings;

    @SerializedName("menu_extras_sections")
    public List<Section> menuExtrasSections;

    @SerializedName("mynews_default")
    public List<Section> myNewsDefault;

    @SerializedName("additional_sections")
    public List<Section> additionalSections;

    @SerializedName("widgets")
    private List<WidgetList> widgets;

    /**
     * Null until getWidgets first runs; once built it is never rebuilt, so later changes to
     * widgets are not reflected.
     */
    private Map<String, List<Widget>> widgetMap;

    public NewsSdkConfig() {
    }

    public Map<String, Section> getAdditionalSections() {
        Map<String, Section> additionalSectionHashMap = new HashMap<>();
        if (additionalSections != null) {
            for (Section additionalSection : additionalSections) {
                // positionAbove wins when both are set, a section with neither is left out, and
                // two sections anchored to the same slug keep only the later one.
                if (additionalSection.positionAbove != null) {
                    additionalSectionHashMap.put(additionalSection.positionAbove, additionalSection);
                } else if (additionalSection.positionBelow != null) {
                    additionalSectionHashMap.put(additionalSection.positionBelow, additionalSection);
                }
            }
        }
        return additionalSectionHashMap;
    }

    public List<Widget> getWidgets(String widgetType) {
        if(widgetMap == null){
            widgetMap = new HashMap<>();
            if(widgets != null) {
                for (WidgetList widgetList: widgets) {
                    widgetList.addWidgets(widgetMap);
                }
            }
        }
        // The map is built even for a null type, which then yields null, as does a type with no
        // entry.
        if(widgetType == null){
            return null;
        }
        return widgetMap.get(widgetType);
    }

}
