/*
 * Maps one group of widgets to several slugs: addWidgets appends every item to each slug's list,
 * creating it on first use, so one Widget can sit under many slugs.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WidgetList {

    @SerializedName("slugs")
    public List<String> slugs;

    @SerializedName("items")
    public List<Widget> items;

    public void addWidgets(Map<String, List<Widget>> widgetMap){
        if(items == null || items.isEmpty()) return;
        if(items.isEmpty()) return;

        // slugs must be non-null once items is non-empty.
        for (String slug: slugs) {
            if(!widgetMap.containsKey(slug)){
                widgetMap.put(slug, new ArrayList<>());
            }
            widgetMap.get(slug).addAll(items);
        }
    }

}
